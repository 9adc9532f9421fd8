/*
 * Binds the message screen's layout to a MessageViewModel. The constructor maps the views into an
 * array, hands most of them to MessageBinding and keeps the root and three rows itself.
 * setViewModel and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and attaches click listeners. The back button
 * reaches onItemClick through an IndexedClickListener, and each row forwards to a cached listener
 * holding the current view model.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obvatec.vedioshop.activity.message.MessageViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityMessageBinding2 extends MessageBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views the layout does not tag for binding the array slots 5 to 10, after the tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.actionbar_title, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.message_refresh_layout, 9);
        sViewsWithIds.put(R.id.message_recycler_view, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout firstLinearLayout;
    @NonNull
    private final LinearLayout secondLinearLayout;
    @NonNull
    private final LinearLayout thirdLinearLayout;
    /**
     * Created on the first bind and then reused; a rebind only swaps the view model inside each
     * one through withModel.
     */
    private MessageQClickListener cachedQListener;
    private MessageOClickListener cachedOListener;
    private MessageNClickListener cachedNListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    /**
     * Bit 0x1 means a new view model and bit 0x2 means rebind everything. Starting at -1 sets
     * every bit, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[1]
                , (TextView) bindings[6], (LinearLayout) bindings[8], (RecyclerView) bindings[10]
                , (SmartRefreshLayout) bindings[9], (View) bindings[7]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLinearLayout = (LinearLayout) bindings[2];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (LinearLayout) bindings[3];
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout = (LinearLayout) bindings[4];
        this.thirdLinearLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.rootClickListener = new IndexedClickListener(this, 1);
        // Makes the first executeBindings attach every listener, the back button included.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes executeBindings rebuild the three row listeners for the new model, or
            // clear them if it is null.
            mDirtyFlags |= 1;
        }
        // 33 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The index is ignored because only one IndexedClickListener, the back button's, exists.
        // Without a view model the click does nothing.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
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
            // Assigning instead of OR-ing loses nothing, since the 0x3 mask in executeBindings
            // also does the view model work for bit 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a change made during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = this.viewModel;
        MessageNClickListener viewModelNClickAndroidViewViewOnClickListener = null;
        MessageOClickListener viewModelFollowClickAndroidViewViewOnClickListener = null;
        MessageQClickListener viewModelQClickAndroidViewViewOnClickListener = null;

        // A null view model leaves all three locals null, so the rows below lose their handlers
        // instead of keeping a stale model.
        if (((dirtyFlags & 0x3) != 0) && viewModel != null) {
            if (cachedQListener == null) {
                cachedQListener = new MessageQClickListener();
            }
            viewModelQClickAndroidViewViewOnClickListener = cachedQListener.withModel(viewModel);
            if (cachedOListener == null) {
                cachedOListener = new MessageOClickListener();
            }
            viewModelFollowClickAndroidViewViewOnClickListener = cachedOListener.withModel(viewModel);
            if (cachedNListener == null) {
                cachedNListener = new MessageNClickListener();
            }
            viewModelNClickAndroidViewViewOnClickListener = cachedNListener.withModel(viewModel);
        }


        if ((dirtyFlags & 0x2) != 0) {
            this.backButton.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The first row goes to onSupportClick, the second to onFollowClick and the third to
            // onCommentClick.
            this.firstLinearLayout.setOnClickListener(viewModelQClickAndroidViewViewOnClickListener);
            this.secondLinearLayout.setOnClickListener(viewModelFollowClickAndroidViewViewOnClickListener);
            this.thirdLinearLayout.setOnClickListener(viewModelNClickAndroidViewViewOnClickListener);
        }
    }

    public static class MessageQClickListener implements View.OnClickListener {
        private MessageViewModel value;

        public MessageQClickListener withModel(MessageViewModel value) {
            this.value = value;
            // A null model returns null, which setOnClickListener takes as clearing the handler.
            // So the listener is only handed out with value set, which onClick relies on.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSupportClick(view);
        }
    }

    public static class MessageOClickListener implements View.OnClickListener {
        private MessageViewModel value;

        public MessageOClickListener withModel(MessageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onFollowClick(view);
        }
    }

    public static class MessageNClickListener implements View.OnClickListener {
        private MessageViewModel value;

        public MessageNClickListener withModel(MessageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCommentClick(view);
        }
    }
}
