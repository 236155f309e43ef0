/*
 * Table of integer resource ids sorted into nested classes by resource kind, in the layout of an
 * Android R class, so code can refer to resources by field name. The fields are static but not
 * final, so each value is a plain mutable int that any code may reassign, and readers see whatever
 * was last stored. The numbers are written here by hand rather than produced by a build step. A
 * lookup with one of these ids finds the intended resource only if the value equals that
 * resource's id in the packaged app.
 */
package com.ms.autozone;

public final class AppResources {
	/**
	 * Holds only the ids of boolean resources, not their true or false values; those are read from
	 * the resources by whoever uses these ids.
	 */
	public static final class bool {

		public static int directSSOlaunch = 2131034118;

		public static int forceOpenInAppBrowser = 2131034120;

		public static int hideSSObtnInLogin = 2131034123;

		public static int isAutoZoneApp = 2131034137;

		public static int isBottomNavigation = 2131034146;

		public static int isDarkModeOn = 2131034167;

		public static int showDiffColorIcons = 2131034272;

		public static int showSSOProviderInLogin = 2131034277;

		public static int showSSOProviderviaAPI = 2131034278;

		public static int useDomainLevelBranding = 2131034287;

	}

	/**
	 * Ids of colour resources; several names pair a normal state with a selected or disabled one,
	 * but each is a separate id and this class holds no link between them.
	 */
	public static final class color {

		public static int app_icon_background = 2131099707;

		public static int bottom_icon_color = 2131099764;

		public static int bottom_icon_selected_color = 2131099765;

		public static int bottom_menu_bg_color = 2131099766;

		public static int bottom_unread_count_color = 2131099768;

		public static int compose_final_action_color = 2131099883;

		public static int compose_icon_bg_color = 2131099884;

		public static int compose_tab_selected = 2131099889;

		public static int compose_tab_unselected = 2131099890;

		public static int default_tab_text_color = 2131099910;

		public static int file_action_more_color = 2131100001;

		public static int header_bar_icon_txt_color = 2131100043;

		public static int header_bar_title_txt_color = 2131100044;

		public static int headerbar_icon_tint_color = 2131100049;

		public static int holo_blue_dark = 2131100054;

		public static int home_text_color = 2131100055;

		public static int lhs_profile_bg_color = 2131100074;

		public static int login_bg_disable_color = 2131100093;

		public static int mention_other = 2131100716;

		public static int mention_selected = 2131100717;

		public static int mention_self = 2131100718;

		public static int mention_unselected = 2131100719;

		public static int menu_icon_text_color = 2131100722;

		public static int menu_icon_text_color_selected = 2131100723;

		public static int menu_label_text_color = 2131100725;

		public static int menu_label_text_color_selected = 2131100726;

		public static int pop_toaster_color = 2131100831;

		public static int pull_to_refresh = 2131100863;

		public static int quiz_color = 2131100869;

		public static int quiz_color_disable = 2131100870;

		public static int quiz_color_light = 2131100871;

		public static int right_bubble_bg_color = 2131100880;

		public static int root_folder_color = 2131100885;

		public static int search_bg_color = 2131100901;

		public static int selected_tab_text_color = 2131100910;

		public static int share_bottom_icon_color = 2131100914;

		public static int share_item_text_selector = 2131100917;

		public static int slide_unread_count_bg_color = 2131100923;

		public static int sliding_drop_icon_color = 2131100924;

		public static int sliding_menu_list_item_bg_default = 2131100925;

		public static int sliding_menu_list_item_bg_selected = 2131100926;

		public static int slidingmenu_list_divider = 2131100927;

		public static int splash_color = 2131100928;

		public static int tab_indicator_color = 2131100944;

		public static int tab_unread_count_text_color = 2131100946;

		public static int team_detail_text_item_color = 2131100955;

		public static int theme_color = 2131100965;

		public static int theme_color_dark = 2131100967;

		public static int theme_selector = 2131100969;

		public static int theme_text_color_selector = 2131100970;

		public static int unreadCountColor = 2131101003;

