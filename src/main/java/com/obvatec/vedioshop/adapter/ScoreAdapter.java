/*
 * Displays score records in item_score rows. Only the ScoreModel is bound and no listener is
 * passed, so this adapter gives rows no click callback.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemScoreBinding;
import com.obvatec.vedioshop.model.ScoreModel;

public class ScoreAdapter extends BaseAdapter<ScoreModel, ScoreAdapter.ScoreViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // The model is set on every bind, so a recycled row always shows the score for its current
        // position.
        holder.binding.setScoreModel(items.get(position));
    }

    @Override
    public @NonNull
    ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_score, parent, false);
        return new ScoreViewHolder(binding);
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder {

        final ItemScoreBinding binding;

        /**
         * The holder keeps the binding so later binds can set the model without finding views
         * again.
         */
        public ScoreViewHolder(@NonNull ItemScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
