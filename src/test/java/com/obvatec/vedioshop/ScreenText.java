package com.obvatec.vedioshop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: the texts a screen shows, joined with '|'. */
public final class ScreenText {
    public static String of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    public static String of(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(of(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
