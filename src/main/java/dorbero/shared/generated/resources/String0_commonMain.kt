/*
 * Describes the strings of one common values file as StringResource objects and makes each one
 * reachable by name. Each init function builds a StringResource whose id is "string:" plus its key
 * and whose single ResourceItem points at a byte range of strings.commonMain.cvr. Every range
 * starts one byte after the previous range ends, and the ranges follow the same code-point order
 * as the names. The Res.string getters return these objects. Strings with a private init function
 * are held in a lazy in this file; strings with an internal one are read from a LazyValues slot.
 * _collectCommonMainString0Resources reads every getter, so one call forces every string, and
 * nothing here depends on the order of calls.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package dorbero.shared.generated.resources

import app.lazy.LazyValues
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Fills the given map with every string, keyed by its short name. Any existing entry under the
 * same key is replaced.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The literal key matches both the getter name and the key argument that init_ABC passes to
  // StringResource. If the key here were spelled differently, the string would be filed under a
  // name that differs from its own key.
  map.put("ABC", Res.string.ABC)
  // Reading Res.string.AC runs its getter, which takes LazyValues.stringPart1_14 and casts it.
  // Filling the map therefore forces that slot, and a slot that holds something other than a
  // StringResource makes this put throw.
  map.put("AC", Res.string.AC)
  // ADKV's getter also goes through LazyValues, here the slot stringPart3_21. Only ABC, AT and the
  // other names with a lazy of their own in this file are built by code shown here.
  map.put("ADKV", Res.string.ADKV)
  map.put("ADM", Res.string.ADM)
  map.put("AFM", Res.string.AFM)
  map.put("AFMO", Res.string.AFMO)
  map.put("AI", Res.string.AI)
  map.put("AO", Res.string.AO)
  map.put("AS", Res.string.AS)
  map.put("AT", Res.string.AT)
  map.put("AU", Res.string.AU)
  // One-letter names are ordinary keys. "B", "B2", "B3" and "B4" are four separate entries,
  // because the map compares whole strings.
  map.put("B", Res.string.B)
  map.put("B2", Res.string.B2)
  map.put("B3", Res.string.B3)
  map.put("B4", Res.string.B4)
  map.put("BBKV", Res.string.BBKV)
  map.put("BBTP", Res.string.BBTP)
  map.put("BHV", Res.string.BHV)
  // BKT and the eight names after it up to CURSUS come from lazies declared in this file. The
  // first put of each runs its private init function, and later reads reuse that object.
  map.put("BKT", Res.string.BKT)
  map.put("BMT", Res.string.BMT)
  map.put("BO", Res.string.BO)
  map.put("BVP", Res.string.BVP)
  map.put("CD", Res.string.CD)
  map.put("CO", Res.string.CO)
  map.put("CS", Res.string.CS)
  map.put("CU", Res.string.CU)
  // CURSUS sorts after CU because a name that is a prefix of another sorts first. The same rule
  // places CU after CS.
  map.put("CURSUS", Res.string.CURSUS)
  map.put("DMU", Res.string.DMU)
  // The puts follow code-point order, in which every capital letter sorts before every small
  // letter. "DMU" therefore comes before "Days", because 'M' sorts before 'a'.
  map.put("Days", Res.string.Days)
  map.put("E", Res.string.E)
  map.put("E1", Res.string.E1)
  map.put("E2", Res.string.E2)
  map.put("E3", Res.string.E3)
  map.put("ELS", Res.string.ELS)
  map.put("EMO", Res.string.EMO)
  map.put("ERR0", Res.string.ERR0)
  map.put("ERR1", Res.string.ERR1)
  // ERR1MySchedule and ERR1StoreSchedule follow ERR1 under the prefix-first rule, and 'M' before
  // 'S' puts them in this order.
  map.put("ERR1MySchedule", Res.string.ERR1MySchedule)
  map.put("ERR1StoreSchedule", Res.string.ERR1StoreSchedule)
  map.put("EXVAK", Res.string.EXVAK)
  // EventNotifyBeforeText comes after EXVAK because 'X' sorts before 'v'. The order looks odd in a
  // case-blind reading, but the code-point rule holds throughout.
  map.put("EventNotifyBeforeText", Res.string.EventNotifyBeforeText)
  map.put("EventNotifyPopoverText", Res.string.EventNotifyPopoverText)
  map.put("F", Res.string.F)
  map.put("FD", Res.string.FD)
  map.put("FR", Res.string.FR)
  map.put("FS", Res.string.FS)
  map.put("FVU", Res.string.FVU)
  map.put("G", Res.string.G)
  map.put("GOB", Res.string.GOB)
  map.put("GU", Res.string.GU)
  map.put("HLTH", Res.string.HLTH)
  map.put("HRMIC", Res.string.HRMIC)
  // Keys are case-sensitive, so "Hours" here and the later "hours" are two entries with two
  // different StringResource objects. This one comes from LazyValues.stringPart4_7; the other
  // comes from lazy_hours in this file.
  map.put("Hours", Res.string.Hours)
  map.put("IPXL", Res.string.IPXL)
  map.put("JVK", Res.string.JVK)
  map.put("K", Res.string.K)
  map.put("KFM", Res.string.KFM)
  // "Key" comes after "KFM" for the same code-point reason: 'F' sorts before 'e'.
  map.put("Key", Res.string.Key)
  map.put("L", Res.string.L)
  map.put("MBO2", Res.string.MBO2)
  map.put("MBO3", Res.string.MBO3)
  map.put("MBO4", Res.string.MBO4)
  map.put("MBOPO", Res.string.MBOPO)
  map.put("MET", Res.string.MET)
  // MET_I follows MET because MET is its prefix. The underscore does not move it ahead of the
  // shorter name.
  map.put("MET_I", Res.string.MET_I)
  map.put("MOI", Res.string.MOI)
  map.put("MRK", Res.string.MRK)
  map.put("MSG1", Res.string.MSG1)
  map.put("MSG2", Res.string.MSG2)
  map.put("MSG3", Res.string.MSG3)
  // "Minutes" and the later "minutes" are distinct keys, just as "Hours" and "hours" are. This
  // entry reads LazyValues.stringPart5_0, while "minutes" uses lazy_minutes.
  map.put("Minutes", Res.string.Minutes)
  map.put("N", Res.string.N)
  map.put("NI", Res.string.NI)
  map.put("OA", Res.string.OA)
  map.put("OF_KV", Res.string.OF_KV)
  map.put("OHK", Res.string.OHK)
  map.put("ONW", Res.string.ONW)
  map.put("OPFIL", Res.string.OPFIL)
  map.put("OR", Res.string.OR)
  // OtherStorePopOverText sorts after OR because 'R' sorts before 't'. It also comes before R,
  // because "O" sorts before "R".
  map.put("OtherStorePopOverText", Res.string.OtherStorePopOverText)
  map.put("R", Res.string.R)
  map.put("RO", Res.string.RO)
  map.put("S", Res.string.S)
  map.put("STAK", Res.string.STAK)
  map.put("TKICI", Res.string.TKICI)
  map.put("TLT", Res.string.TLT)
  map.put("TO", Res.string.TO)
  map.put("TR", Res.string.TR)
  map.put("TSKV", Res.string.TSKV)
  map.put("TSTP", Res.string.TSTP)
  map.put("TT", Res.string.TT)
  map.put("V", Res.string.V)
  map.put("VB", Res.string.VB)
  map.put("VBV", Res.string.VBV)
  map.put("VD", Res.string.VD)
  map.put("VIP", Res.string.VIP)
  map.put("VO", Res.string.VO)
  map.put("VS", Res.string.VS)
  map.put("WBL", Res.string.WBL)
  // YTPIC is the one name between DMU and ZV that has a lazy in this file. Its neighbours YTPKV
  // and YTPTP both read LazyValues slots.
  map.put("YTPIC", Res.string.YTPIC)
  map.put("YTPKV", Res.string.YTPKV)
  map.put("YTPTP", Res.string.YTPTP)
  map.put("ZI", Res.string.ZI)
  map.put("ZN", Res.string.ZN)
  map.put("ZOPL", Res.string.ZOPL)
  map.put("ZR", Res.string.ZR)
  map.put("ZV", Res.string.ZV)
  // The small-letter names begin here, right after "ZV", where code-point order places them.
  // Whether the map keeps this insertion order depends on the map the caller passes in.
  map.put("actualhours", Res.string.actualhours)
  // code_10 through code_51 come from lazies in this file, while code_52, code_54 and code_56 come
  // from LazyValues slots. The map receives the same type either way.
  map.put("code_10", Res.string.code_10)
  map.put("code_20", Res.string.code_20)
  map.put("code_30", Res.string.code_30)
  map.put("code_40", Res.string.code_40)
  map.put("code_50", Res.string.code_50)
  map.put("code_51", Res.string.code_51)
  map.put("code_52", Res.string.code_52)
  map.put("code_54", Res.string.code_54)
  map.put("code_56", Res.string.code_56)
  map.put("contracthrs", Res.string.contracthrs)
  map.put("employee", Res.string.employee)
  map.put("employeeno", Res.string.employeeno)
  map.put("entitlement", Res.string.entitlement)
  map.put("fri", Res.string.fri)
  // The getter of Res.string.hours compiles under the JVM name get_hours. Kotlin code such as this
  // line still reads it by its plain name.
  map.put("hours", Res.string.hours)
  map.put("lastupdated", Res.string.lastupdated)
  // Like "hours", this entry goes through a getter whose JVM name was changed; its source name
  // stays minutes.
  map.put("minutes", Res.string.minutes)
  map.put("mon", Res.string.mon)
  map.put("myschedule", Res.string.myschedule)
  map.put("nonproductive", Res.string.nonproductive)
  map.put("productive", Res.string.productive)
  map.put("sat", Res.string.sat)
  // select_str reads LazyValues.stringPart6_7. The name does not begin with "str_", so it sorts
  // among the other small-letter names rather than with the str_ group.
  map.put("select_str", Res.string.select_str)
  map.put("storeschedule", Res.string.storeschedule)
  // The long run of str_ names starts here, and every entry from here to
  // str_error_event_title_empty reads a LazyValues slot.
  map.put("str_add_attendees", Res.string.str_add_attendees)
  map.put("str_additional_info", Res.string.str_additional_info)
  map.put("str_additional_options", Res.string.str_additional_options)
  map.put("str_after", Res.string.str_after)
  map.put("str_all_day", Res.string.str_all_day)
  map.put("str_annually", Res.string.str_annually)
  map.put("str_april", Res.string.str_april)
  map.put("str_at", Res.string.str_at)
  map.put("str_attachments", Res.string.str_attachments)
  map.put("str_august", Res.string.str_august)
  map.put("str_before_start_time", Res.string.str_before_start_time)
  map.put("str_birthday", Res.string.str_birthday)
  map.put("str_btn_confirm", Res.string.str_btn_confirm)
  map.put("str_cancel", Res.string.str_cancel)
  map.put("str_cancel_event_button1", Res.string.str_cancel_event_button1)
  map.put("str_cancel_event_button2", Res.string.str_cancel_event_button2)
  map.put("str_cancel_event_header", Res.string.str_cancel_event_header)
  map.put("str_cancel_event_note", Res.string.str_cancel_event_note)
  map.put("str_cancel_event_note_footer", Res.string.str_cancel_event_note_footer)
  map.put("str_cancel_event_personal_note_title", Res.string.str_cancel_event_personal_note_title)
  map.put("str_change_rsvp", Res.string.str_change_rsvp)
  map.put("str_char_left", Res.string.str_char_left)
  map.put("str_create", Res.string.str_create)
  map.put("str_date", Res.string.str_date)
  map.put("str_datetime", Res.string.str_datetime)
  map.put("str_day", Res.string.str_day)
  map.put("str_december", Res.string.str_december)
  map.put("str_delete", Res.string.str_delete)
  map.put("str_delete_reminder_confirmation", Res.string.str_delete_reminder_confirmation)
  map.put("str_delete_reminder_title", Res.string.str_delete_reminder_title)
  map.put("str_description", Res.string.str_description)
  map.put("str_dismiss", Res.string.str_dismiss)
  map.put("str_done", Res.string.str_done)
  map.put("str_dropdown_option_day", Res.string.str_dropdown_option_day)
  map.put("str_dropdown_option_days", Res.string.str_dropdown_option_days)
  map.put("str_dropdown_option_month", Res.string.str_dropdown_option_month)
  map.put("str_dropdown_option_months", Res.string.str_dropdown_option_months)
  map.put("str_dropdown_option_week", Res.string.str_dropdown_option_week)
  map.put("str_dropdown_option_weeks", Res.string.str_dropdown_option_weeks)
  map.put("str_dropdown_option_year", Res.string.str_dropdown_option_year)
  map.put("str_dropdown_option_years", Res.string.str_dropdown_option_years)
  map.put("str_edit", Res.string.str_edit)
  map.put("str_email_recipients_note", Res.string.str_email_recipients_note)
  // Capitals inside a name do not move it to a different group. "str_empty_RSVP_limit_error" comes
  // before "str_empty_meeting_link_error" because 'R' sorts before 'm'.
  map.put("str_empty_RSVP_limit_error", Res.string.str_empty_RSVP_limit_error)
  map.put("str_empty_meeting_link_error", Res.string.str_empty_meeting_link_error)
  map.put("str_end_date", Res.string.str_end_date)
  map.put("str_ends", Res.string.str_ends)
  map.put("str_ends_at", Res.string.str_ends_at)
  map.put("str_ends_on", Res.string.str_ends_on)
  map.put("str_enter_event_location", Res.string.str_enter_event_location)
  map.put("str_enter_meeting_link", Res.string.str_enter_meeting_link)
  map.put("str_enter_note", Res.string.str_enter_note)
  map.put("str_enter_title_here", Res.string.str_enter_title_here)
  map.put("str_error_event_time", Res.string.str_error_event_time)
  map.put("str_error_event_time1", Res.string.str_error_event_time1)
  map.put("str_error_event_title_empty", Res.string.str_error_event_title_empty)
  // The puts from str_friday through str_rsvp_option1 are the only str_ entries backed by lazies
  // in this file. Every str_ entry from str_rsvp_settings on reads a LazyValues slot.
  map.put("str_friday", Res.string.str_friday)
  map.put("str_monday", Res.string.str_monday)
  map.put("str_no_event_available", Res.string.str_no_event_available)
  map.put("str_no_network_connection", Res.string.str_no_network_connection)
  map.put("str_reminder_create_message", Res.string.str_reminder_create_message)
  map.put("str_reminder_note", Res.string.str_reminder_note)
  map.put("str_reminder_tooltip", Res.string.str_reminder_tooltip)
  map.put("str_reminder_update_message", Res.string.str_reminder_update_message)
  map.put("str_retry", Res.string.str_retry)
  map.put("str_rsvp_note", Res.string.str_rsvp_note)
  map.put("str_rsvp_onbehalf_of", Res.string.str_rsvp_onbehalf_of)
  map.put("str_rsvp_option1", Res.string.str_rsvp_option1)
  // str_rsvp_settings reads LazyValues.stringPart1_2, which ends the run of local lazies that
  // str_rsvp_option1 closed.
  map.put("str_rsvp_settings", Res.string.str_rsvp_settings)
  map.put("str_saturday", Res.string.str_saturday)
  map.put("str_save", Res.string.str_save)
  map.put("str_secret_team_error_1", Res.string.str_secret_team_error_1)
  map.put("str_secret_team_error_2", Res.string.str_secret_team_error_2)
  map.put("str_secret_team_error_header", Res.string.str_secret_team_error_header)
  map.put("str_select", Res.string.str_select)
  map.put("str_select_color", Res.string.str_select_color)
  map.put("str_select_endtime", Res.string.str_select_endtime)
  map.put("str_select_location_error", Res.string.str_select_location_error)
  map.put("str_select_member_error", Res.string.str_select_member_error)
  map.put("str_select_starttime", Res.string.str_select_starttime)
  map.put("str_select_team_error", Res.string.str_select_team_error)
  map.put("str_select_time", Res.string.str_select_time)
  map.put("str_select_timezone", Res.string.str_select_timezone)
  map.put("str_send_request", Res.string.str_send_request)
  map.put("str_september", Res.string.str_september)
  map.put("str_set_reminder", Res.string.str_set_reminder)
  map.put("str_shortnote", Res.string.str_shortnote)
  map.put("str_shortnote_empty_error", Res.string.str_shortnote_empty_error)
  map.put("str_something_went_wrong_error", Res.string.str_something_went_wrong_error)
  map.put("str_star", Res.string.str_star)
  map.put("str_start_date", Res.string.str_start_date)
  map.put("str_starts", Res.string.str_starts)
  map.put("str_starts_at", Res.string.str_starts_at)
  map.put("str_starts_on", Res.string.str_starts_on)
  map.put("str_summary", Res.string.str_summary)
  map.put("str_sunday", Res.string.str_sunday)
  map.put("str_team", Res.string.str_team)
  map.put("str_thursday", Res.string.str_thursday)
  map.put("str_time", Res.string.str_time)
  map.put("str_times", Res.string.str_times)
  map.put("str_timezone", Res.string.str_timezone)
  map.put("str_title", Res.string.str_title)
  map.put("str_tracker", Res.string.str_tracker)
  map.put("str_tuesday", Res.string.str_tuesday)
  map.put("str_type", Res.string.str_type)
  map.put("str_type_header", Res.string.str_type_header)
  map.put("str_unable_to_load_schedule", Res.string.str_unable_to_load_schedule)
  map.put("str_until", Res.string.str_until)
  map.put("str_update", Res.string.str_update)
  map.put("str_visibility", Res.string.str_visibility)
  // The seven str_visibilitydisplay_ entries differ only in their last letter. Each has its own
  // 59-byte record and its own LazyValues slot.
  map.put("str_visibilitydisplay_C", Res.string.str_visibilitydisplay_C)
  map.put("str_visibilitydisplay_G", Res.string.str_visibilitydisplay_G)
  map.put("str_visibilitydisplay_M", Res.string.str_visibilitydisplay_M)
  map.put("str_visibilitydisplay_O", Res.string.str_visibilitydisplay_O)
  map.put("str_visibilitydisplay_R", Res.string.str_visibilitydisplay_R)
  map.put("str_visibilitydisplay_S", Res.string.str_visibilitydisplay_S)
  map.put("str_visibilitydisplay_T", Res.string.str_visibilitydisplay_T)
  map.put("str_wednesday", Res.string.str_wednesday)
  map.put("str_week", Res.string.str_week)
  map.put("str_where", Res.string.str_where)
  map.put("str_yes", Res.string.str_yes)
  map.put("str_you", Res.string.str_you)
  map.put("str_zero_RSVP_limit_error", Res.string.str_zero_RSVP_limit_error)
  // The short small-letter day names do not sit together. fri, mon and sat sort before select_str
  // and the str_ names, while sun, thu, tue and wed sort after them.
  map.put("sun", Res.string.sun)
  map.put("thu", Res.string.thu)
  map.put("totalgu", Res.string.totalgu)
  map.put("tue", Res.string.tue)
  // The last put. Once it returns, the map has an entry for every getter in this file.
  map.put("wed", Res.string.wed)
}

/**
 * Each string has one item with no qualifiers: the record at its offset and size in the values
 * file. Those reached through app.lazy.LazyValues carry the JVM name the suppliers call.
 */
