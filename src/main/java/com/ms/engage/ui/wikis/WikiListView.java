/*
 * Hosts the wiki lists in one container and picks a mode from the intent extras at creation: one
 * wiki's sub-pages, one team's wikis, or five tabbed lists with a search bar. Each list is shown
 * by replacing the fragment in wikiContainer; only a team list opened over an existing list goes
 * on the back stack, and goBack pops it to return to the tabs. Server replies reach cacheModified,
 * which posts them as MSG_RESPONSE messages. handleUI then routes those to the current fragment,
 * checking for the search fragment first and falling back to the base activity. Search swaps the
 * tabs for SearchWikiFragment and sends each query both to its local filter and to the server.
 */
package com.ms.engage.ui.wikis;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.ActivityWikiListViewBinding;
import com.ms.engage.Cache.Post;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.ui.ProjectDetailsView;
import com.ms.engage.ui.RecentItemClick;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The wikis screen: tabs of all, my, pinned, recent and draft wikis; the wikis of one team
 * ("projectID" or a team page's "projectId"); or, opened on a wiki ("id", "WikiName", "isSubWiki"), that wiki's sub-pages. The
 * header bar searches the wikis. The list fragments read their host through the getters here.
 */
public class WikiListView extends ProjectBaseActivity implements View.OnClickListener, RecentItemClick, SearchBarListener {

    /** The team whose wikis were opened last, kept for the activity stack. */
    public static final Companion Companion = new Companion();
    /**
     * Static, so the values outlive this activity. They are read only when the intent names no
     * team or wiki and the activity stack is maintained, and goBack clears them.
     */
    private static String storedProjectID = "";
    private static String storedProjectName = "";

    /**
     * The setters turn null into "", so the getters never return null.
     */
    public static final class Companion {
        private Companion() {
        }

        public static String getStoredProjectID() {
            return storedProjectID;
        }

        public static void setStoredProjectID(String id) {
            storedProjectID = id == null ? "" : id;
        }

        public static String getStoredProjectName() {
            return storedProjectName;
        }

        public static void setStoredProjectName(String name) {
            storedProjectName = name == null ? "" : name;
        }
    }

    /**
     * `what` marks a reply and arg2 its outcome; SEARCH_REQUEST is the request type of a server
     * search, compared with arg1.
     */
    private static final int MSG_RESPONSE = 1;
    private static final int RESPONSE_OK = 3;
    private static final int RESPONSE_ERROR = 4;
    private static final int SEARCH_REQUEST = 384;

    /**
     * Weak, so whoever holds this reference does not keep a finished activity alive.
     */
    public WeakReference<WikiListView> instance;
    private ActivityWikiListViewBinding binding;
    private MAToolBar headerBar;
    public String projectID = "";
    private String projectName = "";
    private String searchQuery = "";
    private boolean forSubWiki = false;
    private String subWikiId = "";
    private String wikiName = "";
    /**
     * Set by setReloadList; cleared by clearFlags, or by the next successful reply while a list
     * fragment is shown.
     */
    private boolean reloadList = false;
    /**
     * The tab shown when the tabs are built or search closes; starts at the all-wikis tab.
     */
    private int selectedTab = 0;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        instance = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        binding = ActivityWikiListViewBinding.inflate(getLayoutInflater());
        setMenuDrawer(binding.getRoot());
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            subWikiId = extras.getString("id", "");
            wikiName = extras.getString("WikiName", "");
            // An id alone is enough to open sub-page mode, even without the isSubWiki flag.
            forSubWiki = extras.getBoolean("isSubWiki", false) || !subWikiId.isEmpty();
            // The projectID key wins; a team page's projectId key is the fallback, and then "".
            projectID = extras.getString("projectID", extras.getString("projectId", ""));
        }
        // With no team in the intent, the team stored earlier is restored, but only when the
        // activity stack is maintained and not for sub-pages.
        if (projectID.isEmpty() && !forSubWiki && Cache.activityStackMaintainedOrNot) {
            projectID = storedProjectID;
            projectName = storedProjectName;
        }
        headerBar = new MAToolBar(this, binding.toolbar);
        // When hosted inside a team's details screen, the outer screen supplies the chrome, so
        // this action bar and the bottom nav are hidden.
        if (getParent() instanceof ProjectDetailsView) {
            getSupportActionBar().hide();
            binding.bottomNav.setVisibility(View.GONE);
        }
        binding.viewpager.setVisibility(View.GONE);
        // Sub-page mode has no tabs or search, and its fragment is not on the back stack, so back
        // finishes the activity.
        if (forSubWiki) {
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            headerBar.setActivityName(wikiName, this, true);
            showFragment(SubWikiFragment.Companion.getInstance(subWikiId), "SubWikiFragment", false);
        } else if (!projectID.isEmpty()) {
            // The title comes from the teams cache when the team is found there; otherwise the
            // restored name, possibly "", is used.
            project = MATeamsCache.getProject(projectID);
            if (project != null) {
                projectName = project.name;
            }
            attachProjectFragment(projectID, projectName);
        } else {
            headerBar.setActivityName(ConfigurationCache.WikiPluralName, this, true);
            headerBar.setSearchBar(this);
            setupTabs();
        }
    }

    private void setupTabs() {
        TabLayout tabs = binding.tabLayout.tabs;
        tabs.setVisibility(View.VISIBLE);
        // Tabs are removed first, so calling this again does not duplicate them. The listener is
        // added after the tabs, so adding them attaches no fragment; the attachTab call at the end
        // shows the list for selectedTab.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.all));
        tabs.addTab(tabs.newTab().setText(R.string.str_my_wikis));
        tabs.addTab(tabs.newTab().setText(R.string.str_pinned_wikis));
        tabs.addTab(tabs.newTab().setText(R.string.str_recent_wikis));
        tabs.addTab(tabs.newTab().setText(R.string.str_draft_wikis));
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
                // Reselecting attaches that tab's fragment again without changing selectedTab.
                attachTab(tab.getPosition());
            }
        });
        attachTab(selectedTab);
    }

    /** Shows the list of the tab: 0 all, 1 my, 2 pinned, 3 recent, anything else drafts. */
    private void attachTab(int position) {
        Fragment fragment;
        String tag;
        switch (position) {
            case 0:
                fragment = AllWikiFragment.Companion.getInstance();
                tag = AllWikiFragment.TAG;
                break;
            case 1:
                fragment = MyWikiFragment.Companion.getInstance();
                tag = "MyWikiFragment";
                break;
            case 2:
                fragment = PinnedWikiFragment.Companion.getInstance();
                tag = "PinnedWikiFragment";
                break;
            case 3:
                fragment = RecentWikiFragment.Companion.getInstance();
                tag = "RecentWikiFragment";
                break;
            default:
                fragment = DraftWikisFragment.Companion.getInstance();
                tag = "DraftWikisFragment";
                break;
        }
        showFragment(fragment, tag, false);
    }

    /**
     * replace removes whatever list was in the container. commitAllowingStateLoss lets the switch
     * happen even after the activity's state was saved, but the switch is then lost if that state
     * is restored.
     */
    private void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(binding.wikiContainer.getId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Opens the wikis of one team over the current list. */
    public void attachProjectFragment(String id, String name) {
        projectID = id == null ? "" : id;
        projectName = name == null ? "" : name;
        // The team is looked up in the cache again only when the one held is missing or has a
        // different id.
        if (project == null || !projectID.equals(project.id)) {
            project = MATeamsCache.getProject(projectID);
        }
        headerBar.setActivityName(projectName, this, true);
        binding.tabLayout.getRoot().setVisibility(View.GONE);
        // When a list is already shown, the team list is stacked so back returns to it. At first
        // creation the container is empty, so nothing is stacked and back finishes the activity.
        boolean overList = getCurrentFragment() != null;
        showFragment(ProjectWikiFragment.Companion.getInstance(), "ProjectWikiFragment", overList);
    }

    public Fragment getCurrentFragment() {
        if (binding == null) {
            return null;
        }
        // Null until onMAMCreate has inflated the layout.
        return getSupportFragmentManager().findFragmentById(binding.wikiContainer.getId());
    }

    public ActivityWikiListViewBinding getBinding() {
        return binding;
    }

    public MAToolBar getHeaderBar() {
        return headerBar;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public boolean isForSubWiki() {
        return forSubWiki;
    }

    /** The other lists reload when they are shown next, after a wiki changed on its details page. */
    public void setReloadList() {
        reloadList = true;
    }

    /** Clears the pending reload and the search, once the current list has reloaded itself. */
    public void clearFlags() {
        reloadList = false;
        searchQuery = "";
    }

    /** Asks for the sub-pages of a wiki whose row was expanded. */
    public void onLoadSubItem(Post model) {
        // The reply comes back through cacheModified and handleUI to the current list.
        RequestUtility.getSubWikisById(this, model.id, this, 1, 0);
    }

    /** The default handling of a message that no list fragment took. */
    public void handleUiInParent(Message message) {
        // Goes around this class's routing, so a fragment can hand a message back without it
        // looping into the fragment again.
        super.handleUI(message);
    }

    @Override
    public void handleUI(Message message) {
        // Routing depends only on the fragment currently in the container.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SearchWikiFragment) {
            // Only replies go to the search fragment; other messages get the base handling.
            if (message.what == MSG_RESPONSE) {
                // A successful server search hands the query to the fragment before the reply
                // itself, and only while a query is still set; closing search clears it.
                if (message.arg1 == SEARCH_REQUEST && message.arg2 == RESPONSE_OK && !searchQuery.isEmpty()) {
                    ((SearchWikiFragment) fragment).setServerData(searchQuery);
                }
                ((SearchWikiFragment) fragment).handleUI(message);
            } else {
                super.handleUI(message);
            }
        } else if (fragment instanceof BaseWikiListFragment) {
            // A successful reply while a reload is pending ends the reload; the fragment still
            // gets every message.
            if (reloadList && message.what == MSG_RESPONSE && message.arg2 == RESPONSE_OK) {
                reloadList = false;
            }
            ((BaseWikiListFragment) fragment).handleUI(message);
        } else {
            super.handleUI(message);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // Only replies the base class left unhandled are forwarded, and only when there is a
        // transaction to read the request type from.
        MResponse response = super.cacheModified(transaction);
        if (response != null && !response.isHandled && transaction != null) {
            // a page of wikis (data.wikis) hands on how many it holds, which the tabs read as a count (0: none left)
            Object data = response.response == null ? null : response.response.get("data");
            Object wikis = data instanceof java.util.HashMap ? ((java.util.HashMap<?, ?>) data).get("wikis") : null;
            // An error sends its text, and a reply without a wikis list sends the transaction's
            // extra info.
            Object obj = response.isError ? response.errorString
                    : wikis instanceof java.util.List ? (Object) ((java.util.List<?>) wikis).size() : transaction.extraInfo;
            // arg1 carries the request type and arg2 the outcome, which is how handleUI tells a
            // search reply from others.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType,
                    response.isError ? RESPONSE_ERROR : RESPONSE_OK, obj));
            if (transaction.requestType == 379 || transaction.requestType == 105 || transaction.requestType == 391) {
                // a wiki renamed, deleted or copied from its sheet (the decoder changed the cached wikis): the tab lists them again
                // and the processing dialog closes (BaseWikiListFragment.handleUI, -129)
                mHandler.sendMessage(mHandler.obtainMessage(2, -129, -129));
            }
        }
        return response;
    }

    // ------------------------------------------------------------------ search

    @Override
    public void filterQuery(@NonNull String query) {
        // The query is stored first, so the search fragment and later replies see it.
        searchQuery = query;
        FragmentManager fm = getSupportFragmentManager();
        // executePendingTransactions runs the replace at once, so the search fragment is attached
        // before doFilter runs.
        if (!(getCurrentFragment() instanceof SearchWikiFragment)) {
            showFragment(SearchWikiFragment.getInstance(), SearchWikiFragment.TAG, false);
            fm.executePendingTransactions();
        }
        SearchWikiFragment.getInstance().doFilter(query);
    }

    @Override
    public String getHintText() {
        return String.format(getString(R.string.str_search_in), ConfigurationCache.WikiPluralName);
    }

    @Override
    public void isSearchUIEnable(boolean isEnable) {
        // Opening search hides the tabs and expands the app bar so the bar stays in view.
        if (isEnable) {
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            binding.appBar.setExpanded(true);
        } else {
            // Closing search clears the query and restores the tabs, the title and the list of the
            // last chosen tab.
            searchQuery = "";
            binding.tabLayout.getRoot().setVisibility(View.VISIBLE);
            headerBar.setActivityName(ConfigurationCache.WikiPluralName, this, true);
            attachTab(selectedTab);
        }
    }

    @Override
    public void searchOnServer(@NonNull String query) {
        // A blank query sends nothing.
        if (query.trim().isEmpty()) {
            return;
        }
        searchQuery = query.trim();
        // The queue moves a repeated query to the front and keeps the newest ten.
        RecentCache.INSTANCE.getRecentlySearchHints().add(searchQuery);
        // The SEARCH_REQUEST tag is what lets handleUI route the reply to the search fragment.
        RequestUtility.getWikisByIdType(this, Constants.ALL_WIKIS_ID, searchQuery, this, SEARCH_REQUEST, 0, 20, true);
    }

    @Override
    public void onRecentItemClick(@NonNull String query) {
        // Picking a recent query fills the bar, filters locally and then asks the server, in that
        // order.
        headerBar.setSearchQuery(query);
        filterQuery(query);
        searchOnServer(query);
    }

    @Override
    public void onClearClick() {
        // Clearing the history shows the now-empty recent list if search is open.
        RecentCache.INSTANCE.getRecentlySearchHints().clear();
        if (getCurrentFragment() instanceof SearchWikiFragment) {
            ((SearchWikiFragment) getCurrentFragment()).showRecentList();
        }
    }

    // ------------------------------------------------------------------ back

    private void goBack() {
        // Back first closes an open search, then pops a team list opened over the tabs, and only
        // then leaves the screen.
        if (headerBar != null && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            // After the pop, the stored and current team are cleared so a later launch does not
            // reopen it, and the tabs and title come back.
            fm.popBackStackImmediate();
            storedProjectID = "";
            storedProjectName = "";
            projectID = "";
            project = null;
            binding.tabLayout.getRoot().setVisibility(View.VISIBLE);
            headerBar.setActivityName(ConfigurationCache.WikiPluralName, this, true);
            return;
        }
        // The stored team is cleared before leaving, so the next launch starts on the tabs.
        storedProjectID = "";
        storedProjectName = "";
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the up arrow both go through goBack, and both are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
