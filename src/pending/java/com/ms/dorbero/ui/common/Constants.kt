package com.ms.dorbero.ui.common

import java.util.HashMap
import dorbero.shared.generated.resources.*
import org.jetbrains.compose.resources.StringResource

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

    // The remaining tables are filled by these loaders, in this order
    init {
        // The loaders are called in a fixed order that is not their numeric order. Keep this
        // sequence as written rather than sorting it, since any later loader that writes a key
        // already written overwrites it.
        loadStrings3()
        // Runs second, right after loadStrings3.
        loadStrings16()
        loadStrings5()
        loadStrings11()
        loadStrings13()
        loadStrings19()
        // loadStrings2 and loadStrings1 run only after the six loaders above them, not first.
        loadStrings2()
        loadStrings1()
        // From here on the loaders run in ascending numeric order, skipping the ones already
        // called above.
        loadStrings4()
        loadStrings6()
        loadStrings7()
        loadStrings8()
        loadStrings9()
        loadStrings10()
        loadStrings12()
        loadStrings14()
        loadStrings15()
        loadStrings17()
        loadStrings18()
        // This is the last loader; once it returns, all the tables are filled before any caller
        // can read them through Constants.
        loadStrings20()
    }

}
