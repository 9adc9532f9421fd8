/*
 * Shows top-level categories with one entry highlighted. The chosen index lives in a LiveData that
 * other code can observe through getSelectedPosition. replaceItems resets that index to the first
 * entry, and each bind compares its row with the index and writes the result into the model. A
 * click stores the new index and redraws every row.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.category.CategorySelectViewModel;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemCategoryParentBinding;
import com.obvatec.vedioshop.model.CategoryModel;

import java.util.List;

public class CategoryParentAdapter extends BaseAdapter<CategoryModel, CategoryParentAdapter.CategoryParentViewHolder> {

    /**
     * Holds no value until a non-empty replaceItems call or a click sets one.
     */
    MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    @Override
    public void replaceItems(List<CategoryModel> items) {
        super.replaceItems(items);
        // An empty list leaves the previous index untouched. Example: loading 5 categories selects
        // 0, but loading an empty list keeps whatever index was there.
        if (items.size() > 0) {
            selectedPosition.setValue(0);
        }
    }

    public MutableLiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryParentViewHolder holder, int position) {
        CategorySelectViewModel selectViewModel = new CategorySelectViewModel();
        CategoryModel categoryModel = items.get(position);
        // getValue() returns an Integer that is unboxed for this comparison, so an index must
        // already be set before any row binds. The flag is stored on the CategoryModel itself, so
        // it stays with the item.
        categoryModel.setCategoryIsSelect(selectedPosition.getValue() == position);
        selectViewModel.setSelectedCategory(categoryModel);
        holder.binding.setCategoryState(selectViewModel);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: rows 0 to 3 with 0 selected; tapping row 2 sets 2. The full redraw then
                // clears row 0's flag and sets row 2's, and every row's click handler is rebound
                // with its current position.
                selectedPosition.setValue(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public @NonNull
    CategoryParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryParentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category_parent, parent, false);
        return new CategoryParentViewHolder(binding);
    }

    class CategoryParentViewHolder extends RecyclerView.ViewHolder {

        final ItemCategoryParentBinding binding;

        public CategoryParentViewHolder(ItemCategoryParentBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
