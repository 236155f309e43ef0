/*
 * Holds one feed post as a Room entity keyed by feedId and merges server updates into a cached
 * copy. A post is built in one of three ways: from positional arguments, from a HashMap of short
 * server keys (which delegates to the 26-argument constructor and then adds comments, attachments
 * and optional fields), or through getIntance for a bare placeholder. Constructors derive
 * feedType, convName, toUserName, poll labels and fullFeedMessage from their raw inputs. merge
 * refreshes an existing instance in place from a newer Feed. Every path that fills viewProperty
 * does it last, or near the end, because UiUtility.showExpandableView reads the populated object.
 */
package com.ms.engage.Cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ms.engage.Engage;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.FeedActions;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.MangoReferences;
import com.ms.engage.model.PollChoice;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;
import ms.imfusion.model.MUser;

@Entity
public class Feed extends MModel
{
	/**
	 * The id of the container the post targets. merge and the map constructor look it up in
	 * MATeamsCache, and a found project overrides isLocked (and isSecret in the map constructor).
	 */
	public String			convId;								// conversation_id / OI

	/**
	 * Must never be null because it is the Room primary key. Constructors also pass the same value
	 * to super, and that MModel id, not feedId, is what equals compares.
	 */
	@NonNull
	@PrimaryKey
	public String			feedId;							// feed_id / HI

	/**
	 * The first two constructors rewrite "PRV" to "WAL" and leave every other value as given. The
	 * third constructor stores it unchanged.
	 */
	public String			feedType;							// WAL / GRP / LST feed_type / HT
	public String			convName;							// either user name or grp name
	public String			name;								// sender name / ME
	/**
	 * For poll posts (category "O"), the first two constructors replace a vote index "1", "2" or
	 * "3" with that option's label text.
	 */
	public String			yourVote;							// vote for poll
	public String			title;								// FTG
	public String			imgUrl;								// image url / UU
	public boolean 			isUnseen;							// new update for this row
	public boolean			isUpdating;

	public String			fromUserId;							//		sender id / FD
	public String 			toUserId;								//		feed targeted at whom HO
	public String 			toUserName;							//		feedTargetName
	public String 			platform;								//		PF
	public String 			category;							//		message type / TE
	public String 			createdAt;							//		creation date of feed SB
	public String			updatedAt;
	public String			strippedDesc;	//description of the feed
	public String			mustReadAckOption;
	public String			expireOption;

	/**
	 * Transient, so Room does not keep it, but merge copies it from the newer instance.
	 */
	public transient String			expireAfterDays;
	public String			expireOn;
	public String			feedAdditionalInfoUrl;
	public String			trackerAdditionalInfoUrl;
	public String feedMessage;				// summary message / MX
	/**
	 * Built by getFeedMessage, except in the third constructor, which takes it ready-made. The map
	 * constructor overwrites it with the first attachment's name for category "D".
	 */
	public String fullFeedMessage;			// formatted form of the feed message

	/**
	 * Three fixed poll slots. The first two constructors fill a label only when the option text is
	 * non-blank and set its vote to 0. Otherwise the label stays null and the vote stays 0.
	 */
	public String pollLable1;				// poll choice A / label1
	public int pollVote1;					// poll vote A
	public String pollLable2;				// poll choice B / label2
	public int pollVote2;					// poll vote B
	public String pollLable3;				// poll choice C / label3
	public int pollVote3;					// poll vote C
	public boolean isPollClosed;			// is poll closed

	public boolean isLiked;					// logged in user liked
	public boolean isWatched;				// logged in user watched
	// Not stored with the feed: whether the logged in user follows it (an idea campaign's feed), and how many do.
	@androidx.room.Ignore public boolean isFollowing;
	@androidx.room.Ignore public int followerCount;
	public boolean isLocked;				// is private
	public boolean isSecret;				// is secret visibility project
	public String mLink;					// external link
	public String subCategory;
	public String prjFeedVisibility;		// project feed visibility type
	public String documentID;
	public String activityImgurl;
	public String watchedSubCategory;
	public int commentCount;
	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<String> quizUserNameList = new ArrayList<>();
	public boolean isquizMandatory;

	public String feedEventRSVPValue;

	public String feedEventID;

	public String feedEventLocation = "";

	public String feedEventNote	= "";

	public String event_detail_hash = "";

	public String event_day_based_flag	= "";

	/**
	 * merge copies this only for survey or quiz posts ("SU"/"QZ"), whereas
	 * remaining_audience_count below is copied for every category.
	 */
	public String hidden_player_count;

	public String remaining_audience_count;

	public boolean canDelete;

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<String>	projectIdList;

	/**
	 * In-memory drawable that no constructor or merge sets; it starts null.
	 */
	public transient Drawable	activityImg	= null;

	public String			companyNewsHeader;
	public boolean 			isCompanyAnnouncement;
	public boolean 			isAnnouncement;
	public boolean 			isCompanyMustRead;
	public boolean 			isDepartmentMustRead;
	public boolean 			isAcknowledge;
	public boolean 			isAcked;

	public boolean			isQuizEnabled;

	/**
	 * Defaults to true, but merge forces it to false whenever Utility.isRestrictedUser() is true,
	 * whatever the newer feed says.
	 */
	public boolean 			areCommentsEnabled		= true;
	public boolean 			isAlertPost;
	public boolean			isSystem;
	public String ideaTitle = "";
	public String ideaCampId = "";

	public String ideaCampTitle;
	public String ideaStatus;
	public String gamificationPoints;
	public String rewardPoints;
	public String feedHeaderTitle = "";

	public String feedHeaderMessage = "";
	public int ackCount;
	public boolean isAckRequired;
	public int statusType;
	public String tileUrl;
	public String pollCloseTime;
	public boolean pollMultiplVoteAllowed;
	public boolean pollCommentAllowed;
	@TypeConverters({FeedTypeConverter.class})
	public HashMap<Integer, Integer>	pollOptionsValuesMap = new HashMap<>();
	public String pollNotifyVoteAllowed = "1";
	public String feedRawTitle = "";
	@TypeConverters({FeedTypeConverter.class})
	public LinkedHashMap<String, String>	extraPropertiesMap = new LinkedHashMap<>();
	@TypeConverters({FeedTypeConverter.class})
	public FeedActions feedAction;
	/**
	 * Starts at -1 and is copied by merge only for "SU"/"QZ" posts, so other categories keep -1.
	 */
	public int isQuizCompleted = -1;
	public boolean			isHighlighted;
	public boolean 			isEdited;
	public boolean convHasGuestUsers;

