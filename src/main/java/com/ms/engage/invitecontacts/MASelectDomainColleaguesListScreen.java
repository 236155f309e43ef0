/*
 * Builds the checkable list of colleagues that a SelectColleaguesScreen host shows for inviting
 * people. onStart reads the fragment arguments and seeds MAColleaguesCache.tempSelection with
 * preselected users. When adding to an existing conversation whose members are not cached, onStart
 * also sends a members request. onResume then calls loadColleagues, which picks a source list,
 * filters it by conversation membership or by email, and either shows it through setupAdapter and
 * showColleagues or shows a spinner while a colleagues request runs. cacheModified receives
 * request results and posts ColleaguesListUpdater runnables to the handler; both lifecycle steps
 * do nothing unless PushService.isRunning is true.
 */
package com.ms.engage.invitecontacts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.R;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.PopupPositionRunnable;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

public class MASelectDomainColleaguesListScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, IPushNotifier {

    public static final int LIST_TYPE_ALL = 0;

    public static final String TAG = "MASelectDomainColleaguesListScreen";


    /**
     * Bound to the looper of the thread that creates the fragment; cacheModified and gotPush post
     * through it so their UI work runs there instead of on the calling thread.
     */
    public final Handler handler = new Handler ();

    public RelativeLayout rootView;

    /**
     * Rebuilt from scratch by filterColleaguesByMembers or filterColleaguesByEmail and handed to
     * the adapter in setupAdapter; every branch of loadColleagues runs one of these filters before
     * the vector is used.
     */
    public Vector filteredColleagues;

    public ListView colleaguesListView;

    public MASelectColleagueListAdapter adapter;

    public String conversationId, extraInfo;
    /**
     * Taken first from the "user_id_list" argument in onStart, then replaced by the activity's
     * current selection each time showColleagues runs.
     */
    public ArrayList selectedColleagueIds;
    public Bundle arguments;
    public boolean isNewConversation;
    /**
     * Reset on every cacheModified call, so it holds only the error text of the most recent
     * response.
     */
    public String errorMessage = "";
    public MConversation conversation = null;
    /**
     * True when onStart had to request the conversation's members because none were cached;
     * loadColleagues then filters by email instead of by membership, since the member list may
     * still be empty.
     */
    public boolean membersRequested = false;
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onStart and onResume, so later
     * get() calls that pass this fragment as a listener or push notifier see it assigned.
     */
    public SoftReference screenReference;

    /**
     * Acts only on responses not already handled. An error stores errorString and posts updater
     * code 0, but only for request type 256. A success posts code 1 for type 256 and code 2 for
     * type 268. Any other type changes nothing, and the response is returned as received.
     */
    @SuppressWarnings("rawtypes")
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        int requestType = transaction.requestType;
        errorMessage = "";
        if(!response.isHandled) {
            if(response.isError) {
                errorMessage = response.errorString;
                if(requestType == 256) {
                    handler.post(new ColleaguesListUpdater(this, 0));
                }
            } else {
                if(requestType == 256) {
                    handler.post(new ColleaguesListUpdater(this, 1));
                } else if(requestType == 268) {
                    handler.post(new ColleaguesListUpdater(this, 2));
                }
            }
        }

