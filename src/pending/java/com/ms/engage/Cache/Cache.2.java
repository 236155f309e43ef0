package com.ms.engage.Cache;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import com.ms.engage.callback.IUIStaleListener;
import com.ms.engage.model.AlertPostTemplate;
import com.ms.engage.model.CertificateModel;
import com.ms.engage.model.CourseQuestionsModel;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.ValritorDomainModel;
import com.ms.engage.model.LearnModel;
import com.ms.engage.model.LearnSectionModel;
import com.ms.engage.model.LearnUserModel;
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
import com.ms.engage.reactactivity.ResourceModel;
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
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;

// This file holds one section of the Cache class: its static shared-state fields
// covering learning, hashtags, alerts, ratings, filters, transcripts, trackers and navigation.
public class Cache {

    /**
     * All static fields below are shared by every caller in the process and have no
     * synchronization. Object fields start as null, int and double fields as 0, and boolean fields
     * as false until code assigns them, so readers must handle the unset values.
     */
    public static HashMap<String ,LearnModel> learnMasterMap;
    public static HashMap<String ,LearnSectionModel> learnSectionMasterMap;
    public static HashMap<String ,LearnSectionModel> otherLearnSectionMasterMap;
    public static ArrayList<String> selectedSkillLearnList;
    public static ArrayList<CourseQuestionsModel> tempCourseQuestionList;
    public static ArrayList<ReviewsModel> tempReviewsList;
    public static ArrayList<LearnModel> allCatalogCourses;
    /**
     * In these String-keyed maps, putting an existing key replaces the earlier value, so each key
     * holds at most one entry.
     */
    public static HashMap<String, CourseQuestionsModel> questionMaster;
    public static ArrayList<String> selectedHashTagCategories;
    public static ArrayList<String> tempSelectedHashTagCategories;
    public static String totalTrainingTime;
    public static int ongoingCourseCount;
    public static int completedCourseCount;
    public static int assignedCourseCount;
    public static int creditsEarnedCount;
    public static boolean isCustomTabOpen;
    public static String selectedHashTag;
    public static String lastReqForHashTag;
    public static ArrayList<HashtagModel> searchHashTags;
    public static HashMap<String, HashtagModel> selectedHashTagsForCompose;
    public static HashMap<String, HashtagModel> masterOfHashTags;
    public static HashMap<String, HashtagModel> hashTagsMasterWithName;
    /**
     * Each key maps to a whole list, so adding one hashtag to a key means changing that key's list
     * rather than putting a new map entry.
     */
    public static HashMap<String , ArrayList<HashtagModel>> hashTagCatList;
    public static String alertPostID;
    public static HashMap<String , String> currentAlertPostDetails;
    public static String moodFeedBackId;
    public static String birthdayAutomationId;
    public static String anniversaryAutomationId;
    public static HashMap<String , Object> moodFeedBackDetails;
    public static HashMap<String , Object> birthdayAutomationDetails;
    public static HashMap<String , Object> anniversaryAutomationDetails;
    public static ArrayList<ShareUser> alertAcknowledgedList;
    public static ArrayList<ShareUser> alertNonAcknowledgedList;
    public static int nonAckCount;
    public static ArrayList<String> acknowledgedModeList;
    public static int totalUserRatings;
    /**
     * Starts at 0.0 until a rating is stored, which looks the same as a real average of zero.
     */
    public static double averageRating;
    public static double myRating;
    public static HashMap<String, String> ratingStars;
    public static boolean isFromPostNotification;
    public static ArrayList<ShareUser> upvoteList;
    public static ArrayList<ShareUser> downvoteList;

    public static ArrayList<LibraryModel> libraryModelList;
    public static ArrayList<LibraryItemModel> libraryCategoryLinkItemList;

    public static ArrayList<TrackerSubmission> allMySubmission;

    public static ArrayList<FilterCategoryModel> teamFilterCategoryModelArrayList;

    public static ArrayList<FilterCategoryModel> filterCategoryModelArrayList;

    public static HashMap<String, ArrayList<String>> selectedFilterHashMap;

    public static HashMap<String, ArrayList<String>> teamSelectedFilterHashMap;

