/*
 * Exposes the category tree loaded by the shared CategoryRepository instance as LiveData for the
 * activity to observe.
 */
package com.obvatec.vedioshop.activity.category;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CategoryModel;
import com.obvatec.vedioshop.repository.CategoryRepository;
import com.obvatec.vedioshop.resource.Resource;

import java.util.List;

/**
 * Backs the category screen: loads the category tree; the back icon finishes the screen.
 */
public class CategoryViewModel extends BaseViewModel {
    CategoryRepository repository = CategoryRepository.getInstance();

    public MutableLiveData<Resource<ApiResponse<List<CategoryModel>>>> getCategories() {
        // Each call asks the repository again; the activity calls it once, while it sets up its
        // views.
        return repository.getCategoryList();
    }
}
