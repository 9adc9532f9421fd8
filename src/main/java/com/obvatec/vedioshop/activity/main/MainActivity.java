/*
 * Hosts the four bottom tabs as fragments that take turns in a single container. The active
 * fragment is driven by MainViewModel.tabIndex, which setCurrentTab or the bound view can set.
 * Navigation events from the view model open the video-add or message screens. Like the login
 * screen, it checks for an app update on creation and forces a download when the server's version
 * code is higher than the installed one.
 */
package com.obvatec.vedioshop.activity.main;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.message.MessageActivity;
import com.obvatec.vedioshop.activity.video.VideoAddActivity;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.MainBinding;
import com.obvatec.vedioshop.fragment.HomeFragment;
import com.obvatec.vedioshop.fragment.ShopFragment;
import com.obvatec.vedioshop.fragment.TaskFragment;
import com.obvatec.vedioshop.fragment.UserFragment;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    List<Fragment> fragments;
    MainViewModel viewModel;
    MainBinding binding;
    
    /**
     * This field is static, so it is shared by every instance, and initViews resets it to 0 on
     * each build.
     */
    public static int currentTab = 0;

    /**
     * "video_add" opens VideoAddActivity and "to_task" opens MessageActivity. Any other message
     * leaves target null and does nothing. Unlike login, this activity is never finished here.
     */
    private void navigate(String direction) {
        Class target = null;

        if ("video_add".equals(direction)) {
            target = VideoAddActivity.class;
        } else if ("to_task".equals(direction)) {
            target = MessageActivity.class;
        }

        if (target == null) {
            return;
        }

        startTo(target);
    }

    private void addFragments() {
        fragments.add(new HomeFragment());
        fragments.add(new ShopFragment());
        fragments.add(new TaskFragment());
        fragments.add(new UserFragment());
    }

    /**
     * Replacing the container removes the fragment that was shown. A fragment that is already
     * added is skipped, which returns false, so picking the current tab again does not rebuild it.
     */
    private boolean showFragment(Fragment fragment) {
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            return true;
        }
        return false;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);

        // The list order fixes the tab indices: 0 is home, 1 shop, 2 task, 3 user. Index 0 is
        // shown directly because tabIndex starts with no value.
        fragments = new ArrayList<>();
        addFragments();
        currentTab = 0;
        showFragment(fragments.get(0));

        // The index is used directly on the list, so it must be between 0 and 3. For example,
        // setting 2 shows the TaskFragment instance built in addFragments.
        viewModel.tabIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                showFragment(fragments.get(integer));
            }
        });

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                // 6 marks a navigation event
                if (resource != null && resource.getStatus() == ViewEvent.NAVIGATE) {
                    navigate(resource.getMessage());
                }
            }
        });

        // This does the same check as LoginActivity. It downloads only when the server version
        // code is strictly greater, sets forced upgrade, and names the file "app_v" plus the code.
        viewModel.getUpdateState().observe(this, new Observer<Resource<ApiResponse<UpdateAppModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UpdateAppModel>> result) {
                if(result.isSuccess()) {
                    UpdateAppModel model = result.getData().getData();
                    if(model != null){
                        if(model.getVersioncode() > VersionUtils.getVersionCode(MainActivity.this)){
                            DownloadManager builder = DownloadManager.getInstance(MainActivity.this);
                            UpdateConfiguration config = new UpdateConfiguration();
                            config.setForcedUpgrade(true);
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


    /**
     * Setting the value on the view model's live data triggers the tabIndex observer, which swaps
     * the fragment. setValue requires the main thread.
     */
    public void setCurrentTab(int index){
        viewModel.tabIndex.setValue(index);
    }


}
