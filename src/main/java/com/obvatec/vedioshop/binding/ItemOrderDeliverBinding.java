/*
 * Binds one delivery-order row to an OrderModel and an OnItemClickListener. Each setter stores its
 * value in the inherited field, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits, writes the price and shop-name text when the order bit or the
 * initial bit is set, and attaches three click listeners only on the initial pass. Each
 * IndexedClickListener calls onItemClick with its own id, which reads the current order and
 * handler at click time and forwards a fixed action code.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ItemOrderDeliverBinding extends OrderItemBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots 5 to 8 in the bindings array. Slots 0 to 4 are not in this table;
        // they are the root and four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.order_deliver_item_shop_iv, 5);
        sViewsWithIds.put(R.id.order_deliver_item_status, 6);
        sViewsWithIds.put(R.id.order_deliver_item_recyclerView, 7);
        sViewsWithIds.put(R.id.order_deliver_item_price_tv, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 order, 0x2 handler, 0x4 initial binding
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOrderDeliverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDeliverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow OrderItemBinding2's constructor, so the slot indices appear out of
        // order. Each cast must match the view found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.obvatec.vedioshop.view.NoTouchRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.totalView.setTag(null);
        this.payView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // invalidateAll runs after the three callbacks exist because the initial pass attaches
        // them. It sets only bit 0x4, yet the text is still filled, since the 0x5 mask in
        // executeBindings includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. Nothing is lost, because 0x4 lies inside
                // the 0x5 mask that rebuilds the text from the current mOrder.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 37 and 36 are the ids setOrder and setListener pass to notifyPropertyChanged, so the
            // two must stay in step. An unknown id returns false.
            if (37 == variableId) {
                setOrder((com.obvatec.vedioshop.model.OrderModel) variable);
            }
            else if (36 == variableId) {
                setListener((com.obvatec.vedioshop.util.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.obvatec.vedioshop.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild both text views from this order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obvatec.vedioshop.util.OnItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No step in executeBindings tests 0x2. onItemClick reads mHandler only when a click
            // happens, so a new handler takes effect without rebinding any views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obvatec.vedioshop.model.OrderModel order = mOrder;
        // order.getOrderShopName()
        java.lang.String orderOrderShopName = null;
        // "¥ " + order.getOrderPriceYuan()
        java.lang.String orderPriceText = null;
        // order.getOrderPriceYuan()
        double orderOrderPriceYuan = 0.0;

        // 0x5 is the order bit plus the initial bit. With a null order, the name stays null and
        // the price stays 0.0, so the price text becomes "¥ 0.0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (order != null) {
                    // read order.getOrderShopName()
                    orderOrderShopName = order.getOrderShopName();
                    // read order.getOrderPriceYuan()
                    orderOrderPriceYuan = order.getOrderPriceYuan();
                }
            // The double is formatted by Java's default conversion: 12.5 gives "¥ 12.5", 30 gives
            // "¥ 30.0", and 0.0001 gives "¥ 1.0E-4".
            orderPriceText = ("¥ ") + (orderOrderPriceYuan);
        }
        // Listeners are attached once, on the initial pass. They keep working after later rebinds
        // because each click looks up the current order and handler itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback3);
            this.payView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // statusView receives the price text and totalView receives the shop name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, orderOrderShopName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.obvatec.vedioshop.model.OrderModel order = mOrder;
                com.obvatec.vedioshop.util.OnItemClickListener handler = mHandler;
                if (handler != null && order != null) {
                    handler.onAction(0, order, order.getOrderId());
                }
                break;
            }
            case 3: {
                com.obvatec.vedioshop.model.OrderModel order = mOrder;
                com.obvatec.vedioshop.util.OnItemClickListener handler = mHandler;
                if (handler != null && order != null) {
                    handler.onAction(3, order, order.getOrderId());
                }
                break;
            }
            case 2: {
                com.obvatec.vedioshop.model.OrderModel order = mOrder;
                com.obvatec.vedioshop.util.OnItemClickListener handler = mHandler;
                if (handler != null && order != null) {
                    handler.onAction(4, order, order.getOrderId());
                }
                break;
            }
        }
    }
}
