/*
 * Handles taps in a task details screen's more-options list. The action is chosen by the string
 * resource id stored in the tapped row's tag and is carried out directly on the shared
 * AdvancedTaskDetails activity. Copy link, edit, view comments and delete change that activity's
 * dialogs, views and flags. The status options all call its static performTaskAction with a fixed
 * verb, the task id and the bucket. Every recognized option dismisses optionsPopup; a tag that
 * matches no option leaves the popup open.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;

public final class TaskOptionClickListener implements AdapterView.OnItemClickListener {
    /**
     * Activity whose task, popup, handler and dialogs every branch reads and writes.
     */
    public final AdvancedTaskDetails detailsActivity;

    public TaskOptionClickListener(AdvancedTaskDetails advancedTaskDetails) {
        this.detailsActivity = advancedTaskDetails;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        if (adapterView.getId() != AppResources.ViewIds.more_option_list) {
            return;
        }
        int intValue = ((Integer) view.getTag()).intValue();
        AdvancedTaskDetails advancedTaskDetails = this.detailsActivity;
        // Posts a message with what set to -1 and the "copied" text to the activity's handler, and
        // only when the copy succeeds; a failed copy shows nothing.
        if (intValue == R$string.str_get_link) {
            advancedTaskDetails.optionsPopup.dismiss();
            if (Utility.copytext(advancedTaskDetails.task.mLink, (Context) advancedTaskDetails.activityRef.get())) {
                advancedTaskDetails.mHandler.sendMessage(advancedTaskDetails.mHandler.obtainMessage(-1, 0, 0, advancedTaskDetails.getString(R$string.copy_to_clipboard)));
                return;
            }
            return;
        }
        if (intValue == R$string.str_edit) {
            advancedTaskDetails.optionsPopup.dismiss();
            // For app type 1 and a project task, edit mode is not entered. A note dialog is shown
            // instead, and its continue and get buttons send their clicks to the activity.
            if (EngageApp.getAppType() == 1 && advancedTaskDetails.task != null && advancedTaskDetails.task.isProject) {
                AppCompatDialog appCompatDialog = new AppCompatDialog((Context) advancedTaskDetails.activityRef.get(), AppResources.style.AppCompatAlertDialogStyle);
                advancedTaskDetails.appListDialog = appCompatDialog;
                appCompatDialog.setTitle(advancedTaskDetails.getString(R$string.note));
                advancedTaskDetails.appListDialog.setContentView(AppResources.layout.custom_applist_dialog_layout);
                TextView descriptionView = (TextView) advancedTaskDetails.appListDialog.findViewById(AppResources.ViewIds.app_list_desc);
                SoftReference<Engage> engageRef = Engage._instance;
                advancedTaskDetails.appListDialog.show();
                Button continueButton = (Button) advancedTaskDetails.appListDialog.findViewById(AppResources.ViewIds.applist_continue_btn_id);
                Button getButton = (Button) advancedTaskDetails.appListDialog.findViewById(AppResources.ViewIds.applist_get_btn_id);
                continueButton.setOnClickListener((View.OnClickListener) advancedTaskDetails.activityRef.get());
                getButton.setOnClickListener((View.OnClickListener) advancedTaskDetails.activityRef.get());
                return;
            }
            // Edit mode hides the bottom navigation and sets a header such as "Edit Task" when
            // taskNameSingular is "Task". The text watcher is attached to the title and notes only
            // after fillTaskDetails, so their filled text is in place before it listens. These
            // flag and view changes happen even when task is null.
            advancedTaskDetails.isEditMode = true;
            advancedTaskDetails.findViewById(AppResources.ViewIds.bottomNavigation).setVisibility(View.GONE);
            advancedTaskDetails.setHeaderTitle(advancedTaskDetails.getString(R$string.str_edit) + " " + TaskCache.taskNameSingular);
            AdvancedTask task = advancedTaskDetails.task;
            if (task != null) {
                advancedTaskDetails.fillTaskDetails(task);
                advancedTaskDetails.enableEditMode();
                FormTextWatcher formTextWatcher = advancedTaskDetails.textWatcher;
                if (formTextWatcher != null) {
                    ((EditText) advancedTaskDetails.findViewById(AppResources.ViewIds.mt_task_title)).addTextChangedListener(formTextWatcher);
                    ((EditText) advancedTaskDetails.findViewById(AppResources.ViewIds.mt_task_notes)).addTextChangedListener(formTextWatcher);
                    return;
                }
                return;
            }
            return;
        }
        if (intValue == R$string.str_view_comments) {
            advancedTaskDetails.optionsPopup.dismiss();
            // When isFromComments is set, the activity finishes instead of calling showComments.
            if (advancedTaskDetails.isFromComments) {
                advancedTaskDetails.isActivityPerformed = true;
                advancedTaskDetails.finish();
                return;
            }
            advancedTaskDetails.showComments();
            return;
        }
        if (intValue == R$string.str_delete) {
            advancedTaskDetails.optionsPopup.dismiss();
            // The activity is the dialog's click listener, so the deletion itself runs from its
            // click handling. The message reads, for example, "Delete Task?".
            advancedTaskDetails.deleteDialog = UiUtility.getDialogBox((Activity) advancedTaskDetails.activityRef.get(), (View.OnClickListener) advancedTaskDetails.activityRef.get(), advancedTaskDetails.getString(R$string.str_delete), advancedTaskDetails.getString(R$string.str_delete) + " " + TaskCache.taskNameSingular + "?");
            advancedTaskDetails.deleteDialog.show();
            return;
        }
        // Each status option passes its fixed verb ("Start", "Accept", "Reject" and so on) with
        // the task id and bucket to performTaskAction, then dismisses the popup. These branches
        // read task without a null check, unlike the edit branch.
        if (intValue == R$string.str_start) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Start", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.str_accept) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Accept", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.reject_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Reject", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.finish_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Finish", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.revert_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Revert", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.assign_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Assign", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.deliver_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Deliver", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.restart_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Restart", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
            return;
        }
        if (intValue == R$string.complete_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Complete", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
        } else if (intValue == R$string.reopen_task_action_txt) {
            AdvancedTask task = advancedTaskDetails.task;
            AdvancedTaskDetails.performTaskAction(advancedTaskDetails, "Reopen", task.id, task.bucket);
            advancedTaskDetails.optionsPopup.dismiss();
        }
    }
}
