/*
 * Binds a layout holding an action bar, a title and two RecyclerViews to a CategoryViewModel. The
 * constructor maps the views into slots, builds one IndexedClickListener with this binding as its
 * callback, and marks everything dirty. setCategoryViewModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, after a full invalidation, attaches the listener to the icon. A tap on the icon comes
 * back through onItemClick, which asks the current view model to post its finish.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.category.CategoryViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class CategoryActivityBinding extends CategoryBinding implements IndexedClickListener.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.action_bar, 2);
		sViewsWithIds.put(R.id.actionbar_title, 3);
		sViewsWithIds.put(R.id.category_parent_recycler_view, 4);
		sViewsWithIds.put(R.id.category_child_recycler_view, 5);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener clickListener;
	/**
	 * Bit 1 means the view model changed and bit 2 means a full rebind. Starting at -1 sets every
	 * bit, until the constructor's invalidateAll narrows it to 2.
	 */
	private long mDirtyFlags = -1L;

	public CategoryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 6 is the slot count, one more than the highest slot index (5) registered in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private CategoryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
		this.icon.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.clickListener = new IndexedClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel) {
		this.categoryViewModel = categoryViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View v) {
		// The field is read at tap time, so a view model set after binding is used. With no view
		// model the tap does nothing.
		BaseViewModel viewModel = this.categoryViewModel;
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
		if (7 == variableId) {
			this.setCategoryViewModel((CategoryViewModel) variable);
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

		// Only a full rebind attaches the listener. Setting a new view model sets only bit 1, so
		// the same listener stays on the icon and still reaches the new model.
		if ((dirtyFlags & 2L) != 0) {
			this.icon.setOnClickListener(this.clickListener);
		}

	}
}
