/*
 * Shows a vertically paged video feed in which one shared RatioVideoView is moved into whichever
 * page becomes selected, plays through the proxy cache and loops. Videos arrive ten per page from
 * RecommendViewModel; page and hasMore drive endless scrolling, and a swipe refresh starts again
 * from page 1. A Timer ticks once a second, and its task sends message 1000 to a main-thread
 * Handler that moves the seek bar. EventBus events keep comment counts, follow state and play or
 * pause in step with other screens. Playback only starts on its own while HomeFragment.currentTab
 * is 1.
 */
package com.obvatec.vedioshop.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.obvatec.vedioshop.binding.SwipeListBinding;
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

public class RecommendFragment extends BaseFragment {
    SwipeListBinding binding;
    RecommendViewModel viewModel;
    RatioVideoView player;
    ImageView playIcon;
    VideoListAdapter adapter;
    ViewPagerLayoutManager layoutManager;
    private Timer progressTimer;
    private HttpProxyCacheServer proxyServer;
    /**
     * Index of the page now bound to the player; -1 means none. bindPage skips a page equal to it,
     * and the controller callbacks read it at click time to pick the item.
     */
    private int currentPosition = -1;
    private ImageView coverView;
    private MySeekBar seekBar;
    private TextView currentTimeText;
    private TextView endTimeText;
    private LinearLayout timeLayout;
    private ProgressTask progressTask = null;
    /**
     * The feed page to request next, counted from 1. A failed request for a later page is undone
     * in loadVideos.
     */
    private int page = 1;
    /**
     * Set from the response: true while the loaded page is below the server's last page.
     */
    private boolean hasMore = false;
    /**
     * The Timer runs on its own thread, so ProgressTask only sends message 1000, and the views are
     * touched here on the main thread.
     */
    private Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 1000){
                // The seek bar only advances while playing, so a paused video keeps its position.
                if (player.isPlaying()) {
                    seekBar.setProgress(((float) player.getCurrentPosition()));
                }
            }
        }
    };
    /**
     * Builds the full URL from the CDN prefix and the item's address, preloads the next item's
     * video, and plays through the proxy URL so the cache serves repeat views. The listeners are
     * set again on each call because the single player is reused for every page.
     */
    private void playVideo(int i) {
        String videoUrl = "http://media.cdn.example/" + adapter.getItems().get(i).getVideoAddress();
        // The last item has no successor, so nothing is preloaded for it.
        if(i+1<adapter.getItems().size()){
            String next = "http://media.cdn.example/"+adapter.getItems().get(i+1).getVideoAddress();
            proxyServer.preLoad(next,100);
        }
        String proxyUrl = proxyServer.getProxyUrl(videoUrl);
        player.setVideoPath(proxyUrl);
        // Off the recommend tab the video is loaded but left idle until onResume or an IntHolder
        // event starts it.
        if(HomeFragment.currentTab==1) {
            player.start();
            if(playIcon != null)
                playIcon.setVisibility(View.GONE);
        }
        player.setOnPreparedListener(player -> {
            onVideoPrepared(player);
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the video rewinds to 0 and the seek bar is reset to match.
                seekBar.setVisibility(View.VISIBLE);
                player.seekTo(0);
                seekBar.setProgress((float) 0);
            }
        });

        seekBar.setSeekBarChangeListener(new MySeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch() {
                //hand move
                timeLayout.setVisibility(View.VISIBLE);
                // Converts the dragged position for display, for example 75000 ms gives {1, 15},
                // shown as "01:15/".
                int[] c = toMinutesAndSeconds((int) seekBar.getProgressDefault());
                int[] e = toMinutesAndSeconds((int) player.getDuration());
                currentTimeText.setText(String.format("%02d:%02d", c[0], c[1])+"/");
                endTimeText.setText(String.format("%02d:%02d", e[0], e[1]));
                // Playback pauses while dragging and resumes at the chosen position in onStopTrackingTouch.
                player.pause();
            }

            @Override
            public void onStopTrackingTouch() {
                timeLayout.setVisibility(View.GONE);
                player.seekTo((int) seekBar.getProgressDefault());
                player.start();
            }
        });
    }
    /**
     * A view can have only one parent, so the player is removed from the previous page before
     * being added here; Android's addView throws if the child still has a parent.
     */
    private void attachPlayer(ViewGroup viewGroup) {
        ViewGroup parent = ((ViewGroup)player.getParent());
        if (parent != null) {
            parent.removeView(player);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        player.setLayoutParams(layoutParams);
        // Index 0 places the player under the page's other children, so the cover, play icon and
        // seek bar draw above it.
        viewGroup.addView(player, 0);
    }
    /**
     * Page 1 replaces the list and stops the refresh spinner, and later pages are appended. A
     * failed later page decrements page, so the next scroll to the end asks for the same page
     * again.
     */
    private void loadVideos() {
        viewModel.loadVideoList(page).observe(this.getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> response) {
                if (response.isSuccess()) {
                    // An empty payload only stops the spinner, and page and hasMore stay as they
                    // were.
                    if(response.getData().getData() == null){
                        binding.refreshLayout.setRefreshing(false);
                        return;
                    }
                    PageData<VideoResponse> data = response.getData().getData();
                    // For example, page 2 with a last page of 3 keeps hasMore true, and page 3
                    // sets it false.
                    if (page < data.getLast())
                        hasMore = true;
                    else
                        hasMore = false;
                    if (page == 1){
                        // Reset so that bindPage does not skip position 0 of the new list as
                        // already bound.
                        currentPosition = -1;
                        adapter.replaceItems(data.getData());
                        binding.refreshLayout.setRefreshing(false);
                    }
                    else{
                        adapter.addItems(data.getData());
                    }
                }
                else if (page == 1) {
                    binding.refreshLayout.setRefreshing(false);
                }
                else {
                    page--;
                }
            }
        });
    }
    /**
     * Truncates to whole seconds: 125999 ms gives 125 s, that is {2, 5}.
     */
    private int[] toMinutesAndSeconds(int milliseconds) {
        int totalSeconds = milliseconds / 1000; // 转换为总秒数
        int minutes = totalSeconds / 60;        // 计算分钟数
        int seconds = totalSeconds % 60;        // 计算剩余的秒数

        return new int[]{minutes, seconds};
    }

    /**
     * Turns on looping, passes the real video size to the view for its aspect ratio, sets the seek
     * bar range from 0 to the duration, and restarts the progress ticker.
     */
    private void onVideoPrepared(MediaPlayer player) {
        player.setLooping(true);
        this.player.setVideoRealH(player.getVideoHeight());
        this.player.setVideoRealW(player.getVideoWidth());
        new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {


            }
        }.start();
        seekBar.setMinProgress((float) 0);
        seekBar.setMaxProgress(this.player.getDuration());
        // The previous task and timer are cancelled so that only one ticker runs per video. A
        // cancelled java.util.Timer cannot schedule again, so a new one is created.
        if (progressTimer != null) {
            progressTask.cancel();
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        progressTask = new ProgressTask();
        // The first tick runs immediately, then one follows every 1000 ms.
        progressTimer.schedule(progressTask, 0, 1000);
        seekBar.setVisibility(View.VISIBLE);
    }

    private class ProgressTask extends TimerTask {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(1000);
        }
    }

    /**
     * A tap pauses only when it is on the page that is playing. Resuming is refused while another
     * home tab is shown.
     */
    private void togglePlay(int position) {
        if (player.isPlaying()) {
            if (currentPosition == position) {
                player.pause();
                playIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (HomeFragment.currentTab!=1){
                return;
            }
            player.start();
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each controller callback acts on the item at currentPosition at click time, not on the page
     * the controller was created for. Most callbacks first check that index against the list size.
     */
    private void setupController(ControllerView viewById) {
        viewById.setListener(new ControllerListener() {
            @Override
            public void onLikeClick(View v) {
                //like or collect
                viewModel.reportVideo(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        if (response.isSuccess()) {
                            // findViewByPosition returns null once the page has left the
                            // layout, and then there is nothing to update.
                            View page = layoutManager.findViewByPosition(currentPosition);
                            if (page == null) return;
                            ControllerView controller = page.findViewById(R.id.video_controller);
                            if (response.getData().getCode() == 2024
                                    && adapter.getItems().get(currentPosition).getIsCollect() != null
                                    && adapter.getItems().get(currentPosition).getIsCollect() == 1) {
                                //unlike
                                int l = adapter.getItems().get(currentPosition).getVideoSupport();
                                controller.updateLikeAndCollect(l - 1, 0);
                                return;
                            }
                            //like
                            if(currentPosition<0 || currentPosition >= adapter.getItems().size()){}
                            else {
                                int l = adapter.getItems().get(currentPosition).getVideoSupport();
                                controller.updateLikeAndCollect(l + 1, 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFollowClick() {
                //follow
                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){
                }
                else {
                    Integer ifollow = adapter.getItems().get(currentPosition).getIsFollow();
                    // The controller shows the user as followed before the server answers.
                    // toggleFollow then follows or unfollows depending on the item's isFollow
                    // value.
                    ControllerView controller = layoutManager.findViewByPosition(currentPosition).findViewById(R.id.video_controller);
                    controller.setFollowed(1);
                    viewModel.toggleFollow(ifollow,adapter.getItems().get(currentPosition));
                }
            }

            @Override
            public void onProductClick() {
                //product detail
                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){
                }
                else {
                    Bundle bundle = new Bundle();
                    // ProductInfoActivity reads the product under the key "product_id".
                    bundle.putInt("product_id", adapter.getItems().get(currentPosition).getVideoProductId());
                    startToWithBundle(ProductInfoActivity.class, bundle);
                }
            }

            @Override
            public void onUserClick() {
                //user info
                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", adapter.getItems().get(currentPosition).getVideoUserId());
                    startToWithBundle(UserInfoActivity.class, bundle);
                }
            }

            @Override
            public void onCommentClick() {
                //comment
                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){
                }
                else {
                    // The count shown is refreshed later through the CommentEvent handled in
                    // onCommentChange.
                    CommentDialog dialog = new CommentDialog(adapter.getItems().get(currentPosition).getVideoId());
                    dialog.show(getChildFragmentManager(), "");
                }
            }

            @Override
            public void onShareClick() {
                //share
                viewModel.deleteVideo(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        if (response.isSuccess()) {
                            if(currentPosition<0 || currentPosition >= adapter.getItems().size()){}
                            else {
                                ControllerView controller = layoutManager.findViewByPosition(currentPosition).findViewById(R.id.video_controller);
                                int l = adapter.getItems().get(currentPosition).getVideoForward();
                                controller.setForward(l + 1);
                            }
                        }
                    }
                });
                String videoUrl;
                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){
                    videoUrl = null;
                }
                else {
                    // The raw address is passed without the CDN prefix. It is null when no valid
                    // page is bound.
                    videoUrl = adapter.getItems().get(currentPosition).getVideoAddress();
                }
                ShareDialog dialog = new ShareDialog(videoUrl);
                dialog.show(getChildFragmentManager(), "");
            }
        });
    }

    private void prepareBanner() {
    }

    private void loadBanner(String s) {
        prepareBanner();
    }

    /**
     * Finds the page's child views, wires the controller and like view, then records the position
     * before moving the player in and playing. The page must already be laid out, because a
     * position with no view yet is skipped.
     */
    private void bindPage(int i) {
        if (i == currentPosition) return;
        View view = layoutManager.findViewByPosition(i);
        if (view == null) return;
        ViewGroup rl = view.findViewById(R.id.video_rl_container);
        ImageView cover = view.findViewById(R.id.video_iv_cover);
        LikeView like = (LikeView) rl.findViewById(R.id.video_like_view);
        playIcon = rl.findViewById(R.id.video_iv_play);
        seekBar = (MySeekBar) rl.findViewById(R.id.my_seek_bar);
        currentTimeText = rl.findViewById(R.id.tv_time);
        endTimeText = rl.findViewById(R.id.tv_end_time);
        timeLayout = rl.findViewById(R.id.ll_time);
        setupController(view.findViewById(R.id.video_controller));
        // The play icon starts hidden and is drawn at 0.4 alpha once togglePlay shows it.
        playIcon.setVisibility(View.GONE);
        playIcon.setAlpha(0.4f);

        // Captures this page's index, so togglePlay can tell whether the tap is on the playing
        // page.
        like.setOnPlayPauseListener(() -> togglePlay(i));
        like.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLike() {
                //like
                viewModel.reportVideo(adapter.getItems().get(currentPosition).getVideoId()).observe(getActivity(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        if (response.isSuccess()) {
                            View page = layoutManager.findViewByPosition(currentPosition);
                            if (page == null) return;
                            ControllerView controller = page.findViewById(R.id.video_controller);
                            // For code 2024, only an item whose isCollect is 0 shows a like, with
                            // count plus one, and a null or collected state changes nothing. Any
                            // other success code also shows count plus one.
                            if (response.getData().getCode() == 2024) {
                                if(adapter.getItems().get(currentPosition).getIsCollect()==null){
                                }
                                else if (adapter.getItems().get(currentPosition).getIsCollect() == 0) {
                                    //like
                                    int l = adapter.getItems().get(currentPosition).getVideoSupport();
                                    controller.updateLikeAndCollect(l + 1, 1);
                                }
                            } else {
                                if(currentPosition<0 || currentPosition >= adapter.getItems().size()){}
                                else {
                                    int l = adapter.getItems().get(currentPosition).getVideoSupport();
                                    controller.updateLikeAndCollect(l + 1, 1);
                                }
                            }
                        }
                    }
                });
            }
        });
        currentPosition = i;
        attachPlayer(rl);
        playVideo(currentPosition);
    }
    /**
     * A pull resets to page 1, and loadVideos stops the spinner whether the request succeeds or
     * fails.
     */
    private void setupRefresh(){
        binding.refreshLayout.setColorSchemeResources(R.color.color_link);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadVideos();
            }
        });
    }
    /**
     * Each selected page is bound to the player. When the listener reports its flag b as true, the
     * next page is fetched if hasMore, or a toast is shown otherwise.
     */
    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i, boolean b) {
                bindPage(i);
                if (b && (hasMore)){
                    page ++;
                    loadVideos();
                }
                if (b && (!hasMore)){
                    showToast("没有更多了");
                }
            }

            @Override
            public void onInitComplete(int i) {
                // Binds the first visible page so its video plays without a swipe.
                bindPage(i);
            }

            @Override
            public void onPageRelease(boolean upping, int i) {
                // Only the released page that is still current shows the cover again.
                if (coverView != null) {
                    if (currentPosition == i) {
                        coverView.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    /**
     * Updates the current item's comment count only when the event's video id matches it. The
     * payload id lets the adapter refresh just the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        VideoResponse curr = adapter.getItems().get(currentPosition);
        Integer id = curr.getVideoId();
        curr.getVideoComment();
        if (id == event.getVideoId()) {
            curr.setVideoComment(event.getComment());
            adapter.notifyItemChanged(currentPosition, R.id.view_controller_comment_count);
        }

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model gets its lifecycle owner before any request, because toggleFollow
        // observes on it. The player and proxy server exist before setupPager and loadVideos,
        // since bindPage attaches the player and plays through the proxy.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        EventBus.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(RecommendViewModel.class);
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new VideoListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        player = new RatioVideoView(getActivity());
        player.start();
        proxyServer = BaseApplication.getProxyCacheServer(getActivity().getApplicationContext());
        setupPager();
        setupRefresh();
        page = 1;
        loadVideos();
        loadBanner("0000000353");
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentPosition = -1;
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressHandler.removeMessages(1000);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event){
        // Every item by the same author is updated, because one user can appear in several videos.
        // The iv_focus payload limits the rebind to the follow icon.
        List<VideoResponse> list = adapter.getItems();
        for(int i = 0; i < list.size();i++){
            if(list.get(i).getVideoUserId() == event.getVideoUserId()){
                list.get(i).setIsFollow(event.getIsFollow());
                adapter.notifyItemChanged(i,R.id.iv_focus);
            }
        }
        bindPage(currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the fragment leaves the foreground.
        player.pause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Playback resumes only when the recommend tab is the one on screen.
        if(HomeFragment.currentTab == 1){
            player.start();
            if(playIcon != null)
                playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopPlayback stops the video when the fragment is no longer visible.
        player.stopPlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(IntHolder event){
        // Any value other than 1 pauses, and 1 starts playback and hides the play icon.
        if(event.getValue()!=1){
            player.pause();
        }
        else {
            player.start();
            if (playIcon != null)
                playIcon.setVisibility(View.GONE);
        }
    }
}
