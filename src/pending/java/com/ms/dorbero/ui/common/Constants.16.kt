package com.ms.dorbero.ui.common

object Constants {

    @JvmField
    val localizedStrings = HashMap<String, String>()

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

}
