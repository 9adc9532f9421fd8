/*
 * Shows a TaskModel as a reward line, a name-with-progress line and a status text, and forwards
 * clicks to an OnItemClickListener. The setters for the task and the handler store the value, set
 * their dirty bit under the lock and request a rebind. executeBindings rewrites the texts on a
 * task change or a full rebind, and attaches the click listeners only on a full rebind. Clicks
 * arrive through two IndexedClickListener objects that call onItemClick. That method reads the
 * current task and handler at click time, so a handler set later takes effect without rebinding
 * the listeners.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.listeners.IndexedClickListener;
import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

/**
 * Binds one TaskModel to a task row: the reward points, the task name with its progress and a
 * status button. A row or status click sends the row's position in the list, with the task's deploy id.
 * Bits: 0x1 task, 0x2 handler, 0x4 full rebind.
 */
public class TaskItemBinding extends ItemTaskBinding implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners are built once in the constructor, with index 1 for the row and 2 for the
     * status text, and live as long as the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 is the root, 1 the image, and 2 to 4 the reward, description and status
        // texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ImageView) bindings[1]).setTag(null);
        this.rewardText.setTag(null);
        this.descText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Sets bit 4, so the first pass writes the texts and attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTaskModel(@Nullable TaskModel taskModel) {
        this.taskModel = taskModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OnItemClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 lies outside both masks in executeBindings, so this only schedules a pass;
            // onItemClick is where the handler is used.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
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
            // Bit 4 alone falls in both mask 5 and mask 4, so a full rebind refreshes the texts
            // and the listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (59 == variableId) {
            this.setTaskModel((TaskModel) variable);
        } else if (21 == variableId) {
            this.setHandler((OnItemClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * index is 1 for a row click and 2 for a status click, but both are handled the same way.
     */
    @Override
    public final void onItemClick(int index, View view) {
        TaskModel task = this.taskModel;
        OnItemClickListener handler = this.handler;
        // A click that comes before both the task and the handler are set does nothing.
        if (handler != null && task != null) {
            // Requires the row to be a direct child of a RecyclerView. getChildAdapterPosition
            // gives -1 (NO_POSITION) when the row is no longer in the adapter, and safeUnbox turns
            // a null deploy id into 0.
            handler.onItemClick(((RecyclerView) rootLayout.getParent()).getChildAdapterPosition(rootLayout), task, ViewDataBinding.safeUnbox(task.getTaskDeployId()));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaskModel task = this.taskModel;
        String reward = null;
        String desc = null;
        String status = null;
        // Mask 5 means a new task (1) or a full rebind (4); a handler change on its own skips the
        // texts.
        if ((dirtyFlags & 5L) != 0L) {
            if (task != null) {
                // Example: a deploy score of 20 gives "+20积分".
                reward = "+" + task.getDeployScore() + "积分";
                // Example: name Read, detail number 3 and task number 5 give "Read (3/5)";
                // safeUnbox shows a null detail number as 0.
                desc = task.getTaskName() + " (" + ViewDataBinding.safeUnbox(task.getTaskDetailNumber()) + "/" + task.getTaskNumber() + ")";
                // Only an end flag of exactly 1 picks the first label; 0, null (unboxed to 0) or
                // any other value picks the second.
                status = ViewDataBinding.safeUnbox(task.getTaskDetailIsEnd()) == 1 ? "已完成" : "去完成";
            }
            TextViewBindingAdapter.setText(this.rewardText, reward);
            TextViewBindingAdapter.setText(this.descText, desc);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        // The listeners call back into this binding and never need replacing, so attaching them on
        // the constructor's full rebind is enough.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.statusText.setOnClickListener(mCallback2);
        }
    }
}
