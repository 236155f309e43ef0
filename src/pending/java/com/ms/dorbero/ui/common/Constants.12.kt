package com.ms.dorbero.ui.common

/**
 * A single process-wide holder. Its maps are plain HashMaps with no locking, so writes and reads
 * from different threads need outside coordination.
 */
object Constants {
    @JvmField
    val cache = hashMapOf<String, String>()

    /**
     * Kept beside cache as a second key-to-text map. Nothing in this object writes to it.
     */
    @JvmField
    val altStrings = hashMapOf<String, String>()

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

}
