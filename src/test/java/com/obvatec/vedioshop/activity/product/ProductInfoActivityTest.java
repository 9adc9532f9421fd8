/*
 * Tests the product detail screen as reached from the Shop tab: loading the product with its price
 * and appraisals, toggling collect, login toasts for logged-out users, closing when no product id
 * is given, and opening chat and the share sheet. openFromShop goes through MainActivity's grid
 * and builds the started intent into a new activity, and loaded waits until the view model holds
 * the product, so every assertion runs on a loaded page. Results are checked both on screen and in
 * the Backend rule's server records.
 */
package com.obvatec.vedioshop.activity.product;

import static com.obvatec.vedioshop.fragment.ShopFragmentTest.next;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.fragment.ShopFragmentTest;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the product shown at this place of the Shop tab's grid (sorted by reads: 不粘炒锅, 坚果礼盒, 红富士苹果). */
    public static ProductInfoActivity openFromShop(int position) {
        MainActivity main = ShopFragmentTest.openShop();
        RecyclerView grid = shown(main.findViewById(R.id.shop_recycler_view), 3);
        grid.getChildAt(position).performClick();
        Intent intent = next(main);
        assertEquals(ProductInfoActivity.class.getName(), intent.getComponent().getClassName());
        return loaded(intent);
    }

    /**
     * Builds and resumes a fresh page from the intent; the wait ends when the product LiveData is
     * set, not when appraisals or images finish.
     */
    static ProductInfoActivity loaded(Intent intent) {
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        Backend.await(() -> page.viewModel.productLiveData.getValue() != null);
        return page;
    }

    /**
     * Robolectric's drawable shadow reports the resource the icon was created from, which tells
     * the collected icon from the plain one.
     */
    private static int collectIcon(ProductInfoActivity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.activity_product_info_12)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheProductItsPriceAndTopAppraisals() {
        ProductInfoActivity page = openFromShop(2);

        assertTrue(ScreenText.texts(page.getWindow().getDecorView()).contains("红富士苹果"));
        assertTrue(ScreenText.texts(page.getWindow().getDecorView()).contains("19.9"));
        RecyclerView appraises = shown(page.findViewById(R.id.product_info_appraise_recycler_view), 2);
        assertTrue(ScreenText.texts(appraises.getChildAt(0)).contains("个头有点小"));
        // Opening the page records a read, and the server's count for product 1 must be 51
        // afterwards.
        assertEquals(51, backend.server.find("products", "productId", 1).get("productRead").getAsInt());
    }

    @Test
    public void collectAndUncollectShowOnTheNextLoad() {
        // The first grid item is product 2; collecting it adds one collect record targeting 2, and
        // a second load of the same intent shows the collected icon.
        ProductInfoActivity page = openFromShop(0);
        assertEquals(R.drawable.ic_product_collect, collectIcon(page));

        page.findViewById(R.id.activity_product_info_11).performClick();
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.server.list("collects").size());
        assertEquals(2, backend.server.list("collects").get(0).getAsJsonObject().get("collectTargetId").getAsInt());

        ProductInfoActivity again = loaded(page.getIntent());
        assertEquals(R.drawable.ic_product_collect_is, collectIcon(again));
        again.findViewById(R.id.activity_product_info_11).performClick();
        // Uncollecting removes the record and switches the icon back on the same page without a
        // reload.
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.server.list("collects").size());
        assertEquals(R.drawable.ic_product_collect, collectIcon(again));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInToCollectFollowTheShopOrChat() {
        MainActivity main = ShopFragmentTest.openShop();
        shown(main.findViewById(R.id.shop_recycler_view), 3).getChildAt(1).performClick();
        Intent intent = next(main);
        // logging out removes the stored user and leaves the main screen behind the login screen
        MMKV.mmkvWithID("user").remove("user");
        ProductInfoActivity page = loaded(intent);

        page.findViewById(R.id.activity_product_info_11).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.activity_product_info_10).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The shop button opens the product list without asking for a login; only that list's
        // follow button asks, and no collect record is ever written.
        page.findViewById(R.id.activity_product_info_9).performClick();
        ProductListActivity shop = Robolectric.buildActivity(ProductListActivity.class, next(page)).setup().get();
        shop.findViewById(R.id.activity_product_list_5).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.list("collects").size());
    }

    @Test
    public void aMissingProductIdClosesTheScreen() {
        Backend.logIn("13800000001", "123456");
        // No intent extras means no product id, so the page toasts and finishes during setup.
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class).setup().get();

        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void kefuOpensTheChatAndShareOpensTheShareDialog() {
        ProductInfoActivity page = openFromShop(1);

        page.findViewById(R.id.activity_product_info_10).performClick();
        Intent chat = next(page);
        assertEquals(WebDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat link carries the logged-in phone as a query parameter.
        assertEquals("http://www.shop.example:81/chat.php?phone=13800000001", chat.getStringExtra("url"));

        // The share sheet must not exist before the share button is tapped.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("product_share"));
        page.findViewById(R.id.activity_product_info_2).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("product_share") != null);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("product_share"));
    }

    @Test
    public void theShareSheetKeepsItsLinkAfterARotation() {
        ProductInfoActivity page = openFromShop(1);
        page.findViewById(R.id.activity_product_info_2).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("product_share") != null);

        page.recreate();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        // The restored sheet joins its text and link with one space, so the link from before the
        // rotation still reaches the share intent.
        assertEquals("边看边淘，让好物无处可逃！ http://shop.example/", next(page).getStringExtra(Intent.EXTRA_TEXT));
    }
}
