/*
 * Checks adding an address through the screen opened by the address list's add button: filling the
 * fields, picking a region through three dialogs and submitting. A second test shows that an empty
 * consignee is refused before anything reaches the server.
 */
package com.obvatec.vedioshop.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressAddActivityTest {
    @Rule
    public Backend backend = new Backend();

    private AddressAddActivity open() {
        Backend.logIn("13800000001", "123456");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        list.binding.addButton.performClick();
        // Building the activity from the intent the list actually started gives it the same extras
        // the app passes.
        return Robolectric.buildActivity(AddressAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        AddressAddActivity activity = open();
        activity.binding.secondInput.setText("王五");
        activity.binding.thirdInput.setText("13800000009");
        activity.binding.firstInput.setText("中山路9号");
        activity.binding.resultText.performClick();
        // The region picker is three dialogs shown one after another; items 1, 0 and 0 give the
        // text awaited below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Backend.await(() -> "江苏省南京市雨花台区".equals(activity.binding.resultText.getText().toString()));

        activity.binding.submitButton.performClick();

        // The screen finishes only after a successful add, so finishing is the success signal.
        Backend.await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new record gets id 4 because three addresses are seeded. It belongs to the logged-in
        // user 1 and is not made the default.
        JsonObject added = backend.server.find("addresses", "addressId", 4);
        assertEquals("王五", added.get("addressName").getAsString());
        assertEquals(1, added.get("addressUserId").getAsInt());
        assertEquals("南京市", added.get("addressCity").getAsString());
        assertEquals(0, added.get("addressDefault").getAsInt());
    }

    @Test
    public void emptyConsigneeIsRefused() {
        AddressAddActivity activity = open();
        activity.binding.thirdInput.setText("13800000009");
        activity.binding.firstInput.setText("中山路9号");

        activity.binding.submitButton.performClick();
        // The condition holds at once, so no looper turn runs, and the toast checked next must
        // come straight from the click.
        Backend.await(() -> true);

        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // Still three addresses: the refusal sent nothing.
        assertEquals(3, backend.server.state().getAsJsonArray("addresses").size());
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.resultText.getText().toString().isEmpty());
    }
}
