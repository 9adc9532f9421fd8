/*
 * Wraps a View click so a shared `ClickCallback` also receives the position fixed when the
 * listener was built, letting it tell rows apart.
 */
package com.obvatec.vedioshop.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }
}
