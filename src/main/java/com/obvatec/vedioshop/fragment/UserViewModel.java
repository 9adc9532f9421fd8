/*
 * Backs the user profile screen. The constructor restores the logged-in user from MMKV, and that
 * cached UserModel supplies the id or phone number for every repository request. Paged queries
 * return the repository's LiveData directly for the caller to observe. loadUserInfo,
 * loadCollectNumber and loadWallet instead observe internally and copy successful payloads into
 * this class's public LiveData fields. The click handlers do no work themselves: each posts a
 * NAVIGATE ViewEvent carrying a route name to getLiveData(), and the view decides what to open.
 */
package com.obvatec.vedioshop.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.model.UserCollectNumber;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.model.WalletModel;
import com.obvatec.vedioshop.repository.UserRepository;
import com.obvatec.vedioshop.repository.VideoRepository;
import com.obvatec.vedioshop.resource.Resource;

public class UserViewModel extends BaseViewModel {
    /**
     * Both repositories come from getInstance(), so every UserViewModel shares the same repository
     * objects.
     */
    UserRepository userRepository;
    VideoRepository videoRepository;
    /**
     * Holds the current user and is replaced by loadUserInfo on success. Every request reads
     * getValue() without a null check, so a user must be present before any request method runs.
     */
    MutableLiveData<UserModel> user = new MutableLiveData<>();
    public MutableLiveData<Integer> messageCount = new MutableLiveData<>();
    /**
     * The constructor gives followCount, fansCount and likeCount no starting value, so their
     * observers see null until something sets them.
     */
    public MutableLiveData<Integer> followCount = new MutableLiveData<>();
    public MutableLiveData<Integer> fansCount = new MutableLiveData<>();
    public MutableLiveData<Integer> likeCount = new MutableLiveData<>();
    /**
     * loadWallet fills this from the wallet's money field. It starts at 0.0 so the view has a
     * number before the request returns.
     */
    public MutableLiveData<Double> balance = new MutableLiveData<>();
    /**
     * loadWallet fills this from the wallet's sale field. It also starts at 0.0.
     */
    public MutableLiveData<Double> frozenBalance = new MutableLiveData<>();
    public MutableLiveData<UserCollectNumber> collectNumber = new MutableLiveData<>();

