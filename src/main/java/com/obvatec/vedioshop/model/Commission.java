/*
 * Five double values with package-private fields and public getters only. Each reads 0.0 until
 * same-package code or reflection sets it.
 */
package com.obvatec.vedioshop.model;

public class Commission {

    double tuiguang;
    double ljyj;
    double dqyj;
    double zryj;
    double yongjin;

    public double getDqyj() {
        return dqyj;
    }

    public double getLjyj() {
        return ljyj;
    }

    public double getTuiguang() {
        return tuiguang;
    }

    public double getYongjin() {
        return yongjin;
    }

    public double getZryj() {
        return zryj;
    }
}
