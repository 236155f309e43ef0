/*
 * An activity that shows in-app web pages in a WebView, with a header bar, pull-to-refresh and an
 * optional side menu drawer. onMAMCreate reads the launching intent into fields and may rewrite or
 * redirect the URL, finishing early for some links. It then builds the layout and header, calls
 * onPreExecute to seed session cookies, and posts a delayed BaseWebViewTask; onPostExecute
 * configures settings and clients and loads baseURL. Header buttons, the back key and home are
 * routed by view tag or drawer state. Activity results deliver file-chooser picks to the stored
 * WebView callbacks and react to the sign-on screen by refreshing or finishing.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.CommonWebViewSettings;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.EncryptDecryptUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BaseWebView extends EngageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code that onMAMActivityResult matches to route file-chooser results to
     * mUploadMessage or mUploadMessageArray.
     */
    protected static final int FILECHOOSER_REQUESTCODE = 2223;
    /**
     * Static, so it is shared by every instance; refreshWebView and refreshView reset it to false.
     */
    protected static boolean isdashboard = false;
    /**
     * Static; overwritten from the "isShareDownload" extra each time onMAMCreate reads intent
     * extras.
     */
    protected static boolean isShareDownload = false;
    /**
     * Looked up in onMAMCreate; while it is visible, onKeyDown swallows the back key.
     */
    public View fullscreenView = null;
    /**
     * Set in onMAMCreate; most context, listener and activity casts in this class go through it,
     * so those paths need the activity to be created first.
     */
    public WeakReference<Activity> activityRef;
    /**
     * URL that onPostExecute loads. onMAMCreate may rewrite it, and showLoginScreen passes it on
     * as "LINK_URL".
     */
    public String baseURL;
    /**
     * Falls back to "-1" when the "feed_id" extra is missing or empty.
     */
    protected String feedID;
    protected WebView mWebView;
    protected SwipeRefreshLayout mSwipeView;
    protected MAToolBar headerBar;
    /**
     * Empty by default when forceHeaderBack is set; otherwise defaults to the app name.
     */
    protected String headerBarName = "";
    /**
     * When false, onMAMCreate requests a title-less fullscreen window. Form deep links force it
     * back to true.
     */
    protected boolean showHeaderBar = true;
    /**
     * From the "from_side_navigation" extra. It switches the header to the what's-new icon and
     * lets refreshView reload.
     */
    protected boolean isLHSMenu = false;
    /**
     * In event flow, updateHeaderBar adds no action buttons and shows an empty title.
     */
    protected boolean isEventFlow = false;
    protected boolean isLiveEvent = false;
    /**
     * Read from the "domain_landing_page" preference, default "D".
     */
    protected String landingPage = "";
    /**
     * Forwarded as the "key" extra on tracker links handled by the linkify helper.
     */
    protected String key = "";
    protected String originalUrl = "";
    // Tracker
    protected String trackerId = "";
    /**
     * Tracker ids come from intent extras. A non-empty trackerId enables the native-view URL flag
     * and opening entry rows in handleTrackerUrl.
     */
    protected String trackerEntryId = "";
    protected String trackerViewId = "";
    protected PopupWindow moreOptionsPopup;
    protected ProgressBar progressBar;
    protected boolean fromFallBack;
    /**
     * When true, onKeyDown skips the drawer branch; onPreExecute resets it to false.
     */
    public boolean isDrawerBlocked = false;
    public boolean forceOpenUrl = false;
    /**
     * Enables swipe refresh, a back-only header and the scroll listener registered in onStart.
     */
    public boolean forceHeaderBack = false;
    public boolean fromEpa = false;
    /**
     * Session cookie string from Utility.getCookie, copied into the CookieManager by onPreExecute.
     */
    public String cookie;
    public CookieManager cookieManager;
    /**
     * Pending multi-file chooser callback. onMAMActivityResult hands it the chosen URIs, or null,
     * and then clears it.
     */
    public ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * URI string used as the chooser result when the returned intent carries neither a data string
     * nor clip data.
     */
    public String mCameraMsg;
    public String lastHeaderText = "";
    public boolean isWebLoaded = false;
    public boolean isQuickLookHead = false;
    public long lastUpdateTime;
    /**
     * Single-URI chooser callback; when set, it takes precedence over mUploadMessageArray in
     * onMAMActivityResult.
     */
    protected ValueCallback<Uri> mUploadMessage;
    /**
     * Added to mSwipeView's tree observer in onStart when forceHeaderBack is set, and removed in
     * onStop.
     */
    protected ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new TabConfigurator(this, 0));

    /**
     * Authenticate Okta user via username and password.
     *
     * @return true if an Okta URL is configured and authentication was started.
     */
    public static boolean authenticateOkta(BaseWebView baseWebView) {
        boolean oktaEnabled = false;
        // An empty OKTA_URL preference disables this flow: nothing is sent and the method returns
        // false.
        String oktaUrl = PulsePreferencesUtility.INSTANCE.get((Context) baseWebView.activityRef.get()).getString("OKTA_URL", "");
        if (!oktaUrl.isEmpty()) {
            oktaEnabled = true;
            /*
             * Stop any current page load before starting the Okta process.
             */
            baseWebView.mWebView.stopLoading();
            OkHttpClient client = new OkHttpClient.Builder().build();
            // Both credentials are decrypted from stored keys in the application context.
            String oktaUserName = EncryptDecryptUtility.getDecryptedValue("O_UN_KEY", baseWebView.getApplicationContext());
            String oktaPassword = EncryptDecryptUtility.getDecryptedValue("O_PW_KEY", baseWebView.getApplicationContext());
            // JSONObject.quote escapes and wraps each value, so a password such as a"b becomes
            // "a\"b" and the JSON body stays valid.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"username\":" + JSONObject.quote(oktaUserName) + ",\"password\":" + JSONObject.quote(oktaPassword) + ",\"options\":{\"multiOptionalFactorEnroll\": true,\"warnBeforePasswordExpired\": true}}");

            // The endpoint is the configured Okta URL followed by Constants.OKTA_AUTH_API.
            Request request = new Request.Builder()
                    .url(oktaUrl + Constants.OKTA_AUTH_API)
                    .post(body)
                    .build();

            request.newBuilder().addHeader("Accept", "application/json");
            request.newBuilder().addHeader("Content-Type", "application/json");
            client.cookieJar();

            try {
                // enqueue sends the request on OkHttp's worker threads and GenericCallback handles
                // the response later. The catch only covers exceptions thrown while enqueuing,
                // which fall back to the sign-on screen.
                client.newCall(request).enqueue(new GenericCallback(baseWebView, 0));
            } catch (Exception ex) {
                ex.printStackTrace();
                baseWebView.startSingleSignOn();
            }
        }
        // True means a URL was configured and a request was attempted, not that login succeeded.
        return oktaEnabled;
    }

    /**
     * Opens the single sign-on screen to log in again through Okta.
     */
    public void startSingleSignOn() {
        // Opens SingleSignOnWebView on the company domain host, built as Engage.domain + "." +
        // Engage.url.
        Intent connectorIntent = new Intent((Context) activityRef.get(), SingleSignOnWebView.class);
        connectorIntent.putExtra("url", Engage.domain + "." + Engage.url);
        connectorIntent.putExtra("isSAML", true);
        connectorIntent.putExtra("from", (byte) 3);
        connectorIntent.putExtra("OKTA", true);
        connectorIntent.putExtra("showReloginInfoUI", true);
        // isActivityPerformed is set before leaving, as the other navigation paths in this class
        // do.
        isActivityPerformed = true;
        Cache.forceRefreshWebView = true;
        // Request code 2021 comes back to onMAMActivityResult: RESULT_OK reloads the page;
        // anything else finishes this screen.
        startActivityForResult(connectorIntent, 2021);
    }

    /**
     * Stops any load, restores the drawer's landing-page index when opened from the menu drawer,
     * then finishes. The null check covers calls made before onMAMCreate has looked up the
     * WebView.
     */
    public void finishWebView() {
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        isActivityPerformed = true;
        setLandingPageIndexIfRequired();
        finish();
    }

    public void handleTrackerUrl(String trackerUrl, boolean toFinishActivity) {
        if (toFinishActivity) {
            finishWebView();
        }
        // getQueryParameter throws on opaque URIs such as mailto:, so row_id is read only from
        // hierarchical URIs.
        String rowId = Uri.parse(trackerUrl).isHierarchical() ? Uri.parse(trackerUrl).getQueryParameter("row_id") : null;
        // A row link inside a known tracker opens TrackerEntryScreen. isTrackerOpen is true only
        // when this screen was not finished first.
        if (rowId != null && !trackerId.isEmpty()) {
            // a tracker's entry row opens the entry
            isActivityPerformed = true;
            startActivity(new Intent((Context) activityRef.get(), com.ms.engage.ui.trackers.TrackerEntryScreen.class).putExtra("trackerEntryId", rowId)
                    .putExtra("trackerId", trackerId).putExtra("originalUrl", trackerUrl).putExtra("isTrackerOpen", !toFinishActivity));
            return;
        }

        if (trackerUrl.contains("?")) {
            trackerUrl = trackerUrl.substring(0, trackerUrl.indexOf("?"));
        }

        // Other links go through the linkify helper as a VIEW intent that carries the key extra.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trackerUrl));
        intent.putExtra("key", key);
        LinkifyWithMangoApps linkify = new LinkifyWithMangoApps((Context) activityRef.get(), intent);
        linkify.handleLinkifyText();
    }

    /**
     * Empty hook. onPostExecute calls it after setting the user agent and before attaching
     * clients, so an override can adjust settings before the first load.
     */
    public void loadCacheSettings() {
    }

    /**
     * Hides the compose button; onMAMCreate calls it after the header is set up.
     */
    public void handleGlobalComposeUI() {
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
    }

    /**
     * A new listener is made on each call. onStop removes it, so repeated onStart calls do not
     * stack listeners.
     */
    public void handlleTreeObserver() {
        mOnScrollChangedListener = new ScrollChangedListener(BaseWebView.this, 0);
        ViewTreeObserver vto = mSwipeView.getViewTreeObserver();
        vto.addOnScrollChangedListener(mOnScrollChangedListener);
    }

    /**
     * Header action buttons share one view id and are told apart by the drawable-id tags that
     * updateHeaderBar assigns.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.ViewIds.activity_title_logo || id == AppResources.ViewIds.app_header_logo) {
            finishWebView();
        } else if (id == AppResources.ViewIds.image_action_btn) {
            int tag = Utility.getViewTag(v);

            // The globe button opens the current page URL in an outside app; a toast is shown when
            // no app can handle it.
            if (tag == AppResources.drawable.ic_web_white) {
                isActivityPerformed = true;
                if (mWebView.getUrl() != null) {
                    try {
                        String browserUrl = mWebView.getUrl().trim();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl)));
                    } catch (ActivityNotFoundException na) {
                        MAToast.makeText((Context) activityRef.get(), getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
                    }
                }
            } else if (tag == AppResources.drawable.ic_share_white) {
                isActivityPerformed = true;
                if (mWebView.getUrl() != null) {
                    String urlToShare = mWebView.getUrl().trim();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
                    startActivity(Intent.createChooser(intent, getString(R.string.str_share)));
                }
            } else if (tag == AppResources.drawable.more_action) {
                showMoreOptionPopup();
            } else if (tag == AppResources.drawable.ic_commnet) {
                HeaderIconUtility.INSTANCE.openChatScreenFromTopBarNavigation((BaseActivity) activityRef.get());
            } else if (tag == AppResources.drawable.ic_special_message_attachment) {
                HeaderIconUtility.INSTANCE.openDirectMessageScreenFromTopBarNavigation((BaseActivity) activityRef.get());
            } else if (tag == AppResources.drawable.ic_special_message_attachment_selected) {
                HeaderIconUtility.INSTANCE.openAIAssistantScreen((BaseActivity) activityRef.get(), "", true);
            } else if (tag == AppResources.drawable.ic_refresh_white) {
                refreshWebView();
            } else if (tag == AppResources.drawable.search_icon) {
                HeaderIconUtility.INSTANCE.openSearch((Context) activityRef.get(), (BaseActivity) activityRef.get(), "", "", false);
            }
        } else {
            // Clicks not handled here fall through to the base activity.
            super.onClick(v);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back does nothing while the fullscreen view is showing.
            if (fullscreenView.getVisibility() == View.VISIBLE) {
                return true;
            } else if (this.mMenuDrawer != null && !isDrawerBlocked) {
                final int drawerState = this.mMenuDrawer.getDrawerState();
                // In drawer state 8 or 4 back only closes the menu; otherwise the screen is left.
                if (drawerState == 8 || drawerState == 4) {
                    this.mMenuDrawer.closeMenu();
                } else {
                    SharedPreferences mPrefs = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get());
                    String open_in_browser = mPrefs.getString("domain_landing_page", "D");
                    // The landing-page index is restored unless the "domain_landing_page"
                    // preference equals "O" (case-insensitive, default "D").
                    if (!open_in_browser.equalsIgnoreCase("O")) {
                        int indexToSelect = mPrefs.getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
                        MenuDrawer.setSelectedIndex(indexToSelect);
                        isActivityPerformed = true;
                    } else {
                        isActivityPerformed = false;
                    }

                    if (mWebView != null) {
                        mWebView.stopLoading();
                    }

                    finish();
                }
            } else if (getIntent() != null && getIntent().hasExtra("from_menu_drawer")) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }

                if (mWebView != null) {
                    mWebView.stopLoading();
                }

                setLandingPageIndexIfRequired();
                isActivityPerformed = true;
                finish();

            } else if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        if (requestCode == FILECHOOSER_REQUESTCODE) {
            // With no pending chooser callback the result is ignored, and the method returns
            // without calling super.
            if (mUploadMessage == null && mUploadMessageArray == null) {
                return;
            } else if (resultCode == RESULT_OK) {
                if (null != mUploadMessage) {
                    Uri result = null;
                    try {
                        // A null intent throws here; the error is toasted and null is still
                        // delivered, so the callback is always answered.
                        result = intent.getData();
                    } catch (Exception ex) {
                        MAToast.makeText(getApplicationContext(), String.valueOf(ex), Toast.LENGTH_LONG);
                    }
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;

                } else {
                    try {
                        // A single pick arrives as the data string and multiple picks as ClipData;
                        // with three clip items the callback gets an array of three URIs.
                        if (intent != null && (intent.getDataString() != null || intent.getClipData() != null)) {
                            Uri[] dataUris = null;
                            if (intent != null && intent.getDataString() != null) {
                                dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else {
                                if (intent != null && intent.getClipData() != null) { // checking multiple selection
                                    final int numSelectedFiles = intent.getClipData().getItemCount();
                                    dataUris = new Uri[numSelectedFiles];

                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        dataUris[i] = intent.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                            mUploadMessageArray.onReceiveValue(dataUris);
                        } else {
                            Uri[] results = null;
                            if (mCameraMsg != null) {
                                results = new Uri[]{Uri.parse(mCameraMsg)};
                            }
                            mUploadMessageArray.onReceiveValue(results);
                        }
                    } catch (Exception ex) {

                    }

                    // Cleared so that the next chooser request starts without a stale callback.
                    try {
                        mUploadMessageArray = null;
                    } catch (Exception ex) {
                        MAToast.makeText(getApplicationContext(), String.valueOf(ex), Toast.LENGTH_LONG);
                    }
                }
            } else {
                // On cancel, null must be delivered; WebView will not open another file chooser
                // until the callback is answered.
                if (mUploadMessageArray != null) {
                    mUploadMessageArray.onReceiveValue(null);
                    mUploadMessageArray = null;
                }
            }
        } else if (requestCode == 2021) {
            if (resultCode == Activity.RESULT_OK) {
                refreshWebView();
            } else {
                finishWebView();
            }
        } else if (requestCode == 2022) {
            // Refreshes only on RESULT_OK with a "result" extra; any other outcome finishes the
            // screen.
            if (resultCode == Activity.RESULT_OK && intent.hasExtra("result")) {
                refreshWebView();
            } else {
                finishWebView();
            }
        } else {
            // For any other request code, a pending chooser is answered with null.
            if (mUploadMessageArray != null) {
                mUploadMessageArray.onReceiveValue(null);
                mUploadMessageArray = null;
            }

        }

        super.onMAMActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must come first: every later lookup in this method goes through activityRef.
        activityRef = new WeakReference(this);
        SharedPreferences mPrefs = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get());
        // Defaults to true when the preference is missing; it is tested further down together with
        // baseURL.
        boolean fromLogout = mPrefs.getBoolean("last_logged_in", true);

        Intent intent = getIntent();
        final Bundle bndl = intent.getExtras();

        if (savedInstanceState == null && intent.getDataString() != null) {
            baseURL = intent.getDataString();
            baseURL = baseURL.replace("engageschemea://", "https://");
        } else if (bndl != null) {
            isLiveEvent = bndl.getBoolean("isLiveEvent", false);
            isQuickLookHead = bndl.getBoolean("isViaQuickLookHead", false);
            baseURL = bndl.getString("url", "");
            fromFallBack = bndl.getBoolean("fromFallBack", false);
            forceOpenUrl = bndl.getBoolean("forceOpenURL", false);
            forceHeaderBack = bndl.getBoolean("forceHeaderBack", false);
            fromEpa = bndl.getBoolean("fromEPA", false);
            key = bndl.getString("key", "");

            if (baseURL.startsWith("engageschemea://")) {
                baseURL = baseURL.replace("engageschemea://", "https://");
            }

            feedID = bndl.getString("feed_id");
            if (feedID == null || feedID.isEmpty()) {
                feedID = "-1";
            }
            // if false then will not show header bar
            showHeaderBar = bndl.getBoolean("showHeaderBar", true);
            isEventFlow = bndl.getBoolean("isEventFlow", false);
            isShareDownload = bndl.getBoolean("isShareDownload", false);
            if (forceHeaderBack) {
                headerBarName = bndl.getString("headertitle", "");
            } else {
                headerBarName = bndl.getString("headertitle", KUtility.INSTANCE.getAppName((Context) activityRef.get()));
            }

            isLHSMenu = bndl.getBoolean("from_side_navigation", false);
            originalUrl = bndl.getString("original_url", "");
            trackerId = bndl.getString("trackerId", "");
            trackerEntryId = bndl.getString("trackerEntryId", "");

            if (bndl.containsKey("trackerViewId")) {
                trackerViewId = bndl.getString("trackerViewId", "");
            }

            // Tracker data URLs get "&native_view=true" appended; for example
            // …/v2/tracker/data?id=4 becomes …?id=4&native_view=true.
            if (!trackerId.isEmpty() && baseURL.contains("v2/tracker/data")) {
                baseURL = baseURL + "&native_view=" + true;
            }
        }

        landingPage = mPrefs.getString("domain_landing_page", "D");
        // Empty hook that a subclass can override to act on the launching intent.
        canOpenScreenFromPendingIntent(intent);

        if (intent.getDataString() != null && intent.getDataString().toLowerCase().contains("mangoapps://form")) {
            String intentUrl = intent.getDataString().toLowerCase();
            baseURL = intentUrl.substring(intentUrl.indexOf('=') + 1);
            baseURL = Utility.decodeTags(baseURL);

            // Forms outside the company domain host are refused with a toast, and the method
            // returns before any layout is built.
            if (baseURL != null && !isCompanyHost(baseURL)) {
                MAToast.makeText(getApplicationContext(), R.string.str_form_unavail, Toast.LENGTH_SHORT);
                isActivityPerformed = true;
                finish();
                return;
            }

            showHeaderBar = true;
        }

        if (bndl != null && bndl.getBoolean("from_menu_drawer", false) && baseURL.contains("/moodle".toLowerCase())) {
            if (isDomainHost(baseURL)) {
                if (baseURL.contains("?")) {
                    baseURL = baseURL + "&" + Utility.getCookie();
                } else {
                    baseURL = baseURL + "?" + Utility.getCookie();
                }
            }

            UiUtility.openCustomTab((BaseActivity) activityRef.get(), baseURL);
            isActivityPerformed = true;
            finish();
            return;
        }

        // The login screen is started with the given flags and finish is called, but execution
        // goes on and the layout is still built.
        if (fromLogout && baseURL != null && !baseURL.contains("help.teamhealth")) {
            showLoginScreen(73400320);
            isActivityPerformed = true;
            finish();
        }

        // A "LINK_URL" extra overrides every URL chosen above; it is the same extra name that
        // showLoginScreen sets.
        if (bndl != null && bndl.get("LINK_URL") != null) {
            baseURL = "" + bndl.get("LINK_URL");
        }

        if (!showHeaderBar) {
            // requestWindowFeature has to run before setContentView, otherwise Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Side-navigation and custom-landing screens are wrapped in the menu drawer layout.
        if (getIntent().hasExtra("from_side_navigation") || fromCustomLanding) {
            super.setMenuDrawer(AppResources.layout.basewebview_layout);
        } else {
            setContentView(AppResources.layout.basewebview_layout);
        }

        //Handling header bar hiding, dynamically adjusting margin for the main content, so that content starts below the custom tool bar and not
        // overlapping
        if (activityRef.get() instanceof DashboardWebView || (activityRef.get() instanceof DashboardWebView && ConfigurationCache.dashboardHeroPageEnabled && ConfigurationCache.isSolrBaseSearch)) {
        } else {
            // Removes the scroll behavior and the toolbar scroll flags so the header stays fixed,
            // then pushes the content down by the header height.
            CoordinatorLayout.LayoutParams mainLayoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) findViewById(AppResources.ViewIds.mainLayout).getLayoutParams();
            mainLayoutParams.setBehavior(null);
            CollapsingToolbarLayout toolBarLayout = (CollapsingToolbarLayout) findViewById(AppResources.ViewIds.headerBar).getParent();
            ((AppBarLayout.LayoutParams) toolBarLayout.getLayoutParams()).setScrollFlags(0);
            int offset = 0;
            if (this instanceof DashboardWebView) {
                offset = UiUtility.dpToPx((Context) activityRef.get(), 22f);
            }
            mainLayoutParams.setMargins(0, (int) getResources().getDimension(AppResources.dimen.headerbar_height) + offset, 0, 0);
        }
        mWebView = findViewById(AppResources.ViewIds.webview);
        fullscreenView = findViewById(AppResources.ViewIds.fullscreen);
        mSwipeView = findViewById(AppResources.ViewIds.mSwipeView);
        // Pull-to-refresh is enabled only when forceHeaderBack is set; onRefresh handles the
        // gesture.
        mSwipeView.setOnRefreshListener(this);
        UiUtility.setSwipeRefreshLayoutColor(mSwipeView, (Context) activityRef.get());
        if (forceHeaderBack) {
            mSwipeView.setEnabled(true);
        } else {
            mSwipeView.setEnabled(false);
        }
        // Page scripts reach MobileRedirectBridge through the global object named "Android".
        mWebView.addJavascriptInterface(new MobileRedirectBridge(this, this), "Android");
        progressBar = findViewById(AppResources.ViewIds.horizontal_progressbar);
        // Assumes a layer-list progress drawable with a clip layer; only the progress layer is
        // tinted with the theme color.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        ClipDrawable progressDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
        progressDrawable.setColorFilter(
                ContextCompat.getColor((Context) activityRef.get(), AppResources.color.theme_color), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
        Toolbar toolbar = findViewById(AppResources.ViewIds.headerBar);
        headerBar = new MAToolBar((AppCompatActivity) activityRef.get(), toolbar);

        if (showHeaderBar) {
            if (forceHeaderBack) {
                headerBar.removeAllActionViews();
                headerBar.setActivityName(headerBarName, (AppCompatActivity) activityRef.get(), true);
            } else {
                updateHeaderBar("");
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }
        handleGlobalComposeUI();
        // Cookies are seeded now, before the load, and the task is posted 500 ms later.
        onPreExecute();
        mWebView.postDelayed(new BaseWebViewTask(this, 1), 500);
    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();

        try {
            // Deletes the temp folder under the app files directory; any failure is ignored so
            // destruction continues.
            File cacheDirectory = new File(getFilesDir() + getString(R.string.sdcard_temp_folder_path));
            if (cacheDirectory != null && cacheDirectory.exists()) {
                FileUtility.deleteTempFolderRecursive(cacheDirectory);
            }
        } catch (Exception ignored) {
        }

        if (mWebView != null) {
            // Releases the WebView once the activity is gone.
            mWebView.destroy();
        }
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // A type-0 task is posted 500 ms after each resume.
        mSwipeView.postDelayed(new BaseWebViewTask(this, 0), 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home toggles the drawer unless the screen is a custom landing; otherwise it sets
            // BottomMenuAdapter.selIndex to 1000 and finishes.
            if (mMenuDrawer != null && !fromCustomLanding) {
                mMenuDrawer.toggleMenu();
            } else {
                BottomMenuAdapter.selIndex = 1000;
                finishWebView();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onPostExecute() {
        WebSettings webSettings = mWebView.getSettings();

        CommonWebViewSettings.INSTANCE.setWebViewSettings(webSettings, (Activity) activityRef.get());

        // The web database path is placed in a private app directory.
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        SharedPreferences mPrefs = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get());

        // For the widget-init URL the default user agent is saved to preferences and replaced with
        // a fixed older Chrome string. Any other URL restores the saved default, so later screens
        // undo the override.
        if (baseURL != null && baseURL.contains("/widget_init?provider=G&from=GOOGLE_WIDGET")) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putString("DefaultUserAgent", webSettings.getUserAgentString());
            editor.apply();
            webSettings
                    .setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19");
        } else {
            String originalUserAgent = mPrefs.getString("DefaultUserAgent", "");
            if (!originalUserAgent.isEmpty()) {
                webSettings.setUserAgentString(originalUserAgent);
            }
        }
        loadCacheSettings();
        // Clients and the download listener are attached before loadUrl, so they handle the first
        // load as well.
        mWebView.setWebChromeClient(new ChromeClient(this));
        mWebView.setWebViewClient(new WebClient(this, webSettings));
        mWebView.setDownloadListener(new DownloadStartListener(this, 0));
        mWebView.loadUrl(baseURL);
        Utility.setApplicationLocale(getBaseContext());
    }

    public void onPreExecute() {
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookie = Utility.getCookie();

        // Resolves the server URL first when Engage.url is unset, because the cookie hosts below
        // are built from it.
        if (Engage.url == null) {
            Utility.getServerUrl((Context) activityRef.get());
        }

        // baseURL receives the cookie only if its host is the domain host. The domain root and
        // Engage.url always receive it, and flush writes the cookies to storage.
        if (cookie != null && baseURL != null && cookieManager != null) {
            if (isDomainHost(baseURL)) {
                cookieManager.setCookie(baseURL, cookie);
            }
            cookieManager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", cookie);
            cookieManager.setCookie(Engage.url, cookie + "  Domain=" + Engage.url);
            cookieManager.flush();
        }

        // Requires mWebView, so this method must run after onMAMCreate has looked up the view.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        isDrawerBlocked = false;

        // Remote WebView debugging is turned on only for debuggable builds.
        if (Utility.isAppDebuggable((Context) activityRef.get())) {
            KUtility.INSTANCE.setWebViewDebug();
        }
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner is stopped instead of reloading.
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            refreshWebView();
        } else {
            mSwipeView.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (forceHeaderBack) {
            handlleTreeObserver();
        }
    }

    @Override
    public void onStop() {
        mSwipeView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onStop();
    }

    @Override
    public void refreshView() {
        // Only side-menu screens reload when the base activity asks for a refresh.
        if (isLHSMenu) {
            refreshWebView();
            isdashboard = false;
        }
    }

    public void refreshWebView() {
        isdashboard = false;
        // Resets the cache mode to LOAD_DEFAULT before reloading. Without a loaded URL or a
        // network connection it only stops the refresh spinner.
        if (mWebView.getUrl() != null && Utility.isNetworkAvailable((Context) activityRef.get())) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.reload();
        } else {
            mSwipeView.setRefreshing(false);
        }
    }

    public void setLandingPageIndexIfRequired() {
        // Only screens opened from the menu drawer put the drawer's selection back to the saved
        // landing-page index.
        if (getIntent() != null && getIntent().hasExtra("from_menu_drawer")) {
            int indexToSelect = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get()).getInt("landing_page_index", Constants.DEFAULT_MODEL_POSITION);
            MenuDrawer.setSelectedIndex(indexToSelect);
        }
    }

    @Override
    public void showLoginScreen(int flags) {
        Intent intent = new Intent((Context) activityRef.get(), LoginView.class);
        intent.putExtra("FROM_LINK", true);
        // Passes baseURL as "LINK_URL", the extra that onMAMCreate reads back as an override.
        intent.putExtra("LINK_URL", baseURL);
        intent.setFlags(flags);
        isActivityPerformed = true;
        startActivity(intent);
    }

    public void showMoreOptionPopup() {
        // The popup offers one item, refresh. It sits at the top-end corner, offset by the arrow
        // padding across and by half the header height plus the arrow padding down.
        int[] iMoreOptionsConstants = new int[]{R.string.refresh_feed_menu};
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(iMoreOptionsConstants, (Context) activityRef.get(), new MoreOptionItemClickListener(BaseWebView.this), this.getString(R.string.share_an_update));
        View dot = findViewById(AppResources.ViewIds.image_action_btn);
        moreOptionsPopup.showAtLocation(dot, Gravity.TOP | Gravity.END, (int) getResources().getDimension(AppResources.dimen.arrow_padding), (int) (getResources().getDimension(AppResources.dimen.headerbar_height) / 2) + (int) getResources().getDimension(AppResources.dimen.arrow_padding));
    }

    public void updateHeaderBar(String title) {
        // Each call rebuilds the actions. Their drawable-id tags are the values onClick switches
        // on.
        headerBar.removeAllActionViews();
        if (!isEventFlow) {
            if (!isLHSMenu) {
                headerBar.setTextAwesomeButtonAction(AppResources.drawable.ic_web_white,
                        R.string.far_fa_globe_americas, (View.OnClickListener) activityRef.get());
                headerBar.setTextAwesomeButtonAction(AppResources.drawable.ic_share_white,
                        R.string.far_fa_share_alt, (View.OnClickListener) activityRef.get());
                headerBar.setTextAwesomeButtonAction(AppResources.drawable.ic_refresh_white,
                        R.string.far_fa_redo_alt, (View.OnClickListener) activityRef.get());
            } else {
                // Side-menu screens show the what's-new icon with the notification and
                // conversation unread counts instead of the web buttons.
                headerBar.setWhatsNewIcon((View.OnClickListener) activityRef.get(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
            }

            // App type 6 recolors the title and action icons with the theme color.
            if (EngageApp.getAppType() == 6) {
                headerBar.setTitleTextColor(AppResources.color.theme_color);
                ((TextAwesome) headerBar.getActionBtnTextByTag(AppResources.drawable.ic_web_white)).setTextColor(ContextCompat.getColor((Context) activityRef.get(), AppResources.color.theme_color));
                ((TextAwesome) headerBar.getActionBtnTextByTag(AppResources.drawable.ic_share_white)).setTextColor(ContextCompat.getColor((Context) activityRef.get(), AppResources.color.theme_color));
                ((TextAwesome) headerBar.getActionBtnTextByTag(AppResources.drawable.more_action)).setTextColor(ContextCompat.getColor((Context) activityRef.get(), AppResources.color.theme_color));
            }
        }

        // The back arrow is shown unless this is a side-menu screen.
        headerBar.setActivityName(isEventFlow ? "" : title, (AppCompatActivity) activityRef.get(), !isLHSMenu, !fromCustomLanding);
    }

    public void canOpenScreenFromPendingIntent(Intent intent) {
    }

    private boolean isCompanyHost(String url) {
        String host = Uri.parse(url.trim()).getHost();
        String domainUrl = Utility.getDomainUrl((Context) activityRef.get()).trim().toLowerCase();
        String domainHost = Uri.parse(domainUrl.contains("://") ? domainUrl : "https://" + domainUrl).getHost();
        return host != null && host.equalsIgnoreCase(domainHost);
    }

    private boolean isDomainHost(String url) {
        String host = Uri.parse(url.trim()).getHost();
        return host != null && host.equalsIgnoreCase(Engage.domain + "." + Engage.url);
    }
}
