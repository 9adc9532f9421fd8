/*
 * Shows products in item_shop cells, with each cell's width fixed to one third of the screen when
 * the cell is created. Binding matches ProductListAdapter, which uses the same layout without
 * resizing.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemShopBinding;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.util.ScreenUtils;

public class ProductGridAdapter extends BaseAdapter<ProductListModel, ProductGridAdapter.ShopProductViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ShopProductViewHolder holder, int position) {
        holder.binding.setProduct(items.get(position));
        holder.binding.setListener(listener);
    }

    @Override
    public @NonNull
    ShopProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop, parent, false);
        ViewGroup.LayoutParams layoutParams = binding.itemLayout.getLayoutParams();
        // Uses integer division: a 1080 px wide screen gives 360 px, and 1081 px also gives 360
        // px. The width is set once per holder and stays the same when the holder is recycled.
        layoutParams.width = ScreenUtils.getScreenWidth(parent.getContext())/3;
        // The changed params are set back on the view so the new width is applied.
        binding.itemLayout.setLayoutParams(layoutParams);
        return new ShopProductViewHolder(binding);
    }

    class ShopProductViewHolder extends RecyclerView.ViewHolder {

        final ItemShopBinding binding;

        public ShopProductViewHolder(@NonNull ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
