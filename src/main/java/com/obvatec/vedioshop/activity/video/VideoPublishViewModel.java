/*
 * Collects the fields of a new video post as LiveData bound to the form, uploads the chosen video
 * file to Qiniu storage, then publishes a record that points at the stored object. A publish click
 * checks the form, gets an upload token from the video repository once and keeps it in uploadKey,
 * then runs uploadVideo. The upload's completion handler passes the stored key to publishVideo.
 * Progress is shown when the upload path starts and dismissed on each failure and on the final
 * response. loadShop and loadLabels fill shop and labelOptions for the form.
 */
package com.obvatec.vedioshop.activity.video;

import android.content.ContentResolver;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.obvatec.vedioshop.util.ImageUploader;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.LabelModel;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.ShopRepository2;
import com.obvatec.vedioshop.repository.VideoRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPublishViewModel extends BaseViewModel {

    /**
     * Holds the upload token, not an object key; once set, it is reused for every later publish
     * from this view model.
     */
    MutableLiveData<String> uploadKey = new MutableLiveData<>();

    Configuration uploadConfig;

    UploadManager uploadManager;

    public MutableLiveData<String> selectedVideo;
    public MutableLiveData<String> videoTitle;
    public MutableLiveData<String> videoDescription;
    public MutableLiveData<List<LabelModel>> labelOptions;
    public MutableLiveData<String> extraInfo;
    public MutableLiveData<String> category;
    public MutableLiveData<String> subCategory;
    public MutableLiveData<String> location;
    public MutableLiveData<String> coverImage;
    public MutableLiveData<List<LabelModel>> selectedLabels;
    public MutableLiveData<ProductListModel> selectedProduct; //当前选择的商品

    VideoRepository videoRepository;
    ShopRepository2 shopRepository;


    UserModel currentUser;

    /**
     * Null until loadShop succeeds; onChooseProductClick treats null as not being a merchant.
     */
    public ShopModel shop;

    public VideoPublishViewModel() {
        super();

        // Connect and response timeouts are 90 seconds each, over HTTPS; the builder passes
        // through ImageUploader.toBackend before build, and this one UploadManager serves every
        // upload.
        uploadConfig = ImageUploader.toBackend(new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .responseTimeout(90))
                .build();
        uploadManager = new UploadManager(uploadConfig);

        selectedVideo = new MutableLiveData<>();
        videoTitle = new MutableLiveData<>();
        videoDescription = new MutableLiveData<>();
        labelOptions = new MutableLiveData<>();
        extraInfo = new MutableLiveData<>();
        category = new MutableLiveData<>();
        subCategory = new MutableLiveData<>();
        location = new MutableLiveData<>();
        coverImage = new MutableLiveData<>();
        selectedLabels = new MutableLiveData<>();
        selectedProduct = new MutableLiveData<>();
        videoRepository = VideoRepository.getInstance();
        shopRepository = ShopRepository2.getInstance();

        MMKV shared = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        currentUser = gson.fromJson(shared.decodeString("user"),UserModel.class);
    }



    private void uploadVideo(String key){
        // Progress is only logged; the two leading nulls leave custom params and the MIME type at
        // the library defaults, CRC checking is off, and the trailing null means no cancellation
        // signal.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Logger.log("qiniu",key+": "+percent);
            }
        }, null);

        // If the upload fails the response can be null, so the progress dialog is dismissed and
        // nothing is published.
        uploadManager.put(selectedVideo.getValue(), null, key, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info == null || !info.isOK() || response == null) {
                    postDismiss();
                    postToast("上传失败");
                    return;
                }
                Logger.log("qiniu完成",response.toString());
                try {
                    // put passed null as the object key, so the key under which the file was
                    // stored is read from the response; a response with no "key" only dismisses
                    // the dialog, without a toast.
                    String vkey = response.getString("key");
                    publishVideo(vkey);
                } catch (JSONException e) {
                    postDismiss();
                }


            }
        }, options);
    }

    public void onChooseProductClick(View view){
        // Status 0 is the only shop state that allows attaching a product; any other status, or no
        // shop loaded yet, shows the apply-to-be-a-merchant toast.
        if(shop != null && shop.getShopStatus() == 0) {
            ViewEvent resource = new ViewEvent<>(ViewEvent.ACTION);
            resource.setMessage("choose_product");
            getLiveData().setValue(resource);
        }else {
            postToast("请先申请成为商家");
        }

    }


    public void onChooseVideoClick(View view){
        ViewEvent resource = new ViewEvent<>(ViewEvent.ACTION);
        resource.setMessage("choose_video");
        getLiveData().setValue(resource);
    }

    /**
     * Asynchronous, so shop stays null until the response arrives; non-success emissions are
     * ignored and leave it unchanged.
     */
    public void loadShop() {
        shopRepository.getShop(currentUser.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ShopModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ShopModel>> apiResponseResource) {
                if(apiResponseResource.isSuccess()) {
                    Logger.debug(new Gson().toJson(apiResponseResource.getData()));
                    shop = apiResponseResource.getData().getData();
                }

            }
        });
    }

    public void loadLabels(){
        videoRepository.getLabels().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<List<LabelModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<LabelModel>>> apiResponseResource) {
                // Only successes are applied; on error labelOptions keeps its earlier value.
                if (apiResponseResource.isSuccess()) {
                    labelOptions.setValue(apiResponseResource.getData().getData());
                }
            }
        });
    }

    public void onPublishClick(View v){


        String errMsg = null;
        // Checks run in order and only the first missing field is reported. The title and
        // description may be empty strings, since only null is rejected.
        // Until a video is chosen, selectedVideo holds the placeholder image's android.resource URI.
        if(selectedVideo.getValue() == null || selectedVideo.getValue().startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            errMsg = "请选择视频";
        }else if(videoTitle.getValue() == null) {
            errMsg = "请输入视频名称";
        }else if(selectedLabels.getValue() == null || selectedLabels.getValue().size() <= 0) {
            errMsg = "请选择视频标签";
        }else {
            // Shown once here; the failure paths in the token, upload and publish callbacks each
            // dismiss it.
            postProgress();
            // The first publish subscribes to uploadKey before fetching the token, so setting the
            // token starts the upload; a retry after a failed token request keeps that one
            // observer. Later publishes reuse the token.
            if(uploadKey.getValue() == null) {
                if(!uploadKey.hasObservers()) {
                    uploadKey.observe(getLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String s) {

                            uploadVideo(s);
                        }
                    });
                }
                videoRepository.getUploadToken().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<String>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<String>> apiResponseResource) {
                        if(apiResponseResource.isSuccess()) {
                            uploadKey.setValue(apiResponseResource.getData().getData());
                        }else {
                            // On a token error the server message is shown and uploadKey stays
                            // null, so the next click asks for a token again.
                            postDismiss();
                            postToast(apiResponseResource.getMessage());
                        }
                    }
                });
            }else {
                uploadVideo(uploadKey.getValue());
            }
        }


        // errMsg is set only when a check failed, so no toast fires here once the upload path has
        // started.
        if(errMsg != null) {
            postToast(errMsg);
        }

    }

    /**
     * Called from the upload completion handler with the stored object key; it sends all form
     * fields in one publish request.
     */
    private void publishVideo(String uploadKey){
        String tagName = "";
        for(LabelModel item : selectedLabels.getValue()) {
            tagName += item.getTagName();
            tagName += ",";
        }
        // Strips the trailing comma: labels A and B build "A,B," and become "A,B"; with no labels
        // the string stays empty.
        if(tagName.length() > 0) {
            tagName = tagName.substring(0,tagName.length() - 1);
        }
        // the cover is the first frame of the uploaded video
        videoRepository.publishVideo(currentUser.getUserId(),
                videoTitle.getValue(),
                category.getValue(),
                subCategory.getValue(),
                location.getValue(),
                uploadKey,
                tagName,
                videoDescription.getValue(),
                uploadKey+"?vframe/jpg/offset/0",
                selectedProduct.getValue() == null ? null : selectedProduct.getValue().getProductId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
               // Only a success with API code 0 toasts and asks for the screen to finish; a
               // success with another code leaves the form open to try again.
               if (apiResponseResource.isSuccess()) {
                    postDismiss();
                   if(apiResponseResource.getData().getCode() == 0) {
                       postToast("添加成功");
                       postFinish();
                   }else {
                       postToast("发布失败");
                   }
               }else {
                   postDismiss();
                   postToast(apiResponseResource.getMessage());
               }
            }
        });
    }


}
