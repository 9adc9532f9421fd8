/*
 * Drives the User tab of MainActivity against the Backend rule's server: profile counts, the
 * wallet, menu entries, buying VIP, the withdraw password, the video grid and deleting a video.
 * open logs in, switches to the tab and keeps the activity in main, so next() can take, one per
 * call, the activities that the tab's buttons start. Some tests set server state first, through
 * repositories or backend.server; others change it between clicks.
 */
package com.obvatec.vedioshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.ScreenText;
import com.obvatec.vedioshop.activity.apply.ApplyShopActivity;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.score.SourceDetailActivity;
import com.obvatec.vedioshop.activity.user.RealNameActivity;
import com.obvatec.vedioshop.activity.user.UserDetailActivity;
import com.obvatec.vedioshop.activity.user.WalletActivity;
import com.obvatec.vedioshop.activity.user.WalletCommissionActivity;
import com.obvatec.vedioshop.activity.user.WithdrawRecordActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.repository.FollowRepository;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    @Rule
    public Backend backend = new Backend();

    private MainActivity main;

    /** Opens the app's main screen on the User tab and waits for the profile to load. */
    private UserFragment open(String phone) {
        Backend.logIn(phone, "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_5).performClick();
        // Drops any start recorded while the main screen was set up, so next() sees only the ones
        // the test's own clicks cause.
        shadowOf(main).clearNextStartedActivities();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserFragment);
        UserFragment f = (UserFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.settle(); // the VIP status is asked for at the start and again when the user loads
        return f;
    }

    /**
     * Each call takes the next recorded start, so the calls must follow the order of the clicks.
     */
    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTabShowsTheProfileWalletAndVipLabel() {
        // User 2 follows user 1 before the tab loads, so user 1 shows 1 fan and 0 follows.
        Backend.result(FollowRepository.getInstance().follow(2, 1));
        UserFragment f = open("13800000001");
        Backend.await(() -> "VIP用户：小明".equals(f.binding.tvSetting.getText().toString()));
        Backend.await(() -> f.viewModel.balance.getValue() == 500.0);
        assertEquals("0", f.binding.tvFollowNum.getText().toString());
        assertEquals("1", f.binding.tvFansNum.getText().toString());
    }

    @Test
    public void aNewlyRegisteredUserOpensTheTabAndTheWallet() {
        // Registers a new phone: the code the server recorded is read back and passed, with
        // password 123456, to the real-name call.
        ShopRepository3.getInstance().sendVerificationCode("13900000009");
        Backend.await(() -> backend.server.lastCode("13900000009") != null);
        Backend.result(ShopRepository3.getInstance().submitRealName("13900000009", backend.server.lastCode("13900000009"), "123456", null));
        UserFragment f = open("13900000009");
        // The new user's name is expected as 用户 plus the phone's last four digits, here 0009.
        Backend.await(() -> "用户0009".equals(f.binding.tvSetting.getText().toString()));
        f.binding.userWalletWithdraw.performClick();
        // Robolectric does not start WalletActivity itself, so the activity is built from the
        // recorded intent and gets the same extras.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.await(() -> ScreenText.of(wallet).contains("余额|0.0|"));
    }

    @Test
    public void theMenuEntriesOpenTheirScreens() {
        UserFragment f = open("13800000001");
        f.binding.userWalletWithdraw.performClick();
        assertEquals(WalletActivity.class.getName(), next());
        f.binding.userWalletWithdrawRecord.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawRecordActivity.class.getName(), records.getComponent().getClassName());
        // -1 is only the fallback: the intent must carry type 0.
        assertEquals(0, records.getIntExtra("type", -1));
        f.binding.userWallet.performClick();
        assertEquals(UserDetailActivity.class.getName(), next());
        f.binding.userWalletBalance.performClick();
        assertEquals(RealNameActivity.class.getName(), next());
        f.getView().findViewById(R.id.fragment_user_10).performClick();
        assertEquals(WalletCommissionActivity.class.getName(), next());
        f.getView().findViewById(R.id.fragment_user_14).performClick();
        assertEquals(SourceDetailActivity.class.getName(), next());
        f.getView().findViewById(R.id.fragment_user_35).performClick();
        assertEquals(ApplyShopActivity.class.getName(), next());
        f.binding.userWalletRecharge.performClick();
        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge page's URL must end with the logged-in phone.
        assertTrue(recharge.getStringExtra("url").endsWith("phone=13800000001"));
        f.getView().findViewById(R.id.fragment_user_28).performClick();
        // The started intent wraps the mail intent under EXTRA_INTENT, as a chooser intent does,
        // so the address is read from the inner intent.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:service@support.example", mail.getDataString());
    }

    @Test
    public void aNonVipOpeningVipIsSentToRechargeUntilPaid() {
        UserFragment f = open("13800000002");
        // User 2 is not a VIP; while the wallet is unpaid, the VIP button leads to the recharge
        // web page.
        assertEquals(View.VISIBLE, f.binding.userWalletRevip.getVisibility());
        assertEquals("开通VIP", f.binding.userWalletRevip.getText().toString());
        f.binding.userWalletRevip.performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WebDetailActivity.class.getName(), next());

        // Marking the server's wallet as paid makes the same click open VIP, which is stored as
        // vip "1".
        backend.server.find("wallets", "phone", "13800000002").addProperty("paid", true);
        f.binding.userWalletRevip.performClick();
        Backend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.server.find("wallets", "phone", "13800000002").get("vip").getAsString());
    }

    @Test
    public void settingTheWithdrawPasswordStoresIt() {
        UserFragment f = open("13800000002");
        f.getView().findViewById(R.id.fragment_user_29).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.dialog_ppet)).getChildAt(0)).setText("654321");

        // No confirm button is clicked: typing the six digits into the dialog's first field is
        // expected to send the password by itself.
        Backend.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", backend.server.find("wallets", "phone", "13800000002").get("payPassword").getAsString());
    }
    @Test
    public void aTabOpenedAfterLoadingMoreShowsOnlyItsOwnVideos() {
        // Set up before the tab loads, so that user 1 follows user 2.
        Backend.result(FollowRepository.getInstance().follow(1, 2));
        UserFragment f = open("13800000001");
        // The grid starts with user 1's single video; autoLoadMore asks for a further page, and
        // the wait is for the refresh layout to be idle again.
        Backend.await(() -> f.adapter.getItemCount() == 1);
        f.binding.refreshLayout.autoLoadMore();
        Backend.await(() -> f.binding.refreshLayout.getState() == RefreshState.None);

        f.getView().findViewById(R.id.fragment_user_40).performClick();
        // Exactly 2 items, with item 0 belonging to user 2, are expected; this fails if user 1's
        // earlier video stays in the list.
        Backend.await(() -> f.adapter.getItemCount() == 2);
        assertEquals(2, (int) f.adapter.getItems().get(0).getVideoUserId());
    }

    @Test
    public void deletingMyVideoRemovesItFromTheGridAndTheServer() {
        UserFragment f = open("13800000001");
        Backend.await(() -> f.binding.recyclerView.getChildCount() == 1);
        // messageCount follows the number of videos in the grid: 1 before the delete and 0 after
        // it.
        assertEquals(1, (int) f.viewModel.messageCount.getValue());

        f.binding.recyclerView.getChildAt(0).findViewById(R.id.item_user_video_3).performClick();
        // The delete asks for confirmation in an AlertDialog; its positive button sends the
        // request, and the server's delete route removes video 3.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Backend.await(() -> f.adapter.getItemCount() == 0);
        assertEquals(0, (int) f.viewModel.messageCount.getValue());
        assertEquals(null, backend.server.find("videos", "videoId", 3));
    }
}
