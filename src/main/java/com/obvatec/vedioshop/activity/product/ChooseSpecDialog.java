/*
 * Shows a bottom sheet where the buyer picks one of the product's specs and a quantity, then opens
 * order confirmation. onCreateView reads the product back from the arguments into productData,
 * selects the first spec in ChooseSpecViewModel and fills the label row from the spec list.
 * Tapping a label maps its tag id back to a spec and selects it in the view model, which keeps the
 * quantity within that spec's stock. When the view model emits a NAVIGATE event with
 * "order_confirm", handleAction packs quantity, product and spec into an intent, starts
 * OrderConfirmActivity and dismisses the sheet.
 */
package com.obvatec.vedioshop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.order.OrderConfirmActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.ProductInfoBinding;
import com.obvatec.vedioshop.model.LabelModel;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;
import com.obvatec.vedioshop.view.LabelLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick a spec and quantity; it takes the product from the activity's LiveData when
 * it is built, and must only be built once that product has loaded.
 */
public class ChooseSpecDialog extends BottomSheetDialogFragment {
    ProductInfoBinding binding;
    ChooseSpecViewModel viewModel;
    MutableLiveData<ProductResponse> productData;

    public ChooseSpecDialog() {
    }

    /**
     * The product goes in the arguments, so the dialog keeps it when the system recreates it.
     */
    public ChooseSpecDialog(MutableLiveData<ProductResponse> productData) {
        Bundle args = new Bundle();
        args.putParcelable("product", productData.getValue());
        setArguments(args);
    }

    /**
     * Makes one label per spec, in spec-list order, with the spec name as its text and the spec id
     * as its tag id; the label listener in onCreateView relies on these ids to find the spec
     * again. It reads productData, so it works only after onCreateView has set that field.
     */
    private List<LabelModel> buildLabels() {
        List<LabelModel> result = new ArrayList<>();
        for (SpecModel spec : productData.getValue().getSpecList()) {
            LabelModel labelModel = new LabelModel();
            labelModel.setTagName(spec.getSpecName());
            labelModel.setTagId(spec.getSpecId());
            result.add(labelModel);
        }
        return result;
    }

    private void handleAction(String action) {
        if ("order_confirm".equals(action)) {
            Bundle bd = new Bundle();
            // The quantity starts at 1 in the view model and is clamped on each spec change, so it
            // can be 0 when the chosen spec has no stock.
            bd.putInt("number", viewModel.quantity.getValue());
            bd.putParcelable("product", productData.getValue());
            bd.putParcelable("spec", viewModel.getSelectedSpec().getValue());
            Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
            intent.putExtras(bd);
            startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_spec, container, false);
        viewModel = ViewModelProviders.of(this).get(ChooseSpecViewModel.class);
        // Wraps the product read back from the arguments; the LiveData given to the constructor is
        // not stored, so this field is set only here.
        productData = new MutableLiveData<>(getArguments().getParcelable("product"));
        // Starts on the first spec, so the spec list must hold at least one entry; selecting it
        // also clamps the starting quantity of 1 to that spec's stock.
        viewModel.selectSpec(productData.getValue().getSpecList().get(0));
        viewModel.setProduct(productData.getValue());
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        setCancelable(true);
        // Index 0 pairs with the first spec selected above, since the labels follow spec-list
        // order.
        binding.labelLayout.setStringList(buildLabels());
        binding.labelLayout.setClick(0);
        binding.labelLayout.setOnLabelChangeListener(new LabelLayoutView.OnLabelChangeListener() {
            @Override
            public void onLabelChange() {
                // Only the first chosen label counts; its tag id is compared with each spec id
                // using equals. If nothing is chosen or no id matches, the selection stays as it
                // was. For example, with labels for ids 11 and 12, choosing the second selects the
                // spec whose id is 12.
                List<LabelModel> list = binding.labelLayout.getChoiceModelList();
                if (list.size() > 0) {
                    Integer select = list.get(0).getTagId();
                    for (int i = 0; i < productData.getValue().getSpecList().size(); i++) {
                        if (productData.getValue().getSpecList().get(i).getSpecId().equals(select)) {
                            viewModel.selectSpec(productData.getValue().getSpecList().get(i));
                            break;
                        }
                    }
                }
            }
        });
        // NAVIGATE events go to handleAction and TOAST events show their message; a null event or
        // any other type is ignored.
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                if (resource != null && resource.getType() == ViewEvent.NAVIGATE) {
                    handleAction(resource.getMessage());
                } else if (resource != null && resource.getType() == ViewEvent.TOAST) {
                    Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return binding.getRoot();
    }
}
