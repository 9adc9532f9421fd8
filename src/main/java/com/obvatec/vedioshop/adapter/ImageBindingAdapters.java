/*
 * Data-binding adapter that loads an imageUrl attribute into an ImageView with Glide, showing
 * placeholder and error images.
 */
package com.obvatec.vedioshop.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.obvatec.vedioshop.R;

public class ImageBindingAdapters {
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String url){
        // A null or empty URL leaves the view as it is, with no placeholder set.
        if (url!=null && url.length()>0){
            Glide.with(view.getContext()).load(url)
                    .error(R.mipmap.ic_image_error)
                    .placeholder(R.mipmap.ic_image_no)
                    .override(view.getWidth(),view.getHeight())
                    .into(view);
        }
    }
}
