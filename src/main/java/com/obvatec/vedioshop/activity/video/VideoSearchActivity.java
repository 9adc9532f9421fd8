/*
 * Runs a search screen with two tabs that share one RecyclerView and one pull-to-refresh layout:
 * tab 0 shows a 3-column grid of matching videos and tab 1 a list of matching users. The keyword,
 * the page counter and the selected tab in UserViewModel are the shared state. Refresh, load-more,
 * the search key, the tab buttons and the first load each set page and then call reloadResults,
 * which hands off to the current tab's loader. Each loader replaces the adapter's items on page 1
 * and appends otherwise; tapping a video opens VideoListActivity with the loaded list.
 */
package com.obvatec.vedioshop.activity.video;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.SearchUserAdapter;
import com.obvatec.vedioshop.adapter.UserVideoAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.binding.SearchActivityBinding;
import com.obvatec.vedioshop.fragment.UserViewModel;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.SearchUser;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.OnItemClickListener;

import java.util.ArrayList;

public class VideoSearchActivity extends BaseActivity {
    SearchActivityBinding binding;
    UserViewModel viewModel;
    UserVideoAdapter videoAdapter;
    SearchUserAdapter userAdapter;

    /**
     * 1-based page of the active tab; onLoadMore raises it before loading, and the loaders lower
     * it again when a later page fails, so it names the last page actually shown.
     */
    private int page = 1;




    /**
     * Starts empty, so the first load searches with an empty keyword; only the keyboard's search
     * action changes it.
     */
    String keyword = "";


    private void loadUserResults(){
        viewModel.searchUsers(page,keyword).observe(VideoSearchActivity.this, new Observer<Resource<ApiResponse<PageData<SearchUser>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<SearchUser>>> apiResponseResource) {
                // A success with null page data is treated like an error below: the spinner stops
                // and the items stay as they were.
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null){
                    PageData<SearchUser> data = apiResponseResource.getData().getData();
                    if (page == 1){
                        userAdapter.replaceItems(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        userAdapter.addItems(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays enabled only while pages remain; with last 3, reaching
                    // page 3 turns it off.
                    if (page >= data.getLast()){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }else if (apiResponseResource.isError() || apiResponseResource.isSuccess()){
                    if (page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        binding.refreshLayout.finishLoadMore(500);
                        page -= 1;
                    }
                }
            }
        });
    }

    /**
     * Loads one page of video results. Unlike the user tab, it never toggles load-more on the last
     * page.
     */
    private void loadVideoResults(){
        viewModel.searchVideos(page,keyword).observe(VideoSearchActivity.this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess() && apiResponseResource.getData().getData() != null){
                    PageData<VideoResponse> data = apiResponseResource.getData().getData();
                    if (page == 1){
                        videoAdapter.replaceItems(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        videoAdapter.addItems(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }else {
                    // Same failure handling as the user tab, including stepping page back after a
                    // failed later page.
                    if (apiResponseResource.isError() || apiResponseResource.isSuccess()){
                        if (page == 1){
                            binding.refreshLayout.finishRefresh(500);
                        }else {
                            binding.refreshLayout.finishLoadMore(500);
                            page -= 1;
                        }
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
        binding = DataBindingUtil.setContentView(VideoSearchActivity.this,R.layout.activity_serach);
        // Setting the binding's lifecycle owner lets LiveData bound in the layout update the
        // views; the view model gets this activity as the owner for its own observers.
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(VideoSearchActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(VideoSearchActivity.this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                page = 1;
                reloadResults();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                page += 1;
                reloadResults();
            }
        });

        userAdapter = new SearchUserAdapter();
        videoAdapter = new UserVideoAdapter();
        videoAdapter.setShowDelete(false);
        // The first layout and adapter match the video tab, which is what reloadResults loads when
        // selectedTab holds 0.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(VideoSearchActivity.this,3));
        binding.recyclerView.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int ctrl, Object data, int position) {
                // ctrl 0 is the only action handled: it passes the whole loaded list, the current
                // page and the tapped position to VideoListActivity, with the target id read from
                // the view model's user LiveData, which must hold a value by then.
                switch (ctrl){
                    case 0:
                        Bundle b = new Bundle();
                        // The cast needs getItems to return an ArrayList, because
                        // putParcelableArrayList takes only that type.
                        ArrayList<VideoResponse> videos = (ArrayList<VideoResponse>) videoAdapter.getItems();
                        b.putParcelableArrayList("videos", videos);
                        b.putInt("current",page);
                        b.putInt("currentItem",position);
                        b.putInt("targetId",viewModel.getUser().getValue().getUserId());
                        startToWithBundle(VideoListActivity.class,b);
                    break;
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the field's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    // A new keyword restarts at page 1 so its results replace the list.
                    VideoSearchActivity.this.keyword = textView.getText().toString().trim();
                    page = 1;
                    reloadResults();
                    return true;
                }
                return false;
            }
        });

        // First load for whichever tab selectedTab holds, with the empty keyword.
        reloadResults();




        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.gridButton.setOnClickListener(view -> showGridLayout(view));
        binding.listButton.setOnClickListener(view -> showListLayout(view));
    }

    /**
     * Switching tabs swaps both the layout manager and the adapter, then reloads from page 1 with
     * the current keyword.
     */
    private void showGridLayout(View view){
        viewModel.selectedTab.setValue(0);
        page = 1;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        binding.recyclerView.setAdapter(videoAdapter);
        reloadResults();
    }

    private void showListLayout(View view){
        // Mirrors showGridLayout for the user tab: a one-column list with the user adapter.
        viewModel.selectedTab.setValue(1);
        page = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(userAdapter);
        reloadResults();
    }

    public void reloadResults() {
        // Chooses the loader by tab value; a value other than 0 or 1 loads nothing.
        if(viewModel.selectedTab.getValue() == 0) {
            loadVideoResults();
        }else if(viewModel.selectedTab.getValue() == 1) {
            loadUserResults();
        }
    }

}
