package com.ms.engage.Cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import j$.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class MAColleaguesCache {
	
	
	/**
	 * Merges a parsed profile map for the signed-in user into colleagueTemp, then writes several
	 * of its fields to shared preferences. Returns the same instance that was passed in, or null
	 * when colleagueTemp is null, so callers must handle a null result. Most list fields on
	 * colleagueTemp are cleared and rebuilt, so the server map is treated as the full current
	 * state, not a partial patch.
	 */
	public static EngageUser mergeSelfColleague(HashMap data, String userId, EngageUser colleagueTemp, Context mContext) {

		if (colleagueTemp == null) {
			return null;
		}

		Objects.toString(data);
		String name = Utility.decodeTags((String)  data.get("name"));
		// The casts assume data holds id as an Integer and photo as a String. Any other type
		// throws ClassCastException. A missing id becomes the text "null", and that text is then
		// used as colleagueTemp.id.
		String id = "" + (Integer) data.get("id");
		String imageUrl = "" + (String) data.get("photo");
		String emailId = Utility.decodeUnicode((String) data.get("email"));
		String user_type = (String) data.get("user_type");
		String employee_id = (String) data.get("employee_id");

		if (employee_id == null || !data.containsKey("employee_id"))
			employee_id = "";

		// The admin flag is checked against the id colleagueTemp had before this merge, because
		// colleagueTemp.id is overwritten further down. The flag is only ever set to true here and
		// never reset to false.
		if (user_type != null && Engage.felixId.equalsIgnoreCase(colleagueTemp.id) && user_type.equalsIgnoreCase("S"))
			Engage.isAdmin = true;

		String user_mention = Utility.decodeUnicode((String) data.get("user_mention"));
		String human_mention = Utility.decodeUnicode((String) data.get("human_mention"));
		// The server can send the text "null" as well as a real null. Either one falls back to
		// user_mention.
		if (human_mention == null || human_mention.equals("null"))
			human_mention = user_mention;
		String aka = Utility.decodeUnicode((String) data.get("aka"));
		
		// following_me defaults to "true" and is_following defaults to "false" when the key is
		// missing. An explicit JSON null makes the equals calls below throw.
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

		// platform is never null unless data holds an explicit null under "platform".
		// Utility.getActivePlatform maps the raw value before it is stored on colleagueTemp.
		if (platform != null) {
			platform = Utility.getActivePlatform(platform);
		}
		String mobile = "";
		// phone and fax are rebuilt only when phone_numbers is present. If it is missing, the
		// existing phone and fax lists are left as they were, and mobile stays empty.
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
				// Each entry adds two Phone objects: the landline under its own location, and the
				// mobile under MOBILE_WORK or MOBILE_HOME. A null location throws here. Only a
				// WORK entry sets mobile, and when several WORK entries are present the last one
				// wins.
				if (location.equalsIgnoreCase("WORK")) {
					mobile = mobile_number;
					phone = new Phone(mobile_number, "MOBILE_WORK");
					colleagueTemp.phone.add(phone);
				} else {
					phone = new Phone(mobile_number, "MOBILE_HOME");
					colleagueTemp.phone.add(phone);
				}

				// A fax is recorded only when it is non-blank, so the fax list can be shorter than
				// the number of phone entries.
				if (faxStr != null && faxStr.trim().length() > 0) {
					Fax objFax = new Fax(faxStr, location);
					colleagueTemp.fax.add(objFax);
				}

			}
		} else {
			mobile = "";
		}

		// Unlike phone, the email list is cleared on every call. If email_addresses is missing,
		// the list ends up empty.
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

				// The literal "null" is turned into an empty address. The entry is still added,
				// with an empty address.
				if (address.length() != 0 && address.equalsIgnoreCase("null")) {
					address = "";
				}

				EmailAddress e_address = new EmailAddress(Utility.decodeUnicode(address), location);
				colleagueTemp.email.add(e_address);
			}
		}

		colleagueTemp.emailId = emailId;
		colleagueTemp.employeeId = employee_id;
		// For the signed-in user, the id from data is compared with Engage.felixId, and image_url
		// replaces photo. imageUrl can never be null here because of the "" + prefix, so the null
		// checks always pass. A missing key gives the text "null", and that text then goes through
		// convertToHDImage.
		if (imageUrl != null && id.equals(Engage.felixId)) {
			imageUrl = "" + (String) data.get("image_url");
		}

		if (imageUrl != null) {
			imageUrl = Utility.convertToHDImage(imageUrl);
			// profileImage is cleared only when the URL really changes. This makes the cached
			// bitmap reload for a new photo and keeps it when the URL is the same.
			if (!imageUrl.equals(colleagueTemp.imageUrl)) {
				colleagueTemp.imageUrl = imageUrl;
				colleagueTemp.profileImage = null;
			}
		}
		colleagueTemp.platform = platform;
		// Builds the follower and following count text from the number string and the given
		// suffix. When the keys are missing, the number strings are empty.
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
		colleagueTemp.id = id;
		colleagueTemp.userType = (String) data.get("user_type");
		// The "@" prefix is always added, so a null user_mention is stored as "@null". The mention
		// table check below only tests that the value is not empty.
		colleagueTemp.userMentionName = "@" + user_mention;
		colleagueTemp.userHumanMentionName = human_mention;

		// birthdate is only overwritten with a non-blank dob. Otherwise the earlier value is kept,
		// and the fallback personal details block uses it.
		if (dob != null && dob.trim().length() != 0) {
			colleagueTemp.birthdate = dob;
		}


		if (data.containsKey("has_default_photo")) {
			colleagueTemp.hasDefaultPhoto = ComposeModifierHelpers.entryEquals(data, "has_default_photo", new StringBuilder(""), "true");
		}

		// activeAt has three states: the parsed value when the key is present and not "null", 0
		// when the key is missing, and -1 when the key is present but its value is "null". Code
		// that reads activeAt can tell these cases apart, so keep the 0 and -1 values distinct.
		if (data.containsKey("active_at") && !ComposeModifierHelpers.entryMatches(data, "active_at", new StringBuilder(""), "null")) {
			// A present value other than the string "null" must parse as a long, or Long.parseLong
			// throws NumberFormatException and the whole merge stops partway. Fields already
			// written to colleagueTemp by then stay changed, and the preferences below are not
			// saved.
			colleagueTemp.activeAt = Long.parseLong("" + data.get("active_at"));
		} else if (!data.containsKey("active_at")) {
			colleagueTemp.activeAt = 0l;
		} else {
			colleagueTemp.activeAt = -1l;
		}

		// This runs after has_default_photo is read from data, so a non-empty imageUrl always
		// overrides the server flag with the result of Utility.isDefaultPhoto. The server flag
		// only applies when imageUrl is null or empty.
		if (colleagueTemp.imageUrl != null && colleagueTemp.imageUrl.length() > 0)
			colleagueTemp.hasDefaultPhoto = Utility.isDefaultPhoto(colleagueTemp.imageUrl);

		if (data.get("custom_status") != null)
			colleagueTemp.customStatus = ComposeModifierHelpers.readEntry(data, "custom_status", new StringBuilder(""));
		else
			colleagueTemp.customStatus = "";

		HashMap level_badges = (HashMap) data.get("level_badges");
		if (level_badges != null) {
			String currentLevel = (String) level_badges.get("current_level");
			String currentPoints = (String) level_badges.get("current_points");
			String totalPoints = (String) level_badges.get("total_points");
			String pointsToClearNextLevel = (String) level_badges.get("points_to_clear_next_level");
			boolean isLastLevel = ComposeModifierHelpers.entryEquals(level_badges, "last_level", new StringBuilder(""), "true");

			// Missing or empty level values are stored as "0", so these fields are never null
			// after a level_badges map is present. When the map is absent, the earlier values are
			// kept.
			colleagueTemp.currentLevel = ((currentLevel == null) || currentLevel.isEmpty()) ? "0" : currentLevel;
			colleagueTemp.currentPoints = ((currentPoints == null) || currentPoints.isEmpty()) ? "0" : currentPoints;
			colleagueTemp.TotalPoints = ((totalPoints == null) || totalPoints.isEmpty()) ? "0" : totalPoints;
			colleagueTemp.pointsToClearNextLevel = ((pointsToClearNextLevel == null) || pointsToClearNextLevel.isEmpty()) ? "0" : pointsToClearNextLevel;
			colleagueTemp.isLastLevel = isLastLevel;


			HashMap badges = (HashMap) level_badges.get("badges");
			if (badges != null) {
				// The server sends a single badge as a map and several badges as a list, so both
				// shapes are handled. In either case the badges list is cleared first, which means
				// an all-invalid payload leaves it empty.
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

					// A badge needs all four fields to be non-empty. A null field throws
					// NullPointerException instead of being skipped.
					if (badgeName.length() == 0 || hint.length() == 0 || createdAt.length() == 0 || imgUrl.length() == 0) {
						// Do nothing
					} else {
						Badge obj = new Badge(badgeName, hint, createdAt, imgUrl);
						colleagueTemp.badges.add(obj);
					}

				} else {
					// This branch also runs when badge is missing, in which case badgeList is null
					// and size() throws.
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

		// When full_profile is present, it drives every profile section. Otherwise the sections
		// are built from the flat fields in the else branch. Each section adds a label to
		// colleagueInfoGroupsVector only when it produced at least one entry, which keeps the
		// group list in line with the non-empty sections.
		ArrayList full_profile = (ArrayList) data.get("full_profile");
		if (full_profile != null) {
			// contactDetailsVector and its title list are not cleared here, so the contact details
			// section appends to whatever entries were already there.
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
				// Every full_profile entry must have a String "key". A missing key throws. Keys
				// that match no section are ignored.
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
						// Addresses containing this placeholder domain are shown as "No Email
						// Address". The key is kept, and only the value is replaced.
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
						// The work phone value is made of two slots, number then desk extension.
						// Each slot ends with the separator, and "NULL" marks a missing part, so
						// readers can split on the separator by position. For example, number
						// "555" and no extension gives "555", separator, "NULL", separator.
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
							// The section is marked as having data whenever either part exists,
							// which follows the same condition as anyWorkEntryAvailable.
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
					// A section with this key must contain an additional_info list, or size()
					// throws. Each item needs both a title and a value to be shown.
					ArrayList<HashMap> additionalInfo = (ArrayList) ((HashMap) full_profile.get(i)).get("additional_info");
					for (int j = 0; j < additionalInfo.size(); j++) {
						if ((String) ((HashMap) additionalInfo.get(j)).get("title") != null && (String) ((HashMap) additionalInfo.get(j)).get("value") != null) {
							// The item's value is used both as the key and, after decoding, as the
							// displayed value. The title list pairs each entry with its heading by
							// position.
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

					// company arrives as a list for several jobs or as a map for one job. Each job
					// becomes one value string and one title string, built field by field in the
					// same order so the two can be split and matched up by separator position.
					if (((HashMap) full_profile.get(i)).get("company") != null && ((HashMap) full_profile.get(i)).get("company") instanceof ArrayList) {
						// Multiple Multi Job Model
						ArrayList<HashMap> companyArray = (ArrayList) ((HashMap) full_profile.get(i)).get("company");
						if (companyArray != null) {
							for (int j = 0; j < companyArray.size(); j++) {
								StringBuffer sbTitle = new StringBuffer();
								StringBuffer sbValue = new StringBuffer();
								if ((String) ((HashMap) companyArray.get(j)).get("name") != null) {
									// The title gets a label only for fields that are present. For
									// missing ones, the helper appends the label and "NULL", so
									// the position stays aligned with the value string.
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
									// A missing end year leaves the dates open, like "2015 - "
									// followed by the separator, with no "NULL" marker.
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
								// The list keys are numbered by job index, and the single-map
								// branch uses index 0, so both branches give the same key format.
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


					// school follows the same list-or-map shape as company. Missing fields are
					// filled with "NULL" so each position in the value string keeps its slot.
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
										// In this section a missing end year adds "NULL", unlike
										// the experience section, so the dates look like "2010 -
										// NULL".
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
								// This single-school branch joins the years with "-" and no
								// spaces, so the text differs from the list branch.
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
			// Fallback when full_profile is absent: each section is rebuilt from the fields parsed
			// above, using fixed English group labels.
			colleagueTemp.colleagueInfoGroupsVector.clear();
			colleagueTemp.overviewVector.clear();
			colleagueTemp.titleOverviewVector.clear();

			boolean anyOverviewEntryAvailable = false;
			if (colleagueTemp.email != null && colleagueTemp.email.size() > 0) {
				for (int j = 0; j < colleagueTemp.email.size(); j++) {
					String cEmail = colleagueTemp.email.get(j).emailId;
					String emailType = colleagueTemp.email.get(j).emailType;
					// Only the first WORK email is considered. The loop stops there even when that
					// address is empty. A null emailType throws.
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

			if (colleagueTemp.emailId != null && colleagueTemp.emailId.length() > 0) {
				KeyValue kv = new KeyValue(Constants.PROFILE_OVERVIEW_ALTERNATE_EMAIL, Utility.decodeTags(colleagueTemp.emailId));
				colleagueTemp.overviewVector.add(kv);
				// The entry is already in the list, so changing kv.value after the add still
				// changes what is shown.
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
					// Both WORK landlines and MOBILE_WORK mobiles are added for every matching
					// phone, so several work numbers can appear.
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
				// Only the first fax is looked at, and it is shown only when its type is WORK.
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

			// experience and education are read straight from data here. The company or school
			// value may be a list or a single map, and any other type throws ClassCastException.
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
								// In the fallback, description comes before dates, so the field
								// order differs from the full_profile experience string. Readers
								// that split by position must account for this.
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
									// The label padding differs between the list and single-map
									// education branches, and the text is kept exactly as written.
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
			// significant_other is stored under the spouse DOB key and title.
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
					// Only the first address is used, and only when it is WORK. With both present,
					// the home address comes first, so nothing is shown.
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

		boolean canUploadPhoto = true;

		// Restricted users can never upload a photo, whatever the server sends. Otherwise the
		// default is true unless the server sends something other than "true".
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

		// An empty or missing locations value keeps the earlier location instead of clearing it.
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
		SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(mContext);

		if (data.get("landing_page") != null) {
			colleagueTemp.landingPage = ComposeModifierHelpers.entryToString(data, "landing_page", new StringBuilder(""));
		} else {
			// When the server sends no landing page, the stored domain landing page is used, and
			// "D" is the default.
			colleagueTemp.landingPage = prefs.getString("domain_landing_page", "D");
		}

		Engage.myFullName = colleagueTemp.name;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("about_me", colleagueTemp.aboutMe);
		editor.putString("my_name", colleagueTemp.name);
		editor.putString("my email", colleagueTemp.emailId);
		editor.putString("my_profile_url", colleagueTemp.imageUrl);
		editor.putString("my_mobile_no", mobile);
		editor.putBoolean("can_upload_photo", canUploadPhoto);
		editor.putBoolean("allow_name_change", isNameChangeAllowed);
		// The landing page is saved only when it is supported. The main key is written only in the
		// off-location navigation mode, while the normal key is always written.
		if (Utility.checkIfLandingPageIsSupported(colleagueTemp.landingPage)) {
			if (ConfigurationCache.isAppLunchInOffLocationNav())
				editor.putString("domain_landing_page", colleagueTemp.landingPage);
			editor.putString("domain_landing_page_normal", colleagueTemp.landingPage);
		}
		// commit writes synchronously, so the values are saved before this method returns.
		editor.commit();

		if (colleagueTemp.userMentionName != null && colleagueTemp.userHumanMentionName != null && colleagueTemp.userMentionName.length() > 0 && colleagueTemp.userHumanMentionName.length() > 0 && Cache.userMentionTags != null) {
			// The mention is added only when the tag is not already there, which avoids duplicate
			// rows. Nothing is added when userMentionTags is null.
			if (!Cache.userMentionTags.contains(colleagueTemp.userMentionName))
				UiUtility.addMentionToTable(colleagueTemp.userMentionName, colleagueTemp.userHumanMentionName, colleagueTemp.id, true, "0");
		}
		colleagueTemp.officeCardRequestSent = 2;
		return colleagueTemp;
	}
}
