/*
 * Shows one team's screen. onMAMCreate sets up a TabHost backed by a LocalActivityManager and
 * reads the team from the intent and the cache. It then shows the team at once, or sends a details
 * request and waits for the reply. The reply comes back through cacheModified, which posts
 * MSG_TEAM_LOADED to the handler, so handleUI re-reads the cache on the UI thread and calls
 * showTeam again. showTeam picks either the join fragment or one tab per enabled module, each tab
 * an intent for that module's activity. The header actions, the module popup menu and a one-time
 * tour are driven by the resulting tab list, and the pause, resume, stop and destroy callbacks are
 * forwarded to the tab activities.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.databinding.ProjectDetailsLayoutBinding;
import com.ms.engage.tour.MaterialShowcaseView;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.feed.team.ProjectWallScreen;
import com.ms.engage.ui.ideas.IdeaListView;
import com.ms.engage.ui.wikis.WikiListView;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayDeque;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * A team's home: the team's modules (wall, members, tasks, files, wiki, ideas, pages) as tabs, each
 * tab the module's own screen hosted as a child activity, under one header bar that the child
 * screens share (they reach it through getParent()). A private team the user is not a member of
 * shows the join screen instead. A team that is not cached (opened from a link) is fetched first.
 */
public class ProjectDetailsView extends EngageBaseActivity implements TabHost.OnTabChangeListener, JoinActionListener {

    /** Layout of a tab indicator: the tabs share the width of the tab bar. */
    public static LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

    /**
     * Only cacheModified compares this value with transaction.requestType; the details request
     * below is sent without passing it.
     */
    private static final int TEAM_DETAILS_REQUEST = 121;
    /**
     * Passed to sendTeamJoinRequest, so cacheModified and handleUI can tell a join reply from a
     * details reply.
     */
    private static final int JOIN_TEAM_REQUEST = 126;
    /**
     * The message's arg1 carries the request type that produced it, which handleUI checks before
     * removing the join fragment.
     */
    private static final int MSG_TEAM_LOADED = 1;
    /**
     * Written as soon as the tour is queued, so later team screens skip it.
     */
    private static final String TOUR_SHOWN_KEY = "project_details_tour_shown";

    public ProjectDetailsLayoutBinding binding;
    public MAToolBar headerBar;
    public TabHost tabHost;
    /**
     * Owns the tab activities; the dispatch calls in the lifecycle methods keep them in step with
     * this activity.
     */
    public LocalActivityManager mLocalActivityManager;
    /**
     * Stays null while a details request for a team that is not cached is outstanding, which is
     * why onTabChanged and onClick check it.
     */
    public Project project;
    public String projectId;
    /**
     * Lets readIntent fall back to MATeamsCache.tempProject, and is passed on with the details
     * request.
     */
    public boolean isFromLink;
    /** A tour overlay is on screen; the header is restored when it closes. */
    public boolean isShowcaseShowing;

