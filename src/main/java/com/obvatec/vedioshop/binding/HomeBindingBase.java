package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obvatec.vedioshop.view.DragView;

/**
 * Base binding for the home layout; it keeps the search button, tab strip, pager and the draggable switch button. It declares
 * no bindable variables, so there is nothing to set on it.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DragView switchTabButton;

    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView searchButton
            , XTabLayout tabLayout
            , ViewPager viewPager
            , DragView switchTabButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.switchTabButton = switchTabButton;
    }
}
