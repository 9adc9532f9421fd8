/*
 * Read-only holder for three Double amounts named sale, money and rebate; each stays null until
 * filled.
 */
package com.obvatec.vedioshop.model;

public class WalletModel {
    private Double sale;
    private Double money;
    private Double rebate;

    public Double getMoney() {
        return money;
    }

    public Double getRebate() {
        return rebate;
    }

    public Double getSale() {
        return sale;
    }
}
