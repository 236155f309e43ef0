/*
 * Holds the app's process-wide in-memory state: static lists, maps, flags, listener references and
 * request-status codes that other classes read and write directly. Two static blocks create most
 * collections when the class loads, and clear() resets much of the same state, emptying some
 * collections in place and replacing others with new instances, so a caller that kept an old
 * reference can go on seeing stale data. Static helpers add, look up and remove conversations,
 * posts, ideas, notifications and documents in these shared structures, build user records from
 * parsed server maps, and draw letter avatars. Instance methods and the inner comparator classes
 * are reached through getInstance(), a lazily created singleton, because the comparators are
 * non-static inner classes.
 */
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
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import com.ms.engage.callback.IUIStaleListener;
import com.ms.engage.model.AlertPostTemplate;
import com.ms.engage.model.CertificateModel;
import com.ms.engage.model.CourseQuestionsModel;
import com.ms.engage.model.ValritorDomainModel;
import com.ms.engage.model.LearnModel;
import com.ms.engage.model.LibraryItemModel;
import com.ms.engage.model.LibraryModel;
import com.ms.engage.model.MyStaffLearningModel;
import com.ms.engage.model.PostPromotionModel;
import com.ms.engage.model.ReviewsModel;
import com.ms.engage.model.SessionLocationFilterModel;
import com.ms.engage.model.ShareUser;
import com.ms.engage.model.TrackerChoiceModel;
import com.ms.engage.model.TrackerFormModel;
import com.ms.engage.model.TrackerFormOptionsModel;
import com.ms.engage.model.TrackerSubmission;
import com.ms.engage.model.TranscriptTemplateModel;
import com.ms.engage.model.TranscriptsModel;
import com.ms.engage.model.VaultModel;
import com.ms.engage.model.VaultTabModel;
import com.ms.engage.ui.ChatNotificationModel;
import com.ms.engage.ui.FilterCategoryModel;
import com.ms.engage.ui.MediaCategoryModel;
import com.ms.engage.ui.enterpriseapp.EnterpriseAppModel;
import com.ms.engage.ui.feed.recentpost.PostHighLight;
import com.ms.engage.ui.learns.CourseRetakeHistoryModel;
import com.ms.engage.ui.learns.StaffCourseModel;
import com.ms.engage.ui.post.ExecutiveUser;
import com.ms.engage.ui.search.RecentSearchModel;
import com.ms.engage.ui.stockticker.StockStickerModel;
import com.ms.engage.ui.task.OverviewSummary;
import com.ms.engage.widget.linkpreview.LinkData;
import com.ms.dorbero.model.AttendanceListItem;
import com.ms.dorbero.model.AvailabilityEmployeeItem;
import com.ms.dorbero.model.AvailabilityResponse;
import com.ms.dorbero.model.CoWorker;
import com.ms.dorbero.model.GiftCardHistory;
import androidx.compose.runtime.SnapshotStateKt;
import com.ms.engage.ui.feed.BaseFeedsListFragment;
import java.util.LinkedHashSet;
import android.content.Context;
import androidx.core.content.ContextCompat;
import com.ms.engage.AppResources;
import com.ms.engage.Engage;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;
import ms.imfusion.model.MMember;
import com.ms.engage.communication.RepoProvider;
import com.ms.engage.model.TaskCacheHelper;
import com.ms.engage.search.SearchCache;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.PerformanceUtil;
import com.ms.dorbero.cache.ShareCache;
import android.content.res.Resources;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.TextDrawable;
import java.util.Objects;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import android.app.NotificationManager;
import java.util.Collections;
import java.util.Comparator;
import org.jetbrains.annotations.NotNull;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import com.ms.engage.EngageApp;
import com.ms.engage.storage.DocumentsTable;
import com.ms.engage.ui.schedule.ScheduleTabModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import ms.imfusion.model.MModel;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.ms.engage.utils.MenuAdapterState;
import com.ms.engage.utils.MenuAdapterViewModel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import ms.imfusion.model.MMessage;


