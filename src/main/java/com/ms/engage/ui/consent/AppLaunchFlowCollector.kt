/*
 * Turns each consent-configuration state collected from a flow into app behaviour for off-location
 * or off-shift use, acting through the shared baseActivity, preferences and consentConfig held by
 * MALocationService. On success the received model is stored in that shared consentConfig first,
 * and every later step in the branch reads it from there. Off-location config is applied when
 * present; otherwise off-shift handling runs when the popup flag is set or the mode is "SHIFT". A
 * failure falls back to applyOffShiftSettings(false), and a finished consent send dismisses the
 * progress dialog before either applying shift settings or continuing the tracker flow.
 */
package com.ms.engage.ui.consent

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.GridData
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.consent.MALocationService.applyOffShiftSettings
import com.ms.engage.ui.consent.MALocationService.baseActivity
import com.ms.engage.ui.consent.MALocationService.consentConfig
import com.ms.engage.ui.consent.MALocationService.initLocation
import com.ms.engage.ui.consent.MALocationService.preferences
import com.ms.engage.ui.consent.MALocationService.restartApplication
import com.ms.engage.ui.consent.MALocationService.restoreDefaultSettings
import com.ms.engage.ui.consent.MALocationService.showOffLocationDialog
import com.ms.engage.ui.consent.MALocationService.updateLandingPageFlag
import com.ms.engage.ui.reward.toast
import com.ms.engage.utils.Utility.checkIfLandingPageIsSupported
import com.ms.engage.utils.Utility.getLandingPageFromAppName
import com.ms.engage.utils.Utility.handleModulePreference
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/**
 * The mode is only compared with "LOCATION" and "SHIFT"; any other value skips the restore steps
 * and the off-location menu update, and reaches the off-shift branch only when
 * Cache.isShowOffShiftPopup is set.
 */
