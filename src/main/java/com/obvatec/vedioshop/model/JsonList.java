/*
 * String id and content pair with no accessors.
 */
package com.obvatec.vedioshop.model;

public class JsonList {

    private String id;
    private String content;
}
