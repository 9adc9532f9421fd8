/*
 * Keeps its items in its own list and tells RecyclerView what changed. Replacing the list redraws
 * every row, while appending reports only the new range. Subclasses bind rows from items and pass
 * listener to their rows.
 */
package com.obvatec.vedioshop.base;

import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with one click listener that subclasses hand to
 * their rows.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener listener;

    public List<T> getItems() {
        // Returns the live list. Changes made through it are not reported to RecyclerView.
        return items;
    }

    /** Shows a copy of the given list (null shows nothing). */
    public void replaceItems(List<T> newItems) {
        // Copying means later changes to the caller's list don't alter what the adapter shows.
        items = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    /** Appends the given items (null adds nothing). */
    public void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) return;
        // The insert position is the old size. With 14 items, adding 14 more reports positions 14
        // to 27 as inserted.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** Same as getItems. */
    public List<T> getData() {
        return items;
    }

    /** Same as replaceItems. */
    public void setData(List<T> newItems) {
        replaceItems(newItems);
    }

    /** Same as addItems. */
    public void addData(List<T> newItems) {
        addItems(newItems);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
