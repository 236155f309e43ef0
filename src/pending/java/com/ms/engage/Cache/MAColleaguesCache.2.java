package com.ms.engage.Cache;

import androidx.camera.camera2.internal.g_2;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.CustomStatusModel;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MUser;

/**
 * Process-wide colleague cache held in static fields; the lists and the master id-to-user table
 * are replaced wholesale by clearColleaguesCacheData rather than emptied in place.
 */
public class MAColleaguesCache {

	protected static MAColleaguesCache _instance = null;
	public static Hashtable<String, EngageUser> master;
	public static MModelVector<EngageUser> colleaguesList;
	public static MModelVector<EngageUser> addressBookcolleaguesList;
	public static MModelVector<EngageUser> googleContactsColleagueList;
	public static MModelVector<EngageUser> linkedinContactsColleagueList;
	public static MModelVector<EngageUser> followers;
	public static MModelVector<EngageUser> everyone;
	public static MModelVector<EngageUser> locationBaseEveryone;
	public static MModelVector<EngageUser> allColleagues;
	public static MModelVector<EngageUser> searchColleaguesList;
	public static MModelVector<EngageUser> searchColleaguesListForShare;

	/**
	 * Lazy singleton without synchronization; two threads calling this at the same time can each
	 * build an instance.
	 */
	public static MAColleaguesCache getInstance() {
		if (_instance == null) {
			_instance = new MAColleaguesCache();
		}
		return _instance;
	}
	
	public static Vector<EngageUser> getOnlineColleagues(Vector<EngageUser> colleagues){
		Vector<EngageUser> onlineColleagues = new Vector<EngageUser>();
		// Presence counts only once Cache.colleaguesCached is set; before that, or for a null or
		// empty input, the result is an empty vector, never null.
		if(colleagues != null && colleagues.size() > 0 && Cache.colleaguesCached){
			for(int iLoop = 0; iLoop < colleagues.size(); iLoop++){
				// Presence values 3 and 4 are the ones treated as online here.
				if(colleagues.get(iLoop).presence == 3 || colleagues.get(iLoop).presence == 4){
					onlineColleagues.add(colleagues.get(iLoop));
				}
			}
		}
		return onlineColleagues;
	}
	
	/**
	 * Assigns fresh containers, so code still holding a reference to an old list keeps the old
	 * contents. searchColleaguesList and allColleagues' siblings are not all covered:
	 * searchColleaguesList is left unchanged.
	 */
	public static void clearColleaguesCacheData(){
		master = new Hashtable<>();
		colleaguesList = new MModelVector<>();
		googleContactsColleagueList = new MModelVector<>();
		linkedinContactsColleagueList = new MModelVector<>();
		addressBookcolleaguesList = new MModelVector<>();
		followers = new MModelVector<>();
		allColleagues = new MModelVector<>(); 
		everyone = new MModelVector<>();
		searchColleaguesListForShare =  new MModelVector<>();
		locationBaseEveryone =  new MModelVector<>();
	}
	
	public static EngageUser getColleague(String id) {
		synchronized (Cache.colleaguesLock) {
			// The null check comes before the lookup because Hashtable throws on a null key.
			if(id == null) return null;

			if (!master.containsKey(id))
				return null;
			return master.get(id);

		}
	}
	
	public static EngageUser getColleagueFromSearch(String id) {
		// Linear search by id over the search results, separate from the master table.
		if (id == null || searchColleaguesList==null || searchColleaguesList.size()<=0){
			return null;
		}
		for(int index=0;index<searchColleaguesList.size();index++){
			if (searchColleaguesList.get(index).id.equals(id)) {
				return searchColleaguesList.get(index);
			}
		}
		return null;
	}
	
	public static EngageUser getColleagueFromEmailID(String emailID) {
		if(emailID == null || emailID.length() == 0) return null;
		
		// The lock below guards the iteration over master's live values view, since Hashtable
		// iterators fail fast if the table changes mid-loop.
		Collection<EngageUser> userListCollection = Collections.synchronizedCollection(master.values());
		synchronized (Cache.colleaguesLock) {			
		for (EngageUser user : userListCollection) {
			if(user == null || user.emailId == null)continue;
			// E-mail match ignores case; the first match in table order wins when two users share
			// an address.
			if (user.emailId.equalsIgnoreCase(emailID)) return user; 
			}
		}
		return null;
	}
	