	/**
	 * The map constructor fills the start and end dates from "ES"/"ED" for category "V". A
	 * 10-character value gets "000" appended, giving 13 characters; other lengths are stored as
	 * they come.
	 */
	public String feedEventStartDate, feedEventEndDate, feedEventTitle;
	public transient String feedEventAddToCalendarStartDate = "";
	public transient String feedEventAddToCalendarEndDate = "";
	public transient String isEventPresentForToday = "";
	public String feedTranslatedText;
	public String msgContentUrl;
	public String msgContentType = "";
	public boolean hasCustomLabels;
	public String feedEventRecStartDate;
	public String feedEventRecEndDate;
	public String feedEventNextRecEndDate;
	public String feedEventLastRecEndDate;
	public int answeredCount;

	public boolean isAnonymousQuizSurvey;
	public int noOfQuestions;

	public String quizID;
	public String takenOn;
	public transient String quizSurveyFeaturedImage;
	public String iconProperties;
	public transient String quizSurveyIconProperties;
	public transient String quizSurveyBgColor;
	public String colorCode;
	public String icon_url;

	@TypeConverters({FeedTypeConverter.class})
	public QuizSurveyModel quiz;
	public int feedRequestResponse = 2;

	public boolean isHaha, isYay, isWow, isSad, isSuperliked;
	public int likeCount, hahaCount,  yayCount, wowCount, sadCount, superlikeCount;

	public transient boolean isPostContainsVideo, isContentTypeMarkdown = false;

	public int totalViewCount;
	public int teamTypeRequest	= 0;
	@TypeConverters({FeedTypeConverter.class})
	public MModelVector<Comment> comments = new MModelVector<>();
	public transient boolean isForMultipleUsers;

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<Attachment> attachments = new ArrayList<>();
	public boolean isMention;
	public boolean isPastEvent;
	public String milestoneStatus="";
	public String milestoneDueDate="";
	/**
	 * Index of category in Constants.STR_CATEGORY_ARRAY, set by getIntCategory. It stays -1 when
	 * no entry matches at construction.
	 */
	public int intCategory = -1;
	public boolean isAttachmentContainVideo;

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<String> pollOptionsList = new ArrayList<>();

	@TypeConverters({FeedTypeConverter.class})
	public HashMap<String, String> ccTeamDataMap = new HashMap<>();

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<String> gifList = new ArrayList<>();

	public boolean isHashTag;
	transient public String hashtagModelList;
	public int totalNewsCount;
	public boolean isPostVoiceEnabled = false;
	public String postVoiceUrl = "";
	public transient String lastPollVoteCommentId = "";
	public boolean isEndDateEnabled;

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<CoreValue> recFeedCoreValues = new ArrayList<>();

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<MangoReferences> mangoReferencesList = new ArrayList<>();

	public boolean canEdit = false;
	public boolean hasStories = false;
	public boolean isAutomationFeed = false;
	public boolean isBoostPostDm = false;
	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<HashtagModel> hashTags = new ArrayList<>();
	public String feedMsgLocale = "";
	public String feedDBType = "";
	public boolean showTranslatedText = false;
	/**
	 * merge only ever turns this on: once true it stays true, so a refresh does not switch a post
	 * back from its translated view.
	 */
	public boolean isShowingTranslatedlText = false;
	public String remainingUserCount = "";

	public transient boolean isFeedArchived = false;
	public transient String postCategories = "";
	public transient String featuredImageUrl = "";
	public boolean isApprovalDM = false;
	public transient String chartResultFormat = "pie";
	public transient boolean isSocialAdvocacyEnable = false;
	public transient String socialAdvocacyCustomLink = "";
	public transient boolean canFlagContent = false;
	public transient boolean isPostViewed = false;

	public transient ArrayList<PollChoice> pollChoiceDetails = new ArrayList<>();

	public transient boolean isCustomLabelSet = false;
	public transient String customLabelTxt = "";
	transient public LinkedHashMap<String, ReactionsModel> reactionModelHashmap = new LinkedHashMap<>();

	public transient boolean isInMultipleTeams;
	transient public boolean canFeedArchive = false;
	transient public boolean isMentionContain = false;
	transient public boolean isHighlightedFeed;
	/**
	 * merge clears both spans to empty rather than copying them, so spans built from older text
	 * are not reused after an update.
	 */
	public transient CharSequence spanText = "";
	public transient CharSequence spanTitleText = "";
	public transient int showContinueReading = -1;
	public transient String eventColor = "";
	public transient String onlineType = "";
	public transient String broadCastButtonLabel = "";
	public transient String meetingUrl = "";
	public transient String embeddedUrl = "";
	transient public String meetingType = "";
	public transient String translatedHeaderMsg = "";
	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<Attachment>	feedReferenceAttachments = new ArrayList<>();

	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<Attachment>	feedDocAttachments = new ArrayList<>();
	@TypeConverters({FeedTypeConverter.class})
	public ArrayList<Attachment>	feedImageAttachments = new ArrayList<>();
	/**
	 * Filled by every public constructor except the no-argument one and by getIntance, so a Feed
	 * made with new Feed() has no viewProperty until Room or a caller sets it.
	 */
	@TypeConverters({FeedTypeConverter.class})
	public ViewProperties viewProperty;
	/**
	 * Inner (non-static) class, so each instance belongs to an enclosing Feed. maxLineCountToShow
	 * comes from getFeedLineCount.
	 */
	public class ViewProperties{
		/**whether the expandable view is shown*/
		public boolean showCommentView;
		/**maximum line count to show when collapsed*/
		public int maxLineCountToShow;
	}
	/**
	 * Stores the given map itself, so later changes to the caller's map show through this feed.
	 */
	public void setReactionModelHashmap(LinkedHashMap<String, ReactionsModel> reactionModelHashmap) {
		this.reactionModelHashmap = reactionModelHashmap;
	}

