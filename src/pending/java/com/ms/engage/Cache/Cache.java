package com.ms.engage.Cache;
import android.graphics.Bitmap;
import android.text.Editable;
import com.ms.engage.callback.IFileUploadStatusListener;
import com.ms.engage.callback.IGCMCallbackListener;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IGotConversationDetailsListener;
import com.ms.engage.callback.IGotConversationsListener;
import com.ms.engage.callback.IGotDocsList;
import com.ms.engage.callback.IGotFeedsList;
import com.ms.engage.callback.IGotPresenceListener;
import com.ms.engage.callback.IGotProjectsList;
import com.ms.engage.callback.IMSettingsPushNotifier;
import com.ms.engage.callback.IMsgAckUpdateNotifier;
import com.ms.engage.callback.IPushQueueSizeNotifier;
import com.ms.engage.callback.ITypingTimeoutListener;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.callback.OnFilterTextChange;
import com.ms.engage.communication.HttpResponseHandler;
import com.ms.engage.model.AccessModel;
import com.ms.engage.model.AwardCategoryModel;
import com.ms.engage.model.ClearAfter;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.CourseCategoryModel;
import com.ms.engage.model.DocumentRole;
import com.ms.engage.model.FilterTeamCategory;
import com.ms.engage.model.GifUrl;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.model.LearnSectionModel;
import com.ms.engage.model.LearnUserModel;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.model.NoteModel;
import com.ms.engage.model.OfficeLocationModel;
import com.ms.engage.model.OfficeLocationModelLite;
import com.ms.engage.model.SetupWizardStep;
import com.ms.engage.model.SkillModel;
import com.ms.engage.model.SsoProvider;
import com.ms.engage.model.SubtitleInfo;
import com.ms.engage.model.TaskMileStone;
import com.ms.engage.model.TeamModule;
import com.ms.engage.model.TrackerModel;
import com.ms.engage.model.Transaction;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.model.WikiViewer;
import com.ms.engage.profileImageDownloader.ImageProcessor;
import com.ms.engage.reactactivity.ResourceModel;
import com.ms.engage.ui.CustomGalleryActivity;
import com.ms.engage.ui.myrecordings.RecordingMediaItem;
import com.ms.engage.widget.MegaMenuGridModel;
import com.ms.dorbero.model.CustomEventSettingItemModel;
import com.ms.dorbero.model.ShippingAddress;
import com.ms.dorbero.model.StreamingProviderItemModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;

