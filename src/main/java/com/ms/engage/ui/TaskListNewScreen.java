/*
 * Hosts the task list screen: a tabbed pager of task fragments, a search mode that swaps the pager
 * for a SearchTaskFragment, a sort dialog and the header toolbar actions, either standalone or
 * inside a ProjectDetailsView parent. onMAMCreate reads the launch extras and saved preferences to
 * pick the starting tab, builds the pager, search bar and header, and then loads the compose
 * options. Cache changes and server search results arrive on cacheModified and UIStale, are posted
 * to mHandler, and are applied later in handleUI on the current or search fragment. Most listener
 * and context casts go through the activityRef7 weak self-reference, so it must be set before any
 * of them run.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R$string;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.callback.OnHeaderItemClickListener;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.HeaderIconModel;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.OnComposeActionTouch;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.NonSwipeableViewPager;
import com.ms.engage.widget.PressEffectHelper;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import org.jetbrains.annotations.NotNull;

/**
 * All task Screen
 *
 */
public class TaskListNewScreen extends ProjectBaseActivity implements View.OnClickListener,
        IUpdateFeedCountListener, IPushNotifier, OnHeaderItemClickListener,
        OnComposeActionTouch, SearchBarListener, RecentItemClick {

    /**
     * Tab index of the pending list; index 1 is used as a literal for the creator filter, and
     * COMPLETED is index 2.
     */
    public static final int PENDING = 0;
    public static final int COMPLETED = 2;
    /**
     * Weak reference to this activity, assigned at the start of onMAMCreate; every listener,
     * context and activity cast in this class reads it, so those calls must come after onCreate.
     */
    public WeakReference activityRef7;
    /**
     * Set by makeActivityPerfromed and cleared on resume and on service start; onMAMPause checks
     * it to decide whether to mark the activity as performed.
     */
    public boolean isKeyPressed = false;
    protected PopupWindow moreOptionsPopup;
    protected String projID = "";
    protected String prjTaskFilterName = "";
    protected String prjTasksubFilterName = "";
    /**
     * Selected tab index (0, 1 or 2). It is persisted under "TASK_SELECTED_POS" when the user
     * changes tabs.
     */
    protected int currentHeader = PENDING;
    public boolean isFromProject, isPending;
    public AlertDialog sortDialog;
    /**
     * Chosen sort mode: 0 is by sequence, 1 by priority, 2 by due date. It is reset to 0 whenever
     * the tab changes.
     */
    public int sortOption = 0;
    public boolean isChat;
    public String landingPage;
    public SharedPreferences preferences;
    public NonSwipeableViewPager viewPager;
    public TabLayout tabLayout;
    public MAToolBar headerBar;
    /**
     * Compose actions for the floating compose button, rebuilt by updateUniversalComposeOptions;
     * stays null until the end of onMAMCreate.
     */
    public ArrayList universalComposeOptions;

    /**
     * Tags of the header actions that refreshHeaderBar actually placed ("SORT", "Chat",
     * "NOTIFICATION"); showMoreOptions passes them on so the overflow menu can be built around
     * them.
     */
    public final ArrayList headerItems = new ArrayList<>();

    /**
     * Builds the overflow icon list from headerItems and returns whatever showMoreDialog reports,
     * which refreshHeaderBar uses to decide whether the notification icon is still needed.
     */
    public final boolean showMoreOptions() {
        ArrayList<HeaderIconModel> icons = new ArrayList<>();
        HeaderIconUtility.INSTANCE.addUniversalMenuItems(headerItems, icons, "", "", (BaseActivity) activityRef7.get());
        return HeaderIconUtility.INSTANCE.showMoreDialog(icons, headerBar, (BaseActivity) activityRef7.get());
    }

    /**
     * Looks up the pager's visible fragment by the tag scheme FragmentPagerAdapter uses,
     * "android:switcher:<pager id>:<position>"; for pager id P on item 1 the tag is
     * "android:switcher:P:1". Returns null if that page has not been created yet.
     */
    public final BaseTaskFragment getCurrentTaskFragment() {
        return (BaseTaskFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
    }

    /**
     * Maps the task filter name to a tab, ignoring case: "Completed_Tasks" gives 2,
     * "Tasks_as_creator" gives 1, and anything else, including null, gives 0.
     */
    public final void updateHeaderFromFilter() {
        if (prjTaskFilterName != null && prjTaskFilterName.equalsIgnoreCase("Completed_Tasks")) {
            currentHeader = COMPLETED;
        } else if (prjTaskFilterName != null && prjTaskFilterName.equalsIgnoreCase("Tasks_as_creator")) {
            currentHeader = 1;
        } else {
            currentHeader = PENDING;
        }
    }

    /**
     * Rebuilds the toolbar actions from scratch. When hosted in a ProjectDetailsView, it edits the
     * parent's header bar instead of this activity's own.
     */
    public final void refreshHeaderBar() {
        MAToolBar toolbar = headerBar;
        if (getParent() != null && getParent() instanceof ProjectDetailsView) {
            toolbar = ((ProjectDetailsView) getParent()).headerBar;
        }
        // Clearing the action views and headerItems first keeps repeated calls from stacking
        // duplicate buttons or tags.
        toolbar.removeAllActionViews();

        headerItems.clear();
        if (isFromProject || isChat) {
            toolbar.setActivityName(isChat ? getString(R$string.str_messenger) : TaskCache.taskLabel, (AppCompatActivity) activityRef7.get(), isFromProject || isChat);
        } else {
            toolbar.setActivityName(isChat ? getString(R$string.str_messenger) : TaskCache.taskLabel, (AppCompatActivity) activityRef7.get(), false, false, true);
        }

        // Without a project, the header gets sort (when the AppManager flag is set and this is not
        // chat), the what's-new icon and possibly notifications; with a project, only the sort
        // button is added here.
        if (projID == null || projID.isEmpty()) {

            if (!isChat && AppManager.isMangoTasks) {
                toolbar.setTextAwesomeButtonAction(AppResources.drawable.sort_action, R$string.far_fa_exchange, (View.OnClickListener) activityRef7.get());
                headerItems.add("SORT");
            }

            if (toolbar.setWhatsNewIcon((View.OnClickListener) activityRef7.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount)) {
                headerItems.add("Chat");
            }

            // The notification icon is only tried when the overflow dialog did not show;
            // showMoreOptions is called first because of the short-circuit.
            if (!showMoreOptions() && toolbar.showNotificationIcon((BaseActivity) activityRef7.get())) {
                headerItems.add("NOTIFICATION");
            }

            // With fewer than three placed actions and server search enabled, the overflow menu is
            // built again so it picks up the final headerItems.
            if (headerItems.size() < 3 && ConfigurationCache.isSolrBaseSearch) {
                showMoreOptions();
            }
        } else if (!isChat && AppManager.isMangoTasks) {
            toolbar.setTextAwesomeButtonAction(AppResources.drawable.sort_action, R$string.far_fa_exchange, (View.OnClickListener) activityRef7.get());
        }

        // A parent activity supplies its own header, so this activity's action bar is hidden.
        if (getParent() != null) {
            getSupportActionBar().hide();
        }
        // Project screens get a drawer button; onClick recognises it by the main_menu_logo
        // drawable id stored as the button's tag.
        if (projID != null && !projID.isEmpty()) {
            toolbar.setTextAwesomeButtonAction(AppResources.drawable.main_menu_logo, R$string.far_fa_cubes, (View.OnClickListener) activityRef7.get());
        }
    }

    /**
     * Filters cache-stale notifications down to the four message values handled in handleUI, so
     * other changes cause no refresh.
     */
    @Override
    public void UIStale(int msg) {
        //load data only if one of these task related types was modified, to skip unnecessary msgs
        if (msg == 154 || msg == 103
                || msg == 104 || msg == 105) {
            // Posts what=1 with the stale value in both args, so the refresh runs later on
            // mHandler rather than in this callback.
            Message message = mHandler.obtainMessage(1, msg, msg);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Returns null without calling the superclass once the activity has been collected. Otherwise
     * it lets the base class process the response first and only acts on responses it left
     * unhandled.
     */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        if (activityRef7.get() == null) return null;

        MResponse response = super.cacheModified(transaction);
        int requestType = transaction.requestType;

        // Only request type 326 is acted on here. An error posts the message text (what=-1) when
        // it is non-blank, followed by a what=2 message carrying 326 and 4. A success posts
        // what=2, arg1=3, arg2=326 with the query string.
        if (!response.isHandled) {
            if (response.isError) {
                String error = response.errorString;
                if (requestType == 326) {
                    if (error != null && error.trim().length() > 0) {
                        Message message = mHandler.obtainMessage(-1, 0, 0, error);
                        mHandler.sendMessage(message);
                    }
                    Message message = mHandler.obtainMessage(2, requestType, 4);
                    mHandler.sendMessage(message);
                }
            } else if (requestType == 326) {
                // extraInfo must be a HashMap holding "searchString"; that value becomes msg.obj
                // and is handed to SearchTaskFragment.setServerData in handleUI.
                String searchQuery = (String) ((HashMap) transaction.extraInfo).get("searchString");
                Message message = mHandler.obtainMessage(2, 3, requestType, searchQuery);
                mHandler.sendMessage(message);
            }
        }

        return response;
    }

    /**
     * Filters the search fragment's current results locally without a server call; it does nothing
     * when search mode has not created the fragment.
     */
    @Override
    public void filterQuery(@NotNull String query) {
        SearchTaskFragment fragment = (SearchTaskFragment) getSupportFragmentManager().findFragmentByTag("SearchTaskFragment");
        if (fragment != null) {
            fragment.doFilter(query);
        }
    }

    /**
     * Besides returning the hint, it also writes it into the filter edit text as a side effect.
     */
    @NotNull
    @Override
    public String getHintText() {
        String hint = getString(R$string.str_search_in) + " " + TaskCache.taskNamePlural;
        ((TextView) findViewById(AppResources.ViewIds.filter_edit_text)).setHint(hint);
        return hint;
    }

    /**
     * Only push types 1, 3 and 5 update the notification list. The "pushType" value must be an
     * Integer for the int cast to unbox.
     */
    @Override
    public void gotPush(HashMap pushInfo) {
        Objects.toString(pushInfo);

        if (pushInfo != null && pushInfo.size() > 0 && pushInfo.containsKey("pushType")) {
            int PUSH_TYPE = (int) pushInfo.get("pushType");
            if (PUSH_TYPE == 1 || PUSH_TYPE == 3 || PUSH_TYPE == 5)
                updateNotificationList(PUSH_TYPE);
        }
    }

    @Override
    public void handleListFilterActions(String filterAction) {
    }

    /**
     * Acts only on a real tab change. It resets sorting to sequence, saves the new index for the
     * next launch without a project, redraws the header and moves the pager.
     */
    @Override
    public void handleListFilterActions(int position) {
        if (currentHeader != position) {
            sortOption = 0;
            SharedPreferences.Editor editor = preferences.edit();
            currentHeader = position;
            editor.putInt("TASK_SELECTED_POS", currentHeader);
            editor.apply();
            refreshHeaderBar();
            viewPager.setCurrentItem(currentHeader);
        }
    }

    /**
     * what=1 refreshes the visible tab after cache changes. what=2 with arg1=3 and arg2=326
     * delivers server search results to the search fragment. Other messages are ignored here and
     * not passed to the superclass.
     */
    @Override
    public void handleUI(Message msg) {
        if (msg.what == 1) {
            if (msg.arg1 == 154 || msg.arg1 == 103
                    || msg.arg1 == 104 || msg.arg1 == 105) {

                // All three request-sent flags are cleared before onRefresh, so they read false
                // when the fragment refreshes.
                TaskCache.isPendingTaskRequestSent = false;
                TaskCache.isDelegatedTaskRequestSent = false;
                TaskCache.isCompletedTaskRequestSent = false;
                BaseTaskFragment fragment = getCurrentTaskFragment();
                if (fragment != null) {
                    fragment.onRefresh();
                }
            }
        } else if (msg.what == 2 && msg.arg1 == 3) {//search calls only
            // Both the local and the parent header bars get searchQuery() before the data is set;
            // when hosted, the parent is cast to ProjectDetailsView.
            if (msg.arg2 == 326) {
                SearchTaskFragment fragment = (SearchTaskFragment) getSupportFragmentManager().findFragmentByTag("SearchTaskFragment");
                if (fragment != null) {
                    String response = msg.obj.toString();
                    headerBar.searchQuery();
                    if (getParent() != null)
                        ((ProjectDetailsView) getParent()).headerBar.searchQuery();

                    fragment.setServerData(response);
                }
            }
        }
    }

    /**
     * Lets callers reach the base class handleUI and skip this class's filtering.
     */
    public void handleUIinParent(Message msg) {
        super.handleUI(msg);
    }


    /**
     * Alpha 0 as well as GONE, so showComposeBtn has to restore both.
     */
    @Override
    public void hideComposeBtn() {
        findViewById(AppResources.ViewIds.compose_btn).setAlpha(0f);
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
    }

    /**
     * Search counts as active if either this header or the hosting parent's header shows its
     * search view.
     */
    @NotNull
    public boolean isSearchActive() {
        return headerBar.isSearchViewVisible() || (getParent() != null && ((ProjectDetailsView) getParent()).headerBar.isSearchViewVisible());
    }

    /**
     * true swaps the tabs, pager, compose and bottom navigation for the search container. false
     * restores them and shows compose only when options exist.
     */
    @Override
    public void isSearchUIEnable(boolean status) {
        if (status) {
            findViewById(AppResources.ViewIds.tabs).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.viewpager).setVisibility(View.GONE);
            hideComposeBtn();
            findViewById(AppResources.ViewIds.bottomNavigation).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.container).setVisibility(View.VISIBLE);

            // Any previous SearchTaskFragment is removed with commitNow, so each search session
            // starts from a new fragment. Its tag is then immediately findable by filterQuery and
            // searchOnServer.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTaskFragment");
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }

            fragment = new SearchTaskFragment();
            getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.container, fragment, "SearchTaskFragment").commitNow();
        } else {
            findViewById(AppResources.ViewIds.tabs).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.viewpager).setVisibility(View.VISIBLE);
            // universalComposeOptions must already be set by updateUniversalComposeOptions, or
            // this check fails on null.
            if (!universalComposeOptions.isEmpty())
                showComposeBtn();
            findViewById(AppResources.ViewIds.bottomNavigation).setVisibility(View.VISIBLE);
            findViewById(AppResources.ViewIds.container).setVisibility(View.GONE);
        }
    }

    /**
     * Marks a deliberate navigation: isKeyPressed stops onMAMPause from setting the flag itself,
     * and isActivityPerformed is set directly.
     */
    public void makeActivityPerfromed() {
        isKeyPressed = true;
        isActivityPerformed = true;
    }

    /**
     * Header buttons share the image_action_btn id and are told apart by the drawable id in their
     * tag: drawer toggle, sort dialog, or otherwise create task. The three sort rows set
     * sortOption 0, 1 or 2, and every other view falls through to the superclass.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == AppResources.ViewIds.image_action_btn) {
            int resId = (int) v.getTag();
            if (resId == AppResources.drawable.main_menu_logo) {
                if (getParent() != null)
                    ((ProjectDetailsView) getParent()).toggleDrawerLayoutNew();
                else
                    toggleDrawerLayoutNew();
            } else if (resId == AppResources.drawable.sort_action) {
                // The current sortOption decides which row gets the tinted checkmark; any value
                // other than 0 or 1 marks due date.
                int checkPos = sortOption;
                LayoutInflater inflater = LayoutInflater.from((Context) activityRef7.get());
                View convertView = inflater.inflate(AppResources.layout.task_sort_layout, null);

                sortDialog = new AlertDialog.Builder(TaskListNewScreen.this)
                        .setTitle(R$string.str_sort_by)
                        .setView(convertView)
                        .create();
                sortDialog.setCanceledOnTouchOutside(true);

                TextView save = convertView.findViewById(AppResources.ViewIds.by_sequence);
                TextView low = convertView.findViewById(AppResources.ViewIds.by_priority);
                TextView date = convertView.findViewById(AppResources.ViewIds.by_due_date);

                save.setOnClickListener(this);
                low.setOnClickListener(this);
                date.setOnClickListener(this);
                PressEffectHelper.attach(save);
                PressEffectHelper.attach(low);
                PressEffectHelper.attach(date);

                TextView checkStatusView;
                // case 2 and default share the due-date row, so an out-of-range sortOption still
                // marks one row.
                switch (checkPos) {
                    case 0:
                        checkStatusView = save;
                        break;
                    case 1:
                        checkStatusView = low;
                        break;
                    case 2:
                    default:
                        checkStatusView = date;
                        break;
                }
                checkStatusView.setEms(8);
                checkStatusView.setCompoundDrawablePadding(4);
                Drawable drawable = getResources().getDrawable(AppResources.drawable.checkmark);
                drawable.setTint(ContextCompat.getColor((Context) activityRef7.get(), AppResources.color.theme_color));
                checkStatusView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                sortDialog.setOnDismissListener(new DialogUtils.DismissListener(1));

                UiUtility.showThemeAlertDialog(sortDialog, (Context) activityRef7.get(), getString(R$string.str_sort_by));
            } else {
                // New tasks open NewAdvancedTaskDetails with request code 1, pre-bound to the
                // project when projID is non-blank. When hosted, the parent starts it so the
                // parent receives the result.
                Intent intent = new Intent((Context) activityRef7.get(), NewAdvancedTaskDetails.class);
                makeActivityPerfromed();
                if (projID != null && projID.trim().length() > 0)
                    intent.putExtra("createTaskForProjectID", projID);
                if (getParent() != null)
                    getParent().startActivityForResult(intent, 1);
                else
                    TaskListNewScreen.this.startActivityForResult(intent, 1);
            }
        } else if (vId == AppResources.ViewIds.by_sequence) {
            // The app bar is expanded and the new sortOption stored before the dialog closes and
            // the visible fragment re-sorts; getCurrentTaskFragment must not be null here.
            openTeamFilter();
            sortOption = 0;
            sortDialog.dismiss();
            getCurrentTaskFragment().sortList();
        } else if (vId == AppResources.ViewIds.by_priority) {
            openTeamFilter();
            sortOption = 1;
            sortDialog.dismiss();
            getCurrentTaskFragment().sortList();
        } else if (vId == AppResources.ViewIds.by_due_date) {
            openTeamFilter();
            sortOption = 2;
            sortDialog.dismiss();
            getCurrentTaskFragment().sortList();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * Back is first forwarded to a hosting parent. With a menu drawer, drawer states 8 or 4 just
     * close it. Otherwise the screen finishes after restoring the saved landing-page index when
     * tasks are not the landing page. Without a drawer, the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getParent() != null)
                getParent().onKeyDown(keyCode, event);
            if (mMenuDrawer != null) {
                int drawerState = mMenuDrawer.getDrawerState();
                if (drawerState == 8 || drawerState == 4) {
                    mMenuDrawer.closeMenu();
                    return true;
                }

                // With no stored landing page the default "D" is used, which also differs from
                // "TASK", so the saved index is restored.
                SharedPreferences sharedPrefs = PulsePreferencesUtility.INSTANCE.get((Context) activityRef7.get());
                String landingPage = sharedPrefs.getString("domain_landing_page", "D");
                if (!landingPage.equalsIgnoreCase("TASK")) {
                    int pos = sharedPrefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                    MenuDrawer.setSelectedIndex(pos);
                    Utility.setActiveScreenPosition((Context) activityRef7.get(), pos);
                    makeActivityPerfromed();
                }
                TaskListNewScreen.this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results are forwarded to the visible tab only, since the pager fragments are not the ones
     * that started the request.
     */
    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onMAMActivityResult(requestCode, resultCode, intent);
        Fragment fragment = getCurrentTaskFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Order matters: activityRef7 first, then the layout choice, the extras, the starting tab, the
     * toolbar, the pager or join view, the search bar, the header actions and finally the compose
     * options.
     */
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef7 = new WeakReference(TaskListNewScreen.this);

        Intent intent = TaskListNewScreen.this.getIntent();
        preferences = PulsePreferencesUtility.INSTANCE.get((Context) activityRef7.get());
        landingPage = preferences.getString("domain_landing_page", "D");
        // A project id selects the project drawer layout. Otherwise the menu-drawer layout is used
        // for bottom navigation or side-navigation launches, and a plain content view in all other
        // cases.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("project_id") != null) {
            setProjectMenuDrawer(AppResources.layout.mangotask_layout_navigation, true);
        } else {
            if (BaseActivity.isBottomNavigationOn || getIntent().hasExtra("from_side_navigation")) {
                super.setMenuDrawer(AppResources.layout.tasklist_new_tab_layout);
            } else {
                setContentView(AppResources.layout.tasklist_new_tab_layout);
            }
        }

        // A missing bundle finishes the screen, but finish() does not return, so the rest of
        // onCreate still runs with default fields.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            openScreenFromPendingIntent(intent);

            // Each flag is read only when its key is present, keeping the field defaults (false)
            // otherwise.
            if (bundle.containsKey("fromProject")) {
                isFromProject = bundle.getBoolean("fromProject");
            }

            if (bundle.containsKey("isChat")) {
                isChat = bundle.getBoolean("isChat");
            }

            if (bundle.containsKey("isPending")) {
                isPending = bundle.getBoolean("isPending");
            }

            // The filter name from "extra_info" is kept unless "taskFilter" is present further
            // down, which overwrites it.
            if (bundle.get("extra_info") != null) {
                prjTaskFilterName = bundle.getString("extra_info");
            }

            if (bundle.get("tasksubFilterName") != null) {
                prjTasksubFilterName = bundle.getString("tasksubFilterName");
                Cache.prjTasksubFilterName = prjTasksubFilterName;
            }

            if (bundle.getString("project_id") != null) {
                projID = ((TaskListNewScreen) activityRef7.get()).getIntent().getExtras().getString("project_id");
            }

            // "taskFilter" and "tasksubFilter" override the earlier values. Only the
            // "tasksubFilterName" value is copied into Cache.
            if (bundle.get("taskFilter") != null) {
                prjTaskFilterName = bundle.getString("taskFilter");
            }

            if (bundle.get("tasksubFilter") != null) {
                prjTasksubFilterName = bundle.getString("tasksubFilter");
            }
        } else {
            TaskListNewScreen.this.makeActivityPerfromed();
            TaskListNewScreen.this.finish();
        }

        // Without a project, the last saved tab is reused (default 0) and the filter only wins for
        // link launches. With a project, the filter always decides. isPending then forces tab 0
        // over both.
        if (projID == null || projID.isEmpty()) {
            currentHeader = preferences.getInt("TASK_SELECTED_POS", PENDING);
            if (isFromLink)
                updateHeaderFromFilter();
        } else {
            updateHeaderFromFilter();
        }

        if (isPending) {
            currentHeader = PENDING;
        }

        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        headerBar = new MAToolBar((AppCompatActivity) activityRef7.get(), toolbar);

        // Project task map is initialised before any fragment is created by the pager or join
        // view.
        TaskCache.initProjectTaskMap();

        if (isChat) {
            findViewById(AppResources.ViewIds.tabs).setVisibility(View.GONE);
            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
            setJointFragment();
        } else {
            tabLayout = findViewById(AppResources.ViewIds.tabs);
            MAThemeUtil.INSTANCE.setTabLayoutColor((android.content.Context) activityRef7.get(), tabLayout);

            tabLayout.setVisibility(View.VISIBLE);
            viewPager = findViewById(AppResources.ViewIds.viewpager);
            viewPager.setVisibility(View.VISIBLE);
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            viewPager.setOffscreenPageLimit(3);
            TaskPagerAdapter pb = new TaskPagerAdapter(TaskListNewScreen.this, getSupportFragmentManager());
            viewPager.setAdapter(pb);
            viewPager.addOnPageChangeListener(new TaskPageChangeListener(TaskListNewScreen.this));
            tabLayout.setupWithViewPager(viewPager);

            // Starting page is set after the adapter and TabLayout are attached, so the tab strip
            // selects the same index.
            viewPager.setCurrentItem(currentHeader);

            View composeBtn = findViewById(AppResources.ViewIds.compose_btn);
            Utility.setComposeBtnColor((android.content.Context) activityRef7.get(), composeBtn);

            // Compose is shown for side-navigation launches, which also get the touch handler from
            // onTouch, and for project launches. It is hidden otherwise.
            if (getIntent().hasExtra("from_side_navigation")) {
                composeBtn.setVisibility(View.VISIBLE);
                composeBtn.setOnTouchListener((View.OnTouchListener) activityRef7.get());
            } else if (isFromProject) {
                composeBtn.setVisibility(View.VISIBLE);
            } else {
                composeBtn.setVisibility(View.GONE);
            }
        }

        // Search is wired to the parent header when hosted. Otherwise it goes to the own header
        // only when module search is allowed, and the search bar is hidden if not.
        if (!isChat) {
            if (getParent() != null) {
                ((ProjectDetailsView) getParent()).headerBar.setSearchBar((SearchBarListener) activityRef7.get());
            } else if (KUtility.INSTANCE.canDoModuleSearch(findViewById(AppResources.ViewIds.searchBar), (Context) activityRef7.get())) {
                headerBar.setSearchBar((SearchBarListener) activityRef7.get());
            } else {
                findViewById(AppResources.ViewIds.searchBar).setVisibility(View.GONE);
            }

            MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(AppResources.ViewIds.searchBar));
            MAThemeUtil.INSTANCE.setSearchBtnTheme((LinearLayout) findViewById(AppResources.ViewIds.searchContainer));
            findViewById(AppResources.ViewIds.searchContainer).setOnClickListener(new DispatchingClickListener(this, 12));
        }

        refreshHeaderBar();

        updateUniversalComposeOptions();
    }

    @Override
    public void onMAMDestroy() {
        toString();
        super.onMAMDestroy();
    }

    /**
     * Dropping the IM listener here pairs with onStart setting it. Hosted screens not left by key
     * press are marked performed before the base pause runs.
     */
    @Override
    public void onMAMPause() {
        PushService pService = PushService.getPushService();
        if (pService != null)
            pService.setGotIMListener(null);

        if (!isKeyPressed && getParent() != null) {
            TaskListNewScreen.this.isActivityPerformed = true;
        }

        super.onMAMPause();
    }

    /**
     * isKeyPressed is cleared before the base resume. Search-intent launches hide the large
     * progress view.
     */
    @Override
    public void onMAMResume() {
        isKeyPressed = false;
        super.onMAMResume();
        if (!Intent.ACTION_VIEW.equals(getIntent().getAction())
                && Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
            findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a separate option list with the extra flag set to true and opens it in a compose
     * dialog; universalComposeOptions is left unchanged.
     */
    @Override
    public void onMoreClick() {
        String[] arrOptions = Utility.getAppsRelatedShareActions((Context) activityRef7.get(), "MangoTasks", true);
        ArrayList<String> universalComposeOptions = new ArrayList<>(Arrays.asList(arrOptions));
        Dialog dialog = Utility.openComposeDialog((Activity) activityRef7.get(), universalComposeOptions);
        dialog.show();
    }

    /**
     * Home finishes the screen. Every other item is reported handled without reaching the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int iID = menuItem.getItemId();
        if (iID == android.R.id.home) {
            TaskListNewScreen.this.makeActivityPerfromed();
            TaskListNewScreen.this.finish();
            return super.onOptionsItemSelected(menuItem);
        }

        return true;
    }

    /**
     * A completed service start counts as a fresh state, so the key-press marker is cleared.
     */
    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        TaskListNewScreen.this.isKeyPressed = false;
    }

    /**
     * Listeners are registered only while PushService is running. onStop unregisters the notifier
     * and feed listener whenever a service instance exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (PushService.isRunning) {
            PushService pService = PushService.getPushService();
            if (pService != null) {
                pService.registerPushNotifier((IPushNotifier) activityRef7.get());
                pService.setGotIMListener((IGotIMPushCallback) activityRef7.get());
            }
            registerFeedCountListener((IUpdateFeedCountListener) activityRef7.get());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PushService pService = PushService.getPushService();
        if (pService != null) {
            pService.unRegisterPushNotifier((IPushNotifier) activityRef7.get());
            unRegisterFeedCountListener();
        }
    }

    /**
     * Compose touches fade between 0.5 and 1 alpha, and release opens the compose dialog unless
     * search is active. Every touch returns true, so this listener consumes it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == AppResources.ViewIds.compose_btn) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    TextFormatter.animateAlpha(0.5f, 1, v);
                    break;
                case MotionEvent.ACTION_UP:
                    int id = TextFormatter.animateAlphaAndGetId(1, 0.5f, v);
                    if (id == AppResources.ViewIds.compose_btn && !KUtility.INSTANCE.isSearchActive(headerBar)) {
                        Utility.openComposeDialog((Activity) activityRef7.get(), universalComposeOptions).show();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    TextFormatter.animateAlpha(1, 0.5f, v);
                    break;
            }
        } else {
            super.onTouch(v, event);
        }
        return true;
    }

    /**
     * Expands the app bar with animation; used before each re-sort so the header and tabs are
     * visible.
     */
    public void openTeamFilter() {
        AppBarLayout appBarLayout = findViewById(AppResources.ViewIds.appBar);
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void refreshView() {
        getSupportFragmentManager();
        super.refreshView();
    }

    /**
     * Does nothing while headerBar is null. Otherwise it shows the query in whichever header is
     * active and starts the server search.
     */
    @Override
    public void searchItem(@NotNull String query) {
        if (headerBar != null) {
            if (getParent() != null) {
                ((ProjectDetailsView) getParent()).headerBar.setSearchQuery(query);
            } else {
                headerBar.setSearchQuery(query);
            }
            searchOnServer(query);
        }
    }

    /**
     * Records the query in recent search hints, shows the searching state on the search fragment
     * if present, and requests matching tasks scoped to projID and isFromProject.
     */
    @Override
    public void searchOnServer(@NotNull String query) {
        RecentCache.INSTANCE.getRecentlySearchHints().add(query);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTaskFragment");
        if (fragment != null) {
            ((SearchTaskFragment) fragment).setServerSearchingHint();
        }
        RequestUtility.getSearchTaskList((ICacheModifiedListener) activityRef7.get(), query, projID, isFromProject);
    }

    /*
     *  Initialize fragment for joining
     *
     * */
    public void setJointFragment() {
        // Chat mode shows the container and attaches a join fragment for the project looked up by
        // projID; any exception is printed and the screen continues.
        findViewById(AppResources.ViewIds.container).setVisibility(View.VISIBLE);
        Project mmgr = MATeamsCache.getProject(this.projID);
        try {
            attacheProjectJoinFragment(AppResources.ViewIds.container, mmgr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showComposeBtn() {
        findViewById(AppResources.ViewIds.compose_btn).setAlpha(1f);
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.VISIBLE);
    }

    /**
     * Same base class bypass as handleUIinParent.
     */
    public void superHandleUI(Message msg) {
        super.handleUI(msg);
    }

    /**
     * Posts a what=2 message with -133 in both args; handleUI here does not act on it.
     */
    @Override
    public void updateCounts() {
        Message message = mHandler.obtainMessage(2, -133, -133);
        mHandler.sendMessage(message);
    }

    /**
     * Ignored while search is active. Outside chat, it re-shows the sort button in the active
     * header and reveals the search button when that header's search view is hidden. In chat, it
     * hides the search button.
     */
    public void updateHeaderBarUI(int tab) {
        if (!isSearchActive()) {
            if (!isChat) {
                if (getParent() != null && headerBar != null) {
                    // The parent branch still requires this activity's headerBar to be non-null,
                    // even though it reads the parent's header.
                    View _view = ((ProjectDetailsView) getParent()).headerBar.getActionBtnTextByTag(AppResources.drawable.sort_action);
                    if (_view != null) {
                        _view.setVisibility(View.VISIBLE);

                        if (!((ProjectDetailsView) getParent()).headerBar.isSearchViewVisible())
                            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
                    }
                } else if (headerBar != null) {
                    View _view = headerBar.getActionBtnTextByTag(AppResources.drawable.sort_action);
                    if (_view != null) {
                        _view.setVisibility(View.VISIBLE);
                        if (!headerBar.isSearchViewVisible())
                            findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                findViewById(AppResources.ViewIds.searchBtn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Options are rebuilt with the extra flag false; an empty list hides the compose button, and
     * isSearchUIEnable later keeps it hidden.
     */
    @Override
    public void updateUniversalComposeOptions() {
        String[] arrOptions = Utility.getAppsRelatedShareActions((Context) activityRef7.get(), "MangoTasks", false);
        universalComposeOptions = new ArrayList<>(Arrays.asList(arrOptions));
        if (universalComposeOptions.isEmpty()) {
            findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
        }
    }

    @Override
    public void setFilterListActions(String filterAction) {
    }

    @Override
    public void updateWhatsNewChats() {

    }
}
