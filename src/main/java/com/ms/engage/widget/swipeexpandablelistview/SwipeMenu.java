package com.ms.engage.widget.swipeexpandablelistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The buttons of one row's swipe menu, and the view type of that row. */
public class SwipeMenu {

    private final Context context;
    private final ArrayList<SwipeMenuItem> items = new ArrayList<>();
    private int viewType;

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public void removeMenuItem(SwipeMenuItem item) {
        items.remove(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return items.get(index);
    }

    /** The button with the given id, or null. */
    public SwipeMenuItem getMenuItemById(int id) {
        for (SwipeMenuItem item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /** The adapter's view type of the row (group or child type). */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
