/*
 * Settings fragment hosted by MAShortSettingsScreen that offers feedback, sign-in help and about
 * rows, plus home-icon and company-change rows for portal builds or the engage package.
 * onCreateView inflates rootView. onActivityCreated wires the three fixed rows, and onResume
 * decides on each resume whether the conditional rows are visible and wires them. A single onClick
 * dispatches by view id, and each branch that opens a screen sets the parent's isActivityPerformed
 * to true first.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.PortalSelectedAppUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;

public class MAShortSettingsFragment extends Fragment implements View.OnClickListener {

    protected static final String TAG = "MAShortSettingsScreen";
    public View rootView;
    /**
     * Weak reference to this fragment, created in onCreate and passed to every setOnClickListener
     * call, so onCreate must run before any row is wired.
     */
    public WeakReference<MAShortSettingsFragment> clickListenerRef;
    /**
     * Cached on first use by getParentActivity; the cast throws if the fragment is hosted by any
     * other activity.
     */
    public MAShortSettingsScreen activity;

    public MAShortSettingsScreen getParentActivity() {
        if (activity == null) {
            activity = (MAShortSettingsScreen) getActivity();
        }
        return activity;
    }

    /**
     * Opens the Help screen for the sign-in help row.
     */
    public void handleReview() {
        Intent intent = new Intent(getParentActivity(), Help.class);
        getParentActivity().isActivityPerformed = true;
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView is set in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated.
        rootView.findViewById(AppResources.ViewIds.send_feedback_preference).setOnClickListener(clickListenerRef.get());
        rootView.findViewById(AppResources.ViewIds.sign_in_help_preference).setOnClickListener(clickListenerRef.get());
        rootView.findViewById(AppResources.ViewIds.about_preference_key).setOnClickListener(clickListenerRef.get());
    }

    @Override
    public void onClick(View view) {
        getParentActivity().isActivityPerformed = true;
        // The target activity is addressed by explicit package and class name, using the engage
        // package when isEngagePackage is true and the portal package otherwise; the extra
        // fromShortSetting is set to true.
        if (view.getId() == AppResources.ViewIds.changeHomeScreenIcon) {

            Intent homeScreenIntent = new Intent(Intent.ACTION_MAIN);
            if (PortalSelectedAppUtility.INSTANCE.isEngagePackage(getContext())) {
                homeScreenIntent.setClassName("com.ms.engage", "com.ms.engage.PersonalizeHomeIconActivity");
            } else {
                homeScreenIntent.setClassName("com.ms.portal", "com.ms.portal.PersonalizeHomeIconActivity");
            }
            homeScreenIntent.putExtra("fromShortSetting", true);
            getParentActivity().isActivityPerformed = true;
            startActivity(homeScreenIntent);
        } else if (view.getId() == AppResources.ViewIds.changeCompanyText) {

            // Same package choice as the home-icon row, opening the company selection screen with
            // the extra showBack set to true.
            Intent homeScreenIntent = new Intent(Intent.ACTION_MAIN);
            if (PortalSelectedAppUtility.INSTANCE.isEngagePackage(getContext())) {
                homeScreenIntent.setClassName("com.ms.engage", "com.ms.engage.MASelectCompany");
            } else {
                homeScreenIntent.setClassName("com.ms.portal", "com.ms.portal.MASelectCompany");
            }
            homeScreenIntent.putExtra("showBack", true);
            getParentActivity().isActivityPerformed = true;
            startActivity(homeScreenIntent);
        } else if (view.getId() == AppResources.ViewIds.about_preference_key) {
            showAboutScreen();
        } else if (view.getId() == AppResources.ViewIds.send_feedback_preference) {
            // Feedback takes one of three routes: when this boolean resource is set, a web view
            // opens a form URL with a header bar and a custom tab. Portal apps where the report
            // URL or the report text is non-empty use the report-problem link. All other cases
            // send feedback by mail with the user name, domain, role and channel.
            if (getResources().getBoolean(AppResources.bool.isNormanHealthApp)) {
                Intent intent = new Intent(getParentActivity(), MAWebView.class);
                intent.putExtra("url", "https://app.smartsheet.com/b/form/YOUR_FORM_ID");
                intent.putExtra("title", "");
                intent.putExtra("showHeaderBar", true);
                intent.putExtra("forceOpen", true);
                intent.putExtra("openCustomTab", true);
                getParentActivity().isActivityPerformed = true;
                startActivity(intent);
            } else if (getResources().getBoolean(AppResources.bool.isPortalApp) && !(getResources().getString(R.string.report_problem_url).equals("") && getResources().getString(R.string.report_problem_text).equals(""))) {
                Utility.handleReportProblemLink(getParentActivity());
            } else {
                Utility.sendFeedback(getParentActivity(), getParentActivity().userName, getParentActivity().domainName, Utility.getUserRole(getParentActivity()), Utility.getCurrentChannel(getParentActivity()));
            }
        } else if (view.getId() == AppResources.ViewIds.sign_in_help_preference) {
            handleReview();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickListenerRef = new WeakReference<>(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(AppResources.layout.short_preferences_fragment, container, false);
        return rootView;
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 1000, only the first permission is checked. If a rationale should be
        // shown, nothing happens; if it is granted, feedback is sent; otherwise the settings
        // dialog for that permission opens. Other codes go straight to super.
        if (requestCode == 1000) {
            if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(getParentActivity(), permissions[0])) {

            } else if (permissions.length > 0 && (ContextCompat.checkSelfPermission(getParentActivity(), permissions[0]) == PackageManager.PERMISSION_GRANTED)) {
                Utility.sendFeedback(getParentActivity(), getParentActivity().userName, getParentActivity().domainName, Utility.getUserRole(getParentActivity()), Utility.getCurrentChannel(getParentActivity()));
            } else if (permissions.length > 0) {
                PermissionUtil.showPermissionDialogSetting(getParentActivity(), permissions[0], false);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The conditional rows are set up only for portal builds or the engage package; in other
        // builds their visibility comes from the layout.
        if (getResources().getBoolean(AppResources.bool.isPortalApp) || PortalSelectedAppUtility.INSTANCE.isEngagePackage(getContext())) {
            SharedPreferences preferences = SettingPreferencesUtility.INSTANCE.get(getContext());
            PortalSelectedAppUtility portalSelectedAppUtility = PortalSelectedAppUtility.INSTANCE;
            boolean isSelectedAppStringEmpty = portalSelectedAppUtility.isSelectedAppStringEmpty(getContext());
            // A light status bar is applied for portal builds with no selected app, on API 23 (M)
            // and later only.
            if (getResources().getBoolean(AppResources.bool.isPortalApp) && isSelectedAppStringEmpty && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                Utility.updateLightStatusBar(true, requireActivity());

            // In the engage package, the home-icon row is shown and wired only while
            // IS_HOME_ICON_SET is false and the selected-app string is empty; otherwise it is
            // hidden.
            if (portalSelectedAppUtility.isEngagePackage(getContext())) {
                if (!preferences.getBoolean("IS_HOME_ICON_SET", false) && isSelectedAppStringEmpty) {
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setVisibility(View.VISIBLE);
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setOnClickListener(clickListenerRef.get());
                } else if (!preferences.getBoolean("IS_HOME_ICON_SET", false) && isSelectedAppStringEmpty) {
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setVisibility(View.VISIBLE);
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setOnClickListener(clickListenerRef.get());
                } else {
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setVisibility(View.GONE);
                }
            } else {
                // In other builds, the row is hidden once the icon is set or when
                // select_without_company is true.
                if (preferences.getBoolean("IS_HOME_ICON_SET", false) || preferences.getBoolean("select_without_company", false)) {
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setVisibility(View.VISIBLE);
                    rootView.findViewById(AppResources.ViewIds.changeHomeScreenIcon).setOnClickListener(clickListenerRef.get());
                }
            }


            // last_logged_in defaults to true; the company row is only made visible and wired
            // here, never hidden.
            boolean lastLoggedIn = PulsePreferencesUtility.INSTANCE.get(getContext()).getBoolean("last_logged_in", true);
            if (lastLoggedIn) {
                rootView.findViewById(AppResources.ViewIds.changeCompanyText).setVisibility(View.VISIBLE);
                rootView.findViewById(AppResources.ViewIds.changeCompanyText).setOnClickListener(clickListenerRef.get());
            }
        }
        // This boolean resource hides the feedback row after all other setup, whatever the
        // branches above decided.
        if (getResources().getBoolean(AppResources.bool.isAloricaApp)) {
            rootView.findViewById(AppResources.ViewIds.send_feedback_preference).setVisibility(View.GONE);
        }
    }


    /**
     * Opens the About screen, used by the about row.
     */
    public void showAboutScreen() {
        Intent aboutIntent = new Intent(getParentActivity(), About.class);
        getParentActivity().isActivityPerformed = true;
        startActivity(aboutIntent);

    }


}