class AppLaunchFlowCollector(private val mode: String) : FlowCollector<ConsentUIState> {
    override suspend fun emit(value: ConsentUIState) {
        when (value) {
            is ConsentUIState.Failed -> {
                // A failed load passes a fixed false here, while a completed consent send passes
                // value.isShift instead.
                applyOffShiftSettings(false)
            }

            ConsentUIState.Loading -> {
                // Nothing to do while the consent config is loading
            }

            is ConsentUIState.Success -> {
                // Assigned before anything else so every read of consentConfig below sees the new
                // model rather than a previous one.
                consentConfig = value.model

                // Each mode restores its defaults only when its own config is missing; for
                // example, mode "SHIFT" with null offShiftConfigs restores defaults, and the
                // off-shift branch below then does nothing.
                if (mode == "LOCATION" && consentConfig?.offLocationConfigs == null) {
                    restoreDefaultSettings(mode)
                }
                if (mode == "SHIFT" && consentConfig?.offShiftConfigs == null) {
                    restoreDefaultSettings(mode)
                }
                // Off-location config takes precedence; the off-shift branch runs only when there
                // is no off-location config and the popup flag is set or the mode is "SHIFT".
                if (consentConfig?.offLocationConfigs != null) {
                    // Location tracking starts for any mode whenever off-location config exists,
                    // but the menu and landing-page changes below apply only in "LOCATION" mode.
                    initLocation(baseActivity)
                    if (mode == "LOCATION") {
                        // Restrictions are cleared before the module list is applied, so modules
                        // restricted by an earlier config do not stay restricted.
                        GridData.restrictedNavigation.clear()
                        handleModulePreference(
                            baseActivity,
                            ArrayList(consentConfig?.offLocationConfigs!!.modulePreferences.modules),
                            EngageApp.getAppType(),
                            true
                        )
                        // The landing page is resolved in three steps: the configured value, else
                        // "D"; if that is not supported, the page derived from the first module's
                        // "key"; and "D" again when there are no modules.
                        var landingPageFromConfig =
                            consentConfig?.offLocationConfigs?.domain?.landingPage ?: "D"
                        if (!checkIfLandingPageIsSupported(landingPageFromConfig))
                            landingPageFromConfig =
                                getLandingPageFromAppName(
                                    consentConfig?.offLocationConfigs?.modulePreferences?.modules?.getOrNull(
                                        0
                                    )?.get("key") ?: "D"
                                )

                        val landingPageUrl =
                            consentConfig?.offLocationConfigs?.domain?.landingPageUrl ?: ""

                        val mobileMenuPosition =
                            consentConfig?.offLocationConfigs?.domain?.mobileBottomSetting
                                ?: "FIRST_LEVEL"

                        val megaMenuPosition =
                            consentConfig?.offLocationConfigs?.domain?.megaMenuPosition
                                ?: "FIRST_ITEM"

                        // Missing domain values fall back to an empty URL, "FIRST_LEVEL" and
                        // "FIRST_ITEM" before the flag is updated and the drawer is rebuilt.
                        updateLandingPageFlag(
                            landingPageFromConfig!!,
                            landingPageUrl,
                            mobileMenuPosition,
                            megaMenuPosition
                        )
                        baseActivity.updateMenuDrawer(true)
                    }
                } else if (Cache.isShowOffShiftPopup || mode == "SHIFT") {
                    if (consentConfig?.offShiftConfigs != null) {
                        // With the popup flag off in "SHIFT" mode, the stored launch mode is
                        // cleared with commit, which writes synchronously, before the app
                        // restarts.
                        if (!Cache.isShowOffShiftPopup && mode == "SHIFT") {
                            if (baseActivity != null) {
                                preferences.edit().apply {
                                    putString("APP_LAUNCH_MODE", "")
                                }.commit()
                            }
                            baseActivity.toast(baseActivity.getString(R.string.str_application_restart) + " ON shift")
                            restartApplication()
                        } else {
                            // A consent message is shown as a dialog first; without one, the
                            // off-shift settings are applied right away.
                            if (consentConfig?.offShiftConfigs?.consentMessage != null) {
                                showOffLocationDialog(
                                    baseActivity,
                                    consentConfig?.offShiftConfigs?.consentMessage!!,
                                    Cache.isShowOffShiftPopup
                                )
                            } else {
                                applyOffShiftSettings(true)
                            }
                            // Reached only when there is no off-location config and the popup flag
                            // is set. The landing page is resolved from offShiftConfigs in the
                            // same way as above, and the tracker flow is then continued.
                            if (consentConfig?.offShiftConfigs != null && mode == "LOCATION") {
                                var landingPageFromConfig =
                                    consentConfig?.offShiftConfigs?.domain?.landingPage ?: "D"
                                if (!checkIfLandingPageIsSupported(landingPageFromConfig)) {
                                    landingPageFromConfig =
                                        getLandingPageFromAppName(
                                            consentConfig?.offShiftConfigs?.modulePreferences?.modules?.getOrNull(
                                                0
                                            )?.get("key") ?: "D"
                                        )
                                }

                                val landingPageUrl =
                                    consentConfig?.offShiftConfigs?.domain?.landingPageUrl ?: ""

                                val mobileMenuPosition =
                                    consentConfig?.offShiftConfigs?.domain?.mobileBottomSetting
                                        ?: "FIRST_LEVEL"

                                val megaMenuPosition =
                                    consentConfig?.offShiftConfigs?.domain?.megaMenuPosition
                                        ?: "FIRST_ITEM"

                                updateLandingPageFlag(
                                    landingPageFromConfig!!,
                                    landingPageUrl,
                                    mobileMenuPosition,
                                    megaMenuPosition
                                )
                                baseActivity.updateMenuDrawer(true)
                                baseActivity.checkAlertPostTrackerFlow()
                            }
                        }
                    }
                }
                // Loads that come from the API also refresh the drawer of the current base
                // instance; the call is skipped when there is none.
                if (value.isFromAPI) {
                    BaseActivity.getBaseInstance()?.get()?.updateMenuDrawer(true)
                }
            }

            is ConsentUIState.SuccessConsentSend -> {
                ProgressDialogHandler.dismiss(baseActivity, "1")
                // A send that requires a restart applies the shift settings; otherwise the alert
                // and post tracker flow continues.
                if (value.isRestartApp) {
                    applyOffShiftSettings(value.isShift)
                } else
                    baseActivity.checkAlertPostTrackerFlow()
            }
        }
    }
}
