/*
 * Shows ProductListModel entries as item_video_product rows, giving each row's binding its product
 * and the listener inherited from BaseAdapter.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ProductItemBaseBinding;
import com.obvatec.vedioshop.model.ProductListModel;

public class ProductListAdapter2 extends BaseAdapter<ProductListModel, ProductListAdapter2.ProductViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.binding.setProductList(items.get(position));
        // The same listener object from BaseAdapter goes to every row, so it tells rows apart
        // through the product the binding passes along.
        holder.binding.setListener(listener);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ProductItemBaseBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_video_product,parent,false );
        return new ProductViewHolder(binding);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder{

        /**
         * Kept so onBindViewHolder only sets variables.
         */
        final ProductItemBaseBinding binding;

        public ProductViewHolder(ProductItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
