/*
 * Downloads a file from a URL through the system DownloadManager into the public Movies folder and
 * reports progress to a single static listener. onCreate makes the binder; binding with a
 * "download_url" extra enqueues the download and registers a receiver that waits for the
 * completion broadcast of that download id, and onDestroy unregisters it. Progress messages
 * reaching the handler with what equal to 1 become a fraction from 0 to 1, while completion is
 * signalled by onProgress(2), a value outside that range.
 */
package com.obvatec.vedioshop.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.obvatec.vedioshop.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadService extends Service {
    private String downloadUrl;
    private long downloadId;
    private BroadcastReceiver downloadReceiver;
    private DownloadManager downloadManager;
    private DownloadBinder binder;
    /**
     * Static, so it is shared by all instances and holds its listener until replaced; passing null
     * to setProgressListener stops callbacks.
     */
    public static DownloadProgressListener progressListener;


    public interface DownloadProgressListener {
        void onProgress(float progress);
    }

    /**
     * Turns a progress message into a fraction: arg1 is the amount written and arg2 the total, so
     * 512 and 2048 give 0.25. The cast to float keeps the division from truncating to 0, and a
     * negative written value or a total of 0 or less is dropped, which also avoids dividing by
     * zero.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressListener != null && 1 == msg.what) {
                int written = msg.arg1;
                int total = msg.arg2;
                if (written >= 0 && total > 0) {
                    progressListener.onProgress(written / (float) total);
                }
            }
        }
    };

    public class DownloadBinder extends Binder {
        /**
         * Lets a bound client reach the running instance and call setProgressListener on it.
         */
        public DownloadService getService() { return DownloadService.this; }
    }

    private void cancelProgressUpdates() {
        if (handler != null) {
            // A null token removes every pending message and callback, so no progress update is
            // delivered after completion has been reported.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setProgressListener(@Nullable DownloadProgressListener listener) { progressListener = listener;}

    private void startDownload(String url) {
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        //开始下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The name is the current time to the second, fourteen digits plus ".mp4", so downloads
        // started in different seconds get different files.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = format.format(new Date()) + ".mp4";
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, fileName);
        // 通知栏标题
        request.setTitle("下载");
        // 通知栏显示形式
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 允许的网络类型 网络 + 流量
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Keeps the download listed in the system Downloads UI and lets the media scanner index
        // the finished file.
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        //开始下载
        downloadId = downloadManager.enqueue(request);

        // The receiver is registered after enqueue, so downloadId already holds the id the
        // receiver compares against.
        registerCompleteReceiver();
    }

    private void registerCompleteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new DownloadCompleteReceiver();
        registerReceiver(downloadReceiver, filter);
    }

    private void unregisterCompleteReceiver() {
        if (downloadReceiver != null) {
            // Nulling the field makes a repeated call a no-op; unregistering the same receiver
            // twice would throw IllegalArgumentException.
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The download starts on bind, not through startService; the returned binder is the one
        // created in onCreate.
        downloadUrl = intent.getStringExtra("download_url");
        startDownload(downloadUrl);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
    }



    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the extra is missing, so the check below rejects broadcasts
            // that carry no id.
            long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    //判断是否是本服务发起的下载
                    if (downloadId == completeId && completeId != -1 && downloadManager != null) {
                        // getUriForDownloadedFile returns null when the download did not succeed,
                        // so the path is only logged when a file exists.
                        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                        cancelProgressUpdates();
                        if (uri != null) {
                            Logger.info("广播监听下载完成，APK存储路径为 ：" + uri.getPath());
                        }
                        // 2 lies outside the 0 to 1 progress range, which lets the listener tell
                        // completion apart from progress.
                        if (progressListener != null) { progressListener.onProgress(2); }

                    }
                    break;
                // Notification clicks are received but ignored.
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterCompleteReceiver();
    }
}
