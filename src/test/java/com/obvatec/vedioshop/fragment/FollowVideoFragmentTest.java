/*
 * Tests the Home tab's following and same-city feeds against the Backend rule's server. followTab
 * adds a follow record from user 1 to user 2 before Home opens, selects tab 0 and waits until both
 * of user 2's videos are bound; sameCity grants location permissions and sets a JVM system
 * property naming the city before opening tab 2. The refused-request tests reroute a follow
 * endpoint to fail and check that another video by the same author keeps its earlier follow state.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import backend.BackendServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowVideoFragmentTest {
    @Rule
    public Backend backend = new Backend();

    /** The 关注 tab of 小明, who follows 小红, once it lists her two videos. */
    private FollowVideoFragment followTab() {
        // Added before Home opens, so the tab's first load already sees the follow.
        JsonObject follow = new JsonObject();
        follow.addProperty("followId", 1);
        follow.addProperty("followUserId", 1);
        follow.addProperty("followTargetId", 2);
        backend.server.list("follows").add(follow);
        HomeFragment home = RecommendFragmentTest.home("13800000001");
        home.binding.tabLayout.getTabAt(0).select();
        FollowVideoFragment f = home.followFragment;
        // The adapter may still be null right after the tab is selected, so it is checked before
        // its count and the bound first row.
        Backend.await(() -> f.adapter != null && f.adapter.getItems().size() == 2 && f.layoutManager.findViewByPosition(0) != null);
        return f;
    }

    @Test
    public void followTabListsTheVideosOfFollowedAuthors() {
        FollowVideoFragment f = followTab();
        assertEquals(2, (int) f.adapter.getItems().get(0).getVideoUserId());
        assertEquals(1, (int) f.adapter.getItems().get(0).getIsFollow());
        // Selecting tab 0 also sets HomeFragment's static currentTab.
        assertEquals(0, HomeFragment.currentTab);
    }

    @Test
    public void aRefusedUnfollowLeavesTheAuthorsOtherVideoFollowed() {
        FollowVideoFragment f = followTab();
        // Rerouted after the tab has loaded, so only the unfollow tap hits the failing route.
        backend.server.route("api/app/follow/delete", r -> BackendServer.fail(1, "取消失败"));

        f.layoutManager.findViewByPosition(0).findViewById(R.id.iv_focus).performClick();
        Backend.settle();

        assertEquals(1, (int) f.adapter.getItems().get(1).getIsFollow());
    }

    /** The same-city tab of this user, located in 上海市, once it lists this many videos. */
    private VideoFeedFragment sameCity(String phone, int videos) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A system property lives for the whole JVM, so forgetTheCity clears it after each test;
        // otherwise later tests would still see this city.
        System.setProperty("vedioshop.location.city", "上海市");
        HomeFragment home = RecommendFragmentTest.home(phone);
        home.binding.tabLayout.getTabAt(2).select();
        VideoFeedFragment f = home.nearbyFragment;
        Backend.await(() -> f.videoAdapter != null && f.videoAdapter.getItems().size() == videos && f.layoutManager.findViewByPosition(0) != null);
        return f;
    }

    @After
    public void forgetTheCity() {
        System.clearProperty("vedioshop.location.city");
    }

    @Test
    public void sameCityTabListsTheVideosOfTheLocatedCity() {
        assertEquals("外滩日出", sameCity("13800000001", 1).videoAdapter.getItems().get(0).getVideoName());
    }

    @Test
    public void aRefusedFollowOnTheSameCityTabLeavesTheAuthorsOtherVideoUnfollowed() {
        // Prepares the server through RecommendFragmentTest's helper, after which this user's city
        // tab lists two videos.
        RecommendFragmentTest.secondVideoAndRefusedFollows(backend);
        VideoFeedFragment f = sameCity("13800000002", 2);

        f.layoutManager.findViewByPosition(0).findViewById(R.id.iv_focus).performClick();
        Backend.settle();

        // The second video must still show isFollow 0 after the refused follow on the first.
        assertEquals(0, (int) f.videoAdapter.getItems().get(1).getIsFollow());
    }
}
