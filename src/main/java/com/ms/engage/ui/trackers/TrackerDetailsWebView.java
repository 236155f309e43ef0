/*
 * Web-view screen for a tracker or a tracker record. On create it looks up the tracker in
 * Cache.masterTracker and requests details when the tracker is absent; cacheModified later
 * re-reads the cache for one transaction type. It rewrites tracker URLs to mobile paths before
 * loading and builds the more-options popup from the tracker's share and pin state. It also
 * exposes static helpers that MoreOptionsClickListener and ScrollRefreshRunnable call back into.
 * activityRef is set at the start of onMAMCreate, and the helpers that cast it to a Context,
 * listener or activity rely on that.
 */
package com.ms.engage.ui.trackers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.model.TrackerModel;
import com.ms.engage.ui.BaseWebView;
import com.ms.engage.ui.PostCommentListView;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

@SuppressWarnings("unchecked")
public class TrackerDetailsWebView extends BaseWebView {

    public static final int zeroId = 0;
    /**
     * A weak self-reference, cast to Context, listener or activity in helper calls. It is assigned
     * before super.onMAMCreate runs, so it is already non-null during the superclass's create.
     */
    public WeakReference activityRef;
    /**
     * Cached tracker for trackerId. It stays null until it is found in Cache.masterTracker or
     * re-read in cacheModified, and while it is null the menu offers only record or link options.
     */
    public TrackerModel tracker;

    /**
     * Used by the resume task: pull-to-refresh is disabled only when the web view is scrolled to
     * its very top.
     */
    public static void disableSwipeIfAtTop(TrackerDetailsWebView screen) {
        if (screen.mWebView.getScrollY() == 0) screen.mSwipeView.setEnabled(false);
    }

