/*
 * Lists teams for selection inside the MAColleagueTeamShare host, through a
 * SelectProjectRecyclerAdapter over a list rebuilt from MATeamsCache. onResume shows cached teams
 * directly when Cache.colleaguesRequestResponse is 1 or 2; otherwise it sends a request whose
 * result reaches handleUI, which reloads the list. filterData narrows the current list through the
 * adapter's filter. A handleUI message with arg1 423 reloads from MATeamsCache.searchListForShare
 * when its text matches the host's filter field. Every loadTeams call builds a new adapter.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.Collections;

import ms.imfusion.collection.MModelVector;

public class TeamListFragment extends Fragment {

    protected static String TAG = TeamListFragment.class.getName();
    /**
     * Cast from the host in onCreate; a host of any other type fails here with a
     * ClassCastException.
     */
    public MAColleagueTeamShare parentActivity;

    public EmptyRecyclerView recyclerView;
    public SelectProjectRecyclerAdapter adapter;
    public ProgressBar progressBar;
    public TextView emptyText;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * loadTeams replaces this with the result of getAllChatProjects, so the list instance changes
     * on each load.
     */
    public MModelVector teamList = new MModelVector<>();
    public WeakReference fragmentRef;

    /**
     * This will return the Fragment Instance
     *
     * @return TeamListFragment - Object
     */
    public static TeamListFragment getInstance() {
        return new TeamListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is ready by the time onCreateView dereferences it.
        fragmentRef = new WeakReference(this);
        super.onCreate(savedInstanceState);
        parentActivity = (MAColleagueTeamShare) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(AppResources.layout.idea_fragment, container, false);
        recyclerView = v.findViewById(AppResources.ViewIds.posts_list);
        recyclerView.setBackgroundResource(AppResources.color.whiteDark);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar = v.findViewById(AppResources.ViewIds.progress_large);
        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);
        progressBar.setVisibility(View.VISIBLE);
        emptyText = v.findViewById(AppResources.ViewIds.empty_text);
        swipeRefreshLayout = v.findViewById(AppResources.ViewIds.swipeRefreshLayout);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // The swipe layout is shown for its styling, but the refresh gesture stays disabled.
        swipeRefreshLayout.setEnabled(false);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, getActivity());
        UiUtility.setRecyclerDecoration(recyclerView, AppResources.ViewIds.empty_text, ((TeamListFragment) fragmentRef.get()).getActivity(), null);
        swipeRefreshLayout.setEnabled(false);
        emptyText.setText(R$string.empty_project_list_msg);
        recyclerView.setEmptyView(emptyText);
        return v;
    }

    /**
     * For any value of Cache.colleaguesRequestResponse other than 1 or 2, a request with offset 0
     * is sent, and the progress bar stays up until handleUI hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Cache.colleaguesRequestResponse == 1 || Cache.colleaguesRequestResponse == 2) {
            loadTeams(false, false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            RequestUtility.sendOCColleaguesTeamsRequest(parentActivity, parentActivity, parentActivity.getIHttpTransactionListener(), 0);
        }
    }

    /**
     * Nothing happens for a null query or before the first adapter exists. An empty query restores
     * the full list; any other query filters the current teamList by its trimmed text.
     */
    public void filterData(String query) {

        if (query != null && adapter != null) {

            if (query.isEmpty()) {
                loadTeams(false, false);
            } else {
                adapter.setData(teamList);
                adapter.getFilter().filter(query.trim());
            }
        }
    }

    public void resetData() {
        loadTeams(false, false);
    }

    /**
     * The source is chosen in this order: search results when triggered by the filter; otherwise
     * MATeamsCache.projects when selectFirst is set and the app type is not 6; otherwise
     * MATeamsCache.teamsList. Sorting changes the cache's own list in place; a failed sort is
     * logged and the unsorted order is kept.
     */
    public final void loadTeams(boolean selectFirst, boolean isTriggerFromFilter) {
        teamList.clear();
        if (isTriggerFromFilter) {
            teamList.addAll(MATeamsCache.searchListForShare);
        } else if (EngageApp.getAppType() != 6 && selectFirst) {
            MModelVector chatList = MATeamsCache.projects;
            try {
                Collections.sort(chatList, MATeamsCache.getInstance().new TeamNameComparer());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            teamList.addAll(chatList);
        } else {
            MModelVector tempList = MATeamsCache.teamsList;
            try {
                Collections.sort(tempList, MATeamsCache.getInstance().new TeamNameComparer());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            teamList.addAll(tempList);
        }

        teamList = MATeamsCache.getAllChatProjects(teamList, isTriggerFromFilter);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The progress bar is hidden first, then a fresh adapter replaces any previous one.
        adapter = new SelectProjectRecyclerAdapter(parentActivity, AppResources.layout.select_project_list_item, teamList, 0);
        adapter.setCacheModifiedListener(parentActivity);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Only what-1 messages are handled, and each of them hides the progress bar.
     */
    public void handleUI(Message message) {
        if (message.what == 1) {
            progressBar.setVisibility(View.GONE);
            // For 256, an error with a non-blank message shows a header toast and reloads with
            // selectFirst set; a blank message leaves the list untouched. A success (arg2 3)
            // reloads from teamsList.
            if (message.arg1 == 256) {
                if (message.arg2 == 4) {
                    String msg = (String) message.obj;
                    if (msg != null && msg.trim().length() > 0) {
                        Utility.showHeaderToast(parentActivity, msg, Toast.LENGTH_LONG);
                        loadTeams(true, false);
                    }
                } else if (message.arg2 == 3) {
                    loadTeams(false, false);
                }
            } else if (message.arg1 == 423) {
                // Search results are shown only when the message text equals the current filter
                // text, ignoring case, so results for older queries are dropped.
                if ((message.obj != null) && ((String) message.obj).equalsIgnoreCase(parentActivity.filterEditText.getText().toString())) {
                    loadTeams(false, true);
                }
            }
        }
    }
}
