/*
 * Hosts a SetPasswordFragment and forwards cache callbacks, UI messages and the submit button
 * click to it. After profile setup returns, it either shows the app intro animation or goes to a
 * landing page, and an intro result leads to the landing page too. The landing page comes from the
 * "domain_landing_page" preference. The home button logs out, asking for confirmation first when
 * the IS_MFA_SUCCESS preference is true. The static activityRef serves as the Context for these
 * steps.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.tour.AppIntroAnimation;
import com.ms.engage.tour.PrefsManager;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class SetPasswordScreen extends EngageBaseActivity implements View.OnClickListener {

    /**
     * Set in onMAMCreate and set again in onServiceStartCompleted if its referent has been
     * cleared.
     */
    public static WeakReference activityRef;
    public final int SET_UP_PROFILE = 7;
    public SetPasswordFragment setPasswordFragment = new SetPasswordFragment();

    /**
     * The handler ignores the result, so any return from profile setup leads to
     * showLandingScreenAfterSetupProfile; likewise any return from the intro leads to
     * navigateToLandingPage.
     */
    public final ActivityResultLauncher profileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> showLandingScreenAfterSetupProfile());
    public final ActivityResultLauncher appIntroLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> navigateToLandingPage());

    /**
     * Stops the push listener when a push service exists; otherwise it sends the logout request
     * directly. Shared logout handling follows, then the activity finishes with RESULT_CANCELED.
     */
    public final void logout() {
        unRegisterBackgroundDBProcess();
        Cache.feedsListner = null;
        Cache.exitFromApp = false;
        if(PushService.getPushService()!=null) {
            PushService.getPushService().stopPushListener();
        }
        else
        {
            RequestUtility.sendLogoutRequest(null,BaseActivity.baseIntsance.get());
        }
        Utility.handleLogoutSuccess(BaseActivity.baseIntsance.get());
        setResult(RESULT_CANCELED);
        isActivityPerformed = true;
        finish();
    }
    public final void navigateToLandingPage() {
        PulsePreferencesUtility pulsePref = PulsePreferencesUtility.INSTANCE;
        SharedPreferences prefs = pulsePref.get((Context) activityRef.get());
        Intent landingPageIntent= null;
        String landingPage = prefs.getString("domain_landing_page", "D");
        if (landingPage.equalsIgnoreCase("I")) {
            landingPageIntent = new Intent((Context) activityRef.get(), CompanyInfoActivity.class);
            landingPageIntent.putExtra("from_side_navigation", true);
        } else if (landingPage.equalsIgnoreCase("O")) {
            landingPageIntent = new Intent((Context) activityRef.get(), DashboardWebView.class);
            landingPageIntent.putExtra("from_side_navigation", true);
            String homeUrl = "https://" + Utility.getDomainUrl((Context) activityRef.get()) + "/mobile/pages/dashboard";
            // The dashboard URL prefers the cached HOME_URL shortcut and otherwise uses one built
            // from the domain that Utility.getDomainUrl returns.
            landingPageIntent.putExtra("url", Cache.shourtcutUrlMap.containsKey("HOME_URL") ? Cache.shourtcutUrlMap.get("HOME_URL") : homeUrl);
            landingPageIntent.putExtra("headertitle", ConfigurationCache.DashboardLabel);
            landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (landingPage.equalsIgnoreCase("D")) {
            landingPageIntent = new Intent((Context) activityRef.get(), BaseFeedListActivity.class);
            landingPageIntent.putExtra("FromLogin", true);
            landingPageIntent.putExtra("showAppListDialog", true);
            landingPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            landingPageIntent = Utility.getLandingPageIntent((Context) activityRef.get());
            landingPageIntent.putExtra("FromLogin", true);
        }
        // Records the chosen screen's class name in Cache before leaving; the intent is started
        // with request code 2.
        com.ms.engage.Cache.Cache.landingPageClassName = landingPageIntent.getComponent().getClassName();
        isActivityPerformed = true;
        finish();
        startActivityForResult(landingPageIntent, 2);
    }


    @Override
    public MResponse cacheModified(MTransaction transaction) {
        return setPasswordFragment.cacheModified(transaction);
    }

    @Override
    public void handleUI(Message msg) {
        setPasswordFragment.handleUI(msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.submit_btn) {
            setPasswordFragment.setPassword();
        }
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference(this);
        setContentView(AppResources.layout.layout_set_password_screen);
        // After recreation the fragment manager already holds the fragment under this tag. Reusing
        // it avoids adding a second copy and keeps the forwarded calls going to the one on screen.
        SetPasswordFragment restored = (SetPasswordFragment) getSupportFragmentManager().findFragmentByTag("SetPasswordFragment");
        if (restored != null) {
            setPasswordFragment = restored;
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.container, setPasswordFragment, "SetPasswordFragment")
                    .commit();
        }
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
        if (progressDialog_new != null) {
            progressDialog_new.cancel();
            progressDialog_new = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Initializes the preferences manager before reading IS_MFA_SUCCESS. When the flag is
            // true, a confirm dialog comes first; otherwise logout runs at once. Either way the
            // method then falls through to the superclass.
            case android.R.id.home:
                ConfigurationPreferencesManager.initializeInstance((Context) activityRef.get());
                boolean isMFASuccess = ConfigurationPreferencesManager.getInstance().mPref.getBoolean("IS_MFA_SUCCESS", false);
                if (isMFASuccess) {
                    Activity activity = (Activity) activityRef.get();
                    View.OnClickListener clickListener = (View.OnClickListener) activityRef.get();
                    String title = KUtility.INSTANCE.getAppName((Context) activityRef.get());
                    String alert = getString(R$string.mfa_log_out_msg);
                    AppCompatDialog dialog = UiUtility.getDialogBox(activity, clickListener, title, alert);

                    // The buttons are wired and the dialog shown only while the activity is alive.
                    // Yes dismisses the dialog and logs out; no only dismisses it.
                    if (UiUtility.isActivityAlive((Activity) activityRef.get())) {
                        View btn = dialog.findViewById(ViewIds.signout_no_btn_id);
                        btn.setOnClickListener(v -> dialog.dismiss());
                        btn = dialog.findViewById(ViewIds.signout_yes_btn_id);
                        btn.setOnClickListener(v -> {
                            dialog.dismiss();
                            logout();
                        });
                        dialog.show();
                    }
                } else {
                    logout();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        if (activityRef == null || activityRef.get() == null)
            activityRef = new WeakReference(this);
    }

    /**
     * Goes straight to the landing page only when all of these hold: the tour has started or this
     * is not the Mango app, the intro screen is off, and this is not the TeamHealth app or is its
     * DnY variant. A Mango build whose tour never started gets the intro instead, and
     * appIntroLauncher then goes to the landing page.
     */
    public final void showLandingScreenAfterSetupProfile() {
        if ((new PrefsManager((Context) activityRef.get(), "app_tour").getSequenceStatus() != Constants.SEQUENCE_NEVER_STARTED
                || !getResources().getBoolean(AppResources.bool.isMangoApp))
                && !getResources().getBoolean(AppResources.bool.showAppIntroScreen)
                && (!getResources().getBoolean(AppResources.bool.isTeamHealthApp)
                || getResources().getBoolean(AppResources.bool.isTeamHealthDnYApp))) {
            navigateToLandingPage();
        } else {
            Intent introIntent = new Intent((Context) activityRef.get(), AppIntroAnimation.class);
            introIntent.putExtra("from_login", true);
            isActivityPerformed = true;
            appIntroLauncher.launch(introIntent);
        }
    }

}
