/*
 * Binds products and the shared listener into item_shop rows. Unlike ProductGridAdapter, which
 * uses the same layout, it leaves the cell size as the layout defines it.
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

public class ProductListAdapter extends BaseAdapter<ProductListModel, ProductListAdapter.ProductListViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
        holder.binding.setProduct(items.get(position));
        holder.binding.setListener(listener);
    }

    @Override
    public @NonNull
    ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop, parent, false);
        return new ProductListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so items must be non-null whenever RecyclerView asks for
        // the count. An empty list shows no rows.
        return items.size();
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned once in the constructor, and each bind reaches the row's views through it.
         */
        public ItemShopBinding binding;

        public ProductListViewHolder(ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
