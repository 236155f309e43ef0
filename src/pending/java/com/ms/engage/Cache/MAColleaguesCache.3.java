package com.ms.engage.Cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.model.CustomStatusModel;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import j$.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds or refreshes one colleague's EngageUser from a parsed profile response map. It writes
 * into the passed model in place and returns that same instance.
 */
public class MAColleaguesCache {

	/**
	 * The model is mutated and also returned. A response whose user_type is "N" only sets userType
	 * and leaves every other field as it was. Casts assume the map holds String, Integer, HashMap
	 * and ArrayList values under the keys read here; a value of another type throws
	 * ClassCastException.
	 */
	public static EngageUser mergeColleagueModel(HashMap hashmap, String presence, EngageUser models, Context context)
	{
		Objects.toString(hashmap);

		String name = Utility.decodeTags((String)hashmap.get("name"));
		// String concatenation turns a missing id into the text "null" rather than throwing, so
		// every later equals against Engage.felixId simply fails for such a response.
		String id = (Integer)hashmap.get("id")+"";

		// The appended "" turns a missing photo into the literal text "null", so photo is never
		// null here. Later null checks on photo always pass.
		String photo = (String)hashmap.get("photo")+"";

		int presenceType;
		String presenceStr;
		String loc          = null;
		String emailVal     = Utility.decodeUnicode((String)hashmap.get("email"));
		String userType        = (String)hashmap.get("user_type");

		String eId = "";

		if(hashmap.containsKey("employee_id"))
			eId = (String)hashmap.get("employee_id");

		// Early exit: for user_type "N" no other field is read into the model, no presence is
		// updated and officeCardRequestSent is left untouched.
		if(userType!=null && userType.equalsIgnoreCase("N"))
		{
			models.userType=userType;

			return models;
		}

		// This compares against models.id, the id already on the model before this merge, not the
		// id in the response. On a fresh model whose id is not yet set, the admin flag is not
		// raised on this pass.
		if(userType!=null && Engage.felixId.equalsIgnoreCase(models.id))
		{
			// Only "S" raises the flag here. Nothing in this method lowers Engage.isAdmin again.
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

		// A missing following_me key counts as "true", so the model ends with followingMe "Y". A
		// missing is_following key counts as "false".
		String isFollowingMe = hashmap.containsKey("following_me") ? (String) hashmap.get("following_me") : "true";

		String temp_IsFollowing = "false";
		if(hashmap.containsKey("is_following"))
			temp_IsFollowing = (String) hashmap.get("is_following");

		String strSiteUsed ="";

		if(hashmap.containsKey("platform"))
			strSiteUsed = (String)hashmap.get("platform");

		String temp_followers ="";

		if(hashmap.containsKey("followers"))
			temp_followers = (Integer)hashmap.get("followers")+"";

		String temp_following ="";
		if(hashmap.containsKey("following"))
			temp_following = (Integer)hashmap.get("following")+"";

		String temp_expertise = "";

		if(hashmap.containsKey("expertise"))
			temp_expertise = Utility.decodeUnicode((String)hashmap.get("expertise"));

		String temp_birthdate = "";
		// The birthdate is copied to the model only when non-blank, so an absent or blank dob
		// keeps the previously cached birthdate.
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
			homaddr = ComposeModifierHelpers.getJSONException(hashmap, "home_address", new StringBuilder(""));

		}

		String workaddr = "";
		if(hashmap.containsKey("work_address"))
		{
			workaddr = ComposeModifierHelpers.getJSONException(hashmap, "work_address", new StringBuilder(""));

		}

		// Addresses are rebuilt on every merge. Clearing the existing vector, rather than
		// replacing it, keeps any holder of that vector reference in sync.
		if(models.address == null)
			models.address = new Vector<Address>();
		else
			models.address.clear();

		// An address whose text is empty or the literal "null", in any case, is dropped. Home is
		// always added before work, and the fallback section further down relies on that order
		// when it looks only at index 0.
		if(homaddr.length() != 0 && !homaddr.equalsIgnoreCase("null")){
			Address tempMObj = new Address(Utility.decodeUnicode(homaddr), "HOME");
			models.address.add(tempMObj);
		}

		if(workaddr.length() != 0 && !workaddr.equalsIgnoreCase("null")){
			Address tempMObj = new Address(Utility.decodeUnicode(workaddr), "WORK");
			models.address.add(tempMObj);
		}


        // The value under "ND" ends up in contactId further down.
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
		// Presence defaults: a missing presence_option_id gives 2, and a non-numeric one gives 1.
		// For example, "3" gives 3 and "abc" gives 1.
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

		// Without a presence_string, the label is derived from the numeric presence type.
		if(hashmap.get("presence_string")!=null){
			presenceStr = (String)hashmap.get("presence_string");
		}else{
			presenceStr=Utility.getPresenceStringFromValue(presenceType);
		}

		// Type 2 always shows "Offline", even when the response sent its own presence_string.
		if(presenceType==2){
			presenceStr ="Offline";
		}

		// Phones and faxes are rebuilt only when phone_numbers was present. Otherwise the
		// previously cached vectors stay unchanged.
		if(phNumber!=null)
		{

			if(models.phone==null ) models.phone=new Vector<Phone>();
			else models.phone.clear();

			if(models.fax==null ) models.fax=new Vector<Fax>();
			else models.fax.clear();

			// Every phone_number entry adds two Phone rows: the landline under its own location,
			// then the mobile under MOBILE_WORK or MOBILE_HOME. Any location other than WORK, in
			// any case, counts as home. For example, two entries give four phones in the order
			// landline, mobile, landline, mobile. A missing location throws NullPointerException.
			for (int phonecnt=0; phonecnt<phNumber.size(); phonecnt++)
			{

				loc = (String)phNumber.get(phonecnt).get("landline_number");
				bobileNumber1 = (String)phNumber.get(phonecnt).get("mobile_number");
				floc = (String)phNumber.get(phonecnt).get("location");
				String faxnum =  (String)phNumber.get(phonecnt).get("fax");
				Phone tempModelObj = new Phone(loc, floc);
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

				// A fax is kept only when it has non-blank text, and it is stored under the same
				// location as its phone entry.
				if(faxnum!=null && faxnum.trim().length()>0)
				{
					Fax tempFax=new Fax(faxnum,floc);
					models.fax.add(tempFax);
				}
			}
		}

		// Unlike phones, the email vector is cleared on every merge, so a response without
		// email_addresses leaves the model with no emails.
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
				// A non-empty address equal to "null", in any case, is stored as an empty string,
				// but the entry is still added.
				if(mailaddr.length() != 0 && mailaddr.equalsIgnoreCase("null"))
					mailaddr = "";

				EmailAddress tempemailObj = new EmailAddress(Utility.decodeUnicode(mailaddr), type);
				models.email.add(tempemailObj);
			}
		}

		models.emailId = emailVal;
		models.employeeId = eId;

		// For the signed-in user, the photo comes from image_url instead of photo. A missing
		// image_url becomes the text "null".
		if(photo!=null && id.equals(Engage.felixId))
		{
			photo = (String)hashmap.get("image_url")+"";
		}

		if(photo!=null)
		{
			photo = Utility.convertToHDImage(photo);
			// The cached profileImage is dropped only when the URL actually changed, so an
			// unchanged photo is not fetched again.
			if(!photo.equals(models.imageUrl)) {
				models.imageUrl = photo;
				models.profileImage = null;
			}
		}

		models.platform = strSiteUsed;
		// The counts are stored as ready-made display text. For example, 12 followers and 5
		// following give "12 Followers, " and "5 Following ". Missing keys give " Followers, "
		// with no number.
		models.followerCount = temp_followers +" Followers, ";
		models.followingCount = temp_following + " Following ";

		models.aka = desc;

		// The caller's presence argument can force offline. The value handed to
		// Cache.updateSelfPresenceStatus below is still the one parsed from the response.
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

		// The following flags are stored as "Y" or "N". Only the exact lowercase text "true" gives
		// "Y".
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

		// The "@" is always prefixed, so a missing user_mention becomes "@null" and still passes
		// the non-empty check before the mention table update.
		models.userMentionName		= "@"+temp1;
		models.userHumanMentionName = temp2;

		if(temp_birthdate!=null && temp_birthdate.trim().length()!=0)
			models.birthdate = temp_birthdate;

		// A has_default_photo flag from the response is overridden below whenever the model has a
		// non-empty image URL, because the URL is then checked directly.
		if(hashmap.containsKey("has_default_photo"))
		{
			models.hasDefaultPhoto		= ComposeModifierHelpers.getBoolean(hashmap, "has_default_photo", new StringBuilder(""), "true");
		}

		if (models.imageUrl != null && models.imageUrl.length() > 0)
		{
			models.hasDefaultPhoto = Utility.isDefaultPhoto(models.imageUrl);
		}
		// A null custom_status clears any previous text to empty.
		if (hashmap.get("custom_status") != null)
		{
			models.customStatus = ComposeModifierHelpers.getJsonString(hashmap, "custom_status", new StringBuilder(""));
		}
		else
		{
			models.customStatus = "";
		}

		// user_status is honoured only when it carries an emoji. Otherwise, or on any parse or
		// cast failure, customStatusModel is reset to null.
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
					// Unboxing throws NullPointerException when auto_respond or do_not_disturb is
					// missing. The catch below then clears the status model.
					boolean autoRespond = (Boolean) statusMap.get("auto_respond");
					boolean doNotDisturb = (Boolean) statusMap.get("do_not_disturb");

					// clear_after is parsed through string concatenation, so a missing value
					// becomes "null" and raises NumberFormatException, which also clears the
					// status model.
					int selectedOptionId = Integer.parseInt("" + statusMap.get("clear_after"));

					models.customStatusModel = new CustomStatusModel(userStatusId, userStatus, statusEmoji, doNotDisturb, selectedOptionId, statusToBeDisplayed, false);
					// The expiry is set only when status_expire_time was a non-empty string. It
					// must be numeric text, for example "1700000000", or the whole status is
					// discarded.
					if (!clearAfter.isEmpty())
					{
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
		// activeAt encodes three states: the parsed time when present, 0 when the key is absent,
		// and -1 when the key is present with the value "null".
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

		// Level values default to "0" when missing or empty, and they stay strings. Badges are
		// replaced only when a badge entry exists. Otherwise the cached badges stay unchanged.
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

					// A badge is kept only when all four fields are non-empty. A missing field is
					// null here and throws NullPointerException.
					if (badgeName.length() != 0 && hint.length() != 0 && createdAt.length() != 0
							&& imageUrl.length() != 0) {
						Badge tempMObj = new Badge(badgeName, hint, createdAt, imageUrl);
						models.badges.add(tempMObj);
					}

				} else {
					ArrayList<HashMap<String,String>> tempBadges = (ArrayList<HashMap<String,String>>)badges.get("badge");

					if (tempBadges != null) {
						if (models.badges != null)
							models.badges.clear();
						else
							models.badges = new Vector<Badge>();
						// The same four-field rule applies to every badge in the list form.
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

		// Restricted users can never upload. Otherwise a missing or null can_upload_photo counts
		// as allowed.
		boolean canUploadPhoto = Utility.isRestrictedUser() ? false :
				hashmap.containsKey("can_upload_photo")
				&& hashmap.get("can_upload_photo") != null
				? ComposeModifierHelpers.getBoolean(hashmap, "can_upload_photo", new StringBuilder(), "", "true") : true;

		String locations = hashmap.containsKey("locations")
				&& hashmap.get("locations") != null
				? (String) hashmap.get("locations") : "";
		// An empty or missing locations value keeps the cached location.
		if (!locations.isEmpty()) {
			models.location = locations;
		}

		// A missing allow_name_change counts as allowed. Only the exact text "true" grants it when
		// it is present.
		boolean allowNameChange = hashmap.containsKey("allow_name_change")
				&& hashmap.get("allow_name_change") != null
				? ((String) hashmap.get("allow_name_change")).equals("true") : true;

		// Only the signed-in user's own profile writes the shared preferences below.
		if ( id.equals(Engage.felixId) ) {

         	SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(context);
			if (hashmap.get("landing_page") != null) {
				models.landingPage = ComposeModifierHelpers.getJSONException(hashmap, "landing_page", new StringBuilder(""));
			} else {
				// Without a landing_page in the response, the previously stored
				// domain_landing_page is kept, with "D" as the default.
				models.landingPage = preferences.getString("domain_landing_page", "D");
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("can_upload_photo", canUploadPhoto);
            editor.putBoolean("allow_name_change", allowNameChange);
			// This first commit persists the two permission flags. The editor is reused
			// afterwards, and the feed order and landing page writes below reach storage only
			// through the second commit.
			editor.commit();

            // The default tab order is written first, so a response without feeds_tab_orders
            // resets any custom order.
            editor.putString("feed_tab_order", "PRIMARY_NEWS_FEED,MENTIONS,SECONDARY_NEWS_FEED,PINNED_FEEDS");


            if(hashmap.containsKey("feeds_tab_orders"))
            {

                ArrayList<String> arrFeedTabOrder = (ArrayList<String > ) hashmap.get( "feeds_tab_orders" );


                StringBuilder feedTabOrder = new StringBuilder();

				// The entries are joined with commas. For example, [A, B] gives "A,B," and the
				// trailing comma is removed below, giving "A,B". An empty list gives "".
				for (int i = 0; i < arrFeedTabOrder.size(); i++) {
					feedTabOrder.append(arrFeedTabOrder.get(i));
					feedTabOrder.append(",");
				}

				String str = feedTabOrder.toString();
				if (str.endsWith(","))
					str = str.substring(0, str.lastIndexOf(","));

                editor.putString("feed_tab_order", str);

            }


			// An unsupported landing page is never persisted. The off-location key is written only
			// when that configuration flag is set.
			if(Utility.checkIfLandingPageIsSupported(models.landingPage)){

                if(ConfigurationCache.isAppLunchInOffLocationNav()) {
                    editor.putString("domain_landing_page", models.landingPage);
                }
				editor.putString("domain_landing_page_normal", models.landingPage);
			}

			editor.commit();
		}


        // When full_profile is sent, it alone defines the profile sections. Otherwise the else
        // branch rebuilds them from the plain fields already merged above.
        ArrayList<HashMap<String, Object>> arrFullProfile = (ArrayList<HashMap<String, Object>>) hashmap.get("full_profile");
        if(arrFullProfile!=null)
        {
            KeyValue keyValueOverview = null, keyValueAboutMe = null, keyValueProfBio = null, keyValueExperience = null,
                    keyValueEducation= null, keyValuePersonal =null, keyValueAdditionalInfo=null, keyValueBasicInfoTitle=null;

			// Every section vector is cleared before the rebuild, so sections missing from this
			// response disappear. contactDetailsVector and titleContactDetailsVector are not in
			// this list, so contact details accumulate across merges.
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

            // Each section header is added to colleagueInfoGroupsVector in response order, and
            // only when the section produced at least one row. The value vector and its title
            // vector grow in step, so index i of one pairs with index i of the other.
            for(int i=0; i<arrFullProfile.size(); i++) {

                // A full_profile entry without a "key" throws NullPointerException here.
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
						// The check is made on the KeyValue's toString. A match replaces the shown
						// value with "No Email Address".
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

                        // The work email row is titled "Alternate Email" and the alternate email
                        // row "Email". These labels are kept as they are, because the UI pairs
                        // them by index.
                        keyValueBasicInfoTitle = new KeyValue(Constants.PROFILE_OVERVIEW_WORK_EMAIL, "Alternate Email");
						models.titleOverviewVector.add(keyValueBasicInfoTitle);

                        isOverviewData = true;

                    }
                    HashMap<String,String> workPhone = (HashMap<String,String>) arrFullProfile.get(i).get("work_phone");
                    // A work phone row is composed as "number<sep>ext<sep>", with "NULL" standing
                    // in for whichever part is missing. For example, number 555 and no extension
                    // give "555<sep>NULL<sep>".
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
                        // The section is marked as having data whenever the work_phone map has
                        // either part. The isPhoneNumber check above is then always true as well.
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
                    if(isOverviewData){
                        String overviewLabel = (String) arrFullProfile.get(i).get("label");
                        KeyValue keyValueProfileLabel = new KeyValue(Constants.PROFILE_SECTION_OVERVIEW,overviewLabel);
						models.colleagueInfoGroupsVector.add( keyValueProfileLabel );
                    }

                }

                else if(arrFullProfile.get(i).get("key").equals(Constants.PROFILE_SECTION_CONTACT_DETAILS)) {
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

                    // A missing additional_info list throws NullPointerException. Rows lacking a
                    // title or a value are skipped.
                    ArrayList<HashMap<String,String>> additionalInfo = (ArrayList<HashMap<String,String>>) arrFullProfile.get(i).get("additional_info");

                    boolean isAdditionalInfoData = false;

                    for(int j=0; j < additionalInfo.size();j++){

                        if(additionalInfo.get(j).get("title")!=null && additionalInfo.get(j).get("value")!=null){

							// The raw value also serves as the row key, so duplicate values
							// produce duplicate keys.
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
                        // This local is not used afterwards. The row re-reads the map instead.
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

                    // A company is sent as a list for several employers and as a map for one. Both
                    // forms yield the same four-part "<sep>"-terminated text, with "NULL" for a
                    // missing field.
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

                                // A missing end year leaves an open range. For example, start 2019
                                // gives "2019 - <sep>".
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

                                // Experience titles use the "educationTitle" key prefix, the same
                                // as education. Keys are indexed by position for the list form and
                                // fixed at 0 for the single-map form.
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
                    // Education follows the experience layout but always fills a missing end year
                    // with "NULL". For example, start 2010 gives "2010 - NULL<sep>". The
                    // single-map form uses "-" without spaces.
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

                    // Each present personal field adds one row. The spouse DOB key is titled
                    // "Significant Other DOB".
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
			// Fallback rebuild: the same sections are derived from the merged model fields and
			// from the raw experience and education keys. The headers use fixed English labels
			// instead of server labels.
			KeyValue keyValue = null;
			boolean isDataAvailable = false;
			models.colleagueInfoGroupsVector.clear();

			models.overviewVector.clear();
			models.titleOverviewVector.clear();

			// Only the first WORK email is considered. The loop stops at it even when its address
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
			// The primary email is always added as a second overview row when non-empty, in
			// addition to any work email.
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

			// The WORK landline and the MOBILE_WORK number from every phone entry are shown. Home
			// numbers are skipped.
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

			// Only the first fax is examined, and it is shown only when its type is WORK.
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
			// The raw experience map is read here, because the model stores no experience fields.
			// Company keeps the list-or-map forms described above.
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

						// A company value that is neither a list nor a map is ignored, and no
						// experience header is added.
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

						// A school that is not a list is cast straight to a map, so any other type
						// throws ClassCastException.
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

			if (models.birthdate != null && models.birthdate.length() > 0) {
				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, Utility.decodeTags(models.birthdate));
				models.personalDetailsVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_DOB, "Date of Birth ");
				models.titlePersonalDetailsVector.add(keyValue);
				isDataAvailable = true;
			}

			// significant_other is displayed under the spouse DOB key and title.
			if (hashmap.containsKey("significant_other") && (Object) hashmap.get("significant_other") != null) {
				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, Utility.decodeTags((String) hashmap.get("significant_other")));
				models.personalDetailsVector.add(keyValue);

				keyValue = new KeyValue(Constants.PROFILE_PERSONAL_DETAILS_SPOUSE_DOB, "Significant Other DOB");
				models.titlePersonalDetailsVector.add(keyValue);
				isDataAvailable = true;
			}

			// Only the first address is examined, and it is shown only when it is WORK. Because
			// home is added before work, a user with both shows no address here.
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

		// Both mention names must be non-empty before the global mention table is touched.
		if(models.userMentionName!=null && models.userHumanMentionName!=null && models.userMentionName.length()>0 && models.userHumanMentionName.length()>0)
		{

			Hashtable<String, UserMentionModel> userMentionTags=Cache.userMentionTags;
			// Hashtable.contains compares against the stored values, not the keys.
			if(userMentionTags!=null && !userMentionTags.contains(models.userMentionName))
			{
				UiUtility.addMentionToTable(models.userMentionName,models.userHumanMentionName,models.id,true,"0");
			}
		}




		// Every full merge sets this to 2. The user_type "N" early return above skips it.
		models.officeCardRequestSent = 2;

		return models;

	   }
}
