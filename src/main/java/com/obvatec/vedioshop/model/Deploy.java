/*
 * Deploy record of which only deployScore is readable. Because it is an Integer, getDeployScore
 * may return null.
 */
package com.obvatec.vedioshop.model;

public class Deploy {

    private Integer deployId;
    private Integer deployScore;
    private String deployRule;
    private Integer deployIsOperation;
    private Integer deployStatus;

    public Integer getDeployScore() {
        return deployScore;
    }
}
