/*
 * Shows JoinOrderModel records as history rows from item_join_order_record_history. It uses the
 * same model type as JoinOrderAdapter but a different layout and binding. Each bind sets both the
 * record and BaseAdapter's shared listener on the row binding.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemJoinOrderRecordBinding2;
import com.obvatec.vedioshop.model.JoinOrderModel;

public class JoinRecordHistoryAdapter extends BaseAdapter<JoinOrderModel, JoinRecordHistoryAdapter.JoinOrderHistoryHolder> {
	
	@Override
	public void onBindViewHolder(@NonNull JoinOrderHistoryHolder holder, int position) {
		holder.binding.setOrder(items.get(position));
		holder.binding.setListener(listener);
	}
	
	@NonNull
	@Override
	public JoinOrderHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView adds the row view itself.
		ItemJoinOrderRecordBinding2 binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_join_order_record_history, parent, false);
		return new JoinOrderHistoryHolder(binding);
	}
	
	class JoinOrderHistoryHolder extends RecyclerView.ViewHolder {
		public ItemJoinOrderRecordBinding2 binding;
		
		public JoinOrderHistoryHolder(@NonNull ItemJoinOrderRecordBinding2 binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
