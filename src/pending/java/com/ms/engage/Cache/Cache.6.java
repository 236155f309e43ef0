package com.ms.engage.Cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.core.content.ContextCompat;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextDrawable;

import j$.util.Objects;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

/**
 * Process-wide static state for chats, colleagues, posts, wikis, ideas and placeholder bitmaps.
 * Every field is static and starts null, so callers must fill a collection before the lookups that
 * read it without a null check (appList, chatList, donwLoadAttachments, downloadedDocs,
 * masterCompanyInfo, tempPagePostHashMap, allPostV2).
 */
public class Cache {
	public static IUIHandlerListener handlerListener;
	public static Vector<MConversation> chatList;
	public static Vector<BaseGridModel> colleaguesActionsGridItemlist;
	public static Vector<BaseGridModel> appList;

	public static Hashtable<Integer, Bitmap> bitmapCache;
	public static Bitmap systemBitmapCache;
	public static Hashtable<String, UserMentionModel> userMentionTags;
	public static HashMap<String, Idea> masterIdeaList;
	public static HashMap<String, IdeaCampaign> masterIdeaCampaignList;
	public static MModelVector<IdeaCampaign> ideaCampaignListLite;
	public static MModelVector<IdeaCampaign> searchIdeaCampaignList;

	public static Hashtable<String, CompanyInfoModel> masterCompanyInfo;
	public static Hashtable<String, Post> masterPostList;
	public static ArrayList<Post> wikis;
	public static ArrayList<Post> posts;

	public static ArrayList<Post> searchWikis;
	public static ArrayList<Post> searchPosts;
	public static ArrayList<Post> allPostV2;
	public static Hashtable<String, Post> masterPostListProject;
	public static HashMap<String, PostPageBaseModel> tempPagePostHashMap;
	public static ArrayList<Document> downloadedDocs;
	public static Vector<Attachment> donwLoadAttachments;
	public static String prevConvIDForMessageSettings;
	public static Cache instance;

    /**
     * Removes a feed from the project's lists. The feed is looked up first in
     * Project.masterTeamFeedsList and then in FeedsCache. Nothing is removed when the feed is in
     * neither.
     */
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

        // statusType 1 picks the primary list and 2 the secondary list. Any other value leaves
        // this empty list, so the first loop removes nothing.
        ArrayList<Feed> feeds = new ArrayList<>();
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

        // Each list below ends the whole method with a return as soon as it finds a match. A feed
        // found in the mention list is therefore still left in the pinned, unread, my-feeds and
        // recommended lists.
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

	public static BaseGridModel getAppModel(String appName) {
		for (int i = 0; i < appList.size(); i++) {
			BaseGridModel model = appList.get(i);
			if(model.name.equals(appName)) {
				return model;
			}
		}
		return null;
	}

