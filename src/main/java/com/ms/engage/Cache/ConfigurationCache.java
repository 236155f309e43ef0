/*
 * Keeps the app's domain configuration in static fields that every screen reads and writes
 * directly: module display names in singular, plural and label form, feature flags, default
 * filters, consent texts, sounds and a few JSON-backed lists. storeInConfigurationCache writes
 * most of these fields to the preferences held by ConfigurationPreferencesManager under fixed
 * string keys. restoreConfigurationSetting reads them back, falling back to literal defaults or to
 * the current field value, and rebuilds the derived label fields. restoreAppState loads the launch
 * mode into appLunchInModel, which restoreConfigurationSetting and getTopBarNavigationList
 * consult, so it has to run first for those branches to see the right mode. clear puts a subset of
 * fields back to defaults in memory, and the idea default team is kept apart as one JSON string.
 */
package com.ms.engage.Cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.engage.R;
import com.ms.engage.model.PostPromotionModel;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.model.UserSignature;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.ui.consent.TopBarNavigation;
import com.ms.engage.ui.schedule.ScheduleTabModel;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no instance members: every field and method is static, so a value set by one caller is what
 * every other caller reads until it is reassigned or restored.
 */
public class ConfigurationCache {

    /**
     * Not written by storeInConfigurationCache or read by restoreConfigurationSetting, so it
     * survives only in memory; clear sets it back to false.
     */
    public static boolean AllowUserToWriteOnWall;
    public static boolean isPersonalTaskAllowed;
    public static boolean isMilestoneEnabled;
    /**
     * Starts as true, and clear also sets it back to true rather than false.
     */
    public static boolean isPublicShareEnabled = true;
    /**
     * Set to InboxSingularName during restore, so after a restore the label shows the singular
     * name and not the plural.
     */
    public static String InboxLabel = "News Feed";
    public static String InboxSingularName = "News Feed";
    public static String InboxPluralName = "News Feeds";
    /**
     * Unlike the flags around it, this is a boxed Boolean. Restore assigns it from getBoolean, and
     * clear sets it to false.
     */
    public static Boolean canHideFeed = false;
    public static boolean coreValuesEnabled = false;
    public static boolean allowColleagueAwards = false;
    public static boolean allowTeamAwards = false;
    public static boolean notifyFollowersInAwards = false;
    public static boolean enableRewardPoints = false;

    /**
     * -1 is both the load-time value and the restore fallback for default_notes_sorting, so -1
     * after a restore means no value was stored; notesFilter follows the same rule.
     */
    public static int notesSorting = -1;
    public static int notesFilter = -1;
    /**
     * Not persisted by the methods here, so it keeps -1 unless other code assigns it.
     */
    public static int wikiFilter = -1;
    /**
     * Persisted under default_tracker_filter, with 0 as both the initial value and the restore
     * fallback.
     */
    public static int trackerFilter = 0;

    public static String MessageLabel = "Messages";
    public static String MessageSingularName = "Message";
    /**
     * The initializer copies the reference MessageLabel holds at class load, so later assignments
     * to MessageLabel do not follow automatically; restore reassigns both from the same stored
     * value.
     */
    public static String MessagePluralName = MessageLabel;
    public static String MessageActionName = "Message";
    public static String CompanySingularName = "Company";
    public static String CompanyPluralName = "Companies";
    public static String CompanyNewsLabelName = "Company News";
    public static String CompanyInfoLabelName = "Company";

    public static String ProjectSingularName = "Project";
    public static String ProjectPluralName = "Projects";
    /**
     * Starts as the plural name, but restore sets it to ProjectSingularName, so its text depends
     * on whether a restore has run.
     */
    public static String ProjectLabel = ProjectPluralName;

    public static String GroupSingularName = "Group";
    public static String GroupPluralName = "Groups";
    /**
     * Like ProjectLabel, starts as the plural but becomes GroupSingularName after a restore.
     */
    public static String GroupLabel = GroupPluralName;

    public static String DepartmentSingularName = "Department";
    public static String DepartmentPluralName = "Departments";
    /**
     * Restore keeps this label on the plural name, unlike the project and group labels.
     */
    public static String DepartmentLabel = DepartmentPluralName;

    public static String ColleagueSingularName = "Person";
    public static String ColleaguePluralName = "People";
    public static String ColleagueLabel = ColleaguePluralName;

    public static String FilesLabel = "Files";
    public static String FileSingularName = "File";
    public static String FilePluralName = "Files";

    /**
     * Singular and plural both start as "Schedules" while the label starts as "Schedule"; restore
     * then sets the label to the plural, which turns it into "Schedules" when nothing is stored.
     */
    public static String WorkSchedulesSingularName = "Schedules";
    public static String WorkSchedulesPluralName = "Schedules";
    public static String WorkSchedulesLabel = "Schedule";

    /**
     * The singular starts as "Calendars" and the plural copies it at class load, so both hold the
     * same text until restore reads them separately.
     */
    public static String CalendarSingularName = "Calendars";
    public static String CalendarPluralName = CalendarSingularName;
    public static String CalendarLabel = "Calendar";

    public static String ToDoSingularName = "To-Do";
    public static String ToDoPluralName = "To-Dos";
    public static String ToDoLabel = ToDoPluralName;

    public static String ChatSingularName = "Chat";
    public static String ChatPluralName = "Chats";
    public static String ChatLabel = ChatPluralName;

    public static String MyRecordingsSingularName = "My Recording";
    public static String MyRecordingsPluralName = "My Recordings";
    /**
     * Not persisted here, so it keeps the singular name given at class load.
     */
    public static String MyRecordingsLabel = MyRecordingsSingularName;

    public static String DashboardLabel = "Dashboard";
    public static String InviteColleagueLable = "Invite Colleagues";
    public static String PostSingularName = "Post";
    public static String PostPluralName = "Posts";
    /**
     * The post names and labels are neither stored nor restored by this class's methods.
     */
    public static String PostLable = PostPluralName;
    public static String QuestionSingularName = "Question";
    public static String QuestionPluralName = "Questions";
    public static String QuestionLabel = QuestionPluralName;
    /**
     * clear resets this to an empty string; storeInConfigurationCache does not write it.
     */
    public static String docServerNameSpace = "";
    public static String domainSupportEmail = "";

    public static String HashTagSingularName = "HashTag";
    /**
     * setModuleLabel with key "HashTag" replaces only this plural name; HashTagLabel keeps the
     * reference it copied at class load.
     */
    public static String HashTagPluralName = "HashTag";
    public static String HashTagLabel = HashTagPluralName;
    public static String IdeaSingularName = "Idea";
    public static String IdeaPluralName = "Ideas";
    /**
     * Starts as the singular name, but restore sets it to IdeaPluralName.
     */
    public static String IdeaLabel = IdeaSingularName;

    public static String QuizSingularName = "Quiz";
    public static String QuizPluralName = "Quizzes";

    public static String SurveySingularName = "Survey";
    public static String SurveyPluralName = "Surveys";

    public static String WikiSingularName = "Wiki";
    public static String WikiPluralName = "Wikis";
    public static String WikisLabel = WikiPluralName;

    public static String TrackersSingularName = "Tracker";
    public static String TrackersPluralName = "Trackers";
    public static String TrackersLabel = TrackersPluralName;

    public static String LearnsSingularName = "Learn";
    public static String LearnsPluralName = "Learns";
    public static String LearnsLabel = LearnsSingularName;

    public static String LibrarySingularName = "Library";
    public static String LibraryPluralName = "Libraries";
    public static String LibraryLabel = LibraryPluralName;

    public static String NotesSingularName = "Note";
    public static String NotesPluralName = "Notes";
    public static String NotesLabel = NotesPluralName;

    public static String RecognitionSingularName = "Recognition";
    public static String RecognitionPluralName = "Recognitions";
    public static String RecognitionLabel = RecognitionSingularName;

    /**
     * This pair and the Surveys pair below are read by restore with these same strings as
     * fallbacks, so a missing key leaves each field at its load-time text.
     */
    public static String QuizzesSingularName = "Quizzes";
    public static String QuizzesPluralName = "Quizzes";
    public static String QuizzesLabel = QuizzesSingularName;

    public static String SurveysSingularName = "Surveys";
    public static String SurveysPluralName = "Survey";
    public static String SurveysLabel = SurveysSingularName;

    public static String AIAssistantSingularName = "AI Assistant";
    public static String AIAssistantPluralName = "AI Assistants";
    public static String AIAssistantLabel = AIAssistantSingularName;

    public static String GreetingsSingularName = "Greeting";
    public static String GreetingsPluralName = "Greetings";
    public static String GreetingsLabel = GreetingsPluralName;
    public static String CoreValuesLabel = "Core Values";

    /**
     * Written and read back under rewardRedeemUrl; clear empties it.
     */
    public static String rewardRedeemUrl = "";
    public static String RedeemCatalogType = "";
    /**
     * The upgrade fields from here to download_url are stored, restored and reset by clear
     * together; releaseNotes is stored and restored under release_notes but clear leaves it alone.
     */
    public static String app_version = "";
    public static String app_pkg_name = "";
    public static String mobileAppDescription = "";
    public static boolean is_mandatory_upgrade = false;
    public static boolean show_upgrade_dialog = false;
    public static String last_mandatory_version = "";
    public static String download_url = "";
    public static String releaseNotes = "";

