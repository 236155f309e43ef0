/*
 * Shows one page of notifications from the shared Cache lists, either unread (filter 1) or all
 * (filter 2), in a swipe-to-refresh list that loads more items on demand. Requests go out through
 * RequestUtility with the hosting NotificationListView. Their results come back to cacheModified,
 * which turns them into messages on the activity's mHandler, and handleUI reads those messages to
 * update paging state and redraw. loadNotifications either copies the cache into items for
 * updateAdapter or shows a progress bar and requests the first page. loadingInProgress keeps
 * refresh and load-more from overlapping until a list response is handled.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class NotificationListViewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public SwipeMenuRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NotificationsRecyclerAdapter adapter;
    public View rootView;
    /**
     * Holds this fragment itself and is read back for its context and host activity.
     */
    public WeakReference activityRef;
    /**
     * Set for each new view so that the first resume afterwards triggers one refresh.
     */
    public boolean refreshOnResume;
    // Offset added to the list size when requesting the next page
    public int specialCount;
    /**
     * Refilled in place on each load; the adapter is created with this list, and later updates
     * only refill it and call notifyDataSetChanged.
     */
    public final ArrayList<EngageNotification> items = new ArrayList<>();
    /**
     * Cleared when a list response reports fewer than 20 items, which hides the load-more footer.
     */
    public boolean hasMore = true;
    ArrayList<EngageNotification> newList = new ArrayList<>();
    public int filterType = 2; // 1 - unread notifications, 2 - all notifications
    /**
     * Set after a list response, so an empty cache then shows the empty view instead of sending
     * another request.
     */
    public boolean loaded = false;
    /**
     * Set when refresh or load-more sends a request, and cleared when a list response of type 410,
     * 411, 137 or 138 is handled.
     */
    public boolean loadingInProgress = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(AppResources.layout.activity_notification_list, container, false);

        activityRef = new WeakReference(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(AppResources.ViewIds.notification_list);

        swipeRefreshLayout = rootView.findViewById(AppResources.ViewIds.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(((NotificationListViewFragment)activityRef.get()));
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, ((NotificationListViewFragment)activityRef.get()).getContext());
        UiUtility.setRecyclerDecoration(recyclerView, AppResources.ViewIds.empty_text, ((NotificationListViewFragment)activityRef.get()).getActivity(), swipeRefreshLayout);

        recyclerView.setEmptyView(rootView.findViewById(AppResources.ViewIds.empty_text));
        // Makes onResume send one refresh now that the views exist.
        refreshOnResume = true;

    }

    public void handleUI(Message msg) {

        // What-1 messages carry a request type in arg1. arg2 is 4 for an error, whose obj is the
        // error text, or 3 for a success, whose obj is the request's extra data.
        if (msg.what == 1)
        {
            if (msg.arg1 == 410
                    || (msg.arg1 == 411)
                    || (msg.arg1 == 137)
                    || (msg.arg1 == 138)) {
                loadingInProgress = false;
                swipeRefreshLayout.setRefreshing(false);

                // An error only shows a toast, leaving paging state and the list as they were.
                if (msg.arg2 == 4) {
                    MAToast.makeText(((NotificationListViewFragment)activityRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
                } else {
                    if (msg.obj != null) {
                        HashMap<String, Object> dataSet = (HashMap<String, Object>) msg.obj;
                        if (dataSet.containsKey("specialCount")) {
                            specialCount = (Integer) dataSet.get("specialCount");
                        }

                        // A page of fewer than 20 items means there is nothing more to fetch; for
                        // example, a listCount of 12 clears hasMore.
                        if (((Integer) dataSet.get("listCount")) < 20)
                            hasMore = false;
                        else
                            hasMore = true;
                    }
                    loaded = true;
                    loadNotifications();
                }
            } else if(msg.arg1 == 457 && msg.arg2 == 4) {
                MAToast.makeText(((NotificationListViewFragment)activityRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
            } else if(msg.arg1 == 413 && msg.arg2 == 4) {
                // When a 413 request fails, the notification stored in the extra data is inserted
                // back into the adapter's list at its recorded position.
                if (msg.obj != null) {
                    HashMap<String, Object> restoreData = (HashMap<String, Object>) msg.obj;
                    int position = (Integer) restoreData.get("position");
                    EngageNotification notification = (EngageNotification) restoreData.get("notification");
                    if(adapter!=null)
                    {
                        adapter.notifications.add(position, notification);
                        adapter.notifyItemInserted(position);
                    }
                }
            }
        }

        // What 2 only reloads from the cache. Every other message, including the what-1 messages
        // handled above, also goes to the base class handler through the activity when one is
        // attached.
        if (msg.what == 2) {
            loadNotifications();
        } else {
            if ((NotificationListView)getActivity() != null) {
                ((NotificationListView) getActivity()).handleUIinParent(msg);
            }
        }
    }

    public MResponse cacheModified(MTransaction txn) {
        // Cleared for each transaction before the response is examined.
        Cache.requestInProgress = false;
        MResponse resp = txn.mResponse;
        int requestKey = txn.requestType;

        // Messages go through the activity's handler, which assumes the fragment is attached to a
        // NotificationListView.
        Handler handler = ((NotificationListView) getActivity()).mHandler;


        // Responses already marked as handled produce no message.
        if (!resp.isHandled) {

            if (resp.isError) {
                if (requestKey == 457
                        || (requestKey == 410)
                        || (requestKey == 411)) {
                    Message msg = handler.obtainMessage(1, requestKey, 4,
                            resp.errorString);//errorString
                    handler.sendMessage(msg);
                } else if (requestKey == 413) {
                    // When the error response carries an error map with a code, nothing is posted
                    // and the list is not restored.
                    if (resp.response != null) {
                        HashMap<String, Object> error_params = (HashMap<String, Object>) resp.response;
                        if (error_params.get("error") != null) {
                            if (((HashMap<String, Object>) error_params.get("error")).get("code") != null)
                                return resp;
                        }
                    }
                    Message msg = handler.obtainMessage(1, requestKey, 4,
                            txn.extraInfo);
                    handler.sendMessage(msg);
                }
            } else {
                // Successful list requests post a what-1 message with arg2 3 and the extra data,
                // which handleUI reads for specialCount and listCount.
                if (requestKey == 410
                        || (requestKey == 411)
                        || (requestKey == 137)
                        || (requestKey == 138)) {
                    Message msg = handler.obtainMessage(1, requestKey, 3,
                            txn.extraInfo);
                    handler.sendMessage(msg);
                } else if (requestKey == 457
                        || requestKey == 414
                        || requestKey == 415) {
                    // Successful requests of types 457, 414 and 415 post what 2, which makes
                    // handleUI reload the list from the cache.
                    Message msg = handler.obtainMessage(2, requestKey, 3);
                    handler.sendMessage(msg);
                }
            }
        }
        return resp;
    }

    public final void loadNotifications() {

        // Without a created view there is nothing to fill, so the call is dropped.
        View v = getView();
        if (v == null) {
            return;
        }

        items.clear();
        if(filterType==1){
            // The first load of an empty unread cache shows the progress bar. When the network is
            // up, it requests special notifications and the first unread page; without a network
            // the progress bar stays visible.
            if(Cache.notificationsList.isEmpty() && !loaded) {
                rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.VISIBLE);

                if (Utility.isNetworkAvailable(((NotificationListViewFragment) activityRef.get()).getContext())) {
                    RequestUtility.sendSpecialNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity());
                    RequestUtility.sendNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity(), 0, ((NotificationListViewFragment) activityRef.get()).getContext());
                }
            } else {
                items.addAll(Cache.notificationsList);
                updateAdapter();
            }
    }else{
            // The all filter shows the cache when it has items or once a response has arrived;
            // otherwise it requests the first page from offset 0.
            if(!Cache.allNotificationsList.isEmpty() || loaded){
                items.addAll(Cache.allNotificationsList);
                updateAdapter();
            } else {
                rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.VISIBLE);
                if (Utility.isNetworkAvailable(((NotificationListViewFragment)activityRef.get()).getContext())) {
                    RequestUtility.sendAllNotificationsRequest((NotificationListView) ((NotificationListViewFragment)activityRef.get()).getActivity(), 0, ((NotificationListViewFragment)activityRef.get()).getContext());
                }
            }

        }
    }

    public void handleListFilterActions(){
        // Clearing loaded lets an empty cache trigger a fresh request for the newly chosen filter.
        loaded = false;
        loadNotifications();
    }

    public final void updateAdapter(){
        // The load-more footer needs at least 10 items and hasMore; 15 items with hasMore show it,
        // and 8 items do not.
        boolean tempcheckday = items.size() > 9 ? true : false;

        TextView emptyText = rootView.findViewById(AppResources.ViewIds.empty_text);
        emptyText.setText(filterType==1 ? R.string.nothing_new_to_catch_up : R.string.empty_all_notifications_list_msg);

        if(adapter == null) {
            adapter = new NotificationsRecyclerAdapter(((NotificationListViewFragment)activityRef.get()).getActivity(), ((NotificationListViewFragment)activityRef.get()).getContext(), items, ((NotificationListViewFragment)activityRef.get()), recyclerView);

            if(filterType == 2) {
                // Row actions are shown only for the all-notifications filter.
                adapter.showActions = true;
            } else {
                adapter.showActions = false;
            }

            // On first creation and on later updates the footer also requires hasMore.
            adapter.setFooter(tempcheckday && hasMore);
            recyclerView.setAdapter(adapter);
        } else {
            if(filterType == 2) {
                adapter.showActions = true;
            } else {
                adapter.showActions = false;
            }
            adapter.setFooter(tempcheckday && hasMore);
            adapter.notifyDataSetChanged();
        }

        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // Hides the progress bar that loadNotifications showed while the first page was loading.
        rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Ignored while another request is pending, so scrolling cannot send the same page twice.
        if(!loadingInProgress) {
            loadingInProgress = true;
            if (filterType == 1) {
                // The next page starts after the cached items plus specialCount; 40 cached items
                // and a specialCount of 3 request from offset 43.
                int totalCount = Cache.notificationsList.size();
                if (specialCount != 0)
                    totalCount += specialCount;

                RequestUtility.sendNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity(), totalCount, ((NotificationListViewFragment) activityRef.get()).getContext());
            } else {
                int totalCount = Cache.allNotificationsList.size();
                if (specialCount != 0)
                    totalCount += specialCount;

                RequestUtility.sendAllNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity(), totalCount, ((NotificationListViewFragment) activityRef.get()).getContext());
            }
        }
    }

    @Override
    public void onRefresh() {
        // on pull to refresh reload the data
        if(!loadingInProgress) {
            // Refresh always starts from offset 0, and the all filter also re-requests special
            // notifications first.
            loadingInProgress = true;
            if (filterType == 1) {
                RequestUtility.sendNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity(), 0, ((NotificationListViewFragment) activityRef.get()).getContext());
            } else {
                RequestUtility.sendSpecialNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity());
                RequestUtility.sendAllNotificationsRequest((NotificationListView) ((NotificationListViewFragment) activityRef.get()).getActivity(), 0, ((NotificationListViewFragment) activityRef.get()).getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView()!=null) {
            // On filter 2 with an empty all-notifications cache, the list is hidden behind the
            // progress bar and a refresh is sent.
            if((Cache.allNotificationsList.size() == 0) && (filterType == 2)) {
                swipeRefreshLayout.setVisibility(View.GONE);
                rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.VISIBLE);
                onRefresh();
            } else {
                // Otherwise the first resume after the view is created starts one visible refresh.
                // Each resume that reaches this branch also clears loaded and redraws from the
                // cache.
                if (refreshOnResume) {
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                    refreshOnResume = false;
                }
                loaded = false;
                loadNotifications();
            }
        }
    }
}
