package com.obvatec.vedioshop.activity.user;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.InviteAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.UserCenterBinding;
import com.obvatec.vedioshop.model.UserLevel;

/**
 * Shows the user-level data from UserLevelViewModel in an expandable list with every group
 * expanded. Loading starts before the observer is attached. When a non-null level with date
 * entries arrives, the adapter gets the groups and each one is expanded.
 */
public class JoinInviteActivity extends BaseActivity {

    UserCenterBinding binding;
    private InviteAdapter adapter;
  UserLevelViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
      return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_invite);
      viewModel = ViewModelProviders.of(this).get(UserLevelViewModel.class);
      viewModel.setLifecycleOwner(this);
      binding.setLifecycleOwner(this);
      binding.setUser(viewModel);

      // The load starts before observe is attached; LiveData delivers its latest value when the
      // observer attaches, so an early result is not lost.
      viewModel.loadUserLevel();
      adapter = new InviteAdapter(this);
      binding.listExpand.setAdapter(adapter);
      viewModel.userLevel.observe(this, new Observer<UserLevel>() {
        @Override
        public void onChanged(UserLevel o) {
          // Null results and results without date entries are ignored, which leaves the previous
          // groups on screen.
          if (o != null && o.getDate() != null){
            adapter.setGroups(o.getDate());
            // The count is read once before the loop, so expanding groups inside it does not
            // change the bound.
            for (int i = 0, count = binding.listExpand.getCount(); i < count; i++) {
              binding.listExpand.expandGroup(i);
            }
          }
        }
      });
    }
}
