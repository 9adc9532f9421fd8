/*
 * Binds one UserModel to a friend row. setModel stores the model, sets a dirty bit and requests a
 * rebind; executeBindings then builds three strings from the model and writes them into an avatar
 * image and two text views. The dirtyFlags field is shared between the setter and executeBindings
 * under a lock. The constructor maps the views, clears their tags and schedules a full first pass
 * through invalidateAll.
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

import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.model.UserModel;

public class UserItemBinding extends UserProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout root;
    /**
     * Bit 0x1 means the model changed and 0x2 a full rebind; it starts all-set and becomes 0x2
     * after the constructor.
     */
    private long dirtyFlags = -1L;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and the avatar, name and phone views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.obvatec.vedioshop.view.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mAvatar.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mNameText.setTag(null);
        this.mPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never arrive.
        return false;
    }

    @Override
    public void setModel(@Nullable UserModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags as
            // one step.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x2 alone passes the 0x3 check, so every view is
            // rebound.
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
        // Only id 62 is accepted; other ids return false.
        if (62 == variableId) {
            setModel((UserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelFriendNamingStringBuilderString = null;
        com.obvatec.vedioshop.model.UserModel model = mModel;
        java.lang.String modelAvatarCloudImageStringBuilderString = null;
        java.lang.String modelNameJavaLangString = null;
        java.lang.String modelJoinTimeStringBuilderString = null;
        java.lang.String modelJoinTimeJavaLangString = null;

        // Mask 0x3 covers a model change and a full rebind; both lead to all three views being
        // set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three fields stay null, and the strings below still get their
            // fixed prefixes.
            if (model != null) {
                // read model.name
                modelNameJavaLangString = model.getUserNikename();
                // read model.joinTime
                modelJoinTimeJavaLangString = model.getUserCreateTime();
                // read model.avatar
                modelAvatarCloudImageStringBuilderString = model.getUserImage();
            }


            // read "\u597d\u53cb\uff1a" + (model.name)
            modelFriendNamingStringBuilderString = "\u597d\u53cb\uff1a" + modelNameJavaLangString;
            // read "\u9080\u8bf7\u65f6\u95f4\uff1a" + (model.joinTime)
            modelJoinTimeStringBuilderString = "\u9080\u8bf7\u65f6\u95f4\uff1a" + modelJoinTimeJavaLangString;
            // image host + (model.avatar)
            modelAvatarCloudImageStringBuilderString = ((
                    ("http://media.example/")) + (modelAvatarCloudImageStringBuilderString));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is the fixed image host prefix followed by the model's image path.
            ImageBindingAdapters.loadImage(this.mAvatar, modelAvatarCloudImageStringBuilderString);
            // mNameText shows a fixed prefix plus the user's nickname; mPhoneText below shows
            // another fixed prefix plus the user's creation time.
            TextViewBindingAdapter.setText(this.mNameText, modelFriendNamingStringBuilderString);
            TextViewBindingAdapter.setText(this.mPhoneText, modelJoinTimeStringBuilderString);
        }
    }
}
