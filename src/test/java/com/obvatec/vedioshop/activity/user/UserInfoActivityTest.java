/*
 * Opens user 2's profile as user 1, follows them, and checks that both the view model state and
 * the server record reflect the follow.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void anotherUsersProfileShowsThemAndFollowingIsSaved() {
        Backend.logIn("13800000001", "123456");
        // The profile to show is passed as int extra id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", 2);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // tvFollow shows the profile's name, and tvName is the follow control.
        Backend.await(() -> "小红".equals(activity.binding.tvFollow.getText().toString()));

        activity.binding.tvName.performClick();

        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // focusState becomes 1 after following, and the follow row records follower 1 for target
        // 2.
        assertEquals(1, (int) activity.viewModel.focusState.getValue());
        assertNotNull(backend.server.find("follows", "followTargetId", 2));
        assertEquals("1", backend.server.find("follows", "followTargetId", 2).get("followUserId").getAsString());
    }
}
