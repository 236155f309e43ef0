/*
 * Builds the feed screen's tabs from the configured tab order and shows them in a ViewPager2 whose
 * adapter makes and keeps one page per tab. onMAMCreate restores the last filter and tab from
 * preferences, adds the header actions and then builds the tabs, so viewPager, tabLayout and
 * pageChangeCallback must already be set when setUpFeedTabs runs. cacheModified and handleUI share
 * one routing: notification answers go to the Activities page whenever its view exists, and
 * everything else goes to the feed page on screen. Count changes come back through the handler as
 * a message with arg1 -133, which handleUI turns into updateCounts.
 */
package com.ms.engage.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.databinding.NewFeedsHomeLayoutBinding;
import com.ms.engage.ui.ActivitiesFragment;
import com.ms.engage.ui.BaseActivityActionRunnable;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.ui.consent.MALocationService;
import com.ms.engage.ui.feed.setting.ZalneMexScreen;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The feed screen: one tab per feed list named in the configured tab order (my feeds, primary,
 * unread, mentions, pinned, activities), a header bar with the unread counts, the show-all /
 * unread-only filter and the mark-as-read actions. Request answers and UI messages go to the tab
 * on screen.
 */
public class BaseFeedListActivity extends EngageBaseActivity implements IUpdateFeedCountListener {

    public NewFeedsHomeLayoutBinding binding;
    public MAToolBar headerBar;
    /**
     * Weak and soft handles on this activity, made in onMAMCreate, for code that must not keep the
     * screen alive.
     */
    public WeakReference<BaseFeedListActivity> activityReference;
    public SoftReference<Context> contextRef;

    /** 0 shows unread feeds only, 1 shows all (saved as SELECTED_POS). */
    public int selectedFilterPosition = 1;
    /** Watch category shown in the pinned tab (saved as PINNED_SELECTED_POS). */
    public int pinnedFilterPosition;
    /**
     * Index into tabList of the tab on screen; updateSelectedTab keeps it in step with selectedTab
     * and currentFeedType.
     */
    public int currentTabPosition;
    /** Key of the tab on screen, e.g. "MY_FEEDS" (saved as SELECTED_TAB). */
    public String selectedTab = "";
    /**
     * Copy of selectedTab, rewritten by each updateSelectedTab call.
     */
    public String currentFeedType = "";

