/*
 * Shows the users the stored user follows as a paged list with pull-to-refresh and load-more. The
 * listeners set or bump the shared page field before calling loadPage, whose observer reads it
 * back to replace or append. A row reports action 0 to open the followed user's profile, or action
 * 1 to unfollow, and a successful unfollow takes the row out of the list it is showing.
 */
package com.obvatec.vedioshop.activity.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.UserInfoActivity;
import com.obvatec.vedioshop.adapter.FollowListAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityFollowBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Users the stored user follows: a paged list with pull-to-refresh and load-more.
 */
public class FollowActivity extends BaseActivity {

    FollowViewModel viewModel;
    ActivityFollowBinding binding;
    FollowListAdapter adapter;

    /**
     * Current page, counted from 1; a failed load-more steps it back.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow);
        viewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setController(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new FollowListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                if (action == 0) {
                    Bundle bundle = new Bundle();
                    // Here the profile key is getFollowTargetId, the followed user, whereas the
                    // fans screen uses getFollowUserId.
                    bundle.putInt("id", ((FollowModel) item).getFollowTargetId());
                    startToWithBundle(UserInfoActivity.class, bundle);
                } else if (action == 1) {
                    viewModel.unfollow((FollowModel) item).observe(FollowActivity.this, new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> result) {
                            // Only response code 0 counts as done; in that case the tapped object
                            // is removed from the list the adapter returns and every row is
                            // redrawn. Other results change nothing on screen.
                            if (result.isSuccess() && result.getData().getCode() == 0) {
                                showToast("取消成功");
                                adapter.getItems().remove(item);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the result replaces the rows, rows already
                // removed by unfollow included.
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Bumped before the request; loadPage rolls it back if nothing arrives.
                page++;
                loadPage();
            }
        });

        page = 1;
        loadPage();
    }

    private void loadPage() {
        // The observer reads the page field on arrival, so the listeners must set it before
        // calling here.
        viewModel.load(page).observe(this, new Observer<Resource<ApiResponse<PageData<FollowModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<FollowModel>>> result) {
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<FollowModel> pageData = result.getData().getData();
                    // Page 1 replaces the rows and stops the header; other pages append and stop
                    // the footer, each with a delay of 500.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on only while pages remain: page 3 with last 4 keeps it on,
                    // page 4 with last 4 turns it off.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (result.isError() || result.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // Undoes the increment from onLoadMore so the next pull retries the same
                        // page.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
