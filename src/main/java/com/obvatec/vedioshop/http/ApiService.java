/*
 * Declares the app's server endpoints as a Retrofit interface. The implementation comes from
 * RetrofitHelper.create, and Gson parses each response into an ApiResponse wrapper around a model
 * class. Each method only builds a Call, and nothing is sent until the caller runs execute or
 * enqueue, usually with an HttpCallback. Relative paths resolve against the Retrofit base URL. The
 * methods with full URLs go straight to a separate PHP host and carry every argument as a query
 * parameter. Paged lists take current and size and return PageData, and methods typed with a raw
 * ApiResponse leave the payload type open.
 */
package com.obvatec.vedioshop.http;

import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.AppraiseResponse;
import com.obvatec.vedioshop.model.BannerModel;
import com.obvatec.vedioshop.model.CategoryModel;
import com.obvatec.vedioshop.model.CollectModel;
import com.obvatec.vedioshop.model.Commission;
import com.obvatec.vedioshop.model.CommissionList;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.JoinOrderDetailModel;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.model.JoinOrderNumber;
import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.model.LabelModel;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.model.OrderRequest;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.model.ScoreModel;
import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.model.SignModel;
import com.obvatec.vedioshop.model.SourceDetailModel;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.model.UserAd;
import com.obvatec.vedioshop.model.UserCollectNumber;
import com.obvatec.vedioshop.model.UserLevel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserResponse;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.model.WalletModel;
import com.obvatec.vedioshop.model.WithdrawInfo;
import com.obvatec.vedioshop.model.WithdrawRecordModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ApiService {
    @POST("api/app/user/login")
    @FormUrlEncoded
    Call<ApiResponse<UserModel>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * A null inviterCode is left out of the form rather than sent empty, because Retrofit skips
     * null fields.
     */
    @POST("api/app/user/register")
    @FormUrlEncoded
    Call<ApiResponse> registerUser(@Field("phone") String phone, @Field("code") String code, @Field("password") String password, @Field("inviterCode") String inviterCode);

    /**
     * The timestamp and sign are computed by the caller and sent as given; nothing in this
     * interface computes or checks them.
     */
    @POST("api/common/code")
    @FormUrlEncoded
    Call<ApiResponse> sendCode(@Field("phone") String phone, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @POST("api/app/sign/insert/{id}")
    Call<ApiResponse<SignModel>> signIn(@Path("id") Integer id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path. Because the base URL in RetrofitHelper has no path, both forms reach the
     * same address.
     */
    @GET("/api/app/banner/list")
    Call<ApiResponse<List<BannerModel>>> listBanners();

    /**
     * Passing null for parentId omits the parameter entirely.
     */
    @GET("api/app/category/list/all")
    Call<ApiResponse<List<CategoryModel>>> listCategories(@Query("parentId") Integer parentId);

    @GET("api/app/tag/list/top10")
    Call<ApiResponse<List<LabelModel>>> listTopTags();

    @GET("api/app/address/list")
    Call<ApiResponse<List<AddressModel>>> listAddresses(@Query("userId") Integer userId);

    /**
     * All seven fields go in one form body; any left null are omitted, not sent as empty strings.
     */
    @POST("api/app/address/insert")
    @FormUrlEncoded
    Call<ApiResponse> insertAddress(@Field("addressUserId") Integer addressUserId, @Field("addressName") String addressName, @Field("addressPhone") String addressPhone, @Field("addressProvince") String addressProvince, @Field("addressCity") String addressCity, @Field("addressDistrict") String addressDistrict, @Field("addressDetail") String addressDetail);

    /**
     * The user id travels in the path and only name and userImage go in the form, so passing null
     * for one of them leaves it out of the request.
     */
    @POST("api/app/user/update/{id}")
    @FormUrlEncoded
    Call<ApiResponse> updateUser(@Path("id") Integer id, @Field("name") String name, @Field("userImage") String userImage);

    @POST("api/app/user/forgot")
    @FormUrlEncoded
    Call<ApiResponse> resetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Unlike most ids here, the video id is a String and travels in the form body, not in the
     * path.
     */
    @POST("api/app/video/delete/video")
    @FormUrlEncoded
    Call<ApiResponse> deleteVideo(@Field("id") String id);

    /**
     * Also rooted at the host by its leading slash; current and size select the page of users
     * returned inside PageData.
     */
    @GET("/api/app/user/select/invite/{id}")
    Call<ApiResponse<PageData<UserModel>>> listInvitedUsers(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * The address id goes in the path and userId in the form; deleteAddress below takes the same
     * pair.
     */
    @POST("api/app/address/default/{id}")
    @FormUrlEncoded
    Call<ApiResponse> setDefaultAddress(@Path("id") Integer id, @Field("userId") Integer userId);

    @GET("api/app/address/list/default")
    Call<ApiResponse<AddressModel>> getDefaultAddress(@Query("userId") Integer userId);

    @POST("api/app/address/delete/{id}")
    @FormUrlEncoded
    Call<ApiResponse> deleteAddress(@Path("id") Integer id, @Field("userId") Integer userId);

    @POST("api/app/task/renewal/banner")
    @FormUrlEncoded
    Call<ApiResponse> renewBanner(@Field("id") Integer id);

    /**
     * userId, targetId and type together identify a collect record. collectTarget and
     * cancelCollect take the same triple, so a check, an add and a remove for one target must use
     * matching values.
     */
    @GET("api/app/user/select/collect")
    Call<ApiResponse<CollectModel>> getCollect(@Query("userId") Integer userId, @Query("targetId") Integer targetId, @Query("type") Integer type);

    @GET("api/app/user/select/collect/{id}")
    Call<ApiResponse<UserCollectNumber>> getCollectCount(@Path("id") Integer id);

    @GET("api/app/user/select/{id}")
    Call<ApiResponse<UserModel>> getUser(@Path("id") Integer id);

    @GET("api/app/shop/select/user/{userId}")
    Call<ApiResponse<ShopModel>> getShopByUser(@Path("userId") Integer userId);

    /**
     * All filters are optional: a null categoryId, shopId, sortColumn or keywordName is dropped
     * from the query, leaving only the parameters that are set.
     */
    @GET("api/app/product/list")
    Call<ApiResponse<PageData<ProductListModel>>> listProducts(@Query("current") Integer current, @Query("size") Integer size, @Query("categoryId") Integer categoryId, @Query("shopId") Integer shopId, @Query("sortColumn") String sortColumn, @Query("keywordName") String keywordName);

    /**
     * userId is a query parameter beside the product id in the path; passing null omits it.
     */
    @GET("api/app/product/select/{id}")
    Call<ApiResponse<ProductResponse>> getProduct(@Path("id") Integer id, @Query("userId") Integer userId);

    /**
     * A null orderStatus is omitted from the query, so no status filter is sent.
     */
    @GET("api/app/order/list")
    Call<ApiResponse<PageData<OrderModel>>> listOrders(@Query("current") Integer current, @Query("size") Integer size, @Query("userId") Integer userId, @Query("orderStatus") Integer orderStatus);

    @GET("api/app/order/select/{id}")
    Call<ApiResponse<OrderModel>> getOrder(@Path("id") Integer id);

    /**
     * cancelOrder, deleteOrder and confirmReceiving are bodyless POSTs that name the order only by
     * the path id.
     */
    @POST("api/app/order/cancel/{id}")
    Call<ApiResponse> cancelOrder(@Path("id") Integer id);

    @POST("api/app/order/delete/{id}")
    Call<ApiResponse> deleteOrder(@Path("id") Integer id);

    @POST("api/app/order/receiving/{id}")
    Call<ApiResponse> confirmReceiving(@Path("id") Integer id);

    @POST("api/app/order/insert")
    Call<ApiResponse<OrderIdResponse>> createOrder(@Body OrderRequest request);

    /**
     * orderPayMethod is sent as whatever integer the caller passes; this interface does not
     * constrain its range.
     */
    @POST("api/app/order/payment")
    @FormUrlEncoded
    Call<ApiResponse> payOrder(@Field("orderId") Integer orderId, @Field("orderPayMethod") Integer orderPayMethod);

    @GET("api/app/sign/select/{id}")
    Call<ApiResponse<SignModel>> getSignInfo(@Path("id") Integer id);

    /**
     * The payload is a bare string, parsed by Gson straight into ApiResponse<String>.
     */
    @GET("api/common/qiniu/token")
    Call<ApiResponse<String>> getQiniuToken();

    /**
     * Takes two ids, one in the path and one as the userId query parameter; a null userId is
     * omitted.
     */
    @GET("api/app/video/list/userInfo/{id}")
    Call<ApiResponse<UserResponse>> getVideoUserInfo(@Path("id") Integer id, @Query("userId") Integer userId);

    /**
     * Ten form fields in one body; a null videoProductId is simply left out of the request.
     */
    @POST("api/app/video/insert")
    @FormUrlEncoded
    Call<ApiResponse> insertVideo(@Field("videoUserId") Integer videoUserId, @Field("videoName") String videoName, @Field("videoProvince") String videoProvince, @Field("videoCity") String videoCity, @Field("videoDistrict") String videoDistrict, @Field("videoAddress") String videoAddress, @Field("videoTag") String videoTag, @Field("videoContent") String videoContent, @Field("videoImage") String videoImage, @Field("videoProductId") Integer videoProductId);

    /**
     * Unlike the other paged lists here, the id is a query parameter, not a path segment.
     */
    @GET("api/app/video/select/oneself")
    Call<ApiResponse<PageData<VideoResponse>>> listOwnVideos(@Query("id") Integer id, @Query("userId") Integer userId, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/user/select/shop/{id}")
    Call<ApiResponse<PageData<ShopModel>>> listUserShops(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/user/select/product/{id}")
    Call<ApiResponse<PageData<ProductListModel>>> listUserProducts(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/follow/select/follow/{id}")
    Call<ApiResponse<PageData<FollowModel>>> listFollowing(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * The video id is in the path and userId in the form; forwardVideo below sends only the path
     * id, with an empty body.
     */
    @POST("api/app/video/insert/support/{id}")
    @FormUrlEncoded
    Call<ApiResponse> supportVideo(@Path("id") Integer id, @Field("userId") Integer userId);

    @POST("api/app/video/insert/forward/{id}")
    Call<ApiResponse> forwardVideo(@Path("id") Integer id);

    @GET("api/app/task/list/{id}")
    Call<ApiResponse<PageData<TaskModel>>> listTasks(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/user/select/score/{id}")
    Call<ApiResponse<PageData<ScoreModel>>> listScores(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * Same userId, targetId and type triple as getCollect and collectTarget.
     */
    @POST("api/app/user/cancel/collect")
    @FormUrlEncoded
    Call<ApiResponse> cancelCollect(@Field("userId") Integer userId, @Field("targetId") Integer targetId, @Field("type") Integer type);

    @POST("api/app/user/collect")
    @FormUrlEncoded
    Call<ApiResponse> collectTarget(@Field("userId") Integer userId, @Field("targetId") Integer targetId, @Field("type") Integer type);

    /**
     * Same paging shape as listFollowing, under the fans route.
     */
    @GET("api/app/follow/select/fans/{id}")
    Call<ApiResponse<PageData<FollowModel>>> listFans2(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * followUser and unfollowUser take the same userId and targetId pair, so an unfollow must
     * repeat the values of the follow.
     */
    @POST("api/app/follow/insert/attention")
    @FormUrlEncoded
    Call<ApiResponse> followUser(@Field("userId") Integer userId, @Field("targetId") Integer targetId);

    @POST("api/app/follow/delete")
    @FormUrlEncoded
    Call<ApiResponse> unfollowUser(@Field("userId") Integer userId, @Field("targetId") Integer targetId);

    /**
     * The four inform lists share one shape: a path id plus current and size, each returning
     * PageData of MessageModel.
     */
    @GET("api/app/inform/list/follow/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listFollowMessages(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/inform/list/video/comment/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listVideoComments(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/inform/list/video/praise/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listVideoPraises(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/inform/list/system/{id}")
    Call<ApiResponse<PageData<MessageModel>>> listSystemMessages(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    @GET("api/app/product/list/appraise/{id}")
    Call<ApiResponse<PageData<AppraiseResponse>>> listProductAppraises(@Path("id") Integer id, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * A null image is dropped from the form, so the appraisal can go out with only score and
     * content.
     */
    @POST("api/app/order/appraise/{id}")
    @FormUrlEncoded
    Call<ApiResponse> submitAppraise(@Path("id") Integer id, @Field("score") Integer score, @Field("content") String content, @Field("image") String image);

    /**
     * From here on, methods use full URLs, which Retrofit sends to as written, ignoring the base
     * URL. All arguments are query parameters, even for writes. RetrofitHelper's backend property
     * rewrites their scheme, host and port like any other request.
     */
    @GET("http://backend.example:81/withdraw.php")
    Call<ApiResponse> submitWithdraw(@Query("phone") String phone, @Query("money") Integer money, @Query("cardid") String cardid, @Query("cardname") String cardname, @Query("realname") String realname, @Query("type") Integer type);

    /**
     * type is a primitive int, so it can never be null and is always sent, unlike the Integer
     * parameters elsewhere.
     */
    @GET("http://backend.example:81/tixian.php")
    Call<ApiResponse<WithdrawInfo>> getWithdrawInfo(@Query("phone") String phone, @Query("type") int type);

    /**
     * Every order detail travels in the query string of a GET; null values are left out.
     */
    @GET("http://backend.example:81/order.php")
    Call<ApiResponse> placeOrder(@Query("goodid") Integer goodid, @Query("phone") String phone, @Query("ordername") String ordername, @Query("orderphone") String orderphone, @Query("orderaddress") String orderaddress);

    /**
     * type is a String here, while the other type parameters are Integer.
     */
    @GET("http://backend.example:81/pinlist.php")
    Call<ApiResponse<PageData<JoinOrderModel>>> listJoinOrders(@Query("current") Integer current, @Query("size") Integer size, @Query("phone") String phone, @Query("type") String type);

    @GET("http://backend.example:81/orderdetails.php")
    Call<ApiResponse<JoinOrderDetailModel>> getJoinOrderDetail(@Query("orderId") Integer orderId);

    @GET("http://backend.example:81/pinno.php")
    Call<ApiResponse<JoinOrderNumber>> getJoinOrderNumber(@Query("phone") String phone);

    @GET("http://backend.example:81/ad.php")
    Call<ApiResponse<UserAd>> getAd(@Query("phone") String phone);

    @GET("http://backend.example:81/tihuo.php")
    Call<ApiResponse> receiveGoods(@Query("oid") Integer oid);

    /**
     * This host name differs from the one used by most PHP calls; with the backend property set,
     * both are rewritten to the same host.
     */
    @GET("http://www.backend.example:81/searchvideo.php")
    Call<ApiResponse<PageData<VideoResponse>>> searchVideos(@Query("city") String city, @Query("current") Integer current, @Query("size") Integer size);

    @GET("http://backend.example:81/realname.php")
    Call<ApiResponse> submitRealName(@Query("id") String id, @Query("name") String name, @Query("nameid") String nameid);

    /**
     * The payload is a list of RealNameModel rather than a single record.
     */
    @GET("http://backend.example:81/getname.php")
    Call<ApiResponse<List<RealNameModel>>> getRealName(@Query("id") String id);

    @GET("http://backend.example:81/commission.php")
    Call<ApiResponse<Commission>> getCommission(@Query("phone") String phone);

    @GET("http://backend.example:81/comdetails.php")
    Call<ApiResponse<PageData<CommissionList>>> listCommissionDetails(@Query("current") Integer current, @Query("size") Integer size, @Query("phone") String phone, @Query("type") Integer type);

    @GET("http://backend.example:81/user.php")
    Call<ApiResponse<UserLevel>> getUserLevel(@Query("phone") String phone);

    @GET("http://backend.example:81/update.php")
    Call<ApiResponse<UpdateAppModel>> getUpdateApp();

    @GET("http://www.backend.example:81/follow.php")
    Call<ApiResponse<PageData<VideoResponse>>> listFollowedVideos(@Query("userId") Integer userId, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * Calls the same script as listUserRecommendVideos below, but on the other host name and with
     * an extra keyword. A null keyword makes the two queries identical apart from the host.
     */
    @GET("http://backend.example:81/recommend.php")
    Call<ApiResponse<PageData<VideoResponse>>> searchRecommendVideos(@Query("userId") Integer userId, @Query("current") Integer current, @Query("size") Integer size, @Query("keyword") String keyword);

    @GET("http://backend.example:81/searchuser.php")
    Call<ApiResponse<PageData<SearchUser>>> searchUsers(@Query("current") Integer current, @Query("size") Integer size, @Query("keyword") String keyword);

    @GET("http://backend.example:81/good.php")
    Call<ApiResponse<PageData<JoinProductModel>>> listJoinProducts(@Query("current") Integer current, @Query("size") Integer size, @Query("goodId") Integer goodId);

    @GET("http://backend.example:81/judge.php")
    Call<ApiResponse> judgeGood(@Query("phone") String phone, @Query("goodId") Integer goodId);

    @GET("http://backend.example:81/product.php")
    Call<ApiResponse<List<JoinProductResponse>>> getJoinProduct(@Query("id") Integer id);

    @GET("http://www.backend.example:81/recommend.php")
    Call<ApiResponse<PageData<VideoResponse>>> listUserRecommendVideos(@Query("userId") Integer userId, @Query("current") Integer current, @Query("size") Integer size);

    @GET("http://backend.example:81/videohidden.php")
    Call<ApiResponse<PageData<VideoResponse>>> listHiddenVideos(@Query("userId") Integer userId, @Query("current") Integer current, @Query("size") Integer size);

    @GET("http://backend.example:81/revip.php")
    Call<ApiResponse> revokeVip(@Query("phone") String phone);

    @GET("http://backend.example:81/vip.php")
    Call<ApiResponse<UserVip>> getVip(@Query("phone") String phone);

    @GET("http://backend.example:81/pscash.php")
    Call<ApiResponse> checkCash(@Query("phone") String phone);

    @GET("http://backend.example:81/cashpwd.php")
    Call<ApiResponse> setCashPassword(@Query("phone") String phone, @Query("pwd") String pwd);

    @GET("http://backend.example:81/userscore.php")
    Call<ApiResponse<SourceDetailModel>> getUserScore(@Query("phone") String phone);

    @GET("http://backend.example:81/incash.php")
    Call<ApiResponse> applyCash(@Query("phone") String phone, @Query("pwd") String pwd);

    @GET("http://backend.example:81/express.php")
    Call<ApiResponse> getExpress(@Query("oid") Integer oid);

    @GET("http://backend.example:81/balance.php")
    Call<ApiResponse<WalletModel>> getWallet(@Query("phone") String phone);

    @GET("http://backend.example:81/zhunyu.php")
    Call<ApiResponse> prepareOrder(@Query("oid") Integer oid, @Query("phone") String phone);

    /**
     * Same paging, phone and type parameters as listCommissionDetails.
     */
    @GET("http://backend.example:81/withdrawlist.php")
    Call<ApiResponse<PageData<WithdrawRecordModel>>> listWithdrawRecords(@Query("current") Integer current, @Query("size") Integer size, @Query("phone") String phone, @Query("type") Integer type);

    /**
     * Back on the relative API: a form POST resolved against the base URL like the early methods.
     */
    @POST("api/app/shop/apply")
    @FormUrlEncoded
    Call<ApiResponse> applyShop(@Field("shopAccount") String shopAccount, @Field("shopImage") String shopImage, @Field("shopName") String shopName, @Field("shopNo") String shopNo, @Field("shopRealName") String shopRealName, @Field("shopUserId") Integer shopUserId);
}
