package com.ms.engage.Cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.communication.PushService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.FollowingColleaguesTable;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

public class MAColleaguesCache{
       public static MModelVector<EngageUser> colleaguesList;
       public static MModelVector<EngageUser> followers;
       public static MModelVector<EngageUser> allColleagues;

    public static void removeMyFollowers()
    {
        followers.clear();
        // Snapshot to an array first because allColleagues is cleared and refilled inside the
        // loop.
        Object[] colleagues = allColleagues.toArray();
        allColleagues.clear();
        for (int i = 0; i < colleagues.length; i++) {
            EngageUser user = (EngageUser) colleagues[i];
            // Keep everyone except followers I don't follow back and have no details for
            if (user == null || user.followingMe == null || !user.followingMe.equals("Y")
                    || user.IAmFollowing == null || !user.IAmFollowing.equals("N") || user.isDetailsAvailable) {
                // Called on each kept entry, before adding to allColleagues.
                getInstance();
                allColleagues.add(user);
            }
        }
    }

        public static void setColleaguePresence(HashMap<String, Object> map, EngageUser user)
    {
        String myId = user.id;

        // The signed-in user's own presence follows a separate path; any other id is parsed here.
        if (Engage.felixId.equalsIgnoreCase(myId)) {
            handleSelfColleaguePresence(map, user);
        } else {
            String pOption = ComposeModifierHelpers.mapValueString(map, "presence_option_id", new StringBuilder());

            int presenceId;
            // A missing, empty, "null" or non-numeric presence_option_id falls back to 2, which
            // this class treats as Offline.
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
            // A key present but empty or "null" gives "Offline"; only an absent key derives the
            // text from presenceId.
            if (map.get("presence_string") != null) {
                presenceString = ComposeModifierHelpers.mapValueString(map, "presence_string", new StringBuilder());

                if (presenceString.length() == 0 || presenceString.equalsIgnoreCase("null")) {
                    presenceString = "Offline";
                }
            } else {
                presenceString = Utility.getPresenceStringFromValue(presenceId);
            }
            user.presenceStr = presenceString;
            // Presence 2 forces "Offline" whatever text was derived above.
            if (user.presence == 2) {
                user.presenceStr = "Offline";
            }
        }
    }


    /* Writes the colleague's record to the database. */
    public static void updateColleagueInDB(EngageUser user)
    {
        SQLiteDatabase db = null;
        try {
            db = new DBManager(PushService.getPushService().getApplicationContext()).getWritableDatabase();
            // App type 6 writes the following-colleagues table and the master-all list; every
            // other type goes through storeColleague.
            if (EngageApp.getAppType() == 6) {
                FollowingColleaguesTable.updateColleagueRecord(db, user);
                addColleaguetoMasterAll(user);
            } else {
                storeColleague(db, user);
            }
        } catch (Exception e) {
            // Failures are only printed; the caller gets no sign the write did not happen.
            e.printStackTrace();
        } finally {
            // The database is closed on every path, including after an exception.
            if (db != null) {
                db.close();
            }
        }
    }


