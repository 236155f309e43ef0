/*
 * The screen builds its tab list once in onMAMCreate from projectId: a single TEAM tab for a team,
 * otherwise the six kinds of posts. A FragmentStateAdapter creates each page on demand and records
 * it in pages, which is how getCurrentFragment finds the page on screen. Opening the header search
 * puts SearchPostFragment into the container and hides the pager; closing the search removes it
 * again. cacheModified handles acknowledge answers itself and passes every other answer to the
 * page on screen when that page is a BasePost1Fragment with a view; otherwise the base class
 * handles it.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.R;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.PostListLayoutBinding;
import com.ms.engage.databinding.PostsListLayoutNavigationBinding;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.ui.post.AllPostV2Fragment;
import com.ms.engage.ui.post.AnnouncePostV2Fragment;
import com.ms.engage.ui.post.ArchivedPostV2Fragment;
import com.ms.engage.ui.post.PinnedPostV2Fragment;
import com.ms.engage.ui.post.SearchPostFragment;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.OnComposeActionTouch;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;
import java.util.Arrays;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The posts screen: tabs of all, announced, pinned, archived, draft and scheduled posts, or a
 * team's posts when opened for a team ("projectId"). The header's search shows the search page
 * (recent searches, then the posts matching the text). Request answers go to the tab on screen.
 */
public class PostListView extends ProjectBaseActivity implements OnComposeActionTouch, SearchBarListener, RecentItemClick {

    /**
     * These are tab keys, not titles: tabTitle maps them to strings and createFragment maps them
     * to page types. pages is sized by this array, so a team's single tab uses only index 0.
     */
    private static final String[] TABS = {"ALL", "ANNOUNCED", "PINNED", "ARCHIVED", "DRAFT", "SCHEDULED"};

    public PostsListLayoutNavigationBinding navigationBinding;
    public PostListLayoutBinding binding;
    public MAToolBar headerBar;
    /** The text searched in the header bar, "" when no search is open. */
    public String searchQuery = "";

    private final ArrayList<String> tabs = new ArrayList<>();
    /**
     * pages[i] stays null until the pager creates page i.
     */
    private final Fragment[] pages = new Fragment[TABS.length];

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        navigationBinding = PostsListLayoutNavigationBinding.inflate(getLayoutInflater());
        binding = navigationBinding.mainLayout;
        setProjectMenuDrawer(navigationBinding.getRoot(), true);
        readIntent();
        headerBar = new MAToolBar(this, binding.toolbar);
        headerBar.setActivityName(ConfigurationCache.PostLable, this, true);
        // The team menu button shows only on a team screen that is not embedded in a parent
        // activity, that is, when getParent is null.
        if (projectId != null && !projectId.isEmpty() && getParent() == null) {
            headerBar.setTextAwesomeButtonAction(R.drawable.main_menu_logo, KUtility.INSTANCE.fetchProjectMenuIcon(),
                    new PostListClickListener(this, 0));
        }
        headerBar.setSearchBar(this);

