/*
 * Shows the team's modules inside the AddEditTeamScreen host. onCreateView requests the team's
 * modules. When handleUI receives what 1 with arg1 434, it hides the progress layout; on success
 * it also builds a TeamModuleAdapter from the cached modules and attaches the drag callback. Chat
 * is enabled only when the project's member count does not exceed
 * Constants.TEAM_CHAT_ENABLE_COUNT. Every other message goes to the host's handleUIParent.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;

@SuppressLint("ValidFragment")
public class TeamModuleListFragment extends Fragment {
	/**
	 * Resolved lazily by getParentScreen. handleUI reads the field directly, so it relies on
	 * onCreateView having called getParentScreen first.
	 */
	protected AddEditTeamScreen parentActivity;
	public static String Tag = TeamModuleListFragment.class.getSimpleName();
	public LinearLayout progressLayout;
	public RecyclerView recyclerView;
    public TeamModuleAdapter adapter;
    public boolean isDirty;
	/**
	 * One callback instance, built with this fragment, is shared by every ItemTouchHelper that
	 * handleUI creates.
	 */
	public final ModuleTouchCallback touchCallback = new ModuleTouchCallback(this);


	/**
     * This will return the Fragment Instance
     * @return TeamModuleListFragment - Object
     */
	public static TeamModuleListFragment getInstance() {
		return new TeamModuleListFragment();
	}

    public final AddEditTeamScreen getParentScreen() {
		if(parentActivity == null) {
			parentActivity = (AddEditTeamScreen) getActivity();
		}
		return parentActivity;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(AppResources.layout.team_modules_list, container, false);
        recyclerView = rootView.findViewById(AppResources.ViewIds.teamModuleList);
        progressLayout = rootView.findViewById(AppResources.ViewIds.progress_large);
        ProgressBar bar = rootView.findViewById(AppResources.ViewIds.progressBar);
        MAThemeUtil.INSTANCE.setProgressBarColor(bar);
		// Sent on each view creation, using the host's whichTeam and project.
		RequestUtility.sendTeamModule(getParentScreen().whichTeam, getParentScreen(), getParentScreen().project);
        return rootView;
    }

	public void handleUI(Message msg) {

		if (msg.what == 1) {
			if(msg.arg1 == 434){
				// On error only the progress layout is hidden, and the list stays without an
				// adapter.
				if(msg.arg2 == 4){ //error
					progressLayout.setVisibility(View.GONE);
				}else{
					progressLayout.setVisibility(View.GONE);

					adapter = new TeamModuleAdapter(getContext(), this);
					recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
					// A member count equal to the limit still enables chat; one member more
					// disables it.
					adapter.canEnableChatModule(parentActivity.project.memberTotalCount > Constants.TEAM_CHAT_ENABLE_COUNT ? false : true);
					recyclerView.setAdapter(adapter);
                    new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);
				}
			}else{
				// Messages with other arg1 values fall through to the host.
				getParentScreen().handleUIParent(msg);
			}
		}else {
			getParentScreen().handleUIParent(msg);
		}
	}
}
