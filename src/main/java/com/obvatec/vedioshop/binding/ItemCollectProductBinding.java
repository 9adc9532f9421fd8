/*
 * Binds one collected-product row to ProductListModel: a thumbnail from the product image name, a
 * yuan price and the title. Clicks on the row and on the cover image are forwarded to
 * OnItemClickListener, together with the model and its product id. The dirty bits are 0x1 for
 * productList, 0x2 for itemModel and 0x4 for full invalidation. Replacing itemModel changes no
 * view, because onItemClick reads the field when a click happens.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemCollectProductBinding extends ProductListItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemCollectProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots: root at 0, thumbImage at 1, titleText at 2, priceText at 3 and
        // coverImage at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed here (count 0), which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.coverImage.setTag(null);
        this.thumbImage.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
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
            // Bit 0x4 falls inside both masks (0x5 and 0x4), so it alone reapplies the image, the
            // texts and the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the product model and 36 is the click listener. Any other id returns false.
        if (45 == variableId) {
            setProductList((ProductListModel) variable);
        }
        else if (36 == variableId) {
            setItemModel((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductList(@Nullable ProductListModel ProductList) {
        this.productList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable OnItemClickListener ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 is not in any mask tested by executeBindings, so this setter only changes
            // who receives later clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double productListGetSpecPriceYuan = 0.0;
        com.obvatec.vedioshop.model.ProductListModel productList = this.productList;
        java.lang.String productListProductImage = null;
        java.lang.String productListProductName = null;
        java.lang.String productImageUrl = null;
        java.lang.String priceString = null;

        // 0x5 means the product changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            if (productList != null) {
                productListProductName = productList.getProductName();
                productListProductImage = productList.getProductImage();
                productListGetSpecPriceYuan = productList.getSpecPriceYuan();
            }

            // Prefixes the product image name with a fixed image host. A name of a.jpg, for
            // example, gives a URL ending in /a.jpg.
            productImageUrl = "http://image.video.example/" + productListProductImage;
            // Concatenating a double always prints a decimal point. A price of 12.5 gives "¥ 12.5"
            // and a price of 12 gives "¥ 12.0".
            priceString = "\u00A5 " + productListGetSpecPriceYuan;
        }
        // The listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.coverImage.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.thumbImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productListProductName);
        }
    }

    /**
     * Cover clicks (index 2) send action 1 and row clicks (index 1) send action 0. In both cases
     * the model and getProductId() are passed. The click is dropped unless both the listener and
     * the product are set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvatec.vedioshop.model.ProductListModel productList = this.productList;
        com.obvatec.vedioshop.util.OnItemClickListener itemModel = this.itemModel;
        boolean productListJavaLangObjectNull = false;
        boolean itemModelJavaLangObjectNull = false;
        itemModelJavaLangObjectNull = (itemModel != null);
        productListJavaLangObjectNull = (productList != null);

        switch(sourceId) {
            case 2:
            {
                if (itemModelJavaLangObjectNull) {
                    if (productListJavaLangObjectNull) {
                        itemModel.onItemClick(1, productList, productList.getProductId());
                    }
                }
                break;
            }
            case 1:
            {
                if (itemModelJavaLangObjectNull) {
                    if (productListJavaLangObjectNull) {
                        itemModel.onItemClick(0, productList, productList.getProductId());
                    }
                }
                break;
            }
        }
    }
}
