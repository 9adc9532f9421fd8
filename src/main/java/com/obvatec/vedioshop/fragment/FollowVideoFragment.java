/*
 * Shows a vertically paged feed of videos from followed users and plays one at a time through a
 * single RatioVideoView, which is moved into whichever page is selected. ViewPagerLayoutManager
 * callbacks call bindVideoPage, which wires that page's controller and like view, sets
 * currentPosition and starts playback through a local HttpProxyCacheServer URL. FollowViewModel
 * supplies the pages, and reaching the bottom requests the next one while hasMore is set. Every
 * controller action reads the item at currentPosition at click time, so that index is the state
 * the callbacks share; it is reset to -1 when page 1 is reloaded and when the fragment is
 * destroyed. EventBus events update follow flags and comment counts in the list, and IntHolder
 * events pause or resume the player as the home tab changes.
 */
package com.obvatec.vedioshop.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.danikula.videocache.HttpProxyCacheServer;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.activity.user.UserInfoActivity;
import com.obvatec.vedioshop.adapter.VideoListAdapter;
import com.obvatec.vedioshop.base.BaseApplication;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.binding.FollowBindingBase;
import com.obvatec.vedioshop.holder.IntHolder;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CommentEvent;
import com.obvatec.vedioshop.model.FocusChangeEvent;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.ControllerListener;
import com.obvatec.vedioshop.view.CommentDialog;
import com.obvatec.vedioshop.view.ControllerView;
import com.obvatec.vedioshop.view.LikeView;
import com.obvatec.vedioshop.view.RatioVideoView;
import com.obvatec.vedioshop.view.ShareDialog;
import com.obvatec.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.obvatec.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于首页第一页（关注），二、三页使用RecommendFragment和VideoFeedFragment
 */

public class FollowVideoFragment extends BaseFragment {

    FollowBindingBase binding;
    FollowViewModel viewModel;

    VideoListAdapter adapter;
    /**
     * One player for the whole feed; attachVideoView detaches it from the previous page before
     * adding it to the new one, so no page owns its own player.
     */
    RatioVideoView videoView;
    ViewPagerLayoutManager layoutManager;
    private ImageView coverImage;
    /**
     * Index of the page that is bound and playing, or -1 for none. bindVideoPage ignores a
     * position equal to it, and most controller callbacks check it against the adapter list before
     * reading an item.
     */
    private int currentPosition = -1;
    /**
     * 1-based number of the page last requested; loadPage steps it back by one when a page after
     * the first fails.
     */
    private int pageNum = 1;
    /**
     * Set from each successful response; onPageSelected loads another page at the bottom only
     * while this is true.
     */
    private boolean hasMore = false;
    private HttpProxyCacheServer proxyCacheServer;

