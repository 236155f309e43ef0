package com.ms.engage.Cache;

import android.text.Editable;

import com.ms.engage.Engage;
import com.ms.engage.communication.RepoProvider;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.model.DocumentRole;
import com.ms.engage.model.OfficeLocationModelLite;
import com.ms.engage.model.TaskCacheHelper;
import com.ms.engage.model.WikiViewer;
import com.ms.engage.search.SearchCache;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.feed.BaseFeedsListFragment;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.PerformanceUtil;
import com.ms.engage.utils.Utility;
import com.ms.dorbero.cache.ShareCache;
import com.ms.dorbero.model.ShippingAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;

/**
 * Process-wide static state shared by every screen: counters, request flags, model lists and
 * lookup tables. Nothing here is synchronized, so writers and readers are expected to share one
 * thread or tolerate races.
 */
public class Cache {

    /**
     * The many *RequestResponse and *RequestNotSent booleans gate whether a given feed request has
     * already been answered or still needs sending; clear() resets them to false so a new session
     * fetches again.
     */
    public static boolean allQuestionsFeedRequestResponse;
    public static boolean allWatchedFeedRequestResponse;
    public static boolean answeredQuestionsFeedRequestResponse;
    public static boolean colleaguesCached;
    public static Editable editableMsg;
    public static boolean followWatchedFeedRequestResponse;
    public static boolean fromSocketError;
    public static boolean importantWatchedFeedRequestResponse;
    public static boolean isAllPostParseV2;
    public static boolean isAllWikiParse;
    public static boolean isAnnouncementPostParseV2;
    public static boolean isArchivedPostParseV2;
    public static boolean isCertificateRefresh;
    public static boolean isCompleteProjectListFetched;
    public static boolean isDraftPostParse;
    public static boolean isDraftWikiParse;
    public static boolean isIdeaCampaignListFetched;
    public static boolean isMustReadPostParseV2;
    public static boolean isMyWikiParse;
    public static boolean isPinnedPostParseV2;
    public static boolean isPinnedWikiParse;
    public static boolean isRecentWikiParse;
    public static boolean isSchedulePostParse;
    public static boolean isWhatsNewRequestSent;
    public static long lastupdatedRequestTime;
    public static boolean mediaGalleryForceRefresh;
    public static boolean mentionFeedRequestResponse;
    public static boolean pinnedQuestionsFeedRequestResponse;
    public static boolean recognitionFeedRequestResponse;
    public static boolean refreshFeedsRequestNotSent;
    public static boolean refreshMyFeedsRequestNotSent;
    public static boolean refreshRecommendedFeedsRequestNotSent;
    public static boolean refreshUnreadFeedsRequestNotSent;
    public static boolean rememberWatchedFeedRequestResponse;
    public static boolean secondaryFeedRequestResponse;
    public static Comment tempComment;
    /**
     * Starts as an empty string rather than null, and clear() restores it to "", so callers can
     * compare it without a null check.
     */
    public static String tempProjectID = "";
    public static boolean unansweredQuestionsFeedRequestResponse;
    public static boolean unreadMentionFeedRequestResponse;
    public static boolean unreadMyFeedRequestResponse;
    public static boolean unreadSecondaryFeedRequestResponse;
    public static boolean urgentWatchedFeedRequestResponse;
    public static boolean wallFeedRequestResponse;
    public static boolean watchedFeedRequestResponse;
    public static boolean whatsnewChatRequestResponse;
    public static boolean whatsnewFeedRequestResponse;
    public static ArrayList<DocumentRole> tempDocRoles = new ArrayList<>();
    public static ArrayList<WikiViewer> wikisViewerList = new ArrayList<>();
    public static String onBoardingWidgetId = "";
    public static Vector<MConversation> chatList;
    public static Vector<Presence> presenceList;
    public static Vector<String> gotIMPushed;
    /**
     * Collections such as this one are declared without an initializer here, yet clear() calls
     * clear() on them directly. They must be assigned before clear() first runs, or it throws
     * NullPointerException.
     */
    public static ArrayList<Document> docs;
    public static CompanyInfoModel rootCompanyInfo;
    public static CompanyInfoModel freshCompanyInfo;
    public static Hashtable<String, CompanyInfoModel> masterCompanyInfo;
    public static Vector<BaseGridModel> appList;
    /**
     * Request-response ints use -1 after clear() to mean no response recorded yet for the current
     * session.
     */
    public static int colleaguesRequestResponse;
    public static int docsRequestResponse;
    public static int projectsRequestResponse;
    public static int tasksRequestResponse;
    public static int delegatedTaskRequestResponse;
    public static Vector<Attachment> donwLoadAttachments;
    public static int allUnreadNotifyCount;
    public static int feedUnreadCount;
    public static int dirMsgFeedCount;
    public static int mentionFeedCount;
    public static int primaryUnreadFeedCount;
    public static int secondaryUnreadFeedCount;
    public static String prevConvIDForMessageSettings;
    public static HashMap<String, EngageMMessage> pushMsgIdTable;
    public static HashMap<String, EngageMMessage> pushAckMsgIdTable;
    public static int messageSettings;
    public static Hashtable<String, EngageMMessage> msgAckTable;
    public static ArrayList<EngageMMessage> whatsnewChatMessages;
    public static Vector<EngageUser> likeList;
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
    public static ShippingAddress shippingAddress;
    public static ArrayList<Post> allPostV2;
    public static ArrayList<Post> announcementPostV2;
    public static ArrayList<Post> mustReadPostV2;
    public static ArrayList<Post> pinnedPostV2;
    public static ArrayList<Post> archivedPostV2;
    public static ArrayList<Post> draftPost;
    public static ArrayList<Post> schedulePost;
    public static int inboxRequestResponse;
    public static HashMap<String, OfficeLocationModelLite> selectedLocation;
    public static String updateUrl;
    public static int fromScreen;


