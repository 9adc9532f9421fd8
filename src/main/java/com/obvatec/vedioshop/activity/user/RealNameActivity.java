package com.obvatec.vedioshop.activity.user;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.UserBinding;
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Loads the user's real-name record through RealNameViewModel and drives a progress dialog from
 * the result. Loading shows the dialog. Success hides it and passes the record, or null when there
 * is none, to applyRealName. An error hides it, shows the message and closes the screen.
 */
public class RealNameActivity extends BaseActivity {

  private UserBinding binding;
  private RealNameViewModel viewModel;

  @Override
  protected ViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void initViews() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
    viewModel = ViewModelProviders.of(this).get(RealNameViewModel.class);
    viewModel.setLifecycleOwner(this);
    binding.setLifecycleOwner(this);
    binding.setViewModel(viewModel);
    // The fetch begins as soon as the views are bound; the screen has no retry path.
    observeRealName();
  }

  private void observeRealName(){
    viewModel.fetchRealName().observe(this, new Observer<Resource<RealNameModel>>() {
      @Override
      public void onChanged(Resource<RealNameModel> result) {
        if (result.isSuccess()){
          dismissProgress();
          if (result.getData() != null){
            viewModel.applyRealName(result.getData());
          }else {
            // A successful response with no record still reaches the view model as null, so it can
            // show an empty state.
            viewModel.applyRealName(null);
          }
        }else if (result.isLoading()){
          // Repeated loading emissions call showProgressDialog again; each later success or error
          // dismisses it once.
          showProgressDialog("loading...");
        }else if (result.isError()){
          dismissProgress();
          showToast(result.getMessage());
          // An error closes the screen right after showing the toast, so the user goes back to the
          // previous page.
          finish();
        }
      }
    });
  }
}