        return response;
    }

    /**
     * Assigned in onCreateView by casting getActivity(), so the host must be a
     * SelectColleaguesScreen or the cast throws.
     */
    public SelectColleaguesScreen activity;

    /**
     * Builds a fresh adapter over the current filteredColleagues on every call, tagged with the
     * activity's current tab, so checkbox state held by an earlier adapter is not carried over;
     * showColleagues restores it afterwards.
     */
    public final void setupAdapter() {
        adapter = new MASelectColleagueListAdapter(
                activity.getApplicationContext(), R.layout.ma_contact_item_layout,
                new int[] { R.id.checkbox_btn, R.id.contact_item_image, R.id.contact_name, R.id.contact_presence_imageView },
                filteredColleagues, activity.getCurrentTabTag() );
        colleaguesListView.setAdapter(adapter);
        colleaguesListView.setVisibility(View.VISIBLE);
    }

    public boolean isKeyPressed = false;
    public final void loadColleagues() {
        // True when adding to a known conversation or starting a new one, in both cases without
        // extraInfo; those cases use the in-app colleague list. With extraInfo set, the
        // address-book list is used whatever conversationId holds.
        if ( ( conversationId != null && extraInfo == null ) || ( extraInfo == null && isNewConversation )) {
            if ( conversation != null ) {
                // Members are excluded only when they were already cached; while a members request
                // is pending the whole colleague list is filtered by email instead.
                if ( !membersRequested ) {
                    filterColleaguesByMembers(conversation.members);
                } else {
                    filterColleaguesByEmail(MAColleaguesCache.colleaguesList);
                }
            } else {
                filterColleaguesByEmail(MAColleaguesCache.colleaguesList);
            }
        } else {
            filterColleaguesByEmail(MAColleaguesCache.addressBookcolleaguesList);
        }

        colleaguesListView.setOnItemClickListener(((MASelectDomainColleaguesListScreen) screenReference.get()));

        if ( extraInfo == null ) {
            if ( !Cache.colleaguesCached ) {
                // The spinner is shown and the list hidden even when no request is sent because
                // the response flag equals 1.
                if ( Cache.colleaguesRequestResponse != 1 ) {
                    RequestUtility.sendOCColleaguesTeamsRequest(activity, activity.getApplicationContext(), Cache.responseHandler,0);
                }
                rootView.findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.colleagues_list).setVisibility(View.GONE);
            } else {
                // When the cache is ready but nothing passed the filter, the list view is made
                // visible without an adapter and the empty label is not touched.
                if ( filteredColleagues != null && filteredColleagues.size() > 0 ) {
                    rootView.findViewById(R.id.progress_large).setVisibility(View.GONE);
                    rootView.findViewById(R.id.colleagues_list).setVisibility(View.VISIBLE);
                    setupAdapter();
                    showColleagues(filteredColleagues);
                } else {
                    rootView.findViewById(R.id.colleagues_list).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.progress_large).setVisibility(View.GONE);
                }
            }
        } else {
            // Address-book contacts are shown directly, with no check of the colleague cache
            // state.
            setupAdapter();
            showColleagues(filteredColleagues);
        }
    }

    @Override
    public void gotPush(HashMap params) {
        // Forwards the push parameters to a PopupPositionRunnable with code 2, run on the
        // handler's thread.
        handler.post(new PopupPositionRunnable(2, this, params));
    }

    /**
     * Keeps each cached colleague whose id equals no member's user.id, using a nested scan of
     * colleagues times members. Example: colleagues A, B, C with member B leaves A and C. Callers
     * reach it only when membersRequested is false, which onStart leaves only for a non-empty
     * member list.
     */
    public final void filterColleaguesByMembers(Vector members) {
        filteredColleagues = new Vector();
        for ( int index = 0,size=MAColleaguesCache.colleaguesList.size(); index < size; index++ ) {
            EngageUser colleague = (EngageUser) MAColleaguesCache.colleaguesList.get(index);
            boolean exist = false;
            for ( int count = 0; count < members.size(); count++ ) {
                MMember existMember = (MMember) members.get(count);
                if ( existMember.user.id.equals(colleague.id) ) {
                    exist = true;
                    break;
                }
            }
            if ( !exist ) {
                filteredColleagues.add(colleague);
            }
        }
    }

    /**
     * An empty vector shows the empty label and hides the list. Otherwise the list is shown and
     * checkbox state is rebuilt from the activity's selected ids.
     */
    public final void showColleagues(Vector colleagues) {
        if(colleagues.size()==0){
            rootView.findViewById(R.id.empty_list_label).setVisibility(View.VISIBLE);
            colleaguesListView.setVisibility(View.GONE);
        }else{
            rootView.findViewById(R.id.empty_list_label).setVisibility(View.GONE);
            colleaguesListView.setVisibility(View.VISIBLE);
            selectedColleagueIds = activity.getSelectedColleagueIds();
            if(selectedColleagueIds != null && !selectedColleagueIds.isEmpty()) {
                if(selectedColleagueIds != null && selectedColleagueIds.size()>0){

                    // For each selected id, the first user with that id is marked checked in
                    // adapter.mCheckBoxData; this relies on setupAdapter having run first, as
                    // loadColleagues does.
                    for(int i=0;i<selectedColleagueIds.size();i++){
                        String userId = (String) selectedColleagueIds.get(i);
                        for ( int j = 0,size=colleagues.size(); j < size; j++ ) {
                            EngageUser contact=(EngageUser) colleagues.get(j);
                            if(contact!=null && contact.id.equals(userId)){
                                adapter.mCheckBoxData.put(contact, true);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }

            // Reapplies the activity's current search text so the rebuilt list stays filtered.
            refreshColleaguesView();
        }
    }

    public final void filterColleaguesByEmail(MModelVector origColleagues) {
        filteredColleagues = new Vector();
        final String loginEmail = PulsePreferencesUtility.INSTANCE.get(activity).getString("my email", "");
        filteredColleagues.clear();
        for (int i = 0,size=origColleagues.size(); i < size; i++) {
            EngageUser cachedUser = (EngageUser) origColleagues.get(i);
            if(cachedUser!=null){
                final String email = cachedUser.emailId;
                if (email != null) {
                    String emailId = email.trim();
                    if (emailId.length() != 0 && !emailId.equals(loginEmail)) {
                        filteredColleagues.add(cachedUser);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These assignments come first because every later lifecycle step reads screenReference
        // and activity.
        screenReference = new SoftReference(this);
        activity = (SelectColleaguesScreen) getActivity();
        // Inflated without a parent, so container layout parameters are not applied to the root;
        // the lint warning is suppressed for this.
        rootView = (RelativeLayout) inflater.inflate(R.layout.ma_select_colleague_layout, null, false);
            colleaguesListView = (ListView) rootView.findViewById(R.id.colleagues_list);
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            // Pull-to-refresh stays disabled for this list.
            refreshLayout.setEnabled(false);
            // Cached here and read in onStart.
            arguments=getArguments();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The row's ViewHolder checkbox is toggled by hand, and its new state is stored under the
        // checkbox tag, which holds the row's user.
        MASelectColleagueListAdapter.ViewHolder holder = (MASelectColleagueListAdapter.ViewHolder) v.getTag();
        CheckBox checkBox = holder.title;
        checkBox.toggle();
        adapter.mCheckBoxData.put(checkBox.getTag(), checkBox.isChecked());
        adapter.notifyDataSetChanged();
        Object object = checkBox.getTag();
        if(object instanceof EngageUser){
            EngageUser contact= (EngageUser) object;
            // Adds the user only when the id is absent; this handler never removes an entry. The
            // header count is then refreshed.
            if(! MAColleaguesCache.tempSelection.containsKey(contact.id))
                MAColleaguesCache.tempSelection.put(contact.id, contact);

            activity.updateHeaderBarNameWithCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list loads only while the push service runs. The fragment registers itself as push
        // notifier whenever a service instance exists.
        if ( PushService.isRunning ) {
            loadColleagues();
        }
        if(PushService.getPushService() != null) {
            PushService.getPushService().registerPushNotifier((MASelectDomainColleaguesListScreen) screenReference.get());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if ( PushService.isRunning ) {
            if(arguments != null){
                extraInfo = arguments.getString("extra_info");
                isNewConversation = arguments.getBoolean("isNewConversation");
                selectedColleagueIds = arguments.getStringArrayList("user_id_list");
                // A non-empty preselection replaces the shared temporary selection; ids with no
                // cached colleague are skipped.
                if(selectedColleagueIds != null && selectedColleagueIds.size() > 0){
                    MAColleaguesCache.tempSelection.clear();
                    for(int i=0;i< selectedColleagueIds.size(); i++){
                        EngageUser contact = MAColleaguesCache.getColleague((String) selectedColleagueIds.get(i));

                        if(contact != null){
                            MAColleaguesCache.tempSelection.put((String) selectedColleagueIds.get(i), contact);
                        }
                    }
                }

                boolean isAddCollegues = arguments.getBoolean("is_add_coll");

                // The conversation is looked up only for the add-colleagues flow without
                // extraInfo, and only when the conversation cache contains its id.
                if ( extraInfo == null && isAddCollegues ) {
                    conversationId = arguments.getString("conv_id");
                    if(conversationId != null && MAConversationCache.master.containsKey(conversationId)){
                        conversation = (MAConversationCache.master.get(conversationId));
                        // With no cached members, a members request is sent and flagged so that
                        // filtering by membership waits for it.
                        if ( conversation != null && ( conversation.members == null || conversation.members.size() == 0 ) ) {
                            membersRequested = true;
                            RequestUtility.sendOCGetTeamMembersRequest(activity, activity, conversation,Cache.responseHandler);
                        } else {
                            membersRequested = false;
                        }
                    }
                }
            }

            if ( extraInfo == null ) {
                if ( Cache.colleaguesCached ) {
                    // A cache marked ready but holding no colleagues is marked not ready and
                    // re-requested, unless the response flag equals 1.
                    if ( MAColleaguesCache.colleaguesList != null && MAColleaguesCache.colleaguesList.size() == 0 ) {
                        if ( Cache.colleaguesRequestResponse != 1 ) {
                            Cache.colleaguesCached = false;
                            RequestUtility.sendColleaguesRequest(activity, activity.getApplicationContext());
                        }
                    } else {
                        if ( conversation != null ) {
                            if ( !membersRequested ) {
                                filterColleaguesByMembers(conversation.members);
                            }
                        } else {
                            // Guarantees a non-null list before filtering.
                            if ( MAColleaguesCache.colleaguesList == null ) {
                                MAColleaguesCache.colleaguesList = new MModelVector();
                            }
                            filterColleaguesByEmail(MAColleaguesCache.colleaguesList);
                        }
                    }
                } else {
                    if ( conversation != null ) {
                        if ( !membersRequested ) {
                            filterColleaguesByMembers(conversation.members);
                        }
                    } else {
                        filterColleaguesByEmail(MAColleaguesCache.colleaguesList);
                    }
                }
            }
        }
    }

    /**
     * Applies the activity's filterText through the adapter's filter when both exist; otherwise it
     * does nothing.
     */
    public void refreshColleaguesView() {
        SelectColleaguesScreen selectColleaguesScreen=activity;
        if(adapter!=null && selectColleaguesScreen.filterText!=null){
            adapter.getFilter().filter(selectColleaguesScreen.filterText);
        }
    }
}
