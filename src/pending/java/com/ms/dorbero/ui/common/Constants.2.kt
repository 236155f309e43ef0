package com.ms.dorbero.ui.common

object Constants {

    const val MAX_TEAM_COUNT = 5

    const val BODY_CONTENT_TYPE_TEXT = "text"
    const val BODY_CONTENT_TYPE_HTML = "html"

    const val REMINDER_EXTRA_MESSAGE = "message"

    /**
     * Upper bound for the occurrence picker. RECURRENCE_OCCURRENCE_LIST is built from it, so
     * changing this value also changes how many choices that list offers.
     */
    const val RECURRENCE_OCCURRENCE_COUNT_MAX = 99


  

    const val RINGTONE_NONE = "none"

    const val ACTION_DATE = "action_date"
    const val ACTION_TIME = "action_time"
    const val ACTION_RECURRENCE = "action_recurrence"
    const val ACTION_TIMEZONE = "action_timezone"
    const val ACTION_TEAM = "action_team"

    const val DURATION_WORKING_HOURS = "working_hours"
    const val DURATION_FREQUENTLY_OCCURRING_EVENTS = "frequently_occurring_events"
    const val DURATION_OCCASIONALLY_OCCURRING_EVENTS = "occasionally_occurring_events"

    const val ORGANIZER_MALE = "organizer_male"
    const val ORGANIZER_FEMALE = "organizer_female"
    const val ORGANIZER_MSFT = "organizer_msft"

    const val MEETING_CUSTOM = "meeting_custom"
    const val MEETING_ZOOM = "meeting_zoom"
    const val MEETING_MSFT = "meeting_msft"

    const val ALARM_CONFIG_WORK_NAME = "alarm_config_work"

    
    const val   str_confirmed = "Confirmed"
    const val str_tentative = "Tentative"
    const val  str_declined = "Declined"


    const val sovietToneLink : String = "https://churchsounds.com/tones/download/3539/30-soviet-alert-siren.mp3"
    const val church2ToneLink : String = "https://churchsounds.com/tones/download/8854/carillon-bells-a_GS4WXBp.mp3"
    const val church1ToneLink : String = "https://churchsounds.com/tones/download/172658/military-drumroll-bugle-calls-taps_yh28kzn.mp3"


    const val PROFILE_IMAGE_PLACEHOLDER = R.drawable.profile_picture_placeholder

    /**
     * Inclusive range, so with a max of 99 this holds 1, 2, ... 99: 99 entries, starting at 1
     * rather than 0. The list is built once, when the object is initialized.
     */
    val RECURRENCE_OCCURRENCE_LIST = (1..RECURRENCE_OCCURRENCE_COUNT_MAX).toList()

    fun getRResourceValue(key: String): Any? {
        return R.string.str_dropdown_option_days
    }


    /**
     * Maps a string resource name to its R.string id. Its keys use the same names as the keys in
     * amharicStrings, such as "str_shortnote", so one name can look up either the resource id or
     * the Amharic text. Values are typed Any?, so callers must cast before using them as ids.
     */
    val resourceStrings: HashMap<String, Any?> = hashMapOf(

        "str_shortnote" to R.string.str_shortnote

        , "str_visibility" to R.string.str_visibility

    )

