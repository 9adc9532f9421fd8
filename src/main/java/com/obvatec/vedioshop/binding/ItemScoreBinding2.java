/*
 * Turns a ScoreModel into the three text views of a data-binding row. Calling setScoreModel stores
 * the model, ORs a dirty bit under the instance lock and asks for a rebind. The framework later
 * calls executeBindings, which takes and clears the bits and then writes the views. The
 * constructor maps the views and ends with invalidateAll, so the first pass always writes every
 * view.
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

import com.obvatec.vedioshop.model.ScoreModel;

/**
 * Binds one ScoreModel to a ledger row: what the points were for, how many, and when. Bit 1 of
 * mDirtyFlags marks a new entry and bit 2 a full invalidation.
 */
public class ItemScoreBinding2 extends ItemScoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 views of the layout into an array: index 0 is the root layout
        // and 1 to 3 are the text views, in the order the superclass receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScoreModel(@Nullable ScoreModel score) {
        this.score = score;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 53 is the id that setVariable routes to this setter, so anyone observing that property
        // is told of the change.
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation already covers any pending
            // model change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (53 == variableId) {
            this.setScoreModel((ScoreModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // leaves its bit for a later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScoreModel score = this.score;
        String content = null;
        String number = null;
        String time = null;
        // Mask 3 matches both a new model (bit 1) and an invalidation (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            // With a null model all three texts are set to null, which blanks a reused row.
            if (score != null) {
                content = score.getScoreContent();
                number = String.valueOf(score.getScoreNumber());
                time = score.getScoreCreateTime();
            }
            TextViewBindingAdapter.setText(this.titleText, content);
            TextViewBindingAdapter.setText(this.valueText, number);
            TextViewBindingAdapter.setText(this.unitText, time);
        }
    }
}