	/**
	 * Removes each listed user from master by id, then empties the passed list, so the caller's
	 * list is always cleared on return.
	 */
	public static void deleteUsersFromList(MModelVector<EngageUser> modifiedList){
		synchronized (Cache.colleaguesLock) {
			for(int index=0;index<modifiedList.size();index++){
				EngageUser user = modifiedList.get(index);
				if(user==null)
					continue;
				if (MAColleaguesCache.master.containsKey(user.id)){
					MAColleaguesCache.master.remove(user.id);
				}
			}
			modifiedList.clear();
		}
	}
	
	/**
	 * Removes Group users for Give Award
	 * @param source - Current Collection from where we need to filter the user
	 * @param mode -  mode on which we need to filter
	 * @return - Filtered Engage user list
	 */
	public static MModelVector<EngageUser> filterPeopleForCompose(MModelVector<EngageUser> source, String mode){
		MModelVector<EngageUser> filteredList = new MModelVector<EngageUser>();

		// Only the give-an-award mode filters; any other or null mode returns the same source
		// instance, not a copy. Users whose userType is null are dropped along with type "G".
		if(mode != null && mode.equalsIgnoreCase(((BaseActivity) BaseActivity.getBaseInstance().get()).getString(R.string.str_give_an_award))){
			for (EngageUser user : source) {
				if (user.userType != null
						&& !user.userType.equalsIgnoreCase("G"))
					filteredList.add(user);
			}

			return filteredList;
		}

		return source;
	}
	
	public static void handleSelfColleaguePresence(HashMap inputDataForSetUserPresence,EngageUser myCollegueModel) {
		int presence = 2;
		// Concatenation turns a missing key into the text "null", which is why that literal is
		// checked below and why presence_str itself is never null.
		String presence_str = "" + inputDataForSetUserPresence.get("presence_option_id");
		
		if ((presence_str != null) && (presence_str.length() != 0) && !(presence_str.equalsIgnoreCase("null"))) {
			try {
				presence = Integer.parseInt(presence_str);
			}
			catch (NumberFormatException e) {
				// Unparseable input falls back to 2, the same as a missing value.
				presence = 2;
			}
		}
		if((presence == 2) || (presence == 6)){ // Offline presences keep the current user's presence
			MUser u = Engage.myUser;
			if(u != null)
			{
				myCollegueModel.presence = u.presence;
				myCollegueModel.presenceStr = u.presenceStr;
			}
		}
		else{
			// Narrowed to a byte, so values outside -128 to 127 wrap.
			myCollegueModel.presence = (byte)presence;

			String type;
			// An explicit presence_string wins over the string derived from the numeric value; a
			// present but blank or "null" string becomes "Offline".
			if (inputDataForSetUserPresence.get("presence_string") != null ) {
			type = "" + inputDataForSetUserPresence.get("presence_string");
			
			if ((type == null) || (type.length() == 0) || (type.equalsIgnoreCase("null"))) {
				type = "Offline";
			}
			}
			else{
				type = Utility.getPresenceStringFromValue(presence);
			}
			
			myCollegueModel.presenceStr = type;
			
			// Either mobile label forces presence 3, overriding the parsed number.
			if(((type.length() != 0) && (type.equalsIgnoreCase("On mobile"))) 
					|| (type.equalsIgnoreCase("Online on mobile"))){
				myCollegueModel.presence = (byte)3;
				myCollegueModel.setPresenceString(type);
			}
		}
	}
	
	public static EngageUser getColleagueFromID(String userID) {
		synchronized (Cache.colleaguesLock) {
			// Unlike getColleague, an empty id also returns null without a lookup.
			if(userID == null || userID.isEmpty()) return null;
			return master.get(userID);

		}
	}