    public static void updateOCColleaguePushPresence(HashMap<String, Object> presence) {
      long activeAt;

      String from = (String) presence.get("from");
      String presenceStr = (String) presence.get("status");
      String customStatus = "";
      // A present "active_at" holding "null" gives -1 and an absent key gives 0, so the steps
      // below can tell the two cases apart.
      if (presence.containsKey("active_at") && !ComposeModifierHelpers.mapValueEquals(presence, "active_at", new StringBuilder(), "null")) {
        activeAt = Long.parseLong("" + presence.get("active_at"));
      } else {
        activeAt = presence.containsKey("active_at") ? -1L : 0L;
      }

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

      if (presence.get("custom-status") != null) {
        customStatus = ComposeModifierHelpers.mapValueText(presence, "custom-status", new StringBuilder());
      }

      EngageUser user = getColleague(from);
      // Presence, status text, custom status and activeAt are only overwritten, and the map
      // flagged, when the numeric presence or the case-insensitive status text differs from the
      // cache.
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
        // An activeAt of 0 (key absent) always marks the presence as pushed, even when the cached
        // value is also 0.
        if (activeAt != 0L && activeAt == user.activeAt) {
          // active time unchanged
        } else {
          presence.put("presence_pushed", Boolean.TRUE);
        }
        user.setActiveAt(activeAt);

      } else {
        // Fallback for ids not in the colleague cache: only presence and custom status are updated
        // here, activeAt is not, and "presence_pushed" is never set on this path.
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
      // The signed-in user's own push also updates the shared custom status and the saved
      // "my_status" preference; an empty or blank status also drops the custom status model.
      if (from.equals(Engage.felixId)) {
        if ((customStatus != null) && (customStatus.trim().length() != 0)) {
          Engage.myCustomStatus = customStatus;
          
          // commit() writes synchronously, so the preference is on disk before handleCustomStatus
          // runs.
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

      handleCustomStatus(presence, from);
    }
    
    public static void updateOCColleaguesPresence(ArrayList<EngageUser> usersList) {
    	if (usersList != null && usersList.size() > 0) {
    		EngageUser user;
    		for (int i =0; i< usersList.size(); i++) {
    			String id = usersList.get(i).id;
    			boolean hasDefaultImage = usersList.get(i).hasDefaultPhoto;
    			user = getColleague(id);
    			if (user != null) {

    				if (Engage.felixId.equalsIgnoreCase(user.id) && usersList.get(i).emailId != null) {
        				// For the signed-in user, presence 2 or 6 from the server is ignored in
        				// favour of the locally held presence of Engage.myUser.
        				if (usersList.get(i).presence != 2 && usersList.get(i).presence != 6) {
        					user.presence = (byte) 1;
        		            user.presenceStr = "Offline";
        		            
        		            // An "On mobile" status is stored as presence 3 with text "Offline";
        		            // the earlier assignment to 1 is always overwritten by one of these
        		            // branches.
        		            if(usersList.get(i).presenceStr.length() != 0 && usersList.get(i).presenceStr.equalsIgnoreCase("On mobile"))
        		            {
        		                user.presence = 3;
        		                user.setPresenceString("Offline");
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
    				
	    				// Other colleagues take presence and text from the incoming entry, and
	    				// presence 2 is shown as "Offline".
	    				user.presenceStr = usersList.get(i).presenceStr;
						user.presence = usersList.get(i).presence;
						if(user.presence == 2)
		    				user.presenceStr = "Offline";
    	
						user.hasDefaultPhoto = hasDefaultImage;
						
	    				// A non-empty imageUrl overrides the incoming default-photo flag with one
	    				// derived from the URL.
	    				if (user.imageUrl != null	&& user.imageUrl.length() > 0) {
	    					boolean hasDefaultPhoto = Utility.isDefaultPhoto(user.imageUrl);
	    					user.hasDefaultPhoto = hasDefaultPhoto;
	    				}
	    				if(usersList.get(i).customStatus!=null) {
	    					user.customStatus = Utility.decodeTags(usersList.get(i).customStatus);
	    				}
	    				
						com.ms.engage.model.CustomStatusModel customStatusModel = usersList.get(i).customStatusModel;
						// An invalid or missing custom status model clears the cached one rather
						// than keeping the old value.
						if (customStatusModel != null && customStatusModel.isValidStatus()) user.customStatusModel = usersList.get(i).customStatusModel;
						else user.customStatusModel = null;
						user.activeAt = usersList.get(i).activeAt;
    				}
    			}	
    		}
    	}
    }
    
    public void deleteUser(String userId, Context context) {
        // The list is removed from before the lock is taken; only the database delete runs under
        // Cache.lock.
        colleaguesList.remove(userId);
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

    /**
     * Returns a new list; the argument is left unchanged.
     */
    public MModelVector<EngageUser> getUsersExceptMeFromList(MModelVector<EngageUser> list) {
    	MModelVector<EngageUser> collegueList = new MModelVector<EngageUser>();
    	collegueList.addAll(list);
    	if(Engage.myUser != null)
        {
    		if (Engage.myUser.id != null) {
    			// Matching uses the user object, while removal is by id.
    			if (collegueList.contains(Engage.myUser)) {
   					collegueList.remove(Engage.myUser.id);
    			}
    		}
    	}
        return collegueList;
    }

    public static void addColleaguesToMainList(ArrayList<HashMap<String, Object>> colleaguesListFromServer,
                                               Vector<EngageUser> vector) {
      for (int i = 0; i < colleaguesListFromServer.size(); i++) {

        // The server id is cast to Integer and turned into a string, so the cache lookup is keyed
        // by its decimal text, e.g. 42 becomes "42".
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
          colleague.userHumanMentionName = Utility.decodeUnicode((String) colleaguesListFromServer.get(i).get("human_mention"));

          // When human_mention is absent or the text "null", the decoded user_mention is used
          // instead, without the "@" prefix.
          if ((colleague.userHumanMentionName == null) || (colleague.userHumanMentionName.equals("null"))) {
            colleague.userHumanMentionName = Utility.decodeTags((String) colleaguesListFromServer.get(i).get("user_mention"));
          }

          HashMap<String, String> levelBadges = (HashMap<String, String>) colleaguesListFromServer.get(i).get("level_badges");
          if (levelBadges != null) {
            String currentLevel = (String) levelBadges.get("current_level");
            String currentLevelImgUrl = (String) levelBadges.get("current_level_img");

            colleague.currentLevel = currentLevel;
            colleague.currentLevelImgUrl = currentLevelImgUrl;
          }

          Cache.setMyfollowersColleaguePresence(colleaguesListFromServer, colleague, i);

          addColleaguetoAll(colleague);

          addColleaguetoMaster(colleague);

        } else {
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

        // The photo URL is set for new and existing colleagues alike and converted to its HD form
        // before the default-photo check.
        colleague.imageUrl = (String) colleaguesListFromServer.get(i).get("photo");
        if (colleague.imageUrl != null && colleague.imageUrl.length() > 0) {
          colleague.imageUrl = Utility.convertToHDImage(colleague.imageUrl);
          boolean hasDefaultPhoto = Utility.isDefaultPhoto(colleague.imageUrl);
          colleague.hasDefaultPhoto = hasDefaultPhoto;
        }

        vector.add(colleague);
        // A mention is registered only when both names are non-empty, the tag set exists and does
        // not already hold the "@" name.
        if ((colleague.userMentionName != null) && (colleague.userHumanMentionName != null) && (colleague.userMentionName.length() > 0)
          && (colleague.userHumanMentionName.length() > 0) && (Cache.userMentionTags != null) && (!Cache.userMentionTags.contains(colleague.userMentionName))) {
          UiUtility.addMentionToTable(colleague.userMentionName, colleague.userHumanMentionName, colleague.id, true, "0");
        }


      }

      // The caller's vector is sorted by name once, after all entries are added.
      Cache.sortColleaguesByName(vector);

    }
}
