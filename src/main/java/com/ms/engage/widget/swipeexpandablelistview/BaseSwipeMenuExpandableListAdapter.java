package com.ms.engage.widget.swipeexpandablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * The adapter of a {@link SwipeMenuExpandableListView}: it gives each row's content (and whether
 * that content may be reused), says which rows can be swiped, and shows the menu buttons that fit
 * a row.
 */
public abstract class BaseSwipeMenuExpandableListAdapter extends BaseExpandableListAdapter {

    /** The list's wrapper of this adapter, once the adapter is set on a list. */
    SwipeMenuExpandableListAdapter wrapper;

    public abstract boolean isGroupSwipable(int groupPosition);

    public abstract boolean isChildSwipable(int groupPosition, int childPosition);

    public abstract ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView,
                                                               ViewGroup parent);

    public abstract ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild,
                                                               View convertView, ViewGroup parent);

    /** Shows or hides the buttons of a child row's menu to fit that row. */
    public abstract void updateMenu(SwipeMenuView menu, int groupPosition, int position);

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getGroupViewAndReUsable(groupPosition, isExpanded, convertView, parent).getView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getChildViewAndReUsable(groupPosition, childPosition, isLastChild, convertView, parent).getView();
    }

    /**
     * Something changed: the rows are drawn again, each in a new menu layout (so no menu stays
     * open, whatever keepMenuOpen says); the list learns the groups' new counts.
     */
    public void notifyDataSetChanged(boolean keepMenuOpen) {
        notifyDataSetChanged();
    }
}