		public static int wiki_details_menu = 2131101027;

	}

	/**
	 * Ids of drawable resources, each a separate int with no relation between them expressed here.
	 */
	public static final class drawable {

		public static int app_notif = 2131230911;

		public static int app_notif_o = 2131230912;

		public static int appicon = 2131230913;

		public static int backgroud_splash = 2131230963;

		public static int headerbar_btn_selector_selected = 2131231542;

		public static int main_menu_item_clicked = 2131231780;

		public static int menu_list_selected_item_color = 2131231841;

		public static int more_option_selected = 2131231860;

		public static int progress = 2131232050;

		public static int splash_logo = 2131232284;

	}

	/**
	 * Named Ids rather than the usual lowercase id, so code must write AppResources.Ids to reach
	 * these view ids.
	 */
	public static final class Ids {

		public static int splash_center_logo = 2131366184;

		public static int splash_screen_view_id = 2131366185;

	}

	/**
	 * A single layout id; the view ids that share its splash prefix are kept separately in Ids.
	 */
	public static final class layout {

		public static int splash_screen_view = 2131559440;

	}

	/**
	 * Launcher icon ids of the mipmap kind, kept apart from drawable even though appicon there has
	 * a similar name.
	 */
	public static final class mipmap {

		public static int app_icon = 2131755008;

		public static int app_icon_foreground = 2131755009;

		public static int app_icon_round = 2131755010;

	}

	/**
	 * Ids of raw resources, which are files bundled as they are; only the ids live here, and
	 * reading the file content is left to callers.
	 */
	public static final class raw {

		public static int autozone_issuing_ca_01 = 2131886081;

		public static int autozone_root_ca_01 = 2131886082;

		public static int infosec_ca = 2131886092;

		public static int subcareq = 2131886102;

	}

	/**
	 * Ids of string resources, including path and service settings; only the ids are here, and the
	 * text itself comes from the resources.
	 */
	public static final class string {

		public static int about_sitelink_label = 2131951656;

		public static int about_supportlink_label = 2131951657;

		public static int app_link_domain_url = 2131951721;

		public static int app_name = 2131951723;

		public static int com_google_firebase_crashlytics_mapping_file_id = 2131951869;

		public static int custom_notification = 2131951941;

		public static int default_web_client_id = 2131951960;

		public static int firebase_database_url = 2131971838;

		public static int gcm_defaultSenderId = 2131971859;

		public static int google_api_key = 2131971875;

		public static int google_app_id = 2131971876;

		public static int google_crash_reporting_api_key = 2131971878;

		public static int google_storage_bucket = 2131971879;

		public static int guest_login_info_text = 2131971889;

		public static int import_doc_in_app_temp_path = 2131971943;

		public static int menu_settings = 2131972179;

		public static int project_id = 2131972515;

		public static int sample_url_txt = 2131972598;

		public static int sdcard_app_folder_path = 2131972607;

		public static int sdcard_docs_downloaded_path = 2131972608;

		public static int sdcard_docs_path = 2131972609;

		public static int sdcard_docs_temp_path = 2131972610;

		public static int sdcard_path = 2131972612;

		public static int sdcard_profile_images_path = 2131972613;

		public static int sdcard_temp_folder_path = 2131972614;

		public static int str_default_domain_url = 2131973253;

		public static int str_file_provider_name = 2131973482;

	}

	/**
	 * Ids of style resources, which callers reach by these exact field names.
	 */
	public static final class style {

		public static int AppThemeNoTitle = 2132017172;

		public static int Color1SwitchStyle = 2132017461;

		public static int InputTextStyle = 2132017514;

		public static int TextAppearance_MyApp_Button = 2132017814;

		public static int editProfileBtnStyle = 2132018444;

		public static int profileActionLabel = 2132018453;

		public static int progressBar = 2132018454;

	}

	/**
	 * Id of one XML resource; as with every field in this class, the value is an id, not the XML
	 * content.
	 */
	public static final class xml {

		public static int network_security_config = 2132148248;

	}

}
