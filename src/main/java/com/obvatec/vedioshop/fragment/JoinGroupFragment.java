/*
 * Shows a paged, pull-to-refresh list of join products with a banner ad above it. A tap on an item
 * leads to the join-info screen either directly or after a reward video. The `page` counter is
 * shared by the refresh handlers and `loadProducts`, which page 1 replaces and later pages extend.
 * `selectedProductId` is written in the click handler before any path that opens the info screen,
 * because the reward-ad callbacks read it later when they build the bundle. The view model's
 * `page` value both sets the adapter mode and chooses the click path (0 means ad-gated, type 0;
 * otherwise direct, type 1).
 */
package com.obvatec.vedioshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.JoinGroupInfoActivity;
import com.obvatec.vedioshop.adapter.JoinProductAdapter;
import com.obvatec.vedioshop.base.BaseApplication;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.binding.FragmentRefreshBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;

import java.util.Map;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class JoinGroupFragment extends BaseFragment {


    FragmentRefreshBinding binding;
    ProductViewModel viewModel;
    UnifiedBannerView bannerView;
    private RewardVideoAD rewardVideo;
    private boolean rewardLoaded;
    private JoinProductAdapter adapter;


    /**
     * One-based page number passed to `fetchProductPage`. It goes back to 1 on refresh or when the
     * view model page changes, goes up by one on load-more, and goes back down when that load-more
     * fails.
     */
    int page = 1;

    /**
     * Product id carried into the join-info bundle. It stays unchanged when a tap is refused by
     * the cooldown check.
     */
    int selectedProductId = 0;

    /**
     * Requests `page` with a page size of 15 and observes the result. On success, page 1 replaces
     * the items and finishes the refresh; later pages append and finish the load-more. Load-more
     * stays enabled only while `page` is below `data.getLast()`: with last 3, page 2 keeps it on
     * and page 3 turns it off.
     */
    private void loadProducts() {
        LiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> listLiveData = viewModel.fetchProductPage(page, 15);
        listLiveData.observe(this, new Observer<Resource<ApiResponse<PageData<JoinProductModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinProductModel>>> resource) {
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<JoinProductModel> data = resource.getData().getData();
                    // The adapter's mode is taken from the view model's page value, reapplied
                    // on every successful load.
                    adapter.setMode(viewModel.page.getValue());
                    if (page == 1) {
                        adapter.replaceItems(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    binding.refreshLayout.setEnableLoadMore(page < data.getLast());
                } else if (resource.isError() || resource.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        binding.refreshLayout.finishLoadMore(500);
                        // Rolls the counter back so the next load-more asks for the same page
                        // again instead of skipping it.
                        page--;
                    }
                }
                // Runs after every update, whichever branch ran. The flag is true exactly when the
                // adapter holds no items.
                viewModel.setLoading(adapter.getItems().size() <= 0);
            }
        });
    }

    /**
     * Builds the banner and attaches it to `rootContainer` at once. Only `onNoAD` hides the
     * container again, so the space stays visible while the ad is still loading.
     */
    private void loadBanner() {
        bannerView = new UnifiedBannerView(getActivity(), "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Logger.d("onNoAD" + adError.getErrorMsg());
                binding.rootContainer.setVisibility(View.GONE);
            }

            @Override
            public void onADReceive() {
                Logger.d("onADReceive");
            }

            @Override
            public void onADExposure() {
                Logger.d("onADExposure");
            }

            @Override
            public void onADClosed() {
                Logger.d("onADClosed");
            }

            @Override
            public void onADLeftApplication() {
                Logger.d("onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Logger.d("onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Logger.d("onADCloseOverlay");
            }

            @Override
            public void onADClicked() {
                Logger.d("onADClicked");
            }
        });
        bannerView.loadAD();
        binding.rootContainer.setVisibility(View.VISIBLE);
        binding.rootContainer.addView(bannerView);
    }


    /**
     * Sequence of callbacks: load, then cache, then show (which starts the app-wide cooldown),
     * then close, which opens join info with type 0. An error also dismisses the progress and
     * opens join info, so the user reaches the screen either way.
     */
    private void loadRewardVideo(String posId) {
        rewardVideo = new RewardVideoAD(getActivity(), posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {

                //广告数据加载成功
                rewardLoaded = true;
            }

            @Override
            public void onVideoCached() {
                //视频素材缓存成功，可在此回调后进行广告展示
                rewardVideo.showAD();
                // The cooldown starts when the video is shown rather than when it is requested. A
                // failed load therefore does not block the next tap.
                BaseApplication.getInstance().startCooldown();
            }

            @Override
            public void onADShow() {
                dismissProgress();
                //广告展示回调
            }

            @Override
            public void onADExpose() {

                //广告曝光回调
            }

            @Override
            public void onReward(Map<String, Object> map) {
                //激励视频广告将给用户奖励回调
            }

            @Override
            public void onADClick() {

                //广告点击回调
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
                rewardLoaded = false;
            }

            @Override
            public void onADClose() {
                rewardLoaded = false;
                openJoinInfo();
            }

            @Override
            public void onError(AdError adError) {
                dismissProgress();
                openJoinInfo();
                //广告错误回调
            }
        });

        // Set server side verification options.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(String.valueOf(viewModel.user.getUserId()))
                .build();
        // The current user's id goes into the server-side verification options, so the reward can
        // be tied to that user.
        rewardVideo.setServerSideVerificationOptions(options);

        // Only starts the request. Everything after this happens in the listener callbacks above.
        rewardVideo.loadAD();
    }

    private void loadDefaultRewardVideo() {
        loadRewardVideo("YOUR_REWARD_VIDEO_POS_ID");
    }

    private void openJoinInfo() {
        openJoinInfoWithType(0);
    }


    /**
     * Passes `selectedProductId` and the open type under fixed keys. Type 0 comes from the
     * ad-gated path and type 1 from the direct path.
     */
    private void openJoinInfoWithType(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("join_product_id", selectedProductId);
        bundle.putInt("join_product_type", type);
        startToWithBundle(JoinGroupInfoActivity.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_group, container, false);
        // `setLifecycleOwner` and `observeViewModel` run before any load is triggered, so the view
        // model is wired up first.
        viewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        observeViewModel(viewModel);

        adapter = new JoinProductAdapter();
        // Initial mode comes from the page value before any load.
        adapter.setMode(viewModel.page.getValue());
        LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
        };
        binding.itemList.setLayoutManager(layout);
        binding.itemList.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Incremented before the request; a failed load-more rolls it back.
                page++;
                loadProducts();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, int type) {
                // Page 0 is ad-gated: users with `hasUserAd` go straight to type 0. The rest must
                // pass the app cooldown and watch a reward video first. Any other page opens type
                // 1 immediately with no ad.
                if (viewModel.page.getValue() == 0) {
                    if (viewModel.hasUserAd) {
                        selectedProductId = ((JoinProductModel) data).getProductId();
                        openJoinInfo();
                    } else {
                        if (BaseApplication.getInstance().isReady()) {
                            selectedProductId = ((JoinProductModel) data).getProductId();
                            loadDefaultRewardVideo();
                            // The progress dialog stays up until `onADShow` or `onError` dismisses
                            // it.
                            showProgress();
                        } else {
                            showToast("拼团需要间隔5分钟");
                        }
                    }

                } else {
                    selectedProductId = ((JoinProductModel) data).getProductId();
                    openJoinInfoWithType(1);
                }


            }
        });

        // Any change to the view model page restarts paging at 1. LiveData also delivers the
        // current value when observation begins, so this also serves as the initial load whenever
        // `page` already holds a value.
        viewModel.page.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                loadProducts();
            }
        });
        loadBanner();
        // `hasUserAd` is read only when an item is tapped. Taps made before this check finishes
        // see the earlier value.
        viewModel.checkUserAd();

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // `bannerView` is null when the view was never created, because only `loadBanner` assigns
        // it.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
