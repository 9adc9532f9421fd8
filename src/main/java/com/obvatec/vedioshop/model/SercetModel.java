/*
 * Paging envelope for SearchModel results, with some counters typed String and others int, and no
 * accessors.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class SercetModel {
    private String current;
    private List<SearchModel> data;
    private String first;
    private int last;
    private int next;
    private String pageCount;
    private int prev;
    private int rowCount;
}
