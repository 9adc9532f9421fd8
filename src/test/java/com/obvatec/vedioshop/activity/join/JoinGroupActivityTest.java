/*
 * Checks the group-buy page reached from the Shop tab's entry. The level tabs control which
 * products are listed, and tapping a product leads to its detail screen, with a cooldown that
 * refuses a second tap.
 */
package com.obvatec.vedioshop.activity.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupActivityTest {
    @Rule
    public Backend backend = new Backend();

    JoinGroupActivity activity;
    RecyclerView list;

    /** Opens the group page from the Shop tab's group entry, as the app does. */
    @Before
    public void open() {
        Intent entry = Rows.fromTab(R.id.activity_main_2, R.id.fragment_shop_2);
        assertEquals(JoinGroupActivity.class.getName(), entry.getComponent().getClassName());
        activity = Robolectric.buildActivity(JoinGroupActivity.class, entry).setup().get();
        list = activity.findViewById(R.id.fragment_join_group_9);
        // The list loads asynchronously, and the tests look rows up by product name.
        Backend.await(() -> Rows.row(list, "拼团蜂蜜") != null);
    }

    @Test
    public void levelTabsListTheProductsOfTheUnlockedLevelsOnly() {
        assertNotNull(Rows.row(list, "拼团茶叶"));
        assertNull(Rows.row(list, "拼团手表"));

        // This tab lists another level's products and drops the first level's.
        activity.findViewById(R.id.fragment_join_group_3).performClick();
        Backend.await(() -> Rows.row(list, "拼团手表") != null);
        assertNull(Rows.row(list, "拼团蜂蜜"));

        activity.findViewById(R.id.fragment_join_group_5).performClick();
        // This level is locked; the refusal leaves the list as it was.
        Backend.await(() -> "权限不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Rows.row(list, "拼团手表"));
    }

    @Test
    public void tappingAProductWatchesTheRewardVideoAndOpensItThenCoolsDown() {
        Rows.row(list, "拼团茶叶").performClick();
        // The detail screen starts only after an asynchronous step, so the test waits for the
        // started intent.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinGroupInfoActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the tapped product's id under join_product_id.
        assertEquals(2, next.getIntExtra("join_product_id", 0));

        Rows.row(list, "拼团蜂蜜").performClick();
        // The second tap is refused at once with the cooldown toast and starts nothing.
        assertEquals("拼团需要间隔5分钟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
