/*
 * Binds the user-detail screen's views to a ProfileViewModel. The constructor maps seventeen view
 * slots from the inflated layout, passes them to the superclass and forces a first full rebind.
 * setViewModel and onChangeUserData only set dirty bits and request a rebind. executeBindings
 * later reads and clears those bits under a lock, then pushes click listeners, the avatar image,
 * the nickname and a masked phone number into the views. The back icon routes through
 * IndexedClickListener into onItemClick, and the three listener classes are reused across rebinds,
 * only re-pointed at the current view model.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.ProfileViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.view.CircleImageView;

public class ActivityUserDetailBinding extends UserCenterBinding2 implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings resolves only plain views. The id table
        // fills slots 8–16 of the bindings array; mapBindings fills the root at slot 0 and slots
        // 1–7 from the layout's binding tags.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.actionbar_title, 9);
        sViewsWithIds.put(R.id.user_detail_iv_tv, 10);
        sViewsWithIds.put(R.id.user_detail_name_tv, 11);
        sViewsWithIds.put(R.id.user_detail_phone_ll, 12);
        sViewsWithIds.put(R.id.user_detail_phone_tv, 13);
        sViewsWithIds.put(R.id.user_detail_agree_ll, 14);
        sViewsWithIds.put(R.id.user_detail_serct_ll, 15);
        sViewsWithIds.put(R.id.user_detail_about_ll, 16);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @Nullable
    private final android.view.View.OnClickListener callback;
    // value = dirty flags
    private long dirtyFlags = -1L;
    private OnClickListenerR clickListenerR; //onEditName
    private OnClickListenerP clickListenerP; //onChooseImage
    private OnClickListenerQ clickListenerQ; //onLogout

    public ActivityUserDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the root at slot 0 plus sixteen views, matching
        // the highest index 16 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    private ActivityUserDetailBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the user LiveData, is ever
        // registered, in executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[9]
                , (Button) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[6]
        );
        // The tags that mapBindings read are cleared here, and setRootTag then attaches this
        // binding to the root view.
        ivBack.setTag(null);
        btnSubmit.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        civHead.setTag(null);
        llGender.setTag(null);
        tvGender.setTag(null);
        llBirthday.setTag(null);
        tvExit.setTag(null);
        setRootTag(root);
        // listeners
        callback = new IndexedClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1, so the next executeBindings re-reads the user fields; returning
     * true asks the framework for a rebind. Other ids return false and change nothing.
     */
    private boolean onChangeUserData(MutableLiveData<UserModel> UserData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id registered through updateLiveDataRegistration, so any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeUserData((MutableLiveData<UserModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Bit 2 marks the view model dirty, which rebuilds the listeners and re-registers the user
        // LiveData on the next pass; requestRebind schedules that pass rather than running it now.
        this.mUser = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        BaseViewModel viewModel = mUser;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.postFinish();
        }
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
    public void invalidateAll() {
        // Bit 4 lies inside both masks 7 and 6, so one pass after this redoes every branch,
        // including the back-button listener, which only bit 4 installs.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset under the lock, so a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = mUser;

        String userPhone = null;
        OnClickListenerR viewModelOnEditNameAndroidViewViewAndroidViewView = null;
        String userImage = null;
        OnClickListenerP viewModelOnChooseImageAndroidViewViewAndroidViewView = null;
        OnClickListenerQ viewModelOnLogoutAndroidViewViewAndroidViewView = null;
        String phoneSuffix = null;
        String maskedPhone = null;
        UserModel userEntity = null;
        String userNikename = null;


        // Mask 7 covers a user change (1), a view-model change (2) and a full invalidate (4); the
        // inner mask 6 skips the listener work when only the user data changed.
        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 6) != 0) {

                    // A null view model leaves all three listener locals null, which removes the
                    // click listeners from the views further down.
                    if (viewModel != null) {
                        // read viewModel::onEditName
                        if (clickListenerR == null) {
                            clickListenerR = new OnClickListenerR();
                        }
                        viewModelOnEditNameAndroidViewViewAndroidViewView = clickListenerR.setValue(viewModel);

                        // read viewModel::onChooseImage
                        if (clickListenerP == null) {
                            clickListenerP = new OnClickListenerP();
                        }
                        viewModelOnChooseImageAndroidViewViewAndroidViewView = clickListenerP.setValue(viewModel);

                        // read viewModel::onLogout
                        if (clickListenerQ == null) {
                            clickListenerQ = new OnClickListenerQ();
                        }
                        viewModelOnLogoutAndroidViewViewAndroidViewView = clickListenerQ.setValue(viewModel);
                    }
            }
                // read viewModel.user
                LiveData<UserModel> viewModelUser = null;
                if (viewModel != null) {
                    viewModelUser = viewModel.user;
                }

                // Re-registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when viewModelUser is null.
                updateLiveDataRegistration(0, viewModelUser);
                String phonePrefix = null;


                // read viewModel.user.getValue()
                if (viewModelUser != null) {
                    userEntity = viewModelUser.getValue();
                }



                if (userEntity != null) {
                    // read viewModel.user.getValue().getUserPhone()
                    userPhone = userEntity.getUserPhone();
                    // read viewModel.user.getValue().getUserNikename()
                    userNikename = userEntity.getUserNikename();
                    // read viewModel.user.getValue().getUserImage()
                    userImage = userEntity.getUserImage();
                }


                // At least 7 characters keeps both substring calls in range. For example,
                // "13812345678" gives the prefix "1381" and the suffix "5678", so maskedPhone
                // becomes "1381****5678".
                if(userPhone != null && userPhone.length() >= 7) {
                    // first four characters of the phone number
                    phonePrefix = userPhone.substring(0, 4);

                    // phone number from the eighth character on
                    phoneSuffix = userPhone.substring(7);
                }

                // phone number with its middle part masked
                maskedPhone = phonePrefix + "****" + phoneSuffix;

                // The stored image value is appended to a fixed base address before it is loaded.
                userImage = "http://image.video-cdn.example/" + userImage;
         }
        // Only a full invalidate installs the back listener; callback is final, so later passes
        // skip this step.
        if ((dirtyFlags & 4) != 0) {

            this.ivBack.setOnClickListener(callback);
        }
        // Logout is bound to btnSubmit, image choosing to llGender and name editing to llBirthday.
        if ((dirtyFlags & 6) != 0) {

            this.btnSubmit.setOnClickListener(viewModelOnLogoutAndroidViewViewAndroidViewView);
            this.llGender.setOnClickListener(viewModelOnChooseImageAndroidViewViewAndroidViewView);
            this.llBirthday.setOnClickListener(viewModelOnEditNameAndroidViewViewAndroidViewView);
        }
        // civHead shows the avatar, tvGender the nickname and tvExit the masked phone.
        if ((dirtyFlags & 7) != 0) {

            ImageBindingAdapters.loadImage(civHead, userImage);
            TextViewBindingAdapter.setText(this.tvGender, userNikename);
            TextViewBindingAdapter.setText(this.tvExit, maskedPhone);
        }
    }

    /**
     * Holds the view model so that one listener instance can be reused across rebinds. setValue
     * returns null for a null model, so the view is left without a listener and onClick is only
     * reachable with a non-null value.
     */
    public static class OnClickListenerR implements View.OnClickListener {
        private ProfileViewModel value;

        public OnClickListenerR setValue(ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onEditName(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerR, forwarding clicks to onChooseImage.
     */
    public static class OnClickListenerP implements View.OnClickListener {
        private ProfileViewModel value;

        public OnClickListenerP setValue(ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onChooseImage(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerR, forwarding clicks to onLogout.
     */
    public static class OnClickListenerQ implements View.OnClickListener {
        private ProfileViewModel value;

        public OnClickListenerQ setValue(ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLogout(arg0);
        }
    }
}
