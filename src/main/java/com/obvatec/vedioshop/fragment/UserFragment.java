/*
 * The user's profile screen: it shows a three-column grid of videos, a set of counters, wallet
 * data and a VIP label, and it turns navigation events from its view model into screen changes.
 * The grid shows one of three tabs, chosen by currentTab ("works", "secret" or "follow_user"). The
 * tab is switched only in navigate(). The list loaders and their callbacks share currentPage:
 * pull-to-refresh resets it to 1, load-more raises it, and finishFailedLoad lowers it again after
 * a failed load-more. Separate count-only observers copy each list's total row count into the view
 * model's counters, whichever tab is showing.
 */
package com.obvatec.vedioshop.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.address.AddressActivity;
import com.obvatec.vedioshop.activity.apply.ApplyShopActivity;
import com.obvatec.vedioshop.activity.collect.ProductCollectActivity;
import com.obvatec.vedioshop.activity.collect.ShopCollectActivity;
import com.obvatec.vedioshop.activity.controller.FansActivity;
import com.obvatec.vedioshop.activity.controller.FollowActivity;
import com.obvatec.vedioshop.activity.invite.InviteActivity;
import com.obvatec.vedioshop.activity.join.JoinOrderPickActivity;
import com.obvatec.vedioshop.activity.join.JoinOrderRecordActivity;
import com.obvatec.vedioshop.activity.message.MessageActivity;
import com.obvatec.vedioshop.activity.order.OrderActivity;
import com.obvatec.vedioshop.activity.score.SourceDetailActivity;
import com.obvatec.vedioshop.activity.user.JoinInviteActivity;
import com.obvatec.vedioshop.activity.user.RealNameActivity;
import com.obvatec.vedioshop.activity.user.UserDetailActivity;
import com.obvatec.vedioshop.activity.user.WalletActivity;
import com.obvatec.vedioshop.activity.user.WalletCommissionActivity;
import com.obvatec.vedioshop.activity.user.WithdrawRecordActivity;
import com.obvatec.vedioshop.activity.video.VideoListActivity;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.adapter.UserVideoAdapter;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.binding.MineFragmentBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.FollowModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.PayPwdEditText;

import java.util.ArrayList;

/**
 * Fragment for the profile page; it relies on BaseFragment for startTo, startToWithBundle and
 * observeViewModel.
 */
public class UserFragment extends BaseFragment {

    /**
     * Data-bound views of fragment_user; the list callbacks and the VIP label write into it
     * directly.
     */
    MineFragmentBinding binding;

    /**
     * Source of every request and of the LiveData counters that the layout binds to.
     */
    UserViewModel viewModel;

    /**
     * Grid adapter shared by all three tabs, so switching tabs replaces its contents instead of
     * swapping adapters.
     */
    UserVideoAdapter adapter;

    /**
     * Page number, starting at 1, shared by every loader; callbacks read it when data arrives to
     * decide whether to replace the list or append to it.
     */
    private int currentPage = 1;

