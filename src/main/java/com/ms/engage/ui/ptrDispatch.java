package com.ms.engage.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh of a list screen. Kind 0: the task list (AdvanceTaskView) asks the server
 * again for its bucket; the pull spinner already shows, so no progress dialog is asked for.
 */
public final class ptrDispatch implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public ptrDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 0) {
            ((AdvanceTaskView) target).sendRefreshRequest(false);
        }
    }
}
