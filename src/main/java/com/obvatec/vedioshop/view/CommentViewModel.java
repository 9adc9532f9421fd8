/*
 * Holds the comment input text, the comment count and the signed-in user for CommentDialog. A
 * submit either posts a toast or emits an ACTION event with the message "comment", which the
 * dialog's observer turns into a request.
 */
package com.obvatec.vedioshop.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.SettingsRepository;
import com.obvatec.vedioshop.util.StringUtils;

public class CommentViewModel extends BaseViewModel {
    public MutableLiveData<String> commentText = new MutableLiveData<>();
    public MutableLiveData<Integer> commentCount=new MutableLiveData<>();

    public CommentViewModel() {
        SettingsRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        // The user is read as JSON from the "user" MMKV store when the view model is created, and
        // the dialog sends its id with each request.
        String response = mmkv.decodeString("user");
        user = new Gson().fromJson(response, UserModel.class);
        // The count starts at 0 and stays there until the dialog's first successful load sets it.
        commentCount.setValue(0);
    }

    UserModel user;

    /**
     * A null or empty commentText posts a toast. Because the event is sent with setValue, this
     * must run on the main thread.
     */
    public void onSubmitClick(View view) {
        if (StringUtils.isEmpty(commentText.getValue())) {
            postToast("请先输入内容");
        } else {
            ViewEvent resource = new ViewEvent(ViewEvent.ACTION);
            resource.setMessage("comment");
            getLiveData().setValue(resource);
        }

    }
}
