package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obvatec.vedioshop.view.DragView;

/**
 * Base binding for the home layout; it keeps the logo, tab strip, pager and drag view. It declares
 * no bindable variables, so there is nothing to set on it.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DragView dragView;

    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView logoImage
            , XTabLayout tabLayout
            , ViewPager viewPager
            , DragView dragView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.dragView = dragView;
    }
}
