/*
 * Shows JoinProductModel items as item_join_group rows through data binding and adjusts each row
 * in code after setting its model and listener. A mode flag set by the caller decides whether the
 * name text shows.
 */
package com.obvatec.vedioshop.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.JoinProductBinding;
import com.obvatec.vedioshop.model.JoinProductModel;

public class JoinProductAdapter extends BaseAdapter<JoinProductModel, JoinProductAdapter.JoinGroupHolder> {

	/**
	 * A value of 0 shows nameText and any other value hides it. setMode doesn't notify, so a
	 * change reaches only rows bound afterward.
	 */
	private int mode = 0;
	
	@Override
	public void onBindViewHolder(@NonNull JoinGroupHolder holder, int position) {
		holder.binding.setJoinProduct(items.get(position));
		holder.binding.setListener(listener);

		// setFlags replaces the whole flag set of the text's Paint with the strike-through flag,
		// so the stock text is drawn crossed out.
		holder.binding.stockText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.binding.nameText.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
		holder.binding.descriptionText.setText("去购买");
	}

	@NonNull
	@Override
	public JoinGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		JoinProductBinding binding = DataBindingUtil.inflate
				(LayoutInflater.from(parent.getContext()), R.layout.item_join_group, parent, false);
		return new JoinGroupHolder(binding);
	}
	
	class JoinGroupHolder extends RecyclerView.ViewHolder {
		public JoinProductBinding binding;

		public JoinGroupHolder(JoinProductBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
}
