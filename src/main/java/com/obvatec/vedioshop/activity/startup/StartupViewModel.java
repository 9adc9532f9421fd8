/*
 * Exposes a single login call for StartupActivity, delegating to the shared ShopRepository3
 * instance obtained at construction.
 */
package com.obvatec.vedioshop.activity.startup;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class StartupViewModel extends BaseViewModel {

    ShopRepository3 repository;


    public StartupViewModel() {
        repository = ShopRepository3.getInstance();
    }

    /**
     * Each call returns whatever LiveData the repository produces for this phone and password; the
     * caller observes it for loading, success and error.
     */
    public MutableLiveData<Resource<ApiResponse<UserModel>>> login(String phone, String password) {
        return repository.getUserByPhone(phone, password);
    }
}
