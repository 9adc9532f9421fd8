/*
 * Checks the fans page as user 1: the users following user 1 are listed, and the follow button on
 * a fan's row creates a follow back.
 */
package com.obvatec.vedioshop.activity.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static backend.BackendServer.str;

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
public class FansActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsMyFans() {
        backend.addThirdUser();
        Backend.logIn("13800000001", "123456");
        // follow(a, b) records a following b, as the last assertion confirms; users 2 and 3 follow
        // user 1.
        Backend.result(FollowRepository.getInstance().follow(2, 1));
        Backend.result(FollowRepository.getInstance().follow(3, 1));
        // User 1's own follow of user 2 must not list user 1 among the fans.
        Backend.result(FollowRepository.getInstance().follow(1, 2));

        FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("小刚"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("小红") && !shown.contains("小明"));

        // Row order is not fixed, so the row of user 3 is found by followUserId.
        int gang = activity.adapter.getItems().get(0).getFollowUserId() == 3 ? 0 : 1;
        activity.binding.fansRecyclerView.findViewHolderForAdapterPosition(gang).itemView.findViewById(R.id.item_fans_3).performClick();
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one follow record from user 1 to user 3, so the button created one and no more.
        assertEquals(1, backend.server.where("follows", f -> "1".equals(str(f, "followUserId")) && "3".equals(str(f, "followTargetId"))).size());
    }
}
