/*
 * One withdrawal record with card details, names, creation time, type, a price kept as a string
 * and an Integer status. The fields are public and also exposed through getters for card, time,
 * price and status; all start as null.
 */
package com.obvatec.vedioshop.model;

/**
 * 提现
 */

public class WithdrawRecordModel {
    public String cardid;
    public String cardname;
    public String createtime;
    public String username;
    public String realname;
    public String type;
    public String price;
    public Integer status;

    public String getCardid() {
        return cardid;
    }

    public String getCardname() {
        return cardname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPrice() {
        return price;
    }

    public Integer getStatus() {
        return status;
    }
}
