// Stand-in for EasyPhotos (com.huantansheng.easyphotos) AlbumBuilder: start(requestCode) opens EasyPhotosActivity, which runs the system picker and answers the caller under the same request code.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumBuilder {
    private final Activity activity;
    private int count = 1;
    private int videoCount = -1;
    private boolean video;
    private List<String> filter = new ArrayList<>();

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setVideoCount(int selectorMaxCount) {
        videoCount = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        video = shouldShow;
        return this;
    }

    public AlbumBuilder filter(String... types) {
        filter = Arrays.asList(types);
        return this;
    }

    /** Accepted and unused: the system picker can't show a preselection. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this;
    }

    public void start(int requestCode) {
        boolean onlyVideo = filter.contains("video");
        String mime = onlyVideo ? "video/*" : video ? "*/*" : "image/*";
        int max = onlyVideo && videoCount > 0 ? videoCount : count;
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_MIME, mime)
                .putExtra(EasyPhotosActivity.EXTRA_MAX, max);
        activity.startActivityForResult(intent, requestCode);
    }
}
