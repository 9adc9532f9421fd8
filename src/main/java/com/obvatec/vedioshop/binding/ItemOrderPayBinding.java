/*
 * Binds one order row to an OrderModel. It shows the shop name and a yuan price after a currency
 * prefix. Three clicks, on the row, tvStatus and tvTitle, go to an OnItemClickListener with a
 * distinct code, the model and its order id. The setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock and refreshes the texts when
 * the model or a full invalidate is pending. The shop icon, status, inner recycler view and price
 * views are only located here, not filled.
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
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.NoTouchRecyclerView;

public class ItemOrderPayBinding extends OrderItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 5 to 8; slots 1 to 4 are bound views found from their tags.
        sViewsWithIds.put(R.id.order_pay_item_shop_iv, 5);
        sViewsWithIds.put(R.id.order_pay_item_status, 6);
        sViewsWithIds.put(R.id.order_pay_item_recyclerView, 7);
        sViewsWithIds.put(R.id.order_pay_item_price_tv, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mCallback47 serves the row (id 1), mCallback49 tvStatus (id 2) and mCallback48 tvTitle (id
     * 3); the source id, not the field name, picks the branch in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback49;

    public ItemOrderPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four bound views at 1 to 4, and four id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (NoTouchRecyclerView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new IndexedClickListener(this, 3);
        mCallback47 = new IndexedClickListener(this, 1);
        mCallback49 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the price and shop-name texts (mask 0x5) and the listener attachment
                // (mask 0x4).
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
        // 37 is the order model id and 36 the listener id; other ids return false.
        if (37 == variableId) {
            setOrderModel((OrderModel) variable);
        }
        else if (36 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because clicks read the listener field when
            // they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable OrderModel OrderModel) {
        this.orderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Price prefix. orderPriceYuan is a double, so 12.5 yields ¥ 12.5 and 12 yields ¥ 12.0.
        String priceString = "¥ ";
        double orderModelOrderPriceYuan = 0;
        String orderModelOrderPriceYuanPriceString = null;
        String orderModelOrderShopName = null;
        OrderModel orderModel = this.orderModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no model the price stays 0, so the price text becomes ¥ 0.0 and the shop
                // name stays null.
                if (orderModel != null) {
                    // read orderModel.orderShopName
                    orderModelOrderShopName = orderModel.getOrderShopName();
                    // read orderModel.orderPriceYuan
                    orderModelOrderPriceYuan = orderModel.getOrderPriceYuan();
                }
                // read (¥ ) + (orderModel.orderPriceYuan)
                orderModelOrderPriceYuanPriceString = (priceString) + (orderModelOrderPriceYuan);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate; the same listener objects serve every later
            // model.
            this.mboundView0.setOnClickListener(mCallback47);
            this.tvTitle.setOnClickListener(mCallback48);
            this.tvStatus.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The formatted price goes to tvPrice and the shop name to tvTotal.
            TextViewBindingAdapter.setText(this.tvPrice, orderModelOrderPriceYuanPriceString);
            TextViewBindingAdapter.setText(this.tvTotal, orderModelOrderShopName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each source id maps to a code passed first: row 1 gives 0, status 2 gives 1, title 3
        // gives 2. The model and its order id always follow.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // orderModel != null
                boolean orderModelJavaLangObjectNull = false;
                // orderModel
                OrderModel orderModel = this.orderModel;
                // listener
                OnItemClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Nothing is called unless both the listener and the model are set.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    orderModelJavaLangObjectNull = (orderModel) != (null);
                    if (orderModelJavaLangObjectNull) {
                        // listener::onItemClick()
                        listener.onItemClick((int)0, orderModel, orderModel.getOrderId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderModel != null && listener != null
                boolean orderModelJavaLangObjectNullListenerJavaLangObjectNull = false;
                // orderModel != null
                boolean orderModelJavaLangObjectNull = false;
                // orderModel
                OrderModel orderModel = this.orderModel;
                // listener
                OnItemClickListener listener = this.listener;



                // This case checks the model before the listener; the result matches the other
                // cases.
                orderModelJavaLangObjectNull = (orderModel) != (null);
                if (orderModelJavaLangObjectNull) {


                    orderModelJavaLangObjectNullListenerJavaLangObjectNull = (listener) != (null);
                    if (orderModelJavaLangObjectNullListenerJavaLangObjectNull) {
                        // listener::onItemClick()
                        listener.onItemClick((int)1, orderModel, orderModel.getOrderId());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                OnItemClickListener listener = this.listener;
                // orderModel
                OrderModel orderModel = this.orderModel;
                // orderModel != null
                boolean orderModelJavaLangObjectNull = false;



                // Title clicks report code 2 under the same two null checks.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    orderModelJavaLangObjectNull = (orderModel) != (null);
                    if (orderModelJavaLangObjectNull) {
                        // listener::onItemClick()
                        listener.onItemClick((int)2, orderModel, orderModel.getOrderId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
