/*
 * Binds the shop-application screen's views to an ApplyShopViewModel. Three edit fields sync both
 * ways with the model's idCardNumber, shopName and realName LiveData, and the model's shop
 * LiveData chooses between a status panel and the apply form. Setters and LiveData callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * reads the model and updates only the views tied to set bits. Bits 0x1 to 0x8 are the four
 * observed LiveData slots, 0x10 is the view model and 0x20 a full refresh, while higher bits are
 * derived inside executeBindings from whether the shop, its image and its status are present.
 * Clicks go to the model through reusable listener holders.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.activity.apply.ApplyShopViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.StatusLabels;
import com.obvatec.vedioshop.model.ShopModel;

/**
 * Also serves as the click callback for the back icon, through the IndexedClickListener built in
 * the constructor.
 */
public class ActivityApplyShopBinding extends ApplyShopBinding implements com.obvatec.vedioshop.listeners.IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 13 to 23 of the bindings
     * array, so the constructor can pick them out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.action_bar, 13);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.actionbar_title, 14);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view5, 15);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.linearLayout3, 16);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.apply_shop_real_name_tv, 17);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view6, 18);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.apply_shop_real_code_tv, 19);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view7, 20);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.apply_shop_name_tv, 21);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.view8, 22);
        sViewsWithIds.put(com.obvatec.vedioshop.R.id.textView9, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    private final com.obvatec.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    // variables
    private OnCancelClickListener cancelListener;
    private OnApplyClickListener applyListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Inverse half of the two-way binding on etName: each text change copies etName's text into
     * the model's shopName, and does nothing while the model or that LiveData is null.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.shopName
            java.lang.String presenterShopNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // presenter
            com.obvatec.vedioshop.activity.apply.ApplyShopViewModel presenter = mApplyModel;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // presenter.shopName
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterShopName = presenter.shopName;
                if ((presenterShopName) != (null)) {
                    presenterShopName.setValue(presenterShopNameText);
                }
            }
        }
    };
    /**
     * Copies etIdCard's text into the model's idCardNumber on each change, skipping the write when
     * the model or the LiveData is null.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.idCardNumber
            java.lang.String presenterIdCardNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // presenter
            com.obvatec.vedioshop.activity.apply.ApplyShopViewModel presenter = mApplyModel;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // presenter.idCardNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterIdCardNumber = presenter.idCardNumber;
                if ((presenterIdCardNumber) != (null)) {
                    presenterIdCardNumber.setValue(presenterIdCardNumberText);
                }
            }
        }
    };
    /**
     * Copies etPhone's text into the model's realName on each change, skipping the write when the
     * model or the LiveData is null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.realName
            java.lang.String presenterRealNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // presenter
            com.obvatec.vedioshop.activity.apply.ApplyShopViewModel presenter = mApplyModel;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // presenter.realName
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterRealName = presenter.realName;
                if ((presenterRealName) != (null)) {
                    presenterRealName.setValue(presenterRealNameText);
                }
            }
        }
    };

    /**
     * mapBindings fills a 24-slot array from the view tree: slots 0 to 12 come from tagged views
     * and slots 13 to 23 from sViewsWithIds.
     */
    public ActivityApplyShopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApplyShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
        );

        // Clearing the binding tags that mapBindings used to find these views leaves the tags free
        // for other uses.
        this.ivBack.setTag(null);
        this.etName.setTag(null);
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        this.etIdCard.setTag(null);
        this.etPhone.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.avatarImage = (com.obvatec.vedioshop.view.CircleImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.bottomLayout.setTag(null);
        // The listener and invalidateAll must come after every view field is assigned, because the
        // first rebind reads all of them.
        setRootTag(root);
        // listeners
        clickListener = new com.obvatec.vedioshop.listeners.IndexedClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    /**
     * Sets only 0x20, yet this refreshes everything. Every mask tested in executeBindings (0x30,
     * 0x31, 0x32, 0x34, 0x38) contains 0x20, and 0x20 alone also wires the back click and the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags; the layout includes no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the view model. Any other id returns false and leaves the state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.obvatec.vedioshop.activity.apply.ApplyShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every model-dependent mask, so a new model re-reads all four LiveData
     * fields and rebuilds the button listeners on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.obvatec.vedioshop.activity.apply.ApplyShopViewModel ApplyModel) {
        this.mApplyModel = ApplyModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is idCardNumber, 1 is
     * shopName, 2 is the shop and 3 is realName.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onShopChanged((androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.ShopModel>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports fieldId 0 for a value change. Slot 0 (idCardNumber) marks bit
     * 0x1, and the return value true asks for a rebind.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> idCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered with shopName, marks bit 0x2, which drives etName.
     */
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> shopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the shop LiveData, marks bit 0x4, which drives the status panel, the image, the
     * labels and the visibilities.
     */
    private boolean onShopChanged(androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.ShopModel> shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered with realName, marks bit 0x8, which drives etPhone.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> realName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Invoked by ivBack's IndexedClickListener. With no model set, the click is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // presenter
        com.obvatec.vedioshop.activity.apply.ApplyShopViewModel presenter = mApplyModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.postFinish();
        }
    }
    /**
     * Runs in three phases. The first reads the LiveData values and derives flag bits from whether
     * the shop is null. The second reads the shop's fields when it exists. The third fills in
     * placeholder values for a missing shop and then writes to the views.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        ApplyShopViewModel presenter = mApplyModel;
        OnCancelClickListener cancelClick;
        OnApplyClickListener applyClick;
        // presenter.shopName.getValue()
        String shopNameValue;
        // presenter.getShop()
        LiveData<ShopModel> presenterShop;
        // presenter.getShop().getValue()
        ShopModel shop;
        boolean shopIsNull;
        boolean shopNotNull;
        int statusLayoutVisibility;
        // presenter.realName.getValue()
        String realNameValue;
        // presenter.idCardNumber.getValue()
        String idCardNumberValue;
        int bottomLayoutVisibility;

        // 0x3f covers all six input bits; with none set, every local keeps its default and later
        // phases find nothing to do.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Re-registering slot 0 moves the observer to the current model's LiveData, and
                // passing null drops it. This lets a model swap stop updates from the old model.
                MutableLiveData<String> presenterIdCardNumber = presenter != null ? presenter.idCardNumber : null;
                updateLiveDataRegistration(0, presenterIdCardNumber);
                idCardNumberValue = presenterIdCardNumber != null ? presenterIdCardNumber.getValue() : null;
            } else {
                idCardNumberValue = null;
            }
            // Both holders are created once and reused. With a null model, both buttons get a null
            // listener.
            if ((dirtyFlags & 0x30L) != 0 && presenter != null) {
                if (cancelListener == null) {
                    cancelListener = new OnCancelClickListener();
                }
                cancelClick = cancelListener.setValue(presenter);
                if (applyListener == null) {
                    applyListener = new OnApplyClickListener();
                }
                applyClick = applyListener.setValue(presenter);
            } else {
                cancelClick = null;
                applyClick = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> presenterShopName = presenter != null ? presenter.shopName : null;
                updateLiveDataRegistration(1, presenterShopName);
                shopNameValue = presenterShopName != null ? presenterShopName.getValue() : null;
            } else {
                shopNameValue = null;
            }
            // A model change (0x10), a refresh (0x20) or a shop change (0x4) re-reads the shop and
            // re-derives all shop-dependent bits.
            long shopDirtyFlags = dirtyFlags & 0x34L;
            if (shopDirtyFlags != 0) {
                presenterShop = presenter != null ? presenter.getShop() : null;
                updateLiveDataRegistration(2, presenterShop);
                shop = presenterShop != null ? presenterShop.getValue() : null;
                shopIsNull = shop == null;
                shopNotNull = shop != null;
                if (shopDirtyFlags != 0) {
                    if (shopIsNull) {
                        // With no shop, these bits mark the empty-state branch. None of them is in
                        // the 0x8244500 mask, so the shop-detail phase is skipped.
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L | 0x20000L | 0x80000L;
                    } else {
                        // With a shop, 0x100 enables the image, 0x400 the status color, 0x4000 the
                        // status label and 0x40000 the shop name.
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x4000L | 0x10000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (shopNotNull) {
                        // 0x200000 enables the reason text and 0x8000000 the reason-visibility
                        // check; both are set only when the shop exists.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100000L | 0x4000000L;
                    }
                }
                // the apply form is shown only while no shop exists yet
                bottomLayoutVisibility = shopIsNull ? View.VISIBLE : View.GONE;
                statusLayoutVisibility = shopNotNull ? View.VISIBLE : View.GONE;
            } else {
                presenterShop = null;
                shop = null;
                bottomLayoutVisibility = 0;
                shopIsNull = false;
                shopNotNull = false;
                statusLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> presenterRealName = presenter != null ? presenter.realName : null;
                updateLiveDataRegistration(3, presenterRealName);
                realNameValue = presenterRealName != null ? presenterRealName.getValue() : null;
            } else {
                realNameValue = null;
            }
        } else {
            idCardNumberValue = null;
            cancelClick = null;
            realNameValue = null;
            bottomLayoutVisibility = 0;
            applyClick = null;
            shopNameValue = null;
            presenterShop = null;
            shop = null;
            shopIsNull = false;
            shopNotNull = false;
            statusLayoutVisibility = 0;
        }

        String statusLabel;
        boolean imageIsNull;
        String reasonText;
        String shopNameText;
        String image;
        int reasonVisibility;
        int statusColor;
        // 0x8244500 combines the present-shop bits set at 338 and 343. So this phase runs only
        // when a shop value exists, and it reads the shop's status, image, remark and name.
        if ((dirtyFlags & 0x8244500L) != 0) {
            if (presenter != null) {
                presenterShop = presenter.getShop();
            }
            updateLiveDataRegistration(2, presenterShop);
            if (presenterShop != null) {
                shop = presenterShop.getValue();
            }
            if ((dirtyFlags & 0x8004400L) != 0) {
                // safeUnbox turns a null status into 0.
                int shopStatus = ViewDataBinding.safeUnbox(shop != null ? shop.getShopStatus() : null);
                // getFromArray returns null when shopStatus falls outside auditStatusLabels, so an
                // unknown status shows no label.
                statusLabel = (dirtyFlags & 0x4000L) != 0 ? ViewDataBinding.getFromArray(StatusLabels.auditStatusLabels, shopStatus) : null;
                if ((dirtyFlags & 0x8000400L) != 0) {
                    // Status 2 is the only value handled specially. With status 2 the text is red
                    // and the reason stays visible; with status 1, for example, the text uses
                    // subColorAccent and the reason is hidden.
                    boolean statusIsTwo = shopStatus == 2;
                    if ((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= statusIsTwo ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        dirtyFlags |= statusIsTwo ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        statusColor = statusIsTwo ? ViewDataBinding.getColorFromResource(priceText, com.obvatec.vedioshop.R.color.red)
                                : ViewDataBinding.getColorFromResource(priceText, com.obvatec.vedioshop.R.color.subColorAccent);
                    } else {
                        statusColor = 0;
                    }
                    // Because 0x8000000 is set only for a present shop, this yields GONE for any
                    // present shop whose status is not 2, and VISIBLE otherwise.
                    if ((dirtyFlags & 0x8000000L) != 0 && !statusIsTwo) {
                        reasonVisibility = View.GONE;
                    } else {
                        reasonVisibility = View.VISIBLE;
                    }
                } else {
                    reasonVisibility = 0;
                    statusColor = 0;
                }
            } else {
                reasonVisibility = 0;
                statusLabel = null;
                statusColor = 0;
            }
            // Bit 0x1000 or 0x2000 records whether the shop has an image; the URL is built from
            // that bit after this phase.
            long imageDirtyFlags = dirtyFlags & 0x100L;
            if (imageDirtyFlags != 0) {
                image = shop != null ? shop.getShopImage() : null;
                imageIsNull = image == null;
                if (imageDirtyFlags != 0) {
                    if (imageIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                image = null;
                imageIsNull = false;
            }
            // Built only when the shop exists (bit 0x200000): a fixed prefix followed by the
            // shop's remark.
            reasonText = (dirtyFlags & 0x200000L) != 0 ? "\u539f\u56e0\uff1a" + (shop != null ? shop.getShopRemark() : null) : null;
            if ((dirtyFlags & 0x40000L) != 0 && shop != null) {
                shopNameText = shop.getShopName();
            } else {
                shopNameText = null;
            }
        } else {
            reasonVisibility = 0;
            reasonText = null;
            shopNameText = null;
            image = null;
            statusLabel = null;
            statusColor = 0;
            imageIsNull = false;
        }

        // For a missing shop, the status color falls back to subColorAccent, and the label, name
        // and reason texts are set to empty. This replaces the nulls left by the skipped second
        // phase.
        long shopDirtyFlags = dirtyFlags & 0x34L;
        int submitVisibility;
        if (shopDirtyFlags != 0) {
            if (shopIsNull) {
                statusColor = ViewDataBinding.getColorFromResource(priceText, com.obvatec.vedioshop.R.color.subColorAccent);
            }
            if (shopIsNull) {
                statusLabel = "";
            }
            if (shopIsNull) {
                shopNameText = "";
            }
            if (!shopNotNull) {
                reasonText = "";
            }
            // With a shop of status 2, btnSubmit and tvTitle take reasonVisibility (VISIBLE). With
            // any other status they get GONE, and with no shop they are always GONE.
            submitVisibility = shopNotNull ? reasonVisibility : View.GONE;
        } else {
            submitVisibility = 0;
            reasonText = null;
            shopNameText = null;
            statusLabel = null;
            statusColor = 0;
        }
        String imageUrl;
        // 0x1000 is set only when the shop has a non-null image, which is then appended to a fixed
        // base address.
        if ((dirtyFlags & 0x1000L) != 0) {
            imageUrl = "http://images.shop-media.example/" + image;
        } else {
            imageUrl = null;
        }
        // The image bits are applied in order: a shop without an image gets an empty URL, and when
        // the shop-level bits are clear the URL stays null. The last check also gives an empty URL
        // when there is no shop.
        if ((dirtyFlags & 0x100L) != 0) {
            if (imageIsNull) {
                imageUrl = "";
            }
        } else {
            imageUrl = null;
        }
        if (shopDirtyFlags != 0) {
            if (shopIsNull) {
                imageUrl = "";
            }
        } else {
            imageUrl = null;
        }

        // Only a full refresh wires the back click and the three text watchers; the watchers stay
        // attached across later model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(etName, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(etIdCard, null, null, null, codeTextListener);
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneTextListener);
        }
        // Writes only on shopName or model changes; TextViewBindingAdapter.setText skips unchanged
        // text, so the two-way loop with titleTextListener settles.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(etName, shopNameValue);
        }
        // btnNext submits through applyClick, and btnSubmit clears the shop through cancelClick.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnNext.setOnClickListener(applyClick);
            this.btnSubmit.setOnClickListener(cancelClick);
        }
        // Every shop-dependent view is updated together, so the status panel, the apply form, the
        // texts and the image always reflect the same shop value.
        if (shopDirtyFlags != 0) {
            this.btnSubmit.setVisibility(submitVisibility);
            this.tvTitle.setVisibility(submitVisibility);
            TextViewBindingAdapter.setText(tvTitle, reasonText);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            ImageBindingAdapters.loadImage(avatarImage, imageUrl);
            TextViewBindingAdapter.setText(nameText, shopNameText);
            TextViewBindingAdapter.setText(priceText, statusLabel);
            this.priceText.setTextColor(statusColor);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        // etIdCard follows idCardNumber (bit 0x1), and etPhone below follows realName (bit 0x8).
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(etIdCard, idCardNumberValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(etPhone, realNameValue);
        }
    }
    // callback impls
    public static class OnCancelClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.activity.apply.ApplyShopViewModel value;
        /**
         * Returns null for a null model so the button loses its listener. The same holder object
         * is reused across rebinds.
         */
        public OnCancelClickListener setValue(com.obvatec.vedioshop.activity.apply.ApplyShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the model's clearShop.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearShop(arg0);
        }
    }
    /**
     * Reusable holder that forwards clicks to the model's submitShop; its setValue returns null
     * for a null model, which clears btnNext's listener.
     */
    public static class OnApplyClickListener implements android.view.View.OnClickListener{
        private com.obvatec.vedioshop.activity.apply.ApplyShopViewModel value;
        public OnApplyClickListener setValue(com.obvatec.vedioshop.activity.apply.ApplyShopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitShop(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
