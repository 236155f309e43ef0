package com.ms.engage.ui.watsonline

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.ms.dorbero.ui.common.ColorModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ComposeViewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import app.ui.actions.SiblingLoadMoreAction
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONArray

/**
 * The schedule screen of the work-schedule tabs (my shifts, store schedule, attendance,
 * availability, entitlement, actual hours), drawn by the schedule module's composables with the
 * settings and callbacks of [colorModel]. The header bar is the toolbar the content creates; its
 * add button creates attendance or availability, depending on the tab shown.
 */
class CustomScheduleActivity : EngageBaseActivity() {

    @JvmField
    val instance: WeakReference<CustomScheduleActivity> = WeakReference(this)

    fun getInstance(): WeakReference<CustomScheduleActivity> = instance

    lateinit var binding: ComposeViewBinding

    /** The header bar, made from the toolbar the schedule content creates. */
    lateinit var maToolBar: MAToolBar

    /** Whether the shown tab lets the user add (attendance, availability). */
    val showAddOption: MutableState<Boolean> = mutableStateOf(false)

    /** While true the store schedule tab is left out (the module asked to hide it). */
    val isAvailability: MutableState<Boolean> = mutableStateOf(false)

    /** The tab to open on (its source), from the intent; "" opens the last one used. */
    var screenTitle: String = ""

    var colorModel: ColorModel? = null

    /** The organizer whose profile the schedule shows when the viewer is not the organizer. */
    var organizerUserId: String = ""

    /** Whose availability is listed (the signed-in user unless the intent names another). */
    var availabilityFilter: String = ""

    val myAttendanceViewModelLazy: Lazy<Any> = lazy(CustomScheduleViewModelProvider(this, 0))
    val availabilityViewModelLazy: Lazy<Any> = lazy(CustomScheduleViewModelProvider(this, 1))

