/*
 * Binds the address list screen. The back image finishes the screen through the AddressViewModel,
 * and the add button forwards its clicks to that view model. setViewModel only marks a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object lock,
 * then reattaches just the listeners whose inputs changed.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddressViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityAddressBinding2 extends AddressListBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept across rebinds so the add button holds one listener object, which each rebind points at
     * the current view model.
     */
    private AddressClickListener addressClickListener;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full refresh. The
     * constructor's invalidateAll turns the initial all-ones value into 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 and 2 are found by their binding tags, and 3 to
        // 6 are found through the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (Button) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
        );
        backImage.setTag(null);
        addButton.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);

        setRootTag(root);
        // onItemClick ignores the id 1 passed back, since this is the only indexed callback here.
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field at click time, so a view model set after binding is used; with none set,
        // the click does nothing.
        BaseViewModel viewModel = ActivityAddressBinding2.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits collapse into 0x2, which
            // executeBindings treats as covering both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a concurrent setViewModel leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel viewModel = this.viewModel;
        AddressClickListener androidViewViewOnClickListenerViewModelJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model gives a null listener, which clears the add button's handler;
            // otherwise the cached AddressClickListener is pointed at the view model and returned.
            // Example: after setViewModel(vm) the flags are 0x1, 0x1 & 0x3 is nonzero, and the add
            // button gets a listener bound to vm.
            androidViewViewOnClickListenerViewModelJavaLangObjectNull = ((viewModel) == (null)) ? (null) : (((this.addressClickListener == null) ? (this.addressClickListener = new AddressClickListener()) : this.addressClickListener).setAddress(viewModel));
        }
        // The back handler does not depend on the view model, so only a full refresh attaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(androidViewViewOnClickListenerViewModelJavaLangObjectNull);
        }
    }

    public static class AddressClickListener implements android.view.View.OnClickListener {
        private AddressViewModel value;

        public AddressClickListener setAddress(AddressViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's handler in
            // one expression.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAddClick(arg0);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.actionbar_title, 4);
        sViewsWithIds.put(R.id.address_refresh_layout, 5);
        sViewsWithIds.put(R.id.address_recycler_view, 6);
    }
}
