/*
 * Builds the ColorModel handed to the calendar's add and edit screens, mixing launch extras, the
 * signed-in session's values on Engage, cookie and domain from Utility, cached branding colours
 * and event settings, and resource colours turned into hex strings. CalendarScreenActions only
 * groups the screen callbacks so that colorModel can pass each one into the ColorModel field of
 * the same name. Every value is read when colorModel is called, so a model built earlier keeps the
 * session values and cache contents of that moment.
 */
package com.ms.engage.ui.calendar

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.ui.common.ColorModel
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The screen actions an add/edit calendar screen answers, in the order ColorModel takes them.
 */
internal class CalendarScreenActions(
    val showUserProfile: (Boolean, String) -> Unit,
    val showColleagueSelectionDialog: (String, String, String, String) -> Unit,
    val showTeamSelectionDialog: (String, String, String, String) -> Unit,
    val hideStoreScheduleTab: (Boolean) -> Unit,
    val showEventDetailScreen: (String, String) -> Unit,
    val handleLink: (String) -> Unit,
    val openSetAReminderScreen: (String, String, String, String) -> Unit,
    val openMultipleTeamScreen: (String, String, Boolean) -> Unit,
    val openURL: (String) -> Unit,
    val showToastMessage: (String) -> Unit,
    val closeAddEditScreen: (String) -> Unit,
    val openWebView: (String) -> Unit,
)

/**
 * The settings the calendar module's screens read (session, formats, permissions, colours,
 * event categories), taken from the signed-in session and the launch extras, with the screen's
 * actions.
 */
internal object CalendarScreenSettings {

