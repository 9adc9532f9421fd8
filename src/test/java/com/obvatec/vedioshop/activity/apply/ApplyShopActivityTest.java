/*
 * Checks the apply-for-shop form. An ID number of the wrong length is refused on the spot, and a
 * full form creates a shop record for the logged-in user.
 */
package com.obvatec.vedioshop.activity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyShopActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void anIdNotEighteenLongIsRefusedAndAFullFormApplies() {
        // Without this removal user 2 already has a shop, and find could not tell the new record
        // apart from the seeded one.
        backend.server.list("shops").remove(backend.server.find("shops", "shopUserId", 2)); // user 2 has no shop yet
        Backend.logIn("13800000002", "123456");
        ApplyShopActivity activity = Robolectric.buildActivity(ApplyShopActivity.class).setup().get();
        Backend.await(() -> true);
        activity.binding.etPhone.setText("李小红");
        // Seventeen digits: the form is refused with a toast and no request is sent.
        activity.binding.etIdCard.setText("11010119920202123");
        activity.binding.etName.setText("小红的店");
        activity.binding.btnNext.performClick();
        assertEquals("请先填写身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("shops", "shopUserId", 2));

        // Eighteen digits passes the length check.
        activity.binding.etIdCard.setText("110101199202021234");
        activity.binding.btnNext.performClick();

        // The viewModel's shop LiveData gets a value once the server answers.
        Backend.await(() -> activity.viewModel.getShop().getValue() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject shop = backend.server.find("shops", "shopUserId", 2);
        assertEquals("小红的店", shop.get("shopName").getAsString());
        // The account is the logged-in user's phone, not a form field, and the real name is
        // whatever was typed into etPhone.
        assertEquals("13800000002", shop.get("shopAccount").getAsString());
        assertEquals("李小红", shop.get("shopRealName").getAsString());
    }
}
