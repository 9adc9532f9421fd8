/*
 * Keeps one category in a LiveData so a bound row view can observe it; setSelectedCategory uses
 * setValue, so it must be called on the main thread.
 */
package com.obvatec.vedioshop.activity.category;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.CategoryModel;

/**
 * Holds the category one row of the category screen shows.
 */
public class CategorySelectViewModel extends BaseViewModel {
    MutableLiveData<CategoryModel> selectedCategory = new MutableLiveData<>();

    public MutableLiveData<CategoryModel> getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(CategoryModel category) {
        selectedCategory.setValue(category);
    }
}
