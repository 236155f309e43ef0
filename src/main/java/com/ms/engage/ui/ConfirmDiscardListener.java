package com.ms.engage.ui;

import android.app.Dialog;
import android.view.View;

import com.ms.engage.widget.piechart.PieEntry;

/**
 * Click listener of the discard confirmations and of a poll's option rows. Mode 3: the team form's
 * edits are dropped and AddEditTeamScreen closes; mode 7: ManageTodoActivity closes the same way;
 * mode 8: a poll option row selects its slice in the chart (PollOptionsAdapter).
 */
public final class ConfirmDiscardListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public ConfirmDiscardListener(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 3:
            case 7: {
                ((Dialog) argument).dismiss();
                BaseActivity activity = (BaseActivity) owner;
                activity.isActivityPerformed = true;
                activity.finish();
                return;
            }
            case 8: {
                PollOptionsAdapter adapter = (PollOptionsAdapter) owner;
                if (adapter.chartSelectionListener != null) {
                    adapter.chartSelectionListener.onValueSelected((PieEntry) argument, null);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ConfirmDiscardListener mode " + mode);
        }
    }
}
