/*
 * Binds one AppraiseResponse to an appraisal row. setResponse stores the model, marks a dirty bit
 * and requests a rebind; executeBindings later reads the user's nickname, image, creation time and
 * content from the model and writes them into four views. The dirtyFlags field is shared state:
 * setters set bits under a lock, and executeBindings takes and clears them under the same lock.
 * The constructor maps the view tree into an array, keeps the root, clears view tags and calls
 * invalidateAll, so the first pass binds everything.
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
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.model.AppraiseResponse;

public class AppraiseItemBinding extends AppraiseDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has an id but no binding tag, so it is found by id and placed in slot
        // 5 of the bindings array.
        sViewsWithIds.put(R.id.appraise_all_item_recycler_view, 5);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * Bit 0x1 means the response changed and 0x2 means everything must be rebound; it starts with
     * all bits set, but the constructor's invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public AppraiseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slots 0 to 4 come from tagged
        // views and slot 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppraiseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.obvatec.vedioshop.view.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // The tags used during mapping are cleared from the bound views once their references are
        // held.
        this.mNameText.setTag(null);
        this.mAvatar.setTag(null);
        this.mContentText.setTag(null);
        this.mTimeText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setResponse(@Nullable AppraiseResponse Response) {
        this.mModel = Response;
        // The bit is set under the lock because executeBindings reads and clears the flags as one
        // step.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 4 is the same id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x2 alone already passes the 0x3 check in
            // executeBindings, so a pending 0x1 need not be kept.
            dirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id returns false, telling the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setResponse((AppraiseResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a setter called during this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String responseAppraiseCreateTimeJavaLangString = null;
        java.lang.String responseAvatarCloudImageStringBuilderString = null;
        java.lang.String responseNameJavaLangString = null;
        com.obvatec.vedioshop.model.AppraiseResponse response = mModel;
        java.lang.String responseContentJavaLangString = null;

        // This runs when the response changed (0x1) or a full rebind was asked (0x2); with a null
        // response all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (response != null) {
                // read response.appraiseCreateTime
                responseAppraiseCreateTimeJavaLangString = response.getAppraiseCreateTime();
                // read response.content
                responseContentJavaLangString = response.getAppraiseContent();
                // read response.avatar
                responseAvatarCloudImageStringBuilderString = response.getUserImage();
                // read response.name
                responseNameJavaLangString = response.getUserNikename();
            }


            // image host + (response.avatar)
            responseAvatarCloudImageStringBuilderString = ((
                    ("http://media.example/")) + (responseAvatarCloudImageStringBuilderString));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL passed below is the fixed image host prefix followed by the
            // response's user image path, and it is built even when the response is null.
            TextViewBindingAdapter.setText(this.mNameText, responseNameJavaLangString);
            ImageBindingAdapters.loadImage(this.mAvatar, responseAvatarCloudImageStringBuilderString);
            TextViewBindingAdapter.setText(this.mContentText, responseContentJavaLangString);
            TextViewBindingAdapter.setText(this.mTimeText, responseAppraiseCreateTimeJavaLangString);
        }
    }
}
