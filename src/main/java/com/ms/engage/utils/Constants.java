package com.ms.engage.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.ms.engage.R;

/**
 * Values shared across the app: preference names and keys, request codes, intent actions and
 * extras, server keys of the colleague profile, module ids and list page sizes. Each value follows
 * how its callers compare, switch on, store and send it.
 */
public class Constants {

    // ---- request tags and order types ----
    // Tag of the sign-in code request of the second-factor check (the push request is tagged "token").
    public static final String KEY_TOKEN = "key_token";
    // Order type of a reward redemption bought in the store.
    public static final String MS_STORE = "ms_store";

    // ---- shared preference files and keys ----
    public static final String SETTINGS_SHARED_PREF_NAME = "settings_pref";
    public static final String PULSE_PREF = "pulse_pref";
    public static final String REQUEST_TIME_PREF_NAME = "request_time_pref";
    public static final String LINKEDIN_AUTH_PREF_NAME = "linkedin_auth_pref";
    public static final String DOMAIN_URL_PREF = "domain_url_pos";
    public static final String TIME_STAMP = "time_stamp";
    public static final String CAN_DELETE_PROJECT = "can_delete_project";
    public static final String CAN_DELETE_GROUP = "can_delete_group";
    public static final String CAN_DELETE_DEPARTMENT = "can_delete_department";
    public static final String FA_ICON_STYLE = "fa_icon_style";
    public static final String DOMAIN_COLOR_PALETTE = "domain_color_palette";
    public static final String MY_FEEDS_PRIMARY_FILTER = "my_feeds_primary_filter";
    public static final String MY_FEEDS_SECONDARY_FILTER = "my_feeds_secondary_filter";
    public static final String PRIMARY_ONLY_FILTER = "primary_only_filter";
    public static final String SECONDARY_ONLY_FILTER = "secondary_only_filter";
    public static final String MENTIONS_ONLY_FILTER = "mentions_only_filter";
    public static final String PINNED_ONLY_FILTER = "pinned_only_filter";

    /** Home module shown first when the user has not chosen one (index into the module list). */
    public static final int DEFAULT_MODEL_POSITION = 0;

    // ---- font awesome icon styles (ConfigurationCache.fontAwesomeIconStyle; -1 = webfont) ----
    public static final int FA_ICON_STYLE_SOLID_INT = 1;
    public static final int FA_ICON_STYLE_REGULAR_INT = 2;
    public static final int FA_ICON_STYLE_LIGHT_INT = 3;

    // ---- app tour sequence (PrefsManager.sequenceStatus) ----
    public static final int SEQUENCE_NEVER_STARTED = 0;
    public static final int SEQUENCE_FINISHED = 1;

    // ---- request codes ----
    public static final int FILTER_LOCATION = 1001;
    public static final int UPLOAD_UPDATE_CACHE_FILES = 1002;

    // ---- intent actions and extras ----
    public static final String VIEW_FEED_REMINDER_ACTION = "com.ms.engage.VIEW_FEED_REMINDER";
    public static final String CANCEL_FEED_REMINDER_ACTION = "com.ms.engage.CANCEL_FEED_REMINDER";
    public static final String REMINDER_AFTER_15_MIN_ACTION = "com.ms.engage.REMINDER_AFTER_15_MIN";
    public static final String REMINDER_TOMORROW_ACTION = "com.ms.engage.REMINDER_TOMORROW";
    public static final String INTENT_EXTRA_TAB_CHANGED = "tab_changed";
    public static final String SELECTED_LOCATION = "selected_location";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String MUST_READ = "must_read";

    // ---- server urls and request kinds ----
    /**
     * Prefix of the signed-in domain's JSON api ("https://<domain>/api/v2/"); set by
     * {@link Utility#getServerUrl(Context)} once the domain is known.
     */
    public static String JSON_GET_URL = "";
    public static final String JSON_UNREAD_FEEDS_URL = "v2/feeds/mark_as_unread.json?id=";
    /** The notification settings' save url, under {@link #JSON_GET_URL}; set with it. */
    public static String JSON_UPDATE_NOTIFICATION_SETTINGS = "";
    public static final String HTTPS_URL = "https://";
    public static final String OKTA_AUTH_API = "/api/v1/authn";
    public static final String OKTA_GET_SESSION_COOKIE_API = "/login/sessionCookieRedirect?token=";
    public static final String REQUEST_TYPE_GET = "GET";
    public static final String REQUEST_TYPE_POST = "POST";
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";
    public static final String COVER_IMAGE_URL = "cover_image_url";

    // ---- permissions (team and chat settings) ----
    public static final String ANY_USER = "A";
    public static final String ONLY_ADMIN_GROUP_CREATOR = "O";
    public static final String ANY_DOMAIN_USER = "D";
    public static final String OWNER = "owner";
    public static final String EDITOR = "editor";

    // ---- notification preference values ----
    public static final String EVERYTHING_STR = "everything";
    public static final String IMPORTANT_STR = "important";
    public static final String NOTHING_STR = "nothing";
    public static final String NOTIFY_JOIN_REQUEST = "JR";

