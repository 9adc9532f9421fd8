/*
 * Shows a user's videos. Each bind passes the VideoResponse, the shared listener and the row's
 * position to item_user_video. One showDelete flag, shared by all rows, decides whether each row
 * shows its delete icon.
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
import com.obvatec.vedioshop.binding.VideoItemBinding2;
import com.obvatec.vedioshop.model.VideoResponse;

/**
 * Video cells with an optional delete icon and their position bound for the handler.
 */
public class UserVideoAdapter extends BaseAdapter<VideoResponse, UserVideoAdapter.UserVideoViewHolder> {

    /**
     * Starts false, so delete icons stay hidden until setShowDelete(true) is called and the rows
     * are bound again.
     */
    private boolean showDelete = false;

    @Override
    public void onBindViewHolder(@NonNull UserVideoViewHolder holder, int position) {
        holder.binding.setVideoModel(items.get(position));
        holder.binding.setViewModel(listener);
        // The delete icon is shown or hidden on every bind so recycled cells follow the current
        // flag.
        if (showDelete) {
            holder.binding.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.deleteImage.setVisibility(View.GONE);
        }
        // Binds the position as it is at bind time, so the layout can tell the handler which item
        // was acted on. If items move without a rebind, this value goes stale.
        holder.binding.setPosition(position);
    }

    @Override
    public @NonNull
    UserVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_video, parent, false);
        return new UserVideoViewHolder(binding);
    }

    class UserVideoViewHolder extends RecyclerView.ViewHolder {

        final VideoItemBinding2 binding;

        public UserVideoViewHolder(@NonNull VideoItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their old icon visibility until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