	/**
	 * Always returns null for feeds.
	 */
	@Override
	public String getName()
	{
		return null;
	}
	/**
	 * Creates a minimal placeholder with the given id. category is set to "" instead of null, so
	 * code that calls category.equals does not throw. showCommentView starts true and
	 * maxLineCountToShow stays 0.
	 */
	public static Feed getIntance(String id) {
		Feed feed = new Feed(id);
		feed.feedId = id;
		feed.category = "";
		return feed;
	}
	/**
	 * No-argument constructor that Room uses. It gives the model id "-1" and creates no
	 * viewProperty.
	 */
	public Feed() {
		super("-1");
	}
	/**
	 * Used only by getIntance. Unlike the public constructors, it sets showCommentView to true
	 * without calling UiUtility.showExpandableView.
	 */
	private Feed(String id) {
		super(id);

		viewProperty = new ViewProperties();
		viewProperty.showCommentView = true;
	}
	/**
	 * Builds a feed from positional fields, in an order that matters. toUserName comes from the
	 * colleague cache and ideaTitle is set before getFullFeedMessage runs, because the "I"/"S"
	 * template reads the ideaTitle field. viewProperty is computed last. Preconditions: updating,
	 * time and category must be non-null, or equals, trim and getIntCategory throw. votes and
	 * mlink_text are not read.
	 */
	public Feed(String fId, String feed_type,
				String fromUserName, String feedMsg,
				String toContainerId, String toContainerName,
				String fromId, String toId,
				String messageId, String time,
				String priv, String category,
				String option1, String option2, String option3,
				String fIcon, String img_URL,
				boolean isNew, String votes, String youVote,
				String isPollClosed, String updating, String mlink_url,
				String mlink_text, int likeCount, String isLiked,
				String ideaTitle, String ideaCampId)
	{
		super(fId);
		viewProperty = new ViewProperties();
		this.convId				= toContainerId;
		this.fromUserId			= fromId;
		this.toUserId			= toId;
		this.feedId				= fId;
		// "Y" marks the post private; any other non-null value leaves it unlocked. This
		// constructor never sets isSecret.
		if(priv != null)
			this.isLocked		= priv.equals("Y");
		this.feedType			= feed_type;

		// A conversation name is kept only for group or list posts with a container id; it is
		// stored in decoded form.
		if(feedType !=  null && (feedType.equals("GRP") || feedType.equals("LST")) &&  toContainerId != null)
		{
			this.convName 	= toContainerName;
		    this.convName	    = Utility.decodeData(toContainerName);
		}
		this.name				= fromUserName;
		this.yourVote 			= youVote;
		this.title				= fIcon;
		this.imgUrl				= img_URL;
		this.isUnseen		    = isNew;
		this.isUpdating			= updating.equals("Y");

		MAColleaguesCache.getInstance();
		// toUserName is filled only when the colleague cache knows toId; otherwise it stays null,
		// and getFeedMessage receives null.
		MUser colleague 		= MAColleaguesCache.getColleague(toId);
		if (colleague != null) {
			this.toUserName		= colleague.name;
		}

		// "GRP" is left alone; "PRV" becomes "WAL"; "ALL" is reassigned the same value; anything
		// else keeps the value given.
		if (feedType != null && feedType.equals("GRP")) {
		} else {
			if (feedType != null && feedType.equals("PRV")) {
				this.feedType	= "WAL";
			} else
			if (feedType != null && feedType.equals("ALL")) {
				this.feedType	= "ALL";
			}
		}

		this.category			= category;
		getIntCategory();
		this.ideaTitle				= ideaTitle;
		this.ideaCampId				= ideaCampId;
		// Receives the original feed_type argument, not the rewritten feedType field.
		this.fullFeedMessage	= getFullFeedMessage (this.category,this.toUserName,this.fromUserId,this.toUserId,this.name,
				feed_type, feedMsg,
				messageId, fIcon, toContainerName);
		this.platform			= messageId;
		this.createdAt			= time.trim();

		if(this.category != null && this.category.equals("O"))
		{
			if(option1 != null && option1.trim().length() > 0)
			{
				this.pollLable1	= option1;
				this.pollVote1 	= 0;
			}
			if(option2 != null && option2.trim().length() > 0)
			{
				this.pollLable2	= option2;
				this.pollVote2 	= 0;
			}
			if(option3 != null && option3.trim().length() > 0)
			{
				this.pollLable3	= option3;
				this.pollVote3 	= 0;
			}
			// Maps the vote index to a label: for example, youVote "2" yields option2's text. Any
			// other value keeps the raw youVote set above.
			if(youVote != null)
			{
				if(youVote.equals("1"))
					this.yourVote = option1;
				else if(youVote.equals("2"))
					this.yourVote = option2;
				else if(youVote.equals("3"))
					this.yourVote = option3;
			}
			if(isPollClosed != null)
				this.isPollClosed = isPollClosed.equals("Y");
		}

		this.feedMessage		= feedMsg;
		this.mLink				= mlink_url;
		this.likeCount			= likeCount;
		if(isLiked != null)
			this.isLiked		= isLiked.equals("Y");
		// Runs after every field above is set, because UiUtility.showExpandableView is handed this
		// object.
		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
	}

	/**
	 * Passes all arguments straight through to getFeedMessage and returns its result unchanged.
	 */
	public String getFullFeedMessage (String category,String toUserName,String fromUserId,String toUserId,String name,
									  String feed_type,String feedMsg,String messageId,String fIcon,String toContainerName) {
		return getFeedMessage(category, toUserName,fromUserId, toUserId,name,
				feed_type, feedMsg,
				messageId, fIcon,toContainerName);
	}

