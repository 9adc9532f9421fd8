/*
 * Follow relation between followUserId and followTargetId, with a user image and nickname. Getters
 * cover the ids, the image and the nickname. followCreateTime and isCollect have no getters, so
 * nothing reads them through this class.
 */
package com.obvatec.vedioshop.model;

public class FollowModel {

    private Integer followId;
    private Integer followUserId;
    private Integer followTargetId;
    private String followCreateTime;
    private String userImage;
    private String userNikename;
    private Integer isCollect;
    
    public Integer getFollowId() {
        return followId;
    }

    public Integer getFollowTargetId() {
        return followTargetId;
    }

    public Integer getFollowUserId() {
        return followUserId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }
}
