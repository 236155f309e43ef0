/*
 * Activity where the user picks a team's notification level or edits feed filter switches, chosen
 * by launch extras. In team mode, tapping one of four option rows marks it, and a save action
 * appears only while the choice differs from the stored one; saving sends a request, and on
 * success the team cache is updated and the choice is returned as a result. With the
 * fromFeedSettings extra, filter switches replace the options; any toggle sets hasPendingChanges,
 * and saving sends the switch states, which are stored only once a successful response reaches
 * handleUI. Responses come through cacheModified, which posts messages to mHandler that handleUI
 * turns into UI changes.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.Objects;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The activity is its own click and checked-change listener; activityRef is cast to these
 * interfaces when views are wired up.
 */
public class NotificationSetting extends EngageBaseActivity implements  View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Wraps the toolbar; its text action buttons serve as the save control in both team mode and
     * feed mode.
     */
    protected MAToolBar headerBar;
    /**
     * Comes from the "teamID" extra and stays null otherwise, yet is still passed to the team
     * fragment and used for the team lookup in handleUI.
     */
    public String teamId;
    public String teamName;
    /**
     * Option index set by onClick: 0 everything, 1 importance, 2 nothing, 3 admin.
     */
    public int selectedOption = 0;
    /**
     * The team's stored option at launch; a difference from selectedOption means unsaved changes.
     * It stays 0 when the "selectedOpt" extra was used or the team was not found.
     */
    public int savedOption = 0;
    /**
     * Untyped reference to this activity, cast at each use to Context, Activity, listener or
     * FragmentActivity as the call needs.
     */
    public WeakReference activityRef;
    /**
     * True only when the team was found in MATeamsCache and has a non-empty name.
     */
    public boolean isTeamMode;
    /**
     * Assigned only in feed-settings mode, and the four per-tab switches only when
     * supportsNewFeedFilters holds; code that reads them relies on that mode.
     */
    public SwitchCompat primaryFilterSwitch, secondaryFilterSwitch, mentionsFilterSwitch, pinnedFilterSwitch,feedTeamFilterSwitch;
    /**
     * Set on the old-server path outside team mode so that the first handleBack call is absorbed
     * instead of closing the screen.
     */
    public boolean isTeamlessSetting = false;
    public boolean fromFeedSettings = false;
    /**
     * Controls whether the admin row is shown in team mode.
     */
    public boolean adminSupported;
    /**
     * Shared preferences from PulsePreferencesUtility, read for the server version and written by
     * saveFilterSettings.
     */
    public SharedPreferences prefs;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must be set before anything else, since every later listener and context lookup goes
        // through it.
        activityRef = new WeakReference<>(this);
        // Both branches inflate the same layout; setMenuDrawer is used when bottom navigation is
        // on.
        if(BaseActivity.isBottomNavigationOn)
        setMenuDrawer(R.layout.activity_notification_setting);
        else
            setContentView(R.layout.activity_notification_setting);
        selectedOption = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A "selectedOpt" extra takes priority over "teamID": when both are present the team
            // is never looked up, so team mode stays off.
            if(extras.containsKey("selectedOpt")) {
                selectedOption = extras.getInt("selectedOpt", 0);
            } else if(extras.containsKey("teamID")) {
                teamId = extras.getString("teamID", "");
                // If the team is missing, teamName stays null, isTeamMode stays false and the
                // selection remains 0.
                Project team = MATeamsCache.getTeam(teamId);
                if(team != null) {
                    teamName = team.getName();
                    selectedOption = team.notificationSetting;
                    savedOption = selectedOption;
                }
                if(teamName != null && teamName.length() > 0) {
                    isTeamMode = true;
                }
            }
            // Read independently of the two keys above, so feed mode can be combined with either
            // of them.
            if(extras.containsKey("fromFeedSettings")) {
                fromFeedSettings = extras.getBoolean("fromFeedSettings", false);
            }
        }
        prefs = PulsePreferencesUtility.INSTANCE.get((Context)activityRef.get());
        // Version strings are compared by number: "12.91" and later pass, and the default "0.0"
        // fails.
        adminSupported = Utility.compareVersions(prefs.getString("mangoapps_current_version", "0.0"), "12.91") > -1;
        // Uses the same comparison as adminSupported, with a "12.92" threshold that gates
        // the per-tab feed filter switches and the my-feeds row.
        supportsNewFeedFilters = Utility.compareVersions(prefs.getString("mangoapps_current_version", "0.0"), "12.92") > -1;
        // Decides whether saving in feed mode requires at least one selected feed.
        supportsServerVersion13_1 = Utility.isServerVersion13_1((Context)activityRef.get());
        Toolbar toolbar = findViewById(R.id.headerBar);
        // The header bar must exist before either branch below sets its title or buttons.
        headerBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);

        if(!fromFeedSettings) {
            // On servers that pass this check, team notification settings are delegated entirely
            // to TeamNotificationSettingsFragment, and the option rows are never wired.
            if (Utility.isServerVersion13_2((Context) activityRef.get())) {
                FragmentManager fm = getSupportFragmentManager();
                if (fm != null) {
                    // Hiding the main content and showing fragment_content is the state that
                    // handleBackKey later detects by checking visibility.
                    findViewById(R.id.main_act_content).setVisibility(View.GONE);
                    findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                    Fragment fragmentToShow = new TeamNotificationSettingsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("teamId", teamId);
                    fragmentToShow.setArguments(bundle);
                    // commitAllowingStateLoss lets the transaction go through even if the activity
                    // state has already been saved.
                    fm.beginTransaction()
                            .replace(R.id.fragment_content, fragmentToShow, TeamNotificationSettingsFragment.TAG)
                            .commitAllowingStateLoss();
                }
            } else {
                // Old-server path: the three common rows are wired to onClick, and the admin row
                // is wired only in team mode.
                headerBar.setActivityName(getString(R.string.str_selct_notif_pref_title), (AppCompatActivity) activityRef.get(), true);
                findViewById(R.id.everything).setOnClickListener((View.OnClickListener) activityRef.get());
                findViewById(R.id.importance).setOnClickListener((View.OnClickListener) activityRef.get());
                findViewById(R.id.nothing).setOnClickListener((View.OnClickListener) activityRef.get());
                // Team mode fills each row's description with the team name through a format
                // string.
                if(isTeamMode) {
                    ((TextView)findViewById(R.id.importance_text)).setText(String.format(getString(R.string.important_notification_team_desc), teamName));
                    ((TextView)findViewById(R.id.everything_desc)).setText(String.format(getString(R.string.everything_notification_team_desc), teamName));
                    ((TextView)findViewById(R.id.nothing_desc)).setText(String.format(getString(R.string.nothing_notification_team_desc), teamName));
                    ((TextView)findViewById(R.id.admin_text)).setText(String.format(getString(R.string.admin_item_notification_desc), teamName));
                    if(adminSupported) {

                        findViewById(R.id.admin).setVisibility(View.VISIBLE);
                        findViewById(R.id.admin).setOnClickListener((View.OnClickListener) activityRef.get());
                    } else {
                        findViewById(R.id.admin).setVisibility(View.GONE);
                    }
                    // At this point savedOption still equals selectedOption, so this only clears
                    // the header action buttons.
                    updateSaveButton();
                }
                else {
                    findViewById(R.id.admin).setVisibility(View.GONE);
                    isTeamlessSetting = true;
                }
                // Mark the current option by simulating a click on its row
                View v = new View(NotificationSetting.this);
                // For example, a team with notificationSetting 1 gets the importance id, so
                // onClick shows checkbox_btn2 and no save button because nothing changed; a value
                // outside 0–3 leaves the view without an id, and onClick passes it to
                // super.onClick.
                if(selectedOption == 0) {
                    v.setId(R.id.everything);
                } else if(selectedOption == 1) {
                    v.setId(R.id.importance);
                } else if(selectedOption == 2) {
                    v.setId(R.id.nothing);
                } else if(selectedOption == 3) {
                    v.setId(R.id.admin);
                }
                // Outside team mode this simulated click calls handleBack, but isTeamlessSetting
                // is already true, so that call only clears the flag and the screen stays open.
                onClick(v);
            }
        }else{
            // Feed-settings path: the option list is hidden and a Save text button goes to the
            // action-button branch of onClick.
            headerBar.setActivityName(getString(R.string.settings_str), (AppCompatActivity) activityRef.get(), true);
            headerBar.setTextButtonAction(R.string.save_txt, getString(R.string.save_txt), (View.OnClickListener) activityRef.get());
            findViewById(R.id.options_layout).setVisibility(View.GONE);
            feedTeamFilterSwitch = findViewById(R.id.feed_filter_setting_switch);
            findViewById(R.id.feed_filter_setting_switch_layout).setVisibility(View.VISIBLE);
            // On older servers no listener is attached to this switch, so hasPendingChanges never
            // changes; saving instead compares the switch with Engage.isFeedTeamFilterEnable.
            feedTeamFilterSwitch.setChecked(Engage.isFeedTeamFilterEnable);
            feedTeamFilterSwitch.setEnabled(true);

            // Newer servers add the four per-tab switches and the my-feeds row, and the title uses
            // ConfigurationCache.InboxLabel.
            if(supportsNewFeedFilters){
                headerBar.setActivityName(String.format(getString(R.string.str_news_setting_title_format), ConfigurationCache.InboxLabel), (AppCompatActivity) activityRef.get(), true);

                findViewById(R.id.feed_filter_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.my_feeds_filter_layout).setOnClickListener((View.OnClickListener) activityRef.get());
                primaryFilterSwitch = findViewById(R.id.primary_feed_filter_setting_switch);
                secondaryFilterSwitch = findViewById(R.id.secondary_feed_filter_setting_switch);
                mentionsFilterSwitch = findViewById(R.id.mentions_feed_filter_setting_switch);
                pinnedFilterSwitch = findViewById(R.id.pinned_feed_filter_setting_switch);

                // The initial states are set before the listeners are attached, so loading the
                // switches does not mark hasPendingChanges.
                primaryFilterSwitch.setChecked(ConfigurationCache.primaryOnlyFilterEnabled);
                secondaryFilterSwitch.setChecked(ConfigurationCache.secondaryOnlyFilterEnabled);
                mentionsFilterSwitch.setChecked(ConfigurationCache.mentionsOnlyFilterEnabled);
                pinnedFilterSwitch.setChecked(ConfigurationCache.pinnedOnlyFilterEnabled);

                primaryFilterSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
                secondaryFilterSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
                mentionsFilterSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
                pinnedFilterSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
                // This is the only place the team-filter switch gets a listener, so on older
                // servers toggling it never marks pending changes.
                feedTeamFilterSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activityRef.get());
            }
        }

    }

    /**
     * Field initializers run at construction, before onMAMCreate sets these from the server
     * version.
     */
    public boolean supportsNewFeedFilters = false;
    public boolean supportsServerVersion13_1 = false;
    /**
     * Set by any switch toggle; cleared only after a successful save while the my-feeds fragment
     * is open.
     */
    public boolean hasPendingChanges = false;

    /**
     * Key that pairs each ProgressDialogHandler.show with the dismiss in cacheModified.
     */
    public final String progressKey = "1";
    /**
     * Copies the five switch states into ConfigurationCache and Engage, then persists them. It
     * requires all five switches to be non-null, which holds only in feed mode on newer servers;
     * commit writes synchronously.
     */
    public final void saveFilterSettings(){
        ConfigurationCache.primaryOnlyFilterEnabled = primaryFilterSwitch.isChecked();
        ConfigurationCache.secondaryOnlyFilterEnabled = secondaryFilterSwitch.isChecked();
        ConfigurationCache.mentionsOnlyFilterEnabled = mentionsFilterSwitch.isChecked();
        ConfigurationCache.pinnedOnlyFilterEnabled = pinnedFilterSwitch.isChecked();
        Engage.isFeedTeamFilterEnable = feedTeamFilterSwitch.isChecked();

        SharedPreferences.Editor preferences = prefs.edit();
        preferences.putBoolean(Constants.PRIMARY_ONLY_FILTER, ConfigurationCache.primaryOnlyFilterEnabled);
        preferences.putBoolean(Constants.SECONDARY_ONLY_FILTER, ConfigurationCache.secondaryOnlyFilterEnabled);
        preferences.putBoolean(Constants.MENTIONS_ONLY_FILTER, ConfigurationCache.mentionsOnlyFilterEnabled);
        preferences.putBoolean(Constants.PINNED_ONLY_FILTER, ConfigurationCache.pinnedOnlyFilterEnabled);
        preferences.putBoolean("recentSelectedTeam_enable", Engage.isFeedTeamFilterEnable);
        preferences.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same path as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            handleBackKey();
            return true;
        }
        return false;
    }

    /**
     * Always reports RESULT_OK with selectedOption under "selectedOpt", whichever mode the screen
     * is in; it also replaces any result set earlier.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("selectedOpt", selectedOption);
        setResult(Activity.RESULT_OK, intent);
        isActivityPerformed = true;
        finish();
    }
    public final void showDiscardDialog() {
        // Any listener that getDialogBox put on the yes and no buttons is replaced by the two set
        // below.
        AppCompatDialog dialogBox = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), R.string.discard, R.string.str_cancel_edit_text);

        dialogBox.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new CloseSettingClickListener(this, dialogBox, 1));
        dialogBox.findViewById(R.id.signout_no_btn_id).setOnClickListener(new DialogDismissListener2(dialogBox, 4));
        dialogBox.show();
    }

    /**
     * Rebuilds the header actions from scratch. For example, with saved 1, tapping "nothing" makes
     * selectedOption 2, so Save appears; tapping "importance" again removes it.
     */
    public final void updateSaveButton() {
        headerBar.removeAllActionTextViews();
        if(savedOption != selectedOption) {
            headerBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), (View.OnClickListener) activityRef.get());
        }
    }

    /**
     * Exit path for code rather than the user, used after a pick outside team mode and after a
     * successful feed save; unlike handleBackKey, it never checks for unsaved fragment or switch
     * changes.
     */
    public void handleBack() {
        if(!isTeamlessSetting && !fromFeedSettings) {
            if (isTeamMode) {

                if (savedOption != selectedOption) {
                    showDiscardDialog();
                } else {
                    finishWithResult();
                }
            } else {

                finishWithResult();
            }


        } else if(fromFeedSettings) {

            // If the my-feeds fragment is open, it is removed and the switch list shown again
            // instead of finishing.
            if(getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG) != null) {
                findViewById(R.id.main_act_content).setVisibility(View.VISIBLE);
                findViewById(R.id.fragment_content).setVisibility(View.GONE);
                FragmentManager fm = getSupportFragmentManager();
                if(fm != null)
                    fm.beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG)).commit();
            }
            else
            {
                isActivityPerformed = true;
                finishWithResult();
            }
        } else {
            // Reached only while isTeamlessSetting is true outside feed mode; clearing it means
            // the next call finishes through finishWithResult.
            isTeamlessSetting = false;
        }
    }


    /**
     * Dispatches by view id: the four option rows, the header action buttons, the my-feeds row,
     * and anything else goes to the superclass.
     */
    @Override
    public void onClick(View v) {

        // Each option row shows only its own checkmark (checkbox_btn, checkbox_btn2, checkbox_btn3
        // or checkbox_btn21) and records its index; outside team mode the pick closes the screen
        // through handleBack, and in team mode it only refreshes the save button.
        if(v.getId() == R.id.everything) {
            findViewById(R.id.checkbox_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.checkbox_btn2).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn3).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn21).setVisibility(View.INVISIBLE);
            selectedOption = 0;
            if(!isTeamMode) {
                handleBack();
            } else {
                updateSaveButton();
            }
        } else if(v.getId() == R.id.importance) {
            findViewById(R.id.checkbox_btn).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn2).setVisibility(View.VISIBLE);
            findViewById(R.id.checkbox_btn3).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn21).setVisibility(View.INVISIBLE);
            selectedOption = 1;
            if(!isTeamMode) {
                handleBack();
            } else {
                updateSaveButton();
            }
        } else if(v.getId() == R.id.nothing) {
            findViewById(R.id.checkbox_btn).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn2).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn3).setVisibility(View.VISIBLE);
            findViewById(R.id.checkbox_btn21).setVisibility(View.INVISIBLE);
            selectedOption = 2;
            if(!isTeamMode) {
                handleBack();
            } else {
                updateSaveButton();
            }
        } else if(v.getId() == R.id.admin) {
            findViewById(R.id.checkbox_btn).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn2).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn3).setVisibility(View.INVISIBLE);
            findViewById(R.id.checkbox_btn21).setVisibility(View.VISIBLE);
            selectedOption = 3;
            if(!isTeamMode) {
                handleBack();
            } else {
                updateSaveButton();
            }
        } else if (v.getId() == R.id.action_btn || v.getId() == R.id.image_action_btn) {
            // The view's tag tells a Save text button from a done-icon button; both start the same
            // save flow.
            int tag = Utility.getViewTag(v);
            if (tag == R.string.save_txt || tag == R.drawable.done) {
                // Three save flows: feed filters on newer servers, the team-filter toggle on older
                // servers, and the team notification option.
                if(!isTeamMode){
                    if(supportsNewFeedFilters){
                        // While the my-feeds fragment is showing, Save is handled by the fragment
                        // instead of the switch list.
                        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG) != null) {
                            MyFeedFilterSettingsFragment fragment = ((MyFeedFilterSettingsFragment) getSupportFragmentManager()
                                    .findFragmentByTag(MyFeedFilterSettingsFragment.TAG));
                            fragment.sendSaveData();
                        } else {
                            // With no toggles since launch or since the last successful save,
                            // nothing is sent and the screen just exits.
                            if(hasPendingChanges){
                                if(supportsServerVersion13_1){
                                    // At least one feed must stay selected: my-feeds counts once
                                    // if either of its cache flags is on, plus one for each
                                    // checked tab switch. With both flags false and all four
                                    // switches off, the count is 0, so an alert is shown and no
                                    // request is sent.
                                    int selectedNewsCount = 0;
                                    if(ConfigurationCache.myFeedsPrimaryFilterEnabled || ConfigurationCache.myFeedsSecondaryFilterEnabled){
                                        selectedNewsCount+=1;
                                    }
                                    if (primaryFilterSwitch.isChecked())
                                        selectedNewsCount++;
                                    if (secondaryFilterSwitch.isChecked())
                                        selectedNewsCount++;
                                    if (mentionsFilterSwitch.isChecked())
                                        selectedNewsCount++;
                                    if (pinnedFilterSwitch.isChecked())
                                        selectedNewsCount++;

                                    if(selectedNewsCount < 1){
                                        UiUtility.showAlertDialog((Activity) activityRef.get(), getString(R.string.min_feed_count), "").show();
                                        return;
                                    }
                                }
                                boolean isFeedTeamFilterChecked = feedTeamFilterSwitch.isChecked();
                                // The progress dialog opens before the request and is closed in
                                // cacheModified whatever the outcome.
                                ProgressDialogHandler.show((FragmentActivity) activityRef.get(), getString(R.string.processing_str), true, false, progressKey);
                                // Sends the team switch, both my-feeds cache flags and the four
                                // tab switches; the caches and preferences change only when
                                // handleUI receives the success message.
                                RequestUtility.setFeedFilterChange((ICacheModifiedListener) activityRef.get(),
                                        isFeedTeamFilterChecked,
                                        ConfigurationCache.myFeedsPrimaryFilterEnabled,
                                        ConfigurationCache.myFeedsSecondaryFilterEnabled,
                                        primaryFilterSwitch.isChecked(),
                                        secondaryFilterSwitch.isChecked(),
                                        mentionsFilterSwitch.isChecked(),
                                        pinnedFilterSwitch.isChecked());                                }
                            else{
                                handleBack();
                            }
                        }
                    }
                    else {
                        // Older servers: only the team-filter switch is sent, and only if it
                        // differs from the stored flag; otherwise the screen exits.
                        boolean isFeedTeamFilterChecked = feedTeamFilterSwitch.isChecked();
                        if (isFeedTeamFilterChecked != Engage.isFeedTeamFilterEnable) {
                            ProgressDialogHandler.show((FragmentActivity) activityRef.get(), getString(R.string.processing_str), true, false, progressKey);
                            RequestUtility.setFeedFilterChange((ICacheModifiedListener) activityRef.get(), isFeedTeamFilterChecked);
                        }
                        else {
                            handleBack();
                        }
                    }
                } else {
                    // An unchanged option finishes at once with no request; a changed one is sent
                    // as its decimal string, for example "3" for admin, with this team's id.
                    if(savedOption == selectedOption) {
                        finishWithResult();
                    } else {
                        RequestUtility.setGroupNotificationSetting((ICacheModifiedListener) activityRef.get(), selectedOption + "", teamId);
                        ProgressDialogHandler.show((FragmentActivity) activityRef.get(), getString(R.string.processing_str), true, false, progressKey);
                    }
                }
            }
        } else if(v.getId() == R.id.my_feeds_filter_layout){
            // Opens MyFeedFilterSettingsFragment over the switch list and passes it the current
            // unsaved switch states.
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                findViewById(R.id.main_act_content).setVisibility(View.GONE);
                findViewById(R.id.fragment_content).setVisibility(View.VISIBLE);
                Bundle bundle= new Bundle();
                int previousSelectedTabsCount = 0;
                // Indices 0–3 are the four tab switches and index 4 is the team switch, but the
                // count covers only the tabs. For example, with primary, pinned and team on, the
                // count is 2 and the flags are true, false, false, true, true.
                boolean[] updatedFeedFlags = new boolean[5];
                if(primaryFilterSwitch.isChecked()){
                    previousSelectedTabsCount++;
                    updatedFeedFlags[0] = true;
                }
                if(secondaryFilterSwitch.isChecked()){
                    previousSelectedTabsCount++;
                    updatedFeedFlags[1] = true;
                }
                if(mentionsFilterSwitch.isChecked()){
                    previousSelectedTabsCount++;
                    updatedFeedFlags[2] = true;
                }
                if(pinnedFilterSwitch.isChecked()){
                    previousSelectedTabsCount++;
                    updatedFeedFlags[3] = true;
                }
                if(feedTeamFilterSwitch.isChecked()){
                    updatedFeedFlags[4] = true;
                }
                bundle.putBooleanArray("updated_flags",updatedFeedFlags);
                MyFeedFilterSettingsFragment fragment = new MyFeedFilterSettingsFragment();
                // The tab count goes through a setter and the flag array through the arguments
                // bundle.
                fragment.setPreviousSelectedTabCount(previousSelectedTabsCount);
                fragment.setArguments(bundle);
                fm.beginTransaction()
                        .replace(R.id.fragment_content, fragment, MyFeedFilterSettingsFragment.TAG)
                        .commitAllowingStateLoss();
            }
        } else {
            super.onClick(v);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that unsaved changes can be checked first; other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackKey();
            return true;
        }
        return false;
    }
    /**
     * User-initiated back: it asks for confirmation when team, fragment or switch changes have not
     * been saved.
     */
    public void handleBackKey() {
        // When fragment_content is visible and the team fragment is present, the fragment is asked
        // to send its data and the activity finishes with its result.
        if(findViewById(R.id.fragment_content).getVisibility() == View.VISIBLE) {
            TeamNotificationSettingsFragment fragment = (TeamNotificationSettingsFragment) getSupportFragmentManager().findFragmentByTag(TeamNotificationSettingsFragment.TAG);
            if(fragment != null) {
                fragment.sendSaveData();
                finishWithResult();
            }
        }
        if(!isTeamlessSetting && !fromFeedSettings) {
            if (isTeamMode) {

                if (savedOption != selectedOption) {
                    showDiscardDialog();
                } else {
                    finishWithResult();
                }
            } else {

                finishWithResult();
            }


        } else if(fromFeedSettings) {

            // With the my-feeds fragment open, a dirty fragment brings up a discard dialog; a
            // clean one is removed and the switch list shown again.
            if(getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG) != null) {

                if(((MyFeedFilterSettingsFragment) getSupportFragmentManager()
                        .findFragmentByTag(MyFeedFilterSettingsFragment.TAG)).isDirty){

                    AppCompatDialog dialogBox = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), R.string.discard, R.string.str_cancel_edit_text);

                    dialogBox.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new DismissDialogClickListener(this, dialogBox));
                    dialogBox.findViewById(R.id.signout_no_btn_id).setOnClickListener(new DialogDismissListener2(dialogBox, 2));
                    dialogBox.show();
                }
                else{

                    findViewById(R.id.main_act_content).setVisibility(View.VISIBLE);
                    findViewById(R.id.fragment_content).setVisibility(View.GONE);
                    FragmentManager fm = getSupportFragmentManager();
                    if(fm != null)
                        fm.beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG)).commit();
                }
            }
            else
            {
                // On the switch list, pending toggles bring up a discard dialog; without them the
                // screen closes through finish(), which sets no "selectedOpt" result.
                if (hasPendingChanges) {

                    AppCompatDialog dialogBox = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), R.string.discard, R.string.str_cancel_edit_text);

                    dialogBox.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new CloseSettingClickListener(this, dialogBox, 0));
                    dialogBox.findViewById(R.id.signout_no_btn_id).setOnClickListener(new DialogDismissListener2(dialogBox, 3));
                    dialogBox.show();
                } else {
                    isActivityPerformed = true;
                    finish();
                }
            }
        } else {
            isTeamlessSetting = false;
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        ProgressDialogHandler.dismiss((FragmentActivity)activityRef.get(), progressKey);
        Objects.toString(transaction.mResponse.response);
        // The base class decides isHandled, isError and errorString for the response.
        MResponse postMResponse = super.cacheModified(transaction);
        int reqMode = transaction.requestType;
        // Handled responses post nothing. Errors post a toast message only for 439 and 440 with a
        // non-empty text, and an error revert only for 439. A 455 error is posted with arg2 4, so
        // the option is neither cached nor returned.
        if(!postMResponse.isHandled) {
            if (postMResponse.isError) {
                String errorString = postMResponse.errorString;
                if(reqMode == 439 || reqMode == 440) {
                    if (errorString != null && !errorString.isEmpty()) {
                        // A message with what -1 carries the error text and has arg1 0, so
                        // handleUI passes it to super.handleUI; messages with what 2 carry the
                        // request type in arg1 and 3 for success or 4 for failure in arg2.
                        Message msg = mHandler.obtainMessage(-1, 0, 0, errorString);
                        mHandler.sendMessage(msg);
                        if(reqMode == 439) {
                            msg = mHandler.obtainMessage(2, reqMode, 4);
                            mHandler.sendMessage(msg);
                        }
                    }
                }
                else if (reqMode == 455) {
                    Message msg = mHandler.obtainMessage(2, reqMode, 4);
                    mHandler.sendMessage(msg);
                }
            } else {
                // Any unhandled successful request gets arg2 3; handleUI acts only on 439, 440 and
                // 455 and passes the rest to super.handleUI.
                Message msg = mHandler.obtainMessage(2, reqMode, 3);
                mHandler.sendMessage(msg);
            }
        }
        return super.cacheModified(transaction);
    }
    @Override
    public void handleUI(Message msg) {
        if(msg.arg1 == 439 || msg.arg1 == 440) {
            // The loader is hidden and the team switch re-enabled both before and after the
            // outcome branches.
            headerBar.hideProgressLoaderInUI();
            feedTeamFilterSwitch.setEnabled(true);
            // On failure for 439, the team switch is flipped back; for example, a switch turned on
            // whose request failed becomes off again. Because setChecked fires the listener when
            // the state changes, this also sets hasPendingChanges.
            if(msg.arg2 == 4) {
                if(msg.obj != null) {
                    String err = msg.obj + "";
                    if (err.trim().length() > 0)
                        MAToast.makeText((Context) activityRef.get(), err, Toast.LENGTH_SHORT);
                }
                if(msg.arg1 == 439) {
                    feedTeamFilterSwitch.setChecked(!feedTeamFilterSwitch.isChecked());
                }
            } else if(msg.arg2 == 3) {
                if(msg.arg1 == 440) {
                    // On success for 440, the switch is synced to whatever
                    // Engage.isFeedTeamFilterEnable now holds.
                    feedTeamFilterSwitch.setChecked(Engage.isFeedTeamFilterEnable);
                }
                else if(msg.arg1 == 439){
                    // On success for 439: with the my-feeds fragment open, the fragment saves its
                    // settings, then the switches are saved and pending changes cleared; otherwise
                    // the switches are saved and the recent-team and selected-filter-team caches
                    // emptied.
                    if (getSupportFragmentManager() != null) {
                        if (getSupportFragmentManager().findFragmentByTag(MyFeedFilterSettingsFragment.TAG) != null) {
                            MyFeedFilterSettingsFragment fragment = ((MyFeedFilterSettingsFragment) getSupportFragmentManager()
                                    .findFragmentByTag(MyFeedFilterSettingsFragment.TAG));
                            fragment.saveFeedFilterSettings();
                            saveFilterSettings();
                            hasPendingChanges = false;
                            setResult(RESULT_OK);
                        }
                        else{
                            saveFilterSettings();
                            MATeamsCache.recentActiveTeam.clear();
                            Cache.selectedFilterTeam.clear();
                            setResult(RESULT_OK);
                        }
                    }
                    // handleBack then either closes the my-feeds fragment or finishes the activity
                    // through finishWithResult.
                    handleBack();
                }
            }
            headerBar.hideProgressLoaderInUI();
            feedTeamFilterSwitch.setEnabled(true);
        } else if(msg.arg1 == 455) {

            // On success the team is looked up again by teamId and given the sent option before
            // finishing; on failure nothing happens here, so the screen stays open for another
            // try.
            if(msg.arg2 == 3) {

                Project team = MATeamsCache.getTeam(teamId);
                team.notificationSetting = selectedOption;
                finishWithResult();
            }
        } else {
            super.handleUI(msg);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        hasPendingChanges = true;
    }
}
