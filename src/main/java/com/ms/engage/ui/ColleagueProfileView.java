package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.datetimepicker.SlideDateTimePicker;
import com.ms.engage.ui.orgchart.OrgChartFragment;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * A coworker's profile: a header bar whose title drops down the profile's tabs (info, wall,
 * awards, org chart), the selected tab's fragment in the container, follow/unfollow and the wall's
 * filter. Opened with the colleague's Felix ID under "felixId" ("FROM_LINK" when opened from a
 * link). SelfProfileView shows the signed-in user's own profile on top of it.
 */
public class ColleagueProfileView extends EngageBaseActivity {

    /** The Felix ID of the colleague shown last. */
    public static String felixId;

    /** Request code of the profile editor; its result reloads the profile. */
    public static final int EDIT_PROFILE_REQUEST = 1515;

    /** Wall filter positions: all posts, posts by the colleague, posts mentioning them, a date range. */
    public static final int WALL_FILTER_ALL = 0;
    public static final int WALL_FILTER_DATE_RANGE = 3;

    public WeakReference<ColleagueProfileView> activityRef;
    public EngageUser colleague;
    public boolean isFromLink;
    /** Set when the award or direct-message share screen was opened from this profile. */
    public boolean isShareScreenOpened;
    public MAToolBar headerBar;

    /** The tabs' titles; tabLabels is the same list under the name the runnables read. */
    public ArrayList<String> tabTitleList = new ArrayList<>();
    public ArrayList<String> tabLabels = tabTitleList;
    public int currentTabIndex;
    public int selectedTabIndex;

    /** The picked range of the wall's date filter (the date pickers write first/second). */
    public long firstDateTime;
    public long secondDateTime;
    public long fromDateMillis;
    public long toDateMillis;
    public int wallFilterPosition;

    public boolean canUploadPhoto;
    public boolean allowNameChange;
    public boolean skipGallery;

    /** The name, its editor and the photo of the info tab's header, once that tab is drawn. */
    public TextView name;
    public EditText editName;
    public SimpleDraweeView profileImg;
    public Dialog subMenuDialog;

