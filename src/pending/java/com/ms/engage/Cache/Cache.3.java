package com.ms.engage.Cache;
import android.graphics.Bitmap;
import androidx.compose.runtime.SnapshotStateKt;
import com.ms.engage.communication.HttpResponseHandler;
import com.ms.engage.model.AwardCategoryModel;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.Idea;
import com.ms.engage.model.OfficeLocationModelLite;
import com.ms.engage.model.TaskMileStone;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.profileImageDownloader.ImageProcessor;
import com.ms.engage.reactactivity.ResourceModel;
import com.ms.engage.ui.feed.BaseFeedsListFragment;
import com.ms.dorbero.model.ShippingAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;

/**
 * Process-wide holder of app state: every field is static, so its values live as long as the
 * process and are shared by every screen and thread that reads them; nothing here resets them, so
 * clearing on logout or account switch has to be done by whoever owns each field.
 */
public class Cache 
{
	/**
	 * Shared handler that the rest of the app can reach through this class; it is created once in
	 * the static block below, before any field is first read.
	 */
	public static HttpResponseHandler responseHandler;

	static {
		// A static initializer runs once per class load, so this check always finds null; the
		// guard only matters if this block is moved after another assignment.
		if (responseHandler == null) {
			responseHandler = new HttpResponseHandler();
		}
	}

	/**
	 * Vector and Hashtable fields synchronize each single call, but a check-then-act sequence
	 * across calls (size then get, contains then put) still needs one of the lock objects below.
	 * ArrayList and HashMap fields have no such guard at all.
	 */
	public static Vector<MConversation> 		chatList = new Vector<>();
	
	public static Vector<Presence> presenceList = new Vector<>();
	
	/**
	 * A plain boolean, not volatile, so a write on one thread is not guaranteed to be seen by
	 * another unless both go through a shared lock.
	 */
	public static boolean requestInProgress = false;
	
	public static Vector<String> gotIMPushed = new Vector<>();
	
	public static ArrayList<Document> docs = new ArrayList<>();

	/**
	 * Starts as a model built with "-1" so reads never see null before real company data arrives;
	 * the temporary copy below uses "-2", keeping the two placeholders apart.
	 */
	public static CompanyInfoModel rootCompanyInfo = new CompanyInfoModel("-1");
	public static boolean isPageCacheData = false;
	/**
	 * Unlike rootCompanyInfo, this starts as null, so callers must check it before use.
	 */
	public static CompanyInfoModel freshCompanyInfo = null;
	public static CompanyInfoModel tempRootCompanyInfo = new CompanyInfoModel("-2");
	public static Hashtable<String, CompanyInfoModel>  masterCompanyInfo = new Hashtable<>();
	public static HashMap<String, Document> docHashMap = new HashMap<>();
	
	public static Vector<BaseGridModel> appList = new Vector<>();
	/**
	 * Request status fields start at -1, before any request is made; keep that start value if code
	 * elsewhere tests for -1 to see whether a request was sent.
	 */
	public static int colleaguesRequestResponse =-1;
	public static int docsRequestResponse =-1;
	public static int projectsRequestResponse =-1;
	public static int tasksRequestResponse =-1;
	public static int delegatedTaskRequestResponse =-1;

	
	public static Vector<Attachment> donwLoadAttachments = new Vector<>();
	public static ArrayList<Document> downloadedDocs = new ArrayList<>();
	
	/**
	 * 3*1024*1024 = 3,145,728 bytes, held as a long; this is only the start value and the product
	 * fits in int before the widening.
	 */
	public static long			memAvailable 	= 3*1024*1024;
	/**
	 * Plain monitor objects for synchronized blocks. Code that guards one collection must always
	 * use the same lock, or the locking gives no exclusion.
	 */
	public static Object lock = new Object();
	public static Object colleaguesLock = new Object();
	public static Object pushQLock = new Object();

	public static Vector<EngageUser> searchColleagues = new Vector<>();
	public static int allUnreadNotifyCount = 0;

	public static int feedUnreadCount = 0;

	public static int dirMsgFeedCount = 0;

	public static int mentionFeedCount = 0;
	public static boolean isUnreadNotificationCount = false;
	public static boolean isImportantDates = false;
	public static boolean isUnreadConv = false;
	public static int primaryUnreadFeedCount = 0;
	public static int secondaryUnreadFeedCount = 0;
	/**
	 * Starts as an empty string rather than null, so comparisons with it need no null check.
	 */
	public static String prevConvIDForMessageSettings = "";
	public static HashMap<String, EngageMMessage> pushMsgIdTable = new HashMap<>();
	public static HashMap<String, EngageMMessage> pushAckMsgIdTable = new HashMap<>();
	public static int messageSettings = 0;
	
	public static Hashtable<String,EngageMMessage> 		msgAckTable 				= new Hashtable<>();

	public static  ArrayList<EngageMMessage> whatsnewChatMessages = new ArrayList<>();

	public static Object chatUILock = new Object();
	public static Vector<EngageUser> likeList = new Vector<>();

	/**
	 * LinkedHashMap keeps keys in insertion order, so iteration follows the order in which like
	 * lists were added.
	 */
	public static LinkedHashMap<String, List<EngageUser>> allLikeList = new LinkedHashMap<>();
	public static String emailDomainID = null;
	public static ArrayList<EngageNotification> notificationsList = new ArrayList<>();
	public static ArrayList<EngageNotification> allNotificationsList = new ArrayList<>();

