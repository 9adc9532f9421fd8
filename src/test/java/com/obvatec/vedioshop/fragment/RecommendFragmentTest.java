/*
 * Drives the Home tab's recommended feed under Robolectric against the server held by the Backend
 * rule, whose lists the tests edit before loading or read afterwards through backend.server. Every
 * test logs in by phone and gets the feed from recommend, which builds on home and waits until the
 * first page is laid out. click, commentDialog and comments then act on that fragment, mostly on
 * the page at position 0. Results are checked on both sides: on the adapter's items and views, and
 * on the server's lists.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.message.MessageActivityTest;
import com.obvatec.vedioshop.view.CommentDialog;
import com.obvatec.vedioshop.view.ShareDialog;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Robolectric runs the Android framework on the JVM, so MainActivity, its fragments and views are
 * built without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own Backend
     * and server state.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens the app's start screen, logged in as this user, and returns the Home tab. */
    public static HomeFragment home(String phone) {
        // The phone picks the user: 13800000001 is user 1, the author of video 3, and 13800000002
        // is user 2, as the follow and comment records checked below show.
        Backend.logIn(phone, "123456");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragments get attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ensures the fragment list is not empty before get(0), whose result is cast to
        // HomeFragment.
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The recommended feed, its first page laid out. */
    static RecommendFragment recommend(String phone) {
        HomeFragment home = home(phone);
        // All three conditions are needed before returning: click and the feed assertions reach
        // through findViewByPosition(0), which is null until the RecyclerView has laid out the
        // first page.
        Backend.await(() -> home.recommendFragment.adapter != null && home.recommendFragment.adapter.getItems().size() > 0
                && home.recommendFragment.layoutManager.findViewByPosition(0) != null);
        return home.recommendFragment;
    }

    /**
     * Reads the adapter straight from the dialog's ExpandableListView, so counts are what the list
     * shows; it dereferences getView(), so call it only once the dialog has a view.
     */
    static android.widget.ExpandableListAdapter comments(CommentDialog dialog) {
        return ((android.widget.ExpandableListView) dialog.getView().findViewById(R.id.detail_page_lv_comment)).getExpandableListAdapter();
    }

    static CommentDialog commentDialog(RecommendFragment f) {
        // The checks are chained with && in this order because each later one would throw if an
        // earlier one failed: the cast needs a CommentDialog, comments() needs its view, and the
        // adapter may still be null.
        Backend.await(() -> f.getChildFragmentManager().findFragmentByTag("") instanceof CommentDialog
                && f.getChildFragmentManager().findFragmentByTag("").getView() != null
                && comments((CommentDialog) f.getChildFragmentManager().findFragmentByTag("")) != null);
        return (CommentDialog) f.getChildFragmentManager().findFragmentByTag("");
    }

    static void click(RecommendFragment f, int id) {
        // Always taps inside page 0, which with the seed data is videoId 3, since the feed routes
        // sort by videoId from high to low.
        f.layoutManager.findViewByPosition(0).findViewById(id).performClick();
    }

    @Test
    public void homeTabShowsRecommendedVideosNewestFirst() {
        RecommendFragment f = recommend("13800000001");
        // The seed has three public videos; sorted by videoId descending, 外滩日出 (videoId 3) comes
        // first.
        assertEquals(3, f.adapter.getItems().size());
        assertEquals("外滩日出", f.adapter.getItems().get(0).getVideoName());
        assertTrue(ScreenText.texts(f.layoutManager.findViewByPosition(0)).contains("外滩日出"));
    }

    @Test
    public void likeIconLikesThenUnlikesTheVideo() {
        RecommendFragment f = recommend("13800000001");
        // The like route stores one {supportVideoId, supportUserId} record; the item's like count
        // and its isCollect flag, which the server sets when the viewer has liked the video, must
        // both reach 1.
        click(f, R.id.view_controller_11);
        Backend.await(() -> backend.server.list("supports").size() == 1);
        Backend.await(() -> f.adapter.getItems().get(0).getVideoSupport() == 1);
        assertEquals(1, (int) f.adapter.getItems().get(0).getIsCollect());
        assertEquals(3, backend.server.list("supports").get(0).getAsJsonObject().get("supportVideoId").getAsInt());

        // The second tap sends the same request; the server finds the existing record, removes it
        // and answers with fail code 2024 (已取消点赞), and the count is expected back at 0.
        click(f, R.id.view_controller_11);
        Backend.await(() -> f.adapter.getItems().get(0).getVideoSupport() == 0);
        assertEquals(0, backend.server.list("supports").size());
    }

    @Test
    public void followIconFollowsTheAuthor() {
        RecommendFragment f = recommend("13800000002");
        // User 2 follows the author of video 3; the follow route stores followUserId 2 and
        // followTargetId 1, and the item's isFollow must become 1.
        click(f, R.id.iv_focus);
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject follow = backend.server.find("follows", "followUserId", 2);
        assertEquals(1, follow.get("followTargetId").getAsInt());
        assertEquals(1, (int) f.adapter.getItems().get(0).getIsFollow());
    }

    /** Gives 小明 a second video in 上海市, a copy of 外滩日出, and has the server refuse every follow. */
    static void secondVideoAndRefusedFollows(Backend backend) {
        // deepCopy keeps the new entry from sharing JSON nodes with video 3; only videoId changes,
        // so both videos keep the same author.
        JsonObject second = backend.server.find("videos", "videoId", 3).deepCopy();
        second.addProperty("videoId", 4);
        backend.server.list("videos").add(second);
        // The replaced route answers every follow with fail code 1, whatever the arguments.
        backend.server.route("api/app/follow/insert/attention", r -> BackendServer.fail(1, "关注失败"));
    }

    @Test
    public void aRefusedFollowLeavesTheAuthorsOtherVideoUnfollowed() {
        // Runs before recommend so that the extra video is already in the first page.
        secondVideoAndRefusedFollows(backend);
        RecommendFragment f = recommend("13800000002");

        click(f, R.id.iv_focus);
        Backend.settle();

        // Sorted by videoId descending, the copy (videoId 4) sits at position 0, where the tap
        // lands, and video 3 at position 1; that item shares the author and must keep isFollow 0
        // after the refusal.
        assertEquals(1, (int) f.adapter.getItems().get(1).getVideoUserId());
        assertEquals(0, (int) f.adapter.getItems().get(1).getIsFollow());
    }

    @Test
    public void commentIsPostedAndListed() {
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_iv_comment);
        CommentDialog dialog = commentDialog(f);
        // Video 3 has no comments in the seed, so the list starts with no groups.
        assertEquals(0, comments(dialog).getGroupCount());

        ((EditText) dialog.getView().findViewById(R.id.dialog_comment_2)).setText("好看");
        dialog.getView().findViewById(R.id.dialog_comment_3).performClick();
        // incomment.php stores the comment and returns ok; the list must then show it as the one
        // group.
        Backend.await(() -> comments(dialog).getGroupCount() == 1);
        assertTrue(ScreenText.texts(dialog.getView()).contains("好看"));
        // The comment is looked up by its text because the server numbers comments itself through
        // nextId.
        JsonObject c = backend.server.find("comments", "commentContent", "好看");
        assertEquals(3, c.get("commentVideoId").getAsInt());
        assertEquals(1, c.get("commentUserId").getAsInt());
        // The server counts comments per video when it builds feed items, so the feed's count is
        // expected to reach 1.
        Backend.await(() -> f.adapter.getItems().get(0).getVideoComment() == 1);

        android.widget.ExpandableListView list = dialog.getView().findViewById(R.id.detail_page_lv_comment);
        // Clicking group 0 (id 0, no view needed) opens a separate reply Dialog, taken as the
        // latest dialog Robolectric saw shown.
        list.performItemClick(null, 0, 0);
        android.app.Dialog reply = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_comment_et)).setText("同意");
        reply.findViewById(R.id.dialog_comment_bt).performClick();
        Backend.await(() -> backend.server.find("comments", "commentContent", "同意") != null);
        // The reply is stored with commentParentId set to the first comment's id; incomment.php
        // refuses, with code 2022, a parentid that matches no comment.
        assertEquals(c.get("commentId").getAsInt(), backend.server.find("comments", "commentContent", "同意").get("commentParentId").getAsInt());
    }

    @Test
    public void aLikedCommentStaysLikedWhenItsRowIsBoundAgain() {
        // Moves seeded comment 1 onto video 3 so that the dialog opened from page 0 has a row to
        // like.
        backend.server.find("comments", "commentId", 1).addProperty("commentVideoId", 3);
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_iv_comment);
        CommentDialog dialog = commentDialog(f);
        android.widget.ExpandableListView list = dialog.getView().findViewById(R.id.detail_page_lv_comment);
        // getChildCount counts rows actually laid out, which getChildAt(0) needs.
        Backend.await(() -> list.getChildCount() > 0);

        // comments.php toggles a {commentId, userId} record and returns commentnum as the new
        // count, here 1.
        list.getChildAt(0).findViewById(R.id.iv_item).performClick();
        // getGroupView with a null convertView builds a new row from the adapter's data, so the
        // number and the icon are checked on a fresh bind rather than on the clicked view.
        Backend.await(() -> "1".equals(((TextView) comments(dialog).getGroupView(0, true, null, list).findViewById(R.id.tv_item_num)).getText().toString()));
        android.widget.ImageView icon = comments(dialog).getGroupView(0, true, null, list).findViewById(R.id.iv_item);
        // getCreatedFromResId names the resource the drawable came from, so this checks for the
        // blue like icon.
        assertEquals(R.mipmap.icon_topic_post_item_like_blue, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCommentListThatIsNotJsonShowsAFailure() {
        // The comment list route answers with zero bytes, which is not JSON; the app is expected
        // to show 请求失败.
        backend.server.route("comment2.php", r -> new byte[0]);
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_iv_comment);
        Backend.await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRotationWithTheCommentSheetOpenKeepsTheAppRunning() {
        // There is no assertion: the test passes if recreating the activity with the comment sheet
        // shown, and settling afterwards, raises no exception.
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_iv_comment);
        commentDialog(f);
        f.getActivity().recreate();
        Backend.settle();
    }

    @Test
    public void aLikeAnsweredAfterLeavingTheHomeTabIsLetGo() {
        RecommendFragment f = recommend("13800000001");
        // The like is sent, then activity_main_2 switches tab before its answer is handled; the
        // test passes if the late answer raises nothing, and the server still holds the one like.
        click(f, R.id.view_controller_11);
        f.getActivity().findViewById(R.id.activity_main_2).performClick();
        Backend.settle();
        assertEquals(1, backend.server.list("supports").size());
    }

    /** How often the text shows in the stored user's 消息 list of this type. */
    static int messages(int type, String text) {
        // split with limit -1 keeps trailing empty parts, so a match at the end still counts:
        // "XaX" split on "X" gives ["", "a", ""], length 3, so 2 matches.
        return MessageActivityTest.shown(type, text).split(text, -1).length - 1;
    }

    @Test
    public void likeFollowAndCommentReachTheAuthorsMessages() {
        // User 2 likes, follows and comments on user 1's video, then logs in again as user 1 to
        // read the message lists. The types passed to messages are the list types read by
        // MessageActivityTest.shown, not the values Videos hands to Messages.inform (1 like, 3
        // follow, 2 comment).
        RecommendFragment f = recommend("13800000002");
        click(f, R.id.view_controller_11);
        Backend.await(() -> f.adapter.getItems().get(0).getVideoSupport() == 1);
        click(f, R.id.iv_focus);
        Backend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        click(f, R.id.view_controller_iv_comment);
        CommentDialog dialog = commentDialog(f);
        ((EditText) dialog.getView().findViewById(R.id.dialog_comment_2)).setText("好看");
        dialog.getView().findViewById(R.id.dialog_comment_3).performClick();
        Backend.await(() -> comments(dialog).getGroupCount() == 1);

        Backend.logIn("13800000001", "123456");
        assertEquals(2, messages(1, "小红点赞了你的视频"));
        assertEquals(2, messages(2, "小红关注了你"));
        assertEquals(3, messages(3, "小红评论了你的视频"));
    }

    @Test
    public void emptyCommentIsRefused() {
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_iv_comment);
        CommentDialog dialog = commentDialog(f);
        // Send is pressed with the box left empty; the toast is expected and the server's comment
        // list stays at the seed's 2.
        dialog.getView().findViewById(R.id.dialog_comment_3).performClick();
        Backend.await(() -> true);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.server.list("comments").size());
    }

    @Test
    public void shareCountsAForwardAndOpensTheShareMenu() {
        RecommendFragment f = recommend("13800000001");
        // The forward route adds 1 to videoForward on the stored video, and a ShareDialog must be
        // among the feed fragment's child fragments.
        click(f, R.id.view_controller_iv_share);
        Backend.await(() -> f.adapter.getItems().get(0).getVideoForward() == 1);
        assertEquals(1, backend.server.find("videos", "videoId", 3).get("videoForward").getAsInt());
        assertNotNull(f.getChildFragmentManager().getFragments().stream().filter(x -> x instanceof ShareDialog).findFirst().orElse(null));
    }

    @Test
    public void productLinkOpensTheVideosProduct() {
        // Set before the feed loads; the server's feed item is a copy of the stored video, so it
        // carries videoProductId 7, which the link passes on as product_id.
        backend.server.find("videos", "videoId", 3).addProperty("videoProductId", 7);
        RecommendFragment f = recommend("13800000001");
        click(f, R.id.view_controller_6);
        // getNextStartedActivity returns the intent Robolectric recorded, without launching the
        // screen.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(com.obvatec.vedioshop.activity.product.ProductInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getExtras().getInt("product_id"));
    }

    static void touch(View v, int action, float x, float y) {
        // The arguments are downTime, eventTime, action, x, y and metaState; recycle hands the
        // event back to the pool once it has been dispatched.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void tapPausesAndPlaysAndTheSeekBarSeeks() {
        RecommendFragment f = recommend("13800000001");
        View page = f.layoutManager.findViewByPosition(0);
        View icon = page.findViewById(R.id.video_iv_play);
        ShadowVideoView video = org.robolectric.Shadows.shadowOf(f.player);
        assertTrue(f.player.isPlaying());
        // A tap at mid-width, a third of the way down the page, toggles playback: the first tap
        // pauses and shows the play icon, the second resumes and hides it.
        touch(page, android.view.MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 3f);
        Backend.await(() -> icon.getVisibility() == View.VISIBLE);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        touch(page, android.view.MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 3f);
        Backend.await(() -> icon.getVisibility() == View.GONE);
        assertTrue(f.player.isPlaying());

        // Gives the shadow a 60 s duration and fires the prepared callback, so the fragment's
        // prepared handling runs with a known length.
        video.setDuration(60000);
        video.getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
        View bar = page.findViewById(R.id.my_seek_bar);
        // Pressing the bar at half its width maps to 60000 × 0.5 = 30000 ms, shown as 00:30; the
        // position is checked after the release, and playback must still be running.
        touch(bar, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1);
        assertEquals("00:30/", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        touch(bar, android.view.MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1);
        assertEquals(30000, f.player.getCurrentPosition());
        assertTrue(f.player.isPlaying());
    }
}