	/**
	 * Builds a user from a response map keyed by short codes; any key may be absent. A non-numeric
	 * ZV throws NumberFormatException, which is not caught here.
	 */
	public static EngageUser formColleagueModel(HashMap inputDataMap, String presenceString) {

		String email = inputDataMap.get("ME") != null ? ((String) inputDataMap.get("ME")).trim() : "";
		
		String userID = (String) inputDataMap.get("FD");
		String imageURI = (String) inputDataMap.get("UU");
		String imageFollowing = (String) inputDataMap.get("FW");
		String image=(String) inputDataMap.get("IC");
		String platform=(String) inputDataMap.get("PF");
		String aka =(String) inputDataMap.get("NM");
		String followers =(String) inputDataMap.get("FH");
		String following =(String) inputDataMap.get("FK");
		ArrayList<?> phoneList =(ArrayList<?>) inputDataMap.get("PHONE_LIST");
		ArrayList<?> faxList =(ArrayList<?>) inputDataMap.get("FAX_LIST");
		ArrayList<?> addressList =(ArrayList<?>) inputDataMap.get("ADDRESS_LIST");
		String contactId =(String) inputDataMap.get("ND");
		String emailId =(String) inputDataMap.get("EI");
		String aboutMe =(String) inputDataMap.get("BM");
		String title =(String) inputDataMap.get("JT");
			
		if(platform != null)
			platform = Utility.getActivePlatform(platform);
		
		String presence;
		// Presence defaults to 2 with no ZT text, 1 when ZT is present, and ZV, when given,
		// overrides both numbers.
		int iPresence = 2;//Offline
		presence = (String) inputDataMap.get("ZT");
		if(presence == null || presence.trim().length() == 0)
			presence = "Offline";
		else
			iPresence = 1;//Online
		
        String presenceVlaue = (String) inputDataMap.get("ZV");
        if(presenceVlaue != null && presenceVlaue.trim().length() > 0)
        	iPresence = Integer.parseInt(presenceVlaue);
		
		EngageUser engageUser = new EngageUser(userID, Utility.decodeTags(email));
		
		if (phoneList != null) {
			for (int i = 0; i < phoneList.size(); i++) {
				// Each entry must be a HashMap, else a ClassCastException is thrown.
				String key = (String) ((HashMap<?, ?>) phoneList.get(i)).get("FN");
				String value =(String) ((HashMap<?, ?>) phoneList.get(i)).get("YE");
				
				Phone phone = new Phone(key, value);
				engageUser.phone.add(phone);
			}
		}
		
		if (faxList != null) {
			for (int i = 0; i < faxList.size(); i++) {
				String key = (String) ((HashMap<?, ?>) faxList.get(i)).get("XN");
				String value =(String) ((HashMap<?, ?>) faxList.get(i)).get("YX");
				
				Fax fax = new Fax(key, value);
				engageUser.fax.add(fax);
			}
		}
		
		if (addressList != null) {
			for (int i = 0; i < addressList.size(); i++) {
				String line = (String) ((HashMap<?, ?>) addressList.get(i)).get("OS");
				String type =(String) ((HashMap<?, ?>) addressList.get(i)).get("DP");
				
				Address address = new Address(Utility.decodeTags(line), type);
				engageUser.address.add(address);
			}
		}
		if(inputDataMap.containsKey("UT")){
			engageUser.userType = (String) inputDataMap.get("UT");
		}
		
		if(inputDataMap.containsKey("UM")){
			String userMentionName = (String) inputDataMap.get("UM");
			if(userMentionName != null && userMentionName.trim().length() != 0)
			engageUser.userMentionName = "@"+Utility.decodeTags(userMentionName);
		}
		
		if (imageURI != null) {
			engageUser.imageUrl = Utility.convertToHDImage(imageURI);
		}
		
		engageUser.platform = Utility.decodeTags(platform);
		// Missing counts render as the text "null", e.g. "null Followers, ".
		engageUser.followerCount = followers + " Followers, ";
		engageUser.followingCount = following + " Following ";
		engageUser.aka = Utility.decodeTags(aka);
		
		// presenceString must not be null. "Offline" forces presence 2 regardless of the map.
		if(presenceString.equals("Offline"))
		{
			engageUser.setPresenceString("Offline");
			engageUser.setPresence((byte)2);
		}
		else
		{
			engageUser.setPresenceString(presence);
			engageUser.setPresence((byte)iPresence);
		}
		
		engageUser.conversationId = (String) inputDataMap.get("OI");
		engageUser.IAmFollowing = image;
		engageUser.contactId = contactId;
		engageUser.emailId = Utility.decodeTags(emailId);
		engageUser.aboutMe = Utility.decodeTags(aboutMe);
		engageUser.followingMe = imageFollowing;
		engageUser.title = Utility.decodeTags(title);
		engageUser.isDetailsAvailable = true;
		
		
		// Only a non-empty image URL is tested for a default photo; otherwise hasDefaultPhoto
		// keeps its initial value.
		if((engageUser.imageUrl != null) && (engageUser.imageUrl.length() > 0))
			engageUser.hasDefaultPhoto = Utility.isDefaultPhoto(engageUser.imageUrl);
		
		return engageUser;
	}
	
	
	
