/*
 * One page of comments: data holds the CommentBean rows, and the paging fields mix String
 * (current, pageCount, rowCount, first) with int (prev, next, last).
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class CommentData {

    private String current;
    private String pageCount;
    private String rowCount;
    private String first;
    private int prev;
    private int next;
    private int last;
    private List<CommentBean> data;

    public String getRowCount() {
        return rowCount;
    }

    public List<CommentBean> getData() {
        return data;
    }
}
