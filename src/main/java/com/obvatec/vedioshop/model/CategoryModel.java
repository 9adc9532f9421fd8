/*
 * Category node that forms a tree through childCategory, with categoryParentId linking it one
 * level up. The two setters let callers attach a child list and mark a category as selected.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class CategoryModel {
    private Integer categoryId;
    private String categoryName;
    private String categoryImage;
    private Integer categoryParentId;
    private Integer categoryStatus;
    private List<CategoryModel> childCategory;
    /**
     * A Boolean, so it is null rather than false until setCategoryIsSelect runs; unboxing it needs
     * a non-null value.
     */
    private Boolean categoryIsSelect;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public Boolean getCategoryIsSelect() {
        return categoryIsSelect;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategoryParentId() {
        return categoryParentId;
    }

    public List<CategoryModel> getChildCategory() {
        return childCategory;
    }

    public void setCategoryIsSelect(Boolean categoryIsSelect) {
        this.categoryIsSelect = categoryIsSelect;
    }

    public void setChildCategory(List<CategoryModel> childCategory) {
        this.childCategory = childCategory;
    }
}
