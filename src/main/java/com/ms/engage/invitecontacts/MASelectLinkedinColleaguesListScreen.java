package com.ms.engage.invitecontacts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.callback.IAsyncTaskOnCompletionListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import ms.imfusion.collection.MModelVector;

/**
 * The Class MASelectLinkedinColleaguesListScreen.
 */
public class MASelectLinkedinColleaguesListScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, IAsyncTaskOnCompletionListener, SwipeRefreshLayout.OnRefreshListener {


	/**
	 * The Constant TAG.
	 */
	public static final String TAG = "MASelectLinkedinColleaguesListScreen";

	/**
	 * Host activity, set in onCreateView from getActivity(); onClick, setColleaguesView and the
	 * refresh task all dereference it, so they must not run before the view is created.
	 */
	public SelectColleaguesScreen selectColleaguesScreen;

	/**
	 * This will hold the reference to the listview.
	 */
	public ListView colleaguesListView;
	public RelativeLayout rootLayout;
	public MModelVector colleagues;
	public ArrayList selectedColleagueIds;
	/**
	 * This will hold the reference to the adapter.
	 */
	public MASelectColleagueListAdapter adapter;
	public SharedPreferences preferences;
	public Bundle arguments;
	public boolean isKeyPressed = false;

	/**
	 * Created on the thread that constructs the fragment, so completion callbacks posted here run
	 * on that thread's looper.
	 */
	public final Handler handler = new Handler();
	public boolean isLinkedinConnected;
	/**
	 * Soft reference to this fragment; its referent is passed as the item-click, connect-click and
	 * task-completion listener instead of passing this directly.
	 */
	public SoftReference screenRef;

	public SwipeRefreshLayout refreshLayout;

	@Override
	public void asyncTaskOnCompleted() {
		// Posted instead of run inline so the list rebuild and dialog happen through the handler's
		// looper, whatever thread the task calls back on.
		handler.post(new RefreshRunnable());
	}

	class RefreshRunnable implements Runnable {

		public void run() {
			// A screen left while the task ran has nothing to show the result on.
			if (!isAdded())
				return;
			// Stops the pull-to-refresh spinner before the list is rebuilt from the cache the task
			// just filled.
			refreshLayout.setRefreshing(false);
			setColleaguesView();
			showRefreshSuccessDialog();
		}

	}

	/**
	 * This section of code will handle the click events of the child views.
	 * @param view this will hold the reference to the view that has been
	 *            pressed.
	 */
	@Override
	public void onClick(View view)	{
		// Set before any branch so the host records a user action even when the click is forwarded
		// or the network is down.
		selectColleaguesScreen.isActivityPerformed = true;
		if(view.getId() == AppResources.ViewIds.connect_btn){
			// With no network the connect click does nothing and no login screen is opened.
			if (Utility.isNetworkAvailable(selectColleaguesScreen)) {
				Intent intent = new Intent(selectColleaguesScreen, LinkedinWebView.class);
				selectColleaguesScreen.isActivityPerformed = true;
				// Started from the host activity, so result code 101 arrives at the host, not at
				// this fragment; the 401 path in RetreiveLinkedInContactsTask uses the same code.
				selectColleaguesScreen.startActivityForResult(intent, 101);
			}
		}else {
			selectColleaguesScreen.onClick(view);
		}
	}

	/**
	 * Updates the list data.
	 */
	public void refreshColleaguesView() {
		// Re-applies the host's search text so a rebuilt adapter keeps the current filter; a null
		// filter text leaves the full list shown.
		if (selectColleaguesScreen.filterText!=null && adapter != null) {
			adapter.getFilter().filter(selectColleaguesScreen.filterText);
		}
	}


