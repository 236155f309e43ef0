package com.ms.engage.Cache;

import android.app.NotificationManager;
import android.content.Context;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.callback.IGotColleaguesListener;
import com.ms.engage.callback.IGotConversationDetailsListener;
import com.ms.engage.callback.IGotConversationsListener;
import com.ms.engage.callback.IGotDocsList;
import com.ms.engage.callback.IGotProjectsList;
import com.ms.engage.callback.IMsgAckUpdateNotifier;
import com.ms.engage.callback.ITypingTimeoutListener;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.callback.OnFilterTextChange;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import j$.util.Objects;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

import org.jetbrains.annotations.NotNull;

public class Cache {


	public static IUIHandlerListener handlerListener;
	public static IGotConversationsListener conversationsListener;
	public static IGotDocsList docsListener;
	public static IGotProjectsList projectListener;
	public static IGotConversationDetailsListener gotConvDetailsListener;
	public static IMsgAckUpdateNotifier iMsgAckNotifier;
	public static ITypingTimeoutListener typingTimeoutListener;
	public static IGotColleaguesListener listener;
	public static OnFilterTextChange onFilterTextChange;
	public static boolean colleaguesCached;


	public static int currentPresencePosition;
	public static Vector<Presence> presenceList;
	
	public static Vector<MConversation> chatList;
	public static ArrayList<EngageMMessage> whatsnewChatMessages;

	public static Vector<String> gotIMPushed;


	public static int colleaguesRequestResponse,docsRequestResponse,projectsRequestResponse;

	public static Vector<EngageUser> likeList;

	public static Hashtable<String, ArrayList<Integer>> collectionOfNotificationTags;
	public static Hashtable<String, UserMentionModel> userMentionTags;
	public static HashMap<String,MediaGalleryItem> mediaGalleryMasterList;



	/**
	 * Linear search over all colleagues. It returns the first user whose conversationId matches,
	 * or null.
	 */
	public static EngageUser getUserFromConvID(String convID) {
		for(int i =0;i<MAColleaguesCache.getInstance().allColleagues.size();i++){
			EngageUser user = MAColleaguesCache.getInstance().allColleagues.get(i);
			if(user!=null && user.conversationId != null && user.conversationId.equals(convID)){
				return user;
			}
		}
		return null;
	}

	/**
	 * Returns the id of the first user whose mention name matches exactly (case-sensitive), or
	 * null. Null entries and null names are skipped.
	 */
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

	/**
	 * Every entry must have a conversation with a non-null id, or this throws.
	 */
	public static EngageMMessage getWhatsnewChatMessages(String convId){
		int length =whatsnewChatMessages.size();
		for(int i = 0; i <length; i++){
			if(whatsnewChatMessages.get(i).conv.id.equals(convId))
				return whatsnewChatMessages.get(i);
		}
		return null;
	}