	/**
	 * Chooses one of four templates by category. For example, a category outside the list goes
	 * through UiUtility.formatFeedMessage; "W" is wrapped in a COLOR_FEED_TEXT font tag; "E"
	 * returns feedMsg as is; "I" puts the bold ideaTitle field above feedMsg. The result depends
	 * only on category, feedMsg and the ideaTitle field. category must not be null: because &&
	 * binds tighter than ||, a null category reaches category.equals("P") and throws.
	 */
	public String getFeedMessage(String category,String toUserName,String fromUserId,String toUserId,String name,
								 String feed_type,String feedMsg,String messageId,String fIcon,String toContainerName)
	{
		// categories outside this list use the plain message template
		if(category != null && !category.equals("E") && !category.equals("K") && !category.equals("B") && !category.equals("I") && !category.equals("O")
				&& !category.equals("D") && !category.equals("T") && !category.equals("P") && !category.equals("G") && !category.equals("M")
				&& !category.equals("W") && !category.equals("V") && !category.equals("S") && !category.equals("C") && !category.equals("TR")
				&& !category.equals("GM") && !category.equals("SU") && !category.equals("QZ") && !category.equals("GR") && !category.equals("BL"))
		{
			if(toUserName != null)
				return UiUtility.formatFeedMessage(feedMsg);

			return UiUtility.formatFeedMessage(feedMsg);
		}

		if(category != null && category.equals("W") || category.equals("P") || category.equals("G") || category.equals("C") || category.equals("TR"))
		{
			return "<font color='"+Constants.COLOR_FEED_TEXT+"'>"+feedMsg+"</font>";
		}

		// Past the two checks above, only "I" and "S" reach the HTML template below; every other
		// listed category returns the raw message.
		if(!category.equals("I") && !category.equals("S"))
			return feedMsg;

		String message1 = "<font color='"+Constants.COLOR_FEED_TEXT+"'><b>"+ideaTitle+"</b></font>\n"+feedMsg;
		// Turns each newline, including the one after the title, into <br> for HTML display; for
		// example, "a\nb" as the message becomes "...</font><br>a<br>b".
		if(message1.contains("\n")) {
			message1 = message1.replaceAll("\n",
					"<br>");
		}
		return message1;
	}

