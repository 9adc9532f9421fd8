/*
 * Shows a vertically paged feed of short videos for a city, fetched page by page through the view
 * model and played by one shared video view that is moved into whichever page is selected. On
 * creation it registers for bus events, loads page one for the default city, then asks for
 * location and storage permissions; a successful location fix replaces the city and reloads from
 * page one. Page callbacks from the layout manager call bindPage, which rewires that page's
 * controls, reattaches the player and calls loadVideo. A timer posts to a handler every second to
 * move the seek bar, and playingPosition is the shared index that the click handlers and bus
 * subscribers read, with -1 meaning no page is bound.
 */
package com.obvatec.vedioshop.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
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
import androidx.lifecycle.ViewModelProviders;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.activity.user.UserInfoActivity;
import com.obvatec.vedioshop.adapter.VideoListAdapter;
import com.obvatec.vedioshop.base.BaseApplication;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.binding.ActivityCurrentLocationBinding;
import com.obvatec.vedioshop.holder.IntHolder;
import com.obvatec.vedioshop.model.CommentEvent;
import com.obvatec.vedioshop.model.FocusChangeEvent;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.VideoResponse;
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

public class VideoFeedFragment extends BaseFragment {
    ActivityCurrentLocationBinding binding;
    LocalVideoViewModel viewModel;
    VideoListAdapter videoAdapter;
    ViewPagerLayoutManager layoutManager;