    /**
     * True between onMAMPause and onMAMResume; read through isParentOnPauseCalled.
     */
    private boolean parentOnPauseCalled;
    /**
     * showTeam can run more than once (after a details reply or a join), and this keeps the tabs
     * from being added twice.
     */
    private boolean tabsAdded;
    /**
     * Titles in tab order, so a title's index is its tab index; the popup menu uses that index as
     * its item id.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>();
    private final ArrayDeque<MaterialShowcaseView> showcaseQueue = new ArrayDeque<>();
    /**
     * The popup while it is open, else null; this is what lets toggleDrawerLayoutNew close an open
     * menu instead of opening a second one.
     */
    private PopupMenu moduleMenu;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        binding = ProjectDetailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        headerBar = new MAToolBar(this, binding.headerBar);
        mLocalActivityManager = new LocalActivityManager(this, false);
        // The manager must receive dispatchCreate before tabHost.setup uses it, so the tab
        // activities can be restored from the saved state.
        mLocalActivityManager.dispatchCreate(savedInstanceState);
        tabHost = binding.tabhost;
        tabHost.setup(mLocalActivityManager);
        // The listener is set before any tab exists, so it also fires when the first tab is added
        // and selected during addModuleTabs.
        tabHost.setOnTabChangedListener(this);
        readIntent();
        // There are three cases: a team found by readIntent is shown at once; an id alone means a
        // fetch; with neither, the finish runnable is run directly.
        if (project != null) {
            showTeam();
        } else if (projectId != null && !projectId.isEmpty()) {
            binding.loaderLayout.setVisibility(View.VISIBLE);
            setHeaderBarUI("");
            // A placeholder Project holding only the id is sent, and the reply is picked up in
            // cacheModified.
            RequestUtility.sendTeamDetailsRequest(this, new Project(projectId, ""), this, isFromLink);
        } else {
            new FinishActivityRunnable(this, 0).run();
        }
    }

    /** The team id ("projectId"), whether a link opened it ("FROM_LINK"), and the cached team. */
    private void readIntent() {
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras == null) {
            return;
        }
        // If the extra is absent, projectId keeps its current value.
        projectId = extras.getString("projectId", projectId);
        isFromLink = extras.getBoolean("FROM_LINK", false);
        if (projectId != null) {
            project = MATeamsCache.getProject(projectId);
            // The temporary team is used only when the screen was opened from a link and its id
            // matches, so a temp team left over for another id is never shown.
            if (project == null && isFromLink && MATeamsCache.tempProject != null
                    && projectId.equals(MATeamsCache.tempProject.id)) {
                project = MATeamsCache.tempProject;
            }
        }
    }

    /** The join screen for a private team the user is not in, else the team's modules. */
    private void showTeam() {
        binding.loaderLayout.setVisibility(View.GONE);
        setHeaderBarUI(project.name);
        // Only a private team the user is not a member of gets the join fragment; a public team
        // shows its modules even to non-members.
        if (!project.isMyGroup && project.isPrivate) {
            tabHost.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            ProjectJoinFragment fragment = new ProjectJoinFragment();
            fragment.project = project;
            // State loss is allowed because showTeam also runs from handleUI, which can come after
            // the activity's state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, "ProjectJoinFragment")
                    .commitAllowingStateLoss();
            // With no tabs added, this call only clears the header actions.
            updateHeaderOptions();
            return;
        }
        binding.container.setVisibility(View.GONE);
        addModuleTabs();
        updateHeaderOptions();
        // The tour is queued after updateHeaderOptions because its target is the menu button that
        // call creates.
        queueTour();
    }

    private void addModuleTabs() {
        if (tabsAdded) {
            return;
        }
        tabsAdded = true;
        // Tabs are added in a fixed order, one per enabled flag, and each tab's tag is its module
        // key.
        if (project.isWallEnabled) addTab("Wall", "Posts", ProjectWallScreen.class);
        if (project.isMemberEnabled) addTab("Members", "Members", ProjectMembersScreen.class);
        if (project.isTaskEnabled) addTab("Tasks", "Tasks", TaskListNewScreen.class);
        if (project.isFileEnabled) addTab("Files", "Files", DocsListView.class);
        if (project.isWikiEnabled) addTab("Wiki", "Wiki", WikiListView.class);
        if (project.isIdeaEnabled) addTab("Ideas", "Ideas", IdeaListView.class);
        // The pages tab falls back to the team's own pageLable rather than a fixed word.
        if (project.isPageEnabled) addTab("Pages", project.pageLable, CompanyInfoActivity.class);
        if (tabTitles.isEmpty()) {
            tabHost.setVisibility(View.GONE);
            binding.noModuleEnabledTxt.setVisibility(View.VISIBLE);
            return;
        }
        binding.noModuleEnabledTxt.setVisibility(View.GONE);
        tabHost.setVisibility(View.VISIBLE);
        // With a single module the tab strip is hidden; updateHeaderOptions also drops the menu in
        // that case.
        binding.tabs.setVisibility(tabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        // landingPageIndex counts only the tabs that were added. For example, with the wall off
        // and members on, index 0 is members. An index out of range leaves the first tab selected.
        if (project.landingPageIndex >= 0 && project.landingPageIndex < tabTitles.size()) {
            tabHost.setCurrentTab(project.landingPageIndex);
        }
    }

    private void addTab(String moduleKey, String defaultName, Class<? extends Activity> screen) {
        // The title is the team's name for the module when getProjectModuleName gives one, else
        // defaultName.
        String title = KUtility.INSTANCE.getProjectModuleName(project, moduleKey, defaultName, "");
        Intent intent = new Intent(this, screen);
        intent.putExtra("projectId", projectId);
        intent.putExtra("isFromProjectAction", true);
        // The tag is moduleKey, and currentTabActivity later finds the tab's activity in
        // mLocalActivityManager by this same tag.
        tabHost.addTab(tabHost.newTabSpec(moduleKey).setIndicator(title).setContent(intent));
        tabTitles.add(title);
        // The title was just appended, so size() - 1 is the index of the tab just added.
        View indicator = tabHost.getTabWidget().getChildTabViewAt(tabTitles.size() - 1);
        if (indicator != null) {
            // Each indicator gets its own copy, because a LayoutParams instance cannot be shared
            // between views.
            indicator.setLayoutParams(new LinearLayout.LayoutParams(layoutParams));
        }
    }

    /** The screen of the tab shown. */
    private Activity currentTabActivity() {
        // The current tag is null before the first tab is added, so this returns null until then.
        if (mLocalActivityManager == null || tabHost == null || tabHost.getCurrentTabTag() == null) {
            return null;
        }
        return mLocalActivityManager.getActivity(tabHost.getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        markActivityAsPerformed();
        Activity activity = currentTabActivity();
        if (activity instanceof IdeaListView) {
            setIdeasHeaderBar();
        } else if (activity instanceof ProjectMembersScreen) {
            // The member count is left out here; setMembersHeaderBar(true) adds it when called
            // with true.
            setMembersHeaderBar(false);
        } else if (activity instanceof MediaGalleryListActivity) {
            setMediaHeaderBar();
        } else {
            // During the first tab event of a fetched team, project can still be null, hence the
            // empty-title fallback.
            setHeaderBarUI(project != null ? project.name : "");
        }
        // When the first tab is selected, tabTitles is still empty, so no menu is shown yet;
        // showTeam calls this again once all tabs are in.
        updateHeaderOptions();
    }

    /** The header shows the title with the back arrow. */
    public void setHeaderBarUI(String title) {
        headerBar.setActivityName(title == null ? "" : title, this, true);
    }

    public void setIdeasHeaderBar() {
        setHeaderBarUI(KUtility.INSTANCE.getProjectModuleName(project, "Ideas", "Ideas", ""));
    }

    /** The members tab's title; with the count of members when given. */
    public void setMembersHeaderBar(boolean withCount) {
        String title = KUtility.INSTANCE.getProjectModuleName(project, "Members", "Members", "");
        // The count appears only when it is positive; for example, 12 members gives the title
        // followed by " (12)".
        if (withCount && project != null && project.memberTotalCount > 0) {
            title = title + " (" + project.memberTotalCount + ")";
        }
        setHeaderBarUI(title);
    }

    public void setMediaHeaderBar() {
        setHeaderBarUI(KUtility.INSTANCE.getProjectModuleName(project, "Media", "Media", ""));
    }

    public void setTrackersHeaderBar() {
        setHeaderBarUI(KUtility.INSTANCE.getProjectModuleName(project, "Trackers", "Trackers", ""));
    }

    /** The header's actions: the team's module menu. */
    public void updateHeaderOptions() {
        // Actions are cleared first, so repeated calls from tab changes don't stack buttons.
        headerBar.removeAllActionViews();
        // The menu button's tag is R.drawable.main_menu_logo, which is how onClick and queueTour
        // recognise it.
        if (tabTitles.size() > 1) {
            headerBar.setTextAwesomeButtonAction(R.drawable.main_menu_logo, KUtility.INSTANCE.fetchProjectMenuIcon(), this);
        }
    }

    /** Opens the menu of the team's modules, or closes it when open; a pick shows that module. */
    public void toggleDrawerLayoutNew() {
        if (moduleMenu != null) {
            moduleMenu.dismiss();
            moduleMenu = null;
            return;
        }
        if (tabTitles.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(this, binding.headerBar);
        for (int i = 0; i < tabTitles.size(); i++) {
            // The item id is the tab index, so a click passes it straight to setCurrentTab.
            menu.getMenu().add(0, i, i, tabTitles.get(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            tabHost.setCurrentTab(item.getItemId());
            return true;
        });
        // Clearing the field on any dismissal (a pick or a tap outside) lets the next toggle open
        // a fresh menu.
        menu.setOnDismissListener(popup -> moduleMenu = null);
        moduleMenu = menu;
        menu.show();
    }

    /** The compose button of the tab shown is hidden. */
    public void hideComposeBtn() {
        // This searches the whole window, which holds the tab activities' views too, and hides the
        // first view with this id.
        View composeBtn = findViewById(R.id.compose_btn);
        if (composeBtn != null) {
            composeBtn.setVisibility(View.GONE);
        }
    }

    /** The one-time tour of the team's module menu, shown the first time a team is opened. */
    private void queueTour() {
        SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(this);
        // With fewer than two tabs there is no menu button to point at, so no tour is queued.
        if (prefs.getBoolean(TOUR_SHOWN_KEY, false) || tabTitles.size() < 2) {
            return;
        }
        View target = headerBar.getActionBtnTextByTag(R.drawable.main_menu_logo);
        if (target == null) {
            return;
        }
        // The flag is written before the tour shows, so if the screen closes before the tour
        // appears, it is still not queued again.
        prefs.edit().putBoolean(TOUR_SHOWN_KEY, true).apply();
        MaterialShowcaseView showcase = new MaterialShowcaseView(this);
        showcase.setTarget(target);
        showcase.setContentText(KUtility.INSTANCE.getProjectModuleName(project, "Modules", "Modules", ""));
        showcase.setDismissText(getString(R.string.showcase_dismiss_text));
        showcase.addShowcaseListener(new ProjectShowcaseListener(this));
        showcaseQueue.add(showcase);
        // Posting to the target waits until it has been laid out, so the overlay can find its
        // position.
        target.post(this::showNextShowcase);
    }

    /** Shows the next queued tour step once none is on screen. */
    public void showNextShowcase() {
        if (isShowcaseShowing || showcaseQueue.isEmpty() || isFinishing()) {
            return;
        }
        // Only one step is taken from the queue per call; the next call, with isShowcaseShowing
        // false again, shows the one after.
        showcaseQueue.poll().show(this);
    }

    public boolean isParentOnPauseCalled() {
        return parentOnPauseCalled;
    }

    public void markActivityAsPerformed() {
        isActivityPerformed = true;
    }

    @Override
    public void onJoinClick(Project project) {
        RequestUtility.sendTeamJoinRequest(this, project, JOIN_TEAM_REQUEST);
    }

    @Override
    public void onClick(View view) {
        // Comparing through Integer.valueOf(...).equals copes with views whose tag is null.
        if (Integer.valueOf(R.drawable.main_menu_logo).equals(view.getTag())) {
            toggleDrawerLayoutNew();
        } else if (view.getId() == R.id.join_btn && project != null) {
            onJoinClick(project);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class handles every transaction first. Only successful replies of the two team
        // requests are handed on, and they reach the views through mHandler rather than being
        // applied here.
        MResponse response = super.cacheModified(transaction);
        if (transaction != null && response != null && !response.isError
                && (transaction.requestType == TEAM_DETAILS_REQUEST || transaction.requestType == JOIN_TEAM_REQUEST)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_TEAM_LOADED, transaction.requestType, 0));
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == MSG_TEAM_LOADED) {
            // The team is read from the cache, not from the reply; if it is not there yet, nothing
            // changes and the loader stays visible.
            Project cached = projectId != null ? MATeamsCache.getProject(projectId) : null;
            if (cached != null) {
                project = cached;
                // After a join, the join fragment is removed only once the cached team says the
                // user is a member.
                if (message.arg1 == JOIN_TEAM_REQUEST && project.isMyGroup) {
                    Fragment join = getSupportFragmentManager().findFragmentByTag("ProjectJoinFragment");
                    if (join != null) {
                        getSupportFragmentManager().beginTransaction().remove(join).commitAllowingStateLoss();
                    }
                }
                // Running showTeam again hides the container and adds the tabs; tabsAdded stops a
                // repeat from duplicating them.
                showTeam();
            }
            return;
        }
        super.handleUI(message);
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        parentOnPauseCalled = false;
        mLocalActivityManager.dispatchResume();
    }

    @Override
    public void onMAMPause() {
        // The flag is set before the tab activities are paused, so they already see the host as
        // paused.
        parentOnPauseCalled = true;
        // isFinishing tells the tab activities whether they are finishing along with this one.
        mLocalActivityManager.dispatchPause(isFinishing());
        super.onMAMPause();
    }

    @Override
    public void onStop() {
        mLocalActivityManager.dispatchStop();
        super.onStop();
    }

    @Override
    public void onMAMDestroy() {
        // The tab activities are destroyed before the base class tears this activity down.
        mLocalActivityManager.dispatchDestroy(isFinishing());
        super.onMAMDestroy();
    }
}
