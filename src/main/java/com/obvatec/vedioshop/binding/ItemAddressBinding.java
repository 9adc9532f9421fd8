/*
 * Binds one address row to an AddressModel and an OnItemClickListener handler, neither of which is
 * observed. setAddress and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then fills the text views from the address and picks a background drawable for
 * defaultImage based on getAddressDefault(). Three IndexedClickListeners, built once in the
 * constructor, send clicks on the row, defaultImage and detailText to onItemClick. onItemClick
 * turns each source id into an action code and passes it, with the address and its id, to the
 * handler.
 */
package com.obvatec.vedioshop.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemAddressBinding extends AddressBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: all six slots, the root and its five children, are found through
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSelectCallback;
    /**
     * Source id 1, set on the row's root view; reported as action 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mRootCallback;
    /**
     * Source id 3, set on detailText; reported as action 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;

    /**
     * Bit 0x1 marks a new address, 0x2 a new handler and 0x4 a full invalidate. No step of
     * executeBindings tests 0x2, because onItemClick reads the handler field at click time.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.nameText.setTag(null);
        this.defaultImage.setTag(null);
        this.detailText.setTag(null);
        this.phoneText.setTag(null);
        this.tagText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mSelectCallback = new IndexedClickListener(this, 2);
        mRootCallback = new IndexedClickListener(this, 1);
        mDeleteCallback = new IndexedClickListener(this, 3);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 and notifies id 1, the id that setVariable maps to the address.
     */
    @Override
    public void setAddress(@Nullable AddressModel Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A new handler takes effect on the next click with no view update. The rebind requested here
     * only finds bit 0x2, which nothing reads.
     */
    @Override
    public void setHandler(@Nullable OnItemClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to action codes: 1 to 0, 2 to 2, 3 to 1. A click does nothing when the
        // handler or the address is null, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // address != null
                boolean addressJavaLangObjectNull = false;
                // address
                AddressModel address = this.address;
                // handler
                OnItemClickListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                addressJavaLangObjectNull = (address) != (null);
                if (handlerJavaLangObjectNull) {
                    if (addressJavaLangObjectNull) {
                        // Both the address and its getAddressId() value are passed, so the handler
                        // can act without looking the id up again.
                        handler.onItemClick(0, address, address.getAddressId());
                    }
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // address != null
                boolean addressJavaLangObjectNull = false;
                // address
                AddressModel address = this.address;
                // handler
                OnItemClickListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                addressJavaLangObjectNull = (address) != (null);
                if (handlerJavaLangObjectNull) {
                    if (addressJavaLangObjectNull) {
                        handler.onItemClick(2, address, address.getAddressId());
                    }
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // address != null
                boolean addressJavaLangObjectNull = false;
                // address
                AddressModel address = this.address;
                // handler
                OnItemClickListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                addressJavaLangObjectNull = (address) != (null);
                if (handlerJavaLangObjectNull) {
                    if (addressJavaLangObjectNull) {
                        handler.onItemClick(1, address, address.getAddressId());
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, the bit that reattaches the three click listeners; 0x5 also includes
            // it, so all views are refilled as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the address and id 21 sets the handler; any other id returns false.
        if (1 == variableId) {
            setAddress((AddressModel) variable);
        }
        else if (21 == variableId) {
            setHandler((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one lock, so a change that arrives while binding asks for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // address
        AddressModel address = this.address;
        // address.addressDefault
        java.lang.Integer addressAddressDefault = null;
        // province + city + district + detail
        java.lang.String addressFullText = null;
        // address.addressName
        java.lang.String addressAddressName;
        // address.addressPhone
        java.lang.String addressAddressPhone;
        // background of the default marker
        Drawable defaultImageBackground;

        // The mask 0x5 covers a new address or a full invalidate; both re-read every field from
        // the address.
        if ((dirtyFlags & 0x5L) != 0) {
            // address.addressDistrict
            java.lang.String addressAddressDistrict;
            // address.addressCity
            java.lang.String addressAddressCity;
            // address.addressProvince
            java.lang.String addressAddressProvince;
            // address.addressDetail
            java.lang.String addressAddressDetail;
            // With a null address, every string becomes null and addressAddressDefault stays null.
            if (address != null) {
                addressAddressDefault = address.getAddressDefault();
                addressAddressName = address.getAddressName();
                addressAddressDistrict = address.getAddressDistrict();
                addressAddressCity = address.getAddressCity();
                addressAddressProvince = address.getAddressProvince();
                addressAddressPhone = address.getAddressPhone();
                addressAddressDetail = address.getAddressDetail();
            }
            else {
                addressAddressDetail = null;
                addressAddressName = null;
                addressAddressDistrict = null;
                addressAddressCity = null;
                addressAddressProvince = null;
                addressAddressPhone = null;
            }
            // safeUnbox(address.addressDefault) == 1
            boolean addressIsDefault = ViewDataBinding.safeUnbox(addressAddressDefault) == 1;
            dirtyFlags |= addressIsDefault ? 0x10L : 0x8L;
            defaultImageBackground = AppCompatResources.getDrawable(defaultImage.getContext(),
                    addressIsDefault ? R.drawable.bg_round_address_default : R.drawable.bg_round_address_normal);
            // Joins the four parts in this order with no separator. For example, parts "P", "C",
            // "D" and "12 Road" give "PCD12 Road".
            addressFullText = addressAddressProvince + addressAddressCity + addressAddressDistrict + addressAddressDetail;
        }
        else {
            defaultImageBackground = null;
            addressAddressName = null;
            addressAddressPhone = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameText shows the joined address, phoneText shows getAddressName(), and tagText
            // shows getAddressPhone().
            TextViewBindingAdapter.setText(this.nameText, addressFullText);
            ViewBindingAdapter.setBackground(this.defaultImage, defaultImageBackground);
            TextViewBindingAdapter.setText(this.phoneText, addressAddressName);
            TextViewBindingAdapter.setText(this.tagText, addressAddressPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners read address and handler only when clicked, so they are attached once
            // per full invalidate and not on every address change.
            this.defaultImage.setOnClickListener(mSelectCallback);
            this.detailText.setOnClickListener(mDeleteCallback);
            this.mboundView0.setOnClickListener(mRootCallback);
        }
    }
}