    // ---- colors for html text ----
    public static final String COLOR_BLACK = "#000000";
    public static final String COLOR_FEED_TEXT = "#333333";

    // ---- greeting words looked for in a message ----
    public static final String HAPPY_BIRTHDAY = "Happy Birthday";
    public static final String CONGRATULATION = "Congratulation";
    public static final String CONGRATS = "Congrats";

    // ---- feed categories; Feed.intCategory is the index of the category here (the feed rows read a poll, O, at 6 and a
    // question, Q, at 14) ----
    // (23 is the post the feed rows show under a subject line with its cc teams, FeedsListRecyclerAdapter and PostHolder,
    // so a greeting, GR, is not there: it shows as a plain post)
    public static final String[] STR_CATEGORY_ARRAY = {"U", "B", "BL", "I", "M", "E", "O", "G", "D", "F", "K", "W",
            "S", "QZ", "Q", "P", "TR", "C", "Z", "V", "GM", "SU", "RC", "T", "GR"};

    // ---- wiki lists (ids of the lists in Cache.masterPostList) ----
    public static final String ALL_WIKIS_ID = "all_wikis ";
    public static final String MY_WIKIS_ID = "my_wikis";
    public static final String RECENT_WIKI_ID = "recent_wikis";
    public static final String PINNED_WIKI_ID = "pinned_wikis";
    public static final String DRAFT_WIKIS_ID = "draft_wikis";

    // ---- viewer lists of a post ----
    public static final String NEWS_VIEWER_MODE = "news";
    public static final String WIKI_VIEWER_MODE = "wiki";
    public static final String PAGE_VIEWER_MODE = "page";
    public static final String COURSE_VIEWER_MODE = "course";
    public static final String CAMPAIGN_IDEA_VIEWER_MODE = "campaign_idea";
    public static final String IDEA_VIEWER_MODE = "idea";

    // ---- platforms a post was viewed from ----
    public static final String PLATFORM_ANDROID_CODE = "A";
    public static final String PLATFORM_IPHONE_CODE = "I";
    public static final String PLATFORM_WEB_CODE = "W";
    public static final String PLATFORM_EMAIL_CODE = "E";
    public static final String PLATFORM_DESKTOP_CODE = "D";
    public static final String PLATFORM_MESSENGER_CODE = "M";
    public static final String PLATFORM_IPAD_CODE = "P";
    public static final String PLATFORM_WINDOWSPH_CODE = "WP";
    public static final String PLATFORM_MAC_CODE = "MAC";
    public static final String PLATFORM_MANGOAPPS = "MA";

    // ---- tasks ----
    public static final String STR_PENDING_TASK = "Pending";
    public static final String MY_PENDING_TASK = "My_Pending_Tasks";
    public static final String ALL_PENDING_TASK = "All_Pending_Tasks";
    public static final String FILTER_ALL_PENDING_TASK = "All_Pending_Tasks";
    public static final String STR_PENDING = "Pending ";
    public static final String STR_DELEGATED = "Delegated ";
    public static final String STR_COMPLETED = "Completed ";

    // ---- survey question types (0 and 1 are multiple choice) ----
    public static final int DESCRIPTIVE = 2;
    public static final int DATE_TYPE = 3;
    public static final int USER_LIST_TYPE = 4;
    public static final int TEAM_LIST_TYPE = 5;

    // ---- page sizes and limits ----
    public static final int TASK_PAGE_LIMIT = 20;
    public static final int WIKIS_LIMIT = 20;
    public static final int LOCATION_LIMIT_SIZE = 20;
    public static final int LOCATION_ASSOCIATE_SIZE = 20;
    public static final int STAFF_COURSE_PAGE_LIMIT = 20;
    public static final int SEARCH_MULTIPLE_TEAM_LIMIT_SIZE = 20;
    public static final int TRACKER_MULTIPLE_TEAM_LIMIT_SIZE = 20;
    public static final int TEAM_CHAT_ENABLE_COUNT = 500;
    /** Milliseconds a fetched stock quote stays fresh. */
    public static final long STOCK_TICKER_TIMER = 5 * 60 * 1000L;

    public static final String STR_MASKING_PASSWORD_ASTERIK = "*";
    public static final String HASTAG_TRENDING = "trending";

