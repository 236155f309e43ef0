/*
 * A MAMWebView that, on construction, applies shared web settings, dark mode, debugging in
 * debuggable builds and cookies, and routes page events through FeedWebViewClient. loadUrl stores
 * currentUrl, resends cookies and picks the cache mode from connectivity. FeedWebViewClient lets
 * that same URL load in place and hands tel:, mailto: and other links to other apps. A listener, a
 * progress view and the host activity are supplied through setters, and the activity must be set,
 * as a BaseActivity, before tel: or mailto: links are followed. The last over-scroll position
 * decides whether parent views may take touch events.
 */
package com.ms.engage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.microsoft.intune.mam.client.widget.MAMWebView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Engage;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.WebChromeClientAdapter;
import com.ms.engage.utils.CommonWebViewSettings;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UrlUtils;
import com.ms.engage.utils.Utility;

import java.util.HashMap;
import java.util.Locale;

public class CustomWebView extends MAMWebView {
	
	public static String TAG = "CustomWebView";

	/**
	 * Called with the URL both when a page starts and when it finishes loading.
	 */
	public interface FeedWebListener {
		/**
		 * @param url current url
		 */
		void onPageLoaded(WebView view, String url);
	}

	protected final static int FILECHOOSER_REQUESTCODE = 2223;

	public FeedWebListener feedWebListener;

	public Activity activity;

	public View progressView;
	
	public String currentUrl;
	
	/**
	 * Content height above which overview mode and wide viewport are turned on at page start and
	 * finish.
	 */
	public final int contentHeightThreshold = 200;

	public CustomWebView(Context context) {
		super(context);
		initialize(context);
	}

	public CustomWebView(Context context, AttributeSet attrs) {
		super(context,attrs);
		initialize(context);
	}

