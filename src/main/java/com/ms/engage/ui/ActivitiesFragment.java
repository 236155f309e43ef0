/*
 * Shows notifications from the shared Cache.allNotificationsList in a swipe-to-refresh recycler
 * and fetches more of them through RequestUtility. onRefresh and onLoadMore send requests.
 * cacheModified turns each finished transaction into a Message on the host activity's mHandler,
 * with what 1, arg1 the request type, and arg2 set to 4 for an error or 3 for success. handleUI
 * reads those fields, updates the paging flags and calls populateNotifications, which rebuilds the
 * list from the cache and creates or refreshes the adapter. isLoadingMore blocks overlapping
 * requests and is cleared only when a 410, 411, 137 or 138 result comes back.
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.utils.HeaderIconModel;
import com.ms.engage.utils.HeaderIconUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import dialogs.DialogCancelClickListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ActivitiesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
	public static String TAG = "ActivitiesFragment";

	public android.view.View rootView;
	public BaseActivity parentActivity;
	/**
	 * Filled in place by populateNotifications (cleared, then refilled from the cache), so the
	 * object handed to the adapter constructor stays the same one.
	 */
	public final ArrayList<EngageNotification> notificationsList = new ArrayList<>();
	public NotificationsRecyclerAdapter adapter;

	public PopupWindow moreOptionsPopup;
	/**
	 * Set in onCreateView, so it must exist before onViewCreated, the request methods and handleUI
	 * go through get().
	 */
	public WeakReference fragmentRef;
	public SwipeRefreshLayout swipeRefresh;
	public SwipeMenuRecyclerView notificationRecycler;
	/**
	 * hasMoreItems becomes false once a page returns fewer than 20 items. needsRefresh makes the
	 * next onResume reload when the cache is not empty.
	 */
	public boolean isLoadingMore = false, needsRefresh, hasMoreItems = true, isServer17_1 = false;
	/**
	 * Comes from the "specialCount" entry of a list response and is added to the paging offset in
	 * onLoadMore.
	 */
	public int specialCount;
	/**
	 * Its size is compared with 3 to decide whether the universal more-menu is built.
	 */
	public final ArrayList menuItems = new ArrayList<>();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = LayoutInflater.from(getContext()).inflate(AppResources.layout.activity_notification_list, container, false);
		// Kept so that later listener and request calls can reach this fragment.
		fragmentRef = new WeakReference(this);
		return rootView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Opening the list counts as seeing new notifications, so the global flag is cleared.
		Cache.hasNewNotification = false;
		isServer17_1 = Utility.isServerVersion17_1(requireContext());
		// The header is rebuilt only for a ChooseHashTagsActivity host that passes the server
		// check. Other hosts keep their own header.
		if (Utility.isServerVersion16_0(requireContext()) && getBaseActivity() instanceof ChooseHashTagsActivity) {
			MAToolBar commonHeaderBar = ((ChooseHashTagsActivity) getBaseActivity()).headerBar;
			commonHeaderBar.setActivityName(getString(R.string.str_notifications), getBaseActivity(), true);
			commonHeaderBar.removeAllActionTextViews();
			// Opened other than from side navigation, the header gets an ellipsis button (listener
			// code 0) and the bottom navigation is hidden. From side navigation, it shows chat and
			// notification icons, the bottom navigation and the compose button instead.
			if (!getBaseActivity().getIntent().hasExtra("from_side_navigation")) {
				commonHeaderBar.setTextAwesomeButtonAction(AppResources.drawable.more_action, R.string.far_fa_ellipsis_v, new ActivitiesClickListener(this, 0));
				commonHeaderBar.setActivityName(getString(R.string.str_notifications), getBaseActivity(), true);
				getBaseActivity().findViewById(AppResources.id.bottomNavigation).setVisibility(View.GONE);
			} else {
				boolean isChat = commonHeaderBar.setWhatsNewIcon((ChooseHashTagsActivity) getBaseActivity(), Cache.allUnreadNotifyCount, MAConversationCache.convUnreadCount);
				if (isChat) {
					menuItems.add("Chat");
				}
				menuItems.add("NOTIFICATION");

				// Without chat, menuItems holds just "NOTIFICATION" (size 1). With chat it holds
				// two entries. Either case is under 3, so the more-menu is built whenever Solr
				// search is on.
				if (menuItems.size() < 3 && ConfigurationCache.isSolrBaseSearch) {
					int showMenuItemCount = menuItems.size();
					ArrayList<HeaderIconModel> moreList = new ArrayList<>();
					moreList.add(new HeaderIconModel(getString(R.string.str_mark_all_read), 0, 3, new ActivitiesClickListener(this, 1), ""));
					// On first creation populateNotifications has not run yet, so the list is
					// empty here and only mark-all-read is offered. The clear options need items,
					// and clear-read also needs isServer17_1.
					if (!notificationsList.isEmpty()) {
						moreList.add(new HeaderIconModel(getString(R.string.str_clear_notifications), 0, 3, new ActivitiesClickListener(this, 2), ""));
						if (isServer17_1) {
							moreList.add(new HeaderIconModel(getString(R.string.str_clear_read_notifications), 0, 3, new ActivitiesClickListener(this, 3), ""));
						}
					}
					HeaderIconUtility.INSTANCE.addUniversalMenuItems(menuItems, moreList, "", "", getBaseActivity());
					HeaderIconUtility.INSTANCE.showMoreDialog(moreList, commonHeaderBar, getBaseActivity());
				}
				commonHeaderBar.setActivityName(getString(R.string.str_notifications), getBaseActivity(), false, false, true);

				getBaseActivity().findViewById(AppResources.id.bottomNavigation).setVisibility(View.VISIBLE);
				View composeBtn = getBaseActivity().findViewById(AppResources.id.compose_btn);
				Utility.setComposeBtnColor(getBaseActivity(), composeBtn);
				composeBtn.setVisibility(View.VISIBLE);
				composeBtn.setOnTouchListener(getBaseActivity());
			}
		}
		notificationRecycler = rootView.findViewById(AppResources.id.notification_list);
		swipeRefresh = rootView.findViewById(AppResources.id.swipeRefreshLayout);
		swipeRefresh.setOnRefreshListener(((ActivitiesFragment) fragmentRef.get()));
		UiUtility.setSwipeRefreshLayoutColor(swipeRefresh, ((ActivitiesFragment) fragmentRef.get()).getContext());
		UiUtility.setRecyclerDecoration(notificationRecycler, AppResources.id.empty_text, ((ActivitiesFragment) fragmentRef.get()).getActivity(), swipeRefresh);
		notificationRecycler.setEmptyView(rootView.findViewById(AppResources.id.empty_text));
		// Forces the first onResume with a cached list to fetch fresh data as well as showing the
		// cache.
		needsRefresh = true;
	}

	/**
	 * Builds the same option set as the header menu, but as string resource ids. The popup sits at
	 * the top-end corner, shifted by arrow_padding horizontally and by half the header height plus
	 * arrow_padding vertically. For example, a 56 px header and 8 px padding give a y offset of 28
	 * + 8 = 36. Each dimension is truncated to int separately.
	 */
	public void showMoreOptionsPopUp(View view) {
		ArrayList moreList = new ArrayList();
		moreList.add(R.string.str_mark_all_read);
		if (!notificationsList.isEmpty()) {
			moreList.add(R.string.str_clear_notifications);
			if (isServer17_1) {
				moreList.add(R.string.str_clear_read_notifications);
			}
		}
		moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(KUtility.INSTANCE.toIntArray(moreList), requireContext(), new ActivitiesMoreOptionListener(this), getString(R.string.str_mark_all_read) + getString(R.string.str_show_all));
		moreOptionsPopup.showAtLocation(view, Gravity.TOP | Gravity.END, (int) getResources().getDimension(AppResources.dimen.arrow_padding), (int) (getResources().getDimension(AppResources.dimen.headerbar_height) / 2) + (int) getResources().getDimension(AppResources.dimen.arrow_padding));
	}

	/**
	 * Shows the header loader for either supported host type. Other hosts show nothing. It is
	 * hidden again when a 414 or 415 result arrives in handleUI.
	 */
	public final void showParentProgress() {
		if (getActivity() instanceof BaseFeedListActivity) {
			((BaseFeedListActivity) getActivity()).headerBar.showProgressLoaderInUI();
		} else if (getActivity() instanceof ChooseHashTagsActivity) {
			((ChooseHashTagsActivity) getActivity()).headerBar.showProgressLoaderInUI();
		}
	}

	/**
	 * Casts the host once and caches it. A host that is not a BaseActivity throws
	 * ClassCastException.
	 */
	public final BaseActivity getBaseActivity() {
		if (parentActivity == null) {
			parentActivity = (BaseActivity) getActivity();
		}
		return parentActivity;
	}

	/**
	 * onRefresh clears needsRefresh only when it actually sends requests, so it is cleared here as
	 * well for the case where a load was already running.
	 */
	public void teamChangeRefresh() {
		swipeRefresh.setRefreshing(true);
		onRefresh();
		needsRefresh = false;
	}

	/**
	 * For mark-all-as-read, sends the ids of unread items joined by commas. For example, unread
	 * "a" and "c" give "a,c", and no unread items give an empty string.
	 */
	public final void performHeaderAction(int tag) {
		if (tag == R.string.str_mark_all_as_read) {
			ArrayList<String> list = new ArrayList<>();
			for (EngageNotification n : notificationsList) {
				if (!n.isRead)
					list.add(n.id);
			}
			showParentProgress();
			RequestUtility.sendMarkNotificationAsReadRequest(getBaseActivity(), TextUtils.join(",", list), false);
		}  else if (tag == R.string.str_mark_all_read) {
			// Assumes the popup from showMoreOptionsPopUp exists, because this branch is reached
			// from it.
			moreOptionsPopup.dismiss();
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext(), AppResources.style.AppCompatAlertDialogStyle);
			alertBuilder.setCancelable(true);
			alertBuilder.setTitle(R.string.str_mark_all_read);
			alertBuilder.setMessage(getString(R.string.str_all_notification_as_read_msg));
			alertBuilder.setPositiveButton(getString(R.string.yes_txt), new NotificationDialogClickListener(this, 0));
			alertBuilder.setNegativeButton(getString(R.string.no_txt), new DialogCancelClickListener(10));
			AlertDialog welcomeAlertDialog = alertBuilder.create();
			UiUtility.showThemeAlertDialog(welcomeAlertDialog, requireContext(), getString(R.string.str_mark_all_read));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Leaves early if the view or swipe layout has not been set up.
		if (getView() == null || getView() == null || swipeRefresh == null) {
			return;
		}
		// With an empty cache, the list is hidden behind the progress bar until a result arrives.
		// Otherwise the cached items show at once, with a refresh first if one is pending.
		if (Cache.allNotificationsList.size() == 0) {
			swipeRefresh.setVisibility(View.GONE);
			rootView.findViewById(AppResources.id.progressBar).setVisibility(android.view.View.VISIBLE);
			onRefresh();
		} else {
			if (needsRefresh) {
				swipeRefresh.setRefreshing(true);
				onRefresh();
			}
			populateNotifications(false);
		}
	}

	/**
	 * Only what 1 is handled here. Any other what is passed to the host unchanged.
	 */
	public void handleUI(@NonNull Message msg) {
		if (msg.what == 1) {
			// For list results, arg2 4 carries the error text as obj. Otherwise obj is the
			// extraInfo map. For example, listCount 20 sets hasMoreItems true, and listCount 12
			// sets it false, which drops the footer on the next populate through the existing
			// adapter.
			if (msg.arg1 == 410  || msg.arg1 == 411  || msg.arg1 == 137  || msg.arg1 == 138) {
				isLoadingMore = false;
				swipeRefresh.setRefreshing(false);
				if (msg.arg2 == 4) {
					MAToast.makeText(((ActivitiesFragment) fragmentRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
				} else {
					if (msg.obj != null) {
						HashMap<String, Integer> hashMap = (HashMap<String, Integer>) msg.obj;
						if (hashMap.containsKey("specialCount")) {
							specialCount = hashMap.get("specialCount");
						}
						hasMoreItems = ((HashMap<String, Integer>) msg.obj).get("listCount") >= 20;
					}
					populateNotifications(true);
				}
			} else if (msg.arg1 == 413 && msg.arg2 == 4) {
				if (msg.obj != null) {
					HashMap<String, Object> responseHM = (HashMap<String, Object>) msg.obj;
					int position = (int) responseHM.get("position");
					EngageNotification engageNotification = (EngageNotification) responseHM.get("notification");
					if (adapter != null) {
						adapter.notifications.add(position, engageNotification);
						adapter.notifyItemInserted(position);
					}
				}
			} else if (msg.arg1 == 457) {
				if (msg.arg2 == 4) {
					MAToast.makeText(((ActivitiesFragment) fragmentRef.get()).getContext(), (String) msg.obj, Toast.LENGTH_LONG);
				} else {
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			} else if (msg.arg1 == 592) {
				// obj TRUE calls populateNotifications(false), which refetches when the cache is
				// empty. Any other value treats the cache as already answered by the server.
				populateNotifications(!(msg.obj.equals(Boolean.TRUE)));
			} else if (msg.arg1 == 414 ||msg.arg1 == 415) {

				// Undoes showParentProgress for the same host types.
				if (getActivity() instanceof BaseFeedListActivity) {
					((BaseFeedListActivity) getActivity()).headerBar.hideProgressLoaderInUI();
				} else if (getActivity() instanceof ChooseHashTagsActivity) {
					((ChooseHashTagsActivity) getActivity()).headerBar.hideProgressLoaderInUI();
				}
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		} else if (msg.what == 2) {
			if (getActivity() != null) {
				forwardMessageToParent(msg);
			}
		} else {
			if (getActivity() != null) {
				forwardMessageToParent(msg);
			}
		}
	}
	/**
	 * Hosts of any other type get nothing.
	 */
	public final void forwardMessageToParent(Message msg) {
		if (getActivity() instanceof  BaseFeedListActivity)
			((BaseFeedListActivity)getActivity()).handleUIinParent(msg);
		else if (getActivity() instanceof  ChooseHashTagsActivity)
			((ChooseHashTagsActivity) getActivity()).handleUIinParent(msg);
	}

	/**
	 * fromServer true means a response has already arrived, so an empty cache shows the empty text
	 * instead of sending another request. With fromServer false and an empty cache, the progress
	 * bar is shown and offset 0 is requested, but only if a network is available. Otherwise the
	 * spinner stays.
	 */
	public final void populateNotifications(boolean fromServer) {
		notificationsList.clear();
		if( Cache.allNotificationsList.isEmpty() && !fromServer){
			View view = rootView.findViewById(AppResources.id.progressBar);
			view.setVisibility(View.VISIBLE);
			if (Utility.isNetworkAvailable( ((ActivitiesFragment)fragmentRef.get()).getContext())) {
				RequestUtility.sendAllNotificationsRequest( ((ActivitiesFragment)fragmentRef.get()).getBaseActivity(), 0, ((ActivitiesFragment)fragmentRef.get()).getContext());
			}
		}else {
			notificationsList.addAll(Cache.allNotificationsList);
			// A footer needs at least 10 items (10 > 9 gives a footer). A new adapter ignores
			// hasMoreItems, while an existing one also requires it.
			boolean hasFooter = (notificationsList.size() > 9);
			((TextView) rootView.findViewById(AppResources.id.empty_text)).setText(R.string.empty_all_notifications_list_msg);
			if (adapter == null) {
				adapter = new NotificationsRecyclerAdapter( ((ActivitiesFragment)fragmentRef.get()).getActivity(),  ((ActivitiesFragment)fragmentRef.get()).getContext(), notificationsList, (OnLoadMoreListener) fragmentRef.get(), notificationRecycler);
				adapter.showActions = true;
				adapter.setFooter(hasFooter);
				notificationRecycler.setAdapter(adapter);
			} else {
				adapter.showActions = true;
				adapter.setFooter(hasFooter && hasMoreItems);
				adapter.notifyDataSetChanged();
			}
			swipeRefresh.setVisibility(View.VISIBLE);
			rootView.findViewById(AppResources.id.progressBar).setVisibility(View.GONE);
		}
	}

	/**
	 * Confirming posts dialog code 2 (clear all). showClearReadNotificationsDialog uses code 1
	 * (clear read), and mark-all-read uses code 0.
	 */
	public final void showClearNotificationsDialog() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext(), AppResources.style.AppCompatAlertDialogStyle);
		alertBuilder.setCancelable(true);
		alertBuilder.setTitle(R.string.str_clear_notifications);
		alertBuilder.setMessage(getString(R.string.str_sure_go_head));
		alertBuilder.setPositiveButton(getString(R.string.yes_txt), new NotificationDialogClickListener(this, 2));
		alertBuilder.setNegativeButton(getString(R.string.no_txt), new DialogCancelClickListener(9));
		AlertDialog welcomeAlertDialog = alertBuilder.create();
		UiUtility.showThemeAlertDialog(welcomeAlertDialog, requireContext(), getString(R.string.str_clear_notifications));
	}

	public final void showClearReadNotificationsDialog() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext(), AppResources.style.AppCompatAlertDialogStyle);
		alertBuilder.setCancelable(true);
		alertBuilder.setTitle(R.string.str_clear_read_notifications);
		alertBuilder.setMessage(getString(R.string.str_clear_read_sure_go_head));
		alertBuilder.setPositiveButton(getString(R.string.yes_txt), new NotificationDialogClickListener(this, 1));
		alertBuilder.setNegativeButton(getString(R.string.no_txt), new DialogCancelClickListener(11));
		AlertDialog welcomeAlertDialog = alertBuilder.create();
		UiUtility.showThemeAlertDialog(welcomeAlertDialog, requireContext(), getString(R.string.str_clear_read_notifications));
	}

	/**
	 * The flag chooses between the no-unread and no-activities messages. A touch outside cannot
	 * dismiss this dialog.
	 */
	public final void showEmptyStateDialog(boolean isMarkAllAsRead) {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), AppResources.style.MAMaterialAlertDialogTheme)
				.setMessage(isMarkAllAsRead ? R.string.you_have_no_unread_activities: R.string.you_have_no_activities)
				.setPositiveButton(R.string.ok, new DialogCancelClickListener(12));
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(false);
		UiUtility.showThemeAlertDialog(alertDialog, requireContext(), null);
	}

	/**
	 * The offset skips cached items plus the special ones. For example, 40 cached and specialCount
	 * 3 ask from offset 43.
	 */
	@Override
	public void onLoadMore() {
		if (!isLoadingMore) {
			isLoadingMore = true;
			int offset = Cache.allNotificationsList.size();
			if (specialCount != 0) {
				offset = offset + specialCount;
			}
			RequestUtility.sendAllNotificationsRequest(((ActivitiesFragment) fragmentRef.get()).getBaseActivity(), offset,  ((ActivitiesFragment)fragmentRef.get()).getContext());
		}
	}

	/**
	 * Sends the special and first-page requests together from offset 0. isLoadingMore stays true
	 * until handleUI receives a list result.
	 */
	@Override
	public void onRefresh() {
		if (!isLoadingMore) {
			isLoadingMore = true;
			RequestUtility.sendSpecialNotificationsRequest( ((ActivitiesFragment)fragmentRef.get()).getBaseActivity());
			RequestUtility.sendAllNotificationsRequest( ((ActivitiesFragment)fragmentRef.get()).getBaseActivity(), 0, ((ActivitiesFragment)fragmentRef.get()).getContext());
			needsRefresh = false;
		}
	}

	/**
	 * Clears the global in-progress flag, then posts nothing for responses already handled. Errors
	 * for 410, 411 and 457 post errorString with arg2 4. A 413 error posts its extraInfo only when
	 * the response holds no error code. Successes post arg2 3, and 592 dismisses progress dialog
	 * "3" before posting.
	 */
	@NonNull
	public MResponse cacheModified(@NonNull MTransaction transaction) {
		Cache.requestInProgress = false;
		MResponse mResponse = transaction.mResponse;
		int reqID = transaction.requestType;
		Handler mHandler = getBaseActivity().mHandler;
		if (!mResponse.isHandled) {
			if (mResponse.isError) {
				if (reqID == 411 ||
						reqID == 410 || reqID == 457) {
					mHandler.sendMessage(mHandler.obtainMessage(1, reqID, 4, mResponse.errorString));
				} else if (reqID == 413) {
					if (mResponse.response == null || mResponse.response.get("error") == null || ((HashMap<String, Object>) mResponse.response.get("error")).get("code") == null) {
						mHandler.sendMessage(mHandler.obtainMessage(1, reqID, 4, transaction.extraInfo));
					}
				}
			} else if(reqID == 411 || reqID == 410 || reqID == 137 || reqID == 138) {
				mHandler.sendMessage(mHandler.obtainMessage(1, reqID, 3, transaction.extraInfo));
			} else if(reqID == 414 || reqID == 415 || reqID == 457) {
				mHandler.sendMessage(mHandler.obtainMessage(1, reqID, 3));
			} else if (reqID == 592) {
				ProgressDialogHandler.dismiss(getBaseActivity(), "3");
				mHandler.sendMessage(mHandler.obtainMessage(1, reqID, 3, transaction.extraInfo));
			}
		}
		return mResponse;
	}
}