private fun init_ABC(): StringResource = StringResource(
  "string:ABC", "ABC",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 0, 15))
)

/**
 * The range starts at 16, one past the end of ABC's range (0 + 15 = 15). Its 14 bytes end at 29,
 * so ADKV begins at 31.
 */
@JvmName("_access\$init_AC")
internal fun init_AC(): StringResource = StringResource(
  "string:AC", "AC",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 16, 14))
)

/**
 * The 20 bytes run from 31 to 50, and ADM starts at 52. This keeps the one-byte gap that every
 * pair of neighbouring ranges in this file keeps.
 */
@JvmName("_access\$init_ADKV")
internal fun init_ADKV(): StringResource = StringResource(
  "string:ADKV", "ADKV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 31, 20))
)

/**
 * 52 + 15 = 67 is one past the last byte, and AFM starts at 68. Changing this offset or size
 * without shifting every later one would make each following read take the wrong bytes.
 */
@JvmName("_access\$init_ADM")
internal fun init_ADM(): StringResource = StringResource(
  "string:ADM", "ADM",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 52, 15))
)

/**
 * 68 + 15 = 83, so AFMO starts at 84. A size one byte too small would cut off the end of this
 * record, and one too large would take in the gap byte.
 */
@JvmName("_access\$init_AFM")
internal fun init_AFM(): StringResource = StringResource(
  "string:AFM", "AFM",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 68, 15))
)

/**
 * AFMO takes 20 bytes from 84, five more than the three-letter names around it. Its range ends
 * before 104, and AI starts at 105.
 */
@JvmName("_access\$init_AFMO")
internal fun init_AFMO(): StringResource = StringResource(
  "string:AFMO", "AFMO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 84, 20))
)

/**
 * 105 + 14 = 119, and AO begins at 120. The two-letter names AI, AO, AS, AT and AU each take 14
 * bytes.
 */
@JvmName("_access\$init_AI")
internal fun init_AI(): StringResource = StringResource(
  "string:AI", "AI",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 105, 14))
)

/**
 * The range is 120 to 133. AS follows at 135 with the same 14-byte size.
 */
@JvmName("_access\$init_AO")
internal fun init_AO(): StringResource = StringResource(
  "string:AO", "AO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 120, 14))
)

/**
 * 135 + 14 = 149, and AT starts at 150. AS stays internal and reaches its getter through
 * LazyValues.stringPart6_4.
 */
@JvmName("_access\$init_AS")
internal fun init_AS(): StringResource = StringResource(
  "string:AS", "AS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 135, 14))
)

/**
 * Private and without a JVM name, this function is called only by lazy_AT, so Res.string.AT builds
 * the object from here. Its range runs from 150 to 163, and AU begins at 165.
 */
private fun init_AT(): StringResource = StringResource(
  "string:AT", "AT",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 150, 14))
)

/**
 * 165 + 14 = 179, so B starts at 180. AU is back to the internal form, and its getter reads
 * LazyValues.stringPart1_22.
 */
@JvmName("_access\$init_AU")
internal fun init_AU(): StringResource = StringResource(
  "string:AU", "AU",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 165, 14))
)

/**
 * At 13 bytes, the ranges of the one-letter names B, E, F, G, K, L, N, R, S and V are the shortest
 * in the file. 180 + 13 = 193, so B2 starts at 194.
 */
@JvmName("_access\$init_B")
internal fun init_B(): StringResource = StringResource(
  "string:B", "B",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 180, 13))
)

/**
 * 194 + 14 = 208, and B3 begins at 209. Every ResourceItem here uses the same path string, so a
 * typo in one would point only that string at a file that does not exist.
 */
@JvmName("_access\$init_B2")
internal fun init_B2(): StringResource = StringResource(
  "string:B2", "B2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 194, 14))
)

/**
 * 209 + 14 = 223, and B4 starts at 224.
 */
@JvmName("_access\$init_B3")
internal fun init_B3(): StringResource = StringResource(
  "string:B3", "B3",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 209, 14))
)

/**
 * 224 + 14 = 238, and BBKV starts at 239.
 */
@JvmName("_access\$init_B4")
internal fun init_B4(): StringResource = StringResource(
  "string:B4", "B4",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 224, 14))
)

/**
 * BBKV takes 20 bytes from 239, ending before 259, and BBTP starts at 260. The id "string:BBKV" is
 * the key with its prefix, and the key must equal the name used in the map.
 */
@JvmName("_access\$init_BBKV")
internal fun init_BBKV(): StringResource = StringResource(
  "string:BBKV", "BBKV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 239, 20))
)

/**
 * 260 + 20 = 280, and BHV starts at 281.
 */
@JvmName("_access\$init_BBTP")
internal fun init_BBTP(): StringResource = StringResource(
  "string:BBTP", "BBTP",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 260, 20))
)

/**
 * 281 + 15 = 296, and BKT starts at 297. BHV is the last internal name before the run of private
 * ones.
 */
@JvmName("_access\$init_BHV")
internal fun init_BHV(): StringResource = StringResource(
  "string:BHV", "BHV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 281, 15))
)

/**
 * This begins a run of private init functions, BKT through CURSUS, and each is called only from
 * its own lazy in this file. 297 + 15 = 312, so BMT starts at 313.
 */
private fun init_BKT(): StringResource = StringResource(
  "string:BKT", "BKT",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 297, 15))
)

private fun init_BMT(): StringResource = StringResource(
  "string:BMT", "BMT",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 313, 15))
)

/**
 * 329 + 14 = 343, and BVP starts at 344.
 */
private fun init_BO(): StringResource = StringResource(
  "string:BO", "BO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 329, 14))
)

/**
 * 344 + 15 = 359, and CD starts at 360.
 */
private fun init_BVP(): StringResource = StringResource(
  "string:BVP", "BVP",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 344, 15))
)

/**
 * 360 + 14 = 374, and CO begins at 375. CD, CO, CS and CU all take 14 bytes.
 */
private fun init_CD(): StringResource = StringResource(
  "string:CD", "CD",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 360, 14))
)

/**
 * 375 + 14 = 389, so CS starts at 390.
 */
private fun init_CO(): StringResource = StringResource(
  "string:CO", "CO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 375, 14))
)

/**
 * 390 + 14 = 404, and CU starts at 405.
 */
private fun init_CS(): StringResource = StringResource(
  "string:CS", "CS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 390, 14))
)

/**
 * 405 + 14 = 419, and CURSUS starts at 420.
 */
private fun init_CU(): StringResource = StringResource(
  "string:CU", "CU",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 405, 14))
)

/**
 * CURSUS is the last private function of this run. Its 22 bytes from 420 end before 442, and DMU
 * starts at 443.
 */
private fun init_CURSUS(): StringResource = StringResource(
  "string:CURSUS", "CURSUS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 420, 22))
)

/**
 * Back to the internal form with a JVM name: DMU's getter reads LazyValues.stringPart1_1, not a
 * lazy in this file. 443 + 15 = 458, so Days starts at 459.
 */
@JvmName("_access\$init_DMU")
internal fun init_DMU(): StringResource = StringResource(
  "string:DMU", "DMU",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 443, 15))
)

/**
 * Days keeps its capital in the function name and the JVM name, just as in its key. 459 + 20 =
 * 479, and E begins at 480.
 */
@JvmName("_access\$init_Days")
internal fun init_Days(): StringResource = StringResource(
  "string:Days", "Days",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 459, 20))
)

/**
 * 480 + 13 = 493, and E1 starts at 494.
 */
@JvmName("_access\$init_E")
internal fun init_E(): StringResource = StringResource(
  "string:E", "E",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 480, 13))
)

/**
 * 494 + 14 = 508, and E2 starts at 509.
 */
@JvmName("_access\$init_E1")
internal fun init_E1(): StringResource = StringResource(
  "string:E1", "E1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 494, 14))
)

/**
 * 509 + 14 = 523, so E3 starts at 524.
 */
@JvmName("_access\$init_E2")
internal fun init_E2(): StringResource = StringResource(
  "string:E2", "E2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 509, 14))
)

/**
 * 524 + 14 = 538, and ELS starts at 539.
 */
@JvmName("_access\$init_E3")
internal fun init_E3(): StringResource = StringResource(
  "string:E3", "E3",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 524, 14))
)

/**
 * 539 + 15 = 554, and EMO begins at 555.
 */
@JvmName("_access\$init_ELS")
internal fun init_ELS(): StringResource = StringResource(
  "string:ELS", "ELS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 539, 15))
)