	/**
	 * Sets the social colleagues view.
	 */
	public void setColleaguesView() {

		// The connected flag is written only by RetreiveLinkedInContactsTask after a non-empty
		// response; until then the connect prompt is shown instead of the list.
		isLinkedinConnected = preferences.getBoolean("linkedin_contacts_pref_key", false);

		if(isLinkedinConnected){
			MAColleaguesCache.getInstance();
			colleagues = MAColleaguesCache.linkedinContactsColleagueList;
			// An empty in-memory list falls back to the database copy; if that is empty too the
			// empty label below is shown.
			if(colleagues.isEmpty())
			{
				Utility.loadLinkedInContactsFromDB(selectColleaguesScreen);
				MAColleaguesCache.getInstance();
				colleagues = MAColleaguesCache.linkedinContactsColleagueList;
			}

			// A new adapter is built on every call, so checkbox state is rebuilt from the host's
			// selected ids below rather than carried over.
			adapter = new MASelectColleagueListAdapter(selectColleaguesScreen, AppResources.layout.ma_contact_item_layout,
					new int[]{AppResources.ViewIds.checkbox_btn,
							AppResources.ViewIds.contact_item_image,
							AppResources.ViewIds.contact_name,
							AppResources.ViewIds.contact_presence_imageView,}, colleagues,
					selectColleaguesScreen.getCurrentTabTag());

			colleaguesListView.setAdapter(adapter);
			colleaguesListView.setVisibility(View.VISIBLE);

			if(colleagues.size()==0){
				rootLayout.findViewById(AppResources.ViewIds.empty_list_label).setVisibility(View.VISIBLE);
				colleaguesListView.setVisibility(View.GONE);
			}
			else{
				rootLayout.findViewById(AppResources.ViewIds.empty_list_label).setVisibility(View.GONE);
				colleaguesListView.setVisibility(View.VISIBLE);
				// Marks pre-selected contacts by id; each id is matched against every contact, so
				// cost is selected count times list size, and ids not in this list are ignored.
				this.selectedColleagueIds = selectColleaguesScreen.getSelectedColleagueIds();
				if(selectedColleagueIds!=null && !selectedColleagueIds.isEmpty()) {
					if (selectedColleagueIds != null && selectedColleagueIds.size() > 0) {
						for (int i = 0; i < selectedColleagueIds.size(); i++) {
							EngageUser engageUser;
							String id;
							id = (String) selectedColleagueIds.get(i);

							for (int j = 0, size = colleagues.size(); j < size; j++) {
								engageUser = (EngageUser) colleagues.get(j);
								if (engageUser != null) {
									if (engageUser.id.equals(id)) {
										// Keyed by the EngageUser object, matching the checkbox
										// tag used in onItemClick.
										adapter.mCheckBoxData.put(engageUser, true);
										adapter.notifyDataSetChanged();
										break;
									}
								}
							}
						}
					}
				}

				// Filter is applied after the checks are set so filtered rows show the restored
				// selection.
				refreshColleaguesView();
			}
			colleaguesListView.setOnItemClickListener((AdapterView.OnItemClickListener)screenRef.get());
			rootLayout.findViewById(AppResources.ViewIds.google_contacts_connect).setVisibility(View.GONE);
			AnalyticsUtility.sendScreenName("a_invite_coworkers_linkedin_tab");
		}
		else{
			colleaguesListView.setVisibility(View.GONE);
			rootLayout.findViewById(AppResources.ViewIds.google_contacts_connect).setVisibility(View.VISIBLE);

			TextView infoTxt = rootLayout.findViewById(AppResources.ViewIds.info_txt);
			// The connect text is HTML, so it goes through fromHtml rather than setText on the raw
			// string.
			infoTxt.setText(KUtility.INSTANCE.fromHtml(getString(R.string.str_linkedincontacts_connect)));

			final Button connectBtn = rootLayout.findViewById(AppResources.ViewIds.connect_btn);
			connectBtn.setText(getString(R.string.str_connect_linkedin));
			connectBtn.setOnClickListener((View.OnClickListener)screenRef.get());
		}
	}


	/**
	 * This section of the code will create the view to be shown by the pager
	 * adapter.
	 * @return View this param would be the reference to the custom view to be
	 *         displayed.
	 */

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		screenRef = new SoftReference(MASelectLinkedinColleaguesListScreen.this);
		selectColleaguesScreen = (SelectColleaguesScreen) getActivity();
		// Inflated with a null parent, so layout params from the XML root are not applied against
		// the container.
		rootLayout = (RelativeLayout) inflater.inflate(AppResources.layout.ma_select_colleague_layout, null, false);

