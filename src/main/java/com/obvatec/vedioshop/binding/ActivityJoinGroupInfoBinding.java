/*
 * Binds the join-group product screen to a JoinProductViewModel. It shows the product LiveData's
 * name and price in three text views, sends back-icon clicks to postFinish, and sends buy-button
 * clicks to showBuyDialog. The model setter and the product LiveData observer only set bits in
 * dirtyFlags (0x2 for the model, 0x1 for the product, 0x4 for a full refresh). executeBindings
 * takes and clears those bits, re-reads the product when any bit is set, and updates only the
 * views tied to those bits.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvatec.vedioshop.activity.join.JoinProductViewModel;
import com.obvatec.vedioshop.model.JoinProductResponse;

/**
 * Serves as the click callback for the back icon through the IndexedClickListener made in the
 * constructor.
 */
public class ActivityJoinGroupInfoBinding extends JoinHomeBinding implements com.obvatec.vedioshop.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.action_bar, 6);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.actionbar_title, 7);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_top, 8);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_banner, 9);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_info, 10);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_has, 11);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_number, 12);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.constraintLayout, 13);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.textView4, 14);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_appraise_recycler_view, 15);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_recycler_view, 16);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.join_group_info_menu, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private JoinGroupClickListener clickListenerHolder;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings fills an 18-slot array: tagged views take slots 0 to 5 and the ids in
     * sViewsWithIds take slots 6 to 17.
     */
    public ActivityJoinGroupInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityJoinGroupInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots; only slot 0, the product, is used.
        super(bindingComponent, root, 1

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.youth.banner.Banner) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[14]
        );
        this.ivIcon.setTag(null);
        this.buyButton.setTag(null);
        this.originalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    /**
     * 0x4 is included in the 0x7 product mask and the 0x6 listener mask, so a full refresh
     * re-reads the product and rewires both clicks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.obvatec.vedioshop.activity.join.JoinProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers a re-read of the product and a rebuild of the buy listener.
     */
    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.activity.join.JoinProductViewModel JoinModel) {
        this.mJoinModel = JoinModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Slot 0 is the product LiveData registered in executeBindings, and it is the only slot here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onJoinChanged((androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.JoinProductResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means a LiveData value change. It marks bit 0x1, and true requests a rebind.
     */
    private boolean onJoinChanged(androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.JoinProductResponse> product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for ivBack clicks. With no model set, the click is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // presenter
        com.obvatec.vedioshop.activity.join.JoinProductViewModel presenter = mJoinModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.postFinish();
        }
    }
    /**
     * The flags are copied and zeroed under the lock so a change that arrives during binding
     * schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        JoinProductViewModel presenter = mJoinModel;
        // product.getProductPrice()
        double countDouble = 0.0;
        JoinGroupClickListener presenterClick = null;
        long productDirtyFlags = dirtyFlags & 0x7L;
        // product.getProductName()
        String countText;
        // price shown with the currency sign
        String priceText;
        // Any of the three bits re-reads the product. Re-registering slot 0 moves the observer to
        // the current model's LiveData, or drops it for a null model.
        if (productDirtyFlags != 0) {
            // presenter.product
            LiveData<JoinProductResponse> presenterProduct = presenter != null ? presenter.product : null;
            updateLiveDataRegistration(0, presenterProduct);
            JoinProductResponse presenterProductGetValue = presenterProduct != null ? presenterProduct.getValue() : null;
            // A missing product leaves the name null and the price at 0.0.
            if (presenterProductGetValue != null) {
                countText = presenterProductGetValue.getProductName();
                countDouble = presenterProductGetValue.getProductPrice();
            } else {
                countText = null;
            }
            // Java formats the double as it is: 12.5 shows as 12.5 and 10 as 10.0 after the
            // prefix. A missing product therefore shows 0.0.
            priceText = "\u00a5 " + countDouble;
            // The holder is created once and reused. A product-only change (0x1) leaves
            // presenterClick null, but that branch does not touch the buy button.
            if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
                if (clickListenerHolder == null) {
                    clickListenerHolder = new JoinGroupClickListener();
                }
                presenterClick = clickListenerHolder.setValue(presenter);
            }
        } else {
            priceText = null;
            countText = null;
        }
        // Only a full refresh attaches the back-icon listener.
        if ((dirtyFlags & 0x4L) != 0) {
                this.ivIcon.setOnClickListener(clickListener);
            }
        // Runs on model or full-refresh bits; with a null model, presenterClick is null and the
        // button's listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
                this.buyButton.setOnClickListener(presenterClick);
            }
        if (productDirtyFlags != 0) {
                // originalPrice and tvPrice both show the price text, and tvTitle shows the product name.
                TextViewBindingAdapter.setText(this.originalPrice, priceText);
                TextViewBindingAdapter.setText(this.tvPrice, priceText);
                TextViewBindingAdapter.setText(this.tvTitle, countText);
            }
    }
    // callback impls
    public static class JoinGroupClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.activity.join.JoinProductViewModel value;
        /**
         * Returns null for a null model so buyButton loses its click listener. The holder instance
         * is reused.
         */
        public JoinGroupClickListener setValue(com.obvatec.vedioshop.activity.join.JoinProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the model's showBuyDialog.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showBuyDialog(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
