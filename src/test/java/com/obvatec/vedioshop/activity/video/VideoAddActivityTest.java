/*
 * Drives the video publish screen the way a user reaches it. open starts the screen from the main
 * screen's centre button, feeds it a video file through the gallery result and picks the first
 * label; each test then publishes or links a product. Publishing is checked against the server
 * store, the uploaded file bytes and the repository's video list. The product cases depend on the
 * seeded shop of user 1, whose shopStatus decides whether the product picker opens.
 */
package com.obvatec.vedioshop.activity.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoAddActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens the publish screen from the main screen's centre button, with a video picked from the gallery and the first label chosen. */
    private VideoAddActivity open() throws Exception {
        // The permissions are granted before any screen is built, so the publish screen finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Backend.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        VideoAddActivity activity = Robolectric.buildActivity(VideoAddActivity.class, intent).setup().get();
        // Before the cover is touched, there must be more than one label child and
        // viewModel.location must hold the district "南山区".
        Backend.await(() -> activity.binding.labelLayout.getChildCount() > 1 && "南山区".equals(activity.viewModel.location.getValue()));

        activity.binding.coverImage.performClick();
        // The cover click opens a popup, and its select_local_pic item starts the gallery picker
        // whose intent is answered below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_local_pic).performClick();
        File video = new File(activity.getCacheDir(), "clip.mp4");
        // The file is written to the cache dir so the uploaded bytes can later be compared with
        // what was written.
        Files.write(video.toPath(), "stand-in video bytes".getBytes());
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("clip.mp4", null, video.getPath(), "video/mp4", video.length()));
        // The picker never runs; receiveResult hands its started intent back with RESULT_OK and
        // the one Photo under EasyPhotos.RESULT_PHOTOS, as if the user had chosen the file.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // The first label is the one stored as videoTag, "旅行" in publishUploadsTheVideoAndListsIt.
        activity.binding.labelLayout.getChildAt(0).performClick();
        return activity;
    }

    @Test
    public void publishUploadsTheVideoAndListsIt() throws Exception {
        VideoAddActivity activity = open();
        activity.binding.descEdit.setText("我的新视频");
        activity.binding.publishButton.performClick();

        Backend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        JsonObject v = backend.server.find("videos", "videoName", "我的新视频");
        assertEquals(1, v.get("videoUserId").getAsInt());
        assertEquals("深圳市", v.get("videoCity").getAsString());
        assertEquals("旅行", v.get("videoTag").getAsString());
        assertArrayEquals("stand-in video bytes".getBytes(), backend.server.file(v.get("videoAddress").getAsString()));
        // The repository query must return the new video first, which shows it is listed and not
        // only stored.
        assertEquals("我的新视频", Backend.result(com.obvatec.vedioshop.repository.VideoRepository.getInstance()
                .getVideoList(2, 1, 10)).getData().getData().getData().get(0).getVideoName());
    }

    @Test
    public void publishWithoutTitleIsRefused() throws Exception {
        VideoAddActivity activity = open();
        activity.binding.publishButton.performClick();
        Backend.await(() -> true);
        assertEquals("请输入视频名称", ShadowToast.getTextOfLatestToast());
        // Three is the seeded number of videos, so nothing was added.
        assertEquals(3, backend.server.list("videos").size());
    }

    @Test
    public void linkingAProductNeedsAnApprovedShop() throws Exception {
        VideoAddActivity activity = open();
        activity.binding.tagLayout.performClick();
        Backend.await(() -> true);
        assertEquals("请先申请成为商家", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkingAProductWithAnApprovedShopPublishesItsId() throws Exception {
        // This is changed before open, so the shop the screen loads already has status 0; without
        // it, the tag click only shows the toast checked in the previous test.
        backend.server.find("shops", "shopUserId", "1").addProperty("shopStatus", 0);
        VideoAddActivity activity = open();
        Backend.await(() -> activity.viewModel.shop != null);
        activity.binding.tagLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        VideoProductActivity picker = Robolectric.buildActivity(VideoProductActivity.class, intent).setup().get();
        Backend.await(() -> picker.binding.videoList.getChildCount() == 2);
        picker.binding.videoList.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // The picker was built on its own, so its result code and intent are passed back to the
        // publish screen by hand.
        shadowOf(activity).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("坚果礼盒", activity.viewModel.selectedProduct.getValue().getProductName());

        activity.binding.descEdit.setText("带货视频");
        activity.binding.publishButton.performClick();
        Backend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second picker row is the product with id 3, and that id is stored as videoProductId.
        assertEquals(3, backend.server.find("videos", "videoName", "带货视频").get("videoProductId").getAsInt());
    }
}
