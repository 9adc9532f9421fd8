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

    @Test
    public void showsSystemMessagesAndOpensComments() {
        Backend.logIn("13800000001", "123456");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("欢迎使用视频商城|"));
        assertTrue(ScreenText.of(activity).contains("新用户专享优惠已到账|"));
        assertEquals(6, backend.server.list("informs").size());

        activity.findViewById(R.id.activity_message_4).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void listsOnlyTheChosenType() {
        Backend.logIn("13800000001", "123456");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("小红评论了你的视频"));
        String shown = ScreenText.of(activity);
        assertEquals(shown, 2, shown.split("小红评论了你的视频", -1).length - 1);
        assertTrue(shown, !shown.contains("关注了你") && !shown.contains("点赞"));
    }
}
