/*
 * Subclasses map the player layout's views and pass them up. The base keeps three of them as
 * public fields and declares the setter for the video image.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.view.ControllerView;
import com.obvatec.vedioshop.view.LikeView;
import com.obvatec.vedioshop.view.MySeekBar;

/**
 * Base for the player layout; only the controller, cover and player root are exposed, and
 * videoImage is the only variable.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ControllerView videoInfo;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final RelativeLayout playerRoot;
    // variables
    @Bindable
    protected String mVideoImage;

    /**
     * The ControllerView argument is what becomes videoInfo; the controllerInfo ImageView is
     * dropped. Also dropped are the controllers layout, the seek bar, both time views, the pause
     * progress bar and the like view.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout controllersLayout
        , MySeekBar videoSeekbar
        , TextView currentTimeView
        , TextView totalTimeView
        , ControllerView controllerView
        , ImageView coverView
        , ImageView controllerInfo
        , ProgressBar pauseView
        , LikeView likeView
        , RelativeLayout playerRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoInfo = controllerView;
        this.coverView = coverView;
        this.playerRoot = playerRoot;
    }
    /**
     * The value is held in the protected mVideoImage field declared above.
     */
    public abstract void setVideoImage(@Nullable String videoImage);
}
