// Stand-in for XTabLayout (com.androidkun.xtablayout): a small working tab bar, a row of TextViews with one selected, kept in step with a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) {
            tab.select();
        } else {
            tab.paint(false);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** Replaces the tabs by the pager's page titles; selecting a tab or a page selects the other. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        removeAllViews();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        // Titles are read once here; later adapter changes don't rebuild the tabs, unlike
        // XTabLayout, which observes the pager's adapter.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = newTab();
            tab.setText(adapter.getPageTitle(i));
            addTab(tab);
        }
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null) {
            current.select();
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    tab.select();
                }
            }
        });
    }

    void selectTab(Tab tab) {
        if (selected != null) {
            selected.paint(false);
        }
        selected = tab;
        tab.paint(true);
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    public static class Tab {
        private final XTabLayout parent;
        final TextView view;
        int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public void select() {
            parent.selectTab(this);
        }

        void paint(boolean on) {
            view.setSelected(on);
            // Colours and bold weight are fixed in this stub; XTabLayout takes its text colours
            // from its xTab attributes, which are never read here.
            view.setTextColor(on ? Color.WHITE : Color.parseColor("#99FFFFFF"));
            view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
