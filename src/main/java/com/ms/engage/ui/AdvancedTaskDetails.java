/*
 * Shows a cached task, or a new task built from a feed post, in a form that stays read-only until
 * edit mode is switched on. The more-options popup lists link, edit, comments, the task's server
 * actions and delete. Save copies the form into the task, keeps its old values and sends it. The
 * server's reply comes through cacheModified as a handler message to handleUI, which puts the old
 * values back on failure, or reloads and locks the form on success. Field pickers open
 * AdvancedTaskAddEdit for a result, and the task is then reread from TaskCache.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.datetimepicker.SlideDateTimePicker;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The older task details screen: a task's title, notes, due date, priority, visibility and
 * attachments, its actions (start, accept, finish ...) from the more-options list, and an edit
 * mode. Opened with "task_id" for a cached task, or with "feed_id" and "isAddTask" to make a task
 * of a feed. Field pickers (responsible, reviewers, milestones) are done in AdvancedTaskAddEdit.
 */
public class AdvancedTaskDetails extends EngageBaseActivity {

    /** Set when a task changed here, so the lists reload; cleared once they did. */
    public static boolean isChanged;

    /** Request code of the edit screen opened for a field. */
    public static final int EDIT_FIELD_REQUEST = 1001;

    public WeakReference<AdvancedTaskDetails> activityRef;
    public AdvancedTask task;
    public MAToolBar headerBar;
    public NestedScrollView scrollView;
    public View addSubTocCardView;

    public boolean isEditMode;
    public boolean isFromComments;
    public boolean isAddTask;
    public boolean editAllowed = true;
    public Object editLock;
    public boolean canPerformAction = true;

    /** Unsaved edits: text typed (hasChanges), a picked option, the due date, the visibility. */
    public boolean hasChanges;
    public boolean isDataChanged;
    public boolean isDueDateChanged;
    public boolean isEdited;
    public String selectedOptionValue = "";

    public FormTextWatcher textWatcher;
    public PopupWindow optionsPopup;
    public AppCompatDialog appListDialog;
    public Dialog deleteDialog;
    public Dialog dialog;
    public DialogFragment dialogFragment;

    /** Files attached in this session, and the upload state of each by its gallery item id. */
    public final ArrayList<CustomGalleryItem> attachedFiles = new ArrayList<>();

    /** The task's values before a save, put back if the server refuses it. */
    private boolean savePending;
    private String savedTitle;
    private String savedNotes;
    private int savedPriority;
    private boolean savedPrivate;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        setContentView(R.layout.advanced_task_details_layout);
        headerBar = new MAToolBar(this, (Toolbar) findViewById(R.id.headerBar));
        scrollView = findViewById(R.id.add_edit_task_scrollview);
        textWatcher = new FormTextWatcher(this, 1);

