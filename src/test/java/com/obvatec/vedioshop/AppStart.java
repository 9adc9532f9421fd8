/*
 * Robolectric test that builds the startup activity through its full lifecycle, prints every
 * visible non-empty text on the screen and on any open dialog, and saves a PNG of both. The
 * Backend rule is active for the whole test.
 */
package com.obvatec.vedioshop;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvatec.vedioshop.activity.startup.StartupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs the backend stand-in, launches the app's launcher under Robolectric and drives
 * nothing but the start; prints the texts on the screen and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws IOException {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Backend.await(() -> true);
        View screen = activity.getWindow().getDecorView();
        // Robolectric records the most recently created dialog; this is null when none was
        // created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        // NATIVE graphics mode lets the views really render into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(window);
            // The dialog window is drawn centred over the screen: for a 1080 by 1920 screen and a
            // 900 by 600 dialog the offset is 90, 660.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The target directory must exist relative to the working directory, or opening the stream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static void printTexts(View view) {
        // Depth-first walk, so texts print in view-tree order; the visibility check applies only
        // to TextViews themselves, not to the children of a hidden group.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
