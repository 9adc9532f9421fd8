/*
 * Single comment with its author's image and nickname. Only the content, creation time, user image
 * and user nickname have getters, so the id and status fields go unread in this class.
 */
package com.obvatec.vedioshop.model;

public class CommentModel {
    private Integer commentId;
    private Integer commentVideoId;
    private Integer commentUserId;
    private String commentContent;
    private String commentCreateTime;
    private Integer commentStatus;
    private String userImage;
    private String userNikename;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentCreateTime() {
        return commentCreateTime;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }
}
