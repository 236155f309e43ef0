/*
 * The launcher activity restores cached configuration, shows the splash layout, registers itself
 * for background database callbacks and starts the push service with a reconnect action. When the
 * background process finishes, onBackgroundDBProcessCompleted posts message 2 to the handler, and
 * handleUI turns it into either showLoginScreen or showDashboard. showDashboard picks the next
 * screen from stored login, setup and MFA flags, and openLandingPage builds the landing intent
 * from preferences. Results from the screens it starts come back through onMAMActivityResult,
 * keyed by request codes 1, 6 and SET_UP_PROFILE. Many public static fields hold session and
 * domain settings that are shared across the app.
 */
package com.ms.engage;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import app.ui.compat.NotificationCompatHelper;
import com.google.firebase.FirebaseApp;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.breceiver.NetworkStateReceiver;
import com.ms.engage.callback.IBackgroundDBProcess;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.CustomStatusModel;
import com.ms.engage.profileImageDownloader.ImageProcessor;
import com.ms.engage.tour.AppIntroAnimation;
import com.ms.engage.tour.PrefsManager;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.DashboardWebView;
import com.ms.engage.ui.GettingStartedActivity;
import com.ms.engage.ui.LoginView;
import com.ms.engage.ui.MAChangePhotoScreen;
import com.ms.engage.ui.SetPasswordScreen;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.consent.MALocationService;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * Launcher activity that shows the splash screen and routes to login, setup or the landing page.
 */
public class Engage extends BaseActivity implements IBackgroundDBProcess {
	/**
	 * Connectivity receiver; onStart replaces it each time, and onMAMDestroy unregisters it only
	 * when one was created.
	 */
	public NetworkStateReceiver networkStateReceiver;

	/**
	 * A soft reference lets other code reach the activity statically without keeping it alive; the
	 * referent can be cleared under memory pressure, and onMAMDestroy nulls the field.
	 */
	public static SoftReference<Engage> _instance;

	public static String sessionId								= "";
	public static String completeUrl;
	public static String pushUrl;
	public static String loginId;
	public static String myCustomStatus;
	public static String myName;
	public static String myMentionName;
	public static String myFullName;
	public static String password;
	public static EngageUser myUser;
	public static String url;
	public static ArrayList<Feed> myWallFeeds = new ArrayList<>();
	public static boolean userChanged					= true;
	public static int autoLoginCounter;
	public static String loginUrl;
	public static int pushPort;
	public static String securePushUrl;
	public static int securePushPort;
	public static String unsecurePushUrl;
	public static int unsecurePushPort;
	public static String domain;

	public static String felixId;

	public static Intent landingIntent							= null;
	public static boolean isGuestUser							= false;
	/**
	 * Request code for the profile setup screens that showDashboard starts; its result is handled
	 * in the SET_UP_PROFILE case of onMAMActivityResult.
	 */
	public final int SET_UP_PROFILE							= 7;

	public static String deviceToken							= "";
	public static String app_id									= "com.ms.engage";
	public static boolean isAdmin								= false;

	public static boolean isDomainLDAPDisabled					= false;
	public static String inviteOtherEmployeesAccess				= "";
	public static boolean isInviteAllowedToOtherContacts		= false;
	public static boolean isAckSettingsEnable					= false;
	public static boolean isDomainUpgrade						= false;
	public static boolean isGIFEnabled 							= true;
	public static boolean isOfficeLocation 						= false;
	public static boolean canExternalShare						= false;
	public static boolean canSendImportantMessage               = true;

	public static String dateFormat						= "EEE MMM dd, yyyy";
	public static String timeFormat						= "h:mm a";
	public static String pollTimeFormat					= "h:mm a";
	public static String storageLocation				= "";
	public static String commentsOrder					= "NTO";
	public static String timeZone						= "NA";
	public static CustomStatusModel customStatusModel	= null;

	public static boolean isFirstTimeLogin				= false;
	public static boolean isAlreadyLoggedin				= false;


	public static boolean isDemo = false;

	public static boolean isIntranetAdmin				= false;

	public static String teamChatSettings				= "U";
	public static boolean autoDestruct;
	public static String privateChatSettings			= "U";

