/*
 * Checks that the product collection page lists only product collects. Collects are recorded
 * through the repository call before the page opens.
 */
package com.obvatec.vedioshop.activity.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.repository.ShopRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCollectActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsCollectedProducts() {
        Backend.logIn("13800000001", "123456");
        // the app's collect call (ShopRepository.getShopFans posts api/app/user/collect): products are type 0
        Backend.result(ShopRepository.getInstance().getShopFans(1, 1, 0));
        // A second product collect, then one of type 2, which the page must not list as a product.
        Backend.result(ShopRepository.getInstance().getShopFans(1, 3, 0));
        Backend.result(ShopRepository.getInstance().getShopFans(1, 2, 2));

        ProductCollectActivity activity = Robolectric.buildActivity(ProductCollectActivity.class).setup().get();
        // The list loads asynchronously, so the page is awaited before its text is read.
        Backend.await(() -> ScreenText.of(activity).contains("红富士苹果"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("坚果礼盒") && !shown.contains("不粘炒锅"));
        // The server keeps all three records, so the filtering happens in what the page shows.
        assertEquals(3, backend.server.list("collects").size());
    }
}
