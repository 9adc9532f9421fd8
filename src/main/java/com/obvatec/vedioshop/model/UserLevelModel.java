/*
 * Holds level and sharenum, both as String, unlike UserLevel's int sharenum.
 */
package com.obvatec.vedioshop.model;

public class UserLevelModel {

    private String level;
    private String sharenum;
}
