/*
 * A screen that shows one list fragment at a time in a single container. That list is either the
 * people of the chosen locations, or one of four tab lists that gives way to a search fragment
 * while the header search is open. Every switch goes through showFragment, which replaces the
 * container's content, and currentFragment reads it back, so the other methods choose what to do
 * by the type of fragment shown. Server responses reach cacheModified, are posted to mHandler as
 * MSG_RESPONSE with an OK or error code, and handleUI then redraws the shown list.
 */
package com.ms.engage.ui.people;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.PostListLayoutBinding;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.RecentItemClick;
import com.ms.engage.ui.people.fragment.BaseColleaguesFragment;
import com.ms.engage.ui.people.fragment.EveryoneColleagueFragment;
import com.ms.engage.ui.people.fragment.FilterColleagueFragment;
import com.ms.engage.ui.people.fragment.IAmFollowingColleagueFragment;
import com.ms.engage.ui.people.fragment.MyFollowerColleagueFragment;
import com.ms.engage.ui.people.fragment.RecentColleagueFragment;
import com.ms.engage.ui.people.fragment.SearchColleagueFragment;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The people directory: tabs of everyone, the people the user follows, the user's followers and
 * recently seen people; opened with location ids (Constants.SELECTED_LOCATION) it lists the people
 * of those locations. The header bar searches people, first in the list shown, then on the server.
 */
public class ColleaguesListView extends EngageBaseActivity implements SearchBarListener, RecentItemClick {

    /**
     * The what and arg2 values that cacheModified posts and handleUI reads back.
     */
    private static final int MSG_RESPONSE = 1;
    private static final int RESPONSE_OK = 3;
    private static final int RESPONSE_ERROR = 4;

