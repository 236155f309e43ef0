package com.ms.engage.widget.swipeexpandablelistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.HeterogeneousExpandableList;

/**
 * Wraps the list's adapter: each row is the adapter's content in a {@link SwipeMenuLayout} with the
 * menu the creator makes for that row. It knows the row whose menu is open.
 */
public class SwipeMenuExpandableListAdapter implements ExpandableListAdapter, HeterogeneousExpandableList {

    private final BaseSwipeMenuExpandableListAdapter adapter;
    public final SwipeMenuExpandableListView listView;
    /** The row whose menu is open, or null. */
    public SwipeMenuLayout currentMenu;

    public SwipeMenuExpandableListAdapter(BaseSwipeMenuExpandableListAdapter adapter, SwipeMenuExpandableListView listView) {
        this.adapter = adapter;
        this.listView = listView;
        adapter.wrapper = this;
    }

    public BaseSwipeMenuExpandableListAdapter getWrappedAdapter() {
        return adapter;
    }

    /** Fits the buttons of the child rows on screen to their rows again (rows of groups since emptied are skipped). */
    public void refreshMenus() {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View row = listView.getChildAt(i);
            if (row instanceof SwipeMenuLayout && ((SwipeMenuLayout) row).getMenuView() != null) {
                SwipeMenuView menuView = ((SwipeMenuLayout) row).getMenuView();
                if (menuView.getChildPosition() >= 0 && menuView.getGroupPosition() < adapter.getGroupCount()
                        && menuView.getChildPosition() < adapter.getChildrenCount(menuView.getGroupPosition())) {
                    adapter.updateMenu(menuView, menuView.getGroupPosition(), menuView.getChildPosition());
                }
            }
        }
    }

    private View wrap(View content, SwipeMenu menu, int groupPosition, int childPosition) {
        SwipeMenuView menuView = null;
        if (!menu.getMenuItems().isEmpty()) {
            menuView = new SwipeMenuView(menu);
            menuView.setPositions(groupPosition, childPosition);
            menuView.setOnSwipeItemClickListener(listView::onMenuItemClicked);
            if (childPosition >= 0) {
                adapter.updateMenu(menuView, groupPosition, childPosition);
            }
        }
        return new SwipeMenuLayout(listView.getContext(), content, menuView, listView.isMenuAtStart());
    }

    /** The old row's content, unless a newer row has taken it (the list can hand the same old row over twice). */
    private static View content(View convertView) {
        return convertView instanceof SwipeMenuLayout && ((SwipeMenuLayout) convertView).getContentView().getParent() == convertView
                ? ((SwipeMenuLayout) convertView).getContentView() : null;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ContentViewWrapper wrapper = adapter.getGroupViewAndReUsable(groupPosition, isExpanded,
                content(convertView), parent);
        SwipeMenu menu = new SwipeMenu(listView.getContext());
        menu.setViewType(adapter.getGroupType(groupPosition));
        if (adapter.isGroupSwipable(groupPosition) && listView.getMenuCreator() != null) {
            listView.getMenuCreator().createGroup(menu, groupPosition);
        }
        return wrap(wrapper.getView(), menu, groupPosition, -1);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ContentViewWrapper wrapper = adapter.getChildViewAndReUsable(groupPosition, childPosition, isLastChild,
                content(convertView), parent);
        SwipeMenu menu = new SwipeMenu(listView.getContext());
        menu.setViewType(adapter.getChildType(groupPosition, childPosition));
        if (adapter.isChildSwipable(groupPosition, childPosition) && listView.getMenuCreator() != null) {
            listView.getMenuCreator().createChild(menu, groupPosition, childPosition);
        }
        return wrap(wrapper.getView(), menu, groupPosition, childPosition);
    }

    @Override
    public int getGroupType(int groupPosition) {
        return adapter.getGroupType(groupPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return adapter.getChildType(groupPosition, childPosition);
    }

    @Override
    public int getGroupTypeCount() {
        return adapter.getGroupTypeCount();
    }

    @Override
    public int getChildTypeCount() {
        return adapter.getChildTypeCount();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return adapter.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return adapter.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return adapter.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return adapter.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return adapter.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return adapter.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return adapter.isChildSelectable(groupPosition, childPosition);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        adapter.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        adapter.onGroupCollapsed(groupPosition);
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return adapter.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return adapter.getCombinedGroupId(groupId);
    }
}
