package com.ms.engage.ui;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.utils.RequestUtility;

import ms.imfusion.comm.ICacheModifiedListener;

public final class ToDoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ToDoListActivityOld activity;

    public ToDoRefreshListener(ToDoListActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ToDoListActivityOld activity = this.activity;
        TextView textView = activity.statusTextView;
        if (textView != null) {
            textView.setText("");
        }
        try {
            // While a request is running the swipe triggers no new fetch and this method does not
            // stop the refresh indicator.
            if (!activity.isRequestRunning) {
                if (activity.listOwnerMode == 0) {
                    if (activity.showCompleted) {
                        activity.fetchCompletedToDos(170, false);
                    } else {
                        activity.fetchPendingToDos(166, false);
                    }
                } else if (activity.showCompleted) {
                    // The listener is cast to ICacheModifiedListener, so cacheListenerRef must
                    // hold one for the reload to report results.
                    RequestUtility.getCompletedTodoListOther(
                            (ICacheModifiedListener) activity.cacheListenerRef.get(),
                            ToDosCache.selectedUserId);
                } else {
                    RequestUtility.getPendingToDoListOther(
                            (ICacheModifiedListener) activity.cacheListenerRef.get(),
                            ToDosCache.selectedUserId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
