package com.ms.engage.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.ui.vault.FormerEmployeeSettingsFragment;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The app's settings screen: the settings list (PreferencesFragment), or for a former employee the
 * short list of what is left to them (FormerEmployeeSettingsFragment). The header bar shows the
 * loader while a changed setting is sent; answers to those requests go to the list.
 */
public class Preferences extends EngageBaseActivity {

    public static final String FRAGMENT_TAG = "PreferencesFragment";

    /** The header bar; it shows the loader while a setting is being saved. */
    public MAToolBar progressHandler;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // The theme must be applied before super creates the window.
        Utility.setTheme(this);
        super.onMAMCreate(savedInstanceState);
        if (isBottomNavigationOn) {
            setMenuDrawer(AppResources.layout.prefrence_bottom_button_layout);
        } else {
            setContentView(AppResources.layout.prefrence_bottom_button_layout);
        }
        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        progressHandler = new MAToolBar(this, toolbar);
        progressHandler.removeAllActionViews();
        progressHandler.setActivityName(getString(R.string.str_settings_btn), this, true);
        // Settings are saved as they change: the screen has no Save button.
        findViewById(AppResources.ViewIds.action_btn).setVisibility(View.GONE);
        if (savedInstanceState == null) {
            Fragment fragment = ConfigurationCache.isFormerEmployee
                    ? new FormerEmployeeSettingsFragment() : new PreferencesFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.ViewIds.content, fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    private void close() {
        isActivityPerformed = true;
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** An answer to a settings request: the loader stops and the list takes the answer. */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        if (progressHandler != null) {
            mHandler.post(progressHandler::hideProgressLoaderInUI);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof ICacheModifiedListener && fragment.isAdded()) {
            return ((ICacheModifiedListener) fragment).cacheModified(transaction);
        }
        return super.cacheModified(transaction);
    }
}
