/*
 * Runs the video publishing screen. initViews binds the layout to VideoPublishViewModel, loads
 * labels and the shop, shows a placeholder image and requests location permissions through
 * PermissionX, starting AMap location when they are granted. The first location callback writes
 * the address parts into view-model LiveData and stops the client. ACTION events from the view
 * model drive handleAction. "choose_video" opens a popup that either records a video (permission
 * request code 1, then capture on code 104) or picks one from the album (code 101).
 * "choose_product" opens VideoProductActivity on code 102. onActivityResult turns those results
 * into selectedVideo or selectedProduct, and restarts location after the location settings screen
 * returns on code 103.
 */
package com.obvatec.vedioshop.activity.video;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.VideoEditBinding;
import com.obvatec.vedioshop.util.ImageConfig;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.model.LabelModel;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoAddActivity extends BaseActivity {
    VideoPublishViewModel viewModel;

    VideoEditBinding binding;

    private PopupWindow popupWindow;
    private View popupView;

    /**
     * Set by createVideoFile and read when the capture result arrives on code 104.
     */
    private String videoPath;

    private Uri videoUri;
    private File videoFile;

    /**
     * These permissions are requested with request code 1 before recording.
     */
    private static final String[] mediaPermissions = new String[]{
            "android.permission.CAMERA",// 相机权限
            "android.permission.RECORD_AUDIO",     // 录音权限
            "android.permission.WRITE_EXTERNAL_STORAGE",  //读写权限
    };

    protected String[] locationPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    /**
     * Created by startLocation and destroyed and set to null by releaseLocationClient.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {

                Log.d("AMapLocationListener", "onLocationChanged: " + location.getErrorCode());

                // An error code of 0 means a usable fix. The parts are stored as follows: province
                // into category, city into subCategory, district into location, AOI name into
                // coverImage, and all four joined into extraInfo.
                if (location.getErrorCode() == 0) {

                    //省份
                    String province = location.getProvince();
                    viewModel.category.setValue(province);


                    //城市名称
                    String city = location.getCity();
                    viewModel.subCategory.setValue(city);

                    //地区名称
                    String district = location.getDistrict();
                    viewModel.location.setValue(district);

                    //AOI名称
                    String aoiName = location.getAoiName();
                    viewModel.coverImage.setValue(aoiName);


                    viewModel.extraInfo.setValue(province + city + district + aoiName);
                } else {
                    viewModel.extraInfo.setValue("定位失败");
                    //未打开定位开关提示
                    showLocationSettingsDialog();
                }

            } else {
                viewModel.extraInfo.setValue("定位失败");
            }
            // Location stops after the first callback of any kind, so only one result is used even
            // though the options ask for continuous updates.
            locationClient.stopLocation();
        }
    };

    /**
     * Builds <external storage>/<package name>/<current millis>.mp4, so each call gives a new file
     * name. It creates the parent folder if needed and stores both videoFile and videoPath.
     */
    private void createVideoFile() {
        //获取系统时间
        Calendar calendar = Calendar.getInstance();
        //时间转为字符串 + ".mp4"
        String fileName = calendar.getTimeInMillis() + ".mp4";
        String externalStorageDirectoryPath = Environment.getExternalStorageDirectory().getPath();
        String path = externalStorageDirectoryPath + "/" + getPackageName() + "/";
        videoFile = new File(path, fileName);
        videoPath = videoFile.getAbsolutePath();

        //用来创建指定目录的文件夹，无论父类目录是否存在都可以直接创建；
        videoFile.getParentFile().mkdirs();
        videoFile.setWritable(true);
    }


    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        // Releases the location client before the base class tears down.
        releaseLocationClient();
        super.onDestroy();
    }

    /**
     * 销毁定位
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationClient = null;
        }
    }


    /**
     * Each call creates a new client, and the listener is attached before location starts.
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位callback
        locationClient.setLocationListener(locationListener);
        //设置高精度定位模式
        AMapLocationClientOption locationClientOption = createLocationOption();

        if (null != locationClient) {
            locationClient.setLocationOption(locationClientOption);
            locationClient.startLocation();
        }
    }

    /**
     * Sets high-accuracy mode with network results first, updates every 2000 ms and a 30000 ms
     * HTTP timeout. setNeedAddress(true) is needed because the listener reads the province, city,
     * district and AOI name.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //高精度定位模式
        option.setGpsFirst(false);          //设置为true，表示优先使用GPS定位结果，GPS定位结果更准，但返回速度会更慢；false表示优先使用网络定位结果
        option.setHttpTimeOut(30000);       //30秒超时
        option.setInterval(2000);            //连续定位间隔2000毫秒
        option.setNeedAddress(true);     //返回地址信息
        option.setOnceLocation(false);       //开启连续定位
        option.setOnceLocationLatest(false);  //如果设置为true，单次定位只会返回可信度高的最近的定位信息，如果网络较慢，可适当延长设置的mHttpTimeOut时长。
        // This is a static setter, so the protocol applies to every client rather than only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);  //设置网络请求协议
        option.setSensorEnable(false);      //关闭传感器
        option.setWifiScan(true);           //设置为true，强制刷新WIFI，默认为强制刷新，为false时，允许系统返回5秒前WiFi扫描结果，耗电减少，定位精度降低
        option.setLocationCacheEnable(true); //开启缓存机制
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);  //设置逆地址信息返回语言，默认中文，英文：AMapLocationClientOption.GeoLanguage.EN
        return option;
    }

    private String getResourceUri(int resourceId) {
        Resources resources = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + resources.getResourcePackageName(resourceId)
                + '/' + resources.getResourceTypeName(resourceId)
                + '/' + resources.getResourceEntryName(resourceId));
        return uri.toString();
    }

    /**
     * Opens this app's details page in system settings through a "package:" URI.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Request code 1 is matched in onRequestPermissionsResult, which starts recording when the
     * permission is granted. Below API 23 this method does nothing.
     */
    private void requestCameraPermissions() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 请求录像所需权限
            ActivityCompat.requestPermissions(
                    this,
                    mediaPermissions,
                    1
            );
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick "是" to open app settings or "否" to
     * dismiss it.
     */
    private void showPermissionDeniedDialog() {
        // 创建一个对话框构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框消息
        builder.setMessage("录像需要相机、录音和读写权限，是否去设置？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭对话框
                        dialog.dismiss();
                        // 打开应用的设置页面
                        openAppSettings();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭对话框
                        dialog.dismiss();
                    }
                })
                .setCancelable(false);
        // 显示对话框
        builder.show();
    }


    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        // The binding and view model are created first, and the lifecycle owner is given to both
        // before the loads and observers below run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_add);
        viewModel = ViewModelProviders.of(this).get(VideoPublishViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);


        viewModel.loadLabels();

        viewModel.loadShop();

        // The placeholder image URI stays in selectedVideo until a video is picked or recorded.
        String uri = getResourceUri(R.mipmap.ic_choose_img);


        viewModel.selectedVideo.setValue(uri);

        binding.labelLayout.setOnLabelChangeListener(new LabelLayoutView.OnLabelChangeListener() {
            // Each label change copies the layout's current choices into selectedLabels.
            @Override
            public void onLabelChange() {
                viewModel.selectedLabels.setValue(binding.labelLayout.getChoiceModelList());
            }
        });
        binding.labelLayout.setOnInputValueListener(new LabelLayoutView.OnInputValueListener() {
            @Override
            public void onInputValue(String str) {
                Logger.print(str);
            }
        });

        viewModel.labelOptions.observe(this, new Observer<List<LabelModel>>() {
            @Override
            public void onChanged(List<LabelModel> labelModels) {
                binding.labelLayout.setStringList(labelModels);
            }
        });

        // Only events with ACTION status are handled here, and all other statuses are ignored.
        viewModel.getLiveData().observe(this, resource -> {
            if (resource != null && resource.getStatus() == ViewEvent.ACTION) {
                handleAction(resource.getMessage());
            }
        });

        // PermissionX shows an explanation dialog when needed. Location starts only if every
        // permission is granted; otherwise a toast lists the denied permissions as a JSON array.
        PermissionBuilder permissionRequest = PermissionX.init(this).permissions(locationPermissions);
        permissionRequest.onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope provider, List<String> permissions) {
                provider.showRequestReasonDialog(permissions,
                        "定位需要您同意以下权限才能正常使用", "确定", "取消");
            }
        });
        permissionRequest.request(new RequestCallback() {
            @Override
            public void onResult(boolean success, List<String> permissions, List<String> failPermissions) {
                if (success) {
                    startLocation();
                } else {
                    showToast("您拒绝了如下权限：" + new Gson().toJson(failPermissions));
                }
            }
        });
    }

    private void showVideoSourcePopup() {
        // The popup and its listeners are built once on first use and reused on later calls.
        if (popupWindow == null) {
            popupView = getLayoutInflater().inflate(R.layout.select_head_pic_view, null);
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            Button take_photo = popupView.findViewById(R.id.take_photo);
            Button select_local_pic = popupView.findViewById(R.id.select_local_pic);
            Button popwincancle = popupView.findViewById(R.id.popwincancle);
            LinearLayout lin_image_bg = popupView.findViewById(R.id.lin_image_bg);

            lin_image_bg.setOnClickListener(view -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            //拍摄
            take_photo.setOnClickListener(view -> {
                popupWindow.dismiss();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCameraPermissions();
                } else {
                    //启动系统录像
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);

                    //创建video文件
                    createVideoFile();
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    videoUri = Uri.fromFile(videoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);

                    startActivityForResult(intent, 104);

                }
            });
            //选择文件
            select_local_pic.setOnClickListener(view -> {
                popupWindow.dismiss();

                // The album is limited to a single video and returns its result on request code
                // 101.
                AlbumBuilder builder = EasyPhotos.createAlbum(VideoAddActivity.this, false, ImageConfig.getEngine());
                builder.setVideo(true);
                builder.setVideoCount(1);
                builder.filter("video");
                builder.start(101);
            });

            popwincancle.setOnClickListener(view -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        // Being focusable and outside-touchable, together with a non-null background, lets a tap
        // outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Code 103 is used for the location settings screen, not for a runtime permission request.
     */
    private static final int REQUEST_PERMISSIONS = 103;

    private void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("定位需要打开位置功能？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //开启定位
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // onActivityResult restarts location for code 103 without checking the result
                // code.
                startActivityForResult(intent, REQUEST_PERMISSIONS);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining the dialog closes the whole screen.
                finish();
            }
        });
        builder.show();
    }


    private void handleAction(String action) {
        if ("choose_video".equals(action)) {
            showVideoSourcePopup();

        } else if ("choose_product".equals(action)) {
            Bundle bundle = new Bundle();
            // viewModel.shop must already be loaded, because its shop id is passed to the product
            // picker.
            bundle.putInt("shopId", viewModel.shop.getShopId());
            startToForResult(VideoProductActivity.class, bundle, 102);

        }
    }

    public void captureVideo() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);


        createVideoFile();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider2", so a provider with that
        // authority must be declared for this call to succeed. The read-grant flag lets the camera
        // app use the content URI.
        videoUri = FileProvider.getUriForFile(VideoAddActivity.this, getPackageName() + ".fileprovider2", videoFile);


        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);

        startActivityForResult(intent, 104);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result, which belongs to CAMERA, decides whether recording
                // starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //说明可以录像
                    captureVideo();

                } else {

                    showPermissionDeniedDialog();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This check runs before the RESULT_OK test, so location restarts whatever result the
        // settings screen returns.
        if (requestCode == REQUEST_PERMISSIONS) {
            //user has opened location
            locationClient.startLocation();
        }

        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {

                // EasyPhotos returns the picked items under "keyOfEasyPhotosResult", and the first
                // item's path becomes selectedVideo.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                Logger.d("打印出来的路径：**" + resultPhotos.get(0).path);

                if (resultPhotos != null && resultPhotos.size() > 0) {
                    viewModel.selectedVideo.setValue(resultPhotos.get(0).path);
                }
                Logger.d(new Gson().toJson(resultPhotos));

            } else if (requestCode == 102) {
                // The product id and name from the returned extras form a new ProductListModel.
                // Missing extras clear the selection.
                Bundle bundle = null;
                bundle = data.getExtras(); //得到传过来的bundle
                if (bundle != null) {
                    ProductListModel productListModel = new ProductListModel();
                    productListModel.setProductId(bundle.getInt("product_id"));
                    productListModel.setProductName(bundle.getString("product_name"));
                    viewModel.selectedProduct.setValue(productListModel);
                } else {
                    viewModel.selectedProduct.setValue(null);
                }
            } else if (requestCode == 104) {

                // The camera wrote to the EXTRA_OUTPUT file, so the path saved by createVideoFile
                // is used.
                Logger.d("打印出来的路径" + videoPath);
                viewModel.selectedVideo.setValue(videoPath);
            }
        }
    }
}
