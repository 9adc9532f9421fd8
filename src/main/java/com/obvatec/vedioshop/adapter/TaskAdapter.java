/*
 * Shows tasks in item_task rows. Each bind gives the row its TaskModel and passes the shared
 * listener as its handler, so actions on a task go back to whoever set that listener.
 */
package com.obvatec.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseAdapter;
import com.obvatec.vedioshop.binding.ItemTaskBinding;
import com.obvatec.vedioshop.model.TaskModel;

public class TaskAdapter extends BaseAdapter<TaskModel, TaskAdapter.TaskViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        holder.binding.setTaskModel(items.get(position));
        // The handler is set on every bind, like the model, so a recycled row never keeps a
        // previous callback.
        holder.binding.setHandler(listener);
    }

    @Override
    public @NonNull
    TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task, parent, false);
        return new TaskViewHolder(binding);
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        final ItemTaskBinding binding;

        public TaskViewHolder(@NonNull ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
