/*
 * Builds the team wall from the team id in the intent (or one already set by the base activity)
 * and offers either one recommended tab or three feed tabs, as the configuration says. If the team
 * is private and not the user's, it swaps the pager for the join screen. The pager adapter keeps
 * each page it builds in a map by position. Through that map, getCurrentFragment finds the page on
 * screen, and cache answers and UI messages go to it when it is a feed list with a view; otherwise
 * the base activity handles them. The service-start signal goes to every built feed-list page that
 * has a view.
 */
package com.ms.engage.ui.feed.team;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.databinding.ProjectWallLayoutBinding;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.ui.ProjectDetailsView;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * A team's wall: its feeds in tabs (primary, secondary, pinned; or the recommended list when the
 * recommended view is on), or the join screen for a team the user is not in. Request answers and
 * UI messages go to the tab on screen.
 */
public class ProjectWallScreen extends ProjectBaseActivity {

    public ProjectWallLayoutBinding binding;
    public MAToolBar headerBar;
    public WeakReference<ProjectWallScreen> activityReference;
    public TabLayout tabLayout;
    public WallPagerAdapter viewPagerAdapter;
    /** Set by the wall's rows when a key or link press started another screen. */
    public boolean isKeyPressed;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = ProjectWallLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activityReference = new WeakReference<>(this);
        // The intent extra is read only when the base activity has not already set the team id.
        if (projectId == null && getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        // The team comes from the teams cache and may stay null. Then the title falls back to the
        // feeds string and the join check below is skipped.
        if (project == null && projectId != null) {
            project = MATeamsCache.getProject(projectId);
        }
        headerBar = new MAToolBar(this, binding.headerBar);
        // When this screen is embedded in ProjectDetailsView, that parent shows the header, so
        // this screen's action bar is hidden.
        if (getParent() instanceof ProjectDetailsView) {
            getSupportActionBar().hide();
        }
        headerBar.setActivityName(project != null ? project.name : getString(R.string.str_feeds), this, true);
        if (ConfigurationCache.isFeedRecommendedView) {
            // Button slot 0 (filter) exists only in recommended mode; slot 1 (search) is always
            // added.
            headerBar.setTextAwesomeButtonAction(0, R.string.far_fa_filter, new ProjectWallHeaderClickListener(this, 0));
        }
        headerBar.setTextAwesomeButtonAction(1, R.string.far_fa_search, new ProjectWallHeaderClickListener(this, 1));

        // These keys fix the pager positions, and createFragment and getPageTitle switch on the
        // same strings. For example, in normal mode position 2 is "PINNED".
        ArrayList<String> tabs = new ArrayList<>();
        if (ConfigurationCache.isFeedRecommendedView) {
            tabs.add("RECOMMENDED");
        } else {
            tabs.add("PRIMARY");
            tabs.add("SECONDARY");
            tabs.add("PINNED");
        }
        viewPagerAdapter = new WallPagerAdapter(this, tabs);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The tab strip is made in code and added to the app bar. With only the recommended tab
        // there is nothing to switch, so it is hidden.
        tabLayout = new TabLayout(this);
        binding.appBar.addView(tabLayout);
        tabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        // the recommended feed's filter bar (its filter's name) shows in that mode only
        binding.recommendedToolBar.getRoot().setVisibility(ConfigurationCache.isFeedRecommendedView ? View.VISIBLE : View.GONE);
        // The mediator needs the adapter already set on the pager, which is why it is attached
        // after setAdapter.
        new TabLayoutMediator(tabLayout, binding.viewPager, new ProjectWallTabConfigurator(this)).attach();

        // The join screen is used only when the team is private and the user is not a member; a
        // public team shows the wall.
        if (project != null && !project.isMyGroup && project.isPrivate) {
            setJointFragment();
        }
    }

    /** The tab on screen. */
    public Fragment getCurrentFragment() {
        // The adapter is null only before onMAMCreate has built it.
        if (viewPagerAdapter == null) {
            return null;
        }
        // getFragment goes through createFragment, so asking for the current page builds and
        // stores it if the pager has not made it yet.
        return viewPagerAdapter.getFragment(binding.viewPager.getCurrentItem());
    }

