/*
 * Thin pass-through that asks AppraiseRepository for one page of a product's reviews at a fixed 14
 * per page and returns the repository's LiveData for the caller to observe.
 */
package com.obvatec.vedioshop.activity.appraise;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.repository.AppraiseRepository;
import com.obvatec.vedioshop.resource.Resource;

public class AppraiseListViewModel extends BaseViewModel {
    AppraiseRepository repository;

    public AppraiseListViewModel() {
        this.repository = AppraiseRepository.getInstance();
    }

    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> fetchAppraises(Integer productId, Integer pageNumber) {
        return repository.getAppraiseList(productId, pageNumber, 14);
    }
}