    private final ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        setContentView(R.layout.colleague_profile_layout);
        Intent intent = getIntent();
        if (intent != null) {
            isFromLink = intent.getBooleanExtra("FROM_LINK", false);
            String id = intent.getStringExtra("felixId");
            if (id != null) {
                felixId = id;
            }
        }
        colleague = setUser();
        if (colleague == null) {
            // Nothing to show for an unknown colleague: the screen closes.
            new ColleagueProfileRunnable(this, 0).run();
            return;
        }
        // The profile response stores what the signed-in user may change on their own profile.
        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(this);
        canUploadPhoto = pref.getBoolean("can_upload_photo", ConfigurationCache.canUploadPhoto);
        allowNameChange = pref.getBoolean("allow_name_change", true);
        headerBar = new MAToolBar(this, (Toolbar) findViewById(R.id.headerBar));
        buildTabs();
        showSelectedTab();
    }

    private boolean viewsBound;

    /**
     * The header's listeners and the info tab's name and photo are bound once the tab's views
     * exist, which is after the fragments have started with the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!viewsBound && colleague != null) {
            viewsBound = true;
            setListeners();
            setData();
        }
    }

    /** The colleague this screen shows, from the cache by Felix ID. */
    public EngageUser setUser() {
        String id = colleague != null ? colleague.id : felixId;
        if (id == null) {
            return null;
        }
        EngageUser user = MAColleaguesCache.getColleague(id);
        if (user == null && Engage.myUser != null && id.equalsIgnoreCase(Engage.myUser.id)) {
            user = Engage.myUser;
        }
        return user;
    }

    private void buildTabs() {
        tabTitleList.clear();
        tabFragments.clear();
        tabTitleList.add(getString(R.string.info_str));
        tabFragments.add(new ColleagueInfoFragment());
        tabTitleList.add(getString(R.string.str_wall));
        tabFragments.add(new ColleagueWallFragment());
        tabTitleList.add(getString(R.string.str_awards));
        tabFragments.add(new ColleagueAwardsListViewFragment());
        if (ConfigurationCache.isProfileBadgesTabVisible) {
            tabTitleList.add(getString(R.string.str_badges));
            tabFragments.add(new BadgesListViewFragment());
        }
        tabTitleList.add(getString(R.string.str_org_chart));
        OrgChartFragment orgChart = new OrgChartFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromColleagueProfile", true);
        args.putString("colleagueId", colleague.id);
        orgChart.setArguments(args);
        tabFragments.add(orgChart);
    }

    /** The header: back arrow, the tab drop-down and the more-options button. */
    public void setListeners() {
        headerBar.setActivityName(colleague.name, this, true);
        String[] titles = tabTitleList.toArray(new String[0]);
        headerBar.showHeaderFilter(titles, titles[Math.max(0, currentTabIndex)], new com.ms.engage.callback.OnHeaderItemClickListener() {
            @Override
            public void handleListFilterActions(int position) {
                selectedTabIndex = position;
                showSelectedTab();
            }

            @Override
            public void handleListFilterActions(String filterAction) {
                int position = tabTitleList.indexOf(filterAction);
                if (position >= 0) {
                    selectedTabIndex = position;
                    showSelectedTab();
                }
            }

            /** A tab set by its title, as when it is picked. */
            @Override
            public void setFilterListActions(String filterAction) {
                handleListFilterActions(filterAction);
            }
        });
        headerBar.showMoreMenuIcon(v -> showMoreOptionPopup(false, v));
    }

    /** Shows the fragment of selectedTabIndex; an index out of range shows the info tab. */
    public void showSelectedTab() {
        if (selectedTabIndex < 0 || selectedTabIndex >= tabFragments.size()) {
            selectedTabIndex = 0;
        }
        currentTabIndex = selectedTabIndex;
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.container, tabFragments.get(currentTabIndex), tabTitleList.get(currentTabIndex)).commitAllowingStateLoss();
        TextView title = headerBar.getTitleView();
        if (title != null) {
            title.setText(tabTitleList.get(currentTabIndex));
        }
    }

    /** The info tab's fragment when it was created, else null. */
    public Fragment getInfoFragment() {
        return tabFragments.isEmpty() ? null : tabFragments.get(0);
    }

    private ColleagueWallFragment getWallFragment() {
        return tabFragments.size() > 1 ? (ColleagueWallFragment) tabFragments.get(1) : null;
    }

    /** Finds the header views of the info tab and shows the colleague in them. */
    public boolean setData() {
        name = findViewById(R.id.name);
        editName = findViewById(R.id.edit_name_txt);
        profileImg = findViewById(R.id.profile_img);
        if (colleague == null || name == null) {
            return false;
        }
        setUserName();
        processColleagueProfileImage();
        updateCustomStatus();
        return true;
    }

    public void setUserName() {
        if (name != null) {
            name.setText(colleague.name);
        }
    }

    /** Shows the colleague's photo, or the placeholder drawn from the name when there is none. */
    public void processColleagueProfileImage() {
        if (profileImg == null || colleague == null) {
            return;
        }
        profileImg.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(this, colleague));
        if (!colleague.hasDefaultPhoto && colleague.imageUrl != null) {
            profileImg.setImageURI(Uri.parse(colleague.imageUrl.replaceAll(" ", "%20")));
        } else {
            profileImg.setImageURI(Uri.EMPTY);
        }
    }

    /** The header name and photo are refreshed from the colleague after the profile reloaded. */
    public void updateColleagueHeaderDetails() {
        EngageUser fresh = setUser();
        if (fresh != null) {
            colleague = fresh;
        }
        headerBar.setActivityName(colleague.name, this, true);
        setData();
    }

    /** Every tab is drawn again from the colleague. */
    public void updateTabDetails() {
        updateColleagueHeaderDetails();
        updateWallTabDetails();
    }

    /** The wall tab reloads its feeds when it is showing. */
    public void updateWallTabDetails() {
        ColleagueWallFragment wall = getWallFragment();
        if (wall != null && wall.isAdded()) {
            wall.refreshFeeds();
        }
    }

    /** The status line of the header shows the colleague's custom status (the one set here first, as it was sent). */
    public void updateCustomStatus() {
        TextView status = findViewById(R.id.custom_status_txt);
        if (status != null) {
            String text = colleague.customStatusModel != null ? colleague.customStatusModel.getName() : colleague.customStatus;
            status.setText(text != null ? text : "");
            status.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The wall is filtered by wallFilterPosition (for the date range, between the two picked dates). */
    public void applyWallFilter() {
        if (wallFilterPosition == WALL_FILTER_DATE_RANGE) {
            fromDateMillis = firstDateTime;
            toDateMillis = secondDateTime;
        }
        ColleagueWallFragment wall = getWallFragment();
        if (wall != null && wall.isAdded()) {
            wall.applyFilter(wallFilterPosition, fromDateMillis, toDateMillis);
        }
    }

    /** A long press on a wall post hands it to the wall tab. */
    public void onLongRecyclerItem(View view, int position) {
        ColleagueWallFragment wall = getWallFragment();
        if (wall != null && wall.isAdded()) {
            wall.onLongRecyclerItem(view, position);
        }
    }

    /** Marks the next screen as started from here, so this screen is not taken for minimized. */
    public void markActivityAsPerformed() {
        isActivityPerformed = true;
    }

    public Intent getCropImageIntent() {
        return new Intent(this, ImageCropActivity.class);
    }

    /** Follows the colleague when not followed yet, else unfollows. */
    public void handleFollowUnfollow() {
        boolean follow = !"Y".equalsIgnoreCase(colleague.IAmFollowing);
        headerBar.showProgressLoaderInUI();
        RequestUtility.userFollowingUnfollow(colleague.id, this, follow);
    }

    /** Opens another coworker's profile. */
    public void openColleagueProfile(String id) {
        if (id == null || id.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ColleagueProfileView.class);
        intent.putExtra("felixId", id);
        markActivityAsPerformed();
        startActivity(intent);
    }

    /** Opens the profile editor on the section; its result reloads the profile. */
    public void showEditProfileDataPopup(int padding, ProfileData section) {
        Intent intent = new Intent(this, EditProfileScreen.class);
        intent.putExtra("key", section != null ? section.key : "overview");
        markActivityAsPerformed();
        startActivityForResult(intent, EDIT_PROFILE_REQUEST);
    }

    /** Opens the profile editor on the banner. */
    public void changeBanner(int padding) {
        Intent intent = new Intent(this, EditProfileScreen.class);
        intent.putExtra("key", "banner");
        markActivityAsPerformed();
        startActivityForResult(intent, EDIT_PROFILE_REQUEST);
    }

    /** The more options, from the profile card's More (fromCard) or the header's: edit for the own profile; follow/unfollow for a coworker. */
    public void showMoreOptionPopup(boolean fromCard, View anchor) {
        boolean isSelf = Utility.getFelixID(this).equalsIgnoreCase(colleague.id);
        PopupMenu popup = new PopupMenu(this, anchor != null ? anchor : getWindow().getDecorView());
        if (isSelf) {
            popup.getMenu().add(0, R.string.str_edit_profile, 0, R.string.str_edit_profile);
        } else {
            int followLabel = "Y".equalsIgnoreCase(colleague.IAmFollowing) ? R.string.un_follow_txt : R.string.follow_txt;
            popup.getMenu().add(0, followLabel, 0, followLabel);
        }
        if (currentTabIndex == 1) {
            popup.getMenu().add(0, R.string.str_custom_rang, 0, R.string.str_custom_rang);
        }
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.str_edit_profile) {
                showEditProfileDataPopup(0, null);
            } else if (item.getItemId() == R.string.str_custom_rang) {
                showDateRangeDialog();
            } else {
                handleFollowUnfollow();
            }
            return true;
        });
        popup.show();
    }

    /** The wall's date filter: a from and a to date are picked; the dialog's OK filters the wall between them. */
    public void showDateRangeDialog() {
        View view = getLayoutInflater().inflate(R.layout.date_range_dialog_layout, null);
        ((TextView) view.findViewById(R.id.from_lbl_view)).setText(R.string.str_from);
        ((TextView) view.findViewById(R.id.to_lbl_view)).setText(R.string.str_to);
        pickDateOnTap(view.findViewById(R.id.from_text_view), 0);
        pickDateOnTap(view.findViewById(R.id.to_text_view), 1);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.str_custom_rang).setView(view)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.str_cancel, null).create();
        dialog.setOnShowListener(new ColleagueProfileShowListener(this, view));
        dialog.show();
    }

    private void pickDateOnTap(TextView field, int mode) {
        field.setFocusable(false);
        field.setOnClickListener(v -> new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new ProfileDateTimeListener(this, field, mode))
                .setInitialDate(new java.util.Date())
                .setShowDateOnly(true)
                .build()
                .show());
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PROFILE_REQUEST && resultCode == RESULT_OK) {
            updateTabDetails();
            if (getInfoFragment() instanceof ColleagueInfoFragment && getInfoFragment().getView() != null) {
                // the saved section (the save's answer merged into the user) is drawn again
                ((ColleagueInfoFragment) getInfoFragment()).refreshColleagueInfo();
            }
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (transaction.requestType == 485 && shown instanceof ColleagueAwardsListViewFragment) {
            // the Awards tab's answers, which it takes itself and hands on to handleUI
            return ((ColleagueAwardsListViewFragment) shown).cacheModified(transaction);
        }
        if (response != null && (transaction.requestType == 111 || transaction.requestType == 474)
                && getInfoFragment() instanceof ColleagueInfoFragment) {
            // the office card (merged into the colleague) is bound by the info tab: 111 through its own callback, which
            // posts handleUI's message; 474, which that callback passes over, as the message it binds on (2) or not (3)
            ((ColleagueInfoFragment) getInfoFragment()).cacheModified(transaction, response);
            if (transaction.requestType == 474) {
                mHandler.sendMessage(mHandler.obtainMessage(1, 474, response.isError ? 3 : 2));
            }
            return response;
        }
        if (response != null && !response.isHandled) {
            if (response.isError) {
                mHandler.sendMessage(mHandler.obtainMessage(-1, 0, 0, response.errorString));
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, 3, transaction.extraInfo));
            }
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == 1 && (message.arg1 == 111 || message.arg1 == 474) && getInfoFragment() instanceof ColleagueInfoFragment
                && getInfoFragment().getView() != null) {
            ((ColleagueInfoFragment) getInfoFragment()).handleUI(message);
            return;
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (message.what == 1 && message.arg1 == 485 && shown instanceof ColleagueAwardsListViewFragment && shown.getView() != null) {
            ((ColleagueAwardsListViewFragment) shown).handleUI(message);
            return;
        }
        if (message.what == 1 && message.arg2 == 3 && shown instanceof OrgChartFragment && shown.getView() != null) {
            // the org chart tab's answers, as OrgChartActivity hands them on (690 and 693 with whether it was the last page)
            OrgChartFragment chart = (OrgChartFragment) shown;
            if (message.arg1 == 685) chart.setDataList(true);
            else if (message.arg1 == 686) chart.setOrgTop();
            else if (message.arg1 == 690) chart.updateList((Boolean) message.obj);
            else if (message.arg1 == 692) chart.updateSiblingReportee();
            else if (message.arg1 == 693) chart.updateSiblingFooter((Boolean) message.obj);
        }
        if (message.what == 1 && message.arg2 == 3) {
            if (headerBar != null) {
                headerBar.hideProgressLoaderInUI();
            }
            EngageUser fresh = setUser();
            if (fresh != null) {
                colleague = fresh;
            }
            if (message.arg1 == 582) {
                // the status cleared from the profile menu (the answer's decoder dropped it): the header shows it no more
                updateCustomStatus();
            }
            if ((message.arg1 == 26 || message.arg1 == 27) && getInfoFragment() instanceof ColleagueInfoFragment
                    && getInfoFragment().getView() != null) {
                // the coworker followed or no longer followed (the answer's office card set IAmFollowing): the button says so
                ((ColleagueInfoFragment) getInfoFragment()).updateFollowIcon(false);
            }
            return;
        }
        if (message.what == -1 && headerBar != null) {
            headerBar.hideProgressLoaderInUI();
        }
        if (message.what == -1 && message.obj instanceof String && !((String) message.obj).isEmpty()) {
            MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
            return;
        }
        super.handleUI(message);
    }
}
