/*
 * Binds a WithdrawRecordViewModel to the withdraw-record screen, where only the avatarIcon click
 * is wired. An IndexedClickListener created in the constructor routes taps to onItemClick, which
 * calls postFinish on userModel when one is set. No LiveData is observed. setUserModel marks bit
 * 0x1, which executeBindings ignores, so only the full-rebind bit 0x2 installs the click listener.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.obvatec.vedioshop.activity.user.WithdrawRecordViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class WithdrawRecordActivityBinding extends ActivityUserBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views take slots 2 to 5 of the 6-slot array; slot 1 (avatarIcon) and slot 0 (the
        // root) are the bound ones.
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.withdraw_record_refresh, 4);
        sViewsWithIds.put(R.id.withdraw_record_recycler_view, 5);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public WithdrawRecordActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawRecordActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The 0 observable fields is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.avatarIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback id 1 reaches onItemClick, which does not use it.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserModel(@Nullable WithdrawRecordViewModel UserModel) {
            // Writes the superclass field userModel and sets bit 0x1 only; executeBindings does
            // not test that bit, so the screen is not redrawn. Property id 71 matches setVariable.
            this.userModel = UserModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Reads the model when the click happens; a tap before any model is set does nothing.
        BaseViewModel userModel = this.userModel;
        boolean userModelJavaLangObjectNull = (userModel) != (null);
        if (userModelJavaLangObjectNull) {
            userModel.postFinish();
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings attach mCallback1 to avatarIcon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted; any other id returns false.
        if (71 == variableId) {
            setUserModel((WithdrawRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The same listener object is attached on every full rebind, and a model change alone
        // never reattaches it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.avatarIcon.setOnClickListener(mCallback1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
