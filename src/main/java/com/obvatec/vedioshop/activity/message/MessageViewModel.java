/*
 * Supplies MessageActivity with the logged-in user's system messages, page by page, and turns the
 * follow, support and comment clicks into navigation events that carry those exact strings for
 * MessageActivity.openMessageType. The user comes from the JSON that LoginViewModel stored in the
 * MMKV store "user", read when this view model is constructed.
 */
package com.obvatec.vedioshop.activity.message;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.MessageRepository;
import com.obvatec.vedioshop.resource.Resource;

public class MessageViewModel extends BaseViewModel {

    MessageRepository repository;

    UserModel user;

    public MessageViewModel() {
        repository = MessageRepository.getInstance();

        // This depends on a prior login having written "user". The parsed user id is what every
        // getMessages call sends.
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"),UserModel.class);
    }

    public void onCommentClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("comment");
        getLiveData().setValue(resource);
    }

    public void onFollowClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("follow");
        getLiveData().setValue(resource);
    }

    /**
     * The page comes from MessageActivity's cursor, starting at 1. The 14 matches the value
     * MessageTypeViewModel uses.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getMessages(Integer page){

        return repository.getSystemMessages(user.getUserId(),page,14);
    }

    public void onSupportClick(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("support");
        getLiveData().setValue(resource);
    }
}
