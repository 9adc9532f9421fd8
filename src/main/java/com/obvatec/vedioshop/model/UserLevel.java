/*
 * Level string and int share count, with a list of UserBean entries kept under the field named
 * date.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class UserLevel {

    private String level;
    private int sharenum;
    private List<UserBean> date;

    public List<UserBean> getDate() {
        return date;
    }

    public String getLevel() {
        return level;
    }

    public int getSharenum() {
        return sharenum;
    }
}
