/*
 * Click listener that opens LikeMembersListView for one to-do priority, building the intent on the
 * adapter's context and starting it from the adapter's mActivity after setting that activity's
 * isActivityPerformed flag. Both branches pass the priority's value as selectedTodoPriority and
 * set isTodoPriority.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.ToDoItem;

public final class TodoPriorityClickListener implements View.OnClickListener {
    public final int type;
    public final ToDoRecyclerAdapterNew adapter;
    public final ToDoItem.Priority priority;

    public TodoPriorityClickListener(ToDoRecyclerAdapterNew toDoRecyclerAdapterNew, ToDoItem.Priority priority, int type) {
        this.type = type;
        this.adapter = toDoRecyclerAdapterNew;
        this.priority = priority;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                Intent intent = new Intent(this.adapter.context, LikeMembersListView.class);
                intent.putExtra("selectedTodoPriority", this.priority.priority);
                intent.putExtra("isTodoPriority", true);
                // Only type 0 forwards the adapter's mode, so a list opened through any other type
                // receives no mode extra.
                intent.putExtra("mode", this.adapter.mode);
                BaseActivity baseActivity = this.adapter.mActivity;
                // The flag is set on the hosting activity, not the adapter, before startActivity
                // is called.
                baseActivity.isActivityPerformed = true;
                baseActivity.startActivity(intent);
                return;
            default:

                Intent intent2 = new Intent(this.adapter.context, LikeMembersListView.class);
                intent2.putExtra("selectedTodoPriority", this.priority.priority);
                intent2.putExtra("isTodoPriority", true);
                BaseActivity baseActivity2 = this.adapter.mActivity;
                baseActivity2.isActivityPerformed = true;
                baseActivity2.startActivity(intent2);
                return;
        }
    }
}
