/*
 * Lists the OrderDetail lines of one order as item_order_spec rows, binding each OrderDetail to
 * its row. OrderAdapter creates one of these for each order card it binds and fills it with that
 * order's detail list.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.OrderDetailBinding2;
import com.obvatec.vedioshop.model.OrderDetail;

public class GoodsAdapter extends BaseAdapter<OrderDetail, GoodsAdapter.OrderSpecHolder> {
	
	
	@Override
	public void onBindViewHolder(@NonNull OrderSpecHolder holder, int position) {
		holder.binding.setOrder(items.get(position));
		
	}
	
	@NonNull
	@Override
	public OrderSpecHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		OrderDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
				, R.layout.item_order_spec, parent, false);
		return new OrderSpecHolder(binding);
	}
	
	class OrderSpecHolder extends RecyclerView.ViewHolder {
		final OrderDetailBinding2 binding;
		public OrderSpecHolder(@NonNull OrderDetailBinding2 binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
