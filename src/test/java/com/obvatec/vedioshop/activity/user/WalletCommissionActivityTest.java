/*
 * Opens the commission screen as user 13800000001 and checks its two shown amounts. It then checks
 * that each detail layout starts CommissionListActivity with its own type extra, 1 for moneyLayout
 * and 2 for rebateLayout.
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

@RunWith(RobolectricTestRunner.class)
public class WalletCommissionActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheCommissionAndOpensItsDetailLists() {
        Backend.logIn("13800000001", "123456");
        WalletCommissionActivity activity = Robolectric.buildActivity(WalletCommissionActivity.class).setup().get();
        // Only signText is awaited; nameText is read right after, so the test relies on both being
        // filled by the same load.
        Backend.await(() -> "120.0".equals(activity.binding.signText.getText().toString()));
        assertEquals("15.0", activity.binding.nameText.getText().toString());

        activity.binding.moneyLayout.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommissionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("type", -1));
        activity.binding.rebateLayout.performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }
}