/**
 * 555 + 15 = 570, and ERR0 begins at 571.
 */
@JvmName("_access\$init_EMO")
internal fun init_EMO(): StringResource = StringResource(
  "string:EMO", "EMO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 555, 15))
)

/**
 * 571 + 20 = 591, and ERR1 begins at 592.
 */
@JvmName("_access\$init_ERR0")
internal fun init_ERR0(): StringResource = StringResource(
  "string:ERR0", "ERR0",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 571, 20))
)

/**
 * 592 + 20 = 612, and ERR1MySchedule begins at 613.
 */
@JvmName("_access\$init_ERR1")
internal fun init_ERR1(): StringResource = StringResource(
  "string:ERR1", "ERR1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 592, 20))
)

/**
 * The 42 bytes run from 613 to 654, and ERR1StoreSchedule begins at 656.
 */
@JvmName("_access\$init_ERR1MySchedule")
internal fun init_ERR1MySchedule(): StringResource = StringResource(
  "string:ERR1MySchedule", "ERR1MySchedule",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 613, 42))
)

/**
 * 656 + 49 = 705, and EXVAK begins at 706. Record sizes vary with the record, so each offset has
 * to be worked out from the one before it.
 */
@JvmName("_access\$init_ERR1StoreSchedule")
internal fun init_ERR1StoreSchedule(): StringResource = StringResource(
  "string:ERR1StoreSchedule", "ERR1StoreSchedule",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 656, 49))
)

/**
 * 706 + 21 = 727, and EventNotifyBeforeText begins at 728.
 */
@JvmName("_access\$init_EXVAK")
internal fun init_EXVAK(): StringResource = StringResource(
  "string:EXVAK", "EXVAK",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 706, 21))
)

/**
 * The 57 bytes run from 728 to 784, and EventNotifyPopoverText begins at 786.
 */
@JvmName("_access\$init_EventNotifyBeforeText")
internal fun init_EventNotifyBeforeText(): StringResource = StringResource(
  "string:EventNotifyBeforeText", "EventNotifyBeforeText",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 728, 57))
)

/**
 * 786 + 62 = 848, and F begins at 849.
 */
@JvmName("_access\$init_EventNotifyPopoverText")
internal fun init_EventNotifyPopoverText(): StringResource = StringResource(
  "string:EventNotifyPopoverText", "EventNotifyPopoverText",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 786, 62))
)

/**
 * 849 + 13 = 862, and FD begins at 863.
 */
@JvmName("_access\$init_F")
internal fun init_F(): StringResource = StringResource(
  "string:F", "F",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 849, 13))
)

@JvmName("_access\$init_FD")
internal fun init_FD(): StringResource = StringResource(
  "string:FD", "FD",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 863, 14))
)

@JvmName("_access\$init_FR")
internal fun init_FR(): StringResource = StringResource(
  "string:FR", "FR",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 878, 14))
)

@JvmName("_access\$init_FS")
internal fun init_FS(): StringResource = StringResource(
  "string:FS", "FS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 893, 14))
)

/**
 * 908 + 15 = 923, and G begins at 924.
 */
@JvmName("_access\$init_FVU")
internal fun init_FVU(): StringResource = StringResource(
  "string:FVU", "FVU",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 908, 15))
)

@JvmName("_access\$init_G")
internal fun init_G(): StringResource = StringResource(
  "string:G", "G",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 924, 13))
)

@JvmName("_access\$init_GOB")
internal fun init_GOB(): StringResource = StringResource(
  "string:GOB", "GOB",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 938, 15))
)

@JvmName("_access\$init_GU")
internal fun init_GU(): StringResource = StringResource(
  "string:GU", "GU",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 954, 14))
)

/**
 * 969 + 20 = 989, and HRMIC begins at 990.
 */
@JvmName("_access\$init_HLTH")
internal fun init_HLTH(): StringResource = StringResource(
  "string:HLTH", "HLTH",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 969, 20))
)

@JvmName("_access\$init_HRMIC")
internal fun init_HRMIC(): StringResource = StringResource(
  "string:HRMIC", "HRMIC",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 990, 21))
)

/**
 * The function keeps its capital and the JVM name _access$init_Hours, so it does not clash with
 * the private init_hours further down. 1012 + 21 = 1033, and IPXL begins at 1034.
 */
@JvmName("_access\$init_Hours")
internal fun init_Hours(): StringResource = StringResource(
  "string:Hours", "Hours",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1012, 21))
)

@JvmName("_access\$init_IPXL")
internal fun init_IPXL(): StringResource = StringResource(
  "string:IPXL", "IPXL",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1034, 20))
)

@JvmName("_access\$init_JVK")
internal fun init_JVK(): StringResource = StringResource(
  "string:JVK", "JVK",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1055, 15))
)

@JvmName("_access\$init_K")
internal fun init_K(): StringResource = StringResource(
  "string:K", "K",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1071, 13))
)

@JvmName("_access\$init_KFM")
internal fun init_KFM(): StringResource = StringResource(
  "string:KFM", "KFM",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1085, 15))
)

/**
 * Key's range runs from 1101 to 1115, and L begins at 1117.
 */
@JvmName("_access\$init_Key")
internal fun init_Key(): StringResource = StringResource(
  "string:Key", "Key",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1101, 15))
)

@JvmName("_access\$init_L")
internal fun init_L(): StringResource = StringResource(
  "string:L", "L",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1117, 13))
)

/**
 * MBO2, MBO3 and MBO4 each take 20 bytes in a row: 1131, 1152 and 1173, each 21 past the last.
 */
@JvmName("_access\$init_MBO2")
internal fun init_MBO2(): StringResource = StringResource(
  "string:MBO2", "MBO2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1131, 20))
)

@JvmName("_access\$init_MBO3")
internal fun init_MBO3(): StringResource = StringResource(
  "string:MBO3", "MBO3",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1152, 20))
)

@JvmName("_access\$init_MBO4")
internal fun init_MBO4(): StringResource = StringResource(
  "string:MBO4", "MBO4",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1173, 20))
)

/**
 * 1194 + 21 = 1215, and MET begins at 1216.
 */
@JvmName("_access\$init_MBOPO")
internal fun init_MBOPO(): StringResource = StringResource(
  "string:MBOPO", "MBOPO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1194, 21))
)

@JvmName("_access\$init_MET")
internal fun init_MET(): StringResource = StringResource(
  "string:MET", "MET",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1216, 15))
)

/**
 * 1232 + 21 = 1253, and MOI begins at 1254. The underscore in MET_I appears unchanged in the id,
 * the key and the JVM name.
 */
@JvmName("_access\$init_MET_I")
internal fun init_MET_I(): StringResource = StringResource(
  "string:MET_I", "MET_I",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1232, 21))
)

@JvmName("_access\$init_MOI")
internal fun init_MOI(): StringResource = StringResource(
  "string:MOI", "MOI",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1254, 15))
)

@JvmName("_access\$init_MRK")
internal fun init_MRK(): StringResource = StringResource(
  "string:MRK", "MRK",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1270, 15))
)

@JvmName("_access\$init_MSG1")
internal fun init_MSG1(): StringResource = StringResource(
  "string:MSG1", "MSG1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1286, 20))
)

@JvmName("_access\$init_MSG2")
internal fun init_MSG2(): StringResource = StringResource(
  "string:MSG2", "MSG2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1307, 20))
)

@JvmName("_access\$init_MSG3")
internal fun init_MSG3(): StringResource = StringResource(
  "string:MSG3", "MSG3",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1328, 20))
)

/**
 * The 27 bytes run from 1349 to 1375, and N begins at 1377. The private init_minutes further down
 * has a different name on the JVM, so the two functions do not clash.
 */
@JvmName("_access\$init_Minutes")
internal fun init_Minutes(): StringResource = StringResource(
  "string:Minutes", "Minutes",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1349, 27))
)

@JvmName("_access\$init_N")
internal fun init_N(): StringResource = StringResource(
  "string:N", "N",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1377, 13))
)

@JvmName("_access\$init_NI")
internal fun init_NI(): StringResource = StringResource(
  "string:NI", "NI",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1391, 14))
)

@JvmName("_access\$init_OA")
internal fun init_OA(): StringResource = StringResource(
  "string:OA", "OA",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1406, 14))
)

/**
 * OF_KV takes 21 bytes from 1421, ending before 1442, and OHK begins at 1443.
 */
@JvmName("_access\$init_OF_KV")
internal fun init_OF_KV(): StringResource = StringResource(
  "string:OF_KV", "OF_KV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1421, 21))
)

@JvmName("_access\$init_OHK")
internal fun init_OHK(): StringResource = StringResource(
  "string:OHK", "OHK",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1443, 15))
)

@JvmName("_access\$init_ONW")
internal fun init_ONW(): StringResource = StringResource(
  "string:ONW", "ONW",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1459, 15))
)

@JvmName("_access\$init_OPFIL")
internal fun init_OPFIL(): StringResource = StringResource(
  "string:OPFIL", "OPFIL",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1475, 21))
)

@JvmName("_access\$init_OR")
internal fun init_OR(): StringResource = StringResource(
  "string:OR", "OR",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1497, 14))
)

/**
 * The 57 bytes run from 1512 to 1568, and R begins at 1570.
 */
@JvmName("_access\$init_OtherStorePopOverText")
internal fun init_OtherStorePopOverText(): StringResource = StringResource(
  "string:OtherStorePopOverText", "OtherStorePopOverText",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1512, 57))
)

@JvmName("_access\$init_R")
internal fun init_R(): StringResource = StringResource(
  "string:R", "R",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1570, 13))
)

@JvmName("_access\$init_RO")
internal fun init_RO(): StringResource = StringResource(
  "string:RO", "RO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1584, 14))
)

@JvmName("_access\$init_S")
internal fun init_S(): StringResource = StringResource(
  "string:S", "S",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1599, 13))
)

/**
 * 1613 + 20 = 1633, and TKICI begins at 1634.
 */
@JvmName("_access\$init_STAK")
internal fun init_STAK(): StringResource = StringResource(
  "string:STAK", "STAK",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1613, 20))
)

@JvmName("_access\$init_TKICI")
internal fun init_TKICI(): StringResource = StringResource(
  "string:TKICI", "TKICI",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1634, 21))
)

@JvmName("_access\$init_TLT")
internal fun init_TLT(): StringResource = StringResource(
  "string:TLT", "TLT",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1656, 15))
)

@JvmName("_access\$init_TO")
internal fun init_TO(): StringResource = StringResource(
  "string:TO", "TO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1672, 14))
)

@JvmName("_access\$init_TR")
internal fun init_TR(): StringResource = StringResource(
  "string:TR", "TR",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1687, 14))
)

/**
 * 1702 + 20 = 1722, and TSTP begins at 1723.
 */
@JvmName("_access\$init_TSKV")
internal fun init_TSKV(): StringResource = StringResource(
  "string:TSKV", "TSKV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1702, 20))
)

@JvmName("_access\$init_TSTP")
internal fun init_TSTP(): StringResource = StringResource(
  "string:TSTP", "TSTP",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1723, 20))
)

@JvmName("_access\$init_TT")
internal fun init_TT(): StringResource = StringResource(
  "string:TT", "TT",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1744, 14))
)

@JvmName("_access\$init_V")
internal fun init_V(): StringResource = StringResource(
  "string:V", "V",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1759, 13))
)

@JvmName("_access\$init_VB")
internal fun init_VB(): StringResource = StringResource(
  "string:VB", "VB",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1773, 14))
)

@JvmName("_access\$init_VBV")
internal fun init_VBV(): StringResource = StringResource(
  "string:VBV", "VBV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1788, 15))
)

@JvmName("_access\$init_VD")
internal fun init_VD(): StringResource = StringResource(
  "string:VD", "VD",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1804, 14))
)

/**
 * 1819 + 15 = 1834, and VO begins at 1835.
 */
@JvmName("_access\$init_VIP")
internal fun init_VIP(): StringResource = StringResource(
  "string:VIP", "VIP",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1819, 15))
)

@JvmName("_access\$init_VO")
internal fun init_VO(): StringResource = StringResource(
  "string:VO", "VO",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1835, 14))
)

@JvmName("_access\$init_VS")
internal fun init_VS(): StringResource = StringResource(
  "string:VS", "VS",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1850, 14))
)

/**
 * 1865 + 15 = 1880, and YTPIC begins at 1881.
 */
@JvmName("_access\$init_WBL")
internal fun init_WBL(): StringResource = StringResource(
  "string:WBL", "WBL",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1865, 15))
)

/**
 * YTPIC is the only private function among the names from DMU to ZV. It is called only by
 * lazy_YTPIC; its range runs from 1881 to 1901, and YTPKV starts at 1903.
 */
private fun init_YTPIC(): StringResource = StringResource(
  "string:YTPIC", "YTPIC",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1881, 21))
)

/**
 * 1903 + 21 = 1924, and YTPTP begins at 1925. The internal form is back here, with its getter
 * reading LazyValues.stringPart4_10.
 */
@JvmName("_access\$init_YTPKV")
internal fun init_YTPKV(): StringResource = StringResource(
  "string:YTPKV", "YTPKV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1903, 21))
)

@JvmName("_access\$init_YTPTP")
internal fun init_YTPTP(): StringResource = StringResource(
  "string:YTPTP", "YTPTP",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1925, 21))
)

@JvmName("_access\$init_ZI")
internal fun init_ZI(): StringResource = StringResource(
  "string:ZI", "ZI",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1947, 14))
)

@JvmName("_access\$init_ZN")
internal fun init_ZN(): StringResource = StringResource(
  "string:ZN", "ZN",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1962, 14))
)

/**
 * 1977 + 20 = 1997, and ZR begins at 1998.
 */
@JvmName("_access\$init_ZOPL")
internal fun init_ZOPL(): StringResource = StringResource(
  "string:ZOPL", "ZOPL",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1977, 20))
)

