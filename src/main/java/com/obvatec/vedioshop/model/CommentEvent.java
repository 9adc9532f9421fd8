/*
 * Immutable pair of a comment value and a video id, set by the constructor and read through the
 * two getters.
 */
package com.obvatec.vedioshop.model;

//评论事件
public class CommentEvent {
    private int comment;

    public int getComment() {
        return comment;
    }

    public int getVideoId() {
        return videoId;
    }

    private int videoId;

    public CommentEvent(int comment, int videoId) {
        this.comment = comment;
        this.videoId = videoId;
    }
}
