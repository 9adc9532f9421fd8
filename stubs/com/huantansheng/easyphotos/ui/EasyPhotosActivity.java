// Stand-in for EasyPhotos (com.huantansheng.easyphotos) EasyPhotosActivity: runs the system picker (ACTION_GET_CONTENT) and answers with the picked files as Photo objects under EasyPhotos.RESULT_PHOTOS.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_MIME = "easyphotos.mime";
    public static final String EXTRA_MAX = "easyphotos.max";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(getIntent().getStringExtra(EXTRA_MIME))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        ArrayList<Photo> photos = new ArrayList<>();
        try {
            // The system picker sets no count limit, so picks beyond max are dropped silently
            // here, while EasyPhotos' own album stops selection at the count; one failed copy
            // below cancels the whole pick.
            for (int i = 0; i < uris.size() && i < max; i++) {
                photos.add(toPhoto(uris.get(i)));
            }
        } catch (IOException e) {
            photos.clear();
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }

    /** A file: URI keeps its path; any other is copied into cache/easyphotos so the app gets a file path. */
    private Photo toPhoto(Uri uri) throws IOException {
        ContentResolver resolver = getContentResolver();
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "picked";
        long size = -1;
        if (!"file".equals(uri.getScheme())) {
            try (Cursor c = resolver.query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int s = c.getColumnIndex(OpenableColumns.SIZE);
                    if (n >= 0 && c.getString(n) != null) name = c.getString(n);
                    if (s >= 0) size = c.getLong(s);
                }
            }
        }
        String type = resolver.getType(uri);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            File dir = new File(getCacheDir(), "easyphotos");
            dir.mkdirs();
            file = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
            try (InputStream in = resolver.openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (size < 0) {
            size = file.length();
        }
        return new Photo(name, uri, file.getAbsolutePath(), type, size);
    }
}
