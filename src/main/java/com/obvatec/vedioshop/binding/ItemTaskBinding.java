/*
 * Declares the data-binding base for a task list row: bindable taskModel and handler variables
 * plus the reward, description and status text views. The abstract setters are the entry points
 * through which a subclass receives the model and the click handler.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.model.TaskModel;
import com.obvatec.vedioshop.util.OnItemClickListener;

public abstract class ItemTaskBinding extends ViewDataBinding {

    @Bindable
    protected TaskModel taskModel;

    @Bindable
    protected OnItemClickListener handler;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView statusText;

    /**
     * Views arrive from the subclass in layout order, and the superclass gets the root and the
     * observed-field count first.
     */
    protected ItemTaskBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView rewardText
            , TextView descText
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rewardText = rewardText;
        this.descText = descText;
        this.statusText = statusText;
    }

    public abstract void setHandler(@Nullable OnItemClickListener s);

    public abstract void setTaskModel(@Nullable TaskModel s);
}
