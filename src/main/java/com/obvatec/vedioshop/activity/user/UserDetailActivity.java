/*
 * Account settings screen driven by ProfileViewModel's action events. handleAction opens a
 * single-photo picker, a rename dialog or a logout confirmation. The picker's result returns
 * through onActivityResult under request code 101, and the first photo's path goes to uploadImage.
 * Three rows open WebDetailActivity with a fixed title and page address. Confirming logout removes
 * the stored account keys from the "user" MMKV store and starts LoginActivity.
 */
package com.obvatec.vedioshop.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.mmkv.MMKV;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.UserCenterBinding2;
import com.obvatec.vedioshop.util.ActivityCollector;
import com.obvatec.vedioshop.util.ImageConfig;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity {
    UserCenterBinding2 binding;
    ProfileViewModel viewModel;
    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(this,R.layout.activity_user_detail);

        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.attach(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        (viewModel.getEvents()).observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if(event != null){
                    // type 20 carries the name of a clicked action
                    if(event.getType() == ViewEvent.ACTION){
                        handleAction(event.getMessage());
                    }

                }

            }
        });

        // Going by the code, this row opens a web page with a title and address rather than
        // editing the nickname. The next two rows do the same with other pages.
        binding.llNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this,WebDetailActivity.class);
                intent.putExtra("title","关于");
                intent.putExtra("url","http://www.site.example/wabout.html");
                startActivity(intent);
            }
        });

        binding.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this,WebDetailActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.site.example/yong.html");
                startActivity(intent);
            }
        });

        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this,WebDetailActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://www.site.example/yinsi.html");
                startActivity(intent);
            }
        });
    }


    private void handleAction(String action) {
        if ("choose_image".equals(action)) {

            // pick a single photo; the result arrives with request code 101
            AlbumBuilder builder = EasyPhotos.createAlbum(this, true, ImageConfig.getInstance());
            // The count of 1 limits the pick to one photo. The request code 101 must match the
            // check in onActivityResult.
            builder.setCount(1);
            builder.start(101);

        } else if ("name".equals(action)) {
            UpdateNameDialog dialog = new UpdateNameDialog();
            dialog.show(getSupportFragmentManager(), "update_name");
            // The submit listener only forwards the entered name to updateName, and the view model
            // handles the request.
            dialog.setListener(new UpdateNameDialog.OnSubmitListener() {
                @Override
                public void onSubmit(String name) {
                    viewModel.updateName(name);
                }
            });
        } else if ("logout".equals(action)) {
            showLogoutDialog();
        }
    }

    /**
     * Confirmation dialog for logout. The negative button does nothing beyond closing the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认退出登录吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The account, phone and password keys are removed before the login screen starts,
                // so no saved account remains in the "user" store.
                MMKV kv = MMKV.mmkvWithID("user");
                kv.remove("user");
                kv.remove("phone");
                kv.remove("password");
                startTo(LoginActivity.class);
                ActivityCollector.getInstance().finishActivity(LoginActivity.class);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled pick or any other request code is ignored.
        if (-1 == resultCode && requestCode == 101) {
            ArrayList<Photo> resultPhotos =
                    data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first photo is uploaded. A null or empty result list uploads nothing.
            if(resultPhotos != null && resultPhotos.size() > 0){
                viewModel.uploadImage(resultPhotos.get(0).path);
            }
        }
    }
}
