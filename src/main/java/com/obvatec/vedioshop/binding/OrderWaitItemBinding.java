/*
 * Binds an OrderModel and an OnItemClickListener to one order row. Each setter stores its value,
 * sets a dirty bit under a lock and requests a rebind. executeBindings then writes the shop name
 * and a prefixed price into two text views, and on a full rebind it attaches a click listener to
 * the row root. A click goes through IndexedClickListener back to onItemClick, which reads the
 * current model and listener at click time and forwards the order id.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class OrderWaitItemBinding extends OrderWaitItemBaseBinding implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have ids but no binding tags, so they fill slots 3 to 6 of the
        // seven-slot bindings array by id.
        sViewsWithIds.put(R.id.order_wait_item_shop_iv, 3);
        sViewsWithIds.put(R.id.order_wait_item_status, 4);
        sViewsWithIds.put(R.id.order_wait_item_recyclerView, 5);
        sViewsWithIds.put(R.id.order_wait_item_price_tv, 6);
    }

    @NonNull
    private final ConstraintLayout root;
    // listener used for android:onClick
    @Nullable
    private final View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 means the model changed, 0x2 the listener changed, and 0x4 a full rebind. It
     * starts all-set, and the constructor's invalidateAll makes it 0x4.
     */
    private long dirtyFlags = -1L;

    public OrderWaitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderWaitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.obvatec.vedioshop.view.NoTouchRecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceView.setTag(null);
        this.shopNameView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Changing the listener needs no view update, because onItemClick reads mListener when
            // the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable OrderModel Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone satisfies both the 0x4 and 0x5 checks in
            // executeBindings, so every view is rebound.
            dirtyFlags = 0x4L;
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
        // Id 37 routes to the model setter and 36 to the listener setter; any other id returns
        // false.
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
    public final void onItemClick(int id, View param) {
        com.obvatec.vedioshop.model.OrderModel model = mModel;
        com.obvatec.vedioshop.util.OnItemClickListener listener = mListener;



        boolean mListenerJavaLangObjectNull = (listener) != (null);
        boolean modelJavaLangObjectNull = (model) != (null);
        // Nothing is forwarded unless both a listener and a model are set; the first argument is
        // always 0 and the third is the model's order id.
        if ((mListenerJavaLangObjectNull) && (modelJavaLangObjectNull)) {


            listener.onItemClick(0, model, model.getOrderId());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double modelOrderTotlaJavaLangObjectIntModelJavaLangObject = 0.0;
        java.lang.String modelOrderShopNameJavaLangString = null;
        com.obvatec.vedioshop.model.OrderModel model = mModel;
        java.lang.String modelOrderTotlaStringBuilderString = null;

        // Mask 0x5 means the model changed or a full rebind is due; a listener change alone (0x2)
        // skips all text work.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model the shop name stays null and the price stays 0.0, so the price
            // text is the fixed prefix followed by 0.0; a price of 12 likewise shows as 12.0,
            // because a double is concatenated.
            if (model != null) {
                // read model.orderShopName
                modelOrderShopNameJavaLangString = model.getOrderShopName();
                // read model.orderTotla
                modelOrderTotlaJavaLangObjectIntModelJavaLangObject = model.getOrderPriceYuan();
            }


            // read "\u00a5 " + (model.orderTotla)
            modelOrderTotlaStringBuilderString = "\u00a5 " + modelOrderTotlaJavaLangObjectIntModelJavaLangObject;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The row listener is attached only on a full rebind (0x4), which the constructor
            // triggers; the same instance stays attached afterwards.
            this.root.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, modelOrderTotlaStringBuilderString);
            TextViewBindingAdapter.setText(this.shopNameView, modelOrderShopNameJavaLangString);
        }
    }
}
