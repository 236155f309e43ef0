/*
 * Hosts `NotificationPreferenceFragment` in the `content` container under its tag and adds a
 * toolbar with a Save text button. Every path that reaches the fragment first finds it by that tag
 * and checks its type. A click on `action_btn` asks the fragment to send its settings update. A
 * result with request code 102 passes the `selectedOpt` extra to the fragment's non-team
 * preference UI. Cache modifications for two request types are forwarded to the fragment's own
 * `cacheModified`. The back key and the home button set `isActivityPerformed` before finishing.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.model.PreferenceVersionUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class NotificationsPreferences extends EngageBaseActivity implements View.OnClickListener, ICacheModifiedListener {
    public boolean isVersion12OrLater;
    public MAToolBar toolBar;

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // The flag is set for every click, including clicks on views other than `action_btn`.
        isActivityPerformed = true;
        if (id == AppResources.ViewIds.action_btn) {
            if (getFragmentManager() != null) {
                PreferenceFragmentCompat preferenceFragment = (PreferenceFragmentCompat) getSupportFragmentManager().findFragmentByTag(NotificationPreferenceFragment.TAG);

                if ((preferenceFragment != null)
                        && (preferenceFragment instanceof NotificationPreferenceFragment)) {

                    ((NotificationPreferenceFragment) preferenceFragment).updateNotificationSettingsRequest();

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMActivityResult(int requestCode, final int resultCode, final Intent data) {

        if (getFragmentManager() != null) {
            if (requestCode == 102 && data != null) {
                final Fragment addFrag = getSupportFragmentManager().findFragmentByTag(NotificationPreferenceFragment.TAG);
                if ((addFrag != null)
                        && (addFrag instanceof NotificationPreferenceFragment)) {
                    // When the result intent lacks the extra, option 1 is used.
                    int selectedOpt = data.getIntExtra("selectedOpt", 1);
                    ((NotificationPreferenceFragment) addFrag).handleNonTeamPrefUI(selectedOpt);
                }
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMAMCreate(final Bundle savedInstanceState) {

        // The theme is applied before `super.onMAMCreate` and before any view is inflated, so the
        // layout picks it up.
        Utility.setTheme(this);
        super.onMAMCreate(savedInstanceState);
        WeakReference<NotificationsPreferences> reference = new WeakReference<>(this);
        // When this check returns true, setup stops here, and no layout, toolbar or fragment is
        // created.
        if (Utility.checkBaseActivityInstanceLife(reference.get()))
            return;

        // With bottom navigation on, the layout is placed through the menu drawer; otherwise it
        // becomes the content view directly.
        if (isBottomNavigationOn)
            setMenuDrawer(AppResources.layout.prefrence_bottom_button_layout);
        else
            setContentView(AppResources.layout.prefrence_bottom_button_layout);

        final Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);

        toolBar = new MAToolBar((AppCompatActivity) reference.get(), toolbar);
        toolBar.removeAllActionViews();
        toolBar.setActivityName(getResources().getString(R$string.preference_notifications),
                reference.get(), true);
        // This adds the Save text button to the toolbar.
        toolBar.setLastActionTextBtn(R$string.save_txt, getString(R$string.save_txt), reference.get());

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // `replace` puts a fresh fragment in `content` on each create, and
            // `commitAllowingStateLoss` commits even after state has been saved instead of
            // throwing an `IllegalStateException`.
            fragmentManager.beginTransaction().replace(AppResources.ViewIds.content,
                    new NotificationPreferenceFragment(),
                    NotificationPreferenceFragment.TAG).commitAllowingStateLoss();

        }

        // The flag is set only when comparing the stored value under this key (default "0.0") with
        // "12.0" gives zero or more; otherwise it keeps its default of false.
        if (PreferenceVersionUtil.compareStoredVersion(PulsePreferencesUtility.INSTANCE, reference.get(),
                "mangoapps_current_version", "0.0", "12.0") >= 0)
            isVersion12OrLater = true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            isActivityPerformed = true;
            finish();
        }
        // Returns true for every item, so no menu selection reaches other handlers, although only
        // `android.R.id.home` triggers an action.
        return true;
    }

    @Override
    public MResponse cacheModified(MTransaction msg) {
        int requestType = msg.requestType;
        // Matching messages are answered by the fragment when it is present; every other message,
        // or a missing fragment, falls through to the base class.
        if (requestType == 132 || requestType == 418 && getFragmentManager() != null) {
            Fragment preferencesFragment = getSupportFragmentManager().findFragmentByTag(NotificationPreferenceFragment.TAG);

            if ((preferencesFragment != null)
                    && (preferencesFragment instanceof NotificationPreferenceFragment)) {
                return ((NotificationPreferenceFragment) preferencesFragment).cacheModified(msg);
            }
        }

        return super.cacheModified(msg);
    }
}
