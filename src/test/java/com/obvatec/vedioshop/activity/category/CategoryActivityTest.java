/*
 * Follows the path from the Shop tab's category entry through the parent and child category lists
 * to the product list for a child category. It checks each list's names and the extras passed
 * between screens.
 */
package com.obvatec.vedioshop.activity.category;

import static com.obvatec.vedioshop.fragment.ShopFragmentTest.names;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.next;
import static com.obvatec.vedioshop.fragment.ShopFragmentTest.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.product.ProductListActivity;
import com.obvatec.vedioshop.fragment.ShopFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aChildCategoryOpensItsProducts() {
        MainActivity main = ShopFragmentTest.openShop();
        // fragment_shop_1 starts CategoryActivity, checked through the intent it produces.
        main.findViewById(R.id.fragment_shop_1).performClick();
        Intent intent = next(main);
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());

        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        RecyclerView parents = shown(categories.findViewById(R.id.category_parent_recycler_view), 2);
        RecyclerView children = categories.findViewById(R.id.category_child_recycler_view);
        assertEquals(List.of("食品", "家居"), names(parents));
        // The first parent's children are shown before anything is tapped.
        assertEquals(List.of("水果", "零食"), names(shown(children, 2)));
        parents.getChildAt(1).performClick();
        // Tapping the second parent reloads the child list asynchronously, so the wait is for
        // exactly one child.
        Backend.await(() -> names(shown(children, 1)).equals(List.of("厨具")));

        children.getChildAt(0).performClick();
        Intent list = next(categories);
        // type 0 with id 5 asks for the products of category 5; the last line checks that the
        // listed product really belongs to category 5 on the server.
        assertEquals(0, list.getIntExtra("type", -1));
        assertEquals(5, list.getIntExtra("id", -1));
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, list).setup().get();
        assertEquals(List.of("不粘炒锅"), names(shown(products.findViewById(R.id.product_list_recycler_view), 1)));
        assertEquals(5, backend.server.find("products", "productName", "不粘炒锅").get("productCategoryId").getAsInt());
    }
}
