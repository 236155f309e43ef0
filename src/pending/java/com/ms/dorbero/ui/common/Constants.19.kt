package com.ms.dorbero.ui.common

import java.util.HashMap

object Constants {

    /**
     * A second mutable map, separate from stringMapU; loadStrings2 writes nothing into it, so any
     * lookups in it depend on whatever else fills it.
     */
    val extraStrings3 = HashMap<String, String>()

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



}
