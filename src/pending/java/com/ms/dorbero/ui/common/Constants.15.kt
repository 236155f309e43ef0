package com.ms.dorbero.ui.common

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap

/**
 * Compose stability inference for this object carries no parameters, so callers read the maps
 * directly rather than through any recomposition-aware state.
 */
@StabilityInferred(parameters = 0)
object Constants {

    /**
     * Plain HashMap with no synchronization, so writes from one thread while another reads are not
     * guarded here; populate before any reader runs. Nothing in this file fills it.
     */
    val messages = HashMap<String, String>()
    /**
     * Key-to-text table for the calendar and event screens. It stays empty until
     * populateLocalizedStrings runs, so a lookup made earlier gets no entry back.
     */
    val extraStrings3 = HashMap<String, String>()


    /**
     * Each put overwrites any existing value for its key, so calling this more than once leaves
     * the same contents and never duplicates entries. Keys placed in the map by other code stay
     * unless they share a name listed here.
     */
    fun populateLocalizedStrings() {
        // with() makes extraStrings3 the receiver, so each bare put below writes into that map and
        // not into messages.
        with(extraStrings3) {
            // Days, Hours and Minutes have no str_ prefix, unlike every other key here, so lookups
            // must use these exact names.
            put("Days", "matsatsi")
            put("EventNotifyBeforeText", "Tsebisa bohle ba memetsoeng")
            put("EventNotifyPopoverText", "Maikutlo molemong oa hau a tla hlahisoa ka bo eona phepelong ea ketsahalo e tsebisang bohle ba memetsoeng ketsahalong ka nako eo u e behileng mona.")
            put("Hours", "lihora")
            put("Minutes", "metsotso")
            put("str_add_attendees", "Eketsa ba tlileng kopanong")
            put("str_additional_info", "Boitsebiso bo Eketsehileng")
            put("str_additional_options", "Dikgetho tse tsoetseng pele")
            put("str_after", "Kamora")
            put("str_all_day", "Letsatsi lohle")
            put("str_annually", "Selemo le selemo")
            put("str_at", "ho")
            put("str_attachments", "Liphutheloana")
            put("str_before_start_time", "pele ho nako ea ho qala")
            put("str_birthday", "Letsatsi la tsoalo")
            put("str_btn_confirm", "Netefatsa")
            // The same text is stored under str_cancel, str_delete, str_dismiss and str_february.
            // Keep the keys separate so one can change without touching the others.
            put("str_cancel", "Hlakola")
            put("str_cancel_event_button1", "Che kea leboha")
            put("str_cancel_event_button2", "E, ke tiile")
            put("str_cancel_event_header", "Hlakola Ketsahalo?")
            put("str_cancel_event_note", "Bamemuoa bohle ba tla tsebisoa hore ketsahalo e hlakotsoe")
            put("str_cancel_event_note_footer", "Na ehlile u batla ho hlakola ketsahalo ee? Ketso ena e ke ke ea etsolloa.")
            put("str_cancel_event_personal_note_title", "Kenya molaetsa oa hau ho lengolo-tsoibila (ka boikhethelo)")
            put("str_change_rsvp", "Fetola RSVP")
            put("str_char_left", "Litlhaku Tse setseng:")
            put("str_create", "Theha")
            put("str_date", "Letsatsi")
            put("str_datetime", "Letsatsi/Nako")
            put("str_day", "Letsatsi")
            put("str_delete", "Hlakola")
            put("str_delete_reminder_confirmation", "See le maemo ohle a hlahang khafetsa a khopotso ee a tla hlakoloa ka ho sa feleng almanakeng ea hau?")
            put("str_delete_reminder_title", "O batla ho hlakola khopotso ee?")
            put("str_description", "Tlhaloso")
            put("str_dismiss", "Hlakola")
            put("str_done", "E felile")
            put("str_dropdown_option_day", "letsatsi")
            put("str_dropdown_option_days", "matsatsi")
            put("str_dropdown_option_month", "khoeli")
            put("str_dropdown_option_months", "likhoeli")
            put("str_dropdown_option_week", "beke")
            put("str_dropdown_option_weeks", "libeke")
            put("str_dropdown_option_year", "selemo")
            put("str_dropdown_option_years", "lilemo")
            put("str_edit", "Fetola")
            put("str_email_recipients_note", "Sebelisa sena ho memela batho ketsahalong eo ba seng marangrang a hau. Batho ba memetsoeng ba ke ke ba hloka netefatso mme ba tla khona ho fihlella ketsahalo ka sehokelo se ikhethileng seo ba se fumanang ka lengolo-tsoibila. Ba ke ke ba khona ho fihlella Contoso kaofela.")
            put("str_empty_RSVP_limit_error", "Ka kopo, hlakisa boleng ba moeli oa RSVP ha moeli oa RSVP o lumelletsoe")
            put("str_empty_meeting_link_error", "Sehokelo sa kopano ha se eo")
            put("str_end_date", "Letsatsi la ho Qetela")
            put("str_ends", "E qetella")
            put("str_ends_at", "E fella ka")
            put("str_ends_on", "E qetella ka")
            put("str_enter_event_location", "Kenya sebaka sa ketsahalo")
            put("str_enter_meeting_link", "Kenya Sehokelo sa Kopano")
            put("str_enter_note", "Kenya molaetsa mona")
            put("str_enter_title_here", "Kenya sehlooho sa ketsahalo mona")
            put("str_error_event_time", "Letsatsi/nako ea ho qala e tlameha ho ba kholo ho feta letsatsi/nako ea kajeno")
            put("str_error_event_time1", "Letsatsi/nako e tlameha ho ba kholo ho feta letsatsi/nako ea Qalo")
            put("str_error_event_title_empty", "Sehlooho sa ketsahalo ha sea lokela ho hloka letho")
            put("str_event", "Ketsahalo")
            put("str_event_date", "Letsatsi la Ketsahalo")
            put("str_event_date_time", "Letsatsi la Ketsahalo/Nako")
            put("str_event_edit_fail_message", "Kaonafatso e hlolehile, ka kopo leka hape kamora nako")
            put("str_event_edit_success_message", "Ketsahalo e ntlafalitsoe ka katleho.")
            put("str_event_meeting_type_MSFT", "Seboka sa Sehlopha sa Microsoft")
            put("str_event_meeting_type_custom", "Tloaelo")
            put("str_event_meeting_type_zoom", "Seboka sa Atometsa")
            put("str_event_past_message", "Ketsahalo ena e fetile hona joale")
            put("str_event_recurring_message", "Ena ke ketsahalo e etsahalang khafetsa")
            put("str_event_success_message", "Ketsahalo e entsoe ka katleho")
            put("str_event_type", "Mofuta oa Ketsahalo")
            put("str_eventtype_both", "Hybrid")
            put("str_eventtype_inperson", "Ka Motho")
            put("str_eventtype_online", "Marang-rang")
            put("str_every", "Emong le emong")
            put("str_friday", "Labohlano")
            put("str_holiday", "Matsatsi a phomolo")
            put("str_invite_by_email", "Mema ka Imeile")
            put("str_invite_colleagues", "Mema Basebetsi-'moho")
            put("str_invite_specific_team_members", "Mema litho tse ikhethileng feela")
            put("str_invite_team", "Mema Sehlopha")
            put("str_invite_team_members", "Mema litho tsa sehlopha")
            put("str_join_live_event", "Kena Ketsahalong e Phelang")
            put("str_join_microsoft_team_meeting", "Kena le Kopano ea Lihlopha tsa Microsoft")
            put("str_join_rsvp_note", "Romela mohlophisi molaetsa hore o ka rata ho ba teng ketsahalong ena. U tla fumana tsebiso ha kopo ea hau e amoheloa.")
            put("str_join_rsvp_note_label", "Tlhokomeliso ea Kopo ea RSVP :")
            put("str_join_rsvp_request", "Romella Kopo ea ho Kopanela")
            put("str_join_rsvp_text_inpute_note", "Lumela, ke kopa ho ba teng ketsahalong ena.")
            put("str_join_zoom_meeting", "Kena Sebokeng sa Zoom")
            put("str_maximum_RSVP", "Boholo ba palo ea RSVP bakeng sa ketsahalo ena bo fihletsoe")
            put("str_meeting_fetching_link", "Ho Lata Sehokelo")
            put("str_meeting_link", "Sehokelo sa Kopano")
            put("str_meeting_login_required", "Ho Kena ho Hlokahala")
            put("str_meeting_login_with_ms_account", "Kena ka Ak'haonte ea Microsoft")
            put("str_meeting_login_with_ms_account_popup_message", "Ka kopo, kena ka Microsoft Account")
            put("str_meeting_login_with_zoom_account", "Kena ka Ak'haonte ea Zoom")
            put("str_meeting_login_with_zoom_account_popup_message", "Ka kopo, kena ka Ak'haonte ea Zoom")
            put("str_monday", "Mantaha")
            put("str_month", "Kgwedi")
            // The %d placeholders in the three monthly options expect an integer argument when
            // formatted. A non-integer argument makes String.format throw
            // IllegalFormatConversionException.
            put("str_monthlyoption_1", "Kgwedi le kgwedi ka letsatsi %d")
            put("str_monthlyoption_2", "Kgwedi le kgwedi ho %d")
            put("str_monthlyoption_3", "Khoeli le khoeli ho %d ea ho qetela")
            put("str_more_options", "Dikgetho tse ding")
            put("str_multiple_team", "Lihlopha tse ngata")
            put("str_never", "Le ka mohla")
            put("str_next_recurrence", "E Latelang Phethahatso On")
            put("str_no", "Che")
            put("str_no_event_available", "Ha ho na liketsahalo tse teng")
            put("str_no_network_connection", "Ha ho khokahano ea marang-rang. Ka kopo, leka hape kamora nako.")
            put("str_no_resources_available", "Ha ho lisebelisoa tse teng")
            put("str_not_rsvp", "Ha u RSVP'ed")
            put("str_notify_only_few_members", "Tsebisa litho tse 'maloa feela")
            put("str_occurences", "liketsahalo")
            put("str_on", "E butsoe")
            put("str_open_record", "Bula Rekoto")
            put("str_organizer", "Mohlophisi")
            put("str_recurrence", "Pheta-pheto")
            put("str_recurrence_end_date", "Letsatsi la ho Qetela hape")
            put("str_recurrence_ends", "E qetella :")
            put("str_recurrence_every", "Pheta E 'ngoe le e 'ngoe :")
            put("str_recurrence_occurences", "liketsahalo")
            put("str_remind_me_daily", "Letsatsi le letsatsi")
            put("str_remind_me_monthly", "Khoeli le khoeli")
            put("str_remind_me_weekly", "Beke le beke")
            put("str_remind_me_yearly", "Selemo le selemo")
            put("str_reminder", "Khopotso")
            put("str_reminder_create_message", "Khopotso e behiloe ka katleho")
            // The %d here must also be given an integer when this is formatted. Passing text
            // instead throws at format time.
            put("str_reminder_note", "Tlhokomeliso: Likhopotso tsohle ke tsa lekunutu ho uena. Ke uena feela ea ka li bonang ho %d ea hau")

            put("str_reminder_tooltip", "'Mala ona o tla sebelisoa ho bont\u0161a khopotso ena ho %d")
            put("str_reminder_update_message", "Khopotso e ntlafalitsoe ka katleho")
            put("str_remove_microsoft_team_meeting_link", "Tlosa Sehokelo sa Kopano sa Lihlopha tsa Microsoft")
            put("str_remove_zoom_meeting_link", "Tlosa Sehokelo sa Kopano sa Zoom")
            put("str_repeats_on", "E pheta hape :")
            put("str_resource", "Mohlodi")
            put("str_retry", "Leka hape")
            put("str_rsvp", "Araba Ka Kopo")
            put("str_rsvp_anyone", "Mang kapa mang a ka RSVP")
            put("str_rsvp_attending", "U teng")
            put("str_rsvp_by_invitation", "RSVP ka Memo Feela")
            put("str_rsvp_limit", "RSVP Moeli")
            put("str_rsvp_limit_popup_msg", "Boholo ba palo ea ba memetsoeng ba ka khonang ho RSVP e le 'ba teng'")
            put("str_rsvp_maybe_attending", "Mohlomong ua ba teng")
            put("str_rsvp_norsvp", "Ha ho RSVP")
            put("str_rsvp_not_attending", "Ha u ee")
            put("str_rsvp_note", "Kenya molaetsa oa RSVP")
            put("str_rsvp_now", "RSVP Hona joale")
            put("str_rsvp_onbehalf_of", "RSVP Ka Lebitso la")
            put("str_rsvp_option1", "Ho ba teng")
            put("str_rsvp_option2", "Mohlomong Ho ea")
            put("str_rsvp_option3", "Ha ke Ene")
            put("str_rsvp_settings", "Litlhophiso tsa RSVP")
            put("str_saturday", "Moqebelo")
            // This text ends with a colon and str_secret_team_error_2 starts with two newlines, so
            // a list of team names can go between them. Keep the \n\n pairs or the message runs
            // together.
            put("str_secret_team_error_1", "Lihlopha tsa lekunutu ha li khone ho ba karolo ea liketsahalo tsa lihlopha tse ngata.\n\nU khethile lihlopha tse latelang tsa lekunutu:")
            put("str_secret_team_error_2", "\n\nTobetsa konopo ea netefatsa ho tsoela pele le ho theha ketsahalo ntle le ho kenyelletsa sehlopha sa lekunutu se khethiloeng.")
            put("str_secret_team_error_header", "Phoso: Sehlopha sa lekunutu se khethiloe")
            put("str_select", "Khetha")
            put("str_select_color", "Kgetha Mmala")
            put("str_select_endtime", "Khetha Nako ea ho Qetela")
            put("str_select_location_error", "Ka kopo, khetha sebaka")
            put("str_select_member_error", "Ka kopo, memela litho ketsahalong.")
            put("str_select_starttime", "Kgetha Nako ya ho Qala")
            put("str_select_team_error", "Ka kopo, khetha sehlopha")
            put("str_select_time", "Kgetha Nako")
            put("str_select_timezone", "Kgetha Sebaka sa Nako")
            put("str_send_request", "Romela Kopo")
            put("str_set_reminder", "Beha Khopotso")
            // Same unicode escape as in str_reminder_tooltip; the map stores the decoded
            // character.
            put("str_shortnote", "Molaetsa o Khut\u0161oane")
            put("str_shortnote_empty_error", "Noto e khuts'oane ha ea lokela ho ba le letho")
            put("str_something_went_wrong_error", "Ho bile le phoso. Ka kopo, leka hape kamora nako.")
            put("str_start_date", "Letsatsi la qalo")
            put("str_starts", "E qala")
            put("str_starts_at", "E qala ka")
            put("str_starts_on", "E qala ka")
            put("str_summary", "Kakaretso")
            put("str_sunday", "Sontaha")
            put("str_team", "Sehlopha")
            put("str_thursday", "Labone")
            put("str_time", "Nako : ")
            put("str_times", "linako")
            put("str_timezone", "Sebaka sa Nako")
            put("str_title", "Sehlooho")
            put("str_tracker", "Tracker")
            put("str_tuesday", "Labobeli")
            put("str_type", "Mofuta : ")
            put("str_type_header", "Mofuta")
            put("str_until", "ho fihlela")
            put("str_update", "Nchafatso")
            put("str_visibility", "Ponahalo")
            put("str_visibilitydisplay_C", "Khamphani e Felletseng (E bonahala ho bohle)")
            put("str_visibilitydisplay_G", "E bonahala ho sehlopha sa libaka")
            // The M, O and R visibility texts start with "s Org Chart", while C, G, S and T are
            // complete phrases. The single-letter suffix in each key is how callers choose the
            // entry.
            put("str_visibilitydisplay_M", "s Org Chart (Lithaka le Motsamaisi ea Otlolohileng)")
            put("str_visibilitydisplay_O", "s Org Chart (Batsamaisi ba Tobileng le Batlalehi ba Tobileng)")
            put("str_visibilitydisplay_R", "s Org Chart (Batlalehi ba tobileng)")
            put("str_visibilitydisplay_S", "Sehlopha se Khethehileng sa Basebelisi (E bonahala ho ba memetsoeng)")
            put("str_visibilitydisplay_T", "E bonahala ho sehlopha")
            put("str_wednesday", "Laboraro")
            put("str_week", "Beke")
            put("str_where", "Hokae")
            put("str_yes", "Ee")
            put("str_you", "Wena")
            put("str_zero_RSVP_limit_error", "Ka kopo, bolela palo e nepahetseng ea moeli oa RSVP eo e seng zero")
            // Month names follow the weekday keys and are not in calendar order. Lookups go by
            // key, so their order here has no effect on the map.
            put("str_april", "Mmesa")
            put("str_august", "Phato")
            put("str_december", "Tshitwe")
            put("str_february", "Hlakola")
            put("str_january", "Pherekhong")
            put("str_july", "Phupu")
            put("str_june", "Phuptjane")
            put("str_march", "Tlhakubele")
            put("str_may", "Mots'eanong")
            put("str_not_available_whole_week", "Ha e fumanehe beke kaofela")
            put("str_november", "Pulungoana")
            put("str_october", "Mphalane")
            put("str_save", "Boloka")
            put("str_september", "Loetse")
        }
    }

}
