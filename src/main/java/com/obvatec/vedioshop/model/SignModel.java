/*
 * Sign-in record holding id, time, user, a continuous flag and a list of Deploy entries; only the
 * Deploy list and the continuous flag have getters.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

/**
 * 签到数据模型
 */
public class SignModel {

    private Integer signId;
    private String signTime;
    private Integer signUserId;
    private Integer signIsContinuous;
    List<Deploy> deployList;

    public List<Deploy> getDeployList() {
        return deployList;
    }

    public Integer getSignIsContinuous() {
        return signIsContinuous;
    }
}