@JvmName("_access\$init_ZR")
internal fun init_ZR(): StringResource = StringResource(
  "string:ZR", "ZR",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 1998, 14))
)

/**
 * 2013 + 14 = 2027, and actualhours begins at 2028.
 */
@JvmName("_access\$init_ZV")
internal fun init_ZV(): StringResource = StringResource(
  "string:ZV", "ZV",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2013, 14))
)

/**
 * The first small-letter name. Its 35 bytes run from 2028 to 2062, and code_10 begins at 2064.
 */
@JvmName("_access\$init_actualhours")
internal fun init_actualhours(): StringResource = StringResource(
  "string:actualhours", "actualhours",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2028, 35))
)

/**
 * code_10 through code_51 are private and each takes 27 bytes. 2064 + 27 = 2091, so code_20 begins
 * at 2092.
 */
private fun init_code_10(): StringResource = StringResource(
  "string:code_10", "code_10",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2064, 27))
)

/**
 * 2092 + 27 = 2119, and code_30 begins at 2120.
 */
private fun init_code_20(): StringResource = StringResource(
  "string:code_20", "code_20",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2092, 27))
)

/**
 * 2120 + 27 = 2147, and code_40 begins at 2148.
 */
private fun init_code_30(): StringResource = StringResource(
  "string:code_30", "code_30",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2120, 27))
)

/**
 * 2148 + 27 = 2175, and code_50 begins at 2176.
 */
private fun init_code_40(): StringResource = StringResource(
  "string:code_40", "code_40",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2148, 27))
)

/**
 * 2176 + 27 = 2203, and code_51 begins at 2204.
 */
private fun init_code_50(): StringResource = StringResource(
  "string:code_50", "code_50",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2176, 27))
)

/**
 * The last private code_ function. 2204 + 27 = 2231, and code_52 begins at 2232.
 */
private fun init_code_51(): StringResource = StringResource(
  "string:code_51", "code_51",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2204, 27))
)

/**
 * code_52 switches to the internal form, and its getter reads LazyValues.stringPart1_0. 2232 + 27
 * = 2259, so code_54 begins at 2260; no code_53 exists between them.
 */
@JvmName("_access\$init_code_52")
internal fun init_code_52(): StringResource = StringResource(
  "string:code_52", "code_52",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2232, 27))
)

/**
 * 2260 + 27 = 2287, and code_56 begins at 2288.
 */
@JvmName("_access\$init_code_54")
internal fun init_code_54(): StringResource = StringResource(
  "string:code_54", "code_54",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2260, 27))
)

/**
 * 2288 + 27 = 2315, and contracthrs begins at 2316.
 */
@JvmName("_access\$init_code_56")
internal fun init_code_56(): StringResource = StringResource(
  "string:code_56", "code_56",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2288, 27))
)

/**
 * 2316 + 35 = 2351, and employee begins at 2352.
 */
@JvmName("_access\$init_contracthrs")
internal fun init_contracthrs(): StringResource = StringResource(
  "string:contracthrs", "contracthrs",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2316, 35))
)

/**
 * 2352 + 28 = 2380, and employeeno begins at 2381. The names employee and employeeno share a
 * prefix, but their ranges do not overlap.
 */
@JvmName("_access\$init_employee")
internal fun init_employee(): StringResource = StringResource(
  "string:employee", "employee",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2352, 28))
)

@JvmName("_access\$init_employeeno")
internal fun init_employeeno(): StringResource = StringResource(
  "string:employeeno", "employeeno",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2381, 34))
)

/**
 * 2416 + 35 = 2451, and fri begins at 2452.
 */
@JvmName("_access\$init_entitlement")
internal fun init_entitlement(): StringResource = StringResource(
  "string:entitlement", "entitlement",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2416, 35))
)

@JvmName("_access\$init_fri")
internal fun init_fri(): StringResource = StringResource(
  "string:fri", "fri",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2452, 15))
)

/**
 * Private, so only lazy_hours calls it, and it keeps its plain JVM name, which differs from
 * _access$init_Hours. 2468 + 21 = 2489, and lastupdated begins at 2490.
 */
private fun init_hours(): StringResource = StringResource(
  "string:hours", "hours",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2468, 21))
)

/**
 * 2490 + 35 = 2525, and minutes begins at 2526.
 */
@JvmName("_access\$init_lastupdated")
internal fun init_lastupdated(): StringResource = StringResource(
  "string:lastupdated", "lastupdated",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2490, 35))
)

/**
 * Private like init_hours, and called only by lazy_minutes. 2526 + 27 = 2553, and mon begins at
 * 2554.
 */
private fun init_minutes(): StringResource = StringResource(
  "string:minutes", "minutes",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2526, 27))
)

@JvmName("_access\$init_mon")
internal fun init_mon(): StringResource = StringResource(
  "string:mon", "mon",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2554, 15))
)

/**
 * 2570 + 34 = 2604, and nonproductive begins at 2605.
 */
@JvmName("_access\$init_myschedule")
internal fun init_myschedule(): StringResource = StringResource(
  "string:myschedule", "myschedule",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2570, 34))
)

/**
 * 2605 + 41 = 2646, and productive begins at 2647.
 */
@JvmName("_access\$init_nonproductive")
internal fun init_nonproductive(): StringResource = StringResource(
  "string:nonproductive", "nonproductive",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2605, 41))
)

/**
 * 2647 + 34 = 2681, and sat begins at 2682.
 */
@JvmName("_access\$init_productive")
internal fun init_productive(): StringResource = StringResource(
  "string:productive", "productive",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2647, 34))
)

@JvmName("_access\$init_sat")
internal fun init_sat(): StringResource = StringResource(
  "string:sat", "sat",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2682, 15))
)

/**
 * 2698 + 26 = 2724, and storeschedule begins at 2725.
 */
@JvmName("_access\$init_select_str")
internal fun init_select_str(): StringResource = StringResource(
  "string:select_str", "select_str",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2698, 26))
)

@JvmName("_access\$init_storeschedule")
internal fun init_storeschedule(): StringResource = StringResource(
  "string:storeschedule", "storeschedule",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2725, 41))
)

/**
 * The first str_ function. 2767 + 45 = 2812, and str_additional_info begins at 2813.
 */
@JvmName("_access\$init_str_add_attendees")
internal fun init_str_add_attendees(): StringResource = StringResource(
  "string:str_add_attendees", "str_add_attendees",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2767, 45))
)

@JvmName("_access\$init_str_additional_info")
internal fun init_str_additional_info(): StringResource = StringResource(
  "string:str_additional_info", "str_additional_info",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2813, 47))
)

@JvmName("_access\$init_str_additional_options")
internal fun init_str_additional_options(): StringResource = StringResource(
  "string:str_additional_options", "str_additional_options",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2861, 54))
)

@JvmName("_access\$init_str_after")
internal fun init_str_after(): StringResource = StringResource(
  "string:str_after", "str_after",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2916, 25))
)

@JvmName("_access\$init_str_all_day")
internal fun init_str_all_day(): StringResource = StringResource(
  "string:str_all_day", "str_all_day",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2942, 31))
)

@JvmName("_access\$init_str_annually")
internal fun init_str_annually(): StringResource = StringResource(
  "string:str_annually", "str_annually",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 2974, 32))
)

@JvmName("_access\$init_str_april")
internal fun init_str_april(): StringResource = StringResource(
  "string:str_april", "str_april",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3007, 25))
)

/**
 * 3033 + 18 = 3051, and str_attachments begins at 3052.
 */
@JvmName("_access\$init_str_at")
internal fun init_str_at(): StringResource = StringResource(
  "string:str_at", "str_at",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3033, 18))
)

@JvmName("_access\$init_str_attachments")
internal fun init_str_attachments(): StringResource = StringResource(
  "string:str_attachments", "str_attachments",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3052, 39))
)

@JvmName("_access\$init_str_august")
internal fun init_str_august(): StringResource = StringResource(
  "string:str_august", "str_august",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3092, 26))
)

/**
 * 3119 + 53 = 3172, and str_birthday begins at 3173.
 */
@JvmName("_access\$init_str_before_start_time")
internal fun init_str_before_start_time(): StringResource = StringResource(
  "string:str_before_start_time", "str_before_start_time",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3119, 53))
)

@JvmName("_access\$init_str_birthday")
internal fun init_str_birthday(): StringResource = StringResource(
  "string:str_birthday", "str_birthday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3173, 32))
)

@JvmName("_access\$init_str_btn_confirm")
internal fun init_str_btn_confirm(): StringResource = StringResource(
  "string:str_btn_confirm", "str_btn_confirm",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3206, 39))
)

@JvmName("_access\$init_str_cancel")
internal fun init_str_cancel(): StringResource = StringResource(
  "string:str_cancel", "str_cancel",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3246, 26))
)

/**
 * str_cancel_event_button1 and button2 each take 60 bytes: 3273 + 60 = 3333, and button2 begins at
 * 3334.
 */
@JvmName("_access\$init_str_cancel_event_button1")
internal fun init_str_cancel_event_button1(): StringResource = StringResource(
  "string:str_cancel_event_button1", "str_cancel_event_button1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3273, 60))
)

@JvmName("_access\$init_str_cancel_event_button2")
internal fun init_str_cancel_event_button2(): StringResource = StringResource(
  "string:str_cancel_event_button2", "str_cancel_event_button2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3334, 60))
)

@JvmName("_access\$init_str_cancel_event_header")
internal fun init_str_cancel_event_header(): StringResource = StringResource(
  "string:str_cancel_event_header", "str_cancel_event_header",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3395, 59))
)

@JvmName("_access\$init_str_cancel_event_note")
internal fun init_str_cancel_event_note(): StringResource = StringResource(
  "string:str_cancel_event_note", "str_cancel_event_note",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3455, 53))
)

/**
 * 3509 + 68 = 3577, and str_cancel_event_personal_note_title begins at 3578.
 */
@JvmName("_access\$init_str_cancel_event_note_footer")
internal fun init_str_cancel_event_note_footer(): StringResource = StringResource(
  "string:str_cancel_event_note_footer", "str_cancel_event_note_footer",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3509, 68))
)

/**
 * At 88 bytes this is the longest record in the file. It runs from 3578 to 3665, and
 * str_change_rsvp begins at 3667.
 */
@JvmName("_access\$init_str_cancel_event_personal_note_title")
internal fun init_str_cancel_event_personal_note_title(): StringResource = StringResource(
  "string:str_cancel_event_personal_note_title", "str_cancel_event_personal_note_title",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3578, 88))
)

@JvmName("_access\$init_str_change_rsvp")
internal fun init_str_change_rsvp(): StringResource = StringResource(
  "string:str_change_rsvp", "str_change_rsvp",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3667, 39))
)

@JvmName("_access\$init_str_char_left")
internal fun init_str_char_left(): StringResource = StringResource(
  "string:str_char_left", "str_char_left",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3707, 41))
)

@JvmName("_access\$init_str_create")
internal fun init_str_create(): StringResource = StringResource(
  "string:str_create", "str_create",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3749, 26))
)

@JvmName("_access\$init_str_date")
internal fun init_str_date(): StringResource = StringResource(
  "string:str_date", "str_date",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3776, 24))
)

@JvmName("_access\$init_str_datetime")
internal fun init_str_datetime(): StringResource = StringResource(
  "string:str_datetime", "str_datetime",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3801, 32))
)

/**
 * 3834 + 19 = 3853, and str_december begins at 3854.
 */
@JvmName("_access\$init_str_day")
internal fun init_str_day(): StringResource = StringResource(
  "string:str_day", "str_day",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3834, 19))
)

@JvmName("_access\$init_str_december")
internal fun init_str_december(): StringResource = StringResource(
  "string:str_december", "str_december",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3854, 32))
)

@JvmName("_access\$init_str_delete")
internal fun init_str_delete(): StringResource = StringResource(
  "string:str_delete", "str_delete",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3887, 26))
)

/**
 * 3914 + 80 = 3994, and str_delete_reminder_title begins at 3995.
 */
@JvmName("_access\$init_str_delete_reminder_confirmation")
internal fun init_str_delete_reminder_confirmation(): StringResource = StringResource(
  "string:str_delete_reminder_confirmation", "str_delete_reminder_confirmation",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3914, 80))
)

@JvmName("_access\$init_str_delete_reminder_title")
internal fun init_str_delete_reminder_title(): StringResource = StringResource(
  "string:str_delete_reminder_title", "str_delete_reminder_title",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 3995, 61))
)

@JvmName("_access\$init_str_description")
internal fun init_str_description(): StringResource = StringResource(
  "string:str_description", "str_description",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4057, 39))
)

@JvmName("_access\$init_str_dismiss")
internal fun init_str_dismiss(): StringResource = StringResource(
  "string:str_dismiss", "str_dismiss",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4097, 31))
)

@JvmName("_access\$init_str_done")
internal fun init_str_done(): StringResource = StringResource(
  "string:str_done", "str_done",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4129, 24))
)

/**
 * 4154 + 59 = 4213, and str_dropdown_option_days begins at 4214.
 */
@JvmName("_access\$init_str_dropdown_option_day")
internal fun init_str_dropdown_option_day(): StringResource = StringResource(
  "string:str_dropdown_option_day", "str_dropdown_option_day",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4154, 59))
)

@JvmName("_access\$init_str_dropdown_option_days")
internal fun init_str_dropdown_option_days(): StringResource = StringResource(
  "string:str_dropdown_option_days", "str_dropdown_option_days",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4214, 60))
)

@JvmName("_access\$init_str_dropdown_option_month")
internal fun init_str_dropdown_option_month(): StringResource = StringResource(
  "string:str_dropdown_option_month", "str_dropdown_option_month",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4275, 61))
)

/**
 * 4337 + 66 = 4403, and str_dropdown_option_week begins at 4404.
 */
@JvmName("_access\$init_str_dropdown_option_months")
internal fun init_str_dropdown_option_months(): StringResource = StringResource(
  "string:str_dropdown_option_months", "str_dropdown_option_months",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4337, 66))
)

