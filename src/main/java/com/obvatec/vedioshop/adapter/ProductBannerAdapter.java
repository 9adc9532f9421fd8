/*
 * Banner adapter that shows a list of image URL strings as item_product_banner pages, binding each
 * URL as a circular avatar's avatarUrl.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.CircleAvatarBinding;
import com.youth.banner.adapter.BannerAdapter;

public class ProductBannerAdapter extends BannerAdapter<String, ProductBannerAdapter.BannerViewHolder> {

    public ProductBannerAdapter() {
        // Starts with no data; the URL list has to be supplied through the banner base class
        // before binding.
        super(null);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The URL is read from mDatas at position, and the data argument goes unused.
        holder.binding.setAvatarUrl(mDatas.get(position));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false so the banner can add the page view itself.
        CircleAvatarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),R.layout.item_product_banner, parent, false);
        return new BannerViewHolder(binding);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final CircleAvatarBinding binding;

        public BannerViewHolder(CircleAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
