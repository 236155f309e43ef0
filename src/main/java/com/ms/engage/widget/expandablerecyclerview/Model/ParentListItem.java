package com.ms.engage.widget.expandablerecyclerview.Model;

import java.util.List;

/** A row of an expandable list that holds child rows, shown under it while it is expanded. */
public interface ParentListItem {

    /** The child rows, in order. */
    List<?> getChildItemList();

    /** The parent starts expanded (its children shown) when the list is built. */
    boolean isInitiallyExpanded();
}
