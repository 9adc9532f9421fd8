/*
 * Shows product detail images at full screen width, with each height scaled to the image's aspect
 * ratio. The type flag chooses which of two address prefixes goes before each item string. Each
 * bind loads the full-size bitmap through Glide into a custom target kept on the holder, clearing
 * that holder's previous target first. The Context used by Glide and ScreenUtils is captured when
 * holders are created.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemProductInfoBinding;
import com.obvatec.vedioshop.util.ScreenUtils;

public class ProductInfoAdapter extends BaseAdapter<String, ProductInfoAdapter.ProductInfoViewHolder> {

    private Context context;

    /**
     * 0 selects the first address prefix, and any other value selects the second. A change affects
     * only rows bound after it.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {

        final ProductInfoViewHolder holderRefer = holder;

        String url;
        if (type == 0) {
            url = "http://image.shop.example/" + items.get(position);
        } else {
            url = "http://www.shop.example:81/fenx/data/upload/item/" + items.get(position);
        }

        // SIZE_ORIGINAL makes Glide deliver the bitmap at its own pixel size, not the view's size.
        // The width and height read below are therefore the image's real dimensions.
        RequestOptions options = new RequestOptions()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        // Clears the earlier request on this recycled holder, so a late bitmap for the item that
        // was bound before cannot land in this cell.
        if (holderRefer.target != null) {
            Glide.with(context).clear(holderRefer.target);
        }

        holderRefer.target = Glide.with(context)
            .asBitmap() // 确保具有Bitmap类型回调
            .load(url)
            .apply(options)
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {


                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // Multiplies before dividing to keep precision. Example: on a 1080 px wide
                    // screen, a 750 x 1500 image gets 1080 * 1500 / 750 = 2160 px.
                    int h = ScreenUtils.getScreenWidth(context) * height / width;

                    ViewGroup.LayoutParams lp = holderRefer.binding.coverImage.getLayoutParams();
                    lp.width = ScreenUtils.getScreenWidth(context);
                    lp.height = h;

                    holderRefer.binding.coverImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

    }

    @Override
    public @NonNull
    ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_info, parent, false);
        return new ProductInfoViewHolder(binding);
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        final ItemProductInfoBinding binding;

        /**
         * The request currently loading into this holder, kept so the next bind can clear it.
         */
        CustomTarget<Bitmap> target;

        public ProductInfoViewHolder(@NonNull ItemProductInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
