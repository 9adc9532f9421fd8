/*
 * Walks registration from the login screen. The test requests a code, submits once with a wrong
 * code, and then submits with the code the test server recorded. It checks the stored user's
 * password and inviter, and that the new account can log in through ShopRepository3.
 */
package com.obvatec.vedioshop.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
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
public class RegisterActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registeringWithTheSentCodeCreatesAUserWhoCanLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        type(activity, R.id.activity_register_2, "13900000009");
        activity.findViewById(R.id.activity_register_4).performClick();
        // lastCode returns the code the server sent to that phone, so waiting on it proves the
        // send request arrived.
        Backend.await(() -> backend.server.lastCode("13900000009") != null);
        // A wrong code with an otherwise filled form must be refused. The screen stays open and
        // the send button stays unclickable.
        type(activity, R.id.activity_register_7, "x");
        type(activity, R.id.activity_register_6, "abc123");
        type(activity, R.id.activity_register_3, "AAA111");
        activity.findViewById(R.id.activity_register_5).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(activity.findViewById(R.id.activity_register_4).isClickable());

        // Only the code changes; the other fields keep their earlier values.
        type(activity, R.id.activity_register_7, backend.server.lastCode("13900000009"));
        activity.findViewById(R.id.activity_register_5).performClick();

        Backend.await(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.server.user("13900000009");
        // The password is stored as the upper-cased HashUtil hash of the plain text. The value
        // typed into activity_register_3 links the new user to inviter 1.
        assertEquals(HashUtil.hash("abc123").toUpperCase(), user.get("userPassword").getAsString());
        assertEquals(1, user.get("inviterId").getAsInt());
        assertEquals(0, (int) Backend.result(ShopRepository3.getInstance().getUserByPhone("13900000009", "abc123")).getData().getCode());
    }
}
