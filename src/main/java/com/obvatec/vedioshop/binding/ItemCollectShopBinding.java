/*
 * Binds one shop list row. It shows the shop name, loads the shop image into logoImage from a
 * fixed host prefix plus the image path, and routes clicks on the row and on avatarImage into
 * onItemClick through two IndexedClickListener objects. That method forwards to the
 * OnItemClickListener with action 0 for the row or 1 for avatarImage, passing the shop and its id.
 * Shop changes set bit 0 and refresh the name and image. The click listeners are attached only on
 * a full rebind.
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
import com.obvatec.vedioshop.model.ShopModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemCollectShopBinding extends ShopItemBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because no view is located by id. All four slots are filled by mapBindings without a
     * table.
     */
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final ConstraintLayout root;



    /**
     * Created once in the constructor. The number given to each IndexedClickListener is the index
     * onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;

    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    // bit 0: shop model, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    public ItemCollectShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCollectShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (ImageView) bindings[1]
                , (TextView) bindings[2]
        );


        avatarImage.setTag(null);
        logoImage.setTag(null);
        nameText.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        clickCallback2 = new IndexedClickListener(this, 2);
        clickCallback1 = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }


    @Override
    public void setViewModel(@Nullable OnItemClickListener viewModel) {
        // Bit 1 is in neither mask executeBindings checks, so a new listener only causes a pass
        // that writes nothing. Clicks still reach it because onItemClick reads this.viewModel at
        // click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShopModel(@Nullable ShopModel shopModel) {
        // Bit 0 is inside mask 0b101, so the next pass refreshes the name and logo. 55 is the id
        // setVariable routes here.
        this.shopModel = shopModel;
        synchronized (this) {
            dirtyFlags |= 0b01L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view) {
        // Each case does nothing unless both listener and shop are set. A row click sends (0,
        // shop, shopId) and an avatarImage click sends (1, shop, shopId).
        switch (index) {
            case 1: {
                final ShopModel shopModel = this.shopModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition && shopModel != null) {

                    viewModel.onItemClick(0, shopModel, shopModel.getShopId());
                }
                break;
            }
            case 2: {
                final ShopModel shopModel = this.shopModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition && shopModel != null) {

                    viewModel.onItemClick(1, shopModel, shopModel.getShopId());
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone selects both blocks in executeBindings, including the listener
            // attachment.
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setShopModel((ShopModel) variable);
        } else if (36 == variableId) {
            setViewModel((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String stringValueOfShopImage = null;
        String shopName = null;
        String shopImage = null;

        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made during the pass request
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ShopModel shopModel = this.shopModel;


        // Runs on a shop change or full rebind. With no shop, the name is null and the URL ends in
        // the text "null".
        if ((dirtyFlags & 0b101L) != 0) {




            if (shopModel != null) {
                shopImage = shopModel.getShopImage();
                shopName = shopModel.getShopName();
            }
            stringValueOfShopImage = "http://image.media-host.example/".concat(String.valueOf(shopImage));
        }

        // The two callbacks are final fields, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0b100L) != 0) {

            this.avatarImage.setOnClickListener(clickCallback2);
            this.root.setOnClickListener(clickCallback1);
        }

        if ((dirtyFlags & 0b101L) != 0) {

            ImageBindingAdapters.loadImage(this.logoImage, stringValueOfShopImage);
            TextViewBindingAdapter.setText(this.nameText, shopName);
        }
    }
}
