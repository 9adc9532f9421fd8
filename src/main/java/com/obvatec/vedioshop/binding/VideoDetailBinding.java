/*
 * Abstract data-binding base for a video detail screen, with a VideoResponse and a label string as
 * bindable variables and about a dozen views as fields: like and follow layouts, texts, the share
 * image, the avatar and icon-font views. A subclass supplies the views by position and implements
 * setVideo and setLabel; getVideo returns whatever video was last stored.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.view.CircleImageView;
import com.obvatec.vedioshop.view.IconFontTextView;

public abstract class VideoDetailBinding extends ViewDataBinding {
    @Bindable
    protected VideoResponse video;
    @NonNull
    public final ImageView backImage;
    @Bindable
    protected String label;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final IconFontTextView playIcon;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final IconFontTextView followIcon;
    @NonNull
    public final IconFontTextView moreIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;

    /**
     * Fields follow argument position, not name. buttonLayout becomes likeLayout, buyVipText
     * becomes commentText, cartView becomes shareImage, bottomLayout becomes followLayout,
     * cartText becomes nameText, priceText becomes descText, playerCover becomes playIcon,
     * contentLayout becomes followIcon, commentIcon becomes moreIcon and commentValue becomes
     * countText.
     */
    protected VideoDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, RelativeLayout rootLayout, LinearLayout buttonLayout, TextView likeText, LinearLayout followView, TextView buyVipText, ImageView cartView, LinearLayout bottomLayout, TextView cartText, TextView priceText, IconFontTextView playerCover, CircleImageView avatar, IconFontTextView contentLayout, IconFontTextView commentIcon, TextView commentValue, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.likeLayout = buttonLayout;
        this.likeText = likeText;
        this.commentText = buyVipText;
        this.shareImage = cartView;
        this.followLayout = bottomLayout;
        this.nameText = cartText;
        this.descText = priceText;
        this.playIcon = playerCover;
        this.avatar = avatar;
        this.followIcon = contentLayout;
        this.moreIcon = commentIcon;
        this.countText = commentValue;
        this.timeText = timeText;

    }
    @Nullable
    public VideoResponse getVideo() {
        // Returns null until a subclass's setVideo stores a value.
        return video;
    }

    public abstract void setVideo(@Nullable VideoResponse video);

    public abstract void setLabel(@Nullable String label);

}
