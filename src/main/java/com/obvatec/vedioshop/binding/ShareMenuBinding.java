/*
 * Binds a share menu layout whose six child views are all located by id, with no variables and no
 * expressions to evaluate. executeBindings only clears the dirty flags. After the first pass,
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.R;

public class ShareMenuBinding extends PayOptionBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0, the root RelativeLayout, is not listed here. Slots 1 to 6 are passed to the
		// superclass constructor.
		sViewsWithIds.put(R.id.share_menu, 1);
		sViewsWithIds.put(R.id.share_wechat, 2);
		sViewsWithIds.put(R.id.share_qq, 3);
		sViewsWithIds.put(R.id.share_weibo, 4);
		sViewsWithIds.put(R.id.share_download, 5);
		sViewsWithIds.put(R.id.share_cancel, 6);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * invalidateAll only ever sets bit 1. It lets hasPendingBindings report one pending pass.
	 */
	private long mDirtyFlags = -1L;

	public ShareMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ShareMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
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
			this.mDirtyFlags = 1L;
		}

		super.requestRebind();
	}

	/**
	 * Accepts any id and stores nothing; executeBindings reads no variables.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}

	}
}
