/*
 * Shows a project wall's secondary feeds, binding the list to the project's secondary feeds. It
 * requests the first page when the list is empty, and requests older pages up to 200 feeds.
 * Cache.isProjectSecondRefreshFeedsRequestsent records that a secondary request was sent.
 * requestSecondaryFeedsRefresh and refreshFeeds check it before sending, and setFeedsListState
 * uses it to drive the pull-to-refresh spinner. The static isOlderFeedsRequested gates paging
 * across instances. cacheModified passes responses the base class left unhandled to the activity
 * handler, and private groups the user has not joined get the join screen instead of a request.
 */
package com.ms.engage.ui.feed.team;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ProjectWallSecondaryFragment extends BaseProjectWallFeedsListFragment {

	/**
	 * Shared by every instance; set when an older page is requested and reset only via
	 * setIsOlderFeedsRequested.
	 */
	public static boolean isOlderFeedsRequested = false;

	public final void requestSecondaryFeedsRefresh() {
		// Unlike the pinned tab this does not require the view to exist; it needs only an
		// unrecorded request and a member or public project.
		if (!Cache.isProjectSecondRefreshFeedsRequestsent && ((ProjectBaseActivity) getParentActivity()).project != null
				&& (((ProjectBaseActivity) getParentActivity()).project.isMyGroup || !((ProjectBaseActivity) getParentActivity()).project.isPrivate)) {
			RequestUtility.sendTeamWallSecondaryStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, ((ProjectBaseActivity) getParentActivity()).project.teamType, getParentActivity(), 0, "");
			Cache.isProjectSecondRefreshFeedsRequestsent = true;
		} else if (((ProjectBaseActivity) getParentActivity()).project != null && !((ProjectBaseActivity) getParentActivity()).project.isMyGroup
				&& ((ProjectBaseActivity) getParentActivity()).project.isPrivate) {
			// Private groups the user has not joined open the join screen; a null project does
			// nothing.
			parentActivity.setJointFragment();
		}
	}


	@NonNull
	@Override
	public MResponse cacheModified(@NonNull MTransaction mtransaction) {
		MResponse response = super.cacheModified(mtransaction);
		// Every unhandled response goes to the activity handler with the request type and one of
		// two codes chosen by isError.
		if (!response.isHandled) {
			Message message;
			if(response.isError)
				message = getParentActivity().mHandler.obtainMessage(1, mtransaction.requestType, 4);
			else
				message =  getParentActivity().mHandler.obtainMessage(1, mtransaction.requestType, 3);

			getParentActivity().mHandler.sendMessage(message);
		}
		return response;
	}

	@Override
	public void forceRefresh()
	{
		ArrayList<Feed> feeds = getProject().secondaryTeamfeeds;
		// Refreshes only when the secondary list exists, is empty, and no secondary request is
		// recorded.
		boolean retValue =  (feeds != null && feeds.isEmpty() && !Cache.isProjectSecondRefreshFeedsRequestsent);
		if (retValue) {
			refreshFeeds(true);
		}
	}

	@Override
	public void handleMarkAsReadRequest() {
	}

	@Override
	public boolean isOlderFeedsRequested() {
		return isOlderFeedsRequested;
	}

	public void loadFeeds() {

	}

	@Override
	public boolean markFeedAsRead(@NonNull String feedId, int pos) {
		readFeedIDList.add(feedID);
		// Also removes the feed from the shared unread primary collection.
		FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList);
		return false;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		_instance = new WeakReference<>(this);
		readFeedIDList = new ArrayList<>();
		return mainLayout;
	}

	@Override
	public void onDestroy()
	{
		toString();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(getView() != null) 
		{
			// Refreshes while the push service runs, except right after an activity result, whose
			// flag is then cleared.
			if(PushService.isRunning == true && !isFromOnActivityResult)
			{
				updateUI(false);
			}
			isFromOnActivityResult = false;
		}
	}

	@Override
	public void onServiceStartCompleted() {
		super.onServiceStartCompleted();
		Project project = getProject();
		if (project !=null) {
			Objects.toString(project.secondaryTeamfeeds);
		}
		// Binds cached secondary feeds and builds them straight away, so they show while the
		// refresh request goes out.
		setFeedListForChild();
		requestSecondaryFeedsRefresh();
		buildFeedsList(false);
	}

	@Override
	public void clearData()
	{
	}

	@Override
	public void refreshFeeds(boolean newRequest)
	{
		// Sends if no request is recorded yet or the caller forces one; the handler message is
		// posted even when the project turns out to be null.
		if(!Cache.isProjectSecondRefreshFeedsRequestsent || newRequest)
		{
			Message message = getParentActivity().mHandler.obtainMessage(
					2, -130, -130);
			getParentActivity().mHandler.sendMessage(message);
			Project project = getProject();
			if (project != null) {
				// Offset 0 with an empty timestamp asks for the newest page, then the request is
				// recorded.
				RequestUtility.sendTeamWallSecondaryStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, project.teamType, getParentActivity(), 0, "");
				Cache.isProjectSecondRefreshFeedsRequestsent = true;
			}
		}
	}
	@Override
	public void sendOldFeedsRequest() {
		if(!isOlderFeedsRequested) {
			int totalFeeds = feedsList.size();
			// Stops at 200 feeds; 30 loaded gives offset 30 and item 29's updatedAt, none gives 0
			// and "".
			if(totalFeeds < 200) {
				String updatedAt = (totalFeeds == 0)?"":feedsList.get(totalFeeds-1).updatedAt;
				Project project = getProject();
				if(project != null) {
					RequestUtility.sendTeamWallSecondaryStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, project.teamType, getParentActivity(), totalFeeds, updatedAt);

					isOlderFeedsRequested = true;
				}
			}
		}
	}

	@Override
	public void setFeedListForChild() {
		final Project project = getProject();
		if (project != null)
			setFeedsList(project.secondaryTeamfeeds);
	}

	public void setFeedsListState() {
		// The refresh indicator spins only while no secondary request is recorded.
		boolean isLoading = !Cache.isProjectSecondRefreshFeedsRequestsent;
		
		mSwipeRefreshLayout.setRefreshing(isLoading);
	} 

	@Override
	public boolean setIsOlderFeedsRequested(boolean isOlderFeedsRequested) {
		ProjectWallSecondaryFragment.isOlderFeedsRequested = isOlderFeedsRequested;
		return isOlderFeedsRequested;
	}

	@Override
	public void updateUI(boolean isRefreshing) {
		// Read before binding; an empty list with no request yet triggers one and the large
		// spinner, otherwise the list is built.
		boolean flag = Cache.isProjectSecondRefreshFeedsRequestsent;
		setFeedListForChild();
		if(!feedsList.isEmpty() || isRefreshing)
		{
			buildFeedsList(false);
		}
		else
		{
			if(!flag)
			{
				requestSecondaryFeedsRefresh();
				mainLayout.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
			}
			else
			{
				buildFeedsList(false);
			}
		}
	}

	public void updateUI() {
		// rebuild the list, marking it offline when no network is available
		if(getView() != null)
		{
			// Passing true when the network is down builds the list in offline mode.
			buildFeedsList(!Utility.isNetworkAvailable(getParentActivity()));
		}
	}
}
