/*
 * Builds a bottom sheet whose buttons send an ACTION_SEND text intent aimed at one app package
 * each or, for video shares, start a download through DownloadService. Every constructor stores
 * its values in the fragment's argument Bundle, and onCreateView copies them into fields before
 * any button can use them, so share and download read the same values after the system recreates
 * the sheet. The video constructor relies on the four-argument one having set that Bundle first.
 */
package com.obvatec.vedioshop.view;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.PayOptionBinding;
import com.obvatec.vedioshop.service.DownloadService;

/**
 * Bottom sheet that shares a link to WeChat, QQ or Weibo. The one-argument form shares a video,
 * which can also be saved through DownloadService.
 */
public class ShareDialog extends BottomSheetDialogFragment {
    /**
     * Copied from the arguments in onCreateView; null until then, and null whenever the caller
     * passed null.
     */
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private boolean isVideo;

    PayOptionBinding binding;

    public ShareDialog() {
    }

    /**
     * Shares only a link, so title, text and image stay null, and marks the share as a video;
     * getArguments returns the Bundle the delegated constructor has just set, so the flag lands in
     * the saved arguments.
     */
    public ShareDialog(String videoUrl) {
        this(null, null, videoUrl, null);
        getArguments().putBoolean("isVideo", true);
    }

    /**
     * The values go in the arguments, so the sheet keeps them when the system recreates it.
     */
    public ShareDialog(String title, String text, String url, String imageUrl) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        args.putString("url", url);
        args.putString("imageUrl", imageUrl);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        title = getArguments().getString("title");
        text = getArguments().getString("text");
        url = getArguments().getString("url");
        imageUrl = getArguments().getString("imageUrl");
        // getBoolean yields false when the key is absent, so only the one-argument constructor
        // shows the download button.
        isVideo = getArguments().getBoolean("isVideo");
        setCancelable(true);
        binding.shareWechat.setOnClickListener(v -> share("com.tencent.mm"));
        binding.shareQq.setOnClickListener(v -> share("com.tencent.mobileqq"));
        binding.shareWeibo.setOnClickListener(v -> share("com.sina.weibo"));
        binding.shareDownload.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.shareDownload.setOnClickListener(v -> download());
        binding.shareCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * Builds one plain-text send intent restricted to packageName, so no chooser appears; the
     * subject and title extras are added only when their values are set.
     */
    private void share(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        if (imageUrl != null) {
            intent.putExtra(Intent.EXTRA_TITLE, imageUrl);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text == null ? url : text + " " + url);
        // When the target package is not installed, startActivity throws and the sheet stays open
        // behind the toast; it is dismissed only after a successful start.
        try {
            startActivity(intent);
            dismiss();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    private void download() {
        // The application context outlives this sheet, which dismisses right after binding.
        Context context = requireContext().getApplicationContext();
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("download_url", url);
        // BIND_AUTO_CREATE creates the service if it is not running; the url reaches it through
        // the bind intent's extras, and both callbacks do nothing.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        Toast.makeText(getContext(), "开始下载", Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
