/*
 * Wraps another expandable adapter and passes every data, view and observer call to it unchanged.
 * The only thing it adds is a record of which group positions are expanded, updated in
 * onGroupExpanded and onGroupCollapsed as the list calls them, and read through isGroupExpanded.
 * That record is keyed by position, not by id: if groups are inserted or removed, the entries stay
 * with the old positions.
 */
package com.ms.engage.widget;

import android.database.DataSetObserver;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;

/**
 * Wraps the adapter of a PinnedHeaderExpandableListViewOld and remembers which groups are
 * expanded, so the pinned header can be drawn in its group's expanded or collapsed state.
 */
public class PinnedHeaderExpandableListAdapter extends BaseExpandableListAdapter {

    private final ExpandableListAdapter wrapped;
    /**
     * Groups never expanded have no entry and read as collapsed; collapsing stores false rather
     * than removing the entry.
     */
    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();

    public PinnedHeaderExpandableListAdapter(ExpandableListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    public ExpandableListAdapter getWrappedAdapter() {
        return wrapped;
    }

    public boolean isGroupExpanded(int groupPosition) {
        // An unknown position, including one out of range, reads false.
        return expandedGroups.get(groupPosition, false);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Forwarding as well as recording keeps any expand or collapse handling in the wrapped
        // adapter working.
        expandedGroups.put(groupPosition, true);
        wrapped.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        expandedGroups.put(groupPosition, false);
        wrapped.onGroupCollapsed(groupPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers register only on the wrapped adapter, so its change notifications reach the
        // list. notifyDataSetChanged called on this wrapper reaches no observer; notify through
        // the wrapped adapter instead.
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return wrapped.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return wrapped.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return wrapped.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return wrapped.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return wrapped.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return wrapped.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // isExpanded is passed through exactly as the list supplies it; the expansion record here
        // does not change it.
        return wrapped.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return wrapped.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return wrapped.isChildSelectable(groupPosition, childPosition);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Enablement and emptiness also come from the wrapped adapter.
        return wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }
}
