/*
 * Puts each item into Qiniu storage through one shared UploadManager and reports per-item
 * progress, success, failure or cancel to a single callback. The manager is configured once, in
 * the private constructor, with HTTPS, timeouts and, when one is set, the backend override from
 * toBackend. upload starts all puts at once without waiting. A shared counter counts completions
 * of any kind and calls onAllUploaded after the last one.
 */
package com.obvatec.vedioshop.util;

import com.obvatec.vedioshop.http.RetrofitHelper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Uploads files to Qiniu one call per item and reports each key, then the end of the batch.
 */
public class ImageUploader {
    private static ImageUploader instance;

    private final UploadManager uploadManager;

    public interface UploadCallback {
        void onUploaded(String key);

        void onFailure(String key, String message);

        void onProgress(String key, double percent);

        void onAllUploaded();

        void onCancel();
    }

    public static class UploadItem {
        final String path;
        final String key;
        final String mimeType;
        final String token;

        public UploadItem(String path, String key, String mimeType, String token) {
            this.path = path;
            this.key = key;
            this.mimeType = mimeType;
            this.token = token;
        }
    }

    private ImageUploader() {
        Configuration.Builder builder = new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .responseTimeout(90);
        uploadManager = new UploadManager(toBackend(builder).build());
    }

    /** The backend setting points the upload host at the backend, keeping the path. */
    public static Configuration.Builder toBackend(Configuration.Builder builder) {
        // Read only while building the configuration, so the property must be set before the first
        // getInstance call.
        final String backend = System.getProperty(RetrofitHelper.BACKEND);
        if (backend != null) {
            // With the override, the zone is fixed to zone0 and every request URL passes through
            // the converter.
            builder.zone(FixedZone.zone0).urlConverter(new UrlConverter() {
                @Override
                public String convert(String url) {
                    HttpUrl to = HttpUrl.get(backend);
                    // Keeps the path and query of the upload URL but swaps in the scheme, host and
                    // port of the backend value; HttpUrl.get throws if either string is not a
                    // valid URL.
                    return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
                }
            });
        }
        return builder;
    }

    public static ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public void upload(final List<UploadItem> items, final UploadCallback callback) {
        // An empty list reports completion at once, without uploading anything.
        if (items.isEmpty()) {
            callback.onAllUploaded();
            return;
        }
        // A one-element array lets the anonymous handlers increment a shared count.
        final int[] finished = {0};
        for (final UploadItem item : items) {
            // Sets no extra params, no CRC check and no cancellation signal; only the MIME type
            // and the progress handler are given.
            UploadOptions options = new UploadOptions(null, item.mimeType, false, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    callback.onProgress(key, percent);
                }
            }, null);
            uploadManager.put(item.path, item.key, item.token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isCancelled()) {
                        callback.onCancel();
                    } else if (info.isOK() && response != null) {
                        // Prefers the key in the server's response and falls back to the requested
                        // key.
                        callback.onUploaded(response.optString("key", key));
                    } else {
                        callback.onFailure(key, info.error);
                    }
                    // Counted for every outcome, so onAllUploaded follows the last completion even
                    // when some uploads failed or were cancelled; with 3 items it fires after the
                    // third.
                    finished[0]++;
                    if (finished[0] == items.size()) {
                        callback.onAllUploaded();
                    }
                }
            }, options);
        }
    }
}
