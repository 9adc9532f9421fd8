/*
 * Backs the profile screen: it holds the stored user as observable data, turns the screen's clicks
 * into action events, renames the user and uploads a new avatar image. An avatar change runs in
 * steps: uploadImage gets an upload token (fetched once, then cached in uploadToken), uploadFile
 * sends the file through the Qiniu UploadManager, and the returned key goes to updateAvatar.
 * updateName and updateAvatar each send one field through repository.withdraw with the other left
 * null, then re-read the user from the server and publish it, so observers see a change only after
 * both calls succeed.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.repository.UploadRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewModel extends BaseViewModel {
    /**
     * Seeded in the constructor from the JSON stored under key "user" in the "user" MMKV store;
     * afterwards it is replaced only by a successful getUser response.
     */
    public MutableLiveData<UserModel> user = new MutableLiveData<>();
    ShopRepository3 repository;

    /**
     * Timeouts are in seconds.
     */
    Configuration uploadConfig = com.obvatec.vedioshop.util.ImageUploader.toBackend(new Configuration.Builder()
            .connectTimeout(90)           // 链接超时
            .useHttps(true)               // 是否使用https上传域名
            .responseTimeout(90))         // 服务器响应超时
            .build();
    UploadManager uploadManager = new UploadManager(uploadConfig);
    /**
     * Caches the upload token after the first successful fetch; while it is null, uploadImage must
     * fetch a token before any upload can start.
     */
    MutableLiveData<String> uploadToken = new MutableLiveData<>();
    /**
     * The observer waiting for a token on behalf of the latest uploadImage call, or null when
     * nothing is waiting.
     */
    private Observer<String> pendingUpload;

    UploadRepository tokenService;

    public ProfileViewModel() {
        repository = ShopRepository3.getInstance();
        tokenService = UploadRepository.getInstance();
        MMKV kv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        UserModel us = gson.fromJson(kv.decodeString("user"), UserModel.class);
        user.setValue(us);
    }

    /**
     * Called only from uploadFile, which has already shown the progress, so this method dismisses
     * it but never shows it. On failure the server message is toasted and the user value is left
     * as it was.
     */
    private void updateAvatar(String avatar) {
        repository.withdraw(user.getValue().getUserId(), null, avatar).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                if (resource.isSuccess()) {
                    postDismiss();
                    repository.getUser(user.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse<UserModel>> resource) {
                            if (resource.isSuccess()) {
                                user.setValue(resource.getData().getData());
                            }
                        }
                    });
                } else {
                    postDismiss();
                    postToast(resource.getMessage());
                }
            }
        });
    }

    /**
     * Shows progress, then sends the new name with a null avatar; the follow-up handling matches
     * updateAvatar, and a failed refresh keeps the old user without any message.
     */
    public void updateName(final String name) {
        postProgress();
        repository.withdraw(user.getValue().getUserId(), name, null).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                if (resource.isSuccess()) {
                    postDismiss();
                    repository.getUser(user.getValue().getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<UserModel>>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse<UserModel>> resource) {
                            if (resource.isSuccess()) {
                                user.setValue(resource.getData().getData());
                            }
                        }
                    });
                } else {
                    postDismiss();
                    postToast(resource.getMessage());
                }
            }
        });
    }

    private void uploadFile(final String token, final String filePath) {
        postProgress();
        // The key argument is null, so the stored key is not chosen here and is read back from the
        // response's "key" field; the final null leaves the upload options at their defaults.
        uploadManager.put(filePath, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                // response can be null when the upload fails; only the progress is cleared then.
                if (response == null) {
                    postDismiss();
                    return;
                }
                Logger.log("qiniu完成", response.toString());
                try {
                    // A response without a "key" field throws JSONException, which is printed and
                    // only clears the progress, so the avatar stays unchanged.
                    String fk = response.getString("key");
                    updateAvatar(fk);

                } catch (JSONException e) {
                    e.printStackTrace();
                    postDismiss();
                }
            }
        }, null);
    }

    /**
     * The three click handlers post ACTION events whose message names the action for the screen to
     * handle; LiveData.setValue must be called on the main thread.
     */
    public void onChooseImage(View view) {
        ViewEvent event = new ViewEvent<>(ViewEvent.ACTION);
        event.setMessage("choose_image");
        getLiveData().setValue(event);
    }

    public void onLogout(View view) {
        ViewEvent event = new ViewEvent<>(ViewEvent.ACTION);
        event.setMessage("logout");
        getLiveData().setValue(event);
    }

    public void onEditName(View view) {
        ViewEvent event = new ViewEvent<>(ViewEvent.ACTION);
        event.setMessage("name");
        getLiveData().setValue(event);
    }

    /**
     * With a cached token the upload starts at once; otherwise the file path is held by a pending
     * observer until the token fetch succeeds. If that fetch fails, the token stays null and this
     * file is never uploaded.
     */
    public void uploadImage(final String filePath) {
        if (uploadToken.getValue() == null) {
            // This observer replaces any earlier pending one and removes itself once the token
            // arrives.
            if (pendingUpload != null) {
                uploadToken.removeObserver(pendingUpload);
            }
            pendingUpload = new Observer<String>() {
                @Override
                public void onChanged(String token) {
                    uploadToken.removeObserver(this);
                    pendingUpload = null;
                    uploadFile(token, filePath);
                }
            };
            uploadToken.observe(getLifecycleOwner(), pendingUpload);
            tokenService.getToken().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<String>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<String>> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        uploadToken.setValue(apiResponseResource.getData().getData());
                    }
                }
            });

        } else {
            uploadFile(uploadToken.getValue(), filePath);
        }

    }


}
