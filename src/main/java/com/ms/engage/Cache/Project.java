/*
 * Models one team or group conversation on top of MConversation and supplies its mention text
 * through Mentionable. A team is usually built from a parsed key/value map, and a fresher copy is
 * later folded into the cached object with merge. The static feed and idea collections are shared
 * by every team instance. editProjectFeed rewrites entries of the shared feed map in place.
 * Equality and hashing both use the id without regard to case, so a team works as a key in hashed
 * collections.
 */
package com.ms.engage.Cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.ms.engage.mentions.Mentionable;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.model.TeamModule;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

@SuppressWarnings("serial")
public class Project extends MConversation implements Mentionable {

	/**
	 * Shared by every Project and keyed by feed id; editProjectFeed finds the cached feed to
	 * rewrite here.
	 */
	public static transient ConcurrentHashMap<String, Feed> masterTeamFeedsList = new ConcurrentHashMap<>();
	public static transient MModelVector<IdeaCampaign> teamIdeaCampaignList = new MModelVector<>();
	public static transient MModelVector<IdeaCampaign> teamIdeaCampaignListLite = new MModelVector<>();
	public static transient MModelVector<Idea> teamIdeaList = new MModelVector<>();
	public transient ArrayList<Post> posts;
	public transient ArrayList<Post> wikis;
	public boolean isGuestEnabled,isTaskEnabled;
	public boolean isFileEnabled;
	/**
	 * landingPageIndex starts at -1. uploadAccess stays 0 unless the map constructor reads a UX
	 * value.
	 */
	public int uploadAccess,landingPageIndex = -1;
	public String  mlink,defalutMembership = "",startDate = null,completionDate = null;
	/**
	 * Of these flags only isWallEnabled starts true; the rest start false until parsing or merge
	 * sets them.
	 */
	public boolean isPrivate, isSecret,isPageEnabled,isWikiEnabled,isPostEnabled,isWallEnabled = true,isMemberEnabled,isIdeaEnabled;
	public String description,emailID;
	public boolean isMyGroup, isOfficeLocationGrp = false;
	public boolean isChatEnabled,isMentionEnabled = true,isReadOnlyAccessForGuest;
	public boolean isOpportunity;
	public String pageLable = "Pages";
	public boolean  canGuestViewMembers, canGuestDoChat;
	public String landingPage;
	public transient String landingPageKey;
	public boolean hasGuestUsers,canEdit,isPinned, canGuestCreateTask,canPostAnnouncement = true;
	public boolean isCalendarEnabled,isLearnEnabled;
	public int canPost = 0; //0 = anyone; 1 = me and admin
	public static final int ANYONE = 0, ME_AND_ADMIN = 1;
	public int notificationSetting;
	public boolean canGuestInviteMembers;
	public transient Drawable profileImage;
	/**
	 * Starts non-null for every constructor, so merge can clear and refill it without a null check
	 * on this side.
	 */
	public transient ArrayList<String> modulePrefs = new ArrayList<>();
	public String teamMention = "",teamHumanMention = "";
	public transient ArrayList<CoreValue> coreValues = new ArrayList<>();//Team Core Values
	public transient String headerValue = "";
	public boolean isArchived;
	public boolean isFeedsRequestSent;
	public transient ArrayList<Feed> primaryTeamfeeds = new ArrayList<>();
	public transient ArrayList<Feed> secondaryTeamfeeds = new ArrayList<>();
	public transient ArrayList<Feed> mentionTeamfeeds = new ArrayList<>();
	public transient ArrayList<Feed> pinnedTeamFeeds = new ArrayList<>();
	public transient ArrayList<Feed> myFeedsTeamfeeds = new ArrayList<>();
	public transient ArrayList<Feed> unreadTeamFeeds = new ArrayList<>();

	public transient ArrayList<Feed> recommendTeamFeeds = new ArrayList<>();
	public transient int viewPos, viewType;
	public transient boolean isHideSetting;
	public transient ArrayList<TeamModule> teamModuleLabelsList = new ArrayList<>();
	public transient ArrayList<EngageNotification> allTeamNotificationsList = new ArrayList<>();
	
	/**
	 * Decodes the name and sets the team flags. isPrivate accepts "Y" in any case, so "y" also
	 * gives true. canInviteMembers needs an exact "Y" and keeps its inherited value when showName
	 * is null.
	 */
	public Project(String id, String groupName, String isPrivate, String profileUrl, int type, String teamCreator, String showName) {
		super(id, Utility.decodeData(groupName), 0);
		if (isPrivate != null && isPrivate.equalsIgnoreCase("Y")) {
			this.isPrivate = true;
		}
		this.profileImageUrl = profileUrl;
		this.teamType = type;
		if(showName != null){
			this.canInviteMembers = showName.equals("Y");
		}
		this.creatorID = teamCreator;
		isGroup = true;
		posts = new ArrayList<>();
		wikis = new ArrayList<>();
		// Each construction draws the next color from UiUtility, so two teams built one after the
		// other get successive colors.
		bgColor = UiUtility.getNextColor();

		isShowingTranslatedlText = false;
		translatedName = "";
	}


