/*
 * Lists withdrawal records in pages with pull-to-refresh and load-more. The page field is the
 * shared cursor: refresh resets it to 1 and load-more advances it. loadRecords reads it both to
 * request a page and, when the result arrives, to choose between replacing and appending items and
 * which animation to finish.
 */
package com.obvatec.vedioshop.activity.user;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.WithdrawRecordAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityUserBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.WithdrawRecordModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

public class WithdrawRecordActivity extends BaseActivity {
    ActivityUserBinding binding;
    WithdrawRecordViewModel viewModel;
    WithdrawRecordAdapter adapter;
    /**
     * 1-based; page 1 means the list is replaced rather than appended to.
     */
    int page = 1;
    int type = 0;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record);
        viewModel = ViewModelProviders.of(this).get(WithdrawRecordViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setUserModel(viewModel);

        // The "type" extra is required here, and it is passed unchanged to every record request.
        type = getIntent().getExtras().getInt("type");
        adapter = new WithdrawRecordAdapter();
        final LinearLayoutManager lm = new LinearLayoutManager(this);
        binding.contentList.setLayoutManager(lm);
        binding.contentList.setAdapter(adapter);
        //刷新
        binding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page is bumped before loading and rolled back on error, so a failed
                // load-more retries that page on the next try.
                page++;
                loadRecords();
            }
        });
        // The first load runs as a refresh would, starting from page 1.
        page = 1;
        loadRecords();
    }

    private void loadRecords() {
        // Each call observes a new LiveData with this activity as owner; page is read when the
        // result arrives, not when the request is made.
        viewModel.loadWithdrawRecords(page, type).observe(this, new Observer<Resource<ApiResponse<PageData<WithdrawRecordModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<WithdrawRecordModel>>> resource) {
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<WithdrawRecordModel> data = resource.getData().getData();

                    if (page == 1) {
                        adapter.replaceItems(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays enabled while pages remain: page 2 with getLast() of 3 keeps
                    // it on, while page 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(page < data.getLast());
                } else if (resource.isError() || resource.isSuccess()) {
                    // Only the running animation is finished: the refresh for page 1, the
                    // load-more otherwise.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
