/*
 * Binds CommissionList entries from the inherited items list into item_commission_list rows
 * through data binding, and gives every row the same display mode.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemCommissionListBinding;
import com.obvatec.vedioshop.model.CommissionList;

public class CommissionListAdapter extends
        BaseAdapter<CommissionList, CommissionListAdapter.CommissionViewHolder> {

    /**
     * Defaults to 1; the same value goes to every row, whatever that row's index.
     */
    int mode = 1;

    @NonNull
    @Override
    public CommissionListAdapter.CommissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommissionListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_commission_list,parent,false);
        return new CommissionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionListAdapter.CommissionViewHolder holder, int position) {
        // The binding's position variable receives mode, not the adapter position.
        holder.binding.setPosition(mode);
        holder.binding.setCommission(items.get(position));
    }

    class CommissionViewHolder extends RecyclerView.ViewHolder{

        ItemCommissionListBinding binding;
        public CommissionViewHolder(ItemCommissionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the value; rows already bound keep the old mode until the caller refreshes the
     * adapter.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
