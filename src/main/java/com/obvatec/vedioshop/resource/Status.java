/*
 * Lists the three states a Resource can report.
 */
package com.obvatec.vedioshop.resource;

public enum Status {

    LOADING,
    SUCCESS,
    ERROR;


}
