/*
 * Binds a product detail screen's views to a ProductInfoViewModel. Two LiveData sources, product
 * data and an integer favorite status, are observed under local field ids 0 and 1. Changes to
 * them, a new view model or a full invalidation each set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-reads only the affected LiveData values, and
 * writes the name, price, points, sales and address text, the favorite icon and the click
 * listeners. Six small forwarder classes each pass one click to one view model method. Until a
 * view model is set, a pass shows only the fallback texts, the uncollected icon and the
 * back-button listener.
 */
package com.obvatec.vedioshop.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductInfoViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Extends ProductBinding, which supplies the view fields such as nameText and priceText and the
 * model field. It implements ClickCallback so the back button's IndexedClickListener can call back
 * into this binding.
 */
public class ActivityProductInfoBinding extends ProductBinding implements IndexedClickListener.ClickCallback {
    /**
     * No included layouts are merged, so mapBindings resolves views only by tag and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 14 to 29 of the bindings array. Slots below 14 are not in this
     * table; the constructor reads them directly and clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The six click forwarders are created lazily by executeBindings on the first pass that has a
     * view model. Later passes reuse them and only replace their view model reference.
     */
    private AddressClickListener mAddressListener;
    // bit 1: product data, bit 2: favorite status, bit 4: view model, bit 8: full rebind
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mOptionLayout;
    @NonNull
    private final TextView mOptionText;
    private OptionClickListener mOptionListener;
    @NonNull
    private final LinearLayout mAddressLayout;
    @NonNull
    private final ImageView mCollectIcon;
    private CommentClickListener mCommentListener;
    @NonNull
    private final ConstraintLayout mRootView;
    private PayClickListener mPayListener;
    private ServiceClickListener mServiceListener;
    @NonNull
    private final LinearLayout mSpecLayout;
    
