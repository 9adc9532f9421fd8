/*
 * Shows the commission wallet and routes its action events to other screens. A withdrawal request
 * sets withdrawType, then either opens the withdrawal page at once for VIP users or first plays a
 * rewarded video ad, whose close or error callback opens the same page. Record and commission-list
 * actions start their screens with a "type" extra.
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
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityWalletCommissionBinding;

import java.util.Map;

public class WalletCommissionActivity extends BaseActivity {
    ActivityWalletCommissionBinding binding;
    CommissionViewModel viewModel;
    private RewardVideoAD rewardVideoAD;
    /**
     * 0 selects the Alipay withdrawal page and 1 the bank page; it is a field because the ad
     * callbacks read it after handleAction has returned.
     */
    private int withdrawType=0;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_wallet_commission);
        viewModel = ViewModelProviders.of(this).get(CommissionViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        viewModel.loadCommission();
        viewModel.loadPayPasswordStatus();

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                // Only ACTION events are handled; events of any other status are ignored here.
                if (event!=null&&event.getStatus()==ViewEvent.ACTION){
                    handleAction(event);
                }
            }
        });
        viewModel.checkVip();
    }

    private void loadRewardVideo(String posId){
        // The ad shows itself once its video is cached, and the progress shown by handleAction is
        // dismissed when the ad appears or fails. Closing the ad and an error both lead to
        // openWithdrawPage, so the withdrawal page opens whether or not the video plays.
        rewardVideoAD = new RewardVideoAD(this, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                // 激励视频广告页面展示
                dismissProgress();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
                //激励视频播放完毕
            }

            @Override
            public void onADClose() {
                //广告页面关闭
                openWithdrawPage();
            }

            @Override
            public void onError(AdError adError) {
                dismissProgress();
                openWithdrawPage();
            }
        });
        // 创建ServerSideVerificationOptions实例
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(viewModel.user.getUserPhone()).build();
        // The user id for server-side reward verification, taken from the view model user's phone,
        // is attached before loadAD requests the ad.
        rewardVideoAD.setServerSideVerificationOptions(options);
        // 拉取广告
        rewardVideoAD.loadAD();
    }
    private void handleAction(ViewEvent event){
        String message = event.getMessage();
        if ("withdraw_ali".equals(message)){
            withdrawType=0;
            // Non-VIP users take the ad path: progress is shown and the withdrawal page waits for
            // an ad callback instead of opening here.
            if (!viewModel.isVip) {
                loadRewardVideo("YOUR_REWARD_VIDEO_POS_ID");
                showProgress();
                return;
            }
            openWithdrawPage();

        }else if ("withdraw_bank".equals(message)){
            withdrawType=1;
            if (!viewModel.isVip) {
                loadRewardVideo("YOUR_REWARD_VIDEO_POS_ID");
                showProgress();
                return;
            }
            openWithdrawPage();
        }else if ("withdraw_record".equals(message)){
            Bundle bundle =new Bundle();
            bundle.putInt("type",1);
            startToWithBundle(WithdrawRecordActivity.class,bundle);
        }else if("commission_list".equals(message)){
            Bundle bundle =new Bundle();
            Object data = event.getData();
            // Event data, when present, must parse as an integer; with no data the list opens with
            // type 1.
            bundle.putInt("type",data!=null?Integer.parseInt(data.toString()):1);
            startToWithBundle(CommissionListActivity.class,bundle);
        }
    }
    /**
     * Both pages receive type 1, which the withdrawal screens use as an index into their labels
     * array; any other withdrawType opens nothing.
     */
    private void openWithdrawPage(){
        if (withdrawType==0){
            Bundle bundle =new Bundle();
            bundle.putInt("type",1);

            startToWithBundle(WithdrawAliPayActivity.class,bundle);
        }else if(withdrawType==1){
            Bundle bundle =new Bundle();
            bundle.putInt("type",1);
            startToWithBundle(WithdrawActivity.class,bundle);
        }
    }
}
