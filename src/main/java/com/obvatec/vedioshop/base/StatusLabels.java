package com.obvatec.vedioshop.base;

/**
 * Status texts, indexed by the status value the server sends (bindings read them with
 * getFromArray, which gives null outside the array).
 */
public class StatusLabels {

    /** Group-buy (join) order status 0..5. */
    public static final String[] orderStatusLabels = {
            "拼团中", "寄售中", "拼团成功", "已提货", "拼团失败", "已兑换"
    };

    /** Shop application status: 0 approved (the status VideoPublish requires), 1 in review, 2 rejected (shown red with the reason). */
    public static final String[] auditStatusLabels = {
            "审核通过", "审核中", "审核未通过"
    };

    /** Withdrawal status: 0 pending, 1 paid, 2 refused. */
    public static final String[] withdrawStatusLabels = {
            "审核中", "已到账", "已拒绝"
    };
}
