/*
 * Opens the commission list in mode 1 for user 1. It checks that the title and the number of rows
 * match that mode.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvatec.vedioshop.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommissionListActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theCommissionDetailsListTheirOwnKind() {
        Backend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommissionListActivity.class).putExtra("type", 1);
        CommissionListActivity activity = Robolectric.buildActivity(CommissionListActivity.class, intent).setup().get();
        // Passing int extra type 1 must yield the title 佣金明细 and the two rows of that kind.
        Backend.await(() -> activity.binding.list.getAdapter().getItemCount() == 2);
        assertEquals("佣金明细", activity.binding.title.getText().toString());
    }
}
