/*
 * Binds an order-detail screen to an OrderDetailViewModel by copying two LiveData values, a status
 * string and an OrderModel, into text and visibility settings on the views passed to
 * OrderDetailBinding. Setting the view model or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, and redoes only the
 * parts whose inputs changed. Small listener classes forward clicks on six views to view-model
 * actions. The IndexedClickListener held in mCallback routes the header image click back to
 * onItemClick.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.obvatec.vedioshop.BR;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderDetailViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.OrderModel;

/**
 * Implements IndexedClickListener.ClickCallback so that the single IndexedClickListener created in
 * the constructor can call back into onItemClick on this binding.
 */
public class OrderInfoBindingImpl extends OrderDetailBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null tells mapBindings that the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 33 to 49 of the bindings array, and the constructor reads these
     * same slots back by index, so a slot changed here must change in the constructor too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 33);
        sViewsWithIds.put(R.id.actionbar_title, 34);
        sViewsWithIds.put(R.id.constraintLayout4, 35);
        sViewsWithIds.put(R.id.imageView3, 36);
        sViewsWithIds.put(R.id.constraintLayout5, 37);
        sViewsWithIds.put(R.id.order_info_address_default, 38);
        sViewsWithIds.put(R.id.textView24, 39);
        sViewsWithIds.put(R.id.constraintLayout6, 40);
        sViewsWithIds.put(R.id.order_info_shop_iv, 41);
        sViewsWithIds.put(R.id.order_info_recyclerView, 42);
        sViewsWithIds.put(R.id.order_info_product_express_tv, 43);
        sViewsWithIds.put(R.id.order_info_price_tv, 44);
        sViewsWithIds.put(R.id.order_info_title_iv, 45);
        sViewsWithIds.put(R.id.textView7, 46);
        sViewsWithIds.put(R.id.order_info_order_number_tv, 47);
        sViewsWithIds.put(R.id.order_info_order_score_tv, 48);
        sViewsWithIds.put(R.id.order_info_create_time_tv, 49);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Created once in the constructor and attached to imageView only when executeBindings sees the
     * invalidate-all bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // listeners
    private ItemClickListener mItemClickListener;
    /**
     * These listener stubs are created lazily in executeBindings on the first pass with a non-null
     * view model, then reused and re-pointed at each later view model.
     */
    private AddressClickListener mAddressClickListener;
    private ShopClickListener mShopClickListener;
    private ExpressClickListener mExpressClickListener;
    private CopyClickListener mCopyClickListener;
    private ScoreClickListener mScoreClickListener;
    /**
     * Bits 0x1 and 0x2 mean the status-text and order LiveData changed, 0x4 means the view model
     * was replaced, and 0x8 means invalidate everything; the -1 start value is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 50 slots, one past the highest slot 49 used in sViewsWithIds, and hands
     * the resulting array to the private constructor.
     */
    public OrderInfoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private OrderInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 that
        // updateLiveDataRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[33]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[34]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[40]
                , (ImageView) bindings[36]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[5]
                , (ImageView) bindings[38]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
                , (TextView) bindings[49]
                , (TextView) bindings[19]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[24]
                , (TextView) bindings[47]
                , (TextView) bindings[25]
                , (TextView) bindings[48]
                , (TextView) bindings[15]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[13]
                , (TextView) bindings[44]
                , (TextView) bindings[43]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[42]
                , (ImageView) bindings[41]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[22]
                , (TextView) bindings[2]
                , (ImageView) bindings[45]
                , (TextView) bindings[39]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[46]
        );
        // Clears the tags mapBindings read to find these views, so later lookups do not treat them
        // as unbound binding views.
        this.imageView.setTag(null);
        this.layoutStatus.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.order0details0no0tv.setTag(null);
        this.order0details0no0time0tv.setTag(null);
        this.order0details0no0status0tv.setTag(null);
        this.order0details0no0total0status0tv.setTag(null);
        this.order0info0address0receiver0tv.setTag(null);
        this.order0info0address0phone0tv.setTag(null);
        this.order0info0address0detail0tv.setTag(null);
        this.order0info0total0tv.setTag(null);
        this.order0info0express0price0tv.setTag(null);
        this.order0info0express0total0tv.setTag(null);
        this.order0info0pay0type0tv.setTag(null);
        this.order0info0total0count0tv.setTag(null);
        this.order0info0total0count0tv0copy.setTag(null);
        this.order0info0logistics0company0tv.setTag(null);
        this.order0info0logistics0no0tv.setTag(null);
        this.order0info0invoice0tv.setTag(null);
        this.order0info0coupon0tv.setTag(null);
        this.order0info0price0tv.setTag(null);
        this.order0info0title0tv.setTag(null);
        this.order0info0total0price0tv.setTag(null);
        this.order0info0time0tv.setTag(null);
        this.orderDetail0step1.setTag(null);
        this.orderDetail0step2.setTag(null);
        this.orderDetail0step3.setTag(null);
        this.orderDetail0step4.setTag(null);
        this.orderDetail0step5.setTag(null);
        this.tvStepOrder1.setTag(null);
        this.tvStepOrder2.setTag(null);
        this.tvStepOrder3.setTag(null);
        this.tvStepTime4.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Must run after mCallback is assigned, because the first executeBindings pass attaches
        // mCallback under the 0x8 bit set here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x8 from invalidateAll, counts as pending work until
        // executeBindings clears mDirtyFlags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 0x8 alone is enough: every mask tested in
            // executeBindings (0xc, 0xd, 0xe, 0xf) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 39, the same id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id leaves the binding unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.obvatec.vedioshop.activity.order.OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass rebuild listeners, re-register both LiveData observers
            // and refresh all text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        // Rebinding is requested even when the same view model is set again, so this always
        // schedules a pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for statusText and 1
        // for getOrderDetail(). Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelOrder((MutableLiveData<OrderModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and does not trigger a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrder(MutableLiveData<OrderModel> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 alone reaches the order block through mask 0xe, but not the listener
                // block (0xc) or the title block (0xd).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel ViewModel = mViewModel;
        String viewModelTitle = null;
        int viewModelOrderStatus = 0;
        boolean viewModelOrderStatusUnset = false;
        String viewModelOrderShopName = null;
        String viewModelOrderCreateTime = null;
        String viewModelOrderReceiveTime = null;
        String viewModelOrderExpressTime = null;
        String viewModelOrderSn = null;
        String viewModelOrderPayTime = null;
        String addressNameText = null;
        String addressPhoneText = null;
        String scoreText = null;
        String priceText = null;
        String remarkText = null;
        String addressText = null;
        String expressCompanyText = null;
        String expressNoText = null;
        int visibilityAboveZero = 0;
        int visibilityAboveOne = 0;
        int visibilityAboveTwo = 0;
        int step1Visibility = 0;
        int step2Visibility = 0;
        int step3Visibility = 0;
        int step4Visibility = 0;
        ItemClickListener mItemClickListenerSetViewModel = null;
        AddressClickListener mAddressClickListenerSetViewModel = null;
        ShopClickListener mShopClickListenerSetViewModel = null;
        ExpressClickListener mExpressClickListenerSetViewModel = null;
        CopyClickListener mCopyClickListenerSetViewModel = null;
        ScoreClickListener mScoreClickListenerSetViewModel = null;

        // 0xf is every input bit, so nothing below runs unless at least one source changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are only rebuilt when the model is replaced or on invalidate-all; with a
            // null view model the six locals stay null, and the six views get null listeners in
            // the 0xc block below.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                if (mItemClickListener == null) {
                    mItemClickListener = new ItemClickListener();
                }
                // setViewModel returns the stub itself for a non-null model, so the value assigned
                // here is the reused stub.
                mItemClickListenerSetViewModel = mItemClickListener.setViewModel(ViewModel);
                if (mAddressClickListener == null) {
                    mAddressClickListener = new AddressClickListener();
                }
                mAddressClickListenerSetViewModel = mAddressClickListener.setViewModel(ViewModel);
                if (mShopClickListener == null) {
                    mShopClickListener = new ShopClickListener();
                }
                mShopClickListenerSetViewModel = mShopClickListener.setViewModel(ViewModel);
                if (mExpressClickListener == null) {
                    mExpressClickListener = new ExpressClickListener();
                }
                mExpressClickListenerSetViewModel = mExpressClickListener.setViewModel(ViewModel);
                if (mCopyClickListener == null) {
                    mCopyClickListener = new CopyClickListener();
                }
                mCopyClickListenerSetViewModel = mCopyClickListener.setViewModel(ViewModel);
                if (mScoreClickListener == null) {
                    mScoreClickListener = new ScoreClickListener();
                }
                mScoreClickListenerSetViewModel = mScoreClickListener.setViewModel(ViewModel);
            }
            // Mask 0xd covers a title change, a new view model, or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelTitleGet = null;
                if (ViewModel != null) {
                    // read ViewModel.statusText
                    viewModelTitleGet = ViewModel.statusText;
                }
                // Registering under id 0 keeps the observer on the current statusText; passing
                // null when the model is null unregisters the previous one.
                updateLiveDataRegistration(0, viewModelTitleGet);

                if (viewModelTitleGet != null) {
                    // read ViewModel.statusText.getValue()
                    viewModelTitle = (String) viewModelTitleGet.getValue();
                }
            }
            // Mask 0xe covers an order change, a new view model, or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelOrderGet = null;
                if (ViewModel != null) {
                    // read ViewModel.getOrderDetail()
                    viewModelOrderGet = ViewModel.getOrderDetail();
                }
                // Registered under id 1, so later changes to this LiveData come back through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelOrderGet);

                OrderModel viewModelOrderValue = null;
                if (viewModelOrderGet != null) {
                    // read ViewModel.getOrderDetail().getValue()
                    viewModelOrderValue = (OrderModel) viewModelOrderGet.getValue();
                }

                String viewModelOrderExpress = null;
                double viewModelOrderPriceYuan = 0.0;
                String viewModelOrderAddressName = null;
                Integer viewModelOrderStatusJavaLangObject = null;
                Integer viewModelOrderScore = null;
                String viewModelOrderAddressPhone = null;
                String viewModelOrderAddressProvince = null;
                String viewModelOrderRemark = null;
                String viewModelOrderAddressDetail = null;
                String viewModelOrderAddressCity = null;
                String viewModelOrderAddressDistrict = null;
                String viewModelOrderExpressNo = null;
                // With no order yet, every field keeps its default: strings stay null, the price
                // stays 0.0, and the status Integer stays null.
                if (viewModelOrderValue != null) {
                    viewModelOrderExpress = viewModelOrderValue.getOrderExpress();
                    viewModelOrderShopName = viewModelOrderValue.getOrderShopName();
                    viewModelOrderPriceYuan = viewModelOrderValue.getOrderPriceYuan();
                    viewModelOrderCreateTime = viewModelOrderValue.getOrderCreateTime();
                    viewModelOrderAddressName = viewModelOrderValue.getOrderAddressName();
                    viewModelOrderStatusJavaLangObject = viewModelOrderValue.getOrderStatus();
                    viewModelOrderScore = viewModelOrderValue.getOrderScore();
                    viewModelOrderReceiveTime = viewModelOrderValue.getOrderReceiveTime();
                    viewModelOrderExpressTime = viewModelOrderValue.getOrderExpressTime();
                    viewModelOrderAddressPhone = viewModelOrderValue.getOrderAddressPhone();
                    viewModelOrderSn = viewModelOrderValue.getOrderSn();
                    viewModelOrderAddressProvince = viewModelOrderValue.getOrderAddressProvince();
                    viewModelOrderRemark = viewModelOrderValue.getRemark();
                    viewModelOrderAddressDetail = viewModelOrderValue.getOrderAddressDetail();
                    viewModelOrderAddressCity = viewModelOrderValue.getOrderAddressCity();
                    viewModelOrderAddressDistrict = viewModelOrderValue.getOrderAddressDistrict();
                    viewModelOrderPayTime = viewModelOrderValue.getOrderPayTime();
                    viewModelOrderExpressNo = viewModelOrderValue.getOrderExpressNo();
                }

                // Java string concatenation turns a null value into the text "null", so with no
                // order these labels read as their fixed prefix followed by "null".
                expressCompanyText = "\u7269\u6d41\u516c\u53f8\uff1a" + viewModelOrderExpress;
                // The double is printed with Java's default formatting after a fixed prefix and a
                // space, so 12.0 shows as "12.0" and 12.5 as "12.5".
                priceText = "\u00a5 " + viewModelOrderPriceYuan;
                addressNameText = "" + viewModelOrderAddressName;
                // safeUnbox turns a null status into 0, so a missing order binds like status 0:
                // step 1 shown, and all "above" groups hidden.
                viewModelOrderStatus = safeUnbox(viewModelOrderStatusJavaLangObject);
                scoreText = "" + viewModelOrderScore;
                addressPhoneText = "" + viewModelOrderAddressPhone;
                remarkText = "\u5907\u6ce8\uff1a" + viewModelOrderRemark;
                expressNoText = "\u5feb\u9012\u5355\u53f7\uff1a" + viewModelOrderExpressNo;

                // Each flag drives one visibility below. For example, status 3 makes aboveZero,
                // aboveOne, aboveTwo and statusThree true, so all three detail groups and step 4
                // show, while steps 1 to 3 hide.
                boolean statusAboveTwo = viewModelOrderStatus > 2;
                boolean statusOne = viewModelOrderStatus == 1;
                boolean statusThree = viewModelOrderStatus == 3;
                boolean statusZero = viewModelOrderStatus == 0;
                boolean statusAboveOne = viewModelOrderStatus > 1;
                viewModelOrderStatusUnset = viewModelOrderStatus == -1;
                boolean statusTwo = viewModelOrderStatus == 2;
                boolean statusAboveZero = viewModelOrderStatus > 0;

                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusAboveTwo) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusOne) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusThree) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusAboveOne) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The 0x10 bit set when status is not -1 is read again below when deciding step 5;
                // the other branch bits only live in this local copy.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelOrderStatusUnset) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusTwo) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (statusAboveZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Visibility is all-or-nothing: every view here is set to either VISIBLE or GONE,
                // never INVISIBLE.
                visibilityAboveTwo = statusAboveTwo ? View.VISIBLE : View.GONE;
                step2Visibility = statusOne ? View.VISIBLE : View.GONE;
                step4Visibility = statusThree ? View.VISIBLE : View.GONE;
                step1Visibility = statusZero ? View.VISIBLE : View.GONE;
                visibilityAboveOne = statusAboveOne ? View.VISIBLE : View.GONE;
                step3Visibility = statusTwo ? View.VISIBLE : View.GONE;
                visibilityAboveZero = statusAboveZero ? View.VISIBLE : View.GONE;
                // province + city + district + detail
                addressText = viewModelOrderAddressProvince + viewModelOrderAddressCity
                        + viewModelOrderAddressDistrict + viewModelOrderAddressDetail;
            }
        }

        // the fifth step is shown for status 4 and for status -1
        boolean viewStep5Visible = (dirtyFlags & 0x10L) != 0 && viewModelOrderStatus == 4;
        int viewStep5 = 0;
        // This step-5 decision only counts on a pass that also recomputed the order; otherwise
        // viewStep5 stays 0 and is not applied, because the setter block below is guarded by the
        // same 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModelOrderStatusUnset) {
                viewStep5Visible = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewStep5Visible) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: status 4 keeps 0x10 set and matches 4, so step 5 is VISIBLE. Status -1 sets
            // 0x20 instead, but is forced visible by the check above. Status 2 gives GONE.
            viewStep5 = viewStep5Visible ? View.VISIBLE : View.GONE;
        }
        // Only the invalidate-all bit attaches mCallback; a new view model alone does not touch
        // imageView's listener.
        if ((0x8L & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // layoutStatus and the two express views follow status above 1. The pay-type and
            // total-count views follow status above 2. The invoice and coupon views follow status
            // above 0.
            this.layoutStatus.setVisibility(visibilityAboveOne);
            // The view chosen for each value is fixed here; for example, the joined address goes
            // to order0details0no0status0tv and the order sn to order0info0total0count0tv0copy.
            TextViewBindingAdapter.setText(this.order0details0no0status0tv, addressText);
            TextViewBindingAdapter.setText(this.order0details0no0total0status0tv, addressNameText);
            TextViewBindingAdapter.setText(this.order0info0address0receiver0tv, addressPhoneText);
            TextViewBindingAdapter.setText(this.order0info0address0detail0tv, viewModelOrderCreateTime);
            TextViewBindingAdapter.setText(this.order0info0express0price0tv, viewModelOrderExpressTime);
            this.order0info0express0price0tv.setVisibility(visibilityAboveOne);
            this.order0info0express0total0tv.setVisibility(visibilityAboveOne);
            TextViewBindingAdapter.setText(this.order0info0pay0type0tv, viewModelOrderReceiveTime);
            this.order0info0pay0type0tv.setVisibility(visibilityAboveTwo);
            this.order0info0total0count0tv.setVisibility(visibilityAboveTwo);
            TextViewBindingAdapter.setText(this.order0info0total0count0tv0copy, viewModelOrderSn);
            TextViewBindingAdapter.setText(this.order0info0logistics0company0tv, scoreText);
            TextViewBindingAdapter.setText(this.order0info0invoice0tv, viewModelOrderPayTime);
            this.order0info0invoice0tv.setVisibility(visibilityAboveZero);
            this.order0info0coupon0tv.setVisibility(visibilityAboveZero);
            TextViewBindingAdapter.setText(this.order0info0price0tv, priceText);
            TextViewBindingAdapter.setText(this.order0info0title0tv, remarkText);
            TextViewBindingAdapter.setText(this.order0info0total0price0tv, viewModelOrderShopName);
            this.orderDetail0step1.setVisibility(step1Visibility);
            this.orderDetail0step2.setVisibility(step2Visibility);
            this.orderDetail0step3.setVisibility(step3Visibility);
            this.orderDetail0step4.setVisibility(step4Visibility);
            this.orderDetail0step5.setVisibility(viewStep5);
            TextViewBindingAdapter.setText(this.tvStepOrder2, expressCompanyText);
            TextViewBindingAdapter.setText(this.tvStepOrder3, expressNoText);
        }
        // Runs with the 0xc mask used to build the listeners, so each view gets the stub for its
        // action, or null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.order0details0no0tv.setOnClickListener(mCopyClickListenerSetViewModel);
            this.order0details0no0time0tv.setOnClickListener(mShopClickListenerSetViewModel);
            this.order0info0address0phone0tv.setOnClickListener(mExpressClickListenerSetViewModel);
            this.order0info0total0tv.setOnClickListener(mAddressClickListenerSetViewModel);
            this.order0info0logistics0no0tv.setOnClickListener(mItemClickListenerSetViewModel);
            this.tvStepTime4.setOnClickListener(mScoreClickListenerSetViewModel);
        }
        // statusText feeds both order0info0time0tv and tvStepOrder1, so one LiveData value drives
        // two views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.order0info0time0tv, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvStepOrder1, viewModelTitle);
        }
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        /**
         * The stub keeps the model but returns null for a null model, so a view only holds a stub
         * while its model is non-null; executeBindings clears the view's listener in the same
         * pass.
         */
        public ItemClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to payOrder; this stub is attached to
            // order0info0logistics0no0tv.
            mViewModel.payOrder(arg0);
        }
    }

    /**
     * Forwards clicks on order0info0total0tv to receiveOrder.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        public AddressClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.receiveOrder(arg0);
        }
    }

    /**
     * Forwards clicks on order0details0no0time0tv to deleteOrder.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        public ShopClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.deleteOrder(arg0);
        }
    }

    /**
     * Forwards clicks on order0info0address0phone0tv to cancelOrder.
     */
    public static class ExpressClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        public ExpressClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.cancelOrder(arg0);
        }
    }

    /**
     * Forwards clicks on order0details0no0tv to appraiseOrder.
     */
    public static class CopyClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        public CopyClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.appraiseOrder(arg0);
        }
    }

    /**
     * Forwards clicks on tvStepTime4 to copyExpressNo.
     */
    public static class ScoreClickListener implements android.view.View.OnClickListener {
        private com.obvatec.vedioshop.activity.order.OrderDetailViewModel mViewModel;

        public ScoreClickListener setViewModel(@Nullable com.obvatec.vedioshop.activity.order.OrderDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.copyExpressNo(arg0);
        }
    }

    // callbacks
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // ViewModel
        BaseViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local before the check, so a setViewModel from another
        // thread cannot null it between the check and the call; the position argument is not used.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            // With no view model bound, a click on imageView does nothing.
            ViewModel.postFinish();
        }
    }

}
