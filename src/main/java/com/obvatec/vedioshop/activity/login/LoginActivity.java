/*
 * Runs the login screen: LoginViewModel holds the phone and password fields and emits navigation
 * events, and this activity turns those events into screen changes. When the views are built it
 * also starts watching the repository's update check, and if the server reports a newer version
 * code than the installed app, it starts a forced APK download. The view model needs its
 * repository and lifecycle owner before any click handler or the update state is used, so both are
 * set right after it is obtained.
 */
package com.obvatec.vedioshop.activity.login;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.forgot.ForgotActivity;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.register.RegisterActivity;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.ActivityLoginBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.repository.ShopRepository3;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.VersionUtils;

public class LoginActivity extends BaseActivity {

    private LoginViewModel viewModel;
    private ActivityLoginBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        // ViewModelProviders hands back the same LoginViewModel after the activity is recreated,
        // so the repository and owner are assigned again each time the views are built. The owner
        // must be set before a login click, because the login result is observed through it.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.setRepository(ShopRepository3.getInstance());
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Only events whose status is NAVIGATE are handled. Their message holds one of the view
        // model's target strings.
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                // 6 marks a navigation event
                if (resource != null && resource.getStatus() == ViewEvent.NAVIGATE){
                    navigate(resource.getMessage());
                }
            }
        });

        viewModel.getUpdateState().observe(this, new Observer<Resource<ApiResponse<UpdateAppModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UpdateAppModel>> result) {
                // Non-success results, including loading, are ignored. On success the response
                // body is assumed to be present, and only its inner update model may be null.
                if(result.isSuccess()) {
                    UpdateAppModel model = result.getData().getData();
                    if(model != null){
                        // An update starts only when the server's code is strictly greater than
                        // the installed one. For example, 5 on the server and 5 installed does
                        // nothing, while 6 against 5 downloads.
                        if(model.getVersioncode() > VersionUtils.getVersionCode(LoginActivity.this)){
                            DownloadManager builder = DownloadManager.getInstance(LoginActivity.this);
                            UpdateConfiguration config = new UpdateConfiguration();
                            // The forced-upgrade flag goes on the configuration object, which is
                            // attached to the download manager below before download is called.
                            config.setForcedUpgrade(true);
                            // The file name is built from the version code, so version code 6
                            // gives "app_v6.apk".
                            builder.setApkName("app_v"+model.getVersioncode()+".apk");
                            builder.setApkUrl(model.getDownloadUrl());
                            builder.setApkVersionCode(model.getVersioncode());
                            builder.setApkVersionName(model.getVersionname());
                            builder.setApkDescription(model.getDescription());
                            builder.setConfiguration(config);
                            builder.setSmallIcon(R.mipmap.ic_launcher);
                            builder.download();
                        }
                    }
                }
            }
        });
    }


    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    private void navigate(String target){
        // Reaching main finishes this activity so it does not stay under MainActivity. Forgot and
        // register leave login on the back stack. Any other string is ignored.
        if (LoginViewModel.mainTarget.equals(target)){
            startTo(MainActivity.class);
            finish();
        }else if(LoginViewModel.forgotTarget.equals(target)){
            startTo(ForgotActivity.class);
        }else if(LoginViewModel.registerTarget.equals(target)){
            startTo(RegisterActivity.class);
        }
    }

}
