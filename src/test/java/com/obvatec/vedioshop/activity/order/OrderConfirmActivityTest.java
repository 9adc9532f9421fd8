/*
 * Drives the shop order confirmation. open logs in as user 1 and starts the screen with product 1
 * and its first spec, converted from the server's stored JSON into the models the spec dialog
 * passes. The tests wait on the view model's address LiveData to know the default address has
 * loaded, then submit and read the new order and the spec stock back from the server. The address
 * test runs AddressActivity itself and hands its result intent back, so the whole request and
 * result round trip is exercised.
 */
package com.obvatec.vedioshop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddressActivity;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the confirmation as ChooseSpecDialog does: number, product and spec (product 1, its first spec). */
    private OrderConfirmActivity open(int number) {
        Backend.logIn("13800000001", "123456");
        // Reading the product from server state keeps the extras in step with what the backend
        // holds.
        JsonObject product = backend.server.find("products", "productId", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("number", number)
                .putExtra("product", new Gson().fromJson(product, ProductResponse.class))
                .putExtra("spec", new Gson().fromJson(product.getAsJsonArray("specList").get(0), SpecModel.class));
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // Lets the loads started on create run; the condition itself is already true.
        Backend.await(() -> true);
        return activity;
    }

    @Test
    public void createOrderWithDefaultAddressThenPayByAlipayLeavesItUnpaid() {
        OrderConfirmActivity activity = open(1);
        // Wait for the default address before changing anything on the screen.
        Backend.await(() -> activity.viewModel.getAddress().getValue() != null);
        // activity_order_confirm_15 raises the quantity from 1 to 2, as the stored detail number
        // confirms.
        activity.findViewById(R.id.activity_order_confirm_15).performClick();
        activity.binding.remarkInput.setText("请尽快发货");
        // activity_order_confirm_20 submits, and the pay dialog follows once the order is created.
        activity.findViewById(R.id.activity_order_confirm_20).performClick();

        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("") != null);
        JsonObject order = backend.server.find("orders", "orderId", 6);
        assertEquals(0, order.get("orderStatus").getAsInt());
        // Two units cost 3980, so one unit of this spec is 1990.
        assertEquals(3980, order.get("orderPrice").getAsInt());
        assertEquals("张三", order.get("orderAddressName").getAsString());
        assertEquals("请尽快发货", order.get("remark").getAsString());
        assertEquals(2, order.getAsJsonArray("detailList").get(0).getAsJsonObject().get("orderDetailNumber").getAsInt());
        // Stock is already 98 when the order is created, before any payment.
        assertEquals(98, backend.server.find("products", "productId", 1).getAsJsonArray("specList").get(0).getAsJsonObject().get("specNumber").getAsInt());

        View dialog = activity.getSupportFragmentManager().findFragmentByTag("").getView();
        // dialog_pay_6 pays with the preselected method, which is stored as 1.
        dialog.findViewById(R.id.dialog_pay_6).performClick();

        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // The screen moves on to the info for order 6 even though the order stays unpaid.
        assertEquals(6, next.getIntExtra("orderId", 0));
        assertEquals(1, order.get("orderPayMethod").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
    }

    @Test
    public void noAddressIsRefused() {
        // Removing index 0 twice empties the two stored addresses, leaving no default.
        backend.server.state().getAsJsonArray("addresses").remove(0);
        backend.server.state().getAsJsonArray("addresses").remove(0);
        OrderConfirmActivity activity = open(1);

        activity.findViewById(R.id.activity_order_confirm_20).performClick();
        // Lets the screen react to the tap; the refusal is toasted and no order is created.
        Backend.await(() -> true);

        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Still only the five stored orders.
        assertEquals(5, backend.server.state().getAsJsonArray("orders").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chooseAnotherAddressFromMyAddresses() {
        OrderConfirmActivity activity = open(1);
        Backend.await(() -> activity.viewModel.getAddress().getValue() != null);
        // activity_order_confirm_6 opens the address list for a result, with request code 101.
        activity.findViewById(R.id.activity_order_confirm_6).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);

        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.address_recycler_view);
        // Wait until both addresses are in the picker.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second address, id 2; tapping it sets the result and finishes the picker.
        OrderActivityTest.row(list, 1).performClick();

        assertTrue(picker.isFinishing());
        // Hands the picker's own result intent back, as the system would, so the screen reads the
        // same extras.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(Integer.valueOf(2), activity.viewModel.getAddress().getValue().getAddressId());
        // Seeing 李四 on screen shows the chosen address was bound to the view, not only stored in
        // the view model.
        Backend.await(() -> OrderInfoActivityTest.withText(activity.binding.getRoot(), "李四") != null);
        activity.findViewById(R.id.activity_order_confirm_20).performClick();
        // The new order is id 6, after the five stored ones, and it carries the chosen address
        // name.
        Backend.await(() -> backend.server.find("orders", "orderId", 6) != null);
        assertEquals("李四", backend.server.find("orders", "orderId", 6).get("orderAddressName").getAsString());
    }
}
