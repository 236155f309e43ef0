/*
 * Turns a tap on the advanced task details screen into opening one of two editor screens or the
 * milestone list, chosen by an action id fixed at construction. The confirm flag picks between
 * going through the details screen's confirm-first method and calling the static open method
 * directly. Ids 1, 3 and any unlisted id act only when editing is allowed or no edit lock is set;
 * ids 0, 2 and 4 act regardless. Each branch that acts first sets the details screen's
 * isActivityPerformed flag.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.Cache;

public final class AdvancedTaskDetailsClickListener implements android.view.View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        // Several ids share a target: id 4 and any unlisted id open screen 0, ids 0 and 1 open
        // screen 1, and ids 2 and 3 open the milestones, so they differ only in the edit check.
        switch (this.actionId) {
            default:
                // Unlisted ids, 1 and 3 are skipped silently when an edit lock exists and editing
                // is not allowed.
                if(taskDetails.editAllowed || taskDetails.editLock ==null) {
                    taskDetails.isActivityPerformed = true;
                    if(confirm) {
                        taskDetails.confirmAndOpenScreen(0);
                    }
                    else
                    {
                        AdvancedTaskDetails.openScreen(taskDetails, 0);
                    }
                }
                break;
            case 1:
                if(taskDetails.editAllowed || taskDetails.editLock ==null) {
                    taskDetails.isActivityPerformed = true;
                    if (confirm) {
                        taskDetails.confirmAndOpenScreen(1);
                    } else {
                        AdvancedTaskDetails.openScreen(taskDetails, 1);
                    }
                }
                break;
            case 2:
                taskDetails. isActivityPerformed = true;
                // The shared temporary milestone list is emptied before the milestone screen
                // opens, so it starts from no entries.
                Cache.tempTaskMileStoneList.clear();
                if(confirm)
                {
                    AdvancedTaskDetails.confirmAndOpenMilestones(taskDetails);
                } else {
                    AdvancedTaskDetails.openMilestones(taskDetails);
                }
                break;
            case 3:
                if(taskDetails.editAllowed || taskDetails.editLock ==null) {
                    taskDetails. isActivityPerformed = true;
                    Cache.tempTaskMileStoneList.clear();
                    if (confirm) {
                        AdvancedTaskDetails.confirmAndOpenMilestones(taskDetails);
                    } else {
                        AdvancedTaskDetails.openMilestones(taskDetails);
                    }
                }
                break;
            case 4:
                taskDetails.isActivityPerformed = true;
                if(confirm)
                {
                    taskDetails.confirmAndOpenScreen(0);
                } else {
                    AdvancedTaskDetails.openScreen(taskDetails, 0);
                }
                break;
            case 0:
                taskDetails.isActivityPerformed = true;
                if(confirm)
                {
                    taskDetails.confirmAndOpenScreen(1);
                } else {
                    AdvancedTaskDetails.openScreen(taskDetails, 1);
                }
                break;
        }
    }

    public final int actionId;
    public final AdvancedTaskDetails taskDetails;
    public final boolean confirm;

    /**
     * isChanged1 is kept as confirm, which routes every branch through the confirm-first methods.
     */
    public AdvancedTaskDetailsClickListener( AdvancedTaskDetails avc, boolean isChanged1, int actionId) {
        this.actionId = actionId;
        this.taskDetails = avc;
        this.confirm = isChanged1;
    }
}
