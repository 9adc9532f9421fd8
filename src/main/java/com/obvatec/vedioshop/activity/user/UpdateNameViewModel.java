/*
 * Holds the nickname being edited in the update-name dialog, seeded from the stored user's
 * nickname, and reports the cancel and submit taps as ACTION events on the base live data.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.model.UserModel;

public class UpdateNameViewModel extends BaseViewModel {

    UserModel user;

    MutableLiveData<String> nameText = new MutableLiveData<>();

    public UpdateNameViewModel() {
        super();
        ShopRepository3.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
        // Seeds the field so the dialog opens showing the current nickname.
        setNameText(user.getUserNikename());
    }

    public MutableLiveData<String> getNameText() {
        return nameText;
    }

    public void setNameText(String text) {
        nameText.setValue(text);
    }

    public void cancel(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("cancel");
        getLiveData().setValue(res);
    }

    /**
     * Sends whatever nameText holds at tap time as the event data. No empty or null check is made
     * here, so the dialog receives the value as is.
     */
    public void submit(View v) {
        ViewEvent res = new ViewEvent(ViewEvent.ACTION);
        res.setMessage("submit");
        res.setData(nameText.getValue());
        getLiveData().setValue(res);
    }
}
