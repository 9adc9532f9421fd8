/*
 * Shows user search results in item_search_user rows. Each row receives its SearchUser, and,
 * unlike most adapters here, no listener.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemSearchUserBinding;
import com.obvatec.vedioshop.model.SearchUser;

public class SearchUserAdapter extends BaseAdapter<SearchUser, SearchUserAdapter.SearchUserViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull SearchUserViewHolder holder, int position) {
        // Only the user is set, so any click behaviour must come from the layout or from outside
        // this adapter.
        holder.binding.setUser(items.get(position));

    }

    @Override
    public @NonNull
    SearchUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_user, parent, false);
        return new SearchUserViewHolder(binding);
    }

    class SearchUserViewHolder extends RecyclerView.ViewHolder {

        /**
         * Not final, but it is assigned only in the constructor.
         */
        ItemSearchUserBinding binding;

        public SearchUserViewHolder(ItemSearchUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
