/*
 * Keeps the app's in-memory people caches as static state and turns server maps into EngageUser
 * models. The state is a master Hashtable keyed by user id plus several ordered lists: followed
 * colleagues, followers, everyone, all colleagues, search results and third-party contacts.
 * Parsers such as addColleaguesToMainList, mergeColleagueModel and mergeSelfColleague fill or
 * update models, then pass them through addColleague or addColleaguetoMaster, so an id already in
 * master is merged into its existing object instead of being replaced. Most writes to master and
 * colleaguesList run inside Cache.colleaguesLock. The colleague whose id equals Engage.felixId is
 * treated as the current user, and push handlers update cached objects in place and record on the
 * incoming map whether anything changed.
 */
package com.ms.engage.Cache;
import android.database.sqlite.SQLiteDatabase;
import com.ms.engage.Engage;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.FollowingColleaguesTable;
import com.ms.engage.storage.MAThirdPartyColleaguesTable;
import com.ms.engage.storage.UsersTable;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Vector;
import ms.imfusion.collection.MModelVector;
import com.ms.engage.utils.MenuAdapterState;
import com.ms.engage.utils.MenuAdapterViewModel;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.CustomStatusModel;
import com.ms.engage.utils.PulsePreferencesUtility;
import java.util.Collection;
import java.util.Collections;
import ms.imfusion.model.MUser;
import android.content.Context;
import android.content.SharedPreferences;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.utils.Constants;
import java.util.Objects;
import com.ms.engage.EngageApp;




/**
 * Nearly every member is static, so the object that getInstance returns carries no state of its
 * own. Only deleteUser and getUsersExceptMeFromList are instance methods, and both read or write
 * the same static fields that the static methods use. Callers can therefore reach the lists
 * through the class name whether or not an instance was ever created.
 */
public class MAColleaguesCache {
	// Singleton instance
	protected static MAColleaguesCache _instance = null;

	// String constants used in this cache
	public static final String TAG = MAColleaguesCache.class.getSimpleName();

	// Hashtable to store user
	public static Hashtable<String, EngageUser> master = new Hashtable<>();

	// vector to store colleague list {my following list}
	public static MModelVector<EngageUser> colleaguesList = new MModelVector<>();
	// vector to store addressBook list
	public static MModelVector<EngageUser> addressBookcolleaguesList = new MModelVector<>();

	//vector to store Google contacts List
	public static MModelVector<EngageUser> googleContactsColleagueList = new MModelVector<>();

	//vector to store Linkedln contacts List
	public static MModelVector<EngageUser> linkedinContactsColleagueList = new MModelVector<>();

	// map to store temporary selected colleagues
	public static LinkedHashMap<String, EngageUser> tempSelection = new LinkedHashMap<>();

	// vector to store follower list {i am followed list}
	public static MModelVector<EngageUser> followers = new MModelVector<>();

	// vector to store everyone list
	public static MModelVector<EngageUser> everyone = new MModelVector<>();

	// vector to store location based everyone list
	public static	MModelVector<EngageUser> locationBaseEveryone = new MModelVector<>();

	// vector to store all colleagues list
	public static MModelVector<EngageUser> allColleagues = new MModelVector<>();

	// vector to store search results for all colleagues list
	public static MModelVector<EngageUser> searchColleaguesList = new MModelVector<>();
	public static MModelVector<EngageUser> searchColleaguesListForShare = new MModelVector<>();
	// temporary colleague
	public static EngageUser tempColleague;

