/*
 * Binds one join-order record row. executeBindings turns the bound JoinOrderModel into an
 * order-number label, a goods image URL, prices, a status label with its colour and background,
 * and an action-button label. onItemClick forwards clicks from three views to the bound
 * OnItemClickListener. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * updates only the groups whose bits were set. The listener is never drawn into a view, so it is
 * read when a click arrives.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ItemJoinOrderRecordBinding extends JoinOrderBinding implements com.obvatec.vedioshop.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, mapped to array slots 6 to 8; slot 0 is the root and slots 1 to 5 are
     * tagged views in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.join_order_record_item_order_rl, 6);
        sViewsWithIds.put(R.id.join_order_record_item_number, 7);
        sViewsWithIds.put(R.id.join_order_record_item_spec, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemJoinOrderRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemJoinOrderRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the view types the superclass constructor expects and passed in its
        // parameter order, so the array index decides which view lands in which field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view captured from the array has its layout tag cleared.
        this.joinOrderRecordItemOrderText.setTag(null);
        this.joinOrderRecordItemPic.setTag(null);
        this.joinOrderRecordItemPrice.setTag(null);
        this.joinOrderRecordItemSpec.setTag(null);
        this.joinOrderRecordItemStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener is created once with a distinct index, 1, 2 or 3, and this binding as
        // callback; they are attached only on an invalidate-all pass.
        this.mCallback = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 1);
        this.mCallback2 = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 2);
        this.mCallback3 = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x4, which falls inside the 0x5 order mask, so
        // the first pass binds the order views (with a null order) and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void setListener(@Nullable com.obvatec.vedioshop.util.OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings; the rebind updates no view, and
            // the new listener takes effect on the next click. 21 is the id that setVariable
            // routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable com.obvatec.vedioshop.model.JoinOrderModel order) {
        this.order = order;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every order-derived value; 26 is the id that
            // setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // order
        com.obvatec.vedioshop.model.JoinOrderModel order = this.order;
        // listener
        com.obvatec.vedioshop.util.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // order != null
        boolean orderJavaLangObjectNull = (order) != (null);
        // A click does nothing until both order and listener are set. The root (1) passes action 0,
        // the pick-up button (2) action 1 and the consign/exchange button (3) action 2.
        if (listenerJavaLangObjectNull && orderJavaLangObjectNull) {



                // The order id is read from the model at click time, so it reflects the current
                // model rather than the text last drawn.
                listener.onClick(position - 1, order, order.getOrderId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-only bit 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping the order and listener bits; this is enough
            // because 0x4 is inside the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 26 (order) or 21 (listener) returns false.
        if (26 == variableId) {
            setOrder((com.obvatec.vedioshop.model.JoinOrderModel) variable);
        }
        else if (21 == variableId) {
            setListener((com.obvatec.vedioshop.util.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String orderGoodimg = null;
        com.obvatec.vedioshop.model.JoinOrderModel order = this.order;
        java.lang.String orderGoodName = null;
        int orderType = 0;
        java.lang.String orderOrderPrice = null;
        java.lang.Integer orderOrderStatus = null;
        java.lang.String orderStatusLabel = null;
        java.lang.Integer orderId = null;
        java.lang.String orderIdText = null;
        android.graphics.drawable.Drawable statusBackground = null;
        int statusTextColor = 0;
        boolean orderTypeZero = false;
        java.lang.String actionText = null;

        // 0x5 covers an order change or invalidate-all; a listener-only change skips every view
        // update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order the getters are skipped, and the concatenations below turn
                // null into the literal text null, e.g. the order-number prefix followed by null.
                if (order != null) {
                    // read order.goodimg
                    orderGoodimg = order.getGoodimg();
                    // read order.goodName
                    orderGoodName = order.getGoodName();
                    // read order.type
                    orderType = order.getType();
                    // read order.orderPrice
                    orderOrderPrice = order.getOrderPrice();
                    // read order.orderId
                    orderId = order.getOrderId();
                    // consigned orders (status 1) are exchanged, the others consigned
                    actionText = androidx.databinding.ViewDataBinding.safeUnbox(order.getOrderStatus()) == 1 ? "兑换" : "寄售";
                }


                // read (item image base URL) + (order.goodimg)
                orderGoodimg = ("http://www.shop.example:81/fenx/data/upload/item/") + (orderGoodimg);
                // read (order.type) == (0)
                orderTypeZero = (orderType) == (0);
            // The status-label lookup below runs only when 0x40 is set, which happens only for
            // type 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderTypeZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (order.type) == (0) ? R.drawable.bg_border_white_white : R.drawable.bg_border_red_white
                statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), orderTypeZero ? R.drawable.bg_border_white_white : R.drawable.bg_border_red_white);
                // read (order.type) == (0) ? R.color.subColorAccent : R.color.red
                statusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(joinOrderRecordItemStatus, orderTypeZero ? R.color.subColorAccent : R.color.red);


                // read ("¥") + (orderOrderPrice)
                orderOrderPrice = ("¥") + (orderOrderPrice);


                // read ("订单编号：") + (orderId)
                orderIdText = ("订单编号：") + (orderId);
        }
        // For type 0 the label is the entry of StatusLabels.orderStatusLabels at orderStatus. A
        // null status unboxes to 0, and getFromArray gives null for an index outside the array,
        // e.g. status 7 on a shorter array yields a null label.
        if ((dirtyFlags & 0x40L) != 0) {
                // read order.orderStatus
                orderOrderStatus = ((order != null) ? order.getOrderStatus() : null);
                // read OrderStatus.orderStatusLabels[order.orderStatus]
                orderStatusLabel = androidx.databinding.ViewDataBinding.getFromArray(com.obvatec.vedioshop.base.StatusLabels.orderStatusLabels, androidx.databinding.ViewDataBinding.safeUnbox(orderOrderStatus));
        }
        // For type 0 the label looked up above is kept, and the override below applies to every
        // other type.
        if ((dirtyFlags & 0x5L) != 0) {
            // order types other than 0 show the group-buy-in-progress label
            if (!orderTypeZero) {
                orderStatusLabel = "拼团中";
            }
        }
        else {
            orderStatusLabel = null;
        }

        // All order-derived views are set together. Example: type 1, status 1, price 12.50, id
        // 1024 gives the red border and red text, the group-buy label, the yen-prefixed 12.50, the
        // order-number prefix followed by 1024 and the exchange action label.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinOrderRecordItemOrderText, orderIdText);
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.joinOrderRecordItemPic, orderGoodimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinOrderRecordItemPrice, orderGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinOrderRecordItemSpec, orderOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinOrderRecordItemStatus, orderStatusLabel);
            this.joinOrderRecordItemStatus.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, statusBackground);
        }
        // Listeners are attached only on invalidate-all, which the constructor triggers; they need
        // no rebinding later because each click reads the current order and listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
            this.pickButton.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
        flags 3-8 (0x8L-0x100L): branches of order.type == 0
    flag mapping end*/
}
