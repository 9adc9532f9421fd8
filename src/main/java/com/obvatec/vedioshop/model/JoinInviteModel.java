/*
 * Read-only pair of user image and user name exposed by getters.
 */
package com.obvatec.vedioshop.model;

public class JoinInviteModel {
    private String userimage;
    private String username;

    public String getUserimage() {
        return userimage;
    }

    public String getUsername() {
        return username;
    }
}
