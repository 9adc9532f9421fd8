/*
 * Tag with an id, a name and a click flag that callers toggle through setIsClick.
 */
package com.obvatec.vedioshop.model;

public class LabelModel {
    private Integer tagId;
    private String tagName;
    private Integer tagRead;
    private Integer tagStatus;

    private boolean isClick;//是否被点击

    public Integer getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Returns tagName itself. setDisplayTagName writes that same field, so changing the display
     * name also changes what getTagName returns.
     */
    public String getDisplayTagName() {

        return tagName;
    }

    public boolean isClick() {
        return isClick;
    }


    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setDisplayTagName(String p_tagName) {
        this.tagName = p_tagName;
    }
}
