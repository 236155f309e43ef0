/*
 * Hosts the tracker lists in one fragment container, in one of two modes fixed at creation: an
 * empty projectId gives the All and Pinned tabs with a search bar, a non-empty one gives a single
 * team list with no tabs or search. Replies to tracker requests arrive in cacheModified, which
 * posts them to mHandler as MSG_RESPONSE messages. handleUI then hands each message to whichever
 * list fragment is in the container. Searching swaps in the search fragment, and closing search
 * brings back the tab in selectedTab.
 */
package com.ms.engage.ui.trackers;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.TrackerNavigationLayoutBinding;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The trackers screen: tabs of all and pinned trackers, or the trackers of one team
 * ("projectID"), where a user who is not a member sees the team's join screen. The header bar
 * searches the loaded trackers and, on a team's list, sorts them. The list fragments read their
 * host through the getters here.
 */
public class TrackersListView extends ProjectBaseActivity implements View.OnClickListener, SearchBarListener {

    /**
     * Every message cacheModified posts uses MSG_RESPONSE as its what, the request type as arg1,
     * RESPONSE_OK or RESPONSE_ERROR as arg2, and any payload as obj.
     */
    private static final int MSG_RESPONSE = 1;
    private static final int RESPONSE_OK = 3;
    private static final int RESPONSE_ERROR = 4;
    /**
     * cacheModified posts a message for these four request types and no others.
     */
    private static final int ALL_TRACKERS_REQUEST = 575;
    private static final int PINNED_TRACKERS_REQUEST = 576;
    private static final int TEAM_TRACKERS_REQUEST = 577;
    private static final int PIN_TRACKER_REQUEST = 578;

    /** Sort orders of a team's list, as the team tracker request sends them. */
    private static final int SORT_ASCENDING = 0;
    private static final int SORT_DESCENDING = 1;

