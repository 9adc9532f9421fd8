/*
 * Checks the appraisal list reached from a product page. A third appraisal with a later creation
 * time is added to the server, and the three rows must then appear newest first.
 */
package com.obvatec.vedioshop.activity.appraise;

import static com.obvatec.vedioshop.fragment.ShopFragmentTest.next;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.product.ProductInfoActivity;
import com.obvatec.vedioshop.activity.product.ProductInfoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppraiseListActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void allAppraisalsOfTheProductNewestFirst() {
        // deepCopy keeps the seeded appraisal as it was; only the id, text and creation time
        // differ, and the later time puts the copy first.
        JsonObject added = backend.server.list("appraises").get(0).getAsJsonObject().deepCopy();
        added.addProperty("appraiseId", 3);
        added.addProperty("appraiseContent", "第三次回购");
        added.addProperty("appraiseCreateTime", "2024-03-01 10:00:00");
        backend.server.list("appraises").add(added);
        ProductInfoActivity page = ProductInfoActivityTest.openFromShop(2);
        page.findViewById(R.id.activity_product_info_8).performClick();
        // The product page's appraisal link starts an intent carrying productId 1.
        Intent intent = next(page);
        assertEquals(1, intent.getIntExtra("productId", 0));

        AppraiseListActivity list = Robolectric.buildActivity(AppraiseListActivity.class, intent).setup().get();
        // shown waits until three rows are laid out. Row 0 is the added appraisal, row 2 the
        // oldest, and row 1 is by user 2, found by nickname.
        RecyclerView items = shown(list.findViewById(R.id.appraise_list_recycler_view), 3);
        assertTrue(ScreenText.texts(items.getChildAt(0)).contains("第三次回购"));
        assertTrue(ScreenText.texts(items.getChildAt(2)).contains("很甜，很新鲜"));
        assertTrue(ScreenText.texts(items.getChildAt(1)).contains(backend.server.user("2").get("userNikename").getAsString()));
    }
}