	/**
	 * Refreshes this cached feed from a newer one after MModel's own merge, and always returns
	 * true. model must be a Feed, or the cast throws. Lists, maps and objects are shared by
	 * reference, not copied. category must be non-null after copying, since several equals calls
	 * run on it. Some fields are copied only for certain categories, and a few are copied only
	 * when the incoming value is set.
	 */
	@Override
	public boolean merge(MModel model){
		super.merge(model);
		Feed feed = (Feed) model;

		feedType				= feed.feedType;
		convId					= feed.convId;
		fromUserId				= feed.fromUserId;
		toUserId				= feed.toUserId;
		toUserName				= feed.toUserName;
		platform				= feed.platform;
		updatedAt				= feed.updatedAt;
		feedId					= feed.feedId;
		isLocked				= feed.isLocked;
		convName				= feed.convName;
		name					= feed.name;
		remainingUserCount	= feed.remainingUserCount;
		category				= feed.category;
		// Recomputes intCategory for the copied category. If no entry matches, intCategory keeps
		// its earlier value.
		getIntCategory();
		feedMessage				= feed.feedMessage;
		fullFeedMessage			= feed.fullFeedMessage;

		pollLable1				= feed.pollLable1;
		pollLable2				= feed.pollLable2;
		pollLable3				= feed.pollLable3;

		pollVote1				= feed.pollVote1;
		pollVote2				= feed.pollVote2;
		pollVote3				= feed.pollVote3;
		yourVote				= feed.yourVote;
		isPollClosed			= feed.isPollClosed;

		// Non-event posts take the new title. Event posts ("V") keep their title but take every
		// event field, including the recurrence dates.
		if(!category.equals("V")) {
			title 					= feed.title;
		}
		else{
			feedEventRSVPValue = feed.feedEventRSVPValue;
			feedEventID = feed.feedEventID;
			feedEventStartDate = feed.feedEventStartDate;
			feedEventEndDate = feed.feedEventEndDate;
			feedEventTitle = feed.feedEventTitle;
			event_detail_hash = feed.event_detail_hash;
			event_day_based_flag = feed.event_day_based_flag;
			feedEventLocation = feed.feedEventLocation;
			feedEventNote = feed.feedEventNote;
			isRecEvent = feed.isRecEvent;
			feedEventRecStartDate = feed.feedEventRecStartDate;
			feedEventRecEndDate = feed.feedEventRecEndDate;
			feedEventNextRecEndDate = feed.feedEventNextRecEndDate;
			feedEventLastRecEndDate = feed.feedEventLastRecEndDate;
		}
		// Runs while attachments still holds this feed's old list. The next lines then replace it
		// with the incoming list.
		Utility.optimizeAttachments(attachments,feed.attachments);
		imgUrl					= feed.imgUrl;
		isUpdating				= feed.isUpdating;
		isUnseen			= feed.isUnseen;
		mLink					= feed.mLink;
		attachments = feed.attachments;
		isWatched				= feed.isWatched;
		isFollowing				= feed.isFollowing;
		followerCount			= feed.followerCount;
		subCategory				= feed.subCategory;

		likeCount				= feed.likeCount;
		superlikeCount = feed.superlikeCount;
		hahaCount = feed.hahaCount;
		yayCount = feed.yayCount;
		wowCount = feed.wowCount;
		sadCount = feed.sadCount;
		isLiked = feed.isLiked;
		isSuperliked = feed.isSuperliked;
		isHaha = feed.isHaha;
		isYay = feed.isYay;
		isWow = feed.isWow;
		isSad = feed.isSad;

		documentID				= feed.documentID;
		prjFeedVisibility		= feed.prjFeedVisibility;
		isSecret				= feed.isSecret;
		commentCount 			= feed.commentCount;
		comments = feed.comments;
		detailsURL				= feed.detailsURL;

		// A project found in MATeamsCache overrides the isLocked just copied. In merge, isSecret
		// is not taken from the project.
		if(feedType != null && convId != null)
		{
			MATeamsCache.getInstance();
			Project project = MATeamsCache.getProject(convId);
			if(project != null)
				isLocked 		= project.isPrivate;
		}

		createdAt				= feed.createdAt;
		isEdited				= feed.isEdited;
		companyNewsHeader= feed.companyNewsHeader;
		isCompanyAnnouncement 			= feed.isCompanyAnnouncement;
		isAnnouncement 			= feed.isAnnouncement;
		isCompanyMustRead 			= feed.isCompanyMustRead;
		isDepartmentMustRead 		= feed.isDepartmentMustRead;
		areCommentsEnabled = Utility.isRestrictedUser () ? false : feed.areCommentsEnabled;
		isAlertPost = feed.isAlertPost;
		feedRequestResponse 	= feed.feedRequestResponse;


		ideaTitle 			= feed.ideaTitle;
		ideaCampId 			= feed.ideaCampId;
		ideaCampTitle = feed.ideaCampTitle;
		ideaStatus = feed.ideaStatus;
		teamTypeRequest			= feed.teamTypeRequest;
		feedHeaderMessage= feed.feedHeaderMessage;
		feedHeaderTitle= feed.feedHeaderTitle;
		milestoneDueDate= feed.milestoneDueDate;
		milestoneStatus	= feed.milestoneStatus;
		feedRawTitle=feed.feedRawTitle;
		isPastEvent = feed.isPastEvent;
		// A fresh ViewProperties is computed here, so fields copied further down (such as
		// strippedDesc and the poll settings) still hold their previous values when
		// UiUtility.showExpandableView reads this object.
		viewProperty = new ViewProperties();
		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
		// An incoming statusType of -1 means leave the current value.
		if(feed.statusType !=-1)
			statusType = feed.statusType;
		strippedDesc= feed.strippedDesc;
		isAcknowledge=feed.isAcknowledge;
		isAckRequired=feed.isAckRequired;
		tileUrl	= feed.tileUrl;
		pollOptionsList = feed.pollOptionsList;
		pollCloseTime = feed.pollCloseTime;
		pollMultiplVoteAllowed = feed.pollMultiplVoteAllowed;
		// For restricted users poll comments are turned off, just as comments are above.
		pollCommentAllowed = (Utility.isRestrictedUser())?false:feed.pollCommentAllowed;
		pollOptionsValuesMap = feed.pollOptionsValuesMap;
		pollNotifyVoteAllowed = feed.pollNotifyVoteAllowed;
		extraPropertiesMap = feed.extraPropertiesMap;
		hasCustomLabels = feed.hasCustomLabels;
		mustReadAckOption = feed.mustReadAckOption;
		expireOption = feed.expireOption;
		expireOn = feed.expireOn;
		expireAfterDays = feed.expireAfterDays;
		feedAdditionalInfoUrl = feed.feedAdditionalInfoUrl;
		trackerAdditionalInfoUrl = feed.trackerAdditionalInfoUrl;
		isHighlighted = feed.isHighlighted;
		convHasGuestUsers = feed.convHasGuestUsers;

		// Quiz and survey details are copied only for "SU"/"QZ" posts, but the quiz object itself
		// is copied for every category.
		if (category.equals ("SU") || category.equals ("QZ")) {
			quizID = feed.quizID;
			isQuizEnabled = feed.isQuizEnabled;
			isquizMandatory = feed.isquizMandatory;
			isEndDateEnabled = feed.isEndDateEnabled;
			noOfQuestions = feed.noOfQuestions;
			answeredCount = feed.answeredCount;
			isQuizCompleted = feed.isQuizCompleted;
			takenOn = feed.takenOn;
			quizUserNameList = feed.quizUserNameList;
			hidden_player_count = feed.hidden_player_count;
			quizSurveyFeaturedImage = feed.quizSurveyFeaturedImage;
			quizSurveyIconProperties = feed.quizSurveyIconProperties;
			quizSurveyBgColor = feed.quizSurveyBgColor;
		}
		quiz = feed.quiz;
		isMention = feed.isMention;
		remaining_audience_count = feed.remaining_audience_count;
		isAnonymousQuizSurvey = feed.isAnonymousQuizSurvey;
		canDelete = feed.canDelete;
		gifList = feed.gifList;
		ccTeamDataMap = feed.ccTeamDataMap;
		gamificationPoints = feed.gamificationPoints;
		msgContentType = feed.msgContentType;
		msgContentUrl = feed.msgContentUrl;
		recFeedCoreValues = feed.recFeedCoreValues;
		rewardPoints = feed.rewardPoints;
		mangoReferencesList = feed.mangoReferencesList;
		canEdit = feed.canEdit;
		hasStories = feed.hasStories;
		isAutomationFeed = feed.isAutomationFeed;
		colorCode = feed.colorCode;
		icon_url = feed.icon_url;
		isBoostPostDm = feed.isBoostPostDm;
		hashTags=feed.hashTags;
		isHashTag = feed.isHashTag;
		feedMsgLocale = feed.feedMsgLocale;
		showTranslatedText = feed.showTranslatedText;
		if(!isShowingTranslatedlText)
			isShowingTranslatedlText = feed.isShowingTranslatedlText;
		// A translation already held locally wins; the incoming text is used only when this feed
		// has none.
		if(feedTranslatedText == null || feedTranslatedText.isEmpty()) {
			feedTranslatedText = feed.feedTranslatedText;
		}
		// A null incoming iconProperties keeps the current value.
		if(feed.iconProperties !=null)
			iconProperties = feed.iconProperties;
		ackCount = feed.ackCount;
		isFeedArchived = feed.isFeedArchived;
		isMentionContain = feed.isMentionContain;
		canFeedArchive = feed.canFeedArchive;
		postCategories = feed.postCategories;
		featuredImageUrl = feed.featuredImageUrl;
		chartResultFormat = feed.chartResultFormat;
		isInMultipleTeams = feed.isInMultipleTeams;
		hashtagModelList = feed.hashtagModelList;
		isPostContainsVideo = feed.isPostContainsVideo;
		isSocialAdvocacyEnable = feed.isSocialAdvocacyEnable;
		socialAdvocacyCustomLink = feed.socialAdvocacyCustomLink;
		reactionModelHashmap = feed.reactionModelHashmap;
		canFlagContent = feed.canFlagContent;
		pollChoiceDetails = feed.pollChoiceDetails;
		lastPollVoteCommentId = feed.lastPollVoteCommentId;
		isCustomLabelSet = feed.isCustomLabelSet;
		customLabelTxt = feed.customLabelTxt;
		spanText = "";
		spanTitleText = "";
		eventColor = feed.eventColor;
		onlineType = feed.onlineType;
		meetingType = feed.meetingType;
		embeddedUrl = feed.embeddedUrl;
		meetingUrl = feed.meetingUrl;
		broadCastButtonLabel = feed.broadCastButtonLabel;
		isEventPresentForToday = feed.isEventPresentForToday;
		isForMultipleUsers = feed.isForMultipleUsers;
		return true;
	}

