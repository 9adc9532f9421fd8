/*
 * Drives the Shop tab of the main screen under Robolectric against the Backend rule's server. The
 * tests cover the product grid and its sort buttons, the banner count, keyword search and the
 * share page. The static helpers form a chain: openShop logs in and switches tabs, shown forces
 * layout passes until the RecyclerView has the wanted number of rows, names reads each row's first
 * text, and next takes the intent a click started. Row checks only work after shown, because a
 * RecyclerView creates child views during layout.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own Backend rule, and
     * the assertions read expected data back from that rule's server.
     */
    @Rule
    public Backend backend = new Backend();

    /** Logs in, starts the app's main screen and opens its Shop tab. */
    public static MainActivity openShop() {
        Backend.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_2).performClick();
        // The tab click only starts the switch, and the grid's RecyclerView may appear later, so
        // callers get main only once it can be found.
        Backend.await(() -> main.findViewById(R.id.shop_recycler_view) != null);
        return main;
    }

    /** The product names the list shows, top to bottom. */
    public static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Takes the first text of each child row as that row's name, in child order. Rows not yet
        // laid out are not children and are missed, so call shown first.
        for (int i = 0; i < list.getChildCount(); i++) out.add(ScreenText.texts(list.getChildAt(i)).get(0));
        return out;
    }

    /** Lays the list out and waits until it shows this many items. */
    public static RecyclerView shown(RecyclerView list, int size) {
        Backend.await(() -> {
            // Measure and layout run inside the condition, so every check lays the list out again
            // and picks up rows the adapter has received since. The exact 720 by 4000 size is
            // tall, so every row can get a child view.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return list.getChildCount() == size;
        });
        return list;
    }

    /** The intent of the screen the activity opened last. */
    public static Intent next(android.app.Activity activity) {
        // The peek leaves the intent queued while waiting. getNextStartedActivity then removes it,
        // so a later call sees only intents started after this one.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsBannersAndTheGridInTheChosenSortOrder() {
        MainActivity main = openShop();
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = shown(main.findViewById(R.id.shop_recycler_view), 3);
        assertEquals(List.of("不粘炒锅", "坚果礼盒", "红富士苹果"), names(list));
        Backend.await(() -> shop.bannerAdapter.getRealCount() == 2);

        // The first order and the two awaited orders all differ, so each await proves that its
        // button re-sorted the same three products.
        main.findViewById(R.id.fragment_shop_5).performClick();
        Backend.await(() -> names(shown(list, 3)).equals(List.of("坚果礼盒", "红富士苹果", "不粘炒锅")));
        // A row's texts are its name, price and sold count. The count comes from product 3's
        // productSale on the server, so the test does not hard-code it.
        assertEquals(List.of("坚果礼盒", "¥ 29.9", "已售" + backend.server.find("products", "productId", 3).get("productSale") + "件"), ScreenText.texts(list.getChildAt(0)));

        main.findViewById(R.id.fragment_shop_6).performClick();
        Backend.await(() -> names(shown(list, 3)).equals(List.of("红富士苹果", "坚果礼盒", "不粘炒锅")));
    }

    @Test
    public void searchOpensTheKeywordListWithTheMatches() {
        MainActivity main = openShop();
        EditText box = main.findViewById(R.id.shop_search);
        box.setText("苹果");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent intent = next(main);
        assertEquals(ProductListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals("", box.getText().toString());
        // The intent goes to a new ProductListActivity, which proves it carries enough for that
        // screen to list only the match and show the keyword in its header.
        ProductListActivity found = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        assertEquals(List.of("红富士苹果"), names(shown(found.findViewById(R.id.product_list_recycler_view), 1)));
        assertEquals("苹果", ((TextView) found.findViewById(R.id.activity_product_list_2)).getText().toString());
    }

    @Test
    public void anEmptySearchOnlyAsksForAKeyword() {
        MainActivity main = openShop();
        EditText box = main.findViewById(R.id.shop_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // Drains every started intent; getNextStartedActivity gives null once none remain. An
        // intent without a component compares as an empty name instead of throwing.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(ProductListActivity.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
        }
    }

    @Test
    public void shareOpensTheGroupBuyPageWithTheUsersPhone() {
        MainActivity main = openShop();
        main.findViewById(R.id.fragment_shop_3).performClick();

        Intent intent = next(main);
        assertEquals(WebDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The expected url ends in the phone the server keeps for user 1.
        assertEquals("http://www.shop.example:81/fenx/?phone=" + backend.server.user("1").get("userPhone").getAsString(), intent.getStringExtra("url"));
        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        assertTrue(ScreenText.texts(page.getWindow().getDecorView()).contains("分享拼团"));
    }
}
