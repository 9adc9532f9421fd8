/*
 * Runs review submission for one order. onSubmitClick checks the score and text, then emits a
 * submit_appraise ACTION event. The activity answers with either submitAppraise(null) or
 * uploadAndSubmit with its photo paths. uploadAndSubmit fetches an upload token when none is
 * cached, builds upload items for the non-asset paths and hands them to uploadImages. In
 * ImageUploader's onAllUploaded callback the returned keys are joined with commas and passed to
 * submitAppraise. Progress is posted at the start of each path and dismissed when the path ends.
 */
package com.obvatec.vedioshop.activity.appraise;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.repository.AppraiseRepository;
import com.obvatec.vedioshop.repository.UploadRepository;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.ImageUploader;
import com.obvatec.vedioshop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppraiseViewModel extends BaseViewModel {
    private MutableLiveData<OrderModel> orderLiveData = new MutableLiveData<>();
    private MutableLiveData<String> contentLiveData = new MutableLiveData<>();
    /**
     * Set only from the rating bar listener and null until then.
     */
    private MutableLiveData<Float> scoreLiveData = new MutableLiveData<>();
    /**
     * Upload token cached after the first successful fetch and reused by later uploads on this
     * instance.
     */
    private MutableLiveData<String> tokenLiveData = new MutableLiveData<>();

    AppraiseRepository appraiseRepository;
    UploadRepository uploadRepository;
    ImageUploader uploader;

    public AppraiseViewModel() {
        this.appraiseRepository = AppraiseRepository.getInstance();
        this.uploadRepository = UploadRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        UserModel user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    private void uploadImages(List<ImageUploader.UploadItem> items) {
        // Created on the first upload and kept for later ones.
        if (uploader == null) {
            uploader = ImageUploader.getInstance();
        }
        // Filled in the order the uploader reports each key as done.
        final List<String> urls = new ArrayList<>();
        uploader.upload(items, new ImageUploader.UploadCallback() {

            @Override
            public void onUploaded(String key) {
                // Only successful uploads add a key, because onFailure does nothing.
                urls.add(key);
            }

            @Override
            public void onFailure(String key, String message) {

            }

            @Override
            public void onProgress(String key, double percent) {

            }

            @Override
            public void onAllUploaded() {
                postDismiss();
                // Appends a comma after every key and then cuts off the last character. For
                // example, keys a and b give "a,b,", which is trimmed to "a,b".
                StringBuilder images = new StringBuilder();
                for (String url : urls) {
                    images.append(url).append(",");
                }
                String image = images.toString();
                image = image.substring(0, image.length() - 1);
                submitAppraise(image);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public MutableLiveData<String> getContent() {
        return contentLiveData;
    }

    public MutableLiveData<OrderModel> getOrder() {
        return orderLiveData;
    }

    public void setOrder(OrderModel order) {
        orderLiveData.setValue(order);
    }

    public void setScore(Float score) {
        scoreLiveData.setValue(score);
    }

    public void submitAppraise(String image) {
        postProgress();
        // Rounds the float rating to whole stars; for example, 3.5 becomes 4 and 2.4 becomes 2.
        int score = Math.round(scoreLiveData.getValue());
        appraiseRepository.submitAppraise(
                orderLiveData.getValue().getOrderId(), score, contentLiveData.getValue(), image).observe(
                getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> result) {
                        // Loading updates are skipped because progress was already posted above.
                        // On success the page shows a toast and closes through postFinish.
                        if (!result.isLoading()) {
                            postDismiss();
                            if (result.isSuccess()) {
                                postDismiss();
                                postToast("评价成功");
                                postFinish();
                            } else if (result.isError()) {
                                postToast(result.getMessage());
                            }
                        }
                    }
                }
        );
    }

    public void onSubmitClick(View view) {
        // The score must lie in (0, 5]; null means the rating bar was never touched.
        if (scoreLiveData.getValue() == null || scoreLiveData.getValue() <= 0 || scoreLiveData.getValue() > 5) {
            postToast("请选择评分");
            return;
        }
        if (StringUtils.isEmpty(contentLiveData.getValue())) {
            postToast("请输入您的评论");
            return;
        }
        // status 20: handled by AppraiseActivity
        ViewEvent action = new ViewEvent(ViewEvent.ACTION);
        action.setMessage("submit_appraise");
        getLiveData().setValue(action);
    }

    public void uploadAndSubmit(List<String> images) {
        postProgress();
        // The token is fetched only when none is cached, and both branches then build the same
        // item list.
        if (tokenLiveData.getValue() == null) {
            uploadRepository.getToken().observe(
                    getLifecycleOwner(), new Observer<Resource<ApiResponse<String>>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse<String>> result) {
                            if (result.isSuccess()) {
                                tokenLiveData.setValue(result.getData().getData());
                                List<ImageUploader.UploadItem> items = new ArrayList<>();
                                for (String path : images) {
                                    if (!path.startsWith("file")) { // 不是assets资源
                                        // Each item carries the local path and the cached token;
                                        // the other two arguments are passed as null and an empty
                                        // string.
                                        items.add(new ImageUploader.UploadItem(path, null, "",
                                                tokenLiveData.getValue()));
                                    }
                                }
                                uploadImages(items);
                            } else if (result.isError()) {
                                postDismiss();
                                postToast(result.getMessage());
                            }
                        }
                    }
            );
        } else {
            List<ImageUploader.UploadItem> items = new ArrayList<>();
            for (String path : images) {
                if (!path.startsWith("file")) { // 不是assets资源
                    items.add(new ImageUploader.UploadItem(path, null, "", tokenLiveData.getValue()));
                }
            }
            uploadImages(items);
        }
    }
}
