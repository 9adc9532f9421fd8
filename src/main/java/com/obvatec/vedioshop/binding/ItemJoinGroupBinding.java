/*
 * Binds one group-buy product row from a JoinProductModel and forwards row clicks to an
 * OnItemClickListener. Setters store the listener (bit 1) or product (bit 2) and request a rebind;
 * invalidateAll sets bit 4. executeBindings rewrites the image, prices and product name when bit 2
 * or 4 is set, and sets a fixed label and attaches the click listener only on bit 4. The listener
 * and product are read at click time, so a click passes the current product and its id.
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

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.JoinProductModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemJoinGroupBinding
        extends JoinProductBinding
        implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 6 is found by id; slots 0 to 5 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shop_item_price_buy, 6);
    }

    public ItemJoinGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the indices read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemJoinGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the parent too, so rootLayout here is the
        // inherited field; slot 6 is the only view whose tag is not cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[6]);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.salesText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Id 1 is ignored by onItemClick, which reads only the current product and listener.
        this.mCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener clickListener) {
        // Stored in the inherited field named user; no view is rewritten for this bit, because
        // executeBindings masks with 6.
        this.user = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setJoinProduct(@Nullable JoinProductModel joinProduct) {
        this.joinProduct = joinProduct;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reload the image, both prices and the product
            // name.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Both must be non-null; a click before the product or listener is set does nothing. The
        // position argument passed on is always 0.
        JoinProductModel joinProductModel = this.joinProduct;
        OnItemClickListener clickListener = this.user;
        if (clickListener != null && joinProductModel != null) {
            clickListener.onItemClick(0, joinProductModel, joinProductModel.getProductId());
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
            // Bit 4 is the only bit that sets the fixed label and attaches the row's click
            // listener, so this must run once before clicks work.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 is the listener and 45 the product; anything else returns false without changing
        // state.
        if (21 == variableId) {
            this.setListener((OnItemClickListener) variable);
        } else {
            if (45 != variableId) return false;
            this.setJoinProduct((JoinProductModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        double price;
        double originalPrice;
        String priceString;
        String originalPriceString;
        String sales;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        JoinProductModel joinProductModel = this.joinProduct;
        imageUrl = null;
        // Masks bits 2 and 4: a listener-only change gives flags 1, and 1 & 6 is 0, so no views
        // change.
        long changed = 6L & dirtyFlags;
        String groupText = null;
        if (changed != 0L) {
            // Prices default to 0.0 when there is no product, so a null product shows a zero price
            // rather than skipping the text.
            price = 0.0;
            if (joinProductModel != null) {
                sales = joinProductModel.getProductName();
                imageUrl = joinProductModel.getProductImage();
                price = joinProductModel.getSpecPrice();
                originalPrice = joinProductModel.getOldSale();
            } else {
                originalPrice = 0.0;
                sales = null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("http://www.shop.example:81/fenx/data/upload/item/");
            stringBuilder.append(imageUrl);
            imageUrl = stringBuilder.toString();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("¥ ");
            // Appending a double uses Double.toString, so 12.5 shows as the prefix plus 12.5 and
            // 10 shows with a trailing .0; no rounding or currency formatting is applied.
            stringBuilder2.append(price);
            priceString = stringBuilder2.toString();
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("¥ ");
            stringBuilder3.append(originalPrice);
            originalPriceString = stringBuilder3.toString();
        } else {
            sales = null;
            priceString = null;
            originalPriceString = null;
        }
        // The label is a fixed string literal, set only on full invalidation, not on product
        // changes.
        if ((dirtyFlags & 4L) != 0L) {
            groupText = "100人团";
        }
        // The product name goes to salesText and the original price to stockText, while priceText
        // gets the current price.
        if (changed != 0L) {
            ImageBindingAdapters.loadImage(this.coverImage, imageUrl);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.stockText, originalPriceString);
            TextViewBindingAdapter.setText(this.salesText, sales);
        }
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, groupText);
            // Attaching on the root makes the whole row clickable; it happens once per
            // invalidateAll.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }
}
