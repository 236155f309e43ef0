/*
 * Shows a project wall's pinned feeds by binding the list to the project's pinned feeds and
 * building it from there. When that list is empty it requests the first page from the server, and
 * it asks for older pages as the user scrolls. Two flags are shared across instances:
 * Cache.isProjectPinnedRefreshFeedsRequestsent, set whenever a pinned request goes out and checked
 * before an automatic one, and the static isOlderFeedsRequested, which gates paging. Responses
 * arrive through cacheModified, and unhandled ones go on to the parent activity's handler. Private
 * groups the user has not joined get the join screen instead of a request.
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
import com.ms.engage.Cache.Project;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.ProjectBaseActivity;
import com.ms.engage.utils.RequestUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ProjectWallPinnedFragment extends BaseProjectWallFeedsListFragment {

	/**
	 * Static, so every instance shares it; set when an older page is requested and changed only
	 * through setIsOlderFeedsRequested, it blocks further page requests until reset.
	 */
	public static boolean isOlderFeedsRequested = false;

	public final void requestPinnedFeedsRefresh() {
		// Sends only if no pinned request is recorded, the view exists and the project is the
		// user's group or public; a null project does nothing.
		if (!Cache.isProjectPinnedRefreshFeedsRequestsent && getView() != null && ((ProjectBaseActivity) getParentActivity()).project != null
				&& (((ProjectBaseActivity) getParentActivity()).project.isMyGroup || !((ProjectBaseActivity) getParentActivity()).project.isPrivate)) {
			// Offset 0 with an empty timestamp asks for the newest page.
			RequestUtility.sendTeamWallPinnedStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, ((ProjectBaseActivity) getParentActivity()).project.teamType, getParentActivity(), 0, "");
			Cache.isProjectPinnedRefreshFeedsRequestsent = true;
		} else if (((ProjectBaseActivity) getParentActivity()).project != null && !((ProjectBaseActivity) getParentActivity()).project.isMyGroup
				&& ((ProjectBaseActivity) getParentActivity()).project.isPrivate) {
			// A private group the user does not belong to gets the join screen instead of a
			// request.
			parentActivity.setJointFragment();
		}
	}

	@Override
	public MResponse cacheModified(MTransaction mtransaction) {

		MResponse response = super.cacheModified(mtransaction);
		// Only responses the base class left unhandled reach the activity handler, tagged with the
		// request type and one of two codes chosen by isError.
		if (!response.isHandled && parentActivity != null && getParentActivity().mHandler != null) {
			Message message ;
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
		final Project project = getProject();
		// Refreshes only when the primary list exists, the pinned list is empty and no pinned
		// request is recorded.
		if (project.primaryTeamfeeds != null && project.pinnedTeamFeeds.isEmpty()
				&& !Cache.isProjectPinnedRefreshFeedsRequestsent) {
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
		setFeedListForChild();
		buildFeedsList(false);
	}

	@Override
	public boolean markFeedAsRead(@NonNull String feedId, int pos) {
		readFeedIDList.add(feedID);
		// Also drops the feed from the shared unread primary collection.
		FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList);
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The weak reference does not keep the fragment alive once it is destroyed.
		_instance = new WeakReference<>(this);
		readFeedIDList = new ArrayList<>();
		return mainLayout;
	}


	@Override
	public void onResume() {
		super.onResume();
		if(getView() != null) 
		{
			// Refreshes only while the push service runs and not straight after an activity
			// result; clearing the flag lets the next resume refresh again.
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
		// Binding first lets cached pinned feeds show at once, whatever the request returns later.
		setFeedListForChild();
		requestPinnedFeedsRefresh();
		buildFeedsList(false);
	}

	@Override
	public void refreshFeeds(boolean newRequest) {
		if (newRequest) {
			Project project = getProject();
			if (project != null) {
				RequestUtility.sendTeamWallPinnedStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, project.teamType, getParentActivity(), 0, "");
				Cache.isProjectPinnedRefreshFeedsRequestsent = true;
			}
		}
	}

	@Override
	public void sendOldFeedsRequest() {
		if (!isOlderFeedsRequested()) {
			if (feedsList != null) {
				int totalFeeds = feedsList.size();
				// Paging stops at 200 feeds; with 50 loaded the request uses offset 50 and the
				// updatedAt of item 49, with none it uses 0 and "".
				if (totalFeeds < 200) {
					String updatedAt = feedsList.size() == 0?"":feedsList.get(totalFeeds-1).updatedAt;
					Project project = getProject();
					if(project != null) {
						RequestUtility.sendTeamWallPinnedStatusTypeRequest(((ProjectBaseActivity) getParentActivity()).projectId, project.teamType, getParentActivity(), totalFeeds, updatedAt);
						isOlderFeedsRequested = true;
					}
				}
			}
		}
	}

	@Override
	public void setFeedListForChild() {
		final Project project = getProject();
		if (project != null) {
			setFeedsList(project.pinnedTeamFeeds);
		}
	}

	@Override
	public boolean setIsOlderFeedsRequested(boolean isOlderFeedsRequested) {
		ProjectWallPinnedFragment.isOlderFeedsRequested = isOlderFeedsRequested;
		return isOlderFeedsRequested;
	}

	@Override
	public void updateUI(boolean isRefreshing) {
		// Read before binding, so the branch below reflects whether a request was already out when
		// this call began.
		boolean flag = Cache.isProjectPinnedRefreshFeedsRequestsent;
		setFeedListForChild();
		if (!feedsList.isEmpty() || isRefreshing) {
			buildFeedsList(false);
		}
		else {
			// Empty list and no request yet: ask for one and show the large spinner; if a request
			// is already out, build the empty list instead.
			if (!flag) {
				requestPinnedFeedsRefresh();
				mainLayout.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
			} else {
				buildFeedsList(false);
			}
		}
	}
}
