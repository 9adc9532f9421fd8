/*
 * Holds the signed-in user's address list for the address page and runs three server calls through
 * AddressRepository: one fetches the list, and two act on a single address identified by its id
 * plus the user's id. The user is decoded once in the constructor from JSON in the "user" MMKV
 * store, and every request reuses that id. Each per-address call shows progress while loading and
 * dismisses it when the result arrives. On success it toasts and calls loadAddresses, which
 * republishes the whole list through addresses. A lifecycle owner must be set before any call,
 * because every observation uses getLifecycleOwner().
 */
package com.obvatec.vedioshop.activity.address;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.AddressRepository;
import com.obvatec.vedioshop.resource.Resource;

import java.util.List;

public class AddressViewModel extends BaseViewModel {
    /**
     * Holds null when the load failed or the server answered with a non-zero code, so observers
     * must treat null as "no list".
     */
    MutableLiveData<List<AddressModel>> addresses = new MutableLiveData<>();
    AddressRepository addressRepository;
    UserModel user;

    public AddressViewModel() {
        this.addressRepository = AddressRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Read only once, so a user stored later is not seen by this instance.
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    /**
     * Sent as the message of the NAVIGATE event so the page can tell which screen to open.
     */
    public static String ADD_ACTION = "address_add";

    public void onAddClick(View view) {
        // status 6: the page opens the add-address screen
        ViewEvent r = new ViewEvent(ViewEvent.NAVIGATE);
        r.setMessage(ADD_ACTION);
        getLiveData().setValue(r);
    }

    public void setDefaultAddress(int addressId) {
        // Sends the address id and user id through checkAddress. On success the list is reloaded
        // from the server instead of being patched locally.
        addressRepository.checkAddress(addressId, user.getUserId()).observe(
                getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> result) {
                        if (result.isLoading()) {
                            postProgress();
                        } else {
                            postDismiss();
                            if (result.isSuccess()) {
                                postToast("设置成功");
                                loadAddresses();
                            }
                        }
                    }
                }
        );
    }

    public void deleteAddress(int addressId) {
        // Goes through the repository's setDefaultAddress with the same two ids. A failed result
        // only dismisses the progress and shows no toast.
        addressRepository.setDefaultAddress(addressId, user.getUserId()).observe(
                getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> result) {
                        if (result.isLoading()) {
                            postProgress();
                        } else {
                            postDismiss();
                            if (result.isSuccess()) {
                                postToast("删除成功");
                                loadAddresses();
                            }
                        }
                    }
                }
        );
    }

    public void loadAddresses() {
        addressRepository.getAddressList(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<List<AddressModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<AddressModel>>> result) {
                // Both a successful resource and server code 0 are needed. For example, a
                // successful response with code 1 reaches the else branch and clears the list
                // silently, and only an error resource toasts its message.
                if (result.isSuccess() && result.getData().getCode() == 0){
                    addresses.setValue(result.getData().getData());
                } else {
                    if (result.isError()) {
                        postToast(result.getMessage());
                    }
                    addresses.setValue(null);
                }
            }
        });
    }
}