	public static void initPresenceList(int presence) {
		 if(presenceList.size() == 0)
		 {
			 Presence onlineStatus = new Presence("Online");
			 presenceList.add(onlineStatus);

			 Presence onPhoneStatus = new Presence("Busy");
			 presenceList.add(onPhoneStatus);

			 // Builds the two choices only once, while the list is empty. Presence 4 preselects
			 // "Busy" (index 1), and any other value preselects "Online" (index 0).
			 // currentPresencePosition tracks the checked index.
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



	public static boolean dataAvailable;

	public static boolean isDataAvailable() {
		return dataAvailable;
	}

	/**
	 * Looks only at the first unseen direct message. It returns 1 if its subCategory is "H", 2 for
	 * any other unseen message, and 0 when none is unseen.
	 */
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

	public static boolean isFeedPushedUnread()
	{
		for(int i = 0;i <FeedsCache.myFeedsList.size();i++){
			if(FeedsCache.myFeedsList.get(i).isUnseen)
				return true;
		}
		return false;
	}

	/**
	 * Exact, case-sensitive match against pushed conversation ids.
	 */
	public static boolean isMsgPushedUnread(String arg0) {
		
		for(int i = 0;i <gotIMPushed.size();i++){
			if(gotIMPushed.get(i).equals(arg0))
				return true;
		}
		return false;
	}

	public static boolean isWallFeedPushedUnread()
	{
		for(int i = 0;i <FeedsCache.myWallFeedsList.size();i++){
			if(FeedsCache.myWallFeedsList.get(i).isUnseen)
				return true;
		}
		return false;
	}

	public static void makeColleaguesOffline(Vector<EngageUser> aColleagues)
	{


		for (int i =0; i<aColleagues.size(); i++){
			EngageUser user = aColleagues.elementAt(i);
			// Presence 2 is the offline code used throughout this class.
			user.presence = 2;
			user.presenceStr="Offline";
		}
	}

	public static void registerGotColleaguesListener(IGotColleaguesListener aListener) {
		listener =aListener;
	}

	public static void registerGotConversationDetailsListener(IGotConversationDetailsListener aListener) {
		gotConvDetailsListener =aListener;
	}

	public static void registerGotConversationsListener(IGotConversationsListener aListener) {
		conversationsListener =aListener;
	}

	public static void registerGotProjectListener(IGotProjectsList aListener) {
		projectListener =aListener;
	}

	public static void removeChat(String id) {

		for(int i =0; i < chatList.size(); i++){
			// Removes only the first chat with this id.
			if(chatList.get(i).id.equals(id)){
				chatList.remove(i);
				break;
			}
		}

	}

	public static void removeColleagueFromList(Vector<EngageUser> list, String arg0) {

	
		for(int i =0; i < list.size(); i++){
			// Email match ignores case, and only the first match is removed. Non-null entries must
			// have a non-null emailId.
			if(list.get(i)!=null&&list.get(i).emailId.equalsIgnoreCase(arg0)){
				list.remove(i);
				break;
			}
		}

	}

	public static void removeConvFromPushNotif(String arg0) {
		
		for(int i = 0;i <gotIMPushed.size();i++){
			if(gotIMPushed.get(i).equals(arg0))
				gotIMPushed.remove(i);
		}

	}

	public static void removeMediaGallaryItem(@NotNull MediaGalleryItem item){
		// Removes by the item object and by its id, because the map may hold either as a key.
		// Removing a missing key does nothing.
		mediaGalleryMasterList.remove(item);
		mediaGalleryMasterList.remove(item.id);
		// Also drops the item from the recently accessed media, so both views stay in step.
		RecentCache.INSTANCE.getRecentlyAccessedMedia().remove(item);
	}

	public static void removeNotificationFromCache(NotificationManager manager, String notificationId) {
		// Null or empty tags are ignored.
		if(notificationId!=null&&!notificationId.isEmpty()) {
			ArrayList<Integer> notificationIDs = Cache.collectionOfNotificationTags.get(notificationId);
			try {
				// The tag itself must parse as an int to be cancelled. A non-numeric tag throws
				// here, so its grouped ids are not cancelled and its list is not reset.
				manager.cancel(Integer.parseInt(notificationId));
				if (notificationIDs != null && !notificationIDs.isEmpty()) {
					for (Integer notificationIDsId : notificationIDs) {
						manager.cancel(notificationIDsId);
					}
				}
				// Leaves an empty list under the key rather than removing it, so later lookups
				// find an empty entry instead of null.
				Cache.collectionOfNotificationTags.put(notificationId, new ArrayList<Integer>());
			}catch (Exception e){

			}
		}
	}

	public static void removeOnFilterTextChange() {
		onFilterTextChange =null;
	}

	public static void removeTeamMembers(Project project) {
		if(project != null) {
			project.members.clear();
			// Snapshots the colleagues before clearing, then adds back every entry except those
			// that are unfollowed ("N") and have no loaded details. Null entries fail the filter
			// and are added back as well.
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

	public static void removeTypingTimeoutListener() {
		typingTimeoutListener =null;
	}

	/**
	 * Removes only the first entry whose conversation id matches and returns the index it held, or
	 * -1 if none matched. setWhatsnewChatMessage uses that index to reinsert at the same place.
	 */
	public static int removeWhatsNewChatFromConvID(String arg0) {

		for(int i = 0; i <whatsnewChatMessages.size(); i++){
			if(whatsnewChatMessages.get(i).conv.id.equals(arg0)){
				whatsnewChatMessages.remove(i);
				return i;
			}
		}
		return -1;
	}

	public static void setColleaguePresence(Vector<EngageUser> colleagues, HashMap pres, Context context) {
		
		String from = (String) pres.get("from");
		int position = getColleaguePosition(colleagues,from);
		String status=(String) pres.get("status");
		// "show" must be present and numeric. Otherwise parseInt throws, and nothing after it
		// runs.
		int show=Integer.parseInt((String) pres.get("show"));
		// The literal text "null" counts as no status, so the label comes from the numeric show
		// value instead.
		if(status != null && status.equalsIgnoreCase("null"))
		{
			status = Utility.getPresenceStringFromValue(show);
		}

		if(from.equalsIgnoreCase(Engage.felixId) && show == 2 && show == 6)
		{
			position = -1;
		}
		// -1 means the sender is not in the given list, so no colleague entry is touched.
		if(position != -1)
		{
			colleagues.get(position).setPresenceString(status);
			colleagues.get(position).setPresence((byte)show);
		}
		// Own presence is updated only for values other than 2 and 6.
		if(Engage.myUser != null && Engage.myUser.id.equalsIgnoreCase(from) && show != 2 && show != 6)
		{
			updateSelfPresenceStatus(from, show,status,context);
		}
    	
	}

	public static void setDataAvailable(boolean flag)
	{
		dataAvailable=flag;
	}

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

			if(user!=null)
			{
				newuser.presence=user.presence;
				newuser.presenceStr = Utility.getMyPresenceStringFromValue(user.presence);
			}
			if(newuser.presence == 2)
			{
				newuser.presenceStr = "Offline";
			}
			newuser.hasDefaultPhoto = Utility.isDefaultPhoto(newuser.imageUrl);
			// Unlike setLikeMembers, presence here is taken only from a cached colleague. Unknown
			// users keep the default presence of EngageUser and are then added to the master list.
			if(user==null)
			{
				MAColleaguesCache.getInstance().addColleaguetoMasterAll(newuser);
				user = newuser;
			}
			// The member wraps the cached user when there is one, so likeList holds the shared
			// cache object.
			MMember member = new MMember(userId, user, 0, 0, "", (byte) 0, false, (byte) 0);
			likeList.add((EngageUser)member.user);
		}

	}

	public static void setHandlerListener(IUIHandlerListener listener2) {
		handlerListener =listener2;
	}

	public static void setIMsgAckNotifier(IMsgAckUpdateNotifier notifier){
		iMsgAckNotifier =notifier;
	}

	public static void setLikeMembers(ArrayList arg0) {
		
		for(int i=0;i<arg0.size();i++)
		{
			String idString="";
			StringBuilder id= new StringBuilder(idString);


			String userId = ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "id", id);

			// decodeUnicode result is trimmed immediately, so a missing "name" entry depends on
			// how decodeUnicode treats null.
			String name = Utility.decodeUnicode((String) ((HashMap) arg0.get(i)).get("name")).trim();

			EngageUser user = MAColleaguesCache.getInstance().getColleague(userId);
			EngageUser newuser =new EngageUser(userId,name);
			newuser.IAmFollowing="N";
			newuser.imageUrl = (String)((HashMap)arg0.get(i)).get("photo");

			if(newuser.imageUrl!=null)
				newuser.imageUrl=Utility.convertToHDImage(newuser.imageUrl);

			newuser.emailId = (String)((HashMap)arg0.get(i)).get("email");
			newuser.userType = (String)((HashMap)arg0.get(i)).get("user_type");
			// The mention name is built with a leading "@".
			String pris = "@";
			StringBuilder idUserName= new StringBuilder(pris);


			newuser.userMentionName=ComposeModifierHelpers.appendMapValue((HashMap) arg0.get(i), "user_mention", idUserName);
			newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("human_mention"));
			// The text "null" counts as absent. The human mention then falls back to the raw
			// "user_mention" value.
			if(newuser.userHumanMentionName == null || newuser.userHumanMentionName.equals("null"))
				newuser.userHumanMentionName = (String)(((HashMap)arg0.get(i)).get("user_mention"));
			if(name!=null)
				newuser.name=name;
			else
				newuser.name="";

			// Defaults to 1 when "presence_option_id" is missing or not numeric. 1 with no
			// "presence_string" leaves the label empty.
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

			// A server-supplied "presence_string" wins. Otherwise the label comes from the code: 3
			// → "Online", 4 → "Busy", 5 → "Invisible", 6 → "Idle", 2 or any other code except 1 →
			// "Offline".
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

			// A colleague already in the cache keeps its cached presence, and the parsed one is
			// used only for unknown users.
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
			// Presence 2 always shows "Offline", whatever label came before.
			if(newuser.presence == 2)
			{
				newuser.presenceStr = "Offline";
			}
			newuser.hasDefaultPhoto = Utility.isDefaultPhoto(newuser.imageUrl);
			// An unknown user is added to the master list. A known user's cached object replaces
			// the newly built one, so the like list shares the cache instance.
			if(user==null)
			{
				MAColleaguesCache.getInstance().addColleaguetoMasterAll(newuser);
			}
			else
				newuser=user;
			if(newuser.userMentionName !=null && newuser.userHumanMentionName != null){
				if(newuser.userMentionName.length() > 0  && newuser.userHumanMentionName.length() > 0 ) {
					if (userMentionTags != null ) {
						// contains() on a Hashtable checks values, not keys.
						if (!userMentionTags.contains(newuser.userMentionName))
							UiUtility.addMentionToTable(newuser.userMentionName, newuser.userHumanMentionName, newuser.id, true,"0");
					}
				}
			}
			MMember member = new MMember(userId, newuser, 0, 0, "", (byte) 0, false, (byte) 0);
			likeList.add((EngageUser)member.user);
		}
	}

