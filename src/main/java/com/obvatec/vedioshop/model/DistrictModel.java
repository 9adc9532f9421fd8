/*
 * District node that forms a tree through childDistrict and districtParentId; the fields are
 * private and have no accessors here.
 */
package com.obvatec.vedioshop.model;

import java.util.List;

public class DistrictModel {
    private Integer districtId;
    private String districtName;
    private String districtCode;
    private String districtSuffix;
    private Integer districtParentId;
    private String districtInitial;
    private String districtInitials;
    private String districtPinyin;
    private List<DistrictModel> childDistrict;
}
