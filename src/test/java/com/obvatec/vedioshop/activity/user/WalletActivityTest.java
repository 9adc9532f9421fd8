/*
 * Checks the wallet screen for two seeded users: the VIP with a pay password sees a balance and
 * can open the Alipay withdrawal and the withdrawal records, while the user without a pay password
 * gets a toast and no new screen. Each test logs in through open, which builds the activity and
 * returns once the balance is shown.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public Backend backend = new Backend();

    private WalletActivity open(String phone) {
        Backend.logIn(phone, "123456");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The expected balance prefix is picked from the phone: one ending in 1, such as
        // 13800000001, must show "500", and any other, such as 13800000002, must show "40".
        Backend.await(() -> activity.binding.balanceText.getText().toString().startsWith(phone.endsWith("1") ? "500" : "40"));
        return activity;
    }

    @Test
    public void aVipWithAPasswordSeesTheBalanceAndOpensTheAlipayWithdrawal() {
        WalletActivity activity = open("13800000001");
        // VIP status and payPasswordStatus 0 are waited for on their own, since open only waits
        // for the balance text.
        Backend.await(() -> activity.viewModel.isVip && activity.viewModel.payPasswordStatus == 0);

        activity.findViewById(com.obvatec.vedioshop.R.id.activity_wallet_7).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawAliPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        activity.binding.logoutText.performClick();
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordNoWithdrawalOpens() {
        WalletActivity activity = open("13800000002");
        Backend.await(() -> true);

        activity.binding.levelText.performClick();

        assertEquals("你未设置支付密码，请先设置", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
