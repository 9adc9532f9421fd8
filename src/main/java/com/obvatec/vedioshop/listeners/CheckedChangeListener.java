/*
 * Turns a `CompoundButton` check change into a callback that also receives a position fixed at
 * construction. One callback can then serve many list rows and tell them apart.
 */
package com.obvatec.vedioshop.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback callback;
    final int position;

    public interface CheckedCallback {
        void onItemChecked(int position, CompoundButton view, boolean isChecked);
    }

    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
