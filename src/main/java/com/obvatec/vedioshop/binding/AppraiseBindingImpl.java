/*
 * Concrete binding that keeps the appraisal views in step with an AppraiseViewModel. Changes
 * arrive through setModel, through the model's order and content LiveData (watched via
 * onFieldChange) and through invalidateAll. Each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and refreshes only the
 * views whose mask matches. Text typed into the comment box flows back into the content LiveData,
 * the back button calls postFinish, and the submit button forwards to onSubmitClick.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.BR;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.OrderModel;

public class AppraiseBindingImpl extends AppraiseBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;

       static {
        includedLayouts = null;
        // Maps view ids to slots 5 to 12 of the 13-slot array that mapBindings fills; slots 0 to 4
        // are not in this table.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.action_bar, 5);
        viewIdIndex.put(R.id.actionbar_title,6 );
        viewIdIndex.put(R.id.constraintLayout6,7);
        viewIdIndex.put(R.id.appraise_shop_iv, 8);
        viewIdIndex.put(R.id.appraise_recycler_view, 9);
        viewIdIndex.put(R.id.constraintLayout10,10);
        viewIdIndex.put(R.id.appraise_rating, 11);
        viewIdIndex.put(R.id.appraise_choose_recycler_view, 12);

    }

    /**
     * Created on first need in executeBindings and reused on later rebinds, with only its model
     * replaced.
     */
    private ModelClickListener clickListener;
    // Writes the edited comment text back into the view model
    private InverseBindingListener commentInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String comment = TextViewBindingAdapter.getTextString(commentInput);
            AppraiseViewModel viewModel = model;
            boolean hasModel = viewModel != null;
            if (hasModel) {
                MutableLiveData<String> liveData = viewModel.getContent();
                boolean hasLiveData = liveData != null;
                if (hasLiveData) {
                    // Does nothing when there is no model or its content LiveData is null. Setting
                    // the value marks bit 2 through markCommentDirty, and the rebind writes the
                    // same text back; TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, so typing does not loop.
                    liveData.setValue(comment);
                }
            }
        }
    };
    /**
     * Bit 1 is the order LiveData, bit 2 the content LiveData, bit 4 the model variable and bit 8
     * a full invalidation. The constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener backListener;

    public AppraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
    }

    /**
     * The local field count of 2 matches the two LiveData slots: 0 for the order and 1 for the
     * content, as used by updateLiveDataRegistration and onFieldChange. The array indexes must
     * line up with the parameter order of AppraiseBinding's constructor.
     */
    private AppraiseBindingImpl(DataBindingComponent appraiseBinding, View rootLayout, Object[] bindings) {
        super(appraiseBinding, rootLayout, 2,
                (ConstraintLayout)bindings[5],
                (AppCompatImageView) bindings[1],
                (TextView)bindings[6],
                (RecyclerView) bindings[12],
                (EditText) bindings[3],
                (RatingBar) bindings[11],
                (RecyclerView) bindings[9],
                (ImageView) bindings[8],
                (TextView) bindings[2],
                (Button) bindings[4],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[7]);

        // Clears the tags of the mapped views once they are held in fields.
        backButton.setTag(null);
        commentInput.setTag(null);
        shopName.setTag(null);
        submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];  //根布局
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        // onItemClick below is the callback for this listener, and it does not check the index 1.
        this.backListener = new IndexedClickListener(this,1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();

    }
    /**
     * Only a whole-object change (BR._all) marks bit 1 and asks for a rebind; any other field id
     * returns false and is ignored.
     */
    private boolean markOrderDirty(MutableLiveData<OrderModel> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same rule as markOrderDirty, but for the content LiveData and bit 2.
     */
    private boolean markCommentDirty(MutableLiveData<String> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the order and 1 for
        // the content. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return markOrderDirty((MutableLiveData<OrderModel>) object, fieldId);
            case 1:
                return markCommentDirty((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AppraiseViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        // Uses the same variable id 4 that setVariable accepts. Bit 4 then refreshes the shop
        // name, the comment text and the submit listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // With no model, a back click does nothing.
        BaseViewModel viewModel= model;
        boolean hasModel = viewModel != null;
        if (hasModel) {
            viewModel.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because every mask in executeBindings includes bit 8, so
            // this alone refreshes all views.
            dirtyFlags = 8L;
        }

        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 4 is handled. The value is cast to AppraiseViewModel, so any other type
        // throws ClassCastException.
        if (4 == variableId) {
            this.setModel((AppraiseViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }
    @Override
    protected void executeBindings() {
        long dirty;
        AppraiseViewModel viewModel;
        OrderModel order;
        String supplierName;
        ModelClickListener submitListener;
        String commentText;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during binding
            // sets a fresh bit and triggers another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        viewModel = model;
        supplierName = null;
        commentText= null;
        submitListener = null;
        String s;
        LiveData liveData;
        // Mask 15 matches any bit. Example: when only the content LiveData changes, dirty is 2; 13
        // & 2 and 12 & 2 are zero, so only the comment text is re-read and set.
        if ((15L & dirty) != 0L) {
            if ((13L & dirty) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getOrder();
                }

                // Re-points slot 0 at the model's current order LiveData so later order changes
                // reach onFieldChange; a null LiveData drops the watch. With no order value, the
                // shop name is set to null.
                updateLiveDataRegistration(0, liveData);
                order = null;
                if (liveData != null) {
                    order = (OrderModel) liveData.getValue();
                }

                if (order != null) {
                    supplierName = order.getOrderShopName();
                }
            }

            ModelClickListener clickListener;
            // The submit listener is built only when a model is present; otherwise submitListener
            // stays null and the button's listener is cleared.
            if ((12L & dirty) != 0L && viewModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ModelClickListener();
                    this.clickListener = clickListener;
                }
                submitListener = clickListener.setModel(viewModel);
            }

            if ((14L & dirty) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getContent();
                }

                // Same re-pointing as slot 0, but for the content LiveData watched in slot 1.
                updateLiveDataRegistration(1, liveData);
                s = null;
                if (liveData != null) {
                    s = (String)liveData.getValue();
                }
                commentText =s;
            }
        }

        // Only bit 8 attaches the back listener and the text watcher, so they are set once per
        // full invalidation, not on each model change.
        if ((8L & dirty) != 0L) {
            this.backButton.setOnClickListener(this.backListener);
            // Only the text-changed inverse listener is supplied; the before, on and after hooks
            // are null.
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentInputListener);
        }

        if ((14L & dirty) != 0L) {
            TextViewBindingAdapter.setText(commentInput, commentText);
        }

        if ((13L & dirty) != 0L) {
            TextViewBindingAdapter.setText(shopName, supplierName);
        }

        if ((12L & dirty) != 0L) {
            this.submitButton.setOnClickListener(submitListener);
        }

    }


    /**
     * Reusable submit forwarder. setModel returns the listener itself, or null for a null model,
     * and onClick calls onSubmitClick on the model last set.
     */
    public static class ModelClickListener implements View.OnClickListener {
        private AppraiseViewModel model;

        public AppraiseBindingImpl.ModelClickListener setModel(AppraiseViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onSubmitClick(view);
        }
    }
}
