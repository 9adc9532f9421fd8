/*
 * Runs the bank withdrawal screen: it binds WithdrawViewModel2, labels the withdrawal by the
 * "type" extra, and loads the real-name and withdrawal data. When the view model posts a NAVIGATE
 * event with the message "show_password", a bottom dialog collects the pay password and hands it
 * to verifyPassword.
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
import com.obvatec.vedioshop.binding.ActivityWithdrawBinding;
import com.obvatec.vedioshop.view.PayPwdEditText;

/**
 * 银行汇款提现
 */
public class WithdrawActivity extends BaseActivity {
    ActivityWithdrawBinding binding;
    WithdrawViewModel2 viewModel;
    int type = 0;
    /**
     * Indexed by the "type" extra, so that extra must lie between 0 and 3;
     * WalletCommissionActivity sends 1.
     */
    String[] labels = {"余额", "佣金", "", "积分"};

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel2.class);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The launching intent must carry extras; a missing "type" key makes getInt return 0.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        viewModel.setWithdrawType(labels[type]);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                // Only NAVIGATE events are acted on, and of those only the "show_password"
                // message.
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
        // The dialog sits at the bottom at full width and does not close on an outside touch, so
        // finishing the password entry is the way this code closes it.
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
                // Runs 100 ms after show() through the main-thread Handler, so the keyboard is
                // requested once the dialog is on screen.
                payPwdEditText.showKeyboard();
            }
        }, 100);
    }

    /**
     * Starts the real-name and withdrawal-info loads together, without waiting on either.
     */
    private void loadData() {
        viewModel.fetchRealName();
        viewModel.loadWithdrawInfo();
    }
}