    public static String mediaGalleryLabel = "Media Gallery";
    public static String mediaGallerySingularName = "Media Gallery";
    /**
     * Copies mediaGalleryLabel at class load; restore then reads label, singular and plural from
     * three separate keys, all with the same fallback text.
     */
    public static String mediaGalleryPluralName = mediaGalleryLabel;
    public static String mediaThumbnailSize = "small";
    /**
     * The thumbnail style and upload access ints are written by both store methods under the same
     * keys, so either one's values come back on restore with 0 as the fallback.
     */
    public static int mediaThumbnailStyle = 0;
    public static int mediaUploadAccess = 0;
    public static boolean mediaAutoCollect = true;
    public static boolean mediaincludeTinytakeFiles = false;
    public static boolean isDirectS3UploadEnabled = false;

    public static boolean allowCommentOnCompanyPost = false;
    public static boolean allowPostSubscription = false;
    public static String recognizeChannelShareOver = "";
    public static String IntranetConvId = "";
    public static String defaultHintMessage = "What are you working on right now?";
    public static boolean textToSpeechConfig = false;
    /**
     * The feed tab texts and feedTabOrder, a comma-separated list of tab identifiers, are not
     * persisted by this class.
     */
    public static String unreadFeedAppear = "ALL_PRIMARY_SECONDARY_FEEDS";
    public static boolean isSingleTab = true;
    public static String primaryTabName = "Primary";
    public static String secondaryTabName = "Secondary";
    public static String myFeedTabName = "My Feeds";
    public static String feedTabOrder = "PINNED_FEEDS,UNREAD,MY_FEEDS,ACTIVITIES,MENTIONS";
    public static boolean inlineTranslationEnabled = false;
    public static boolean googleTranslationEnabled = false;
    public static String domainUIName = "";
    public static boolean isImplicitLoginSupported = true;
    /**
     * Reset to -1 by clear; nothing in this class stores or restores it.
     */
    public static int dashboardSitePagePresent = -1;
    public static boolean canDeleteProject;
    public static boolean canDeleteGroup;
    public static boolean canDeleteDept;
    /**
     * Persisted under private_message_reply_order; restore falls back to "OTN" when that key is
     * missing.
     */
    public static String dmRepliesOrder = "OTN";
    public static boolean isQuesAnsShown = true;
    public static boolean isRatingReviewAnonymous = true;
    public static boolean allowResponsiblePersonToEdit;
    public static boolean primaryOnlyFilterEnabled = true;
    public static boolean secondaryOnlyFilterEnabled = true;
    public static boolean mentionsOnlyFilterEnabled = true;
    public static boolean unreadOnlyFilterEnabled = true;
    public static boolean pinnedOnlyFilterEnabled = true;
    public static boolean myFeedsFilterEnabled = true;
    public static boolean myFeedsPrimaryFilterEnabled = true;
    public static boolean myFeedsSecondaryFilterEnabled = true;
    public static boolean activitiesOnlyFilterEnabled = true;
    public static String translationCode = "";
    /**
     * Empty at class load, but restore falls back to "l", so after a restore with no stored value
     * it is "l" and not "".
     */
    public static String libraryItemHeight = "";
    public static boolean postViewCountVisibility = true;
    /**
     * Reset to -1 by clear, like dashboardSitePagePresent.
     */
    public static int isLatestServer = -1;
    public static boolean isEmailEditAllowed;
    public static boolean isTOSEnabled;
    public static String tosTitle = "";
    public static String tosContent = "";
    public static boolean tosAcceptanceNeeded = true;
    public static String tosAcceptanceNeededTxt = "";
    public static String tosLastUpdatedTimeStamp = "";
    public static String privacyPolicyLastUpdatedTimeStamp = "";
    public static boolean isPrivacyPolicyEnabled;
    public static String privacyPolicyTitle = "";
    public static String privacyPolicyContent = "";
    /**
     * Both privacy-acceptance flags are set back to false by clear; neither is persisted here.
     */
    public static boolean privacyPolicyAccepted;
    public static boolean isPrivacyPolicyAccepted;
    public static String privacyPolicyAcceptedText = "";
    public static boolean dmHasSubject = false;
    public static boolean dmTopicBaseEnabled = false;
    public static int fontAwesomeIconStyle = -1;
    public static boolean isStatusUpdateEnabled = true;
    public static boolean canUploadPhoto = true;
    public static String postCardColor = "light";
    /**
     * Null until restore finds a non-empty signature string to parse; storeInConfigurationCache
     * does not write it.
     */
    public static UserSignature userSignature;

    public static String VaultSingularName = "Vault";
    public static String VaultPluralName = "Vaults";
    public static String VaultLabel = VaultSingularName;

    //LMS
    public static String lmsCourseLabelSingular = "Course";

    /**
     * The course and chapter labels are not persisted here and keep these texts.
     */
    public static String lmsCourseLabelPlural = "Courses";
    public static String lmsChapterLabelSingular = "Chapter";
    public static String lmsChapterLabelPlural = "Chapters";
    public static boolean isLMSReviewRatingShown = true;
    public static boolean isLMSCourseViewsShown = true;
    public static boolean isLearnerListShown = true;
    public static boolean isMyLMSSummaryShown = true;
    public static boolean isTrainingTimeShown = true;
    public static boolean isLMSMyTranscriptsShown = true;
    /**
     * For the curriculum, self-paced, step, instructor-led and session labels and colors, restore
     * uses the current field value as fallback, so these initializers are what a fresh install
     * shows.
     */
    public static String lmsCurriculumLabel = "Curriculum";
    public static String lmsCurriculumLabelColor = "#DD20D5";
    public static String lmsSelfPacedLearningLabel = "Self Paced Learning";
    public static String lmsSelfPacedLearningLabelColor = "#1A9250";
    public static String lmsStepLabel = "Steps";
    public static String lmsILTLabel = "Instructor Led Training";
    public static String lmsILTLabelColor = "#F51BAC";
    public static String lmsSessionLabelSingular = "Session";
    public static String lmsSessionLabelPlural = "Sessions";
    public static boolean isEnabledShareUpdate = true;
    //LMS END

    //Content Moderation
    public static String contentModerationValue = "NO_MODERATION";

    //Vault mfa
    public static String vault2FaType = "NO";
    /**
     * Neither this flag nor enableComposeBox is written by storeInConfigurationCache; restore
     * reads enable_compose_box into enableComposeBox with true as fallback.
     */
    public static boolean isTwoFa = false;
    public static boolean enableComposeBox = true;

    public static boolean isFormerEmployee = false;
    /**
     * Persisted under must_read_post_configuration; restore falls back to "ADMINS_AND_CREATORS".
     */
    public static String showMustReadPostOption = "ADMINS_AND_CREATORS";
    public static boolean canPostCustomLabel = false;
    public static boolean canHighlightedPost = false;
    public static boolean isRecognizeDescriptionEditable = true;
    public static boolean isGreetingDescriptionEditable = true;

    public static boolean isGreetingCommentsEnabled = true;
    public static boolean isRecognizeCommentsEnabled = true;

    /**
     * Recipient limits are held as strings; restore reads awardRecipientLimit and
     * greetingRecipientLimit with their current values as fallback.
     */
    public static String awardRecipientLimit = "0";
    public static String greetingRecipientLimit = "0";
    public static boolean isPostHighlightOnFeed = false;
    public static boolean isPostHighlightOnHome = false;

    public static boolean isPostHighLightOnPostModuleAndCompanyPostTab = false;
    public static boolean isPostHighLightOnPostCaseUpper = false;

    /**
     * Empty until restore, which falls back to the app's str_highlight string resource when
     * postHighlightLabel is not stored.
     */
    public static String postHighlightLabel = "";
    public static boolean isPostViewCountLinkConfig = true;
    public static boolean canShowLMSCategoryView = true;
    public static boolean isOrgChartEnable = false;
    public static boolean canShowMyStaffLearning = false;
    public static boolean isChatReactionEnabled = false;
    public static boolean isNewChatNotification = false;
    public static boolean activeChatsServerMaintenance = false;
    public static String domainIconProperties = "";
    public static boolean isAlertPostEnabled = false;
    public static boolean isExternalLinkPreviewEnabled = false;
    public static boolean isInternalLinkPreviewEnabled = false;
    public static boolean isSolrBaseSearch = false;
    public static boolean isGovernanceEnabled = false;

    public static boolean enableResourceReservation = false;

    public static ArrayList<String> colorPalette = new ArrayList<>();

    /**
     * Restore fills this map with two entries, Custom_Label_Post and HighLight_Color, putting an
     * empty string for each key that is missing.
     */
    public static HashMap<String, String> colorConfigureMap = new HashMap<>();

    public static boolean isAnnouncementUpperLatter = false;
    public static boolean isMustReadUpperLatter = false;
    public static boolean isAlertUpperLatter = false;
    public static boolean isAnonymousUpperLatter = false;
    public static boolean isMandatoryUpperLatter = false;
    public static boolean canEditProfile = true;
    public static boolean allowSMS = true;
    public static boolean isFeedMarkAsReadInScroll = false;
    public static boolean isActivitiesEnable = true;
    public static boolean isFeedRecommendedView = false;

    /**
     * Starts empty and is neither filled nor cleared by this class.
     */
    public static HashMap<String, String> brandingColorHashmap = new HashMap<>();

    public static boolean dashboardHeroPageEnabled = false;
    /**
     * Emptied in place by clear; nothing here fills it.
     */
    public static HashMap<String, String> heroStyleHashmap = new HashMap<>();

    public static String selectedChatSound = "Blink-blink";
    public static String selectedFeedSound = "Ting";
    public static String selectedImpMsgSound = "Siren";
    public static boolean enableIdeaCampaigns = false;
    public static boolean enableIdeaSharingWithFollowers = true;
    public static boolean allowCommentsOnTeamPost = true;
    public static boolean enableCustomStatus = true;
    public static boolean isReactionEnabled = true;
    public static String imageFolderId = "";
    public static String videoFolderId = "";
    public static String libraryFolderId = "";
    public static boolean isBottomBarEnabledForInnerViews = false;
    /**
     * Restore uses the current count as its fallback, so it stays 0 on a fresh install.
     */
    public static int ideaCategoryCount = 0;

