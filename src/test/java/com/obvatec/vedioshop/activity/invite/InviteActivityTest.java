/*
 * Checks the invite page as user 1: the invited users are listed once loaded, and a QR code bitmap
 * is shown.
 */
package com.obvatec.vedioshop.activity.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsQrCodeAndInvitees() {
        // The added user copies inviterId 1 from user 2, so user 1 has two invitees.
        backend.addThirdUser();
        Backend.logIn("13800000001", "123456");

        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("小刚"));
        assertTrue(ScreenText.of(activity).contains("小红"));
        assertEquals(1, backend.server.user("3").get("inviterId").getAsInt());
        // The cast fails unless the QR code was set as a BitmapDrawable.
        assertNotNull(((BitmapDrawable) activity.binding.qrImage.getDrawable()).getBitmap());
    }
}
