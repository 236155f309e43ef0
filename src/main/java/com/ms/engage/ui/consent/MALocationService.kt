/*
 * Drives a location and shift based consent flow for one bound activity, using state shared in
 * this object. init must run first: it binds the activity, view model, preferences and a launcher
 * for the location-settings dialog. processLocationCheck collects consent configuration and,
 * depending on which location permissions are granted, requests them, shows a consent dialog, or
 * goes through initLocation, checkLocationPermission and startLocationUpdates to get one location
 * fix. checkGeoFancy compares that fix with the configured office point and radius. Depending on
 * the result, the app is either restored to normal settings or switched into SHIFT or LOCATION
 * launch mode, and both paths commit preferences and then relaunch the app.
 */
package com.ms.engage.ui.consent

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.room.MARecentDatabase
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.toast
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MSLogger
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.handleUrlClicks
import com.ms.engage.utils.hide
import com.ms.engage.utils.myLog
import com.ms.engage.utils.toHtml

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import org.koin.java.KoinJavaComponent

object MALocationService {
    /**
     * Preference key for when the permission-denied dialog was last shown;
     * locationPermissionDeniedHanding measures a 24-hour window from it.
     */
    const val LAST_RATIONAL_DIALOG_TIME = "LastRationalDialogTime"

    /**
     * Created in initLocation; the safe calls in startLocationUpdates and cleanUp do nothing while
     * it is still null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Consent dialog built by showConsentDialog; it is kept so that a second dialog is not stacked
     * on one that is still showing.
     */
    var alertDialogBuilder: AppCompatDialog? = null
    /**
     * Settings preferences assigned in init; they hold APP_LAUNCH_MODE, last_consent_ask and the
     * denied-dialog timestamp.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Latest fix stored by startLocationUpdates; checkGeoFancy does nothing while this is null.
     */
    var location: Location? = null
    var isCheckBellCompleted = false

    /**
     * Minimum gap between two consent prompts in showConsentDialog.
     */
    val oneHourInMillis: Long = TimeUnit.HOURS.toMillis(1) // 60 minutes
    /**
     * Resolved from Koin only on the first .value access, in processLocationCheck or
     * showOffLocationDialog.
     */
    private val consentConfigurationRepoLazy: Lazy<ConsentConfigurationRepo> =
        KoinJavaComponent.inject(ConsentConfigurationRepo::class.java)

