/*
 * Shows the signed-in user's invite link as a QR code, a paged list of invited users, and a share
 * dialog. initViews builds the binding and InviteViewModel, draws the QR bitmap, connects the
 * refresh layout to loadInvitePage, and observes the view model's event stream so a "share" action
 * opens ShareDialog. pageIndex is state shared by the refresh listener and the load observer:
 * refresh sets it to 1, load-more increments it, and a failed load-more decrements it so the same
 * page is retried. Each loadInvitePage call observes a new LiveData returned by the view model.
 */
package com.obvatec.vedioshop.activity.invite;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.InviteListAdapter;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityInviteBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.QrCodeUtil;
import com.obvatec.vedioshop.view.ShareDialog;

public class InviteActivity extends BaseActivity {

    InviteViewModel viewModel;
    ActivityInviteBinding binding;
    InviteListAdapter userAdapter;

    /**
     * The invite code is appended to this prefix. handleAction builds the same string for sharing,
     * so the QR code and the shared link always match.
     */
    private String inviteUrlPrefix = "http://video.example/app/index.html?inviteCode=";


    // 分页的状态信息
    private int pageIndex = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);

        // The view model's constructor reads the stored user, so viewModel.user is already set
        // when the QR step below runs.
        viewModel = ViewModelProviders.of(this).get(InviteViewModel.class);
        viewModel.setLifecycleOwner(this);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // This uses the same formula as InviteViewModel.inviteCode (user id plus the salt, in
        // lower-case hex), with the salt constant written out here instead of read from the view
        // model.
        String inviteUrl = inviteUrlPrefix + Integer.toHexString(viewModel.user.getUserId() + 1118481);
        // Encodes the invite URL into an 800 by 800 bitmap with black modules on a white
        // background.
        Bitmap bitmap = QrCodeUtil.encode(
                inviteUrl,
                800,
                800,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE
        );
        binding.qrImage.setImageBitmap(bitmap);

        // 设置RecyclerView列表的样式
        userAdapter = new InviteListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(userAdapter);

        // The header drives pull-to-refresh and the footer drives load-more; both gestures go
        // through the listener below.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(InviteActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(InviteActivity.this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                // Resetting to 1 makes the reply replace the adapter contents instead of appending
                // to them.
                pageIndex = 1;
                loadInvitePage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The index is advanced before the request; if that page fails, the observer steps
                // it back.
                ++pageIndex;
                loadInvitePage();
            }
        });

        // Only ACTION-coded events are acted on; null events and other codes are ignored.
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent result) {
                if (result != null && result.getCode() == ViewEvent.ACTION) {
                    handleAction(result.getMessage());
                }
            }
        });
        // Initial load of the first page when the screen opens.
        pageIndex = 1;
        loadInvitePage();
    }

    /**
     * Requests the page at the current pageIndex and updates the adapter and refresh layout as
     * results arrive. A success whose page data is null is handled like an error.
     */
    private void loadInvitePage() {
        LiveData<Resource<ApiResponse<PageData<UserModel>>>> listLiveData = viewModel.loadInvitees(pageIndex);
        listLiveData.observe(this, new Observer<Resource<ApiResponse<PageData<UserModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<UserModel>>> result) {
                if (result.isSuccess() && result.getData().getData() != null) {
                    PageData<UserModel> pageData = result.getData().getData();
                    if (pageIndex == 1) {
                        userAdapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        userAdapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // For example, with getLast() equal to 3, loading page 3 disables load-more,
                    // and a refresh back to page 1 enables it again.
                    if (pageIndex >= pageData.getLast()) {
                        // 全部加载
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (result.isError() || result.isSuccess()) {
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        binding.refreshLayout.finishLoadMore(500);
                        // 加载失败, 下次重新加载这一页
                        --pageIndex;
                    }
                }
            }
        });
    }

    /**
     * "share" is the only action handled; other messages do nothing.
     */
    private void handleAction(String action) {
        if ("share".equals(action)) {
            ShareDialog shareDialog = new ShareDialog(
                    "邀请好友",
                    "邀请好友得积分",
                    inviteUrlPrefix + Integer.toHexString(viewModel.user.getUserId() + 1118481),
                    null
            );
            shareDialog.show(getSupportFragmentManager(), "share_invite");
        }

    }
}
