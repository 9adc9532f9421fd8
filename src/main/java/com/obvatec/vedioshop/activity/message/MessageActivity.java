/*
 * Shows the user's system messages in a paged list with pull-to-refresh and load-more. Page 1
 * replaces the adapter's data and later pages append to it. The page field is the shared cursor
 * that the refresh listener, the load-more listener and each result callback all read and change.
 * Clicks on the follow, support and comment entries come back from MessageViewModel as navigation
 * events, and each one opens MessageTypeActivity with its own integer type.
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
import com.obvatec.vedioshop.adapter.MessageAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.MessageBinding;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.MessageModel;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.resource.Resource;

public class MessageActivity extends BaseActivity {

    MessageAdapter adapter;
    MessageViewModel viewModel;
    MessageBinding binding;

    /**
     * This is the page requested last, counting from 1. Refresh resets it to 1 and load-more adds
     * one before each request.
     */
    private int page = 1;


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new MessageAdapter();
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both callbacks change page before loadMessages, because loadMessages reads the field to
        // choose what to request.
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

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                // 6 marks a navigation event
                if (resource != null && resource.getStatus() == ViewEvent.NAVIGATE){
                    openMessageType(resource);
                }
            }
        });

        page = 1;
        loadMessages();
    }

    private void loadMessages() {
        // Each call observes the live data that getMessages returns for the current page. The
        // callback reads page when the result arrives, not when the request was made.
        viewModel.getMessages(page).observe(this, new Observer<Resource<ApiResponse<PageData<MessageModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<MessageModel>>> result) {
                if (result.isSuccess() && (result.getData().getData() != null)) {
                    PageData<MessageModel> pageData = result.getData().getData();
                    // Page 1 means a refresh, so the list is replaced and the header is closed.
                    // Any other page is appended and the footer is closed. Both close after a 500
                    // ms delay.
                    if (page == 1) {
                        adapter.setData(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addData(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays on while more pages remain. For example, with a last value
                    // of 3, page 2 keeps it enabled and page 3 turns it off.
                    if (page >= pageData.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // A failed load-more steps the cursor back, so the next attempt asks for
                        // the same page again. For example, if page 3 fails, page returns to 2,
                        // and the next load-more requests 3.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    /**
     * "support" maps to type 1, "follow" to 2 and "comment" to 3, and the type goes in the bundle
     * under "type". MessageTypeViewModel turns these numbers into repository calls. Other messages
     * open nothing.
     */
    private void openMessageType(ViewEvent resource) {
        Bundle bundle;
        if ("follow".equals(resource.getMessage())){
            bundle = new Bundle();
            bundle.putInt("type", 2);
            startToWithBundle(MessageTypeActivity.class, bundle);
        }else if ("support".equals(resource.getMessage())){
            bundle = new Bundle();
            bundle.putInt("type",1);
            startToWithBundle(MessageTypeActivity.class, bundle);
        }else if ("comment".equals(resource.getMessage())){
            bundle = new Bundle();
            bundle.putInt("type",3);
            startToWithBundle(MessageTypeActivity.class, bundle);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

}
