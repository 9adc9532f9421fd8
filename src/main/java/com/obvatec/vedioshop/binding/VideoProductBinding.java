/*
 * Binds a layout with an action bar, a refresh layout and a RecyclerView to a
 * ProductChooseViewModel and wires two clickable views. setViewModel sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears both bits under the lock. Either bit
 * rebinds the shared ProductClickListener to the current view model and installs it on titleView.
 * Only a full rebind attaches the IndexedClickListener to coverImage, whose taps come back through
 * onItemClick and post finish on the view model.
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
import com.obvatec.vedioshop.activity.video.ProductChooseViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class VideoProductBinding extends VideoBinding implements IndexedClickListener.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 3 to 6 are found by id. Slots 0 to 2 are the root and the two clickable views,
		// whose tags the constructor clears.
		sViewsWithIds.put(R.id.action_bar, 3);
		sViewsWithIds.put(R.id.actionbar_title, 4);
		sViewsWithIds.put(R.id.video_product_refresh_layout, 5);
		sViewsWithIds.put(R.id.video_product_recycler_view, 6);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener backClickListener;
	/**
	 * Created on the first bind that has a view model and reused afterward. Each bind only changes
	 * the view model it forwards to.
	 */
	private ProductClickListener clickHandler;
	/**
	 * Bit 1 is a new view model and bit 2 a full rebind. The mask 3 below reacts to either.
	 */
	private long mDirtyFlags = -1L;

	public VideoProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private VideoProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5]);
		this.titleView.setTag((Object) null);
		this.coverImage.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.backClickListener = new IndexedClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable ProductChooseViewModel videoViewModel) {
		this.videoViewModel = videoViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		// 67 is the same variable id that setVariable accepts.
		this.notifyPropertyChanged(67);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View v) {
		BaseViewModel viewModel = this.videoViewModel;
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
		if (67 == variableId) {
			this.setViewModel((ProductChooseViewModel) variable);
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

		ProductClickListener videoViewModelNotChooseAndroidViewViewOnClickListener = null;
		ProductChooseViewModel videoViewModel = this.videoViewModel;
		// With a null view model the local listener stays null, and setting it below clears any
		// listener titleView had.
		if ((dirtyFlags & 3L) != 0 && videoViewModel != null) {
			ProductClickListener videoViewModelNotChooseAndroidViewViewOnClickListener1 = this.clickHandler;
			if (videoViewModelNotChooseAndroidViewViewOnClickListener1 == null) {
				videoViewModelNotChooseAndroidViewViewOnClickListener1 = new ProductClickListener();
				this.clickHandler = videoViewModelNotChooseAndroidViewViewOnClickListener1;
			}

			// bind returns this here, because the test above already excludes a null view model.
			videoViewModelNotChooseAndroidViewViewOnClickListener = videoViewModelNotChooseAndroidViewViewOnClickListener1.bind(videoViewModel);
		}

		if ((dirtyFlags & 3L) != 0) {
			this.titleView.setOnClickListener(videoViewModelNotChooseAndroidViewViewOnClickListener);
		}

		// The back listener is fixed, so only a full rebind attaches it. It posts finish on
		// whichever view model is current at tap time.
		if ((dirtyFlags & 2L) != 0) {
			this.coverImage.setOnClickListener(this.backClickListener);
		}

	}

	/**
	 * Forwards a view click to onNotChooseClick on the view model from the latest bind. The
	 * instance is reused, so rebinding changes the target without a new listener object.
	 */
	public static class ProductClickListener implements View.OnClickListener {
		private ProductChooseViewModel viewModel;

		public ProductClickListener bind(ProductChooseViewModel viewModel) {
			this.viewModel = viewModel;
			// A null result tells the caller to install no listener, since onClick needs a view
			// model to call.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.viewModel.onNotChooseClick(arg0);
		}
	}
}
