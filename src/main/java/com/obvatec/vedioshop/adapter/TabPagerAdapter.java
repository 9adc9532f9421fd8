/*
 * Pager adapter that serves a fixed list of fragments with matching tab titles, keeps no saved
 * state and rebuilds every page on refresh.
 */
package com.obvatec.vedioshop.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter  extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    private String[] titles;
    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list yields 0.
        return fragments.size() == 0 ? 0 : fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
    @Override
    public Parcelable saveState() {
        // Returning null means no page state is kept for restore.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
