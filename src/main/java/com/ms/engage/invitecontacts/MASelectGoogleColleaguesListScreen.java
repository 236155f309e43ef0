/*
 * Shows Google contacts as an expandable, checkable list split into a group whose email contains
 * the user's domain and a group of others, or shows a connect prompt when the
 * "gmail_contacts_pref_key" setting is off. setColleaguesView reads that setting, takes contacts
 * from MAColleaguesCache (loading them from the database when empty), splits and sorts them,
 * builds the groups and adapter, and restores checkbox state from the activity's selected ids. It
 * runs on onResume while the push service runs and whenever an activity result arrives. The
 * connect and tap-to-refresh controls start AccountMangerForGoogle for result with request code
 * 100, while refresh runs RetreiveGoogleContactsTask, whose completion posts a RefreshRunnable to
 * the handler.
 */
package com.ms.engage.invitecontacts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.R;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.callback.IAsyncTaskOnCompletionListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;
import runnables.RefreshRunnable;

public class MASelectGoogleColleaguesListScreen extends Fragment implements View.OnClickListener,ExpandableListView.OnChildClickListener, IAsyncTaskOnCompletionListener,SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created only on the first setupExpandableAdapter call; later calls reuse it, so group titles
     * passed to later calls do not reach the existing instance.
     */
    public MASelectColleagueExpandableListAdapter adapter;
    public SharedPreferences settings;

    public final Handler handler = new Handler ();
    public RelativeLayout rootView;
    public Vector sameDomainContacts, otherContacts;
    public MModelVector googleContacts;
    public ExpandableListView expandableListView;

    public ArrayList selectedColleagueIds;
    public Bundle arguments;
    public boolean isGmailConnected;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Cleared and refilled by setColleaguesView with index 0 holding same-domain users and index 1
     * the rest, then cut to one vector when only one of them has users.
     */
    public final Vector groups = new Vector();
    public SelectColleaguesScreen activity;
    public SoftReference screenReference;
    public boolean isKeyPressed = false;

    public final void setupExpandableAdapter(String[] mGroupData) {
        if(adapter==null){
            adapter = new MASelectColleagueExpandableListAdapter(activity, activity,R.layout.ma_contact_item_layout,
                    new int[] { R.id.checkbox_btn, R.id.contact_item_image, R.id.contact_name, R.id.bottom_imageview, R.id.contact_item_about_txt },
                    groups, mGroupData, "tab3");
        }
        expandableListView.setAdapter(adapter);
        expandableListView.setVisibility(View.VISIBLE);
    }

    public static final String TAG = "MASelectGoogleColleaguesListScreen";

    /**
     * Any result, whatever its codes, re-reads the connection setting and rebuilds the view, so
     * returning from the Google account flow shows the contacts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setColleaguesView();
    }

    /**
     * Toggles the row's checkbox and stores its state under the checkbox tag, then toggles the
     * user in the shared temporary selection: added when absent, removed when present.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        MASelectColleagueExpandableListAdapter.ViewHolder holder = (MASelectColleagueExpandableListAdapter.ViewHolder) v.getTag();
        CheckBox checkBox = holder.title;
        checkBox.toggle();
        adapter.mCheckBoxData.put(checkBox.getTag(), checkBox.isChecked());
        adapter.notifyDataSetChanged();
        Object object= checkBox.getTag();
        if(object instanceof  EngageUser ){
            EngageUser contact = (EngageUser) object;
            
            if(!MAColleaguesCache.getInstance().tempSelection.containsKey(contact.id))
                MAColleaguesCache.getInstance().tempSelection.put(contact.id, contact);
            else if(MAColleaguesCache.getInstance().tempSelection.containsKey(contact.id))
                MAColleaguesCache.getInstance().tempSelection.remove(contact.id);
            activity.updateHeaderBarNameWithCount();
        }
        // Returning false leaves the event unconsumed, so the list view's default child-click
        // handling still runs.
        return false;
    }

    @Override
    public void onClick(View v) {
        int nViewID = v.getId();
        if(nViewID == R.id.connect_btn ) {
            // Appending "" turns a null tag into "null", which never matches "Google", so an
            // untagged button does nothing.
            String nViewTag = v.getTag() + "";
            if (Utility.isNetworkAvailable(activity)) {
                if (nViewTag.equals("Google")) {
                    Intent intent = new Intent(activity, AccountMangerForGoogle.class);
                    // The host is flagged before the account flow starts, and the result is
                    // requested through the host activity.
                    activity.isActivityPerformed = true;
                    activity.startActivityForResult(intent, 100);
                }
            }
        } else if (nViewID == R.id.pull_to_refresh_text) {
            // Offline, the refresh indicator is stopped at once so it does not spin with no task
            // running.
            if (Utility.isNetworkAvailable(activity)) {
                refreshGContacts();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (nViewID == R.id.tab_to_refresh_g_contacts) {
            String nViewTag = v.getTag() + "";
            if (Utility.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, AccountMangerForGoogle.class);
                activity.isActivityPerformed = true;
                activity.startActivityForResult(intent, 100);
            }
        }else {
            // All other ids are handled by the host activity.
            activity.onClick(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screenReference=new SoftReference(this);
        activity = (SelectColleaguesScreen) getActivity();
        rootView = (RelativeLayout) inflater.inflate(R.layout.ma_manage_colleagues_layout, null, false);
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.listRecycler);
        // In this layout the colleagues_list id names the swipe container that wraps the
        // expandable list.
        swipeRefreshLayout=(SwipeRefreshLayout) rootView.findViewById(R.id.colleagues_list);
        UiUtility.setSwipeRefreshLayoutColorForOfficechat(swipeRefreshLayout, ((MASelectGoogleColleaguesListScreen)screenReference.get()).activity);
        // Stays disabled until setColleaguesView finds Google contacts connected.
        swipeRefreshLayout.setEnabled(false);
        arguments=getArguments();
        rootView.findViewById(R.id.tab_to_refresh_g_contacts).setOnClickListener(((MASelectGoogleColleaguesListScreen)screenReference.get()));
        // Loaded here because setColleaguesView reads it, so that method can run only after the
        // view is created.
        settings = SettingPreferencesUtility.INSTANCE.get(activity);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh indicator when the fragment leaves the foreground.
        if(expandableListView!=null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refreshGContacts();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(PushService.isRunning) {
            setColleaguesView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(PushService.isRunning){
            if(arguments != null) {
                if(arguments != null){
                    selectedColleagueIds = arguments.getStringArrayList("user_id_list");
                    // A non-empty preselection replaces the shared temporary selection; ids with
                    // no cached colleague are skipped.
                    if(selectedColleagueIds != null && selectedColleagueIds.size() > 0){
                    	MAColleaguesCache.getInstance().tempSelection.clear();
                        for(int i=0;i< selectedColleagueIds.size(); i++){
                        	EngageUser contact = MAColleaguesCache.getInstance().getColleague((String) selectedColleagueIds.get(i));
                            if(contact != null)
                            	MAColleaguesCache.getInstance().tempSelection.put((String) selectedColleagueIds.get(i), contact);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(expandableListView!=null)
            swipeRefreshLayout.setRefreshing(false);
    }

    public void refreshColleaguesView() {
        SelectColleaguesScreen selectColleaguesScreen=activity;
        if(selectColleaguesScreen.filterText!=null && adapter != null){
            adapter.getFilter().filter(selectColleaguesScreen.filterText);
        }
    }

    /**
     * Starts a new task on every call with this fragment as completion listener, so overlapping
     * refreshes each report back separately.
     */
    public void refreshGContacts() {
        RetreiveGoogleContactsTask retreiveContactsTask = new RetreiveGoogleContactsTask(activity, false, false);
        retreiveContactsTask.setOnCompletionListener(((MASelectGoogleColleaguesListScreen)screenReference.get()));
        retreiveContactsTask.execute();
    }

    public void setColleaguesView() {
        isGmailConnected = settings.getBoolean("gmail_contacts_pref_key", false);

        if(isGmailConnected) //Condition for checking whether it is connected or not.
        {
            googleContacts = MAColleaguesCache.getInstance().googleContactsColleagueList;
            // An empty cache is filled from the database, then the field is read again to pick up
            // the loaded list.
            if(googleContacts.isEmpty())
            {
                Utility.loadGContactsFromDB(activity);
                googleContacts = MAColleaguesCache.getInstance().googleContactsColleagueList;
            }
            //List multiple contacts...
            groups.clear();
            sameDomainContacts = new Vector();
            otherContacts = new Vector();

            Vector<EngageUser> sameDomainContact = new Vector<>();
            Vector<EngageUser> otherContact = new Vector<>();

            //getting email domain name
            String emailDomainName = null;
            emailDomainName = Utility.getEmailDomainiD(activity);
            // The domain is also stored in Cache.emailDomainID for use elsewhere.
            Cache.emailDomainID = emailDomainName;
            int size = googleContacts.size();
            for(int i = 0; i<size; i++){
                EngageUser contact = (EngageUser) googleContacts.get(i);
                String emailDomain = contact.emailId;
                if(emailDomain.contains(emailDomainName)){
                    sameDomainContact.add(contact);
                }else{
                    otherContact.add(contact);
                }
            }

            Cache.sortColleaguesByName(sameDomainContact);
            Cache.sortColleaguesByName(otherContact);

            sameDomainContacts.addAll(sameDomainContact);
            otherContacts.addAll(otherContact);

            groups.add(sameDomainContacts);
            groups.add(otherContacts);
            // With both groups empty, only the no-contacts message is shown and no adapter is set
            // up; with both filled, two headers are used, the first built from the uppercased
            // domain.
            if(((Vector) groups.get(0)).size() ==0 && ((Vector) groups.get(1)).size() ==0){ // if both the same domain and other contact lists are empty then display the no contacts msg
                rootView.findViewById(R.id.no_contacts_available).setVisibility(View.VISIBLE);
            }else if(((Vector) groups.get(0)).size() !=0 && ((Vector) groups.get(1)).size() !=0){
                rootView.findViewById(R.id.no_contacts_available).setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                String normal_contact_size = Utility.getEmailDomain(activity).toUpperCase() + " " + getString(R.string.str_contacts).toUpperCase();
                setupExpandableAdapter(new String[]{normal_contact_size, getString(R.string.str_other_contacts)});
            }else{
                rootView.findViewById(R.id.no_contacts_available).setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                String strTab = "";
                if(((Vector) groups.get(0)).size() !=0){
                    strTab = Utility.getEmailDomain(activity).toUpperCase() + " " + getString(R.string.str_contacts).toUpperCase();
                    groups.remove(1);
                }else if(((Vector) groups.get(1)).size() !=0){
                    strTab = getString(R.string.str_other_contacts);
                    groups.remove(0);
                }
                setupExpandableAdapter(new String[]{strTab});
            }


            // An empty contact list shows the already-exists view and hides the list.
            if(googleContacts.size() == 0) {//it check whether the contact size is 0 or not
                if(isGmailConnected){
                    rootView.findViewById(R.id.already_exist_in_contact).setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                    rootView.findViewById(R.id.no_contacts_available).setVisibility(View.GONE);
                }else{
                    rootView.findViewById(R.id.no_contacts_available).setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                    rootView.findViewById(R.id.already_exist_in_contact).setVisibility(View.GONE);
                }
            } else {
                rootView.findViewById(R.id.no_contacts_available).setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                // Checkbox state is restored for each selected id by matching it against every
                // Google contact. The adapter exists here because a non-empty contact list means
                // one of the setup branches above ran.
                selectedColleagueIds = activity.getSelectedColleagueIds();
                if(selectedColleagueIds != null && !selectedColleagueIds.isEmpty()) {
                    if(selectedColleagueIds != null && selectedColleagueIds.size() > 0) {

                        for(int i=0;i<selectedColleagueIds.size();i++){
                            String contactName= (String) selectedColleagueIds.get(i);

                            for(int index=0, gContactsSize=googleContacts.size(); index<gContactsSize; index++)
                            {
                                MModel contact = (EngageUser)googleContacts.get(index);

                                if(contact!=null && contact.id.equals(contactName)){
                                    adapter.mCheckBoxData.put(contact, true);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
                refreshColleaguesView();
            }
            // Once connected, the connect prompt is hidden, pull-to-refresh is enabled and the
            // screen name is sent to analytics.
            rootView.findViewById(R.id.google_contacts_connect).setVisibility(View.GONE);//once connected, hide the connect layout
            swipeRefreshLayout.setEnabled(true);
            AnalyticsUtility.sendScreenName("a_invite_coworkers_google_tab");

        } else { // not connected: display the google contact connect layout
            expandableListView.setVisibility(View.GONE);
            rootView.findViewById(R.id.google_contacts_connect).setVisibility(View.VISIBLE);
            // The "Google" tag is what onClick checks before starting the account flow.
            rootView.findViewById(R.id.connect_btn).setTag("Google");
            TextView contact_msg = rootView.findViewById(R.id.info_txt);
            // The prompt text is a string resource rendered as HTML.
            contact_msg.setText(KUtility.INSTANCE.fromHtml(getString(R.string.str_gcontacts_connect)));
            Button connect_btn = rootView.findViewById(R.id.connect_btn);
            connect_btn.setText(getString(R.string.str_connect_google));
            rootView.findViewById(R.id.connect_btn).setOnClickListener(((MASelectGoogleColleaguesListScreen)screenReference.get()));
        }
    }

    @Override
    public void asyncTaskOnCompleted() {
        // Posts a RefreshRunnable with code 27 so that work after the task runs on the handler's
        // thread rather than on the thread that reports completion.
        handler.post(new RefreshRunnable(this, 27));
    }

    /**
     * Shows a cancelable one-button dialog: the second button is hidden, and the first is wired to
     * a DialogClickListener with code 0.
     */
    public void showRefreshSuccessDialog() {
        AppCompatDialog progressDialog_Refresh_Success = UiUtility.getDialogBox(activity, null, R.string.app_name, R.string.gmail_refesh_success );
        progressDialog_Refresh_Success.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new DialogClickListener(progressDialog_Refresh_Success, 0));
        progressDialog_Refresh_Success.findViewById(R.id.signout_no_btn_id).setVisibility(View.GONE);
        progressDialog_Refresh_Success.setCancelable(true);
        progressDialog_Refresh_Success.show();
    }
}
