package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.AppResources;

public final class PriorityItemClickListener implements AdapterView.OnItemClickListener {
    public final ToDoDetailsActivity toDoDetailsActivity;
    public PriorityItemClickListener(ToDoDetailsActivity toDoDetailsActivity) {
        this.toDoDetailsActivity = toDoDetailsActivity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toDoDetailsActivity.initialPriorityIndex = position;
        ToDoItem.Priority priority = (ToDoItem.Priority) view.getTag(AppResources.ViewIds.about_list);
        toDoDetailsActivity.pendingIndex = priority.priority;
        toDoDetailsActivity.priorityDialog.dismiss();
        // The comparison runs before editedItem is overwritten below; picking the same priority
        // only records the position and pending value and closes the dialog.
        if (toDoDetailsActivity.pendingIndex != toDoDetailsActivity.editedItem.priority.priority) {
            toDoDetailsActivity.editing = true;
            toDoDetailsActivity.setupToolbar();
            ToDoItem.Priority originalPriority = toDoDetailsActivity.originalItem.priority;
            int newPriority = toDoDetailsActivity.pendingIndex;
            originalPriority.priority = newPriority;
            toDoDetailsActivity.editedItem.priority.priority = newPriority;
            toDoDetailsActivity.originalItem.position = ToDosCache.getLastPositionOfPriority(newPriority);
            ((TextView) toDoDetailsActivity.findViewById(AppResources.ViewIds.priority_value)).setText(priority.name);
        }
    }
}