	public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context,attrs,defStyleAttr);
		initialize(context);
	}


	/**
	 * The context is cast to Activity, so building this view from any other context throws. At
	 * construction currentUrl is still null, so setWebViewCookies only enables third-party cookies
	 * here.
	 */
	public final void initialize(Context context) {

		if(Utility.isAppDebuggable(context)) {
			KUtility.INSTANCE.setWebViewDebug();
		}
		setWebViewCookies();
		WebSettings settings = getSettings();
		CommonWebViewSettings.INSTANCE.setWebViewSettings(settings, (Activity) context);
		KUtility.INSTANCE.forceDarkMode(context, this);
		setWebViewClient(new FeedWebViewClient());
		setWebChromeClient(new WebChromeClientAdapter(this, 3));
		setDownloadListener(new WebDownloadListener(this));
	}

	@Override
	public void loadUrl(String url) {
		// currentUrl is set before the cookies so they can be scoped to it. When offline, a cached
		// copy is preferred over the network.
		this.currentUrl = url;
		setWebViewCookies();
		if(Utility.isNetworkAvailable(getContext())) {
			getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		}else {
			getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		super.loadUrl(url);
	}

	public void setFeedWebListener(FeedWebListener l) {
		this.feedWebListener = l;
	}



	public void setActivity(Activity activity) {
		this.activity = activity;
	}


	public class FeedWebViewClient extends WebViewClient {

		public String TAG = "CustomWebView";


		@Override
		public void onPageFinished(WebView view, final String url) {

			super.onPageFinished(view,url);

			if(feedWebListener != null){
				
				// Example: a content height of 350 (more than 200) turns overview mode and wide
				// viewport on, and 150 turns both off.
				if (view.getContentHeight() > contentHeightThreshold) {
                    view.getSettings().setLoadWithOverviewMode(true);
                    view.getSettings().setUseWideViewPort(true);
				}else{
                    view.getSettings().setLoadWithOverviewMode(false);
                    view.getSettings().setUseWideViewPort(false);
                }

				view.getContentHeight();
				feedWebListener.onPageLoaded(view,url);
			}else{
				// keep embedded videos from starting on their own
				try {
					view.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].removeAttribute(\"autoplay\"); })()");
				} catch (Exception e) {

				}
			}


			// The progress view is hidden on finish and shown again in onPageStarted.
			if (progressView != null) {
				progressView.setVisibility(View.GONE);
			}

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			// The listener is also told at page start, so onPageLoaded fires twice per load.
			if(feedWebListener != null){
				feedWebListener.onPageLoaded(view,url);
			}

			if (view.getContentHeight() > contentHeightThreshold) {
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
            }else
            {
            	view.getSettings().setLoadWithOverviewMode(false);
            	view.getSettings().setUseWideViewPort(false);
            }

			if (progressView != null) {
				progressView.setVisibility(View.VISIBLE);
			}
			super.onPageStarted(view,url,favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url){
			// Only the URL given to loadUrl, compared ignoring case, loads inside the WebView.
			// Every other URL returns true, so the WebView does not navigate to it.
			if(url.equalsIgnoreCase(currentUrl)) return false;
			if (url.startsWith("tel:")) {
				view.stopLoading();
				// The dialer opens only when a TelephonyManager is available. isActivityPerformed
				// is set before the activity is launched.
				final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
				if(tm != null) {
					Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					((BaseActivity)activity).isActivityPerformed = true;
					activity.startActivity(phoneCallIntent);
					return true;
				}else
					return true;
			}else if (url.startsWith("mailto:")) {
				view.stopLoading();
				int startIndex = url.indexOf(":") + 1;
				int endIndex = url.indexOf("?") != -1 ? url.indexOf("?") : url.length();
				String email = url.substring(startIndex, endIndex);
				Intent emailIntent = ComposeModifierHelpers.newIntentWithType(Intent.ACTION_SEND, "message/rfc822");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{UrlUtils.urlDecode(email)});
				if (url.contains("subject") || url.contains("body")) {
					HashMap<String, String> parameters = Utility.getURLQueryMap(url);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, parameters.get("subject") != null ?
							UrlUtils.urlDecode(parameters.get("subject")) : "");

					emailIntent.putExtra(Intent.EXTRA_TEXT, parameters.get("body") != null ?
							UrlUtils.urlDecode(parameters.get("body")) : "");
				}
				((BaseActivity)activity).isActivityPerformed = true;
				activity.startActivity(emailIntent);
				return true;
			} else {
				// Any other link is passed to LinkifyWithMangoApps as a VIEW intent.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				new LinkifyWithMangoApps(getContext(), intent).handleLinkifyText();
			}
			return true;
		}

	}


	/**
	 * Cookies are sent only when a cookie string and currentUrl both exist. The current URL gets
	 * them only if its host matches Engage.url, while Engage.url and the root network URL built
	 * from Engage.domain always get them. flush writes them to storage.
	 */
	public void setWebViewCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		String requestCookies = Utility.getCookie();
		if (requestCookies != null && currentUrl != null) {
			if (isEngageHost(currentUrl)) {
				cookieManager.setCookie(currentUrl, requestCookies);
			}
			cookieManager.setCookie(Engage.url, requestCookies + "  Domain=" + Engage.url);
			String rootNetwork = "https://" + Engage.domain + "." + Engage.url + "/";
			cookieManager.setCookie(rootNetwork, requestCookies);
			cookieManager.flush();
		}
		cookieManager.setAcceptThirdPartyCookies(this, true);
	}

	/**
	 * Matches the exact host or a subdomain, ignoring case. Example: base "example.com" accepts
	 * "team.example.com" but rejects "badexample.com", because the dot is required. A null
	 * Engage.url or an unparsable host gives false.
	 */
	private static boolean isEngageHost(String url) {
		String host = Uri.parse(url).getHost();
		String base = Engage.url == null ? null : Uri.parse("https://" + Engage.url).getHost();
		if (host == null || base == null) return false;
		base = base.toLowerCase(Locale.ROOT);
		host = host.toLowerCase(Locale.ROOT);
		return host.equals(base) || host.endsWith("." + base);
	}

	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
								  boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		getContentHeight();
		// Keeps the last vertical over-scroll position for onTouchEvent.
		this.scrollY = scrollY;
	}

	public int scrollY = 0;

	public void setProgressView(final View progesView) {
		this.progressView = progesView;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Once the page is scrolled away from the top, parents are told not to intercept, so this
		// view keeps the gesture. At the top, parents may intercept again.
		if (scrollY != 0) {
			requestDisallowInterceptTouchEvent(true);
		} else
			requestDisallowInterceptTouchEvent(false);
		return super.onTouchEvent(event);
	}
	
}
