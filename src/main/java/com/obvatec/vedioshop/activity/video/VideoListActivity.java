/*
 * Plays a vertically paged list of videos one at a time, moving a single shared video view into
 * whichever item the pager selects. The pager's callbacks call setupItem, which rebinds the item's
 * views, records playingPosition and then calls attachPlayer and loadVideo; onVideoPrepared then
 * starts a timer whose task posts to progressHandler to move the seek bar. playingPosition is the
 * shared index that the controller, like and event handlers all read, while loadVideos pages in
 * more items using page and hasMore. Follow and comment changes made elsewhere arrive through
 * EventBus between the registration in initViews and the unregistration in onDestroy.
 */
package com.obvatec.vedioshop.activity.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.danikula.videocache.HttpProxyCacheServer;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.adapter.VideoListAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.BaseApplication;
import com.obvatec.vedioshop.binding.VideoPageBinding;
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
import com.obvatec.vedioshop.view.MySeekBar;
import com.obvatec.vedioshop.view.RatioVideoView;
import com.obvatec.vedioshop.view.ShareDialog;
import com.obvatec.vedioshop.view.viewpagerlayoutmanager.OnPageChangeListener;
import com.obvatec.vedioshop.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends BaseActivity {
    VideoPageBinding binding;
    VideoFollowViewModel viewModel;
    VideoListAdapter adapter;
    ViewPagerLayoutManager layoutManager;
    RatioVideoView videoView;
    private Timer progressTimer;

    ImageView playIcon;
    /**
     * Index of the item that holds the video view; -1 means none, and setupItem skips any position
     * equal to it.
     */
    private int playingPosition = -1;
    /**
     * Last page requested by loadVideos; set from the launching extras, reset to 1 on refresh and
     * raised when the pager reaches the bottom.
     */
    private int page = 1;

    private MySeekBar seekBar;
    private TextView timeText, endTimeText;
    List<VideoResponse> videoList;
    int currentItem;
    Integer targetId;
    private LinearLayout timeLayout;
    /**
     * True while the last loaded page is below the server's last page, which lets reaching the
     * bottom request another page.
     */
    private boolean hasMore = false;
    private ProgressTask progressTask = null;
    private HttpProxyCacheServer proxyCacheServer;
    private ImageView coverView;
    /**
     * Created on the main thread by field initialisation, so messages sent from the timer thread
     * are handled on the main thread, where views can be touched. Only message 1000 moves the seek
     * bar, and only while playing, so a paused video keeps its bar still.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000 && videoView.isPlaying()) {
                Log.e("播放进度", (float) videoView.getCurrentPosition() + "***" +
                        videoView.getDuration() + "***" + seekBar.getMaxProgress());
                // The seek bar's range is set to the duration in milliseconds in onVideoPrepared,
                // so the current position in milliseconds maps straight onto it.
                seekBar.setProgress(videoView.getCurrentPosition());
            }
        }

    };

    /**
     * Streams the item at position through the proxy cache, starts it at once, and wires the
     * current item's seek bar so that dragging pauses and releasing seeks and resumes. Must run
     * after setupItem has set seekBar, timeText, endTimeText and timeLayout for this item, since
     * the listeners read those fields.
     */
    private void loadVideo(final int position) {
        String url = "http://image.video-host.example/" + adapter.getItems().get(position).getVideoAddress();
        // The following item's address is handed to the cache ahead of time only when such an item
        // exists; on the last item this step is skipped.
        if (position + 1 < adapter.getItems().size()) {
            String nextUrl = "http://image.video-host.example/" + adapter.getItems().get(position + 1).getVideoAddress();
            proxyCacheServer.preLoad(nextUrl, 100);
        }
        // The view plays the proxy's URL rather than the remote one, so the bytes pass through the
        // cache.
        String proxyUrl = proxyCacheServer.getProxyUrl(url);
        videoView.setVideoPath(proxyUrl);
        videoView.start();
        if (playIcon != null) playIcon.setVisibility(View.GONE);
        videoView.setOnPreparedListener(mp -> VideoListActivity.this.onVideoPrepared(mp));
        videoView.setOnCompletionListener(mp -> {
            seekBar.setVisibility(View.VISIBLE);
            videoView.seekTo(0);
            seekBar.setProgress(0);
        });
        seekBar.setSeekBarChangeListener(new MySeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch() {
                timeLayout.setVisibility(View.VISIBLE);
                // Shows the dragged position over the total as mm:ss; for example, 65000 ms over
                // 125430 ms gives "01:05/" and "02:05".
                int[] current = toMinutesSeconds((int) seekBar.getProgressDefault());
                int[] total = toMinutesSeconds(videoView.getDuration());
                timeText.setText(String.format("%02d:%02d", current[0], current[1]) + "/");
                endTimeText.setText(String.format("%02d:%02d", total[0], total[1]));
                // Paused while dragging so the timer's updates, which only run while playing,
                // don't move the bar under the finger.
                videoView.pause();
            }

            @Override
            public void onStopTrackingTouch() {
                Log.e("播放进度滑动", (int) seekBar.getProgressDefault() + "***" + videoView.getDuration());
                timeLayout.setVisibility(View.GONE);
                // The bar's progress is in milliseconds, the same unit that seekTo takes.
                videoView.seekTo((int) seekBar.getProgressDefault());
                videoView.start();
            }
        });

    }


    /**
     * Moves the single shared video view into the given container, centred, at child index 0 so
     * the item's own overlays drawn after it stay on top.
     */
    private void attachPlayer(ViewGroup container) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        // A view may have only one parent; without removing it from the previous item's container
        // first, addView would throw.
        if (parent != null) {
            parent.removeView(videoView);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
        container.addView(videoView, 0);
    }

    /**
     * Requests the page held in page for targetId, then either replaces the list (page 1) or
     * appends to it.
     */
    private void loadVideos() {
        viewModel.loadVideos(targetId, page).observe(this, videoListResponseResource -> {
            if (videoListResponseResource.isSuccess()) {
                // A success with no page data just ends the refresh spinner and leaves hasMore as
                // it was.
                if (videoListResponseResource.getData().getData() == null) {
                    binding.mRefresh.setRefreshing(false);
                    return;
                }
                PageData<VideoResponse> data = videoListResponseResource.getData().getData();
                // For example, page 2 with last 3 leaves more to load, while page 3 with last 3
                // does not.
                if (page < data.getLast()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                if (page == 1) { //首次刷新
                    // Reset so that setupItem doesn't skip position 0 after the list is replaced,
                    // since it returns early when position equals playingPosition.
                    playingPosition = -1;
                    adapter.replaceItems(data.getData());
                    binding.mRefresh.setRefreshing(false);
                } else {
                    adapter.addItems(data.getData());
                }
            } else if (page == 1) {
                binding.mRefresh.setRefreshing(false);
            } else {
                // A failed later page steps page back, so the same page is requested again the
                // next time the bottom is reached.
                page--;
            }
        });
    }

    /**
     * Integer division drops the remainder; for example, 125430 ms gives 125 s and returns {2, 5}.
     */
    private int[] toMinutesSeconds(int milliseconds) {
        int seconds = milliseconds / 1000;
        return new int[]{seconds / 60, seconds % 60};
    }

    /**
     * Runs when the media is ready: it loops the media, passes its pixel height and width to the
     * view, sizes the seek bar to the duration and restarts the progress timer.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        videoView.setVideoRealH(mp.getVideoHeight());
        videoView.setVideoRealW(mp.getVideoWidth());

        new CountDownTimer(200, 200) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
            }
        }.start();

        seekBar.setMinProgress(0.0f);
        seekBar.setMaxProgress(videoView.getDuration());
        // A cancelled Timer can't schedule again, so any earlier timer and task are cancelled and
        // dropped before a new timer is made; this keeps a single task ticking after each prepare.
        if (progressTimer != null) {
            progressTask.cancel();
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimer == null) {
            progressTimer = new Timer();
        }

        progressTask = new ProgressTask();
        // Fires at once and then every 200 ms, with each run posting message 1000 to
        // progressHandler.
        progressTimer.schedule(progressTask, 0, 200);
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Pausing only happens when the tapped item is the one playing, while starting happens
     * regardless; playIcon is the icon of the item set up last.
     */
    private void togglePlayPause(int position) {
        if (videoView.isPlaying()) {
            if (playingPosition != position) return ;
            videoView.pause();

            playIcon.setVisibility(View.VISIBLE);
        } else {
            videoView.start();

            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Every callback acts on playingPosition, not on the item the controller belongs to, and
     * guards it against -1 or a list that has shrunk.
     */
    private void bindControllerListener(ControllerView controllerView) {
        controllerView.setListener(new ControllerListener() {
            @Override
            public void onFollowClick() {
                // The item is read only after the range check below, so nothing is read when
                // playingPosition is -1.

                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    Integer isFollow = adapter.getItems().get(playingPosition).getIsFollow();
                    View itemView = layoutManager.findViewByPosition(playingPosition);
                    ControllerView view1 = itemView.findViewById(R.id.video_controller);
                    // The follow state is shown as followed straight away, and the item's previous
                    // isFollow value is passed to the view model along with the item.
                    view1.setFollowed(1);
                    viewModel.onFollowClick(isFollow, adapter.getItems().get(playingPosition));
                }
            }

            @Override
            public void onCommentClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    CommentDialog commentDialog = new CommentDialog(adapter.getItems().get(playingPosition).getVideoId());
                    commentDialog.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onShareClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    // On success the displayed share count becomes the item's stored count plus
                    // one; the stored value itself is left unchanged.
                    viewModel.loadVideoDetail(adapter.getItems().get(playingPosition).getVideoId()).observe(VideoListActivity.this, new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> apiResponseResource) {
                            if (apiResponseResource.isSuccess() &&
                                    playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                                View itemView = layoutManager.findViewByPosition(playingPosition);
                                ControllerView view1 = itemView.findViewById(R.id.video_controller);
                                int forward = adapter.getItems().get(playingPosition).getVideoForward();
                                view1.setForward(forward + 1);
                            }
                        }
                    });
                }

                // The share dialog opens even without a valid item, in which case it gets a null
                // address.
                String shareUrl = null;
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    shareUrl = adapter.getItems().get(playingPosition).getVideoAddress();
                }

                //新建弹窗

                new ShareDialog(shareUrl).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onProductClick() {
                if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                    Bundle bundle = new Bundle();
                    // Opens the product page with the item's product id stored under product_id.
                    bundle.putInt("product_id", adapter.getItems().get(playingPosition).getVideoProductId());
                    startToWithBundle(ProductInfoActivity.class, bundle);
                }
            }

            @Override
            public void onUserClick() {}

            @Override
            public void onLikeClick(View view) {
                if (playingPosition < 0 || playingPosition >= adapter.getItems().size()) return;
                // Once the status request succeeds, refreshes the displayed like count from the
                // item's stored support count.
                viewModel.loadUserVideoStatus(adapter.getItems().get(playingPosition).getVideoId()).observe(VideoListActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isSuccess()) {
                            View itemView = layoutManager.findViewByPosition(playingPosition);
                            if (itemView == null) return;
                            ControllerView controllerView = itemView.findViewById(R.id.video_controller);
                            // With response code 2024 and the item's collect flag at 1, the count
                            // shown is support minus one with flag 0; in every other successful
                            // case it is support plus one with flag 1. For example, support 10
                            // gives 9 or 11.
                            if (apiResponseResource.getData().getCode() == 2024 &&
                                    adapter.getItems().get(playingPosition).getIsCollect() != null &&
                                    adapter.getItems().get(playingPosition).getIsCollect() == 1) { //已收藏
                                controllerView.updateLikeAndCollect(adapter.getItems().get(playingPosition).getVideoSupport() - 1, 0);

                                //取消收藏
                            } else if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                                //收藏
                                controllerView.updateLikeAndCollect(adapter.getItems().get(playingPosition).getVideoSupport() + 1, 1);
                            }
                        }
                    }
                });
            }

        });
    }

    /**
     * Makes position the playing item: it rebinds the per-item view fields, hooks up the item's
     * controller and like view, then moves the shared video view in and starts loading. Returns
     * without change when position is already playing or its view isn't laid out yet.
     */
    private void setupItem(final int position) {
        if (position == playingPosition) return;

        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) return;

        ViewGroup container = itemView.findViewById(R.id.video_rl_container);
        LikeView likeView = container.findViewById(R.id.video_like_view);


        // These fields are overwritten for each new item, so the seek bar listener,
        // progressHandler and togglePlayPause always work on the current item's views.
        playIcon = container.findViewById(R.id.video_iv_play);

        seekBar = container.findViewById(R.id.my_seek_bar);
        timeText = container.findViewById(R.id.tv_time);
        endTimeText = container.findViewById(R.id.tv_end_time);
        timeLayout = container.findViewById(R.id.ll_time);
        ControllerView controllerView = itemView.findViewById(R.id.video_controller);
        bindControllerListener(controllerView);

        playIcon.setAlpha(0.4f);
        // The position is captured here so that togglePlayPause can tell whether this item is
        // still the one playing.
        likeView.setOnPlayPauseListener(() -> VideoListActivity.this.togglePlayPause(position));
        likeView.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLike() {
                viewModel.loadUserVideoStatus(adapter.getItems().get(playingPosition).getVideoId()).observe(VideoListActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                        if (apiResponseResource.isSuccess()) {
                            View itemView = layoutManager.findViewByPosition(playingPosition);
                            if (itemView == null) return;
                            ControllerView controllerView = itemView.findViewById(R.id.video_controller);
                            // Unlike the controller's like button, a 2024 response only raises the
                            // shown count (support plus one, flag 1) when the collect flag is 0,
                            // and changes nothing otherwise.
                            if (apiResponseResource.getData().getCode() == 2024) { //已收藏
                                if (adapter.getItems().get(playingPosition).getIsCollect() != null && adapter.getItems().get(playingPosition).getIsCollect() == 0) {
                                    controllerView.updateLikeAndCollect(adapter.getItems().get(playingPosition).getVideoSupport() + 1, 1);
                                }
                            } else if (playingPosition >= 0 && playingPosition < adapter.getItems().size()) {
                                controllerView.updateLikeAndCollect(adapter.getItems().get(playingPosition).getVideoSupport() + 1, 1);
                            }
                        }
                    }
                });
            }
        });
        // Set before attachPlayer and loadVideo, so the controller and like callbacks and
        // onPageRelease already see the new item.
        playingPosition = position;

        attachPlayer(container);

        loadVideo(playingPosition);
    }


    private void initRefresh() {
        binding.mRefresh.setColorSchemeResources(
                R.color.color_link
        );
        binding.mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always starts again from the first page, which replaces the
                // list.
                page = 1;
                loadVideos();
            }
        });

    }

    private void initPager() {
        layoutManager = new ViewPagerLayoutManager(this);
        binding.mList.setLayoutManager(layoutManager);

        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                setupItem(position);
                // Reaching the last loaded item asks for the next page only while hasMore is true;
                // otherwise a toast says there is nothing more.
                if (isBottom && hasMore) {
                    page++;
                    loadVideos();
                }
                if (isBottom && !hasMore) {
                    showToast("没有更多了");
                }
            }

            @Override
            public void onInitComplete(int position) {
                // The first page laid out is set up the same way as a selected one.
                setupItem(position);

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (coverView != null && playingPosition == position) {
                    coverView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        // Registered before the extras check, so the unregister in onDestroy still has a matching
        // registration when the activity finishes at once.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // The caller passes the list it already loaded, its page number, the item to open at and
        // the target id; getInt gives 0 for a missing key.
        videoList = bundle.getParcelableArrayList("videos");
        page = bundle.getInt("current");
        currentItem = bundle.getInt("currentItem");
        targetId = bundle.getInt("targetId");
        binding = (VideoPageBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        viewModel = ViewModelProviders.of(this).get(VideoFollowViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new VideoListAdapter(this);
        binding.mList.setAdapter(adapter);

        // A single video view is created for the whole activity and moved between items by
        // attachPlayer.
        videoView = new RatioVideoView(this);
        proxyCacheServer = BaseApplication.getProxyCacheServer(getApplicationContext());
        initPager();
        initRefresh();
        adapter.replaceItems(videoList);
        // Opening at currentItem starts on the video the caller selected rather than on the first
        // one.
        binding.mList.scrollToPosition(currentItem);
    }


    /**
     * Runs on the timer's background thread and only posts a message, leaving the view work to
     * progressHandler.
     */
    private class ProgressTask extends TimerTask {

        @Override
        public void run() {

            progressHandler.sendEmptyMessage(1000);
        }

    }

    /**
     * When the event's video id matches, copies the new comment count onto the playing item and
     * rebinds just that item, with the comment count id as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        VideoResponse videoResponse = adapter.getItems().get(playingPosition);
        Integer videoId = videoResponse.getVideoId();
        videoResponse.getVideoComment();
        if (videoId == event.getVideoId()) {
            videoResponse.setVideoComment(event.getComment());
            adapter.notifyItemChanged(playingPosition , R.id.view_controller_comment_count);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and any queued progress message are cleared so that progressHandler doesn't
        // touch the seek bar after the activity is gone.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressHandler.removeMessages(1000);
        playingPosition = -1;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sets the follow flag on every loaded item by the same user, not just the playing one, and
     * notifies each of them with the focus id as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event) {
        List<VideoResponse> videoList = adapter.getItems();
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getVideoUserId() == event.getVideoUserId()) {
                videoList.get(i).setIsFollow(event.getIsFollow());
                adapter.notifyItemChanged(i, R.id.iv_focus);
            }
        }
        setupItem(playingPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        videoView.start();
        if (playIcon != null) playIcon.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.stopPlayback();
    }
}