	public static int alreadyLoggedInWithBox			= -1;
    public static boolean canSendSpecialMessage         = true;

    public static String teamCreationSettings         	= Constants.ANY_DOMAIN_USER;

	public static String orignalDateFormat				= "YYYY/MM/DD";
	public static String orignalTimeFormat				= "hh:mm A";

	public static boolean isFeedTeamFilterEnable		= false;

	public static boolean canCreateSecretProject 		= true;
	public static boolean canCreateSecretGroup			= true;
	public static boolean canCreatePublicEvent			= true;
	public static boolean canCreatePrivateEvent			= true;
	public static boolean emailProfileSubfieldEnabled	= true;
	public static boolean canInviteOONUsersToEvent		= false;
	public static boolean canCreateHashTags				= false;
	public static boolean canApplySuperHashTags			= false;
	public static boolean canCreateHashTagFromCompose	= false;

	/**
	 * Returns null both when no instance was ever stored and when the soft reference has been
	 * cleared.
	 */
	public static Engage getInstance() {
		return _instance == null ? null : _instance.get();
	}

	/**
	 * Stores a new reference only when the field is null or its referent was collected, so an
	 * existing live reference is kept.
	 */
	public void checkActivityInstance() {
		if (_instance == null || _instance.get() == null) {
			_instance = new SoftReference<>(this);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	@Override
	public void onMAMCreate(Bundle arg0) {
		super.onMAMCreate(arg0);
		Utility.setApplicationLocale(getBaseContext());
		FirebaseApp.initializeApp(this); // initialize firebase
		ConfigurationCache.restoreAppState(this);


		// The instance is stored before the exit check, so getInstance still works while the
		// activity finishes.
		_instance			= new SoftReference<>(this);
		// When an exit was requested, the flag is reset and the activity finishes before any
		// layout, registration or service start, so the next launch starts normally.
		if (Cache.exitFromApp) {
			Cache.exitFromApp	= false;
			finish();
			return;
		}
		setContentView(AppResources.layout.splash_screen_view);

		showSplash();
		// Replaces the default app id with the one Utility reports.
		app_id = Utility.getAppID();
		// register to the background process
		registerBackgroundDBProcess(_instance.get());
		// This registration has to happen before the service starts, because
		// onBackgroundDBProcessCompleted on this activity is what later drives navigation.
		String reconnectAction = PushService.ACTION_RECONNECT;
		// The push service loads the stored session and caches and tells the screens once it runs.
		startService(new Intent(this, PushService.class).setAction(reconnectAction));


		// Records the runtime's free heap at startup in the shared cache.
		Cache.memAvailable	= Runtime.getRuntime().freeMemory();

		isBottomNavigationOn=getResources().getBoolean(AppResources.bool.isBottomNavigation);
	}
	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
		// Teardown undoes onMAMCreate and onStart: callbacks are removed, the image processor is
		// cleared, the receiver is unregistered if set, and the static reference is dropped so
		// getInstance returns null.
		unRegisterBackgroundDBProcess();
		Cache.imageProcessor.clear();

		if (networkStateReceiver != null){
			unregisterReceiver(networkStateReceiver);
		}
		_instance = null;
	}
	@Override
	public void onMAMPause() {
		super.onMAMPause();
	}
	@Override
	public void onMAMResume() {
		super.onMAMResume();
	}
	/*This method is used to display splash screen*/
	public void showSplash() {

	}

	/*This method is used to launch Login screen*/
	public void showLoginScreen(boolean isAutoLogin) {
		// THis method will update the flag by checking the
		// service status
		updateBackgroundJobFlag();
		isActivityPerformed = true;

		/* Go to the login screen */
		Intent intent = new Intent(_instance.get(), LoginView.class);
		// handleUI passes true here in its -199 case.
		intent.putExtra("isAutoLogin", isAutoLogin);
		// Request code 1 routes the login result to the first case of onMAMActivityResult.
		startActivityForResult(intent, 1);
	}
	@Override
	public void onServiceStartCompleted() {
		// Re-registers this activity for background callbacks once the service is up, then
		// replaces any existing image processor with a fresh, empty one.
		registerBackgroundDBProcess(this);
		super.onServiceStartCompleted();
		if (Cache.imageProcessor != null) {
			Cache.imageProcessor.clear();
			Cache.imageProcessor = new ImageProcessor();
		}
	}
	/* This method is used to handle the response when activity completed */
	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		super.onMAMActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:

				// Result 0 (RESULT_CANCELED) or 1020 closes the launcher: callbacks and the feed
				// listener are removed, the exit flag is cleared and the activity finishes. Any
				// other code leaves it open.
				if (resultCode == 0 || resultCode == 1020) {
					unRegisterBackgroundDBProcess();

					Cache.feedsListner = null;

					Cache.exitFromApp = false;
					finish();
				}
				break;

			case 6:
				// Code 6 comes back from the app tour; OK and canceled results both lead to the
				// landing page.
				if (resultCode == RESULT_OK || resultCode == 0) {
					openLandingPage();
				}
				break;
			case SET_UP_PROFILE:
				if (resultCode == RESULT_OK) {
					PrefsManager prefsManager = new PrefsManager(this, "app_tour");
					// The tour plays only when its sequence has never started and the package name
					// is exactly com.ms.engage; otherwise the landing page opens directly.
					if (prefsManager.getSequenceStatus() == Constants.SEQUENCE_NEVER_STARTED && getPackageName().equals("com.ms.engage")) {
						Intent intent = new Intent(this, AppIntroAnimation.class);
						intent.putExtra ("from_login", true);
						isActivityPerformed = true;
						startActivityForResult(intent, 6);
					} else {
						openLandingPage();
					}
				}
				else if (resultCode == 0 || resultCode == 1020) {
					// Cancel path, the same as in request code 1.
					unRegisterBackgroundDBProcess();
					Cache.feedsListner = null;
					Cache.exitFromApp = false;
					finish();
				}
				break;
		}
	}

	/* This is used to navigate to the dashboard if the screen is passcode required. */
	public void showDashboard() {

		// The background job is stopped before any screen is chosen.
		updateBackgroundJobFlag();
		Intent intent = getIntent();
		if(intent != null && intent.getExtras() != null)
		{
			// An isMinimized extra sets the flag inverted, but the passcode checks below always
			// overwrite it.
			isActivityPerformed						= !intent.getExtras().getBoolean("isMinimized");
		}

		//If Passcode is required to show the screen then show.
		SharedPreferences preferences 				= PulsePreferencesUtility.INSTANCE.get(baseIntsance.get());
		SharedPreferences pulse_settings_prefs		= SettingPreferencesUtility.INSTANCE.get(baseIntsance.get());
		boolean isPasscodeRequired 					= preferences.getBoolean("pin_required", false);
		String storedPasscoedString					= pulse_settings_prefs.getString("passcode_lock_string", "");
		// Trace: pin_required true with an empty stored passcode gives false; pin_required false
		// gives true. Any non-empty stored passcode then forces true and resets the passcode-shown
		// flag.
		if(isPasscodeRequired) {
			isActivityPerformed = !storedPasscoedString.isEmpty();

		} else {
			isActivityPerformed 	= true;
		}

		if (!storedPasscoedString.isEmpty()){
			isActivityPerformed = true;
			Utility.setIsPasscodeScreenShown(false, getApplicationContext());
		}

		startAutoRefresh();

			// Both flags are read from the pulse preferences and stored in the static fields for
			// other screens to use.
			isFirstTimeLogin								= preferences.getBoolean("first_login", false);
			isAlreadyLoggedin								= preferences.getBoolean("user_already_logged_in", false);

			boolean hasGoogleLoginDone                      = PulsePreferencesUtility.INSTANCE.getSharedPreferences().getBoolean("is_google_login", false);

			// The reference is recreated here because the intents below are built from
			// _instance.get().
			if(_instance == null) {
				_instance 			= new SoftReference<>(this);
			}
			boolean isMfaEnabled									= KUtility.INSTANCE.isMfaEnable(_instance.get());
			// Routing: with neither first login nor MFA, an existing login or a Google login goes
			// to the landing page; otherwise profile setup starts (getting started or the change
			// photo screen) with SET_UP_PROFILE. In the first-login or MFA branch, the getting
			// started flow shows the set password screen to already logged-in users and getting
			// started to others, and without that flow the set password screen is used; this
			// branch uses request code 1.
			if(!isFirstTimeLogin && !isMfaEnabled) {
				if(isAlreadyLoggedin || hasGoogleLoginDone) {
					openLandingPage();
				} else {
					boolean isGettingStarted = KUtility.INSTANCE.isGettingStartedFlow(this);
					Intent homeIntent;
					if(isGettingStarted) {
						homeIntent = new Intent( _instance.get(), GettingStartedActivity.class);
					} else {
						homeIntent = new Intent( _instance.get(), MAChangePhotoScreen.class);
					}
					isActivityPerformed = true;
					startActivityForResult(homeIntent, SET_UP_PROFILE);
				}
			} else {
				/* First time app launched . Goto the welcome screen */
				Intent setIntent;
				boolean isGettingStarted = KUtility.INSTANCE.isGettingStartedFlow(this);
				if(isGettingStarted) {
					if(isAlreadyLoggedin) {
						setIntent = new Intent( _instance.get(), SetPasswordScreen.class);
					} else {
						setIntent = new Intent( _instance.get(), GettingStartedActivity.class);
					}
				} else {
					setIntent = new Intent( _instance.get(), SetPasswordScreen.class);
				}
				isActivityPerformed = true;
				// With MFA on, clear-top plus single-top reuses an existing instance of the target
				// in the task instead of stacking another.
				if (isMfaEnabled) {
					setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				}
				startActivityForResult(setIntent, 1);
			}
	}

	/* This method is used to open the landing page of the application */
	public final void openLandingPage(){
		SharedPreferences preferences 				= PulsePreferencesUtility.INSTANCE.get(this);
		// Defaults are used when nothing is stored: Constants.DEFAULT_MODEL_POSITION for the index
		// and "D" for the type.
		int landingPageIndex	= preferences.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
		String landingPageType	= preferences.getString("domain_landing_page", "D");
		MenuDrawer.setSelectedIndex(landingPageIndex);

		if(landingPageType.equalsIgnoreCase("I")) {
			Engage.landingIntent = new Intent(this, CompanyInfoActivity.class);
			Engage.landingIntent.putExtra("from_side_navigation", true);
		} else if(landingPageType.equalsIgnoreCase("O")) {
			Engage.landingIntent = new Intent(this, DashboardWebView.class);
			Engage.landingIntent.putExtra("from_side_navigation", true);
			// The dashboard address is built from the domain plus the mobile pages path; a
			// HOME_URL shortcut entry replaces it when present.
			String url = "https://"+ Utility.getDomainUrl(this)+"/mobile/pages/"+"dashboard";
			if (Cache.shourtcutUrlMap.containsKey("HOME_URL"))  {
				url = Cache.shourtcutUrlMap.get("HOME_URL");
			}
			Engage.landingIntent.putExtra("url", url);
			Engage.landingIntent.putExtra("headertitle", ConfigurationCache.DashboardLabel);
		} else if(landingPageType.equalsIgnoreCase("D")) {
			Class mClass	= Utility.getLastSelectedClass();
			Engage.landingIntent = new Intent(this, mClass);
			Engage.landingIntent.putExtra("FromLogin",true);
			Engage.landingIntent.putExtra("fromFilter", true);
			Engage.landingIntent.putExtra("showAppListDialog", false);
		} else {
			Engage.landingIntent	= Utility.getLandingPageIntent(this);
		}


		// The landing class name is cached. If it is BaseWebView carrying a project M link URL,
		// the link handler takes over and the method returns without saving the screen position or
		// starting the landing intent.
		Cache.landingPageClassName	= Engage.landingIntent.getComponent().getClassName();
		if(Cache.landingPageClassName.contains("com.ms.engage.ui.BaseWebView") && Engage.landingIntent.getExtras() != null) {
			String fromExtras	= Engage.landingIntent.getExtras().getString("url", "");
			/* check Extras for project M link */
			if(KUtility.INSTANCE.isProjectMLink(fromExtras)) {
				Intent MLinkIntent	= new Intent(Intent.ACTION_VIEW, Uri.parse(fromExtras));
				LinkifyWithMangoApps linkifyWithMangoApps	= new LinkifyWithMangoApps(BaseActivity.baseIntsance.get(), MLinkIntent);
				// The launcher's own extras are passed to the link handler.
				linkifyWithMangoApps.containExtra			= getIntent().getExtras();

				boolean isMLinkOfTeam	= KUtility.INSTANCE.getMangoTeamReDirectURL(fromExtras);
				String type				= KUtility.INSTANCE.getTeamMLinkConstant(fromExtras);
				linkifyWithMangoApps.handleProjectMLink(fromExtras, isMLinkOfTeam, type);
				return;
			}
		}
		// The position is saved, then the landing screen starts with clear-top and request code 1,
		// so closing it returns through case 1.
		Utility.setActiveScreenPosition(getApplicationContext(), landingPageIndex);
		Engage.landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(Engage.landingIntent, 1);

	}

	@Override
	public void onStart() {
		super.onStart();
		Cache.isDataAvailable();
		KUtility.INSTANCE.updateCrashlyticsInfo(baseIntsance.get());

		// Only while the push service runs: an empty cache is restored from preferences and
		// refreshed, and otherwise the database is cleaned.
		if (PushService.isRunning) {
			if(!Cache.isDataAvailable()) {
				restoreAndRefresh(PulsePreferencesUtility.INSTANCE.get(baseIntsance.get()));
			} else {
				this.cleanDB();
			}
		}

		// Any earlier receiver is unregistered before a new one is made, so repeated onStart calls
		// never leave two registered. From API 33 (TIRAMISU) the helper registers it as not
		// exported.
		final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		if (networkStateReceiver != null)
			unregisterReceiver(networkStateReceiver);
		networkStateReceiver = new NetworkStateReceiver();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			NotificationCompatHelper.registerNotExportedReceiver(this, networkStateReceiver, intentFilter);
		} else {
			registerReceiver(networkStateReceiver, intentFilter);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	@Override
	public void onBackgroundDBProcessCompleted() {
		SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(baseIntsance.get());
		// A missing last_logged_in counts as true, and appStateCleanUp also writes true. So false
		// sends arg1 -198 (dashboard) and true sends -199 (login), both under what 2.
		boolean isLoggedIn = preferences.getBoolean("last_logged_in", true);
		if(!isLoggedIn) {
			Message message = mHandler.obtainMessage(2,-198,-198);
			mHandler.sendMessage(message);
		} else {
			Message message = mHandler.obtainMessage(2,-199,-199);
			mHandler.sendMessage(message);
		}

	}
	@Override
	public void handleUI(Message message) {
		// Only what 2 is handled. -206 goes to the base class and 517 marks the location bell
		// check as done; other arg1 values are ignored.
		if(message.what == 2) {
			switch (message.arg1) {

				case -199:
					checkActivityInstance();
					showLoginScreen(true);
					break;

				case -198:
					checkActivityInstance();
					showDashboard();
					break;
				case -206:
					super.handleUI(message);
					break;
                case 517:
                    MALocationService.INSTANCE.setCheckBellCompleted(true);
			}
		}
	}
	/**
	 * With a running push service, its job is stopped; without one, isBGJobTriggered is written as
	 * false with a synchronous commit.
	 */
	public void updateBackgroundJobFlag() {
		PushService pushService = PushService.getPushService();
		if (pushService != null) {
			pushService.stopBackgroundJob();
		} else {
			SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(baseIntsance.get()).edit();
			editor.putBoolean("isBGJobTriggered", false);
			editor.commit();
		}
	}

	/**
	 * This method is used to clean the shared preferences.
	 */
	public void appStateCleanUp() {
		// Clears the session id, felix id and name, sets skip_dialog to false and last_logged_in
		// to true, all committed synchronously. The next background completion therefore routes to
		// the login screen.
		SharedPreferences pulse_settings_pref = PulsePreferencesUtility.INSTANCE.get(baseIntsance.get());
		SharedPreferences.Editor editor	= pulse_settings_pref.edit();
		editor.putBoolean("last_logged_in",true);
		editor.putString("session_id", "");
		editor.putString("felix_id", "");
		editor.putString("my_name", "");
		editor.putBoolean("skip_dialog", false);
		editor.commit();
	}
}