    public UserViewModel() {
        super();
        // selectedTab is declared further down but assigned here, and it starts at tab index 0.
        selectedTab = new MutableLiveData<>(0);
        userRepository = UserRepository.getInstance();
        videoRepository = VideoRepository.getInstance();
        // the logged-in user is cached as JSON in the "user" MMKV store
        MMKV mmkv = MMKV.mmkvWithID("user");
        String str = mmkv.decodeString("user");
        UserModel userModel = new Gson().fromJson(str, UserModel.class);
        user.setValue(userModel);
        messageCount.setValue(0);
        balance.setValue(0.0);
        frozenBalance.setValue(0.0);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> searchVideos(Integer pageNo, String key) {
        // The page size is fixed at 12. The cached user's id is sent along with the search key.
        return videoRepository.searchVideos(
                user.getValue().getUserId(), pageNo, 12, key);

    }
    public MutableLiveData<Resource<ApiResponse<PageData<FollowModel>>>> loadFollowedUsers(Integer pageNo) {
        // Requests 14 followed users per page for the cached user's id.
        return userRepository.getFollowedUsers(user.getValue().getUserId(), pageNo, 14);
    }
    public MutableLiveData<Resource<ApiResponse<UserVip>>> getVipInfo() {
        // Keyed by the cached user's phone, not by the id.
        return userRepository.getVipInfo(user.getValue().getUserPhone());
    }
    public MutableLiveData<Resource<ApiResponse>> deleteAccount(){
        // Also keyed by the phone. The returned LiveData carries only the raw ApiResponse.
        return userRepository.deleteAccount(user.getValue().getUserPhone());
    }
    public MutableLiveData<Resource<ApiResponse>> checkPhone(String phone){
        return videoRepository.checkPhone(phone);
    }
    public MutableLiveData<Resource<ApiResponse<PageData<SearchUser>>>> searchUsers(Integer pageNo, String keyword){
        // Requests 15 per page and sends no user id, unlike the video search.
        return videoRepository.searchUsers(pageNo, 15, keyword);
    }

    public MutableLiveData<Integer> selectedTab;
    /**
     * The View argument is ignored; the handler only posts a NAVIGATE event with route "message".
     * Because it uses setValue, it must run on the main thread, and the handlers below follow the
     * same pattern with their own route names.
     */
    public void onMessageClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("message");
        getLiveData().setValue(resource);
    }
    public void onKefuClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("kefu");
        getLiveData().setValue(resource);
    }
    public void onAddressClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("address");
        getLiveData().setValue(resource);
    }
    public void onWithdrawClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("withdraw");
        getLiveData().setValue(resource);
    }
    public void onRechargeClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("recharge");
        getLiveData().setValue(resource);
    }
    public void onJoinInviteClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("join_invite");
        getLiveData().setValue(resource);
    }
    public void onJoinOrderRecordClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("join_order_record");
        getLiveData().setValue(resource);
    }

    public MutableLiveData<UserModel> getUser() {
        return user;
    }

    public void loadUserInfo() {
        // The observer is bound to getLifecycleOwner(), so LiveData removes it when that owner is
        // destroyed. Each call creates a new request and a new observer. Only success is handled,
        // so loading and error leave user unchanged.
        userRepository.getUserInfo(user.getValue().getUserId()).observe(getLifecycleOwner(), (x) -> {
            if (x.isSuccess()) {
                // The first getData() unwraps the Resource into the ApiResponse, and the second
                // unwraps the ApiResponse into the UserModel.
                user.setValue(x.getData().getData());
            }

        });
    }

    public void loadCollectNumber() {
        // Uses the same success-only pattern as loadUserInfo and publishes the collect counts.
        userRepository.getCollectNumber(user.getValue().getUserId()).observe(getLifecycleOwner(), (x) -> {
            if (x.isSuccess()) {
                collectNumber.setValue(x.getData().getData());
            }

        });
    }

    public void loadWallet() {
        // The wallet is keyed by phone. Both balances change only on success.
        userRepository.getWallet(user.getValue().getUserPhone()).observe(getLifecycleOwner(), (x) -> {
            if (x.isSuccess()) {
                WalletModel walletModel = x.getData().getData();
                balance.setValue(walletModel.getMoney());
                frozenBalance.setValue(walletModel.getSale());
            }

        });
    }

    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadWorks(Integer pageNo) {
        // The cached user's id is passed for both id arguments, with 12 per page.
        return videoRepository.getUserVideos(
                user.getValue().getUserId(), user.getValue().getUserId(), pageNo, 12);
    }
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadLikedVideos(Integer pageNo) {
        return videoRepository.getLikedVideos(
                user.getValue().getUserId(), pageNo, 12);
    }
    public MutableLiveData<Resource<ApiResponse<PageData<VideoResponse>>>> loadHistoryVideos(Integer pageNo) {
        return videoRepository.getHistoryVideos(
                user.getValue().getUserId(), pageNo, 12);
    }
    public void setWithdrawPassword(String password){
        // A loading state shows a progress dialog. Any other state first dismisses it, then toasts
        // the fixed success text or the error message. A state that is neither success nor error
        // only dismisses.
        userRepository.setWithdrawPassword(user.getValue().getUserPhone(), password).observe(getLifecycleOwner(), resource -> {
            if (resource.isLoading()){
                postProgressTitle("loading...");
            } else {
                postDismiss();
                if (resource.isSuccess()){
                    postToast("设置成功");
                } else if (resource.isError()){
                    postToast(resource.getMessage());
                }
            }
        });
    }

    public void onUserDetailClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("user_detail");
        getLiveData().setValue(resource);
    }
    public void onUserScoreClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("user_score");
        getLiveData().setValue(resource);
    }
    public void onWithdrawRecordClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("withdraw_record");
        getLiveData().setValue(resource);
    }
    public void onWithdrawPasswordClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("withdraw_password");
        getLiveData().setValue(resource);
    }
    public void onWorksClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("works");
        getLiveData().setValue(resource);
    }
    public void onFollowUserClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("follow_user");
        getLiveData().setValue(resource);
    }
    public void onRealNameClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("real_name");
        getLiveData().setValue(resource);
    }
    public void onRevipClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("revip");
        getLiveData().setValue(resource);
    }
    public void onSecretClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("secret");
        getLiveData().setValue(resource);
    }
    public void onInviteClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("invite");
        getLiveData().setValue(resource);
    }
    /**
     * Unlike the other handlers, this takes an int and sends it as the event's data under route
     * "order", so its observer must read an Integer payload.
     */
    public void onOrderClick(int id){
        ViewEvent<Integer> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("order");
        resource.setData(id);
        getLiveData().setValue(resource);
    }

    public void onApplyShopClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("apply_shop");
        getLiveData().setValue(resource);
    }

    public void onCommissionClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("commission");
        getLiveData().setValue(resource);
    }
    public void onConsignmentClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("consignment");
        getLiveData().setValue(resource);
    }
    public void onCollectProductClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("collect_product");
        getLiveData().setValue(resource);
    }
    public void onCollectShopClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("collect_shop");
        getLiveData().setValue(resource);
    }
    public void onFansClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("fans");
        getLiveData().setValue(resource);
    }
    public void onFollowClick(View view){
        ViewEvent<String> resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("follow");
        getLiveData().setValue(resource);
    }
}
