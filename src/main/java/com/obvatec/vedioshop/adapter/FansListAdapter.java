/*
 * Shows FollowModel entries as item_fans rows, giving each row's binding its model and the
 * listener inherited from BaseAdapter.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.FollowItemBinding;
import com.obvatec.vedioshop.model.FollowModel;

public class FansListAdapter extends BaseAdapter<FollowModel, FansListAdapter.FansViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        // items and listener come from BaseAdapter; every row receives the same listener object,
        // so it must tell rows apart by the model it is given.
        holder.binding.setFollowModel(items.get(position));
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        FollowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_fans, parent, false);
        return new FansViewHolder(binding);
    }

    class FansViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set variables without looking up views.
         */
        final FollowItemBinding binding;

        public FansViewHolder(FollowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
