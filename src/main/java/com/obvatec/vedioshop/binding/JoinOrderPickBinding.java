/*
 * Binds a layout with an action bar, a refresh layout and a RecyclerView to a JoinRecordViewModel.
 * Its only wiring is a back icon. setViewModel sets dirty bit 1 and invalidateAll sets bit 2, each
 * followed by a rebind request. executeBindings swaps the bits for zero under the lock and
 * attaches the IndexedClickListener to backIcon only when bit 2 was set. Taps return through
 * onItemClick, which posts finish on whichever view model is current.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.join.JoinRecordViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class JoinOrderPickBinding extends JoinBinding2 implements IndexedClickListener.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.action_bar, 2);
		sViewsWithIds.put(R.id.actionbar_title, 3);
		sViewsWithIds.put(R.id.join_order_pick_refresh, 4);
		sViewsWithIds.put(R.id.join_order_pick_recycler_view, 5);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener clickListener;
	/**
	 * All bits start set; the constructor's invalidateAll then leaves only bit 2, the full-rebind
	 * bit. Bit 1 marks a new view model.
	 */
	private long mDirtyFlags = -1L;

	public JoinOrderPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private JoinOrderPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
		this.backIcon.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		// A single listener is built with this binding as its callback and is reused across every
		// rebind.
		this.clickListener = new IndexedClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable JoinRecordViewModel joinViewModel) {
		this.joinViewModel = joinViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		// 43 is the same variable id that setVariable accepts for the view model.
		this.notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View v) {
		// A null view model makes the back tap a no-op rather than a failure.
		BaseViewModel viewModel = this.joinViewModel;
		if (viewModel != null) {
			viewModel.postFinish();
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}

		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller this layout does not use that variable.
		if (43 == variableId) {
			this.setViewModel((JoinRecordViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// A new view model alone (bit 1) skips this, since the listener reads joinViewModel when
		// tapped.
		if ((dirtyFlags & 2L) != 0) {
			this.backIcon.setOnClickListener(this.clickListener);
		}

	}
}
