/*
 * Comment with its ReplyDetailBean list in data and a Date creation time; all fields are private
 * with no accessors.
 */
package com.obvatec.vedioshop.model;

import java.util.Date;
import java.util.List;

public class CommentDetailBean {


    private String commentId;
    private String commentVideoId;
    private String commentContent;
    private Date commentCreateTime;
    private String commentStatus;
    private String commentUserId;
    private String userNikename;
    private String userImage;
    private List<ReplyDetailBean> data;
}
