/*
 * Three String values, commission, pinsum and time, kept in package-private fields and read
 * through getters.
 */
package com.obvatec.vedioshop.model;

public class CommissionList {

    public String getCommission() {
        return commission;
    }

    public String getPinsum() {
        return pinsum;
    }

    public String getTime() {
        return time;
    }

    String commission;
    String pinsum;
    String time;
}
