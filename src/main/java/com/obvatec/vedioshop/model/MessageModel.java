/*
 * Notification record with its type, content and creation time, plus the related user's id, image
 * and nickname, all read-only through getters. informType and userId are Integer, so they may be
 * null and need a check before unboxing. informId, informUserId and informTargetId have no
 * getters.
 */
package com.obvatec.vedioshop.model;

public class MessageModel {

    private Integer informId;
    private Integer informUserId;
    private Integer informTargetId;
    private Integer informType;
    private String informContent;
    private String informCreateTime;
    private Integer userId;
    private String userImage;
    private String userNikename;

    public String getInformContent() {
        return informContent;
    }

    public String getInformCreateTime() {
        return informCreateTime;
    }

    public Integer getInformType() {
        return informType;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }
}
