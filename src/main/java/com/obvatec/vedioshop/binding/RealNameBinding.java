/*
 * Binds a form layout to a RealNameViewModel in both directions. LiveData values fill two
 * EditTexts, and text edits are written back into the view model through two
 * InverseBindingListeners. Three LiveData fields are observed in local slots 0 to 2, and
 * onFieldChange turns each change into its own dirty bit, while setViewModel and invalidateAll set
 * bits 8 and 16. executeBindings takes and clears the bits under the lock. It re-registers only
 * the LiveData whose bit or the view-model bit is set and pushes their values into the views. It
 * also shows or hides the submit button by whether realNameModel holds a value.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.user.RealNameViewModel;
import com.obvatec.vedioshop.base.BaseViewModel;
import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.RealNameModel;

public class RealNameBinding extends UserBinding implements IndexedClickListener.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 5 to 8 are found by id. Slots 0 to 4 are the views the constructor reads directly
		// and clears the tags of.
		sViewsWithIds.put(R.id.action_bar, 5);
		sViewsWithIds.put(R.id.actionbar_title, 6);
		sViewsWithIds.put(R.id.real_name_name_ll, 7);
		sViewsWithIds.put(R.id.real_name_code_ll, 8);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener submitClickListener;
	@Nullable
	private final View.OnClickListener agreeClickListener;
	/**
	 * Copies phoneInput's text into the view model's idNumber on each edit; with no view model or
	 * a null idNumber the edit is dropped. Setting the LiveData marks bit 2, and executeBindings
	 * writes the value back. TextViewBindingAdapter.setText skips unchanged text, so this does not
	 * loop.
	 */
	private InverseBindingListener nameChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textValue = TextViewBindingAdapter.getTextString(RealNameBinding.this.phoneInput);
			RealNameViewModel userViewModel = RealNameBinding.this.userViewModel;
			boolean notNull = userViewModel != null;
			if (notNull) {
				MutableLiveData<String> phone = userViewModel.idNumber;
				notNull = phone != null;
				if (notNull) {
					phone.setValue(textValue);
				}
			}

		}
	};
	/**
	 * Same path as nameChanged, but copies codeInput's text into realName, which marks bit 4.
	 */
	private InverseBindingListener codeChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textValue = TextViewBindingAdapter.getTextString(RealNameBinding.this.codeInput);
			RealNameViewModel userViewModel = RealNameBinding.this.userViewModel;
			boolean notNull = userViewModel != null;
			if (notNull) {
				MutableLiveData<String> code = userViewModel.realName;
				notNull = code != null;
				if (notNull) {
					code.setValue(textValue);
				}
			}

		}
	};
	/**
	 * Bits 1, 2 and 4 are changes to realNameModel, idNumber and realName. Bit 8 is a replaced
	 * view model and bit 16 a full rebind. Bits 32 and 64 are only added to the local copy inside
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public RealNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private RealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 local fields are the three LiveData slots that onFieldChange dispatches on.
		super(bindingComponent, root, 3, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[6], (EditText) bindings[3], (LinearLayout) bindings[8], (EditText) bindings[2], (LinearLayout) bindings[7], (Button) bindings[4]);
		this.avatarIcon.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.phoneInput.setTag((Object) null);
		this.codeInput.setTag((Object) null);
		this.submitButton.setTag((Object) null);
		this.setRootTag(root);
		this.submitClickListener = new IndexedClickListener(this, 1);
		this.agreeClickListener = new IndexedClickListener(this, 2);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
			// realNameModel, 1 idNumber, 2 realName.
			return this.onChangeRealName((MutableLiveData) object, fieldId);
		case 1:
			return this.onChangeName((MutableLiveData) object, fieldId);
		case 2:
			return this.onChangeCode((MutableLiveData) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeRealName(MutableLiveData<RealNameModel> realNameModel, int fieldId) {
		// Only fieldId 0, a change of the whole LiveData value, marks the bit. Any other id
		// returns false, so no rebind follows.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean onChangeName(MutableLiveData<String> idNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean onChangeCode(MutableLiveData<String> realName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public void setViewModel(@Nullable RealNameViewModel userViewModel) {
		this.userViewModel = userViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View v) {
		// The constructor made submitClickListener with index 1 and agreeClickListener with index
		// 2. So a tap on avatarIcon posts finish, and a tap on submitButton calls submitRealName.
		switch (position) {
		case 1:
			BaseViewModel viewModel = this.userViewModel;
			if (viewModel != null) {
				viewModel.postFinish();
			}
			break;
		case 2:
			RealNameViewModel realNameViewModel = this.userViewModel;
			if (realNameViewModel != null) {
				realNameViewModel.submitRealName();
			}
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
			this.mDirtyFlags = 16L;
		}

		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (49 == variableId) {
			this.setViewModel((RealNameViewModel) variable);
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

		RealNameViewModel userViewModel = this.userViewModel;
		// 0 is View.VISIBLE, so the button shows unless realNameModel currently holds a value.
		int submitVisibility = 0;
		String idNumberValue;
		String realNameValue;
		// 31 covers bits 1 through 16. If none is set, nothing below reads the view model and no
		// view is touched.
		if ((dirtyFlags & 31L) != 0) {
			// 25 is 16|8|1. For example, setViewModel sets only 8, which passes this mask and the
			// 26 and 28 masks below, so all three LiveData are re-registered but the listeners are
			// not reattached.
			long realNameModelFlags = dirtyFlags & 25L;
			if (realNameModelFlags != 0) {
				LiveData<RealNameModel> realNameModelLive;
				if (userViewModel != null) {
					realNameModelLive = userViewModel.realNameModel;
				} else {
					realNameModelLive = null;
				}

				// Re-registering slot 0 moves the observer onto the current view model's LiveData,
				// replacing any earlier registration in that slot.
				this.updateLiveDataRegistration(0, realNameModelLive);
				boolean realNameModelMissing = (realNameModelLive != null ? realNameModelLive.getValue() : null) == null;
				if (realNameModelFlags != 0) {
					dirtyFlags |= realNameModelMissing ? 64L : 32L;
				}

				// the submit button is hidden once real-name data is present
				if (!realNameModelMissing) {
					submitVisibility = View.GONE;
				}
			}

			if ((dirtyFlags & 26L) != 0) {
				LiveData<String> idNumberLive;
				if (userViewModel != null) {
					idNumberLive = userViewModel.idNumber;
				} else {
					idNumberLive = null;
				}

				this.updateLiveDataRegistration(1, idNumberLive);
				if (idNumberLive != null) {
					idNumberValue = idNumberLive.getValue();
				} else {
					idNumberValue = null;
				}
			} else {
				idNumberValue = null;
			}

			if ((dirtyFlags & 28L) != 0) {
				LiveData<String> realNameLive;
				if (userViewModel != null) {
					realNameLive = userViewModel.realName;
				} else {
					realNameLive = null;
				}

				this.updateLiveDataRegistration(2, realNameLive);
				if (realNameLive != null) {
					realNameValue = realNameLive.getValue();
				} else {
					realNameValue = null;
				}
			} else {
				realNameValue = null;
			}
		} else {
			realNameValue = null;
			idNumberValue = null;
		}

		// Listeners and text watchers go on only during a full rebind. They read userViewModel
		// when they fire, so a new view model does not need them reattached.
		if ((dirtyFlags & 16L) != 0) {
			this.avatarIcon.setOnClickListener(this.submitClickListener);
			TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.nameChanged);
			TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeChanged);
			this.submitButton.setOnClickListener(this.agreeClickListener);
		}

		// Each field is rewritten only when its own LiveData, the view model or a full rebind is
		// dirty. An edit in one input therefore leaves the other untouched.
		if ((dirtyFlags & 26L) != 0) {
			TextViewBindingAdapter.setText(this.phoneInput, idNumberValue);
		}

		if ((dirtyFlags & 28L) != 0) {
			TextViewBindingAdapter.setText(this.codeInput, realNameValue);
		}

		if ((dirtyFlags & 25L) != 0) {
			this.submitButton.setVisibility(submitVisibility);
		}

	}
}
