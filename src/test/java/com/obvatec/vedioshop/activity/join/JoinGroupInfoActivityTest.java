/*
 * Drives the group-buy product screen against the rule-managed Backend. A logged-in user opens
 * product 3, and the test waits for the fetched name and price to render before tapping buy. It
 * then checks the handoff to the order confirmation, which must carry a quantity of 1 and the
 * parcelled product, and checks that the info screen finishes itself.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.model.JoinProductResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheProductAndBuyOpensTheOrderConfirmation() {
        Backend.logIn("13800000001", "123456");
        // The id and type extras are all the screen gets; product 3 is the one whose name and
        // 199.0 price are asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinGroupInfoActivity.class)
                .putExtra("join_product_id", 3).putExtra("join_product_type", 0);
        JoinGroupInfoActivity activity = Robolectric.buildActivity(JoinGroupInfoActivity.class, intent).setup().get();
        // The product loads asynchronously, so wait on the name before reading the price from its
        // neighbouring view.
        Backend.await(() -> ScreenText.of(activity.findViewById(R.id.activity_join_group_info_5)).contains("拼团手表"));
        assertTrue(ScreenText.of(activity.findViewById(R.id.activity_join_group_info_3)).contains("199.0"));

        activity.findViewById(R.id.activity_join_group_info_4).performClick();

        // getNextStartedActivity consumes the recorded intent, so it is read once and kept in
        // next.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinOrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("number", 0));
        assertEquals(Integer.valueOf(3), ((JoinProductResponse) next.getParcelableExtra("product")).getProductId());
        assertTrue(activity.isFinishing());
    }
}
