/*
 * Lists collected products in item_collect_product rows. Each row gets its ProductListModel and
 * the shared listener.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ProductListItemBinding;
import com.obvatec.vedioshop.model.ProductListModel;

public class CollectProductAdapter extends BaseAdapter<ProductListModel, CollectProductAdapter.CollectProductViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CollectProductViewHolder holder, int position) {
        holder.binding.setProductList(items.get(position));
        // The listener is bound as the layout's itemModel variable, so row actions call back into
        // whatever object was set as the base adapter's listener. Both variables are reset on
        // every bind, so recycled rows never point at a previous product.
        holder.binding.setItemModel(listener);
    }

    @Override
    public @NonNull
    CollectProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_collect_product, parent, false);
        return new CollectProductViewHolder(binding);
    }

    class CollectProductViewHolder extends RecyclerView.ViewHolder {

        final ProductListItemBinding binding;

        public CollectProductViewHolder(@NonNull ProductListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
