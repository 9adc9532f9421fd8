/*
 * Package-private action code, code and comment count read through getters; commentnum is a
 * String.
 */
package com.obvatec.vedioshop.model;

public class Comments {

    int actionCode;
    int code;
    String commentnum;

    public int getActionCode() {
        return actionCode;
    }

    public int getCode() {
        return code;
    }

    public String getCommentnum() {
        return commentnum;
    }
}
