/*
 * Reaches a shop's product list from a product page and checks the follow toggle against server
 * data. The shop button's intent is built twice: the second page shows that the followed state is
 * loaded from the server rather than kept in the first page.
 */
package com.obvatec.vedioshop.activity.product;

import static com.obvatec.vedioshop.fragment.ShopFragmentTest.names;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.next;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static String follow(ProductListActivity shop) {
        // Follow button label: 关注 when not following, 已关注 when following.
        return ((TextView) shop.findViewById(R.id.activity_product_list_5)).getText().toString();
    }

    @Test
    public void theShopPageListsItsProductsAndFollowsTheShop() {
        ProductInfoActivity page = ProductInfoActivityTest.openFromShop(1);
        // The shop button starts the list with int extra type set to 2.
        page.findViewById(R.id.activity_product_info_9).performClick();
        Intent intent = next(page);
        assertEquals(2, intent.getIntExtra("type", -1));

        ProductListActivity shop = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The shop lists only its own two products, in this order.
        assertEquals(List.of("坚果礼盒", "红富士苹果"), names(shown(shop.findViewById(R.id.product_list_recycler_view), 2)));
        assertEquals("鲜果小铺", ((TextView) shop.findViewById(R.id.activity_product_list_4)).getText().toString());
        assertEquals("关注", follow(shop));

        shop.findViewById(R.id.activity_product_list_5).performClick();
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", follow(shop));
        // A shop follow is stored as a collect row with collectType 2 and collectTargetId 1.
        assertEquals(2, backend.server.find("collects", "collectTargetId", 1).get("collectType").getAsInt());

        ProductListActivity again = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The label starts from the default and changes only once the server's follow state
        // arrives, so it is waited for.
        Backend.await(() -> "已关注".equals(follow(again)));
        again.findViewById(R.id.activity_product_list_5).performClick();
        Backend.await(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", follow(again));
        assertEquals(0, backend.server.list("collects").size());
    }
}
