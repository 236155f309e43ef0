/*
 * Drives a chat conversation list screen hosted by MAChatListView, with an unread tab
 * (currentHeader 0) and an all-conversations tab (any other value). Server responses arrive in
 * cacheModified, which updates the shared MAConversationCache where needed and posts a Message to
 * the activity's mHandler. handleUI takes Messages in that what/arg1/arg2 layout and redraws the
 * list, sizes the load-more footer and shows toasts. The shown rows come from the cache, important
 * conversations first, and the adapter is created by whichever of setUpListAdapter or the two
 * empty-list handlers runs first. onViewCreated must run before most methods, since it sets
 * chatListView and the static _instance they rely on.
 */
package com.ms.engage.ui.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.MAMesaagerRecyclerAdapter;
import com.ms.engage.ui.MoreOptionsAdapter;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

import watchers.FilterTextWatcher;

public class MAChatListBaseFragment extends Fragment implements OnLoadMoreListener{

    /**
     * Tab values for currentHeader; the code itself compares against the literal 0, which equals
     * UNREAD.
     */
    protected static final int UNREAD = 0;
    protected static final int SHOW_ALL = 1;

    /**
     * Attached to the search field by getMessangerFilterEdittext; the filtering logic lives in
     * FilterTextWatcher, which is handed this fragment.
     */
    public final FilterTextWatcher textWatcher = new FilterTextWatcher(this,3);

    public static final int MESSAGES_SCREEN_REQUEST_CODE = 1001;
    /**
     * Selects which lists the shared methods use: 0 picks the unread lists and any other value the
     * full lists, in handleUI, onLoadMore, refreshView and the type 121 redraw in cacheModified.
     */
    public int currentHeader;
    /**
     * Set to true by cacheModified for every response, handled or not, success or error; nothing
     * here sets it back to false.
     */
    public boolean gotRes = false;
    public SwipeMenuRecyclerView listView;
    /**
     * Static, so every fragment of this type shares one reference, and each onViewCreated replaces
     * it with its own host activity. Being weak, get() returns null once that activity has been
     * collected.
     */
    public static WeakReference<MAChatListView> _instance;
    /**
     * Created lazily by setUpListAdapter, handleEmptyConvList or handleEmptyUnreadConvList; later
     * calls reuse it and only swap its data and important count.
     */
    public MAMesaagerRecyclerAdapter adapter;
    public View root;
    /**
     * Host activity, set in onViewCreated; handlers and UI methods here reach the toolbar, the
     * message handler and activity-level views through it.
     */
    public MAChatListView chatListView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppCompatDialog muteDialog;
    /**
     * Guards onLoadMore against a second page request while one is pending. It is set there and
     * cleared only when handleUI processes a result for request types 263 or 275 outside the
     * notification path.
     */
    public boolean loadingMore;

    //Search
    public EditText messangerFilterEdittext;
    /**
     * Search hint with a leading icon, built once by getMessangerFilterEdittext and reused on
     * later calls.
     */
    public SpannableString filterHint;
    public PopupWindow popupWindow;
    public String currentFilter;
    /**
     * Inflated in onViewCreated without a parent; onLoadMore sets its old_feeds_id text before
     * each page request.
     */
    public View fetchOldLayout;


    /**
     * Returns a new vector with important conversations first and regular ones after, in whatever
     * order the cache holds them now; unlike getSortedReadTempList it does not sort the cache
     * first.
     */
    public static MModelVector getAllConversations(){
        MModelVector list = new MModelVector();
        list.addAll(MAConversationCache.getInstance().importnatConvList);
        list.addAll(MAConversationCache.getInstance().convList);
        return list;
    }

    /**
     * Unread counterpart of getAllConversations. The regular unread list may be null in the cache
     * and is then skipped, so the result can hold only important unread conversations.
     */
    public static MModelVector getAllUnreadConversations(){
        MModelVector unreadlist = new MModelVector();
        unreadlist.addAll(MAConversationCache.getInstance().unreadImportnatConvList);
        if(MAConversationCache.getInstance().unreadConvList!=null)
            unreadlist.addAll(MAConversationCache.getInstance().unreadConvList);
        return unreadlist;
    }

