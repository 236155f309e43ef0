/*
 * Builds the form for a new advanced task or for editing a cached one, and writes the form back
 * into the same AdvancedTask object on submit. onMAMCreate picks the task: from TaskCache.master
 * for an edit, otherwise a blank one, prefilled from a post when feed_to_task is set. fillForm
 * draws the task and records a snapshot of the form, and the buttons come back to handleViewClick.
 * The user picker and the gallery return through two activity result launchers. submit either
 * sends the task at once and waits for cacheModified, or queues it with its attachments and
 * closes; onBackPressed compares the form with the snapshot before an edited form is left.
 */
package com.ms.engage.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.Reviewer;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.databinding.ChecklistItemBinding;
import com.ms.engage.model.TaskChecklistItem;
import com.ms.engage.ui.hashtag.fragment.HashTagChooserFragment;
import com.ms.engage.upload.MAUploadModel;
import com.ms.engage.upload.MAUploadModelQManager;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.FontDrawable;
import com.ms.engage.widget.MAToast;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import kotlin.jvm.internal.Ref;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Creates an advanced task, or edits one ("task_id" with "forEdit"): title, notes, start and due
 * dates (calendar dates, or days after a reference task's dates), who is responsible and who
 * reviews, a checklist, attachments, hashtags, privacy and expiry when overdue. A task made from
 * a post ("feed_to_task") starts with the post's text ("feed_title", "feed_id").
 */
public class AdvancedTaskAddEdit extends BaseActivity {

    /** The screen's views, found once in the layout. */
    public static final class Binding {
        public final View root;
        public final View scrollViewRootLayout;
        public final View submitTaskBtn;
        public final EditText taskTitle;
        public final EditText taskNotes;
        public final TextView workMethod;
        public final TextView startDate;
        public final TextView dueDate;
        public final View derivedStartDate;
        public final View derivedDueDate;
        public final EditText derivedStartDateInputEditText;
        public final EditText derivedDueDateInputEditText;
        public final View derivedStartDateProgressBar;
        public final View derivedDueDateProgressBar;
        public final TextView assigneeBtn;
        public final RecyclerView assigneeList;
        public final TextView followerBtn;
        public final RecyclerView followerList;
        public final LinearLayout checklistContainer;
        public final View addChecklistBtn;
        public final View attachBtn;
        public final TextView attachmentCount;
        public final CompoundButton privateToggle;
        public final CompoundButton overdueToggle;

        /**
         * Each view is looked up by id in the inflated layout; a view the layout lacks leaves its
         * field null.
         */
        Binding(View root) {
            this.root = root;
            scrollViewRootLayout = root.findViewById(R.id.scroll_view_root_layout);
            submitTaskBtn = root.findViewById(R.id.submit_task_btn);
            taskTitle = root.findViewById(R.id.task_title);
            taskNotes = root.findViewById(R.id.task_notes);
            workMethod = root.findViewById(R.id.work_method_txt);
            startDate = root.findViewById(R.id.start_date);
            dueDate = root.findViewById(R.id.due_date);
            derivedStartDate = root.findViewById(R.id.derived_start_date);
            derivedDueDate = root.findViewById(R.id.derived_due_date);
            derivedStartDateInputEditText = root.findViewById(R.id.derived_start_date_input_edit_text);
            derivedDueDateInputEditText = root.findViewById(R.id.derived_due_date_input_edit_text);
            derivedStartDateProgressBar = root.findViewById(R.id.derived_start_date_progress_bar);
            derivedDueDateProgressBar = root.findViewById(R.id.derived_due_date_progress_bar);
            assigneeBtn = root.findViewById(R.id.assignee_btn);
            assigneeList = root.findViewById(R.id.assignee_list);
            followerBtn = root.findViewById(R.id.follower_btn);
            followerList = root.findViewById(R.id.follower_list);
            checklistContainer = root.findViewById(R.id.checklist_container);
            addChecklistBtn = root.findViewById(R.id.add_checklist_btn);
            attachBtn = root.findViewById(R.id.attach_btn);
            attachmentCount = root.findViewById(R.id.attachment_count_txt);
            privateToggle = root.findViewById(R.id.private_toggle);
            overdueToggle = root.findViewById(R.id.overdue_toggle);
        }
    }

    /**
     * Stored task dates and shown dates use this one pattern, so a date reads back as it was
     * written; Locale.US keeps the digits ASCII whatever the device language.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Holds this screen weakly; set once in onMAMCreate.
     */
    public WeakReference<AdvancedTaskAddEdit> instance;
    private Binding binding;
    private AdvancedTask task;
    /**
     * True only when an existing task was found for task_id; a missing task turns an edit into a
     * create.
     */
    private boolean forEdit;
    /** The form as first shown, to tell whether it was edited. */
    private String initialFormState;

    /** Private task. */
    public boolean isToggleChecked;
    /** The task expires once it is overdue. */
    public boolean isOverdueChecked;
    /** "CD" calendar dates, "DD" days after a reference task's dates. */
    public String workMethodType = "CD";
    public String expiryType = "CD";
    public Calendar startDate;
    public Calendar dueDate;
    public String bufferUnit = "";
    public String durationUnit = "";
    public String planningMethod = "AT";
    public String selectedStage = "";
    public String selectedOption = "";
    /**
     * Set true when the second work method option is picked.
     */
    public boolean isDerivedDateEnabled;
    /**
     * The two derived keys are copied into the task's date formulas only when workMethodType is
     * DD.
     */
    public String derivedStartDateKey = "";
    public String derivedDueDateKey = "";
    public String referenceTaskId = "";

    /** The people picked last (responsible ones when isAssigneeList, else reviewers). */
    public final ArrayList<Object> selectedUsers = new ArrayList<>();
    /**
     * Defaults to the responsible list until a picker button or a row tap sets it.
     */
    public boolean isAssigneeList = true;
    public final ArrayList<EngageUser> assigneeList = new ArrayList<>();
    public final ArrayList<EngageUser> followersList = new ArrayList<>();
    public UserAdapter assigneeAdapter;
    public UserAdapter followersAdapter;
    /**
     * True while either list holds someone; recomputed after fillForm and after each pick.
     */
    public boolean hasUserSelection;

    /**
     * Picked gallery items, kept unique; a non-empty list makes submit queue an upload instead of
     * sending the task directly.
     */
    public final ArrayList<CustomGalleryItem> attachmentItems = new ArrayList<>();
    /**
     * Filled by onUploadFileHandled, without duplicates.
     */
    public final ArrayList<Object> uploadedAttachments = new ArrayList<>();
    public ActivityResultLauncher<Intent> attachmentLauncher;
    private ActivityResultLauncher<Intent> userLauncher;
    public HashTagChooserFragment mHashTagChooserFragment;

    public Binding getBinding() {
        return binding;
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        binding = new Binding(LayoutInflater.from(this).inflate(R.layout.advanced_task_add_edit, null));
        setContentView(binding.root);
        // Both launchers are registered during creation, as registerForActivityResult requires
        // before the activity starts; results that are not OK or carry no data are ignored.
        attachmentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) onAttachmentsPicked(result.getData());
        });
        userLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) onUsersPicked(result.getData());
        });

        Intent intent = getIntent();
        forEdit = intent.getBooleanExtra("forEdit", false);
        String taskId = intent.getStringExtra("task_id");
        // TaskCache.master may not hold the id; the code below then falls back to a new task.
        if (forEdit && taskId != null) task = TaskCache.master.get(taskId);
        if (task == null) {
            forEdit = false;
            task = new AdvancedTask(null, true, false, 0, null, null, "", "", "", "", "");
            task.actions = new ArrayList<>();
            if (intent.getBooleanExtra("feed_to_task", false)) {
                String text = intent.getStringExtra("feed_title");
                // The title keeps at most the first 100 characters of the post text while the
                // notes keep all of it: a 250-character post gives a 100-character title.
                task.title = text == null ? "" : (text.length() > 100 ? text.substring(0, 100) : text);
                task.notes = text == null ? "" : text;
                task.feedId = intent.getStringExtra("feed_id");
            }
            // Set for every new task; null when the extra is absent.
            task.projectId = intent.getStringExtra("createTaskForProjectID");
        }
        // Fills assigneeList and followersList before the adapters below wrap those same lists, so
        // the adapters show them from the start.
        fillForm();
        androidx.appcompat.widget.Toolbar headerBar = findViewById(R.id.headerBar);
        new com.ms.engage.widget.MAToolBar(this, headerBar).setActivityName(
                getString(forEdit ? R.string.str_edit : R.string.str_create_a) + " " + TaskCache.taskNameSingular, this, true);
        // The back arrow asks before an edited task is left, as the back key does.
        headerBar.setNavigationOnClickListener(v -> onBackPressed());

        // The adapters hold the lists themselves, not copies, so onUsersPicked changes them in
        // place and only notifies.
        assigneeAdapter = new UserAdapter(assigneeList, true);
        followersAdapter = new UserAdapter(followersList, false);
        binding.assigneeList.setLayoutManager(new LinearLayoutManager(this));
        binding.assigneeList.setAdapter(assigneeAdapter);
        binding.followerList.setLayoutManager(new LinearLayoutManager(this));
        binding.followerList.setAdapter(followersAdapter);

        binding.privateToggle.setOnCheckedChangeListener(new AdvancedTaskCheckedListener(this, 0));
        binding.overdueToggle.setOnCheckedChangeListener(new AdvancedTaskCheckedListener(this, 1));
        binding.attachBtn.setOnClickListener(v -> showAttachmentOptions());
        binding.workMethod.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.startDate.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.dueDate.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.assigneeBtn.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.followerBtn.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.addChecklistBtn.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.submitTaskBtn.setOnClickListener(new AdvancedTaskClickListener(this, 1));
        binding.scrollViewRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutWatcher(this, 0));
        // Opened on one field of the task (AdvancedTaskDetails): its picker comes up at once.
        String field = intent.getStringExtra("field");
        // Runs after the launchers and adapters are set up, which the picker and its result need.
        if ("responsible".equals(field)) handleViewClick(binding.assigneeBtn);
        else if ("reviewer".equals(field)) handleViewClick(binding.followerBtn);
    }

    /** Shows the task being edited (or the new one) in the form. */
    private void fillForm() {
        binding.taskTitle.setText(task.title);
        binding.taskNotes.setText(task.notes);
        isToggleChecked = task.isPrivate;
        binding.privateToggle.setChecked(task.isPrivate);
        isOverdueChecked = task.autoExpireOnOverdue;
        binding.overdueToggle.setChecked(task.autoExpireOnOverdue);
        // Stored dates that are empty or not in DATE_FORMAT come back null and show as empty text.
        dueDate = parseDate(task.taskDue);
        startDate = parseDate(task.startedDate);
        showDates();
        // Only one responsible person is read back, and only when MAColleaguesCache knows the id.
        if (task.assigneeId != null && !task.assigneeId.isEmpty()) {
            EngageUser assignee = MAColleaguesCache.getColleague(task.assigneeId);
            if (assignee != null) assigneeList.add(assignee);
        }
        if (task.reviewerList != null) {
            for (Object reviewer : task.reviewerList) {
                // reviewerList may hold Reviewer objects or plain values; a plain value is used as
                // the user id through its string form.
                String id = reviewer instanceof Reviewer ? ((Reviewer) reviewer).userId : String.valueOf(reviewer);
                EngageUser user = MAColleaguesCache.getColleague(id);
                if (user != null) followersList.add(user);
            }
        }
        hasUserSelection = !assigneeList.isEmpty() || !followersList.isEmpty();
        // Walks a copy of checkList and adds the rows in stored order.
        for (TaskChecklistItem item : new ArrayList<>(task.checkList)) addChecklistRow(item.getName(), item.isCompleted());
        // Taken after every row is added, so the snapshot matches what onBackPressed later
        // compares against.
        initialFormState = formState();
    }

    /** Notes, dates, people and checklist rows as they are shown now. */
    private String formState() {
        // The title is left out and compared on its own in onBackPressed. Each checklist row adds
        // its text and its end icon description, so ticking a row also counts as an edit.
        StringBuilder state = new StringBuilder(binding.taskNotes.getText().toString()).append('\n');
        state.append(binding.startDate.getText()).append('\n').append(binding.dueDate.getText()).append('\n');
        for (EngageUser user : assigneeList) state.append(user.id).append(',');
        state.append('\n');
        for (EngageUser user : followersList) state.append(user.id).append(',');
        for (int i = 0; i < binding.checklistContainer.getChildCount(); i++) {
            ChecklistItemBinding row = ChecklistItemBinding.bind(binding.checklistContainer.getChildAt(i));
            state.append('\n').append(row.editText.getText()).append('\t').append(row.inputLayout.getEndIconContentDescription());
        }
        return state.toString();
    }

    /**
     * Null for null, empty or unparseable text, so callers treat all three as no date.
     */
    private static Calendar parseDate(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DATE_FORMAT.parse(text));
            return calendar;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * Both fields are redrawn from startDate and dueDate, with null shown as empty text; every
     * date change goes through here, which keeps formState current.
     */
    private void showDates() {
        binding.startDate.setText(startDate == null ? "" : DATE_FORMAT.format(startDate.getTime()));
        binding.dueDate.setText(dueDate == null ? "" : DATE_FORMAT.format(dueDate.getTime()));
    }

    /** The form's buttons (AdvancedTaskClickListener mode 1). */
    public void handleViewClick(View v) {
        // Dispatches by the clicked view's id; ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.start_date || id == R.id.due_date) {
            boolean start = id == R.id.start_date;
            Calendar shown = start ? startDate : dueDate;
            // With no date yet, the picker opens on today.
            Calendar initial = shown != null ? shown : Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // DatePickerDialog and Calendar both count months from 0, so month passes straight
                // through; the time of day stays that of now.
                picked.set(year, month, day);
                if (start) startDate = picked;
                else dueDate = picked;
                showDates();
            }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.work_method_txt) {
            // Option 0 is the due date method; option 1 sets isDerivedDateEnabled.
            String[] options = {getString(R.string.str_due_date), getString(R.string.str_start_after_days)};
            TaskFieldUpdater updater = new TaskFieldUpdater(this, TaskFieldUpdater.MODE_WORK_METHOD);
            new AlertDialog.Builder(this)
                    .setItems(options, (dialog, which) -> {
                        // The updater gets the picked index before the label and the flag here
                        // change.
                        updater.invoke(which);
                        isDerivedDateEnabled = which == 1;
                        binding.workMethod.setText(options[which]);
                    })
                    .show();
        } else if (id == R.id.assignee_btn || id == R.id.follower_btn) {
            // Remembered so onUsersPicked knows which list the result replaces.
            isAssigneeList = id == R.id.assignee_btn;
            ArrayList<String> ids = new ArrayList<>();
            // The ids already on that list go with the request.
            for (EngageUser user : isAssigneeList ? assigneeList : followersList) ids.add(user.id);
            Intent pick = new Intent(this, AddCoworkerScreen.class);
            pick.putExtra("list_type", AddCoworkerScreen.LIST_TYPE_ALL);
            pick.putExtra("action", 1);
            pick.putExtra("fromTask", true);
            pick.putStringArrayListExtra("colleague_id_list", ids);
            isActivityPerformed = true;
            userLauncher.launch(pick);
        } else if (id == R.id.add_checklist_btn) {
            // Adds a new row that is empty and not completed.
            addChecklistRow("", false);
        } else if (id == R.id.submit_task_btn) {
            submit();
        }
    }

    private void onUsersPicked(Intent data) {
        ArrayList<String> ids = data.getStringArrayListExtra("data");
        ArrayList<EngageUser> list = isAssigneeList ? assigneeList : followersList;
        // The result replaces the list rather than adding to it. Ids that MAColleaguesCache does
        // not know are dropped, so picking three people, one of them unknown, leaves two.
        list.clear();
        selectedUsers.clear();
        if (ids != null) {
            for (String id : ids) {
                EngageUser user = MAColleaguesCache.getColleague(id);
                if (user != null) {
                    list.add(user);
                    selectedUsers.add(user);
                }
            }
        }
        refreshUserList(list, isAssigneeList);
        hasUserSelection = !assigneeList.isEmpty() || !followersList.isEmpty();
    }

    /** Redraws the responsible people (isAssignee) or the reviewers. */
    public void refreshUserList(ArrayList<EngageUser> list, boolean isAssignee) {
        // The adapter may still be null before onMAMCreate creates it; the list is hidden while it
        // is empty.
        UserAdapter adapter = isAssignee ? assigneeAdapter : followersAdapter;
        if (adapter != null) adapter.notifyDataSetChanged();
        (isAssignee ? binding.assigneeList : binding.followerList).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A checklist row: its text, a mark to complete it (ActionClickListener) and a remove icon. */
    private void addChecklistRow(String text, boolean completed) {
        ChecklistItemBinding row = ChecklistItemBinding.inflate(getLayoutInflater(), binding.checklistContainer, false);
        row.editText.setText(text);
        FontDrawable removeIcon = new FontDrawable.Builder(this, (char) 61944, ResourcesCompat.getFont(this, R.font.fa_regular_400))
                .setColor(ContextCompat.getColor(this, R.color.theme_color)).setSizeDp(20).build();
        Ref.BooleanRef done = new Ref.BooleanRef();
        // Starts as the opposite of completed because the click below flips it once, leaving it
        // equal to completed.
        done.element = !completed;
        TextInputLayout input = row.inputLayout;
        input.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        input.setStartIconDrawable(removeIcon);
        input.setStartIconOnClickListener(new ColorButtonClickListener(3, this, row));
        ActionClickListener toggle = new ActionClickListener(done, input, this, row, removeIcon, 0);
        input.setEndIconOnClickListener(toggle);
        // Drawn in its current state: the toggle flips the flag it was given.
        toggle.onClick(input);
        binding.checklistContainer.addView(row.getRoot());
    }

    /** Reads the checklist rows back; a completed row's end icon says "true". */
    public void updateChecklistState(boolean changed) {
        // The checklist is rebuilt from the rows each time, so removed rows drop out.
        task.checkList = new ArrayList<>();
        for (int i = 0; i < binding.checklistContainer.getChildCount(); i++) {
            ChecklistItemBinding row = ChecklistItemBinding.bind(binding.checklistContainer.getChildAt(i));
            String text = row.editText.getText() == null ? "" : row.editText.getText().toString().trim();
            // Empty rows are skipped but still use up an index: rows "a", "", "b" are stored with
            // ids 0 and 2.
            if (text.isEmpty()) continue;
            CharSequence state = row.inputLayout.getEndIconContentDescription();
            task.checkList.add(new TaskChecklistItem("" + i, text, state != null && "true".contentEquals(state)));
        }
    }

    private void showAttachmentOptions() {
        // The dialog is held in a Ref so the item listener can be handed the dialog it belongs to.
        Ref.ObjectRef<AlertDialog> dialogRef = new Ref.ObjectRef<>();
        // In AttachmentOptionClickListener's order: camera, file, audio recording, gallery, hashtags.
        String[] options = {getString(R.string.str_camera), getString(R.string.str_add_attachment), getString(R.string.str_record_audio),
                getString(R.string.str_gallery), getString(R.string.str_hashtags)};
        dialogRef.element = new AlertDialog.Builder(this).setItems(options, null).create();
        // The dialog is built with no item listener, and the list's own listener is attached once
        // the dialog is shown, when getListView returns the list.
        dialogRef.element.setOnShowListener(d -> {
            android.widget.ListView list = dialogRef.element.getListView();
            list.setOnItemClickListener((parent, view, position, rowId) ->
                    new AttachmentOptionClickListener(dialogRef, this, position).onClick(view));
        });
        dialogRef.element.show();
    }

    /** Gallery photos and videos to attach. */
    public void handlePickFromGallery() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            MAToast.makeText(this, getString(R.string.sdcard_not_mounted_str), Toast.LENGTH_SHORT);
            return;
        }
        // The gallery result comes back through attachmentLauncher to onAttachmentsPicked.
        Intent intent = new Intent(this, CustomGalleryActivity.class);
        intent.putExtra("mediatType", "gallery");
        intent.putExtra("isChat", false);
        intent.putExtra("selected_list", new ArrayList<Serializable>());
        isActivityPerformed = true;
        attachmentLauncher.launch(intent);
    }

    private void onAttachmentsPicked(Intent data) {
        // Both the picked and the captured items are merged into attachmentItems, skipping items
        // already there by equals.
        for (String key : Arrays.asList("selected_list", "captured_list")) {
            Serializable list = data.getSerializableExtra(key);
            if (list instanceof ArrayList) {
                for (Object item : (ArrayList<?>) list) {
                    if (item instanceof CustomGalleryItem && !attachmentItems.contains(item)) attachmentItems.add((CustomGalleryItem) item);
                }
            }
        }
        // The count stays blank while nothing is attached.
        binding.attachmentCount.setText(attachmentItems.isEmpty() ? "" : String.valueOf(attachmentItems.size()));
    }

    /** An attachment of this task finished uploading. */
    public void onUploadFileHandled(Object attachment, Object obj) {
        // Null attachments and ones already recorded are skipped.
        if (attachment != null && !uploadedAttachments.contains(attachment)) uploadedAttachments.add(attachment);
    }

    private void submit() {
        // The checks run before anything in the task changes, so a rejected submit leaves the task
        // object as it was.
        String title = binding.taskTitle.getText().toString().trim();
        if (title.isEmpty()) {
            MAToast.makeText(this, getString(R.string.str_enter_title), Toast.LENGTH_SHORT);
            return;
        }
        // Auto expiry needs a due date; a start date alone is not enough.
        if (isOverdueChecked && dueDate == null) {
            MAToast.makeText(this, getString(R.string.str_due_date_is_required_for_auto_expiry), Toast.LENGTH_SHORT);
            return;
        }
        // From here the task object is overwritten field by field from the form.
        task.title = title;
        task.notes = binding.taskNotes.getText().toString();
        task.isPrivate = isToggleChecked;
        task.autoExpireOnOverdue = isOverdueChecked;
        // The chosen work method is stored as the task's date format.
        task.dateFormat = workMethodType;
        task.taskDue = dueDate == null ? "" : DATE_FORMAT.format(dueDate.getTime());
        // An unset date is stored as an empty string.
        task.date = startDate == null ? "" : DATE_FORMAT.format(startDate.getTime());
        // The days-after fields are copied only for DD; non-numeric days become 0 through
        // parseDays.
        if ("DD".equals(workMethodType)) {
            task.startDateFormula = derivedStartDateKey;
            task.dueDateFormula = derivedDueDateKey;
            task.startDateDays = parseDays(binding.derivedStartDateInputEditText);
            task.dueDateDays = parseDays(binding.derivedDueDateInputEditText);
        }
        // The stage is set only when one was chosen; otherwise the task keeps its own.
        if (!selectedStage.isEmpty()) task.stageId = selectedStage;
        // Only the first person on the responsible list is stored as the assignee; an empty list
        // stores an empty id.
        task.assigneeId = assigneeList.isEmpty() ? "" : assigneeList.get(0).id;
        // Reviewers are rebuilt as Reviewer objects from the current list, replacing the old ones.
        task.reviewerList = new Vector<>();
        for (EngageUser user : followersList) task.reviewerList.add(new Reviewer(user.id, user.name));
        updateChecklistState(true);
        // Hashtags come from the shared compose selection in Cache, copied into a new list.
        task.hashTags = new ArrayList<>(Cache.selectedHashTagsForCompose.values());
        if (attachmentItems.isEmpty()) {
            // The screen closes when the server has the task (cacheModified).
            binding.submitTaskBtn.setEnabled(false);
            // The attachment list goes as "[]", and the hashtag ids go as a quoted array built by
            // hashtagIds.
            RequestUtility.sendCreateTaskRequestNew(task, this, "[]", hashtagIds());
        } else {
            // The task goes out once its attachments are uploaded (MAUploadListenerImplementation).
            if (task.id == null || task.id.isEmpty()) task.id = UUID.randomUUID().toString();
            // A task without an id gets a random UUID before it is queued; a missing feed id is
            // passed as empty.
            MAUploadModel model = new MAUploadModel(task, attachmentItems, task.id, "Task", task.feedId == null ? "" : task.feedId);
            model.isSendClicked = true;
            MAUploadModelQManager.getInstance().addModelToQueue(model);
            // The screen closes right away with RESULT_OK, without waiting for the upload.
            setResult(RESULT_OK);
            isActivityPerformed = true;
            finish();
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class handles the transaction first; this screen only adds its reaction to
        // request type 103.
        MResponse response = super.cacheModified(transaction);
        if (transaction.requestType == 103) {
            mHandler.post(() -> {
                // The button comes back on both success and error, undoing the disable in submit.
                binding.submitTaskBtn.setEnabled(true);
                if (response != null && !response.isError) {
                    setResult(RESULT_OK);
                    isActivityPerformed = true;
                    finish();
                } else if (response != null && response.errorString != null) {
                    MAToast.makeText(this, response.errorString, Toast.LENGTH_SHORT);
                }
            });
        }
        return response;
    }

    /**
     * Empty or non-numeric text counts as 0 days; "  5 " gives 5.
     */
    private static int parseDays(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds an array of quoted ids: tags with ids 4 and 9 give ["4","9"], and no tags give [].
     */
    private String hashtagIds() {
        StringBuilder ids = new StringBuilder("[");
        for (int i = 0; i < task.hashTags.size(); i++) {
            if (i > 0) ids.append(',');
            ids.append('"').append(task.hashTags.get(i).id).append('"');
        }
        return ids.append(']').toString();
    }

    @Override
    public void onBackPressed() {
        // formState leaves out the title, so the title is compared on its own, trimmed; a new
        // task's null title counts as empty.
        boolean edited = !binding.taskTitle.getText().toString().trim().equals(task.title == null ? "" : task.title.trim())
                || !formState().equals(initialFormState);
        if (!edited) {
            isActivityPerformed = true;
            finish();
            return;
        }
        // Yes goes to DialogClickListener5 mode 0; No only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.str_discard_draft)
                .setPositiveButton(R.string.yes_txt, new DialogClickListener5(this, 0))
                .setNegativeButton(R.string.no_txt, null)
                .show();
    }

    /** The responsible people or the reviewers; a tap asks to remove one (ActionClickListener3). */
    public final class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<EngageUser> users;
        private final boolean assignees;

        UserAdapter(ArrayList<EngageUser> users, boolean assignees) {
            this.users = users;
            this.assignees = assignees;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain TextView at least 40 dp high, converted with the display
            // density: at a density of 2.0 that is 80 pixels.
            TextView view = new TextView(parent.getContext());
            view.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
            view.setGravity(android.view.Gravity.CENTER_VERTICAL);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(users.get(position).name);
            // Sets isAssigneeList to this adapter's list before the removal is asked.
            holder.itemView.setOnClickListener(v -> {
                isAssigneeList = assignees;
                new AlertDialog.Builder(AdvancedTaskAddEdit.this)
                        .setMessage(users.get(holder.getBindingAdapterPosition()).name)
                        .setPositiveButton(R.string.str_remove, new ActionClickListener3(AdvancedTaskAddEdit.this, holder.getBindingAdapterPosition(), 0))
                        .setNegativeButton(R.string.cancel_txt, null)
                        .show();
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
