/*
 * Abstract data-binding base for a product-confirm step, with a ProductConfirmViewModel as its
 * bindable variable and only the next button and close image kept as fields. The other views
 * passed to the constructor are not stored.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.activity.join.ProductConfirmViewModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

public abstract class JoinStepBinding extends ViewDataBinding {
    @Bindable
    protected ProductConfirmViewModel model;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView closeImage;


    /**
     * nextButton and closeImage are the first two view arguments; the label layout and the three
     * text views that follow are not stored.
     */
    protected JoinStepBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, ImageView closeImage, LabelLayoutView labelLayout, TextView totalText, TextView tipText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.closeImage = closeImage;

    }

}