    public static boolean isSocialAdvocacySettingEnabled = false;
    public static boolean isSocialAdvocacySettingEnabledForLinkedin = false;
    public static boolean isSocialAdvocacySettingEnabledForTwitter = false;
    /**
     * Restore replaces these two lists with newly parsed ones, so a reference taken before a
     * restore keeps the old contents; clear empties the existing objects instead.
     */
    public static ArrayList<ReactionsModel> defaultReactionsArraylist = new ArrayList<>();
    public static ArrayList<ReactionsModel> chatReactionsArraylist = new ArrayList<>();
    public static String selectedAwardHistoryOrder = "desc";
    public static String federatedSearchUrl = "";
    /**
     * Written under display_name_config but not read back by restore; mentionConfig follows the
     * same pattern under mention_config.
     */
    public static String displayNameConfig = "FAL";
    public static String mentionConfig = "A";

    public static String ScheduleDataSource = "";
    /**
     * "MONDAY" at class load, but clear sets it to "" and restore falls back to the current value,
     * so a clear followed by a restore with no stored key leaves it empty.
     */
    public static String CalenderFirstDay = "MONDAY";
    public static int totalRewardPointsReceived = 0;
    public static int totalRewardPointsAllocated = 0;
    /**
     * Restore replaces this list with a parsed one when default_scheduletabs_hashmap is non-empty;
     * clear empties it in place.
     */
    public static ArrayList<ScheduleTabModel> ScheduleTabsArraylist = new ArrayList<>();

    /**
     * Declared without a type argument; addTopBarNavigationItem adds TopBarNavigation values, and
     * restore replaces the whole list with a parsed ArrayList<TopBarNavigation>.
     */
    public static ArrayList topBarNavigationList = new ArrayList<>();
    /**
     * Returned by getTopBarNavigationList when the launch mode is LOCATION or SHIFT; no method
     * here stores, restores, clears or adds to it.
     */
    public static ArrayList<TopBarNavigation> topBarNavigationOffLocationList = new ArrayList<>();
    /** The action buttons offered at the bottom of a page (the governance popup lists them). */
    public static ArrayList<com.ms.engage.model.MAMenuItem> bottomButtonDataModelList = new ArrayList<>();
    /**
     * Restore reads it from mega_menu_position or megaMenuPositionNormal depending on the launch
     * mode, with "FIRST_ITEM" as fallback for both.
     */
    public static String megaMenuPosition = "FIRST_ITEM";

    public static boolean isConsentScreenEnabled = true;
    public static String ConsentScreenTitle = "Consent Screen Title";
    /**
     * HTML markup that a renderer has to interpret; the decline message below mixes HTML breaks
     * with plain newline escapes.
     */
    public static String ConsentScreenMessage = "<center><p><b>Your consent is required to proceed</b></p></center><br><p><center>You\'re accessing the app outside of your shift timing. In order to do so, your consent is required to provide access. If you do not approve, click Cancel in which case the app will be closed.</center></p>";
    public static String ConsentScreenSubmitButtonLabel = "Submit My Consent";
    public static String ConsentScreenDeclineMessage = "<b>You have declined</b><br><br>We respect your choice. Please click on Close the app button to exit.\nIn case you change your mind, please click on back button to\nprovide your consent. Thank you!";
    public static String consentTitleColor = "#474747";
    public static String consentBackgroundColor = "#FAFAFA";
    public static String consentSubmitButtonColor = "#138CCF";
    /**
     * All consent fields are written by storeInConfigurationCache, but restore does not read any
     * of the consent keys back.
     */
    public static String consentUserConsentPreference = "Not remembered";

    /**
     * True at class load, but restore falls back to false when enable_setup_wizard is missing.
     */
    public static boolean isSetupWizardEnable = true;

    /**
     * Persisted under video_file_upload_limit with 200 as both initial value and restore fallback.
     */
    public static int videoFileLimit = 200;

    public static String locationTimeZone = "NA";
    public static boolean convertToLocationTimeZone = false;
    public static boolean teamsAdminsManageStaffLearning = false;
    /**
     * Held as a string and not persisted by this class.
     */
    public static String postAutoExpireDays = "7";

    public static boolean isAIHelperEnabled = false;
    public static String AIHelperText = "";
    public static boolean postPromotionDismissState = false;
    /**
     * Stays null until restore parses a stored model; storing it while null writes Gson's JSON
     * null text.
     */
    public static PostPromotionModel postPromotionModel = null;
    public static String domainID = "";
    /** The company's name as the domain's settings give it (notification texts name it). */
    public static String companyName = "";
    /** The domain runs the CNH flavour of the location consent (it always asks again for location). */
    public static boolean isCNHApp = false;
    /** "1" when the domain's dashboard shows the schedule items. */
    public static String DASHBOARD_FETURE_ITEM_SHOW = "1";
    /**
     * Persisted under user_sub_type; clear sets it back to 0.
     */
    public static int isRestrictedUser = 0;
    public static String schedule_advanced_setting_icon = "";
    public static String schedule_advanced_setting_color = "";
    public static String schedule_advanced_setting_persistent_text = "";
    public static boolean isPersistentTextBelowSchedule = false;
    public static boolean isAssistantEnable = true;
    public static boolean isModernHeroView = false;
    public static boolean isModernViewTextAlimentCenter = false;
    public static boolean isShowSearchInModern = false;

    public static int availabilityFilter = 0;
    public static int availabilityFilterOrder = 0;
    public static int mylocationShiftFilterType = 0;
    public static int mylocationShiftFilterOrder = 0;
    public static boolean userChangeEventColor = true;
    public static boolean isDMLimitedMode = false;
    public static boolean isUserSiteAdmin = false;
    /**
     * Persisted under mobile_page_view_type with "list_of_pages" as fallback.
     */
    public static String pageMobileView = "list_of_pages";
    /**
     * The int sort filter is persisted under default_library_sort_filter; the string default
     * beside it is not.
     */
    public static int librarySortFilter = 0;
    public static String libraryDefaultSortFilter = "aso";
    public static boolean isSMSSubscription = false;
    public static boolean isSMSEnabled = false;
    public static boolean isSMSPhoneNumberPresent = false;
    public static boolean isProfileTimelineTabVisible = true;
    public static boolean isProfileBadgesTabVisible = true;
    public static boolean isProfileRecognitionsTabVisible = true;
    public static boolean isProfileLearnTabVisible = true;
    public static boolean isProfileOrgChartTabVisible = true;
    public static String featuredSectionColor = "";
    public static boolean isGlossaryEnabled = false;
    public static String glossaryName = "";
    public static String glossaryAccessToken = "";
    public static boolean isAssistantAppEmbedded = true;
    /**
     * "Assistants" at class load, but restore falls back to the singular "Assistant" when
     * ai_assistant_name is missing.
     */
    public static String assistantModuleName = "Assistants";
    public static boolean isAvatarModuleEnabled = false;
    public static boolean isAvatarSet = false;
    public static String avatarUrl = "";
    public static boolean isRestrictedConsentEnable=false;

    /**
     * These four auth strings stay null until restore, which gives empty strings, or "0" for
     * vaultAuthValidity, when the keys are missing.
     */
    public static String authValidity;
    public static String authURL;
    public static String twoFactorAuth;
    public static String vaultAuthValidity;
    public static boolean enableAuthFASetting = false;

    /**
     * Resets only the fields named in its body, in memory and without touching stored preferences,
     * so a later restoreConfigurationSetting can bring stored values back. The module labels,
     * sounds, off-location navigation list and most flags keep their current values.
     */
    public static void clear() {
        AllowUserToWriteOnWall = false;
        InviteColleagueLable = "Invite Colleagues";
        domainSupportEmail = "";
        IntranetConvId = "";
        isPublicShareEnabled = true;
        isPersonalTaskAllowed = false;
        isMilestoneEnabled = false;
        allowResponsiblePersonToEdit = false;
        isStatusUpdateEnabled = true;
        dashboardSitePagePresent = -1;
        isLatestServer = -1;
        isEmailEditAllowed = false;
        isTOSEnabled = false;
        tosTitle = "";
        tosContent = "";
        tosAcceptanceNeeded = true;
        tosAcceptanceNeededTxt = "";
        tosLastUpdatedTimeStamp = "";
        privacyPolicyLastUpdatedTimeStamp = "";
        isPrivacyPolicyEnabled = false;
        privacyPolicyTitle = "";
        privacyPolicyContent = "";
        privacyPolicyAccepted = false;
        isPrivacyPolicyAccepted = false;
        privacyPolicyAcceptedText = "";
        isImplicitLoginSupported = true;
        dmHasSubject = false;
        dmTopicBaseEnabled = false;

        myFeedsPrimaryFilterEnabled = true;
        myFeedsSecondaryFilterEnabled = true;
        primaryOnlyFilterEnabled = true;
        secondaryOnlyFilterEnabled = true;
        mentionsOnlyFilterEnabled = true;
        pinnedOnlyFilterEnabled = true;
        canDeleteProject = false;
        canDeleteGroup = false;
        canDeleteDept = false;
        allowPostSubscription = false;
        fontAwesomeIconStyle = -1;
        postCardColor = "light";
        canHideFeed = false;
        coreValuesEnabled = false;
        allowColleagueAwards = false;
        allowTeamAwards = false;
        notifyFollowersInAwards = false;
        enableRewardPoints = false;
        rewardRedeemUrl = "";
        app_version = "";
        app_pkg_name = "";
        mobileAppDescription = "";
        is_mandatory_upgrade = false;
        show_upgrade_dialog = false;
        last_mandatory_version = "";
        download_url = "";
        isDirectS3UploadEnabled = false;
        dashboardHeroPageEnabled = false;
        // Collections are emptied in place rather than replaced, so any caller holding these list
        // or map objects sees them empty.
        heroStyleHashmap.clear();
        docServerNameSpace= "";
        defaultReactionsArraylist.clear();
        chatReactionsArraylist.clear();
        ScheduleDataSource = "";
        // Sets an empty string, not the "MONDAY" this field starts with.
        CalenderFirstDay = "";
        ScheduleTabsArraylist.clear();
        topBarNavigationList.clear();
        isRestrictedUser = 0;
        schedule_advanced_setting_icon = "";
        schedule_advanced_setting_color = "";
        schedule_advanced_setting_persistent_text = "";
        isPersistentTextBelowSchedule = false;
        isModernHeroView = false;
        isModernViewTextAlimentCenter = false;

    }

