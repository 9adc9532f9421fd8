/*
 * Holds the task center's state. It reads the signed-in user from local storage once and forwards
 * the sign-in, sign-record, reward and task-list requests to the shared repository using that
 * user's id. signResult is the one value the screen binds to, and both loadSignStatus and
 * TaskFragment's sign-in handler write to it. The sign button posts an ACTION event that
 * TaskFragment handles.
 */
package com.obvatec.vedioshop.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SignModel;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.SignTaskRepository;

public class TaskViewModel extends BaseViewModel {
    /**
     * Latest sign-in data for the layout, filled from the sign record and again after each
     * sign-in.
     */
    public MutableLiveData<SignModel> signResult = new MutableLiveData<>();

    UserModel user;
    SignTaskRepository taskRepository = SignTaskRepository.getInstance();

    public TaskViewModel() {
        super();
        MMKV kv = MMKV.mmkvWithID("user");
        // The user is parsed once, when the view model is built. Every request below reads its id.
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse>> claimReward() {
        // The reward call sends the repository's sign-status request for this user and returns its
        // LiveData for the caller to observe.
        return taskRepository.getSignStatus(user.getUserId());
    }

    public MutableLiveData<Resource<ApiResponse<SignModel>>> signIn() {
        return taskRepository.signIn(user.getUserId());
    }

    public void loadSignStatus() {
        // Observes with the owner set by the fragment, so setLifecycleOwner has to run first. Only
        // a success updates signResult.
        taskRepository.getSignRecord(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<SignModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<SignModel>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    signResult.setValue(apiResponseResource.getData().getData());
                }
            }
        });
    }

    public MutableLiveData<Resource<ApiResponse<PageData<TaskModel>>>> getTasks(Integer page) {
        // Tasks are fetched 10 per page for the current user.
        return taskRepository.getTasks(user.getUserId(), page, 10);
    }

    public void onSignClick(View view) {
        // The message "sign_click" is the key that TaskFragment.handleAction checks.
        ViewEvent resource =
                new ViewEvent(ViewEvent.ACTION);
        resource.setMessage("sign_click");
        getLiveData().setValue(resource);
    }
}
