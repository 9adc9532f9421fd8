/*
 * Shows WithdrawRecordModel entries as item_withdraw_record rows; each row's binding gets its
 * model through data binding, and no listener is set.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.WithdrawRecordItemBinding;
import com.obvatec.vedioshop.model.WithdrawRecordModel;

public class WithdrawRecordAdapter extends BaseAdapter<WithdrawRecordModel, WithdrawRecordAdapter.WithdrawRecordViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull WithdrawRecordViewHolder holder, int position) {
        // items is the list held by BaseAdapter; the binding's layout decides how each field is
        // shown.
        holder.binding.setModel(items.get(position));
    }

    @NonNull
    @Override
    public WithdrawRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        WithdrawRecordItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_withdraw_record, parent, false
        );
        return new WithdrawRecordViewHolder(binding);
    }

    class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held so that binding a row is a single setter call with no view lookups.
         */
        WithdrawRecordItemBinding binding;

        public WithdrawRecordViewHolder(WithdrawRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
