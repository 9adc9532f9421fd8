/*
 * Opens group order 5 for logged-in user 1 by its id extra and waits for the product name, which
 * arrives with the asynchronous load. Address, failed status and 199.0 price are then checked in
 * one snapshot of the screen text, which also serves as the failure message.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JoinOrderDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheOrderGoodsAddressAndStatus() {
        Backend.logIn("13800000001", "123456");
        // join_order_id is the same extra the history list passes when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinOrderDetailActivity.class).putExtra("join_order_id", 5);
        JoinOrderDetailActivity activity = Robolectric.buildActivity(JoinOrderDetailActivity.class, intent).setup().get();

        Backend.await(() -> ScreenText.of(activity).contains("拼团手表"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("北京市北京市东城区长安街1号") && shown.contains("拼团失败") && shown.contains("199.0"));
    }
}