	/**
	 * Returns null while bitmapCache is null. Otherwise the first call decodes the placeholder
	 * once and scales it to chat_image_max_width square. Later calls return the cached scaled
	 * copy.
	 */
	public static Bitmap getAttachementPlaceHolder(Context context) {
		if (bitmapCache != null) {
			// key 1 holds the scaled placeholder, key 0 the decoded original
			if (bitmapCache.get(1) != null) {
				return bitmapCache.get(1);
			} else {
				int width_height = (int) context.getResources().getDimension(AppResources.dimen.chat_image_max_width);
				// The decoded original may already be cached while the scaled copy is missing. In
				// that case only the scaling step is repeated.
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

	/**
	 * Returns -1 for a null id or when no attachment matches. The attachments list and each
	 * element id must be non-null.
	 */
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

	/**
	 * The email is matched ignoring case. Null entries and entries with a null email are skipped.
	 */
	public static EngageUser getColleagueFromEmailID(Vector<EngageUser> colleagues, String emailId) {
		for (int i = 0; i < colleagues.size(); i++) {
			if(colleagues.get(i) != null && colleagues.get(i).emailId != null && colleagues.get(i).emailId.equalsIgnoreCase(emailId)) {
				return colleagues.get(i);
			}
		}
		return null;
	}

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

	public static BaseGridModel getColleaguesGridModel(int actionId) {
		for (int i = 0; i < colleaguesActionsGridItemlist.size(); i++) {
			BaseGridModel model = colleaguesActionsGridItemlist.get(i);
			if(model.action == actionId) {
				return model;
			}
		}
		return null;
	}
	
	/**
	 * Null conversations and conversations with null ids are skipped. Returns null on no match.
	 */
	public static MConversation getConversation(String convId) {
		for (int i = 0; i < chatList.size(); i++) {
			MConversation conversation = chatList.get(i);
			if (conversation != null && conversation.id != null && conversation.id.equals(convId)) {
				return conversation;
			}
		}
		return null;
	}

	/**
	 * The overloads below use 150 as the default size. The text size is size / 2.5, so 150 gives
	 * 60.
	 */
	public static TextDrawable getDefaultDrawableFromConvName(Context context, MConversation conv) {
		return getDefaultDrawableFromConvName(context, conv, 150);
	}

	public static TextDrawable getDefaultDrawableFromMessageSenderName(Context context, String chatUserName) {
		return getDefaultDrawableFromSenderName(context, chatUserName, 150);
	}

	/**
	 * A null or empty name gives an empty label. The colour comes from UiUtility.getNextColor, so
	 * repeated calls can differ.
	 */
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
		return getDefaultDrawableFromUserName(context, user, 150);
	}

	/**
	 * Mutates the passed user: a zero bgColor is replaced once so later calls keep the same
	 * colour, and a null or empty name becomes "Unknown".
	 */
	public static TextDrawable getDefaultDrawableFromUserNameChat(Context context, EngageUser user) {

		if (user.bgColor == 0) {
			user.bgColor = UiUtility.getNextColor();
		}

		if (user.name == null || user.name.isEmpty()) {
			Objects.toString(context);
			user.name = "Unknown";
		}
		return TextDrawable.createDrawableChat(context, Utility.getDefaultSingleConversationName(user.name),
				150 / 2.5,
				user.bgColor,
				150);

	}

	public static Attachment getDownloadedAttachment(String feedId) {
		for (int i = 0; i < donwLoadAttachments.size(); i++) {
			Attachment document = donwLoadAttachments.get(i);
			if (document.id.equals(feedId)) {
				return document;
			}
		}
		return null;
	}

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

	public static Idea getIdea(String ideaID) {
		if (ideaID != null) {
			if (masterIdeaList != null && masterIdeaList.size() > 0) {
				return masterIdeaList.get(ideaID);
			}
		}
		return null;
	}

	public static IdeaCampaign getIdeaCampaign(String campID) {
		if (campID != null) {
			if (masterIdeaCampaignList != null && masterIdeaCampaignList.size() > 0) {
				return masterIdeaCampaignList.get(campID);
			}
		}

		return null;
	}

	public static IdeaCampaign getIdeaCampaignFromSearchList(String campID) {
		if (searchIdeaCampaignList != null && searchIdeaCampaignList.size() > 0) {
			return (IdeaCampaign) searchIdeaCampaignList.getElement(campID);
		}
		return null;
	}

	/**
	 * The guard tests masterIdeaList, but the loop reads masterIdeaCampaignList. Each campaign's
	 * assocFeedID must be non-null.
	 */
	public static IdeaCampaign getIdeaCampaignWithFeedID(String assocFeedID) {

		if (masterIdeaList == null || masterIdeaList.size() == 0)
			return null;

		for (Map.Entry<String, IdeaCampaign> entry : masterIdeaCampaignList.entrySet()) {
			IdeaCampaign campaign = entry.getValue();
			if (campaign.assocFeedID.equalsIgnoreCase(assocFeedID))
				return campaign;
		}

		return null;
	}

	/**
	 * Keeps every campaign whose status is not "closed", ignoring case. ideaCampaignListLite and
	 * each status must be non-null.
	 */
	public static MModelVector<IdeaCampaign> getIdeaCampaignsForShare() {
		MModelVector<IdeaCampaign> activeCamp = new MModelVector<>();
		for (IdeaCampaign ideaCampaign : ideaCampaignListLite) {
			if (!ideaCampaign.status.equalsIgnoreCase("closed"))
				activeCamp.add(ideaCampaign);
		}
		return activeCamp;
	}

	/**
	 * Lazy singleton with no locking. All state is static, so the instance holds none itself.
	 */
	public static Cache getInstance() {
		if (instance == null) {
			instance = new Cache();
		}
		return instance;
	}

	/**
	 * Scans every message of every loaded conversation and matches the id ignoring case. Each
	 * message in convers must be an EngageMMessage.
	 */
	public static EngageMMessage getMessage(String messageId) {
		int count = Cache.getInstance().chatList.size();
		for (int i = 0; i < count; i++) {
			MConversation conversation = Cache.getInstance().chatList.get(i);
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

	/**
	 * Linear scan of the map values by assocFeedID. Null or empty feedId returns null, and null
	 * values or null assocFeedIDs are skipped.
	 */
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

	/**
	 * type 3 is a wiki-style post, 2 a post, and 4 company info. The project-scoped sources are
	 * tried first, only when projectID is non-empty. Global caches are the fallback, and
	 * tempPagePostHashMap is the last source for any type.
	 */
	public static PostPageBaseModel getPost(String id, int type, String projectID) {
		PostPageBaseModel model = null;

		if (projectID != null && !projectID.isEmpty()) {
			MATeamsCache mTeamsCache = MATeamsCache.getInstance();
			Project project = mTeamsCache.getProject(projectID);
			// A project that cannot be found skips the type 3 and type 2 lookups, but type 4 does
			// not depend on the project.
			if (type == 3) {
				if (project != null && Cache.masterPostListProject != null) {
					model = (Post) Cache.masterPostListProject.get(id);
				}
			} else if (type == 2) {
				if (project != null && project.posts != null)
					model = (Post) findPostById(id, project.posts);
			} else if (type == 4) {
				if (!masterCompanyInfo.isEmpty()) {
					model = (CompanyInfoModel) masterCompanyInfo.get(id);
				}
			}
		}

		if (model == null) {
			if (type == 3) {
				if (Cache.masterPostList != null) {
					model = (Post) Cache.masterPostList.get(id);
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

					// allPostV2 is matched ignoring case, unlike findPostById. It must be non-null
					// whenever posts is non-null.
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
			if (model == null && !tempPagePostHashMap.isEmpty()) {
				model = tempPagePostHashMap.get(id);
			}

		}
		return model;
	}

	/**
	 * Search order by assocFeedID: wikis, searchWikis, posts, searchPosts, company info, then temp
	 * pages. The first hit wins. masterCompanyInfo and tempPagePostHashMap must be non-null.
	 */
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

	/**
	 * Same order as getPostFromFeedID, but by id. Company info and temp pages use direct map
	 * lookups instead of scans.
	 */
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

	/**
	 * Returns null for a null project. Otherwise it returns a new vector of member users, each
	 * cast to EngageUser.
	 */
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

	/**
	 * A backgroundColor of 0 means none was given and a rotating colour is used. Both values are
	 * resource ids passed to ContextCompat.getColor. The text is always simple_white.
	 */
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

	/**
	 * Built once with the label "S" at size 140 and then reused for every caller.
	 */
	public static Bitmap getSystemPlaceHolder(Context context) {
		if (systemBitmapCache != null) {
			return systemBitmapCache;
		} else {
			systemBitmapCache = getDefaultDrawableFromMessageSenderName(context, "S", 140,
					context.getResources().getColor(AppResources.color.gray_holo_light));
			return systemBitmapCache;
		}
	}

	/**
	 * Builds one EngageUser per raw map in data and merges it into the colleague cache. A member
	 * is appended to project.members for each map, with no duplicate check.
	 */
	public static void getTeamMembers(ArrayList data, Project project) {
		for (int i = 0; i < data.size(); i++) {

			StringBuilder dummyStringBuilder = new StringBuilder("");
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

			// The builder is seeded with "@", which appendMapValue receives together with the
			// user_mention value.
			StringBuilder dummyStringBuilder1 = new StringBuilder("@");
			colleagueTypeModel.userMentionName = ComposeModifierHelpers.appendMapValue((HashMap) data.get(i), "user_mention", dummyStringBuilder1);
			colleagueTypeModel.userHumanMentionName = (String)((HashMap) data.get(i)).get("human_mention");
			// A missing human_mention, or the literal text "null", falls back to the raw
			// user_mention value.
			if (colleagueTypeModel.userHumanMentionName == null || colleagueTypeModel.userHumanMentionName.equals("null")) {
				colleagueTypeModel.userHumanMentionName = (String)((HashMap) data.get(i)).get("user_mention");
			}
			if (name != null) {
				colleagueTypeModel.name = name;
			} else {
				colleagueTypeModel.name = "";
			}

			String presenceId = (String)((HashMap) data.get(i)).get("presence_option_id");
			// A missing or non-numeric presence_option_id keeps the default 1. Option 1 without a
			// presence_string gives an empty status.
			int optionId = 1;
			try {
				optionId = Integer.parseInt(presenceId);
			} catch (NumberFormatException e) {
			}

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
			// Option 2 always shows "Offline", even when the server sent its own presence_string.
			if (colleagueTypeModel.presence == 2) {
				colleagueTypeModel.presenceStr = "Offline";
			}


			if (colleagueTypeModel.imageUrl != null && colleagueTypeModel.imageUrl.length() > 0) {
				colleagueTypeModel.hasDefaultPhoto = Utility.isDefaultPhoto(colleagueTypeModel.imageUrl);
			}

			// A known colleague absorbs the new fields through merge, and that cached object is
			// used from here on. Otherwise the new model is added to the master list.
			if (engageUser == null) {
				mColleaguesCache.addColleaguetoMasterAll(colleagueTypeModel);

			} else {
				engageUser.merge(colleagueTypeModel);
				colleagueTypeModel = engageUser;
			}


			if (colleagueTypeModel.userMentionName != null && colleagueTypeModel.userHumanMentionName != null && colleagueTypeModel.userMentionName.length() > 0 && colleagueTypeModel.userHumanMentionName.length() > 0) {
				if (Cache.userMentionTags != null) {
					// This Hashtable.contains call checks the values, not the keys, for the
					// mention name.
					if (!Cache.userMentionTags.contains(colleagueTypeModel.userMentionName)) {
						UiUtility.addMentionToTable(colleagueTypeModel.userMentionName, colleagueTypeModel.userHumanMentionName, colleagueTypeModel.id, true, "0");
					}
				}
			}

			MMember member = new MMember(id, colleagueTypeModel, 0, 0, "", (byte) 0, false, (byte) 0);
			project.members.add(member);
		}
	}

}
