/*
 * Gives fragments the same event handling as BaseActivity, except that the view model is passed in
 * explicitly. It is observed with the view lifecycle, so observation stops when the view is
 * destroyed and starts fresh if the view is recreated. FINISH and the progress dialog act on the
 * host activity.
 */
package com.obvatec.vedioshop.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvatec.vedioshop.view.ProgressDialog2;

/**
 * Base of the app's fragments: screen helpers, and showing the toast, progress, dismiss and
 * finish events of a view model passed to observeViewModel.
 */
public class BaseFragment extends Fragment {

    /** Call from onCreateView or later: observes for the life of this fragment's view. */
    protected void observeViewModel(BaseViewModel viewModel) {
        // getViewLifecycleOwner throws when the fragment has no view yet, which is why the call
        // must come from onCreateView or later.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), this::onViewEvent);
    }

    private void onViewEvent(ViewEvent event) {
        // Events that arrive while the fragment is not attached to an activity are dropped.
        if (event == null || getActivity() == null) return;
        switch (event.getStatus()) {
            case ViewEvent.TOAST:
                showToast(event.getMessage());
                break;
            case ViewEvent.PROGRESS:
                showProgress(event.getMessage());
                break;
            case ViewEvent.DISMISS:
                dismissProgress();
                break;
            case ViewEvent.FINISH:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showProgress(String title) {
        ProgressDialog2.show(getActivity(), title);
    }

    public void dismissProgress() {
        ProgressDialog2.dismissProgress();
    }

    public void startTo(Class<?> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startToWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