    /**
     * Receives each completed transaction and picks the Message to post from the handled flag, the
     * error flag and the request type. Unhandled responses post what 1 with arg1 the request type
     * and arg2 3 on success or 4 on error; handled errors post what 2 with arg2 4. Some types
     * change the cache or adapter here before posting. The response is returned as received.
     */
    public MResponse cacheModified(final MTransaction mTransaction){
        @SuppressWarnings("unused")
        HashMap response = mTransaction.mResponse.response;
        // Any response first closes the implicit-login progress dialog and the activity's own
        // progress dialog, whatever its type.
        ProgressDialogHandler.dismiss(chatListView, "IMPLICIT_LOGGING");

        final MResponse mResponse = mTransaction.mResponse;
        final int requestType = mTransaction.requestType;
        gotRes = true;
        if (chatListView.progressDialog_new != null) {
            chatListView.progressDialog_new.cancel();
        }
        Message message;
        if (!mResponse.isHandled) {
            if (!mResponse.isError) {
                if(requestType == 256){
                    message = chatListView.mHandler.obtainMessage(1, requestType, 3);
                    chatListView.mHandler.sendMessage(message);
                } else if (requestType == 263) {
                    // extraInfo must hold an Integer for this type; it travels as msg.obj and
                    // handleUI adds it to the list size when deciding the footer.
                    Integer count = (Integer) mTransaction.extraInfo;
                    message = chatListView.mHandler.obtainMessage(1, requestType, 3, count);
                    chatListView.mHandler.sendMessage(message);
                }else if (requestType == 275) {
                    // Boolean.parseBoolean gives true only for "true" in any case, so any other
                    // value counts as false. A result flagged as coming from a notification posts
                    // nothing from this method, on success or on error.
                    boolean fromNotification = Boolean.parseBoolean(mTransaction.requestParam[0]);
                    if (!fromNotification) {
                        // The map keys, including the spelling fromNotificatoion, must match what
                        // handleUI reads back.
                        HashMap map = new HashMap();
                        map.put("size", (Integer) mTransaction.extraInfo);
                        map.put("fromNotificatoion", fromNotification);
                        message = chatListView.mHandler.obtainMessage(1, requestType, 3, map);
                        chatListView.mHandler.sendMessage(message);
                    }
                }else if (requestType == 121) {
                    // Rebinds the adapter here from freshly sorted cache lists for the current tab
                    // instead of posting a Message; nothing happens if no adapter exists yet.
                    if(adapter!=null) {
                        if (currentHeader == 0) {
                            MModelVector temp = getSortedUnreadTempList();
                            adapter.setImportantMessageCount(MAConversationCache.getInstance().unreadImportnatConvList.size());
                            adapter.setData(temp);
                        } else {
                            adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
                            MModelVector tempList = getSortedReadTempList();
                            adapter.setData(tempList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else if(requestType == 51){
                    try {
                        // If isReconnect is false the push listener is started on Engage.pushUrl;
                        // if it is true the flag is only reset to false, so a later response of
                        // this type starts the listener. commit writes the change synchronously.
                        SharedPreferences pref = PulsePreferencesUtility.INSTANCE.get(chatListView);
                        if (!pref.getBoolean("isReconnect", false)) {
                            String url = Engage.pushUrl;
                            PushService.getPushService().startPushListener(url);
                        } else {
                            SharedPreferences.Editor edit = pref.edit();
                            edit.putBoolean("isReconnect", false);
                            edit.commit();
                        }

                        // Registration runs on both paths. Any exception in this block is printed,
                        // and the stale marking and handler message below still happen.
                        PushService pushService = PushService.getPushService();
                        if (pushService != null && _instance != null) {
                            pushService.registerPushNotifier(_instance.get());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each conversation holding loaded messages is marked isDataStale and its
                    // message list emptied; conversations with a null or empty list are left
                    // untouched.
                    MModelVector all = getAllConversations();
                    for (int i = 0; i < all.size(); i++) {
                        MConversation conv = (MConversation) all.get(i);
                        if (conv.convers == null || conv.convers.size() <= 0) {
                            continue;
                        }
                        conv.isDataStale = true;
                        conv.convers.clear();
                    }
                    message = chatListView.mHandler.obtainMessage(1, requestType, 3);
                    chatListView.mHandler.sendMessage(message);
                } else if (requestType == 286) {
                    // extraInfo holds the conversation id; the conversation looked up from the
                    // cache master list goes out as msg.obj, and handleUI accepts a null one.
                    String convId = mTransaction.extraInfo.toString();
                    final MConversation conv = MAConversationCache.getInstance().getConversationFromMaster(convId);
                    message = chatListView.mHandler.obtainMessage(1, requestType, 3, conv);
                    chatListView.mHandler.sendMessage(message);
                } else if (requestType == 287) {
                    message = chatListView.mHandler.obtainMessage(1, requestType, 3);
                    chatListView.mHandler.sendMessage(message);
                }
            } else {
                // On error only types 51, 256, 263 and 275 post a message; other failed requests
                // send nothing here. Types 256 and 263 carry errorString as msg.obj.
                if(requestType == 51){
                    message = chatListView.mHandler.obtainMessage(1, requestType, 4);
                    chatListView.mHandler.sendMessage(message);
                }else if(requestType == 256) {
                    String err = mResponse.errorString;
                    message = chatListView.mHandler.obtainMessage(1, requestType, 4, err);
                    chatListView.mHandler.sendMessage(message);
                } else if(requestType == 263) {
                    String err = mResponse.errorString;
                    message = chatListView.mHandler.obtainMessage(1, requestType, 4, err);
                    chatListView.mHandler.sendMessage(message);
                } else if (requestType == 275) {

                    boolean fromNotification = Boolean.parseBoolean(mTransaction.requestParam[0]);
                    if (!fromNotification) {
                        String err = mResponse.errorString;
                        HashMap map = new HashMap();
                        map.put("err", err);
                        map.put("fromNotificatoion", fromNotification);
                        message = chatListView.mHandler.obtainMessage(1, requestType, 4, map);
                        chatListView.mHandler.sendMessage(message);
                    }
                }
            }
        } else {
            // Handle Error.
            if (mResponse.isError) {
                // Handled responses post only when they are errors, as what 2 with arg2 4; handled
                // successes produce no message.
                message = chatListView.mHandler.obtainMessage(2, requestType, 4);
                chatListView.mHandler.sendMessage(message);
            }
        }
        return mResponse;
    }

    /**
     * Delegates to the host activity, so it throws a NullPointerException before onViewCreated has
     * set chatListView.
     */
    public Context getApplicationContext() {
        return chatListView.getApplicationContext();
    }

    /**
     * Reacts to handler Messages. what 2 carries either request types 263 and 275, acted on only
     * for error code 4, or negative codes for list-level events. what 1 carries per-request
     * results as posted by cacheModified, arg2 3 for success and 4 for error; anything unmatched
     * there goes to the activity's handleUIinParent. It touches views, so it must run on the main
     * thread.
     */
    public void handleUI(Message msg) {
        int id = msg.what;

        if (id == 2) {
            int requestType = msg.arg1;
            if(requestType == 263 || requestType == 275){
                // listView and swipeRefreshLayout are assigned together by the setup methods, so a
                // non-null listView means swipeRefreshLayout is also set.
                if (msg.arg2 == 4 && listView != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    chatListView.headerBar.hideProgressLoaderInUI();
                    chatListView.updateUnreadCount();
                }
            } else {
                // Codes 1 and -1, like the final else branch, only redraw the current tab.
                if (requestType == 1) {
                    if (currentHeader == 0) {
                        showUnreadMessages();
                    } else {
                        showMessages();
                    }
                } else if (requestType == -1) {
                    if (currentHeader == 0) {
                        showUnreadMessages();
                    } else {
                        showMessages();
                    }
                } else if (requestType == -163) {
                    // msg.obj must be an EngageMMessage. Its data bytes become the dialog text in
                    // the platform default charset, and the conversation is deleted before the
                    // dialog shows, whatever the user does next.
                    EngageMMessage err = (EngageMMessage) msg.obj;

                    AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), AppResources.style.customMaterialDialogNoTiitle);
                    builder.setMessage(new String(err.data));

                    Utility.deleteConv(_instance.get(), err.conv.id);

                    // The OK button adds no action beyond closing; with setCancelable(false) the
                    // back key cannot close the dialog.
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });

                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    UiUtility.showThemeAlertDialog(dialog, _instance.get(), null);
                } else if (requestType == -164) {
                    // msg.obj must be an Integer. newSize differs from oldSize exactly when count
                    // is nonzero, so a nonzero count sizes the footer by oldSize plus count with
                    // no toast, while zero calls setFooter(0, true), hiding the footer and showing
                    // the no-more toast. Example: 18 cached and count 5 gives 23, so the footer
                    // stays.
                    int count = (Integer) msg.obj;

                    if(currentHeader == 0){
                        showUnreadMessages();
                        if (listView != null) {
                            MModelVector tempList =getAllUnreadConversations();
                            int oldSize = tempList.size();
                            int newSize = count + oldSize;
                            if (newSize != oldSize) {
                                if (count != 0) {
                                    setFooter(newSize, false);
                                } else {
                                    setFooter(count, true);
                                }
                            } else {
                                setFooter(0, true);
                            }
                        }
                    }
                    else {
                        // The all tab applies the same footer rule to the full list size.
                        showMessages();
                        if (listView != null) {
                            MModelVector tempList =getAllConversations();
                            int oldSize = tempList.size();
                            int newSize = count + oldSize;
                            if (newSize != oldSize) {
                                if (count != 0) {
                                    setFooter(newSize, false);
                                } else {
                                    setFooter(count, true);
                                }
                            } else {
                                setFooter(0, true);
                            }
                        }
                    }
                } else if(requestType == -165){
                    // Same rebinding as the type 121 success path in cacheModified, but this
                    // branch requires the adapter to exist already.
                    if(currentHeader == 0){
                        adapter.setImportantMessageCount(MAConversationCache.getInstance().unreadImportnatConvList.size());
                        adapter.setData(getSortedUnreadTempList());
                    } else {
                        adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
                        adapter.setData(getSortedReadTempList());
                    }
                    adapter.notifyDataSetChanged();
                } else if (requestType == -148) {
                    chatListView.headerBar.showProgressLoaderInUI();
                } else if (requestType == -133) {
                    // Clears the toolbar action views, calls updateUnreadCount and redraws the
                    // bottom menu, and only when the header bar exists.
                    if (chatListView.headerBar != null) {
                        chatListView.headerBar.removeAllActionViews();
                        chatListView.updateUnreadCount();
                        if(chatListView.bottomMenuAdapter!=null)
                            chatListView.bottomMenuAdapter.notifyDataSetChanged();
                    }
                } else if (requestType == -166) {
                    if(adapter!=null)
                        adapter.notifyDataSetChanged();
                } else if (requestType == -167) {
                    try {
                        // Redraws the side menu list when the drawer, its menu view and that list
                        // all exist; any exception, such as a ClassCastException from an adapter
                        // that is not a BaseAdapter, is printed and ignored.
                        if (chatListView.mMenuDrawer != null && chatListView.mMenuDrawer.getMenuView() != null && chatListView.mMenuDrawer.getMenuView().findViewById(AppResources.ViewIds.menu_list_view) != null){
                            ListView listView = chatListView.mMenuDrawer.getMenuView().findViewById(AppResources.ViewIds.menu_list_view);
                            BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if(requestType == -201){
                    chatListView.handleUIinParent(msg);
                } else {
                    if (currentHeader == 0) {
                        showUnreadMessages();
                    } else {
                        showMessages();
                    }
                }
            }
        } else if (id == 1) {
            int requestType = msg.arg1;

            if (requestType == 263) {
                int val = msg.arg2;
                // Error result: a non-blank error text becomes a header toast. With the list
                // already set up only the pull-to-refresh and header spinners stop; before setup
                // the all tab redraws instead.
                if (val == 4) {
                    String err = (String) msg.obj;

                    if (err != null && err.trim().length() > 0)
                        Utility.showHeaderToast(_instance.get(), err, Toast.LENGTH_SHORT);

                    if (listView != null) {
                        swipeRefreshLayout.setRefreshing(false);
                        chatListView.headerBar.hideProgressLoaderInUI();
                        chatListView.updateUnreadCount();
                    } else {
                        if(currentHeader == 1){
                            showMessages();
                        }
                    }
                    loadingMore = false;
                } else if (val == 3) {
                    // Success: the cache is marked fresh and the all tab redraws. The footer is
                    // sized only in MAChatListAllFragment, from the sorted full-list size plus the
                    // Integer count under the -164 rule; building that list also re-sorts the
                    // cache lists.
                    int count = (Integer) msg.obj;
                    MAConversationCache.getInstance().isConvCacheStale = false;

                    if (listView != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if(currentHeader == 1){
                        showMessages();
                    }
                    if (listView != null) {
                        MModelVector tempList =getSortedReadTempList();
                        int oldSize = tempList.size();
                        int newSize = count + oldSize;
                        if(this instanceof MAChatListAllFragment){
                            if (newSize != oldSize) {
                                if (count != 0) {
                                    setFooter(newSize, false);
                                } else {
                                    setFooter(count, true);
                                }
                            } else {
                                setFooter(0, true);
                            }
                        }
                    }
                    loadingMore = false;
                }
            } else if (requestType == 275) {
                int val = msg.arg2;
                if (val == 4) {
                    HashMap map = (HashMap) msg.obj;
                    String err = (String) map.get("err");
                    // The notification flag and err both come from the map built in cacheModified;
                    // a notification result goes straight to handleUIinParent and leaves
                    // loadingMore as it is.
                    if ((Boolean) map.get("fromNotificatoion")) {
                        chatListView.handleUIinParent(msg);
                    } else {
                        if (err != null && err.trim().length() > 0)
                            Utility.showHeaderToast(_instance.get(), err, Toast.LENGTH_SHORT);

                        if (listView != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            chatListView.headerBar.hideProgressLoaderInUI();
                            chatListView.updateUnreadCount();
                        } else {
                            if (currentHeader == 0) {
                                showUnreadMessages();
                            }
                        }
                        loadingMore = false;
                    }
                } else if (val == 3) {
                    HashMap map = (HashMap) msg.obj;
                    int count = (Integer) map.get("size");
                    boolean fromNotification;
                    // A missing flag is read as false, so such a map is treated as a list result.
                    if (map.get("fromNotificatoion") != null) {
                        fromNotification = (Boolean) map.get("fromNotificatoion");
                    } else {
                        fromNotification = false;
                    }

                    if (fromNotification) {
                        chatListView.handleUIinParent(msg);
                    } else {
                        MAConversationCache.getInstance().isConvCacheStale = false;
                        if (listView != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (currentHeader == 0) {
                            showUnreadMessages();
                        }
                        // Only MAChatListUnreadFragment sizes the footer. A nonzero count sizes it
                        // by oldSize plus count; with count 0 it is hidden either way, and the
                        // no-more toast shows only if unread conversations exist. Example: 0
                        // cached and count 0 gives setFooter(0, false), so no toast.
                        if (listView != null) {
                            MModelVector tempList = getAllUnreadConversations();
                            int oldSize = tempList.size();
                            int newSize = count + oldSize;
                            if(this instanceof MAChatListUnreadFragment) {
                                if (newSize != oldSize) {
                                    if (count != 0) {
                                        setFooter(newSize, false);
                                    } else {
                                        setFooter(count, true);
                                    }
                                } else {
                                    if (oldSize != 0) {
                                        setFooter(0, true);
                                    } else {
                                        setFooter(0, false);
                                    }
                                }
                            }
                        }
                        loadingMore = false;
                    }
                }
            } else if (requestType == 51) {
                int val = msg.arg2;
                // Either result stops the header spinner; only success redraws the current tab.
                if (val == 4) {
                    MAToolBar actionBar = chatListView.headerBar;
                    if (actionBar != null) {
                        actionBar.hideProgressLoaderInUI();
                    }
                } else if (val == 3) {
                    MAToolBar actionBar = chatListView.headerBar;
                    if (actionBar != null) {
                        actionBar.hideProgressLoaderInUI();
                    }
                    if (currentHeader == 0) {
                        showUnreadMessages();
                    } else {
                        showMessages();
                    }
                }
            } else if (requestType == 286) {
                int val = msg.arg2;
                if (val == 4) {
                    // On failure the list is only redrawn.
                    notifyAdapterChanged();
                } else if (val == 3) {
                    // For a group conversation whose muteEndTime is non-empty and not "0", the
                    // toast adds the end time. muteEndTime is parsed as epoch milliseconds, which
                    // is how handleMuteConversation stores it; the until-unmuted entry stores "0"
                    // and so gets the plain success text.
                    MConversation conv = (MConversation) msg.obj;
                    String title = getResources().getString(R.string.str_mute_response_success);
                    if (conv != null && conv.isGroup && conv.muteEndTime.length() != 0 && !conv.muteEndTime.equals("0")) {
                        String formatTimeForMute = TimeUtility.formatTimeForMute(Long.parseLong(conv.muteEndTime));
                        String timeZone = TimeUtility.getTimeZoneOffset() + "";
                        String timeToDisplay = TimeUtility.formatTimeForMuteNotification(formatTimeForMute, timeZone);
                        String start = getResources().getString(R.string.str_mute_response_success);
                        title = start + " " + getString(R.string.str_until) + " " + timeToDisplay;
                    }
                    MAToast.makeText(_instance.get(), title, Toast.LENGTH_SHORT);
                }
            } else if (requestType == 287) {
                int val = msg.arg2;
                if (val == 4) {
                    notifyAdapterChanged();
                } else if (val == 3) {
                    String title = getResources().getString(R.string.str_unmute_response_success);
                    MAToast.makeText(_instance.get(), title, Toast.LENGTH_SHORT);
                }
            } else
                chatListView.handleUIinParent(msg);
        }
    }

    /**
     * Sends the unread page request for the activity with the number of conversations already held
     * and a cursor, with replies to Cache.responseHandler, then sets
     * Cache.unreadInboxRequestResponse to 1. refreshView passes 0 and "0".
     */
    public final void requestUnreadConversations(int oldConvCount, String val){
        RequestUtility.sendOCGetUnreadConversationsRequest(_instance.get(), oldConvCount, getApplicationContext(), val, false, Cache.responseHandler);
        Cache.unreadInboxRequestResponse = 1;
    }

    /**
     * Full-list counterpart of requestUnreadConversations; it sets Cache.inboxRequestResponse to 1
     * after sending.
     */
    public final void requestConversations(int oldConvCount, String val){
        RequestUtility.sendOCGetConversationsRequest(_instance.get(), oldConvCount, getApplicationContext(), val, Cache.responseHandler);
        Cache.inboxRequestResponse = 1;
    }
    public final void notifyAdapterChanged(){
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing in this class, yet handleUI calls it to redraw the unread tab, so a redraw
     * there depends on an override.
     */
    public void showUnreadMessages(){

    }

    /**
     * Does nothing in this class, yet handleUI calls it to redraw the all tab, so a redraw there
     * depends on an override.
     */
    public void showMessages(){

    }
    /**
     * Shows the list area for the all tab even when the cache is empty, wiring the list and
     * pull-to-refresh the first time, and points the recycler at the empty label. A new adapter
     * always starts with its footer on; an existing one gets fresh data and keeps its footer
     * state.
     */
    public void handleEmptyConvList(){
        chatListView.showActionBar();
        chatListView.headerBar.hideProgressLoaderInUI();
        chatListView.updateUnreadCount();

        root.findViewById(AppResources.ViewIds.progress).setVisibility(View.GONE);
        root.findViewById(AppResources.ViewIds.messenger_list_layout).setVisibility(View.VISIBLE);
        if(listView == null){
            listView = root.findViewById(AppResources.ViewIds.messeges_list);
            swipeRefreshLayout = root.findViewById(AppResources.ViewIds.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshView();
                }
            });
        }
        TextView emptyView = root.findViewById(AppResources.ViewIds.messenger_empty_list_label);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout,_instance.get());
        UiUtility.setRecyclerDecoration(listView, AppResources.ViewIds.failure_msg, _instance.get(), swipeRefreshLayout);
        emptyView.setText(getString(R.string.empty_conv_msg));
        listView.setEmptyView(emptyView);
        MModelVector tempList = getSortedReadTempList();
        if (adapter == null) {
            adapter = new MAMesaagerRecyclerAdapter(getContext(), tempList, this, listView,_instance.get());
            adapter.isFooter(true);
            adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
            adapter.setHasStableIds(true);
            listView.setAdapter(adapter);
        }else {
            adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
            adapter.setData(tempList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts the cache's regular and important lists in place by updated time, so each caller also
     * reorders the shared cache, then returns a new vector with important ones first. The
     * important count given to the adapter with this list equals the size of that leading block.
     */
    public MModelVector<MConversation>  getSortedReadTempList(){
        MAConversationCache.getInstance().sortConversationsByUpdatedTime();
        MAConversationCache.getInstance().sortImportantConversationsByUpdatedTime();
        MModelVector<MConversation> tempList=new MModelVector<>();
        tempList.addAll(MAConversationCache.getInstance().importnatConvList);
        tempList.addAll(MAConversationCache.getInstance().convList);
        return tempList;
    }

    /**
     * Unread version of getSortedReadTempList; a null regular unread list is skipped.
     */
    public MModelVector<MConversation>  getSortedUnreadTempList(){
        MAConversationCache.getInstance().sortImportantUnreadConversationsByUpdatedTime();
        MAConversationCache.getInstance().sortUnreadConversationsByUpdatedTime();
        MModelVector<MConversation> tempList=new MModelVector<>();
        tempList.addAll(MAConversationCache.getInstance().unreadImportnatConvList);
        if(MAConversationCache.getInstance().unreadConvList!=null)
            tempList.addAll(MAConversationCache.getInstance().unreadConvList);
        return tempList;
    }

    /**
     * Unread-tab version of handleEmptyConvList. A new adapter shows its footer only when the
     * unread list has entries; an existing one gets new data and setFooter with the list size and
     * no toast, so fewer than 20 entries hide the footer.
     */
    public void handleEmptyUnreadConvList(){
        chatListView.showActionBar();
        chatListView.headerBar.hideProgressLoaderInUI();
        chatListView.updateUnreadCount();

        root.findViewById(AppResources.ViewIds.progress).setVisibility(View.GONE);
        root.findViewById(AppResources.ViewIds.messenger_list_layout).setVisibility(View.VISIBLE);
        if(listView == null) {
            listView = root.findViewById(AppResources.ViewIds.messeges_list);
            swipeRefreshLayout = root.findViewById(AppResources.ViewIds.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshView();
                }
            });
        }
        TextView emptyView = root.findViewById(AppResources.ViewIds.messenger_empty_list_label);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout,_instance.get());
        UiUtility.setRecyclerDecoration(listView, AppResources.ViewIds.failure_msg, _instance.get(), swipeRefreshLayout);
        emptyView.setText(getString(R.string.empty_conv_msg));
        listView.setEmptyView(emptyView);
        MModelVector tempList = getSortedUnreadTempList();
        if (adapter == null) {
            adapter = new MAMesaagerRecyclerAdapter(getContext(), tempList, this, listView,_instance.get());
            boolean showLoadMore = false;
            if(!tempList.isEmpty()){
                showLoadMore = true;
            }
            adapter.isFooter(showLoadMore);
            adapter.setImportantMessageCount(MAConversationCache.getInstance().unreadImportnatConvList.size());
            adapter.setHasStableIds(true);
            listView.setAdapter(adapter);
        }else {
            adapter.setImportantMessageCount(MAConversationCache.getInstance().unreadImportnatConvList.size());
            adapter.setData(tempList);
            adapter.notifyDataSetChanged();
            setFooter(tempList.size(),false);
        }
        // When this is the unread fragment and it is visible to the user, the activity's search
        // bar is hidden.
        if(this instanceof MAChatListUnreadFragment){
            if(getUserVisibleHint()) {
                chatListView.findViewById(AppResources.ViewIds.messenger_filter_layout).setVisibility(View.GONE);
            }
        }

        listView.setEmptyView(emptyView);
    }
    /**
     * Shows the load-more footer only for 20 or more entries; any smaller count, zero included,
     * hides it and, when asked, toasts that no more conversations are available. Example: 25 keeps
     * the footer, 12 hides it. Nothing changes until both list and adapter exist.
     */
    public void setFooter(int count, boolean shouldShowMessage) {
        if(listView!=null){
            if (adapter != null) {
                if ((count == 0) || count < 20) {
                    adapter.isFooter(false);

                    if(shouldShowMessage){
                        // The message joins three string resources, the last lower-cased with the
                        // default locale.
                        String no_more_tasks_available = getString(R.string.no_more_tasks_available)+" "+getString(R.string.str_conversations)+" "+getString(R.string.available_txt).toLowerCase();
                        MAToast.makeText(_instance.get(), no_more_tasks_available, Toast.LENGTH_SHORT);
                    }
                }else {
                    adapter.isFooter(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Prepares the screen for a pending request. With no conversations the full-screen progress
     * shows and the list, search bar and failure view are hidden, only if root exists; with
     * conversations the rows stay, the header spinner starts and an open popupWindow is closed.
     */
    public void handleInvalidRequest(MModelVector<MConversation> inputList){
        chatListView.showActionBar();
        if (inputList == null || inputList.size() == 0) {
            if (root != null) {
                root.findViewById(AppResources.ViewIds.progress).setVisibility(View.VISIBLE);

                hideNoConvView();

                View temp = root.findViewById(AppResources.ViewIds.messenger_list_layout);
                if (temp != null) {
                    temp.setVisibility(View.GONE);
                }

                chatListView.findViewById(AppResources.ViewIds.messenger_filter_layout).setVisibility(View.GONE);
                if (root.findViewById(AppResources.ViewIds.failure_layout) != null) {
                    root.findViewById(AppResources.ViewIds.failure_layout).setVisibility(View.GONE);
                }
            }
        } else {
            chatListView.headerBar.showProgressLoaderInUI();

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Shows the failure view only when there is nothing to display; with conversations already
     * listed only the empty label is hidden. The failure text gets LinkMovementMethod so links in
     * it respond, plus the caller's click listener. root must be set.
     */
    public void handleRequestFailure(MModelVector<MConversation> inputList, android.view.View.OnClickListener onClickListener){
        root.findViewById(AppResources.ViewIds.messenger_empty_list_label).setVisibility(View.GONE);
        chatListView.showActionBar();
        if (inputList == null || inputList.size() == 0) {

            root.findViewById(AppResources.ViewIds.progress).setVisibility(View.GONE);
            hideNoConvView();

            root.findViewById(AppResources.ViewIds.messenger_list_layout).setVisibility(View.GONE);

            if(this instanceof MAChatListUnreadFragment){
                chatListView.findViewById(AppResources.ViewIds.messenger_filter_layout).setVisibility(View.GONE);
            }

            View failureLayout = root.findViewById(AppResources.ViewIds.failure_layout);
            TextView failureText = failureLayout.findViewById(AppResources.ViewIds.failure_msg);
            failureLayout.setVisibility(View.VISIBLE);
            failureText.setMovementMethod(LinkMovementMethod.getInstance());
            failureText.setOnClickListener(onClickListener);
        }
    }

    /**
     * A request for the list is on its way: with nothing cached the full-screen progress shows,
     * otherwise the rows stay and the header spinner runs.
     */
    public void handleRequestSent(MModelVector<MConversation> inputList) {
        // The empty label is hidden first so it cannot show beside the progress or the existing
        // rows.
        if (root != null && root.findViewById(AppResources.ViewIds.messenger_empty_list_label) != null) {
            root.findViewById(AppResources.ViewIds.messenger_empty_list_label).setVisibility(View.GONE);
        }
        handleInvalidRequest(inputList);
        // A non-empty list is redrawn so its rows stay current while the request runs.
        if (inputList != null && inputList.size() > 0 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty here; the list, request and failure handlers call it whenever another view takes the
     * screen.
     */
    public void hideNoConvView(){
    }

    /**
     * Menu position picks the mute length: 0 is 30 minutes, 1 an hour, 2 eight hours, 3 a day, 4 a
     * week. Any other position, such as 5 for the until-unmuted entry, leaves curTime 0 and both
     * time strings empty. Example: position 2 at time T gives curTime T + 28,800,000 ms. Without
     * network nothing changes and no request is sent.
     */
    public void handleMuteConversation(int pos, MConversation conv) {
        long curTime = 0;
        String fromMuteTime = "";
        String toMuteTime = "";
        String timeZone = TimeUtility.getTimeZoneOffset();
        switch (pos) {
            case 0:
                fromMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
                toMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 30);
                curTime = System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 30;
                break;
            case 1:
                fromMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
                toMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS);
                curTime = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS;
                break;
            case 2:
                fromMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
                toMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS * 8);
                curTime = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS * 8;
                break;
            case 3:
                fromMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
                toMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
                curTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
                break;
            case 4:
                fromMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis());
                toMuteTime = TimeUtility.formatTimeForMute(System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS);
                curTime = System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS;
                break;
        }

        if(Utility.isNetworkAvailable(_instance.get())) {
            conv.isMute = true;
            // The conversation is marked muted and redrawn before the request goes out;
            // muteEndTime holds epoch milliseconds as text, or "0" when no duration applies.
            String muteEndTime = curTime + "";
            conv.muteEndTime = muteEndTime;
            notifyAdapterChanged();
            RequestUtility.sendMuteConversationRequest(conv.id, fromMuteTime, toMuteTime, timeZone + "", _instance.get(), Cache.responseHandler);
        }
    }

    /**
     * Only the mute_chat_layout view is handled, and its tag must be the MConversation to act on.
     */
    public void onClick(@NonNull View v) {

        if(v.getId() == AppResources.ViewIds.mute_chat_layout) {
            MConversation conv = (MConversation) v.getTag();
            showMuteOptionsDialog(conv);
        }
    }

    /**
     * Builds a new dialog on every call and keeps it in muteDialog so the listeners can close it.
     * A muted conversation gets an unmute confirmation with two buttons; an unmuted one gets a
     * six-entry duration list whose row position goes straight to handleMuteConversation.
     */
    public void showMuteOptionsDialog(final MConversation conv) {

        muteDialog = UiUtility.getDialogBox(_instance.get(),null,0,0);
        TextView messageText = muteDialog.findViewById(AppResources.ViewIds.message_txt);
        if (conv.isMute) {
            muteDialog.findViewById(AppResources.ViewIds.dialog_layout).setVisibility(View.VISIBLE);
            ((TextView) muteDialog.findViewById(AppResources.ViewIds.title)).setText(R.string.str_unmute);
            messageText.setText(R.string.str_unmute_notif_title);
        } else {
            messageText.setVisibility(View.GONE);
            ((TextView) muteDialog.findViewById(AppResources.ViewIds.title)).setGravity(Gravity.CENTER);
            ((TextView) muteDialog.findViewById(AppResources.ViewIds.title)).setTextSize(16);
            ((TextView) muteDialog.findViewById(AppResources.ViewIds.title)).setText(getString(R.string.str_mute_text_settings)+"?");
            ((TextView) muteDialog.findViewById(AppResources.ViewIds.title)).setPadding(Utility.convertPixelsToDP(0,_instance.get()),Utility.convertPixelsToDP(15,_instance.get()),0,Utility.convertPixelsToDP(15,_instance.get()));
        }

        if(!conv.isMute) {
            MoreOptionsAdapter adapter = new MoreOptionsAdapter(_instance.get(), new int[]{R.string.str_for_30_mins, R.string.str_for_1_hour,
                    R.string.str_for_8_hours, R.string.str_for_a_day, R.string.str_for_a_week, R.string.str_until_unmuted}, -1, true);
            ListView listView = new ListView(_instance.get());
            // This int is given to setBackgroundColor as a packed color with a fully opaque alpha byte.
            listView.setBackgroundColor(0xFFF5F5F5);
            listView.setAdapter(adapter);
            listView.setClickable(true);
            listView.setItemsCanFocus(false);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    handleMuteConversation(position, conv);
                    muteDialog.dismiss();
                }// end onItemClick
            }); //end setOnItemClickListener
            ViewGroup parentt = muteDialog.findViewById(AppResources.ViewIds.delete_txt_layout);
            // The list is inserted at child index 2, so the layout must already hold at least two
            // children or addView throws.
            parentt.addView(listView, 2);
            muteDialog.findViewById(AppResources.ViewIds.signout_btn_layout).setVisibility(View.GONE);
            muteDialog.findViewById(AppResources.ViewIds.seperator_line1).setVisibility(View.VISIBLE);
        }else{
            muteDialog.findViewById(AppResources.ViewIds.signout_btn_layout).setVisibility(View.VISIBLE);
            muteDialog.findViewById(AppResources.ViewIds.seperator_line1).setVisibility(View.GONE);
            ((Button)muteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id)).setText(R.string.unmute);
            ((Button)muteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id)).setText(R.string.cancel_txt);
            // These listeners are replaced at once by the ones set below, since a view keeps only
            // its latest click listener.
            muteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id).setOnClickListener(_instance.get());
            muteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id).setOnClickListener(_instance.get());
            muteDialog.findViewById(AppResources.ViewIds.signout_yes_btn_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muteDialog.dismiss();
                    // Unmute is applied locally and the list redrawn before the request is sent;
                    // unlike muting there is no network check here.
                    conv.isMute = false;
                    conv.muteEndTime = "";
                    notifyAdapterChanged();
                    RequestUtility.sendUnMuteConversationRequest(conv.id, _instance.get(), Cache.responseHandler);
                }
            });
            muteDialog.findViewById(AppResources.ViewIds.signout_no_btn_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    muteDialog.dismiss();
                }
            });
        }

        muteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        muteDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; root is what later findViewById calls here search, so the
        // list methods need this to have run.
        root = inflater.inflate(AppResources.layout.chat_fragment_layout, container, false);

        final ProgressBar progressBar = root.findViewById(AppResources.ViewIds.progress_bar);
        // Tint the loader according to the current theme.
        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {

        // loadingMore is set before the request is built. The cursor is the updatedTime of the
        // last conversation after sortConversationsByTime on a copy, or "" if that time is blank;
        // an empty list sends count 0 and cursor "0", the values refreshView uses. Example: 30
        // unread cached sends count 30 and element 29's time.
        if (!loadingMore) {

            loadingMore = true;

            if (currentHeader == 0) {
                MModelVector inputList = getSortedUnreadTempList();
                if(inputList == null){
                    return;
                }
                String loadNext = "0";
                int count = 0;
                count = inputList.size();
                if (count <= 0)
                    count = 0;

                if (count != 0) {
                    MModelVector deepCopy = new MModelVector();
                    deepCopy.addAll(inputList);
                    MAConversationCache.getInstance().sortConversationsByTime(deepCopy);
                    String latest = ((MConversation) deepCopy.get(count - 1)).updatedTime;
                    if (latest != null && latest.trim().length() != 0) {
                        loadNext = latest;
                    } else {
                        loadNext = "";
                    }
                }

                // fetchOldLayout must have been inflated by onViewCreated before this runs.
                TextView oldFeeds = fetchOldLayout.findViewById(AppResources.ViewIds.old_feeds_id);
                oldFeeds.setText(getString(R.string.fetching_older));
                requestUnreadConversations(count, loadNext);
            } else {
                // All-tab branch: the same count and cursor rule over the full sorted list, sent
                // with requestConversations.
                MModelVector inputList = getSortedReadTempList();
                if(inputList == null){
                    return;
                }
                String loadNext = "0";
                int count = 0;
                count = inputList.size();
                if (count <= 0)
                    count = 0;

                if (count != 0) {
                    MModelVector deepCopy = new MModelVector();
                    deepCopy.addAll(inputList);
                    MAConversationCache.getInstance().sortConversationsByTime(deepCopy);
                    String latest = ((MConversation) deepCopy.get(count - 1)).updatedTime;
                    if (latest != null && latest.trim().length() != 0) {
                        loadNext = latest;
                    } else {
                        loadNext = "";
                    }
                }

                TextView oldFeeds = fetchOldLayout.findViewById(AppResources.ViewIds.old_feeds_id);
                oldFeeds.setText(getString(R.string.fetching_older));
                requestConversations(count, loadNext);
            }
        }
    }// end onLoadMore

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        PushService.getPushService();
    }// end onStart

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity must be an MAChatListView or the cast throws; it also becomes the
        // shared _instance used for dialogs, toasts and requests.
        chatListView = (MAChatListView) getActivity();
        _instance = new WeakReference<>(chatListView);
        LayoutInflater inflater = (LayoutInflater) chatListView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fetchOldLayout = inflater.inflate(AppResources.layout.fetch_old_layout, null);
    }

    /**
     * Pull-to-refresh restarts the current tab from the beginning with count 0 and cursor "0".
     */
    public void refreshView(){
        if(currentHeader == 0){
            requestUnreadConversations(0, "0");
        }
        else{
            requestConversations(0, "0");
        }
    }

    /**
     * Runs the search field's text through the adapter's filter; any non-empty query hides the
     * load-more footer without a toast.
     */
    public void updateTextWatcher(){
        String query = ComposeModifierHelpers.textOf(messangerFilterEdittext);
        if(adapter!=null) {
            adapter.getFilter().filter(query);
            if (query.length() != 0) {
                setFooter(0, false);
            }
        }
    }

    /**
     * The first call finds the search field in the activity and builds its hint once: two leading
     * spaces, the first covered by the search icon sized at 1.25 times the text size, so 40 px
     * text gives a 50 by 50 icon. Later calls clear the field instead. Every call adds textWatcher
     * to the field.
     */
    public EditText getMessangerFilterEdittext(){
        if (this.messangerFilterEdittext == null)
        {
            TextView tempText = chatListView.findViewById(AppResources.ViewIds.filter_edit_text1);
            this.messangerFilterEdittext = (EditText) tempText;
            if (filterHint == null)
            {
                filterHint = new SpannableString("  "
                        + this.messangerFilterEdittext.getHint());
                Drawable icon = getResources().getDrawable(AppResources.drawable.search_icon);
                double textHeight = this.messangerFilterEdittext.getTextSize() * 1.25;
                int iconWidth = (int) (textHeight);
                int iconHeight = (int) (textHeight);
                icon.setBounds(0, 0, iconWidth, iconHeight);
                ImageSpan span = new ImageSpan(icon);
                filterHint.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tempText.setHint(filterHint);
        } else
            this.messangerFilterEdittext.setText("");

        this.messangerFilterEdittext.addTextChangedListener(this.textWatcher);

        return this.messangerFilterEdittext;
    }

    /**
     * Shows a non-empty conversation list: hides the progress, empty label, no-conversation and
     * failure views, shows the list and search bar, then creates or refreshes the adapter with the
     * given list. Pull-to-refresh wiring and decoration are applied only when listView is first
     * found here.
     */
    public void setUpListAdapter(MModelVector<MConversation> list) {
        chatListView.showActionBar();
        chatListView.headerBar.hideProgressLoaderInUI();
        chatListView.updateUnreadCount();

        root.findViewById(AppResources.ViewIds.progress).setVisibility(View.GONE);
        root.findViewById(AppResources.ViewIds.messenger_empty_list_label).setVisibility(View.GONE);
        hideNoConvView();
        root.findViewById(AppResources.ViewIds.messenger_list_layout).setVisibility(View.VISIBLE);
        chatListView.findViewById(AppResources.ViewIds.messenger_filter_layout).setVisibility(View.VISIBLE);
        root.findViewById(AppResources.ViewIds.failure_layout).setVisibility(View.GONE);

        if(listView == null) {
            listView = root.findViewById(AppResources.ViewIds.messeges_list);
            swipeRefreshLayout = root.findViewById(AppResources.ViewIds.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshView();
                }
            });
            UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout,_instance.get());
            UiUtility.setRecyclerDecoration(listView, AppResources.ViewIds.failure_msg, _instance.get(), swipeRefreshLayout);
        }
        if (adapter == null) {
            adapter = new MAMesaagerRecyclerAdapter(getContext(), list, this, listView,_instance.get());
            adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
            adapter.isFooter(true);
            adapter.setHasStableIds(true);
            listView.setAdapter(adapter);
        } else {
            adapter.setImportantMessageCount(MAConversationCache.getInstance().importnatConvList.size());
            adapter.setData(list);
        }

        // With text already typed in the search field the filter is applied again instead of a
        // plain redraw, so the shown rows still match the query.
        if(messangerFilterEdittext == null) {
            messangerFilterEdittext = getMessangerFilterEdittext();
            adapter.notifyDataSetChanged();
        }
        else {
            if(messangerFilterEdittext.getText().length()==0){
                adapter.notifyDataSetChanged();
            }else{
                updateTextWatcher();
            }
        }

        // The footer follows the size of the passed list: fewer than 20 hides it, with no toast.
        setFooter(list.size(), false);
    }
}
