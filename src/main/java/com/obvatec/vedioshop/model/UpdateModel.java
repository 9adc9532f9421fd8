/*
 * Response with code, message, data string, version code and action fields, with no accessors.
 */
package com.obvatec.vedioshop.model;

public class UpdateModel {

    private int code;
    private String msg;
    private String data;
    private int versioncode;
    private String actionUri;
    private String actionCode;
}
