/*
 * Binds a spec-choosing dialog layout to a ChooseSpecViewModel. It observes the view model's
 * selected-spec and quantity LiveData, writes the spec price, spec score and quantity as text,
 * loads the product image, and attaches three click listeners that call back into the view model.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock and touches only the views whose inputs changed.
 * The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ChooseSpecViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

public class DialogChooseSpecBinding extends ProductInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts each view with one of these ids into the given slot of its result
        // array. Slot 0 is the root, and slots 1 to 7 are filled without this table.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.choose_spec_price_tv, 8);
        sViewsWithIds.put(R.id.choose_spec_score_tv, 9);
        sViewsWithIds.put(R.id.choose_spec_title, 10);
        sViewsWithIds.put(R.id.choose_spec_label, 11);
        sViewsWithIds.put(R.id.choose_spec_number_tv, 12);

    }


    @NonNull
    private final ConstraintLayout root;



    /**
     * Cached listener objects. Each is created on the first bind that has a view model, then
     * pointed at each later view model instead of being allocated again.
     */
    private SpecClickListener specClickListener;
    private CartClickListener cartClickListener;
    private BuyClickListener buyClickListener;

    // bit 0: selected spec, bit 1: quantity, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1;

    public DialogChooseSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogChooseSpecBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The 2 reserves two observed-field slots in the base binding: slot 0 for the selected
        // spec and slot 1 for the quantity, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[6], (Button) bindings[7]
                , (ImageView) bindings[1], (LabelLayoutView) bindings[11]
                , (TextView) bindings[5], (TextView) bindings[12]
                , (TextView) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[9], (TextView) bindings[10]
        );

        titleText.setTag(null);
        submitButton.setTag(null);
        productImage.setTag(null);
        priceText.setTag(null);
        originalPriceText.setTag(null);
        salesText.setTag(null);
        descText.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the single full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeSpec((MutableLiveData<SpecModel>) obj, fieldId);
            case 1:
                return onChangeNumber((MutableLiveData<Integer>) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSpec(MutableLiveData<SpecModel> data, int fieldId) {
        // Only fieldId 0 marks bit 0 dirty and returns true, which tells the base class a rebind
        // is needed; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumber(MutableLiveData<Integer> data, int fieldId) {
        // Same rule as onChangeSpec, but sets bit 1, so only the quantity block runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ChooseSpecViewModel viewModel) {
        // Bit 2 reaches every block in executeBindings, because each of its masks includes bit 2.
        // 48 is the same id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since dirtyFlags starts at -1, until executeBindings zeroes the
        // flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((ChooseSpecViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String stringValueOfSpec = null;
        String priceText = null;
        String descText = null;
        String numberText = null;
        SpecModel spec = null;
        ProductResponse product = null;

        // Copying and then zeroing under the lock means a change arriving during this pass sets
        // fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ChooseSpecViewModel viewModel = this.viewModel;
        SpecClickListener viewModelConfirmAndJarOnClickListener = null;
        CartClickListener viewModelOnDecreaseAndroidViewViewOnClickListener = null;
        BuyClickListener viewModelOnIncreaseAndroidViewViewOnClickListener = null;
        Integer quantity = null;
        String image = null;

        // Masks: 0b1100 is view model or full rebind, 0b1101 adds the spec bit, and 0b1110 adds
        // the quantity bit. For example, a quantity change alone (0b0010) runs only the quantity
        // block and its setText, leaving listeners, image and price untouched.
        if ((dirtyFlags & 0b1111L) != 0) {

            if ((dirtyFlags & 0b1100L) != 0) {

                // With a null view model, all three listener locals stay null, so the views below
                // have their click listeners set to null, and product stays null.
                if (viewModel != null) {

                    viewModelConfirmAndJarOnClickListener = specClickListener;
                    if (viewModelConfirmAndJarOnClickListener == null) {
                        viewModelConfirmAndJarOnClickListener = new SpecClickListener();
                        specClickListener = viewModelConfirmAndJarOnClickListener;
                    }
                    viewModelConfirmAndJarOnClickListener = viewModelConfirmAndJarOnClickListener.setViewModel(viewModel);

                    viewModelOnDecreaseAndroidViewViewOnClickListener = cartClickListener;
                    if (viewModelOnDecreaseAndroidViewViewOnClickListener == null) {
                        viewModelOnDecreaseAndroidViewViewOnClickListener = new CartClickListener();
                        cartClickListener = viewModelOnDecreaseAndroidViewViewOnClickListener;
                    }
                    viewModelOnDecreaseAndroidViewViewOnClickListener = viewModelOnDecreaseAndroidViewViewOnClickListener.setViewModel(viewModel);

                    viewModelOnIncreaseAndroidViewViewOnClickListener = buyClickListener;
                    if (viewModelOnIncreaseAndroidViewViewOnClickListener == null) {
                        viewModelOnIncreaseAndroidViewViewOnClickListener = new BuyClickListener();
                        buyClickListener = viewModelOnIncreaseAndroidViewViewOnClickListener;
                    }
                    viewModelOnIncreaseAndroidViewViewOnClickListener = viewModelOnIncreaseAndroidViewViewOnClickListener.setViewModel(viewModel);
                    product = viewModel.getProduct();
                }

                if (product != null) {
                    image = product.getProductImage();
                }
                // String.valueOf turns a missing image into the text "null", so a URL string is
                // always built and passed to the image loader.
                stringValueOfSpec = "http://image.media-host.example/".concat(String.valueOf(image));
            }

            if ((dirtyFlags & 0b1101L) != 0) {
                LiveData<SpecModel> specLiveData = null;
                if (viewModel != null) {
                    specLiveData = viewModel.getSelectedSpec();
                }
                // Moves the slot 0 observer to the current selected-spec LiveData, so its later
                // changes come back through onFieldChange with index 0.
                updateLiveDataRegistration(0, specLiveData);


                if (specLiveData != null) {
                    spec = specLiveData.getValue();
                }
                // Without a spec, the price shows "0.0" and the score "null". With price 12.5 and
                // score 3, they show "12.5" and "3".
                double price = 0.0;
                Integer score = null;

                if (spec != null) {
                    price = spec.getSpecPriceYuan();
                    score = spec.getSpecScore();
                }
                priceText = String.valueOf(price);
                descText = String.valueOf(score);
            }

            if ((dirtyFlags & 0b1110L) != 0) {
                LiveData<Integer> numberLiveData = null;

                if (viewModel != null) {
                    numberLiveData = viewModel.quantity;
                }
                // Same registration step for slot 1. A missing view model or value gives the text
                // "null".
                updateLiveDataRegistration(1, numberLiveData);

                if (numberLiveData != null) {
                    quantity = numberLiveData.getValue();
                }
                numberText = String.valueOf(quantity);
            }
        }

        // titleText gets the listener calling onIncrease, submitButton onConfirmClick, and
        // salesText onDecrease.
        if ((dirtyFlags & 0b1100L) != 0) {

            this.titleText.setOnClickListener(viewModelOnIncreaseAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelConfirmAndJarOnClickListener);
            ImageBindingAdapters.loadImage(this.productImage, stringValueOfSpec);
            this.salesText.setOnClickListener(viewModelOnDecreaseAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0b1110L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, numberText);
        }

        if ((dirtyFlags & 0b1101L) != 0) {

            TextViewBindingAdapter.setText(this.originalPriceText, priceText);
            TextViewBindingAdapter.setText(this.descText, descText);
        }
    }


    /**
     * setViewModel returns null for a null model, so the caller then holds a null listener.
     * onClick calls the stored model directly, and the three listeners share this shape.
     */
    public static class SpecClickListener implements View.OnClickListener {
        private ChooseSpecViewModel viewModel;

        public SpecClickListener setViewModel(ChooseSpecViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onConfirmClick(v);
        }
    }

    public static class CartClickListener implements View.OnClickListener {
        private ChooseSpecViewModel viewModel;

        public CartClickListener setViewModel(ChooseSpecViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onDecrease(v);
        }
    }

    public static class BuyClickListener implements View.OnClickListener {
        private ChooseSpecViewModel viewModel;

        public BuyClickListener setViewModel(ChooseSpecViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onIncrease(v);
        }
    }
}