    /**
     * Decides which list loader fills the grid on refresh and load-more; it starts on "works" to
     * match the first load in onCreateView.
     */
    private String currentTab = "works";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the root view itself at
        // the end of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        // The view model is scoped to this fragment, so it outlives view re-creation within the
        // fragment.
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new UserVideoAdapter();
        // Delete buttons are on because the starting tab is "works"; the other tabs turn them off
        // in navigate.
        adapter.setShowDelete(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getActivity()));
        // Pull-to-refresh and load-more both rerun the count observers, but only the loader of the
        // current tab fills the grid.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the list callbacks replace the grid and finish the
                // refresh, rather than append.
                currentPage = 1;
                if ("works".equals(currentTab)) loadWorkVideos();
                // The counters are requested again on every gesture, whatever tab is showing, so
                // the header numbers stay current.
                observeSecretVideos();
                observeFollowVideos();
                loadUsers();
                if ("follow_user".equals(currentTab)) loadFollowVideos();
                if ("secret".equals(currentTab)) loadSecretVideos();
                // VIP status and the wallet are reloaded only on a full refresh, not when another
                // page is appended.
                refreshVipStatus();
                viewModel.loadWallet();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the loaders run; if the answer fails or has no page,
                // finishFailedLoad lowers it back.
                currentPage++;
                if ("works".equals(currentTab)) loadWorkVideos();
                observeSecretVideos();
                observeFollowVideos();
                loadUsers();
                if ("follow_user".equals(currentTab)) loadFollowVideos();
                if ("secret".equals(currentTab)) loadSecretVideos();
            }
        });

        observeNavEvents();
        observeViewModel(viewModel);

        // The first load asks for page 1 of the "works" tab, which is why only loadWorkVideos runs
        // among the grid loaders.
        currentPage = 1;

        // the VIP label shares its view with the nickname, so it is set again after each user load
        viewModel.user.observe(getViewLifecycleOwner(), u -> refreshVipStatus());
        // Initial loads: the works grid, the three counters and the wallet; user info and collect
        // counts come later from onResume.
        loadWorkVideos();
        observeSecretVideos();
        observeFollowVideos();
        loadUsers();
        viewModel.loadWallet();

        // The adapter reports action 0 for a tap on a video and action 1 for its delete button.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object data, int position) {
                switch (action) {
                    case 0:
                        //播放视频
                        Bundle bundle = new Bundle();
                        // The player gets the whole grid, the current page and the tapped
                        // position, so it can start at that video and page on from there.
                        bundle.putParcelableArrayList("videos", (ArrayList) adapter.getItems());
                        bundle.putInt("current", currentPage);
                        bundle.putInt("currentItem", position);
                        // The user whose videos are listed is identified from the user value
                        // already loaded into the view model.
                        bundle.putInt("targetId", viewModel.user.getValue().getUserId());
                        startToWithBundle(VideoListActivity.class, bundle);
                        break;
                    case 1:
                        //删除
                        VideoResponse response = (VideoResponse) data;
                        confirmDeleteVideo(response.getVideoId(), position);
                        break;
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // User info and collect counts reload each time the fragment comes back to the foreground,
        // for example after returning from an edit screen.
        viewModel.loadUserInfo();
        viewModel.loadCollectNumber();
        super.onResume();
    }

    /**
     * 确定删除视频
     */
    private void confirmDeleteVideo(int videoId, int position) {
        // Asks before deleting; the id and grid position are handed to DeleteConfirmListener,
        // which runs only on the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示：");
        builder.setMessage("确认删除该作品吗？");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this, videoId, position));
        // The negative button does nothing beyond the AlertDialog's own dismissal.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Fills the grid for the "follow_user" tab; it observes with the fragment as owner, not its
     * view lifecycle.
     */
    public void loadFollowVideos() {
        viewModel.loadLikedVideos(currentPage).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    // The row count of this list feeds fansCount; this is the same value
                    // observeFollowVideos sets.
                    viewModel.fansCount.setValue(apiResponseResource.getData().getData().getRowCount());
                    PageData<VideoResponse> videoData = apiResponseResource.getData().getData();
                    // Page 1 replaces the grid and ends a refresh; any later page is appended and
                    // ends a load-more. Both end after a 500 ms delay.
                    if (currentPage == 1) {
                        adapter.replaceItems(videoData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(videoData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                } else {
                    // A failed answer, or a success with no page, ends the spinner through
                    // finishFailedLoad; only a real error shows a toast.
                    boolean isError = apiResponseResource.isError();
                    finishFailedLoad(isError);
                }
            }

        });
    }

    /**
     * Count-only use of the same liked-videos request: it updates fansCount and never touches the
     * grid or the spinner.
     */
    public void observeFollowVideos() {
        viewModel.loadLikedVideos(currentPage).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    viewModel.fansCount.setValue(apiResponseResource.getData().getData().getRowCount());
                }
            }
        });
    }

    /**
     * Grid loader for the "works" tab; it also copies the total row count into messageCount.
     */
    public void loadWorkVideos() {
        viewModel.loadWorks(currentPage).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    // The counter comes from the page's total row count, not from the size of this
                    // page, so it is the same on every page.
                    viewModel.messageCount.setValue(apiResponseResource.getData().getData().getRowCount());
                    PageData<VideoResponse> videoData = apiResponseResource.getData().getData();
                    if (currentPage == 1) {
                        adapter.replaceItems(videoData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(videoData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                } else {
                    boolean isError = apiResponseResource.isError();
                    finishFailedLoad(isError);
                }
            }
        });
    }

    /**
     * Ends the refresh or load-more of a list answer that failed or has no page; a failed
     * load-more is asked for again the next time.
     */
    private void finishFailedLoad(boolean isError) {
        // A success with no page data ends the spinner quietly; only an error answer shows the
        // failure toast.
        if (isError) {
            ToastUtils.showLongToast(getContext(), "加载失败");
        }
        if (currentPage == 1) {
            binding.refreshLayout.finishRefresh(500);
        } else {
            // For example, if page 3 fails, currentPage drops back to 2, so the next load-more
            // asks for page 3 again.
            currentPage--;
            binding.refreshLayout.finishLoadMore(500);
        }
    }

    /**
     * Count-only loader of followed users; its total row count becomes likeCount.
     */
    public void loadUsers() {
        viewModel.loadFollowedUsers(currentPage).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<FollowModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<FollowModel>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    viewModel.likeCount.setValue(apiResponseResource.getData().getData().getRowCount());
                }
            }
        });
    }


    /**
     * Grid loader for the "secret" tab, backed by loadHistoryVideos and observed with the fragment
     * as owner.
     */
    private void loadSecretVideos() {
        viewModel.loadHistoryVideos(currentPage).observe(UserFragment.this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    // The history list's total row count feeds followCount; observeSecretVideos
                    // writes the same value.
                    viewModel.followCount.setValue(apiResponseResource.getData().getData().getRowCount());
                    PageData<VideoResponse> videoData = apiResponseResource.getData().getData();
                    if (currentPage == 1) {
                        adapter.replaceItems(videoData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(videoData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                } else {
                    boolean isError = apiResponseResource.isError();
                    finishFailedLoad(isError);
                }
            }
        });
    }


    /**
     * Count-only use of the history request, so followCount stays current while another tab is
     * showing.
     */
    private void observeSecretVideos() {
        viewModel.loadHistoryVideos(currentPage).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null) {
                    viewModel.followCount.setValue(apiResponseResource.getData().getData().getRowCount());
                }
            }
        });
    }


    /**
     * 观察跳转事件
     */
    private void observeNavEvents() {
        // Only NAVIGATE events are acted on; null events and any other status are ignored here.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if (event != null) {
                    int status = event.getStatus();
                    if (status == ViewEvent.NAVIGATE) {
                        navigate(event);
                    }
                }
            }
        });
    }

    /**
     * Maps the event's message to an action. Plain cases set clazz and fall through to startTo at
     * the end. Cases that need extras, dialogs or tab switches return early. An unknown message
     * does nothing.
     */
    private void navigate(ViewEvent event) {
        Class<?> clazz = null;
        if ("address".equals(event.getMessage())) {
            clazz = AddressActivity.class;
        } else if ("order".equals(event.getMessage())) {
            Bundle bundle = new Bundle();
            // The event data must be an Integer order status; it is unboxed into the bundle for
            // OrderActivity.
            bundle.putInt("status", (Integer) event.getData());
            startToWithBundle(OrderActivity.class, bundle);
            return;
        } else if ("fans".equals(event.getMessage())) {
            clazz = FansActivity.class;
        } else if ("follow".equals(event.getMessage())) {
            clazz = FollowActivity.class;
        } else if ("apply_shop".equals(event.getMessage())) {
            clazz = ApplyShopActivity.class;
        } else if ("user_detail".equals(event.getMessage())) {
            clazz = UserDetailActivity.class;
        } else if ("user_score".equals(event.getMessage())) {
            clazz = SourceDetailActivity.class;
        } else if ("collect_product".equals(event.getMessage())) {
            clazz = ProductCollectActivity.class;
        } else if ("collect_shop".equals(event.getMessage())) {
            clazz = ShopCollectActivity.class;
        } else if ("invite".equals(event.getMessage())) {
            clazz = InviteActivity.class;
        } else if ("message".equals(event.getMessage())) {
            clazz = MessageActivity.class;
        } else if ("works".equals(event.getMessage())) {
            // Each tab switch sets the delete flag, the tab and page 1, then loads that tab. Of
            // the three dividers only the tab's own stays visible: divider3 for works, divider2
            // for secret, divider1 for follow_user.
            adapter.setShowDelete(true);
            currentTab = "works";
            currentPage = 1;
            loadWorkVideos();
            binding.viewDivider3.setVisibility(View.VISIBLE);
            binding.viewDivider2.setVisibility(View.INVISIBLE);
            binding.viewDivider1.setVisibility(View.INVISIBLE);
            return;
        } else if ("secret".equals(event.getMessage())) {
            adapter.setShowDelete(false);
            currentTab = "secret";
            currentPage = 1;
            loadSecretVideos();
            binding.viewDivider3.setVisibility(View.INVISIBLE);
            binding.viewDivider2.setVisibility(View.VISIBLE);
            binding.viewDivider1.setVisibility(View.INVISIBLE);
            return;
        } else if ("follow_user".equals(event.getMessage())) {
            adapter.setShowDelete(false);
            currentTab = "follow_user";
            currentPage = 1;
            loadFollowVideos();
            binding.viewDivider3.setVisibility(View.INVISIBLE);
            binding.viewDivider2.setVisibility(View.INVISIBLE);
            binding.viewDivider1.setVisibility(View.VISIBLE);
            return;
        } else if ("real_name".equals(event.getMessage())) {
            clazz = RealNameActivity.class;
        } else if ("withdraw".equals(event.getMessage())) {
            clazz = WalletActivity.class;
        } else if ("withdraw_record".equals(event.getMessage())) {
            Bundle bundle = new Bundle();
            // The record screen is opened with type 0.
            bundle.putInt("type", 0);
            startToWithBundle(WithdrawRecordActivity.class, bundle);
            return;
        } else if ("join_order_record".equals(event.getMessage())) {
            clazz = JoinOrderRecordActivity.class;
        } else if ("join_invite".equals(event.getMessage())) {
            clazz = JoinInviteActivity.class;
        } else if ("recharge".equals(event.getMessage())) {
            // The top-up page is a web page whose query carries the loaded user's phone number.
            Intent intent = new Intent(getActivity(), WebDetailActivity.class);
            intent.putExtra("title", "充值");
            intent.putExtra("url", "http://pay.example:81/apppay.php?phone=" + viewModel.user.getValue().getUserPhone());
            startActivity(intent);
            return;
        } else if ("kefu".equals(event.getMessage())) {
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps; the same address
            // also goes in as CC with a fixed subject and empty body.
            Intent data = new Intent(Intent.ACTION_SENDTO);
            data.setData(Uri.parse("mailto:service@support.example"));
            String[] emails = {"service@support.example"};
            data.putExtra(Intent.EXTRA_CC, emails);
            data.putExtra(Intent.EXTRA_SUBJECT, "联系客服");
            data.putExtra(Intent.EXTRA_TEXT, "");
            Intent apps = Intent.createChooser(data, "请选择邮件类应用");
            startActivity(apps);
            return;
        } else if ("consignment".equals(event.getMessage())) {
            clazz = JoinOrderPickActivity.class;
        } else if ("withdraw_password".equals(event.getMessage())) {
            // Setting a withdrawal password goes through a bottom dialog instead of another
            // screen.
            showPayPasswordDialog();
            return;
        } else if ("commission".equals(event.getMessage())) {
            clazz = WalletCommissionActivity.class;
        } else if ("revip".equals(event.getMessage())) {
            handleRevip();
            return;
        } else {
            return;
        }
        startTo(clazz);
    }

    private void showPayPasswordDialog() {
        // The dialog uses a custom style, sits at the bottom at full width, and cannot be
        // dismissed by touching outside it; the attributes are applied with
        // onWindowAttributesChanged.
        View payPasswordView = getLayoutInflater().inflate(R.layout.dialog_et_paypwd, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.walletFrameWindowStyle);
        dialog.setContentView(payPasswordView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final PayPwdEditText payPwdEditText = payPasswordView.findViewById(R.id.dialog_ppet);
        payPwdEditText.setStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.black, R.color.black, 30);
        // When the field reports completion, the keyboard is hidden and the dialog closed before
        // the entered string goes to setWithdrawPassword.
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {

                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(payPwdEditText.getWindowToken(), 0);
                dialog.dismiss();
                viewModel.setWithdrawPassword(str);
            }
        });
        // The keyboard is opened after a 100 ms delay on a Handler for the current thread, so the
        // request runs after show() has put up the dialog window.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //实现软键盘的弹出
                payPwdEditText.showKeyboard();
            }
        }, 100);
    }


    /**
     * Starts the view model's deleteAccount request; code 0 shows a success toast, and any other
     * code opens the same top-up web page as "recharge".
     */
    public void handleRevip(){
        viewModel.deleteAccount().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
                // Answers without data, such as an unfinished request, are skipped, so only a
                // finished response leads to a toast or the page.
                if(apiResponseResource.getData() == null){
                    return;
                }
                if(apiResponseResource.getData().getCode()==0){
                    ToastUtils.showLongToast(getContext(),"操作成功");
                }else{
                    Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                    intent.putExtra("title", "充值");
                    intent.putExtra("url", "http://pay.example:81/apppay.php?phone=" + viewModel.user.getValue().getUserPhone());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 刷新用户是否是vip
     */
    public void refreshVipStatus() {
        // Runs after every user load and every pull-to-refresh, because the label shows the
        // nickname and must be rebuilt each time.
        viewModel.getVipInfo().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<UserVip>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserVip>> apiResponseNullUserVipResource) {
                // Nothing changes while the resource, its response or the VIP record is missing,
                // so the label keeps its last text.
                if (apiResponseNullUserVipResource == null) {
                    return;
                }
                if (apiResponseNullUserVipResource.getData() == null) {
                    return;
                }
                if (apiResponseNullUserVipResource.getData().getData() != null) {
                    // A vip value of "0" shows the plain nickname and keeps tvVersion visible; any
                    // other value adds the VIP prefix and hides tvVersion.
                    if (apiResponseNullUserVipResource.getData().getData().getVip().equals("0")) {
                        binding.tvSetting.setText(viewModel.user.getValue().getUserNikename());
                        binding.tvVersion.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSetting.setText("VIP用户：" + viewModel.user.getValue().getUserNikename());
                        binding.tvVersion.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
