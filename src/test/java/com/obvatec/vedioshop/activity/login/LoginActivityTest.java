/*
 * Drives the login screen. start builds it and lets its start-up work, including the version
 * check, run. logIn fills the phone and password fields and taps submit. A good login must toast,
 * open MainActivity, finish the screen and leave the user and phone in the MMKV store with id
 * user; bad input must do none of this. The last test raises the server's versioncode so the
 * start-up check shows an update dialog, whose positive button downloads the package into the
 * app's cache.
 */
package com.obvatec.vedioshop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the work started on create, such as the version check, finish before any input.
        Backend.await(() -> true);
        return activity;
    }

    static void logIn(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        // Returns right after the tap; callers await the server's answer themselves.
        activity.findViewById(R.id.login_submit).performClick();
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        LoginActivity activity = start();

        logIn(activity, "13800000001", "123456");

        // The main screen starts only after the login request returns.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // With the unchanged server version, no update dialog may be showing after login.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        MMKV store = MMKV.mmkvWithID("user");
        // The stored user is JSON text, so user 1's id is checked by substring.
        assertTrue(store.decodeString("user").contains("\"userId\":1"));
        assertEquals("13800000001", store.decodeString("phone"));
    }

    @Test
    public void badInputAndWrongPasswordStoreNothing() {
        LoginActivity activity = start();

        // The first three refusals are asserted with no await, so they are decided on the screen
        // before any request.
        logIn(activity, "", "123456");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A ten-digit number gets the same prompt as an empty one.
        logIn(activity, "1380000000", "123456");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13800000001", "654321");
        // Only the wrong password reaches the server, so its toast has to be awaited.
        Backend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // After all four failures nothing is stored under user.
        assertNull(MMKV.mmkvWithID("user").decodeString("user"));
    }

    @Test
    public void newerVersionShowsTheUpdateAndDownloadsTheFile() throws Exception {
        // Setting versioncode to 2 in the server state before start makes the start-up check
        // report a newer version.
        backend.server.state().getAsJsonObject("version").addProperty("versioncode", 2);
        LoginActivity activity = start();

        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Backend.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // Falls back to the internal cache when no external cache is available.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        // The file name carries version 2, and its bytes must equal the body the server returns
        // for the download.
        assertEquals("stand-in apk file", new String(Files.readAllBytes(new File(dir, "app_v2.apk").toPath()), "UTF-8"));
    }
}
