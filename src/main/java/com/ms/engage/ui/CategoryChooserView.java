/*
 * Lets the user pick a category from a cached tree, either for posts or for one of three team
 * kinds matched as GRP, PRJ or DEP. onMAMCreate reads the mode from the intent extras and copies
 * the starting category id from Cache. callOnCreate then either builds the list from cached
 * categories or sends a request and leaves cacheModified to build it when the response arrives.
 * setCategoryListViewAdapter shows the level that holds the current category, and navigateUp
 * climbs one level or closes the screen at the top. Every step chooses its Cache collection in the
 * same order: fromPost first, then whichTeam.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.model.FilterTeamCategory;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class CategoryChooserView extends EngageBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

	public ListView 													listView;
	public CategoryListViewItemCheckboxBaseAdapter 						adapter;
	public SwipeRefreshLayout 											mSwipeRefreshLayout;
	/**
	 * When true, post categories are used and whichTeam is ignored everywhere.
	 */
	public boolean 														fromPost = false;
	/**
	 * Id whose position in the tree decides which level is listed. It stays "0" when no branch
	 * below copies in a cached value.
	 */
	protected String 													tempCategoryID = "0";
	/**
	 * Matched case-insensitively against GRP, PRJ and DEP. A value that matches none of them
	 * selects no collection, so the list size stays 0 and no rows are shown.
	 */
	public String 														whichTeam = "PRJ";

	protected SoftReference<CategoryChooserView> _instance;

	public MAToolBar toolbar;

	@Override
	public void onMAMCreate(Bundle savedInstanceState)
	{
		super.onMAMCreate(savedInstanceState);
		// Created before anything else, because the toolbar and helpers below are handed
		// _instance.get().
		_instance = new SoftReference<>(this);

		Intent receivedIntent = this.getIntent();

		if (receivedIntent != null) {
			if (receivedIntent.getExtras() != null) {
				Bundle bundle = receivedIntent.getExtras();
				// Missing extras keep the defaults: team kind PRJ and not from a post.
				if (bundle.getString("whichTeam") != null) {
					whichTeam = bundle.getString("whichTeam");
				}
				if (bundle.containsKey("fromPost")) {
					fromPost = bundle.getBoolean("fromPost", false);
				}
			}
		}

		setContentView(AppResources.layout.category_chooser_list_layout);
		Toolbar toolbar1=findViewById(ViewIds.headerBar);
		toolbar = new MAToolBar(_instance.get(),toolbar1);
		mSwipeRefreshLayout = findViewById( ViewIds.swipeRefreshLayout );
		mSwipeRefreshLayout.setOnRefreshListener( this );
		UiUtility.setSwipeRefreshLayoutColor(mSwipeRefreshLayout,_instance.get());
		listView = findViewById( ViewIds.list_view_with_checkbox );

		toolbar.setActivityName(getString( R$string.choose_category ), _instance.get(), true,true );
		// Only non-post mode gets a done text button in the toolbar.
		if(!fromPost) {
			toolbar.setTextButtonAction(R$string.done,getString( R$string.done ),_instance.get());
		}
		// Starts from the category id last stored in Cache for this mode.
		if (fromPost) {
			tempCategoryID = Cache.selectedPostCategoryID;
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
			tempCategoryID = Cache.selectedGroupCategoryID;
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
			tempCategoryID = Cache.selectedProjectCategoryID;
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
			tempCategoryID = Cache.selectedDepartmentCategoryID;
		}

		callOnCreate();
	}

	/**
	 * An empty cached list for the mode shows the large progress indicator and sends a request.
	 * Post mode uses the post request, and all team kinds share sendProjectCategoryRequest with
	 * whichTeam passed along. The list is built later in cacheModified. A non-empty cache builds
	 * the list straight away.
	 */
	public void callOnCreate() {
		int size = 0;
		if (fromPost) {
			size = Cache.categoriesPostFilter.size();
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
			size = Cache.categoryGrouplistItems.size();
		}
		else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
			size = Cache.categoryProjectlistItems.size();
		}
		else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
			size = Cache.categoryDepartmentlistItems.size();
		}
		if (size==0){
			findViewById( ViewIds.progress_large ).setVisibility( View.VISIBLE );
			if (fromPost) {
				RequestUtility.sendPostCategoryRequest(baseIntsance.get());
			} else {
				RequestUtility.sendProjectCategoryRequest(baseIntsance.get(), getApplicationContext(),whichTeam);
			}
		}
		else{
			setCategoryListViewAdapter();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key climbs one category level instead of closing the screen directly.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) {
			navigateUp();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onMAMResume() {
		super.onMAMResume();

	}

	/**
	 * Climbs one level in the tree. If the current category is not in the master map, or its
	 * parent is null or "-1", the chooser closes with RESULT_CANCELED. Example: current C has
	 * parent P, and P has parent G. tempCategoryID becomes G and the adapter is refilled with G's
	 * children, which is the level that holds P. If P's parent is null or "-1", tempCategoryID
	 * falls back to "0".
	 */
	public final void navigateUp()
	{
		FilterTeamCategory category = null;
		if(fromPost) {
			// Post category ids may be comma-separated, and only the part before the first comma
			// is used as the key; for example "12,34" becomes "12".
			if(tempCategoryID.contains(","))
				tempCategoryID=tempCategoryID.substring(0,tempCategoryID.indexOf(","));
			category = Cache.masterCategoriesPostFilter.get(tempCategoryID);
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
			category = Cache.masterGroupCategorylist.get(tempCategoryID);
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
			category = Cache.masterProjectCategorylist.get(tempCategoryID);
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
			category = Cache.masterDepartmentCategorylist.get(tempCategoryID);
		}

		String parentID = "-1";

		if( category != null )
			parentID = category.parentID;

		if( parentID == null || parentID.equals( "-1" )) {
			/*
			 * current category has no parent, so leave the chooser
			 */
			isActivityPerformed=true;
			// Finishing with RESULT_CANCELED returns no category id to the caller.
			setResult(RESULT_CANCELED);
			finish();
			UiUtility.endActivityTransitionToBottom(_instance.get());
		} else {

			if (fromPost) {
				category = Cache.masterCategoriesPostFilter.get(parentID);
			} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
				category = Cache.masterGroupCategorylist.get(parentID);
			} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
				category = Cache.masterProjectCategorylist.get(parentID);
			} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
				category = Cache.masterDepartmentCategorylist.get(parentID);
			}

			if (category.parentID != null && !category.parentID.equals("-1")) {
				tempCategoryID = category.parentID;
			}
			else {
				tempCategoryID = "0";
			}

			// Pull-to-refresh is enabled only when the current category's parent id is "0", and is
			// disabled at any other level.
			if( parentID.equalsIgnoreCase( "0" )){
				mSwipeRefreshLayout.setEnabled(true);
			}
			else{
				mSwipeRefreshLayout.setEnabled(false);
			}

			// Before the first list has been built the adapter is null, so only tempCategoryID
			// changes.
			if(adapter != null) {
				if (fromPost) {
					adapter.setData(Cache.masterCategoriesPostFilter.get(tempCategoryID).childrenList);
				} else if (whichTeam != null && whichTeam.equalsIgnoreCase("GRP")) {
					adapter.setData(Cache.masterGroupCategorylist.get(tempCategoryID).childrenList);
				} else if (whichTeam != null && whichTeam.equalsIgnoreCase("PRJ")) {
					adapter.setData(Cache.masterProjectCategorylist.get(tempCategoryID).childrenList);
				} else if (whichTeam != null && whichTeam.equalsIgnoreCase("DEP")) {
					adapter.setData(Cache.masterDepartmentCategorylist.get(tempCategoryID).childrenList);
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The toolbar's up arrow climbs a level, the same as the back key.
		if(id == android.R.id.home){
			navigateUp();
			return true;
		}
		else {
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * A refresh goes ahead only with a network connection and the list scrolled to its top.
	 * Otherwise the spinner is stopped at once so that it does not keep spinning. The response is
	 * handled in cacheModified, which rebuilds the list.
	 */
	@Override
	public void onRefresh() {
		if(Utility.isNetworkAvailable(getApplicationContext())) {
			if(listView.getScrollY() == 0){
				findViewById( ViewIds.progress_large ).setVisibility( View.VISIBLE );
				if( fromPost ) {
					RequestUtility.sendPostCategoryRequest(baseIntsance.get());
				} else {
					RequestUtility.sendProjectCategoryRequest(baseIntsance.get(), getApplicationContext(),whichTeam);
				}
			}
			else{
				mSwipeRefreshLayout.setRefreshing(false);
			}
		}
		else{
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onClick(View v) {
		if ( v.getId() == ViewIds.activity_title_logo || v.getId() == ViewIds.app_header_logo) {
			navigateUp();
		}  else if(v.getId()==ViewIds.action_cancel){
			navigateUp();
		} else if(v.getId()==ViewIds.action_btn){
			// Returns the checked category's id, or "0" when no row has been bound as checked. The
			// key SELECTED_PROJECT_CATEGORY_ID is the same for every mode.
			Intent intent = new Intent( );
			String category;
			if ((adapter != null) && adapter.getSelectedCategory()!=null){
				category = adapter.getSelectedCategory().getItemID();
			}
			else{
				category = "0";
			}
			intent.putExtra("SELECTED_PROJECT_CATEGORY_ID",category);
			setResult(RESULT_OK, intent);
			isActivityPerformed=true;
			finish();
		}
	}

    /**
     * Lists the children of the current category's parent, which is the level containing
     * tempCategoryID. If the current category is not in the master map or has no parent, the
     * mode's top-level list is shown instead. A new adapter is made on each call, and it rereads
     * the selected id from Cache.
     */
    public void setCategoryListViewAdapter() {
		// Also runs after network responses, so the pull-to-refresh spinner and the large progress
		// indicator are stopped first.
		mSwipeRefreshLayout.setRefreshing(false);
		findViewById( ViewIds.progress_large ).setVisibility( View.GONE );

		ArrayList<FilterTeamCategory> display = new ArrayList<>();
		FilterTeamCategory category = null;

		if (fromPost)
		{
			if(tempCategoryID.contains(","))
				tempCategoryID=tempCategoryID.substring(0,tempCategoryID.indexOf(","));
			category = Cache.masterCategoriesPostFilter.get(tempCategoryID);
		} else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
			category = Cache.masterGroupCategorylist.get(tempCategoryID);
		}
		else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
			category = Cache.masterProjectCategorylist.get(tempCategoryID);
		}
		else if ( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
			category = Cache.masterDepartmentCategorylist.get(tempCategoryID);
		}

		String parentID = "-1";

		if( category != null )
			parentID = category.parentID;

		if (fromPost){
			if (parentID == null || parentID.equals("-1")){
				display.addAll(Cache.categoriesPostFilter);
			}
			else{
				display.addAll(Cache.masterCategoriesPostFilter.get(parentID).childrenList);
			}
		}
		else{
			if (parentID == null || parentID.equals("-1")) {
				if( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
					display.addAll(Cache.categoryGrouplistItems);
				}
				else if( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
					display.addAll(Cache.categoryProjectlistItems);

				}
				else if( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
					display.addAll(Cache.categoryDepartmentlistItems);
				}
			} else {

				if( whichTeam != null && whichTeam.equalsIgnoreCase( "GRP" )) {
					display.addAll( Cache.masterGroupCategorylist.get(parentID).childrenList);
				} else if( whichTeam != null && whichTeam.equalsIgnoreCase( "PRJ" )) {
					display.addAll( Cache.masterProjectCategorylist.get( parentID ).childrenList);

				} else if( whichTeam != null && whichTeam.equalsIgnoreCase( "DEP" )) {
					display.addAll( Cache.masterDepartmentCategorylist.get( parentID ).childrenList);
				}
			}
		}

		adapter = new CategoryListViewItemCheckboxBaseAdapter(_instance.get(), display);

		// An empty level shows the no-category view instead of the list. The new adapter is
		// attached only when there are rows.
		if ( display.size() == 0 )
		{
			findViewById( ViewIds.viewNoCategory ).setVisibility( View.VISIBLE );
			listView.setVisibility( View.GONE );
		}else {
        findViewById( ViewIds.viewNoCategory ).setVisibility( View.GONE );
			listView.setVisibility( View.VISIBLE );
			listView.setChoiceMode( ListView.CHOICE_MODE_SINGLE );
			listView.setAdapter( adapter );
		}
	}

	/**
	 * The base class handles the transaction first. The list is then rebuilt only for the four
	 * request types listed, which covers both the post request and the team request sent from this
	 * screen.
	 */
	@Override
	public MResponse cacheModified( MTransaction transaction ) {

		HashMap<String, Object> hashMap = transaction.mResponse.response;

		MResponse response = super.cacheModified(transaction);

		if ((488 == transaction.requestType) || (475 == transaction.requestType) || (476 == transaction.requestType) || (477 == transaction.requestType)) {
            setCategoryListViewAdapter( );
		}
		return response;
	}
}
