/*
 * Binds the views of a video publishing screen to a VideoPublishViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, registers as observer of the model's five LiveData fields, and pushes their
 * current values into the views. When an observed LiveData changes, onFieldChange turns its
 * registration slot into a bit, so only the views that depend on it are refreshed. The two edit
 * fields are two-way: their inverse listeners write the typed text back into the model. Clicks go
 * to the model through three reusable listener stubs, and back-image clicks go through
 * onItemClick.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.video.VideoPublishViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.ProductListModel;

/**
 * Implements ClickCallback so that the IndexedClickListener built in the constructor can deliver
 * back-image clicks to onItemClick.
 */
public class ActivityVideoAddBinding extends VideoEditBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 9 through 16 of the
     * bindings array. Slots 0 through 8 hold the views found by their binding tags, so there are
     * 17 slots in all, which is the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.actionbar_title, 10);
        sViewsWithIds.put(R.id.constraintLayout11, 11);
        sViewsWithIds.put(R.id.video_add_tag_label, 12);
        sViewsWithIds.put(R.id.view9, 13);
        sViewsWithIds.put(R.id.video_add_address, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.video_add_reset, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These three stubs are created lazily on the first rebind that has a non-null model. Later
     * rebinds reuse them and only point them at the current model through setValue.
     */
    private VideoPriceClickListener mOnClickListenerP;
    private VideoTagClickListener mOnClickListenerT;
    private VideoDeleteClickListener mOnClickListenerQ;
    /**
     * Runs after each text change in titleEdit and stores the new text in model.videoDescription.
     * The text is dropped when the model or that LiveData is null.
     */
    private InverseBindingListener mTitleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.videoDescription.getValue()
            String title = TextViewBindingAdapter.getTextString(titleEdit);
            // model
            VideoPublishViewModel model = ActivityVideoAddBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.videoDescription
            MutableLiveData<java.lang.String> modelVideoDescription = null;
            // model.videoDescription != null
            boolean modelVideoDescriptionJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelVideoDescription = model.videoDescription;

                modelVideoDescriptionJavaLangObjectNull = (modelVideoDescription) != (null);
                if (modelVideoDescriptionJavaLangObjectNull) {

                    // Setting the LiveData notifies this binding's observer on slot 0, so
                    // titleEdit is rebound with the text it already shows.
                    modelVideoDescription.setValue(((String) (title)));
                }
            }
        }
    };
    /**
     * Runs after each text change in descEdit and stores the new text in model.videoTitle. The
     * text is dropped when the model or that LiveData is null.
     */
    private InverseBindingListener mTagInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.videoTitle.getValue()
            String desc = TextViewBindingAdapter.getTextString(descEdit);
            // model
            VideoPublishViewModel model = ActivityVideoAddBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.videoTitle
            MutableLiveData<java.lang.String> modelVideoTitle = null;
            // model.videoTitle != null
            boolean modelVideoTitleJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelVideoTitle = model.videoTitle;

                modelVideoTitleJavaLangObjectNull = (modelVideoTitle) != (null);
                if (modelVideoTitleJavaLangObjectNull) {

                    modelVideoTitle.setValue(((String) (desc)));
                }
            }
        }
    };
    /**
     * Set on backImage at 0x40 time. Its source id 1 is passed to onItemClick, which does not read
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit layout: 0x1 videoDescription, 0x2 videoTitle, 0x4 selectedProduct, 0x8 selectedVideo,
     * 0x10 extraInfo, 0x20 the view model variable, 0x40 full invalidate. The field starts at -1
     * with every bit set, but the constructor's invalidateAll replaces that with 0x40. It is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base binding how many observable slots to keep, matching the
        // localFieldIds 0 to 4 used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[10]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (com.obvatec.vedioshop.view.LabelLayoutView) bindings[12]
            , (EditText) bindings[2]
            , (View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views.
        this.backImage.setTag(null);
        this.categoryText.setTag(null);
        this.coverImage.setTag(null);
        this.descEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.publishButton.setTag(null);
        this.tagLayout.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration in executeBindings. For
     * example, a change in selectedProduct arrives as slot 2 and sets bit 0x4. Unknown slots
     * return false, and no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTagChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onProductChanged((MutableLiveData<ProductListModel>) object, fieldId);
            case 3 :
                return onAddressChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onPriceChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 4, the extraInfo registration: sets bit 0x10, which refreshes categoryText.
     * Only fieldId 0 (the whole value changed) marks anything. Returning true makes the base
     * binding schedule a rebind.
     */
    private boolean onPriceChanged(MutableLiveData<java.lang.String> ModelVideoDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Handles slot 0, the videoDescription registration: sets 0x1, which refreshes titleEdit.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.String> ModelVideoDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Handles slot 1, the videoTitle registration: sets 0x2, which refreshes descEdit.
     */
    private boolean onTagChanged(MutableLiveData<java.lang.String> ModelVideoTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Handles slot 2, the selectedProduct registration: sets 0x4, which refreshes priceText.
     */
    private boolean onProductChanged(MutableLiveData<ProductListModel> ModelSelectedProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Handles slot 3, the selectedVideo registration: sets 0x8, which reloads coverImage.
     */
    private boolean onAddressChanged(MutableLiveData<java.lang.String> ModelExtraInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x20 is in every mask of executeBindings except the 0x40-only one. A new model therefore
     * re-registers all five LiveData observers and re-points the three click stubs. The id 65 is
     * the same id that setVariable accepts. requestRebind only schedules executeBindings; it does
     * not run it now.
     */
    @Override
    public void setViewModel(@Nullable VideoPublishViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Only one IndexedClickListener exists in this class, so sourceId is not checked. A click
     * while the model is null does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        VideoPublishViewModel viewModel = model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.postFinish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Assigns 0x40 instead of OR-ing it in, which drops pending bits. Every section of
     * executeBindings also tests 0x40, so everything is rebound anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than 65, so the caller can tell the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((VideoPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them inside one lock. A change that arrives during binding
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VideoPublishViewModel viewModel = model;
        // viewModel.videoDescription.getValue()
        String viewModelVideoDescriptionGetValue = null;
        // viewModel.videoTitle.getValue()
        String viewModelVideoTitleGetValue = null;
        // viewModel.selectedProduct.getValue()
        ProductListModel viewModelSelectedProductGetValue = null;
        // viewModel.selectedProduct.getValue() == null
        boolean viewModelSelectedProductGetValueJavaLangObjectNull = false;
        // viewModel.selectedVideo.getValue()
        String viewModelSelectedVideoGetValue = null;
        // viewModel.extraInfo.getValue()
        String viewModelExtraInfoGetValue = null;
        // viewModel::onChooseProductClick
        VideoPriceClickListener viewModelOnChooseProductClick = null;
        // viewModel::onPublishClick
        VideoTagClickListener viewModelOnPublishClick = null;
        // viewModel::onChooseVideoClick
        VideoDeleteClickListener viewModelOnChooseVideoClick = null;
        // viewModel.selectedProduct.getValue().productName
        String viewModelSelectedProductGetValueProductName = null;
        // viewModel.selectedProduct.getValue() == null ? "选择带货商品" : viewModel.selectedProduct.getValue().productName
        String viewModelSelectedProductGetValueNullS = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The mask 0x61 is 0x40 | 0x20 | 0x1. A full invalidate, a new model, or a
            // videoDescription change all re-read that LiveData.
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.videoDescription
                LiveData<String> viewModelVideoDescription = null;
                if (viewModel != null) {
                    viewModelVideoDescription = viewModel.videoDescription;
                }
                // Moves observation slot 0 to the current LiveData; passing null stops observing
                // the old one. This must happen before the value is read so that later changes
                // trigger onFieldChange.
                updateLiveDataRegistration(0, viewModelVideoDescription);
                if (viewModelVideoDescription != null) {
                    viewModelVideoDescriptionGetValue = viewModelVideoDescription.getValue();
                }
            }
            // With a null model the three local listeners stay null, so the click listeners are
            // cleared later at the 0x60 step.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (mOnClickListenerP == null) {
                    mOnClickListenerP = new VideoPriceClickListener();
                }
                // setValue returns the stub itself for a non-null model, so the same object is
                // reused across rebinds.
                viewModelOnChooseProductClick = mOnClickListenerP.setValue(viewModel);
                if (mOnClickListenerT == null) {
                    mOnClickListenerT = new VideoTagClickListener();
                }
                viewModelOnPublishClick = mOnClickListenerT.setValue(viewModel);
                if (mOnClickListenerQ == null) {
                    mOnClickListenerQ = new VideoDeleteClickListener();
                }
                viewModelOnChooseVideoClick = mOnClickListenerQ.setValue(viewModel);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.videoTitle
                LiveData<String> viewModelVideoTitle = null;
                if (viewModel != null) {
                    viewModelVideoTitle = viewModel.videoTitle;
                }
                updateLiveDataRegistration(1, viewModelVideoTitle);
                if (viewModelVideoTitle != null) {
                    viewModelVideoTitleGetValue = viewModelVideoTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.selectedProduct
                LiveData<ProductListModel> viewModelSelectedProduct = null;
                if (viewModel != null) {
                    viewModelSelectedProduct = viewModel.selectedProduct;
                }
                updateLiveDataRegistration(2, viewModelSelectedProduct);
                if (viewModelSelectedProduct != null) {
                    viewModelSelectedProductGetValue = viewModelSelectedProduct.getValue();
                }
                // This null test chooses which text priceText gets. It also sets 0x100 or 0x80 in
                // the local copy of the flags only.
                viewModelSelectedProductGetValueJavaLangObjectNull = (viewModelSelectedProductGetValue) == (null);
                // 0x100: placeholder text, 0x80: product name
                if (viewModelSelectedProductGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.selectedVideo
                LiveData<String> viewModelSelectedVideo = null;
                if (viewModel != null) {
                    viewModelSelectedVideo = viewModel.selectedVideo;
                }
                updateLiveDataRegistration(3, viewModelSelectedVideo);
                if (viewModelSelectedVideo != null) {
                    viewModelSelectedVideoGetValue = viewModelSelectedVideo.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.extraInfo
                LiveData<String> viewModelExtraInfo = null;
                if (viewModel != null) {
                    viewModelExtraInfo = viewModel.extraInfo;
                }
                updateLiveDataRegistration(4, viewModelExtraInfo);
                if (viewModelExtraInfo != null) {
                    viewModelExtraInfoGetValue = viewModelExtraInfo.getValue();
                }
            }
        }
        // Bit 0x80 was set above only when the product was non-null, so the name is read only when
        // there is a product.
        if ((dirtyFlags & 0x80L) != 0 && viewModelSelectedProductGetValue != null) {
            viewModelSelectedProductGetValueProductName = viewModelSelectedProductGetValue.getProductName();
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // When selectedProduct holds null, priceText gets the fixed placeholder string. When
            // it holds a product, priceText gets that product's getProductName().
            viewModelSelectedProductGetValueNullS = viewModelSelectedProductGetValueJavaLangObjectNull ? "选择带货商品" : viewModelSelectedProductGetValueProductName;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelSelectedProductGetValueNullS);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The selectedVideo string, or null, is handed to the app's image adapter for
            // coverImage.
            com.obvatec.vedioshop.adapter.ImageBindingAdapters.loadImage(this.coverImage, viewModelSelectedVideoGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelExtraInfoGetValue);
        }
        // The back click and the two text watchers do not depend on the model, so they are
        // attached only on a full invalidate. Each watcher calls its inverse listener after every
        // text change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backImage.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTagInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleInverseListener);
        }
        // Runs on a new model or a full invalidate. The clicks of publishButton, coverImage and
        // tagLayout go to the model's onPublishClick, onChooseVideoClick and onChooseProductClick.
        if ((dirtyFlags & 0x60L) != 0) {
            this.publishButton.setOnClickListener(((android.view.View.OnClickListener) (viewModelOnPublishClick)));
            this.coverImage.setOnClickListener(((android.view.View.OnClickListener) (viewModelOnChooseVideoClick)));
            this.tagLayout.setOnClickListener(((android.view.View.OnClickListener) (viewModelOnChooseProductClick)));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // descEdit shows videoTitle, the same LiveData that mTagInverseListener writes into.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the two-way round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, viewModelVideoTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // titleEdit shows videoDescription, the same LiveData that mTitleInverseListener
            // writes into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelVideoDescriptionGetValue);
        }
    }

    // Listener Stub Implementations
    public static class VideoTagClickListener implements android.view.View.OnClickListener{
        private VideoPublishViewModel value;
        /**
         * Returns null for a null model, so the view ends up with no click listener instead of one
         * that points at nothing.
         */
        public VideoTagClickListener setValue(VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the stub is only installed when setValue returned
            // it for a non-null model.
            this.value.onPublishClick(arg0);
        }
    }
    /**
     * Same pattern as VideoTagClickListener, but forwards clicks to onChooseProductClick.
     */
    public static class VideoPriceClickListener implements android.view.View.OnClickListener{
        private VideoPublishViewModel value;
        public VideoPriceClickListener setValue(VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseProductClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onChooseVideoClick.
     */
    public static class VideoDeleteClickListener implements android.view.View.OnClickListener{
        private VideoPublishViewModel value;
        public VideoDeleteClickListener setValue(VideoPublishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseVideoClick(arg0);
        }
    }
}
