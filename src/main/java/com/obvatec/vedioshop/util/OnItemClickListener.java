/*
 * Has a single abstract method, so a lambda can implement it; onClick and onAction pass all three
 * arguments through unchanged, and an implementation only needs onItemClick.
 */
package com.obvatec.vedioshop.util;

/**
 * Click on a list row or one of its buttons: action (or position), the row's item, and an id
 * (or position). onClick and onAction are other names the bindings call; they hand on to
 * onItemClick.
 */
public interface OnItemClickListener {

    void onItemClick(int action, Object item, int id);

    default void onClick(int action, Object item, int id) {
        onItemClick(action, item, id);
    }

    default void onAction(int action, Object item, int id) {
        onItemClick(action, item, id);
    }
}
