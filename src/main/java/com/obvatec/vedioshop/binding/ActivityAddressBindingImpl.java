/*
 * Connects the address screen to its view model in both directions. It copies four LiveData
 * strings into three inputs and the region text, pushes typed text back into three of them, and
 * wires the back icon, region text and submit button clicks. Every change only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits are set. A new model re-reads all four LiveData
 * fields and moves their observers, while an emission from one LiveData refreshes only its own
 * view.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddAddressViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

/**
 * Serves as the ClickCallback for the IndexedClickListener built in the constructor, so back-icon
 * taps arrive in onItemClick.
 */
public class ActivityAddressBindingImpl extends ActivityAddressBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expressions to slots 7 to 11, so
     * mapBindings can still hand them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 7);
        sViewsWithIds.put(R.id.actionbar_title, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.address_add_city_choose, 11);
    }

    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Back-icon listener; its index 1 comes back to onItemClick as sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Cached click-listener objects. executeBindings creates each one once, and later passes only
     * re-point it at the current model.
     */
    private PickRegionClickListener mAddressModelOnPickRegionClickAndroidViewViewOnClickListener;
    private SaveClickListener mAddressModelOnSaveClickAndroidViewViewOnClickListener;
    /**
     * Attached by executeBindings as firstInput's text watcher. On each edit it copies the text
     * into addressModel.detailAddress, and the edit is dropped if the model or that field is null.
     */
    private InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressModel.detailAddress.getValue()
            //         is addressModel.detailAddress.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(firstInput);
            // addressModel.detailAddress
            MutableLiveData<String> addressModelDetailAddress = null;
            // addressModel
            AddAddressViewModel addressModel = ActivityAddressBindingImpl.this.addressModel;
            // addressModel.detailAddress != null
            boolean addressModelDetailAddressJavaLangObjectNull = false;

            addressModelDetailAddressJavaLangObjectNull = (addressModel) != (null);
            if (addressModelDetailAddressJavaLangObjectNull) {

                addressModelDetailAddress = addressModel.detailAddress;

                addressModelDetailAddressJavaLangObjectNull = (addressModelDetailAddress) != (null);
                if (addressModelDetailAddressJavaLangObjectNull) {




                    // This emission marks slot 3 dirty, so the rebind writes the same text back to
                    // firstInput; TextViewBindingAdapter.setText skips unchanged text, which stops
                    // a loop.
                    addressModelDetailAddress.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like the firstInput watcher, but copies secondInput's text into addressModel.name, the
     * LiveData observed in slot 0.
     */
    private InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressModel.name.getValue()
            //         is addressModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(secondInput);
            // addressModel.name
            MutableLiveData<String> addressModelName = null;
            // addressModel.name != null
            boolean addressModelNameJavaLangObjectNull = false;
            // addressModel
            AddAddressViewModel addressModel = ActivityAddressBindingImpl.this.addressModel;

            addressModelNameJavaLangObjectNull = (addressModel) != (null);
            if (addressModelNameJavaLangObjectNull) {

                addressModelName = addressModel.name;

                addressModelNameJavaLangObjectNull = (addressModelName) != (null);
                if (addressModelNameJavaLangObjectNull) {




                    addressModelName.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies thirdInput's text into addressModel.phone, observed in slot 1. resultText has no such
     * watcher, so region flows only from model to view.
     */
    private InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressModel.phone.getValue()
            //         is addressModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(thirdInput);
            // addressModel.phone
            MutableLiveData<String> addressModelPhone = null;
            // addressModel.phone != null
            boolean addressModelPhoneJavaLangObjectNull = false;
            // addressModel
            AddAddressViewModel addressModel = ActivityAddressBindingImpl.this.addressModel;

            addressModelPhoneJavaLangObjectNull = (addressModel) != (null);
            if (addressModelPhoneJavaLangObjectNull) {

                addressModelPhone = addressModel.phone;

                addressModelPhoneJavaLangObjectNull = (addressModelPhone) != (null);
                if (addressModelPhoneJavaLangObjectNull) {




                    addressModelPhone.setValue(callbackArg0);
                }
            }
        }
    };
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 12-slot array: tagged views at 0 to 6 and
     * the id-mapped views at 7 to 11.
     */
    public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots: 0 name, 1 phone, 2 region, 3 detailAddress.
        // The casts follow slot order: backIcon 1, secondInput 2, thirdInput 3, resultText 4,
        // firstInput 5, submitButton 6.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Clears the tags the layout put on these views for lookup, now that mapBindings has found
        // them.
        this.backIcon.setTag(null);
        this.firstInput.setTag(null);
        this.resultText.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Schedules the first full pass; until it runs the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, but every mask tested in executeBindings contains 0x20, so the next pass
     * refreshes everything. For example, 0x20 & 0x34 = 0x20, which is non-zero. This bit is also
     * the only trigger for attaching the text watchers and the back-icon listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable id. Id 2 routes to setAddressModel; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddressModel((com.obvatec.vedioshop.activity.address.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read every LiveData field of the new model, move all four
     * observer slots onto them and re-point both click listeners. notifyPropertyChanged(2) informs
     * callbacks registered on this binding itself.
     */
    @Override
    public void setAddressModel(@Nullable com.obvatec.vedioshop.activity.address.AddAddressViewModel AddressModel) {
        this.addressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. It maps the slot to its dirty bit and returns true
     * so the base class schedules a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeThirdInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFirstInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers on addressModel.name. fieldId 0 means the
     * whole value changed, so bit 0x1 is set and only secondInput is refreshed.
     */
    private boolean onChangeSecondInput(androidx.lifecycle.MutableLiveData<java.lang.String> AddressModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered on addressModel.phone; sets bit 0x2, which refreshes thirdInput.
     */
    private boolean onChangeThirdInput(androidx.lifecycle.MutableLiveData<java.lang.String> AddressModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered on addressModel.region; sets bit 0x4, which refreshes resultText.
     */
    private boolean onChangeResult(androidx.lifecycle.MutableLiveData<java.lang.String> AddressModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered on addressModel.detailAddress; sets bit 0x8, which refreshes firstInput.
     */
    private boolean onChangeFirstInput(androidx.lifecycle.MutableLiveData<java.lang.String> AddressModelDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles back-icon taps. With a model set it calls postFinish on it; with no model the tap
     * does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // addressModel != null
        boolean addressModelJavaLangObjectNull = false;
        // addressModel
        BaseViewModel addressModel = this.addressModel;


        addressModelJavaLangObjectNull = (addressModel) != (null);
        if (addressModelJavaLangObjectNull) {


            addressModel.postFinish();
        }
    }

    /**
     * Flags are copied and zeroed under the lock before any view is touched. A change arriving
     * mid-pass then sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressModelNameGetValue = null;
        android.view.View.OnClickListener addressModelOnSaveClickAndroidViewViewOnClickListener = null;
        java.lang.String addressModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressModelRegion = null;
        android.view.View.OnClickListener addressModelOnPickRegionClickAndroidViewViewOnClickListener = null;
        java.lang.String addressModelDetailAddressGetValue = null;
        java.lang.String addressModelRegionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addressModelDetailAddress = null;
        com.obvatec.vedioshop.activity.address.AddAddressViewModel addressModel = this.addressModel;


        // 0x3f covers all six flag bits, so any dirty bit means some value below must be re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Listeners depend only on the model reference (0x10) or a full refresh (0x20).
                // With a null model both stay null, and the views end up with no click handler.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (addressModel != null) {
                            // read addressModel::onSaveClick
                            addressModelOnSaveClickAndroidViewViewOnClickListener = (((mAddressModelOnSaveClickAndroidViewViewOnClickListener == null) ? (mAddressModelOnSaveClickAndroidViewViewOnClickListener = new SaveClickListener()) : mAddressModelOnSaveClickAndroidViewViewOnClickListener).setValue(addressModel));
                            // read addressModel::onPickRegionClick
                            addressModelOnPickRegionClickAndroidViewViewOnClickListener = (((mAddressModelOnPickRegionClickAndroidViewViewOnClickListener == null) ? (mAddressModelOnPickRegionClickAndroidViewViewOnClickListener = new PickRegionClickListener()) : mAddressModelOnPickRegionClickAndroidViewViewOnClickListener).setValue(addressModel));
                        }
                }
                // Handles a name change (0x1), a new model or a full refresh. If dirtyFlags is
                // just 0x1, this mask matches but 0x32, 0x34 and 0x38 do not, so only secondInput
                // is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (addressModel != null) {
                            // read addressModel.name
                            addressModelName = addressModel.name;
                        }
                        // Registration runs even when the LiveData is null; null removes the
                        // observer from the previous model's field.
                        updateLiveDataRegistration(0, addressModelName);


                        if (addressModelName != null) {
                            // read addressModel.name.getValue()
                            addressModelNameGetValue = addressModelName.getValue();
                        }
                }
                // Same pattern for phone: bit 0x2, or the model and full-refresh bits, select this
                // block.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (addressModel != null) {
                            // read addressModel.phone
                            addressModelPhone = addressModel.phone;
                        }
                        updateLiveDataRegistration(1, addressModelPhone);


                        if (addressModelPhone != null) {
                            // read addressModel.phone.getValue()
                            addressModelPhoneGetValue = addressModelPhone.getValue();
                        }
                }
                // Region block, selected by bit 0x4; its value goes only to resultText.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (addressModel != null) {
                            // read addressModel.region
                            addressModelRegion = addressModel.region;
                        }
                        updateLiveDataRegistration(2, addressModelRegion);


                        if (addressModelRegion != null) {
                            // read addressModel.region.getValue()
                            addressModelRegionGetValue = addressModelRegion.getValue();
                        }
                }
                // Detail-address block, selected by bit 0x8; its value goes only to firstInput.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (addressModel != null) {
                            // read addressModel.detailAddress
                            addressModelDetailAddress = addressModel.detailAddress;
                        }
                        updateLiveDataRegistration(3, addressModelDetailAddress);


                        if (addressModelDetailAddress != null) {
                            // read addressModel.detailAddress.getValue()
                            addressModelDetailAddressGetValue = addressModelDetailAddress.getValue();
                        }
                }
        }
        // Text watchers and the back-icon listener do not depend on model data. They are attached
        // only on a full refresh requested by invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backIcon.setOnClickListener(mCallback2);
            // The three null callbacks install no plain before-, on- or after-change listeners;
            // only the inverse listener that writes edits back to the model is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputandroidTextAttrChanged);
        }
        // Each view is written only for its own bits, so an update to one field leaves the other
        // views untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, addressModelDetailAddressGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.resultText.setOnClickListener(addressModelOnPickRegionClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(addressModelOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, addressModelRegionGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, addressModelNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, addressModelPhoneGetValue);
        }
    }
    // Listener Stub Implementations
    public static class PickRegionClickListener implements View.OnClickListener{
        private AddAddressViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so no listener is
         * installed that could reach a null value in onClick.
         */
        public PickRegionClickListener setValue(AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only installed after setValue received a non-null model, so value is set whenever a
            // click reaches here.
            this.value.onPickRegionClick(arg0); 
        }
    }
    public static class SaveClickListener implements View.OnClickListener{
        private AddAddressViewModel value;
        /**
         * Same null-in, null-out contract as PickRegionClickListener.setValue; this listener goes
         * on the submit button.
         */
        public SaveClickListener setValue(AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): addressModel.name
        flag 1 (0x2L): addressModel.phone
        flag 2 (0x4L): addressModel.region
        flag 3 (0x8L): addressModel.detailAddress
        flag 4 (0x10L): addressModel
        flag 5 (0x20L): null
    flag mapping end*/
}
