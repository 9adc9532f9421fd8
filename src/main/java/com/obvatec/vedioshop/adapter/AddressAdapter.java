/*
 * Fills item_address rows from the base adapter's item list. Each row gets its AddressModel plus
 * the shared listener as its handler, so any click handling lives with whoever set that listener.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.AddressBinding;
import com.obvatec.vedioshop.model.AddressModel;

public class AddressAdapter extends BaseAdapter<AddressModel, AddressAdapter.AddressViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // The address and the handler are both set on every bind. A recycled row therefore never
        // keeps the previous item's address or a stale handler.
        holder.binding.setAddress(items.get(position));
        holder.binding.setHandler(listener);
    }

    @Override
    public @NonNull
    AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_address, parent, false);
        return new AddressViewHolder(binding);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        final AddressBinding binding;

        public AddressViewHolder(@NonNull AddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
