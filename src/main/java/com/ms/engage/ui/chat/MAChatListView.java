package com.ms.engage.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.CallbackRouter;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.OnHeaderItemClickListener;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.databinding.ChatMainLayoutBinding;
import com.ms.engage.ui.BottomMenuAdapter;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.MAChatNotificationsListFragment;
import com.ms.engage.ui.MAComposeScreen;
import com.ms.engage.ui.MAConversationScreen;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

/**
 * The chat screen: the conversation list (all or unread only), the chat notifications and the
 * chat search, one at a time in the fragment container under the header bar. The header title
 * is a filter menu (all chats, unread chats, chat notifications); the search bar swaps the list
 * for the search results while it is open.
 */
public class MAChatListView extends EngageBaseActivity
        implements IPushNotifier, SearchBarListener, OnHeaderItemClickListener {

    /** Filter positions of the header menu; landing_tab_pos 0 and 1 pick the first two. */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_UNREAD = 1;
    public static final int FILTER_NOTIFICATIONS = 2;

    public ChatMainLayoutBinding binding;
    public MAToolBar headerBar;
    /** The bottom menu, when the app shows bottom navigation and its items are known. */
    public BottomMenuAdapter bottomMenuAdapter;

    /** True while the list shows unread conversations only. */
    public boolean unreadCheck;
    /** Set when the chat notifications come back to the front: they are fetched again. */
    public boolean forceRefresh;
    /** The text in the search bar ("" when search is closed). */
    public String queryString = "";

    public int selectedFilter = FILTER_ALL;
    public PopupWindow newConvPopupWindow;
    public WeakReference<MAChatListView> activityRef;

    /** Conversations are opened through this launcher; their result refreshes the list. */
    public final CallbackRouter composeResultRouter = new CallbackRouter(this, 3);
    public final ActivityResultLauncher<Intent> composeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), composeResultRouter::onActivityResult);

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        MAChatListBaseFragment._instance = activityRef;
        binding = ChatMainLayoutBinding.inflate(getLayoutInflater());
        if (isBottomNavigationOn) {
            setMenuDrawer(binding.getRoot());
        } else {
            setContentView(binding.getRoot());
        }
        binding.messengerFilterLayout.setVisibility(View.GONE);
        binding.commonSearchBoxLayout.getRoot().setVisibility(View.GONE);
        binding.composeLayout.getRoot().setVisibility(View.GONE);
        setBottomMenu();

        int landingTab = getIntent().getIntExtra("landing_tab_pos", -1);
        if (landingTab == 1 && ConfigurationCache.isNewChatNotification) {
            selectedFilter = FILTER_NOTIFICATIONS;
        } else if (landingTab == 0 && MAConversationCache.convUnreadCount != 0) {
            selectedFilter = FILTER_UNREAD;
        }
        unreadCheck = selectedFilter == FILTER_UNREAD;
        updateHeaderBar();
        showFilterFragment();
    }

    /** The bottom navigation lists the app's modules, when bottom navigation is on. */
    private void setBottomMenu() {
        if (isBottomNavigationOn && BottomMenuAdapter.list != null && !BottomMenuAdapter.list.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(this, BottomMenuAdapter.list, binding.bottomNavigation);
            binding.bottomListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.bottomListView.setAdapter(bottomMenuAdapter);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.bottomNavigation.setVisibility(View.GONE);
        }
    }

    /** The header: the filter menu as title, search and new chat as actions. */
    public void updateHeaderBar() {
        if (headerBar == null) {
            headerBar = new MAToolBar(this, binding.headerBar);
        }
        headerBar.setActivityName(ConfigurationCache.ChatPluralName, this, true);
        headerBar.removeAllActionViews();
        headerBar.setSearchBar(this);
        headerBar.setTextAwesomeButtonAction(R.string.far_fa_edit, R.string.far_fa_edit, view -> newConvPopup(view));
        updateUnreadCount();
    }

    private String[] filterItems() {
        String unread = getString(R.string.str_unread);
        if (MAConversationCache.convUnreadCount > 0) {
            unread = unread + " (" + MAConversationCache.convUnreadCount + ")";
        }
        return new String[]{ConfigurationCache.ChatPluralName, unread, getString(R.string.str_chat_notifications)};
    }

    /** The unread count in the filter menu and on the bottom menu's chat badge. */
    public void updateUnreadCount() {
        if (headerBar != null) {
            String[] items = filterItems();
            headerBar.showHeaderFilter(items, items[selectedFilter], this);
        }
        if (bottomMenuAdapter != null) {
            bottomMenuAdapter.notifyDataSetChanged();
        }
    }

    public void showActionBar() {
        binding.appBar.setVisibility(View.VISIBLE);
        binding.headerBar.setVisibility(View.VISIBLE);
    }

    /** Search is offered only when there are conversations to search. */
    public void showHideSearchBar() {
        if (headerBar == null || headerBar.isSearchViewVisible()) {
            return;
        }
        boolean empty = MAConversationCache.pinnedConvList.isEmpty() && MAConversationCache.activeConvList.isEmpty();
        if (empty || selectedFilter == FILTER_NOTIFICATIONS) {
            headerBar.hideSearchIcon();
        } else {
            View search = headerBar.getActionBtnLayout().findViewWithTag(R.string.far_fa_search);
            if (search == null) {
                headerBar.setSearchBar(this);
            } else {
                ((View) search.getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    /** The start-chat menu, under the given view. */
    public void newConvPopup(View anchor) {
        int[] options = new int[]{R.string.str_new_chat};
        newConvPopupWindow = UiUtility.showMoreOptionsAsPopup(options, this, (parent, view, position, id) -> {
            if (newConvPopupWindow != null) {
                newConvPopupWindow.dismiss();
            }
            Integer tag = (Integer) view.getTag();
            if (tag != null && tag == R.string.str_new_chat) {
                Intent intent = new Intent(this, MAConversationScreen.class);
                isActivityPerformed = true;
                startActivity(intent);
                UiUtility.startActivityTransition(this);
            }
        }, null);
        newConvPopupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    /** Opens a conversation; coming back refreshes the list. */
    public void showComposeScreen(MConversation conversation) {
        Intent intent = new Intent(this, MAComposeScreen.class);
        intent.putExtra("isNewConversation", false);
        intent.putExtra("fromInfo", false);
        intent.putExtra("conv_id", conversation.id);
        intent.putExtra("conv_name", conversation.name);
        isActivityPerformed = true;
        composeLauncher.launch(intent);
        UiUtility.startActivityTransition(this);
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
    }

    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment, tag)
                .commitAllowingStateLoss();
    }

    /** The list of the selected filter. */
    private void showFilterFragment() {
        if (selectedFilter == FILTER_NOTIFICATIONS) {
            if (!(getCurrentFragment() instanceof MAChatNotificationsListFragment)) {
                showFragment(new MAChatNotificationsListFragment(), MAChatNotificationsListFragment.TAG);
            }
        } else if (getCurrentFragment() instanceof MANewChatListFragment) {
            MANewChatListFragment fragment = (MANewChatListFragment) getCurrentFragment();
            if (unreadCheck) {
                fragment.setUnreadChatList(true);
            } else {
                fragment.setALlChatList();
            }
        } else {
            showFragment(new MANewChatListFragment(), MANewChatListFragment.Companion.getTAG());
        }
    }

    // ------------------------------------------------------------------ header filter

    @Override
    public void handleListFilterActions(int position) {
        if (position < FILTER_ALL || position > FILTER_NOTIFICATIONS) {
            return;
        }
        selectedFilter = position;
        unreadCheck = position == FILTER_UNREAD;
        if (position == FILTER_NOTIFICATIONS) {
            forceRefresh = true;
        }
        showFilterFragment();
        showHideSearchBar();
        updateUnreadCount();
    }

    /** A pick by name: the header's filter hands the same pick by position first, so only a filter not in force yet is shown. */
    @Override
    public void handleListFilterActions(String filterAction) {
        String[] items = filterItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].equalsIgnoreCase(filterAction)) {
                if (i != selectedFilter) {
                    handleListFilterActions(i);
                }
                return;
            }
        }
    }

    @Override
    public void setFilterListActions(String filterAction) {
        handleListFilterActions(filterAction);
    }

    // ------------------------------------------------------------------ search

    @Override
    public void filterQuery(String query) {
        queryString = query == null ? "" : query.trim();
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SearchChatFragment && fragment.getView() != null) {
            ((SearchChatFragment) fragment).doFilter(queryString);
        }
    }

    @Override
    public String getHintText() {
        return getString(R.string.str_search) + " " + ConfigurationCache.ChatPluralName;
    }

    /** The search bar opened or closed: the search results replace the list, or the list comes back. */
    @Override
    public void isSearchUIEnable(boolean isEnable) {
        queryString = "";
        if (isEnable) {
            if (!(getCurrentFragment() instanceof SearchChatFragment)) {
                showFragment(SearchChatFragment.Companion.getInstance(), SearchChatFragment.TAG);
            }
        } else {
            MAConversationCache.allResultConvList.clear();
            // From the search results the list of the selected filter comes back.
            showFilterFragment();
        }
    }

    @Override
    public void searchOnServer(String query) {
        filterQuery(query);
    }

    // ------------------------------------------------------------------ messages and responses

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MANewChatListFragment && fragment.isAdded()) {
            return ((MANewChatListFragment) fragment).cacheModified(transaction);
        }
        MResponse response = transaction.mResponse;
        if (fragment instanceof SearchChatFragment && transaction.requestType == 275) {
            mHandler.post(() -> {
                if (fragment.getView() != null) {
                    ((SearchChatFragment) fragment).updateAllResultData();
                }
            });
            return response;
        }
        if (fragment instanceof MAChatNotificationsListFragment) {
            MAChatNotificationsListFragment notifications = (MAChatNotificationsListFragment) fragment;
            if (transaction.requestType == 690) {
                // pages hold 50: fewer than the pages asked for hold means there is no more to load (no footer)
                int page = transaction.extraInfo instanceof Integer ? (Integer) transaction.extraInfo : 1;
                notifications.setGotZero(com.ms.engage.Cache.Cache.notificationsConvList.size() < page * 50);
                mHandler.post(() -> notifications.setListData(true));
                return response;
            } else if (transaction.requestType == 279) {
                mHandler.post(notifications::notifyList);
                return response;
            }
        }
        return super.cacheModified(transaction);
    }

    @Override
    public void handleUI(Message message) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MANewChatListFragment && fragment.getView() != null) {
            ((MANewChatListFragment) fragment).handleUI(message);
        } else {
            super.handleUI(message);
        }
    }

    /** Lets the fragments reach the base handling, since handleUI here routes to them. */
    public void handleUIinParent(Message message) {
        super.handleUI(message);
    }

    /** A push while the chat screen is in front: the conversations are fetched again. */
    @Override
    public void gotPush(HashMap message) {
        mHandler.post(this::refreshView);
    }

    @Override
    public void refreshView() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MANewChatListFragment && fragment.getView() != null) {
            ((MANewChatListFragment) fragment).refreshView();
        } else if (fragment instanceof MAChatNotificationsListFragment && fragment.getView() != null) {
            ((MAChatNotificationsListFragment) fragment).onRefresh();
        }
    }

    @Override
    public void handleBackGesture() {
        if (headerBar != null && headerBar.isSearchViewVisible()) {
            headerBar.cancelSearchView();
        } else {
            super.handleBackGesture();
        }
    }
}
