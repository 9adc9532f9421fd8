/*
 * Total string plus a list of JsonList entries, with no accessors.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class JsonBean {

    private String total;
    private List<JsonList> list;
}
