package com.ms.engage.widget.expandablerecyclerview.Adapter;

import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem;
import com.ms.engage.widget.expandablerecyclerview.Model.ParentWrapper;

import java.util.ArrayList;
import java.util.List;

/** Builds the flat row list of an expandable list. */
public final class ExpandableRecyclerAdapterHelper {

    private ExpandableRecyclerAdapterHelper() {
    }

    /**
     * One row per item: a parent item becomes a {@link ParentWrapper} followed by its children
     * when it starts expanded; any other item is a row of its own.
     */
    public static List<Object> generateParentChildItemList(List<?> items) {
        ArrayList<Object> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        for (Object item : items) {
            if (item instanceof ParentListItem) {
                ParentWrapper wrapper = new ParentWrapper((ParentListItem) item);
                rows.add(wrapper);
                if (wrapper.isExpanded()) {
                    rows.addAll(wrapper.getChildItemList());
                }
            } else {
                rows.add(item);
            }
        }
        return rows;
    }
}
