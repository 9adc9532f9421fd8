/*
 * Lists collected shops in item_collect_shop rows. Each bind sets the row's ShopModel and passes
 * the shared listener in as the layout's view model.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ShopItemBinding;
import com.obvatec.vedioshop.model.ShopModel;

public class CollectShopAdapter extends BaseAdapter<ShopModel, CollectShopAdapter.CollectShopViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CollectShopViewHolder holder, int position) {
        holder.binding.setShopModel(items.get(position));
        // The listener is set again on every bind, like the model, so a recycled row's callbacks
        // always reach the current handler along with the current shop.
        holder.binding.setViewModel(listener);
    }

    @Override
    public @NonNull
    CollectShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_collect_shop, parent, false);
        return new CollectShopViewHolder(binding);
    }

    class CollectShopViewHolder extends RecyclerView.ViewHolder {

        final ShopItemBinding binding;

        public CollectShopViewHolder(@NonNull ShopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
