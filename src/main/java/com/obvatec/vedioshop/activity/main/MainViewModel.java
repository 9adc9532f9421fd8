/*
 * Holds the main screen's selected tab index, emits the "video_add" navigation event, and gets the
 * update-check live data from the shared ShopRepository3 instance, which it takes in its
 * constructor.
 */
package com.obvatec.vedioshop.activity.main;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    ShopRepository3 repository;

    public MainViewModel() {
        repository = ShopRepository3.getInstance();
    }

    public void onVideoAddClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("video_add");
        getLiveData().setValue(resource);
    }

    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> getUpdateState() {
        return repository.checkUpdate();
    }

    /**
     * setValue notifies MainActivity's tabIndex observer at once, and that observer swaps the
     * shown fragment.
     */
    public void setTabIndex(int i) {
        tabIndex.setValue(i);
    }
}
