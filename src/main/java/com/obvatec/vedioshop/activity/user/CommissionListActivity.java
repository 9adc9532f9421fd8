package com.obvatec.vedioshop.activity.user;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.CommissionListAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityUserBinding2;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.CommissionList;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;

/**
 * Lists commission or promotion records, chosen by the intent's "type" extra, with paged
 * pull-to-refresh and load-more. The page field is shared by the refresh callbacks and loadData.
 * Refresh resets it to 1 and load-more increments it. The result observer uses it to decide
 * between replacing and appending, and rolls it back when a later page fails.
 */
public class CommissionListActivity extends BaseActivity{

  ActivityUserBinding2 binding;
  private CommissionListAdapter adapter;
  CommissionListViewModel viewModel;
  private int type;
  /**
   * The page number is 1-based; page 1 means a full reload.
   */
  int page = 1;

  @Override
  protected ViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void initViews() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_list);
    viewModel = ViewModelProviders.of(this).get(CommissionListViewModel.class);
    viewModel.setLifecycleOwner(this);
    binding.setLifecycleOwner(this);
    binding.setUser(viewModel);
    // A "type" extra is required; the extras bundle must exist. A value of 1 shows the commission
    // title, and any other value, including a missing key read as 0, shows the promotion title.
    type = getIntent().getExtras().getInt("type");
    if (type == 1){
      binding.title.setText("佣金明细");
    }else {
      binding.title.setText("推广明细");
    }

    adapter = new CommissionListAdapter();
    // The adapter receives the same type, so its rows match the chosen list.
    adapter.setMode(type);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    binding.list.setLayoutManager(manager);
    binding.list.setAdapter(adapter);

    binding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this));
    binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));
    binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {

      @Override
      public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Logger.d("onRefresh");
        page = 1;
        loadData();
      }

      @Override
      public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Logger.d("onLoadMore");
        // The page is advanced before loading, so loadData requests the next page.
        page++;
        loadData();
      }
    });
    page = 1;
    loadData();
  }

  private void loadData(){
    // Each call attaches a new observer to a fresh LiveData for the current page and type.
    viewModel.fetchCommissionList(page,type).observe(this, new Observer<Resource<ApiResponse<PageData<CommissionList>>>>() {
      @Override
      public void onChanged(Resource<ApiResponse<PageData<CommissionList>>> resp) {
        if (resp.isSuccess() && resp.getData().getData() != null){
          PageData<CommissionList> pageData = resp.getData().getData();
          if (page == 1){
            // Page 1 replaces the list and pages after it append.
            adapter.replaceItems(pageData.getData());
            binding.refreshLayout.finishRefresh(500);
          }else {
            adapter.addItems(pageData.getData());
            binding.refreshLayout.finishLoadMore(500);
          }
          // Load-more stays enabled only while pages remain; for example, page 2 with last 3 keeps
          // it on, and page 3 turns it off.
          binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
        }else if (resp.isError() || resp.isSuccess()){
          if (page == 1){
            binding.refreshLayout.finishRefresh(500);
          }else {
            // A failed load-more undoes the increment, so the next attempt asks for the same page
            // again.
            page--;
            binding.refreshLayout.finishLoadMore(500);
          }
        }
      }
    });
  }
}
