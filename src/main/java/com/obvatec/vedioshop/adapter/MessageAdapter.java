/*
 * Shows MessageModel items as item_message rows, setting each item as the binding's model. It uses
 * the same model type as MessageTypeAdapter but a different layout and binding. It sets no click
 * listener on the binding.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.MessageItemBindingBase;
import com.obvatec.vedioshop.model.MessageModel;

public class MessageAdapter extends BaseAdapter<MessageModel, MessageAdapter.MessageHolder> {

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        // Rebinding a recycled holder just replaces the model, and the binding updates its views
        // from it.
        holder.binding.setModel(items.get(position));
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemBindingBase binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message, parent, false);
        return new MessageHolder(binding);
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        final MessageItemBindingBase binding;

        public MessageHolder(@NonNull MessageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
