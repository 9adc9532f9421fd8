/*
 * Checks the consignment pick list reached from the profile tab. Order 4 must appear and order 1
 * must not. Tapping order 4's exchange button must set it to status 5, credit user 1's balance and
 * relabel the row. Rows supplies both the entry intent and the bound-row lookup.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinOrderPickActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void exchangingAConsignedOrderCreditsTheBalance() {
        // The intent comes from the real profile entry, so the test fails if that entry stops
        // opening this screen.
        Intent entry = Rows.fromTab(R.id.activity_main_5, R.id.fragment_user_31);
        assertEquals(JoinOrderPickActivity.class.getName(), entry.getComponent().getClassName());
        JoinOrderPickActivity activity = Robolectric.buildActivity(JoinOrderPickActivity.class, entry).setup().get();
        RecyclerView list = activity.findViewById(R.id.join_order_pick_recycler_view);
        Backend.await(() -> Rows.row(list, "订单编号：4|") != null);
        // Order 1, which the records screen lists, must be absent from this list.
        assertNull(Rows.row(list, "订单编号：1|"));

        // The row's join_order_record_item_spec view carries the exchange action here.
        Rows.row(list, "订单编号：4|").findViewById(R.id.join_order_record_item_spec).performClick();

        Backend.await(() -> "兑换完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, backend.server.find("groupOrders", "orderId", 4).get("orderStatus").getAsInt());
        // 559 is the starting 500 plus the 59 the exchange credits.
        assertEquals(559.0, backend.server.find("groupMembers", "phone", "13800000001").get("balance").getAsDouble(), 0.001);
        // The row is rebound after the refresh, so wait for its new label rather than reading it
        // once.
        Backend.await(() -> ScreenText.of(Rows.row(list, "订单编号：4|")).contains("已兑换"));
    }
}
