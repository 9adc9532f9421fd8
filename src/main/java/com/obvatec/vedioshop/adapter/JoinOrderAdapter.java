/*
 * Shows JoinOrderModel records as item_join_order_record rows, giving each row's binding both the
 * record and the click listener held by BaseAdapter. addItemToTop lets a caller push a new record
 * above the existing ones.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.JoinOrderBinding;
import com.obvatec.vedioshop.model.JoinOrderModel;

public class JoinOrderAdapter extends BaseAdapter<JoinOrderModel, JoinOrderAdapter.JoinOrderRecordHolder> {
	
	public void addItemToTop(JoinOrderModel item) {
		items.add(0, item);
		// This is a whole-list refresh rather than an insert notification, so every visible row is
		// rebound and no insert animation plays.
		notifyDataSetChanged();
	}
	
	@Override
	public void onBindViewHolder(@NonNull JoinOrderRecordHolder holder, int position) {
		holder.binding.setOrder(items.get(position));
		// All rows share this one listener object.
		holder.binding.setListener(listener);
	}
	
	@NonNull
	@Override
	public JoinOrderRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		JoinOrderBinding binding =
			DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_join_order_record, parent, false);
		return new JoinOrderRecordHolder(binding);
	}
	
	class JoinOrderRecordHolder extends RecyclerView.ViewHolder {
		public JoinOrderBinding binding;
		
		public JoinOrderRecordHolder(@NonNull JoinOrderBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
