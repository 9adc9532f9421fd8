/*
 * Banner adapter that shows a list of image URL strings as item_join_product_banner pages; each
 * page's binding gets a single URL as its avatarUrl.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.ItemJoinProductBannerBinding;
import com.youth.banner.adapter.BannerAdapter;

public class JoinProductBannerAdapter extends BannerAdapter<String, JoinProductBannerAdapter.JoinProductViewHolder> {

    public JoinProductBannerAdapter() {
        // Starts with no data; the URL list has to be supplied through the banner base class
        // before any page is bound.
        super(null);
    }

    @Override
    public void onBindView(JoinProductViewHolder holder, String data, int position, int size) {
        // The URL is read from mDatas at position; the data argument is not used.
        holder.binding.setAvatarUrl(mDatas.get(position));
    }

    @Override
    public JoinProductViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the banner's RecyclerView adds the page itself.
        ItemJoinProductBannerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_join_product_banner, parent, false);
        return new JoinProductViewHolder(binding);
    }

    class JoinProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public and final so onBindView can set the URL straight on it.
         */
        public final ItemJoinProductBannerBinding binding;

        public JoinProductViewHolder(ItemJoinProductBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
