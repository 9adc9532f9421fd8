/*
 * Shows the stored user's fans as a paged list with pull-to-refresh and load-more. The refresh and
 * load-more listeners change the shared page field before calling loadPage, and the result
 * observer reads it back to choose between replacing and appending. A row reports action 0 to open
 * that fan's profile, or action 1 to follow the fan back through the view model.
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
import com.obvatec.vedioshop.adapter.FansListAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityFansBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Fans of the stored user: a paged list with pull-to-refresh and load-more.
 */
public class FansActivity extends BaseActivity {

    FansViewModel viewModel;
    ActivityFansBinding binding;
    FansListAdapter adapter;

    /**
     * Current page, counted from 1; it steps back after a failed load-more so the next try repeats
     * it.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans);
        viewModel = ViewModelProviders.of(this).get(FansViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setController(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new FansListAdapter();
        binding.fansRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fansRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int id) {
                if (action == 0) {
                    Bundle bundle = new Bundle();
                    // The profile opened is the fan's own user id taken from getFollowUserId, not
                    // the adapter's id argument.
                    bundle.putInt("id", ((FollowModel) item).getFollowUserId());
                    startToWithBundle(UserInfoActivity.class, bundle);
                } else if (action == 1) {
                    // Each tap starts its own request and its own observer, owned by the activity.
                    viewModel.follow((FollowModel) item).observe(FansActivity.this, new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> result) {
                            // Only a success with response code 0 shows a toast; any other result
                            // is dropped silently and the list is left unchanged.
                            if (result.isSuccess() && result.getData().getCode() == 0) {
                                showToast("关注成功");
                            }
                        }
                    });
                }
            }
        });

        binding.fansRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.fansRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.fansRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so its result replaces the rows.
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before loading; loadPage rolls it back if the page comes back
                // empty-handed.
                page++;
                loadPage();
            }
        });

        page = 1;
        loadPage();
    }

    private void loadPage() {
        // The observer reads the page field when the result arrives, so it decides the branch by
        // the latest value set by the listeners.
        viewModel.load(page).observe(this, new Observer<Resource<ApiResponse<PageData<FollowModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<FollowModel>>> result) {
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<FollowModel> pageData = result.getData().getData();
                    // Page 1 replaces the rows and stops the header; other pages append and stop
                    // the footer, each with a delay of 500.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.fansRefreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.fansRefreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on only while pages remain: page 1 with last 1 turns it off
                    // straight away.
                    binding.fansRefreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (result.isError() || result.isSuccess()) {
                    if (page == 1) {
                        binding.fansRefreshLayout.finishRefresh(500);
                    } else {
                        // Undoes the increment from onLoadMore so the next pull requests the same
                        // page again.
                        page--;
                        binding.fansRefreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
