/*
 * A text view that draws its text with the iconfont.ttf asset. Each new instance reloads the font
 * into the shared static field and applies it to itself.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class IconFontTextView extends AppCompatTextView {

    private static Typeface iconTypeface;

    public IconFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont.ttf");

        this.setTypeface(iconTypeface);
    }
}