    public static String ongoingText;
    public static String completedText;
    public static String assignedText;
    public static ArrayList<CertificateModel> certificateModelArrayList;
    public static ArrayList<CertificateModel> profileCertificateModelArrayList;
    public static String selectedCertificateFilter;

    public static ArrayList<EngageUser> dmMemberList;
    public static String lastVisitedDMUserListFeedId;

    public static ArrayList<String> selectedPostCategory;
    public static ArrayList<MediaCategoryModel> postCategoryModelArraylist;
    public static ArrayList<MediaCategoryModel> IdeaCategoryModelArraylist;

    public static boolean isCurriculumRatingShown;

    public static HashMap<String, HashMap<String, String>> masterCompanyOTA;

    public static String selectedTranscriptTemplate;
    public static ArrayList<TranscriptsModel> transcriptsModelArrayList;
    public static ArrayList<TranscriptTemplateModel> transcriptTemplateModelArrayList;
    public static boolean forceRefreshTranscript;

    public static ArrayList<SessionLocationFilterModel> sessionOfficeLocationModelArrayList;
    public static ArrayList<VaultTabModel> vaultFolder;
    public static HashMap<String, ArrayList<VaultModel>> vaultFolderData;

    public static ArrayList<ChatNotificationModel> notificationsConvList;
    public static ArrayList<MyStaffLearningModel> myStaffLearningArrayList;

    public static boolean isPinnedChatListDirty;
    public static boolean isPinnedExpand;
    public static boolean isActiveExpand;
    /**
     * Declares two separate int fields, pinnedMode and activeMode, both starting at 0.
     */
    public static int pinnedMode ,activeMode;

    public static HashMap<String,LinkData> masterLinkPreview;
    public static HashMap<String,Uri> masterURI;

    public static ArrayList<AlertPostTemplate> alertPostTemplateList;
    public static ArrayList<AlertPostTemplate> postTemplateList;

    public static String selectedAppName;
    public static int selectedNotifIcon;

    public static HashMap<String, ArrayList<LearnUserModel>> masterFeedTeamsMap;

    public static ArrayList<HashtagModel> selectedPostHashtags;
    /**
     * Unlike the fields around it, this listener is an instance field, so each Cache object holds
     * its own reference and static code cannot reach it without an instance.
     */
    public IUIStaleListener UIStaleListener;
    public static ArrayList<ResourceModel> severResourcesReservationList;

    public static int selectedResourceFiterBy;

    public static ArrayList<RecentSearchModel> recentSearch;
    public static ArrayList<RecentSearchModel> savedSearch;
    public static ArrayList<ValritorDomainModel> valritorDomainModelArrayList;

    public static ArrayList<String> domainProviderAuthorities;

    public static int totalViewsCount;
    public static int uniqueViewCount;

    /**
     * Unlike the int counters nearby, this count is kept as a String and starts as null, so it
     * must be parsed or null-checked before any arithmetic.
     */
    public static String totalIdeaCount;
    public static int totalIdeaCampaignCount;


    public static boolean activityStackMaintainedOrNot;

    public static boolean forceTaskRefresh;
    /**
     * Although the name reads as a flag, this is an int, so callers compare it to numbers and it
     * starts at 0.
     */
    public static int isFirstLikeReaction;
    public static int commentReactionIconWidthHeight;
    public static int reactionIconWidthHeight;
    public static boolean isUnreadChatFilter;
    public static ArrayList<GiftCardHistory> giftCardHistoryList;

    public static String prjTasksubFilterName;
    public static HashMap<String,ArrayList<StaffCourseModel>> staffCourseModelHashMap;
    public static ArrayList<ChatNotificationModel> chatMentionMessages;


    /**
     * Two MModelVector lists are kept here, one named as the full set of mention candidates and
     * one named as the search result list, so each can be replaced without changing the other.
     */
    public static MModelVector<EngageUser> allSearchChatUserMentionsList;
    public static MModelVector<EngageUser> searchChatUserMentionsList;
    public static boolean isMentionClickedFromChat;
    public static boolean isMyTeamReqSent;

