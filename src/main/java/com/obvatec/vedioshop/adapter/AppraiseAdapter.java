/*
 * Lists appraisals, and each row holds a nested three-column grid of that appraisal's images. The
 * Context captured when rows are created is reused at bind time to build the grid's layout
 * manager. Every bind makes a fresh AppraiseImageAdapter and fills it with the appraisal's image
 * list.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.AppraiseDetailBinding;
import com.obvatec.vedioshop.model.AppraiseResponse;

public class AppraiseAdapter extends BaseAdapter<AppraiseResponse, AppraiseAdapter.AppraiseViewHolder> {

    /**
     * Set only in onCreateViewHolder. It is non-null at bind time because RecyclerView creates a
     * holder before it binds one.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull AppraiseViewHolder holder, int position) {
        holder.binding.setResponse(items.get(position));
        BaseAdapter<String, AppraiseImageAdapter.AppraiseImageViewHolder> appraiseImageAdapter = new AppraiseImageAdapter();
        // Vertical scrolling is off, so the grid does not scroll within the outer list. Example: 7
        // images lay out as rows of 3, 3 and 1.
        holder.binding.mList.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        holder.binding.mList.setAdapter(appraiseImageAdapter);
        // The adapter is attached first and then given this appraisal's images, so each row shows
        // only its own pictures.
        appraiseImageAdapter.replaceItems(items.get(position).getAppraiseImages());
    }

    @Override
    public @NonNull
    AppraiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        AppraiseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appraise_all, parent, false);
        return new AppraiseViewHolder(binding);
    }

    class AppraiseViewHolder extends RecyclerView.ViewHolder {

        final AppraiseDetailBinding binding;

        public AppraiseViewHolder(@NonNull AppraiseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
