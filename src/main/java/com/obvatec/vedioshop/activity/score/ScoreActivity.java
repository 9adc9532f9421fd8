/*
 * Loads the ledger one page at a time through ScoreViewModel and feeds each page to a
 * ScoreAdapter. The page field is shared by the refresh listener and the result observer. A
 * refresh resets page to 1 and replaces the list, a load-more raises it and appends, and a failed
 * load-more steps it back. Each load observes a new LiveData from the view model, with this
 * activity as owner.
 */
package com.obvatec.vedioshop.activity.score;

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
import com.obvatec.vedioshop.adapter.ScoreAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityScoreBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.ScoreModel;
import com.obvatec.vedioshop.resource.Resource;

/**
 * Points ledger: the user's points and a paged list of score entries with pull-to-refresh and
 * load-more.
 */
public class ScoreActivity extends BaseActivity {

    ScoreViewModel viewModel;
    ActivityScoreBinding binding;
    ScoreAdapter adapter;

    /**
     * Number of the last page requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        viewModel = ViewModelProviders.of(this).get(ScoreViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new ScoreAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadScores();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadScores();
            }
        });

        // The first load on opening works the same as a pull-to-refresh.
        page = 1;
        loadScores();
    }

    private void loadScores() {
        viewModel.getScores(page).observe(this, new Observer<Resource<ApiResponse<PageData<ScoreModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ScoreModel>>> result) {
                // A success whose inner data is null falls through to the branch below. A loading
                // result matches neither branch and leaves the indicator running.
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<ScoreModel> pageData = result.getData().getData();
                    // Page 1 means a refresh, so the list is replaced; any later page is appended.
                    // The 500 passed to finishRefresh and finishLoadMore closes the indicator
                    // after a 500 ms delay.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on only while pages remain. On page 2 with last 3 it is
                    // enabled; on page 3 with last 3 it is turned off.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (result.isError() || result.isSuccess()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // Stepping back makes the next load-more ask for the same page again. For
                        // example, with page 2 loaded, a load-more raises it to 3, and a failure
                        // returns it to 2.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
