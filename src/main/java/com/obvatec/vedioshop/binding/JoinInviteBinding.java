/*
 * Shows a level text and a share-count sentence taken from the userLevel LiveData of a
 * UserLevelViewModel, and sends ivBack clicks to that view model's postFinish. setUser and
 * LiveData changes each set a bit in mDirtyFlags and ask for a rebind. executeBindings then reads
 * the current value, registers the LiveData observer again and writes both TextViews. Slots 0 to 3
 * hold the root, ivBack and the two texts, and slots 4 to 7 hold the ids in sViewsWithIds.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.UserLevelViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.UserLevel;

public class JoinInviteBinding extends UserCenterBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 4);
        sViewsWithIds.put(R.id.actionbar_title, 5);
        sViewsWithIds.put(R.id.join_invite_card, 6);
        sViewsWithIds.put(R.id.join_invite_expandable_list_view, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mLevelView;
    @NonNull
    private final TextView mShareCountView;
    // listeners
    @Nullable
    private final View.OnClickListener mBackClickListener;

    /**
     * Bit 0x1 means the userLevel LiveData changed, 0x2 means a new user was set and 0x4 means a
     * full invalidate; -1 marks everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public JoinInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JoinInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the userLevel LiveData at index 0. The superclass
        // takes the views in its own order, so slots go 4, 1, 5, 6, 7.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ExpandableListView) bindings[7]
            );
        this.ivBack.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mLevelView = (TextView) bindings[2];
        this.mLevelView.setTag(null);
        this.mShareCountView = (TextView) bindings[3];
        this.mShareCountView.setTag(null);
        setRootTag(root);
        // listeners
        this.mBackClickListener = new IndexedClickListener(this, 1);
        // invalidateAll sets only 0x4, so the first pass attaches the back listener and, since 0x4
        // is inside the 0x7 mask, also fills both texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, registered by updateLiveDataRegistration in
                // executeBindings.
                return onLevelChanged((MutableLiveData<UserLevel>) object, fieldId);
        }
        return false;
    }
    private boolean onLevelChanged(MutableLiveData<UserLevel> user, int fieldId) {
        // fieldId 0 is the whole-object change the library reports when a LiveData emits; any
        // other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only id accepted, the same one passed to notifyPropertyChanged in setUser; any
        // other id returns false.
        if (25 == variableId) {
            setUser((UserLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserLevelViewModel User) {
        // Setting bit 0x2 and requesting a rebind makes the next pass read userLevel from the new
        // user and observe it in place of the old one.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserLevelGetLevel = null;
        java.lang.String userJavaLangStringUserLevelValueGetSharenumJavaLangString = null;
        UserLevelViewModel user = mUser;
        int userUserLevelValueGetSharenum = 0;
        UserLevel userUserLevelValue = null;
        MutableLiveData<UserLevel> userUserLevel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.userLevel
                    userUserLevel = user.userLevel;
                }
                // Registering under index 0 replaces any earlier LiveData; passing null when user
                // or its userLevel is missing drops the old observation.
                updateLiveDataRegistration(0, userUserLevel);


                if (userUserLevel != null) {
                    // read user.userLevel.getValue()
                    userUserLevelValue = userUserLevel.getValue();
                }


                // With no value yet, the level stays null and the count stays 0, so the second
                // text becomes the prefix literal, 0, then the suffix literal.
                if (userUserLevelValue != null) {
                    // read user.userLevel.value.level
                    userUserLevelGetLevel = userUserLevelValue.getLevel();
                    // read user.userLevel.value.sharenum
                    userUserLevelValueGetSharenum = userUserLevelValue.getSharenum();
                }


                // read ("有效分享人数：") + (user.userLevel.value.sharenum)
                userJavaLangStringUserLevelValueGetSharenumJavaLangString = ("有效分享人数：") + (userUserLevelValueGetSharenum);


                // read ("有效分享人数：") + (user.userLevel.value.sharenum) + ("人")
                userJavaLangStringUserLevelValueGetSharenumJavaLangString = userJavaLangStringUserLevelValueGetSharenumJavaLangString + ("人");
        }
        // The listener depends on no variable, so it is set only on a full invalidate, not on user
        // or level changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mLevelView, userUserLevelGetLevel);
            TextViewBindingAdapter.setText(this.mShareCountView, userJavaLangStringUserLevelValueGetSharenumJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        BaseViewModel user = mUser;



        // Position and the clicked view are ignored; with no user set, a click does nothing.
        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {

            user.postFinish();
        }
    }
}
