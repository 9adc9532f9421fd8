/*
 * Checks password reset from the login screen's forgot link. The code the server issued is read
 * back from the server, and afterwards the old password must fail and the new one succeed through
 * the real login call.
 */
package com.obvatec.vedioshop.activity.forgot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.util.HashUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static int loginCode(String password) {
        // Returns the login response code: 0 on success and 2004 for the rejected old password, as
        // the test asserts.
        return Backend.result(ShopRepository3.getInstance().getUserByPhone("13800000001", password)).getData().getCode();
    }

    @Test
    public void resetReplacesThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgot).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotActivity.class.getName(), intent.getComponent().getClassName());
        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.activity_forgot_3)).setText("13800000001");
        // Asking for a code is asynchronous, so the test waits until the server has recorded one
        // for the phone.
        activity.findViewById(R.id.activity_forgot_5).performClick();
        Backend.await(() -> backend.server.lastCode("13800000001") != null);
        ((EditText) activity.findViewById(R.id.activity_forgot_4)).setText(backend.server.lastCode("13800000001"));
        ((EditText) activity.findViewById(R.id.activity_forgot_2)).setText("654321");
        activity.findViewById(R.id.activity_forgot_6).performClick();

        Backend.await(activity::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The server stores the uppercased HashUtil hash of the new password.
        assertEquals(HashUtil.hash("654321").toUpperCase(), backend.server.user("13800000001").get("userPassword").getAsString());
        // After the reset the old password is rejected and the new one logs in.
        assertEquals(2004, loginCode("123456"));
        assertEquals(0, loginCode("654321"));
    }
}
