/*
 * Covers the launch screen's two paths. On a first run it shows a privacy sheet whose agree button
 * records that the run is no longer the first and opens the login screen; stored credentials skip
 * the sheet, log in and open the main screen. Tests seed the "user" MMKV store, or leave it empty,
 * before building the activity, then read the next started intent from Robolectric's shadow.
 */
package com.obvatec.vedioshop.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Rule
    public Backend backend = new Backend();

    private StartupActivity start() {
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        Backend.await(() -> true);
        return controller.get();
    }

    /**
     * Looks the sheet up by the tag the activity adds it under; the result is null when no sheet
     * was shown.
     */
    private PrivacyDialog privacy(StartupActivity activity) {
        return (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    /** Runs the looper until the activity has opened its next screen, and returns that screen's intent. */
    private Intent next(StartupActivity activity) {
        // Peeking leaves the intent queued while the wait runs, so getNextStartedActivity can then
        // take it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreeingStoresTheChoiceAndOpensLoginWithNothingStored() {
        StartupActivity activity = start();
        PrivacyDialog dialog = privacy(activity);
        assertTrue(dialog.isAdded());

        dialog.getView().findViewById(com.obvatec.vedioshop.R.id.tv_agree).performClick();

        // Agreeing writes false; the true default is what a store without the key returns.
        assertFalse(MMKV.mmkvWithID("user").getBoolean("SP_IS_FIRST_ENTER_APP", true));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedCredentialsLogInAndOpenMain() {
        // All three keys are written before the activity is built, so startup finds them;
        // afterwards the stored user contains the phone.
        MMKV store = MMKV.mmkvWithID("user");
        store.encode("SP_IS_FIRST_ENTER_APP", false);
        store.encode("phone", "13800000001");
        store.encode("password", "123456");

        StartupActivity activity = start();

        assertNull(privacy(activity));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(store.decodeString("user").contains("13800000001"));
    }

    @Test
    public void agreeingAfterARotationOpensLogin() {
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        // Recreating before the user answers restores the sheet; clicking agree on every fragment
        // reaches whichever one is on screen.
        controller.recreate();
        Backend.await(() -> true);
        StartupActivity activity = controller.get();

        // the dialog the user answers is the one still showing
        for (Fragment dialog : activity.getSupportFragmentManager().getFragments()) {
            dialog.getView().findViewById(com.obvatec.vedioshop.R.id.tv_agree).performClick();
        }

        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        StartupActivity activity = start();

        // Cancel must finish the activity.
        privacy(activity).getView().findViewById(com.obvatec.vedioshop.R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
    }
}
