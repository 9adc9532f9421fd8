/*
 * Generic page of results of type T plus paging counters; only the data list, last and rowCount
 * are exposed, and the int counters read 0 when never set.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class PageData<T> {

    private int current;
    private List<T> data;
    private int first;
    private int last;
    private int next;
    private int pageCount;
    private int prev;
    private int rowCount;

    public List<T> getData() {
        return data;
    }

    public int getLast() {
        return last;
    }

    public int getRowCount() {
        return rowCount;
    }
}