    lateinit var baseActivity: BaseActivity
    /**
     * Last configuration received in a Success state; it stays null until then, and the geofence
     * and consent-dialog branches that read it are skipped.
     */
    var consentConfig: ConsentConfig? = null
    lateinit var viewModel: ConsentViewModel
    /**
     * Permission-denied dialog; it is dismissed once more than 24 hours have passed since it was
     * last shown.
     */
    var alert: AppCompatDialog? = null
    /**
     * When set, cleanUp unregisters it from the fused client.
     */
    var locationCallback: LocationCallback? = null
    /**
     * Launches the system dialog that asks the user to turn location on; registered in init.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Rebinding replaces the activity used by every other method. registerForActivityResult must
     * be called before the activity reaches STARTED, so this has to run early in the activity's
     * lifecycle.
     */
    fun init(context: BaseActivity) {
        baseActivity = context
        viewModel = ViewModelProvider(context)[ConsentViewModel::class.java]
        preferences = SettingPreferencesUtility.get(context)
        // When the user accepts turning location on (RESULT_OK), the flow resumes at the
        // permission check; a cancel ends the flow silently.
        activityResultLauncher = context.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkLocationPermission(context)
            }
        }
    }

    // Asks the user to turn on location services when both the GPS and network providers are off
    fun initLocation(activity: BaseActivity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A settings check is made only when both providers are off; if either provider is on, the
        // code goes straight to the permission check.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // This request only feeds the settings check and is never used to subscribe to
            // updates, so the Long.MAX_VALUE interval has no effect on delivery.
            val locationRequest = LocationRequest.Builder(Long.MAX_VALUE)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest.build())
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(settingsRequest.build())
            // Device settings already satisfy the request, so the flow continues.
            task.addOnSuccessListener {
                checkLocationPermission(activity)
            }
            // A resolvable failure carries a resolution intent that opens the system dialog; any
            // other failure ends the flow without feedback.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    activityResultLauncher?.launch(
                        IntentSenderRequest.Builder(exception.resolution).build()
                    )
                }
            }
        } else {
            checkLocationPermission(activity)
        }
    }

    /**
     * Writes the landing page, custom URL, bottom-bar scope and mega menu position to preferences
     * and caches, then drops the cached mega menu so it is rebuilt. When the app-variant boolean
     * resource checked first is true, the landing page is forced to "O" with an empty URL whatever
     * the arguments are.
     */
    fun updateLandingPageFlag(
        landingPage: String,
        landingPageUrl: String,
        mobileBottomSetting: String,
        megaMenuPosition: String
    ) {
        val mPrefsController = PulsePreferencesUtility.get(baseActivity)

        if (baseActivity.resources.getBoolean(R.bool.isCostcoESSApp)) {
            // commit = true writes synchronously, so the values are on disk before
            // restartApplication relaunches the app.
            mPrefsController.edit(commit = true) {
                putString("domain_landing_page", "O")
                putString("CUSTOM_URL", "")
            }
            // Clearing the stored custom landing bundle and class keeps a stale custom landing
            // screen from being reused.
            preferences.edit {
                putString("CustomLandingBundle", null)
            }
            preferences.edit {
                putString("CustomLandingClass", null)
            }
        } else {
            mPrefsController.edit(commit = true) {
                putString("domain_landing_page", landingPage)
                putString("CUSTOM_URL", landingPageUrl)
            }
            // The custom landing entries are cleared only when the new landing page is CUSTOM_URL,
            // compared case-insensitively.
            if (landingPage.equals("CUSTOM_URL", true)) {
                preferences.edit {
                    putString("CustomLandingBundle", null)
                }
                preferences.edit {
                    putString("CustomLandingClass", null)
                }
            }
        }
        // Only the exact string "ALL_SCREENS" enables the bottom bar on inner views;
        // "FIRST_LEVEL", or any other value, gives false.
        ConfigurationCache.isBottomBarEnabledForInnerViews = mobileBottomSetting == "ALL_SCREENS"
        ConfigurationPreferencesManager
            .getInstance(baseActivity)
        val configurationPreferencesManager = ConfigurationPreferencesManager
            .getInstance()
        configurationPreferencesManager.mPref.edit(commit = true) {
            putBoolean(
                "mobile_bottom_setting",
                ConfigurationCache.isBottomBarEnabledForInnerViews
            )
        }
        ConfigurationCache.megaMenuPosition = megaMenuPosition
        val configurationPreferencesManager1 = ConfigurationPreferencesManager
            .getInstance()
        configurationPreferencesManager1.mPref.edit(commit = true) {
            putString(
                "mega_menu_position",
                megaMenuPosition
            )
        }
        // Emptying both in-memory grid lists and the stored list makes the menu rebuild with the
        // new position.
        Cache.megaMenuGridModels.clear()
        Cache.megaMenuBaseGridModels.clear()
        MARecentDatabase.deleteMegaMenuList(baseActivity)
    }

    /**
     * Chooses between the consent dialog and a permission-denied dialog, with the denied dialog
     * timed through LAST_RATIONAL_DIALOG_TIME. Example: if it was last shown 30 hours ago, diff is
     * 108,000,000 ms, which is more than 86,400,000, so any showing alert is dismissed and the
     * denied dialog appears again. A missing key reads as 0, so the first call always counts as
     * past 24 hours.
     */
    fun locationPermissionDeniedHanding() {
        val currentTime = System.currentTimeMillis()
        val lastDialogTime = preferences.getLong(LAST_RATIONAL_DIALOG_TIME, 0)
        val diff = currentTime - lastDialogTime
        val isMoreThan24Hours = diff > TimeUnit.HOURS.toMillis(24)
        myLog("$diff")
        if (isMoreThan24Hours){
            if (alert != null && alert?.isShowing == true){
                alert?.dismiss()
            }
        }

        // Within 24 hours, and with no rationale allowed, the consent dialog is shown instead.
        // Without an offLocation consent message, the permission denied dialog is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, Manifest.permission.ACCESS_FINE_LOCATION) && !isMoreThan24Hours && consentConfig?.offLocationConfigs?.consentMessage != null) {
            showOffLocationDialog(baseActivity, consentConfig?.offLocationConfigs?.consentMessage!!, false)
        } else {
            // PermissionDeniedListener receives whether the window had passed; after showing, the
            // timestamp is reset to now, which starts a new 24-hour window.
            alert = UiUtility.getDialogBox(
                baseActivity,
                PermissionDeniedListener(isMoreThan24Hours),
                "",
                String.format(
                    baseActivity.getString(R.string.str_location_permission_denied),
                    KUtility.getAppName(baseActivity)
                )
            )
            // The dialog is given an empty title, so its title view is hidden.
            alert?.let {
                val tvTitle = it.findViewById<View>(R.id.title)
                if (tvTitle != null) {
                    tvTitle.hide()
                }
            }
            // The dialog cannot be cancelled, so the user has to leave it through a dialog button.
            alert?.setCancelable(false)
            alert?.show()
            preferences.edit(commit = true) {
                putLong(LAST_RATIONAL_DIALOG_TIME, System.currentTimeMillis())
            }
        }
    }

    /**
     * Leaves SHIFT or LOCATION mode: clears APP_LAUNCH_MODE, reapplies the settings saved under
     * the *_normal keys, then restarts. Missing values fall back to landing page "D", bottom bar
     * off ("FIRST_LEVEL") and mega menu "FIRST_ITEM".
     */
    fun restoreDefaultSettings(appLaunchMode: String) {
        if (::baseActivity.isInitialized) {
            preferences.edit(commit = true) {
                putString("APP_LAUNCH_MODE",  "")
            }
        }

        val mPrefsController = PulsePreferencesUtility.get(baseActivity)
        val customUrl = mPrefsController.getString("CUSTOM_URL_NORMAL", "")
        val landingPage = mPrefsController.getString("domain_landing_page_normal", "D")

        ConfigurationPreferencesManager
            .getInstance(baseActivity)
        // The key is read exactly as spelled, with one "t" in "seting", so any code that writes it
        // must use the same spelling.
        val isBottomBarEnabled =
            ConfigurationPreferencesManager
                .getInstance().mPref
            .getBoolean("mobile_bottom_seting_normal", false)
        // The stored boolean is turned back into the setting string so that updateLandingPageFlag
        // derives the same flag; for example, true becomes "ALL_SCREENS".
        val mobileBottomSetting = if (isBottomBarEnabled) {
            ConfigurationCache.isBottomBarEnabledForInnerViews = true
            "ALL_SCREENS"
        } else {
            ConfigurationCache.isBottomBarEnabledForInnerViews = false
            "FIRST_LEVEL"
        }

        val megaMenuPosition =
            ConfigurationPreferencesManager
                .getInstance().mPref
            .getString("megaMenuPositionNormal", "FIRST_ITEM")
        updateLandingPageFlag(
            landingPage ?: "D",
            customUrl.orEmpty(),
            mobileBottomSetting,
            megaMenuPosition ?: "FIRST_ITEM"
        )

        // The toast names the mode being left, such as "SHIFT", before the app relaunches.
        ConfigurationCache.restoreAppState(baseActivity)
        baseActivity.toast(baseActivity.getString(R.string.str_application_restart) + " $appLaunchMode")

        restartApplication()
    }

    /**
     * Entry point of the flow. It starts two collectors on the same state. The first passes every
     * state to AppLaunchFlowCollector with the launch mode read at this call; the second handles
     * Success and Failed states.
     */
    fun processLocationCheck() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        val appLaunchMode = preferences.getString("APP_LAUNCH_MODE", "")

        consentConfigurationRepoLazy.value.init()
        // This collector is not wrapped in repeatOnLifecycle, so it keeps collecting while the
        // activity is stopped, for as long as lifecycleScope is alive.
        baseActivity.lifecycleScope.launch { viewModel.stateExpo.collect(AppLaunchFlowCollector(appLaunchMode.orEmpty())) }

        baseActivity.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity stops and starts it
            // again each time the activity returns to STARTED.
            baseActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateExpo.collect { state ->
                    when (state) {
                        is ConsentUIState.Success -> {
                            // Stored for later use by the geofence check and the consent dialogs.
                            consentConfig = state.model

                            // Neither fine nor coarse location is granted. If no launch mode is
                            // stored, permissions are requested; if a mode is already stored, the
                            // normal post-launch flow continues.
                            if (ContextCompat.checkSelfPermission(
                                    baseActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    this@MALocationService.baseActivity,
                                    permission
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                if (appLaunchMode.isNullOrEmpty()) {
                                    baseActivity.requestPermissions()
                                } else {
                                    baseActivity.checkAlertPostTrackerFlow()
                                }
                                // return@collect only ends handling of this state; collection goes
                                // on.
                                return@collect
                            }

                            // Both permissions are granted, so the code makes sure location is on
                            // and then fetches a fix.
                            if (ContextCompat.checkSelfPermission(
                                    baseActivity,
                                    permission
                                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    baseActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                initLocation(baseActivity)
                                return@collect
                            }

                            // Only one of the two permissions is granted here, for example coarse
                            // without fine, because the two checks above cover the other cases.
                            val showRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    baseActivity,
                                    permission
                                )
                            // When this configuration flag is set, permissions are always
                            // requested again.
                            if (ConfigurationCache.isCNHApp) {
                                baseActivity.requestPermissions()
                                return@collect
                            }
                            // No rationale is allowed for either permission, which happens when
                            // the user was never asked or chose not to be asked again. Once
                            // isOnLocationPerCompleted is set, the normal flow continues instead
                            // of asking again.
                            if (!showRationale && !ActivityCompat.shouldShowRequestPermissionRationale(
                                    baseActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            ) {
                                if (Cache.isOnLocationPerCompleted) {
                                    baseActivity.checkAlertPostTrackerFlow()
                                } else {
                                    baseActivity.requestPermissions()
                                }
                            } else if (consentConfig?.offLocationConfigs?.consentMessage != null) {
                                showOffLocationDialog(
                                    baseActivity,
                                    consentConfig?.offLocationConfigs?.consentMessage!!,
                                    false
                                )
                            } else {
                                applyOffShiftSettings(false)
                            }
                        }

                        is ConsentUIState.Failed -> {
                            // A failed configuration load only shows its message to the user.
                            baseActivity.toast(state.it)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Unregisters the location callback; it does nothing when either the callback or the client is
     * null.
     */
    fun cleanUp(){
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    /**
     * Relaunches the app's own launch intent with NEW_TASK and CLEAR_TASK, which removes the
     * current task stack so the app starts over and reads the preferences that were just
     * committed.
     */
    fun restartApplication() {
        val packageManager = baseActivity.packageManager
        val intent = MAMPackageManagement.getLaunchIntentForPackage(packageManager, baseActivity.packageName)
        if (intent != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        baseActivity.isActivityPerformed = true
        baseActivity.startActivity(intent)
    }

    /**
     * Called from checkLocationPermission after its permission test, which is why the
     * missing-permission lint is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Makes a one-shot high-accuracy request and awaits the Task on the IO dispatcher. A null
        // fix, or a null client, ends the flow. The geofence check then runs on Main because it
        // can show dialogs.
        baseActivity.lifecycleScope.launch(Dispatchers.IO) {
            val priority = Priority.PRIORITY_HIGH_ACCURACY
            val cancellationTokenSource = CancellationTokenSource()

            val result = fusedLocationClient?.getCurrentLocation(
                priority,
                cancellationTokenSource.token
            )?.await()

            if (result != null) {
                MSLogger.d("version",
                    "Latitude: ${result.latitude}, Longitude: ${result.longitude}"
                )
                location = result
                withContext(Dispatchers.Main) {
                    checkGeoFancy()
                }
            }
        }
    }

    /**
     * Fetches a fix when at least one of fine or coarse location is granted. When neither is
     * granted, it either requests permissions or shows the off-location consent dialog; if a
     * rationale is allowed but no consent message is configured, nothing happens.
     */
    fun checkLocationPermission(baseActivity: BaseActivity) {
        if (ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                baseActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ContextCompat.checkSelfPermission(
                    baseActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    baseActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startLocationUpdates()
            } else {
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    baseActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (!showRationale && !ActivityCompat.shouldShowRequestPermissionRationale(
                        baseActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                   this.baseActivity.requestPermissions()
                } else if (consentConfig?.offLocationConfigs?.consentMessage != null) {
                    showOffLocationDialog(
                        this.baseActivity,
                        consentConfig?.offLocationConfigs?.consentMessage!!,
                        shift = false
                    )
                }
            }
            return
        }

        startLocationUpdates()
    }

    /**
     * For the en-US locale, or when no base instance is available, the dialog is shown at once.
     * For other locales, the repository first updates the message's translation and the dialog is
     * shown from its callback.
     */
    fun showOffLocationDialog(activity: BaseActivity, it: ConsentMessage, shift: Boolean) {

        val currentLocale =
            if ((BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null)) Utility.getUserLocale(
                BaseActivity.baseIntsance.get()) else "en-US"

        if (currentLocale == "en-US") {
            showConsentDialog(activity, it, shift)
            return
        }

        // The translation work runs on IO, and the callback switches back to Main because dialogs
        // must be shown on the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val consentConfigurationRepo: ConsentConfigurationRepo = consentConfigurationRepoLazy.value

            consentConfigurationRepo.updateTranslation(it) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    showConsentDialog(activity, it, shift)
                }
            }
        }
    }

    /**
     * Tests whether the current fix lies within the configured radius, given in feet, of the
     * office point, using the haversine great-circle distance. Missing office coordinates become
     * -1.0 degrees. A missing radius becomes 0, so only a distance of exactly 0 counts as inside.
     */
    fun checkGeoFancy() {
        if (consentConfig?.offLocationConfigs != null && location != null) {
            val destinationLatitude = consentConfig?.offLocationConfigs?.officeLatitude?.toDouble() ?: -1.0
            val destinationLongitude = consentConfig?.offLocationConfigs?.officeLongitude?.toDouble() ?: -1.0

            // 2. Extract current location coordinates (Source)
            val sourceLatitude = location?.latitude ?: -1.0
            val sourceLongitude = location?.longitude ?: -1.0
            // 3. Define the radius
            val radiusInFeet = consentConfig?.offLocationConfigs?.radius?.toDouble() ?: 0.0

            val lat1 = sourceLatitude
            val lon1 = sourceLongitude
            val lat2 = destinationLatitude
            val lon2 = destinationLongitude

            // Mean Earth radius; multiplying it by the central angle gives the distance in meters.
            val radiusOfEarth = 6371e3 // Earth's radius in meters

            // Convert degrees to radians
            val phi1 = Math.toRadians(lat1)
            val lambda1 = Math.toRadians(lon1)
            val phi2 = Math.toRadians(lat2)
            val lambda2 = Math.toRadians(lon2)

            // Differences in latitude and longitude
            val deltaPhi = phi2 - phi1
            val deltaLambda = lambda2 - lambda1

            // Haversine formula
            val a =
                sin(deltaPhi / 2).pow(2) + 
                        cos(phi1) * cos(phi2) *
                        sin(deltaLambda / 2).pow(2)
            // c is the central angle in radians; the atan2 form stays accurate for the small
            // distances involved in a geofence.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            // Distance in meters
            val distance = radiusOfEarth * c

            // Check if the distance is within the radius
            val isInsideRadius = distance <= (radiusInFeet * 0.305)

            // The radius is converted at 0.305 m per foot. Example: with the office 0.001° of
            // latitude north of the fix, the distance is about 111.2 m; a 500 ft radius (152.5 m)
            // counts as inside, while a 300 ft radius (91.5 m) counts as outside.
            if (isInsideRadius) {

                val appLaunchMode = preferences.getString("APP_LAUNCH_MODE", "")
                // Inside the radius: if the off-shift popup flag is set and off-shift configs
                // exist, the off-shift consent dialog is shown or SHIFT mode is applied. Otherwise
                // a stored launch mode is restored to normal settings, and with no stored mode the
                // normal flow continues.
                if (Cache.isShowOffShiftPopup) {
                    if (consentConfig?.offShiftConfigs != null) {
                        if (consentConfig?.offShiftConfigs?.consentMessage != null) {
                            showOffLocationDialog(baseActivity, consentConfig?.offShiftConfigs?.consentMessage!!,
                                true
                            )
                        } else {
                            applyOffShiftSettings(true)
                        }
                    } else if (!appLaunchMode.isNullOrEmpty()) {
                            restoreDefaultSettings(appLaunchMode)
                    } else {
                        baseActivity.checkAlertPostTrackerFlow()
                    }
                } else if (!appLaunchMode.isNullOrEmpty()) {
                    restoreDefaultSettings(appLaunchMode)
                } else {
                    baseActivity.checkAlertPostTrackerFlow()
                }

            } else {
                // Outside the radius: the off-location consent dialog is shown when one is
                // configured; otherwise LOCATION mode is applied directly.
                if (consentConfig?.offLocationConfigs?.consentMessage != null) {
                    showOffLocationDialog(baseActivity, consentConfig?.offLocationConfigs?.consentMessage!!, false)
                }else{
                    applyOffShiftSettings(false)
                }
            }
        }
    }

    /**
     * Switches the app into SHIFT or LOCATION mode. Because the mode comparison needs a non-empty
     * mode, the skip happens whenever the stored mode already equals the requested one. Example:
     * stored "LOCATION" with isShiftEnable false continues the normal flow, while stored "" writes
     * "LOCATION", applies its settings and restarts.
     */
    fun applyOffShiftSettings(isShiftEnable: Boolean) {

        val appLaunchMode = preferences.getString("APP_LAUNCH_MODE", "")

        val isRegister = PulsePreferencesUtility.get(baseActivity).getBoolean("last_logged_in", true)

        if ((isRegister || appLaunchMode.isNullOrEmpty().not()) && ((isShiftEnable && appLaunchMode == "SHIFT") || (!isShiftEnable && appLaunchMode == "LOCATION"))) {
            baseActivity.checkAlertPostTrackerFlow()
        } else {
            val mode = if (isShiftEnable) "SHIFT" else "LOCATION"
            // commit writes synchronously and returns whether the write succeeded; on failure only
            // the toast is shown, with no settings change and no restart.
            val status = preferences.edit().putString(
                "APP_LAUNCH_MODE", mode
            ).commit()

            baseActivity.toast(baseActivity.getString(R.string.str_application_restart) + " OFF $mode")

            if (status) {
                val settingsObj =
                    if (isShiftEnable) consentConfig?.offShiftConfigs
                    else consentConfig?.offLocationConfigs

                val domainConfig = settingsObj?.domain

                // Without a domain config, the mode is still stored and the app restarts, but the
                // landing settings are left unchanged.
                if (domainConfig != null) {

                    // An unsupported landing page falls back to the "key" of the first module, or
                    // "D" if there is none, mapped through getLandingPageFromAppName.
                    val landingPage =
                        if (Utility.checkIfLandingPageIsSupported(domainConfig.landingPage)) {
                            domainConfig.landingPage
                        } else {
                            val app =
                                settingsObj?.modulePreferences?.modules?.getOrNull(0)?.get("key")
                                    ?: "D"
                            Utility.getLandingPageFromAppName(app)
                        }

                    val landingPageUrl = domainConfig.landingPageUrl
                    val mobileBottomSetting = domainConfig.mobileBottomSetting
                    val megaMenuPosition = settingsObj?.domain?.megaMenuPosition ?: "FIRST_ITEM"

                    updateLandingPageFlag(
                        landingPage!!,
                        landingPageUrl,
                        mobileBottomSetting,
                        megaMenuPosition
                    )
                    // The bottom-bar scope is also saved under the off-location key, and is true
                    // only for "ALL_SCREENS".
                    preferences.edit(commit = true) {
                        putBoolean(
                            "mobile_bottom_seting_off_location",
                            domainConfig.mobileBottomSetting == "ALL_SCREENS"
                        )
                    }
                    val topBarNavigationList =
                        settingsObj?.modulePreferences?.topBarNavigation

                    // A null topBarNavigation leaves the off-location list empty, because the list
                    // is cleared first.
                    if (isShiftEnable) {
                        ConfigurationCache.topBarNavigationOffLocationList.clear()
                        if (topBarNavigationList != null) {
                            // In both shift and location mode the list is cleared before adding.
                            ConfigurationCache.topBarNavigationOffLocationList.addAll(
                                topBarNavigationList
                            )
                        }
                        myLog("landingPage $landingPage")
                        myLog("landingPageUrl ${domainConfig.landingPageUrl}")
                    } else {
                        myLog("landingPage $landingPage")
                        myLog("landingPageUrl ${domainConfig.landingPageUrl}")
                        ConfigurationCache.topBarNavigationOffLocationList.clear()
                        if (topBarNavigationList != null) {
                            ConfigurationCache.topBarNavigationOffLocationList.addAll(
                                topBarNavigationList
                            )
                        }
                    }
                }

                // The restart runs whenever the mode write succeeded, whether or not a domain
                // config was applied.
                restartApplication()
            }
        }
    }

    /**
     * Asks for consent at most once an hour. Example: if the last ask was 40 minutes ago,
     * 2,400,000 ms is not more than 3,600,000 ms, so the mode is applied directly and no dialog is
     * shown. abs keeps the rule working if the clock is set back.
     */
    private fun showConsentDialog(activity: BaseActivity, consentMessage: ConsentMessage, isShiftEnable: Boolean) {
        activity.let {
            val appLaunchMode = preferences.getString("APP_LAUNCH_MODE", "") ?: ""
            val lastConsentAskTime = preferences.getLong("last_consent_ask", 0L)
            val currentTimeMillis = System.currentTimeMillis()

            // Check if 1 hour has passed since the last consent ask
            val isMoreThanOneHour = if (lastConsentAskTime == 0L) {
                true // if not set, allow to ask
            } else {
                val timeDifference = abs(currentTimeMillis - lastConsentAskTime)
                timeDifference > oneHourInMillis
            }

            if (isMoreThanOneHour) {
                // A new dialog is built only when none is showing; otherwise this call does
                // nothing.
                if (alertDialogBuilder == null || (alertDialogBuilder != null && !alertDialogBuilder!!.isShowing)) {
                    // The dialog is built on baseActivity rather than on the activity argument,
                    // and its listener receives the stored launch mode and the shift flag.
                    alertDialogBuilder = UiUtility.getDialogBox(baseActivity, ConsentDialogListener(
                        0,
                        appLaunchMode,
                        isShiftEnable
                    ), consentMessage.title, consentMessage.content)
                    alertDialogBuilder?.let {
                        // The message is rendered as HTML with a link movement method so its links
                        // can be tapped, and each link click is handed to ConsentActionListener.
                        val tvMessage: TextView? = it.findViewById(R.id.message_txt)
                        tvMessage?.apply {
                            movementMethod = LinkMovementMethod.getInstance()
                            text = consentMessage.content.toHtml()

                            handleUrlClicks { ConsentActionListener(0, activity)(it) }
                        }
                    }
                    alertDialogBuilder?.setCancelable(false)
                    // Only the confirm button is kept, and it is labelled with the message's
                    // buttonLabel.
                    alertDialogBuilder?.findViewById<View>(R.id.signout_no_btn_id)?.hide()
                    alertDialogBuilder?.findViewById<TextView>(R.id.signout_yes_btn_id)?.text =
                        consentMessage.buttonLabel
                    alertDialogBuilder?.show()
                }
            } else {
                applyOffShiftSettings(isShiftEnable)
            }
        }
    }

}
