/*
 * Exercises the video search screen opened from the Home tab: keyword search over videos, loading
 * more and then searching again, switching to a user list, and handing found videos to the player
 * list. The helper opens Home for a logged-in phone, follows the search button's intent into a new
 * activity and, when asked, waits for the first page of three videos. Tests that tap rows measure
 * and lay out the RecyclerView by hand, because getChildAt returns nothing until the list has been
 * laid out.
 */
package com.obvatec.vedioshop.activity.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.RecommendFragmentTest;
import com.obvatec.vedioshop.model.SearchUser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the search screen from the Home tab's search button. */
    private VideoSearchActivity search(boolean loaded) {
        com.obvatec.vedioshop.fragment.HomeFragment home = RecommendFragmentTest.home("13800000001");
        home.getView().findViewById(R.id.home_search).performClick();
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        // Three is the size of the unfiltered first page the fixture serves.
        if (loaded) Backend.await(() -> activity.videoAdapter.getItems().size() == 3);
        return activity;
    }

    @Test
    public void searchVideosByKeywordThenPlayTheFoundList() {
        VideoSearchActivity activity = search(true);
        activity.binding.searchEdit.setText("鸭");
        // onEditorAction with the search action runs the same path as the keyboard's search key.
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> activity.videoAdapter.getItems().size() == 1);
        assertEquals("盐水鸭做法", activity.videoAdapter.getItems().get(0).getVideoName());

        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        // The player list receives the found videos; its first item is video 2, and tapping
        // view_controller_11 writes one support record for that video.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        Backend.await(() -> list.layoutManager.findViewByPosition(0) != null);
        assertEquals(2, (int) list.adapter.getItems().get(0).getVideoId());
        list.layoutManager.findViewByPosition(0).findViewById(R.id.view_controller_11).performClick();
        Backend.await(() -> backend.server.list("supports").size() == 1);
        assertEquals(2, backend.server.list("supports").get(0).getAsJsonObject().get("supportVideoId").getAsInt());
    }

    @Test
    public void aRefusedFollowInThePlayerLeavesTheAuthorsOtherVideoUnfollowed() {
        // Every follow request now fails on the server with code 1.
        backend.server.route("api/app/follow/insert/attention", r -> BackendServer.fail(1, "关注失败"));
        VideoSearchActivity activity = search(true);
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.getChildAt(1).performClick();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Backend.await(() -> list.layoutManager.findViewByPosition(1) != null);

        // Item 2 is another video of user 2 and must still show isFollow 0 after the refused
        // follow on item 1.
        list.layoutManager.findViewByPosition(1).findViewById(R.id.iv_focus).performClick();
        Backend.settle();

        assertEquals(2, (int) list.adapter.getItems().get(2).getVideoUserId());
        assertEquals(0, (int) list.adapter.getItems().get(2).getIsFollow());
    }

    @Test
    public void aNewSearchAfterLoadingMoreShowsItsFirstPage() {
        VideoSearchActivity activity = search(true);
        // Loads a second page and waits until the refresh layout is idle again; the following
        // search must then leave exactly its one match in the list.
        activity.binding.refreshLayout.autoLoadMore();
        Backend.await(() -> activity.binding.refreshLayout.getState() == RefreshState.None);
        activity.binding.searchEdit.setText("鸭");
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> activity.videoAdapter.getItems().size() == 1);
    }

    @Test
    public void searchUsersInListMode() {
        VideoSearchActivity activity = search(true);
        // The list button switches to user results; two users arrive before any keyword, and the
        // keyword narrows them to the one with phone 13800000002.
        activity.binding.listButton.performClick();
        Backend.await(() -> activity.userAdapter.getItems().size() == 2);
        activity.binding.searchEdit.setText("小红");
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> activity.userAdapter.getItems().size() == 1);
        assertEquals("13800000002", ((SearchUser) activity.userAdapter.getItems().get(0)).getUserphone());
    }
}
