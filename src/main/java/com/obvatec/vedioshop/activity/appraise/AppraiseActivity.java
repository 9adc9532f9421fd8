/*
 * Review screen for one order. It reads an OrderModel from the "order" extra, lists the order's
 * goods, takes a star rating and up to nine photos, and leaves submission to AppraiseViewModel.
 * The photo grid ends with an asset placeholder tile whenever fewer than nine photos are chosen.
 * Tapping any tile opens the EasyPhotos picker, and its result under request 101 rebuilds the
 * grid. When the view model emits an ACTION event with submit_appraise, handleAction decides
 * whether to upload photos first or to submit without images.
 */
package com.obvatec.vedioshop.activity.appraise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ChooseImageAdapter;
import com.obvatec.vedioshop.adapter.GoodsAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.AppraiseBinding;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.ImageConfig;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AppraiseActivity extends BaseActivity {
    AppraiseBinding binding;
    AppraiseViewModel viewModel;
    ChooseImageAdapter photoAdapter;
    GoodsAdapter goodsAdapter;
    /**
     * Kept between picker launches so the picker opens with the previous choice preselected; each
     * result replaces the list completely.
     */
    ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /**
     * Gives the grid one placeholder tile to tap before any photo is chosen.
     */
    private List<String> buildDefaultImages() {
        List<String> images = new ArrayList<>();
        images.add("file:///android_asset/ic_choose_image.png");
        return images;
    }

    private void handleAction(String message) {
        Logger.debug(binding.ratingBar.getRating() + " ---- ");
        if ("submit_appraise".equals(message)) {
            // More than one item means at least one real photo besides the placeholder. For
            // example, 2 photos plus the placeholder make 3 items and take the upload path, while
            // the placeholder alone is 1 item and submits with no image.
            if (photoAdapter.getItems() != null && photoAdapter.getItems().size() > 1) {
                // 先上传图片，后提交评论
                viewModel.uploadAndSubmit(photoAdapter.getItems());
            } else {
                viewModel.submitAppraise(null);
            }
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {// 选择照片的回调
                selectedPhotos.clear();
                selectedPhotos.addAll(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
                List<String> images = new ArrayList<>();
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    images.add(selectedPhotos.get(i).path);
                }
                // With 9 photos no placeholder is added, which matches the picker limit of 9. For
                // example, 4 photos give 5 tiles.
                if (images.size() < 9) {
                    images.add("file:///android_asset/ic_choose_image.png");
                }
                photoAdapter.replaceItems(images);
            }
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appraise);
        viewModel = ViewModelProviders.of(this).get(AppraiseViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // The order is required; without it the screen closes before any view model state is set.
        if (bundle == null || bundle.getParcelable("order") == null) {
            showToast("订单信息不存在");
            finish();
            return;
        }
        OrderModel order = bundle.getParcelable("order");
        viewModel.setOrder(order);
        viewModel.setLifecycleOwner(this);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        goodsAdapter = new GoodsAdapter();
        // Vertical scrolling is turned off so the goods list does not scroll by itself.
        binding.appraiseList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.appraiseList.addItemDecoration(new SpaceItemDecoration(10));
        binding.appraiseList.setAdapter(goodsAdapter);
        goodsAdapter.replaceItems(order.getDetailList());

        // Three-column photo grid, which also does not scroll by itself.
        binding.chooseList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoAdapter = new ChooseImageAdapter();
        binding.chooseList.setAdapter(photoAdapter);
        photoAdapter.replaceItems(buildDefaultImages());
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, int viewId) {
                // photo picker: up to 9 photos, the current selection preselected, result under request code 101
                AlbumBuilder albumBuilder = EasyPhotos.createAlbum(AppraiseActivity.this, false, ImageConfig.getInstance());
                albumBuilder.setCount(9);
                albumBuilder.setSelectedPhotos(selectedPhotos);
                albumBuilder.start(101);
            }
        });
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent action) {
                // Only ACTION events are handled here.
                if (action != null && action.getStatus() == ViewEvent.ACTION) {
                    handleAction(action.getMessage());
                }
            }
        });
        // The score reaches the view model only through this listener, so it stays unset until the
        // user touches the bar.
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                viewModel.setScore(rating);
            }
        });
    }
}