    public WeakReference<TrackersListView> instance;
    private TrackerNavigationLayoutBinding binding;
    public MAToolBar headerBar;
    /** The search box's text, read by the lists to tell a filtered empty list from an empty one. */
    public TextView filterEditText;
    /**
     * Never null: it defaults to "" and the extras lookup also falls back to "".
     */
    public String projectId = "";
    /**
     * Cleared when the search UI closes.
     */
    public String searchQuery = "";
    /**
     * Also the checked row of the sort dialog, since its rows are in the same 0/1 order.
     */
    private int sortInt = SORT_ASCENDING;
    /**
     * Kept so that closing search reopens the tab that was showing.
     */
    private int selectedTab = 0;
    /**
     * Lets showHideHeaderBarSortAction skip rebuilding the header when nothing changed.
     */
    private boolean sortActionShown = false;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // Assigned before super.onMAMCreate, so it is already set while the base class's creation
        // runs.
        instance = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        binding = TrackerNavigationLayoutBinding.inflate(getLayoutInflater());
        setMenuDrawer(binding.getRoot());
        // A missing intent, missing extras or missing key all leave tab mode.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            projectId = extras.getString("projectID", "");
        }
        headerBar = new MAToolBar(this, binding.mainLayout.toolbar);
        filterEditText = binding.mainLayout.searchBoxLayout.filterEditText;
        binding.mainLayout.searchBoxLayout.searchContainer.setOnClickListener(new TrackersClickListener(this, 1));
        // The lists go into fragmentContainer instead.
        binding.mainLayout.viewpager.setVisibility(View.GONE);
        if (!projectId.isEmpty()) {
            // The team may not be cached; the title then falls back to the configured tracker
            // name.
            project = MATeamsCache.getProject(projectId);
            binding.mainLayout.tabLayout.setVisibility(View.GONE);
            headerBar.setActivityName(project != null ? project.name : getConfigTrackerName(), this, true);
            showFragment(ProjectTrackerFragment.Companion.getInstance(), "ProjectTrackerFragment");
        } else {
            headerBar.setActivityName(getConfigTrackerName(), this, true);
            // The search bar is attached only in tab mode.
            headerBar.setSearchBar(this);
            setupTabs();
        }
    }

    private void setupTabs() {
        TabLayout tabs = binding.mainLayout.tabLayoutInner.tabs;
        tabs.setVisibility(View.VISIBLE);
        // Cleared first so the strip holds exactly these two tabs.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.all));
        tabs.addTab(tabs.newTab().setText(R.string.str_my_pinned));
        // The first addTab already selected tab 0 before this listener existed, so that selection
        // is never reported; the explicit attachTab below shows the first list instead.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                attachTab(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the open tab replaces its list again.
                attachTab(tab.getPosition());
            }
        });
        attachTab(selectedTab);
    }

    /** Shows the list of the tab: 0 all trackers, anything else the pinned ones. */
    private void attachTab(int position) {
        if (position == 0) {
            showFragment(AllTrackerFragment.Companion.getInstance(), AllTrackerFragment.TAG);
        } else {
            showFragment(PinnedTrackerFragment.Companion.getInstance(), PinnedTrackerFragment.TAG);
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        // Each call replaces whatever list is in the container. commitAllowingStateLoss lets this
        // run after state is saved, at the risk of that change being lost.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.mainLayout.fragmentContainer.getId(), fragment, tag)
                .commitAllowingStateLoss();
    }

    /** The list on display. */
    public Fragment getCurrentFragment() {
        // Before onMAMCreate inflates the layout there is no container, so this returns null.
        if (binding == null) {
            return null;
        }
        return getSupportFragmentManager().findFragmentById(binding.mainLayout.fragmentContainer.getId());
    }

    public String getProjectIDLocal() {
        return projectId;
    }

    public int getSortInt() {
        return sortInt;
    }

    /** The name the configuration gives trackers. */
    public String getConfigTrackerName() {
        return ConfigurationCache.TrackersLabel;
    }

    /** The team's join screen in place of its list, for a user who is not a member. */
    public void setJointFragment() {
        // Looks the team up again if the lookup at creation found nothing.
        if (project == null) {
            project = MATeamsCache.getProject(projectId);
        }
        attacheProjectJoinFragment(binding.mainLayout.fragmentContainer.getId(), project);
    }

    /** The sort button of a team's list: shown while the list has something to sort. */
    public void showHideHeaderBarSortAction(boolean show) {
        // Does nothing in tab mode or when the state is unchanged. For example, two calls with
        // true add the button only once.
        if (projectId.isEmpty() || show == sortActionShown) {
            return;
        }
        sortActionShown = show;
        // Clears every header action view, then re-adds only the sort button when shown.
        headerBar.removeAllActionViews();
        if (show) {
            // onClick recognises the sort button by a view tag equal to this drawable id.
            headerBar.setTextAwesomeButtonAction(R.drawable.feed_filter, R.string.far_fa_arrow_up_arrow_down, this);
        }
    }

    private void showSortDialog() {
        // Index 0 is ascending and index 1 descending, matching SORT_ASCENDING and
        // SORT_DESCENDING.
        String[] items = {getString(R.string.sort_by_asc), getString(R.string.sort_by_desc)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_sort_by)
                .setSingleChoiceItems(items, sortInt, (dialog, which) -> {
                    dialog.dismiss();
                    // Picking the current order only closes the dialog. If sortInt is 0 and "desc"
                    // is tapped (which = 1), sortInt becomes 1, the cached team list is emptied,
                    // the loader shows and the team list is requested with sort 1.
                    if (which != sortInt) {
                        sortInt = which == 0 ? SORT_ASCENDING : SORT_DESCENDING;
                        Cache.projectTrackerList.clear();
                        headerBar.showProgressLoaderInUI();
                        RequestUtility.getTeamTracker(this, 1, projectId, sortInt);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        // The instanceof test keeps a non-Integer tag from failing the cast; other clicks go to
        // the base class.
        if (view.getTag() instanceof Integer && (Integer) view.getTag() == R.drawable.feed_filter) {
            showSortDialog();
        } else {
            super.onClick(view);
        }
    }

    /** The default handling of a message that no list fragment took. */
    public void handleUiInParent(Message message) {
        // Calls the base handler directly, not the override below, so a fragment passing a message
        // back here is not routed to itself again.
        super.handleUI(message);
    }

    @Override
    public void handleUI(Message message) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseTrackerFragment) {
            ((BaseTrackerFragment) fragment).handleUI(message);
        } else {
            super.handleUI(message);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class sees each transaction first; only a non-null response it left unhandled
        // is posted.
        MResponse response = super.cacheModified(transaction);
        if (response != null && !response.isHandled && transaction != null) {
            int type = transaction.requestType;
            // For list requests, obj is the error string on failure. On success it is extraInfo
            // only when that is a Boolean, so TRUE stays TRUE and a String becomes null.
            if (type == ALL_TRACKERS_REQUEST || type == PINNED_TRACKERS_REQUEST || type == TEAM_TRACKERS_REQUEST) {
                // A reply the parser marked as empty carries that flag; any other extra is not one.
                Object obj = response.isError ? response.errorString
                        : (transaction.extraInfo instanceof Boolean ? transaction.extraInfo : null);
                mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, type,
                        response.isError ? RESPONSE_ERROR : RESPONSE_OK, obj));
            } else if (type == PIN_TRACKER_REQUEST) {
                // A pin reply passes extraInfo as it is, whatever its type.
                mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, type,
                        response.isError ? RESPONSE_ERROR : RESPONSE_OK,
                        response.isError ? response.errorString : transaction.extraInfo));
            }
        }
        // The base response is returned unchanged in every case.
        return response;
    }

    // ------------------------------------------------------------------ search

    @Override
    public void filterQuery(@NonNull String query) {
        // Stored first so a newly created search list can read the query.
        searchQuery = query;
        if (!(getCurrentFragment() instanceof SearchTrackerFragment)) {
            showFragment(SearchTrackerFragment.Companion.getInstance(), SearchTrackerFragment.TAG);
            // Runs the replace at once so the search fragment exists before doFilter.
            getSupportFragmentManager().executePendingTransactions();
        }
        SearchTrackerFragment fragment = SearchTrackerFragment.Companion.getInstanceObject();
        // If that fragment or its view is not there yet, no filtering runs; the query stays in
        // searchQuery.
        if (fragment != null && fragment.getView() != null) {
            fragment.doFilter(query);
        }
    }

    @Override
    public String getHintText() {
        return String.format(getString(R.string.str_search_in), getConfigTrackerName());
    }

    @Override
    public void isSearchUIEnable(boolean isEnable) {
        // Opening search hides the tabs and expands the app bar.
        if (isEnable) {
            binding.mainLayout.tabLayout.setVisibility(View.GONE);
            binding.mainLayout.appBar.setExpanded(true);
        } else {
            // Closing search clears the query, restores the title and replaces the search list
            // with the remembered tab.
            searchQuery = "";
            binding.mainLayout.tabLayout.setVisibility(View.VISIBLE);
            headerBar.setActivityName(getConfigTrackerName(), this, true);
            attachTab(selectedTab);
        }
    }

    @Override
    public void searchOnServer(@NonNull String query) {
        // The trackers are searched in the loaded lists only.
        filterQuery(query.trim());
    }

    // ------------------------------------------------------------------ back

    private void goBack() {
        // With search open, back only closes it; the next back finishes the screen.
        if (headerBar != null && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView();
            return;
        }
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button behaves the same as back.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
