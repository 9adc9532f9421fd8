/*
 * Checks reviewing order 4 as user 1. The activity is built with the order as an extra. Photo
 * picking is simulated by handing a result back to the activity, and the review's record, image
 * bytes and the order's new status are read back from the server.
 */
package com.obvatec.vedioshop.activity.appraise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.model.OrderModel;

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
public class AppraiseActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void reviewAReceivedOrderWithRatingTextAndPhoto() throws Exception {
        Backend.logIn("13800000001", "123456");
        // The seeded order JSON is turned into the app's model with Gson and passed under "order",
        // as the screen expects.
        OrderModel order = new Gson().fromJson(backend.server.find("orders", "orderId", 4), OrderModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseActivity.class).putExtra("order", order);
        AppraiseActivity activity = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();

        activity.binding.ratingBar.setRating(4);
        activity.binding.commentInput.setText("很好吃");
        // The first child of chooseList is the add tile; tapping it starts the picker, whose
        // intent is taken on the receiveResult line.
        activity.binding.chooseList.getChildAt(0).findViewById(R.id.add_image).performClick();
        File file = new File(activity.getCacheDir(), "dish.png");
        // A real file is written so that the upload has bytes to compare at the end.
        Files.write(file.toPath(), "stand-in photo bytes".getBytes());
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("dish.png", null, file.getPath(), "image/png", file.length()));
        // receiveResult hands RESULT_OK and the photo list to the activity as if the picker had
        // returned them.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        activity.binding.submitButton.performClick();

        Backend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The order moves from status 3, kept in the second test, to 4 after the review.
        assertEquals(4, backend.server.find("orders", "orderId", 4).get("orderStatus").getAsInt());
        JsonObject appraise = backend.server.find("appraises", "appraiseOrderId", 4);
        assertEquals(4, appraise.get("appraiseScore").getAsInt());
        assertEquals("很好吃", appraise.get("appraiseContent").getAsString());
        // The product id comes from the order passed in, not from the form.
        assertEquals(3, appraise.get("productId").getAsInt());
        // appraiseImage names a file the server stored; equal bytes show that the photo was
        // uploaded unchanged.
        assertArrayEquals("stand-in photo bytes".getBytes(), backend.server.file(appraise.get("appraiseImage").getAsString()));
    }

    @Test
    public void noRatingIsRefused() {
        Backend.logIn("13800000001", "123456");
        OrderModel order = new Gson().fromJson(backend.server.find("orders", "orderId", 4), OrderModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseActivity.class).putExtra("order", order);
        AppraiseActivity activity = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();

        activity.binding.commentInput.setText("很好吃");
        activity.binding.submitButton.performClick();
        // The condition holds at once, so the refusal toast must be shown synchronously by the
        // click.
        Backend.await(() -> true);

        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        // The status is still 3, so no review was sent.
        assertEquals(3, backend.server.find("orders", "orderId", 4).get("orderStatus").getAsInt());
    }
}
