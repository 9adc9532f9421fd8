/*
 * Holds the spec-choice state for ChooseSpecDialog: the selected spec, the product, and a quantity
 * that starts at 1 and is held between 1 and the selected spec's stock where the stock allows. The
 * handlers take a View argument; the confirm handler only emits a NAVIGATE event with
 * "order_confirm" and leaves the navigation itself to the dialog.
 */
package com.obvatec.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.model.ProductResponse;
import com.obvatec.vedioshop.model.SpecModel;

public class ChooseSpecViewModel extends BaseViewModel {
    MutableLiveData<SpecModel> selectedSpec = new MutableLiveData<>();
    ProductResponse product;
    public MutableLiveData<Integer> quantity = new MutableLiveData<>();

    public ChooseSpecViewModel() {
        super();
        quantity.setValue(1);
    }

    public MutableLiveData<SpecModel> getSelectedSpec() {
        return selectedSpec;
    }

    public void selectSpec(SpecModel specModel) {
        selectedSpec.setValue(specModel);
        // Clamps quantity down when the new spec has less stock; e.g. 5 with stock 3 becomes 3,
        // and stock 0 makes it 0. A quantity of 0 goes back to 1 on a spec with stock.
        if (quantity.getValue() > specModel.getSpecNumber()) {
            quantity.setValue(specModel.getSpecNumber());
        } else if (quantity.getValue() < 1 && specModel.getSpecNumber() > 0) {
            quantity.setValue(1);
        }
    }

    public void setProduct(ProductResponse product) {
        this.product = product;
    }

    public ProductResponse getProduct() {
        return product;
    }

    /**
     * Never goes below 1, so a quantity of 0 from an out-of-stock spec stays 0 here.
     */
    public void onDecrease(View v) {
        if (quantity.getValue() > 1) {
            quantity.setValue(quantity.getValue() - 1);
        }
    }

    /**
     * Needs a selected spec. At the stock limit it posts a toast instead of increasing; for
     * example, a quantity of 3 with stock 3 stays 3.
     */
    public void onIncrease(View v) {
        if (quantity.getValue() < selectedSpec.getValue().getSpecNumber()) {
            quantity.setValue(quantity.getValue() + 1);
        } else {
            postToast("库存不足");
        }
    }

    public void onConfirmClick(View view) {
        ViewEvent rs = new ViewEvent(ViewEvent.NAVIGATE);
        rs.setMessage("order_confirm");
        getLiveData().setValue(rs);
    }

}
