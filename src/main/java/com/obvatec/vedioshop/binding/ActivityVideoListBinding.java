/*
 * Binds the video list screen to a VideoFollowViewModel and wires only the back button, whose
 * click reaches onItemClick and asks the current view model to finish. The layout is mapped into
 * five slots: slot 0 is the root, slot 1 is the back button, and the id table places the rest. Bit
 * 1 of dirtyFlags marks a new view model and bit 2 a full invalidation. executeBindings takes
 * those bits and clears them under the instance lock.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.video.VideoFollowViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityVideoListBinding extends VideoPageBinding implements IndexedClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.video_list_refresh_layout, 2);
		viewIdMap.put(R.id.video_list_recyclerview, 3);
		viewIdMap.put(R.id.action_bar, 4);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@Nullable
	private final View.OnClickListener backClickListener;

	private long dirtyFlags = -1L;

	public ActivityVideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private ActivityVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]);
		this.mBackButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Index 1 is handed back to onItemClick, which ignores it because only the back button
		// uses this callback.
		backClickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(@Nullable VideoFollowViewModel viewModel) {
		this.mModel = viewModel;
		synchronized (this) {
			// No view reads the view model, so bit 1 only keeps hasPendingBindings true until the
			// next pass clears it.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		BaseViewModel model = this.mModel;
		boolean hasModel = model != null;
		// The model is read at click time, so the click follows the latest setViewModel; a null
		// model makes it a no-op.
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
		// 66 matches the id passed to notifyPropertyChanged in setViewModel; other ids return
		// false.
		if (66 ==  variableId) {
			setViewModel((VideoFollowViewModel) viewModel);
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
		// Only an invalidation sets the listener, once after construction or after invalidateAll.
		if ((dirtyFlags & 2) != 0) {
			this.mBackButton.setOnClickListener(backClickListener);
		}
	}
}
