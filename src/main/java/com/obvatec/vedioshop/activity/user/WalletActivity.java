/*
 * Wallet screen that loads wallet data, pay-password state and VIP status through WalletViewModel
 * and routes click actions from its event stream. A withdraw action records its target in
 * withdrawType. Non-VIP users first get a rewarded video with a progress indicator, and the
 * withdraw page opens when the ad closes or fails. VIP users go straight to the page. The record
 * action opens WithdrawRecordActivity directly.
 */
package com.obvatec.vedioshop.activity.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.UserBinding2;

import java.util.Map;

public class WalletActivity extends BaseActivity {
    UserBinding2 binding;
    WalletViewModel viewModel;
    /**
     * Replaced on every withdraw click by a non-VIP user.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * 0 selects WithdrawAliPayActivity and 1 selects WithdrawActivity. It is set on click and read
     * later by startWithdrawPage from the ad callbacks.
     */
    private Integer withdrawType = 0;

    private void loadRewardAd(String str) {

        // The ad plays as soon as its video is cached. The progress indicator shown by the caller
        // is dismissed on show or on error.
        this.rewardVideoAd = new RewardVideoAD(this, str, new RewardVideoADListener() {
            @Override
            public void onVideoCached() {
                rewardVideoAd.showAD();
            }

            public void onADClick() {

            }

            public void onADClose() {
                startWithdrawPage();
            }

            public void onADExpose() {
            }

            public void onADLoad() {

            }

            public void onADShow() {
                dismissProgress();
            }

            public void onError(AdError adError) {
                dismissProgress();
                startWithdrawPage();
            }

            public void onReward(Map<String, Object> map) {
            }

            public void onVideoComplete() {
            }
        });
        // The user id is attached as server-side verification data before loadAD starts the
        // request.
        this.rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(String.valueOf(viewModel.user.getUserId())).build());
        this.rewardVideoAd.loadAD();
    }

    // users who are not VIP watch a reward video before the withdraw page opens
    private void handleWithdrawAction(String action){
        if("withdraw_ali".equals(action)){
            withdrawType = 0;
            // isVip is read at click time. checkVip runs during setup, so a click before it
            // completes uses whatever value the view model holds then.
            if(!viewModel.isVip){
                loadRewardAd("YOUR_REWARD_VIDEO_POS_ID");
                showProgress();
                return;
            }
        } else if("withdraw_bank".equals(action)){
            withdrawType = 1;
            if(!viewModel.isVip){
                loadRewardAd("YOUR_REWARD_VIDEO_POS_ID");
                showProgress();
                return;
            }
        }else if("withdraw_record".equals(action)){
            Bundle bundle = new Bundle();
            bundle.putInt("type",0);
            startToWithBundle(WithdrawRecordActivity.class,bundle);
            return;
        }else {
            return;
        }
        // Only VIP users on the two withdraw actions reach this line.
        startWithdrawPage();
    }

    private void startWithdrawPage() {
        Bundle bundle;
        Class<?> cls;
        // Any type other than 0 or 1 returns without navigating. Both pages receive type 0 in
        // their bundle.
        if (withdrawType == 0) {
            bundle = new Bundle();
            bundle.putInt("type", 0);
            cls = WithdrawAliPayActivity.class;
        } else if (withdrawType != 1) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putInt("type", 0);
            cls = WithdrawActivity.class;
        }
        startToWithBundle(cls, bundle);
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wallet);

        viewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        binding.setLifecycleOwner(this);
        viewModel.attach(this);
        binding.setPresenter(viewModel);

        // Wallet and pay-password requests start once, when the views are set up.
        viewModel.loadWallet();
        viewModel.loadPayPasswordStatus();

        viewModel.getEvents().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if(event != null){
                    // type 20 carries the name of a clicked action
                    if(event.getType() == ViewEvent.ACTION){
                        handleWithdrawAction(event.getMessage());
                    }
                }
            }
        });

        // The VIP check starts after the event observer is registered.
        viewModel.checkVip();

    }
}