    /**
     * Set before super.onMAMCreate so it is already in place while the base class's create runs;
     * being weak, it does not keep the activity alive.
     */
    public WeakReference<ColleaguesListView> instance;
    private PostListLayoutBinding binding;
    public MAToolBar headerBar;
    /** The locations whose people the filter list shows. */
    public ArrayList<String> filterUsers = new ArrayList<>();
    /**
     * The tab that attachTab restores when search closes, so the user returns to the tab they
     * left.
     */
    private int selectedTab = 0;
    /**
     * True only when the intent carried a non-empty location list; it locks the screen to the
     * filter list, with no tabs and no header search.
     */
    private boolean filterMode = false;
    /**
     * The last trimmed query sent to the server. While it is empty, handleUI does not redraw
     * search results. isSearchUIEnable(false) clears it.
     */
    private String serverQuery = "";

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        instance = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        binding = PostListLayoutBinding.inflate(getLayoutInflater());
        setMenuDrawer(binding.getRoot());
        // An absent, null or empty location extra leaves filterMode false and filterUsers at its
        // empty default, so the tabbed directory is shown.
        if (getIntent() != null && getIntent().hasExtra(Constants.SELECTED_LOCATION)) {
            ArrayList<String> ids = getIntent().getStringArrayListExtra(Constants.SELECTED_LOCATION);
            if (ids != null && !ids.isEmpty()) {
                filterUsers = ids;
                filterMode = true;
            }
        }
        headerBar = new MAToolBar(this, binding.toolbar);
        headerBar.setActivityName(ConfigurationCache.ColleaguePluralName, this, true);
        // The view pager is not used: every list goes into binding.container through showFragment.
        binding.viewPager.setVisibility(View.GONE);
        if (filterMode) {
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            showFragment(new FilterColleagueFragment(), "FilterColleagueFragment");
        } else {
            // Only the tabbed directory gets the header search; in filter mode this listener is
            // never set.
            headerBar.setSearchBar(this);
            // the people are searched from the header's search icon: the feed's search bar stays away
            binding.searchLayout.getRoot().setVisibility(View.GONE);
            setupTabs();
        }
    }

    private void setupTabs() {
        TabLayout tabs = binding.tabLayout.tabs;
        tabs.setVisibility(View.VISIBLE);
        // Starts from an empty strip so the four tabs added below sit at positions 0 to 3, the
        // positions attachTab maps.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.everyone));
        tabs.addTab(tabs.newTab().setText(R.string.str_following_tab));
        tabs.addTab(tabs.newTab().setText(R.string.str_followers_tab));
        tabs.addTab(tabs.newTab().setText(R.string.str_recent_tab));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembering the position lets isSearchUIEnable come back to this tab after a
                // search.
                selectedTab = tab.getPosition();
                attachTab(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again does not reload the list; it only brings the app
                // bar back into view.
                expandTabLayout();
            }
        });
        // The listener was added after the tabs, so the first tab's automatic selection fired no
        // callback; the first list is attached here instead.
        attachTab(selectedTab);
    }

    /** 0 everyone, 1 followed, 2 followers, anything else recent. */
    private void attachTab(int position) {
        // Each call builds a new fragment instance, which replaces the one shown.
        switch (position) {
            case 0:
                showFragment(new EveryoneColleagueFragment(), "EveryoneColleagueFragment");
                break;
            case 1:
                showFragment(new IAmFollowingColleagueFragment(), "IAmFollowingColleagueFragment");
                break;
            case 2:
                showFragment(new MyFollowerColleagueFragment(), "MyFollowerColleagueFragment");
                break;
            default:
                showFragment(new RecentColleagueFragment(), "RecentColleagueFragment");
                break;
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        // replace keeps a single fragment in the container, which currentFragment relies on.
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, but such a change is not restored later.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), fragment, tag)
                .commitAllowingStateLoss();
    }

    private Fragment currentFragment() {
        // Until a pending commit runs, this still returns the previous fragment, which is why the
        // search methods call executePendingTransactions before reading it.
        return binding == null ? null : getSupportFragmentManager().findFragmentById(binding.container.getId());
    }

    public PostListLayoutBinding getBinding() {
        return binding;
    }

    public MAToolBar getHeaderBar() {
        return headerBar;
    }

    /** Shows the tabs and the search bar above a list that may have scrolled them away. */
    public void expandTabLayout() {
        binding.appBar.setExpanded(true);
    }

    /** Whether the list shown is the people the user follows. */
    public boolean getFollowingColleaguesFlag() {
        return currentFragment() instanceof IAmFollowingColleagueFragment;
    }

    /** The people of chosen locations are not searched: the search bar goes away. */
    public void hideSearchBox() {
        binding.searchLayout.getRoot().setVisibility(View.GONE);
        binding.searchBar.setVisibility(View.GONE);
        headerBar.hideSearchIcon();
    }

    @Override
    public void handleUI(Message message) {
        Fragment fragment = currentFragment();
        // Only list fragments are refreshed here; any other message, or a response that arrives
        // while no list fragment is shown, goes to the base class.
        if (message.what == MSG_RESPONSE && fragment instanceof BaseColleaguesFragment) {
            BaseColleaguesFragment list = (BaseColleaguesFragment) fragment;
            // Runs for OK and error responses alike, before any redraw.
            list.setReqSend(false);
            // An error with no text shows no toast.
            if (message.arg2 == RESPONSE_ERROR && message.obj != null) {
                MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_SHORT);
            }
            // Search results are redrawn only once a server query exists; before that the search
            // fragment keeps what it shows.
            if (fragment instanceof SearchColleagueFragment) {
                if (!serverQuery.isEmpty()) {
                    list.setSearchData(serverQuery);
                }
            } else if (headerBar.searchQuery().isEmpty()) {
                list.setListData(true);
            }
        } else {
            super.handleUI(message);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class handles the transaction first; only responses it left unhandled are
        // forwarded.
        MResponse response = super.cacheModified(transaction);
        if (response != null && !response.isHandled && transaction != null) {
            // requestType goes in arg1, the outcome in arg2 and the error text in obj (null when
            // OK); handleUI reads arg2 and obj only.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RESPONSE, transaction.requestType,
                    response.isError ? RESPONSE_ERROR : RESPONSE_OK, response.isError ? response.errorString : null));
        }
        return response;
    }

    // ------------------------------------------------------------------ search

    @Override
    public void filterQuery(@NonNull String query) {
        // The first keystroke swaps in the search fragment and later keystrokes reuse it.
        // executePendingTransactions applies the swap at once, so currentFragment below returns
        // the new fragment.
        if (!(currentFragment() instanceof SearchColleagueFragment)) {
            showFragment(new SearchColleagueFragment(), SearchColleagueFragment.TAG);
            getSupportFragmentManager().executePendingTransactions();
        }
        Fragment fragment = currentFragment();
        // A search fragment whose view is not created yet is skipped, so that keystroke is not
        // filtered.
        if (fragment instanceof SearchColleagueFragment && fragment.getView() != null) {
            ((SearchColleagueFragment) fragment).doFilter(query);
        }
    }

    @Override
    public String getHintText() {
        // str_search_in takes one format argument, which is filled with the configured plural name
        // for people.
        return String.format(getString(R.string.str_search_in), ConfigurationCache.ColleaguePluralName);
    }

    @Override
    public void isSearchUIEnable(boolean isEnable) {
        // Opening search hides the tabs, and expanding the app bar keeps the search field in view.
        if (isEnable) {
            binding.tabLayout.getRoot().setVisibility(View.GONE);
            expandTabLayout();
        } else {
            // Closing search forgets the server query, shows the tabs again, resets the title and
            // reattaches the remembered tab, which replaces the search fragment.
            serverQuery = "";
            binding.tabLayout.getRoot().setVisibility(View.VISIBLE);
            headerBar.setActivityName(ConfigurationCache.ColleaguePluralName, this, true);
            attachTab(selectedTab);
        }
    }

    @Override
    public void searchOnServer(@NonNull String query) {
        String trimmed = query.trim();
        // A blank or whitespace-only query sends nothing and leaves serverQuery as it was.
        if (trimmed.isEmpty()) {
            return;
        }
        serverQuery = trimmed;
        // The queue moves a repeated query to the front and keeps the newest ten.
        RecentCache.INSTANCE.getRecentlySearchHints().add(trimmed);
        // Same swap as in filterQuery, so a search started from a recent item also lands in the
        // search fragment.
        if (!(currentFragment() instanceof SearchColleagueFragment)) {
            showFragment(new SearchColleagueFragment(), SearchColleagueFragment.TAG);
            getSupportFragmentManager().executePendingTransactions();
        }
        Fragment fragment = currentFragment();
        if (fragment instanceof SearchColleagueFragment && fragment.getView() != null) {
            ((SearchColleagueFragment) fragment).setServerSearchingHint();
        }
        // The response comes back through cacheModified and handleUI, which then passes
        // serverQuery to the search fragment's setSearchData.
        RequestUtility.sendSearchColleagueRequest(trimmed, this, this, false, "");
    }

    @Override
    public void onRecentItemClick(@NonNull String query) {
        // Opens the header search first when needed, so the recent query lands in a visible field
        // before it is sent.
        if (!headerBar.isSearchViewVisible()) {
            headerBar.setSearchView();
        }
        headerBar.setSearchQuery(query);
        searchOnServer(query);
    }

    @Override
    public void onClearClick() {
        // Empties the shared recent-search queue; the search fragment, if its view exists, then
        // redraws its recent list.
        RecentCache.INSTANCE.getRecentlySearchHints().clear();
        Fragment fragment = currentFragment();
        if (fragment instanceof SearchColleagueFragment && fragment.getView() != null) {
            ((SearchColleagueFragment) fragment).attacheRecent();
        }
    }

    // ------------------------------------------------------------------ back

    private void goBack() {
        // The first back press only closes an open search and keeps the screen; the next one
        // finishes the activity.
        if (headerBar != null && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView();
            return;
        }
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the toolbar home button both go through goBack, so they behave the
        // same.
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