@JvmName("_access\$init_str_dropdown_option_week")
internal fun init_str_dropdown_option_week(): StringResource = StringResource(
  "string:str_dropdown_option_week", "str_dropdown_option_week",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4404, 60))
)

@JvmName("_access\$init_str_dropdown_option_weeks")
internal fun init_str_dropdown_option_weeks(): StringResource = StringResource(
  "string:str_dropdown_option_weeks", "str_dropdown_option_weeks",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4465, 61))
)

@JvmName("_access\$init_str_dropdown_option_year")
internal fun init_str_dropdown_option_year(): StringResource = StringResource(
  "string:str_dropdown_option_year", "str_dropdown_option_year",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4527, 60))
)

/**
 * 4588 + 61 = 4649, and str_edit begins at 4650.
 */
@JvmName("_access\$init_str_dropdown_option_years")
internal fun init_str_dropdown_option_years(): StringResource = StringResource(
  "string:str_dropdown_option_years", "str_dropdown_option_years",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4588, 61))
)

@JvmName("_access\$init_str_edit")
internal fun init_str_edit(): StringResource = StringResource(
  "string:str_edit", "str_edit",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4650, 24))
)

@JvmName("_access\$init_str_email_recipients_note")
internal fun init_str_email_recipients_note(): StringResource = StringResource(
  "string:str_email_recipients_note", "str_email_recipients_note",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4675, 61))
)

/**
 * The name keeps its capitals in the id, the key and the JVM name. 4737 + 66 = 4803, and
 * str_empty_meeting_link_error begins at 4804.
 */
@JvmName("_access\$init_str_empty_RSVP_limit_error")
internal fun init_str_empty_RSVP_limit_error(): StringResource = StringResource(
  "string:str_empty_RSVP_limit_error", "str_empty_RSVP_limit_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4737, 66))
)

@JvmName("_access\$init_str_empty_meeting_link_error")
internal fun init_str_empty_meeting_link_error(): StringResource = StringResource(
  "string:str_empty_meeting_link_error", "str_empty_meeting_link_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4804, 68))
)

@JvmName("_access\$init_str_end_date")
internal fun init_str_end_date(): StringResource = StringResource(
  "string:str_end_date", "str_end_date",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4873, 32))
)

@JvmName("_access\$init_str_ends")
internal fun init_str_ends(): StringResource = StringResource(
  "string:str_ends", "str_ends",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4906, 24))
)

@JvmName("_access\$init_str_ends_at")
internal fun init_str_ends_at(): StringResource = StringResource(
  "string:str_ends_at", "str_ends_at",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4931, 31))
)

@JvmName("_access\$init_str_ends_on")
internal fun init_str_ends_on(): StringResource = StringResource(
  "string:str_ends_on", "str_ends_on",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4963, 31))
)

@JvmName("_access\$init_str_enter_event_location")
internal fun init_str_enter_event_location(): StringResource = StringResource(
  "string:str_enter_event_location", "str_enter_event_location",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 4995, 60))
)

@JvmName("_access\$init_str_enter_meeting_link")
internal fun init_str_enter_meeting_link(): StringResource = StringResource(
  "string:str_enter_meeting_link", "str_enter_meeting_link",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5056, 54))
)

@JvmName("_access\$init_str_enter_note")
internal fun init_str_enter_note(): StringResource = StringResource(
  "string:str_enter_note", "str_enter_note",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5111, 38))
)

@JvmName("_access\$init_str_enter_title_here")
internal fun init_str_enter_title_here(): StringResource = StringResource(
  "string:str_enter_title_here", "str_enter_title_here",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5150, 52))
)

@JvmName("_access\$init_str_error_event_time")
internal fun init_str_error_event_time(): StringResource = StringResource(
  "string:str_error_event_time", "str_error_event_time",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5203, 52))
)

@JvmName("_access\$init_str_error_event_time1")
internal fun init_str_error_event_time1(): StringResource = StringResource(
  "string:str_error_event_time1", "str_error_event_time1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5256, 53))
)

/**
 * 5310 + 67 = 5377, and str_friday begins at 5378.
 */
@JvmName("_access\$init_str_error_event_title_empty")
internal fun init_str_error_event_title_empty(): StringResource = StringResource(
  "string:str_error_event_title_empty", "str_error_event_title_empty",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5310, 67))
)

/**
 * This begins the private run of str_ functions, which ends at str_rsvp_option1. 5378 + 26 = 5404,
 * and str_monday begins at 5405.
 */
private fun init_str_friday(): StringResource = StringResource(
  "string:str_friday", "str_friday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5378, 26))
)

/**
 * 5405 + 26 = 5431, and str_no_event_available begins at 5432.
 */
private fun init_str_monday(): StringResource = StringResource(
  "string:str_monday", "str_monday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5405, 26))
)

/**
 * 5432 + 54 = 5486, and str_no_network_connection begins at 5487.
 */
private fun init_str_no_event_available(): StringResource = StringResource(
  "string:str_no_event_available", "str_no_event_available",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5432, 54))
)

/**
 * 5487 + 61 = 5548, and str_reminder_create_message begins at 5549.
 */
private fun init_str_no_network_connection(): StringResource = StringResource(
  "string:str_no_network_connection", "str_no_network_connection",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5487, 61))
)

/**
 * 5549 + 67 = 5616, and str_reminder_note begins at 5617.
 */
private fun init_str_reminder_create_message(): StringResource = StringResource(
  "string:str_reminder_create_message", "str_reminder_create_message",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5549, 67))
)

private fun init_str_reminder_note(): StringResource = StringResource(
  "string:str_reminder_note", "str_reminder_note",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5617, 45))
)

/**
 * 5663 + 52 = 5715, and str_reminder_update_message begins at 5716.
 */
private fun init_str_reminder_tooltip(): StringResource = StringResource(
  "string:str_reminder_tooltip", "str_reminder_tooltip",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5663, 52))
)

/**
 * 5716 + 67 = 5783, and str_retry begins at 5784.
 */
private fun init_str_reminder_update_message(): StringResource = StringResource(
  "string:str_reminder_update_message", "str_reminder_update_message",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5716, 67))
)

private fun init_str_retry(): StringResource = StringResource(
  "string:str_retry", "str_retry",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5784, 25))
)

/**
 * 5810 + 33 = 5843, and str_rsvp_onbehalf_of begins at 5844.
 */
private fun init_str_rsvp_note(): StringResource = StringResource(
  "string:str_rsvp_note", "str_rsvp_note",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5810, 33))
)

private fun init_str_rsvp_onbehalf_of(): StringResource = StringResource(
  "string:str_rsvp_onbehalf_of", "str_rsvp_onbehalf_of",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5844, 52))
)

/**
 * The last private function in the file. 5897 + 40 = 5937, and str_rsvp_settings begins at 5938.
 */
private fun init_str_rsvp_option1(): StringResource = StringResource(
  "string:str_rsvp_option1", "str_rsvp_option1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5897, 40))
)

/**
 * The internal form resumes, and the getter reads LazyValues.stringPart1_2. 5938 + 45 = 5983, and
 * str_saturday begins at 5984.
 */
@JvmName("_access\$init_str_rsvp_settings")
internal fun init_str_rsvp_settings(): StringResource = StringResource(
  "string:str_rsvp_settings", "str_rsvp_settings",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5938, 45))
)

@JvmName("_access\$init_str_saturday")
internal fun init_str_saturday(): StringResource = StringResource(
  "string:str_saturday", "str_saturday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 5984, 32))
)

@JvmName("_access\$init_str_save")
internal fun init_str_save(): StringResource = StringResource(
  "string:str_save", "str_save",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6017, 24))
)

/**
 * str_secret_team_error_1 and _2 each take 59 bytes: 6042 + 59 = 6101, and _2 begins at 6102.
 */
@JvmName("_access\$init_str_secret_team_error_1")
internal fun init_str_secret_team_error_1(): StringResource = StringResource(
  "string:str_secret_team_error_1", "str_secret_team_error_1",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6042, 59))
)

@JvmName("_access\$init_str_secret_team_error_2")
internal fun init_str_secret_team_error_2(): StringResource = StringResource(
  "string:str_secret_team_error_2", "str_secret_team_error_2",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6102, 59))
)

/**
 * 6162 + 68 = 6230, and str_select begins at 6231.
 */
@JvmName("_access\$init_str_secret_team_error_header")
internal fun init_str_secret_team_error_header(): StringResource = StringResource(
  "string:str_secret_team_error_header", "str_secret_team_error_header",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6162, 68))
)

@JvmName("_access\$init_str_select")
internal fun init_str_select(): StringResource = StringResource(
  "string:str_select", "str_select",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6231, 26))
)

@JvmName("_access\$init_str_select_color")
internal fun init_str_select_color(): StringResource = StringResource(
  "string:str_select_color", "str_select_color",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6258, 40))
)

@JvmName("_access\$init_str_select_endtime")
internal fun init_str_select_endtime(): StringResource = StringResource(
  "string:str_select_endtime", "str_select_endtime",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6299, 46))
)

@JvmName("_access\$init_str_select_location_error")
internal fun init_str_select_location_error(): StringResource = StringResource(
  "string:str_select_location_error", "str_select_location_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6346, 61))
)

@JvmName("_access\$init_str_select_member_error")
internal fun init_str_select_member_error(): StringResource = StringResource(
  "string:str_select_member_error", "str_select_member_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6408, 59))
)

@JvmName("_access\$init_str_select_starttime")
internal fun init_str_select_starttime(): StringResource = StringResource(
  "string:str_select_starttime", "str_select_starttime",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6468, 52))
)

@JvmName("_access\$init_str_select_team_error")
internal fun init_str_select_team_error(): StringResource = StringResource(
  "string:str_select_team_error", "str_select_team_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6521, 53))
)

@JvmName("_access\$init_str_select_time")
internal fun init_str_select_time(): StringResource = StringResource(
  "string:str_select_time", "str_select_time",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6575, 39))
)

/**
 * 6615 + 47 = 6662, and str_send_request begins at 6663.
 */
@JvmName("_access\$init_str_select_timezone")
internal fun init_str_select_timezone(): StringResource = StringResource(
  "string:str_select_timezone", "str_select_timezone",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6615, 47))
)

@JvmName("_access\$init_str_send_request")
internal fun init_str_send_request(): StringResource = StringResource(
  "string:str_send_request", "str_send_request",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6663, 40))
)

@JvmName("_access\$init_str_september")
internal fun init_str_september(): StringResource = StringResource(
  "string:str_september", "str_september",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6704, 33))
)

@JvmName("_access\$init_str_set_reminder")
internal fun init_str_set_reminder(): StringResource = StringResource(
  "string:str_set_reminder", "str_set_reminder",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6738, 40))
)

@JvmName("_access\$init_str_shortnote")
internal fun init_str_shortnote(): StringResource = StringResource(
  "string:str_shortnote", "str_shortnote",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6779, 33))
)

@JvmName("_access\$init_str_shortnote_empty_error")
internal fun init_str_shortnote_empty_error(): StringResource = StringResource(
  "string:str_shortnote_empty_error", "str_shortnote_empty_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6813, 61))
)

/**
 * 6875 + 74 = 6949, and str_star begins at 6950.
 */
@JvmName("_access\$init_str_something_went_wrong_error")
internal fun init_str_something_went_wrong_error(): StringResource = StringResource(
  "string:str_something_went_wrong_error", "str_something_went_wrong_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6875, 74))
)

@JvmName("_access\$init_str_star")
internal fun init_str_star(): StringResource = StringResource(
  "string:str_star", "str_star",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6950, 24))
)

@JvmName("_access\$init_str_start_date")
internal fun init_str_start_date(): StringResource = StringResource(
  "string:str_start_date", "str_start_date",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 6975, 38))
)

@JvmName("_access\$init_str_starts")
internal fun init_str_starts(): StringResource = StringResource(
  "string:str_starts", "str_starts",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7014, 26))
)

@JvmName("_access\$init_str_starts_at")
internal fun init_str_starts_at(): StringResource = StringResource(
  "string:str_starts_at", "str_starts_at",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7041, 33))
)

@JvmName("_access\$init_str_starts_on")
internal fun init_str_starts_on(): StringResource = StringResource(
  "string:str_starts_on", "str_starts_on",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7075, 33))
)

/**
 * 7109 + 31 = 7140, and str_sunday begins at 7141.
 */
@JvmName("_access\$init_str_summary")
internal fun init_str_summary(): StringResource = StringResource(
  "string:str_summary", "str_summary",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7109, 31))
)

@JvmName("_access\$init_str_sunday")
internal fun init_str_sunday(): StringResource = StringResource(
  "string:str_sunday", "str_sunday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7141, 26))
)

@JvmName("_access\$init_str_team")
internal fun init_str_team(): StringResource = StringResource(
  "string:str_team", "str_team",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7168, 24))
)

@JvmName("_access\$init_str_thursday")
internal fun init_str_thursday(): StringResource = StringResource(
  "string:str_thursday", "str_thursday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7193, 32))
)

@JvmName("_access\$init_str_time")
internal fun init_str_time(): StringResource = StringResource(
  "string:str_time", "str_time",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7226, 24))
)

@JvmName("_access\$init_str_times")
internal fun init_str_times(): StringResource = StringResource(
  "string:str_times", "str_times",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7251, 25))
)

@JvmName("_access\$init_str_timezone")
internal fun init_str_timezone(): StringResource = StringResource(
  "string:str_timezone", "str_timezone",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7277, 32))
)

@JvmName("_access\$init_str_title")
internal fun init_str_title(): StringResource = StringResource(
  "string:str_title", "str_title",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7310, 25))
)

@JvmName("_access\$init_str_tracker")
internal fun init_str_tracker(): StringResource = StringResource(
  "string:str_tracker", "str_tracker",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7336, 31))
)

