/*
 * Confirms logout from the user detail screen. The test clicks the logout row, accepts the
 * AlertDialog, runs the main looper, and then checks that the stored login keys are gone and the
 * login screen was started.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityLogoutTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void logoutRemovesTheStoredUserAndOpensLogin() {
        Backend.logIn("13800000001", "123456");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        Backend.await(() -> true);

        activity.findViewById(R.id.activity_user_detail_7).performClick();
        // The confirmation is a platform AlertDialog, so it is read through ShadowDialog rather
        // than the fragment manager.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the button before the store and
        // started-activity checks below.
        shadowOf(Looper.getMainLooper()).idle();

        MMKV store = MMKV.mmkvWithID("user");
        assertNull(store.decodeString("user"));
        assertNull(store.decodeString("phone"));
        assertNull(store.decodeString("password"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
