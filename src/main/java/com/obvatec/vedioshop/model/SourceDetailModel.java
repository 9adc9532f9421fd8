/*
 * Holds three boxed Double values, zryj, ljyj and dqyj, any of which may be null.
 */
package com.obvatec.vedioshop.model;

//资源统计详情
public class SourceDetailModel {
    private Double zryj;
    private Double ljyj;
    private Double dqyj;

    public Double getDqyj() {
        return dqyj;
    }

    public Double getLjyj() {
        return ljyj;
    }

    public Double getZryj() {
        return zryj;
    }
}
