/*
 * Holds the quantity and the product for a confirm screen, and sends an "order_confirm" navigation
 * event when confirmation is requested.
 */
package com.obvatec.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.model.ProductResponse;

public class ProductConfirmViewModel extends BaseViewModel {

    public MutableLiveData<Integer> quantity = new MutableLiveData<>();

    ProductResponse product;

    public ProductConfirmViewModel() {
        new MutableLiveData<>();
        // Quantity starts at 1 so bindings show a value immediately.
        quantity.setValue(1);
    }

    public ProductResponse getProduct() {

        return product;
    }

    /**
     * Only sends the event, and the view performs the navigation.
     */
    public void confirmOrder(View view) {
        ViewEvent resource = new ViewEvent<>(ViewEvent.NAVIGATE);
        resource.setMessage("order_confirm");
        getLiveData().setValue(resource);
    }
}
