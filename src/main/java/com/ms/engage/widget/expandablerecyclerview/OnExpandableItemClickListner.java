package com.ms.engage.widget.expandablerecyclerview;

import android.view.View;

/** Told which parent or child row (and which view of it, by id) was pressed. */
public interface OnExpandableItemClickListner {

    void onParentClick(Object parentItem, int viewId, View view);

    void onChildClick(Object childItem, int viewId, View view);
}