    public FollowVideoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false);
        // Registered here and unregistered only in onDestroy, so the subscribers keep receiving
        // events while the view is torn down and rebuilt.
        EventBus.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        // toggleFollow observes its LiveData with this owner, so it has to be set before any
        // follow click.
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new VideoListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        videoView = new RatioVideoView(getActivity());
        proxyCacheServer = BaseApplication.getProxyCacheServer(getActivity().getApplicationContext());


        setupPager();
        setupRefresh();


        // The field outlives the view, so a recreated view starts again from the first page.
        pageNum = 1;

        loadPage();

        return binding.getRoot();

    }

    /**
     * Replaces the listener on the controller of each page as it is bound; the callbacks read
     * currentPosition when clicked, not the position that was current when they were attached.
     */
    private void bindControllerListener(ControllerView controller) {
        controller.setListener(new ControllerListener() {
            @Override
            public void onUserClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", adapter.getItems().get(currentPosition).getVideoUserId());
                    startToWithBundle(UserInfoActivity.class, bundle);
                }
            }

            @Override
            public void onFollowClick() {
                // The item is read only after the bounds check below.
                if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) {
                    return;
                }
                // toggleFollow follows when this is 0 and unfollows for any other value.
                final Integer currentCode = adapter.getItems().get(currentPosition).getIsFollow();
                View currentView = layoutManager.findViewByPosition(currentPosition);
                ControllerView controller = currentView.findViewById(R.id.video_controller);
                // Shows the followed state straight away, even when unfollowing; the event handler
                // rebinds the page once the server has taken the change.
                controller.setFollowed(1);
                viewModel.toggleFollow(currentCode, adapter.getItems().get(currentPosition));
            }

            @Override
            public void onLikeClick(final View likeView) {
                if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) {
                    return;
                }
                // checkFollowState sends a like request for this video as the stored user; the
                // result is observed with the activity as owner.
                viewModel.checkFollowState(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        if (resource.isSuccess()) {
                            View currentView = layoutManager.findViewByPosition(currentPosition);
                            if (currentView == null) return;
                            ControllerView controller = currentView.findViewById(R.id.video_controller);
                            // On code 2024 with an item already collected (isCollect 1), the shown
                            // count drops by one and collect turns off; any other success shows
                            // one more than the stored count and sets collect. The item's
                            // videoSupport itself is not changed, so the shown number is always
                            // derived from the value the list was loaded with.
                            if (resource.getData().getCode() == 2024 &&
                                    adapter.getItems().get(currentPosition).getIsCollect() != null &&
                                    adapter.getItems().get(currentPosition).getIsCollect() == 1) {
                                controller.updateLikeAndCollect(adapter.getItems().get(currentPosition).getVideoSupport() - 1, 0);

                            } else if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) {
                                return;
                            } else {
                                controller.updateLikeAndCollect(adapter.getItems().get(currentPosition).getVideoSupport() + 1, 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onShareClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    // fetchUserDetail records a forward of the video; on success the shown forward
                    // count becomes the stored count plus one.
                    viewModel.fetchUserDetail(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> resource) {
                            if (resource.isSuccess()) {
                                if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) {
                                    return;
                                }
                                View currentView = layoutManager.findViewByPosition(currentPosition);
                                ControllerView controller = currentView.findViewById(R.id.video_controller);
                                controller.setForward(adapter.getItems().get(currentPosition).getVideoForward() + 1);
                            }
                        }
                    });
                }
                // The share dialog opens even with no valid page, and then receives a null
                // address.
                String shareVideoUrl = currentPosition >= 0 && currentPosition < adapter.getItems().size() ?
                        adapter.getItems().get(currentPosition).getVideoAddress() : null;
                ShareDialog dialog = new ShareDialog(shareVideoUrl);
                dialog.show(getChildFragmentManager(), "");
            }

            @Override
            public void onCommentClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    Integer videoId = adapter.getItems().get(currentPosition).getVideoId();
                    CommentDialog dialog = new CommentDialog(videoId);
                    dialog.show(getChildFragmentManager(), "");
                }
            }

            @Override
            public void onProductClick() {
                if (currentPosition >= 0 && currentPosition < adapter.getItems().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", adapter.getItems().get(currentPosition).getVideoProductId());
                    startToWithBundle(ProductInfoActivity.class, bundle);
                }
            }
        });
    }

    private void bindVideoPage(int position) {

        // Binding the already-bound position does nothing, including the call made by
        // onFollowStateChenge with currentPosition.
        if (position == currentPosition) {
            return;
        }

        View itemView = layoutManager.findViewByPosition(position);
        // A page that is not laid out yet is skipped, leaving currentPosition unchanged so a later
        // callback can bind it.
        if (itemView == null) return;

        ViewGroup videoContainer = itemView.findViewById(R.id.video_rl_container);
        final LikeView likeView = videoContainer.findViewById(R.id.video_like_view);
        // The field is overwritten on each bind, so togglePlay, onResume and onVideoEvent always
        // act on the icon of the last bound page.
        playIcon = videoContainer.findViewById(R.id.video_iv_play);
        ImageView itemCover = itemView.findViewById(R.id.video_iv_cover);
        playIcon.setAlpha(0.4f);

        ControllerView controller = videoContainer.findViewById(R.id.video_controller);
        bindControllerListener(controller);

        // The lambda keeps this page's position; togglePlay pauses only when that is still the
        // current page.
        likeView.setOnPlayPauseListener(() -> togglePlay(position));
        likeView.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLike() {
                // On code 2024 the count rises only for an item not yet collected (isCollect 0);
                // any other success raises it. The result is always stored count plus one, never
                // more.
                viewModel.checkFollowState(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        if (resource.isSuccess()) {
                            View currentView = layoutManager.findViewByPosition(currentPosition);
                            if (currentView == null) return;
                            ControllerView controller = currentView.findViewById(R.id.video_controller);
                            if (resource.getData().getCode() == 2024) {
                                if (adapter.getItems().get(currentPosition).getIsCollect() != null &&
                                        adapter.getItems().get(currentPosition).getIsCollect() == 0) {
                                    controller.updateLikeAndCollect(adapter.getItems().get(currentPosition).getVideoSupport() + 1, 1);
                                }
                            } else if (currentPosition < 0 || currentPosition >= adapter.getItems().size()) {
                                return;
                            } else {
                                controller.updateLikeAndCollect(adapter.getItems().get(currentPosition).getVideoSupport() + 1, 1);
                            }
                        }
                    }
                });
            }
        });


        // Set before playback because playVideo looks up the item by this index.
        currentPosition = position;

        attachVideoView(videoContainer);

        playVideo(currentPosition);

    }

    private ImageView playIcon;

    /**
     * A pull starts again from page 1; loadPage then replaces the list and stops the spinner
     * whether the load succeeds or fails.
     */
    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.color_link);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadPage();
            }
        });
    }

    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // The page is bound before more are requested, so the video plays while the next
                // page loads. Example: at the bottom with hasMore true and pageNum 2, pageNum
                // becomes 3 and page 3 is requested; if that fails, loadPage puts pageNum back to
                // 2.
                bindVideoPage(position);
                if (isBottom && hasMore) {
                    pageNum += 1;
                    loadPage();
                } else if (isBottom) {
                    showToast("没有更多了");
                }
            }

            @Override
            public void onInitComplete(int position) {
                bindVideoPage(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (coverImage != null && currentPosition == position) {
                    coverImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void playVideo(int position) {
        // The stored address is a path relative to the media host, so the full URL is built by
        // prefixing it.
        String url = "http://image.video-host.example/" + adapter.getItems().get(position).getVideoAddress();
        int nextPos = position + 1;
        // Only the following item is preloaded, and only when it is already in the adapter list.
        if (nextPos < adapter.getItems().size()) {
            String nextUrl = "http://image.video-host.example/" + adapter.getItems().get(nextPos).getVideoAddress();
            proxyCacheServer.preLoad(nextUrl, 100);
        }
        // The player reads through the local proxy URL, so the data passes through the cache
        // server.
        String proxyPath = proxyCacheServer.getProxyUrl(url);
        videoView.setVideoPath(proxyPath);
        // Index 0 is the follow tab; on other tabs the path is set but playback waits for onResume
        // or an IntHolder event with value 0.
        if (HomeFragment.currentTab == 0) {
            videoView.start();
            if (playIcon != null) {
                playIcon.setVisibility(View.GONE);
            }
        }
        videoView.setOnPreparedListener(mp -> setupPlayer(mp));
    }

    /**
     * A view can have only one parent, so the player is removed from its old page first; addView
     * would throw otherwise.
     */
    private void attachVideoView(ViewGroup container) {
        ViewGroup parent = ((ViewGroup) videoView.getParent());
        if (parent != null) {
            parent.removeView(videoView);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
        // Index 0 puts the player first among the container's children, so the other children draw
        // on top of it.
        container.addView(videoView, 0);
    }

    private void loadPage() {
        // Observed with the fragment as owner, and every call adds a new observer on the LiveData
        // the view model returns.
        viewModel.loadFollowPage(pageNum).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource) {
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<VideoResponse> apiPage = resource.getData().getData();
                    // Example: pageNum 2 with last 5 sets hasMore true; pageNum 5 with last 5 sets
                    // it false.
                    if (pageNum < apiPage.getLast()) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                    if (pageNum == 1) {
                        // Set to -1 so the next page selection rebinds even position 0 after the
                        // list is replaced.
                        currentPosition = -1;
                        adapter.replaceItems(apiPage.getData());
                        binding.refreshLayout.setRefreshing(false);
                    } else {
                        adapter.addItems(apiPage.getData());
                    }
                } else if (pageNum == 1) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    // A later page that fails, or that has no data, steps pageNum back so the next
                    // bottom swipe asks for the same page again.
                    pageNum -= 1;
                }

            }
        });
    }

    /**
     * Runs once the player is prepared; looping keeps the video repeating, and the real width and
     * height are handed to the view for sizing.
     */
    private void setupPlayer(MediaPlayer mp) {
        mp.setLooping(true);
        videoView.setVideoRealH(mp.getVideoHeight());
        videoView.setVideoRealW(mp.getVideoWidth());

        new CountDownTimer(20, 20) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Pausing needs the tapped page to be the current one; starting does not check the position.
     */
    private void togglePlay(int position) {
        if (videoView.isPlaying()) {
            if (currentPosition != position) {
                return;
            }
            videoView.pause();
            playIcon.setVisibility(View.VISIBLE);
        } else {
            videoView.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each item by the same user is updated, since one user can appear several times in the feed;
     * the iv_focus payload lets the adapter rebind only part of each row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event) {
        List<VideoResponse> videos = adapter.getItems();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getVideoUserId() == event.getVideoUserId()) {
                videos.get(i).setIsFollow(event.getIsFollow());
                adapter.notifyItemChanged(i, R.id.iv_focus);
            }
        }
        bindVideoPage(currentPosition);
    }

    /**
     * Only the bound item is checked; a comment event for any other video is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        // Ignored when no page is bound (-1) or the list is empty.
        int index = currentPosition;
        if (index < 0 || index >= adapter.getItems().size()) {
            return;
        }
        VideoResponse video = adapter.getItems().get(index);
        Integer videoId = video.getVideoId();
        video.getVideoComment();
        if (videoId == event.getVideoId()) {
            video.setVideoComment(event.getComment());
            adapter.notifyItemChanged(index, R.id.view_controller_comment_count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Playback resumes only when the follow tab is selected.
        if (HomeFragment.currentTab == 0) {
            videoView.start();
            if (playIcon != null) {
                playIcon.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * HomeFragment posts the selected tab index: 0 resumes playback here, and any other tab pauses
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(IntHolder holder) {
        if (holder.getValue() != 0) {
            videoView.pause();
        } else {
            videoView.start();
            if (playIcon != null) {
                playIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopPlayback ends the player's session; on return the page is prepared again only when
        // bindVideoPage and playVideo run.
        videoView.stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the next bind is not skipped as a repeat of the old position.
        currentPosition = -1;
        EventBus.getDefault().unregister(this);
    }
}
