/*
 * Shows child categories in item_category_child rows. Each bind wraps the item in a new
 * CategorySelectViewModel, so the layout binds to that wrapper rather than to the raw model. The
 * shared listener is passed to every row for clicks.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemCategoryBinding;
import com.obvatec.vedioshop.model.CategoryModel;

public class CategoryChildAdapter extends BaseAdapter<CategoryModel, CategoryChildAdapter.CategoryChildViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull CategoryChildViewHolder holder, int position) {
        // A fresh wrapper per bind means this adapter keeps no selection state of its own. The row
        // shows whatever state the CategoryModel itself carries.
        CategorySelectViewModel selectViewModel = new CategorySelectViewModel();
        selectViewModel.setSelectedCategory(items.get(position));
        holder.binding.setCategory(selectViewModel);
        // The same listener goes to every row, so it must tell rows apart by the bound category.
        holder.binding.setListener(listener);
    }

    @Override
    public @NonNull
    CategoryChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category_child, parent, false);
        return new CategoryChildViewHolder(binding);
    }

    class CategoryChildViewHolder extends RecyclerView.ViewHolder {

        final ItemCategoryBinding binding;

        public CategoryChildViewHolder(@NonNull ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
