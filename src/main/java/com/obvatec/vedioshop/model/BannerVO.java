/*
 * Serializable banner entry whose fields Gson maps to the JSON keys given in @SerializedName.
 */
package com.obvatec.vedioshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerVO implements Serializable {
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("url")
    private String url;


    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("desc")
    private String desc;


    private String imagePath;
}
