/*
 * Shows MessageModel items as item_message_type rows through data binding, passing each item to
 * the binding's messageItem variable. No listener is attached to the rows in this adapter.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.MessageItemBinding;
import com.obvatec.vedioshop.model.MessageModel;

public class MessageTypeAdapter extends BaseAdapter<MessageModel, MessageTypeAdapter.MessageTypeHolder> {

    @Override
    public void onBindViewHolder(@NonNull MessageTypeHolder holder, int position) {
        // Each bind overwrites the previous item on a recycled holder.
        holder.binding.setMessageItem(items.get(position));

    }

    @NonNull
    @Override
    public MessageTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_type, parent, false);
        return new MessageTypeHolder(binding);
    }

    class MessageTypeHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned only in the constructor, so each holder keeps the binding of the view it wraps.
         */
        MessageItemBinding binding;

        public MessageTypeHolder(@NonNull MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
