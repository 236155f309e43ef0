package com.ms.dorbero.ui.common

/**
 * Holds one shared lookup table of display text keyed by string id. As a Kotlin object it is
 * created once, on first access, and every caller reads and writes the same maps.
 */
object Constants {
    /**
     * Keys are case-sensitive, so "Days" and "str_days" are separate entries. Writing a key that
     * already exists replaces its value, so for a repeated key the last assignment to run decides
     * the text.
     */
    val localizedStrings = HashMap<String, String>()
    /**
     * Only declared here. Nothing in this object reads or writes it.
     */
    val stringCache = HashMap<String, String>()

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

}
