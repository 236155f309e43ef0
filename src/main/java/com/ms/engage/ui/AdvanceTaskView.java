/*
 * Shows a pull-to-refresh, paged, sortable list of advanced tasks from one of three buckets
 * (pending, created by the user, completed), either for the user or for the project in projID.
 * Personal buckets use action 1-3 and project buckets use action 7-9. createViews takes the
 * bucket's cached vector from TaskCache, sorts a copy, and either renders it with a background
 * refresh or shows a spinner and requests page 1. The per-bucket "request sent" flags in
 * TaskCache, set and cleared by resetFlag, decide which path runs and whether fetchOlderTasks may
 * load another page. Server callbacks (UIStale, OnParsingCompleted, updateCounts) only post
 * messages to mHandler, and handleUI then rebuilds the list or header on the handler's thread.
 * onMAMCreate must read the intent and set activityRef2, the header and the TaskCache listener
 * before it calls createViews.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.callback.IGotTasksList;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.GreaterThanElevenHelper;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.Vector;

import com.ms.engage.ui.AdvanceTaskLoadTask;
import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Registers itself as TaskCache.taskListener for its whole life and passes itself, through
 * activityRef2, as the listener for every task request it sends.
 */
public class AdvanceTaskView extends MangoTaskListView
        implements IGotTasksList, IUpdateFeedCountListener
{
    /**
     * Sort position restored into posTaskSortList whenever a different filter bucket is chosen.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Index into filterLabels of the shown bucket: action - 1 for personal buckets and action - 7
     * for project buckets, so it always stays in the range 0 to 2.
     */
    public int filterIndex = 0;
    /**
     * Title from the "hName" extra; if that extra holds null, setupHeader(false) shows the
     * search-results title instead of the filter dropdown.
     */
    public String headerName = "";
    /**
     * Weak reference to this activity, set first in onMAMCreate; it is the Context, the request
     * listener and the click listener handed to helpers, so it must be set before any of them
     * runs.
     */
    public WeakReference activityRef2;

    // Maps a request type to its task bucket: 1-3 personal buckets, 7-9 project buckets.
    public static int getTaskBucketTypeForCurrentRequest(int requestType)
    {
        // Each initial request type and its load-more type map to the same bucket, e.g. 152 and
        // 153 both give 2. Any type not listed, such as 142 or 148, falls to bucket 1.
        switch (requestType)
        {
            case 141:
            case 147:
                return 3;
            case 152:
            case 153:
                return 2;
            case 154:
            case 158:
                return 7;
            case 155:
            case 159:
                return 9;
            case 156:
            case 160:
                return 8;
            default:
                return 1;
        }
    }

    /**
     * Only types 154, 103, 104 and 105 are forwarded. They go to mHandler as message 1 with the
     * type in arg1, so the rebuild in handleUI runs on the handler's thread and not on the
     * caller's.
     */
    @Override
    public void UIStale(int type) {
        if(type == 154 || type == 103 || type == 104 || type == 105) {
            Message msg = mHandler.obtainMessage(1, type,type);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Builds a new vector, so sorting never reorders the cached TaskCache vector. A null input
     * gives an empty vector, which lets createViews call size() without a null check. Sorting is
     * by priority and then by the chosen sort position; the last flag is true when a project is
     * shown.
     */
    public final Vector copyAndSortTasks(Vector tasks) {
        Vector<AdvancedTask> sortedTasks = new Vector<>();
        if (tasks != null) {
            int size = tasks.size();
            for (int i = 0; i < size; i++) {
                sortedTasks.add((AdvancedTask) tasks.elementAt(i));
            }
            // Servers detected as version 18.0 get the tasks in cached order, unsorted.
            if (!isLegacyServer) {
                TaskCache.sortTasksByPriority(sortedTasks, action);
                TaskCache.sortTasksByAction(sortedTasks, posTaskSortList, projID.trim().length() != 0);
            }
        }
        return sortedTasks;
    }

    /**
     * Always asks for page 1, as a project request when projID is not blank. Afterwards the
     * bucket's flag is set, e.g. type 152 maps to bucket 2, so isDelegatedTaskRequestSent becomes
     * true.
     */
    public final void requestBucketTasks(int requestType, String bucketName) {
        Utility.setURLs();
        if (projID.trim().length() == 0) {
            RequestUtility.sendAdvancedTaskRequest((ICacheModifiedListener) activityRef2.get(), requestType, bucketName, 1, Constants.TASK_PAGE_LIMIT);
        } else {
            RequestUtility.sendAdvancedProjectTaskRequest((ICacheModifiedListener) activityRef2.get(), requestType, bucketName, 1, projID, Constants.TASK_PAGE_LIMIT);
        }
        resetFlag(requestType, false);
    }

    /**
     * For each action, there are three paths. If the bucket's flag is clear and the cache has
     * tasks, those tasks are shown and a refresh is sent. If the flag is clear and the cache is
     * empty, the spinner is shown, the sort and swipe views are hidden, and page 1 is requested.
     * If the flag is set, the cached tasks are only re-rendered.
     */
    @Override
    public void createViews() {

        // Stops any running load task before displayedTasks is replaced.
        if ((loadTask != null) && (!loadTask.isCancelled())) {
            loadTask.cancel(true);
        }
        final Vector cachedMsgs;
        switch (action) {
            case 7:
                currentBucket = "Pending_Tasks";
                // Project buckets are read from projectTempTaskList under the action value itself
                // (7, 8 or 9); a missing entry gives an empty list.
                cachedMsgs = displayedTasks = copyAndSortTasks(TaskCache.projectTempTaskList.get(action));
                if (!TaskCache.isPendingProjectTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        // Type 154 maps to bucket 7, so this request sets
                        // isPendingProjectTaskRequestSent and later rebuilds take the render-only
                        // path.
                        requestBucketTasks(154, "Pending_Tasks");
                    }

                } else if (TaskCache.isPendingProjectTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }

                break;
            case 8:
                currentBucket = "Tasks_as_creator";
                displayedTasks = copyAndSortTasks(TaskCache.projectTempTaskList.get(action));
                cachedMsgs = displayedTasks;
                if (!TaskCache.isDelegatedProjectTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        requestBucketTasks(156, "Tasks_as_creator");
                    }
                } else if (TaskCache.isDelegatedProjectTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }
                break;
            case 9:
                currentBucket = "Completed_Tasks";
                cachedMsgs = displayedTasks = copyAndSortTasks(TaskCache.projectTempTaskList.get(action));

                if (!TaskCache.isCompletedProjectTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        requestBucketTasks(155, "Completed_Tasks");
                    }
                } else if (TaskCache.isCompletedProjectTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }
                break;
            case 1:
                cachedMsgs = displayedTasks = copyAndSortTasks(TaskCache.currentTaskList);
                currentBucket = "Pending_Tasks";
                if (!TaskCache.isPendingTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        // Personal buckets have their cached vector passed to TaskCache.initVector
                        // before the first page is requested; project buckets skip this step.
                        TaskCache.initVector(TaskCache.currentTaskList);
                        requestBucketTasks(142, "Pending_Tasks");
                    }
                } else if (TaskCache.isPendingTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }
                break;
            case 2:
                currentBucket = "Tasks_as_creator";
                cachedMsgs = displayedTasks = copyAndSortTasks(TaskCache.delegatedTaskList);
                if (!TaskCache.isDelegatedTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        TaskCache.initVector(TaskCache.delegatedTaskList);
                        requestBucketTasks(152, "Tasks_as_creator");
                    }
                } else if (TaskCache.isDelegatedTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }
                break;
            case 3:
                cachedMsgs = displayedTasks = copyAndSortTasks(TaskCache.completedTaskList);
                currentBucket = "Completed_Tasks";
                if (!TaskCache.isCompletedTaskRequestSent) {
                    if (cachedMsgs.size() > 0) {
                        findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                        updateList();
                        sendRefreshRequest(true);
                    } else {
                        findViewById(R.id.mt_progress_large).setVisibility(View.VISIBLE);
                        findViewById(R.id.sort_action).setVisibility(View.GONE);
                        findViewById(R.id.swipeRefreshLayout).setVisibility(View.GONE);
                        TaskCache.initVector(TaskCache.completedTaskList);
                        requestBucketTasks(141, "Completed_Tasks");
                    }
                } else if (TaskCache.isCompletedTaskRequestSent) {
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                    updateList();
                }
                break;
        }

    }
    /**
     * Shown by listView whenever the rendered list is empty; its text is set in onMAMCreate.
     */
    public TextView emptyLabel;
    /**
     * Renders displayedTasks, hides the spinner if still visible, and reports the task count. Any
     * exception is printed and swallowed, so a failed render leaves the previous list on screen.
     */
    public void updateList() {

        try {
                renderListView(displayedTasks);
                listView.setEmptyView(emptyLabel);
                if(findViewById(R.id.mt_progress_large).getVisibility()== View.VISIBLE){
                    findViewById(R.id.mt_progress_large).setVisibility(View.GONE);
                }
                setToastMessage(displayedTasks.size(),false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void doPostRefreshTask(int counter) {
        if(tasklistView!=null)
            tasklistView.setRefreshing(false);
    }

    /**
     * Wraps a launch intent, with action LAUNCH_WORKING_TASKS, the header name and extra_info 1,
     * inside a launcher INSTALL_SHORTCUT intent. That intent is returned as the result in the
     * create-shortcut flow and broadcast by the pin_it menu item.
     */
    public final Intent createShortcutIntent() {
        Intent productIntent =new Intent();
        productIntent.setClassName(this, "com.ms.engage.ui.CreateWTaskShortcuts");
        productIntent.putExtra("com.ms.engage.ui.CreateWTaskShortcuts", "Acme Provided This Shortcut");

        productIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        productIntent.setAction("com.ms.engage.action.LAUNCH_WORKING_TASKS");
        productIntent.putExtra("hName", headerName);
        productIntent.putExtra("extra_info", 1);
        // NEW_TASK together with CLEAR_TOP makes the shortcut start a fresh task and clear any
        // activities above the target.
        productIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent shortCutInstallerIntent = new Intent();
        shortCutInstallerIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, productIntent);

        shortCutInstallerIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.my_task_list_str));
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.appicon);
        shortCutInstallerIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

        shortCutInstallerIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        return shortCutInstallerIntent;
    }

    /**
     * Runs only while the bucket's flag is set, and it clears that flag afterwards with the
     * load-more type, so a second call does nothing until a refresh sets the flag again.
     */
    @Override
    public void fetchOlderTasks() {
        if (getRequestFlagForCurrentScreen()) {
            Utility.setURLs();

            // Pages are counted in tens. With 20 cached tasks, offset is 2 and the remainder is 0,
            // so page 3 is asked for. With 25 tasks, offset is 2 and the remainder is not 0, so
            // page 4 is asked for.
            int offset = getListSizeForCurrentScreen() / 10;
            int page = getListSizeForCurrentScreen() % 10 == 0 ? offset + 1 : offset + 2;
            // Prevents the same page from being requested twice in a row; handleListFilterActions
            // resets this to 0.
            if (lastRequestedPage != page) {
                lastRequestedPage = page;
                if (filterEditText.getText().toString().trim().length() == 0) {
                    if (projID.trim().length() == 0) {
                        RequestUtility.sendAdvancedTaskRequest((ICacheModifiedListener) activityRef2.get(), getRequestTypeForCurrentScreen(true), getBucketNameForAction(), page, Constants.TASK_PAGE_LIMIT);
                    } else {
                        RequestUtility.sendAdvancedProjectTaskRequest((ICacheModifiedListener) activityRef2.get(), getRequestTypeForCurrentScreen(true), getBucketNameForAction(), page, projID, Constants.TASK_PAGE_LIMIT);
                    }
                } else {
                    // When the search box has text, a search request of type 326 for page 1 of the
                    // current bucket is sent instead of the next page.
                    RequestUtility.searchAdvancedTaskRequest((ICacheModifiedListener) activityRef2.get(), 326, currentBucket, 1, com.ms.assistantcore.ui.compose.ComposeModifierHelpers.getSearchQuery(filterEditText), projID);
                }
                // Load-more types map to the same bucket as the initial ones, e.g. action 1 gives
                // 148, which is bucket 1, so isPendingTaskRequestSent is cleared.
                resetFlag(getRequestTypeForCurrentScreen(true), true);
            }
        }
    }

    @Override
    public String getBucketNameForAction() {
        switch (action) {
            case 2:
            case 8:
                return "Tasks_as_creator";
            case 3:
            case 9:
                return "Completed_Tasks";
            default:
                return "Pending_Tasks";
        }
    }

    @Override
    public int getListSizeForCurrentScreen() {
        switch (action) {
            case 1:
                return TaskCache.currentTaskList.size();
            case 2:
                return TaskCache.delegatedTaskList.size();
            case 3:
                return TaskCache.completedTaskList.size();
            case 7:
            case 8:
            case 9:
                final Vector<AdvancedTask>tasks=TaskCache.projectTempTaskList.get(action);
                return tasks != null ? tasks.size() : 0;
            default:
                return 0;
        }
    }

    @Override
    public boolean getRequestFlagForCurrentScreen() {
        switch (action) {
            case 1:
                return TaskCache.isPendingTaskRequestSent;
            case 2:
                return TaskCache.isDelegatedTaskRequestSent;
            case 3:
                return TaskCache.isCompletedTaskRequestSent;
            case 7:
                return TaskCache.isPendingProjectTaskRequestSent;
            case 8:
                return TaskCache.isDelegatedProjectTaskRequestSent;
            case 9:
                return TaskCache.isCompletedProjectTaskRequestSent;
            default:
                return TaskCache.isPendingTaskRequestSent;
        }
    }


    @Override
    public int getRequestTypeForCurrentScreen(boolean isLoadMore) {
        if (!isLoadMore) {
            if (action == 2)
                return 152;
            else if (action == 3)
                return 141;
            else if (action == 7)
                return 154;
            else if (action == 8)
                return 156;
            else if (action == 9)
                return 155;
        } else {
            if (action == 1)
                return 148;
            else if (action == 2)
                return 153;
            else if (action == 3)
                return 147;
            else if (action == 7)
                return 158;
            else if (action == 8)
                return 160;
            else if (action == 9)
                return 159;
        }
        return 142;
    }
    /**
     * Last page asked for by fetchOlderTasks; 0 means none since the last filter change.
     */
    public int lastRequestedPage=0;
    /**
     * Cancelled before each rebuild in createViews and again in onMAMDestroy.
     */
    public AdvanceTaskLoadTask loadTask;
    /**
     * Sorted copy of the current bucket that is on screen; cleared and set to null on destroy.
     */
    public Vector displayedTasks;
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must come first, because every later step casts activityRef2.get() to a Context or
        // listener.
        activityRef2 = new WeakReference(this);
        isLegacyServer = Utility.isServerVersion18_0((Context) activityRef2.get());
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        final Bundle extras = intent.getExtras();
        // Replaces the initial labels with localized ones; the order pending, delegated, completed
        // must match filterIndex and the pos passed to handleListFilterActions.
        filterLabels[0] = getString(R.string.pending)+" "+TaskCache.taskNamePlural;
        filterLabels[1] = getString(R.string.delegated_task_title) + " "+ TaskCache.taskNamePlural;
        filterLabels[2] = getString(R.string.completed) + " "+TaskCache.taskNamePlural;
        final RelativeLayout mtProgress;
        if (extras != null) {
            openScreenFromPendingIntent(intent);
            if (extras.containsKey("fromProject"))
                fromProject=extras.getBoolean("fromProject");
            if (extras.containsKey("filterPos"))
                filterIndex = extras.getInt("filterPos");
            // extra_info sets the action, with 1 as the default if it cannot be read as an int.
            if (extras.get("extra_info") != null) {
                action = extras.getInt("extra_info", 1);
            }
            if (extras.containsKey("hName")) {
                headerName = extras.getString("hName");
            }

            // With a project_id, projID is taken from the intent. Without one, the action comes
            // from the saved "task_filter" preference (default 1), e.g. a saved 3 gives
            // filterIndex 2, the completed label.
            if (extras.getString("project_id") != null) {
                projID = ((AdvanceTaskView) activityRef2.get()).getIntent().getExtras().getString("project_id");
            } else {
                action = PulsePreferencesUtility.INSTANCE.get((Context) activityRef2.get()).getInt("task_filter", 1);
                filterIndex = action - 1;
            }
            if (extras.containsKey("showHeader"))
                showHeader=extras.getBoolean("showHeader");
        }

        readIntent();
        // In the create-shortcut flow, the screen never shows a list. If the "last_logged_in"
        // preference is true (default true), it opens LoginView; otherwise it returns the shortcut
        // intent as its result. Either way it finishes.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(intentAction)) {
            if (PulsePreferencesUtility.INSTANCE.get((Context) activityRef2.get()).getBoolean("last_logged_in", true)) {
                final Intent p = new Intent(getApplicationContext(), LoginView.class);
                p.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(p);
                finish();
                return;
            } else {
                setResult(RESULT_OK, createShortcutIntent());
                finish();
                return;
            }
        }
        mtProgress = findViewById(R.id.mt_progress_large);

        emptyLabel = findViewById(R.id.mt_empty_list_label);
        // The empty-list message is built as "no" + the plural task name + "available", using
        // localized strings.
        final String msg = getResources().getString(R.string.no_txt) + " " + TaskCache.taskNamePlural + " " + getResources().getString(R.string.available_txt);
        emptyLabel.setText(msg);

        // headerName starts as an empty string, so it is null only when the "hName" extra held
        // null.
        if(headerName==null){
            headerName = getString(R.string.str_search_results);
            setupHeader(false);
        }else {
            setupHeader(true);
        }



        // Registered here and cleared in onMAMDestroy; TaskCache keeps one listener at a time.
        TaskCache.taskListener=(IGotTasksList) activityRef2.get();
        mtProgress.setVisibility(View.VISIBLE);
        // The refresh listener is attached before createViews, so a pull during the first load is
        // handled.
        tasklistView.setOnRefreshListener(new ptrDispatch(this, 0));
        createViews();
        // A VIEW intent carries a task id as its data string; the task details screen is opened
        // for that id and this screen finishes.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {

            String task_id = intent.getDataString();

            Intent tempIntent = new Intent((Context) activityRef2.get(), NewAdvancedTaskDetails.class);
                tempIntent.putExtra("task_id", task_id);

                startActivityForResult(tempIntent, 1);
            finish();
        }
        setupSearchBox();

    }

    /**
     * Shows the search box and puts a search icon in front of the hint. The hint is prefixed with
     * three spaces, and the first character is covered by an ImageSpan sized at 1.25 times the
     * text size, e.g. 16 px text gives a 20 px icon.
     */
    public final void setupSearchBox() {
        findViewById(R.id.search_box_layout).setVisibility(View.VISIBLE);
            if (filterEditText == null) {
                filterEditText = findViewById(R.id.filter_edit_text);
            }
            filterEditText.setHint(getString(R.string.quick_find));
            SpannableString ss1 = new SpannableString("   " + filterEditText.getHint());
            Drawable d = ContextCompat.getDrawable((Context) activityRef2.get(), R.drawable.search_icon);
            int size = (int)(filterEditText.getTextSize() * 1.25);
            d.setBounds(0, 0, size, size);
            ss1.setSpan(new ImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            filterEditText.setHint(ss1);
        }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        updateFilterUI();
    }
    /**
     * Set in onMAMCreate from the server version check; when true, copyAndSortTasks skips sorting.
     */
    public boolean isLegacyServer=false;

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
        if (displayedTasks != null) {
            displayedTasks.clear();
        }
        displayedTasks = null;
        TaskCache.taskListener=null;

        if ((loadTask != null) && (!loadTask.isCancelled())) {
            loadTask.cancel(true);
        }
    }

    /**
     * Initial labels built from constant prefixes; onMAMCreate overwrites all three before they
     * are shown.
     */
    public final String[] filterLabels={Constants.STR_PENDING + TaskCache.taskNamePlural,
            Constants.STR_DELEGATED + TaskCache.taskNamePlural, Constants.STR_COMPLETED + TaskCache.taskNamePlural};
    @Override
    public void handleUI(Message msg) {
        int handleUIId = msg.what;
        switch (handleUIId) {

            case 1:
                int type = msg.arg1;
                if (type == 154 || type == 155 || type == 156 || type == 103 || type == 104 || type == 105)
                    createViews();
                super.handleUI(msg);
                break;
            case 2:
                type = msg.arg1;
                if (type == -148) {
                    // When this screen is hosted inside ProjectDetailsView, the loader is shown on
                    // the parent's header bar instead of this one.
                    if (getParent() != null) {
                        if(getParent() instanceof ProjectDetailsView) {
                            if(((ProjectDetailsView)getParent()).headerBar!=null)
                                ((ProjectDetailsView)getParent()).headerBar.showProgressLoaderInUI();
                        }
                    } else if(headerBar!=null){
                        headerBar.showProgressLoaderInUI();
                    }

                }else if (type == -205){
                    createViews();
                } else if (type == -133) {
                    if(headerBar!=null) {
                        headerBar.setWhatsNewIcon((View.OnClickListener) AdvanceTaskView.this.activityRef2.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
                    }
                }
                super.handleUI(msg);
                break;
        }
    }

    @Override
    public void refreshView() {
        createViews();
    }
    // Load-more requests clear the bucket's "request sent" flag; other requests set it.
    @Override
    public void resetFlag(int type, boolean isLoadMore) {

        if (isLoadMore) {
            // Every value returned by getTaskBucketTypeForCurrentRequest is listed, e.g.
            // resetFlag(159, true) maps to bucket 9 and clears isCompletedProjectTaskRequestSent.
            switch (getTaskBucketTypeForCurrentRequest(type)) {
                case 1:
                    TaskCache.isPendingTaskRequestSent = false;
                    break;
                case 2:
                    TaskCache.isDelegatedTaskRequestSent = false;
                    break;
                case 3:
                    TaskCache.isCompletedTaskRequestSent = false;
                    break;
                case 7:
                    TaskCache.isPendingProjectTaskRequestSent = false;
                    break;
                case 8:
                    TaskCache.isDelegatedProjectTaskRequestSent = false;
                    break;
                case 9:
                    TaskCache.isCompletedProjectTaskRequestSent = false;
                    break;
            }
        } else {
            switch (getTaskBucketTypeForCurrentRequest(type)) {
                case 1:
                    TaskCache.isPendingTaskRequestSent = true;
                    break;
                case 2:
                    TaskCache.isDelegatedTaskRequestSent = true;
                    break;
                case 3:
                    TaskCache.isCompletedTaskRequestSent = true;
                    break;
                case 7:
                    TaskCache.isPendingProjectTaskRequestSent = true;
                    break;
                case 8:
                    TaskCache.isDelegatedProjectTaskRequestSent = true;
                    break;
                case 9:
                    TaskCache.isCompletedProjectTaskRequestSent = true;
                    break;
            }
        }
    }

    @Override
    public void sendRefreshRequest(boolean showProgress) {
        Utility.setURLs();
        if (showProgress) {
            final Message msg = mHandler.obtainMessage(2, -148, -148);
            mHandler.sendMessage(msg);
        }
        if (projID.trim().length() == 0) {
            RequestUtility.sendAdvancedTaskRequest((ICacheModifiedListener) activityRef2.get(), getRequestTypeForCurrentScreen(false), getBucketNameForAction(), 1, Constants.TASK_PAGE_LIMIT);
        } else {
            RequestUtility.sendAdvancedProjectTaskRequest((ICacheModifiedListener) activityRef2.get(), getRequestTypeForCurrentScreen(false), getBucketNameForAction(), 1, projID, Constants.TASK_PAGE_LIMIT);
        }
        resetFlag(getRequestTypeForCurrentScreen(false), false);
    }

    /**
     * Creates the toolbar wrapper only once. On that first call, when the screen has a parent and
     * a support action bar, it hides the bar and returns without setting a title or dropdown. A
     * list header gets the filter dropdown, and the what's-new icon appears only outside a
     * project. Otherwise the header shows headerName as its title.
     */
    public final void setupHeader(final boolean isList) {
        if (headerBar == null) {
            Toolbar toolbar = findViewById(R.id.headerBar);
            headerBar = new MAToolBar((AppCompatActivity) activityRef2.get(), toolbar);
            if (getParent() != null && getSupportActionBar() != null) {
                getSupportActionBar().hide();
                return;
            }
        }
        // Clears earlier action views so that repeated calls, such as after each filter change, do
        // not stack buttons.
        headerBar.removeAllActionViews();
        if(isList){
            headerBar.removeAllActionViews();
            if (fromProject)
                headerBar.setActivityName("", (AppCompatActivity) activityRef2.get(), fromProject);
            else
                headerBar.setActivityName("", (AppCompatActivity) activityRef2.get());

            headerBar.setDropDownButtonAction(filterLabels, filterLabels[filterIndex],_instance.get());
            if(!fromProject)
                headerBar.setWhatsNewIcon((View.OnClickListener) activityRef2.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
        }else {
            headerBar.setActivityName(headerName, (AppCompatActivity) activityRef2.get());
        }
    }

    @Override
    public void gotTaskList(int status_code) {

    }
    @Override
    public void updateWhatsNewChats() {

    }

    @Override
    public void OnParsingCompleted() {
        final Message msg = mHandler.obtainMessage(2, -205, -205);
        mHandler.sendMessage(msg);
    }
    @Override
    public void setFilterListActions(String severity) {
        AlertDialog.Builder builder = new MAMAlertDialogBuilder((Context) activityRef2.get());
        builder.setIcon(0);
        builder.setSingleChoiceItems(filterLabels, filterIndex, new MultiActionDialogClickListener(this, 0));
        final AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.show();
    }
    @Override
    public void handleListFilterActions(final int pos) {
        posTaskSortList=DEFAULT_VALUE;
        lastRequestedPage=0;
        if (projID.trim().length() == 0) {
            resetFlag(getRequestTypeForCurrentScreen(false), false);
            action=pos+1;
            filterIndex=pos;

            final SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get((Context) activityRef2.get()).edit();
            editor.putInt("task_filter", action);
            editor.apply();
            setupHeader(true);
            if (tasklistView != null) {
                tasklistView.setOnRefreshListener(new FilterRefreshListener(this));
            }
            createViews();
        }else {
            resetFlag(getRequestTypeForCurrentScreen(false), false);
            filterIndex=pos;
            action=pos+7;
            setupHeader(true);
            if (tasklistView != null)
                tasklistView.setOnRefreshListener(new FilterRefreshListener(this));
            createViews();
        }
        // The watcher is removed while the text is cleared, so the cleared text does not trigger
        // it.
        if (filterEditText != null) {
            filterEditText.removeTextChangedListener(filterTextWatcher);
            filterEditText.setText("");
            filterEditText.addTextChangedListener(filterTextWatcher);
        }
        // Rebuilds the options menu so it matches the new bucket.
        GreaterThanElevenHelper.invalidateOptionsMenu((Activity) activityRef2.get());
    }

    @Override
    public void updateCounts()
    {
        final Message msg = mHandler.obtainMessage(2, -133, -133);
        mHandler.sendMessage(msg);
    }

    @Override
    public void onClick(View arg0) {
        super.onClick(arg0);
        int viewId = arg0.getId();
        if (viewId == R.id.action_btn) {
                int id= Utility.getViewTag(arg0);
                if (id== R.string.filter_project_tasks) {
                    setFilterListActions("");
                }
        } else if (viewId == R.id.image_action_btn) {
                int actionId=Utility.getViewTag(arg0);
                if(actionId == R.string.add_symbol){
                    Intent tempIntent = new Intent((Context) activityRef2.get(), NewAdvancedTaskDetails.class);
                    isActivityPerformed=true;
                    if(projID !=null && projID.trim().length()>0){
                        tempIntent.putExtra("createTaskForProjectID",projID);
                    }
                    startActivityForResult(tempIntent, 1);
                }else if (actionId == R.drawable.main_menu_logo) {
                    if(getParent()!=null){
                        ((ProjectDetailsView) getParent()).toggleDrawerLayoutNew();
                    }else {
                        toggleDrawerLayoutNew();
                    }
                }
        }
    }

    /**
     * One shared watcher, so it can be removed and added again around programmatic text changes.
     */
    public final FilterTextWatcher filterTextWatcher = new FilterTextWatcher(this);
    @Override
    public void updateFilterUI() {

        if (filterEditText == null) {
            setupSearchBox();
        }
        filterEditText.removeTextChangedListener(filterTextWatcher);
        filterEditText.setText("");
        filterEditText.addTextChangedListener(filterTextWatcher);

        if (filterEditText != null) {
            filterEditText.setCursorVisible(false);
            filterEditText.setFocusable(false);
            filterEditText.setFocusableInTouchMode(false);
        }
        filterEditText.setOnTouchListener(new searchButtonAction(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        isActivityPerformed=true;
        int itemId = item.getItemId();
        if (itemId == R.id.pin_it) {
                sendBroadcast(createShortcutIntent());
        } else if (itemId == R.id.grid_default_search) {
                isActivityPerformed=true;
                if(this.mMenuDrawer!=null && (mMenuDrawer.getDrawerState() == 8 || mMenuDrawer.getDrawerState() == 4)){
                    mMenuDrawer.closeMenu();
                }
                onSearchRequested();
        } else if (itemId == android.R.id.home) {
                isActivityPerformed=true;
                if(!fromProject)
                    return super.onOptionsItemSelected(item);
                else
                    this.finish();
        }
        return true;
    }
}
