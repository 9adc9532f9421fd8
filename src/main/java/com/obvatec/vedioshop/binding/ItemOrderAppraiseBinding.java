/*
 * Binds one order list row. It shows the order's shop name and its price prefixed with "¥ ", and
 * routes clicks on the row and on statusText into onItemClick through two IndexedClickListener
 * objects. onItemClick calls the OnItemClickListener with action 0 for the row or 5 for
 * statusText, passing the order and its id. setOrderModel sets bit 0 and refreshes both texts.
 * setListener only stores the listener, which is read at click time.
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

public class ItemOrderAppraiseBinding extends OrderListBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // These four views are located by id into slots 4 to 7. Slots 1 to 3 and the root at 0 are
        // filled without the table, for 8 slots in all.
        sViewsWithIds.put(R.id.order_appraise_item_shop_iv, 4);
        sViewsWithIds.put(R.id.order_appraise_item_status, 5);
        sViewsWithIds.put(R.id.order_appraise_item_recyclerView, 6);
        sViewsWithIds.put(R.id.order_appraise_item_price_tv, 7);

    }


    @NonNull
    private final ConstraintLayout root;



    @Nullable
    private final android.view.View.OnClickListener clickCallback2;

    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    // bit 0: order model, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    public ItemOrderAppraiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOrderAppraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[7], (NoTouchRecyclerView) bindings[6]
                , (ImageView) bindings[4], (TextView) bindings[1]
                , (TextView) bindings[5]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        statusText.setTag(null);
        numberText.setTag(null);
        totalText.setTag(null);

        setRootTag(root);
        // The index given to each IndexedClickListener is the case onItemClick takes: 1 for the
        // root, 2 for statusText.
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
    public void setListener(@Nullable OnItemClickListener viewModel) {
        // Bit 1 is in neither mask checked in executeBindings, so no view changes. 36 is the id
        // setVariable routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable OrderModel orderModel) {
        // 37 is the id setVariable routes to this setter. Bit 0 makes the next pass refresh the
        // price and shop name.
        this.orderModel = orderModel;
        synchronized (this) {
            dirtyFlags |= 0b01L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view) {
        // Nothing is sent unless both listener and order are set. A row click calls onItemClick(0,
        // order, getOrderId()), and a statusText click uses action 5 with the same arguments.
        switch (index) {
            case 1: {
                final OrderModel orderModel = this.orderModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition && orderModel != null) {

                    viewModel.onItemClick(0, orderModel, orderModel.getOrderId());
                }
                break;
            }
            case 2: {
                final OrderModel orderModel = this.orderModel;
                final OnItemClickListener viewModel = this.viewModel;
                final boolean preCondition = viewModel != null;

                if (preCondition && orderModel != null) {

                    viewModel.onItemClick(5, orderModel, orderModel.getOrderId());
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
        if (37 == variableId) {
            setOrderModel((OrderModel) variable);
        } else if (36 == variableId) {
            setListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        double orderPriceYuan = 0.0;
        String orderShopName = null;
        String orderPrice = null;

        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during the pass
        // schedules a fresh one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderModel orderModel = this.orderModel;


        // Runs on an order change or full rebind. A missing order leaves the price at 0.0, giving
        // "¥ 0.0"; a price of 25.5 gives "¥ 25.5".
        if ((dirtyFlags & 0b101L) != 0) {




            if (orderModel != null) {
                orderShopName = orderModel.getOrderShopName();
                orderPriceYuan = orderModel.getOrderPriceYuan();
            }
            orderPrice = "¥ ".concat(String.valueOf(orderPriceYuan));
        }

        // Listeners are final fields, so they are attached only on full rebind.
        if ((dirtyFlags & 0b100L) != 0) {

            this.root.setOnClickListener(clickCallback1);
            this.statusText.setOnClickListener(clickCallback2);
        }

        if ((dirtyFlags & 0b101L) != 0) {

            // numberText receives the price string and totalText the shop name.
            TextViewBindingAdapter.setText(this.numberText, orderPrice);
            TextViewBindingAdapter.setText(this.totalText, orderShopName);
        }
    }
}