    // Amharic translations keyed by string resource name
    val amharicStrings = HashMap<String, String>()
    /**
     * Fills amharicStrings in place. put replaces the value for an existing key, so calling this
     * more than once leaves the same contents and adds no duplicates. Each key appears only once
     * in this body; adding a key a second time here would quietly replace the earlier text.
     */
    fun populateAmharicStrings() {
        amharicStrings.put("Days", "ቀናት")
        amharicStrings.put("EventNotifyBeforeText","\u1201\u1209\u1295\u121d \u130d\u1265\u12e3\u12ce\u127d \u12a0\u1233\u12cd\u1241")
        amharicStrings.put("EventNotifyPopoverText","\u12a5\u122d\u1235\u12ce\u1295 \u12c8\u12ad\u120e \u12a5\u12da\u1205 \u1263\u12d8\u130b\u1301\u1275 \u130a\u12dc \u1201\u1209\u1295\u121d \u12e8\u12ad\u1235\u1270\u1275 \u1270\u130b\u1263\u12e6\u127d \u12e8\u121a\u12eb\u1233\u12cd\u1245 \u12e8\u12ad\u1235\u1270\u1275 \u121d\u130d\u1265 \u120b\u12ed \u12a0\u1235\u1270\u12eb\u12e8\u1275 \u12c8\u12f2\u12eb\u12cd\u1291 \u12ed\u1208\u1320\u134b\u120d\u1362")
        amharicStrings.put("Hours", "ሰዓታት")
        amharicStrings.put("Minutes", "ደቂቃዎች")
        amharicStrings.put("str_add_attendees", "ተሳታፊዎችን ያክሉ")
        amharicStrings.put("str_additional_info", "ተጨማሪ መረጃ")
        amharicStrings.put("str_additional_options", "የላቁ አማራጮች")
        amharicStrings.put("str_after", "በኋላ")
        amharicStrings.put("str_all_day", "ቀኑን ሙሉ")
        amharicStrings.put("str_annually", "በየዓመቱ")
        amharicStrings.put("str_at", "በ")
        amharicStrings.put("str_attachments", "አባሪዎች")
        amharicStrings.put("str_before_start_time", "ከመጀመሪያው ጊዜ በፊት")
        amharicStrings.put("str_birthday", "የልደት ቀን")
        amharicStrings.put("str_btn_confirm", "አረጋግጥ")
        amharicStrings.put("str_cancel", "ሰርዝ")
        amharicStrings.put("str_cancel_event_button1", "\u12a0\u120d\u1348\u120d\u130d\u121d\u1363\u12a0\u1218\u1230\u130d\u1293\u1208\u1201")
        amharicStrings.put("str_cancel_event_button2", "\u12a0\u12ce \u12a5\u122d\u130d\u1320\u129b \u1290\u129d")
        amharicStrings.put("str_cancel_event_header", "ክስተት ይሰረዝ?")
        amharicStrings.put("str_cancel_event_note", "\u1201\u1209\u121d \u1270\u130b\u1263\u12e6\u127d \u12ad\u1235\u1270\u1271 \u1218\u1230\u1228\u12d9\u1295 \u12ed\u1290\u1308\u122b\u1278\u12cb\u120d\u1362")
        amharicStrings.put("str_cancel_event_note_footer", "\u12a5\u122d\u130d\u1320\u129b \u1290\u12ce\u1275 \u12ed\u1205\u1295 \u12ad\u1235\u1270\u1275 \u1218\u1230\u1228\u12dd \u12ed\u1348\u120d\u130b\u1209? \u12ed\u1205 \u12a5\u122d\u121d\u1303 \u120a\u1240\u1208\u1260\u1235 \u12a0\u12ed\u127d\u120d\u121d\u1362")
        amharicStrings.put("str_cancel_event_personal_note_title", "\u12c8\u12f0 \u12a2\u121c\u120d \u12e8\u130d\u120d \u121b\u1235\u1273\u12c8\u123b \u12eb\u12ad\u1209 (\u12a0\u121b\u122b\u132d)")
        amharicStrings.put("str_change_rsvp", "ምላሽ ቀይር")
        amharicStrings.put("str_char_left", "\u12e8\u1240\u1229 \u1241\u121d\u134a\u12ce\u127d:")
        amharicStrings.put("str_create", "ፍጠር")
        amharicStrings.put("str_date", "ቀን")
        amharicStrings.put("str_datetime", "ቀን/ሰዓት")
        amharicStrings.put("str_day", "ቀን")
        amharicStrings.put("str_delete", "ሰርዝ")
        amharicStrings.put("str_delete_reminder_confirmation", "\u12ed\u1205 \u12a5\u1293 \u1201\u1209\u121d \u12e8\u12da\u1205 \u12a0\u1235\u1273\u12cb\u123d \u1270\u12f0\u130b\u130b\u121a \u12a0\u130b\u1323\u121a\u12ce\u127d \u12a8\u1240\u1295 \u1218\u1241\u1320\u122a\u12eb\u12ce \u12a5\u1235\u12a8\u1218\u1328\u1228\u123b\u12cd \u12ed\u1230\u1228\u12db\u1209?")
        amharicStrings.put("str_delete_reminder_title", "\u12ed\u1205\u1295 \u12a0\u1235\u1273\u12cb\u123d \u1218\u1230\u1228\u12dd \u12ed\u1348\u120d\u130b\u1209?")
        amharicStrings.put("str_description", "መግለጫ")
        amharicStrings.put("str_dismiss", "አሰናብት")
        amharicStrings.put("str_done", "ተከናውኗል")
        amharicStrings.put("str_dropdown_option_day", "ቀን")
        amharicStrings.put("str_dropdown_option_days", "ቀናት")
        amharicStrings.put("str_dropdown_option_month", "ወር")
        amharicStrings.put("str_dropdown_option_months", "ወራት")
        amharicStrings.put("str_dropdown_option_week", "ሳምንት")
        amharicStrings.put("str_dropdown_option_weeks", "ሳምንታት")
        amharicStrings.put("str_dropdown_option_year", "አመት")
        amharicStrings.put("str_dropdown_option_years", "ዓመታት")
        amharicStrings.put("str_edit", "አርትዕ")
        amharicStrings.put("str_email_recipients_note", "\u1260\u12a5\u122d\u1235\u12ce \u12a0\u12cd\u1273\u1228 \u1218\u1228\u1265 \u12cd\u1235\u1325 \u12e8\u120c\u1209 \u1230\u12ce\u127d\u1295 \u12c8\u12f0 \u12ad\u1235\u1270\u1271 \u1208\u1218\u130b\u1260\u12dd \u12ed\u1205\u1295\u1295 \u12ed\u1320\u1240\u1219\u1362 \u12e8\u1270\u130b\u1260\u12d9\u1275 \u1230\u12ce\u127d \u121b\u1228\u130b\u1308\u132b \u12a0\u12eb\u1235\u1348\u120d\u130b\u1278\u12cd\u121d \u12a5\u1293 \u1260\u12a2\u121c\u120d \u1260\u121a\u1240\u1260\u1209\u1275 \u120d\u12e9 \u121b\u1308\u1293\u129b \u12c8\u12f0 \u12dd\u130d\u1305\u1271 \u1218\u12f3\u1228\u123b \u12ed\u1296\u122b\u1278\u12cb\u120d\u1362 \u12e8\u1270\u1240\u1229\u1275\u1295 \u12e8\u121b\u1295\u130e \u12a0\u1355\u1235 \u1218\u12f3\u1228\u123b \u12a0\u12ed\u1296\u122b\u1278\u12cd\u121d\u1362")
        // The Latin "RSVP" is embedded inside the Amharic text. It is part of the string itself
        // and is not a placeholder to be filled in.
        amharicStrings.put("str_empty_RSVP_limit_error", "\u12a5\u1263\u12ad\u12ce \u12e8RSVP \u1308\u12f0\u1265 \u1232\u1290\u1243 \u12e8RSVP \u1308\u12f0\u1265 \u12cb\u130b \u12ed\u130d\u1208\u1339")
        amharicStrings.put("str_empty_meeting_link_error", "\u12e8\u1235\u1265\u1230\u1263 \u12a0\u1308\u1293\u129d \u1320\u134d\u1277\u120d")
        amharicStrings.put("str_end_date", "የመጨረሻ ቀን")
        amharicStrings.put("str_ends", "ያበቃል")
        amharicStrings.put("str_ends_at", "ላይ ያበቃል")
        amharicStrings.put("str_ends_on", "ላይ ያበቃል")
        amharicStrings.put("str_enter_event_location", "\u12e8\u12ad\u1235\u1270\u1275 \u1266\u1273 \u12a0\u1235\u1308\u1263")
        amharicStrings.put("str_enter_meeting_link", "የስብሰባ ሊንክ አስገባ")
        amharicStrings.put("str_enter_note", "ማስታወሻ እዚህ ያስገቡ")
        amharicStrings.put("str_enter_title_here", "የክስተቱን ርዕስ እዚህ ያስገቡ")
        amharicStrings.put("str_error_event_time", "የመጀመሪያ ቀን/ሰዓት ከዛሬው ቀን/ሰዓት በላይ መሆን አለበት።")
        amharicStrings.put("str_error_event_time1", "\u12e8\u121b\u1265\u1242\u12eb \u1240\u1295/\u1230\u12d3\u1275 \u12a8\u1218\u1300\u1218\u122a\u12eb\u12cd \u1240\u1295/\u1230\u12d3\u1275 \u1260\u120b\u12ed \u1218\u1206\u1295 \u12a0\u1208\u1260\u1275\u1362")
        amharicStrings.put("str_error_event_title_empty", "የክስተት ርዕስ ባዶ መሆን የለበትም")
        amharicStrings.put("str_event", "ክስተት")
        amharicStrings.put("str_event_date", "የክስተት ቀን")
        amharicStrings.put("str_event_date_time", "የክስተት ቀን/ሰዓት")
        amharicStrings.put("str_event_edit_fail_message", "ማዘመን አልተሳካም፣ እባክዎ ከተወሰነ ጊዜ በኋላ እንደገና ይሞክሩ")
        amharicStrings.put("str_event_edit_success_message", "ክስተት በተሳካ ሁኔታ ዘምኗል።")
        amharicStrings.put("str_event_meeting_type_MSFT", "የማይክሮሶፍት ቡድን ስብሰባ")
        amharicStrings.put("str_event_meeting_type_custom", "ብጁ")
        amharicStrings.put("str_event_meeting_type_zoom", "የማጉላት ስብሰባ")
        amharicStrings.put("str_event_past_message", "ይህ ክስተት አሁን አልፏል")
        amharicStrings.put("str_event_recurring_message", "ይህ ተደጋጋሚ ክስተት ነው።")
        amharicStrings.put("str_event_success_message", "ክስተት በተሳካ ሁኔታ ተፈጥሯል።")
        amharicStrings.put("str_event_type", "የክስተት አይነት")
        amharicStrings.put("str_eventtype_both", "ድቅል")
        amharicStrings.put("str_eventtype_inperson", "በአካል")
        amharicStrings.put("str_eventtype_online", "በመስመር ላይ")
        amharicStrings.put("str_every", "\u12a5\u12eb\u1295\u12f3\u1295\u12f1")
        amharicStrings.put("str_friday", "አርብ")
        amharicStrings.put("str_holiday", "በዓል")
        amharicStrings.put("str_invite_by_email", "በኢሜል ይጋብዙ")
        amharicStrings.put("str_invite_colleagues", "\u12e8\u1235\u122b \u1263\u120d\u12f0\u1228\u1266\u127d\u1295 \u12ed\u130b\u1265\u12d9")
        amharicStrings.put("str_invite_specific_team_members", "የተወሰኑ አባላትን ብቻ ይጋብዙ")
        amharicStrings.put("str_invite_team", "ቡድን ይጋብዙ")
        amharicStrings.put("str_invite_team_members", "የቡድን አባላትን ይጋብዙ")
        amharicStrings.put("str_join_live_event", "የቀጥታ ክስተትን ይቀላቀሉ")
        amharicStrings.put("str_join_microsoft_team_meeting", "የማይክሮሶፍት ቡድኖች ስብሰባን ይቀላቀሉ")
        amharicStrings.put("str_join_rsvp_note", "\u1260\u12da\u1205 \u12dd\u130d\u1305\u1275 \u120b\u12ed \u1218\u1308\u1298\u1275 \u12e8\u121d\u1275\u1348\u120d\u1309\u1275\u1295 \u1218\u120d\u12a5\u12ad\u1275 \u1208\u12a0\u12d8\u130b\u1301 \u120b\u12a9\u1362 \u1325\u12eb\u1244\u12ce \u1270\u1240\u1263\u12ed\u1290\u1275 \u1232\u12eb\u1308\u129d \u121b\u1233\u12c8\u1242\u12eb \u12ed\u12f0\u122d\u1235\u12ce\u1273\u120d\u1362")
        amharicStrings.put("str_join_rsvp_note_label", "የጥያቄ ማስታወሻ:")
        amharicStrings.put("str_join_rsvp_request", "የመቀላቀል ጥያቄን ላክ")
        amharicStrings.put("str_join_rsvp_text_inpute_note", "\u1230\u120b\u121d\u1363 \u1260\u12da\u1205 \u12dd\u130d\u1305\u1275 \u120b\u12ed \u1218\u1233\u1270\u134d \u12a5\u1348\u120d\u130b\u1208\u1201\u1362")
        amharicStrings.put("str_join_zoom_meeting", "የማጉላት ስብሰባን ተቀላቀል")
        amharicStrings.put("str_maximum_RSVP", "የዚህ ክስተት ከፍተኛው የመልስ ቁጥር ላይ ደርሷል")
        amharicStrings.put("str_meeting_fetching_link", "ማገናኛን በማምጣት ላይ")
        amharicStrings.put("str_meeting_link", "የስብሰባ አገናኝ")
        amharicStrings.put("str_meeting_login_required", "መግባት ያስፈልጋል")
        amharicStrings.put("str_meeting_login_with_ms_account", "በማይክሮሶፍት መለያ ይግቡ")
        amharicStrings.put("str_meeting_login_with_ms_account_popup_message", "እባክዎን በ Microsoft መለያ ይግቡ")
        amharicStrings.put("str_meeting_login_with_zoom_account", "በማጉላት መለያ ይግቡ")
        amharicStrings.put("str_meeting_login_with_zoom_account_popup_message", "እባክዎ በማጉላት መለያ ይግቡ")
        amharicStrings.put("str_monday", "ሰኞ")
        amharicStrings.put("str_month", "ወር")
        // This value and str_monthlyoption_2 and _3 contain a %d placeholder. They must be
        // formatted with an integer argument; passing any other type makes String.format throw.
        amharicStrings.put("str_monthlyoption_1", "በየወሩ በቀን %d")
        amharicStrings.put("str_monthlyoption_2", "ወርሃዊ በ%d ላይ")
        amharicStrings.put("str_monthlyoption_3", "\u1260\u1218\u1328\u1228\u123b\u12cd %d \u12c8\u122d\u1203\u12ca")
        amharicStrings.put("str_more_options", "ተጨማሪ አማራጮች")
        amharicStrings.put("str_multiple_team", "በርካታ ቡድኖች")
        amharicStrings.put("str_never", "በጭራሽ")
        amharicStrings.put("str_next_recurrence", "ቀጣይ ተደጋጋሚነት በርቷል።")
        amharicStrings.put("str_no", "አይ")
        amharicStrings.put("str_no_event_available", "ምንም የሚገኙ ክስተቶች የሉም")
        amharicStrings.put("str_no_network_connection", "ምንም የአውታረ መረብ ግንኙነት የለም። እባክዎ ከተወሰነ ጊዜ በኋላ እንደገና ይሞክሩ።")
        amharicStrings.put("str_no_resources_available", "ምንም ግብዓቶች የሉም")
        amharicStrings.put("str_not_rsvp", "ምላሽ አላደረጉም።")
        amharicStrings.put("str_notify_only_few_members", "ጥቂት አባላትን ብቻ አሳውቅ")
        amharicStrings.put("str_occurences", "ክስተቶች")
        amharicStrings.put("str_on", "በርቷል")
        amharicStrings.put("str_open_record", "መዝገብ ክፈት")
        amharicStrings.put("str_organizer", "አደራጅ")
        amharicStrings.put("str_recurrence", "ተደጋጋሚነት")
        amharicStrings.put("str_recurrence_end_date", "የድግግሞሽ ማብቂያ ቀን")
        // Like str_recurrence_every and str_repeats_on, this value ends with " :", so it is meant
        // to sit directly before the value it labels.
        amharicStrings.put("str_recurrence_ends", "ያበቃል :")
        amharicStrings.put("str_recurrence_every", "\u12a5\u12eb\u1295\u12f3\u1295\u12f1\u1295 \u12ed\u12f0\u130d\u121b\u120d :")
        amharicStrings.put("str_recurrence_occurences", "ክስተቶች")
        amharicStrings.put("str_remind_me_daily", "በየቀኑ")
        amharicStrings.put("str_remind_me_monthly", "ወርሃዊ")
        amharicStrings.put("str_remind_me_weekly", "በየሳምንቱ")
        amharicStrings.put("str_remind_me_yearly", "በየአመቱ")
        amharicStrings.put("str_reminder", "አስታዋሽ")
        amharicStrings.put("str_reminder_create_message", "\u12a0\u1235\u1273\u12cb\u123d \u1260\u1270\u1233\u12ab \u1201\u1294\u1273 \u1270\u1240\u1293\u1265\u122f\u120d\u1362")
        // Also carries %d, like str_reminder_tooltip below, so it needs an integer argument when
        // formatted. Showing it raw would display the literal "%d".
        amharicStrings.put("str_reminder_note", "ማስታወሻ፡ ሁሉም አስታዋሾች ለእርስዎ ግላዊ ናቸው። በእርስዎ %d ላይ እርስዎ ብቻ ሊያዩዋቸው ይችላሉ።")
        amharicStrings.put("str_reminder_tooltip", "ይህ ቀለም ይህን አስታዋሽ በ%d ላይ ለማሳየት ይጠቅማል")
        amharicStrings.put("str_reminder_update_message", "\u12a0\u1235\u1273\u12cb\u123d \u1260\u1270\u1233\u12ab \u1201\u1294\u1273 \u12d8\u121d\u1297\u120d")
        amharicStrings.put("str_remove_microsoft_team_meeting_link", "የማይክሮሶፍት ቡድኖች ስብሰባ አገናኝን ያስወግዱ")
        amharicStrings.put("str_remove_zoom_meeting_link", "የማጉላት ስብሰባ አገናኝን ያስወግዱ")
        amharicStrings.put("str_repeats_on", "ላይ ይደግማል :")
        amharicStrings.put("str_resource", "ምንጭ")
        amharicStrings.put("str_retry", "እንደገና ይሞክሩ")
        amharicStrings.put("str_rsvp", "መልስ ይስጡ")
        amharicStrings.put("str_rsvp_anyone", "ማንኛውም ሰው ምላሽ መስጠት ይችላል።")
        amharicStrings.put("str_rsvp_attending", "\u12a5\u12e8\u1270\u1233\u1270\u1349 \u1290\u12cd\u1362")
        amharicStrings.put("str_rsvp_by_invitation", "በግብዣ ብቻ ምላሽ ይስጡ")
        amharicStrings.put("str_rsvp_limit", "የመልስ ገደብ")
        amharicStrings.put("str_rsvp_limit_popup_msg", "\u12a5\u1295\u12f0 '\u1270\u1308\u129d' \u121d\u120b\u123d \u1218\u1235\u1320\u1275 \u12e8\u121a\u127d\u1209 \u12a8\u134d\u1270\u129b\u12cd \u12e8\u1270\u130b\u1260\u12d9\u1275 \u1265\u12db\u1275")
        amharicStrings.put("str_rsvp_maybe_attending", "\u121d\u1293\u120d\u1263\u1275 \u12a5\u12e8\u1270\u1233\u1270\u1349 \u120a\u1206\u1295 \u12ed\u127d\u120b\u120d\u1362")
        amharicStrings.put("str_rsvp_norsvp", "\u1218\u120d\u1235 \u12e8\u1208\u121d")
        amharicStrings.put("str_rsvp_not_attending", "\u12a5\u12e8\u1270\u1233\u1270\u1349 \u12a0\u12ed\u12f0\u1209\u121d")
        amharicStrings.put("str_rsvp_note", "\u12e8RSVP \u121b\u1235\u1273\u12c8\u123b \u12eb\u12ad\u1209")
        amharicStrings.put("str_rsvp_now", "አሁን መልስ ይስጡ")
        amharicStrings.put("str_rsvp_onbehalf_of", "\u1260\u1210\u120b\u134a\u1290\u1275 \u1218\u120d\u1235 \u12ed\u1235\u1321")
        amharicStrings.put("str_rsvp_option1", "\u1260\u1218\u1233\u1270\u134d \u120b\u12ed")
        amharicStrings.put("str_rsvp_option2", "\u121d\u1293\u120d\u1263\u1275 \u1218\u1308\u1298\u1275")
        amharicStrings.put("str_rsvp_option3", "\u12a0\u1208\u1218\u1233\u1270\u134d")
        amharicStrings.put("str_rsvp_settings", "\u12e8\u1218\u120d\u1235 \u1245\u1295\u1305\u1276\u127d")
        amharicStrings.put("str_saturday", "ቅዳሜ")
        // Contains an embedded blank line (\n\n) and ends with a colon. Text shown after it
        // therefore lands directly after the colon, and the message must be shown in a view that
        // renders line breaks.
        amharicStrings.put("str_secret_team_error_1", "\u121a\u1235\u1325\u122b\u12ca \u1261\u12f5\u1296\u127d \u12e8\u1260\u122d\u12ab\u1273 \u12e8\u1261\u12f5\u1295 \u12ad\u1235\u1270\u1276\u127d \u12a0\u12ab\u120d \u120a\u1206\u1291 \u12a0\u12ed\u127d\u1209\u121d\u1362\n\n\u12a5\u122d\u1235\u12ce \u12e8\u121a\u12a8\u1270\u1209\u1275\u1295 \u121a\u1235\u1325\u122b\u12ca \u1261\u12f5\u1296\u127d \u1218\u122d\u1320\u12cb\u120d:")
        // Starts with \n\n, so when it is shown after other text it begins on a new paragraph.
        // Trimming whitespace would remove that separation.
        amharicStrings.put("str_secret_team_error_2", "\n\n\u12e8\u1270\u1218\u1228\u1320\u12cd\u1295 \u121a\u1235\u1325\u122b\u12ca \u1261\u12f5\u1295 \u1233\u12eb\u12ab\u1275\u1275 \u12ad\u1235\u1270\u1271\u1295 \u1208\u1218\u1240\u1320\u120d \u12e8\u121b\u1228\u130b\u1308\u132b \u1241\u120d\u134d\u1295 \u1320\u1245 \u12eb\u12f5\u122d\u1309\u1362")
        amharicStrings.put("str_secret_team_error_header", "\u1235\u1205\u1270\u1275\u1361 \u121a\u1235\u1325\u122b\u12ca \u1261\u12f5\u1295 \u1270\u1218\u122d\u1327\u120d")
        amharicStrings.put("str_select", "\u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_color", "\u1240\u1208\u121d \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_endtime", "\u12e8\u1218\u1328\u1228\u123b \u130a\u12dc\u1295 \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_location_error", "\u12a5\u1263\u12ad\u12ce \u1266\u1273 \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_member_error", "\u12a5\u1263\u12ad\u12ce\u1295 \u12a0\u1263\u120b\u1275\u1295 \u12c8\u12f0 \u12dd\u130d\u1305\u1275 \u12ed\u130b\u1265\u12d9\u1362")
        amharicStrings.put("str_select_starttime", "\u12e8\u1218\u1290\u123b \u130a\u12dc\u1295 \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_team_error", "\u12a5\u1263\u12ad\u12ce \u1261\u12f5\u1295 \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_time", "\u130a\u12dc \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_select_timezone", "\u12e8\u1230\u12d3\u1275 \u1230\u1245\u1295 \u12ed\u121d\u1228\u1321")
        amharicStrings.put("str_send_request", "\u1325\u12eb\u1244 \u120b\u12ad")
        amharicStrings.put("str_set_reminder", "\u12a0\u1235\u1273\u12cb\u123d \u12a0\u12d8\u130b\u1305")
        amharicStrings.put("str_shortnote", "\u12a0\u132d\u122d \u121b\u1235\u1273\u12c8\u123b")
        amharicStrings.put("str_shortnote_empty_error", "\u12a0\u132d\u122d \u121b\u1235\u1273\u12c8\u123b \u1263\u12f6 \u1218\u1206\u1295 \u12e8\u1208\u1260\u1275\u121d")
        amharicStrings.put("str_something_went_wrong_error", "\u12e8\u1206\u1290 \u127d\u130d\u122d \u1270\u1348\u1325\u122f\u120d\u1362 \u12a5\u1263\u12ad\u12ce \u12a8\u1270\u12c8\u1230\u1290 \u130a\u12dc \u1260\u128b\u120b \u12a5\u1295\u12f0\u1308\u1293 \u12ed\u121e\u12ad\u1229\u1362")
        amharicStrings.put("str_start_date", "\u12e8\u1218\u1300\u1218\u122a\u12eb \u1240\u1295")
        amharicStrings.put("str_starts", "\u12ed\u1300\u121d\u122b\u120d")
        amharicStrings.put("str_starts_at", "\u12e8\u121a\u1300\u121d\u1228\u12cd \u1260")
        amharicStrings.put("str_starts_on", "\u12ed\u1300\u121d\u122b\u120d")
        amharicStrings.put("str_summary", "\u121b\u1320\u1243\u1208\u12eb")
        amharicStrings.put("str_sunday", "እሁድ")
        amharicStrings.put("str_team", "ቡድን")
        amharicStrings.put("str_thursday", "\u1210\u1219\u1235")
        // The trailing " : " is part of the value. A caller that adds its own separator will
        // display it twice. str_type below works the same way.
        amharicStrings.put("str_time", "ጊዜ : ")
        amharicStrings.put("str_times", "ጊዜያት")
        amharicStrings.put("str_timezone", "የሰዓት ሰቅ")
        amharicStrings.put("str_title", "ርዕስ")
        amharicStrings.put("str_tracker", "መከታተያ")
        amharicStrings.put("str_tuesday", "ማክሰኞ")
        amharicStrings.put("str_type", "ዓይነት : ")
        amharicStrings.put("str_type_header", "ዓይነት")
        amharicStrings.put("str_until", "ድረስ")
        amharicStrings.put("str_update", "አዘምን")
        amharicStrings.put("str_visibility", "ታይነት")
        amharicStrings.put("str_visibilitydisplay_C", "ሙሉ ኩባንያ (ለሁሉም ሰው የሚታይ)")
        amharicStrings.put("str_visibilitydisplay_G", "ለአካባቢ ቡድን የሚታይ")
        amharicStrings.put("str_visibilitydisplay_M", "s Org \u1308\u1260\u1273 (\u12a0\u127b \u12a5\u1293 \u1240\u1325\u1270\u129b \u12a0\u1235\u1270\u12f3\u12f3\u122a)")
        amharicStrings.put("str_visibilitydisplay_O", "s Org ገበታ (ቀጥታ አስተዳዳሪዎች እና ቀጥተኛ ሪፖርተሮች)")
        amharicStrings.put("str_visibilitydisplay_R", "s Org ገበታ (ቀጥታ ሪፖርተሮች)")
        amharicStrings.put("str_visibilitydisplay_S", "\u12e8\u1270\u12c8\u1230\u1290 \u12e8\u1270\u1320\u1243\u121a\u12ce\u127d \u1235\u1265\u1235\u1265 (\u1208\u1270\u130b\u1263\u12e6\u127d \u12e8\u121a\u1273\u12e8\u12cd)")
        amharicStrings.put("str_visibilitydisplay_T", "ለቡድን የሚታይ")
        amharicStrings.put("str_wednesday", "እሮብ")
        amharicStrings.put("str_week", "ሳምንት")
        amharicStrings.put("str_where", "የት")
        amharicStrings.put("str_yes", "አዎ")
        amharicStrings.put("str_you", "አንተ")
        amharicStrings.put("str_zero_RSVP_limit_error", "\u12a5\u1263\u12ad\u12ce \u120d\u12ad \u12e8\u1206\u1290 \u12dc\u122e \u12eb\u120d\u1206\u1290 \u12e8RSVP \u1308\u12f0\u1265 \u12a5\u1234\u1275 \u12ed\u1325\u1240\u1231")
    }

    /**
     * These English constants share names with keys in amharicStrings but are separate values.
     * Changing one does not change the Amharic entry with the same name, or the other way round.
     */
    const val str_join_rsvp_note_label : String = "Reason to join"
    const val str_join_rsvp_request :  String = "Send invitation request"
    const val str_join_rsvp_text_inpute_note = ""

}
