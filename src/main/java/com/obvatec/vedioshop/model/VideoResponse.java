/*
 * Holds one video's details together with its location, linked product, counters and uploader
 * info, and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must list the fields in the same order and with matching write and read kinds,
 * because a Parcel stores values by position, not by name. CREATOR calls that constructor to
 * rebuild an object from a parcel. Only the follow, collect, comment, forward and support fields
 * have setters, so those are the values the UI can change after the object is built.
 */
package com.obvatec.vedioshop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频详情信息
 */
public class VideoResponse implements Parcelable {
    /**
     * Integer rather than int so a missing value stays null; writeValue and readValue carry that
     * null through the parcel unchanged.
     */
    private Integer videoId;
    private Integer videoUserId;
    //视频名称
    private String videoName;
    //视频相关地址
    private Integer videoProvinceId;
    private String videoProvince;
    private Integer videoCityId;
    private String videoCity;
    private Integer videoDistrictId;
    private String videoDistrict;
    //娱乐标签
    private String videoTag;
    //视频简介
    private String videoContent;
    //商品相关
    private Integer videoProductId;
    private String productName;
    private String productImage;
    /**
     * Support, comment and forward counts have setters so ControllerView can update them in place
     * without reloading the whole object.
     */
    private Integer videoSupport;
    private Integer videoComment;
    private Integer videoForward;
    private Integer videoRead;
    //视频文件地址
    private String videoAddress;
    //封面图片
    private String videoImage;
    private Integer videoStatus;
    private String videoCreateTime;
    private String videoUpdateTime;
    //用户信息
    private Integer userId;
    private String userNikename;
    private String userImage;
    /**
     * Follow and collect states are stored as Integer values, not Boolean; ControllerView
     * overwrites them through setIsFollow and setIsCollect.
     */
    private Integer isFollow;
    private Integer isCollect;


    public Integer getIsCollect() {
        return isCollect;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public String getProductImage() {
        return productImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only case that needs a
        // flag here.
        return 0;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNikename() {
        return userNikename;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public Integer getVideoComment() {
        return videoComment;
    }

    public Integer getVideoForward() {
        return videoForward;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoName() {
        return videoName;
    }

    public Integer getVideoProductId() {
        return videoProductId;
    }

    public Integer getVideoSupport() {
        return videoSupport;
    }

    public Integer getVideoUserId() {
        return videoUserId;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setVideoComment(Integer videoComment) {
        this.videoComment = videoComment;
    }

    public void setVideoForward(Integer videoForward) {
        this.videoForward = videoForward;
    }

    public void setVideoSupport(Integer videoSupport) {
        this.videoSupport = videoSupport;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integers go through writeValue, which writes a type tag before the value and so can
        // store null; strings go through writeString, which also stores null. A new field must be
        // added here and at the same position in the Parcel constructor.
        dest.writeValue(this.videoId);
        dest.writeValue(this.videoUserId);
        dest.writeString(this.videoName);
        dest.writeValue(this.videoProvinceId);
        dest.writeString(this.videoProvince);
        dest.writeValue(this.videoCityId);
        dest.writeString(this.videoCity);
        dest.writeValue(this.videoDistrictId);
        dest.writeString(this.videoDistrict);
        dest.writeString(this.videoTag);
        dest.writeString(this.videoContent);
        dest.writeValue(this.videoProductId);
        dest.writeString(this.productName);
        dest.writeString(this.productImage);
        dest.writeValue(this.videoSupport);
        dest.writeValue(this.videoComment);
        dest.writeValue(this.videoForward);
        dest.writeValue(this.videoRead);
        dest.writeString(this.videoAddress);
        dest.writeString(this.videoImage);
        dest.writeValue(this.videoStatus);
        dest.writeString(this.videoCreateTime);
        dest.writeString(this.videoUpdateTime);
        dest.writeValue(this.userId);
        dest.writeString(this.userNikename);
        dest.writeString(this.userImage);
        dest.writeValue(this.isFollow);
        dest.writeValue(this.isCollect);
    }

    public VideoResponse() {
    }

    protected VideoResponse(Parcel in) {
        // Reads the fields back in exactly the order writeToParcel wrote them; a shift by one
        // would hand a String where an Integer is expected and make the cast fail or fill the
        // wrong fields. readValue returns the stored Integer or null, and the cast restores its
        // static type.
        this.videoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoName = in.readString();
        this.videoProvinceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoProvince = in.readString();
        this.videoCityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoCity = in.readString();
        this.videoDistrictId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoDistrict = in.readString();
        this.videoTag = in.readString();
        this.videoContent = in.readString();
        this.videoProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productName = in.readString();
        this.productImage = in.readString();
        this.videoSupport = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoForward = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoRead = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoAddress = in.readString();
        this.videoImage = in.readString();
        this.videoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoCreateTime = in.readString();
        this.videoUpdateTime = in.readString();
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userNikename = in.readString();
        this.userImage = in.readString();
        this.isFollow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCollect = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android reads this static field by name when unparcelling; createFromParcel delegates to the
     * protected constructor and newArray makes an empty array of the requested size for typed
     * array reads.
     */
    public static final Creator<VideoResponse> CREATOR = new Creator<VideoResponse>() {
        @Override
        public VideoResponse createFromParcel(Parcel source) {
            return new VideoResponse(source);
        }

        @Override
        public VideoResponse[] newArray(int size) {
            return new VideoResponse[size];
        }
    };
}
