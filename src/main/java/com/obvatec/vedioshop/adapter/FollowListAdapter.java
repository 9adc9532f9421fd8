/*
 * Shows FollowModel entries as item_follow rows, giving each row's binding its model and the
 * listener inherited from BaseAdapter as its handler.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.FollowBinding;
import com.obvatec.vedioshop.model.FollowModel;

public class FollowListAdapter extends BaseAdapter<FollowModel, FollowListAdapter.FollowViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        holder.binding.setFollow(items.get(position));
        // One shared listener from BaseAdapter serves every row; it works out which row was tapped
        // from the model the binding passes along.
        holder.binding.setHandler(listener);
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        FollowBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_follow, viewGroup, false);
        return new FollowViewHolder(binding);
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held so that binding a row only sets variables and needs no view lookups.
         */
        FollowBinding binding;

        public FollowViewHolder(@NonNull FollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