    /**
     * Index of the bound page, or -1 when none is bound. bindPage returns early when asked for
     * this same index, so loadPage resets it to -1 on a fresh first page; otherwise page 0 of the
     * new list would match the old 0 and never be rebound.
     */
    int playingPosition = -1;
    /**
     * One-based page number of the last request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageNumber = 1;
    /**
     * Set by loadPage from the page data; the pager only asks for another page at the bottom while
     * this is true.
     */
    private boolean hasMoreData = false;
    /**
     * Keyword sent with every page request and passed to the adapter. It keeps its initial value
     * until a location fix succeeds.
     */
    String cityName = "南京市";
    /**
     * Requested together in onCreateView; location starts only if every one of them is granted.
     */
    protected String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * 定位客户端
     */
    public AMapLocationClient locationClient = null;
    /**
     * On a fix with error code 0 the city becomes the keyword and paging restarts at page one. Any
     * other code logs and offers the location settings dialog. The option asks for repeated fixes
     * every 2000 ms, so the stop call at the end keeps this to one fix per start.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    String province = aMapLocation.getProvince();//获取省份
                    String city = aMapLocation.getCity();//获取城市
                    String district = aMapLocation.getDistrict();//获取区县
                    String address = aMapLocation.getAoiName();//地址
                    cityName = city;
                    if (videoAdapter!=null){
                        videoAdapter.setKeyword(cityName);
                    }
                    pageNumber = 1;
                    loadPage();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // 定位失败
                    showLocationSettingsDialog();
                }
            }
            // Runs on success, failure and a null location alike.
            locationClient.stopLocation();
        }
    };

    /**
     * Prefixes the item's address with the CDN host, hands it to the proxy cache and sets the
     * proxy URL on the shared player. Listeners are set again on each call because the same player
     * and the per-page seek bar fields change with each bound page.
     */
    private void loadVideo(int position) {
        VideoResponse video = videoAdapter.getItems().get(position);
        String videoUrl = "http://image.cdn.example/" + video.getVideoAddress();
        // Only when a next item exists, so the last item passes nothing to preLoad.
        if (position+1 < videoAdapter.getItems().size()){
            String nextUrl="http://image.cdn.example/" + videoAdapter.getItems().get(position+1).getVideoAddress();
            proxyServer.preLoad(nextUrl, 100);
        }
        String proxyUrl = proxyServer.getProxyUrl(videoUrl);
        videoPlayer.setVideoPath(proxyUrl);
        // Starts at once only while HomeFragment.currentTab is 2; otherwise onPlayerPrepared
        // decides whether to start.
        if (HomeFragment.currentTab == 2){
            videoPlayer.start();
            if (playButton!=null){
                playButton.setVisibility(View.GONE);
            }
        }
        videoPlayer.setOnPreparedListener(this::onPlayerPrepared);
        // Rewinds both the player and the seek bar to zero when playback ends.
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                seekBar.setVisibility(View.VISIBLE);
                videoPlayer.seekTo(0);
                seekBar.setProgress(0);
            }
        });
        seekBar.setSeekBarChangeListener(new MySeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch() {
                //开始拖动进度条时显示时间并暂停播放
                timeLayout.setVisibility(View.VISIBLE);
                // Both values are milliseconds. For example, 75000 and 150000 become {1,15} and
                // {2,30}, so the two texts read 01:15/ and 02:30.
                int[] progressArray = toMinutesSeconds((int) seekBar.getProgressDefault());
                int[] durationArray = toMinutesSeconds(videoPlayer.getDuration());
                timeText.setText(String.format("%02d:%02d", progressArray[0], progressArray[1]) + "/");
                endTimeText.setText(String.format("%02d:%02d", durationArray[0], durationArray[1]));
                videoPlayer.pause();

            }

            @Override
            public void onStopTrackingTouch() {
                //停止拖动进度条时跳转并继续播放
                timeLayout.setVisibility(View.GONE);
                // The seek bar's value is a millisecond position because onPlayerPrepared sets its
                // maximum to the duration.
                videoPlayer.seekTo((int) seekBar.getProgressDefault());
                videoPlayer.start();
            }
        });
    }

    /**
     * Destroys the client and clears the field, so a second call does nothing.
     */
    private void releaseLocation(){
        if(null != locationClient){
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = null;
    }


    /**
     * Created once in onCreateView and reparented into each selected page by attachPlayer.
     */
    RatioVideoView videoPlayer;
    private ImageView coverView;
    /**
     * Points at the play icon of the bound page. It is reassigned in bindPage and stays null until
     * the first bind, hence the null checks before use.
     */
    ImageView playButton;

    private TextView timeText;
    private TextView endTimeText;

    private LinearLayout timeLayout;

    /**
     * Like the time views, this is looked up anew in bindPage from the bound page's container.
     */
    private MySeekBar seekBar;

    /**
     * Recreated on each prepare; onDestroy cancels it.
     */
    private Timer progressTimer;
    private HttpProxyCacheServer proxyServer;

    /**
     * A view can have only one parent, so addView would throw if the player were not first removed
     * from the previous page.
     */
    private void attachPlayer(ViewGroup containerView) {
        ViewGroup oldParent = (ViewGroup) videoPlayer.getParent();
        if (oldParent != null) {
            oldParent.removeView(videoPlayer);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoPlayer.setLayoutParams(lp);
        // Index 0 places the player first among the container's children, so the page's other
        // views draw above it.
        containerView.addView(videoPlayer, 0);
    }

    /**
     * Captures the city at request time for the check in the callback. Page one replaces the list
     * and stops the refresh spinner, and later pages are appended. For example, with getLast 3,
     * page 2 leaves hasMoreData true and page 3 sets it false. A failed load-more lowers
     * pageNumber, so the next time the bottom is reached the same page is asked for again.
     */
    private void loadPage() {
        String city = cityName;
        viewModel.loadVideoPage(city, pageNumber).observe(this, res -> {
            // An answer for a city left since (a location fix came meanwhile) is dropped.
            if (res.isSuccess() && city.equals(cityName)) {
                // An empty payload only stops the spinner; hasMoreData and the list are left as
                // they were.
                if (res.getData().getData() == null){
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                PageData<VideoResponse> data = res.getData().getData();
                if (pageNumber < data.getLast()) {
                    hasMoreData = true;
                } else {
                    hasMoreData = false;
                }
                if (pageNumber == 1) {
                    playingPosition = -1;
                    videoAdapter.replaceItems(data.getData());
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    videoAdapter.addItems(data.getData());
                }
            } else if (res.isError() && city.equals(cityName)) {
                if (pageNumber == 1) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    pageNumber--;
                }
            }
        });
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption buildLocationOption() {
        // Asks for repeated fixes every 2000 ms with address lookup, which getCity in the listener
        // needs, and a 30 s HTTP timeout.
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为 AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000l);
        option.setInterval(2000l);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // A static setter, so it applies class-wide rather than to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }


    /**
     * Splits milliseconds into whole minutes and seconds, truncating. For example, 125999 gives
     * 125 s and then {2,5}. Minutes are not capped at 60.
     */
    private int[] toMinutesSeconds(int time) {
        int second = time / 1000;
        int minutes = second / 60;
        int seconds = second % 60;
        return new int[]{minutes, seconds};
    }


    /**
     * Called only after every permission is granted. The client is built from the application
     * context, and the client and its listener are set before the option and the start.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //给定位客户端对象设置定位参数
        AMapLocationClientOption option = buildLocationOption();
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
    }


    /**
     * Makes the clip loop, hands its real size to the ratio view and starts playback if either tab
     * check passes. It then sets the seek bar range to 0 through the duration in milliseconds and
     * replaces any running progress timer.
     */
    private void onPlayerPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        videoPlayer.setVideoRealH(mp.getVideoHeight());
        videoPlayer.setVideoRealW(mp.getVideoWidth());
        new CountDownTimer(200L, 200L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
            }
        }.start();
        if (HomeFragment.currentTab == 2 || MainActivity.currentTab ==1){
            if (!videoPlayer.isPlaying()) {
                videoPlayer.start();
            }
        }
        seekBar.setMinProgress(0f);
        seekBar.setMaxProgress(videoPlayer.getDuration());
        // Cancels both the old task and the old timer, so only one progress task ticks after a new
        // video is prepared.
        if (progressTimer != null) {
            progressTask.cancel();
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        progressTask = new PlayProgressTask();
        // First run is immediate, then once every 1000 ms on the timer's own thread.
        progressTimer.schedule(progressTask, 0, 1000);

        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses only when the tapped page is the bound one, so a tap from a page that is not bound
     * leaves playback running. Starting is refused while MainActivity.currentTab is 0 and
     * HomeFragment.currentTab is not 2.
     */
    private void togglePlay(int position) {
        if (videoPlayer.isPlaying()) {
            if (playingPosition != position) return;
            videoPlayer.pause();
            playButton.setVisibility(View.VISIBLE);
        } else {
            if (MainActivity.currentTab == 0 && HomeFragment.currentTab !=2){
                return;
            }
            videoPlayer.start();
            playButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each handler reads playingPosition at click time, not the position of the page that owns
     * this controller. The listener is replaced on every bindPage.
     */
    private void setControllerListener(ControllerView controllerView) {

        controllerView.setListener(new ControllerListener() {
            @Override
            public void onFollowClick() {
                // The range check comes first, so a playingPosition of -1 returns before the
                // item is read.
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                Integer state = videoAdapter.getItems().get(playingPosition).getIsFollow();
                // The controller is marked followed right away, before the request result, and the
                // old follow state is passed to toggleFollow.
                ControllerView controllerView = layoutManager.findViewByPosition(playingPosition).findViewById(R.id.video_controller);
                controllerView.setFollowed(1);
                viewModel.toggleFollow(state, videoAdapter.getItems().get(playingPosition));
            }

            @Override
            public void onCommentClick() {
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                new CommentDialog(videoAdapter.getItems().get(playingPosition).getVideoId())
                        .show(getChildFragmentManager(), "");
            }

            @Override
            public void onShareClick() {
                // The list is indexed only after a range check. The guarded block only bumps the
                // displayed forward count by one after the request succeeds.
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                // The callback checks the index again because the user may have paged, or the list
                // may have been replaced, by the time the answer arrives.
                viewModel.fetchUserDetail(videoAdapter.getItems().get(playingPosition).getVideoId()).observe(getActivity(), res ->{
                    if (res.isSuccess()){
                        if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                        ControllerView controllerView = layoutManager.findViewByPosition(playingPosition).findViewById(R.id.video_controller);
                        controllerView.setForward(videoAdapter.getItems().get(playingPosition).getVideoForward()+1);
                    }
                });
                String videoAddress = null;
                if (playingPosition>=0&&playingPosition<videoAdapter.getItems().size()){
                    videoAddress = videoAdapter.getItems().get(playingPosition).getVideoAddress();
                }
                // The share dialog opens at once without waiting for the request above.
                new ShareDialog(videoAddress).show(getChildFragmentManager(),"");
            }

            @Override
            public void onProductClick() {
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                Bundle bundle = new Bundle();
                // The product activity receives the id under the key product_id.
                bundle.putInt("product_id", videoAdapter.getItems().get(playingPosition).getVideoProductId());
                startToWithBundle(ProductInfoActivity.class, bundle);
            }

            @Override
            public void onUserClick() {
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                Bundle bundle = new Bundle();
                // The user activity receives the video's user id under the key id.
                bundle.putInt("id", videoAdapter.getItems().get(playingPosition).getVideoUserId());
                startToWithBundle(UserInfoActivity.class, bundle);
            }

            @Override
            public void onLikeClick(View view) {
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                viewModel.checkFollowState(videoAdapter.getItems().get(playingPosition).getVideoId()).observe(getActivity(),res->{
                    if (res.isSuccess()){
                        if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                        ControllerView controllerView = layoutManager.findViewByPosition(playingPosition).findViewById(R.id.video_controller);
                        // Code 2024 with isCollect already 1 is treated as an unlike, so the count
                        // drops by one and the state is set to 0. Any other success is treated as
                        // a like.
                        if (res.getData().getCode() == 2024
                                && videoAdapter.getItems().get(playingPosition).getIsCollect() !=null&&videoAdapter.getItems().get(playingPosition).getIsCollect() == 1){
                            controllerView.updateLikeAndCollect(videoAdapter.getItems().get(playingPosition).getVideoSupport() -1, 0);
                            return;
                        }
                        if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                        controllerView.updateLikeAndCollect(videoAdapter.getItems().get(playingPosition).getVideoSupport() + 1
                                , 1);
                    }
                });
            }
        });
    }

    /**
     * Does nothing for the bound index or for a page that is not laid out yet. Otherwise it points
     * the shared widget fields at this page's views, wires its controls, and sets playingPosition
     * before the player is attached and the video loaded, since loadVideo reads it.
     */
    private void bindPage(int position) {
        if (position == playingPosition) return;
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) return;
        ViewGroup containerView = itemView.findViewById(R.id.video_rl_container);
        ImageView coverImage = itemView.findViewById(R.id.video_iv_cover);
        LikeView likeView = (LikeView) containerView.findViewById(R.id.video_like_view);
        playButton = containerView.findViewById(R.id.video_iv_play);

        seekBar = (MySeekBar) containerView.findViewById(R.id.my_seek_bar);
        timeText = containerView.findViewById(R.id.tv_time);
        endTimeText = containerView.findViewById(R.id.tv_end_time);
        timeLayout = containerView.findViewById(R.id.ll_time);

        ControllerView controllerView = itemView.findViewById(R.id.video_controller);
        setControllerListener(controllerView);

        playButton.setAlpha(0.4f);

        // The lambda captures this page's position so togglePlay can compare it with the bound
        // one.
        likeView.setOnPlayPauseListener(() -> {
            togglePlay(position);
        });
        likeView.setOnLikeListener(new LikeView.OnLikeListener() {
            @Override
            public void onLike() {
                if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                viewModel.checkFollowState(videoAdapter.getItems().get(playingPosition).getVideoId()).observe(getActivity(),res->{
                    if (res.isSuccess()){
                        if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                        ControllerView controllerView = layoutManager.findViewByPosition(playingPosition).findViewById(R.id.video_controller);
                        // With code 2024 the count goes up by one only when isCollect is 0. Any
                        // other success code goes up by one, and this path never lowers the count.
                        if (res.getData().getCode() == 2024){
                            if (videoAdapter.getItems().get(playingPosition).getIsCollect() !=null&&videoAdapter.getItems().get(playingPosition).getIsCollect() == 0){
                                controllerView.updateLikeAndCollect(videoAdapter.getItems().get(playingPosition).getVideoSupport() +1, 1);
                            }
                        }else {
                            if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
                            controllerView.updateLikeAndCollect(videoAdapter.getItems().get(playingPosition).getVideoSupport() +1, 1);
                        }
                    }
                });
            }
        });

        playingPosition = position;
        attachPlayer(containerView);
        loadVideo(playingPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player; onResume restarts it only on the matching home tab.
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts only when HomeFragment.currentTab is 2, so resuming on another tab keeps the
        // video paused.
        if (HomeFragment.currentTab == 2){
            videoPlayer.start();
            if (playButton!=null){
                playButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A pull to refresh restarts paging from page one, which replaces the list.
     */
    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.color_link);
        binding.refreshLayout.setOnRefreshListener(() -> {
            pageNumber = 1;
            loadPage();
        });
    }

    /**
     * Page selection binds the page and, at the bottom, either asks for the next page or shows a
     * toast. onInitComplete binds the first page once the layout is ready.
     */
    private void setupPager() {
        layoutManager = new ViewPagerLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                bindPage(position);
                if (isBottom && hasMoreData) {
                    // Raised before the request, so loadPage sees a page above one and appends the
                    // results.
                    pageNumber++;
                    loadPage();
                }
                if (isBottom && !hasMoreData) {
                    showToast("没有更多了");
                }
            }

            @Override
            public void onInitComplete(int position) {
                bindPage(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (coverView != null && playingPosition == position) {
                    coverView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 定时刷新播放进度
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1000 comes from PlayProgressTask. The bar only moves while the player is
            // playing, and it is set to the current position in milliseconds.
            switch (msg.what) {
                case 1000:
                    if (videoPlayer.isPlaying()) {
                        seekBar.setProgress(videoPlayer.getCurrentPosition());
                    }
                    break;
            }
        }
    };

    /**
     * The task scheduled on progressTimer; onPlayerPrepared cancels and replaces it.
     */
    private PlayProgressTask progressTask = null;

    /**
     * Opens the system location settings under request code 103; onActivityResult matches that
     * code.
     */
    private void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示：");
        builder.setMessage("定位需要打开位置功能？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 103);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts location on return from settings whatever the result code, reusing the existing
        // client and its option.
        if (requestCode == 103) {
            locationClient.startLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChange(CommentEvent event) {
        // An event that arrives while playingPosition is not a valid index is ignored.
        if (playingPosition<0||playingPosition>=videoAdapter.getItems().size()) return;
        VideoResponse video = videoAdapter.getItems().get(playingPosition);
        Integer videoId = video.getVideoId();
        video.getVideoComment();
        if (videoId == event.getVideoId()) {
            video.setVideoComment(event.getComment());
            // Notifies with a payload so the adapter can refresh only the comment count of that
            // item.
            videoAdapter.notifyItemChanged(playingPosition, R.id.view_controller_comment_count);
        }
    }

    /**
     * The player and proxy server are created before setupPager and the first loadPage, because
     * bindPage and loadVideo use them. The first page is asked for with the default city before
     * permissions are requested, and a later fix reloads it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_location, container, false);
        EventBus.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(LocalVideoViewModel.class);
        viewModel.setLifecycleOwner(this);
        observeViewModel(viewModel);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        videoAdapter = new VideoListAdapter(getActivity());
        binding.recyclerView.setAdapter(videoAdapter);
        videoPlayer = new RatioVideoView(getActivity());
        proxyServer = BaseApplication.getProxyCacheServer(getActivity().getApplicationContext());
        setupPager();
        setupRefresh();
        pageNumber = 1;
        loadPage();
        // Requests all permissions in locationPermissions at once. A rationale dialog is shown
        // when needed, and location starts only if all are granted; otherwise the denied names are
        // shown as JSON.
        PermissionBuilder subscribe = PermissionX.init(this).permissions(locationPermissions);
        subscribe.onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope callback, List<String> list) {
                callback.showRequestReasonDialog(list, "定位需要您同意以下权限才能正常使用", "确定", "取消");
            }
        });
        subscribe.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    // 做正常的逻辑
                    startLocation();
                } else {
                    showToast("您拒绝了如下权限：" + new Gson().toJson(deniedList));
                }
            }
        });
        return binding.getRoot();
    }


    /**
     * Releases the location client, resets the bound index, leaves the event bus and cancels the
     * progress timer.
     */
    @Override
    public void onDestroy() {
        releaseLocation();
        super.onDestroy();
        playingPosition = -1;
        EventBus.getDefault().unregister(this);
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * Copies the new follow state to every item whose video user id matches, and notifies each one
     * with the focus icon id as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event) {
        List<VideoResponse> videoList = videoAdapter.getItems();
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getVideoUserId() == event.getVideoUserId()) {
                videoList.get(i).setIsFollow(event.getIsFollow());
                videoAdapter.notifyItemChanged(i, R.id.iv_focus);
            }
        }
        bindPage(playingPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopPlayback is called while the player remains attached to its page.
        videoPlayer.stopPlayback();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(IntHolder intHolder){
        // A value of 2 starts playback and hides the play icon; any other value pauses.
        if (intHolder.getValue() == 2){
            videoPlayer.start();
            if (playButton!=null){
                playButton.setVisibility(View.GONE);
            }
        }else {
            videoPlayer.pause();
        }
    }

    /**
     * run executes on the Timer's background thread, so it only posts message 1000 and the handler
     * updates the seek bar.
     */
    private class PlayProgressTask extends TimerTask {

        @Override
        public void run() {
            progressHandler.sendEmptyMessage(1000);
        }
    }
}
