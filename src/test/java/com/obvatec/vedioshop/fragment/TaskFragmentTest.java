/*
 * Drives the Task tab of MainActivity for user 13800000001 against the Backend rule's server: the
 * daily sign-in, the sign dialog across a rotation, and the watch-video task. openTaskTab keeps
 * the ActivityController in a field, so a test can recreate the activity and then reach the new
 * instance through it.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    @Rule
    public Backend backend = new Backend();

    private ActivityController<MainActivity> controller;

    private TaskFragment openTaskTab() {
        Backend.logIn("13800000001", "123456");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // activity_main_4 is the tab button that must put a TaskFragment into fragment_container.
        main.findViewById(R.id.activity_main_4).performClick();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TaskFragment);
        TaskFragment tasks = (TaskFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits until the task rows are drawn, with the watch-video task at 0 of 3, because the
        // tests click rows by position.
        Backend.await(() -> ScreenText.of(tasks.binding.taskRecyclerView).contains("观看视频 (0/3)"));
        return tasks;
    }

    @Test
    public void signsInOnceADay() {
        TaskFragment tasks = openTaskTab();
        tasks.binding.signInButton.performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = ScreenText.of(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("连续签到1天") && shown.contains("获得5积分"));
        // Both this test and rewardVideoCountsTheTask start from the same seed: a sign-in gives
        // 105 and a watched video gives 102, so the seeded score is 100.
        assertEquals(105, backend.server.user("1").get("userScore").getAsInt());

        // A second sign-in on the same day is refused with a toast; the signs list stays at 3, the
        // seed's records plus today's, and the score does not change.
        tasks.binding.signInButton.performClick();
        Backend.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.server.list("signs").size());
        assertEquals(105, backend.server.user("1").get("userScore").getAsInt());
    }

    @Test
    public void theSignDialogKeepsItsTextsAfterARotation() {
        openTaskTab().binding.signInButton.performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);

        // recreate() destroys the activity and builds a new one; the dialog must be found by tag
        // in the new activity's manager, with the same texts.
        controller.recreate();
        Backend.settle();

        String shown = ScreenText.of(controller.get().getSupportFragmentManager().findFragmentByTag("").getView());
        assertTrue(shown, shown.contains("连续签到1天") && shown.contains("获得5积分"));
    }

    @Test
    public void rewardVideoCountsTheTask() {
        TaskFragment tasks = openTaskTab();
        // the other rows' 去完成 start no video
        tasks.binding.taskRecyclerView.getChildAt(0).findViewById(R.id.item_task_4).performClick();
        tasks.binding.taskRecyclerView.getChildAt(2).findViewById(R.id.item_task_4).performClick();
        // Rows 0 and 2 must not have shown any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Row 1 is the watch-video task: its button shows 加载, then the count becomes 1/3 and 2
        // points are added.
        tasks.binding.taskRecyclerView.getChildAt(1).findViewById(R.id.item_task_4).performClick();
        assertEquals("加载", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> ScreenText.of(tasks.binding.taskRecyclerView).contains("观看视频 (1/3)"));
        assertEquals(102, backend.server.user("1").get("userScore").getAsInt());
    }
}
