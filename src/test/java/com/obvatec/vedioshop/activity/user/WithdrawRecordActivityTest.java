/*
 * Opens the withdrawal record list (type 0) for user 13800000001 and checks that it shows one row
 * whose amount text starts with 100.
 */
package com.obvatec.vedioshop.activity.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theWalletsRecordsListItsOwnWithdrawals() {
        Backend.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordActivity.class).putExtra("type", 0);
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class, intent).setup().get();
        // Both conditions are needed: the adapter count shows the data arrived, and the child
        // count shows a row view is laid out, without which getChildAt(0) would return null.
        Backend.await(() -> activity.adapter.getItemCount() == 1 && activity.binding.contentList.getChildCount() == 1);

        TextView amount = activity.binding.contentList.getChildAt(0).findViewById(R.id.item_withdraw_record_2);
        assertTrue(amount.getText().toString().startsWith("100"));
    }
}
