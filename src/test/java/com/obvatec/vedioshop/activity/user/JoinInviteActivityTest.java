/*
 * Checks that the team screen shows a direct invitee as level one and that invitee's own invitee
 * as level two.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertTrue;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinInviteActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTeamInTwoLevels() {
        // The added third user is invited by user 2, who is invited by user 1, so logging in as
        // user 1 must show 小红 at level one and 小刚 at level two.
        backend.addThirdUser().addProperty("inviterId", 2);
        Backend.logIn("13800000001", "123456");

        JoinInviteActivity activity = Robolectric.buildActivity(JoinInviteActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("二级 小刚"));
        String shown = ScreenText.of(activity);
        assertTrue(shown, shown.contains("一级 小红") && shown.contains("LV1"));
    }
}
