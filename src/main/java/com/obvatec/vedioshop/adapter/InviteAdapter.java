/*
 * Feeds a two-level expandable list of invited users. Each UserBean in groups is a first-level
 * row, and the UserBeans returned by its getData() are its second-level rows. Both view methods
 * reuse convertView and keep the TextView in a holder stored as the view's tag, so findViewById
 * runs only when a row is first inflated. setGroups swaps the whole list and asks the widget to
 * redraw.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.model.UserBean;
import com.obvatec.vedioshop.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends BaseExpandableListAdapter {

    /**
     * Must not be null, since getGroupCount calls size on it; it starts empty so the adapter can
     * be attached before any data arrives.
     */
    private List<UserBean> groups;
    private Context context;

    public InviteAdapter(Context context) {
        this.context = context;
        groups = new ArrayList<>();
    }

    public void setGroups(List<UserBean> groups) {
        // The list is kept by reference, not copied, so later changes to it appear only after
        // another notifyDataSetChanged.
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        InviteChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invite_child, null);
            holder = new InviteChildHolder();
            holder.title = convertView.findViewById(R.id.item_invite_child_title);
            convertView.setTag(holder);
        } else holder = (InviteChildHolder) convertView.getTag();
        // The prefix marks the row as second level; getData() is not null-checked here because the
        // widget only asks for child positions below getChildrenCount.
        holder.title.setText("二级 " + groups.get(groupPosition).getData().get(childPosition).getUsername());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose data is null counts as having no children, so it shows no second-level
        // rows when expanded.
        return groups.get(groupPosition).getData() == null ? 0 : groups.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        InviteGroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invite_group, parent, false);
            holder = new InviteGroupHolder();
            holder.title = convertView.findViewById(R.id.item_invite_group_title);
            Logger.d(convertView.toString());
            convertView.setTag(holder);
        } else holder = (InviteGroupHolder) convertView.getTag();
        holder.title.setText("一级 " + groups.get(groupPosition).getUsername());
        return convertView;
    }

    class InviteChildHolder {
        TextView title;
    }

    class InviteGroupHolder {
        TextView title;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