	/**
	 * Copied by merge for event posts only; no constructor here sets it.
	 */
	public boolean 			isRecEvent;

	/**
	 * Filled from the "MOBILE_URL" key in the map constructor, and null when that key is absent.
	 */
	public String detailsURL;

	/**
	 * Gives every path that computes viewProperty a maxLineCountToShow of 4.
	 */
	private int getFeedLineCount() {
		// every feed collapses to the same line count
		return 4;
	}

	/**
	 * Positional constructor that the map constructor delegates to. It differs from the
	 * 28-argument one as follows: priv "S" sets isSecret, ideaTitle stays "", and for category "E"
	 * the option labels are decoded with Utility.decodeUnicode. isUpdating, time and category must
	 * be non-null.
	 */
	public Feed(
			String feed_id, String feed_type,
			String fr, String feedMsg,
			String sub_id, //conv id
			String sub_name, //conv name
			String creator, String target_id, //target id
			String messageId, String time, String priv,String category,
			String current_option_lable,String option2,String option3,
			String title, String imgUrl,
			boolean isUnseen, String votes,
			String youVote, String isPollClosed,
			String isUpdating, String mlink_url,
			String mlink_text, int likeCount,
			String isLiked)
	{
		super(feed_id);
		viewProperty = new ViewProperties();
		this.convId				= sub_id;
		this.fromUserId			= creator;
		this.toUserId			= target_id;
		this.feedId				= feed_id;
		// "Y" and "S" are exclusive: a post is either locked or secret here, never both.
		if(priv !=null) {
			this.isLocked		= priv.equals("Y");
			this.isSecret		= priv.equals("S");
		}
		this.feedType			= feed_type;

		if(feedType !=  null && (feedType.equals("GRP") || feedType.equals("LST")) &&  sub_id != null)
		{
			this.convName 	= sub_name;
		    this.convName	    = Utility.decodeData(sub_name);
		}
		this.name				= fr;
		this.yourVote 			= youVote;
		this.title				= title;
		this.imgUrl				= imgUrl;
		this.isUnseen		    = isUnseen;
		this.isUpdating			= isUpdating.equals("Y");

		MUser colleague 		= MAColleaguesCache.getColleague(target_id);
		if (colleague != null) {
			this.toUserName 		= colleague.name;
		}
		if (feedType != null && feedType.equals("GRP")) {
		} else {
			if (feedType != null && feedType.equals("PRV")) {
				this.feedType			= "WAL";
			} else
			if (feedType != null && feedType.equals("ALL")) {
				this.feedType			= "ALL";
			}
		}

		this.category			= category;

		getIntCategory();

		// ideaTitle still holds its "" default here, so an "I" or "S" post begins with an empty
		// bold title.
		this.fullFeedMessage	= getFullFeedMessage (this.category, this.toUserName, this.fromUserId, this.toUserId, this.name, feed_type, feedMsg,
				messageId, title, sub_name);
		this.platform			= messageId;
		this.createdAt			= time.trim();
		if(this.category != null && this.category.equals("O"))
		{
			if(current_option_lable != null && current_option_lable.trim().length() > 0)
			{
				this.pollLable1	= current_option_lable;
				this.pollVote1 	= 0;
			}
			if(option2 != null && option2.trim().length() > 0)
			{
				this.pollLable2	= option2;
				this.pollVote2 	= 0;
			}
			if(option3 != null && option3.trim().length() > 0)
			{
				this.pollLable3	= option3;
				this.pollVote3 	= 0;
			}
			if(youVote != null)
			{
				if(youVote.equals("1"))
					this.yourVote = current_option_lable;
				else if(youVote.equals("2"))
					this.yourVote = option2;
				else if(youVote.equals("3"))
					this.yourVote = option3;
			}
			if(isPollClosed != null)
				this.isPollClosed = isPollClosed.equals("Y");
		}

		// Event posts reuse the poll label slots for decoded option text. Their votes are left at
		// 0, and "O" and "E" never both apply.
		if(this.category !=null && this.category.equals("E"))
		{
			if(current_option_lable != null && current_option_lable.trim().length() > 0)
			{
				this.pollLable1	= Utility.decodeUnicode(current_option_lable);
			}
			if(option2 != null && option2.trim().length() > 0)
			{
				this.pollLable2 = Utility.decodeUnicode(option2);
			}
			if(option3 != null && option3.trim().length() > 0)
			{
				this.pollLable3 = Utility.decodeUnicode(option3);
			}
		}
		this.feedMessage		= feedMsg;
		this.mLink				= mlink_url;
		this.likeCount 			= likeCount;
		if(isLiked != null)
			this.isLiked 		= isLiked.equals("Y");
		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
	}

	/**
	 * Takes already-parsed values: a formatted fullFeedMessage, a boolean lock flag and the vote
	 * counts. It does not call getFeedMessage, rewrite feedType, decode convName or trim time;
	 * feedMessage alone is passed through Utility.decodeTags. pollVote3 always starts at 0.
	 */
	public Feed(
				String feed_id, String feed_type,  //msgId feedType
				String fr, String feedMsg, String fullFeedMessage, //fromUserName message
				String sub_id, //conv id
				String sub_name, //conv name
				String creator, String target_id, String target_name, //targetid or name
				String messageId, String time, boolean isLocked, String category,
				String current_option_lable,String option2,String option3,
				int optionA, int optionB, int optionAny,
				String title, String imgUrl,
				boolean isUnseen, String current_option_value,
				boolean isPollClosed, String mlink_url,
				boolean isWatched, int likeCount,
				boolean isLiked)
	{
		super(feed_id);
		viewProperty = new ViewProperties();
		this.convId				= sub_id;
		this.fromUserId			= creator;
		this.toUserId			= target_id;
		this.feedId				= feed_id;

		this.isLocked			= isLocked;
		this.feedType			= feed_type;

		this.convName			= sub_name;
		this.category			= category;
		getIntCategory();
		this.name				= fr;
		this.yourVote 			= current_option_value;
		this.title				= title;
		this.imgUrl				= imgUrl;
		this.isUnseen		    = isUnseen;
		this.toUserName 		= target_name;
		this.feedMessage		= Utility.decodeTags(feedMsg);
		this.fullFeedMessage	= fullFeedMessage;
		this.platform			= messageId;
		this.createdAt			= time;
		this.pollLable1			= current_option_lable;
		this.pollVote1 			= optionA;
		this.pollLable2			= option2;
		this.pollVote2 			= optionB;
		this.pollLable3			= option3;
		this.pollVote3 			= 0;
		this.yourVote 			= current_option_value;
		this.isPollClosed		= isPollClosed;
		this.mLink				= mlink_url;
		this.isWatched 			= isWatched;
		this.likeCount 			= likeCount;
		this.isLiked 			= isLiked;

		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
	}