        if (projectId != null && !projectId.isEmpty()) {
            tabs.add("TEAM");
        } else {
            tabs.addAll(Arrays.asList(TABS));
        }
        binding.viewPager.setAdapter(new PostPagerAdapter());
        new TabLayoutMediator(binding.tabLayout.tabs, binding.viewPager,
                (tab, position) -> tab.setText(tabTitle(tabs.get(position)))).attach();
        // With only the TEAM tab, the tab strip is hidden.
        binding.tabLayout.getRoot().setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        // For a private team the user has not joined, the pager is hidden and the join fragment
        // takes the container instead.
        if (project != null && !project.isMyGroup && project.isPrivate) {
            binding.viewPager.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            attacheProjectJoinFragment(R.id.container, project);
        }
        // This reads project, so it has to run after readIntent.
        updateUniversalComposeOptions();
    }

    private String tabTitle(String tab) {
        // Unknown keys and "ALL" both fall to the All title; createFragment's default likewise
        // gives the all-posts page.
        switch (tab) {
            case "ANNOUNCED": return getString(R.string.announcement);
            case "PINNED": return getString(R.string.str_pinned_wikis);
            case "ARCHIVED": return getString(R.string.str_archived);
            case "DRAFT": return getString(R.string.str_draft_wikis);
            case "SCHEDULED": return getString(R.string.str_scheduled);
            case "TEAM": return ConfigurationCache.PostLable;
            default: return getString(R.string.all);
        }
    }

    /** One page per tab, each the shared list fragment of its kind. */
    private final class PostPagerAdapter extends FragmentStateAdapter {
        PostPagerAdapter() {
            super(PostListView.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment page;
            switch (tabs.get(position)) {
                case "ANNOUNCED": page = AnnouncePostV2Fragment.Companion.getInstance(); break;
                case "PINNED": page = PinnedPostV2Fragment.Companion.getInstance(); break;
                case "ARCHIVED": page = ArchivedPostV2Fragment.Companion.getInstance(); break;
                case "DRAFT": page = DraftPostFragment.Companion.getInstance(); break;
                case "SCHEDULED": page = SchedulePostFragment.Companion.getInstance(); break;
                case "TEAM": page = ProjectPostFragment.Companion.getInstance(); break;
                default: page = AllPostV2Fragment.Companion.getInstance();
            }
            // Recording the page lets getCurrentFragment reach it without a lookup in the fragment
            // manager.
            pages[position] = page;
            return page;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }

    public MAToolBar getHeaderBar() {
        return headerBar;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /** The page on screen: the search page while a search is open, else the tab shown. */
    public Fragment getCurrentFragment() {
        Fragment search = getSupportFragmentManager().findFragmentByTag(SearchPostFragment.TAG);
        if (search != null && search.isAdded()) {
            return search;
        }
        int position = binding.viewPager.getCurrentItem();
        // An index outside pages gives null; cacheModified then finds no list page and falls to
        // the base class.
        if (position < 0 || position >= pages.length) {
            return null;
        }
        // pages restored by the pager after recreation are not created again here; find them by the pager's tag
        return pages[position] != null ? pages[position]
                : getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The posts screen is the domain's landing page (and not a team's posts). */
    public boolean postIsLandingPage() {
        // A team screen never counts as the landing page. When the preference is unset it reads
        // "D", which is never equal to POST, so the answer is then false.
        return (projectId == null || projectId.isEmpty())
                && "POST".equalsIgnoreCase(PulsePreferencesUtility.INSTANCE.get(this).getString("domain_landing_page", "D"));
    }

    public void expandTabLayout() {
        binding.appBar.setExpanded(true, true);
    }

    // ------------------------------------------------------------------ compose button

    @Override
    public void updateUniversalComposeOptions() {
        // The actions are fetched for "Posts" with fromShare false. If there are none, or the team
        // is not the user's, the button hides and no touch listener is set.
        String[] actions = Utility.getAppsRelatedShareActions(this, "Posts", false);
        View composeBtn = binding.composeLayout.composeBtn;
        if (actions.length == 0 || (project != null && !project.isMyGroup)) {
            composeBtn.setVisibility(View.GONE);
            return;
        }
        composeBtn.setVisibility(View.VISIBLE);
        composeBtn.setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() != binding.composeLayout.composeBtn.getId()) {
            // Touches on any other view go to the base class.
            return super.onTouch(view, event);
        }
        // Pressing dims the button, ACTION_UP restores it and opens the compose dialog, and
        // ACTION_CANCEL only restores it. Returning true consumes the whole gesture, so no
        // separate click fires.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                openCompose(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        return true;
    }

    private void openCompose(boolean fromShare) {
        // The actions are read again at tap time. The more button passes fromShare true, which may
        // give a different list than the button itself.
        String[] actions = Utility.getAppsRelatedShareActions(this, "Posts", fromShare);
        if (actions.length > 0) {
            Utility.openComposeDialog(this, new ArrayList<>(Arrays.asList(actions))).show();
        }
    }

    @Override
    public void showComposeBtn() {
        // Showing and hiding change only the alpha. The button stays laid out and, at alpha 0,
        // still takes touches.
        binding.composeLayout.composeBtn.setAlpha(1f);
    }

    @Override
    public void hideComposeBtn() {
        binding.composeLayout.composeBtn.setAlpha(0f);
    }

    @Override
    public void onMoreClick() {
        openCompose(true);
    }

    // ------------------------------------------------------------------ search

    private SearchPostFragment searchPage() {
        // The search page is added to the container only if it is not added yet. The container
        // becomes visible first, and the commit runs at once so the fragment is attached before
        // the caller checks its view.
        SearchPostFragment page = SearchPostFragment.getInstance();
        if (!page.isAdded()) {
            binding.container.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, page, SearchPostFragment.TAG)
                    .commitNowAllowingStateLoss();
        }
        return page;
    }

    @Override
    public void filterQuery(String query) {
        // For example, a query of "  post " is searched as "post".
        searchQuery = query == null ? "" : query.trim();
        SearchPostFragment page = searchPage();
        // If the page has no view yet, the text is kept only in searchQuery.
        if (page.getView() != null) {
            page.doFilter(searchQuery);
        }
    }

    @Override
    public String getHintText() {
        return getString(R.string.type_to_search, ConfigurationCache.PostLable);
    }

    /** The search bar opened (the search page replaces the tabs) or closed (the tabs come back). */
    @Override
    public void isSearchUIEnable(boolean isEnable) {
        // Opening the search hides both the pager and the tabs. Closing it shows the tabs again
        // only when there is more than one.
        binding.viewPager.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        binding.tabLayout.getRoot().setVisibility(!isEnable && tabs.size() > 1 ? View.VISIBLE : View.GONE);
        if (isEnable) {
            searchPage();
        } else {
            // Closing clears the query and removes the search page with a commit that tolerates
            // state loss, then hides the container.
            searchQuery = "";
            Fragment page = getSupportFragmentManager().findFragmentByTag(SearchPostFragment.TAG);
            if (page != null) {
                getSupportFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
            }
            binding.container.setVisibility(View.GONE);
        }
    }

    /** The posts are searched in the lists loaded; the text is kept among the recent searches. */
    @Override
    public void searchOnServer(String query) {
        // Blank text neither enters the recent hints nor filters anything. Other text is trimmed
        // before it is stored.
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        RecentCache.INSTANCE.getRecentlySearchHints().add(query.trim());
        filterQuery(query);
    }

    @Override
    public void onRecentItemClick(@NonNull String query) {
        // The tapped recent text is put into the header's search box and then run as a new search,
        // so it is added to the recent hints again.
        headerBar.setSearchQuery(query);
        searchOnServer(query);
    }

    @Override
    public void onClearClick() {
        // All recent hints are cleared. The search page's recent list is refreshed only when that
        // page has a view.
        RecentCache.INSTANCE.getRecentlySearchHints().clear();
        SearchPostFragment page = SearchPostFragment.getInstance();
        if (page.getView() != null) {
            page.showRecentSearches();
        }
    }

    // ------------------------------------------------------------------ answers

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The page is looked up once, before the branch, so both the acknowledge refresh and the
        // general hand-off use the page on screen when the answer arrives.
        Fragment fragment = getCurrentFragment();
        if (transaction.requestType == NewReaderPostDetailActivity.REQUEST_ACK_POST) {
            // a row's Acknowledge (BasePost1Fragment): a failure is told, the shown tab asks for its list again (the
            // post then reads acknowledged) and the header's spinner stops (handleUI)
            MResponse response = transaction.mResponse;
            if (response.isError) {
                mHandler.sendMessage(mHandler.obtainMessage(MangoUIHandler.SHOW_TOAST, 0, 0, response.errorString));
            } else if (fragment instanceof BasePost1Fragment) {
                ((BasePost1Fragment) fragment).sendRequest();
            }
            mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 0));
            return response;
        }
        // Any other answer goes to the page only while the page has a view. When it has none, or
        // the page is not a BasePost1Fragment, the base activity handles it.
        if (fragment instanceof BasePost1Fragment && fragment.getView() != null) {
            return ((BasePost1Fragment) fragment).cacheModified(transaction);
        }
        return super.cacheModified(transaction);
    }

    @Override
    public void handleUI(Message message) {
        // Every UI message hides the header's spinner first, whatever its type.
        if (headerBar != null) {
            headerBar.hideProgressLoaderInUI();
        }
        super.handleUI(message);
    }

    private void goBack() {
        // Back closes an open search first and brings the tabs back; only the next back leaves the
        // screen. The back key and the home arrow both go through here.
        if (headerBar != null && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView();
            isSearchUIEnable(false);
            return;
        }
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and never reaches the base class.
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
