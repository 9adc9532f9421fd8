/*
 * Holds a name and a nameid as received, read-only through two getters.
 */
package com.obvatec.vedioshop.model;

/**
 * 实名信息
 */
public class RealNameModel {

    private String name;
    private String nameid;

    public String getName() {
        return name;
    }

    public String getNameid() {
        return nameid;
    }
}
