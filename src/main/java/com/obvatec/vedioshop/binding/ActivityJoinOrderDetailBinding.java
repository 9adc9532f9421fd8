/*
 * Binds the join order detail screen to a JoinOrderDetailViewModel and wires a back icon that asks
 * the model to finish. Its text and image views are filled from the JoinOrderDetailModel held in
 * the view model's detail LiveData. The layout is mapped into 28 slots, and the LiveData is
 * observed as local field 0, so each new value reaches onFieldChange, sets bit 1 and requests a
 * rebind. setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears
 * all bits under the instance lock, then rebuilds every text from the current detail value.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.JoinOrderDetailViewModel;
import com.obvatec.vedioshop.adapter.ImageBindingAdapters;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.base.StatusLabels;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.JoinOrderDetailModel;

public class ActivityJoinOrderDetailBinding extends JoinPageBinding implements IndexedClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		// The root and the views tagged in the constructor fill slots 0 to 11; this table places
		// the remaining views in slots 12 to 27.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.action_bar, 12);
		viewIdMap.put(R.id.actionbar_title, 13);
		viewIdMap.put(R.id.constraintLayout5, 14);
		viewIdMap.put(R.id.join_order_detail_address_default, 15);
		viewIdMap.put(R.id.constraintLayout222, 16);
		viewIdMap.put(R.id.textView24, 17);
		viewIdMap.put(R.id.textView25, 18);
		viewIdMap.put(R.id.textView26, 19);
		viewIdMap.put(R.id.textView27, 20);
		viewIdMap.put(R.id.join_order_record_item_order_rl, 21);
		viewIdMap.put(R.id.join_order_detail_number, 22);
		viewIdMap.put(R.id.join_detail_spec, 23);
		viewIdMap.put(R.id.join_order_detail_title_iv, 24);
		viewIdMap.put(R.id.textView7, 25);
		viewIdMap.put(R.id.join_order_detail_order_number_tv, 26);
		viewIdMap.put(R.id.join_order_detail_create_time_tv, 27);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@Nullable
	private final View.OnClickListener clickListener;

	private long dirtyFlags = -1L;

	public ActivityJoinOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
	}

	private ActivityJoinOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (android.widget.TextView) bindings[23]
				, (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[22]
				, (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[26], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[24], (android.widget.RelativeLayout) bindings[21], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20]
				, (android.widget.TextView) bindings[25]);
		this.mIcon.setTag(null);
		this.mLabel.setTag(null);
		this.mPriceText.setTag(null);
		this.mCountText.setTag(null);
		this.mBadge.setTag(null);
		this.mTitleText.setTag(null);
		this.mDescText.setTag(null);
		this.mStatusText.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mTimeText.setTag(null);
		this.mActionText.setTag(null);
		this.mHintText.setTag(null);
		setRootTag(root);
		clickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Only field id 0, the LiveData value itself, marks the detail dirty; returning true tells the
	 * base class a rebind is needed.
	 */
	private boolean onChangeOrderDetail(MutableLiveData<JoinOrderDetailModel> flag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int fieldId) {
		switch (index) {
			case 0:
				return onChangeOrderDetail((MutableLiveData<JoinOrderDetailModel>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable JoinOrderDetailViewModel viewModel) {
		this.mModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		// 28 matches the only variable id accepted by setVariable.
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		BaseViewModel model = this.mModel;
		boolean hasModel = model != null;
		if (hasModel) {
			model.postFinish();
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object viewModel) {
		if (28 ==  variableId) {
			setViewModel((JoinOrderDetailViewModel) viewModel);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		JoinOrderDetailViewModel viewModel;
		String goodTitle;
		String orderAddress;
		String orderTime;
		String addressNameText;
		String goodsImgUrl;
		String addressPhoneText;
		String priceText;
		String orderIdText;
		String orderNumberText;
		java.lang.String orderStatusLabel;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		viewModel = this.mModel;
		// Assigned up front because the empty-flags branch below leaves it unset, so it is
		// definitely assigned on every path.
		orderTime = null;
		// bit 1: detail data changed, bit 2: view model replaced
		if ((dirtyFlags & 7) != 0) {
			LiveData<JoinOrderDetailModel> detailData;
			String name;
			String goodsImg;
			String addressPhone;
			String orderPrice;
			java.lang.Integer orderId;
			java.lang.Integer orderStatus;
			// A full invalidation (bit 4) also enters this block, so the first pass reads the
			// detail before any change event arrives.
			if (viewModel != null) {
				detailData = viewModel.detail;
			}
			else {
				detailData = null;
			}
			// Re-registering on each pass moves the observer to the current view model's detail
			// LiveData; a null view model passes null, leaving field 0 unobserved so detail
			// updates no longer reach onChangeOrderDetail.
			this.updateLiveDataRegistration(0, detailData);
			JoinOrderDetailModel detail = detailData != null ? detailData.getValue() : null;
			if (detail != null) {
				name = detail.getAddressName();
				goodsImg = detail.getGoodImg();
				goodTitle = detail.getGoodTitle();
				addressPhone = detail.getAddressPhone();
				orderAddress = detail.getOrderAddress();
				orderTime = detail.getOrderTime();
				orderPrice = detail.getOrderPrice();
				orderId = detail.getOrderId();
				orderStatus = detail.getOrderStatus();
			}
			else {
				orderStatus = null;
				name = null;
				goodsImg = null;
				goodTitle = null;
				addressPhone = null;
				orderAddress = null;
				orderTime = null;
				orderPrice = null;
				orderId = null;
			}
			// String concatenation turns a null field into the text "null", so with no detail the
			// name reads "null" and the price reads "¥ null".
			addressNameText = "" + name;
			// The image URL is the image name appended to a fixed upload path.
			goodsImgUrl = "http://media.example:81/fenx/data/upload/item/" + goodsImg;
			addressPhoneText = "" + addressPhone;
			priceText = "¥ " + orderPrice;
			orderIdText = "" + orderId;
			orderNumberText = "订单编号：" + orderId;
			// safeUnbox turns a missing status into 0, and getFromArray returns null for an index
			// outside StatusLabels.orderStatusLabels; for example, status 2 shows
			// orderStatusLabels[2].
			int statusIndex = safeUnbox(orderStatus);
			orderStatusLabel = getFromArray(StatusLabels.orderStatusLabels, statusIndex);
		}
		else {
			orderStatusLabel = null;
			goodsImgUrl = null;
			addressNameText = null;
			priceText = null;
			goodTitle = null;
			orderIdText = null;
			orderAddress = null;
			addressPhoneText = null;
			orderNumberText = null;
		}
		if ((dirtyFlags & 4) != 0) {
			// The back listener is attached only on a full invalidation, since its target model is
			// read from mModel at click time.
			this.mIcon.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 7) != 0) {
			// Views are filled by slot, not by name: mLabel gets the order time, mPriceText the
			// order number line, mTimeText the address, and mActionText and mHintText the address
			// name and phone.
			TextViewBindingAdapter.setText(this.mLabel, orderTime);
			TextViewBindingAdapter.setText(mPriceText, orderNumberText);
			TextViewBindingAdapter.setText(mCountText, orderIdText);
			ImageBindingAdapters.loadImage(mBadge, goodsImgUrl);
			TextViewBindingAdapter.setText(mTitleText, goodTitle);
			TextViewBindingAdapter.setText(mDescText, priceText);
			TextViewBindingAdapter.setText(mStatusText, orderStatusLabel);
			TextViewBindingAdapter.setText(mTimeText, orderAddress);
			TextViewBindingAdapter.setText(mActionText, addressNameText);
			TextViewBindingAdapter.setText(mHintText, addressPhoneText);
		}
	}
}
