/*
 * Shows a project wall's primary feeds, binding the list to the project's primary feeds. It loads
 * and pages them the same way the pinned tab does, but uses the primary request and the
 * Cache.isProjectPrimaryiRefreshFeedsRequestsent flag. updateUI runs the access check itself,
 * sending a first-page request for members or public groups and opening the join screen for
 * private groups the user has not joined. The no-argument updateUI rebuilds the list and marks it
 * offline when the network is down. The static isOlderFeedsRequested gates paging across
 * instances, and cacheModified passes responses the base class left unhandled to the activity
 * handler.
 */
package com.ms.engage.ui.feed.team;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ProjectWallPrimaryFragment extends BaseProjectWallFeedsListFragment {
	
	/**
	 * Shared by all instances; set once an older page is requested and reset only through
	 * setIsOlderFeedsRequested.
	 */
	public static boolean isOlderFeedsRequested = false;

	@Override
	public MResponse cacheModified(@NonNull MTransaction mtransaction) {
		MResponse response = super.cacheModified(mtransaction);
		// Skips the handler when the activity or its handler is null; otherwise it sends the
		// request type with one of two codes chosen by isError.
		if (!response.isHandled && getParentActivity() != null && getParentActivity().mHandler != null) {
			Message message;
			if(response.isError)
				message = getParentActivity().mHandler.obtainMessage(1, mtransaction.requestType, 4);
			else
				message = getParentActivity().mHandler.obtainMessage(1, mtransaction.requestType, 3);

			getParentActivity().mHandler.sendMessage(message);
		}
		return response;
	}

	@Override
	public void forceRefresh() {
		// Refreshes only when the primary list exists but is empty and no primary request is
		// recorded.
		if (((ProjectBaseActivity)getParentActivity()).project.primaryTeamfeeds != null && ((ProjectBaseActivity)getParentActivity()).project.primaryTeamfeeds.isEmpty() && !Cache.isProjectPrimaryiRefreshFeedsRequestsent) {
			refreshFeeds(true);
		}
	}

	@Override
	public void handleMarkAsReadRequest() {	}

	@Override
	public boolean isOlderFeedsRequested() {
		return isOlderFeedsRequested;
	}

	public void loadFeeds() {
		setFeedListForChild();
		buildFeedsList(false);
	}

	@Override
	public boolean markFeedAsRead(@NonNull String feedId, int pos) {
		readFeedIDList.add(feedID);
		// Also removes the feed from the shared unread primary collection.
		FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList);
		return false;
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
			// Refreshes while the push service runs, except right after an activity result; the
			// flag is then cleared for the next resume.
			if(PushService.isRunning == true && !isFromOnActivityResult)
			{
				updateUI(false);
			}
			isFromOnActivityResult = false;
		}
	}

	@Override
	public void clearData() {	}

	@Override
	public void refreshFeeds(boolean newRequest) {
		if (newRequest) {
			// A forced refresh skips both the access check and the recorded-request check, always
			// asking for the first page and recording it.
			RequestUtility.sendTeamWallPrimaryStatusTypeRequest(((ProjectBaseActivity)getParentActivity()).projectId,
					((ProjectBaseActivity) getParentActivity()).project.teamType,
					getParentActivity(), 0, "");
			Cache.isProjectPrimaryiRefreshFeedsRequestsent = true;
		}
	}

	@Override
	public void sendOldFeedsRequest() {

		if(!isOlderFeedsRequested()) {
			int totalFeeds = feedsList.size();
			// Caps paging at 200: with 199 feeds the request uses offset 199 and the last feed's
			// updatedAt, with 200 nothing is sent.
			if(totalFeeds < 0) totalFeeds=0;
			if(totalFeeds < 200) {
				String updatedAt = (totalFeeds == 0)?"":feedsList.get(totalFeeds-1).updatedAt;
				RequestUtility.sendTeamWallPrimaryStatusTypeRequest(((ProjectBaseActivity)getParentActivity()).projectId,
						((ProjectBaseActivity) getParentActivity()).project.teamType, getParentActivity(), totalFeeds, updatedAt);

				isOlderFeedsRequested = true;
			}
		}
	}

	@Override
	public void setFeedListForChild() {
		// Leaves the current list in place when the activity or project is missing.
		if(getParentActivity() != null && ((ProjectBaseActivity) getParentActivity()).project != null)
			setFeedsList(((ProjectBaseActivity) getParentActivity()).project.primaryTeamfeeds);
	}

	@Override
	public boolean setIsOlderFeedsRequested(boolean isOlderFeedsRequested) {
		ProjectWallPrimaryFragment.isOlderFeedsRequested = isOlderFeedsRequested;
		return isOlderFeedsRequested;
	}

	@Override
	public void updateUI(boolean isRefreshing) {
		// Snapshot taken before binding, so a request sent below does not change which branch this
		// call takes.
		boolean flag = Cache.isProjectPrimaryiRefreshFeedsRequestsent;
		setFeedListForChild();
		if(!feedsList.isEmpty() || isRefreshing)
		{
			buildFeedsList(false);
		}
		else
		{
			if(!flag)
			{
				// The same gate as the pinned tab: no primary request yet, the view exists, and
				// the project is the user's group or public.
				if (!Cache.isProjectPrimaryiRefreshFeedsRequestsent && getView() != null && ((ProjectBaseActivity) getParentActivity()).project != null
						&& (((ProjectBaseActivity) getParentActivity()).project.isMyGroup || !((ProjectBaseActivity) getParentActivity()).project.isPrivate))
				{
					RequestUtility.sendTeamWallPrimaryStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId,
							((ProjectBaseActivity) getParentActivity()).project.teamType, getParentActivity(), 0, "");
					Cache.isProjectPrimaryiRefreshFeedsRequestsent = true;
				}
				else if(((ProjectBaseActivity) getParentActivity()).project != null && !((ProjectBaseActivity) getParentActivity()).project.isMyGroup
						&& ((ProjectBaseActivity) getParentActivity()).project.isPrivate)
				{
					parentActivity.setJointFragment();
				}
				// The spinner is shown whether a request was sent, the join screen opened, or
				// neither.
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
			// Passes true when no network is available, so the list is built in offline mode.
			buildFeedsList(!Utility.isNetworkAvailable(getParentActivity()));
		}
	}
}
