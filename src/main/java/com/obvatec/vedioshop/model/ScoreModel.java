/*
 * Record of one score entry; only its content text, creation time string, method code and number
 * are exposed through getters, while the ids and type stay private.
 */
package com.obvatec.vedioshop.model;

/**
 * 积分记录
 */
public class ScoreModel {

    private Integer scoreId;
    private Integer scoreUserId;
    private Integer scoreType;
    private Integer scoreNumber;
    private Integer scoreMethod;
    private String scoreContent;
    private String scoreCreateTime;

    public String getScoreContent() {
        return scoreContent;
    }

    public String getScoreCreateTime() {
        return scoreCreateTime;
    }

    public Integer getScoreMethod() {
        return scoreMethod;
    }

    public Integer getScoreNumber() {
        return scoreNumber;
    }
}
