/*
 * Covers the Alipay withdrawal screen for user 13800000001: one valid 100 withdrawal and three
 * refused ones. open runs before each test, logs in, builds the screen with type 0 and waits until
 * the real name and the prefilled account are shown. typePassword is shared with
 * WithdrawActivityTest and drives the pay password dialog that both screens show after submit.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawAliPayActivityTest {
    @Rule
    public Backend backend = new Backend();

    private WithdrawAliPayActivity activity;

    @Before
    public void open() {
        Backend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawAliPayActivity.class).putExtra("type", 0);
        activity = Robolectric.buildActivity(WithdrawAliPayActivity.class, intent).setup().get();
        Backend.await(() -> "王小明".equals(activity.binding.realNameText.getText().toString())
                && activity.binding.accountInput.getText().length() > 0);
    }

    /** Types the pay password into the dialog the screen shows. */
    static void typePassword(String pwd) {
        // Called after the submit click: it waits for a dialog to exist, then idles the main
        // looper so work posted to the main thread runs before the dialog's views are looked up.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The password field is the first child of the dialog_ppet group, and setting its text is
        // the whole entry; nothing is clicked after it.
        ViewGroup ppet = dialog.findViewById(R.id.dialog_ppet);
        ((EditText) ppet.getChildAt(0)).setText(pwd);
    }

    @Test
    public void withdrawingToAlipayLowersTheBalanceAndIsRecorded() {
        assertEquals("ming@alipay.example", activity.binding.accountInput.getText().toString());
        activity.binding.amountInput.setText("100");
        activity.binding.submitButton.performClick();
        typePassword("123456");

        // Here the activity finishing marks success, and the toast and stored data are checked
        // only after it.
        Backend.await(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The seeded money of 500, less the 100 withdrawn, gives 400.
        assertEquals(400.0, backend.server.find("wallets", "phone", "13800000001").get("money").getAsDouble(), 0.001);
        JsonArray records = backend.server.list("withdrawals");
        assertEquals("100", records.get(records.size() - 1).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void anAmountNotAMultipleOfTenOrAWrongPasswordWithdrawsNothing() {
        activity.binding.amountInput.setText("25");
        activity.binding.submitButton.performClick();
        assertEquals("提现金额必须为10的倍数", ShadowToast.getTextOfLatestToast());

        activity.binding.amountInput.setText("20");
        activity.binding.submitButton.performClick();
        typePassword("111111");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // 3010 is a multiple of ten, so only the single-withdrawal limit of 3000 can refuse it.
        activity.binding.amountInput.setText("3010");
        activity.binding.submitButton.performClick();
        assertEquals("单笔提现不能大于3000", ShadowToast.getTextOfLatestToast());
        // After all three refusals, the money is still the seeded 500 and the store still holds
        // only its two seeded withdrawals.
        assertEquals(500.0, backend.server.find("wallets", "phone", "13800000001").get("money").getAsDouble(), 0.001);
        assertTrue(backend.server.list("withdrawals").size() == 2);
    }
}
