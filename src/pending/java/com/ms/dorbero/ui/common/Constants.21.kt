package com.ms.dorbero.ui.common

import java.util.HashMap

import org.jetbrains.compose.resources.StringResource

/**
 * Holds per-language lookup tables keyed by string IDs, plus one table of StringResource values.
 * Every table is a java.util.HashMap with no synchronization. Filling a table while another thread
 * reads it therefore needs outside coordination, or the fill must finish before any read.
 */
object Constants {

    /**
     * This is the only table typed to StringResource rather than plain text. Callers resolve these
     * values through the Compose resources API instead of showing them directly.
     */
    private val resourceStrings: HashMap<String, StringResource> = HashMap()
    private val germanTexts: HashMap<String, String> = HashMap()
    private val labels: HashMap<String, String> = HashMap()
    private val defaultStrings: HashMap<String, String> = HashMap()
    private val labels2: HashMap<String, String> = HashMap()
    private val cache: HashMap<String, String> = HashMap()
    private val extraStrings: HashMap<String, String> = HashMap()
    private val pendingMessages: HashMap<String, String> = HashMap()
    private val stringCache: HashMap<String, String> = HashMap()
    private val amharicStrings: HashMap<String, String> = HashMap()
    private val altStrings: HashMap<String, String> = HashMap()
    private val fallbackTranslations: HashMap<String, String> = HashMap()
    private val extraStrings2: HashMap<String, String> = HashMap()
    private val messages: HashMap<String, String> = HashMap()
    private val localizedStrings: HashMap<String, String> = HashMap()
    private val labels3: HashMap<String, String> = HashMap()
    private val portugueseBrStrings: HashMap<String, String> = HashMap()
    private val extraStrings3: HashMap<String, String> = HashMap()
    private val fallbackStrings: HashMap<String, String> = HashMap()
    private val tagalogStrings: HashMap<String, String> = HashMap()
    private val thaiStrings: HashMap<String, String> = HashMap()
    /**
     * Of all the tables declared here, only this one is written by a function in this object.
     * Every other table stays empty unless a caller fills the map a getter hands back.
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
    fun getWatsOnlineChineseString(): HashMap<String, String> {
        return stringCache
    }

    /**
     * Returns the live labels3 map.
     */
    fun getWatsOnlineNepaliString(): HashMap<String, String> {
        return labels3
    }

    /**
     * Returns the live fallbackTranslations map.
     */
    fun getWatsOnlineHindiString(): HashMap<String, String> {
        return fallbackTranslations
    }

    /**
     * Returns the live amharicStrings map.
     */
    fun getWatsOnlineAmharicString(): HashMap<String, String> {
        return amharicStrings
    }

    /**
     * Returns the live fallbackStrings map.
     */
    fun getWatsOnlineSomaliString(): HashMap<String, String> {
        return fallbackStrings
    }

    /**
     * Returns the live extraStrings3 map.
     */
    fun getWatsOnlineSesothoString(): HashMap<String, String> {
        return extraStrings3
    }

    /**
     * Returns the live cache map.
     */
    fun getWatsOnlinePolishString(): HashMap<String, String> {
        return cache
    }

    /**
     * Returns the live messages map.
     */
    fun getWatsOnlineJapaneseString(): HashMap<String, String> {
        return messages
    }

    /**
     * Returns the live pendingMessages map.
     */
    fun getWatsOnlineTurkishString(): HashMap<String, String> {
        return pendingMessages
    }

    /**
     * Returns the live portugueseBrStrings map.
     */
    fun getWatsOnlinePortugueseBRString(): HashMap<String, String> {
        return portugueseBrStrings
    }

    /**
     * Returns the live altStrings map.
     */
    fun getWatsOnlineFrenchCanadianString(): HashMap<String, String> {
        return altStrings
    }

    /**
     * Returns the live thaiStrings map.
     */
    fun getWatsOnlineThaiString(): HashMap<String, String> {
        return thaiStrings
    }

    /**
     * Returns the live extraStrings2 map.
     */
    fun getWatsOnlineHmongString(): HashMap<String, String> {
        return extraStrings2
    }

    /**
     * Returns the live tagalogStrings map.
     */
    fun getWatsOnlineTagalogString(): HashMap<String, String> {
        return tagalogStrings
    }


    /**
     * Returns vietnameseStrings, which is empty until initVietnameseStrings has run. Reading
     * before that call gives a map where every lookup yields null.
     */
    fun getWatsOnlineVietnameseString(): HashMap<String, String> {
        return vietnameseStrings
    }

    /**
     * Returns the live labels map.
     */
    fun getWatsOnlineDutchString(): HashMap<String, String> {
        return labels
    }

    /**
     * Returns the live extraStrings map.
     */
    fun getWatsOnlinePortugueseString(): HashMap<String, String> {
        return extraStrings
    }

    /**
     * Returns the live labels2 map.
     */
    fun getWatsOnlineFrenchString(): HashMap<String, String> {
        return labels2
    }

    /**
     * Returns the live germanTexts map.
     */
    fun getWatsOnlineGermanString(): HashMap<String, String> {
        return germanTexts
    }

    /**
     * Returns the live defaultStrings map.
     */
    fun getWatsOnlineSpanishString(): HashMap<String, String> {
        return defaultStrings
    }

    /**
     * Returns the live localizedStrings map.
     */
    fun getWatsOnlineKoreanString(): HashMap<String, String> {
        return localizedStrings
    }

    /**
     * Returns resourceStrings, the only StringResource-valued table. Nothing in this object fills
     * it, so it is empty unless a caller adds entries to the returned map.
     */
    fun getWatsOnlineCodeToolTipMap(): HashMap<String, StringResource> {
        return resourceStrings
    }


}
