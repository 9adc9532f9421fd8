/*
 * Exercises user 1's group order records. open reaches the screen through the profile entry and
 * waits for order 1's row, so every test starts with the list loaded. Tests tap row buttons or
 * tabs, then check the toast and the order's stored orderStatus through status. The list reloads
 * after each action, so removals and new rows are awaited rather than asserted at once. The
 * history test follows a button into JoinRecordHistoryActivity and on to one order's detail.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinOrderRecordActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by open before each test, together with list, the screen's RecyclerView.
     */
    JoinOrderRecordActivity activity;
    RecyclerView list;

    /** Opens the records from the profile's group-records entry, as the app does. */
    @Before
    public void open() {
        Intent entry = Rows.fromTab(R.id.activity_main_5, R.id.fragment_user_23);
        assertEquals(JoinOrderRecordActivity.class.getName(), entry.getComponent().getClassName());
        activity = Robolectric.buildActivity(JoinOrderRecordActivity.class, entry).setup().get();
        list = activity.findViewById(R.id.join_order_record_recycler_view);
        // Order 1 being bound is the sign that the first load finished.
        Backend.await(() -> Rows.row(list, "订单编号：1|") != null);
    }

    private int status(int orderId) {
        return backend.server.find("groupOrders", "orderId", orderId).get("orderStatus").getAsInt();
    }

    @Test
    public void tabsListFinishedAndRunningOrdersWithTheCounts() {
        // The opening tab shows orders 1 and 5 but not 3.
        Backend.await(() -> Rows.row(list, "订单编号：5|") != null);
        assertNull(Rows.row(list, "订单编号：3|"));
        // The tab counts load apart from the rows, so wait on the first; 4 and 1 are the two tabs'
        // counts.
        Backend.await(() -> "4".contentEquals(((TextView) activity.findViewById(R.id.activity_join_order_record_3)).getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.activity_join_order_record_4)).getText().toString());

        // Switching tabs swaps the sets: order 3 appears and order 1 leaves.
        activity.findViewById(R.id.activity_join_order_record_6).performClick();
        Backend.await(() -> Rows.row(list, "订单编号：3|") != null);
        assertNull(Rows.row(list, "订单编号：1|"));
    }

    @Test
    public void pickingUpTakesTheOrderOffTheList() {
        // The row's join_order_record_item_number view carries the pick-up action.
        Rows.row(list, "订单编号：1|").findViewById(R.id.join_order_record_item_number).performClick();

        Backend.await(() -> "提货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pick-up sets status 3 and drops the order from this list.
        assertEquals(3, status(1));
        Backend.await(() -> Rows.row(list, "订单编号：1|") == null);
    }

    @Test
    public void consigningWorksOncePerDay() {
        // The join_order_record_item_spec view carries the consign action; order 2 moves to status
        // 1.
        Rows.row(list, "订单编号：2|").findViewById(R.id.join_order_record_item_spec).performClick();
        Backend.await(() -> "寄售成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(2));
        Backend.await(() -> Rows.row(list, "订单编号：2|") == null);

        // A second consignment in the same day is refused, and order 1 keeps its status 2.
        Rows.row(list, "订单编号：1|").findViewById(R.id.join_order_record_item_spec).performClick();
        Backend.await(() -> "寄售次数用完，请先选择提货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, status(1));
    }

    @Test
    public void historyListsEveryOrderAndARowOpensItsDetail() {
        activity.findViewById(R.id.activity_join_order_record_2).performClick();
        // The history button starts its screen directly; the test builds that screen from the
        // recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinRecordHistoryActivity.class.getName(), next.getComponent().getClassName());

        JoinRecordHistoryActivity history = Robolectric.buildActivity(JoinRecordHistoryActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.join_order_record_history_recycler_view);
        // rangeClosed includes both ends, so orders 1 through 6 must all be bound.
        Backend.await(() -> java.util.stream.IntStream.rangeClosed(1, 6).allMatch(id -> Rows.row(rows, "订单编号：" + id + "|") != null));
        // Seven group orders are stored, but the seventh must not appear in this history.
        assertNull(Rows.row(rows, "订单编号：7|"));

        // the list loads on create and again on resume: tap the row once it is laid out
        Backend.await(() -> {
            View row = Rows.row(rows, "订单编号：5|");
            // performClick returns true only when a click listener ran, so the await repeats until
            // the rebound row has its listener and the tap took effect.
            return row != null && row.performClick();
        });
        // The tapped row passes its order id as join_order_id.
        assertEquals(5, shadowOf(history).getNextStartedActivity().getIntExtra("join_order_id", 0));
    }
}