	/**
	 * Builds a feed from a server map of short keys. It delegates to the 26-argument constructor
	 * with isUnseen false, votes null and isUpdating "N", then adds optional fields for keys that
	 * are present. "LC" is parsed from its string form: a value of 5 gives 5, while a missing key
	 * gives "null" and Integer.parseInt throws NumberFormatException.
	 */
	public Feed (final HashMap map){
		this((String) map.get("HI"),
				(String) map.get("HT"),
				Utility.decodeTags((String) map.get("ME")),
				Utility.decodeTags((String) map.get("MX")),
				(String) map.get("OI"),
				(String) map.get("ON"),
				(String) map.get("FD"),
				(String) map.get("HO"),
				(String) map.get("PF"),
				(String) map.get("SB"),
				(String) map.get("IZ"),
				(String) map.get("TE"),
				(String) map.get("label1"),
				(String) map.get("label2"),
				(String) map.get("label3"),
				(String) map.get("FTG"),
				Utility.convertToHDImage ((String) map.get("UU")),
				false,
				null,
				(String) map.get("your_vote"),
				(String) map.get("PJ"),
				"N",
				(String) map.get("URL"),
				(String) map.get("WC"),
				Integer.parseInt("" + map.get("LC")),
				(String) map.get("ILC"));

		// Comments are added before attachments; calling addComments again would append the same
		// comments a second time.
		this.addComments (map);

		// Each attachment map is first tagged with this feed's id under "HI" and "" under "NI",
		// which changes the caller's map, and then becomes an Attachment.
		if (map.containsKey("ATTACHMENT_LIST")) {

			//handle attachments
			ArrayList list = (ArrayList) map.get ("ATTACHMENT_LIST");
			int size = list.size ();
			for (int i = 0; i < size; i++) {
				HashMap attachment_map = (HashMap) list.get (i);
				//add attachments to post message
				attachment_map.put ("HI", feedId);
				attachment_map.put ("NI", "");
				//add attachment to message objects vector.
				attachments.add (new Attachment(attachment_map));
			}
		}

		// Reference attachments go into the same attachments list as regular ones, tagged the same
		// way.
		if (map.containsKey("ATTACHMENT_REFERENCE_LIST")) {

			//handle attachments
			ArrayList list = (ArrayList) map.get ("ATTACHMENT_REFERENCE_LIST");
			int size = list.size ();
			for (int i = 0; i < size; i++) {
				HashMap attachment_map = (HashMap) list.get (i);
				//add attachments to post message
				attachment_map.put ("HI", feedId);
				attachment_map.put ("NI", "");
				//add attachment to message objects vector.
				attachments.add (new Attachment(attachment_map));
			}
		}

		if(map.containsKey("AG"))
		{
			documentID = (String) map.get("AG");
		}
		if(map.containsKey("SL"))
		{
			activityImgurl = (String) map.get("SL");
		}
		if(map.containsKey("BUK"))
		{
			String watchedsubcategory =(String) map.get("BUK");
			if(watchedsubcategory != null)
				watchedSubCategory= watchedsubcategory;

		}

		if(map.containsKey("is_watched"))
		{
			// the user's pin (watch) on the feed, as the server sends it with each feed
			isWatched = "true".equals(String.valueOf(map.get("is_watched")));
		}

		if(map.containsKey("VIS"))
		{
			String prj_feed_visibility =(String) map.get("VIS");
			if(prj_feed_visibility != null)
				prjFeedVisibility= prj_feed_visibility;

		}

		if(map.containsKey("IS"))
		{
			String secret =(String) map.get("IS");
			// Only "Y" makes the post secret; a project match further down can still override
			// this.
			if(secret != null)
				isSecret= secret.equals("Y");

		}

		if(map.containsKey("CNT"))
		{
			String count =(String) map.get("CNT");
			// A blank count is ignored. A non-numeric count throws NumberFormatException.
			if(count != null && count.trim().length() > 0)
				commentCount= Integer.parseInt(count);

		}

		if(category.equals("V")){

			if(map.containsKey("ER"))
			{
				String receventsrsvpvalue =(String) map.get("ER");
				if(receventsrsvpvalue != null) {
					feedEventRSVPValue = receventsrsvpvalue;
					// An empty RSVP on a post whose fromUserId matches Engage.felixId (compared
					// ignoring case) is set to "Y".
					if (feedEventRSVPValue.length() == 0 && Engage.felixId.equalsIgnoreCase(fromUserId))
						feedEventRSVPValue = "Y";
				}
			}

			if(map.containsKey("ES"))
			{
				String starttime =(String) map.get("ES");
				if(starttime != null && !starttime.equalsIgnoreCase("")) {
					feedEventStartDate = starttime;
					if(feedEventStartDate.length() == 10)
						feedEventStartDate = feedEventStartDate + "000";
				}
			}
			if(map.containsKey("ED"))
			{
				String endtime =(String) map.get("ED");

				if(endtime != null && !endtime.equalsIgnoreCase("")) {
					feedEventEndDate = endtime;
					if(feedEventEndDate.length() == 10)
						feedEventEndDate = feedEventEndDate + "000";
				}

			}

			if(map.containsKey("ET"))
			{
				String eventtitle =(String) map.get("ET");

				if(eventtitle != null)
					feedEventTitle = eventtitle;

			}

			if(map.containsKey("EL"))
			{
				String loc =(String) map.get("EL");
				if(loc != null)
					feedEventLocation = loc;
			}

			if(map.containsKey("EI"))
			{
				String eventid =(String) map.get("EI");
				if(eventid != null)
					feedEventID = eventid;
			}
		}

		// For category "D", the first attachment's non-blank name replaces fullFeedMessage; with
		// no attachments the message stays as built.
		if(category.equals("D")) {
			if(attachments.size() != 0) {
				String name = attachments.get(0).name;
				if(name != null && name.trim().length() != 0) {
					fullFeedMessage = name;
				}
			}
		}


		// Unlike merge, the map constructor takes both privacy flags from a cached project.
		if(feedType != null && convId != null )
		{
			MATeamsCache.getInstance();
			Project project = MATeamsCache.getProject(convId);
			if(project != null) {
				isLocked 		= project.isPrivate;
				isSecret 		= project.isSecret;
			}
		}

		detailsURL= (String)map.get("MOBILE_URL");
		// The header title and message are derived only after every field above is set, since they
		// read toUserName, convName, title and feedMessage.
		feedHeaderTitle = UiUtility.processFeedHeaderTitle(toUserName, toUserId, this.name, fromUserId, category, convName, title, feedType);
		feedHeaderMessage = UiUtility.processFeedHeaderMessage(feedMessage);
		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
	}

