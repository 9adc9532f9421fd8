/*
 * Pairs a username with a vip string; only vip has a getter.
 */
package com.obvatec.vedioshop.model;

public class UserVip {

    String username;
    String vip;

    public String getVip() {
        return vip;
    }
}
