/*
 * Shared by the join tests. fromTab opens the main screen as user 1 and returns the intent its
 * profile entry starts. row forces a RecyclerView to measure, lay out and bind, then searches the
 * laid-out rows by text. row returns null when no child's text contains the string, which tests
 * use both to wait for a row and to prove one is gone.
 */
package com.obvatec.vedioshop.activity.join;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.main.MainActivity;

import org.robolectric.Robolectric;

/** Test helper: the entry a tab opens, and the list row that shows a text (laid out and bound). */
final class Rows {
    /** Logs user 1 in, opens the app's main screen, taps a tab and then its entry, and returns the intent it starts. */
    static Intent fromTab(int tab, int entry) {
        Backend.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        // The tab's content appears after the click, so wait for the entry view before tapping it.
        Backend.await(() -> main.findViewById(entry) != null);
        // Drops intents recorded while the main screen and tab were set up, so the next started
        // activity is the entry's own.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static View row(RecyclerView list, String text) {
        // Measuring and laying out with a fixed size makes the list create and bind rows without a
        // real screen pass.
        layOut(list);
        // Idling runs posted work such as adapter updates before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list); // again, as the idle may have laid the list out at the screen's own height
        // Only attached children are searched, so a row below the 4000-pixel height is never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenText.of(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 4000 pixels give the list a fixed size tall enough for the rows
        // these tests look for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
