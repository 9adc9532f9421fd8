/*
 * Holds comment fields: ids of the comment, video and user, the content, a creation Date, the
 * user's and parent user's image and nikename, and a status, with no accessors.
 */
package com.obvatec.vedioshop.model;

import java.util.Date;

public class ReplyDetailBean {
    private String commentId;
    private String commentVideoId;
    private String commentUserId;
    private String commentContent;
    private Date commentCreateTime;
    private String userImage;
    private String userNikename;
    private String parentuserId;
    private String parentuserImage;
    private String parentuserNikename;
    private String commentStatus;

}
