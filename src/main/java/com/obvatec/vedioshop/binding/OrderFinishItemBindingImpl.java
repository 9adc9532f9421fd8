/*
 * Binds one finished-order list row. It shows the shop name, the price as "¥ " plus the yuan
 * amount, and a status label and colour chosen by whether the order status equals 4. It routes
 * taps on the row and on its footer to the shared OnItemClickListener. Setters record which input
 * changed in a bit mask and request a rebind. executeBindings later takes and clears the mask
 * under the object lock and updates only the views that depend on the changed inputs. Click
 * handling reads the listener and model at tap time, so changing the listener needs no view
 * update.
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

/**
 * Implements ClickCallback so that both IndexedClickListener instances call back into onItemClick
 * with their own source id.
 */
public class OrderFinishItemBindingImpl extends OrderFinishBaseBinding implements IndexedClickListener.ClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // View content
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps three layout ids to slots 5 to 7 of the array that mapBindings fills; slots 1 to 4
        // hold the views the layout tags for binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_finish_item_shop_iv, 5);
        viewsWithIds.put(R.id.order_finish_item_recyclerView, 6);
        viewsWithIds.put(R.id.order_finish_item_price_tv, 7);
    }

    // Event & data members
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener footerClickListener;
    /**
     * Bit 0x1 marks a listener change, 0x2 an order model change and 0x4 a full invalidation.
     * Setters, invalidateAll, hasPendingBindings and executeBindings touch it only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderFinishItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the size of the objects array: the root at slot 0 plus the seven child views cast
        // in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                includedLayouts, viewsWithIds));
    }

    private OrderFinishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 4, 3, 7, 6, 5, 1 and 2 fill the base class's seven view parameters in that order,
        // so the slot order follows the layout, not the parameter list.
        super(bindingComponent, root, 0, (TextView) objects[4], (TextView) objects[3], (TextView) objects[7],
                (NoTouchRecyclerView) objects[6], (ImageView) objects[5], (TextView) objects[1], (TextView) objects[2]);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 0x4 set.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvFooter.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShopName.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        rootClickListener = new IndexedClickListener(this, 1);
        footerClickListener = new IndexedClickListener(this, 2);
        // Schedules the first bind with bit 0x4. The click listeners are therefore attached and
        // every text is set even before any variable is supplied.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // A listener change sets only bit 0x1, which executeBindings never tests, so no view
            // is rewritten. The new listener takes effect on the next tap because onItemClick
            // reads the field then.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setListener.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable OrderModel orderModel) {
        this.orderModel = orderModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refresh the price, shop name and status.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderModel orderModel = this.orderModel;
                OnItemClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // orderModel != null
                boolean orderModelJavaLangObjectNull = (orderModel) != (null);

                if(listenerJavaLangObjectNull) {
                    if(orderModelJavaLangObjectNull) {
                        // A row tap reports action code 0, the model and its order id.
                        listener.onClick(0, orderModel, orderModel.getOrderId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderModel orderModel = this.orderModel;
                OnItemClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // orderModel != null
                boolean orderModelJavaLangObjectNull = (orderModel) != (null);

                if(listenerJavaLangObjectNull) {
                    if(orderModelJavaLangObjectNull) {
                        // A footer tap reports action code 6 with the same model and order id.
                        listener.onClick(6, orderModel, orderModel.getOrderId());
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the 0x1 listener bit that updates no
            // view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so bits from earlier setters are dropped. 0x4
            // alone already passes both the 0x6 check and the 0x4 check in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 36 and 37, so the caller can tell that the variable
        // does not belong to this layout.
        if (36 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else if (37 == variableId) {
            setOrderModel((OrderModel) variable);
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
            // The mask is read and cleared together under the lock. A setter that runs after this
            // point sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local variable getters or default values
        // orderModel.orderStatus
        Integer orderStatus = null;
        // orderModel.orderStatus == 4
        boolean finish = false;
        // orderModel.orderPriceYuan
        double orderPriceYuan = 0.;
        java.lang.String tvPriceJavaLangString1 = null;
        // orderModel.orderShopName
        java.lang.String shopName = null;
        String status = null;
        int statusTextColor = 0;
        OrderModel orderModel = this.orderModel;

        // 0x6 matches a model change (0x2) or a full invalidation (0x4). Example: after
        // setOrderModel alone the mask is 0x2. Then 0x2 & 0x6 is nonzero, so the texts update,
        // while 0x2 & 0x4 is zero, so the click listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, orderStatus stays null and safeUnbox turns it into 0. The row
            // then shows the non-finished label, the secondary text colour and the price "¥ 0.0".
            if (orderModel != null) {
                // read orderModel.orderStatus
                orderStatus = orderModel.getOrderStatus();
                // read orderModel.orderShopName
                shopName = orderModel.getOrderShopName();
                // read orderModel.orderPriceYuan
                orderPriceYuan = orderModel.getOrderPriceYuan();
            }

            // read orderModel.orderStatus == 4
            finish = (safeUnbox(orderStatus) == 4);
            if((dirtyFlags & 0x6L) != 0) {
                if(finish) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read "¥ " + orderModel.orderPriceYuan
            tvPriceJavaLangString1 = "¥ " + orderPriceYuan;

            // Only status exactly 4 gets the first label; every other value, including a null
            // status, gets the second.
            if (finish) {
                    status = "已完成";
            }
            else {
                    status = "已取消";
            }
            // getColorFromResource resolves the colour through tvStatus's context, choosing
            // subColorAccent for a finished order and subTextColor otherwise.
            statusTextColor = getColorFromResource(this.tvStatus, finish ? R.color.subColorAccent : R.color.subTextColor);
        }

        // Only a full invalidation reattaches the click listeners; they are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener((View.OnClickListener)rootClickListener);
            this.tvFooter.setOnClickListener((View.OnClickListener)footerClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an orderPriceYuan of 25.5 shows "¥ 25.5". A whole amount such as 30 shows
            // "¥ 30.0", because a double is concatenated.
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangString1);
            TextViewBindingAdapter.setText(this.tvShopName, shopName);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            this.tvStatus.setTextColor(statusTextColor);
        }
    }
}
