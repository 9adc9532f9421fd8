/*
 * Wraps an int code and a message with a JsonBean in data.
 */
package com.obvatec.vedioshop.model;

public class JsonRootBean {

    private int code;
    private String message;
    JsonBean data;
}
