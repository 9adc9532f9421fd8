/*
 * Collect record whose public int and String fields are read and written directly.
 */
package com.obvatec.vedioshop.model;

public class CollectModel {

    public int collectId;
    public int collectUserId;
    public int collectTargetId;
    public int collectType;
    public String collectCreateTime;
}
