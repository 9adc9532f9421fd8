/*
 * Reply comment nested under a CommentBean. It carries the replier's nickname and image, plus the
 * parentuser fields that describe the user being answered. Setters let callers change the content,
 * the support value and iscomment after the object is built.
 */
package com.obvatec.vedioshop.model;

import java.util.Date;

public class Chidcomment {

    private String commentId;
    private String commentVideoId;
    private String commentContent;
    /**
     * A Date here, while CommentBean keeps its creation time as a String.
     */
    private Date commentCreateTime;
    private String commentSupport;
    private String commentUserId;
    private String commentStatus;
    private String userNikename;
    private String userImage;
    private int iscomment;
    private String parentuserId;
    private String parentuserNikename;
    private String parentuserImage;

    public String getCommentContent() {
        return commentContent;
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

    public String getUserNikename() {
        return userNikename;
    }

    /**
     * Lets callers rewrite the shown text in place.
     */
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentSupport(String commentSupport) {
        this.commentSupport = commentSupport;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }
}
