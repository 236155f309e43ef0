package com.ms.engage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.BaseWebView;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.PageDetailActivity;
import com.ms.engage.ui.ProjectDetailsView;
import com.ms.engage.ui.search.MASearchListener;
import com.ms.engage.ui.trackers.TrackerDetailsWebView;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;

import java.nio.charset.StandardCharsets;

/**
 * Opens links to the app's own server inside the app instead of a browser: team links open the
 * team, /mlink/post/ the post, /mlink/wiki/ the page, /mlink/tracker/ the tracker and a search
 * link goes to the search listener. The id segment of an /mlink/ link is Base64 text.
 */
public class LinkifyWithMangoApps {

    public final Context context;
    public final Intent intent;
    /** Extras passed on to the screen a team link opens. */
    public Bundle containExtra;
    private MASearchListener searchListener;

    public LinkifyWithMangoApps(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void setMASearchListener(MASearchListener listener) {
        searchListener = listener;
    }

    /** True when the intent's link was opened in the app; false leaves it to the caller. */
    public boolean handleLinkifyText() {
        if (context == null || intent == null || intent.getData() == null) {
            return false;
        }
        String url = intent.getData().toString();
        String server = Utility.getServerUrl(context);
        if (TextUtils.isEmpty(server) || !url.contains(server) || !isServerHost(intent.getData().getHost(), server)) {
            return false;
        }
        if (KUtility.INSTANCE.isProjectMLink(url)) {
            handleProjectMLink(url, KUtility.INSTANCE.getMangoTeamReDirectURL(url), KUtility.INSTANCE.getTeamMLinkConstant(url));
            return true;
        }
        if (url.contains("/mlink/post/")) {
            String feedId = decodedId(url);
            if (feedId.isEmpty()) {
                return false;
            }
            Intent feed = new Intent(context, FeedDetailsView.class);
            feed.putExtra("feedId", feedId);
            start(feed);
            return true;
        }
        if (url.contains("/mlink/wiki/")) {
            String pageId = decodedId(url);
            if (pageId.isEmpty()) {
                return false;
            }
            Intent page = new Intent(context, PageDetailActivity.class);
            page.putExtra("id", pageId);
            start(page);
            return true;
        }
        if (url.contains("/mlink/tracker/")) {
            Intent tracker = new Intent(context, TrackerDetailsWebView.class);
            tracker.putExtra("url", url);
            start(tracker);
            return true;
        }
        Uri uri = intent.getData();
        if (searchListener != null && uri.getPath() != null && uri.getPath().contains("/search")) {
            String query = uri.getQueryParameter("q");
            if (query == null) {
                query = uri.getQueryParameter("search_term");
            }
            if (!TextUtils.isEmpty(query)) {
                searchListener.searchFor(query);
                return true;
            }
        }
        return false;
    }

    /**
     * A team link: the team's own link opens the team screen (type "P", "G" or "D"); a link to
     * one of its modules opens in the in-app web view.
     */
    public void handleProjectMLink(String url, boolean isTeamLink, String type) {
        String teamId = teamId(url);
        if (!isTeamLink || teamId.isEmpty()) {
            showBaseWebView(url);
            return;
        }
        Intent team = new Intent(context, ProjectDetailsView.class);
        if (containExtra != null) {
            team.putExtras(containExtra);
        }
        team.putExtra("projectId", teamId);
        team.putExtra("teamType", type);
        team.putExtra("FROM_LINK", true);
        start(team);
    }

    /** Opens the shortcut stored under key in a custom tab. */
    public void showCustomTab(String key) {
        String url = Cache.shourtcutUrlMap != null ? Cache.shourtcutUrlMap.get(key) : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            url = "https://" + url;
        }
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).isActivityPerformed = true;
        }
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    /** Opens url in the app's web view. */
    public void showBaseWebView(String url) {
        Intent web = new Intent(context, BaseWebView.class);
        web.putExtra("url", url);
        start(web);
    }

    private void start(Intent target) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).isActivityPerformed = true;
        }
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
    }

    /** True when host is the host of the server address (with or without a scheme). */
    private static boolean isServerHost(String host, String server) {
        String serverHost = Uri.parse(server.contains("://") ? server : "https://" + server).getHost();
        return host != null && serverHost != null && host.equalsIgnoreCase(serverHost);
    }

    /** The last path segment of a link, Base64-decoded ("" when it is not a number). */
    private static String decodedId(String url) {
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String segment = path.substring(path.lastIndexOf('/') + 1);
        try {
            String id = new String(Base64.decode(segment, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
            return id.matches("\\d+") ? id : (segment.matches("\\d+") ? segment : "");
        } catch (IllegalArgumentException notBase64) {
            return segment.matches("\\d+") ? segment : "";
        }
    }

    /** The id after /mlink/<type>/ of a team link, decoded like the other link ids. */
    private static String teamId(String url) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("/mlink/(?:project|projects|group|groups|department|departments|team|teams)/([^/?#]+)", java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(url);
        if (!m.find()) {
            return "";
        }
        return decodedId(m.group(1));
    }
}
