/*
 * User search match holding id, image, name and phone; the image, name and phone have getters.
 */
package com.obvatec.vedioshop.model;

/**
 * 用户搜索返回对象
 */
public class SearchUser {

    private String userId;
    private String userimg;
    private String username;
    private String userphone;

    public String getUserimg() {
        return userimg;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphone() {
        return userphone;
    }
}
