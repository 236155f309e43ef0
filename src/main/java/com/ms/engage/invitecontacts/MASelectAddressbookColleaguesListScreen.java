/*
 * Fragment for the address-book colleagues tab of SelectColleaguesScreen. It inflates the
 * colleagues layout with pull-to-refresh turned off and passes view clicks on to the host
 * activity. A child click toggles that row's checkbox. In onStart, while the push service is
 * running, it rebuilds the cache's temporary selection from the user ids passed in its arguments.
 */
package com.ms.engage.invitecontacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Vector;

public class MASelectAddressbookColleaguesListScreen extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener
{
	public boolean isKeyPressed = false;
	public final static int LIST_TYPE_ALL = 0;
	@SuppressWarnings("rawtypes")
	private Vector ListData = new Vector();

	/**
	 * Set in onCreateView by casting the host activity, so the fragment can only live inside a
	 * SelectColleaguesScreen.
	 */
	public SelectColleaguesScreen colleaguesScreen;
	public RelativeLayout rootView;
	public Bundle arguments;
	/**
	 * Filled in onStart from the "user_id_list" argument.
	 */
	public ArrayList selectedUserIds;
	public static final String TAG = "MASelectAddressbookColleaguesListScreen";

	public MASelectAddressbookColleaguesListScreen() {}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id)
	{
		// The tag must be the adapter's ViewHolder; the checkbox state toggles on each
		// child click.
		MASelectColleagueExpandableListAdapter.ViewHolder holder = (MASelectColleagueExpandableListAdapter.ViewHolder)view.getTag();

		holder.title.toggle();

		return true;
	}
	@SuppressWarnings("unused")
    @Override
	public void onClick(View view)
	{
		// Marks the host as having performed an action before letting it handle the click.
		colleaguesScreen.isActivityPerformed=true;
		colleaguesScreen.onClick(view);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
	
		new SoftReference<Fragment>(this);
		colleaguesScreen = (SelectColleaguesScreen) getActivity();
		rootView = (RelativeLayout) inflater.inflate(R.layout.ma_manage_colleagues_layout, null, false);

		rootView.findViewById(R.id.listRecycler);
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.colleagues_list);
		// Pull-to-refresh is turned off for this tab.
		refreshLayout.setEnabled(false);
		// Kept for onStart, which runs after onCreateView and reads the preselected ids from it.
		arguments = getArguments();
		AnalyticsUtility.sendScreenName("a_invite_coworkers_contacts_tab");
		return rootView;
	}


	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}


	public void refreshColleaguesView()
	{
	}

	@Override
	public void onStart() {
		super.onStart();
		// The selection is rebuilt only while PushService reports itself running; otherwise the
		// existing temporary selection is left unchanged.
		if(PushService.isRunning)
		{
			if(arguments!=null)
			{
				selectedUserIds = arguments.getStringArrayList("user_id_list");
				// The selection is cleared only when at least one id arrived, so missing or empty
				// arguments keep the previous selection.
				if(selectedUserIds!=null && selectedUserIds!=null && selectedUserIds.size()>0)
				{
					MAColleaguesCache.getInstance().tempSelection.clear();

					for(int i=0;i<selectedUserIds.size();i++)
					{
						// Ids with no colleague in the cache are skipped, and a repeated id fills
						// the same key, so the selection can end up smaller than the id list.
						EngageUser colleague = (EngageUser) MAColleaguesCache.getInstance().getColleague((String)selectedUserIds.get(i));
						if(colleague!=null)
							MAColleaguesCache.getInstance().tempSelection.put((String)selectedUserIds.get(i), colleague);
					}
				}
			}
		}
	}
}
