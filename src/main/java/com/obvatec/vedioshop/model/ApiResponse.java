/*
 * Generic response envelope: a status code and message plus a payload of type T returned by
 * getData. actionCode and actionUri are read only by toString, which prints any null field as the
 * text null.
 */
package com.obvatec.vedioshop.model;

public class ApiResponse<T> {
    private Integer code;
    private String msg;
    private Integer actionCode;
    private String actionUri;
    private T data;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", actionCode=" + actionCode +
                ", actionUri='" + actionUri + '\'' +
                ", data=" + data  +
                '}';
    }
}
