/*
 * Holds card and name details as strings; only the card id and card name have getters.
 */
package com.obvatec.vedioshop.model;

public class WithdrawInfo {
    private String cardid;
    private String cardname;
    private String realname;
    private String username;

    public String getCardid() {
        return cardid;
    }

    public String getCardname() {
        return cardname;
    }
}
