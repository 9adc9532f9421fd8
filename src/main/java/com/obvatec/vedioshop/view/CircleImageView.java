/*
 * Adds nothing to the library view it extends; both constructors only pass through, and inflating
 * from XML uses the one with attributes.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar the layouts use: the served circleimageview under the app's own name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