    /**
     * Resets the cache to its logged-out state. Some collections are emptied in place and others
     * are replaced with new instances. Emptying in place also empties any list another component
     * still holds a reference to; replacing leaves such holders on the stale data. Keep each
     * field's existing choice unless every holder is known.
     */
    public static void clear() {
        // A fresh root object with id "-1" is assigned rather than null, so the later
        // rootCompanyInfo.subpages.clear() and other readers never meet a null root.
        rootCompanyInfo = new CompanyInfoModel("-1");
        pageRefreshCount = 0;
        freshCompanyInfo = null;
        // msgAckTable, gotIMPushed, presenceList and the other collections cleared in place are
        // never reassigned here, so they must be non-null before the first call.
        msgAckTable.clear();
        // getInstance() is called before the static clear so the singleton exists when its data is
        // cleared.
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
        // -1 marks "no response yet", distinct from any count or status a response could set.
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
        // The signed-in user is dropped here; code that runs after clear() must not assume
        // Engage.myUser is set.
        Engage.myUser = null;
        Engage.myWallFeeds.clear();
        AppManager.reset();
        SearchCache.clear();
        FeedsCache.getInstance().clear();
        // Only each conversation's message list is emptied; the conversation entries stay in
        // chatList. Null entries and null convers lists are skipped so one bad slot does not abort
        // the whole reset.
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
        // A new list is assigned instead of clearing in place, so a screen still holding the old
        // list keeps its items until it reads the field again.
        notificationsList = new ArrayList<EngageNotification>();
        dirMsgNotificationsList = new ArrayList<EngageNotification>();
        FeedsCache.screenTimeMap = new HashMap<>();
        // Set to null, not emptied; readers must treat null as not loaded.
        sectionMenuList3 = null;
        posts.clear();
        wikis.clear();
        colleaguesCached = false;
        // As with the teams cache, the singleton is created before its static data is cleared.
        MAColleaguesCache.getInstance();
        MAColleaguesCache.clearColleaguesCacheData();
        inboxRequestResponse = -1;
        customStatusOptions = new Vector<>();

        // Runs on the root created at the start of this method, so it always acts on a new object.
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
        deletedSpecialNotificationsList = new ArrayList<String>();
        userMentionTags = new Hashtable<>();
        tempProjectID = "";
        // "0" appears to be the default upload folder id, matching the "0" defaults used for
        // selected category ids below.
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

        // The last visible feed tab falls back to the base fragment class rather than null, so the
        // tab lookup always has a class.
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
        // postPromotionModelState is reset through setValue, not reassigned, so existing observers
        // stay attached and receive null.
        postPromotionModelState.setValue(null);
        landingPageClassName = "";
        // The locale goes back to "en-US" rather than empty, so locale-based formatting still gets
        // a usable tag.
        userLocale = "en-US";
        isSupportedLocaleForGoogleTranslate = false;
        attendanceList.clear();
        teamAttendanceList.clear();
        selectedCoworker = null;
        showCoworker = false;
        isUserChangedForBranding = false;
        // Utility.translationasterHashMap may be null, so it is read into a local and checked
        // first; clearing it directly could throw.
        HashMap<String, String> translationasterHashMap = Utility.translationasterHashMap;
        if (translationasterHashMap != null) {
            translationasterHashMap.clear();
        }
        isMicrosoftTeamMeetingEnabled = false;
        isZoomMeetingEnabled = false;
        // Repeats the reset done a few lines above; both leave the flag false.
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
        // The V2 post lists are replaced together with their parse flags below, so every list is
        // empty and marked unparsed at the same point.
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

        // Other singleton caches (repository, share, task, UAC, configuration, performance trace)
        // are reset alongside the static fields so no data from the previous session survives in
        // them.
        UACRepoProvider.INSTANCE.clearAllCache();

        currentProjectIdSelected = "";
        isMegaMenuApiFetch = false;
        megaMenuParentSelectionId = "";
        DomainConfigFlag.clear();
        currentTime = 0;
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
        // New map instead of clear(), so any bitmaps another holder still references stay
        // reachable through that holder only.
        signBitmapHashMap = new HashMap<>();
    }
}
