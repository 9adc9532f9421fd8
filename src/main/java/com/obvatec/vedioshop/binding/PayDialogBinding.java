/*
 * Binds an OrderPayViewModel to a payment dialog with two selectable payment rows, a price line
 * and a pay action. The view model's payType and orderResponse LiveData are observed through two
 * registration slots. Their changes and setViewModel each set dirty bits, and executeBindings
 * reads the bits to decide which views to refresh. Tapping a row calls setPayType with 1 or 2, and
 * the check images follow payType on each pass. The pay action is a cached PayClickListener that
 * forwards clicks to the view model's payOrder.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderPayViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.OrderIdResponse;

public class PayDialogBinding extends OrderPageBinding implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These six views have ids but no binding tags, so they fill slots 7 to 12 of the
        // thirteen-slot bindings array.
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.pay_dialog_alipay_logo, 9);
        sViewsWithIds.put(R.id.pay_dialog_alipay_text, 10);
        sViewsWithIds.put(R.id.pay_dialog_wxpay_logo, 11);
        sViewsWithIds.put(R.id.pay_dialog_wxpay_text, 12);
    }

    /**
     * Visible only when payType is 1, hidden otherwise.
     */
    @NonNull
    private final ImageView alipayCheck;
    /**
     * Reports index 1 to onItemClick; it is attached to mListContainer.
     */
    @Nullable
    private final View.OnClickListener alipayClickListener;
    /**
     * Visible only when payType is 2, hidden otherwise.
     */
    @NonNull
    private final ImageView wxpayCheck;
    /**
     * Reports index 2 to onItemClick; it is attached to mFooter.
     */
    @Nullable
    private final View.OnClickListener wxpayClickListener;
    // cached listener used for android:onClick
    private PayClickListener payClickListener;
    /**
     * Bits: 0x1 means the payType value changed, 0x2 the orderResponse value changed, 0x4 the view
     * model was replaced, and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateLiveDataRegistration:
        // slot 0 for payType and slot 1 for orderResponse.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
        );
        // The two check images are taken straight from the bindings array here, so this class
        // alone sets their visibility.
        this.alipayCheck = (android.widget.ImageView) bindings[3];
        this.alipayCheck.setTag(null);
        this.wxpayCheck = (android.widget.ImageView) bindings[5];
        this.wxpayCheck.setTag(null);
        this.mListContainer.setTag(null);
        this.mRoot.setTag(null);
        this.mTitle.setTag(null);
        this.mFooter.setTag(null);
        this.mPriceText.setTag(null);
        setRootTag(root);
        // listeners
        alipayClickListener = new IndexedClickListener(this, 1);
        wxpayClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * LiveData observers report a value change with field id 0; any other id returns false, so no
     * rebind is requested.
     */
    private boolean onStatusChanged(MutableLiveData<Integer> OrderPayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderIdChanged(MutableLiveData<OrderIdResponse> OrderPayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument given to updateLiveDataRegistration in
        // executeBindings, and it selects the cast and the dirty bit.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onOrderIdChanged((MutableLiveData<OrderIdResponse>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderPayViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0xd, 0xe and 0xc masks, so replacing the view model refreshes
            // visibility, the price text and the pay listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xd, 0xe, 0xc and 0x8 itself), so a
            // full rebind refreshes every view and attaches the row listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((OrderPayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int id, View param) {
        OrderPayViewModel ViewModel = mModel;

        int value = 0;
        // The id comes from the IndexedClickListener that fired: 1 for mListContainer, 2 for
        // mFooter.
        switch (id) {
            case 1: {

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                // With no view model the value stays 0 and setPayType is not called, so a tap
                // before setViewModel does nothing.
                if (viewModelJavaLangObjectNull) {
                    value = 1;
                }

                Integer value1 = value;

                if (viewModelJavaLangObjectNull) {

                    ViewModel.setPayType(value1);
                }
                break;
            }
            case 2: {

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    value = 2;
                }

                Integer value2 = value;


                if (viewModelJavaLangObjectNull) {

                    // Same as case 1 but with 2, the value under which wxpayCheck is shown.
                    ViewModel.setPayType(value2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Object viewModelPayDetailResponseStoreNameJavaLangObject = null;
        int viewModelPayTypeJavaLangIntegerViewModelVWxpayTypeViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE = 0;
        int viewModelPayTypeJavaComObvatecVedioshopActivityOrderOrderPayViewModelhashCodeJavaLangObjectViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE = 0;
        int viewModelPayTypeJavaLangIntegerValue = 0;
        com.obvatec.vedioshop.activity.order.OrderPayViewModel viewModel = mModel;
        PayClickListener viewModelPayClickListenerJavaLangObject = null;
        java.lang.String viewModelOrderResponseOrderPriceYuenJavaLangObject = null;
        androidx.lifecycle.LiveData<com.obvatec.vedioshop.model.OrderIdResponse> viewModelOrderResponse = null;
        java.lang.Integer viewModelPayTypeJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayType = null;
        com.obvatec.vedioshop.model.OrderIdResponse viewModelOrderResponseJavaLangObject = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means payType changed, the view model was replaced, or a full rebind is
            // due.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.payType
                    viewModelPayType = viewModel.payType;
                }
                // This is called even with a null LiveData, so an observer left on a previous
                // payType is dropped; slot 0 ties later changes to onStatusChanged.
                updateLiveDataRegistration(0, viewModelPayType);


                if (viewModelPayType != null) {
                    // read viewModel.payType.getValue()
                    viewModelPayTypeJavaLangInteger = viewModelPayType.getValue();
                }


                // safeUnbox turns a null value into 0, so an unset payType matches neither 1 nor
                // 2.
                viewModelPayTypeJavaLangIntegerValue = ViewDataBinding.safeUnbox(viewModelPayTypeJavaLangInteger);
                // read viewModel.payType.getValue() == 2
                boolean viewModelPayTypeJavaLangIntegerViewModelVWxpayTypeJavaLangObject = (viewModelPayTypeJavaLangIntegerValue)
                        == (2);
                // read viewModel.payType.getValue() == 1
                boolean viewModelPayTypeJavaComObvatecVedioshopActivityOrderOrderPayViewModelhashCodeJavaLangObject = (viewModelPayTypeJavaLangIntegerValue)
                        == (1);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelPayTypeJavaLangIntegerViewModelVWxpayTypeJavaLangObject) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelPayTypeJavaComObvatecVedioshopActivityOrderOrderPayViewModelhashCodeJavaLangObject) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.payType.getValue() == 2 ? View.VISIBLE : View.GONE
                viewModelPayTypeJavaLangIntegerViewModelVWxpayTypeViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE = ((2) == (viewModelPayTypeJavaLangIntegerValue))
                        ? (View.VISIBLE)
                        : (View.GONE);
                // read viewModel.payType.getValue() == 1 ? View.VISIBLE : View.GONE
                viewModelPayTypeJavaComObvatecVedioshopActivityOrderOrderPayViewModelhashCodeJavaLangObjectViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE = ((1) == (viewModelPayTypeJavaLangIntegerValue))
                        ? (View.VISIBLE)
                        : (View.GONE);
            }
            // Mask 0xe means orderResponse changed, the view model was replaced, or a full rebind
            // is due.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderResponse
                    viewModelOrderResponse = viewModel.getOrderResponse();
                }
                // Slot 1 ties later orderResponse changes to onOrderIdChanged, and a null LiveData
                // drops the old observer.
                updateLiveDataRegistration(1, viewModelOrderResponse);


                if (viewModelOrderResponse != null) {
                    // read viewModel.orderResponse.getValue()
                    viewModelOrderResponseJavaLangObject = viewModelOrderResponse.getValue();
                }


                // The price is read only when a response value exists; the text below is still
                // built with the fixed prefix either way.
                if (viewModelOrderResponseJavaLangObject != null) {
                    // read viewModel.orderResponse.getValue().getPriceYuan()
                    viewModelPayDetailResponseStoreNameJavaLangObject = viewModelOrderResponseJavaLangObject.getPriceYuan();
                }


                // read ("\u00a5 ") + (viewModel.orderResponse.getValue().getPriceYuan())
                viewModelOrderResponseOrderPriceYuenJavaLangObject = ((
                        ("\u00a5 ")) + (viewModelPayDetailResponseStoreNameJavaLangObject));
            }
            // Mask 0xc means the view model was replaced or a full rebind is due; payType and
            // orderResponse changes leave the pay listener alone.
            if ((dirtyFlags & 0xcL) != 0) {

                // One PayClickListener is created lazily and reused, and setValue points it at the
                // current view model; a null view model leaves the local null, so the view's click
                // listener is cleared.
                if (viewModel != null) {
                    // read viewModel::payOrder
                    viewModelPayClickListenerJavaLangObject = (((payClickListener == null) ? (payClickListener = new PayClickListener()) : payClickListener).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: payType 1 shows alipayCheck and hides wxpayCheck; payType 2 does the
            // reverse; any other value, including null unboxed to 0, hides both.
            this.alipayCheck.setVisibility(viewModelPayTypeJavaComObvatecVedioshopActivityOrderOrderPayViewModelhashCodeJavaLangObjectViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE);
            this.wxpayCheck.setVisibility(viewModelPayTypeJavaLangIntegerViewModelVWxpayTypeViewVISIBLEViewModelPayTypeJavaLangIntegerViewModelVAlipayTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The row listeners are attached only on a full rebind, the first of which the
            // constructor's invalidateAll schedules.
            this.mListContainer.setOnClickListener(alipayClickListener);
            this.mFooter.setOnClickListener(wxpayClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mTitle receives the prefixed price text built from orderResponse.
            TextViewBindingAdapter.setText(this.mTitle, viewModelOrderResponseOrderPriceYuenJavaLangObject);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mPriceText receives the pay listener, or null when there is no view model.
            this.mPriceText.setOnClickListener((android.view.View.OnClickListener) viewModelPayClickListenerJavaLangObject);
        }
    }

    /**
     * A reusable click adapter that holds the view model which receives the pay click.
     */
    public static class PayClickListener implements android.view.View.OnClickListener {
        private OrderPayViewModel value;

        public PayClickListener setValue(OrderPayViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding sets no listener; otherwise it
            // returns itself so the call can be used inline.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to payOrder on the view model most recently set.
            this.value.payOrder(arg0);
        }
    }

}
