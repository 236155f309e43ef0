/*
 * Builds the screen in code and fills a SelectProjectRecyclerAdapter from a copy of
 * MATeamsCache.teamsList. The selection lives in Cache.selectedProjects, keyed by team id with the
 * name as value; it is cleared at start unless "keepSelection" is set, toggled by onItemClick and
 * read by confirmSelection. Typing filters the adapter on each change. When no teams are loaded,
 * the teams request is sent and refreshView builds a new adapter from the cache.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;

/**
 * Picks teams: the teams the app has loaded, searched by name; a tap checks or unchecks a team
 * (Cache.selectedProjects), Done (or the keyboard's done) returns the chosen teams' ids and
 * names. With "singleChoice" a tap returns the team at once.
 */
public class SelectProjects extends EngageBaseActivity {

    public MAToolBar headerBar;
    public EditText searchEditText;
    public RecyclerView teamList;
    public SelectProjectRecyclerAdapter adapter;
    public boolean singleChoice;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        searchEditText = new EditText(this);
        searchEditText.setHint(R.string.str_search);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        teamList = new RecyclerView(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(searchEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(teamList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.team_txt), this, true);
        // Done returns whatever is checked, even nothing, as two empty lists.
        headerBar.setTextButtonAction(R.string.done, getString(R.string.done), v -> confirmSelection());

        singleChoice = getIntent().getBooleanExtra("singleChoice", false);
        // Cleared before the adapter is built, so no stale checks are drawn; with keepSelection
        // the earlier choices show checked.
        if (!getIntent().getBooleanExtra("keepSelection", false)) {
            Cache.selectedProjects.clear();
        }
        ArrayList<Project> teams = new ArrayList<>(MATeamsCache.teamsList);
        // Mode 1 for single choice, 0 otherwise.
        adapter = new SelectProjectRecyclerAdapter(this, R.layout.select_project_list_item, teams, singleChoice ? 1 : 0);
        teamList.setLayoutManager(new LinearLayoutManager(this));
        teamList.setAdapter(adapter);
        if (teams.isEmpty()) {
            // no teams loaded yet: the user's teams are asked for, and refreshView lists them
            RequestUtility.sendOCColleaguesTeamsRequest(this, this, getIHttpTransactionListener(), 0);
        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke and replaces the shown teams, which is why onItemClick
                // looks positions up through the adapter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener(new EditorActionListener2(this, 8));
        searchEditText.setOnFocusChangeListener(new FocusChangeHandler(this, 6));
    }

    @Override
    public void refreshView() {
        // A new adapter drops any applied filter: the whole cached list shows even when search
        // text remains.
        adapter = new SelectProjectRecyclerAdapter(this, R.layout.select_project_list_item, new ArrayList<>(MATeamsCache.teamsList), singleChoice ? 1 : 0);
        teamList.setAdapter(adapter);
    }

    /** A team row was tapped: it is checked or unchecked (or, single choice, returned). */
    public void onItemClick(int position) {
        // The position is in the adapter's shown, possibly filtered, teams.
        Project team = adapter.getItem(position);
        if (singleChoice) {
            // Any earlier selection is dropped, so exactly one team is returned.
            Cache.selectedProjects.clear();
            Cache.selectedProjects.put(team.id, team.name);
            confirmSelection();
            return;
        }
        if (Cache.selectedProjects.containsKey(team.id)) {
            Cache.selectedProjects.remove(team.id);
        } else {
            Cache.selectedProjects.put(team.id, team.name);
        }
        // Only this row is redrawn to show its new check state.
        adapter.notifyItemChanged(position);
    }

    /** The chosen teams go back to the caller. */
    public void confirmSelection() {
        Intent result = new Intent();
        // Ids and names are read from the same map, so index i in both lists refers to the same
        // team.
        result.putStringArrayListExtra("projectIds", new ArrayList<>(Cache.selectedProjects.keySet()));
        result.putStringArrayListExtra("projectNames", new ArrayList<>(Cache.selectedProjects.values()));
        setResult(RESULT_OK, result);
        isActivityPerformed = true;
        finish();
    }
}
