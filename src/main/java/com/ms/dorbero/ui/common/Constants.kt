package com.ms.dorbero.ui.common

import java.util.HashMap
import dorbero.shared.generated.resources.*
import org.jetbrains.compose.resources.StringResource
import com.ms.engage.R
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds the lookup tables as one singleton. On the JVM the whole object is built on first access
 * to any member, so the loaders in init run even when a caller only wants resourceStrings. JVM
 * class initialisation runs that first build once, even with several threads.
 */
object Constants {


    // Lookup key to its string resource
    @JvmField
    val resourceStrings = hashMapOf<String, StringResource>(
        "ERR0"              to Res.string.ERR0,
        "ERR1"              to Res.string.ERR1,
        "MSG1"              to Res.string.MSG1,
        "MSG2"              to Res.string.MSG2,
        "MSG3"              to Res.string.MSG3,
        "OtherStorePopOverText" to Res.string.OtherStorePopOverText,
        "ABC"               to Res.string.ABC,
        "ADKV"              to Res.string.ADKV,
        "ADM"               to Res.string.ADM,
        "AFM"               to Res.string.AFM,
        "AFMO"              to Res.string.AFMO,
        "AT"                to Res.string.AT,
        "B"                 to Res.string.B,
        "B2"                to Res.string.B2,
        "B3"                to Res.string.B3,
        "B4"                to Res.string.B4,
        "BBKV"              to Res.string.BBKV,
        "BBTP"              to Res.string.BBTP,
        "BHV"               to Res.string.BHV,
        "BKT"               to Res.string.BKT,
        "BMT"               to Res.string.BMT,
        "BO"                to Res.string.BO,
        "DMU"               to Res.string.DMU,
        "E"                 to Res.string.E,
        "E1"                to Res.string.E1,
        "E2"                to Res.string.E2,
        "E3"                to Res.string.E3,
        "ELS"               to Res.string.ELS,
        "EXVAK"             to Res.string.EXVAK,
        "F"                 to Res.string.F,
        "G"                 to Res.string.G,
        "GOB"               to Res.string.GOB,
        "HLTH"              to Res.string.HLTH,
        "HRMIC"             to Res.string.HRMIC,
        "IPXL"              to Res.string.IPXL,
        "K"                 to Res.string.K,
        "KFM"               to Res.string.KFM,
        "L"                 to Res.string.L,
        "MBO2"              to Res.string.MBO2,
        "MBO3"              to Res.string.MBO3,
        "MBO4"              to Res.string.MBO4,
        "MBOPO"             to Res.string.MBOPO,
        "MET"               to Res.string.MET,
        "MET I"             to Res.string.MET_I,
        "MOI"               to Res.string.MOI,
        "MRK"               to Res.string.MRK,
        "N"                 to Res.string.N,
        "OF KV"             to Res.string.OF_KV,
        "OHK"               to Res.string.OHK,
        "ONW"               to Res.string.ONW,
        "OPFIL"             to Res.string.OPFIL,
        "OR"                to Res.string.OR,
        "R"                 to Res.string.R,
        "S"                 to Res.string.S,
        "TKICI"             to Res.string.TKICI,
        "TLT"               to Res.string.TLT,
        "TR"                to Res.string.TR,
        "TSKV"              to Res.string.TSKV,
        "TSTP"              to Res.string.TSTP,
        "TT"                to Res.string.TT,
        "V"                 to Res.string.V,
        "VB"                to Res.string.VB,
        "VBV"               to Res.string.VBV,
        "VD"                to Res.string.VD,
        "VIP"               to Res.string.VIP,
        "WBL"               to Res.string.WBL,
        "YTPIC"             to Res.string.YTPIC,
        "YTPKV"             to Res.string.YTPKV,
        "YTPTP"             to Res.string.YTPTP,
        "ZN"                to Res.string.ZN,
        "ZR"                to Res.string.ZR,
        "ZV"                to Res.string.ZV,
        "AU"                to Res.string.AU,
        "CO"                to Res.string.CO,
        "TO"                to Res.string.TO,
        "AI"                to Res.string.AI,
        "CS"                to Res.string.CS,
        "VS"                to Res.string.VS,
        "AS"                to Res.string.AS,
        "CU"                to Res.string.CU,
        "GU"                to Res.string.GU,
        "*"                 to Res.string.str_star,
        "CURSUS"            to Res.string.CURSUS,
        "10"                to Res.string.code_10,
        "20"                to Res.string.code_20,
        "30"                to Res.string.code_30,
        "40"                to Res.string.code_40,
        "50"                to Res.string.code_50,
        "51"                to Res.string.code_51,
        "52"                to Res.string.code_52,
        "54"                to Res.string.code_54,
        "56"                to Res.string.code_56,
        "AO"                to Res.string.AO,
        "AC"                to Res.string.AC,
        "BVP"               to Res.string.BVP,
        "CD"                to Res.string.CD,
        "EMO"               to Res.string.EMO,
        "FD"                to Res.string.FD,
        "FR"                to Res.string.FR,
        "FVU"               to Res.string.FVU,
        "JVK"               to Res.string.JVK,
        "OA"                to Res.string.OA,
        "RO"                to Res.string.RO,
        "ZI"                to Res.string.ZI,
        "STAK"              to Res.string.STAK,
        "ZOPL"              to Res.string.ZOPL
    )
    /**
     * Maps the same kind of lookup keys to literal display strings, used directly without resource
     * lookup. Most keys of resourceStrings appear here as well, along with UI keys such as weekday
     * abbreviations and event-screen labels that have no entry in resourceStrings. A key missing
     * from this map gives null from get, so callers need a fallback. In hashMapOf a repeated key
     * keeps only the last pair, so adding a key twice silently drops the earlier text. Values
     * containing %d expect an integer argument when formatted; passing a string there fails at
     * format time. Leading and trailing spaces, as in "Typ: " and " Wiederholungen", are part of
     * the text and matter when it is joined to another value.
     */
    @JvmField
    val germanTexts = hashMapOf<String, String>(
        "10"                         to "Jaarlijkse vakantie",
        "20"                         to "Recup",
        "30"                         to "ADV uren",
        "40"                         to "Anciënniteitsverlof",
        "50"                         to "Educatief verlof",
        "51"                         to "Feestdag",
        "52"                         to "Ziekte",
        "54"                         to "Vakantie vorig jaar",
        "56"                         to "Jeugdvakantie",
        "ERR0"                       to "Das System ist im Moment zu beschäftigt. Bitte versuchen Sie es später erneut.",
        "ERR1"                       to "Das System ist im Moment zu beschäftigt. Bitte versuchen Sie es später erneut.",
        "MSG1"                       to "Es sind keine Zeitpläne für Sie verfügbar.",
        "MSG2"                       to "Es sind keine aktuellen Stunden für Sie verfügbar.",
        "MSG3"                       to "Es sind keine Berechtigungen für Sie verfügbar.",
        "OtherStorePopOverText"      to "Die graue Box zeigt an, dass der Mitarbeiter in einem anderen Geschäft gearbeitet hat. Die vierstellige Zahl gibt die Geschäft-ID an.",
        "ABC"                        to "ABC",
        "ADKV"                       to "AD Brightmart",
        "ADM"                        to "Administratietraining",
        "AFM"                        to "Northwind school (A)FM",
        "AFMO"                       to "Ontwikkelaanbod (A)FM",
        "AT"                         to "Assertiviteitstraining",
        "B"                          to "Buitengewoon verlof",
        "B2"                         to "Calamiteitenverlof",
        "B3"                         to "Kortdurend Zorgverlof",
        "B4"                         to "Langdurend Zorgverlof",
        "BBKV"                       to "BoosterBox Brightmart",
        "BBTP"                       to "BoosterBox Pennymart",
        "BHV"                        to "BHV",
        "BKT"                        to "Brandkey Training",
        "BMT"                        to "Basis Make-up Training",
        "BO"                         to "Training beoordelen",
        "DMU"                        to "Dior make-up talent",
        "E"                          to "Vrij voor eigen rekening",
        "E1"                         to "Onbetaald verlof",
        "E2"                         to "Ouderschapsverlof",
        "E3"                         to "Adoptieverlof",
        "ELS"                        to "Estee Lauder skincare master",
        "EXVAK"                      to "Examens vakopleiding",
        "F"                          to "Feestdag",
        "G"                          to "Schorsing",
        "GOB"                        to "GOB Training",
        "HLTH"                       to "Health-Event",
        "HRMIC"                      to "HRM 2.0 Opleiding Scentora",
        "IPXL"                       to "Basis make-up training",
        "K"                          to "Compensatie opname",
        "KFM"                        to "Opleiding kader FM",
        "L"                          to "Verlofsparen opname",
        "MBO2"                       to "Northwind school MBO 2",
        "MBO3"                       to "Northwind school MBO 3",
        "MBO4"                       to "Northwind school MBO 4",
        "MBOPO"                      to "Dag voor de praktijkopleider",
        "MET"                        to "Kader/District meeting",
        "MET I"                      to "Make-up Expert Training",
        "MOI"                        to "MOI",
        "MRK"                        to "Merkentraining",
        "N"                          to "Non actief",
        "OF KV"                      to "Opleiding in Opleidingsfiliaal",
        "OHK"                        to "Opleiding voor HK",
        "ONW"                        to "Onze Nieuwe Winkel",
        "OPFIL"                      to "Opleiding in Opleidingsfiliaal",
        "OR"                         to "OR",
        "R"                          to "Reistijdcompensatie",
        "S"                          to "Vakantie opname",
        "TKICI"                      to "Talentklas Scentora",
        "TLT"                        to "Talentklas",
        "TR"                         to "Traineeship Retailmanagement",
        "TSKV"                       to "Topshop KV",
        "TSTP"                       to "Topshop TP",
        "TT"                         to "Tijd-voor-tijd",
        "V"                          to "ATV opname",
        "VB"                         to "VIP BIS / Expert",
        "VBV"                        to "Verlenging Bevallingsverlof",
        "VD"                         to "Training Veiligheid & Derving",
        "VIP"                        to "VIP Training",
        "WBL"                        to "Werken buitenland",
        "YTPIC"                      to "Young Talent Program TP",
        "YTPKV"                      to "Young Talent Program KV",
        "YTPTP"                      to "Young Talent Program TP",
        "ZN"                         to "Ziek",
        "ZR"                         to "Ziek zwangerschap gerelateerd",
        "ZV"                         to "Zwangerschapsverlof",
        "AU"                         to "Lent Stunden in einem anderen Zweig",
        "CO"                         to "Vergütungsstruktur",
        "TO"                         to "Supplement Stunden Struktur",
        "AI"                         to "Gelistet Stunden anderer Branche",
        "CS"                         to "Ausgleichsguthaben",
        "VS"                         to "Urlaubsguthaben",
        "AS"                         to "Atv Gleichgewicht",
        "CU"                         to "Vertragszeiten",
        "GU"                         to "Insgesamt produktive Stunden",
        "*"                          to "Vaste Contract Vrije Dag",
        "CURSUS"                     to "Cursusdag",

        "AO"                         to "Arbeidsongeval",
        "AC"                         to "Anciënniteitsverlof",
        "BVP"                        to "Borstvoedingspauze",
        "CD"                         to "Compensatiedag",
        "EMO"                        to "Educatief verlof",
        "FD"                         to "Feestdag",
        "FR"                         to "Familiale redenen",
        "FVU"                        to "Fictief vakantie uur",
        "JVK"                        to "Jeugdvakantie",
        "OA"                         to "Onwettige afwezigheid",
        "RO"                         to "Kredieturen opbouw",
        "ZI"                         to "Ziekte",
        "STAK"                       to "Staking",
        "ZOPL"                       to "Zondagswerk",
        "storeschedule"              to "Geschäftsplan",
        "myschedule"                 to "Mein Zeitplan",
        "actualhours"                to "Tatsächliche Stunden",
        "entitlement"                to "Anspruch",
        "mon"                        to "Mo",
        "tue"                        to "Di",
        "wed"                        to "Mi",
        "thu"                        to "Do",
        "fri"                        to "Fr",
        "sat"                        to "Sa",
        "sun"                        to "So",
        "employee"                   to "Mitarbeiter",
        "lastupdated"                to "Zuletzt aktualisiert:",
        "alltimevalue"               to "Alle obigen Zeitwerte sind in",
        "employeeno"                 to "Mitarbeiter-Nr.:",
        "contracthrs"                to "Vertragszeiten:",
        "actualhoursc"               to "TATSÄCHLICHE STUNDEN",
        "productive"                 to "PRODUKTIV",
        "nonproductive"              to "NICHT PRODUKTIV",
        "totalgu"                    to "Gesamt GU",
        "balancemodified"            to "SALDO MODIFIZIERT",
        "str_day"                    to "Tag",
        "str_week"                   to "Woche",
        "str_month"                  to "Monat",
        "select_str"                 to "Auswählen",
        "str_retry"                  to "Erneut versuchen",
        "str_no_event_available"     to "Es keine Ereignisse verfügbar",
        "str_type"                   to "Typ: ",
        "str_time"                   to "Zeit: ",
        "str_all_day"                to "Den ganzen Tag",
        "str_starts_on"              to "Beginnt",
        "str_ends_on"                to "Endet",
        "str_at"                     to "bei",
        "str_event"                  to "Ereignis",
        "str_birthday"               to "Geburtstag",
        "str_holiday"                to "Urlaub",
        "str_tracker"                to "Tracker",
        "str_something_went_wrong_error" to "Es gab ein Problem. Bitte versuchen Sie es später erneut.",
        "str_rsvp_option1"           to "Teilnehmen",
        "str_rsvp_option2"           to "Vielleicht teilnehmen",
        "str_rsvp_option3"           to "Nicht teilnehmen",
        "str_rsvp_note"              to "Rückmeldung eine Notiz hinzufügen",
        "str_cancel"                 to "Abbrechen",
        "str_rsvp"                   to "RSVP",
        "str_dismiss"                to "Verwerfen",
        "str_event_type"             to "Ereignistyp",
        "str_date"                   to "Datum",
        "str_open_record"            to "Datensatz öffnen",
        "str_reminder"               to "Erinnerung",
        "str_edit"                   to "Bearbeiten",
        "str_delete"                 to "Löschen",
        "str_delete_reminder_title"  to "Möchten Sie diese Erinnerung löschen?",
        "str_delete_reminder_confirmation" to "Diese und alle wiederkehrenden Instanzen dieser Erinnerung werden dauerhaft aus Ihrem Kalender gelöscht?",
        "str_yes"                    to "Ja",
        "str_no"                     to "Nein",
        "str_no_network_connection"  to "Keine Netzwerkverbindung. Bitte versuchen Sie es später erneut.",
        "str_rsvp_now"               to "RSVP jetzt",
        "str_rsvp_onbehalf_of"       to "RSVP im Auftrag von",
        "str_rsvp_attending"         to "Sie nehmen teil",
        "str_rsvp_not_attending"     to "Sie nehmen nicht teil",
        "str_rsvp_maybe_attending"   to "Sie nehmen vielleicht teil",
        "str_sunday"                 to "Sonntag",
        "str_monday"                 to "Montag",
        "str_tuesday"                to "Dienstag",
        "str_wednesday"              to "Mittwoch",
        "str_thursday"               to "Donnerstag",
        "str_friday"                 to "Freitag",
        "str_saturday"               to "Saturday",
        "str_rsvp_anyone"            to "Jeder kann RSVP",
        "str_remind_me_daily"        to "Täglich",
        "str_remind_me_weekly"       to "Wöchentlich",
        "str_remind_me_monthly"      to "Monatlich",
        "str_remind_me_yearly"       to "Jährlich",
        "str_dropdown_option_day"    to "Tag",
        "str_dropdown_option_week"   to "Woche",
        "str_dropdown_option_month"  to "Monat",
        "str_dropdown_option_year"   to "Jahr",
        "str_dropdown_option_days"   to "Tage",
        "str_dropdown_option_weeks"  to "Wochen",
        "str_dropdown_option_months" to "Monate",
        "str_dropdown_option_years"  to "Jahre",
        "str_never"                  to "Nie",
        "str_eventtype_online"       to "Online",
        "Minutes"                    to "Minuten",
        "Hours"                      to "Stunden",
        "Days"                       to "Tage",
        "str_more_options"           to "Mehr Optionen",
        "str_after"                  to "Nach",
        "str_occurences"             to " Wiederholungen",
        "str_on"                     to "Ein",
        "str_invite_colleagues"      to "Kollegen einladen",
        "str_invite_team"            to "Team einladen",
        "str_invite_by_email"        to "Per E-Mail einladen",
        "str_invite_team_members"    to "Teammitglieder einladen",
        "str_invite_specific_team_members" to "Nur bestimmte Teammitglieder einladen",
        "str_notify_only_few_members" to "Nur wenige Mitglieder benachrichtigen",
        "str_monthlyoption_1"        to "Monatlich am Tag %d",
        "str_monthlyoption_2"        to "Monatlich am %d",
        "str_monthlyoption_3"        to "Monatlich am letzten %d",
        "str_title"                  to "Titel",
        "str_select_color"           to "Farbe wählen",
        "str_meeting_link"           to "Link zum Treffen",
        "str_enter_meeting_link"     to "Geben Sie den Meeting-Link ein",
        "str_meeting_fetching_link"  to "Link wird abgerufen",
        "str_meeting_login_required" to "Anmeldung erforderlich",
        "str_meeting_login_with_ms_account" to "Melden Sie sich mit dem Microsoft-Konto an",
        "str_meeting_login_with_ms_account_popup_message" to "Bitte melden Sie sich mit einem Microsoft-Konto an",
        "str_join_microsoft_team_meeting" to "Nehmen Sie an der Microsoft Teams-Besprechung teil",
        "str_remove_microsoft_team_meeting_link" to "Entfernen Sie den Microsoft Teams-Besprechungslink",
        "str_where"                  to "Wo",
        "str_add_attendees"          to "Teilnehmer hinzufügen",
        "str_select_team_error"      to "Bitte Team wählen",
        "str_email_recipients_note"  to "Hiermit können Sie Personen einladen, die sich NICHT in Ihrem Netzwerk befinden. Die eingeladenen Personen benötigen keine Authentifizierung und haben Zugriff auf die Veranstaltung über einen eindeutigen Link, den sie in der E-Mail erhalten. Sie haben keinen Zugriff auf die restlichen Teamspace.",
        "str_description"            to "Beschreibung",
        "str_event_date_time"        to "Datum und Uhrzeit des Events",
        "str_event_date"             to "Event-Datum",
        "str_select_starttime"       to "Wählen Sie Startzeit",
        "str_ends"                   to "Endet",
        "str_select_endtime"         to "Wählen Sie Endzeit",
        "str_timezone"               to "Zeitzone",
        "str_select_timezone"        to "Zeitzone auswählen",
        "str_recurrence"             to "Wiederholung",
        "str_recurrence_every"       to "Wiederholungen alle :",
        "str_recurrence_ends"        to "Endet:",
        "str_recurrence_occurences"  to "Wiederholungen",
        "str_repeats_on"             to "Wiederholt sich am :",
        "str_additional_options"     to "Erweiterte Optionen",
        "EventNotifyBeforeText"      to "Alle eingeladenen Personen benachrichtigen",
        "EventNotifyPopoverText"     to "Ein Kommentar in Ihrem Namen wird automatisch im Ereignisfeed veröffentlicht und benachrichtigt alle eingeladenen Teilnehmer zu dem hier festgelegten Zeitpunkt.",
        "str_rsvp_limit"             to "RSVP-Grenzwert",
        "str_rsvp_limit_popup_msg"   to "Die maximale Anzahl der Eingeladenen, die als 'teilnehmend' antworten können",
        "str_additional_info"        to "Zusatz-Info",
        "str_select_location_error"  to "Bitte Location auswählen.",
        "str_select_member_error"    to "Bitte Mitglieder zum Event einladen.",
        "str_zero_RSVP_limit_error"  to "Bitte geben Sie einen gültigen RSVP-Grenzwert ungleich Null an",
        "str_empty_RSVP_limit_error" to "Bitte geben Sie den RSVP-Grenzwert an, wenn der RSVP-Grenzwert aktiviert ist",
        "str_create"                 to "Erstellen",
        "str_update"                 to "Aktualisieren",
        "str_start_date"             to "Start Datum",
        "str_done"                   to "Fertig",
        "str_end_date"               to "Ende Datum",
        "str_event_success_message"  to "Ereignis erfolgreich erstellt.",
        "str_event_edit_success_message" to "Ereignis erfolgreich aktualisiert.",
        "str_rsvp_norsvp"            to "Kein RSVP/uAwg",
        "str_shortnote"              to "Kurzhinweis",
        "str_datetime"               to "Datum/Uhrzeit",
        "str_before_start_time"      to "vor Startzeit",
        "str_reminder_tooltip"       to "Diese Farbe wird verwendet, um diese Erinnerung im %d anzuzeigen",
        "str_reminder_note"          to "Hinweis: Alle Erinnerungen sind für Sie privat. Nur Sie können sie in Ihrem %d sehen",
        "str_change_rsvp"            to "Rückmeldung ändern",
        "str_visibilitydisplay_C"    to "Firmenweit (für jeden sichtbar)",
        "str_visibilitydisplay_T"    to "Fürs Team sichtbar.",
        "str_visibilitydisplay_G"    to "Für Location-Gruppe sichtbar.",
        "str_visibilitydisplay_S"    to "Spezifische Auswahl an Nutzern (sichtbar für Eingeladene)",
        "str_visibilitydisplay_M"    to "'s Org Chart (sichtbar für Peers und Direkt-Manager)",
        "str_visibilitydisplay_R"    to "'s Org Chart (sichtbar für Direct-Reportees)",
        "str_visibilitydisplay_O"    to "'s Org Chart (sichtbar für Direct-Reportees und Direkt-Manager)",
        "str_event_recurring_message" to "Dies ist ein wiederkehrendes Ereignis",
        "str_event_past_message"     to "Diese Veranstaltung ist jetzt vorbei",
        "str_maximum_RSVP"           to "Die maximale RSVP-Anzahl für dieses Ereignis ist erreicht worden",
        "str_starts_at"              to "Beginnt",
        "str_ends_at"                to "Endet",
        "str_next_recurrence"        to "Nächste Wiederholung am",
        "str_organizer"              to "Organisator",
        "str_team"                   to "Team",
        "str_visibility"             to "Sichtbarkeit",
        "str_join_rsvp_text_inpute_note" to "Hallo, ich möchte an dieser Veranstaltung teilnehmen.",
        "str_join_rsvp_note"         to "Schicken Sie dem Veranstalter eine Nachricht, dass Sie an dieser Veranstaltung teilnehmen möchten. Sie erhalten eine Benachrichtigung, wenn Ihre Anfrage akzeptiert wird.",
        "str_cancel_event_header"    to "Ereignis absagen?",
        "str_cancel_event_note"      to "Alle Teilnehmer werden benachrichtigt, dass das Ereignis abgesagt wurde",
        "str_cancel_event_personal_note_title" to "Der E-Mail eine persönliche Nachricht hinzufügen (optional)",
        "str_cancel_event_note_footer" to "Sind Sie sicher, dass Sie dieses Ereignis absagen möchten? Diese Aktion kann nicht rückgängig gemacht werden.",
        "str_cancel_event_button1"   to "Nein, danke",
        "str_cancel_event_button2"   to "Ja, ich bin sicher",
        "str_not_rsvp"               to "Sie haben keine Rückmeldung (RSVP) gegeben.",
        "str_you"                    to "Sie",
        "str_annually"               to "Jährlich",
        "str_attachments"            to "Anlagen",
        "str_btn_confirm"            to "Bestätigen",
        "str_char_left"              to "Verbleibende Zeichen:",
        "str_empty_meeting_link_error" to "Meeting-Link fehlt",
        "str_enter_event_location"   to "Veranstaltungsort eingeben",
        "str_enter_note"             to "Notiz hier eingeben",
        "str_enter_title_here"       to "Geben Sie hier den Veranstaltungstitel ein",
        "str_error_event_time"       to "Startdatum/-uhrzeit muss nach dem heutigen Datum/der heutigen Uhrzeit liegen",
        "str_error_event_time1"      to "Enddatum/-zeit muss größer sein als Startdatum/-zeit",
        "str_error_event_title_empty" to "Der Veranstaltungstitel darf nicht leer sein",
        "str_event_edit_fail_message" to "Aktualisierung fehlgeschlagen, bitte versuchen Sie es später erneut",
        "str_event_meeting_type_MSFT" to "Microsoft Teams Meeting",
        "str_event_meeting_type_custom" to "Brauch",
        "str_event_meeting_type_zoom" to "Zoom-Meeting",
        "str_eventtype_both"         to "Hybrid",
        "str_eventtype_inperson"     to "Persönlich",
        "str_every"                  to "Jeder",
        "str_join_live_event"        to "Am Live-Event teilnehmen",
        "str_join_rsvp_note_label"   to "Hinweis zur RSVP-Anforderung:",
        "str_join_rsvp_request"      to "Beitrittsanfrage senden",
        "str_join_zoom_meeting"      to "An Zoom-Meeting teilnehmen",
        "str_meeting_login_with_zoom_account" to "Mit Zoom-Konto anmelden",
        "str_meeting_login_with_zoom_account_popup_message" to "Bitte melden Sie sich mit Ihrem Zoom-Konto an",
        "str_multiple_team"          to "Mehrere Teams",
        "str_no_resources_available" to "Keine Ressourcen verfügbar",
        "str_recurrence_end_date"    to "Enddatum der Wiederholung",
        "str_reminder_create_message" to "Erinnerung erfolgreich eingerichtet",
        "str_reminder_update_message" to "Erinnerung erfolgreich aktualisiert",
        "str_remove_zoom_meeting_link" to "Zoom-Meeting-Link entfernen",
        "str_resource"               to "Ressource",
        "str_rsvp_by_invitation"     to "RSVP nur auf Einladung",
        "str_rsvp_settings"          to "RSVP-Einstellungen",
        "str_secret_team_error_1"    to "Geheime Teams können nicht an mehreren Team-Events teilnehmen.\n\nSie haben die folgenden geheimen Teams ausgewählt:",
        "str_secret_team_error_2"    to "n\nKlicken Sie auf die Schaltfläche „Bestätigen“, um fortzufahren und das Ereignis zu erstellen, ohne das ausgewählte geheime Team einzubeziehen.",
        "str_secret_team_error_header" to "Fehler: Geheimes Team ausgewählt",
        "str_select_time"            to "Zeit auswählen",
        "str_send_request"           to "Anfrage senden",
        "str_set_reminder"           to "Erinnerung festlegen",
        "str_shortnote_empty_error"  to "Kurze Notiz sollte nicht leer sein",
        "str_starts"                 to "Startet",
        "str_summary"                to "Zusammenfassung",
        "str_times"                  to "mal",
        "str_until"                  to "bis"
    )
    /**
     * The tables from here down start empty and are filled by the loaders in init. Kotlin runs
     * property initialisers and init blocks in source order, so every one of these declarations
     * must stay above the init block. If a declaration moved below it, a loader would see the
     * field still null when it tries to write.
     */
    @JvmField
    val stringTable3 = HashMap<String, String>()
    /**
     * Empty until init runs; the same ordering rule as stringTable3 applies.
     */
    @JvmField
    val stringTable4 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable5 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable6 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable7 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable8 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable9 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable10 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable11 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable12 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable13 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable14 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable15 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable16 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable17 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable18 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable19 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable20 = HashMap<String, String>()
    /**
     * Empty until init runs; must stay declared above the init block.
     */
    @JvmField
    val stringTable21 = HashMap<String, String>()
    /**
     * This is the last table; any new table field has to be declared before the init block as
     * well.
     */
    @JvmField
    val stringTable22 = HashMap<String, String>()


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

        // ERR0 and ERR1 are separate keys with identical text, so either code resolves to the same
        // message.
        amharicStrings["ERR0"] = "ሲስተሙ አሁን ጊዜ ላይ አይገኝም። እባክዎ ቆይተው እንደገና ይሞክሩ።"
        amharicStrings["ERR1"] = "ሲስተሙ አሁን ጊዜ ላይ አይገኝም። እባክዎ ቆይተው እንደገና ይሞክሩ።"
        amharicStrings["MSG1"] = "ለእርስዎ የሚገኝ ፈረቃ የለም::"
        amharicStrings["MSG2"] = "ለእርስዎ የሚገኝ ትክክለኛ የሰዓት መረጃ የለም::"
        amharicStrings["MSG3"] = "ለእርስዎ የሚገኝ ማዕረግ የለም::"
        // These short codes are also assigned again further down. Where that happens, the later
        // line replaces the text set here.
        amharicStrings["AU"] = "ሠራተኛዉ ሠዐቶችን ሌላ ቅርንጫፍ ዉስጥ ሲተረጉም"
        amharicStrings["CO"] = "የማካካሻ መዋቅር"
        amharicStrings["TO"] = "ተጨማሪ ሰዐት መዋቅር"
        amharicStrings["AI"] = "ለሌላ ቅርንጫፍ ዉስጥ የተሠጠ ሠዐት"
        amharicStrings["CS"] = "ካሣ ያሌተሰጣቸዉ ማካካሻዎች ቀሪ"
        amharicStrings["VS"] = "ቀሪ ፈቃዶች"
        amharicStrings["AS"] = "ቀሪ የENG30 ፈቃዶች"
        amharicStrings["CU"] = "የውል ሰዐታት"
        amharicStrings["GU"] = "አጠቃላይ የSTR ሰዐቶች"
        // ZN is assigned again below, so this text is replaced before the function returns.
        amharicStrings["ZN"] = "ስራ የለም"
        // N is assigned again below, so this text does not survive the function.
        amharicStrings["N"] = "ስራ የለም"
        amharicStrings["BQ"] = "አበል ተጨማሪ ወይም ማካካሻ"
        // F is assigned again below, so this text is replaced and never remains in the map.
        amharicStrings["F"] = "አበል ተጨማሪ  ወይም ማካካሻ"
        amharicStrings["DD"] = "ቀላቅሎ ማስገባት"
        // K is assigned again below, so this text is replaced and never remains in the map.
        amharicStrings["K"] = "አጠቃላይ የደሞዝ ሰዐታት (STR) ቀን የሚገኙ "
        amharicStrings["AV"] = "STR ሳማገኝ ቀን ሰራ"
        amharicStrings["AD"] = "ከSTR ሰዐት ብዛት ጋር የሚጣጣም"
        amharicStrings["OTH"] = "ሌሎች"
        // STAK is assigned again below, so this text does not survive the function.
        amharicStrings["STAK"] = "የማቆም (strike)"
        amharicStrings["ABC"] = "ABC"
        amharicStrings["ADKV"] = "AD Fabrikam"
        amharicStrings["ADM"] = "የአስተዳደር ማሰልጠኛ"
        amharicStrings["AFM"] = "Contoso Retail school (A)FM"
        amharicStrings["AFMO"] = "(A)FM ተጨማሪ ስልጠና ይዘቶች"
        amharicStrings["AT"] = "የችሎታ ማሰልጠኛ"
        amharicStrings["B"] = "ልዩ  ፈቃድ"
        amharicStrings["B2"] = "የአደጋ ጊዜ ፈቃድ"
        amharicStrings["B3"] = "የድንገተኛ  ተንከባካቢ ፈቃድ "
        amharicStrings["B4"] = "ረዥም ጊዜ  ተንከባካቢ ፈቃድ "
        amharicStrings["BHV"] = "BHV"
        amharicStrings["BKT"] = "የብራንድ ቁልፍ ማሰልጠኛ"
        amharicStrings["BMT"] = "የመሠረታዊ ሜካፕ ማሰልጠኛ"
        amharicStrings["BO"] = "መገምገሚያ"
        amharicStrings["DMU"] = "የዲዮር መዋቢያ ጥበብ"
        amharicStrings["E"] = "ላልተከፈለበት ጊዜ ነጻ"
        amharicStrings["E1"] = "ክፍያ የሌለው ፈቃድ"
        amharicStrings["E2"] = "የወላጆች ፈቃድ"
        amharicStrings["E3"] = "የጉዲፈቻ ፈቃድ"
        amharicStrings["ELS"] = "የእስተአ ላዬ ክኒሽ የቁዝ ዋቢት ማዩ ፅነት"
        amharicStrings["EXVAK"] = "ሙያዊ ፈተናዎች"
        // This put replaces the earlier text stored under F. Only this value remains after the
        // function finishes.
        amharicStrings["F"] = "ብሔራዊ በዓላት"
        amharicStrings["G"] = "መታገድ"
        amharicStrings["GOB"] = "GoBeauty ስልጠና"
        amharicStrings["HLTH"] = "የጤና ልምምዶች"
        amharicStrings["HRMIC"] = "HRM 2.0  Tailspin ማሰልጠኛ"
        amharicStrings["IPXL"] = "መሠረታዊ የመዋቢያ ጥበብ  ማሰልጠኛ"
        // This put replaces the earlier text stored under K.
        amharicStrings["K"] = "ካሣ ፈቃድ መውሰድ"
        amharicStrings["KFM"] = "የቤተሰብ ማሰልጠኛ"
        amharicStrings["L"] = "የፈቃድ ቁጠባ ውሰዶ ፈቃድ"
        amharicStrings["MBO2"] = "Contoso Retail school MBO 2"
        amharicStrings["MBO3"] = "Contoso Retail school MBO 3"
        amharicStrings["MBO4"] = "Contoso Retail school MBO 4"
        amharicStrings["MBOPO"] = "የተግባር አሰልጣኝ ቀን "
        amharicStrings["MET_I"] = "ሜካፕ የባለሞያ ማሰልጠኛ"
        amharicStrings["MET"] = "ይሰብሰቡ / ዲስትሪክቶች"
        amharicStrings["MOI"] = "MOI"
        amharicStrings["MRK"] = "የብራድ ስልጠና "
        // This put replaces the earlier text stored under N.
        amharicStrings["N"] = "የማይሰራው"
        amharicStrings["OF_KV"] = "ስልጠና ስምሪት ዉስጥ ዌል"
        amharicStrings["OHK"] = "ለዋና ኃላፊ ማስልጠኛ"
        amharicStrings["ONW"] = "አዲሱን መደብራችንን ይመልከቱ"
        amharicStrings["OPFIL"] = "ስልጠና ማስተማሪያ ይዘቶች"
        amharicStrings["OR"] = "OR"
        amharicStrings["R"] = "የጉዞ የጊዜ ማካካሻ"
        amharicStrings["S"] = "የዓመት ፈቃድ"
        amharicStrings["TKICI"] = "Tailspin Beauty ወጣት ተሰጥኦዎች"
        amharicStrings["TLT"] = "ታለንት ክፍል"
        amharicStrings["TR"] = "check in የችርቻሮ አስተዳደር"
        amharicStrings["TSKV"] = "ከፍተኛ ሱቅ KV"
        amharicStrings["TSTP"] = "ከፍተኛ ሱቅ TP"
        amharicStrings["TT"] = "ጊዜ-ለጊዜ ፈቃድ"
        amharicStrings["V"] = "የሚከፈል አመታዊ ፈቃድ (ENG30)"
        amharicStrings["VB"] = "VIP BIS / ባለሞያ"
        amharicStrings["VBV"] = "የወላድ ፈቃድ ማራዘሚያ  "
        amharicStrings["VD"] = "ደህነታዊ ጥበቃ የደሞዝ ቅናሽ ማሰልጠኛ"
        amharicStrings["VIP"] = "ልዩ ስልጠና"
        amharicStrings["WBL"] = "የውጭ ስራ "
        amharicStrings["YTPIC"] = "የወጣት ተሰጥኦ መርሃ ግብር TP"
        amharicStrings["YTPKV"] = "የወጣት ተሰጥኦ መርሃ ግብር KV"
        amharicStrings["YTPTP"] = "የወጣት ተሰጥኦ መርሃ ግብር TP"
        // This put replaces the earlier text stored under ZN.
        amharicStrings["ZN"] = "ታምሟል"
        amharicStrings["ZR"] = "የእርግዝና ጋር የተገናኘ ህመም"
        amharicStrings["ZV"] = "የወሊድ ፈቃድ"
        // This put replaces the earlier text stored under STAK.
        amharicStrings["STAK"] = "የሰዐት መቀነስ"
        amharicStrings["storeschedule"] = "የስራ ፈረቃ"
        amharicStrings["myschedule"] = "የእኔ ፈረቃ"
        amharicStrings["actualhours"] = "ትክክለኛ ሰዓቶች"
        amharicStrings["entitlement"] = "የፈቃዶች ጥቅል"
        // The short weekday keys are separate from the str_monday to str_sunday keys below. Both
        // sets must be kept if callers use both.
        amharicStrings["mon"] = "ሰኞ"
        amharicStrings["tue"] = "ማክ"
        amharicStrings["wed"] = "ረቡ"
        amharicStrings["thu"] = "ሐሙስ"
        amharicStrings["fri"] = "አርብ"
        amharicStrings["sat"] = "ቅዳሜ"
        amharicStrings["sun"] = "እሑድ"
        amharicStrings["employee"] = "ሠራተኛ"
        // The leading and trailing spaces and the colon are part of the value. A caller that
        // concatenates this text with a value relies on them for spacing.
        amharicStrings["lastupdated"] = " የመጨረሻ የተዘመነ: "
        amharicStrings["alltimevalue"] = "ሁሉም የጊዜ እሴቶች በሚከተለው ዉስጥ ነዉ: "
        amharicStrings["employeeno"] = "የሰራተኛ ቁጥር: "
        amharicStrings["contracthrs"] = "የኮንትራት ሰዓቶች: "
        amharicStrings["actualhoursc"] = "ትክክለኛ ሰዓቶች"
        amharicStrings["productive"] = "ዉጤታማ"
        amharicStrings["nonproductive"] = "ውጤታማ ያልሆነ"
        amharicStrings["totalgu"] = "ጠቅላላ STR ሰዓቶች"
        amharicStrings["balancemodified"] = "ቀሪ ሒሳብ ተቀይሯል"

        // The str_ keys from here on are assigned several times in later blocks. For each key, the
        // last block that sets it decides the stored text.
        amharicStrings["str_add_guest"] ="እንግዶችን አክል"
        amharicStrings["str_available_write"] ="ይገኛል"
        amharicStrings["str_send_message"] = "መልዕክት ላክ"
        amharicStrings["str_message"] = "ይጻፉ..."
        amharicStrings["str_message_success"] = "መልዕክት በተሳካ ሁኔታ ተልኳል"

        amharicStrings["str_year"] = "ዓመት"
        amharicStrings["str_year_of"] = "ዓመቱ"


        amharicStrings["str_invite_colleagues"] ="ባልደረቦችን ጋብዝ"
        amharicStrings["str_invite_by_email"] ="በኢሜይል ተጋብዘዋል"
        amharicStrings["str_invite_team"] ="ቡድን ጋብዝ"
        amharicStrings["str_invite_team_members"] ="ለቡድኑ አባላት  ጋብዝ"
        amharicStrings["str_invite_specific_team_members"] ="ለተወሰኑ የቡድን አባላቶች ብቻ በመጋበዝ"
        amharicStrings["str_event_type"] ="የኩነቱ ዓይነት"
        amharicStrings["str_eventtype_inperson"] ="በአካል"
        amharicStrings["str_eventtype_online"] ="በኢንተርኔት"
        amharicStrings["str_eventtype_both"] ="ሁለቱም"

        amharicStrings["str_meeting_link"] ="የስብሰባ ማያያዣ"
        amharicStrings["str_add_meeting_link"] ="የስብሰባ ማያያዣ ከማይክሮሶፍት ቡድኖች ጋር ያያይዙ"
        amharicStrings["str_remove_microsoft_team_meeting_link"] ="የማይክሮሶፍት Teams ስብሰባ ማስፈንጠሪያ ያስወግዱ"
        amharicStrings["str_remove_zoom_meeting_link"] ="Zoom ስብሰባ ማስፈንጠሪያ ያስወግዱ"

        // str_rsvp and most RSVP keys below are assigned again in two later blocks, so the texts
        // here are overwritten.
        amharicStrings["str_rsvp"] ="አስታውስ"
        amharicStrings["str_rsvp_anyone"] ="ስብሰባ ላይ ለመገኘት ምላሽ የሰጡ ሰዎች"
        amharicStrings["str_rsvp_attending"] ="መገኘት እፈልጋለሁ"
        amharicStrings["str_rsvp_maybe_attending"] ="ምናልባት ለመገኘት"
        amharicStrings["str_rsvp_not_attending"] ="መገኘት አልፈልግም"
        amharicStrings["str_rsvp_by_invitation"] ="መጋበዝ-ብቻ ምላሽ"
        amharicStrings["str_rsvp_norsvp"] ="ምንም ምላሽ የለም"
        amharicStrings["str_rsvp_limit"] ="የምላሽ ገደብ"
        amharicStrings["str_rsvp_now"] ="አሁን ምላሽ ይስጡ"
        amharicStrings["str_rsvp_onbehalf_of"] ="የተጋበዘ ሰው - ወክሎ ምላሽ"
        amharicStrings["str_rsvp_option1"] ="መገኘት እፈልጋለሁ"
        amharicStrings["str_rsvp_note"] ="ማስታወሻ መልስ ይተዉ"
        amharicStrings["str_join_rsvp_note_label"] ="ማስታወሻ ላይ RSVP:"
        amharicStrings["str_join_rsvp_note"] ="በዚህ ዝግጅት ላይ ለመገኘት በመፈለግ መዝገብ ውስጥ ለመከተል ለማደራጀት ማስታወሻ ይጥፉ። ጥያቄዎ ተቀባይነት ካገኘ, ማጣራት ከደረሱ."
        amharicStrings["str_join_rsvp_request"] ="ጠይቁ ይቀላቀሉ"
        amharicStrings["str_join_rsvp_note_edit"] ="ማስታወሻ - የዘመነ (ለመቀየር ጠቅ ያድርጉ)"

        amharicStrings["str_join_rsvp_text_inpute_note"] ="ስላም ይሄን ኩነት ላይ መገኘት እፈልጋለሁ"
        amharicStrings["str_rsvp_settings"] ="የመልስ ቅንብሮች"
        // This line overwrites the str_rsvp_anyone text set a few lines earlier in this same
        // function.
        amharicStrings["str_rsvp_anyone"] ="በማንኛውም ሰው መልስ መስጠት ይችላሉ  "
        amharicStrings["str_rsvp_by_invitation"] ="በጋባዝ-ብቻ ይልስ መስጠት"
        amharicStrings["str_rsvp_norsvp"] ="ምንም አስታውስ የለም"
        amharicStrings["str_rsvp_limit"] ="የምላሽ ገደብ"
        // This is a third assignment to str_rsvp_anyone, so it replaces the previous two.
        amharicStrings["str_rsvp_anyone"] ="ሰው RSVP ይችላሉ"
        amharicStrings["str_maximum_RSVP"] ="ይህ ኩነት ቢበዛ ይህ መልስ ተሰጥቶበታለ"
        amharicStrings["str_rsvp_limit_popup_msg"] ="የተOፈገAል’ ከተጋበዙ ሰዎች ከፍተኛው መልስ ማሰጠት የሚችሉት ብዛ"

        amharicStrings["str_select_member_error"] ="እባ አባላቶቹ ኩነቱ ላይ እንዲገኙ ይጋብዙ "
        amharicStrings["str_select_team_error"] ="እባኮቶ ቡድኑን ይምረጡ"
        amharicStrings["str_select_location_error"] ="እባኮቶ ቦታውን ይምረጡ"
        amharicStrings["str_enter_note"] ="እዚህ ጋር ማስታወሻ ይጻፉ"
        amharicStrings["str_enter_meeting_link"] ="እዚህ ጋር የስብሰባ  ማያያዣ  ይጻፉ"
        amharicStrings["str_meeting_fetching_link"] ="ስብሰባው እየተዘጋጀ እባኮን ይጠብቁ"
        amharicStrings["str_join_microsoft_team_meeting"] ="ስብሰባ ውስጥ ይሳተፉ"
        amharicStrings["str_join_zoom_meeting"] ="የማጉላ ስብሰባ ውስጥ ይሳተፉ"
        amharicStrings["str_join_live_event"] ="በስርጭት ቀጣይ መሆን"

        amharicStrings["str_empty_meeting_link_error"] ="ሊንኩ በስህተት ገብቷል"
        amharicStrings["str_empty_RSVP_limit_error"] ="እባኮቶ  የRSVP ገደብ መጠን ይምረጡ "
        amharicStrings["str_zero_RSVP_limit_error"] ="እባኮቶ  ከዜሮ የበለጠ  የRSVP ገደብ መጠን ይምረጡ "
        amharicStrings["str_meeting_login_required"] ="እባኮቶ  loginያድርጉ "

        amharicStrings["str_secret_team_error_header"] ="ሳይሆን አይቀርም: የተመረጡ የ ምስጢራዊ ቡድኖች "
        // The embedded line breaks and tab runs are part of the stored text and are rendered as
        // they are. This text is meant to be followed by a list of names and then by
        // str_secret_team_error_2.
        amharicStrings["str_secret_team_error_1"] ="ቀጣዩ የ ምስጢራዊ ቡድን አባለቶቹ እርስ በርስ በመጠንቀቅ ሊታዩ በማይችሉት የ ቡድን ኩነቶች ላይ እንዲጋበዙ አይፈቅድም ፤\n\n\t\t\t\t\t\t\t\t\t\t\tየሚከተለው ምስጢራዊ ቡድን ተመርጦዋል: "
        // This value starts with line breaks so that it separates from whatever is placed between
        // it and str_secret_team_error_1.
        amharicStrings["str_secret_team_error_2"] ="\n\n\t\t\t\t\t\t\t\t\t\t\tእነዚህ አባላት ላይ ምስጢራዊ  ተፈጻሚነትን ይተኩ ቢሆን እና ወደ ፊት ይሄዳሉ ቀጥሎ ኩነት ፍጠር ይቀየሳሉ."

        amharicStrings["str_resource"] ="ምንጭ"
        amharicStrings["str_visibility"] ="ታይነት"
        // The suffix after str_visibilitydisplay_ is a one-letter code. Callers build the key from
        // that code, so the suffix must match the code exactly.
        amharicStrings["str_visibilitydisplay_G"] ="ቦታ ቡድን ብቻ"
        amharicStrings["str_visibilitydisplay_T"] ="ቡድን ብቻ"
        amharicStrings["str_visibilitydisplay_C"] ="ሙሉ ኩባንያ"
        amharicStrings["str_visibilitydisplay_O"] ="ኦርጋኒክ ገበታ"
        amharicStrings["str_visibilitydisplay_R"] ="የ ሪፖርት ማድረጊያ"
        amharicStrings["str_visibilitydisplay_M"] ="የ ሜትሪክስ ገበታ"
        amharicStrings["str_visibilitydisplay_S"] ="ቡድን ብቻ ነው"

        amharicStrings["str_change_rsvp"] ="ለውጥ ምላሽ "
        amharicStrings["str_cancel_event_header"] ="ይህን ዝግጅት መሰረዝ ትፈልጋለህ?"
        amharicStrings["str_cancel_event_note"] ="ተጋባዥ ዝግጅቱ መሰረዙን የሚያሳውቅ ማሳወቂያ ዝግጅቱ ይደርሳቸዋል"

        amharicStrings["str_cancel_event_button1"] ="አዎ ፣ አቁም"
        amharicStrings["str_cancel_event_button2"] ="አተው ፣ ቀጥል"

        amharicStrings["str_create"] ="ፍጠር"
        amharicStrings["str_edit"] ="አርም"
        amharicStrings["str_cancel"] ="ሰርዝ"
        amharicStrings["str_save"] ="አስቀምጥ"
        amharicStrings["str_done"] ="ጨርሷል"
        amharicStrings["str_update"] ="አዘምን"

        amharicStrings["str_retry"] ="ድጋሚ ሞክር "
        amharicStrings["str_open_record"] ="መዝግቡ ክፈት"
        amharicStrings["str_search_team"] ="ቡድኑን ፈልግ..."
        amharicStrings["str_add_attendees"] ="የተሳታቪዎችን ጨምር..."
        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_create_running_update"] ="እየሄደ ያለ ዝመናን ፍጠር..."
        amharicStrings["str_search_calendar_event"] ="የቀን መቁጠሪያ ክስተት 　ውስጥ ፈልግ...."
        amharicStrings["str_title"] ="ርዕስ"
        amharicStrings["str_additional_info"] ="ተጨማሪ መረጃ"
        amharicStrings["str_event_date"] ="የ ክስተት ጊዜ"
        amharicStrings["str_event_date_time"] ="የ ዝግጅት ቀን እና ሰአት"
        amharicStrings["str_enter_event_location"] ="የ ክስተቱ ቦታ ያስገቡ"
        amharicStrings["str_send_request"] ="ጥያቄዬን ላክ"
        amharicStrings["str_visibilitydisplay_Adm"] ="የ አስተዳደር ሰንጠረዥ"
        amharicStrings["str_thankyou"] ="እናመሰግናለን"
        amharicStrings["str_thankyou_message_token"] ="ለ አስተዳደሩ ጥያቄዎ ተልኳል "
        amharicStrings["str_ok"] ="እሺ"
        amharicStrings["str_thankyou_message"] ="እርስዎ ጥያቄ ተፈቅዷል. አስፈላጊ ቡድኖቹን ይፈቅዳሉ እና ለ ኩነቱ ላይ እንዲገኙ ይጋብዛቸዋል ::"

        amharicStrings["str_notify_only_few_members"] ="አንዳንድ አባላቶች ላይ ብቻ ማሳወቂያ ይደርሳቸው"
        amharicStrings["str_multiple_team"] ="ይቀየሳሉ የ ክር ቡድኖች"
        amharicStrings["str_empty_table_message_header1"] ="[ሰው] ጥያቄ ጠይቋል"
        amharicStrings["str_empty_table_message_header2"] ="በ ዝግጅቱ ላይ ለመገኘት ፈቃድ ይጠይቃል"
        amharicStrings["str_empty_table_message_note"] ="እባክዎ የ ጠያቂዎችን ምክንያት ለማቅረብ ማስታወሻ ይጥፉ"

        // The number inside this text is only wording. It is not tied to any limit enforced in
        // this file.
        amharicStrings["str_maximum_invitees"] ="ይህ ክስተት ቢበዛ እስከ 200 የ ተጋባዥ ብዛት ይቆጠርበታል"

        amharicStrings["str_more_options"] ="ተጨማሪ አማራጮች"
        amharicStrings["str_start_date"] ="የሚጀምሩበት ቀን"
        amharicStrings["str_starts"] ="ይጀምራል"
        amharicStrings["str_starts_at"] ="በ’"
        amharicStrings["str_starts_on"] ="ላይ"
        amharicStrings["str_end_date"] ="የሚጠናቀቅበት ቀን"
        amharicStrings["str_ends"] ="ያበቃል"
        amharicStrings["str_ends_at"] ="ይጨርሳል"
        amharicStrings["str_ends_on"] ="ይጨርሳል"
        amharicStrings["str_recurrence"] ="የማደሻ ጊዜ"

        amharicStrings["str_day"] ="ቀን"
        amharicStrings["str_week"] ="ሳምንት"
        amharicStrings["str_month"] ="ወር"
        amharicStrings["str_every"] ="ይለዋወጣል:"
        amharicStrings["str_times"] ="ጊዜ"

        amharicStrings["str_on"] ="ቀን"
        amharicStrings["str_recurrence_end_date"] ="የማደሻ ጊዜ የሚጠባቀቅበት ቀን"
        amharicStrings["str_monday"] ="ሰኞ"
        amharicStrings["str_tuesday"] ="ማክሰኞ"
        amharicStrings["str_wednesday"] ="ረቡ"
        amharicStrings["str_thursday"] ="ሀሙስ"
        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_saturday"] ="ቅዳሜ"
        amharicStrings["str_sunday"] ="ሰንበት"
        amharicStrings["str_delete"] ="ሰርዝ"
        amharicStrings["str_tracker"] ="የሚከታተል"

        amharicStrings["str_days"] ="ቀናት"
        amharicStrings["str_at"] ="በ"
        amharicStrings["str_rsvp_attending"] ="ተሳታፊ"
        amharicStrings["str_rsvp_not_attending"] ="አይገኝ"
        amharicStrings["str_rsvp_maybe_attending"] ="ምናልባት ተሳታፊ"
        amharicStrings["str_summary"] ="ማጠቃለያ"
        amharicStrings["str_reminder"] ="አስታዋሽ"

        amharicStrings["str_no_event_available"] ="ኩነቱ የሚገኝ አይደለም"
        amharicStrings["str_error_event_title_empty"] ="የ ኩነቱ ርዕስ ባዶ ሊሆን አይችልም።"
        amharicStrings["str_error_event_time"] ="የ ሚጀመርበት ጊዜ ቀኑ አሁን ካለው ቀን በፊት ከሆነ።"
        amharicStrings["str_error_event_time1"] ="የ ሚጠናቀቅበት ጊዜ ቀኑ አሁን ካለው ቀን በፊት ከሆነ።"
        // This overwrites the str_start_date text set earlier in this function.
        amharicStrings["str_start_date"] ="የ ሚጀመርበት ቀን"
        amharicStrings["str_start_date_time"] ="የሚጀመርበት ጊዜ ሰዓቱ"
        amharicStrings["str_enter_title_here"] ="የ ኩነቱን ርዕሰ ስፍር እዚ ጽፈዉ።"

        amharicStrings["str_update_running_update"] ="የሚሰራ ዝመናን ማዘመን..."

        amharicStrings["str_select_color"] ="የቀለም ምርጫ"
        amharicStrings["str_attachments"] ="ዋና መተንፈሻ"
        amharicStrings["str_add_additional_options"] ="ተጨማሪ አማራጮችን ማከል"

        amharicStrings["str_addlink_title"] ="አማራጭ ማጋሪያ ማያያዣ ጽፈዉ"
        amharicStrings["str_file_title"] ="ጽፈው የፋይሉን አማራጭ ስም"
        amharicStrings["str_file_des_title"] ="ጽፈው የፋይሉን አማራጭ መግለጫ"
        amharicStrings["str_addlink_subtitle"] ="ማስታወሻዎን እዚ ጽፈዉ..."
        amharicStrings["str_upload"] ="ስቀል"
        amharicStrings["str_what_you_want"] ="ማድረግ ትፈልጋለህ?"

        amharicStrings["str_add_link"] ="ማያያዣ ጨምር"
        amharicStrings["str_update_link"] ="ማያያዣ ዉስጥ መዝገብ ጨምር"
        amharicStrings["str_upload_file"] ="ፋይል ላክ"
        amharicStrings["str_update_file"] ="የ ፋይል መዝገብ አዘምን"
        amharicStrings["str_error_addlink"] ="ማያያዣው ይስጡ እና ተመሳሳይ የክርክር አይነት ለማስወገድ እባክዎ"
        amharicStrings["str_error_message_select_file"] ="ፋይል ይምረጡ"
        amharicStrings["str_enter_display_name"] ="ማያያዣ ስም ይጻፉ"
        // This is a second assignment to str_save. Later blocks overwrite it again.
        amharicStrings["str_save"] ="አስቀምጥ"
        amharicStrings["str_type"] ="ዓይነቶች:"
        amharicStrings["str_reminder"] ="አስታዋሽ"
        amharicStrings["str_delete_reminder_title"] ="ይህን ማስታወሻ ሰርዝ ይፈልጋሉ?"
        amharicStrings["str_delete_reminder_confirmation"] ="  ይህ መታወቂያ ሁሉ ጊዜ የሚደጋገም ክስተቶችን ለእርስዎ ሁለንታዊ ሊያስወግሱ ይፈልጋሉ?"
        amharicStrings["str_set_reminder"] ="ስለሚፈልጉት ነገር አስታዋሽ ያዘጋጁ"
        amharicStrings["str_done"] ="ተጠናቀቀ"

        amharicStrings["str_false_error_update_span_time"] ="Spannable text ማዘመን አልተሳካም። ነገር ግን በኋላ አርትዕ ይቻላል"
        amharicStrings["str_false_error_time_session"] ="ሰዓት ክፍለ ጊዜ ማዘመን አልተሳካም።"
        // This overwrites the earlier str_secret_team_error_header. Later blocks replace it again.
        amharicStrings["str_secret_team_error_header"] ="ስህተት: ምስጢር ቡድን ተመስርቷል"

        amharicStrings["str_something_went_wrong_error"] ="የሆነ ነገር የተሳሳተ ጊዚ ላይ ነው። እንደገና ለመሞከር እባክዎ ዝቅተኛ ጊዜ ይጠብቁ"
        amharicStrings["str_empty_reminder_field"] ="ጊዜ እና ድጋሚ ምርጫ ምርጫ ጠቅታው ማስፈጸሚያ ግዴታ ነው"

        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_holiday"] ="ገና"

        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_select_time"] ="ጊዜ ይምረጡ"

        amharicStrings["str_remind_me_yearly"] ="ዓመታዊ"
        amharicStrings["str_remind_me_monthly"] ="ወርሃዊ"
        amharicStrings["str_remind_me_weekly"] ="ሳምንታዊ"
        amharicStrings["str_remind_me_daily"] ="ዕለታዊ"
        amharicStrings["str_select_timezone"] ="የጊዜ ዞን ይምረጡ"
        amharicStrings["str_select_date"] ="ቀን ይምረጡ"
        // The text contains a %d placeholder. It must be passed through a formatter with one
        // integer argument, or the placeholder is shown literally.
        amharicStrings["str_reminder_note"] ="ማስታወሻ: ሁሉም ማስታወሻዎች ለእርስዎ የተለዩ ናቸው። እርስዎ %d የሚሆኑ ብቻ መምረጥ ይችላሉ."
        amharicStrings["str_select"] ="ይምረጡ"
        // This has one %d placeholder. It needs a single integer argument when formatted.
        amharicStrings["str_reminder_tooltip"] ="ይህ ረድፍ %d ላይ ስለሚታወጣ አሰጣጭ ይቆጥቧል"
        amharicStrings["str_empty_reminder_date"] ="የመጀመሪያ ቀን ባዶ ሊሆን አይችልም"

        amharicStrings["str_reminder_create_message"] ="አስታዋሽ ስኬታማ ሆኗል"
        amharicStrings["str_reminder_update_message"] ="አስታዋሽ ስኬታማ ሆኗል"
        amharicStrings["str_no_network_connection"] ="ኔትወርክ ከተለወጠ ምክንያት አልቦም። እንዲሆን እባክዎ ዝቅተኛ ጊዜ ይጠብቁ"

        amharicStrings["str_next_recurrence"] ="ቀጣይ የሚተላለፍ ንቁ ነው"
        amharicStrings["str_recurrence_starts"] ="ጫፎች:"
        amharicStrings["str_recurrence_ends"] ="ጫፍ:"
        amharicStrings["str_recurrence_end_date"] ="የተባውዳውቁበት ቀን:"
        amharicStrings["str_recurrence_every"] ="እያንዳንዱ ቀጣይ ቀን:"
        amharicStrings["str_recurrence_occurences"] ="የተደጋገመ ሰዓት"

        amharicStrings["str_january"] ="ጃኑዋሪ"
        amharicStrings["str_february"] ="የካቲት"
        amharicStrings["str_march"] ="ማርች"
        amharicStrings["str_april"] ="ኤፕሪል"
        amharicStrings["str_may"] ="ማይ"
        amharicStrings["str_june"] ="ጁን"
        amharicStrings["str_july"] ="ጁላይ"
        amharicStrings["str_august"] ="ኦገስት"
        amharicStrings["str_september"] ="ሴፕቴምበር"
        amharicStrings["str_october"] ="ኦክቶበር"
        amharicStrings["str_november"] ="ኖቨምበር"
        amharicStrings["str_december"] ="ዲሴምበር"

        // The block from here repeats keys already set above. Every key it shares with earlier
        // lines takes this block's text, unless a later block sets it again.
        amharicStrings["str_retry"] ="ድጋሚ ሞክር "
        amharicStrings["str_open_record"] ="መዝግቡ ክፈት"
        // str_search_teams differs from the earlier str_search_team. They are two distinct keys,
        // and both stay in the map.
        amharicStrings["str_search_teams"] ="ቡድኑን ፈልግ..."
        amharicStrings["str_add_attendees"] ="ተሳታፊዎችን አክል..."
        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_create_running_update"] ="እየሄደ ያለ ዝመናን ፍጠር..."
        amharicStrings["str_search_calendar_event"] ="የቀን መቁጠሪያ ክስተት ውስጥ ፈልግ...."
        amharicStrings["str_title"] ="ርዕስ"
        amharicStrings["str_additional_info"] ="ተጨማሪ መረጃ"
        amharicStrings["str_event_date"] ="የ ክስተት ጊዜ"
        amharicStrings["str_event_date_time"] ="የ ክስተት ቀን/ጊዜ"
        amharicStrings["str_enter_event_location"] ="የ ክስተቱ ቦታ ያስገቡ"
        amharicStrings["str_send_request"] ="ጥያቄ ላክ"
        amharicStrings["str_visibilitydisplay_Adm"] ="የ አስተዳደር ሰንጠረዥ"
        amharicStrings["str_thankyou"] ="እናመሰግናለን"
        amharicStrings["str_thankyou_message_token"] ="ይህ ጥያቄ ለእርስዎ አስተዳደር ልክ ይመስል ነው ፡፡"
        amharicStrings["str_ok"] ="እሺ"
        amharicStrings["str_thankyou_message"] ="እርስዎ ጥያቄ ተፈቅዷል. አስፈላጊ ቡድኖቹን እንጋብዛቸዋል::"

        amharicStrings["str_notify_only_few_members"] ="አንዳንድ አባላት ማስፈንጠሪያ ማስፈቀዳሃ ይቀበሉ"
        amharicStrings["str_multiple_team"] ="ቡድኑን ይጋብዙ"
        amharicStrings["str_empty_table_message_header1"] ="[ሰው ስም] መገኘት ጠይቋል ይደርሳችሁ?"
        amharicStrings["str_empty_table_message_header2"] ="የ ክስተቱ ላይ መገኘት እንዲችሉ ይሳተፋሉ"
        amharicStrings["str_empty_table_message_note"] ="እባክዎ የ ጠያቂዎችን ምክንያት ለማቅረብ ማስታወሻ ይጥፉ"

        amharicStrings["str_maximum_invitees"] ="ይህ ክስተት ቢበዛ እስከ 200 የ ተጋባዥ ብዛት ይቆጠርበታል"

        amharicStrings["str_more_options"] ="ተጨማሪ አማራጮች"
        amharicStrings["str_start_date"] ="የሚጀምሩበት ቀን"
        amharicStrings["str_starts"] ="ይጀምራል"
        amharicStrings["str_starts_at"] ="በ’"
        amharicStrings["str_starts_on"] ="ላይ"
        amharicStrings["str_end_date"] ="ይጨርሻል"
        amharicStrings["str_ends"] ="ይጨርሻል"
        amharicStrings["str_ends_at"] ="የሚጨርሱበት ቀን"
        amharicStrings["str_ends_on"] ="ልክ"
        amharicStrings["str_recurrence"] ="ptርሚ"

        amharicStrings["str_day"] ="ቀን"
        amharicStrings["str_week"] ="ሳምንት"
        amharicStrings["str_month"] ="ወር"
        amharicStrings["str_every"] ="በየ"
        amharicStrings["str_times"] ="ጊዜዎች"

        amharicStrings["str_on"] ="ላይ"
        amharicStrings["str_recurrence_end_date"] ="ፐርሚ መጨሻ ቀን"
        amharicStrings["str_monday"] ="ሰኞ"
        amharicStrings["str_tuesday"] ="ማክሰኞ"
        amharicStrings["str_wednesday"] ="ረቡ"
        amharicStrings["str_thursday"] ="ሀሙስ"
        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_saturday"] ="ቅዳሜ"
        amharicStrings["str_sunday"] ="ሰንበት"
        amharicStrings["str_delete"] ="ሰርዝ"
        amharicStrings["str_tracker"] ="ክትትል"

        amharicStrings["str_days"] ="ቀናት"
        amharicStrings["str_at"] ="በ"
        amharicStrings["str_rsvp_attending"] ="ተሳታፊ"
        amharicStrings["str_rsvp_not_attending"] ="መገኘት እፈልጋለሁ"
        amharicStrings["str_rsvp_maybe_attending"] ="ምናልባት ተሳታኝ"
        amharicStrings["str_summary"] ="ማጠቃለያ"
        amharicStrings["str_reminder"] ="ማስተጀመሪያ"

        amharicStrings["str_no_event_available"] ="ኩነቱ የሌለ ነው"
        amharicStrings["str_error_event_title_empty"] ="የ ኩነቱ ርዕስ ባዶ ሊሆን አይችልም።."
        amharicStrings["str_error_event_time"] ="የ ሚጀመርበት ጊዜ ቀኑ አሁን ካለው ቀን በፊት ከሆነ።"
        amharicStrings["str_error_event_time1"] ="የ ሚጠናቀቅበት ጊዜ ቀኑ አሁን ካለው ቀን በፊት ከሆነ።!"
        amharicStrings["str_start_date"] ="የ ሚጀመርበት ቀን"
        amharicStrings["str_start_date_time"] ="የሚጀመርበት ቀን ሰዓቱ"
        amharicStrings["str_enter_title_here"] ="የ ኩነቱን ርዕሰ ስፍር እዚ ጽፈዉ።"

        amharicStrings["str_update_running_update"] ="የሚሰራ ዝመናን አዘምን..."

        amharicStrings["str_select_color"] ="ቀይ ምረጥ"
        amharicStrings["str_attachments"] ="ዋና ይሳተፉ"
        amharicStrings["str_add_additional_options"] ="የተጨማሪ አማራጮችን ጨምር"

        amharicStrings["str_addlink_title"] ="አማራጭ ማያያዣን ጽፈዉ"
        amharicStrings["str_file_title"] ="ጽፈው የፋይሉን አማራጭ ስም"
        amharicStrings["str_file_des_title"] ="ጽፈው የፋይሉን አማራጭ መግለጫ"
        amharicStrings["str_addlink_subtitle"] ="ማስታወሻዎን እዚ ጽፈዉ..."
        amharicStrings["str_upload"] ="ስቀል"
        amharicStrings["str_what_you_want"] ="ማድረግ ትፈልጋለህ?"

        amharicStrings["str_add_link"] ="ማያያዣ ጨምር"
        amharicStrings["str_update_link"] ="ማያያዣ ውስጥ መዝገብ ጨምር"
        amharicStrings["str_upload_file"] ="ፋይል ስቀል"
        amharicStrings["str_update_file"] ="ፋይል መዝገብ አዘምን"
        amharicStrings["str_error_addlink"] ="ማያያዣው ይስጡ እና ተመሳሳይ የክርክር አይነት ለማስወገድ እባክዎ"
        amharicStrings["str_error_message_select_file"] ="ፋይል ይምረጡ"
        amharicStrings["str_enter_display_name"] ="ማያያዣ ስም ይጻፉ"
        amharicStrings["str_save"] ="አስቀምጥ"

        amharicStrings["str_type"] ="ዓይነቶች:"
        amharicStrings["str_reminder"] ="አስታዋሽ"
        amharicStrings["str_delete_reminder_title"] ="ይህንን ማስታወሻ እርስዎ ለመሰረዝ ይፈልጋሉ?"
        amharicStrings["str_delete_reminder_confirmation"] ="  ይህ መተማመኛ ሁሉ መልካም ቀኖች, ወይስ ር ማወሳሰቢ ብቻ ምንጊዜም ለሁለቱም ሊሰረዙ ይፈልጋሉ?"

        amharicStrings["str_set_reminder"] ="እፈልጋለሁ ስለዚ ነገር አስታዋሽ ያዘጋጁ"
        amharicStrings["str_done"] ="ጨርሷል"

        amharicStrings["str_false_error_update_span_time"] ="Spannable text ማዘመን አልተሳካም፣ ሆኖም ግን በኋላ አርትዕ ይቻላል"
        amharicStrings["str_false_error_time_session"] ="የጊዜ ክፍለ ጊዜ ማዘመን አልተሳካም"
        amharicStrings["str_secret_team_error_header"] ="ስህተት፡ሚስጥራዊ ቡድኖች ተመርጠዋል"

        amharicStrings["str_something_went_wrong_error"] ="የተሳሳተ ነገር ተከስቷል::እባክዎ ንቆ ጠንቅቀው ይሞክሩ ::"

        amharicStrings["str_empty_reminder_field"] ="ጊዜ እና ይድጋሚ መርጦ ምርጫ አንድ በኋላ አስፈላጊ ነው"

        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_holiday"] ="ዓመት ጣፋጭ"

        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_select_time"] ="ጊዜ ይምረጡ"

        amharicStrings["str_remind_me_yearly"] ="ዓመታዊ"
        amharicStrings["str_remind_me_monthly"] ="ወር ቲ"
        amharicStrings["str_remind_me_weekly"] ="ሳምንት ቤት"
        amharicStrings["str_remind_me_daily"] ="ቀኒ"
        amharicStrings["str_select_timezone"] ="የሰዓቱ ዞን ይጥፉ"
        amharicStrings["str_select_date"] ="ቀን ይጥፉ"
        // This replaces the earlier str_reminder_note and still carries one %d placeholder for
        // formatting.
        amharicStrings["str_reminder_note"] ="ማስተጀመሪያ: ሁሉም ማስተጀመሪዎች ለእርስዎ ክር ናቸው.ለ እርስዎ ብቻ %d የሚቀበረሱ ብነቅም ቅዳሜ ወይም ደሰተ ምሉእ ጊዜ ነው ጉብኝ."
        amharicStrings["str_select"] ="ምረጥ"
        amharicStrings["str_reminder_tooltip"] ="ይህ ሾው የተዘረጋ ማስተጀመሪዎችን %d ላይ ማስገባት ይችላል መጠብቁ"
        amharicStrings["str_empty_reminder_date"] ="የመጀመሪያ ቀን ባዶ ሊሆን አይፈልግም"

        amharicStrings["str_reminder_create_message"] ="ማስተጀመሪ ስኬታ ፈቃድ ማለት ነው"
        amharicStrings["str_reminder_update_message"] ="ማስተጀመሪውን ስኬታ ፈቃድ ይለውጡ"
        amharicStrings["str_no_network_connection"] ="ኔትዎርክ አልቦ እንዲም ል നിങ്ങൾ ተጠብቀው ዝርዝሩን እስተሶ ነው"

        amharicStrings["str_next_recurrence"] ="ቀጣይ ይባዝኗል መልካም ነው።"
        amharicStrings["str_recurrence_starts"] ="ጀመርት ቋት:"
        amharicStrings["str_recurrence_ends"] ="ጀመሪ ዞር:"
        amharicStrings["str_recurrence_end_date"] ="ሚጀመር ሰዓት:"
        amharicStrings["str_recurrence_every"] ="ሁሉም ቀን ከሚቀጥለው:"
        amharicStrings["str_recurrence_occurences"] ="የተከሰቱ ጊዜ"

        amharicStrings["str_january"] ="ጃኑዋሪ"
        amharicStrings["str_february"] ="ፌብሩዋሪ"
        amharicStrings["str_march"] ="ማርች"
        amharicStrings["str_april"] ="ኤፕሪል"
        amharicStrings["str_may"] ="ማይ"
        amharicStrings["str_june"] ="ጁን"
        amharicStrings["str_july"] ="ጁላይ"
        amharicStrings["str_august"] ="ኦጎስት"
        amharicStrings["str_september"] ="ሴፕቴምበር"
        amharicStrings["str_october"] ="ኦክቶበር"
        amharicStrings["str_november"] ="ኖቬምበር"
        amharicStrings["str_december"] ="ዴስምበር"

        // Third block of repeated keys. For keys it shares with earlier blocks, these assignments
        // or the ones after them are the final values.
        amharicStrings["str_invite_colleagues"] ="ባልደረቦችን ይጋብዙ"
        amharicStrings["str_invite_by_email"] ="በኢሜይል ተጋብዘዋል"
        amharicStrings["str_invite_team"] ="ቡድንን ይጋብዙ"
        amharicStrings["str_invite_team_members"] ="ቡድኑን ይጋብዙ"
        amharicStrings["str_event_type"] ="የክስተት ዓይነት"
        amharicStrings["str_eventtype_inperson"] ="በአካል"
        amharicStrings["str_eventtype_online"] ="በኢንተርኔት"
        amharicStrings["str_eventtype_both"] ="ሁለቱም"

        amharicStrings["str_meeting_link"] ="የስብሰባ ማያያዣ"
        amharicStrings["str_add_meeting_link"] ="ከማይክሮሶፍት ቡድኖች ጋር ይገናኙ"
        amharicStrings["str_remove_microsoft_team_meeting_link"] ="ማይክሮሶፍት አካውንትዎን ይለቀቁ"

        amharicStrings["str_rsvp"] ="የመልስ ምርጫ"
        amharicStrings["str_rsvp_anyone"] ="ማንኛውም ሰው መገኘት ይችላል ብዬ ይጋብዛል"
        amharicStrings["str_rsvp_attending"] ="እሱ የሚገኝ አይችሉም"
        amharicStrings["str_rsvp_maybe_attending"] ="ምናልባት አልገባም።"
        amharicStrings["str_rsvp_not_attending"] ="እግዚአብሔር አይሆንም"
        amharicStrings["str_rsvp_by_invitation"] ="አሁን ብናኝ ተመረጠ"
        amharicStrings["str_rsvp_norsvp"] ="ምንም የመቀበያ ቅንጣት የለም"
        amharicStrings["str_rsvp_limit"] ="የምቀበሰም ቀመር"
        amharicStrings["str_rsvp_now"] ="ሁኔታዎ ታቀርጽ"
        amharicStrings["str_rsvp_onbehalf_of"] ="ጥቃልዎን ከራስ-ቅ ሙከራ ጋር እያስተዋወቁ ይለ::"
        amharicStrings["str_rsvp_option1"] ="እሱ የሚገኝ አይችሉም"
        amharicStrings["str_rsvp_note"] ="የምቀበሰሙ ቃል ይኖሯችኋል"

        amharicStrings["str_join_rsvp_note_label"] ="የመቀበሰሙ ቀጣይ ቃል:"
        amharicStrings["str_join_rsvp_note"] ="በዚህ ምክር ዜግነት እየሆኑ ይሰኩ የመጨረሶ ቃል ይነበቡ ምት ይጥሉ:: ሃሳቡ ከተቀበለ በኋላ, የተጋበዙት መሀል ይቀበላቸዋል::"
        amharicStrings["str_join_rsvp_request"] ="አሁን ይጎብኙ"
        amharicStrings["str_join_rsvp_note_edit"] ="ቃል (ማስተካከል -ጠ)"

        amharicStrings["str_join_rsvp_text_inpute_note"] ="ሰላም, እኔ ይህን አስተዋወቁን እባክዎ እኔ አደራጅ, እኔ ይህን አስተዋወቁን እባክዎን."
        amharicStrings["str_rsvp_settings"] ="የቀመር ማስተካከያዎች"
        amharicStrings["str_rsvp_anyone"] ="ማንኛውም ግለሰብ መገኘት ይችላል"
        amharicStrings["str_rsvp_by_invitation"] ="ተጋብዙ የሆኑ ተጨማሪ ግለሰቦች መገኘት ይችላሉ "
        amharicStrings["str_rsvp_norsvp"] ="ምንም የመገኘት ቀመር የለም"
        amharicStrings["str_rsvp_limit"] ="የምቀበሰም ቀመር"
        amharicStrings["str_rsvp_anyone"] ="ሰው RSVPs ሊቀበሉ ይችላሉ"
        amharicStrings["str_maximum_RSVP"] ="ይህ ክርክር በከፍተኛ ቁጥር መቀበል የሚችሉት ቢሆንም, መቀበል ፍቃድ ይጠብቁ ::"
        amharicStrings["str_rsvp_limit_popup_msg"] ="​​​​​​​የማልተካፈል ለየት ያሉ ሰዎች​​​​​​​:"

        amharicStrings["str_select_member_error"] ="ሁሉም አባላት ማስተጀመሪ ሊቀበሉ አለበት"
        amharicStrings["str_select_team_error"] ="የሚፈልጉት ቴሴት መምረጥ ይፈልጋሉ"
        amharicStrings["str_select_location_error"] ="ስፍራ መምረጥ ይፈልጋሉ"
        amharicStrings["str_enter_note"] ="ስተጀመሪዎን እዚ ቀን ይመጡ"
        amharicStrings["str_enter_meeting_link"] ="እዚ የስብሰባ ማያያዣ ይዝጉ"
        amharicStrings["str_meeting_fetching_link"] ="ስብሰባ መገኘት ይጥሉ ፣ ተጠብቁ በኃል"
        // str_join_zoom_meeting and str_join_live_event are not reassigned in this block, so their
        // earlier texts remain.
        amharicStrings["str_join_microsoft_team_meeting"] ="የማይክሮሶፍት Teams ስብሰባ ይካፈሉ"

        amharicStrings["str_empty_meeting_link_error"] ="ተካፋይ ሙሉ ማቀናበሪያ ስህተት ይሆናል።"
        amharicStrings["str_empty_RSVP_limit_error"] ="የመፈተሻ መጠን ይዘሩ"
        amharicStrings["str_zero_RSVP_limit_error"] ="አከብር:ምቀበሪ ቀን ዜሮ መሆኑ አይፈቅድም።"
        amharicStrings["str_meeting_login_required"] ="ኤክትን ይግተን"

        amharicStrings["str_secret_team_error_header"] ="ስህተት: ሚስጥረ ቡድኖች ተመርጠዋል"
        amharicStrings["str_secret_team_error_1"] ="ዚህ ሚስጥረ ቡድኖች አባላት የሌሎች ቡድኖች ክስተት ላይ እንዳይካፈሉ ሊከለክል ነው፡\n\n\t\t\t\t\t\t\t\t\tየሚከተሉት ዓቢይ ቡድኖች ተመርጠዋል፡"
        amharicStrings["str_secret_team_error_2"] ="\n\n\t\t\t\t\t\t\t\t\tይተዉ ሌሎች ቡድኖችን ወይም እባክዎ ወደ አስተዳዳሪ መጎጣጠሩ ይደርሱ::"

        amharicStrings["str_resource"] ="ሙጠቃ"
        amharicStrings["str_visibility"] ="የተገኝነት"
        amharicStrings["str_visibilitydisplay_G"] ="ቤታዊ ቡድን ብቻ"
        amharicStrings["str_visibilitydisplay_T"] ="የቡድን አባሉ ብቻ"
        amharicStrings["str_visibilitydisplay_C"] ="ሙሉ ኩባንያ"
        amharicStrings["str_visibilitydisplay_O"] ="የኦብሼቪቭ ግራፍ"
        amharicStrings["str_visibilitydisplay_R"] ="የሪፖርቶች ግራፍ"
        amharicStrings["str_visibilitydisplay_M"] ="ሜትሪክስ ግራፍ"
        amharicStrings["str_visibilitydisplay_S"] ="የመቀመጫ ጥናት ቡድን"

        amharicStrings["str_change_rsvp"] ="RSVPን ይቀይሩ"
        amharicStrings["str_cancel_event_header"] ="ዚህ ክርክር ይሰር​​ዙ ይፈልጋሉ?"
        amharicStrings["str_cancel_event_note"] ="ስኬታች ሰዎች ይህ ክርክር ሶርዘው ይፈታተዋለ"

        amharicStrings["str_cancel_event_button1"] ="አወ, ይሰር​​ዙ"
        amharicStrings["str_cancel_event_button2"] ="አይ ፣ አይ ይቀጥሎ"

        amharicStrings["str_create"] ="ፍጠር"
        amharicStrings["str_edit"] ="አርምጥ"
        amharicStrings["str_cancel"] ="ሽር​​ዝ"
        amharicStrings["str_save"] ="ቅስ፡እቅድ ቅጠ ያዣ"
        amharicStrings["str_done"] ="ጨርሷል"
        amharicStrings["str_update"] ="ቀጣይ ይገኝ አሰብ"
        amharicStrings["str_retry"] ="ተሳትፎ"
        amharicStrings["str_open_record"] ="ቅርቅ ተከተል"
        amharicStrings["str_search_teams"] ="የሚፈለጉት ቡድን ይጥፉ ..."
        amharicStrings["str_add_attendees"] ="ተካፋይ የሆኑ ...> ቅዳሜ ዝርዝራ"
        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_create_running_update"] ="ተግባራዊ ይጻፉ ...> ጨምር ቀጣይ ይሁን ::"
        amharicStrings["str_search_calendar_event"] ="ለመፈለጉ የያዝክን ቀን ይጥፉ ..."
        amharicStrings["str_title"] ="ርዕስ"
        amharicStrings["str_additional_info"] ="ሚያሟላ መረጋጋ"
        amharicStrings["str_event_date"] ="የክርክር ቀን"
        amharicStrings["str_event_date_time"] ="የክስተት ቀን/ሰንደቃ"
        amharicStrings["str_enter_event_location"] ="የክርክርዎ ቦታ ይጎስቁ"
        amharicStrings["str_send_request"] ="ጥያቄ ያስገቡ"
        amharicStrings["str_visibilitydisplay_Adm"] ="የማናጀሮች ዝርዝር"
        amharicStrings["str_thankyou"] ="እናመሰግናለን"
        amharicStrings["str_thankyou_message_token"] ="ይህው ጥያቄ ለማናጀርዎ ተልኳል ፡፡"
        amharicStrings["str_ok"] ="ሽንጠት"
        amharicStrings["str_thankyou_message"] ="ጥያቄዎ ተቀበሉ ፤ ከተጋበዙ ቡድኖች በኋላ የተሳተፉ መጋበዣ ይከተታችኋል ."

        amharicStrings["str_notify_only_few_members"] ="የተካፋይ ቡድኖችን ብቻ ያስተዋወቁ"
        amharicStrings["str_multiple_team"] ="ግብያ ቡድኖች"
        amharicStrings["str_empty_table_message_header1"] ="[አካለቱ ይሆኑ]ተሳተፉ ጠይቋል ፍቀዱ?"
        amharicStrings["str_empty_table_message_header2"] ="የክርክሩ ቦታ ላይ ተሳተፉ ይፍቀዱ"
        amharicStrings["str_empty_table_message_note"] ="እባክዎ የምትፈልጉት ቅጽል አጥአ ማሳወቂያ ይፍቀዱ"

        amharicStrings["str_maximum_invitees"] ="ይህ ቀን በከፍተኛ ቁጥር መሆኑ ይጋብዛል"

        amharicStrings["str_more_options"] ="ተጨማሪ ምርጫዎች"
        amharicStrings["str_start_date"] ="ይጀምሩበት ቀን"
        amharicStrings["str_starts"] ="ይጀምራል"
        amharicStrings["str_starts_at"] ="ወይም'"
        amharicStrings["str_starts_on"] ="ላይ"
        amharicStrings["str_end_date"] ="ይጨርሻል"
        // str_ends is not set in this block, so its value from the previous block remains.
        amharicStrings["str_ends_at"] ="የሚጨርሱበት ቀን"
        amharicStrings["str_ends_on"] ="በ"
        amharicStrings["str_recurrence"] ="የሚደርሰው"

        amharicStrings["str_day"] ="ቀን"
        amharicStrings["str_week"] ="ሳምንት"
        amharicStrings["str_month"] ="ወር"
        amharicStrings["str_every"] ="በየ"
        amharicStrings["str_times"] ="ጊዜ"

        amharicStrings["str_on"] ="ላይ"
        amharicStrings["str_recurrence_end_date"] ="የፐርቴሽን ቀን"
        amharicStrings["str_monday"] ="ሰኞ"
        amharicStrings["str_tuesday"] ="ሰኞ"
        amharicStrings["str_wednesday"] ="ረቡ"
        amharicStrings["str_thursday"] ="ሐሙስ"
        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_saturday"] ="ሰንደፍ"
        amharicStrings["str_sunday"] ="አሁድ"
        amharicStrings["str_delete"] ="ሽር​​ዝ"
        amharicStrings["str_tracker"] ="ክትትል"

        amharicStrings["str_days"] ="ቀናት"
        amharicStrings["str_at"] ="ወይም"
        amharicStrings["str_rsvp_attending"] ="ሊሟላል"
        amharicStrings["str_rsvp_not_attending"] ="መሟላት አልፈልግም"
        amharicStrings["str_rsvp_maybe_attending"] ="ምናልባት ሊሟላል ይፈልጋል"
        amharicStrings["str_summary"] ="ጥቃት"
        amharicStrings["str_reminder"] ="ማሳወቂያ"

        amharicStrings["str_no_event_available"] ="ምንም ክስተት የሚመጡ ይሆን"
        amharicStrings["str_error_event_title_empty"] ="የክርክሩ ርዕስ ባዶ ሊሆን አይችልም።"
        amharicStrings["str_error_event_time"] ="የጅምሩ ቀን/ሰንደቃ ከዛሬ ቀን/ሰንደቃ ቀደምት መሆን አለበት"
        amharicStrings["str_error_event_time1"] ="የመጨረሻው ቀን/ሰንደቃ የጅምሩ ቀን/ሰንደቃ ቀደምት መሆን አለበት"
        amharicStrings["str_start_date"] ="ይጀምራል ቀን"
        amharicStrings["str_start_date_time"] ="የመጀመሪያ ቀን/ሳታ"
        amharicStrings["str_enter_title_here"] ="የክስተትዎ ርእስ እዚህ ያስገቡ"

        amharicStrings["str_update_running_update"] ="ንቅናቄ -teamsተዳደር ሙቀት ተሳትፎ..."

        amharicStrings["str_select_color"] ="ቀለም ይምረጡ"
        amharicStrings["str_attachments"] ="ዋና መውደቅ"
        amharicStrings["str_add_additional_options"] ="ተጨማሪ ዓይነቶች ይጨምሩ"

        amharicStrings["str_addlink_title"] ="አማራጭ የተያያዘ ስም ይግለጹ"
        amharicStrings["str_file_title"] ="የፋይል አማራጭ ስም ይግለጹ"
        amharicStrings["str_file_des_title"] ="የፋይል አማራጭ ተግባር ይግለጹ"
        amharicStrings["str_addlink_subtitle"] ="ማስታወሻዎን እዚህ ያስገቡ..."
        amharicStrings["str_upload"] ="ቋንቋ ይጭመሩ"
        amharicStrings["str_what_you_want"] ="ማድረግ ይህን?"

        amharicStrings["str_add_link"] ="ቋንቋ ይጭመሩ"
        amharicStrings["str_update_link"] ="የጋቢ ቀን ይቀይሩ"
        amharicStrings["str_upload_file"] ="ፋይሮ ይጭመሩ"
        amharicStrings["str_update_file"] ="የጋቢ ቀን ይቀይሩ"
        amharicStrings["str_error_addlink"] ="ይፈቀድ የተያያዘ መጨሩ ይጥለቁ እና ተመሳሳይ የሴቴ ክርክር ለማስተካከል ይሞከሩ"
        amharicStrings["str_error_message_select_file"] ="ፋይል ይምረጡ"
        amharicStrings["str_enter_display_name"] ="የተያያዘ ስም ይጎስቁ"
        amharicStrings["str_save"] ="ቅስ፡እቅድ ቅጠ ያዣ"

        amharicStrings["str_type"] ="አይነት:"
        amharicStrings["str_reminder"] ="ማሳወቂያ"
        amharicStrings["str_delete_reminder_title"] ="ቀደምት ማሳወቂያ ሙሉ በሙሉ ሊሰር​​ዝ ያስፈልጋል?"
        amharicStrings["str_delete_reminder_confirmation"] ="ምክንያት ይህ ሁሉም ይተካል ምክንያቶች ለቀደምት ማሳወቂያ በሙሉ ሊሰር​​ዝ ይጠቀማል። "

        amharicStrings["str_set_reminder"] ="የሚፈለግ ምክንያት አስተዋወቅ ይጥልሰታቸዋል"
        amharicStrings["str_done"] ="ጨርሷል"

        amharicStrings["str_false_error_update_span_time"] ="ቀደር ብሎክ ይጥለል፡፡ እቅር ይከታተል::"
        amharicStrings["str_false_error_time_session"] ="ጥተዋል የጊዜ ሰዓት ይከታተል::"
        amharicStrings["str_secret_team_error_header"] ="ቅድስት ውጽት: SecreTeams ይመርጣቸዋል"

        amharicStrings["str_something_went_wrong_error"] ="ቅድስት ተቀብሏል:: እቅር ትልቅ ጊዜ ይሰር​​ዝ ይጠብቁ::"

        amharicStrings["str_empty_reminder_field"] ="ጊዜ እና ይከታተል ዓይነት ይከታተል"

        amharicStrings["str_friday"] ="አርብ"
        amharicStrings["str_holiday"] ="ብስራዊ ቀን"
        amharicStrings["str_description"] ="መግለጫ"
        amharicStrings["str_select_time"] ="ሰዓት ይጥፉ"

        amharicStrings["str_remind_me_yearly"] ="አመታዊ"
        amharicStrings["str_remind_me_monthly"] ="ወር ቃል"
        amharicStrings["str_remind_me_weekly"] ="ሳምንት ቃል"
        amharicStrings["str_remind_me_daily"] ="በቀስ"
        amharicStrings["str_select_timezone"] ="የጊዜ ዙር ይጥፉ"
        amharicStrings["str_select_date"] ="ቀን ይጥፉ"
        // This is the final str_reminder_note. It keeps the single %d placeholder that formatting
        // depends on.
        amharicStrings["str_reminder_note"] ="ቃል: ሁሉም ማሳወቂያወት ግልጥ ናቸዋል, ቅርብ የሉ ቀና ይከታተሎት ቢሆን ነበር: ሁሉ %d  ቀን ሊቀጥል ይደርሳለ:: "
        amharicStrings["str_select"] ="ይምረጡ"
        // This is the final str_reminder_tooltip. It has one %d placeholder.
        amharicStrings["str_reminder_tooltip"] ="ይህም ጊዜ ይፈለጋል %d ላይ የተፈጠሩ ቀናታቸው ማሳወቂያ እቀጥል ይፈቀዳል"
        amharicStrings["str_empty_reminder_date"] ="ዋናው ቀን ባዶ ሁኔታ ሊኖረው አይችልም"

        amharicStrings["str_reminder_create_message"] ="ማሳወቂያ ስኬታማ ነው"
        amharicStrings["str_reminder_update_message"] ="ማሳወቂያ ስኬታማ ነው"
        amharicStrings["str_no_network_connection"] ="ኔትወርክ ስኬታማ አይደለም :: ቅር ትልቅ ቀን ይሰር​​ዝ ይጠብቁ"

        amharicStrings["str_next_recurrence"] ="ሌላ ቀቢ ከይተው"
        amharicStrings["str_recurrence_starts"] ="ለመቀነስ:"
        amharicStrings["str_recurrence_ends"] ="ለመጨምር:"
        amharicStrings["str_recurrence_end_date"] ="ጫድ ይጥፉ:"
        amharicStrings["str_recurrence_every"] ="ሁሉ ቀን ቀጥታ:"
        amharicStrings["str_recurrence_occurences"] ="ሚፈጸም ጊዜቃቄ"

        // These month assignments are the last ones for their keys, so they replace both earlier
        // sets of month names.
        amharicStrings["str_january"] ="እንግዳ"
        amharicStrings["str_february"] ="የካቲት"
        amharicStrings["str_march"] ="መጋቢ"
        amharicStrings["str_april"] ="ሚያዚያ"
        amharicStrings["str_may"] ="ማይ"
        amharicStrings["str_june"] ="ሰኔ"
        amharicStrings["str_july"] ="ሳምም"
        amharicStrings["str_august"] ="አውግ"
        amharicStrings["str_september"] ="መስክረም"
        amharicStrings["str_october"] ="ጥቅምት"
        amharicStrings["str_november"] ="ህዳር"
        amharicStrings["str_december"] ="ታህሳስ"

        // These keys appear only once in this function, so their texts are final as written.
        amharicStrings["str_no_resources_available"] ="ምንም መገኘት የሌለ ታምር የለለ"
        amharicStrings["str_not_available_whole_week"] ="ሁሉም ቤቢ ከወር ውስጥ አይገኝም"
        amharicStrings["str_select_starttime"] ="የመጫው ጊዜ ይጥፉ"
               amharicStrings["str_select_endtime"] ="የመድረሻ ጊዜ ይጥፉ"
        amharicStrings["str_time"] ="ጊዜ፡ "
        amharicStrings["str_shortnote"] ="አጭር ጊዜ"
        amharicStrings["str_shortnote_empty_error"] ="አጭር ጊዜ ሊለ አይችልም"


        amharicStrings["str_event_meeting_type_MSFT"] ="ማይክሮሶፍት ቴልኮ ስኬት"
        amharicStrings["str_event_recurring_message"] ="ይህ የተሼል ዝግጅት ነው"
        amharicStrings["str_event_past_message"] ="ይህ ዝግጅት ጊዜቃት አልፈጸመ"


        amharicStrings["str_available_write"] ="የሚቀጥል ይታያል"
        amharicStrings["str_message"] ="መልዕክግታ..."
        amharicStrings["str_send_message"] ="መልዕክግታ ይላክ"

        amharicStrings["str_event_edit_success_message"] ="ዝግጅቱ ስኬታማ ዝማኔ ተደርጓል"
        // The minute count is fixed inside the text. It is not computed from anything in this
        // file.
        amharicStrings["str_event_edit_fail_message"] ="ማየት አፊሞ ይዝጋ  ከመጨረሻው ተስፋ ሲዉል  16 ደቂቃዎች በትዕግስት ይጠብቁ"


        amharicStrings["str_event_success_message"] ="ክስተቱ በተሳካ ሁኔታ ተፈጥሯል"


        amharicStrings["str_event_meeting_type_zoom"] ="የማጉሊያ ስብሰባ"
        amharicStrings["str_event_meeting_type_custom"] ="ብጁ"


        // Keys from here are lower-case str_ forms. labels3 uses differently named keys such as
        // Days, Hours and Minutes, so the two maps do not share these entries.
        amharicStrings["str_eventnotifyprior_no"] ="ቀጥሎ"
        amharicStrings["str_eventnotifybefore_text"] ="ከሁሉም ተጋባዦቹ ሊተረጎሙ ይጠንቀቁ::"
        amharicStrings["str_eventnotifypopovertext"] ="የእርስዎን ቡድን ምልክት ያደረጉበት አስተያየት ቅጦች  በፎይል ዉስጥ ይዛበታል :: የእርስዎን ቀን ለማዘጋጀት ጊዜን ይምርጡ እና ሁሉም ተጋባዦችን ተነሱ ይሄዳሉ:: "
        
        amharicStrings["str_minutes"] ="ሙዳቶች"
        amharicStrings["str_hours"] ="ሰዐቶች"
        // This overwrites the str_days value set in the earlier blocks, making this the final
        // text.
        amharicStrings["str_days"] ="ቀናት"
    }
    /**
     * These English constants share names with keys in amharicStrings but are separate values.
     * Changing one does not change the Amharic entry with the same name, or the other way round.
     */
    const val str_join_rsvp_note_label : String = "Reason to join"
    const val str_join_rsvp_request :  String = "Send invitation request"
    const val str_join_rsvp_text_inpute_note = ""
    /**
     * This is the single map the fill routine writes into. Keys are looked up exactly as
     * written, and HashMap keys are case-sensitive, so "Hours" and "hours" would be different
     * entries. A lookup for a key that was never put returns null, so callers must handle a
     * miss themselves. Running the fill again simply overwrites each entry with the same
     * value, so repeating the call leaves the map unchanged. Any entry added elsewhere under
     * the same key is replaced by whichever put runs last.
     */
    @JvmField
    val stringCache = HashMap<String, String>()
    // Fills the string cache with the display texts, keyed by code or string id.
    @JvmStatic
    fun initTraditionalStrings() {

        //CommonStrings
        stringCache.put("str_unable_to_load_schedule", "Unable to load the schedule, please contact your domain admin")

        //ErrorMessage Strings
        stringCache.put("ERR0", "系統當前繁忙。請稍後再試。")
        // The error and message codes share the map with plain UI ids, so a code has to stay
        // distinct from every other key below. A later put with the same key would silently
        // replace this text.
        stringCache.put("ERR1", "系統當前繁忙。請稍後再試。")
        stringCache.put("MSG1", "沒有您的日程安排。")
        stringCache.put("MSG2", "沒有您的實際工作時間")
        stringCache.put("MSG3", "沒有您的權利。")
        stringCache.put("OtherStorePopOverText", "灰色方框表示在其他商店工作的員工。四位數字值表示商店ID。")

        //ShiftCode
        stringCache.put("ABC", "ABC")
        stringCache.put("ADKV", "AD Northmart")
        stringCache.put("ADM", "管理培訓")
        stringCache.put("AFM", "Retail Group School (A)FM")
        stringCache.put("AFMO", "發展提供(A)FM")
        stringCache.put("AT", "自信訓練")
        stringCache.put("B", "特休假")
        stringCache.put("B2", "災難休假")
        stringCache.put("B3", "短期護理休假")
        stringCache.put("B4", "長期護理休假")
        stringCache.put("BBKV", "BoosterBox Northmart")
        stringCache.put("BBTP", "BoosterBox Southmart")
        stringCache.put("BHV", "BHV")
        stringCache.put("BKT", "Brandkey培訓")
        stringCache.put("BMT", "基礎化妝培訓")
        stringCache.put("BO", "裁判培訓")
        stringCache.put("DMU", "迪奧化妝天才")
        stringCache.put("E", "您自己的帳戶免費")
        stringCache.put("E1", "無薪休假")
        stringCache.put("E2", "育嬰假")
        stringCache.put("E3", "收養假")
        stringCache.put("ELS", "雅詩蘭黛護膚大師")
        stringCache.put("EXVAK", "考試職業培訓")
        stringCache.put("F", "假期")
        stringCache.put("G", "暂停")
        stringCache.put("GOB", "GOB培訓")
        stringCache.put("HLTH", "健康事件")
        stringCache.put("HRMIC", "HRM 2.0 培訓Scentique")
        stringCache.put("IPXL", "基礎化妝培訓")
        stringCache.put("K", "補償記錄")
        stringCache.put("KFM", "培訓框架FM")
        stringCache.put("L", "休假儲蓄記錄")
        stringCache.put("MBO2", "Retail Group school MBO 2")
        stringCache.put("MBO3", "Retail Group school MBO 3")
        stringCache.put("MBO4", "Retail Group school MBO 4")
        stringCache.put("MBOPO", "實際培訓師的一天")
        stringCache.put("MET", "框架/地區會議")
        stringCache.put("MET_I", "化妝專家培訓")
        stringCache.put("MOI", "MOI")
        stringCache.put("MRK", "品牌培訓")
        stringCache.put("N", "不活動")
        stringCache.put("OF_KV", "在培訓部門培訓")
        stringCache.put("OHK", "HK培訓")
        stringCache.put("ONW", "我們的新商店")
        stringCache.put("OPFIL", "在培訓部門培訓")
        stringCache.put("OR", "或")
        stringCache.put("R", "旅行時間補償")
        stringCache.put("S", "假期記錄")
        stringCache.put("TKICI", "人才班Scentique")
        stringCache.put("TLT", "人才班")
        stringCache.put("TR", "零售管理培訓生")
        stringCache.put("TSKV", "Topshop KV")
        stringCache.put("TSTP", "Topshop TP")
        stringCache.put("TT", "Time-for-time")
        stringCache.put("V", "ATV記錄")
        stringCache.put("VB", "VIP BIS /專家")
        stringCache.put("VBV", "分娩假延期")
        stringCache.put("VD", "安全與勇氣培訓")
        stringCache.put("VIP", "VIP培訓")
        stringCache.put("WBL", "在國外工作")
        stringCache.put("YTPIC", "青年人才項目TP")
        stringCache.put("YTPKV", "青年人才項目KV")
        stringCache.put("YTPTP", "青年人才項目TP")
        stringCache.put("ZN", "生病")
        stringCache.put("ZR", "不良妊娠相關")
        stringCache.put("ZV", "產假")
        stringCache.put("AU", "在另一个分支上借了几个小时")
        stringCache.put("CO", "薪酬結構")
        stringCache.put("TO", "補充小時結構")
        stringCache.put("AI", "其他分支上市時間")
        stringCache.put("CS", "補償餘額")
        stringCache.put("VS", "假日平衡")
        stringCache.put("AS", "Atv餘額")
        stringCache.put("CU", "合约时间")
        stringCache.put("GU", "总生产时间")

        //Time-monthView
        stringCache.put("str_star", "Vaste Contract Vrije Dag")
        stringCache.put("CURSUS", "Cursusdag")
        // The numeric codes are String keys, not Int keys. A caller holding a number has to
        // convert it first, so the Int 10 becomes the key "10". The text must match exactly:
        // "010" or "10 " would miss.
        stringCache.put("10", "Jaarlijkse vakantie")
        stringCache.put("20", "Recup")
        stringCache.put("30", "ADV uren")
        stringCache.put("40", "Anciënniteitsverlof")
        stringCache.put("50", "Educatief verlof")
        stringCache.put("51", "Feestdag")
        stringCache.put("52", "Ziekte")
        stringCache.put("54", "Vakantie vorig jaar")
        stringCache.put("56", "Jeugdvakantie")
        stringCache.put("AO", "Arbeidsongeval")
        stringCache.put("AC", "Anciënniteitsverlof")
        stringCache.put("BVP", "Borstvoedingspauze")
        stringCache.put("CD", "Compensatiedag")
        stringCache.put("EMO", "Medisch onderzoek")
        stringCache.put("FD", "Feestdag")
        stringCache.put("FR", "Familiale redenen")
        stringCache.put("FVU", "Fictief vakantie uur")
        stringCache.put("JVK", "Jeugdvakantie")
        stringCache.put("OA", "Onwettige afwezigheid")
        stringCache.put("RO", "Kredieturen opbouw")
        stringCache.put("ZI", "Ziekte")
        stringCache.put("STAK", "Staking")
        stringCache.put("ZOPL", "Zondagswerk")


    // From here on the keys are lower-case screen ids without a prefix, alongside the "str_" ids
    // further down. Both styles live in the same map, so a new key has to be checked against every
    // block, not just its neighbours.
    stringCache.put("storeschedule","商店日程安排")
    stringCache.put("myschedule","我的日程安排")
    stringCache.put("actualhours","實際工作時間")
    stringCache.put("entitlement","權利")
    stringCache.put("mon","星期一")
    stringCache.put("tue","星期二")
    stringCache.put("wed","星期三")
    stringCache.put("thu","星期四")
    stringCache.put("fri","星期五")
    stringCache.put("sat","星期六")
    stringCache.put("sun","星期日")
    stringCache.put("employee","員工")
    stringCache.put("lastupdated","最後更新：")
    stringCache.put("alltimevalue","以上所有時間值都在")
    stringCache.put("employeeno","員工編號：")
    stringCache.put("contracthrs","合同工作時間：")
    stringCache.put("actualhoursc","實際工作時間：")
    stringCache.put("productive","富有成效")
    stringCache.put("nonproductive","沒有成效")
    stringCache.put("totalgu","總計GU")
    stringCache.put("balancemodified","餘額已修改")
    //Screen Strings
    stringCache.put("str_day","天")
    stringCache.put("str_week","周")
    stringCache.put("str_month","月")
    stringCache.put("str_select","選擇")
    stringCache.put("str_retry","重試")
    //Event Details
    stringCache.put("str_no_event_available","無可用事件")
    // Some values carry trailing spaces or a trailing colon, as this one does. Callers that join
    // them with data should not add their own separator, or the text will show it twice.
    stringCache.put("str_type","类型： ")
    stringCache.put("str_time","時間：")
    stringCache.put("str_all_day","整天")
    stringCache.put("str_starts_on","开始时间")
    stringCache.put("str_ends_on", "结束时间")
    stringCache.put("str_at", "地点")
    stringCache.put("str_event", "事件")
    stringCache.put("str_birthday", "生日")
    stringCache.put("str_holiday", "假期")
    stringCache.put("str_tracker", "追蹤器")
    stringCache.put("str_something_went_wrong_error", "發生錯誤。請過段時間再試…")
    stringCache.put("str_rsvp_option1", "參加")
    stringCache.put("str_rsvp_option2", "可能參加")
    stringCache.put("str_rsvp_option3", "不參加")
    stringCache.put("str_rsvp_note", "添加RSVP備註")
    stringCache.put("str_cancel", "取消")
    stringCache.put("str_rsvp", "RSVP")
    stringCache.put("str_dismiss", "不考慮")
    stringCache.put("str_event_type", "事件类型")
    stringCache.put("str_date", "日期")
    stringCache.put("str_open_record", "開啟記錄")
    stringCache.put("str_reminder", "提醒")
    stringCache.put("str_edit", "編輯")
    stringCache.put("str_delete", "刪除")
    stringCache.put("str_delete_reminder_title", "您想要刪除該提醒嗎？")
    stringCache.put("str_delete_reminder_confirmation", "此次提醒以及該提醒的所有重複設定將永久地從您的日曆中刪除？")
    stringCache.put("str_yes", "是")
    stringCache.put("str_no", "否")
    stringCache.put("str_no_network_connection", "無網路連接 請過段時間再試…")
    stringCache.put("str_rsvp_now", "立即回复")
    stringCache.put("str_rsvp_onbehalf_of", "RSVP代表")
    stringCache.put("str_rsvp_attending", "您參加")
    stringCache.put("str_rsvp_not_attending", "您不參加")
    stringCache.put("str_rsvp_maybe_attending", "您可能參加")
    // The value stored under each key is exactly what the UI shows for that key. Whatever a screen
    // gets back for this id is what it displays, so the lookup key alone decides the text.
    stringCache.put("str_sunday", "星期日")
    stringCache.put("str_monday", "星期一")
    stringCache.put("str_tuesday", "星期二")
    stringCache.put("str_wednesday", "星期三")
    stringCache.put("str_thursday", "星期四")
    stringCache.put("str_friday", "星期五")
    stringCache.put("str_saturday", "星期六")
    stringCache.put("str_rsvp_anyone", "任何人都可以回复")
    stringCache.put("str_remind_me_daily", "日常的")
    stringCache.put("str_remind_me_weekly", "每週")
    stringCache.put("str_remind_me_monthly", "每月")
    stringCache.put("str_remind_me_yearly", "每年")
    stringCache.put("str_dropdown_option_day", "天")
    stringCache.put("str_dropdown_option_week", "周")
    stringCache.put("str_dropdown_option_month", "月")
    stringCache.put("str_dropdown_option_year", "年")
    stringCache.put("str_dropdown_option_days", "天")
    stringCache.put("str_dropdown_option_weeks", "周")
    stringCache.put("str_dropdown_option_months", "月")
    stringCache.put("str_dropdown_option_years", "年")
    stringCache.put("str_never", "從不")
    stringCache.put("str_eventtype_online", "線上")
    // These three keys start with a capital letter, unlike the "str_" ids around them. The
    // callers' lookup strings have to keep that exact casing.
    stringCache.put("Minutes", "分鐘")
    stringCache.put("Hours", "小時")
    stringCache.put("Days", "天")
    stringCache.put("str_more_options", "更多的選擇")
    stringCache.put("str_after", "後於")
    stringCache.put("str_occurences", "發生")
    stringCache.put("str_on", "在")
    stringCache.put("str_invite_colleagues", "邀請同事")
    stringCache.put("str_invite_team", "邀請團隊")
    stringCache.put("str_invite_by_email", "通過電子郵件邀請")
    stringCache.put("str_invite_team_members", "邀請團隊成員")
    stringCache.put("str_invite_specific_team_members", "僅邀請特定成員")
    stringCache.put("str_notify_only_few_members", "仅通知少数成员")
    // These texts are format patterns with a %d placeholder. They have to go through
    // String.format, or an equivalent, with an integer argument. For example, passing 3 fills the
    // number into the slot. Passing a non-integer throws IllegalFormatConversionException, and
    // passing no argument throws MissingFormatArgumentException.
    stringCache.put("str_monthlyoption_1", "每月第 %d 天")
    stringCache.put("str_monthlyoption_2", "每月 %d")
    stringCache.put("str_monthlyoption_3", "每月最后 %d")
    stringCache.put("str_title", "标题")
    stringCache.put("str_select_color", "選擇顏色")
    stringCache.put("str_meeting_link", "會議鏈接")
    stringCache.put("str_enter_meeting_link", "輸入會議鏈接")
    stringCache.put("str_meeting_fetching_link", "正在獲取鏈接")
    stringCache.put("str_meeting_login_required", "要求登錄")
    stringCache.put("str_meeting_login_with_ms_account", "使用微軟帳戶登錄")
      stringCache.put("str_meeting_login_with_ms_account_popup_message", "請使用微軟賬戶登錄")
      stringCache.put("str_join_microsoft_team_meeting", "加入 Microsoft Teams 會議")
      stringCache.put("str_remove_microsoft_team_meeting_link", "刪除 Microsoft Teams 會議鏈接")
      stringCache.put("str_where", "地點")
      stringCache.put("str_add_attendees", "添加與會者")
      stringCache.put("str_select_team_error", "請選擇團隊")
      stringCache.put("str_email_recipients_note", "使用它可以邀請不在您的網絡中的人參加活動。被邀請的人不需要身份驗證，並且可以通過他們在電子郵件中收到的唯一鏈接訪問該活動。他們將無法訪問 TeamHub 的其餘部分。")
      stringCache.put("str_description", "描述")
      stringCache.put("str_event_date_time", "活動日期/時間")
      stringCache.put("str_event_date", "活动日期")
      stringCache.put("str_select_starttime", "选择开始时间")
      stringCache.put("str_ends", "結束")
      stringCache.put("str_select_endtime", "选择结束时间")
      stringCache.put("str_timezone", "时区")
      stringCache.put("str_select_timezone", "选择时区")
      stringCache.put("str_recurrence", "循環")
      stringCache.put("str_recurrence_every", "重復，每：")
      stringCache.put("str_recurrence_ends", "結束：")
      stringCache.put("str_recurrence_occurences", "發生")
      stringCache.put("str_repeats_on", "重复：")
      stringCache.put("str_additional_options", "高級選項")
      // The keys here use a CamelCase style, not the "str_" prefix, and are looked up under that
      // exact spelling.
      stringCache.put("EventNotifyBeforeText", "通知所有受邀者")
      // The value is split over two source lines only for layout. The map holds one string with no
      // line break in it.
      stringCache.put("EventNotifyPopoverText",
          "在您設置時，您的評論將會被自動發佈到事件資訊流中，通知所有的事件受邀者。")
      stringCache.put("str_rsvp_limit", "回复限制")
      stringCache.put("str_rsvp_limit_popup_msg", "可RSVP为参与的最大受邀人数量")
      stringCache.put("str_additional_info", "其他信息")
      stringCache.put("str_select_location_error", "请选择位置")
      stringCache.put("str_select_member_error", "请邀请成员参加活动")
      stringCache.put("str_zero_RSVP_limit_error", "请注明有效非零RSVP限制值。")
      stringCache.put("str_empty_RSVP_limit_error", "当RVSP限制启用时，请注明RSVP限制值。")
      stringCache.put("str_create", "創建")
      stringCache.put("str_update", "更新")
      stringCache.put("str_start_date", "開始日期")
      stringCache.put("str_done", "完成")
      stringCache.put("str_end_date", "結束日期")
      stringCache.put("str_event_success_message", "事件創建成功。")
      stringCache.put("str_event_edit_success_message", "事件已成功更新。")
      stringCache.put("str_rsvp_norsvp", "沒有回复")
      stringCache.put("str_shortnote", "簡短備註")
      stringCache.put("str_datetime", "日期/時間")
      stringCache.put("str_before_start_time", "开始之前")
      stringCache.put("str_reminder_tooltip", "所選顏色將用來在日曆上顯示該提醒")
      stringCache.put("str_reminder_note", "備注：所有的提醒都是私人的。只有自己才能在日曆上看到它們")
      stringCache.put("str_change_rsvp", "更改RSVP")
      stringCache.put("str_visibilitydisplay_C", "整个公司（对每个人可见）")
      stringCache.put("str_visibilitydisplay_T", "对团队可见")
      stringCache.put("str_visibilitydisplay_G", "对位置组可见")
      stringCache.put("str_visibilitydisplay_S", "特定组别的用户（对受邀人可见）")
      stringCache.put("str_visibilitydisplay_M", "的组织结构图（同行和直接主管）")
      stringCache.put("str_visibilitydisplay_R", "的组织结构图（直属下级）")
      stringCache.put("str_visibilitydisplay_O", "的组织结构图卢（直接主管和直属下级）")
      stringCache.put("str_event_recurring_message", "这是一个重复发生的事件")
      stringCache.put("str_event_past_message", "該活動現已過去")
      stringCache.put("str_maximum_RSVP", "已达到本活动可RSVP的最大数量")
      stringCache.put("str_starts_at", "开始时间")
      stringCache.put("str_ends_at", "结束时间")
      stringCache.put("str_next_recurrence", "下一次复发时间")
      stringCache.put("str_organizer", "组织机构")
      stringCache.put("str_team", "團隊")
      stringCache.put("str_visibility", "可見性")
      stringCache.put("str_join_rsvp_text_inpute_note", "你好，我想參加這個活動。")
      stringCache.put("str_join_rsvp_note", "向組織者發送消息，表明您想參加此活動。當您的請求被接受時，您將收到通知。")
      stringCache.put("str_cancel_event_header", "取消事件？")
      stringCache.put("str_cancel_event_note", "所有的受邀者都將收到事件被取消的通知")
      stringCache.put("str_cancel_event_personal_note_title", "在email中添加個人備註（可選）")
      stringCache.put("str_cancel_event_note_footer", "您確定想要取消該事件嗎？這一操作是不可逆的。")
      stringCache.put("str_cancel_event_button1", "不，謝謝")
      stringCache.put("str_cancel_event_button2", "是的，我確定")
      stringCache.put("str_not_rsvp", "您尚未回复")
      stringCache.put("str_you", "您")
      stringCache.put("str_annually", "每年")
      stringCache.put("str_attachments", "附件")
      stringCache.put("str_btn_confirm", "確認")
      stringCache.put("str_char_left", "剩餘字元數：")
      stringCache.put("str_empty_meeting_link_error", "缺少會議鏈接")
      stringCache.put("str_enter_event_location", "輸入活動地點")
      stringCache.put("str_enter_note", "在此輸入註釋")
      stringCache.put("str_enter_title_here", "在此輸入活動標題")
      stringCache.put("str_error_event_time", "開始日期/時間應晚於今天的日期/時間")
      stringCache.put("str_error_event_time1", "結束日期/時間應晚於開始日期/時間")
      stringCache.put("str_error_event_title_empty", "活動標題不能為空")
      stringCache.put("str_event_edit_fail_message", "更新失敗，請稍後重試")
      stringCache.put("str_event_meeting_type_MSFT", "Microsoft 團隊會議")
      stringCache.put("str_event_meeting_type_custom", "風俗")
      stringCache.put("str_event_meeting_type_zoom", "Zoom 會議")
      stringCache.put("str_eventtype_both", "雜交種")
      stringCache.put("str_eventtype_inperson", "親自")
      stringCache.put("str_every", "每一個")
      stringCache.put("str_join_live_event", "參加現場活動")
      stringCache.put("str_join_rsvp_note_label", "RSVP 請求說明：")
      stringCache.put("str_join_rsvp_request", "發送加入請求")
      stringCache.put("str_join_zoom_meeting", "加入 Zoom 會議")
      stringCache.put("str_meeting_login_with_zoom_account", "使用 Zoom 帳號登入")
      stringCache.put("str_meeting_login_with_zoom_account_popup_message", "請使用 Zoom 帳號登入")
      stringCache.put("str_multiple_team", "多支團隊")
      stringCache.put("str_no_resources_available", "沒有可用資源")
      stringCache.put("str_recurrence_end_date", "重複結束日期")
      stringCache.put("str_reminder_create_message", "提醒設定成功")
      stringCache.put("str_reminder_update_message", "提醒已成功更新")
      stringCache.put("str_remove_zoom_meeting_link", "刪除 Zoom 會議鏈接")
      stringCache.put("str_resource", "資源")
      stringCache.put("str_rsvp_by_invitation", "限邀請回复")
      stringCache.put("str_rsvp_settings", "RSVP 設定")
      // The literal "\n\n" puts two real line breaks into the stored text, so the message renders
      // across separate lines. The selected team names are shown after this text, so it ends with
      // a colon and no trailing content.
      stringCache.put("str_secret_team_error_1", "秘密團隊不能參與多個團隊活動。 \n\n您已選擇以下秘密團隊：")
      // This entry is meant to be joined after the part-one text and the team list. Its
      // leading characters form part of the stored value exactly as written.
      stringCache.put("str_secret_team_error_2", "n\n點選確認按鈕繼續並建立不包含所選秘密團隊的活動。")
      stringCache.put("str_secret_team_error_header", "錯誤：選擇了秘密團隊")
      stringCache.put("str_select_time", "選擇時間")
      stringCache.put("str_send_request", "發送請求")
      stringCache.put("str_set_reminder", "設定提醒")
      stringCache.put("str_shortnote_empty_error", "短註釋不能為空")
      stringCache.put("str_starts", "開始")
      stringCache.put("str_summary", "概括")
      stringCache.put("str_times", "次")
      stringCache.put("str_until", "直到")
  }

   
    @JvmField
    val labels = HashMap<String, String>()
    /**
     * The map starts empty, so every lookup misses until this has been called; a HashMap get on an
     * absent key returns null, not a blank string. Each put replaces any earlier value for the
     * same key, so calling this again leaves exactly one entry per key and never grows the map.
     * Entries added by other code under keys not listed here survive a reload.
     */
    @JvmStatic
    fun loadLabels() {
        // Numeric strings and short letter codes share one key space with the UI keys further
        // down, so a new entry must pick a key not already used. A repeated key means the later
        // put silently wins over the earlier one.
        labels.put("10", "Jaarlijkse vakantie")
        labels.put("20", "Recup")
        labels.put("30", "ADV uren")
        labels.put("40", "Anciënniteitsverlof")
        labels.put("50", "Educatief verlof")
        // Different keys can carry the same text, as "51", "F" and "FD" all do here. Changing one
        // of them leaves the others unchanged, so all of them need editing together to keep the
        // wording consistent.
        labels.put("51", "Feestdag")
        labels.put("52", "Ziekte")
        labels.put("54", "Vakantie vorig jaar")
        labels.put("56", "Jeugdvakantie")
        // "ERR0" and "ERR1" hold the same sentences and differ only in the line break after the
        // first sentence. Anything that shows this text in a single line or a small box may render
        // the break as a new line or as a visible gap.
        labels.put("ERR0", "Op dit moment is het filiaalrooster niet beschikbaar, probeer het later nog eens. Werk je op kantoor of bij Supply Chain dan heb je op contosonline geen filiaal-/teamrooster.")
        labels.put("ERR1", "Op dit moment is het filiaalrooster niet beschikbaar, probeer het later nog eens.\n Werk je op kantoor of bij Supply Chain dan heb je op contosonline geen filiaal-/teamrooster.")
        labels.put("ERR1StoreSchedule", "Op dit moment is het filiaalrooster niet beschikbaar, probeer het later nog eens. Werk je op kantoor of bij Supply Chain dan heb je op contosonline geen filiaal-/teamrooster.")
        labels.put("ERR1MySchedule", "Op dit moment is je persoonlijke rooster niet beschikbaar, probeer het later nog eens. Werk je op kantoor dan heb je op contosonline geen persoonlijk rooster.")
        labels.put("MSG1", "Er zijn geen roosters beschikbaar voor jou.")
        labels.put("MSG2", "Er is geen urenoverzicht beschikbaar voor jou.")
        labels.put("MSG3", "Er zijn geen saldi uren beschikbaar voor jou.")
        labels.put("OtherStorePopOverText", "Grijs vak is in- of uitleen. De vier cijfers staan voor het filiaalnummer.")
        // Some codes map to themselves, so a screen showing the code and its label shows the same
        // word twice.
        labels.put("ABC", "ABC")
        labels.put("ADKV", "AD Fabrikam")
        labels.put("ADM", "Administratietraining")
        labels.put("AFM", "Contoso school (A)FM")
        labels.put("AFMO", "Ontwikkelaanbod (A)FM")
        labels.put("AT", "Assertiviteitstraining")
        labels.put("B", "Buitengewoon verlof")
        labels.put("B2", "Calamiteitenverlof")
        labels.put("B3", "Kortdurend Zorgverlof")
        labels.put("B4", "Langdurend Zorgverlof")
        labels.put("BBKV", "BoosterBox Fabrikam")
        labels.put("BBTP", "BoosterBox Tailspin")
        labels.put("BHV", "BHV")
        labels.put("BKT", "Brandkey Training")
        labels.put("BMT", "Basis Make-up Training")
        labels.put("BO", "Training beoordelen")
        labels.put("DMU", "Dior make-up talent")
        labels.put("E", "Vrij voor eigen rekening")
        labels.put("E1", "Onbetaald verlof")
        labels.put("E2", "Ouderschapsverlof")
        labels.put("E3", "Adoptieverlof")
        labels.put("ELS", "Estee Lauder skincare master")
        labels.put("EXVAK", "Examens vakopleiding")
        labels.put("F", "Feestdag")
        labels.put("G", "Schorsing")
        labels.put("GOB", "GOB Training")
        labels.put("HLTH", "Health-Event")
        labels.put("HRMIC", "HRM 2.0 Opleiding Northwind")
        labels.put("IPXL", "Basis make-up training")
        labels.put("K", "Compensatie opname")
        labels.put("KFM", "Opleiding kader FM")
        labels.put("L", "Verlofsparen opname")
        labels.put("MBO2", "Contoso school MBO 2")
        labels.put("MBO3", "Contoso school MBO 3")
        labels.put("MBO4", "Contoso school MBO 4")
        labels.put("MBOPO", "Dag voor de praktijkopleider")
        labels.put("MET", "Kader/District meeting")
        // Keys may contain spaces, as "MET I" and "OF KV" do. A lookup must use the exact key with
        // its space and case, or it returns null.
        labels.put("MET I", "Make-up Expert Training")
        labels.put("MOI", "MOI")
        labels.put("MRK", "Merkentraining")
        labels.put("N", "Non actief")
        labels.put("NI", "Niet Ingeplande uren")
        labels.put("VO", "Verlof Opname")
        labels.put("OF KV", "Opleiding in Opleidingsfiliaal")
        labels.put("OHK", "Opleiding voor HK")
        labels.put("ONW", "Onze Nieuwe Winkel")
        labels.put("OPFIL", "Opleiding in Opleidingsfiliaal")
        labels.put("OR", "OR")
        labels.put("R", "Recup")
        labels.put("S", "Vakantie opname")
        labels.put("TKICI", "Talentklas Northwind")
        labels.put("TLT", "Talentklas")
        labels.put("TR", "Traineeship Retailmanagement")
        labels.put("TSKV", "Topshop KV")
        labels.put("TSTP", "Topshop TP")
        labels.put("TT", "Tijd-voor-tijd")
        labels.put("V", "ATV opname")
        labels.put("VB", "VIP BIS / Expert")
        labels.put("VBV", "Verlenging Bevallingsverlof")
        labels.put("VD", "Training Veiligheid & Derving")
        labels.put("VIP", "VIP Training")
        labels.put("WBL", "Werken buitenland")
        labels.put("YTPIC", "Young Talent Program TP")
        labels.put("YTPKV", "Young Talent Program KV")
        labels.put("YTPTP", "Young Talent Program TP")
        labels.put("ZN", "Ziek")
        labels.put("ZR", "Ziek zwangerschap gerelateerd")
        labels.put("ZV", "Zwangerschapsverlof")
        labels.put("AU", "Uitgeleende uren aan ander filiaal")
        labels.put("CO", "Compensatie opbouw")
        labels.put("TO", "Toeslaguren opbouw")
        labels.put("AI", "Ingeleende uren van ander filiaal")
        labels.put("CS", "Compensatie saldo")
        labels.put("VS", "Vakantie saldo")
        labels.put("AS", "Atv saldo")
        labels.put("CU", "Contracturen")
        labels.put("GU", "Totaal productieve uren")
        labels.put("A", "Afwezig")
        // The key is a literal asterisk, not a wildcard; it only matches a lookup for the
        // single-character string "*".
        labels.put("*", "Vaste Contract Vrije Dag")
        labels.put("CURSUS", "Cursusdag")
        labels.put("AO", "Arbeidsongeval")
        labels.put("AC", "Anciënniteitsverlof")
        labels.put("BVP", "Borstvoedingspauze")
        labels.put("CD", "Compensatiedag")
        labels.put("EMO", "Educatief verlof")
        labels.put("FD", "Feestdag")
        labels.put("FR", "Familiale redenen")
        labels.put("FVU", "Fictief vakantie uur")
        labels.put("JVK", "Jeugdvakantie")
        labels.put("OA", "Onwettige afwezigheid")
        labels.put("RO", "Kredieturen opbouw")
        labels.put("ZI", "Ziekte")
        labels.put("STAK", "Staking")
        labels.put("ZOPL", "Zondagswerk")
        // The lower-case keys from here on are screen titles and field captions rather than codes.
        // "actualhours" and "actualhoursc" are separate keys that happen to share the same text.
        labels.put("storeschedule", "Filiaalrooster")
        labels.put("myschedule", "Mijn rooster")
        labels.put("actualhours", "Gewerkte uren")
        labels.put("entitlement", "Saldi uren")
        labels.put("mon", "Ma")
        labels.put("tue", "Di")
        labels.put("wed", "Wo")
        labels.put("thu", "Do")
        labels.put("fri", "Vr")
        labels.put("sat", "Za")
        labels.put("sun", "Zo")
        labels.put("employee", "Medewerker")
        // Several captions end in a space or a colon and space, so the caller can append a value
        // straight after them. Trimming these strings would run the caption and the value
        // together.
        labels.put("lastupdated", "Laatste update: ")
        labels.put("alltimevalue", "Alle tijden zijn in ")
        labels.put("employeeno", "Personeelsnr.: ")
        labels.put("contracthrs", "Contracturen: ")
        labels.put("actualhoursc", "Gewerkte uren")
        labels.put("productive", "Productief")
        labels.put("nonproductive", "Niet productief")
        labels.put("totalgu", "Totaal GU")
        labels.put("balancemodified", "Saldo bijgewerkt op")
        labels.put("FS", "Vakantiesaldo, waarde is opgenomen in het salaris")
        labels.put("str_day", "Dag")
        labels.put("str_week", "Week")
        labels.put("str_month", "Maand")
        labels.put("str_select", "Selecteren")
        labels.put("str_retry", "Nieuwe poging")
        labels.put("str_no_event_available", "Er zijn geen evenementen beschikbaar")
        labels.put("str_type", "Type: ")
        labels.put("str_time", "Tijd: ")
        labels.put("str_all_day", "De hele dag")
        labels.put("str_starts_on", "Start op")
        labels.put("str_ends_on", "Eindigt op")
        labels.put("str_at", "op")
        labels.put("str_event", "Evenement")
        labels.put("str_birthday", "Verjaardag")
        labels.put("str_holiday", "Vakantie")
        labels.put("str_tracker", "Volger")
        labels.put("str_something_went_wrong_error", "Er ging iets mis. Probeer het later nog een keer.")
        labels.put("str_rsvp_option1", "Gaat")
        labels.put("str_rsvp_option2", "Gaat misschien")
        labels.put("str_rsvp_option3", "Gaat niet")
        labels.put("str_rsvp_note", "Voeg notitie toe")
        labels.put("str_cancel", "Annuleer")
        labels.put("str_rsvp", "Geef aan of je komt")
        labels.put("str_dismiss", "Weiger")
        labels.put("str_event_type", "Evenementtype")
        labels.put("str_date", "Datum")
        labels.put("str_open_record", "Open record")
        labels.put("str_reminder", "Herinnering")
        labels.put("str_edit", "Pas aan")
        labels.put("str_delete", "Verwijder")
        labels.put("str_delete_reminder_title", "Deze herinnering verwijderen?")
        labels.put("str_delete_reminder_confirmation", "Weet je zeker dat je alle herhalingen van deze herinnering definitief uit je agenda wilt verwijderen?")
        labels.put("str_yes", "Ja")
        labels.put("str_no", "Nee")
        labels.put("str_no_network_connection", "Geen netwerkverbinding. Probeer het later nog een keer.")
        labels.put("str_rsvp_now", "RSVP nu")
        labels.put("str_rsvp_onbehalf_of", "RSVP namens")
        labels.put("str_rsvp_attending", "Je gaat")
        labels.put("str_rsvp_not_attending", "Je gaat niet")
        labels.put("str_rsvp_maybe_attending", "Je gaat misschien")
        labels.put("str_sunday", "zondag")
        labels.put("str_monday", "maandag")
        labels.put("str_tuesday", "dinsdag")
        labels.put("str_wednesday", "woensdag")
        labels.put("str_thursday", "donderdag")
        labels.put("str_friday", "vrijdag")
        labels.put("str_saturday", "zaterdag")
        labels.put("str_rsvp_anyone", "Iedereen mag RSVP'en")
        labels.put("str_remind_me_daily", "Dagelijks")
        labels.put("str_remind_me_weekly", "Wekelijks")
        labels.put("str_remind_me_monthly", "Maandelijks")
        labels.put("str_remind_me_yearly", "Jaarlijks")
        labels.put("str_dropdown_option_day", "dag")
        labels.put("str_dropdown_option_week", "week")
        labels.put("str_dropdown_option_month", "maand")
        labels.put("str_dropdown_option_year", "jaar")
        labels.put("str_dropdown_option_days", "dagen")
        labels.put("str_dropdown_option_weeks", "weken")
        labels.put("str_dropdown_option_months", "maanden")
        labels.put("str_dropdown_option_years", "jaren")
        labels.put("str_never", "Nooit")
        labels.put("str_eventtype_online", "Online")
        labels.put("Minutes", "minuten")
        labels.put("Hours", "uur")
        labels.put("Days", "dagen")
        labels.put("str_more_options", "Meer opties")
        labels.put("str_after", "Na")
        labels.put("str_occurences", " herhalingen ")
        labels.put("str_on", "Op")
        labels.put("str_invite_colleagues", "Collega's uitnodigen")
        labels.put("str_invite_team", "Team uitnodigen")
        labels.put("str_invite_by_email", "Uitnodigen via e-mail")
        labels.put("str_invite_team_members", "Teamleden uitnodigen")
        labels.put("str_invite_specific_team_members", "Alleen specifieke teamleden uitnodigen")
        labels.put("str_notify_only_few_members", "Slechts enkele leden informeren")
        // The %d placeholders follow java.lang.String.format rules, so the argument passed for
        // them must be an integer type. A string or a floating-point value makes format throw
        // IllegalFormatConversionException.
        labels.put("str_monthlyoption_1", "Maandelijks op dag %d")
        labels.put("str_monthlyoption_2", "Maandelijks op de %d")
        // Filling "str_monthlyoption_3" with 2, for example, gives "Maandelijks op de laatste 2".
        labels.put("str_monthlyoption_3", "Maandelijks op de laatste %d")
        labels.put("str_title", "Titel")
        labels.put("str_select_color", "Selecteer kleur")
        labels.put("str_meeting_link", "Voer Vergaderlink in")
        labels.put("str_enter_meeting_link", "Voer Vergaderlink in")
        labels.put("str_meeting_fetching_link", "Link ophalen")
        labels.put("str_meeting_login_required", "Aanmelden vereist")
        labels.put("str_meeting_login_with_ms_account", "Log in met een Microsoft-account")
        labels.put("str_meeting_login_with_ms_account_popup_message", "Log in met een Microsoft-account")
        labels.put("str_join_microsoft_team_meeting", "Neem deel aan de Microsoft Teams-vergadering")
        labels.put("str_remove_microsoft_team_meeting_link", "Verwijder de Microsoft Teams Meeting-link")
        labels.put("str_where", "Locatie")
        labels.put("str_add_attendees", "Deelnemers toevoegen")
        labels.put("str_select_team_error", "Selecteer een team")
        labels.put("str_email_recipients_note", "Gebruik dit om mensen uit te nodigen voor het evenement die zich NIET in je netwerk bevinden. De uitgenodigde personen hebben geen authenticatie nodig en hebben toegang tot het evenement via een unieke link die zij per e-mail ontvangen. Zij hebben geen toegang tot de rest van Litware.")
        labels.put("str_description", "Omschrijving")
        labels.put("str_event_date_time", "Evenement datum/tijd")
        labels.put("str_event_date", "Datum evenement")
        labels.put("str_select_starttime", "Selecteer Starttijd")
        labels.put("str_ends", "eindigt")
        labels.put("str_select_endtime", "Selecteer Eindtijd")
        labels.put("str_timezone", "Tijdzone")
        labels.put("str_select_timezone", "Selecteer tijdzone")
        labels.put("str_recurrence", "Herhaling")
        labels.put("str_recurrence_every", "wordt elke herhaald :")
        labels.put("str_recurrence_ends", "eindigt :")
        labels.put("str_recurrence_occurences", "herhalingen")
        labels.put("str_repeats_on", "Herhaalt zich op :")
        labels.put("str_additional_options", "Geavanceerde opties")
        labels.put("EventNotifyBeforeText", "Informeer alle genodigden.")
        labels.put("EventNotifyPopoverText", "Hier kun je de tijd instellen waarop automatisch, uit jouw naam, een bericht wordt geplaatst op de tijdlijn van het evenement.")
        labels.put("str_rsvp_limit", "RSVP Limiet")
        labels.put("str_rsvp_limit_popup_msg", "Het maximum aantal genodigden dat kan aangeven dat ze 'erbij zullen zijn'")
        labels.put("str_additional_info", "Extra informatie")
        labels.put("str_select_location_error", "Selecteer locatie")
        labels.put("str_select_member_error", "Nodig leden uit voor een evenement.")
        labels.put("str_zero_RSVP_limit_error", "Gelieve een geldige non-zero RSVP limietwaarde te specificeren")
        labels.put("str_empty_RSVP_limit_error", "Gelieve een RSVP limietwaarde te specificeren wanneer RSVP actief is")
        labels.put("str_create", "Maak aan")
        labels.put("str_update", "Bijwerken")
        labels.put("str_start_date", "Start datum")
        labels.put("str_done", "Klaar")
        labels.put("str_end_date", "End datum")
        labels.put("str_event_success_message", "Evenement met succes gemaakt.")
        labels.put("str_event_edit_success_message", "Evenement met succes bijgewerkt.")
        labels.put("str_rsvp_norsvp", "Geen RSVP")
        // The same key and value are put twice in a row. The second put replaces the first with an
        // equal string, so the map still holds one entry for this key.
        labels.put("str_rsvp_norsvp", "Geen RSVP")
        labels.put("str_shortnote", "Notitie")
        labels.put("str_datetime", "Datum/tijd")
        labels.put("str_before_start_time", "voor de starttijd")
        labels.put("str_reminder_tooltip", "Deze kleur wordt gebruikt om deze herinnering in de agenda weer te geven")
        // The %d here takes an integer as well; formatting with 7, for example, gives "... zien in
        // de 7.". Showing the raw string without formatting leaves a literal "%d" on screen.
        labels.put("str_reminder_note", "Notitie: Alle herinneringen zijn alleen zichtbaar voor jou. Alleen jij kunt deze zien in de %d.")
        labels.put("str_change_rsvp", "Wijzig je status")
        labels.put("str_visibilitydisplay_C", "Het hele bedrijf (zichtbaar voor iedereen)")
        labels.put("str_visibilitydisplay_T", "Zichtbaar voor het team")
        labels.put("str_visibilitydisplay_G", "Zichtbaar voor de locatiegroep")
        labels.put("str_visibilitydisplay_S", "Specific Set of Users (Visible to invitees)")
        // The visibility texts for M, R and O begin with "'s", which reads as a possessive, so the
        // caller is expected to put a name in front of them.
        labels.put("str_visibilitydisplay_M", "'s Organogram (peers en direct leidinggevende)")
        labels.put("str_visibilitydisplay_R", "'s Organogram (direct ondergeschikten)")
        labels.put("str_visibilitydisplay_O", "'s Org-diagram (directe leidinggevenden en directe ondergeschikten)")
        labels.put("str_event_recurring_message", "Dit is een terugkerend evenement")
        labels.put("str_event_past_message", "Dit evenement is verlopen")
        labels.put("str_maximum_RSVP", "Het maximum aantal antwoordende genodigden is bereikt")
        labels.put("str_starts_at", "Begint op")
        labels.put("str_ends_at", "Eindigt op")
        labels.put("str_next_recurrence", "Volgende herhaling op")
        labels.put("str_organizer", "Organisator")
        labels.put("str_team", "Groep")
        labels.put("str_visibility", "Zichtbaarheid")
        labels.put("str_join_rsvp_text_inpute_note", "Hallo, ik wil graag meedoen aan dit evenement.")
        labels.put("str_join_rsvp_note", "Stuur een bericht naar de organisator dat je wilt meedoen aan dit evenement. Je ontvangt een melding wanneer je aanvraag is geaccepteerd.")
        labels.put("str_cancel_event_header", "Het evenement verwijderen?")
        labels.put("str_cancel_event_note", "Alle genodigden krijgen een melding dat het evenement is verwijderd.")
        labels.put("str_cancel_event_personal_note_title", "Voeg een persoonlijke notitie toe aan de e-mail (optioneel)")
        labels.put("str_cancel_event_note_footer", "Weet je zeker dat je dit evenement wilt verwijderen? Deze actie kan niet meer ongedaan gemaakt worden.")
        labels.put("str_cancel_event_button1", "Nee, bedankt.")
        labels.put("str_cancel_event_button2", "Ja, ik weet het zeker.")
        labels.put("str_not_rsvp", "Je hebt geen RSVP verstuurd")
        labels.put("str_you", "Jij")
        labels.put("str_annually", "Jaarlijks")
        labels.put("str_attachments", "Bijlagen")
        labels.put("str_btn_confirm", "Bevestigen")
        labels.put("str_char_left", "Aantal resterende tekens:")
        labels.put("str_empty_meeting_link_error", "Vergaderlink ontbreekt")
        labels.put("str_enter_event_location", "Voer de locatie van het evenement in")
        labels.put("str_enter_note", "Voer hier een notitie in")
        labels.put("str_enter_title_here", "Voer hier de titel van het evenement in")
        labels.put("str_error_event_time", "De startdatum/-tijd moet later zijn dan de datum/tijd van vandaag")
        labels.put("str_error_event_time1", "Einddatum/-tijd moet groter zijn dan de startdatum/-tijd")
        labels.put("str_error_event_title_empty", "De titel van het evenement mag niet leeg zijn")
        labels.put("str_event_edit_fail_message", "Update mislukt, probeer het over enige tijd opnieuw")
        labels.put("str_event_meeting_type_MSFT", "Microsoft Team-vergadering")
        labels.put("str_event_meeting_type_custom", "Aangepast")
        labels.put("str_event_meeting_type_zoom", "Zoom-vergadering")
        labels.put("str_eventtype_both", "Hybrid")
        labels.put("str_eventtype_inperson", "Persoonlijk")
        labels.put("str_every", "Elk")
        labels.put("str_join_live_event", "Doe mee aan het live-evenement")
        labels.put("str_join_rsvp_note_label", "Opmerking bij RSVP-verzoek:")
        labels.put("str_join_rsvp_request", "Stuur een verzoek tot deelname")
        labels.put("str_join_zoom_meeting", "Deelnemen aan Zoom-vergadering")
        labels.put("str_meeting_login_with_zoom_account", "Inloggen met Zoom-account")
        labels.put("str_meeting_login_with_zoom_account_popup_message", "Meld u aan met uw Zoom-account")
        labels.put("str_multiple_team", "Meerdere teams")
        labels.put("str_no_resources_available", "Geen bronnen beschikbaar")
        labels.put("str_recurrence_end_date", "Einddatum herhaling")
        labels.put("str_reminder_create_message", "Herinnering succesvol ingesteld")
        labels.put("str_reminder_update_message", "Herinnering succesvol bijgewerkt")
        labels.put("str_remove_zoom_meeting_link", "Zoom-vergaderlink verwijderen")
        labels.put("str_resource", "Hulpbron")
        labels.put("str_rsvp_by_invitation", "Alleen op uitnodiging")
        labels.put("str_rsvp_settings", "RSVP-instellingen")
        labels.put("str_secret_team_error_1", "Geheime teams kunnen niet deel uitmaken van meerdere teamevenementen.\n\nJe hebt de volgende geheime teams geselecteerd:")
        labels.put("str_secret_team_error_2", "Klik op de bevestigingsknop om door te gaan en het evenement te maken zonder het geselecteerde geheime team op te nemen.")
        labels.put("str_secret_team_error_header", "Fout: Geheim team geselecteerd")
        labels.put("str_select_time", "Selecteer tijd")
        labels.put("str_send_request", "Verzoek verzenden")
        labels.put("str_set_reminder", "Stel een herinnering in")
        labels.put("str_shortnote_empty_error", "Korte notitie mag niet leeg zijn")
        labels.put("str_starts", "Begint")
        labels.put("str_summary", "Samenvatting")
        labels.put("str_times", "keer")
        labels.put("str_until", "tot")
        labels.put("str_april", "april")
        labels.put("str_august", "augustus")
        labels.put("str_december", "December")
        labels.put("str_february", "Februari")
        labels.put("str_january", "Januari")
        labels.put("str_july", "juli")
        labels.put("str_june", "juni")
        labels.put("str_march", "Maart")
        labels.put("str_may", "Kunnen")
        labels.put("str_not_available_whole_week", "Niet de hele week beschikbaar")
        labels.put("str_november", "November")
        labels.put("str_october", "oktober")
        labels.put("str_save", "Redden")
        labels.put("str_september", "september")
    }

    /**
     * Nothing in this object ever fills this map; it starts empty and stays empty unless code
     * elsewhere puts entries into it.
     */
    val defaultStrings: HashMap<String, String> = HashMap()
    /**
     * Filled only by populateFrenchStrings. A lookup for a key that was never put returns null
     * from the map, so readers have to supply their own fallback.
     */
    val altStrings: HashMap<String, String> = HashMap()
    /**
     * Writes the French text for each key into altStrings. Assignment overwrites, so calling this
     * more than once leaves the same entries rather than duplicates. Keys already in altStrings
     * that are not listed here are kept, not cleared.
     */
    fun populateFrenchStrings() {
        // Key case is significant: "Days", "Hours" and "Minutes" start with capitals and carry no
        // "str_" prefix, so a lookup has to spell them exactly as written here.
        altStrings["Days"] = "jours"
        altStrings["EventNotifyBeforeText"] = "Aviser tous les invités"
        // The apostrophes in these values are plain ASCII characters inside a Kotlin string, so
        // they need no escaping.
        altStrings["EventNotifyPopoverText"] = "Un commentaire en votre nom sera automatiquement publié dans le fil de l'événement, informant tous les invités de l'événement à l'heure que vous avez définie ici."
        altStrings["Hours"] = "heures"
        altStrings["Minutes"] = "minutes"
        altStrings["str_add_attendees"] = "Ajouter des participants"
        altStrings["str_additional_info"] = "Renseignements supplémentaires"
        altStrings["str_additional_options"] = "Options avancées"
        altStrings["str_after"] = "Après"
        altStrings["str_all_day"] = "Toute la journée"
        altStrings["str_annually"] = "Chaque année"
        altStrings["str_at"] = "à"
        altStrings["str_attachments"] = "Pièces jointes"
        altStrings["str_before_start_time"] = "avant l'heure de début"
        altStrings["str_birthday"] = "Anniversaire"
        altStrings["str_btn_confirm"] = "Confirmer"
        altStrings["str_cancel"] = "annuler"
        altStrings["str_cancel_event_button1"] = "Non merci"
        altStrings["str_cancel_event_button2"] = "Oui, j'en suis sûr"
        altStrings["str_cancel_event_header"] = "Annuler l'événement ?"
        altStrings["str_cancel_event_note"] = "Tous les invités seront avisés que l'événement a été annulé"
        altStrings["str_cancel_event_note_footer"] = "Êtes-vous certain de vouloir annuler cet événement\u00a0? Cette action ne peut pas être annulée."
        altStrings["str_cancel_event_personal_note_title"] = "Ajoutez une note personnelle au courriel (facultatif)"
        altStrings["str_change_rsvp"] = "Modifier RSVP"
        altStrings["str_char_left"] = "Caractéristiques restantes:"
        altStrings["str_create"] = "Créer"
        altStrings["str_date"] = "Date"
        altStrings["str_datetime"] = "Date/Heure"
        altStrings["str_day"] = "Jour"
        altStrings["str_delete"] = "Supprimer"
        altStrings["str_delete_reminder_confirmation"] = "Ceci et toutes les instances récurrentes de ce rappel seront définitivement supprimées de votre calendrier ?"
        altStrings["str_delete_reminder_title"] = "Voulez-vous supprimer ce rappel\u00a0?"
        altStrings["str_description"] = "Description"
        altStrings["str_dismiss"] = "Rejeter"
        altStrings["str_done"] = "Fait"
        altStrings["str_dropdown_option_day"] = "jour"
        altStrings["str_dropdown_option_days"] = "jours"
        altStrings["str_dropdown_option_month"] = "mois"
        // The singular and plural keys both exist even where the French words are the same, so
        // code that picks the key by count still finds an entry for either form.
        altStrings["str_dropdown_option_months"] = "mois"
        altStrings["str_dropdown_option_week"] = "semaine"
        altStrings["str_dropdown_option_weeks"] = "semaines"
        altStrings["str_dropdown_option_year"] = "année"
        altStrings["str_dropdown_option_years"] = "année"
        altStrings["str_edit"] = "Corriger"
        // Text containing a typographic apostrophe (’) mixes with plain ones elsewhere; both are
        // ordinary characters here and need no special handling.
        altStrings["str_email_recipients_note"] = "Utilisez ceci pour inviter des personnes à l’événement qui ne font PAS partie de votre réseau. Les invités n'auront pas besoin d'authentification et auront accès à l'événement par un lien unique qu'ils recevront par e-mail. Ils n'auront pas accès au reste de Orbitly."
        altStrings["str_empty_RSVP_limit_error"] = "Veuillez spécifier la valeur limite RSVP lorsque la limite RSVP est activée"
        altStrings["str_empty_meeting_link_error"] = "Lien de réunion manquant"
        altStrings["str_end_date"] = "Date de fin"
        altStrings["str_ends"] = "Fin"
        altStrings["str_ends_at"] = "Se termine à"
        altStrings["str_ends_on"] = "Termine le"
        altStrings["str_enter_event_location"] = "Entrez le lieu de l'événement"
        altStrings["str_enter_meeting_link"] = "Entrez le lien de la réunion"
        altStrings["str_enter_note"] = "Entrez une note ici"
        altStrings["str_enter_title_here"] = "Entrez le titre de l'événement ici"
        altStrings["str_error_event_time"] = "La date/l'heure de début doit être supérieure à la date/heure d'aujourd'hui"
        altStrings["str_error_event_time1"] = "La date/l'heure de fin doit être supérieure à la date/heure de début"
        altStrings["str_error_event_title_empty"] = "Le titre de l'événement ne doit pas être vide"
        altStrings["str_event"] = "Évènement"
        altStrings["str_event_date"] = "Date de l'événement"
        altStrings["str_event_date_time"] = "Date/heure de l'événement"
        altStrings["str_event_edit_fail_message"] = "La mise à jour a échoué, veuillez réessayer après un certain temps"
        altStrings["str_event_edit_success_message"] = "Événement mis à jour avec succès."
        altStrings["str_event_meeting_type_MSFT"] = "Réunion d'équipe Microsoft"
        altStrings["str_event_meeting_type_custom"] = "Tradition"
        altStrings["str_event_meeting_type_zoom"] = "Réunion Zoom"
        altStrings["str_event_past_message"] = "Cet événement est passé maintenant"
        altStrings["str_event_recurring_message"] = "Il s'agit d'un événement récurrent"
        altStrings["str_event_success_message"] = "Événement créé avec succès"
        altStrings["str_event_type"] = "Type d'événement"
        altStrings["str_eventtype_both"] = "Hybride"
        altStrings["str_eventtype_inperson"] = "En personne"
        altStrings["str_eventtype_online"] = "En ligne"
        altStrings["str_every"] = "Tous les"
        altStrings["str_friday"] = "Vendredi"
        altStrings["str_holiday"] = "Vacances"
        altStrings["str_invite_by_email"] = "Invitation par courriel"
        altStrings["str_invite_colleagues"] = "Inviter des collègues"
        altStrings["str_invite_specific_team_members"] = "Inviter seulement des membres spécifiques"
        altStrings["str_invite_team"] = "Inviter l'équipe"
        altStrings["str_invite_team_members"] = "Inviter les membres de l'équipe"
        altStrings["str_join_live_event"] = "Joignez-vous à l'événement en direct"
        altStrings["str_join_microsoft_team_meeting"] = "Participer à une réunion des équipes Microsoft"
        altStrings["str_join_rsvp_note"] = "Envoyez un message à l'organisateur pour lui dire que vous voulez participer à cet événement. Vous recevrez une notification lorsque votre demande sera acceptée."
        altStrings["str_join_rsvp_note_label"] = "Note de demande RSVP :"
        altStrings["str_join_rsvp_request"] = "Envoyer une demande d'adhésion"
        altStrings["str_join_rsvp_text_inpute_note"] = "Salut, j'aimerais participer à cet événement."
        altStrings["str_join_zoom_meeting"] = "Joignez-vous à la réunion Zoom"
        altStrings["str_maximum_RSVP"] = "Le nombre maximal de RSVP pour cet événement a été atteint"
        altStrings["str_meeting_fetching_link"] = "Récupération du lien"
        altStrings["str_meeting_link"] = "Lien de réunion"
        altStrings["str_meeting_login_required"] = "Connexion requise"
        altStrings["str_meeting_login_with_ms_account"] = "Connectez-vous avec un compte Microsoft"
        altStrings["str_meeting_login_with_ms_account_popup_message"] = "Veuillez vous connecter avec un compte Microsoft"
        altStrings["str_meeting_login_with_zoom_account"] = "Connectez-vous avec un compte Zoom"
        altStrings["str_meeting_login_with_zoom_account_popup_message"] = "Veuillez vous connecter avec un compte Zoom"
        altStrings["str_monday"] = "Lundi"
        altStrings["str_month"] = "Mois"
        // These values hold a %d placeholder, so they are meant for String.format with an integer
        // argument. Formatting them with a non-integer argument throws
        // IllegalFormatConversionException, and using one as-is shows a literal "%d".
        altStrings["str_monthlyoption_1"] = "Mensuel le jour %d"
        altStrings["str_monthlyoption_2"] = "Mensuel sur le %d"
        altStrings["str_monthlyoption_3"] = "Mensuel le dernier %d"
        altStrings["str_more_options"] = "Plus d'options"
        altStrings["str_multiple_team"] = "Plusieurs équipes"
        altStrings["str_never"] = "Jamais"
        altStrings["str_next_recurrence"] = "Prochaine récurrence sur"
        altStrings["str_no"] = "Non"
        altStrings["str_no_event_available"] = "Il n'y a aucun événement disponible"
        altStrings["str_no_network_connection"] = "Aucune connexion réseau. Essayez de nouveau après un certain temps."
        altStrings["str_no_resources_available"] = "Aucune ressource disponible"
        altStrings["str_not_rsvp"] = "Vous n'avez pas répondu"
        altStrings["str_notify_only_few_members"] = "Aviser seulement quelques membres"
        altStrings["str_occurences"] = "événements"
        altStrings["str_on"] = "Sur"
        altStrings["str_open_record"] = "Ouvrir le dossier"
        altStrings["str_organizer"] = "Organisateur"
        altStrings["str_recurrence"] = "Récurrence"
        altStrings["str_recurrence_end_date"] = "Date de fin de récurrence"
        // The trailing space is part of the value, so code that joins this label to the next text
        // does not add its own separator. The same applies to "str_time" and "str_type".
        altStrings["str_recurrence_ends"] = "Fin : "
        altStrings["str_recurrence_every"] = "Se répète toutes les :"
        altStrings["str_recurrence_occurences"] = "événements"
        altStrings["str_remind_me_daily"] = "Quotidien"
        altStrings["str_remind_me_monthly"] = "Mensuel"
        altStrings["str_remind_me_weekly"] = "Hebdomadaire"
        altStrings["str_remind_me_yearly"] = "Annuel"
        altStrings["str_reminder"] = "Rappel"
        altStrings["str_reminder_create_message"] = "Rappel défini avec succès"
        // This also takes an integer through %d, so the same String.format rule applies as for the
        // monthly options.
        altStrings["str_reminder_note"] = "Remarque\u00a0: tous les rappels vous sont privés. Vous seul pouvez les voir sur votre %d"
        altStrings["str_reminder_tooltip"] = "Cette couleur sera utilisée pour afficher ce rappel sur le %d"
        altStrings["str_reminder_update_message"] = "Rappel mis à jour avec succès"
        altStrings["str_remove_microsoft_team_meeting_link"] = "Supprimer le lien de réunion Microsoft Teams"
        altStrings["str_remove_zoom_meeting_link"] = "Supprimer le lien de la réunion Zoom"
        altStrings["str_repeats_on"] = "Répétitions sur :"
        altStrings["str_resource"] = "Ressource"
        altStrings["str_retry"] = "Réessayer"
        altStrings["str_rsvp"] = "RSVP"
        altStrings["str_rsvp_anyone"] = "Tout le monde peut confirmer sa présence"
        altStrings["str_rsvp_attending"] = "Vous participez"
        altStrings["str_rsvp_by_invitation"] = "RSVP sur invitation seulement"
        altStrings["str_rsvp_limit"] = "Limite de RSVP"
        altStrings["str_rsvp_limit_popup_msg"] = "Le nombre maximal d'invités pouvant confirmer leur présence"
        altStrings["str_rsvp_maybe_attending"] = "Vous assistez peut-être à"
        altStrings["str_rsvp_norsvp"] = "Pas de RSVP"
        altStrings["str_rsvp_not_attending"] = "Vous n'assistez pas"
        altStrings["str_rsvp_note"] = "Ajouter une note RSVP"
        altStrings["str_rsvp_now"] = "RSVP maintenant"
        altStrings["str_rsvp_onbehalf_of"] = "RSVP au nom de"
        altStrings["str_rsvp_option1"] = "Présent"
        altStrings["str_rsvp_option2"] = "Peut-être y assister"
        altStrings["str_rsvp_option3"] = "Ne pas assister"
        altStrings["str_rsvp_settings"] = "Paramètres RSVP"
        altStrings["str_saturday"] = "samedi"
        // "\n\n" puts blank lines inside the message. "str_secret_team_error_2" starts with the
        // same break, so the two parts are meant to go around a list of team names that sits
        // between them.
        altStrings["str_secret_team_error_1"] = "Les équipes secrètes ne peuvent pas participer à plusieurs événements d'équipe.\n\nVous avez sélectionné les équipes secrètes suivantes:"
        altStrings["str_secret_team_error_2"] = "\n\nCliquez sur le bouton de confirmation pour continuer et créer l'événement sans inclure l'équipe secrète sélectionnée."
        altStrings["str_secret_team_error_header"] = "Erreur\u00a0: équipe secrète sélectionnée"
        altStrings["str_select"] = "Sélectionner"
        altStrings["str_select_color"] = "Choisissez la couleur"
        altStrings["str_select_endtime"] = "Sélectionnez l'heure de fin"
        altStrings["str_select_location_error"] = "Veuillez choisir l'emplacement"
        altStrings["str_select_member_error"] = "Veuillez inviter les membres à l'événement."
        altStrings["str_select_starttime"] = "Sélectionnez l'heure de début"
        altStrings["str_select_team_error"] = "Veuillez choisir l'équipe"
        altStrings["str_select_time"] = "Choisissez l'heure"
        altStrings["str_select_timezone"] = "Sélectionnez le fuseau horaire"
        altStrings["str_send_request"] = "Envoyer une demande"
        altStrings["str_set_reminder"] = "Définir un rappel"
        altStrings["str_shortnote"] = "Note courte"
        altStrings["str_shortnote_empty_error"] = "La note courte ne doit pas être vide"
        altStrings["str_something_went_wrong_error"] = "Quelque chose s'est mal passé. Essayez de nouveau après un certain temps."
        altStrings["str_start_date"] = "Date de début"
        altStrings["str_starts"] = "Débuts"
        altStrings["str_starts_at"] = "Commence à"
        altStrings["str_starts_on"] = "Commence le"
        altStrings["str_summary"] = "Résumé"
        altStrings["str_sunday"] = "Dimanche"
        altStrings["str_team"] = "Équipe"
        altStrings["str_thursday"] = "jeudi"
        altStrings["str_time"] = "Temps : "
        altStrings["str_times"] = "fois"
        altStrings["str_timezone"] = "Fuseau horaire"
        altStrings["str_title"] = "Titre"
        altStrings["str_tracker"] = "Traqueur"
        altStrings["str_tuesday"] = "mardi"
        altStrings["str_type"] = "Type : "
        altStrings["str_type_header"] = "Type"
        altStrings["str_until"] = "jusqu’à ce que"
        altStrings["str_update"] = "Mise à jour"
        altStrings["str_visibility"] = "Visibilité"
        // The single letter at the end of each visibility key (C, G, M, O, R, S, T) is part of the
        // key. Callers that build the key by appending a code letter only find text for these
        // seven letters; any other letter makes the lookup return null.
        altStrings["str_visibilitydisplay_C"] = "Entreprise complète (visible par tous)"
        altStrings["str_visibilitydisplay_G"] = "Visible pour le groupe d'emplacement"
        altStrings["str_visibilitydisplay_M"] = "Organigramme (pairs et responsable direct)"
        altStrings["str_visibilitydisplay_O"] = "Organigramme (gestionnaires directs et subordonnés directs)"
        altStrings["str_visibilitydisplay_R"] = "Organigramme (Responsables directs)"
        altStrings["str_visibilitydisplay_S"] = "Ensemble spécifique d'utilisateurs (visible pour les invités)"
        altStrings["str_visibilitydisplay_T"] = "Visible par l'équipe"
        altStrings["str_wednesday"] = "mercredi"
        altStrings["str_week"] = "Semaine"
        altStrings["str_where"] = "Où"
        altStrings["str_yes"] = "Oui"
        altStrings["str_you"] = "Tu"
        altStrings["str_zero_RSVP_limit_error"] = "Veuillez spécifier une valeur limite RSVP valide différente de zéro"
    }

    // Label translations keyed by code, filled by populateLabels.
    @JvmField
    val labels2 = HashMap<String, String>()
    /**
     * Puts every pair with plain assignment. Calling it again overwrites each key with the same
     * text and adds no duplicates, so repeated calls are harmless. Keys are case-sensitive and
     * must match exactly, including inner spaces as in "MET I" and "OF KV". Several keys map to
     * the same text, for example "40" and "AC", or "52" and "ZI", so text cannot be turned back
     * into a unique key.
     */
    fun populateLabels() {
        labels2["10"] = "Vacances annuelles"
        labels2["20"] = "Récuperation"
        labels2["30"] = "Jour de compensation"
        labels2["40"] = "Congé d'ancienneté"
        labels2["50"] = "Congé éducation"
        labels2["51"] = "Jour férié"
        labels2["52"] = "Maladie"
        labels2["54"] = "Vacences l'année précédente"
        labels2["56"] = "Vacances jeunes"
        // ERR0 and ERR1 share one message, so a screen cannot tell them apart by the text alone.
        labels2["ERR0"] = "Le serveur est actuellement occupé. Veuillez réessayer plus tard."
        labels2["ERR1"] = "Le serveur est actuellement occupé. Veuillez réessayer plus tard."
        labels2["MSG1"] = "Aucun programme n'est disponible pour vous."
        labels2["MSG2"] = "Aucune heure réelle n'est disponible pour vous."
        labels2["MSG3"] = "Aucun droit n'est disponible pour vous."
        labels2["OtherStorePopOverText"] =
            "La case grise indique les employés qui ont travaillé dans un autre magasin. Un nombre à quatre chiffres indique l'ID du magasin."
        // These short upper-case keys look like codes taken from data rather than UI string names.
        // A code with no entry here gets null back, not the code itself.
        labels2["ABC"] = "ABC"
        labels2["ADKV"] = "AD Northmart"
        labels2["ADM"] = "Administratietraining"
        labels2["AFM"] = "Brightline school (A)FM"
        labels2["AFMO"] = "Ontwikkelaanbod (A)FM"
        labels2["AT"] = "Assertiviteitstraining"
        labels2["B"] = "Buitengewoon verlof"
        labels2["B2"] = "Calamiteitenverlof"
        labels2["B3"] = "Kortdurend Zorgverlof"
        labels2["B4"] = "Langdurend Zorgverlof"
        labels2["BBKV"] = "BoosterBox Northmart"
        labels2["BBTP"] = "BoosterBox Eastmart"
        labels2["BHV"] = "BHV"
        labels2["BKT"] = "Brandkey Training"
        labels2["BMT"] = "Basis Make-up Training"
        labels2["BO"] = "Training beoordelen"
        labels2["DMU"] = "Dior make-up talent"
        labels2["E"] = "Vrij voor eigen rekening"
        labels2["E1"] = "Onbetaald verlof"
        labels2["E2"] = "Ouderschapsverlof"
        labels2["E3"] = "Adoptieverlof"
        labels2["ELS"] = "Estee Lauder skincare master"
        labels2["EXVAK"] = "Examens vakopleiding"
        labels2["F"] = "Feestdag"
        labels2["G"] = "Schorsing"
        labels2["GOB"] = "GOB Training"
        labels2["HLTH"] = "Health-Event"
        labels2["HRMIC"] = "HRM 2.0 Opleiding Luxe Parfum"
        labels2["IPXL"] = "Basis make-up training"
        labels2["K"] = "Compensatie opname"
        labels2["KFM"] = "Opleiding kader FM"
        labels2["L"] = "Verlofsparen opname"
        labels2["MBO2"] = "Brightline school MBO 2"
        labels2["MBO3"] = "Brightline school MBO 3"
        labels2["MBO4"] = "Brightline school MBO 4"
        labels2["MBOPO"] = "Dag voor de praktijkopleider"
        labels2["MET"] = "Kader/District meeting"
        labels2["MET I"] = "Make-up Expert Training"
        labels2["MOI"] = "MOI"
        labels2["MRK"] = "Merkentraining"
        labels2["N"] = "Non actief"
        labels2["OF KV"] = "Opleiding in Opleidingsfiliaal"
        labels2["OHK"] = "Opleiding voor HK"
        labels2["ONW"] = "Onze Nieuwe Winkel"
        labels2["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        labels2["OR"] = "OR"
        labels2["R"] = "Reistijdcompensatie"
        labels2["S"] = "Vakantie opname"
        labels2["TKICI"] = "Talentklas Luxe Parfum"
        labels2["TLT"] = "Talentklas"
        labels2["TR"] = "Traineeship Retailmanagement"
        labels2["TSKV"] = "Topshop KV"
        labels2["TSTP"] = "Topshop TP"
        labels2["TT"] = "Tijd-voor-tijd"
        labels2["V"] = "ATV opname"
        labels2["VB"] = "VIP BIS / Expert"
        labels2["VBV"] = "Verlenging Bevallingsverlof"
        labels2["VD"] = "Training Veiligheid & Derving"
        labels2["VIP"] = "VIP Training"
        labels2["WBL"] = "Werken buitenland"
        labels2["YTPIC"] = "Young Talent Program TP"
        labels2["YTPKV"] = "Young Talent Program KV"
        labels2["YTPTP"] = "Young Talent Program TP"
        labels2["ZN"] = "Ziek"
        labels2["ZR"] = "Ziek zwangerschap gerelateerd"
        labels2["ZV"] = "Zwangerschapsverlof"
        // Some codes in this block have Dutch text and others French. Lookup does not depend on
        // the language, only on the exact key.
        labels2["AU"] = "Heures de location dans une autre succursale"
        labels2["CO"] = "Structure de rémunération"
        labels2["TO"] = "Supplement hours structure"
       labels2["AI"] = "Compléter la structure des heures"
        labels2["CS"] = "Solde de compensation"
        labels2["VS"] = "Solde de vacances"
        labels2["AS"] = "Atv équilibre"
        labels2["CU"] = "Heures de contrat"
        labels2["GU"] = "Total des heures productives"
        labels2["A"] = "Afwezig"
        labels2["*"] = "Vaste Contract Vrije Dag"
        labels2["CURSUS"] = "Cursusdag"
        labels2["AO"] = "Congé anncienité"
        labels2["AC"] = "Congé d'ancienneté"
        labels2["BVP"] = "Borstvoedingspauze"
        labels2["CD"] = "Répos compensatoire"
        labels2["EMO"] = "Examination médical"
        labels2["FD"] = "Jour férié"
        labels2["FR"] = "Raisons familiale"
        labels2["FVU"] = "Heure de vacance fictive"
        labels2["JVK"] = "Vacances jeunes"
        labels2["OA"] = "Absence illégitime"
        labels2["RO"] = "Heures en plus"
        labels2["ZI"] = "Maladie"
        labels2["STAK"] = "Grève"
        labels2["ZOPL"] = "Heures prestée sur un dimanche"
        labels2["storeschedule"] = "Programme Magasin"
        labels2["myschedule"] = "Mon Programme"
        labels2["actualhours"] = "Heures Réelles"
        labels2["entitlement"] = "Droit"
        // The short weekday keys "mon".."sun" and the long "str_monday".."str_sunday" are separate
        // entries. Changing one set does not change the other.
        labels2["mon"] = "Lun"
        labels2["tue"] = "Mar"
        labels2["wed"] = "Mer"
        labels2["thu"] = "Jeu"
        labels2["fri"] = "Ven"
        labels2["sat"] = "Sam"
        labels2["sun"] = "Dim"
        labels2["employee"] = "Employé"
        labels2["lastupdated"] = "Dernière Mise à Jour:"
        // The trailing space is kept so a unit can be appended directly, as in "...sont en " +
        // "heures".
        labels2["alltimevalue"] = "Toutes les valeurs de temps ci-dessus sont en "
        labels2["employeeno"] = "No. Employé:"
        labels2["contracthrs"] = "Heures Contrat:"
        labels2["actualhoursc"] = "HEURES RÉELLES"
        labels2["productive"] = "PRODUCTIVES"
        labels2["nonproductive"] = "NON-PRODUCTIVES"
        labels2["totalgu"] = "GU Total"
        labels2["balancemodified"] = "SOLDE MODIFIÉ"
        labels2["str_day"] = "Jour"
        labels2["str_week"] = "Semaine"
        labels2["str_month"] = "Mois"
        labels2["str_select"] = "Sélectionner"
        labels2["str_retry"] = "Réessayer"
        labels2["str_no_event_available"] = "Il n'y a pas d'événement disponible"
        // "str_type" and "str_time" end with a space so the value can be concatenated straight
        // after the label.
        labels2["str_type"] = "Type: "
        labels2["str_time"] = "Heure: "
        labels2["str_all_day"] = "Toute la journée"
        labels2["str_starts_on"] = "Démarre le"
        labels2["str_ends_on"] = "Se termine le"
        labels2["str_at"] = "à"
        labels2["str_event"] = "Événement"
        labels2["str_birthday"] = "Anniversaire"
        labels2["str_holiday"] = "Vacances"
        labels2["str_tracker"] = "Traqueur"
        labels2["str_something_went_wrong_error"] =
            "Une erreur s'est produite. Veuillez réessayer dans quelques instants."
        labels2["str_rsvp_option1"] = "Participera"
        labels2["str_rsvp_option2"] = "Participera peut-être"
        labels2["str_rsvp_option3"] = "Ne participera pas"
        labels2["str_rsvp_note"] = "Ajouter note RSVP"
        labels2["str_cancel"] = "Annuler"
        labels2["str_rsvp"] = "RSVP"
        labels2["str_dismiss"] = "Rejeter"
        labels2["str_event_type"] = "Type d'événement"
        labels2["str_date"] = "Date"
        labels2["str_open_record"] = "Ouvrir un dossier"
        labels2["str_reminder"] = "Rappel"
        labels2["str_edit"] = "Modifier"
        labels2["str_delete"] = "Supprimer"
        labels2["str_delete_reminder_title"] = "Souhaitez-vous supprimer ce rappel?"
        labels2["str_delete_reminder_confirmation"] =
            "Celui-ci ainsi que toutes les récurrences de ce rappel seront supprimés définitivement de votre calendrier?"
        labels2["str_yes"] = "Oui"
        labels2["str_no"] = "Non"
        labels2["str_no_network_connection"] =
            "Pas de connexion réseau. Veuillez réessayer dans quelques instants."
        labels2["str_rsvp_now"] = "Réponse souhaitée avant maintenant"
        labels2["str_rsvp_onbehalf_of"] = "Confirmer pour le compte de"
        labels2["str_rsvp_attending"] = "Vous participez"
        labels2["str_rsvp_not_attending"] = "Vous ne participez pas"
        labels2["str_rsvp_maybe_attending"] = "Vous participez peut-être"
        labels2["str_sunday"] = "Dimanche"
        labels2["str_monday"] = "Lundi"
        labels2["str_tuesday"] = "Mardi"
        labels2["str_wednesday"] = "Mercredi"
        labels2["str_thursday"] = "Jeudi"
        labels2["str_friday"] = "Vendredi"
        labels2["str_saturday"] = "Samedi"
        labels2["str_rsvp_anyone"] = "N'importe qui peut préciser une réponse souhaitée avant le"
        labels2["str_remind_me_daily"] = "Tous les jours"
        labels2["str_remind_me_weekly"] = "Hebdomadaire"
        labels2["str_remind_me_monthly"] = "Mensuel"
        labels2["str_remind_me_yearly"] = "Annuel"
        labels2["str_dropdown_option_day"] = "jour"
        labels2["str_dropdown_option_week"] = "semaine"
        labels2["str_dropdown_option_month"] = "mois"
        labels2["str_dropdown_option_year"] = "année"
        labels2["str_dropdown_option_days"] = "jours"
        labels2["str_dropdown_option_weeks"] = "semaines"
        labels2["str_dropdown_option_months"] = "mois"
        labels2["str_dropdown_option_years"] = "années"
        labels2["str_never"] = "Jamais"
        labels2["str_eventtype_online"] = "En ligne"
        // These keys start with a capital letter ("Minutes", "Hours", "Days"), unlike the other
        // unit keys. A lower-case lookup such as "minutes" will not find them.
        labels2["Minutes"] = "minutes"
        labels2["Hours"] = "heures"
        labels2["Days"] = "jours"
        labels2["str_more_options"] = "Plus d'options"
        labels2["str_after"] = "Après"
        // The leading space lets a count be placed directly in front, for example 5 + "
        // occurrences" gives "5 occurrences". "str_recurrence_occurences" holds the same word
        // without the space.
        labels2["str_occurences"] = " occurrences"
        labels2["str_on"] = "Le"
        labels2["str_invite_colleagues"] = "Inviter des collègues"
        labels2["str_invite_team"] = "Inviter l'équipe"
        labels2["str_invite_by_email"] = "Inviter par email"
        labels2["str_invite_team_members"] = "Inviter les membres de l'équipe"
        labels2["str_invite_specific_team_members"] =
            "Inviter uniquement des membres spécifiques de l'équipe"
        labels2["str_notify_only_few_members"] = "Notifier uniquement quelques membres"
        // The three monthly options hold a %d placeholder and are meant for String.format with an
        // integer. For example, "Mensuel le jour %d" with 15 gives "Mensuel le jour 15". Passing a
        // String or other non-integer for %d throws IllegalFormatConversionException.
        labels2["str_monthlyoption_1"] = "Mensuel le jour %d"
        labels2["str_monthlyoption_2"] = "Mensuel le %d"
        labels2["str_monthlyoption_3"] = "Mensuel le %d dernier"
        labels2["str_title"] = "Titre"
        labels2["str_select_color"] = "Sélectionner Couleur"
        labels2["str_meeting_link"] = "Lien de la réunion"
        labels2["str_enter_meeting_link"] = "Entrer le lien de la réunion"
        labels2["str_meeting_fetching_link"] = "Récupération du lien"
        labels2["str_meeting_login_required"] = "Connexion requise"
        labels2["str_meeting_login_with_ms_account"] = "Connectez-vous avec un compte Microsoft"
        labels2["str_meeting_login_with_ms_account_popup_message"] =
            "Veuillez vous connecter avec un compte Microsoft"
        labels2["str_join_microsoft_team_meeting"] = "Rejoignez la réunion Microsoft Teams"
        labels2["str_remove_microsoft_team_meeting_link"] =
            "Supprimer le lien de réunion Microsoft Teams"
        labels2["str_where"] = "Où"
        labels2["str_add_attendees"] = "Ajouter des participants"
        labels2["str_select_team_error"] = "Veuillez sélectionner une équipe"
        labels2["str_email_recipients_note"] =
            "Utilisez ceci pour inviter des personnes qui ne sont PAS dans votre réseau à l'événement. Les personnes invitées n'auront pas besoin de s'authentifier et auront accès à l'événement par le biais d'un lien unique qu'elles reçoivent par email. Elles n'auront pas accès au reste de WorkHub."
        labels2["str_description"] = "La description"
        labels2["str_event_date_time"] = "Date/heure de l'événement"
        labels2["str_event_date"] = "Date de l'événement"
        labels2["str_select_starttime"] = "Sélectionnez l'heure de début"
        labels2["str_ends"] = "Se termine"
        labels2["str_select_endtime"] = "Sélectionnez l'heure de fin"
        labels2["str_timezone"] = "Fuseau horaire"
        labels2["str_select_timezone"] = "Sélectionner fuseau horaire"
        labels2["str_recurrence"] = "Récurrence"
        labels2["str_recurrence_every"] = "Dimanche :"
        labels2["str_recurrence_ends"] = "Se termine :"
        labels2["str_recurrence_occurences"] = "occurrences"
        labels2["str_repeats_on"] = "Répétitions le :"
        labels2["str_additional_options"] = "Options avancées"
        labels2["EventNotifyBeforeText"] = "Notifier tous les invités"
        labels2["EventNotifyPopoverText"] =
            "Un commentaire en votre nom sera automatiquement publié sur le fil de l'événement, notifiant tous les invités de l'événement à l'heure que vous programmez ici."
        labels2["str_rsvp_limit"] = "Limite réponse souhaitée avant le"
        labels2["str_rsvp_limit_popup_msg"] =
            "Le nombre maximum d'invités qui peuvent confirmer leur présence en tant que 'participant'"
        labels2["str_additional_info"] = "Informations supplémentaires"
        labels2["str_select_location_error"] = "Veuillez choisir le lieu"
        labels2["str_select_member_error"] = "Veuillez inviter des membres à l'événement."
        labels2["str_zero_RSVP_limit_error"] =
            "Veuillez indiquer une valeur limite valide de réponse souhaitée avant le non égale à zéro"
        labels2["str_empty_RSVP_limit_error"] =
            "Veuillez préciser la valeur limite de réponse souhaitée avant le lorsque la limite de réponse souhaitée avant le est activée"
        labels2["str_create"] = "Créer"
        labels2["str_update"] = "Mettre à Jour"
        labels2["str_start_date"] = "Date de Commencement"
        labels2["str_done"] = "Effectué"
        labels2["str_end_date"] = "Date de Fin"
        labels2["str_event_success_message"] = "Evénement créé avec succès."
        labels2["str_event_edit_success_message"] =
            "L'événement a été mis à jour avec succès."
        labels2["str_rsvp_norsvp"] = "Pas de réponse souhaitée avant le"
        labels2["str_shortnote"] = "Note Brève"
        labels2["str_datetime"] = "Date/Heure"
        labels2["str_before_start_time"] = "avant heure de commencement"
        // "str_reminder_tooltip" and "str_reminder_note" also end in %d, so they need an integer
        // argument when formatted, under the same rule as the monthly options.
        labels2["str_reminder_tooltip"] =
            "Cette couleur sera utilisée pour afficher ce rappel dans le %d"
        labels2["str_reminder_note"] =
            "Note: Tous les rappels sont privés pour vous. Vous seul pouvez les voir sur votre %d"
        labels2["str_change_rsvp"] = "Change RSVP"
        labels2["str_visibilitydisplay_C"] = "Entreprise entière (visible de tous)"
        labels2["str_visibilitydisplay_T"] = "Visible par l'équipe"
        labels2["str_visibilitydisplay_G"] = "Visible au groupe de lieu"
        labels2["str_visibilitydisplay_S"] = "Ensemble d'utilisateurs spécifiques (visible aux invités)"
        // These three visibility texts start with "'s", so a name is expected in front of them,
        // for example "Marie" + "'s Organigramme (...)". The other visibility keys are full
        // phrases. The suffix letter (C, T, G, S, M, R, O) is part of the key and must match the
        // visibility code exactly.
        labels2["str_visibilitydisplay_M"] = "'s Organigramme (pairs et responsable direct)"
        labels2["str_visibilitydisplay_R"] = "'s Organigramme (notifiés directs)"
        labels2["str_visibilitydisplay_O"] =
            "'s Organigramme (responsables directs et notifiés directs)"
        labels2["str_event_recurring_message"] = "C'est un événement récurrent"
        labels2["str_event_past_message"] = "Cet événement est désormais passé"
        labels2["str_maximum_RSVP"] =
            "Le nombre maximum de participants pour cet événement a été atteint"
        labels2["str_starts_at"] = "Débute à"
        labels2["str_ends_at"] = "Se termine à"
        labels2["str_next_recurrence"] = "Prochaine récurrence le"
        labels2["str_organizer"] = "Organisateur"
        labels2["str_team"] = "Équipe"
        labels2["str_visibility"] = "Visibilité"
        labels2["str_join_rsvp_text_inpute_note"] =
            "Bonjour, je voudrais assister à cet événement."
        labels2["str_join_rsvp_note"] =
            "Envoyer un message à l'organisateur que vous aimeriez voir participer à cet événement. Vous recevrez une notification lorsque votre demande est acceptée."
        labels2["str_cancel_event_header"] = "Annuler Événement?"
        labels2["str_cancel_event_note"] = "Tous les invités seront notifiés que l'événement a été annulé"
        labels2["str_cancel_event_personal_note_title"] =
            "Ajouter une notre personnelle à l'email (optionnel)"
        labels2["str_cancel_event_note_footer"] =
            "Êtes-vous certain de souhaiter annuler cet événement? Cette action ne peut pas être annulée."
        labels2["str_cancel_event_button1"] = "Non merci"
        labels2["str_cancel_event_button2"] = "Oui, je suis Certain"
        labels2["str_not_rsvp"] = "Vous n'avez pas répondu"
        labels2["str_you"] = "Vous"
        labels2["str_annually"] = "Annuellement"
        labels2["str_attachments"] = "Pièces jointes"
        labels2["str_btn_confirm"] = "Confirmer"
        labels2["str_char_left"] = "Caractères restants :"
        labels2["str_empty_meeting_link_error"] = "Lien de réunion manquant"
        labels2["str_enter_event_location"] = "Entrez le lieu de l'événement"
        labels2["str_enter_note"] = "Entrez une note ici"
        labels2["str_enter_title_here"] = "Entrez le titre de l'événement ici"
        labels2["str_error_event_time"] =
            "La date/heure de début doit être supérieure à la date/heure d'aujourd'hui"
        labels2["str_error_event_time1"] =
            "La date/heure de fin doit être supérieure à la date/heure de début"
        labels2["str_error_event_title_empty"] = "Le titre de l'événement ne doit pas être vide"
        labels2["str_event_edit_fail_message"] =
            "La mise à jour a échoué, veuillez réessayer après un certain temps"
        labels2["str_event_meeting_type_MSFT"] = "Réunion d'équipe Microsoft"
        labels2["str_event_meeting_type_custom"] = "Coutume"
        labels2["str_event_meeting_type_zoom"] = "Réunion Zoom"
        labels2["str_eventtype_both"] = "Hybride"
        labels2["str_eventtype_inperson"] = "En personne"
        labels2["str_every"] = "Chaque"
        labels2["str_join_live_event"] = "Rejoignez l'événement en direct"
        labels2["str_join_rsvp_note_label"] = "Remarque sur la demande de RSVP:"
        labels2["str_join_rsvp_request"] = "Envoyer une demande d'adhésion"
        labels2["str_join_zoom_meeting"] = "Rejoignez la réunion Zoom"
        labels2["str_meeting_login_with_zoom_account"] = "Connectez-vous avec un compte Zoom"
        labels2["str_meeting_login_with_zoom_account_popup_message"] =
            "Veuillez vous connecter avec un compte Zoom"
        labels2["str_multiple_team"] = "Plusieurs équipes"
        labels2["str_no_resources_available"] = "Aucune ressource disponible"
        labels2["str_recurrence_end_date"] = "Date de fin de récurrence"
        labels2["str_reminder_create_message"] = "Rappel défini avec succès"
        labels2["str_reminder_update_message"] = "Rappel mis à jour avec succès"
        labels2["str_remove_zoom_meeting_link"] = "Supprimer le lien de la réunion Zoom"
        labels2["str_resource"] = "Ressource"
        labels2["str_rsvp_by_invitation"] = "RSVP sur invitation uniquement"
        labels2["str_rsvp_settings"] = "Paramètres RSVP"
        // This text contains "\n\n" line breaks and ends with a colon, so the selected team names
        // are expected to follow it before "str_secret_team_error_2".
        labels2["str_secret_team_error_1"] =
            "Les équipes secrètes ne peuvent pas faire partie de plusieurs événements d'équipe.\n\nVous avez sélectionné les équipes secrètes suivantes:"
        labels2["str_secret_team_error_2"] =
            "n\nCliquez sur le bouton de confirmation pour continuer et créer l'événement sans inclure l'équipe secrète sélectionnée."
        labels2["str_secret_team_error_header"] = "Erreur: équipe secrète sélectionnée"
        labels2["str_select_time"] = "Sélectionnez l'heure"
        labels2["str_send_request"] = "Envoyer une demande"
        labels2["str_set_reminder"] = "Définir un rappel"
        labels2["str_shortnote_empty_error"] = "La note courte ne doit pas être vide"
        labels2["str_starts"] = "Commence"
        labels2["str_summary"] = "Résumé"
        labels2["str_times"] = "fois"
        labels2["str_until"] = "jusqu'à"
        // The month keys are put in alphabetical order of the key, not in calendar order. Code
        // that needs calendar order must build it from the key names, not from the map, because
        // HashMap iteration order is not defined.
        labels2["str_april"] = "Avril"
        labels2["str_august"] = "Août"
        labels2["str_december"] = "Décembre"
        labels2["str_february"] = "Février"
        labels2["str_january"] = "Janvier"
        labels2["str_july"] = "Juillet"
        labels2["str_june"] = "Juin"
        labels2["str_march"] = "Mars"
        labels2["str_may"] = "Peut"
        labels2["str_not_available_whole_week"] = "Non disponible toute la semaine"
        labels2["str_november"] = "Novembre"
        labels2["str_october"] = "Octobre"
        labels2["str_save"] = "Sauvegarder"
        labels2["str_september"] = "Septembre"
    }


    /**
     * Empty until initLabels() runs, so a lookup made before then returns null for every key. Keys
     * are case-sensitive: "Days" and "str_day" are separate entries.
     */
    @JvmField
    val fallbackTranslations = HashMap<String, String>()
    /**
     * Nothing in this object writes to this map, and initLabels() does not fill or clear it.
     */
    @JvmField
    val cache: HashMap<String, String> = HashMap()
    // Fills the label table with its default strings, keyed by label code.
    @JvmStatic
    fun initLabels() {
        // Each assignment replaces any value already stored under the key, so calling initLabels()
        // again resets these keys to their defaults without adding entries. Keys set elsewhere
        // stay as they are.
        fallbackTranslations["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // ERR0 and ERR1 map to the same text. Changing one does not change the other.
        fallbackTranslations["ERR0"] = "The system is too busy at the moment. Please try again later."
        fallbackTranslations["ERR1"] = "The system is too busy at the moment. Please try again later."
        fallbackTranslations["MSG1"] = "There are no schedules available for you."
        fallbackTranslations["MSG2"] = "There are no actual hours available for you."
        fallbackTranslations["MSG3"] = "There are no entitlement available for you."
        // Values in this table mix English, Dutch and Hindi. Each key holds exactly one default
        // string, and the table is not split by locale.
        fallbackTranslations["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        fallbackTranslations["ABC"] = "ABC"
        fallbackTranslations["ADKV"] = "AD Greenleaf"
        fallbackTranslations["ADM"] = "Administratietraining"
        fallbackTranslations["AFM"] = "Harborline school (A)FM"
        fallbackTranslations["AFMO"] = "Ontwikkelaanbod (A)FM"
        fallbackTranslations["AT"] = "Assertiviteitstraining"
        fallbackTranslations["B"] = "Buitengewoon verlof"
        fallbackTranslations["B2"] = "Calamiteitenverlof"
        fallbackTranslations["B3"] = "Kortdurend Zorgverlof"
        fallbackTranslations["B4"] = "Langdurend Zorgverlof"
        fallbackTranslations["BBKV"] = "BoosterBox Greenleaf"
        fallbackTranslations["BBTP"] = "BoosterBox Bluestone"
        fallbackTranslations["BHV"] = "BHV"
        fallbackTranslations["BKT"] = "Brandkey Training"
        fallbackTranslations["BMT"] = "Basis Make-up Training"
        fallbackTranslations["BO"] = "Training beoordelen"
        fallbackTranslations["DMU"] = "Dior make-up talent"
        fallbackTranslations["E"] = "Vrij voor eigen rekening"
        fallbackTranslations["E1"] = "Onbetaald verlof"
        fallbackTranslations["E2"] = "Ouderschapsverlof"
        fallbackTranslations["E3"] = "Adoptieverlof"
        fallbackTranslations["ELS"] = "Estee Lauder skincare master"
        fallbackTranslations["EXVAK"] = "Examens vakopleiding"
        fallbackTranslations["F"] = "Feestdag"
        fallbackTranslations["G"] = "Schorsing"
        fallbackTranslations["GOB"] = "GOB Training"
        fallbackTranslations["HLTH"] = "Health-Event"
        fallbackTranslations["HRMIC"] = "HRM 2.0 Opleiding Lumen"
        fallbackTranslations["IPXL"] = "Basis make-up training"
        fallbackTranslations["K"] = "Compensatie opname"
        fallbackTranslations["KFM"] = "Opleiding kader FM"
        fallbackTranslations["L"] = "Verlofsparen opname"
        fallbackTranslations["MBO2"] = "Harborline school MBO 2"
        fallbackTranslations["MBO3"] = "Harborline school MBO 3"
        fallbackTranslations["MBO4"] = "Harborline school MBO 4"
        fallbackTranslations["MBOPO"] = "Dag voor de praktijkopleider"
        fallbackTranslations["MET"] = "Kader/District meeting"
        fallbackTranslations["MET_I"] = "Make-up Expert Training"
        fallbackTranslations["MOI"] = "MOI"
        fallbackTranslations["MRK"] = "Merkentraining"
        fallbackTranslations["N"] = "Non actief"
        // OF_KV and OPFIL hold identical text. Keep them in step if both must show the same label.
        fallbackTranslations["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        fallbackTranslations["OHK"] = "Opleiding voor HK"
        fallbackTranslations["ONW"] = "Onze Nieuwe Winkel"
        fallbackTranslations["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        fallbackTranslations["OR"] = "OR"
        fallbackTranslations["R"] = "Reistijdcompensatie"
        fallbackTranslations["S"] = "Vakantie opname"
        fallbackTranslations["TKICI"] = "Talentklas Maison Lumen"
        fallbackTranslations["TLT"] = "Talentklas"
        fallbackTranslations["TR"] = "Traineeship Retailmanagement"
        fallbackTranslations["TSKV"] = "Topshop KV"
        fallbackTranslations["TSTP"] = "Topshop TP"
        fallbackTranslations["TT"] = "Tijd-voor-tijd"
        fallbackTranslations["V"] = "ATV opname"
        fallbackTranslations["VB"] = "VIP BIS / Expert"
        fallbackTranslations["VBV"] = "Verlenging Bevallingsverlof"
        fallbackTranslations["VD"] = "Training Veiligheid &amp; Derving"
        fallbackTranslations["VIP"] = "VIP Training"
        fallbackTranslations["WBL"] = "Werken buitenland"
        fallbackTranslations["YTPIC"] = "Young Talent Program TP"
        fallbackTranslations["YTPKV"] = "Young Talent Program KV"
        fallbackTranslations["YTPTP"] = "Young Talent Program TP"
        fallbackTranslations["ZN"] = "Ziek"
        fallbackTranslations["ZR"] = "Ziek zwangerschap gerelateerd"
        fallbackTranslations["ZV"] = "Zwangerschapsverlof"
        fallbackTranslations["AU"] = "Lent hours at another branch"
        fallbackTranslations["CO"] = "Compensation structure"
        fallbackTranslations["TO"] = "Supplement hours structure"
        fallbackTranslations["AI"] = "Listed hours of other branch"
        fallbackTranslations["CS"] = "Compensation balance"
        fallbackTranslations["VS"] = "Holiday balance"
        fallbackTranslations["AS"] = "Atv balance"
        fallbackTranslations["CU"] = "Contract hours"
        fallbackTranslations["GU"] = "Total productive hours"
        // The key is "str_star", not the value shown, so lookups must use that exact code.
        fallbackTranslations["str_star"] = "Vaste Contract Vrije Dag"
        fallbackTranslations["CURSUS"] = "Cursusdag"
        // Numeric codes go under a "code_" prefix, so a caller holding only the number, for
        // example 10, has to build "code_10" before looking it up.
        fallbackTranslations["code_10"] = "Jaarlijkse vakantie"
        fallbackTranslations["code_20"] = "Recup"
        fallbackTranslations["code_30"] = "ADV uren"
        fallbackTranslations["code_40"] = "Anciënniteitsverlof"
        fallbackTranslations["code_50"] = "Educatief verlof"
        // code_51 and FD both map to "Feestdag", and code_52 and ZI both map to "Ziekte". Entries
        // are independent, so editing one leaves its twin unchanged.
        fallbackTranslations["code_51"] = "Feestdag"
        fallbackTranslations["code_52"] = "Ziekte"
        fallbackTranslations["code_54"] = "Vakantie vorig jaar"
        fallbackTranslations["code_56"] = "Jeugdvakantie"
        fallbackTranslations["AO"] = "Arbeidsongeval"
        fallbackTranslations["AC"] = "Anciënniteitsverlof"
        fallbackTranslations["BVP"] = "Borstvoedingspauze"
        fallbackTranslations["CD"] = "Compensatiedag"
        fallbackTranslations["EMO"] = "Educatief verlof"
        fallbackTranslations["FD"] = "Feestdag"
        fallbackTranslations["FR"] = "Familiale redenen"
        fallbackTranslations["FVU"] = "Fictief vakantie uur"
        fallbackTranslations["JVK"] = "Jeugdvakantie"
        fallbackTranslations["OA"] = "Onwettige afwezigheid"
        fallbackTranslations["RO"] = "Kredieturen opbouw"
        fallbackTranslations["ZI"] = "Ziekte"
        fallbackTranslations["STAK"] = "Staking"
        fallbackTranslations["ZOPL"] = "Zondagswerk"
        fallbackTranslations["storeschedule"] = "Store Schedule"
        fallbackTranslations["myschedule"] = "My Schedule"
        fallbackTranslations["actualhours"] = "Actual Hours"
        fallbackTranslations["entitlement"] = "Entitlement"
        fallbackTranslations["mon"] = "Mon"
        fallbackTranslations["tue"] = "Tue"
        fallbackTranslations["wed"] = "Wed"
        fallbackTranslations["thu"] = "Thu"
        fallbackTranslations["fri"] = "Fri"
        fallbackTranslations["sat"] = "Sat"
        fallbackTranslations["sun"] = "Sun"
        fallbackTranslations["employee"] = "Employee"
        // The trailing space in "Last Updated: " and in the next few values is part of the label.
        // Code that appends a value after it relies on that space for separation.
        fallbackTranslations["lastupdated"] = "Last Updated: "
        // This text ends mid-sentence with "in ", so it reads correctly only when a unit is
        // appended after it.
        fallbackTranslations["alltimevalue"] = "All time values above are in "
        fallbackTranslations["employeeno"] = "Employee No: "
        fallbackTranslations["contracthrs"] = "Contract Hours: "
        fallbackTranslations["actualhoursc"] = "ACTUAL HOURS"
        fallbackTranslations["productive"] = "PRODUCTIVE"
        fallbackTranslations["nonproductive"] = "NON-PRODUCTIVE"
        fallbackTranslations["totalgu"] = "Total GU"
        fallbackTranslations["balancemodified"] = "BALANCE MODIFIED"
        // From here on the values are Hindi text, while the earlier keys hold English or Dutch. A
        // lookup returns whatever language is stored for that key.
        fallbackTranslations["Days"] = "दिन"
        fallbackTranslations["EventNotifyBeforeText"] = "सभी आमंत्रितों को सूचित करें"
        fallbackTranslations["EventNotifyPopoverText"] = "आपकी ओर से एक टिप्पणी स्वचालित रूप से ईवेंट फ़ीड में पोस्ट कर दी जाएगी, जिससे आपके द्वारा यहां निर्धारित समय पर सभी ईवेंट आमंत्रितों को सूचित किया जा सकेगा।"
        fallbackTranslations["Hours"] = "घंटे"
        fallbackTranslations["Minutes"] = "मिनट"
        fallbackTranslations["str_add_attendees"] = "उपस्थित लोगों को जोड़ें"
        fallbackTranslations["str_additional_info"] = "अतिरिक्त जानकारी"
        fallbackTranslations["str_additional_options"] = "उन्नत विकल्प"
        fallbackTranslations["str_after"] = "बाद"
        fallbackTranslations["str_all_day"] = "पूरे दिन"
        fallbackTranslations["str_annually"] = "हर साल"
        fallbackTranslations["str_at"] = "पर"
        fallbackTranslations["str_attachments"] = "संलग्नक"
        fallbackTranslations["str_before_start_time"] = "आरंभ समय से पहले"
        fallbackTranslations["str_birthday"] = "जन्मदिन"
        fallbackTranslations["str_btn_confirm"] = "पुष्टि करना"
        fallbackTranslations["str_cancel"] = "रद्द करना"
        fallbackTranslations["str_cancel_event_button1"] = "जी नहीं, धन्यवाद"
        fallbackTranslations["str_cancel_event_button2"] = "हां मुझे यकीन है"
        fallbackTranslations["str_cancel_event_header"] = "इवेंट रद्द करें?"
        fallbackTranslations["str_cancel_event_note"] = "सभी आमंत्रित लोगों को सूचित किया जाएगा कि कार्यक्रम रद्द कर दिया गया है"
        fallbackTranslations["str_cancel_event_note_footer"] = "क्या आप वाकई इस इवेंट को रद्द करना चाहते हैं? इस कार्रवाई को पूर्ववत नहीं किया जा सकता."
        fallbackTranslations["str_cancel_event_personal_note_title"] = "ईमेल में व्यक्तिगत नोट जोड़ें (वैकल्पिक)"
        fallbackTranslations["str_change_rsvp"] = "RSVP बदलें"
        fallbackTranslations["str_char_left"] = "शेष वर्ण:"
        fallbackTranslations["str_create"] = "बनाएं"
        fallbackTranslations["str_date"] = "तारीख"
        fallbackTranslations["str_datetime"] = "दिनांक समय"
        fallbackTranslations["str_day"] = "दिन"
        fallbackTranslations["str_delete"] = "मिटाना"
        fallbackTranslations["str_delete_reminder_confirmation"] = "क्या यह और इस अनुस्मारक के सभी आवर्ती उदाहरण आपके कैलेंडर से स्थायी रूप से हटा दिए जाएंगे?"
        fallbackTranslations["str_delete_reminder_title"] = "क्या आप यह अनुस्मारक हटाना चाहेंगे?"
        fallbackTranslations["str_description"] = "विवरण"
        fallbackTranslations["str_dismiss"] = "नकार देना"
        fallbackTranslations["str_done"] = "हो गया"
        fallbackTranslations["str_dropdown_option_day"] = "दिन"
        fallbackTranslations["str_dropdown_option_days"] = "दिन"
        fallbackTranslations["str_dropdown_option_month"] = "महीना"
        fallbackTranslations["str_dropdown_option_months"] = "महीने"
        fallbackTranslations["str_dropdown_option_week"] = "सप्ताह"
        fallbackTranslations["str_dropdown_option_weeks"] = "हफ्तों"
        fallbackTranslations["str_dropdown_option_year"] = "वर्ष"
        fallbackTranslations["str_dropdown_option_years"] = "साल"
        fallbackTranslations["str_edit"] = "संपादन करना"
        fallbackTranslations["str_email_recipients_note"] = "इसका उपयोग उन लोगों को इवेंट में आमंत्रित करने के लिए करें जो आपके नेटवर्क में नहीं हैं। आमंत्रित किए गए लोगों को प्रमाणीकरण की आवश्यकता नहीं होगी और उन्हें ईमेल में प्राप्त एक अद्वितीय लिंक के माध्यम से इवेंट तक पहुंच प्राप्त होगी। उन्हें Orbitdesk के बाकी हिस्सों तक पहुंच नहीं होगी।"
        fallbackTranslations["str_empty_RSVP_limit_error"] = "कृपया RSVP सीमा सक्षम होने पर RSVP सीमा मान निर्दिष्ट करें"
        fallbackTranslations["str_empty_meeting_link_error"] = "मीटिंग लिंक गायब है"
        fallbackTranslations["str_end_date"] = "अंतिम तिथि"
        fallbackTranslations["str_ends"] = "समाप्त होता है"
        fallbackTranslations["str_ends_at"] = "पर समाप्त होता है"
        fallbackTranslations["str_ends_on"] = "समाप्त होता है"
        fallbackTranslations["str_enter_event_location"] = "इवेंट स्थान दर्ज करें"
        fallbackTranslations["str_enter_meeting_link"] = "मीटिंग लिंक दर्ज करें"
        fallbackTranslations["str_enter_note"] = "नोट यहाँ दर्ज करें"
        fallbackTranslations["str_enter_title_here"] = "इवेंट का शीर्षक यहां दर्ज करें"
        fallbackTranslations["str_error_event_time"] = "आरंभ तिथि/समय आज की तिथि/समय से अधिक होनी चाहिए"
        fallbackTranslations["str_error_event_time1"] = "समाप्ति तिथि/समय प्रारंभ तिथि/समय से अधिक होना चाहिए"
        fallbackTranslations["str_error_event_title_empty"] = "इवेंट का शीर्षक खाली नहीं होना चाहिए"
        fallbackTranslations["str_event"] = "आयोजन"
        fallbackTranslations["str_event_date"] = "कार्यक्रम की तिथि"
        fallbackTranslations["str_event_date_time"] = "इवेंट दिनांक/समय"
        fallbackTranslations["str_event_edit_fail_message"] = "अपडेट विफल, कृपया कुछ समय बाद पुनः प्रयास करें"
        fallbackTranslations["str_event_edit_success_message"] = "इवेंट सफलतापूर्वक अपडेट किया गया."
        fallbackTranslations["str_event_meeting_type_MSFT"] = "माइक्रोसॉफ्ट टीम मीटिंग"
        fallbackTranslations["str_event_meeting_type_custom"] = "रिवाज़"
        fallbackTranslations["str_event_meeting_type_zoom"] = "ज़ूम मीटिंग"
        fallbackTranslations["str_event_past_message"] = "यह घटना अब समाप्त हो चुकी है"
        fallbackTranslations["str_event_recurring_message"] = "यह एक आवर्ती घटना है"
        fallbackTranslations["str_event_success_message"] = "इवेंट सफलतापूर्वक बनाया गया"
        fallbackTranslations["str_event_type"] = "इवेंट का प्रकार"
        fallbackTranslations["str_eventtype_both"] = "हाइब्रिड"
        fallbackTranslations["str_eventtype_inperson"] = "स्वयं"
        fallbackTranslations["str_eventtype_online"] = "ऑनलाइन"
        fallbackTranslations["str_every"] = "प्रत्येक"
        fallbackTranslations["str_friday"] = "शुक्रवार"
        fallbackTranslations["str_holiday"] = "छुट्टी"
        fallbackTranslations["str_invite_by_email"] = "ईमेल द्वारा आमंत्रित करें"
        fallbackTranslations["str_invite_colleagues"] = "सहकर्मियों को आमंत्रित करें"
        fallbackTranslations["str_invite_specific_team_members"] = "केवल विशिष्ट सदस्यों को आमंत्रित करें"
        fallbackTranslations["str_invite_team"] = "टीम को आमंत्रित करें"
        fallbackTranslations["str_invite_team_members"] = "टीम के सदस्यों को आमंत्रित करें"
        fallbackTranslations["str_join_live_event"] = "लाइव इवेंट में शामिल हों"
        fallbackTranslations["str_join_microsoft_team_meeting"] = "Microsoft Teams मीटिंग में शामिल हों"
        fallbackTranslations["str_join_rsvp_note"] = "आयोजक को संदेश भेजें कि आप इस कार्यक्रम में भाग लेना चाहते हैं। आपका अनुरोध स्वीकार होने पर आपको सूचना प्राप्त होगी।"
        fallbackTranslations["str_join_rsvp_note_label"] = "RSVP अनुरोध नोट :"
        fallbackTranslations["str_join_rsvp_request"] = "शामिल होने का अनुरोध भेजें"
        fallbackTranslations["str_join_rsvp_text_inpute_note"] = "नमस्कार, मैं इस कार्यक्रम में भाग लेना चाहूंगा।"
        fallbackTranslations["str_join_zoom_meeting"] = "ज़ूम मीटिंग में शामिल हों"
        fallbackTranslations["str_maximum_RSVP"] = "इस इवेंट के लिए RSVP की अधिकतम संख्या पूरी हो गई है"
        fallbackTranslations["str_meeting_fetching_link"] = "लिंक प्राप्त किया जा रहा है"
        fallbackTranslations["str_meeting_link"] = "मीटिंग लिंक"
        fallbackTranslations["str_meeting_login_required"] = "लॉगिन आवश्यक"
        fallbackTranslations["str_meeting_login_with_ms_account"] = "Microsoft खाते से लॉगिन करें"
        fallbackTranslations["str_meeting_login_with_ms_account_popup_message"] = "कृपया Microsoft खाते से लॉगिन करें"
        fallbackTranslations["str_meeting_login_with_zoom_account"] = "ज़ूम अकाउंट से लॉगिन करें"
        fallbackTranslations["str_meeting_login_with_zoom_account_popup_message"] = "कृपया ज़ूम अकाउंट से लॉगिन करें"
        fallbackTranslations["str_monday"] = "सोमवार"
        fallbackTranslations["str_month"] = "महीना"
        // The three monthly options each contain one %d, so passing them to String.format needs
        // exactly one integer argument. Supplying a non-integer throws
        // IllegalFormatConversionException.
        fallbackTranslations["str_monthlyoption_1"] = "मासिक दिन %d पर"
        fallbackTranslations["str_monthlyoption_2"] = "मासिक %d पर"
        fallbackTranslations["str_monthlyoption_3"] = "पिछले %d पर मासिक"
        fallbackTranslations["str_more_options"] = "अधिक विकल्प"
        fallbackTranslations["str_multiple_team"] = "एकाधिक टीमें"
        fallbackTranslations["str_never"] = "कभी नहीं"
        fallbackTranslations["str_next_recurrence"] = "अगली पुनरावृत्ति चालू"
        fallbackTranslations["str_no"] = "नहीं"
        fallbackTranslations["str_no_event_available"] = "कोई भी इवेंट उपलब्ध नहीं है"
        fallbackTranslations["str_no_network_connection"] = "नेटवर्क कनेक्शन नहीं है। कृपया कुछ समय बाद पुनः प्रयास करें।"
        fallbackTranslations["str_no_resources_available"] = "कोई संसाधन उपलब्ध नहीं"
        fallbackTranslations["str_not_rsvp"] = "आपने RSVP नहीं किया है"
        fallbackTranslations["str_notify_only_few_members"] = "केवल कुछ सदस्यों को सूचित करें"
        fallbackTranslations["str_occurences"] = "घटनाओं"
        fallbackTranslations["str_on"] = "पर"
        fallbackTranslations["str_open_record"] = "रिकॉर्ड खोलें"
        fallbackTranslations["str_organizer"] = "व्यवस्था करनेवाला"
        fallbackTranslations["str_recurrence"] = "पुनरावृत्ति"
        fallbackTranslations["str_recurrence_end_date"] = "पुनरावृत्ति समाप्ति तिथि"
        fallbackTranslations["str_recurrence_ends"] = "समाप्त होता है :"
        fallbackTranslations["str_recurrence_every"] = "हर बार दोहराता है :"
        fallbackTranslations["str_recurrence_occurences"] = "घटनाओं"
        fallbackTranslations["str_remind_me_daily"] = "दैनिक"
        fallbackTranslations["str_remind_me_monthly"] = "महीने के"
        fallbackTranslations["str_remind_me_weekly"] = "साप्ताहिक"
        fallbackTranslations["str_remind_me_yearly"] = "सालाना"
        fallbackTranslations["str_reminder"] = "अनुस्मारक"
        fallbackTranslations["str_reminder_create_message"] = "अनुस्मारक सफलतापूर्वक सेट किया गया"
        // This text and str_reminder_tooltip each contain a single %d placeholder, so the same
        // String.format rule applies: exactly one integer argument.
        fallbackTranslations["str_reminder_note"] = "नोट: सभी रिमाइंडर आपके लिए निजी हैं। केवल आप ही उन्हें अपने %d पर देख सकते हैं"
        fallbackTranslations["str_reminder_tooltip"] = "इस रंग का उपयोग %d पर इस अनुस्मारक को दिखाने के लिए किया जाएगा"
        fallbackTranslations["str_reminder_update_message"] = "अनुस्मारक सफलतापूर्वक अपडेट किया गया"
        fallbackTranslations["str_remove_microsoft_team_meeting_link"] = "Microsoft Teams मीटिंग लिंक हटाएँ"
        fallbackTranslations["str_remove_zoom_meeting_link"] = "ज़ूम मीटिंग लिंक हटाएँ"
        fallbackTranslations["str_repeats_on"] = "दोहराता है :"
        fallbackTranslations["str_resource"] = "संसाधन"
        fallbackTranslations["str_retry"] = "पुन: प्रयास करें"
        fallbackTranslations["str_rsvp"] = "RSVP"
        fallbackTranslations["str_rsvp_anyone"] = "कोई भी RSVP कर सकता है"
        fallbackTranslations["str_rsvp_attending"] = "आप भाग ले रहे हैं"
        fallbackTranslations["str_rsvp_by_invitation"] = "केवल आमंत्रण द्वारा RSVP करें"
        fallbackTranslations["str_rsvp_limit"] = "RSVP सीमा"
        fallbackTranslations["str_rsvp_limit_popup_msg"] = "आमंत्रित व्यक्तियों की अधिकतम संख्या जो 'उपस्थित' के रूप में RSVP कर सकते हैं"
        fallbackTranslations["str_rsvp_maybe_attending"] = "आप शायद भाग ले रहे हैं"
        fallbackTranslations["str_rsvp_norsvp"] = "कोई RSVP नहीं"
        fallbackTranslations["str_rsvp_not_attending"] = "आप भाग नहीं ले रहे हैं"
        fallbackTranslations["str_rsvp_note"] = "RSVP नोट जोड़ें"
        fallbackTranslations["str_rsvp_now"] = "अभी RSVP करें"
        fallbackTranslations["str_rsvp_onbehalf_of"] = "की ओर से RSVP"
        fallbackTranslations["str_rsvp_option1"] = "में भाग लेने"
        fallbackTranslations["str_rsvp_option2"] = "शायद भाग ले रहे हैं"
        fallbackTranslations["str_rsvp_option3"] = "उपस्थित नहीं हैं"
        fallbackTranslations["str_rsvp_settings"] = "RSVP सेटिंग्स"
        fallbackTranslations["str_saturday"] = "शनिवार"
        // The value ends with a colon and _2 starts with "\n\n", so the two read as one message
        // only when something is placed between them.
        fallbackTranslations["str_secret_team_error_1"] = "गुप्त टीमें कई टीम इवेंट का हिस्सा नहीं हो सकतीं।\n\nआपने निम्न गुप्त टीमें चुनी हैं:"
        fallbackTranslations["str_secret_team_error_2"] = "\n\nआगे बढ़ने के लिए पुष्टि बटन पर क्लिक करें और चयनित गुप्त टीम को शामिल किए बिना ईवेंट बनाएं।"
        fallbackTranslations["str_secret_team_error_header"] = "त्रुटि: गुप्त टीम चयनित"
        fallbackTranslations["str_select"] = "चुनना"
        fallbackTranslations["str_select_color"] = "रंग चुनो"
        fallbackTranslations["str_select_endtime"] = "समाप्ति समय चुनें"
        fallbackTranslations["str_select_location_error"] = "कृपया स्थान चुनें"
        fallbackTranslations["str_select_member_error"] = "कृपया सदस्यों को कार्यक्रम में आमंत्रित करें।"
        fallbackTranslations["str_select_starttime"] = "प्रारंभ समय चुनें"
        fallbackTranslations["str_select_team_error"] = "कृपया टीम का चयन करें"
        fallbackTranslations["str_select_time"] = "समय चुनें"
        fallbackTranslations["str_select_timezone"] = "समय क्षेत्र चुनें"
        fallbackTranslations["str_send_request"] = "अनुरोध भेजा"
        fallbackTranslations["str_set_reminder"] = "अनुस्मारक सेट करें"
        fallbackTranslations["str_shortnote"] = "संक्षिप्त टिप्पणी"
        fallbackTranslations["str_shortnote_empty_error"] = "संक्षिप्त नोट खाली नहीं होना चाहिए"
        fallbackTranslations["str_something_went_wrong_error"] = "\u0915\u0941\u091b \u0917\u093c\u0932\u0924 \u0939\u0941\u0906 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0915\u0941\u091b \u0938\u092e\u092f \u092c\u093e\u0926 \u092a\u0941\u0928\u0903 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964"
        fallbackTranslations["str_start_date"] = "आरंभ करने की तिथि"
        fallbackTranslations["str_starts"] = "प्रारंभ होगा"
        fallbackTranslations["str_starts_at"] = "प्रारंभ होता है"
        fallbackTranslations["str_starts_on"] = "प्रारंभ होता है"
        fallbackTranslations["str_summary"] = "सारांश"
        fallbackTranslations["str_sunday"] = "रविवार"
        fallbackTranslations["str_team"] = "टीम"
        fallbackTranslations["str_thursday"] = "गुरुवार"
        fallbackTranslations["str_time"] = "समय : "
        fallbackTranslations["str_times"] = "टाइम्स"
        fallbackTranslations["str_timezone"] = "समय क्षेत्र"
        fallbackTranslations["str_title"] = "शीर्षक"
        fallbackTranslations["str_tracker"] = "ट्रैकर"
        fallbackTranslations["str_tuesday"] = "मंगलवार"
        fallbackTranslations["str_type"] = "प्रकार : "
        fallbackTranslations["str_type_header"] = "प्रकार"
        fallbackTranslations["str_until"] = "जब तक"
        fallbackTranslations["str_update"] = "अद्यतन"
        fallbackTranslations["str_visibility"] = "दृश्यता"
        fallbackTranslations["str_visibilitydisplay_C"] = "पूर्ण कंपनी (सभी को दिखाई देने वाली)"
        fallbackTranslations["str_visibilitydisplay_G"] = "स्थान समूह के लिए दृश्यमान"
        fallbackTranslations["str_visibilitydisplay_M"] = "s संगठन चार्ट (सहकर्मी और प्रत्यक्ष प्रबंधक)"
        fallbackTranslations["str_visibilitydisplay_O"] = "संगठन चार्ट (प्रत्यक्ष प्रबंधक और प्रत्यक्ष रिपोर्टकर्ता)"
        fallbackTranslations["str_visibilitydisplay_R"] = "संगठन चार्ट (प्रत्यक्ष रिपोर्टकर्ता)"
        fallbackTranslations["str_visibilitydisplay_S"] = "उपयोगकर्ताओं का विशिष्ट समूह (आमंत्रित लोगों को दिखाई देगा)"
        fallbackTranslations["str_visibilitydisplay_T"] = "टीम को दिखाई देगा"
        fallbackTranslations["str_wednesday"] = "बुधवार"
        fallbackTranslations["str_week"] = "सप्ताह"
        fallbackTranslations["str_where"] = "कहाँ"
        fallbackTranslations["str_yes"] = "हाँ"
        fallbackTranslations["str_you"] = "आप"
        // This is the last assignment, and every key above is set unconditionally. The map
        // therefore holds exactly this key set after the first call, plus any entries added
        // elsewhere.
        fallbackTranslations["str_zero_RSVP_limit_error"] = "कृपया एक मान्य गैर-शून्य RSVP सीमा मान निर्दिष्ट करें"
    }


    val extraStrings = HashMap<String, String>()
    /**
     * Holds key-to-text entries. It stays empty until loadStrings runs, so lookups made before
     * then find nothing.
     */
    val extraStrings2 = HashMap<String, String>()
    // Fills the second map with display texts keyed by string name.
    fun loadStrings() {
        // Keys fall into several groups: message keys, short absence and training codes, "code_NN"
        // numeric codes, section labels, and "str_" interface texts. A caller must use the exact
        // key, because lookup is case-sensitive. For example, "ERR0" and "err0" are different
        // keys.
        extraStrings2["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // These two error keys share one text, so both codes show the same message.
        extraStrings2["ERR0"] = "The system is too busy at the moment. Please try again later."
        extraStrings2["ERR1"] = "The system is too busy at the moment. Please try again later."
        extraStrings2["MSG1"] = "There are no schedules available for you."
        extraStrings2["MSG2"] = "There are no actual hours available for you."
        extraStrings2["MSG3"] = "There are no entitlement available for you."
        // Shown as a tooltip-style explanation. The text describes the meaning of grey boxes and
        // four-digit values in the schedule view.
        extraStrings2["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        extraStrings2["ABC"] = "ABC"
        // The codes below are matched literally. Several codes map to the same text, for example
        // "F", "code_51" and "FD" all give "Feestdag". The key, not the text, identifies the code.
        extraStrings2["ADKV"] = "AD Groenhuis"
        extraStrings2["ADM"] = "Administratietraining"
        extraStrings2["AFM"] = "Northgate school (A)FM"
        extraStrings2["AFMO"] = "Ontwikkelaanbod (A)FM"
        extraStrings2["AT"] = "Assertiviteitstraining"
        extraStrings2["B"] = "Buitengewoon verlof"
        extraStrings2["B2"] = "Calamiteitenverlof"
        extraStrings2["B3"] = "Kortdurend Zorgverlof"
        extraStrings2["B4"] = "Langdurend Zorgverlof"
        extraStrings2["BBKV"] = "BoosterBox Groenhuis"
        extraStrings2["BBTP"] = "BoosterBox Zonnehoek"
        extraStrings2["BHV"] = "BHV"
        extraStrings2["BKT"] = "Brandkey Training"
        extraStrings2["BMT"] = "Basis Make-up Training"
        extraStrings2["BO"] = "Training beoordelen"
        extraStrings2["DMU"] = "Dior make-up talent"
        extraStrings2["E"] = "Vrij voor eigen rekening"
        extraStrings2["E1"] = "Onbetaald verlof"
        extraStrings2["E2"] = "Ouderschapsverlof"
        extraStrings2["E3"] = "Adoptieverlof"
        extraStrings2["ELS"] = "Estee Lauder skincare master"
        extraStrings2["EXVAK"] = "Examens vakopleiding"
        extraStrings2["F"] = "Feestdag"
        extraStrings2["G"] = "Schorsing"
        extraStrings2["GOB"] = "GOB Training"
        extraStrings2["HLTH"] = "Health-Event"
        extraStrings2["HRMIC"] = "HRM 2.0 Opleiding Lumen"
        extraStrings2["IPXL"] = "Basis make-up training"
        extraStrings2["K"] = "Compensatie opname"
        extraStrings2["KFM"] = "Opleiding kader FM"
        extraStrings2["L"] = "Verlofsparen opname"
        extraStrings2["MBO2"] = "Northgate school MBO 2"
        extraStrings2["MBO3"] = "Northgate school MBO 3"
        extraStrings2["MBO4"] = "Northgate school MBO 4"
        extraStrings2["MBOPO"] = "Dag voor de praktijkopleider"
        extraStrings2["MET"] = "Kader/District meeting"
        extraStrings2["MET_I"] = "Make-up Expert Training"
        extraStrings2["MOI"] = "MOI"
        extraStrings2["MRK"] = "Merkentraining"
        extraStrings2["N"] = "Non actief"
        extraStrings2["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        extraStrings2["OHK"] = "Opleiding voor HK"
        extraStrings2["ONW"] = "Onze Nieuwe Winkel"
        extraStrings2["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        extraStrings2["OR"] = "OR"
        extraStrings2["R"] = "Reistijdcompensatie"
        extraStrings2["S"] = "Vakantie opname"
        extraStrings2["TKICI"] = "Talentklas Parfumerie Lumen"
        extraStrings2["TLT"] = "Talentklas"
        extraStrings2["TR"] = "Traineeship Retailmanagement"
        extraStrings2["TSKV"] = "Topshop KV"
        extraStrings2["TSTP"] = "Topshop TP"
        extraStrings2["TT"] = "Tijd-voor-tijd"
        extraStrings2["V"] = "ATV opname"
        extraStrings2["VB"] = "VIP BIS / Expert"
        extraStrings2["VBV"] = "Verlenging Bevallingsverlof"
        // The value contains the literal characters "&amp;". It is stored as written and is not
        // decoded here.
        extraStrings2["VD"] = "Training Veiligheid &amp; Derving"
        extraStrings2["VIP"] = "VIP Training"
        extraStrings2["WBL"] = "Werken buitenland"
        extraStrings2["YTPIC"] = "Young Talent Program TP"
        extraStrings2["YTPKV"] = "Young Talent Program KV"
        extraStrings2["YTPTP"] = "Young Talent Program TP"
        extraStrings2["ZN"] = "Ziek"
        extraStrings2["ZR"] = "Ziek zwangerschap gerelateerd"
        extraStrings2["ZV"] = "Zwangerschapsverlof"

        // These codes label hour and balance figures, not absence types.
        extraStrings2["AU"] = "Lent hours at another branch"
        extraStrings2["CO"] = "Compensation structure"
        extraStrings2["TO"] = "Supplement hours structure"
        extraStrings2["AI"] = "Listed hours of other branch"
        extraStrings2["CS"] = "Compensation balance"
        extraStrings2["VS"] = "Holiday balance"
        extraStrings2["AS"] = "Atv balance"
        extraStrings2["CU"] = "Contract hours"
        extraStrings2["GU"] = "Total productive hours"
        extraStrings2["str_star"] = "Vaste Contract Vrije Dag"
        extraStrings2["CURSUS"] = "Cursusdag"
        // Numeric codes are stored as strings with a "code_" prefix. A caller with a number such
        // as 10 must build the key "code_10" before looking it up.
        extraStrings2["code_10"] = "Jaarlijkse vakantie"
        extraStrings2["code_20"] = "Recup"
        extraStrings2["code_30"] = "ADV uren"
        extraStrings2["code_40"] = "Anciënniteitsverlof"
        extraStrings2["code_50"] = "Educatief verlof"
        extraStrings2["code_51"] = "Feestdag"
        extraStrings2["code_52"] = "Ziekte"
        extraStrings2["code_54"] = "Vakantie vorig jaar"
        extraStrings2["code_56"] = "Jeugdvakantie"

        extraStrings2["AO"] = "Arbeidsongeval"
        extraStrings2["AC"] = "Anciënniteitsverlof"
        extraStrings2["BVP"] = "Borstvoedingspauze"
        extraStrings2["CD"] = "Compensatiedag"
        extraStrings2["EMO"] = "Educatief verlof"
        extraStrings2["FD"] = "Feestdag"
        extraStrings2["FR"] = "Familiale redenen"
        extraStrings2["FVU"] = "Fictief vakantie uur"
        extraStrings2["JVK"] = "Jeugdvakantie"
        extraStrings2["OA"] = "Onwettige afwezigheid"
        extraStrings2["RO"] = "Kredieturen opbouw"
        extraStrings2["ZI"] = "Ziekte"

        extraStrings2["STAK"] = "Staking"
        extraStrings2["ZOPL"] = "Zondagswerk"

        // Section and tab titles keyed by lowercase names without separators.
        extraStrings2["storeschedule"] = "Store Schedule"
        extraStrings2["myschedule"] = "My Schedule"
        extraStrings2["actualhours"] = "Actual Hours"
        extraStrings2["entitlement"] = "Entitlement"
        // Short weekday keys, "mon" to "sun". These are separate from the longer "str_monday" to
        // "str_sunday" keys further down, so each form must be looked up by its own key.
        extraStrings2["mon"] = "ሰኞ"
        extraStrings2["tue"] = "ማክሰኞ"
        extraStrings2["wed"] = "ረቡዕ"
        extraStrings2["thu"] = "ሀሙስ"
        extraStrings2["fri"] = "አርብ"
        extraStrings2["sat"] = "ቅዳሜ"
        extraStrings2["sun"] = "እሁድ"

        extraStrings2["employee"] = "Employee"
        // Several values end in ": " or a trailing space. The caller is expected to append a value
        // directly after them, for example "Employee No: " followed by the number.
        extraStrings2["lastupdated"] = "Last Updated: "
        extraStrings2["alltimevalue"] = "All time values above are in "
        extraStrings2["employeeno"] = "Employee No: "
        extraStrings2["contracthrs"] = "Contract Hours: "
        // An upper-case variant kept under its own key ("actualhoursc"), distinct from
        // "actualhours".
        extraStrings2["actualhoursc"] = "ACTUAL HOURS"
        extraStrings2["productive"] = "PRODUCTIVE"
        extraStrings2["nonproductive"] = "NON-PRODUCTIVE"
        extraStrings2["totalgu"] = "Total GU"
        extraStrings2["balancemodified"] = "BALANCE MODIFIED"

        // Duration unit labels. The keys are capitalised, unlike most keys in this map.
        extraStrings2["Days"] = "hnub"
        extraStrings2["EventNotifyBeforeText"] = "Qhia rau txhua tus neeg caw"
        extraStrings2["EventNotifyPopoverText"] = "Cov lus qhia rau koj sawv cev yuav raug muab tso rau hauv qhov kev tshwm sim pub ceeb toom rau txhua tus neeg caw tuaj koom lub sijhawm koj tau teeb tsa ntawm no."
        extraStrings2["Hours"] = "teev"
        extraStrings2["Minutes"] = "feeb"
        extraStrings2["str_add_attendees"] = "Ntxiv cov neeg tuaj koom"
        extraStrings2["str_additional_info"] = "Cov ntaub ntawv ntxiv"
        extraStrings2["str_additional_options"] = "Advanced Options"
        extraStrings2["str_after"] = "Tom qab"
        extraStrings2["str_all_day"] = "Txhua Hnub"
        extraStrings2["str_annually"] = "Txhua xyoo"
        extraStrings2["str_at"] = "ntawm"
        extraStrings2["str_attachments"] = "Cov ntawv txuas"
        extraStrings2["str_before_start_time"] = "ua ntej pib lub sij hawm"
        extraStrings2["str_birthday"] = "Hnub yug"
        extraStrings2["str_btn_confirm"] = "Paub meej"
        extraStrings2["str_cancel"] = "Tso tseg"
        extraStrings2["str_cancel_event_button1"] = "Tsis yog, Ua tsaug"
        extraStrings2["str_cancel_event_button2"] = "Yog, Kuv paub tseeb"
        extraStrings2["str_cancel_event_header"] = "Tso tseg qhov xwm txheej?"
        extraStrings2["str_cancel_event_note"] = "Txhua tus neeg caw yuav raug ceeb toom tias qhov kev tshwm sim raug muab tso tseg"
        extraStrings2["str_cancel_event_note_footer"] = "Koj puas paub tseeb tias koj xav rho tawm qhov kev tshwm sim no? Qhov kev txiav txim no tsis tuaj yeem thim rov qab."
        extraStrings2["str_cancel_event_personal_note_title"] = "Ntxiv ib daim ntawv rau tus kheej rau email (yeem)"
        extraStrings2["str_change_rsvp"] = "Hloov RSVP"
        extraStrings2["str_char_left"] = "Cov cim sab laug :"
        extraStrings2["str_create"] = "Tsim"
        extraStrings2["str_date"] = "Hnub tim"
        extraStrings2["str_datetime"] = "Hnub tim/lub sij hawm"
        extraStrings2["str_day"] = "Hnub"
        extraStrings2["str_delete"] = "Rho tawm"
        extraStrings2["str_delete_reminder_confirmation"] = "Qhov no thiab tag nrho cov xwm txheej tshwm sim ntawm qhov kev ceeb toom no yuav raug muab tshem tawm mus tas li ntawm koj daim ntawv qhia hnub?"
        extraStrings2["str_delete_reminder_title"] = "Koj puas xav rho tawm qhov kev ceeb toom no?"
        extraStrings2["str_description"] = "Kev piav qhia"
        extraStrings2["str_dismiss"] = "Tso tseg"
        extraStrings2["str_done"] = "Ua tiav"
        extraStrings2["str_dropdown_option_day"] = "hnub"
        extraStrings2["str_dropdown_option_days"] = "hnub"
        extraStrings2["str_dropdown_option_month"] = "hli"
        extraStrings2["str_dropdown_option_months"] = "hli"
        extraStrings2["str_dropdown_option_week"] = "lub lim tiam"
        extraStrings2["str_dropdown_option_weeks"] = "lub lis piam"
        extraStrings2["str_dropdown_option_year"] = "xyoo"
        extraStrings2["str_dropdown_option_years"] = "xyoo"
        extraStrings2["str_edit"] = "Kho kom raug"
        extraStrings2["str_email_recipients_note"] = "Siv qhov no los caw cov neeg tuaj koom qhov kev tshwm sim uas tsis nyob hauv koj lub network. Cov neeg raug caw yuav tsis xav kom muaj kev lees paub thiab yuav nkag mus rau qhov kev tshwm sim ntawm qhov txuas tshwj xeeb uas lawv tau txais hauv email. Lawv yuav tsis nkag mus rau lwm qhov TeamSpace."
        extraStrings2["str_empty_RSVP_limit_error"] = "Thov qhia RSVP txwv tus nqi thaum RSVP txwv tau qhib"
        extraStrings2["str_empty_meeting_link_error"] = "Lub rooj sib tham txuas tsis pom"
        extraStrings2["str_end_date"] = "Hnub Kawg"
        extraStrings2["str_ends"] = "Xaus"
        extraStrings2["str_ends_at"] = "Xaus ntawm"
        extraStrings2["str_ends_on"] = "Xaus rau"
        extraStrings2["str_enter_event_location"] = "Nkag mus rau qhov chaw ua yeeb yam"
        extraStrings2["str_enter_meeting_link"] = "Nkag mus rau Lub Rooj Sib Tham Txuas"
        extraStrings2["str_enter_note"] = "Sau ntawv no"
        extraStrings2["str_enter_title_here"] = "Sau lub npe kev tshwm sim ntawm no"
        extraStrings2["str_error_event_time"] = "Hnub pib/lub sij hawm yuav tsum ntau dua hnub no hnub tim/lub sij hawm"
        extraStrings2["str_error_event_time1"] = "Hnub kawg/lub sij hawm yuav tsum ntau tshaj qhov pib hnub/lub sij hawm"
        extraStrings2["str_error_event_title_empty"] = "Lub npe txheej xwm yuav tsum tsis txhob khoob"
        extraStrings2["str_event"] = "Kev tshwm sim"
        extraStrings2["str_event_date"] = "Hnub tim"
        extraStrings2["str_event_date_time"] = "Hnub tim / Lub Sijhawm"
        extraStrings2["str_event_edit_fail_message"] = "Kev hloov kho ua tsis tiav, thov rov sim dua tom qab qee lub sijhawm"
        extraStrings2["str_event_edit_success_message"] = "Qhov xwm txheej tau hloov kho tiav."
        extraStrings2["str_event_meeting_type_MSFT"] = "Microsoft Team Lub Rooj Sib Tham"
        extraStrings2["str_event_meeting_type_custom"] = "Kev cai"
        extraStrings2["str_event_meeting_type_zoom"] = "Zoom Meeting"
        extraStrings2["str_event_past_message"] = "Cov xwm txheej no dhau los tam sim no"
        extraStrings2["str_event_recurring_message"] = "Qhov no yog ib qho xwm txheej tshwm sim"
        extraStrings2["str_event_success_message"] = "Kev tshwm sim tau tsim tiav"
        extraStrings2["str_event_type"] = "Hom xwm txheej"
        extraStrings2["str_eventtype_both"] = "Hybrid"
        extraStrings2["str_eventtype_inperson"] = "Hauv Tus Neeg"
        extraStrings2["str_eventtype_online"] = "Online"
        extraStrings2["str_every"] = "Txhua"
        extraStrings2["str_friday"] = "Hnub Friday"
        extraStrings2["str_holiday"] = "Hnub so"
        extraStrings2["str_invite_by_email"] = "Caw ntawm Email"
        extraStrings2["str_invite_colleagues"] = "Caw cov npoj yaig"
        extraStrings2["str_invite_specific_team_members"] = "Caw cov tswv cuab tshwj xeeb nkaus xwb"
        extraStrings2["str_invite_team"] = "Caw Pab Pawg"
        extraStrings2["str_invite_team_members"] = "Caw cov neeg koom tes"
        extraStrings2["str_join_live_event"] = "Koom nrog Live Event"
        extraStrings2["str_join_microsoft_team_meeting"] = "Koom nrog Microsoft Teams Lub Rooj Sib Tham"
        extraStrings2["str_join_rsvp_note"] = "Xa lus rau lub koom haum tias koj xav tuaj koom qhov kev tshwm sim no. Koj yuav tau txais kev ceeb toom thaum koj qhov kev thov raug lees txais."
        extraStrings2["str_join_rsvp_note_label"] = "RSVP Thov Ceeb Toom :"
        extraStrings2["str_join_rsvp_request"] = "Xa Mus Thov"
        extraStrings2["str_join_rsvp_text_inpute_note"] = "Nyob zoo, Kuv xav tuaj koom qhov kev tshwm sim no."
        extraStrings2["str_join_zoom_meeting"] = "Koom nrog Zoom Lub Rooj Sib Tham"
        extraStrings2["str_maximum_RSVP"] = "Qhov siab tshaj plaws ntawm RSVP rau qhov kev tshwm sim tau mus txog"
        extraStrings2["str_meeting_fetching_link"] = "Txuas Txuas"
        extraStrings2["str_meeting_link"] = "Sib Tham Link"
        extraStrings2["str_meeting_login_required"] = "Yuav tsum tau nkag mus"
        extraStrings2["str_meeting_login_with_ms_account"] = "Nkag mus nrog Microsoft Account"
        extraStrings2["str_meeting_login_with_ms_account_popup_message"] = "Thov sau npe nrog Microsoft Account"
        extraStrings2["str_meeting_login_with_zoom_account"] = "Nkag mus nrog Zoom Account"
        extraStrings2["str_meeting_login_with_zoom_account_popup_message"] = "Thov sau npe nrog Zoom Account"
        extraStrings2["str_monday"] = "Hnub Monday"
        extraStrings2["str_month"] = "Lub hli"
        // The "%d" placeholder means the text must go through an integer formatter such as
        // String.format. Passing it a non-integer argument throws
        // IllegalFormatConversionException.
        extraStrings2["str_monthlyoption_1"] = "Txhua hli nyob rau hnub %d"
        extraStrings2["str_monthlyoption_2"] = "Txhua hli ntawm %d"
        extraStrings2["str_monthlyoption_3"] = "Lub hli dhau los %d"
        extraStrings2["str_more_options"] = "Kev xaiv ntxiv"
        extraStrings2["str_multiple_team"] = "Ntau Pab Pawg"
        extraStrings2["str_never"] = "Tsis txhob"
        extraStrings2["str_next_recurrence"] = "Next Recurrence On"
        extraStrings2["str_no"] = "Tsis muaj"
        extraStrings2["str_no_event_available"] = "Tsis muaj cov xwm txheej muaj"
        extraStrings2["str_no_network_connection"] = "Tsis muaj kev sib txuas hauv network. Thov rov sim dua tom qab qee lub sijhawm."
        extraStrings2["str_no_resources_available"] = "Tsis muaj kev pab"
        extraStrings2["str_not_rsvp"] = "Koj tsis tau RSVP'ed"
        extraStrings2["str_notify_only_few_members"] = "Qhia rau ob peb tug tswv cuab xwb"
        extraStrings2["str_occurences"] = "tshwm sim"
        extraStrings2["str_on"] = "Ntawm"
        extraStrings2["str_open_record"] = "Qhib Cov Ntaub Ntawv"
        extraStrings2["str_organizer"] = "Organizer"
        extraStrings2["str_recurrence"] = "Rov ua dua"
        extraStrings2["str_recurrence_end_date"] = "Recurrence End Date"
        extraStrings2["str_recurrence_ends"] = "Xaus :"
        extraStrings2["str_recurrence_every"] = "Rov ua dua Txhua :"
        extraStrings2["str_recurrence_occurences"] = "tshwm sim"
        extraStrings2["str_remind_me_daily"] = "Txhua hnub"
        extraStrings2["str_remind_me_monthly"] = "Txhua hli"
        extraStrings2["str_remind_me_weekly"] = "Txhua lub lim tiam"
        extraStrings2["str_remind_me_yearly"] = "Txhua xyoo"
        extraStrings2["str_reminder"] = "Nco ntsoov"
        extraStrings2["str_reminder_create_message"] = "Kev ceeb toom tau teeb tsa tiav"
        // This text and the next also contain "%d" and need an integer argument when formatted.
        extraStrings2["str_reminder_note"] = "Nco tseg: Tag nrho cov lus ceeb toom yog ntiag tug rau koj. Tsuas yog koj tuaj yeem pom lawv ntawm koj %d"
        extraStrings2["str_reminder_tooltip"] = "Cov xim no yuav raug siv los qhia qhov kev ceeb toom no ntawm %d"
        extraStrings2["str_reminder_update_message"] = "Kev ceeb toom tau hloov kho tiav"
        extraStrings2["str_remove_microsoft_team_meeting_link"] = "Tshem tawm Microsoft Teams Meeting Link"
        extraStrings2["str_remove_zoom_meeting_link"] = "Tshem tawm Zoom Lub Rooj Sib Tham Txuas"
        extraStrings2["str_repeats_on"] = "Rov ua dua rau :"
        extraStrings2["str_resource"] = "Cov peev txheej"
        extraStrings2["str_retry"] = "Rov sim dua"
        extraStrings2["str_rsvp"] = "RSVP"
        extraStrings2["str_rsvp_anyone"] = "Leej twg tuaj yeem RSVP"
        extraStrings2["str_rsvp_attending"] = "Koj tuaj koom"
        extraStrings2["str_rsvp_by_invitation"] = "RSVP los ntawm Kev caw nkaus xwb"
        extraStrings2["str_rsvp_limit"] = "RSVP Limit"
        extraStrings2["str_rsvp_limit_popup_msg"] = "Qhov siab tshaj plaws ntawm cov neeg caw tuaj yeem RSVP li 'mus'"
        extraStrings2["str_rsvp_maybe_attending"] = "Tej zaum koj tuaj koom"
        extraStrings2["str_rsvp_norsvp"] = "Tsis muaj RSVP"
        extraStrings2["str_rsvp_not_attending"] = "Koj tsis tuaj koom"
        extraStrings2["str_rsvp_note"] = "Ntxiv RSVP daim ntawv"
        extraStrings2["str_rsvp_now"] = "RSVP tam sim no"
        extraStrings2["str_rsvp_onbehalf_of"] = "RSVP Sau Npe Ntawm"
        extraStrings2["str_rsvp_option1"] = "Mus koom"
        extraStrings2["str_rsvp_option2"] = "Tej zaum tuaj koom"
        extraStrings2["str_rsvp_option3"] = "Tsis Mus Kawm"
        extraStrings2["str_rsvp_settings"] = "RSVP Settings"
        extraStrings2["str_saturday"] = "Hnub Saturday"
        // These two texts contain embedded "\n\n" line breaks. The caller presumably places
        // content between them, since part 1 ends with a colon.
        extraStrings2["str_secret_team_error_1"] = "Pab pawg zais cia tsis tuaj yeem yog ib feem ntawm ntau pab pawg txheej xwm.\n\nKoj tau xaiv pab pawg zais cia hauv qab no:"
        extraStrings2["str_secret_team_error_2"] = "\n\nNyem lub pob paub meej kom mus ntxiv thiab tsim qhov kev tshwm sim yam tsis suav nrog pab pawg zais cia."
        extraStrings2["str_secret_team_error_header"] = "yuam kev: Pab neeg zais cia xaiv"
        extraStrings2["str_select"] = "Xaiv"
        extraStrings2["str_select_color"] = "Xaiv Xim"
        extraStrings2["str_select_endtime"] = "Xaiv Lub Sijhawm Kawg"
        extraStrings2["str_select_location_error"] = "Thov xaiv qhov chaw"
        extraStrings2["str_select_member_error"] = "Thov caw cov mej zeej tuaj koom."
        extraStrings2["str_select_starttime"] = "Xaiv Lub Sijhawm Pib"
        extraStrings2["str_select_team_error"] = "Thov xaiv pab neeg"
        extraStrings2["str_select_time"] = "Xaiv Lub Sijhawm"
        extraStrings2["str_select_timezone"] = "Xaiv Lub Sijhawm Zone"
        extraStrings2["str_send_request"] = "Xa Thov"
        extraStrings2["str_set_reminder"] = "Teem Lub Ceeb Toom"
        extraStrings2["str_shortnote"] = "Lus Cim luv"
        extraStrings2["str_shortnote_empty_error"] = "Cov ntawv luv luv yuav tsum tsis txhob khoob"
        extraStrings2["str_something_went_wrong_error"] = "Ib yam dab tsi mus tsis ncaj ncees lawm. Thov rov sim dua tom qab qee lub sijhawm."
        extraStrings2["str_start_date"] = "Pib Hnub"
        extraStrings2["str_starts"] = "Pib"
        extraStrings2["str_starts_at"] = "Pib ntawm"
        extraStrings2["str_starts_on"] = "Pib rau"
        extraStrings2["str_summary"] = "Cov ntsiab lus"
        extraStrings2["str_sunday"] = "Hnub Sunday"
        extraStrings2["str_team"] = "Pab neeg"
        extraStrings2["str_thursday"] = "Hnub Thursday"
        extraStrings2["str_time"] = "Sijhawm : "
        extraStrings2["str_times"] = "sij hawm"
        extraStrings2["str_timezone"] = "Sijhawm Zone"
        extraStrings2["str_title"] = "Title"
        extraStrings2["str_tracker"] = "Tracker"
        extraStrings2["str_tuesday"] = "Tuesday"
        extraStrings2["str_type"] = "Hom : "
        extraStrings2["str_type_header"] = "Hom"
        extraStrings2["str_until"] = "mus txog thaum"
        extraStrings2["str_update"] = "Hloov tshiab"
        extraStrings2["str_visibility"] = "Pom kev"
        extraStrings2["str_visibilitydisplay_C"] = "Tuam txhab uas muag (pom rau txhua tus)"
        extraStrings2["str_visibilitydisplay_G"] = "Pom tau rau qhov chaw pab pawg"
        // These visibility texts begin with "s Org Chart", so a caller prepends text to form the
        // full label.
        extraStrings2["str_visibilitydisplay_M"] = "s Org Chart (Peers thiab Direct Manager)"
        extraStrings2["str_visibilitydisplay_O"] = "s Org Chart (Cov Thawj Coj Ncaj Ncees thiab Cov Neeg Qhia Ncaj Ncees)"
        extraStrings2["str_visibilitydisplay_R"] = "s Org Chart (Direct Reportees)"
        extraStrings2["str_visibilitydisplay_S"] = "Cov neeg siv tshwj xeeb (pom rau cov neeg caw)"
        extraStrings2["str_visibilitydisplay_T"] = "Pom tau rau pab neeg"
        extraStrings2["str_wednesday"] = "Hnub Wednesday"
        extraStrings2["str_week"] = "Lub lis piam"
        extraStrings2["str_where"] = "Qhov twg"
        extraStrings2["str_yes"] = "Yog lawm"
        extraStrings2["str_you"] = "Koj"
        // Last entry. Adding a key that already exists above replaces the earlier value, because
        // HashMap keeps only the latest put.
        extraStrings2["str_zero_RSVP_limit_error"] = "Thov qhia qhov siv tau tsis yog xoom RSVP tus nqi txwv"

		// Entries are not grouped by language: this one is English, the block below is Turkish,
		// and later blocks hold Dutch codes. A lookup returns whatever text the key last received,
		// with no language selection here.
		pendingMessages.put("str_unable_to_load_schedule", "Unable to load the schedule, please contact your domain admin")
		// The two-letter balance and hours codes in this block (AI, AS, AU, CO, CS, CU, GU, TO,
		// VS) are written again further down with English text. Because those later puts win, the
		// Turkish values here are never visible after loadStrings returns. Editing only this block
		// has no effect on what is displayed.
		pendingMessages["AI"] = "Diğer şubenin listelenen saatleri"
		pendingMessages["AS"] = "ATV bakiyesi"
		pendingMessages["AU"] = "Başka bir şubede ödünç verilen saatler"
		pendingMessages["CO"] = "Tazminat yapısı"
		pendingMessages["CS"] = "Tazminat bakiyesi"
		pendingMessages["CU"] = "Sözleşme saatleri"
		pendingMessages["ERR0"] = "Sistem şu anda çok meşgul. Lütfen daha sonra tekrar deneyiniz."
		pendingMessages["ERR1"] = "Sistem şu anda çok meşgul. Lütfen daha sonra tekrar deneyiniz."
		pendingMessages["GU"] = "Toplam üretken saat"
		// "Hours" is written again further down with the same value, so the second put changes
		// nothing. Changing only one of the two lines still leaves the later one in force.
		pendingMessages["Hours"] = "saat"
		pendingMessages["Key"] = "Değer"
		pendingMessages["MSG1"] = "Size uygun program yok."
		pendingMessages["MSG2"] = "Kullanabileceğiniz gerçek bir saat yok."
		pendingMessages["MSG3"] = "Size sunulan herhangi bir hak bulunmamaktadır."
		pendingMessages["OtherStorePopOverText"] = "Gri kutu, çalışanın başka bir mağazada çalıştığını gösterir. Dört haneli değer mağaza kimliğini gösterir."
		pendingMessages["TO"] = "Ek saat yapısı"
		pendingMessages["VS"] = "Tatil bakiyesi"
		pendingMessages["actualhours"] = "Gerçek Saatler"
		pendingMessages["actualhoursc"] = "GERÇEK SAATLER"
		pendingMessages["balancemodified"] = "BAKİYE DEĞİŞTİRİLDİ"
		pendingMessages["contracthrs"] = "Sözleşme Saatleri:"
		pendingMessages["employee"] = "Çalışan"
		pendingMessages["employeeno"] = "Çalışan No:"
		pendingMessages["entitlement"] = "Yetki"
		pendingMessages["fri"] = "Cum"
		pendingMessages["lastupdated"] = "Son güncelleme:"
		// Short weekday keys are looked up by name, independent of calendar order. Each key maps
		// directly to the text stored on its own line.
		pendingMessages["mon"] = "Paz"
		pendingMessages["myschedule"] = "Benim program"
		pendingMessages["nonproductive"] = "ÜRETKEN OLMAYAN"
		pendingMessages["productive"] = "ÜRETKEN"
		pendingMessages["sat"] = "Doy"
		pendingMessages["storeschedule"] = "Mağaza Programı"
		pendingMessages["sun"] = "Gün"
		pendingMessages["thu"] = "Per"
		pendingMessages["totalgu"] = "Toplam GU"
		pendingMessages["tue"] = "Sal"
		pendingMessages["wed"] = "Evl"
		pendingMessages["str_reminder"] = "Hatırlatma"
		// Entries from here on are keyed by what appear to be schedule or absence codes used as
		// lookup keys. Several codes share identical text: OF_KV and OPFIL, and YTPIC and YTPTP. A
		// display lookup therefore cannot tell which of those codes it came from.
		pendingMessages["ABC"] = "ABC"
		pendingMessages["ADKV"] = "AD Brightmart"
		pendingMessages["ADM"] = "Administratietraining"
		pendingMessages["AFM"] = "Northwind school (A)FM"
		pendingMessages["AFMO"] = "Ontwikkelaanbod (A)FM"
		pendingMessages["AT"] = "Assertiviteitstraining"
		pendingMessages["B"] = "Buitengewoon verlof"
		pendingMessages["B2"] = "Calamiteitenverlof"
		pendingMessages["B3"] = "Kortdurend Zorgverlof"
		pendingMessages["B4"] = "Langdurend Zorgverlof"
		pendingMessages["BBKV"] = "BoosterBox Brightmart"
		pendingMessages["BBTP"] = "BoosterBox Dealcorner"
		pendingMessages["BHV"] = "BHV"
		pendingMessages["BKT"] = "Brandkey Training"
		pendingMessages["BMT"] = "Basis Make-up Training"
		pendingMessages["BO"] = "Training beoordelen"
		pendingMessages["DMU"] = "Dior make-up talent"
		pendingMessages["E"] = "Vrij voor eigen rekening"
		pendingMessages["E1"] = "Onbetaald verlof"
		pendingMessages["E2"] = "Ouderschapsverlof"
		pendingMessages["E3"] = "Adoptieverlof"
		pendingMessages["ELS"] = "Estee Lauder skincare master"
		pendingMessages["EXVAK"] = "Examens vakopleiding"
		pendingMessages["F"] = "Feestdag"
		pendingMessages["G"] = "Schorsing"
		pendingMessages["GOB"] = "GOB Training"
		pendingMessages["HLTH"] = "Health-Event"
		pendingMessages["HRMIC"] = "HRM 2.0 Opleiding LB"
		pendingMessages["IPXL"] = "Basis make-up training"
		pendingMessages["K"] = "Compensatie opname"
		pendingMessages["KFM"] = "Opleiding kader FM"
		pendingMessages["L"] = "Verlofsparen opname"
		pendingMessages["MBO2"] = "Northwind school MBO 2"
		pendingMessages["MBO3"] = "Northwind school MBO 3"
		pendingMessages["MBO4"] = "Northwind school MBO 4"
		pendingMessages["MBOPO"] = "Dag voor de praktijkopleider"
		pendingMessages["MET"] = "Kader/District meeting"
		pendingMessages["MET_I"] = "Make-up Expert Training"
		pendingMessages["MOI"] = "MOI"
		pendingMessages["MRK"] = "Merkentraining"
		pendingMessages["N"] = "Non actief"
		pendingMessages["OF_KV"] = "Opleiding in Opleidingsfiliaal"
		pendingMessages["OHK"] = "Opleiding voor HK"
		pendingMessages["ONW"] = "Onze Nieuwe Winkel"
		pendingMessages["OPFIL"] = "Opleiding in Opleidingsfiliaal"
		pendingMessages["OR"] = "OR"
		pendingMessages["R"] = "Reistijdcompensatie"
		pendingMessages["S"] = "Vakantie opname"
		pendingMessages["TKICI"] = "Talentklas Lumiere Beauty"
		pendingMessages["TLT"] = "Talentklas"
		pendingMessages["TR"] = "Traineeship Retailmanagement"
		pendingMessages["TSKV"] = "Topshop BM"
		pendingMessages["TSTP"] = "Topshop DC"
		pendingMessages["TT"] = "Tijd-voor-tijd"
		pendingMessages["V"] = "ATV opname"
		pendingMessages["VB"] = "VIP BIS / Expert"
		pendingMessages["VBV"] = "Verlenging Bevallingsverlof"
		pendingMessages["VD"] = "Training Veiligheid and Derving"
		pendingMessages["VIP"] = "VIP Training"
		pendingMessages["WBL"] = "Werken buitenland"
		pendingMessages["YTPIC"] = "Young Talent Program DC"
		pendingMessages["YTPKV"] = "Young Talent Program BM"
		pendingMessages["YTPTP"] = "Young Talent Program DC"
		pendingMessages["ZN"] = "Ziek"
		pendingMessages["ZR"] = "Ziek zwangerschap gerelateerd"
		pendingMessages["ZV"] = "Zwangerschapsverlof"
		// These nine puts overwrite the Turkish values set earlier for the same keys, so they
		// define the final text for AU, CO, TO, AI, CS, VS, AS, CU and GU. Moving this block above
		// the earlier one would flip the result back to Turkish.
		pendingMessages["AU"] ="Lent hours at another branch"
		pendingMessages["CO"] ="Compensation structure"
		pendingMessages["TO"] ="Supplement hours structure"
		pendingMessages["AI"] ="Listed hours of other branch"
		pendingMessages["CS"] ="Compensation balance"
		pendingMessages["VS"] ="Holiday balance"
		pendingMessages["AS"] ="Atv balance"
		pendingMessages["CU"] ="Contract hours"
		pendingMessages["GU"] ="Total productive hours"
		pendingMessages["str_star"] ="Vaste Contract Vrije Dag"
		pendingMessages["CURSUS"] ="Cursusdag"



		// Numeric codes are string keys: a lookup with the integer 10 or the string "010" will not
		// match "10". Callers must pass the exact decimal string.
		pendingMessages["10"] ="Jaarlijkse vakantie"
		pendingMessages["20"] ="Recup"
		pendingMessages["30"] ="ADV uren"
		pendingMessages["40"] ="Anciënniteitsverlof"
		pendingMessages["50"] ="Educatief verlof"
		// Several numeric and letter codes carry the same wording (51 and FD, 52 and ZI, 56 and
		// JVK, 40 and AC, 50 and EMO), so they render identically.
		pendingMessages["51"] ="Feestdag"
		pendingMessages["52"] ="Ziekte"
		pendingMessages["54"] ="Vakantie vorig jaar"
		pendingMessages["56"] ="Jeugdvakantie"
		pendingMessages["AO"] ="Arbeidsongeval"
		pendingMessages["AC"] ="Anciënniteitsverlof"
		pendingMessages["BVP"] ="Borstvoedingspauze"
		pendingMessages["CD"] ="Compensatiedag"
		pendingMessages["EMO"] ="Educatief verlof"
		pendingMessages["FD"] ="Feestdag"
		pendingMessages["FR"] ="Familiale redenen"
		pendingMessages["FVU"] ="Fictief vakantie uur"
		pendingMessages["JVK"] ="Jeugdvakantie"
		pendingMessages["OA"] ="Onwettige afwezigheid"
		pendingMessages["RO"] ="Kredieturen opbouw"
		pendingMessages["ZI"] ="Ziekte"

		pendingMessages["STAK"] ="Staking"
		pendingMessages["ZOPL"] ="Zondagswerk"


		// "str_day" and the earlier "sun" entry hold the same text under different keys. Changing
		// one does not change the other.
		pendingMessages["str_day"] = "Gün"
		pendingMessages["str_week"] = "Hafta"
		pendingMessages["str_month"] = "Ay"
		pendingMessages["str_select"] = "Seçme"
		pendingMessages["str_retry"] = "yeniden dene"
		pendingMessages["str_no_event_available"] = "Hiçbir etkinlik mevcut değil"
		// The trailing space here and in "str_time" is part of the value. The text is likely
		// concatenated directly with a following value, so trimming it would join the words
		// together.
		pendingMessages["str_type"] = "Tip: "
		pendingMessages["str_time"] = "Zaman: "
		pendingMessages["str_all_day"] = "Tüm gün"
		pendingMessages["str_starts_on"] = "Başlıyor"
		pendingMessages["str_ends_on"] = "Bitiş tarihi"
		pendingMessages["str_at"] = "en"
		pendingMessages["str_event"] = "Etkinlik"
		pendingMessages["str_birthday"] = "Doğum günü"
		pendingMessages["str_holiday"] = "Tatil"
		pendingMessages["str_tracker"] = "Takipçi"
		pendingMessages["str_something_went_wrong_error"] = "Bir şeyler yanlış gitti. Lütfen bir süre sonra tekrar deneyin."
		pendingMessages["str_rsvp_option1"] = "Katılıyor"
		pendingMessages["str_rsvp_option2"] = "Belki Katılırım"
		pendingMessages["str_rsvp_option3"] = "Katılmıyor"
		pendingMessages["str_rsvp_note"] = "LCV notu ekle"
		pendingMessages["str_cancel"] = "İptal etmek"
		pendingMessages["str_rsvp"] = "Lütfen cevap veriniz"
		pendingMessages["str_dismiss"] = "Azletmek"
		pendingMessages["str_event_type"] = "Etkinlik Türü"
		pendingMessages["str_date"] = "Tarih"
		pendingMessages["str_open_record"] = "Kaydı Aç"
		pendingMessages["str_edit"] = "Düzenlemek"
		pendingMessages["str_delete"] = "Silmek"
		pendingMessages["str_delete_reminder_title"] = "Bu hatırlatıcıyı silmek ister misiniz?"
		pendingMessages["str_delete_reminder_confirmation"] = "Bu ve bu hatırlatıcının yinelenen tüm tekrarları takviminizden kalıcı olarak silinecek mi?"
		pendingMessages["str_yes"] = "Yes"
		pendingMessages["str_no"] = "HAYIR"
		pendingMessages["str_no_network_connection"] = "Ağ Bağlantısı Yok. Lütfen bir süre sonra tekrar deneyin."
		pendingMessages["str_rsvp_now"] = "Şimdi LCV yapın"
		pendingMessages["str_rsvp_onbehalf_of"] = "Adına RSVP"
		pendingMessages["str_rsvp_attending"] = "katılıyorsun"
		pendingMessages["str_rsvp_not_attending"] = "katılmıyorsun"
		pendingMessages["str_rsvp_maybe_attending"] = "belki katılıyorsundur"
		pendingMessages["str_sunday"] = "Pazar"
		pendingMessages["str_monday"] = "Pazartesi"
		pendingMessages["str_tuesday"] = "Salı"
		pendingMessages["str_wednesday"] = "Çarşamba"
		pendingMessages["str_thursday"] = "Perşembe"
		pendingMessages["str_friday"] = "Cuma"
		pendingMessages["str_saturday"] = "Cumartesi"
		pendingMessages["str_rsvp_anyone"] = "Herkes LCV gönderebilir"
		pendingMessages["str_remind_me_daily"] = "Günlük"
		pendingMessages["str_remind_me_weekly"] = "Haftalık"
		pendingMessages["str_remind_me_monthly"] = "Aylık"
		pendingMessages["str_remind_me_yearly"] = "Yıllık"
		pendingMessages["str_dropdown_option_day"] = "gün"
		pendingMessages["str_dropdown_option_week"] = "hafta"
		pendingMessages["str_dropdown_option_month"] = "ay"
		pendingMessages["str_dropdown_option_year"] = "yıl"
		pendingMessages["str_dropdown_option_days"] = "günler"
		pendingMessages["str_dropdown_option_weeks"] = "haftalar"
		pendingMessages["str_dropdown_option_months"] = "aylar"
		pendingMessages["str_dropdown_option_years"] = "yıllar"
		pendingMessages["str_never"] = "Asla"
		pendingMessages["str_eventtype_online"] = "Çevrimiçi"
		pendingMessages["Minutes"] = "dakika"
		// This is the second write of "Hours", with the same text as the first, so the final value
		// is unchanged whichever line is edited.
		pendingMessages["Hours"] = "saat"
		pendingMessages["Days"] = "günler"
		pendingMessages["str_more_options"] = "Daha fazla seçenek"
		pendingMessages["str_after"] = "Sonrasında"
		// The leading space is part of the value, so text placed before it needs no separator of
		// its own. "str_recurrence_occurences" below has no leading space and is not
		// interchangeable with it.
		pendingMessages["str_occurences"] = " olaylar"
		pendingMessages["str_on"] = "Açık"
		pendingMessages["str_invite_colleagues"] = "Meslektaşlarınızı Davet Edin"
		pendingMessages["str_invite_team"] = "Ekibi Davet Et"
		pendingMessages["str_invite_by_email"] = "E-posta yoluyla davet et"
		pendingMessages["str_invite_team_members"] = "Ekip üyelerini davet edin"
		pendingMessages["str_invite_specific_team_members"] = "Yalnızca belirli üyeleri davet edin"
		pendingMessages["str_notify_only_few_members"] = "Yalnızca birkaç üyeye bildirim gönder"
		// These three values are format patterns with one %d placeholder. They must be filled with
		// exactly one integer argument, for example String.format(text, 15) turns the first one
		// into "Ayın 15. gününde". Passing a non-integer argument throws an
		// IllegalFormatConversionException, and passing none throws a
		// MissingFormatArgumentException. The last one also contains an apostrophe directly after
		// the placeholder, and that apostrophe must stay when editing.
		pendingMessages["str_monthlyoption_1"] = "Ayın %d. gününde"
		pendingMessages["str_monthlyoption_2"] = "Aylık %d tarihinde"
		pendingMessages["str_monthlyoption_3"] = "Aylık olarak son %d'de"
		pendingMessages["str_title"] = "Başlık"
		pendingMessages["str_select_color"] = "Renk seç"
		pendingMessages["str_meeting_link"] = "Toplantı Bağlantısı"
		pendingMessages["str_enter_meeting_link"] = "Toplantı Bağlantısını Girin"
		pendingMessages["str_meeting_fetching_link"] = "Bağlantı getiriliyor"
		pendingMessages["str_meeting_login_required"] = "oturum açmak gereklidir"
		pendingMessages["str_meeting_login_with_ms_account"] = "Microsoft Hesabı ile Giriş Yapın"
		pendingMessages["str_meeting_login_with_ms_account_popup_message"] = "Lütfen Microsoft Hesabı ile giriş yapın"
		pendingMessages["str_join_microsoft_team_meeting"] = "Microsoft Teams Toplantısına Katılın"
		pendingMessages["str_remove_microsoft_team_meeting_link"] = "Microsoft Teams Toplantı Bağlantısını Kaldırma"
		pendingMessages["str_where"] = "Nerede"
		pendingMessages["str_add_attendees"] = "Katılımcı Ekle"
		pendingMessages["str_select_team_error"] = "Lütfen takımı seçin"
		pendingMessages["str_email_recipients_note"] = "Ağınızda OLMAYAN kişileri etkinliğe davet etmek için bunu kullanın. Davet edilen kişilerin kimlik doğrulaması gerekmeyecek ve e-postayla aldıkları benzersiz bir bağlantı aracılığıyla etkinliğe erişebilecekler. WorkHub'ın geri kalanına erişimleri olmayacak."
		pendingMessages["str_description"] = "Tanım"
		pendingMessages["str_event_date_time"] = "Etkinlik Tarihi/Saati"
		pendingMessages["str_event_date"] = "Etkinlik tarihi"
		pendingMessages["str_select_starttime"] = "Başlangıç Zamanını Seçin"
		pendingMessages["str_ends"] = "Bitiş"
		pendingMessages["str_select_endtime"] = "Bitiş Zamanını Seçin"
		pendingMessages["str_timezone"] = "Saat dilimi"
		pendingMessages["str_select_timezone"] = "Saat Dilimini Seçin"
		pendingMessages["str_recurrence"] = "Tekrarlama"
		pendingMessages["str_recurrence_every"] = "Her Tekrarlanır :"
		pendingMessages["str_recurrence_ends"] = "Bitiş :"
		pendingMessages["str_recurrence_occurences"] = "olaylar"
		pendingMessages["str_repeats_on"] = "Tekrarlanıyor :"
		pendingMessages["str_additional_options"] = "Gelişmiş seçenekler"
		pendingMessages["EventNotifyBeforeText"] = "Tüm davetlileri bilgilendir"
		pendingMessages["EventNotifyPopoverText"] = "Sizin adınıza bir yorum, burada belirlediğiniz saatte etkinlik akışında otomatik olarak yayınlanacak ve tüm etkinlik davetlilerine bilgi verilecektir."
		pendingMessages["str_rsvp_limit"] = "RSVP Sınırı"
		pendingMessages["str_rsvp_limit_popup_msg"] = "Katılıyor' olarak LCV gönderebilecek maksimum davetli sayısı"
		pendingMessages["str_additional_info"] = "İlave bilgi"
		pendingMessages["str_select_location_error"] = "Lütfen konum seçin"
		pendingMessages["str_select_member_error"] = "Lütfen üyelerimizi etkinliğe davet ediniz."
		pendingMessages["str_zero_RSVP_limit_error"] = "Lütfen sıfır dışında geçerli bir RSVP sınır değeri belirtin"
		pendingMessages["str_empty_RSVP_limit_error"] = "Lütfen RSVP limiti etkinleştirildiğinde RSVP limit değerini belirtin"
		pendingMessages["str_create"] = "Yaratmak"
		pendingMessages["str_update"] = "Güncelleme"
		pendingMessages["str_start_date"] = "Başlangıç Tarihi"
		pendingMessages["str_done"] = "Tamamlamak"
		pendingMessages["str_end_date"] = "Bitiş Tarihi"
		pendingMessages["str_event_success_message"] = "Etkinlik başarıyla oluşturuldu."
		pendingMessages["str_event_edit_success_message"] = "Etkinlik başarıyla güncellendi."
		pendingMessages["str_rsvp_norsvp"] = "Yanıt yok"
		pendingMessages["str_shortnote"] = "Kısa not"
		pendingMessages["str_datetime"] = "Tarih/Saat"
		pendingMessages["str_before_start_time"] = "başlama saatinden önce"
		pendingMessages["str_reminder_tooltip"] = "Bu hatırlatıcıyı takvimde göstermek için bu renk kullanılacak"
		pendingMessages["str_reminder_note"] = "Not: Tüm hatırlatmalar size özeldir. Bunları takviminizde yalnızca siz görebilirsiniz"
		pendingMessages["str_change_rsvp"] = "RSVP'yi değiştir"
		// The single-letter suffixes C, T, G, S, M, R and O form part of the key. A lookup builds
		// the key from a visibility code, so adding a code requires a matching entry here.
		pendingMessages["str_visibilitydisplay_C"] = "Tam Şirket (Herkes görebilir)"
		pendingMessages["str_visibilitydisplay_T"] = "Ekip tarafından görülebilir"
		pendingMessages["str_visibilitydisplay_G"] = "Konum grubuna görünür"
		pendingMessages["str_visibilitydisplay_S"] = "Belirli Kullanıcı Kümesi (Davetliler tarafından görülebilir)"
		pendingMessages["str_visibilitydisplay_M"] = "Organizasyon Şeması (Akranlar ve Doğrudan Yönetici)"
		pendingMessages["str_visibilitydisplay_R"] = "Organizasyon Şeması (Doğrudan Rapor Verenler)"
		pendingMessages["str_visibilitydisplay_O"] = "Organizasyon Şeması (Doğrudan Yöneticiler ve Doğrudan Rapor Verenler)"
		pendingMessages["str_event_recurring_message"] = "Bu yinelenen bir olaydır"
		pendingMessages["str_event_past_message"] = "Bu olay artık geçmişte kaldı"
		pendingMessages["str_maximum_RSVP"] = "Bu etkinlik için maksimum LCV sayısına ulaşıldı"
		pendingMessages["str_starts_at"] = "Başlangıç tarihi"
		pendingMessages["str_ends_at"] = "Biter"
		pendingMessages["str_next_recurrence"] = "Sonraki Yinelenme Tarihi"
		pendingMessages["str_organizer"] = "Organizatör"
		pendingMessages["str_team"] = "Takım"
		pendingMessages["str_visibility"] = "Görünürlük"
		pendingMessages["str_join_rsvp_text_inpute_note"] = "Merhaba bu etkinliğe katılmak isterim."
		pendingMessages["str_join_rsvp_note"] = "Bu etkinliğe katılmak istediğinizi organizatöre mesaj olarak gönderin. İsteğiniz kabul edildiğinde bir bildirim alacaksınız."
		pendingMessages["str_cancel_event_header"] = "Etkinlik İptal Edilsin mi?"
		pendingMessages["str_cancel_event_note"] = "Etkinliğin iptal edildiği tüm davetlilere bildirilecektir."
		pendingMessages["str_cancel_event_personal_note_title"] = "E-postaya kişisel bir not ekleyin (isteğe bağlı)"
		pendingMessages["str_cancel_event_note_footer"] = "Bu etkinliği iptal etmek istediğinizden emin misiniz? Bu eylem geri alınamaz."
		pendingMessages["str_cancel_event_button1"] = "Hayır, teşekkürler"
		pendingMessages["str_cancel_event_button2"] = "Evet eminim"
		pendingMessages["str_not_rsvp"] = "RSVP'yi göndermediniz"
		pendingMessages["str_you"] = "Sen"
		pendingMessages["str_annually"] = "Yıllık"
		pendingMessages["str_attachments"] = "Ekler"
		pendingMessages["str_btn_confirm"] = "Onaylamak"
		pendingMessages["str_char_left"] = "Kalan Karakterler:"
		pendingMessages["str_empty_meeting_link_error"] = "Toplantı bağlantısı eksik"
		pendingMessages["str_enter_event_location"] = "Etkinlik yerini girin"
		pendingMessages["str_enter_note"] = "Notu buraya girin"
		pendingMessages["str_enter_title_here"] = "Etkinlik başlığını buraya girin"
		pendingMessages["str_error_event_time"] = "Başlangıç tarihi/saati bugünün tarih/saatinden büyük olmalıdır"
		pendingMessages["str_error_event_time1"] = "Bitiş tarihi/saati Başlangıç tarihi/saatinden büyük olmalıdır"
		pendingMessages["str_error_event_title_empty"] = "Etkinlik başlığı boş bırakılmamalıdır"
		pendingMessages["str_event_edit_fail_message"] = "Güncelleme başarısız oldu, lütfen bir süre sonra tekrar deneyin"
		pendingMessages["str_event_meeting_type_MSFT"] = "Microsoft Ekip Toplantısı"
		pendingMessages["str_event_meeting_type_custom"] = "Gelenek"
		pendingMessages["str_event_meeting_type_zoom"] = "Zoom Toplantısı"
		pendingMessages["str_eventtype_both"] = "Hibrit"
		pendingMessages["str_eventtype_inperson"] = "Şahsen"
		pendingMessages["str_every"] = "Her"
		pendingMessages["str_join_live_event"] = "Canlı Etkinliğe Katılın"
		pendingMessages["str_join_rsvp_note_label"] = "Katılım Bildirimi Notu:"
		pendingMessages["str_join_rsvp_request"] = "Katılım Talebi Gönder"
		pendingMessages["str_join_zoom_meeting"] = "Zoom Toplantısına Katılın"
		pendingMessages["str_meeting_login_with_zoom_account"] = "Zoom Hesabıyla Giriş Yapın"
		pendingMessages["str_meeting_login_with_zoom_account_popup_message"] = "Lütfen Zoom Hesabı ile giriş yapın"
		pendingMessages["str_multiple_team"] = "Çoklu Takımlar"
		pendingMessages["str_no_resources_available"] = "Hiçbir kaynak mevcut değil"
		pendingMessages["str_recurrence_end_date"] = "Tekrarlama Bitiş Tarihi"
		pendingMessages["str_reminder_create_message"] = "Hatırlatma başarıyla ayarlandı"
		pendingMessages["str_reminder_update_message"] = "Hatırlatma başarıyla güncellendi"
		pendingMessages["str_remove_zoom_meeting_link"] = "Zoom Toplantı Bağlantısını Kaldır"
		pendingMessages["str_resource"] = "Kaynak"
		pendingMessages["str_rsvp_by_invitation"] = "Sadece Davet ile Katılım"
		pendingMessages["str_rsvp_settings"] = "RSVP Ayarları"
		// The embedded "\n\n" sequences are real line breaks in the value. The value ends with a
		// colon, so a list is expected to follow it, and "str_secret_team_error_2" is the text
		// that comes after that list.
		pendingMessages["str_secret_team_error_1"] = "Gizli takımlar birden fazla takım etkinliğinin parçası olamaz.\n\nAşağıdaki gizli takımları seçtiniz:"
		pendingMessages["str_secret_team_error_2"] = "n\nSeçili gizli takımı dahil etmeden etkinliği oluşturmak ve devam etmek için onay butonuna tıklayın."
		pendingMessages["str_secret_team_error_header"] = "Hata: Gizli ekip seçildi"
		pendingMessages["str_select_time"] = "Zaman Seçin"
		pendingMessages["str_send_request"] = "İstek Gönder"
		pendingMessages["str_set_reminder"] = "Bir Hatırlatıcı Ayarla"
		pendingMessages["str_shortnote_empty_error"] = "Kısa not boş bırakılmamalıdır"
		pendingMessages["str_starts"] = "Başlar"
		pendingMessages["str_summary"] = "Özet"
		pendingMessages["str_times"] = "kez"
		pendingMessages["str_until"] = "değin"
    }


    /**
     * Nothing in this file writes to this map. It stays empty unless code elsewhere fills it.
     */
    val secondaryMessages: HashMap<String, String> = HashMap()
    /**
     * Maps a key to the text shown for it. Lookups are exact and case-sensitive, so "Days" and
     * "str_day" are separate entries. A key that was never put gives null from get, so readers
     * need their own fallback.
     */
    val messages: HashMap<String, String> = HashMap()
    // Fills [messages] with the display texts, keyed by label name or by schedule code.
    fun loadMessages() {
        messages.put("str_unable_to_load_schedule","Unable to load the schedule, please contact your domain admin")
        // ERR0 and ERR1 deliberately share one text. Callers can look up either code without
        // telling them apart.
        messages.put("ERR0","The system is too busy at the moment. Please try again later.")
        messages.put("ERR1","The system is too busy at the moment. Please try again later.")
        messages.put("MSG1","There are no schedules available for you.")
        messages.put("MSG2","There are no actual hours available for you.")
        messages.put("MSG3","There are no entitlement available for you.")
        messages.put("OtherStorePopOverText","Grey box indicates employee worked in other store. Four digit value indicates store ID.")
        // From here the keys are schedule and absence codes that stand in the map for their
        // display labels. Several codes share one label, for example AC and code_40, or EMO and
        // code_50. Changing one of them does not change its twin.
        messages.put("ABC","ABC")
        messages.put("ADKV","AD Lindenhof")
        messages.put("ADM","Administratietraining")
        messages.put("AFM","Northfield school (A)FM")
        messages.put("AFMO","Ontwikkelaanbod (A)FM")
        messages.put("AT","Assertiviteitstraining")
        messages.put("B","Buitengewoon verlof")
        messages.put("B2","Calamiteitenverlof")
        messages.put("B3","Kortdurend Zorgverlof")
        messages.put("B4","Langdurend Zorgverlof")
        messages.put("BBKV","BoosterBox Lindenhof")
        messages.put("BBTP","BoosterBox Beukenhof")
        messages.put("BHV","BHV")
        messages.put("BKT","Brandkey Training")
        messages.put("BMT","Basis Make-up Training")
        messages.put("BO","Training beoordelen")
        messages.put("DMU","Dior make-up talent")
        messages.put("E","Vrij voor eigen rekening")
        messages.put("E1","Onbetaald verlof")
        messages.put("E2","Ouderschapsverlof")
        messages.put("E3","Adoptieverlof")
        messages.put("ELS","Estee Lauder skincare master")
        messages.put("EXVAK","Examens vakopleiding")
        messages.put("F","Feestdag")
        messages.put("G","Schorsing")
        messages.put("GOB","GOB Training")
        messages.put("HLTH","Health-Event")
        messages.put("HRMIC","HRM 2.0 Opleiding Parfumerie Zuid")
        messages.put("IPXL","Basis make-up training")
        messages.put("K","Compensatie opname")
        messages.put("KFM","Opleiding kader FM")
        messages.put("L","Verlofsparen opname")
        messages.put("MBO2","Northfield school MBO 2")
        messages.put("MBO3","Northfield school MBO 3")
        messages.put("MBO4","Northfield school MBO 4")
        messages.put("MBOPO","Dag voor de praktijkopleider")
        messages.put("MET","Kader/District meeting")
        messages.put("MET_I","Make-up Expert Training")
        messages.put("MOI","MOI")
        messages.put("MRK","Merkentraining")
        messages.put("N","Non actief")
        messages.put("OF_KV","Opleiding in Opleidingsfiliaal")
        messages.put("OHK","Opleiding voor HK")
        messages.put("ONW","Onze Nieuwe Winkel")
        messages.put("OPFIL","Opleiding in Opleidingsfiliaal")
        messages.put("OR","OR")
        messages.put("R","Reistijdcompensatie")
        messages.put("S","Vakantie opname")
        messages.put("TKICI","Talentklas Parfumerie Zuid")
        messages.put("TLT","Talentklas")
        messages.put("TR","Traineeship Retailmanagement")
        messages.put("TSKV","Topshop LH")
        messages.put("TSTP","Topshop BH")
        messages.put("TT","Tijd-voor-tijd")
        messages.put("V","ATV opname")
        messages.put("VB","VIP BIS / Expert")
        messages.put("VBV","Verlenging Bevallingsverlof")
        messages.put("VD","Training Veiligheid &amp; Derving")
        messages.put("VIP","VIP Training")
        messages.put("WBL","Werken buitenland")
        messages.put("YTPIC","Young Talent Program BH")
        messages.put("YTPKV","Young Talent Program LH")
        messages.put("YTPTP","Young Talent Program BH")
        messages.put("ZN","Ziek")
        messages.put("ZR","Ziek zwangerschap gerelateerd")
        messages.put("ZV","Zwangerschapsverlof")
        // These two-letter codes label hour and balance totals rather than absence types. They
        // share the map with the schedule codes, so a new code must not reuse any of these keys.
        messages.put("AU", "Lent hours at another branch")
        messages.put("CO", "Compensation structure")
        messages.put("TO", "Supplement hours structure")
        messages.put("AI", "Listed hours of other branch")
        messages.put("CS", "Compensation balance")
        messages.put("VS", "Holiday balance")
        messages.put("AS", "Atv balance")
        messages.put("CU", "Contract hours")
        messages.put("GU", "Total productive hours")
        messages.put("str_star", "Vaste Contract Vrije Dag")
        messages.put("CURSUS","Cursusdag")
        // The numeric codes carry a "code_" prefix. This keeps them distinct from the alphabetic
        // codes and from the plain label keys above.
        messages.put("code_10","Jaarlijkse vakantie")
        messages.put("code_20","Recup")
        messages.put("code_30","ADV uren")
        messages.put("code_40","Anci\u00ebnniteitsverlof")
        messages.put("code_50","Educatief verlof")
        messages.put("code_51","Feestdag")
        messages.put("code_52","Ziekte")
        messages.put("code_54","Vakantie vorig jaar")
        messages.put("code_56","Jeugdvakantie")
        messages.put("AO","Arbeidsongeval")
        messages.put("AC","Anci\u00ebnniteitsverlof")
        messages.put("BVP","Borstvoedingspauze")
        messages.put("CD","Compensatiedag")
        messages.put("EMO","Educatief verlof")
        messages.put("FD","Feestdag")
        messages.put("FR","Familiale redenen")
        messages.put("FVU","Fictief vakantie uur")
        messages.put("JVK","Jeugdvakantie")
        messages.put("OA","Onwettige afwezigheid")
        messages.put("RO","Kredieturen opbouw")
        messages.put("ZI","Ziekte")
        messages.put("STAK","Staking")
        messages.put("ZOPL","Zondagswerk")

        // Screen and tab titles. These keys are lowercase words, not codes.
        messages.put("storeschedule","Store Schedule")
        messages.put("myschedule","My Schedule")
        messages.put("actualhours","Actual Hours")
        messages.put("entitlement","Entitlement")

        // Short weekday labels. These are separate from the full-name keys such as str_monday
        // further down.
        messages.put("mon","Mon")
        messages.put("tue","Tue")
        messages.put("wed","Wed")
        messages.put("thu","Thu")
        messages.put("fri","Fri")
        messages.put("sat","Sat")
        messages.put("sun","Sun")

        messages.put("employee","Employee")
        // The trailing space is part of the label, because a value is appended directly after it.
        // Trimming the space would make the label run into that value.
        messages.put("lastupdated","Last Updated: ")


        // This also ends with a space, so the unit can be appended right after it.
        messages.put("alltimevalue","All time values above are in ")
        messages.put("employeeno","Employee No: ")
        messages.put("contracthrs","Contract Hours: ")

        // The upper-case variant "actualhoursc" is a different key from "actualhours". Both
        // entries exist at the same time.
        messages.put("actualhoursc","ACTUAL HOURS")
        messages.put("productive","PRODUCTIVE")
        messages.put("nonproductive","NON-PRODUCTIVE")
        messages.put("totalgu","Total GU")

        messages.put("balancemodified","BALANCE MODIFIED")

        // From here the texts are written as Unicode escapes, which keeps the source file pure
        // ASCII. Keep the escape form when editing, so the file's encoding cannot alter the stored
        // text.
        messages.put("Days","\u65e5\u6570")
        messages.put("EventNotifyBeforeText","\u62db\u5f85\u8005\u5168\u54e1\u306b\u901a\u77e5")
        messages.put("EventNotifyPopoverText","\u3053\u3053\u3067\u8a2d\u5b9a\u3057\u305f\u6642\u9593\u306b\u3001\u3042\u306a\u305f\u306b\u4ee3\u308f\u3063\u3066\u306e\u30b3\u30e1\u30f3\u30c8\u304c\u30a4\u30d9\u30f3\u30c8 \u30d5\u30a3\u30fc\u30c9\u306b\u81ea\u52d5\u7684\u306b\u6295\u7a3f\u3055\u308c\u3001\u30a4\u30d9\u30f3\u30c8\u306e\u62db\u5f85\u8005\u5168\u54e1\u306b\u901a\u77e5\u3055\u308c\u307e\u3059\u3002")
        messages.put("Hours","\u6642\u9593")
        messages.put("Minutes","\u5206")
        messages.put("str_add_attendees","\u51fa\u5e2d\u8005\u3092\u8ffd\u52a0\u3059\u308b")
        messages.put("str_additional_info","\u8ffd\u52a0\u60c5\u5831")
        messages.put("str_additional_options","\u8a73\u7d30\u30aa\u30d7\u30b7\u30e7\u30f3")
        messages.put("str_after","\u5f8c")
        messages.put("str_all_day","\u7d42\u65e5")
        messages.put("str_annually","\u6bce\u5e74")
        messages.put("str_at","\u3067")
        messages.put("str_attachments","\u6dfb\u4ed8\u30d5\u30a1\u30a4\u30eb")
        messages.put("str_before_start_time","\u958b\u59cb\u6642\u9593\u524d")
        messages.put("str_birthday","\u8a95\u751f\u65e5")
        messages.put("str_btn_confirm","\u78ba\u8a8d\u3059\u308b")
        messages.put("str_cancel","\u30ad\u30e3\u30f3\u30bb\u30eb")
        messages.put("str_cancel_event_button1","\u7d50\u69cb\u3067\u3059")
        messages.put("str_cancel_event_button2","\u306f\u3044\u3001\u78ba\u304b\u3067\u3059")
        messages.put("str_cancel_event_header","\u30a4\u30d9\u30f3\u30c8\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u307e\u3059\u304b?")
        messages.put("str_cancel_event_note","\u30a4\u30d9\u30f3\u30c8\u304c\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u305f\u3053\u3068\u306f\u3001\u62db\u5f85\u8005\u5168\u54e1\u306b\u901a\u77e5\u3055\u308c\u307e\u3059\u3002")
        messages.put("str_cancel_event_note_footer","\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b? \u3053\u306e\u64cd\u4f5c\u306f\u5143\u306b\u623b\u305b\u307e\u305b\u3093\u3002")
        messages.put("str_cancel_event_personal_note_title","\u30e1\u30fc\u30eb\u306b\u500b\u4eba\u7684\u306a\u30e1\u30e2\u3092\u8ffd\u52a0\u3059\u308b\uff08\u30aa\u30d7\u30b7\u30e7\u30f3\uff09")
        messages.put("str_change_rsvp","RSVP\u3092\u5909\u66f4\u3059\u308b")
        messages.put("str_char_left","\u6b8b\u308a\u6587\u5b57\u6570:")
        messages.put("str_create","\u4f5c\u6210\u3059\u308b")
        messages.put("str_date","\u65e5\u4ed8")
        messages.put("str_datetime","\u65e5\u4ed8/\u6642\u523b")
        messages.put("str_day","\u65e5")
        messages.put("str_delete","\u6d88\u53bb")
        messages.put("str_delete_reminder_confirmation","\u3053\u306e\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u3068\u3001\u3053\u306e\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u306e\u3059\u3079\u3066\u306e\u5b9a\u671f\u7684\u306a\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u30ab\u30ec\u30f3\u30c0\u30fc\u304b\u3089\u5b8c\u5168\u306b\u524a\u9664\u3055\u308c\u307e\u3059\u304b?")
        messages.put("str_delete_reminder_title","\u3053\u306e\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u3092\u524a\u9664\u3057\u307e\u3059\u304b?")
        messages.put("str_description","\u8aac\u660e")
        messages.put("str_dismiss","\u5374\u4e0b\u3059\u308b")
        messages.put("str_done","\u7d42\u308f\u308a")
        messages.put("str_dropdown_option_day","\u65e5")
        messages.put("str_dropdown_option_days","\u65e5\u6570")
        messages.put("str_dropdown_option_month","\u6708")
        messages.put("str_dropdown_option_months","\u30f6\u6708")
        messages.put("str_dropdown_option_week","\u9031")
        messages.put("str_dropdown_option_weeks","\u6570\u9031\u9593")
        messages.put("str_dropdown_option_year","\u5e74")
        messages.put("str_dropdown_option_years","\u5e74")
        messages.put("str_edit","\u7de8\u96c6")
        messages.put("str_email_recipients_note","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u5916\u306e\u4eba\u3092\u30a4\u30d9\u30f3\u30c8\u306b\u62db\u5f85\u3059\u308b\u306b\u306f\u3001\u3053\u308c\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u62db\u5f85\u3055\u308c\u305f\u4eba\u306f\u8a8d\u8a3c\u3092\u5fc5\u8981\u3068\u305b\u305a\u3001\u30e1\u30fc\u30eb\u3067\u53d7\u4fe1\u3057\u305f\u56fa\u6709\u306e\u30ea\u30f3\u30af\u304b\u3089\u30a4\u30d9\u30f3\u30c8\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u3059\u3002Worksphere\u306e\u4ed6\u306e\u6a5f\u80fd\u306b\u306f\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002")
        messages.put("str_empty_RSVP_limit_error","RSVP\u5236\u9650\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u308b\u5834\u5408\u306f\u3001RSVP\u5236\u9650\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_empty_meeting_link_error","\u4f1a\u8b70\u30ea\u30f3\u30af\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093")
        messages.put("str_end_date","\u7d42\u4e86\u65e5")
        messages.put("str_ends","\u7d42\u4e86")
        messages.put("str_ends_at","\u7d42\u4e86")
        messages.put("str_ends_on","\u7d42\u4e86\u65e5")
        messages.put("str_enter_event_location","\u30a4\u30d9\u30f3\u30c8\u306e\u5834\u6240\u3092\u5165\u529b")
        messages.put("str_enter_meeting_link","\u4f1a\u8b70\u30ea\u30f3\u30af\u3092\u5165\u529b")
        messages.put("str_enter_note","\u3053\u3053\u306b\u30e1\u30e2\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_enter_title_here","\u3053\u3053\u306b\u30a4\u30d9\u30f3\u30c8\u30bf\u30a4\u30c8\u30eb\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_error_event_time","\u958b\u59cb\u65e5\u6642\u306f\u4eca\u65e5\u306e\u65e5\u6642\u3088\u308a\u5f8c\u306b\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_error_event_time1","\u7d42\u4e86\u65e5\u6642\u306f\u958b\u59cb\u65e5\u6642\u3088\u308a\u3082\u5f8c\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059")
        messages.put("str_error_event_title_empty","\u30a4\u30d9\u30f3\u30c8\u30bf\u30a4\u30c8\u30eb\u306f\u7a7a\u6b04\u306b\u3067\u304d\u307e\u305b\u3093")
        messages.put("str_event","\u30a4\u30d9\u30f3\u30c8")
        messages.put("str_event_date","\u30a4\u30d9\u30f3\u30c8\u65e5")
        messages.put("str_event_date_time","\u30a4\u30d9\u30f3\u30c8\u65e5\u6642")
        messages.put("str_event_edit_fail_message","\u66f4\u65b0\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u3057\u3070\u3089\u304f\u3057\u3066\u304b\u3089\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002")
        messages.put("str_event_edit_success_message","\u30a4\u30d9\u30f3\u30c8\u304c\u6b63\u5e38\u306b\u66f4\u65b0\u3055\u308c\u307e\u3057\u305f\u3002")
        messages.put("str_event_meeting_type_MSFT","\u30de\u30a4\u30af\u30ed\u30bd\u30d5\u30c8\u30c1\u30fc\u30e0\u30df\u30fc\u30c6\u30a3\u30f3\u30b0")
        messages.put("str_event_meeting_type_custom","\u30ab\u30b9\u30bf\u30e0")
        messages.put("str_event_meeting_type_zoom","\u30ba\u30fc\u30e0\u30df\u30fc\u30c6\u30a3\u30f3\u30b0")
        messages.put("str_event_past_message","\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u306f\u65e2\u306b\u7d42\u4e86\u3057\u3066\u3044\u307e\u3059")
        messages.put("str_event_recurring_message","\u3053\u308c\u306f\u5b9a\u671f\u7684\u306a\u30a4\u30d9\u30f3\u30c8\u3067\u3059")
        messages.put("str_event_success_message","\u30a4\u30d9\u30f3\u30c8\u304c\u6b63\u5e38\u306b\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f")
        messages.put("str_event_type","\u30a4\u30d9\u30f3\u30c8\u30bf\u30a4\u30d7")
        messages.put("str_eventtype_both","\u30cf\u30a4\u30d6\u30ea\u30c3\u30c9")
        messages.put("str_eventtype_inperson","\u76f4\u63a5\u4f1a\u3063\u3066")
        messages.put("str_eventtype_online","\u30aa\u30f3\u30e9\u30a4\u30f3")
        messages.put("str_every","\u6bce")
        messages.put("str_friday","\u91d1\u66dc\u65e5")
        messages.put("str_holiday","\u4f11\u65e5")
        messages.put("str_invite_by_email","\u30e1\u30fc\u30eb\u3067\u62db\u5f85")
        messages.put("str_invite_colleagues","\u540c\u50da\u3092\u62db\u5f85\u3059\u308b")
        messages.put("str_invite_specific_team_members","\u7279\u5b9a\u306e\u30e1\u30f3\u30d0\u30fc\u306e\u307f\u3092\u62db\u5f85\u3059\u308b")
        messages.put("str_invite_team","\u30c1\u30fc\u30e0\u3092\u62db\u5f85")
        messages.put("str_invite_team_members","\u30c1\u30fc\u30e0\u30e1\u30f3\u30d0\u30fc\u3092\u62db\u5f85\u3059\u308b")
        messages.put("str_join_live_event","\u30e9\u30a4\u30d6\u30a4\u30d9\u30f3\u30c8\u306b\u53c2\u52a0\u3059\u308b")
        messages.put("str_join_microsoft_team_meeting","Microsoft Teams \u4f1a\u8b70\u306b\u53c2\u52a0\u3059\u308b")
        messages.put("str_join_rsvp_note","\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u306b\u53c2\u52a0\u3057\u305f\u3044\u65e8\u3092\u4e3b\u50ac\u8005\u306b\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u9001\u4fe1\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ea\u30af\u30a8\u30b9\u30c8\u304c\u627f\u8a8d\u3055\u308c\u308b\u3068\u901a\u77e5\u304c\u5c4a\u304d\u307e\u3059\u3002")
        messages.put("str_join_rsvp_note_label","RSVP\u30ea\u30af\u30a8\u30b9\u30c8\u30e1\u30e2 :")
        messages.put("str_join_rsvp_request","\u53c2\u52a0\u30ea\u30af\u30a8\u30b9\u30c8\u3092\u9001\u4fe1")
        messages.put("str_join_rsvp_text_inpute_note","\u3053\u3093\u306b\u3061\u306f\u3002\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u306b\u53c2\u52a0\u3057\u305f\u3044\u306e\u3067\u3059\u304c\u3002")
        messages.put("str_join_zoom_meeting","Zoom\u30df\u30fc\u30c6\u30a3\u30f3\u30b0\u306b\u53c2\u52a0\u3059\u308b")
        messages.put("str_maximum_RSVP","\u3053\u306e\u30a4\u30d9\u30f3\u30c8\u3078\u306e\u8fd4\u4fe1\u306e\u6700\u5927\u6570\u306b\u9054\u3057\u307e\u3057\u305f")
        messages.put("str_meeting_fetching_link","\u30ea\u30f3\u30af\u3092\u53d6\u5f97\u4e2d")
        messages.put("str_meeting_link","\u4f1a\u8b70\u30ea\u30f3\u30af")
        messages.put("str_meeting_login_required","\u30ed\u30b0\u30a4\u30f3\u304c\u5fc5\u8981\u3067\u3059")
        messages.put("str_meeting_login_with_ms_account","Microsoft\u30a2\u30ab\u30a6\u30f3\u30c8\u3067\u30ed\u30b0\u30a4\u30f3")
        messages.put("str_meeting_login_with_ms_account_popup_message","Microsoft\u30a2\u30ab\u30a6\u30f3\u30c8\u3067\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_meeting_login_with_zoom_account","Zoom\u30a2\u30ab\u30a6\u30f3\u30c8\u3067\u30ed\u30b0\u30a4\u30f3")
        messages.put("str_meeting_login_with_zoom_account_popup_message","Zoom\u30a2\u30ab\u30a6\u30f3\u30c8\u3067\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044")

        messages.put("str_monday","\u6708\u66dc\u65e5")
        messages.put("str_month","\u6708")

        // The %d placeholders in these three options must be filled with an integer through
        // String.format. Passing a String or a Double there throws
        // IllegalFormatConversionException.
        messages.put("str_monthlyoption_1","\u6bce\u6708%d\u65e5")
        messages.put("str_monthlyoption_2","\u6bce\u6708%d")
        messages.put("str_monthlyoption_3","\u904e\u53bb %d \u65e5\u306e\u6708\u6b21")
        messages.put("str_more_options","\u305d\u306e\u4ed6\u306e\u30aa\u30d7\u30b7\u30e7\u30f3")
        messages.put("str_multiple_team","\u8907\u6570\u306e\u30c1\u30fc\u30e0")
        messages.put("str_never","\u4e00\u5ea6\u3082\u306a\u3044")
        messages.put("str_next_recurrence","\u6b21\u306e\u7e70\u308a\u8fd4\u3057")
        messages.put("str_no","\u3044\u3044\u3048")
        messages.put("str_no_event_available","\u5229\u7528\u53ef\u80fd\u306a\u30a4\u30d9\u30f3\u30c8\u306f\u3042\u308a\u307e\u305b\u3093")
        messages.put("str_no_network_connection","\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002\u3057\u3070\u3089\u304f\u3057\u3066\u304b\u3089\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002")
        messages.put("str_no_resources_available","\u5229\u7528\u53ef\u80fd\u306a\u30ea\u30bd\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093")
        messages.put("str_not_rsvp","\u8fd4\u4fe1\u304c\u307e\u3060\u3042\u308a\u307e\u305b\u3093")
        messages.put("str_notify_only_few_members","\u5c11\u6570\u306e\u30e1\u30f3\u30d0\u30fc\u306b\u306e\u307f\u901a\u77e5\u3059\u308b")
        messages.put("str_occurences","\u767a\u751f")
        messages.put("str_on","\u306e\u4e0a")
        messages.put("str_open_record","\u30aa\u30fc\u30d7\u30f3\u30ec\u30b3\u30fc\u30c9")
        messages.put("str_organizer","\u4e3b\u50ac\u8005")
        messages.put("str_recurrence","\u518d\u767a")
        messages.put("str_recurrence_end_date","\u7e70\u308a\u8fd4\u3057\u7d42\u4e86\u65e5")
        messages.put("str_recurrence_ends","\u7d42\u4e86 :")
        messages.put("str_recurrence_every","\u7e70\u308a\u8fd4\u3057\u9593\u9694 :")
        messages.put("str_recurrence_occurences","\u767a\u751f")
        messages.put("str_remind_me_daily","\u6bce\u65e5")
        messages.put("str_remind_me_monthly","\u6bce\u6708")
        messages.put("str_remind_me_weekly","\u9031\u520a")
        messages.put("str_remind_me_yearly","\u5e74\u9593")
        messages.put("str_reminder","\u30ea\u30de\u30a4\u30f3\u30c0\u30fc")
        messages.put("str_reminder_create_message","\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u306e\u8a2d\u5b9a\u306b\u6210\u529f\u3057\u307e\u3057\u305f")
        // This text contains %d, so it needs a formatting call with an integer argument. Showing
        // it raw displays the literal "%d".
        messages.put("str_reminder_note","\u6ce8: \u3059\u3079\u3066\u306e\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u306f\u3042\u306a\u305f\u5c02\u7528\u3067\u3059\u3002%d \u3067\u306e\u307f\u95b2\u89a7\u3067\u304d\u307e\u3059\u3002")
        // Like str_reminder_note, this needs an integer argument for its %d before it is shown.
        messages.put("str_reminder_tooltip","\u3053\u306e\u8272\u306f%d\u3067\u3053\u306e\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u3092\u8868\u793a\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059")
        messages.put("str_reminder_update_message","\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u304c\u6b63\u5e38\u306b\u66f4\u65b0\u3055\u308c\u307e\u3057\u305f")
        messages.put("str_remove_microsoft_team_meeting_link","Microsoft Teams \u4f1a\u8b70\u30ea\u30f3\u30af\u3092\u524a\u9664\u3059\u308b")
        messages.put("str_remove_zoom_meeting_link","Zoom\u30df\u30fc\u30c6\u30a3\u30f3\u30b0\u30ea\u30f3\u30af\u3092\u524a\u9664\u3059\u308b")
        messages.put("str_repeats_on","\u7e70\u308a\u8fd4\u3057 :")
        messages.put("str_resource","\u30ea\u30bd\u30fc\u30b9")
        messages.put("str_retry","\u30ea\u30c8\u30e9\u30a4")
        messages.put("str_rsvp","\u304a\u8fd4\u4e8b\u304a\u9858\u3044\u3057\u307e\u3059")
        messages.put("str_rsvp_anyone","\u8ab0\u3067\u3082\u8fd4\u4fe1\u3067\u304d\u307e\u3059")
        messages.put("str_rsvp_attending","\u53c2\u52a0\u4e2d")
        messages.put("str_rsvp_by_invitation","\u62db\u5f85\u8005\u306e\u307f\u8fd4\u4fe1")
        messages.put("str_rsvp_limit","\u8fd4\u4fe1\u5236\u9650")
        messages.put("str_rsvp_limit_popup_msg","\u300c\u51fa\u5e2d\u300d\u3068\u8fd4\u4fe1\u3067\u304d\u308b\u62db\u5f85\u8005\u306e\u6700\u5927\u6570")
        messages.put("str_rsvp_maybe_attending","\u3042\u306a\u305f\u306f\u304a\u305d\u3089\u304f\u51fa\u5e2d\u3057\u3066\u3044\u308b")
        messages.put("str_rsvp_norsvp","\u8fd4\u4fe1\u4e0d\u8981")
        messages.put("str_rsvp_not_attending","\u51fa\u5e2d\u3057\u3066\u3044\u307e\u305b\u3093")
        messages.put("str_rsvp_note","\u8fd4\u4fe1\u30e1\u30e2\u3092\u8ffd\u52a0")
        messages.put("str_rsvp_now","\u4eca\u3059\u3050\u8fd4\u4fe1")
        messages.put("str_rsvp_onbehalf_of","\u4ee3\u7406\u8fd4\u4fe1")
        messages.put("str_rsvp_option1","\u51fa\u5e2d")
        messages.put("str_rsvp_option2","\u51fa\u5e2d\u4e88\u5b9a")
        messages.put("str_rsvp_option3","\u51fa\u5e2d\u3057\u306a\u3044")
        messages.put("str_rsvp_settings","RSVP\u8a2d\u5b9a")
        messages.put("str_saturday","\u571f\u66dc\u65e5")
        // This text ends with a colon. str_secret_team_error_2 begins with "\n\n". Placed in that
        // order with the selected items between them, the result reads as header, list, then a
        // closing note.
        messages.put("str_secret_team_error_1","\u79d8\u5bc6\u30c1\u30fc\u30e0\u306f\u8907\u6570\u306e\u30c1\u30fc\u30e0\u30a4\u30d9\u30f3\u30c8\u306b\u53c2\u52a0\u3067\u304d\u307e\u305b\u3093\u3002\n\n\u6b21\u306e\u79d8\u5bc6\u30c1\u30fc\u30e0\u3092\u9078\u629e\u3057\u307e\u3057\u305f:")
        // The leading blank lines only make sense when this text follows other text. Shown on its
        // own, it starts with empty space.
        messages.put("str_secret_team_error_2","\n\n\u78ba\u8a8d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u7d9a\u884c\u3057\u3001\u9078\u629e\u3057\u305f\u79d8\u5bc6\u30c1\u30fc\u30e0\u3092\u542b\u3081\u305a\u306b\u30a4\u30d9\u30f3\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002")
        messages.put("str_secret_team_error_header","\u30a8\u30e9\u30fc: \u79d8\u5bc6\u30c1\u30fc\u30e0\u304c\u9078\u629e\u3055\u308c\u307e\u3057\u305f")
        messages.put("str_select","\u9078\u629e")
        messages.put("str_select_color","\u8272\u3092\u9078\u629e")
        messages.put("str_select_endtime","\u7d42\u4e86\u6642\u9593\u3092\u9078\u629e")
        messages.put("str_select_location_error","\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_select_member_error","\u30a4\u30d9\u30f3\u30c8\u306b\u30e1\u30f3\u30d0\u30fc\u3092\u62db\u5f85\u3057\u3066\u304f\u3060\u3055\u3044\u3002")
        messages.put("str_select_starttime","\u958b\u59cb\u6642\u9593\u3092\u9078\u629e")
        messages.put("str_select_team_error","\u30c1\u30fc\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044")
        messages.put("str_select_time","\u6642\u9593\u3092\u9078\u629e")
        messages.put("str_select_timezone","\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u3092\u9078\u629e")
        messages.put("str_send_request","\u30ea\u30af\u30a8\u30b9\u30c8\u3092\u9001\u4fe1")
        messages.put("str_set_reminder","\u30ea\u30de\u30a4\u30f3\u30c0\u30fc\u3092\u8a2d\u5b9a\u3059\u308b")
        messages.put("str_shortnote","\u77ed\u3044\u30e1\u30e2")
        messages.put("str_shortnote_empty_error","\u77ed\u3044\u30e1\u30e2\u306f\u7a7a\u6b04\u306b\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044")
        messages.put("str_something_went_wrong_error","\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u3057\u3070\u3089\u304f\u3057\u3066\u304b\u3089\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044\u3002")
        messages.put("str_start_date","\u958b\u59cb\u65e5")
        messages.put("str_starts","\u958b\u59cb")
        messages.put("str_starts_at","\u958b\u59cb\u4fa1\u683c")
        messages.put("str_starts_on","\u958b\u59cb\u65e5")
        messages.put("str_summary","\u307e\u3068\u3081")
        messages.put("str_sunday","\u65e5\u66dc\u65e5")
        messages.put("str_team","\u30c1\u30fc\u30e0")
        messages.put("str_thursday","\u6728\u66dc\u65e5")
        messages.put("str_time","\u6642\u9593")
        messages.put("str_times","\u56de : ")
        messages.put("str_timezone","\u30bf\u30a4\u30e0\u30be\u30fc\u30f3")
        messages.put("str_title","\u30bf\u30a4\u30c8\u30eb")
        messages.put("str_tracker","\u30c8\u30e9\u30c3\u30ab\u30fc")
        messages.put("str_tuesday","\u706b\u66dc\u65e5")
        messages.put("str_type","\u30bf\u30a4\u30d7 : ")
        messages.put("str_type_header","\u30bf\u30a4\u30d7")
        messages.put("str_until","\u305d\u308c\u307e\u3067")
        messages.put("str_update","\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8")
        messages.put("str_visibility","\u53ef\u8996\u6027")
        messages.put("str_visibilitydisplay_C","\u30d5\u30eb\u30ab\u30f3\u30d1\u30cb\u30fc\uff08\u5168\u54e1\u306b\u516c\u958b\uff09")
        messages.put("str_visibilitydisplay_G","\u5834\u6240\u30b0\u30eb\u30fc\u30d7\u306b\u8868\u793a")
        messages.put("str_visibilitydisplay_M","\u7d44\u7e54\u56f3\uff08\u540c\u50da\u3068\u76f4\u5c5e\u306e\u4e0a\u53f8\uff09")
        messages.put("str_visibilitydisplay_O","\u7d44\u7e54\u56f3\uff08\u76f4\u5c5e\u306e\u4e0a\u53f8\u3068\u76f4\u5c5e\u306e\u90e8\u4e0b\uff09")
        messages.put("str_visibilitydisplay_R","\u7d44\u7e54\u56f3\uff08\u76f4\u5c5e\u90e8\u4e0b\uff09")
        messages.put("str_visibilitydisplay_S","\u7279\u5b9a\u306e\u30e6\u30fc\u30b6\u30fc\u30bb\u30c3\u30c8\uff08\u62db\u5f85\u8005\u306e\u307f\u8868\u793a\uff09")
        messages.put("str_visibilitydisplay_T","\u30c1\u30fc\u30e0\u306b\u516c\u958b")
        messages.put("str_wednesday","\u6c34\u66dc\u65e5")
        messages.put("str_week","\u9031")
        messages.put("str_where","\u3069\u3053")
        messages.put("str_yes","\u306f\u3044")
        messages.put("str_you","\u3042\u306a\u305f")
        messages.put("str_zero_RSVP_limit_error","\u6709\u52b9\u306a\u975e\u30bc\u30ed\u306eRSVP\u5236\u9650\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044")


        // The month labels are stored under key names, not by month index, so a caller mapping a
        // month number must choose the key itself. The numerals inside the values run 1 to 12 in
        // calendar order, even though the keys are listed alphabetically.
        messages.put("str_april","4\u6708")
        messages.put("str_august","8\u6708")
        messages.put("str_december","12\u6708")
        messages.put("str_february","2\u6708")
        messages.put("str_january","1\u6708")
        messages.put("str_july","7\u6708")
        messages.put("str_june","6\u6708")
        messages.put("str_march","3\u6708")
        messages.put("str_may","5\u6708")
        messages.put("str_not_available_whole_week","\u4eca\u9031\u306f\u5229\u7528\u3067\u304d\u307e\u305b\u3093")
        messages.put("str_november","11\u6708")
        messages.put("str_october","10\u6708")
        messages.put("str_save","\u4fdd\u5b58")
        messages.put("str_september","9\u6708")




    }

    /**
     * Keys are case-sensitive, so "Days" and "str_days" are separate entries. Writing a key that
     * already exists replaces its value, so for a repeated key the last assignment to run decides
     * the text.
     */
    val localizedStrings = HashMap<String, String>()
    /**
     * Runs once, when the object is first touched, so these entries are present before any call to
     * initStrings or localise.
     */
    init {
        localizedStrings["str_event_type"] = "이벤트 유형"
        localizedStrings["str_eventtype_inperson"] = "직접 만나서"
        localizedStrings["str_eventtype_online"] = "온라인"
        localizedStrings["str_eventtype_both"] = "잡종"

        localizedStrings["str_enter_title_here"] = "이벤트 제목을 여기에 입력하세요"
        localizedStrings["str_enter_event_location"] = "이벤트 장소를 입력하세요"
        localizedStrings["str_timezone"] = "시간대"
        localizedStrings["str_description"] = "설명"
        localizedStrings["str_add_attendees"] = "참석자 추가"

        localizedStrings["str_starts"] = "시작"
        localizedStrings["str_ends"] = "끝"
        localizedStrings["str_ends_at"] = "~에서 끝납니다"
        localizedStrings["str_ends_on"] = "~에 끝납니다"
        localizedStrings["str_after"] = "후에"
        localizedStrings["str_on"] = "~에"
        localizedStrings["str_occurences"] = "발생"
        localizedStrings["str_never"] = "절대"
        // "str_starts" was already set above with the same text. The map keeps a single entry, so
        // this only writes it again.
        localizedStrings["str_starts"] = "시작"
        localizedStrings["str_save"] = "구하다"
        localizedStrings["str_start_date"] = "시작 날짜"
        localizedStrings["str_until"] = "~까지"

        localizedStrings["str_color_tag"] = "색상입니다"
        localizedStrings["str_attachments"] = "첨부 파일"
        localizedStrings["str_organizer"] = "조직자"
        localizedStrings["str_additional_info"] = "추가 정보"
        localizedStrings["str_start_page_view_msg"] = "주어진 옵션 중 선택하세요. 각각 정말 멋집니다."
        localizedStrings["str_create"] = "만들다"
        localizedStrings["str_cancel"] = "취소"


        //Recurring string
        localizedStrings["str_recurrence"] = "회귀"
        localizedStrings["str_recurrence_every"] = "반복합니다 :"
        localizedStrings["str_recurrence_ends"] = "끝 :"
        localizedStrings["str_recurrence_occurences"] = "발생"
        localizedStrings["str_recurrence_end_date"] = "재발 종료 날짜"
        localizedStrings["str_date"] = "날짜"
        localizedStrings["str_month"] = "월"
        localizedStrings["str_week"] = "주"
        localizedStrings["str_january"] = "1월"
        localizedStrings["str_february"] = "2월"
        localizedStrings["str_march"] = "3월"
        localizedStrings["str_april"] = "4월"
        localizedStrings["str_may"] = "5월"
        localizedStrings["str_june"] = "6월"
        localizedStrings["str_july"] = "칠월"
        localizedStrings["str_august"] = "팔월"
        localizedStrings["str_september"] = "구월"
        localizedStrings["str_october"] = "십월"
        localizedStrings["str_november"] = "십일월"
        localizedStrings["str_december"] = "12월"
        localizedStrings["str_day"] = "낮"
        localizedStrings["str_dropdown_option_day"] = "낮"
        localizedStrings["str_dropdown_option_week"] = "주"
        localizedStrings["str_dropdown_option_month"] = "월"
        localizedStrings["str_dropdown_option_year"] = "년도"
        localizedStrings["str_dropdown_option_days"] = "날"
        localizedStrings["str_dropdown_option_weeks"] = "주"
        localizedStrings["str_dropdown_option_months"] = "개월"
        localizedStrings["str_dropdown_option_years"] = "연령"
        localizedStrings["str_days"] = "날"
        localizedStrings["str_monday"] = "월요일"
        localizedStrings["str_tuesday"] = "화요일"
        localizedStrings["str_wednesday"] = "수요일"
        localizedStrings["str_thursday"] = "목요일"
        localizedStrings["str_friday"] = "금요일"
        localizedStrings["str_saturday"] = "토요일"
        localizedStrings["str_sunday"] = "일요일"


        localizedStrings["str_btn_confirm"] = "확인하다"

        // The %d placeholders expect an integer argument from a formatter such as String.format.
        // Passing any other kind of value, or no argument, makes the formatter throw instead of
        // producing text.
        localizedStrings["str_monthlyoption_1"] = "매월 %d일"
        localizedStrings["str_monthlyoption_2"] = "매월 %d"
        localizedStrings["str_monthlyoption_3"] = "지난 %d일부터 매월"


        localizedStrings["str_annually"] = "매년"
        localizedStrings["str_times"] = "타임스"
        localizedStrings["str_updated"] = "업데이트되었습니다"
        // Assigns keys that were already set earlier in this block. With matching text the entry
        // stays as it was.
        localizedStrings["str_recurrence_ends"] = "끝 :"
        localizedStrings["str_every"] = "모든"
        localizedStrings["str_occurences"] = "발생"
        localizedStrings["str_on"] = "~에"

        localizedStrings["str_shortnote"] = "짧은 메모"
        localizedStrings["str_shortnote_empty_error"] = "짧은 메모는 비워둘 수 없습니다."
        localizedStrings["str_team"] = "팀"
        localizedStrings["str_select"] = "선택하다"

        // Also a %d template, so callers must supply one integer when formatting it.
        localizedStrings["str_reminder_note"] =
            "참고: 모든 미리 알림은 본인만 볼 수 있습니다. %d에서 본인만 볼 수 있습니다."

        localizedStrings["str_not_available_whole_week"] = "일주일 내내 이용 가능하지 않음"
        localizedStrings["str_empty_title_error"] = "제목이 아직 비어 있습니다"
        localizedStrings["str_title"] = "제목"
        localizedStrings["str_enter_event_title"] = "행사 제목을 입력하세요"
        localizedStrings["str_error_event_title_empty"] = "이벤트 제목은 비워둘 수 없습니다."

        localizedStrings["str_error_event_time"] = "시작 날짜/시간은 오늘 날짜/시간보다 커야 합니다."
        localizedStrings["str_error_event_time1"] = "종료 날짜/시간은 시작 날짜/시간보다 커야 합니다."
        localizedStrings["str_select_location_error"] = "위치를 선택해주세요"
        localizedStrings["str_select_team_error"] = "팀을 선택해주세요"
        localizedStrings["str_select_member_error"] = "이벤트에 회원을 초대해 주세요."
        localizedStrings["str_event_success_message"] = "이벤트가 성공적으로 생성되었습니다"
        localizedStrings["str_event_edit_success_message"] = "이벤트가 성공적으로 업데이트되었습니다."
        localizedStrings["str_event_edit_fail_message"] = "업데이트에 실패했습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_additional_options"] = "고급 옵션"
        localizedStrings["str_invite_colleagues"] = "동료 초대"
        localizedStrings["str_email_recipients_note"] =
            "이 기능을 사용하면 네트워크에 없는 사람들을 이벤트에 초대할 수 있습니다. 초대받은 사람들은 인증이 필요하지 않으며, 이메일로 받은 고유 링크를 통해 이벤트에 액세스할 수 있습니다. 하지만 Teamwave의 다른 서비스에는 액세스할 수 없습니다."
        localizedStrings["str_invite_by_email"] = "이메일로 초대하기"
        localizedStrings["str_empty_RSVP_limit_error"] = "RSVP 제한이 활성화된 경우 RSVP 제한 값을 지정하세요."
        localizedStrings["str_cancel_event_note"] =
            "모든 초대받은 사람에게 이벤트가 취소되었다는 알림이 전송됩니다."
        localizedStrings["str_cancel_event_note_footer"] =
            "이 이벤트를 취소하시겠습니까? 이 작업은 실행 취소할 수 없습니다."
        localizedStrings["str_cancel_event_header"] = "이벤트를 취소하시겠습니까?"
        localizedStrings["str_cancel_event_personal_note_title"] =
            "이메일에 개인적인 메모를 추가하세요(선택 사항)"
        localizedStrings["str_cancel_event_button1"] = "아니요, 고맙습니다"
        localizedStrings["str_cancel_event_button2"] = "네, 확실해요"
        localizedStrings["str_select_endtime"] = "종료 시간 선택"
        localizedStrings["str_select_starttime"] = "시작 시간 선택"


        localizedStrings["str_zero_RSVP_limit_error"] = "유효한 0이 아닌 RSVP 제한 값을 지정하세요."
        localizedStrings["str_send_request"] = "요청 보내기"
        localizedStrings["str_event_recurring_message"] = "이것은 반복되는 이벤트입니다"
        // Writes the cancel-event entries a second time with identical values. The first
        // assignment above has no lasting effect beyond this one.
        localizedStrings["str_cancel_event_personal_note_title"] = "이메일에 개인적인 메모를 추가하세요(선택 사항)"
        localizedStrings["str_cancel_event_note"] = "모든 초대받은 사람에게 이벤트가 취소되었다는 알림이 전송됩니다."
        localizedStrings["str_cancel_event_note_footer"] = "이 이벤트를 취소하시겠습니까? 이 작업은 실행 취소할 수 없습니다."
        localizedStrings["str_cancel_event_button1"] = "아니요, 고맙습니다"
        localizedStrings["str_cancel_event_button2"] = "네, 확실해요"
        localizedStrings["str_cancel_event_header"] = "이벤트를 취소하시겠습니까?"
        localizedStrings["str_privacy_option"] = "개인"
        localizedStrings["str_privacy_note"] = "'비공개' 설정은 조직 다이어그램을 볼 수 있을 만큼 직급이 높은 사용자만 사용할 수 있습니다."
        localizedStrings["str_no"] = "아니요"

        localizedStrings["str_RSVP_fallback_option_1"] = "참석하다"
        localizedStrings["str_RSVP_fallback_option_2"] = "아마도"
        localizedStrings["str_RSVP_fallback_option_3"] = "아니다"
        localizedStrings["str_reminder_create_message"] = "알림이 성공적으로 설정되었습니다"
        localizedStrings["str_reminder_update_message"] = "알림이 성공적으로 업데이트되었습니다."
        localizedStrings["str_dismiss"] = "해고하다"
        localizedStrings["str_snooze"] = "넓은"
        localizedStrings["str_change_rsvp"] = "RSVP 변경"


        localizedStrings["str_delete"] = "삭제"
        localizedStrings["str_delete_reminder_confirmation"] =
            "이 알림과 이 알림의 모든 반복적인 인스턴스가 일정에서 영구적으로 삭제됩니다. 계속하시겠습니까?"
        localizedStrings["str_delete_reminder_title"] = "이 알림을 삭제하시겠습니까?"

        localizedStrings["str_send_request"] = "요청 보내기"
        localizedStrings["str_virtual_meeting"] = "가상 회의"
        localizedStrings["str_enter_note"] = "여기에 메모를 입력하세요"
        localizedStrings["str_enter_meeting_link"] = "회의 링크 입력"
        localizedStrings["str_done"] = "완료"
        localizedStrings["Hours"] = "시간"
        localizedStrings["Minutes"] = "분"
        localizedStrings["Days"] = "날"
        localizedStrings["str_no_event_available"] = "사용 가능한 이벤트가 없습니다"
        localizedStrings["str_no_resources_available"] = "사용 가능한 리소스가 없습니다"
        localizedStrings["str_create"] = "만들다"
        localizedStrings["str_join_microsoft_team_meeting"] = "Microsoft Teams 회의에 참여하세요"
        localizedStrings["str_join_zoom_meeting"] = "Zoom 회의에 참여하세요"
        localizedStrings["str_join_live_event"] = "라이브 이벤트에 참여하세요"
        localizedStrings["str_cancel"] = "취소"
        localizedStrings["str_remove_microsoft_team_meeting_link"] = "Microsoft Teams 회의 링크 제거"
        localizedStrings["str_remove_zoom_meeting_link"] = "Zoom 회의 링크 제거"

        localizedStrings["str_enter_meeting_link"] = "회의 링크 입력"

        //RSVP
        localizedStrings["str_rsvp"] = "RSVP"
        localizedStrings["str_rsvp_now"] = "지금 RSVP하세요"

        //RSVP string
        localizedStrings["str_rsvp_settings"] = "RSVP 설정"
        localizedStrings["str_rsvp_anyone"] = "누구나 RSVP할 수 있습니다"
        localizedStrings["str_rsvp_by_invitation"] = "초대를 받은 사람만 RSVP 가능"
        localizedStrings["str_rsvp_limit"] = "RSVP 제한"
        localizedStrings["str_rsvp_limit_popup_msg"] = "참석을 RSVP할 수 있는 초대자의 최대 수"
        localizedStrings["str_rsvp_option1"] = "참석하다"
        localizedStrings["str_rsvp_option2"] = "아마도"
        localizedStrings["str_rsvp_option3"] = "아니다"

        //Status
        localizedStrings["str_rsvp_norsvp"] = "RSVP 없음"
        localizedStrings["str_rsvp_attending"] = "당신은 참석하고 있습니다"
        localizedStrings["str_rsvp_not_attending"] = "당신은 참석하지 않습니다"
        localizedStrings["str_rsvp_maybe_attending"] = "당신은 아마도 참석할 것입니다"
        localizedStrings["str_maximum_RSVP"] = "이 이벤트에 대한 RSVP 최대 인원에 도달했습니다."
        localizedStrings["str_empty_meeting_link_error"] = "회의 링크가 없습니다"
        // Ends up with the same text as the earlier "str_rsvp_option1".."3" entries. initStrings
        // later gives "str_rsvp_option2" and "str_rsvp_option3" different text, and that text wins
        // once initStrings has run.
        localizedStrings["str_rsvp_option1"] = "참석하다"
        localizedStrings["str_rsvp_option2"] = "아마도"
        localizedStrings["str_rsvp_option3"] = "아니다"

        localizedStrings["str_join_rsvp_request"] = "가입 요청 보내기"
        localizedStrings["str_join_rsvp_note_label"] = "RSVP 요청 메모 :"
        localizedStrings["str_join_rsvp_note"] =
            "이 행사에 참석하고 싶다는 의사를 주최자에게 전달해 주세요. 요청이 승인되면 알림을 받으실 수 있습니다."
        localizedStrings["str_join_rsvp_text_inpute_note"] =
            "안녕하세요, 이 행사에 참석하고 싶습니다."

        //Event create
        localizedStrings["str_event_success_message"] = "이벤트가 성공적으로 생성되었습니다"
        localizedStrings["str_meeting_login_with_ms_account"] = "Microsoft 계정으로 로그인"
        localizedStrings["str_meeting_login_with_ms_account_popup_message"] =
            "Microsoft 계정으로 로그인하세요"
        localizedStrings["str_meeting_login_with_zoom_account"] = "Zoom 계정으로 로그인"
        localizedStrings["str_meeting_login_with_zoom_account_popup_message"] =
            "Zoom 계정으로 로그인해주세요"

        localizedStrings["str_no_network_connection"] =
            "네트워크에 연결되지 않았습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_something_went_wrong_error"] =
            "문제가 발생했습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_multiple_team"] = "여러 팀"
        localizedStrings["str_invite_team"] = "팀 초대"
        localizedStrings["str_secret_team_error_header"] = "오류: 비밀 팀이 선택되었습니다."
        // The literal "\n\n" becomes real line breaks in the displayed message. Anything that
        // joins this with the team names and "str_secret_team_error_2" relies on these breaks for
        // its spacing.
        localizedStrings["str_secret_team_error_1"] =
            "비밀 팀은 여러 팀 이벤트에 참여할 수 없습니다.\n\n다음 비밀 팀을 선택했습니다.:"
        localizedStrings["str_secret_team_error_2"] =
            "\n\n확인 버튼을 클릭하여 선택한 비밀 팀을 포함하지 않고 이벤트를 생성하고 진행합니다."


        // This value and "str_lastupdated" / "str_alltimevalue" below are plain English, so they
        // show up untranslated next to the Korean entries.
        localizedStrings["str_employee"] = "Employee"
        localizedStrings["str_you"] = "너"
        // The trailing space is part of the value, so a caller can append text directly after it.
        localizedStrings["str_lastupdated"] = "Last Updated: "
        localizedStrings["str_alltimevalue"] = "All time values above are in "

        // Short upper-case codes are used directly as keys, so localise(code) returns the matching
        // label. An unknown code comes back unchanged.
        localizedStrings["FIRA"] = "응급대응조직 리스트"
        localizedStrings["IIB"] = "인터넷 위반 보고서"
        localizedStrings["KVP"] = "가상환전시럽 증강현실 Simulator 성과 데이터  (개인별)"
        localizedStrings["MSS"] = "브루하우스 스토어별 판매 분석"
        localizedStrings["PROME"] = "Promedia(모션/테마셀링) A20 1차 조사 리포트"
        localizedStrings["SND"] = "Social Network Dashboard"
        localizedStrings["TWOD"] = "Training -OD/OJT 실적용황"
        localizedStrings["TWOP"] = "Training -Open Program"

    }
    /**
     * Adds more entries and overwrites many keys already set in init. It must be called
     * explicitly. Until then, keys that only appear here make localise return the key itself.
     * Calling it again only rewrites the same values.
     */
    fun initStrings(){
        // English text mixed into the same map; this map has no locale switch.
        localizedStrings["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        //Error codes
        localizedStrings["ERR0"] = "The system is too busy at the moment. Please try again later."
        localizedStrings["ERR1"] = "The system is too busy at the moment. Please try again later."
        localizedStrings["MSG1"] = "There are no schedules available for you."
        localizedStrings["MSG2"] = "There are no actual hours available for you."
        localizedStrings["MSG3"] = "There are no entitlement available for you."
        localizedStrings["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        // Some codes map to themselves. localise gives the same output for these whether or not
        // the entry exists.
        localizedStrings["ABC"] = "ABC"
        localizedStrings["ADKV"] = "AD Greenvale"
        localizedStrings["ADM"] = "Administratietraining"
        localizedStrings["AFM"] = "Harborline school (A)FM"
        localizedStrings["AFMO"] = "Ontwikkelaanbod (A)FM"
        localizedStrings["AT"] = "Assertiviteitstraining"
        // Single-letter codes share the same key space as the "str_" ids. A new string id that
        // collides with one of these replaces the earlier label.
        localizedStrings["B"] = "Buitengewoon verlof"
        localizedStrings["B2"] = "Calamiteitenverlof"
        localizedStrings["B3"] = "Kortdurend Zorgverlof"
        localizedStrings["B4"] = "Langdurend Zorgverlof"
        localizedStrings["BBKV"] = "BoosterBox Greenvale"
        localizedStrings["BBTP"] = "BoosterBox Brightpath"
        localizedStrings["BHV"] = "BHV"
        localizedStrings["BKT"] = "Brandkey Training"
        localizedStrings["BMT"] = "Basis Make-up Training"
        localizedStrings["BO"] = "Training beoordelen"
        localizedStrings["DMU"] = "Dior make-up talent"
        localizedStrings["E"] = "Vrij voor eigen rekening"
        localizedStrings["E1"] = "Onbetaald verlof"
        localizedStrings["E2"] = "Ouderschapsverlof"
        localizedStrings["E3"] = "Adoptieverlof"
        localizedStrings["ELS"] = "Estee Lauder skincare master"
        localizedStrings["EXVAK"] = "Examens vakopleiding"
        localizedStrings["F"] = "Feestdag"
        localizedStrings["G"] = "Schorsing"
        localizedStrings["GOB"] = "GOB Training"
        localizedStrings["HLTH"] = "Health-Event"
        localizedStrings["HRMIC"] = "HRM 2.0 Opleiding Rosewell"
        localizedStrings["IPXL"] = "Basis make-up training"
        localizedStrings["K"] = "Compensatie opname"
        localizedStrings["KFM"] = "Opleiding kader FM"
        localizedStrings["L"] = "Verlofsparen opname"
        localizedStrings["MBO2"] = "Harborline school MBO 2"
        localizedStrings["MBO3"] = "Harborline school MBO 3"
        localizedStrings["MBO4"] = "Harborline school MBO 4"
        localizedStrings["MBOPO"] = "Dag voor de praktijkopleider"
        localizedStrings["MET"] = "Kader/District meeting"
        localizedStrings["MET_I"] = "Make-up Expert Training"
        localizedStrings["MOI"] = "MOI"
        localizedStrings["MRK"] = "Merkentraining"
        localizedStrings["N"] = "Non actief"
        // "OF_KV" and "OPFIL" share the same label, so the label alone cannot tell the two codes
        // apart.
        localizedStrings["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        localizedStrings["OHK"] = "Opleiding voor HK"
        localizedStrings["ONW"] = "Onze Nieuwe Winkel"
        localizedStrings["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        localizedStrings["OR"] = "OR"
        localizedStrings["R"] = "Reistijdcompensatie"
        localizedStrings["S"] = "Vakantie opname"
        localizedStrings["TKICI"] = "Talentklas Rosewell"
        localizedStrings["TLT"] = "Talentklas"
        localizedStrings["TR"] = "Traineeship Retailmanagement"
        localizedStrings["TSKV"] = "Topshop KV"
        localizedStrings["TSTP"] = "Topshop TP"
        localizedStrings["TT"] = "Tijd-voor-tijd"
        localizedStrings["V"] = "ATV opname"
        localizedStrings["VB"] = "VIP BIS / Expert"
        localizedStrings["VBV"] = "Verlenging Bevallingsverlof"
        // "&amp;" is stored literally. It only turns into an ampersand if whatever displays the
        // text interprets HTML entities.
        localizedStrings["VD"] = "Training Veiligheid &amp; Derving"
        localizedStrings["VIP"] = "VIP Training"
        localizedStrings["WBL"] = "Werken buitenland"
        localizedStrings["YTPIC"] = "Young Talent Program TP"
        localizedStrings["YTPKV"] = "Young Talent Program KV"
        localizedStrings["YTPTP"] = "Young Talent Program TP"
        localizedStrings["ZN"] = "Ziek"
        localizedStrings["ZR"] = "Ziek zwangerschap gerelateerd"
        localizedStrings["ZV"] = "Zwangerschapsverlof"

        // Two-letter codes defined here add to the ones above. Because any repeated key is
        // overwritten, a code listed twice in this method keeps its last value.
        localizedStrings["AU"] = "Lent hours at another branch"
        localizedStrings["CO"] = "Compensation structure"
        localizedStrings["TO"] = "Supplement hours structure"
        localizedStrings["AI"] = "Listed hours of other branch"
        localizedStrings["CS"] = "Compensation balance"
        localizedStrings["VS"] = "Holiday balance"
        localizedStrings["AS"] = "Atv balance"
        localizedStrings["CU"] = "Contract hours"
        localizedStrings["GU"] = "Total productive hours"
        localizedStrings["str_star"] = "Vaste Contract Vrije Dag"
        localizedStrings["CURSUS"] = "Cursusdag"
        // Numeric codes are stored with a "code_" prefix, so a caller must build the key as
        // "code_" plus the number (for example 52 becomes "code_52") before looking it up.
        localizedStrings["code_10"] = "Jaarlijkse vakantie"
        localizedStrings["code_20"] = "Recup"
        localizedStrings["code_30"] = "ADV uren"
        localizedStrings["code_40"] = "Anciënniteitsverlof"
        localizedStrings["code_50"] = "Educatief verlof"
        localizedStrings["code_51"] = "Feestdag"
        localizedStrings["code_52"] = "Ziekte"
        localizedStrings["code_54"] = "Vakantie vorig jaar"
        localizedStrings["code_56"] = "Jeugdvakantie"
        localizedStrings["AO"] = "Arbeidsongeval"
        localizedStrings["AC"] = "Anciënniteitsverlof"
        localizedStrings["BVP"] = "Borstvoedingspauze"
        localizedStrings["CD"] = "Compensatiedag"
        localizedStrings["EMO"] = "Educatief verlof"
        localizedStrings["FD"] = "Feestdag"
        localizedStrings["FR"] = "Familiale redenen"
        localizedStrings["FVU"] = "Fictief vakantie uur"
        localizedStrings["JVK"] = "Jeugdvakantie"
        localizedStrings["OA"] = "Onwettige afwezigheid"
        localizedStrings["RO"] = "Kredieturen opbouw"
        localizedStrings["ZI"] = "Ziekte"
        localizedStrings["STAK"] = "Staking"
        localizedStrings["ZOPL"] = "Zondagswerk"


        localizedStrings["storeschedule"] = "Store Schedule"
        localizedStrings["myschedule"] = "My Schedule"
        localizedStrings["actualhours"] = "Actual Hours"
        localizedStrings["entitlement"] = "Entitlement"
        localizedStrings["mon"] = "Mon"
        localizedStrings["tue"] = "Tue"
        localizedStrings["wed"] = "Wed"
        localizedStrings["thu"] = "Thu"
        localizedStrings["fri"] = "Fri"
        localizedStrings["sat"] = "Sat"
        localizedStrings["sun"] = "Sun"
        localizedStrings["employee"] = "Employee"
        // Both "lastupdated" and "str_lastupdated" exist with the same text. Callers may use
        // either key.
        localizedStrings["lastupdated"] = "Last Updated: "
        localizedStrings["alltimevalue"] = "All time values above are in "
        localizedStrings["employeeno"] = "Employee No: "
        localizedStrings["contracthrs"] = "Contract Hours: "
        localizedStrings["actualhoursc"] = "ACTUAL HOURS"
        localizedStrings["productive"] = "PRODUCTIVE"
        localizedStrings["nonproductive"] = "NON-PRODUCTIVE"
        localizedStrings["totalgu"] = "Total GU"
        localizedStrings["balancemodified"] = "BALANCE MODIFIED"
        // Rewrites "Days", "Hours" and "Minutes" with the values already set in init.
        localizedStrings["Days"] = "날"
        localizedStrings["EventNotifyBeforeText"] = "모든 초대자에게 알림"
        localizedStrings["EventNotifyPopoverText"] =
            "여기에 설정한 시간에 이벤트에 초대받은 모든 사람에게 알림이 전달되고, 이벤트 피드에 자동으로 댓글이 게시됩니다."
        localizedStrings["Hours"] = "시간"
        localizedStrings["Minutes"] = "분"
        localizedStrings["str_add_attendees"] = "참석자 추가"
        localizedStrings["str_additional_info"] = "추가 정보"
        localizedStrings["str_additional_options"] = "고급 옵션"
        localizedStrings["str_after"] = "후에"
        localizedStrings["str_all_day"] = "하루 종일"
        localizedStrings["str_annually"] = "매년"
        localizedStrings["str_at"] = "~에"
        localizedStrings["str_attachments"] = "첨부 파일"
        localizedStrings["str_before_start_time"] = "시작 시간 전"
        localizedStrings["str_birthday"] = "생일"
        localizedStrings["str_btn_confirm"] = "확인하다"
        localizedStrings["str_cancel"] = "취소"
        localizedStrings["str_cancel_event_button1"] = "아니요, 고맙습니다"
        localizedStrings["str_cancel_event_button2"] = "네, 확실해요"
        localizedStrings["str_cancel_event_header"] = "이벤트를 취소하시겠습니까?"
        localizedStrings["str_cancel_event_note"] =
            "모든 초대받은 사람에게 이벤트가 취소되었다는 알림이 전송됩니다."
        localizedStrings["str_cancel_event_note_footer"] =
            "이 이벤트를 취소하시겠습니까? 이 작업은 실행 취소할 수 없습니다."
        localizedStrings["str_cancel_event_personal_note_title"] =
            "이메일에 개인적인 메모를 추가하세요(선택 사항)"
        localizedStrings["str_change_rsvp"] = "RSVP 변경"
        localizedStrings["str_char_left"] = "남은 문자:"
        localizedStrings["str_create"] = "만들다"
        localizedStrings["str_date"] = "날짜"
        localizedStrings["str_datetime"] = "날짜/시간"
        localizedStrings["str_day"] = "낮"
        localizedStrings["str_delete"] = "삭제"
        // This value differs from the one set in init. After initStrings runs, this version
        // replaces it.
        localizedStrings["str_delete_reminder_confirmation"] =
            "이 알림과 이 알림의 모든 반복적인 인스턴스가 일정에서 영구적으로 삭제됩니까?"
        localizedStrings["str_delete_reminder_title"] = "이 알림을 삭제하시겠습니까?"
        localizedStrings["str_description"] = "설명"
        localizedStrings["str_dismiss"] = "해고하다"
        localizedStrings["str_done"] = "완료"
        localizedStrings["str_dropdown_option_day"] = "낮"
        localizedStrings["str_dropdown_option_days"] = "날"
        localizedStrings["str_dropdown_option_month"] = "월"
        localizedStrings["str_dropdown_option_months"] = "개월"
        localizedStrings["str_dropdown_option_week"] = "주"
        localizedStrings["str_dropdown_option_weeks"] = "주"
        localizedStrings["str_dropdown_option_year"] = "년도"
        localizedStrings["str_dropdown_option_years"] = "연령"
        localizedStrings["str_edit"] = "편집하다"
        localizedStrings["str_email_recipients_note"] =
            "이 기능을 사용하면 네트워크에 없는 사람들을 이벤트에 초대할 수 있습니다. 초대받은 사람들은 인증이 필요하지 않으며, 이메일로 받은 고유 링크를 통해 이벤트에 액세스할 수 있습니다. 하지만 Teamwave의 다른 서비스에는 액세스할 수 없습니다."
        localizedStrings["str_empty_RSVP_limit_error"] = "RSVP 제한이 활성화된 경우 RSVP 제한 값을 지정하세요."
        localizedStrings["str_empty_meeting_link_error"] = "회의 링크가 없습니다"
        localizedStrings["str_end_date"] = "종료일"
        localizedStrings["str_ends"] = "끝"
        localizedStrings["str_ends_at"] = "~에서 끝납니다"
        localizedStrings["str_ends_on"] = "~에 끝납니다"
        localizedStrings["str_enter_event_location"] = "이벤트 장소를 입력하세요"
        localizedStrings["str_enter_meeting_link"] = "회의 링크 입력"
        localizedStrings["str_enter_note"] = "여기에 메모를 입력하세요"
        localizedStrings["str_enter_title_here"] = "이벤트 제목을 여기에 입력하세요"
        localizedStrings["str_error_event_time"] = "시작 날짜/시간은 오늘 날짜/시간보다 커야 합니다."
        localizedStrings["str_error_event_time1"] = "종료 날짜/시간은 시작 날짜/시간보다 커야 합니다."
        localizedStrings["str_error_event_title_empty"] = "이벤트 제목은 비워둘 수 없습니다."
        localizedStrings["str_event"] = "이벤트"
        localizedStrings["str_event_date"] = "행사 날짜"
        localizedStrings["str_event_date_time"] = "행사 날짜/시간"
        localizedStrings["str_event_edit_fail_message"] = "업데이트에 실패했습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_event_edit_success_message"] = "이벤트가 성공적으로 업데이트되었습니다."
        localizedStrings["str_event_meeting_type_MSFT"] = "Microsoft 팀 회의"
        localizedStrings["str_event_meeting_type_custom"] = "관습"
        localizedStrings["str_event_meeting_type_zoom"] = "줌 회의"
        localizedStrings["str_event_past_message"] = "이 이벤트는 이제 끝났습니다"
        localizedStrings["str_event_recurring_message"] = "이것은 반복되는 이벤트입니다"
        localizedStrings["str_event_success_message"] = "이벤트가 성공적으로 생성되었습니다"
        localizedStrings["str_event_type"] = "이벤트 유형"
        localizedStrings["str_eventtype_both"] = "잡종"
        localizedStrings["str_eventtype_inperson"] = "직접 만나서"
        localizedStrings["str_eventtype_online"] = "온라인"
        localizedStrings["str_every"] = "모든"
        localizedStrings["str_friday"] = "금요일"
        localizedStrings["str_holiday"] = "휴일"
        localizedStrings["str_invite_by_email"] = "이메일로 초대하기"
        localizedStrings["str_invite_colleagues"] = "동료 초대"
        localizedStrings["str_invite_specific_team_members"] = "특정 회원만 초대"
        localizedStrings["str_invite_team"] = "팀 초대"
        localizedStrings["str_invite_team_members"] = "팀원 초대"
        localizedStrings["str_join_live_event"] = "라이브 이벤트에 참여하세요"
        localizedStrings["str_join_microsoft_team_meeting"] = "Microsoft Teams 회의에 참여하세요"
        localizedStrings["str_join_rsvp_note"] =
            "이 행사에 참석하고 싶다는 의사를 주최자에게 전달해 주세요. 요청이 승인되면 알림을 받으실 수 있습니다."
        localizedStrings["str_join_rsvp_note_label"] = "RSVP 요청 메모 :"
        localizedStrings["str_join_rsvp_request"] = "가입 요청 보내기"
        localizedStrings["str_join_rsvp_text_inpute_note"] =
            "안녕하세요, 이 행사에 참석하고 싶습니다."
        localizedStrings["str_join_zoom_meeting"] = "Zoom 회의에 참여하세요"
        localizedStrings["str_maximum_RSVP"] = "이 이벤트에 대한 RSVP 최대 인원에 도달했습니다."
        localizedStrings["str_meeting_fetching_link"] = "링크 가져오는 중"
        localizedStrings["str_meeting_link"] = "미팅 링크"
        localizedStrings["str_meeting_login_required"] = "로그인이 필요합니다"
        localizedStrings["str_meeting_login_with_ms_account"] = "Microsoft 계정으로 로그인"
        localizedStrings["str_meeting_login_with_ms_account_popup_message"] =
            "Microsoft 계정으로 로그인하세요"
        localizedStrings["str_meeting_login_with_zoom_account"] = "Zoom 계정으로 로그인"
        localizedStrings["str_meeting_login_with_zoom_account_popup_message"] =
            "Zoom 계정으로 로그인해주세요"
        localizedStrings["str_monday"] = "월요일"
        localizedStrings["str_month"] = "월"
        localizedStrings["str_monthlyoption_1"] = "매월 %d일"
        localizedStrings["str_monthlyoption_2"] = "매월 %d"
        localizedStrings["str_monthlyoption_3"] = "지난 %d일부터 매월"
        localizedStrings["str_more_options"] = "더 많은 옵션"
        localizedStrings["str_multiple_team"] = "여러 팀"
        localizedStrings["str_never"] = "절대"
        localizedStrings["str_next_recurrence"] = "다음 반복"
        localizedStrings["str_no"] = "아니요"
        localizedStrings["str_no_event_available"] = "사용 가능한 이벤트가 없습니다"
        localizedStrings["str_no_network_connection"] =
            "네트워크에 연결되지 않았습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_no_resources_available"] = "사용 가능한 리소스가 없습니다"
        localizedStrings["str_not_rsvp"] = "아직 RSVP를 하지 않으셨습니다."
        localizedStrings["str_notify_only_few_members"] = "일부 회원에게만 알림"
        localizedStrings["str_occurences"] = "발생"
        localizedStrings["str_on"] = "~에"
        localizedStrings["str_open_record"] = "공개 기록"
        localizedStrings["str_organizer"] = "조직자"
        localizedStrings["str_recurrence"] = "회귀"
        localizedStrings["str_recurrence_end_date"] = "재발 종료 날짜"
        localizedStrings["str_recurrence_ends"] = "끝 :"
        localizedStrings["str_recurrence_every"] = "반복합니다 :"
        localizedStrings["str_recurrence_occurences"] = "발생"
        localizedStrings["str_remind_me_daily"] = "일일"
        localizedStrings["str_remind_me_monthly"] = "월간 간행물"
        localizedStrings["str_remind_me_weekly"] = "주간"
        localizedStrings["str_remind_me_yearly"] = "매년"
        localizedStrings["str_reminder"] = "알림"
        localizedStrings["str_reminder_create_message"] = "알림이 성공적으로 설정되었습니다"
        // A %d template again, so it needs an integer argument when formatted.
        // "str_reminder_tooltip" below follows the same rule.
        localizedStrings["str_reminder_note"] = "참고: 모든 미리 알림은 본인만 볼 수 있습니다. %d에서 본인만 볼 수 있습니다."
        localizedStrings["str_reminder_tooltip"] =
            "이 색상은 %d에서 이 알림을 표시하는 데 사용됩니다."
        localizedStrings["str_reminder_update_message"] = "알림이 성공적으로 업데이트되었습니다."
        localizedStrings["str_remove_microsoft_team_meeting_link"] = "Microsoft Teams 회의 링크 제거"
        localizedStrings["str_remove_zoom_meeting_link"] = "Zoom 회의 링크 제거"
        localizedStrings["str_repeats_on"] = "반복합니다 :"
        localizedStrings["str_resource"] = "의지"
        localizedStrings["str_retry"] = "다시 해 보다"
        localizedStrings["str_rsvp"] = "RSVP"
        localizedStrings["str_rsvp_anyone"] = "누구나 RSVP할 수 있습니다"
        localizedStrings["str_rsvp_attending"] = "당신은 참석하고 있습니다"
        localizedStrings["str_rsvp_by_invitation"] = "초대를 받은 사람만 RSVP 가능"
        localizedStrings["str_rsvp_limit"] = "RSVP 제한"
        localizedStrings["str_rsvp_limit_popup_msg"] = "참석을 RSVP할 수 있는 초대자의 최대 수"
        // Replaces the init value for this key with a different phrasing once initStrings has run.
        localizedStrings["str_rsvp_maybe_attending"] = "당신은 아마도 참석하고 있을 것입니다"
        localizedStrings["str_rsvp_norsvp"] = "RSVP 없음"
        localizedStrings["str_rsvp_not_attending"] = "당신은 참석하지 않습니다"
        localizedStrings["str_rsvp_note"] = "RSVP 메모 추가"
        localizedStrings["str_rsvp_now"] = "지금 RSVP하세요"
        localizedStrings["str_rsvp_onbehalf_of"] = "대신 RSVP하세요"
        localizedStrings["str_rsvp_option1"] = "참석하다"
        // Replaces "str_rsvp_option2" and, on the next line, "str_rsvp_option3" with text that
        // differs from init. Screens show the init text only until initStrings is called.
        localizedStrings["str_rsvp_option2"] = "아마도 참석할 수도 있습니다"
        localizedStrings["str_rsvp_option3"] = "참석하지 않음"
        localizedStrings["str_rsvp_settings"] = "RSVP 설정"
        localizedStrings["str_saturday"] = "토요일"
        localizedStrings["str_secret_team_error_1"] =
            "비밀 팀은 여러 팀 이벤트에 참여할 수 없습니다.\n\n다음 비밀 팀을 선택했습니다.:"
        localizedStrings["str_secret_team_error_2"] =
            "\n\n확인 버튼을 클릭하여 선택한 비밀 팀을 포함하지 않고 이벤트를 생성하고 진행합니다."
        localizedStrings["str_secret_team_error_header"] = "오류: 비밀 팀이 선택되었습니다."
        localizedStrings["str_select"] = "선택하다"
        localizedStrings["str_select_color"] = "색상 선택"
        localizedStrings["str_select_endtime"] = "종료 시간 선택"
        localizedStrings["str_select_location_error"] = "위치를 선택해주세요"
        localizedStrings["str_select_member_error"] = "이벤트에 회원을 초대해 주세요."
        localizedStrings["str_select_starttime"] = "시작 시간 선택"
        localizedStrings["str_select_team_error"] = "팀을 선택해주세요"
        localizedStrings["str_select_time"] = "시간 선택"
        localizedStrings["str_select_timezone"] = "시간대 선택"
        localizedStrings["str_send_request"] = "요청 보내기"
        localizedStrings["str_set_reminder"] = "알림 설정"
        localizedStrings["str_shortnote"] = "짧은 메모"
        localizedStrings["str_shortnote_empty_error"] = "짧은 메모는 비워둘 수 없습니다."
        localizedStrings["str_something_went_wrong_error"] =
            "문제가 발생했습니다. 잠시 후 다시 시도해 주세요."
        localizedStrings["str_start_date"] = "시작 날짜"
        localizedStrings["str_starts"] = "시작"
        // "str_starts_at" and "str_starts" hold the same text.
        localizedStrings["str_starts_at"] = "시작"
        localizedStrings["str_starts_on"] = "시작하다"
        localizedStrings["str_summary"] = "요약"
        localizedStrings["str_sunday"] = "일요일"
        localizedStrings["str_team"] = "팀"
        localizedStrings["str_thursday"] = "목요일"
        // The trailing " : " is part of the value, so callers append the field value straight
        // after it. "str_type" below works the same way.
        localizedStrings["str_time"] = "시간 : "
        localizedStrings["str_times"] = "타임스"
        localizedStrings["str_timezone"] = "시간대"
        localizedStrings["str_title"] = "제목"
        localizedStrings["str_tracker"] = "트래커"
        localizedStrings["str_tuesday"] = "화요일"
        localizedStrings["str_type"] = "유형 : "
        localizedStrings["str_type_header"] = "유형"
        localizedStrings["str_until"] = "~까지"
        localizedStrings["str_update"] = "업데이트"
        localizedStrings["str_visibility"] = "시계"
        localizedStrings["str_visibilitydisplay_C"] = "전체 회사(모든 사람에게 표시됨)"
        localizedStrings["str_visibilitydisplay_G"] = "위치 그룹에 표시됨"
        // These values begin with "s", so they read as a continuation of text placed just before
        // them. Showing one on its own displays the leading "s".
        localizedStrings["str_visibilitydisplay_M"] = "s 조직도(동료 및 직속 상사)"
        localizedStrings["str_visibilitydisplay_O"] = "s 조직도(직속 관리자 및 직속 보고자)"
        localizedStrings["str_visibilitydisplay_R"] = "s 조직도(직속 보고자)"
        localizedStrings["str_visibilitydisplay_S"] = "특정 사용자 집합(초대받은 사람에게 표시됨)"
        localizedStrings["str_visibilitydisplay_T"] = "팀에 표시됨"
        localizedStrings["str_wednesday"] = "수요일"
        localizedStrings["str_week"] = "주"
        localizedStrings["str_where"] = "어디"
        localizedStrings["str_yes"] = "예"
        localizedStrings["str_you"] = "너"
        localizedStrings["str_zero_RSVP_limit_error"] = "유효한 0이 아닌 RSVP 제한 값을 지정하세요."
        // Month names are written again here, at the end of the method, with the same values as
        // init.
        localizedStrings["str_april"] = "4월"
        localizedStrings["str_august"] = "팔월"
        localizedStrings["str_december"] = "12월"
        localizedStrings["str_february"] = "2월"
        localizedStrings["str_january"] = "1월"
        localizedStrings["str_july"] = "칠월"
        localizedStrings["str_june"] = "6월"
        localizedStrings["str_march"] = "3월"
        localizedStrings["str_may"] = "5월"
        localizedStrings["str_not_available_whole_week"] = "일주일 내내 이용 가능하지 않음"
        localizedStrings["str_november"] = "십일월"
        localizedStrings["str_october"] = "십월"
        localizedStrings["str_save"] = "구하다"
        localizedStrings["str_september"] = "구월"
    }
    /**
     * Localise calendar month and day
     */
    fun localise(value : String) : String {
        // Returns the key itself when it has no entry or maps to an empty string, so the result is
        // never null and a missing translation shows the raw id. For example,
        // localise("str_unknown") returns "str_unknown". If an entry is mapped to "", the key is
        // returned rather than blank text.
        if(localizedStrings[value].isNullOrEmpty()) return value
        else return localizedStrings[value] ?:""
    }
    @JvmField
    val labels3 = HashMap<String, String>()
    @JvmStatic
    fun populateLabels2() {
        // This key appears only in labels3, so looking it up in amharicStrings returns null.
        labels3["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"

        labels3["ERR0"] = "The system is too busy at the moment. Please try again later."
        labels3["ERR1"] = "The system is too busy at the moment. Please try again later."

        labels3["MSG1"] = "There are no schedules available for you."
        labels3["MSG2"] = "There are no actual hours available for you."
        labels3["MSG3"] = "There are no entitlement available for you."

        // Only labels3 defines this key.
        labels3["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."

        labels3["ABC"] = "ABC"

        labels3["ADKV"] = "AD Fabrikam"

        labels3["ADM"] = "Administratietraining"

        labels3["AFM"] = "Contoso Retail school (A)FM"

        labels3["AFMO"] = "Ontwikkelaanbod (A)FM"

        labels3["AT"] = "Assertiviteitstraining"

        labels3["B"] = "Buitengewoon verlof"

        labels3["B2"] = "Calamiteitenverlof"

        labels3["B3"] = "Kortdurend Zorgverlof"

        labels3["B4"] = "Langdurend Zorgverlof"

        // BBKV and BBTP exist only in labels3.
        labels3["BBKV"] = "BoosterBox Fabrikam"

        labels3["BBTP"] = "BoosterBox Northwind"

        labels3["BHV"] = "BHV"

        labels3["BKT"] = "Brandkey Training"

        labels3["BMT"] = "Basis Make-up Training"

        labels3["BO"] = "Training beoordelen"

        labels3["DMU"] = "Dior make-up talent"

        labels3["E"] = "Vrij voor eigen rekening"

        labels3["E1"] = "Onbetaald verlof"

        labels3["E2"] = "Ouderschapsverlof"

        labels3["E3"] = "Adoptieverlof"

        labels3["ELS"] = "Estee Lauder skincare master"

        labels3["EXVAK"] = "Examens vakopleiding"

        labels3["F"] = "Feestdag"

        labels3["G"] = "Schorsing"

        labels3["GOB"] = "GOB Training"

        labels3["HLTH"] = "Health-Event"

        labels3["HRMIC"] = "HRM 2.0 Opleiding Tailspin"

        labels3["IPXL"] = "Basis make-up training"

        labels3["K"] = "Compensatie opname"

        labels3["KFM"] = "Opleiding kader FM"

        labels3["L"] = "Verlofsparen opname"

        labels3["MBO2"] = "Contoso Retail school MBO 2"

        labels3["MBO3"] = "Contoso Retail school MBO 3"

        labels3["MBO4"] = "Contoso Retail school MBO 4"

        labels3["MBOPO"] = "Dag voor de praktijkopleider"

        labels3["MET"] = "Kader/District meeting"

        labels3["MET_I"] = "Make-up Expert Training"

        labels3["MOI"] = "MOI"

        labels3["MRK"] = "Merkentraining"

        // Unlike amharicStrings, labels3 sets each of these codes once, so the text written here
        // is the value that stays.
        labels3["N"] = "Non actief"

        labels3["OF_KV"] = "Opleiding in Opleidingsfiliaal"

        labels3["OHK"] = "Opleiding voor HK"

        labels3["ONW"] = "Onze Nieuwe Winkel"

        labels3["OPFIL"] = "Opleiding in Opleidingsfiliaal"

        labels3["OR"] = "OR"

        labels3["R"] = "Reistijdcompensatie"

        labels3["S"] = "Vakantie opname"

        labels3["TKICI"] = "Talentklas Tailspin Beauty"

        labels3["TLT"] = "Talentklas"

        labels3["TR"] = "Traineeship Retailmanagement"

        labels3["TSKV"] = "Topshop KV"

        labels3["TSTP"] = "Topshop TP"

        labels3["TT"] = "Tijd-voor-tijd"

        labels3["V"] = "ATV opname"

        labels3["VB"] = "VIP BIS / Expert"

        labels3["VBV"] = "Verlenging Bevallingsverlof"

        // The text holds the characters exactly as written. Nothing in this map unescapes entity
        // sequences.
        labels3["VD"] = "Training Veiligheid &amp; Derving"

        labels3["VIP"] = "VIP Training"

        labels3["WBL"] = "Werken buitenland"

        labels3["YTPIC"] = "Young Talent Program TP"

        labels3["YTPKV"] = "Young Talent Program KV"

        labels3["YTPTP"] = "Young Talent Program TP"

        labels3["ZN"] = "Ziek"

        labels3["ZR"] = "Ziek zwangerschap gerelateerd"

        labels3["ZV"] = "Zwangerschapsverlof"

        labels3["AU"] = "Lent hours at another branch"

        labels3["CO"] = "Compensation structure"

        labels3["TO"] = "Supplement hours structure"

        labels3["AI"] = "Listed hours of other branch"

        labels3["CS"] = "Compensation balance"

        labels3["VS"] = "Holiday balance"

        labels3["AS"] = "Atv balance"

        labels3["CU"] = "Contract hours"

        labels3["GU"] = "Total productive hours"

        // str_star, CURSUS and the code_ keys exist only in labels3.
        labels3["str_star"] = "Vaste Contract Vrije Dag"

        labels3["CURSUS"] = "Cursusdag"

        // The number in each code_ key is part of the key string. Callers must build the key with
        // the same prefix and number.
        labels3["code_10"] = "Jaarlijkse vakantie"

        labels3["code_20"] = "Recup"

        labels3["code_30"] = "ADV uren"

        labels3["code_40"] = "Anciënniteitsverlof"

        labels3["code_50"] = "Educatief verlof"

        // code_51 and FD carry the same text as separate keys, so either lookup finds it.
        labels3["code_51"] = "Feestdag"

        labels3["code_52"] = "Ziekte"

        labels3["code_54"] = "Vakantie vorig jaar"

        labels3["code_56"] = "Jeugdvakantie"



        // AO through ZOPL exist only in labels3.
        labels3["AO"] = "Arbeidsongeval"

        labels3["AC"] = "Anciënniteitsverlof"

        labels3["BVP"] = "Borstvoedingspauze"

        labels3["CD"] = "Compensatiedag"

        labels3["EMO"] = "Educatief verlof"

        labels3["FD"] = "Feestdag"

        labels3["FR"] = "Familiale redenen"

        labels3["FVU"] = "Fictief vakantie uur"

        labels3["JVK"] = "Jeugdvakantie"

        labels3["OA"] = "Onwettige afwezigheid"

        labels3["RO"] = "Kredieturen opbouw"

        labels3["ZI"] = "Ziekte"

        // STAK is set once here, so this is its final value in labels3.
        labels3["STAK"] = "Staking"

        labels3["ZOPL"] = "Zondagswerk"

        labels3["storeschedule"] = "Store Schedule"

        labels3["myschedule"] = "My Schedule"

        labels3["actualhours"] = "Actual Hours"

        labels3["entitlement"] = "Entitlement"

        labels3["mon"] = "Mon"

        labels3["tue"] = "Tue"


        labels3["wed"] = "Wed"

        labels3["thu"] = "Thu"

        labels3["fri"] = "Fri"

        labels3["sat"] = "Sat"

        labels3["sun"] = "Sun"

        labels3["employee"] = "Employee"

        labels3["lastupdated"] = "Last Updated: "

        labels3["alltimevalue"] = "All time values above are in "

        labels3["employeeno"] = "Employee No: "

        labels3["contracthrs"] = "Contract Hours: "

        // The upper-case texts are stored in that form, and no case conversion happens in this
        // file.
        labels3["actualhoursc"] = "ACTUAL HOURS"

        labels3["productive"] = "PRODUCTIVE"

        labels3["nonproductive"] = "NON-PRODUCTIVE"

        labels3["totalgu"] = "Total GU"

        labels3["balancemodified"] = "BALANCE MODIFIED"
        // Days, Hours and Minutes use capitalised keys. Lookups are case-sensitive, so lower-case
        // variants do not match.
        labels3["Days"] = "दिनहरू"
        labels3["EventNotifyBeforeText"] = "सबै आमन्त्रितहरूलाई सूचित गर्नुहोस्"
        labels3["EventNotifyPopoverText"] = "तपाईंको तर्फबाट गरिएको टिप्पणी कार्यक्रम फिडमा स्वचालित रूपमा पोस्ट गरिनेछ जसले गर्दा तपाईंले यहाँ सेट गर्नुभएको समयमा सबै कार्यक्रम आमन्त्रितहरूलाई सूचित गरिनेछ।"
        labels3["Hours"] = "घण्टा"
        labels3["Minutes"] = "मिनेट"
        labels3["str_add_attendees"] = "सहभागीहरू थप्नुहोस्"
        labels3["str_additional_info"] = "थप जानकारी"
        labels3["str_additional_options"] = "उन्नत विकल्पहरू"
        labels3["str_after"] = "पछि"
        labels3["str_all_day"] = "दिनभरि"
        labels3["str_annually"] = "वार्षिक रूपमा"
        labels3["str_at"] = "मा"
        labels3["str_attachments"] = "संलग्नकहरू"
        labels3["str_before_start_time"] = "सुरु समय भन्दा पहिले"
        labels3["str_birthday"] = "जन्मदिन"
        labels3["str_btn_confirm"] = "पुष्टि गर्नुहोस्"
        labels3["str_cancel"] = "रद्द गर्नुहोस्"
        labels3["str_cancel_event_button1"] = "होइन, धन्यवाद"
        labels3["str_cancel_event_button2"] = "हो, म पक्का छु।"
        labels3["str_cancel_event_header"] = "कार्यक्रम रद्द गर्ने हो?"
        labels3["str_cancel_event_note"] = "सबै आमन्त्रितहरूलाई कार्यक्रम रद्द गरिएको जानकारी गराइनेछ।"
        labels3["str_cancel_event_note_footer"] = "के तपाईं यो कार्यक्रम रद्द गर्न निश्चित हुनुहुन्छ? यो कार्य पूर्ववत गर्न सकिँदैन।"
        labels3["str_cancel_event_personal_note_title"] = "इमेलमा व्यक्तिगत नोट थप्नुहोस् (वैकल्पिक)"
        labels3["str_change_rsvp"] = "RSVP परिवर्तन गर्नुहोस्"
        labels3["str_char_left"] = "बायाँ वर्णहरू:"
        labels3["str_create"] = "सिर्जना गर्नुहोस्"
        labels3["str_date"] = "मिति"
        labels3["str_datetime"] = "मिति/समय"
        labels3["str_day"] = "दिन"
        labels3["str_delete"] = "मेटाउनुहोस्"
        labels3["str_delete_reminder_confirmation"] = "यो र यस रिमाइन्डरका सबै पुनरावर्ती उदाहरणहरू तपाईंको पात्रोबाट स्थायी रूपमा मेटिनेछन्?"
        labels3["str_delete_reminder_title"] = "के तपाईं यो रिमाइन्डर मेटाउन चाहनुहुन्छ?"
        labels3["str_description"] = "विवरण"
        labels3["str_dismiss"] = "खारेज गर्नुहोस्"
        labels3["str_done"] = "भयो"
        labels3["str_dropdown_option_day"] = "दिन"
        labels3["str_dropdown_option_days"] = "दिनहरू"
        labels3["str_dropdown_option_month"] = "महिना"
        labels3["str_dropdown_option_months"] = "महिनाहरू"
        labels3["str_dropdown_option_week"] = "हप्ता"
        labels3["str_dropdown_option_weeks"] = "हप्ताहरू"
        labels3["str_dropdown_option_year"] = "वर्ष"
        labels3["str_dropdown_option_years"] = "वर्षहरू"
        labels3["str_edit"] = "सम्पादन गर्नुहोस्"
        labels3["str_email_recipients_note"] = "तपाईंको नेटवर्कमा नभएका मानिसहरूलाई कार्यक्रममा आमन्त्रित गर्न यो प्रयोग गर्नुहोस्। आमन्त्रित व्यक्तिहरूलाई प्रमाणीकरणको आवश्यकता पर्दैन र उनीहरूले इमेलमा प्राप्त गर्ने एक अद्वितीय लिङ्क मार्फत कार्यक्रममा पहुँच पाउनेछन्। उनीहरूलाई बाँकी WorkHub मा पहुँच हुनेछैन।"
        labels3["str_empty_RSVP_limit_error"] = "RSVP सीमा सक्षम पारिएको बेला कृपया RSVP सीमा मान निर्दिष्ट गर्नुहोस्।"
        labels3["str_empty_meeting_link_error"] = "बैठकको लिङ्क छुटेको छ"
        labels3["str_end_date"] = "अन्त्य मिति"
        labels3["str_ends"] = "समाप्त हुन्छ"
        labels3["str_ends_at"] = "मा समाप्त हुन्छ"
        labels3["str_ends_on"] = "मा समाप्त हुन्छ"
        labels3["str_enter_event_location"] = "कार्यक्रम स्थान प्रविष्ट गर्नुहोस्"
        labels3["str_enter_meeting_link"] = "बैठक लिङ्क प्रविष्ट गर्नुहोस्"
        labels3["str_enter_note"] = "यहाँ नोट प्रविष्ट गर्नुहोस्"
        labels3["str_enter_title_here"] = "कार्यक्रमको शीर्षक यहाँ प्रविष्ट गर्नुहोस्"
        labels3["str_error_event_time"] = "सुरु मिति/समय आजको मिति/समय भन्दा ठूलो हुनुपर्छ।"
        labels3["str_error_event_time1"] = "अन्त्य मिति/समय सुरु मिति/समय भन्दा ठूलो हुनुपर्छ।"
        labels3["str_error_event_title_empty"] = "कार्यक्रमको शीर्षक खाली हुनुहुँदैन।"
        labels3["str_event"] = "कार्यक्रम"
        labels3["str_event_date"] = "कार्यक्रम मिति"
        labels3["str_event_date_time"] = "कार्यक्रम मिति/समय"
        labels3["str_event_edit_fail_message"] = "अद्यावधिक असफल भयो, कृपया केही समय पछि फेरि प्रयास गर्नुहोस्।"
        labels3["str_event_edit_success_message"] = "कार्यक्रम सफलतापूर्वक अद्यावधिक गरियो।"
        labels3["str_event_meeting_type_MSFT"] = "माइक्रोसफ्ट टोली बैठक"
        labels3["str_event_meeting_type_custom"] = "अनुकूलन"
        labels3["str_event_meeting_type_zoom"] = "जुम बैठक"
        labels3["str_event_past_message"] = "यो घटना अब बितिसक्यो।"
        labels3["str_event_recurring_message"] = "यो एक दोहोरिने घटना हो।"
        labels3["str_event_success_message"] = "कार्यक्रम सफलतापूर्वक सिर्जना गरियो"
        labels3["str_event_type"] = "कार्यक्रमको प्रकार"
        labels3["str_eventtype_both"] = "हाइब्रिड"
        labels3["str_eventtype_inperson"] = "व्यक्तिगत रूपमा"
        labels3["str_eventtype_online"] = "अनलाइन"
        labels3["str_every"] = "हरेक"
        labels3["str_friday"] = "शुक्रबार"
        labels3["str_holiday"] = "बिदा"
        labels3["str_invite_by_email"] = "इमेल मार्फत आमन्त्रित गर्नुहोस्"
        labels3["str_invite_colleagues"] = "सहकर्मीहरूलाई आमन्त्रित गर्नुहोस्"
        labels3["str_invite_specific_team_members"] = "विशिष्ट सदस्यहरूलाई मात्र आमन्त्रित गर्नुहोस्"
        labels3["str_invite_team"] = "टोलीलाई आमन्त्रित गर्नुहोस्"
        labels3["str_invite_team_members"] = "टोलीका सदस्यहरूलाई आमन्त्रित गर्नुहोस्"
        labels3["str_join_live_event"] = "लाइभ कार्यक्रममा सामेल हुनुहोस्"
        labels3["str_join_microsoft_team_meeting"] = "माइक्रोसफ्ट टिम्स बैठकमा सामेल हुनुहोस्"
        labels3["str_join_rsvp_note"] = "यस कार्यक्रममा उपस्थित हुन चाहनुहुन्छ भनी आयोजकलाई सन्देश पठाउनुहोस्। तपाईंको अनुरोध स्वीकृत भएपछि तपाईंले सूचना प्राप्त गर्नुहुनेछ।"
        labels3["str_join_rsvp_note_label"] = "RSVP अनुरोध नोट :"
        labels3["str_join_rsvp_request"] = "सामेल हुन अनुरोध पठाउनुहोस्"
        labels3["str_join_rsvp_text_inpute_note"] = "नमस्ते, म यो कार्यक्रममा उपस्थित हुन चाहन्छु।"
        labels3["str_join_zoom_meeting"] = "जुम बैठकमा सामेल हुनुहोस्"
        labels3["str_maximum_RSVP"] = "यस कार्यक्रमको लागि RSVP को अधिकतम संख्या पुगिसकेको छ।"
        labels3["str_meeting_fetching_link"] = "लिङ्क प्राप्त गर्दै"
        labels3["str_meeting_link"] = "बैठकको लिङ्क"
        labels3["str_meeting_login_required"] = "लगइन आवश्यक छ"
        labels3["str_meeting_login_with_ms_account"] = "माइक्रोसफ्ट खाताबाट लगइन गर्नुहोस्"
        labels3["str_meeting_login_with_ms_account_popup_message"] = "कृपया माइक्रोसफ्ट खाताबाट लगइन गर्नुहोस्।"
        labels3["str_meeting_login_with_zoom_account"] = "जुम खाताबाट लगइन गर्नुहोस्"
        labels3["str_meeting_login_with_zoom_account_popup_message"] = "कृपया Zoom खाताबाट लगइन गर्नुहोस्।"
        labels3["str_monday"] = "सोमबार"
        labels3["str_month"] = "महिना"
        // Each monthly option has one %d placeholder that must be filled with an integer when
        // formatted.
        labels3["str_monthlyoption_1"] = "मासिक %d दिनमा"
        labels3["str_monthlyoption_2"] = "मासिक %d मा"
        labels3["str_monthlyoption_3"] = "पछिल्लो %d मा मासिक"
        labels3["str_more_options"] = "थप विकल्पहरू"
        labels3["str_multiple_team"] = "धेरै टोलीहरू"
        labels3["str_never"] = "कहिल्यै होइन"
        labels3["str_next_recurrence"] = "अर्को पुनरावृत्ति सक्रिय छ"
        labels3["str_no"] = "होइन"
        labels3["str_no_event_available"] = "कुनै पनि कार्यक्रम उपलब्ध छैन।"
        labels3["str_no_network_connection"] = "नेटवर्क जडान छैन। कृपया केही समय पछि फेरि प्रयास गर्नुहोस्।"
        labels3["str_no_resources_available"] = "कुनै स्रोतहरू उपलब्ध छैनन्"
        labels3["str_not_rsvp"] = "तपाईंले RSVP गर्नुभएको छैन।"
        labels3["str_notify_only_few_members"] = "केही सदस्यहरूलाई मात्र सूचित गर्नुहोस्"
        labels3["str_occurences"] = "घटनाहरू"
        labels3["str_on"] = "खुल्ला"
        labels3["str_open_record"] = "रेकर्ड खोल्नुहोस्"
        labels3["str_organizer"] = "आयोजक"
        labels3["str_recurrence"] = "पुनरावृत्ति"
        labels3["str_recurrence_end_date"] = "पुनरावृत्ति समाप्ति मिति"
        labels3["str_recurrence_ends"] = "समाप्त हुन्छ :"
        labels3["str_recurrence_every"] = "प्रत्येक पटक दोहोरिन्छ :"
        labels3["str_recurrence_occurences"] = "घटनाहरू"
        labels3["str_remind_me_daily"] = "दैनिक"
        labels3["str_remind_me_monthly"] = "मासिक"
        labels3["str_remind_me_weekly"] = "साप्ताहिक"
        labels3["str_remind_me_yearly"] = "वार्षिक"
        labels3["str_reminder"] = "सम्झाउनी"
        labels3["str_reminder_create_message"] = "रिमाइन्डर सफलतापूर्वक सेट गरियो"
        // This value has one %d placeholder.
        labels3["str_reminder_note"] = "नोट: सबै रिमाइन्डरहरू तपाईंका लागि निजी हुन्। तपाईंले मात्र तिनीहरूलाई आफ्नो %d मा हेर्न सक्नुहुन्छ।"
        // This value has one %d placeholder.
        labels3["str_reminder_tooltip"] = "यो रङ %d मा यो रिमाइन्डर देखाउन प्रयोग गरिनेछ।"
        labels3["str_reminder_update_message"] = "रिमाइन्डर सफलतापूर्वक अद्यावधिक गरियो"
        labels3["str_remove_microsoft_team_meeting_link"] = "माइक्रोसफ्ट टोली बैठक लिङ्क हटाउनुहोस्"
        labels3["str_remove_zoom_meeting_link"] = "जुम बैठक लिङ्क हटाउनुहोस्"
        labels3["str_repeats_on"] = "दोहोरिन्छ :"
        labels3["str_resource"] = "स्रोत"
        labels3["str_retry"] = "पुन: प्रयास गर्नुहोस्"
        labels3["str_rsvp"] = "जवाफ दिनुहोस्"
        labels3["str_rsvp_anyone"] = "जो कोहीले पनि RSVP गर्न सक्छन्"
        labels3["str_rsvp_attending"] = "तपाईं उपस्थित हुँदै हुनुहुन्छ"
        labels3["str_rsvp_by_invitation"] = "निमन्त्रणाद्वारा मात्र RSVP"
        labels3["str_rsvp_limit"] = "RSVP सीमा"
        labels3["str_rsvp_limit_popup_msg"] = "'उपस्थित' को रूपमा RSVP गर्न सक्ने आमन्त्रितहरूको अधिकतम संख्या"
        labels3["str_rsvp_maybe_attending"] = "तपाईं सायद उपस्थित हुनुहुन्छ।"
        labels3["str_rsvp_norsvp"] = "कुनै RSVP छैन"
        labels3["str_rsvp_not_attending"] = "तपाईं उपस्थित हुनुहुन्न।"
        labels3["str_rsvp_note"] = "RSVP नोट थप्नुहोस्"
        labels3["str_rsvp_now"] = "अहिले नै RSVP गर्नुहोस्"
        labels3["str_rsvp_onbehalf_of"] = "को तर्फबाट RSVP"
        labels3["str_rsvp_option1"] = "उपस्थित हुँदै"
        labels3["str_rsvp_option2"] = "सायद उपस्थित हुँदै"
        labels3["str_rsvp_option3"] = "उपस्थित नहुने"
        labels3["str_rsvp_settings"] = "RSVP सेटिङहरू"
        labels3["str_saturday"] = "शनिबार"
        // The line breaks are part of the text. A list of names is expected to follow it, with
        // str_secret_team_error_2 after that.
        labels3["str_secret_team_error_1"] = "गोप्य टोलीहरू धेरै टोली कार्यक्रमहरूको भाग हुन सक्दैनन्।\n\nतपाईंले निम्न गोप्य टोलीहरू चयन गर्नुभएको छ।:"
        // This begins with line breaks so it separates from the content placed before it.
        labels3["str_secret_team_error_2"] = "\n\nचयन गरिएको गोप्य टोलीलाई समावेश नगरी अगाडि बढ्न र कार्यक्रम सिर्जना गर्न पुष्टि बटनमा क्लिक गर्नुहोस्।"
        labels3["str_secret_team_error_header"] = "त्रुटि: गोप्य टोली चयन गरियो"
        labels3["str_select"] = "चयन गर्नुहोस्"
        labels3["str_select_color"] = "रङ चयन गर्नुहोस्"
        labels3["str_select_endtime"] = "अन्त्य समय चयन गर्नुहोस्"
        labels3["str_select_location_error"] = "कृपया स्थान चयन गर्नुहोस्"
        labels3["str_select_member_error"] = "कृपया सदस्यहरूलाई कार्यक्रममा आमन्त्रित गर्नुहोस्।"
        labels3["str_select_starttime"] = "सुरु हुने समय चयन गर्नुहोस्"
        labels3["str_select_team_error"] = "कृपया टोली चयन गर्नुहोस्"
        labels3["str_select_time"] = "समय चयन गर्नुहोस्"
        labels3["str_select_timezone"] = "समय क्षेत्र चयन गर्नुहोस्"
        labels3["str_send_request"] = "अनुरोध पठाउनुहोस्"
        labels3["str_set_reminder"] = "रिमाइन्डर सेट गर्नुहोस्"
        labels3["str_shortnote"] = "छोटो टिप्पणी"
        labels3["str_shortnote_empty_error"] = "छोटो नोट खाली हुनु हुँदैन।"
        labels3["str_something_went_wrong_error"] = "केही गडबड भयो। कृपया केही समय पछि फेरि प्रयास गर्नुहोस्।"
        labels3["str_start_date"] = "सुरु मिति"
        labels3["str_starts"] = "सुरु हुन्छ"
        labels3["str_starts_at"] = "सुरु हुन्छ"
        labels3["str_starts_on"] = "सुरु हुन्छ"
        labels3["str_summary"] = "निष्कर्षमा"
        labels3["str_sunday"] = "आइतबार"
        labels3["str_team"] = "टोली"
        labels3["str_thursday"] = "बिहीबार"
        labels3["str_time"] = "समय : "
        labels3["str_times"] = "पटक"
        labels3["str_timezone"] = "समय क्षेत्र"
        labels3["str_title"] = "शीर्षक"
        labels3["str_tracker"] = "ट्रयाकर"
        labels3["str_tuesday"] = "मंगलबार"
        labels3["str_type"] = "प्रकारहरू : "
        labels3["str_type_header"] = "प्रकारहरू"
        labels3["str_until"] = "सम्म"
        labels3["str_update"] = "अपडेट गर्नुहोस्"
        labels3["str_visibility"] = "दृश्यता"
        labels3["str_visibilitydisplay_C"] = "पूर्ण कम्पनी (सबैले देख्न सक्ने)"
        labels3["str_visibilitydisplay_G"] = "स्थान समूहले देख्न सक्छ"
        // The visibility suffixes G, T, C, O, R, M and S match the keys used in amharicStrings.
        // The same key construction works for both maps.
        labels3["str_visibilitydisplay_M"] = "s संगठन चार्ट (सहकर्मी र प्रत्यक्ष प्रबन्धक)"
        labels3["str_visibilitydisplay_O"] = "सङ्गठन चार्ट (प्रत्यक्ष प्रबन्धकहरू र प्रत्यक्ष रिपोर्टीहरू)"
        labels3["str_visibilitydisplay_R"] = "सङ्गठन चार्ट (प्रत्यक्ष रिपोर्टीहरू)"
        labels3["str_visibilitydisplay_S"] = "प्रयोगकर्ताहरूको विशिष्ट समूह (आमन्त्रितहरूले देख्न सक्ने)"
        labels3["str_visibilitydisplay_T"] = "टोलीले देख्न सक्ने"
        labels3["str_wednesday"] = "बुधबार"
        labels3["str_week"] = "हप्ता"
        labels3["str_where"] = "कहाँ"
        labels3["str_yes"] = "हो"
        labels3["str_you"] = "तपाईं"
        labels3["str_zero_RSVP_limit_error"] = "कृपया एउटा मान्य गैर-शून्य RSVP सीमा मान निर्दिष्ट गर्नुहोस्।"
        labels3["str_april"] = "अप्रिल"
        labels3["str_august"] = "अगस्ट"
        labels3["str_december"] = "डिसेम्बर"
        labels3["str_february"] = "फेब्रुअरी"
        labels3["str_january"] = "जनवरी"
        labels3["str_july"] = "जुलाई"
        labels3["str_june"] = "जुन"
        labels3["str_march"] = "मार्च"
        labels3["str_may"] = "सक्छ"
        labels3["str_not_available_whole_week"] = "पूरा हप्ता उपलब्ध छैन"
        labels3["str_november"] = "नोभेम्बर"
        labels3["str_october"] = "अक्टोबर"
        labels3["str_save"] = "बचत गर्नुहोस्"
        labels3["str_september"] = "सेप्टेम्बर"
    }
    // Fills the cache with the Polish string table.
    @JvmStatic
    fun loadPolishStrings() {
        // Entries are added one by one into the existing map. Any key already present is replaced,
        // and any key not listed here keeps its old value.
        cache.apply {
            this["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
            this["sun"] = "Słońce"
            this["thu"] = "czw"
            this["totalgu"] = "Razem GU"
            this["tue"] = "wt"
            this["wed"] = "Poślubić"
            this["str_reminder"] = "Przypomnienie"

            // Short codes from here to ZOPL carry their own labels, not Polish ones. They are
            // looked up by code, so a key must match the code character for character.
            this["ABC"] = "ABC"
            this["ADKV"] = "AD Drogistmarkt"
            this["ADM"] = "Administratietraining"
            this["AFM"] = "Retailgroep school (A)FM"
            this["AFMO"] = "Ontwikkelaanbod (A)FM"
            this["AT"] = "Assertiviteitstraining"

            this["B"] = "Buitengewoon verlof"
            this["B2"] = "Calamiteitenverlof"
            this["B3"] = "Kortdurend Zorgverlof"
            this["B4"] = "Langdurend Zorgverlof"

            this["BBKV"] = "BoosterBox Drogistmarkt"
            this["BBTP"] = "BoosterBox Voordeelwinkel"
            this["BHV"] = "BHV"
            this["BKT"] = "Brandkey Training"
            this["BMT"] = "Basis Make-up Training"
            this["BO"] = "Training beoordelen"

            this["DMU"] = "Dior make-up talent"

            this["E"] = "Vrij voor eigen rekening"
            this["E1"] = "Onbetaald verlof"
            this["E2"] = "Ouderschapsverlof"
            this["E3"] = "Adoptieverlof"
            this["ELS"] = "Estee Lauder skincare master"
            this["EXVAK"] = "Examens vakopleiding"

            this["F"] = "Feestdag"
            this["G"] = "Schorsing"
            this["GOB"] = "GOB Training"

            this["HLTH"] = "Health-Event"
            this["HRMIC"] = "HRM 2.0 Opleiding Parfumerie Plaza"

            this["IPXL"] = "Basis make-up training"

            this["K"] = "Compensatie opname"
            this["KFM"] = "Opleiding kader FM"

            this["L"] = "Verlofsparen opname"

            this["MBO2"] = "Retailgroep school MBO 2"
            this["MBO3"] = "Retailgroep school MBO 3"
            this["MBO4"] = "Retailgroep school MBO 4"
            this["MBOPO"] = "Dag voor de praktijkopleider"
            this["MET"] = "Kader/District meeting"
            this["MET_I"] = "Make-up Expert Training"
            this["MOI"] = "MOI"
            this["MRK"] = "Merkentraining"

            this["N"] = "Non actief"
            // OF_KV and OPFIL map to the same text, so a reverse lookup from text back to code
            // cannot tell them apart.
            this["OF_KV"] = "Opleiding in Opleidingsfiliaal"
            this["OHK"] = "Opleiding voor HK"
            this["ONW"] = "Onze Nieuwe Winkel"
            this["OPFIL"] = "Opleiding in Opleidingsfiliaal"
            this["OR"] = "OR"

            this["R"] = "Reistijdcompensatie"

            this["S"] = "Vakantie opname"

            this["TKICI"] = "Talentklas Parfumerie Plaza"
            this["TLT"] = "Talentklas"
            this["TR"] = "Traineeship Retailmanagement"
            this["TSKV"] = "Topshop KV"
            this["TSTP"] = "Topshop TP"
            this["TT"] = "Tijd-voor-tijd"

            this["V"] = "ATV opname"
            this["VB"] = "VIP BIS / Expert"
            this["VBV"] = "Verlenging Bevallingsverlof"
            this["VD"] = "Training Veiligheid &amp; Derving"
            this["VIP"] = "VIP Training"

            this["WBL"] = "Werken buitenland"

            this["YTPIC"] = "Young Talent Program TP"
            this["YTPKV"] = "Young Talent Program KV"
            this["YTPTP"] = "Young Talent Program TP"

            this["ZN"] = "Ziek"
            this["ZR"] = "Ziek zwangerschap gerelateerd"
            this["ZV"] = "Zwangerschapsverlof"

            this["str_star"] = "Vaste Contract Vrije Dag"
            this["CURSUS"] = "Cursusdag"
            // Numeric codes are stored as string keys. A lookup must pass "10", not the integer
            // 10.
            this["10"] = "Jaarlijkse vakantie"
            this["20"] = "Recup"
            this["30"] = "ADV uren"
            this["40"] = "Anciënniteitsverlof"
            this["50"] = "Educatief verlof"
            this["51"] = "Feestdag"
            this["52"] = "Ziekte"
            this["54"] = "Vakantie vorig jaar"
            this["56"] = "Jeugdvakantie"

            this["AO"] = "Arbeidsongeval"
            this["AC"] = "Anciënniteitsverlof"
            this["BVP"] = "Borstvoedingspauze"
            this["CD"] = "Compensatiedag"
            this["EMO"] = "Educatief verlof"
            this["FD"] = "Feestdag"
            this["FR"] = "Familiale redenen"
            this["FVU"] = "Fictief vakantie uur"
            this["JVK"] = "Jeugdvakantie"
            this["OA"] = "Onwettige afwezigheid"
            this["RO"] = "Kredieturen opbouw"
            this["ZI"] = "Ziekte"
            this["STAK"] = "Staking"
            this["ZOPL"] = "Zondagswerk"

            this["storeschedule"] = "Harmonogram sklepu"
            this["productive"] = "PRODUKTYWNY"
            this["sat"] = "sob"
            this["lastupdated"] = "Ostatnio zaktualizowany:"
            this["mon"] = "pon"
            this["myschedule"] = "Mój harmonogram"
            this["nonproductive"] = "NIEPRODUKTYWNE"
            this["contracthrs"] = "Godziny kontraktu:"
            this["employee"] = "Pracownik"
            this["employeeno"] = "Pracownik numer:"
            this["entitlement"] = "Uprawnienie"
            this["fri"] = "piątek"
            this["balancemodified"] = "SALDO ZMODYFIKOWANE"
            this["actualhours"] = "Rzeczywiste godziny"
            this["actualhoursc"] = "RZECZYWISTE GODZINY"
            // From here the short codes carry Polish labels again, next to the other Polish
            // entries.
            this["VS"] = "Bilans wakacji"
            this["TO"] = "Struktura godzin uzupełnień"
            // This text tells the user a four-digit value is a store id, so the view using it is
            // expected to show such ids in grey cells.
            this["OtherStorePopOverText"] = "Szare pole oznacza, że pracownik pracował w innym sklepie. Wartość czterocyfrowa wskazuje identyfikator sklepu."

            this["MSG1"] = "Nie ma dla Ciebie dostępnych harmonogramów."
            this["MSG2"] = "Nie ma dla Ciebie aktualnych godzin."
            this["MSG3"] = "Nie przysługują Ci żadne uprawnienia."
            this["GU"] = "Całkowita liczba produktywnych godzin"
            this["Hours"] = "godziny"
            // ERR0 and ERR1 hold identical text, so either code shows the same message.
            this["ERR0"] = "System jest w tej chwili zbyt obciążony. Spróbuj ponownie później."
            this["ERR1"] = "System jest w tej chwili zbyt obciążony. Spróbuj ponownie później."
            this["AI"] = "Wymienione godziny otwarcia innego oddziału"
            this["AS"] = "Saldo atv"
            this["AU"] = "Godziny postu w innym oddziale"
            this["CO"] = "Struktura wynagrodzeń"
            this["CS"] = "Bilans wynagrodzeń"
            this["CU"] = "Godziny kontraktowe"


            this["str_day"] = "Dzień"
            this["str_week"] = "Tydzień"
            this["str_month"] = "Miesiąc"
            this["str_select"] = "Wybierać"
            this["str_retry"] = "Spróbować ponownie"
            this["str_no_event_available"] = "Brak dostępnych wydarzeń"
            // The trailing space in "Typ: " and "Czas: " lets a value be appended directly, e.g.
            // "Typ: " + "Urodziny" gives "Typ: Urodziny".
            this["str_type"] = "Typ: "
            this["str_time"] = "Czas: "
            this["str_all_day"] = "Cały dzień"
            this["str_starts_on"] = "Zaczyna się"
            this["str_ends_on"] = "Składać"
            this["str_at"] = "Na"
            this["str_event"] = "Wydarzenie"
            this["str_birthday"] = "Urodziny"
            this["str_holiday"] = "Wakacje"
            this["str_tracker"] = "Trackera"
            this["str_something_went_wrong_error"] = "Coś poszło nie tak. Spróbuj ponownie za jakiś czas."
            this["str_rsvp_option1"] = "Uczestnictwo"
            this["str_rsvp_option2"] = "Może uczestniczyć"
            this["str_rsvp_option3"] = "Nie biorę udziału"
            this["str_rsvp_note"] = "Dodaj notatkę z odpowiedzią"
            this["str_cancel"] = "Anulować"
            this["str_rsvp"] = "Odpowiedź"
            this["str_dismiss"] = "Odrzucać"
            this["str_event_type"] = "Typ zdarzenia"
            this["str_date"] = "Data"
            this["str_open_record"] = "Otwórz rekord"
            this["str_edit"] = "Edytować"
            this["str_delete"] = "Usuwać"
            this["str_delete_reminder_title"] = "Czy chcesz usunąć to przypomnienie?"
            this["str_delete_reminder_confirmation"] =
                "To i wszystkie powtarzające się wystąpienia tego przypomnienia zostaną trwale usunięte z Twojego kalendarza?"
            this["str_yes"] = "Tak"
            this["str_no"] = "NIE"
            this["str_no_network_connection"] =
                "Brak połączenia z siecią. Spróbuj ponownie za jakiś czas."
            this["str_rsvp_now"] = "Odpowiedz teraz"
            this["str_rsvp_onbehalf_of"] = "Odpowiedź w imieniu"
            this["str_rsvp_attending"] = "Bierzesz udział"
            this["str_rsvp_not_attending"] = "Nie uczestniczysz"
            this["str_rsvp_maybe_attending"] = "Być może bierzesz udział"
            this["str_sunday"] = "Niedziela"
            this["str_monday"] = "Poniedziałek"
            this["str_tuesday"] = "Wtorek"
            this["str_wednesday"] = "Środa"
            this["str_thursday"] = "Czwartek"
            this["str_friday"] = "Piątek"
            this["str_saturday"] = "Sobota"
            this["str_rsvp_anyone"] = "Każdy może odpowiedzieć"
            this["str_remind_me_daily"] = "Codziennie"
            this["str_remind_me_weekly"] = "Tygodnik"
            this["str_remind_me_monthly"] = "Miesięczny"
            this["str_remind_me_yearly"] = "Rocznie"
            this["str_dropdown_option_day"] = "dzień"
            this["str_dropdown_option_week"] = "tydzień"
            this["str_dropdown_option_month"] = "miesiąc"
            this["str_dropdown_option_year"] = "rok"
            this["str_dropdown_option_days"] = "dni"
            this["str_dropdown_option_weeks"] = "tygodnie"
            this["str_dropdown_option_months"] = "miesiące"
            this["str_dropdown_option_years"] = "lata"
            this["str_never"] = "Nigdy"
            this["str_eventtype_online"] = "Online"
            this["Minutes"] = "minuty"
            this["Days"] = "dni"
            this["str_more_options"] = "Więcej możliwości"

            this["str_after"] = "Po"
            // The leading space lets a count be appended directly, e.g. "Po 3" + " zdarzenia"
            // gives "Po 3 zdarzenia". str_recurrence_occurences has no leading space.
            this["str_occurences"] = " zdarzenia"
            this["str_on"] = "NA"

            this["str_invite_colleagues"] = "Zaproś kolegów"
            this["str_invite_team"] = "Zaproś zespół"
            this["str_invite_by_email"] = "Zaproś e-mailem"
            this["str_invite_team_members"] = "Zaproś członków zespołu"
            this["str_invite_specific_team_members"] = "Dołącz do spotkania Microsoft Teams"
            this["str_notify_only_few_members"] = "Powiadom tylko kilku członków"

            // The %d placeholders in these three entries must be filled with an integer, e.g.
            // String.format(text, 15) for the first gives "Co miesiąc w dniu 15". Passing a string
            // instead throws IllegalFormatConversionException.
            this["str_monthlyoption_1"] = "Co miesiąc w dniu %d"   // "Every month on day"
            this["str_monthlyoption_2"] = "Co miesiąc w %d"
            this["str_monthlyoption_3"] = "Co miesiąc w ostatni %d"
            this["str_title"] = "Tytuł"
            this["str_select_color"] = "Wybierz kolor"
            this["str_meeting_link"] = "Link do spotkania"
            this["str_enter_meeting_link"] = "Wprowadź łącze do spotkania"
            this["str_meeting_fetching_link"] = "Pobieranie linku"
            this["str_meeting_login_required"] = "Logowanie wymagane"
            this["str_meeting_login_with_ms_account"] = "Zaloguj się za pomocą konta Microsoft"
            this["str_meeting_login_with_ms_account_popup_message"] =
                "Zaloguj się przy użyciu konta Microsoft"
            this["str_join_microsoft_team_meeting"] = "Dołącz do spotkania Microsoft Teams"
            this["str_remove_microsoft_team_meeting_link"] = "Usuń łącze do spotkania Microsoft Teams"
            this["str_where"] = "Gdzie"
            this["str_add_attendees"] = "Dodaj uczestników"
            this["str_select_team_error"] = "Proszę wybrać zespół"
            this["str_email_recipients_note"] = "Użyj tej opcji, aby zaprosić na wydarzenie osoby, które NIE są w Twojej sieci. Zaproszone osoby nie będą wymagały uwierzytelnienia i będą miały dostęp do wydarzenia poprzez unikalny link, który otrzymają w wiadomości e-mail. Nie będą mieli dostępu do reszty SampleHub."
            this["str_description"] = "Opis"
            this["str_event_date_time"] = "Data/godzina wydarzeniaß"

            this["str_event_date"] = "Data wydarzenia"
            // str_starts is set again further down. Because later puts replace earlier ones, the
            // value left in the map after loading is the later one, "Zaczyna się".
            this["str_starts"] = "Starts"
            this["str_select_starttime"] = "Wybierz Czas rozpoczęcia"
            this["str_ends"] = "Kończy się"
            this["str_select_endtime"] = "Wybierz Czas zakończenia"
            this["str_timezone"] = "Strefa czasowa"
            this["str_select_timezone"] = "Wybierz Strefa czasowa"
            this["str_recurrence"] = "Nawrót"
            // Several labels end in " :" or ":" and are shown before a value, so callers append
            // the value without adding their own colon.
            this["str_recurrence_every"] = "Powtarza się co :"
            this["str_recurrence_ends"] = "Kończy się :"
            this["str_recurrence_occurences"] = "zdarzenia"
            this["str_repeats_on"] = "Powtarza dalej :"
            this["str_additional_options"] = "Zaawansowane opcje"
            this["EventNotifyBeforeText"] = "Powiadom wszystkich zaproszonych"
            this["EventNotifyPopoverText"] =
                "Komentarz w Twoim imieniu zostanie automatycznie opublikowany w kanale wydarzenia i powiadomi wszystkich zaproszonych na wydarzenie w ustawionym tutaj czasie."

            this["str_rsvp_limit"] = "Limit odpowiedzi:"
            this["str_rsvp_limit_popup_msg"] =
                "Maksymalna liczba zaproszonych osób, które mogą odpowiedzieć jako „uczestniczące”"
            this["str_additional_info"] = "Dodatkowe informacje"
            this["str_select_location_error"] = "Proszę wybrać lokalizację"
            this["str_select_member_error"] = "Proszę zapraszać członków na wydarzenie."
            this["str_zero_RSVP_limit_error"] =
                "Proszę podać prawidłową, różną od zera wartość limitu odpowiedzi"
            this["str_empty_RSVP_limit_error"] =
                "Proszę określić wartość limitu RSVP, gdy limit RSVP jest włączony"
            this["str_create"] = "Tworzyć"
            this["str_update"] = "Aktualizacja"
            this["str_start_date"] = "Data rozpoczęcia"
            this["str_done"] = "Zrobione"
            this["str_end_date"] = "Data zakończenia"
            this["str_event_success_message"] = "Wydarzenie zostało utworzone pomyślnie."
            this["str_event_edit_success_message"] = "Wydarzenie zostało pomyślnie zaktualizowane."
            this["str_rsvp_norsvp"] = "Brak odpowiedzi"
            this["str_shortnote"] = "Krótka notatka"
            this["str_datetime"] = "Data/godzina"
            this["str_before_start_time"] = "przed godziną rozpoczęcia"
            // These two entries also carry %d, so formatting them needs an integer argument.
            // Showing them unformatted leaves the literal "%d" on screen.
            this["str_reminder_tooltip"] = "Ten kolor będzie używany do wyświetlania tego przypomnienia w %d"
            this["str_reminder_note"] = "Notatka: Wszystkie przypomnienia są dla Ciebie prywatne. Tylko Ty możesz je zobaczyć w swoim %d"
            this["str_change_rsvp"] = "Zmień odpowiedź"
            // The suffix letter after str_visibilitydisplay_ is the lookup key for each visibility
            // option (C, T, G, S, M, R, O). A new option needs a matching entry here, or the
            // lookup returns null.
            this["str_visibilitydisplay_C"] = "Pełna kompania (widoczna dla wszystkich)"
            this["str_visibilitydisplay_T"] = "Widoczne dla zespołu"
            this["str_visibilitydisplay_G"] = "Widoczne dla grupy lokalizacji"
            this["str_visibilitydisplay_S"] = "Określony zbiór użytkowników (widoczny dla zaproszonych osób)"
            this["str_visibilitydisplay_M"] = "Schemat organizacyjny (współpracownicy i bezpośredni menedżer)"
            this["str_visibilitydisplay_R"] = "Schemat organizacyjny (bezpośredni raportowani)"
            this["str_visibilitydisplay_O"] = "Schemat organizacyjny (bezpośredni przełożeni i bezpośrednio podwładni)"
            this["str_event_recurring_message"] = "Jest to wydarzenie powtarzające się"
            this["str_event_past_message"] = "To wydarzenie jest już przeszłością"
            this["str_maximum_RSVP"] = "Osiągnięto maksymalną liczbę odpowiedzi na to wydarzenie"
            this["str_starts_at"] = "Zaczyna się o"
            this["str_ends_at"] = "Kończy się na"
            this["str_next_recurrence"] = "Następne powtórzenie włączone"
            this["str_organizer"] = "Organizator"
            this["str_team"] = "Zespół"
            this["str_visibility"] = "Widoczność"
            this["str_join_rsvp_text_inpute_note"] = "Witam, chciałbym wziąć udział w tym wydarzeniu."
            this["str_join_rsvp_note"] = "Wyślij wiadomość do organizatora, że chcesz wziąć udział w tym wydarzeniu. Otrzymasz powiadomienie, gdy Twoja prośba zostanie zaakceptowana."
            this["str_cancel_event_header"] = "Anulować wydarzenie?"
            this["str_cancel_event_note"] = "Wszystkie osoby zaproszone zostaną powiadomione, że wydarzenie zostało odwołane"
            this["str_cancel_event_personal_note_title"] = "Dodaj osobistą notatkę do e-maila (opcjonalnie)"
            this["str_cancel_event_note_footer"] = "Czy na pewno chcesz odwołać to wydarzenie? Tej akcji nie można cofnąć."
            this["str_cancel_event_button1"] = "Nie, dziękuję"
            this["str_cancel_event_button2"] = "Tak, jestem pewny"
            this["str_not_rsvp"] = "Nie odpowiedziałeś"
            this["str_you"] = "Ty"
            this["str_annually"] = "Rocznie"
            this["str_attachments"] = "Załączniki"
            this["str_btn_confirm"] = "Potwierdzać"
            this["str_char_left"] = "Pozostałe znaki:"
            this["str_empty_meeting_link_error"] = "Brak łącza do spotkania"
            this["str_enter_event_location"] = "Wprowadź lokalizację wydarzenia"
            this["str_enter_note"] = "Wpisz tutaj notatkę"
            this["str_enter_title_here"] = "Wpisz tutaj tytuł wydarzenia"
            this["str_error_event_time"] = "Data/godzina rozpoczęcia powinna być późniejsza niż dzisiejsza data/godzina"
            this["str_error_event_time1"] = "Data/godzina zakończenia powinna być późniejsza niż data/godzina rozpoczęcia"
            this["str_error_event_title_empty"] = "Tytuł wydarzenia nie powinien być pusty"
            this["str_event_edit_fail_message"] = "Aktualizacja nie powiodła się, spróbuj ponownie za jakiś czas"
            this["str_event_meeting_type_MSFT"] = "Spotkanie zespołu Microsoft"
            this["str_event_meeting_type_custom"] = "Zwyczaj"
            this["str_event_meeting_type_zoom"] = "Spotkanie na Zoomie"
            this["str_eventtype_both"] = "Hybrydowy"
            this["str_eventtype_inperson"] = "Osobiście"
            this["str_every"] = "Każdy"
            this["str_join_live_event"] = "Dołącz do wydarzenia na żywo"
            this["str_join_rsvp_note_label"] = "Uwaga dotycząca prośby o RSVP:"
            this["str_join_rsvp_request"] = "Wyślij prośbę o dołączenie"
            this["str_join_zoom_meeting"] = "Dołącz do spotkania Zoom"
            this["str_meeting_login_with_zoom_account"] = "Zaloguj się za pomocą konta Zoom"
            this["str_meeting_login_with_zoom_account_popup_message"] = "Zaloguj się za pomocą konta Zoom"
            this["str_multiple_team"] = "Wiele zespołów"
            this["str_no_resources_available"] = "Brak dostępnych zasobów"
            this["str_recurrence_end_date"] = "Data zakończenia powtarzania"
            this["str_reminder_create_message"] = "Przypomnienie ustawione pomyślnie"
            this["str_reminder_update_message"] = "Przypomnienie zostało pomyślnie zaktualizowane"
            this["str_remove_zoom_meeting_link"] = "Usuń łącze do spotkania Zoom"
            this["str_resource"] = "Ratunek"
            this["str_rsvp_by_invitation"] = "RSVP tylko za zaproszeniem"
            this["str_rsvp_settings"] = "Ustawienia RSVP"
            // This message is built from two parts with a list of names between them. The first
            // part ends in a blank line, and the second starts with "n" followed by a line break.
            this["str_secret_team_error_1"] = "Tajne drużyny nie mogą należeć do wielu wydarzeń drużynowych.\n\nWybrałeś następujące tajne drużyny:"
            this["str_secret_team_error_2"] = "n\nKliknij przycisk potwierdzenia, aby kontynuować i utworzyć wydarzenie bez uwzględnienia wybranego tajnego zespołu."
            this["str_secret_team_error_header"] = "Błąd: Wybrano tajny zespół"
            this["str_select_time"] = "Wybierz czas"
            this["str_send_request"] = "Wyślij prośbę"
            this["str_set_reminder"] = "Ustaw przypomnienie"
            this["str_shortnote_empty_error"] = "Krótka notatka nie powinna być pusta"
            // This second put for str_starts replaces the "Starts" value set earlier in this same
            // call.
            this["str_starts"] = "Zaczyna się"
            this["str_summary"] = "Streszczenie"
            this["str_times"] = "czasy"
            this["str_until"] = "dopóki"
        }
    }

    /**
     * Empty until initPortugueseStrings() runs; a lookup made before that returns null for every
     * key, so callers must either call the initializer first or handle the missing value.
     */
    val portugueseStrings: HashMap<String, String> =HashMap()
    /**
     * initialize portuguese strings
     */
    fun initPortugueseStrings() {
        // Keys are case-sensitive: "Days" and "str_dropdown_option_days" are separate entries even
        // though both map to "dias", and a lookup must use the exact spelling shown here.
        portugueseStrings["Days"] = "dias"
        portugueseStrings["EventNotifyBeforeText"] = "Notificar todos os convidados"
        portugueseStrings["EventNotifyPopoverText"] = "Um comentário em seu nome será postado automaticamente no feed do evento notificando todos os convidados no horário que você definir aqui."
        portugueseStrings["Hours"] = "horas"
        portugueseStrings["Minutes"] = "minutos"
        portugueseStrings["str_add_attendees"] = "Adicionar participantes"
        portugueseStrings["str_additional_info"] = "Informações adicionais"
        portugueseStrings["str_additional_options"] = "Opções avançadas"
        portugueseStrings["str_after"] = "Depois"
        portugueseStrings["str_all_day"] = "O dia todo"
        portugueseStrings["str_annually"] = "Anualmente"
        portugueseStrings["str_at"] = "no"
        portugueseStrings["str_attachments"] = "Anexos"
        portugueseStrings["str_before_start_time"] = "antes do horário de início"
        portugueseStrings["str_birthday"] = "Aniversário"
        portugueseStrings["str_btn_confirm"] = "Confirmar"
        portugueseStrings["str_cancel"] = "Cancelar"
        portugueseStrings["str_cancel_event_button1"] = "Não, obrigado"
        portugueseStrings["str_cancel_event_button2"] = "Sim, tenho certeza"
        portugueseStrings["str_cancel_event_header"] = "Cancelar evento?"
        portugueseStrings["str_cancel_event_note"] = "Todos os convidados serão notificados de que o evento foi cancelado"
        portugueseStrings["str_cancel_event_note_footer"] = "Tem certeza de que deseja cancelar este evento? Esta ação não pode ser desfeita."
        portugueseStrings["str_cancel_event_personal_note_title"] = "Adicione uma nota pessoal ao e-mail (opcional)"
        portugueseStrings["str_change_rsvp"] = "Alterar RSVP"
        portugueseStrings["str_char_left"] = "Personagens restantes:"
        portugueseStrings["str_create"] = "Criar"
        portugueseStrings["str_date"] = "Data"
        portugueseStrings["str_datetime"] = "Data/Hora"
        portugueseStrings["str_day"] = "Dia"
        portugueseStrings["str_delete"] = "Excluir"
        portugueseStrings["str_delete_reminder_confirmation"] = "Esta e todas as ocorrências recorrentes deste lembrete serão excluídas permanentemente do seu calendário?"
        portugueseStrings["str_delete_reminder_title"] = "Gostaria de apagar este lembrete?"
        portugueseStrings["str_description"] = "Descrição"
        portugueseStrings["str_dismiss"] = "Liberar"
        portugueseStrings["str_done"] = "Feito"
        portugueseStrings["str_dropdown_option_day"] = "dia"
        portugueseStrings["str_dropdown_option_days"] = "dias"
        portugueseStrings["str_dropdown_option_month"] = "mês"
        portugueseStrings["str_dropdown_option_months"] = "meses"
        portugueseStrings["str_dropdown_option_week"] = "semana"
        portugueseStrings["str_dropdown_option_weeks"] = "semanas"
        portugueseStrings["str_dropdown_option_year"] = "ano"
        portugueseStrings["str_dropdown_option_years"] = "anos"
        portugueseStrings["str_edit"] = "Editar"
        portugueseStrings["str_email_recipients_note"] = "Use isso para convidar pessoas para o evento que NÃO estão na sua rede. Os convidados não precisarão de autenticação e terão acesso ao evento por meio de um link exclusivo que receberão por e-mail. Eles não terão acesso ao restante do Brightdesk."
        portugueseStrings["str_empty_RSVP_limit_error"] = "Por favor, especifique o valor limite de RSVP quando o limite de RSVP estiver habilitado"
        portugueseStrings["str_empty_meeting_link_error"] = "Link da reunião ausente"
        portugueseStrings["str_end_date"] = "Data de término"
        portugueseStrings["str_ends"] = "Termina"
        portugueseStrings["str_ends_at"] = "Termina em"
        portugueseStrings["str_ends_on"] = "Termina em"
        portugueseStrings["str_enter_event_location"] = "Insira o local do evento"
        portugueseStrings["str_enter_meeting_link"] = "Insira o link da reunião"
        portugueseStrings["str_enter_note"] = "Insira a nota aqui"
        portugueseStrings["str_enter_title_here"] = "Insira o título do evento aqui"
        portugueseStrings["str_error_event_time"] = "A data/hora de início deve ser posterior à data/hora de hoje"
        portugueseStrings["str_error_event_time1"] = "A data/hora de término deve ser posterior à data/hora de início"
        portugueseStrings["str_error_event_title_empty"] = "O título do evento não deve estar vazio"
        portugueseStrings["str_event"] = "Evento"
        portugueseStrings["str_event_date"] = "Data do evento"
        portugueseStrings["str_event_date_time"] = "Data/Hora do Evento"
        portugueseStrings["str_event_edit_fail_message"] = "A atualização falhou, tente novamente mais tarde"
        portugueseStrings["str_event_edit_success_message"] = "Evento atualizado com sucesso."
        portugueseStrings["str_event_meeting_type_MSFT"] = "Reunião de equipe da Microsoft"
        portugueseStrings["str_event_meeting_type_custom"] = "Personalizado"
        portugueseStrings["str_event_meeting_type_zoom"] = "Reunião via Zoom"
        portugueseStrings["str_event_past_message"] = "Este evento já passou"
        portugueseStrings["str_event_recurring_message"] = "Este é um evento recorrente"
        portugueseStrings["str_event_success_message"] = "Evento criado com sucesso"
        portugueseStrings["str_event_type"] = "Tipo de evento"
        portugueseStrings["str_eventtype_both"] = "Híbrido"
        portugueseStrings["str_eventtype_inperson"] = "Pessoalmente"
        portugueseStrings["str_eventtype_online"] = "On-line"
        portugueseStrings["str_every"] = "Todo"
        portugueseStrings["str_friday"] = "Sexta-feira"
        portugueseStrings["str_holiday"] = "Feriado"
        portugueseStrings["str_invite_by_email"] = "Convidar por e-mail"
        portugueseStrings["str_invite_colleagues"] = "Convidar colegas"
        portugueseStrings["str_invite_specific_team_members"] = "Convidar apenas membros específicos"
        portugueseStrings["str_invite_team"] = "Convidar equipe"
        portugueseStrings["str_invite_team_members"] = "Convidar membros da equipe"
        portugueseStrings["str_join_live_event"] = "Participe do evento ao vivo"
        portugueseStrings["str_join_microsoft_team_meeting"] = "Participe da reunião do Microsoft Teams"
        portugueseStrings["str_join_rsvp_note"] = "Envie uma mensagem ao organizador informando que você gostaria de participar deste evento. Você receberá uma notificação quando sua solicitação for aceita."
        portugueseStrings["str_join_rsvp_note_label"] = "Nota de solicitação de RSVP :"
        portugueseStrings["str_join_rsvp_request"] = "Enviar solicitação de adesão"
        portugueseStrings["str_join_rsvp_text_inpute_note"] = "Olá, gostaria de participar deste evento."
        portugueseStrings["str_join_zoom_meeting"] = "Participe da reunião do Zoom"
        portugueseStrings["str_maximum_RSVP"] = "O número máximo de RSVP para este evento foi atingido"
        portugueseStrings["str_meeting_fetching_link"] = "Buscando Link"
        portugueseStrings["str_meeting_link"] = "Link da reunião"
        portugueseStrings["str_meeting_login_required"] = "Login necessário"
        portugueseStrings["str_meeting_login_with_ms_account"] = "Entrar com conta Microsoft"
        portugueseStrings["str_meeting_login_with_ms_account_popup_message"] = "Por favor, faça login com uma conta Microsoft"
        portugueseStrings["str_meeting_login_with_zoom_account"] = "Entrar com conta Zoom"
        portugueseStrings["str_meeting_login_with_zoom_account_popup_message"] = "Por favor, faça login com a conta Zoom"
        portugueseStrings["str_monday"] = "Segunda-feira"
        portugueseStrings["str_month"] = "Mês"
        // The three monthly options carry a %d placeholder, so the caller has to format them with
        // an integer argument, e.g. String.format(value, 15) yields "Mensalmente no dia 15";
        // passing a non-integer to %d throws IllegalFormatConversionException.
        portugueseStrings["str_monthlyoption_1"] = "Mensalmente no dia %d"
        portugueseStrings["str_monthlyoption_2"] = "Mensalmente em %d"
        portugueseStrings["str_monthlyoption_3"] = "Mensalmente nos últimos %d"
        portugueseStrings["str_more_options"] = "Mais opções"
        portugueseStrings["str_multiple_team"] = "Várias equipes"
        portugueseStrings["str_never"] = "Nunca"
        portugueseStrings["str_next_recurrence"] = "Próxima recorrência em"
        portugueseStrings["str_no"] = "Não"
        portugueseStrings["str_no_event_available"] = "Não há eventos disponíveis"
        portugueseStrings["str_no_network_connection"] = "Sem conexão de rede. Tente novamente em breve."
        portugueseStrings["str_no_resources_available"] = "Nenhum recurso disponível"
        portugueseStrings["str_not_rsvp"] = "Você não confirmou presença"
        portugueseStrings["str_notify_only_few_members"] = "Notificar apenas alguns membros"
        portugueseStrings["str_occurences"] = "ocorrências"
        portugueseStrings["str_on"] = "Sobre"
        portugueseStrings["str_open_record"] = "Registro aberto"
        portugueseStrings["str_organizer"] = "Organizador"
        portugueseStrings["str_recurrence"] = "Recorrência"
        portugueseStrings["str_recurrence_end_date"] = "Data de término da recorrência"
        portugueseStrings["str_recurrence_ends"] = "Termina :"
        portugueseStrings["str_recurrence_every"] = "Repete a cada :"
        portugueseStrings["str_recurrence_occurences"] = "ocorrências"
        portugueseStrings["str_remind_me_daily"] = "Diário"
        portugueseStrings["str_remind_me_monthly"] = "Mensal"
        portugueseStrings["str_remind_me_weekly"] = "Semanalmente"
        portugueseStrings["str_remind_me_yearly"] = "Anual"
        portugueseStrings["str_reminder"] = "Lembrete"
        portugueseStrings["str_reminder_create_message"] = "Lembrete definido com sucesso"
        // Also contains %d, so it must go through the same integer formatting as the monthly
        // options; shown without formatting, the literal "%d" appears in the text.
        portugueseStrings["str_reminder_note"] = "Observação: todos os lembretes são privados. Somente você pode vê-los no seu %d"
        // Same %d rule as the reminder note above: the value needs one integer argument before it
        // is displayed.
        portugueseStrings["str_reminder_tooltip"] = "Esta cor será usada para mostrar este lembrete no %d"
        portugueseStrings["str_reminder_update_message"] = "Lembrete atualizado com sucesso"
        portugueseStrings["str_remove_microsoft_team_meeting_link"] = "Remover link de reunião do Microsoft Teams"
        portugueseStrings["str_remove_zoom_meeting_link"] = "Remover link da reunião do Zoom"
        portugueseStrings["str_repeats_on"] = "Repete em :"
        portugueseStrings["str_resource"] = "Recurso"
        portugueseStrings["str_retry"] = "Tentar novamente"
        portugueseStrings["str_rsvp"] = "de RSVP"
        portugueseStrings["str_rsvp_anyone"] = "Qualquer um pode confirmar presença"
        portugueseStrings["str_rsvp_attending"] = "Você está participando"
        portugueseStrings["str_rsvp_by_invitation"] = "Confirme sua presença somente por convite"
        portugueseStrings["str_rsvp_limit"] = "Limite de RSVP"
        // The escaped quote leaves one literal double-quote character inside the value; the string
        // closes after "participantes" with no matching closing quote, and that is exactly what is
        // stored.
        portugueseStrings["str_rsvp_limit_popup_msg"] = "O número máximo de convidados que podem confirmar presença como \"participantes"
        portugueseStrings["str_rsvp_maybe_attending"] = "Talvez você esteja participando"
        portugueseStrings["str_rsvp_norsvp"] = "Sem RSVP"
        portugueseStrings["str_rsvp_not_attending"] = "Você não está participando"
        portugueseStrings["str_rsvp_note"] = "Adicionar nota de RSVP"
        portugueseStrings["str_rsvp_now"] = "Confirme sua presença agora"
        portugueseStrings["str_rsvp_onbehalf_of"] = "Confirme sua presença em nome de"
        portugueseStrings["str_rsvp_option1"] = "Atendendo"
        portugueseStrings["str_rsvp_option2"] = "Talvez compareça"
        portugueseStrings["str_rsvp_option3"] = "Não comparecendo"
        portugueseStrings["str_rsvp_settings"] = "Configurações de RSVP"
        portugueseStrings["str_saturday"] = "Sábado"
        // Holds embedded newline escapes and ends with a colon, so the caller appends the list of
        // selected teams after it; str_secret_team_error_2 begins with two newlines and is meant
        // to follow that list.
        portugueseStrings["str_secret_team_error_1"] = "As equipes secretas não podem fazer parte de eventos de várias equipes.\n\nVocê selecionou as seguintes equipes secretas:"
        // Starts with "\n\n" so it sits on its own paragraph when concatenated after error_1 plus
        // the team names; trimming the value would merge the paragraphs.
        portugueseStrings["str_secret_team_error_2"] = "\n\nClique no botão confirmar para prosseguir e criar o evento sem incluir a equipe secreta selecionada."
        portugueseStrings["str_secret_team_error_header"] = "Erro: Equipe secreta selecionada"
        portugueseStrings["str_select"] = "Selecione"
        portugueseStrings["str_select_color"] = "Selecione a cor"
        portugueseStrings["str_select_endtime"] = "Selecione a hora de término"
        portugueseStrings["str_select_location_error"] = "Selecione a localização"
        portugueseStrings["str_select_member_error"] = "Por favor, convide membros para o evento."
        portugueseStrings["str_select_starttime"] = "Selecione a hora de início"
        portugueseStrings["str_select_team_error"] = "Por favor selecione a equipe"
        portugueseStrings["str_select_time"] = "Selecione o horário"
        portugueseStrings["str_select_timezone"] = "Selecione o fuso horário"
        portugueseStrings["str_send_request"] = "Enviar solicitação"
        portugueseStrings["str_set_reminder"] = "Definir um lembrete"
        portugueseStrings["str_shortnote"] = "Nota curta"
        portugueseStrings["str_shortnote_empty_error"] = "Nota curta não deve estar vazia"
        portugueseStrings["str_something_went_wrong_error"] = "Algo deu errado. Tente novamente mais tarde."
        portugueseStrings["str_start_date"] = "Data de início"
        portugueseStrings["str_starts"] = "Começa"
        portugueseStrings["str_starts_at"] = "Começa em"
        portugueseStrings["str_starts_on"] = "Começa em"
        portugueseStrings["str_summary"] = "Resumo"
        portugueseStrings["str_sunday"] = "Domingo"
        portugueseStrings["str_team"] = "Equipe"
        portugueseStrings["str_thursday"] = "Quinta-feira"
        // The trailing space after the colon is part of the value, so a label can be joined
        // straight to the value that follows; trimming it would run the two together.
        portugueseStrings["str_time"] = "Tempo : "
        portugueseStrings["str_times"] = "vezes"
        portugueseStrings["str_timezone"] = "Fuso horário"
        portugueseStrings["str_title"] = "Título"
        portugueseStrings["str_tracker"] = "Rastreador"
        portugueseStrings["str_tuesday"] = "Terça-feira"
        // Keeps the same trailing-space convention as str_time; str_type_header is the variant
        // without the colon and space.
        portugueseStrings["str_type"] = "Tipo : "
        portugueseStrings["str_type_header"] = "Tipo"
        portugueseStrings["str_until"] = "até"
        portugueseStrings["str_update"] = "Atualizar"
        portugueseStrings["str_visibility"] = "Visibilidade"
        // The suffix letters C, G, M, O, R, S and T form part of the key, so code building a key
        // from a visibility code gets null for any letter not listed here.
        portugueseStrings["str_visibilitydisplay_C"] = "Companhia Completa (Visível para todos)"
        portugueseStrings["str_visibilitydisplay_G"] = "Visível para o grupo de localização"
        // The M, O and R values begin with "s " and appear intended to be appended to a name or
        // other prefix supplied by the caller, not shown on their own.
        portugueseStrings["str_visibilitydisplay_M"] = "s Organograma (Pares e Gerente Direto)"
        portugueseStrings["str_visibilitydisplay_O"] = "s Organograma (Gerentes Diretos e Reporte Direto)"
        portugueseStrings["str_visibilitydisplay_R"] = "s Organograma (Reportados Diretos)"
        portugueseStrings["str_visibilitydisplay_S"] = "Conjunto específico de usuários (visível para convidados)"
        portugueseStrings["str_visibilitydisplay_T"] = "Visível para a equipe"
        portugueseStrings["str_wednesday"] = "Quarta-feira"
        portugueseStrings["str_week"] = "Semana"
        portugueseStrings["str_where"] = "Onde"
        portugueseStrings["str_yes"] = "Sim"
        portugueseStrings["str_you"] = "Você"
        portugueseStrings["str_zero_RSVP_limit_error"] = "Por favor, especifique um valor limite RSVP válido e diferente de zero."
        // The month entries are not all capitalized the same way (some start lowercase, some
        // uppercase), and they are stored exactly as written, so any display that needs consistent
        // casing has to adjust it when the value is used.
        portugueseStrings["str_april"] = "abril"
        portugueseStrings["str_august"] = "Agosto"
        portugueseStrings["str_december"] = "dezembro"
        portugueseStrings["str_february"] = "Fevereiro"
        portugueseStrings["str_january"] = "Janeiro"
        portugueseStrings["str_july"] = "Julho"
        portugueseStrings["str_june"] = "Junho"
        portugueseStrings["str_march"] = "Marchar"
        portugueseStrings["str_may"] = "Poderia"
        // This key sits among the month keys, but it is an ordinary entry; key order has no effect
        // on how a HashMap is looked up or iterated.
        portugueseStrings["str_not_available_whole_week"] = "Não disponível durante toda a semana"
        portugueseStrings["str_november"] = "novembro"
        portugueseStrings["str_october"] = "outubro"
        portugueseStrings["str_save"] = "Salvar"
        portugueseStrings["str_september"] = "Setembro"
    }
    @JvmStatic
    fun populateStrings() {
        // Keys are plain lookup names, and several different naming styles share one flat map. A
        // key used twice keeps only the value from the later line, because HashMap.set replaces
        // the earlier entry.
        extraStrings["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // The short day keys ("sun", "mon" and so on) are set in scattered places. "mon", "fri"
        // and "sat" come further down, so all seven are only present after the whole method has
        // run.
        extraStrings["sun"] = "Sol"
        extraStrings["thu"] = "qui"
        extraStrings["totalgu"] = "GU total"
        extraStrings["tue"] = "ter"
        extraStrings["wed"] = "qua"
        extraStrings["str_reminder"] = "Lembrete"
        // The entries from here to "ZV" are keyed by codes, one to five characters long, that look
        // up the display text for each code. The lookup is case-sensitive, so a code that arrives
        // in a different case finds nothing.
        extraStrings["ABC"] = "ABC"
        extraStrings["ADKV"] = "AD Fabrikam"
        extraStrings["ADM"] = "Administratietraining"
        extraStrings["AFM"] = "Contoso school (A)FM"
        extraStrings["AFMO"] = "Ontwikkelaanbod (A)FM"
        extraStrings["AT"] = "Assertiviteitstraining"
        extraStrings["B"] = "Buitengewoon verlof"
        extraStrings["B2"] = "Calamiteitenverlof"
        extraStrings["B3"] = "Kortdurend Zorgverlof"
        extraStrings["B4"] = "Langdurend Zorgverlof"
        extraStrings["BBKV"] = "BoosterBox Fabrikam"
        extraStrings["BBTP"] = "BoosterBox Northwind"
        extraStrings["BHV"] = "BHV"
        extraStrings["BKT"] = "Brandkey Training"
        extraStrings["BMT"] = "Basis Make-up Training"
        extraStrings["BO"] = "Training beoordelen"
        extraStrings["DMU"] = "Dior make-up talent"
        extraStrings["E"] = "Vrij voor eigen rekening"
        extraStrings["E1"] = "Onbetaald verlof"
        extraStrings["E2"] = "Ouderschapsverlof"
        extraStrings["E3"] = "Adoptieverlof"
        extraStrings["ELS"] = "Estee Lauder skincare master"
        extraStrings["EXVAK"] = "Examens vakopleiding"
        extraStrings["F"] = "Feestdag"
        extraStrings["G"] = "Schorsing"
        extraStrings["GOB"] = "GOB Training"
        extraStrings["HLTH"] = "Health-Event"
        extraStrings["HRMIC"] = "HRM 2.0 Opleiding Tailspin"
        extraStrings["IPXL"] = "Basis make-up training"
        extraStrings["K"] = "Compensatie opname"
        extraStrings["KFM"] = "Opleiding kader FM"
        extraStrings["L"] = "Verlofsparen opname"
        extraStrings["MBO2"] = "Contoso school MBO 2"
        extraStrings["MBO3"] = "Contoso school MBO 3"
        extraStrings["MBO4"] = "Contoso school MBO 4"
        extraStrings["MBOPO"] = "Dag voor de praktijkopleider"
        extraStrings["MET"] = "Kader/District meeting"
        extraStrings["MET_I"] = "Make-up Expert Training"
        extraStrings["MOI"] = "MOI"
        extraStrings["MRK"] = "Merkentraining"
        extraStrings["N"] = "Non actief"
        extraStrings["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        extraStrings["OHK"] = "Opleiding voor HK"
        extraStrings["ONW"] = "Onze Nieuwe Winkel"
        // "OPFIL" and "OF_KV" map to identical text. They are still separate keys, and removing
        // one leaves any caller that uses it without a value.
        extraStrings["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        extraStrings["OR"] = "OR"
        extraStrings["R"] = "Reistijdcompensatie"
        extraStrings["S"] = "Vakantie opname"
        extraStrings["TKICI"] = "Talentklas Tailspin"
        extraStrings["TLT"] = "Talentklas"
        extraStrings["TR"] = "Traineeship Retailmanagement"
        extraStrings["TSKV"] = "Topshop KV"
        extraStrings["TSTP"] = "Topshop TP"
        extraStrings["TT"] = "Tijd-voor-tijd"
        extraStrings["V"] = "ATV opname"
        extraStrings["VB"] = "VIP BIS / Expert"
        extraStrings["VBV"] = "Verlenging Bevallingsverlof"
        extraStrings["VD"] = "Training Veiligheid &amp; Derving"
        extraStrings["VIP"] = "VIP Training"
        extraStrings["WBL"] = "Werken buitenland"
        extraStrings["YTPIC"] = "Young Talent Program TP"
        extraStrings["YTPKV"] = "Young Talent Program KV"
        // "YTPTP" and "YTPIC" hold the same text. Each key is looked up on its own.
        extraStrings["YTPTP"] = "Young Talent Program TP"
        extraStrings["ZN"] = "Ziek"
        extraStrings["ZR"] = "Ziek zwangerschap gerelateerd"
        extraStrings["ZV"] = "Zwangerschapsverlof"

        // These keys are written again further down with the same values. The later writes win, so
        // a change made only here has no effect.
        extraStrings["AU"] = "Horário de Quaresma em outra filial"
        extraStrings["CO"] = "Estrutura de remuneração"
        extraStrings["TO"] = "Estrutura de horas suplementares"
        extraStrings["AI"] = "Horário listado de outra filial"
        extraStrings["CS"] = "Saldo de compensação"
        extraStrings["VS"] = "Saldo de férias"
        extraStrings["AS"] = "Equilíbrio do quadriciclo"
        extraStrings["CU"] = "Horário do contrato"
        extraStrings["GU"] = "Total de horas produtivas"

        extraStrings["str_star"] = "Vaste Contract Vrije Dag"
        extraStrings["CURSUS"] = "Cursusdag"

        // These keys are numeric strings. A caller holding an Int has to convert it to a String
        // before the lookup, because the map is keyed by String.
        extraStrings["10"] = "Jaarlijkse vakantie"
        extraStrings["20"] = "Recup"
        extraStrings["30"] = "ADV uren"
        extraStrings["40"] = "Anciënniteitsverlof"
        extraStrings["50"] = "Educatief verlof"
        // Some labels appear under more than one key, for example "51" and "FD", or "52" and "ZI".
        // Changing the text under one key does not update the others.
        extraStrings["51"] = "Feestdag"
        extraStrings["52"] = "Ziekte"
        extraStrings["54"] = "Vakantie vorig jaar"
        extraStrings["56"] = "Jeugdvakantie"

        extraStrings["AO"] = "Arbeidsongeval"
        extraStrings["AC"] = "Anciënniteitsverlof"
        extraStrings["BVP"] = "Borstvoedingspauze"
        extraStrings["CD"] = "Compensatiedag"
        extraStrings["EMO"] = "Educatief verlof"
        extraStrings["FD"] = "Feestdag"
        extraStrings["FR"] = "Familiale redenen"
        extraStrings["FVU"] = "Fictief vakantie uur"
        extraStrings["JVK"] = "Jeugdvakantie"
        extraStrings["OA"] = "Onwettige afwezigheid"
        extraStrings["RO"] = "Kredieturen opbouw"
        extraStrings["ZI"] = "Ziekte"
        extraStrings["STAK"] = "Staking"
        extraStrings["ZOPL"] = "Zondagswerk"
        // This block repeats "AI", "AS", "AU", "CO", "CS", "CU", "GU", "TO" and "VS" from the
        // earlier block, with identical values. These are the writes that stand after the method
        // finishes, so any edit to those labels has to be made here as well.
        extraStrings["AI"]  ="Horário listado de outra filial"
        extraStrings["AS"] = "Equilíbrio do quadriciclo"
        extraStrings["AU"] = "Horário de Quaresma em outra filial"
        extraStrings["CO"] = "Estrutura de remuneração"
        extraStrings["CS"] = "Saldo de compensação"
        extraStrings["CU"] = "Horário do contrato"
        // "ERR0" and "ERR1" share one message. Both keys must stay present for any caller that
        // looks either of them up.
        extraStrings["ERR0"] = "O sistema está muito ocupado no momento. Por favor, tente novamente mais tarde."
        extraStrings["ERR1"] = "O sistema está muito ocupado no momento. Por favor, tente novamente mais tarde."
        extraStrings["GU"] = "Total de horas produtivas"
        extraStrings["MSG1"] = "Não há horários disponíveis para você."
        extraStrings["MSG2"] = "Não há horários reais disponíveis para você."
        extraStrings["MSG3"] = "Não há direitos disponíveis para você."
        // The text says the grey box marks work at another store and the four-digit number is the
        // store ID. It must stay consistent with how the screen actually draws that box and
        // number.
        extraStrings["OtherStorePopOverText"]  = "A caixa cinza indica que o funcionário trabalhou em outra loja. O valor de quatro dígitos indica o ID da loja."
        extraStrings["TO"]  = "Estrutura de horas suplementares"
        extraStrings["VS"]  = "Saldo de férias"
        extraStrings["actualhours"] = "Horas reais"
        extraStrings["actualhoursc"] = "HORAS REAIS"
        extraStrings["balancemodified"] = "SALDO MODIFICADO"
        extraStrings["contracthrs"] = "Horário do Contrato:"
        extraStrings["employee"] = "Funcionário"
        extraStrings["employeeno"] = "Funcionário nº:"
        extraStrings["entitlement"] = "Direito"
        extraStrings["fri"] = "sex"
        extraStrings["lastupdated"] = "Ultima atualização:"
        extraStrings["mon"] = "seg"
        extraStrings["myschedule"] = "Meu horário"
        extraStrings["nonproductive"] = "NÃO PRODUTIVO"
        extraStrings["productive"] = "PRODUTIVO"
        // This is the "sat" key for the short day label. It is the last of the short day keys to
        // be written.
        extraStrings["sat"] = "Sentado"
        extraStrings["storeschedule"] = "Agenda da loja"

        // Schedule
        extraStrings["str_day"] = "Dia"
        extraStrings["str_week"] = "Semana"
        extraStrings["str_month"] = "Mês"
        extraStrings["str_select"] = "Selecione"

        //Grid Events
        extraStrings["str_retry"] = "Tentar novamente"
        extraStrings["str_no_event_available"] = "Não há eventos disponíveis"
        extraStrings["str_type"] = "Tipo: "
        extraStrings["str_time"] = "Tempo: "
        extraStrings["str_all_day"] = "Dia todo"
        extraStrings["str_starts_on"] = "Começa em"
        extraStrings["str_ends_on"] = "Termina em"
        // Short fragments like this one are probably joined to other text at runtime. Their
        // surrounding spaces and punctuation matter, so keep them as they are when editing.
        extraStrings["str_at"] = "no"
        extraStrings["str_event"] = "Evento"
        extraStrings["str_birthday"] = "Aniversário"
        extraStrings["str_holiday"] = "Feriado"

        // Details
        extraStrings["str_tracker"] = "Rastreador"
        extraStrings["str_something_went_wrong_error"] = "Algo deu errado. Por favor tente novamente depois de algum tempo."
        extraStrings["str_rsvp_option1"] = "Participando"
        extraStrings["str_rsvp_option2"] = "Talvez participando"
        extraStrings["str_rsvp_option3"] = "Não comparecer"
        extraStrings["str_rsvp_note"] = "Adicionar nota de confirmação de presença"
        extraStrings["str_cancel"] = "Cancelar"
        extraStrings["str_rsvp"] = "de RSVP"

        //Open Event Modal
        extraStrings["str_dismiss"] = "Liberar"
        extraStrings["str_event_type"] = "Tipo de Evento"
        extraStrings["str_date"] = "Data"
// Open event modal details
        extraStrings["str_open_record"] = "Abrir registro"

        //Open Reminder modal details
        extraStrings["str_edit"] = "Editar"
        extraStrings["str_delete"] = "Excluir"
        extraStrings["str_delete_reminder_title"] = "Deseja excluir este lembrete?"
        extraStrings["str_delete_reminder_confirmation"] = "Esta e todas as ocorrências recorrentes deste lembrete serão excluídas permanentemente da sua agenda?"
        extraStrings["str_yes"] = "Sim"
        extraStrings["str_no"] = "Não"
        extraStrings["str_no_network_connection"] = "Nenhuma conexão de rede. Por favor tente novamente depois de algum tempo."
        extraStrings["str_rsvp_now"] = "RSVP agora"
        extraStrings["str_rsvp_onbehalf_of"] = "RSVP em nome de"
        extraStrings["str_rsvp_attending"] = "Você está participando"
        extraStrings["str_rsvp_not_attending"] = "Você não está participando"
        extraStrings["str_rsvp_maybe_attending"] = "Você talvez esteja participando"

        extraStrings["str_sunday"] = "Domingo"
        extraStrings["str_monday"] = "Segunda-feira"
        extraStrings["str_tuesday"] = "Terça-feira"
        extraStrings["str_wednesday"] = "Quarta-feira"
        extraStrings["str_thursday"] = "Quinta-feira"
        extraStrings["str_friday"] = "Sexta-feira"
        extraStrings["str_saturday"] = "Sábado"

        //create Modal
        extraStrings["str_rsvp_anyone"] = "Qualquer pessoa pode confirmar presença"
        extraStrings["str_remind_me_daily"] = "Diário"
        extraStrings["str_remind_me_weekly"] = "Semanalmente"
        extraStrings["str_remind_me_monthly"] = "Mensal"
        extraStrings["str_remind_me_yearly"] = "Anual"
        extraStrings["str_dropdown_option_day"] = "dia"
        extraStrings["str_dropdown_option_week"] = "semana"
        extraStrings["str_dropdown_option_month"] = "mês"
        extraStrings["str_dropdown_option_year"] = "ano"
        extraStrings["str_dropdown_option_days"] = "dias"
        extraStrings["str_dropdown_option_weeks"] = "semanas"
        extraStrings["str_dropdown_option_months"] = "meses"
        extraStrings["str_dropdown_option_years"] = "anos"
        extraStrings["str_never"] = "Nunca"
        extraStrings["str_eventtype_online"] = "On-line"
        extraStrings["Minutes"] = "minutos"
        extraStrings["Hours"] = "horas"
        extraStrings["Days"] = "dias"
        extraStrings["str_more_options"] = "Mais opções"

        extraStrings["str_after"] = "Depois"
        // The leading space is part of the value. It separates the word from a number placed in
        // front of it.
        extraStrings["str_occurences"] = " ocorrências"
        extraStrings["str_on"] = "Sobre"

        extraStrings["str_invite_colleagues"] = "Convide colegas"
        extraStrings["str_invite_team"] = "Convidar equipe"
        extraStrings["str_invite_by_email"] = "Convidar por e-mail"
        extraStrings["str_invite_team_members"] = "Convide membros da equipe"
        extraStrings["str_invite_specific_team_members"] = "Convide apenas membros específicos"
        extraStrings["str_notify_only_few_members"] = "Notifique apenas alguns membros"
        // "%d" is a format placeholder. These values need String.format with an integer argument.
        // Formatting with the wrong argument type throws IllegalFormatConversionException, and
        // showing the raw value leaves "%d" on screen.
        extraStrings["str_monthlyoption_1"] = "Mensalmente no dia %d"
        // Same single "%d" placeholder as the line above. Callers pass one integer.
        extraStrings["str_monthlyoption_2"] = "Mensalmente no %d"
        extraStrings["str_monthlyoption_3"] = "Mensalmente no último %d"

        extraStrings["str_title"] = "Título"
        extraStrings["str_select_color"] = "Selecione a cor"
        extraStrings["str_meeting_link"] = "Link da reunião"
        extraStrings["str_enter_meeting_link"] = "Insira o link da reunião"
        extraStrings["str_meeting_fetching_link"] = "Buscando link"
        extraStrings["str_meeting_login_required"] = "Login obrigatório"
        extraStrings["str_meeting_login_with_ms_account"] = "Faça login com conta da Microsoft"
        extraStrings["str_meeting_login_with_ms_account_popup_message"] = "Faça login com uma conta da Microsoft"
        extraStrings["str_join_microsoft_team_meeting"] = "Participe da reunião do Microsoft Teams"
        extraStrings["str_remove_microsoft_team_meeting_link"] = "Remover link de reunião do Microsoft Teams"
        extraStrings["str_where"] = "Onde"
        extraStrings["str_add_attendees"] = "Adicionar participantes"
        extraStrings["str_select_team_error"] = "Selecione a equipe"
        extraStrings["str_email_recipients_note"] = "Use isto para convidar para o evento pessoas que NÃO estão na sua rede. As pessoas convidadas não necessitarão de autenticação e terão acesso ao evento através de um link exclusivo que receberão por e-mail. Eles não terão acesso ao restante dos Woodgrove Hub."

        extraStrings["str_description"] = "Descrição"
        extraStrings["str_event_date_time"] = "Data/Hora do Evento"
        extraStrings["str_event_date"] = "Data do evento"
        extraStrings["str_select_starttime"] = "Selecione a hora de início"
        extraStrings["str_ends"] = "Termina"

        extraStrings["str_select_endtime"] = "Selecione o horário de término"
        extraStrings["str_timezone"] = "Fuso horário"
        extraStrings["str_select_timezone"] = "Selecione o fuso horário"
        extraStrings["str_recurrence"] = "Recorrência"
        extraStrings["str_recurrence_every"] = "Repete a cada :"
        extraStrings["str_recurrence_ends"] = "Termina :"
        extraStrings["str_recurrence_occurences"] = "ocorrências"
        extraStrings["str_repeats_on"] = "Repete em :"
        extraStrings["str_additional_options"] = "Opções avançadas"
        extraStrings["EventNotifyBeforeText"] = "Notificar todos os convidados"
        extraStrings["EventNotifyPopoverText"] = "Um comentário em seu nome será postado automaticamente no feed do evento, notificando todos os convidados do evento no horário definido aqui."
        extraStrings["str_rsvp_limit"] = "Limite de confirmação de presença"
        extraStrings["str_rsvp_limit_popup_msg"] = "O número máximo de convidados que podem confirmar presença como 'participantes'"
        extraStrings["str_additional_info"] = "Informação adicional"
        extraStrings["str_select_location_error"] = "Selecione o local"
        extraStrings["str_select_member_error"] = "Por favor, convide membros para o evento."
        extraStrings["str_zero_RSVP_limit_error"] = "Especifique um valor limite de RSVP válido diferente de zero"
        extraStrings["str_empty_RSVP_limit_error"] = "Especifique o valor limite de RSVP quando o limite de RSVP estiver ativado"
        extraStrings["str_create"] = "Criar"
        extraStrings["str_update"] = "Atualizar"
        extraStrings["str_start_date"] = "Data de início"
        extraStrings["str_done"] = "Feito"
        extraStrings["str_end_date"] = "Data de término"
        extraStrings["str_event_success_message"] = "Evento criado com sucesso."
        extraStrings["str_event_edit_success_message"] = "Evento atualizado com sucesso."
        extraStrings["str_rsvp_norsvp"] = "Sem confirmação de presença"
        extraStrings["str_shortnote"] = "Nota curta"
        extraStrings["str_datetime"] = "Data hora"
        extraStrings["str_before_start_time"] = "antes da hora de início"
        // This string contains a "%d" placeholder as well. Anything that displays it must format
        // it first, or the placeholder shows as literal text.
        extraStrings["str_reminder_tooltip"] = "Esta cor será usada para mostrar este lembrete no %d"
        extraStrings["str_reminder_note"] = "Observação: Todos os lembretes são privados para você. Só você pode vê-los em sua agenda"
        extraStrings["str_change_rsvp"] = "Alterar confirmação de presença"
        extraStrings["str_visibilitydisplay_C"] = "Empresa completa (visível para todos)"
        extraStrings["str_visibilitydisplay_T"] = "Visível para a equipe"
        extraStrings["str_visibilitydisplay_G"] = "Visível para o grupo de locais"
        extraStrings["str_visibilitydisplay_S"] = "Conjunto específico de usuários (visível para convidados)"
        // The value starts with an apostrophe and no name. It is meant to be appended to a name,
        // for example a name followed by "'s Organograma", so it should not be shown by itself.
        extraStrings["str_visibilitydisplay_M"] = "'s Organograma (pares e gerente direto)"
        extraStrings["str_visibilitydisplay_R"] = "'s Organograma (Reportantes Diretos)"
        extraStrings["str_visibilitydisplay_O"] = "'s Organograma (Gerentes Diretos e Reportes Diretos)"

        extraStrings["str_event_recurring_message"] = "Este é um evento recorrente"
        extraStrings["str_event_past_message"] = "Este evento já passou"
        extraStrings["str_maximum_RSVP"] = "O número máximo de RSVP para este evento foi atingido"
        extraStrings["str_starts_at"] = "Começa emt"
        extraStrings["str_ends_at"] = "Termina em"
        extraStrings["str_next_recurrence"] = "Próxima recorrência ativada"
        extraStrings["str_organizer"] = "Organizador"
        extraStrings["str_team"] = "Equipe"
        extraStrings["str_visibility"] = "Visibilidade"
        extraStrings["str_join_rsvp_text_inpute_note"] = "Olá, gostaria de participar deste evento."
        extraStrings["str_join_rsvp_note"] = "Envie uma mensagem ao organizador informando que você gostaria de participar deste evento. Você receberá uma notificação quando sua solicitação for aceita."
        extraStrings["str_cancel_event_header"] = "Cancelar evento?"
        extraStrings["str_cancel_event_note"] = "Todos os convidados serão notificados de que o evento foi cancelado"
        extraStrings["str_cancel_event_personal_note_title"] = "Adicione uma nota pessoal ao e-mail (opcional)"
        extraStrings["str_cancel_event_note_footer"] = "Você tem certeza que quer cancelar este evento? Essa ação não pode ser desfeita."
        extraStrings["str_cancel_event_button1"] = "Não, obrigado"
        extraStrings["str_cancel_event_button2"] = "Sim eu tenho certeza"
        extraStrings["str_not_rsvp"] = "Você não confirmou presença"
        extraStrings["str_you"] = "Você"
        extraStrings["str_annually"] = "Anualmente"
        extraStrings["str_attachments"] = "Anexos"
        extraStrings["str_btn_confirm"] = "Confirmar"
        extraStrings["str_char_left"] = "Personagens restantes:"
        extraStrings["str_empty_meeting_link_error"] = "Link da reunião ausente"
        extraStrings["str_enter_event_location"] = "Insira o local do evento"
        extraStrings["str_enter_note"] = "Insira a nota aqui"
        extraStrings["str_enter_title_here"] = "Insira o título do evento aqui"
        extraStrings["str_error_event_time"] = "A data/hora de início deve ser posterior à data/hora de hoje"
        extraStrings["str_error_event_time1"] = "A data/hora de término deve ser posterior à data/hora de início"
        extraStrings["str_error_event_title_empty"] = "O título do evento não deve estar vazio"
        extraStrings["str_event_edit_fail_message"] = "A atualização falhou, tente novamente mais tarde"
        extraStrings["str_event_meeting_type_MSFT"] = "Reunião de equipe da Microsoft"
        extraStrings["str_event_meeting_type_custom"] = "Personalizado"
        extraStrings["str_event_meeting_type_zoom"] = "Reunião via Zoom"
        extraStrings["str_eventtype_both"] = "Híbrido"
        extraStrings["str_eventtype_inperson"] = "Pessoalmente"
        extraStrings["str_every"] = "Todo"
        extraStrings["str_join_live_event"] = "Participe do evento ao vivo"
        extraStrings["str_join_rsvp_note_label"] = "Nota de solicitação de RSVP:"
        extraStrings["str_join_rsvp_request"] = "Enviar solicitação de adesão"
        extraStrings["str_join_zoom_meeting"] = "Participe da reunião do Zoom"
        extraStrings["str_meeting_login_with_zoom_account"] = "Entrar com conta Zoom"
        extraStrings["str_meeting_login_with_zoom_account_popup_message"] = "Por favor, faça login com a conta Zoom"
        extraStrings["str_multiple_team"] = "Várias equipes"
        extraStrings["str_no_resources_available"] = "Nenhum recurso disponível"
        extraStrings["str_recurrence_end_date"] = "Data de término da recorrência"
        extraStrings["str_reminder_create_message"] = "Lembrete definido com sucesso"
        extraStrings["str_reminder_update_message"] = "Lembrete atualizado com sucesso"
        extraStrings["str_remove_zoom_meeting_link"] = "Remover link da reunião do Zoom"
        extraStrings["str_resource"] = "Recurso"
        extraStrings["str_rsvp_by_invitation"] = "Confirme sua presença somente por convite"
        extraStrings["str_rsvp_settings"] = "Configurações de RSVP"
        // "\n\n" gives a blank line before the list of team names that gets appended after this
        // text.
        extraStrings["str_secret_team_error_1"] = "Equipes secretas não podem fazer parte de eventos de múltiplas equipes.\n\nVocê selecionou as seguintes equipes secretas:"
        // This value begins with the literal characters "n" and "\n". It is shown after the text
        // of "str_secret_team_error_1" and the team list, and any edit should keep the two texts
        // aligned.
        extraStrings["str_secret_team_error_2"] = "n\nClique no botão confirmar para prosseguir e criar o evento sem incluir a equipe secreta selecionada."
        extraStrings["str_secret_team_error_header"] = "Erro: Equipe secreta selecionada"
        extraStrings["str_select_time"] = "Selecione o horário"
        extraStrings["str_send_request"] = "Enviar solicitação"
        extraStrings["str_set_reminder"] = "Definir um lembrete"
        extraStrings["str_shortnote_empty_error"] = "Nota curta não deve estar vazia"
        extraStrings["str_starts"] = "Começa"
        extraStrings["str_summary"] = "Resumo"
        extraStrings["str_times"] = "vezes"
        extraStrings["str_until"] = "até"
    }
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
    /**
     * This map holds the Somali text keyed by string identifier. It stays empty until
     * populateSomaliStrings runs, so any lookup before that returns null. Later calls overwrite
     * entries rather than adding duplicates, because HashMap keeps one value per key.
     */
    @JvmField
    val fallbackStrings = HashMap<String,String>()
    @JvmStatic
    fun populateSomaliStrings() {
        // This capitalised key and str_dropdown_option_days hold the same text but are separate
        // entries. Editing one does not change the other.
        fallbackStrings["Days"] = "maalmo"
        fallbackStrings["EventNotifyBeforeText"] = "Ogeysii dhammaan marti-qaadayaasha"
        fallbackStrings["EventNotifyPopoverText"] = "Faallo ku saabsan magacaaga ayaa si toos ah loo soo dhejin doonaa munaasabadda quudinta ogeysiinta dhammaan marti-qaadayaasha xafladda wakhtiga aad halkan dejisay."
        fallbackStrings["Hours"] = "saacadood"
        fallbackStrings["Minutes"] = "daqiiqado"
        fallbackStrings["str_add_attendees"] = "Ku dar ka qaybgalayaasha"
        fallbackStrings["str_additional_info"] = "Macluumaad Dheeraad ah"
        fallbackStrings["str_additional_options"] = "Ikhtiyaarada Hormaray"
        fallbackStrings["str_after"] = "Kadib"
        fallbackStrings["str_all_day"] = "Maalinta oo dhan"
        fallbackStrings["str_annually"] = "Sanad walba"
        // The value is left untranslated and is shown exactly as stored.
        fallbackStrings["str_at"] = "at"
        fallbackStrings["str_attachments"] = "Lifaaqa"
        fallbackStrings["str_before_start_time"] = "ka hor wakhtiga bilowga"
        fallbackStrings["str_birthday"] = "Maalinta dhalashada"
        fallbackStrings["str_btn_confirm"] = "Xaqiiji"
        fallbackStrings["str_cancel"] = "Jooji"
        fallbackStrings["str_cancel_event_button1"] = "Maya, Mahadsanid"
        fallbackStrings["str_cancel_event_button2"] = "Haa, waan hubaa"
        fallbackStrings["str_cancel_event_header"] = "Joojinta Dhacdada?"
        fallbackStrings["str_cancel_event_note"] = "Dhammaan dadka lagu casuumay waxaa la ogeysiin doonaa in dhacdada la joojiyay"
        fallbackStrings["str_cancel_event_note_footer"] = "Ma hubtaa inaad rabto inaad tirtirto dhacdadan? Tallaabadan lama noqon karo."
        fallbackStrings["str_cancel_event_personal_note_title"] = "Ku dar qoraal gaar ah iimaylka (ikhtiyaar)"
        fallbackStrings["str_change_rsvp"] = "Beddel RSVP"
        // The value ends with a colon, so the remaining-count number is expected to be appended
        // after it.
        fallbackStrings["str_char_left"] = "Jilayaasha bidix:"
        fallbackStrings["str_create"] = "Abuur"
        fallbackStrings["str_date"] = "Taariikhda"
        fallbackStrings["str_datetime"] = "Taariikhda/Waqtiga"
        fallbackStrings["str_day"] = "Maalinta"
        fallbackStrings["str_delete"] = "Tirtir"
        fallbackStrings["str_delete_reminder_confirmation"] = "Tan iyo dhammaan dhacdooyinka soo noqnoqda ee xasuusintan ayaa si joogto ah looga tirtiri doonaa jadwalkaaga?"
        fallbackStrings["str_delete_reminder_title"] = "Ma jeclaan lahayd inaad tirtirto xasuusintan?"
        fallbackStrings["str_description"] = "Sharaxaada"
        fallbackStrings["str_dismiss"] = "Eryi"
        fallbackStrings["str_done"] = "La sameeyay"
        fallbackStrings["str_dropdown_option_day"] = "maalin"
        fallbackStrings["str_dropdown_option_days"] = "maalmo"
        fallbackStrings["str_dropdown_option_month"] = "bil"
        fallbackStrings["str_dropdown_option_months"] = "bilo"
        fallbackStrings["str_dropdown_option_week"] = "usbuuca"
        fallbackStrings["str_dropdown_option_weeks"] = "toddobaadyo"
        fallbackStrings["str_dropdown_option_year"] = "sanad"
        fallbackStrings["str_dropdown_option_years"] = "sanado"
        fallbackStrings["str_edit"] = "Wax ka beddel"
        fallbackStrings["str_email_recipients_note"] = "Isticmaal kan si aad ugu casuunto dadka aan ku jirin shabakadaada dhacdada. Dadka la casuumay uma baahna aqoonsi waxayna marin u heli doonaan dhacdada iyaga oo isticmaalaya xiriir gaar ah oo ay ku helaan iimaylka. Ma heli doonaan inta kale ee Brightdesk."
        fallbackStrings["str_empty_RSVP_limit_error"] = "Fadlan sheeg qiimaha xadka RSVP marka xadka RSVP la furo"
        fallbackStrings["str_empty_meeting_link_error"] = "Xiriirinta kulanka ayaa maqan"
        fallbackStrings["str_end_date"] = "Taariikhda dhamaadka"
        fallbackStrings["str_ends"] = "Dhammaad"
        fallbackStrings["str_ends_at"] = "Ku dhamaata"
        fallbackStrings["str_ends_on"] = "Ku dhamaata"
        fallbackStrings["str_enter_event_location"] = "Geli goobta dhacdada"
        fallbackStrings["str_enter_meeting_link"] = "Geli Xiriirinta Kulanka"
        fallbackStrings["str_enter_note"] = "Halkan geli qoraalka"
        fallbackStrings["str_enter_title_here"] = "Halkan gal cinwaanka dhacdada"
        fallbackStrings["str_error_event_time"] = "Taariikhda/wakhtiga bilawga ahi waa inuu ka weynaadaa taariikhda/wakhtiga maanta"
        fallbackStrings["str_error_event_time1"] = "Taariikhda dhamaadka/wakhtiga waa in uu ka weynaadaa taariikhda/waqtiga Start"
        fallbackStrings["str_error_event_title_empty"] = "Cinwaanka dhacdada waa inuusan noqon mid madhan"
        fallbackStrings["str_event"] = "Dhacdo"
        fallbackStrings["str_event_date"] = "Taariikhda Dhacdada"
        fallbackStrings["str_event_date_time"] = "Taariikhda/Waqtiga Dhacdada"
        fallbackStrings["str_event_edit_fail_message"] = "Cusbooneysiinta ayaa guuldareystay, fadlan isku day mar kale muddo kadib"
        fallbackStrings["str_event_edit_success_message"] = "Dhacdada si guul leh ayaa loo cusboonaysiiyay"
        fallbackStrings["str_event_meeting_type_MSFT"] = "Kulanka Kooxda Microsoft"
        fallbackStrings["str_event_meeting_type_custom"] = "Caadiyan"
        fallbackStrings["str_event_meeting_type_zoom"] = "Kulanka Soo Dhawaynta"
        fallbackStrings["str_event_past_message"] = "Dhacdadani hadda way dhaaftay"
        fallbackStrings["str_event_recurring_message"] = "Tani waa dhacdo soo noqnoqota"
        fallbackStrings["str_event_success_message"] = "Dhacdada si guul leh ayaa loo sameeyay"
        fallbackStrings["str_event_type"] = "Nooca Dhacdada"
        fallbackStrings["str_eventtype_both"] = "Isku-dhafan"
        fallbackStrings["str_eventtype_inperson"] = "Qof ahaan"
        fallbackStrings["str_eventtype_online"] = "Online"
        fallbackStrings["str_every"] = "Mid kasta"
        // The weekday keys use full lower-case English day names after the str_ prefix. This
        // matches the form used by the month keys further down.
        fallbackStrings["str_friday"] = "Jimcaha"
        fallbackStrings["str_holiday"] = "Fasax"
        fallbackStrings["str_invite_by_email"] = "Ku casuun iimaylka"
        fallbackStrings["str_invite_colleagues"] = "Ku martiqaad asxaabta"
        fallbackStrings["str_invite_specific_team_members"] = "Ku martiqaad xubno gaar ah oo keliya"
        fallbackStrings["str_invite_team"] = "Kooxda casuun"
        fallbackStrings["str_invite_team_members"] = "Casuum xubnaha kooxda"
        fallbackStrings["str_join_live_event"] = "Ku Soo Biir Dhacdada Tooska ah"
        fallbackStrings["str_join_microsoft_team_meeting"] = "Ku biir Kulanka Kooxaha Microsoft"
        fallbackStrings["str_join_rsvp_note"] = "Fariin u dir qabanqaabiyaha inaad jeceshahay inaad ka soo qaybgasho xafladan. Waxaad heli doontaa ogeysiin marka codsigaaga la aqbalo."
        // The space before the colon is part of the value and appears as-is when the label is
        // shown.
        fallbackStrings["str_join_rsvp_note_label"] = "Xusuusin Codsiga RSVP :"
        fallbackStrings["str_join_rsvp_request"] = "Soo dir Codsiga ku biirista"
        fallbackStrings["str_join_rsvp_text_inpute_note"] = "Hello, waxaan jeclaan lahaa inaan ka soo qayb galo xafladan."
        fallbackStrings["str_join_zoom_meeting"] = "Ku Biir Kulanka Soo Dhawaynta"
        fallbackStrings["str_maximum_RSVP"] = "Tirada ugu badan ee RSVP ee dhacdadan waa la gaarey"
        fallbackStrings["str_meeting_fetching_link"] = "Soo jiidashada Linkiga"
        fallbackStrings["str_meeting_link"] = "Xiriirinta Kulanka"
        fallbackStrings["str_meeting_login_required"] = "Soo gal ayaa loo baahan yahay"
        fallbackStrings["str_meeting_login_with_ms_account"] = "Ku gal Account Microsoft"
        fallbackStrings["str_meeting_login_with_ms_account_popup_message"] = "Fadlan ku gal Account Microsoft"
        fallbackStrings["str_meeting_login_with_zoom_account"] = "Ku gal Akoonka Zoom"
        fallbackStrings["str_meeting_login_with_zoom_account_popup_message"] = "Fadlan ku soo gal Akoonka Zoom"
        fallbackStrings["str_monday"] = "Isniin"
        fallbackStrings["str_month"] = "Bisha"
        // This value and the two after it carry a %d placeholder, so callers must fill it through
        // String.format with an integer argument. Passing a non-integer argument throws
        // IllegalFormatConversionException, and printing the raw string shows the literal %d.
        fallbackStrings["str_monthlyoption_1"] = "Bishiiba maalinta %d"
        fallbackStrings["str_monthlyoption_2"] = "Bishiiba %d"
        fallbackStrings["str_monthlyoption_3"] = "Bishii ugu dambeysay %d"
        fallbackStrings["str_more_options"] = "Ikhtiyaar badan"
        fallbackStrings["str_multiple_team"] = "Kooxo badan"
        fallbackStrings["str_never"] = "Marna"
        fallbackStrings["str_next_recurrence"] = "Soo Noqnoqoshada Xiga Daar"
        fallbackStrings["str_no"] = "Maya"
        fallbackStrings["str_no_event_available"] = "Ma jiraan dhacdooyin la heli karo"
        fallbackStrings["str_no_network_connection"] = "Ma jiro xiriir shabakad Fadlan isku day mar kale wakhti ka dib."
        fallbackStrings["str_no_resources_available"] = "Ma jiraan wax agab ah oo la heli karo"
        fallbackStrings["str_not_rsvp"] = "Ma aadan ka jawaabin"
        fallbackStrings["str_notify_only_few_members"] = "Ogaysii xubno kooban oo kaliya"
        // The value is repeated under str_recurrence_occurences, so both keys must be edited if
        // the wording changes.
        fallbackStrings["str_occurences"] = "dhacdooyinka"
        // This value is identical to the end of str_next_recurrence. Changing one does not update
        // the other.
        fallbackStrings["str_on"] = "Daar"
        fallbackStrings["str_open_record"] = "Diiwaanka Fur"
        fallbackStrings["str_organizer"] = "Abaabulaha"
        fallbackStrings["str_recurrence"] = "Soo noqnoqda"
        fallbackStrings["str_recurrence_end_date"] = "Taariikhda Dhamaadka Soo Noqoshada"
        // The text ends with " :" here, and in the str_recurrence_every and str_repeats_on values.
        // Labels built from these keys should not add another colon.
        fallbackStrings["str_recurrence_ends"] = "Dhammaad :"
        fallbackStrings["str_recurrence_every"] = "Ku celis kasta :"
        fallbackStrings["str_recurrence_occurences"] = "dhacdooyinka"
        fallbackStrings["str_remind_me_daily"] = "Maalin walba"
        fallbackStrings["str_remind_me_monthly"] = "Bishii"
        fallbackStrings["str_remind_me_weekly"] = "Todobaadle"
        fallbackStrings["str_remind_me_yearly"] = "Sannadkii"
        fallbackStrings["str_reminder"] = "Xusuusin"
        fallbackStrings["str_reminder_create_message"] = "Xusuusin si guul leh ayaa loo dejiyay"
        // Both reminder strings also contain %d and need the same integer formatting as the
        // monthly options before they are displayed.
        fallbackStrings["str_reminder_note"] = "Xusuusin: Dhammaan xasuusintu adigay gaar kuu yihiin. Kaliya adiga ayaa ku arki kara %d kaaga"
        fallbackStrings["str_reminder_tooltip"] = "Midabkan waxa loo isticmaali doonaa in lagu tuso xasuusinta %d"
        fallbackStrings["str_reminder_update_message"] = "Xusuusin si guul leh ayaa loo cusboonaysiiyay"
        fallbackStrings["str_remove_microsoft_team_meeting_link"] = "Ka saar Xiriirinta Kulanka Kooxaha Microsoft"
        fallbackStrings["str_remove_zoom_meeting_link"] = "Ka saar Xiriirinta Kulanka Soo Dhaweynta"
        fallbackStrings["str_repeats_on"] = "Ku soo noqnoqda :"
        fallbackStrings["str_resource"] = "Khayraadka"
        fallbackStrings["str_retry"] = "Isku day"
        fallbackStrings["str_rsvp"] = "JAWAAB"
        fallbackStrings["str_rsvp_anyone"] = "Qof kastaa wuu soo jawaabi karaa"
        fallbackStrings["str_rsvp_attending"] = "Waad ka qaybgalaysaa"
        fallbackStrings["str_rsvp_by_invitation"] = "Ku soo celi Casuumad Kaliya"
        fallbackStrings["str_rsvp_limit"] = "Xadka RSVP"
        fallbackStrings["str_rsvp_limit_popup_msg"] = "Tirada ugu badan ee la casuumay ee ka soo jawaabi kara inay 'ka qayb galayaan'"
        fallbackStrings["str_rsvp_maybe_attending"] = "Waxaa laga yaabaa inaad ka qaybgalayso"
        fallbackStrings["str_rsvp_norsvp"] = "Ma jiro jawaab celin"
        fallbackStrings["str_rsvp_not_attending"] = "Ma imanaysid"
        fallbackStrings["str_rsvp_note"] = "Ku dar qoraalka RSVP"
        fallbackStrings["str_rsvp_now"] = "Hadda ka jawaab"
        fallbackStrings["str_rsvp_onbehalf_of"] = "Ka jawaab celinta"
        fallbackStrings["str_rsvp_option1"] = "Ka qaybgalka"
        fallbackStrings["str_rsvp_option2"] = "Laga yaaba ka qaybgalka"
        fallbackStrings["str_rsvp_option3"] = "Aan ka qayb galin"
        fallbackStrings["str_rsvp_settings"] = "Settings RSVP"
        fallbackStrings["str_saturday"] = "Sabti"
        // This string ends with a colon, and the next one begins with blank lines. They are meant
        // to be shown with the selected team names placed between them, so the two keys should be
        // changed together.
        fallbackStrings["str_secret_team_error_1"] = "Kooxaha sirta ah kama mid noqon karaan dhacdooyin badan oo kooxeed.\n\nWaxaad dooratay kooxahan sirta ah:"
        // The leading "\n\n" and the space after it appear literally in the displayed message.
        fallbackStrings["str_secret_team_error_2"] = "\n\n Guji badhanka xaqiijiyaha si aad u sii waddo oo aad u abuurto dhacdada adoon lagu darin kooxda sirta ah ee la doortay."
        fallbackStrings["str_secret_team_error_header"] = "Khalad: Kooxda sirta ah ayaa la doortay"
        fallbackStrings["str_select"] = "Dooro"
        fallbackStrings["str_select_color"] = "Dooro Midabka"
        fallbackStrings["str_select_endtime"] = "Dooro Waqtiga Dhamaadka"
        fallbackStrings["str_select_location_error"] = "Fadlan dooro goobta"
        fallbackStrings["str_select_member_error"] = "Fadlan ku casuun xubnaha xaflada"
        fallbackStrings["str_select_starttime"] = "Dooro Waqtiga Bilawga"
        fallbackStrings["str_select_team_error"] = "Fadlan xulo kooxda"
        fallbackStrings["str_select_time"] = "Dooro Waqtiga"
        fallbackStrings["str_select_timezone"] = "Dooro Aaga Wakhtiga"
        fallbackStrings["str_send_request"] = "Codsiga Dir"
        fallbackStrings["str_set_reminder"] = "Deji Xusuusin"
        fallbackStrings["str_shortnote"] = "Qoraal Gaaban"
        fallbackStrings["str_shortnote_empty_error"] = "Qoraal gaaban waa inuusan faaruqin"
        fallbackStrings["str_something_went_wrong_error"] = "Wax baa khaldamay Fadlan isku day mar kale wakhti ka dib."
        fallbackStrings["str_start_date"] = "Taariikhda Bilawga"
        fallbackStrings["str_starts"] = "bilaabay"
        fallbackStrings["str_starts_at"] = "Ka bilaabma"
        fallbackStrings["str_starts_on"] = "Bilaabanaysa"
        fallbackStrings["str_summary"] = "Soo koobid"
        fallbackStrings["str_sunday"] = "Axad"
        fallbackStrings["str_team"] = "Kooxda"
        fallbackStrings["str_thursday"] = "Khamiis"
        // The trailing " : " is part of the value. Callers should append the following text
        // directly rather than adding their own separator. The same applies to str_type.
        fallbackStrings["str_time"] = "Waqtiga : "
        fallbackStrings["str_times"] = "waqtiyo"
        fallbackStrings["str_timezone"] = "Aagga Waqtiga"
        fallbackStrings["str_title"] = "Ciwaanka"
        fallbackStrings["str_tracker"] = "Tracker"
        fallbackStrings["str_tuesday"] = "Talaado"
        fallbackStrings["str_type"] = "Nooca : "
        fallbackStrings["str_type_header"] = "Nooca"
        fallbackStrings["str_until"] = "ilaa"
        fallbackStrings["str_update"] = "Cusbooneysii"
        fallbackStrings["str_visibility"] = "Muuqashada"
        // Each visibility key ends in a single letter. Code that builds the key from a letter code
        // must match these suffixes exactly, including case. A letter with no matching entry
        // yields null.
        fallbackStrings["str_visibilitydisplay_C"] = "Shirkad Buuxa (Qof walba wuu arki karaa)"
        fallbackStrings["str_visibilitydisplay_G"] = "U muuqda kooxda goobta"
        fallbackStrings["str_visibilitydisplay_M"] = "Shaxda Org (Saaxiib iyo Maamulaha Tooska ah)"
        fallbackStrings["str_visibilitydisplay_O"] = "Shaxda Org (Maareeyayaasha tooska ah iyo Wariyeyaasha tooska ah)"
        fallbackStrings["str_visibilitydisplay_R"] = "Shaxda Org (Wariyeyaasha tooska ah)"
        fallbackStrings["str_visibilitydisplay_S"] = "Isticmaalayaasha Gaarka ah (Muuqa kuwa lagu casuumay)"
        fallbackStrings["str_visibilitydisplay_T"] = "U muuqda kooxda"
        fallbackStrings["str_wednesday"] = "Arbacada"
        fallbackStrings["str_week"] = "Todobaadka"
        fallbackStrings["str_where"] = "Halkee"
        fallbackStrings["str_yes"] = "Haa"
        fallbackStrings["str_you"] = "Adiga"
        fallbackStrings["str_zero_RSVP_limit_error"] = "Fadlan sheeg qiimaha xaddidan ee RSVP aan eber ahayn"
        // The month keys are named by full English month name in lower case. Any key built from a
        // month name must use that form, or the lookup returns null.
        fallbackStrings["str_april"] = "Abriil"
        fallbackStrings["str_august"] = "Ogosto"
        fallbackStrings["str_december"] = "December"
        fallbackStrings["str_february"] = "Febraayo"
        fallbackStrings["str_january"] = "Janaayo"
        fallbackStrings["str_july"] = "Julaay"
        fallbackStrings["str_june"] = "Juun"
        fallbackStrings["str_march"] = "Maarso"
        fallbackStrings["str_may"] = "May"
        fallbackStrings["str_not_available_whole_week"] = "Lama heli karo usbuuca oo dhan"
        fallbackStrings["str_november"] = "Nofeembar"
        fallbackStrings["str_october"] = "Oktoobar"
        // This entry and the month names above sit after the alphabetical list. The insertion
        // order has no effect, because a HashMap does not keep entries in order.
        fallbackStrings["str_save"] = "Badbaadin"
        fallbackStrings["str_september"] = "Sebtembar"
    }
    /**
     * Fills defaultStrings with fixed entries. put replaces any earlier value for the same key, so
     * calling this again restores these values over anything changed at runtime. Entries added
     * under other keys stay in place.
     */
    fun initStrings2() {
        // Numeric codes are stored as strings, so a lookup must pass the text "10", not the number
        // 10.
        defaultStrings.put("10", "Jaarlijkse vakantie")
        defaultStrings.put("20", "Recup")
        defaultStrings.put("30", "ADV uren")
        defaultStrings.put("40", "Anciënniteitsverlof")
        defaultStrings.put("50", "Educatief verlof")
        defaultStrings.put("51", "Feestdag")
        defaultStrings.put("52", "Ziekte")
        defaultStrings.put("54", "Vakantie vorig jaar")
        defaultStrings.put("56", "Jeugdvakantie")
        // ERR0 and ERR1 hold the same text, so either key shows the same message.
        defaultStrings.put(
            "ERR0",
            "El sistema está demasiado ocupado en este momento. Por favor intente de nuevo más tarde."
        )
        defaultStrings.put(
            "ERR1",
            "El sistema está demasiado ocupado en este momento. Por favor intente de nuevo más tarde."
        )
        defaultStrings.put("MSG1", "No hay horarios disponibles para usted.")
        defaultStrings.put("MSG2", "No hay horas efectivas disponibles para usted.")
        defaultStrings.put("MSG3", "No hay derechos disponibles para usted.")
        defaultStrings.put(
            "OtherStorePopOverText",
            "La casilla gris indica que el empleado trabajó en otra tienda. El valor de cuatro dígitos indica el ID de la tienda."
        )
        // Short uppercase codes start here. Each code's own text is its label, so a code's
        // spelling must match its key exactly.
        defaultStrings.put("ABC", "ABC")
        defaultStrings.put("ADKV", "AD Brightmart")
        defaultStrings.put("ADM", "Administratietraining")
        defaultStrings.put("AFM", "Northwind school (A)FM")
        defaultStrings.put("AFMO", "Ontwikkelaanbod (A)FM")
        defaultStrings.put("AT", "Assertiviteitstraining")
        defaultStrings.put("B", "Buitengewoon verlof")
        defaultStrings.put("B2", "Calamiteitenverlof")
        defaultStrings.put("B3", "Kortdurend Zorgverlof")
        defaultStrings.put("B4", "Langdurend Zorgverlof")
        defaultStrings.put("BBKV", "BoosterBox Brightmart")
        defaultStrings.put("BBTP", "BoosterBox Pinemart")
        defaultStrings.put("BHV", "BHV")
        defaultStrings.put("BKT", "Brandkey Training")
        defaultStrings.put("BMT", "Basis Make-up Training")
        defaultStrings.put("BO", "Training beoordelen")
        defaultStrings.put("DMU", "Dior make-up talent")
        defaultStrings.put("E", "Vrij voor eigen rekening")
        defaultStrings.put("E1", "Onbetaald verlof")
        defaultStrings.put("E2", "Ouderschapsverlof")
        defaultStrings.put("E3", "Adoptieverlof")
        defaultStrings.put("ELS", "Estee Lauder skincare master")
        defaultStrings.put("EXVAK", "Examens vakopleiding")
        // F, FD and "51" each map to their own entry with the same text. Changing one does not
        // change the others.
        defaultStrings.put("F", "Feestdag")
        defaultStrings.put("G", "Schorsing")
        defaultStrings.put("GOB", "GOB Training")
        defaultStrings.put("HLTH", "Health-Event")
        defaultStrings.put("HRMIC", "HRM 2.0 Opleiding Rosewell")
        defaultStrings.put("IPXL", "Basis make-up training")
        defaultStrings.put("K", "Compensatie opname")
        defaultStrings.put("KFM", "Opleiding kader FM")
        defaultStrings.put("L", "Verlofsparen opname")
        defaultStrings.put("MBO2", "Northwind school MBO 2")
        defaultStrings.put("MBO3", "Northwind school MBO 3")
        defaultStrings.put("MBO4", "Northwind school MBO 4")
        defaultStrings.put("MBOPO", "Dag voor de praktijkopleider")
        defaultStrings.put("MET", "Kader/District meeting")
        // This key contains a space, so the lookup string must include the space too. "MET" and
        // "MET I" are separate entries.
        defaultStrings.put("MET I", "Make-up Expert Training")
        defaultStrings.put("MOI", "MOI")
        defaultStrings.put("MRK", "Merkentraining")
        defaultStrings.put("N", "Non actief")
        // Like "MET I", this key has an embedded space and is distinct from OPFIL, even though
        // both have the same text.
        defaultStrings.put("OF KV", "Opleiding in Opleidingsfiliaal")
        defaultStrings.put("OHK", "Opleiding voor HK")
        defaultStrings.put("ONW", "Onze Nieuwe Winkel")
        defaultStrings.put("OPFIL", "Opleiding in Opleidingsfiliaal")
        defaultStrings.put("OR", "OR")
        defaultStrings.put("R", "Reistijdcompensatie")
        defaultStrings.put("S", "Vakantie opname")
        defaultStrings.put("TKICI", "Talentklas Rosewell")
        defaultStrings.put("TLT", "Talentklas")
        defaultStrings.put("TR", "Traineeship Retailmanagement")
        defaultStrings.put("TSKV", "Topshop KV")
        defaultStrings.put("TSTP", "Topshop TP")
        defaultStrings.put("TT", "Tijd-voor-tijd")
        defaultStrings.put("V", "ATV opname")
        defaultStrings.put("VB", "VIP BIS / Expert")
        defaultStrings.put("VBV", "Verlenging Bevallingsverlof")
        defaultStrings.put("VD", "Training Veiligheid & Derving")
        defaultStrings.put("VIP", "VIP Training")
        defaultStrings.put("WBL", "Werken buitenland")
        defaultStrings.put("YTPIC", "Young Talent Program TP")
        defaultStrings.put("YTPKV", "Young Talent Program KV")
        defaultStrings.put("YTPTP", "Young Talent Program TP")
        defaultStrings.put("ZN", "Ziek")
        defaultStrings.put("ZR", "Ziek zwangerschap gerelateerd")
        defaultStrings.put("ZV", "Zwangerschapsverlof")
        // These two-letter codes sit in the same map as the codes above. A new key that reuses one
        // of them replaces the existing text.
        defaultStrings.put("AU", "Cuaresma horas en otra sucursal")
        defaultStrings.put("CO", "Estructura de compensación")
        defaultStrings.put("TO", "Estructura de horas suplementarias")
        defaultStrings.put("AI", "Horas listadas de otra rama")
        defaultStrings.put("CS", "Balance de compensación")
        defaultStrings.put("VS", "Balance de vacaciones")
        defaultStrings.put("AS", "Saldo de ATV")
        defaultStrings.put("CU", "Horas de contrato")
        defaultStrings.put("GU", "Total de horas productivas")
        // The key is a literal asterisk character.
        defaultStrings.put("*", "Vaste Contract Vrije Dag")
        defaultStrings.put("CURSUS", "Cursusdag")
        defaultStrings.put("AO", "Arbeidsongeval")
        defaultStrings.put("AC", "Anciënniteitsverlof")
        defaultStrings.put("BVP", "Borstvoedingspauze")
        defaultStrings.put("CD", "Compensatiedag")
        defaultStrings.put("EMO", "Educatief verlof")
        defaultStrings.put("FD", "Feestdag")
        defaultStrings.put("FR", "Familiale redenen")
        defaultStrings.put("FVU", "Fictief vakantie uur")
        defaultStrings.put("JVK", "Jeugdvakantie")
        defaultStrings.put("OA", "Onwettige afwezigheid")
        defaultStrings.put("RO", "Kredieturen opbouw")
        defaultStrings.put("ZI", "Ziekte")
        defaultStrings.put("STAK", "Staking")
        defaultStrings.put("ZOPL", "Zondagswerk")
        defaultStrings.put("storeschedule", "Horario de Tienda")
        defaultStrings.put("myschedule", "Mi Horario")
        defaultStrings.put("actualhours", "Horas Efectivas")
        defaultStrings.put("entitlement", "Derecho")
        // These are short weekday labels, kept apart from the full names under the str_ keys
        // further down.
        defaultStrings.put("mon", "Lun")
        defaultStrings.put("tue", "Mar")
        defaultStrings.put("wed", "Mie")
        defaultStrings.put("thu", "Jue")
        defaultStrings.put("fri", "Vie")
        defaultStrings.put("sat", "Sáb")
        defaultStrings.put("sun", "Dom")
        defaultStrings.put("employee", "Empleado")
        defaultStrings.put("lastupdated", "Actualizado por última vez:")
        // This text is a sentence fragment. Other text is expected to follow it when it is
        // displayed.
        defaultStrings.put(
            "alltimevalue",
            "Todos los valores de tiempo arriba están en"
        )
        defaultStrings.put("employeeno", "No. de Empleado:")
        defaultStrings.put("contracthrs", "Horas de Contrato:")
        defaultStrings.put("actualhoursc", "HORAS EFECTIVAS")
        defaultStrings.put("productive", "PRODUCTIVO")
        defaultStrings.put("nonproductive", "NO PRODUCTIVO")
        defaultStrings.put("totalgu", "GU Total")
        defaultStrings.put("balancemodified", "BALANCE MODIFICADO")


        // UI labels from here on use the "str_" prefix, except for a few keys such as Minutes,
        // Hours, Days and EventNotify*, which are looked up by their exact names.
        defaultStrings.put("str_day", "Día")
        defaultStrings.put("str_week", "Semana")
        defaultStrings.put("str_month", "Mes")
        defaultStrings.put("str_select", "Seleccionar")
        defaultStrings.put("str_retry", "Reintentar")
        defaultStrings.put("str_no_event_available", "No hay eventos disponibles")
        // The trailing space after the colon is part of the value. A value placed right after it
        // needs no separator of its own.
        defaultStrings.put("str_type", "Tipo: ")
        defaultStrings.put("str_time", "Hora: ")
        defaultStrings.put("str_all_day", "Todo el día")
        defaultStrings.put("str_starts_on", "Comienza a las")
        defaultStrings.put("str_ends_on", "Finaliza a las")
        defaultStrings.put("str_at", "a")
        defaultStrings.put("str_event", "Evento")
        defaultStrings.put("str_birthday", "Cumpleaños")
        defaultStrings.put("str_holiday", "Día festivo")
        defaultStrings.put("str_tracker", "Rastreador")
        defaultStrings.put(
            "str_something_went_wrong_error",
            "Algo anda mal. Por favor intente de nuevo en un rato."
        )
        defaultStrings.put("str_rsvp_option1", "Asistirá")
        defaultStrings.put("str_rsvp_option2", "Quizás Asista")
        defaultStrings.put("str_rsvp_option3", "No Asistirá")
        defaultStrings.put("str_rsvp_note", "Añadir nota RSVP")
        defaultStrings.put("str_cancel", "Cancelar")
        defaultStrings.put("str_rsvp", "RSVP")
        defaultStrings.put("str_dismiss", "Descartar")
        defaultStrings.put("str_event_type", "Tipo de evento")
        defaultStrings.put("str_date", "Fecha")
        defaultStrings.put("str_open_record", "Registro abierto")
        defaultStrings.put("str_reminder", "Recordatorio")
        defaultStrings.put("str_edit", "Editar")
        defaultStrings.put("str_delete", "Borrar")
        defaultStrings.put(
            "str_delete_reminder_title",
            "¿Le gustaría borrar este recordatorio?"
        )
        defaultStrings.put(
            "str_delete_reminder_confirmation",
            "¿Esta y todas las instancias recurrentes de este recordatorio se borrarán permanentemente de su calendario?"
        )
        defaultStrings.put("str_yes", "Sí")
        defaultStrings.put("str_no", "No")
        defaultStrings.put(
            "str_no_network_connection",
            "No hay conexión a la red. Por favor intente de nuevo en un rato."
        )
        defaultStrings.put("str_rsvp_now", "Confirmar asistencia ahora")
        defaultStrings.put("str_rsvp_onbehalf_of", "Confirmación de asistencia en nombre de")
        defaultStrings.put("str_rsvp_attending", "Usted asistirá")
        defaultStrings.put("str_rsvp_not_attending", "Usted no asistirá")
        defaultStrings.put("str_rsvp_maybe_attending", "Usted quizás asista")
        defaultStrings.put("str_sunday", "Domingo")
        defaultStrings.put("str_monday", "Lunes")
        defaultStrings.put("str_tuesday", "Martes")
        defaultStrings.put("str_wednesday", "Miércoles")
        defaultStrings.put("str_thursday", "Jueves")
        defaultStrings.put("str_friday", "Viernes")
        defaultStrings.put("str_saturday", "Sábado")
        defaultStrings.put("str_rsvp_anyone", "Cualquiera puede confirmar su asistencia")
        defaultStrings.put("str_remind_me_daily", "A diario")
        defaultStrings.put("str_remind_me_weekly", "Semanalmente")
        defaultStrings.put("str_remind_me_monthly", "Mensual")
        defaultStrings.put("str_remind_me_yearly", "Anual")
        defaultStrings.put("str_dropdown_option_day", "día")
        defaultStrings.put("str_dropdown_option_week", "semana")
        defaultStrings.put("str_dropdown_option_month", "mes")
        defaultStrings.put("str_dropdown_option_year", "año")
        defaultStrings.put("str_dropdown_option_days", "días")
        defaultStrings.put("str_dropdown_option_weeks", "semanas")
        defaultStrings.put("str_dropdown_option_months", "meses")
        defaultStrings.put("str_dropdown_option_years", "años")
        defaultStrings.put("str_never", "Nunca")
        defaultStrings.put("str_eventtype_online", "Online")
        // Keys are case-sensitive. "Days" and "str_dropdown_option_days" are separate entries.
        defaultStrings.put("Minutes", "minutos")
        defaultStrings.put("Hours", "horas")
        defaultStrings.put("Days", "días")
        defaultStrings.put("str_more_options", "Más opciones")
        defaultStrings.put("str_after", "Después")
        // The leading space lets a count be placed directly in front of this text, so "3" becomes
        // "3 ocurrencias".
        defaultStrings.put("str_occurences", " ocurrencias")
        defaultStrings.put("str_on", "En")
        defaultStrings.put("str_invite_colleagues", "Invitar a colegas")
        defaultStrings.put("str_invite_team", "Invitar al equipo")
        defaultStrings.put("str_invite_by_email", "Invitar a través de correo electrónico")
        defaultStrings.put("str_invite_team_members", "Invitar a los miembros del equipo")
        defaultStrings.put(
            "str_invite_specific_team_members",
            "Invitar solo a miembros específicos del equipo"
        )
        defaultStrings.put(
            "str_notify_only_few_members",
            "Notificar solo a algunos miembros"
        )
        // %d is a format placeholder. The value must be filled through String.format with an
        // integer. For example, "Mensualmente el día %d" with 15 gives "Mensualmente el día 15".
        // Passing a non-integer throws IllegalFormatConversionException.
        defaultStrings.put("str_monthlyoption_1", "Mensualmente el día %d")
        defaultStrings.put("str_monthlyoption_2", "Mensualmente el %d")
        defaultStrings.put("str_monthlyoption_3", "Mensualmente el último %d")
        defaultStrings.put("str_title", "Título")
        defaultStrings.put("str_select_color", "Seleccionar Color")
        defaultStrings.put("str_meeting_link", "Enlace de reunión")
        defaultStrings.put("str_enter_meeting_link", "Ingrese el enlace de la reunión")
        defaultStrings.put("str_meeting_fetching_link", "Obteniendo enlace")
        defaultStrings.put("str_meeting_login_required", "Necesario iniciar sesión")
        defaultStrings.put(
            "str_meeting_login_with_ms_account",
            "Iniciar sesión con cuenta de Microsoft"
        )
        defaultStrings.put(
            "str_meeting_login_with_ms_account_popup_message",
            "Inicie sesión con una cuenta de Microsoft"
        )
        defaultStrings.put(
            "str_join_microsoft_team_meeting",
            "Únase a la reunión de Microsoft Teams"
        )
        defaultStrings.put(
            "str_remove_microsoft_team_meeting_link",
            "Eliminar el enlace de la reunión de Microsoft Teams"
        )
        defaultStrings.put("str_where", "Dónde")
        defaultStrings.put("str_add_attendees", "Añadir asistentes")
        defaultStrings.put("str_select_team_error", "Por favor seleccione un equipo")
        defaultStrings.put(
            "str_email_recipients_note",
            "Use esto para invitar a personas al evento que NO estén en su red. Las personas invitadas no requerirán autenticación y tendrán acceso al evento a través de un enlace único que recibirán por correo electrónico. No tendrán acceso al resto de Contoso."
        )
        defaultStrings.put("str_description", "Descripción")
        defaultStrings.put("str_event_date_time", "Fecha / hora del evento")
        defaultStrings.put("str_event_date", "Fecha del evento")
        defaultStrings.put("str_select_starttime", "Seleccionar hora de inicio")
        defaultStrings.put("str_ends", "Finaliza")
        defaultStrings.put("str_select_endtime", "Seleccionar hora de finalización")
        defaultStrings.put("str_timezone", "Zona horaria")
        defaultStrings.put("str_select_timezone", "Seleccionar zona horaria")
        defaultStrings.put("str_recurrence", "Recurrencia")
        defaultStrings.put("str_recurrence_every", "Repite Cada :")
        // Trailing spaces and colons in these values are part of the text and affect how the
        // joined strings look.
        defaultStrings.put("str_recurrence_ends", "Finaliza : ")
        defaultStrings.put("str_recurrence_occurences", "ocurrencias")
        defaultStrings.put("str_repeats_on", "Se repite el :")
        defaultStrings.put("str_additional_options", "Opciones avanzadas")
        defaultStrings.put("EventNotifyBeforeText", "Notificar a todos los invitados")
        defaultStrings.put(
            "EventNotifyPopoverText",
            "Un comentario en su nombre notificando a todos los invitados se publicará automáticamente en el feed del evento a la hora que usted establezca aquí."
        )
        defaultStrings.put("str_rsvp_limit", "Límite de confirmaciones de asistencia")
        // The escaped single quotes in the source produce plain ' characters in the stored value.
        defaultStrings.put(
            "str_rsvp_limit_popup_msg",
            "La cantidad máxima de invitados que pueden confirmar asistencia como \'asistentes\'"
        )
        defaultStrings.put("str_additional_info", "Información adicional")
        defaultStrings.put("str_select_location_error", "Seleccione la ubicación")
        defaultStrings.put(
            "str_select_member_error",
            "Invite a los miembros al evento."
        )
        defaultStrings.put(
            "str_zero_RSVP_limit_error",
            "Especifique un valor límite de confirmaciones de asistencia que sea válido, distinto de cero"
        )
        defaultStrings.put(
            "str_empty_RSVP_limit_error",
            "Especifique el valor límite de confirmaciones de asistencia cuando se habilite el mismo"
        )
        defaultStrings.put("str_create", "Crear")
        defaultStrings.put("str_update", "Actualizar")
        defaultStrings.put("str_start_date", "Fecha de Inicio")
        defaultStrings.put("str_done", "Hecho")
        defaultStrings.put("str_end_date", "Fecha de Finalización")
        defaultStrings.put("str_event_success_message", "Evento creado con éxito.")
        defaultStrings.put(
            "str_event_edit_success_message",
            "Evento actualizado con éxito."
        )
        defaultStrings.put("str_rsvp_norsvp", "No RSVP")
        defaultStrings.put("str_shortnote", "Nota Breve")
        defaultStrings.put("str_datetime", "Fecha/Hora")
        defaultStrings.put("str_before_start_time", "antes de la hora de inicio")
        // This also holds a %d placeholder and needs an integer argument when formatted.
        defaultStrings.put(
            "str_reminder_tooltip",
            "Este color se usará para mostrar este recordatorio en el %d"
        )
        defaultStrings.put(
            "str_reminder_note",
            "Nota: Alle herinneringen zijn alleen zichtbaar voor jou. Alleen jij kunt deze zien in de agenda."
        )
        defaultStrings.put("str_change_rsvp", "Cambiar RSVP")
        defaultStrings.put(
            "str_visibilitydisplay_C",
            "Empresa completa (visible para todos)"
        )
        defaultStrings.put("str_visibilitydisplay_T", "Visible al grupo de ubicación")
        defaultStrings.put(
            "str_visibilitydisplay_G",
            "Visible to location group"
        )
        defaultStrings.put(
            "str_visibilitydisplay_S",
            "Conjunto específico de usuarios (visible para los invitados)"
        )
        // These values start with "'s", so they are meant to follow a person's name that is added
        // in front, such as a name followed by "'s Organigrama".
        defaultStrings.put(
            "str_visibilitydisplay_M",
            "'s Organigrama (compañeros y supervisor directo)"
        )
        defaultStrings.put(
            "str_visibilitydisplay_R",
            "'s Organigrama (aquellos a los que se les ha notificado directamente)"
        )
        defaultStrings.put(
            "str_visibilitydisplay_O",
            "'s Organigrama (supervisor directo y aquellos a los que se les ha notificado directamente)"
        )
        defaultStrings.put(
            "str_event_recurring_message",
            "Este es un evento recurrente"
        )
        defaultStrings.put(
            "str_event_past_message",
            "Este evento es pasado ahora"
        )
        defaultStrings.put(
            "str_maximum_RSVP",
            "Se alcanzó la cantidad máxima de personas que confirmaron asistencia a este evento"
        )
        defaultStrings.put("str_starts_at", "Empieza a las")
        defaultStrings.put("str_ends_at", "Finaliza a las")
        defaultStrings.put("str_next_recurrence", "Próxima recurrencia el")
        defaultStrings.put("str_organizer", "Organizador")
        defaultStrings.put("str_team", "Equipo")
        defaultStrings.put("str_visibility", "Visibilidad")
        defaultStrings.put(
            "str_join_rsvp_text_inpute_note",
            "Hola, me gustaría asistir a este evento."
        )
        defaultStrings.put(
            "str_join_rsvp_note",
            "Envíe un mensaje al organizador del evento al que le gustaría asistir. Recibirá una notificación cuando su solicitud sea aceptada."
        )
        defaultStrings.put("str_cancel_event_header", "¿Cancelar Evento?ß")
        defaultStrings.put(
            "str_cancel_event_note",
            "Todos los invitados serán notificados de que el evento ha sido cancelado"
        )
        defaultStrings.put(
            "str_cancel_event_personal_note_title",
            "Añadir una nota personal al email (opcional)"
        )
        defaultStrings.put(
            "str_cancel_event_note_footer",
            "¿Seguro quiere cancelar este evento? Esta acción no podrá deshacerse."
        )
        defaultStrings.put("str_cancel_event_button1", "No, Gracias")
        defaultStrings.put("str_cancel_event_button2", "Sí, Estoy Seguro")
        defaultStrings.put("str_not_rsvp", "Usted no ha respondido")
        defaultStrings.put("str_you", "Tú")
        defaultStrings.put("str_annually", "Anualmente")
        defaultStrings.put("str_attachments", "Archivos adjuntos")
        defaultStrings.put("str_btn_confirm", "Confirmar")
        defaultStrings.put("str_char_left", "Personajes restantes:")
        defaultStrings.put("str_empty_meeting_link_error", "Falta el enlace de la reunión")
        defaultStrings.put("str_enter_event_location", "Introduzca la ubicación del evento")
        defaultStrings.put("str_enter_note", "Introduzca la nota aquí")
        defaultStrings.put("str_enter_title_here", "Introduzca el título del evento aquí")
        defaultStrings.put(
            "str_error_event_time",
            "La fecha/hora de inicio debe ser posterior a la fecha/hora de hoy"
        )
        defaultStrings.put(
            "str_error_event_time1",
            "La fecha/hora de finalización debe ser mayor que la fecha/hora de inicio"
        )
        defaultStrings.put(
            "str_error_event_title_empty",
            "El título del evento no debe estar vacío"
        )
        defaultStrings.put(
            "str_event_edit_fail_message",
            "La actualización falló, inténtelo de nuevo después de un tiempo."
        )
        defaultStrings.put(
            "str_event_meeting_type_MSFT",
            "Reunión de Microsoft Teams"
        )
        defaultStrings.put("str_event_meeting_type_custom", "Costumbre")
        defaultStrings.put("str_event_meeting_type_zoom", "Reunión de Zoom")
        defaultStrings.put("str_eventtype_both", "Híbrido")
        defaultStrings.put("str_eventtype_inperson", "En persona")
        defaultStrings.put("str_every", "Cada")
        defaultStrings.put("str_join_live_event", "Únase al evento en vivo")
        defaultStrings.put("str_join_rsvp_note_label", "Nota de solicitud de RSVP:")
        defaultStrings.put("str_join_rsvp_request", "Enviar solicitud de ingreso")
        defaultStrings.put("str_join_zoom_meeting", "Unirse a la reunión de Zoom")
        defaultStrings.put(
            "str_meeting_login_with_zoom_account",
            "Iniciar sesión con cuenta de Zoom"
        )
        defaultStrings.put(
            "str_meeting_login_with_zoom_account_popup_message",
            "Inicie sesión con su cuenta de Zoom"
        )
        defaultStrings.put("str_multiple_team", "Varios equipos")
        defaultStrings.put("str_no_resources_available", "No hay recursos disponibles")
        defaultStrings.put(
            "str_recurrence_end_date",
            "Fecha de finalización de la recurrencia"
        )
        defaultStrings.put(
            "str_reminder_create_message",
            "Recordatorio establecido exitosamente"
        )
        defaultStrings.put(
            "str_reminder_update_message",
            "Recordatorio actualizado exitosamente"
        )
        defaultStrings.put(
            "str_remove_zoom_meeting_link",
            "Eliminar el enlace de la reunión de Zoom"
        )
        defaultStrings.put("str_resource", "Recurso")
        defaultStrings.put("str_rsvp_by_invitation", "RSVP solo por invitación")
        defaultStrings.put("str_rsvp_settings", "Configuración de RSVP")
        // This value holds real newline escapes. The list of teams is expected to follow the
        // trailing colon.
        defaultStrings.put(
            "str_secret_team_error_1",
            "Los equipos secretos no pueden formar parte de eventos de varios equipos.\n\nHas seleccionado los siguientes equipos secretos:"
        )
        // This value is displayed after str_secret_team_error_1 and whatever list follows it.
        defaultStrings.put(
            "str_secret_team_error_2",
            "n\nHaga clic en el botón Confirmar para continuar y crear el evento sin incluir el equipo secreto seleccionado."
        )
        defaultStrings.put(
            "str_secret_team_error_header",
            "Error: Equipo secreto seleccionado"
        )
        defaultStrings.put("str_select_time", "Seleccionar hora")
        defaultStrings.put("str_send_request", "Enviar solicitud")
        defaultStrings.put("str_set_reminder", "Establecer un recordatorio")
        defaultStrings.put(
            "str_shortnote_empty_error",
            "La nota corta no debe estar vacía"
        )
        defaultStrings.put("str_starts", "Comienza")
        defaultStrings.put("str_summary", "Resumen")
        defaultStrings.put("str_times", "veces")
        defaultStrings.put("str_until", "hasta")
        defaultStrings.put("str_april", "Abril")
        defaultStrings.put("str_august", "Agosto")
        defaultStrings.put("str_december", "Diciembre")
        defaultStrings.put("str_february", "Febrero")
        defaultStrings.put("str_january", "Enero")
        defaultStrings.put("str_july", "Julio")
        defaultStrings.put("str_june", "Junio")
        defaultStrings.put("str_march", "Marzo")
        defaultStrings.put("str_may", "Puede")
        defaultStrings.put(
            "str_not_available_whole_week",
            "No disponible durante toda la semana"
        )
        defaultStrings.put("str_november", "Noviembre")
        defaultStrings.put("str_october", "Octubre")
        defaultStrings.put("str_save", "Ahorrar")
        defaultStrings.put("str_september", "Septiembre")
    }

    // localization and string values
    @JvmField
    val stringMapQ = HashMap<String, String>()
    @JvmField
    val stringMapT = HashMap<String, String>()
    // Fills stringMapT with display texts keyed by schedule codes and UI string ids.
    @JvmStatic
    fun loadTranslations() {
        // Keys of two kinds share one map: upper-case schedule and absence codes that come with
        // schedule data, and lower-case or str_ ids used by the UI. A new entry must not reuse a
        // key of the other kind, since the later put silently replaces the earlier text.
        stringMapT["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // ERR0 and ERR1 map to the same text on purpose of the lookup only: both codes must stay
        // present, because a code with no entry returns null from the map.
        stringMapT["ERR0"] = "The system is too busy at the moment. Please try again later."
        stringMapT["ERR1"] = "The system is too busy at the moment. Please try again later."
        stringMapT["MSG1"] = "There are no schedules available for you."
        stringMapT["MSG2"] = "There are no actual hours available for you."
        stringMapT["MSG3"] = "There are no entitlement available for you."
        stringMapT["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        // Some codes map to themselves, such as ABC, BHV, MOI and OR, so a lookup returns the code
        // unchanged instead of null.
        stringMapT["ABC"] = "ABC"
        stringMapT["ADKV"] = "AD Storeline"
        stringMapT["ADM"] = "Administratietraining"
        stringMapT["AFM"] = "Retail Group school (A)FM"
        stringMapT["AFMO"] = "Ontwikkelaanbod (A)FM"
        stringMapT["AT"] = "Assertiviteitstraining"
        stringMapT["B"] = "Buitengewoon verlof"
        stringMapT["B2"] = "Calamiteitenverlof"
        stringMapT["B3"] = "Kortdurend Zorgverlof"
        stringMapT["B4"] = "Langdurend Zorgverlof"
        stringMapT["BBKV"] = "BoosterBox Storeline"
        stringMapT["BBTP"] = "BoosterBox Shopway"
        stringMapT["BHV"] = "BHV"
        stringMapT["BKT"] = "Brandkey Training"
        stringMapT["BMT"] = "Basis Make-up Training"
        stringMapT["BO"] = "Training beoordelen"
        stringMapT["DMU"] = "Dior make-up talent"
        stringMapT["E"] = "Vrij voor eigen rekening"
        stringMapT["E1"] = "Onbetaald verlof"
        stringMapT["E2"] = "Ouderschapsverlof"
        stringMapT["E3"] = "Adoptieverlof"
        stringMapT["ELS"] = "Estee Lauder skincare master"
        stringMapT["EXVAK"] = "Examens vakopleiding"
        stringMapT["F"] = "Feestdag"
        stringMapT["G"] = "Schorsing"
        stringMapT["GOB"] = "GOB Training"
        stringMapT["HLTH"] = "Health-Event"
        stringMapT["HRMIC"] = "HRM 2.0 Opleiding Lumen"
        stringMapT["IPXL"] = "Basis make-up training"
        stringMapT["K"] = "Compensatie opname"
        stringMapT["KFM"] = "Opleiding kader FM"
        stringMapT["L"] = "Verlofsparen opname"
        stringMapT["MBO2"] = "Retail Group school MBO 2"
        stringMapT["MBO3"] = "Retail Group school MBO 3"
        stringMapT["MBO4"] = "Retail Group school MBO 4"
        stringMapT["MBOPO"] = "Dag voor de praktijkopleider"
        stringMapT["MET"] = "Kader/District meeting"
        stringMapT["MET_I"] = "Make-up Expert Training"
        stringMapT["MOI"] = "MOI"
        stringMapT["MRK"] = "Merkentraining"
        stringMapT["N"] = "Non actief"
        // OF_KV and OPFIL, YTPIC and YTPTP, code_51 and FD, code_52 and ZI, code_40 and AC,
        // code_50 and EMO each hold the same text under different keys; changing one text does not
        // change its twin.
        stringMapT["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        stringMapT["OHK"] = "Opleiding voor HK"
        stringMapT["ONW"] = "Onze Nieuwe Winkel"
        stringMapT["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        stringMapT["OR"] = "OR"
        stringMapT["R"] = "Reistijdcompensatie"
        stringMapT["S"] = "Vakantie opname"
        stringMapT["TKICI"] = "Talentklas Parfumerie Lumen"
        stringMapT["TLT"] = "Talentklas"
        stringMapT["TR"] = "Traineeship Retailmanagement"
        stringMapT["TSKV"] = "Topshop KV"
        stringMapT["TSTP"] = "Topshop TP"
        stringMapT["TT"] = "Tijd-voor-tijd"
        stringMapT["V"] = "ATV opname"
        stringMapT["VB"] = "VIP BIS / Expert"
        stringMapT["VBV"] = "Verlenging Bevallingsverlof"
        // The ampersand is stored as the HTML entity &amp; and is shown literally unless the
        // caller decodes HTML before display.
        stringMapT["VD"] = "Training Veiligheid &amp; Derving"
        stringMapT["VIP"] = "VIP Training"
        stringMapT["WBL"] = "Werken buitenland"
        stringMapT["YTPIC"] = "Young Talent Program TP"
        stringMapT["YTPKV"] = "Young Talent Program KV"
        stringMapT["YTPTP"] = "Young Talent Program TP"
        stringMapT["ZN"] = "Ziek"
        stringMapT["ZR"] = "Ziek zwangerschap gerelateerd"
        stringMapT["ZV"] = "Zwangerschapsverlof"
        // The codes from here to GU label hour and balance rows rather than absences.
        stringMapT["AU"] = "Lent hours at another branch"
        stringMapT["CO"] = "Compensation structure"
        stringMapT["TO"] = "Supplement hours structure"
        stringMapT["AI"] = "Listed hours of other branch"
        stringMapT["CS"] = "Compensation balance"
        stringMapT["VS"] = "Holiday balance"
        stringMapT["AS"] = "Atv balance"
        stringMapT["CU"] = "Contract hours"
        stringMapT["GU"] = "Total productive hours"
        stringMapT["str_star"] = "Vaste Contract Vrije Dag"
        stringMapT["CURSUS"] = "Cursusdag"
        // Numeric codes are stored with a code_ prefix, so a raw code such as 10 must be prefixed
        // before lookup, for example 10 becomes code_10.
        stringMapT["code_10"] = "Jaarlijkse vakantie"
        stringMapT["code_20"] = "Recup"
        stringMapT["code_30"] = "ADV uren"
        stringMapT["code_40"] = "Anciënniteitsverlof"
        stringMapT["code_50"] = "Educatief verlof"
        stringMapT["code_51"] = "Feestdag"
        stringMapT["code_52"] = "Ziekte"
        stringMapT["code_54"] = "Vakantie vorig jaar"
        stringMapT["code_56"] = "Jeugdvakantie"
        stringMapT["AO"] = "Arbeidsongeval"
        stringMapT["AC"] = "Anciënniteitsverlof"
        stringMapT["BVP"] = "Borstvoedingspauze"
        stringMapT["CD"] = "Compensatiedag"
        stringMapT["EMO"] = "Educatief verlof"
        stringMapT["FD"] = "Feestdag"
        stringMapT["FR"] = "Familiale redenen"
        stringMapT["FVU"] = "Fictief vakantie uur"
        stringMapT["JVK"] = "Jeugdvakantie"
        stringMapT["OA"] = "Onwettige afwezigheid"
        stringMapT["RO"] = "Kredieturen opbouw"
        stringMapT["ZI"] = "Ziekte"
        stringMapT["STAK"] = "Staking"
        stringMapT["ZOPL"] = "Zondagswerk"
        stringMapT["storeschedule"] = "Store Schedule"
        stringMapT["myschedule"] = "My Schedule"
        stringMapT["actualhours"] = "Actual Hours"
        stringMapT["entitlement"] = "Entitlement"
        stringMapT["mon"] = "Mon"
        stringMapT["tue"] = "Tue"
        stringMapT["wed"] = "Wed"
        stringMapT["thu"] = "Thu"
        stringMapT["fri"] = "Fri"
        stringMapT["sat"] = "Sat"
        stringMapT["sun"] = "Sun"
        stringMapT["employee"] = "Employee"
        // Texts ending in a colon and space or in "in " are prefixes; the caller appends the
        // value, for example "Employee No: " plus the number.
        stringMapT["lastupdated"] = "Last Updated: "
        stringMapT["alltimevalue"] = "All time values above are in "
        stringMapT["employeeno"] = "Employee No: "
        stringMapT["contracthrs"] = "Contract Hours: "
        stringMapT["actualhoursc"] = "ACTUAL HOURS"
        stringMapT["productive"] = "PRODUCTIVE"
        stringMapT["nonproductive"] = "NON-PRODUCTIVE"
        stringMapT["totalgu"] = "Total GU"
        stringMapT["balancemodified"] = "BALANCE MODIFIED"
        // From here the texts are in a different language from the English ones above; the map
        // holds one text per key with no locale, so a lookup always returns whichever text was put
        // last.
        stringMapT["Days"] = "araw"
        stringMapT["EventNotifyBeforeText"] = "Ipaalam sa lahat ng mga imbitado"
        stringMapT["EventNotifyPopoverText"] = "Awtomatikong ipo-post ang komento sa iyong ngalan sa feed ng kaganapan na nag-aabiso sa lahat ng mga inimbitahan sa kaganapan sa oras na itinakda mo rito."
        stringMapT["Hours"] = "oras"
        stringMapT["Minutes"] = "minuto"
        stringMapT["str_add_attendees"] = "Magdagdag ng mga Dadalo"
        stringMapT["str_additional_info"] = "Karagdagang Impormasyon"
        stringMapT["str_additional_options"] = "Mga Advanced na Opsyon"
        stringMapT["str_after"] = "Pagkatapos"
        stringMapT["str_all_day"] = "Buong Araw"
        stringMapT["str_annually"] = "Taun-taon"
        stringMapT["str_at"] = "sa"
        stringMapT["str_attachments"] = "Mga kalakip"
        stringMapT["str_before_start_time"] = "bago magsimula ang oras"
        stringMapT["str_birthday"] = "Birthday"
        stringMapT["str_btn_confirm"] = "Kumpirmahin"
        stringMapT["str_cancel"] = "Kanselahin"
        stringMapT["str_cancel_event_button1"] = "Hindi, Salamat"
        stringMapT["str_cancel_event_button2"] = "Oo, Sigurado ako"
        stringMapT["str_cancel_event_header"] = "Kanselahin ang Kaganapan?"
        stringMapT["str_cancel_event_note"] = "Ang lahat ng mga imbitado ay aabisuhan na ang kaganapan ay nakansela"
        stringMapT["str_cancel_event_note_footer"] = "Sigurado ka bang gusto mong kanselahin ang kaganapang ito? Ang pagkilos na ito ay hindi maaaring i-undo."
        stringMapT["str_cancel_event_personal_note_title"] = "Magdagdag ng personal na tala sa email (opsyonal)"
        stringMapT["str_change_rsvp"] = "Baguhin ang RSVP"
        stringMapT["str_char_left"] = "Mga Karakter na Naiwan:"
        stringMapT["str_create"] = "Lumikha"
        stringMapT["str_date"] = "Petsa"
        stringMapT["str_datetime"] = "Petsa/Oras"
        stringMapT["str_day"] = "Araw"
        stringMapT["str_delete"] = "Tanggalin"
        stringMapT["str_delete_reminder_confirmation"] = "Ito at lahat ng umuulit na pagkakataon ng paalala na ito ay permanenteng tatanggalin mula sa iyong kalendaryo?"
        stringMapT["str_delete_reminder_title"] = "Gusto mo bang tanggalin ang paalala na ito?"
        stringMapT["str_description"] = "Paglalarawan"
        stringMapT["str_dismiss"] = "I-dismiss"
        stringMapT["str_done"] = "Tapos na"
        // Singular and plural dropdown keys hold the same word, so callers may pick either by
        // count without changing the shown text.
        stringMapT["str_dropdown_option_day"] = "araw"
        stringMapT["str_dropdown_option_days"] = "araw"
        stringMapT["str_dropdown_option_month"] = "buwan"
        stringMapT["str_dropdown_option_months"] = "buwan"
        stringMapT["str_dropdown_option_week"] = "linggo"
        stringMapT["str_dropdown_option_weeks"] = "linggo"
        stringMapT["str_dropdown_option_year"] = "taon"
        stringMapT["str_dropdown_option_years"] = "taon"
        stringMapT["str_edit"] = "I-edit"
        stringMapT["str_email_recipients_note"] = "Gamitin ito para mag-imbita ng mga tao sa kaganapang WALA sa iyong network. Ang mga taong inimbitahan ay hindi mangangailangan ng pagpapatunay at magkakaroon ng access sa kaganapan sa pamamagitan ng isang natatanging link na kanilang natatanggap sa email. Hindi sila magkakaroon ng access sa iba pang WorkHub."
        stringMapT["str_empty_RSVP_limit_error"] = "Mangyaring tukuyin ang halaga ng limitasyon ng RSVP kapag pinagana ang limitasyon ng RSVP"
        stringMapT["str_empty_meeting_link_error"] = "Nawawala ang link ng pulong"
        stringMapT["str_end_date"] = "Petsa ng Pagtatapos"
        stringMapT["str_ends"] = "Matatapos"
        stringMapT["str_ends_at"] = "Nagtatapos sa"
        stringMapT["str_ends_on"] = "Magtatapos sa"
        stringMapT["str_enter_event_location"] = "Ilagay ang lokasyon ng kaganapan"
        stringMapT["str_enter_meeting_link"] = "Ipasok ang Meeting Link"
        stringMapT["str_enter_note"] = "Maglagay ng tala dito"
        stringMapT["str_enter_title_here"] = "Ilagay ang pamagat ng kaganapan dito"
        stringMapT["str_error_event_time"] = "Ang petsa/oras ng pagsisimula ay dapat na mas malaki kaysa sa petsa/oras ngayon"
        stringMapT["str_error_event_time1"] = "Ang petsa/oras ng pagtatapos ay dapat na mas malaki kaysa sa petsa/oras ng Pagsisimula"
        stringMapT["str_error_event_title_empty"] = "Hindi dapat walang laman ang pamagat ng kaganapan"
        stringMapT["str_event"] = "Kaganapan"
        stringMapT["str_event_date"] = "Petsa ng Kaganapan"
        stringMapT["str_event_date_time"] = "Petsa/Oras ng Kaganapan"
        stringMapT["str_event_edit_fail_message"] = "Nabigo ang pag-update, pakisubukang muli pagkaraan ng ilang oras"
        stringMapT["str_event_edit_success_message"] = "Matagumpay na na-update ang kaganapan."
        stringMapT["str_event_meeting_type_MSFT"] = "Microsoft Team Meeting"
        stringMapT["str_event_meeting_type_custom"] = "Custom"
        stringMapT["str_event_meeting_type_zoom"] = "Zoom Meeting"
        stringMapT["str_event_past_message"] = "Ang kaganapang ito ay nakalipas na ngayon"
        stringMapT["str_event_recurring_message"] = "Ito ay isang paulit-ulit na kaganapan"
        stringMapT["str_event_success_message"] = "Matagumpay na nagawa ang kaganapan"
        stringMapT["str_event_type"] = "Uri ng Kaganapan"
        stringMapT["str_eventtype_both"] = "Hybrid"
        stringMapT["str_eventtype_inperson"] = "Sa Tao"
        stringMapT["str_eventtype_online"] = "Online"
        stringMapT["str_every"] = "Bawat"
        stringMapT["str_friday"] = "Biyernes"
        stringMapT["str_holiday"] = "Holiday"
        stringMapT["str_invite_by_email"] = "Mag-imbita sa pamamagitan ng Email"
        stringMapT["str_invite_colleagues"] = "Mag-imbita ng mga Kasamahan"
        stringMapT["str_invite_specific_team_members"] = "Mag-imbita ng mga partikular na miyembro lamang"
        stringMapT["str_invite_team"] = "Imbitahan ang Koponan"
        stringMapT["str_invite_team_members"] = "Mag-imbita ng mga miyembro ng pangkat"
        stringMapT["str_join_live_event"] = "Sumali sa Live na Kaganapan"
        stringMapT["str_join_microsoft_team_meeting"] = "Sumali sa Microsoft Teams Meeting"
        stringMapT["str_join_rsvp_note"] = "Magpadala ng mensahe sa organizer na gusto mong dumalo sa kaganapang ito. Makakatanggap ka ng notification kapag tinanggap ang iyong kahilingan."
        stringMapT["str_join_rsvp_note_label"] = "Tala ng Kahilingan sa RSVP :"
        stringMapT["str_join_rsvp_request"] = "Magpadala ng Kahilingan sa Pagsali"
        stringMapT["str_join_rsvp_text_inpute_note"] = "Hello, gusto kong dumalo sa event na ito."
        stringMapT["str_join_zoom_meeting"] = "Sumali sa Zoom Meeting"
        stringMapT["str_maximum_RSVP"] = "Naabot na ang maximum na bilang ng RSVP para sa kaganapang ito"
        stringMapT["str_meeting_fetching_link"] = "Kinukuha ang Link"
        stringMapT["str_meeting_link"] = "Link ng Pulong"
        stringMapT["str_meeting_login_required"] = "Kinakailangan ang Pag-login"
        stringMapT["str_meeting_login_with_ms_account"] = "Mag-login gamit ang Microsoft Account"
        stringMapT["str_meeting_login_with_ms_account_popup_message"] = "Mangyaring mag-login gamit ang Microsoft Account"
        stringMapT["str_meeting_login_with_zoom_account"] = "Mag-login gamit ang Zoom Account"
        stringMapT["str_meeting_login_with_zoom_account_popup_message"] = "Mangyaring mag-login gamit ang Zoom Account"
        stringMapT["str_monday"] = "Lunes"
        stringMapT["str_month"] = "buwan"
        // %d is a Java format placeholder; String.format with an Int fills it, for example
        // "Buwan-buwan sa araw %d" with 15 gives "Buwan-buwan sa araw 15". Passing a non-integer
        // argument throws IllegalFormatConversionException.
        stringMapT["str_monthlyoption_1"] = "Buwan-buwan sa araw %d"
        stringMapT["str_monthlyoption_2"] = "Buwan-buwan sa %d"
        stringMapT["str_monthlyoption_3"] = "Buwan-buwan sa huling %d"
        stringMapT["str_more_options"] = "Higit pang mga Opsyon"
        stringMapT["str_multiple_team"] = "Maramihang Mga Koponan"
        stringMapT["str_never"] = "Hindi kailanman"
        stringMapT["str_next_recurrence"] = "Naka-on ang Susunod na Pag-ulit"
        stringMapT["str_no"] = "Hindi"
        stringMapT["str_no_event_available"] = "Walang available na mga kaganapan"
        stringMapT["str_no_network_connection"] = "Walang koneksyon sa network. Pakisubukang muli pagkatapos ng ilang sandali."
        stringMapT["str_no_resources_available"] = "Walang available na mapagkukunan"
        stringMapT["str_not_rsvp"] = "Hindi ka nag-RSVP"
        stringMapT["str_notify_only_few_members"] = "I-notify lamang ang ilang miyembro"
        stringMapT["str_occurences"] = "mga pangyayari"
        stringMapT["str_on"] = "Naka-on"
        stringMapT["str_open_record"] = "Buksan ang Record"
        stringMapT["str_organizer"] = "Organizer"
        stringMapT["str_recurrence"] = "Pag-ulit"
        stringMapT["str_recurrence_end_date"] = "Petsa ng Pagtatapos ng Pag-ulit"
        stringMapT["str_recurrence_ends"] = "Matatapos :"
        stringMapT["str_recurrence_every"] = "Inuulit Bawat :"
        stringMapT["str_recurrence_occurences"] = "mga pangyayari"
        stringMapT["str_remind_me_daily"] = "Araw-araw"
        stringMapT["str_remind_me_monthly"] = "Buwan-buwan"
        stringMapT["str_remind_me_weekly"] = "Linggu-linggo"
        stringMapT["str_remind_me_yearly"] = "Taon-taon"
        stringMapT["str_reminder"] = "Paalala"
        stringMapT["str_reminder_create_message"] = "Matagumpay na naitakda ang paalala"
        // This text and the tooltip below also carry %d, so they must go through String.format
        // with an integer argument, not be shown raw.
        stringMapT["str_reminder_note"] = "Tandaan: Ang lahat ng mga paalala ay pribado sa iyo. Ikaw lang ang makakakita sa kanila sa iyong %d"
        stringMapT["str_reminder_tooltip"] = "Ang kulay na ito ay gagamitin upang ipakita ang paalala na ito sa %d"
        stringMapT["str_reminder_update_message"] = "Matagumpay na na-update ang paalala"
        stringMapT["str_remove_microsoft_team_meeting_link"] = "Alisin ang Link ng Microsoft Teams Meeting"
        stringMapT["str_remove_zoom_meeting_link"] = "Alisin ang Zoom Meeting Link"
        stringMapT["str_repeats_on"] = "Umuulit sa :"
        stringMapT["str_resource"] = "mapagkukunan"
        stringMapT["str_retry"] = "Subukan muli"
        stringMapT["str_rsvp"] = "RSVP"
        stringMapT["str_rsvp_anyone"] = "Kahit sino ay maaaring mag-RSVP"
        stringMapT["str_rsvp_attending"] = "Ikaw ay pumapasok"
        stringMapT["str_rsvp_by_invitation"] = "Mag-RSVP sa pamamagitan ng Imbitasyon Lamang"
        stringMapT["str_rsvp_limit"] = "Limitasyon ng RSVP"
        stringMapT["str_rsvp_limit_popup_msg"] = "Ang maximum na bilang ng mga imbitado na maaaring mag-RSVP bilang 'dadalo'"
        stringMapT["str_rsvp_maybe_attending"] = "Baka dumalo ka"
        stringMapT["str_rsvp_norsvp"] = "Walang RSVP"
        stringMapT["str_rsvp_not_attending"] = "Hindi ka pumapasok"
        stringMapT["str_rsvp_note"] = "Magdagdag ng tala ng RSVP"
        stringMapT["str_rsvp_now"] = "RSVP Ngayon"
        stringMapT["str_rsvp_onbehalf_of"] = "RSVP Sa Ngalan Ng"
        stringMapT["str_rsvp_option1"] = "Dumadalo"
        stringMapT["str_rsvp_option2"] = "Baka Atend"
        stringMapT["str_rsvp_option3"] = "Hindi Pumapasok"
        stringMapT["str_rsvp_settings"] = "Mga Setting ng RSVP"
        stringMapT["str_saturday"] = "Sabado"
        // The two secret-team texts are meant to be joined around a list of names: error_1 ends
        // with a colon and error_2 starts with two line breaks.
        stringMapT["str_secret_team_error_1"] = "Ang mga secret team ay hindi maaaring maging bahagi ng maraming event ng team.\n\nPinili mo ang mga sumusunod na secret team:"
        stringMapT["str_secret_team_error_2"] = "\n\nI-click ang button na kumpirmahin upang magpatuloy at gawin ang kaganapan nang hindi kasama ang napiling lihim na koponan."
        stringMapT["str_secret_team_error_header"] = "Error: Napili ang Secret team"
        stringMapT["str_select"] = "Pumili"
        stringMapT["str_select_color"] = "Piliin ang Kulay"
        stringMapT["str_select_endtime"] = "Piliin ang Oras ng Pagtatapos"
        stringMapT["str_select_location_error"] = "Mangyaring pumili ng lokasyon"
        stringMapT["str_select_member_error"] = "Mangyaring mag-imbita ng mga miyembro sa kaganapan."
        stringMapT["str_select_starttime"] = "Piliin ang Oras ng Pagsisimula"
        stringMapT["str_select_team_error"] = "Mangyaring pumili ng koponan"
        stringMapT["str_select_time"] = "Piliin ang Oras"
        stringMapT["str_select_timezone"] = "Piliin ang Time Zone"
        stringMapT["str_send_request"] = "Magpadala ng Kahilingan"
        stringMapT["str_set_reminder"] = "Magtakda ng Paalala"
        stringMapT["str_shortnote"] = "Maikling Tala"
        stringMapT["str_shortnote_empty_error"] = "Ang maikling tala ay hindi dapat walang laman"
        stringMapT["str_something_went_wrong_error"] = "Nagkaproblema. Pakisubukang muli pagkatapos ng ilang sandali."
        stringMapT["str_start_date"] = "Petsa ng Pagsisimula"
        stringMapT["str_starts"] = "Nagsisimula"
        stringMapT["str_starts_at"] = "Nagsisimula sa"
        stringMapT["str_starts_on"] = "Magsisimula sa"
        stringMapT["str_summary"] = "Buod"
        stringMapT["str_sunday"] = "Linggo"
        stringMapT["str_team"] = "Koponan"
        stringMapT["str_thursday"] = "Huwebes"
        stringMapT["str_time"] = "Oras : "
        stringMapT["str_times"] = "beses"
        stringMapT["str_timezone"] = "Time Zone"
        stringMapT["str_title"] = "Pamagat"
        stringMapT["str_tracker"] = "Tagasubaybay"
        stringMapT["str_tuesday"] = "Martes"
        stringMapT["str_type"] = "Uri : "
        stringMapT["str_type_header"] = "Uri"
        stringMapT["str_until"] = "hanggang"
        stringMapT["str_update"] = "Update"
        stringMapT["str_visibility"] = "Visibility"
        stringMapT["str_visibilitydisplay_C"] = "Buong Kumpanya (Nakikita ng lahat)"
        stringMapT["str_visibilitydisplay_G"] = "Nakikita ng pangkat ng lokasyon"
        // The M, O and R visibility texts start with "s Org Chart", so a caller must put a
        // possessive name in front of them; shown alone they read incomplete.
        stringMapT["str_visibilitydisplay_M"] = "s Org Chart (Mga Kapantay at Direktang Tagapamahala)"
        stringMapT["str_visibilitydisplay_O"] = "s Org Chart (Mga Direktang Tagapamahala at Direktang Reportees)"
        stringMapT["str_visibilitydisplay_R"] = "s Org Chart (Direct Reportees)"
        stringMapT["str_visibilitydisplay_S"] = "Tukoy na Set ng mga User (Nakikita ng mga imbitado)"
        stringMapT["str_visibilitydisplay_T"] = "Nakikita ng team"
        stringMapT["str_wednesday"] = "Miyerkules"
        // str_week and str_sunday hold the same word, and str_month repeats the dropdown month
        // word; they are separate keys and can be changed one at a time.
        stringMapT["str_week"] = "Linggo"
        stringMapT["str_where"] = "saan"
        stringMapT["str_yes"] = "Oo"
        stringMapT["str_you"] = "Ikaw"
        stringMapT["str_zero_RSVP_limit_error"] = "Mangyaring tumukoy ng wastong hindi-zero na halaga ng limitasyon ng RSVP"
        stringMapT["str_april"] = "Abril"
        stringMapT["str_august"] = "Agosto"
        stringMapT["str_december"] = "Disyembre"
        stringMapT["str_february"] = "Pebrero"
        stringMapT["str_january"] = "Enero"
        stringMapT["str_july"] = "Hulyo"
        stringMapT["str_june"] = "Hunyo"
        stringMapT["str_march"] = "Marso"
        stringMapT["str_may"] = "May"
        stringMapT["str_not_available_whole_week"] = "Hindi available sa buong linggo"
        stringMapT["str_november"] = "Nobyembre"
        stringMapT["str_october"] = "Oktubre"
        stringMapT["str_save"] = "I-save"
        stringMapT["str_september"] = "Setyembre"
    }
    /**
     * Shared, mutable lookup from key to display text. It stays empty until loadStrings2 runs, so
     * a get before then returns null. HashMap is not synchronized, so loading while another thread
     * reads needs outside coordination.
     */
    val stringMapU = HashMap<String, String>()
    // Fills the string map with display text for schedule codes, balances, events and months.
    @JvmStatic
    fun loadStrings2() {

        // Every assignment overwrites any earlier value for the same key, so calling loadStrings2
        // again restores these texts and drops any value a caller put under one of these keys.
        stringMapU["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // ERR0 and ERR1 map to the same message; callers can use either code, and changing one
        // does not change the other.
        stringMapU["ERR0"] = "The system is too busy at the moment. Please try again later."
        stringMapU["ERR1"] = "The system is too busy at the moment. Please try again later."
        stringMapU["MSG1"] = "There are no schedules available for you."
        stringMapU["MSG2"] = "There are no actual hours available for you."
        stringMapU["MSG3"] = "There are no entitlement available for you."
        // Keys are case-sensitive and mix styles (upper-case codes, "str_" prefixes, plain
        // lower-case words), so a lookup must use the exact spelling stored here.
        stringMapU["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        stringMapU["ABC"] = "ABC" //ABC
        stringMapU["ADKV"] = "AD Contoso" //ADKV
        stringMapU["ADM"] = "Administratietraining" //ADM
        stringMapU["AFM"] = "Fabrikam school (A)FM" //AFM
        stringMapU["AFMO"] = "Ontwikkelaanbod (A)FM" //AFMO
        stringMapU["AT"] = "Assertiviteitstraining" //AT
        stringMapU["B"] = "Buitengewoon verlof" //B
        stringMapU["B2"] = "Calamiteitenverlof" //B2
        stringMapU["B3"] = "Kortdurend Zorgverlof" //B3
        stringMapU["B4"] = "Langdurend Zorgverlof" //B4
        stringMapU["BBKV"] = "BoosterBox Contoso" //BBKV
        stringMapU["BBTP"] = "BoosterBox Tailspin" //BBTP
        stringMapU["BHV"] = "BHV" //BHV
        stringMapU["BKT"] = "Brandkey Training" //BKT
        stringMapU["BMT"] = "Basis Make-up Training" //BMT
        stringMapU["BO"] = "Training beoordelen" //BO
        stringMapU["DMU"] = "Dior make-up talent" //DMU
        stringMapU["E"] = "Vrij voor eigen rekening" //E
        stringMapU["E1"] = "Onbetaald verlof" //E1
        stringMapU["E2"] = "Ouderschapsverlof" //E2
        stringMapU["E3"] = "Adoptieverlof" //E3
        stringMapU["ELS"] = "Estee Lauder skincare master" //ELS
        stringMapU["EXVAK"] = "Examens vakopleiding" //EXVAK
        stringMapU["F"] = "Feestdag" //F
        stringMapU["G"] = "Schorsing" //G
        stringMapU["GOB"] = "GOB Training" //GOB
        stringMapU["HLTH"] = "Health-Event" //HLTH
        stringMapU["HRMIC"] = "HRM 2.0 Opleiding Northwind" //HRMIC
        stringMapU["IPXL"] = "Basis make-up training" //IPXL
        stringMapU["K"] = "Compensatie opname" //K
        stringMapU["KFM"] = "Opleiding kader FM" //KFM
        stringMapU["L"] = "Verlofsparen opname" //L
        stringMapU["MBO2"] = "Fabrikam school MBO 2" //MBO2
        stringMapU["MBO3"] = "Fabrikam school MBO 3" //MBO3
        stringMapU["MBO4"] = "Fabrikam school MBO 4" //MBO4
        stringMapU["MBOPO"] = "Dag voor de praktijkopleider" //MBOPO
        stringMapU["MET"] = "Kader/District meeting" //MET
        stringMapU["MET_I"] = "Make-up Expert Training" //MET_I
        stringMapU["MOI"] = "MOI" //MOI
        stringMapU["MRK"] = "Merkentraining" //MRK
        stringMapU["N"] = "Non actief" //N
        // OF_KV and OPFIL carry the same text, as do YTPIC and YTPTP further down; each key is
        // still its own entry and must be edited separately.
        stringMapU["OF_KV"] = "Opleiding in Opleidingsfiliaal" //OF_KV
        stringMapU["OHK"] = "Opleiding voor HK" //OHK
        stringMapU["ONW"] = "Onze Nieuwe Winkel" //ONW
        stringMapU["OPFIL"] = "Opleiding in Opleidingsfiliaal" //OPFIL
        stringMapU["OR"] = "OR" //OR

        stringMapU["R"] = "Reistijdcompensatie" //R
        stringMapU["S"] = "Vakantie opname" //S
        stringMapU["TKICI"] = "Talentklas Northwind" //TKICI
        stringMapU["TLT"] = "Talentklas" //TLT
        stringMapU["TR"] = "Traineeship Retailmanagement" //TR
        stringMapU["TSKV"] = "Topshop KV" //TSKV
        stringMapU["TSTP"] = "Topshop TP" //TSTP
        stringMapU["TT"] = "Tijd-voor-tijd" //TT
        stringMapU["V"] = "ATV opname" //V
        stringMapU["VB"] = "VIP BIS / Expert" //VB
        stringMapU["VBV"] = "Verlenging Bevallingsverlof" //VBV
        stringMapU["VD"] = "Training Veiligheid &amp; Derving" //VD
        stringMapU["VIP"] = "VIP Training" //VIP
        stringMapU["WBL"] = "Werken buitenland" //WBL

        // YTPIC and YTPTP both read "Young Talent Program TP", so the displayed text alone cannot
        // tell these two codes apart.
        stringMapU["YTPIC"] = "Young Talent Program TP" //YTPIC
        stringMapU["YTPKV"] = "Young Talent Program KV" //YTPKV
        stringMapU["YTPTP"] = "Young Talent Program TP" //YTPTP
        stringMapU["ZN"] = "Ziek" //ZN
        stringMapU["ZR"] = "Ziek zwangerschap gerelateerd" //ZR
        stringMapU["ZV"] = "Zwangerschapsverlof" //ZV
        stringMapU["AU"] = "Lent hours at another branch" //AU

        stringMapU["CO"] = "Compensation structure" //CO
        stringMapU["TO"] = "Supplement hours structure" //TO
        stringMapU["AI"] = "Listed hours of other branch" // AI

        // The balance codes CS, VS and AS and the hour totals CU and GU sit in the same map as the
        // absence codes, so a code is resolved the same way whichever group it belongs to.
        stringMapU["CS"] = "Compensation balance" //CS
        stringMapU["VS"] = "Holiday balance" //VS
        stringMapU["AS"] = "Atv balance" //AS
        stringMapU["CU"] = "Contract hours" //CU

        stringMapU["GU"] = "Total productive hours" //GU

        // The keys "str_star" and "CURSUS" follow neither the short-code style nor the "code_"
        // style, so they must be looked up exactly as written.
        stringMapU["str_star"] = "Vaste Contract Vrije Dag"
        stringMapU["CURSUS"] = "Cursusdag"


        // Numeric codes are stored with a "code_" prefix, so a lookup with a bare number such as
        // 10 must first be turned into "code_10".
        stringMapU["code_10"] = "Jaarlijkse vakantie"
        stringMapU["code_20"] = "Recup"
        stringMapU["code_30"] = "ADV uren"
        stringMapU["code_40"] = "Anciënniteitsverlof"
        stringMapU["code_50"] = "Educatief verlof"
        stringMapU["code_51"] = "Feestdag"
        stringMapU["code_52"] = "Ziekte"
        stringMapU["code_54"] = "Vakantie vorig jaar"
        stringMapU["code_56"] = "Jeugdvakantie"

        stringMapU["AO"] = "Arbeidsongeval"
        // AC and code_40 share the same text, as do EMO and code_50, FD and code_51, ZI and
        // code_52, and JVK and code_56; the same label reached through two different keys.
        stringMapU["AC"] = "Anciënniteitsverlof"
        stringMapU["BVP"] = "Borstvoedingspauze"
        stringMapU["CD"] = "Compensatiedag"
        stringMapU["EMO"] = "Educatief verlof"
        stringMapU["FD"] = "Feestdag"
        stringMapU["FR"] = "Familiale redenen"
        stringMapU["FVU"] = "Fictief vakantie uur"
        stringMapU["JVK"] = "Jeugdvakantie"
        stringMapU["OA"] = "Onwettige afwezigheid"
        stringMapU["RO"] = "Kredieturen opbouw"
        stringMapU["ZI"] = "Ziekte"

        stringMapU["STAK"] = "Staking"
        stringMapU["ZOPL"] = "Zondagswerk"

        stringMapU["storeschedule"] = "Store Schedule"

        stringMapU["myschedule"] = "My Schedule"
        stringMapU["actualhours"] = "Actual Hours"
        stringMapU["entitlement"] = "Entitlement"

        //Week Days

        stringMapU["mon"] = "Mon"
        stringMapU["tue"] = "Tue"
        stringMapU["wed"] = "Wed"
        stringMapU["thu"] = "Thu"
        stringMapU["fri"] = "Fri"
        stringMapU["sat"] = "Sat"
        stringMapU["sun"] = "Sun"
        stringMapU["employee"] = "Employee"
        // Labels such as "Last Updated: ", "Employee No: " and "Contract Hours: " end in a space
        // so a value can be appended directly; trimming them joins the label and the value.
        stringMapU["lastupdated"] = "Last Updated: "
        // This text ends in "in " and needs a unit appended to read as a sentence.
        stringMapU["alltimevalue"] = "All time values above are in "
        stringMapU["employeeno"] = "Employee No: "
        stringMapU["contracthrs"] = "Contract Hours: "
        // These upper-case entries are stored already capitalised, so they show as written without
        // any case conversion.
        stringMapU["actualhoursc"] = "ACTUAL HOURS"
        stringMapU["productive"] = "PRODUCTIVE"
        stringMapU["nonproductive"] = "NON-PRODUCTIVE"
        stringMapU["totalgu"] = "Total GU"
        stringMapU["balancemodified"] = "BALANCE MODIFIED"

        // "Days" and "str_day" are separate keys with the same text; changing one leaves the other
        // as it was.
        stringMapU["Days"] = "วัน"
        stringMapU["EventNotifyBeforeText"] = "แจ้งผู้ได้รับเชิญทั้งหมด"
        stringMapU["EventNotifyPopoverText"] = "ความคิดเห็นในนามของคุณจะถูกโพสต์โดยอัตโนมัติในฟีดกิจกรรมเพื่อแจ้งให้ผู้รับเชิญเข้าร่วมกิจกรรมทุกคนทราบในเวลาที่คุณกำหนดไว้ที่นี่"
        stringMapU["Hours"] = "ชั่วโมง"
        stringMapU["Minutes"] = "นาที"
        stringMapU["str_add_attendees"] = "เพิ่มผู้เข้าร่วม"
        stringMapU["str_additional_info"] = "ข้อมูลเพิ่มเติม"
        stringMapU["str_additional_options"] = "ตัวเลือกขั้นสูง"
        stringMapU["str_after"] = "หลังจาก"
        stringMapU["str_all_day"] = "ตลอดทั้งวัน"
        stringMapU["str_annually"] = "เป็นประจำทุกปี"
        stringMapU["str_at"] = "ที่"
        stringMapU["str_attachments"] = "สิ่งที่แนบมา"
        stringMapU["str_before_start_time"] = "ก่อนเวลาเริ่มต้น"
        stringMapU["str_birthday"] = "วันเกิด"
        stringMapU["str_btn_confirm"] = "ยืนยัน"
        stringMapU["str_cancel"] = "ยกเลิก"
        stringMapU["str_cancel_event_button1"] = "ไม่เป็นไร ขอบคุณ"
        stringMapU["str_cancel_event_button2"] = "ใช่ ฉันแน่ใจ"
        stringMapU["str_cancel_event_header"] = "ยกเลิกกิจกรรม?"
        stringMapU["str_cancel_event_note"] = "ผู้ได้รับเชิญทุกคนจะได้รับแจ้งว่ากิจกรรมนี้ถูกยกเลิกแล้ว"
        stringMapU["str_cancel_event_note_footer"] = "คุณแน่ใจหรือไม่ว่าต้องการยกเลิกกิจกรรมนี้ การกระทำนี้ไม่สามารถย้อนกลับได้"
        stringMapU["str_cancel_event_personal_note_title"] = "เพิ่มบันทึกส่วนตัวลงในอีเมล์ (ไม่บังคับ)"
        stringMapU["str_change_rsvp"] = "เปลี่ยน RSVP"
        stringMapU["str_char_left"] = "ตัวอักษรที่เหลือ:"
        stringMapU["str_create"] = "สร้าง"
        stringMapU["str_date"] = "วันที่"
        stringMapU["str_datetime"] = "วันที่/เวลา"
        stringMapU["str_day"] = "วัน"
        stringMapU["str_delete"] = "ลบ"
        stringMapU["str_delete_reminder_confirmation"] = "การแจ้งเตือนนี้และการแจ้งเตือนที่เกิดขึ้นซ้ำๆ ทั้งหมดจะถูกลบออกจากปฏิทินของคุณอย่างถาวรใช่ไหม"
        stringMapU["str_delete_reminder_title"] = "คุณต้องการลบคำเตือนนี้หรือไม่?"
        stringMapU["str_description"] = "คำอธิบาย"
        stringMapU["str_dismiss"] = "อนุญาตให้ออกไป"
        stringMapU["str_done"] = "เสร็จแล้ว"
        // Singular and plural dropdown keys hold identical text here, but both keys must stay so
        // that code choosing between them by count still finds an entry.
        stringMapU["str_dropdown_option_day"] = "วัน"
        stringMapU["str_dropdown_option_days"] = "วัน"
        stringMapU["str_dropdown_option_month"] = "เดือน"
        stringMapU["str_dropdown_option_months"] = "เดือน"
        stringMapU["str_dropdown_option_week"] = "สัปดาห์"
        stringMapU["str_dropdown_option_weeks"] = "สัปดาห์"
        stringMapU["str_dropdown_option_year"] = "ปี"
        stringMapU["str_dropdown_option_years"] = "ปี"
        stringMapU["str_edit"] = "แก้ไข"
        stringMapU["str_email_recipients_note"] = "ใช้สิ่งนี้เพื่อเชิญบุคคลที่ไม่อยู่ในเครือข่ายของคุณเข้าร่วมกิจกรรม ผู้ที่ได้รับเชิญจะไม่ต้องผ่านการตรวจสอบและจะสามารถเข้าถึงกิจกรรมได้ผ่านลิงก์เฉพาะที่ได้รับทางอีเมล พวกเขาจะไม่สามารถเข้าถึง Litware อื่นๆ ได้"
        stringMapU["str_empty_RSVP_limit_error"] = "กรุณาระบุค่าจำกัด RSVP เมื่อเปิดใช้งานการจำกัด RSVP"
        stringMapU["str_empty_meeting_link_error"] = "ขาดลิงค์การประชุม"
        stringMapU["str_end_date"] = "วันที่สิ้นสุด"
        stringMapU["str_ends"] = "สิ้นสุด"
        stringMapU["str_ends_at"] = "สิ้นสุดที่"
        stringMapU["str_ends_on"] = "สิ้นสุดเมื่อ"
        stringMapU["str_enter_event_location"] = "กรอกสถานที่จัดงาน"
        stringMapU["str_enter_meeting_link"] = "เข้าสู่ลิงค์การประชุม"
        stringMapU["str_enter_note"] = "กรอกหมายเหตุที่นี่"
        stringMapU["str_enter_title_here"] = "กรอกชื่อกิจกรรมที่นี่"
        stringMapU["str_error_event_time"] = "วันที่/เวลาเริ่มต้นควรมากกว่าวันที่/เวลาปัจจุบัน"
        stringMapU["str_error_event_time1"] = "วันที่/เวลาสิ้นสุดควรมากกว่าวันที่/เวลาเริ่มต้น"
        stringMapU["str_error_event_title_empty"] = "ชื่อกิจกรรมไม่ควรว่างเปล่า"
        stringMapU["str_event"] = "เหตุการณ์"
        stringMapU["str_event_date"] = "วันที่จัดงาน"
        stringMapU["str_event_date_time"] = "วันที่/เวลากิจกรรม"
        stringMapU["str_event_edit_fail_message"] = "การอัปเดตล้มเหลว โปรดลองอีกครั้งหลังจากผ่านไประยะหนึ่ง"
        stringMapU["str_event_edit_success_message"] = "อัปเดตกิจกรรมสำเร็จแล้ว"
        stringMapU["str_event_meeting_type_MSFT"] = "การประชุมทีม Microsoft"
        stringMapU["str_event_meeting_type_custom"] = "กำหนดเอง"
        stringMapU["str_event_meeting_type_zoom"] = "การประชุมทาง Zoom"
        stringMapU["str_event_past_message"] = "เหตุการณ์นี้ผ่านไปแล้ว"
        stringMapU["str_event_recurring_message"] = "นี่เป็นกิจกรรมที่เกิดขึ้นซ้ำๆ"
        stringMapU["str_event_success_message"] = "สร้างกิจกรรมสำเร็จแล้ว"
        stringMapU["str_event_type"] = "ประเภทกิจกรรม"
        stringMapU["str_eventtype_both"] = "ลูกผสม"
        stringMapU["str_eventtype_inperson"] = "เป็นการส่วนตัว"
        stringMapU["str_eventtype_online"] = "ออนไลน์"
        stringMapU["str_every"] = "ทั้งหมด"
        stringMapU["str_friday"] = "วันศุกร์"
        stringMapU["str_holiday"] = "วันหยุด"
        stringMapU["str_invite_by_email"] = "เชิญผ่านทางอีเมล"
        stringMapU["str_invite_colleagues"] = "เชิญชวนเพื่อนร่วมงาน"
        stringMapU["str_invite_specific_team_members"] = "เชิญเฉพาะสมาชิกเฉพาะเท่านั้น"
        stringMapU["str_invite_team"] = "เชิญทีมงาน"
        stringMapU["str_invite_team_members"] = "เชิญสมาชิกในทีม"
        stringMapU["str_join_live_event"] = "เข้าร่วมกิจกรรมสด"
        stringMapU["str_join_microsoft_team_meeting"] = "เข้าร่วมการประชุม Microsoft Teams"
        stringMapU["str_join_rsvp_note"] = "ส่งข้อความถึงผู้จัดงานว่าคุณต้องการเข้าร่วมงานนี้ คุณจะได้รับการแจ้งเตือนเมื่อคำขอของคุณได้รับการยอมรับ"
        stringMapU["str_join_rsvp_note_label"] = "หมายเหตุการขอ RSVP :"
        stringMapU["str_join_rsvp_request"] = "ส่งคำขอเข้าร่วม"
        stringMapU["str_join_rsvp_text_inpute_note"] = "สวัสดี ฉันอยากเข้าร่วมงานนี้"
        stringMapU["str_join_zoom_meeting"] = "เข้าร่วมการประชุม Zoom"
        stringMapU["str_maximum_RSVP"] = "จำนวนการตอบรับ RSVP สำหรับกิจกรรมนี้ถึงขีดจำกัดแล้ว"
        stringMapU["str_meeting_fetching_link"] = "กำลังดึงลิงค์"
        stringMapU["str_meeting_link"] = "ลิงค์การประชุม"
        stringMapU["str_meeting_login_required"] = "จำเป็นต้องเข้าสู่ระบบ"
        stringMapU["str_meeting_login_with_ms_account"] = "เข้าสู่ระบบด้วยบัญชี Microsoft"
        stringMapU["str_meeting_login_with_ms_account_popup_message"] = "กรุณาเข้าสู่ระบบด้วยบัญชี Microsoft"
        stringMapU["str_meeting_login_with_zoom_account"] = "เข้าสู่ระบบด้วยบัญชี Zoom"
        stringMapU["str_meeting_login_with_zoom_account_popup_message"] = "กรุณาเข้าสู่ระบบด้วยบัญชี Zoom"
        stringMapU["str_monday"] = "วันจันทร์"
        stringMapU["str_month"] = "เดือน"
        // The three monthly option strings, and the reminder note and tooltip below, contain a %d
        // placeholder, so they must be passed through String.format with an integer argument
        // before display; showing them raw prints the literal "%d".
        stringMapU["str_monthlyoption_1"] = "รายเดือนในวันที่ %d"
        stringMapU["str_monthlyoption_2"] = "รายเดือนบน%d"
        stringMapU["str_monthlyoption_3"] = "รายเดือนล่าสุด %d"
        stringMapU["str_more_options"] = "ตัวเลือกเพิ่มเติม"
        stringMapU["str_multiple_team"] = "หลายทีม"
        stringMapU["str_never"] = "ไม่เคย"
        stringMapU["str_next_recurrence"] = "การเกิดซ้ำครั้งต่อไปใน"
        // "str_no" is a separate key from "str_yes" and from "str_never"; each answer label is
        // fetched by its own key.
        stringMapU["str_no"] = "เลขที่"
        stringMapU["str_no_event_available"] = "ไม่มีกิจกรรมที่ว่างอยู่"
        stringMapU["str_no_network_connection"] = "ไม่มีการเชื่อมต่อกับเครือข่าย กรุณาลองอีกครั้งในภายหลัง"
        stringMapU["str_no_resources_available"] = "ไม่มีทรัพยากรที่มีอยู่"
        stringMapU["str_not_rsvp"] = "คุณยังไม่ได้ตอบรับ RSVP"
        stringMapU["str_notify_only_few_members"] = "แจ้งเตือนเฉพาะสมาชิกจำนวนน้อย"
        stringMapU["str_occurences"] = "การเกิดขึ้น"
        stringMapU["str_on"] = "บน"
        stringMapU["str_open_record"] = "เปิดบันทึก"
        stringMapU["str_organizer"] = "ผู้จัดงาน"
        stringMapU["str_recurrence"] = "การเกิดซ้ำ"
        stringMapU["str_recurrence_end_date"] = "วันที่สิ้นสุดการเกิดซ้ำ"
        stringMapU["str_recurrence_ends"] = "สิ้นสุด :"
        stringMapU["str_recurrence_every"] = "ทำซ้ำทุก ๆ :"
        stringMapU["str_recurrence_occurences"] = "การเกิดขึ้น"
        stringMapU["str_remind_me_daily"] = "รายวัน"
        stringMapU["str_remind_me_monthly"] = "รายเดือน"
        stringMapU["str_remind_me_weekly"] = "รายสัปดาห์"
        stringMapU["str_remind_me_yearly"] = "รายปี"
        stringMapU["str_reminder"] = "คำเตือน"
        stringMapU["str_reminder_create_message"] = "ตั้งเตือนความจำสำเร็จแล้ว"
        stringMapU["str_reminder_note"] = "หมายเหตุ: คำเตือนทั้งหมดเป็นส่วนตัวสำหรับคุณ เฉพาะคุณเท่านั้นที่สามารถดูคำเตือนเหล่านี้ได้บน %d"
        stringMapU["str_reminder_tooltip"] = "สีนี้จะใช้เพื่อแสดงคำเตือนนี้บน %d"
        stringMapU["str_reminder_update_message"] = "อัปเดตคำเตือนเรียบร้อยแล้ว"
        stringMapU["str_remove_microsoft_team_meeting_link"] = "ลบลิงก์การประชุม Microsoft Teams"
        stringMapU["str_remove_zoom_meeting_link"] = "ลบลิงก์การประชุม Zoom"
        stringMapU["str_repeats_on"] = "ทำซ้ำอีกครั้ง :"
        stringMapU["str_resource"] = "ทรัพยากร"
        stringMapU["str_retry"] = "ลองใหม่อีกครั้ง"
        stringMapU["str_rsvp"] = "ตอบรับคำเชิญ"
        stringMapU["str_rsvp_anyone"] = "ใครก็ตามสามารถ RSVP ได้"
        stringMapU["str_rsvp_attending"] = "คุณกำลังเข้าร่วม"
        stringMapU["str_rsvp_by_invitation"] = "RSVP เฉพาะผู้ได้รับคำเชิญเท่านั้น"
        stringMapU["str_rsvp_limit"] = "จำกัดการตอบรับ RSVP"
        stringMapU["str_rsvp_limit_popup_msg"] = "จำนวนสูงสุดของผู้ได้รับเชิญที่สามารถ RSVP ในฐานะ 'เข้าร่วม' ได้"
        stringMapU["str_rsvp_maybe_attending"] = "คุณอาจจะเข้าร่วม"
        stringMapU["str_rsvp_norsvp"] = "ไม่ RSVP"
        stringMapU["str_rsvp_not_attending"] = "คุณไม่ได้เข้าร่วม"
        stringMapU["str_rsvp_note"] = "เพิ่มหมายเหตุ RSVP"
        stringMapU["str_rsvp_now"] = "ตอบรับคำเชิญทันที"
        stringMapU["str_rsvp_onbehalf_of"] = "RSVP ในนามของ"
        stringMapU["str_rsvp_option1"] = "การเข้าร่วม"
        stringMapU["str_rsvp_option2"] = "บางทีอาจจะเข้าร่วม"
        stringMapU["str_rsvp_option3"] = "ไม่เข้าร่วม"
        stringMapU["str_rsvp_settings"] = "การตั้งค่า RSVP"
        stringMapU["str_saturday"] = "วันเสาร์"
        // The embedded "\n\n" puts a blank line before the list of selected teams, which is
        // expected to be appended after this text.
        stringMapU["str_secret_team_error_1"] = "ทีมลับไม่สามารถเป็นส่วนหนึ่งของกิจกรรมทีมหลายทีมได้\n\nคุณได้เลือกทีมลับต่อไปนี้:"
        stringMapU["str_secret_team_error_2"] = "คลิกปุ่มยืนยันเพื่อดำเนินการต่อและสร้างกิจกรรมโดยไม่รวมทีมลับที่เลือก"
        stringMapU["str_secret_team_error_header"] = "ข้อผิดพลาด: เลือกทีมลับ"
        stringMapU["str_select"] = "เลือก"
        stringMapU["str_select_color"] = "เลือกสี"
        stringMapU["str_select_endtime"] = "เลือกเวลาสิ้นสุด"
        stringMapU["str_select_location_error"] = "กรุณาเลือกสถานที่"
        stringMapU["str_select_member_error"] = "ขอเชิญสมาชิกเข้าร่วมกิจกรรม"
        stringMapU["str_select_starttime"] = "เลือกเวลาเริ่มต้น"
        stringMapU["str_select_team_error"] = "กรุณาเลือกทีม"
        stringMapU["str_select_time"] = "เลือกเวลา"
        stringMapU["str_select_timezone"] = "เลือกเขตเวลา"
        stringMapU["str_send_request"] = "ส่งคำขอ"
        stringMapU["str_set_reminder"] = "ตั้งการแจ้งเตือน"
        stringMapU["str_shortnote"] = "หมายเหตุสั้น ๆ"
        stringMapU["str_shortnote_empty_error"] = "หมายเหตุสั้น ๆ ไม่ควรว่างเปล่า"
        stringMapU["str_something_went_wrong_error"] = "มีบางอย่างผิดพลาด โปรดลองอีกครั้งในภายหลัง"
        stringMapU["str_start_date"] = "วันที่เริ่มต้น"
        stringMapU["str_starts"] = "เริ่มต้น"
        stringMapU["str_starts_at"] = "เริ่มต้นที่"
        stringMapU["str_starts_on"] = "เริ่มต้นเมื่อ"
        stringMapU["str_summary"] = "สรุป"
        stringMapU["str_sunday"] = "วันอาทิตย์"
        stringMapU["str_team"] = "ทีม"
        stringMapU["str_thursday"] = "วันพฤหัสบดี"
        // "str_time" and "str_type" end in " : " for a value to follow, while "str_type_header"
        // has no separator, so pick the key that matches whether a value is appended.
        stringMapU["str_time"] = "เวลา : "
        stringMapU["str_times"] = "ครั้ง"
        stringMapU["str_timezone"] = "เขตเวลา"
        stringMapU["str_title"] = "ชื่อ"
        stringMapU["str_tracker"] = "ติดตาม"
        stringMapU["str_tuesday"] = "วันอังคาร"
        stringMapU["str_type"] = "พิมพ์ : "
        stringMapU["str_type_header"] = "พิมพ์"
        stringMapU["str_until"] = "จนกระทั่ง"
        stringMapU["str_update"] = "อัปเดต"
        stringMapU["str_visibility"] = "การมองเห็น"
        stringMapU["str_visibilitydisplay_C"] = "บริษัทเต็มรูปแบบ (มองเห็นได้ทุกคน)"
        stringMapU["str_visibilitydisplay_G"] = "มองเห็นกลุ่มตำแหน่งที่ตั้ง"
        stringMapU["str_visibilitydisplay_M"] = "แผนผังองค์กร (เพื่อนร่วมงานและผู้จัดการโดยตรง)"
        stringMapU["str_visibilitydisplay_O"] = "แผนผังองค์กร (ผู้จัดการโดยตรงและผู้รายงานโดยตรง)"
        stringMapU["str_visibilitydisplay_R"] = "แผนผังองค์กร (ผู้รายงานโดยตรง)"
        stringMapU["str_visibilitydisplay_S"] = "ชุดผู้ใช้เฉพาะ (มองเห็นได้ต่อผู้ได้รับเชิญ)"
        stringMapU["str_visibilitydisplay_T"] = "มองเห็นได้ต่อทีม"
        stringMapU["str_wednesday"] = "วันพุธ"
        stringMapU["str_week"] = "สัปดาห์"
        stringMapU["str_where"] = "ที่ไหน"
        stringMapU["str_yes"] = "ใช่"
        stringMapU["str_you"] = "คุณ"
        stringMapU["str_zero_RSVP_limit_error"] = "โปรดระบุค่าจำกัด RSVP ที่ถูกต้องที่ไม่ใช่ศูนย์"
        // The month names use "str_" plus the lower-case English month as the key, for example
        // "str_march"; code that builds the key from a month name must lower-case it first.
        stringMapU["str_april"] = "Abril"
        stringMapU["str_august"] = "Agosto"
        stringMapU["str_december"] = "Disyembre"
        stringMapU["str_february"] = "Pebrero"
        stringMapU["str_january"] = "Enero"
        stringMapU["str_july"] = "Hulyo"
        stringMapU["str_june"] = "Hunyo"
        stringMapU["str_march"] = "Marso"
        stringMapU["str_may"] = "May"
        stringMapU["str_not_available_whole_week"] = "Hindi available sa buong linggo"
        stringMapU["str_november"] = "Nobyembre"
        stringMapU["str_october"] = "Oktubre"
        // "str_save" is one of the last entries written; nothing later in the method reassigns it,
        // so its text is the value that remains after loading.
        stringMapU["str_save"] = "I-save"
        stringMapU["str_september"] = "Setyembre"

    }

 	 // Keys and values are declared nullable, so lookups return String? and a null key is a legal
 	 // entry; callers must handle a missing key, which also comes back as null. Entries stay in
 	 // place for the life of the process because the object is a singleton.
 	 val pendingMessages = HashMap<String, String>()
    private val portugueseBrStrings: HashMap<String, String> = portugueseStrings
    private val tagalogStrings: HashMap<String, String> = stringMapT
    private val thaiStrings: HashMap<String, String> = stringMapU
    /**
     * The three tables above are the maps that initPortugueseStrings, loadTranslations and
     * loadStrings2 fill; this one is filled by initVietnameseStrings.
     */
    private val vietnameseStrings: HashMap<String, String> = HashMap()
    // Schedule and absence codes keep their English/Dutch texts; the event and reminder texts are Vietnamese.
    fun initVietnameseStrings() {
        // Each assignment replaces any earlier value under the same key. Calling this function
        // again restores these texts and leaves any extra keys a caller added in place. Lookups
        // are case-sensitive, so "Days" and "str_day" are separate entries.
        vietnameseStrings["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        vietnameseStrings["ERR0"] = "The system is too busy at the moment. Please try again later."
        vietnameseStrings["ERR1"] = "The system is too busy at the moment. Please try again later."
        vietnameseStrings["MSG1"] = "There are no schedules available for you."
        vietnameseStrings["MSG2"] = "There are no actual hours available for you."
        vietnameseStrings["MSG3"] = "There are no entitlement available for you."
        vietnameseStrings["OtherStorePopOverText"] = "Grey box indicates employee worked in other store. Four digit value indicates store ID."
        vietnameseStrings["ABC"] = "ABC"
        vietnameseStrings["ADKV"] = "AD Drogista"
        vietnameseStrings["ADM"] = "Administratietraining"
        vietnameseStrings["AFM"] = "Velora school (A)FM"
        vietnameseStrings["AFMO"] = "Ontwikkelaanbod (A)FM"
        vietnameseStrings["AT"] = "Assertiviteitstraining"
        vietnameseStrings["B"] = "Buitengewoon verlof"
        vietnameseStrings["B2"] = "Calamiteitenverlof"
        vietnameseStrings["B3"] = "Kortdurend Zorgverlof"
        vietnameseStrings["B4"] = "Langdurend Zorgverlof"
        vietnameseStrings["BBKV"] = "BoosterBox Drogista"
        vietnameseStrings["BBTP"] = "BoosterBox Winkelpunt"
        vietnameseStrings["BHV"] = "BHV"
        vietnameseStrings["BKT"] = "Brandkey Training"
        vietnameseStrings["BMT"] = "Basis Make-up Training"
        vietnameseStrings["BO"] = "Training beoordelen"
        vietnameseStrings["DMU"] = "Dior make-up talent"
        vietnameseStrings["E"] = "Vrij voor eigen rekening"
        vietnameseStrings["E1"] = "Onbetaald verlof"
        vietnameseStrings["E2"] = "Ouderschapsverlof"
        vietnameseStrings["E3"] = "Adoptieverlof"
        vietnameseStrings["ELS"] = "Estee Lauder skincare master"
        vietnameseStrings["EXVAK"] = "Examens vakopleiding"
        vietnameseStrings["F"] = "Feestdag"
        vietnameseStrings["G"] = "Schorsing"
        vietnameseStrings["GOB"] = "GOB Training"
        vietnameseStrings["HLTH"] = "Health-Event"
        vietnameseStrings["HRMIC"] = "HRM 2.0 Opleiding Lumen"
        vietnameseStrings["IPXL"] = "Basis make-up training"
        vietnameseStrings["K"] = "Compensatie opname"
        vietnameseStrings["KFM"] = "Opleiding kader FM"
        vietnameseStrings["L"] = "Verlofsparen opname"
        vietnameseStrings["MBO2"] = "Velora school MBO 2"
        vietnameseStrings["MBO3"] = "Velora school MBO 3"
        vietnameseStrings["MBO4"] = "Velora school MBO 4"
        vietnameseStrings["MBOPO"] = "Dag voor de praktijkopleider"
        vietnameseStrings["MET"] = "Kader/District meeting"
        vietnameseStrings["MET_I"] = "Make-up Expert Training"
        vietnameseStrings["MOI"] = "MOI"
        vietnameseStrings["MRK"] = "Merkentraining"
        vietnameseStrings["N"] = "Non actief"
        vietnameseStrings["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        vietnameseStrings["OHK"] = "Opleiding voor HK"
        vietnameseStrings["ONW"] = "Onze Nieuwe Winkel"
        vietnameseStrings["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        vietnameseStrings["OR"] = "OR"
        vietnameseStrings["R"] = "Reistijdcompensatie"
        vietnameseStrings["S"] = "Vakantie opname"
        vietnameseStrings["TKICI"] = "Talentklas Parfum Lumen"
        vietnameseStrings["TLT"] = "Talentklas"
        vietnameseStrings["TR"] = "Traineeship Retailmanagement"
        vietnameseStrings["TSKV"] = "Topshop KV"
        vietnameseStrings["TSTP"] = "Topshop TP"
        vietnameseStrings["TT"] = "Tijd-voor-tijd"
        vietnameseStrings["V"] = "ATV opname"
        vietnameseStrings["VB"] = "VIP BIS / Expert"
        vietnameseStrings["VBV"] = "Verlenging Bevallingsverlof"
        vietnameseStrings["VD"] = "Training Veiligheid &amp; Derving"
        vietnameseStrings["VIP"] = "VIP Training"
        vietnameseStrings["WBL"] = "Werken buitenland"
        vietnameseStrings["YTPIC"] = "Young Talent Program TP"
        vietnameseStrings["YTPKV"] = "Young Talent Program KV"
        vietnameseStrings["YTPTP"] = "Young Talent Program TP"
        vietnameseStrings["ZN"] = "Ziek"
        vietnameseStrings["ZR"] = "Ziek zwangerschap gerelateerd"
        vietnameseStrings["ZV"] = "Zwangerschapsverlof"
        vietnameseStrings["AU"] = "Lent hours at another branch"
        vietnameseStrings["CO"] = "Compensation structure"
        vietnameseStrings["TO"] = "Supplement hours structure"
        vietnameseStrings["AI"] = "Listed hours of other branch"
        vietnameseStrings["CS"] = "Compensation balance"
        vietnameseStrings["VS"] = "Holiday balance"
        vietnameseStrings["AS"] = "Atv balance"
        vietnameseStrings["CU"] = "Contract hours"
        vietnameseStrings["GU"] = "Total productive hours"
        vietnameseStrings["str_star"] = "Vaste Contract Vrije Dag"
        vietnameseStrings["CURSUS"] = "Cursusdag"
        vietnameseStrings["code_10"] = "Jaarlijkse vakantie"
        vietnameseStrings["code_20"] = "Recup"
        vietnameseStrings["code_30"] = "ADV uren"
        vietnameseStrings["code_40"] = "Anciënniteitsverlof"
        vietnameseStrings["code_50"] = "Educatief verlof"
        vietnameseStrings["code_51"] = "Feestdag"
        vietnameseStrings["code_52"] = "Ziekte"
        vietnameseStrings["code_54"] = "Vakantie vorig jaar"
        vietnameseStrings["code_56"] = "Jeugdvakantie"
        vietnameseStrings["AO"] = "Arbeidsongeval"
        vietnameseStrings["AC"] = "Anciënniteitsverlof"
        vietnameseStrings["BVP"] = "Borstvoedingspauze"
        vietnameseStrings["CD"] = "Compensatiedag"
        vietnameseStrings["EMO"] = "Educatief verlof"
        vietnameseStrings["FD"] = "Feestdag"
        vietnameseStrings["FR"] = "Familiale redenen"
        vietnameseStrings["FVU"] = "Fictief vakantie uur"
        vietnameseStrings["JVK"] = "Jeugdvakantie"
        vietnameseStrings["OA"] = "Onwettige afwezigheid"
        vietnameseStrings["RO"] = "Kredieturen opbouw"
        vietnameseStrings["ZI"] = "Ziekte"
        vietnameseStrings["STAK"] = "Staking"
        vietnameseStrings["ZOPL"] = "Zondagswerk"
        vietnameseStrings["storeschedule"] = "Store Schedule"
        vietnameseStrings["myschedule"] = "My Schedule"
        vietnameseStrings["actualhours"] = "Actual Hours"
        vietnameseStrings["entitlement"] = "Entitlement"
        vietnameseStrings["mon"] = "Mon"
        vietnameseStrings["tue"] = "Tue"
        vietnameseStrings["wed"] = "Wed"
        vietnameseStrings["thu"] = "Thu"
        vietnameseStrings["fri"] = "Fri"
        vietnameseStrings["sat"] = "Sat"
        vietnameseStrings["sun"] = "Sun"
        vietnameseStrings["employee"] = "Employee"
        // Labels ending in ": " or a trailing space, like this one, are prefixes. The UI is
        // expected to append a value straight after them, so keep the trailing space when editing.
        vietnameseStrings["lastupdated"] = "Last Updated: "
        // This text ends mid-sentence with "in ", so the time unit must be appended to complete
        // it.
        vietnameseStrings["alltimevalue"] = "All time values above are in "
        vietnameseStrings["employeeno"] = "Employee No: "
        vietnameseStrings["contracthrs"] = "Contract Hours: "
        vietnameseStrings["actualhoursc"] = "ACTUAL HOURS"
        vietnameseStrings["productive"] = "PRODUCTIVE"
        vietnameseStrings["nonproductive"] = "NON-PRODUCTIVE"
        vietnameseStrings["totalgu"] = "Total GU"
        vietnameseStrings["balancemodified"] = "BALANCE MODIFIED"
        vietnameseStrings["Days"] = "ngày"
        vietnameseStrings["EventNotifyBeforeText"] = "Thông báo cho tất cả người được mời"
        vietnameseStrings["EventNotifyPopoverText"] = "Bình luận thay mặt bạn sẽ được tự động đăng trong nguồn cấp dữ liệu sự kiện để thông báo cho tất cả những người được mời tham dự sự kiện vào thời điểm bạn đặt ở đây."
        vietnameseStrings["Hours"] = "giờ"
        vietnameseStrings["Minutes"] = "phút"
        vietnameseStrings["str_add_attendees"] = "Thêm người tham dự"
        vietnameseStrings["str_additional_info"] = "Thông tin bổ sung"
        vietnameseStrings["str_additional_options"] = "Tùy chọn nâng cao"
        vietnameseStrings["str_after"] = "Sau đó"
        vietnameseStrings["str_all_day"] = "Cả ngày"
        vietnameseStrings["str_annually"] = "Hàng năm"
        vietnameseStrings["str_at"] = "Tại"
        vietnameseStrings["str_attachments"] = "Đính kèm"
        vietnameseStrings["str_before_start_time"] = "trước giờ bắt đầu"
        vietnameseStrings["str_birthday"] = "Sinh nhật"
        vietnameseStrings["str_btn_confirm"] = "Xác nhận"
        vietnameseStrings["str_cancel"] = "Hủy bỏ"
        vietnameseStrings["str_cancel_event_button1"] = "Không, cảm ơn"
        vietnameseStrings["str_cancel_event_button2"] = "Vâng, tôi chắc chắn"
        vietnameseStrings["str_cancel_event_header"] = "Hủy sự kiện?"
        vietnameseStrings["str_cancel_event_note"] = "Tất cả những người được mời sẽ được thông báo rằng sự kiện đã bị hủy"
        vietnameseStrings["str_cancel_event_note_footer"] = "Bạn có chắc chắn muốn hủy sự kiện này không? Hành động này không thể hoàn tác."
        vietnameseStrings["str_cancel_event_personal_note_title"] = "Thêm ghi chú cá nhân vào email (tùy chọn)"
        vietnameseStrings["str_change_rsvp"] = "Thay đổi RSVP"
        vietnameseStrings["str_char_left"] = "Ký tự còn lại:"
        vietnameseStrings["str_create"] = "Tạo nên"
        vietnameseStrings["str_date"] = "Ngày"
        vietnameseStrings["str_datetime"] = "Ngày/Giờ"
        vietnameseStrings["str_day"] = "Ngày"
        vietnameseStrings["str_delete"] = "Xóa bỏ"
        vietnameseStrings["str_delete_reminder_confirmation"] = "Lời nhắc này và tất cả các lần nhắc lại khác sẽ bị xóa vĩnh viễn khỏi lịch của bạn?"
        vietnameseStrings["str_delete_reminder_title"] = "Bạn có muốn xóa lời nhắc này không?"
        vietnameseStrings["str_description"] = "Sự miêu tả"
        vietnameseStrings["str_dismiss"] = "Miễn nhiệm"
        vietnameseStrings["str_done"] = "Xong"
        vietnameseStrings["str_dropdown_option_day"] = "ngày"
        vietnameseStrings["str_dropdown_option_days"] = "ngày"
        vietnameseStrings["str_dropdown_option_month"] = "tháng"
        vietnameseStrings["str_dropdown_option_months"] = "tháng"
        vietnameseStrings["str_dropdown_option_week"] = "tuần"
        vietnameseStrings["str_dropdown_option_weeks"] = "tuần"
        vietnameseStrings["str_dropdown_option_year"] = "năm"
        vietnameseStrings["str_dropdown_option_years"] = "năm"
        vietnameseStrings["str_edit"] = "Biên tập"
        vietnameseStrings["str_email_recipients_note"] = "Sử dụng điều này để mời những người KHÔNG nằm trong mạng lưới của bạn đến sự kiện. Những người được mời sẽ không cần xác thực và sẽ có quyền truy cập vào sự kiện thông qua liên kết duy nhất mà họ nhận được trong email. Họ sẽ không có quyền truy cập vào phần còn lại của Workhub."
        vietnameseStrings["str_empty_RSVP_limit_error"] = "Vui lòng chỉ định giá trị giới hạn RSVP khi giới hạn RSVP được bật"
        vietnameseStrings["str_empty_meeting_link_error"] = "Liên kết cuộc họp bị thiếu"
        vietnameseStrings["str_end_date"] = "Ngày kết thúc"
        vietnameseStrings["str_ends"] = "Kết thúc"
        vietnameseStrings["str_ends_at"] = "Kết thúc tại"
        vietnameseStrings["str_ends_on"] = "Kết thúc vào"
        vietnameseStrings["str_enter_event_location"] = "Nhập địa điểm sự kiện"
        vietnameseStrings["str_enter_meeting_link"] = "Nhập liên kết cuộc họp"
        vietnameseStrings["str_enter_note"] = "Nhập ghi chú ở đây"
        vietnameseStrings["str_enter_title_here"] = "Nhập tiêu đề sự kiện ở đây"
        vietnameseStrings["str_error_event_time"] = "Ngày/giờ bắt đầu phải lớn hơn ngày/giờ hôm nay"
        vietnameseStrings["str_error_event_time1"] = "Ngày/giờ kết thúc phải lớn hơn ngày/giờ bắt đầu"
        vietnameseStrings["str_error_event_title_empty"] = "Tiêu đề sự kiện không được để trống"
        vietnameseStrings["str_event"] = "Sự kiện"
        vietnameseStrings["str_event_date"] = "Ngày sự kiện"
        vietnameseStrings["str_event_date_time"] = "Ngày/Giờ sự kiện"
        vietnameseStrings["str_event_edit_fail_message"] = "Cập nhật không thành công, vui lòng thử lại sau một thời gian"
        vietnameseStrings["str_event_edit_success_message"] = "Sự kiện đã được cập nhật thành công."
        vietnameseStrings["str_event_meeting_type_MSFT"] = "Cuộc họp nhóm Microsoft"
        vietnameseStrings["str_event_meeting_type_custom"] = "Phong tục"
        vietnameseStrings["str_event_meeting_type_zoom"] = "Cuộc họp Zoom"
        vietnameseStrings["str_event_past_message"] = "Sự kiện này đã qua rồi"
        vietnameseStrings["str_event_recurring_message"] = "Đây là một sự kiện định kỳ"
        vietnameseStrings["str_event_success_message"] = "Sự kiện đã được tạo thành công"
        vietnameseStrings["str_event_type"] = "Loại sự kiện"
        vietnameseStrings["str_eventtype_both"] = "lai"
        vietnameseStrings["str_eventtype_inperson"] = "Trực tiếp"
        vietnameseStrings["str_eventtype_online"] = "Trực tuyến"
        vietnameseStrings["str_every"] = "Mọi"
        vietnameseStrings["str_friday"] = "Thứ sáu"
        vietnameseStrings["str_holiday"] = "Ngày lễ"
        vietnameseStrings["str_invite_by_email"] = "Mời qua Email"
        vietnameseStrings["str_invite_colleagues"] = "Mời đồng nghiệp"
        vietnameseStrings["str_invite_specific_team_members"] = "Chỉ mời những thành viên cụ thể"
        vietnameseStrings["str_invite_team"] = "Mời đội"
        vietnameseStrings["str_invite_team_members"] = "Mời các thành viên trong nhóm"
        vietnameseStrings["str_join_live_event"] = "Tham gia sự kiện trực tiếp"
        vietnameseStrings["str_join_microsoft_team_meeting"] = "Tham gia cuộc họp Microsoft Teams"
        vietnameseStrings["str_join_rsvp_note"] = "Gửi tin nhắn cho người tổ chức rằng bạn muốn tham dự sự kiện này. Bạn sẽ nhận được thông báo khi yêu cầu của bạn được chấp nhận."
        vietnameseStrings["str_join_rsvp_note_label"] = "Ghi chú yêu cầu RSVP :"
        vietnameseStrings["str_join_rsvp_request"] = "Gửi yêu cầu tham gia"
        vietnameseStrings["str_join_rsvp_text_inpute_note"] = "Xin chào, tôi muốn tham dự sự kiện này."
        vietnameseStrings["str_join_zoom_meeting"] = "Tham gia cuộc họp Zoom"
        vietnameseStrings["str_maximum_RSVP"] = "Số lượng RSVP tối đa cho sự kiện này đã đạt đến"
        vietnameseStrings["str_meeting_fetching_link"] = "Đang lấy liên kết"
        vietnameseStrings["str_meeting_link"] = "Liên kết cuộc họp"
        vietnameseStrings["str_meeting_login_required"] = "Yêu cầu đăng nhập"
        vietnameseStrings["str_meeting_login_with_ms_account"] = "Đăng nhập bằng tài khoản Microsoft"
        vietnameseStrings["str_meeting_login_with_ms_account_popup_message"] = "Vui lòng đăng nhập bằng Tài khoản Microsoft"
        vietnameseStrings["str_meeting_login_with_zoom_account"] = "Đăng nhập bằng tài khoản Zoom"
        vietnameseStrings["str_meeting_login_with_zoom_account_popup_message"] = "Vui lòng đăng nhập bằng Tài khoản Zoom"
        vietnameseStrings["str_monday"] = "Thứ hai"
        vietnameseStrings["str_month"] = "Tháng"
        // The %d placeholders in this and the next two monthly options take one integer argument
        // when formatted. Removing the placeholder or changing it to another specifier breaks
        // String.format-style calls that pass an Int.
        vietnameseStrings["str_monthlyoption_1"] = "Hàng tháng vào ngày %d"
        vietnameseStrings["str_monthlyoption_2"] = "Hàng tháng trên %d"
        vietnameseStrings["str_monthlyoption_3"] = "Hàng tháng vào ngày cuối cùng %d"
        vietnameseStrings["str_more_options"] = "Thêm tùy chọn"
        vietnameseStrings["str_multiple_team"] = "Nhiều đội"
        vietnameseStrings["str_never"] = "Không bao giờ"
        vietnameseStrings["str_next_recurrence"] = "Sự tái diễn tiếp theo"
        vietnameseStrings["str_no"] = "KHÔNG"
        vietnameseStrings["str_no_event_available"] = "Không có sự kiện nào có sẵn"
        vietnameseStrings["str_no_network_connection"] = "Không có kết nối mạng. Vui lòng thử lại sau một lúc."
        vietnameseStrings["str_no_resources_available"] = "Không có tài nguyên nào có sẵn"
        vietnameseStrings["str_not_rsvp"] = "Bạn chưa trả lời"
        vietnameseStrings["str_notify_only_few_members"] = "Chỉ thông báo cho một số ít thành viên"
        vietnameseStrings["str_occurences"] = "sự kiện xảy ra"
        vietnameseStrings["str_on"] = "TRÊN"
        vietnameseStrings["str_open_record"] = "Mở hồ sơ"
        vietnameseStrings["str_organizer"] = "Người tổ chức"
        vietnameseStrings["str_recurrence"] = "Sự tái diễn"
        vietnameseStrings["str_recurrence_end_date"] = "Ngày kết thúc tái phát"
        vietnameseStrings["str_recurrence_ends"] = "Kết thúc :"
        vietnameseStrings["str_recurrence_every"] = "Lặp lại Mỗi :"
        vietnameseStrings["str_recurrence_occurences"] = "sự kiện xảy ra"
        vietnameseStrings["str_remind_me_daily"] = "Hằng ngày"
        vietnameseStrings["str_remind_me_monthly"] = "Hàng tháng"
        vietnameseStrings["str_remind_me_weekly"] = "Hàng tuần"
        vietnameseStrings["str_remind_me_yearly"] = "Hàng năm"
        vietnameseStrings["str_reminder"] = "Lời nhắc nhở"
        vietnameseStrings["str_reminder_create_message"] = "Đã thiết lập nhắc nhở thành công"
        // This text and the tooltip below also contain %d. They need an integer argument at format
        // time even though the slot reads like a name.
        vietnameseStrings["str_reminder_note"] = "Lưu ý: Tất cả lời nhắc đều là riêng tư đối với bạn. Chỉ bạn mới có thể xem chúng trên %d của mình"
        vietnameseStrings["str_reminder_tooltip"] = "Màu này sẽ được sử dụng để hiển thị lời nhắc này trên %d"
        vietnameseStrings["str_reminder_update_message"] = "Nhắc nhở đã được cập nhật thành công"
        vietnameseStrings["str_remove_microsoft_team_meeting_link"] = "Xóa liên kết cuộc họp Microsoft Teams"
        vietnameseStrings["str_remove_zoom_meeting_link"] = "Xóa liên kết cuộc họp Zoom"
        vietnameseStrings["str_repeats_on"] = "Lặp lại trên :"
        vietnameseStrings["str_resource"] = "Tài nguyên"
        vietnameseStrings["str_retry"] = "Thử lại"
        vietnameseStrings["str_rsvp"] = "Trả lời"
        vietnameseStrings["str_rsvp_anyone"] = "Bất cứ ai cũng có thể RSVP"
        vietnameseStrings["str_rsvp_attending"] = "Bạn đang tham dự"
        vietnameseStrings["str_rsvp_by_invitation"] = "Chỉ trả lời khi được mời"
        vietnameseStrings["str_rsvp_limit"] = "Giới hạn RSVP"
        vietnameseStrings["str_rsvp_limit_popup_msg"] = "Số lượng người được mời tối đa có thể trả lời là 'tham dự'"
        vietnameseStrings["str_rsvp_maybe_attending"] = "Có thể bạn đang tham dự"
        vietnameseStrings["str_rsvp_norsvp"] = "Không có RSVP"
        vietnameseStrings["str_rsvp_not_attending"] = "Bạn không tham dự"
        vietnameseStrings["str_rsvp_note"] = "Thêm ghi chú RSVP"
        vietnameseStrings["str_rsvp_now"] = "RSVP ngay"
        vietnameseStrings["str_rsvp_onbehalf_of"] = "RSVP Thay Mặt Cho"
        vietnameseStrings["str_rsvp_option1"] = "Tham dự"
        vietnameseStrings["str_rsvp_option2"] = "Có thể tham dự"
        vietnameseStrings["str_rsvp_option3"] = "Không tham dự"
        vietnameseStrings["str_rsvp_settings"] = "Cài đặt RSVP"
        vietnameseStrings["str_saturday"] = "Thứ bảy"
        // This message ends with a colon and the next entry starts with two newlines. They are
        // built to sit on either side of a list of the chosen secret teams: part 1, then the list,
        // then part 2. Trimming the newlines runs the list into the closing sentence.
        vietnameseStrings["str_secret_team_error_1"] = "Các đội bí mật không thể tham gia nhiều sự kiện của đội.\n\nBạn đã chọn các đội bí mật sau:"
        vietnameseStrings["str_secret_team_error_2"] = "\n\nNhấp vào nút xác nhận để tiếp tục và tạo sự kiện mà không bao gồm nhóm bí mật đã chọn."
        vietnameseStrings["str_secret_team_error_header"] = "Lỗi: Đã chọn đội bí mật"
        vietnameseStrings["str_select"] = "Lựa chọn"
        vietnameseStrings["str_select_color"] = "Chọn màu"
        vietnameseStrings["str_select_endtime"] = "Chọn thời gian kết thúc"
        vietnameseStrings["str_select_location_error"] = "Vui lòng chọn vị trí"
        vietnameseStrings["str_select_member_error"] = "Vui lòng mời các thành viên tham gia sự kiện."
        vietnameseStrings["str_select_starttime"] = "Chọn thời gian bắt đầu"
        vietnameseStrings["str_select_team_error"] = "Vui lòng chọn đội"
        vietnameseStrings["str_select_time"] = "Chọn thời gian"
        vietnameseStrings["str_select_timezone"] = "Chọn múi giờ"
        vietnameseStrings["str_send_request"] = "Gửi yêu cầu"
        vietnameseStrings["str_set_reminder"] = "Đặt lời nhắc nhở"
        vietnameseStrings["str_shortnote"] = "Ghi chú ngắn"
        vietnameseStrings["str_shortnote_empty_error"] = "Ghi chú ngắn không được để trống"
        vietnameseStrings["str_something_went_wrong_error"] = "Có lỗi xảy ra. Vui lòng thử lại sau một lúc."
        vietnameseStrings["str_start_date"] = "Ngày bắt đầu"
        vietnameseStrings["str_starts"] = "Bắt đầu"
        vietnameseStrings["str_starts_at"] = "Bắt đầu tại"
        vietnameseStrings["str_starts_on"] = "Bắt đầu vào"
        vietnameseStrings["str_summary"] = "Bản tóm tắt"
        vietnameseStrings["str_sunday"] = "Chủ nhật"
        vietnameseStrings["str_team"] = "Đội"
        vietnameseStrings["str_thursday"] = "Thứ năm"
        vietnameseStrings["str_time"] = "Thời gian : "
        vietnameseStrings["str_times"] = "lần"
        vietnameseStrings["str_timezone"] = "Múi giờ"
        vietnameseStrings["str_title"] = "Tiêu đề"
        vietnameseStrings["str_tracker"] = "Theo dõi"
        vietnameseStrings["str_tuesday"] = "Thứ ba"
        vietnameseStrings["str_type"] = "Kiểu : "
        vietnameseStrings["str_type_header"] = "Kiểu"
        vietnameseStrings["str_until"] = "cho đến khi"
        vietnameseStrings["str_update"] = "Cập nhật"
        vietnameseStrings["str_visibility"] = "Khả năng hiển thị"
        vietnameseStrings["str_visibilitydisplay_C"] = "Công ty đầy đủ (Hiển thị cho mọi người)"
        vietnameseStrings["str_visibilitydisplay_G"] = "Hiển thị cho nhóm vị trí"
        vietnameseStrings["str_visibilitydisplay_M"] = "s Biểu đồ tổ chức (Đồng nghiệp và Quản lý trực tiếp)"
        vietnameseStrings["str_visibilitydisplay_O"] = "s Biểu đồ tổ chức (Quản lý trực tiếp và Người được báo cáo trực tiếp)"
        vietnameseStrings["str_visibilitydisplay_R"] = "s Biểu đồ tổ chức (Người được báo cáo trực tiếp)"
        vietnameseStrings["str_visibilitydisplay_S"] = "Nhóm người dùng cụ thể (Có thể nhìn thấy đối với người được mời)"
        vietnameseStrings["str_visibilitydisplay_T"] = "Có thể nhìn thấy với nhóm"
        vietnameseStrings["str_wednesday"] = "Thứ Tư"
        vietnameseStrings["str_week"] = "Tuần"
        vietnameseStrings["str_where"] = "Ở đâu"
        vietnameseStrings["str_yes"] = "Đúng"
        vietnameseStrings["str_you"] = "Bạn"
        vietnameseStrings["str_zero_RSVP_limit_error"] = "Vui lòng chỉ định giá trị giới hạn RSVP hợp lệ khác không"
        vietnameseStrings["str_april"] = "Tháng tư"
        vietnameseStrings["str_august"] = "Tháng tám"
        vietnameseStrings["str_december"] = "Tháng 12"
        vietnameseStrings["str_february"] = "Tháng hai"
        vietnameseStrings["str_january"] = "Tháng Một"
        vietnameseStrings["str_july"] = "Tháng bảy"
        vietnameseStrings["str_june"] = "Tháng sáu"
        vietnameseStrings["str_march"] = "Bước đều"
        vietnameseStrings["str_may"] = "Có thể"
        vietnameseStrings["str_not_available_whole_week"] = "Không có sẵn trong cả tuần"
        vietnameseStrings["str_november"] = "Tháng mười một"
        vietnameseStrings["str_october"] = "Tháng Mười"
        vietnameseStrings["str_save"] = "Cứu"
        vietnameseStrings["str_september"] = "Tháng 9"
    }
    /**
     * Each getter returns the live map, not a copy. Changes a caller makes through it are seen by
     * every other caller of the same getter. The map returned is the one held in stringCache.
     */
    val watsOnlineChineseString: HashMap<String, String> get() {
        return stringCache
    }
    /**
     * Returns the live labels3 map.
     */
    val watsOnlineNepaliString: HashMap<String, String> get() {
        return labels3
    }
    /**
     * Returns the live fallbackTranslations map.
     */
    val watsOnlineHindiString: HashMap<String, String> get() {
        return fallbackTranslations
    }
    /**
     * Returns the live amharicStrings map.
     */
    val watsOnlineAmharicString: HashMap<String, String> get() {
        return amharicStrings
    }
    /**
     * Returns the live fallbackStrings map.
     */
    val watsOnlineSomaliString: HashMap<String, String> get() {
        return fallbackStrings
    }
    /**
     * Returns the live extraStrings3 map.
     */
    val watsOnlineSesothoString: HashMap<String, String> get() {
        return extraStrings3
    }
    /**
     * Returns the live cache map.
     */
    val watsOnlinePolishString: HashMap<String, String> get() {
        return cache
    }
    /**
     * Returns the live messages map.
     */
    val watsOnlineJapaneseString: HashMap<String, String> get() {
        return messages
    }
    /**
     * Returns the live pendingMessages map.
     */
    val watsOnlineTurkishString: HashMap<String, String> get() {
        return pendingMessages
    }
    /**
     * Returns the live portugueseBrStrings map.
     */
    val watsOnlinePortugueseBRString: HashMap<String, String> get() {
        return portugueseBrStrings
    }
    /**
     * Returns the live altStrings map.
     */
    val watsOnlineFrenchCanadianString: HashMap<String, String> get() {
        return altStrings
    }
    /**
     * Returns the live thaiStrings map.
     */
    val watsOnlineThaiString: HashMap<String, String> get() {
        return thaiStrings
    }
    /**
     * Returns the live extraStrings2 map.
     */
    val watsOnlineHmongString: HashMap<String, String> get() {
        return extraStrings2
    }
    /**
     * Returns the live tagalogStrings map.
     */
    val watsOnlineTagalogString: HashMap<String, String> get() {
        return tagalogStrings
    }
    /**
     * Returns vietnameseStrings, which is empty until initVietnameseStrings has run. Reading
     * before that call gives a map where every lookup yields null.
     */
    val watsOnlineVietnameseString: HashMap<String, String> get() {
        return vietnameseStrings
    }
    /**
     * Returns the live labels map.
     */
    val watsOnlineDutchString: HashMap<String, String> get() {
        return labels
    }
    /**
     * Returns the live extraStrings map.
     */
    val watsOnlinePortugueseString: HashMap<String, String> get() {
        return extraStrings
    }
    /**
     * Returns the live labels2 map.
     */
    val watsOnlineFrenchString: HashMap<String, String> get() {
        return labels2
    }
    /**
     * Returns the live germanTexts map.
     */
    val watsOnlineGermanString: HashMap<String, String> get() {
        return germanTexts
    }
    /**
     * Returns the live defaultStrings map.
     */
    val watsOnlineSpanishString: HashMap<String, String> get() {
        return defaultStrings
    }
    /**
     * Returns the live localizedStrings map.
     */
    val watsOnlineKoreanString: HashMap<String, String> get() {
        return localizedStrings
    }
    /**
     * Returns resourceStrings, the only StringResource-valued table. Nothing in this object fills
     * it, so it is empty unless a caller adds entries to the returned map.
     */
    val watsOnlineCodeToolTipMap: HashMap<String, StringResource> get() {
        return resourceStrings
    }
    // The remaining tables are filled by these loaders, in this order. This block stays last in
    // the object, so every table a loader writes has been created before it runs.
    init {
        // The merged pieces name their loaders by what they fill; each runs once here.
        initStrings()
        populateAmharicStrings()
        populateLabels2()
        loadPolishStrings()
        initPortugueseStrings()
        populateStrings()
        populateLocalizedStrings()
        populateSomaliStrings()
        initStrings2()
        loadTranslations()
        loadStrings2()
        loadStrings()
        initVietnameseStrings()
        initTraditionalStrings()
        loadLabels()
        populateFrenchStrings()
        populateLabels()
        initLabels()
        loadMessages()
    }
}
