/*
 * Binds a user profile screen to a UserProfileViewModel. It maps the inflated layout's views into
 * the superclass fields, watches three LiveData values on the view model, and rewrites text,
 * images, visibility and click listeners when any of them change. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose bits are set. A back click comes in through
 * an IndexedClickListener and ends in postFinish, while two nested listener classes forward other
 * clicks to the view model.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.UserProfileViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.ProductListModel;
import com.obvatec.vedioshop.model.UserResponse;
import com.obvatec.vedioshop.view.CircleImageView;

import java.util.List;

public class ActivityUserInfoBinding extends UserInfoBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 11 to 21 in the bindings
        // array. Slots 0 to 10 hold the root and the views with expressions, which mapBindings
        // finds from their tags.
        sViewsWithIds.put(R.id.action_bar, 11);
        sViewsWithIds.put(R.id.actionbar_title, 12);
        sViewsWithIds.put(R.id.user_info_refresh_layout, 13);
        sViewsWithIds.put(R.id.user_info_info, 14);
        sViewsWithIds.put(R.id.user_info_title_info, 15);
        sViewsWithIds.put(R.id.user_info_follow_tv, 16);
        sViewsWithIds.put(R.id.user_info_fan_tv, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.imageView4, 19);
        sViewsWithIds.put(R.id.user_info_product_recycler_view, 20);
        sViewsWithIds.put(R.id.user_info_video_recycler_view, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Back-view click listener; the IndexedClickListener calls onItemClick on this binding with
     * source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    // listeners
    private ProfileClickListener javaLangObjectNullUserInfoActivityProfileClickListener;
    /**
     * This field and the profile listener above are created on the first bind with a non-null view
     * model and reused on later binds, so a rebind only swaps the view model they point to.
     */
    private ActionClickListener javaLangObjectNullUserInfoActivityActionClickListener;

    public ActivityUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, ten bound views and eleven id-only views, indices 0 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 2 in onFieldChange and updateLiveDataRegistration. The casts must follow the
        // superclass constructor's parameter order, or a slot lands in the wrong field.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[20]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[21]
            );
        // Tags on bound views are cleared once mapping has read them, and setRootTag then ties the
        // root view back to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutHeader.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLevel.setTag(null);
        this.tvIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 1);
        // invalidateAll sets only bit 0x10, which every mask in executeBindings contains, so the
        // first pass fills every view and attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: pending bits are replaced, which loses nothing because 0x10
        // already forces every update.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the lock pairs with the one
            // that reads and clears the flags there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the view model's variable id; any other id is answered with false so the caller
        // knows this layout does not take it.
        if (63 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        this.userInfo = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; every compute mask except the
            // back-listener one includes it, so all text, visibility and listener blocks rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the user data, 1 the
        // focusState LiveData, 2 the focusCount LiveData. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((MutableLiveData<UserResponse>) object, fieldId);
            case 1 :
                return onChangeFollowCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeWorksCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(MutableLiveData<UserResponse> UserInfo, int fieldId) {
        // Only field id 0 is acted on; any other id leaves the flags alone and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowCount(MutableLiveData<Integer> FollowCount, int fieldId) {
        // Sets 0x2, which only the follow-label block (mask 0x1a) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorksCount(MutableLiveData<Integer> WorksCount, int fieldId) {
        // Sets 0x4, tested by mask 0x1c, which rebuilds the works-count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel userInfo = this.userInfo;
        ProfileClickListener viewModelProfileClick = null;
        ActionClickListener viewModelActionClick = null;
        String proUserInfoUserNikename = null;
        String avatarUrl = null;
        String followCountText = null;
        String fansCountText = null;
        int shopIdVisibility = 0;
        int productListVisibility = 0;
        String followText = null;
        String worksCountText = null;

        // 0x1f covers bits 0 to 4: the three LiveData values, the view model and a full
        // invalidate. If none is set, nothing is computed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means the view model was replaced or everything was invalidated. With a null
            // view model the listener locals stay null, so the setOnClickListener calls below
            // detach earlier listeners.
            if ((dirtyFlags & 0x18L) != 0 && userInfo != null) {
                ProfileClickListener viewModelProfileClickListener2 = javaLangObjectNullUserInfoActivityProfileClickListener;
                if (viewModelProfileClickListener2 == null) {
                    viewModelProfileClickListener2 = new ProfileClickListener();
                    javaLangObjectNullUserInfoActivityProfileClickListener = viewModelProfileClickListener2;
                }
                // setViewModel returns the listener itself for a non-null model, so the cached
                // instance now forwards to the current view model.
                viewModelProfileClick = viewModelProfileClickListener2.setViewModel(userInfo);
                ActionClickListener viewModelActionClickListener2 = javaLangObjectNullUserInfoActivityActionClickListener;
                if (viewModelActionClickListener2 == null) {
                    viewModelActionClickListener2 = new ActionClickListener();
                    javaLangObjectNullUserInfoActivityActionClickListener = viewModelActionClickListener2;
                }
                viewModelActionClick = viewModelActionClickListener2.setViewModel(userInfo);
            }

            // 0x19 means the user data changed, the view model changed, or a full invalidate.
            // Example: only the follow status changes, so dirtyFlags is 0x2; 0x2 & 0x19 is 0, and
            // this block and the user-text updates are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<UserResponse> viewModelUserInfo = null;
                if (userInfo != null) {
                    viewModelUserInfo = userInfo.userInfo;
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when that is null. Later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelUserInfo);

                UserResponse proUserInfo = null;
                if (viewModelUserInfo != null) {
                    proUserInfo = viewModelUserInfo.getValue();
                }

                String proUserInfoUserImage = null;
                Integer proFollowCount = null;
                Integer proShopId = null;
                List<ProductListModel> proProductList = null;
                Integer proFansCount = null;
                if (proUserInfo != null) {
                    proUserInfoUserNikename = proUserInfo.getUserNikename();
                    proUserInfoUserImage = proUserInfo.getUserImage();
                    proFollowCount = proUserInfo.getUserFollow();
                    proShopId = proUserInfo.getShopId();
                    proProductList = proUserInfo.getProductList();
                    proFansCount = proUserInfo.getUserFans();
                }

                // The user image path is appended to a fixed image host prefix; a path a/b.jpg
                // yields that prefix followed by a/b.jpg.
                avatarUrl = ("http://image.media.example/") + (proUserInfoUserImage);
                // Concatenating with an empty string turns the Integer into text, so 12 follows
                // gives the string 12.
                followCountText = ("") + (proFollowCount);
                boolean proUserInfoShopIdNull = proShopId == null;
                boolean proProductListNull = proProductList == null;
                fansCountText = ("") + (proFansCount);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (proUserInfoShopIdNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (proProductListNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // shopId == null ? View.GONE : View.VISIBLE
                shopIdVisibility = proUserInfoShopIdNull ? View.GONE : View.VISIBLE;
                // productList == null ? View.GONE : View.VISIBLE
                productListVisibility = proProductListNull ? View.GONE : View.VISIBLE;
            }

            // 0x1a means the follow status, the view model or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelFollowStatus = null;
                if (userInfo != null) {
                    viewModelFollowStatus = userInfo.focusState;
                }
                // Slot 1 observes the view model's focusState. safeUnbox turns a missing value
                // into 0, so a null status counts as not followed.
                updateLiveDataRegistration(1, viewModelFollowStatus);

                // followStatus > 0 means the user is already followed
                boolean isFollowed = safeUnbox(viewModelFollowStatus != null ? viewModelFollowStatus.getValue() : null) > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (isFollowed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A status of 1 shows the followed label; 0 or null shows the plain follow label.
                followText = isFollowed ? "已关注" : "关注";
            }

            // 0x1c means the works count, the view model or a full invalidate; slot 2 observes
            // focusCount.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> viewModelWorksCount = null;
                if (userInfo != null) {
                    viewModelWorksCount = userInfo.focusCount;
                }
                updateLiveDataRegistration(2, viewModelWorksCount);

                // Example: a count of 5 gives the text 作品(5).
                String worksCountPrefix = "作品(" + String.valueOf(viewModelWorksCount != null ? viewModelWorksCount.getValue() : null);
                worksCountText = worksCountPrefix + ")";
            }
        }

        // Each view is written only under the same mask that computed its value, so a value that
        // was not recomputed in this pass never reaches a view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, fansCountText);
            TextViewBindingAdapter.setText(this.tvPhone, followCountText);
            ImageBindingAdapters.loadImage(this.ivAvatar, avatarUrl);
            // A null product list hides layoutHeader and a null shop id hides tvLevel. Both use
            // GONE, so the hidden views take no space.
            this.layoutHeader.setVisibility(productListVisibility);
            TextViewBindingAdapter.setText(this.tvFollow, proUserInfoUserNikename);
            this.tvLevel.setVisibility(shopIdVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, followText);
        }
        // The back listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback6);
        }
        // Both listeners are null when the view model is null, which removes click handling from
        // tvName and tvFans.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvName.setOnClickListener(viewModelProfileClick);
            this.tvFans.setOnClickListener(viewModelActionClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvIntro, worksCountText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel userInfo = this.userInfo;

        // sourceId is not checked because this binding creates only one IndexedClickListener, id
        // 1. With no view model the click does nothing.
        if (userInfo != null) {
            userInfo.postFinish();
        }
    }
    /**
     * Forwards clicks on tvName to toggleFollow. It is attached only after setViewModel received a
     * non-null model, so value is set before any click.
     */
    public static class ProfileClickListener implements View.OnClickListener{
        private UserProfileViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.toggleFollow(arg0);
        }
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public ProfileClickListener setViewModel(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvFans to openProductList; it uses the same null-returning setViewModel
     * contract as the profile listener.
     */
    public static class ActionClickListener implements View.OnClickListener{
        private UserProfileViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.openProductList(arg0);
        }
        public ActionClickListener setViewModel(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo.userResponse
        flag 1 (0x2L): userInfo.followStatus
        flag 2 (0x4L): userInfo.worksCount
        flag 3 (0x8L): userInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): userInfo.userResponse.shopId != null
        flag 6 (0x40L): userInfo.userResponse.shopId == null
        flag 7 (0x80L): userInfo.followStatus <= 0
        flag 8 (0x100L): userInfo.followStatus > 0
        flag 9 (0x200L): userInfo.userResponse.productList != null
        flag 10 (0x400L): userInfo.userResponse.productList == null
    flag mapping end*/
}
