/*
 * Overlay layout that inflates view_controller through data binding, shows a VideoResponse plus a
 * label string, and forwards taps on six of its views to one ControllerListener. setVideoData or
 * setControllerViewModel must run before updateLikeAndCollect, setFollowed or setForward, because
 * those read the bound video back with getVideo and would get null otherwise. Each updater changes
 * that same object and sets it again so the binding re-evaluates its expressions. Click handlers
 * read the listener at click time, so setListener can be called after construction.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.VideoDetailBinding;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.ControllerListener;
import com.obvatec.vedioshop.util.Logger;

public class ControllerView extends RelativeLayout {
    /**
     * The binding holds the inflated views and the current VideoResponse; the view keeps no other
     * copy of the video.
     */
    private VideoDetailBinding binding;
    private ControllerListener listener;

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindListeners(context);
    }

    private void bindListeners(Context context) {
        // attachToRoot true places the inflated layout inside this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_controller, this, true);
        binding.backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // backImage is the follow button (shown while not followed). Unlike the other
                // buttons, a click with no listener is dropped without a warning.
                if (listener != null) { listener.onFollowClick(); }
            }
        });
        // Taps on the avatar go to onUserClick; here and below a missing listener only logs a
        // warning.
        binding.avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) { listener.onUserClick(); }
                else { Logger.warn("listener onUserClick == null"); }
            }
        });
        // View ids do not match callback names: followIcon reports a like and, unlike the other
        // callbacks, passes the clicked view.
        binding.followIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) { listener.onLikeClick(v); }
                else { Logger.warn("listener onLikeClick == null"); }
            }
        });
        // playIcon maps to comments, moreIcon to sharing and followLayout to the product, so check
        // these pairs before renaming layout views.
        binding.playIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) { listener.onCommentClick(); }
                else { Logger.warn("listener onCommentClick == null"); }
            }
        });
        binding.moreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) { listener.onShareClick(); }
                else { Logger.warn("listener onShareClick == null"); }
            }
        });
        binding.followLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) { listener.onProductClick(); }
                else { Logger.warn("listener onProductClick == null"); }
            }
        });
    }

    /**
     * The label string is bound separately from the video, so it stays as set here when
     * setControllerViewModel swaps only the video.
     */
    public void setVideoData(VideoResponse data, String wx){
        binding.setVideo(data);
        binding.setLabel(wx);
    }

    public void updateLikeAndCollect(Integer like, Integer collect) {
        VideoResponse videoModel = binding.getVideo();
        // The object bound earlier is changed in place, so any caller still holding that reference
        // sees the new counts too.
        videoModel.setVideoSupport(like);
        videoModel.setIsCollect(collect);
        // Setting the same object again is what refreshes the layout, since VideoResponse sends no
        // change notifications of its own.
        binding.setVideo(videoModel);

    }

    public void setControllerViewModel(VideoResponse video) {
        // Same as setVideoData but leaves the label unchanged.
        binding.setVideo(video);
    }

    public void setFollowed(Integer isFollow) {
        VideoResponse videoModel = binding.getVideo();
        videoModel.setIsFollow(isFollow);
        binding.setVideo(videoModel);
    }

    /**
     * 更新转发数
     * @param forwards 转发数
     */
    public void setForward(Integer forwards) {
        // Like the other updaters, this needs a video already bound, otherwise getVideo returns
        // null.
        VideoResponse videoModel = binding.getVideo();
        videoModel.setVideoForward(forwards);
        binding.setVideo(videoModel);
    }

    public void setListener(ControllerListener controllerListener) {
        this.listener = controllerListener;
    }
}
