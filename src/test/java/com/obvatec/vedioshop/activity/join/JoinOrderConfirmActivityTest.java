/*
 * Submits group-buy orders end to end. submit logs a user in and opens the confirmation with a
 * product fetched through ProductRepository. It then picks an address by handing a result back
 * against the AddressActivity intent, and taps submit. submit returns right after that tap, so
 * every caller awaits the outcome itself. The tests read the Backend server's groupOrders and
 * groupMembers collections to see what was stored and charged.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddressActivity;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.repository.ProductRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinOrderConfirmActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the screen as JoinGroupInfoActivity does, picks an address through AddressActivity, and submits. */
    private JoinOrderConfirmActivity submit(String phone, int productId) {
        Backend.logIn(phone, "123456");
        // The extras mirror what the info screen sends: quantity 1 and the product response
        // unwrapped from the repository call by Backend.result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinOrderConfirmActivity.class)
                .putExtra("number", 1)
                .putExtra("product", Backend.result(ProductRepository.getInstance().getProduct(productId)).getData());
        JoinOrderConfirmActivity activity = Robolectric.buildActivity(JoinOrderConfirmActivity.class, intent).setup().get();
        // Lets the work started on create run before the taps; the condition itself is already
        // true.
        Backend.await(() -> true);
        activity.findViewById(R.id.activity_join_order_confirm_2).performClick();
        // The address row must start AddressActivity; that screen is never built, and a result is
        // delivered against its intent instead.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), chooser.getComponent().getClassName());
        // The address is built from JSON so the model's own field mapping fills it; its parts
        // become the joined address asserted in the first test.
        AddressModel address = new Gson().fromJson("{\"addressName\":\"王小明\",\"addressPhone\":\"13900000000\",\"addressProvince\":\"北京市\","
                + "\"addressCity\":\"北京市\",\"addressDistrict\":\"朝阳区\",\"addressDetail\":\"建国路8号\"}", AddressModel.class);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("address", address));
        activity.findViewById(R.id.activity_join_order_confirm_11).performClick();
        return activity;
    }

    @Test
    public void placingAGroupOrderChargesTheBalanceAndOpensTheRecords() {
        JoinOrderConfirmActivity activity = submit("13800000001", 1);

        // The records screen starts only after the server accepts the order, so wait for it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(JoinOrderRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Seven group orders are already stored, so the new one gets id 8.
        JsonObject order = backend.server.find("groupOrders", "orderId", 8);
        assertEquals(1, order.get("productId").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
        // The stored address is province, city, district and detail joined with no separators: 北京市
        // + 北京市 + 朝阳区 + 建国路8号.
        assertEquals("北京市北京市朝阳区建国路8号", order.get("orderAddress").getAsString());
        // User 1 starts at 500, as the refusal test shows, so 401 means 99 was taken for product
        // 1.
        assertEquals(401.0, backend.server.find("groupMembers", "phone", "13800000001").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void aLowBalanceOrALockedLevelIsRefusedAndNothingIsPlaced() {
        // User 2 ordering product 2 is refused for balance.
        submit("13800000002", 2);
        Backend.await(() -> "充值金额不足".equals(ShadowToast.getTextOfLatestToast()));

        // User 1 has enough balance, so product 4 is refused for its locked level instead.
        submit("13800000001", 4);
        Backend.await(() -> "拼团的权限不够,请先完成前面拼团".equals(ShadowToast.getTextOfLatestToast()));

        // Both refusals leave the seven stored orders and user 1's full 500 balance untouched.
        assertEquals(7, backend.server.list("groupOrders").size());
        assertEquals(500.0, backend.server.find("groupMembers", "phone", "13800000001").get("balance").getAsDouble(), 0.001);
    }
}
