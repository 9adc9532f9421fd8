/*
 * Immutable one-int event object: the value is set in the constructor and only read afterwards.
 */
package com.obvatec.vedioshop.holder;

/**
 * EventBus message carrying one int: the home tab now shown.
 */
public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
