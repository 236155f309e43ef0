/*
 * Builds the settings list in code, one Preference row per setting, and keeps each row's summary
 * in step with the stored values. onCreatePreferences must run first: it loads the settings store
 * and the starting values into fields, which the dialogs, result launchers, switch binding and
 * bindSummaries then read and update. The dialogs' listener classes are given this fragment, and
 * SettingsPresenter redraws the summaries after a choice. Server answers arrive through
 * cacheModified, which closes the progress dialog, undoes a refused text-notification change and
 * redraws the summaries on the UI thread.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;

import java.util.Locale;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The settings list of the settings screen ({@link Preferences}): the notification settings, the
 * app's passcode lock, change password, help, about and sign-out, then when videos play by
 * themselves, dark mode, the app's language, text notifications (with the phone number they go
 * to), and clearing the wikis kept on the device. Each choice is saved as it is made.
 */
public class PreferencesFragment extends PreferenceFragmentCompat implements ICacheModifiedListener {

    public static final String TAG = "PreferencesFragment";
    /**
     * Compared with a transaction's requestType in cacheModified to pick out the text-notification
     * answers that may need undoing.
     */
    private static final int SMS_SUBSCRIPTION_REQUEST = 723;

    /** What a choice of the dialogs other than video and dark mode does: the list is shown again. */
    public static final class SettingsPresenter {
        private final PreferencesFragment fragment;

        SettingsPresenter(PreferencesFragment fragment) {
            this.fragment = fragment;
        }

        public void onOptionSelected() {
            fragment.bindSummaries();
        }
    }

