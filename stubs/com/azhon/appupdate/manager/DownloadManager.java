// Stand-in for AppUpdate (com.azhon.appupdate) DownloadManager: download() shows an AlertDialog with the version name and description, then downloads the APK URL on a background thread (okhttp, through the backend setting) into the app's external cache dir (or cache dir).
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.obvatec.vedioshop.http.RetrofitHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Context context;
    private String apkName;
    private String apkUrl;
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }
    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public DownloadManager setApkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }
    public DownloadManager setApkVersionName(String apkVersionName) { this.apkVersionName = apkVersionName; return this; }
    public DownloadManager setApkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }
    public DownloadManager setSmallIcon(int smallIcon) { return this; }

    /**
     * This stub shows the dialog whatever apkVersionCode is; AppUpdate compares it with the
     * installed version code and shows nothing when it is not newer.
     */
    public void download() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, w) -> new Thread(this::fetch, "appupdate").start());
        if (!configuration.isForcedUpgrade()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void fetch() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(RetrofitHelper.backendInterceptor()).build();
        String message;
        try (Response response = client.newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // Unlike AppUpdate, which goes on to install the APK once it is downloaded, this stub
            // only reports the result in a toast.
            message = "下载完成";
            Log.i(TAG, "downloaded version " + apkVersionCode + " to " + apk);
        } catch (IOException e) {
            message = "下载失败";
            Log.w(TAG, "download of " + apkUrl + " failed", e);
        }
        String text = message;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
