/*
 * Shows a cancelable bottom sheet for editing the user's nickname, bound to UpdateNameViewModel
 * through data binding. The view model's ACTION events come back through handleResult. "submit"
 * passes the entered text to the listener and closes the sheet, and "cancel" just closes it.
 */
package com.obvatec.vedioshop.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.UpdateNameDialogBinding;

public class UpdateNameDialog extends BottomSheetDialogFragment {

    UpdateNameViewModel viewModel;

    private OnSubmitListener listener;

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String name);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UpdateNameDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_name, container, false);

        setCancelable(true);

        // The view model is scoped to this fragment, so the edited name lives as long as the
        // fragment's ViewModel store.
        viewModel = ViewModelProviders.of(this).get(UpdateNameViewModel.class);

        binding.setViewModel(viewModel);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent res) {
                if (res != null) {
                    if (res.getType() == ViewEvent.ACTION) {
                        handleResult(res.getMessage(), res.getData());
                    }
                }
            }
        });

        // Gives the view model its lifecycle owner, which BaseViewModel subclasses use through
        // getLifecycleOwner() when they observe requests.
        viewModel.setLifecycleOwner(this);

        // The binding needs a lifecycle owner so its LiveData expressions, such as nameText,
        // update the layout.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    /**
     * Any message other than submit or cancel returns without dismissing. On submit the event data
     * is the name text, turned into a String with toString(). The listener is optional: with none
     * set, submit only dismisses the sheet.
     */
    private void handleResult(String action, Object data) {
        if ("submit".equals(action)) {
            if (listener != null) listener.onSubmit(data.toString());
        } else if (!"cancel".equals(action)) {
            return;
        }
        dismiss();
    }
}
