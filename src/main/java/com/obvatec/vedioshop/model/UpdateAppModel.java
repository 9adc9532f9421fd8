/*
 * App update info: description, download URL, integer version code and version name, kept in
 * package-private fields and read through getters; versioncode reads 0 when unset.
 */
package com.obvatec.vedioshop.model;

public class UpdateAppModel {

    String description;
    String downloadUrl;
    int versioncode;
    String versionname;

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }
}
