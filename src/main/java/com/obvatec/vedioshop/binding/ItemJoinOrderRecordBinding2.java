/*
 * Abstract base for a join-order record row that keeps five views as public fields and declares
 * the listener and order variables a subclass binds through abstract setters.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class ItemJoinOrderRecordBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView spec;
    @Bindable
    protected OnItemClickListener listener;
    @Bindable
    protected JoinOrderModel order;
    /**
     * Fields take views from differently named parameters: title from number, icon from pic,
     * number from status, price from price and spec from title; orderText and rl are accepted but
     * not kept.
     */
    protected ItemJoinOrderRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView number, TextView orderText, RelativeLayout rl, ImageView pic, TextView status, TextView price, TextView spec, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = number;
        this.icon = pic;
        this.number = status;
        this.price = price;
        this.spec = title;
    }
    public abstract void setListener(@Nullable OnItemClickListener listener);
    public abstract void setOrder(@Nullable JoinOrderModel order);

}
