/*
 * Binds a MessageTypeViewModel to the message-type screen, whose only binding is the back icon's
 * click. An IndexedClickListener built in the constructor reports taps to onItemClick, which calls
 * postFinish on the current model if there is one. No model values are observed. setMessageModel
 * stores the model and sets bit 0x1, but executeBindings only acts on the full-rebind bit 0x2.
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
import com.obvatec.vedioshop.activity.message.MessageTypeViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class MessageTypeActivityBinding extends ActivityMessageBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding go to slots 2 to 6 of the 7-slot array that
        // mapBindings builds.
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.message_type_refresh_layout, 5);
        sViewsWithIds.put(R.id.message_type_recycler_view, 6);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageTypeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageTypeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (View) bindings[4]
            );
        // Slot 1, backIcon, is the only bound view besides the root, so its tag is cleared along
        // with the root's.
        this.backIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // id 1 is passed back to onItemClick, which ignores it.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessageModel(@Nullable MessageTypeViewModel MessageModel) {
            // Only bit 0x1 is set, which executeBindings never tests, so a new model changes
            // nothing on screen; it is read only when the back icon is tapped. Property id 35 is
            // the one setVariable accepts.
            this.mMessageModel = MessageModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The model is read when the click happens, so a model set after binding is the one used;
        // if none is set, the tap does nothing.
        BaseViewModel messageModel = mMessageModel;
        boolean messageModelJavaLangObjectNull = (messageModel) != (null);
        if (messageModelJavaLangObjectNull) {
            messageModel.postFinish();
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
        // 0x2 is the only bit that makes executeBindings install the back-icon listener.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the model unchanged.
        if (35 == variableId) {
            setMessageModel((MessageTypeViewModel) variable);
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

        // The listener never changes, so it is installed only on a full rebind, not when the model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.backIcon.setOnClickListener(mCallback1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
