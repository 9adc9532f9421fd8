/*
 * Binds the product list screen to a ProductListViewModel through three parts. A follow button's
 * text, color, background and click handler track collectStatus, the title and count texts come
 * from title, and a bottom bar shows only when type is 2. The three LiveData values are observed
 * as local fields 0, 1 and 2, and a change to each sets dirty bit 1, 2 or 4. A new view model sets
 * bit 8 and invalidateAll sets 16. executeBindings takes and clears the bits under the instance
 * lock, recomputes only the groups whose masks are hit, and writes just the affected views.
 */
package com.obvatec.vedioshop.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.product.ProductListViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;

public class ActivityProductListBinding extends ProductPageBinding implements IndexedClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		// The root and the five tagged views fill slots 0 to 5; this table places the action bar,
		// shop image and recycler view in slots 6 to 8.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.action_bar, 6);
		viewIdMap.put(R.id.product_list_shop_iv, 7);
		viewIdMap.put(R.id.product_list_recycler_view, 8);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Created lazily in executeBindings and re-pointed at each new view model, so the follow
	 * button keeps one instance.
	 */
	private FollowClickListener followListener;

	private long dirtyFlags = -1L;

	public ActivityProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
	}

	private ActivityProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[3]);
		this.mBackButton.setTag(null);
		this.mTitle.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mCountText.setTag(null);
		this.mEmptyText.setTag(null);
		this.mBottomBar.setTag(null);
		setRootTag(root);
		clickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Field id 0 is the LiveData value; each of these handlers sets its own bit and returns true
	 * to request a rebind.
	 */
	private boolean onChangeFollowState(MutableLiveData<Integer> flag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(MutableLiveData<java.lang.String> flag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatus(MutableLiveData<Integer> flag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int fieldId) {
		switch (index) {
			case 0:
				return onChangeFollowState((MutableLiveData<Integer>) object, fieldId);
			case 1:
				return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
			case 2:
				return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ProductListViewModel viewModel) {
		this.mModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(47);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Back button callback: the view model is read at click time and asked to finish; a null
		// model makes the click a no-op.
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
			// 16 alone falls inside every mask used in executeBindings (0x1f, 0x19, 0x1e, 0x1c,
			// 0x18, 0x1a), so the first pass computes and applies everything.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object viewModel) {
		// 47 matches the id announced in setViewModel; other ids return false.
		if (47 ==  variableId) {
			setViewModel((ProductListViewModel) viewModel);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		ProductListViewModel viewModel;
		Drawable followBackground;
		java.lang.String followText;
		java.lang.String titleText;
		int followTextColor;
		int bottomBarVisibility;
		boolean isTypeTwo;
		FollowClickListener listener;
		LiveData<java.lang.String> titleData;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		viewModel = this.mModel;
		if ((dirtyFlags & 0x1fL) != 0) {
			isTypeTwo = true;
			// bits 0x19: follow state changed or view model replaced
			long followDirty = dirtyFlags & 0x19L;
			if (followDirty != 0) {
				LiveData<java.lang.Integer> collectData;
				if (viewModel != null) {
					collectData = viewModel.collectStatus;
				}
				else {
					collectData = null;
				}
				this.updateLiveDataRegistration(0, collectData);
				// A missing status unboxes to 0, so no value counts as not followed.
				boolean notFollowed = safeUnbox(collectData != null ? collectData.getValue() : null) == 0;
				if (followDirty != 0) {
					if (notFollowed) {
						dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x4000L;
					}
					else {
						dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x2000L;
					}
				}
				// Not followed uses the accent color, the select background and the first label;
				// followed uses the plain text color, the unselect background and the second
				// label.
				followTextColor = getColorFromResource(this.mEmptyText, notFollowed ? R.color.subColorAccent : R.color.subTextColor);
				if (notFollowed) {
					followBackground = AppCompatResources.getDrawable(this.mEmptyText.getContext(), R.drawable.bg_round_select);
				}
				else {
					followBackground = AppCompatResources.getDrawable(this.mEmptyText.getContext(), R.drawable.bg_round_unselect);
				}
				followText = notFollowed ? "关注" : "已关注";
			}
			else {
				followText = null;
				followBackground = null;
				followTextColor = 0;
			}
			// The type is re-read on a type, title, view-model or invalidation bit; a follow-only
			// change skips this and sets isTypeTwo false.
			if ((dirtyFlags & 0x1eL) != 0) {
				LiveData<java.lang.Integer> typeData;
				if (viewModel != null) {
					typeData = viewModel.type;
				}
				else {
					typeData = null;
				}
				this.updateLiveDataRegistration(1, typeData);
				// A null type unboxes to 0, so only an explicit 2 keeps isTypeTwo true.
				if (safeUnbox(typeData != null ? typeData.getValue() : null) != 2) {
					isTypeTwo = false;
				}
				if ((dirtyFlags & 0x1aL) != 0) {
					dirtyFlags |= isTypeTwo ? 0x40L : 0x20L;
				}
				if ((dirtyFlags & 0x1eL) != 0) {
					if (isTypeTwo) {
						// 0x400 records that the type is 2, which makes the step after this block
						// fetch the title for the count text.
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x200L;
					}
				}
				// Example: type 1 with bit 2 set gives View.GONE, and type 2 gives 0, which is
				// View.VISIBLE; the value is applied only under the same 0x1a mask.
				if ((dirtyFlags & 0x1aL) != 0 && !isTypeTwo) {
					bottomBarVisibility = View.GONE;
				}
				else {
					bottomBarVisibility = 0;
				}
			}
			else {
				isTypeTwo = false;
				bottomBarVisibility = 0;
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					titleData = viewModel.title;
				}
				else {
					titleData = null;
				}
				this.updateLiveDataRegistration(2, titleData);
				titleText = titleData != null ? titleData.getValue() : null;
			}
			else {
				titleData = null;
				titleText = null;
			}
			// The follow handler is rebuilt only for a new view model or an invalidation; with no
			// view model it stays null, which clears the button's listener.
			if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
				FollowClickListener followClick = this.followListener;
				if (followClick == null) {
					followClick = new FollowClickListener();
					this.followListener = followClick;
				}
				listener = followClick.setProduct(viewModel);
			}
			else {
				listener = null;
			}
		}
		else {
			followText = null;
			followBackground = null;
			listener = null;
			titleData = null;
			titleText = null;
			isTypeTwo = false;
			followTextColor = 0;
			bottomBarVisibility = 0;
		}
		// the count text shows the title when the type is 2
		if ((dirtyFlags & 0x400L) != 0) {
			if (viewModel != null) {
				titleData = viewModel.title;
			}
			this.updateLiveDataRegistration(2, titleData);
			if (titleData != null) {
				titleText = titleData.getValue();
			}
		}
		long typeDirty = dirtyFlags & 0x1eL;
		// Type 2 gives the title and any other type an empty string; null arises only when no
		// type-related bit is set, and the view is then left untouched.
		java.lang.String countText = typeDirty != 0 ? isTypeTwo ? titleText : "" : null;
		if ((dirtyFlags & 0x10L) != 0) {
			this.mBackButton.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.mTitle, titleText);
		}
		if (typeDirty != 0) {
			TextViewBindingAdapter.setText(this.mCountText, countText);
		}
		// The follow button's look is written only under 0x19, the same mask that computed its
		// values, so the null defaults from the else branches are never applied.
		if ((dirtyFlags & 0x19L) != 0) {
			ViewBindingAdapter.setBackground(this.mEmptyText, followBackground);
			TextViewBindingAdapter.setText(this.mEmptyText, followText);
			this.mEmptyText.setTextColor(followTextColor);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.mEmptyText.setOnClickListener(listener);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.mBottomBar.setVisibility(bottomBarVisibility);
		}
	}

	/**
	 * Forwards a click on the follow button to the view model's onCollectClick.
	 */
	public static class FollowClickListener implements View.OnClickListener {

		private ProductListViewModel product;

		/**
		 * Returns itself for a non-null view model and null otherwise, so the binding can pass the
		 * result straight to setOnClickListener and clear it when there is no model.
		 */
		public FollowClickListener setProduct(ProductListViewModel value) {
			this.product = value;
			boolean noProduct = value == null;
			if (noProduct) {
				return null;
			}
			return this;
		}

		@Override
		public void onClick(View view) {
			this.product.onCollectClick(view);
		}
	}
}
