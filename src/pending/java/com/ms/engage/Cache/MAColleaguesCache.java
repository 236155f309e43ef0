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
		boolean meFound = false;
		if(colleague.id.equals(Engage.felixId))
		{
			EngageUser user = Engage.myUser;
			if(user != null)
			{
				Engage.myUser.merge(colleague);
				meFound =true;
				// From here on the shared current-user object is the one cached and stored, so
				// lists and master never hold a second copy of the current user.
				colleague = Engage.myUser;
			}
			else
			{
				Engage.myUser = colleague;
			}

			// Only sets the admin flag, never clears it; a later non-"S" type leaves it true.
			if(Engage.myUser.userType.equalsIgnoreCase("S"))
			{
				Engage.isAdmin = true;
			}
		}

		addColleaguetoMasterAll(colleague);
		String IAmFollowing = colleague.IAmFollowing;
		if((null!=IAmFollowing && IAmFollowing.equals("Y") && !colleaguesList.contains(colleague)))
		{
			colleaguesList.add(colleague);
		}

		// Written even when the colleague was merged into the current user, so the stored row
		// reflects the merged object, not the raw input.
		UsersTable.addRecord(db, colleague.conversationId, colleague.name, colleague.imageUrl, colleague.id, colleague.contactId, colleague.emailId, colleague.aboutMe, colleague.aka, colleague.platform, colleague.IAmFollowing, colleague.followingMe, colleague.followerCount, colleague.followingCount, colleague.presenceStr, colleague.presence + "", colleague.address, colleague.fax, colleague.phone, colleague.userType, colleague.userMentionName, colleague.userHumanMentionName, colleague.activeAt, colleague.serverEmailId,colleague.title);

		return meFound;
	}
	/**
	 * Merges into an existing master entry with the same id, then lists that shared instance, so
	 * the list and master refer to the same object.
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

			// Contains check prevents duplicates when the same id arrives twice.
			if(!colleaguesList.contains(colleague))
				colleaguesList.add(colleague);
		}

	}
	public static void addColleagues(ArrayList colleaguesList, SQLiteDatabase db, String iamOFF)
	{
		synchronized (Cache.colleaguesLock)
		{
			try
			{
				// The instance list is cleared here; the parameter of the same name is the
				// incoming batch and is never modified.
				MAColleaguesCache.colleaguesList.clear();
				// Flag is false while the list is being rebuilt and set true only after the loop
				// finishes; an exception before that point leaves it false.
				Cache.colleaguesCached = false;
				boolean meFound =false;
				for (int x = 0; x < colleaguesList.size(); x++)
				{
					EngageUser colleague = (EngageUser) colleaguesList.get(x);

					String IAmFollowing = colleague.IAmFollowing;
					MAColleaguesCache.addColleaguetoMaster(colleague);
					try
					{
						// Guest users store every colleague regardless of the following flag;
						// others store only those marked "Y".
						if((null != IAmFollowing && IAmFollowing.equals("Y")) || Engage.isGuestUser)
						{
							// Forces every stored colleague to presence 2 "Offline" when the
							// caller is offline, otherwise keeps the values already on the object.
							if (iamOFF.equals("Offline"))
							{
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
								meFound = found;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// When the current user was not among the followed colleagues processed, master is
				// keyed to the existing current-user object instead; this may put a null value if
				// no current user exists yet.
				if(!meFound)
				{
					MAColleaguesCache.master.put(Engage.felixId, Engage.myUser);
				}

				Cache.colleaguesCached =true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static void addColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try {
			BaseActivity baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// Table is emptied before reinsertion so it mirrors the in-memory list exactly; a
			// failure mid-loop leaves it partially filled.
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
	 * Replaces the following list from server maps; ids come as Integer and become string keys,
	 * e.g. 42 becomes "42".
	 */
	public static void addColleaguesToMainList(ArrayList colleagues)
	{
		MAColleaguesCache.getInstance();
		MAColleaguesCache.colleaguesList.clear();

		String colleagueId;
		EngageUser colleague;
		for(int x =0; x <colleagues.size(); x++)
		{

			HashMap aColleague = (HashMap) colleagues.get(x);
			colleagueId = ((Integer) aColleague.get("id")) + "";
			colleague= new EngageUser(colleagueId, Utility.decodeTags((String) aColleague.get("name")).trim());
			colleague.imageUrl = (String) aColleague.get("photo");
			colleague.emailId = Utility.decodeTags((String) aColleague.get("email"));
			colleague.hasDefaultPhoto = (aColleague.get("has_default_photo") + "").equalsIgnoreCase("true");
			if (aColleague.get("custom_status") != null)
			{
				colleague.customStatus = Utility.decodeTags((String) aColleague.get("custom_status"));
			}

			// activeAt is 0 when the key is absent, -1 when present but null, otherwise the parsed
			// number.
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

			// Default-photo flag is recomputed from the converted HD url, overriding the server's
			// has_default_photo value.
			if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
				colleague.imageUrl = Utility.convertToHDImage(colleague.imageUrl);

				colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
			}
			setColleaguePresence(aColleague, colleague);

			colleague.bgColor = (UiUtility.getNextColor());
			String conversationId = aColleague.get("conversation_id") + "";

			// The string concatenation turns a missing conversation_id into "null", which is
			// rejected here.
			if (conversationId.length() !=0 && !conversationId.equalsIgnoreCase("null"))
			{
				colleague.conversationId = conversationId;
				// Keeps an existing conversation's image and name in step with the colleague and
				// reuses its color so both show alike.
				if(MAConversationCache.getInstance().master.containsKey(colleague.conversationId) && colleague.imageUrl != null)
				{
					MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).profileImageUrl = colleague.imageUrl;
					MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).name = colleague.name;
					colleague.bgColor = MAConversationCache.getInstance().getConversationFromMaster(colleague.conversationId).bgColor;
				}
			}

			if (aColleague.containsKey("is_oon"))
			{
				// Throws ClassCastException if is_oon is sent as a non-string value.
				String isOon = (String) aColleague.get("is_oon");
				colleague.isOutOfNetwork = isOon.equalsIgnoreCase("Y");
			}

			MAColleaguesCache.addColleague(colleague);
		}
		// Sorted once after the whole batch is added rather than per insert; addColleague appends
		// unsorted.
		Cache.sortColleaguesByName(MAColleaguesCache.colleaguesList);
	}

	/**
	 * Reuses a cached colleague when the id is known, otherwise builds a minimal non-followed user
	 * whose details are marked unavailable.
	 */
	public static void addColleaguesToSearchList(ArrayList colleagues, Vector<EngageUser> list , boolean isShowGuestUser)
	{
		String colleagueId;
		EngageUser colleague;
		for(int x =0; x <colleagues.size(); x++)
		{
			colleagueId = ((Integer) ((HashMap) colleagues.get(x)).get("id")) + "";
			colleague = MAColleaguesCache.getColleague(colleagueId);

			if(colleague == null)
			{
				String name = (String) ((HashMap) colleagues.get(x)).get("name");
				String email = (String) ((HashMap) colleagues.get(x)).get("email");
				String presence = (String) ((HashMap) colleagues.get(x)).get("presence_option_id");
				// Defaults to 1 when presence_option_id is missing or not numeric; id 1 yields an
				// empty presence string.
				byte presenceId = 1;
				try {
					presenceId = (byte) Integer.parseInt(presence);
				} catch (NumberFormatException ignored) {

				}
				String presenceText = (String) ((HashMap) colleagues.get(x)).get("presence_string");
				String presenceStr ="";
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

			// Falls back to the raw mention key when human_mention is absent or the literal text
			// "null".
			if (humanMention == null || humanMention.equals("null"))
			{
				humanMention = userKeyId;
			}


			if(null != photoUrl)
			{
				colleague.imageUrl = Utility.convertToHDImage(photoUrl);
			}


			colleague.userType = userType;
			// Prefixed with "@" even if user_mention is missing, so this name is never empty and
			// the check below depends only on the human mention.
			colleague.userMentionName = "@"+Utility.decodeUnicode(userKeyId);
			colleague.userHumanMentionName=humanMention;

			if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
				colleague.hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
			}

			if(colleague.userMentionName!=null && colleague.userHumanMentionName!=null && colleague.userMentionName.length() > 0 && colleague.userHumanMentionName.length()>0 )
			{
				// Adds the mention tag only once; skipped entirely while the tag set is null.
				if(Cache.userMentionTags!=null && !Cache.userMentionTags.contains(colleague.userMentionName))
				{
					UiUtility.addMentionToTable(colleague.userMentionName, colleague.userHumanMentionName,colleague.id,true,"0");
				}
			}


			if(isShowGuestUser)
			{
				list.add(colleague);
			}
			else
			{
				// Guest users ("G") are left out unless requested; a null type counts as
				// non-guest.
				if(colleague.userType == null || !colleague.userType.equalsIgnoreCase("G"))
				{
					list.add(colleague);
				}
			}

		}
		Cache.sortColleaguesByName(list);

	}
	public static void addColleaguetoAll(EngageUser colleague)
	{
		// Null colleagues or ids are ignored; contains keeps the list free of duplicates.
		if(colleague != null && colleague.id !=null && !allColleagues.contains(colleague))
		{
			allColleagues.add(colleague);
		}
	}
	public static void addColleaguetoMaster(EngageUser colleague)
	{
		synchronized (Cache.colleaguesLock)
		{
			if(master != null && colleague!=null && colleague.id !=null)
			{
				// An existing entry absorbs the new data in place, so references already held
				// elsewhere stay valid.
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
	public static void addThirdPartyGoogleColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try
		{
			BaseActivity  baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// Only "Google" rows are deleted, leaving other third-party types intact; the type
			// string must match what the table stores.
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
	public static void addThirdPartyLinkedinColleaguesToDB()
	{
		SQLiteDatabase db = null;
		try
		{
			BaseActivity  baseActivity = BaseActivity.baseIntsance.get();
			DBManager dbManager = new DBManager(baseActivity);
			db = dbManager.getWritableDatabase();

			// Lowercase "linkedin" here, unlike "Google" above; the value must match the stored
			// type exactly.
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


}
