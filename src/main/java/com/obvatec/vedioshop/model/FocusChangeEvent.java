/*
 * Immutable event that carries isFollow and videoUserId, both set in the constructor and read
 * through getters.
 */
package com.obvatec.vedioshop.model;

public class FocusChangeEvent {
    private int isFollow;
    private int videoUserId;

    public FocusChangeEvent(int isFollow, int videoUserId) {
        this.isFollow = isFollow;
        this.videoUserId = videoUserId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getVideoUserId() {
        return videoUserId;
    }
}
