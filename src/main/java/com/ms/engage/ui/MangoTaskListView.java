/*
 * Shows a pull-to-refresh list of tasks and serves as a base screen whose empty hook methods
 * (refreshView, createViews, resetFlag, sendRefreshRequest, doPostRefreshTask and the getters for
 * request type, list size and bucket) are filled in by subclasses. Server replies reach
 * cacheModified, which reads the response map and posts coded messages to mHandler instead of
 * touching views; handleUI switches on those same what/arg1/arg2 codes to hide loaders, reset
 * request flags and redraw. Paging runs through onScroll, onLoadMore and the older-feeds click,
 * all of which end in fetchOlderTasks. The push service listener is set in onMAMCreate and cleared
 * in onMAMDestroy, and the push notifier is registered in onMAMResume and removed in onStop. When
 * a ProjectDetailsView parent hosts this screen, that parent's header bar and activity flag are
 * used.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.assistantcore.ui.compose.MapTextUtils;
import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.AppResources;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.callback.IGotTaskListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.OnHeaderItemClickListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.ViewPressEffects;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.GreaterThanElevenHelper;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.PressEffectHelper;
import com.ms.engage.widget.menudrawer.MenuDrawer;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.RecyclerItemClickListener;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import outline.MapPuts;

public class MangoTaskListView extends ProjectBaseActivity implements IGotTaskListener, IPushNotifier,
        DialogInterface.OnDismissListener, View.OnClickListener, OnHeaderItemClickListener,
        AbsListView.OnScrollListener, OnLoadMoreListener
{
    protected SwipeRefreshLayout tasklistView;
    protected EmptyRecyclerView listView;
    public TaskRecyclerViewAdapter mListAdapter;
    public EditText filterEditText;

    public String currentBucket;
    public int searchPageCount = 1;
    public ArrayList shareActions;
    /**
     * Created in onMAMCreate and used as both the context and the listener in most calls, so any
     * method calling _instance.get() must run after onMAMCreate.
     */
    protected WeakReference<MangoTaskListView> _instance;
    /**
     * Compared with AdvanceTaskView.getTaskBucketTypeForCurrentRequest(requestType) in handleUI,
     * so that createViews runs only for replies that belong to the bucket on screen; it stays -1
     * unless a subclass sets it.
     */
    protected int action = -1;
    /**
     * An empty or blank value means the list is not tied to a project. It decides whether
     * fetchOlderTasks sends the personal or the project request, and which TaskCache request flags
     * onMAMActivityResult clears.
     */
    protected String projID = "";
    /**
     * Set in handleUI when a paging reply holds zero tasks; while it is true, onScroll no longer
     * calls fetchOlderTasks.
     */
    public boolean noMoreTasks = false;
    /**
     * Read and cleared only in the handleUI branch for request types 142, 141 and 152, where it
     * decides whether the header row is hidden after the refresh.
     */
    protected boolean isPullToRefresh = false;
    /**
     * 0 means by sequence, 1 by priority and 2 by due date; set from the sort dialog rows and
     * passed back to showSortDialog to place the checkmark.
     */
    protected int posTaskSortList = 0;
    protected boolean showHeader = true;
    /**
     * Set by markUserActivity and cleared in onMAMResume and onServiceStartCompleted; while it is
     * true, onMAMPause leaves isActivityPerformed untouched.
     */
    public boolean isKeyPressed = false;
    protected boolean fromProject = false;
    public Dialog sortDialog;
    /**
     * Request code for the task editor, matched in onMAMActivityResult to decide whether to
     * refresh.
     */
    protected static final int TASK_DETAILS_REQUEST = 1;
    /**
     * Used only when no ProjectDetailsView parent exists; renderListView and handleUI use the
     * parent's header bar instead when one is present.
     */
    protected MAToolBar headerBar;

    /** Hook for subclasses to update the filter UI. */
    public void updateFilterUI()
    {
    }

    /**
     * Empty here; handleUI calls it after several replies, so subclasses redraw the list in it.
     */
    @Override
    public void refreshView()
    {
    }

    /**
     * Empty here; onMAMActivityResult calls it with true once the task request flags are cleared.
     */
    public void sendRefreshRequest(boolean refreshTaskCache)
    {
    }

    /**
     * Empty here; handleUI calls it with the request type after a task-list reply has been
     * applied.
     */
    public void doPostRefreshTask(int requestType)
    {
    } // Implemented by subclasses

    /**
     * Push payloads are ignored at this level, even though onMAMResume registers the screen as a
     * push notifier.
     */
    @Override
    public void gotPush(HashMap info)
    {
    }

    /** Marks user activity so parent container treats this view as active. */
    public final void markUserActivity()
    {
        // Both flags are set so that onMAMPause does not later recompute isActivityPerformed from
        // the parent's pause state.
        isKeyPressed = true;
        isActivityPerformed = true;
        // The cast assumes any parent activity is a ProjectDetailsView, which gets the same flag
        // so the hosting screen also counts the interaction.
        if (getParent() != null)
        {
            ((ProjectDetailsView) getParent()).isActivityPerformed = true;
        }
    }

    /** Hides header row if at least one item is present. */
    public final void hideHeaderIfItems()
    {
        // With an empty adapter the header row is left as it is, so an empty list can still show
        // its header row.
        if (mListAdapter.getItemCount() > 0)
        {
            mListAdapter.setNoHeader(true);
        }
    }

    @Override
    public void handleListFilterActions(int action)
    {

    }

    @Override
    public void setFilterListActions(String actionName)
    {
    }

    @Override
    public void handleListFilterActions(String actionName)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {

    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
    }

    /**
     * Builds a fresh dialog on every call and stores it in sortDialog, which the dialog rows'
     * clicks in onClick later dismiss.
     */
    public final void showSortDialog(int position, View view)
    {
        sortDialog = new Dialog(MangoTaskListView.this);
        sortDialog.setTitle(getString(R$string.str_sort_by));
        sortDialog.setContentView(AppResources.layout.task_sort_layout);
        sortDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sortDialog.setCanceledOnTouchOutside(true);
        TextView sequence = sortDialog.findViewById(AppResources.ViewIds.by_sequence);
        TextView priority = sortDialog.findViewById(AppResources.ViewIds.by_priority);
        TextView duedate = sortDialog.findViewById(AppResources.ViewIds.by_due_date);
        // The rows use this activity as click listener, so a choice comes back through onClick and
        // sets posTaskSortList.
        sequence.setOnClickListener(this);
        priority.setOnClickListener(this);
        duedate.setOnClickListener(this);
        PressEffectHelper.attach(sequence);
        PressEffectHelper.attach(priority);
        PressEffectHelper.attach(duedate);
        // Position 0 or any value other than 1 and 2 falls through to a row: 0 picks sequence, 1
        // priority, and every other value due date.
        TextView temp = sequence;
        if (position == 0)
        {
            temp = sequence;
        }
        else if (position == 1)
        {
            temp = priority;
        }
        else
        {
            temp = duedate;
        }
        temp.setEms(8);
        temp.setCompoundDrawablePadding(4);

        {
            // The checkmark is tinted with the theme color and drawn at the right edge of the
            // selected row only.
            Drawable drawable = getResources().getDrawable(AppResources.drawable.checkmark);
            drawable.setTint(ContextCompat.getColor(_instance.get(), AppResources.color.theme_color));
            temp.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        // The window attributes object is changed in place before show(), which places the dialog
        // next to the button that opened it.
        WindowManager.LayoutParams wmlp = sortDialog.getWindow().getAttributes();

        int location[] = new int[2];

        view.getLocationInWindow(location);

        // With TOP|LEFT gravity, x and y act as offsets from the window's top-left corner; for
        // example, a button at (300, 40) puts the dialog at (295, 40).
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = location[0] - 5;// x position
        wmlp.y = location[1];// y position

        sortDialog.setOnDismissListener(new SortDismissListener(2));
        sortDialog.show();

    }

    public void refreshListView()
    {
        // Does nothing until renderListView has created the adapter and the recycler view has been
        // found.
        if (mListAdapter != null && this.listView != null)
        {
            mListAdapter.notifyDataSetChanged();
        }
    }

    public void createViews()
    {

    }

    public void setToastMessage(int errorType, boolean show)
    {
        // Error type 0 turns the header row back on (setNoHeader(false)); other types leave the
        // header as it is.
        if (errorType == 0)
        {
            mListAdapter.setNoHeader(false);
        }
        // The text is built from two resource strings with the plural task name between them, and
        // the second string is lower-cased.
        if (show == true)
            MAToast.makeText(_instance.get(), getString(R$string.no_more_tasks_available) + " " + TaskCache.taskNamePlural + " " + getString(R$string.available_txt).toLowerCase(), Toast.LENGTH_SHORT);
    }

    public void resetFlag(int requestType, boolean displayNoMoreTasks)
    {

    }

    public String getProjID()
    {
        // A null projID is returned as an empty string, so callers can test its length without a
        // null check.
        return projID == null ? "" : projID;
    }

    public boolean getRequestFlagForCurrentScreen()
    {
        // fetchOlderTasks sends a request only while this returns true; subclasses can override it
        // to return their own bucket's flag.
        return TaskCache.isPendingTaskRequestSent;
    }

    public int getRequestTypeForCurrentScreen(boolean getMore)
    {
        // The base value -1 is passed as the request type until a subclass supplies a real one.
        return -1;
    }

    public int getListSizeForCurrentScreen()
    {
        return 0;
    }

    public String getBucketNameForAction()
    {
        return null;
    }

    public void fetchOlderTasks()
    {
        if (getRequestFlagForCurrentScreen())
        {
            Utility.setURLs();
            // Works out the next page number from the item count using a page size of 10: 20 items
            // give 2 plus 1, so page 3; 25 items give 2 plus 2, so page 4; an empty list gives
            // page 1.
            int pageNumber = getListSizeForCurrentScreen() / 10;
            pageNumber = (getListSizeForCurrentScreen() % 10 == 0) ? pageNumber + 1 : pageNumber + 2;
            // A blank projID sends the personal task request; otherwise the project request
            // carries the project id.
            if (projID.trim().length() == 0)
                RequestUtility.sendAdvancedTaskRequest(_instance.get(), getRequestTypeForCurrentScreen(true), getBucketNameForAction(), pageNumber, Constants.TASK_PAGE_LIMIT);
            else
                RequestUtility.sendAdvancedProjectTaskRequest(_instance.get(), getRequestTypeForCurrentScreen(true), getBucketNameForAction(), pageNumber, projID, Constants.TASK_PAGE_LIMIT);
            // Called right after the send so that subclasses can update the flag that
            // getRequestFlagForCurrentScreen reads.
            resetFlag(getRequestTypeForCurrentScreen(true), true);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (totalItemCount > 0)
        {
            // True only when the last visible row is the last item; for example 15 + 5 == 20
            // triggers it, while 14 + 5 against 20 does not.
            boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount;

            if (loadMore)
            {
                // While filter text is typed, the visible list is a filtered one, so reaching its
                // end only hides the header and never asks the server for more.
                if (filterEditText.getText().length() > 0)
                {
                    // At the end of scrolling
                    mListAdapter.setNoHeader(true);
                }
                else
                {
                    if (!noMoreTasks)
                    {
                        hideHeaderIfItems();
                        fetchOlderTasks();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {

        // The app logo in either header toggles the side menu and counts as user activity.
        if (v.getId() == AppResources.ViewIds.activity_title_logo || v.getId() == AppResources.ViewIds.app_header_logo)
        {
            isActivityPerformed = true;
            mMenuDrawer.toggleMenu();
        }
        else if (v.getId() == AppResources.ViewIds.old_feeds_list_layout_id)
        {
            fetchOlderTasks();
        }
        else if (v.getId() == AppResources.ViewIds.add_task_btn)
        {
            // When hosted, the parent starts the editor, so the result goes to the parent activity
            // rather than to this one.
            Intent localIntent = new Intent(_instance.get(), NewAdvancedTaskDetails.class);
            markUserActivity();
            if (projID != null && projID.trim().length() > 0)
                localIntent.putExtra("createTaskForProjectID", projID);

            if (this.getParent() != null)
            {
                this.getParent().startActivityForResult(localIntent, TASK_DETAILS_REQUEST);
            }
            else
                startActivityForResult(localIntent, TASK_DETAILS_REQUEST);

        }
        else if (v.getId() == AppResources.ViewIds.image_action_btn)
        {
            // The header action button's tag holds the drawable id of its action, which tells
            // adding a task apart from sorting.
            int token = (Integer) v.getTag();
            if (token == AppResources.drawable.action_add)
            {
                Intent localIntent = new Intent(_instance.get(), NewAdvancedTaskDetails.class);
                markUserActivity();
                if (projID != null && projID.trim().length() > 0)
                    localIntent.putExtra("createTaskForProjectID", projID);

                if (this.getParent() != null)
                {
                    this.getParent().startActivityForResult(localIntent, TASK_DETAILS_REQUEST);
                }
                else
                    startActivityForResult(localIntent, TASK_DETAILS_REQUEST);
            }
            else if (token == AppResources.drawable.sort_action)
            {
                // Spins the button half a turn around its centre over 500 ms at a constant rate,
                // starting from angle 0 each time, before the dialog opens.
                Animation anim = new RotateAnimation(0, v.getRotation() + 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(500);
                anim.setInterpolator(new LinearInterpolator());
                v.startAnimation(anim);

                showSortDialog(posTaskSortList, v);
            }
        }
        else if (v.getId() == AppResources.ViewIds.sort_action)
        {
            Animation anim = new RotateAnimation(0, findViewById(AppResources.ViewIds.sort_action).getRotation() + 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(500);
            anim.setInterpolator(new LinearInterpolator());
            findViewById(AppResources.ViewIds.sort_action).startAnimation(anim);

            showSortDialog(posTaskSortList, v);
        }
        else if (v.getId() == AppResources.ViewIds.by_sequence)
        {
            // Each sort row stores its index, closes the dialog, and then lets the subclass hooks
            // redraw the filter UI and rebuild the list in the new order.
            posTaskSortList = 0;
            sortDialog.dismiss();
            updateFilterUI();
            createViews();
        }
        else if (v.getId() == AppResources.ViewIds.by_priority)
        {
            posTaskSortList = 1;
            sortDialog.dismiss();
            updateFilterUI();
            createViews();
        }
        else if (v.getId() == AppResources.ViewIds.by_due_date)
        {
            posTaskSortList = 2;
            sortDialog.dismiss();
            updateFilterUI();
            createViews();
        }
        else
            super.onClick(v);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Only the compose button gets the press animation; all other views go to the base class.
        if (v.getId() == AppResources.ViewIds.compose_btn)
        {
            int touchAction = event.getAction();
            if (touchAction == MotionEvent.ACTION_DOWN)
            {
                ViewPressEffects.animatePress(0.5F, 1.0F, v);
            }
            else if (touchAction == MotionEvent.ACTION_UP)
            {
                // The compose dialog opens only when the release animation reports the compose
                // button's own id.
                if (ViewPressEffects.animatePressAndGetId(1.0F, Float.valueOf(0.5F), v) == AppResources.ViewIds.compose_btn)
                    Utility.openComposeDialog(_instance.get(), shareActions).show();
            }
            else if (touchAction == MotionEvent.ACTION_CANCEL)
            {
                ViewPressEffects.animatePress(1.0F, 0.5F, v);
            }
        }
        else
            super.onTouch(v, event);
        // Returns true for every touch, including those passed to the base class, so the event is
        // consumed here.
        return true;
    }

    @Override
    public void gotTask()
    {
        // obtainMessage(2) leaves arg1 at 0, so handleUI takes its what == 2 branch, matches
        // neither -135, -130 nor 326, and calls refreshView.
        Message message = mHandler.obtainMessage(2);

        mHandler.sendMessage(message);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A refresh happens only for an OK result whose extras contain refreshRequired set to
        // true; the base class is still called in every case.
        if (requestCode == TASK_DETAILS_REQUEST && resultCode == Activity.RESULT_OK)
        {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("refreshRequired") && data.getExtras().getBoolean("refreshRequired"))
            {
                // Clears the three personal flags or the three project flags, depending on whether
                // a project id is set, before the refresh request goes out.
                if (projID.trim().length() == 0)
                {
                    TaskCache.isPendingTaskRequestSent = false;
                    TaskCache.isCompletedTaskRequestSent = false;
                    TaskCache.isDelegatedTaskRequestSent = false;
                }
                else
                {
                    TaskCache.isPendingProjectTaskRequestSent = false;
                    TaskCache.isDelegatedProjectTaskRequestSent = false;
                    TaskCache.isCompletedProjectTaskRequestSent = false;
                }
                sendRefreshRequest(true);
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Both stay -1 without a drawer, so the drawer-state checks below cannot match and menu
        // calls are skipped.
        int keyValue = -1;
        int state = -1;
        if (mMenuDrawer != null)
        {
            state = mMenuDrawer.getDrawerState();
        }

        if (keyCode == KeyEvent.KEYCODE_SEARCH)
        {
            markUserActivity();
            // Search closes the drawer and is consumed only in drawer state 8 or 4; otherwise it
            // goes to the base class.
            if (state == 8 || state == 4)
            {
                mMenuDrawer.closeMenu();
                return true;
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK)
        {

            if (state == 8 || state == 4)
            {
                mMenuDrawer.closeMenu();
                return true;
            }
            else
            {

                SharedPreferences sharedPrefs = PulsePreferencesUtility.INSTANCE.get(_instance.get());
                String defaultString = "D";
                // The landing-page preference defaults to "D". For any value other than "TASK",
                // the menu selection and active screen are reset to the saved landing index before
                // finishing.
                String defaultPage = sharedPrefs.getString("domain_landing_page", defaultString);
                if (!defaultPage.equalsIgnoreCase("TASK"))
                {
                    // Setting the current page back to the default landing page
                    keyValue = sharedPrefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                    MenuDrawer.setSelectedIndex(keyValue);
                    Utility.setActiveScreenPosition(_instance.get(), keyValue);
                    markUserActivity();
                }

                // Finish the current TaskView and it will land on its parent activity depending upon caller
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showView(View views)
    {
        // Both helpers accept null and do nothing with it; hideView uses GONE, so the view also
        // gives up its layout space.
        if (views != null)
        {
            views.setVisibility(View.VISIBLE);

        }
    }

    public void hideView(View views)
    {
        if (views != null)
        {
            views.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState)
    {
        super.onMAMCreate(savedInstanceState);
        this._instance = new WeakReference<MangoTaskListView>(this);
        // Three ways to build the layout: a project_id extra gives the project navigation drawer,
        // a from_side_navigation extra gives the main menu drawer, and otherwise the layout is set
        // without a drawer.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("project_id") != null)
        {
            setProjectMenuDrawer(AppResources.layout.mangotask_layout_navigation, true);
        }
        else if (getIntent().hasExtra("from_side_navigation"))
            super.setMenuDrawer(AppResources.layout.mangotask_layout);
        else
            setContentView(AppResources.layout.mangotask_layout);
        findViewById(AppResources.ViewIds.task_header_layout_id).setVisibility(View.GONE);
        PushService pushService = PushService.getPushService();
        if (pushService != null)
        {
            // Registers this screen as the push service's task listener, which gotTask serves;
            // onMAMDestroy sets it back to null.
            pushService.gotAdTaskListener = _instance.get();
        }

        tasklistView = findViewById(AppResources.ViewIds.swipeRefreshLayout);
        UiUtility.setSwipeRefreshLayoutColor(tasklistView, _instance.get());
        listView = findViewById(AppResources.ViewIds.task_list);
        // Links the recycler view to the empty-list label and the refresh layout.
        UiUtility.setRecyclerDecoration(listView, AppResources.ViewIds.empty_list_label, _instance.get(), tasklistView);

        View imgBtn = findViewById(AppResources.ViewIds.compose_btn);
        Utility.setComposeBtnColor(_instance.get(), findViewById(AppResources.ViewIds.compose_btn));
        // The compose button uses onTouch rather than onClick, so the press animation and the
        // dialog both go through onTouch.
        imgBtn.setOnTouchListener(_instance.get());

        String[] arrOfComposeActionStrs = Utility.getAppsRelatedShareActions(_instance.get());
        shareActions = new ArrayList<>(Arrays.asList(arrOfComposeActionStrs));

        // With no share actions for this app, the compose button is hidden at creation.
        if (shareActions.isEmpty())
        {
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Sets the compose button's visibility each time the screen starts, based only on
        // fromProject.
        if (fromProject)
        {// Compose button is hidden when opened from a project
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
        }
        else
        {
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMAMResume()
    {
        // Cleared before the base resume so that a key press from an earlier session is not
        // carried into this one.
        isKeyPressed = false;
        super.onMAMResume();
        PushService pushService = PushService.getPushService();
        if (pushService != null)
        {
            // Registered here and removed in onStop, so pushes reach the screen only while it is
            // between those two callbacks.
            pushService.registerPushNotifier(_instance.get());
        }
    }

    @Override
    public void onMAMPause()
    {
        // When no key press was recorded and a parent hosts the screen, a pause caused by the
        // parent itself pausing clears isActivityPerformed, while any other pause sets it.
        if (!isKeyPressed && this.getParent() != null)
        {
            if (((ProjectDetailsView) getParent()).isParentOnPauseCalled())
                isActivityPerformed = false;
            else
                isActivityPerformed = true;
        }
        super.onMAMPause();
    }

    @Override
    public void onServiceStartCompleted()
    {
        super.onServiceStartCompleted();
        isKeyPressed = false;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        PushService pushService = PushService.getPushService();
        if (pushService != null)
        {
            pushService.unRegisterPushNotifier(_instance.get());
        }

    }

    @Override
    public void onMAMDestroy()
    {
        super.onMAMDestroy();
        PushService pushService = PushService.getPushService();
        if (pushService != null)
        {
            pushService.gotAdTaskListener = null;

        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction)
    {
        // The base class runs first; its response object supplies isHandled and errorString for
        // the success branches below.
        Objects.toString(transaction.mResponse.response);
        MResponse response = super.cacheModified(transaction);
        HashMap<String, Object> responseMap = transaction.mResponse.response;
        String errorString;
        // A missing response map is treated as a network failure and given a fixed error text.
        if (responseMap != null)
        {
            if (responseMap.containsKey("error_code"))
            {
                String errorCode = (String) responseMap.get("error_code");
                // For code "200", replies are sorted by request type, and each group posts what=1,
                // arg1=requestType, arg2=3 with the payload its handleUI case expects.
                if (errorCode.equals("200"))
                {
                    int requestType = transaction.requestType;
                    boolean hasData = responseMap.containsKey("data");
                    // Request type 109 needs no "data" key and carries no payload object.
                    if (requestType == 109)
                    {
                        if (response.isHandled)
                            errorString = response.errorString;
                        else
                        {
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3));
                            errorString = "";
                        }
                    }
                    else if ((requestType == 142 || requestType == 141 || requestType == 152) && hasData)
                    {
                        if (response.isHandled)
                            errorString = response.errorString;
                        else
                        {
                            // Request types 142, 141 and 152 carry only the boxed request type,
                            // which handleUI casts back to Integer.
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3, Integer.valueOf(requestType)));
                            errorString = "";
                        }
                    }
                    else if ((requestType == 147 || requestType == 148 || requestType == 153) && hasData)
                    {
                        if (response.isHandled)
                            errorString = response.errorString;
                        else
                        {
                            HashMap data = (HashMap) responseMap.get("data");
                            // Counts the entries in data.task, with 0 when data or the list is
                            // missing; for example, 7 entries give taskSize 7, and 0 makes
                            // handleUI set noMoreTasks.
                            int taskSize = data != null && data.get("task") != null ? ((ArrayList) data.get("task")).size() : 0;
                            HashMap map = new HashMap<>();
                            // Packs the request type and task count into one map, which is the
                            // shape the 147/148/153 and 158–160 cases read back.
                            MapPuts.putTwoInts(requestType, map, "requestType", taskSize, "taskSize");
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3, map));
                            errorString = "";
                        }
                    }
                    else if ((requestType == 154 || requestType == 155 || requestType == 156) && hasData)
                    {
                        if (response.isHandled)
                            errorString = response.errorString;
                        else
                        {
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3, Integer.valueOf(requestType)));
                            errorString = "";
                        }
                    }
                    else if ((requestType == 158 || requestType == 159 || requestType == 160) && hasData)
                    {
                        if (response.isHandled)
                            errorString = response.errorString;
                        else
                        {
                            HashMap data = (HashMap) responseMap.get("data");
                            int taskSize = data != null && data.get("task") != null ? ((ArrayList) data.get("task")).size() : 0;
                            HashMap map = new HashMap<>();
                            MapPuts.putTwoInts(requestType, map, "requestType", taskSize, "taskSize");
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3, map));
                            errorString = "";
                        }
                    }
                    else
                    {
                        // Request type 38 posts the returned task list and page string, and counts
                        // one more search page.
                        if (requestType == 38)
                        {
                            ArrayList list = (ArrayList) responseMap.get("TASK_LIST");
                            String pageStr = (String) responseMap.get("PE");
                            searchPageCount++;
                            HashMap map = new HashMap<>();
                            map.put("searchTaskList", list);
                            map.put("searchPageStr", pageStr);
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, requestType, 3, map));
                        }
                        else if (requestType == 142)
                        {
                            // A 142 reply without data only hides the progress loader, through the
                            // what=2, arg1=-130 branch.
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(2, -130, -130));
                        }
                        else if (requestType == 326 && ((String) ((HashMap) transaction.extraInfo).get("searchString")).equals(filterEditText.getText().toString()))
                        {
                            TaskCache.getInstance();
                            renderListView(TaskCache.searchTaskList);
                            // Posts what=2 with arg1 326, which handleUI skips so that the list
                            // just drawn is not redrawn by refreshView.
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(2, requestType, requestType));
                        }
                        errorString = "";
                    }
                }
                else if (errorCode.equals("exp_malformed_url") || errorCode.equals("exp_json")
                        || errorCode.equals("exp_key_management") || errorCode.equals("exp_no_such_algorithm"))
                {
                    // These error codes all map to the same localized malformed-URL message.
                    errorString = _instance.get().getString(R$string.EXP_MALFORMED_URL);
                }
                else
                {
                    errorString = "";
                }
            }
            else
            {
                errorString = "";
            }
            if (responseMap.containsKey("server_error_msg"))
            {
                // A server_error_msg entry replaces any error text chosen above.
                errorString = MapTextUtils.appendMapValue(responseMap, "server_error_msg", new StringBuilder(""));
            }
        }
        else
        {
            errorString = "Network connection error";
        }

        if (responseMap != null && responseMap.containsKey("gotResponse")
                && responseMap.get("gotResponse").equals("No data network available"))
        {
            // With no data network, the error text is cleared and a -168 message resets the
            // request flag and rebuilds the views; the method returns early, so neither the error
            // messages nor the menu refresh are posted.
            response.errorString = "";
            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, -168, 4, Integer.valueOf(transaction.requestType)));
            return null;
        }
        if (errorString != null && errorString.trim().length() > 0)
        {
            // A non-blank error first posts arg1=4 so handleUI resets the flag and hides loaders,
            // then posts what=-1 carrying the text.
            this.mHandler.sendMessage(this.mHandler.obtainMessage(1, 4, 4, Integer.valueOf(transaction.requestType)));
            this.mHandler.sendMessage(this.mHandler.obtainMessage(-1, 0, 0, errorString));
        }
        // Every reply that reaches this point ends with a what=2, arg1=-135 message, which redraws
        // the options menu; the method returns null on every path.
        this.mHandler.sendMessage(this.mHandler.obtainMessage(2, -135, -135));
        return null;
    }

    /**
     * Renders the given tasks into the list and updates the header actions.
     */
    public void renderListView(Vector<AdvancedTask> taskListFiltered)
    {
        // The refresh layout is made visible before the list is filled, so results appear even if
        // the layout was hidden before.
        tasklistView.setVisibility(View.VISIBLE);
        // The first call creates the adapter, sets the project id and adds the item click
        // listener. Later calls only swap the list and redraw, so the touch listener is added
        // once.
        if (mListAdapter == null)
        {
            mListAdapter = new TaskRecyclerViewAdapter(_instance.get(), getApplicationContext(), AppResources.layout.mangotask_item_basic, taskListFiltered, listView);
            mListAdapter.setProjectID(projID);
            listView.setAdapter(mListAdapter);
            listView.addOnItemTouchListener(new RecyclerItemClickListener(_instance.get(), new TaskItemClickListener(MangoTaskListView.this)));
        }
        else
        {
            mListAdapter.setTasksList(taskListFiltered);
            // A non-empty list hides the header row and an empty one shows it.
            if (taskListFiltered.size() > 0)
                mListAdapter.setNoHeader(true);
            else
                mListAdapter.setNoHeader(false);

            mListAdapter.notifyDataSetChanged();
        }

        int listsize = taskListFiltered.size();
        MAToolBar headerBar = this.headerBar;

        // When hosted in ProjectDetailsView, the action buttons are placed in the parent's toolbar
        // instead of this screen's own.
        if (getParent() != null && getParent() instanceof ProjectDetailsView)
        {
            headerBar = ((ProjectDetailsView) getParent()).headerBar;
        }
        //Remove all existing earlier items
        headerBar.removeAllActionViews();

        // With no tasks the sort button is removed from the header. When there are tasks, it is
        // added to the header and tinted white.
        if (listsize == 0)
        {
            // With no tasks there is nothing to sort, so the sort button is taken out of the
            // header.
            headerBar.getActionBtnLayout().removeView(headerBar.getActionBtnByTag(AppResources.drawable.sort_action));
        }
        else
        {
            headerBar.setTextAwesomeButtonAction(AppResources.drawable.sort_action, R$string.far_fa_exchange, this);

            // The sort button's text color is set to white after it is added.
            headerBar.getActionBtnTextByTag(AppResources.drawable.sort_action).setTextColor(Color.WHITE);
        }

        if (AppManager.isMangoProjects || ConfigurationCache.isPersonalTaskAllowed)
        {
            Project projJsonObj = null;
            if (this.projID != null)
            {
                // Looked up only to read the archived flag and the guest-create right; a null
                // project is treated as not archived.
                projJsonObj = MATeamsCache.getProject(this.projID);
            }

            boolean isProjectArchived = (projJsonObj != null && projJsonObj.isArchived ? true : false);
            if (isProjectArchived)
            {
                // For an archived project the in-list add button is hidden as well. Every branch
                // of this method removes the action_add header button.
                findViewById(AppResources.ViewIds.add_task_btn).setVisibility(View.GONE);
                // Remove Add Task btn from the header
                headerBar.getActionBtnLayout().removeView(headerBar.getActionBtnByTag(AppResources.drawable.action_add));
            }
            else
            {
                // Remove Add Task btn from the header
                headerBar.getActionBtnLayout().removeView(headerBar.getActionBtnByTag(AppResources.drawable.action_add));

                // Guest users can't create tasks unless the project grants them the right
                if (Engage.isGuestUser && (projJsonObj == null || (projJsonObj != null && projJsonObj.canGuestCreateTask == false)))
                {
                    // The guest check applies when there is no project or when the project does
                    // not let guests create tasks.
                    headerBar.getActionBtnLayout().removeView(headerBar.getActionBtnByTag(AppResources.drawable.action_add));
                }
            }
        }
        else
        {
            // Remove Add Task btn from the header
            headerBar.getActionBtnLayout().removeView(headerBar.getActionBtnByTag(AppResources.drawable.action_add));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleUI(Message msg)
    {
        // what=1 carries a reply result with the request type in arg1 and a status in arg2 (3 for
        // success, 4 for no network); what=2 covers menu redraw, loader hiding and plain refresh.
        switch (msg.what)
        {
            case 1:
            {
                switch (msg.arg1)
                {
                    case 109:
                    {
                        if (msg.arg2 == 3)
                        {
                            refreshView();
                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                        }
                        break;
                    }
                    case 38:
                    {

                        if (msg.arg2 == 3)
                        {
                            HashMap map = (HashMap) msg.obj;
                            String pe = (String) map.get("searchPageStr");

                            // refreshView runs before the search label is set; an empty page
                            // string means no further page, so the header row is hidden.
                            refreshView();
                            TextView view = findViewById(AppResources.ViewIds.search_on_server_txt);
                            view.setText(getString(R$string.search_next_on_server));

                            if (pe.trim().length() == 0)
                            {
                                mListAdapter.setNoHeader(true);
                            }

                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                        }
                        break;
                    }
                    case 147:
                    case 148:
                    case 153:
                    {
                        if (msg.arg2 == 3)
                        {
                            HashMap map = (HashMap) msg.obj;
                            int requestType = (Integer) map.get("requestType");
                            int taskListSize = (Integer) map.get("taskSize");

                            // The loader is hidden in the parent's header when hosted and in this
                            // screen's own header otherwise; the same pattern repeats in the cases
                            // below.
                            if (getParent() != null)
                            {
                                if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                                    ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                            }
                            else if (headerBar != null)
                                headerBar.hideProgressLoaderInUI();

                            ProgressDialogHandler.dismiss(_instance.get(), "1");

                            // Passes false, where fetchOlderTasks passes true, once the reply has
                            // arrived.
                            resetFlag(requestType, false);

                            if (AdvanceTaskView.getTaskBucketTypeForCurrentRequest(requestType) == action)  //Filter is applied on current request type
                            {
                                createViews();

                            }
                            // Only this group clears the adapter's loading state.
                            mListAdapter.setLoading(false);

                            // A page with zero tasks ends paging: the toast is shown, noMoreTasks
                            // stops onScroll, and the header row is shown again.
                            if (taskListSize == 0)
                            {
                                setToastMessage(0, true);
                                noMoreTasks = true;
                                mListAdapter.setNoHeader(false);
                                mListAdapter.notifyDataSetChanged();
                            }

                            doPostRefreshTask(requestType);

                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                        }
                        break;
                    }
                    case 158:
                    case 159:
                    case 160:
                    {
                        if (msg.arg2 == 3)
                        {

                            HashMap map = (HashMap) msg.obj;
                            int requestType = (Integer) map.get("requestType");
                            int taskListSize = (Integer) map.get("taskSize");

                            if (getParent() != null)
                            {
                                if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                                    ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                            }
                            else if (headerBar != null)
                                headerBar.hideProgressLoaderInUI();

                            ProgressDialogHandler.dismiss(_instance.get(), "1");

                            resetFlag(requestType, false);

                            if (AdvanceTaskView.getTaskBucketTypeForCurrentRequest(requestType) == action)  //Filter is applied on current request type
                            {
                                createViews();

                            }
                            // Handled like 147/148/153, but without clearing the loading state,
                            // and the header change is not followed by a notify here.
                            if (taskListSize == 0)
                            {
                                setToastMessage(0, true);
                                noMoreTasks = true;
                                mListAdapter.setNoHeader(false);
                            }

                            doPostRefreshTask(requestType);

                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                        }
                        break;
                    }
                    case 142:
                    case 141:
                    case 152:
                    {
                        if (msg.arg2 == 3)
                        {
                            int requestType = (Integer) msg.obj;

                            if (getParent() != null)
                            {
                                if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                                    ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                            }
                            else if (headerBar != null)
                                headerBar.hideProgressLoaderInUI();

                            ProgressDialogHandler.dismiss(_instance.get(), "1");

                            // Refresh replies skip resetFlag; only the list rebuild and the
                            // post-refresh hook run.
                            if (AdvanceTaskView.getTaskBucketTypeForCurrentRequest(requestType) == action)  //Filter is applied on current request type
                            {
                                createViews();

                            }
                            doPostRefreshTask(requestType);

                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                            // After a pull-to-refresh the header row is hidden if the list has
                            // items, and the flag is cleared so only one refresh is handled this
                            // way.
                            if (isPullToRefresh)
                            {
                                isPullToRefresh = false;
                                hideHeaderIfItems();
                            }

                        }
                        break;
                    }
                    case 154:
                    case 155:
                    case 156:
                    {
                        if (msg.arg2 == 3)
                        {
                            int requestType = (Integer) msg.obj;

                            if (getParent() != null)
                            {
                                if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                                    ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                            }
                            else if (headerBar != null)
                                headerBar.hideProgressLoaderInUI();

                            ProgressDialogHandler.dismiss(_instance.get(), "1");

                            if (AdvanceTaskView.getTaskBucketTypeForCurrentRequest(requestType) == action)  //Filter is applied on current request type
                            {
                                createViews();

                            }
                            doPostRefreshTask(requestType);

                            if (this.tasklistView != null)
                                this.tasklistView.setRefreshing(false);
                        }
                        break;
                    }
                    case -168:
                    {
                        // Reached only from the no-network path in cacheModified, where obj holds
                        // the request type to reset.
                        if (msg.arg2 == 4)
                        {
                            resetFlag((Integer) msg.obj, false);

                            createViews();
                            if (this.tasklistView != null)
                            {
                                this.tasklistView.setRefreshing(false);

                                // The toast call passes show=false, so it only shows the header
                                // row again.
                                setToastMessage(0, false);
                            }

                        }
                        break;
                    }
                    // Reached from the error path in cacheModified, which always sets obj to the
                    // request type; arg2 is not checked here.
                    case 4:
                    {
                        resetFlag((Integer) msg.obj, false);

                        refreshView();
                        if (this.tasklistView != null)
                        {
                            this.tasklistView.setRefreshing(false);

                            setToastMessage(0, false);
                        }

                        // Hide Loader
                        if (getParent() != null)
                        {
                            if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                                ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                        }
                        else if (headerBar != null)
                            headerBar.hideProgressLoaderInUI();
                        break;
                    }
                }
                break;
            }

            case 2:
                // -135 is posted at the end of cacheModified, -130 by a 142 reply without data,
                // and 326 after a search render; any other arg1, such as 0 from gotTask, calls
                // refreshView.
                if (msg.arg1 == -135)
                {
                    GreaterThanElevenHelper.invalidateOptionsMenu(_instance.get());
                }
                else if (msg.arg1 == -130)
                {
                    if (getParent() != null)
                    {
                        if (getParent() instanceof ProjectDetailsView && ((ProjectDetailsView) getParent()).headerBar != null)
                            ((ProjectDetailsView) getParent()).headerBar.hideProgressLoaderInUI();
                    }
                    else if (headerBar != null)
                        headerBar.hideProgressLoaderInUI();
                }
                else if (msg.arg1 != 326)
                {
                    refreshView();
                }
                break;
        }

    }

    @Override
    public void onLoadMore() {
        // The recycler's load-more callback uses the same paging path as onScroll and the
        // older-feeds click.
        fetchOlderTasks();
    }
}
