/*
 * Handles the two buttons of TermAndServiceDialog, which shows the privacy policy or the terms of
 * service depending on fromPrivacyPolicy. Mode 0 records a skip time stamp for the shown document
 * and dismisses the dialog. Mode 1, and any other mode, records acceptance: it sets the matching
 * preference, sends the accept request through RequestUtility and shows a progress dialog. In the
 * getting-started flow the dialog is not dismissed here.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;

import java.util.Objects;

/** Terms of Use and Privacy Policy dialog button click receiver */
public final class TermsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final TermAndServiceDialog dialog;

    public TermsDialogClickListener(TermAndServiceDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The document name is passed as a string, so the skip is recorded for the
                // document that was shown.
                String fromPolicy = (dialog.fromPrivacyPolicy)
                        ? "privacy_policy"
                        : "terms_of_service";

                KUtility.INSTANCE.updateTOSPPSkippedTimeStamp(dialog.requireContext(),
                        fromPolicy);

                // getDialog returns null when the fragment isn't shown as a dialog; requireNonNull
                // then throws a NullPointerException here.
                Objects.requireNonNull(dialog.getDialog()).dismiss();
                return;
            }
            default:
            case 1: {
                if (dialog.fromPrivacyPolicy) {
                    // Defaults to ConfigurationCache.privacyPolicyAccepted when the preference has
                    // never been written.
                    boolean acceptance_needed =
                            dialog.preferences.getBoolean(
                                    "privacy_policy_acceptance_needed",
                                    ConfigurationCache.privacyPolicyAccepted);

                    // Whether or not acceptance is flagged as needed, the progress dialog is
                    // shown, the cached accepted flag set, the request sent and the preference
                    // written with commit, which saves synchronously.
                    if (dialog.gettingStartedFlow || acceptance_needed) {
                        ProgressDialogHandler.show(dialog.requireActivity(), "", true, false, "3");
                        ConfigurationCache.isPrivacyPolicyAccepted = true;

                        if (!dialog.gettingStartedFlow){
                            Objects.requireNonNull(dialog.getDialog()).dismiss();
                        }

                        // The hosting activity must be a BaseActivity for this cast; getActivity
                        // returns null once the fragment is detached.
                        RequestUtility.sendPrivacyPolicyAccept((BaseActivity) dialog.getActivity());
                        dialog.preferences.edit().putBoolean("is_privacy_policy_of_service_accept", true)
                                .commit();

                    } else {
                        ProgressDialogHandler.show(dialog.requireActivity(), "", true, false, "3");
                        ConfigurationCache.isPrivacyPolicyAccepted = true;

                        if (!dialog.gettingStartedFlow){
                            Objects.requireNonNull(dialog.getDialog()).dismiss();
                        }

                        RequestUtility.sendPrivacyPolicyAccept((BaseActivity) dialog.getActivity());
                        dialog.preferences.edit().putBoolean("is_privacy_policy_of_service_accept", true)
                                .commit();
                    }
                } else if (dialog.preferences.getBoolean(
                        "terms_of_service_acceptance_needed",
                        ConfigurationCache.tosAcceptanceNeeded)) {

                    // Terms acceptance is saved first, then sent, then the progress dialog shown;
                    // the acceptance-needed flag, defaulting to
                    // ConfigurationCache.tosAcceptanceNeeded, doesn't change these steps.
                    dialog.preferences.edit()
                            .putBoolean(
                                    "terms_of_service_accept",
                                    true)
                            .commit();

                    RequestUtility.sendTOSAccept((BaseActivity) dialog.getActivity());

                    ProgressDialogHandler.show(dialog.requireActivity(), "", true, false, "3");

                    if (!dialog.gettingStartedFlow){
                        Objects.requireNonNull(dialog.getDialog()).dismiss();
                    }

                } else {
                    dialog.preferences.edit()
                            .putBoolean(
                                    "terms_of_service_accept",
                                    true)
                            .commit();
                    RequestUtility.sendTOSAccept((BaseActivity) dialog.getActivity());
                    ProgressDialogHandler.show(dialog.requireActivity(), "", true, false, "3");

                    if (!dialog.gettingStartedFlow){
                        Objects.requireNonNull(dialog.getDialog()).dismiss();
                    }
                }
            }
        }
    }
}