/**
 * Raw-type warnings come from the raw Class in lastVisibleFeedTab and the untyped leaderboard
 * lists, and unchecked warnings follow from assigning to those. Typing those fields would let this
 * suppression be narrowed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Cache {

    public static boolean allNotesForceRefresh;
    public static boolean myNotesForceRefresh;
    public static boolean pinnedNotesForceRefresh;
    public static boolean mediaGalleryForceRefresh;
    public static boolean isNotePinUnpinPerformed;
    public static boolean greetingsForceRefresh;
    public static boolean hashtagsForceRefresh;

    // This class never assigns instance itself, so it stays null until some caller sets it.
    public static Cache instance;

    // 1048576 is 1024 × 1024. It is a long, so comparisons against other long memory figures do
    // not overflow int.
    public static final long MAX_LOW_MEMORY = 1048576L; //Low memory threshold...

    public static boolean allWatchedFeedRequestResponse;
    public static boolean iscustomEventSettingsListFetched = false;
    public static boolean isStreamingProviderListFetched = false;

    public static boolean isImportantDates = false;
    public static boolean isDirectMessageReqSend = false;
    public static boolean isDirectMessageNotificationAvailable = false;
    public static boolean hasNewNotification;
    // Despite the "is" prefix this is an int, not a boolean, so it can hold more than two states.
    // It starts at 0.
    public static int isAppKilledState = 0;
    public static HashMap<String, MediaGalleryItem> mediaGalleryMasterList;
    public static HashMap<String, RecordingMediaItem> myRecordingsMasterList;
    public static ArrayList<NoteModel> allNotes;
    public static ArrayList<NoteModel> myNotes;
    public static ArrayList<RecordingMediaItem> myRecordingsUploadedCache;
    public static HashMap<String, SetupWizardStep> setupWizardStepsCache;
    public static ArrayList<SetupWizardStep> setupWizardStepsListCache;
    public static ArrayList<SubtitleInfo> subtitlesInfo;
    public static ArrayList<MegaMenuGridModel> megaMenuGridModels;
    public static ArrayList<MegaMenuGridModel> megaMenuBaseGridModels;
    public static boolean isSelectedFromMegaMenu = false;
    public static String teamMediaFilter;
    public static int teamMediaSortBy;
    public static boolean isTeamJoin = false;
    //Trackers
    public static ArrayList<TrackerModel> pinnedTrackerList;
    public static ArrayList<TrackerModel> projectTrackerList;
    public static boolean trackerForceRefreshAll = false;
    public static boolean trackerForceRefreshPinned = false;
    public static ArrayList<EngageUser> quizPlayerList;

    public static ArrayList<String> primaryConfigItems;
    public static ArrayList<String> secondaryConfigItems;

    public static boolean isMyWikiParse = false; //To parse wiki
    public static boolean isRecentWikiParse = false; //To parse wiki
    public static boolean isAllWikiParse = false; //To parse wiki
    public static boolean isPinnedWikiParse = false; //To parse wiki
    public static boolean isDraftWikiParse;

    public static boolean refreshGovernanceWidget = false;

    public static boolean isOIESSOLogin = true;//TO check if OIE is in SSO Login mode
    // This starts as an empty string rather than null, so string methods on it are safe until
    // someone assigns null.
    public static String onBoardingWidgetId = "";
    public static String governanceWidgetId = "";

    // This starts at 0, so any elapsed-time check against it sees a very large gap until it is
    // first set.
    public static long lastupdatedRequestTime = 0; // last update request time
    public static boolean isMustReadPostParseV2 = false;
    public static boolean isPinnedPostParseV2 = false;
    public static boolean isArchivedPostParseV2 = false;
    public static boolean isAllPostParseV2 = false;
    public static boolean isAnnouncementPostParseV2 = false;
    public static boolean isDraftPostParse = false;
    public static boolean isSchedulePostParse = false;
    public static IGotConversationsListener conversationsListener;
    public static IMsgAckUpdateNotifier iMsgAckNotifier;
    public static IGotPresenceListener presenceListener;
    public static IGotConversationDetailsListener gotConvDetailsListener;
    public static ITypingTimeoutListener typingTimeoutListener;

    public static IPushQueueSizeNotifier queueNotifier;
    public static IMSettingsPushNotifier imSettingNotifier;
    public static IGCMCallbackListener gcmCallbackListener;

    // The explicit null matches the default; checks for a missing banner must test for null, not
    // for an empty string.
    public static String companyInfoBannerURL = null;

    public static IUIHandlerListener handlerListener;
    public static IGotColleaguesListener listener;
    public static IGotProjectsList projectListener;

    public static HashMap<String, Object> mfaFactor;

    public static IFileUploadStatusListener fileUploadStatusListener;

    public static String ideaCampaignRefreshId = "";

    public static int superHashTagItemCount;

    /**
     * last visible fragment from bottom tab
     */
    public static Class lastVisibleFeedTab;
    public static boolean isSupportedLocale = false;
    public static ArrayList<SsoProvider> providerList;
    public static IUpdateFeedCountListener notifier;
    public static IGotFeedsList feedsListner;
    public static IGotDocsList docsListener;
    public static OnFilterTextChange onFilterTextChange;
    // This is created at class load, unlike most collections here, so callers can add to it
    // without a null check. Reassigning it to null removes that guarantee.
    public static ArrayList<DocumentRole> tempDocRoles = new ArrayList<>();
    public static ArrayList<WikiViewer> wikisViewerList = new ArrayList<>();

    public static HttpResponseHandler responseHandler;

    // Vector synchronizes each single call. A check followed by an action, such as size then get,
    // still needs outside locking when threads share the list.
    public static Vector<MConversation> chatList;
    public static Vector<Presence> presenceList;

    public static int currentPresencePosition;
    public static Vector<BaseGridModel> colleaguesActionsGridItemlist;
    public static Vector<Integer> projectActionsList;
    public static boolean dataAvailable;

    public static boolean colleaguesCached;
    public static boolean requestInProgress;

    public static Vector<String> gotIMPushed;
    public static ArrayList<Document> docs;

    public static CompanyInfoModel rootCompanyInfo;
    public static boolean isPageCacheData;
    public static CompanyInfoModel freshCompanyInfo;
    public static CompanyInfoModel tempRootCompanyInfo;
    // Hashtable rejects null keys and null values with a NullPointerException. HashMap fields in
    // this class accept them, so moving entries between the two kinds of map can fail.
    public static Hashtable<String, CompanyInfoModel> masterCompanyInfo;
    public static HashMap<String, Document> docHashMap;

    public static Vector<BaseGridModel> appList;
    public static int colleaguesRequestResponse;
    public static int docsRequestResponse;
    public static int projectsRequestResponse;
    public static int tasksRequestResponse;
    public static int delegatedTaskRequestResponse;

    public static Vector<Attachment> donwLoadAttachments;
    public static ArrayList<Document> downloadedDocs;

    public static long memAvailable = 0;


    // The lock objects are not created here. Synchronizing on one of them while it is still null
    // throws a NullPointerException, so each must be assigned before first use. Replacing one
    // while threads hold it splits them onto different monitors.
    public static Object lock;
    public static Object colleaguesLock;
    public static Object pushQLock;
    public static Vector<EngageUser> searchColleagues;

    public static int allUnreadNotifyCount = 0;
    public static int feedUnreadCount = 0;
    public static int dirMsgFeedCount = 0;
    public static int mentionFeedCount = 0;
    public static boolean isUnreadNotificationCount = false;
    public static boolean isUnreadConv = false;
    public static int primaryUnreadFeedCount = 0;
    public static int secondaryUnreadFeedCount = 0;

    public static String prevConvIDForMessageSettings = null;
    // A null value is allowed in a HashMap, so get returning null does not prove the key is
    // absent; use containsKey when that matters.
    public static HashMap<String, EngageMMessage> pushMsgIdTable;

    public static HashMap<String, EngageMMessage> pushAckMsgIdTable;
    public static int messageSettings;

    // As a Hashtable, this map's single operations are synchronized. Null message IDs or null
    // messages cannot be stored in it.
    public static Hashtable<String, EngageMMessage> msgAckTable;

    public static ArrayList<EngageMMessage> whatsnewChatMessages;

    // Like the other locks, this must be non-null before any thread synchronizes on it.
    public static Object chatUILock;
    public static Vector<EngageUser> likeList;
    // LinkedHashMap keeps insertion order, so iterating it returns entries in the order they were
    // first put. Re-putting an existing key keeps that key's original position.
    public static LinkedHashMap<String,List<EngageUser>> allLikeList;


    public static String emailDomainID;

    public static ArrayList<EngageNotification> notificationsList;
    public static ArrayList<EngageNotification> allNotificationsList;
    public static HashMap<String, EngageNotification> masterNotification;
    public static ArrayList<EngageNotification> specialNotificationsList;
    public static ArrayList<String> deletedSpecialNotificationsList;
    public static ArrayList<EngageNotification> dirMsgNotificationsList;
    public static ArrayList<BaseGridModel> sectionMenuList3;
    public static ArrayList<Post> posts;
    public static ArrayList<Post> wikis;
    public static ArrayList<Post> searchPosts;
    public static ArrayList<Post> searchWikis;
    public static Post myWikis;
    public static Post recentWikis;
    public static Post allWikis;
    public static Post pinnedWikis;
    public static Post draftWikis;
    public static ShippingAddress shippingAddress;

    public static ArrayList<Post> allPostV2;
    public static ArrayList<Post> announcementPostV2;
    public static ArrayList<Post> mustReadPostV2;
    public static ArrayList<Post> pinnedPostV2;
    public static ArrayList<Post> archivedPostV2;
    public static ArrayList<Post> draftPost;
    public static ArrayList<Post> schedulePost;


    public static Vector<Project> searchTeams;
    public static boolean isCompleteProjectListFetched = false;

    public static Vector<EngageUser> searchTeamMembers;

    public static boolean isFromProject;

    public static ImageProcessor imageProcessor;
    public static int inboxRequestResponse;
    public static int unreadInboxRequestResponse;
    public static boolean whatsnewFeedRequestResponse = false;
    public static boolean mentionFeedRequestResponse = false;
    public static boolean unreadMentionFeedRequestResponse;
    public static boolean recognitionFeedRequestResponse = false;
    public static boolean secondaryFeedRequestResponse; //secondary feed requests
    public static boolean unreadMyFeedRequestResponse = false;
    public static boolean unreadSecondaryFeedRequestResponse = false;

    public static HashMap<String, String> selectedComposeUsers;
    public static HashMap<String, String> selectedProjects;
    public static HashMap<String, OfficeLocationModelLite> selectedLocation;
    public static HashMap<String, ResourceModel> selectedResources;
    public static Vector<CustomStatusModel> customStatusOptions;

    public static boolean isHTTPFallback;
    public static boolean isPushSubscribedSuccessfully = false;

    // Hashtable forbids null keys and values, so a tag list must exist before it is stored under a
    // key.
    public static Hashtable<String, ArrayList<Integer>> collectionOfNotificationTags;
    public static Vector<Integer> tempprojectActionsList;

    public static ArrayList<String> tempProjectActionsNameList;

    public static String updateUrl;
    public static boolean isUpdateAvailable;

    public static HashMap<String, PostPageBaseModel> tempPagePostHashMap;
    public static MModelVector<Comment> tempCommentList;
    public static Comment tempComment;

    public static boolean exitFromApp = false;

    public static boolean isChatNotificationVisible = false;

    // A static map of Bitmaps keeps every entry reachable for the life of the process, so its
    // pixel memory is not freed until entries are removed.
    public static Hashtable<Integer, Bitmap> bitmapCache;

    public static boolean getNotifRequestSent = false;
    public static boolean unsubOverSocketSent = false;

    // A static Bitmap reference keeps its pixels in memory until the field is cleared.
    public static Bitmap systemBitmapCache = null;
    public static int unsubRequestType = 0;

    public static boolean isLoginReqSend = false;
    public static boolean isNotificationReqSend = false;
    public static boolean isLibraryReqSent = false;
    public static boolean fromSocketError = false;


    public static String tempProjectID = "";
    public static Vector<CustomDrawable> attachmentDrawable;

    public static boolean isOIEClicked = false;

    public static int fromScreen;

    public static ArrayList<TaskMileStone> tempTaskMileStoneList;

    public static HashMap<String, IntegrationUser> integrationsUserList;
    public static Hashtable<String, UserMentionModel> userMentionTags;
    public static String lastUploadFolderId;

    public static HashMap<String, Idea> masterIdeaList;
    public static MModelVector<Idea> allIdeasList;
    public static MModelVector<AwardCategoryModel> awardCategoryList;
    public static MModelVector<AwardCategoryModel> greetingCategoryList;
    public static MModelVector<CoreValue> coreValueList;
    public static MModelVector<SkillModel> skillsList;
    // Editable is mutable. Holding it statically means later edits through any other reference
    // show up here too.
    public static Editable editableMsg;
    public static Editable lastComposeMsg;

    // The upper-case name looks like a constant, but this is a mutable counter starting at 0.
    public static int SELECTED_ATTACHMENT_COUNT = 0;
    public static boolean isPasscodeScreenShown = false;

    public static boolean isShowOffShiftPopup = false;

    public static int loginRequestSend = 0;
    public static boolean wallFeedRequestResponse = false;

    public static boolean isAwardCategoryListFetched = false;

    /**
     * request send to know the device is disabled or not
     */
    public static String deviceDisableStatus = null;
    public static boolean forceRefreshLearnList;


    /** Learning section **/
    public static ArrayList<LearnSectionModel> myLearningList;
    public static ArrayList<LearnSectionModel> otherCourse;
    public static ArrayList<LearnSectionModel> recommandedCourse;
    public static ArrayList<LearnSectionModel> teamLearningList;
    public static boolean isCatlogParse = false;

    public static boolean isCertificateRefresh;
    public static boolean isWhatsNewRequestSent;


    public static String tempProjectName;
    public static ArrayList<CustomGalleryActivity.AlbumEntry> albumsSorted;
    public static HashMap<Integer, CustomGalleryActivity.AlbumEntry> albums;
    public static int albumsLastSelected;


    // This is created at class load like the other inline lists, so it is empty rather than null
    // at start.
    public static ArrayList<String> importantDatesIds = new ArrayList<>();
    public static HashMap<Integer, Transaction> fileUploadTransactionHashMap;
    public static boolean forceRefreshWebView = false; //To forcefully refresh the web view


    public static ArrayList<AccessModel> tempAccessModelHistory;

    // These three maps are Hashtables, so a Post cannot be stored under a null ID or as a null
    // value.
    public static Hashtable<String, Post> masterPostList;
    public static Hashtable<String, Post> masterPostDraftList;
    public static Hashtable<String, Post> masterPostListProject;
    public static HashMap<String, String> convertedUrl;
    public static ArrayList<GifUrl> gifUrl;  // Temporary Item List for GifUrl

    // Feed
    public static boolean isProjectPrimaryiRefreshFeedsRequestsent = false;
    public static boolean isProjectSecondRefreshFeedsRequestsent = false;
    public static boolean isProjectMentionRefreshFeedsRequestsent = false;
    public static boolean isProjectPinnedRefreshFeedsRequestsent = false;
    public static boolean isProjectMyFeedsRefreshFeedsRequestsent = false;
    public static boolean isProjectRecommendedFeedsRefreshFeedsRequestSent = false;
    public static boolean isProjectUnreadRefreshFeedsRequestsent = false;

    public static boolean refreshRecommendedFeedsRequestNotSent;
    public static boolean refreshMyFeedsRequestNotSent;
    public static boolean refreshUnreadFeedsRequestNotSent;
    public static boolean refreshFeedsRequestNotSent;

    public static boolean watchedFeedRequestResponse = false;
    public static boolean importantWatchedFeedRequestResponse = false;
    public static boolean answeredQuestionsFeedRequestResponse = false;
    public static boolean unansweredQuestionsFeedRequestResponse = false;
    public static boolean pinnedQuestionsFeedRequestResponse = false;
    public static boolean allQuestionsFeedRequestResponse = false;
    public static boolean rememberWatchedFeedRequestResponse = false;
    public static boolean followWatchedFeedRequestResponse = false;
    public static boolean urgentWatchedFeedRequestResponse = false;
    public static boolean teamawardFeedListRequestResponse = false;
    public static boolean colleagueawardFeedListRequestResponse = false;


    public static String notifSoundPath;

    public static boolean minValueSetbyObserver = false;

    // To store the nextidx for APIs.
    public static String nextIndex;

    public static boolean isIdeaCampaignListFetched = false;

    public static HashMap<String, IdeaCampaign> masterIdeaCampaignList;
    public static MModelVector<IdeaCampaign> ideaCampaignList;
    public static MModelVector<IdeaCampaign> ideaCampaignListLite;

    public static MModelVector<IdeaCampaign> searchIdeaCampaignList;


    public static HashMap<String, String> selectedIdeaCampaigns;

    public static HashMap<String, String> shourtcutUrlMap;

    public static ArrayList<Reminder> reminderArrayList;

    //To save the selection of recentstatus
    public static HashMap<String, Object> selectionMap;
    public static String teamLastIdeaCampaignID;


    public static ArrayList<HashtagModel> hashtagList;
    public static ArrayList<HashtagModel> searchHashtagList;


    public static HashMap<String, String> jointReqTeamList;


    public static boolean whatsnewChatRequestResponse;

    public static String selectedProjectCategoryID;
    public static String selectedGroupCategoryID;
    public static String selectedGroupLocationID;
    public static String selectedDepartmentCategoryID;
    public static String selectedPostCategoryID;

    public static String selectedCourseCategoryID;

    // This raw, untyped list starts explicitly null. Its element type is not checked when it is
    // read.
    public static ArrayList userLeaderBoardList = null;
    public static ArrayList teamLeaderBoardList = null;
    public static MFile tempFileMetaData;


    public static boolean forceLoadFeeds = false;
    public static boolean isImplicitLoginRequest = false;
    public static ArrayList<String> selectedLocations;

    public static ArrayList<CustomEventSettingItemModel> customEventSettings;
    public static ArrayList<StreamingProviderItemModel> streamingProviderList;
    public static String selectedEventFilterMenu;
    public static HashMap<String, NoteModel> masterNotes;
    public static ArrayList<NoteModel> sharedNotes;
    public static ArrayList<NoteModel> pinnedNotes;
    public static int everyonePplReqSend = 0;
    public static int myFollowerPplReqSend = 0;
    // For Team Custom  Post category Feed .
    public static ArrayList<FilterTeamCategory> categoriesPostFilter;
    public static HashMap<String, FilterTeamCategory> masterCategoriesPostFilter;

    public static ArrayList<MediaGalleryItem> mainMediaGalleryItems;
    public static ArrayList<RecordingMediaItem> mainMyRecordingsItems;
    public static ArrayList<RecordingMediaItem> searchedRecordingItems;
    public static ArrayList<MediaGalleryItem> projectMediaGalleryItems;
    public static ArrayList<MediaGalleryItem> tempMediaGalleryItems;
    public static ArrayList<MediaGalleryItem> searchMediaGalleryItems;

    public static HashMap<String, ArrayList<Attachment>> masterAttachment;
    public static HashMap<String, ArrayList<Comment>> masterStory;

    public static Set<String> selectedFilterTeam;
    public static ArrayList<TeamModule> tempTeamModule;
    public static ArrayList<Integer> selectedCoreValues;

    public static ArrayList<Feed> draftMessagesList;
    public static ArrayList<Feed> archivedMessagesList;
    /**
     * Master list of office locations with office location id as key
     */
    public static Hashtable<String, OfficeLocationModel> officeLocationMaster;
    /**
     * All the office locations list
     */
    public static ArrayList<OfficeLocationModel> officeLocationLists;
    public static ArrayList<OfficeLocationModel> filterOfficeLocationLists;
    public static ArrayList<OfficeLocationModel> searchOfficeLocationLists;
    /**
     * Master list of office locations lite with office location id as key
     */
    public static Hashtable<String, OfficeLocationModelLite> officeLocationMasterLite;
    /**
     * List of all the office locations lite
     */
    public static ArrayList<OfficeLocationModelLite> officeLocationListsLite;
    public static ArrayList<OfficeLocationModelLite> searchOfficeLocationListsLite;

    /**
     * All the office locations associate to the user/users which the current user is following.
     */
    public static ArrayList<OfficeLocationModel> associateOfficeLocationLists;
    /**
     * Filtered cateogry list used for populate option to filter team ( Project Template)
     */
    public static ArrayList<FilterTeamCategory> categoryProjectlistItems;
    /**
     * Category Master list for all the categories of different type.
     */
    public static HashMap<String, FilterTeamCategory> masterProjectCategorylist;

    public static ArrayList<FilterTeamCategory> categoryGrouplistItems;
    public static HashMap<String, FilterTeamCategory> masterGroupCategorylist;
    public static ArrayList<FilterTeamCategory> categoryDepartmentlistItems; //DEPARTMENT category model list
    public static HashMap<String, FilterTeamCategory> masterDepartmentCategorylist;
    //Trackers
    public static ArrayList<TrackerModel> allTrackerList;
    public static ArrayList<TrackerModel> allSurveyList;
    public static ArrayList<TrackerModel> allQuizList;
    public static HashMap<String, TrackerModel> masterTracker;

    // The fully qualified com.ms.engage.model.CustomStatusModel is a different type from the
    // unqualified CustomStatusModel used by customStatusOptions. Values cannot be moved between
    // those lists without conversion.
    public static ArrayList<com.ms.engage.model.CustomStatusModel> suggestionStatus;
    public static ArrayList<com.ms.engage.model.CustomStatusModel> recentStatus;
    public static ArrayList<ClearAfter> clearAfters;
    // The Integer keys are boxed, so looking up a value with an int works through autoboxing. A
    // key of a different boxed type, such as Long, never matches.
    public static HashMap<Integer, ClearAfter> clearAftersMaster;

    /**
     * All the @category based course list
     */
    public static HashMap<String,ArrayList<CourseCategoryModel>> courseCategoriesHashMap;

    /**
     * Master for all the @category based course
     */
    public static HashMap<String,CourseCategoryModel> courseCategoriesMaster;
    /**
     * course ongoing item users list
     */
    public static ArrayList<LearnUserModel> courseOngoingUsersList;

    /**
     * course completed item users list
     */
    public static ArrayList<LearnUserModel> courseCompletedUsersList;




}
