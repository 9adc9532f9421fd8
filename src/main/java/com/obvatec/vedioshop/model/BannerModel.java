/*
 * Banner record of which only the image string is readable, through getBannerImage. The other
 * fields have no accessors in this class.
 */
package com.obvatec.vedioshop.model;

public class BannerModel {
    private Integer bannerId;
    private String bannerName;
    private String bannerImage;
    private Integer bannerPosition;
    private String bannerUrl;
    private Integer bannerStatus;
    private String bannerCreateTime;
    private String bannerUpdateTime;

    public String getBannerImage() {
        return bannerImage;
    }
}
