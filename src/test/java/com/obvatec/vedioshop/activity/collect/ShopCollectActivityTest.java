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
public class ShopCollectActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsFollowedShops() {
        Backend.logIn("13800000001", "123456");
        // the app's collect call: shops are type 2
        Backend.result(ShopRepository.getInstance().getShopFans(1, 1, 2));
        Backend.result(ShopRepository.getInstance().getShopFans(1, 2, 2));
        Backend.result(ShopRepository.getInstance().getShopFans(2, 1, 2));

        ShopCollectActivity activity = Robolectric.buildActivity(ShopCollectActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("家居好物"));
        assertTrue(ScreenText.of(activity).contains("鲜果小铺"));
        assertEquals(3, backend.server.list("collects").size());
    }
}
