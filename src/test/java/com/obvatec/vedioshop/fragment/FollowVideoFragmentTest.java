/*
 * Checks two Home tabs other than the recommended feed: the follow tab lists videos of authors the
 * user follows, and the same-city tab lists the videos of the located city. Each test prepares its
 * input before building the Home screen, either a follow record in the server store or a city
 * system property.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowVideoFragmentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void followTabListsTheVideosOfFollowedAuthors() {
        JsonObject follow = new JsonObject();
        follow.addProperty("followId", 1);
        follow.addProperty("followUserId", 1);
        follow.addProperty("followTargetId", 2);
        // User 1 now follows user 2; the record is added before the Home screen is built, so the
        // first load of the follow tab sees it.
        backend.server.list("follows").add(follow);
        HomeFragment home = RecommendFragmentTest.home("13800000001");
        home.binding.tabLayout.getTabAt(0).select();
        Backend.await(() -> home.followFragment.adapter != null && home.followFragment.adapter.getItems().size() == 2);
        assertEquals(2, (int) home.followFragment.adapter.getItems().get(0).getVideoUserId());
        assertEquals(1, (int) home.followFragment.adapter.getItems().get(0).getIsFollow());
        // currentTab is static, so the selected tab index is read from the class rather than from
        // the fragment.
        assertEquals(0, HomeFragment.currentTab);
    }

    @Test
    public void sameCityTabListsTheVideosOfTheLocatedCity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty("vedioshop.location.city", "上海市");
        try {
            HomeFragment home = RecommendFragmentTest.home("13800000001");
            home.binding.tabLayout.getTabAt(2).select();
            Backend.await(() -> home.nearbyFragment.videoAdapter != null && home.nearbyFragment.videoAdapter.getItems().size() == 1);
            assertEquals("外滩日出", home.nearbyFragment.videoAdapter.getItems().get(0).getVideoName());
        } finally {
            // The property is cleared in finally so the city cannot leak into later tests in the
            // same JVM, even when an assertion fails.
            System.clearProperty("vedioshop.location.city");
        }
    }
}
