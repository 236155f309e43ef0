/*
 * Activity that lists the members of one team and lets a user with enough rights add members,
 * invite guests, change a member's admin role, remove a member, or open a member's profile. The
 * team is found by the id in the launching intent, and members come from Cache.getProjectMembers.
 * When none are cached, a members request (112) is sent for pages of 500; cacheModified wraps each
 * returned user into project.members and posts to mHandler, so handleUI rebuilds the list. Search
 * shows a SearchTeamMemberFragment in the container and either filters locally or asks the server,
 * depending on whether the member count is a multiple of 500. The static fields are shared by
 * every instance, and onMAMDestroy resets projectId.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Cache.RecentCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.callback.SearchBarListenerV2;
import com.ms.engage.communication.PushService;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.MAMenuItem;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.model.Transaction;
import com.ms.engage.ui.people.ColleaguesRecyclerAdapter;
import com.ms.engage.ui.picker.SelectPeopleDialog;
import com.ms.engage.ui.picker.viewmodel.SelectPeopleCallBack;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.OnComposeActionTouch;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.BottomSheetMenu;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.BigramHeaderAdapterColleague;
import com.ms.engage.widget.recycler.IndexFastScrollRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.StickyHeadersBuilder;
import com.ms.engage.widget.recycler.StickyHeadersItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.model.MMember;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

import org.jetbrains.annotations.NotNull;

public class ProjectMembersScreen extends ProjectBaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnComposeActionTouch, SearchBarListenerV2, RecentItemClick, SelectPeopleCallBack, IPushNotifier {
    /**
     * Weak reference to the current instance, used as context and as the listener for every
     * request and callback; onStart creates it again if it has been cleared.
     */
    public static WeakReference<Activity> activityRef5;
    /**
     * Static, so a second instance overwrites it; it is read from the "projectId" extra and reset
     * to "" in onMAMDestroy.
     */
    public static String projectId = "";
    /**
     * Replaced by the cache's vector in loadMembers, and set to null in onMAMDestroy.
     */
    public Vector<EngageUser> members;
    /**
     * Set from MAColleaguesCache.searchColleaguesList when a search response whose query still
     * matches the current one arrives in handleUI.
     */
    public MModelVector searchColleagues;
    public EngageUser selectedUser;
    public ColleaguesRecyclerAdapter colleaguesAdapter;
    public IndexFastScrollRecyclerView colleaguesList;
    public AppCompatDialog signOutDialog;
    public MAToolBar toolBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * showHeader comes from the intent and decides whether the search bar is shown; isKeyPressed
     * records that the screen was left through markActivityPerformed; fromAdhocChat hides the add
     * button, the menu button and the bottom bars; showFooter decides whether the adapter shows
     * its load-more footer.
     */
    public boolean showHeader = true, isKeyPressed = false, fromAdhocChat = false, showFooter = true;
    public StickyHeadersItemDecoration stickyHeadersDecoration;
    public BigramHeaderAdapterColleague headerAdapter;
    public final BottomSheetMenu bottomSheetMenu = new BottomSheetMenu();
    protected Project project;
    public String moduleName="";
    public PopupWindow moreOptionsPopup;
    /**
     * True when the member count is an exact multiple of the 500 page size, since the server may
     * hold more; filterQuery then searches on the server instead of filtering the local list.
     */
    public boolean serverSearchable=true;
    public static String query;
    public EngageUser pendingUser;
    /**
     * Copy of project.members taken by onLoadMore, so the next members response is appended to the
     * pages already held; null means the next response replaces them.
     */
    private Vector<MMember> earlierPages;
    /**
     * Starts with an empty vector so the methods that read members before the first load find a
     * list rather than null.
     */
    public ProjectMembersScreen() {
        members=new Vector<>();
    }
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // A parent means this screen is hosted inside another activity, so it takes the theme
        // without a title.
        if(getParent()!=null) {
            setTheme(R.style.AppThemeNoTitle);
        }
        setProjectMenuDrawer(R.layout.project_members_layout_navigation,true);

        // Set before anything else so every later listener cast through activityRef5 points at
        // this instance.
        activityRef5 = new WeakReference<>(this);

        moduleName = Utility.startsWithUpperCase(getString(R.string.members_txt));

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            projectId = bundle.getString("projectId");
            if(bundle.containsKey("showHeader")) showHeader = bundle.getBoolean("showHeader");
            if(bundle.containsKey("fromAdhocChat")) fromAdhocChat = bundle.getBoolean("fromAdhocChat");
        }

        // The team is looked up in order: the teams cache, the conversation cache (cast when it is
        // already a Project, wrapped otherwise), then the cached team search results.
        project = MATeamsCache.getProject(projectId);
        if(project == null) {
            MConversation coversation = MAConversationCache.master.get(projectId);
            if(coversation!=null&&coversation instanceof Project) {
                project = (Project) coversation;
            }else if(coversation!=null) {
                project = new Project(coversation);
            }
        }
        if(project == null&& Cache.searchTeams!=null&&!Cache.searchTeams.isEmpty()) {
            project=MATeamsCache.getProject(Cache.searchTeams,projectId);
        }
        // Without a team nothing below can run, so the screen closes; the return stops the rest of
        // onMAMCreate from dereferencing project.
        if(project == null) {
            finish();
            return;
        }
        String name=KUtility.INSTANCE.getProjectModuleName(project, "Members", "", "");
        // A module name set for this team replaces the default members title only when it is not
        // empty.
        if(!name.isEmpty()) moduleName=name;
        readIntent();

        // The toolbar wrapper is created once and reused; its action views are cleared first so
        // they are not added twice.
        if (toolBar == null) {
            Toolbar toolbar = findViewById(R.id.headerBar);
            this.toolBar = new MAToolBar((AppCompatActivity) activityRef5.get(), toolbar);
        }
        toolBar.removeAllActionViews();
        toolBar.setActivityName(moduleName, (AppCompatActivity) activityRef5.get(),true);

        // The add button is offered only for teams that are not special conversations, only when
        // the user can add members or invite guests, and never inside an ad hoc chat.
        if (! project.convSpecialType && (canInviteGuests()||canAddMembers())&&!fromAdhocChat) {
            toolBar.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, (View.OnClickListener) activityRef5.get());
        }

        // The menu drawer button appears only when the screen is standalone, the team is not an ad
        // hoc group, and the screen was not opened from an ad hoc chat.
        if(getParent()==null && !Utility.isAdhocGroup(project)&&!fromAdhocChat)
            toolBar.setTextAwesomeButtonAction(R.drawable.main_menu_logo, KUtility.INSTANCE.fetchProjectMenuIcon(), (View.OnClickListener) activityRef5.get());

        if(project!=null&& Cache.isFromProject&&!fromAdhocChat){
            toolBar.updateToolBarImage(project.name,project.profileImageUrl,project);
            // When the configuration leaves the bottom bar off for inner views, its height is set
            // to 0 so it takes no space.
            if(!ConfigurationCache.isBottomBarEnabledForInnerViews )
                findViewById(R.id.bottomNavigation).getLayoutParams().height=0;
        }

        // When hosted, the parent supplies the header, so this screen hides its own action bar and
        // the parent's bottom navigation and compose button.
        if(getParent()!=null && getSupportActionBar()!=null) {
            getSupportActionBar().hide();
            ((Activity)getParent()).findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
            ((Activity)getParent()).findViewById(R.id.compose_btn).setVisibility(View.GONE);
        }else if(fromAdhocChat) {
            findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
            findViewById(R.id.compose_btn).setVisibility(View.GONE);
        }

        if(showHeader){
            toolBar.setSearchBar((SearchBarListener) activityRef5.get());
            toolBar.setActivityName(moduleName,(AppCompatActivity) activityRef5.get(),true);

            MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(R.id.searchBar));
            MAThemeUtil.INSTANCE.setSearchBtnTheme((LinearLayout) findViewById(R.id.searchContainer));

            findViewById(R.id.searchContainer).setOnClickListener(new ClickActionListener(this, 28));
        }else {
            // Without a header the search bar is hidden, so no search can start.
            findViewById(R.id.searchBar).setVisibility(View.GONE);
        }

        // Only the views are prepared here; the list is loaded in onMAMResume through
        // handleIntent.
        initViews();
    }

    /**
     * True only for an unrestricted user in a guest-enabled team they belong to, who is either not
     * a guest or a guest whom the team lets invite members.
     */
    public final boolean canInviteGuests(){
        if(!Utility.isRestrictedUser()&&(!Engage.isGuestUser || (Engage.isGuestUser && project.canGuestInviteMembers)) && project.isGuestEnabled && project.isMyGroup){
            return true;
        }else {
            return false;
        }
    }
    /**
     * False for guests and for non-members; otherwise true for a domain admin, a team admin, or a
     * user whose team allows invitations with invitation settings on.
     */
    public final boolean canAddMembers(){
        if(!(Utility.isDomainAdmin(activityRef5.get())|| project.isTeamAdmin || (project.canInviteMembers && project.invitationSettings))||Engage.isGuestUser|| !project.isMyGroup)
            return false;
        return true;
    }

    /**
     * Called on every resume. View and search intents skip the load, and every other intent loads
     * the members from the cache and asks the server when none are held.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) || Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // view and search intents are handled in handleDeepLink()
        } else {
            loadMembers(false);
        }

        // The IM listener set here is cleared again in onMAMPause.
        if(PushService.isRunning&&PushService.getPushService() != null)
            PushService.getPushService().setGotIMListener((IGotIMPushCallback) activityRef5.get());
    }

    /**
     * The data is sorted in place by name before the null check, so the caller's vector is sorted
     * even when the list view does not exist yet.
     */
    public final void setupColleaguesList(Vector<EngageUser> data){
        Cache.sortColleaguesByName(data);
        if(colleaguesList == null) return;
        // The first call builds the adapter and wires this activity as load-more, cache and
        // item-click listener; later calls only swap the data and rebuild the headers.
        if(colleaguesAdapter == null) {
            colleaguesAdapter = new ColleaguesRecyclerAdapter(activityRef5.get(), activityRef5.get(), R.layout.colleague_item_basic, data, false, null, (OnLoadMoreListener) activityRef5.get(), colleaguesList);
            colleaguesAdapter.isSimpleList = true;
            colleaguesAdapter.setProject(project);
            colleaguesList.setAdapter(colleaguesAdapter);
            colleaguesAdapter.setCacheModifiedListener((ICacheModifiedListener) activityRef5.get());

            setupStickyHeaders();

            colleaguesAdapter.setItemClick((View.OnClickListener) activityRef5.get());
            // The footer stays on only while the count is a multiple of 500: 500 members keep it,
            // 437 drop it, and an empty list also gives true.
            showFooter = (data.size() % Integer.parseInt("500") == 0);
            colleaguesAdapter.setFooter(showFooter);
            if(!showFooter)
                colleaguesAdapter.notifyData();
        }else{
            // The headers are built from a snapshot of the data, so they are rebuilt after every
            // data swap.
            colleaguesAdapter.setData(data);

            showFooter = (data.size() % Integer.parseInt("500") == 0);
            colleaguesAdapter.setFooter(showFooter);

            colleaguesAdapter.notifyDataSetChanged ();

            setupStickyHeaders();
        }
    }

    /**
     * For a view intent, the data string is taken as a user id and that user's profile is opened
     * in place of this screen.
     */
    public final void handleDeepLink() {
        Intent intent = getIntent();
        intent.getAction();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String felixId = intent.getDataString();
            Cache.getInstance().buildColleaguesActionList(super.getApplicationContext());
            Intent intent1 = null;
            // The user's own id opens the self profile and any other id opens the colleague
            // profile; guests get no profile, so for them the screen stays open.
            if (felixId.equals(Engage.felixId)) {
                if (!Engage.isGuestUser) {
                    intent1 = new Intent(activityRef5.get(), SelfProfileView.class);
                }
            } else {
                if (!Engage.isGuestUser) {
                    intent1 = new Intent(activityRef5.get(), ColleagueProfileView.class);
                }
            }
            if (intent1 != null) {
                intent1.putExtra("felixId", felixId);
                intent1.putExtra("following", true);
                intent1.putExtra("currentTabNumber", 1);

                if(searchColleagues!=null&&searchColleagues.isEmpty()) {
                    Cache.searchColleagues = searchColleagues;
                }

                // The screen is marked as left on purpose before the profile is opened and this
                // screen finishes.
                markActivityPerformed();
                startActivity(intent1);
                finish();
            }
        }
        // The push notifier registered here is removed again in onStop.
        if (PushService.getPushService() != null)
            PushService.getPushService().registerPushNotifier((IPushNotifier) activityRef5.get());
    }

    @Override
    public void UIStale(int n) {
        // 412 is the search request, its results arrive through cacheModified
        if(n != 412){
            // The message carries what 1, arg1 n and arg2 3; handleUI reloads the members from the
            // cache for the codes it lists when arg2 is 3.
            Message message = mHandler.obtainMessage(1,n, 3);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Marks that the screen is being left by the user's own action; the hosting parent gets the
     * same flag so both agree, and onMAMPause skips recomputing it.
     */
    public final void markActivityPerformed(){
        isKeyPressed = true;
        isActivityPerformed = true;
        if(getParent()!=null)
            ((ProjectDetailsView)getParent()).isActivityPerformed=true;
    }

    /**
     * With isFromServer true, the call only redraws from the cache, so a server response that
     * still leaves the list empty does not send the request again.
     */
    public final void loadMembers(boolean isFromServer) {
        if(members == null) members = new Vector<>();
        members.clear();
        // The field now points at the cache's vector; the clear above empties the vector it held
        // before.
        members = Cache.getProjectMembers(project);

        if(members == null || members.isEmpty()) {
            findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
            // The first page is asked for with count 500 and offset 0; the response comes back to
            // cacheModified as request 112.
            if(!isFromServer && project != null)
                RequestUtility.sendTeamMembersRequest((ICacheModifiedListener) activityRef5.get(), "500", "0", project, 112, null);
        } else {
            // 1000 members makes search go to the server, while 999 means all members are held and
            // search filters locally.
            serverSearchable = (members.size() % Integer.parseInt("500") == 0);
            findViewById(R.id.progress_large).setVisibility(View.GONE);
            setupColleaguesList(members);
            toolBar.setActivityName(moduleName, (AppCompatActivity) activityRef5.get(),true);
        }
    }

    /**
     * Decides whether a tapped member gets an options sheet or goes straight to their profile;
     * nothing happens for null.
     */
    public final void showMemberOptions(EngageUser engageUser){
        if(engageUser!=null) {
            if(EngageApp.getAppType()==7) {
                openProfile(engageUser);
                return;
            }
            boolean iAmAdmin = false;
            ArrayList<MAMenuItem> menuItems = new ArrayList<>();
            if (!Engage.isGuestUser) {
                // Admin rights count only in a team the user belongs to, or in an ad hoc group.
                if (project != null && (project.isMyGroup || Utility.isAdhocGroup(project))) {
                    // Special conversations, except office location groups, have no member
                    // options, so the profile opens.
                    if (project.convSpecialType && !project.isOfficeLocationGrp) {
                        openProfile(engageUser);
                        return;
                    }
                    // The user counts as admin when they are a domain admin, a team admin, or the
                    // team's creator.
                    if(Utility.isDomainAdmin(activityRef5.get())|| project.isTeamAdmin|| (project.creatorID != null && project.creatorID.equals(Engage.felixId))){
                        iAmAdmin = true;
                    }
                }

                // Kept so the sheet's listener knows which member an option applies to.
                selectedUser = engageUser;
                boolean isFelix = engageUser.id.equals(Engage.felixId);
                String headerTitle = "";
                if (iAmAdmin && !isFelix){  // if admin then proceed to the options
                    headerTitle = engageUser.name;

                    // A user type of "G" gets no role option; otherwise role "B" offers make-admin
                    // (code 1005), role "G" offers remove-admin (code 1006), and any other role
                    // offers neither.
                    if(engageUser.userType != null && engageUser.userType.equals("G")){
                        // guest users get no admin options
                    }else if(engageUser.userRole != null && !engageUser.userRole.isEmpty()){
                        if (engageUser.userRole.equalsIgnoreCase("B")) {
                            MAMenuItem item = new MAMenuItem();
                            item.setTittle(getString(R.string.str_make_admin)).setCode(1005);
                            menuItems.add(item);
                        } else if (engageUser.userRole.equalsIgnoreCase("G")) {
                            MAMenuItem item = new MAMenuItem();
                            item.setTittle(getString(R.string.str_remove_admin)).setCode(1006);
                            menuItems.add(item);
                        }
                    }

                    // Office location groups never offer removal; elsewhere a member with role "C"
                    // cannot be removed, and a member with no role can be.
                    if(!project.isOfficeLocationGrp){
                        if (engageUser.userRole != null && !engageUser.userRole.isEmpty()){
                            if(!engageUser.userRole.equalsIgnoreCase("C")){
                                MAMenuItem item = new MAMenuItem();
                                item.setTittle(getString(R.string.remove_member_project_str)).setCode(1003);
                                menuItems.add(item);
                            }
                        } else {
                            MAMenuItem item = new MAMenuItem();
                            item.setTittle(getString(R.string.remove_member_project_str)).setCode(1003);
                            menuItems.add(item);
                        }
                    }
                    MAMenuItem item = new MAMenuItem();
                    item.setTittle(getString(R.string.str_show_profile)).setCode(1001);
                    menuItems.add(item);
                    // When show-profile (1001) is the only option, a one-item sheet is skipped and
                    // the profile opens at once.
                    if(menuItems.size() == 1 && menuItems.get(0).getCode() == 1001){
                        openProfile(engageUser);
                        return;
                    }
                }else { // not admin, or own entry: open the profile screen
                    openProfile(engageUser);
                    return;
                }
                if (!menuItems.isEmpty()) {
                    // Each option's code is handled by menuItemListener once chosen.
                    bottomSheetMenu.setMenuItems(menuItems);
                    bottomSheetMenu.setListener(menuItemListener);
                    bottomSheetMenu.setStateExpanded(true);
                    bottomSheetMenu.setTittle(headerTitle);
                    bottomSheetMenu.show(getSupportFragmentManager(), "bottom");
                }
            }
        }
    }

    public final ClickDispatcher menuItemListener = new ClickDispatcher(this, 0);

    /** A colleague's actions are on their profile: opens it. */
    public final void showColleagueActions(EngageUser engageUser) {
        openProfile(engageUser);
    }

    /**
     * Nothing opens when the user has no id; the user's own id goes to the self profile.
     */
    public final void openProfile(EngageUser engageUser) {
        Intent intent=null;
        Cache.getInstance().buildColleaguesActionList(activityRef5.get());
        if(engageUser.id != null && engageUser.id.equals(Engage.felixId))
            intent = new Intent(activityRef5.get(), SelfProfileView.class);
        else {
            if (engageUser.id != null)
                intent = new Intent(activityRef5.get(), ColleagueProfileView.class);
        }
        if(intent!=null) {
            intent.putExtra("felixId", engageUser.id);
            intent.putExtra("currentTabNumber", 1);
            markActivityPerformed();
            startActivity(intent);
        }
    }
    public final void openInviteGuests() {
        // The guest invite screen gets the team id and team type so it can address the right team.
        Intent intent = new Intent(activityRef5.get(), InviteGuestUserActivity.class);
        intent.putExtra("projectId", project.id);
        intent.putExtra("teamType",project.teamType);
        markActivityPerformed();
        startActivity(intent);
    }

    /**
     * Handles the header logo, the removal confirmation dialog, the toolbar action buttons and
     * taps on list rows; any other view goes to the base class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.activity_title_logo || id==R.id.app_header_logo){
            markActivityPerformed();
            finish();
        } else if(id == R.id.signout_yes_btn_id){
            // The confirmation button's tag holds the member to remove; the progress shown here is
            // hidden when cacheModified receives the response.
            sendRemoveMemberRequest((EngageUser) v.getTag(), true);
            signOutDialog.cancel();
            showProgress();
        }else if(id == R.id.signout_no_btn_id){
            signOutDialog.cancel();
        }else if(id == R.id.image_action_btn){
            // The action button's tag is the drawable id it was created with, which tells the add
            // button from the menu button.
            int tag = (int) v.getTag();
            if(tag == R.drawable.action_add){
                if(project != null){
                    // With both rights a popup offers add member and add guest; with only one
                    // right that action starts directly.
                    if(canAddMembers()&&canInviteGuests()){
                        ArrayList<Integer> resIDs=new ArrayList<>();
                        resIDs.add(R.string.add_member);
                        resIDs.add(R.string.str_add_guest_user);
                        int items[]=new int[resIDs.size()];
                        for(int i=0;i<resIDs.size();++i){
                            items[i]=resIDs.get(i);
                        }
                        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(items, activityRef5.get(), new ProjectMembersOptionListener(this),getString(R.string.str_add_guest_user),false);
                        // When hosted, the popup is anchored to the parent's action button,
                        // because this screen's header is hidden.
                        View anchorView = getParent()==null?findViewById(R.id.image_action_btn): ((Activity) getParent()).findViewById(R.id.image_action_btn);
                        // The popup sits at the top end, offset by the arrow padding and by half
                        // the header height plus that padding.
                        moreOptionsPopup.showAtLocation(anchorView, Gravity.TOP|Gravity.END,(int)getResources().getDimension(R.dimen.arrow_padding),
                                (int) (getResources().getDimension(R.dimen.headerbar_height) / 2) + (int) (getResources().getDimension(R.dimen.arrow_padding)));
                    }else if(canAddMembers()) {
                            showSelectPeopleDialog();
                        }
                    else if(canInviteGuests())
                            openInviteGuests();
                }
            }else if(tag == R.drawable.main_menu_logo){
                toggleDrawerLayoutNew();
            }
        }else if(id == R.id.colleague_container){
            if(colleaguesAdapter!=null) {
                // The row's tag is its adapter position.
                EngageUser user = colleaguesAdapter.getItemAt((int) v.getTag());
                showMemberOptions(user);
            }
        }else {
            super.onClick(v);
        }
    }

    /** A member tapped in the search results gets the same options as a tap in the list. */
    public void onItemClick(View v, int pos) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTeamMemberFragment");
        if (fragment instanceof SearchTeamMemberFragment) {
            Vector<EngageUser> found = ((SearchTeamMemberFragment) fragment).getDataList();
            // Positions outside the fragment's current results are ignored.
            if (pos >= 0 && pos < found.size()) {
                showMemberOptions(found.get(pos));
            }
        }
    }

    /**
     * The old decoration is removed first so repeated rebuilds do not stack headers; an empty list
     * gets no headers.
     */
    public final void setupStickyHeaders(){
        colleaguesList.removeItemDecoration(stickyHeadersDecoration);
        if(!colleaguesAdapter.getData().isEmpty()) {
            headerAdapter = new BigramHeaderAdapterColleague(colleaguesAdapter.getData());
            stickyHeadersDecoration = new StickyHeadersBuilder()
                    .setAdapter(colleaguesAdapter)
                    .setRecyclerView(colleaguesList)
                    .setStickyHeadersAdapter(headerAdapter)
                    .build();

            colleaguesList.addItemDecoration(stickyHeadersDecoration);
        }
    }

    /**
     * Opens the people picker in invite mode for this team, with guests and the user themselves
     * left out.
     */
    public final void showSelectPeopleDialog() {
        // The shared selection is cleared so picks from an earlier dialog do not carry over.
        Cache.selectedComposeUsers.clear();
        SelectPeopleDialog dialog = new SelectPeopleDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("removeGuestUser", true);
        bundle.putBoolean("removeSelfUser", true);
        if(projectId != null && !projectId.isEmpty())
            bundle.putString("projectID", projectId);
        bundle.putBoolean("INVITE_FLOW", true);

        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectPeopleDialog");
    }

    @Override
    @NonNull
    public ArrayList<EngageUser> getSelectedList() {
        return new ArrayList<>();
    }

    @Override
    public void setSelectedList(@NonNull ArrayList<EngageUser> selectedList, int teamType) {
    }

    /**
     * For a team the user has not joined and that has no members loaded, the join screen is shown
     * in place of the empty message.
     */
    public final void showEmptyState() {
        findViewById(R.id.progress_large).setVisibility(View.GONE);
        if(project != null && !project.isMyGroup && (members == null || members.isEmpty())) {
            setJointFragment();
            return;
        }
        findViewById(R.id.empty_list_label).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.empty_list_label)).setText(R.string.empty_team_members_list_msg);
    }

    /**
     * When hosted, the loader is shown in the parent's header, because this screen's toolbar is
     * hidden.
     */
    public final void showProgress(){
        if(getParent()!=null)
            ((ProjectDetailsView)getParent()).headerBar.showProgressLoaderInUI();
        else if(toolBar != null)
            toolBar.showProgressLoaderInUI();
    }

    /**
     * Prepares the swipe refresh, the empty label and the alphabet index; called from onMAMCreate
     * and again from onServiceStartCompleted.
     */
    public final void initViews() {
        swipeRefreshLayout = findViewById(R.id.colleague_swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        colleaguesList = findViewById(R.id.colleagues_list);

        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout,activityRef5.get());
        UiUtility.setRecyclerDecoration(colleaguesList, R.id.empty_list_label, activityRef5.get(),swipeRefreshLayout);
        UiUtility.addAlphabetIndexToRecycler(colleaguesList);
    }

    public void setJointFragment() {
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        attacheProjectJoinFragment(R.id.container, project);
    }

    /**
     * A non-empty query shows the search fragment over the list, and an empty query hides the
     * container and shows the list again.
     */
    @Override
    public void filterQuery(@NonNull String constraint) {
        if(!constraint.isEmpty()) {
            FragmentManager fragmentManager=getSupportFragmentManager();
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            Fragment fragment=fragmentManager.findFragmentByTag("SearchTeamMemberFragment");
            if(fragment ==null) fragment=SearchTeamMemberFragment.getInstance();
            // commitNow attaches the fragment at once, so the calls below reach a fragment that is
            // already added.
            fragmentManager.beginTransaction().replace(R.id.container, fragment, "SearchTeamMemberFragment").commitNow();
            // When the server may hold more members, the fragment shows its list data, if its view
            // exists, and the query goes to the server; otherwise the members already held are
            // filtered locally.
            if(serverSearchable) {
                if(fragment.getView()!=null)
                ((SearchTeamMemberFragment) fragment).setListData();
                searchOnServer(constraint);
            }else {
                ((SearchTeamMemberFragment) fragment).doFilter(constraint);
            }
        } else if(!constraint.isEmpty()) {
            if(TextUtils.isEmpty(constraint)) {
                Fragment fragmentById = getSupportFragmentManager().findFragmentByTag("SearchTeamMemberFragment");
                if(fragmentById!=null) {
                    ((SearchTeamMemberFragment) fragmentById).doFilter(constraint);
                }
            }
        }else{
            findViewById(R.id.container).setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public String getHintText() {
        // The hint is also written into the search field as its text.
        String searchHint = String.format(getString(R.string.str_search_in), getString(R.string.members_txt));
        ((TextView)findViewById(R.id.searchBar).findViewById(R.id.filter_edit_text)).setText(searchHint);
        return searchHint;
    }

    @Override
    @NonNull
    public String getSearchQuery() {
        if(toolBar != null)
            return toolBar.searchQuery();
        return "";
    }

    /**
     * Enabling search hides the search bar, compose button and bottom navigation only when there
     * are members; disabling restores them and clears the shared search results.
     */
    @Override
    public void isSearchUIEnable(boolean isEnable) {
        if (isEnable && !members.isEmpty()) {
            findViewById(R.id.searchBar).setVisibility(View.GONE);
            findViewById(R.id.compose_btn).setVisibility(View.GONE);
            findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
        } else {
            if(showHeader)
                findViewById(R.id.searchBar).setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.GONE);
            findViewById(R.id.compose_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.bottomNavigation).setVisibility(View.VISIBLE);
            // When hosted, the parent's own bars stay hidden, since its header serves this screen.
            if(getParent()!=null) {
                ((Activity) getParent()).findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
                ((Activity) getParent()).findViewById(R.id.compose_btn).setVisibility(View.GONE);
            }
            MAColleaguesCache.searchColleaguesList.clear();
        }
    }

    @Override
    public void updateUniversalComposeOptions()
    {
        // The compose button is shown only when there is at least one share action, and its
        // touches then go to onTouch.
        String[] actions = Utility.getAppsRelatedShareActions(this, "Colleagues", false);

        ArrayList<String> list = new ArrayList<>(Arrays.asList(actions));
        if(list.isEmpty()){
            findViewById(R.id.compose_btn).setVisibility(View.GONE);
        }else{
            findViewById(R.id.compose_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.compose_btn).setOnTouchListener(this);
        }
    }
    /**
     * Clearing earlierPages makes the response replace project.members instead of appending to it.
     */
    @Override
    public void onRefresh() {
        String count = "500";
        earlierPages = null;
           // When more than one page is held, the refresh asks for all of them at once: 1200
           // members asks for "1201", while exactly 500 keeps "500".
           if(members != null && members.size() > Integer.parseInt("500")){
               count = String.valueOf(members.size() + 1);
           }
           RequestUtility.sendTeamMembersRequest((ICacheModifiedListener) activityRef5.get(), count, "0", project, 112, null);
    }

    @Override
    public void onLoadMore() {
        // The offset is one past the count already held, so with 500 members cached the next page
        // is requested from 501; it reads project.members, which the 112 response extends, not
        // the local members vector.
        String offSet = String.valueOf(project.members.size() + 1);
        // The copy is a new vector, so replacing project.members later does not change it.
        earlierPages = new Vector<>(project.members);

        RequestUtility.sendTeamMembersRequest((ICacheModifiedListener) activityRef5.get(), "500", offSet, project, 112, null);
    }

    @Override
    public void clearSearchQuery() {
        toolBar.clearSearch();
    }

    @Override
    public void cancelHandle() {
        toolBar.cancelSearchView();
    }

    /**
     * Re-creates the weak reference if it was cleared; deep links are handled here only while the
     * push service is running, and otherwise onServiceStartCompleted handles them.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(activityRef5 == null || activityRef5.get() == null)
            activityRef5 = new WeakReference<>(this);

        if(PushService.isRunning) {
            handleDeepLink();
        }
    }

    /**
     * Undoes the push notifier registration made in handleDeepLink.
     */
    @Override
    public void onStop() {
        if(PushService.getPushService()!=null&&activityRef5!=null)
            PushService.getPushService().unRegisterPushNotifier((IPushNotifier) activityRef5.get());
        super.onStop();
    }

    @Override
    public void onMAMResume() {
        // Reset before the base resume so a later pause is not taken as user-driven; handleIntent
        // then loads the members.
        isKeyPressed=false;
        super.onMAMResume();
        handleIntent();
    }

    @Override
    public void onMAMPause() {
        // When the screen was not left through markActivityPerformed and is hosted, the flag is
        // taken from whether the parent's own pause ran.
        if(!isKeyPressed) {
            if (getParent() != null)
                isActivityPerformed = !((ProjectDetailsView) getParent()).isParentOnPauseCalled();
        }
        if(PushService.getPushService() != null)
            PushService.getPushService().setGotIMListener(null);
        super.onMAMPause();
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
        // The static id and the shared search caches are cleared so a later screen does not see
        // this team's data.
        projectId = "";
        if(colleaguesAdapter != null) {
            colleaguesAdapter = null;
        }
        if(members != null){
            members.clear();
            members = null;
        }
        if(Cache.searchColleagues!=null)
        {
            Cache.searchColleagues.clear();
        }
        if(Cache.searchTeamMembers!=null)
        {
            Cache.searchTeamMembers.clear();
        }
    }

    /**
     * Only the four listed push codes are passed on, with the push text, as a message that
     * handleUI shows under its auto-login counter rule.
     */
    @Override public void gotPush(HashMap pushMap){
        if(pushMap != null && !pushMap.isEmpty()){
            if(pushMap.containsKey("code")){
                String pushCode = (String) pushMap.get("code");
                if(pushCode != null && (pushCode.equals("MSSUB_001")
                    ||	pushCode.equals("MSSUB_002")
                    ||	pushCode.equals("ERR_001")
                    ||	pushCode.equals("ERR_002"))){

                    String pushMsg = (String) pushMap.get("text");
                    Message message = mHandler.obtainMessage(2, -138, -138, pushMsg);
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Runs the messages posted from cacheModified, UIStale and gotPush; codes it does not handle
     * go to the base class.
     */
    @Override
    public void handleUI(Message msg) {
        if(msg.what==1) {
            // arg1 4 is the failure message from cacheModified, with the request type in arg2;
            // only a failed members request shows the empty state, and a non-blank error is shown
            // as a toast.
            if(msg.arg1==4) {
                // request failed, 112 is the team members list request
                String error=(String) msg.obj;
                if(msg.arg2==112)
                showEmptyState();
                if(activityRef5 != null && activityRef5.get() != null) {
                    if (error != null && !error.trim().isEmpty())
                        MAToast.makeText(activityRef5.get(), error, Toast.LENGTH_SHORT);
                }
            }else if(msg.arg1==29||msg.arg1==28||msg.arg1==456||msg.arg1==267||msg.arg1==273) {
                // These codes with arg2 3 redraw from the cache without sending a new request.
                if(msg.arg2==3) loadMembers(true);
            }else if(msg.arg1==412){
                String searchQuery=(String) msg.obj;
                if(getParent()!=null && getParent() instanceof ProjectDetailsView) {
                    if (toolBar != null && !(((ProjectDetailsView) getParent()).headerBar.searchQuery().isEmpty()) && ((ProjectDetailsView) getParent()).headerBar.searchQuery().equalsIgnoreCase(searchQuery)) {
                        searchColleagues = MAColleaguesCache.searchColleaguesList;

                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTeamMemberFragment");
                        if(fragment !=null)
                            ((SearchTeamMemberFragment)fragment).setServerData(((ProjectDetailsView) getParent()).headerBar.searchQuery(), searchColleagues);

                    }
                }else
                    if (toolBar != null && !(toolBar.searchQuery().isEmpty()) && toolBar.searchQuery().equalsIgnoreCase(searchQuery)) {
                        searchColleagues = MAColleaguesCache.searchColleaguesList;

                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTeamMemberFragment");
                        if(fragment !=null)
                            ((SearchTeamMemberFragment)fragment).setServerData(toolBar.searchQuery(), searchColleagues);

                    }
            }else super.handleUI(msg);
        }
        else if (msg.what == 2) {
            // -129 and 28 rebuild the list from the members already held.
            if(msg.arg1==-129) {
                setupColleaguesList(members);
            }else if(msg.arg1==-138) {
                String error=(String) msg.obj;
                try{
                    if(Engage.autoLoginCounter > 0){
                        Engage.autoLoginCounter = 0;
                        MAToast.makeText(activityRef5.get(), error, Toast.LENGTH_LONG);
                    }else{
                        Engage.autoLoginCounter = Engage.autoLoginCounter + 1;
                    }
                }catch (Exception e){
                    e.getMessage();
                }
            }else if(msg.arg1==-186) {
                if(msg.arg2==3) {
                    loadMembers(true);
                    if(swipeRefreshLayout!=null)
                        swipeRefreshLayout.setRefreshing(false);
                }else if(msg.arg2==4) {
                    if(members.isEmpty()) {
                        showEmptyState();
                    }else {
                        MAToast.makeText(getApplicationContext(), getString(R.string.no_members_available), Toast.LENGTH_SHORT);
                        colleaguesAdapter.setFooter(false);
                        colleaguesAdapter.notifyData();
                    }
                    if(swipeRefreshLayout!=null)
                        swipeRefreshLayout.setRefreshing(false);
                }
            }else if(msg.arg1==28) {
                setupColleaguesList(members);
            }else super.handleUI(msg);
        }else super.handleUI(msg);
    }

    @Override
    public void handleLeaveConversation(EngageMMessage engageMMessage) {
        super.handleLeaveConversation(engageMMessage);
        // When the conversation just left is this team, the screen returns result 1015 and closes.
        if(projectId != null && engageMMessage.conv.id.equalsIgnoreCase(projectId)){
            setResult(1015);
            isActivityPerformed = true;
            finish();
        }
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen returning 1015 passes the same code back with this team's id and closes
        // this screen too.
        if(resultCode == 1015){
            isActivityPerformed = true;
            Intent intent = new Intent();
            intent.putExtra("convId", projectId);
            setResult(1015, intent);
            finish();
            UiUtility.endActivityTransition(activityRef5.get());
        }
        super.onMAMActivityResult(requestCode, resultCode, data);
    }
    /**
     * Handles server responses for this screen after the base class and hides the loader in every
     * case; results that change the list are posted to mHandler.
     */
    @Override
    public MResponse cacheModified(MTransaction transaction)
    {
        // The response map is read before the base class handles the transaction.
        HashMap receivedMap = transaction.mResponse.response;
        MResponse mResponse = super.cacheModified(transaction);
        int transactionType = transaction.requestType;
        if(getParent()!=null)
            ((ProjectDetailsView)getParent()).headerBar.hideProgressLoaderInUI();
        else if(toolBar != null) {
            toolBar.hideProgressLoaderInUI();
        }
        if (mResponse.isHandled) {
            // already handled by the base class
        } else if (mResponse.isError) {
            String error=mResponse.errorString;
            // An invalid session closes the screen without a message; any other error goes to
            // handleUI with the request type as arg2, and the refresh spinner stops.
            if(receivedMap.containsKey("CO")){
                if(receivedMap.get("CO").toString().equals("HANDLE_INVALID_SESSION")){
                    isActivityPerformed = true;
                    finish();
                }
            }else{
                Message message=mHandler.obtainMessage(1, 4, transactionType,error);
                mHandler.sendMessage(message);
                if(swipeRefreshLayout!=null)
                swipeRefreshLayout.setRefreshing(false);
            }
        }else if (transactionType == 28 || transactionType == 273){
            // member removed
            if(receivedMap.get("data") != null){
                // A removal response that carries data makes handleUI reload the members from the
                // cache.
                Message message=mHandler.obtainMessage(1, 28, 3);
                mHandler.sendMessage(message);
            }
        }else if(transactionType == 112){
            // The error code is compared as the string "200", so a number with that value does not
            // match.
            if(receivedMap.containsKey("error_code") && receivedMap.get("error_code").equals("200")){
                ArrayList<EngageUser> list = null;
                if(receivedMap.get("data") != null)
                    list = (ArrayList<EngageUser>) ((HashMap)receivedMap.get("data")).get("members");
                if(list != null ){
                    if(!list.isEmpty()){
                        if(project != null) {
                            // The project keeps its members wrapped as MMember, as Cache builds them;
                            // a next page follows the pages held when it was asked for.
                            project.members = earlierPages != null ? earlierPages : new Vector<>();
                            earlierPages = null;
                            for (EngageUser user : list) {
                                project.members.add(new MMember(user.id, user, 0, 0, "", (byte) 0, false, (byte) 0));
                            }
                        }

                        // arg2 3 makes handleUI reload the list through loadMembers(true).
                        Message message = mHandler.obtainMessage(2, -186, 3);
                        mHandler.sendMessage(message);
                        // A page shorter than 500 is the last one.
                        if(list.size() < Integer.parseInt("500"))
                            showFooter = false;
                    }else{
                        // An empty next page leaves the pages already held.
                        if(project != null && earlierPages != null)
                            project.members = earlierPages;
                        earlierPages = null;
                        // arg2 4 tells handleUI that the page came back empty.
                        Message msg = mHandler.obtainMessage(2, -186, 4);
                        mHandler.sendMessage(msg);
                    }
                }
            }
        } else if (transactionType == 412) {
            // The query sent with the request goes with the message, so handleUI can drop results
            // for a query that is no longer current.
            String searchQuery = (String) ((HashMap) transaction.extraInfo).get("searchString");
            Message message = mHandler.obtainMessage(1, transactionType, 3, searchQuery);
            mHandler.sendMessage(message);
        }else if(transactionType==427 || transactionType==431){
             Message message=mHandler.obtainMessage(2, -186, 3);
             mHandler.sendMessage(message);
         }
        return mResponse;
    }

    /**
     * Re-reads the members from the cache and asks the server when none are held.
     */
    public void refreshTeamMembers() {
        loadMembers(false);
    }

    /*
     * Sends the search query to the server to get the matching members
     * */
    @Override
    public void searchOnServer(@NonNull String searchQuery) {
        // The query is kept as a recent search hint, and the fragment shows its searching state
        // until the 412 response arrives through cacheModified.
        RecentCache.INSTANCE.getRecentlySearchHints().add(searchQuery);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SearchTeamMemberFragment");
        if(fragment !=null)
            ((SearchTeamMemberFragment)fragment).setServerSearchingHint();
        if (project != null)
            RequestUtility.sendTeamMembersSearchRequest((ICacheModifiedListener) activityRef5.get(), project, searchQuery);
    }

    @Override
    public void showComposeBtn() {
        findViewById(R.id.compose_btn).setAlpha((float)1);
    }

    @Override
    public void hideComposeBtn() {
        findViewById(R.id.compose_btn).setAlpha((float)0);
    }

    /**
     * Press dims the compose button to half, release restores it and opens the compose dialog
     * unless a search is active, and cancel restores it; every touch is reported as consumed.
     */
    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        if (v.getId() == R.id.compose_btn) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    TextFormatter.animateAlpha((float) 0.5, 1, v);
                    break;
                case MotionEvent.ACTION_UP:
                    if (TextFormatter.animateAlphaAndGetId((float) 1, (float) 0.5, v) == R.id.compose_btn && !KUtility.INSTANCE.isSearchActive(toolBar)) {
                        String[] actions = Utility.getAppsRelatedShareActions(activityRef5.get(), "Colleagues", false);
                        Utility.openComposeDialog(activityRef5.get(), new ArrayList<>(Arrays.asList(actions))).show();
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    TextFormatter.animateAlpha(1, (float) 0.5, v);
                    break;
            }
        }else
            super.onTouch(v, event);
        return true;
    }

    @Override
    public void onMoreClick() {
        // Opens the compose dialog with the share actions fetched with the flag set to true,
        // unlike onTouch, which passes false.
        String[] actions = Utility.getAppsRelatedShareActions(activityRef5.get(), "Colleagues", true);
        Utility.openComposeDialog(activityRef5.get(), new ArrayList<>(Arrays.asList(actions))).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the screen is marked as left on purpose, the team's data is cleaned
        // when hosted, and the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markActivityPerformed();
            if (getParent() != null) {
                Utility.cleanProjectData(project);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen and hides the keyboard; the event still goes on to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            markActivityPerformed();
            finish();
            Utility.hideKeyboard(this);
        }
        return super.onOptionsItemSelected(item);
    }

    public void update(HashMap data){

    }

    /**
     * Builds and queues the request that removes one member; the response comes back to
     * cacheModified as request 28 or 273.
     */
    public void sendRemoveMemberRequest(EngageUser user, boolean isSendMember){
        String felixIds = user.id;
        ArrayList<String> selectedList = new ArrayList<>();
        selectedList.add(user.id);
        String opType = "project";

        // Team type 2 is sent as "group" and every other type as "project"; isSendMember is sent
        // as "Y" or "N".
        if (project.teamType == 2)
            opType = "group";

        HashMap<String, Object> map = new HashMap<>();
        map.put("selectedColleagueList", selectedList);
        map.put("project_id", project.id);
        String sendMember = isSendMember?"Y":"N";
        String userIdList[] = new String[]{opType, sendMember, felixIds};

        // team types: 1 project, 2 group, 3 department, 4 adhoc conversation
        int myteam_type_code = project.teamType;
        // The projects path is the default for any other team type.
        String url = Constants.JSON_GET_URL + "projects/" + project.id + "/members/manage.json?send_member_list=false";
        if(myteam_type_code == 1){
            url = Constants.JSON_GET_URL + "projects/" + project.id + "/members/manage.json?send_member_list=false";
        }else if(myteam_type_code == 2){
            url = Constants.JSON_GET_URL + "groups/" + project.id + "/members/manage.json?send_member_list=false";
        }else if(myteam_type_code == 3){
            url = Constants.JSON_GET_URL + "departments/" + project.id + "/members/manage.json?send_member_list=false";
        }else if(myteam_type_code == 4){
            url = Constants.JSON_GET_URL + "conversations/" + project.id + "/manage.json?send_member_list=false";
            // For ad hoc conversations, the first entry holds the member id instead of the
            // operation type.
            userIdList[0] = felixIds;
        }

        Transaction transaction = null;
        // Ad hoc conversations are removed with a POST as request 273 carrying the team; other
        // teams use a PUT as request 28 carrying the member list and team id.
        if(project.teamType==4){
            transaction = new Transaction(1, "POST", url,
                    Utility.getCookie(), 273, userIdList, Cache.responseHandler, (ICacheModifiedListener) activityRef5.get(), project, 1);
        }else{
            transaction = new Transaction(1, "PUT", url,
                    Utility.getCookie(), 28, userIdList, Cache.responseHandler, (ICacheModifiedListener) activityRef5.get(), (HashMap) map, 1);
        }

        // The transaction is queued, and cacheModified handles its response.
        TransactionQManager.getInstance().addRoRToQueue(transaction);
    }

    @Override
    public void onServiceStartCompleted()
    {
        super.onServiceStartCompleted();
        // Once the service is up, the views, the deep link and the load run again.
        initViews();
        handleDeepLink();
        handleIntent();
        // The team is replaced with the cached copy only when the cache holds one, so later
        // actions use it.
        Project cachedProject = MATeamsCache.getInstance().getProject(projectId);
        if(cachedProject != null)
            project = cachedProject;
    }

    @Override
    public void searchItem(@NotNull String searchText) {
        // Without a toolbar the text is neither shown nor searched.
        if(toolBar != null) {
            toolBar.setSearchQuery(searchText);
            searchOnServer(searchText);
        }
    }

}
