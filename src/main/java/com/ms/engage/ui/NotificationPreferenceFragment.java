/*
 * Builds the notification settings list from an XML resource, seeds each row from the settings
 * SharedPreferences, and removes whole categories depending on flags on the host activity.
 * Clicking a sound row opens either the system channel settings (request 501 or 502) or the
 * ringtone picker (request 100 or 101). onActivityResult then writes the chosen sound URI back
 * under "team_sound" or "colleague_sound" and updates the row summary.
 * updateNotificationSettingsRequest packs the current row states into a positional string array
 * and sends or queues it, and cacheModified turns a response map into a toast, dismissing the
 * progress dialog and, on success, finishing the host. The host activity is cached in
 * prefsActivity, and its isActivityPerformed flag is set before each screen this fragment
 * launches.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.reminderwidget.WidgetProvider;
import com.ms.engage.tour.AppIntroAnimation;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomPreference;
import com.ms.engage.widget.CustomPreferenceCategory;
import com.ms.engage.widget.IconCheckBoxPreference;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class NotificationPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener{

    public static String TAG = "NotificationPreferenceFragment";

    /**
     * Checkbox rows bound in onCreatePreferences; all are hidden by hideAndSetIcon, but their
     * checked states are still what updateNotificationSettingsRequest sends.
     */
    public IconCheckBoxPreference primaryUpdatesPref,secondaryUpdatesPref, mentionUpdatesPref, directMessagesPref, teamImUpdatePref, oneOnOneUpdatePref;
    public IconCheckBoxPreference reminderNotifPref;
    /**
     * Rows that only show a summary and react to clicks: the two sound pickers and the non-team
     * option screen.
     */
    public CustomPreference oneOnOneSoundPref,teamSoundPref,nonTeamNotifPref;
    /**
     * Assigned in onCreatePreferences; onStart and updateNotificationSettingsRequest read it, so
     * they rely on that method having run first.
     */
    public SharedPreferences prefs;
    /**
     * Bound to the looper of the thread that constructs the fragment; cacheModified posts its
     * toasts through it instead of showing them directly.
     */
    public final Handler handler = new Handler();
    /**
     * Last sound URI strings read from prefs; a stored "NONE" means the picker returned no
     * ringtone.
     */
    public String teamSoundUri = "";
    public String colleagueSoundUri = "";
    /**
     * Index 0, 1 or 2 for everything, important-only or nothing; passed to NotificationSetting as
     * "selectedOpt".
     */
    public int nonTeamNotifOption = 0;
    /**
     * Set only by handleNonTeamPrefUI and sent as the fourth element of the newer settings
     * request.
     */
    public String nonTeamNotifValue;
    public NotificationsPreferences prefsActivity;

    /**
     * Reacts only when the response map exists and holds "error_code". On "200" with an "error"
     * entry it toasts that entry's "message" with kind 0. On "200" without one it toasts the saved
     * message with kind 1 and finishes the host. Any other code toasts the malformed-URL string
     * with kind 2. The progress dialog tagged "1" is dismissed on the "200" path, and on the other
     * path only when that string is non-blank. The method returns null on every path.
     */
    public MResponse cacheModified(MTransaction transaction) {
        Objects.toString(transaction.mResponse.response);

        HashMap<String, Object> response;
        if ((transaction.mResponse.response != null) && (transaction.mResponse.response.containsKey("error_code"))) {
            // The value under "error_code" must be a String for this cast; the comparison is with
            // the text "200", not a number.
            String errorCode = (String) transaction.mResponse.response.get("error_code");
            String msg;
            if(errorCode.equals("200")){
                msg = getString(R.string.settings_saved_successfully);
                if( transaction.mResponse.response.containsKey("error")) {
                    // The "error" value is expected to be a map of strings holding a "message"
                    // key, which replaces the success text.
                    HashMap<String, String> errorObjHashMap = (HashMap<String, String>) transaction.mResponse.response.get("error");
                    msg = errorObjHashMap.get("message");
                    ToastRunnable runnable=new ToastRunnable(this,msg, 0);
                    handler.post(runnable);
                }else{
                    response = (HashMap<String, Object>) transaction.mResponse.response.get("data");
                    ToastRunnable runnable=new ToastRunnable(this,msg, 1);
                    handler.post(runnable);
                    // Marks the host as having acted before closing it, the same flag set before
                    // every screen launched from onPreferenceClick.
                    getPrefsActivity().isActivityPerformed = true;
                    getPrefsActivity().finish();
                }
                // Tag "1" matches the dialog shown at the start of
                // updateNotificationSettingsRequest.
                ProgressDialogHandler.dismiss(getPrefsActivity(), "1");
            }else{
                msg = getString(R.string.EXP_MALFORMED_URL);
                if (msg.trim().length() > 0) {
                    ProgressDialogHandler.dismiss(getPrefsActivity(), "1");
                    ToastRunnable runnable=new ToastRunnable(this,msg,2);
                    handler.post(runnable);

                }
            }
        }


        return null;
    }

    /** The settings screen this list shows in, as the context its toasts use. */
    public Context getFragmentContext() {
        return getPrefsActivity();
    }

    /**
     * Lazily casts the hosting activity and caches it. Before the fragment is attached
     * getActivity() is null, so the field stays null and the next call tries again. Once cached,
     * the same instance is returned on every later call. A host that is not a
     * NotificationsPreferences fails the cast.
     */
    public final NotificationsPreferences getPrefsActivity(){
        if(prefsActivity == null)
            prefsActivity = (NotificationsPreferences) getActivity();

        return prefsActivity;
    }
    /**
     * Every checkbox row in onCreatePreferences goes through this. It gives the row the ack_small
     * icon and then hides it with View.GONE, so the row keeps its checked state but is not shown.
     */
    public final void hideAndSetIcon(IconCheckBoxPreference pref) {
        Drawable icon = ContextCompat.getDrawable(getPrefsActivity(), R.drawable.ack_small);
        pref.setIcon(icon);
        pref.setVisibility(View.GONE);
    }

    /**
     * The request code tells onActivityResult which channel to read back: "team_chat_2" gives 501
     * and "private_chat_2" gives 502, matched ignoring case. Any other key gives 0, which neither
     * onActivityResult channel branch handles. The ringtone extras are attached alongside the
     * channel id and package.
     */
    public final void launchChannelSoundSettings(String channelKey, CharSequence title, SharedPreferences sharedPrefs){
        int requestCode = 0;
        if(channelKey.equalsIgnoreCase("team_chat_2"))
            requestCode = 501;
        else if (channelKey.equalsIgnoreCase("private_chat_2"))
            requestCode = 502;

        colleagueSoundUri = sharedPrefs.getString("colleague_sound", null);

        Intent intent = new Intent (Settings. ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent .putExtra(Settings. EXTRA_APP_PACKAGE , getPrefsActivity().getPackageName());
        intent .putExtra(Settings. EXTRA_CHANNEL_ID , channelKey);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title);
        if(colleagueSoundUri != null)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(colleagueSoundUri));
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with the same code.
        startActivityForResult( intent , requestCode);
    }

    /**
     * Stores the index, then sets the row title by formatting non_team_notif_pref_title with the
     * option label, sets the summary, and sets the value string. For example, 1 yields
     * IMPORTANT_STR and the important-only title. An index outside 0 to 2 still updates
     * nonTeamNotifOption but leaves the title, summary and nonTeamNotifValue unchanged.
     */
    public void handleNonTeamPrefUI(int selectedOpt) {
        nonTeamNotifOption = selectedOpt;
        switch (selectedOpt) {
            case 0: {
                nonTeamNotifPref.setTitle(String.format(getString(R.string.non_team_notif_pref_title),getString(R.string.everything_str)));
                nonTeamNotifPref.setSummary(R.string.everything_notification_desc);
                nonTeamNotifValue = Constants.EVERYTHING_STR;
            }
            break;
            case 1: {
                nonTeamNotifPref.setTitle(String.format(getString(R.string.non_team_notif_pref_title),getString(R.string.important_items_only_str)));
                nonTeamNotifPref.setSummary(R.string.important_notification_desc);
                nonTeamNotifValue = Constants.IMPORTANT_STR;
            }
            break;
            case 2: {
                nonTeamNotifPref.setTitle(String.format(getString(R.string.non_team_notif_pref_title),getString(R.string.nothing_str)));
                nonTeamNotifPref.setSummary(R.string.nothing_notification_desc);
                nonTeamNotifValue = Constants.NOTHING_STR;
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // One editor is shared by both result branches; each branch applies its own writes.
        SharedPreferences.Editor edt = SettingPreferencesUtility.INSTANCE.get(getPrefsActivity()).edit();
        // URI of the app's bundled notifier sound; a channel sound equal to it counts as no custom
        // sound, so the stored key and summary are cleared.
        Uri uri1 = Uri.parse("android.resource://"+getPrefsActivity().getPackageName()+"/"+R.raw.notifier);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A null picked URI means the user chose silence, so "NONE" is stored with an empty
            // title; onCreatePreferences skips "NONE" when building summaries.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String str = "NONE";
            String title = "";
            if (uri != null) {
                Ringtone ringtone = RingtoneManager.getRingtone(getPrefsActivity(), uri);
                title = ringtone.getTitle(getPrefsActivity());
                str = uri.toString();
            }

            // Codes 100 and 501 store under "team_sound". Code 502, 101 from the one-on-one
            // picker, and any other code store under "colleague_sound".
            if (requestCode == 100) {

                edt.putString("team_sound", str);
                teamSoundPref.setSummary(title);
            }
            else if (requestCode == 501) {


                edt.putString("team_sound", str);
                teamSoundPref.setSummary(title);
            }
            else if (requestCode == 502) {
                edt.putString("colleague_sound", str);
                oneOnOneSoundPref.setSummary(title);
            }
            else {
                edt.putString("colleague_sound", str);
                oneOnOneSoundPref.setSummary(title);
            }
            edt.apply();
        }
        // Back from the system channel settings: read the chosen sound from the channel itself
        if (data == null && Utility.isAndroidO(getPrefsActivity())) {
            String title = null;
            Uri soundUri = null;
            NotificationManager notificationManager = (NotificationManager) getPrefsActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // Reads the sound straight from the channel. A missing channel, a null sound or the
            // bundled notifier all clear the key and the summary. Example: a user picking a system
            // tone for "team_chat_2" gets that tone's URI and title saved.
            if (requestCode == 501 && notificationManager != null) {
                NotificationChannel chan = notificationManager.getNotificationChannel("team_chat_2");
                soundUri = chan != null ? chan.getSound() : null;
                if (soundUri != null && !soundUri.equals(uri1)) {
                    Ringtone myRingtone = RingtoneManager.getRingtone(getPrefsActivity(), soundUri);
                    title = myRingtone.getTitle(getPrefsActivity());
                    edt.putString("team_sound", soundUri.toString());
                    edt.apply();
                    teamSoundPref.setSummary(title);
                } else {
                    // Writing null through the editor removes the key, so the next
                    // onCreatePreferences reads the null default and leaves the summary alone.
                    edt.putString("team_sound", null);
                    edt.apply();
                    teamSoundPref.setSummary("");
                }
            } else if (requestCode == 502 && notificationManager != null) {
                NotificationChannel chan = notificationManager.getNotificationChannel("private_chat_2");
                soundUri = chan != null ? chan.getSound() : null;
                if (soundUri != null && !soundUri.equals(uri1)) {
                    Ringtone myRingtone = RingtoneManager.getRingtone(getPrefsActivity(), soundUri);
                    title = myRingtone.getTitle(getPrefsActivity());
                    edt.putString("colleague_sound", soundUri.toString());
                    edt.apply();
                    oneOnOneSoundPref.setSummary(title);
                } else {
                    edt.putString("colleague_sound", null);
                    edt.apply();
                    oneOnOneSoundPref.setSummary("");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Primes the prefsActivity cache before anything else uses the host.
        getPrefsActivity();
        final WeakReference<NotificationPreferenceFragment> weakReferenceObj;
        // get() returns this here, because the fragment is strongly reachable for the whole call,
        // so every listener below is the fragment itself.
        weakReferenceObj = new WeakReference<>(this);

        // Every key looked up below must exist in this resource; a missing key gives null, and the
        // next call on that row throws.
        addPreferencesFromResource(R.xml.notification_settings_preference);

        prefs = SettingPreferencesUtility.INSTANCE.get(getPrefsActivity());

        prefs.edit();

        // Stored defaults: every update toggle starts false, the reminder toggle starts true, and
        // the non-team choice starts as IMPORTANT_STR.
        boolean primaryUpdateValue = prefs.getBoolean("primary_updates_val_pref", false);
        boolean secondaryUpdateValue = prefs.getBoolean("secondary_updates_val_pref", false);
        boolean mentionUpdateValue = prefs.getBoolean("mention_updates_val_pref", false);
        boolean direcrMessageUpdateValue = prefs.getBoolean("send_direct_messages", false);
        boolean teamChatsValue = prefs.getBoolean("team_chats_val_pref", false);
        boolean oneOnOneValue = prefs.getBoolean("one_o_one_val_pref", false);
        boolean reminderNotifValue = prefs.getBoolean("reminder_notify_on_mobile", true);
        // This local shadows the field; the field is only filled later, through
        // handleNonTeamPrefUI.
        String nonTeamNotifValue = prefs.getString("notify_on_mobile", Constants.IMPORTANT_STR);

        primaryUpdatesPref = (IconCheckBoxPreference) findPreference("primary_updates_preference");
        primaryUpdatesPref.setOnPreferenceChangeListener(weakReferenceObj.get());
        primaryUpdatesPref.setChecked(primaryUpdateValue);
        hideAndSetIcon(primaryUpdatesPref);

        secondaryUpdatesPref = (IconCheckBoxPreference) findPreference("secondary_updates_preference");
        secondaryUpdatesPref.setOnPreferenceChangeListener(weakReferenceObj.get());
        secondaryUpdatesPref.setChecked(secondaryUpdateValue);
        hideAndSetIcon(secondaryUpdatesPref);

        mentionUpdatesPref = (IconCheckBoxPreference) findPreference("mention_updates_preference");
        mentionUpdatesPref.setOnPreferenceChangeListener(weakReferenceObj.get());
        mentionUpdatesPref.setChecked(mentionUpdateValue);
        hideAndSetIcon(mentionUpdatesPref);

        directMessagesPref = (IconCheckBoxPreference) findPreference("direct_messages_update_preference");
        directMessagesPref.setOnPreferenceChangeListener(weakReferenceObj.get());
        directMessagesPref.setChecked(direcrMessageUpdateValue);
        directMessagesPref.setTitle(ConfigurationCache.MessageLabel);
        hideAndSetIcon(directMessagesPref);

        nonTeamNotifPref = (CustomPreference) findPreference("non_team_notif_pref");
        nonTeamNotifPref.setOnPreferenceClickListener(weakReferenceObj.get());
        // Case-insensitive mapping from the stored string to an index: IMPORTANT_STR gives 1,
        // NOTHING_STR gives 2, and anything else, including EVERYTHING_STR, stays 0.
        nonTeamNotifOption = 0;
        if (nonTeamNotifValue.equalsIgnoreCase(Constants.IMPORTANT_STR)) {
            nonTeamNotifOption = 1;
        } else if (nonTeamNotifValue.equalsIgnoreCase(Constants.NOTHING_STR)) {
            nonTeamNotifOption = 2;
        }
        handleNonTeamPrefUI(nonTeamNotifOption);

        reminderNotifPref = (IconCheckBoxPreference) findPreference("reminder_notif_pref");
        reminderNotifPref.setOnPreferenceChangeListener(weakReferenceObj.get());
        reminderNotifPref.setChecked(reminderNotifValue);
        hideAndSetIcon(reminderNotifPref);

        CustomPreference reminderInfoPref = (CustomPreference) findPreference("reminder_info_pref");
        reminderInfoPref.setOnPreferenceClickListener(weakReferenceObj.get());

        teamImUpdatePref = (IconCheckBoxPreference) findPreference("team_im_update_preference");
        teamImUpdatePref.setOnPreferenceChangeListener(weakReferenceObj.get());
        teamImUpdatePref.setChecked(teamChatsValue);
        hideAndSetIcon(teamImUpdatePref);

        oneOnOneUpdatePref = (IconCheckBoxPreference) findPreference("one_o_one_update_preference");
        oneOnOneUpdatePref.setOnPreferenceChangeListener(weakReferenceObj.get());
        oneOnOneUpdatePref.setChecked(oneOnOneValue);
        hideAndSetIcon(oneOnOneUpdatePref);

        oneOnOneSoundPref = (CustomPreference) findPreference("one_o_one_im_sound_preference");
        oneOnOneSoundPref.setOnPreferenceClickListener(weakReferenceObj.get());
        colleagueSoundUri = prefs.getString("colleague_sound", null);
        // A summary is built only for a stored URI that is present and not "NONE"; otherwise the
        // summary from the XML stays.
        if (colleagueSoundUri != null && !colleagueSoundUri.equalsIgnoreCase("NONE")) {
            Ringtone myRingtone = RingtoneManager.getRingtone(getPrefsActivity(), Uri.parse(colleagueSoundUri));
            String title = myRingtone.getTitle(getPrefsActivity());
            oneOnOneSoundPref.setSummary(title);
        }

        teamSoundPref = (CustomPreference) findPreference("team_im_sound_preference");
        teamSoundPref.setOnPreferenceClickListener(weakReferenceObj.get());
        teamSoundUri = prefs.getString("team_sound", null);
        if (teamSoundUri != null && !teamSoundUri.equalsIgnoreCase("NONE")) {
            Ringtone myRingtone = RingtoneManager.getRingtone(getPrefsActivity(), Uri.parse(teamSoundUri));
            String title = myRingtone.getTitle(getPrefsActivity());
            teamSoundPref.setSummary(title);
        }

        CustomPreferenceCategory typeOfNotifCat;
        PreferenceScreen rootPrefs = (PreferenceScreen) findPreference("root_preferences");
        // Hosts with isVersion12OrLater drop the four update checkboxes, then apply the app-type,
        // server-version and chat-type checks in turn. Other hosts keep those checkboxes, which
        // the older request sends, and drop the non-team and reminder categories instead.
        if (getPrefsActivity().isVersion12OrLater) {
            typeOfNotifCat = (CustomPreferenceCategory) getPreferenceScreen().findPreference("type_of_notification_category");
            typeOfNotifCat.removePreference(primaryUpdatesPref);
            typeOfNotifCat.removePreference(secondaryUpdatesPref);
            typeOfNotifCat.removePreference(mentionUpdatesPref);
            typeOfNotifCat.removePreference(directMessagesPref);
            // The same category can be targeted by more than one branch below. Only the sound
            // category lookups in the last two branches are null-checked.
            if(EngageApp.getAppType() == 7) {
                rootPrefs.removePreference(typeOfNotifCat);
                rootPrefs.removePreference(getPreferenceScreen().findPreference("REMINDER_NOTIFITIONS"));
                rootPrefs.removePreference((CustomPreferenceCategory) getPreferenceScreen().findPreference("NOTIF_IM_SOUND_SETTINGS"));
                CustomPreferenceCategory otherNotif = (CustomPreferenceCategory) getPreferenceScreen().findPreference("NON_TEAM_NOTIFITIONS");
                otherNotif.setTitle(getString(R.string.str_notifications).toUpperCase());
            }
            // On this server version only the reminder category can remain, and the toolbar is
            // retitled to chat reminder settings after its action views are cleared.
            if (Utility.isServerVersion13_2(getPrefsActivity())) {
                rootPrefs.removePreference((CustomPreferenceCategory) getPreferenceScreen().findPreference("NON_TEAM_NOTIFITIONS"));
                rootPrefs.removePreference(typeOfNotifCat);
                Preference soundCat = getPreferenceScreen().findPreference("NOTIF_IM_SOUND_SETTINGS");
                if (soundCat != null)
                    rootPrefs.removePreference(soundCat);
                getPrefsActivity().toolBar.removeAllActionViews();
                getPrefsActivity().toolBar.setActivityName(getResources().getString(R.string.str_chat_reminder_settings_title), getPrefsActivity(), true);
            }
            // typeOfNotifCat still refers to the same object here even if an earlier branch
            // removed it from the root.
            if (!AppManager.isMangoChat) {
                rootPrefs.removePreference(typeOfNotifCat);
                CustomPreferenceCategory notifIMSoundCat = (CustomPreferenceCategory) getPreferenceScreen().findPreference("NOTIF_IM_SOUND_SETTINGS");
                if(notifIMSoundCat != null) {
                    rootPrefs.removePreference(notifIMSoundCat);
                }
            }
        } else {
            CustomPreferenceCategory otherNotif = (CustomPreferenceCategory) getPreferenceScreen().findPreference("NON_TEAM_NOTIFITIONS");
            rootPrefs.removePreference(otherNotif);
            rootPrefs.removePreference(getPreferenceScreen().findPreference("REMINDER_NOTIFITIONS"));
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Objects.toString(preference);
        if (preference.getKey().equalsIgnoreCase("primary_updates_preference")) {
            boolean isChecked = (boolean) newValue;
            primaryUpdatesPref.setChecked(isChecked);
        } else if (preference.getKey().equalsIgnoreCase("secondary_updates_preference")) {
            boolean isChecked = (boolean) newValue;
            secondaryUpdatesPref.setChecked(isChecked);
        } else if (preference.getKey().equalsIgnoreCase("mention_updates_preference")) {
            boolean isChecked = (boolean) newValue;
            mentionUpdatesPref.setChecked(isChecked);
        } else if (preference.getKey().equalsIgnoreCase("direct_messages_update_preference")) {
            boolean isChecked = (boolean) newValue;
            directMessagesPref.setChecked(isChecked);
        } else if (preference.getKey().equalsIgnoreCase("team_im_update_preference")) {
            teamImUpdatePref.setChecked(false);
        } else if (preference.getKey().equalsIgnoreCase("one_o_one_update_preference")) {
            boolean isChecked = (boolean) newValue;
            oneOnOneUpdatePref.setChecked(isChecked);
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Objects.toString(preference);
        SharedPreferences pref = SettingPreferencesUtility.INSTANCE.get(getPrefsActivity());

        if(preference.getKey().equalsIgnoreCase("team_im_sound_preference")) {
            if(Utility.isAndroidO(getPrefsActivity())) {
                launchChannelSoundSettings("team_chat_2", preference.getTitle(), pref);
            }
            else {
                Intent ringtonIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, preference.getTitle());
                teamSoundUri = pref.getString("team_sound", null);
                if (teamSoundUri != null)
                    ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(teamSoundUri));
                // Code 100 routes the picker result to the team sound key in onActivityResult.
                startActivityForResult(ringtonIntent, 100);
            }

            getPrefsActivity().isActivityPerformed = true;
        } else if(preference.getKey().equalsIgnoreCase("one_o_one_im_sound_preference")) {
            if(Utility.isAndroidO(getPrefsActivity())) {
                launchChannelSoundSettings("private_chat_2", preference.getTitle(), pref);
            }
            else {
                Intent ringtonIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, preference.getTitle());
                colleagueSoundUri = pref.getString("colleague_sound", null);
                if (colleagueSoundUri != null)
                    ringtonIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(colleagueSoundUri));
                // Code 101 falls into the final else branch of onActivityResult and so stores
                // under "colleague_sound".
                startActivityForResult(ringtonIntent, 101);
            }
            getPrefsActivity().isActivityPerformed = true;
        }
        else if(preference.getKey().equalsIgnoreCase("non_team_notif_pref")) {
            Intent ack = new Intent(getPrefsActivity(), NotificationSetting.class);
            // Passes the current index so the option screen can open with it selected.
            ack.putExtra("selectedOpt", nonTeamNotifOption);
            getPrefsActivity().isActivityPerformed = true;
            getPrefsActivity().startActivityForResult(ack, 102);
        }
        else if (preference.getKey().equalsIgnoreCase("reminder_info_pref")) {
            getPrefsActivity().isActivityPerformed = true;
            Intent ack = new Intent(getPrefsActivity(), AppIntroAnimation.class);
            ack.putExtra("fromReminder", true);
            startActivity(ack);
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (reminderNotifPref != null) {
            boolean reminderNotifValue = prefs.getBoolean("reminder_notify_on_mobile", true);
            if (!WidgetProvider.isWidgetActive(getPrefsActivity()))
                reminderNotifPref.setSummary(R.string.str_widget_off_info);
            else
                reminderNotifPref.setSummary("");

            reminderNotifPref.setChecked(reminderNotifValue);
        }
    }
    /**
     * <h>updateNotificationSettingsRequest</h>
     * <p>method to update the user's notification settings</p>
     */
    public void updateNotificationSettingsRequest() {

        // Progress dialog tagged "1"; cacheModified dismisses it by the same tag.
        ProgressDialogHandler.show(getPrefsActivity(), getString(R.string.processing_str), true, false, "1");
        // The branch must match the host flag used in onCreatePreferences, since each layout keeps
        // the rows that its request reads.
        if(getPrefsActivity().isVersion12OrLater) {
            // Seven positional values: device token, app id, device id, non-team choice, reminder,
            // one-on-one, team chat, and a literal "true". Each boolean becomes the text "true" or
            // "false".
            String[] request = new String[] {
                    Engage.deviceToken,
                    Engage.app_id, Utility.getDeviceId(getPrefsActivity().getApplicationContext()),
                    nonTeamNotifValue + "",
                    reminderNotifPref.isChecked()+"",					//Reminder notification
                    oneOnOneUpdatePref.isChecked()+"",
                    teamImUpdatePref.isChecked()+"",
                    true+""
            };
            RequestUtility.sendUserNotificationSettingRequest(getPrefsActivity(), request);
        } else {
            // Twenty-one positional values mixing row states with stored toggles that no row on
            // this screen shows (each defaulting to true), plus fixed "true", "false" and empty
            // entries. The position of each value is what identifies it, so inserting or removing
            // one shifts every later entry.
            String[] response = new String[] {
                    Engage.deviceToken,
                    Engage.app_id, Utility.getDeviceId(getPrefsActivity().getApplicationContext()),
                    true + "",
                    prefs.getBoolean("status_updates_val_pref", true) + "",
                    prefs.getBoolean("colleague_wall_updates_val_pref", true) + "",
                    directMessagesPref.isChecked() + "",
                    prefs.getBoolean("team_wall_updates_val_pref", true) + "",
                    false + "",
                    prefs.getBoolean("task_updates_val_pref", true)+"",
                    prefs.getBoolean("app_feeds_val_pref", true) +"",
                    prefs.getBoolean("file_updates_val_pref", true) + "",
                    teamImUpdatePref.isChecked() + "",
                    oneOnOneUpdatePref.isChecked() + "",
                    false + "",
                    "",
                    "",
                    "",
                    primaryUpdatesPref.isChecked() + "",
                    secondaryUpdatesPref.isChecked() + "",
                    mentionUpdatesPref.isChecked() + ""
            };
            // The transaction carries the array with the cookie and the shared response handler;
            // queuing it rather than sending it directly means the reply arrives later, through
            // that handler.
            Transaction ro = new Transaction(1,
                    "POST", Constants.JSON_UPDATE_NOTIFICATION_SETTINGS, Utility.getCookie(),
                    132, response, Cache.responseHandler,getPrefsActivity(),null,1);
            // Add the RO to queue
            TransactionQManager.getInstance().addRoRToQueue(ro);
        }
    }

    @Override
    public Fragment getCallbackFragment() {
        return this;
    }
}
