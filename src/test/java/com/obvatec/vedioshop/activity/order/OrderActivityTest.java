/*
 * Drives the order list screen under Robolectric against the Backend test rule's in-memory server.
 * Each test logs in, opens the screen with a status filter, taps a tab or a row's button, confirms
 * the dialog when one appears, and then checks both the list and the stored order. Because loads
 * finish asynchronously, the tests wait with Backend.await for the expected count, toast or
 * fragment instead of asserting at once. The rotation tests recreate the activity and check that
 * the pay and express sheets still act on their order.
 */
package com.obvatec.vedioshop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseActivity;
import com.obvatec.vedioshop.model.OrderModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens My orders as the profile's order entry does, with its status (-1 all, else an order status). */
    static OrderActivity open(int status) {
        return start(status).get();
    }

    /**
     * Returns the controller as well, so a test can recreate the activity; the login happens
     * before setup because the screen starts loading as it is created.
     */
    static ActivityController<OrderActivity> start(int status) {
        Backend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("status", status);
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        Backend.settle(); // both of the opening loads of page 1: the screen's own and its status observer's
        return controller;
    }

    /** The row of the list at this position, once it is bound. */
    public static View row(RecyclerView list, int position) {
        // Rows bind only after the data arrives and layout runs, so this waits until the holder
        // exists; the second lookup then cannot return null.
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the server-side record rather than the adapter, so assertions see what the request
     * actually changed.
     */
    private JsonObject order(int id) {
        return backend.server.find("orders", "orderId", id);
    }

    /**
     * Clicks the positive button of the most recently shown alert dialog, which is the
     * confirmation opened by the row button tapped just before.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void statusFromProfilePicksTheTabAndTabsFilter() {
        // With status 0 the list holds the single order the server has in that status.
        OrderActivity activity = open(0);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(Integer.valueOf(0), activity.adapter.getItems().get(0).getOrderStatus());

        // The fixture gives five orders under this tab and one under the next, and that one has
        // order status 2.
        activity.findViewById(R.id.activity_order_2).performClick();
        Backend.await(() -> activity.adapter.getItemCount() == 5);
        activity.findViewById(R.id.activity_order_5).performClick();
        Backend.await(() -> activity.adapter.getItemCount() == 1);
        assertEquals(Integer.valueOf(2), activity.adapter.getItems().get(0).getOrderStatus());
    }

    @Test
    public void cancelUnpaidOrder() {
        OrderActivity activity = open(0);
        // Order 1 is the only unpaid row; after confirming, the server marks it -1 and the
        // status-0 list empties.
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_pay_4).performClick();
        confirm();

        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, order(1).get("orderStatus").getAsInt());
        Backend.await(() -> activity.adapter.getItemCount() == 0);
    }

    @Test
    public void deleteFinishedOrder() {
        // With -1 (all orders) order 5 comes first; deleting it adds a deleted field to the record
        // instead of removing it, and order 1's status is left unchanged.
        OrderActivity activity = open(-1);
        assertEquals(Integer.valueOf(5), activity.adapter.getItems().get(0).getOrderId());
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_finish_4).performClick();
        confirm();

        Backend.await(() -> activity.adapter.getItemCount() == 4);
        assertTrue(order(5).has("deleted"));
        assertEquals(0, order(1).get("orderStatus").getAsInt());
    }

    @Test
    public void confirmReceiptOfDeliveredOrder() {
        OrderActivity activity = open(2);
        // Confirming receipt on the status-2 row, order 3, moves it to status 3, so it leaves this
        // filtered list.
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_deliver_3).performClick();
        confirm();

        Backend.await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, order(3).get("orderStatus").getAsInt());
        Backend.await(() -> activity.adapter.getItemCount() == 0);
    }

    @Test
    public void expressInfoShowsCompanyAndNumber() {
        OrderActivity activity = open(2);
        // The express sheet is found by its fragment tag; its two text views must show the company
        // and tracking number stored for the order.
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_deliver_4).performClick();
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("order_deliver") != null);

        View dialog = activity.getSupportFragmentManager().findFragmentByTag("order_deliver").getView();
        assertEquals("顺丰速运", ((TextView) dialog.findViewById(R.id.deliver_dialog_name)).getText().toString());
        assertEquals("SF1000000003", ((TextView) dialog.findViewById(R.id.deliver_dialog_number)).getText().toString());
    }

    @Test
    public void payWithWeChatShowsItIsNotInstalledAndLeavesTheOrderUnpaid() {
        OrderActivity activity = open(0);
        // dialog_pay_4 picks the pay method stored as 2 and dialog_pay_6 submits; the choice is
        // saved on the order even though the payment app is missing, and the status stays 0.
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_pay_3).performClick();
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("order") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("order").getView();
        dialog.findViewById(R.id.dialog_pay_4).performClick();
        dialog.findViewById(R.id.dialog_pay_6).performClick();

        Backend.await(() -> "您尚未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order(1).get("orderPayMethod").getAsInt());
        assertEquals(0, order(1).get("orderStatus").getAsInt());
    }

    @Test
    public void thePaySheetStillPaysItsOrderAfterARotation() {
        // Uses the controller so the activity can be recreated with the pay sheet open; the
        // restored sheet must still submit for order 1, recording method 1 when no method was
        // tapped.
        ActivityController<OrderActivity> controller = start(0);
        row(controller.get().binding.recyclerView, 0).findViewById(R.id.item_order_pay_3).performClick();
        Backend.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("order") != null);

        controller.recreate();
        Backend.settle();
        controller.get().getSupportFragmentManager().findFragmentByTag("order").getView().findViewById(R.id.dialog_pay_6).performClick();

        Backend.await(() -> order(1).get("orderPayMethod").getAsInt() == 1);
    }

    @Test
    public void theExpressSheetKeepsItsNumberAfterARotation() {
        // The restored express sheet must still show the same tracking number, so the sheet keeps
        // its data across recreation.
        ActivityController<OrderActivity> controller = start(2);
        row(controller.get().binding.recyclerView, 0).findViewById(R.id.item_order_deliver_4).performClick();
        Backend.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("order_deliver") != null);

        controller.recreate();
        Backend.settle();
        View dialog = controller.get().getSupportFragmentManager().findFragmentByTag("order_deliver").getView();
        assertEquals("SF1000000003", ((TextView) dialog.findViewById(R.id.deliver_dialog_number)).getText().toString());
    }

    @Test
    public void appraiseOpensTheReviewWithTheOrder() {
        OrderActivity activity = open(3);
        // Appraising is a plain activity start, so the started intent is checked directly; it
        // carries the status-3 order, id 4, as a parcelable.
        row(activity.binding.recyclerView, 0).findViewById(R.id.item_order_appraise_3).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppraiseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(4), next.<OrderModel>getParcelableExtra("order").getOrderId());
    }
}