	/**
	 * Same parsing as setLikeMembers, but the users go into a new list that is returned, and
	 * likeList is left unchanged.
	 */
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
						if (!userMentionTags.contains(newuser.userMentionName))
							UiUtility.addMentionToTable(newuser.userMentionName, newuser.userHumanMentionName, newuser.id,true, "0");
					}
				}
			}
			MMember member = new MMember(userId, newuser, 0, 0, "", (byte) 0, false, (byte) 0);
			ognAllLikeList.add((EngageUser) member.user);
		}
		return ognAllLikeList;
	}

	public static void setMyfollowersColleaguePresence(ArrayList myfollowers, EngageUser follower, int i) {

		if(((HashMap)myfollowers.get(i)).get("presence_option_id")!= null)
    	{
    		String presenceTemp = (String)(((HashMap)myfollowers.get(i)).get("presence_option_id"));
    		try
    		{
    			// The parsed code is narrowed to a byte. A non-numeric or missing code becomes 2,
    			// which shows "Offline".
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
		if(((HashMap)myfollowers.get(i)).get("presence_string") != null)
			follower.presenceStr =(String)((HashMap)myfollowers.get(i)).get("presence_string");
		else
			follower.presenceStr = Utility.getPresenceStringFromValue(follower.presence);
		 
		 // Presence 2 forces "Offline" even when the server sent its own presence_string.
		 if(follower.presence == 2)
			{
				follower.presenceStr = "Offline";
			}
		
	}

	public static void setOnFilterTextChange(OnFilterTextChange listener2) {
		onFilterTextChange =listener2;
	}

	/**
	 * Marks the matching request as failed with status 3 and notifies the listener if one is
	 * registered. Code 14 covers colleagues, 31 and 55 cover docs, and 24 covers both docs and
	 * projects. Other codes are ignored.
	 */
	public static void setResponseFailureFlags(int evtcode) {

		if(evtcode == 14){
			colleaguesRequestResponse = 3;
			// Colleagues are flagged as cached even on failure.
			colleaguesCached = true;
		}
		else if(evtcode == 31 || evtcode == 55) {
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
		typingTimeoutListener =listener2;
	}

	public static void setWhatsnewChatMessage(EngageMMessage arg0) {
		// Replaces an existing entry for the same conversation at the position it held, so list
		// order stays the same. If no entry for that conversation exists, the index is -1 and the
		// message is not added at all.
		int i =(removeWhatsNewChatFromConvID(arg0.conv.id));
		if(i != -1) {

			whatsnewChatMessages.add(i, arg0);
		}

	}

	/**
	 * Inner (non-static) class, so it needs a Cache instance to be created. updatedAt must be a
	 * numeric string, or parseLong throws.
	 */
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

	/**
	 * Any exception while sorting, including a non-numeric timestamp, is printed and the list is
	 * left as it was or partly sorted.
	 */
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

}
