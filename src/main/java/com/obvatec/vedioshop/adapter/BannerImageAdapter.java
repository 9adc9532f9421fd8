/*
 * Feeds BannerModel items to a banner carousel from the youth banner library. One item_banner page
 * is inflated per holder, and each item's model is set on that page's binding.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.ItemBannerBinding;
import com.obvatec.vedioshop.model.BannerModel;
import com.youth.banner.adapter.BannerAdapter;

public class BannerImageAdapter extends BannerAdapter<BannerModel, BannerImageAdapter.BannerViewHolder> {

    /**
     * Constructed with a null data list, so the pages' data must be supplied to the adapter after
     * construction.
     */
    public BannerImageAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // The model is read by position from the library's data list mDatas rather than from the
        // data argument.
        holder.binding.setBanner(mDatas.get(position));
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBannerBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ItemBannerBinding binding;

        public BannerViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
