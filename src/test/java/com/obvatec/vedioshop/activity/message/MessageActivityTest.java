/*
 * Covers the message centre. MessageActivity shows system informs and routes to typed lists. shown
 * builds MessageTypeActivity for one type, waits until a given text appears, and returns the whole
 * screen text. shown does not log in, so its caller must have a user logged in first.
 */
package com.obvatec.vedioshop.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** The texts of the stored user's 消息 list of this type (MessageActivity's: 1 likes, 2 follows, 3 comments), once the text shows. */
    public static String shown(int type, String text) {
        // The type extra alone picks the list.
        MessageTypeActivity list = Robolectric.buildActivity(MessageTypeActivity.class, new Intent().putExtra("type", type)).setup().get();
        Backend.await(() -> ScreenText.of(list).contains(text));
        return ScreenText.of(list);
    }

    @Test
    public void showsSystemMessagesAndOpensComments() {
        Backend.logIn("13800000001", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("欢迎使用视频商城|"));
        assertTrue(ScreenText.of(activity).contains("新用户专享优惠已到账|"));
        // The server holds six informs.
        assertEquals(6, backend.server.list("informs").size());

        activity.findViewById(R.id.activity_message_4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), next.getComponent().getClassName());
        // The comments entry passes type 3.
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void listsOnlyTheChosenType() {
        Backend.logIn("13800000001", "123456");
        String shown = shown(3, "小红评论了你的视频");
        // split with limit -1 keeps trailing empty parts, so the count is parts minus one even
        // when the text ends with a match: "a X b X" splits into three parts, giving 2.
        assertEquals(shown, 2, shown.split("小红评论了你的视频", -1).length - 1);
        assertTrue(shown, !shown.contains("关注了你") && !shown.contains("点赞"));
    }
}