    // ---- colleague profile: sections ("key" of a full_profile entry) and their fields ----
    public static final String COLLEAGUE_PROFILE_SEPARATOR_CHARACTER = "|";
    public static final String PROFILE_SECTION_OVERVIEW = "overview";
    public static final String PROFILE_SECTION_CONTACT_DETAILS = "contact_details";
    public static final String PROFILE_SECTION_ADDITIONAL_INFO = "additional_info";
    public static final String PROFILE_SECTION_PROFESSIONAL_BIO = "professional_bio";
    public static final String PROFILE_SECTION_ABOUT_ME = "about_me";
    public static final String PROFILE_SECTION_EXPERIENCE = "experience";
    public static final String PROFILE_SECTION_EDUCATION = "education";
    public static final String PROFILE_SECTION_PERSONAL_DETAILS = "personal_details";
    public static final String PROFILE_OVERVIEW_MANAGER = "manager";
    public static final String PROFILE_OVERVIEW_ALTERNATE_EMAIL = "alternate_email";
    public static final String PROFILE_OVERVIEW_WORK_EMAIL = "work_email";
    public static final String PROFILE_OVERVIEW_PHONE_NUMBER = "phone_number";
    public static final String PROFILE_OVERVIEW_DESK_EXT = "desk_ext";
    public static final String PROFILE_OVERVIEW_MOBILE = "mobile";
    public static final String PROFILE_OVERVIEW_FAX = "fax";
    public static final String PROFILE_OVERVIEW_SKYPE_ID = "skype_id";
    public static final String PROFILE_OVERVIEW_LINKEDIN_ID = "linkedin_id";
    public static final String PROFILE_SUMMARY_BIO = "bio";
    public static final String PROFILE_ABOUT_ME_ALSO_KNOWN_AS = "also_known_as";
    public static final String PROFILE_ABOUT_ME_EXPERTISE = "expertise";
    public static final String PROFILE_ABOUT_ME_SKILLS = "skills";
    public static final String PROFILE_ABOUT_ME_DEPARTMENTS = "departments";
    public static final String PROFILE_PERSONAL_DETAILS_DOB = "dob";
    public static final String PROFILE_PERSONAL_DETAILS_GENDER = "gender";
    public static final String PROFILE_PERSONAL_DETAILS_REL_STATUS = "relationship_status";
    public static final String PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER = "significant_other";
    public static final String PROFILE_PERSONAL_DETAILS_SPOUSE_DOB = "significant_other_dob";
    public static final String PROFILE_PERSONAL_DETAILS_KIDS = "kids";
    public static final String PROFILE_PERSONAL_DETAILS_ADRESS = "address";
    public static final String PROFILE_PERSONAL_DETAILS_LANGUAGES = "languages";

    // ---- team modules: each action is the string resource of its name (Utility.getStringByLocal
    // reads it in English to match the team's module preferences) ----
    public static final int PROJECT_ACTIONS_SUMMARY = R.string.str_summary;
    public static final int PROJECT_ACTIONS_WALL = R.string.str_wall;
    public static final int PROJECT_ACTIONS_WRITE_ON_WALL = R.string.str_write_on_wall;
    public static final int PROJECT_ACTIONS_MEMBERS = R.string.str_members;
    public static final int PROJECT_ACTIONS_INVITE_MEMBER = R.string.str_invite_member;
    public static final int PROJECT_ACTIONS_REMOVE_MEMBER = R.string.str_remove_member;
    public static final int PROJECT_ACTIONS_GET_FILES = R.string.str_files;
    public static final int PROJECT_ACTIONS_GET_TASKS = R.string.str_tasks;
    public static final int PROJECT_ACTIONS_GET_POSTS = R.string.str_posts;
    public static final int PROJECT_ACTIONS_GET_WIKIS = R.string.str_wikis;
    public static final int PROJECT_ACTIONS_GET_PAGES = R.string.str_pages;
    public static final int PROJECT_ACTIONS_GET_IDEAS = R.string.str_ideas;
    public static final int PROJECT_ACTIONS_CHAT = R.string.str_chat;
    public static final int PROJECT_ACTIONS_CALENDAR = R.string.str_calendar;
    public static final int PROJECT_ACTIONS_MEDIA_GALLERY = R.string.str_media_gallery;
    public static final int PROJECT_ACTIONS_TRACKERS = R.string.str_trackers;
    public static final int PROJECT_ACTIONS_LEARNS = R.string.str_learns;
    /** Modules of a team in their default order, before the team's own order applies. */
    public static final int[] PROJECT_DEFAULT_MODULE_LIST = {PROJECT_ACTIONS_SUMMARY, PROJECT_ACTIONS_WALL,
            PROJECT_ACTIONS_MEMBERS, PROJECT_ACTIONS_GET_FILES, PROJECT_ACTIONS_GET_TASKS, PROJECT_ACTIONS_GET_POSTS,
            PROJECT_ACTIONS_GET_WIKIS, PROJECT_ACTIONS_GET_PAGES, PROJECT_ACTIONS_GET_IDEAS, PROJECT_ACTIONS_CHAT,
            PROJECT_ACTIONS_CALENDAR, PROJECT_ACTIONS_MEDIA_GALLERY, PROJECT_ACTIONS_TRACKERS, PROJECT_ACTIONS_LEARNS};
    public static final String PROJECT_LANDING_PAGE_PAGES = "PAGES";
    public static final String PROJECT_LANDING_PAGE_WALL = "WALL";

    // ---- switches read at run time ----
    public static boolean isLMSEnable = false;
    public static boolean showGamificationPoints = true;

    // ---- temporary (negative) ids of items created on the device before the server answers ----
    public static int tempId = -1;
    public static int tempColleagueId = -1;
    public static int tempFileId = -1;

    /** Shows a plain message with an OK button. */
    public static void messageAlertDialog(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