    /** A team the user has not joined shows the join screen instead of the wall. */
    public void setJointFragment() {
        binding.viewPager.setVisibility(View.GONE);
        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
        binding.feedContainer.setVisibility(View.VISIBLE);
        // The pager and tabs are hidden and the join fragment fills feedContainer in their place.
        attacheProjectJoinFragment(AppResources.ViewIds.feedContainer, project);
    }

    public void makeActivityPerformed() {
        isActivityPerformed = true;
    }

    public void markActivityAsPerformed() {
        isActivityPerformed = true;
    }

    /** Long press on a wall row opens that feed. */
    public void onLongRecyclerItem(View view, int position) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseProjectWallFeedsListFragment) {
            // The row position travels to the feed list's onClick as the view's tag.
            view.setTag(position);
            ((BaseProjectWallFeedsListFragment) fragment).onClick(view);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base handling always runs first. Its response is returned only when no feed-list
        // page with a view is on screen; otherwise the page's response replaces it.
        MResponse response = super.cacheModified(transaction);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseProjectWallFeedsListFragment && fragment.getView() != null) {
            return ((BaseProjectWallFeedsListFragment) fragment).cacheModified(transaction);
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        // A page without a view, either not yet created or already destroyed, cannot draw, so the
        // base activity takes the message.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseProjectWallFeedsListFragment && fragment.getView() != null) {
            ((BaseProjectWallFeedsListFragment) fragment).handleUI(message);
        } else {
            super.handleUI(message);
        }
    }

    /** The base handling, for tabs that are not feed lists (team activities). */
    public void callParentHandleUi(Message message) {
        super.handleUI(message);
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        if (viewPagerAdapter == null) {
            return;
        }
        // This loops over every page built so far, not just the one on screen, so pages off screen
        // also learn that the service started.
        for (Fragment fragment : viewPagerAdapter.pages.values()) {
            if (fragment instanceof BaseProjectWallFeedsListFragment && fragment.getView() != null) {
                ((BaseProjectWallFeedsListFragment) fragment).onServiceStartCompleted();
            }
        }
    }

    /** One page per wall tab; pages are kept so the screen can reach the one on screen. */
    public class WallPagerAdapter extends FragmentStateAdapter {
        private final ArrayList<String> tabs;
        /**
         * The map is filled only by createFragment and keyed by pager position. Its entries are
         * never removed.
         */
        final HashMap<Integer, Fragment> pages = new HashMap<>();

        WallPagerAdapter(FragmentActivity activity, ArrayList<String> tabs) {
            super(activity);
            this.tabs = tabs;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A position is built once and then reused. For example, position 1 in normal mode is
            // "SECONDARY": the first call makes a ProjectWallSecondaryFragment and stores it, and
            // later calls return that same instance.
            Fragment page = pages.get(position);
            if (page == null) {
                switch (tabs.get(position)) {
                    case "SECONDARY": page = new ProjectWallSecondaryFragment(); break;
                    case "PINNED": page = new ProjectWallPinnedFragment(); break;
                    case "RECOMMENDED": page = new ProjectWallRecommendedFeedsFragment(); break;
                    // The default branch covers "PRIMARY" and any key not listed above.
                    default: page = new ProjectWallPrimaryFragment();
                }
                pages.put(position, page);
            }
            return page;
        }

        Fragment getFragment(int position) {
            // An out-of-range position, such as a pager index of -1, returns null instead of
            // reaching tabs.get.
            if (position < 0 || position >= tabs.size()) {
                return null;
            }
            return createFragment(position);
        }

        public CharSequence getPageTitle(int position) {
            switch (tabs.get(position)) {
                case "SECONDARY": return ConfigurationCache.secondaryTabName;
                // The pinned tab's title is the R.string.unwatch string; the other titles come
                // from ConfigurationCache.
                case "PINNED": return getString(R.string.unwatch);
                case "RECOMMENDED": return ConfigurationCache.myFeedTabName;
                default: return ConfigurationCache.primaryTabName;
            }
        }
    }
}
