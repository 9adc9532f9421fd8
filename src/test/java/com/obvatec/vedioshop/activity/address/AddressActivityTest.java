/*
 * Checks the logged-in user's address list. Each test taps a row button, confirms with the alert's
 * positive button, then compares the server records with the adapter, which refreshes
 * asynchronously.
 */
package com.obvatec.vedioshop.activity.address;

import static com.obvatec.vedioshop.activity.order.OrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    @Rule
    public Backend backend = new Backend();

    private AddressActivity open() {
        // The list loads after a network call, so open waits for at least one row; callers must
        // log in first.
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() > 0);
        return activity;
    }

    private int defaultOf(int addressId) {
        // An addressDefault of 1 marks the default address and 0 marks any other.
        return backend.server.find("addresses", "addressId", addressId).get("addressDefault").getAsInt();
    }

    @Test
    public void myAddressesThenSetAnotherAsDefault() {
        Backend.logIn("13800000001", "123456");
        AddressActivity activity = open();
        // User 1 owns two of the three seeded addresses.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("李四", activity.adapter.getItems().get(1).getAddressName());

        row(activity.binding.recyclerView, 1).findViewById(R.id.item_address_1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Backend.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Address 1 lost default status and address 2, behind row 1, gained it.
        assertEquals(0, defaultOf(1));
        assertEquals(1, defaultOf(2));
        // The adapter refreshes after the toast, so it is awaited and not asserted directly.
        Backend.await(() -> activity.adapter.getItems().get(1).getAddressDefault() == 1);
    }

    @Test
    public void deleteAnAddress() {
        Backend.logIn("13800000001", "123456");
        AddressActivity activity = open();

        row(activity.binding.recyclerView, 0).findViewById(R.id.item_address_2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Backend.await(() -> activity.adapter.getItemCount() == 1);
        // Row 0 is address 1. find returns null once the record is gone, while address 3, which is
        // not in user 1's list, is untouched.
        assertNull(backend.server.find("addresses", "addressId", 1));
        assertEquals("李四", activity.adapter.getItems().get(0).getAddressName());
        assertEquals(3, backend.server.find("addresses", "addressId", 3).get("addressId").getAsInt());
    }
}
