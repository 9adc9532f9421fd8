/*
 * Checks the buy sheet of the product page: opening it from the page's buy button, adjusting
 * quantity, picking a spec and submitting must start OrderConfirmActivity with the product, spec
 * and number as extras. Each test opens the third product of the Shop grid, which is product 1,
 * and waits for the sheet's fragment by its tag.
 */
package com.obvatec.vedioshop.activity.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderConfirmActivity;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseSpecDialogTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void buyChoosesSpecAndQuantityThenOpensTheConfirmation() {
        ProductInfoActivity page = ProductInfoActivityTest.openFromShop(2);
        page.findViewById(R.id.activity_product_info_13).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("buy") != null);
        View dialog = page.getSupportFragmentManager().findFragmentByTag("buy").getView();

        // One click on dialog_choose_spec_6 raises the quantity to 2 and dialog_choose_spec_7
        // submits; with no spec tapped, the intent carries spec 1.
        dialog.findViewById(R.id.dialog_choose_spec_6).performClick();
        dialog.findViewById(R.id.dialog_choose_spec_7).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("number", 0));
        assertEquals(Integer.valueOf(1), next.<ProductResponse>getParcelableExtra("product").getProductId());
        assertEquals(Integer.valueOf(1), next.<SpecModel>getParcelableExtra("spec").getSpecId());
    }

    @Test
    public void aSpecInStockChosenAfterASoldOutOneBuysOne() {
        // Sets the second spec of product 1 to zero stock on the server before the page loads it.
        backend.server.find("products", "productId", 1).getAsJsonArray("specList").get(1).getAsJsonObject().addProperty("specNumber", 0);
        ProductInfoActivity page = ProductInfoActivityTest.openFromShop(2);
        page.findViewById(R.id.activity_product_info_13).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("buy") != null);
        View dialog = page.getSupportFragmentManager().findFragmentByTag("buy").getView();

        ViewGroup specs = dialog.findViewById(R.id.choose_spec_label);
        // Taps the sold-out spec first, then the in-stock first one; the submitted number must
        // then be 1.
        specs.getChildAt(1).performClick();
        specs.getChildAt(0).performClick();
        dialog.findViewById(R.id.dialog_choose_spec_7).performClick();

        assertEquals(1, shadowOf(page).getNextStartedActivity().getIntExtra("number", 0));
    }

    @Test
    public void theBuySheetStillBuysItsProductAfterARotation() {
        ProductInfoActivity page = ProductInfoActivityTest.openFromShop(2);
        page.findViewById(R.id.activity_product_info_13).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("buy") != null);

        // After recreation the sheet is reached through the latest shown dialog, since the earlier
        // fragment's view belongs to the old activity; submitting must still carry product 1.
        page.recreate();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_spec_7).performClick();

        assertEquals(Integer.valueOf(1), shadowOf(page).getNextStartedActivity().<ProductResponse>getParcelableExtra("product").getProductId());
    }
}