@JvmName("_access\$init_str_tuesday")
internal fun init_str_tuesday(): StringResource = StringResource(
  "string:str_tuesday", "str_tuesday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7368, 31))
)

@JvmName("_access\$init_str_type")
internal fun init_str_type(): StringResource = StringResource(
  "string:str_type", "str_type",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7400, 24))
)

@JvmName("_access\$init_str_type_header")
internal fun init_str_type_header(): StringResource = StringResource(
  "string:str_type_header", "str_type_header",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7425, 39))
)

/**
 * 7465 + 67 = 7532, and str_until begins at 7533.
 */
@JvmName("_access\$init_str_unable_to_load_schedule")
internal fun init_str_unable_to_load_schedule(): StringResource = StringResource(
  "string:str_unable_to_load_schedule", "str_unable_to_load_schedule",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7465, 67))
)

@JvmName("_access\$init_str_until")
internal fun init_str_until(): StringResource = StringResource(
  "string:str_until", "str_until",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7533, 25))
)

@JvmName("_access\$init_str_update")
internal fun init_str_update(): StringResource = StringResource(
  "string:str_update", "str_update",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7559, 26))
)

@JvmName("_access\$init_str_visibility")
internal fun init_str_visibility(): StringResource = StringResource(
  "string:str_visibility", "str_visibility",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7586, 38))
)

/**
 * The seven visibilitydisplay ranges sit back to back, 60 apart: 7625, 7685, 7745, 7805, 7865,
 * 7925 and 7985.
 */
@JvmName("_access\$init_str_visibilitydisplay_C")
internal fun init_str_visibilitydisplay_C(): StringResource = StringResource(
  "string:str_visibilitydisplay_C", "str_visibilitydisplay_C",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7625, 59))
)

@JvmName("_access\$init_str_visibilitydisplay_G")
internal fun init_str_visibilitydisplay_G(): StringResource = StringResource(
  "string:str_visibilitydisplay_G", "str_visibilitydisplay_G",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7685, 59))
)

@JvmName("_access\$init_str_visibilitydisplay_M")
internal fun init_str_visibilitydisplay_M(): StringResource = StringResource(
  "string:str_visibilitydisplay_M", "str_visibilitydisplay_M",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7745, 59))
)

@JvmName("_access\$init_str_visibilitydisplay_O")
internal fun init_str_visibilitydisplay_O(): StringResource = StringResource(
  "string:str_visibilitydisplay_O", "str_visibilitydisplay_O",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7805, 59))
)

@JvmName("_access\$init_str_visibilitydisplay_R")
internal fun init_str_visibilitydisplay_R(): StringResource = StringResource(
  "string:str_visibilitydisplay_R", "str_visibilitydisplay_R",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7865, 59))
)

@JvmName("_access\$init_str_visibilitydisplay_S")
internal fun init_str_visibilitydisplay_S(): StringResource = StringResource(
  "string:str_visibilitydisplay_S", "str_visibilitydisplay_S",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7925, 59))
)

/**
 * 7985 + 59 = 8044, and str_wednesday begins at 8045.
 */
@JvmName("_access\$init_str_visibilitydisplay_T")
internal fun init_str_visibilitydisplay_T(): StringResource = StringResource(
  "string:str_visibilitydisplay_T", "str_visibilitydisplay_T",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 7985, 59))
)

@JvmName("_access\$init_str_wednesday")
internal fun init_str_wednesday(): StringResource = StringResource(
  "string:str_wednesday", "str_wednesday",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8045, 33))
)

@JvmName("_access\$init_str_week")
internal fun init_str_week(): StringResource = StringResource(
  "string:str_week", "str_week",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8079, 24))
)

@JvmName("_access\$init_str_where")
internal fun init_str_where(): StringResource = StringResource(
  "string:str_where", "str_where",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8104, 25))
)

/**
 * str_yes and str_you each take 19 bytes: 8130 + 19 = 8149, and str_you begins at 8150.
 */
@JvmName("_access\$init_str_yes")
internal fun init_str_yes(): StringResource = StringResource(
  "string:str_yes", "str_yes",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8130, 19))
)

@JvmName("_access\$init_str_you")
internal fun init_str_you(): StringResource = StringResource(
  "string:str_you", "str_you",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8150, 19))
)

/**
 * 8170 + 61 = 8231, and sun begins at 8232.
 */
@JvmName("_access\$init_str_zero_RSVP_limit_error")
internal fun init_str_zero_RSVP_limit_error(): StringResource = StringResource(
  "string:str_zero_RSVP_limit_error", "str_zero_RSVP_limit_error",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8170, 61))
)

@JvmName("_access\$init_sun")
internal fun init_sun(): StringResource = StringResource(
  "string:sun", "sun",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8232, 15))
)

@JvmName("_access\$init_thu")
internal fun init_thu(): StringResource = StringResource(
  "string:thu", "thu",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8248, 15))
)

/**
 * 8264 + 27 = 8291, and tue begins at 8292.
 */
@JvmName("_access\$init_totalgu")
internal fun init_totalgu(): StringResource = StringResource(
  "string:totalgu", "totalgu",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8264, 27))
)

@JvmName("_access\$init_tue")
internal fun init_tue(): StringResource = StringResource(
  "string:tue", "tue",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8292, 15))
)

/**
 * The last record. 8308 + 15 = 8323 is one past its last byte, the highest position any item in
 * this file reaches.
 */
@JvmName("_access\$init_wed")
internal fun init_wed(): StringResource = StringResource(
  "string:wed", "wed",
  setOf(ResourceItem(setOf(), "composeResources/dorbero.shared.generated.resources/values/strings.commonMain.cvr", 8308, 15))
)

/**
 * The accessors read the shared lazy holder where one exists, so a string is built once.
 */
private val lazy_ABC = lazy { init_ABC() }
/**
 * Extension properties have no backing field, so the object is kept in lazy_ABC. Kotlin's lazy
 * runs init_ABC on the first read under a lock and returns the same instance afterwards. If
 * init_ABC throws, the exception reaches the reader and the next read tries again.
 */
internal val Res.string.ABC: StringResource
  get() = lazy_ABC.value
/**
 * The getter casts whatever LazyValues.stringPart1_14 holds. A null or a value of another type
 * makes the cast throw on every read, not only the first.
 */
internal val Res.string.AC: StringResource
  get() = LazyValues.stringPart1_14.value as StringResource
/**
 * Reads LazyValues.stringPart3_21, and whether that slot caches its value depends on LazyValues,
 * not on this getter.
 */
internal val Res.string.ADKV: StringResource
  get() = LazyValues.stringPart3_21.value as StringResource
/**
 * ADM reads stringPart4_3. Slot names do not follow the name order, so a slot's name says nothing
 * about where its string sits in the list.
 */
internal val Res.string.ADM: StringResource
  get() = LazyValues.stringPart4_3.value as StringResource
internal val Res.string.AFM: StringResource
  get() = LazyValues.stringPart4_16.value as StringResource
internal val Res.string.AFMO: StringResource
  get() = LazyValues.stringPart4_28.value as StringResource
internal val Res.string.AI: StringResource
  get() = LazyValues.stringPart5_10.value as StringResource
internal val Res.string.AO: StringResource
  get() = LazyValues.stringPart5_22.value as StringResource
/**
 * AS reads LazyValues.stringPart6_4 and casts it, like every other getter without a lazy in this
 * file.
 */
internal val Res.string.AS: StringResource
  get() = LazyValues.stringPart6_4.value as StringResource
/**
 * As a top-level val, lazy_AT is created when the file's class is initialised, but init_AT runs
 * only on the first read of Res.string.AT.
 */
private val lazy_AT = lazy { init_AT() }
/**
 * Returns lazy_AT's value, so every read after the first gets the same StringResource object.
 */
internal val Res.string.AT: StringResource
  get() = lazy_AT.value
/**
 * AU reads LazyValues.stringPart1_22; the names on either side of it use slots from other parts.
 */
internal val Res.string.AU: StringResource
  get() = LazyValues.stringPart1_22.value as StringResource
/**
 * B reads stringPart5_24 and E reads stringPart1_26, which shows that the single-letter names are
 * spread across different parts.
 */
internal val Res.string.B: StringResource
  get() = LazyValues.stringPart5_24.value as StringResource
internal val Res.string.B2: StringResource
  get() = LazyValues.stringPart6_16.value as StringResource
internal val Res.string.B3: StringResource
  get() = LazyValues.stringPart6_28.value as StringResource
internal val Res.string.B4: StringResource
  get() = LazyValues.stringPart7_10.value as StringResource
/**
 * BBKV reads LazyValues.stringPart7_22.
 */
internal val Res.string.BBKV: StringResource
  get() = LazyValues.stringPart7_22.value as StringResource
internal val Res.string.BBTP: StringResource
  get() = LazyValues.stringPart8_4.value as StringResource
/**
 * BHV, the last LazyValues getter before the local run, reads stringPart8_16.
 */
internal val Res.string.BHV: StringResource
  get() = LazyValues.stringPart8_16.value as StringResource
/**
 * lazy_BKT through lazy_CURSUS are nine holders in a row, each wrapping its private init function
 * with the default thread-safe lazy.
 */
private val lazy_BKT = lazy { init_BKT() }
/**
 * Reads lazy_BKT, so init_BKT runs at most once as long as it returns normally.
 */
internal val Res.string.BKT: StringResource
  get() = lazy_BKT.value
private val lazy_BMT = lazy { init_BMT() }
internal val Res.string.BMT: StringResource
  get() = lazy_BMT.value
private val lazy_BO = lazy { init_BO() }
/**
 * BO's getter returns lazy_BO.value. A maintainer who renames init_BO must update this holder,
 * because nothing else calls that function.
 */
internal val Res.string.BO: StringResource
  get() = lazy_BO.value
private val lazy_BVP = lazy { init_BVP() }
internal val Res.string.BVP: StringResource
  get() = lazy_BVP.value
private val lazy_CD = lazy { init_CD() }
internal val Res.string.CD: StringResource
  get() = lazy_CD.value
private val lazy_CO = lazy { init_CO() }
internal val Res.string.CO: StringResource
  get() = lazy_CO.value
private val lazy_CS = lazy { init_CS() }
internal val Res.string.CS: StringResource
  get() = lazy_CS.value
private val lazy_CU = lazy { init_CU() }
internal val Res.string.CU: StringResource
  get() = lazy_CU.value
/**
 * The holder for CURSUS is the last of this run; DMU next reads a LazyValues slot.
 */
private val lazy_CURSUS = lazy { init_CURSUS() }
/**
 * Returns the single CURSUS object built by init_CURSUS through lazy_CURSUS.
 */
internal val Res.string.CURSUS: StringResource
  get() = lazy_CURSUS.value
/**
 * DMU reads LazyValues.stringPart1_1 and casts it on every read.
 */
internal val Res.string.DMU: StringResource
  get() = LazyValues.stringPart1_1.value as StringResource
/**
 * Days reads stringPart1_13, a slot next to AC's stringPart1_14 even though the two names sit far
 * apart.
 */
internal val Res.string.Days: StringResource
  get() = LazyValues.stringPart1_13.value as StringResource
internal val Res.string.E: StringResource
  get() = LazyValues.stringPart1_26.value as StringResource
internal val Res.string.E1: StringResource
  get() = LazyValues.stringPart2_8.value as StringResource
internal val Res.string.E2: StringResource
  get() = LazyValues.stringPart2_20.value as StringResource
internal val Res.string.E3: StringResource
  get() = LazyValues.stringPart3_2.value as StringResource
internal val Res.string.ELS: StringResource
  get() = LazyValues.stringPart3_14.value as StringResource
internal val Res.string.EMO: StringResource
  get() = LazyValues.stringPart3_15.value as StringResource
internal val Res.string.ERR0: StringResource
  get() = LazyValues.stringPart3_16.value as StringResource
/**
 * ERR1 reads stringPart3_18, while entitlement, far later in the list, reads stringPart3_17. This
 * is another case of slot names not following the name order.
 */
internal val Res.string.ERR1: StringResource
  get() = LazyValues.stringPart3_18.value as StringResource
/**
 * ERR1MySchedule reads stringPart3_19.
 */
internal val Res.string.ERR1MySchedule: StringResource
  get() = LazyValues.stringPart3_19.value as StringResource
/**
 * ERR1StoreSchedule reads stringPart3_20.
 */
internal val Res.string.ERR1StoreSchedule: StringResource
  get() = LazyValues.stringPart3_20.value as StringResource
internal val Res.string.EXVAK: StringResource
  get() = LazyValues.stringPart3_22.value as StringResource
internal val Res.string.EventNotifyBeforeText: StringResource
  get() = LazyValues.stringPart3_23.value as StringResource
internal val Res.string.EventNotifyPopoverText: StringResource
  get() = LazyValues.stringPart3_24.value as StringResource
internal val Res.string.F: StringResource
  get() = LazyValues.stringPart3_25.value as StringResource
internal val Res.string.FD: StringResource
  get() = LazyValues.stringPart3_26.value as StringResource
internal val Res.string.FR: StringResource
  get() = LazyValues.stringPart3_27.value as StringResource
internal val Res.string.FS: StringResource
  get() = LazyValues.stringPart3_29.value as StringResource
internal val Res.string.FVU: StringResource
  get() = LazyValues.stringPart4_0.value as StringResource
internal val Res.string.G: StringResource
  get() = LazyValues.stringPart4_1.value as StringResource
internal val Res.string.GOB: StringResource
  get() = LazyValues.stringPart4_2.value as StringResource
internal val Res.string.GU: StringResource
  get() = LazyValues.stringPart4_4.value as StringResource
internal val Res.string.HLTH: StringResource
  get() = LazyValues.stringPart4_5.value as StringResource
internal val Res.string.HRMIC: StringResource
  get() = LazyValues.stringPart4_6.value as StringResource
/**
 * Hours reads LazyValues.stringPart4_7; its small-letter twin hours uses lazy_hours instead, so
 * the two never share an object.
 */
