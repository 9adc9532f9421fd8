/*
 * Shows a user's orders in one RecyclerView, choosing a different card layout for each order
 * status. getItemViewType returns the status, and onCreateViewHolder maps it to one of five holder
 * classes. onBindViewHolder finds the holder class with instanceof, sets the order and the shared
 * listener on its binding, and fills a nested goods list. That nested list gets a fresh
 * GoodsAdapter and a LinearLayoutManager built from the Context saved during view creation, so
 * onCreateViewHolder must have run before any bind.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.OrderFinishBaseBinding;
import com.obvatec.vedioshop.binding.OrderItemBinding;
import com.obvatec.vedioshop.binding.OrderItemBinding2;
import com.obvatec.vedioshop.binding.OrderListBinding;
import com.obvatec.vedioshop.binding.OrderWaitItemBaseBinding;
import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

public class OrderAdapter extends BaseAdapter<OrderModel, RecyclerView.ViewHolder> {
	
	/**
	 * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before binding
	 * it, so this is set by the time onBindViewHolder reads it.
	 */
	private Context context;
	
	@Override
	public int getItemViewType(int position) {
		// The status doubles as the view type, so RecyclerView only recycles a holder between
		// orders of the same status. Valid values are 0 to 4 and -1, matching onCreateViewHolder.
		return items.get(position).getOrderStatus();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Each branch does the same three steps for its status card: bind the order and listener,
		// create a goods adapter, and give it the order's detail list.
		if (holder instanceof OrderPayHolder) {
			OrderPayHolder orderPayHolder = (OrderPayHolder) holder;
			orderPayHolder.binding.setOrderModel(items.get(position));
			orderPayHolder.binding.setListener(listener);
			// A new adapter is made on every bind, replacing the one left from a previous order on
			// a recycled holder.
			GoodsAdapter adapter = new GoodsAdapter();
			// Vertical scrolling is turned off so the nested list doesn't scroll on its own inside
			// the outer list, which does the scrolling.
			orderPayHolder.binding.recyclerGoods.setLayoutManager(new LinearLayoutManager(context) {
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			});
			orderPayHolder.binding.recyclerGoods.setAdapter(adapter);
			// The order's detail lines become the rows of the nested list.
			adapter.replaceItems(items.get(position).getDetailList());
		} else if (holder instanceof OrderWaitHolder) {
			OrderWaitHolder waitHolder = (OrderWaitHolder) holder;
			waitHolder.binding.setOrderModel(items.get(position));
			waitHolder.binding.setListener(listener);
			GoodsAdapter adapter = new GoodsAdapter();
			waitHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context) {
				@Override public boolean canScrollVertically() {
					return false;
				}
			});
			waitHolder.binding.recyclerView.setAdapter(adapter);
			adapter.replaceItems(items.get(position).getDetailList());
		} else if (holder instanceof OrderDeliverHolder) {
			OrderDeliverHolder deliverHolder = (OrderDeliverHolder) holder;
			deliverHolder.binding.setOrder(items.get(position));
			deliverHolder.binding.setListener(listener);
			GoodsAdapter adapter = new GoodsAdapter();
			deliverHolder.binding.goodsList.setLayoutManager(new LinearLayoutManager(context) {
				@Override public boolean canScrollVertically() {
					return false;
				}
			});
			deliverHolder.binding.goodsList.setAdapter(adapter);
			adapter.replaceItems(items.get(position).getDetailList());
		} else if (holder instanceof OrderAppraiseHolder) {
			OrderAppraiseHolder appraiseHolder = (OrderAppraiseHolder) holder;
			appraiseHolder.binding.setOrderModel(items.get(position));
			appraiseHolder.binding.setListener(listener);
			GoodsAdapter adapter = new GoodsAdapter();
			appraiseHolder.binding.productList.setLayoutManager(new LinearLayoutManager(context) {
				@Override public boolean canScrollVertically() {
					return false;
				}
			});
			appraiseHolder.binding.productList.setAdapter(adapter);
			adapter.replaceItems(items.get(position).getDetailList());
		} else if (holder instanceof OrderFinishHolder) {
			// Reached for status 4 and also for -1, because onCreateViewHolder sends both to the
			// same finish layout.
			OrderFinishHolder finishHolder = (OrderFinishHolder) holder;
			finishHolder.binding.setOrderModel(items.get(position));
			finishHolder.binding.setListener(listener);
			GoodsAdapter adapter = new GoodsAdapter();
			finishHolder.binding.rvProducts.setLayoutManager(new LinearLayoutManager(context) {
				@Override public boolean canScrollVertically() {
					return false;
				}
			});
			finishHolder.binding.rvProducts.setAdapter(adapter);
			adapter.replaceItems(items.get(position).getDetailList());
		} 
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Stays null if viewType is none of 0 to 4 or -1, so orders must carry one of those
		// statuses.
		RecyclerView.ViewHolder holder = null;
		context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// For example, an order with status 2 gets item_order_deliver and an OrderDeliverHolder,
		// and binding it then takes the OrderDeliverHolder branch.
		if (viewType == 0) {
			OrderItemBinding binding = DataBindingUtil.
					inflate(inflater, R.layout.item_order_pay, parent, false);
			holder = new OrderPayHolder(binding);
		} else if (viewType == 1) {
			OrderWaitItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_wait, parent, false);
			holder = new OrderWaitHolder(binding);
		} else if (viewType == 2) {
			OrderItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_order_deliver, parent, false);
			holder = new OrderDeliverHolder(binding);
		} else if (viewType == 3) {
			OrderListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_appraise, parent, false);
			holder = new OrderAppraiseHolder(binding);
		} else if (viewType == 4 || viewType == -1) {
			OrderFinishBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_finish, parent, false);
			holder = new OrderFinishHolder(binding);
		}
		return holder;
	}
	
	
	
	/**
	 * Each holder class exists so onBindViewHolder can tell the card types apart by instanceof and
	 * reach its typed binding.
	 */
	class OrderPayHolder extends RecyclerView.ViewHolder {
		final OrderItemBinding binding;
		public OrderPayHolder(OrderItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Added once per holder; a rebind reuses it instead of adding another gap.
			binding.recyclerGoods.addItemDecoration(new SpaceItemDecoration(10));
		}
	}
	
	class OrderWaitHolder extends RecyclerView.ViewHolder {
		final OrderWaitItemBaseBinding binding;
		public OrderWaitHolder(OrderWaitItemBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Added once per holder; a rebind reuses it instead of adding another gap.
			binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10));
		}
	}
	
	class OrderDeliverHolder extends RecyclerView.ViewHolder {
		final OrderItemBinding2 binding;
		public OrderDeliverHolder(OrderItemBinding2 binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Added once per holder; a rebind reuses it instead of adding another gap.
			binding.goodsList.addItemDecoration(new SpaceItemDecoration(10));
		}
	}
	
	class OrderAppraiseHolder extends RecyclerView.ViewHolder {
		final OrderListBinding binding;
		public OrderAppraiseHolder(OrderListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Added once per holder; a rebind reuses it instead of adding another gap.
			binding.productList.addItemDecoration(new SpaceItemDecoration(10));
		}
	}
	
	class OrderFinishHolder extends RecyclerView.ViewHolder {
		final OrderFinishBaseBinding binding;
		public OrderFinishHolder(OrderFinishBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// Added once per holder; a rebind reuses it instead of adding another gap.
			binding.rvProducts.addItemDecoration(new SpaceItemDecoration(10));
		}
	}
	
}
