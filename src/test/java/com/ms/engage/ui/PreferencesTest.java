/*
 * Tests the settings screen's rows: the screens they open, the passcode lock, the SMS switch kept
 * on the server, log out and signing in again, the auto-play choice, and the phone dialog
 * surviving a rotation. Most tests go through openSettings, which signs Ann in and opens Settings
 * from the feed's menu entry. tap finds a row in the fragment's list by its shown title, clicks it
 * and returns the intent the click started. Tests then check that intent with assertOpens, or
 * replay it into a built activity and answer it with receiveResult. PasscodeScreenTest reuses tap,
 * and teardown removes the passcode keys and closes the run.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.autozone.Autozone;
import com.ms.engage.Cache.GridData;
import com.ms.engage.R;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.SettingPreferencesUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: a choice made in a setting's dialog is saved and shown as its summary. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // A PIN set by the passcode test is removed so it does not lock later tests.
        SettingPreferencesUtility.INSTANCE.get(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .edit().remove("passcode_lock_string").remove("passcode_lock").commit();
        SignedInRun.forgetMenu();
        run.close();
    }

    /** Ann signs in and opens the settings from the menu, which lists them with her company's modules. */
    private Preferences openSettings() throws Exception {
        run.signIn();
        BaseFeedListActivity landing = run.landOnFeed();
        // The menu must list an entry whose actionClass is Preferences before the test opens
        // Settings from it.
        assertTrue("the menu does not list the settings",
                GridData.gridItems.stream().anyMatch(entry -> entry.actionClass == Preferences.class));
        return run.open(Robolectric.buildActivity(Preferences.class,
                SignedInRun.fromMenu(landing, "Settings", Preferences.class))).setup().get();
    }

    /** Taps the settings row showing title, the list scrolled to it; returns the screen it starts. */
    static Intent tap(Preferences screen, String title) {
        // The list belongs to the fragment found by Preferences.FRAGMENT_TAG.
        RecyclerView list = ((PreferencesFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(Preferences.FRAGMENT_TAG)).getListView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A null row is skipped, and the search goes on through every adapter position.
            View row = SignedInRun.row(list, i);
            if (row != null && SignedInRun.shows(row, title)) {
                row.performClick();
                ScreenText.settle();
                // The result is null when the row opens a dialog instead of a screen, as Log out
                // does.
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        // The test fails if no row shows the title.
        throw new AssertionError("the settings do not show " + title);
    }

    private static void assertOpens(Class<?> expected, Intent started) {
        assertNotNull("the row opened nothing", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /** The rows of the settings open the notification settings, change password, help and About. */
    @Test
    public void theSettingsRowsOpenTheirScreens() throws Exception {
        Preferences screen = openSettings();
        assertOpens(NotificationsPreferences.class, tap(screen, screen.getString(R.string.str_notifications)));
        assertOpens(ChangePasswordScreen.class, tap(screen, screen.getString(R.string.change_password)));
        assertOpens(Help.class, tap(screen, screen.getString(R.string.str_help)));
        assertOpens(About.class, tap(screen, screen.getString(R.string.about_header)));
    }

    /** The passcode lock: set on the passcode screen, then the lock screen asks for it, and the right one turns it off. */
    @Test
    public void thePasscodeLockIsSetAndTurnedOffWithThePasscode() throws Exception {
        Preferences screen = openSettings();
        Intent set = tap(screen, screen.getString(R.string.str_passcode_lock));
        assertOpens(SetPasscodeScreen.class, set);
        SetPasscodeScreen passcode = run.open(Robolectric.buildActivity(SetPasscodeScreen.class, set)).setup().get();
        // PIN 2468 is typed twice, as the entry and then the confirmation, settling after each.
        for (int twice = 0; twice < 2; twice++) {
            for (int key : new int[]{R.id.button2, R.id.button4, R.id.button6, R.id.button8}) {
                passcode.findViewById(key).performClick();
            }
            ScreenText.settle();
        }
        // Results between activities built separately are not passed on, so the set-passcode
        // result goes to Settings by hand.
        shadowOf(screen).receiveResult(set, shadowOf(passcode).getResultCode(), null);
        ScreenText.settle();
        ScreenText.assertShows(screen, screen.getString(R.string.str_pin_set));

        Intent lock = tap(screen, screen.getString(R.string.str_passcode_lock));
        assertOpens(PasscodeScreen.class, lock);
        // The action "Turn_Off_Pin" is what the Settings row sends when a PIN is already set.
        assertEquals("Turn_Off_Pin", lock.getAction());
        // The lock screen's success is answered directly with RESULT_OK and an empty intent;
        // Settings then clears the stored PIN and shows Off.
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, new Intent());
        ScreenText.settle();
        assertEquals("", SettingPreferencesUtility.INSTANCE.get(screen).getString("passcode_lock_string", ""));
        ScreenText.assertShows(screen, screen.getString(R.string.str_off));
    }

    /** The text message notifications row turns its switch on, which the server keeps with Ann's notification settings. */
    @Test
    public void theTextMessageSwitchIsKeptOnTheServer() throws Exception {
        Preferences screen = openSettings();
        try {
            tap(screen, screen.getString(R.string.str_sms_notifications));
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            // an empty save gives back the settings kept
            assertTrue("the server did not keep the switch", SignedInRun.waitFor(() ->
                    "true".equals(acme.saveNotificationSettings(acme.user("ann@acme.test"), java.util.Map.of()).get("sms_subscription"))));
            // The switch shown on screen must agree with the server.
            assertTrue(((PreferencesFragment) screen.getSupportFragmentManager().findFragmentByTag(Preferences.FRAGMENT_TAG)).smsSwitch.isChecked());
        } finally {
            // isSMSSubscription is static, so it is reset for later tests.
            com.ms.engage.Cache.ConfigurationCache.isSMSSubscription = false;
        }
    }

    /** Log out: asked to confirm, Ann is signed out. */
    @Test
    public void logOutSignsOutAfterTheConfirmation() throws Exception {
        Preferences screen = openSettings();
        // Log out starts no screen; it shows a confirmation dialog.
        assertEquals(null, tap(screen, screen.getString(R.string.str_logout)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(SignedInRun.shows(confirm.getWindow().getDecorView(), screen.getString(R.string.str_logout_confirm)));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ScreenText.settle();
        com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
        // The server is polled until Ann's session is gone.
        assertTrue("Ann is still signed in", SignedInRun.waitFor(() -> !acme.isSignedIn(acme.user("ann@acme.test"))));
    }

    /** Log out, then Ann signs in again: the launcher the log-out starts anew opens the sign-in screen and routes on to the feed. */
    @Test
    public void afterLogOutSigningInAgainLeadsToTheFeed() throws Exception {
        Preferences screen = openSettings();
        tap(screen, screen.getString(R.string.str_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming log out starts the Autozone launcher again.
        Intent restart = SignedInRun.nextStarted(screen);
        assertEquals(Autozone.class.getName(), restart.getComponent().getClassName());

        Activity launcher = run.open(Robolectric.buildActivity(Autozone.class, restart).setup()).get();
        // The launcher starts the sign-in screen, and its intent is replayed here.
        LoginView login = Robolectric.buildActivity(LoginView.class, SignedInRun.nextStarted(launcher)).setup().get();
        SignedInRun.signInOn(login, "acme", "ann@acme.test", "s3cret");
        // After sign-in, the launcher opens the profile photo screen; Done returns its result,
        // then the launcher goes on to the feed.
        Intent toProfile = SignedInRun.nextStarted(launcher);
        MAChangePhotoScreen profile = Robolectric.buildActivity(MAChangePhotoScreen.class, toProfile).setup().get();
        profile.findViewById(R.id.done_btn).performClick();
        shadowOf(launcher).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);
        assertEquals(BaseFeedListActivity.class.getName(), SignedInRun.nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void theAutoPlayChoiceIsSavedAndShown() {
        // As the side menu's settings item opens it (MenuItemClickHandler).
        Preferences screen = Robolectric.buildActivity(Preferences.class).setup().get();
        // Never is the summary shown when no choice has been saved.
        ScreenText.assertShows(screen, screen.getString(R.string.never));

        tap(screen, screen.getString(R.string.str_auto_play_videos));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The first choice in the dialog is Only on Wi-Fi.
        assertEquals(screen.getString(R.string.str_only_on_wifi), choices.getAdapter().getItem(0));
        SignedInRun.tapRow(choices, 0);
        ScreenText.settle();

        // Choosing index 0 saves the int 0; the default of -1 would show nothing had been saved.
        assertEquals(0, SettingPreferencesUtility.INSTANCE.get(screen).getInt("is_auto_play_video", -1));
        ScreenText.assertShows(screen, screen.getString(R.string.str_only_on_wifi));
    }

    /** The phone number dialog, open when the screen turns, is made again on the turned screen. */
    @Test
    public void thePhoneNumberDialogIsMadeAgainWhenTheScreenTurns() {
        // Opening through run means the run closes this controller at teardown.
        ActivityController<Preferences> controller = run.open(Robolectric.buildActivity(Preferences.class).setup());
        tap(controller.get(), controller.get().getString(R.string.str_sms_phone_number));
        // recreate rebuilds the activity, as a screen rotation does.
        Preferences screen = controller.recreate().get();
        ScreenText.settle();
        PreferencesFragment list = (PreferencesFragment) screen.getSupportFragmentManager().findFragmentByTag(Preferences.FRAGMENT_TAG);
        // The dialog is looked up by its "AddPhoneDialog" tag in the fragment's child manager.
        assertTrue(list.getChildFragmentManager().findFragmentByTag("AddPhoneDialog") instanceof AddPhoneDialog);
    }
}
