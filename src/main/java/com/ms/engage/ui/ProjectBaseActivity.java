package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.ui.calendar.AddEditCalendarActivity;
import com.ms.engage.ui.post.CreatePostConfigurationScreen;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

/**
 * Base of the screens of one team (wall, members, tasks, files, media, wiki, settings ...): the
 * team they show, read from the intent ("projectId"), the team's navigation drawer around the
 * screen's layout, and the join screen for a team the user is not a member of. A screen hosted in
 * a {@link ProjectDetailsView} hands the drawer to its host.
 */
public class ProjectBaseActivity extends EngageBaseActivity implements JoinActionListener {

    /** The request type of a join request sent from the join screen. */
    private static final int JOIN_TEAM_REQUEST = 126;
    private static final String JOIN_FRAGMENT_TAG = "ProjectJoinFragment";

    /** A page details screen was opened from a team; kept so a restored activity stack can reopen it. */
    public static boolean isPageDetailsOpen;
    private static String storedPageId = "";
    private static String storedPageName = "";
    private static String whichPageDetailsOpened = "";

    public Project project;
    public String projectId;
    /** The screen was opened from a link to a team that may not be cached yet. */
    public boolean isFromLink;

    private DrawerLayout drawerLayout;

    public static void setStoredPageId(String pageId) {
        storedPageId = pageId == null ? "" : pageId;
    }

    public static void setStoredPageName(String pageName) {
        storedPageName = pageName == null ? "" : pageName;
    }

    /** Which kind of page ("post", "location") the stored page details screen shows. */
    public static void setWhichPageDetailsOpened(String which) {
        whichPageDetailsOpened = which == null ? "" : which;
    }

    /** Forgets the page details screen stored for a stack restore. */
    public static void clearStoredStackParams() {
        isPageDetailsOpen = false;
        storedPageId = "";
        storedPageName = "";
        whichPageDetailsOpened = "";
    }

    /**
     * Reads the team from the extras: its id ("projectId", "project_id" or "projectID"), whether it came from
     * a link ("FROM_LINK" or "isFromLink"), and the cached team of that id (the team being opened from a link
     * when it is not cached yet).
     */
    public void readIntent() {
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        String id = extras.getString("projectId");
        if (id == null || id.isEmpty()) {
            id = extras.getString("project_id");
        }
        if (id == null || id.isEmpty()) {
            id = extras.getString("projectID");
        }
        if (id != null && !id.isEmpty()) {
            projectId = id;
        }
        isFromLink = extras.getBoolean("FROM_LINK", extras.getBoolean("isFromLink", isFromLink));
        if (projectId != null) {
            Project cached = MATeamsCache.getProject(projectId);
            if (cached == null && isFromLink) {
                cached = MATeamsCache.tempProject;
            }
            if (cached != null) {
                project = cached;
            }
        }
    }

    /** Shows the layout as the screen's content, inside the team's navigation drawer. */
    public void setProjectMenuDrawer(int layoutId, boolean isProjectNavigation) {
        setProjectMenuDrawer(getLayoutInflater().inflate(layoutId, null), isProjectNavigation);
    }

    /**
     * Shows the view as the screen's content. When it holds the drawer layout, the drawer is the
     * team's navigation: it can be swiped open when isProjectNavigation, else it stays closed.
     */
    public void setProjectMenuDrawer(View view, boolean isProjectNavigation) {
        setContentView(view);
        View drawer = view.findViewById(R.id.drawer_layout);
        drawerLayout = drawer instanceof DrawerLayout ? (DrawerLayout) drawer : null;
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(isProjectNavigation
                    ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /** A row of a list on the team's screen was tapped: the team's navigation drawer closes. */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Opens the team's navigation drawer, or closes it when open. */
    public void toggleDrawerLayoutNew() {
        if (getParent() instanceof ProjectDetailsView) {
            ((ProjectDetailsView) getParent()).toggleDrawerLayoutNew();
            return;
        }
        isActivityPerformed = true;
        if (drawerLayout != null && drawerLayout.getChildCount() > 1) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        } else if (mMenuDrawer != null) {
            mMenuDrawer.toggleMenu();
        }
    }

    /** Shows the join screen of the team in the container, in place of the team's content. */
    public void attacheProjectJoinFragment(int containerId, Project project) {
        if (project == null || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentByTag(JOIN_FRAGMENT_TAG);
        ProjectJoinFragment fragment = current instanceof ProjectJoinFragment
                ? (ProjectJoinFragment) current : new ProjectJoinFragment();
        fragment.project = project;
        if (current == fragment) {
            if (fragment.getView() != null) {
                fragment.updateUi();
            }
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, JOIN_FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /** The join button of the join screen: sends the request to join the team. */
    @Override
    public void onJoinClick(Project project) {
        RequestUtility.sendTeamJoinRequest(this, project, JOIN_TEAM_REQUEST);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.join_btn && project != null) {
            onJoinClick(project);
        } else if (view.getId() == R.id.compose_title || view.getId() == R.id.compose_image) {
            onComposeAction((String) view.getTag());
        } else {
            super.onClick(view);
        }
    }

    /**
     * A compose menu's entry (MultiActionClickListener 21 hands a team screen's entries here): opens what the same
     * entry opens from any other screen.
     */
    public void onComposeAction(String screenType) {
        if (screenType.equalsIgnoreCase(getString(R.string.create_a_note))) {
            UiUtility.showNoteDialog(this, null, 538);
        } else if (screenType.equalsIgnoreCase(getString(R.string.add_a_todo))) {
            UiUtility.showAddTODOs(this);
        } else if (screenType.startsWith(getString(R.string.str_create_a))
                && !screenType.equalsIgnoreCase(getString(R.string.str_create_a_poll))
                && !screenType.equalsIgnoreCase(getString(R.string.create_a_wiki))) {
            startActivity(new Intent(this, Utility.openAdvancedTaskAddEditActivity(this)));
        } else if (screenType.startsWith(getString(R.string.start_chat))) {
            startActivity(new Intent(this, MAConversationScreen.class));
        } else if (screenType.startsWith(getString(R.string.str_plan_an_event))) {
            if (Utility.checkEventCategoryIsNull()) {
                Utility.showHeaderToast(getApplicationContext(), getString(R.string.str_not_allowed_to_create_event), 1);
            } else {
                startActivity(new Intent(this, AddEditCalendarActivity.class).putExtra("eventID", "")
                        .putExtra("screenType", "createevent"));
            }
        } else {
            boolean configured = screenType.equalsIgnoreCase(getString(R.string.str_write_a_post)) && Utility.isServerVersion15_6(this);
            startActivity(new Intent(this, configured ? CreatePostConfigurationScreen.class : ShareScreen.class)
                    .putExtra("FILTER_STRING", screenType));
        }
    }

    /** The team's compose actions: none by default, so the compose button is hidden. */
    public void updateUniversalComposeOptions() {
        View composeBtn = findViewById(R.id.compose_btn);
        if (composeBtn != null) {
            composeBtn.setVisibility(View.GONE);
        }
    }

    /** The next pause comes from a screen this one opened, not from leaving the app. */
    public void markActivityAsPerformed() {
        isActivityPerformed = true;
    }
}
