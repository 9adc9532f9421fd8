/*
 * Binds the appraise list screen's layout to an AppraiseListViewModel and wires only the back
 * icon, whose click reaches onItemClick and asks the current view model to finish the screen. The
 * view tree is mapped once into six slots: slot 0 is the root, slot 1 is the icon, and the id
 * table places the rest. dirtyFlags records pending work, with bit 1 for a new view model and bit
 * 2 for a full invalidation. executeBindings takes those bits and clears them under the instance
 * lock.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.appraise.AppraiseListViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityAppraiseListBinding extends AppraisePageBinding implements IndexedClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.action_bar, 2);
		viewIdMap.put(R.id.actionbar_title, 3);
		viewIdMap.put(R.id.appraise_list_refresh_layout, 4);
		viewIdMap.put(R.id.appraise_list_recycler_view, 5);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@Nullable
	private final View.OnClickListener backClickListener;

	private long dirtyFlags = -1L;

	public ActivityAppraiseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
	}

	private ActivityAppraiseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]);
		this.mIcon.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Index 1 is handed back to onItemClick, which ignores it because only the back icon uses
		// this callback.
		backClickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable AppraiseListViewModel viewModel) {
		this.mModel = viewModel;
		synchronized (this) {
			// executeBindings never tests bit 1, because onItemClick reads mModel at click time; a
			// new model only has to leave hasPendingBindings true until the next pass.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(5);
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
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object viewModel) {
		// 5 is the id announced by notifyPropertyChanged in setViewModel; any other id returns
		// false so the caller knows it was not handled.
		if (5 ==  variableId) {
			setViewModel((AppraiseListViewModel) viewModel);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only a full invalidation touches the view, so the listener is attached once after
		// construction or after invalidateAll, not on every model change.
		if ((dirtyFlags & 2) != 0) {
			this.mIcon.setOnClickListener(backClickListener);
		}
	}
}
