/*
 * Binds plain image-address strings into item_appraise_image cells. AppraiseAdapter creates one of
 * these per appraisal row and fills it with that appraisal's images.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemAppraiseImageBinding;

public class AppraiseImageAdapter extends BaseAdapter<String, AppraiseImageAdapter.AppraiseImageViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AppraiseImageViewHolder holder, int position) {
        // The string reaches the binding unchanged. No host prefix is added here, unlike
        // ProductInfoAdapter.
        holder.binding.setImageUrl(items.get(position));
    }

    @Override
    public @NonNull
    AppraiseImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppraiseImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appraise_image, parent, false);
        return new AppraiseImageViewHolder(binding);
    }

    class AppraiseImageViewHolder extends RecyclerView.ViewHolder {

        final ItemAppraiseImageBinding binding;

        /**
         * The holder keeps the binding so each bind can set layout variables directly, without
         * looking up views.
         */
        public AppraiseImageViewHolder(@NonNull ItemAppraiseImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
