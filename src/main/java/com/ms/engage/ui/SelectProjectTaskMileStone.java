/*
 * Builds its layout in code and sends the team or personal milestone request from onMAMCreate.
 * When cacheModified sees a successful reply, it posts message 2. handleUI then copies
 * Cache.tempTaskMileStoneList into mileStones, hands them to the adapter and reapplies any query
 * already typed. onMileStoneSelected puts the picked milestone in the result and closes the
 * screen.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.TaskMileStone;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToolBar;

import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Picks a task's milestone: the milestones of the team given as "projectId" (the personal ones
 * without it) are loaded (request 157), searched by name as the user types (FormTextWatcher 11),
 * and a tap returns the milestone's id and name ("milestoneId", "milestoneName").
 */
public class SelectProjectTaskMileStone extends EngageBaseActivity {
    /**
     * Matched in cacheModified and also sent as arg1, so handleUI can tell this reply apart from
     * other messages with what 2.
     */
    private static final int MILESTONES_REQUEST = 157;

    /**
     * The complete list from the last reply, refilled in place by handleUI.
     */
    public final ArrayList<TaskMileStone> mileStones = new ArrayList<>();
    public ProjectTaskMileStoneAdapter mileStoneAdapter;
    public EditText searchEditText;
    public String projectId;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        searchEditText = new EditText(this);
        searchEditText.setHint(R.string.str_search);
        searchEditText.setSingleLine(true);
        RecyclerView list = new RecyclerView(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(searchEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the list all the space left under the toolbar and search
        // field.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        new MAToolBar(this, toolbar).setActivityName(getString(R.string.str_milestone), this, true);

        projectId = getIntent().getStringExtra("projectId");
        // Starts empty; the reply to the request below fills it.
        mileStoneAdapter = new ProjectTaskMileStoneAdapter(this, new ArrayList<>(mileStones));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mileStoneAdapter);
        searchEditText.addTextChangedListener(new FormTextWatcher(this, 11));

        // A null or empty projectId both ask for the personal milestones.
        if (projectId != null && !projectId.isEmpty()) {
            RequestUtility.sendProjectTaskMileStoneRequest(this, null, projectId);
        } else {
            RequestUtility.sendPersonalTaskMileStoneRequest(this, null);
        }
    }

    /** A milestone row was tapped: it goes back to the caller. */
    public void onMileStoneSelected(TaskMileStone mileStone) {
        Intent result = new Intent();
        result.putExtra("milestoneId", mileStone.id);
        result.putExtra("milestoneName", mileStone.name);
        // The caller reads these two extras under the keys given above.
        setResult(RESULT_OK, result);
        isActivityPerformed = true;
        finish();
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base screen handles the reply first; a message is posted only for a successful
        // milestone reply, so a failed one leaves the list as it was.
        MResponse response = super.cacheModified(transaction);
        if (transaction.requestType == MILESTONES_REQUEST && !response.isError) {
            mHandler.sendMessage(mHandler.obtainMessage(2, MILESTONES_REQUEST, 3));
        }
        return response;
    }

    @Override
    public void handleUI(Message msg) {
        if (msg.what == 2 && msg.arg1 == MILESTONES_REQUEST) {
            // The adapter first gets the complete list, because the filter below narrows whatever
            // the adapter holds at that moment.
            mileStones.clear();
            mileStones.addAll(Cache.tempTaskMileStoneList);
            mileStoneAdapter.setItems(mileStones);
            // Trimmed, so a query of spaces alone leaves the full list.
            String query = searchEditText.getText().toString().trim();
            if (!query.isEmpty()) {
                new SelectProjectTaskMileStone$SelectProjectTaskMileStoneAdapter$MyFilter(mileStoneAdapter).filter(query);
            }
        } else {
            super.handleUI(msg);
        }
    }
}