        Intent intent = getIntent();
        isFromComments = intent.getBooleanExtra("isFromComments", false);
        isAddTask = intent.getBooleanExtra("isAddTask", false);
        String taskId = intent.getStringExtra("task_id");
        // The cache is tried first by "task_id"; a feed is used only when "isAddTask" is set and
        // the cache had nothing. With neither, the screen closes before any field is filled.
        if (taskId != null) {
            task = TaskCache.master.get(taskId);
        }
        if (task == null && isAddTask) {
            task = taskFromFeed(intent.getStringExtra("feed_id"));
        }
        if (task == null) {
            finish();
            return;
        }
        setHeaderTitle(isAddTask ? getString(R.string.str_add_a_task) : TaskCache.taskNameSingular);
        headerBar.showMoreMenuIcon(v -> showOptions(v));
        fillTaskDetails(task);
        // A task made from a feed opens straight into edit mode, so it can be saved at once.
        if (isAddTask) {
            enableEditMode();
        }
    }

    /** A new task whose title and notes come from the feed's text. */
    private AdvancedTask taskFromFeed(String feedId) {
        if (feedId == null) {
            return null;
        }
        Feed feed = FeedsCache.getInstance().getFeed(feedId);
        if (feed == null) {
            return null;
        }
        String text = feed.feedMessage != null ? feed.feedMessage : "";
        // Long feed text is cut for the title: a 250-character message gives a 100-character
        // title. A null message gives an empty title.
        String title = text.length() > 100 ? text.substring(0, 100) : text;
        // A new task has no id yet; it is private, personal, of normal priority and not started.
        AdvancedTask newTask = new AdvancedTask(null, true, false, 0, null, null, title, "", text, "", "");
        newTask.feedId = feedId;
        newTask.actions = new ArrayList<>();
        return newTask;
    }

    public void setHeaderTitle(String title) {
        headerBar.setActivityName(title, this, true);
    }

    /** Shows the task's values in the form. */
    public void fillTaskDetails(AdvancedTask advancedTask) {
        ((EditText) findViewById(R.id.mt_task_title)).setText(advancedTask.title);
        ((EditText) findViewById(R.id.mt_task_notes)).setText(advancedTask.notes);
        TextView due = findViewById(R.id.mt_task_due_name);
        // Both null and empty due values show the "not specified" text.
        if (advancedTask.taskDue != null && !advancedTask.taskDue.isEmpty()) {
            due.setText(advancedTask.taskDue);
        } else {
            due.setText(R.string.not_specified);
        }
        ((TextView) findViewById(R.id.mt_task_project_name)).setText(advancedTask.projectName != null ? advancedTask.projectName : "");
        ((TextView) findViewById(R.id.mt_task_milestone_name)).setText(advancedTask.mileStoneName != null ? advancedTask.mileStoneName : "");
        ((TextView) findViewById(R.id.mt_task_responsible_name)).setText(advancedTask.assigneeName != null ? advancedTask.assigneeName : "");
        ((TextView) findViewById(R.id.mt_task_visibilty)).setText(advancedTask.isPrivate ? "Private" : "EveryOne in Network");
        // Enabled state follows isEditMode each time the form is filled, so refilling after a
        // successful save locks the fields again.
        setFormEnabled(isEditMode);
    }

    private void setFormEnabled(boolean enabled) {
        findViewById(R.id.mt_task_title).setEnabled(enabled);
        findViewById(R.id.mt_task_notes).setEnabled(enabled);
        int[] buttons = {R.id.mt_task_due_btn, R.id.mt_task_responsible_btn, R.id.mt_task_reviewer_btn,
                R.id.mt_task_milestone_btn, R.id.mt_task_visibility_btn};
        for (int id : buttons) {
            findViewById(id).setEnabled(enabled);
        }
    }

    /** The form becomes editable: the fields open their pickers and save sends the task. */
    public void enableEditMode() {
        isEditMode = true;
        setFormEnabled(true);
        // The picker starts on today, shows only the date and offers a clear button; the pick goes
        // to TaskDueDateListener.
        findViewById(R.id.mt_task_due_btn).setOnClickListener(v -> new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new TaskDueDateListener(this))
                .setInitialDate(new java.util.Date())
                .setShowClear(true)
                .setShowDateOnly(true)
                .build()
                .show());
        // The third argument (0, 1, 2) tells the responsible, reviewer and milestone buttons
        // apart.
        findViewById(R.id.mt_task_responsible_btn).setOnClickListener(new AdvancedTaskDetailsClickListener(this, hasChanges, 0));
        findViewById(R.id.mt_task_reviewer_btn).setOnClickListener(new AdvancedTaskDetailsClickListener(this, hasChanges, 1));
        findViewById(R.id.mt_task_milestone_btn).setOnClickListener(new AdvancedTaskDetailsClickListener(this, hasChanges, 2));
        // The chosen label is written into the visibility text view, and performTaskAction reads
        // that text back when saving.
        findViewById(R.id.mt_task_visibility_btn).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"Private", "EveryOne in Network"}, new ListChoiceClickListener(0, this, findViewById(R.id.mt_task_visibilty)))
                .show());
        headerBar.setTextButtonAction(R.string.save_txt, getString(R.string.save_txt), new TaskDetailsClickListener(this, 0));
    }

    /** The task's actions and link/edit/comments/delete, as the more-options list. */
    private void showOptions(View anchor) {
        // Order of the list: link, edit when allowed, comments, the task's actions in the task's
        // own order, and delete last.
        ArrayList<Integer> options = new ArrayList<>();
        options.add(R.string.str_get_link);
        if (editAllowed) options.add(R.string.str_edit);
        options.add(R.string.str_view_comments);
        if (task.actions != null) {
            for (String action : task.actions) {
                Integer label = actionLabel(action);
                // Action names with no label here are left out of the list.
                if (label != null) options.add(label);
            }
        }
        options.add(R.string.str_delete);
        // The popup helper takes an int array, so the boxed list is copied into one.
        int[] ids = new int[options.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = options.get(i);
        optionsPopup = com.ms.engage.utils.UiUtility.showMoreOptionsAsPopup(ids, this, new TaskOptionClickListener(this), "");
        optionsPopup.showAsDropDown(anchor);
    }

    /**
     * Matching is exact and case-sensitive: "start" or an unknown name gives null and is skipped.
     */
    private static Integer actionLabel(String action) {
        switch (action) {
            case "Start": return R.string.str_start;
            case "Accept": return R.string.str_accept;
            case "Reject": return R.string.reject_task_action_txt;
            case "Finish": return R.string.finish_task_action_txt;
            case "Revert": return R.string.revert_task_action_txt;
            case "Assign": return R.string.assign_task_action_txt;
            case "Deliver": return R.string.deliver_task_action_txt;
            case "Restart": return R.string.restart_task_action_txt;
            case "Complete": return R.string.complete_task_action_txt;
            case "Reopen": return R.string.reopen_task_action_txt;
            default: return null;
        }
    }

    /** Sends the action for the task; the cached task's bucket wins over the one passed in. */
    public static void performTaskAction(AdvancedTaskDetails details, String action, String taskId, String bucket) {
        // The bucket passed in is used only when the task is not cached; a cached task with bucket
        // "Y" sends "Y" even if "X" was passed.
        String localBucket = bucket;
        AdvancedTask cached = TaskCache.master.get(taskId);
        if (cached != null) {
            localBucket = cached.bucket;
        }
        // The dialog is tagged "3", the same tag handleUI dismisses on every reply.
        ProgressDialogHandler.show(details, details.getString(R.string.processing_str), true, false, "3");
        RequestUtility.sendTaskActions(action, taskId, "", localBucket, "", details);
    }

    /** Save: the form's title and notes go into the task, which is sent as a new or edited task. */
    public void performTaskAction() {
        String title = ((EditText) findViewById(R.id.mt_task_title)).getText().toString().trim();
        // The title is trimmed first, so a title of only spaces counts as empty; nothing is sent
        // and no values are kept.
        if (title.isEmpty()) {
            MAToast.makeText(this, getString(R.string.str_enter_title), Toast.LENGTH_SHORT);
            return;
        }
        // Old values are kept before the task is changed so that handleUI can put them back if the
        // server refuses the save.
        savedTitle = task.title;
        savedNotes = task.notes;
        savedPriority = task.priority;
        savedPrivate = task.isPrivate;
        task.title = title;
        task.notes = ((EditText) findViewById(R.id.mt_task_notes)).getText().toString();
        if (!selectedOptionValue.isEmpty()) {
            // selectedOptionValue must hold a decimal integer; left empty, the task keeps its
            // priority.
            task.priority = Integer.parseInt(selectedOptionValue);
        }
        // Only the exact label "Private" makes the task private; any other text makes it public.
        task.isPrivate = "Private".contentEquals(((TextView) findViewById(R.id.mt_task_visibilty)).getText());
        ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "3");
        // No attachment or hashtag ids: both go as empty JSON arrays.
        RequestUtility.sendCreateTaskRequestNew(task, this, "[]", "[]");
        // isChanged is set as soon as the request goes out, before any reply.
        isChanged = true;
        // Ties the next reply with arg2 of 3 or 4 to this save, so that handleUI restores or
        // clears edits only for a save.
        savePending = true;
    }

    /** The task's comments: its feed's details, opened at the comments. */
    public void showComments() {
        Intent intent = new Intent(this, FeedDetailsView.class);
        // Comments belong to the task's feed, so task.feedId chooses the thread.
        intent.putExtra("feedId", task.feedId);
        intent.putExtra("openComments", true);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Opens the add/edit screen on a field: 0 the responsible person, 1 the reviewers. */
    public static void openScreen(AdvancedTaskDetails details, int which) {
        Intent intent = new Intent(details, AdvancedTaskAddEdit.class);
        // For a task made from a feed, task.id is still null, so this extra is null.
        intent.putExtra("task_id", task_id(details));
        intent.putExtra("forEdit", true);
        // Any value other than 0 opens reviewers; milestones go through openMilestones.
        intent.putExtra("field", which == 0 ? "responsible" : "reviewer");
        details.isActivityPerformed = true;
        // The result comes back to onMAMActivityResult under EDIT_FIELD_REQUEST.
        details.startActivityForResult(intent, EDIT_FIELD_REQUEST);
    }

    private static String task_id(AdvancedTaskDetails details) {
        return details.task.id;
    }

    /** With unsaved edits, asks before leaving them for the field's screen. */
    public void confirmAndOpenScreen(int which) {
        // With no pending edits the screen opens at once; "No" on the prompt keeps the user on the
        // form with the edits.
        if (!hasUnsavedChanges()) {
            openScreen(this, which);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.str_discard_draft)
                .setPositiveButton(R.string.yes_txt, (d, w) -> openScreen(this, which))
                .setNegativeButton(R.string.no_txt, null)
                .show();
    }

    public static void openMilestones(AdvancedTaskDetails details) {
        // Same as openScreen, with the milestone field.
        Intent intent = new Intent(details, AdvancedTaskAddEdit.class);
        intent.putExtra("task_id", task_id(details));
        intent.putExtra("forEdit", true);
        intent.putExtra("field", "milestone");
        details.isActivityPerformed = true;
        details.startActivityForResult(intent, EDIT_FIELD_REQUEST);
    }

    public static void confirmAndOpenMilestones(AdvancedTaskDetails details) {
        if (!details.hasUnsavedChanges()) {
            openMilestones(details);
            return;
        }
        new AlertDialog.Builder(details)
                .setMessage(R.string.str_discard_draft)
                .setPositiveButton(R.string.yes_txt, (d, w) -> openMilestones(details))
                .setNegativeButton(R.string.no_txt, null)
                .show();
    }

    private boolean hasUnsavedChanges() {
        // One set flag is enough for the discard prompt.
        return hasChanges || isDataChanged || isDueDateChanged || isEdited;
    }

    /** A picked file joins the task's attachments and is shown in the list. */
    public void attachFile(CustomGalleryItem item) {
        // A file already in the list is not added twice, but the form is still marked changed.
        if (!attachedFiles.contains(item)) {
            attachedFiles.add(item);
        }
        hasChanges = true;
        findViewById(R.id.attachments_layout).setVisibility(View.VISIBLE);
    }

    /** An upload's state (status) for the attached file with that gallery item id. */
    public void updateProgressUI(String customGalleryItemId, int status) {
        // Each attached item whose id matches gets the status in its tag; items with a null id are
        // skipped.
        for (CustomGalleryItem item : attachedFiles) {
            if (item.id != null && item.id.equals(customGalleryItemId)) {
                item.tag = status;
            }
        }
        // The progress bar hides after any status, even if no item matched.
        findViewById(R.id.advance_task_progressbar).setVisibility(View.GONE);
    }

    /** An upload started: the progress bar shows until its state comes back. */
    public void setProgressUI(Object attachment) {
        findViewById(R.id.advance_task_progressbar).setVisibility(View.VISIBLE);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // Only a successful return from a field screen is acted on; a cancelled one leaves the
        // form as it is.
        if (requestCode == EDIT_FIELD_REQUEST && resultCode == RESULT_OK) {
            // The field screen works on the cached task, so the entry is read again; if it is
            // gone, the current object is kept and shown.
            AdvancedTask fresh = TaskCache.master.get(task.id);
            if (fresh != null) {
                task = fresh;
            }
            fillTaskDetails(task);
            isChanged = true;
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Replies already marked handled pass through without any message.
        if (response != null && !response.isHandled) {
            if (response.isError) {
                // A failure posts two messages: what -1 with the error text, then what 1 with the
                // request type in arg1 and 4 in arg2. A success posts what 1 with 3 in arg2.
                mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, response.errorString));
                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 4));
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3));
            }
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        // The progress dialog closes on every message, whatever its kind.
        ProgressDialogHandler.dismiss(this, "3");
        // After a refused save the old values go back into the task. For example, title "Old"
        // edited to "New" returns to "Old", while the text box, which is not refilled here, still
        // shows "New".
        if (message.what == 1 && message.arg2 == 4 && savePending) {
            savePending = false;
            task.title = savedTitle;
            task.notes = savedNotes;
            task.priority = savedPriority;
            task.isPrivate = savedPrivate;
        }
        // Any success ends here, including replies to task actions; edit flags are cleared only
        // when a save was pending.
        if (message.what == 1 && message.arg2 == 3) {
            isChanged = true;
            if (savePending) {
                savePending = false;
                hasChanges = false;
                isDataChanged = false;
                isDueDateChanged = false;
                isEdited = false;
            }
            // A newly created task closes the screen with RESULT_OK rather than showing it again.
            if (isAddTask) {
                isActivityPerformed = true;
                setResult(RESULT_OK);
                finish();
                return;
            }
            // The cached copy, if there is one, replaces the local task so the form shows the
            // server's values.
            AdvancedTask fresh = task.id != null ? TaskCache.master.get(task.id) : null;
            if (fresh != null) {
                task = fresh;
            }
            // Edit mode is left before refilling, so fillTaskDetails disables the fields.
            isEditMode = false;
            fillTaskDetails(task);
            return;
        }
        // Error-text messages (what -1) and failure replies, after the restore above, go to the
        // base handler.
        super.handleUI(message);
    }
}
