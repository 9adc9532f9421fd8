/*
 * Shows one category of messages in a paged list with pull-to-refresh and load-more. The category
 * is the integer "type" extra sent by MessageActivity and passed to MessageTypeViewModel on every
 * request. Paging follows the same page-cursor rules as MessageActivity: page 1 replaces the list,
 * later pages append, and a failed load-more steps the cursor back.
 */
package com.obvatec.vedioshop.activity.message;

import android.os.Bundle;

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
import com.obvatec.vedioshop.adapter.MessageTypeAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.ActivityMessageBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

public class MessageTypeActivity extends BaseActivity {

    MessageTypeAdapter adapter;
    MessageTypeViewModel viewModel;
    ActivityMessageBinding binding;

    private int page = 1;

    /**
     * This stays 1 only when the intent has no extras at all. If extras exist but have no "type",
     * getInt returns 0, and the view model then treats it as the comment category.
     */
    private int messageType = 1;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_type);
        viewModel = ViewModelProviders.of(this).get(MessageTypeViewModel.class);

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            messageType = arguments.getInt("type");
        }

        viewModel.setLifecycleOwner(this);
        binding.setMessageModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new MessageTypeAdapter();
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMessages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadMessages();
            }
        });

        page = 1;
        loadMessages();
    }

    private void loadMessages() {
        // Type and page are read from the fields at call time, so a refresh after the type changes
        // would use the new type.
        viewModel.getMessagesByType(page, messageType).observe(this, new Observer<Resource<ApiResponse<PageData<MessageModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<MessageModel>>> result) {
                if (result.isSuccess() && (result.getData().getData() != null)) {
                    PageData<MessageModel> pageData = result.getData().getData();
                    if (page == 1) {
                        adapter.setData(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addData(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    if (page >= pageData.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (result.isError() || result.isSuccess()) {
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

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
