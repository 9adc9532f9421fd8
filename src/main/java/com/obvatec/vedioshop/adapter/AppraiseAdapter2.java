/*
 * Shows a list of AppraiseResponse items in a RecyclerView, one item_appraise row per item,
 * through data binding. onCreateViewHolder inflates a binding and wraps it in a holder.
 * onBindViewHolder then hands that binding the item at its position from the items list that
 * BaseAdapter keeps.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.AppraiseBinding2;
import com.obvatec.vedioshop.model.AppraiseResponse;

public class AppraiseAdapter2 extends BaseAdapter<AppraiseResponse, AppraiseAdapter2.AppraiseHolder> {


	@Override
	public void onBindViewHolder(@NonNull AppraiseHolder holder, int position) {
		// Only the model is set here; the layout's own bindings decide what the row shows.
		holder.binding.setAppraiseResponse(items.get(position));
	}

	@NonNull
	@Override
	public AppraiseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AppraiseBinding2 binding = DataBindingUtil.
				inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appraise, parent, false);
		return new AppraiseHolder(binding);
	}

	class AppraiseHolder extends RecyclerView.ViewHolder {
		final AppraiseBinding2 binding;
		public AppraiseHolder(@NonNull AppraiseBinding2 binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
