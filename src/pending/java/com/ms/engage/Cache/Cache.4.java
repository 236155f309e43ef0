package com.ms.engage.Cache;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.content.ContextCompat;
import com.ms.engage.AppResources;
import com.ms.engage.Engage;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

public class Cache
{
	public static Cache instance;

	public static Hashtable<Integer, Bitmap> bitmapCache;
	public static Bitmap systemBitmapCache;
	public static ArrayList<Document> docs;
	public static ArrayList<Document> downloadedDocs;
	public static HashMap<String, Document> docHashMap;
	public static Vector<Attachment> donwLoadAttachments;
	static public ArrayList<EngageNotification> allNotificationsList;
	public static HashMap<String, EngageNotification> masterNotification;
	public static ArrayList<String> deletedSpecialNotificationsList;
	public static Hashtable<String, ArrayList<Integer>> collectionOfNotificationTags;
	public static HashMap<String, IdeaCampaign> masterIdeaCampaignList;
	public static MModelVector<IdeaCampaign> ideaCampaignList;
	public static MModelVector<Idea> allIdeasList;
	public static HashMap<String, Idea> masterIdeaList;
	public static Vector<String> gotIMPushed;

	/**
	 * Find post by id.
	 */
	public static Post findPostById(String id, ArrayList<Post> arrayList)
	{
		// This throws on a post with a null id. It returns the first match, or null.
		for (Post upd : arrayList)
			if (upd.id.equals(id)) return upd;
		return null;
	}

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
				// Engage.felixId may be missing from the colleagues cache, so it falls back to
				// Engage.myUser.
				if (colleague == null && members[i] != null && members[i].equals(Engage.felixId)) colleague = Engage.myUser;
				// One unknown member aborts the whole call with null. Members added before that
				// point remain on convRef.
				if (colleague == null) return null;
				if (!colleague.id.equalsIgnoreCase(Engage.felixId))
				{
					colleague.conversationId = convRef.id;
					// A conversation still named "chat" takes the name of the first non-self
					// member. Later members leave the name alone.
					if (convRef.name.equalsIgnoreCase("chat"))
					{
						convRef.name = colleague.name;
					}
				}
				else
					felixCount++;
				// The member key is the index in the input array, so the same array order must be
				// used to get stable keys.
				convRef.addMember(new MMember(String.valueOf(i), colleague, 0, 0, "", (byte) 0, false, (byte) 0));
			}
			// When exactly two members match Engage.felixId, the conversation is a chat with
			// oneself. colleague is then the last member seen, and it gets the id that the loop
			// skipped for felixId.
			if (felixCount == 2 && colleague != null) colleague.conversationId = convRef.id;
		}
		return convRef;
	}

	/**
	 * add conversation Id in the vector of pushed conversations
	 */
	public static void addConvToPushNotif(String convId)
	{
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
		// The attachment is removed first and then appended, so a repeated download moves it to
		// the end instead of duplicating it.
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
		MAColleaguesCache.getInstance();
		// The following list only seeds the colleagues cache when that cache is empty. Otherwise
		// it is ignored.
		if (MAColleaguesCache.colleaguesList == null || MAColleaguesCache.colleaguesList.size() == 0)
		{
			for (int i = 0; i < followingColleaguesList.size(); i++)
			{
				MAColleaguesCache.getInstance();
				MAColleaguesCache.addColleague(followingColleaguesList.get(i));
			}
		}
	}

	public static Idea addIdea(Idea idea, boolean isCompact)
	{
		Idea tempIdea = (Idea) idea;
		// Existing ideas are merged in place and the stored instance is returned, so callers hold
		// one shared object per id. masterIdeaList is always updated. Compact ideas are never
		// added to allIdeasList.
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

	public static IdeaCampaign addIdeaCampaign(IdeaCampaign feed, boolean isCompact)
	{
		IdeaCampaign tempFeed = (IdeaCampaign) feed;
		// This follows the same merge rule as addIdea: the stored campaign absorbs the new one and
		// is returned. Compact campaigns stay out of ideaCampaignList.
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
				// In a sync response the messages are inserted in one block at the front of
				// convers, keeping the server order and bypassing addMessage. Otherwise each
				// message goes through addMessage. Nothing happens when the conversation "OI" is
				// not cached.
				convRef.convers.addAll(0, oldMsg);
			}
		}
	}

	public static void addNotification(EngageNotification notification)
	{
		// The null check only covers the lookup. When masterNotification is null, put still
		// throws.
		if (masterNotification != null && !masterNotification.isEmpty() && masterNotification.containsKey(notification.id))
		{
			masterNotification.get(notification.id).merge(notification);
		}
		else
		{
			masterNotification.put(notification.id, notification);
		}
		// An id in deletedSpecialNotificationsList is still recorded in masterNotification but is
		// kept out of the visible list.
		if (deletedSpecialNotificationsList == null || deletedSpecialNotificationsList.size() <= 0
				|| !deletedSpecialNotificationsList.contains(notification.id))
		{
			if (!allNotificationsList.contains(notification))
				allNotificationsList.add(notification);
		}
	}

	public static void addNotificationIDToCache(String tag, int noticationID)
	{
		// Each tag maps to a growing list of notification ids. Duplicate ids are kept.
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
		// "ME" is trimmed, and a missing value becomes an empty name.
		String me = (String) ((map.get("ME") != null) ? ((String) map.get("ME")).trim() : "");

		String feedId = (String) map.get("FD");
		String profileImageurl = (String) map.get("UU");
		String iamFolowingme = (String) map.get("FW");
		String iamFollowing = (String) map.get("IC");
		String aka = (String) map.get("NM");
		String followerCount = (String) map.get("FH");
		String followingCount = (String) map.get("FK");
		// Missing counts show as "0", for example "0 Followers, ".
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
		if (presenceMode != null && presenceMode.trim().length() > 0)
		{
			// A non-numeric "ZV" throws NumberFormatException. When "ZV" is empty, presence stays
			// 1.
			presence = Integer.parseInt(presenceMode);
		}
		// The current user is looked up by feed id first and only created when it is not found in
		// the colleagues cache.
		if (Engage.myUser == null)
		{
			MAColleaguesCache.getInstance();
			Engage.myUser = MAColleaguesCache.getColleague(feedId);
		}
		if (Engage.myUser == null)
		{
			Engage.myUser = new EngageUser(feedId, me);
		}

		// Phones, faxes and addresses are appended to the existing lists, so calling this twice
		// duplicates the entries.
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
				addst = Utility.decodeUnicode(addst);
				String DP = (String) (addlist.get(i)).get("DP");
				Address add = new Address(addst, DP);
				Engage.myUser.address.add(add);

			}
		}

		if (profileImageurl != null)
		{
			Engage.myUser.imageUrl = Utility.convertToHDImage(profileImageurl);
		}
		else
		{
			Engage.myUser.imageUrl = profileImageurl;
		}
		Engage.myUser.platform = "Active from Android";
		Engage.myUser.aka = aka;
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
			// Only "S", in any case, sets isAdmin. Other types never clear it.
			if (Engage.myUser.userType.equalsIgnoreCase("S")) Engage.isAdmin = true;
		}
		if (map.containsKey("UM"))
		{
			String userMentionName = (String) map.get("UM");
			if (userMentionName != null && userMentionName.trim().length() != 0)
			{
				// The mention name is stored with a leading "@", so "bob" becomes "@bob".
				Engage.myUser.userMentionName = "@".concat(userMentionName);
			}
		}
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
		for (Post upd : arrayList)
		{
			// Posts without an associated feed id are skipped. The first match wins.
			if (upd.assocFeedID != null && upd.assocFeedID.equals(assocFeedId)) return upd;
		}
		return null;
	}

	public static void cacheAttachementPlaceHolder(Context context)
	{
		int defaultImageWidth = (int) context.getResources().getDimension(AppResources.dimen.chat_image_max_width);
		Bitmap holderMap, croppedMap;

		// bitmapCache keys 0 and 1 are fixed slots. Slot 0 holds the blank placeholder and slot 1
		// its scaled copy, both defaultImageWidth pixels on each side.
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

		// Slot 1 is a square scaled copy of holderMap, derived from whatever slot 0 produced. An
		// existing slot 1 is reused even if slot 0 was just decoded again.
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
		// Both placeholders stay in bitmapCache after this recycle, so anything holding holderMap
		// must not draw it. If decodeResource returned null and slot 0 was empty, holderMap is
		// null here and this call throws.
		holderMap.recycle();
	}

	public static void cacheSystemImagePlaceHolder(Context context)
	{
		// The system placeholder is built once, as a 140-pixel image for sender "S", and reused
		// after that.
		if (systemBitmapCache == null)
		{
			systemBitmapCache = getDefaultDrawableFromMessageSenderName(context, "S", 140, ContextCompat.getColor(context, AppResources.color.gray_holo_light));
		}

	}
}
