/*
 * Carries everything a host passes into its event and reminder screens in one immutable value:
 * conversation and user context, date, time and locale formats, permission and feature flags,
 * branding colors, custom event and streaming provider lists, and callbacks. Data flows one way,
 * from host to screens, and the function-typed properties carry actions back, such as opening a
 * profile, a link or an event's details. The four computed properties only re-expose stored fields
 * under neutral names and read nothing else.
 */
package com.ms.dorbero.ui.common

import com.ms.dorbero.model.CustomEventSettingItemModel
import com.ms.dorbero.model.StreamingProviderItemModel

/**
 * All parameters except sharedViewModelObj, which defaults to null, must be supplied on
 * construction. Since this is a data class, equals and hashCode also compare the callback lambdas,
 * which lambdas only match by reference, so two models built separately with new lambdas compare
 * unequal even if every string matches; copy() reuses the same lambdas. For example,
 * originalEventID "42" makes source "event", while an empty ID makes it empty.
 */
data class ColorModel(
    val conversationID: String,
    val conversationName: String,
    val isSecretTeam: String,
    val originalEventID: String,
    val reminderID: String,
    val reminderTitle: String,
    val eventTitle: String,
    val mangocookie: String,
    val mangodomainURL: String,
    val screenType: String,
    val dateformat: String,
    val timeformat: String,
    val timeZone: String,
    val canCreatePrivateEvent: Boolean,
    val canCreatePublicEvent: Boolean,
    val canInviteOONUsersToEvent: Boolean,
    val headerbarcolor: String,
    val header_bar_title_txt_color: String,
    val header_bar_title_txt_nonselected_color: String,
    val header_bar_tab_indicator_color: String,
    val fontAwesomeIconStyle: String,
    val photoStyleSquare: Boolean,
    val brandingColorArray: String,
    val isResourceReservationEnabled: Boolean,
    val cardWhiteColor: String,
    val feedListBGColor: String,
    val dark_gray: String,
    val black_dark: String,
    val calendar_mode: String,
    val zoom_meeting_enabled: Boolean,
    val microsoft_teams_meeting_enabled: Boolean,
    val isGoogleTranslationEnabled: Boolean,
    val isRestrictedUser: Boolean,
    val mangoapps_version: String,
    val userChangeEventColorSetting: Boolean,
    val profilephotoshape: String,
    val currentfiltermenu: String,
    val filterType: String,
    val customEventArray: List<CustomEventSettingItemModel>,
    val streamingProviderArray: List<StreamingProviderItemModel>,
    val isDarkMode: Boolean,
    val themeColor: String,
    val headerBarBgColor: String,
    val headerBarSelectedColor: String,
    val headerBarUnselectedColor: String,
    val tabIndicatorColor: String,
    val loginUserID: String,
    val userLocale: String,
    val projectId: String,
    val sharedViewModelObj: SharedViewModel? = null,
    val enableResourceReservation: Boolean,
    val isAdmin: Boolean,
    val teams: List<String>,
    val timeZoneAbbreviation: String,
    val calendarFirstDay: String,
    val calendarModuleName: String,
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
    val platformName: String,
    val openWebView: (String) -> Unit,
) {
    /**
     * The screens' text color: the settings' dark text color.
     */
    val textColor: String
        get() = black_dark

    /**
     * The screens' background color: the feed list's background.
     */
    val backgroundColor: String
        get() = feedListBGColor

    /**
     * The color of cards and bars laid over the background.
     */
    val cardBackgroundColor: String
        get() = cardWhiteColor

    /**
     * What a new reminder is set for: "event" when the screen was opened for an event, else empty.
     */
    val source: String
        get() = if (originalEventID.isNotEmpty()) "event" else ""
}
