/*
 * Binds a product-spec dialog to a ProductConfirmViewModel that has no observed fields.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then wires nextButton to the model's confirmOrder and loads an image built from the model's
 * product into closeImage. Nothing is observed, so a later change to the product shows only after
 * another setViewModel or invalidateAll.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.ProductConfirmViewModel;
import com.obvatec.vedioshop.model.ProductResponse;

public class DialogJoinChooseSpecBinding extends JoinStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression take slots 3 to 6; the tagged views take slots 0 to 2,
        // giving the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.choose_spec_price, 3);
        sViewsWithIds.put(R.id.choose_spec_price_dis, 4);
        sViewsWithIds.put(R.id.choose_spec_title, 5);
        sViewsWithIds.put(R.id.choose_spec_label, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first rebind with a non-null model, then reused and re-pointed with setValue.
     */
    private ChooseSpecClickListener mListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogJoinChooseSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogJoinChooseSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (com.obvatec.vedioshop.view.LabelLayoutView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.closeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 and notifies id 24, the id that setVariable accepts. The views update at the next
     * executeBindings, not here.
     */
    public void setViewModel(@Nullable ProductConfirmViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any id other than 24 returns false and is left for another binding to handle.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ProductConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ProductConfirmViewModel viewModel = model;
        // viewModel.product
        ProductResponse viewModelProduct = null;
        // viewModel::confirmOrder
        ChooseSpecClickListener viewModelConfirmOrder = null;
        // image URL built from viewModel.product.productImage
        java.lang.String viewModelProductProductImage = null;

        // The mask 0x3 fires on either bit. With a null model, viewModelConfirmOrder stays null
        // and nextButton loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelConfirmOrder = (((mListener == null) ? (mListener = new ChooseSpecClickListener()) : mListener)).setValue(viewModel);

                viewModelProduct = viewModel.getProduct();
            }
            // The image address is a fixed prefix with the product's getProductImage() value
            // appended.
            viewModelProductProductImage = "http://image.video-cdn.example/" + (viewModelProduct != null ? viewModelProduct.getProductImage() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(((android.view.View.OnClickListener) (viewModelConfirmOrder)));
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.closeImage, viewModelProductProductImage);
        }
    }

    // Listener Stub Implementations
    public static class ChooseSpecClickListener implements android.view.View.OnClickListener{
        private ProductConfirmViewModel value;
        public ChooseSpecClickListener setValue(ProductConfirmViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener clears the listener instead of
            // installing a stub with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached for a non-null value, since the stub is installed only when setValue
            // returned it.
            this.value.confirmOrder(arg0);
        }
    }
}