		colleaguesListView = rootLayout.findViewById(AppResources.ViewIds.colleagues_list);
		refreshLayout = rootLayout.findViewById(AppResources.ViewIds.refreshLayout);
		refreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)screenRef.get());

		this.arguments = getArguments();
		// Same preferences store the retrieve tasks write the connected flag to.
		this.preferences = SettingPreferencesUtility.INSTANCE.get(selectColleaguesScreen);

		return rootLayout;
	}


	/**
	 * This section of the code will handle the item click.
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
	 *      android.view.View, int, long)
	 * @param parent this would be the reference to the parent view.
	 * @param view this param would be the reference to the view that was
	 *            clicked.
	 * @param position this would be the position of the view that was clicked.
	 * @param id this would be the row id of the clicked view.
	 */
	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		//Constructed structure to avoid listener at the check box
		final MASelectColleagueListAdapter.ViewHolder holder = (MASelectColleagueListAdapter.ViewHolder) view.getTag();
		// The row's checkbox carries the EngageUser as its tag; toggling it here keeps row taps as
		// the only way to change selection.
		final CheckBox checkBox = holder.title;
		checkBox.toggle();
		adapter.mCheckBoxData.put(checkBox.getTag(), checkBox.isChecked());

		adapter.notifyDataSetChanged();

		final Object object = checkBox.getTag();
		if (object instanceof EngageUser) {
			final EngageUser objMaColleague = (EngageUser) object;

				// tempSelection is toggled by id independently of the checkbox state, so it stays
				// in step only while both start from the same selection.
				if (!MAColleaguesCache.getInstance().tempSelection.containsKey(objMaColleague.id)) {
					MAColleaguesCache.getInstance().tempSelection.put(objMaColleague.id, objMaColleague);
				} else if (MAColleaguesCache.getInstance().tempSelection.containsKey(objMaColleague.id)) {
					MAColleaguesCache.getInstance().tempSelection.remove(objMaColleague.id);
				}

			// Header count reflects the selection change just made.
			selectColleaguesScreen.updateHeaderBarNameWithCount();
		}
	}


	/**
	 * This section of the code will handle the activity pause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (colleaguesListView != null) {
			// Guarded on the list view because both views come from onCreateView; before that,
			// refreshLayout is null.
			refreshLayout.setRefreshing(false);
		}
	}



	/**
	 * This section of the code will handle the activity resume.
	 * 
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Nothing is drawn while PushService is not running, so the list stays unset until a later
		// resume.
		if (!PushService.isRunning) {
			return;
		}

		this.setColleaguesView();
	}


	/**
	 * This section of the code will handle the activity start.
	 * 
	 */
	@Override
	public void onStart() {
		super.onStart();
		if(!PushService.isRunning)	{
			return;
		}
		if (arguments != null){
			if (arguments != null) {
				// Ids passed in by the caller replace the shared temporary selection; ids with no
				// cached colleague are dropped.
				selectedColleagueIds = arguments.getStringArrayList("user_id_list");

				if (selectedColleagueIds != null&&selectedColleagueIds!=null&&selectedColleagueIds.size()>0) {
					// Cleared only when the argument list is non-empty, so an empty or missing
					// list keeps the previous selection.
					MAColleaguesCache.getInstance().tempSelection.clear();

					for (int i = 0; i < selectedColleagueIds.size(); i++) {
						 EngageUser engageUser = MAColleaguesCache.getColleague((String) selectedColleagueIds.get(i));
						 if(engageUser!=null){
							 MAColleaguesCache.getInstance().tempSelection.put((String) selectedColleagueIds.get(i),engageUser);
						 }
					}
				}
			}
		}
	}


	/**
	 * This section of the code will handle the activity stop.
	 * 
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (colleaguesListView != null) {
			refreshLayout.setRefreshing(false);
		}
	}


	@Override
	public void onRefresh(){
		refreshLinkedinContacts();
	}

	public void refreshLinkedinContacts() {

		// No progress dialog because the swipe spinner already shows progress, and the host is not
		// finished on completion.
		RetreiveLinkedInContactsTask linkedInContactsTask = new RetreiveLinkedInContactsTask(selectColleaguesScreen, false,false);
		// Completion calls asyncTaskOnCompleted on this fragment, which stops the spinner,
		// rebuilds the list and shows the success dialog.
		linkedInContactsTask.setOnCompletionListener((IAsyncTaskOnCompletionListener)screenRef.get());
		linkedInContactsTask.execute();

	}


	/**
	 * Shown after every completed refresh, including ones where the task reported failure.
	 */
	public void showRefreshSuccessDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(selectColleaguesScreen);
		builder.setMessage(getString(R.string.linkedin_refesh_success));
		builder.setPositiveButton(getString(R.string.ok),new com.ms.engage.utils.DialogClickListener(1));
		builder.setCancelable(true); 
		AlertDialog alertDialog = builder.create();
		alertDialog.setTitle(KUtility.INSTANCE.getAppName(getContext()));
		UiUtility.showThemeAlertDialog(alertDialog,requireContext(),KUtility.INSTANCE.getAppName(getContext()));
		// The button is looked up after the dialog is shown; getButton returns null before that.
		alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(AppResources.drawable.custom_selector);
	}


}
