/*
 * Connects a comment dialog layout to a CommentViewModel in both directions. Typing in inputEdit
 * flows back through mEditTextInverse into commentText, while executeBindings pushes commentText
 * into inputEdit, writes commentCount plus a fixed suffix into sendButton and gives mboundView1 a
 * submit click handler. mDirtyFlags bits: 0x1 for a commentText change, 0x2 for a commentCount
 * change, 0x4 for a new view model and 0x8 for a full invalidation. onFieldChange raises the first
 * two when observed LiveData emits, and executeBindings snapshots and clears the mask under the
 * lock before touching views.
 */
package com.obvatec.vedioshop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.view.CommentExpandableListView;
import com.obvatec.vedioshop.view.CommentViewModel;

public class DialogCommentBinding2 extends DialogCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_page_lv_comment, 4);
    }

    /**
     * Runs on each edit of inputEdit and copies the text into commentText; if the view model or
     * its LiveData is null the edit is not recorded.
     */
    private InverseBindingListener mEditTextInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputEdit);
            CommentViewModel viewmodel = commentViewModel;
            boolean viewmodelIsNotNull = viewmodel != null;

            if (viewmodelIsNotNull) {
                MutableLiveData<String> text = viewmodel.commentText;
                boolean textLive = text != null;

                if (textLive) {
                    text.setValue(textString);
                }
            }
        }
    };

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Created on first use and reused, so later rebinds only swap the view model it forwards to.
     */
    private CommentClickListener mCommentClickListener;
    private long mDirtyFlags = -1L;

    public DialogCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three tagged views, and the comment list at slot 4 located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for commentText and slot 1 for commentCount, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
                , (CommentExpandableListView) bindings[4]
                , (TextView) bindings[1]
        );
        this.inputEdit.setTag(null);
        this.sendButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pendingBinding = this.mDirtyFlags != 0;
            return pendingBinding;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean executeStatus = false;
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false so no rebind is requested.
        switch (localFieldId) {

            case 0:
                executeStatus = onChangeViewModelText((MutableLiveData<String>) object, fieldId);
                break;

            case 1:
                executeStatus = onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
                break;
        }

        return executeStatus;
    }

    private boolean onChangeViewModelText(MutableLiveData<String> viewmodelText, int fieldId) {
        boolean executeStatus = false;
        // fieldId 0 is what a LiveData value change reports; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            executeStatus = true;
        }
        return executeStatus;
    }

    private boolean onChangeViewModelCount(MutableLiveData<Integer> viewmodelCount, int fieldId) {
        boolean executeStatus = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            executeStatus = true;
        }
        return executeStatus;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Variable id 11 carries the CommentViewModel; other ids are rejected.
        if (11 == variableId) {
            setViewModel((CommentViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel viewModel) {
        this.commentViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // requestRebind schedules executeBindings instead of updating the views here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits raised by another thread
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelCountGetValue = null;
        String viewModelCountGetValueJavaLangString = null;
        String viewModelTextGetValue = null;

        CommentViewModel viewmodel = commentViewModel;
        CommentClickListener viewModelViewOnClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags; when none is set every block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new view model or a full invalidation, the only cases in which the click
            // target can change.
            if ((dirtyFlags & 0xcL) != 0) {


                // With a null view model the listener stays null, so mboundView1 ends up with no
                // click handler.
                if (viewmodel != null) {
                    // read viewModel::onSubmitClick
                    if (mCommentClickListener == null) {
                        mCommentClickListener = new CommentClickListener();
                    }
                    viewModelViewOnClickAndroidViewViewOnClickListener = mCommentClickListener.setViewModel(viewmodel);
                }
            }


            // 0xd covers a text change, a new view model or a full pass; re-registering slot 0
            // moves observation to the current commentText, or drops it when there is none.
            if ((dirtyFlags & 0xdL) != 0) {


                MutableLiveData<String> viewModelText = null;
                if (viewmodel != null) {
                    // read viewModel.commentText
                    viewModelText = viewmodel.commentText;
                }
                // read viewModel.commentText.getValue()
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.commentText.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
            }


            // 0xe does the same for commentCount in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {


                MutableLiveData<Integer> viewModelCount = null;
                if (viewmodel != null) {
                    // read viewModel.commentCount
                    viewModelCount = viewmodel.commentCount;
                }
                // read viewModel.commentCount.getValue()
                updateLiveDataRegistration(1, viewModelCount);


                // A null count still produces text, because String.valueOf turns it into the word
                // null; a count of 3 gives 3 followed by the suffix.
                if (viewModelCount != null) {
                    // read viewModel.commentCount.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // read (viewModel.commentCount.getValue()) + ("条评论")
                viewModelCountGetValueJavaLangString = String.valueOf(viewModelCountGetValue) + "条评论";
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGetValue);
        }
        // The inverse text watcher is attached only on a full invalidation, which the constructor
        // triggers, so it is installed once rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mEditTextInverse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.sendButton, viewModelCountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to onSubmitClick; setViewModel returns null for a null model, so the view
     * gets no listener instead of one holding null.
     */
    public static class CommentClickListener implements View.OnClickListener {
        private CommentViewModel mViewModel;

        public CommentClickListener setViewModel(CommentViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onSubmitClick(arg0);
        }
    }
}