	/**
	 * Scans colleaguesList without the colleagues lock; a null convID never matches.
	 */
	public static EngageUser getUserFromConvID(String convID){

		for(int index = 0;index < MAColleaguesCache.colleaguesList.size(); index++)
		{
			EngageUser user = colleaguesList.get(index);
			if(user == null || user.conversationId == null)continue;
			if(user.conversationId.equals(convID))
			{
				return user;
			}
		}

		return null;
	}

	public static EngageUser getUserFromList(Vector<EngageUser> usersList, String userID){

		for(int index = 0;index < usersList.size(); index++)
		{
			EngageUser user = usersList.get(index);
			if(user == null || user.id == null)continue;
			if(user.id.equals(userID))
			{
				return user;
			}
		}

		return null;
	}

	public static void handleCustomStatus(HashMap inputDataForSetUserPresence, String colleagueId) {
		String id = inputDataForSetUserPresence.get("id") != null ? inputDataForSetUserPresence.get("id") + "" : "";
		String status_message = inputDataForSetUserPresence.get("status_message") != null ? inputDataForSetUserPresence.get("status_message") + "": "";
		// A non-numeric clear_after throws NumberFormatException; only null or empty falls back to
		// 0.
		int clear_after = (inputDataForSetUserPresence.get("clear_after") != null && !(inputDataForSetUserPresence.get("clear_after") + "").isEmpty()) ? Integer.valueOf(inputDataForSetUserPresence.get("clear_after") + "") : 0;
		String emoji = inputDataForSetUserPresence.get("emoji") != null ? inputDataForSetUserPresence.get("emoji") + "": "";
		// Only a value equal to the String "true" counts; a Boolean true from the map does not.
		boolean do_not_disturb = inputDataForSetUserPresence.get("do_not_disturb") != null ? inputDataForSetUserPresence.get("do_not_disturb").equals("true") : false;

		Long status_expire_time = 0L;
		if(inputDataForSetUserPresence.get("status_expire_time") != null) {
			String tempStr = inputDataForSetUserPresence.get("status_expire_time") + "";
			if(tempStr != null && !tempStr.isEmpty())
				status_expire_time = Long.parseLong(tempStr);
		}

		CustomStatusModel customStatusModel = new CustomStatusModel(id,status_message,emoji,do_not_disturb,clear_after,"",false);
		customStatusModel.setStatusExpireTime(status_expire_time);

		EngageUser colleague = getColleague(colleagueId);
		if(colleague != null)
		{
			// An empty emoji clears the status, even when a message is set.
			if(!emoji.isEmpty()) {
				colleague.customStatusModel = customStatusModel;
			}else{
				colleague.customStatusModel = null;
			}
		}

		// colleagueId must not be null. For the signed-in user the status is also kept in
		// Engage.customStatusModel and persisted with commit, which writes synchronously.
		if (colleagueId.equals(Engage.felixId)) {
			if(!emoji.isEmpty()) {
				Engage.customStatusModel = customStatusModel;
				PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_custom_status", Utility.gson.toJson(Engage.customStatusModel)).commit();
			}
			else{
				Engage.customStatusModel = null;
				PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_custom_status", "").commit();
			}

			// The UI refresh is posted only while a base activity instance is still alive.
			if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null)
				((BaseActivity) BaseActivity.getBaseInstance().get()).mHandler.post(new g_2(3));
		}
	}


}
