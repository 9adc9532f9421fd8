/*
 * Top-level comment that holds its author's nickname and image and a list of Chidcomment replies.
 * Getters expose the displayed fields. Setters replace the reply list and update the support value
 * and iscomment in place, so every holder of the same instance sees the change.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class CommentBean {

    private String commentId;
    private String commentVideoId;
    private String commentContent;
    private String commentCreateTime;
    /**
     * Support is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String commentSupport;
    private String commentUserId;
    private String commentStatus;
    private String userNikename;
    private String userImage;
    private int iscomment;
    /**
     * Null until set. setChidcomment stores the given list reference itself, not a copy.
     */
    private List<Chidcomment> chidcomment;

    public List<Chidcomment> getChidcomment() {
        return chidcomment;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentSupport() {
        return commentSupport;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }

    public void setChidcomment(List<Chidcomment> chidcomment) {
        this.chidcomment = chidcomment;
    }

    public void setCommentSupport(String commentSupport) {
        this.commentSupport = commentSupport;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }
}
