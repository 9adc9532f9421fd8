/*
 * Withdraws 100 of commission (type extra 1) for user 13800000001 to the bank card the screen
 * prefills, entering the pay password in the dialog. It then checks the stored wallet, the new
 * withdrawal record and that the stored pay password is unchanged. The fields are used as their
 * binding names stand: phoneInput holds the card number, sendCodeText the bank name and codeInput
 * the amount.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void withdrawingCommissionToTheLastBankCardLowersItAndIsRecorded() {
        Backend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 1);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        Backend.await(() -> "6222000011112222".equals(activity.binding.phoneInput.getText().toString()));
        Backend.settle(); // the real name too, which the submit needs
        assertEquals("工商银行", activity.binding.sendCodeText.getText().toString());

        activity.binding.codeInput.setText("100");
        activity.binding.submitButton.performClick();
        // typePassword has to follow the click, since it waits for the password dialog that the
        // submit opens.
        WithdrawAliPayActivityTest.typePassword("123456");

        Backend.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // Taking 100 from dqyj leaves 20.0, so dqyj held 120 before.
        assertEquals(20.0, backend.server.find("wallets", "phone", "13800000001").get("dqyj").getAsDouble(), 0.001);
        // Index 2 is the third record; the store is seeded with two withdrawals, so this is the
        // one just made.
        JsonObject last = backend.server.list("withdrawals").get(2).getAsJsonObject();
        assertEquals("2", last.get("type").getAsString());
        assertEquals("6222000011112222", last.get("cardid").getAsString());
        // the password was only checked, not replaced
        assertEquals("123456", backend.server.find("wallets", "phone", "13800000001").get("payPassword").getAsString());
    }
}