    /**
     * ContextCompat.getColor returns an ARGB int. The mask keeps the red, green and blue bytes and
     * drops alpha, which are then written as six uppercase hex digits after "#". For example,
     * 0x80FF8800 becomes "#FF8800", so a translucent resource colour arrives opaque.
     */
    private fun hex(context: Context, colorRes: Int): String =
        String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, colorRes))

    /**
     * With a null Bundle, the ?: fallbacks give each extra its default: "" for most strings,
     * "false" for isSecretTeam and false for userChangeEventColorSetting. The time zone comes from
     * Engage.timeZone, unless that is null, empty or "NA", in which case the device's default zone
     * id is used. The same rule is repeated for timeZoneAbbreviation, which takes the short
     * standard-time name (daylight flag false), so a zone in summer time still shows its standard
     * abbreviation. A null customEventSettings or streamingProviderList becomes an empty list.
     */
    fun colorModel(context: Context, extras: Bundle?, actions: CalendarScreenActions): ColorModel {
        // The theme colour is read once, and the header colour and title colour below are each
        // read once as well. They are then reused: headerColor fills both headerbarcolor and
        // headerBarBgColor, and titleColor fills the title, selected-tab and both tab-indicator
        // fields.
        val themeColor = hex(context, R.color.theme_color)
        val headerColor = hex(context, R.color.theme_color_dark)
        val titleColor = hex(context, R.color.header_bar_title_txt_color)
        // This depends on the default locale's Calendar. Only a Monday start gives "monday", so a
        // locale whose week starts on Saturday is also sent as "sunday".
        val firstDay = if (Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY) "monday" else "sunday"
        // The argument order follows ColorModel's parameters by name. Several flags, such as
        // resource reservation, the meeting providers, translation and the restricted user, are
        // passed as fixed false values, and the profile photo shape is always "circle".
        return ColorModel(
            conversationID = extras?.getString("conversationID", "") ?: "",
            conversationName = extras?.getString("conversationName", "") ?: "",
            isSecretTeam = extras?.getString("isSecretTeam", "false") ?: "false",
            originalEventID = extras?.getString("eventID", "") ?: "",
            reminderID = extras?.getString("reminderID", "") ?: "",
            reminderTitle = extras?.getString("reminderTitle", "") ?: "",
            eventTitle = extras?.getString("eventTitle", "") ?: "",
            mangocookie = Utility.getCookie() ?: "",
            mangodomainURL = Utility.getDomainUrl(context) ?: "",
            screenType = extras?.getString("screenType", "") ?: "",
            dateformat = Engage.dateFormat ?: "",
            timeformat = Engage.timeFormat ?: "",
            timeZone = if (Engage.timeZone.isNullOrEmpty() || Engage.timeZone == "NA") TimeZone.getDefault().id else Engage.timeZone,
            canCreatePrivateEvent = Engage.canCreatePrivateEvent,
            canCreatePublicEvent = Engage.canCreatePublicEvent,
            canInviteOONUsersToEvent = Engage.canInviteOONUsersToEvent,
            headerbarcolor = headerColor,
            header_bar_title_txt_color = titleColor,
            header_bar_title_txt_nonselected_color = hex(context, R.color.grey),
            header_bar_tab_indicator_color = titleColor,
            fontAwesomeIconStyle = "fas",
            photoStyleSquare = false,
            // The reminder screen decodes this as a JSON array of colours (it adds the theme colour).
            brandingColorArray = Json.encodeToString(ConfigurationCache.brandingColorHashmap.map { ColorItem(it.key, it.value) }),
            isResourceReservationEnabled = false,
            cardWhiteColor = hex(context, R.color.cardWhite),
            feedListBGColor = hex(context, R.color.feed_list_bg),
            dark_gray = hex(context, R.color.dark_gray),
            black_dark = hex(context, R.color.black_dark),
            calendar_mode = extras?.getString("calendarMode", "") ?: "",
            zoom_meeting_enabled = false,
            microsoft_teams_meeting_enabled = false,
            isGoogleTranslationEnabled = false,
            isRestrictedUser = false,
            mangoapps_version = "",
            userChangeEventColorSetting = extras?.getBoolean("userChangeEventColorSetting", false) ?: false,
            profilephotoshape = "circle",
            currentfiltermenu = extras?.getString("currentFilterMenu", "") ?: "",
            filterType = extras?.getString("filterType", "") ?: "",
            customEventArray = Cache.customEventSettings?.toList() ?: emptyList(),
            streamingProviderArray = Cache.streamingProviderList?.toList() ?: emptyList(),
            isDarkMode = KUtility.isDarkModeOn(context),
            themeColor = themeColor,
            headerBarBgColor = headerColor,
            headerBarSelectedColor = titleColor,
            headerBarUnselectedColor = hex(context, R.color.grey),
            tabIndicatorColor = titleColor,
            loginUserID = Engage.felixId ?: "",
            userLocale = Locale.getDefault().toLanguageTag(),
            projectId = extras?.getString("projectId", "") ?: "",
            enableResourceReservation = false,
            isAdmin = Engage.isAdmin,
            teams = emptyList(),
            timeZoneAbbreviation = TimeZone.getTimeZone(if (Engage.timeZone.isNullOrEmpty() || Engage.timeZone == "NA") TimeZone.getDefault().id else Engage.timeZone).getDisplayName(false, TimeZone.SHORT),
            calendarFirstDay = firstDay,
            calendarModuleName = context.getString(R.string.str_calendar),
            showUserProfile = actions.showUserProfile,
            showColleagueSelectionDialog = actions.showColleagueSelectionDialog,
            showTeamSelectionDialog = actions.showTeamSelectionDialog,
            hideStoreScheduleTab = actions.hideStoreScheduleTab,
            showEventDetailScreen = actions.showEventDetailScreen,
            handleLink = actions.handleLink,
            openSetAReminderScreen = actions.openSetAReminderScreen,
            openMultipleTeamScreen = actions.openMultipleTeamScreen,
            openURL = actions.openURL,
            showToastMessage = actions.showToastMessage,
            closeAddEditScreen = actions.closeAddEditScreen,
            platformName = "android",
            openWebView = actions.openWebView,
        )
    }
}
