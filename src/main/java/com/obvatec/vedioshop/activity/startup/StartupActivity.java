/*
 * Runs the app's start screen: on first launch it shows a privacy consent dialog, and once consent
 * is given, or on any later launch, it loads a splash ad into the layout's container. The ad
 * listener decides when to move on: a dismissed ad jumps at once, and a missing ad jumps after a
 * delay posted on the handler. jumpNext logs in with the phone and password held in the "user"
 * MMKV store, then opens the main or login screen and finishes. initViews must build the handler
 * and jumpTask before any delayed jump is posted.
 */
package com.obvatec.vedioshop.activity.startup;

import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityStartupBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.StringUtils;

public class StartupActivity extends BaseActivity {

    StartupViewModel viewModel;
    ActivityStartupBinding binding;
    Handler handler;
    Runnable jumpTask;
    PrivacyDialog privacyDialog;
    /**
     * Holds the first-launch flag and the saved phone and password that jumpNext reads.
     */
    MMKV userStore = MMKV.mmkvWithID("user");

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    private SplashAD splashAd;

    /**
     * Removes the pending delayed jump so that no next screen opens after this activity is gone;
     * the null check covers destruction before initViews has created the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(jumpTask);
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);
        viewModel = ViewModelProviders.of(this).get(StartupViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setStartupModel(viewModel);
        binding.setLifecycleOwner(this);
        // The Runnable is kept in a field so that the instance posted in delayJump is the same one
        // that onDestroy removes.
        handler = new Handler();
        jumpTask = this::jumpNext;
        // A dialog that the system restored, after a rotation, is taken up again to get its listener.
        privacyDialog = (PrivacyDialog) getSupportFragmentManager().findFragmentByTag("");
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog();
        }
        // Runs last because it needs privacyDialog and may put the ad into the binding's
        // container.
        checkFirstEnter();
    }


    /**
     * fetchAndShowIn fetches the ad and shows it in splashContainer; only the dismiss and no-ad
     * callbacks move the app on, and the click callback just logs.
     */
    private void loadSplashAd(String posId) {
        splashAd = new SplashAD(this, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                jumpNext();
            }

            @Override
            public void onNoAD(AdError adErrorInfo) {
                // With no ad to show, the screen stays for 3000 ms before jumping.
                delayJump(3000);
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                Log.d("demo", "onAdClicked");
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long l) {
            }
        });

        splashAd.fetchAndShowIn(binding.splashContainer);

    }

    public void checkFirstEnter() {
        // The flag defaults to true, so a missing key counts as a first launch.
        boolean isFirst = userStore.getBoolean("SP_IS_FIRST_ENTER_APP", true);
        if (isFirst) {
            // Dismisses an already added dialog so that show does not add the same fragment twice.
            if (privacyDialog.isAdded()) {
                privacyDialog.dismiss();
            }
            privacyDialog.show(getSupportFragmentManager(), "");
            privacyDialog.setListener(new PrivacyDialog.AgreementListener() {
                @Override
                public void onDisagree() {
                    // The flag stays unset, so the dialog appears again on the next launch.
                    privacyDialog.dismiss();
                    finish();
                }

                @Override
                public void onAgree() {
                    privacyDialog.dismiss();
                    // The flag is written before the ad loads, so later starts skip the dialog.
                    userStore.encode("SP_IS_FIRST_ENTER_APP", false);
                    MobSDK.submitPolicyGrantResult(true, null);
                    loadSplashAd("YOUR_SPLASH_POS_ID");
                }
            });
        } else {
            loadSplashAd("YOUR_SPLASH_POS_ID");
        }
    }

    public void delayJump(int time) {
        handler.postDelayed(jumpTask, time);
    }

    public void jumpNext() {
        // Both saved credentials must be non-empty; otherwise the login screen opens without a
        // network call.
        if (!StringUtils.isEmpty(userStore.decodeString("phone")) && !StringUtils.isEmpty(userStore.decodeString("password"))) {
            viewModel.login(userStore.decodeString("phone"), userStore.decodeString("password")).observe(this, new androidx.lifecycle.Observer<Resource<ApiResponse<UserModel>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<UserModel>> apiResponseResource) {
                    // Loading updates are ignored; only a final result navigates. For example, a
                    // success with code 0 opens the main screen, while a non-zero code or a
                    // failure opens login.
                    if (!apiResponseResource.isLoading()) {
                        if (apiResponseResource.isSuccess()) {
                            if (apiResponseResource.getData().getCode() == 0) {
                                MMKV mmkv = MMKV.mmkvWithID("user");
                                // Saves the returned user as JSON under the "user" key in the same
                                // store.
                                mmkv.encode("user", new Gson().toJson(apiResponseResource.getData().getData()));
                                mmkv.encode("phone", mmkv.decodeString("phone"));
                                mmkv.encode("password", mmkv.decodeString("password"));
                                startTo(MainActivity.class);
                            } else {
                                startTo(LoginActivity.class);
                            }
                        } else {
                            startTo(LoginActivity.class);
                        }
                        // Finishing after either branch means that Back does not return to this
                        // start screen.
                        finish();
                    }

                }
            });
        } else {
            startTo(LoginActivity.class);
            finish();
        }
    }
}