	/**
	 * Unlike the other constructors, this one leaves posts and wikis null.
	 */
	public Project(String id, String name) {
		super(id, Utility.decodeData(name), 0);
		isGroup = true;
		bgColor = UiUtility.getNextColor();
	}

	/**
	 * Copies the id, the name exactly as stored (no decoding) and the unread count from the given
	 * conversation.
	 */
	public Project(MConversation conv) {
		super(conv.id, conv.name, conv.noOfNewMsgs);
		isGroup = true;
		posts = new ArrayList<>();
		wikis = new ArrayList<>();
		bgColor = UiUtility.getNextColor();       
	}
	
	/**
	 * Reads a team from a parsed key/value map. The fourth-to-last argument is always type 1. The
	 * name is decoded once, in the seven-argument constructor.
	 */
	public Project(HashMap parser) {
		this((String) parser.get("OI"), (String) parser.get("ON"), (String)parser.get("IZ"), (String) parser.get("UU"), 1, 
				(String)parser.get("RB"), (String) parser.get("OC"));
		// description is assigned only when the DK key holds a value, so a missing key leaves it
		// null.
		if(parser.containsKey("DK") && parser.get("DK") != null){
			description = (String) parser.get("DK");
		}
		if(parser.containsKey("UX") && parser.get("UX") != null){
			// "E" gives 0 and any other present value gives 1. For example, "A" maps to 1.
			this.uploadAccess = !parser.get("UX").equals("E") ? 1 : 0;
		}
		try {
			String createdAt = (String) parser.get("AA");
			if(createdAt != null) {
				// Keeps the first ten digits and appends three zeros, turning seconds into
				// milliseconds: "1700000000" becomes "1700000000000". A shorter string or
				// non-digits throw an exception, which the catch below prints while leaving the
				// last-active time unset.
				createdAt = createdAt.substring(0, 10) + "000";
				setLastActiveAt(Long.parseLong(createdAt));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each flag is switched on only by an exact "Y". Any other value or a missing key leaves
		// it false.
		if(parser.containsKey("IE") && parser.get("IE").equals("Y"))
			isMyGroup = true;
		if(parser.containsKey("IGE") && parser.get("IGE").equals("Y"))
			isGuestEnabled = true;
		if(parser.containsKey("ITE") && parser.get("ITE").equals("Y"))
			isTaskEnabled = true;			
		if(parser.containsKey("IFE") && parser.get("IFE").equals("Y"))
			isFileEnabled = true;
		if(parser.containsKey("IS") && parser.get("IS").equals("Y"))
			isSecret = true;
		if(parser.containsKey("IOR") && parser.get("IOR").equals("Y"))
			isOpportunity = true;
	}

	/**
	 * Copies a fresher team's state into this cached instance and always returns true. Most flags
	 * are overwritten outright. Text fields such as mlink, dates, description and the mention
	 * strings are taken only when the incoming value is non-null (or non-empty), so a partial
	 * payload does not erase values already known.
	 */
	public boolean merge(Project group){
		super.merge(group);
		this.uploadAccess = group.uploadAccess;
		this.canInviteMembers = group.canInviteMembers;
		this.isGuestEnabled = group.isGuestEnabled;
		this.isTaskEnabled = group.isTaskEnabled;
		this.isFileEnabled = group.isFileEnabled;
		if(group.mlink != null) {
			this.mlink = group.mlink;
		}
		if(group.defalutMembership != null) {
			this.defalutMembership = group.defalutMembership;
		}
		if(group.startDate != null) {
			this.startDate = group.startDate;
		}
		if(group.completionDate != null) {
			this.completionDate = group.completionDate;
		}
		this.isSecret = group.isSecret;
		this.isDetailsAvailable = group.isDetailsAvailable;
		// isOpportunity can only be cleared here, never set: incoming false clears it, incoming
		// true keeps the current value.
		if(!group.isOpportunity ) {
			this.isOpportunity = false;
		}
		if(group.description != null) {
			this.description = group.description;
		}
		if(group.imPermission != null) {
			this.imPermission = group.imPermission;
		}
		this.isPageEnabled = group.isPageEnabled;
		this.isWikiEnabled = group.isWikiEnabled;
		this.isPostEnabled = group.isPostEnabled;
		this.isWallEnabled = group.isWallEnabled;
		this.isMemberEnabled = group.isMemberEnabled;
		this.isIdeaEnabled = group.isIdeaEnabled;
		this.isChatEnabled = group.isChatEnabled;
		this.isMyGroup = group.isMyGroup;
		this.isPrivate = group.isPrivate;
		this.pageLable =group.pageLable;
		this.canGuestViewMembers = group.canGuestViewMembers;
		this.canGuestDoChat = group.canGuestDoChat;
		this.isReadOnlyAccessForGuest = group.isReadOnlyAccessForGuest;
		this.landingPage = group.landingPage;
		this.hasGuestUsers = group.hasGuestUsers;
		this.canGuestCreateTask = group.canGuestCreateTask;
		this.isPinned  = group.isPinned;
		this.canEdit = group.canEdit;
		this.isHideSetting = group.isHideSetting; 
		this.isCalendarEnabled = group.isCalendarEnabled;
		this.isLearnEnabled = group.isLearnEnabled;
		this.memberTotalCount = group.memberTotalCount;
		this.notificationSetting = group.notificationSetting;
		this.canGuestInviteMembers = group.canGuestInviteMembers;		
		// Drops the cached drawable when the incoming URL is non-null and either no URL is held
		// yet or it differs ignoring case, so the image is loaded again.
		if(group.profileImageUrl != null) {
			if(this.profileImageUrl == null ||(this.profileImageUrl != null && !this.profileImageUrl.equalsIgnoreCase(group.profileImageUrl))){
				this.profileImage = null;
			}
		}
		// Copies the contents into this instance's own list rather than sharing the incoming list
		// object.
		if(group.modulePrefs != null) {
			this.modulePrefs.clear();
			this.modulePrefs.addAll(group.modulePrefs);
		}
		this.isMentionEnabled=group.isMentionEnabled;
		this.landingPageKey=group.landingPageKey;
		this.canPostAnnouncement=group.canPostAnnouncement;
		this.isOfficeLocationGrp = group.isOfficeLocationGrp;
		if(group.teamMention != null && !group.teamMention.isEmpty())
			this.teamMention = group.teamMention;
		if(group.teamHumanMention != null && !group.teamHumanMention.isEmpty())
			this.teamHumanMention = group.teamHumanMention;
		// Unlike modulePrefs, this shares the incoming list object, so later changes through
		// either team affect both.
		this.coreValues = group.coreValues;

		if(group.emailID != null && !group.emailID.isEmpty())
			this.emailID = group.emailID;
		this.isShowingTranslatedlText = group.isShowingTranslatedlText;
		this.translatedName = group.translatedName;
		if(group.teamModuleLabelsList != null) {
			this.teamModuleLabelsList.clear();
			this.teamModuleLabelsList.addAll(group.teamModuleLabelsList);
		}
		return true;
	}
	/**
	 * @param createdAt the createdAt to set
	 */
	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}


	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@NonNull
	@Override
	public String toString() {
		return name;
	}


	/**
	 * Pads the human-readable mention with one space on each side: "Design Team" becomes " Design
	 * Team ".
	 */
	@Override
	public String getPrimaryText()
	{
		StringBuilder sb = new StringBuilder(" ");
		sb.append(teamHumanMention);
		sb.append(" ");
		return sb.toString();
	}

	@Override
	public String getTextForDisplayMode(MentionDisplayMode mode)
	{
		switch(mode)
		{
			case FULL:
				StringBuilder sb = new StringBuilder();
				sb.append(" ");
				sb.append(teamHumanMention);
				sb.append(" ");
				return sb.toString();

			case PARTIAL:
				// PARTIAL gives the first word only when the mention has more than one
				// space-separated word. "Design Team" gives "Design", while the single word
				// "Design" gives "".
				String[] arr = teamHumanMention.split(" ");
				if(arr.length > 1)
				{
					StringBuilder sb1 = new StringBuilder();
					sb1.append(arr[0]);
					return sb1.toString();
				}
				else 
					return "";

			default:
				return "";
		}
	}

	@Override
	public MentionDeleteStyle getDeleteStyle()
	{
		return MentionDeleteStyle.FULL_DELETE;
	}

	@Override
	public boolean equals(Object o) {
		// Matches any MConversation, not just a Project, by id ignoring case, so "AB" equals "ab".
		if(o instanceof MConversation) {
			MConversation obj = (MConversation) o;
			return this.id.equalsIgnoreCase(obj.id);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Lower-cases with Locale.ROOT so ids that equals treats as equal, such as "AB" and "ab",
		// hash the same.
		return id == null ? 0 : id.toLowerCase(Locale.ROOT).hashCode();
	}

	public transient boolean isShowingTranslatedlText;
	public transient String translatedName;


	/**
	 * Updates the copy already held in the shared feed map, not the passed feed, and does nothing
	 * when that feed id is not cached. The new message is used together with the passed feed's
	 * other fields to rebuild the full message, header title and header message.
	 */
	public void editProjectFeed(Feed feed, boolean isEdit, String msg) {

		Feed feedPrevious = masterTeamFeedsList.get(feed.feedId);
		if(feedPrevious != null) {
			feedPrevious.feedMessage = msg;
			feedPrevious.fullFeedMessage = feed.getFullFeedMessage(feed.category, feed.toUserName, feed.fromUserId, feed.toUserId, feed.name, feed.feedType, msg, feed.platform, feed.title, feed.convName);
			feedPrevious.isEdited = isEdit;
			feedPrevious.feedHeaderTitle = UiUtility.processFeedHeaderTitle(feed.toUserName, feed.toUserId,
					feed.name, feed.toUserId, feed.category, feed.convName, feed.feedRawTitle, feed.feedType);
			feedPrevious.feedHeaderMessage = UiUtility.processFeedHeaderMessage(msg);
		}

	}

}
