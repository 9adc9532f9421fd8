/*
 * Builds the invite screen's data: the constructor loads the signed-in user from the "user" MMKV
 * store as JSON and derives the hex inviteCode. loadInvitees fetches pages of invitees through
 * ShopRepository3. onShareClick posts a "share" ACTION event that InviteActivity turns into a
 * dialog.
 */
package com.obvatec.vedioshop.activity.invite;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;

public class InviteViewModel extends BaseViewModel {

    UserModel user;

    public String inviteCode;

    /**
     * Added to the user id to form inviteCode; InviteActivity repeats the same constant as a
     * literal.
     */
    Integer salt = 1118481;

    ShopRepository3 repository;

    public InviteViewModel() {
        super();
        repository = ShopRepository3.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        // The constructor expects a user to be saved as JSON under key "user"; every later call
        // uses the resulting user object.
        String json = mmkv.decodeString("user");
        user = new Gson().fromJson(json, UserModel.class);
        inviteCode = Integer.toHexString(salt + user.getUserId());
    }

    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> loadInvitees(Integer pageIndex) {
        // The current user's id filters the list, and the page size is fixed at 14 per request.
        return repository.getUserList(user.getUserId(), pageIndex, 14);
    }

    /**
     * Click handler that posts an ACTION event carrying "share" on the base LiveData. setValue
     * must be called on the main thread.
     */
    public void onShareClick(View view) {
        ViewEvent<String> result = new ViewEvent<>(ViewEvent.ACTION);
        result.setMessage("share");
        getLiveData().setValue(result);
    }
}
