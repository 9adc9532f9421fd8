/*
 * Shows a web page inside the app. initViews reads a title and a page address from the launching
 * intent's extras, puts the title in the header and makes the back button close the screen. It
 * then loads the address into an AgentWeb view placed in the layout's web container. If there are
 * no extras, the screen closes before any page is loaded.
 */
package com.obvatec.vedioshop.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.just.agentweb.AgentWeb;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityWebDetailBinding;

public class WebDetailActivity extends BaseActivity {

    ActivityWebDetailBinding binding;
    /**
     * Defaults only; both are overwritten from the bundle, and Bundle.getString gives null for a
     * missing key.
     */
    String title = "H5网页";
    String url = "blank";

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_detail);
        binding.setLifecycleOwner(this);
        Bundle bundle = getIntent().getExtras();
        // The early return stops the title and web view from being set up with no address to load.
        if (bundle == null) {
            finish();
            return;
        }

        title = bundle.getString("title");
        url = bundle.getString("url");
        binding.titleText.setText(title);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both -1 values equal ViewGroup.LayoutParams.MATCH_PARENT, so the web view fills the
        // container in width and height.
        AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

                .createAgentWeb()
                .ready()
                .go(url);
    }
}
