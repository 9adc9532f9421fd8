/*
 * Checks that the points ledger lists its newest entry first and that the server total includes a
 * sign-in made just before the screen opens.
 */
package com.obvatec.vedioshop.activity.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.repository.SignTaskRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsLedgerNewestFirst() {
        Backend.logIn("13800000001", "123456");
        // Signing in for user 1 adds a 5-point entry before the screen loads, giving three entries
        // and a score of 105.
        Backend.result(SignTaskRepository.getInstance().signIn(1));

        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        Backend.await(() -> ScreenText.of(activity).contains("邀请好友"));
        String shown = ScreenText.of(activity);
        // Each pattern expects a row's title and amount with | around the amount. Comparing the
        // two positions enforces the sign-in row coming before the invite row.
        assertTrue(shown, shown.contains("签到|5|") && shown.indexOf("签到|5|") < shown.indexOf("邀请好友|20|"));
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(105, backend.server.user("1").get("userScore").getAsInt());
    }
}