    val createAttendanceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomScheduleResultRefresher(this, 0))
    val addAvailabilityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CustomScheduleResultRefresher(this, 1))

    /** The source of the tab on screen, as the schedule content stores it. */
    val scheduleSource: String
        get() {
            val first = ConfigurationCache.ScheduleTabsArraylist.firstOrNull()?.source ?: "my_shift"
            return PulsePreferencesUtility.get(this).getString("SELECTED_SCHEDULE_TAB", first) ?: first
        }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ComposeViewBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        screenTitle = intent.getStringExtra("tabSourceName") ?: ""
        organizerUserId = intent.getStringExtra("organizerUserId") ?: ""
        availabilityFilter = intent.getStringExtra("felixId") ?: (Engage.felixId ?: "")
        colorModel = buildColorModel()
        binding.composeView.setContent {
            MaterialTheme {
                ScheduleScreenContent(this).Content()
            }
        }
    }

    /**
     * The header: the module name, back, and the add button while the tab on screen allows adding
     * (attendance, availability: what [CustomScheduleClickListener] opens). The content refreshes
     * it as it shows a tab.
     */
    fun setHeaderBar(toolBar: MAToolBar) {
        toolBar.setActivityName(ConfigurationCache.WorkSchedulesPluralName, this, true)
        toolBar.removeAllActionViews()
        if (showAddOption.value || scheduleSource == "my_attendance" || scheduleSource == "availability") {
            toolBar.setTextAwesomeButtonAction(R.string.far_fa_plus_circle, R.string.far_fa_plus_circle, CustomScheduleClickListener(this, 0))
        }
    }

    private fun colorHex(colorRes: Int): String =
        String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this, colorRes))

    private fun openLink(url: String) {
        if (url.isBlank()) return
        isActivityPerformed = true
        LinkifyWithMangoApps(this, Intent(Intent.ACTION_VIEW, Uri.parse(url))).handleLinkifyText()
    }

    /** The settings, colors and callbacks the schedule module's screens read. */
    fun buildColorModel(): ColorModel {
        val domainUrl = "https://" + Engage.domain + "." + Engage.url + "/"
        val restricted = Utility.isRestrictedUser()
        val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val themeColor = colorHex(R.color.theme_color)
        val headerColor = colorHex(R.color.theme_color_dark)
        val titleColor = colorHex(R.color.header_bar_title_txt_color)
        val indicatorColor = colorHex(R.color.tab_indicator_color)
        val photoShape = Utility.getPhotoShape(this)
        return ColorModel(
            conversationID = "",
            conversationName = "",
            isSecretTeam = "N",
            originalEventID = "",
            reminderID = "",
            reminderTitle = "",
            eventTitle = "",
            mangocookie = Utility.getCookie() ?: "",
            mangodomainURL = domainUrl,
            screenType = "schedule",
            dateformat = Engage.dateFormat ?: "",
            timeformat = Engage.timeFormat ?: "",
            timeZone = Engage.timeZone ?: "",
            canCreatePrivateEvent = !restricted,
            canCreatePublicEvent = !restricted,
            canInviteOONUsersToEvent = false,
            headerbarcolor = headerColor,
            header_bar_title_txt_color = titleColor,
            header_bar_title_txt_nonselected_color = titleColor,
            header_bar_tab_indicator_color = indicatorColor,
            fontAwesomeIconStyle = ConfigurationCache.fontAwesomeIconStyle.toString(),
            photoStyleSquare = photoShape != 2,
            brandingColorArray = JSONArray(ConfigurationCache.brandingColorHashmap.values).toString(),
            isResourceReservationEnabled = ConfigurationCache.enableResourceReservation,
            cardWhiteColor = colorHex(R.color.cardWhite),
            feedListBGColor = colorHex(R.color.feed_list_bg),
            dark_gray = colorHex(R.color.dark_gray),
            black_dark = colorHex(R.color.black_dark),
            calendar_mode = "",
            zoom_meeting_enabled = false,
            microsoft_teams_meeting_enabled = false,
            isGoogleTranslationEnabled = ConfigurationCache.googleTranslationEnabled,
            isRestrictedUser = restricted,
            mangoapps_version = "",
            userChangeEventColorSetting = ConfigurationCache.userChangeEventColor,
            profilephotoshape = photoShape.toString(),
            currentfiltermenu = "",
            filterType = "",
            customEventArray = emptyList(),
            streamingProviderArray = emptyList(),
            isDarkMode = isDark,
            themeColor = themeColor,
            headerBarBgColor = headerColor,
            headerBarSelectedColor = titleColor,
            headerBarUnselectedColor = titleColor,
            tabIndicatorColor = indicatorColor,
            loginUserID = Engage.felixId ?: "",
            userLocale = Locale.getDefault().toLanguageTag(),
            projectId = "",
            enableResourceReservation = ConfigurationCache.enableResourceReservation,
            isAdmin = Engage.isAdmin,
            teams = emptyList(),
            timeZoneAbbreviation = TimeUtility.getTimeZoneObjectDisplayName() ?: "",
            calendarFirstDay = ConfigurationCache.CalenderFirstDay,
            calendarModuleName = ConfigurationCache.CalendarLabel,
            showUserProfile = { isOrganizer, userId -> SiblingLoadMoreAction(this, 2).invoke(isOrganizer, userId) },
            showColleagueSelectionDialog = ShowSelectPeopleDialogAction(this),
            showTeamSelectionDialog = { _, _, _, _ -> SelectProjectDialog().show(supportFragmentManager, "SelectProjectDialog") },
            hideStoreScheduleTab = { hide -> isAvailability.value = hide },
            showEventDetailScreen = { eventId, _ -> openLink(domainUrl + "events/" + eventId) },
            handleLink = { url -> openLink(url) },
            openSetAReminderScreen = { id, _, _, _ -> openLink(domainUrl + "reminders/" + id) },
            openMultipleTeamScreen = { teamId, _, _ -> openLink(domainUrl + "teams/" + teamId) },
            openURL = { url -> openLink(url) },
            showToastMessage = { message -> MAToast.makeText(this, message, Toast.LENGTH_SHORT) },
            closeAddEditScreen = { _ -> if (!supportFragmentManager.popBackStackImmediate()) finish() },
            platformName = "android",
            openWebView = { url -> openLink(url) },
        )
    }
}
