/*
 * Lets the user pick a destination team and an optional parent wiki folder for an existing wiki,
 * then sends a move request for it. The team comes either from SelectProjectDialog through
 * setSelectedProjectList or from an activity result with request code 225, and
 * applySelectedProject then updates the team field and makes sure the wiki cache has a node for
 * that team. The folder picker returns through request code 383, and the action button sends the
 * move. The reply reaches cacheModified, is posted to mHandler, and handleUI shows a toast and
 * finishes with a result. selectedProjectIds, parentWiki, parentWikiId and the static Cache maps
 * are shared by all of these steps.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Post;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.ui.picker.SelectProjectDialog;
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class MoveWiki extends EngageBaseActivity implements View.OnClickListener, SelectProjectCallBack {

    public MAToolBar toolBar;
	public TextView teamNameView,parentWikiView;
	/**
	 * currentWikiId is the wiki being moved, read from the "wikiID" extra. parentWikiId is the
	 * folder id returned by the folder picker.
	 */
	public String currentWikiId,parentWikiId;
    /**
     * Static weak reference that serves as the context and listener handed to views, dialogs and
     * requests, without keeping the activity alive.
     */
    public static WeakReference<MoveWiki> _instance;
	/**
	 * The same tag must be used to show the progress dialog in onClick and to dismiss it in
	 * cacheModified.
	 */
	public final String progressTag = "DIALOG";
	/**
	 * Read from the extras. When it is 1, the parent wiki is looked up in masterPostListProject
	 * first, and the activity finishes with a result that has no intent.
	 */
	public int type;
    public Post parentWiki;
    /**
     * Raw list of project id strings, and only its first entry is used as the destination. The 225
     * result replaces the whole list, while setSelectedProjectList clears it and refills it from
     * selectedProjects.
     */
    public ArrayList selectedProjectIds = new ArrayList<>();
    /**
     * Project objects from the dialog callback, handed back as a copy by getSelectedProjectList.
     */
    public final ArrayList<Project> selectedProjects = new ArrayList<>();

	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		super.onMAMCreate(savedInstanceState);
		_instance = new WeakReference<>(this);
        setContentView(R.layout.activity_create_or_duplicate_wiki);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
        	currentWikiId = bundle.getString("wikiID");
        	type = bundle.getInt("type");
        }

         // With no wiki id there is nothing to move, so the activity closes. finish() does not
         // stop this method, so the toolbar and views below are still set up.
         if(currentWikiId == null || currentWikiId.isEmpty())
        {
        	isActivityPerformed=true;
        	finish();
        }

        Toolbar toolbar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(_instance.get(), toolbar);
        toolBar.setActivityName(getString(R.string.str_choose_a_destination), _instance.get(), true);
        toolBar.setLastActionTextBtn(R.string.str_move, getString(R.string.str_move), _instance.get());

        teamNameView = findViewById(R.id.teamName);
        parentWikiView = findViewById(R.id.parentWiki);
        // The team name and the selectTeam view both open the team dialog, and the folder layout
        // opens the folder picker; all three are handled in onClick.
        teamNameView.setOnClickListener(_instance.get());
        findViewById(R.id.selectTeam).setOnClickListener(_instance.get());
        findViewById(R.id.select_folder_layout).setOnClickListener(_instance.get());
	}

    @Override
    public void setSelectedProjectList(@NonNull ArrayList<Project> projectArrayList, boolean isProjectChecked) {
        selectedProjectIds.clear();
        selectedProjects.clear();
        if (!projectArrayList.isEmpty()) {
            selectedProjects.addAll(projectArrayList);
            for (Project project : selectedProjects) {
                selectedProjectIds.add(project.id);
            }
            applySelectedProject();
        } else {
            teamNameView.setBackgroundColor(Color.TRANSPARENT);
            teamNameView.setText("");
            teamNameView.setHint(getString(R.string.mangoprojects_display_name));
        }
    }

    /**
     * Acts only when exactly one project id is selected, so zero or several ids change nothing.
     * The project is looked up in the teams cache and then in its search list, and if neither has
     * it nothing happens.
     */
    public final void applySelectedProject()
    {
        if (selectedProjectIds != null && selectedProjectIds.size() == 1) {
            Project teamModel = MATeamsCache.getInstance().getProject((String) selectedProjectIds.get(0));
            if (teamModel == null) {
                teamModel = MATeamsCache.getInstance().getProjectFromSearchList((String) selectedProjectIds.get(0));
            }
            if (teamModel != null)
            {
                String teamId = teamModel.name ;
                if(teamNameView!=null)
                {
                    teamNameView.setText(teamId);
                    teamNameView.setHint("");
                    // A folder chosen under the previous team no longer applies, so the folder
                    // label, parentWikiId and parentWiki are all reset.
                    parentWikiView.setText("");
                    teamNameView.setAlpha((float) 0.65);
                    parentWikiId = null;
                    parentWiki = null;
                    teamNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_coworker, 0);
                    teamNameView.setBackgroundResource(R.drawable.black_fill_round_rect);
                    View.OnTouchListener moveWikiTeamNameListener = new MoveWikiClearTouchListener(this);
                    teamNameView.setOnTouchListener(moveWikiTeamNameListener);
                }
                // If the team has no node in masterPostList, a Post is built from the project id
                // and team name with type 5 and uiParentId ALL_WIKIS_ID. It is put in the map and
                // added to the root's posts. restoreRootWiki is called first when the root entry
                // is missing, because the root is read at the next steps.
                if(Cache.masterPostList.get(teamModel.id) == null)
                {
                    if(Cache.masterPostList.get(Constants.ALL_WIKIS_ID) == null)
                    {
                        Utility.restoreRootWiki(_instance.get());
                    }
                    Post post = new Post((String) selectedProjectIds.get(0));
                    post.name = teamModel.name;
                    post.type = 5;
                    post.uiParentId = Constants.ALL_WIKIS_ID;
                    post.isExplored = true;

                    Cache.masterPostList.get(Constants.ALL_WIKIS_ID).isExplored = true;
                    Cache.masterPostList.put(post.id, post);
                    Cache.masterPostList.get(Constants.ALL_WIKIS_ID).posts.add(post);
                }
                else
                {
                    if(Cache.masterPostList.get(Constants.ALL_WIKIS_ID) != null)
                    {
                        Cache.masterPostList.get(Constants.ALL_WIKIS_ID).isExplored = true;
                    }
                }
                // For type 1, the project-side root is also marked explored.
                if(type == 1)
                {
                    if(Cache.masterPostListProject.get(Constants.ALL_WIKIS_ID) != null)
                    {
                        Cache.masterPostListProject.get(Constants.ALL_WIKIS_ID).isExplored = true;
                    }
                }
            }
        }
    }

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onMAMActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK)
		{
            switch (requestCode)
            {
                // wiki folder picker
                case 383:
                {
                    // Missing extras, or an empty or null id, clears the folder label and
                    // parentWiki.
                    if(data != null && data.getExtras() != null)
                    {
                        parentWikiId =  data.getExtras().getString("data");
                        if(parentWikiId != null && !parentWikiId.isEmpty())
                        {
                            // A folder is applied only while a team is selected.
                            if(selectedProjectIds != null && !selectedProjectIds.isEmpty())
                            {
                                parentWiki = null;
                                // For type 1, the project-side cache is tried first, falling back
                                // to masterPostList.
                                if(type == 1)
                                {
                                    parentWiki = Cache.masterPostListProject.get(parentWikiId);
                                }
                                if(parentWiki ==  null)
                                    parentWiki = Cache.masterPostList.get(parentWikiId);

                                if(parentWiki!=null)
                                {
                                    parentWikiView.setText(parentWiki.name);
                                    // A folder found only in the project-side cache is appended to
                                    // the selected team's node, so the masterPostList tree also
                                    // holds it.
                                    if(Cache.masterPostList.get(parentWiki.id) == null)
                                    {
                                        if(selectedProjectIds != null && !selectedProjectIds.isEmpty())
                                        {
                                            Cache.masterPostList.get(selectedProjectIds.get(0)).posts.add(parentWiki);
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            parentWikiView.setText("");
                            parentWiki=null;
                        }
                    }
                    else
                    {
                        parentWikiView.setText("");
                        parentWiki=null;
                    }
                }
                break;

                // team picker
                case 225:
                {
                    // A new team drops any chosen folder before it is applied.
                    selectedProjectIds =  data.getExtras().getStringArrayList("data");
                    parentWiki = null;
                    applySelectedProject();
                }
            }
		}
	}

	@Override 
	public void onClick(View v) 
	{
		int id = v.getId();
		// The team dialog gets action 10 and whichTeam "wiki" as arguments.
		if(id == R.id.teamName || id == R.id.selectTeam) 
		{
            SelectProjectDialog dialog = new SelectProjectDialog();
            Bundle args = new Bundle();
            args.putInt("action", 10);
            args.putString("whichTeam", "wiki");
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "SelectPeopleDialog");
		} 
		else if(id == R.id.select_folder_layout) 
		{
			Intent intent = new Intent(getApplicationContext(), ChooseWikiScreen.class);
			isActivityPerformed=true;
            // The folder picker needs a team. It receives the team id, the wiki being moved and
            // the current parent, and its result returns under 383.
            if(!selectedProjectIds.isEmpty())
            {
                intent.putExtra("projectId", (String) selectedProjectIds.get(0));
                intent.putExtra("currentWiki", currentWikiId);
                if(parentWiki!=null)
                {
                        intent.putExtra("wikiID", parentWiki.id);
                }
                startActivityForResult(intent,383);
            }
            else
            {
                MAToast.makeText(this,getString(R.string.select_destination_team), Toast.LENGTH_SHORT);
            }

		}
		else if(id == R.id.action_btn) 
		{
            // A team is required, but a folder is not. Without one, an empty string is sent as the
            // parent id.
            if(selectedProjectIds.isEmpty())
            {
                MAToast.makeText(this,getString(R.string.select_destination_team),Toast.LENGTH_SHORT);
            }
            else
            {
                ProgressDialogHandler.show(_instance.get(), getString(R.string.processing_str), true, false, progressTag);

                // The parent, its masterPostList entry, the team node and the root are each marked
                // explored, where present, before the request is sent.
                if(parentWiki!=null)
                {
                    parentWiki.isExplored = true;
                }
                if(parentWikiId != null && Cache.masterPostList.get(parentWikiId) != null)
                    Cache.masterPostList.get(parentWikiId).isExplored = true;
                if(Cache.masterPostList.get(selectedProjectIds.get(0))!=null)
                {
                    Cache.masterPostList.get(selectedProjectIds.get(0)).isExplored = true;
                }
                if(Cache.masterPostList.get(Constants.ALL_WIKIS_ID) != null)
                {
                    Cache.masterPostList.get(Constants.ALL_WIKIS_ID).isExplored = true;
                }

                RequestUtility.sendMoveWiki(_instance.get(), currentWikiId, parentWiki!=null?parentWiki.id:"", (String) selectedProjectIds.get(0), _instance.get());
            }
		}
		else
		{
			super.onClick(v);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int itemId = item.getItemId();
		// Home closes the activity. True is returned for every item, so no item reaches the
		// superclass.
		if (itemId == android.R.id.home) {
			isActivityPerformed = true;
			finish();
		}
		return true;
	}
	
	@Override
	public MResponse cacheModified(MTransaction transactionInfo) 
	{
		// Clears the global requestInProgress flag and dismisses the progress dialog for every
		// transaction type, not only 392.
		Cache.requestInProgress = false;
		MResponse response = super.cacheModified(transactionInfo);
		int requestType = transactionInfo.requestType;
		ProgressDialogHandler.dismiss(_instance.get(), progressTag);
		// Only unhandled 392 responses are posted, with what 1 and arg1 set to the request type.
		// An error uses arg2 4 with the error string, and a success uses arg2 3 with the "data"
		// map.
		if (!response.isHandled ) {
			if (response.isError) 
			{
				// 392: move wiki request
				if((requestType == 392))
				{
					final Message msg = mHandler.obtainMessage(1, requestType, 4, response.errorString);
					mHandler.sendMessage(msg);
				}
			}
			else
			{
                if((requestType == 392))
                {
                    final Message msg = mHandler.obtainMessage(1, requestType, 3,	response.response.get("data"));
                    mHandler.sendMessage(msg);
                }
			}
		} 
		return response;
	}
	
	@Override
	public void handleUI(Message msg) 
	{
		// A success map without "message" leaves the activity open, with the progress dialog
		// already dismissed.
		if(msg.what == 1)
		{
			if ((msg.arg1 == 392))
			{
				if(msg.arg2 == 4)
				{
					MAToast.makeText(_instance.get(), (String)msg.obj,Toast.LENGTH_LONG);
				}
				else if(msg.obj != null)
				{
					HashMap<String,Object> responseMap = (HashMap<String, Object>) msg.obj;
					if(responseMap.get("message")!=null)
					{
						MAToast.makeText(_instance.get(), (String)responseMap.get("message"),Toast.LENGTH_LONG);
                        isActivityPerformed = true;
                        if (type == 1) {
                            setResult(RESULT_OK, null);
                        } else {
                            // wikiID holds the team id. When a folder was chosen, it is
                            // overwritten with the parent wiki's id and isSubWiki is set to true.
                            Intent responseIntent = new Intent();
                            responseIntent.putExtra("wikiID", (String) selectedProjectIds.get(0));
                            if (parentWiki != null) {
                                responseIntent.putExtra("wikiID", parentWiki.id);
                                responseIntent.putExtra("isSubWiki", true);
                            }
                            setResult(RESULT_OK, responseIntent);
                        }
                        finish();
                    }
				}
			}
		}
		else
		{
			super.handleUI(msg);
		}
	}

    @NonNull
    @Override
    public ArrayList<Project> getSelectedProjectList() {
        // A copy is returned, so callers cannot change the internal list.
        return new ArrayList<>(selectedProjects);
    }
}
