/*
 * Binds each VideoResponse row's info panel, cover image and follow state, and passes along the
 * current search keyword. Binding a row also loads the next row's cover at screen size through
 * Glide, with disk caching, so it is already stored when that row appears.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemVideoBinding;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.ScreenUtils;

public class VideoListAdapter extends
        BaseAdapter<VideoResponse, VideoListAdapter.VideoViewHolder> {

    private Context context;
    private String keyword;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller must make sure position + 1 is a valid index, as onBindViewHolder does; the
     * preload is sized to the screen's width and height and kept in the disk cache.
     */
    private void preloadNext(int position) {
        int nextPosition = position + 1;
        Glide.with(context)
                .load("http://images.app.example/"+items.get(nextPosition).getVideoImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload(ScreenUtils.getScreenWidth(context),
                        ScreenUtils.getScreenHeight(context));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // keyword is whatever setKeyword last stored, or null if it was never called.
        holder.binding.videoInfo.setVideoData(items.get(position), keyword);
        holder.binding.setVideoImage(items.get(position).getVideoImage());
        holder.binding.videoInfo.setFollowed(items.get(position).getIsFollow());

        //预加载
        if (position + 1 < items.size()){
            preloadNext(position);
        }

    }

    @NonNull
    @Override
    public VideoListAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.item_video,parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Reads the items list size directly.
        return items.size();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        public final ItemVideoBinding binding;

        public VideoViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only rows bound after this call get the new keyword; rows already shown keep the old one
     * until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
