/*
 * Shows UserModel entries as item_invite rows; each row's binding gets only its model, and no
 * listener is passed in.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.UserProfileBinding;
import com.obvatec.vedioshop.model.UserModel;

public class InviteListAdapter extends BaseAdapter<UserModel, InviteListAdapter.InviteViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        // items is the list held by BaseAdapter; rows have no click handler set here.
        holder.binding.setModel(items.get(position));
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself.
        UserProfileBinding binding =DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_invite,parent,false);
        return new InviteViewHolder(binding);
    }

    class InviteViewHolder extends RecyclerView.ViewHolder{
        /**
         * Kept so binding a row needs only one setter call.
         */
        final UserProfileBinding binding;

        public InviteViewHolder(@NonNull UserProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
