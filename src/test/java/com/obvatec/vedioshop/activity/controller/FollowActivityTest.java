/*
 * Checks the following page as user 1, and that the cancel button on a row removes both the row
 * and the server record.
 */
package com.obvatec.vedioshop.activity.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.repository.FollowRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsWhomIFollow() {
        backend.addThirdUser();
        Backend.logIn("13800000001", "123456");
        Backend.result(FollowRepository.getInstance().follow(1, 2));
        Backend.result(FollowRepository.getInstance().follow(1, 3));
        // User 2's follow of user 3 belongs to another user and must not change user 1's list.
        Backend.result(FollowRepository.getInstance().follow(2, 3));

        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("小刚"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("小红") && !shown.contains("小明"));
        assertEquals(3, backend.server.list("follows").size());

        // Row order is not fixed, so the row for user 3 is found by followTargetId.
        int gang = activity.adapter.getItems().get(0).getFollowTargetId() == 3 ? 0 : 1;
        activity.binding.recyclerView.findViewHolderForAdapterPosition(gang).itemView.findViewById(R.id.item_follow_3).performClick();
        // The row disappears only after the server answers and the list reloads.
        Backend.await(() -> !ScreenText.of(activity).contains("小刚"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ScreenText.of(activity).contains("小红"));
        // Three records less the cancelled one.
        assertEquals(2, backend.server.list("follows").size());
    }
}
