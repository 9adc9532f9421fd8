/*
 * Collects the fields of an order to be placed, namely address, user, remark, score and the chosen
 * specs, all filled through setters with no getters.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class OrderRequest {

    private Integer addressId;
    private Integer userId;
    private String remark;
    private Integer score;
    /**
     * One entry per chosen spec, each carrying a spec id, a number and a product id.
     */
    private List<SpecList> specList;

    /**
     * A non-static inner class, so each SpecList needs an enclosing OrderRequest and is created as
     * request.new SpecList().
     */
    public class SpecList{

        private Integer specId;
        private Integer specNumber;
        private Integer specProductId;

        public void setSpecId(Integer specId) {
            this.specId = specId;
        }

        public void setSpecNumber(Integer specNumber) {
            this.specNumber = specNumber;
        }

        public void setSpecProductId(Integer specProductId) {
            this.specProductId = specProductId;
        }
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSpecList(List<SpecList> specList) {
        this.specList = specList;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
