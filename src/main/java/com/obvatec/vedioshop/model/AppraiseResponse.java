/*
 * One appraisal row that combines the appraisal, the user who wrote it and the reviewed product.
 * Only the content, creation time, image list, user image and user nickname have getters. The ids,
 * score, phone and product fields are not read anywhere in this class.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class AppraiseResponse {
    private Integer appraiseId;
    private String appraiseContent;
    private String appraiseImage;
    private Integer appraiseUserId;
    private Integer appraiseOrderId;
    private Integer appraiseScore;
    private String appraiseCreateTime;
    private String userImage;
    private String userNikename;
    private String userPhone;
    private List<String> appraiseImages;
    private Integer productId;
    private String productName;
    private String productImage;
    private Integer productSale;

    public String getAppraiseContent() {
        return appraiseContent;
    }

    public String getAppraiseCreateTime() {
        return appraiseCreateTime;
    }

    public List<String> getAppraiseImages() {
        return appraiseImages;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }
}
