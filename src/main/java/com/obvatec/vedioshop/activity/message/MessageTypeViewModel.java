/*
 * Loads one category of messages for the logged-in user, choosing the repository call from the
 * integer type. The user is parsed once, in the constructor, from the JSON that LoginViewModel
 * saved in the MMKV store "user", so this view model needs a completed login first.
 */
package com.obvatec.vedioshop.activity.message;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.MessageRepository;
import com.obvatec.vedioshop.resource.Resource;

public class MessageTypeViewModel extends BaseViewModel {

    MessageRepository repository;
    UserModel user;

    public MessageTypeViewModel() {
        repository = MessageRepository.getInstance();

        // The user is read once, when the view model is created, so a later login is not picked up
        // by an existing instance.
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"),UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<MessageModel>>>> getMessagesByType(Integer page,Integer type){

        // Type 1 asks for video praises and type 2 for follow messages. Any other value, including
        // 3 and the 0 from a missing extra, asks for comments. The same 14 is passed for every
        // category.
        return type==1 ? repository.getVideoPraises(user.getUserId(),page,14) : type==2 ? repository.getFollowMessages(user.getUserId(),page,14) : repository.getVideoComments(user.getUserId(),page,14);
    }
}
