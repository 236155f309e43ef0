/*
 * Holds a parent item together with whether it is expanded now, which starts as the item's own
 * initial state and then changes with each toggle in the adapter. Its child list is never null.
 */
package com.ms.engage.widget.expandablerecyclerview.Model;

import java.util.List;

/** A parent row in the adapter's flat list, with whether it is expanded now. */
public class ParentWrapper {

    private final ParentListItem parentListItem;
    private boolean expanded;

    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
        // The initial state is read once, so later changes to the item's flag do not affect this
        // row.
        this.expanded = parentListItem.isInitiallyExpanded();
    }

    public ParentListItem getParentListItem() {
        return parentListItem;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<?> getChildItemList() {
        List<?> children = parentListItem.getChildItemList();
        // A null child list becomes an empty one, so expanding or collapsing adds or removes no
        // rows.
        return children == null ? java.util.Collections.emptyList() : children;
    }
}