    /**
     * Stores the team as one JSON string under ideaDefaultTeam, produced by Utility.gson;
     * getIdeaDefaultTeam reads the same key back.
     */
    public static void storeIdeaDefaultTeam(Context context, Project team) {
        // Every method that touches preferences here calls initializeInstance with the context
        // before getInstance, so any of them can be the first call without depending on an earlier
        // setup.
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        preferencesManager.setValue("ideaDefaultTeam", Utility.gson.toJson(team));
    }

    public static void clearIdeaDefaultTeam(Context context) {
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        // Writes an empty string instead of removing the key; getIdeaDefaultTeam treats empty as
        // absent and returns null.
        preferencesManager.setValue("ideaDefaultTeam", "");
    }

    /**
     * Returns null when nothing is stored or when parsing fails; otherwise it rebuilds the Project
     * and registers it with MATeamsCache on every successful call.
     */
    public static Project getIdeaDefaultTeam(Context context) {
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        String toJson = preferencesManager.mPref.getString("ideaDefaultTeam", "");
        if (toJson == null || toJson.isEmpty()) {
            return null;
        } else {
            try {
                // If parsing yields null, the field access on the next line throws, and the catch
                // below turns that into a null return as well.
                Project project = Utility.gson.fromJson(toJson, Project.class);
                // Forces the idea flag on and gives an empty module preference list whatever the
                // stored JSON held, before the team is handed to MATeamsCache.
                project.isIdeaEnabled = true;
                project.modulePrefs = new ArrayList<>();
                MATeamsCache.addTeam(project);
                return project;
            } catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * Writes the current values of most configuration fields to preferences; each key must match
     * the one restoreConfigurationSetting reads, or the value falls back to its default after a
     * restart.
     */
    public static void storeInConfigurationCache(Context context) {
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        preferencesManager.setValue("InboxSingularName", InboxSingularName);
        preferencesManager.setValue("InboxPluralName", InboxPluralName);

        preferencesManager.setValue("MessageSingularName", MessageSingularName);
        // Written under MessagePluralName, but restore takes the plural from MESSAGE_LABEL_PLURAL,
        // which this method does not write.
        preferencesManager.setValue("MessagePluralName", MessagePluralName);
        preferencesManager.setValue("MessageActionName", MessageActionName);

        preferencesManager.setValue("CompanySingularName", CompanySingularName);
        preferencesManager.setValue("CompanyPluralName", CompanyPluralName);
        preferencesManager.setValue("CompanyNewsLabelName", CompanyNewsLabelName);
        preferencesManager.setValue("CompanyInfoLabelName", CompanyInfoLabelName);


        preferencesManager.setValue("ProjectSingularName", ProjectSingularName);
        preferencesManager.setValue("ProjectPluralName", ProjectPluralName);

        preferencesManager.setValue("GroupSingularName", GroupSingularName);
        preferencesManager.setValue("GroupPluralName", GroupPluralName);

        preferencesManager.setValue("DepartmentSingularName", DepartmentSingularName);
        preferencesManager.setValue("DepartmentPluralName", DepartmentPluralName);

        preferencesManager.setValue("ColleagueSingularName", ColleagueSingularName);
        preferencesManager.setValue("ColleaguePluralName", ColleaguePluralName);

        preferencesManager.setValue("WorkSchedulesSingularName", WorkSchedulesSingularName);
        preferencesManager.setValue("WorkSchedulesPluralName", WorkSchedulesPluralName);

        preferencesManager.setValue("CalendarSingularName", CalendarSingularName);
        preferencesManager.setValue("CalendarPluralName", CalendarPluralName);

        preferencesManager.setValue("ToDoSingularName", ToDoSingularName);
        preferencesManager.setValue("ToDoPluralName", ToDoPluralName);

        preferencesManager.setValue("ChatSingularName", ChatSingularName);
        preferencesManager.setValue("ChatPluralName", ChatPluralName);

        preferencesManager.setValue("DashboardLabel", DashboardLabel);

        preferencesManager.setValue("IdeaSingularName", IdeaSingularName);
        preferencesManager.setValue("IdeaPluralName", IdeaPluralName);

        preferencesManager.setValue("QuizSingularName", QuizSingularName);
        preferencesManager.setValue("QuizPluralName", QuizPluralName);

        preferencesManager.setValue("SurveySingularName", SurveySingularName);
        preferencesManager.setValue("SurveyPluralName", SurveyPluralName);

        // canHideFeed is a Boolean object, so it is passed here boxed, unlike the primitive flags
        // after it.
        preferencesManager.setValue("canHideFeed", canHideFeed);
        preferencesManager.setValue("coreValuesEnabled", coreValuesEnabled);
        preferencesManager.setValue("allowColleagueAwards", allowColleagueAwards);
        preferencesManager.setValue("allowTeamAwards", allowTeamAwards);
        preferencesManager.setValue("notifyFollowersInAwards", notifyFollowersInAwards);
        preferencesManager.setValue("enableRewardPoints", enableRewardPoints);

        preferencesManager.setValue("NotesSingularName", NotesSingularName);
        preferencesManager.setValue("NotesPluralName", NotesPluralName);
        // The key carries a Default suffix; restore reads CoreValuesLabelDefault, so both sides
        // must change together.
        preferencesManager.setValue("CoreValuesLabelDefault", CoreValuesLabel);

        preferencesManager.setValue("rewardRedeemUrl", rewardRedeemUrl);
        // The notes sort and filter ints go under default_ keys, and restore falls back to -1 for
        // each.
        preferencesManager.setValue("default_notes_sorting", notesSorting);
        preferencesManager.setValue("default_notes_filter", notesFilter);

        preferencesManager.setValue("MediaGalleryLabel", mediaGalleryLabel);
        preferencesManager.setValue("MediaGallerySingularName", mediaGallerySingularName);
        preferencesManager.setValue("MediaGalleryPluralName", mediaGalleryPluralName);
        preferencesManager.setValue("mediaThumbnailSize", mediaThumbnailSize);
        preferencesManager.setValue("mediaThumbnailStyle", mediaThumbnailStyle);
        preferencesManager.setValue("mediaUploadAccess", mediaUploadAccess);
        preferencesManager.setValue("mediaAutoCollect", mediaAutoCollect);
        preferencesManager.setValue("mediaincludeTinytakeFiles", mediaincludeTinytakeFiles);

        preferencesManager.setValue("app_version", app_version);
        preferencesManager.setValue("app_pkg_name", app_pkg_name);
        preferencesManager.setValue("mobileAppDescription", mobileAppDescription);
        preferencesManager.setValue("is_mandatory_upgrade", is_mandatory_upgrade);
        preferencesManager.setValue("show_upgrade_dialog", show_upgrade_dialog);
        preferencesManager.setValue("last_mandatory_version", last_mandatory_version);
        preferencesManager.setValue("download_url", download_url);
        // The field is releaseNotes, but the key is release_notes.
        preferencesManager.setValue("release_notes", releaseNotes);

        preferencesManager.setValue("isDirectS3Upload", isDirectS3UploadEnabled);

        preferencesManager.setValue("WikisSingularName", WikiSingularName);
        // The plural name for files is written from its Label field, not its PluralName field, so
        // whatever the label holds at save time becomes the plural after a restore.
        preferencesManager.setValue("WikisPluralName", WikiPluralName);

        preferencesManager.setValue("TrackersSingularName", TrackersSingularName);
        preferencesManager.setValue("TrackersPluralName", TrackersPluralName);

        preferencesManager.setValue("LearnsSingularName", LearnsSingularName);
        preferencesManager.setValue("LearnsPluralName", LearnsPluralName);

        preferencesManager.setValue("LibrarySingularName", LibrarySingularName);
        preferencesManager.setValue("LibraryPluralName", LibraryPluralName);

        preferencesManager.setValue("inline_translation_enabled", inlineTranslationEnabled);
        preferencesManager.setValue("google_translation_enabled", googleTranslationEnabled);
        preferencesManager.setValue("default_tracker_filter", trackerFilter);

        preferencesManager.setValue("default_availability_filter", availabilityFilter);
        preferencesManager.setValue("default_availability_filter_order", availabilityFilterOrder);
        preferencesManager.setValue("default_mylocation_filter_type", mylocationShiftFilterType);
        preferencesManager.setValue("default_mylocation_filter_order", mylocationShiftFilterOrder);

        preferencesManager.setValue("domainUIName", domainUIName);
        preferencesManager.setValue("private_message_reply_order", dmRepliesOrder);
        preferencesManager.setValue("enable_learn_que_n_ans_section", isQuesAnsShown);
        preferencesManager.setValue("enable_anonymous_rating_n_review", isRatingReviewAnonymous);
        preferencesManager.setValue("library_item_height", libraryItemHeight);

        preferencesManager.setValue("FileSingularName", FileSingularName);
        // Restore sets FilePluralName from this key and then copies it into FilesLabel; for
        // example, a label "Docs" and a plural "Documents" both come back as "Docs".
        preferencesManager.setValue("FilePluralName", FilesLabel);

        preferencesManager.setValue("RecognitionSingularName", RecognitionSingularName);
        preferencesManager.setValue("RecognitionPluralName", RecognitionPluralName);

        preferencesManager.setValue("QuizzesSingularName", QuizzesSingularName);
        preferencesManager.setValue("QuizzesPluralName", QuizzesPluralName);

        // The same two survey keys were written above with the same values, so this second write
        // leaves the stored result unchanged.
        preferencesManager.setValue("SurveySingularName", SurveySingularName);
        preferencesManager.setValue("SurveyPluralName", SurveyPluralName);

        preferencesManager.setValue("enable_ratings_and_reviews", isLMSReviewRatingShown);
        preferencesManager.setValue("enable_page_views", isLMSCourseViewsShown);
        preferencesManager.setValue("show_learner_list", isLearnerListShown);
        preferencesManager.setValue("enable_course_summary", isMyLMSSummaryShown);
        preferencesManager.setValue("enable_training_time", isTrainingTimeShown);

        preferencesManager.setValue("allow_transcripts_access_to_user", isLMSMyTranscriptsShown);

        preferencesManager.setValue("lms_curriculum_label", lmsCurriculumLabel);
        preferencesManager.setValue("lms_curriculum_label_color", lmsCurriculumLabelColor);
        preferencesManager.setValue("lms_online_learning_label", lmsSelfPacedLearningLabel);
        preferencesManager.setValue("lms_online_learning_label_color", lmsSelfPacedLearningLabelColor);
        preferencesManager.setValue("lms_step_label", lmsStepLabel);
        preferencesManager.setValue("lms_instructor_led_training", lmsILTLabel);
        preferencesManager.setValue("lms_instructor_led_training_label_color", lmsILTLabelColor);
        preferencesManager.setValue("lms_session_label", lmsSessionLabelSingular);
        preferencesManager.setValue("lms_session_label_plural", lmsSessionLabelPlural);
        preferencesManager.setValue("enable_share_update", isEnabledShareUpdate);

        // Restore falls back to "NO_MODERATION" when moderation_setting is missing.
        preferencesManager.setValue("moderation_setting", contentModerationValue);

        preferencesManager.setValue("VaultSingularName", VaultSingularName);
        preferencesManager.setValue("VaultPluralName", VaultPluralName);

        preferencesManager.setValue("is_former_emp", isFormerEmployee);

        preferencesManager.setValue("must_read_post_configuration", showMustReadPostOption);

        preferencesManager.setValue("enable_category_view_in_catalog", canShowLMSCategoryView);

        preferencesManager.setValue("enable_org_chart_app", isOrgChartEnable);
        preferencesManager.setValue("show_my_staffs_learning", canShowMyStaffLearning);

        preferencesManager.setValue("enable_chat_reaction", isChatReactionEnabled);
        preferencesManager.setValue("isNewChatNotification", isNewChatNotification);

        preferencesManager.setValue("domainIconProperties", domainIconProperties);
        preferencesManager.setValue("alert_enabled", isAlertPostEnabled);
        preferencesManager.setValue("enable_inline_preview_of_external_links", isExternalLinkPreviewEnabled);
        preferencesManager.setValue("enable_inline_preview_of_internal_links", isInternalLinkPreviewEnabled);
        preferencesManager.setValue("solr_based_search", isSolrBaseSearch);
        // The key is spelled govenance_enabled; restore reads exactly that spelling.
        preferencesManager.setValue("govenance_enabled", isGovernanceEnabled);
        preferencesManager.setValue("can_edit_profile", canEditProfile);
        preferencesManager.setValue("allow_sms", allowSMS);
        preferencesManager.setValue("dashboardHeroPageEnabled", dashboardHeroPageEnabled);

        preferencesManager.setValue("selectedChatSound", selectedChatSound);
        preferencesManager.setValue("selectedFeedSound", selectedFeedSound);
        preferencesManager.setValue("selectedImpMsgSound", selectedImpMsgSound);
        preferencesManager.setValue("enableIdeaCampaigns", enableIdeaCampaigns);
        preferencesManager.setValue("enableIdeaSharingWithFollowers", enableIdeaSharingWithFollowers);
        preferencesManager.setValue("idea_categories_count", ideaCategoryCount);

        preferencesManager.setValue("social_advocacy_enabled", isSocialAdvocacySettingEnabled);
        preferencesManager.setValue("social_advocacy_linkedin_enabled", isSocialAdvocacySettingEnabledForLinkedin);
        preferencesManager.setValue("social_advocacy_twitter_enabled", isSocialAdvocacySettingEnabledForTwitter);

        Gson gson = new Gson();
        // Though the key ends in hashmap, the stored value is the JSON array of the list; restore
        // parses it back with a TypeToken for ArrayList<ReactionsModel>.
        String reactions = gson.toJson(defaultReactionsArraylist);
        preferencesManager.setValue("default_reaction_hashmap", reactions);

        Gson gson2 = new Gson();
        String chatReactions = gson2.toJson(chatReactionsArraylist);
        preferencesManager.setValue("chat_reaction_hashmap", chatReactions);

        preferencesManager.setValue("display_name_config", displayNameConfig);
        preferencesManager.setValue("mention_config", mentionConfig);

        preferencesManager.setValue("consentScreenEnabled", isConsentScreenEnabled);
        preferencesManager.setValue("ConsentScreenTitle", ConsentScreenTitle);
        preferencesManager.setValue("ConsentScreenMessage", ConsentScreenMessage);
        preferencesManager.setValue("ConsentScreenSubmitButtonLabel", ConsentScreenSubmitButtonLabel);
        preferencesManager.setValue("ConsentScreenDeclineMessage", ConsentScreenDeclineMessage);
        preferencesManager.setValue("consentTitleColor", consentTitleColor);
        preferencesManager.setValue("consentBackgroundColor", consentBackgroundColor);
        preferencesManager.setValue("consentSubmitButtonColor", consentSubmitButtonColor);
        preferencesManager.setValue("consentUserConsentPreference", consentUserConsentPreference);

        preferencesManager.setValue("schedule_type", ScheduleDataSource);
        preferencesManager.setValue("calendar_first_day", CalenderFirstDay);

        Gson gsonScheduleTabs = new Gson();
        String scheduleTabs = gsonScheduleTabs.toJson(ScheduleTabsArraylist);
        // Serializes the whole tab list as a JSON array; restore skips an empty string and keeps
        // the current list in that case.
        preferencesManager.setValue("default_scheduletabs_hashmap", scheduleTabs);

        Gson gsonTopBar = new Gson();
        // Only the normal-mode list is written; topBarNavigationOffLocationList is never saved
        // here.
        String topBarTabs = gsonTopBar.toJson(topBarNavigationList);
        preferencesManager.setValue("top_bar_navigation_hashmap", topBarTabs);

        preferencesManager.setValue("enable_setup_wizard", isSetupWizardEnable);
        preferencesManager.setValue("video_file_upload_limit", videoFileLimit);

        preferencesManager.setValue("teams_admins_can_manage", teamsAdminsManageStaffLearning);

        preferencesManager.setValue("ma_assistant_enabled", isAIHelperEnabled);
        preferencesManager.setValue("ma_assistant_name", AIHelperText);

        preferencesManager.setValue("postPromotionDismissState", postPromotionDismissState);
        preferencesManager.setValue("companyName", companyName);
        preferencesManager.setValue("isCNHApp", isCNHApp);
        preferencesManager.setValue("DASHBOARD_FETURE_ITEM_SHOW", DASHBOARD_FETURE_ITEM_SHOW);

        Gson postPromotionGson= new Gson();
        // With postPromotionModel null, Gson writes the text null; restore sees a non-empty string
        // and parsing it yields null again, so the round trip keeps null.
        String postPromotionModelJson = postPromotionGson.toJson(postPromotionModel);
        preferencesManager.setValue("postPromotionModel", postPromotionModelJson);

        preferencesManager.setValue("allowResponsiblePersonToEdit", allowResponsiblePersonToEdit);

        // The int restricted-user value goes under user_sub_type, which restore reads with 0 as
        // fallback.
        preferencesManager.setValue("user_sub_type", isRestrictedUser);

        preferencesManager.setValue("schedule_advanced_setting_icon", schedule_advanced_setting_icon);

        preferencesManager.setValue("schedule_advanced_setting_color", schedule_advanced_setting_color);

        preferencesManager.setValue("persistent_text_schedule", schedule_advanced_setting_persistent_text);

        preferencesManager.setValue("PersistentTextBelowSchedule", isPersistentTextBelowSchedule);

        preferencesManager.setValue("user_change_event_color", userChangeEventColor);

        preferencesManager.setValue("dm_limited_mode", isDMLimitedMode);

        preferencesManager.setValue("default_library_sort_filter", librarySortFilter);

        preferencesManager.setValue("sms_subscription", isSMSSubscription);
        preferencesManager.setValue("sms_enabled", isSMSEnabled);

        preferencesManager.setValue("phone_number_present", isSMSPhoneNumberPresent);

        preferencesManager.setValue("mobile_page_view_type", pageMobileView);

        preferencesManager.setValue("is_user_site_admin", isUserSiteAdmin);

        preferencesManager.setValue("enable_learn_tab", isProfileLearnTabVisible);
        preferencesManager.setValue("enable_timeline_tab", isProfileTimelineTabVisible);
        preferencesManager.setValue("enable_badges_tab", isProfileBadgesTabVisible);
        preferencesManager.setValue("enable_recognition_tab", isProfileRecognitionsTabVisible);
        preferencesManager.setValue("enable_org_chart_tab", isProfileOrgChartTabVisible);

        preferencesManager.setValue("glossary_enabled", isGlossaryEnabled);
        preferencesManager.setValue("glossary_name", glossaryName);

        // Maps DocsCache.currentSortPos to a sort key: 0 gives filename, 2 gives uploaded_by, and
        // any other value, such as 1 or 5, gives updated_at.
        String defaultSortFilter = "updated_at";
        if (DocsCache.currentSortPos == 0) {
            defaultSortFilter = "filename";
        } else if (DocsCache.currentSortPos == 2) {
            defaultSortFilter = "uploaded_by";
        }

        preferencesManager.setValue("document_default_sort_by", defaultSortFilter);
        // Only currentSortOrder equal to 1 is saved as DESC; 0 or any other value is saved as ASC.
        preferencesManager.setValue("document_default_order", DocsCache.currentSortOrder == 1 ? "DESC" : "ASC");

        preferencesManager.setValue("is_avatar_enabled", isAvatarModuleEnabled);
        preferencesManager.setValue("is_avatar_set", isAvatarSet);
        preferencesManager.setValue("avatar_url", avatarUrl);

    }

    /**
     * Writes just the five media settings under the same keys storeInConfigurationCache uses, so
     * restore picks them up the same way.
     */
    public static void storeMediaGallerySettingsConfigurationCache(Context context) {
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        preferencesManager.setValue("mediaThumbnailSize", mediaThumbnailSize);
        preferencesManager.setValue("mediaThumbnailStyle", mediaThumbnailStyle);
        preferencesManager.setValue("mediaUploadAccess", mediaUploadAccess);
        preferencesManager.setValue("mediaAutoCollect", mediaAutoCollect);
        preferencesManager.setValue("mediaincludeTinytakeFiles", mediaincludeTinytakeFiles);
    }

    /** A module's name as the domain's menu shows it: the titles of its screens read it. */
    public static void setModuleLabel(String key, String name) {
        // A switch on a null key throws NullPointerException; an unknown key changes nothing. Only
        // plural names change, so for "Learns" LearnsPluralName takes the name while LearnsLabel
        // keeps its old text.
        switch (key) {
            case "Learns": LearnsPluralName = name; break;
            case "Ideas": IdeaPluralName = name; break;
            case "Trackers": TrackersPluralName = name; break;
            case "Notes": NotesPluralName = name; break;
            case "Wikis": WikiPluralName = name; break;
            case "HashTag": HashTagPluralName = name; break;
            default: break;
        }
    }

    /**
     * Reads every persisted setting back into the static fields and recomputes the derived labels.
     * The bottom-bar flag and mega menu position depend on appLunchInModel, so restoreAppState
     * must run first for this method to read the off-location keys.
     */
    public static void restoreConfigurationSetting(Context context) {
        ConfigurationPreferencesManager.initializeInstance(context);
        ConfigurationPreferencesManager preferencesManager = ConfigurationPreferencesManager.getInstance();
        SharedPreferences sph = preferencesManager.mPref;
        InboxSingularName = sph.getString("InboxSingularName", "News Feed");
        // The inbox label is taken from the singular name, so after a restore both show the same
        // text.
        InboxLabel = InboxSingularName;
        InboxPluralName = sph.getString("InboxPluralName", "News Feeds");

        // MessageLabel is read from MESSAGE_LABEL_PLURAL and then copied into MessagePluralName,
        // so the MessagePluralName key written by store is not what restores the plural.
        MessageLabel = sph.getString("MESSAGE_LABEL_PLURAL", "Messages");
        MessageSingularName = sph.getString("MessageSingularName", "Message");
        MessagePluralName = MessageLabel;
        MessageActionName = sph.getString("MessageActionName", "Message");

        CompanySingularName = sph.getString("CompanySingularName", "Company");
        CompanyPluralName = sph.getString("CompanyPluralName", "Companies");
        CompanyNewsLabelName = sph.getString("CompanyNewsLabelName", "Company News");
        CompanyInfoLabelName = sph.getString("CompanyInfoLabelName", "Company");

        ProjectSingularName = sph.getString("ProjectSingularName", "Project");
        ProjectPluralName = sph.getString("ProjectPluralName", "Projects");
        // Project and group labels take the singular name here, while department, colleague and
        // chat labels take the plural.
        ProjectLabel = ProjectSingularName;

        GroupSingularName = sph.getString("GroupSingularName", "Group");
        GroupPluralName = sph.getString("GroupPluralName", "Groups");
        GroupLabel = GroupSingularName;

        DepartmentSingularName = sph.getString("DepartmentSingularName", "Department");
        DepartmentPluralName = sph.getString("DepartmentPluralName", "Departments");
        DepartmentLabel = DepartmentPluralName;

        ColleagueSingularName = sph.getString("ColleagueSingularName", "Person");
        ColleaguePluralName = sph.getString("ColleaguePluralName", "People");
        ColleagueLabel = ColleaguePluralName;

        WorkSchedulesSingularName = sph.getString("WorkSchedulesSingularName", "Schedules");
        WorkSchedulesPluralName = sph.getString("WorkSchedulesPluralName", "Schedules");
        WorkSchedulesLabel = WorkSchedulesPluralName;

        CalendarSingularName = sph.getString("CalendarSingularName", "Calendars");
        CalendarPluralName = sph.getString("CalendarPluralName", "Calendars");
        // CalendarLabel becomes the plural, which defaults to "Calendars", replacing the load-time
        // "Calendar".
        CalendarLabel = CalendarPluralName;

        ToDoSingularName = sph.getString("ToDoSingularName", "To-Do");
        ToDoPluralName = sph.getString("ToDoPluralName", "To-Dos");
        ToDoLabel = ToDoSingularName;

        ChatSingularName = sph.getString("ChatSingularName", "Chat");
        ChatPluralName = sph.getString("ChatPluralName", "Chats");
        ChatLabel = ChatPluralName;

        DashboardLabel = sph.getString("DashboardLabel", "Dashboard");

        IdeaSingularName = sph.getString("IdeaSingularName", "Idea");
        IdeaPluralName = sph.getString("IdeaPluralName", "Ideas");
        IdeaLabel = IdeaPluralName;

        QuizSingularName = sph.getString("QuizSingularName", "Quiz");
        QuizPluralName = sph.getString("QuizPluralName", "Quizzes");

        SurveySingularName = sph.getString("SurveySingularName", "Survey");
        SurveyPluralName = sph.getString("SurveyPluralName", "Surveys");

        canHideFeed = sph.getBoolean("canHideFeed", false);
        coreValuesEnabled = sph.getBoolean("coreValuesEnabled", false);
        allowColleagueAwards = sph.getBoolean("allowColleagueAwards", false);
        allowTeamAwards = sph.getBoolean("allowTeamAwards", false);
        notifyFollowersInAwards = sph.getBoolean("notifyFollowersInAwards", false);
        enableRewardPoints = sph.getBoolean("enableRewardPoints", false);

        NotesSingularName = sph.getString("NotesSingularName", "Note");
        NotesPluralName = sph.getString("NotesPluralName", "Notes");
        NotesLabel = NotesPluralName;

        CoreValuesLabel = sph.getString("CoreValuesLabelDefault", "Core Values");

        notesSorting = sph.getInt("default_notes_sorting", -1);
        notesFilter = sph.getInt("default_notes_filter", -1);

        rewardRedeemUrl = sph.getString("rewardRedeemUrl", "");

        mediaGallerySingularName = sph.getString("MediaGallerySingularName", "Media Gallery");
        mediaGalleryPluralName = sph.getString("MediaGalleryPluralName", "Media Gallery");
        mediaGalleryLabel = sph.getString("MediaGalleryLabel", "Media Gallery");
        mediaThumbnailSize = sph.getString("mediaThumbnailSize", "small");
        mediaThumbnailStyle = sph.getInt("mediaThumbnailStyle", 0);
        mediaUploadAccess = sph.getInt("mediaUploadAccess", 0);
        mediaAutoCollect = sph.getBoolean("mediaAutoCollect", true);
        mediaincludeTinytakeFiles = sph.getBoolean("mediaincludeTinytakeFiles", false);

        app_version = sph.getString("app_version", "");
        app_pkg_name = sph.getString("app_pkg_name", "");
        mobileAppDescription = sph.getString("mobileAppDescription", "");
        is_mandatory_upgrade = sph.getBoolean("is_mandatory_upgrade", false);
        show_upgrade_dialog = sph.getBoolean("show_upgrade_dialog", false);
        last_mandatory_version = sph.getString("last_mandatory_version", "");
        download_url = sph.getString("download_url", "");
        releaseNotes = sph.getString("release_notes", "");

        isDirectS3UploadEnabled = sph.getBoolean("isDirectS3Upload", false);

        WikiSingularName = sph.getString("WikisSingularName", "Wiki");
        WikiPluralName = sph.getString("WikisPluralName", "Wikis");
        WikisLabel = WikiPluralName;

        TrackersSingularName = sph.getString("TrackersSingularName", "Tracker");
        TrackersPluralName = sph.getString("TrackersPluralName", "Trackers");
        TrackersLabel = TrackersPluralName;

        LearnsSingularName = sph.getString("LearnsSingularName", "Learn");
        LearnsPluralName = sph.getString("LearnsPluralName", "Learns");
        // LearnsLabel follows the singular name, so setModuleLabel changes to LearnsPluralName do
        // not reach it.
        LearnsLabel = LearnsSingularName;

        LibrarySingularName = sph.getString("LibrarySingularName", "Library");
        LibraryPluralName = sph.getString("LibraryPluralName", "Libraries");
        LibraryLabel = LibraryPluralName;

        trackerFilter = sph.getInt("default_tracker_filter", 0);

        availabilityFilter = sph.getInt("default_availability_filter", 0);
        availabilityFilterOrder = sph.getInt("default_availability_filter_order", 0);
        mylocationShiftFilterType = sph.getInt("default_mylocation_filter_type", 0);
        mylocationShiftFilterOrder = sph.getInt("default_mylocation_filter_order", 0);

        inlineTranslationEnabled = sph.getBoolean("inline_translation_enabled", false);
        googleTranslationEnabled = sph.getBoolean("google_translation_enabled", false);

        domainUIName = sph.getString("domainUIName", "");

        dmRepliesOrder = sph.getString("private_message_reply_order", "OTN");
        isQuesAnsShown = sph.getBoolean("enable_learn_que_n_ans_section", true);

        isRatingReviewAnonymous = sph.getBoolean("enable_anonymous_rating_n_review", true);
        // The fallback "l" differs from the empty load-time value of libraryItemHeight.
        libraryItemHeight = sph.getString("library_item_height", "l");

        enableComposeBox = sph.getBoolean("enable_compose_box", true);

        // The signature is parsed only when the stored string is non-empty; otherwise
        // userSignature keeps whatever it held before this call.
        String strSignature = sph.getString("signature", "");
        if(!strSignature.isEmpty()){
            userSignature = Utility.gson.fromJson(strSignature, UserSignature.class);
        }

        FileSingularName = sph.getString("FileSingularName", "File");
        FilePluralName = sph.getString("FilePluralName", "Files");
        // Copies the plural into the label, so label and plural always match right after a
        // restore.
        FilesLabel = FilePluralName;

        RecognitionSingularName = sph.getString("RecognitionSingularName", "Recognition");
        RecognitionPluralName = sph.getString("RecognitionPluralName", "Recognitions");
        RecognitionLabel = RecognitionSingularName;

        QuizzesSingularName = sph.getString("QuizzesSingularName", "Quizzes");
        QuizzesPluralName = sph.getString("QuizzesPluralName", "Quizzes");
        QuizzesLabel = QuizzesSingularName;

        SurveysSingularName = sph.getString("SurveysSingularName", "Surveys");
        SurveysPluralName = sph.getString("SurveysPluralName", "Survey");
        SurveysLabel = SurveysSingularName;

        isLMSReviewRatingShown = sph.getBoolean("enable_ratings_and_reviews", true);
        isLMSCourseViewsShown = sph.getBoolean("enable_page_views", true);
        isLearnerListShown = sph.getBoolean("show_learner_list", true);
        isMyLMSSummaryShown = sph.getBoolean("enable_course_summary", true);
        isTrainingTimeShown = sph.getBoolean("enable_training_time", true);

        isLMSMyTranscriptsShown = sph.getBoolean("allow_transcripts_access_to_user", true);

        isEnabledShareUpdate = sph.getBoolean("enable_share_update", true);

        // Each LMS label uses its current value as fallback, so a missing key keeps the text
        // already in memory rather than resetting it.
        lmsCurriculumLabel = sph.getString("lms_curriculum_label", lmsCurriculumLabel);
        lmsCurriculumLabelColor = sph.getString("lms_curriculum_label_color", lmsCurriculumLabelColor);
        lmsSelfPacedLearningLabel = sph.getString("lms_online_learning_label", lmsSelfPacedLearningLabel);
        lmsSelfPacedLearningLabelColor = sph.getString("lms_online_learning_label_color", lmsSelfPacedLearningLabelColor);
        lmsStepLabel = sph.getString("lms_step_label", lmsStepLabel);
        lmsILTLabel = sph.getString("lms_instructor_led_training", lmsILTLabel);
        lmsILTLabelColor = sph.getString("lms_instructor_led_training_label_color", lmsILTLabelColor);
        lmsSessionLabelSingular = sph.getString("lms_session_label", lmsSessionLabelSingular);
        lmsSessionLabelPlural = sph.getString("lms_session_label_plural", lmsSessionLabelPlural);

        contentModerationValue = sph.getString("moderation_setting", "NO_MODERATION");

        VaultSingularName = sph.getString("VaultSingularName", "Vault");
        VaultPluralName = sph.getString("VaultPluralName", "Vaults");
        VaultLabel = VaultSingularName;

        isFormerEmployee = sph.getBoolean("is_former_emp", false);
        showMustReadPostOption = sph.getString("must_read_post_configuration", "ADMINS_AND_CREATORS");
        isPostViewCountLinkConfig = sph.getBoolean("post_view_count_link_config", true);
        canShowLMSCategoryView = sph.getBoolean("enable_category_view_in_catalog", true);
        isOrgChartEnable = sph.getBoolean("enable_org_chart_app", false);
        canShowMyStaffLearning = sph.getBoolean("show_my_staffs_learning", false);
        teamsAdminsManageStaffLearning = sph.getBoolean("teams_admins_can_manage", false);

        isChatReactionEnabled = sph.getBoolean("enable_chat_reaction", false);
        isNewChatNotification =  sph.getBoolean("isNewChatNotification", false);
        activeChatsServerMaintenance =  sph.getBoolean("activeChatsServerMaintenance", false);

        domainIconProperties = sph.getString("domainIconProperties", "");
        isAlertPostEnabled = sph.getBoolean("alert_enabled", false);
        isExternalLinkPreviewEnabled = sph.getBoolean("enable_inline_preview_of_external_links", false);
        isInternalLinkPreviewEnabled = sph.getBoolean("enable_inline_preview_of_internal_links", false);
        isSolrBaseSearch = sph.getBoolean("solr_based_search", false);
        isGovernanceEnabled = sph.getBoolean("govenance_enabled", false);

        // Falls back to false, while the field starts as true, so a restore without
        // can_edit_profile turns profile editing off.
        canEditProfile = sph.getBoolean("can_edit_profile", false);
        twoFactorAuth = sph.getString("two_factor_auth", "");
        authURL =  sph.getString("auth_url", "");
        authValidity = sph.getString("auth_validity", "");
        // Unlike the other auth strings, the vault validity falls back to "0" instead of an empty
        // string.
        vaultAuthValidity = sph.getString("vault_auth_validity", "0");
        enableAuthFASetting = sph.getBoolean("enable_two_fa_settings", false);

        enableResourceReservation = sph.getBoolean("enable_resource_reservation", false);

        allowSMS = sph.getBoolean("allow_sms", true);
        dashboardHeroPageEnabled = sph.getBoolean("dashboardHeroPageEnabled", false);
        isModernHeroView = sph.getBoolean("isModernHeroView", false);
        isModernViewTextAlimentCenter = sph.getBoolean("isModernViewTextAlimentCenter", false);
        isShowSearchInModern = sph.getBoolean("isShowSearchInModern", false);

        selectedChatSound = sph.getString("selectedChatSound", "Blink-blink");
        selectedFeedSound = sph.getString("selectedFeedSound", "Ting");
        selectedImpMsgSound = sph.getString("selectedImpMsgSound", "Siren");
        enableIdeaSharingWithFollowers = sph.getBoolean("enableIdeaSharingWithFollowers", true);

        // Picks the key by launch mode: mobile_bottom_setting when appLunchInModel is LOCATION or
        // SHIFT, mobile_bottom_seting_normal otherwise, with false as fallback for both.
        if(isAppLunchInOffLocationNav()){
            isBottomBarEnabledForInnerViews = sph.getBoolean("mobile_bottom_setting", false);
        } else {
            isBottomBarEnabledForInnerViews = sph.getBoolean("mobile_bottom_seting_normal", false);
        }

        isAppLunchInOffLocationNav();

        // A domain_landing_page value equal to CUSTOM_URL, in any letter case, forces the bottom
        // bar on whatever the key above held.
        String isImageFileUpload = PulsePreferencesUtility.INSTANCE.get(context).getString("domain_landing_page", "false");
        if (isImageFileUpload.equalsIgnoreCase("CUSTOM_URL")) {
            isBottomBarEnabledForInnerViews = true;
        }

        ideaCategoryCount = sph.getInt("idea_categories_count", ideaCategoryCount);

        enableIdeaCampaigns = sph.getBoolean("enableIdeaCampaigns", false);

        isSocialAdvocacySettingEnabled = sph.getBoolean("social_advocacy_enabled", false);
        isSocialAdvocacySettingEnabledForLinkedin = sph.getBoolean("social_advocacy_linkedin_enabled", false);
        isSocialAdvocacySettingEnabledForTwitter = sph.getBoolean("social_advocacy_twitter_enabled", false);

        // A parse failure prints the stack trace and leaves defaultReactionsArraylist as it was;
        // an empty or missing value is skipped the same way.
        try {
            String json = sph.getString("default_reaction_hashmap", "");
            if (json != null) {
                if (!json.isEmpty()) {
                    Type listType = new TypeToken<ArrayList<ReactionsModel>>() {
                    }.getType();
                    defaultReactionsArraylist = new Gson().fromJson(json, listType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same handling as the default reactions, for the chat reaction list.
        try {
            String json = sph.getString("chat_reaction_hashmap", "");
            if (json != null) {
                if (!json.isEmpty()) {
                    Type listType = new TypeToken<ArrayList<ReactionsModel>>() {
                    }.getType();
                    chatReactionsArraylist = new Gson().fromJson(json, listType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ScheduleDataSource = sph.getString("schedule_type", ScheduleDataSource);
        CalenderFirstDay = sph.getString("calendar_first_day", CalenderFirstDay);

        // This parse is not inside a try, so a JsonSyntaxException from a malformed value leaves
        // the method, and none of the fields after it are restored.
        String scheduleTabs = sph.getString("default_scheduletabs_hashmap", "");
        if (scheduleTabs != null) {
            if (!scheduleTabs.isEmpty()) {
                Type listType = new TypeToken<ArrayList<ScheduleTabModel>>() {
                }.getType();
                ScheduleTabsArraylist = new Gson().fromJson(scheduleTabs, listType);
            }
        }

        // A failure keeps the current topBarNavigationList; on success the field holds a new typed
        // list object.
        try {
            String json = sph.getString("top_bar_navigation_hashmap", "");
            if (json != null) {
                if (!json.isEmpty()) {
                    Type listType = new TypeToken<ArrayList<TopBarNavigation>>() {
                    }.getType();
                    topBarNavigationList = new Gson().fromJson(json, listType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The fallback false differs from the load-time true of isSetupWizardEnable.
        isSetupWizardEnable = sph.getBoolean("enable_setup_wizard", false);

        isAIHelperEnabled = sph.getBoolean("ma_assistant_enabled", false);
        AIHelperText = sph.getString("ma_assistant_name", AIHelperText);

        videoFileLimit = sph.getInt("video_file_upload_limit", 200);

        postPromotionDismissState = sph.getBoolean("postPromotionDismissState", false);
        // Company name, isCNHApp and the dashboard item flag fall back to their current values, so
        // missing keys leave them unchanged.
        companyName = sph.getString("companyName", companyName);
        isCNHApp = sph.getBoolean("isCNHApp", isCNHApp);
        DASHBOARD_FETURE_ITEM_SHOW = sph.getString("DASHBOARD_FETURE_ITEM_SHOW", DASHBOARD_FETURE_ITEM_SHOW);
        // Stays null-safe in both directions: an empty value keeps the current model, and a stored
        // JSON null parses to a null model.
        String postPromotionModelJson = sph.getString("postPromotionModel", "");
        if(postPromotionModelJson != null) {
            if (!postPromotionModelJson.isEmpty()) {
                postPromotionModel = new Gson().fromJson(postPromotionModelJson, PostPromotionModel.class);
            }
        }

        allowResponsiblePersonToEdit = sph.getBoolean("allowResponsiblePersonToEdit", false);

        isRestrictedUser = sph.getInt("user_sub_type", 0);

        schedule_advanced_setting_icon = sph.getString("schedule_advanced_setting_icon", "");

        schedule_advanced_setting_color = sph.getString("schedule_advanced_setting_color", "");

        schedule_advanced_setting_persistent_text = sph.getString("persistent_text_schedule", "");

        isPersistentTextBelowSchedule = sph.getBoolean("PersistentTextBelowSchedule", false);
        // The post-label, highlight, recognition and greeting keys are read here but not written
        // by storeInConfigurationCache; each falls back to the field's current value.
        canPostCustomLabel = sph.getBoolean("canPostCustomLabel", canPostCustomLabel);
        canHighlightedPost = sph.getBoolean("canHighlightedPost", canHighlightedPost);
        isPostHighlightOnFeed = sph.getBoolean("isPostHighlightOnFeed", isPostHighlightOnFeed);
        isPostHighlightOnHome = sph.getBoolean("isPostHighlightOnHome", isPostHighlightOnHome);

        isRecognizeDescriptionEditable = sph.getBoolean("isRecognizeDescriptionEditable", isRecognizeDescriptionEditable);
        isGreetingDescriptionEditable = sph.getBoolean("isGreetingDescriptionEditable", isGreetingDescriptionEditable);
        isRecognizeCommentsEnabled = sph.getBoolean("isRecognizeCommentsEnabled", isRecognizeCommentsEnabled);
        isGreetingCommentsEnabled = sph.getBoolean("isGreetingCommentsEnabled", isGreetingCommentsEnabled);
        awardRecipientLimit = sph.getString("awardRecipientLimit", awardRecipientLimit);
        greetingRecipientLimit = sph.getString("greetingRecipientLimit", greetingRecipientLimit);
        isPostHighLightOnPostModuleAndCompanyPostTab = sph.getBoolean("isPostHighLightOnPostModuleAndCompanyPostTab", isPostHighLightOnPostModuleAndCompanyPostTab);
        // The field name says upper case, but the key is post_highlight_custom_label_case; store
        // and read must use this key.
        isPostHighLightOnPostCaseUpper = sph.getBoolean("post_highlight_custom_label_case", isPostHighLightOnPostCaseUpper);

        // The fallback comes from the str_highlight string resource, so this line needs a Context
        // that can resolve app resources.
        postHighlightLabel = sph.getString("postHighlightLabel", context.getString(R.string.str_highlight));
        colorConfigureMap.put("Custom_Label_Post", sph.getString("Custom_Label_Post", ""));
        colorConfigureMap.put("HighLight_Color", sph.getString("HighLight_Color", ""));

        userChangeEventColor = sph.getBoolean("user_change_event_color", true);

        isDMLimitedMode = sph.getBoolean("dm_limited_mode", isDMLimitedMode);
        isUserSiteAdmin = sph.getBoolean("is_user_site_admin", isUserSiteAdmin);

        librarySortFilter = sph.getInt("default_library_sort_filter", 0);

        isSMSSubscription = sph.getBoolean("sms_subscription", false);
        isSMSEnabled = sph.getBoolean("sms_enabled", false);

        isSMSPhoneNumberPresent = sph.getBoolean("phone_number_present", false);

        pageMobileView = sph.getString("mobile_page_view_type", "list_of_pages");

        isProfileLearnTabVisible = sph.getBoolean("enable_learn_tab", true);
        isProfileRecognitionsTabVisible = sph.getBoolean("enable_recognition_tab", true);
        isProfileBadgesTabVisible = sph.getBoolean("enable_badges_tab", true);
        isProfileTimelineTabVisible = sph.getBoolean("enable_timeline_tab", true);
        isProfileOrgChartTabVisible = sph.getBoolean("enable_org_chart_tab", true);

        isGlossaryEnabled = sph.getBoolean("glossary_enabled", false);
        glossaryName = sph.getString("glossary_name", "");

        isReactionEnabled = sph.getBoolean("enable_reaction", true);
        // Uses mega_menu_position in LOCATION or SHIFT mode and megaMenuPositionNormal otherwise.
        megaMenuPosition = isAppLunchInOffLocationNav() ? sph.getString("mega_menu_position", "FIRST_ITEM") : sph.getString("megaMenuPositionNormal", "FIRST_ITEM");

        isAssistantAppEmbedded = sph.getBoolean("ai_launcher_mobile_mode", true);
        assistantModuleName = sph.getString("ai_assistant_name", "Assistant");

        enableCustomStatus = sph.getBoolean("enable_custom_status", true);

        isRestrictedConsentEnable = sph.getBoolean("is_resticted_enable_for_user", false);

        // Reverses the mapping in storeInConfigurationCache: filename gives 0, uploaded_by gives
        // 2, and anything else, including updated_at, gives 1. A saved position of 5 therefore
        // comes back as 1.
        String sortBy = sph.getString("document_default_sort_by", "filename");
        if(sortBy.equals("filename")) {
            DocsCache.currentSortPos = 0;
        } else if(sortBy.equals("uploaded_by"))  {
            DocsCache.currentSortPos = 2;
        } else {
            DocsCache.currentSortPos = 1;
        }

        // Only the exact text DESC gives order 1; ASC, a missing key or any other text gives 0.
        String order = sph.getString("document_default_order", "ASC");
        if(order.equals("DESC")) {
            DocsCache.currentSortOrder = 1;
        } else {
            DocsCache.currentSortOrder = 0;
        }

        isAvatarModuleEnabled = sph.getBoolean("is_avatar_enabled", false);
        isAvatarSet = sph.getBoolean("is_avatar_set", false);
        avatarUrl = sph.getString("avatar_url", "");

    }

    /**
     * Loads APP_LAUNCH_MODE from the settings preferences into appLunchInModel, with an empty
     * string when the key is absent.
     */
    public static void restoreAppState(Context context) {
        try {
            SharedPreferences settingsSharePref = SettingPreferencesUtility.INSTANCE.get(context);

            appLunchInModel = settingsSharePref.getString("APP_LAUNCH_MODE", "");
        } catch (Exception e) {
            e.printStackTrace();
            // If reading fails, for example because the stored value is not a string, the key is
            // removed with commit so the next read finds no value; appLunchInModel keeps its
            // previous value.
            SettingPreferencesUtility.INSTANCE.get(context).edit().remove("APP_LAUNCH_MODE").commit();
        }
    }
    /**
     * True only for the exact strings LOCATION or SHIFT; Objects.equals also handles a null
     * appLunchInModel by returning false.
     */
    public static boolean isAppLunchInOffLocationNav() {
        return Objects.equals(appLunchInModel, "LOCATION") || Objects.equals(appLunchInModel, "SHIFT");
    }

    /**
     * Empty until restoreAppState runs, so isAppLunchInOffLocationNav returns false before then.
     */
    public static String appLunchInModel = "";


    /**
     * Adds to the normal-mode list only, so in LOCATION or SHIFT mode the item does not show up in
     * what getTopBarNavigationList returns.
     */
    public static void addTopBarNavigationItem (TopBarNavigation navigation) {
        topBarNavigationList.add(navigation);
    }

    /**
     * Empties the normal-mode list in place; the off-location list is untouched.
     */
    public static void clearTopBarNavigation () {
        topBarNavigationList.clear();
    }

    /**
     * Returns the live static list, not a copy, so changes a caller makes to it change the shared
     * configuration.
     */
    public static ArrayList<TopBarNavigation> getTopBarNavigationList () {
        if (isAppLunchInOffLocationNav()) {
            return  topBarNavigationOffLocationList;
        }
        return  topBarNavigationList;
    }

}