    /**
     * One listener for the back button. IndexedClickListener reports identifier 1 to onItemClick,
     * which ignores the identifier.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    
    private SpecClickListener mSpecListener;

    /**
     * Each of the six nested classes holds one view model reference and forwards onClick to a
     * single method of it. The binding keeps one instance of each class.
     */
    public static class CommentClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        /**
         * Returns null when given null, so the view's setOnClickListener receives null and the
         * view keeps no forwarder.
         */
        public CommentClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onShareClick(view);
        }
    }

    public static class AddressClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        public AddressClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onShopClick(view);
        }
    }

    public static class OptionClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        public OptionClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onBuyClick(view);
        }
    }

    public static class PayClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        public PayClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onCollectClick(view);
        }
    }

    public static class ServiceClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        public ServiceClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onAppraiseListClick(view);
        }
    }

    public static class SpecClickListener implements View.OnClickListener {
        private ProductInfoViewModel viewModel;

        public SpecClickListener setViewModel(@Nullable ProductInfoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onKefuClick(view);
        }
    }

    static {
        // Each value is an index into the bindings array that the private constructor reads and
        // casts to its view type.
        sViewsWithIds.put(R.id.action_bar, 14);
        sViewsWithIds.put(R.id.actionbar_title, 15);
        sViewsWithIds.put(R.id.product_info_top, 16);
        sViewsWithIds.put(R.id.product_info_banner, 17);
        sViewsWithIds.put(R.id.product_info_info, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.product_info_score_ic, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.product_info_address_tv, 22);
        sViewsWithIds.put(R.id.product_info_text1, 23);
        sViewsWithIds.put(R.id.product_info_text2, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.textView4, 26);
        sViewsWithIds.put(R.id.product_info_appraise_recycler_view, 27);
        sViewsWithIds.put(R.id.product_info_recycler_view, 28);
        sViewsWithIds.put(R.id.product_info_menu, 29);
    }

    /**
     * Resolves 30 view slots from root and hands them to the private constructor.
     */
    public ActivityProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observable local fields, matching ids 0
        // and 1 in onFieldChange. The remaining arguments fill ProductBinding's view fields from
        // fixed slots.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[14], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[15], (ConstraintLayout) bindings[25], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[8], (RecyclerView) bindings[27], (Banner) bindings[17], (ConstraintLayout) bindings[18], (LinearLayout) bindings[29], (TextView) bindings[5], (AppCompatTextView) bindings[3], (RecyclerView) bindings[28], (TextView) bindings[4], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[6], (ConstraintLayout) bindings[16], (TextView) bindings[19], (TextView) bindings[26], (View) bindings[21]);
        // Marks everything dirty while the fields are assigned. invalidateAll at the end replaces
        // this with the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mSpecLayout = (LinearLayout) bindings[10];
        this.mSpecLayout.setTag(null);
        this.mOptionLayout = (LinearLayout) bindings[11];
        this.mOptionLayout.setTag(null);
        this.mCollectIcon = (ImageView) bindings[12];
        this.mCollectIcon.setTag(null);
        this.mOptionText = (TextView) bindings[13];
        this.mOptionText.setTag(null);
        this.mAddressLayout = (LinearLayout) bindings[9];
        this.mAddressLayout.setTag(null);
        this.expressAddressText.setTag(null);
        this.allAppraisesText.setTag(null);
        this.salesText.setTag(null);
        this.priceText.setTag(null);
        this.pointsText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Identifier 1 comes back as the first argument of onItemClick.
        this.mCallback = new IndexedClickListener(this, 1);
        // Sets bit 8 and schedules the first executeBindings pass. That pass shows the default
        // texts, the uncollected icon and the back listener even before a view model arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSalesCount((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 1. Returning true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeProduct(MutableLiveData<ProductResponse> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles id 1, which executeBindings registers to favoriteStatus. A change sets bit 2, so the
     * next pass re-reads the status and redraws only the favorite icon.
     */
    private boolean onChangeSalesCount(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProductInfoViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 46 is the same id that setVariable accepts for the view model, so observers of that
        // property are told it changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override // com.obvatec.vedioshop.listeners.IndexedClickListener.ClickCallback
    public final void onItemClick(int identifier, View view) {
        BaseViewModel viewModel = this.model;
        if (viewModel != null) {
            viewModel.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (46 == variableId) {
            setViewModel((ProductInfoViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductInfoViewModel viewModel = this.model;
        Drawable collectIcon = null;
        ProductResponse productResponse;
        boolean responseNotNull;
        Integer statusValue;
        boolean statusNotNull;
        CommentClickListener commentClickListener;
        OptionClickListener optionClickListener;
        SpecClickListener specClickListener;
        PayClickListener payClickListener;
        AddressClickListener addressClickListener;
        ServiceClickListener serviceClickListener;
        // Mask 15 covers bits 1 through 8. When none is set, every local falls back to null or
        // false, and the later masks, which then also fail, write nothing.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 means product, view model or full rebind. Re-registering id 0 here moves
            // observation to the current view model's productLiveData, or drops it when the model
            // is null.
            long productDirty = dirtyFlags & 13L;
            if (productDirty != 0L) {
                LiveData<ProductResponse> productLiveData;
                if (viewModel != null) {
                    productLiveData = viewModel.productLiveData;
                } else {
                    productLiveData = null;
                }
                updateLiveDataRegistration(0, productLiveData);
                if (productLiveData != null) {
                    productResponse = productLiveData.getValue();
                } else {
                    productResponse = null;
                }
                if (productResponse != null) {
                    responseNotNull = true;
                } else {
                    responseNotNull = false;
                }
                // With a response present, bits 32, 128, 2048, 8192 and 32768 enable the points,
                // address, name, price and sales sections below. Without one, those sections are
                // skipped and the fallback block supplies the text.
                if (productDirty != 0L) {
                    if (responseNotNull) {
                        dirtyFlags |= 32L | 128L | 2048L | 8192L | 32768L;
                    } else {
                        dirtyFlags |= 16L | 64L | 1024L | 4096L | 16384L;
                    }
                }
            } else {
                productResponse = null;
                responseNotNull = false;
            }
            // Mask 14 means status, view model or full rebind, and id 1 is re-registered to
            // favoriteStatus the same way. Bit 512 is set only for a non-null status and gates the
            // drawable lookup below.
            long statusDirty = dirtyFlags & 14L;
            if (statusDirty != 0L) {
                LiveData<Integer> favoriteStatus;
                if (viewModel != null) {
                    favoriteStatus = viewModel.favoriteStatus;
                } else {
                    favoriteStatus = null;
                }
                updateLiveDataRegistration(1, favoriteStatus);
                if (favoriteStatus != null) {
                    statusValue = favoriteStatus.getValue();
                } else {
                    statusValue = null;
                }
                if (statusValue != null) {
                    statusNotNull = true;
                } else {
                    statusNotNull = false;
                }
                if (statusDirty != 0L) {
                    if (statusNotNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            } else {
                statusValue = null;
                statusNotNull = false;
            }
            // Mask 12 (view model or full rebind) with a non-null model reuses or creates each
            // forwarder and points it at the model. Otherwise every listener local stays null, so
            // the views lose their click handlers.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                CommentClickListener commentListener = this.mCommentListener;
                if (commentListener == null) {
                    commentListener = new CommentClickListener();
                    this.mCommentListener = commentListener;
                }
                commentClickListener = commentListener.setViewModel(viewModel);
                OptionClickListener optionListener = this.mOptionListener;
                if (optionListener == null) {
                    optionListener = new OptionClickListener();
                    this.mOptionListener = optionListener;
                }
                optionClickListener = optionListener.setViewModel(viewModel);
                SpecClickListener specListener = this.mSpecListener;
                if (specListener == null) {
                    specListener = new SpecClickListener();
                    this.mSpecListener = specListener;
                }
                specClickListener = specListener.setViewModel(viewModel);
                PayClickListener payListener = this.mPayListener;
                if (payListener == null) {
                    payListener = new PayClickListener();
                    this.mPayListener = payListener;
                }
                payClickListener = payListener.setViewModel(viewModel);
                AddressClickListener addressListener = this.mAddressListener;
                if (addressListener == null) {
                    addressListener = new AddressClickListener();
                    this.mAddressListener = addressListener;
                }
                addressClickListener = addressListener.setViewModel(viewModel);
                ServiceClickListener serviceListener = this.mServiceListener;
                if (serviceListener == null) {
                    serviceListener = new ServiceClickListener();
                    this.mServiceListener = serviceListener;
                }
                serviceClickListener = serviceListener.setViewModel(viewModel);
            } else {
                serviceClickListener = null;
                commentClickListener = null;
                optionClickListener = null;
                specClickListener = null;
                payClickListener = null;
                addressClickListener = null;
            }
        } else {
            serviceClickListener = null;
            commentClickListener = null;
            productResponse = null;
            optionClickListener = null;
            specClickListener = null;
            payClickListener = null;
            addressClickListener = null;
            statusValue = null;
            responseNotNull = false;
            statusNotNull = false;
        }
        int collectDrawableRes = R.drawable.ic_product_collect;
        long collectDirty = dirtyFlags & 512L;
        Drawable statusDrawable;
        if (collectDirty != 0L) {
            boolean notCollected;
            // safeUnbox turns a null status into 0. Any non-zero value, for example 1, selects
            // ic_product_collect_is, while 0 selects ic_product_collect.
            if (safeUnbox(statusValue) == 0) {
                notCollected = true;
            } else {
                notCollected = false;
            }
            if (collectDirty != 0L) {
                dirtyFlags |= notCollected ? 131072L : 65536L;
            }
            statusDrawable = AppCompatResources.getDrawable(this.mCollectIcon.getContext(),
                    !notCollected ? R.drawable.ic_product_collect_is : collectDrawableRes);
        } else {
            statusDrawable = null;
        }
        String specPriceText;
        String pointsText;
        // 8224 is 8192 plus 32, so the first spec is looked up only when price or points text will
        // be built. A missing or empty spec list gives a null spec.
        if ((dirtyFlags & 8224L) != 0L) {
            List<SpecModel> specList;
            if (productResponse != null) {
                specList = productResponse.getSpecList();
            } else {
                specList = null;
            }
            SpecModel spec;
            if (specList != null && !specList.isEmpty()) {
                spec = specList.get(0);
            } else {
                spec = null;
            }
            if ((dirtyFlags & 32L) != 0L) {
                // Example: a first spec with score 30 gives the prefix literal, then 30, then the
                // suffix literal.
                String pointsPrefix = "购买后得" + String.valueOf(spec != null ? spec.getSpecScore() : null);
                pointsText = pointsPrefix + "积分";
            } else {
                pointsText = null;
            }
            if ((dirtyFlags & 8192L) != 0L) {
                double specPrice;
                if (spec != null) {
                    specPrice = spec.getSpecPriceYuan();
                } else {
                    specPrice = 0.0;
                }
                // The price is the double formatted by string concatenation. For example, 12.5
                // gives "12.5", and a missing spec gives "0.0".
                specPriceText = "" + specPrice;
            } else {
                specPriceText = null;
            }
        } else {
            specPriceText = null;
            pointsText = null;
        }
        String expressAddress = (dirtyFlags & 128L) != 0L && productResponse != null ? productResponse.getProductExpressAddress() : null;
        String productName;
        if ((dirtyFlags & 2048L) != 0L && productResponse != null) {
            productName = productResponse.getProductName();
        } else {
            productName = null;
        }
        String salesText;
        // The sales count from the response is placed between the two literals.
        if ((dirtyFlags & 32768L) != 0L) {
            Integer salesCount;
            if (productResponse != null) {
                salesCount = productResponse.getProductSale();
            } else {
                salesCount = null;
            }
            String salesPrefix = "已售" + salesCount;
            salesText = salesPrefix + "件";
        } else {
            salesText = null;
        }
        // None of the bits added above overlaps mask 13, so this repeats the product test from the
        // top of the method.
        long productFlags = dirtyFlags & 13L;
        // With no response, every product text takes a fixed fallback: zero points, zero sold, and
        // an empty address, name and price. When the product section was not dirty, all five are
        // nulled and the setText calls below are skipped.
        if (productFlags != 0L) {
            if (!responseNotNull) {
                pointsText = "购买后得0积分";
            }
            if (!responseNotNull) {
                expressAddress = "";
            }
            if (!responseNotNull) {
                productName = "";
            }
            if (!responseNotNull) {
                specPriceText = "";
            }
            if (!responseNotNull) {
                salesText = "已售0件";
            }
        } else {
            salesText = null;
            expressAddress = null;
            specPriceText = null;
            pointsText = null;
            productName = null;
        }
        long statusFlags = dirtyFlags & 14L;
        // A non-null status uses the drawable chosen above. A null status, including when no view
        // model is set, shows the uncollected icon.
        if (statusFlags != 0L) {
            if (statusNotNull) {
                collectIcon = statusDrawable;
            } else {
                collectIcon = AppCompatResources.getDrawable(this.mCollectIcon.getContext(),
                        R.drawable.ic_product_collect);
            }
        }
        // Only a full rebind sets the back listener, since mCallback does not change after
        // construction.
        if ((dirtyFlags & 8L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback);
        }
        // Wiring: shareImage calls onShareClick, the spec layout onKefuClick, the option layout
        // onCollectClick, the option text onBuyClick, the address layout onShopClick and
        // allAppraisesText onAppraiseListClick.
        if ((dirtyFlags & 12L) != 0L) {
            this.shareImage.setOnClickListener(commentClickListener);
            this.mSpecLayout.setOnClickListener(specClickListener);
            this.mOptionLayout.setOnClickListener(payClickListener);
            this.mOptionText.setOnClickListener(optionClickListener);
            this.mAddressLayout.setOnClickListener(addressClickListener);
            this.allAppraisesText.setOnClickListener(serviceClickListener);
        }
        if (statusFlags != 0L) {
            // Runs under the same mask 14 that re-read favoriteStatus.
            ImageViewBindingAdapter.setImageDrawable(this.mCollectIcon, collectIcon);
        }
        if (productFlags != 0L) {
            // All five texts are written together whenever the product section ran, so a response
            // that becomes null resets them to the fallbacks.
            TextViewBindingAdapter.setText(this.expressAddressText, expressAddress);
            TextViewBindingAdapter.setText(this.salesText, salesText);
            TextViewBindingAdapter.setText(this.priceText, specPriceText);
            TextViewBindingAdapter.setText(this.pointsText, pointsText);
            TextViewBindingAdapter.setText(this.nameText, productName);
        }
    }
}
