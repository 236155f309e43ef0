/*
 * Shows a team's summary and, under some conditions, a paged list of its awards with core values.
 * onMAMCreate finds the project in MATeamsCache or in the search results. It then either fills the
 * summary at once or requests the details first. Replies reach cacheModified, which sends them as
 * mHandler messages, and handleUI applies those messages to the views. Award pages come from the
 * shared FeedsCache.teamAwardFeedList. onLoadMore asks for the next page, and handleUI decides
 * from the page size of 10 whether more may exist. The push notifier is registered in onMAMResume
 * and unregistered in onStop.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.AwardListViewModel;
import com.ms.engage.model.CoreValue;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ProjectSummaryScreen extends ProjectBaseActivity implements IPushNotifier, View.OnClickListener, OnLoadMoreListener, UiUtility.CoreValueCallBack {

    /**
     * Static, so each new instance replaces it. Requests use it as both listener and Context,
     * which means replies go to the most recently created screen.
     */
    public static WeakReference activityRef;
    /**
     * Static and overwritten only when the intent has extras. Without extras, the previous
     * screen's id is used again.
     */
    public static String projectId = "";
    public Project mProject;
    public boolean mFromLink;
    public AwardListAdapter awardListAdapter;
    public EmptyRecyclerView awardRecyclerView;
    public MAToolBar toolbar;
    public ProgressBar progressLoader;
    /**
     * Defaults to true. A false extra skips the toolbar setup.
     */
    public boolean showHeader = true;
    /**
     * Set by markActivityPerformed and cleared in onMAMResume. It stops onMAMPause from
     * recomputing isActivityPerformed while the screen closes on purpose.
     */
    public boolean isKeyPressed = false;
    /**
     * One-based number of the award page last requested.
     */
    public int pageNumber = 1;
    /**
     * Set when an award reply holds no FEED_LIST or an empty one. Once true, onLoadMore asks for
     * nothing more.
     */
    public boolean noMoreData = false;
    public boolean footerFlag = true;
    /**
     * Starts true, so onLoadMore does nothing until handleUI clears it after the first award reply
     * or an error.
     */
    public boolean loadingMore = true;


    public void onMAMCreate(Bundle icicle) {
        super.onMAMCreate(icicle);
        this.setProjectMenuDrawer(AppResources.layout.project_summary_layout, true);
        activityRef = new WeakReference(ProjectSummaryScreen.this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // getString returns null when the extras lack projectId, and that null is then looked
            // up.
            projectId = extras.getString("projectId");
            if (extras.containsKey("FROM_LINK"))
                mFromLink = extras.getBoolean("FROM_LINK");
            if (extras.containsKey("showHeader")) {
                showHeader = extras.getBoolean("showHeader");
            }
        }
        // When the main team cache lacks the project, the search results are tried, but only if
        // there are any.
        mProject = MATeamsCache.getProject(projectId);
        if (mProject == null) {
            if (Cache.searchTeams != null && !Cache.searchTeams.isEmpty())
                mProject = MATeamsCache.getProject(Cache.searchTeams, projectId);
        }

        // Without a project nothing can be shown, so returning here keeps the later code from
        // dereferencing mProject.
        if (mProject == null) {
            finish();
            return;
        }

        if (showHeader) {
            // An existing toolbar is reused; only its action views and title are reset.
            if (toolbar == null) {
                Toolbar header_bar = (Toolbar) findViewById(ViewIds.headerBar);
                toolbar = new MAToolBar((AppCompatActivity) activityRef.get(), header_bar);
            }
            toolbar.removeAllActionViews();
            toolbar.setActivityName(getString(R$string.str_view_summary), (AppCompatActivity) activityRef.get(), true);
        }

        // When this screen is hosted inside a parent activity, its own action bar is hidden.
        if (this.getParent() != null && getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Cached details are drawn at once. Otherwise the spinner stays up until the reply for
        // request type 121 sets isDetailsAvailable and handleUI redraws.
        if (mProject.isDetailsAvailable) {
            findViewById(ViewIds.progress_large).setVisibility(View.GONE);
            updateSummaryViews();
        } else {
            findViewById(ViewIds.progress_large).setVisibility(View.VISIBLE);
            RequestUtility.sendTeamDetailsRequest((ICacheModifiedListener) activityRef.get(), mProject, ((Context) activityRef.get()), mFromLink);
        }

        // The award section needs all three: server version 13.00, awards enabled or a guest user,
        // and membership in the group.
        if (Utility.isServerVersion13_00((Context) activityRef.get()) && (AppManager.isMangoAwards || Engage.isGuestUser)
                && mProject.isMyGroup) {
            ((TextView) findViewById(ViewIds.project_award_title)).setText(ConfigurationCache.RecognitionPluralName);
            awardRecyclerView = (EmptyRecyclerView) findViewById(ViewIds.award_recyclerview);
            awardRecyclerView.setVisibility(View.VISIBLE);
            awardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            View mEmptyView = findViewById(ViewIds.awards_empty_label);
            awardRecyclerView.setEmptyView(mEmptyView);
            ((TextView) mEmptyView).setText(String.format(getString(R$string.str_format_no_available), ConfigurationCache.RecognitionPluralName));
            awardRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
            progressLoader = (ProgressBar) findViewById(ViewIds.progressloader);
            // The loader stays visible until handleUI hides it on an award reply or an error.
            progressLoader.setVisibility(View.VISIBLE);
            Handler mHandler = new Handler();
            mHandler.postDelayed(new RefreshRunnable(this, 27), 1000);
        } else {
            // Without the award section, its title and the core-values area are hidden so no empty
            // blocks show.
            findViewById(ViewIds.project_award_title_layout).setVisibility(View.GONE);
            findViewById(ViewIds.core_values_parent_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilt in full from the shared cache on each call, in cache order. Paged replies are merged
     * into that cache rather than read from the response, so every page shows up here.
     */
    public static ArrayList buildAwardList() {
        ArrayList feedsList = new ArrayList();
        for (int i = 0; i < FeedsCache.teamAwardFeedList.size(); i++) {
            Feed awardFeed = FeedsCache.teamAwardFeedList.get(i);
            feedsList.add(new AwardListViewModel(awardFeed.pollLable1, awardFeed.name,
                    awardFeed.activityImgurl, awardFeed.gamificationPoints, awardFeed.createdAt,
                    awardFeed.mLink, awardFeed.recFeedCoreValues, awardFeed.rewardPoints, awardFeed));
        }
        return feedsList;
    }

    // Marks this screen and its parent as having performed an activity before closing.
    public final void markActivityPerformed() {
        // Setting isKeyPressed first means the onMAMPause that follows leaves the true
        // isActivityPerformed as it is.
        isKeyPressed = true;
        isActivityPerformed = true;
        if (this.getParent() != null) {
            // Assumes any parent is a ProjectDetailsView; another parent type would throw
            // ClassCastException.
            ProjectDetailsView projectDetailsActivity = (ProjectDetailsView) this.getParent();
            projectDetailsActivity.isActivityPerformed = true;
        }
    }

    public final void updateSummaryViews() {
        // The label is checked in order: ad hoc group, teamType 1, opportunity, teamType 2, then
        // 3. Any other teamType leaves the label text unchanged.
        if (Utility.isAdhocGroup(mProject)) {
            ((TextView) findViewById(ViewIds.project_summary_label)).setText(getResources().getString(R$string.str_group_summary));
        } else if (mProject.teamType == 1)
            ((TextView) findViewById(ViewIds.project_summary_label)).setText(getResources().getString(R$string.str_project_summary));
        else {
            if (mProject.isOpportunity)
                ((TextView) findViewById(ViewIds.project_summary_label)).setText(getResources().getString(R$string.summary_str));
            else if (mProject.teamType == 2)
                ((TextView) findViewById(ViewIds.project_summary_label)).setText(getResources().getString(R$string.str_group_summary));
            else if (mProject.teamType == 3)
                ((TextView) findViewById(ViewIds.project_summary_label)).setText(getResources().getString(R$string.str_department_summary));
        }

        // A field that is null or empty hides its whole row, and a timestamp of 0 counts as
        // absent. These rows are never shown again from here.
        if (mProject.description != null && !mProject.description.isEmpty()) {
            ((TextView) findViewById(ViewIds.project_summary_txt)).setText(mProject.description);
        } else {
            findViewById(ViewIds.project_summary).setVisibility(View.GONE);
        }

        if (mProject.creatorName != null && !mProject.creatorName.isEmpty()) {
            ((TextView) findViewById(ViewIds.owner_txt)).setText(mProject.creatorName);
        } else {
            findViewById(ViewIds.ownerLayout).setVisibility(View.GONE);
        }

        if (mProject.getTimeOfLastActivity() == 0) {
            findViewById(ViewIds.last_activityLayout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.last_activity_txt)).setText(TimeUtility.formatTime(mProject.getTimeOfLastActivity()));
        }

        if (mProject.createdAt == 0) {
            findViewById(ViewIds.created_at_layout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.created_at_txt)).setText(TimeUtility.formatTime(mProject.createdAt));
        }
    }


    public MResponse cacheModified(MTransaction mTransaction) {
        String code;
        Objects.toString(mTransaction.mResponse.response);

        // The superclass sees the transaction first. Only responses it leaves unhandled are
        // processed below.
        MResponse response = super.cacheModified(mTransaction);
        int requestType = mTransaction.requestType;
        boolean isHandled = response.isHandled;

        if (!isHandled) {

            if (response.isError) {
                // Errors of the award list request are handled here
                if (requestType == 484) {
                    response.isHandled = true;
                }
                code = response.code;
                // Code 1003 drops the error text. handleUI then still resets the loaders and page
                // state, but shows no toast, since it only toasts non-empty text.
                if (code != null && code.trim().length() > 0) {
                    if (response.code.equalsIgnoreCase("1003")) {
                        response.errorString = null;
                    }
                }

                String errorMsg = response.errorString;
                // Every error is posted with arg1 4, whatever the request type, so handleUI
                // handles errors without knowing which request failed.
                Message message = mHandler.obtainMessage(1, 4, 4, errorMsg);
                mHandler.sendMessage(message);
            } else {


                // Only successes of types 121 and 484 reach the UI. Other types return the
                // response unchanged.
                switch (requestType) {

                    case 121:
                        // Setting the flag lets a later onMAMCreate draw from the cache without
                        // asking again.
                        mProject.isDetailsAvailable = true;
                        Message msg = mHandler.obtainMessage(1, requestType, 3);
                        mHandler.sendMessage(msg);
                        break;

                    case 484:
                        response.isHandled = true;
                        if (response.response.get("data") != null) {
                            HashMap hashMap = (HashMap) response.response.get("data");
                            ArrayList<Feed> feedList = null;
                            if (hashMap != null)
                                feedList = (ArrayList<Feed>) hashMap.get("FEED_LIST");

                            // Judged by this page alone. For example, an empty page 3 sets the
                            // flag and stops further load-more requests.
                            noMoreData = feedList == null || feedList.isEmpty();

                            // Do not change feed list in ui here, its already added into Global list
                        }

                        // The project's core values are replaced only while no core-value filter
                        // is selected. With a filter active, the existing list is kept.
                        if (Cache.selectedCoreValues.isEmpty() && response.response.get("CoreValueTags") != null) {
                            ArrayList<CoreValue> coreValueList = ((ArrayList<CoreValue>) response.response.get("CoreValueTags"));
                            mProject.coreValues.clear();
                            mProject.coreValues.addAll(coreValueList);
                        }
                        // arg2 3 is the success marker that handleUI checks for both request
                        // types.
                        Message message = mHandler.obtainMessage(1, requestType, 3);
                        mHandler.sendMessage(message);
                        break;
                }
            }
        }

        return response;
    }


    public void gotPush(HashMap hashMap) {
        if (hashMap != null && hashMap.size() > 0) {
            // A map with a code key is judged only by its code. Its pushType is then ignored.
            if (hashMap.containsKey("code")) {
                String errorCode = (String) hashMap.get("code");
                if (errorCode.equals("MSSUB_001") || errorCode.equals("MSSUB_002") || errorCode.equals("ERR_001") || errorCode.equals("ERR_002")) {
                    String alertMsg = (String) hashMap.get("text");
                    Message message = mHandler.obtainMessage(-1, 1, 1, alertMsg);
                    mHandler.sendMessage(message);
                }
            } else if (hashMap.size() > 0 && hashMap.containsKey("pushType")) {
                int pushType = (Integer) hashMap.get("pushType");
                // These push types make handleUI redraw the summary through what 2 and arg1 -139.
                if (pushType == 1 || pushType == 2 || pushType == 3
                        || pushType == 4 || pushType == 5 || pushType == 8) {
                    Message message = mHandler.obtainMessage(2, -139, -139);
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    public void handleUI(Message message) {
        if (message.what == 1) {
            // Error branch. It hides both loaders and rolls the page back. For example, onLoadMore
            // moved pageNumber from 2 to 3; the error returns it to 2, so the next onLoadMore asks
            // for 3 again. The pageNumber > 1 guard keeps the first page at 1.
            if (message.arg1 == 4) {
                String errorMsg = (String) message.obj;
                findViewById(ViewIds.progress_large).setVisibility(View.GONE);
                if (progressLoader != null)
                    progressLoader.setVisibility(View.GONE);
                // A failed next page is asked for again on the next load more.
                if (loadingMore && pageNumber > 1)
                    pageNumber--;
                // Clearing this lets onLoadMore fire again.
                loadingMore = false;
                if (errorMsg != null && errorMsg.trim().length() > 0) {
                    MAToast.makeText((Context) activityRef.get(), errorMsg, Toast.LENGTH_SHORT);
                }
            } else if (message.arg1 == 121) {
                if (message.arg2 == 3) {
                    findViewById(ViewIds.progress_large).setVisibility(View.GONE);
                    updateSummaryViews();
                }
            } else if (message.arg1 == 484) {
                if (message.arg2 == 3) {
                    findViewById(ViewIds.progress_large).setVisibility(View.GONE);
                    if (awardListAdapter != null) {
                        // Footer rule: an empty list gets no footer. 23 items, or an empty last
                        // page, mean no footer and, when no filter is set, a toast. 30 items with
                        // data still coming keep the footer.
                        int feedSize = FeedsCache.teamAwardFeedList.size();
                        if (FeedsCache.teamAwardFeedList.isEmpty()) {
                            footerFlag = false;
                        } else {
                            if (feedSize % 10 != 0 || noMoreData) {
                                footerFlag = false;
                                if (Cache.selectedCoreValues.isEmpty())
                                    MAToast.makeText(this, getString(R$string.no_more_awards_available), Toast.LENGTH_SHORT);
                            } else {
                                footerFlag = true;
                            }
                        }

                        awardListAdapter.setData(buildAwardList());
                        awardListAdapter.setFooterFlag(footerFlag);
                    } else {
                        // The first award reply creates the adapter. The same size-of-10 rule sets
                        // the footer, for example 10 items give a footer and 7 give none, but no
                        // toast is shown.
                        awardListAdapter = new AwardListAdapter(buildAwardList(), this, this);
                        awardRecyclerView.setAdapter(awardListAdapter);
                        // show the footer only while the list fills whole pages of 10
                        footerFlag = FeedsCache.teamAwardFeedList.size() % 10 == 0 && !noMoreData;
                        awardListAdapter.setFooterFlag(footerFlag);
                    }

                    progressLoader.setVisibility(View.GONE);
                    // Reset on success as well, so the next scroll to the footer can load the
                    // following page.
                    loadingMore = false;

                    // The core-values block shows only when the project has values, and each chip
                    // is drawn into the flow layout.
                    if (mProject.coreValues.isEmpty()) {
                        findViewById(ViewIds.core_values_parent_layout).setVisibility(View.GONE);
                    } else {
                        findViewById(ViewIds.core_values_parent_layout).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(ViewIds.recognize_to)).setText(String.format(getString(R$string.is_recognice_for), mProject.name));
                        UiUtility.showCoreValues(mProject.coreValues, (FlowLayout) findViewById(ViewIds.core_values_flow_layout), true, true, this);
                    }
                }
            }
        } else if (message.what == 2 && message.arg1 == -139) {
            updateSummaryViews();
        }
    }


    public void onClick(View v) {
        Intent browserIntent;
        // Either logo closes the screen the same way back does.
        if (v.getId() == ViewIds.activity_title_logo || v.getId() == ViewIds.app_header_logo) {
            markActivityPerformed();
            finish();
        } else if (v.getId() == ViewIds.award_container) {
            // The award row's tag holds its link. A non-empty link is trimmed and opened through
            // LinkifyWithMangoApps.
            String url = (String) v.getTag();
            if (url != null && !url.isEmpty()) {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
                new LinkifyWithMangoApps(this, browserIntent).handleLinkifyText();
            }

        } else if (v.getId() == ViewIds.image_action_btn) {
            // The tag must be an Integer drawable id. Only the main-menu logo opens the drawer.
            int type = (int) v.getTag();
            if (type == AppResources.drawable.main_menu_logo)
                toggleDrawerLayoutNew();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home marks and finishes the screen, but the item still goes on to the superclass.
            case android.R.id.home:
                markActivityPerformed();
                finish();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onMAMDestroy() {
        super.onMAMDestroy();
        // selectedCoreValues is a shared static list. Clearing it keeps this screen's filter from
        // carrying into the next one.
        Cache.selectedCoreValues.clear();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markActivityPerformed();
            finish();
            // Returning true consumes back, so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMResume() {
        // Cleared before super so that a pause after this resume can again recompute
        // isActivityPerformed.
        isKeyPressed = false;
        super.onMAMResume();
        if (PushService.getPushService() != null) {
            PushService.getPushService().registerPushNotifier(this);
        }
    }

    @Override
    public void onMAMPause() {
        // Unless the screen is closing through markActivityPerformed, a hosted screen sets
        // isActivityPerformed to the opposite of its parent's pause state.
        if (!isKeyPressed) {
            if (this.getParent() != null)
                isActivityPerformed = !((ProjectDetailsView) this.getParent()).isParentOnPauseCalled();
        }
        super.onMAMPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onMAMResume, so pushes stop arriving once the screen is no
        // longer visible.
        if (PushService.getPushService() != null) {
            PushService.getPushService().unRegisterPushNotifier(this);
        }
    }


    @Override
    public void onLoadMore() {
        // Ignored while a page is loading or after an empty page. Otherwise it moves on one page,
        // for example from 1 to 2.
        if (!loadingMore && !noMoreData) {
            loadingMore = true;
            pageNumber += 1;
            requestAwards(pageNumber);
        }
    }


    @Override
    public void updateCoreValues() {
        // A change of core-value filter restarts paging from page 1 and shows the small loader,
        // which handleUI hides on the reply.
        pageNumber = 1;
        findViewById(ViewIds.progressloader).setVisibility(View.VISIBLE);
        requestAwards(pageNumber);
    }


    public final void requestAwards(int pageNumber) {
        // Uses the static activityRef as listener and Context, so the reply goes to cacheModified
        // of the most recent screen.
        RequestUtility.sendTeamAwardListRequest((ICacheModifiedListener) activityRef.get(), mProject, (Context) activityRef.get(), pageNumber);
    }
}
