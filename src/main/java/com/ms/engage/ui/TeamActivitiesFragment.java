/*
 * Shows a team's activity notifications in a swipe-refreshable, paginated list that is filled from
 * the project's cached allTeamNotificationsList. onViewCreated looks up the project from the
 * "projectID" argument and wires the refresh listener and empty view. refreshNotifications then
 * takes one of two paths: if the cache is empty and no fetch is under way it starts the first
 * fetch, otherwise it copies the cache into the adapter's list. cacheModified turns transaction
 * results into what-1 messages on the activity's handler, and handleUI reacts to those messages by
 * updating paging flags, re-inserting items or redrawing. isLoading keeps refresh and load-more
 * requests from overlapping, and only a list response reaching handleUI clears it.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R$string;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.team.ProjectWallScreen;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class TeamActivitiesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public static String TAG = TeamActivitiesFragment.class.getSimpleName();

    /**
     * Cleared and refilled in place by refreshNotifications; this same instance is handed to the
     * adapter when the adapter is created.
     */
    public final ArrayList notifications = new ArrayList();
    public Project project;
    public NotificationsRecyclerAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SwipeMenuRecyclerView recyclerView;
    public View rootView;
    /**
     * Set by showMoreOptionsPopUp so that handleMenuOption can dismiss it; it stays null until the
     * popup has been shown once.
     */
    public PopupWindow moreOptionsPopup;
    /**
     * Created in onCreateView. Most methods reach the activity, the context and the listener role
     * through it, so onCreateView must run before onViewCreated, onRefresh or
     * refreshNotifications.
     */
    public WeakReference fragmentRef;

    /**
     * Read from the "specialCount" entry of a list response and added to the load-more offset.
     */
    public int specialCount;
    /**
     * Turns false once a response reports a listCount below 20. refreshNotifications combines it
     * with the item count to decide whether the load-more footer appears.
     */
    public boolean hasMoreData = true;
    /**
     * Set when a first-page request is sent or a list response arrives, so refreshNotifications
     * renders the cache instead of asking again. handleListFilterActions clears it to allow a new
     * first fetch.
     */
    public boolean isFetching = false;
    public boolean isLoading = false;

    /**
     * Ignored while a refresh or load-more is outstanding. Otherwise it requests special
     * notifications and the first page (offset 0) of this project's notifications.
     */
    @Override
    public void onRefresh() {
        if (!isLoading) {
            isLoading = true;
            BaseActivity baseActivity = (BaseActivity) ((TeamActivitiesFragment) fragmentRef.get()).getActivity();
            if (baseActivity != null) {
                RequestUtility.sendSpecialNotificationsRequest(baseActivity);
                RequestUtility.sendAllNotificationsRequest(baseActivity, 0, ((TeamActivitiesFragment) fragmentRef.get()).getContext(), project.id);
            }
        }
    }

    /**
     * The offset is the number of notifications already listed plus specialCount. For example, 20
     * items with a specialCount of 3 request offset 23; with a specialCount of 0 the offset is
     * just 20.
     */
    @Override
    public void onLoadMore() {
        if (!isLoading) {
            isLoading = true;
            BaseActivity baseActivity = (BaseActivity) ((TeamActivitiesFragment) fragmentRef.get()).getActivity();
            int offset = notifications.size();
            if (specialCount != 0) {
                offset += specialCount;
            }
            if (baseActivity != null) {
                RequestUtility.sendAllNotificationsRequest(baseActivity, offset, ((TeamActivitiesFragment) fragmentRef.get()).getContext(), project.id);
            }
        }
    }

    /**
     * Re-reads the cache on every resume, but only once a view exists, because
     * refreshNotifications touches rootView, the recycler and the swipe layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            refreshNotifications();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(AppResources.layout.activity_notification_list, container, false);
        // Every later dereference of fragmentRef depends on this assignment.
        fragmentRef = new WeakReference<>(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry a "projectID"; the project is resolved from MATeamsCache.
        project = MATeamsCache.getProject(getArguments().getString("projectID"));

        if (project != null) {
            recyclerView = rootView.findViewById(AppResources.ViewIds.notification_list);
            swipeRefreshLayout = rootView.findViewById(AppResources.ViewIds.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener((TeamActivitiesFragment) fragmentRef.get());
            UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, ((TeamActivitiesFragment) fragmentRef.get()).getContext());
            UiUtility.setRecyclerDecoration(recyclerView,
                    AppResources.ViewIds.empty_text,
                    ((TeamActivitiesFragment) fragmentRef.get()).getActivity(),
                    swipeRefreshLayout);
            recyclerView.setEmptyView(rootView.findViewById(AppResources.ViewIds.empty_text));
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(((TeamActivitiesFragment) fragmentRef.get()).getActivity()));
        } else {
            ((BaseActivity) getActivity()).isActivityPerformed = true;
            getActivity().finish();
        }
    }

    /**
     * The "mark all as read" entry is offered only when at least one loaded notification is
     * unread. The loop stops at the first unread one, so the entry is added at most once; with
     * nothing unread, no popup is shown.
     */
    public void showMoreOptionsPopUp(View ancCoreView) {

        ArrayList popUpList = new ArrayList<>();
        for(EngageNotification notification : ((ArrayList<EngageNotification>) notifications)){
            if (!notification.isRead) {
                popUpList.add(R$string.str_mark_all_as_read);
                break;
            }
        }

        if (!popUpList.isEmpty()) {
            moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(KUtility.INSTANCE.toIntArray(popUpList),
                    requireContext(),
                    new MoreOptionsListener(this), getString(R$string.str_mark_everything_as_read) + getString(R$string.str_show_all));
            // The popup is anchored at the top end of the window, offset horizontally by
            // arrow_padding and vertically by half the header height plus arrow_padding.
            moreOptionsPopup.showAtLocation(ancCoreView,
                    Gravity.TOP | Gravity.END,
                    (int) getResources().getDimension(AppResources.dimen.arrow_padding),
                    (int) (getResources().getDimension(AppResources.dimen.headerbar_height) / 2) + (int) getResources().getDimension(AppResources.dimen.arrow_padding));// Using location, the PopUp will be placed just below the Arrow Button
        }
    }


    /**
     * For "mark all as read", the ids of the unread loaded notifications are joined with commas;
     * unread ids a and b become "a,b". This is the same comma form that cacheModified splits to
     * flag notifications as read. The header progress shown here is hidden again in handleUI.
     */
    public static void handleMenuOption(TeamActivitiesFragment fragment, int menuID) {
        ArrayList list = new ArrayList<>();
        if (menuID == R$string.str_mark_all_as_read) {
            ArrayList tempNotifications = fragment.notifications;
            for (EngageNotification engageNotification : ((ArrayList<EngageNotification>) tempNotifications)) {
                if (!engageNotification.isRead) {
                    list.add(engageNotification.id);
                }
            }
            fragment.showHeaderProgress();
            RequestUtility.sendMarkNotificationAsReadRequest((BaseActivity) fragment.getActivity(), TextUtils.join(",", list), false);
        } else if (menuID == R$string.str_mark_everything_as_read) {
            fragment.moreOptionsPopup.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), AppResources.style.AppCompatAlertDialogStyle);
            builder.setCancelable(true);
            builder.setTitle(R$string.str_mark_everything_as_read);
            builder.setMessage(fragment.getString(R$string.str_all_notification_as_read_msg));
            builder.setPositiveButton(fragment.getString(R$string.yes_txt), new MarkReadDialogListener(fragment, 1));
            builder.setNegativeButton(fragment.getString(R$string.no_txt), new DialogDismissClickListener2(27));
            UiUtility.showThemeAlertDialog(builder.create(), fragment.requireContext(), fragment.getString(R$string.str_mark_everything_as_read));
        }
    }

    /**
     * Clears Cache.requestInProgress on each result. Unless the response is already handled, it
     * posts to the activity's handler a message with what 1, the request type as arg1, and arg2
     * set to 4 for errors or 3 for success. The response is returned unchanged.
     */
    public MResponse cacheModified(MTransaction transaction) {
        Cache.requestInProgress = false;
        MResponse response = transaction.mResponse;
        int requestType = transaction.requestType;
        Handler handler = ((BaseActivity) getActivity()).mHandler;
        if (!response.isHandled) {
            if (response.isError) {
                // Errors for 457, 410 and 411 carry the error string, which handleUI shows in a
                // toast.
                if ((requestType == 457) || (requestType == 410) || (requestType == 411)) {
                    handler.sendMessage(handler.obtainMessage(1, requestType, 4, response.errorString));
                } else if (requestType == 413) {
                    HashMap<String, Object> responseMap = response.response;
                    if (responseMap == null || responseMap.get("error") == null
                            || ((HashMap) responseMap.get("error")).get("code") == null) {
                        handler.sendMessage(handler.obtainMessage(1, requestType, 4, transaction.extraInfo));
                    }
                }
            } else if ((requestType == 410) || (requestType == 411) || (requestType == 137) || (requestType == 138)) {
                // For successful list loads, extraInfo is passed on; handleUI reads it as a map
                // with "listCount" and an optional "specialCount".
                handler.sendMessage(handler.obtainMessage(1, requestType, 3, transaction.extraInfo));
            } else if ((requestType == 457) || (requestType == 414) || (requestType == 415)) {
                // Read flags are set on the loaded notifications before the message is sent, so
                // the redraw in handleUI already shows them. Each notification is checked against
                // the split ids and stops at its first match.
                Message message = handler.obtainMessage(1, requestType, 3);
                if (transaction.extraInfo instanceof String) {
                    // mark the notifications whose ids were sent as read
                    String[] ids = ((String) transaction.extraInfo).split(",");
                    for (EngageNotification notification : ((ArrayList<EngageNotification>) notifications)) {
                        for (String id : ids) {
                            if (notification.id.equals(id)) {
                                notification.isRead = true;
                                break;
                            }
                        }
                    }
                }
                handler.sendMessage(message);
            }
        }
        return response;
    }

    /**
     * Only what-1 messages are interpreted here; whatever the what value, the message may then be
     * passed on to the host below.
     */
    public void handleUI(Message msg) {

        if (msg.what == 1) {
            // List responses release isLoading and stop the spinner on both success and error.
            if ((msg.arg1 == 410) || (msg.arg1 == 411) || (msg.arg1 == 137) || (msg.arg1 == 138)) {
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                if (msg.arg2 == 4) {
                    MAToast.makeText(((TeamActivitiesFragment) fragmentRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
                } else {
                    if (msg.obj != null) {
                        HashMap hash = (HashMap)msg.obj;

                        if(hash.containsKey("specialCount")) {
                            specialCount = (int) hash.get("specialCount");
                        }

                        // A page shorter than 20 ends pagination: a listCount of 12 turns the
                        // footer off, and a listCount of 20 keeps it.
                        if((int) hash.get("listCount") < 20) {
                            hasMoreData = false;
                        } else {
                            hasMoreData = true;
                        }
                    }
                    // With isFetching set, refreshNotifications renders the cache even when it is
                    // still empty, showing the empty text instead of requesting again.
                    isFetching = true;
                    refreshNotifications();
                }
            } else if ((msg.arg1 == 413) && (msg.arg2 == 4)) {

                // On a 413 error the notification is put back at its former position in the
                // adapter's list.
                if (msg.obj != null) {
                    HashMap map = (HashMap) msg.obj;
                    int position = (int) map.get("position");
                    EngageNotification notification = (EngageNotification) map.get("notification");
                    if (adapter != null) {
                        adapter.notifications.add(position, notification);
                        adapter.notifyItemInserted(position);
                    }
                    hideHeaderProgress();
                }
            } else if ((msg.arg1 == 457) || (msg.arg1 == 414) || (msg.arg1 == 415)) {

                // Only 457 errors produce a toast; every other case here redraws the list. The
                // header progress is hidden either way.
                if ((msg.arg2 == 4) && (msg.arg1 == 457)) {//If still there's some error then handle that
                    MAToast.makeText(((TeamActivitiesFragment) fragmentRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
                } else {

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
                hideHeaderProgress();
            }
        }

        // A what-2 message triggers a re-read. Any other message, including the what-1 messages
        // handled above, goes on to the host when it is a ProjectWallScreen or a
        // ChooseHashTagsActivity.
        if (msg.what == 2) {
            refreshNotifications();
        } else if (getActivity() instanceof ProjectWallScreen) {
            ((ProjectWallScreen) getActivity()).callParentHandleUi(msg);
        } else if (getActivity() instanceof ChooseHashTagsActivity) {
            ((ChooseHashTagsActivity) getActivity()).handleUIinParent(msg);
        }
    }

    /**
     * The loader appears only for these two host types; with any other host this does nothing.
     */
    public final void showHeaderProgress() {
        if (getActivity() instanceof BaseFeedListActivity) {
            ((BaseFeedListActivity) getActivity()).headerBar.showProgressLoaderInUI();
        } else if (getActivity() instanceof ChooseHashTagsActivity) {
            ((ChooseHashTagsActivity) getActivity()).headerBar.showProgressLoaderInUI();
        }
    }

    public final void hideHeaderProgress() {
        if (getActivity() instanceof BaseFeedListActivity) {
            ((BaseFeedListActivity) getActivity()).headerBar.hideProgressLoaderInUI();
        } else if (getActivity() instanceof ChooseHashTagsActivity) {
            ((ChooseHashTagsActivity) getActivity()).headerBar.hideProgressLoaderInUI();
        }
    }

    /**
     * Clearing isFetching lets the refresh request the first page again if the cache is empty.
     */
    public void handleListFilterActions() {
        isFetching = false;
        refreshNotifications();
    }

    public final void refreshNotifications() {
        notifications.clear();
        BaseActivity activity = (BaseActivity) ((TeamActivitiesFragment) fragmentRef.get()).getActivity();
        // If the network, the activity or the view is missing, the progress bar stays visible and
        // isFetching stays false, so the next call tries again.
        if (project.allTeamNotificationsList.isEmpty() && !isFetching) {
            rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.VISIBLE);
            if (Utility.isNetworkAvailable(((TeamActivitiesFragment) fragmentRef.get()).getContext()) && (activity != null) && (getView() != null)) {
                RequestUtility.sendSpecialNotificationsRequest(activity);
                RequestUtility.sendAllNotificationsRequest(activity, 0, ((TeamActivitiesFragment) fragmentRef.get()).getContext(), project.id);
                isFetching = true;
            }
        } else {
            notifications.addAll(project.allTeamNotificationsList);

            boolean showFooter = false;
            // The footer is considered only past 9 items: 10 items with hasMoreData show it, 9
            // items never do.
            if (notifications.size() > 9) {
                showFooter = true;
            }

            TextView emptyTxt = rootView.findViewById(AppResources.ViewIds.empty_text);
            emptyTxt.setText(R$string.str_no_team_activities_availble);

            // The adapter is built once, with this fragment as its load-more listener; later calls
            // reuse it and only redraw.
            if (adapter == null) {
                adapter = new NotificationsRecyclerAdapter(((TeamActivitiesFragment) fragmentRef.get()).getActivity(), ((TeamActivitiesFragment) fragmentRef.get()).getContext(), notifications, (OnLoadMoreListener) fragmentRef.get(), recyclerView);
                adapter.showActions = false;
                // A new adapter and later refreshes both also require hasMoreData.
                adapter.setFooter(showFooter && hasMoreData);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.showActions = false;
                adapter.setFooter(showFooter && hasMoreData);
                adapter.notifyDataSetChanged();
            }

            // The swipe layout becomes visible and the progress bar is hidden only on this
            // cached-data path.
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(AppResources.ViewIds.progressBar).setVisibility(View.GONE);
        }
    }
}
