/*
 * Shows chosen images plus an add cell. A cell whose string starts with the Android asset URL
 * prefix is treated as the add cell: its delete icon is hidden and a tap on it goes to the
 * listener. Every other cell shows its delete icon and has its tap handler removed.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ChooseImageItemBindingBase;

public class ChooseImageAdapter extends BaseAdapter<String, ChooseImageAdapter.ChooseImageViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ChooseImageViewHolder holder, int position) {
        holder.binding.setImageUrl(items.get(position));
        if (items.get(position).startsWith("file:///android_asset/")) {
            holder.binding.deleteImage.setVisibility(View.GONE);
            holder.binding.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, so with none set the tap does nothing. The
                    // position is passed as both the first and the last argument.
                    if (listener != null)
                        listener.onItemClick(position, items.get(position), position);
                }
            });
        } else {
            holder.binding.deleteImage.setVisibility(View.VISIBLE);
            // Clearing is needed because holders are recycled. Without it, an add cell's tap
            // handler could stay on a reused cell that now shows a real image.
            holder.binding.addImage.setOnClickListener(null);
        }
    }

    @Override
    public @NonNull
    ChooseImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChooseImageItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_image, parent, false);
        return new ChooseImageViewHolder(binding);
    }

    class ChooseImageViewHolder extends RecyclerView.ViewHolder {

        final ChooseImageItemBindingBase binding;

        public ChooseImageViewHolder(@NonNull ChooseImageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
