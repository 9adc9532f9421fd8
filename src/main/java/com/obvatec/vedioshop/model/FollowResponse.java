/*
 * Follow record with the same fields as FollowModel except isCollect, and with no accessors.
 */
package com.obvatec.vedioshop.model;

public class FollowResponse {
    private Integer followId;
    private Integer followUserId;
    private Integer followTargetId;
    private String followCreateTime;
    private String userImage;
    private String userNikename;
}