	// Caches the colleague and writes it to the users table; returns true if it was merged into the current user
	public static boolean storeColleague(SQLiteDatabase db, EngageUser colleague)
	{
		// meFound stays false when this colleague is the current user but Engage.myUser is still
		// null. In that case the incoming object simply becomes Engage.myUser instead of being
		// merged into an existing one, and the caller is told no merge happened.
		boolean meFound = false;
		if(colleague.id.equals(Engage.felixId))
		{
			EngageUser user = Engage.myUser;
			if(user != null)
			{
				Engage.myUser.merge(colleague);
				meFound =true;
				// From here on the merged Engage.myUser object is the one that gets listed and
				// written to the table. colleaguesList and the stored row therefore carry the same
				// instance that the rest of the app reads as the current user.
				colleague = Engage.myUser;
			}
			else
			{
				Engage.myUser = colleague;
			}

			// This method only ever raises the admin flag, and only for the current user with
			// userType "S" in any case. It never lowers Engage.isAdmin, so a later non-admin
			// userType does not reset the flag here.
			if(Engage.myUser.userType.equalsIgnoreCase("S"))
			{
				Engage.isAdmin = true;
			}
		}

		// allColleagues gets this object unless an equal one is already present. In master, an id
		// that is already known has the incoming fields merged into master's own object, which
		// stays the stored entry. The object appended to colleaguesList below is the one passed
		// here.
		addColleaguetoMasterAll(colleague);
		String IAmFollowing = colleague.IAmFollowing;
		// Only colleagues with IAmFollowing exactly "Y" join colleaguesList. The contains check
		// uses EngageUser equality to decide whether a second object for the same person counts as
		// a duplicate, so a colleague stored twice is listed once.
		if((null!=IAmFollowing && IAmFollowing.equals("Y") && !colleaguesList.contains(colleague)))
		{
			colleaguesList.add(colleague);
		}

		// A users-table row is written for every colleague, whether followed or not. Presence is
		// stored as its decimal text, for example a byte value of 3 becomes "3", and the follow
		// flags go in as the raw "Y"/"N" strings held on the model.
		UsersTable.addRecord(db, colleague.conversationId, colleague.name, colleague.imageUrl, colleague.id, colleague.contactId, colleague.emailId, colleague.aboutMe, colleague.aka, colleague.platform, colleague.IAmFollowing, colleague.followingMe, colleague.followerCount, colleague.followingCount, colleague.presenceStr, colleague.presence + "", colleague.address, colleague.fax, colleague.phone, colleague.userType, colleague.userMentionName, colleague.userHumanMentionName, colleague.activeAt, colleague.serverEmailId,colleague.title);

		return meFound;
	}
	/**
	 * Adds a colleague under Cache.colleaguesLock. For an id already in master, the incoming
	 * fields are merged into the existing object and that existing object is what gets appended to
	 * colleaguesList. Repeated calls for one id therefore never create a second master entry, and
	 * the list points at the master instance.
	 */
	public static void addColleague(EngageUser colleague)
	{
		synchronized (Cache.colleaguesLock)
		{
			if(master.containsKey(colleague.id))
			{
				master.get(colleague.id).merge(colleague);
				colleague = master.get(colleague.id);
			}
			else
			{
				master.put(colleague.id, colleague);
			}

			// Thanks to the swap above, the contains check compares the master instance. Together
			// they keep at most one list entry per master object, even when callers pass fresh
			// objects for the same id.
			if(!colleaguesList.contains(colleague))
				colleaguesList.add(colleague);
		}

	}
	/**
	 * Rebuilds colleaguesList from parsed users. Every user goes into master, but only followed
	 * users are presence-adjusted and passed to storeColleague, which lists them and writes their
	 * rows to db; a guest session stores every user. An iamOFF of "Offline" forces presence 2 with
	 * the text "Offline" on every stored user. Cache.colleaguesCached is false during the rebuild
	 * and true afterwards, so getOnlineColleagues returns nothing meanwhile; if an exception
	 * reaches the outer catch, the flag stays false.
	 */
	public static void addColleagues(ArrayList colleaguesList, SQLiteDatabase db, String iamOFF)
	{
		synchronized (Cache.colleaguesLock)
		{
			try
			{
				MAColleaguesCache.colleaguesList.clear();
				Cache.colleaguesCached = false;
				boolean meFound =false;
				// The colleaguesList parameter shadows the static field of the same name. Inside
				// this method the bare name is the raw incoming list, and the cache list is always
				// reached through MAColleaguesCache.colleaguesList.
				for (int x = 0; x < colleaguesList.size(); x++)
				{
					EngageUser colleague = (EngageUser) colleaguesList.get(x);

					String IAmFollowing = colleague.IAmFollowing;
					// Each user is merged into master before its follow state is checked, so
					// unfollowed users can still be found through getColleague even though they
					// never reach colleaguesList.
					MAColleaguesCache.addColleaguetoMaster(colleague);
					// The inner try means a user whose processing throws is printed and skipped
					// while the loop moves on to the next one, so one bad entry cannot abort the
					// whole rebuild.
					try
					{
						if((null != IAmFollowing && IAmFollowing.equals("Y")) || Engage.isGuestUser)
						{
							if (iamOFF.equals("Offline"))
							{
								// Offline mode overrides whatever presence the server sent. The
								// text and the number are both set, so later code that checks
								// either one sees the user as offline.
								colleague.setPresenceString("Offline");
								colleague.setPresence((byte) 2);
							}
							else
							{
								colleague.setPresenceString(colleague.presenceStr);
								colleague.setPresence(colleague.presence);
							}
							boolean found = MAColleaguesCache.storeColleague(db, colleague);
							if(!meFound)
							{
								// meFound latches: once any storeColleague call reports a merge
								// into the current user, later false results from other users
								// cannot reset it.
								meFound = found;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// When the current user was not among the followed colleagues processed, master is
				// keyed to the existing current-user object instead, when one exists.
				if(!meFound && Engage.myUser != null)
				{
					MAColleaguesCache.master.put(Engage.felixId, Engage.myUser);
				}

				Cache.colleaguesCached =true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Copies colleaguesList into the following-colleagues table as a full replacement. The
	 * DBManager is built from the activity held in BaseActivity.baseIntsance, so that reference
	 * must be usable when this runs. Any exception, including one from a missing activity, is
	 * printed, and the database is still closed in finally.
	 */
	public static void addColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try {
			BaseActivity baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// All existing rows are deleted before the list is written, so the table ends up
			// holding exactly the current list. An empty list leaves the table empty.
			FollowingColleaguesTable.deleteColleagues(db);

			int size = colleaguesList.size();

			for (int x = 0; x < size; x++)
			{
				EngageUser colleague = colleaguesList.get(x);

				FollowingColleaguesTable.addRecord(db, colleague);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
	/**
	 * Replaces colleaguesList with users parsed from server maps, reading keys such as id, name,
	 * photo, email, custom_status, active_at, conversation_id and is_oon. Each user goes through
	 * addColleague, so an existing master object is updated instead of duplicated, and the list is
	 * sorted by name once at the end. Unlike the two-argument overload further down, this one
	 * clears the followed list before filling it.
	 */
	public static void addColleaguesToMainList(ArrayList colleagues)
	{
		// Called only to make sure the singleton exists; the returned instance is not needed
		// because every list touched here is static.
		MAColleaguesCache.getInstance();
		MAColleaguesCache.colleaguesList.clear();

		String colleagueId;
		EngageUser colleague;
		for(int x =0; x <colleagues.size(); x++)
		{

			HashMap aColleague = (HashMap) colleagues.get(x);
			// The id must arrive as an Integer and becomes the string key used by master, so 42
			// becomes "42". Any other numeric type would fail the cast.
			colleagueId = ((Integer) aColleague.get("id")) + "";
			colleague= new EngageUser(colleagueId, Utility.decodeTags((String) aColleague.get("name")).trim());
			colleague.imageUrl = (String) aColleague.get("photo");
			colleague.emailId = Utility.decodeTags((String) aColleague.get("email"));
			// has_default_photo may arrive as a Boolean or a String. Concatenating with "" turns
			// either form into text, and a missing key gives "null", which counts as false.
			colleague.hasDefaultPhoto = (aColleague.get("has_default_photo") + "").equalsIgnoreCase("true");
			if (aColleague.get("custom_status") != null)
			{
				colleague.customStatus = Utility.decodeTags((String) aColleague.get("custom_status"));
			}

			// activeAt encodes three cases. It is 0 when the server omitted active_at, -1 when it
			// sent the value null, and otherwise the parsed number; a value of 12345 is stored as
			// 12345L. A present value that is neither "null" nor a number throws
			// NumberFormatException.
			if (aColleague.containsKey("active_at"))
			{
				if (!(aColleague.get("active_at") + "").equalsIgnoreCase("null"))
				{
					colleague.activeAt = Long.parseLong(aColleague.get("active_at") + "");
				}
				else {
					colleague.activeAt = -1;
				}
			}
			else {
				colleague.activeAt = 0;
			}

			// When a photo URL exists, it is upgraded with convertToHDImage and the default-photo
			// flag is recomputed from that URL. This overrides the has_default_photo value read
			// from the map above.
			if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
				colleague.imageUrl = Utility.convertToHDImage(colleague.imageUrl);

				colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
			}
			// setColleaguePresence sends the current user through handleSelfColleaguePresence,
			// which can keep the cached presence instead of an offline value from the server.
			// Every other user takes the server's presence directly.
			setColleaguePresence(aColleague, colleague);

			// Each colleague draws a fresh background color. When the conversation below is
			// already cached, that color is replaced by the conversation's own color, so the same
			// person shows one color in both places.
			colleague.bgColor = (UiUtility.getNextColor());
			// A missing conversation_id becomes the text "null" after concatenation, and the check
			// below treats that the same as an empty id. When the conversation is cached and this
			// user has a photo, it also takes the colleague's photo and name.
			String conversationId = aColleague.get("conversation_id") + "";

			if (conversationId.length() !=0 && !conversationId.equalsIgnoreCase("null"))
			{
				colleague.conversationId = conversationId;
				if(MAConversationCache.getInstance().master.containsKey(colleague.conversationId) && colleague.imageUrl != null)
				{
					MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).profileImageUrl = colleague.imageUrl;
					MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).name = colleague.name;
					colleague.bgColor = MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).bgColor;
				}
			}

			// is_oon must be a String when present. "Y" in any case marks the colleague as out of
			// network; any other value clears the flag; without the key, the flag keeps its
			// constructor default.
			if (aColleague.containsKey("is_oon"))
			{
				String isOon = (String) aColleague.get("is_oon");
				colleague.isOutOfNetwork = isOon.equalsIgnoreCase("Y");
			}

			MAColleaguesCache.addColleague(colleague);
		}
		// Sorting runs once after the loop, so other code sees the sorted order only after this
		// method returns.
		Cache.sortColleaguesByName(MAColleaguesCache.colleaguesList);
	}

	/**
	 * Builds search results from server maps. Ids already in master reuse the cached object, while
	 * unknown ids get a new unfollowed colleague whose presence comes from presence_option_id.
	 * Photo, user type and mention names are then refreshed in both cases, so cached colleagues
	 * are updated in place. Users with userType "G" are left out unless isShowGuestUser is true,
	 * and the target list is not cleared before being appended to and sorted by name.
	 */
	public static void addColleaguesToSearchList(ArrayList colleagues, Vector<EngageUser> list , boolean isShowGuestUser)
	{
		String colleagueId;
		EngageUser colleague;
		for(int x =0; x <colleagues.size(); x++)
		{
			colleagueId = ((Integer) ((HashMap) colleagues.get(x)).get("id")) + "";
			// On a cache hit, the object added to the result list is the same instance that master
			// holds, so later edits show up in both places.
			colleague = MAColleaguesCache.getColleague(colleagueId);

			if(colleague == null)
			{
				String name = (String) ((HashMap) colleagues.get(x)).get("name");
				String email = (String) ((HashMap) colleagues.get(x)).get("email");
				String presence = (String) ((HashMap) colleagues.get(x)).get("presence_option_id");
				// The presence defaults to 1 when presence_option_id is missing or not a number.
				// Integer.parseInt(null) also throws NumberFormatException, so a missing key ends
				// up in the same catch.
				byte presenceId = 1;
				try {
					presenceId = (byte) Integer.parseInt(presence);
				} catch (NumberFormatException ignored) {

				}
				String presenceText = (String) ((HashMap) colleagues.get(x)).get("presence_string");
				String presenceStr ="";
				// Ids 2 to 6 map to fixed texts, any other id except 1 uses the server's
				// presence_string, and 1 leaves the text empty. For example, "4" gives "Busy", "9"
				// gives whatever presence_string holds, and a missing value gives presence 1 with
				// an empty text.
				if(presenceId == 2)
				{
					presenceStr = "Offline";
				}
				else if(presenceId == 3)
				{
					presenceStr = "Online";
				}
				else if(presenceId == 4)
				{
					presenceStr = "Busy";
				}
				else if(presenceId == 5)
				{
					presenceStr = "Invisible";
				}
				else if(presenceId == 6)
				{
					presenceStr = "Idle";
				}
				else if(presenceId != 1)
				{
					presenceStr = presenceText;
				}

				colleague= new EngageUser(colleagueId, Utility.decodeTags(name));
				colleague.emailId = email;
				colleague.followingMe = "N";
				colleague.IAmFollowing = "N";
				colleague.isDetailsAvailable = false;
				colleague.presence = presenceId;
				colleague.presenceStr= presenceStr;
			}

			String photoUrl = (String) ((HashMap) colleagues.get(x)).get("photo");

			String userType = (String) ((HashMap) colleagues.get(x)).get("user_type");
			String userKeyId = (String) ((HashMap) colleagues.get(x)).get("user_mention");
			String humanMention	=(String) ((HashMap) colleagues.get(x)).get("human_mention");

			// When the server sends no readable mention, or sends the text "null", the plain
			// mention key is shown instead, so the pair stored below is never a readable name that
			// is missing.
			if (humanMention == null || humanMention.equals("null"))
			{
				humanMention = userKeyId;
			}


			if(null != photoUrl)
			{
				colleague.imageUrl = Utility.convertToHDImage(photoUrl);
			}


			colleague.userType = userType;
			// The @ prefix is added here, so mention names are always compared with
			// Cache.userMentionTags keys in their prefixed form.
			colleague.userMentionName = "@"+Utility.decodeUnicode(userKeyId);
			colleague.userHumanMentionName=humanMention;

			if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
				colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
			}

			if(colleague.userMentionName!=null && colleague.userHumanMentionName!=null && colleague.userMentionName.length() > 0 && colleague.userHumanMentionName.length()>0 )
			{
				// A mention is registered only once: names already present as keys in
				// Cache.userMentionTags are skipped, and nothing is registered while that table is
				// null.
				if(Cache.userMentionTags!=null && !Cache.userMentionTags.containsKey(colleague.userMentionName))
				{
					UiUtility.addMentionToTable(colleague.userMentionName, colleague.userHumanMentionName,colleague.id,true,"0");
				}
			}


			// With isShowGuestUser false, a user with a null type is still kept; only a type equal
			// to "G" in any case is dropped.
			if(isShowGuestUser)
			{
				list.add(colleague);
			}
			else
			{
				if(colleague.userType == null || !colleague.userType.equalsIgnoreCase("G"))
				{
					list.add(colleague);
				}
			}

		}
		Cache.sortColleaguesByName(list);

	}
	/**
	 * Appends to allColleagues unless the colleague or its id is null or an equal entry is already
	 * present. No lock is taken, unlike in addColleaguetoMaster.
	 */
	public static void addColleaguetoAll(EngageUser colleague)
	{
		if(colleague != null && colleague.id !=null && !allColleagues.contains(colleague))
		{
			allColleagues.add(colleague);
		}
	}
	/**
	 * Under Cache.colleaguesLock, a known id merges the incoming fields into master's existing
	 * object, which stays the stored one, while a new id stores the incoming object itself. Unlike
	 * addColleague, the caller keeps its own reference rather than receiving master's object. A
	 * null colleague or null id is ignored without error.
	 */
	public static void addColleaguetoMaster(EngageUser colleague)
	{
		synchronized (Cache.colleaguesLock)
		{
			if(master != null && colleague!=null && colleague.id !=null)
			{
				if(master.containsKey(colleague.id))
				{
					master.get(colleague.id).merge(colleague);
				}
				else
				{
					master.put(colleague.id, colleague);
				}
			}
		}
	}
	public static void addColleaguetoMasterAll(EngageUser colleague)
	{
		addColleaguetoAll(colleague);
		addColleaguetoMaster(colleague);
	}
	/**
	 * Replaces one type of stored third-party contacts with googleContactsColleagueList. Rows of
	 * the type string passed below are deleted, then every list entry is added with
	 * MAThirdPartyColleaguesTable.addRecord. As in addColleaguesToDB, the database comes from the
	 * activity in BaseActivity.baseIntsance, exceptions are printed, and the database is closed in
	 * finally.
	 */
	public static void addThirdPartyGoogleColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try
		{
			BaseActivity  baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// Only rows of this one type are removed, so contacts of the other third-party type
			// survive a refresh of this list.
			MAThirdPartyColleaguesTable.deleteColleaguesByType(db, "Google");

			int size = googleContactsColleagueList.size();

			for (int x = 0; x < size; x++) {
				EngageUser colleague = googleContactsColleagueList.get(x);

				MAThirdPartyColleaguesTable.addRecord(db, colleague);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (db != null) {
				db.close();
			}
		}
	}
	/**
	 * The same delete-then-add refresh as the method above, applied to
	 * linkedinContactsColleagueList under its own type string.
	 */
	public static void addThirdPartyLinkedinColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try
		{
			BaseActivity  baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// The type string here differs from the other method's in both text and casing, and
			// each delete touches only its own rows.
			MAThirdPartyColleaguesTable.deleteColleaguesByType(db, "linkedin");

			int size = linkedinContactsColleagueList.size();

			for (int x = 0; x < size; x++) {
				EngageUser colleague = linkedinContactsColleagueList.get(x);

				MAThirdPartyColleaguesTable.addRecord(db, colleague);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (db != null) {
				db.close();
			}
		}
	}



	/**
	 * Creates the instance on the first call and returns the same one afterwards. Because the
	 * cached data is static, several callers invoke this only so that the instance exists.
	 */
	public static MAColleaguesCache getInstance() {
		if (_instance == null) {
			_instance = new MAColleaguesCache();
		}
		return _instance;
	}
	
	/**
	 * Returns a new Vector of colleagues whose presence is 3 or 4, the ids that
	 * addColleaguesToSearchList labels "Online" and "Busy"; the input is not changed. The result
	 * is empty for null or empty input and while Cache.colleaguesCached is false, for example
	 * while addColleagues is rebuilding the list.
	 */
	public static Vector<EngageUser> getOnlineColleagues(Vector<EngageUser> colleagues){
		Vector<EngageUser> onlineColleagues = new Vector<EngageUser>();
		if(colleagues != null && colleagues.size() > 0 && Cache.colleaguesCached){
			for(int iLoop = 0; iLoop < colleagues.size(); iLoop++){
				if(colleagues.get(iLoop).presence == 3 || colleagues.get(iLoop).presence == 4){
					onlineColleagues.add(colleagues.get(iLoop));
				}
			}
		}
		return onlineColleagues;
	}
	
	/**
	 * Resets the caches by assigning new empty containers rather than clearing the old ones, so
	 * code still holding a previous list or table keeps its contents. searchColleaguesList,
	 * tempSelection and tempColleague are not reset here, and no lock is taken.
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
	
	/**
	 * Looks up master by id under Cache.colleaguesLock; a null or unknown id returns null. The
	 * null check must come first because Hashtable.containsKey throws NullPointerException on a
	 * null key.
	 */
	public static EngageUser getColleague(String id) {
		synchronized (Cache.colleaguesLock) {
			if(id == null) return null;

			if (!master.containsKey(id))
				return null;
			return master.get(id);

		}
	}
	
	/**
	 * Scans searchColleaguesList from the start and returns the first entry whose id equals the
	 * given one. A null id or an empty list returns null, and each entry's id is dereferenced, so
	 * entries need non-null ids.
	 */
	public static EngageUser getColleagueFromSearch(String id) {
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
	
	/**
	 * Returns the master entry whose emailId matches the given one, ignoring case, or null for
	 * null or empty input; entries without an email are skipped. The scan runs while holding
	 * Cache.colleaguesLock, the same lock the writers here use. When two users share an email,
	 * which one is returned depends on Hashtable iteration order.
	 */
	public static EngageUser getColleagueFromEmailID(String emailID) {
		if(emailID == null || emailID.length() == 0) return null;
		
		Collection<EngageUser> userListCollection = Collections.synchronizedCollection(master.values());
		synchronized (Cache.colleaguesLock) {			
		for (EngageUser user : userListCollection) {
			if(user == null || user.emailId == null)continue;
			if (user.emailId.equalsIgnoreCase(emailID)) return user; 
			}
		}
		return null;
	}
	
	/**
	 * Under Cache.colleaguesLock, removes from master every user in modifiedList, skipping null
	 * entries and ignoring unknown ids, then empties modifiedList itself, so the caller's list is
	 * consumed. Other lists such as colleaguesList or allColleagues keep their references to the
	 * removed users.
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
		// A filtered copy is built only when mode equals the localized give-an-award string. It
		// drops users whose userType is "G" and also users whose userType is null. For any other
		// mode, or a null mode, the same source instance is returned, not a copy.
		MModelVector<EngageUser> filteredList = new MModelVector<EngageUser>();

		// The comparison reads a string resource from the current activity, so
		// BaseActivity.getBaseInstance().get() must return a live activity whenever mode is
		// non-null.
		if(mode != null && mode.equalsIgnoreCase(BaseActivity.getBaseInstance().get().getString(R.string.str_give_an_award))){
			for (EngageUser user : source) {
				if (user.userType != null
						&& !user.userType.equalsIgnoreCase("G"))
					filteredList.add(user);
			}

			return filteredList;
		}

		return source;
	}
	
	/**
	 * Sets presence on the current user's model from a server map. presence_option_id is parsed,
	 * falling back to 2 when missing, the text "null" or not a number. For 2 or 6 the model copies
	 * Engage.myUser's presence and text, when myUser exists, instead of the server values.
	 * Otherwise the number is stored and the text comes from presence_string, or is derived from
	 * the number when that key is absent.
	 */
	public static void handleSelfColleaguePresence(HashMap inputDataForSetUserPresence,EngageUser myCollegueModel) {
		int presence = 2;
		// Concatenation turns a missing key into the text "null", so the comparison with "null" is
		// what detects absence.
		String presence_str = "" + inputDataForSetUserPresence.get("presence_option_id");
		
		if ((presence_str != null) && (presence_str.length() != 0) && !(presence_str.equalsIgnoreCase("null"))) {
			try {
				presence = Integer.parseInt(presence_str);
			}
			catch (NumberFormatException e) {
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
			myCollegueModel.presence = (byte)presence;

			String type;
			// A presence_string that is present but empty or "null" becomes "Offline".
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
			
			// An "On mobile" or "Online on mobile" text forces presence 3 whatever number the
			// server sent. For example, id 4 with the text "On mobile" is stored as presence 3
			// with that text.
			if(((type.length() != 0) && (type.equalsIgnoreCase("On mobile"))) 
					|| (type.equalsIgnoreCase("Online on mobile"))){
				myCollegueModel.presence = (byte)3;
				myCollegueModel.setPresenceString(type);
			}
		}
	}
	
	/**
	 * The same lookup as getColleague, but an empty id also returns null, and Hashtable.get
	 * already returns null for a missing key.
	 */
	public static EngageUser getColleagueFromID(String userID) {
		synchronized (Cache.colleaguesLock) {
			if(userID == null || userID.isEmpty()) return null;
			return master.get(userID);

		}
	}


	/**
	 * Builds a new model from a map with short coded keys without touching any cache. Phone, fax
	 * and address entries come from nested lists of maps, each read through its own pair of keys.
	 * The presenceString argument overrides the map: "Offline" forces presence 2 with the text
	 * "Offline".
	 */
	public static EngageUser formColleagueModel(HashMap inputDataMap, String presenceString) {

		// A missing email key gives an empty string, and a present value is trimmed.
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
		// Presence starts as 2 with the text "Offline" when the ZT text is empty or missing, and
		// as 1 when a text is present; a non-empty ZV value then replaces the number. For example,
		// ZT "Away" with ZV "5" gives presence 5 and text "Away", while missing ZT and ZV give 2
		// and "Offline".
		int iPresence = 2;//Offline
		presence = (String) inputDataMap.get("ZT");
		if(presence == null || presence.trim().length() == 0)
			presence = "Offline";
		else
			iPresence = 1;//Online
		
        String presenceVlaue = (String) inputDataMap.get("ZV");
        // A ZV value that is not a number throws NumberFormatException out of this method; nothing
        // here catches it.
        if(presenceVlaue != null && presenceVlaue.trim().length() > 0)
        	iPresence = Integer.parseInt(presenceVlaue);
		
		EngageUser engageUser = new EngageUser(userID, Utility.decodeTags(email));
		
		if (phoneList != null) {
			for (int i = 0; i < phoneList.size(); i++) {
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
		// Counts are stored as display text: FH "12" and FK "3" give "12 Followers, " and "3
		// Following ". A missing count shows as "null" in the text.
		engageUser.followerCount = followers + " Followers, ";
		engageUser.followingCount = following + " Following ";
		engageUser.aka = Utility.decodeTags(aka);
		
		// presenceString must be non-null; only its exact value "Offline" forces the offline
		// state, and any other value keeps the parsed presence.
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
		// The two follow flags are copied as raw strings from the IC and FW keys, so they hold
		// whatever those keys carry.
		engageUser.IAmFollowing = image;
		engageUser.contactId = contactId;
		engageUser.emailId = Utility.decodeTags(emailId);
		engageUser.aboutMe = Utility.decodeTags(aboutMe);
		engageUser.followingMe = imageFollowing;
		engageUser.title = Utility.decodeTags(title);
		// Marking details as available matters elsewhere: removeMyFollowers keeps such users even
		// when they are followers who are not followed back.
		engageUser.isDetailsAvailable = true;
		
		
		if((engageUser.imageUrl != null) && (engageUser.imageUrl.length() > 0))
			engageUser.hasDefaultPhoto = Utility.isDefaultPhoto(engageUser.imageUrl);
		
		return engageUser;
	}
	
	
	
	/**
	 * Scans only colleaguesList, not master, for the first user whose conversationId equals
	 * convID. Users without a conversation id are skipped, and a null convID never matches.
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

	/**
	 * Returns the first non-null entry in usersList whose id equals userID, or null. The list must
	 * not be null, and it is read without taking any lock.
	 */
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

	/**
	 * Builds a CustomStatusModel from a status map and applies it to the cached colleague. For the
	 * current user it also sets Engage.customStatusModel and the my_custom_status preference. An
	 * empty emoji means no status, so the model is cleared instead of stored. After a change to
	 * the current user, a menu refresh is posted to the current activity's handler when one
	 * exists.
	 */
	public static void handleCustomStatus(HashMap inputDataForSetUserPresence, String colleagueId) {
		String id = inputDataForSetUserPresence.get("id") != null ? inputDataForSetUserPresence.get("id") + "" : "";
		String status_message = inputDataForSetUserPresence.get("status_message") != null ? inputDataForSetUserPresence.get("status_message") + "": "";
		// clear_after must be numeric when present and non-empty; a missing or empty value gives
		// 0, and any other text throws NumberFormatException.
		int clear_after = (inputDataForSetUserPresence.get("clear_after") != null && !(inputDataForSetUserPresence.get("clear_after") + "").isEmpty()) ? Integer.valueOf(inputDataForSetUserPresence.get("clear_after") + "") : 0;
		String emoji = inputDataForSetUserPresence.get("emoji") != null ? inputDataForSetUserPresence.get("emoji") + "": "";
		// do_not_disturb counts as set only when its stored value equals "true"; a missing key
		// leaves it off.
		boolean do_not_disturb = inputDataForSetUserPresence.get("do_not_disturb") != null ? inputDataForSetUserPresence.get("do_not_disturb").equals("true") : false;

		// status_expire_time is parsed as a long when present and stays 0 otherwise; a non-numeric
		// value throws NumberFormatException.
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
			if(!emoji.isEmpty()) {
				colleague.customStatusModel = customStatusModel;
			}else{
				colleague.customStatusModel = null;
			}
		}

		// This branch covers the current user and runs even when no cached colleague was found
		// above, so the app-wide status stays in step with the server.
		if (colleagueId.equals(Engage.felixId)) {
			if(!emoji.isEmpty()) {
				Engage.customStatusModel = customStatusModel;
				// The current user's status is stored in preferences as the JSON form of the
				// model; clearing writes an empty string under the same key.
				PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_custom_status", Utility.gson.toJson(Engage.customStatusModel)).commit();
			}
			else{
				Engage.customStatusModel = null;
				PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_custom_status", "").commit();
			}

			// The menu update is posted through the activity's handler instead of being set
			// directly, so the flow's value changes on that handler's thread.
			if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null)
				BaseActivity.getBaseInstance().get().mHandler.post(() -> MenuAdapterViewModel.INSTANCE.get_userFlow().setValue(new MenuAdapterState.UPDATE("", "")));
		}
	}



	/**
	 * Overwrites the given models object with a full profile map and returns that same object, not
	 * a copy. A userType of "N" short-circuits after storing only the type. Otherwise contacts,
	 * presence, follow flags, mentions, custom status, badges and activity time are replaced, and
	 * the grouped profile sections are rebuilt from full_profile or, without it, from plain
	 * fields. For the current user, several preferences are written as well.
	 */
	public static EngageUser mergeColleagueModel(HashMap hashmap, String presence, EngageUser models, Context context)
	{
		Objects.toString(hashmap);

		String name = Utility.decodeTags((String)hashmap.get("name"));
		// id must arrive as an Integer, so 42 becomes "42"; a missing id gives the text "null".
		String id = (Integer)hashmap.get("id")+"";

		String photo = (String)hashmap.get("photo")+"";

		int presenceType;
		String presenceStr;
		String loc          = null;
		String emailVal     = Utility.decodeUnicode((String)hashmap.get("email"));
		String userType        = (String)hashmap.get("user_type");

		String eId = "";

		if(hashmap.containsKey("employee_id"))
			eId = (String)hashmap.get("employee_id");

		// A userType of "N" returns early with only the type stored, so every other field on
		// models keeps its previous value.
		if(userType!=null && userType.equalsIgnoreCase("N"))
		{
			models.userType=userType;

			return models;
		}

		// The admin check compares against models.id before that field is replaced with the map's
		// id further down, so it tests the identity the object had when passed in.
		if(userType!=null && Engage.felixId.equalsIgnoreCase(models.id))
		{
			if(userType.equalsIgnoreCase("S"))
			{
				Engage.isAdmin = true;
			}
		}

		String temp1 = Utility.decodeUnicode((String)hashmap.get("user_mention"));
		String temp2 = Utility.decodeUnicode((String)hashmap.get("human_mention"));

		// Fall back to the plain mention when no human readable one is sent
		if(temp2 == null || "null".equals(temp2))
			temp2 = temp1;

		String desc = Utility.decodeUnicode((String)hashmap.get("aka"));

		// following_me defaults to "true" when the key is absent, while is_following defaults to
		// "false". Both are turned into "Y" or "N" near the end, with only the exact text "true"
		// giving "Y".
		String isFollowingMe = hashmap.containsKey("following_me") ? (String) hashmap.get("following_me") : "true";

		String temp_IsFollowing = "false";
		if(hashmap.containsKey("is_following"))
			temp_IsFollowing = (String) hashmap.get("is_following");

		String strSiteUsed ="";

		if(hashmap.containsKey("platform"))
			strSiteUsed = (String)hashmap.get("platform");

		String temp_followers ="";

		// followers and following must be Integers when present. A missing key leaves an empty
		// count, shown as " Followers, " or " Following ".
		if(hashmap.containsKey("followers"))
			temp_followers = (Integer)hashmap.get("followers")+"";

		String temp_following ="";
		if(hashmap.containsKey("following"))
			temp_following = (Integer)hashmap.get("following")+"";

		String temp_expertise = "";

		if(hashmap.containsKey("expertise"))
			temp_expertise = Utility.decodeUnicode((String)hashmap.get("expertise"));

		String temp_birthdate = "";
		if(!hashmap.containsKey("dob"))
			temp_birthdate = "";
		else
			temp_birthdate=(String)hashmap.get("dob");

		ArrayList<HashMap<String,String>> phNumber = null;
		ArrayList<HashMap<String,String>> emailAddr = null;
		String bobileNumber1="";
		String floc = "";
		if(hashmap.containsKey("phone_numbers"))
		{
			HashMap<String,Object> phoneNumbers = (HashMap<String,Object>)hashmap.get("phone_numbers");
			phNumber = (ArrayList<HashMap<String,String>>)phoneNumbers.get("phone_number");
		}

		if(hashmap.containsKey("email_addresses"))
		{
			HashMap<String,Object> emailAddresses = (HashMap<String,Object>)hashmap.get("email_addresses");
			emailAddr = (ArrayList<HashMap<String,String>>)emailAddresses.get("email_address");
		}

		String homaddr = "";
		if(hashmap.containsKey("home_address"))
		{
			// Home and work addresses are read through ComposeModifierHelpers with a fresh
			// builder. An empty result or the text "null" adds no address.
			homaddr = ComposeModifierHelpers.getJSONException(hashmap, "home_address", new StringBuilder(""));

		}

		String workaddr = "";
		if(hashmap.containsKey("work_address"))
		{
			workaddr = ComposeModifierHelpers.getJSONException(hashmap, "work_address", new StringBuilder(""));

		}

		// The address list is rebuilt on every merge, with HOME added first and then WORK, each
		// only when non-empty and not "null". A response with neither leaves the list empty.
		if(models.address == null)
			models.address = new Vector<Address>();
		else
			models.address.clear();

		if(homaddr.length() != 0 && !homaddr.equalsIgnoreCase("null")){
			Address tempMObj = new Address(Utility.decodeUnicode(homaddr), "HOME");
			models.address.add(tempMObj);
		}

		if(workaddr.length() != 0 && !workaddr.equalsIgnoreCase("null")){
			Address tempMObj = new Address(Utility.decodeUnicode(workaddr), "WORK");
			models.address.add(tempMObj);
		}


        String aboutMeID = (String)hashmap.get("ND");
        String aboutMe = "";

        if(hashmap.containsKey("about_me"))
        {
            aboutMe = Utility.decodeUnicode((String)hashmap.get("about_me"));
        }

		String temp_title="";
		if(!hashmap.containsKey("title"))
			temp_title = "";
		else
			temp_title = Utility.decodeUnicode((String)hashmap.get("title"));

		/**
		 * Adding Presence Support...
		 */
		if(strSiteUsed != null)
			strSiteUsed=Utility.getActivePlatform(strSiteUsed);
		// A missing presence_option_id means 2 and an unparsable one means 1. presence_string wins
		// over the text derived from the number, but 2 always forces "Offline". For example, 4
		// with presence_string "In a meeting" keeps that text, while 2 with any text becomes
		// "Offline".
		if((Object)hashmap.get("presence_option_id")!=null)
		{
			String strPrsnce = ComposeModifierHelpers.getJSONException(hashmap, "presence_option_id", new StringBuilder(""));
			try{
				presenceType = Integer.parseInt(strPrsnce);
			}catch(NumberFormatException nfe)
			{
				presenceType=1;
			}
		}else
		{
			presenceType = 2;
		}

		if(hashmap.get("presence_string")!=null){
			presenceStr = (String)hashmap.get("presence_string");
		}else{
			presenceStr=Utility.getPresenceStringFromValue(presenceType);
		}

		if(presenceType==2){
			presenceStr ="Offline";
		}

		// Phones and faxes are replaced only when the map has a phone list; without phone_numbers
		// the old entries stay. Each entry yields two phones: the landline tagged with its
		// location, and the mobile tagged MOBILE_WORK or MOBILE_HOME. A non-blank fax on the entry
		// adds a fax under the same location.
		if(phNumber!=null)
		{

			if(models.phone==null ) models.phone=new Vector<Phone>();
			else models.phone.clear();

			if(models.fax==null ) models.fax=new Vector<Fax>();
			else models.fax.clear();

			for (int phonecnt=0; phonecnt<phNumber.size(); phonecnt++)
			{

				loc = (String)phNumber.get(phonecnt).get("landline_number");
				bobileNumber1 = (String)phNumber.get(phonecnt).get("mobile_number");
				floc = (String)phNumber.get(phonecnt).get("location");
				String faxnum =  (String)phNumber.get(phonecnt).get("fax");
				Phone tempModelObj = new Phone(loc, floc);
				// Any location other than WORK, in any case, counts as home for the mobile tag, so
				// a location of "OFFICE" gives MOBILE_HOME.
				if((floc.equalsIgnoreCase("WORK"))){

					models.phone.add(tempModelObj);
					tempModelObj = new Phone(bobileNumber1, "MOBILE_WORK");
					models.phone.add(tempModelObj);

				}
				else{
					models.phone.add(tempModelObj);
					tempModelObj = new Phone(bobileNumber1, "MOBILE_HOME");
					models.phone.add(tempModelObj);
				}

				if(faxnum!=null && faxnum.trim().length()>0)
				{
					Fax tempFax=new Fax(faxnum,floc);
					models.fax.add(tempFax);
				}
			}
		}

		// Unlike phones, the email list is always cleared, so a response without email_addresses
		// leaves the model with no extra emails.
		if(models.email== null)
			models.email=new Vector<EmailAddress>();
		else
			models.email.clear();

		if(emailAddr!=null)
		{
			for(int emailcnt=0; emailcnt<emailAddr.size(); emailcnt++)
			{
				String mailaddr = ComposeModifierHelpers.getJSONException(emailAddr.get(emailcnt), "address", new StringBuilder(""));
				String type = ComposeModifierHelpers.getJSONException(emailAddr.get(emailcnt), "location", new StringBuilder(""));
				// Only the literal text "null" is blanked; an empty address stays empty and is
				// still added with its location.
				if(mailaddr.length() != 0 && mailaddr.equalsIgnoreCase("null"))
					mailaddr = "";

				EmailAddress tempemailObj = new EmailAddress(Utility.decodeUnicode(mailaddr), type);
				models.email.add(tempemailObj);
			}
		}

		models.emailId = emailVal;
		models.employeeId = eId;

		// For the current user, the image_url key replaces photo as the picture source.
		if(photo!=null && id.equals(Engage.felixId))
		{
			photo = (String)hashmap.get("image_url")+"";
		}

		if(photo!=null)
		{
			photo = Utility.convertToHDImage(photo);
			// profileImage is dropped only when the URL actually changes, so an unchanged photo
			// keeps its already loaded image.
			if(!photo.equals(models.imageUrl)) {
				models.imageUrl = photo;
				models.profileImage = null;
			}
		}

		models.platform = strSiteUsed;
		models.followerCount = temp_followers +" Followers, ";
		models.followingCount = temp_following + " Following ";

		models.aka = desc;

		// presence is the caller's mode: "Offline" forces presence 2 whatever was parsed above,
		// and any other value applies the parsed number and text.
		if(presence.equals("Offline"))
		{
			models.setPresenceString("Offline");
			models.setPresence((byte)2);
		}else{
			models.setPresenceString(presenceStr);
			models.setPresence((byte)presenceType);
		}

		// update cache
		Cache.updateSelfPresenceStatus(id, presenceType, presenceStr, context);
		if(hashmap.get("OI")!=null)
			models.conversationId=(String)hashmap.get("OI");

		models.IAmFollowing			= temp_IsFollowing.equals("true")?"Y":"N";

		models.contactId = aboutMeID;
        models.aboutMe = aboutMe;

		models.followingMe			= isFollowingMe.equals("true")?"Y":"N";
		models.title =temp_title;
		models.expertise = temp_expertise;
		models.isDetailsAvailable 	= true;
		models.name 				= name;
		models.id 					= id;
		models.userType				= userType;

		// The @ prefix is added unconditionally, so userMentionName is never null after a merge,
		// even when user_mention was missing.
		models.userMentionName		= "@"+temp1;
		models.userHumanMentionName = temp2;

		// A missing or blank dob leaves the previous birthdate in place rather than clearing it.
		if(temp_birthdate!=null && temp_birthdate.trim().length()!=0)
			models.birthdate = temp_birthdate;

		// has_default_photo from the map is applied first, but the URL check right after overrides
		// it whenever an image URL exists.
		if(hashmap.containsKey("has_default_photo"))
		{
			models.hasDefaultPhoto		= ComposeModifierHelpers.getBoolean(hashmap, "has_default_photo", new StringBuilder(""), "true");
		}

		if (models.imageUrl != null && models.imageUrl.length() > 0)
		{
			models.hasDefaultPhoto = Utility.isDefaultPhoto(models.imageUrl);
		}
		// custom_status is reset to empty when absent, unlike birthdate, which is kept.
		if (hashmap.get("custom_status") != null)
		{
			models.customStatus = ComposeModifierHelpers.getJsonString(hashmap, "custom_status", new StringBuilder(""));
		}
		else
		{
			models.customStatus = "";
		}

		// user_status becomes a CustomStatusModel only when it has an emoji. auto_respond and
		// do_not_disturb must be Booleans and clear_after numeric, so a missing or mistyped value
		// throws and the catch sets the model to null. The model's id argument stays empty because
		// this map's id is not read.
		HashMap<String, Object> statusMap = (HashMap<String, Object>) hashmap.get("user_status");
		if (statusMap != null)
		{
			try
			{
				String userStatusId = "";
				String userStatus = "", statusToBeDisplayed = "", clearAfter = "";
				if (statusMap.get("emoji") != null)
				{
					if (statusMap.get("status_message") != null)
					{
						userStatus = (String) statusMap.get("status_message");
					}
					if(statusMap.get("auto_respond_text") != null)
					{
						statusToBeDisplayed = (String) statusMap.get("auto_respond_text");
					}
					if (statusMap.get("status_expire_time") != null)
					{
						clearAfter = (String) statusMap.get("status_expire_time");
					}
					String statusEmoji = (String) statusMap.get("emoji");
					boolean autoRespond = (Boolean) statusMap.get("auto_respond");
					boolean doNotDisturb = (Boolean) statusMap.get("do_not_disturb");

					int selectedOptionId = Integer.parseInt("" + statusMap.get("clear_after"));

					models.customStatusModel = new CustomStatusModel(userStatusId, userStatus, statusEmoji, doNotDisturb, selectedOptionId, statusToBeDisplayed, false);
					if (!clearAfter.isEmpty())
					{
						// status_expire_time is applied as a long only when it was present in the
						// status map.
						models.customStatusModel.setStatusExpireTime(Long.parseLong(clearAfter));
					}
				}
				else
				{
					models.customStatusModel = null;
				}
			}
			catch (Exception e)
			{
				models.customStatusModel = null;
			}
		}
		else
		{
			models.customStatusModel = null;
		}
		// The same three-way activeAt rule as addColleaguesToMainList: the number when present and
		// not "null", 0 when absent, and -1 when explicitly null.
		if (hashmap.containsKey("active_at") && !ComposeModifierHelpers.isJSONEqual(hashmap, "active_at", new StringBuilder(""), "null"))
		{
			models.activeAt = Long.parseLong("" + hashmap.get("active_at"));
		}
		else if (!hashmap.containsKey("active_at"))
		{
			models.activeAt = 0;
		}
		else
		{
			models.activeAt = -1;
		}

		// Level fields default to "0" when missing or empty, so an absent current_points gives
		// "0".
		HashMap<String, Object> levelBadgesMap = (HashMap<String,Object>) hashmap.get("level_badges");
		if (levelBadgesMap != null) {
			String currentLevel = (String)levelBadgesMap.get("current_level");
			String currentPoints = (String)levelBadgesMap.get("current_points");
			String totalPoints = (String)levelBadgesMap.get("total_points");
			String pointsToClear = (String)levelBadgesMap.get("points_to_clear_next_level");
			boolean isLastLevel = ComposeModifierHelpers.getBoolean(levelBadgesMap, "last_level", new StringBuilder(""), "true");

			models.currentLevel = currentLevel == null || currentLevel.isEmpty() ? "0" : currentLevel;
			models.currentPoints = currentPoints == null || currentPoints.isEmpty() ? "0" : currentPoints;
			models.TotalPoints = totalPoints == null || totalPoints.isEmpty() ? "0" : totalPoints;
			models.pointsToClearNextLevel = pointsToClear == null || pointsToClear.isEmpty() ? "0" : pointsToClear;
			models.isLastLevel = isLastLevel;
			HashMap<String, Object> badges = (HashMap<String,Object>) levelBadgesMap.get("badges");
			if (badges != null) {
				// A single badge arrives as a map, several as a list
				if ((Object)badges.get("badge") != null && (Object)badges.get("badge") instanceof HashMap) {
					HashMap<String, String> tempBadgesHashmap = (HashMap<String,String>)badges.get("badge");
					if (models.badges != null)
						models.badges.clear();
					else
						models.badges = new Vector<Badge>();
					String badgeName = tempBadgesHashmap.get("name");
					String hint = tempBadgesHashmap.get("hint");
					String createdAt = tempBadgesHashmap.get("created_at");
					String imageUrl = tempBadgesHashmap.get("image_url");

					// A badge is kept only when name, hint, created_at and image_url are all
					// non-empty; otherwise the badge list is left cleared.
					if (badgeName.length() != 0 && hint.length() != 0 && createdAt.length() != 0
							&& imageUrl.length() != 0) {
						Badge tempMObj = new Badge(badgeName, hint, createdAt, imageUrl);
						models.badges.add(tempMObj);
					}

				} else {
					// In the list form, an absent badge entry leaves the old badges untouched,
					// because the clear happens only inside the null check.
					ArrayList<HashMap<String,String>> tempBadges = (ArrayList<HashMap<String,String>>)badges.get("badge");

					if (tempBadges != null) {
						if (models.badges != null)
							models.badges.clear();
						else
							models.badges = new Vector<Badge>();
						for (int i=0; i<tempBadges.size(); i++) {
							String badgeName = tempBadges.get(i).get("name");
							String hint = tempBadges.get(i).get("hint");
							String createdAt = tempBadges.get(i).get("created_at");
							String imageUrl = tempBadges.get(i).get("image_url");

							if (badgeName.length() != 0 && hint.length() != 0 && createdAt.length() != 0
									&& imageUrl.length() != 0) {
								Badge tempMObj = new Badge(badgeName, hint, createdAt, imageUrl);
								models.badges.add(tempMObj);
							}
						}
					}
				}

			}
		}

		// Restricted users can never upload photos. For everyone else the permission defaults to
		// true and is read from can_upload_photo only when that key holds a value.
		boolean canUploadPhoto = Utility.isRestrictedUser() ? false :
				hashmap.containsKey("can_upload_photo")
				&& hashmap.get("can_upload_photo") != null
				? ComposeModifierHelpers.getBoolean(hashmap, "can_upload_photo", new StringBuilder(), "", "true") : true;

		// A missing or empty locations value keeps the previous location.
		String locations = hashmap.containsKey("locations")
				&& hashmap.get("locations") != null
				? (String) hashmap.get("locations") : "";
		if (!locations.isEmpty()) {
			models.location = locations;
		}

		// allow_name_change defaults to true; any value other than "true" turns it off, and a
		// present value must be a String.
		boolean allowNameChange = hashmap.containsKey("allow_name_change")
				&& hashmap.get("allow_name_change") != null
				? ((String) hashmap.get("allow_name_change")).equals("true") : true;

		// Preferences are written only when the merged profile is the current user's own.
		if ( id.equals(Engage.felixId) ) {

         	SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(context);
			if (hashmap.get("landing_page") != null) {
				models.landingPage = ComposeModifierHelpers.getJSONException(hashmap, "landing_page", new StringBuilder(""));
			} else {
				// Without a landing_page in the map, the stored domain landing page is used, or
				// "D" when none is stored.
				models.landingPage = preferences.getString("domain_landing_page", "D");
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("can_upload_photo", canUploadPhoto);
            editor.putBoolean("allow_name_change", allowNameChange);
			// This commit saves the two permission flags. The feed tab order and landing pages go
			// onto the same editor and are saved by the second commit below.
			editor.commit();

            // The default tab order is put first and replaced when the map has feeds_tab_orders.
            editor.putString("feed_tab_order", "PRIMARY_NEWS_FEED,MENTIONS,SECONDARY_NEWS_FEED,PINNED_FEEDS");


            if(hashmap.containsKey("feeds_tab_orders"))
            {

                ArrayList<String> arrFeedTabOrder = (ArrayList<String > ) hashmap.get( "feeds_tab_orders" );


                StringBuilder feedTabOrder = new StringBuilder();

				// Entries are joined with commas and the trailing comma removed, so [A, B, C]
				// gives "A,B,C"; an empty list gives "".
				for (int i = 0; i < arrFeedTabOrder.size(); i++) {
					feedTabOrder.append(arrFeedTabOrder.get(i));
					feedTabOrder.append(",");
				}

				String str = feedTabOrder.toString();
				if (str.endsWith(","))
					str = str.substring(0, str.lastIndexOf(","));

                editor.putString("feed_tab_order", str);

            }


			// Only a supported landing page is stored. domain_landing_page is updated only when
			// ConfigurationCache.isAppLunchInOffLocationNav() is true, while
			// domain_landing_page_normal is updated for every supported page.
			if(Utility.checkIfLandingPageIsSupported(models.landingPage)){

                if(ConfigurationCache.isAppLunchInOffLocationNav()) {
                    editor.putString("domain_landing_page", models.landingPage);
                }
				editor.putString("domain_landing_page_normal", models.landingPage);
			}

			editor.commit();
		}


        // When present, full_profile drives every profile section. Each entry's key picks a
        // section, each non-null field adds a value entry plus a title entry at the same position,
        // and a section's label joins colleagueInfoGroupsVector only if it produced data. Sections
        // appear in the order of the server's list.
        ArrayList<HashMap<String, Object>> arrFullProfile = (ArrayList<HashMap<String, Object>>) hashmap.get("full_profile");
        if(arrFullProfile!=null)
        {
            KeyValue keyValueOverview = null, keyValueAboutMe = null, keyValueProfBio = null, keyValueExperience = null,
                    keyValueEducation= null, keyValuePersonal =null, keyValueAdditionalInfo=null, keyValueBasicInfoTitle=null;

			// The listed section vectors are emptied before the loop so repeated merges do not
			// pile up entries in them.
			models.overviewVector.clear();
			models.additionalInfoVector.clear();
			models.aboutMeVector.clear();
			models.profBioVector.clear();
			models.experienceVector.clear();
			models.educationVector.clear();
			models.personalDetailsVector.clear();
			models.titleOverviewVector.clear();
			models.titleAdditionalInfoVector.clear();
			models.titleAboutMeVector.clear();
			models.titleProfBioVector.clear();
			models.titleExperienceVector.clear();
			models.titleEducationVector.clear();
			models.titlePersonalDetailsVector.clear();

			models.colleagueInfoGroupsVector.clear();

            for(int i=0; i<arrFullProfile.size(); i++) {

                if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_OVERVIEW)) {
                     boolean isOverviewData = false;
                    //overview
                     if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MANAGER)!=null) {

                         keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_MANAGER, (String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MANAGER));
						 models.overviewVector.add(keyValueOverview);

                         keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MANAGER, "Manager");
						 models.titleOverviewVector.add(keyValueBasicInfoTitle);

                         isOverviewData = true;

                     }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)));
						// When the entry's text contains the placeholder no-email domain, the
						// shown value becomes "No Email Address" instead.
						if(keyValueOverview.toString().contains("@no-email.company.example")){
							keyValueOverview.value = "No Email Address";
						}
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);


                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)));
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Alternate Email");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    // work_phone joins the number and the desk extension into one value, each
                    // followed by the separator, with "NULL" in place of a missing part. For
                    // example, number "555" with no extension gives "555", separator, "NULL",
                    // separator. The entry is added when either part exists.
                    HashMap<String,String> workPhone = (HashMap<String,String>) arrFullProfile.get(i).get("work_phone");
                    if(workPhone!=null && ((workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER)!=null) || (workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT)!=null))) {
                        StringBuffer phoneNumText = new StringBuffer();
                        boolean isPhoneNumber = false;
                        if(workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER)!=null) {
                            phoneNumText.append(workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER));
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							isPhoneNumber = true;
                        }
                        else {
                            phoneNumText.append("NULL");
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                        }
                        if(workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null){
                            phoneNumText.append(workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT));
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            isPhoneNumber = true;
                        }
						else{
                            phoneNumText.append("NULL");
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                        }

                        if(isPhoneNumber) {
                            keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(phoneNumText.toString()));
							models.overviewVector.add(keyValueOverview);

                            keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
							models.titleOverviewVector.add(keyValueBasicInfoTitle);
                        }
                        isOverviewData = true;

                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MOBILE)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MOBILE)));
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_FAX)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_FAX)));
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)));
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, "Skype id");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)));
						models.overviewVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, "LinkedIn id");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    // The section header text comes from the entry's label and is keyed by the
                    // section constant, which lets the profile screen match headers to vectors.
                    if(isOverviewData){
                        String overviewLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue keyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_OVERVIEW,overviewLabel);
						models.colleagueInfoGroupsVector.add( keyValueProfileLabel );
                    }

                }

                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_CONTACT_DETAILS)) {
                    // Contact details read the same fields as the overview except the manager, but
                    // fill contactDetailsVector and titleContactDetailsVector instead.
                    boolean isOverviewData = false;
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)));
						if(keyValueOverview.toString().contains("@no-email.company.example")){
							keyValueOverview.value = "No Email Address";
						}
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);


                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)));
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Alternate Email");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    HashMap<String,String> workPhone = (HashMap<String,String>) arrFullProfile.get(i).get("work_phone");
                    if(workPhone!=null && ((workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER)!=null) || (workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT)!=null))) {
                        StringBuffer phoneNumText = new StringBuffer();
                        boolean isPhoneNumber = false;
                        if(workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER)!=null) {
                            phoneNumText.append(workPhone.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER));
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							isPhoneNumber = true;
                        }
                        else {
                            phoneNumText.append("NULL");
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                        }
                        if(workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null){
                            phoneNumText.append(workPhone.get(Constants.PROFILE_OVERVIEW_DESK_EXT));
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            isPhoneNumber = true;
                        }
						else{
                            phoneNumText.append("NULL");
							phoneNumText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                        }

                        if(isPhoneNumber) {
                            keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(phoneNumText.toString()));
							models.contactDetailsVector.add(keyValueOverview);

                            keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
							models.titleContactDetailsVector.add(keyValueBasicInfoTitle);
                        }
                        isOverviewData = true;

                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MOBILE)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_MOBILE)));
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_FAX)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_FAX)));
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)));
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, "Skype id");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)!=null) {

                        keyValueOverview = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)));
						models.contactDetailsVector.add(keyValueOverview);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, "LinkedIn id");
						models.titleContactDetailsVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    if(isOverviewData){
                        String overviewLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue overViewKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_CONTACT_DETAILS,overviewLabel);
						models.colleagueInfoGroupsVector.add( overViewKeyValueProfileLabel );
                    }

                }

                // additional info

                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_ADDITIONAL_INFO)) {

                    // additional_info is a list of title and value maps, and an entry is shown
                    // only when both exist. The value doubles as the key of its value entry, and
                    // the title serves as both key and text of its title entry.
                    ArrayList<HashMap<String,String>> additionalInfo = (ArrayList<HashMap<String,String>>) arrFullProfile.get(i).get("additional_info");

                    boolean isAdditionalInfoData = false;

                    for(int j=0; j < additionalInfo.size();j++){

                        if(additionalInfo.get(j).get("title")!=null && additionalInfo.get(j).get("value")!=null){

							keyValueAdditionalInfo = new KeyValue(additionalInfo.get(j).get("value"), Utility.decodeTags(additionalInfo.get(j).get("value")));
							models.additionalInfoVector.add(keyValueAdditionalInfo);

							keyValueBasicInfoTitle = new KeyValue(additionalInfo.get(j).get("title"), additionalInfo.get(j).get("title"));
							models.titleAdditionalInfoVector.add(keyValueBasicInfoTitle);

                            isAdditionalInfoData = true;
                        }
                    }
                    if(isAdditionalInfoData){
                        String additionalInfoLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue additionalInfoKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_ADDITIONAL_INFO,additionalInfoLabel);
						models.colleagueInfoGroupsVector.add( additionalInfoKeyValueProfileLabel );
                    }
                }
                // professional bio
                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_PROFESSIONAL_BIO)) {

                        boolean isProfBioData = false;

                    // The professional bio section holds at most one entry, the summary bio,
                    // titled "Bio".
                    if(arrFullProfile.get(i).get(Constants.PROFILE_SUMMARY_BIO) != null) {
                        isProfBioData = true;

                        keyValueProfBio = new KeyValue(Constants.PROFILE_SUMMARY_BIO, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_SUMMARY_BIO)));
						models.profBioVector.add(keyValueProfBio);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_SUMMARY_BIO, "Bio");
						models.titleProfBioVector.add(keyValueBasicInfoTitle);
                    }

                        if(isProfBioData) {
                            String overviewLabel = (String) arrFullProfile.get(i).get("label");
                            KeyValue keyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_PROFESSIONAL_BIO, overviewLabel);
							models.colleagueInfoGroupsVector.add(keyValueProfileLabel);
                        }
                }
                // aboutMe
                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_ABOUT_ME)) {

                    boolean isAboutMeData = false;

                    if(arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS) != null) {
                        isAboutMeData = true;
                        String title = (String) arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS);
						keyValueAboutMe = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS)));
						models.aboutMeVector.add(keyValueAboutMe);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, "Also Known As");
						models.titleAboutMeVector.add(keyValueBasicInfoTitle);
                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_EXPERTISE) != null) {
                        isAboutMeData = true;
						keyValueAboutMe = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_EXPERTISE)));
						models.aboutMeVector.add(keyValueAboutMe);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, "Expertise");
						models.titleAboutMeVector.add(keyValueBasicInfoTitle);
                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_SKILLS) != null) {
                        isAboutMeData = true;
						keyValueAboutMe = new KeyValue(Constants.PROFILE_ABOUT_ME_SKILLS, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_SKILLS)));
						models.aboutMeVector.add(keyValueAboutMe);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_SKILLS, "Skills");
						models.titleAboutMeVector.add(keyValueBasicInfoTitle);
                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_DEPARTMENTS) != null){
                        isAboutMeData = true;
                        keyValueAboutMe = new KeyValue(Constants.PROFILE_ABOUT_ME_DEPARTMENTS,Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_ABOUT_ME_DEPARTMENTS)));
						models.aboutMeVector.add(keyValueAboutMe);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_DEPARTMENTS, "Departments");
						models.titleAboutMeVector.add(keyValueBasicInfoTitle);
                    }

                    if(isAboutMeData) {

                        String aboutMeLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue aboutMeKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_ABOUT_ME, aboutMeLabel);
						models.colleagueInfoGroupsVector.add(aboutMeKeyValueProfileLabel);
                    }
                }
                // Experience
                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_EXPERIENCE)) {

                    boolean iisExperienceData = false;

                    // company is either a list of jobs or a single map. A list produces one entry
                    // per job keyed experienceValue0, experienceValue1 and so on, while a map
                    // produces only experienceValue0. Each value string joins employer, title,
                    // dates and description with the separator, using "NULL" for a missing part,
                    // and the title string lists the matching labels in the same order.
                    if(arrFullProfile.get(i).get("company")!=null && arrFullProfile.get(i).get("company") instanceof ArrayList ){

                        ArrayList<HashMap<String,String>> experience = (ArrayList<HashMap<String,String>>) arrFullProfile.get(i).get("company");
                        if(experience != null){
                            for(int j=0; j < experience.size();j++){

                                StringBuffer experienceTitleText = new StringBuffer();
                                StringBuffer experienceText = new StringBuffer();

                                if((String) experience.get(j).get("name")!=null){
                                    experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append((String) experience.get(j).get("name"));
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append("NULL");
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                if((String) experience.get(j).get("title")!=null){
                                    experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append((String) experience.get(j).get("title"));
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append("NULL");
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                // Dates are written as the start year, " - ", then the end year. A
                                // missing end year leaves just the start and the dash before the
                                // separator, and a missing start writes "NULL" for the whole part.
                                if((String) experience.get(j).get("start_year")!=null){
                                    experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append((String) experience.get(j).get("start_year"));
                                    experienceText.append(" - ");
                                    if((String) experience.get(j).get("end_year")!=null) {
                                        experienceText.append((String) experience.get(j).get("end_year"));
                                        experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    }
									else
                                        experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append("NULL");
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                if((String) experience.get(j).get("description")!=null){
                                    experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append((String) experience.get(j).get("description"));
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    experienceText.append("NULL");
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                iisExperienceData = true;

                                keyValueExperience = new KeyValue("experienceValue" + j, Utility.decodeTags(experienceText.toString()));
								models.experienceVector.add(keyValueExperience);

                                keyValueBasicInfoTitle = new KeyValue("educationTitle" + j, experienceTitleText.toString());
								models.titleExperienceVector.add(keyValueBasicInfoTitle);

                            }

                        }
                    }
                    else if(arrFullProfile.get(i).get("company")!=null && arrFullProfile.get(i).get("company") instanceof HashMap ) {
                        HashMap <String,String> tempExperienceHashmap = (HashMap<String,String>) arrFullProfile.get(i).get("company");

                        if(tempExperienceHashmap != null){
                            StringBuffer experienceTitleText = new StringBuffer();
                            StringBuffer experienceText = new StringBuffer();
                            if((String) tempExperienceHashmap.get("name")!=null){
                                experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append((String) tempExperienceHashmap.get("name"));
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }
                            else{
                                experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append("NULL");
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }

                            if((String) tempExperienceHashmap.get("title")!=null){
                                experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append((String) tempExperienceHashmap.get("title"));
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }
                            else{
                                experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append("NULL");
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }

                            if((String) tempExperienceHashmap.get("start_year")!=null){
                                experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append((String) tempExperienceHashmap.get("start_year"));
                                experienceText.append(" - ");
                                if((String) tempExperienceHashmap.get("end_year")!=null){
                                    experienceText.append((String) tempExperienceHashmap.get("end_year"));
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                            }
                            else{
                                experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append("NULL");
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }

                            if((String) tempExperienceHashmap.get("description")!=null){
                                experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append((String) tempExperienceHashmap.get("description"));
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }
                            else{
                                experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                experienceText.append("NULL");
                                experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }

                            iisExperienceData = true;

                            keyValueExperience = new KeyValue("experienceValue" + 0, Utility.decodeTags(experienceText.toString()));
							models.experienceVector.add(keyValueExperience);

                            keyValueBasicInfoTitle = new KeyValue("educationTitle" + 0, experienceTitleText.toString());
							models.titleExperienceVector.add(keyValueBasicInfoTitle);
                        }

                    }

                    if(iisExperienceData) {

                        String experienceLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue experienceKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_EXPERIENCE, experienceLabel);
						models.colleagueInfoGroupsVector.add(experienceKeyValueProfileLabel);
                    }
                }
                // Education
                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_EDUCATION)) {
                    boolean isEducationData = false;
                    // Education uses the same list-or-map shape with school, degree and dates. The
                    // single-map form joins the years with "-" without spaces.
                    if(arrFullProfile.get(i).get("school")!=null && arrFullProfile.get(i).get("school") instanceof ArrayList){

                        ArrayList<HashMap<String,String>> education = (ArrayList<HashMap<String,String>>) arrFullProfile.get(i).get("school");
                        if(education != null){
                            for(int j=0; j < education.size();j++){
                                StringBuffer educationTitleText = new StringBuffer();
                                StringBuffer educationText = new StringBuffer();
                                if((String) education.get(j).get("name")!=null){
                                    educationTitleText.append("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append((String) education.get(j).get("name"));
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    educationTitleText.append("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append("NULL");
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                if((String) education.get(j).get("degree")!=null){
                                    educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append((String) education.get(j).get("degree"));
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append("NULL");
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }

                                if((String) education.get(j).get("start_year")!=null){
                                    educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append((String) education.get(j).get("start_year"));
                                    educationText.append(" - ");
                                    // Unlike experience, a start year without an end year writes
                                    // "NULL" after the dash instead of leaving it blank.
                                    if(((String) education.get(j).get("end_year"))!=null) {
                                        educationText.append((String) education.get(j).get("end_year"));
                                        educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    }
									else {
                                        educationText.append("NULL");
                                        educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    }
                                }
                                else{
                                    educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                    educationText.append("NULL");
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                isEducationData = true;
                                keyValueEducation = new KeyValue("educationValue" + j, Utility.decodeTags(educationText.toString()));
								models.educationVector.add(keyValueEducation);

                                keyValueBasicInfoTitle = new KeyValue("educationTitle" + j, educationTitleText.toString());
								models.titleEducationVector.add(keyValueBasicInfoTitle);

                            }
                        }
                    }

                    else if(arrFullProfile.get(i).get("school")!=null && arrFullProfile.get(i).get("school") instanceof HashMap ) {
                        HashMap<String, String> tempEducationHashmap = (HashMap<String,String>) arrFullProfile.get(i).get("school");

                        if(tempEducationHashmap != null) {
                            StringBuffer educationTitleText = new StringBuffer();
                            StringBuffer educationText = new StringBuffer();
                            if((String) tempEducationHashmap.get("name")!=null){
                                educationTitleText.append(("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
                                educationText.append(((String) tempEducationHashmap.get("name")).toString());
                                educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER.toString());
                            }
                            else{
                                educationTitleText.append(("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
                                educationText.append("NULL");
                                educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER.toString());
                            }

                            if((String) tempEducationHashmap.get("degree")!=null){
                                educationTitleText.append(("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
                                educationText.append(((String) tempEducationHashmap.get("degree")).toString());
                                educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER.toString());
                            }
                            else{
                                educationTitleText.append(("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
                                educationText.append("NULL");
                                educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER.toString());
                            }

                            if((String) tempEducationHashmap.get("start_year")!=null){
                                educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                educationText.append((String) tempEducationHashmap.get("start_year"));
                                educationText.append("-");
                                if((String) tempEducationHashmap.get("end_year")!=null){
                                    educationText.append((String) tempEducationHashmap.get("end_year"));
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                                else{
                                    educationText.append("NULL");
                                    educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                }
                            }
                            else{
                                educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                                educationText.append("NULL");
                                educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
                            }

                            isEducationData = true;

                            keyValueEducation = new KeyValue("educationValue" + 0, Utility.decodeTags(educationText.toString()));
							models.educationVector.add(keyValueEducation);

                            keyValueBasicInfoTitle = new KeyValue("educationTitle" + 0, educationTitleText.toString());
							models.titleEducationVector.add(keyValueBasicInfoTitle);
                        }
                    }

                    if(isEducationData){
                        String educationLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue educationKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_EDUCATION, educationLabel);
						models.colleagueInfoGroupsVector.add(educationKeyValueProfileLabel);
                    }

                }

                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_PERSONAL_DETAILS)) {

                    boolean isPersonalDetailsData = false;

                    // Each personal-details field present in the entry adds one value and one
                    // title, and the title texts are fixed English labels.
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_DOB)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_DOB)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, "Date of Birth ");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_GENDER)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_GENDER, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_GENDER)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_GENDER, "Gender");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }

                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS, "Relationship Status");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER, "Significant Other");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, "Significant Other DOB");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_KIDS)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_KIDS, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_KIDS)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_KIDS, "Kids");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_ADRESS)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_ADRESS)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, "Address Known");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }
                    if(arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES)!=null) {
                        isPersonalDetailsData = true;
						keyValuePersonal = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES, Utility.decodeTags((String) arrFullProfile.get(i).get(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES)));
						models.personalDetailsVector.add(keyValuePersonal);

                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES, "Languages Known");
						models.titlePersonalDetailsVector.add(keyValueBasicInfoTitle);

                    }

                    if(isPersonalDetailsData){
                        String personalDetailsLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue personalDetailsKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_PERSONAL_DETAILS,personalDetailsLabel);
						models.colleagueInfoGroupsVector.add(personalDetailsKeyValueProfileLabel);
                    }
                }


            }
        }
		// Without a full profile, build the sections from the plain user fields
		else
		{
			KeyValue keyValue = null;
			boolean isDataAvailable = false;
			models.colleagueInfoGroupsVector.clear();

			models.overviewVector.clear();
			models.titleOverviewVector.clear();

			// Only the first WORK email counts: the loop stops there whether or not that address
			// is empty.
			if (models.email != null && models.email.size() > 0) {
				for (int i = 0; i < models.email.size(); i++) {
					String emailId = models.email.get(i).emailId;
					String emailType = models.email.get(i).emailType;

					if (emailType.equalsIgnoreCase("WORK")) {
						if (emailId != null && emailId.length() > 0) {
							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags(emailId));
							models.overviewVector.add(keyValue);

							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Email");
							models.titleOverviewVector.add(keyValue);

							isDataAvailable = true;
						}

						break;
					}

				}
			}
			// The primary emailId is added whenever non-empty, after any work email, with the same
			// placeholder-domain replacement as above.
			String emailId = models.emailId;
			if (emailId != null && emailId.length() > 0) {
				keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags(models.emailId));
				if(keyValue.toString().contains("@no-email.company.example")){
					keyValue.value = "No Email Address";
				}
				models.overviewVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
				models.titleOverviewVector.add(keyValue);

				isDataAvailable = true;
			}

			// Every WORK phone and every MOBILE_WORK phone with a number is shown, while home
			// entries are ignored; a null phone type would throw here.
			if (models.phone != null && models.phone.size() > 0) {
				for (int i = 0; i < models.phone.size(); i++) {
					String phoneNumber = models.phone.get(i).phoneNumber;
					String phoneType = models.phone.get(i).phoneType;
					if (phoneType.equalsIgnoreCase("WORK")) {
						if (phoneNumber != null && phoneNumber.length() > 0) {

							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(phoneNumber));
							models.overviewVector.add(keyValue);

							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
							models.titleOverviewVector.add(keyValue);

							isDataAvailable = true;
						}
					}
					if (phoneType.equalsIgnoreCase("MOBILE_WORK")) {
						if (phoneNumber != null && phoneNumber.length() > 0) {
							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags(phoneNumber));
							models.overviewVector.add(keyValue);

							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
							models.titleOverviewVector.add(keyValue);

							isDataAvailable = true;
						}
					}

				}
			}

			// Only the first fax is considered, and only when its type is WORK.
			if (models.fax != null && models.fax.size() > 0) {
				if (models.fax.size() > 0) {
					String faxNumber = models.fax.get(0).faxNumber;
					String faxType = models.fax.get(0).faxType;
					if (faxType.equalsIgnoreCase("WORK")) {
						if (faxNumber != null && faxNumber.length() > 0) {
							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags(faxNumber));
							models.overviewVector.add(keyValue);

							keyValue = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
							models.titleOverviewVector.add(keyValue);

							isDataAvailable = true;
						}
					}

				}
			}

			if (isDataAvailable) {

				KeyValue overviewKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_OVERVIEW, "Overview");
				models.colleagueInfoGroupsVector.add(overviewKeyValueProfileLabel);
			}

			models.aboutMeVector.clear();
			models.titleAboutMeVector.clear();
			isDataAvailable = false;
			// The About Me section is rebuilt from aka and expertise alone, and gets its header
			// only when at least one of them is non-empty.
			String also_known_as = models.aka;
			if (also_known_as != null && also_known_as.length() > 0) {
				keyValue = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, Utility.decodeTags(models.aka));
				models.aboutMeVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, "Also Known As");
				models.titleAboutMeVector.add(keyValue);

				isDataAvailable = true;
			}
			String skill_name = models.expertise;
			if (skill_name != null && skill_name.length() > 0) {
				keyValue = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, Utility.decodeTags(models.expertise));
				models.aboutMeVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, "Expertise");
				models.titleAboutMeVector.add(keyValue);

				isDataAvailable = true;
			}


			if (isDataAvailable) {
				KeyValue overviewKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_ABOUT_ME, "About Me");
				models.colleagueInfoGroupsVector.add(overviewKeyValueProfileLabel);
			}

			models.experienceVector.clear();
			models.titleExperienceVector.clear();
			isDataAvailable = false;

			KeyValue experienceKeyValueProfileLabel;
			// Without full_profile, experience and education come from the top-level experience
			// and education maps in the same list-or-map shapes. In this branch the description
			// comes before the dates in the joined text.
			if (hashmap.containsKey("experience") && (Object) hashmap.get("experience") != null) {

				HashMap<String, Object> experienceHashmap = (HashMap<String, Object>) hashmap.get("experience");
				if (experienceHashmap.containsKey("company")) {
					if ((Object) experienceHashmap.get("company") != null && (Object) experienceHashmap.get("company") instanceof ArrayList) {

						ArrayList<HashMap<String, String>> experience = (ArrayList<HashMap<String, String>>) experienceHashmap.get("company");
						if (experience != null) {
							for (int i = 0; i < experience.size(); i++) {
								StringBuffer experienceTitleText = new StringBuffer();
								StringBuffer experienceText = new StringBuffer();
								HashMap<String, String> tempExperienceHashmap = (HashMap<String, String>) experience.get(i);

								if ((String) tempExperienceHashmap.get("name") != null) {
									experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append((String) tempExperienceHashmap.get("name"));
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append("NULL");
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) tempExperienceHashmap.get("title") != null) {
									experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append((String) tempExperienceHashmap.get("title"));
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append("NULL");
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) tempExperienceHashmap.get("description") != null) {
									experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append((String) tempExperienceHashmap.get("description"));
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append("NULL");
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) tempExperienceHashmap.get("start_year") != null) {
									experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append((String) tempExperienceHashmap.get("start_year"));
									experienceText.append(" - ");
									if ((String) tempExperienceHashmap.get("end_year") != null) {
										experienceText.append((String) tempExperienceHashmap.get("end_year"));
										experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									experienceText.append("NULL");
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								isDataAvailable = true;
								keyValue = new KeyValue("experienceValue" + i, Utility.decodeTags(experienceText.toString()));
								models.experienceVector.add(keyValue);

								keyValue = new KeyValue("educationTitle" + i, experienceTitleText.toString());
								models.titleExperienceVector.add(keyValue);
							}
						}
					} else {

						// A company value that is neither a list nor a map is ignored, leaving the
						// experience section empty.
						HashMap<String, String> tempExperienceHashmap = experienceHashmap.get("company") instanceof HashMap
								? (HashMap<String, String>) experienceHashmap.get("company") : null;
						if (tempExperienceHashmap != null) {
							StringBuffer experienceTitleText = new StringBuffer();
							StringBuffer experienceText = new StringBuffer();

							if ((String) tempExperienceHashmap.get("name") != null) {
								experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append((String) tempExperienceHashmap.get("name"));
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								experienceTitleText.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append("NULL");
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) tempExperienceHashmap.get("title") != null) {
								experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append((String) tempExperienceHashmap.get("title"));
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								experienceTitleText.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append("NULL");
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) tempExperienceHashmap.get("description") != null) {
								experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append((String) tempExperienceHashmap.get("description"));
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								experienceTitleText.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append("NULL");
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) tempExperienceHashmap.get("start_year") != null) {
								experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append((String) tempExperienceHashmap.get("start_year"));
								experienceText.append(" - ");
								if ((String) tempExperienceHashmap.get("end_year") != null) {
									experienceText.append((String) tempExperienceHashmap.get("end_year"));
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								experienceTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								experienceText.append("NULL");
								experienceText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							isDataAvailable = true;
							keyValue = new KeyValue("experienceValue" + 0, Utility.decodeTags(experienceText.toString()));
							models.experienceVector.add(keyValue);

							keyValue = new KeyValue("educationTitle" + 0, experienceTitleText.toString());
							models.titleExperienceVector.add(keyValue);
						}
					}
				}
			}

			if (isDataAvailable) {
				experienceKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_EXPERIENCE, "Experience");
				models.colleagueInfoGroupsVector.add(experienceKeyValueProfileLabel);
			}

			models.educationVector.clear();
			models.titleEducationVector.clear();
			isDataAvailable = false;

			// Here a missing end year leaves only the start year and " - " before the separator,
			// while the full_profile branch writes "NULL".
			if (hashmap.containsKey("education") && (Object) hashmap.get("education") != null) {

				HashMap<String, Object> educationHashmap = (HashMap<String, Object>) hashmap.get("education");
				if (educationHashmap.containsKey("school")) {

					if ((Object) educationHashmap.get("school") != null && (Object) educationHashmap.get("school") instanceof ArrayList) {

						ArrayList<HashMap<String, String>> education = (ArrayList<HashMap<String, String>>) educationHashmap.get("school");
						if (education != null) {
							for (int i = 0; i < education.size(); i++) {
								StringBuffer educationTitleText = new StringBuffer();
								StringBuffer educationText = new StringBuffer();
								HashMap<String, String> tempEducationHashmap = (HashMap<String, String>) education.get(i);

								if ((String) tempEducationHashmap.get("name") != null) {
									educationTitleText.append("School/College   " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append((String) tempEducationHashmap.get("name"));
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									educationTitleText.append("School/College   " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append("NULL");
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) tempEducationHashmap.get("degree") != null) {
									educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append((String) tempEducationHashmap.get("degree"));
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append("NULL");
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) tempEducationHashmap.get("start_year") != null) {
									educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append((String) tempEducationHashmap.get("start_year"));
									educationText.append(" - ");
									if (((String) tempEducationHashmap.get("end_year")) != null) {
										educationText.append((String) tempEducationHashmap.get("end_year"));
										educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									educationText.append("NULL");
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								isDataAvailable = true;
								keyValue = new KeyValue("educationValue" + i, Utility.decodeTags(educationText.toString()));
								models.educationVector.add(keyValue);

								keyValue = new KeyValue("educationTitle" + i, educationTitleText.toString());
								models.titleEducationVector.add(keyValue);

							}
						}
					} else {

						HashMap<String, String> tempEducationHashmap = (HashMap<String, String>) educationHashmap.get("school");
						if (tempEducationHashmap != null) {
							StringBuffer educationTitleText = new StringBuffer();
							StringBuffer educationText = new StringBuffer();
							if ((String) tempEducationHashmap.get("name") != null) {
								educationTitleText.append("School/College  " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append((String) tempEducationHashmap.get("name"));
								educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								educationTitleText.append("School/College  " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append("NULL");
								educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) tempEducationHashmap.get("degree") != null) {
								educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append((String) tempEducationHashmap.get("degree"));
								educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								educationTitleText.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append("NULL");
								educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) tempEducationHashmap.get("start_year") != null) {
								educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append((String) tempEducationHashmap.get("start_year"));
								educationText.append(" - ");
								if ((String) tempEducationHashmap.get("end_year") != null) {
									educationText.append((String) tempEducationHashmap.get("end_year"));
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								educationTitleText.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								educationText.append("NULL");
								educationText.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							isDataAvailable = true;
							keyValue = new KeyValue("educationValue" + 0, Utility.decodeTags(educationText.toString()));
							models.educationVector.add(keyValue);

							keyValue = new KeyValue("educationTitle" + 0, educationTitleText.toString());
							models.titleEducationVector.add(keyValue);
						}
					}
				}
			}

			if (isDataAvailable) {
				experienceKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_EDUCATION, "Education");
				models.colleagueInfoGroupsVector.add(experienceKeyValueProfileLabel);
			}

			models.personalDetailsVector.clear();
			models.titlePersonalDetailsVector.clear();
			isDataAvailable = false;

			// Personal details in this branch come from birthdate, from significant_other shown
			// under the spouse-DOB key, and from the first address when it is a WORK address.
			if (models.birthdate != null && models.birthdate.length() > 0) {
				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, Utility.decodeTags(models.birthdate));
				models.personalDetailsVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, "Date of Birth ");
				models.titlePersonalDetailsVector.add(keyValue);
				isDataAvailable = true;
			}

			if (hashmap.containsKey("significant_other") && (Object) hashmap.get("significant_other") != null) {
				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, Utility.decodeTags((String) hashmap.get("significant_other")));
				models.personalDetailsVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, "Significant Other DOB");
				models.titlePersonalDetailsVector.add(keyValue);
				isDataAvailable = true;
			}

			// Only the first stored address is checked; since home is added before work, a user
			// with both addresses shows none here.
			if (models.address != null && models.address.size() > 0) {
				if (models.address.size() > 0) {
					String address = models.address.get(0).address;
					String addressType = models.address.get(0).addressType;
					if (addressType.equalsIgnoreCase("WORK")) {
						if (address != null && address.length() > 0) {
							keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, Utility.decodeTags(address));
							models.personalDetailsVector.add(keyValue);

							keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, "Address Known");
							models.titlePersonalDetailsVector.add(keyValue);

							isDataAvailable = true;
						}
					}

				}
			}

			if (isDataAvailable) {
				KeyValue overviewKeyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_PERSONAL_DETAILS, "Personal Details");
				models.colleagueInfoGroupsVector.add(overviewKeyValueProfileLabel);
			}
		}

		// This runs after everything else, so the mention registered is the one just merged into
		// models.
		if(models.userMentionName!=null && models.userHumanMentionName!=null && models.userMentionName.length()>0 && models.userHumanMentionName.length()>0)
		{

			Hashtable<String, UserMentionModel> userMentionTags=Cache.userMentionTags;
			// The mention name is looked up among the table's keys.
			if(userMentionTags!=null && !userMentionTags.containsKey(models.userMentionName))
			{
				UiUtility.addMentionToTable(models.userMentionName,models.userHumanMentionName,models.id,true,"0");
			}
		}




		// officeCardRequestSent is set to 2 on every full merge, and mergeSelfColleague does the
		// same.
		models.officeCardRequestSent = 2;

		return models;

	   }
	
	
	/**
	 * Merges like mergeColleagueModel, but for the current user's own profile; it returns null for
	 * a null target, otherwise fills and returns colleagueTemp itself. Differences: the admin flag
	 * is also persisted, a WORK entry's mobile number is kept, there is no userType "N" shortcut,
	 * and presence and customStatusModel are left untouched. Name, email, photo URL, about-me
	 * text, mobile and two permission flags always go to preferences, and Engage.myFullName takes
	 * the merged name.
	 */
	public static EngageUser mergeSelfColleague(HashMap data, String userId, EngageUser colleagueTemp, Context mContext) {

		if (colleagueTemp == null) {
			return null;
		}

		Objects.toString(data);
		String name = Utility.decodeTags((String)  data.get("name"));
		String id = "" + (Integer) data.get("id");
		String imageUrl = "" + (String) data.get("photo");
		String emailId = Utility.decodeUnicode((String) data.get("email"));
		String user_type = (String) data.get("user_type");
		String employee_id = (String) data.get("employee_id");

		// A missing employee id is stored as empty text, never null.
		if (employee_id == null || !data.containsKey("employee_id"))
			employee_id = "";

		// The admin flag is checked against the id colleagueTemp had before this merge, because
		// colleagueTemp.id is overwritten further down. The flag is only ever set to true here and
		// never reset to false. It is stored, as every start reads it back (BaseActivity.loadCredentials).
		if (user_type != null && Engage.felixId.equalsIgnoreCase(colleagueTemp.id) && user_type.equalsIgnoreCase("S")) {
			Engage.isAdmin = true;
			PulsePreferencesUtility.INSTANCE.get(mContext).edit().putBoolean("is_admin", true).commit();
		}

		String user_mention = Utility.decodeUnicode((String) data.get("user_mention"));
		String human_mention = Utility.decodeUnicode((String) data.get("human_mention"));
		if (human_mention == null || human_mention.equals("null"))
			human_mention = user_mention;
		String aka = Utility.decodeUnicode((String) data.get("aka"));
		
		// following_me defaults to "true" and is_following to "false", and both become "Y" or "N"
		// further down.
		String following_me = "true";
		if (data.containsKey("following_me"))
			following_me = (String) data.get("following_me");

		String isFollowing = "false";
		if (data.containsKey("is_following"))
			isFollowing = (String) data.get("is_following");

		String platform = "";
		if (data.containsKey("platform"))
			platform = (String) data.get("platform");

		String followers = "";
		if (data.containsKey("followers"))
			followers = "" + (Integer) data.get("followers");

		String following = "";
		if (data.containsKey("following"))
			following = "" + (Integer) data.get("following");

		String expertise = "";
		if (data.containsKey("expertise"))
			expertise = Utility.decodeUnicode((String) data.get("expertise"));

		String dob = "";
		if (data.containsKey("dob"))
			dob = (String) data.get("dob");

		ArrayList arrayPhone = null;
		if (data.containsKey("phone_numbers")) {
			HashMap hashPhoneNumbers = (HashMap) data.get("phone_numbers");
			arrayPhone = (ArrayList) hashPhoneNumbers.get("phone_number");

		}

		ArrayList arrayEmail = null;
		if (data.containsKey("email_addresses")) {
			HashMap hashEmailAddresses = (HashMap) data.get("email_addresses");
			arrayEmail = (ArrayList) hashEmailAddresses.get("email_address");
		}
		String sHomeAddress = "";
		if (data.containsKey("home_address"))
			sHomeAddress = ComposeModifierHelpers.entryToString(data, "home_address", new StringBuilder(""));

		String sWorkAddress = "";
		if (data.containsKey("work_address"))
			sWorkAddress = ComposeModifierHelpers.entryToString(data, "work_address", new StringBuilder(""));

		if (colleagueTemp.address == null)
			colleagueTemp.address = new Vector<Address>();
		else
			colleagueTemp.address.clear();

		if (sHomeAddress.length() != 0 && !sHomeAddress.equalsIgnoreCase("null")) {
			Address add = new Address(Utility.decodeUnicode(sHomeAddress), "HOME");
			colleagueTemp.address.add(add);
		}

		if (sWorkAddress.length() != 0 && !sWorkAddress.equalsIgnoreCase("null")) {
			Address add = new Address(Utility.decodeUnicode(sWorkAddress), "WORK");
			colleagueTemp.address.add(add);
		}

		String contactId = (String) data.get("ND");

		String aboutMe = "";
		if (data.containsKey("about_me"))
			aboutMe = Utility.decodeUnicode((String) data.get("about_me"));

		String title = "";
		if (data.containsKey("title"))
			title = Utility.decodeUnicode((String) data.get("title"));

		if (platform != null) {
			platform = Utility.getActivePlatform(platform);
		}
		// mobile keeps the mobile number of the last WORK entry in the list and ends up in the
		// my_mobile_no preference. With no WORK entry, or no phone list, it stays empty.
		String mobile = "";
		if (arrayPhone != null) {

			if (colleagueTemp.phone == null)
				colleagueTemp.phone = new Vector<Phone>();
			else
				colleagueTemp.phone.clear();

			if (colleagueTemp.fax == null)
				colleagueTemp.fax = new Vector<Fax>();
			else
				colleagueTemp.fax.clear();

			for (int i = 0; i < arrayPhone.size(); i++) {
				String landline_number = (String) ((HashMap) arrayPhone.get(i)).get("landline_number");
				String mobile_number = (String) ((HashMap) arrayPhone.get(i)).get("mobile_number");
				String location = (String) ((HashMap) arrayPhone.get(i)).get("location");

				String faxStr = (String) ((HashMap) arrayPhone.get(i)).get("fax");

				Phone phone = new Phone(landline_number, location);
				colleagueTemp.phone.add(phone);
				if (location.equalsIgnoreCase("WORK")) {
					mobile = mobile_number;
					phone = new Phone(mobile_number, "MOBILE_WORK");
					colleagueTemp.phone.add(phone);
				} else {
					phone = new Phone(mobile_number, "MOBILE_HOME");
					colleagueTemp.phone.add(phone);
				}

				if (faxStr != null && faxStr.trim().length() > 0) {
					Fax objFax = new Fax(faxStr, location);
					colleagueTemp.fax.add(objFax);
				}

			}
		} else {
			mobile = "";
		}

		// The email list is cleared on every merge, as in mergeColleagueModel, so a response
		// without email_addresses leaves it empty.
		if (colleagueTemp.email == null)
			colleagueTemp.email = new Vector<EmailAddress>();
		else
			colleagueTemp.email.clear();

		if (arrayEmail != null) {
			for (int i = 0; i < arrayEmail.size(); i++) {
				String address = "";
				String location = "";

				address = ComposeModifierHelpers.entryToString((HashMap) arrayEmail.get(i), "address", new StringBuilder(""));

				location = ComposeModifierHelpers.entryToString((HashMap) arrayEmail.get(i), "location", new StringBuilder(""));

				if (address.length() != 0 && address.equalsIgnoreCase("null")) {
					address = "";
				}

				EmailAddress e_address = new EmailAddress(Utility.decodeUnicode(address), location);
				colleagueTemp.email.add(e_address);
			}
		}

		colleagueTemp.emailId = emailId;
		colleagueTemp.employeeId = employee_id;
		// For the current user's own id, the image_url key supplies the picture instead of photo.
		if (imageUrl != null && id.equals(Engage.felixId)) {
			imageUrl = "" + (String) data.get("image_url");
		}

		if (imageUrl != null) {
			imageUrl = Utility.convertToHDImage(imageUrl);
			if (!imageUrl.equals(colleagueTemp.imageUrl)) {
				colleagueTemp.imageUrl = imageUrl;
				colleagueTemp.profileImage = null;
			}
		}
		colleagueTemp.platform = platform;
		colleagueTemp.followerCount = followers + " Followers, ";
		colleagueTemp.followingCount = following + " Following ";
		colleagueTemp.aka = aka;

		if (data.get("OI") != null) {
			colleagueTemp.conversationId = (String) data.get("OI");

		}

		if (isFollowing.equals("true")) {
			colleagueTemp.IAmFollowing = "Y";
		} else {
			colleagueTemp.IAmFollowing = "N";
		}

		colleagueTemp.contactId = contactId;
		colleagueTemp.aboutMe = aboutMe;

		if (following_me.equals("true"))
			colleagueTemp.followingMe = "Y";
		else
			colleagueTemp.followingMe = "N";

		colleagueTemp.title = title;
		colleagueTemp.expertise = expertise;
		colleagueTemp.isDetailsAvailable = true;
		colleagueTemp.name = name;
		// The map's id replaces colleagueTemp.id only here, after the admin check above has used
		// the old one.
		colleagueTemp.id = id;
		colleagueTemp.userType = (String) data.get("user_type");
		colleagueTemp.userMentionName = "@" + user_mention;
		colleagueTemp.userHumanMentionName = human_mention;

		if (dob != null && dob.trim().length() != 0) {
			colleagueTemp.birthdate = dob;
		}


		if (data.containsKey("has_default_photo")) {
			colleagueTemp.hasDefaultPhoto = ComposeModifierHelpers.entryEquals(data, "has_default_photo", new StringBuilder(""), "true");
		}

		// activeAt uses the three-way rule: the parsed number, 0 when absent, and -1 when
		// explicitly null.
		if (data.containsKey("active_at") && !ComposeModifierHelpers.entryMatches(data, "active_at", new StringBuilder(""), "null")) {
			colleagueTemp.activeAt = Long.parseLong("" + data.get("active_at"));
		} else if (!data.containsKey("active_at")) {
			colleagueTemp.activeAt = 0l;
		} else {
			colleagueTemp.activeAt = -1l;
		}

		if (colleagueTemp.imageUrl != null && colleagueTemp.imageUrl.length() > 0)
			colleagueTemp.hasDefaultPhoto = Utility.isDefaultPhoto(colleagueTemp.imageUrl);

		if (data.get("custom_status") != null)
			colleagueTemp.customStatus = ComposeModifierHelpers.readEntry(data, "custom_status", new StringBuilder(""));
		else
			colleagueTemp.customStatus = "";

		// Level and badge handling matches mergeColleagueModel: missing level values become "0",
		// and a badge is kept only when all four of its fields are non-empty.
		HashMap level_badges = (HashMap) data.get("level_badges");
		if (level_badges != null) {
			String currentLevel = (String) level_badges.get("current_level");
			String currentPoints = (String) level_badges.get("current_points");
			String totalPoints = (String) level_badges.get("total_points");
			String pointsToClearNextLevel = (String) level_badges.get("points_to_clear_next_level");
			boolean isLastLevel = ComposeModifierHelpers.entryEquals(level_badges, "last_level", new StringBuilder(""), "true");

			colleagueTemp.currentLevel = ((currentLevel == null) || currentLevel.isEmpty()) ? "0" : currentLevel;
			colleagueTemp.currentPoints = ((currentPoints == null) || currentPoints.isEmpty()) ? "0" : currentPoints;
			colleagueTemp.TotalPoints = ((totalPoints == null) || totalPoints.isEmpty()) ? "0" : totalPoints;
			colleagueTemp.pointsToClearNextLevel = ((pointsToClearNextLevel == null) || pointsToClearNextLevel.isEmpty()) ? "0" : pointsToClearNextLevel;
			colleagueTemp.isLastLevel = isLastLevel;


			HashMap badges = (HashMap) level_badges.get("badges");
			if (badges != null) {
				if (badges.get("badge") != null && badges.get("badge") instanceof HashMap) {
					HashMap tempBadge = (HashMap) badges.get("badge");

					if (colleagueTemp.badges != null)
						colleagueTemp.badges.clear();
					else
						colleagueTemp.badges = new Vector<Badge>();

					String badgeName = (String) tempBadge.get("name");
					String hint = (String) tempBadge.get("hint");
					String createdAt = (String) tempBadge.get("created_at");
					String imgUrl = (String) tempBadge.get("image_url");

					if (badgeName.length() == 0 || hint.length() == 0 || createdAt.length() == 0 || imgUrl.length() == 0) {
						// Do nothing
					} else {
						Badge obj = new Badge(badgeName, hint, createdAt, imgUrl);
						colleagueTemp.badges.add(obj);
					}

				} else {
					ArrayList badgeList = (ArrayList) badges.get("badge");

					if (colleagueTemp.badges != null)
						colleagueTemp.badges.clear();
					else
						colleagueTemp.badges = new Vector<Badge>();

					for (int i = 0; i < badgeList.size(); i++) {
						String badgeName = (String) ((HashMap) badgeList.get(i)).get("name");
						String hint = (String) ((HashMap) badgeList.get(i)).get("hint");
						String createdAt = (String) ((HashMap) badgeList.get(i)).get("created_at");
						String imgUrl = (String) ((HashMap) badgeList.get(i)).get("image_url");

						if (badgeName.length() == 0 || hint.length() == 0 || createdAt.length() == 0 || imgUrl.length() == 0) {
							// Do nothing
						} else {
							Badge badge = new Badge(badgeName, hint, createdAt, imgUrl);
							colleagueTemp.badges.add(badge);
						}
					}
				}
			}

		}

		// The full_profile handling mirrors mergeColleagueModel section by section, with the same
		// keys, labels and separator layout, so both methods produce vectors the profile screen
		// reads the same way.
		ArrayList full_profile = (ArrayList) data.get("full_profile");
		if (full_profile != null) {
			colleagueTemp.overviewVector.clear();
			colleagueTemp.additionalInfoVector.clear();
			colleagueTemp.aboutMeVector.clear();
			colleagueTemp.profBioVector.clear();
			colleagueTemp.experienceVector.clear();
			colleagueTemp.educationVector.clear();
			colleagueTemp.personalDetailsVector.clear();
			colleagueTemp.titleOverviewVector.clear();
			colleagueTemp.titleAdditionalInfoVector.clear();
			colleagueTemp.titleAboutMeVector.clear();
			colleagueTemp.titleProfBioVector.clear();
			colleagueTemp.titleExperienceVector.clear();
			colleagueTemp.titleEducationVector.clear();
			colleagueTemp.titlePersonalDetailsVector.clear();
			colleagueTemp.colleagueInfoGroupsVector.clear();

			for (int i = 0; i < full_profile.size(); i++) {
				if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_OVERVIEW)) {
					boolean anyOverViewEntryAvailable = false;

					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MANAGER) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_MANAGER, (String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MANAGER));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MANAGER, "Manager");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)));
						if (kv.toString().contains("@no-email.teamhub.example")) {
							kv.value = "No Email Address";
						}
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Alternate Email");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					HashMap workPhoneHash = (HashMap) ((HashMap) full_profile.get(i)).get("work_phone");
					if (workPhoneHash != null) {
						if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER) != null || (String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null) {
							boolean anyWorkEntryAvailable = false;
							StringBuffer sbWorkPhone = new StringBuffer();
							if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER) != null) {
								sbWorkPhone.append((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER));
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								anyWorkEntryAvailable = true;
							} else {
								sbWorkPhone.append("NULL");
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null) {
								sbWorkPhone.append((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT));
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								anyWorkEntryAvailable = true;
							} else {
								sbWorkPhone.append("NULL");
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if (anyWorkEntryAvailable) {
								KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(sbWorkPhone.toString()));
								colleagueTemp.overviewVector.add(kv);
								KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
								colleagueTemp.titleOverviewVector.add(kvTitle);
							}
							anyOverViewEntryAvailable = true;
						}
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MOBILE) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MOBILE)));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_FAX) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_FAX)));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_SKYPE_ID) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, "Skype id");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)));
						colleagueTemp.overviewVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, "LinkedIn id");
						colleagueTemp.titleOverviewVector.add(kvTitle);

						anyOverViewEntryAvailable = true;
					}

					if (anyOverViewEntryAvailable) {
						// Add GroupsVector
						String overviewLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_OVERVIEW, overviewLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}

				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_CONTACT_DETAILS)) {
					boolean anyContactEntryAvailable = false;

					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL)));
						if (kv.toString().contains("@no-email.teamhub.example")) {
							kv.value = "No Email Address";
						}
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_WORK_EMAIL)));
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Alternate Email");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}
					HashMap workPhoneHash = (HashMap) ((HashMap) full_profile.get(i)).get("work_phone");
					if (workPhoneHash != null) {
						if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER) != null || (String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null) {
							boolean anyWorkEntryAvailable = false;
							StringBuffer sbWorkPhone = new StringBuffer();
							if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER) != null) {
								sbWorkPhone.append((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_PHONE_NUMBER));
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								anyWorkEntryAvailable = true;
							} else {
								sbWorkPhone.append("NULL");
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if ((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT) != null) {
								sbWorkPhone.append((String) workPhoneHash.get(Constants.PROFILE_OVERVIEW_DESK_EXT));
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								anyWorkEntryAvailable = true;
							} else {
								sbWorkPhone.append("NULL");
								sbWorkPhone.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if (anyWorkEntryAvailable) {
								KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(sbWorkPhone.toString()));
								colleagueTemp.contactDetailsVector.add(kv);
								KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
								colleagueTemp.titleContactDetailsVector.add(kvTitle);
							}
							anyContactEntryAvailable = true;
						}
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MOBILE) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_MOBILE)));
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_FAX) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_FAX)));
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_SKYPE_ID) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_SKYPE_ID)));
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_SKYPE_ID, "Skype id");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_OVERVIEW_LINKEDIN_ID)));
						colleagueTemp.contactDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_LINKEDIN_ID, "LinkedIn id");
						colleagueTemp.titleContactDetailsVector.add(kvTitle);

						anyContactEntryAvailable = true;
					}

					if (anyContactEntryAvailable) {
						// Add GroupsVector
						String overviewLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_CONTACT_DETAILS, overviewLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}

				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_ADDITIONAL_INFO)) {
					boolean anyAdditionalInfoEntryAvailable = false;
					ArrayList<HashMap> additionalInfo = (ArrayList) ((HashMap) full_profile.get(i)).get("additional_info");
					for (int j = 0; j < additionalInfo.size(); j++) {
						if ((String) ((HashMap) additionalInfo.get(j)).get("title") != null && (String) ((HashMap) additionalInfo.get(j)).get("value") != null) {
							KeyValue kv = new KeyValue((String) ((HashMap) additionalInfo.get(j)).get("value"), Utility.decodeTags((String) ((HashMap) additionalInfo.get(j)).get("value")));
							colleagueTemp.additionalInfoVector.add(kv);
							KeyValue kvTitle = new KeyValue((String) ((HashMap) additionalInfo.get(j)).get("title"), (String) ((HashMap) additionalInfo.get(j)).get("title"));
							colleagueTemp.titleAdditionalInfoVector.add(kvTitle);

							anyAdditionalInfoEntryAvailable = true;
						}
					}
					if (anyAdditionalInfoEntryAvailable) {
						// Add GroupsVector
						String additionalInfoLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_ADDITIONAL_INFO, additionalInfoLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}
				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_PROFESSIONAL_BIO)) {
					boolean anyProfileBioEntryAailable = false;

					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_SUMMARY_BIO) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_SUMMARY_BIO, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_SUMMARY_BIO)));
						colleagueTemp.profBioVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_SUMMARY_BIO, "Bio");
						colleagueTemp.titleProfBioVector.add(kvTitle);

						anyProfileBioEntryAailable = true;
					}

					if (anyProfileBioEntryAailable) {
						// Add GroupsVector
						String proBioLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_PROFESSIONAL_BIO, proBioLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}
				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_ABOUT_ME)) {
					boolean anyAboutMeEntryAvailable = false;
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS) != null) {
						String aka1 = (String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS);
						KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS)));
						colleagueTemp.aboutMeVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, "Also Known As");
						colleagueTemp.titleAboutMeVector.add(kvTitle);

						anyAboutMeEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_EXPERTISE) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_EXPERTISE)));
						colleagueTemp.aboutMeVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, "Expertise");
						colleagueTemp.titleAboutMeVector.add(kvTitle);

						anyAboutMeEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_SKILLS) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_SKILLS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_SKILLS)));
						colleagueTemp.aboutMeVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_SKILLS, "Skills");
						colleagueTemp.titleAboutMeVector.add(kvTitle);

						anyAboutMeEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_DEPARTMENTS) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_DEPARTMENTS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_ABOUT_ME_DEPARTMENTS)));
						colleagueTemp.aboutMeVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_DEPARTMENTS, "Departments");
						colleagueTemp.titleAboutMeVector.add(kvTitle);

						anyAboutMeEntryAvailable = true;
					}

					if (anyAboutMeEntryAvailable) {
						// Add GroupsVector
						String aboutMeLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_ABOUT_ME, aboutMeLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}
				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_EXPERIENCE)) {
					boolean anyExperienceEntryAvailable = false;

					if (((HashMap) full_profile.get(i)).get("company") != null && ((HashMap) full_profile.get(i)).get("company") instanceof ArrayList) {
						// Multiple Multi Job Model
						ArrayList<HashMap> companyArray = (ArrayList) ((HashMap) full_profile.get(i)).get("company");
						if (companyArray != null) {
							for (int j = 0; j < companyArray.size(); j++) {
								StringBuffer sbTitle = new StringBuffer();
								StringBuffer sbValue = new StringBuffer();
								if ((String) ((HashMap) companyArray.get(j)).get("name") != null) {
									sbTitle.append("Employer " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) companyArray.get(j)).get("name"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) ((HashMap) companyArray.get(j)).get("title") != null) {
									sbTitle.append("Title" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) companyArray.get(j)).get("title"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) ((HashMap) companyArray.get(j)).get("start_year") != null) {
									sbTitle.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) companyArray.get(j)).get("start_year"));
									sbValue.append(" - ");
									if ((String) ((HashMap) companyArray.get(j)).get("end_year") != null) {
										sbValue.append((String) ((HashMap) companyArray.get(j)).get("end_year"));
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) ((HashMap) companyArray.get(j)).get("description") != null) {
									sbTitle.append("Roles and Responsibilities" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) companyArray.get(j)).get("description"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								KeyValue kv = new KeyValue("experienceValue" + j, Utility.decodeTags(sbValue.toString()));
								colleagueTemp.experienceVector.add(kv);
								KeyValue kvTitle = new KeyValue("educationTitle" + j, sbTitle.toString());
								colleagueTemp.titleExperienceVector.add(kvTitle);

								anyExperienceEntryAvailable = true;
							}
						}
					} else if (((HashMap) full_profile.get(i)).get("company") != null && ((HashMap) full_profile.get(i)).get("company") instanceof HashMap) {
						HashMap experienceHash = (HashMap) ((HashMap) full_profile.get(i)).get("company");
						if (experienceHash != null) {
							StringBuffer sbTitle = new StringBuffer();
							StringBuffer sbValue = new StringBuffer();
							if ((String) experienceHash.get("name") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceHash, "name"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) experienceHash.get("title") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceHash, "title"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) experienceHash.get("start_year") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceHash, "start_year"));
								sbValue.append(" - ");
								if ((String) experienceHash.get("end_year") != null) {
									sbValue.append((String) experienceHash.get("end_year"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if ((String) experienceHash.get("description") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceHash, "description"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							KeyValue kv = new KeyValue("experienceValue0", Utility.decodeTags(sbValue.toString()));
							colleagueTemp.experienceVector.add(kv);
							KeyValue kvTitle = new KeyValue("educationTitle0", sbTitle.toString());
							colleagueTemp.titleExperienceVector.add(kvTitle);

							anyExperienceEntryAvailable = true;

						}
					}

					if (anyExperienceEntryAvailable) {
						// Add GroupsVector
						String expLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_EXPERIENCE, expLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add (kvLabelToDisplay);
					}
				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_EDUCATION)) {
					boolean anyEducationModelEntryAvailable = false;


					if (((HashMap) full_profile.get(i)).get("school") != null && ((HashMap) full_profile.get(i)).get("school") instanceof ArrayList) {
						// Multiple Multi Education Model
						ArrayList<HashMap> schoolArray = (ArrayList) ((HashMap) full_profile.get(i)).get("school");
						if (schoolArray != null) {
							for (int j = 0; j < schoolArray.size(); j++) {
								StringBuffer sbTitle = new StringBuffer();
								StringBuffer sbValue = new StringBuffer();
								if ((String) ((HashMap) schoolArray.get(j)).get("name") != null) {
									sbTitle.append("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) schoolArray.get(j)).get("name"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("School/College "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if ((String) ((HashMap) schoolArray.get(j)).get("degree") != null) {
									sbTitle.append("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) schoolArray.get(j)).get("degree"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Degree/Diploma"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								if ((String) ((HashMap) schoolArray.get(j)).get("start_year") != null) {
									sbTitle.append("Dates" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									sbValue.append((String) ((HashMap) schoolArray.get(j)).get("start_year"));
									sbValue.append(" - ");
									if ((String) ((HashMap) schoolArray.get(j)).get("end_year") != null) {
										sbValue.append((String) ((HashMap) schoolArray.get(j)).get("end_year"));
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										sbValue.append("NULL");
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								KeyValue kv = new KeyValue("educationValue" + j, Utility.decodeTags(sbValue.toString()));
								colleagueTemp.educationVector.add(kv);
								KeyValue kvTitle = new KeyValue("educationTitle" + j, sbTitle.toString());
								colleagueTemp.titleEducationVector.add(kvTitle);

								anyEducationModelEntryAvailable = true;
							}
						}
					} else if (((HashMap) full_profile.get(i)).get("school") != null && ((HashMap) full_profile.get(i)).get("school") instanceof HashMap) {
						HashMap schoolHash = (HashMap) ((HashMap) full_profile.get(i)).get("school");
						if (schoolHash != null) {
							StringBuffer sbTitle = new StringBuffer();
							StringBuffer sbValue = new StringBuffer();
							if ((String) schoolHash.get("name") != null) {
								sbTitle.append(("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
								sbValue.append(((String) schoolHash.get("name")).toString());
								sbValue.append((Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
							} else {
								sbTitle.append(("School/College " + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
								sbValue.append("NULL");
								sbValue.append((Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
							}
							if ((String) schoolHash.get("degree") != null) {
								sbTitle.append(("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
								sbValue.append(((String) schoolHash.get("degree")).toString());
								sbValue.append((Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
							} else {
								sbTitle.append(("Degree/Diploma" + Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
								sbValue.append("NULL");
								sbValue.append((Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER).toString());
							}
							if ((String) schoolHash.get("start_year") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, schoolHash, "start_year"));
								sbValue.append("-");
								if ((String) schoolHash.get("end_year") != null) {
									sbValue.append((String) schoolHash.get("end_year"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									sbValue.append("NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}


							KeyValue kv = new KeyValue("educationValue0", Utility.decodeTags(sbValue.toString()));
							colleagueTemp.educationVector.add(kv);
							KeyValue kvTitle = new KeyValue("educationTitle0", sbTitle.toString());
							colleagueTemp.titleEducationVector.add(kvTitle);

							anyEducationModelEntryAvailable = true;

						}
					}
					if (anyEducationModelEntryAvailable) {
						// Add GroupsVector
						String educationLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_EDUCATION, educationLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}
				} else if (((String) ((HashMap) full_profile.get(i)).get("key")).equals(Constants.PROFILE_SECTION_PERSONAL_DETAILS)) {
					boolean anyPersonalDetailsEntryAvailable = false;

					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_DOB) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_DOB)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, "Date of Birth ");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_GENDER) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_GENDER, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_GENDER)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_GENDER, "Gender");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_REL_STATUS, "Relationship Status");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SIGNIFICANT_OTHER, "Significant Other");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, "Significant Other DOB");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}

					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_KIDS) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_KIDS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_KIDS)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_KIDS, "Kids");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_ADRESS) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_ADRESS)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, "Address Known");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}
					if ((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES) != null) {
						KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES, Utility.decodeTags((String) ((HashMap) full_profile.get(i)).get(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES)));
						colleagueTemp.personalDetailsVector.add(kv);
						KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_LANGUAGES, "Languages Known");
						colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

						anyPersonalDetailsEntryAvailable = true;
					}

					if (anyPersonalDetailsEntryAvailable) {
						// Add GroupsVector
						String personalDetailsLabelString = (String) ((HashMap) full_profile.get(i)).get("label");
						KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_PERSONAL_DETAILS, personalDetailsLabelString);
						colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
					}
				}
			}

		} else {
			// Without full_profile, the sections are rebuilt from the merged fields and from the
			// top-level experience and education maps, in the same way as mergeColleagueModel's
			// fallback.
			colleagueTemp.colleagueInfoGroupsVector.clear();
			colleagueTemp.overviewVector.clear();
			colleagueTemp.titleOverviewVector.clear();

			boolean anyOverviewEntryAvailable = false;
			if (colleagueTemp.email != null && colleagueTemp.email.size() > 0) {
				for (int j = 0; j < colleagueTemp.email.size(); j++) {
					String cEmail = colleagueTemp.email.get(j).emailId;
					String emailType = colleagueTemp.email.get(j).emailType;
					if (emailType.equalsIgnoreCase("WORK")) {

						if (cEmail != null && cEmail.length() > 0) {
							KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, Utility.decodeTags(cEmail));
							colleagueTemp.overviewVector.add(kv);
							KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Email");
							colleagueTemp.titleOverviewVector.add(kvTitle);

							anyOverviewEntryAvailable = true;
						}
						break;
					}
				}
			}

			// The placeholder check runs after the entry has been added, which still changes the
			// shown value because it edits the same KeyValue object.
			if (colleagueTemp.emailId != null && colleagueTemp.emailId.length() > 0) {
				KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags(colleagueTemp.emailId));
				colleagueTemp.overviewVector.add(kv);
				if (kv.toString().contains("@no-email.teamhub.example")) {
					kv.value = "No Email Address";
				}
				KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, "Email");
				colleagueTemp.titleOverviewVector.add(kvTitle);

				anyOverviewEntryAvailable = true;
			}



			if (colleagueTemp.phone != null && colleagueTemp.phone.size() > 0) {
				for (int j = 0; j < colleagueTemp.phone.size(); j++) {
					String number = colleagueTemp.phone.get(j).phoneNumber;
					String type = colleagueTemp.phone.get(j).phoneType;
					if (type.equalsIgnoreCase("WORK")) {
						if (number != null && number.length() > 0) {
							KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, Utility.decodeTags(number));
							colleagueTemp.overviewVector.add(kv);
							KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_PHONE_NUMBER, "Work Phone");
							colleagueTemp.titleOverviewVector.add(kvTitle);

							anyOverviewEntryAvailable = true;
						}
					}

					if (type.equalsIgnoreCase("MOBILE_WORK")) {
						if (number != null && number.length() > 0) {
							KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, Utility.decodeTags(number));
							colleagueTemp.overviewVector.add(kv);
							KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_MOBILE, "Mobile");
							colleagueTemp.titleOverviewVector.add(kvTitle);

							anyOverviewEntryAvailable = true;
						}
					}
				}
			}
			if (colleagueTemp.fax != null && colleagueTemp.fax.size() > 0) {
				if (colleagueTemp.fax.size() > 0) {
					String number = colleagueTemp.fax.get(0).faxNumber;
					String type = colleagueTemp.fax.get(0).faxType;
					if (type.equalsIgnoreCase("WORK")) {
						if (number != null && number.length() > 0) {
							KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, Utility.decodeTags(number));
							colleagueTemp.overviewVector.add(kv);
							KeyValue kvTitle = new KeyValue(Constants.PROFILE_OVERVIEW_FAX, "Fax");
							colleagueTemp.titleOverviewVector.add(kvTitle);

							anyOverviewEntryAvailable = true;
						}
					}
				}
			}

			if (anyOverviewEntryAvailable) {
				// Add GroupsVector
				KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_OVERVIEW, "Overview");
				colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
			}

			colleagueTemp.aboutMeVector.clear();
			colleagueTemp.titleAboutMeVector.clear();
			boolean anyAboutMeEntryAvailable = false;

			if (colleagueTemp.aka != null && colleagueTemp.aka.length() > 0) {
				KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, Utility.decodeTags(colleagueTemp.aka));
				colleagueTemp.aboutMeVector.add(kv);
				KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_ALSO_KNOWN_AS, "Also Known As");
				colleagueTemp.titleAboutMeVector.add(kvTitle);

				anyAboutMeEntryAvailable = true;
			}

			if (colleagueTemp.expertise != null && colleagueTemp.expertise.length() > 0) {
				KeyValue kv = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, Utility.decodeTags(colleagueTemp.expertise));
				colleagueTemp.aboutMeVector.add(kv);
				KeyValue kvTitle = new KeyValue(Constants.PROFILE_ABOUT_ME_EXPERTISE, "Expertise");
				colleagueTemp.titleAboutMeVector.add(kvTitle);

				anyAboutMeEntryAvailable = true;
			}

			if (anyAboutMeEntryAvailable) {
				// Add GroupsVector
				KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_ABOUT_ME, "About Me");
				colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
			}


			colleagueTemp.experienceVector.clear();
			colleagueTemp.titleExperienceVector.clear();
			boolean anyExperienceModelEntryAvailable = false;

			// Experience in this branch again comes from the top-level experience map, with the
			// description placed before the dates.
			if (data.containsKey("experience") && data.get("experience") != null) {
				HashMap experienceHash = (HashMap) data.get("experience");
				if (experienceHash.containsKey("company")) {
					if (experienceHash.get("company") != null && experienceHash.get("company") instanceof ArrayList) {
						// Multiple Multi Job Model
						ArrayList<HashMap> companyArray = (ArrayList) experienceHash.get("company");
						if (companyArray != null) {
							for (int j = 0; j < companyArray.size(); j++) {
								StringBuffer sbTitle = new StringBuffer();
								StringBuffer sbValue = new StringBuffer();
								HashMap tempHash = (HashMap) companyArray.get(j);
								if (tempHash.get("name") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, tempHash, "name"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if (tempHash.get("title") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, tempHash, "title"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								if (tempHash.get("description") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, tempHash, "description"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								if (tempHash.get("start_year") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, tempHash, "start_year"));
									sbValue.append(" - ");
									if (tempHash.get("end_year") != null) {
										sbValue.append((String) tempHash.get("end_year"));
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								KeyValue kv = new KeyValue("experienceValue" + j, Utility.decodeTags(sbValue.toString()));
								colleagueTemp.experienceVector.add(kv);
								KeyValue kvTitle = new KeyValue("educationTitle" + j, sbTitle.toString());
								colleagueTemp.titleExperienceVector.add(kvTitle);

								anyExperienceModelEntryAvailable = true;
							}
						}
					} else {
						StringBuffer sbTitle = new StringBuffer();
						StringBuffer sbValue = new StringBuffer();
						HashMap experienceModelHash = (HashMap) experienceHash.get("company");
						if (experienceModelHash != null) {

							if (experienceModelHash.get("name") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceModelHash, "name"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Employer "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if (experienceModelHash.get("title") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceModelHash, "title"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Title"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if (experienceModelHash.get("description") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceModelHash, "description"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Roles and Responsibilities"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if (experienceModelHash.get("start_year") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, experienceModelHash, "start_year"));
								sbValue.append(" - ");
								if (experienceModelHash.get("end_year") != null) {
									sbValue.append((String) experienceModelHash.get("end_year"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							KeyValue kv = new KeyValue("experienceValue0", Utility.decodeTags(sbValue.toString()));
							colleagueTemp.experienceVector.add(kv);
							KeyValue kvTitle = new KeyValue("educationTitle0", sbTitle.toString());
							colleagueTemp.titleExperienceVector.add(kvTitle);

							anyExperienceModelEntryAvailable = true;
						}
					}
				}
			}
			if (anyExperienceModelEntryAvailable) {
				// Add GroupsVector
				KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_EXPERIENCE, "Experience");
				colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
			}

			colleagueTemp.educationVector.clear();
			colleagueTemp.titleEducationVector.clear();
			boolean anyEducationModelEntryAvailable = false;

			if (data.containsKey("education") && data.get("education") != null) {
				HashMap educationHash = (HashMap) data.get("education");
				if (educationHash.containsKey("school")) {
					if (educationHash.get("school") != null && educationHash.get("school") instanceof ArrayList) {
						ArrayList<HashMap> tempArray = (ArrayList) educationHash.get("school");
						if (tempArray != null) {
							for (int j = 0; j < tempArray.size(); j++) {
								StringBuffer sbTitle = new StringBuffer();
								StringBuffer sbValue = new StringBuffer();
								HashMap educationModelHash = (HashMap) tempArray.get(j);
								if (educationModelHash.get("name") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("School/College   "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "name"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("School/College   "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								if (educationModelHash.get("degree") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Degree/Diploma"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "degree"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Degree/Diploma"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
								if (educationModelHash.get("start_year") != null) {
									sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "start_year"));
									sbValue.append(" - ");
									if (educationModelHash.get("end_year") != null) {
										sbValue.append((String) educationModelHash.get("end_year"));
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									} else {
										sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
									}
								} else {
									ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}

								KeyValue kv = new KeyValue("educationValue" + j, Utility.decodeTags(sbValue.toString()));
								colleagueTemp.educationVector.add(kv);
								KeyValue kvTitle = new KeyValue("educationTitle" + j, sbTitle.toString());
								colleagueTemp.titleEducationVector.add(kvTitle);

								anyEducationModelEntryAvailable = true;
							}
						}
					} else {
						StringBuffer sbTitle = new StringBuffer();
						StringBuffer sbValue = new StringBuffer();
						HashMap educationModelHash = (HashMap) educationHash.get("school");
						if (educationModelHash != null) {
							if (educationModelHash.get("name") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("School/College  "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "name"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("School/College  "), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							if (educationModelHash.get("degree") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Degree/Diploma"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "degree"));
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Degree/Diploma"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}
							if (educationModelHash.get("start_year") != null) {
								sbValue.append((String) ComposeModifierHelpers.appendLabelAndGet(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, educationModelHash, "start_year"));
								sbValue.append(" - ");
								if (educationModelHash.get("end_year") != null) {
									sbValue.append((String) educationModelHash.get("end_year"));
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								} else {
									sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
								}
							} else {
								ComposeModifierHelpers.appendLabelAndValue(new StringBuilder("Dates"), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER, sbTitle, sbValue, "NULL");
								sbValue.append(Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
							}

							KeyValue kv = new KeyValue("educationValue0", Utility.decodeTags(sbValue.toString()));
							colleagueTemp.educationVector.add(kv);
							KeyValue kvTitle = new KeyValue("educationTitle0", sbTitle.toString());
							colleagueTemp.titleEducationVector.add(kvTitle);

							anyEducationModelEntryAvailable = true;
						}
					}
				}
			}
			if (anyEducationModelEntryAvailable) {
				// Add GroupsVector
				KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_EDUCATION, "Education");
				colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
			}

			colleagueTemp.personalDetailsVector.clear();
			colleagueTemp.titlePersonalDetailsVector.clear();
			boolean anyPersonalDetailsEntryAvailable = false;


			if (colleagueTemp.birthdate != null && colleagueTemp.birthdate.length() > 0) {
				KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, Utility.decodeTags(colleagueTemp.birthdate));
				colleagueTemp.personalDetailsVector.add(kv);
				KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, "Date of Birth ");
				colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

				anyPersonalDetailsEntryAvailable = true;
			}
			if (data.containsKey("significant_other") && data.get("significant_other") != null) {
				KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, Utility.decodeTags((String) data.get("significant_other")));
				colleagueTemp.personalDetailsVector.add(kv);
				KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, "Significant Other DOB");
				colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

				anyPersonalDetailsEntryAvailable = true;
			}

			if (colleagueTemp.address != null && colleagueTemp.address.size() > 0) {

				if (colleagueTemp.address.size() > 0) {
					String address = colleagueTemp.address.get(0).address;
					String type = colleagueTemp.address.get(0).addressType;
					if (type.equalsIgnoreCase("WORK")) {
						if (address != null && address.length() > 0) {
							KeyValue kv = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, Utility.decodeTags(address));
							colleagueTemp.personalDetailsVector.add(kv);
							KeyValue kvTitle = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_ADRESS, "Address Known");
							colleagueTemp.titlePersonalDetailsVector.add(kvTitle);

							anyPersonalDetailsEntryAvailable = true;
						}
					}
				}
			}



			if (anyPersonalDetailsEntryAvailable) {
				// Add GroupsVector
				KeyValue kvLabelToDisplay = new KeyValue(Constants.PROFILE_SECTION_PERSONAL_DETAILS, "Personal Details");
				colleagueTemp.colleagueInfoGroupsVector.add(kvLabelToDisplay);
			}
		}

		// canUploadPhoto is false for restricted users; for anyone else it is true unless
		// can_upload_photo is present with a value other than "true".
		boolean canUploadPhoto = true;

		if (Utility.isRestrictedUser()) {
			canUploadPhoto = false;
		} else {
			if (data.containsKey("can_upload_photo") && data.get("can_upload_photo") != null) {
				String uploadPhoto = (String) data.get("can_upload_photo");
				if (uploadPhoto.equals("true"))
					canUploadPhoto = true;
				else
					canUploadPhoto = false;
			}
		}

		String locationStr = "";
		if (data.containsKey("locations") && data.get("locations") != null)
			locationStr = (String) data.get("locations");

		if (!locationStr.isEmpty()) {
			colleagueTemp.location = locationStr;
		}

		boolean isNameChangeAllowed = true;
		if (data.containsKey("allow_name_change") && data.get("allow_name_change") != null) {
			String nameChangeAllowed = (String) data.get("allow_name_change");
			if (nameChangeAllowed.equals("true"))
				isNameChangeAllowed = true;
			else
				isNameChangeAllowed = false;
		}
		// The landing page is taken from the map's landing_page when present, else from the stored
		// domain landing page, else "D".
		SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(mContext);

		if (data.get("landing_page") != null) {
			colleagueTemp.landingPage = ComposeModifierHelpers.entryToString(data, "landing_page", new StringBuilder(""));
		} else {
			colleagueTemp.landingPage = prefs.getString("domain_landing_page", "D");
		}

		// Engage.myFullName follows the merged name right away, before the preferences are
		// committed.
		Engage.myFullName = colleagueTemp.name;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("about_me", colleagueTemp.aboutMe);
		editor.putString("my_name", colleagueTemp.name);
		editor.putString("my email", colleagueTemp.emailId);
		editor.putString("my_profile_url", colleagueTemp.imageUrl);
		editor.putString("my_mobile_no", mobile);
		editor.putBoolean("can_upload_photo", canUploadPhoto);
		editor.putBoolean("allow_name_change", isNameChangeAllowed);
		// As in mergeColleagueModel, only a supported landing page is stored, and
		// domain_landing_page only when isAppLunchInOffLocationNav() is true.
		if (Utility.checkIfLandingPageIsSupported(colleagueTemp.landingPage)) {
			if (ConfigurationCache.isAppLunchInOffLocationNav())
				editor.putString("domain_landing_page", colleagueTemp.landingPage);
			editor.putString("domain_landing_page_normal", colleagueTemp.landingPage);
		}
		// A single commit saves every value put on the editor above.
		editor.commit();

		if (colleagueTemp.userMentionName != null && colleagueTemp.userHumanMentionName != null && colleagueTemp.userMentionName.length() > 0 && colleagueTemp.userHumanMentionName.length() > 0 && Cache.userMentionTags != null) {
			if (!Cache.userMentionTags.containsKey(colleagueTemp.userMentionName))
				UiUtility.addMentionToTable(colleagueTemp.userMentionName, colleagueTemp.userHumanMentionName, colleagueTemp.id, true, "0");
		}
		colleagueTemp.officeCardRequestSent = 2;
		return colleagueTemp;
	}

    /**
     * Empties followers and rebuilds allColleagues from an array taken before the list was
     * cleared, so the loop reads a copy while refilling the live list. Null entries, and entries
     * with a null flag, are kept.
     */
    public static void removeMyFollowers()
    {
        followers.clear();
        Object[] colleagues = allColleagues.toArray();
        allColleagues.clear();
        for (int i = 0; i < colleagues.length; i++) {
            EngageUser user = (EngageUser) colleagues[i];
            // Keep everyone except followers I don't follow back and have no details for
            if (user == null || user.followingMe == null || !user.followingMe.equals("Y")
                    || user.IAmFollowing == null || !user.IAmFollowing.equals("N") || user.isDetailsAvailable) {
                // getInstance is called only to be sure the singleton exists; allColleagues is
                // static either way.
                getInstance();
                allColleagues.add(user);
            }
        }
    }

        /**
         * Applies a server presence map to a user. The current user is sent to
         * handleSelfColleaguePresence; for anyone else presence_option_id is parsed, with 2 when
         * missing, "null" or not a number. The text comes from presence_string or, without that
         * key, from the number. A present but empty or "null" presence_string, and presence 2,
         * both give "Offline"; option "3" with no presence_string gives
         * getPresenceStringFromValue(3).
         */
        public static void setColleaguePresence(HashMap<String, Object> map, EngageUser user)
    {
        String myId = user.id;

        // Engage.felixId is the receiver of equalsIgnoreCase, so it must be non-null, while a null
        // user id simply does not match.
        if (Engage.felixId.equalsIgnoreCase(myId)) {
            handleSelfColleaguePresence(map, user);
        } else {
            String pOption = ComposeModifierHelpers.mapValueString(map, "presence_option_id", new StringBuilder());

            int presenceId;
            if (pOption.length() != 0 && !pOption.equalsIgnoreCase("null")) {
                try {
                    presenceId = Integer.parseInt(pOption);
                } catch (NumberFormatException e) {
                    presenceId = 2;
                }
            } else {
                presenceId = 2;
            }
            user.presence = (byte) presenceId;

            String presenceString;
            if (map.get("presence_string") != null) {
                presenceString = ComposeModifierHelpers.mapValueString(map, "presence_string", new StringBuilder());

                if (presenceString.length() == 0 || presenceString.equalsIgnoreCase("null")) {
                    presenceString = "Offline";
                }
            } else {
                presenceString = Utility.getPresenceStringFromValue(presenceId);
            }
            user.presenceStr = presenceString;
            if (user.presence == 2) {
                user.presenceStr = "Offline";
            }
        }
    }


    /* Writes the colleague's record to the database. */
    public static void updateColleagueInDB(EngageUser user)
    {
        // Both paths use a database opened from the push service's application context and close
        // it in finally; exceptions are printed.
        SQLiteDatabase db = null;
        try {
            db = new DBManager(PushService.getPushService().getApplicationContext()).getWritableDatabase();
            // When EngageApp.getAppType() returns 6, the following-colleagues row is updated and
            // the user is merged into master and allColleagues. Any other type goes through
            // storeColleague, which caches the user and writes a users-table row.
            if (EngageApp.getAppType() == 6) {
                FollowingColleaguesTable.updateColleagueRecord(db, user);
                addColleaguetoMasterAll(user);
            } else {
                storeColleague(db, user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }


    /**
     * Applies one pushed presence event for the user in from, reading the number from show, the
     * text from status, the custom text from custom-status, and active_at. The map gets
     * presence_pushed to tell the caller whether anything visible changed. It is then passed to
     * handleCustomStatus, which rebuilds the structured status from the same map.
     */
    public static void updateOCColleaguePushPresence(HashMap<String, Object> presence) {
      long activeAt;

      String from = (String) presence.get("from");
      String presenceStr = (String) presence.get("status");
      String customStatus = "";
      if (presence.containsKey("active_at") && !ComposeModifierHelpers.mapValueEquals(presence, "active_at", new StringBuilder(), "null")) {
        activeAt = Long.parseLong("" + presence.get("active_at"));
      } else {
        // active_at present as "null" gives -1 and absent gives 0.
        activeAt = presence.containsKey("active_at") ? -1L : 0L;
      }

      // show falls back to 2 when missing, "null" or not a number, and a missing or "null" status
      // text is derived from that number.
      String presenceId = ComposeModifierHelpers.mapValueString(presence, "show", new StringBuilder());
      int presenceInt = 2;
      if (presenceId.length() != 0 && !presenceId.equalsIgnoreCase("null")) {
        try {
          presenceInt = Integer.parseInt(presenceId);
        } catch (NumberFormatException localNumberFormatException) {
        }
      }
      if (presenceStr == null || presenceStr.length() == 0 || presenceStr.equalsIgnoreCase("null")) {
        presenceStr = Utility.getPresenceStringFromValue(presenceInt);
      }

      // custom-status is read only when present, so without it the custom text stays empty and
      // clears any cached one below.
      if (presence.get("custom-status") != null) {
        customStatus = ComposeModifierHelpers.mapValueText(presence, "custom-status", new StringBuilder());
      }

      EngageUser user = getColleague(from);
      // A master hit with a different number or text updates presence, custom text and activeAt,
      // and marks the push as a change.
      if ((user != null) && ((user.presence != presenceInt) || (!presenceStr.equalsIgnoreCase(user.presenceStr)))) {
        user.setPresenceString(presenceStr);
        user.setPresence((byte) presenceInt);
        if ((customStatus == null) || (customStatus.trim().length() == 0)) {
          user.customStatus = "";
        } else {
          user.customStatus = customStatus;
        }
        user.setActiveAt(activeAt);

        presence.put("presence_pushed", Boolean.TRUE);
      } else if (user != null) {
        presence.put("presence_pushed", Boolean.FALSE);

        if ((customStatus == null) || (customStatus.isEmpty())) {
          presence.put("presence_pushed", Boolean.TRUE);
        } else if (user.customStatus != null && !customStatus.equals(user.customStatus)) {
          presence.put("presence_pushed", Boolean.TRUE);
        }

        if ((customStatus == null) || (customStatus.trim().length() == 0)) {
          user.customStatus = "";
        } else {
          user.customStatus = customStatus;
        }
        if (activeAt != 0L && activeAt == user.activeAt) {
          // active time unchanged
        } else {
          presence.put("presence_pushed", Boolean.TRUE);
        }
        user.setActiveAt(activeAt);

      } else {
        // Users missing from master fall back to the search list, where only presence and custom
        // text are updated and presence_pushed is not set.
        user = getColleagueFromSearch(from);
        if ((user != null) && ((user.presence != presenceInt) || (!presenceStr.equalsIgnoreCase(user.presenceStr)))) {
          user.setPresenceString(presenceStr);
          user.setPresence((byte) presenceInt);

          if ((customStatus == null) || (customStatus.trim().length() == 0)) {
            user.customStatus = "";
          } else {
            user.customStatus = customStatus;
          }

        }
      }
      // For the current user, the custom text goes to Engage.myCustomStatus and the my_status
      // preference. An empty one also clears Engage.customStatusModel, and Engage.myUser takes the
      // pushed presence.
      if (from.equals(Engage.felixId)) {
        if ((customStatus != null) && (customStatus.trim().length() != 0)) {
          Engage.myCustomStatus = customStatus;
          
          PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_status", customStatus).commit();
        } else {
          Engage.myCustomStatus = "";
          Engage.customStatusModel = null;

          PulsePreferencesUtility.INSTANCE.get(PushService.getPushService().getApplicationContext()).edit().putString("my_status", "").commit();
        }

        if (Engage.myUser != null) {
          Engage.myUser.presence = (byte) presenceInt;
          Engage.myUser.presenceStr = presenceStr;
        }
      }

      // handleCustomStatus runs for every event, so the structured status for from is rebuilt from
      // the same map even when presence_pushed is false.
      handleCustomStatus(presence, from);
    }
    
    /**
     * Copies presence data from freshly parsed users onto their master objects, skipping ids not
     * in master. For the current user, 2 and 6 keep Engage.myUser's presence and other values are
     * copied. Other users also receive presence, the default-photo flag, custom text, a valid
     * CustomStatusModel or null, and activeAt.
     */
    public static void updateOCColleaguesPresence(ArrayList<EngageUser> usersList) {
    	if (usersList != null && usersList.size() > 0) {
    		EngageUser user;
    		for (int i =0; i< usersList.size(); i++) {
    			String id = usersList.get(i).id;
    			boolean hasDefaultImage = usersList.get(i).hasDefaultPhoto;
    			user = getColleague(id);
    			if (user != null) {

    				// A current-user entry without an emailId in the new data goes to the general
    				// branch below and is treated like any other user.
    				if (Engage.felixId.equalsIgnoreCase(user.id) && usersList.get(i).emailId != null) {
        				if (usersList.get(i).presence != 2 && usersList.get(i).presence != 6) {
        					user.presence = (byte) 1;
        		            user.presenceStr = "Offline";
        		            
        		            // An "On mobile" status is stored as presence 3 with its status text;
        		            // the earlier assignment to 1 is always overwritten by one of these
        		            // branches.
        		            if(usersList.get(i).presenceStr.length() != 0 && usersList.get(i).presenceStr.equalsIgnoreCase("On mobile"))
        		            {
        		                user.presence = 3;
        		                user.setPresenceString(usersList.get(i).presenceStr);
        		            }
        		            else
        		            {
        		            	user.presence = usersList.get(i).presence;
        		                user.setPresenceString(usersList.get(i).presenceStr);
        		            }	
        				} else {
        					if (Engage.myUser != null) {
        						user.presence = Engage.myUser.presence;
        						user.presenceStr = Engage.myUser.presenceStr;
        					}
        				}
    				} else {
    				
	    				user.presenceStr = usersList.get(i).presenceStr;
						user.presence = usersList.get(i).presence;
						// Presence 2 always shows "Offline", whatever text came with it.
						if(user.presence == 2)
		    				user.presenceStr = "Offline";
    	
						// The incoming default-photo flag is replaced by the URL check whenever
						// the cached user has an image URL.
						user.hasDefaultPhoto = hasDefaultImage;
						
	    				if (user.imageUrl != null	&& user.imageUrl.length() > 0) {
	    					boolean hasDefaultPhoto = Utility.isDefaultPhoto(user.imageUrl);
	    					user.hasDefaultPhoto = hasDefaultPhoto;
	    				}
	    				if(usersList.get(i).customStatus!=null) {
	    					user.customStatus = Utility.decodeTags(usersList.get(i).customStatus);
	    				}
	    				
						com.ms.engage.model.CustomStatusModel customStatusModel = usersList.get(i).customStatusModel;
						// Only a status that isValidStatus() accepts is kept; anything else clears
						// the cached model.
						if (customStatusModel != null && customStatusModel.isValidStatus()) user.customStatusModel = usersList.get(i).customStatusModel;
						else user.customStatusModel = null;
						user.activeAt = usersList.get(i).activeAt;
    				}
    			}	
    		}
    	}
    }
    
    public void deleteUser(String userId, Context context) {
        colleaguesList.remove(userId);
        // The table row is deleted under Cache.lock, a different lock from Cache.colleaguesLock,
        // and the database is closed in finally.
        synchronized (Cache.lock) {
            SQLiteDatabase db = null;
            try {
                db = new DBManager(context).getWritableDatabase();
                FollowingColleaguesTable.deleteRecord(db, userId);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    public MModelVector<EngageUser> getUsersExceptMeFromList(MModelVector<EngageUser> list) {
    	MModelVector<EngageUser> collegueList = new MModelVector<EngageUser>();
    	// The removal works on a new copy, so the caller's list is not modified.
    	collegueList.addAll(list);
    	if(Engage.myUser != null)
        {
    		if (Engage.myUser.id != null) {
    			if (collegueList.contains(Engage.myUser)) {
   					collegueList.remove(Engage.myUser.id);
    			}
    		}
    	}
        return collegueList;
    }

    /**
     * Adds server colleagues to the given vector without clearing it. A known id updates the
     * cached object and sets followingMe to "Y"; an unknown id creates one with followingMe "N"
     * and stores it in allColleagues and master. In both cases IAmFollowing becomes "Y", imageUrl
     * is replaced from the map even when absent, a new mention is registered, and the vector is
     * sorted by name at the end.
     */
    public static void addColleaguesToMainList(ArrayList<HashMap<String, Object>> colleaguesListFromServer,
                                               Vector<EngageUser> vector) {
      for (int i = 0; i < colleaguesListFromServer.size(); i++) {

        String id = "" + (Integer) colleaguesListFromServer.get(i).get("id");
        EngageUser colleague = getColleague(id);

        if (colleague == null) {
          colleague = new EngageUser(id, Utility.decodeTags((String) colleaguesListFromServer.get(i).get("name")).trim());
          colleague.emailId = Utility.decodeUnicode((String) colleaguesListFromServer.get(i).get("email"));


          colleague.followingMe = "N";
          colleague.IAmFollowing = "Y";
          colleague.isDetailsAvailable = false;

          colleague.userType = (String) colleaguesListFromServer.get(i).get("user_type");
          colleague.userMentionName = "@" + Utility.decodeTags((String) colleaguesListFromServer.get(i).get("user_mention"));
          // A missing or "null" human mention falls back to the decoded user_mention.
          colleague.userHumanMentionName = Utility.decodeUnicode((String) colleaguesListFromServer.get(i).get("human_mention"));

          if ((colleague.userHumanMentionName == null) || (colleague.userHumanMentionName.equals("null"))) {
            colleague.userHumanMentionName = Utility.decodeTags((String) colleaguesListFromServer.get(i).get("user_mention"));
          }

          // Only current_level and current_level_img are read from level_badges here, unlike the
          // full merges.
          HashMap<String, String> levelBadges = (HashMap<String, String>) colleaguesListFromServer.get(i).get("level_badges");
          if (levelBadges != null) {
            String currentLevel = (String) levelBadges.get("current_level");
            String currentLevelImgUrl = (String) levelBadges.get("current_level_img");

            colleague.currentLevel = currentLevel;
            colleague.currentLevelImgUrl = currentLevelImgUrl;
          }

          // Presence comes from entry i of the same server list through
          // Cache.setMyfollowersColleaguePresence.
          Cache.setMyfollowersColleaguePresence(colleaguesListFromServer, colleague, i);

          addColleaguetoAll(colleague);

          addColleaguetoMaster(colleague);

        } else {
          // A cached user keeps its master entry, and only the fields written in this branch are
          // overwritten.
          colleague.name = Utility.decodeTags((String) colleaguesListFromServer.get(i).get("name"));

          colleague.followingMe = "Y";

          colleague.emailId = ((String) colleaguesListFromServer.get(i).get("email"));

          colleague.userType = (String) colleaguesListFromServer.get(i).get("user_type");

          colleague.userMentionName = "@" + Utility.decodeTags((String) colleaguesListFromServer.get(i).get("user_mention"));
          colleague.userHumanMentionName = Utility.decodeUnicode((String) colleaguesListFromServer.get(i).get("human_mention"));

          if ((colleague.userHumanMentionName == null) || (colleague.userHumanMentionName.equals("null"))) {
            colleague.userHumanMentionName = Utility.decodeTags((String) colleaguesListFromServer.get(i).get("user_mention"));
          }
          colleague.IAmFollowing = "Y";

          HashMap<String, String> levelBadges = (HashMap<String, String>) colleaguesListFromServer.get(i).get("level_badges");
          if (levelBadges != null) {
            String currentLevel = (String) levelBadges.get("current_level");
            String currentLevelImgUrl = (String) levelBadges.get("current_level_img");

            colleague.currentLevel = currentLevel;
            colleague.currentLevelImgUrl = currentLevelImgUrl;
          }

          Cache.setMyfollowersColleaguePresence(colleaguesListFromServer, colleague, i);
        }

        // The photo is read for both branches, so an entry without one leaves imageUrl null and
        // skips the HD and default-photo steps.
        colleague.imageUrl = (String) colleaguesListFromServer.get(i).get("photo");
        if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
          colleague.imageUrl = Utility.convertToHDImage(colleague.imageUrl);
          boolean hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
          colleague.hasDefaultPhoto = hasDefaultPhoto;
        }

        vector.add(colleague);
        if ((colleague.userMentionName != null) && (colleague.userHumanMentionName != null) && (colleague.userMentionName.length() > 0)
          && (colleague.userHumanMentionName.length() > 0) && (Cache.userMentionTags != null) && (!Cache.userMentionTags.containsKey(colleague.userMentionName))) {
          UiUtility.addMentionToTable(colleague.userMentionName, colleague.userHumanMentionName, colleague.id, true, "0");
        }


      }

      // Sorting runs once after the loop, so the vector's order is settled only when this returns.
      Cache.sortColleaguesByName(vector);

    }
}
