/*
 * Checks the followed-shops page. Three type-2 collects are recorded through the repository, the
 * page is opened as user 1, and its first shop opens a product list whose follow label must read
 * as followed.
 */
package com.obvatec.vedioshop.activity.collect;

import static com.obvatec.vedioshop.fragment.ShopFragmentTest.names;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.next;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.repository.ShopRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCollectActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsFollowedShopsAndOpensTheirProducts() {
        Backend.logIn("13800000001", "123456");
        // the app's collect call: shops are type 2
        Backend.result(ShopRepository.getInstance().getShopFans(1, 1, 2));
        Backend.result(ShopRepository.getInstance().getShopFans(1, 2, 2));
        // A third record with a different first argument, so the server holds three collects while
        // the page shows two shops.
        Backend.result(ShopRepository.getInstance().getShopFans(2, 1, 2));

        ShopCollectActivity activity = Robolectric.buildActivity(ShopCollectActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("家居好物"));
        assertTrue(ScreenText.of(activity).contains("鲜果小铺"));
        assertEquals(3, backend.server.list("collects").size());

        // Rows are tapped only after shown has laid out both of them.
        shown(activity.binding.recyclerView, 2).getChildAt(0).performClick();
        ProductListActivity shop = Robolectric.buildActivity(ProductListActivity.class, next(activity)).setup().get();
        assertEquals(List.of("坚果礼盒", "红富士苹果"), names(shown(shop.findViewById(R.id.product_list_recycler_view), 2)));
        // The follow label is filled in by a separate request, so it is awaited.
        Backend.await(() -> "已关注".equals(((TextView) shop.findViewById(R.id.activity_product_list_5)).getText().toString()));
    }
}