internal val Res.string.Hours: StringResource
  get() = LazyValues.stringPart4_7.value as StringResource
internal val Res.string.IPXL: StringResource
  get() = LazyValues.stringPart4_8.value as StringResource
internal val Res.string.JVK: StringResource
  get() = LazyValues.stringPart4_11.value as StringResource
internal val Res.string.K: StringResource
  get() = LazyValues.stringPart4_12.value as StringResource
internal val Res.string.KFM: StringResource
  get() = LazyValues.stringPart4_13.value as StringResource
/**
 * Key reads stringPart4_14. The getter of this property is named getKey on the JVM, which does not
 * collide with anything here.
 */
internal val Res.string.Key: StringResource
  get() = LazyValues.stringPart4_14.value as StringResource
internal val Res.string.L: StringResource
  get() = LazyValues.stringPart4_15.value as StringResource
internal val Res.string.MBO2: StringResource
  get() = LazyValues.stringPart4_17.value as StringResource
internal val Res.string.MBO3: StringResource
  get() = LazyValues.stringPart4_18.value as StringResource
internal val Res.string.MBO4: StringResource
  get() = LazyValues.stringPart4_19.value as StringResource
internal val Res.string.MBOPO: StringResource
  get() = LazyValues.stringPart4_20.value as StringResource
internal val Res.string.MET: StringResource
  get() = LazyValues.stringPart4_22.value as StringResource
/**
 * MET_I reads stringPart4_23.
 */
internal val Res.string.MET_I: StringResource
  get() = LazyValues.stringPart4_23.value as StringResource
internal val Res.string.MOI: StringResource
  get() = LazyValues.stringPart4_24.value as StringResource
internal val Res.string.MRK: StringResource
  get() = LazyValues.stringPart4_25.value as StringResource
internal val Res.string.MSG1: StringResource
  get() = LazyValues.stringPart4_26.value as StringResource
internal val Res.string.MSG2: StringResource
  get() = LazyValues.stringPart4_27.value as StringResource
internal val Res.string.MSG3: StringResource
  get() = LazyValues.stringPart4_29.value as StringResource
/**
 * Minutes reads stringPart5_0, and minutes uses lazy_minutes.
 */
internal val Res.string.Minutes: StringResource
  get() = LazyValues.stringPart5_0.value as StringResource
internal val Res.string.N: StringResource
  get() = LazyValues.stringPart5_1.value as StringResource
internal val Res.string.NI: StringResource
  get() = LazyValues.stringPart5_3.value as StringResource
internal val Res.string.OA: StringResource
  get() = LazyValues.stringPart5_4.value as StringResource
internal val Res.string.OF_KV: StringResource
  get() = LazyValues.stringPart5_5.value as StringResource
internal val Res.string.OHK: StringResource
  get() = LazyValues.stringPart5_6.value as StringResource
internal val Res.string.ONW: StringResource
  get() = LazyValues.stringPart5_7.value as StringResource
internal val Res.string.OPFIL: StringResource
  get() = LazyValues.stringPart5_8.value as StringResource
internal val Res.string.OR: StringResource
  get() = LazyValues.stringPart5_9.value as StringResource
/**
 * OtherStorePopOverText reads stringPart5_11.
 */
internal val Res.string.OtherStorePopOverText: StringResource
  get() = LazyValues.stringPart5_11.value as StringResource
internal val Res.string.R: StringResource
  get() = LazyValues.stringPart5_12.value as StringResource
internal val Res.string.RO: StringResource
  get() = LazyValues.stringPart5_14.value as StringResource
internal val Res.string.S: StringResource
  get() = LazyValues.stringPart5_15.value as StringResource
internal val Res.string.STAK: StringResource
  get() = LazyValues.stringPart5_16.value as StringResource
internal val Res.string.TKICI: StringResource
  get() = LazyValues.stringPart5_17.value as StringResource
internal val Res.string.TLT: StringResource
  get() = LazyValues.stringPart5_18.value as StringResource
internal val Res.string.TO: StringResource
  get() = LazyValues.stringPart5_19.value as StringResource
internal val Res.string.TR: StringResource
  get() = LazyValues.stringPart5_20.value as StringResource
internal val Res.string.TSKV: StringResource
  get() = LazyValues.stringPart5_21.value as StringResource
internal val Res.string.TSTP: StringResource
  get() = LazyValues.stringPart5_23.value as StringResource
internal val Res.string.TT: StringResource
  get() = LazyValues.stringPart5_25.value as StringResource
internal val Res.string.V: StringResource
  get() = LazyValues.stringPart5_26.value as StringResource
internal val Res.string.VB: StringResource
  get() = LazyValues.stringPart5_27.value as StringResource
internal val Res.string.VBV: StringResource
  get() = LazyValues.stringPart5_28.value as StringResource
internal val Res.string.VD: StringResource
  get() = LazyValues.stringPart5_29.value as StringResource
internal val Res.string.VIP: StringResource
  get() = LazyValues.stringPart6_0.value as StringResource
internal val Res.string.VO: StringResource
  get() = LazyValues.stringPart6_1.value as StringResource
internal val Res.string.VS: StringResource
  get() = LazyValues.stringPart6_2.value as StringResource
/**
 * WBL reads stringPart6_3.
 */
internal val Res.string.WBL: StringResource
  get() = LazyValues.stringPart6_3.value as StringResource
/**
 * lazy_YTPIC is the only holder among the capital-letter names after CURSUS.
 */
private val lazy_YTPIC = lazy { init_YTPIC() }
/**
 * Returns lazy_YTPIC's value, while YTPKV and YTPTP on either side read LazyValues slots.
 */
internal val Res.string.YTPIC: StringResource
  get() = lazy_YTPIC.value
/**
 * YTPKV reads stringPart4_10.
 */
internal val Res.string.YTPKV: StringResource
  get() = LazyValues.stringPart4_10.value as StringResource
internal val Res.string.YTPTP: StringResource
  get() = LazyValues.stringPart6_11.value as StringResource
internal val Res.string.ZI: StringResource
  get() = LazyValues.stringPart6_22.value as StringResource
internal val Res.string.ZN: StringResource
  get() = LazyValues.stringPart7_3.value as StringResource
internal val Res.string.ZOPL: StringResource
  get() = LazyValues.stringPart7_14.value as StringResource
internal val Res.string.ZR: StringResource
  get() = LazyValues.stringPart7_25.value as StringResource
/**
 * ZV reads stringPart8_6.
 */
internal val Res.string.ZV: StringResource
  get() = LazyValues.stringPart8_6.value as StringResource
/**
 * actualhours reads stringPart8_17, which ends the capital-to-small-letter switch without any
 * change in how the getters work.
 */
internal val Res.string.actualhours: StringResource
  get() = LazyValues.stringPart8_17.value as StringResource
/**
 * Six holders, one for each of code_10 to code_51, follow, each wrapping its private init
 * function.
 */
private val lazy_code_10 = lazy { init_code_10() }
/**
 * Returns lazy_code_10's value.
 */
internal val Res.string.code_10: StringResource
  get() = lazy_code_10.value
private val lazy_code_20 = lazy { init_code_20() }
internal val Res.string.code_20: StringResource
  get() = lazy_code_20.value
private val lazy_code_30 = lazy { init_code_30() }
internal val Res.string.code_30: StringResource
  get() = lazy_code_30.value
private val lazy_code_40 = lazy { init_code_40() }
internal val Res.string.code_40: StringResource
  get() = lazy_code_40.value
private val lazy_code_50 = lazy { init_code_50() }
internal val Res.string.code_50: StringResource
  get() = lazy_code_50.value
/**
 * The last code_ holder; the code_ getters after it read LazyValues slots.
 */
private val lazy_code_51 = lazy { init_code_51() }
internal val Res.string.code_51: StringResource
  get() = lazy_code_51.value
/**
 * code_52 reads LazyValues.stringPart1_0 and casts it.
 */
internal val Res.string.code_52: StringResource
  get() = LazyValues.stringPart1_0.value as StringResource
internal val Res.string.code_54: StringResource
  get() = LazyValues.stringPart1_11.value as StringResource
/**
 * code_56 reads stringPart2_3.
 */
internal val Res.string.code_56: StringResource
  get() = LazyValues.stringPart2_3.value as StringResource
/**
 * contracthrs reads stringPart2_14.
 */
internal val Res.string.contracthrs: StringResource
  get() = LazyValues.stringPart2_14.value as StringResource
internal val Res.string.employee: StringResource
  get() = LazyValues.stringPart2_25.value as StringResource
internal val Res.string.employeeno: StringResource
  get() = LazyValues.stringPart3_6.value as StringResource
internal val Res.string.entitlement: StringResource
  get() = LazyValues.stringPart3_17.value as StringResource
/**
 * fri reads stringPart3_28.
 */
internal val Res.string.fri: StringResource
  get() = LazyValues.stringPart3_28.value as StringResource
/**
 * lazy_hours holds the small-letter hours string, built by the private init_hours.
 */
private val lazy_hours = lazy { init_hours() }
// Its JVM getter would clash with Res.string.Hours's (getters ignore the first letter's case).
@get:JvmName("get_hours")
internal val Res.string.hours: StringResource
  get() = lazy_hours.value
/**
 * lastupdated reads stringPart4_9.
 */
internal val Res.string.lastupdated: StringResource
  get() = LazyValues.stringPart4_9.value as StringResource
/**
 * lazy_minutes holds the small-letter minutes string, built by the private init_minutes.
 */
private val lazy_minutes = lazy { init_minutes() }
// Its JVM getter would clash with Res.string.Minutes's (getters ignore the first letter's case).
@get:JvmName("get_minutes")
internal val Res.string.minutes: StringResource
  get() = lazy_minutes.value
/**
 * mon reads stringPart4_21.
 */
internal val Res.string.mon: StringResource
  get() = LazyValues.stringPart4_21.value as StringResource
internal val Res.string.myschedule: StringResource
  get() = LazyValues.stringPart5_2.value as StringResource
/**
 * nonproductive reads stringPart5_13.
 */
internal val Res.string.nonproductive: StringResource
  get() = LazyValues.stringPart5_13.value as StringResource
/**
 * productive reads stringPart6_5. The two names share a suffix but have separate slots and
 * separate records.
 */
internal val Res.string.productive: StringResource
  get() = LazyValues.stringPart6_5.value as StringResource
internal val Res.string.sat: StringResource
  get() = LazyValues.stringPart6_6.value as StringResource
/**
 * select_str reads stringPart6_7.
 */
internal val Res.string.select_str: StringResource
  get() = LazyValues.stringPart6_7.value as StringResource
internal val Res.string.storeschedule: StringResource
  get() = LazyValues.stringPart6_8.value as StringResource
/**
 * str_add_attendees reads stringPart6_9 and starts the first LazyValues run of str_ getters.
 */
internal val Res.string.str_add_attendees: StringResource
  get() = LazyValues.stringPart6_9.value as StringResource
internal val Res.string.str_additional_info: StringResource
  get() = LazyValues.stringPart6_10.value as StringResource
internal val Res.string.str_additional_options: StringResource
  get() = LazyValues.stringPart6_12.value as StringResource
internal val Res.string.str_after: StringResource
  get() = LazyValues.stringPart6_13.value as StringResource
internal val Res.string.str_all_day: StringResource
  get() = LazyValues.stringPart6_14.value as StringResource
internal val Res.string.str_annually: StringResource
  get() = LazyValues.stringPart6_15.value as StringResource
internal val Res.string.str_april: StringResource
  get() = LazyValues.stringPart6_17.value as StringResource
internal val Res.string.str_at: StringResource
  get() = LazyValues.stringPart6_18.value as StringResource
internal val Res.string.str_attachments: StringResource
  get() = LazyValues.stringPart6_19.value as StringResource
internal val Res.string.str_august: StringResource
  get() = LazyValues.stringPart6_20.value as StringResource
internal val Res.string.str_before_start_time: StringResource
  get() = LazyValues.stringPart6_21.value as StringResource
internal val Res.string.str_birthday: StringResource
  get() = LazyValues.stringPart6_23.value as StringResource
internal val Res.string.str_btn_confirm: StringResource
  get() = LazyValues.stringPart6_24.value as StringResource
internal val Res.string.str_cancel: StringResource
  get() = LazyValues.stringPart6_25.value as StringResource
internal val Res.string.str_cancel_event_button1: StringResource
  get() = LazyValues.stringPart6_26.value as StringResource
internal val Res.string.str_cancel_event_button2: StringResource
  get() = LazyValues.stringPart6_27.value as StringResource
internal val Res.string.str_cancel_event_header: StringResource
  get() = LazyValues.stringPart6_29.value as StringResource
internal val Res.string.str_cancel_event_note: StringResource
  get() = LazyValues.stringPart7_0.value as StringResource
internal val Res.string.str_cancel_event_note_footer: StringResource
  get() = LazyValues.stringPart7_1.value as StringResource
/**
 * str_cancel_event_personal_note_title reads stringPart7_2.
 */
internal val Res.string.str_cancel_event_personal_note_title: StringResource
  get() = LazyValues.stringPart7_2.value as StringResource
internal val Res.string.str_change_rsvp: StringResource
  get() = LazyValues.stringPart7_4.value as StringResource
internal val Res.string.str_char_left: StringResource
  get() = LazyValues.stringPart7_5.value as StringResource
internal val Res.string.str_create: StringResource
  get() = LazyValues.stringPart7_6.value as StringResource
internal val Res.string.str_date: StringResource
  get() = LazyValues.stringPart7_7.value as StringResource
internal val Res.string.str_datetime: StringResource
  get() = LazyValues.stringPart7_8.value as StringResource
internal val Res.string.str_day: StringResource
  get() = LazyValues.stringPart7_9.value as StringResource
internal val Res.string.str_december: StringResource
  get() = LazyValues.stringPart7_11.value as StringResource
