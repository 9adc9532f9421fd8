/*
 * Binds one row of the order record history list. It fills the title, image, item name, price and
 * status label from a JoinOrderModel and makes the whole row clickable. setOrder, setListener and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings consumes those bits
 * and recomputes the texts only for an order change or a full invalidation. A row click reads the
 * current order and listener at click time and passes the order to the listener.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.StatusLabels;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.JoinOrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class ItemJoinOrderRecordHistoryBinding extends ItemJoinOrderRecordBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Layout ids for views found by id, which mapBindings puts in slots 6 to 8; slots 0 to 5 come
     * from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = (new SparseIntArray());
        viewIds.put(R.id.join_order_record_item_order_rl, 6);
        viewIds.put(R.id.join_order_record_item_number, 7);
        viewIds.put(R.id.join_order_record_item_spec, 8);
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks an order change, 0x2 a listener change and 0x4 a full invalidation; -1 stands
     * until the constructor calls invalidateAll.
     */
    private long dirtyFlags = (-1L);

    public ItemJoinOrderRecordHistoryBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIds));
    }

    private ItemJoinOrderRecordHistoryBinding(DataBindingComponent component, View view, Object[] objects) {
        // Array slots are passed by position to the superclass's view parameters: slots 7, 6 and 8
        // were found by id, the rest by tag.
        super(component, view, 0
            , (TextView) objects[1]
            , (TextView) objects[7]
            , (RelativeLayout) objects[6]
            , (ImageView) objects[3]
            , (TextView) objects[4]
            , (TextView) objects[5]
            , (TextView) objects[8]
            , (TextView) objects[2]
        );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.number.setTag(null);
        this.price.setTag(null);
        this.spec.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 selects the order and 21 the listener, the same ids the two setters announce; any
        // other id returns false.
        if (26 == variableId) {
            setOrder((JoinOrderModel) variable);
        } else if (21 == variableId) {
            setListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable JoinOrderModel order) {
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // The 0x2 bit alone triggers no view updates in executeBindings, since the listener is
            // read only when a click happens.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        final JoinOrderModel oldOrder = this.order;
        final OnItemClickListener oldListener = this.listener;
        // The listener is called only when both it and the order are set; it gets position 0, the
        // order and the order's id, which is an Integer and may be null.
        boolean listenerNotNull = (oldListener != null);
        boolean orderNotNull = (oldOrder != null);
        if (listenerNotNull) {
            if (orderNotNull) {
                oldListener.onClick(0, oldOrder, oldOrder.getOrderId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textPrice = null;
        java.lang.Integer orderId = null;
        java.lang.String textAddress = null;
        java.lang.String textOrderStatus = null;
        JoinOrderModel order = this.order;
        java.lang.String orderTitle = null;
        java.lang.Integer orderStatus = null;
        java.lang.String imgUrl = null;
        java.lang.String orderPrice = null;
        String tmpStatusLabel = null;

        // Mask 0x5 runs for an order change or a full invalidation; a listener change alone skips
        // all text work.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null order every local stays null, so the strings below end in the text
            // "null" and the status falls back to index 0.
            if (order != null) {
                orderTitle = order.getGoodimg();
                textAddress = order.getGoodName();

                orderPrice = order.getOrderPrice();
                orderStatus = order.getOrderStatus();
                orderId = order.getOrderId();
            }


            // The image address is a fixed prefix joined with the value of getGoodimg; a null
            // value is appended as the text "null".
            imgUrl = "http://www.shopmedia.example:81/fenx/data/upload/item/" + orderTitle;

            // A yuan sign is put before the price, so "12.50" becomes "¥12.50".
            textPrice = "\u00A5" + orderPrice;

            // safeUnbox turns a null status into 0.
            int index = ViewDataBinding.safeUnbox(orderStatus);
            // The title shows a fixed label followed by the order id, for example the label then
            // "1024" for id 1024.
            textOrderStatus = "订单编号：" + orderId;

            // getFromArray returns null for an index outside the array, so an unknown status
            // leaves the spec view with null text.
            tmpStatusLabel = ViewDataBinding.getFromArray(StatusLabels.orderStatusLabels, index);


        }
        if ((dirtyFlags & 0x5L) != 0) {

            {
                TextViewBindingAdapter.setText(this.title, textOrderStatus);
                ImageBindingAdapters.loadImage(this.icon, imgUrl);
                TextViewBindingAdapter.setText(this.number, textAddress);
                TextViewBindingAdapter.setText(this.price, textPrice);
                TextViewBindingAdapter.setText(this.spec, tmpStatusLabel);
            }
        }
        // Attached only on a full invalidation, so the row listener is set once after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);

        }

    }
}
