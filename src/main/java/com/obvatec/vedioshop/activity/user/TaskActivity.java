/*
 * Shows a paged task list under pull-to-refresh and handles daily sign-in and a reward claim.
 * loadTasks asks the view model for the page held in the page field, and its observer uses that
 * same field to choose between replacing and appending rows, ending the matching animation, and
 * enabling load-more only while pages remain. Pull-to-refresh, a successful reward claim and
 * start-up set page to 1 before calling loadTasks, while load-more first increments it. Click
 * actions from the view model's event stream go to handleAction, which signs in and opens a dialog
 * showing the streak and its score.
 */
package com.obvatec.vedioshop.activity.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.TaskAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.RecyclerRefreshBinding;
import com.obvatec.vedioshop.fragment.SignSuccessDialog;
import com.obvatec.vedioshop.fragment.TaskViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SignModel;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;

public class TaskActivity extends BaseActivity {
    TaskViewModel viewModel;
    RecyclerRefreshBinding binding;

    private TaskAdapter adapter;

    /**
     * Current page, starting at 1. The observer in loadTasks reads it when the result arrives, so
     * callers must set it before calling loadTasks.
     */
    private int page = 1;


    /**
     * Each call observes a new LiveData from getTasks, bound to this activity's lifecycle.
     */
    private void loadTasks(){
        viewModel.getTasks(page).observe(this, new Observer<Resource<ApiResponse<PageData<TaskModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<TaskModel>>> result) {
                // A success whose body holds no page data takes the failure branch below, the same
                // as an error.
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<TaskModel> data = result.getData().getData();
                    // Page 1 replaces the rows, as on refresh or reload, and later pages append.
                    // Each branch ends only its own animation, after a 500 ms delay.
                    if(page == 1){
                        adapter.setData(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        adapter.addData(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // no further pages: stop loading more
                    if(page >= data.getLast()){
                        // Example: on page 3 with getLast() of 3, load-more is disabled. On page 2
                        // of 3 it stays enabled, so the footer can request page 3.
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }else {
                    // On failure the list keeps its current rows and only the running animation is
                    // ended.
                    if(page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        binding.refreshLayout.finishLoadMore(500);
                        // the page was not loaded, so the next load-more asks for it again
                        page--;
                    }
                }

            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        // The binding must exist before any of the view setup below, which reaches views through
        // it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_task);

        // getViewModel returns this same instance, so it is assigned before the binding and the
        // base class use it.
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.attach(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new TaskAdapter();
        // canScrollVertically returning false stops the RecyclerView from scrolling vertically by
        // itself.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position, Object item, int id) {
                // Only the row at position 1 reacts. It shows a toast and claims the reward, and
                // on success reloads from page 1 so the rows reflect the new task state.
                if(position == 1){
                    showToast("看视频");
                    viewModel.claimReward().observe(TaskActivity.this, new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> result) {
                            if (result.isSuccess()){
                                page = 1;
                                loadTasks();
                            }
                        }
                    });
                }
            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // onRefresh resets to page 1. onLoadMore moves on one page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout f) {
                Logger.debug("onRefresh");
                page = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout f) {
                Logger.debug("onLoadMore");
                page++;
                loadTasks();
            }
        });

        // Sign status is requested once at start. Its result is not observed here.
        viewModel.loadSignStatus();


        (viewModel.getEvents()).observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if(event != null){
                    // type 20 carries the name of a clicked action
                    if(event.getType() == ViewEvent.ACTION){
                        handleAction(event.getMessage());
                    }
                }
            }
        });


        // The first load runs after the adapter and listeners exist, because the observer writes
        // to the adapter and the refresh layout.
        page = 1;
        loadTasks();


    }

    private void showSignDialog(String day,String score){
        SignSuccessDialog dialog = new SignSuccessDialog(day,score);
        // The dialog is added with an empty fragment tag.
        dialog.show(getSupportFragmentManager(),"");
    }
    private void handleAction(String message)
    {
        // Only "sign_click" is handled, and any other action message is ignored.
        if(("sign_click").equals(message)){
            viewModel.signIn().observe(this, new Observer<Resource<ApiResponse<SignModel>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<SignModel>> result) {
                    if (result.isSuccess()) {
                        // A code of 0 counts as a successful sign-in. Any other code shows the
                        // server's message as a toast.
                        if(result.getData().getCode() == 0){
                            if(result.getData().getData() != null){
                                SignModel model = result.getData().getData();
                                // seven or more days in a row use the second reward entry
                                if(model.getSignIsContinuous() >= 7){
                                    // Example: a streak of 9 shows "9" with the score at index 1,
                                    // and a streak of 3 uses index 0. Long streaks need at least
                                    // two entries in the deploy list.
                                    showSignDialog(model.getSignIsContinuous().toString(),model.getDeployList().get(1).getDeployScore().toString());
                                }else {
                                    showSignDialog(model.getSignIsContinuous().toString(),model.getDeployList().get(0).getDeployScore().toString());
                                }
                                // signResult is updated after the dialog opens, so bindings or
                                // observers of that value see the new sign state.
                                viewModel.signResult.setValue(result.getData().getData());
                            }
                        }else {
                            showToast(result.getData().getMsg());
                        }
                    }
                }
            });
        }
    }
}
