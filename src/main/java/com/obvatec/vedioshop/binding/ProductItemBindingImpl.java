/*
 * Binds one product row. It loads the product image from a fixed base address plus the image path,
 * shows the product name, and shows the price as "¥ " plus the yuan amount. Setters mark a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the object lock before
 * updating only the affected views. A tap anywhere on the row goes through a single
 * IndexedClickListener to onItemClick, which reads the listener and model at that moment.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ProductItemBindingImpl extends ProductItemBaseBinding implements IndexedClickListener.ClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // View content
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // No views are looked up by id; all three child views are reached through the layout's
        // binding tags.
        viewsWithIds = null;
    }

    // Event & data members
    private final View.OnClickListener rootClickListener;
    /**
     * Bit 0x1 is the listener, 0x2 the product model and 0x4 a full invalidation, and all writes
     * after construction happen under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 4 slots: the root plus three child views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includedLayouts, viewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 1, 3 and 2 fill the base class's image and two text parameters in that order.
        super(bindingComponent, root, 0, (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.ivImage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new IndexedClickListener(this, 1);
        // Leaves the mask at 0x4, so the first bind attaches the click listener and sets all three
        // views even without a model.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 alone changes no view; the new listener is used on the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setProductList(@Nullable ProductListModel productList) {
        this.productList = productList;
        synchronized(this) {
            // Bit 0x2 makes the next bind reload the image, price and name.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        OnItemClickListener listener = this.listener;
        ProductListModel productList = this.productList;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // productList != null
        boolean productListJavaLangObjectNull = (productList) != (null);

        if(listenerJavaLangObjectNull) {
            if(productListJavaLangObjectNull) {
                listener.onClick(0, productList, productList.getProductId());
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so earlier bits are dropped. 0x4 alone
            // already passes every check in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 36 and 47 are the only variables this layout accepts; any other id returns false.
        if (36 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else if (47 == variableId) {
            setProductList((ProductListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a setter called during the bind
            // sets fresh bits for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local variable getters or default values
        // productList.productImage
        java.lang.String productImage = null;
        // image base url + productList.productImage
        java.lang.String imageUrl = null;
        // productList.productName
        java.lang.String productName = null;
        // productList.specPriceYuan
        double specPriceYuan = 0.;
        // "¥ " + productList.specPriceYuan
        java.lang.String tvPriceJavaLangString1 = null;
        com.obvatec.vedioshop.model.ProductListModel productList = this.productList;

        // Runs for a model change or a full invalidation. After only setListener the mask is 0x1,
        // and nothing in this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, productImage stays null. Java string concatenation then yields the
            // prefix followed by the text null, and the price reads "¥ 0.0".
            if (productList != null) {
                // read productList.productImage
                productImage = productList.getProductImage();
                // read productList.productName
                productName = productList.getProductName();
                // read productList.specPriceYuan
                specPriceYuan = productList.getSpecPriceYuan();
            }

            // read image base url + productList.productImage
            imageUrl = "http://image.shop-media.example/" + productImage;
            // read "¥ " + productList.specPriceYuan
            tvPriceJavaLangString1 = "¥ " + specPriceYuan;
        }

        // The click listener is attached only on a full invalidation; it is the same object for
        // the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener((View.OnClickListener)rootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image path is appended to the base address unchanged. For prices, a
            // specPriceYuan of 9.9 shows "¥ 9.9" and 12 shows "¥ 12.0".
            ImageBindingAdapters.loadImage(this.ivImage, imageUrl);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangString1);
            TextViewBindingAdapter.setText(this.tvName, productName);
        }
    }
}
