/*
 * Runs the Alipay withdrawal screen with WithdrawViewModel: the "type" extra picks the label given
 * to setWithdrawType, and the real-name and withdrawal-info loads start after the event observer
 * is set. A "show_password" NAVIGATE event opens a bottom pay-password dialog, and the finished
 * input goes to verifyPassword.
 */
package com.obvatec.vedioshop.activity.user;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.WithdrawBindingBase;
import com.obvatec.vedioshop.view.PayPwdEditText;

/**
 * 支付宝提现
 */
public class WithdrawAliPayActivity extends BaseActivity {
    WithdrawBindingBase binding;
    WithdrawViewModel viewModel;
    int type = 0;
    /**
     * Looked up by the "type" extra, which must be 0 to 3 to stay inside the array;
     * WalletCommissionActivity passes 1.
     */
    String[] labels = {"余额", "佣金", "", "积分"};

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_ali_pay);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // getExtras must not be null here; without a "type" key, getInt returns 0 and the first
        // label is used.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        viewModel.setWithdrawType(labels[type]);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                // Ignores events whose status is not NAVIGATE and, in handleEvent, any message
                // other than "show_password".
                if (event != null && event.getStatus() == ViewEvent.NAVIGATE) {
                    handleEvent(event);
                }
            }
        });

        loadData();
    }

    private void handleEvent(ViewEvent event) {
        String message = event.getMessage();
        if ("show_password".equals(message)) {
            showPayPasswordDialog();
        }

    }

    private void showPayPasswordDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_et_paypwd, null);
        // Each event builds a fresh dialog, placed at the bottom at full width and not closed by a
        // touch outside it.
        final Dialog dialog = new Dialog(this, R.style.walletFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置window属性
        WindowManager.LayoutParams a = dialog.getWindow().getAttributes();
        a.gravity = Gravity.BOTTOM; // 设置重力
        a.width = WindowManager.LayoutParams.MATCH_PARENT;
        a.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(a);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final PayPwdEditText payPwdEditText = (PayPwdEditText) view.findViewById(R.id.dialog_ppet);
        // 设置 样式
        payPwdEditText.setStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.black, R.color.black, 30);
        // 添加完成输入的监听
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            // Completed input hides the keyboard from the field's window, closes the dialog and
            // passes the entered string to verifyPassword.
            @Override
            public void onFinish(String str) {

                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(payPwdEditText.getWindowToken(),0);
                dialog.dismiss();
                viewModel.verifyPassword(str);
            }
        });


        // 延时显示键盘
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Delayed 100 ms after show() on the main-thread Handler so the field is on screen
                // when the keyboard is requested.
                payPwdEditText.showKeyboard();
            }
        }, 100);
    }

    /**
     * Starts both loads together; neither waits for the other to finish.
     */
    private void loadData() {
        viewModel.loadRealName();
        viewModel.loadWithdrawInfo();
    }
}
