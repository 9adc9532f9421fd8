/*
 * Response wrapper that pairs an int code with a CommentData page; only these two have getters.
 */
package com.obvatec.vedioshop.model;

public class CommentResut {

    private int code;
    private String msg;
    private String actionCode;
    private String actionUri;
    private CommentData data;

    public int getCode() {
        return code;
    }

    public CommentData getData() {
        return data;
    }
}
