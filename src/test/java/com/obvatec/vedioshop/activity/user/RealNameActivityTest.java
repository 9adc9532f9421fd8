/*
 * Submits the real-name form twice: first with only a name, then with an id as well. The first
 * attempt must be refused with a toast and must store nothing on the server. The second must save
 * a record keyed by phone and then close the screen.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void submittingNameAndIdStoresThemAndAnEmptyIdIsRefused() {
        Backend.logIn("13800000002", "123456");
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        Backend.await(() -> true);
        ((android.widget.EditText) activity.findViewById(com.obvatec.vedioshop.R.id.activity_real_name_2)).setText("李小红");
        activity.findViewById(com.obvatec.vedioshop.R.id.activity_real_name_4).performClick();
        // The refusal happens before any request, so the toast can be read at once without
        // waiting.
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("realnames", "phone", "13800000002"));

        ((android.widget.EditText) activity.findViewById(com.obvatec.vedioshop.R.id.activity_real_name_3)).setText("110101199202021234");
        activity.findViewById(com.obvatec.vedioshop.R.id.activity_real_name_4).performClick();

        Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals("李小红", backend.server.find("realnames", "phone", "13800000002").get("name").getAsString());
        // Only the last four digits of the stored id are checked.
        assertTrue(backend.server.find("realnames", "phone", "13800000002").get("nameid").getAsString().endsWith("1234"));
    }
}
