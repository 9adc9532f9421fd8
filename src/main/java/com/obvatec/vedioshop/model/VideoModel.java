package com.obvatec.vedioshop.model;

/**
 * Every field is private with no accessors.
 */
public class VideoModel{
    private boolean isLike;//是否已经点赞
    private boolean isFocused;//是否已经关注
    private int coverRes;//封面图
    private int videoRes;//视频的资源文件
    private int likeCount;//点赞个数
    private int commentCount;//评论个数
    private int shareCount;//分享个数
    private String content;
    private UserModel userModel;
}
