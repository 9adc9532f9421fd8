/*
 * Checks the order detail screen against the test backend. It opens order 3 for a logged-in user
 * and waits for the item list and the status label to fill, since both load asynchronously. It
 * then checks the express number, which action button is visible, and that the copy action puts
 * the number on the clipboard. The withText helper finds views by their displayed text, so the
 * label checks do not need layout ids.
 */
package com.obvatec.vedioshop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** The first view under root showing this text, or null. */
    static View withText(View root, String text) {
        // A node is tested before its children, and children are tested in index order, so when
        // two views share a text the first one in this depth-first order is returned. Buttons are
        // TextView subclasses, so clickable labels are found too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void detailShowsTheOrderAndCopiesTheExpressNumber() {
        Backend.logIn("13800000001", "123456");
        // The order id is passed as an int extra named orderId. The asserts below describe order 3
        // of the test data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("orderId", 3);
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        View root = activity.binding.getRoot();
        // The list and the status label are waited for separately because one being filled does
        // not show that the other has been.
        Backend.await(() -> activity.adapter.getItemCount() > 0);
        Backend.await(() -> withText(root, "等待收货") != null);
        assertNotNull(withText(root, "快递单号：SF1000000003"));
        assertEquals(1, activity.adapter.getItemCount());
        // a shipped order offers confirm receipt, not pay
        assertTrue(activity.findViewById(R.id.activity_order_info_19).isShown());
        assertFalse(activity.findViewById(R.id.activity_order_info_15).isShown());

        // The copy button is found by the text of R.string.order_copy rather than by an id. If no
        // view shows that text, withText returns null and the click throws.
        withText(root, activity.getString(R.string.order_copy)).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1000000003", clipboard.getText().toString());
        assertEquals("已复制到剪切版", ShadowToast.getTextOfLatestToast());
    }
}
