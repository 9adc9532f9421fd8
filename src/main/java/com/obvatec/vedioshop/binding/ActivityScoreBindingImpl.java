/*
 * Connects the points ledger layout to a ScoreViewModel through a dirty-bit cycle. setViewModel or
 * setVariable records a bit and schedules a pass, and executeBindings later reads the bits once,
 * clears them and refreshes only the views they cover. The model reference and mDirtyFlags are
 * shared between the setters, the binding pass and the click callback, so every flag access takes
 * the instance lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.score.ScoreViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

/**
 * Binds the points ledger screen: the back icon finishes through the view model (callback 1) and
 * the points text shows the stored user's score. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 8 because slots 0 to 2 hold the root, icon and scoreText, which are
     * found by their binding tags. The count of 9 given to mapBindings must exceed the highest
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.score_title, 4);
        sViewsWithIds.put(R.id.score_label, 5);
        sViewsWithIds.put(R.id.actionbar_title, 6);
        sViewsWithIds.put(R.id.score_recycler_view, 7);
        sViewsWithIds.put(R.id.score_refresh_layout, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the slot order set by sViewsWithIds. The 0 means no
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[1]
                , (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]
                , (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[8]);
        // The tags served only to locate these views in mapBindings, so they are cleared
        // afterwards.
        this.icon.setTag(null);
        this.scoreText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener is built once and reused on every full rebind. Its index 1 reaches
        // onItemClick, which does not check it.
        mCallback1 = new IndexedClickListener(this, 1);
        // This guarantees a first pass that sets the text and attaches the listener even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScoreViewModel score) {
        this.score = score;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind is not lost when a model
            // arrives in the same frame.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that variable 52 changed, the same id setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x2 alone satisfies both masks in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((ScoreViewModel) variable);
        } else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A setter running during the pass
            // then sets fresh bits and requests another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreViewModel score = this.score;
        String userScore = null;
        // The mask 0x3 covers a new model (0x1) and a full rebind (0x2). With only setViewModel
        // called, the flags are 0x1: the text is refreshed and the listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or null user leaves userScore null, so the text is cleared rather than
            // keeping an earlier score.
            if (score != null && score.user != null) {
                userScore = String.valueOf(score.user.getUserScore());
            }
            TextViewBindingAdapter.setText(this.scoreText, userScore);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.icon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The field is read at click time, so a tap before any model is set does nothing.
        BaseViewModel score = this.score;
        if (score != null) {
            score.postFinish();
        }
    }
}
