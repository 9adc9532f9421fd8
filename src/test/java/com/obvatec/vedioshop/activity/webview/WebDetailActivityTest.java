/*
 * Checks that the web detail screen shows the title extra and loads the url extra in the WebView
 * it places first in webContainer. It also checks that the screen finishes when started with no
 * extras.
 */
package com.obvatec.vedioshop.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensThePageWithItsTitle() {
        // The url uses the test server's port, so the address the WebView loads can be compared
        // exactly.
        String url = "http://127.0.0.1:" + backend.server.port() + "/download/app.apk";
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class,
                new Intent().putExtra("title", "充值").putExtra("url", url)).setup().get();
        assertEquals("充值", activity.binding.titleText.getText().toString());
        WebView web = (WebView) activity.binding.webContainer.getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void closesWithoutExtras() {
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
