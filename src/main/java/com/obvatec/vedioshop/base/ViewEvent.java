/*
 * A view model fills an event with a status, a message and sometimes data, then sets it on its
 * event LiveData. BaseActivity and BaseFragment act on statuses 1 to 4, and screens' own observers
 * handle the rest.
 */
package com.obvatec.vedioshop.base;

/**
 * One event a view model posts to its screen: a status code, an optional message and optional
 * data. getStatus, getType and getCode all return the same code.
 */
public class ViewEvent<T> {
    /** Show the message as a toast. */
    public static final int TOAST = 1;
    /** Show the progress dialog; the message, if any, is its title. */
    public static final int PROGRESS = 2;
    /** Dismiss the progress dialog. */
    public static final int DISMISS = 3;
    /** Finish the screen. */
    public static final int FINISH = 4;
    /** Handled by the screen: the message names the navigation target or action, data is optional. */
    public static final int NAVIGATE = 6;
    /** Handled by the screen: open the region picker (AddAddressViewModel). */
    public static final int PICK_REGION = 10;
    /** Handled by the screen: a click action; the message names it, data is optional. */
    public static final int ACTION = 20;

    /**
     * Final, so an event's kind is fixed at creation. The message and data can still be set before
     * it is posted.
     */
    private final int status;
    private String message;
    private T data;

    public ViewEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return status;
    }

    public int getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Typed by T. BaseViewModel builds its events as ViewEvent<Object>.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
