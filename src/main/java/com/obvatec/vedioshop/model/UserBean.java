/*
 * User entry with name, uc_uid and pin that can also nest a list of further UserBean entries under
 * data.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class UserBean {

    private String username;
    private String uc_uid;
    private String pin;
    private List<UserBean> data;

    public List<UserBean> getData() {
        return data;
    }

    public String getUsername() {
        return username;
    }
}
