/*
 * Opens the points detail screen for user 1 and checks the points and revenue figures it loads. It
 * also checks that tapping unitText opens the withdraw screen in points mode.
 */
package com.obvatec.vedioshop.activity.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.activity.user.WithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsThePointsRevenueAndWithdrawsPointsToACard() {
        Backend.logIn("13800000001", "123456");
        SourceDetailActivity activity = Robolectric.buildActivity(SourceDetailActivity.class).setup().get();
        // Only scoreText is waited for; rankText is assumed filled by the same load.
        Backend.await(() -> activity.binding.scoreText.getText().toString().contains("60"));
        assertTrue(activity.binding.rankText.getText().toString().contains("80"));

        activity.binding.unitText.performClick();
        Intent bank = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), bank.getComponent().getClassName());
        // WithdrawActivity receives type 3 for a points withdrawal.
        assertEquals(3, bank.getIntExtra("type", -1));
    }
}
