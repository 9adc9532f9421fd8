/*
 * Exercises the user detail screen for user 1: changing the nickname, the two rows that open web
 * pages, and uploading an avatar picked from the photo picker. open logs in and waits until the
 * profile's nickname appears in tvGender. Each test then clicks one binding row and checks either
 * the server's user record or the intent that was started.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    private UserDetailActivity open() {
        Backend.logIn("13800000001", "123456");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // tvGender shows the nickname, and 小明 is user 1's nickname before any edit.
        Backend.await(() -> "小明".equals(activity.binding.tvGender.getText().toString()));
        return activity;
    }

    @Test
    public void editingTheNicknameSavesAndShowsIt() {
        UserDetailActivity activity = open();
        // llBirthday opens the sheet tagged update_name, whose view is attached later, so both the
        // fragment and its view are waited for.
        activity.binding.llBirthday.performClick();
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("update_name") != null
                && activity.getSupportFragmentManager().findFragmentByTag("update_name").getView() != null);
        android.view.View sheet = activity.getSupportFragmentManager().findFragmentByTag("update_name").getView();
        ((android.widget.EditText) sheet.findViewById(R.id.dialog_update_name_2)).setText("大明");
        sheet.findViewById(R.id.dialog_update_name_3).performClick();

        Backend.await(() -> "大明".equals(activity.binding.tvGender.getText().toString()));
        assertEquals("大明", backend.server.user("1").get("userNikename").getAsString());
    }

    @Test
    public void theAboutRowsOpenTheirPages() {
        UserDetailActivity activity = open();
        // llNickname opens the about page, and llExit opens the privacy page by URL.
        activity.binding.llNickname.performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于", about.getStringExtra("title"));
        activity.binding.llExit.performClick();
        assertEquals("http://www.site.example/yinsi.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
    @Test
    public void aPickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        UserDetailActivity activity = open();
        // llGender starts the photo picker, and the test answers that intent with a result.
        activity.binding.llGender.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        java.io.File file = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        java.util.ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos = new java.util.ArrayList<>();
        // The photo points to a 3-byte temp file, so the upload's size can be checked on the
        // server.
        photos.add(new com.huantansheng.easyphotos.models.album.entity.Photo("avatar.png", null, file.getPath(), "image/png", 3));

        // The picked photos are returned under keyOfEasyPhotosResult as a parcelable list.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));

        // userImage is empty until the upload finishes. Afterwards it names the stored file, and
        // that file must hold the same 3 bytes.
        Backend.await(() -> !backend.server.user("1").get("userImage").getAsString().isEmpty());
        assertEquals(3, backend.server.file(backend.server.user("1").get("userImage").getAsString()).length);
    }
}
