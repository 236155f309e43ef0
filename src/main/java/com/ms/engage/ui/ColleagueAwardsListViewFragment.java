/*
 * Shows a colleague's awards inside a ColleagueProfileView and loads them in numbered pages.
 * Requests go out through RequestUtility, and their replies arrive in cacheModified. cacheModified
 * posts messages to the host activity's handler, and handleUI reacts by rebuilding the list and
 * the core values row. The award data lives in the static FeedsCache.colleagueAwardFeedList and is
 * turned into AwardListViewModel objects on each update. currentPage, isLoading and noMoreAwards
 * together decide whether more pages may be requested and whether the load-more footer shows.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R$string;
import com.ms.engage.model.AwardListViewModel;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ColleagueAwardsListViewFragment extends Fragment implements View.OnClickListener, OnLoadMoreListener, UiUtility.CoreValueCallBack, SwipeRefreshLayout.OnRefreshListener
{

    public static String TAG = "ColleagueAwardsListViewFragment";
    public AwardListAdapter awardAdapter;
    public EngageUser colleague = null;
    public boolean isLoading = true;
    public int currentPage = 1;
    public ProgressBar progressBar;
    public ColleagueProfileView profileView;
    public EmptyRecyclerView awardsRecyclerView;

    public View coreValuesLayout;

    public TextView recognizeToText;
    public FlowLayout coreValuesFlowLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayout recognizeToLayout;

    /**
     * Builds a new model list from the shared award cache on every call, in cache order. It
     * returns an empty list when the cache is empty.
     */
    public static ArrayList getAwardFeedModels()
    {
        ArrayList<AwardListViewModel> awardFeedsData = new ArrayList<>();
        for (int i = 0; i < FeedsCache.colleagueAwardFeedList.size(); i++) {
            Feed engageFeed = FeedsCache.colleagueAwardFeedList.get(i);
            awardFeedsData.add(new AwardListViewModel(engageFeed.pollLable1, engageFeed.name, engageFeed.activityImgurl, engageFeed.gamificationPoints, engageFeed.createdAt, engageFeed.mLink, engageFeed.recFeedCoreValues, engageFeed.rewardPoints, engageFeed));
        }
        return awardFeedsData;
    }

    public MResponse cacheModified(MTransaction mTran) {
        MResponse mResponse = mTran.mResponse;
        HashMap<String, Object> mHashMap = mResponse.response;
        int requestId = mTran.requestType;
        // The host activity is looked up lazily, because a reply can arrive before any other
        // method has set profileView.
        if(profileView==null){
            profileView=(ColleagueProfileView)getActivity();
        }
        if(!mResponse.isHandled)
        {
            if (mResponse.isError)
            {
                String errorString = mResponse.errorString;
                String errorCode = mResponse.code;
                // When the error code is "1003" and an error string exists, the string is dropped,
                // so the message below carries null.
                if (errorCode != null && errorCode.trim().length() > 0 && mResponse.code.equalsIgnoreCase("1003") && mResponse.errorString != null)
                    errorString = null;
                if (errorCode != null && errorCode.trim().length() > 0 && mResponse.code.equalsIgnoreCase("1003") && mResponse.errorString != null)
                    errorString = null;
                // A failed page request lowers the page number again, so the next onLoadMore asks
                // for the same page. For example, if page 3 fails, currentPage goes back to 2, and
                // the retry requests 3 again.
                if (requestId == 485) {
                    mResponse.isHandled = true;
                    if (currentPage > 1)
                        currentPage -= 1;
                    isLoading = false;
                }
                Cache.isWhatsNewRequestSent = false;
                Cache.refreshFeedsRequestNotSent = true;
                Message message = profileView.mHandler.obtainMessage(1,
                        requestId, 4, errorString);
                profileView.mHandler.sendMessage(message);
            } else {
                ArrayList<Feed> mFeedList = null;
                HashMap<String, Object> dataHashMap = null;
                if ((HashMap<String, Object>) mResponse.response.get("data") != null) {
                    dataHashMap = (HashMap<String, Object>) mResponse.response.get("data");
                    if (dataHashMap != null)
                        mFeedList = (ArrayList<Feed>) dataHashMap.get("FEED_LIST");

                    // An empty FEED_LIST means no more awards exist. This stops onLoadMore and
                    // hides the footer.
                    noMoreAwards = mFeedList.size() == 0;
                }
                // The colleague's core values are replaced from the response only while
                // Cache.selectedCoreValues is empty.
                if(Cache.selectedCoreValues.isEmpty() && mResponse.response.get("CoreValueTags")!=null){
                    ArrayList coreValueTagArrayList = (ArrayList)mResponse.response.get("CoreValueTags");
                    colleague.coreValues.clear();
                    colleague.coreValues.addAll(coreValueTagArrayList);
                }
                mResponse.isHandled = true;
                Message message = profileView.mHandler.obtainMessage(1,
                        requestId, 3, mHashMap);
                profileView.mHandler.sendMessage(message);
            }
        }
        // After every call, handled or not, a what 2 message is posted to the host handler.
        if (profileView != null && profileView.mHandler != null)
        {
            Message detailMessage = profileView.mHandler.obtainMessage(2, -135, 2);
            profileView.mHandler.sendMessage(detailMessage);
        }
        return mResponse;
    }
    public boolean noMoreAwards = false;
    /**
     * The footer rule depends on whether an adapter already exists. An existing adapter shows the
     * footer only with at least 10 awards and more pages still available, and it shows a toast
     * when the end was reached. A new adapter shows the footer when the count is a multiple of 10.
     * For example, 20 gives a footer, 15 does not, and 0 does unless noMoreAwards is set. Clearing
     * isLoading at the end allows onLoadMore to request again.
     */
    public final void updateAwardList()
    {
        if(profileView==null){
            profileView=(ColleagueProfileView)getActivity();
        }
        colleague = profileView.colleague;

        if(awardAdapter != null)
        {
            int size = FeedsCache.colleagueAwardFeedList.size();
            boolean addFooter = false;
            if(!FeedsCache.colleagueAwardFeedList.isEmpty() && size >= 10)
            {
                if (noMoreAwards) {
                    MAToast.makeText(this.getContext(), getString(R$string.no_more_awards_available),
                            Toast.LENGTH_SHORT);
                    addFooter = false;
                } else {
                    addFooter = true;
                }
            }

            awardAdapter.setFooterFlag(addFooter);
            awardAdapter.setData(getAwardFeedModels());
        }
        else
        {
            awardAdapter = new AwardListAdapter(getAwardFeedModels(), this, new LoadMoreDispatcher(0, this));
            boolean addFooter;
            addFooter = FeedsCache.colleagueAwardFeedList.size() % 10 == 0 && !noMoreAwards;
            awardAdapter.setFooterFlag(addFooter);
            awardsRecyclerView.setAdapter(awardAdapter);
        }
        progressBar.setVisibility(View.GONE);
        isLoading = false;
    }

    /**
     * Hides the whole "recognized for" row when the colleague has no core values. Otherwise it
     * fills the row with the colleague's name and values.
     */
    public final void updateCoreValuesView() {
        if (colleague.coreValues.isEmpty()) {
            recognizeToLayout.setVisibility(View.GONE);
        } else {
            recognizeToLayout.setVisibility(View.VISIBLE);
            coreValuesLayout.setVisibility(View.VISIBLE);
            recognizeToText.setText(String.format(getString(R$string.is_recognice_for), colleague.name));
            UiUtility.showCoreValues(colleague.coreValues, coreValuesFlowLayout, true, true, this);
        }
    }

    /**
     * Only a successful reply to request type 485 (what 1, arg2 3) updates the view. It stops the
     * refresh spinner and redraws the list and core values, and any exception from these steps is
     * ignored.
     */
    public void handleUI(Message msg)
    {
        switch(msg.what)
        {
            case 1:
                switch(msg.arg1)
                {
                    case 485:
                        switch (msg.arg2)
                        {
                            case 3:
                                try {
                                    swipeRefreshLayout.setRefreshing(false);
                                    updateAwardList();
                                    updateCoreValuesView();
                                } catch (Exception ignored) {
                                }
                                break;
                        }
                }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.ViewIds.award_container) {
            // An award row carries its link as the view tag. Blank tags are ignored, and otherwise
            // the trimmed link is passed on as a view intent.
            final String temp = (String) v.getTag();
            if (temp!=null && !temp.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(temp.trim()));
                LinkifyWithMangoApps mLinkifyWithMangoApps=new LinkifyWithMangoApps(profileView,intent);
                mLinkifyWithMangoApps.handleLinkifyText();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /**
         * Inflating the layout for this fragment
         **/
        LinearLayout rootView = (LinearLayout) inflater.inflate(AppResources.layout.colleague_award_list_layout,container, false);
        awardsRecyclerView = rootView.findViewById(AppResources.ViewIds.awards_listview);
        swipeRefreshLayout = rootView.findViewById(AppResources.ViewIds.swipeRefreshLayout);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        awardsRecyclerView.setVisibility(View.VISIBLE);
        awardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        awardsRecyclerView.setEmptyView(rootView.findViewById(AppResources.ViewIds.awards_empty_label));
        ((TextView)rootView.findViewById(AppResources.ViewIds.awards_empty_label)).setText(String.format(getString(R$string.str_format_no_available), getString(R$string.str_award)));
        awardsRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        progressBar = rootView.findViewById(AppResources.ViewIds.progressloader);

        coreValuesLayout = rootView.findViewById(AppResources.ViewIds.core_values_layout);
        recognizeToText = rootView.findViewById(AppResources.ViewIds.recognize_to);
        coreValuesFlowLayout = rootView.findViewById(AppResources.ViewIds.core_values_flow_layout);
        recognizeToLayout = rootView.findViewById(AppResources.ViewIds.recognize_to_layout);

        progressBar.setVisibility(View.VISIBLE);

        // The fragment assumes its activity is a ColleagueProfileView and reads the colleague from
        // it.
        if(profileView==null){
            profileView=(ColleagueProfileView)getActivity();
        }
        colleague = profileView.colleague;
        currentPage = 1;
        // The shared award cache is cleared and the page reset before the first request, so awards
        // left from an earlier view are not shown.
        FeedsCache.colleagueAwardFeedList.clear();
        RequestUtility.sendColleagueAwardsListRequest(profileView, colleague, profileView, currentPage);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next updateAwardList build a new one and attach it to the
        // new RecyclerView.
        awardAdapter = null;
        Cache.selectedCoreValues.clear();
    }

    @Override
    public void onLoadMore() {
        // Blocks overlapping page requests and any request after the last page. The page number
        // goes up before sending, and cacheModified lowers it again on error.
        if (!isLoading && !noMoreAwards)
        {
            isLoading = true;
            currentPage += 1;
            RequestUtility.sendColleagueAwardsListRequest(profileView, colleague, profileView, currentPage);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1. handleUI stops the refresh spinner when the
        // reply arrives.
        currentPage = 1;
        RequestUtility.sendColleagueAwardsListRequest(profileView, colleague, profileView, currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateCoreValues() {
        // Called back when the core values change. It shows the progress bar and reloads from page
        // 1.
        progressBar.setVisibility(View.VISIBLE);
        currentPage = 1;
        RequestUtility.sendColleagueAwardsListRequest(profileView, colleague, profileView, currentPage);
    }
}
