/*
 * Callbacks raised by the controls of a video page; only the like callback receives the clicked
 * view.
 */
package com.obvatec.vedioshop.util;

import android.view.View;

/**
 * Clicks on the controls of a video page (view.ControllerView).
 */
public interface ControllerListener {
    void onFollowClick();

    void onUserClick();

    void onLikeClick(View view);

    void onCommentClick();

    void onShareClick();

    void onProductClick();
}
