/*
 * An OkHttp interceptor that takes over navigation for request URLs that lack baseUrlMarker. If
 * the URL carries a project_id, a shortcut URL is stored in Cache.shourtcutUrlMap under
 * shortcutKey, and ProjectDetailsView is launched from the linkifier's context. Without a
 * project_id, the linkifier opens a custom tab instead. URLs that contain the marker skip this
 * block.
 */
package com.ms.engage.widget;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.BaseWebView;
import com.ms.engage.ui.DashboardWebView;
import com.ms.engage.ui.ProjectDetailsView;
import com.ms.engage.utils.Utility;

import java.io.IOException;

public final class ProjectLinkRedirectInterceptor implements okhttp3.Interceptor {
    public final LinkifyWithMangoApps linkifier;
    public final String baseUrlMarker; // The marker to check for base URL
    public final String shortcutKey;
    public final String shortcutUrlPrefix;


    public ProjectLinkRedirectInterceptor(LinkifyWithMangoApps linkifier, String baseUrlMarker, String shortcutKey, String shortcutUrlPrefix) {
        this.linkifier = linkifier;
        this.baseUrlMarker = baseUrlMarker;
        this.shortcutKey = shortcutKey;
        this.shortcutUrlPrefix = shortcutUrlPrefix;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        System.out.println("redirected url: "+chain.request().url());

        // Check if the base URL marker is not in the request URL
        if (!chain.request().url().toString().contains(baseUrlMarker)) {
            // Extract the project ID from the URL
            String projectId = (String) Utility.getParameterFromURL(chain.request().url().toString()).get("project_id");
            if (projectId != null) {
                // Remember the shortcut and open the project
                Cache.shourtcutUrlMap.put(shortcutKey, shortcutUrlPrefix + "id=" + projectId);
                Intent intent = new Intent(linkifier.context, ProjectDetailsView.class);
                // The linkifier's extras are copied first, so the projectId and FROM_LINK put
                // afterwards replace any extras of the same name.
                if (linkifier.containExtra != null)
                    intent.putExtras(linkifier.containExtra);
                intent.putExtra("projectId", projectId);
                intent.putExtra("FROM_LINK", true);
                if (linkifier.context instanceof BaseActivity) ((BaseActivity) linkifier.context).isActivityPerformed = true;
                // openTeamFeeds is set only when the server version check passes and the URL is a
                // project team profile view.
                if (Utility.isServerVersion13_00(linkifier.context) && chain.request().url().toString().contains("teams/project_teams/profile_view?project_id="))
                    intent.putExtra("openTeamFeeds", true);
                // A BaseWebView other than Engage or DashboardWebView is finished as the project
                // opens, and the intent is flagged fromCustomLanding.
                if (!(linkifier.context instanceof Engage) && linkifier.context instanceof BaseWebView && !(linkifier.context instanceof DashboardWebView)) {
                    intent.putExtra("fromCustomLanding",true);
                    ((BaseActivity)linkifier.context).finish();
                }
                // Engage starts the screen for a result with request code 1; other contexts start
                // it plainly.
                if (linkifier.context instanceof Engage)
                    ((Engage) linkifier.context).startActivityForResult(intent, 1);
                else
                    linkifier.context.startActivity(intent);
            } else {
                // No project_id: open the link in a custom tab
                linkifier.showCustomTab(shortcutKey);
            }
            chain.call().cancel(); // Cancel the current request as we handle it ourselves
        }
        return chain.proceed(chain.request()); // Proceed with the original request
    }
}
