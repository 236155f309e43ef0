package com.ms.engage.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IUpdateFeedCountListener;
import com.ms.engage.callback.IBackgroundDBProcess;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.model.UserMentionModel;
import com.ms.engage.ui.consent.ConsentConfigurationRepo;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.EncryptDecryptUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RefreshTimerTask;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Base of the app's activities. Android's lifecycle calls are handed to the onMAM* methods the
 * screens override; it keeps the screen in front (baseIntsance), the UI handler (mHandler) and
 * the background load of the caches that the launcher waits for.
 */
public class BaseActivity extends AppCompatActivity
        implements IUIHandlerListener, ICacheModifiedListener, View.OnClickListener, View.OnTouchListener, IGotIMPushCallback {

    /** The screen in front; set when a screen is created or resumed. */
    public static SoftReference<BaseActivity> baseIntsance = new SoftReference<>(null);

    /** The bottom menu's selected module class and its display name. */
    public static Class<?> selectedModel;
    public static String selectedModelName;

    /** Whether the app shows the bottom navigation (resource bool isBottomNavigation). */
    public static boolean isBottomNavigationOn;

    /** Every 5 minutes the push subscription is renewed (RefreshTimerTask). */
    public static final long AUTO_REFRESH_PERIOD = 5 * 60 * 1000L;
    private static Timer autoRefreshTimer;

    /** The auto refresh timer this screen started; its task holds this screen. */
    private Timer startedAutoRefreshTimer;

    /** Hands messages to handleUI on the thread that created the screen. */
    public MangoUIHandler mHandler;

    /** Set when the screen starts another one itself, so leaving is not taken as a minimise. */
    public boolean isActivityPerformed;

    /** Set when the screen chose its own transition for the screen it starts. */
    public boolean isOverridePendingTransition;

    /** Told when the background load finishes; cleared once told. */
    public IBackgroundDBProcess backgroundDBProcessNotifier;

    public boolean isPrimaryDialogShowing;
    public boolean isSecondaryDialogShowing;

    /** Opened from a custom landing page (extra "fromCustomLanding"): results go back there. */
    public boolean fromCustomLanding;

    /** An alert dialog of the start flow is on screen (alert posts and feedback wait for it). */
    public boolean isAlertDialogShowing;

    /** Request code of the location permission request. */
    public static final int LOCATION_PERMISSION_REQUEST = 1101;

    /** Request code of the lock screen shown when the app comes back (showPasscodeScreen). */
    public static final int PASSCODE_REQUEST = 1102;

    /** The side menu of screens shown through setMenuDrawer; null on other screens. */
    public MenuDrawer mMenuDrawer;

    /** The rows of the side menu of screens shown through setMenuDrawer; null on other screens. */
    public SlideMenuAdapter menuAdapter;

    /** The consent configuration (navigation restrictions), from the app's Koin modules. */
    public final Lazy<ConsentConfigurationRepo> consentConfigurationRepoLazy =
            KoinJavaComponent.inject(ConsentConfigurationRepo.class);

    /** Set while the network was gone: the screen is redrawn when it comes back to the front. */
    public boolean isViewStale;

    /** The wait dialog of showProgressDialog. */
    public Dialog progressDialog_new;

    /** The bar that says the network is gone, added at the top of the screen when needed. */
    public View noNetworkLayout;

    /** How many of the app's screens are started; none means the app is in the background. */
    private static int startedScreens;

    public static SoftReference<BaseActivity> getBaseInstance() {
        return baseIntsance;
    }

    // ------------------------------------------------------------------ //
    //  Lifecycle: Android's calls go to the onMAM* methods
    // ------------------------------------------------------------------ //

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        baseIntsance = new SoftReference<>(this);
        mHandler = new MangoUIHandler(this, this);
        Intent intent = getIntent();
        fromCustomLanding = intent != null && intent.getBooleanExtra("fromCustomLanding", false);
        onMAMCreate(savedInstanceState);
    }

    /** Called where Android calls onCreate; subclasses call super first. */
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        baseIntsance = new SoftReference<>(this);
        isActivityPerformed = false;
        onMAMResume();
        if (isViewStale) {
            isViewStale = false;
            refreshView();
        }
    }

    public void onMAMResume() {
    }

    @Override
    public void onStart() {
        super.onStart();
        startedScreens++;
        showPasscodeScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (startedScreens > 0) {
            startedScreens--;
        }
        // The app went to the background from this screen (it opened no other, no other of the app's screens came
        // over it, the lock screen it shows is not up): the lock shows when the app comes back.
        if (!isActivityPerformed && !isFinishing() && !isChangingConfigurations() && baseIntsance.get() == this
                && !Cache.isPasscodeScreenShown) {
            PulsePreferencesUtility.INSTANCE.get(this).edit().putBoolean("isMinimized", true)
                    .putBoolean("isPasscodeScreenShown", false).commit();
        }
    }

    /**
     * The app is back in front: with a PIN set and the lock not passed since the app left (or since the launcher
     * opened the landing page, showDashboard), the signed-in user's screen shows the lock screen over it; its
     * answer (FROM_PASSCODE) lets the user back in.
     */
    private void showPasscodeScreen() {
        SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(this);
        if (preferences.getBoolean("isMinimized", false)) {
            preferences.edit().putBoolean("isMinimized", false).commit();
        }
        if (this instanceof Engage || Cache.isPasscodeScreenShown || preferences.getBoolean("last_logged_in", true)
                || preferences.getBoolean("isPasscodeScreenShown", false)
                || SettingPreferencesUtility.INSTANCE.get(this).getString("passcode_lock_string", "").isEmpty()) {
            return;
        }
        Cache.isPasscodeScreenShown = true;
        isActivityPerformed = true;
        startActivityForResult(new Intent(this, PasscodeScreen.class), PASSCODE_REQUEST);
    }

    /** Whether the app went to the background without this screen starting another one. */
    public boolean isMinimaized() {
        return startedScreens == 0 && !isActivityPerformed && !isFinishing();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        onMAMPause();
    }

    public void onMAMPause() {
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        onMAMDestroy();
    }

    public void onMAMDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        synchronized (BaseActivity.class) {
            if (startedAutoRefreshTimer != null && startedAutoRefreshTimer == autoRefreshTimer) {
                stopAutoRefreshThread();
            }
            startedAutoRefreshTimer = null;
        }
        if (baseIntsance.get() == this) {
            baseIntsance = new SoftReference<>(null);
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lock screen's answer on the app's return is the base's: the screen under it did not ask for it.
        if (data != null && data.hasExtra("FROM_PASSCODE")) {
            return;
        }
        onMAMActivityResult(requestCode, resultCode, data);
    }

    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        baseIntsance = new SoftReference<>(this);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMAMNewIntent(intent);
    }

    public void onMAMNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return onMAMPrepareOptionsMenu(menu);
    }

    public boolean onMAMPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    // ------------------------------------------------------------------ //
    //  Background load of the caches (BackgroundSyncThread)
    // ------------------------------------------------------------------ //

    /** Loads the caches and the stored state in the background, then tells the notifier. */
    public void registerBackgroundDBProcess(IBackgroundDBProcess notifier) {
        backgroundDBProcessNotifier = notifier;
        new BackgroundSyncThread(this, 0).start();
    }

    public void unRegisterBackgroundDBProcess() {
        backgroundDBProcessNotifier = null;
    }

    /** Reads the signed-in user's stored session into Engage's fields. */
    public void loadCredentials(SharedPreferences pref, Context context) {
        Engage.sessionId = pref.getString("session_id", "");
        Engage.felixId = pref.getString("felix_id", "");
        Engage.myName = pref.getString("my_name", "");
        Engage.myFullName = pref.getString("my_full_name", Engage.myName);
        Engage.myMentionName = pref.getString("my_mention_name", "");
        Engage.loginId = pref.getString("login_id", "");
        Engage.domain = pref.getString("domain", "");
        Engage.url = pref.getString("url", "");
        Engage.isAdmin = pref.getBoolean("is_admin", false);
    }

    /** The saved state was read back from the database: the screen shows it. */
    public void restoreAppStateUI() {
        Cache.setDataAvailable(true);
        runOnUiThread(this::refreshView);
    }

    /** The caches are empty while the push service runs: they are loaded again. */
    public void restoreAndRefresh(SharedPreferences pref) {
        loadCredentials(pref, this);
        new BackgroundSyncThread(this, 0).start();
    }

    /** The caches are loaded in memory: the database copy is cleared until the next save. */
    public void cleanDB() {
        new BackgroundSyncThread(this, 1).start();
    }

    /** Whether this screen was opened from a notification. */
    public boolean isFromNotification() {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra("fromNotification", false);
    }

    public IHttpTransactionListener getIHttpTransactionListener() {
        return Cache.responseHandler;
    }

    /** The push service has started; screens then send their requests. */
    public void onServiceStartCompleted() {
        baseIntsance = new SoftReference<>(this);
    }

    /** Renews the push subscription periodically while the app runs. */
    public void startAutoRefresh() {
        synchronized (BaseActivity.class) {
            if (autoRefreshTimer != null) {
                autoRefreshTimer.cancel();
            }
            autoRefreshTimer = new Timer("auto-refresh", true);
            startedAutoRefreshTimer = autoRefreshTimer;
            autoRefreshTimer.schedule(new RefreshTimerTask(getApplicationContext(), this, mHandler, null),
                    AUTO_REFRESH_PERIOD, AUTO_REFRESH_PERIOD);
        }
    }

    public void stopAutoRefreshThread() {
        synchronized (BaseActivity.class) {
            if (autoRefreshTimer != null) {
                autoRefreshTimer.cancel();
                autoRefreshTimer = null;
            }
        }
    }

    /** Leaves the app: every screen of the task closes. */
    public void exitApp() {
        stopAutoRefreshThread();
        isActivityPerformed = false;
        finishAffinity();
    }

    /** The screen that crops a picked picture (screens that take photos open it with their own extras). */
    public Intent getCropImageIntent() {
        return new Intent(this, ImageCropActivity.class);
    }

    /** Home on a landing screen leaves the app: true when this screen is the task's root and did so. */
    public boolean showExitDialog() {
        if (!isTaskRoot()) {
            return false;
        }
        exitApp();
        return true;
    }

    /** The live session could not be renewed: back to the sign-in screen. */
    public void onLiveSessionExpiry() {
        runOnUiThread(this::showLoginScreenUI);
    }

    /**
     * Signs in to Okta again with the stored credentials when the domain uses Okta (pref
     * OKTA_URL). A refused sign-in opens the single sign-on screen to sign in again; a network
     * failure is tried once more (attempt counts the tries made).
     */
    public void handleOktaSessionLogin(SharedPreferences prefs, int attempt) {
        String oktaUrl = prefs.getString("OKTA_URL", "");
        if (oktaUrl.isEmpty()) {
            return;
        }
        Context context = getApplicationContext();
        String userName = EncryptDecryptUtility.getDecryptedValue("O_UN_KEY", context);
        String password = EncryptDecryptUtility.getDecryptedValue("O_PW_KEY", context);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"username\":" + JSONObject.quote(userName) + ",\"password\":" + JSONObject.quote(password)
                        + ",\"options\":{\"multiOptionalFactorEnroll\": true,\"warnBeforePasswordExpired\": true}}");
        Request request = new Request.Builder()
                .url(oktaUrl + Constants.OKTA_AUTH_API)
                .header("Accept", "application/json")
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < 1) {
                    handleOktaSessionLogin(prefs, attempt + 1);
                } else {
                    runOnUiThread(BaseActivity.this::startOktaReLogin);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean signedIn = response.isSuccessful();
                response.close();
                if (!signedIn) {
                    runOnUiThread(BaseActivity.this::startOktaReLogin);
                }
            }
        });
    }

    /** The single sign-on screen, to sign in to Okta again. */
    private void startOktaReLogin() {
        Intent intent = new Intent(this, SingleSignOnWebView.class);
        intent.putExtra("url", Engage.domain + "." + Engage.url);
        intent.putExtra("isSAML", true);
        intent.putExtra("OKTA", true);
        intent.putExtra("showReloginInfoUI", true);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Clears the task and opens the sign-in screen. */
    public void showLoginScreenUI() {
        Intent intent = new Intent(getApplicationContext(), LoginView.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isAutoLogin", false);
        isActivityPerformed = true;
        startActivity(intent);
        finish();
    }

    /** The device was disabled by the administrator: sign out and show the sign-in screen. */
    public void logoutOnDeviceDisabled() {
        Utility.logoutOnDeviceDisabled(this, getIHttpTransactionListener(), "");
        showLoginScreenUI();
    }

    /** Opens the sign-in screen with the given intent flags. */
    public void showLoginScreen(int flags) {
        Intent intent = new Intent(getApplicationContext(), LoginView.class);
        intent.setFlags(flags);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** Signs out on the server, then shows the sign-in screen. */
    public void sendLogoutRequest() {
        RequestUtility.sendLogoutRequest(null, this);
        showLoginScreenUI();
    }

    /** The screen that shows unread counts is told when they change. */
    public void registerFeedCountListener(IUpdateFeedCountListener listener) {
        Cache.notifier = listener;
    }

    public void unRegisterFeedCountListener() {
        Cache.notifier = null;
    }

    // ------------------------------------------------------------------ //
    //  Wait dialog and no-network bar
    // ------------------------------------------------------------------ //

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog_new == null) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.please_wait));
            dialog.setCancelable(false);
            progressDialog_new = dialog;
        }
        if (!progressDialog_new.isShowing()) {
            progressDialog_new.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog_new != null) {
            progressDialog_new.cancel();
            progressDialog_new = null;
        }
    }

    /** Airplane mode is on: its message shows in the no-network bar. */
    public void handleAirplaneModeMessage(String message) {
        handleNoNetworkMessage(message);
    }

    /** Shows the message in the no-network bar; an empty message hides the bar. */
    public void handleNoNetworkMessage(String message) {
        if (message == null || message.isEmpty()) {
            hideNoNetworkLayout();
            return;
        }
        if (noNetworkLayout == null) {
            TextView bar = new TextView(this);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            bar.setBackgroundColor(0xFFD32F2F);
            bar.setTextColor(0xFFFFFFFF);
            bar.setOnClickListener(view -> {
                if (Utility.isNetworkAvailable(getApplicationContext())) {
                    hideNoNetworkLayout();
                    refreshView();
                }
            });
            addContentView(bar, new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            noNetworkLayout = bar;
        }
        ((TextView) noNetworkLayout).setText(message);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    public void hideNoNetworkLayout() {
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    // ------------------------------------------------------------------ //
    //  Push socket state
    // ------------------------------------------------------------------ //

    /** Shows the socket's state as a header toast. */
    public void handleSocketConnectionMessage(int status, String text) {
        Message message = mHandler.obtainMessage(MangoUIHandler.SHOW_TOAST, -162, 0, text);
        mHandler.sendMessage(message);
    }

    /** Drops a socket state toast not yet shown. */
    public void hideSocketNotifMessage() {
        mHandler.removeMessages(MangoUIHandler.SHOW_TOAST);
    }

    // ------------------------------------------------------------------ //
    //  Callbacks the screens override; these are the defaults
    // ------------------------------------------------------------------ //

    /** Messages from mHandler; screens handle theirs and pass the rest here. */
    @Override
    public void handleUI(Message message) {
        if (message.what == MangoUIHandler.SHOW_TOAST && message.obj instanceof String) {
            Utility.showHeaderToast(this, (String) message.obj, message.arg2);
        }
    }

    /** A response was stored in the caches; the screen is refreshed when it succeeded. */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        if (response != null && !response.isError) {
            mHandler.post(this::refreshView);
        }
        return response;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == android.R.id.home) {
            handleBackGesture();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /** A request for the screen's data found it stale. */
    public void UIStale(int requestType) {
        mHandler.post(this::refreshView);
    }

    /** A chat message arrived while this screen is in front. */
    public void gotIM(EngageMMessage message) {
        mHandler.post(this::refreshView);
    }

    /** The user left or was removed from a conversation. */
    public void handleLeaveConversation(EngageMMessage message) {
        mHandler.post(this::refreshView);
    }

    /** Redraws the screen from the caches; screens with lists override it. */
    public void refreshView() {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.invalidate();
        }
    }

    /** Back: the screen closes. */
    public void handleBackGesture() {
        finish();
    }

    public void onNetworkConnected() {
        mHandler.post(this::refreshView);
    }

    public void onNetworkDisconnected() {
        mHandler.post(this::refreshView);
    }

    /** The bottom menu is drawn again (badges, selection). */
    public void refreshBottomBarUi() {
        View bar = findViewById(R.id.bottom_navigation);
        if (bar == null) {
            return;
        }
        View cells = findViewById(R.id.bottomListView);
        androidx.recyclerview.widget.RecyclerView list = cells instanceof androidx.recyclerview.widget.RecyclerView
                ? (androidx.recyclerview.widget.RecyclerView) cells : findRecyclerView(bar);
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        } else {
            bar.invalidate();
        }
    }

    private static androidx.recyclerview.widget.RecyclerView findRecyclerView(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                androidx.recyclerview.widget.RecyclerView found = findRecyclerView(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bottom menu shows only when the app uses bottom navigation. */
    public void updateBottomBarLayout() {
        View bar = findViewById(R.id.bottom_navigation);
        if (bar != null) {
            bar.setVisibility(isBottomNavigationOn ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A screen opened with a further screen to show on top (the extra "pendingIntent", an
     * Intent a notification, shortcut or link hands on through the launcher) opens it, once.
     */
    public void openScreenFromPendingIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("pendingIntent")) {
            return;
        }
        Intent next = intent.getParcelableExtra("pendingIntent");
        intent.removeExtra("pendingIntent");
        if (next != null) {
            isActivityPerformed = true;
            startActivity(next);
        }
    }

    /** A push said the notifications changed: the counts this screen shows are drawn again. */
    public void updateNotificationList(int pushType) {
        runOnUiThread(() -> {
            if (Cache.notifier != null) {
                Cache.notifier.updateCounts();
            }
            refreshBottomBarUi();
            invalidateOptionsMenu();
        });
    }

    /** Asks for the location permissions the location consent needs. */
    public void requestPermissions() {
        Cache.isOnLocationPerCompleted = true;
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            checkAlertPostTrackerFlow();
        }
    }

    /**
     * The location consent is settled: what waits for the user comes next, the pending alert
     * post first, else the stories and mood feedback.
     */
    public void checkAlertPostTrackerFlow() {
        if (isFinishing() || isAlertDialogShowing) {
            return;
        }
        HashMap<String, String> details = Cache.currentAlertPostDetails;
        if (details != null && !details.isEmpty() && Cache.alertPostID != null && !Cache.alertPostID.isEmpty()) {
            showAlertPostDialog(Cache.alertPostID, false);
        } else {
            showRRAndMoodFeedBackDialog();
        }
    }

    /**
     * The mini player of the audio service (a post read aloud) at the bottom of the screen,
     * while the service has a player; the screen's own player view is used when it has one.
     */
    public void showPlayerBottom() {
        androidx.media3.exoplayer.ExoPlayer player = com.ms.engage.service.AudioExoService.Companion.getPlayer();
        if (player == null || isFinishing()) {
            return;
        }
        View existing = findViewById(R.id.exoPlayer);
        androidx.media3.ui.PlayerView playerView;
        if (existing instanceof androidx.media3.ui.PlayerView) {
            playerView = (androidx.media3.ui.PlayerView) existing;
        } else {
            android.view.ViewGroup content = findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            playerView = (androidx.media3.ui.PlayerView) getLayoutInflater().inflate(R.layout.exo_player_bottom, content, false);
            content.addView(playerView, new android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM));
        }
        playerView.setPlayer(player);
        playerView.setVisibility(View.VISIBLE);
    }

    /** The audio service stopped: its mini player goes and the bottom bar takes its place again. */
    public void cleanPlayerBottom() {
        View existing = findViewById(R.id.exoPlayer);
        if (existing instanceof androidx.media3.ui.PlayerView) {
            ((androidx.media3.ui.PlayerView) existing).setPlayer(null);
            existing.setVisibility(View.GONE);
        }
        updateBottomBarLayout();
    }

    /**
     * Shows the alert post that waits for acknowledgement; unless forced, not while another of
     * the screen's dialogs is showing.
     */
    public void showAlertPostDialog(String postId, boolean force) {
        if (isFinishing() || (!force && (isPrimaryDialogShowing || isSecondaryDialogShowing))) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("alert_post") != null) {
            return;
        }
        PostAlertDialog dialog = new PostAlertDialog();
        Bundle args = new Bundle();
        args.putString("postID", postId);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "alert_post");
    }

    /**
     * Shows what waits for the user after the alert posts, one at a time (each one's dismissal
     * calls this again): the birthday story, the work-anniversary story, then the mood feedback.
     */
    public void showRRAndMoodFeedBackDialog() {
        if (isFinishing() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        boolean birthday = Cache.birthdayAutomationId != null && !Cache.birthdayAutomationId.isEmpty();
        boolean anniversary = Cache.anniversaryAutomationId != null && !Cache.anniversaryAutomationId.isEmpty();
        if (birthday || anniversary) {
            if (getSupportFragmentManager().findFragmentByTag("stories") == null) {
                StoriesDialogFragment story = new StoriesDialogFragment();
                Bundle args = new Bundle();
                args.putBoolean("isBirthday", birthday);
                story.setArguments(args);
                story.show(getSupportFragmentManager(), "stories");
            }
        } else if (Cache.moodFeedBackId != null && !Cache.moodFeedBackId.isEmpty()) {
            Intent intent = new Intent(this, MoodFormActivity.class);
            isActivityPerformed = true;
            startActivity(intent);
        }
    }

    /** Shows the screen's layout under the app's navigation. */
    public void setMenuDrawer(View view) {
        mMenuDrawer = new MenuDrawer(this);
        mMenuDrawer.setContentView(view);
        setContentView(mMenuDrawer);
        setUpMenuAdapter();
    }

    public void setMenuDrawer(int layoutId) {
        setMenuDrawer(getLayoutInflater().inflate(layoutId, null));
    }

    /**
     * The navigation is built again after the modules or the landing page changed: the side
     * menu's rows (on screens that have it) and the bottom bar. resetSelection lets the bottom
     * bar take its highlight from the current screen again.
     */
    public void updateMenuDrawer(boolean resetSelection) {
        if (resetSelection) {
            BottomMenuAdapter.selIndex = -1;
        }
        if (menuAdapter != null) {
            setUpMenuAdapter();
        }
        refreshBottomBarUi();
    }

    /**
     * The rows of the side menu (the old navigation): the app's modules for its type; and, with bottom
     * navigation, the bottom bar: the first four of them and the "More" cell that opens the menu.
     */
    private void setUpMenuAdapter() {
        java.util.Vector<ms.imfusion.model.BaseGridModel> apps =
                com.ms.engage.Cache.GridData.getApps(com.ms.engage.EngageApp.getAppType(), 0);
        menuAdapter = new SlideMenuAdapter(this, new ArrayList<>(apps), new MenuItemClickListener(this, mMenuDrawer));
        View bar = findViewById(R.id.bottomListView);
        if (isBottomNavigationOn && bar instanceof androidx.recyclerview.widget.RecyclerView) {
            BottomMenuAdapter adapter = new BottomMenuAdapter(this,
                    new java.util.Vector<>(apps.subList(0, Math.min(4, apps.size()))), findViewById(R.id.bottom_navigation));
            ((androidx.recyclerview.widget.RecyclerView) bar).setLayoutManager(
                    new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            ((androidx.recyclerview.widget.RecyclerView) bar).setAdapter(adapter);
        }
    }

    // ------------------------------------------------------------------ //
    //  Helpers of BackgroundSyncThread (saving and restoring the caches)
    // ------------------------------------------------------------------ //

    /** A copy of a feed list to save, without empty slots. */
    public static List<Feed> g(BaseActivity activity, List<Feed> feeds) {
        ArrayList<Feed> copy = new ArrayList<>();
        if (feeds == null) {
            return copy;
        }
        synchronized (feeds) {
            for (Feed feed : feeds) {
                if (feed != null) {
                    copy.add(feed);
                }
            }
        }
        return copy;
    }

    /** Restores the to-do priorities, mention tags and shortcut links the last save stored. */
    public static void h(BaseActivity activity) {
        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(activity);
        try {
            String todoPriority = pref.getString("todoPriority", "");
            if (!todoPriority.isEmpty()) {
                Type type = new TypeToken<LinkedHashMap<Integer, ToDoItem.Priority>>() {
                }.getType();
                LinkedHashMap<Integer, ToDoItem.Priority> priorities = Utility.gson.fromJson(todoPriority, type);
                if (priorities != null) {
                    ToDosCache.toDoPriorityMaster = priorities;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            String mentionMap = pref.getString("mentionMap", "");
            if (!mentionMap.isEmpty()) {
                Type type = new TypeToken<Hashtable<String, UserMentionModel>>() {
                }.getType();
                Hashtable<String, UserMentionModel> tags = Utility.gson.fromJson(mentionMap, type);
                if (tags != null) {
                    Cache.userMentionTags = tags;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            String shortcuts = pref.getString("shortcut_url_map", "");
            if (!shortcuts.isEmpty()) {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                HashMap<String, String> map = Utility.gson.fromJson(shortcuts, type);
                if (map != null) {
                    Cache.shourtcutUrlMap = map;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /** Drops priorities without a value before the map is saved. */
    public static void i(BaseActivity activity) {
        LinkedHashMap<Integer, ToDoItem.Priority> priorities = ToDosCache.toDoPriorityMaster;
        if (priorities == null) {
            return;
        }
        synchronized (priorities) {
            Iterator<Map.Entry<Integer, ToDoItem.Priority>> it = priorities.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue() == null) {
                    it.remove();
                }
            }
        }
    }
}