    @Override
    public void handlleTreeObserver() {
        // Stores the listener in mOnScrollChangedListener while registering it, so every scroll
        // change in the swipe view's tree calls scheduleSwipeDisable.
        mSwipeView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = () -> scheduleSwipeDisable(this));
    }

    public static void scheduleSwipeDisable(TrackerDetailsWebView screen) {
        // Returns early when the web view is null, because the scroll reads below would throw.
        if (screen.mWebView == null) return;
        // At the top-left corner the disable is delayed one second (action 1); anywhere else it is
        // posted to run at once (action 2).
        if(screen.mWebView.getScrollY() <= 0 && screen.mWebView.getScrollX() == 0) {
            screen.mSwipeView.postDelayed(new ScrollRefreshRunnable(screen, 1), 1000);
        } else {
            screen.mSwipeView.post(new ScrollRefreshRunnable(screen, 2));
        }
    }

    public static void disableSwipeRefresh(TrackerDetailsWebView screen) {
        screen.mSwipeView.setEnabled(false);
    }

    public static void disableSwipeRefreshNow(TrackerDetailsWebView screen) {
        screen.mSwipeView.setEnabled(false);
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // Half a second after resume, pull-to-refresh is disabled if the page is at the top.
        mSwipeView.postDelayed(new ScrollRefreshRunnable(this, 0), 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button first steps back through the web view's history and closes
            // the screen only when there is nothing left to go back to.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            finishWebView();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterFeedCountListener();
    }

    @Override
    public void refreshWebView() {
        // Refreshes only when a page has loaded and the network is up; otherwise the refresh
        // spinner is stopped so it does not keep spinning.
        if (mWebView.getUrl() != null && Utility.isNetworkAvailable((Context) activityRef.get())) {
            // Tracker details are re-requested alongside the page reload, but only for a non-empty
            // trackerId.
            if (trackerId != null && !trackerId.isEmpty()) {
                RequestUtility.getTrackerDetails((ICacheModifiedListener) activityRef.get(), trackerId);
            }
            mWebView.reload();
        } else {
            mSwipeView.setRefreshing(false);
        }
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        activityRef = new WeakReference<>(this);
        super.onMAMCreate(savedInstanceState);
        // Removes any padding from the web view, if one exists, after the superclass setup.
        if(mWebView != null) mWebView.setPadding(0, 0, 0, 0);
        KtExtensionKt.showAnimation(this, AppResources.anim.slide_left_in, AppResources.anim.slide_left_out);
         // With a non-empty trackerId the tracker is taken from the master cache, and a cache miss
         // triggers a details request.
         if (trackerId != null && !trackerId.isEmpty()) {
            tracker = Cache.masterTracker.get(trackerId);
            if (tracker == null) {
                RequestUtility.getTrackerDetails((ICacheModifiedListener) activityRef.get(), trackerId);
            }
        }

        KUtility.INSTANCE.forceDarkMode(this,mWebView);
    }

    @Override
    public void handleUI(Message msg) {
        // Only a message with what 1 and arg1 135 is handled here; every other message goes to the
        // superclass.
        if (msg.what == 1) {
            if (msg.arg1 == 135) {
                // Landing page "O", matched ignoring case, also sets the header title to the
                // dashboard label and passes true to updateMenuDrawer; any other value passes
                // false.
                if (landingPage.equalsIgnoreCase("O")) {
                    updateHeaderBar(ConfigurationCache.DashboardLabel);
                    updateMenuDrawer(true);
                } else {
                    updateMenuDrawer(false);
                }
            }
            else
                super.handleUI(msg);
        } else
            super.handleUI(msg);
    }

    @Override
    public void showMoreOptionPopup() {
        // Entries depend on what is loaded. A loaded tracker offers Get Link if it can be shared,
        // plus Watch or Unwatch by pin state. A record with a non-empty trackerEntryId offers View
        // Activity, plus Get Link unless Utility.isServerVersion17_2 returns true. Otherwise only
        // that conditional Get Link is offered, so the list can be empty.
        List<Integer> labels = new ArrayList<>();
        if (tracker != null) {
            if (tracker.canShare) {
                labels.add(R.string.str_get_link);
            }
            labels.add(tracker.isPinned() ? R.string.str_dm_unwatch_it : R.string.str_watch);
        } else if (trackerEntryId != null && !trackerEntryId.isEmpty()) {
            if (!Utility.isServerVersion17_2((Context) activityRef.get())) {
                labels.add(R.string.str_get_link);
            }
            labels.add(R.string.str_view_activity);
        } else {
            if (!Utility.isServerVersion17_2((Context) activityRef.get())) {
                labels.add(R.string.str_get_link);
            }
        }
        // The Integer list is unboxed to an int array through ResourceIdMapper, and the popup is
        // kept in moreOptionsPopup so the click listener can dismiss it.
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(labels.stream().mapToInt(new ResourceIdMapper()).toArray(),
                (Context) activityRef.get(), new MoreOptionsClickListener(TrackerDetailsWebView.this), getString(R.string.share_an_update));
        View view = findViewById(AppResources.ViewIds.image_action_btn);
        // Anchored top-end to the action button. It is offset horizontally by the arrow padding
        // and vertically by half the header height plus that padding; for example, a 56-pixel
        // header and 8-pixel padding give offsets of 8 and 36.
        moreOptionsPopup.showAtLocation(view, Gravity.TOP | Gravity.END,
                ((int) getResources().getDimension(AppResources.dimen.arrow_padding)),
                ((int) (getResources().getDimension(AppResources.dimen.headerbar_height) / 2)
                        + ((int) getResources().getDimension(AppResources.dimen.arrow_padding))));
    }

    /**
     * Updates the pin state locally, sends the pin or unpin request for trackerId, and sets
     * RESULT_OK on the screen. The tracker must be non-null.
     */
    public static void setTrackerPinned(TrackerDetailsWebView screen, boolean dop) {
        if (dop) {
            screen.tracker.setPinned(true);
            // Pinning inserts the tracker at the front of the cached pinned list only when that
            // list already has entries, so an empty list stays empty; unpinning removes it.
            if ( !Cache.pinnedTrackerList.isEmpty())
                Cache.pinnedTrackerList.add(0, screen.tracker);
        }
        else {
            screen.tracker.setPinned(false);
            Cache.pinnedTrackerList.remove(screen.tracker);
        }
        RequestUtility.pinUnpinTracker((ICacheModifiedListener) screen.activityRef.get(), dop, screen.trackerId);
        screen.setResult(Activity.RESULT_OK);
    }

    public static void openCommentsScreen(TrackerDetailsWebView screen) {
        // Opens the record's comments read-only by passing canComment false, and sets
        // isActivityPerformed before starting the activity.
        Intent intent = new Intent((Context) screen.activityRef.get(), PostCommentListView.class);
        intent.putExtra("trackerEntryID", screen.trackerEntryId);
        intent.putExtra("canComment", false);
        screen.isActivityPerformed = true;
        screen.startActivity(intent);
    }

    @Override
    public void handleTrackerUrl(String url, boolean fromRemoteNotification) {
        // Links carrying row_id go to the superclass handler, with fromRemoteNotification forced
        // to false, when the original URL was a share URL or a trackerId is set. All other links
        // are rewritten and loaded here.
        if (url.contains("?row_id=") && (originalUrl.contains("/tracker/share/") || isValidTrackerID())) {
            super.handleTrackerUrl(url, false);
        } else {

            // Web paths are swapped for their mobile paths; for example, a URL containing
            // /tracker/share/abc becomes /mobile/v2/trackers/share/abc. Only the first pattern
            // that matches is applied.
            if (url.contains("/tracker/share/")) {
                url = url.replace("/tracker/share/", "/mobile/v2/trackers/share/");
            } else if (url.contains("/user/v2/tracker/data")) {
                url = url.replace("/user/v2/tracker/data", "/mobile/v2/tracker/data");
            }

            if (trackerViewId != null && !trackerViewId.isEmpty()) {
                // Extra parameters are appended with '&', so the incoming URL is expected to carry
                // a query string already.
                url += "&tracker_view_id=" + trackerViewId;
            }

            // native_view=true is added only once; a URL that already carries it is left as it is.
            if (!url.contains("native_view=true")) {
                url += "&native_view=true";
            }

            KUtility.INSTANCE.forceDarkMode(this,mWebView);
            mWebView.loadUrl(url);
        }
    }

    public boolean isValidTrackerID(){
        return trackerId != null && !trackerId.isEmpty();
    }

    @Override
    public void canOpenScreenFromPendingIntent(Intent extras) {
        openScreenFromPendingIntent(extras);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        //Handle response from server
        HashMap<String, Object> response = transaction.mResponse.response;

        // The superclass processes the reply first, and this screen acts only when the superclass
        // left it unhandled.
        MResponse cacheResponse = super.cacheModified(transaction);
        int transactionType2 = transaction.requestType;
        if (!cacheResponse.isHandled) {
            if (cacheResponse.isError) {
                //Screen loading Failed
                String errorMessage = cacheResponse.errorString;
                Message msg;
                // Errors are sent to the UI handler with what 1, both args 4 and the error text;
                // handleUI here passes that message on to the superclass.
                msg = mHandler.obtainMessage(1, 4, 4, errorMessage);
                mHandler.sendMessage(msg);
            } else {
                if (transactionType2 == 578) {
                    // For transaction type 578, the tracker field is re-read from the master
                    // cache.
                    tracker = Cache.masterTracker.get(trackerId);
                }
            }
        }
        return cacheResponse;
    }

    @Override
    public void handleGlobalComposeUI() {
        findViewById(AppResources.ViewIds.compose_btn).setVisibility(View.GONE);
    }

    @Override
    public void loadCacheSettings() {
        // The cache mode follows network availability at the time of the call, using the default
        // policy when online.
        if (Utility.isNetworkAvailable((Context) activityRef.get())) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);    //Load from the cache only when offline
        }
    }

    @Override
    public void updateHeaderBar(String currentTabName) {
        // Rebuilds the header from scratch: a blank title, or the record label when trackerEntryId
        // is set, then refresh and more-action buttons whose clicks go to this screen as the
        // listener.
        headerBar.removeAllActionViews();
        headerBar.setActivityName("", (AppCompatActivity) activityRef.get(), true);
        if (trackerEntryId != null && !trackerEntryId.isEmpty()) {
            headerBar.setActivityName(getString(R.string.str_record), (AppCompatActivity) activityRef.get(),true);
        }
        headerBar.setTextAwesomeButtonAction(AppResources.drawable.ic_refresh_white, R.string.far_fa_redo_alt, ((View.OnClickListener) activityRef.get()));
        headerBar.setTextAwesomeButtonAction(AppResources.drawable.more_action, R.string.far_fa_ellipsis_v, (View.OnClickListener) activityRef.get());
    }

    /**
     * Static accessors used by MoreOptionsClickListener. All three trackerId getters return the
     * same field, and all four popup getters return the same popup.
     */
    public static String getOriginalUrl(TrackerDetailsWebView screen) {
        return screen.originalUrl;
    }

    public static String getTrackerId(TrackerDetailsWebView screen) {
        return screen.trackerId;
    }

    public static String getTrackerIdForValidation(TrackerDetailsWebView screen) {
        return screen.trackerId;
    }

    public static String getTrackerIdForEncoding(TrackerDetailsWebView screen) {
        return screen.trackerId;
    }

    public static PopupWindow getMoreOptionsPopup(TrackerDetailsWebView screen) {
        return screen.moreOptionsPopup;
    }

    public static PopupWindow getMoreOptionsPopupForUnwatch(TrackerDetailsWebView screen) {
        return screen.moreOptionsPopup;
    }

    public static PopupWindow getMoreOptionsPopupForWatch(TrackerDetailsWebView screen) {
        return screen.moreOptionsPopup;
    }

    public static PopupWindow getMoreOptionsPopupForActivity(TrackerDetailsWebView screen) {
        return screen.moreOptionsPopup;
    }
}
