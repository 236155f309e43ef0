/*
 * Shows idea campaigns for the user to pick, either for one team (when a "projectID" extra is
 * present) or outside any team. On start it reads the extras and fills the campaigns vector from
 * the team or global lite cache, or requests the first page of 20 with a spinner showing. Server
 * replies reach cacheModified, which posts a handler message (what 2, arg1 = request type);
 * handleUI then reloads the vector from the cache and calls updateList. updateList filters out
 * closed campaigns, puts a "None" entry first and sets the adapter's paging flag. onLoadMore asks
 * for the next page and is guarded by isLoading, which cacheModified clears on every list or
 * search reply.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.SoftReference;
import java.util.Iterator;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class SelectIdeaCampaign extends EngageBaseActivity implements View.OnClickListener, OnLoadMoreListener {
	public IdeaCampListAdapter adapter;
	public EditText searchBox;
	public Intent intent;
	/**
	 * Read from the "selected_id" extra in onStart, and empty when the extra is missing.
	 */
	public String selectedId = "";
	/**
	 * Team id from the "projectID" extra; null or empty means campaigns outside a team, and it
	 * decides which cache and which filter rule are used throughout.
	 */
	public String projectId="";
	/**
	 * Soft reference to this activity, used below as the Context and as the ICacheModifiedListener
	 * passed to requests.
	 */
	public SoftReference activityRef;
    /**
     * Working copy of the list. It is created lazily in onStart, so handleUI depends on onStart
     * having run first.
     */
    public MModelVector campaigns;
    /**
     * Set when onLoadMore sends a page request and cleared in cacheModified on success or error
     * for request types 406, 407 and 366.
     */
    public boolean isLoading;
    public EmptyRecyclerView recyclerView;

    public final FormTextWatcher searchWatcher = new FormTextWatcher(this, 10);

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		// Reuses a shared layout; the lines below hide the views this screen does not use, leaving
		// only the recycler.
		setContentView(R.layout.manage_team_member_layout);
		activityRef = new SoftReference(this);

		intent = getIntent();

        findViewById(R.id.to_layout).setVisibility(View.GONE);
        findViewById(R.id.contact_item_divider).setVisibility(View.GONE);
		Toolbar toolBar = findViewById(R.id.headerBar);
		MAToolBar maToolBar = new MAToolBar(((AppCompatActivity)activityRef.get()), toolBar);
		maToolBar.setActivityName(getString(R.string.select_str) + " " + getString(R.string.str_idea_campaign), ((AppCompatActivity)activityRef.get()), true);
        recyclerView = findViewById(R.id.listRecycler);
        UiUtility.setRecyclerDecoration(recyclerView, R.id.empty_list_txt, (Activity) activityRef.get(), null);
        recyclerView.setHasFixedSize(true);
        findViewById(R.id.list).setVisibility(View.GONE);
	}

	/**
	 * Index where filterCampaigns inserts the "None" entry, so it is always the first row.
	 */
	public static final int defaultValue = 0;
	@Override
	public void onMAMNewIntent(Intent intent) {
		((SelectIdeaCampaign)activityRef.get()).intent = intent;
		super.onMAMNewIntent(intent);
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.activity_title_logo || view.getId() == R.id.app_header_logo){
			isActivityPerformed = true;
			finish();
		} 
		
		
	}
	
 /**
  * Shows the open campaigns of the given list.
  *
  * @param campaigns list of IdeaCampaign
  */
	 private void updateList(MModelVector campaigns) {

		 // The parameter is replaced by a new filtered vector, so the caller's vector is not
		 // changed.
		 campaigns = filterCampaigns(campaigns);
		 recyclerView.setVisibility(View.VISIBLE);

		 int totalCount;
		 // With search text, the count is the filtered result; otherwise it is the full cached
		 // list, which is what paging depends on.
		 if (searchBox != null && searchBox.getText().length() != 0)
			 totalCount = campaigns.size();
		 else
		 if(projectId!=null && !projectId.isEmpty())
			 totalCount = Project.teamIdeaCampaignListLite.size();
		 else
			 totalCount = Cache.ideaCampaignListLite.size();

		 ((TextView)findViewById(R.id.empty_list_txt)).setText(R.string.empty_idea_camp_msg);
		 recyclerView.setEmptyView(findViewById(R.id.empty_list_txt));

		 if (adapter == null) {
			 adapter = new IdeaCampListAdapter(SelectIdeaCampaign.this,(Context)activityRef.get() , campaigns);
			 // First build: more pages are assumed once a full page of 20 is cached.
			 if (totalCount >= 20)
				 adapter.hasMore = true;
			 else
				 adapter.hasMore = false;

			 recyclerView.setAdapter(adapter);

		 } else {
			 adapter.setData(campaigns);
			 // Later builds: more pages only when the cached count is a non-zero multiple of 20.
			 // For example, 40 gives true and 45 gives false because the last page was partial.
			 // The "None" row is not counted, since the count comes from the cache.
			 adapter.hasMore = totalCount % 20 == 0 && totalCount >= 20 && campaigns.size() >= 0;
			 adapter.notifyDataSetChanged();
		 }
		 recyclerView.setVisibility(View.VISIBLE);
	 }

	 /**
	  * Keeps campaigns whose status is non-null and not "closed" (case-insensitive); outside a
	  * team it also requires an empty or null teamId. "None" (id "-1") is added only when
	  * something remains, so an empty input yields an empty list and the empty view shows. Each
	  * element is cast to IdeaCampaign.
	  */
	 MModelVector filterCampaigns(MModelVector campaigns) {
		 MModelVector filteredStatusList = new MModelVector();
		 Object campaign;
		 for (Iterator iterator = campaigns.iterator(); iterator
				 .hasNext();) {
			 campaign = iterator.next();
			 if(projectId!=null && !projectId.isEmpty()) {
				 if (((IdeaCampaign) campaign).status != null && !((IdeaCampaign) campaign).status.equalsIgnoreCase("closed")) {
					 filteredStatusList.add(campaign);
				 }
			 } else {

               /* outside a team only campaigns without a team are offered */
				 if (((IdeaCampaign) campaign).status != null && !((IdeaCampaign) campaign).status.equalsIgnoreCase("closed")) {
					 if(((IdeaCampaign) campaign).teamId==null || ((IdeaCampaign) campaign).teamId.isEmpty())
						 filteredStatusList.add(campaign);
				 }
			 }

		 }

		 if (filteredStatusList.size() != 0)
			 filteredStatusList.add(defaultValue,new IdeaCampaign("-1","None"));

		 return  filteredStatusList;
	 }

    /**
     * Page size for paging, matching the 20 used for the first request in onStart.
     */
    private static final int totalrecords = 20;

    @Override
    public void onLoadMore() {
        int totalCount = 0;

        if (projectId != null && !projectId.isEmpty()) totalCount = Project.teamIdeaCampaignListLite.size();
        else totalCount = Cache.ideaCampaignListLite.size();

        // Integer division of the cached count. For example, 20 cached gives offset 1 and page 2,
        // and 45 cached gives offset 2 and page 3.
        int offSet = (int) Math.floor(totalCount / totalrecords);
        int nextPage = offSet + 1;

        // Blocks duplicate requests while a page is pending.
        if (!isLoading) {
            RequestUtility.sendGetIdeaCampaignRequestLite((ICacheModifiedListener) activityRef.get(), nextPage, totalrecords, false, projectId);
            isLoading = true;
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, final KeyEvent keyEvent) {

		// Back finishes with isActivityPerformed set, and the key is still passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isActivityPerformed = true;
			finish();
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int i = item.getItemId();
		if (i == android.R.id.home) {
			isActivityPerformed = true;
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void handleUI(Message msg) {

		// arg2 is 3 on success and 4 on error, but both reach the same cases, so an error still
		// hides the spinner and redraws from the cache.
		if (msg.what == 2) {

			switch (msg.arg1) {
				// campaign list responses
				case 406:
				case 407:

					findViewById(R.id.progress_large).setVisibility(View.GONE);
					if(projectId!=null && !projectId.isEmpty()) {
                        campaigns.clear();
						campaigns.addAll(Project.teamIdeaCampaignListLite);
						Cache.teamLastIdeaCampaignID=projectId;
					}else {
						campaigns.clear();
						campaigns.addAll(Cache.ideaCampaignListLite);
					}
					updateList(campaigns);

					break;
				// campaign search response
				case 366:
					findViewById(R.id.progress_large).setVisibility(View.GONE);
					if (("" + msg.obj).equals(searchBox.getText().toString()))
						updateList(Cache.searchIdeaCampaignList);


					break;
			}
		}
	}

    @Override
	public MResponse cacheModified(MTransaction transaction) {


		// The base class runs first; when it marks the response handled, nothing below runs.
		MResponse response = super.cacheModified(transaction);
		final int requestType = transaction.requestType;
		if (!response.isHandled) {

			if (response.isError) {
				String error = response.errorString;

				if ((requestType == 406
						|| requestType == 407
						|| requestType == 366)) {

					// Non-blank error text is posted as a what -1 message. The what 2 message
					// follows so handleUI still hides the spinner.
					if (error != null && error.trim().length() > 0) {
						Message message = mHandler.obtainMessage(-1, 0, 0, error);
						mHandler.sendMessage(message);
					}
					Message message = mHandler.obtainMessage(2, requestType, 4);
					mHandler.sendMessage(message);

					isLoading = false;
				}
			} else {

				if (requestType == 406
						|| requestType == 407
						|| requestType == 366) {
					// extraInfo rides along as obj for the search-text check in handleUI.
					Message message = mHandler.obtainMessage(2, requestType, 3, transaction.extraInfo);
					mHandler.sendMessage(message);
					isLoading = false;
				}
			}
		}

		return response;
	}
	
	@Override
	public void onMAMResume() {
		super.onMAMResume();

		// searchBox is assigned in onStart, which Android runs before resume. The text is cleared
		// before the watcher is attached.
		if (PushService.isRunning) {
			searchBox.setText("");
			searchBox.addTextChangedListener(searchWatcher);

			if (searchBox != null) {
				// The box takes no focus or cursor, so touches are handled by the
				// FilterTouchListener2 set below.
				searchBox.setCursorVisible(false);
				searchBox.setFocusable(false);
				searchBox.setFocusableInTouchMode(false);
			}
			searchBox.setOnTouchListener(new FilterTouchListener2(this, 10));
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart(); 
		
		if (PushService.isRunning) {

			// Extras are read on every start, so an intent replaced by onMAMNewIntent takes effect
			// here.
			Bundle bundleNew = intent.getExtras();
			if (bundleNew != null) {
				selectedId = bundleNew.getString("selected_id", "");
				 projectId=bundleNew.getString("projectID", "");
			}

			if (campaigns == null)
				campaigns = new MModelVector();
			campaigns.clear();

			if(projectId!=null && !projectId.isEmpty()) {

				// The team cache is reused only when it was loaded for this same team and is
				// non-empty. Otherwise it is cleared, page 0 of 20 is requested, and the recycler
				// stays hidden until the reply arrives.
				if (Cache.teamLastIdeaCampaignID.equalsIgnoreCase(projectId) && Project.teamIdeaCampaignListLite.size()>0) {
					campaigns.addAll(Project.teamIdeaCampaignListLite);
					findViewById(R.id.progress_large).setVisibility(View.GONE);
					updateList(campaigns);
					Cache.teamLastIdeaCampaignID = projectId;
				} else {

					if (Project.teamIdeaCampaignListLite != null)
						Project.teamIdeaCampaignListLite.clear();

					findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
					RequestUtility.sendGetIdeaCampaignRequestLite((ICacheModifiedListener) activityRef.get(), 0, 20, true, projectId);
					recyclerView.setVisibility(View.GONE);
				}
			}else{
				// Guest users get an empty list and no request.
				if(Engage.isGuestUser){
					campaigns.clear();
					updateList(campaigns);
				}else{
					campaigns.addAll(Cache.ideaCampaignListLite);
					if (campaigns == null || campaigns.isEmpty()) {
						// An empty global cache shows the empty view if it was already fetched;
						// otherwise the first page is requested.
						if(Cache.isIdeaCampaignListFetched){
							findViewById(R.id.progress_large).setVisibility(View.GONE);
							updateList(campaigns);
						}else {
							findViewById(R.id.progress_large).setVisibility(View.VISIBLE);
							RequestUtility.sendGetIdeaCampaignRequestLite((ICacheModifiedListener) activityRef.get(), 0, 20, false, projectId);
							recyclerView.setVisibility(View.GONE);

						}
					} else {
						findViewById(R.id.progress_large).setVisibility(View.GONE);
						updateList(campaigns);
					}
				}

			}


			findViewById(R.id.search_box_layout).setVisibility(View.VISIBLE);
			if (searchBox == null) {
				searchBox = findViewById(R.id.filter_edit_text);
			}
            searchBox.setHint(getString(R.string.quick_find));
            // Three leading spaces make room for the icon: the first character is replaced by an
            // ImageSpan of the search icon sized to 1.25 × the text size (for example, 16 px text
            // gives a 20 px icon).
            SpannableString string = new SpannableString("   " + (searchBox.getHint()));
            Drawable drawable = ContextCompat.getDrawable(((Context) activityRef.get()), R.drawable.search_icon);
            int textSize = (int) (searchBox.getTextSize() * 1.25);
            if (drawable != null) {
                drawable.setBounds(0, 0, textSize, textSize);
            }

            string.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchBox.setHint(string);

		}
	}

}
