/*
 * Holds one video search result with its address, region names and ids, counters, text,
 * timestamps, linked product and posting user, plus isCollect and isFollow flags. Counters and ids
 * are kept as String, only the two time fields are Date, and the class has no accessors.
 */
package com.obvatec.vedioshop.model;

import java.util.Date;

public class SearchModel {
    private String videoAddress;
    private String videoCity;
    private String videoCityId;
    private String videoComment;
    private String videoContent;
    private Date videoCreateTime;
    private String videoDistrict;
    private String videoDistrictId;
    private String videoForward;
    private String videoId;
    private String videoImage;
    private String videoName;
    private String videoProductId;
    private String videoProvince;
    private String videoProvinceId;
    private String videoRead;
    private String videoStatus;
    private String videoSupport;
    private String videoTag;
    private Date videoUpdateTime;
    private String videoUserId;
    private String isCollect;
    private String productName;
    private String userNikename;
    private String userImage;
    private String isFollow;
    private String userId;
    private String productImage;
}
