/*
 * Shows one of three fixed web pages in a WebView, with a matching title, chosen by the int extra
 * "msg" on the launching intent. The back button closes the screen.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.WebViewBinding;

public class UserAboutActivity extends BaseActivity {
    WebViewBinding binding;
    ProfileViewModel viewModel;


    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_user_about);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.attach(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 1: about, 2: user agreement, otherwise: privacy policy
        int msg = getIntent().getIntExtra("msg",1);

        // Without the extra, msg defaults to 1. Any value other than 1 or 2, such as 0 or 3, falls
        // through to the last branch.
        if(msg == 1){
            binding.webView.loadUrl("http://www.site.example/wabout.html");
            binding.titleView.setText("关于");
        }else if(msg == 2){
            binding.webView.loadUrl("http://www.site.example/yong.html");
            binding.titleView.setText("用户协议");
        }else {
            binding.webView.loadUrl("http://www.site.example/yinsi.html");
            binding.titleView.setText("隐私政策");
        }

    }
}