internal val Res.string.str_delete: StringResource
  get() = LazyValues.stringPart7_12.value as StringResource
/**
 * str_delete_reminder_confirmation reads stringPart7_13.
 */
internal val Res.string.str_delete_reminder_confirmation: StringResource
  get() = LazyValues.stringPart7_13.value as StringResource
internal val Res.string.str_delete_reminder_title: StringResource
  get() = LazyValues.stringPart7_15.value as StringResource
internal val Res.string.str_description: StringResource
  get() = LazyValues.stringPart7_16.value as StringResource
internal val Res.string.str_dismiss: StringResource
  get() = LazyValues.stringPart7_17.value as StringResource
internal val Res.string.str_done: StringResource
  get() = LazyValues.stringPart7_18.value as StringResource
/**
 * The eight dropdown option getters read slots stringPart7_19 through stringPart7_28, skipping
 * stringPart7_22 and stringPart7_25.
 */
internal val Res.string.str_dropdown_option_day: StringResource
  get() = LazyValues.stringPart7_19.value as StringResource
internal val Res.string.str_dropdown_option_days: StringResource
  get() = LazyValues.stringPart7_20.value as StringResource
internal val Res.string.str_dropdown_option_month: StringResource
  get() = LazyValues.stringPart7_21.value as StringResource
internal val Res.string.str_dropdown_option_months: StringResource
  get() = LazyValues.stringPart7_23.value as StringResource
internal val Res.string.str_dropdown_option_week: StringResource
  get() = LazyValues.stringPart7_24.value as StringResource
internal val Res.string.str_dropdown_option_weeks: StringResource
  get() = LazyValues.stringPart7_26.value as StringResource
internal val Res.string.str_dropdown_option_year: StringResource
  get() = LazyValues.stringPart7_27.value as StringResource
internal val Res.string.str_dropdown_option_years: StringResource
  get() = LazyValues.stringPart7_28.value as StringResource
internal val Res.string.str_edit: StringResource
  get() = LazyValues.stringPart7_29.value as StringResource
/**
 * str_email_recipients_note reads stringPart8_0.
 */
internal val Res.string.str_email_recipients_note: StringResource
  get() = LazyValues.stringPart8_0.value as StringResource
internal val Res.string.str_empty_RSVP_limit_error: StringResource
  get() = LazyValues.stringPart8_1.value as StringResource
internal val Res.string.str_empty_meeting_link_error: StringResource
  get() = LazyValues.stringPart8_2.value as StringResource
internal val Res.string.str_end_date: StringResource
  get() = LazyValues.stringPart8_3.value as StringResource
internal val Res.string.str_ends: StringResource
  get() = LazyValues.stringPart8_5.value as StringResource
internal val Res.string.str_ends_at: StringResource
  get() = LazyValues.stringPart8_7.value as StringResource
internal val Res.string.str_ends_on: StringResource
  get() = LazyValues.stringPart8_8.value as StringResource
internal val Res.string.str_enter_event_location: StringResource
  get() = LazyValues.stringPart8_9.value as StringResource
internal val Res.string.str_enter_meeting_link: StringResource
  get() = LazyValues.stringPart8_10.value as StringResource
internal val Res.string.str_enter_note: StringResource
  get() = LazyValues.stringPart8_11.value as StringResource
internal val Res.string.str_enter_title_here: StringResource
  get() = LazyValues.stringPart8_12.value as StringResource
internal val Res.string.str_error_event_time: StringResource
  get() = LazyValues.stringPart8_13.value as StringResource
internal val Res.string.str_error_event_time1: StringResource
  get() = LazyValues.stringPart8_14.value as StringResource
/**
 * str_error_event_title_empty reads stringPart8_15, the last LazyValues getter before the run of
 * local holders.
 */
internal val Res.string.str_error_event_title_empty: StringResource
  get() = LazyValues.stringPart8_15.value as StringResource
/**
 * lazy_str_friday begins the twelve str_ holders that end with lazy_str_rsvp_option1.
 */
private val lazy_str_friday = lazy { init_str_friday() }
/**
 * Returns lazy_str_friday's value.
 */
internal val Res.string.str_friday: StringResource
  get() = lazy_str_friday.value
private val lazy_str_monday = lazy { init_str_monday() }
internal val Res.string.str_monday: StringResource
  get() = lazy_str_monday.value
private val lazy_str_no_event_available = lazy { init_str_no_event_available() }
/**
 * Returns lazy_str_no_event_available's value, built once by its private init function.
 */
internal val Res.string.str_no_event_available: StringResource
  get() = lazy_str_no_event_available.value
private val lazy_str_no_network_connection = lazy { init_str_no_network_connection() }
/**
 * Returns lazy_str_no_network_connection's value.
 */
internal val Res.string.str_no_network_connection: StringResource
  get() = lazy_str_no_network_connection.value
private val lazy_str_reminder_create_message = lazy { init_str_reminder_create_message() }
internal val Res.string.str_reminder_create_message: StringResource
  get() = lazy_str_reminder_create_message.value
private val lazy_str_reminder_note = lazy { init_str_reminder_note() }
internal val Res.string.str_reminder_note: StringResource
  get() = lazy_str_reminder_note.value
private val lazy_str_reminder_tooltip = lazy { init_str_reminder_tooltip() }
internal val Res.string.str_reminder_tooltip: StringResource
  get() = lazy_str_reminder_tooltip.value
private val lazy_str_reminder_update_message = lazy { init_str_reminder_update_message() }
/**
 * Returns lazy_str_reminder_update_message's value.
 */
internal val Res.string.str_reminder_update_message: StringResource
  get() = lazy_str_reminder_update_message.value
private val lazy_str_retry = lazy { init_str_retry() }
internal val Res.string.str_retry: StringResource
  get() = lazy_str_retry.value
private val lazy_str_rsvp_note = lazy { init_str_rsvp_note() }
internal val Res.string.str_rsvp_note: StringResource
  get() = lazy_str_rsvp_note.value
private val lazy_str_rsvp_onbehalf_of = lazy { init_str_rsvp_onbehalf_of() }
internal val Res.string.str_rsvp_onbehalf_of: StringResource
  get() = lazy_str_rsvp_onbehalf_of.value
/**
 * The last lazy holder in the file.
 */
private val lazy_str_rsvp_option1 = lazy { init_str_rsvp_option1() }
/**
 * Returns lazy_str_rsvp_option1's value. Every getter from here to the end reads a LazyValues
 * slot.
 */
internal val Res.string.str_rsvp_option1: StringResource
  get() = lazy_str_rsvp_option1.value
/**
 * str_rsvp_settings reads stringPart1_2.
 */
internal val Res.string.str_rsvp_settings: StringResource
  get() = LazyValues.stringPart1_2.value as StringResource
internal val Res.string.str_saturday: StringResource
  get() = LazyValues.stringPart1_3.value as StringResource
internal val Res.string.str_save: StringResource
  get() = LazyValues.stringPart1_4.value as StringResource
internal val Res.string.str_secret_team_error_1: StringResource
  get() = LazyValues.stringPart1_5.value as StringResource
internal val Res.string.str_secret_team_error_2: StringResource
  get() = LazyValues.stringPart1_6.value as StringResource
internal val Res.string.str_secret_team_error_header: StringResource
  get() = LazyValues.stringPart1_7.value as StringResource
internal val Res.string.str_select: StringResource
  get() = LazyValues.stringPart1_8.value as StringResource
internal val Res.string.str_select_color: StringResource
  get() = LazyValues.stringPart1_9.value as StringResource
internal val Res.string.str_select_endtime: StringResource
  get() = LazyValues.stringPart1_10.value as StringResource
/**
 * str_select_location_error reads stringPart1_12.
 */
internal val Res.string.str_select_location_error: StringResource
  get() = LazyValues.stringPart1_12.value as StringResource
internal val Res.string.str_select_member_error: StringResource
  get() = LazyValues.stringPart1_15.value as StringResource
internal val Res.string.str_select_starttime: StringResource
  get() = LazyValues.stringPart1_16.value as StringResource
internal val Res.string.str_select_team_error: StringResource
  get() = LazyValues.stringPart1_17.value as StringResource
internal val Res.string.str_select_time: StringResource
  get() = LazyValues.stringPart1_18.value as StringResource
internal val Res.string.str_select_timezone: StringResource
  get() = LazyValues.stringPart1_19.value as StringResource
internal val Res.string.str_send_request: StringResource
  get() = LazyValues.stringPart1_20.value as StringResource
internal val Res.string.str_september: StringResource
  get() = LazyValues.stringPart1_21.value as StringResource
internal val Res.string.str_set_reminder: StringResource
  get() = LazyValues.stringPart1_23.value as StringResource
internal val Res.string.str_shortnote: StringResource
  get() = LazyValues.stringPart1_24.value as StringResource
internal val Res.string.str_shortnote_empty_error: StringResource
  get() = LazyValues.stringPart1_25.value as StringResource
/**
 * str_something_went_wrong_error reads stringPart1_27.
 */
internal val Res.string.str_something_went_wrong_error: StringResource
  get() = LazyValues.stringPart1_27.value as StringResource
internal val Res.string.str_star: StringResource
  get() = LazyValues.stringPart1_28.value as StringResource
internal val Res.string.str_start_date: StringResource
  get() = LazyValues.stringPart1_29.value as StringResource
/**
 * str_starts reads stringPart2_0.
 */
internal val Res.string.str_starts: StringResource
  get() = LazyValues.stringPart2_0.value as StringResource
internal val Res.string.str_starts_at: StringResource
  get() = LazyValues.stringPart2_1.value as StringResource
internal val Res.string.str_starts_on: StringResource
  get() = LazyValues.stringPart2_2.value as StringResource
internal val Res.string.str_summary: StringResource
  get() = LazyValues.stringPart2_4.value as StringResource
internal val Res.string.str_sunday: StringResource
  get() = LazyValues.stringPart2_5.value as StringResource
internal val Res.string.str_team: StringResource
  get() = LazyValues.stringPart2_6.value as StringResource
internal val Res.string.str_thursday: StringResource
  get() = LazyValues.stringPart2_7.value as StringResource
internal val Res.string.str_time: StringResource
  get() = LazyValues.stringPart2_9.value as StringResource
internal val Res.string.str_times: StringResource
  get() = LazyValues.stringPart2_10.value as StringResource
internal val Res.string.str_timezone: StringResource
  get() = LazyValues.stringPart2_11.value as StringResource
internal val Res.string.str_title: StringResource
  get() = LazyValues.stringPart2_12.value as StringResource
internal val Res.string.str_tracker: StringResource
  get() = LazyValues.stringPart2_13.value as StringResource
internal val Res.string.str_tuesday: StringResource
  get() = LazyValues.stringPart2_15.value as StringResource
internal val Res.string.str_type: StringResource
  get() = LazyValues.stringPart2_16.value as StringResource
internal val Res.string.str_type_header: StringResource
  get() = LazyValues.stringPart2_17.value as StringResource
internal val Res.string.str_unable_to_load_schedule: StringResource
  get() = LazyValues.stringPart2_18.value as StringResource
internal val Res.string.str_until: StringResource
  get() = LazyValues.stringPart2_19.value as StringResource
internal val Res.string.str_update: StringResource
  get() = LazyValues.stringPart2_21.value as StringResource
internal val Res.string.str_visibility: StringResource
  get() = LazyValues.stringPart2_22.value as StringResource
/**
 * str_visibilitydisplay_C reads stringPart2_23.
 */
internal val Res.string.str_visibilitydisplay_C: StringResource
  get() = LazyValues.stringPart2_23.value as StringResource
internal val Res.string.str_visibilitydisplay_G: StringResource
  get() = LazyValues.stringPart2_24.value as StringResource
internal val Res.string.str_visibilitydisplay_M: StringResource
  get() = LazyValues.stringPart2_26.value as StringResource
internal val Res.string.str_visibilitydisplay_O: StringResource
  get() = LazyValues.stringPart2_27.value as StringResource
internal val Res.string.str_visibilitydisplay_R: StringResource
  get() = LazyValues.stringPart2_28.value as StringResource
internal val Res.string.str_visibilitydisplay_S: StringResource
  get() = LazyValues.stringPart2_29.value as StringResource
/**
 * str_visibilitydisplay_T reads stringPart3_0, which moves the seven visibility getters across two
 * parts.
 */
internal val Res.string.str_visibilitydisplay_T: StringResource
  get() = LazyValues.stringPart3_0.value as StringResource
internal val Res.string.str_wednesday: StringResource
  get() = LazyValues.stringPart3_1.value as StringResource
internal val Res.string.str_week: StringResource
  get() = LazyValues.stringPart3_3.value as StringResource
internal val Res.string.str_where: StringResource
  get() = LazyValues.stringPart3_4.value as StringResource
internal val Res.string.str_yes: StringResource
  get() = LazyValues.stringPart3_5.value as StringResource
internal val Res.string.str_you: StringResource
  get() = LazyValues.stringPart3_7.value as StringResource
/**
 * str_zero_RSVP_limit_error reads stringPart3_8.
 */
internal val Res.string.str_zero_RSVP_limit_error: StringResource
  get() = LazyValues.stringPart3_8.value as StringResource
/**
 * sun reads stringPart3_9.
 */
internal val Res.string.sun: StringResource
  get() = LazyValues.stringPart3_9.value as StringResource
internal val Res.string.thu: StringResource
  get() = LazyValues.stringPart3_10.value as StringResource
/**
 * totalgu reads stringPart3_11.
 */
internal val Res.string.totalgu: StringResource
  get() = LazyValues.stringPart3_11.value as StringResource
internal val Res.string.tue: StringResource
  get() = LazyValues.stringPart3_12.value as StringResource
/**
 * wed, the last getter, reads stringPart3_13. A missing or wrongly typed slot here would fail only
 * when wed is read or when the map is filled.
 */
internal val Res.string.wed: StringResource
  get() = LazyValues.stringPart3_13.value as StringResource
