/*
 * Gathers the text of every TextView under a view through a depth-first walk in child order, so
 * tests can check what a screen shows by substring.
 */
package com.obvatec.vedioshop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the texts a screen shows. */
public final class ScreenText {
    /** The texts of the activity's window, each followed by '|'. */
    public static String of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    /** The texts under the view, top to bottom, each followed by '|'. */
    public static String of(View view) {
        StringBuilder out = new StringBuilder();
        // The '|' after each text keeps neighbouring texts from joining into a false substring
        // match.
        for (String text : texts(view)) out.append(text).append('|');
        return out.toString();
    }

    /** The texts under the view, top to bottom (groups that are not visible left out). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A TextView is kept even if it is hidden itself; only ViewGroups are checked for
        // visibility, and a hidden group drops all its descendants.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
