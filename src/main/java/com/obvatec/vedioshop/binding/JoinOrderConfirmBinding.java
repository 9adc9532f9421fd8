/*
 * Binds the join-order confirmation screen to a JoinOrderSubmitViewModel. It observes three
 * LiveData slots (message, total price, address) and the view model itself, and records each
 * change as a bit in mDirtyFlags. executeBindings then copies only the affected values into the
 * inherited views. Observer callbacks reach onFieldChange, which routes by slot id to the onChange
 * methods, while setViewModel and invalidateAll set the remaining bits and request a rebind. The
 * message is two-way: edits in inputEdit flow back through titleInverseListener, and clicks go
 * through cached listener holders that forward to the view model.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.JoinOrderSubmitViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.JoinProductResponse;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Implements ClickCallback so the IndexedClickListener built in the constructor can report
 * back-image clicks to onItemClick.
 */
public class JoinOrderConfirmBinding extends JoinBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 23 of the bindings array, for views that have an id but no
     * bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pushes inputEdit's text into model.message; it is attached to inputEdit only during a full
     * rebind.
     */
    private InverseBindingListener titleInverseListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for the back image, created once in the constructor and attached only when
     * the full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener mboundView10;
    /**
     * Created on first need in executeBindings and then reused, with only its view model swapped.
     */
    private EditAddressListener mEditAddressListener;
    private SubmitOrderListener mSubmitListener;
    // Dirty bits: 0x1 message, 0x2 total price, 0x4 address, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.action_bar, 13);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.actionbar_title, 14);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_address_fl, 15);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_address_default, 16);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_address_edit, 17);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.constraintLayout3, 18);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_product_spec, 19);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_remark_ll, 20);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.textView14, 21);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.join_order_confirm_submit_cl, 22);
        JoinOrderConfirmBinding.sViewsWithIds.put(R.id.textView21, 23);
    }

    public JoinOrderConfirmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 24-slot array: indexes 0 to 12 come from tagged views in the layout,
        // 13 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, JoinOrderConfirmBinding.sIncludes, JoinOrderConfirmBinding.sViewsWithIds));
    }

    private JoinOrderConfirmBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the count of LiveData observer slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout)bindings[13], (AppCompatImageView)bindings[1], (TextView)bindings[14], (ConstraintLayout)bindings[18], (TextView)bindings[5], (ImageView)bindings[16], (ImageView)bindings[17], (FrameLayout)bindings[15], (ConstraintLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (CircleImageView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[19], (LinearLayout)bindings[20], (ConstraintLayout)bindings[22], (TextView)bindings[6], (EditText)bindings[10], (TextView)bindings[21], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[23]);
        this.titleInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String titleString = TextViewBindingAdapter.getTextString(JoinOrderConfirmBinding.this.inputEdit);
                final JoinOrderSubmitViewModel model = JoinOrderConfirmBinding.this.model;
                // Both null checks drop the typed text when no view model or message LiveData
                // exists yet, instead of failing.
                if (model != null) {
                    final MutableLiveData<String> message = model.message;
                    if (message != null) {
                        message.setValue(titleString);
                    }
                }
            }
        };
        // This value is replaced at once by invalidateAll, which leaves only the full-rebind bit
        // set.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        this.backImage.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.phoneText.setTag((Object)null);
        this.codeText.setTag((Object)null);
        this.avatar.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.submitText.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.agreeText.setTag((Object)null);
        this.inputEdit.setTag((Object)null);
        this.hintText.setTag((Object)null);
        this.tipText.setTag((Object)null);
        // Attaches this binding to the root view so the base class can find it from the view.
        this.setRootTag(root);
        // Index 1 is passed through to onItemClick, which ignores it.
        this.mboundView10 = (View.OnClickListener)new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the LiveData's value changed; any other id is ignored and returns false, so
     * no rebind is scheduled.
     */
    private boolean onChangeAddress(final MutableLiveData<AddressModel> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(final MutableLiveData<Double> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeAddress((MutableLiveData<AddressModel>)o, n2);
            }
            case 1: {
                return this.onChangePrice((MutableLiveData<Double>)o, n2);
            }
            case 0: {
                return this.onChangeTitle((MutableLiveData<String>)o, n2);
            }
        }
    }

    @Override
    public void setViewModel(@Nullable final JoinOrderSubmitViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Uses the same variable id that setVariable routes to this method.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final BaseViewModel model = this.model;
        final boolean b = model != null;
        if (b) {
            model.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            case 27: {
                this.setViewModel((JoinOrderSubmitViewModel)o);
                break;
            }
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final JoinOrderSubmitViewModel model = this.model;
        String addressText = null;
        String phoneString = null;
        String charSequence3 = null;
        String charSequence2 = null;
        int n3 = 0;
        EditAddressListener mEditAddressListener = null;
        String s2 = null;
        SubmitOrderListener submitListener = null;
        String productName = null;
        String string = null;
        int n4 = 0;
        String text = null;
        // 0x1F covers all five bits; if none is set, only the per-group view writes below are
        // tested and all are skipped.
        if ((mDirtyFlags & 0x1FL) != 0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData<String> message;
                if (model != null) {
                    message = model.message;
                }
                else {
                    message = null;
                }
                // Slot 0 observes the current message LiveData, replacing any earlier one; passing
                // null drops the observer when there is no model.
                this.updateLiveDataRegistration(0, message);
                if (message != null) {
                    s2 = message.getValue();
                }
                else {
                    s2 = null;
                }
            }
            // The listeners and product details depend only on the view model object, not on any
            // observed LiveData, so only 0x8 or 0x10 refreshes them.
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                int n2 = 0;
                JoinProductResponse joinProduct = null;
                if (model != null) {
                    final SubmitOrderListener mSubmitListener = this.mSubmitListener;
                    SubmitOrderListener mSubmitListener2;
                    if ((mSubmitListener2 = mSubmitListener) == null) {
                        mSubmitListener2 = new SubmitOrderListener();
                        this.mSubmitListener = mSubmitListener2;
                    }
                    // The holder returns itself here because model is non-null; when model is
                    // null, submitListener stays null and the views lose their click listeners.
                    submitListener = mSubmitListener2.setValue(model);
                    n2 = model.getQuantity();
                    joinProduct = model.getJoinProduct();
                    final EditAddressListener mEditAddressListener2 = this.mEditAddressListener;
                    EditAddressListener mEditAddressListener3;
                    if ((mEditAddressListener3 = mEditAddressListener2) == null) {
                        mEditAddressListener3 = new EditAddressListener();
                        this.mEditAddressListener = mEditAddressListener3;
                    }
                    mEditAddressListener = mEditAddressListener3.setValue(model);
                }
                // Without a product, the price stays 0.0 and the name and image name stay null.
                double productPrice = 0.0;
                String string2 = null;
                if (joinProduct != null) {
                    productPrice = joinProduct.getProductPrice();
                    productName = joinProduct.getProductName();
                    string2 = joinProduct.getProductImage();
                }
                final String charSequence = ("\u00a5 " + productPrice);
                charSequence2 = ("http://media.example:81/fenx/data/upload/item/" + string2);
                // For example, price 12.5 and quantity 3 give the prefix followed by "12.5   X3".
                charSequence3 = (charSequence + "   X" + n2);
            }
            // Slot 1 observes the total price; a null value still produces text, since the prefix
            // is joined to whatever the value holds.
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                LiveData<Double> totalPrice;
                if (model != null) {
                    totalPrice = model.getTotalPrice();
                }
                else {
                    totalPrice = null;
                }
                this.updateLiveDataRegistration(1, totalPrice);
                Double value;
                if (totalPrice != null) {
                    value = totalPrice.getValue();
                }
                else {
                    value = null;
                }
                string = ("\u00a5 " + value);
            }
            // Slot 2 observes the address LiveData; b3 and b2 below are always opposites, both
            // derived from whether an address value exists.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                LiveData<AddressModel> address;
                if (model != null) {
                    address = model.getAddress();
                }
                else {
                    address = null;
                }
                this.updateLiveDataRegistration(2, address);
                AddressModel value2;
                if (address != null) {
                    value2 = address.getValue();
                }
                else {
                    value2 = null;
                }
                final boolean b3 = value2 != null;
                final boolean b2 = value2 == null;
                if ((mDirtyFlags & 0x1CL) != 0x0L) {
                    if (b3) {
                        mDirtyFlags |= 0x40L;
                    }
                    else {
                        mDirtyFlags |= 0x20L;
                    }
                }
                if ((mDirtyFlags & 0x1CL) != 0x0L) {
                    if (b2) {
                        mDirtyFlags |= 0x100L;
                    }
                    else {
                        mDirtyFlags |= 0x80L;
                    }
                }
                String addressPhone = null;
                String addressCity = null;
                String addressProvince = null;
                String addressDetail = null;
                String addressDistrict = null;
                if (value2 != null) {
                    addressPhone = value2.getAddressPhone();
                    addressCity = value2.getAddressCity();
                    text = value2.getAddressName();
                    addressProvince = value2.getAddressProvince();
                    addressDetail = value2.getAddressDetail();
                    addressDistrict = value2.getAddressDistrict();
                }
                // Visibility uses the View constants 8 (GONE) and 0 (VISIBLE). With an address,
                // agreeText is hidden and contentLayout shown; without one, the reverse.
                if (b3) {
                    n4 = 8;
                }
                else {
                    n4 = 0;
                }
                if (b2) {
                    n3 = 8;
                }
                else {
                    n3 = 0;
                }
                phoneString = "" + addressPhone;
                // The parts are joined with no separator, so province "A", city "B", district "C"
                // and detail "D" give "ABCD".
                addressText = addressProvince + addressCity + addressDistrict + addressDetail;
            }
        }
        // The back-image listener and the text watcher carrying titleInverseListener are attached
        // only on a full rebind, not on every change.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.backImage.setOnClickListener(this.mboundView10);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.titleInverseListener);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // titleText shows the joined address, phoneText the address name, and codeText the
            // phone string.
            TextViewBindingAdapter.setText(this.titleText, addressText);
            this.contentLayout.setVisibility(n3);
            TextViewBindingAdapter.setText(this.phoneText, text);
            TextViewBindingAdapter.setText(this.codeText, phoneString);
            this.agreeText.setVisibility(n4);
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            // Both contentLayout and agreeText open address selection, so the user can pick one
            // whether or not an address is already shown.
            this.contentLayout.setOnClickListener(mEditAddressListener);
            ImageBindingAdapters.loadImage(this.avatar, charSequence2);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.submitText, charSequence3);
            this.agreeText.setOnClickListener(mEditAddressListener);
            // tipText is the view that submits the order.
            this.tipText.setOnClickListener(submitListener);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            // Writing the message back into inputEdit here is the model-to-view half of the
            // two-way binding.
            TextViewBindingAdapter.setText(this.inputEdit, s2);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            // hintText shows the total price text built from slot 1.
            TextViewBindingAdapter.setText(this.hintText, string);
        }
    }

    /**
     * Holds the current view model so one listener instance can be reused across rebinds; clicks
     * forward to chooseAddress.
     */
    public static class EditAddressListener implements View.OnClickListener
    {
        private JoinOrderSubmitViewModel viewModel;

        @Override
        public void onClick(final View view) {
            this.viewModel.chooseAddress(view);
        }

        /**
         * Returns null for a null view model so that the view gets no click listener rather than
         * one with nothing to call.
         */
        public EditAddressListener setValue(final JoinOrderSubmitViewModel viewModel) {
            this.viewModel = viewModel;
            EditAddressListener editAddressListener;
            if (viewModel == null) {
                editAddressListener = null;
            }
            else {
                editAddressListener = this;
            }
            return editAddressListener;
        }
    }

    /**
     * Same reuse pattern as EditAddressListener, forwarding clicks to submitOrder.
     */
    public static class SubmitOrderListener implements View.OnClickListener
    {
        private JoinOrderSubmitViewModel viewModel;

        @Override
        public void onClick(final View view) {
            this.viewModel.submitOrder(view);
        }

        /**
         * Returns this for a non-null view model and null otherwise; executeBindings passes the
         * result straight to tipText.
         */
        public SubmitOrderListener setValue(final JoinOrderSubmitViewModel viewModel) {
            this.viewModel = viewModel;
            SubmitOrderListener submitOrderListener;
            if (viewModel == null) {
                submitOrderListener = null;
            }
            else {
                submitOrderListener = this;
            }
            return submitOrderListener;
        }
    }
}
