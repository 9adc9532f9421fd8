/*
 * User profile with number, phone, nikename, real name, password, image, inviter code, follow and
 * fan counts, status, inviter flag, timestamps and score. Getters cover the id, phone, nikename,
 * image, creation time, follow and fan counts and score.
 */
package com.obvatec.vedioshop.model;

public class UserModel {

    private Integer userId;
    private String userNo;
    private String userPhone;
    private String userNikename;
    private String userRealName;
    private String userPassword;
    private String userImage;
    private String userInviterCode;
    private Integer userFollow;
    private Integer userFans;
    private Integer userStatus;
    private Integer userIsInviter;
    private String userCreateTime;
    private String userUpdateTime;
    /**
     * Boxed Integer like the other counts, so it is null when not supplied and unboxing it would
     * throw.
     */
    private Integer userScore;

    public String getUserCreateTime() {
        return userCreateTime;
    }

    public Integer getUserFans() {
        return userFans;
    }

    public Integer getUserFollow() {
        return userFollow;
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

    public String getUserPhone() {
        return userPhone;
    }

    public Integer getUserScore() {
        return userScore;
    }
}
