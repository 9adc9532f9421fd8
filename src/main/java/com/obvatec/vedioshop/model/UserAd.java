/*
 * Pairs a username with an ad string; only ad has a getter.
 */
package com.obvatec.vedioshop.model;

public class UserAd {

    String username;
    String ad;

    public String getAd() {
        return ad;
    }
}