    public static boolean isUserChangedForBranding;
    public static TrackerFormModel currentFormData;
    public static ArrayList<TrackerChoiceModel> trackerChoiceModelArrayList;
    public static String currentAttachmentFolderId;
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerOptions;
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerUserOptions;
    public static HashMap<String, ArrayList<TrackerFormOptionsModel>> trackerTeamOptions;
    /**
     * Compose tracks reads of MutableState.value, so assigning a new value makes the composables
     * that read it recompose. Changing a field inside the current model without replacing the
     * value is not observed that way.
     */
    public static MutableState<PostPromotionModel> postPromotionModelState;
    public static String landingPageClassName;
    public static String userLocale;
    public static boolean isSupportedLocaleForGoogleTranslate;

    public static ArrayList<AttendanceListItem> attendanceList;
    public static ArrayList<AttendanceListItem> teamAttendanceList;
    public static ArrayList<AvailabilityEmployeeItem> availabilityList;
    public static ArrayList<Feed> recognitionReceivedList;
    public static ArrayList<Feed> recognitionGivenList;

    public static CoWorker selectedCoworker;

    public static boolean showCoworker;

    public static ArrayList<PostHighLight> postHighLights;

    public static boolean isMicrosoftTeamMeetingEnabled;
    public static boolean isZoomMeetingEnabled;
    public static boolean isHighLightRequest;
    public static ArrayList<CourseRetakeHistoryModel> courseRetakeHistoryList;

    public static String complianceText;
    public static int complianceCourseCount;

    public static ExecutiveUser selectedBehalfOf;
    public static ArrayList<ExecutiveUser> executliveUserList;
    public static AvailabilityResponse mAvailabilityConfigDataCache;
    public static ArrayList<LearnUserModel> trackerMultipleTeamsList;
    public static ArrayList<LearnUserModel> searchTrackerMultipleTeamsList;
    /**
     * Stored as a String, so comparing it with a new URL needs equals() rather than ==.
     */
    public static String oldTrackerMultipleUrl;

    public static int trackerMultipleTeamCount;

    public static ArrayList<OverviewSummary> masterMyTaskSummaryList;

    public static ArrayList<EngageUser> dmApprovalUserList;
    public static ArrayList<EngageUser> dmExcludedUserList;

    public static boolean useNewDefaultSetIconWithColor;

    public static boolean isChatModulePresent;
    public static boolean isDirectMessageModulePresent;
    public static int pageRefreshCount;

    /**
     * This is also an instance field, not static, so it starts at 0 for every new Cache object
     * instead of being shared across the process.
     */
    public int photoShape=0;

    public static BaseGridModel parentNavigationModel;
    public static BaseGridModel parentNavigationModelOld;
    public static BaseGridModel childNavigationModel;
    public static boolean isOldNavigationOn;
    public static String currentProjectIdSelected;
    public static boolean isMegaMenuApiFetch;
    public static String megaMenuParentSelectionId;

    /**
     * The values are Strings even where they act as flags, so readers compare text rather than
     * booleans.
     */
    public static HashMap<String, String> DomainConfigFlag;

    /**
     * The boxed Long starts as null rather than 0, so unboxing it into a long before it has been
     * assigned throws a NullPointerException.
     */
    public static Long currentTime;
    public static StockStickerModel stockStickerModel;
    public static boolean forceFeedRefresh;
    /**
     * Values are boxed Booleans, and a missing key gives null from get(), so unboxing the result
     * directly can throw a NullPointerException.
     */
    public static HashMap<String, Boolean> zalneMex;
    public static boolean showMyPriorityItemPopup;
    public static boolean isShowMyPriorityPopupDirty;

    public static ArrayList<EnterpriseAppModel> ssoAppList;
    public static boolean isSSOAppReqSend;

    public static boolean isPostHighLightExpanded;
    public static boolean isAvatarUpdated;
    public static boolean isMediaViewed;

    public static boolean isRestrictedAccessSettingUpdated;

    public static boolean isApprovalFlowDirty;
    public static boolean isApprovalTrackerFlowDirty;
    public static boolean isApprovalTeamRequestJoinDirty;

    public static boolean isAvailablePointsUpdated;

    /**
     * Every Bitmap stored here stays reachable, and its pixel memory cannot be reclaimed, until
     * its entry is removed or the map is replaced.
     */
    public static HashMap<String,Bitmap> signBitmapHashMap;
    /**
     * This count is kept as a String and starts as null.
     */
    public static String postMultipleUserCount;

}
