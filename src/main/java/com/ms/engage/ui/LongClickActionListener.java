package com.ms.engage.ui;

import android.view.View;

/**
 * The About screen's long press on the copyright label, under the name that screen uses: the same
 * action as CrashTestLongClickListener (mode 0 raises the QA test crash, other modes leave the
 * long press unconsumed).
 */
public final class LongClickActionListener implements View.OnLongClickListener {
    private final CrashTestLongClickListener action;

    public LongClickActionListener(int mode) {
        this.action = new CrashTestLongClickListener(mode);
    }

    @Override
    public boolean onLongClick(View view) {
        return action.onLongClick(view);
    }
}