	public static HashMap<String,EngageNotification> masterNotification = new HashMap<>();
	public static ArrayList<EngageNotification> specialNotificationsList = new ArrayList<>();
	public static ArrayList<String> deletedSpecialNotificationsList = new ArrayList<>();
	public static ArrayList<EngageNotification> dirMsgNotificationsList = new ArrayList<>();


	public static ArrayList<BaseGridModel> sectionMenuList3  = new ArrayList<>();
	public static ArrayList<Post> posts = new ArrayList<>();
	public static ArrayList<Post> wikis = new ArrayList<>();
	public static ArrayList<Post> searchPosts = new ArrayList<>();
	public static ArrayList<Post> searchWikis = new ArrayList<>();

	public static ShippingAddress shippingAddress  = new ShippingAddress();

	public static ArrayList<Post> allPostV2 = new ArrayList<>();
	public static ArrayList<Post> announcementPostV2 = new ArrayList<>();
	public static ArrayList<Post> mustReadPostV2 = new ArrayList<>();
	public static ArrayList<Post> pinnedPostV2 = new ArrayList<>();
	public static ArrayList<Post> archivedPostV2 = new ArrayList<>();
	public static ArrayList<Post> draftPost = new ArrayList<>();
	public static ArrayList<Post> schedulePost = new ArrayList<>();
	public static boolean isFromProject = false;

	public static ImageProcessor imageProcessor = new ImageProcessor();

	public static int inboxRequestResponse =-1;
	public static int unreadInboxRequestResponse =-1;
	public static HashMap<String, String> selectedComposeUsers = new HashMap<>();
	public static HashMap<String, String> selectedProjects = new HashMap<>();
	public static HashMap<String, OfficeLocationModelLite> selectedLocation = new HashMap<>();
	public static HashMap<String, ResourceModel> selectedResources = new HashMap<>();
	public static Vector<CustomStatusModel> customStatusOptions = new Vector<>();
	public static boolean isHTTPFallback = false;
	public static boolean isPushSubscribedSuccessfully = false;
	/**
	 * Each key maps to a list of Integer values; a key present with an empty list is not the same
	 * as a missing key.
	 */
	public static Hashtable<String,ArrayList<Integer>> collectionOfNotificationTags = new Hashtable<>();// Used for push notification
	public static Vector<Integer> tempprojectActionsList = new Vector<>();//used when the action item is undefined
	public static ArrayList<String> tempProjectActionsNameList = new ArrayList<>();
	public static String updateUrl = "";
	public static boolean isUpdateAvailable = false;
	public static HashMap<String, PostPageBaseModel> tempPagePostHashMap = new HashMap<>();
	/**
	 * MModelVector is used here and in several fields below instead of a plain java.util
	 * collection; keep that type when replacing these values, since other code may depend on it.
	 */
	public static MModelVector<Comment> tempCommentList = new MModelVector<>();//used for comment for replay comment pagination
	public static boolean exitFromApp = false;
	public static boolean isChatNotificationVisible = false;//used for pop notification in forground window
	/**
	 * Keys are Integer and values are Bitmap. Nothing here evicts entries, so each cached bitmap
	 * stays in memory until removed elsewhere.
	 */
	public static Hashtable<Integer,Bitmap> bitmapCache = new Hashtable<>();

	public static boolean getNotifRequestSent = false;
	public static boolean unsubOverSocketSent = false;
	/**
	 * -1 is the start value, before any unsubscribe request type is set.
	 */
	public static int unsubRequestType = -1;

	public static Vector<CustomDrawable> attachmentDrawable = new Vector<>();
	public static int fromScreen = -1;
	public static ArrayList<TaskMileStone> tempTaskMileStoneList = new ArrayList<>();

	public static HashMap<String, IntegrationUser> integrationsUserList = new HashMap<>();
	public static Hashtable<String, UserMentionModel> userMentionTags = new Hashtable<>();
	/**
	 * Stored as the string "0", not an empty string or null; the category selection ids below
	 * start as "0" as well.
	 */
	public static String lastUploadFolderId = "0";

	public static HashMap<String, Idea> masterIdeaList = new HashMap<>();
	public static MModelVector<Idea> allIdeasList = new MModelVector<>();
	public static MModelVector<AwardCategoryModel> awardCategoryList = new MModelVector<>();
	public static MModelVector<AwardCategoryModel> greetingCategoryList = new MModelVector<>();
	public static MModelVector<CoreValue> coreValueList = new MModelVector<>();

	/**
	 * -1 is the start value, before any login request is sent.
	 */
	public static int loginRequestSend = -1;

	// Initial values of the cache fields declared in the other parts of this class.
	static {
		// Each assignment sets a start value so code reading these fields finds an empty
		// collection, empty string, 0, false or -1 instead of an unset default. A field left out
		// here keeps the Java default: null for a reference, 0 or false for a primitive.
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
		// Holds a Class object rather than an instance; it starts at the base feeds list fragment
		// type before any tab is recorded.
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
		// Several fields are set to null on purpose, here and below, so readers must handle null
		// for them rather than expect an empty value.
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
		// These two start as true while most flags start false, so the first read of those lists
		// forces a refresh.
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
		// Ratings start as 0.0 doubles, while the counts near them start as 0 integers.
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
		// Starts as the string "all", not an empty string, for the certificate filter.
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
		// Starts as true while the nearby flags start false.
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
		// A Compose snapshot state holding null at first; structural equality means setting a
		// value equal to the current one does not count as a change, so observers are not notified
		// for it.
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
		// Starts as true, so the new default icon style is used until something turns it off.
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
		// 0L is the start value before any time is stored.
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
}
