/*
 * Wraps a result with a loading, success or error status, an optional payload and a message. The
 * static factories are the usual way to build it. Callers test the state with the three is methods
 * and then read getData or getMessage.
 */
package com.obvatec.vedioshop.resource;

public class Resource<T> {
    Status status;
    T data;
    String message;

    public Resource(Status status) {
        this.status = status;
    }

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Error results carry the message but null data.
     */
    public static <T> Resource<T> error(String message) {
        return new Resource<T>(Status.ERROR, null, message);
    }

    /**
     * Loading results leave both data and message null.
     */
    public static <T> Resource<T> loading() {
        return new Resource<T>(Status.LOADING);
    }

    /**
     * Success always carries the fixed message "SUCCESS" along with the payload.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<T>(Status.SUCCESS, data, "SUCCESS");
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns a boxed Boolean; the comparison itself never yields null, even when status is null.
     */
    public Boolean isError() {
        return status == Status.ERROR;
    }

    public Boolean isLoading() {
        return status == Status.LOADING;
    }

    public Boolean isSuccess() {
        return status == Status.SUCCESS;
    }

}
