package com.ms.engage.widget.swipeexpandablelistview;

/** Fills the swipe menu of a group row or of a child row. */
public interface SwipeMenuExpandableCreator {

    void createGroup(SwipeMenu menu, int groupPosition);

    void createChild(SwipeMenu menu, int groupPosition, int childPosition);
}