    /**
     * Set in onCreatePreferences; getParentActivity fills it from getActivity if it is still null.
     */
    public Preferences parentActivity;
    /**
     * Owns the progress dialog that callAddPhoneNumberAPI opens and cacheModified closes; both use
     * the key "1".
     */
    public FragmentActivity dialogActivity;
    public Context activityContext;
    /** The app's settings (video, dark mode, language). */
    public SharedPreferences preferences;
    /**
     * The same store as preferences, since both are assigned the same object in
     * onCreatePreferences; the language code reads the locale through this name.
     */
    public SharedPreferences sharedPreferences;
    public Preference autoPlayVideoPreference;
    public Preference darkModePreference;
    private Preference languagePreference;
    /** "Always" is offered for video auto-play when the app plays videos by default. */
    public boolean showAlwaysOption;
    /**
     * Index of the chosen auto-play option within the choices shown. With "always": 0 always, 1
     * only on wifi, 2 never. Without it: 0 only on wifi, anything else never (see bindSummaries).
     */
    public int autoPlayVideoSetting;
    /**
     * 0 light, 1 dark, 2 system default, in the dialog's item order; it also serves as that
     * dialog's checked item.
     */
    public int darkModeSetting;
    /**
     * Starts from ConfigurationCache and is put back into it when a change is refused; the switch
     * is drawn from this field on every bind.
     */
    public boolean isSmsSubscribed;
    /**
     * Known only after the text-notification row has been bound, so every caller checks it for
     * null.
     */
    public SwitchCompat smsSwitch;
    public Dialog clearCacheDialog;
    public final SettingsPresenter settingsPresenter = new SettingsPresenter(this);
    public Preference passcodePreference;
    /** Back from setting the passcode: the lock's summary shows it. */
    private final ActivityResultLauncher<Intent> passcodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> bindSummaries());
    /** Back from the lock screen: the right passcode turns the lock off. */
    private final ActivityResultLauncher<Intent> turnOffLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // commit writes at once, so bindSummaries below already sees the passcode
                    // removed and shows the lock as off.
                    preferences.edit().remove("passcode_lock_string").putBoolean("passcode_lock", false).commit();
                }
                bindSummaries();
            });

    public Preferences getParentActivity() {
        if (parentActivity == null) {
            parentActivity = (Preferences) getActivity();
        }
        return parentActivity;
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        Context context = requireContext();
        // Both throw if the fragment is not attached; the cast also fails unless the host is a
        // Preferences screen, whose isActivityPerformed flag and log-out dialog the rows use.
        parentActivity = (Preferences) requireActivity();
        dialogActivity = requireActivity();
        activityContext = context;
        preferences = SettingPreferencesUtility.INSTANCE.get(context);
        sharedPreferences = preferences;
        // The stored default follows this flag: with "always" offered, 1 means only on wifi;
        // without it, 2 falls on never.
        showAlwaysOption = context.getResources().getBoolean(R.bool.videoAutoPlayDefaultON);
        autoPlayVideoSetting = preferences.getInt("is_auto_play_video", showAlwaysOption ? 1 : 2);
        // Default 2 is system default.
        darkModeSetting = preferences.getInt("ui_mode", 2);
        isSmsSubscribed = ConfigurationCache.isSMSSubscription;

        // Rows are added in the order they are shown.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        addScreenRow(screen, R.string.str_notifications, NotificationsPreferences.class);
        passcodePreference = new Preference(context);
        passcodePreference.setTitle(R.string.str_passcode_lock);
        passcodePreference.setOnPreferenceClickListener(p -> {
            openPasscodeLock();
            return true;
        });
        screen.addPreference(passcodePreference);
        addScreenRow(screen, R.string.change_password, ChangePasswordScreen.class);
        addScreenRow(screen, R.string.str_help, Help.class);
        addScreenRow(screen, R.string.about_header, About.class);
        Preference logoutPreference = new Preference(context);
        logoutPreference.setTitle(R.string.str_logout);
        logoutPreference.setOnPreferenceClickListener(p -> {
            UiUtility.showLogOutDialog(getParentActivity());
            return true;
        });
        screen.addPreference(logoutPreference);

        autoPlayVideoPreference = new Preference(context);
        autoPlayVideoPreference.setTitle(R.string.str_auto_play_videos);
        autoPlayVideoPreference.setOnPreferenceClickListener(p -> {
            showAutoPlayChoices();
            return true;
        });
        screen.addPreference(autoPlayVideoPreference);

        darkModePreference = new Preference(context);
        darkModePreference.setTitle(R.string.str_dark_mode);
        darkModePreference.setOnPreferenceClickListener(p -> {
            String[] modes = {getString(R.string.str_light), getString(R.string.str_dark), getString(R.string.str_system_default)};
            new AlertDialog.Builder(context)
                    .setTitle(R.string.str_dark_mode)
                    .setSingleChoiceItems(modes, darkModeSetting, new PreferencesDialogClickListener(this, 1))
                    .show();
            return true;
        });
        screen.addPreference(darkModePreference);

        // The language row exists only when locales are offered, so bindSummaries checks
        // languagePreference for null.
        if (!KUtility.INSTANCE.getLocales().isEmpty()) {
            languagePreference = new Preference(context);
            languagePreference.setTitle(R.string.str_language);
            languagePreference.setOnPreferenceClickListener(p -> {
                showLanguageChoices();
                return true;
            });
            screen.addPreference(languagePreference);
        }

        // An anonymous subclass, because the switch view can only be reached once the row's views
        // are bound.
        Preference smsPreference = new Preference(context) {
            @Override
            public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
                super.onBindViewHolder(holder);
                smsSwitch = (SwitchCompat) holder.findViewById(R.id.switchWidget);
                if (smsSwitch != null) {
                    // The listener is removed before setChecked, so restoring the state on each
                    // bind does not count as the user flipping the switch.
                    smsSwitch.setOnCheckedChangeListener(null);
                    smsSwitch.setChecked(isSmsSubscribed);
                    smsSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(PreferencesFragment.this, 7));
                }
            }
        };
        smsPreference.setTitle(R.string.str_sms_notifications);
        smsPreference.setWidgetLayoutResource(R.layout.preference_header_switch_item);
        // Tapping the row flips the switch, and setChecked then runs the switch's own listener.
        smsPreference.setOnPreferenceClickListener(p -> {
            if (smsSwitch != null) {
                smsSwitch.toggle();
            }
            return true;
        });
        screen.addPreference(smsPreference);

        Preference phonePreference = new Preference(context);
        phonePreference.setTitle(R.string.str_sms_phone_number);
        phonePreference.setOnPreferenceClickListener(p -> {
            // A null dialog is skipped without any message.
            AddPhoneDialog dialog = AddPhoneDialog.Companion.newInstance(this);
            if (dialog != null) {
                dialog.show(getChildFragmentManager(), "AddPhoneDialog");
            }
            return true;
        });
        screen.addPreference(phonePreference);

        Preference clearCachePreference = new Preference(context);
        clearCachePreference.setTitle(R.string.str_clear_cached_wikis);
        clearCachePreference.setOnPreferenceClickListener(p -> {
            showClearCacheDialog();
            return true;
        });
        screen.addPreference(clearCachePreference);


        setPreferenceScreen(screen);
        // Runs after setPreferenceScreen, so every row already exists when summaries are drawn.
        bindSummaries();
    }

    /** A row that opens a screen of the settings (as the former employee's settings open theirs). */
    private void addScreenRow(PreferenceScreen screen, int title, Class<?> target) {
        Preference row = new Preference(screen.getContext());
        row.setTitle(title);
        row.setOnPreferenceClickListener(p -> {
            getParentActivity().isActivityPerformed = true;
            startActivity(new Intent(getParentActivity(), target));
            return true;
        });
        screen.addPreference(row);
    }

    /**
     * The app lock: without a passcode the passcode screen sets one (from settings: "extraInfo" 0); with one, the
     * lock screen asks for it ("Turn_Off_Pin") and the right passcode turns the lock off.
     */
    private void openPasscodeLock() {
        getParentActivity().isActivityPerformed = true;
        // An empty stored passcode means no lock is set.
        if (preferences.getString("passcode_lock_string", "").isEmpty()) {
            passcodeLauncher.launch(new Intent(getParentActivity(), SetPasscodeScreen.class).putExtra("extraInfo", 0));
        } else {
            turnOffLauncher.launch(new Intent(getParentActivity(), PasscodeScreen.class).setAction("Turn_Off_Pin"));
        }
    }

    /** The choices: with "always" (always, only on wifi, never), else only on wifi and never. */
    private void showAutoPlayChoices() {
        String[] choices = showAlwaysOption
                ? new String[]{getString(R.string.str_always), getString(R.string.str_only_on_wifi), getString(R.string.never)}
                : new String[]{getString(R.string.str_only_on_wifi), getString(R.string.never)};
        // Clamps the stored index into the list. With two choices, a stored 2 becomes 1 (never); a
        // negative value becomes 0.
        int checked = Math.max(0, Math.min(autoPlayVideoSetting, choices.length - 1));
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.str_auto_play_videos)
                .setSingleChoiceItems(choices, checked, new PreferencesDialogClickListener(this, 0))
                .show();
    }

    private void showLanguageChoices() {
        java.util.ArrayList<String> locales = KUtility.INSTANCE.getLocales();
        String[] names = new String[locales.size()];
        // Falls back to the device locale's tag when no language has been chosen.
        String current = sharedPreferences.getString("user_locale", Locale.getDefault().toLanguageTag());
        int position = -1;
        for (int i = 0; i < locales.size(); i++) {
            // Stored codes may use underscores, but forLanguageTag needs hyphens, so pt_BR becomes
            // pt-BR. Each name is shown in its own language; for example, de shows as Deutsch.
            Locale locale = Locale.forLanguageTag(locales.get(i).replace('_', '-'));
            names[i] = locale.getDisplayName(locale);
            // Compared with the stored code as written, ignoring case. When nothing matches,
            // position stays -1 and the dialog opens with no item checked.
            if (locales.get(i).equalsIgnoreCase(current)) {
                position = i;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.str_language)
                .setSingleChoiceItems(names, position, new ActionClickListener3(this, position, 2))
                .show();
    }

    private void showClearCacheDialog() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.str_clear_cached_wikis_msg)
                .setPositiveButton(R.string.yes_txt, null)
                .setNegativeButton(R.string.no_txt, null)
                .create();
        // getButton returns null until the dialog is shown, so the listeners are attached here.
        // Once a button has its own click listener, a tap no longer closes the dialog by itself,
        // which is why clearCacheDialog keeps a reference.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PreferencesClickListener(this, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new PreferencesClickListener(this, 1));
        });
        clearCacheDialog = dialog;
        dialog.show();
    }

    /** Each setting's current value as its summary. */
    void bindSummaries() {
        // Rows may be missing (the language row is optional), so each one is checked before use.
        if (passcodePreference != null) {
            passcodePreference.setSummary(preferences.getString("passcode_lock_string", "").isEmpty()
                    ? R.string.str_off : R.string.str_pin_set);
        }
        if (autoPlayVideoPreference != null) {
            // For example, with showAlwaysOption false and the default 2, the summary reads never;
            // with it true and the default 1, it reads only on wifi.
            autoPlayVideoPreference.setSummary(showAlwaysOption
                    ? (autoPlayVideoSetting == 0 ? R.string.str_always : autoPlayVideoSetting == 1 ? R.string.str_only_on_wifi : R.string.never)
                    : (autoPlayVideoSetting == 0 ? R.string.str_only_on_wifi : R.string.never));
        }
        if (darkModePreference != null) {
            darkModePreference.setSummary(darkModeSetting == 0 ? getString(R.string.str_light)
                    : darkModeSetting == 1 ? getString(R.string.str_dark) : getString(R.string.str_system_default));
        }
        if (languagePreference != null) {
            String tag = sharedPreferences.getString("user_locale", "");
            // The name is given in the device's language, unlike the names in the language dialog.
            languagePreference.setSummary(tag.isEmpty() ? Locale.getDefault().getDisplayName()
                    : Locale.forLanguageTag(tag.replace('_', '-')).getDisplayName());
        }
    }

    /**
     * The number text notifications go to, saved as the own profile's mobile: the dialing code of
     * the chosen country ("India (+91)" gives "+91") and the number. The name and work phone are
     * sent as they are.
     */
    public void callAddPhoneNumberAPI(String country, String number) {
        // For "India (+91)", plus is 7 and close is 10, so substring(7, 10) gives "+91". Without a
        // "+" before a ")", the whole trimmed country text is used.
        int plus = country.indexOf('+');
        int close = country.lastIndexOf(')');
        String dialCode = plus >= 0 && close > plus ? country.substring(plus, close) : country.trim();
        com.ms.engage.Cache.EngageUser me = com.ms.engage.Engage.myUser;
        // Falls back to the stored full name, and to an empty string when both are null.
        String name = me != null && me.name != null ? me.name : com.ms.engage.Engage.myFullName;
        String workPhone = me != null && me.getWorkPhone() != null ? me.getWorkPhone() : "";
        com.ms.engage.ui.ProgressDialogHandler.show(dialogActivity, "1");
        // The mobile is sent as the code, a space and the trimmed number, for example "+91 12345";
        // this fragment receives the answer through cacheModified.
        com.ms.engage.utils.RequestUtility.sendEditProfileRequest(
                new String[]{name == null ? "" : name, workPhone, dialCode + " " + number.trim(), "yes"}, null, this);
    }

    /** Answers of the settings requests (language, text notifications). */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        if (getActivity() != null) {
            // The answer may arrive off the UI thread, so views are touched only inside
            // runOnUiThread; the response is returned at once without waiting for it.
            requireActivity().runOnUiThread(() -> {
                com.ms.engage.ui.ProgressDialogHandler.dismiss(dialogActivity, "1");
                // extraInfo holds the value that was asked for, so its opposite is the value still
                // in force.
                if (transaction.requestType == SMS_SUBSCRIPTION_REQUEST && response != null && response.isError
                        && transaction.extraInfo instanceof Boolean) {
                    // the change was refused: the switch shows the value in force again
                    isSmsSubscribed = !((Boolean) transaction.extraInfo);
                    ConfigurationCache.isSMSSubscription = isSmsSubscribed;
                    if (smsSwitch != null) {
                        smsSwitch.setOnCheckedChangeListener(null);
                        smsSwitch.setChecked(isSmsSubscribed);
                        smsSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(this, 7));
                    }
                }
                // getString in bindSummaries needs the fragment attached, which may no longer hold
                // by the time this runs.
                if (isAdded()) {
                    bindSummaries();
                }
            });
        }
        return response;
    }
}
