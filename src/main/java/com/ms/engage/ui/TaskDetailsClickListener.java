/*
 * Click listener that makes AdvancedTaskDetails set its isActivityPerformed flag and then call
 * performTaskAction. Type 0 always does this; any other type does it only when canPerformAction is
 * true or addSubTocCardView is null, and otherwise ignores the click.
 */
package com.ms.engage.ui;

import android.view.View;

public final class TaskDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final AdvancedTaskDetails details;

    public TaskDetailsClickListener(AdvancedTaskDetails advancedTaskDetails, int type) {
        this.type = type;
        this.details = advancedTaskDetails;
    }

    @Override
    public final void onClick(View view) {
        AdvancedTaskDetails advancedTaskDetails = this.details;
        switch (this.type) {
            case 0:
                advancedTaskDetails.isActivityPerformed = true;
                boolean isChanged = AdvancedTaskDetails.isChanged;
                advancedTaskDetails.performTaskAction();
                return;
            default:
                // For example, with canPerformAction false and a card view present, nothing
                // happens; with canPerformAction false and no card view, the action still runs.
                if (advancedTaskDetails.canPerformAction || advancedTaskDetails.addSubTocCardView == null) {
                    advancedTaskDetails.isActivityPerformed = true;
                    advancedTaskDetails.performTaskAction();
                }
                return;
        }
    }
}
