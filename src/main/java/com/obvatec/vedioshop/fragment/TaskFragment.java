/*
 * Runs the task center. It shows a paged task list with pull-to-refresh, handles the sign-in
 * button, and plays a rewarded video ad from one task entry. A sign-in click arrives as an ACTION
 * event from TaskViewModel. The sign-in answer opens SignSuccessDialog and updates the view
 * model's signResult. The ad flow goes from loadRewardVideo through the ad listener. Closing the
 * ad calls refreshTasks, which sends the reward request and, if it succeeds, reloads the list from
 * page 1. Paging shares the `page` field the same way the shop list does.
 */
package com.obvatec.vedioshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.TaskAdapter;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.binding.FragmentTaskBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SignModel;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.OnItemClickListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.Map;

/**
 * 任务中心
 */
public class TaskFragment extends BaseFragment {
    FragmentTaskBinding binding;
    TaskViewModel viewModel;
    private TaskAdapter taskAdapter;

    private RewardVideoAD rewardVideoAd;
    /**
     * Current task page, counted from 1. A failed load-more lowers it again so the same page is
     * asked for next time.
     */
    private int page = 1;

    private void showSignDialog(String days, String points) {
        SignSuccessDialog dialog = new SignSuccessDialog(days, points);
        // The dialog takes its values through its constructor, which stores them in the arguments.
        dialog.show(getFragmentManager(), "");
    }

    private void handleAction(String action) {
        // "sign_click" is the only action handled. It comes from TaskViewModel.onSignClick.
        if ("sign_click".equals(action)) {
            //签到
            viewModel.signIn().observe(this, new Observer<Resource<ApiResponse<SignModel>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<SignModel>> apiResponseResource) {
                    if (apiResponseResource.isSuccess()) {
                        // A successful transport can still carry a non-zero code. In that case the
                        // server's message is shown instead of the dialog.
                        if (apiResponseResource.getData().getCode() == 0) {
                            if (apiResponseResource.getData().getData() != null) {
                                SignModel signModel = apiResponseResource.getData().getData();
                                // A streak of 7 or more days shows the score of the second deploy
                                // entry, and a shorter streak shows the first. So the list needs
                                // two entries for long streaks.
                                if (signModel.getSignIsContinuous() >= 7) {
                                    showSignDialog(signModel.getSignIsContinuous().toString(), signModel.getDeployList().get(1).getDeployScore().toString());
                                } else {
                                    showSignDialog(signModel.getSignIsContinuous().toString(), signModel.getDeployList().get(0).getDeployScore().toString());
                                }
                                // Publishing the sign-in result lets bound views show the new
                                // state without waiting for loadSignStatus.
                                viewModel.signResult.setValue(apiResponseResource.getData().getData());
                            }
                        } else {
                            showToast(apiResponseResource.getData().getMsg());
                        }
                    }
                }
            });
        }
    }

    private void refreshTasks() {
        // Called after the ad closes. Only a successful answer reloads the tasks, starting again
        // at page 1.
        viewModel.claimReward().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    page = 1;
                    loadTasks();
                }
            }
        });
    }

    private void loadTasks() {
        // Follows the same paging rules as the shop list, with the page size set in TaskViewModel.
        viewModel.getTasks(page).observe(this, new Observer<Resource<ApiResponse<PageData<TaskModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<TaskModel>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    PageData<TaskModel> response = apiResponseResource.getData().getData();
                    if (page == 1) {
                        taskAdapter.replaceItems(response.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        taskAdapter.addItems(response.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    if (page >= response.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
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

    private void loadRewardVideo(String placementId) {
        // The ad is shown as soon as its video is cached. The progress indicator is cleared when
        // the ad appears or fails.
        rewardVideoAd = new RewardVideoAD(getActivity(), placementId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                rewardVideoAd.showAD();
            }

            @Override
            public void onADShow() {
                dismissProgress();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // Closing the ad is what triggers the reward request and the list reload.
                refreshTasks();
            }

            @Override
            public void onError(AdError adError) {
                dismissProgress();
                showToast("广告加载失败");
            }
        });

        // The user's phone number is attached so the ad service's server-side check can link the
        // reward to this user.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(viewModel.user.getUserPhone())
                .build();
        rewardVideoAd.setServerSideVerificationOptions(options);
        rewardVideoAd.loadAD();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        taskAdapter = new TaskAdapter();
        // Vertical scrolling is turned off in the list itself, so scrolling is left to the
        // surrounding layout.
        binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data, int type) {
                // Only the item at position 1 starts the rewarded video. Clicks on other rows do
                // nothing.
                if (pos == 1) {
                    showToast("加载");
                    loadRewardVideo("YOUR_REWARD_VIDEO_POS_ID");
                }
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.d("onRefresh");
                page = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.d("onLoadMore");
                page++;
                loadTasks();
            }
        });

        // Must come after setLifecycleOwner, because TaskViewModel observes the sign record with
        // that owner.
        viewModel.loadSignStatus();
        //处理任务页点击事件
        viewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                if (resource != null && resource.getStatus() == ViewEvent.ACTION) {
                    handleAction(resource.getMessage());
                }
            }
        });

        // First load of the task list, done directly here, not through a refresh gesture.
        page = 1;
        loadTasks();
        return binding.getRoot();
    }
}
