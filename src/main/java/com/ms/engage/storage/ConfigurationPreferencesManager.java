/*
 * Stores app settings in one private SharedPreferences file behind a process-wide singleton, and
 * copies them back into static fields on the cache and app classes. An instance must first be
 * created through initializeInstance or getInstance(Context); the no-argument getInstance throws
 * until then. The setValue overloads, remove and clear write entries with apply. restoreSetting
 * reads the entries back (module toggles, permissions, formats, unread counts and Gson-encoded
 * lists), then calls ConfigurationCache.restoreConfigurationSetting and restoreNewSetting, which
 * also restores branding colors and hero style. Missing keys fall back to fixed defaults or to the
 * field's current value, and JSON that cannot be decoded is either ignored or has its key removed.
 */
package com.ms.engage.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ConfigurationPreferencesManager
{
	/**
	 * Holds the one shared instance and is null until initializeInstance or getInstance(Context)
	 * creates it; the three static accessors all lock on the class, so they create at most one
	 * instance between them.
	 */
	public static ConfigurationPreferencesManager	instance;
	/**
	 * Used to open the preferences file and, in restoreSetting, to read the fallback hint string
	 * from resources.
	 */
	public final Context							context;
	/**
	 * Every read and write in this class goes through this store; each write uses edit().apply(),
	 * which updates the in-memory map at once and saves to disk in the background.
	 */
	public final SharedPreferences					mPref;
	public final String								TAG	= "ConfigurationPreferencesManager";

	public ConfigurationPreferencesManager(Context context)
	{
		this.context = context;
		mPref = this.context.getSharedPreferences(Constants.REQUEST_TIME_PREF_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Strict accessor for code that runs after startup: it never creates the instance and throws
	 * IllegalStateException if neither initializer has run.
	 */
	public static synchronized ConfigurationPreferencesManager getInstance()
	{
		if (instance == null) { throw new IllegalStateException(
						"ConfigurationPreferencesManager is not initialized, call initializeInstance(..) method first."); }
		return instance;
	}

	/**
	 * Lazy accessor: the first call builds the instance from the given context, and later calls
	 * ignore their context argument.
	 */
	public static synchronized ConfigurationPreferencesManager getInstance(Context context)
	{
		if (instance == null)
		{
			initializeInstance(context);
		}
		return instance;
	}

	/**
	 * Calls after the first do nothing, so the context passed by the first caller stays in use for
	 * the life of the process.
	 */
	public static synchronized void initializeInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ConfigurationPreferencesManager(context);
		}
	}

	/**
	 * Erases every key in this preferences file; static fields that were already restored into the
	 * caches keep their values until the next restore.
	 */
	public void clear()
	{
		mPref.edit().clear().apply();
	}

	public void remove(String key)
	{
		mPref.edit().remove(key).apply();
	}

	/**
	 * Rebuilds ConfigurationCache.brandingColorHashmap from its stored JSON and does nothing at
	 * all when the key was never written. With isChecked true it also reloads the search flag and
	 * the icon style; restoreNewSetting passes false because it has already read both.
	 */
	public void restoreBrandingColors(boolean isChecked)
	{
		if (mPref.contains("branding_color_hash"))
		{
			if (isChecked)
			{
				ConfigurationCache.isSolrBaseSearch = mPref.getBoolean("solr_based_search", false);
				ConfigurationCache.fontAwesomeIconStyle = mPref.getInt(Constants.FA_ICON_STYLE, ConfigurationCache.fontAwesomeIconStyle);
			}
			try
			{
				String serializedObject = mPref.getString("branding_color_hash", "");

				// Gson decodes into a raw HashMap, so nested objects become maps and numbers
				// become Double; a stored 5, for example, is read back as 5.0.
				HashMap brandingHash = Utility.gson.fromJson(serializedObject, HashMap.class);

				// An empty string or a null result empties the existing map instead of replacing
				// it, so the field is never set to null here.
				if (!serializedObject.isEmpty() && brandingHash != null)
				{
					ConfigurationCache.brandingColorHashmap = brandingHash;
				}
				else
				{
					ConfigurationCache.brandingColorHashmap.clear();
				}
			}
			catch (Exception e)
			{
				e.toString();
				// JSON that cannot be parsed is dropped from the store so the next restore does
				// not fail on it again, and the cached map is emptied.
				mPref.edit().remove("branding_color_hash").apply();
				ConfigurationCache.brandingColorHashmap.clear();
			}
		}
	}

	/**
	 * Applies the same restore pattern as restoreBrandingColors to
	 * ConfigurationCache.heroStyleHashmap: skipped when the key is absent, cleared on empty or
	 * failed input.
	 */
	public void restoreHeroStyle()
	{
		if (mPref.contains("hero_style_hashmap"))
		{
			try
			{
				String serializedObject = mPref.getString("hero_style_hashmap", "");
				HashMap heroHash = Utility.gson.fromJson(serializedObject, HashMap.class);
				// As with branding colors, a null result does not replace heroStyleHashmap, so a
				// later clear() on it stays safe.
				if (!serializedObject.isEmpty() && heroHash != null)
					ConfigurationCache.heroStyleHashmap = heroHash;
				else
				{
					ConfigurationCache.heroStyleHashmap.clear();
				}
			}
			catch (Exception e)
			{
				e.toString();
				// Once the bad entry is removed, later restores fail the contains() check and
				// leave the map untouched.
				mPref.edit().remove("hero_style_hashmap").apply();
				ConfigurationCache.heroStyleHashmap.clear();
			}
		}
	}

	/**
	 * Reloads a second group of settings. Most reads pass the field's current value as the
	 * default, so a missing key leaves that field as it was; the search flag instead falls back to
	 * false.
	 */
	public void restoreNewSetting()
	{
		ConfigurationCache.isSolrBaseSearch = mPref.getBoolean("solr_based_search", false);
		ConfigurationCache.canDeleteProject = mPref.getBoolean(Constants.CAN_DELETE_PROJECT, ConfigurationCache.canDeleteProject);
		ConfigurationCache.docServerNameSpace = mPref.getString("doc_server_namespace", ConfigurationCache.docServerNameSpace);
		ConfigurationCache.canDeleteGroup = mPref.getBoolean(Constants.CAN_DELETE_GROUP, ConfigurationCache.canDeleteGroup);
		ConfigurationCache.allowCommentOnCompanyPost = mPref.getBoolean("site_post_comments_flag", ConfigurationCache.allowCommentOnCompanyPost);
		ConfigurationCache.textToSpeechConfig = mPref.getBoolean("text_to_speech_config", ConfigurationCache.textToSpeechConfig);
		ConfigurationCache.canDeleteDept = mPref.getBoolean(Constants.CAN_DELETE_DEPARTMENT, ConfigurationCache.canDeleteDept);
		// getInt throws ClassCastException when the key holds a value of another type; the catch
		// removes that entry, and fontAwesomeIconStyle keeps its current value.
		if (mPref.contains(Constants.FA_ICON_STYLE))
		{
			try
			{
				ConfigurationCache.fontAwesomeIconStyle = mPref.getInt(Constants.FA_ICON_STYLE, ConfigurationCache.fontAwesomeIconStyle);
			}
			catch (Exception e)
			{
				mPref.edit().remove(Constants.FA_ICON_STYLE).apply();
			}
		}
		if (mPref.contains(Constants.DOMAIN_COLOR_PALETTE))
		{
			try
			{
				// The "[]" default applies only if the key disappears between contains() and
				// getString(); the TypeToken tells Gson to build an ArrayList<String>.
				String serializedObject = mPref.getString(Constants.DOMAIN_COLOR_PALETTE, "[]");
				Type type = new TypeToken<ArrayList<String>>()
				{}.getType();
				ConfigurationCache.colorPalette = Utility.gson.fromJson(serializedObject, type);
			}
			catch (Exception e)
			{
				// When decoding fails, colorPalette is left untouched and only the stored entry is
				// removed.
				mPref.edit().remove(Constants.DOMAIN_COLOR_PALETTE).apply();
			}
		}
		// Passes false because the search flag and icon style were already read above.
		restoreBrandingColors(false);
		restoreHeroStyle();

	}

	public void restoreSetting()
	{
		Engage.isDomainLDAPDisabled = mPref.getBoolean("ISD", false);
		Engage.isDomainLDAPDisabled = mPref.getBoolean("is_synched_domain", false);

		Engage.inviteOtherEmployeesAccess = mPref.getString("invitation_privacy", "");

		Engage.isInviteAllowedToOtherContacts = mPref.getBoolean("can_invite_without_company_email", false);
		Engage.isFeedTeamFilterEnable = mPref.getBoolean("enable_news_feed_filter", false);
		Engage.isGIFEnabled = mPref.getBoolean("is_gif_enabled", false);
		Engage.isOfficeLocation = mPref.getBoolean("enable_office_location", false);
		ConfigurationCache.postCardColor = mPref.getString("post_card_color", "light");
		// Social App Permission
		AppManager.isMangoTasks = mPref.getBoolean("enable_tasks_module", false);
		// Module toggles in this block default to false when absent, except posts, greetings,
		// learn, hashtag, library and vault, which default to true.
		AppManager.isMangoProjects = mPref.getBoolean("enable_project_module", false);
		AppManager.isMangoGroups = mPref.getBoolean("enable_group_module", false);
		AppManager.isMangoIdeas = mPref.getBoolean("enable_idea_module", false);
		AppManager.isMangoCompanyNews = mPref.getBoolean("enable_company_news", false);
		AppManager.isMangoCompanyInfo = mPref.getBoolean("enable_company_info", false);
		AppManager.isMangoDepartments = mPref.getBoolean("enable_department_module", false);
		AppManager.isMangoWikis = mPref.getBoolean("enable_wiki_module", false);
		AppManager.isMangoDocs = mPref.getBoolean("enable_document_module", false);
		AppManager.isMangoAwards = mPref.getBoolean("enable_awards_app", false);
		AppManager.isMangoCompany = mPref.getBoolean("enable_company_module", false);
		AppManager.isGamification = mPref.getBoolean("enable_gamification", false);
		AppManager.isMangoQuestions = mPref.getBoolean("enable_question_app", false);
		AppManager.isMangoPoll = mPref.getBoolean("enable_poll_app", false);
		AppManager.isMangoMessages = mPref.getBoolean("enable_messages", false);
		AppManager.isMangoDashboard = mPref.getBoolean("enable_dashboard", false);
		AppManager.isMangoPeople = mPref.getBoolean("enable_people", false);
		AppManager.isWorkSchedule = mPref.getBoolean("enable_work_schedules", false);
		AppManager.isMangoCalendar = mPref.getBoolean("enable_events_app", false);
		AppManager.canCreateProject = mPref.getBoolean("can_create_project", false);
		AppManager.canCreateGroup = mPref.getBoolean("can_create_group", false);
		AppManager.canCreateDepartment = mPref.getBoolean("can_create_department", false);
		AppManager.isPostEnable = mPref.getBoolean("enable_posts_module", true);
		AppManager.isMangoGreeting = mPref.getBoolean("enable_greetings", true);
		AppManager.isMangoLearns = mPref.getBoolean("enable_learn", true);
		AppManager.isMangoHashTag = mPref.getBoolean("enable_hashtag_module", true);
		AppManager.isMangoLibrary = mPref.getBoolean("enable_library_module", true);
		AppManager.isMangoVault = mPref.getBoolean("enable_vault_module", true);
		Engage.canCreateHashTags = mPref.getBoolean("can_create_hashtags", false);
		Engage.canApplySuperHashTags = mPref.getBoolean("can_create_super_hashtags", false);
		Engage.canCreateHashTagFromCompose = mPref.getBoolean("can_show_popularhashtag_in_composer", false);
		Engage.canCreateSecretGroup = mPref.getBoolean("can_create_secret_group", false);
		Engage.canCreateSecretProject = mPref.getBoolean("can_create_secret_project", false);
		Engage.canCreatePublicEvent = mPref.getBoolean("can_create_public_event", false);
		Engage.canCreatePrivateEvent = mPref.getBoolean("can_create_private_event", false);
		AppManager.isMangoChat = mPref.getBoolean("enable_chat", false);
		Engage.emailProfileSubfieldEnabled = mPref.getBoolean("email_profile_subfield_enabled", false);

		// The action label is replaced only when a non-empty value was stored; otherwise the
		// existing MessageActionName stays.
		if (!mPref.getString("message_action_label", "").isEmpty())
			ConfigurationCache.MessageActionName = mPref.getString("message_action_label", "");

		// The date and time defaults are format patterns used when no value was saved; both time
		// zones fall back to the literal "NA".
		Engage.dateFormat = mPref.getString("date_format", "EEE MMM dd, yyyy");
		Engage.timeZone = mPref.getString("time_zone", "NA");
		ConfigurationCache.locationTimeZone=mPref.getString("location_time_zone","NA");
		ConfigurationCache.convertToLocationTimeZone=mPref.getBoolean("convert_to_location_time_zone",true);
		Engage.timeFormat = mPref.getString("time_format", "h:mm a");

		// Get unread feed counts
		Cache.feedUnreadCount = mPref.getInt("whats_new_count", 0);
		Cache.feedUnreadCount = mPref.getInt("unread_feeds_count", 0);
		Cache.primaryUnreadFeedCount = mPref.getInt("primary_unread_count", 0);
		Cache.secondaryUnreadFeedCount = mPref.getInt("secondary_unread_count", 0);
		Cache.mentionFeedCount = mPref.getInt("mention_count", 0);
		Cache.allUnreadNotifyCount = mPref.getInt("unread_notification_count", 0);
		MAConversationCache.convUnreadCount = mPref.getInt("convUnreadCount", 0);
		Cache.dirMsgFeedCount = mPref.getInt("dirMsgFeedCount", 0);

		// The fallback hint comes from string resources, so the stored context must be able to
		// load them.
		ConfigurationCache.defaultHintMessage = mPref.getString("default_message_prompt", context.getResources().getString(R.string.str_my_followers_hint));
		ConfigurationCache.domainSupportEmail = mPref.getString("domain_cust_support_email", "");

		Engage.commentsOrder = mPref.getString("comments_order", "NTO");

		ConfigurationCache.IntranetConvId = mPref.getString("intranet_conversation_id", "");

		ConfigurationCache.isStatusUpdateEnabled = mPref.getBoolean("enable_status_update", false);

		ToDosCache.newTodoAddPosition = mPref.getInt("todo_settings", 0);

		TaskCache.milestoneNameSingular = TaskCache.milestonePlural = mPref.getString("label_for_milestone_plural", "");
		TaskCache.taskNamePlural = mPref.getString("label_for_task_plural", "");
		TaskCache.taskNameSingular = mPref.getString("label_for_task", "");
		ConfigurationCache.isPersonalTaskAllowed = mPref.getBoolean("enable_personal_tasks", false);
		ConfigurationCache.isMilestoneEnabled = mPref.getBoolean("enable_milestones", false);
		ConfigurationCache.isImplicitLoginSupported = mPref.getBoolean("enable_tasks_module", false);
		ConfigurationCache.dmHasSubject = mPref.getBoolean("dm_have_subject", false);
		ConfigurationCache.dmTopicBaseEnabled = mPref.getBoolean("is_topic_based", false);
		Engage.canSendSpecialMessage = mPref.getBoolean("enable_special_effects", false);
		Engage.isFeedTeamFilterEnable = mPref.getBoolean("recentSelectedTeam_enable", false);

		// Feed filter switches default to enabled when nothing was stored.
		ConfigurationCache.myFeedsPrimaryFilterEnabled = mPref.getBoolean(Constants.MY_FEEDS_PRIMARY_FILTER, true);
		ConfigurationCache.myFeedsSecondaryFilterEnabled = mPref.getBoolean(Constants.MY_FEEDS_SECONDARY_FILTER, true);
		ConfigurationCache.primaryOnlyFilterEnabled = mPref.getBoolean(Constants.PRIMARY_ONLY_FILTER, true);
		ConfigurationCache.secondaryOnlyFilterEnabled = mPref.getBoolean(Constants.SECONDARY_ONLY_FILTER, true);
		ConfigurationCache.mentionsOnlyFilterEnabled = mPref.getBoolean(Constants.MENTIONS_ONLY_FILTER, true);
		ConfigurationCache.pinnedOnlyFilterEnabled = mPref.getBoolean(Constants.PINNED_ONLY_FILTER, true);
		ConfigurationCache.allowPostSubscription = mPref.getBoolean("allow_posts_subscription", false);
		Engage.canInviteOONUsersToEvent = mPref.getBoolean("invite_oon_users_in_event", false);
		ConfigurationCache.isQuesAnsShown = mPref.getBoolean("enable_learn_que_n_ans_section", true);
		ConfigurationCache.isRatingReviewAnonymous = mPref.getBoolean("enable_anonymous_rating_n_review", true);

		// LMS labels keep their current values when the keys are absent.
		ConfigurationCache.lmsCourseLabelSingular = mPref.getString("lms_course_label_singular", ConfigurationCache.lmsCourseLabelSingular);
		ConfigurationCache.lmsCourseLabelPlural = mPref.getString("lms_course_label_plural", ConfigurationCache.lmsCourseLabelPlural);
		ConfigurationCache.lmsChapterLabelSingular = mPref.getString("lms_chapter_label_singular", ConfigurationCache.lmsChapterLabelSingular);
		ConfigurationCache.lmsChapterLabelPlural = mPref.getString("lms_chapter_label_plural", ConfigurationCache.lmsChapterLabelPlural);
		ConfigurationCache.isModernViewTextAlimentCenter=mPref.getBoolean("isModernViewTextAlimentCenter",ConfigurationCache.isModernViewTextAlimentCenter);

		ConfigurationCache.restoreConfigurationSetting(context);

		// Each JSON entry below is decoded in its own try block, so a bad entry leaves only its
		// own field unchanged; an empty string also skips decoding. The anonymous TypeToken
		// subclass carries the generic type to Gson, which then builds a LinkedHashMap that keeps
		// the stored key order.
		try
		{
			String serializedTaskTypeObject = mPref.getString("taskTypeList", "");
			if (!serializedTaskTypeObject.isEmpty())
			{
				Type type = new TypeToken<LinkedHashMap<String, String[]>>()
				{}.getType();
				TaskCache.taskTypeList = Utility.gson.fromJson(serializedTaskTypeObject, type);
			}
		}
		catch (Exception ignored)
		{}

		try
		{
			String serializedTaskPriorityObject = mPref.getString("taskPriorityList", "");
			if (!serializedTaskPriorityObject.isEmpty())
			{
				Type type = new TypeToken<LinkedHashMap<String, String[]>>()
				{}.getType();
				TaskCache.taskPriorityList = Utility.gson.fromJson(serializedTaskPriorityObject, type);
			}
		}
		catch (Exception ignored)
		{}

		try
		{
			String serializedStatusObject = mPref.getString("default_custom_statuses", "");
			if (!serializedStatusObject.isEmpty())
			{
				Type type = new TypeToken<ArrayList<com.ms.engage.model.CustomStatusModel>>()
				{}.getType();
				Cache.suggestionStatus = Utility.gson.fromJson(serializedStatusObject, type);
			}
		}
		catch (Exception ignored)
		{}

		try
		{
			String serializedStatusObject = mPref.getString("recent_custom_statuses", "");
			if (!serializedStatusObject.isEmpty())
			{
				Type type = new TypeToken<ArrayList<com.ms.engage.model.CustomStatusModel>>()
				{}.getType();
				Cache.recentStatus = Utility.gson.fromJson(serializedStatusObject, type);
			}
		}
		catch (Exception ignored)
		{}

		try
		{
			String serializedClearAfterValuesObject = mPref.getString("clear_after_values", "");
			if (!serializedClearAfterValuesObject.isEmpty())
			{
				Type type = new TypeToken<ArrayList<com.ms.engage.model.ClearAfter>>()
				{}.getType();
				// clearAftersMaster is emptied and refilled from the decoded list, keyed by
				// getKey(); if two entries share a key, the later one in the list wins.
				Cache.clearAfters = Utility.gson.fromJson(serializedClearAfterValuesObject, type);
				Cache.clearAftersMaster.clear();
				for (com.ms.engage.model.ClearAfter clearAfter : Cache.clearAfters)
				{
					Cache.clearAftersMaster.put(clearAfter.getKey(), clearAfter);
				}
			}
		}
		catch (Exception ignored)
		{}

		// Runs last, so its values override any field it shares with the reads above.
		restoreNewSetting();

	}

	/**
	 * Each setValue overload stores the value under the given key with apply(). A key written as
	 * one type must be read with the matching getter, or SharedPreferences throws
	 * ClassCastException.
	 */
	public void setValue(String key, long value)
	{
		mPref.edit().putLong(key, value).apply();
	}

	public void setValue(String key, int value)
	{
		mPref.edit().putInt(key, value).apply();
	}

	public void setValue(String key, boolean value)
	{
		mPref.edit().putBoolean(key, value).apply();
	}

	public void setValue(String key, String value)
	{
		mPref.edit().putString(key, value).apply();
	}
}
