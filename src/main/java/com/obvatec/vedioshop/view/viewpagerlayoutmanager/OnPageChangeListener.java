package com.obvatec.vedioshop.view.viewpagerlayoutmanager;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnPageChangeListener {
    /** The first page is laid out. */
    void onInitComplete(int position);

    /** A page left the screen; isNext is true when the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled; isBottom is true for the last item. */
    void onPageSelected(int position, boolean isBottom);
}
