package com.ms.dorbero.ui.common

import java.util.HashMap

/**
 * Holds the per-key display texts as plain maps filled by explicit calls rather than at object
 * initialisation, so each map stays empty until its populate function has run.
 */
object Constants{



    /**
     * Keys are the same codes used in labels3, so a lookup with a given key can be served from
     * either map. A lookup before populateAmharicStrings has run returns null for every key.
     */
    val amharicStrings = HashMap<String, String>()
    /**
     * Each assignment is a HashMap put, so when a key appears more than once, only the text from
     * its last assignment in this function survives. Running the function again rewrites the same
     * entries and adds nothing new.
     */
    private fun populateAmharicStrings() {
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

}
