/*
 * Shows a terms-of-service or privacy-policy text in a full-width, non-cancelable dialog and lets
 * the user accept, continue or skip it. The fromPrivacyPolicy and gettingStartedFlow arguments
 * choose where the title and HTML content come from: the current setup wizard step in the
 * getting-started flow, or else stored preferences that fall back to ConfigurationCache values.
 * setData fills the views and sets the button label and skip link from the acceptance flag and the
 * server version. It also installs the session cookie and adds it to server-hosted image URLs
 * before loading the HTML. Dismissing the terms dialog opens a privacy-policy dialog when that
 * policy is not yet accepted and has a title.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.SetupWizardStep;
import com.ms.engage.utils.CommonWebViewSettings;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TermAndServiceDialog extends DialogFragment {

    public View rootView;
    public WebView messageView;
    public Button continueButton;
    public TextView skipView;
    public TextView titleView;
    public RelativeLayout continueLayout;

    /**
     * Set in onCreateView before setData runs; setData returns early while it is null.
     */
    public SharedPreferences preferences;

    /**
     * True when this dialog shows the privacy policy instead of the terms of service; it decides
     * which preference keys are read.
     */
    public boolean fromPrivacyPolicy;
    /**
     * True inside the setup wizard, where the text comes from the current wizard step and the
     * title bar and continue area are hidden.
     */
    public boolean gettingStartedFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.full_width_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.layout.term_and_service_dialog_layout, container, false);

        Bundle extras = getArguments();
        // Missing arguments or missing keys leave both flags false, which shows the terms of
        // service outside the wizard.
        if (extras != null && extras.containsKey("fromPrivacyPolicy")) {
            fromPrivacyPolicy = extras.getBoolean("fromPrivacyPolicy", false);
        }

        if (extras != null && extras.containsKey("gettingStartedFlow")) {
            gettingStartedFlow = extras.getBoolean("gettingStartedFlow", false);
        }

        messageView = rootView.findViewById(AppResources.ViewIds.message);
        continueButton = rootView.findViewById(AppResources.ViewIds.continue1);
        skipView = rootView.findViewById(AppResources.ViewIds.skip);
        titleView = rootView.findViewById(AppResources.ViewIds.title);
        continueLayout = rootView.findViewById(AppResources.ViewIds.continue_layout);
        MAThemeUtil.INSTANCE.setViewBackgroundThemeColor(titleView);
        MAThemeUtil.INSTANCE.setCheckBoxColor((CheckBox) rootView.findViewById(AppResources.ViewIds.check));
        MAThemeUtil.INSTANCE.setButtonBackgroundColor(continueButton, requireContext());
        PulsePreferencesUtility preferencesUtility = PulsePreferencesUtility.INSTANCE;
        preferences = preferencesUtility.get(requireContext());
        // setData needs preferences and the views found above, so it must run after them.
        setData();

        // Read again here only to decide whether the accept checkbox is shown.
        final boolean acceptanceNeeded;
        if (fromPrivacyPolicy) {
            acceptanceNeeded = preferences.getBoolean("privacy_policy_acceptance_needed", ConfigurationCache.privacyPolicyAccepted);
        } else {
            acceptanceNeeded = preferences.getBoolean("terms_of_service_acceptance_needed", ConfigurationCache.tosAcceptanceNeeded);
        }


        // Outside the wizard the checkbox is hidden when no acceptance is required; inside the
        // wizard it stays visible.
        if (!gettingStartedFlow && !acceptanceNeeded) {
            rootView.findViewById(AppResources.ViewIds.check).setVisibility(View.GONE);
        }
        continueButton.setOnClickListener(new TermsDialogClickListener(this, 1));

        if (getDialog() != null) {
            // Neither the back key nor a tap outside closes the dialog.
            Objects.requireNonNull(getDialog()).setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (gettingStartedFlow) {
            continueLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDismiss(@NotNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs before the chaining check, so the progress dialog is closed whichever dialog is
        // dismissed.
        ProgressDialogHandler.dismiss(requireActivity(), "3");

        // Only the terms dialog chains to the privacy policy. The privacy dialog it opens has
        // fromPrivacyPolicy set, so dismissing that one opens nothing more. The new dialog is
        // shown only while the activity is alive.
        if (!fromPrivacyPolicy) {
            if(getContext()!=null){
                PulsePreferencesUtility preferencesUtility = PulsePreferencesUtility.INSTANCE;
                SharedPreferences preferences = preferencesUtility.get(getContext());
                boolean isPrivacyPolicyAccepted = preferences.getBoolean("is_privacy_policy_of_service_accept", ConfigurationCache.isPrivacyPolicyAccepted);
                String privacyPolicyTitle = preferences.getString("privacy_policy_title", ConfigurationCache.privacyPolicyTitle);
                if (!isPrivacyPolicyAccepted && !privacyPolicyTitle.isEmpty()) {
                    if (UiUtility.isActivityAlive(requireActivity())) {
                        FragmentManager fm = requireActivity().getSupportFragmentManager();
                        TermAndServiceDialog termAndServiceDialog = new TermAndServiceDialog();
                        Bundle extras = new Bundle();
                        extras.putBoolean("fromPrivacyPolicy", true);
                        termAndServiceDialog.setArguments(extras);
                        termAndServiceDialog.show(fm, "TOSFragment");
                        termAndServiceDialog.setCancelable(false);
                    }
                }
            }
        }
    }

    public void setData() {

        if (preferences == null) {
            return;
        }

        String content;
        String title;
        String acceptanceText;

        if (fromPrivacyPolicy) {
            // In the wizard the text comes from the step at the current fragment index. If the
            // lookup or cast throws, the title is empty and the content keeps whatever was read
            // before the failure, at least an empty string.
            if (gettingStartedFlow) {
                GettingStartedActivity activity = (GettingStartedActivity)requireActivity();
                content = "";
                try {
                    SetupWizardStep item = (SetupWizardStep) activity.getGettingStartedItems().get(activity.getCurrentFragment());
                    content = item.getContent();
                    title = item.getTitle();
                } catch (Exception e) {
                    title = "";
                }
            } else {
                content = preferences.getString("privacy_policy_content", ConfigurationCache.privacyPolicyContent);
                title = preferences.getString("privacy_policy_title", ConfigurationCache.privacyPolicyTitle);
            }
            acceptanceText = preferences.getString("privacy_policy_acceptance_text", ConfigurationCache.privacyPolicyAcceptedText);
            // An empty stored acceptance text falls back to the str_i_accept string resource.
            if (acceptanceText.isEmpty()) {
                acceptanceText = getString(R$string.str_i_accept);
            }
        } else {
            if (gettingStartedFlow) {
                GettingStartedActivity activity = (GettingStartedActivity)requireActivity();
                content = "";
                try {
                    SetupWizardStep item = (SetupWizardStep) activity.getGettingStartedItems().get(activity.getCurrentFragment());
                    content = item.getContent();
                    title = item.getTitle();
                } catch (Exception e) {
                    title = "";
                }
            } else {
                content = preferences.getString("terms_of_service_content", ConfigurationCache.tosContent);
                title = preferences.getString("terms_of_service_title", ConfigurationCache.tosTitle);
            }
            acceptanceText = preferences.getString("terms_of_service_acceptance_text", ConfigurationCache.tosAcceptanceNeededTxt);
            if (acceptanceText.isEmpty()) {
                acceptanceText = getString(R$string.str_i_accept);
            }
        }

        // This label may be replaced below by the continue label.
        continueButton.setText(acceptanceText);

        final boolean isAcceptanceNeeded;
        if (fromPrivacyPolicy) {
            isAcceptanceNeeded = preferences.getBoolean("privacy_policy_acceptance_needed", ConfigurationCache.privacyPolicyAccepted);
        } else {
            isAcceptanceNeeded = preferences.getBoolean("terms_of_service_acceptance_needed", ConfigurationCache.tosAcceptanceNeeded);
        }

        // The acceptance flag and the server version pick the controls. If acceptance is required,
        // the acceptance label stays and skip is hidden. If it is not required on a 16.2 server,
        // the label stays and the skip link shows. If it is not required on any other server, the
        // continue label shows without skip.
        boolean isVersion16_2 = Utility.isServerVersion16_2(requireContext());

        if (!isAcceptanceNeeded && !isVersion16_2) {
            continueButton.setText(R$string.str_continue);
        }

        if (!isAcceptanceNeeded && isVersion16_2) {
            skipView.setVisibility(View.VISIBLE);
            MAThemeUtil.INSTANCE.setTextViewThemeColor(skipView);
            skipView.setOnClickListener(new TermsDialogClickListener(this, 0));
        } else {
            skipView.setVisibility(View.GONE);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookies = Utility.getCookie();

        // Utility.getServerUrl is called while Engage.url is still null, before Engage.url is used
        // as the cookie's URL and in isServerImage.
        if (Engage.url == null) {
            Utility.getServerUrl(requireContext());
        }

        if (cookies != null) {
            cookieManager.setCookie(Engage.url, com.ms.engage.ui.oktaAuth.OktaAuthHelper.builderOf(cookies, " ; Domain=").append(Engage.url).toString());
            // Writes the cookie to persistent storage so it is in place before the WebView loads.
            cookieManager.flush();
        }

        WebSettings settings = messageView.getSettings();
        if (settings != null) {
            CommonWebViewSettings.INSTANCE.setWebViewSettings(settings, requireActivity());
        }

        // Append the session cookie to the source URL of each embedded image served by the app's server
        if (content != null && !content.isEmpty()) {
            // Walks each image tag and appends "&amp;" plus the cookie string to each
            // server-hosted src. For example, src="/img?id=3" becomes /img?id=3&amp;<cookies>. A
            // src written without "style=" after it keeps the rest of the tag. Any parse error
            // stops the loop but keeps the rewrites already made.
            String[] imgTags = content.split("<img");
            if (imgTags.length > 0) {
                try {
                    String img;
                    for (String s : imgTags) {
                        if (s.contains("src=")) {
                            img = s.substring(s.indexOf("src=")).split("style=")[0].split("src=")[1].replace("\"", "");
                            if (isServerImage(img.trim())) {
                                // String.replace changes every occurrence of the trimmed value in
                                // the whole content, not only the one in this tag, and puts the
                                // untrimmed value back in front of the cookie.
                                content = content.replace(img.trim(), img + "&amp;" + cookies);
                            }
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }
        // Loads the rewritten HTML as UTF-8 text with no base URL.
        messageView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);

        titleView.setText(title);
        messageView.setWebViewClient(new TermsWebViewClient(this, 1));
        messageView.getSettings().setJavaScriptEnabled(true);
        KUtility.INSTANCE.forceDarkMode(requireContext(), messageView);

        if (getDialog() != null) {
            Objects.requireNonNull(getDialog()).setTitle(title);
        }
    }

    private static boolean isServerImage(String src) {
        String host = Uri.parse(src).getHost();
        if (host == null) {
            return true;
        }
        if (Engage.url == null) {
            return false;
        }
        String serverHost = Uri.parse(Engage.url).getHost();
        if (serverHost == null) {
            serverHost = Uri.parse("https://" + Engage.url).getHost();
        }
        if (serverHost == null || serverHost.isEmpty()) {
            return false;
        }
        return host.equalsIgnoreCase(serverHost) || host.toLowerCase().endsWith("." + serverHost.toLowerCase());
    }
}
