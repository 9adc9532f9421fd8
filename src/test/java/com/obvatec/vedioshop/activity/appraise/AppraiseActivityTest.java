package com.obvatec.vedioshop.activity.appraise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.model.OrderModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppraiseActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void reviewAReceivedOrderWithRatingAndText() {
        Backend.logIn("13800000001", "123456");
        OrderModel order = new Gson().fromJson(backend.server.find("orders", "orderId", 4), OrderModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseActivity.class).putExtra("order", order);
        AppraiseActivity activity = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();

        activity.binding.ratingBar.setRating(4);
        activity.binding.commentInput.setText("很好吃");
        activity.binding.submitButton.performClick();

        Backend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.server.find("orders", "orderId", 4).get("orderStatus").getAsInt());
        JsonObject appraise = backend.server.find("appraises", "appraiseOrderId", 4);
        assertEquals(4, appraise.get("appraiseScore").getAsInt());
        assertEquals("很好吃", appraise.get("appraiseContent").getAsString());
        assertEquals(3, appraise.get("productId").getAsInt());
        assertEquals("", appraise.get("appraiseImage").getAsString());
    }

    @Test
    public void noRatingIsRefused() {
        Backend.logIn("13800000001", "123456");
        OrderModel order = new Gson().fromJson(backend.server.find("orders", "orderId", 4), OrderModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseActivity.class).putExtra("order", order);
        AppraiseActivity activity = Robolectric.buildActivity(AppraiseActivity.class, intent).setup().get();

        activity.binding.commentInput.setText("很好吃");
        activity.binding.submitButton.performClick();
        Backend.await(() -> true);

        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.server.find("orders", "orderId", 4).get("orderStatus").getAsInt());
    }
}
