/*
 * Binds one product row in a shop list. setProduct and setListener store their values and mark
 * bits 0x2 and 0x1, invalidateAll marks 0x4, and executeBindings rebuilds the image address, price
 * text and sold-count text from the product when bit 0x2 or 0x4 is set. The row's click listener
 * is attached only on a full pass. Clicks come back through onItemClick, which reads product and
 * listener as they are at click time, so a listener change alone needs no view update.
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

public class ItemShopBinding2 extends ItemShopBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemShopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the row layout at 0, the image at 1, and three text views at 2 to
        // 4. None of them are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemShopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Created once, with this binding as callback and id 1, and set on itemLayout only when a
        // full pass runs.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setListener((OnItemClickListener) variable);
        } else if (45 == variableId) {
            setProduct((ProductListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductListModel product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer productProductSale = null;
        String stringFormatIImapPicProductProductImage = null;
        String productProductName = null;
        ProductListModel product = this.product;
        String stringFormatIImapPicProductProductImage1 = null;
        String productProductName1Javalangdouble = null;
        double productSpecPriceYuan = 0.0;

        // Mask 0x6 covers a new product and a full invalidation. A specPriceYuan of 12.5 gives ¥
        // 12.5, and 10 gives ¥ 10.0 because a double is appended. With no product every read keeps
        // its default, so the texts become the image base plus null, a price of ¥ 0.0 and a sale
        // count of null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (product != null) {
                // read product.productSale
                productProductSale = product.getProductSale();
                // read product.productName
                productProductName = product.getProductName();
                // read product.productImage
                stringFormatIImapPicProductProductImage = product.getProductImage();
                // read product.specPriceYuan
                productSpecPriceYuan = product.getSpecPriceYuan();
            }


            // image base url + product.productImage
            stringFormatIImapPicProductProductImage1 = "http://image.video-cdn.example/" + stringFormatIImapPicProductProductImage;
            // read ("¥ ") + (product.specPriceYuan)
            productProductName1Javalangdouble = "¥ " + productSpecPriceYuan;


            // The raw image path is no longer needed, so this variable is reused for the
            // sold-count text. A productSale of 12 gives 已售12件 once the suffix is appended below.
            stringFormatIImapPicProductProductImage = "已售" + productProductSale;


            stringFormatIImapPicProductProductImage = stringFormatIImapPicProductProductImage + "件";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // loadImage gets the full address built above, so a product image path of p.jpg is
            // requested as the base followed by p.jpg.
            ImageBindingAdapters.loadImage(this.imageView, stringFormatIImapPicProductProductImage1);

            TextViewBindingAdapter.setText(this.nameText, productProductName1Javalangdouble);

            TextViewBindingAdapter.setText(this.priceText, productProductName);

            TextViewBindingAdapter.setText(this.stockText, stringFormatIImapPicProductProductImage);
        }
        // Only a full invalidation sets 0x4, so the click listener is attached once and later
        // product or listener changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View callbackArg_0) {

        ProductListModel product = this.product;
        OnItemClickListener listener = this.listener;

        boolean productNotNull = false;

        boolean listenerNotNull = false;

        listenerNotNull = (listener) != (null);
        productNotNull = (product) != (null);
        // A click is ignored until both a product and a listener are bound. Otherwise the listener
        // gets the product and the id returned by getProductId.
        if (productNotNull) {
            if (listenerNotNull) {

                listener.onItemClick(0, product, product.getProductId());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