/**
 * The unchecked and raw-type warnings are suppressed because many methods cast values taken from
 * untyped HashMap and ArrayList arguments, such as parsed server responses, to concrete types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Cache {

    // Public flags that other classes set and read to force note screens to refetch;
    // allNotesForceRefresh, myNotesForceRefresh and pinnedNotesForceRefresh are not reset by
    // clear(), while isNotePinUnpinPerformed and mediaGalleryForceRefresh are.
    public static boolean allNotesForceRefresh;
    public static boolean myNotesForceRefresh;
    public static boolean pinnedNotesForceRefresh;
    public static boolean mediaGalleryForceRefresh;
    public static boolean isNotePinUnpinPerformed;
    public static boolean greetingsForceRefresh;
    public static boolean hashtagsForceRefresh;

    // Lazily created by getInstance() and never reset by clear(), so the same instance serves
    // every session; the inner comparator classes need it as their enclosing object.
    public static Cache instance;

    // 1048576 equals 1024 * 1024.
    public static final long MAX_LOW_MEMORY = 1048576L; //Low memory threshold...

    public static boolean allWatchedFeedRequestResponse;
    public static boolean iscustomEventSettingsListFetched = false;
    public static boolean isStreamingProviderListFetched = false;

    public static boolean isImportantDates = false;
    public static boolean isDirectMessageReqSend = false;
    public static boolean isDirectMessageNotificationAvailable = false;
    public static boolean hasNewNotification;
    // Declared as an int rather than a boolean, so it can hold more than two states; its values
    // are assigned outside this class.
    public static int isAppKilledState = 0;
    // Keyed by media item id; removeMediaGallaryItem deletes entries from it by id, and clear()
    // replaces it with a new empty map.
    public static HashMap<String, MediaGalleryItem> mediaGalleryMasterList;
    public static HashMap<String, RecordingMediaItem> myRecordingsMasterList;
    public static ArrayList<NoteModel> allNotes;
    public static ArrayList<NoteModel> myNotes;
    public static ArrayList<RecordingMediaItem> myRecordingsUploadedCache;
    // Setup wizard steps kept twice, once keyed in setupWizardStepsCache for lookup and once in
    // setupWizardStepsListCache for display order; neither is reset by clear().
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
    // Reset to a new empty list by clear(), along with pinnedTrackerList and allTrackerList, while
    // masterTracker is emptied in place.
    public static ArrayList<TrackerModel> projectTrackerList;
    // Declared false, but the second static block sets both tracker refresh flags to true, so the
    // first tracker screens after process start refetch.
    public static boolean trackerForceRefreshAll = false;
    public static boolean trackerForceRefreshPinned = false;
    public static ArrayList<EngageUser> quizPlayerList;

    // Both config item lists are emptied in place by clear() rather than replaced, so references
    // held elsewhere see them become empty.
    public static ArrayList<String> primaryConfigItems;
    public static ArrayList<String> secondaryConfigItems;

    public static boolean isMyWikiParse = false; //To parse wiki
    public static boolean isRecentWikiParse = false; //To parse wiki
    public static boolean isAllWikiParse = false; //To parse wiki
    public static boolean isPinnedWikiParse = false; //To parse wiki
    // Reset to false by clear() together with the other wiki parse flags.
    public static boolean isDraftWikiParse;

    public static boolean refreshGovernanceWidget = false;

    // Starts true and is not touched by clear(), so its value carries over between sessions in the
    // same process.
    public static boolean isOIESSOLogin = true;//TO check if OIE is in SSO Login mode
    public static String onBoardingWidgetId = "";
    public static String governanceWidgetId = "";

    // Reset to 0 by clear().
    public static long lastupdatedRequestTime = 0; // last update request time
    public static boolean isMustReadPostParseV2 = false;
    public static boolean isPinnedPostParseV2 = false;
    public static boolean isArchivedPostParseV2 = false;
    public static boolean isAllPostParseV2 = false;
    public static boolean isAnnouncementPostParseV2 = false;
    public static boolean isDraftPostParse = false;
    public static boolean isSchedulePostParse = false;
    // Listener fields are plain static references. Each stays referenced until its unregister,
    // remove or set method replaces it, so a registered screen remains reachable while the field
    // points at it.
    public static IGotConversationsListener conversationsListener;
    public static IMsgAckUpdateNotifier iMsgAckNotifier;
    public static IGotPresenceListener presenceListener;
    public static IGotConversationDetailsListener gotConvDetailsListener;
    public static ITypingTimeoutListener typingTimeoutListener;

    // Notifier references set from outside this class; clear() does not null them.
    public static IPushQueueSizeNotifier queueNotifier;
    public static IMSettingsPushNotifier imSettingNotifier;
    public static IGCMCallbackListener gcmCallbackListener;

    public static String companyInfoBannerURL = null;

    // Read through getHandlerListener() and written through setHandlerListener().
    public static IUIHandlerListener handlerListener;
    // Written by registerGotColleaguesListener and nulled by unRegisterGotColleaguesListener; the
    // name is generic but it only holds the colleagues callback.
    public static IGotColleaguesListener listener;
    // setResponseFailureFlags calls gotProjectList(3) on this listener when the matching event
    // fails and the field is non-null.
    public static IGotProjectsList projectListener;

    // Keyed by string; its contents are filled outside this class.
    public static HashMap<String, Object> mfaFactor;

    // Set outside this class; nothing here calls it.
    public static IFileUploadStatusListener fileUploadStatusListener;

    public static String ideaCampaignRefreshId = "";

    // A plain counter with no reset in clear().
    public static int superHashTagItemCount;

    /**
     * last visible fragment from bottom tab
     */
    public static Class lastVisibleFeedTab;
    public static boolean isSupportedLocale = false;
    public static ArrayList<SsoProvider> providerList;
    // Set outside this class; the name notifier is also used as a parameter name in
    // setIMsgAckNotifier, where it refers to a different type.
    public static IUpdateFeedCountListener notifier;
    public static IGotFeedsList feedsListner;
    // setResponseFailureFlags calls gotDocsList(3) on this listener for document-related failure
    // events when it is set.
    public static IGotDocsList docsListener;
    public static OnFilterTextChange onFilterTextChange;
    // Initialised at declaration and emptied in place by clear(), along with wikisViewerList.
    public static ArrayList<DocumentRole> tempDocRoles = new ArrayList<>();
    public static ArrayList<WikiViewer> wikisViewerList = new ArrayList<>();

    // Has no initializer here; the first static block creates it when the class loads.
    public static HttpResponseHandler responseHandler;

    // Set to 0 or 1 by initPresenceList, matching the index of the checked entry in presenceList.
    public static int currentPresencePosition;
    // Built by buildColleaguesActionList as an empty vector unless the app type is 1;
    // getColleaguesGridModel iterates it, so it must be built before that call.
    public static Vector<BaseGridModel> colleaguesActionsGridItemlist;
    // Rebuilt on each buildProjectActionList call; after that call it holds only the allowed
    // actions that were not moved into tempprojectActionsList by the module preference ordering.
    public static Vector<Integer> projectActionsList;
    // Read through isDataAvailable() and written through setDataAvailable(); clear() sets it back
    // to false.
    public static boolean dataAvailable;

    // Set to true by setResponseFailureFlags for event code 14, so a failed colleagues request
    // still counts as cached; clear() sets it to false.
    public static boolean colleaguesCached;

    // The unread counters below are reset to 0 by clear().
    public static int allUnreadNotifyCount = 0;
    public static int feedUnreadCount = 0;
    public static int dirMsgFeedCount = 0;
    public static int mentionFeedCount = 0;
    public static boolean isUnreadNotificationCount = false;
    public static boolean isUnreadConv = false;
    public static int primaryUnreadFeedCount = 0;
    public static int secondaryUnreadFeedCount = 0;
    // Post holders for wiki groupings, assigned outside this class; clear() does not reset them.
    public static Post myWikis;
    public static Post recentWikis;
    public static Post allWikis;
    public static Post pinnedWikis;
    public static Post draftWikis;


    // Teams found by search, held as a Vector so single calls are synchronized.
    public static Vector<Project> searchTeams;
    public static boolean isCompleteProjectListFetched = false;

    public static Vector<EngageUser> searchTeamMembers;
    public static boolean whatsnewFeedRequestResponse = false;
    public static boolean mentionFeedRequestResponse = false;
    public static boolean unreadMentionFeedRequestResponse;
    public static boolean recognitionFeedRequestResponse = false;
    public static boolean secondaryFeedRequestResponse; //secondary feed requests
    public static boolean unreadMyFeedRequestResponse = false;
    public static boolean unreadSecondaryFeedRequestResponse = false;
    public static boolean isPushSubscribedSuccessfully = false;
    // A single comment held between screens; clear() sets it back to null.
    public static Comment tempComment;

    //used for comment for replay comment pagination
    public static boolean exitFromApp = false;

    public static boolean isChatNotificationVisible = false;

    // Both socket notification flags return to false in clear().
    public static boolean getNotifRequestSent = false;
    public static boolean unsubOverSocketSent = false;

    // Filled lazily by cacheSystemImagePlaceHolder or getSystemPlaceHolder with a 140-pixel square
    // bitmap of the letter S; once set it is reused and clear() does not drop it.
    public static Bitmap systemBitmapCache = null;

    public static boolean isLoginReqSend = false;
    public static boolean isNotificationReqSend = false;
    public static boolean isLibraryReqSent = false;
    public static boolean fromSocketError = false;


    // Reset to an empty string by clear().
    public static String tempProjectID = "";

    public static boolean isOIEClicked = false;
    // Created in the second static block and emptied in place by clear(), so the MModelVector
    // instance survives across sessions.
    public static MModelVector<SkillModel> skillsList;
    // clear() sets editableMsg to null but leaves lastComposeMsg unchanged.
    public static Editable editableMsg;
    public static Editable lastComposeMsg;

    // Set to 0 at declaration, again in the second static block, and again in clear().
    public static int SELECTED_ATTACHMENT_COUNT = 0;
    public static boolean isPasscodeScreenShown = false;

    public static boolean isShowOffShiftPopup = false;
    public static boolean wallFeedRequestResponse = false;

    public static boolean isAwardCategoryListFetched = false;

    /**
     * request send to know the device is disabled or not
     */
    public static String deviceDisableStatus = null;
    // Not reset by clear(), so a forced refresh requested before logout still applies after it.
    public static boolean forceRefreshLearnList;


    /** Learning section **/
    public static ArrayList<LearnSectionModel> myLearningList;
    // otherCourse and recommandedCourse are emptied in place by clear(), while myLearningList and
    // teamLearningList are replaced with new lists.
    public static ArrayList<LearnSectionModel> otherCourse;
    public static ArrayList<LearnSectionModel> recommandedCourse;
    public static ArrayList<LearnSectionModel> teamLearningList;
    public static boolean isCatlogParse = false;

    public static boolean isCertificateRefresh;
    // Reset to false by clear().
    public static boolean isWhatsNewRequestSent;


    // Starts as an empty string through the second static block and is reset to one by clear().
    public static String tempProjectName;
    // albums maps an Integer key to an album and albumsSorted holds the same albums in display
    // order; both are emptied by clear().
    public static ArrayList<CustomGalleryActivity.AlbumEntry> albumsSorted;
    public static HashMap<Integer, CustomGalleryActivity.AlbumEntry> albums;
    // Starts at -1 through the second static block, meaning no album was chosen; clear() leaves it
    // unchanged.
    public static int albumsLastSelected;


    // Initialised at declaration; clear() does not empty it.
    public static ArrayList<String> importantDatesIds = new ArrayList<>();
    // Keyed by Integer; created in the second static block and not cleared by clear().
    public static HashMap<Integer, Transaction> fileUploadTransactionHashMap;
    public static boolean forceRefreshWebView = false; //To forcefully refresh the web view


    public static ArrayList<AccessModel> tempAccessModelHistory;

    // Filled by addWikis and addWikisProject, which merge incoming posts into an existing entry
    // with the same id so each id maps to one shared Post object.
    public static Hashtable<String, Post> masterPostList;
    // Created in the second static block; clear() empties masterPostList and masterPostListProject
    // but not this draft map.
    public static Hashtable<String, Post> masterPostDraftList;
    public static Hashtable<String, Post> masterPostListProject;
    // Emptied by clear() together with gifUrl.
    public static HashMap<String, String> convertedUrl;
    public static ArrayList<GifUrl> gifUrl;  // Temporary Item List for GifUrl

    // Feed
    public static boolean isProjectPrimaryiRefreshFeedsRequestsent = false;
    // These project feed request flags all start false; clear() resets the mention, primary,
    // secondary and pinned ones but not the my-feeds, recommended or unread ones.
    public static boolean isProjectSecondRefreshFeedsRequestsent = false;
    public static boolean isProjectMentionRefreshFeedsRequestsent = false;
    public static boolean isProjectPinnedRefreshFeedsRequestsent = false;
    public static boolean isProjectMyFeedsRefreshFeedsRequestsent = false;
    public static boolean isProjectRecommendedFeedsRefreshFeedsRequestSent = false;
    public static boolean isProjectUnreadRefreshFeedsRequestsent = false;

    // Flags in this group are reset to false by clear().
    public static boolean refreshRecommendedFeedsRequestNotSent;
    public static boolean refreshMyFeedsRequestNotSent;
    public static boolean refreshUnreadFeedsRequestNotSent;
    public static boolean refreshFeedsRequestNotSent;

    // Response flags for feed filters; most are reset to false by clear().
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


    // Has no default and is not reset by clear().
    public static String notifSoundPath;

    public static boolean minValueSetbyObserver = false;

    // To store the nextidx for APIs.
    public static String nextIndex;

    // Reset to false by clear(), alongside replacing the idea campaign collections.
    public static boolean isIdeaCampaignListFetched = false;

    // Keyed by campaign id and filled by addIdeaCampaign; getIdeaCampaign and
    // getIdeaCampaignWithFeedID read from it.
    public static HashMap<String, IdeaCampaign> masterIdeaCampaignList;
    // Holds the campaigns added by addIdeaCampaign with isCompact false; compact ones are only put
    // into the master map.
    public static MModelVector<IdeaCampaign> ideaCampaignList;
    // getIdeaCampaignsForShare reads this list and keeps the campaigns whose status is not closed.
    public static MModelVector<IdeaCampaign> ideaCampaignListLite;

    // getIdeaCampaignFromSearchList looks campaigns up here by id through MModelVector.getElement.
    public static MModelVector<IdeaCampaign> searchIdeaCampaignList;


    // Both maps are replaced with new instances in clear().
    public static HashMap<String, String> selectedIdeaCampaigns;

    public static HashMap<String, String> shourtcutUrlMap;

    // Items are removed from it by reminder_id in removeReminderNotification; clear() replaces it
    // with a new list.
    public static ArrayList<Reminder> reminderArrayList;

    //To save the selection of recentstatus
    public static HashMap<String, Object> selectionMap;
    // Starts as an empty string from the second static block.
    public static String teamLastIdeaCampaignID;


    // hashtagList is emptied in place by clear(), while searchHashtagList is replaced with a new
    // list.
    public static ArrayList<HashtagModel> hashtagList;
    public static ArrayList<HashtagModel> searchHashtagList;


    // Replaced with a new map by clear().
    public static HashMap<String, String> jointReqTeamList;


    public static boolean whatsnewChatRequestResponse;

    // Category selections start at "0", which the code uses as the starting value; clear() resets
    // project, group, department and post selections to "0" but leaves group location and course
    // selections unchanged.
    public static String selectedProjectCategoryID;
    public static String selectedGroupCategoryID;
    public static String selectedGroupLocationID;
    public static String selectedDepartmentCategoryID;
    public static String selectedPostCategoryID;

    public static String selectedCourseCategoryID;

    // Raw ArrayList types without an element type; each is replaced with a new empty list by
    // clear().
    public static ArrayList userLeaderBoardList = null;
    public static ArrayList teamLeaderBoardList = null;
    // Set to null explicitly in the second static block.
    public static MFile tempFileMetaData;


    public static boolean forceLoadFeeds = false;
    public static boolean isImplicitLoginRequest = false;
    // Replaced with a new empty list by clear().
    public static ArrayList<String> selectedLocations;

    // customEventSettings and streamingProviderList are emptied in place by clear().
    public static ArrayList<CustomEventSettingItemModel> customEventSettings;
    public static ArrayList<StreamingProviderItemModel> streamingProviderList;
    // Starts at "0" from the second static block and is not reset by clear().
    public static String selectedEventFilterMenu;
    // Keyed by note id; replaced with a new empty map by clear() along with the note lists.
    public static HashMap<String, NoteModel> masterNotes;
    public static ArrayList<NoteModel> sharedNotes;
    public static ArrayList<NoteModel> pinnedNotes;
    // Declared 0, but the second static block sets both people request counters to -1 because it
    // runs after these declarations.
    public static int everyonePplReqSend = 0;
    public static int myFollowerPplReqSend = 0;
    // For Team Custom  Post category Feed .
    public static ArrayList<FilterTeamCategory> categoriesPostFilter;
    // Keyed by category id and replaced by clear(), together with categoriesPostFilter.
    public static HashMap<String, FilterTeamCategory> masterCategoriesPostFilter;

    // The media gallery lists are replaced with new lists by clear(), except
    // searchedRecordingItems and searchMediaGalleryItems, which it leaves untouched.
    public static ArrayList<MediaGalleryItem> mainMediaGalleryItems;
    public static ArrayList<RecordingMediaItem> mainMyRecordingsItems;
    public static ArrayList<RecordingMediaItem> searchedRecordingItems;
    public static ArrayList<MediaGalleryItem> projectMediaGalleryItems;
    public static ArrayList<MediaGalleryItem> tempMediaGalleryItems;
    public static ArrayList<MediaGalleryItem> searchMediaGalleryItems;

    // Maps a string key to a list of attachments; created in the second static block and not
    // cleared by clear().
    public static HashMap<String, ArrayList<Attachment>> masterAttachment;
    // Maps a string key to a list of comments; emptied in place by clear().
    public static HashMap<String, ArrayList<Comment>> masterStory;

    // Created as a LinkedHashSet in the second static block, so iteration follows the order in
    // which teams were selected.
    public static Set<String> selectedFilterTeam;
    public static ArrayList<TeamModule> tempTeamModule;
    // Replaced with a new list by clear().
    public static ArrayList<Integer> selectedCoreValues;

    // Created in the second static block; clear() does not reset either list.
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
    // filterOfficeLocationLists is not reset by clear(); searchOfficeLocationLists is replaced
    // with a new list.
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
    // Replaced with a new list by clear(), along with the other lite office location collections.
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

    // The group and department category lists and their keyed masters are all replaced with new
    // instances by clear().
    public static ArrayList<FilterTeamCategory> categoryGrouplistItems;
    public static HashMap<String, FilterTeamCategory> masterGroupCategorylist;
    public static ArrayList<FilterTeamCategory> categoryDepartmentlistItems; //DEPARTMENT category model list
    public static HashMap<String, FilterTeamCategory> masterDepartmentCategorylist;
    //Trackers
    public static ArrayList<TrackerModel> allTrackerList;
    // Created in the second static block; clear() does not reset the survey or quiz lists.
    public static ArrayList<TrackerModel> allSurveyList;
    public static ArrayList<TrackerModel> allQuizList;
    // Keyed by tracker id as a string and emptied in place by clear().
    public static HashMap<String, TrackerModel> masterTracker;

    // Status suggestions and recent statuses are emptied in place by clear().
    public static ArrayList<com.ms.engage.model.CustomStatusModel> suggestionStatus;
    public static ArrayList<com.ms.engage.model.CustomStatusModel> recentStatus;
    public static ArrayList<ClearAfter> clearAfters;
    // Keyed by Integer; emptied in place by clear() while clearAfters is replaced with a new list.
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

    // learnMasterMap is replaced with a new map by clear(), while the two section maps are emptied
    // in place.
    public static HashMap<String ,LearnModel> learnMasterMap;
    public static HashMap<String ,LearnSectionModel> learnSectionMasterMap;
    public static HashMap<String ,LearnSectionModel> otherLearnSectionMasterMap;
    // Replaced with a new list by clear().
    public static ArrayList<String> selectedSkillLearnList;
    public static ArrayList<CourseQuestionsModel> tempCourseQuestionList;
    public static ArrayList<ReviewsModel> tempReviewsList;
    // Emptied in place by clear().
    public static ArrayList<LearnModel> allCatalogCourses;
    // Keyed by question id; emptied in place by clear().
    public static HashMap<String, CourseQuestionsModel> questionMaster;
    public static ArrayList<String> selectedHashTagCategories;
    public static ArrayList<String> tempSelectedHashTagCategories;
    // Learning totals start at an empty string and zero counts from the second static block and
    // are not reset by clear().
    public static String totalTrainingTime;
    public static int ongoingCourseCount;
    public static int completedCourseCount;
    public static int assignedCourseCount;
    public static int creditsEarnedCount;
    public static boolean isCustomTabOpen;
    // Starts empty and is not reset by clear(), so a chosen hashtag stays selected across sessions
    // in one process.
    public static String selectedHashTag;
    public static String lastReqForHashTag;
    public static ArrayList<HashtagModel> searchHashTags;
    // Keyed by hashtag id; clear() empties it in place.
    public static HashMap<String, HashtagModel> selectedHashTagsForCompose;
    // Not reset by clear(), unlike hashTagsMasterWithName, which is emptied.
    public static HashMap<String, HashtagModel> masterOfHashTags;
    public static HashMap<String, HashtagModel> hashTagsMasterWithName;
    // Maps a category key to its hashtags; emptied in place by clear().
    public static HashMap<String , ArrayList<HashtagModel>> hashTagCatList;
    // Reset to an empty string by clear(), with the alert post detail map emptied.
    public static String alertPostID;
    /** The location permission has been asked for once (a later refusal without rationale is final). */
    public static boolean isOnLocationPerCompleted;
    public static HashMap<String , String> currentAlertPostDetails;
    // The three automation ids are reset to empty strings by clear() and their detail maps are
    // emptied in place.
    public static String moodFeedBackId;
    public static String birthdayAutomationId;
    public static String anniversaryAutomationId;
    public static HashMap<String , Object> moodFeedBackDetails;
    public static HashMap<String , Object> birthdayAutomationDetails;
    public static HashMap<String , Object> anniversaryAutomationDetails;
    // The acknowledged and non-acknowledged user lists are emptied in place by clear(), and
    // nonAckCount is reset to 0.
    public static ArrayList<ShareUser> alertAcknowledgedList;
    public static ArrayList<ShareUser> alertNonAcknowledgedList;
    public static int nonAckCount;
    public static ArrayList<String> acknowledgedModeList;
    // Rating values start at zero from the second static block and are not reset by clear().
    public static int totalUserRatings;
    public static double averageRating;
    public static double myRating;
    public static HashMap<String, String> ratingStars;
    public static boolean isFromPostNotification;
    // Both vote lists are emptied in place by clear().
    public static ArrayList<ShareUser> upvoteList;
    public static ArrayList<ShareUser> downvoteList;

    // Both library lists are emptied in place by clear().
    public static ArrayList<LibraryModel> libraryModelList;
    public static ArrayList<LibraryItemModel> libraryCategoryLinkItemList;

    // Replaced with a new list by clear().
    public static ArrayList<TrackerSubmission> allMySubmission;

    public static ArrayList<FilterCategoryModel> teamFilterCategoryModelArrayList;

    public static ArrayList<FilterCategoryModel> filterCategoryModelArrayList;

    // Maps a filter category key to its chosen values; emptied in place by clear().
    public static HashMap<String, ArrayList<String>> selectedFilterHashMap;

    public static HashMap<String, ArrayList<String>> teamSelectedFilterHashMap;

    // Label strings start empty from the second static block and are not reset by clear().
    public static String ongoingText;
    public static String completedText;
    public static String assignedText;
    public static ArrayList<CertificateModel> certificateModelArrayList;
    public static ArrayList<CertificateModel> profileCertificateModelArrayList;
    // Starts at "all" and is reset to "all" by clear().
    public static String selectedCertificateFilter;

    // Emptied in place by clear().
    public static ArrayList<EngageUser> dmMemberList;
    // Not reset by clear().
    public static String lastVisitedDMUserListFeedId;

    public static ArrayList<String> selectedPostCategory;
    // clear() empties postCategoryModelArraylist, while IdeaCategoryModelArraylist is emptied
    // later in the same method.
    public static ArrayList<MediaCategoryModel> postCategoryModelArraylist;
    public static ArrayList<MediaCategoryModel> IdeaCategoryModelArraylist;

    public static boolean isCurriculumRatingShown;

    // Maps a string key to an inner string map; created in the second static block and not reset
    // by clear().
    public static HashMap<String, HashMap<String, String>> masterCompanyOTA;

    public static String selectedTranscriptTemplate;
    // Both transcript lists are emptied in place by clear(), and forceRefreshTranscript is reset
    // to false.
    public static ArrayList<TranscriptsModel> transcriptsModelArrayList;
    public static ArrayList<TranscriptTemplateModel> transcriptTemplateModelArrayList;
    public static boolean forceRefreshTranscript;

    public static ArrayList<SessionLocationFilterModel> sessionOfficeLocationModelArrayList;
    public static ArrayList<VaultTabModel> vaultFolder;
    // Maps a folder key to its vault items; emptied in place by clear().
    public static HashMap<String, ArrayList<VaultModel>> vaultFolderData;

    public static ArrayList<ChatNotificationModel> notificationsConvList;
    public static ArrayList<MyStaffLearningModel> myStaffLearningArrayList;

    // Pinned and active chat state values are reset to false and 0 by clear().
    public static boolean isPinnedChatListDirty;
    public static boolean isPinnedExpand;
    public static boolean isActiveExpand;
    public static int pinnedMode ,activeMode;

    // Link previews and URIs keyed by string; both are emptied in place by clear().
    public static HashMap<String,LinkData> masterLinkPreview;
    public static HashMap<String,Uri> masterURI;

    // alertPostTemplateList is replaced with a new list by clear(); postTemplateList is not reset.
    public static ArrayList<AlertPostTemplate> alertPostTemplateList;
    public static ArrayList<AlertPostTemplate> postTemplateList;

    public static String selectedAppName;
    public static int selectedNotifIcon;

    // Maps a key to lists of learn users; emptied in place by clear().
    public static HashMap<String, ArrayList<LearnUserModel>> masterFeedTeamsMap;

    public static ArrayList<HashtagModel> selectedPostHashtags;
    // An instance field, unlike nearly all others, so it belongs to the singleton from
    // getInstance().
    public IUIStaleListener UIStaleListener;
    // Emptied by clear(), and selectedResourceFiterBy is reset to -1 there.
    public static ArrayList<ResourceModel> severResourcesReservationList;

    public static int selectedResourceFiterBy;

    // Both search history lists are replaced with new lists by clear().
    public static ArrayList<RecentSearchModel> recentSearch;
    public static ArrayList<RecentSearchModel> savedSearch;
    public static ArrayList<ValritorDomainModel> valritorDomainModelArrayList;

    public static ArrayList<String> domainProviderAuthorities;

    // View counters start at 0 and are not reset by clear().
    public static int totalViewsCount;
    public static int uniqueViewCount;

    public static String totalIdeaCount;
    public static int totalIdeaCampaignCount;


    // Starts true from the second static block and is not reset by clear().
    public static boolean activityStackMaintainedOrNot;

    public static boolean forceTaskRefresh;
    // Reaction values are reset to 0 by clear().
    public static int isFirstLikeReaction;
    public static int commentReactionIconWidthHeight;
    public static int reactionIconWidthHeight;
    public static boolean isUnreadChatFilter;
    public static ArrayList<GiftCardHistory> giftCardHistoryList;

    public static String prjTasksubFilterName;
    // Maps a key to staff course lists; emptied in place by clear().
    public static HashMap<String,ArrayList<StaffCourseModel>> staffCourseModelHashMap;
    public static ArrayList<ChatNotificationModel> chatMentionMessages;


    // Created in the second static block and not reset by clear().
    public static MModelVector<EngageUser> allSearchChatUserMentionsList;
    public static MModelVector<EngageUser> searchChatUserMentionsList;
    public static boolean isMentionClickedFromChat;
    public static boolean isMyTeamReqSent;

    public static boolean isUserChangedForBranding;
    // Set to null by clear(), and trackerChoiceModelArrayList is emptied.
    public static TrackerFormModel currentFormData;
    public static ArrayList<TrackerChoiceModel> trackerChoiceModelArrayList;
    public static String currentAttachmentFolderId;
    // Three option maps keyed by string; each is emptied in place by clear().
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerOptions;
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerUserOptions;
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerTeamOptions;
    // Created in the second static block as Compose state. clear() sets its value to null instead
    // of replacing it, so composables observing this same state object see the change.
    public static MutableState<PostPromotionModel> postPromotionModelState;
    public static String landingPageClassName;
    // Starts as an empty string, but clear() sets it to "en-US".
    public static String userLocale;
    public static boolean isSupportedLocaleForGoogleTranslate;

    // Attendance lists are emptied in place by clear(); recognitionReceivedList and
    // recognitionGivenList are not reset.
    public static ArrayList<AttendanceListItem> attendanceList;
    public static ArrayList<AttendanceListItem> teamAttendanceList;
    public static ArrayList<AvailabilityEmployeeItem> availabilityList;
    public static ArrayList<Feed> recognitionReceivedList;
    public static ArrayList<Feed> recognitionGivenList;

    // Set to null by clear() along with showCoworker set to false.
    public static CoWorker selectedCoworker;

    public static boolean showCoworker;

    public static ArrayList<PostHighLight> postHighLights;

    public static boolean isMicrosoftTeamMeetingEnabled;
    public static boolean isZoomMeetingEnabled;
    public static boolean isHighLightRequest;
    // Emptied in place by clear().
    public static ArrayList<CourseRetakeHistoryModel> courseRetakeHistoryList;

    public static String complianceText;
    public static int complianceCourseCount;

    // Set to null by clear(), and executliveUserList is emptied.
    public static ExecutiveUser selectedBehalfOf;
    public static ArrayList<ExecutiveUser> executliveUserList;
    // Not reset by clear().
    public static AvailabilityResponse mAvailabilityConfigDataCache;
    // Both team lists are emptied in place by clear(), oldTrackerMultipleUrl becomes null and the
    // count becomes 0.
    public static ArrayList<LearnUserModel> trackerMultipleTeamsList;
    public static ArrayList<LearnUserModel> searchTrackerMultipleTeamsList;
    public static String oldTrackerMultipleUrl;

    public static int trackerMultipleTeamCount;

    // Emptied in place by clear().
    public static ArrayList<OverviewSummary> masterMyTaskSummaryList;

    // Both lists are emptied in place by clear().
    public static ArrayList<EngageUser> dmApprovalUserList;
    public static ArrayList<EngageUser> dmExcludedUserList;

    // Starts true from the second static block and is not reset by clear().
    public static boolean useNewDefaultSetIconWithColor;

    public static boolean isChatModulePresent;
    public static boolean isDirectMessageModulePresent;
    public static int pageRefreshCount;

    // An instance field with default 0, read through the singleton.
    public int photoShape=0;

    // clear() nulls parentNavigationModel and childNavigationModel but leaves
    // parentNavigationModelOld and isOldNavigationOn as they were.
    public static BaseGridModel parentNavigationModel;
    public static BaseGridModel parentNavigationModelOld;
    public static BaseGridModel childNavigationModel;
    public static boolean isOldNavigationOn;
    public static String currentProjectIdSelected;
    public static boolean isMegaMenuApiFetch;
    public static String megaMenuParentSelectionId;

    // Emptied in place by clear().
    public static HashMap<String, String> DomainConfigFlag;

    // A boxed Long set to 0L by the second static block and by clear().
    public static Long currentTime;
    public static StockStickerModel stockStickerModel;
    public static boolean forceFeedRefresh;
    // Replaced with a new map by clear().
    public static HashMap<String, Boolean> zalneMex;
    public static boolean showMyPriorityItemPopup;
    public static boolean isShowMyPriorityPopupDirty;

    // Emptied in place by clear(), and isSSOAppReqSend is set to false.
    public static ArrayList<EnterpriseAppModel> ssoAppList;
    public static boolean isSSOAppReqSend;

    public static boolean isPostHighLightExpanded;
    public static boolean isAvatarUpdated;
    public static boolean isMediaViewed;

    // Not reset by clear(), unlike the three approval flags that follow it.
    public static boolean isRestrictedAccessSettingUpdated;

    public static boolean isApprovalFlowDirty;
    public static boolean isApprovalTrackerFlowDirty;
    // clear() resets isApprovalFlowDirty and isApprovalTrackerFlowDirty but not this one.
    public static boolean isApprovalTeamRequestJoinDirty;

    public static boolean isAvailablePointsUpdated;

    // Bitmaps keyed by string; clear() replaces the map with a new one.
    public static HashMap<String,Bitmap> signBitmapHashMap;
    public static String postMultipleUserCount;



	static {
		// The field has no initializer, so at class load it is still null and this creates the
		// handler.
		if (responseHandler == null) {
			responseHandler = new HttpResponseHandler();
		}
	}

	/**
	 * Vector and Hashtable fields synchronize each single call, but a check-then-act sequence
	 * across calls (size then get, contains then put) still needs one of the lock objects below.
	 * ArrayList and HashMap fields have no such guard at all.
	 */
    // Vector synchronizes each single call. A check followed by an action, such as size then get,
        // still needs outside locking when threads share the list.
	public static Vector<MConversation> 		chatList = new Vector<>();
	
	// Filled once by initPresenceList with two entries; clear() empties it so the next
	// addProfileInfo call rebuilds it.
	public static Vector<Presence> presenceList = new Vector<>();
	
	// Not read or written by any method here and not reset by clear().
	public static boolean requestInProgress = false;
	
	// Conversation ids that received a pushed message while not open; isMsgPushedUnread checks
	// membership and removeConvFromPushNotif removes ids.
	public static Vector<String> gotIMPushed = new Vector<>();
	
	// Kept together with docHashMap by addDoc. clear() empties this list but not docHashMap.
	public static ArrayList<Document> docs = new ArrayList<>();

	// clear() replaces this with a fresh object with the same id and then clears the new object's
	// subpages.
	public static CompanyInfoModel rootCompanyInfo = new CompanyInfoModel("-1");
	public static boolean isPageCacheData = false;
	public static CompanyInfoModel freshCompanyInfo = null;
	// Not reset by clear().
	public static CompanyInfoModel tempRootCompanyInfo = new CompanyInfoModel("-2");
	// Keyed by page id; getPost and getPostFromId read it by key, while getPostFromFeedID scans
	// its values by assocFeedID.
	public static Hashtable<String, CompanyInfoModel>  masterCompanyInfo = new Hashtable<>();
	public static HashMap<String, Document> docHashMap = new HashMap<>();
	
	// Searched by getAppModel with an exact name match; emptied by clear().
	public static Vector<BaseGridModel> appList = new Vector<>();
	// Request status codes start at -1; setResponseFailureFlags sets some of them to 3, and
	// clear() returns these five to -1.
	public static int colleaguesRequestResponse =-1;
	public static int docsRequestResponse =-1;
	public static int projectsRequestResponse =-1;
	public static int tasksRequestResponse =-1;
	public static int delegatedTaskRequestResponse =-1;

	
	// addDownloadedAttachment moves an existing equal attachment to the end rather than keeping a
	// duplicate.
	public static Vector<Attachment> donwLoadAttachments = new Vector<>();
	// addDownloadedDocument appends without checking for duplicates, and getDownloadedDocument
	// returns the first match, so a re-added document keeps the earlier instance in lookups.
	public static ArrayList<Document> downloadedDocs = new ArrayList<>();
	
	// 3 * 1024 * 1024 evaluates to 3145728.
	public static long			memAvailable 	= 3*1024*1024;
	/**
	 * Plain monitor objects for synchronized blocks. Code that guards one collection must always
	 * use the same lock, or the locking gives no exclusion.
	 */
    // The lock objects are not created here. Synchronizing on one of them while it is still null
        // throws a NullPointerException, so each must be assigned before first use. Replacing one
        // while threads hold it splits them onto different monitors.
	public static Object lock = new Object();
	// Each lock is an independent monitor; holding one gives no exclusion against code that holds
	// another.
	public static Object colleaguesLock = new Object();
	public static Object pushQLock = new Object();

	// Not reset by clear().
	public static Vector<EngageUser> searchColleagues = new Vector<>();
	public static String prevConvIDForMessageSettings = "";
	// Keyed by message id. addPushedMessageToConversation stores each new pushed message here and,
	// when the same id arrives again, merges into the stored one instead of adding it twice.
	public static HashMap<String, EngageMMessage> pushMsgIdTable = new HashMap<>();
	public static HashMap<String, EngageMMessage> pushAckMsgIdTable = new HashMap<>();
	// Reset to 0 by clear().
	public static int messageSettings = 0;
	
	// Keyed by message id; emptied by clear().
	public static Hashtable<String,EngageMMessage> 		msgAckTable 				= new Hashtable<>();

	// Holds at most one entry per conversation when updated through
	// addPushedMessageToConversation: setWhatsnewChatMessage replaces the entry in place and
	// otherwise a new entry is appended.
	public static  ArrayList<EngageMMessage> whatsnewChatMessages = new ArrayList<>();

	// A separate monitor from lock, colleaguesLock and pushQLock.
	public static Object chatUILock = new Object();
	// setLikeMembers and setFileLikeMembers append to it without removing earlier entries, so it
	// grows until clear() or another caller empties it.
	public static Vector<EngageUser> likeList = new Vector<>();

	/**
	 * LinkedHashMap keeps keys in insertion order, so iteration follows the order in which like
	 * lists were added.
	 */
    // LinkedHashMap keeps insertion order, so iterating it returns entries in the order they were
        // first put. Re-putting an existing key keeps that key's original position.
	public static LinkedHashMap<String, List<EngageUser>> allLikeList = new LinkedHashMap<>();
	public static String emailDomainID = null;
	// notificationsList is replaced with a new list by clear(), while allNotificationsList is
	// emptied in place.
	public static ArrayList<EngageNotification> notificationsList = new ArrayList<>();
	public static ArrayList<EngageNotification> allNotificationsList = new ArrayList<>();

	// Keyed by notification id; addNotification merges a repeated id into the stored object.
	public static HashMap<String,EngageNotification> masterNotification = new HashMap<>();
	// Replaced with a new list by clear().
	public static ArrayList<EngageNotification> specialNotificationsList = new ArrayList<>();
	// In-memory ids of deleted special notifications; addNotification skips adding notifications
	// whose id is listed. clear() replaces the list but does not touch the copy in shared
	// preferences.
	public static ArrayList<String> deletedSpecialNotificationsList = new ArrayList<>();
	// addEngageDirectMsgNotification with two arguments puts new items at the front, while the
	// one-argument overload appends them.
	public static ArrayList<EngageNotification> dirMsgNotificationsList = new ArrayList<>();


	// clear() sets this to null rather than to an empty list, so readers after a clear must handle
	// null.
	public static ArrayList<BaseGridModel> sectionMenuList3  = new ArrayList<>();
	// posts and wikis are the first lists searched by getPostFromId and getPostFromFeedID; the
	// search lists are tried when those miss.
	public static ArrayList<Post> posts = new ArrayList<>();
	public static ArrayList<Post> wikis = new ArrayList<>();
	public static ArrayList<Post> searchPosts = new ArrayList<>();
	public static ArrayList<Post> searchWikis = new ArrayList<>();

	// Replaced with a new ShippingAddress by clear().
	public static ShippingAddress shippingAddress  = new ShippingAddress();

	// clear() replaces all five V2 post lists with new lists and resets their parse flags.
	public static ArrayList<Post> allPostV2 = new ArrayList<>();
	public static ArrayList<Post> announcementPostV2 = new ArrayList<>();
	public static ArrayList<Post> mustReadPostV2 = new ArrayList<>();
	public static ArrayList<Post> pinnedPostV2 = new ArrayList<>();
	public static ArrayList<Post> archivedPostV2 = new ArrayList<>();
	// Replaced with new lists by clear().
	public static ArrayList<Post> draftPost = new ArrayList<>();
	public static ArrayList<Post> schedulePost = new ArrayList<>();
	public static boolean isFromProject = false;

	// Created once at class load and not reset by clear().
	public static ImageProcessor imageProcessor = new ImageProcessor();

	// clear() resets inboxRequestResponse to -1 but leaves unreadInboxRequestResponse unchanged.
	public static int inboxRequestResponse =-1;
	public static int unreadInboxRequestResponse =-1;
	// Selection maps; clear() empties selectedLocation and selectedResources but not
	// selectedComposeUsers or selectedProjects.
	public static HashMap<String, String> selectedComposeUsers = new HashMap<>();
	public static HashMap<String, String> selectedProjects = new HashMap<>();
	public static HashMap<String, OfficeLocationModelLite> selectedLocation = new HashMap<>();
	public static HashMap<String, ResourceModel> selectedResources = new HashMap<>();
	// Replaced with a new Vector by clear().
	public static Vector<CustomStatusModel> customStatusOptions = new Vector<>();
	public static boolean isHTTPFallback = false;
	/**
	 * Each key maps to a list of Integer values; a key present with an empty list is not the same
	 * as a missing key.
	 */
    // Hashtable forbids null keys and values, so a tag list must exist before it is stored under a
        // key.
	public static Hashtable<String,ArrayList<Integer>> collectionOfNotificationTags = new Hashtable<>();// Used for push notification
	// buildProjectActionList fills this with the actions reordered by the team's module
	// preferences, and tempProjectActionsNameList with the matching names at the same positions.
	public static Vector<Integer> tempprojectActionsList = new Vector<>();//used when the action item is undefined
	public static ArrayList<String> tempProjectActionsNameList = new ArrayList<>();
	// Reset to an empty string by clear(), with isUpdateAvailable set to false.
	public static String updateUrl = "";
	public static boolean isUpdateAvailable = false;
	// Keyed by id; getPost and getPostFromId use it as the last fallback, and getPostFromFeedID
	// scans its values by assocFeedID.
	public static HashMap<String, PostPageBaseModel> tempPagePostHashMap = new HashMap<>();
	public static MModelVector<Comment> tempCommentList = new MModelVector<>();//used for pop notification in forground window
	/**
	 * Keys are Integer and values are Bitmap. Nothing here evicts entries, so each cached bitmap
	 * stays in memory until removed elsewhere.
	 */
    // A static map of Bitmaps keeps every entry reachable for the life of the process, so its
        // pixel memory is not freed until entries are removed.
	public static Hashtable<Integer,Bitmap> bitmapCache = new Hashtable<>();
	// Reset to -1 by clear().
	public static int unsubRequestType = -1;

	// Emptied by clear().
	public static Vector<CustomDrawable> attachmentDrawable = new Vector<>();
	public static int fromScreen = -1;
	// Replaced with a new list by clear().
	public static ArrayList<TaskMileStone> tempTaskMileStoneList = new ArrayList<>();

	// Not reset by clear().
	public static HashMap<String, IntegrationUser> integrationsUserList = new HashMap<>();
	// Keyed by mention name; the like and team member builders only call
	// UiUtility.addMentionToTable when the name is not yet a key. clear() replaces it with a new
	// Hashtable.
	public static Hashtable<String, UserMentionModel> userMentionTags = new Hashtable<>();
	// Starts at "0" and is reset to "0" by clear().
	public static String lastUploadFolderId = "0";

	// Keyed by idea id and filled by addIdea; allIdeasList holds the non-compact ideas in
	// insertion order.
	public static HashMap<String, Idea> masterIdeaList = new HashMap<>();
	public static MModelVector<Idea> allIdeasList = new MModelVector<>();
	// Award, greeting and core value lists are emptied in place by clear().
	public static MModelVector<AwardCategoryModel> awardCategoryList = new MModelVector<>();
	public static MModelVector<AwardCategoryModel> greetingCategoryList = new MModelVector<>();
	public static MModelVector<CoreValue> coreValueList = new MModelVector<>();

	// Starts at -1 and is reset to -1 by clear().
	public static int loginRequestSend = -1;

	// Initial values of the cache fields declared in the other parts of this class.
	static {
		// This block runs after the field declarations above, so where it assigns a field that
		// also has a declared value, this value wins; for example trackerForceRefreshAll becomes
		// true and everyonePplReqSend becomes -1.
		skillsList = new MModelVector<>();
		hashtagList = new ArrayList<>();
		masterIdeaCampaignList = new HashMap<>();
		ideaCampaignList = new MModelVector<>();
		ideaCampaignListLite = new MModelVector<>();
		searchIdeaCampaignList = new MModelVector<>();
		selectedIdeaCampaigns = new HashMap<>();
		shourtcutUrlMap = new HashMap<>();
		SELECTED_ATTACHMENT_COUNT = 0;
		isPasscodeScreenShown = false;
		deviceDisableStatus = "";
		tempProjectName = "";
		albumsSorted = new ArrayList<>();
		albums = new HashMap<>();
		albumsLastSelected = -1;
		fileUploadTransactionHashMap = new HashMap<>();
		tempAccessModelHistory = new ArrayList<>();
		masterPostList = new Hashtable<>();
		masterPostDraftList = new Hashtable<>();
		masterPostListProject = new Hashtable<>();
		quizPlayerList = new ArrayList<>();
		isProjectPrimaryiRefreshFeedsRequestsent = false;
		isProjectSecondRefreshFeedsRequestsent = false;
		isProjectMentionRefreshFeedsRequestsent = false;
		isProjectPinnedRefreshFeedsRequestsent = false;
		isProjectMyFeedsRefreshFeedsRequestsent = false;
		isProjectRecommendedFeedsRefreshFeedsRequestSent = false;
		isProjectUnreadRefreshFeedsRequestsent = false;
		convertedUrl = new HashMap<>();
		gifUrl = new ArrayList<>();
		nextIndex = "";
		teamLastIdeaCampaignID = "";
		reminderArrayList = new ArrayList<>();
		selectedFilterTeam = new LinkedHashSet<>();
		tempTeamModule = new ArrayList<>();
		isDirectMessageReqSend = false;
		lastVisibleFeedTab = BaseFeedsListFragment.class;
		providerList = new ArrayList<>();
		officeLocationMaster = new Hashtable<>();
		officeLocationLists = new ArrayList<>();
		filterOfficeLocationLists = new ArrayList<>();
		searchOfficeLocationLists = new ArrayList<>();
		draftMessagesList = new ArrayList<>();
		archivedMessagesList = new ArrayList<>();
		officeLocationMasterLite = new Hashtable<>();
		officeLocationListsLite = new ArrayList<>();
		searchOfficeLocationListsLite = new ArrayList<>();
		associateOfficeLocationLists = new ArrayList<>();
		categoryProjectlistItems = new ArrayList<>();
		masterProjectCategorylist = new HashMap<>();
		categoryGrouplistItems = new ArrayList<>();
		masterGroupCategorylist = new HashMap<>();
		categoryDepartmentlistItems = new ArrayList<>();
		masterDepartmentCategorylist = new HashMap<>();
		categoriesPostFilter = new ArrayList<>();
		masterCategoriesPostFilter = new HashMap<>();
		courseCategoriesHashMap = new HashMap<>();
		courseCategoriesMaster = new HashMap<>();
		courseOngoingUsersList = new ArrayList<>();
		courseCompletedUsersList = new ArrayList<>();
		selectedProjectCategoryID = "0";
		selectedGroupCategoryID = "0";
		selectedGroupLocationID = "0";
		selectedDepartmentCategoryID = "0";
		selectedPostCategoryID = "0";
		selectedCourseCategoryID = "0";
		userLeaderBoardList = new ArrayList<>();
		teamLeaderBoardList = new ArrayList<>();
		tempFileMetaData = null;
		searchHashtagList = new ArrayList<>();
		customEventSettings = new ArrayList<>();
		streamingProviderList = new ArrayList<>();
		selectedEventFilterMenu = "0";
		isImplicitLoginRequest = false;
		selectedLocations = new ArrayList<>();
		forceLoadFeeds = false;
		everyonePplReqSend = -1;
		myFollowerPplReqSend = -1;
		isTeamJoin = false;
		jointReqTeamList = new HashMap<>();
		selectedCoreValues = new ArrayList<>();
		allNotes = new ArrayList<>();
		myNotes = new ArrayList<>();
		pinnedNotes = new ArrayList<>();
		sharedNotes = new ArrayList<>();
		masterNotes = new HashMap<>();
		masterAttachment = new HashMap<>();
		isNotePinUnpinPerformed = false;
		mediaGalleryMasterList = new HashMap<>();
		myRecordingsMasterList = new HashMap<>();
		mainMediaGalleryItems = new ArrayList<>();
		mainMyRecordingsItems = new ArrayList<>();
		searchedRecordingItems = new ArrayList<>();
		projectMediaGalleryItems = new ArrayList<>();
		tempMediaGalleryItems = new ArrayList<>();
		searchMediaGalleryItems = new ArrayList<>();
		masterStory = new HashMap<>();
		myRecordingsUploadedCache = new ArrayList<>();
		setupWizardStepsCache = new HashMap<>();
		setupWizardStepsListCache = new ArrayList<>();
		subtitlesInfo = new ArrayList<>();
		megaMenuGridModels = new ArrayList<>();
		megaMenuBaseGridModels = new ArrayList<>();
		isSelectedFromMegaMenu = false;
		teamMediaFilter = "";
		teamMediaSortBy = 0;
		allTrackerList = new ArrayList<>();
		allSurveyList = new ArrayList<>();
		allQuizList = new ArrayList<>();
		pinnedTrackerList = new ArrayList<>();
		projectTrackerList = new ArrayList<>();
		masterTracker = new HashMap<>();
		trackerForceRefreshAll = true;
		trackerForceRefreshPinned = true;
		suggestionStatus = new ArrayList<>();
		recentStatus = new ArrayList<>();
		clearAfters = new ArrayList<>();
		clearAftersMaster = new HashMap<>();
		primaryConfigItems = new ArrayList<>();
		secondaryConfigItems = new ArrayList<>();
		myLearningList = new ArrayList<>();
		otherCourse = new ArrayList<>();
		recommandedCourse = new ArrayList<>();
		teamLearningList = new ArrayList<>();
		learnMasterMap = new HashMap<>();
		learnSectionMasterMap = new HashMap<>();
		otherLearnSectionMasterMap = new HashMap<>();
		selectedSkillLearnList = new ArrayList<>();
		tempCourseQuestionList = new ArrayList<>();
		tempReviewsList = new ArrayList<>();
		allCatalogCourses = new ArrayList<>();
		questionMaster = new HashMap<>();
		selectedHashTagCategories = new ArrayList<>();
		tempSelectedHashTagCategories = new ArrayList<>();
		totalTrainingTime = "";
		ongoingCourseCount = 0;
		completedCourseCount = 0;
		assignedCourseCount = 0;
		creditsEarnedCount = 0;
		isCustomTabOpen = false;
		selectedHashTag = "";
		lastReqForHashTag = "";
		searchHashTags = new ArrayList<>();
		selectedHashTagsForCompose = new HashMap<>();
		masterOfHashTags = new HashMap<>();
		hashTagsMasterWithName = new HashMap<>();
		hashTagCatList = new HashMap<>();
		alertPostID = "";
		currentAlertPostDetails = new HashMap<>();
		moodFeedBackId = "";
		birthdayAutomationId = "";
		anniversaryAutomationId = "";
		moodFeedBackDetails = new HashMap<>();
		birthdayAutomationDetails = new HashMap<>();
		anniversaryAutomationDetails = new HashMap<>();
		alertAcknowledgedList = new ArrayList<>();
		alertNonAcknowledgedList = new ArrayList<>();
		nonAckCount = 0;
		acknowledgedModeList = new ArrayList<>();
		totalUserRatings = 0;
		averageRating = 0.0;
		myRating = 0.0;
		ratingStars = new HashMap<>();
		isFromPostNotification = false;
		upvoteList = new ArrayList<>();
		downvoteList = new ArrayList<>();
		libraryModelList = new ArrayList<>();
		libraryCategoryLinkItemList = new ArrayList<>();
		allMySubmission = new ArrayList<>();
		teamFilterCategoryModelArrayList = new ArrayList<>();
		filterCategoryModelArrayList = new ArrayList<>();
		selectedFilterHashMap = new HashMap<>();
		teamSelectedFilterHashMap = new HashMap<>();
		ongoingText = "";
		completedText = "";
		assignedText = "";
		certificateModelArrayList = new ArrayList<>();
		profileCertificateModelArrayList = new ArrayList<>();
		selectedCertificateFilter = "all";
		dmMemberList = new ArrayList<>();
		lastVisitedDMUserListFeedId = "";
		selectedPostCategory = new ArrayList<>();
		postCategoryModelArraylist = new ArrayList<>();
		IdeaCategoryModelArraylist = new ArrayList<>();
		isCurriculumRatingShown = false;
		masterCompanyOTA = new HashMap<>();
		selectedTranscriptTemplate = "";
		transcriptsModelArrayList = new ArrayList<>();
		transcriptTemplateModelArrayList = new ArrayList<>();
		forceRefreshTranscript = false;
		sessionOfficeLocationModelArrayList = new ArrayList<>();
		vaultFolder = new ArrayList<>();
		vaultFolderData = new HashMap<>();
		notificationsConvList = new ArrayList<>();
		myStaffLearningArrayList = new ArrayList<>();
		isPinnedChatListDirty = false;
		isPinnedExpand = false;
		isActiveExpand = false;
		pinnedMode = 0;
		activeMode = 0;
		masterLinkPreview = new HashMap<>();
		masterURI = new HashMap<>();
		alertPostTemplateList = new ArrayList<>();
		postTemplateList = new ArrayList<>();
		selectedAppName = "";
		selectedNotifIcon = 0;
		masterFeedTeamsMap = new HashMap<>();
		selectedPostHashtags = new ArrayList<>();
		severResourcesReservationList = new ArrayList<>();
		selectedResourceFiterBy = -1;
		recentSearch = new ArrayList<>();
		savedSearch = new ArrayList<>();
		valritorDomainModelArrayList = new ArrayList<>();
		domainProviderAuthorities = new ArrayList<>();
		totalViewsCount = 0;
		uniqueViewCount = 0;
		totalIdeaCount = "";
		totalIdeaCampaignCount = 0;
		activityStackMaintainedOrNot = true;
		forceTaskRefresh = false;
		isFirstLikeReaction = 0;
		commentReactionIconWidthHeight = 0;
		reactionIconWidthHeight = 0;
		isUnreadChatFilter = false;
		giftCardHistoryList = new ArrayList<>();
		prjTasksubFilterName = "";
		staffCourseModelHashMap = new HashMap<>();
		chatMentionMessages = new ArrayList<>();
		allSearchChatUserMentionsList = new MModelVector<>();
		searchChatUserMentionsList = new MModelVector<>();
		isMentionClickedFromChat = false;
		isMyTeamReqSent = false;
		isUserChangedForBranding = false;
		currentFormData = null;
		trackerChoiceModelArrayList = new ArrayList<>();
		currentAttachmentFolderId = "";
		trackerOptions = new HashMap<>();
		trackerUserOptions = new HashMap<>();
		trackerTeamOptions = new HashMap<>();
		// With the structural equality policy, setting a value equal by equals() to the current
		// one does not count as a change, so observers are not notified.
		postPromotionModelState = SnapshotStateKt.mutableStateOf(null,
				SnapshotStateKt.structuralEqualityPolicy());
		landingPageClassName = "";
		userLocale = "";
		isSupportedLocaleForGoogleTranslate = false;
		attendanceList = new ArrayList<>();
		teamAttendanceList = new ArrayList<>();
		availabilityList = new ArrayList<>();
		recognitionReceivedList = new ArrayList<>();
		recognitionGivenList = new ArrayList<>();
		selectedCoworker = null;
		showCoworker = false;
		postHighLights = new ArrayList<>();
		isMicrosoftTeamMeetingEnabled = false;
		isZoomMeetingEnabled = false;
		isHighLightRequest = false;
		courseRetakeHistoryList = new ArrayList<>();
		complianceText = "";
		complianceCourseCount = 0;
		selectedBehalfOf = null;
		executliveUserList = new ArrayList<>();
		mAvailabilityConfigDataCache = null;
		trackerMultipleTeamsList = new ArrayList<>();
		searchTrackerMultipleTeamsList = new ArrayList<>();
		oldTrackerMultipleUrl = null;
		trackerMultipleTeamCount = 0;
		masterMyTaskSummaryList = new ArrayList<>();
		dmApprovalUserList = new ArrayList<>();
		dmExcludedUserList = new ArrayList<>();
		useNewDefaultSetIconWithColor = true;
		isChatModulePresent = false;
		isDirectMessageModulePresent = false;
		pageRefreshCount = 0;
		parentNavigationModel = null;
		parentNavigationModelOld = null;
		childNavigationModel = null;
		isOldNavigationOn = false;
		currentProjectIdSelected = "";
		isMegaMenuApiFetch = false;
		megaMenuParentSelectionId = "";
		DomainConfigFlag = new HashMap<>();
		currentTime = 0L;
		stockStickerModel = null;
		forceFeedRefresh = false;
		zalneMex = new HashMap<>();
		showMyPriorityItemPopup = false;
		isShowMyPriorityPopupDirty = false;
		ssoAppList = new ArrayList<>();
		isSSOAppReqSend = false;
		isPostHighLightExpanded = false;
		isAvatarUpdated = false;
		isMediaViewed = false;
		isRestrictedAccessSettingUpdated = false;
		isApprovalFlowDirty = false;
		isApprovalTrackerFlowDirty = false;
		isApprovalTeamRequestJoinDirty = false;
		isAvailablePointsUpdated = false;
		signBitmapHashMap = new HashMap<>();
		postMultipleUserCount = "";
	}

	/**
	 * Find post by id.
	 */
	public static Post findPostById(String id, ArrayList<Post> arrayList)
	{
		// Linear scan returning the first post whose id equals the given id, or null when none
		// does; the list and every post id must be non-null because id is dereferenced directly.
		for (Post upd : arrayList)
			if (upd.id.equals(id)) return upd;
		return null;
	}

	// Resolves each member id to a user and adds it to convRef as an MMember whose key is its
	// index. When any id cannot be resolved it returns null at once, leaving the members added so
	// far on convRef. The first other member's name replaces the placeholder name "chat". For
	// members {felixId, "42"} with user 42 named Ann: index 0 counts felixId, index 1 sets Ann's
	// conversationId and renames the conversation to Ann.
	public static MConversation addChatMembers(MConversation convRef, String[] members)
	{
		if (members != null)
		{
			EngageUser colleague = null;
			int felixCount = 0;
			for (int i = 0; i < members.length; i++)
			{
				MAColleaguesCache.getInstance();
				colleague = MAColleaguesCache.getColleague(members[i]);
				// An id equal to Engage.felixId with no colleague entry falls back to
				// Engage.myUser.
				if (colleague == null && members[i] != null && members[i].equals(Engage.felixId)) colleague = Engage.myUser;
				if (colleague == null) return null;
				// Only members other than felixId get the conversation id and may name the
				// conversation; felixId occurrences are counted instead.
				if (!colleague.id.equalsIgnoreCase(Engage.felixId))
				{
					colleague.conversationId = convRef.id;
					if (convRef.name.equalsIgnoreCase("chat"))
					{
						convRef.name = colleague.name;
					}
				}
				else
					felixCount++;
				convRef.addMember(new MMember(String.valueOf(i), colleague, 0, 0, "", (byte) 0, false, (byte) 0));
			}
			// When both members are felixId, the loop never set a conversationId, so it is set
			// here on the last resolved user.
			if (felixCount == 2 && colleague != null) colleague.conversationId = convRef.id;
		}
		return convRef;
	}

	/**
	 * add conversation Id in the vector of pushed conversations
	 */
	public static void addConvToPushNotif(String convId)
	{
		// Appends without a duplicate check; addPushedMessageToConversation calls
		// isMsgPushedUnread first so it does not add the same id twice.
		gotIMPushed.add(convId);
	}

	/**
	 * Add document to cache.
	 *
	 * @param doc
	 *            - the doc
	 */

	public static void addDoc(Document doc)
	{
		// The list takes every call, while the map keeps only the latest document per id, so
		// adding a document twice puts two entries in docs but one in docHashMap.
		docs.add(doc);
		docHashMap.put(doc.id, doc);
	}

	/**
	 * Adds downloaded attachment to cache.
	 *
	 * @param doc
	 *            the doc
	 */
	public static void addDownloadedAttachment(Attachment doc)
	{
		// Vector.contains and remove use equals(), so an equal attachment is taken out and the new
		// one is added at the end.
		if (donwLoadAttachments.contains(doc)) donwLoadAttachments.remove(doc);
		donwLoadAttachments.add(doc);
	}

	/**
	 * Adds downloaded document to cache
	 *
	 * @param doc
	 *            the doc
	 */
	public static void addDownloadedDocument(Document doc)
	{
		downloadedDocs.add(doc);
	}

	public static void addIMFollowingColleagues(ArrayList<EngageUser> followingColleaguesList)
	{
		// The colleague list is only seeded when it is null or empty; if it already has entries,
		// the following colleagues passed in are ignored.
		MAColleaguesCache.getInstance();
		if (MAColleaguesCache.colleaguesList == null || MAColleaguesCache.colleaguesList.size() == 0)
		{
			for (int i = 0; i < followingColleaguesList.size(); i++)
			{
				MAColleaguesCache.getInstance();
				MAColleaguesCache.addColleague(followingColleaguesList.get(i));
			}
		}
	}

	// Returns the canonical idea for the id. A known id is merged into the stored object, which is
	// then returned, so callers keep one shared instance. Compact ideas go into masterIdeaList
	// only; full ones are also appended to allIdeasList once.
	public static Idea addIdea(Idea idea, boolean isCompact)
	{
		Idea tempIdea = (Idea) idea;
		if (masterIdeaList.containsKey(tempIdea.id))
		{
			masterIdeaList.get(tempIdea.id).merge(tempIdea);
			tempIdea = masterIdeaList.get(tempIdea.id);
		}
		else
		{
			masterIdeaList.put(tempIdea.id, tempIdea);
		}
		if (!allIdeasList.contains(tempIdea) && !isCompact)
		{
			allIdeasList.add(tempIdea);
		}
		return tempIdea;
	}

	// Works like addIdea: merges a known campaign into the stored one, returns the stored object,
	// and appends to ideaCampaignList only when isCompact is false and it is not already listed.
	public static IdeaCampaign addIdeaCampaign(IdeaCampaign feed, boolean isCompact)
	{
		IdeaCampaign tempFeed = (IdeaCampaign) feed;
		if (masterIdeaCampaignList.containsKey(tempFeed.id))
		{
			masterIdeaCampaignList.get(tempFeed.id).merge(tempFeed);
			tempFeed = masterIdeaCampaignList.get(tempFeed.id);
		}
		else
		{
			masterIdeaCampaignList.put(tempFeed.id, tempFeed);
		}
		if (!ideaCampaignList.contains(tempFeed) && !isCompact)
		{
			ideaCampaignList.add(tempFeed);
		}
		return tempFeed;
	}

	public static void addMessagesToConversation(HashMap<String, Object> value, boolean isSyncResponse)
	{
		// The conversation id is read from key OI and the messages from key CHAT_MESSAGE_LIST
		// inside the nested data map, which must be present.
		MConversation convRef = getConversation((String) value.get("OI"));
		HashMap<String, ArrayList<EngageMMessage>> dataMap = (HashMap<String, ArrayList<EngageMMessage>>) value.get("data");
		ArrayList<EngageMMessage> msgList = (ArrayList<EngageMMessage>) dataMap.get("CHAT_MESSAGE_LIST");
		ArrayList<EngageMMessage> oldMsg = new ArrayList<>();
		if (convRef != null)
		{
			if (msgList != null)
			{
				EngageMMessage message = null;
				for (int j = 0; j < msgList.size(); j++)
				{
					message = msgList.get(j);
					// Sync responses are collected so they can be inserted together at the front;
					// other messages go through addMessage one by one.
					if (isSyncResponse)
					{
						oldMsg.add(message);
					}
					else
					{
						convRef.addMessage(message);
					}
				}
			}
			if (isSyncResponse)
			{
				// Inserting the whole batch at index 0 keeps its order ahead of the existing
				// messages: with convers [m5, m6] and a sync list [m3, m4], the result is [m3, m4,
				// m5, m6].
				convRef.convers.addAll(0, oldMsg);
			}
		}
	}

	public static void addNotification(EngageNotification notification)
	{
		// A repeated id is merged into the stored notification so the master map keeps one object
		// per id.
		if (masterNotification != null && !masterNotification.isEmpty() && masterNotification.containsKey(notification.id))
		{
			masterNotification.get(notification.id).merge(notification);
		}
		else
		{
			masterNotification.put(notification.id, notification);
		}
		// Notifications whose id was deleted as special are not shown again, even after being
		// merged into the master map.
		if (deletedSpecialNotificationsList == null || deletedSpecialNotificationsList.size() <= 0
				|| !deletedSpecialNotificationsList.contains(notification.id))
		{
			// ArrayList.contains uses equals(), so this only skips a notification already present
			// by that comparison.
			if (!allNotificationsList.contains(notification))
				allNotificationsList.add(notification);
		}
	}

	public static void addNotificationIDToCache(String tag, int noticationID)
	{
		// Appends the id to the tag's list, creating the list on first use; duplicate ids are
		// kept.
		if (Cache.collectionOfNotificationTags.get(tag) != null)
		{
			collectionOfNotificationTags.get(tag).add(noticationID);
		}
		else
		{
			ArrayList<Integer> notificationIDList = new ArrayList<>();
			notificationIDList.add(noticationID);
			collectionOfNotificationTags.put(tag, notificationIDList);
		}
	}

	/**
	 * Adds the Profile Info to cache.
	 *
	 * @param map
	 *            the map
	 */
	public static void addProfileInfo(HashMap<String, Object> map)
	{
		// Copies the signed-in user's profile from a parsed map into Engage.myUser, finding it in
		// the colleague cache or creating it. Missing follower counts default to "0", presence
		// defaults to 1, and the value under ZV must be numeric when non-blank or parseInt throws.
		// Phones, faxes and addresses are appended to the user's lists, so calling this twice for
		// the same user adds them again. It ends by seeding presenceList through initPresenceList.
		String me = (String) ((map.get("ME") != null) ? ((String) map.get("ME")).trim() : "");

		String feedId = (String) map.get("FD");
		String profileImageurl = (String) map.get("UU");
		String iamFolowingme = (String) map.get("FW");
		String iamFollowing = (String) map.get("IC");
		String aka = (String) map.get("NM");
		String followerCount = (String) map.get("FH");
		String followingCount = (String) map.get("FK");
		followerCount = (followerCount == null) ? "0" : followerCount;
		followingCount = (followingCount == null) ? "0" : followingCount;
		String expertise = (String) map.get("EP");
		String title = (String) map.get("JT");
		ArrayList<HashMap<String, String>> mobilelist = (ArrayList<HashMap<String, String>>) map.get("PHONE_LIST");
		ArrayList<HashMap<String, String>> faxlist = (ArrayList<HashMap<String, String>>) map.get("FAX_LIST");
		ArrayList<HashMap<String, String>> addlist = (ArrayList<HashMap<String, String>>) map.get("ADDRESS_LIST");
		String contactId = (String) map.get("ND");
		String emailId = (String) map.get("EI");
		String aboutMe = (String) map.get("BM");
		String presenceStr = (String) map.get("ZT");
		int presence = 1;
		String presenceMode = (String) map.get("ZV");
		// Blank or missing values keep the default presence of 1.
		if (presenceMode != null && presenceMode.trim().length() > 0)
		{
			presence = Integer.parseInt(presenceMode);
		}
		// The existing user object is reused when one is already set, so fields not written below
		// keep their earlier values.
		if (Engage.myUser == null)
		{
			MAColleaguesCache.getInstance();
			Engage.myUser = MAColleaguesCache.getColleague(feedId);
		}
		if (Engage.myUser == null)
		{
			Engage.myUser = new EngageUser(feedId, me);
		}

		if (mobilelist != null)
		{
			for (int i = 0; i < mobilelist.size(); i++)
			{
				String FN = (String) (mobilelist.get(i)).get("FN");
				String Ye = (String) (mobilelist.get(i)).get("YE");
				Phone mob = new Phone(FN, Ye);
				Engage.myUser.phone.add(mob);
				mob.toString();
			}
		}

		if (faxlist != null)
		{
			for (int i = 0; i < faxlist.size(); i++)
			{
				String FN = (String) (faxlist.get(i)).get("XN");
				String Ye = (String) (faxlist.get(i)).get("YX");
				Fax fax = new Fax(FN, Ye);
				Engage.myUser.fax.add(fax);
			}
		}

		if (addlist != null)
		{
			for (int i = 0; i < addlist.size(); i++)
			{
				String addst = (String) (addlist.get(i)).get("OS");
				// Address text is unicode-decoded before storing; the DP value is kept as
				// received.
				addst = Utility.decodeUnicode(addst);
				String DP = (String) (addlist.get(i)).get("DP");
				Address add = new Address(addst, DP);
				Engage.myUser.address.add(add);

			}
		}

		if (profileImageurl != null)
		{
			// Only non-null URLs are converted; a missing URL stores null.
			Engage.myUser.imageUrl = Utility.convertToHDImage(profileImageurl);
		}
		else
		{
			Engage.myUser.imageUrl = profileImageurl;
		}
		Engage.myUser.platform = "Active from Android";
		Engage.myUser.aka = aka;
		// Counts are stored as display text, for example "12 Followers, " and "3 Following ".
		Engage.myUser.followerCount = followerCount + " Followers, ";
		Engage.myUser.followingCount = followingCount + " Following ";
		Engage.myUser.setPresenceString(presenceStr);
		Engage.myUser.setPresence((byte) presence);
		Engage.myUser.conversationId = (String) map.get("OI");
		Engage.myUser.IAmFollowing = iamFollowing;
		Engage.myUser.contactId = contactId;
		Engage.myUser.emailId = emailId;
		Engage.myUser.aboutMe = aboutMe;
		Engage.myUser.followingMe = iamFolowingme;
		Engage.myUser.title = title;
		Engage.myUser.expertise = expertise;
		Engage.myUser.isDetailsAvailable = true;
		if (map.containsKey("UT"))
		{
			Engage.myUser.userType = (String) map.get("UT");
			// A user type of S, ignoring case, makes Engage.isAdmin true; other types leave the
			// flag as it was.
			if (Engage.myUser.userType.equalsIgnoreCase("S")) Engage.isAdmin = true;
		}
		if (map.containsKey("UM"))
		{
			String userMentionName = (String) map.get("UM");
			if (userMentionName != null && userMentionName.trim().length() != 0)
			{
				// Non-blank mention names are stored with a leading @.
				Engage.myUser.userMentionName = "@".concat(userMentionName);
			}
		}
		// initPresenceList only acts while presenceList is empty, so later calls do not change
		// which entry is checked.
		initPresenceList(presence);
	}

	/**
	 * Find post by associate feed id.
	 *
	 * @param assocFeedId
	 *            the assoc feed id
	 * @param arrayList
	 *            the array list
	 * @return the post
	 */
	public static Post findPostByAssocFeedId(String assocFeedId, ArrayList<Post> arrayList)
	{
		// Posts with no assocFeedID are skipped; the first match wins.
		for (Post upd : arrayList)
		{
			if (upd.assocFeedID != null && upd.assocFeedID.equals(assocFeedId)) return upd;
		}
		return null;
	}

	public static void cacheAttachementPlaceHolder(Context context)
	{
		// Both cached bitmaps are square at this dimension: key 0 holds the decoded blank
		// background and key 1 the scaled copy.
		int defaultImageWidth = (int) context.getResources().getDimension(AppResources.dimen.chat_image_max_width);
		Bitmap holderMap, croppedMap;

		// Each key is decoded or scaled only when missing, so later calls reuse the cached
		// bitmaps.
		if (bitmapCache.get(0) != null)
		{
			holderMap = bitmapCache.get(0);
		}
		else
		{
			holderMap = FileUtility.decodeResource(context.getResources(), AppResources.drawable.place_holder_blank_bg, defaultImageWidth, defaultImageWidth);
			if (null != holderMap)
			{
				bitmapCache.put(0, holderMap);
			}
		}

		if (bitmapCache.get(1) != null)
		{
			croppedMap = bitmapCache.get(1);
		}
		else
		{
			croppedMap = FileUtility.createScaledBitmap(holderMap, defaultImageWidth, defaultImageWidth);
			if (null != croppedMap)
			{
				bitmapCache.put(1, croppedMap);
			}
		}
		holderMap.recycle();
	}

	public static void cacheSystemImagePlaceHolder(Context context)
	{
		// Draws the placeholder once; later calls keep the existing bitmap.
		if (systemBitmapCache == null)
		{
			systemBitmapCache = getDefaultDrawableFromMessageSenderName(context, "S", 140, ContextCompat.getColor(context, AppResources.color.gray_holo_light));
		}

	}




    // Resets session-level state. Some collections are emptied in place and others are replaced
    // with new instances, so code holding an old reference keeps the old contents. It also clears
    // other caches such as team, docs, feeds, search and colleague caches, and it nulls
    // Engage.myUser. Shared preferences and the database are not touched here.
    public static void clear() {
        // Recreated first so that the later subpages clear acts on this fresh object.
        rootCompanyInfo = new CompanyInfoModel("-1");
        pageRefreshCount = 0;
        freshCompanyInfo = null;
        msgAckTable.clear();
        MATeamsCache.getInstance();
        MATeamsCache.clearCacheData();
        gotIMPushed.clear();
        presenceList.clear();
        onBoardingWidgetId = "";
        donwLoadAttachments.clear();
        messageSettings = 0;
        appList.clear();
        docs.clear();

        prevConvIDForMessageSettings = "";
        shippingAddress = new ShippingAddress();
        DocsCache.getInstance().clearAll();
        isCompleteProjectListFetched = false;
        docsRequestResponse = -1;
        projectsRequestResponse = -1;
        tasksRequestResponse = -1;
        colleaguesRequestResponse = -1;
        delegatedTaskRequestResponse = -1;
        watchedFeedRequestResponse = false;
        refreshFeedsRequestNotSent = false;
        refreshUnreadFeedsRequestNotSent = false;
        unreadMyFeedRequestResponse = false;
        refreshMyFeedsRequestNotSent = false;
        refreshRecommendedFeedsRequestNotSent = false;
        Engage.myUser = null;
        Engage.myWallFeeds.clear();
        AppManager.reset();
        SearchCache.clear();
        FeedsCache.getInstance().clear();
        // Conversations stay in chatList; only their message lists are emptied.
        for (int i = 0; i < chatList.size(); i++) {
            if (chatList.get(i) != null && chatList.get(i).convers != null)
                chatList.get(i).convers.clear();
        }
        setDataAvailable(false);
        allUnreadNotifyCount = 0;
        feedUnreadCount = 0;
        dirMsgFeedCount = 0;
        mentionFeedCount = 0;
        primaryUnreadFeedCount = 0;
        secondaryUnreadFeedCount = 0;
        attachmentDrawable.clear();
        whatsnewFeedRequestResponse = false;
        whatsnewChatRequestResponse = false;
        whatsnewChatMessages.clear();
        pushMsgIdTable.clear();
        pushAckMsgIdTable.clear();
        isWhatsNewRequestSent = false;

        wallFeedRequestResponse = false;
        mentionFeedRequestResponse = false;
        unreadMentionFeedRequestResponse = false;
        likeList.clear();
        emailDomainID = "";
        // Replaced with new lists, so a list reference obtained before clear() keeps its old
        // notifications.
        notificationsList = new ArrayList<EngageNotification>();
        dirMsgNotificationsList = new ArrayList<EngageNotification>();
        FeedsCache.screenTimeMap = new HashMap<>();
        // Set to null rather than emptied.
        sectionMenuList3 = null;
        posts.clear();
        wikis.clear();
        colleaguesCached = false;
        MAColleaguesCache.getInstance();
        MAColleaguesCache.clearColleaguesCacheData();
        inboxRequestResponse = -1;
        customStatusOptions = new Vector<>();

        rootCompanyInfo.subpages.clear();
        fromSocketError = false;
        urgentWatchedFeedRequestResponse = false;
        importantWatchedFeedRequestResponse = false;
        followWatchedFeedRequestResponse = false;
        rememberWatchedFeedRequestResponse = false;

        allWatchedFeedRequestResponse = false;
        unreadSecondaryFeedRequestResponse = false;
        secondaryFeedRequestResponse = false;
        updateUrl = "";
        isUpdateAvailable = false;
        lastupdatedRequestTime = 0;
        tempPagePostHashMap.clear();
        tempCommentList.clear();
        masterCompanyInfo.clear();
        exitFromApp = false;
        getNotifRequestSent = false;
        unsubOverSocketSent = false;
        unsubRequestType = -1;
        fromScreen = -1;
        tempTaskMileStoneList = new ArrayList<>();
        specialNotificationsList = new ArrayList<EngageNotification>();
        // Only the in-memory list is reset; the ids saved in shared preferences by
        // removeEngageSpecialNotification remain.
        deletedSpecialNotificationsList = new ArrayList<String>();
        userMentionTags = new Hashtable<>();
        tempProjectID = "";
        lastUploadFolderId = "0";
        masterIdeaList = new HashMap<>();
        allIdeasList = new MModelVector<>();
        masterIdeaCampaignList = new HashMap<>();
        ideaCampaignList = new MModelVector<>();
        searchIdeaCampaignList = new MModelVector<>();
        selectedIdeaCampaigns = new HashMap<>();
        shourtcutUrlMap = new HashMap<>();
        isIdeaCampaignListFetched = false;
        SELECTED_ATTACHMENT_COUNT = 0;
        loginRequestSend = -1;
        isPasscodeScreenShown = false;
        deviceDisableStatus = "";
        tempProjectName = "";
        albumsSorted.clear();
        albums.clear();
        tempAccessModelHistory.clear();
        tempDocRoles.clear();
        masterPostList.clear();
        wikisViewerList.clear();
        masterPostListProject.clear();
        quizPlayerList.clear();
        isProjectMentionRefreshFeedsRequestsent = false;
        isProjectPrimaryiRefreshFeedsRequestsent = false;
        isProjectSecondRefreshFeedsRequestsent = false;
        isProjectPinnedRefreshFeedsRequestsent = false;
        convertedUrl.clear();
        gifUrl.clear();
        nextIndex = "";

        ideaCampaignListLite = new MModelVector<>();
        reminderArrayList = new ArrayList<>();

        masterNotification.clear();
        allNotificationsList.clear();
        BaseActivity.selectedModel = null;
        selectedFilterTeam.clear();
        tempTeamModule.clear();
        ToDosCache.shareUser.clear();
        isDirectMessageReqSend = false;

        lastVisibleFeedTab = BaseFeedsListFragment.class;

        tempComment = null;
        officeLocationLists = new ArrayList<>();
        searchOfficeLocationLists = new ArrayList<>();
        officeLocationMaster = new Hashtable<>();

        selectedLocation.clear();
        officeLocationMasterLite = new Hashtable<>();
        officeLocationListsLite = new ArrayList<>();
        searchOfficeLocationListsLite = new ArrayList<>();
        associateOfficeLocationLists = new ArrayList<>();

        allQuestionsFeedRequestResponse = false;
        answeredQuestionsFeedRequestResponse = false;
        unansweredQuestionsFeedRequestResponse = false;
        pinnedQuestionsFeedRequestResponse = false;
        skillsList.clear();
        hashtagList.clear();

        categoryProjectlistItems = new ArrayList<>();
        masterProjectCategorylist = new HashMap<>();
        categoryGrouplistItems = new ArrayList<>();
        masterGroupCategorylist = new HashMap<>();
        categoryDepartmentlistItems = new ArrayList<>();
        masterDepartmentCategorylist = new HashMap<>();
        masterCategoriesPostFilter = new HashMap<>();
        categoriesPostFilter = new ArrayList<>();
        selectedProjectCategoryID = "0";
        selectedGroupCategoryID = "0";
        selectedDepartmentCategoryID = "0";
        searchHashtagList = new ArrayList<>();

        userLeaderBoardList = new ArrayList<>();
        teamLeaderBoardList = new ArrayList<>();
        customEventSettings.clear();
        iscustomEventSettingsListFetched = false;
        streamingProviderList.clear();
        selectedPostCategoryID = "0";
        isImplicitLoginRequest = false;
        selectedLocations = new ArrayList<>();
        forceLoadFeeds = false;
        jointReqTeamList = new HashMap<>();
        coreValueList.clear();
        selectedCoreValues = new ArrayList<>();
        allNotes = new ArrayList<>();
        myNotes = new ArrayList<>();
        pinnedNotes = new ArrayList<>();
        sharedNotes = new ArrayList<>();
        masterNotes = new HashMap<>();
        isNotePinUnpinPerformed = false;
        ConfigurationCache.clear();
        BaseActivity.selectedModelName = null;
        recognitionFeedRequestResponse = false;
        mediaGalleryMasterList = new HashMap<>();
        mainMediaGalleryItems = new ArrayList<>();
        mainMyRecordingsItems = new ArrayList<>();
        projectMediaGalleryItems = new ArrayList<>();
        tempMediaGalleryItems = new ArrayList<>();
        teamMediaFilter = "";
        teamMediaSortBy = 0;
        mediaGalleryForceRefresh = false;
        draftPost = new ArrayList<Post>();
        schedulePost = new ArrayList<Post>();
        masterStory.clear();
        allTrackerList = new ArrayList<>();
        pinnedTrackerList = new ArrayList<>();
        projectTrackerList = new ArrayList<>();
        masterTracker.clear();
        suggestionStatus.clear();
        recentStatus.clear();
        clearAfters = new ArrayList<>();
        clearAftersMaster.clear();
        primaryConfigItems.clear();
        secondaryConfigItems.clear();
        myLearningList = new ArrayList<>();
        learnMasterMap = new HashMap<>();
        selectedSkillLearnList = new ArrayList<>();
        courseCategoriesHashMap.clear();
        learnSectionMasterMap.clear();
        recommandedCourse.clear();
        otherCourse.clear();
        teamLearningList = new ArrayList<>();
        tempReviewsList = new ArrayList<>();
        tempCourseQuestionList.clear();
        otherLearnSectionMasterMap.clear();
        questionMaster.clear();
        courseCategoriesMaster.clear();
        courseOngoingUsersList.clear();
        courseCompletedUsersList.clear();

        selectedHashTagCategories.clear();
        tempSelectedHashTagCategories.clear();
        searchHashTags = new ArrayList<>();
        selectedHashTagsForCompose.clear();
        hashTagCatList.clear();
        alertPostID = "";
        currentAlertPostDetails.clear();
        moodFeedBackId = "";
        birthdayAutomationId = "";
        anniversaryAutomationId = "";
        moodFeedBackDetails.clear();
        birthdayAutomationDetails.clear();
        anniversaryAutomationDetails.clear();
        hashTagsMasterWithName.clear();
        alertAcknowledgedList.clear();
        alertNonAcknowledgedList.clear();
        acknowledgedModeList.clear();
        nonAckCount = 0;
        isRecentWikiParse = false;
        isPinnedWikiParse = false;
        isDraftWikiParse = false;
        isMyWikiParse = false;
        isAllWikiParse = false;
        isDraftPostParse = false;
        isSchedulePostParse = false;
        upvoteList.clear();
        downvoteList.clear();
        libraryModelList.clear();
        libraryCategoryLinkItemList.clear();
        allMySubmission = new ArrayList<>();
        filterCategoryModelArrayList.clear();
        selectedFilterHashMap.clear();
        teamSelectedFilterHashMap.clear();
        teamFilterCategoryModelArrayList.clear();
        certificateModelArrayList.clear();
        profileCertificateModelArrayList.clear();
        selectedCertificateFilter = "all";
        dmMemberList.clear();
        isCertificateRefresh = false;
        selectedPostCategory.clear();
        postCategoryModelArraylist.clear();
        isCurriculumRatingShown = false;
        transcriptsModelArrayList.clear();
        transcriptTemplateModelArrayList.clear();
        forceRefreshTranscript = false;
        sessionOfficeLocationModelArrayList.clear();
        vaultFolder.clear();
        vaultFolderData.clear();
        allCatalogCourses.clear();
        myStaffLearningArrayList.clear();
        notificationsConvList.clear();
        OrgUserCache.INSTANCE.clear();

        isPinnedChatListDirty = false;
        isPinnedExpand = false;
        isActiveExpand = false;
        pinnedMode = 0;
        activeMode = 0;

        alertPostTemplateList = new ArrayList<>();
        masterLinkPreview.clear();
        masterURI.clear();
        selectedAppName = "";
        selectedNotifIcon = 0;
        masterFeedTeamsMap.clear();
        selectedPostHashtags.clear();
        selectedResources.clear();
        severResourcesReservationList.clear();
        selectedResourceFiterBy = -1;
        recentSearch = new ArrayList<>();
        savedSearch = new ArrayList<>();

        editableMsg = null;
        valritorDomainModelArrayList = new ArrayList<>();
        domainProviderAuthorities.clear();
        myRecordingsUploadedCache.clear();
        IdeaCategoryModelArraylist.clear();
        isFirstLikeReaction = 0;
        commentReactionIconWidthHeight = 0;
        reactionIconWidthHeight = 0;
        giftCardHistoryList.clear();
        RepoProvider.INSTANCE.clear();
        ShareCache.INSTANCE.clear();
        subtitlesInfo.clear();
        staffCourseModelHashMap.clear();
        chatMentionMessages.clear();
        TaskCacheHelper.INSTANCE.clear();
        isMentionClickedFromChat = false;
        isMyTeamReqSent = false;
        currentFormData = null;
        trackerChoiceModelArrayList.clear();
        currentAttachmentFolderId = "";
        trackerOptions.clear();
        trackerUserOptions.clear();
        trackerTeamOptions.clear();
        postPromotionModelState.setValue(null);
        landingPageClassName = "";
        // The locale is set to "en-US" here, while the static block starts it as an empty string.
        userLocale = "en-US";
        isSupportedLocaleForGoogleTranslate = false;
        attendanceList.clear();
        teamAttendanceList.clear();
        selectedCoworker = null;
        showCoworker = false;
        isUserChangedForBranding = false;
        HashMap<String, String> translationasterHashMap = Utility.translationasterHashMap;
        // The translation map may be null, so it is only cleared when present.
        if (translationasterHashMap != null) {
            translationasterHashMap.clear();
        }
        isMicrosoftTeamMeetingEnabled = false;
        isZoomMeetingEnabled = false;
        isUserChangedForBranding = false;
        courseRetakeHistoryList.clear();
        postHighLights.clear();
        isHighLightRequest = false;
        complianceText = "";
        complianceCourseCount = 0;
        selectedBehalfOf = null;

        executliveUserList.clear();

        trackerMultipleTeamsList.clear();
        searchTrackerMultipleTeamsList.clear();

        oldTrackerMultipleUrl = null;
        trackerMultipleTeamCount = 0;

        masterMyTaskSummaryList.clear();

        PerformanceUtil.INSTANCE.clearTrace();
        availabilityList.clear();

        dmApprovalUserList.clear();
        dmExcludedUserList.clear();

        awardCategoryList.clear();
        greetingCategoryList.clear();

        isChatModulePresent=false;
        isDirectMessageModulePresent=false;
        allPostV2=new ArrayList<>();
        announcementPostV2 = new ArrayList<>();
        mustReadPostV2=new ArrayList<>();
        pinnedPostV2=new ArrayList<>();
        archivedPostV2=new ArrayList<>();
        isAllPostParseV2=false;
        isAnnouncementPostParseV2=false;
        isMustReadPostParseV2=false;
        isPinnedPostParseV2=false;
        isArchivedPostParseV2=false;
        Cache.parentNavigationModel = null;
        childNavigationModel = null;
        megaMenuGridModels.clear();
        megaMenuBaseGridModels.clear();

        UACRepoProvider.INSTANCE.clearAllCache();

        currentProjectIdSelected = "";
        isMegaMenuApiFetch = false;
        megaMenuParentSelectionId = "";
        DomainConfigFlag.clear();
        currentTime = 0L;
        stockStickerModel = null;
        forceFeedRefresh = false;
        zalneMex = new HashMap<>();
        showMyPriorityItemPopup = false;
        isShowMyPriorityPopupDirty = false;
        ssoAppList.clear();
        isSSOAppReqSend = false;
        isPostHighLightExpanded = false;
        isAvatarUpdated = false;
        isApprovalFlowDirty = false;
        isApprovalTrackerFlowDirty = false;
        isAvailablePointsUpdated = false;
        signBitmapHashMap = new HashMap<>();
    }



    // Removes a feed from a team's cached feed lists. The feed is looked up first in the team feed
    // master list and then in FeedsCache; if neither has it, nothing changes. Its statusType picks
    // the primary list for 1 and the secondary list for 2. After that, only the first of the
    // mention, pinned, unread, my-feeds and recommended lists that contains the id loses the
    // entry, because each match returns.
    public static void deleteProjectFeed(Project project, String feedId) {
        if (project == null) {
            return;
        }
        Feed feed = Project.masterTeamFeedsList.get(feedId);
        if (feed == null){
            feed = FeedsCache.getInstance().getFeed(feedId);
        }

        if (feed == null){
            return;
        }

        ArrayList<Feed> feeds = new ArrayList<>();
        // Any statusType other than 1 or 2 leaves feeds as a new empty list, so no primary or
        // secondary entry is removed.
        if (feed.statusType == 1) {
            feeds = project.primaryTeamfeeds;
        } else if (feed.statusType == 2) {
            feeds = project.secondaryTeamfeeds;
        }
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).id.equals(feedId)) {
                feeds.remove(i);
            }
        }

        for (int i = 0; i < project.mentionTeamfeeds.size(); i++) {
            if (project.mentionTeamfeeds.get(i).id.equals(feedId)) {
                project.mentionTeamfeeds.remove(i);
                return;
            }
        }

        for (int i = 0; i < project.pinnedTeamFeeds.size(); i++) {
            if (project.pinnedTeamFeeds.get(i).id.equals(feedId)) {
                project.pinnedTeamFeeds.remove(i);
                return;
            }
        }

        for (int i = 0; i < project.unreadTeamFeeds.size(); i++) {
            if (project.unreadTeamFeeds.get(i).id.equals(feedId)) {
                project.unreadTeamFeeds.remove(i);
                return;
            }
        }

        for (int i = 0; i < project.myFeedsTeamfeeds.size(); i++) {
            if (project.myFeedsTeamfeeds.get(i).id.equals(feedId)) {
                project.myFeedsTeamfeeds.remove(i);
                return;
            }
        }

        for (int i = 0; i < project.recommendTeamFeeds.size(); i++) {
            if (project.recommendTeamFeeds.get(i).id.equals(feedId)) {
                project.recommendTeamFeeds.remove(i);
                return;
            }
        }
    }

	// Exact, case-sensitive name match; each model's name must be non-null.
	public static BaseGridModel getAppModel(String appName) {
		for (int i = 0; i < appList.size(); i++) {
			BaseGridModel model = appList.get(i);
			if(model.name.equals(appName)) {
				return model;
			}
		}
		return null;
	}

	// Returns the scaled placeholder from key 1 when cached; otherwise scales key 0, or decodes
	// the resource into key 0 first, caching each bitmap it creates.
	public static Bitmap getAttachementPlaceHolder(Context context) {
		if (bitmapCache != null) {
			// key 1 holds the scaled placeholder, key 0 the decoded original
			if (bitmapCache.get(1) != null) {
				return bitmapCache.get(1);
			} else {
				int width_height = (int) context.getResources().getDimension(AppResources.dimen.chat_image_max_width);
				if (bitmapCache.get(0) != null) {
					Bitmap toReturn = FileUtility.createScaledBitmap(bitmapCache.get(0), width_height,
							width_height);

					bitmapCache.put(1, toReturn);
					return toReturn;
				} else {
					Resources res = context.getResources();
					Bitmap def = FileUtility.decodeResource(res, AppResources.drawable.place_holder_blank_bg, width_height, width_height);
					bitmapCache.put(0, def);
					Bitmap toReturn = FileUtility.createScaledBitmap(def, width_height, width_height);
					bitmapCache.put(1, toReturn);
					return toReturn;
				}
			}
		} else {
			return null;
		}
	}

	// Returns the index of the first attachment with the id, or -1 when the id is null or absent.
	public static int getAttachmnetPosition(ArrayList<Attachment> attachments, String attachmentId) {
		if (attachmentId != null) {
			for (int i = 0; i < attachments.size(); i++) {
				Attachment attachment = attachments.get(i);
				if (attachment.id.equals(attachmentId)) {
					return i;
				}
			}
		}
		return -1;
	}

	// Email match ignores case; null entries and users without an email are skipped.
	public static EngageUser getColleagueFromEmailID(Vector<EngageUser> colleagues, String emailId) {
		for (int i = 0; i < colleagues.size(); i++) {
			if(colleagues.get(i) != null && colleagues.get(i).emailId != null && colleagues.get(i).emailId.equalsIgnoreCase(emailId)) {
				return colleagues.get(i);
			}
		}
		return null;
	}

	// Returns the first index whose id matches, or -1; entries must be non-null with a non-null
	// id.
	public static int getColleaguePosition(Vector<EngageUser> colleagues, String colleagueId) {
		if (colleagueId != null) {
			for (int i = 0; i < colleagues.size(); i++) {
				EngageUser colleague = colleagues.get(i);
				if (colleague.id.equals(colleagueId)) {
					return i;
				}
			}
		}
		return -1;
	}

	// The action list must have been built by buildColleaguesActionList first.
	public static BaseGridModel getColleaguesGridModel(int actionId) {
		for (int i = 0; i < colleaguesActionsGridItemlist.size(); i++) {
			BaseGridModel model = colleaguesActionsGridItemlist.get(i);
			if(model.action == actionId) {
				return model;
			}
		}
		return null;
	}
	
	// Linear scan over chatList that skips null conversations and conversations without an id.
	public static MConversation getConversation(String convId) {
		for (int i = 0; i < chatList.size(); i++) {
			MConversation conversation = chatList.get(i);
			if (conversation != null && conversation.id != null && conversation.id.equals(convId)) {
				return conversation;
			}
		}
		return null;
	}

	public static TextDrawable getDefaultDrawableFromConvName(Context context, MConversation conv) {
		// Delegates with a default size of 150.
		return getDefaultDrawableFromConvName(context, conv, 150);
	}

	public static TextDrawable getDefaultDrawableFromMessageSenderName(Context context, String chatUserName) {
		// Uses the sender-name overload at size 150, not the three-argument message-sender
		// overload.
		return getDefaultDrawableFromSenderName(context, chatUserName, 150);
	}

	// Text size is size / 2.5, so 150 gives 60.0. The color comes from UiUtility.getNextColor() on
	// each call, so the same name can get different colors on separate calls.
	public static TextDrawable getDefaultDrawableFromSenderName(Context context, String chatUserName, int size) {
		String id = "";
		if (chatUserName != null && !chatUserName.isEmpty()) {
			id = Utility.getDefaultSingleConversationName(chatUserName);
		}
		TextDrawable textDrawable = TextDrawable.createDrawable(context, id,
				size / 2.5,
				UiUtility.getNextColor(),
				size);
		return textDrawable;

	}

	public static TextDrawable getDefaultDrawableFromUserName(Context context, EngageUser user) {
		// Delegates with a default size of 150.
		return getDefaultDrawableFromUserName(context, user, 150);
	}

	public static TextDrawable getDefaultDrawableFromUserNameChat(Context context, EngageUser user) {

		// The chosen color is stored on the user, so later avatars for the same object reuse it.
		if (user.bgColor == 0) {
			user.bgColor = UiUtility.getNextColor();
		}

		if (user.name == null || user.name.isEmpty()) {
			Objects.toString(context);
			// The placeholder name is written back to the user object, so it stays after this
			// call.
			user.name = "Unknown";
		}
		// Size 150 gives a text size of 60.0.
		return TextDrawable.createDrawableChat(context, Utility.getDefaultSingleConversationName(user.name),
				150 / 2.5,
				user.bgColor,
				150);

	}

	// Despite the parameter name, the value is compared with attachment ids.
	public static Attachment getDownloadedAttachment(String feedId) {
		for (int i = 0; i < donwLoadAttachments.size(); i++) {
			Attachment document = donwLoadAttachments.get(i);
			if (document.id.equals(feedId)) {
				return document;
			}
		}
		return null;
	}

	// Returns the first downloaded document with the id, or null.
	public static Document getDownloadedDocument(String docId) {
		for (int i = 0; i < downloadedDocs.size(); i++) {
			Document document = downloadedDocs.get(i);
			if (document.id.equals(docId)) {
				return document;
			}
		}
		return null;
	}

	/**
	 * @return the handlerListener
	 */
	public static IUIHandlerListener getHandlerListener() {
		return handlerListener;
	}

	// Returns null for a null id or an empty map; otherwise the stored idea, which is null for an
	// unknown id.
	public static Idea getIdea(String ideaID) {
		if (ideaID != null) {
			if (masterIdeaList != null && masterIdeaList.size() > 0) {
				return masterIdeaList.get(ideaID);
			}
		}
		return null;
	}

	// Same lookup as getIdea, against the campaign master map.
	public static IdeaCampaign getIdeaCampaign(String campID) {
		if (campID != null) {
			if (masterIdeaCampaignList != null && masterIdeaCampaignList.size() > 0) {
				return masterIdeaCampaignList.get(campID);
			}
		}

		return null;
	}

	// Looks up by id through MModelVector.getElement; an empty or null list gives null.
	public static IdeaCampaign getIdeaCampaignFromSearchList(String campID) {
		if (searchIdeaCampaignList != null && searchIdeaCampaignList.size() > 0) {
			return (IdeaCampaign) searchIdeaCampaignList.getElement(campID);
		}
		return null;
	}

	/**
	 * The guard and the loop both read masterIdeaCampaignList. Each campaign's
	 * assocFeedID must be non-null.
	 */
	public static IdeaCampaign getIdeaCampaignWithFeedID(String assocFeedID) {

		if (masterIdeaCampaignList == null || masterIdeaCampaignList.size() == 0)
			return null;

		// HashMap iteration order is unspecified, so if two campaigns share a feed id, which one
		// is returned is not defined.
		for (Map.Entry<String, IdeaCampaign> entry : masterIdeaCampaignList.entrySet()) {
			IdeaCampaign campaign = entry.getValue();
			if (campaign.assocFeedID.equalsIgnoreCase(assocFeedID))
				return campaign;
		}

		return null;
	}

	// Builds a new vector each call, keeping campaigns whose status is not closed, ignoring case;
	// each status must be non-null.
	public static MModelVector<IdeaCampaign> getIdeaCampaignsForShare() {
		MModelVector<IdeaCampaign> activeCamp = new MModelVector<>();
		for (IdeaCampaign ideaCampaign : ideaCampaignListLite) {
			if (!ideaCampaign.status.equalsIgnoreCase("closed"))
				activeCamp.add(ideaCampaign);
		}
		return activeCamp;
	}

	/** Colleagues restored from the saved EngageUser rows at start. */
	public static ArrayList<EngageUser> myFavouriteUsers = new ArrayList<>();
	/** Conversations restored from the saved MConversation rows at start. */
	public static ArrayList<MConversation> allConversationList = new ArrayList<>();

	// Returns the live list, so changes made by the caller change this cache.
	public static ArrayList<EngageUser> getMyFavouriteUsers() {
		return myFavouriteUsers;
	}

	// Returns the live list, as getMyFavouriteUsers does.
	public static ArrayList<MConversation> getAllConversationList() {
		return allConversationList;
	}

	// Creates the singleton on first call; clear() does not reset it.
	public static Cache getInstance() {
		if (instance == null) {
			instance = new Cache();
		}
		return instance;
	}

	// Searches every cached conversation for a message id, ignoring case, and returns the first
	// match or null. Entries are cast to EngageMMessage, and every conversation must be non-null.
	public static EngageMMessage getMessage(String messageId) {
		int count = Cache.getInstance().chatList.size();
		for (int i = 0; i < count; i++) {
			MConversation conversation = Cache.getInstance().chatList.get(i);
			// Only the first getSize() messages of each conversation are checked.
			int size = conversation.getSize();
			for (int j = 0; j < size; j++) {
				EngageMMessage message = (EngageMMessage) conversation.convers.get(j);
				if (message.id.equalsIgnoreCase(messageId)) {
					return message;
				}
			}
		}
		return null;
	}

	// Scans the map's values rather than its keys, returning the first model whose assocFeedID
	// equals the feed id; a null or empty feed id gives null without scanning.
	public static CompanyInfoModel getObjectFromCompanyInfoMap(String feedId, Hashtable infoMap) {
		CompanyInfoModel pModel = null;
		if (feedId != null) {
			if (feedId.length() != 0) {
				Collection cl = infoMap.values();
				Iterator it = cl.iterator();
				while (it.hasNext()) { // true until all elements are iterated
					pModel = (CompanyInfoModel) it.next();
					if (pModel != null) {
						if (pModel.assocFeedID != null) {
							if (pModel.assocFeedID.equals(feedId)) {
								return pModel;
							}
						}
					}
				}
			}
		}
		return null;
	}

	// Same value scan as getObjectFromCompanyInfoMap, over PostPageBaseModel entries.
	public static PostPageBaseModel getObjectFromTempPostMap(String feedId, HashMap infoMap) {
		if (feedId != null) {
			if (feedId.length() != 0) {
				Collection cl = infoMap.values();
				Iterator it = cl.iterator();
				while (it.hasNext()) { // true until all elements are iterated
					PostPageBaseModel pModel = (PostPageBaseModel) it.next();
					if (pModel != null) {
						if (pModel.assocFeedID != null) {
							if (pModel.assocFeedID.equals(feedId)) {
								return pModel;
							}
						}
					}
				}
			}
		}
		return null;
	}

	// Finds a post-like model by id and type. Type 2 searches posts, type 3 the post master maps
	// filled by addWikis and addWikisProject, and type 4 company info. A non-empty projectID
	// searches team-scoped data first; global sources follow when nothing was found, and
	// tempPagePostHashMap is the last fallback for any type. For getPost("7", 2, "") the project
	// step is skipped, then posts, searchPosts and allPostV2 are searched, then the temp map.
	public static PostPageBaseModel getPost(String id, int type, String projectID) {
		PostPageBaseModel model = null;

		if (projectID != null && !projectID.isEmpty()) {
			MATeamsCache mTeamsCache = MATeamsCache.getInstance();
			Project project = mTeamsCache.getProject(projectID);
			// For type 3 the team must exist, but the lookup uses the shared project post map by
			// id rather than the team object.
			if (type == 3) {
				if (project != null && Cache.masterPostListProject != null) {
					model = (Post) Cache.masterPostListProject.get(id);
				}
			} else if (type == 2) {
				if (project != null && project.posts != null)
					model = (Post) findPostById(id, project.posts);
			} else if (type == 4) {
				// Company info lookups do not depend on the team; the same lookup repeats below if
				// this misses.
				if (!masterCompanyInfo.isEmpty()) {
					model = (CompanyInfoModel) masterCompanyInfo.get(id);
				}
			}
		}

		if (model == null) {
			if (type == 3) {
				if (Cache.masterPostList != null) {
					model = (Post) Cache.masterPostList.get(id);
					// A miss in the master map falls back to searchWikis by id.
					if (model == null) {
						model = (Post) findPostById(id, Cache.searchWikis);
					}
				}
			} else if (type == 2) {
				if (Cache.posts != null) {
					model = findPostById(id, Cache.posts);

					if (model == null) {
						model = (Post) findPostById(id, Cache.searchPosts);

					}

					// Unlike the earlier searches, this match ignores case.
					if (model == null && !allPostV2.isEmpty()) {
						for (Post post : allPostV2) {
							if (post.id.equalsIgnoreCase(id)) {
								model = post;
								break;
							}
						}
					}

				}
			}	else if (type == 4) {
				if (!masterCompanyInfo.isEmpty()) {
					model = (CompanyInfoModel) masterCompanyInfo.get(id);
				}
			}
			// The temp map is consulted for every type, so an unrecognised type such as 1 only
			// finds entries stored there.
			if (model == null && !tempPagePostHashMap.isEmpty()) {
				model = tempPagePostHashMap.get(id);
			}

		}
		return model;
	}

	// Searches by assocFeedID in this order: wikis, searchWikis, posts, searchPosts, company info
	// values, then the temp page map. The search lists are only tried when their primary list is
	// non-null.
	public static PostPageBaseModel getPostFromFeedID(String id) {
		PostPageBaseModel model = null;
		if (Cache.wikis != null) {
			model = findPostByAssocFeedId(id, Cache.wikis);
			if (model == null) {
				model = findPostByAssocFeedId(id, Cache.searchWikis);
			}
			if (model != null) {
				return model;
			}
		}

		if (Cache.posts != null) {
			model = findPostByAssocFeedId(id, Cache.posts);
			if (model == null) {
				model = findPostByAssocFeedId(id, Cache.searchPosts);
			}
			if (model != null) {
			return model;
			}
		}


		if (!masterCompanyInfo.isEmpty()) {
			CompanyInfoModel pModel = (CompanyInfoModel)getObjectFromCompanyInfoMap(id, masterCompanyInfo);

			if (pModel != null) {
				return pModel;
			}
			}

		if (!tempPagePostHashMap.isEmpty()) {
			model = (PostPageBaseModel) getObjectFromTempPostMap(id, tempPagePostHashMap);

			if (model != null) {
				return model;
			}
		}

		return null;
	}

	// Searches by id in wikis, searchWikis, posts and searchPosts, then company info by key and
	// the temp map. Unlike getPost, it does not search allPostV2.
	public static PostPageBaseModel getPostFromId(String id) {
		PostPageBaseModel model = null;
		if (Cache.wikis != null) {
			model = findPostById(id, Cache.wikis);
			if (model == null) {
				model = findPostById(id, Cache.searchWikis);
			}

		}


		if (Cache.posts != null && model == null) {
			model = findPostById(id, Cache.posts);
			if (model == null) {
				model = (Post) findPostById(id, Cache.searchPosts);
			}
		}

		if (!masterCompanyInfo.isEmpty() && model == null) {
			model = (CompanyInfoModel) masterCompanyInfo.get(id);
		}

		if (model == null && !tempPagePostHashMap.isEmpty()) {
			model = tempPagePostHashMap.get(id);
		}

		return model;
	}

	public static String getPreviousConversationID() {
		return prevConvIDForMessageSettings;
	}

	// Builds a new Vector of the member users each call, or returns null for a null team.
	public static Vector<EngageUser> getProjectMembers(Project project) {
		if (project != null) {
			Vector<EngageUser> users = new Vector<>();
			for (int i = 0; i < project.members.size(); i++) {
				users.add((EngageUser) project.members.get(i).user);
			}
			return users;
		}
		return null;
	}

	// Draws a shaped tile with white text at size / 2.5. backgroundColor is a color resource id
	// resolved through ContextCompat, and 0 selects the value from UiUtility.getNextColor()
	// instead.
	public static TextDrawable getRectDrawableFromUserName(Context context, String chatUserName, int size, int shape, int backgroundColor) {
		int color = 0;
		int bgColor = 0;
		String id = "";
		if (chatUserName != null && !chatUserName.isEmpty()) {
			id = Utility.getDefaultSingleConversationName(chatUserName);
		}
		if (backgroundColor != 0) {
			bgColor = ContextCompat.getColor(context, backgroundColor);
		} else {
			bgColor = ContextCompat.getColor(context, UiUtility.getNextColor());
		}

		color = ContextCompat.getColor(context, AppResources.color.simple_white);
		TextDrawable drawable = TextDrawable.createRectDrawable(context, id, size / 2.5, bgColor, size, color, shape,
				false, false);
		return drawable;
	}

	// Creates the 140-pixel system placeholder on first use and returns the cached bitmap
	// afterwards.
	public static Bitmap getSystemPlaceHolder(Context context) {
		if (systemBitmapCache != null) {
			return systemBitmapCache;
		} else {
			systemBitmapCache = getDefaultDrawableFromMessageSenderName(context, "S", 140,
					context.getResources().getColor(AppResources.color.gray_holo_light));
			return systemBitmapCache;
		}
	}

	// Turns each parsed member map into a user and appends it to the team's members. A user
	// already in the colleague cache is merged with the new data and that cached instance is
	// added; otherwise the new user is put in the master list. Members are appended without a
	// duplicate check, so calling this twice for the same team repeats them unless
	// removeTeamMembers cleared the list first.
	public static void getTeamMembers(ArrayList data, Project project) {
		for (int i = 0; i < data.size(); i++) {

			StringBuilder dummyStringBuilder = new StringBuilder("");
			// The id is read with a builder that starts empty; the mention name below uses a
			// builder starting with @.
			String id = ComposeModifierHelpers.appendMapValue((HashMap) data.get(i), "id", dummyStringBuilder);
			String name = (String)((HashMap) data.get(i)).get("name");
			name = Utility.decodeUnicode(name).trim();
			MAColleaguesCache mColleaguesCache = MAColleaguesCache.getInstance();
			EngageUser engageUser = MAColleaguesCache.getColleague(id);

			EngageUser colleagueTypeModel = new EngageUser(id, name);
			colleagueTypeModel.IAmFollowing = null;

			colleagueTypeModel.imageUrl = (String)((HashMap) data.get(i)).get("photo");
			if (colleagueTypeModel.imageUrl != null) {
				colleagueTypeModel.imageUrl = Utility.convertToHDImage(colleagueTypeModel.imageUrl);
			}
			colleagueTypeModel.emailId = (String)((HashMap) data.get(i)).get("email");
			colleagueTypeModel.userType = (String)((HashMap) data.get(i)).get("user_type");

			StringBuilder dummyStringBuilder1 = new StringBuilder("@");
			colleagueTypeModel.userMentionName = ComposeModifierHelpers.appendMapValue((HashMap) data.get(i), "user_mention", dummyStringBuilder1);
			colleagueTypeModel.userHumanMentionName = (String)((HashMap) data.get(i)).get("human_mention");
			// When human_mention is missing or the literal text null, the user_mention value is
			// used instead.
			if (colleagueTypeModel.userHumanMentionName == null || colleagueTypeModel.userHumanMentionName.equals("null")) {
				colleagueTypeModel.userHumanMentionName = (String)((HashMap) data.get(i)).get("user_mention");
			}
			if (name != null) {
				colleagueTypeModel.name = name;
			} else {
				colleagueTypeModel.name = "";
			}

			String presenceId = (String)((HashMap) data.get(i)).get("presence_option_id");
			int optionId = 1;
			// A missing or non-numeric presence id makes parseInt throw, and the default option 1
			// is kept.
			try {
				optionId = Integer.parseInt(presenceId);
			} catch (NumberFormatException e) {
			}

			// A supplied presence_string wins. Otherwise 2 maps to Offline, 3 to Online, 4 to
			// Busy, 5 to Invisible and 6 to Idle; 1 leaves it empty and any other value gives
			// Offline. For example, option 4 with no string gives Busy.
			String presenceString = "";
			if (((HashMap) data.get(i)).get("presence_string") != null) {
				presenceString = (String)((HashMap) data.get(i)).get("presence_string");
			} else if (optionId == 2) {
				presenceString = "Offline";
			} else if (optionId == 3) {
				presenceString = "Online";
			} else if (optionId == 4) {
				presenceString = "Busy";
			} else if (optionId == 5) {
				presenceString = "Invisible";
			} else if (optionId == 6) {
				presenceString = "Idle";
			} else if (optionId != 1) {
				presenceString = "Offline";
			}

			colleagueTypeModel.presence = (byte) optionId;
			colleagueTypeModel.presenceStr = presenceString;
			// Presence 2 forces Offline even if presence_string held other text, so option 2 with
			// the string Away ends as Offline.
			if (colleagueTypeModel.presence == 2) {
				colleagueTypeModel.presenceStr = "Offline";
			}


			if (colleagueTypeModel.imageUrl != null && colleagueTypeModel.imageUrl.length() > 0) {
				colleagueTypeModel.hasDefaultPhoto = Utility.isDefaultPhoto(colleagueTypeModel.imageUrl);
			}

			// New users enter the master list; for known users the cached object is merged and
			// then used as the member, so other references to it see the update.
			if (engageUser == null) {
				mColleaguesCache.addColleaguetoMasterAll(colleagueTypeModel);

			} else {
				engageUser.merge(colleagueTypeModel);
				colleagueTypeModel = engageUser;
			}


			// Mentions are only registered when both names are non-empty and the mention name is
			// not yet a key.
			if (colleagueTypeModel.userMentionName != null && colleagueTypeModel.userHumanMentionName != null && colleagueTypeModel.userMentionName.length() > 0 && colleagueTypeModel.userHumanMentionName.length() > 0) {
				if (Cache.userMentionTags != null) {
					// The mention name is looked up among the table's keys.
					if (!Cache.userMentionTags.containsKey(colleagueTypeModel.userMentionName)) {
						UiUtility.addMentionToTable(colleagueTypeModel.userMentionName, colleagueTypeModel.userHumanMentionName, colleagueTypeModel.id, true, "0");
					}
				}
			}

			// The member is keyed by the user id and points to the merged or new user.
			MMember member = new MMember(id, colleagueTypeModel, 0, 0, "", (byte) 0, false, (byte) 0);
			project.members.add(member);
		}
	}



	// Linear scan of the colleague list by conversation id; null users and users without a
	// conversation id are skipped.
	public static EngageUser getUserFromConvID(String convID) {
		for(int i =0;i<MAColleaguesCache.getInstance().allColleagues.size();i++){
			EngageUser user = MAColleaguesCache.getInstance().allColleagues.get(i);
			if(user!=null && user.conversationId != null && user.conversationId.equals(convID)){
				return user;
			}
		}
		return null;
	}

	// Exact, case-sensitive match on the stored mention name; returns the first user id or null.
	public static String getUserIdFromMentionName(String mentionName, Vector<EngageUser> cache){

		for(int i = 0; i <cache.size(); i++){
			if(cache.get(i)!=null) {
				if(cache.get(i).userMentionName!=null) {
					if(cache.get(i).userMentionName.equals(mentionName))
						return cache.get(i).id;
				}
			}
		}

		return null;
	}

	// Returns the first entry for the conversation, or null; each entry's conversation must be
	// non-null.
	public static EngageMMessage getWhatsnewChatMessages(String convId){
		int length =whatsnewChatMessages.size();
		for(int i = 0; i <length; i++){
			if(whatsnewChatMessages.get(i).conv.id.equals(convId))
				return whatsnewChatMessages.get(i);
		}
		return null;
	}

	// Fills presenceList only while it is empty, with Online at index 0 and Busy at index 1.
	// Presence 4 checks Busy and sets currentPresencePosition to 1; any other value checks Online
	// at 0. For example, addProfileInfo with ZV set to 4 checks Busy.
	public static void initPresenceList(int presence) {
		 if(presenceList.size() == 0)
		 {
			 Presence onlineStatus = new Presence("Online");
			 presenceList.add(onlineStatus);

			 Presence onPhoneStatus = new Presence("Busy");
			 presenceList.add(onPhoneStatus);

			 if(presence == 4)
			 {
				 presenceList.get(1).checked = true;
				 currentPresencePosition = 1;
			 }
			 else
			 {
				 presenceList.get(0).checked = true;
				 currentPresencePosition = 0;
			 }
			 
		 }
		
	}

	public static boolean isDataAvailable() {
		return dataAvailable;
	}

	// Looks only at the first unseen direct message: returns 1 when its subCategory is H, 2
	// otherwise, and 0 when none is unseen.
	public static int isDirectFeedPushedUnread()
	{
		for(int i = 0;i <FeedsCache.directMessagesList.size();i++){

			Feed directMsg = FeedsCache.directMessagesList.get(i);
			if(directMsg.isUnseen){
				if(directMsg.subCategory!=null&&directMsg.subCategory.equals("H")) {
					return 1;
				}
				else
					return 2;
			}
		}
		return 0;
	}

	// True as soon as any entry in the my-feeds list is unseen.
	public static boolean isFeedPushedUnread()
	{
		for(int i = 0;i <FeedsCache.myFeedsList.size();i++){
			if(FeedsCache.myFeedsList.get(i).isUnseen)
				return true;
		}
		return false;
	}

	// Linear membership check, equivalent to gotIMPushed.contains(arg0) for non-null entries.
	public static boolean isMsgPushedUnread(String arg0) {
		
		for(int i = 0;i <gotIMPushed.size();i++){
			if(gotIMPushed.get(i).equals(arg0))
				return true;
		}
		return false;
	}

	// True as soon as any wall feed entry is unseen.
	public static boolean isWallFeedPushedUnread()
	{
		for(int i = 0;i <FeedsCache.myWallFeedsList.size();i++){
			if(FeedsCache.myWallFeedsList.get(i).isUnseen)
				return true;
		}
		return false;
	}

	// Sets every user in the list to presence 2 with the text Offline; entries must be non-null.
	public static void makeColleaguesOffline(Vector<EngageUser> aColleagues)
	{


		for (int i =0; i<aColleagues.size(); i++){
			EngageUser user = aColleagues.elementAt(i);
			user.presence = 2;
			user.presenceStr="Offline";
		}
	}

	public static void registerGotColleaguesListener(IGotColleaguesListener aListener) {
		// Replaces any earlier listener, since only one reference is kept.
		listener =aListener;
	}

	public static void registerGotConversationDetailsListener(IGotConversationDetailsListener aListener) {
		// Replaces any earlier conversation details listener.
		gotConvDetailsListener =aListener;
	}

	public static void registerGotConversationsListener(IGotConversationsListener aListener) {
		// Replaces any earlier conversations listener.
		conversationsListener =aListener;
	}

	public static void registerGotProjectListener(IGotProjectsList aListener) {
		// Replaces any earlier projects listener.
		projectListener =aListener;
	}

	// Removes the first conversation with the id; every entry must be non-null.
	public static void removeChat(String id) {

		for(int i =0; i < chatList.size(); i++){
			if(chatList.get(i).id.equals(id)){
				chatList.remove(i);
				break;
			}
		}

	}

	// Email comparison ignores case; null entries are skipped but every non-null entry must have
	// an email.
	public static void removeColleagueFromList(Vector<EngageUser> list, String arg0) {

	
		for(int i =0; i < list.size(); i++){
			if(list.get(i)!=null&&list.get(i).emailId.equalsIgnoreCase(arg0)){
				list.remove(i);
				break;
			}
		}

	}

	// Removes entries equal to arg0, so isMsgPushedUnread stops reporting that conversation.
	public static void removeConvFromPushNotif(String arg0) {
		
		for(int i = 0;i <gotIMPushed.size();i++){
			if(gotIMPushed.get(i).equals(arg0))
				gotIMPushed.remove(i);
		}

	}

	// Removes the item's id entry from the media master map and the item from the recently
	// accessed media list.
	public static void removeMediaGallaryItem(@NotNull MediaGalleryItem item){
		mediaGalleryMasterList.remove(item);
		mediaGalleryMasterList.remove(item.id);
		RecentCache.INSTANCE.getRecentlyAccessedMedia().remove(item);
	}

	// Cancels the system notification whose id is the given string parsed as an int, then every id
	// recorded under that string as a tag, and stores an empty list for the tag. For "123" it
	// cancels 123 and each id listed under "123". A non-numeric string throws before any cancel,
	// and the exception is swallowed, so nothing changes.
	public static void removeNotificationFromCache(NotificationManager manager, String notificationId) {
		if(notificationId!=null&&!notificationId.isEmpty()) {
			ArrayList<Integer> notificationIDs = Cache.collectionOfNotificationTags.get(notificationId);
			try {
				manager.cancel(Integer.parseInt(notificationId));
				if (notificationIDs != null && !notificationIDs.isEmpty()) {
					for (Integer notificationIDsId : notificationIDs) {
						manager.cancel(notificationIDsId);
					}
				}
				// The tag stays as a key with an empty list rather than being removed.
				Cache.collectionOfNotificationTags.put(notificationId, new ArrayList<Integer>());
			}catch (Exception e){

			}
		}
	}

	public static void removeOnFilterTextChange() {
		// Only one filter listener is kept, so this drops whichever is registered.
		onFilterTextChange =null;
	}

	// Empties the team's members and rebuilds the colleague list without users that are not
	// followed (IAmFollowing "N") and have no loaded details. The array snapshot is taken before
	// clearing so the loop can re-add the kept users.
	public static void removeTeamMembers(Project project) {
		if(project != null) {
			project.members.clear();
			Object[] colleagues = MAColleaguesCache.getInstance().allColleagues.toArray();
			MAColleaguesCache.getInstance().allColleagues.clear();
			for (int i = 0; i < colleagues.length; i++) {
				EngageUser user = (EngageUser) colleagues[i];
				// colleagues not followed and without loaded details are left out
				if (user != null && user.IAmFollowing != null && user.IAmFollowing.equals("N") && !user.isDetailsAvailable) {
					user.toString();
				} else {
					MAColleaguesCache.getInstance().addColleaguetoAll(user);
				}
			}
		}
	}

	// Drops the registered typing timeout listener.
	public static void removeTypingTimeoutListener() {
		typingTimeoutListener =null;
	}

	// Removes the first entry for the conversation and returns its former index, or -1 when none;
	// setWhatsnewChatMessage reuses that index.
	public static int removeWhatsNewChatFromConvID(String arg0) {

		for(int i = 0; i <whatsnewChatMessages.size(); i++){
			if(whatsnewChatMessages.get(i).conv.id.equals(arg0)){
				whatsnewChatMessages.remove(i);
				return i;
			}
		}
		return -1;
	}

	// Applies a presence update to the matching colleague. The show value must be numeric, and a
	// status of the text null is replaced by the standard string for show. Updates about felixId
	// with show 2 or 6 are not applied to the list. When the update is about the signed-in user
	// and show is not 2 or 6, it also goes to updateSelfPresenceStatus, which stores it in
	// preferences.
	public static void setColleaguePresence(Vector<EngageUser> colleagues, HashMap pres, Context context) {
		
		String from = (String) pres.get("from");
		int position = getColleaguePosition(colleagues,from);
		String status=(String) pres.get("status");
		int show=Integer.parseInt((String) pres.get("show"));
		if(status != null && status.equalsIgnoreCase("null"))
		{
			status = Utility.getPresenceStringFromValue(show);
		}

		if(from.equalsIgnoreCase(Engage.felixId) && (show == 2 || show == 6))
		{
			// Setting the position to -1 skips the list update below.
			position = -1;
		}
		if(position != -1)
		{
			colleagues.get(position).setPresenceString(status);
			colleagues.get(position).setPresence((byte)show);
		}
		if(Engage.myUser != null && Engage.myUser.id.equalsIgnoreCase(from) && show != 2 && show != 6)
		{
			updateSelfPresenceStatus(from, show,status,context);
		}
    	
	}

	public static void setDataAvailable(boolean flag)
	{
		// Also set to false by clear().
		dataAvailable=flag;
	}

	// Builds like-list users from parsed maps and appends them to likeList. Users already in the
	// colleague cache are added as their cached object, unchanged by the new data; unknown users
	// are built from the map, get the default presence, and are added to the master list. Unlike
	// setLikeMembers, it reads no mention names, user type or presence fields from the map.
	public static void setFileLikeMembers(ArrayList arg0) {
		
		for(int i=0;i<arg0.size();i++)
		{
			String idString="";
			StringBuilder id= new StringBuilder(idString);


			String userId = ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "id", id);

			String name = Utility.decodeUnicode((String) ((HashMap) arg0.get(i)).get("name")).trim();

			EngageUser user = MAColleaguesCache.getInstance().getColleague(userId);
			EngageUser newuser =new EngageUser(userId,name);
			newuser.IAmFollowing="N";
			newuser.imageUrl = (String)((HashMap)arg0.get(i)).get("photo");

			if(newuser.imageUrl!=null)
				newuser.imageUrl=Utility.convertToHDImage(newuser.imageUrl);

			newuser.emailId = (String)((HashMap)arg0.get(i)).get("email");

			if(name!=null)
				newuser.name=name;
			else
				newuser.name="";

			// Presence is copied from the cached user when there is one.
			if(user!=null)
			{
				newuser.presence=user.presence;
				newuser.presenceStr = Utility.getMyPresenceStringFromValue(user.presence);
			}
			// Presence 2 always shows Offline, regardless of the string set above.
			if(newuser.presence == 2)
			{
				newuser.presenceStr = "Offline";
			}
			newuser.hasDefaultPhoto = Utility.isDefaultPhoto(newuser.imageUrl);
			if(user==null)
			{
				MAColleaguesCache.getInstance().addColleaguetoMasterAll(newuser);
				user = newuser;
			}
			MMember member = new MMember(userId, user, 0, 0, "", (byte) 0, false, (byte) 0);
			// likeList receives the cached user when one exists, otherwise the new one.
			likeList.add((EngageUser)member.user);
		}

	}

	public static void setHandlerListener(IUIHandlerListener listener2) {
		handlerListener =listener2;
	}

	public static void setIMsgAckNotifier(IMsgAckUpdateNotifier notifier){
		iMsgAckNotifier =notifier;
	}

	// Builds like-list users from parsed maps, including user type, mention names and presence,
	// and appends them to likeList. A cached colleague is used as is, taking the place of the
	// freshly built user; otherwise the new user is added to the master list. New mention names
	// are registered in the mention table.
	public static void setLikeMembers(ArrayList arg0) {
		
		for(int i=0;i<arg0.size();i++)
		{
			String idString="";
			StringBuilder id= new StringBuilder(idString);


			String userId = ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "id", id);

			String name = Utility.decodeUnicode((String) ((HashMap) arg0.get(i)).get("name")).trim();

			EngageUser user = MAColleaguesCache.getInstance().getColleague(userId);
			EngageUser newuser =new EngageUser(userId,name);
			newuser.IAmFollowing="N";
			newuser.imageUrl = (String)((HashMap)arg0.get(i)).get("photo");

			if(newuser.imageUrl!=null)
				newuser.imageUrl=Utility.convertToHDImage(newuser.imageUrl);

			newuser.emailId = (String)((HashMap)arg0.get(i)).get("email");
			newuser.userType = (String)((HashMap)arg0.get(i)).get("user_type");
			String pris = "@";
			StringBuilder idUserName= new StringBuilder(pris);


			newuser.userMentionName=ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "user_mention", idUserName);
			newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("human_mention"));
			if(newuser.userHumanMentionName == null || newuser.userHumanMentionName.equals("null"))
				newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("user_mention"));
			if(name!=null)
				newuser.name=name;
			else
				newuser.name="";

			int presence = 1;
			String presenceStr = "";
			// A missing or non-numeric presence id keeps the default of 1.
			String presenceTemp = (String)(((HashMap)arg0.get(i)).get("presence_option_id"));
			try
			{
				presence = Integer.parseInt(presenceTemp);
			}
			catch(NumberFormatException ex)
			{
				
			}

			// The same mapping as in getTeamMembers: a supplied string wins, otherwise 2 to 6 map
			// to Offline, Online, Busy, Invisible and Idle, 1 stays empty and other values give
			// Offline.
			if(((HashMap)arg0.get(i)).get("presence_string") != null)
				presenceStr = (String)((HashMap)arg0.get(i)).get("presence_string");
			else
			{
				if(presence == 2)
					presenceStr = "Offline";
				else if(presence == 3)
					presenceStr = "Online";
				else if(presence == 4)
					presenceStr = "Busy";
				else if(presence == 5)
					presenceStr = "Invisible";
				else if(presence == 6)
					presenceStr = "Idle";
				else if(presence != 1)
					presenceStr = "Offline";
			}

			// Parsed presence only applies to new users; a cached user's presence is reused and
			// its text is recomputed from that value.
			if(user ==null)
			{
				newuser.presence = (byte)presence;
				newuser.presenceStr = presenceStr;
			}
			else
			{
				newuser.presence=user.presence;
				newuser.presenceStr = Utility.getMyPresenceStringFromValue(user.presence);
			}
			if(newuser.presence == 2)
			{
				newuser.presenceStr = "Offline";
			}
			newuser.hasDefaultPhoto = Utility.isDefaultPhoto(newuser.imageUrl);
			// From here on newuser refers to the cached object when one existed.
			if(user==null)
			{
				MAColleaguesCache.getInstance().addColleaguetoMasterAll(newuser);
			}
			else
				newuser=user;
			if(newuser.userMentionName !=null && newuser.userHumanMentionName != null){
				if(newuser.userMentionName.length() > 0  && newuser.userHumanMentionName.length() > 0 ) {
					if (userMentionTags != null ) {
						// The mention name is looked up among the table's keys.
						if (!userMentionTags.containsKey(newuser.userMentionName))
							UiUtility.addMentionToTable(newuser.userMentionName, newuser.userHumanMentionName, newuser.id, true,"0");
					}
				}
			}
			MMember member = new MMember(userId, newuser, 0, 0, "", (byte) 0, false, (byte) 0);
			likeList.add((EngageUser)member.user);
		}
	}

	// Parses the same way as setLikeMembers but collects the users into a new list that it
	// returns, leaving likeList unchanged.
	public static ArrayList<EngageUser> setLikeMembersAll(ArrayList arg0) {
		ArrayList<EngageUser> ognAllLikeList = new ArrayList<>();
		for(int i=0; i<arg0.size();i++)
		{
			String idString="";
			StringBuilder id= new StringBuilder(idString);


			String userId = ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "id", id);

			String name = Utility.decodeUnicode((String) ((HashMap) arg0.get(i)).get("name")).trim();

			EngageUser user = MAColleaguesCache.getInstance().getColleague(userId);
			EngageUser newuser =new EngageUser(userId,name);
			newuser.IAmFollowing="N";
			newuser.imageUrl = (String)((HashMap)arg0.get(i)).get("photo");

			if(newuser.imageUrl!=null)
				newuser.imageUrl=Utility.convertToHDImage(newuser.imageUrl);

			newuser.emailId = (String)((HashMap)arg0.get(i)).get("email");
			newuser.userType = (String)((HashMap)arg0.get(i)).get("user_type");
			String pris = "@";
			StringBuilder idUserName= new StringBuilder(pris);


			newuser.userMentionName=ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "user_mention", idUserName);
			newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("human_mention"));
			if(newuser.userHumanMentionName == null || newuser.userHumanMentionName.equals("null"))
				newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("user_mention"));
			if(name!=null)
				newuser.name=name;
			else
				newuser.name="";

			int presence = 1;
			String presenceStr = "";
			String presenceTemp = (String)(((HashMap)arg0.get(i)).get("presence_option_id"));
			try
			{
				presence = Integer.parseInt(presenceTemp);
			}
			catch(NumberFormatException ex)
			{

			}

			if(((HashMap)arg0.get(i)).get("presence_string") != null)
				presenceStr = (String)((HashMap)arg0.get(i)).get("presence_string");
			else
			{
				if(presence == 2)
					presenceStr = "Offline";
				else if(presence == 3)
					presenceStr = "Online";
				else if(presence == 4)
					presenceStr = "Busy";
				else if(presence == 5)
					presenceStr = "Invisible";
				else if(presence == 6)
					presenceStr = "Idle";
				else if(presence != 1)
					presenceStr = "Offline";
			}

			if(user ==null)
			{
				newuser.presence = (byte)presence;
				newuser.presenceStr = presenceStr;
			}
			else
			{
				newuser.presence=user.presence;
				newuser.presenceStr = Utility.getMyPresenceStringFromValue(user.presence);
			}
			if(newuser.presence == 2)
			{
				newuser.presenceStr = "Offline";
			}
			newuser.hasDefaultPhoto = Utility.isDefaultPhoto(newuser.imageUrl);
			if(user==null)
			{
				MAColleaguesCache.getInstance().addColleaguetoMasterAll(newuser);
			}
			else
				newuser=user;
			if(newuser.userMentionName !=null && newuser.userHumanMentionName != null){
				if(newuser.userMentionName.length() > 0  && newuser.userHumanMentionName.length() > 0 ) {
					if (userMentionTags != null ) {
						if (!userMentionTags.containsKey(newuser.userMentionName))
							UiUtility.addMentionToTable(newuser.userMentionName, newuser.userHumanMentionName, newuser.id,true, "0");
					}
				}
			}
			MMember member = new MMember(userId, newuser, 0, 0, "", (byte) 0, false, (byte) 0);
			ognAllLikeList.add((EngageUser) member.user);
		}
		return ognAllLikeList;
	}

	// Sets presence and presence text on one follower from the map at index i. A missing or
	// non-numeric presence id gives 2. The parsed int is cast to a byte, so values outside -128 to
	// 127 wrap; 300 becomes 44.
	public static void setMyfollowersColleaguePresence(ArrayList myfollowers, EngageUser follower, int i) {

		if(((HashMap)myfollowers.get(i)).get("presence_option_id")!= null)
    	{
    		String presenceTemp = (String)(((HashMap)myfollowers.get(i)).get("presence_option_id"));
    		try
    		{
    			follower.presence = (byte)Integer.parseInt(presenceTemp);
    		}
    		catch(NumberFormatException ex)
    		{
    			follower.presence = 2;
    		}
    	}
    	else
    	{
    		follower.presence = 2;
    	}
		// A supplied presence_string wins; otherwise the text comes from Utility for the numeric
		// value.
		if(((HashMap)myfollowers.get(i)).get("presence_string") != null)
			follower.presenceStr =(String)((HashMap)myfollowers.get(i)).get("presence_string");
		else
			follower.presenceStr = Utility.getPresenceStringFromValue(follower.presence);
		 
		 // Presence 2 shows Offline even when a string was supplied.
		 if(follower.presence == 2)
			{
				follower.presenceStr = "Offline";
			}
		
	}

	public static void setOnFilterTextChange(OnFilterTextChange listener2) {
		onFilterTextChange =listener2;
	}

	// Marks the failed request's status as 3 and tells the matching listener; event codes other
	// than 14, 24, 31 and 55 change nothing.
	public static void setResponseFailureFlags(int evtcode) {

		if(evtcode == 14){
			colleaguesRequestResponse = 3;
			colleaguesCached = true;
		}
		else if(evtcode == 31 || evtcode == 55) {
			// Codes 31 and 55 share this branch, while 24 also fails the projects request.
			docsRequestResponse = 3;
			if (docsListener != null) {
				docsListener.gotDocsList(3);
			}
		}
		else if(evtcode == 24){
			docsRequestResponse = 3;
			if (docsListener != null) {
				docsListener.gotDocsList(3);
			}
			projectsRequestResponse = 3;
			if (projectListener != null) {
				projectListener.gotProjectList(3);
			}
		}

	}

	public static void setTypingTimeoutListener(ITypingTimeoutListener listener2){
		// Only one typing timeout listener is kept.
		typingTimeoutListener =listener2;
	}

	// Replaces the conversation's existing entry at the same index. When no entry exists, nothing
	// is added, so callers append themselves in that case, as addPushedMessageToConversation does.
	public static void setWhatsnewChatMessage(EngageMMessage arg0) {
		int i =(removeWhatsNewChatFromConvID(arg0.conv.id));
		if(i != -1) {

			whatsnewChatMessages.add(i, arg0);
		}

	}

	// Orders newest first by updatedAt parsed as a long; a non-numeric value throws
	// NumberFormatException.
	public class AdvancedDocTimeComparer implements Comparator<AdvancedDocument> {
		@Override
		public int compare(AdvancedDocument doc1 , AdvancedDocument doc2){
			long val1= Long.parseLong(doc1.updatedAt);
			long val2= Long.parseLong(doc2.updatedAt);
			if(val1==val2){
				return 0;
			}else
				return val1 > val2 ? -1 : 1;
		}
	}

	// The comparator is a non-static inner class, so it is created on the singleton instance. Any
	// exception, including a bad timestamp, is printed and swallowed.
	public static void sortAdvancedDocuments(Vector feedList) {
		// sort the entries
		try {
			Cache instance = getInstance();
			Objects.requireNonNull(instance);
			Collections.sort(feedList, instance. new AdvancedDocTimeComparer());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

    // Sorts by the comparator that SortComparators.FieldComparator builds for the selector value
    // 12; exceptions are printed and swallowed.
    public static void sortColleaguesByName(Vector<EngageUser> colleaguesList) {
        try {
            getInstance();
            Collections.sort(colleaguesList, new SortComparators.FieldComparator(12));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Same as sortColleaguesByName with the selector value 11.
    public static void sortColleaguesByPresence(Vector<EngageUser> colleaguesList) {
        try {
            getInstance();
            Collections.sort(colleaguesList, new SortComparators.FieldComparator(11));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Order depends on Engage.commentsOrder through CommentTimeComparer; exceptions are printed
    // and swallowed.
    public static void sortFeedComments(MModelVector<Comment> colleaguesList) {
        try {

            Collections.sort(colleaguesList, getInstance().new CommentTimeComparer());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Uses the selector value 13 with SortComparators.FieldComparator.
    public static void sortScheduleTabsBySequence(ArrayList<ScheduleTabModel> scheduleTabs) {
        try {
            getInstance();
            Collections.sort(scheduleTabs, new SortComparators.FieldComparator(13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sorts a Vector of MFolder with a comparator for AdvancedDocument, which compiles because
    // MFolder is an AdvancedDocument type.
    public static void sortAdvancedDocumentsByName(Vector<MFolder> advDocs)
    {

        try{
            Collections.sort(advDocs, getInstance().new AdvancedDocNameComparator());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Compares names lowercased with the default locale; names must be non-null.
    public class AdvancedDocNameComparator implements Comparator<AdvancedDocument> {
        @Override
        public int compare(AdvancedDocument lhs, AdvancedDocument rhs) {
            return lhs.name.toLowerCase().compareTo(rhs.name.toLowerCase());
        }
    }

    // When Engage.commentsOrder is OTN, ignoring case, comments sort oldest first, otherwise
    // newest first. With times 5 and 3 under OTN, the condition and the flag are both true, giving
    // 1, so 5 goes after 3.
    public class CommentTimeComparer implements Comparator<Comment> {
        @Override
        public int compare(Comment c1, Comment c2) {
            long commentTime1 = Long.parseLong(c1.updatedAt);
            long commentTime2 = Long.parseLong(c2.updatedAt);

            if(commentTime1 == commentTime2) {
                return 0;
            } else if ((commentTime1 > commentTime2) == Engage.commentsOrder.equalsIgnoreCase("OTN"))
                return 1;
            else {
                return -1;
            }
        }
    }

    // Builds a new member vector from parsed maps and assigns it to the team only when members is
    // non-null; a null argument leaves the old members. Users missing from the colleague cache are
    // created with IAmFollowing "N" and added to it, so later lookups find them. The vector starts
    // with capacity 1 and grows by 100.
    public static void storeMembers(ArrayList members, Project p) {
        Vector<MMember> memberPlist = new Vector<>(1, 100);
        if (members != null) {
            String memberID = null, userID = null, username = null, memberType = null;
            for (int i = 0; i < members.size(); i++) {
                // Each map supplies the user id under FD, the name under BN and the member id
                // under BI.
                userID = (String) ((HashMap) members.get(i)).get("FD");
                if (((HashMap) members.get(i)).get("BN") != null) {
                    username = ((String) ((HashMap) members.get(i)).get("BN")).trim();
                } else {
                    username = "";
                }
                memberID = (String) ((HashMap) members.get(i)).get("BI");
                String zv = (String) ((HashMap) members.get(i)).get("ZV");
                memberType = (String) ((HashMap) members.get(i)).get("ZT");
                if (zv != null && zv.trim().length() > 0) {
                    // the parsed value is not kept; a non-numeric value throws here
                    Integer.parseInt(zv);
                }
                EngageUser user = MAColleaguesCache.getInstance().getColleague(userID);
                if (user != null) {
                    memberPlist.add(new MMember(memberID, user, 0, 0, "", (byte) 0, false, (byte) 0));

                } else {
                    EngageUser u = new EngageUser(userID, username);
                    u.IAmFollowing = "N";
                    memberPlist.add(new MMember(memberID, u, 0, 0, "", (byte) 0, false, (byte) 0));
                    MAColleaguesCache.getInstance().addColleague(u);
                }
            }
            p.members = memberPlist;
        }
    }

    public static void unRegisterGotColleaguesListener() {
        // The unregister methods set their listener field back to null, so later events skip it.
        listener = null;
    }

    public static void unRegisterGotProjectListener() {
        projectListener = null;
    }

    public static void unregisterGotConversationDetailsListener(){
        gotConvDetailsListener = null;
    }

    public static void unregisterGotConversationsListener(){
        conversationsListener = null;
    }

    // Only acts when userId equals Engage.felixId, ignoring case, and a user is signed in.
    // Presence text is recomputed from the numeric value, and both preference keys are written in
    // one editor and committed synchronously.
    public static void updateSelfPresenceStatus(String userId, int presence, String newStatus, Context context) {
        String myPresenceStr;
        if (Engage.felixId.equalsIgnoreCase(userId) && Engage.myUser != null) {

            Engage.myUser.presence = (byte) presence;
            myPresenceStr = Utility.getMyPresenceStringFromValue(Engage.myUser.presence);
            Engage.myUser.presenceStr = myPresenceStr;

            byte sp_presence = Engage.myUser.presence;
            String sp_status = Engage.myUser.presenceStr;

            SharedPreferences.Editor edt = PulsePreferencesUtility.INSTANCE.get(context).edit();
            edt.putString("self_presence", Engage.myUser.presenceStr);
            // storeMyLastKnownPresence only puts the value; the commit on the next line saves it.
            getInstance().storeMyLastKnownPresence(edt, Engage.myUser.presenceStr);
            edt.commit();

        }
    }

    // Creates a conversation with the placeholder name "chat", adds the members, marks it stale
    // and inserts it at the front. Returns null, without adding anything, when any member id
    // cannot be resolved.
    public MConversation addChat(String convID, String[] userIds) {
        MConversation conv = null;
        conv = addChatMembers(new MConversation(convID, "chat", 0), userIds);
        if ((conv != null)) {
            conv.isDataStale = true;
            addChat(conv);
        }
        return conv;
    }

    // Inserts at the front without the 10-conversation limit that addChat(MConversation) applies.
    public void addConversation(MConversation conv) {
        chatList.insertElementAt(conv, 0);
    }


    // Builds documents from parsed maps, indexes each by id, writes each as a row through
    // DocumentsTable, then replaces the contents of docs with the new batch. docHashMap is not
    // cleared, so ids from earlier batches stay in it. A null docsList leaves everything
    // unchanged.
    public void addDocs(ArrayList<HashMap<String, String>> docsList, SQLiteDatabase db) {
        Vector<Document> previousDocs = new Vector<>();
        if (docsList != null) {
            for (int i = 0; i < docsList.size(); i++) {
                HashMap<String, String> docsMap = docsList.get(i);
                Document doc = new Document(docsMap);
                previousDocs.add(doc);
                docHashMap.put(doc.id, doc);
                DocumentsTable.addRecord(db, doc.name, doc.imgUrl, doc.documentUrl, doc.fromUserId, "" + doc.size, "" + doc.followerCount, doc.toUserId, doc.updatedAt, doc.convId, doc.id, doc.mLink);
            }
            docs.clear();
            docs.addAll(previousDocs);
            previousDocs.clear();
        }
    }



    // Inserts at the front when not already present by equals().
    public void addEngageDirectMsgNotification(EngageNotification notif, int uptype) {

        if (!dirMsgNotificationsList.contains(notif)) {
            dirMsgNotificationsList.add(0, notif);
        }


    }

    // The parameter shadows the static field of the same name, so this updates whichever list the
    // caller passes.
    public void addEngageNotification(EngageNotification notif, ArrayList<EngageNotification> dirMsgNotificationsList) {

        if (!dirMsgNotificationsList.contains(notif)) {
            dirMsgNotificationsList.add(0, notif);
        }
    }




    // Turns a pushed chat payload into a message in its conversation. Subtypes UFO and COF take
    // the sender from userId, and UFO also attaches a file record. USC, UUP, VEG and type huddle
    // return null, with USC logging out the disabled device. Without a subtype the platform value,
    // when present, becomes a byte. A new message id is stored and added to a found or created
    // conversation; a repeated id is merged into the stored message, which is returned instead.
    public EngageMMessage addPushedMessageToConversation(HashMap receivedMsg, Context context) {
        EngageMMessage msg = null;
        String convID = (String) receivedMsg.get("to");
        String senderID = (String) receivedMsg.get("from");
        if (receivedMsg.containsKey("msgSubType")) {
            if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UFO")
                    || ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("COF")) {
                senderID = (String) receivedMsg.get("userId");
                // Byte.parseByte("-1") yields -1, the platform value used when none is given.
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 1, Byte.parseByte("-1"), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
                // Only UFO messages get type 16 and the file fields; COF messages keep the
                // defaults from the constructor.
                if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UFO")) {
                    msg.type = 16;
                    msg.mLink = (String) receivedMsg.get("mlink");
                    String doc_id, doc_name, doc_type, doc_path, doc_url, doc_download_url;
                    doc_id = (String) receivedMsg.get("attachmentId");
                    doc_url = (String) receivedMsg.get("preview_medium");
                    doc_path = (String) receivedMsg.get("size");
                    doc_type = (String) receivedMsg.get("contentType");
                    doc_download_url = (String) receivedMsg.get("download_url");
                    doc_name = (String) receivedMsg.get("attachmentName");

                    // Reuses an existing file record for the attachment id, so messages sharing an
                    // attachment share one MFile.
                    MFile dclaMFile = (MFile) DocsCache.masterDocsList.get(doc_id);
                    if (dclaMFile == null) {
                        // A new record is built from the payload and registered in
                        // DocsCache.masterDocsList under its id.
                        dclaMFile = new MFile(doc_id, "" + doc_name, "", doc_download_url, doc_url, "" + msg.dateTime, doc_path, "", "" + msg.sender, "", "", doc_type, msg.fromUserName, "", "", "", "", "N", "N", "N", "", "");
                        if (receivedMsg.containsKey("videoURLMobile")) {
                            String videoUrlMobile = ComposeModifierHelpers.readString(receivedMsg, "videoURLMobile", new StringBuilder(""));
                            // A blank value or the literal text null leaves videoMobileURL unset.
                            if (videoUrlMobile.length() == 0 || videoUrlMobile.equalsIgnoreCase("null")) {

                            } else {
                                dclaMFile.videoMobileURL = videoUrlMobile;
                            }
                        }
                        DocsCache.masterDocsList.put(dclaMFile.id, dclaMFile);
                    }
                    msg.mfile = dclaMFile;
                    msg.data = dclaMFile.name.getBytes();

                    // images and videos use their own bubble type
                    if (msg.mfile.contentType.startsWith("image") || msg.mfile.contentType.startsWith("video"))
                        msg.bubbleUIFileType = 1;
                    else
                        msg.bubbleUIFileType = 2;
                }

            }
            else if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("USC")
                    || ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("UUP")
                    || ((String) receivedMsg.get("type")).equalsIgnoreCase("huddle")|| ((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("VEG")) {
                // Only USC triggers logout; all four cases return null without storing a message.
                if (((String) receivedMsg.get("msgSubType")).equalsIgnoreCase("USC")) {
                    if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
                        try {
                            BaseActivity.baseIntsance.get().logoutOnDeviceDisabled();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }

        else {

            // Without a subtype, a platform string must parse as a byte, for example "3" gives 3;
            // otherwise -1 is used.
            if (receivedMsg.get("platform") != null) {
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 0, Byte.parseByte((String) receivedMsg.get("platform")), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
            } else {
                msg = new EngageMMessage(senderID, (String) receivedMsg.get("msgID"), ((String) receivedMsg.get("body")).getBytes(),
                        (byte) 0, Byte.parseByte("-1"), System.currentTimeMillis(), (String) receivedMsg.get("userName"));
            }
        }

        // The conversation is looked up before the dedupe check, but only used for new message
        // ids.
        MConversation conv = getConversation(convID);
        if (msg != null) {
            // A message id seen before is merged rather than added twice.
            if (!pushMsgIdTable.containsKey(msg.id)) {
                pushMsgIdTable.put(msg.id, msg);
                // A missing conversation is found or created in this order: a team with that id, a
                // new group placeholder named Unknown when the type is groupchat, a one-to-one
                // chat with a known user for that conversation id, or a new placeholder user built
                // from the payload.
                if (conv == null) {
                    conv = MATeamsCache.getInstance().getProject(convID);
                    if (conv != null) {
                        addChat(conv);

                    } else {
                        if (((String) receivedMsg.get("type")).equalsIgnoreCase("groupchat")) {
                            conv = new MConversation(convID, "Unknown", 0);
                            ((MConversation) conv).isGroup = true;
                            // The group placeholder is added before its details are requested, so
                            // the message below has a conversation to join.
                            addChat((MConversation) conv);
                            Utility.sendTeamDetailsRequest(conv, context);
                        } else {
                            MModel usr = getUserFromConvID(convID);

                            if (usr != null) {
                                conv = addChat(convID, new String[]{Engage.felixId, usr.id});
                            } else {

                                // The sender's userName must be present, because it is trimmed.
                                EngageUser user_info = new EngageUser(senderID, ((String) receivedMsg.get("userName")).trim());
                                user_info.conversationId = convID;
                                user_info.presence = 1;
                                user_info.presenceStr = "";
                                MAColleaguesCache.getInstance();
                                MAColleaguesCache.master.put(user_info.id, user_info);
                                Utility.sendColleagueDetailsRequest(user_info);
                                // addChat inserts the new conversation in chatList, and
                                // getConversation reads it back; if any member is not resolved,
                                // conv stays null and the message is not stored in a conversation.
                                getInstance().addChat(convID, new String[]{Engage.felixId, user_info.id});
                                conv = getConversation(convID);

                            }
                        }
                    }
                }
                if (conv != null) {
                    conv.addMessage(msg);

                    // Conversations not open on screen are marked unread once.
                    if (!conv.isOpen && !(isMsgPushedUnread(conv.id))) {
                        addConvToPushNotif(conv.id);
                    }

                    // Keeps one latest message per conversation in whatsnewChatMessages: replaces
                    // an existing entry in place, otherwise appends.
                    if ((getWhatsnewChatMessages(msg.conv.id)) != null) {
                        setWhatsnewChatMessage(msg);
                    } else {
                        whatsnewChatMessages.add(msg);
                    }
                }
            } else {
                EngageMMessage tempMsg = null;

                // The earlier message object is kept and updated, so references to it see the new
                // fields.
                tempMsg = pushMsgIdTable.get(msg.id);
                tempMsg.merge(msg);
                if ((getWhatsnewChatMessages(tempMsg.conv.id)) != null) {
                    setWhatsnewChatMessage(tempMsg);
                } else {
                    whatsnewChatMessages.add(tempMsg);
                }
                return tempMsg;
            }
        }
        return msg;
    }

    public void buildColleaguesActionList(Context baseactivity) {
        // For app type 1 the action list is left as it was, possibly null.
        if (EngageApp.getAppType() == 1) {
        } else {
            colleaguesActionsGridItemlist = new Vector<BaseGridModel>();
        }
    }

    // Builds the team's module actions. Default actions are filtered by the team's and the app's
    // feature flags into projectActionsList. Those whose localized name matches a module
    // preference move, in preference order, into tempprojectActionsList. If none matched and
    // landingPageKey is set, that key's single action is used. The landing page index is then
    // found in the reordered list. modulePrefs must be non-null, because its size is read before
    // any null check.
    public void buildProjectActionList(Context baseactivity, Project projectSelected_in_project_screen) {
        int projectActionsArray[] = Constants.PROJECT_DEFAULT_MODULE_LIST;
        projectActionsList = new Vector<Integer>();

        // An empty preference list drops every action, so projectActionsList stays empty.
        if (0 == projectSelected_in_project_screen.modulePrefs.size()) {
            projectActionsArray = null;
        }

        if ((projectActionsArray != null) && (projectActionsArray.length > 0)) {
            for (int action : projectActionsArray) {

                // Each empty branch drops the action it matches. For example
                // PROJECT_ACTIONS_GET_TASKS on a team with isTaskEnabled false matches an empty
                // branch and is not added.
                if ((action == Constants.PROJECT_ACTIONS_GET_FILES)
                        && ((!projectSelected_in_project_screen.isFileEnabled) || (!AppManager.isMangoDocs))) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_TASKS)
                        && (!projectSelected_in_project_screen.isTaskEnabled)) {
                } else if ((projectSelected_in_project_screen.isArchived) &&
                        ((action == Constants.PROJECT_ACTIONS_INVITE_MEMBER)
                                || (action == Constants.PROJECT_ACTIONS_REMOVE_MEMBER))
                ) {

                } else if ((action == Constants.PROJECT_ACTIONS_GET_PAGES)
                        && (!projectSelected_in_project_screen.isPageEnabled)) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_WIKIS)
                        && (!projectSelected_in_project_screen.isWikiEnabled)) {
                } else if ((action == Constants.PROJECT_ACTIONS_GET_POSTS)
                        && ((!AppManager.isPostEnable) || (!projectSelected_in_project_screen.isPostEnabled))) {
                } else if ((action == Constants.PROJECT_ACTIONS_MEMBERS)
                        && ((Engage.isGuestUser &&
                        !projectSelected_in_project_screen.canGuestViewMembers) ||
                        (!projectSelected_in_project_screen.isMemberEnabled)
                )) {
                } else if (((action == Constants.PROJECT_ACTIONS_WALL) || (action == Constants.PROJECT_ACTIONS_WRITE_ON_WALL))
                        && (!projectSelected_in_project_screen.isWallEnabled)) {
                } else {
                    // The summary action is kept once it passes the checks above. Ideas are
                    // dropped only when both the team flag and AppManager.isMangoIdeas are false,
                    // and learns only when the server version check, AppManager.isMangoLearns, the
                    // team flag and Constants.isLMSEnable are all false.
                    if (action == Constants.PROJECT_ACTIONS_SUMMARY) {
                        projectActionsList.add(action);
                    } else if ((action == Constants.PROJECT_ACTIONS_GET_IDEAS)
                            && ((!projectSelected_in_project_screen.isIdeaEnabled) && (!AppManager.isMangoIdeas))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_CHAT)
                            && ((!(AppManager.isMangoChat)) || (!projectSelected_in_project_screen.isChatEnabled))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_CALENDAR)
                            && ((!(AppManager.isMangoCalendar)) || (!projectSelected_in_project_screen.isCalendarEnabled))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_MEDIA_GALLERY) && ((!(AppManager.isMangoMediaGallery)))) {
                    } else if ((action == Constants.PROJECT_ACTIONS_TRACKERS) && (!AppManager.isMangoTrackers)) {
                    } else if ((action == Constants.PROJECT_ACTIONS_LEARNS)
                            && ((!Utility.isServerVersion14_3(baseactivity)) &&
                            (!AppManager.isMangoLearns))
                            && ((!projectSelected_in_project_screen.isLearnEnabled)
                            && (!Constants.isLMSEnable))) {
                    } else {
                        projectActionsList.add(action);
                    }
                }
            }
        }

        if (projectSelected_in_project_screen.modulePrefs != null && !projectSelected_in_project_screen.modulePrefs.isEmpty()) {
            tempprojectActionsList.clear();
            tempProjectActionsNameList.clear();

            for (int i = 0; i < projectSelected_in_project_screen.modulePrefs.size(); i++) {
                // Matches compare localized strings, and the break moves at most one action per
                // preference. With preferences whose names match PROJECT_ACTIONS_WALL then
                // PROJECT_ACTIONS_GET_FILES, and actions [SUMMARY, WALL, FILES], the result is
                // tempprojectActionsList [WALL, FILES] and projectActionsList [SUMMARY].
                for (int j = 0; j < projectActionsList.size(); j++) {
                    String actionName = Utility.getStringByLocal(baseactivity,projectActionsList.get(j));
                    if (projectSelected_in_project_screen.modulePrefs.get(i).equals(actionName)) {
                        tempprojectActionsList.add(projectActionsList.get(j));
                        tempProjectActionsNameList.add(projectSelected_in_project_screen.modulePrefs.get(i));
                        projectActionsList.remove(j);
                        break;
                    }
                }
            }
            // When no preference matched, the landing page key names a single action; an unknown
            // key leaves tempahead at -1 and adds nothing.
            if (tempprojectActionsList.isEmpty() && (projectSelected_in_project_screen.landingPageKey != null && !projectSelected_in_project_screen.landingPageKey.isEmpty())) {
                int tempahead = -1;
                if(projectSelected_in_project_screen.landingPageKey.equals("MEMBER")){
                    tempahead = Constants.PROJECT_ACTIONS_MEMBERS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("WALL")){
                    tempahead = Constants.PROJECT_ACTIONS_WALL;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("TASK")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_TASKS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("FILE")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_FILES;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("POST")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_POSTS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("WIKI")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_WIKIS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("PAGES")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_PAGES;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("IDEA")){
                    tempahead = Constants.PROJECT_ACTIONS_GET_IDEAS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("CHAT")){
                    tempahead = Constants.PROJECT_ACTIONS_CHAT;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("CALENDAR")){
                    tempahead = Constants.PROJECT_ACTIONS_CALENDAR;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("MEDIA")){
                    tempahead = Constants.PROJECT_ACTIONS_MEDIA_GALLERY;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("TRACKER")){
                    tempahead = Constants.PROJECT_ACTIONS_TRACKERS;
                }else if(projectSelected_in_project_screen.landingPageKey.equals("LEARN")){
                    tempahead = Constants.PROJECT_ACTIONS_LEARNS;
                }
                if((tempahead) != -1) {
                    tempprojectActionsList.add(tempahead);
                    tempProjectActionsNameList.add(projectSelected_in_project_screen.landingPageKey);
                }
            }
        }

        String landingPageName="";
        // Only the pages and wall landing pages produce a name; any other value leaves it empty
        // and the index becomes 0.
        if(projectSelected_in_project_screen.landingPage!=null){
            if(projectSelected_in_project_screen.landingPage.equals(Constants.PROJECT_LANDING_PAGE_PAGES)){
                landingPageName = Utility.getStringByLocal(baseactivity, Constants.PROJECT_ACTIONS_GET_PAGES);
            }
            else if(projectSelected_in_project_screen.landingPage.equals(Constants.PROJECT_LANDING_PAGE_WALL)){
                landingPageName = Utility.getStringByLocal(baseactivity,Constants.PROJECT_ACTIONS_WALL);
            }
        }

        if (landingPageName != null && !landingPageName.isEmpty()) {
            // The index is only assigned on a match, so with no match it keeps its earlier value
            // unless that value is -1, which becomes 0.
            for (int j = 0; j < tempprojectActionsList.size(); j++) {
                String actionName = Utility.getStringByLocal(baseactivity, tempprojectActionsList.get(j));
                if (actionName.equals(landingPageName)) {
                    projectSelected_in_project_screen.landingPageIndex = j;
                    break;
                }
            }
            if (projectSelected_in_project_screen.landingPageIndex == -1) {
                projectSelected_in_project_screen.landingPageIndex = 0;
            }

        } else {
            projectSelected_in_project_screen.landingPageIndex = 0; // Set the default index
        }

        // Teams of type 4 end with an empty reordered list.
        if(projectSelected_in_project_screen.teamType == 4){
            tempprojectActionsList.clear();
        }
        // Reapplies the app's locale at the end of the build.
        Utility.setApplicationLocale(baseactivity);
    }

    // Returns the canonical post for the id: a known id is merged into the stored post, which is
    // returned; a new one is stored and returned as given.
    public Post addWikis(Post wiki) {
        Post addedPost = null;
        if (masterPostList.containsKey(wiki.id)) {
            Post tempPost = masterPostList.get(wiki.id);
            tempPost.merge(wiki);
            addedPost = masterPostList.get(wiki.id);
        } else {
            masterPostList.put(wiki.id, wiki);
            addedPost = wiki;
        }
        return addedPost;

    }

    // Stores the wiki in the project map and then the shared map, merging into existing entries.
    // For a new id missing from both, the same object ends up in both maps; for an id present in
    // the project map, that stored object is merged into or put into the shared map.
    public void addWikisProject(Post wiki) {
        if (masterPostListProject.containsKey(wiki.id)) {
            Post tempPost = masterPostListProject.get(wiki.id);
            tempPost.merge(wiki);
            wiki = masterPostListProject.get(wiki.id);
        } else {
            masterPostListProject.put(wiki.id, wiki);
        }

        if (masterPostList.containsKey(wiki.id)) {
            Post tempPost = masterPostList.get(wiki.id);
            tempPost.merge(wiki);
            wiki = masterPostList.get(wiki.id);
        } else {
            masterPostList.put(wiki.id, wiki);
        }
    }

    public void init(){}
    // Appends only when not already present by equals().
    public void addEngageNotification(EngageNotification engageNotification){
        if(!notificationsList.contains(engageNotification)){
            notificationsList.add(engageNotification);
        }
    }

    // Removes the first entry equal to the argument; the break right after the removal keeps the
    // precomputed size valid.
    public void removeEngageNotification(EngageNotification engageNotification){
        int iCount = notificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(notificationsList.get(i).equals(engageNotification)){
                notificationsList.remove(i);
                break;
            }
        }
    }

    // Matches on feedID, which must be non-null for every entry checked.
    public void removeEngageNotificationbyFeedId(String feedID){
        int iCount = notificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(notificationsList.get(i).feedID.equals(feedID)){
                notificationsList.remove(i);
                break;
            }
        }
    }

    // Removes a special notification and records its id as deleted, both in shared preferences and
    // in the in-memory list, so addNotification skips it later. The preference set is written and
    // committed even when nothing matched.
    public void removeEngageSpecialNotification(EngageNotification engageSpecialNotification, Context mContext){
        int iCount = specialNotificationsList.size();

        SharedPreferences settings = PulsePreferencesUtility.INSTANCE.get(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // Copy the stored set; the instance returned by getStringSet must not be modified in place
        HashSet<String> hashset_deletedSpecialNotificationsList = new HashSet<String>(settings.getStringSet("deletedSpecialNotificationsList", new HashSet<String>()));

        for (int i = 0; i < iCount; i++) {
            EngageNotification notification = specialNotificationsList.get(i);
            if(notification.equals(engageSpecialNotification)){
                if( ! hashset_deletedSpecialNotificationsList.contains(notification.id)){
                    hashset_deletedSpecialNotificationsList.add(notification.id);
                }

                deletedSpecialNotificationsList.add(notification.id);

                specialNotificationsList.remove(i);
                allNotificationsList.remove(notification);
                break;
            }
        }
        editor.putStringSet("deletedSpecialNotificationsList", hashset_deletedSpecialNotificationsList);
        editor.commit();
    }

    // Removes the first reminder with the same reminder_id.
    public void removeReminderNotification(Reminder engageReminder){
        int iCount = reminderArrayList.size();
        for (int i = 0; i < iCount; i++) {
            if(reminderArrayList.get(i).reminder_id.equals(engageReminder.reminder_id)){
                reminderArrayList.remove(i);
                break;
            }
        }
    }

    // Appends at the end when absent, unlike the two-argument overload that inserts at the front.
    public void addEngageDirectMsgNotification(EngageNotification engageNotification){
        if(!dirMsgNotificationsList.contains(engageNotification)){
            dirMsgNotificationsList.add(engageNotification);
        }
    }

    public void emptyEngageNotifications(){
        // Clears the list in place, so holders of the same reference see it empty.
        notificationsList.clear();
    }

    public void emptyEngageDirectMsgNotifications(){
        dirMsgNotificationsList.clear();
    }

    // Matches by the argument's feedID rather than by object equality.
    public void removeEngageDirectMsgNotification(EngageNotification engageDirectMsgNotification){
        int iCount = dirMsgNotificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(dirMsgNotificationsList.get(i).feedID.equals(engageDirectMsgNotification.feedID)){
                dirMsgNotificationsList.remove(i);
                break;
            }
        }
    }

    // Removes the first direct message notification with the feed id.
    public void removeEngageDirectMsgNotificationbyFeedId(String feedID){
        int iCount = dirMsgNotificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(dirMsgNotificationsList.get(i).feedID.equals(feedID)){
                dirMsgNotificationsList.remove(i);
                break;
            }
        }
    }

    // Sorts newest first by updatedAt; exceptions are printed and swallowed.
    public void sortListByUpdatedTime(ArrayList<CustomGalleryItem> data){
        try {
            Collections.sort(data, getInstance().new ListComparer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Only puts the value; the caller must commit or apply the editor. It also pushes an UPDATE
    // state with empty strings to the menu view model's user flow.
    public void storeMyLastKnownPresence(SharedPreferences.Editor editor, String myLastKnownPresence){
        editor.putString("last_known_presence_status",myLastKnownPresence);
        MenuAdapterViewModel.INSTANCE.get_userFlow().setValue(new MenuAdapterState.UPDATE("",""));
    }

    // Uses iconProperties when present, in the form bgColor:fgColor:text. Otherwise, or when
    // parsing fails, it draws the first letter of the name in uppercase with a color stored on the
    // conversation. A missing part or a color that Color.parseColor rejects falls to the catch
    // branch.
    public static TextDrawable getDefaultDrawableFromConvName(Context mContext, MConversation conv, int imageSize) {

        if(conv.iconProperties == null || conv.iconProperties.isEmpty()){
            if(conv.bgColor == 0){
                conv.bgColor = UiUtility.getNextColor();
            }

            if(conv.name == null || conv.name.isEmpty()){
                conv.name = "Unknown";
            }


            // Text size here is imageSize / 2.5, so 150 gives 60.0.
            return TextDrawable.createDrawable(mContext, String.valueOf(conv.name.toUpperCase().charAt(0)), (imageSize / 2.5), conv.bgColor, imageSize);
        }
        else{
            try {
                //Format - "bgColor:fgColor:text"
                String[] properties = conv.iconProperties.split(":");
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB.
                String bgColor = properties[0];
                String fgColor = properties[1];
                String text = properties[2];
                // imageSize / 2 is integer division before the cast, so 151 gives 75.0.
                return TextDrawable.createDrawable(mContext, text, (double) (imageSize / 2), Color.parseColor(fgColor), imageSize, Color.parseColor(bgColor));
            }
            catch (Exception ex){

                // The fallback stores a color and a placeholder name on the conversation object,
                // as the first branch does.
                if(conv.bgColor == 0){
                    conv.bgColor = UiUtility.getNextColor();
                }

                if(conv.name == null || conv.name.isEmpty()){
                    conv.name = "Unknown";
                }


                return TextDrawable.createDrawable(mContext, String.valueOf(conv.name.toUpperCase().charAt(0)), (double) (imageSize / 2), conv.bgColor, imageSize);
            }
        }

    }

    // Stores the chosen color on the user so the same user keeps it on later calls.
    public static TextDrawable getDefaultDrawableFromUserName(Context mContext, EngageUser user, int imageSize) {

        if(user.bgColor == 0){
            user.bgColor = UiUtility.getNextColor();
        }

        return TextDrawable.createDrawable(mContext, Utility.getDefaultSingleConversationName(user.name), (imageSize / 2.5), user.bgColor, imageSize);
    }

    // Passes the shape through to TextDrawable; a null or empty name draws no letter.
    public static TextDrawable getDefaultDrawableFromSenderName(Context mContext, String userName, int imageSize, int shape) {

        String firstLetter = "";
        if(userName != null && !userName.isEmpty()){
            firstLetter = Utility.getDefaultSingleConversationName(userName);
        }
        else{
            firstLetter = "";
        }

        return TextDrawable.createDrawable(shape, mContext,firstLetter, (imageSize / 2.5), UiUtility.getNextColor(), imageSize);
    }

    // A bgColor of 0 picks the color from UiUtility.getNextColor(); other values are used as
    // given.
    public static TextDrawable getDefaultDrawableFromUserName(Context mContext, String userName, int imageSize, int bgColor) {

        int finalBgColor = (bgColor != 0) ? bgColor : UiUtility.getNextColor();
        return TextDrawable.createDrawable(mContext, Utility.getDefaultSingleConversationName(userName), (imageSize / 2.5), finalBgColor, imageSize);
    }

    // Draws only the first character, uppercased; a null or empty name draws no letter.
    public static TextDrawable getDefaultDrawableFromMessageSenderName(Context mContext, String userName, int imageSize) {

        if(userName == null || userName.isEmpty()){
            userName = "";
        }
        else{
            userName = String.valueOf(userName.toUpperCase().charAt(0));
        }
        return TextDrawable.createDrawable(mContext, userName, (imageSize / 2.5), UiUtility.getNextColor(), imageSize);
    }

    // Draws an imageSize square with a solid background and the name in centered white text.
    // userName must be non-null. For 140 the text size is 56, and ARGB_8888 uses 4 bytes per
    // pixel, so 140 * 140 * 4 = 78400 bytes.
    public static Bitmap getDefaultDrawableFromMessageSenderName(Context mContext, String userName, int imageSize, int bgColor) {

        Bitmap image = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(bgColor); //Draws background colour

        Paint paint = new Paint();

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // Subtracting half of descent plus ascent from the midpoint, with ascent negative, puts
        // the text's vertical center on the middle of the bitmap.
        paint.setTextSize((float)(h /2.5));

        //draw text
        canvas.drawText(userName.toUpperCase(), w/2, h/2 - ((paint.descent() + paint.ascent()) / 2), paint);

        return image;
    }

    // Orders notifications newest first by updatedAt parsed as a long.
    public class NotificationTimeComparer implements  Comparator<EngageNotification>{
        public int compare(EngageNotification left, EngageNotification right) {

            long notificationTimeLeft = Long.parseLong(left.updatedAt);
            long notificationTimeRight = Long.parseLong(right.updatedAt);

            if(notificationTimeLeft == notificationTimeRight){
                return 0;
            }

            return notificationTimeLeft > notificationTimeRight ? -1 :1;
        }

    }

    // Matches documentId rather than id, which is the key used by docHashMap.
    public Document getDoc(String docId){

        for (int i = 0; i < docs.size(); i++) {

            if(docs.get(i).documentId.equals(docId) ){
                return docs.get(i);
            }
        }

        return null;

    }

    // Orders gallery items newest first by their numeric updatedAt.
    public class ListComparer implements  Comparator<CustomGalleryItem>{
        public int compare(CustomGalleryItem left, CustomGalleryItem right) {

            long itemTimeLeft = left.updatedAt;
            long itemTimeRight = right.updatedAt;

            if(itemTimeLeft == itemTimeRight)
                return 0;

            return itemTimeLeft > itemTimeRight ? -1 :1;
        }

    }

    // Same ordering as the MModelVector overload, for a plain list.
    public static void sortFeedComments(ArrayList<Comment> comments){
        try {
            Collections.sort(comments, getInstance().new CommentTimeComparer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Orders chat messages oldest first, the reverse of the other time comparators here.
    public class ChatMessageTimeComparer implements  Comparator<MMessage>{
        public int compare(MMessage left, MMessage right) {

            long messageTimeLeft = left.dateTime;
            long messageTimeRight = right.dateTime;

            if(messageTimeLeft == messageTimeRight)
                return 0;

            return messageTimeLeft < messageTimeRight ? -1 :1;
        }

    }

    // Orders posts newest first by updatedAt parsed as a long.
    public class PostTimeComparer implements  Comparator<Post>{
        public int compare(Post left, Post right) {

            long postTimeLeft = Long.parseLong(left.updatedAt);
            long postTimeRight = Long.parseLong(right.updatedAt);

            if(postTimeLeft == postTimeRight){
                return 0;
            }

            return postTimeLeft > postTimeRight ? -1 :1;
        }

    }

    /*
         * Orders documents by name, ignoring case
         * */


    /*
     * Orders reminders by date, earliest first; unparsable dates sort before others
     * */
    public class AdvancedDateComparator implements  Comparator<Reminder>{
        /**
         * Both dates use the pattern yyyy-MM-dd'T'HH:mm in the default time zone, and a new
         * formatter is built per call. result starts at -1, so it stays -1 when the left date is
         * earlier or parsing throws.
         */
        public int compare(Reminder left, Reminder right) {

            int result = -1;
            try {
                String dateLeft = left.reminder_date.trim();
                String dateRight = right.reminder_date.trim();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                Date parsedLeft = format.parse(dateLeft);
                Date parsedRight = format.parse(dateRight);
                Calendar calendarLeft = Calendar.getInstance();
                calendarLeft.setTime(parsedLeft);
                Calendar calendarRight = Calendar.getInstance();
                calendarRight.setTime(parsedRight);

                if(calendarLeft.getTimeInMillis() == calendarRight.getTimeInMillis()){
                    result = 0;
                }
                else if(calendarLeft.getTimeInMillis() >= calendarRight.getTimeInMillis()){
                    result = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

    }

    // Orders models by most recent activity first.
    public class TimeComparer implements  Comparator<MModel>{
        public int compare(MModel left, MModel right) {

            long activityTimeLeft = left.getTimeOfLastActivity();

            long activityTimeRight =right.getTimeOfLastActivity();

            if(activityTimeLeft == activityTimeRight){
                return 0;
            }

            return activityTimeLeft > activityTimeRight ? -1 :1;
        }

    }

    // Orders conversations newest first by updatedTime parsed as a long.
    public class ConvTimeComparer implements  Comparator<MConversation>{
        public int compare(MConversation left, MConversation right) {

            long timeLeft = Long.parseLong(left.updatedTime);
            long timeRight = Long.parseLong(right.updatedTime);

            if(timeLeft == timeRight){
                return 0;
            }

            return timeLeft > timeRight ? -1 :1;
        }

    }

    // Adds the members and caches the conversation, returning null without caching when any member
    // cannot be resolved.
    public MConversation addChat(MConversation mConv, String[] mems) {
        MConversation conv = addChatMembers(mConv, mems);
        if(conv != null){
            addChat(conv);
        }
        return conv;
    }

    public void addChat(MConversation conv) {

        //cache only 10 conversations
        if(chatList.size() >= 10){
            // A full list drops the last entry, the oldest insertion, so 10 conversations stay at
            // 10 after the new one goes in.
            chatList.remove(chatList.size() - 1);
        }

        // new conv at 0 index
        chatList.insertElementAt(conv, 0);
    }

    // Searches the team's wikis and then its posts by assocFeedID, then falls back to the global
    // search in getPostFromFeedID(String).
    public static PostPageBaseModel getPostFromFeedID(String feedId, String projectId){

        if(projectId != null && !projectId.isEmpty()){

            Project project = MATeamsCache.getInstance().getProject(projectId);
            if(project != null && project.wikis != null){
                Post postPageBaseModel = findPostByAssocFeedId(feedId, project.wikis);
                if(postPageBaseModel != null){
                    return postPageBaseModel;
                }
            }

            if(project != null && project.posts != null){
                Post postPageBaseModel = findPostByAssocFeedId(feedId, project.posts);
                if(postPageBaseModel != null){
                    return postPageBaseModel;
                }
            }
        }

        return getPostFromFeedID(feedId);
    }
}
