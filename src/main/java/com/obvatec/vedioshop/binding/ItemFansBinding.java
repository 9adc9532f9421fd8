/*
 * Binds one follower row to a FollowModel. The avatar and nickname come from the model, and two
 * clicks, on the whole row and on tvFollow, go to an OnItemClickListener with the model and its
 * follow id. Setting the model or the listener ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then reads and clears the bits and updates views. Nothing is observed, so views
 * change only when a setter is called again.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.CircleImageView;

public class ItemFansBinding extends FollowItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every child view carries a binding expression or a listener, so all four slots
     * are found from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Row click with source id 1; mCallback10 below is the tvFollow click with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;

    public ItemFansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new IndexedClickListener(this, 1);
        mCallback10 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both the model block (mask 0x5) and the listener attachment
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
        // 16 is the model variable id and 36 the listener id; other ids return false.
        if (16 == variableId) {
            setFollowModel((FollowModel) variable);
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
    public void setFollowModel(@Nullable FollowModel FollowModel) {
        this.followModel = FollowModel;
        synchronized(this) {
            // 0x1 selects the avatar and name updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. Clicks read the listener field when they
            // happen, so a new listener works without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
        String followModelUserImage = null;
        String followModelUserNikename = null;
        FollowModel followModel = this.followModel;

        // 0x5 means the model changed or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {



                if (followModel != null) {
                    // read followModel.userImage
                    followModelUserImage = followModel.getUserImage();
                    // read followModel.userNikename
                    followModelUserNikename = followModel.getUserNikename();
                }


                // The image path is appended to a fixed host prefix; a path x.png yields that
                // prefix followed by x.png.
                followModelUserImage = ("http://image.media.example/") + (followModelUserImage);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadImage(this.ivAvatar, followModelUserImage);
            TextViewBindingAdapter.setText(this.tvName, followModelUserNikename);
        }
        // The IndexedClickListener objects never change, so they are attached once. They read the
        // current listener and model only at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
            this.tvFollow.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId tells which view was clicked. The row (1) passes 0 as the first argument and
        // tvFollow (2) passes 1, so one OnItemClickListener can tell them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && followModel != null
                boolean listenerJavaLangObjectNullFollowModelJavaLangObjectNull = false;
                // listener
                OnItemClickListener listener = this.listener;
                // followModel
                FollowModel followModel = this.followModel;



                // With no listener or no model the click is dropped without any call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerJavaLangObjectNullFollowModelJavaLangObjectNull = (followModel) != (null);
                    if (listenerJavaLangObjectNullFollowModelJavaLangObjectNull) {
                        // listener::onItemClick()
                        listener.onItemClick((int)0, followModel, followModel.getFollowId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                OnItemClickListener listener = this.listener;
                // followModel
                FollowModel followModel = this.followModel;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener != null && followModel != null
                boolean listenerJavaLangObjectNullFollowModelJavaLangObjectNull = false;



                // Same checks as the row click, but it reports 1 for the follow view.
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {


                    listenerJavaLangObjectNullFollowModelJavaLangObjectNull = (followModel) != (null);
                    if (listenerJavaLangObjectNullFollowModelJavaLangObjectNull) {
                        // listener::onItemClick()
                        listener.onItemClick((int)1, followModel, followModel.getFollowId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
