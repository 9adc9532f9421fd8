/*
 * Hosts three feeds in a ViewPager tied to an XTabLayout: follow, recommend and a local feed, in
 * that list order. The static currentTab holds the selected index, and each change is posted on
 * EventBus as an IntHolder so the feeds can pause or resume; FollowVideoFragment also reads
 * currentTab directly. On the last tab, dragging beyond the end opens the user page of the video
 * playing in the local feed. This happens at most once until onResume allows it again. A search
 * button and a button that switches MainActivity's tab complete the screen.
 */
package com.obvatec.vedioshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.main.MainActivity;
import com.obvatec.vedioshop.activity.user.UserInfoActivity;
import com.obvatec.vedioshop.activity.video.VideoSearchActivity;
import com.obvatec.vedioshop.adapter.TabPagerAdapter;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.base.BaseFragment;
import com.obvatec.vedioshop.binding.HomeBindingBase;
import com.obvatec.vedioshop.holder.IntHolder;
import com.obvatec.vedioshop.model.VideoResponse;
import com.obvatec.vedioshop.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

    /**
     * Static, so it survives recreation of this fragment and other fragments can read it; it
     * starts at 1, the recommend feed.
     */
    public static int currentTab = 1;
    FollowVideoFragment followFragment;
    RecommendFragment recommendFragment;
    VideoFeedFragment nearbyFragment;
    HomeBindingBase binding;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * True while the third page (index 2) is selected.
     */
    private boolean isOnNearbyTab = false;

    private boolean isDragging = false;

    /**
     * Limits the open-user-page swipe to once per resume.
     */
    private boolean canOpenUserInfo = true;

    public HomeFragment() {
    }

    private void setupTabs() {
        followFragment = new FollowVideoFragment();
        recommendFragment = new RecommendFragment();
        nearbyFragment = new VideoFeedFragment();
        // Emptied first so a rebuilt view does not append a second set of feeds.
        fragments.clear();
        fragments.add(followFragment);
        fragments.add(recommendFragment);
        fragments.add(nearbyFragment);

        XTabLayout tabLayout = binding.tabLayout;

        XTabLayout.Tab tab = tabLayout.newTab();
        tab.setText("关注");
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText("推荐");
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText("同城");
        tabLayout.addTab(tab);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        setupTabs();

        // With three pages a limit of 2 keeps every feed alive from any page, so switching tabs
        // does not recreate them.
        binding.viewPager.setOffscreenPageLimit(2);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, new String[]{"关注", "推荐", "同城"});
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(currentTab).select();
        // The page-change listener is added after this, so the starting tab is announced here by
        // hand.
        EventBus.getDefault().post(new IntHolder(currentTab));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.d("position:" + position + "-positionOffset:" + positionOffset + "-positionOffsetPixels:" + positionOffsetPixels);
                // On the last page a drag cannot move further, so the offset stays at 0 while
                // dragging; that combination is taken as a swipe past the end.
                if (isOnNearbyTab && isDragging && positionOffsetPixels == 0 && canOpenUserInfo) {
                    canOpenUserInfo = false;
                    if (nearbyFragment != null && nearbyFragment.playingPosition >= 0) {
                        BaseAdapter<VideoResponse, ?> adapter = nearbyFragment.videoAdapter;
                        if (adapter != null) {
                            // Uses the index of the video the local feed is playing; a negative
                            // index skips the jump.
                            int userId = adapter.getItems().get(nearbyFragment.playingPosition).getUserId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", userId);
                            startToWithBundle(UserInfoActivity.class, bundle);
                            getActivity().overridePendingTransition(R.anim.anim_activity_right_enter, R.anim.anim_activity_left_exit);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Updated before posting so any subscriber that reads currentTab sees the new
                // value.
                currentTab = position;
                EventBus.getDefault().post(new IntHolder(currentTab));
                isOnNearbyTab = position == 2;
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoSearchActivity.class);
                startActivity(intent);
            }
        });

        binding.switchTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is ignored while the button is being dragged, so moving it does not also
                // switch tabs.
                if (!binding.switchTabButton.isDragging()){
                    ((MainActivity) getActivity()).setCurrentTab(2);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-allows the swipe-to-user-page jump after returning from the user page.
        canOpenUserInfo = true;
    }
}
