package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.OrderModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.view.NoTouchRecyclerView;

/**
 * Base for a generated item binding. Callers reach the price view, recycler view and shop name by
 * field. Subclasses hold the two bindable variables and implement their setters.
 */
public abstract class OrderWaitItemBaseBinding extends ViewDataBinding {

	@NonNull
	public final TextView priceView;

	@NonNull
	public final NoTouchRecyclerView recyclerView;

	@NonNull
	public final TextView shopNameView;

	@Bindable
	protected OrderModel mModel;

	@Bindable
	protected OnItemClickListener mListener;

	/**
	 * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
	 * slots the subclass registers.
	 */
	protected OrderWaitItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView priceView, TextView button, NoTouchRecyclerView recyclerView, ImageView icon, TextView shopNameView, TextView topView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.priceView = priceView;
		this.recyclerView = recyclerView;
		this.shopNameView = shopNameView;
	}

	public abstract void setOrderModel(@Nullable OrderModel orderModel);

	public abstract void setListener(@Nullable OnItemClickListener listener);
}