    /**
     * setUpFeedTabs points tabNames at the same list object as tabList, so both always read the
     * same keys.
     */
    public ArrayList<String> tabNames;
    public ArrayList<String> tabList;
    public ViewPagerAdapter viewPagerAdapter;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabLayoutMediator feedTabs;
    /**
     * Made in onMAMCreate before setUpFeedTabs, which registers it on the pager.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public PopupWindow filterPopup;

    /** The feed settings screen reports whether the tabs or the team filter changed. */
    private final ActivityResultLauncher<Intent> feedSettingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedActivityCallback(this, 0));

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = NewFeedsHomeLayoutBinding.inflate(getLayoutInflater());
        setMenuDrawer(binding.getRoot());
        activityReference = new WeakReference<>(this);
        contextRef = new SoftReference<>(this);
        // Defaults when nothing is saved: 1 shows all feeds, watch category 0, and "" for the tab,
        // which setUpFeedTabs turns into the first tab because indexOf gives -1 and Math.max lifts
        // it to 0.
        SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(this);
        selectedFilterPosition = prefs.getInt("SELECTED_POS", 1);
        pinnedFilterPosition = prefs.getInt("PINNED_SELECTED_POS", 0);
        selectedTab = prefs.getString("SELECTED_TAB", "");

        headerBar = new MAToolBar(this, binding.headerBarFeed);
        headerBar.setActivityName(getString(R.string.str_feeds), this, false, false, true);
        headerBar.setWhatsNewIcon(this, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
        headerBar.showNotificationIcon(this);
        if (ConfigurationCache.isFeedRecommendedView) {
            // The filter button exists only in the recommended view; the tick, search and overflow
            // buttons are always added.
            headerBar.setTextAwesomeButtonAction(R.drawable.feed_filter, R.string.far_fa_filter, new HeaderClickListener(this, 3));
        }
        headerBar.setTextAwesomeButtonAction(R.drawable.tick, R.string.far_fa_check, new HeaderClickListener(this, 2));
        headerBar.setTextAwesomeButtonAction(R.string.far_fa_search, R.string.far_fa_search, new HeaderClickListener(this, 4));
        headerBar.setTextAwesomeButtonAction(R.string.far_fa_ellipsis_v, R.string.far_fa_ellipsis_v, v -> showMoreOptions());
        Utility.setComposeBtnColor(this, binding.composeLayout.composeBtn);
        binding.composeLayout.composeBtn.setOnClickListener(new HeaderClickListener(this, 1));

        // These three must be assigned before setUpFeedTabs, which uses all of them.
        viewPager = binding.viewpager;
        tabLayout = binding.tabsLayout.tabs;
        pageChangeCallback = new TabPageChangeCallback(this);
        // The single-fragment container starts hidden; showDefaultFeedView hides it again and
        // brings back the pager.
        binding.feedFragmentContainer.setVisibility(View.GONE);
        setUpFeedTabs();
        openTeamFilter();
        // Registers this screen for count changes, which arrive through updateCounts and
        // updateWhatsNewChats.
        registerFeedCountListener(this);
        if (ConfigurationCache.isRestrictedConsentEnable) {
            // away from the office (or off shift) the user is asked for consent and the navigation is restricted; the
            // consent flow then shows what the server announced
            MALocationService.INSTANCE.init(this);
            MALocationService.INSTANCE.processLocationCheck();
        } else {
            // what the server announced for the user waits on the landing page: the alert post, the stories, the mood check-in
            mHandler.post(new BaseActivityActionRunnable(this, 2));
        }
    }

    // ---- tabs ----

    /** The tabs to show, in the configured order; a single-tab setup shows my feeds for primary. */
    public ArrayList<String> buildTabList() {
        // Each key comes from the comma-separated order, trimmed, so "UNREAD, MENTIONS" yields
        // "UNREAD" and "MENTIONS".
        ArrayList<String> tabs = new ArrayList<>();
        for (String raw : ConfigurationCache.feedTabOrder.split(",")) {
            String key = raw.trim();
            // With a single tab, primary is renamed to my feeds, which can repeat an earlier
            // MY_FEEDS key; the contains check below keeps only the first.
            if (ConfigurationCache.isSingleTab && "PRIMARY_NEWS_FEED".equals(key)) {
                key = "MY_FEEDS";
            }
            boolean enabled;
            switch (key) {
                case "MY_FEEDS": enabled = true; break;
                case "PRIMARY_NEWS_FEED": enabled = ConfigurationCache.primaryOnlyFilterEnabled; break;
                case "UNREAD": enabled = ConfigurationCache.unreadOnlyFilterEnabled; break;
                case "MENTIONS": enabled = ConfigurationCache.mentionsOnlyFilterEnabled; break;
                case "PINNED_FEEDS": enabled = ConfigurationCache.pinnedOnlyFilterEnabled; break;
                case "ACTIVITIES": enabled = ConfigurationCache.activitiesOnlyFilterEnabled; break;
                // Unknown keys, including the "" an empty order string splits into, are dropped.
                default: enabled = false; // no list screen for other keys
            }
            if (enabled && !tabs.contains(key)) {
                tabs.add(key);
            }
        }
        // If every key was dropped or disabled, my feeds is still shown, so the pager never has
        // zero pages. Example: order "PRIMARY_NEWS_FEED" with primary disabled gives ["MY_FEEDS"].
        if (tabs.isEmpty()) {
            tabs.add("MY_FEEDS");
        }
        return tabs;
    }

    public void setUpFeedTabs() {
        tabList = buildTabList();
        tabNames = tabList;
        // A saved tab missing from the new list (indexOf -1) falls back to position 0.
        currentTabPosition = Math.max(0, tabList.indexOf(selectedTab));
        viewPagerAdapter = new ViewPagerAdapter(this, tabList);
        viewPager.setAdapter(viewPagerAdapter);
        feedTabs = new TabLayoutMediator(tabLayout, viewPager, new FeedActivityCallback(this, 1));
        feedTabs.attach();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // One tab hides the strip; exactly two tabs share its width, and three or more scroll.
        tabLayout.setVisibility(tabList.size() > 1 ? View.VISIBLE : View.GONE);
        tabLayout.setTabMode(tabList.size() == 2 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        binding.recommendedToolBar.getRoot().setVisibility(ConfigurationCache.isFeedRecommendedView ? View.VISIBLE : View.GONE);
        // selectedTab is set from the list before the pager moves, so it always names a key that
        // exists; false jumps without animation.
        updateSelectedTab(currentTabPosition);
        viewPager.setCurrentItem(currentTabPosition, false);
    }

    /** Builds the tabs again from the configuration (after the feed settings changed). */
    public void refreshFeedTabs() {
        binding.recommendedToolBar.getRoot().setVisibility(ConfigurationCache.isFeedRecommendedView ? View.VISIBLE : View.GONE);
        // Only the recommended bar changes here; the tabs themselves are rebuilt later on the main
        // handler by FeedTabsRunnable.
        mHandler.post(new FeedTabsRunnable(this, 3));
    }

    public void updateSelectedTab(int position) {
        // An out-of-range position, or no tabs yet, leaves the current selection unchanged.
        if (tabList == null || position < 0 || position >= tabList.size()) {
            return;
        }
        currentTabPosition = position;
        selectedTab = tabList.get(position);
        currentFeedType = selectedTab;
    }

    public Fragment getCurrentFragment() {
        if (viewPagerAdapter == null || viewPager == null) {
            return null;
        }
        // getFragment goes through createFragment, so this can return a page made just now that
        // has no view yet; callers check getView before using it.
        return viewPagerAdapter.getFragment(viewPager.getCurrentItem());
    }

    /** Shows tab [position] with what the cache holds. */
    public void refreshTabData(int position) {
        updateSelectedTab(position);
        Fragment fragment = viewPagerAdapter == null ? null : viewPagerAdapter.getFragment(position);
        // Feed pages are re-filtered from the cache and redrawn without a server request; an
        // Activities page re-reads by a direct onResume call.
        if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
            BaseFeedsListFragment feedFragment = (BaseFeedsListFragment) fragment;
            feedFragment.setFeedListByFilter(selectedFilterPosition);
            feedFragment.updateUI(false);
        } else if (fragment instanceof ActivitiesFragment && fragment.getView() != null) {
            fragment.onResume();
        }
    }

    /**
     * Same fallback as setUpFeedTabs: no tabs, or a saved key no longer present, gives 0.
     */
    public static int getSelectedTabPos(BaseFeedListActivity activity) {
        if (activity.tabList == null) {
            return 0;
        }
        return Math.max(0, activity.tabList.indexOf(activity.selectedTab));
    }

    public void setLastSessionTabSelect(int position) {
        PulsePreferencesUtility.INSTANCE.get(this).edit().putInt("LAST_SESSION_TAB", position).apply();
    }

    /** True when the tab on screen is the one the last session ended on. */
    public boolean isCurrentTabIsLastSave() {
        // Compares against the LAST_SESSION_TAB preference, which defaults to 0, so a fresh
        // install counts the first tab as last saved.
        return PulsePreferencesUtility.INSTANCE.get(this).getInt("LAST_SESSION_TAB", 0) == currentTabPosition;
    }

    public void showDefaultFeedView() {
        binding.feedFragmentContainer.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.VISIBLE);
        // Tab strip visibility follows the same rule as setUpFeedTabs: shown only for more than
        // one tab.
        tabLayout.setVisibility(tabList != null && tabList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    // ---- feeds ----

    public void refreshFeeds(boolean isForceRefresh) {
        // Only a feed page with a view refreshes; an Activities page or a page without a view is
        // left alone.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
            ((BaseFeedsListFragment) fragment).refreshFeeds(isForceRefresh);
        }
    }

    /** Asks every created feed tab for its feeds again; [onlyCurrent] limits it to the tab on screen. */
    public void reloadFeeds(boolean onlyCurrent) {
        if (viewPagerAdapter == null) {
            return;
        }
        // onlyCurrent forces a refresh of the page on screen only.
        if (onlyCurrent) {
            refreshFeeds(true);
            return;
        }
        // fragments holds every page the adapter has made, including ones not on screen, but only
        // pages with a view are asked again.
        for (Fragment fragment : viewPagerAdapter.fragments) {
            if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
                ((BaseFeedsListFragment) fragment).refreshFeeds(true);
            }
        }
    }

    /** Applies the show-all / unread-only choice to the tab on screen. */
    public void applySelectedFilter() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
            BaseFeedsListFragment feedFragment = (BaseFeedsListFragment) fragment;
            // Order matters: the filter is applied first, the list is rebuilt from it, and then a
            // non-forced refresh runs.
            feedFragment.setFeedListByFilter(selectedFilterPosition);
            feedFragment.buildFeedsList();
            feedFragment.refreshFeeds(false);
        }
    }

    /** Shows the team filter bar while feeds are filtered by team. */
    public void openTeamFilter() {
        // A null or empty selected team hides the bar.
        boolean filtered = Cache.selectedFilterTeam != null && !Cache.selectedFilterTeam.isEmpty();
        binding.teamFilter.getRoot().setVisibility(filtered ? View.VISIBLE : View.GONE);
    }

    public void showFeedFilterSettings() {
        isActivityPerformed = true;
        feedSettingLauncher.launch(new Intent(this, ZalneMexScreen.class));
    }

    /**
     * The feed's options, which MoreOptionClickListener answers: refresh, mark everything as read, unread only or all,
     * and the feed settings; on the activities tab, mark everything as read, clear the activities and the settings.
     */
    public void showMoreOptions() {
        // The third feed option shows the opposite of the current filter: with unread only (0) it
        // offers show all, otherwise show unread only.
        int[] options = getCurrentFragment() instanceof ActivitiesFragment
                ? new int[] {R.string.str_mark_everything_as_read, R.string.str_clear_activities, R.string.settings_str}
                : new int[] {R.string.refresh_feed_menu, R.string.str_mark_everything_as_read,
                        selectedFilterPosition == 0 ? R.string.str_show_all : R.string.str_show_unread_only, R.string.settings_str};
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(options, this, new MoreOptionClickListener(this), null);
        // The popup sits at the window's top end, pushed down by the header bar's height so it
        // opens just below the header.
        moreOptionsPopup.showAtLocation(getWindow().getDecorView(), android.view.Gravity.TOP | android.view.Gravity.END, 0,
                (int) getResources().getDimension(R.dimen.headerbar_height));
    }

    public void confirmMarkEverythingAsRead() {
        // OK goes to FeedDialogClickListener kind 1; cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.str_mark_everything_as_read)
                .setPositiveButton(R.string.ok, new FeedDialogClickListener(this, 1))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showClearAllActivityDialogs() {
        // Same dialog shape as the mark-as-read one, with FeedDialogClickListener kind 0 behind
        // OK.
        new AlertDialog.Builder(this)
                .setMessage(R.string.str_clear_activities)
                .setPositiveButton(R.string.ok, new FeedDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Mark-as-read chosen while the activities tab is on screen. */
    public void handleActivitiesMarkAsRead(int selectedItem) {
        // Mark everything as read first asks for confirmation; any other choice shows the header
        // loader and sends the notification mark-as-read request at once.
        if (selectedItem == R.string.str_mark_everything_as_read) {
            confirmMarkEverythingAsRead();
            return;
        }
        if (headerBar != null) {
            headerBar.showProgressLoaderInUI();
        }
        RequestUtility.sendMarkNotificationAsReadRequest(this, "", true);
    }

    /** Tells the server the feeds [feedIds] were read; [fromTab] names the tab that read them. */
    public void sendMarkAsReadFeedsRequest(@NonNull List<String> feedIds, String fromTab) {
        // An empty id list sends nothing.
        if (feedIds.isEmpty()) {
            return;
        }
        Hashtable<String, Object> extraInfo = new Hashtable<>();
        extraInfo.put("from", 1);
        // A null tab name is stored as "" because a Hashtable rejects null values with a
        // NullPointerException.
        extraInfo.put("fromTab", fromTab == null ? "" : fromTab);
        // The request gets a new list holding the same ids, not the caller's list.
        RequestUtility.sendMarkFeedAsReadRequest(this, this, new ArrayList<>(feedIds), extraInfo);
    }

    public void onLongRecyclerItem(View view, int position) {
        Fragment fragment = getCurrentFragment();
        // Unlike most routes here, this does not check for a view before asking the feed page for
        // its options.
        if (fragment instanceof BaseFeedsListFragment) {
            ((BaseFeedsListFragment) fragment).showFeedOptions(position);
        }
    }

    public static void openMoreMenu(BaseFeedListActivity activity, View view) {
        BaseFeedListUpdateCounts.Companion.openMoreMenu(activity, view);
    }

    // ---- counts, answers and messages ----

    @Override
    public void updateCounts() {
        // After the counts update, every tab title is rewritten with its new unread number; the
        // loop stops at the smaller of the tab and page counts.
        new BaseFeedListUpdateCounts(this, this).updateCounts();
        if (viewPagerAdapter != null && tabLayout != null) {
            for (int i = 0; i < tabLayout.getTabCount() && i < viewPagerAdapter.getItemCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setText(viewPagerAdapter.getPageTitle(i));
                }
            }
        }
    }

    @Override
    public void updateWhatsNewChats() {
        if (headerBar != null) {
            headerBar.setWhatsNewIcon(this, Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        // Answers of type 63 or 84 post a message with what 2 and arg1 -133, which handleUI turns
        // into updateCounts on the handler's thread.
        if (transaction.requestType == 63 || transaction.requestType == 84) {
            mHandler.sendMessage(mHandler.obtainMessage(2, -133, -133));
        }
        if (transaction.requestType == 47) {
            // everything marked as read (or refused): the "Processing..." dialog the request was sent behind closes
            ProgressDialogHandler.dismiss(this, "3");
        }
        // Notification answers go to the Activities page whenever its view exists, even if another
        // tab is on screen, and the page's response replaces the base one.
        if (activitiesPage() != null && ACTIVITIES_ANSWERS.contains(transaction.requestType)) {
            return activitiesPage().cacheModified(transaction);
        }
        Fragment fragment = getCurrentFragment();
        // Any other answer is handled by the feed page on screen; with no such page the base
        // class's response is returned.
        if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
            return ((BaseFeedsListFragment) fragment).cacheModified(transaction);
        }
        return response;
    }

    /** The notification answers the Activities tab sends and shows, which reach it whether it is on screen or not. */
    static final List<Integer> ACTIVITIES_ANSWERS = List.of(137, 138, 410, 411, 413, 414, 415, 457, 592);

    /** The Activities tab's page once its view is made, else null. */
    private ActivitiesFragment activitiesPage() {
        // With no adapter yet the loop runs over an empty list and the method returns null.
        for (Fragment page : viewPagerAdapter == null ? new ArrayList<Fragment>() : viewPagerAdapter.fragments) {
            if (page instanceof ActivitiesFragment && page.getView() != null) {
                return (ActivitiesFragment) page;
            }
        }
        return null;
    }

    /** UI messages go to the feed tab on screen (the notification answers to the Activities tab); other tabs get the base handling. */
    @Override
    public void handleUI(Message message) {
        // The count message posted by cacheModified; both arguments are -133, and arg1 alone is
        // checked here.
        if (message.what == 2 && message.arg1 == -133) {
            updateCounts();
            return;
        }
        // Notification answers (what 1) reach the Activities page even when it is not on screen,
        // matching the cacheModified routing.
        if (message.what == 1 && ACTIVITIES_ANSWERS.contains(message.arg1) && activitiesPage() != null) {
            activitiesPage().handleUI(message);
            return;
        }
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
            ((BaseFeedsListFragment) fragment).handleUI(message);
        } else if (fragment instanceof ActivitiesFragment && fragment.getView() != null) {
            ((ActivitiesFragment) fragment).handleUI(message);
        } else {
            // Only when the page on screen has no view, or is neither kind, does the base class
            // handle the message.
            super.handleUI(message);
        }
    }

    /**
     * Runs EngageBaseActivity's handling directly, skipping this screen's routing to the pages.
     */
    public void handleUIinParent(Message message) {
        super.handleUI(message);
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        if (viewPagerAdapter == null) {
            return;
        }
        // Every created feed page with a view is told the service has started, not only the page
        // on screen.
        for (Fragment fragment : viewPagerAdapter.fragments) {
            if (fragment instanceof BaseFeedsListFragment && fragment.getView() != null) {
                ((BaseFeedsListFragment) fragment).onServiceStartCompleted();
            }
        }
    }

    /** One page per tab key; pages are kept so the screen can reach the one on screen. */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        private final ArrayList<String> tabs;
        /**
         * Pages keyed by position, so repeated createFragment or getFragment calls return the same
         * instance; fragments keeps them in creation order.
         */
        private final HashMap<Integer, Fragment> pages = new HashMap<>();
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentActivity activity, ArrayList<String> tabs) {
            // A null activity falls back to the enclosing screen as the adapter's host.
            super(activity != null ? activity : BaseFeedListActivity.this);
            this.tabs = tabs;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment page = pages.get(position);
            if (page == null) {
                switch (tabs.get(position)) {
                    case "PRIMARY_NEWS_FEED": page = new PrimaryFeedListFragment(); break;
                    case "UNREAD": page = new UnreadFeedListFragment(); break;
                    case "MENTIONS": page = new MentionFeedListFragment(); break;
                    case "PINNED_FEEDS": page = new WatchFeedListFragment(); break;
                    case "ACTIVITIES": page = new ActivitiesFragment(); break;
                    // The default case is MY_FEEDS, since buildTabList yields no other key:
                    // recommended or plain my feeds depending on the configuration.
                    default: page = ConfigurationCache.isFeedRecommendedView
                            ? new RecommendedFeedListFragment() : new MyFeedListFragment();
                }
                Bundle args = new Bundle();
                // Each page reads at creation whether the screen was opened from a notification;
                // later pages read the value current when they are made.
                args.putBoolean("isFromNotification", isFromNotification());
                page.setArguments(args);
                pages.put(position, page);
                fragments.add(page);
            }
            return page;
        }

        public Fragment getFragment(int position) {
            if (position < 0 || position >= tabs.size()) {
                return null;
            }
            // Makes the page on demand when it does not exist yet, so an in-range position always
            // gets a page.
            return createFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            String title;
            switch (tabs.get(position)) {
                case "PRIMARY_NEWS_FEED": title = ConfigurationCache.primaryTabName; break;
                case "UNREAD": title = getString(R.string.str_unread); break;
                case "MENTIONS": title = getString(R.string.str_my_mentioned); break;
                case "PINNED_FEEDS": title = getString(R.string.unwatch); break;
                case "ACTIVITIES": title = getString(R.string.str_activities); break;
                default: title = ConfigurationCache.myFeedTabName;
            }
            int unread = getUnreadCount(position);
            // A zero count shows the bare title; for example "UNREAD" with Cache.feedUnreadCount 5
            // becomes the unread label followed by " (5)".
            return unread > 0 ? title + " (" + unread + ")" : title;
        }

        /** Unread feeds counted for tab [position]; tabs without a count give 0. */
        public int getUnreadCount(int position) {
            switch (tabs.get(position)) {
                case "PRIMARY_NEWS_FEED": return Cache.primaryUnreadFeedCount;
                // My feeds and unread share one count; mentions and pinned have none and fall to
                // 0, so their titles never show a number.
                case "MY_FEEDS":
                case "UNREAD": return Cache.feedUnreadCount;
                case "ACTIVITIES": return Cache.allUnreadNotifyCount;
                default: return 0;
            }
        }
    }
}
