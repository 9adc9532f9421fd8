/*
 * Public profile page for the user whose id arrives as the int extra "id". It shows their products
 * in a horizontal strip and their videos in a three-column grid paged under pull-to-refresh.
 * loadVideos follows the same page-field pattern as the other lists: page 1 replaces, later pages
 * append, and a failed load-more steps the page back. The activity registers with EventBus in
 * initViews and unregisters in onDestroy, and in between FocusChangeEvent posts update the follow
 * flag on matching videos. The shop action builds a Shop from the loaded profile and opens its
 * product list.
 */
package com.obvatec.vedioshop.activity.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.activity.video.VideoListActivity;
import com.obvatec.vedioshop.adapter.ProductGridAdapter;
import com.obvatec.vedioshop.adapter.UserVideoAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.UserInfoBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FocusChangeEvent;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.Shop;
import com.obvatec.vedioshop.model.UserResponse;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {
    UserInfoBinding binding;
    UserProfileViewModel viewModel;

    ProductGridAdapter productAdapter;
    UserVideoAdapter videoAdapter;

    /**
     * The target user's id is used to load the profile and video pages, and it is passed to the
     * video player list.
     */
    Integer userId;

    /**
     * The page is boxed, so ++, -- and comparisons with ints unbox and rebox it.
     */
    private Integer page = 1;

    private void loadVideos(){
        // Each call observes a new LiveData for the current page of the user's videos.
        viewModel.loadVideos(userId,page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> result) {
                // A success without page data is handled like an error. Any other state leaves the
                // grid and refresh layout untouched.
                if (result.isSuccess() && result.getData().getData() != null){

                    // focusCount receives the row count of every successful page, so each load
                    // overwrites it.
                    viewModel.focusCount.setValue(result.getData().getData().getRowCount());
                    PageData<VideoResponse> data = result.getData().getData();
                    // page == 1 compares by value here because the int literal forces unboxing.
                    if(page == 1){
                        videoAdapter.setData(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        videoAdapter.addData(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }

                    // no further pages: stop loading more
                    if (page >= data.getLast()){
                        // Example: with getLast() of 4, pages 1 to 3 leave load-more enabled and
                        // page 4 disables it.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }else if(result.isError() || result.isSuccess()){
                    if(page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        // A failed load-more steps back, so the next pull asks for the same page
                        // again.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration at the start of initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter rows. Every video whose uploader id
     * equals the event's user id gets the new follow flag and a change notice with the payload
     * R.id.iv_focus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event){
        List<VideoResponse> list = videoAdapter.getData();
        for(int i = 0;i<list.size();i++){
            if(list.get(i).getVideoUserId() == event.getVideoUserId()){
                list.get(i).setIsFollow(event.getIsFollow());
                videoAdapter.notifyItemChanged(i, R.id.iv_focus);
            }
        }
    }

    @Override
    protected void initViews() {
        // Registration happens before the adapters exist. An event arriving before videoAdapter is
        // assigned would reach a null adapter.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_user_info);

        viewModel = ViewModelProviders.of(this).get(UserProfileViewModel.class);

        // getInt returns 0 when the extras lack "id".
        userId = getIntent().getExtras().getInt("id");

        viewModel.attach(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        productAdapter = new ProductGridAdapter();
        // The product strip scrolls horizontally. Clicking an item opens the product by its id.
        binding.recyclerMenu.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerMenu.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("product_id",((ProductListModel) item).getProductId());
                startToWithBundle(ProductInfoActivity.class,bundle);
            }
        });

        binding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout f) {
                page = 1;
                loadVideos();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout f) {
                page++;
                loadVideos();
            }
        });

        videoAdapter = new UserVideoAdapter();
        // Three-column grid that does not scroll vertically by itself.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerList.setAdapter(videoAdapter);

        // loadUserInfo fills userInfo, which is observed below. The product strip is replaced only
        // when the list is non-empty, so an empty list keeps the earlier rows.
        viewModel.loadUserInfo(userId);



        // First video page for this user.
        page = 1;
        loadVideos();

        viewModel.userInfo.observe(this, new Observer<UserResponse>() {
            @Override
            public void onChanged(UserResponse userResponse) {
                if(userResponse.getProductList() != null && userResponse.getProductList().size() > 0){
                    productAdapter.setData(userResponse.getProductList());
                }
            }
        });

        viewModel.getEvents().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if(event != null){
                    // type 20 carries the name of a clicked action
                    if(event.getType() == ViewEvent.ACTION){
                        handleShopAction(event.getMessage());
                    }

                }
            }
        });

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, int id) {
                Bundle bundle = new Bundle();
                // Passes every loaded video, the current page as "current", the item's id as
                // "currentItem" and the user id as "targetId". The cast requires getData to return
                // an ArrayList.
                bundle.putParcelableArrayList("videos", (ArrayList<? extends Parcelable>) videoAdapter.getData());
                bundle.putInt("current",page);
                bundle.putInt("currentItem",id);
                bundle.putInt("targetId",userId);
                startToWithBundle(VideoListActivity.class,bundle);
            }
        });
    }

    private void handleShopAction(String message){
        if("shop_product".equals(message)){
            // The shop fields come from the profile currently held in userInfo, so this action
            // depends on the profile having loaded.
            Integer shopId = viewModel.userInfo.getValue().getShopId();
            String shopName = viewModel.userInfo.getValue().getShopName();
            String shopImage = viewModel.userInfo.getValue().getShopImage();
            Shop  shop = new Shop();
            shop.setShopId(shopId);
            shop.setShopName(shopName);
            shop.setShopImage(shopImage);
            Bundle bundle = new Bundle();
            bundle.putParcelable("shop",shop);
            bundle.putInt("id",shopId);
            // The product list receives the shop twice, once as a Parcelable and once as its id
            // and name, together with type 2.
            bundle.putInt("type",2);
            bundle.putString("title",shopName);
            startToWithBundle(ProductListActivity.class,bundle);
        }
    }
}
