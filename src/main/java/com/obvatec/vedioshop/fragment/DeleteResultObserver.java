/*
 * Reacts to each state of the delete request. It shows the fragment's progress while loading and
 * hides it on any other state; only on success does it remove the row at the captured position and
 * lower messageCount by one.
 */
package com.obvatec.vedioshop.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.resource.Resource;

class DeleteResultObserver implements Observer<Resource<ApiResponse>> {
    final DeleteConfirmListener listener;

    DeleteResultObserver(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Resource<ApiResponse> apiResponseResource) {
        if (apiResponseResource.isLoading()) {
            listener.fragment.showProgress();
        } else {
            listener.fragment.dismissProgress();
            if (apiResponseResource.isSuccess()) {
                listener.fragment.adapter.getItems().remove(listener.position);
                listener.fragment.adapter.notifyItemRemoved(listener.position);
                MutableLiveData<Integer> messageCount = listener.fragment.viewModel.messageCount;
                // Keeps the works total that loadWorkVideos wrote in step, so 12 becomes 11.
                // messageCount must already hold a value, or unboxing the null throws.
                messageCount.setValue(messageCount.getValue() - 1);
            }
        }
    }
}
