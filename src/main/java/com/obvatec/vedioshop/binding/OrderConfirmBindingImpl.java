/*
 * Keeps the views of an order confirmation screen in step with an OrderCreateViewModel. Observed
 * LiveData values and the view model itself each set a bit in a shared dirty mask under a lock.
 * requestRebind then schedules executeBindings, which snapshots and clears the mask, recomputes
 * only the texts, visibilities and listeners whose bits are set, and pushes them to the views.
 * Input flows the other way: edits to the remark field are written into the view model's remark,
 * while the points checkbox, the action bar and several layouts forward to view model methods
 * through small listener objects. Without a view model, every read yields null or zero and the
 * click listeners are null.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.BR;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderCreateViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.CheckedChangeListener;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;
import com.obvatec.vedioshop.view.CircleImageView;

/**
 * Serves as the binding and also as the target of two indexed callbacks; each callback carries an
 * id (1 for the action bar click, 2 for the points checkbox), though both handlers ignore it.
 */
public class OrderConfirmBindingImpl extends OrderConfirmBinding  implements CheckedChangeListener.CheckedCallback, IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 22 to 35 come from this table, slots below 22 from the layout's bound
     * views, and the array size 36 passed in the constructor must exceed the highest index here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 22);
        sViewsWithIds.put(R.id.actionbar_title, 23);
        sViewsWithIds.put(R.id.order_confirm_address_fl, 24);
        sViewsWithIds.put(R.id.order_confirm_address_default, 25);
        sViewsWithIds.put(R.id.order_confirm_address_edit, 26);
        sViewsWithIds.put(R.id.constraintLayout3, 27);
        sViewsWithIds.put(R.id.imageView, 28);
        sViewsWithIds.put(R.id.order_confirm_product_number_tv, 29);
        sViewsWithIds.put(R.id.textView10, 30);
        sViewsWithIds.put(R.id.textView14, 31);
        sViewsWithIds.put(R.id.textView16, 32);
        sViewsWithIds.put(R.id.imageView2, 33);
        sViewsWithIds.put(R.id.order_confirm_submit_cl, 34);
        sViewsWithIds.put(R.id.textView21, 35);
    }
    // listeners
    private AddressClickListener addressClickListener;
    /**
     * These listener stubs are created lazily on the first bind with a view model, then reused,
     * with only their target view model replaced on later rebinds.
     */
    private ProductClickListener productClickListener;
    private CouponClickListener couponClickListener;
    private SpecClickListener specClickListener;
    // setter listener object
    private InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed on the initial bind whenever the remark field's
        // text changes; it reads the current text and stores it in viewModel.remark, which marks
        // bit 0x1 and rebinds the same text back, a step TextViewBindingAdapter.setText skips when
        // the text is unchanged, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark: writes the edited text back
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
            // The field is copied once so a concurrent setViewModel cannot swap it between the
            // null check and the use.
            OrderCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemark = viewModel.remark;
                // With no view model or no remark LiveData the edit stays only in the view.
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remark
        flag 1 (0x2L): viewModel.getPointsUsed()
        flag 2 (0x4L): viewModel.getQuantity()
        flag 3 (0x8L): viewModel.getSpec()
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.getAddress()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
    flag mapping end*/
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Checked-change callback for the points checkbox, built with id 2 and forwarding to
     * onItemChecked.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Click callback for the action bar, built with id 1 and forwarding to onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public OrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the number of view slots; every index in sViewsWithIds and in the constructor
        // below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the superclass is the count of observable local fields, matching local
        // ids 0 to 5 used by updateLiveDataRegistration and onFieldChange; the positional casts
        // must match the order of the views the superclass expects.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[22]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[23]
            , (CheckBox) bindings[19]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[33]
            , (TextView) bindings[5]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (FrameLayout) bindings[24]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (EditText) bindings[16]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[13]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[35]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it,
        // leaving the tag free afterwards.
        this.actionBar.setTag(null);
        this.usePointsSwitch.setTag(null);
        // Slot 0 is the root layout; the superclass takes no field for it, so it is held here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressTextView.setTag(null);
        this.addressInfoLayout.setTag(null);
        this.receiverNameView.setTag(null);
        this.addAddressLayout.setTag(null);
        this.phoneView.setTag(null);
        this.productImage.setTag(null);
        this.productNameView.setTag(null);
        this.quantityLabelView.setTag(null);
        this.addressCard.setTag(null);
        this.couponLayout.setTag(null);
        this.specPriceView.setTag(null);
        this.specNameView.setTag(null);
        this.remarkInput.setTag(null);
        this.shopNameView.setTag(null);
        this.totalPriceView.setTag(null);
        this.quantityInputView.setTag(null);
        this.pointsView.setTag(null);
        this.priceView.setTag(null);
        this.specLayout.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new CheckedChangeListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first executeBindings
        // installs them on the action bar and checkbox.
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full bind; the views show no model data until it runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting mask with only the initial-binding bit 0x80; every group mask
     * in executeBindings includes 0x80, so this alone refreshes every value and also installs the
     * one-time listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The work is deferred to a later executeBindings, so several invalidations before then
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed, including bits set while a bind is in progress.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 38 is accepted, and its value must be an OrderCreateViewModel or the cast
     * throws ClassCastException; any other id returns false so the caller can report an unknown
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((OrderCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderCreateViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask, so a new view model recomputes every value and
            // re-registers every LiveData observer.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 38 changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local id changes; returning true makes the caller
     * request a rebind. Id 0 sets 0x1 (remark), 1 sets 0x2 (points used), 2 sets 0x4 (quantity), 3
     * sets 0x8 (spec), 4 sets 0x10 (total price) and 5 sets 0x20 (address), matching the
     * registrations in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantity((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStock((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSpec((MutableLiveData<SpecModel>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((MutableLiveData<Double>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((MutableLiveData<AddressModel>) object, fieldId);
        }
        // Unknown ids leave the mask unchanged and request no rebind.
        return false;
    }
        private boolean onChangeViewModel(MutableLiveData<String> ViewModel, int fieldId) {
            // LiveData changes arrive with BR._all as the field id, so only that id marks the
            // field dirty.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 0x2, which executeBindings reads through mask 0xc2 to rebuild the points text.
         */
        private boolean onChangeViewModelQuantity(MutableLiveData<Integer> ViewModelQuantity, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 0x4, picked up by masks 0xc4 and 0xcc for the quantity texts and the total.
         */
        private boolean onChangeViewModelStock(MutableLiveData<Integer> ViewModelStock, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 0x8, picked up by masks 0xc8 and 0xcc for the spec texts and the total.
         */
        private boolean onChangeViewModelSpec(MutableLiveData<SpecModel> ViewModelSpec, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 0x10, picked up by mask 0xd0 for the price text.
         */
        private boolean onChangeViewModelPrice(MutableLiveData<Double> ViewModelPrice, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Sets bit 0x20, picked up by mask 0xe0 for the address views.
         */
        private boolean onChangeViewModelAddress(MutableLiveData<AddressModel> ViewModelAddress, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so changes arriving while this
        // method runs set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; every read below uses this local, so a view model swapped
        // mid-bind only affects the next pass.
        OrderCreateViewModel viewModel = mViewModel;
        ProductClickListener viewModelOnProductClick = null;
        String viewModelAddressGetValueGetPhone = null;
        int viewModelAddressNotNullViewGONEViewVISIBLE = 0;
        int viewModelAddressNullViewGONEViewVISIBLE = 0;
        String viewModelAddressText = null;
        String viewModelProductProductName = null;
        String viewModelProductImageUrl = null;
        String viewModelRemarkGetValue = null;
        String viewModelPointsText = null;
        CouponClickListener viewModelOnDecreaseQuantity = null;
        String viewModelSpecGetValueSpecName = null;
        String viewModelAddressGetValueGetConsignee = null;
        String viewModelSpecPriceText = null;
        String viewModelQuantityToString = null;
        AddressClickListener viewModelOnIncreaseQuantity = null;
        String viewModelTotalPriceText = null;
        String viewModelPriceGetValueToString = null;
        String viewModelQuantityLabelText = null;
        SpecClickListener viewModelSubmitOrder = null;
        String viewModelProductShopName = null;

        // 0xff covers all eight flag bits; when none is set, none of the blocks below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means the remark changed, the view model changed, or this is the first
            // bind.
            if ((dirtyFlags & 0xc1L) != 0) {
                    MutableLiveData<String> viewModelRemark = null;
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    // Registers an observer on the remark LiveData under local id 0, replacing any
                    // earlier registration for that id; a null argument only drops the old one.
                    updateLiveDataRegistration(0, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
            // Mask 0xc0 holds no LiveData bit, so product data and the click stubs are read only
            // on the first bind or when a new view model is set; later changes behind getProduct()
            // appear only after one of those.
            if ((dirtyFlags & 0xc0L) != 0) {
                    ProductResponse viewModelProduct = null;
                    if (viewModel != null) {
                        // With a non-null model each stub's setValue returns the cached stub now
                        // pointing at it; this one is an AddressClickListener, whose clicks call
                        // increaseQuantity.
                        viewModelOnIncreaseQuantity = (((addressClickListener == null) ? (addressClickListener = new AddressClickListener()) : addressClickListener).setValue(viewModel));
                        // read viewModel.getProduct()
                        viewModelProduct = viewModel.getProduct();
                        // ProductClickListener clicks call chooseAddress.
                        viewModelOnProductClick = (((productClickListener == null) ? (productClickListener = new ProductClickListener()) : productClickListener).setValue(viewModel));
                        // CouponClickListener clicks call decreaseQuantity.
                        viewModelOnDecreaseQuantity = (((couponClickListener == null) ? (couponClickListener = new CouponClickListener()) : couponClickListener).setValue(viewModel));
                        // SpecClickListener clicks call submitOrder.
                        viewModelSubmitOrder = (((specClickListener == null) ? (specClickListener = new SpecClickListener()) : specClickListener).setValue(viewModel));
                    }


                    // The image value comes from getProductImage() and stays null without a
                    // product.
                    String viewModelProductProductImg = null;
                    if (viewModelProduct != null) {
                        // read viewModel.getProduct().getProductName()
                        viewModelProductProductName = viewModelProduct.getProductName();
                        // read viewModel.getProduct().getProductImg()
                        viewModelProductProductImg = viewModelProduct.getProductImage();
                        // read viewModel.getProduct().getShopName()
                        viewModelProductShopName = viewModelProduct.getShopName();
                    }


                    // The image path is appended to a fixed host prefix; with no product the
                    // suffix is the text "null", since string concatenation renders null that way.
                    viewModelProductImageUrl = "http://image.shop-media.example/" + viewModelProductProductImg;
            }
            // Mask 0xc2 means the points used (local id 1) changed, or 0xc0 is set.
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<Integer> viewModelPointsUsed = null;
                    if (viewModel != null) {
                        // read viewModel.getPointsUsed()
                        viewModelPointsUsed = viewModel.getPointsUsed();
                    }
                    updateLiveDataRegistration(1, viewModelPointsUsed);


                    Integer viewModelPointsUsedGetValue = null;
                    if (viewModelPointsUsed != null) {
                        // read viewModel.getPointsUsed().getValue()
                        viewModelPointsUsedGetValue = viewModelPointsUsed.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so the division below cannot throw.
                    // For example, 250 points embed 250 and 250 / 100 = 2, since integer division
                    // drops the remainder; with no value the first part reads "null" while the
                    // divided part is 0.
                    int androidxDatabindingViewDataBindingSafeUnboxViewModelPointsUsedGetValue = ViewDataBinding.safeUnbox(viewModelPointsUsedGetValue);
                    // every 100 points are worth one yuan
                    viewModelPointsText = "可用" + viewModelPointsUsedGetValue + "积分抵扣" + (androidxDatabindingViewDataBindingSafeUnboxViewModelPointsUsedGetValue / 100) + "元";
            }
            // Mask 0xcc means the quantity (0x4) or the spec (0x8) changed, or 0xc0 is set; both
            // values are read here because the total depends on both, and the inner tests narrow
            // which texts are rebuilt.
            if ((dirtyFlags & 0xccL) != 0) {
                    LiveData<Integer> viewModelQuantity = null;
                    LiveData<SpecModel> viewModelSpec = null;
                    if (viewModel != null) {
                        // read viewModel.getQuantity()
                        viewModelQuantity = viewModel.getQuantity();
                        // read viewModel.getSpec()
                        viewModelSpec = viewModel.getSpec();
                    }
                    // Quantity registers under local id 2 and spec under id 3, matching
                    // onFieldChange's bits 0x4 and 0x8.
                    updateLiveDataRegistration(2, viewModelQuantity);
                    updateLiveDataRegistration(3, viewModelSpec);


                    Integer viewModelQuantityGetValue = null;
                    if (viewModelQuantity != null) {
                        // read viewModel.getQuantity().getValue()
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
                    SpecModel viewModelSpecGetValue = null;
                    if (viewModelSpec != null) {
                        // read viewModel.getSpec().getValue()
                        viewModelSpecGetValue = viewModelSpec.getValue();
                    }
                // Mask 0xc4 limits the quantity texts to quantity changes; a quantity of 3 gives
                // "3" and "X 3", and a null quantity renders as "null" in both.
                if ((dirtyFlags & 0xc4L) != 0) {
                        viewModelQuantityToString = "" + viewModelQuantityGetValue;
                        viewModelQuantityLabelText = "X " + viewModelQuantityGetValue;
                }


                    // A null quantity unboxes to 0 and a missing spec leaves the price at 0.0, so
                    // the total becomes "0.0" instead of failing.
                    int androidxDatabindingViewDataBindingSafeUnboxViewModelQuantityGetValue = ViewDataBinding.safeUnbox(viewModelQuantityGetValue);
                    // For example, quantity 2 and spec price 12.5 give the total text "25.0",
                    // because the int is widened to double before concatenation.
                    double viewModelSpecGetValuePrice = 0.0;
                    if (viewModelSpecGetValue != null) {
                        // read viewModel.getSpec().getValue().getPrice()
                        viewModelSpecGetValuePrice = viewModelSpecGetValue.getSpecPriceYuan();
                    }


                    // read quantity * spec price
                    viewModelTotalPriceText = "" + androidxDatabindingViewDataBindingSafeUnboxViewModelQuantityGetValue * viewModelSpecGetValuePrice;
                // A price of 12.5 gives "¥ 12.5"; with no spec the text is "¥ 0.0".
                if ((dirtyFlags & 0xc8L) != 0) {
                        viewModelSpecPriceText = "¥ " + viewModelSpecGetValuePrice;
                }
                // Without a spec the name stays null, which clears specNameView.
                if ((dirtyFlags & 0xc8L) != 0 && viewModelSpecGetValue != null) {
                        // read viewModel.getSpec().getValue().getSpecName()
                        viewModelSpecGetValueSpecName = viewModelSpecGetValue.getSpecName();
                }
            }
            // Mask 0xd0 rebuilds the price text from viewModel.totalPrice, registered under local
            // id 4; a value of 25.5 shows "¥ 25.5", and a missing LiveData or value shows "¥
            // null".
            if ((dirtyFlags & 0xd0L) != 0) {
                    MutableLiveData<Double> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.totalPrice;
                    }
                    updateLiveDataRegistration(4, viewModelPrice);


                    // read "¥ "+java.lang.String.valueOf(viewModel.price.getValue())
                    viewModelPriceGetValueToString = "¥ " + String.valueOf(viewModelPrice != null ? viewModelPrice.getValue() : null);
            }
            // Mask 0xe0 means the address (local id 5) changed, or 0xc0 is set.
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<AddressModel> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.getAddress()
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    AddressModel viewModelAddressGetValue = null;
                    if (viewModelAddress != null) {
                        // read viewModel.getAddress().getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
                    String viewModelAddressGetValueGetProvince = null;
                    String viewModelAddressGetValueGetCity = null;
                    String viewModelAddressGetValueGetRegion = null;
                    String viewModelAddressGetValueGetAddress = null;
                    String viewModelAddressGetValuePhone = null;
                    if (viewModelAddressGetValue != null) {
                        viewModelAddressGetValuePhone = viewModelAddressGetValue.getAddressPhone();
                        viewModelAddressGetValueGetProvince = viewModelAddressGetValue.getAddressProvince();
                        viewModelAddressGetValueGetAddress = viewModelAddressGetValue.getAddressDetail();
                        viewModelAddressGetValueGetRegion = viewModelAddressGetValue.getAddressDistrict();
                        viewModelAddressGetValueGetConsignee = viewModelAddressGetValue.getAddressName();
                        viewModelAddressGetValueGetCity = viewModelAddressGetValue.getAddressCity();
                    }


                    // Both flags derive from one value, so exactly one is true and the two layouts
                    // below always get opposite visibilities.
                    boolean viewModelAddressNull = viewModelAddressGetValue == null;
                    boolean viewModelAddressNotNull = viewModelAddressGetValue != null;
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelAddressNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelAddressNotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // Prefixing "" turns a null phone into the text "null".
                    viewModelAddressGetValueGetPhone = "" + viewModelAddressGetValuePhone;
                    // Exactly one of the add-address and address-info layouts is visible:
                    // address-info shows when an address exists and hides when it does not, and
                    // add-address does the reverse.
                    viewModelAddressNullViewGONEViewVISIBLE = ((viewModelAddressNull) ? (View.GONE) : (View.VISIBLE));
                    viewModelAddressNotNullViewGONEViewVISIBLE = ((viewModelAddressNotNull) ? (View.GONE) : (View.VISIBLE));
                    // Joins province, city, district and detail with no separator, so the parts
                    // "A", "B", "C" and "D" give "ABCD"; with no address each part reads "null".
                    viewModelAddressText = viewModelAddressGetValueGetProvince + viewModelAddressGetValueGetCity + viewModelAddressGetValueGetRegion + viewModelAddressGetValueGetAddress;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Bit 0x80 is set only by invalidateAll, which the constructor calls, so the action
            // bar click, the checkbox listener and the remark watcher are installed on the first
            // bind and after a full invalidation, not on ordinary field changes.
            this.actionBar.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.usePointsSwitch, mCallback2, null);
            // The watcher's only active part is the inverse listener, which feeds edits back into
            // viewModel.remark.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
        }
        // The address texts and both layout visibilities are written in one block, so they always
        // come from the same address value.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, viewModelAddressText);
            this.addressInfoLayout.setVisibility(viewModelAddressNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.receiverNameView, viewModelAddressGetValueGetConsignee);
            this.addAddressLayout.setVisibility(viewModelAddressNotNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneView, viewModelAddressGetValueGetPhone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both address layouts share the stub that calls chooseAddress; with no view model the
            // listener is null and clicks do nothing.
            this.addressInfoLayout.setOnClickListener(viewModelOnProductClick);
            this.addAddressLayout.setOnClickListener(viewModelOnProductClick);
            ImageBindingAdapters.loadImage(this.productImage, viewModelProductImageUrl);
            TextViewBindingAdapter.setText(this.productNameView, viewModelProductProductName);
            // Clicks on addressCard call increaseQuantity, on couponLayout decreaseQuantity, and
            // on specLayout submitOrder, through the stubs chosen above.
            this.addressCard.setOnClickListener(viewModelOnIncreaseQuantity);
            this.couponLayout.setOnClickListener(viewModelOnDecreaseQuantity);
            TextViewBindingAdapter.setText(this.shopNameView, viewModelProductShopName);
            this.specLayout.setOnClickListener(viewModelSubmitOrder);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.quantityLabelView, viewModelQuantityLabelText);
            TextViewBindingAdapter.setText(this.quantityInputView, viewModelQuantityToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.specPriceView, viewModelSpecPriceText);
            TextViewBindingAdapter.setText(this.specNameView, viewModelSpecGetValueSpecName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkGetValue);
        }
        // The total uses mask 0xcc, so it refreshes on either a quantity or a spec change.
        if ((dirtyFlags & 0xccL) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceView, viewModelTotalPriceText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.pointsView, viewModelPointsText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGetValueToString);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int sourcePosition, CompoundButton buttonView, boolean isChecked) {
        // localize variables for thread safety
        OrderCreateViewModel viewModel = mViewModel;
        // With no view model the check change is dropped.
        if (viewModel != null) {
            viewModel.onUsePointsChanged(buttonView, isChecked);
        }
    }
    /**
     * Handles the action bar click; the view model is typed as BaseViewModel here, through which
     * postFinish is reached.
     */
    @Override
    public final void onItemClick(int sourcePosition, View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.postFinish();
        }
    }
    // Listener Stub Implementations
    public static class SpecClickListener implements View.OnClickListener{
        /**
         * Target of the stub, set through setValue before the stub is attached as a listener.
         */
        private OrderCreateViewModel value;
        public SpecClickListener setValue(OrderCreateViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener at all, so onClick
            // never runs while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.submitOrder(arg0); 
        }
    }
    public static class CouponClickListener implements View.OnClickListener{
        private OrderCreateViewModel value;
        public CouponClickListener setValue(OrderCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.decreaseQuantity(arg0); 
        }
    }
    public static class ProductClickListener implements View.OnClickListener{
        private OrderCreateViewModel value;
        public ProductClickListener setValue(OrderCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.chooseAddress(arg0); 
        }
    }
    /**
     * Calls increaseQuantity on its view model and is attached to addressCard.
     */
    public static class AddressClickListener implements View.OnClickListener{
        private OrderCreateViewModel value;
        public AddressClickListener setValue(OrderCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.increaseQuantity(arg0); 
        }
    }
}