	/**
	 * Appends one Comment per entry in "COMMENT_LIST". Before that, each comment with a non-blank
	 * "OZ" value is passed to updatePoll, flagged as the user's own vote when its "FD" equals
	 * Engage.felixId. "FD" must be present on such comments, or the equals call throws.
	 */
	public void addComments(HashMap map) {

		if (map.containsKey("COMMENT_LIST")) {

			ArrayList list = (ArrayList) map.get ("COMMENT_LIST");
			int size = list.size ();

			for (int i = 0; i < size; i++) {

				HashMap comment_map = (HashMap) list.get (i);
				String current_option_value = (String) comment_map.get ("OZ");
				if(current_option_value !=null && current_option_value.trim ().length () > 0) {
					if (((String) comment_map.get ("FD")).equals (Engage.felixId)) {
						updatePoll (current_option_value, true);
					} else {
						updatePoll (current_option_value, false);
					}
				}
				Comment comment = new Comment (comment_map);
				comments.add (comment);
			}
		}
	}

	public void updatePoll(String current_option_value, boolean markAsYourVote){

	}

	@Override
	public String toString(){
		// Returns feedMessage, which may be null.
		return feedMessage;
	}
	/**
	 * Linear, case-insensitive search that stores the first matching index: a category equal,
	 * ignoring case, to the third array entry gives 2. When nothing matches, intCategory keeps
	 * whatever it held before. category must be non-null.
	 */
	private void getIntCategory() {
		for(int i = 0; i< Constants.STR_CATEGORY_ARRAY.length; i++) {
			if(category.equalsIgnoreCase(Constants.STR_CATEGORY_ARRAY[i])) {
				intCategory = i;
				break;
			}

		}
	}
	@Override
	public boolean equals(Object obj) {
		boolean eq = true;
		if(id.equalsIgnoreCase(((Feed)obj).id)){
			eq = true;
		}else{
			eq = false;
		}
		return eq;
	}

	/**
	 * Linear search with exact, case-sensitive id matching; it returns null when no comment
	 * matches.
	 */
	public Comment getComment(String commentId) {

		Comment comment;
		int size = comments.size();

		for (int i = 0; i < size; i++) {

			comment = comments.get(i);
			if (comment.id.equals(commentId))
				return comment;

		}

		return null;
	}

	/**
	 * Finds the stored comment through indexOf, which uses Comment's equals, then sets its text.
	 * fullMessage is rebuilt from commentCopy's fromUserId and senderName, and the edit flag is
	 * set. Nothing changes when the comment is not found.
	 */
	public void editFeedComment(Comment commentCopy, boolean isEdited, String text) {
		int position = comments.indexOf(commentCopy);
		if (-1 != position) {
			comments.get(position).message = text;
			Comment comment = ((Comment) commentCopy);
			comments.get(position).fullMessage = comment.getFullMessage(comment.fromUserId, comment.senderName, text);
			comments.get(position).isEdited = isEdited;
		}
	}

	/*
	* Deletes the attachment with the given id from the comment with the
	* given id.
	*/
	public void deleteCommentAttachment (final String comment_id, final String embed_id) {

		//get the message comments
		MModelVector comments = this.comments;
		int size = comments.size ();

		//now locate the comment using id and delete its attachment.
		Comment comment = getComment (comment_id);
		// getComment returns null for an unknown id, so comment_id must name a comment of this
		// feed or this call throws.
		comment.deleteAttachment (embed_id);
	}

	/*
	 * delete attachment on the basis of the id given.
	 */
	public void deleteAttachment(String embedId) {
		// Removes only the first attachment whose id equals embedId exactly, and returns at once
		// so the loop never indexes past the shortened list.
		if (attachments != null) {
			int size = attachments.size ();
			for (int i = 0; i < size; i++) {
				if ((attachments.get(i)).id.equals (embedId)) {
					attachments.remove (i);
					return;
				}
			}
		}
	}

	/**
	 * Case-insensitive match, unlike deleteAttachment; embedId must be non-null. Returns null when
	 * nothing matches.
	 */
	public Attachment getAttachment(String embedId) {
		for(int i=0; i<attachments.size(); i++) {
			Attachment attachment = attachments.get(i);
			if(embedId.equalsIgnoreCase(attachment.id))
				return attachment;
		}
		return null;
	}

	/**
	 * Recomputes the view settings after a caller changes fields outside merge. viewProperty must
	 * already exist, which new Feed() does not guarantee.
	 */
	public void updateProperties() {
		viewProperty.showCommentView = UiUtility.showExpandableView(this);
		viewProperty.maxLineCountToShow = getFeedLineCount();
	}

	/**
	 * Clears only the three vote counters; labels, yourVote and pollOptionsValuesMap keep their
	 * values.
	 */
	public void resetAllPollVoteCount() {
		pollVote1 = 0;
		pollVote2 = 0;
		pollVote3 = 0;
	}



}
