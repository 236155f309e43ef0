/*
 * Lets the user pick a calendar event filter and returns it to the caller in the
 * "SELECTED_EVENT_FILTER" result extra. onMAMCreate restores the previous choice from the
 * launching intent and builds a tree of EventFilterCategory nodes from a string array and feature
 * checks. It indexes every node by item ID in masterEventFilter, adds a synthetic root under key
 * "0", and hands the top level to the checkbox adapter. tempCategoryID tracks the node whose
 * children are shown: back, home, logo and cancel walk up that tree through parentID, and at the
 * top they close the screen with RESULT_CANCELED. The Done button and the returned team, resource
 * or location picks each turn the adapter's selection into a string and finish with RESULT_OK,
 * attaching team or resource lists as extras and updating the static Cache.selectedResourceFiterBy
 * along the way.
 */
package com.ms.engage.reactactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.dorbero.model.CustomEventSettingItemModel;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.model.MModel;

public class EventFilterChooserView extends EngageBaseActivity
		implements View.OnClickListener, SelectProjectCallBack {
	/**
	 * Soft self reference; preference lookups, the toolbar, the adapter and the exit transition
	 * all get the activity through it instead of through this.
	 */
	protected SoftReference<EventFilterChooserView> _instance;
	public ListView listView;
	public EventChooserViewItemCheckboxBaseAdapter adapter;
	/**
	 * Item ID of the tree node whose children the list shows; "0" is the synthetic root built at
	 * the end of onMAMCreate.
	 */
	public String tempCategoryID = "0";
	/**
	 * Filter name passed in under Constants.SELECTED_LOCATION. It stays empty when the intent has
	 * none, and any non-empty value preselects that category in the adapter.
	 */
	public String selectedFilterMenu = "";
	/**
	 * Comma-separated item IDs of previously chosen custom filters, read from preferences only
	 * when the incoming filter is the custom one.
	 */
	public String savedCustomFilter = "";
	/**
	 * Team ID strings, replaced by the incoming "team_list" extra or by returned picks; its
	 * emptiness decides whether team results are attached.
	 */
	public ArrayList selectedTeamIds = new ArrayList();
	public ArrayList selectedResourceIds = new ArrayList();
	/**
	 * Compared with -1 when building results; while it is -1, onClick turns a bare custom, team or
	 * resource choice into the everything filter.
	 */
	public int resourceFilterBy = -1;
	/**
	 * Maps item ID to node for every category built in onMAMCreate, plus the root under "0".
	 * Navigation finds parents here, and saved custom IDs are resolved here.
	 */
	public HashMap<String, EventFilterCategory> masterEventFilter = new HashMap<>();
	public MAToolBar toolBar;
	/**
	 * Project objects for the chosen teams. The SelectProjectCallBack methods change this list in
	 * place rather than replacing it.
	 */
	public final ArrayList<Project> selectedProjects = new ArrayList<>();

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		// Must be set first, because every later step that needs the activity reads it from here.
		_instance = new SoftReference<>(this);
		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if(extras !=null && extras.containsKey(Constants.SELECTED_LOCATION)) {
				selectedFilterMenu = extras.getString(Constants.SELECTED_LOCATION);

				// The incoming filter decides what is restored: custom loads the saved IDs, team
				// loads team IDs and their projects, and resource loads resource IDs plus an
				// optional filter-by.
				if (selectedFilterMenu.equalsIgnoreCase(getString(R.string.str_calendar_filter_custom))) {
					savedCustomFilter = PulsePreferencesUtility.INSTANCE
                            .get(_instance.get())
                            .getString(
									"calendar_custom_filter_selected", "");
				}else if(selectedFilterMenu.equalsIgnoreCase(getString(R.string.str_my_team_events_only))) {
					selectedTeamIds = extras.getStringArrayList("team_list");
					if(selectedTeamIds !=null) {
						for (Object id : selectedTeamIds) {
							// Each team ID is turned into its Project so getSelectedProjectList
							// can report the earlier choice to the picker.
							Project project = MATeamsCache.getInstance().getProject((String) id);
							selectedProjects.add(project);
						}
					}
				}
				else if (selectedFilterMenu.equalsIgnoreCase(getString(R.string.str_resource_reservation_only))) {
					selectedResourceIds = extras.getStringArrayList("resources_list");
					if(extras.containsKey("resources_filter_by")){
						// Stored in the static cache so later result handling can reset or
						// overwrite it.
						Cache.selectedResourceFiterBy = extras.getInt("resources_filter_by");
					}
				}
			}
		}
		setContentView(R.layout.category_chooser_list_layout);

		// Pull-to-refresh is stopped and disabled, since nothing on this screen reloads.
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
		if(swipeRefreshLayout !=null) {
			swipeRefreshLayout.setRefreshing(false);
			swipeRefreshLayout.setEnabled(false);
		}
		Toolbar headerLayout = findViewById(R.id.headerBar);

		// toolbar initialization
		toolBar = new MAToolBar(_instance.get(), headerLayout);
		toolBar.setActivityName(getString(R.string.select_event_type), _instance.get(), true, true);
		toolBar.setTextButtonAction(R.string.done,getString(R.string.done),_instance.get());
		
		// The array order sets the list order. Entries that match no branch below, or that are
		// gated off by configuration or server version, are dropped.
		String[] calendarListFilters = getResources().getStringArray(R.array.calendar_list_filters_new);
		listView = (ListView)findViewById(R.id.list_view_with_checkbox);
		findViewById(R.id.progress_large).setVisibility(View.GONE);
		EventFilterCategory effcatRoot, eventFilterCategory;
		ArrayList<EventFilterCategory> listToDisplay = new ArrayList<>();

		// Each matched entry becomes a top-level node whose item ID and text both equal the
		// localized string, with parentID "0" pointing at the synthetic root. The result extra
		// therefore carries that text rather than a code.
		for (String calendarListFilter : calendarListFilters) {
			effcatRoot = new EventFilterCategory();
			if (calendarListFilter.equalsIgnoreCase(getString(R.string.everything_str))) {
				effcatRoot.setItemID(getString(R.string.everything_str));
				effcatRoot.setItemText(getString(R.string.everything_str));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_specialDate))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_specialDate));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_specialDate));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_birthday))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_birthday));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_birthday));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_reminder))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_reminder));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_reminder));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_event))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_event));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_event));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
				else if (ConfigurationCache.enableResourceReservation && calendarListFilter.equalsIgnoreCase(getString(R.string.str_resource_reservation_only))) {
					effcatRoot.setItemID(getString(R.string.str_resource_reservation_only));
					effcatRoot.setItemText(getString(R.string.str_resource_reservation_only));
					effcatRoot.parentID = "0";
					listToDisplay.add(effcatRoot);
					masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
				}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_allevent))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_allevent));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_allevent));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_custom))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_custom));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_custom));
				effcatRoot.parentID = "0";
				// Only the custom node is marked multiple choice; back navigation copies a node's
				// selectionMode onto the adapter together with its children.
				effcatRoot.selectionMode = EventChooserViewItemCheckboxBaseAdapter.MULTIPLE_CHOICE;
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
				if (!Cache.customEventSettings.isEmpty()) {
					for (int i = 0; i < Cache.customEventSettings.size(); i++) {
						CustomEventSettingItemModel eventSettingItemModel = Cache.customEventSettings.get(i);
						// Only custom event settings of category "U" become children, and their
						// event setting ID is used as the item ID both in the child and in
						// masterEventFilter.
						if (eventSettingItemModel.getEventCategory().equalsIgnoreCase("U")) {
							eventFilterCategory = new EventFilterCategory();
							eventFilterCategory.parentID = effcatRoot.getItemID();
							eventFilterCategory.setItemID(eventSettingItemModel.getEventSettingID());
							eventFilterCategory.setItemText(eventSettingItemModel.getName());
							effcatRoot.childrenList.add(eventFilterCategory);
							masterEventFilter.put(eventSettingItemModel.getEventSettingID(), eventFilterCategory);
						}
					}
				}
			}
			else if(Utility.isServerVersion15_6(_instance.get()) && (calendarListFilter.equalsIgnoreCase(getString(R.string.str_my_team_events_only)))){
				effcatRoot.setItemID(getString(R.string.str_my_team_events_only));
				effcatRoot.setItemText(getString(R.string.str_my_team_events_only));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
			else if (Utility.isServerVersion17_2(_instance.get()) && calendarListFilter.equalsIgnoreCase(getString(R.string.str_calendar_filter_companyevent))) {
				effcatRoot.setItemID(getString(R.string.str_calendar_filter_companyevent));
				effcatRoot.setItemText(getString(R.string.str_calendar_filter_companyevent));
				effcatRoot.parentID = "0";
				listToDisplay.add(effcatRoot);
				masterEventFilter.put(effcatRoot.getItemID(), effcatRoot);
			}
		}

		// The synthetic root has parentID "-1", which marks the top and stops navigation. Its
		// children are the top-level list itself, so returning to "0" restores the first screen.
		EventFilterCategory effcatRootNew;
		effcatRootNew = new EventFilterCategory();
		effcatRootNew.parentID = "-1";
		effcatRootNew.childrenList = listToDisplay;
		masterEventFilter.put("0", effcatRootNew);

		adapter = new EventChooserViewItemCheckboxBaseAdapter(_instance.get(), listToDisplay);
		// Preselection. For the custom filter with saved "12,15", the adapter receives the full
		// index, and each ID found in masterEventFilter goes into selectedCategoryMap; IDs that no
		// longer exist are skipped.
		if (selectedFilterMenu.length() > 0) {
			adapter.selectedCat = selectedFilterMenu;
			if (selectedFilterMenu.equalsIgnoreCase(getString(R.string.str_calendar_filter_custom)) && !savedCustomFilter.isEmpty()) {
				adapter.selectedCustomEventFilter = savedCustomFilter;
				adapter.masterEventFilter = masterEventFilter;
				String[] ids = savedCustomFilter.split(",");
				for (String id : ids) {
					EventFilterCategory category = masterEventFilter.get(id);
					if (category != null) {
						adapter.selectedCategoryMap.put(id,category);
					}
				}
			}
		}

		// The placeholder is shown when no array entry matched.
		if (listToDisplay.size() == 0) {
			findViewById(R.id.viewNoCategory).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.viewNoCategory).setVisibility(View.GONE);
		}
		listView.setAdapter(adapter);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// After 300 ms the toolbar is rebuilt with the Done text button.
		mHandler.postDelayed(this::updateHeaderBar, 300);
	}
	
	@Override
	public void onMAMResume() {
		super.onMAMResume();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			navigateBackOrFinish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	
	/**
	 * Moves one level up the category tree, or closes the screen. A missing node or parentID "-1"
	 * counts as the top, which ends with RESULT_CANCELED and the exit transition. From a node
	 * whose parentID is "0", the root's children and selection mode are shown again.
	 */
	public final void navigateBackOrFinish() {
		EventFilterCategory categoryItem = masterEventFilter.get(tempCategoryID);
		String parentID = categoryItem != null ? categoryItem.parentID : "-1";

		if (parentID != null && !parentID.equals("-1")) {
			tempCategoryID = parentID;
			if(adapter!=null) {
				adapter.setData(masterEventFilter.get(parentID).childrenList);
				adapter.selectionMode = masterEventFilter.get(tempCategoryID).selectionMode;
				// Leaving a level discards any picks made there.
				adapter.selectedCategoryMap.clear();
			}

			// Back at the root, Done is re-added when there is no adapter or the adapter has a
			// current category; otherwise the toolbar is left with no action views.
			if(tempCategoryID.equals("0")) {
					if(adapter==null || adapter.currentCategory!=null) {
						updateHeaderBar();
					} else {
						toolBar.removeAllActionViews();
					}
			}
		} else {
			isActivityPerformed = true;
			setResult(RESULT_CANCELED, null);
			finish();
			UiUtility.endActivityTransitionToBottom(_instance.get());
		}
	}

	
	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		super.onMAMActivityResult(requestCode, resultCode, data);
		// Fallback used when the adapter has no selection. For requests 698 and FILTER_LOCATION,
		// anything except the resource entry is later replaced by the everything filter.
		String selectedTxt = "0";
		// Request 71 with RESULT_OK returns team IDs under "data", and the screen finishes at once
		// with them.
		if (requestCode == 71 && resultCode == RESULT_OK) {
			Bundle b = data.getExtras();
			selectedTeamIds = b.getStringArrayList("data");
			finishWithSelection();
		}else if(requestCode == 698){
			if(data!=null) {
				Bundle b = data.getExtras();
				selectedResourceIds = b.getStringArrayList("data");
				// An empty pick resets the shared filter-by to -1. A non-empty pick copies
				// resourceFilterBy only when that is not -1; otherwise the cached value is kept.
				if (selectedResourceIds.isEmpty()) {
					Cache.selectedResourceFiterBy = -1;
				} else if (resourceFilterBy != -1) {
					Cache.selectedResourceFiterBy = resourceFilterBy;
				}

				Intent intent = new Intent();

				if (adapter != null) {
					// Single mode sends the selected item's ID. Multiple mode joins the
					// selectedCategoryMap keys with commas and adds a trailing comma to a lone
					// key, so "12" becomes "12,".
					if (adapter.selectionMode == EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
						if (adapter.getSelectedCategory() != null) {
							selectedTxt = adapter.getSelectedCategory().getItemID();
						}
					} else {
						if (adapter.selectedCategoryMap.size() > 0) {
							selectedTxt = TextUtils.join(",", new ArrayList<>(adapter.selectedCategoryMap.keySet()));
							if(!selectedTxt.contains(",")){
								selectedTxt = selectedTxt + ",";
							}
						}
					}
				}

				// Resource IDs and filter-by are attached only when the resource entry is selected
				// and the list is not empty. Any other selection, custom IDs included, is replaced
				// by the everything filter.
				if (selectedTxt.equalsIgnoreCase(getString(R.string.str_resource_reservation_only))
						&& !selectedResourceIds.isEmpty() ) {
					intent.putExtra("resources_list", selectedResourceIds);
					intent.putExtra("resource_filter_by",Cache.selectedResourceFiterBy);
				} else {
					selectedTxt = getString(R.string.everything_str);
				}

				intent.putExtra("SELECTED_EVENT_FILTER", selectedTxt);
				setResult(RESULT_OK, intent);
				isActivityPerformed = true;
				finish();
			}
		}else if (requestCode == Constants.FILTER_LOCATION && data != null) {
			Bundle b = data.getExtras();
			selectedResourceIds = b.getStringArrayList(Constants.SELECTED_LOCATION);
			if (selectedResourceIds.isEmpty()) {
				Cache.selectedResourceFiterBy = -1;
			} else {
				Cache.selectedResourceFiterBy = resourceFilterBy;
			}

			Intent intent = new Intent();

			if (adapter != null) {
				if (adapter.selectionMode == EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
					if (adapter.getSelectedCategory() != null) {
						selectedTxt = adapter.getSelectedCategory().getItemID();
					}
				} else {
					if (adapter.selectedCategoryMap.size() > 0) {
						selectedTxt = TextUtils.join(",", new ArrayList<>(adapter.selectedCategoryMap.keySet()));
						if(!selectedTxt.contains(",")){
							selectedTxt = selectedTxt + ",";
						}
					}
				}
			}

			if (selectedTxt.equalsIgnoreCase(getString(R.string.str_resource_reservation_only))
					&& !selectedResourceIds.isEmpty()) {
				intent.putExtra("location_list", selectedResourceIds);
				intent.putExtra("resource_filter_by", Cache.selectedResourceFiterBy);
			} else {
				selectedTxt = getString(R.string.everything_str);
			}

			intent.putExtra("SELECTED_EVENT_FILTER", selectedTxt);
			setResult(RESULT_OK, intent);
			isActivityPerformed = true;
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// At the top (no node, or parentID "-1") the back key goes to navigateBackOrFinish, which
		// cancels. Otherwise it shows the parent's children and mode but, unlike
		// navigateBackOrFinish, keeps the selections and the toolbar. The key is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			EventFilterCategory category1 = masterEventFilter.get(tempCategoryID);
			String parentID = category1 != null ? category1.parentID : "-1";
			if (parentID.equals("-1")) {
				navigateBackOrFinish();
			} else {
				tempCategoryID = parentID;
				if(adapter!=null) {
					adapter.setData(masterEventFilter.get(parentID).childrenList);
					adapter.selectionMode = masterEventFilter.get(tempCategoryID).selectionMode;
				}
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public void onClick(View v) {
		// The logo and cancel act like back navigation.
		if (v.getId() == R.id.activity_title_logo || v.getId() == R.id.app_header_logo) {
			navigateBackOrFinish();
		} else if (v.getId() == R.id.action_cancel) {
			navigateBackOrFinish();
		}else if (v.getId() == R.id.action_btn) {

			Intent intent = new Intent();

			// Done builds the same selection string as the result handlers, then applies the
			// overrides below.
			String selectedTxt = "0";
			if (adapter != null) {
				if (adapter.selectionMode == EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
					if (adapter.getSelectedCategory() != null) {
						selectedTxt = adapter.getSelectedCategory().getItemID();
					}
				} else {
					if (adapter.selectedCategoryMap.size() > 0) {
						selectedTxt = TextUtils.join(",", new ArrayList<>(adapter.selectedCategoryMap.keySet()));
						if(!selectedTxt.contains(",")){
							selectedTxt = selectedTxt + ",";
						}
					}
				}

			}
			// A bare custom, team or resource entry becomes the everything filter while
			// resourceFilterBy is -1.
			if(selectedTxt.equals(getString(R.string.str_calendar_filter_custom)) || selectedTxt.equals(getString(R.string.str_my_team_events_only)) || selectedTxt.equals(getString(R.string.str_resource_reservation_only))){
				if(resourceFilterBy ==-1){
					selectedTxt = getString(R.string.everything_str);
				}
			}

			// In multiple mode, having no picks and no team IDs also yields the everything filter.
			if(adapter.selectionMode != EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
				if (adapter.selectedCategoryMap.isEmpty() && selectedTeamIds.isEmpty()) {
					selectedTxt = getString(R.string.everything_str);
				}
			}
			intent.putExtra("SELECTED_EVENT_FILTER", selectedTxt);
			// Done resets the shared filter-by to -1 before returning.
			Cache.selectedResourceFiterBy = -1;
			setResult(RESULT_OK, intent);
			isActivityPerformed = true;
			finish();

		}
	}

	/**
	 * Finishes with the current adapter selection after the team IDs change. The team list is
	 * attached only when the team entry is selected and IDs exist. Otherwise, an empty selection
	 * map with no team IDs yields the everything filter.
	 */
	public final void finishWithSelection() {
		Intent intent = new Intent();

		String selectedTxt = "0";
		if (adapter != null) {
			if (adapter.selectionMode == EventChooserViewItemCheckboxBaseAdapter.SINGLE_CHOICE) {
				if (adapter.getSelectedCategory() != null) {
					selectedTxt = adapter.getSelectedCategory().getItemID();
				}
			} else {
				if (adapter.selectedCategoryMap.size() > 0) {
					selectedTxt = TextUtils.join(",", new ArrayList<>(adapter.selectedCategoryMap.keySet()));
					if(!selectedTxt.contains(",")){
						selectedTxt = selectedTxt + ",";
					}
				}
			}

		}

		if(selectedTxt.equalsIgnoreCase(getString(R.string.str_my_team_events_only))
				&& !selectedTeamIds.isEmpty()){
			intent.putExtra("team_list", selectedTeamIds);
		}else {
			if(adapter.selectedCategoryMap.isEmpty() && selectedTeamIds.isEmpty()){
				selectedTxt = getString(R.string.everything_str);
			}
		}

		 intent.putExtra("SELECTED_EVENT_FILTER", selectedTxt);
		 Cache.selectedResourceFiterBy = -1;
		 setResult(RESULT_OK, intent);
		 isActivityPerformed =true;
		 finish();
	}


	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@NonNull
	@Override
	public ArrayList<Project> getSelectedProjectList() {
		return new ArrayList<>(selectedProjects);
	}

	@Override
	public void setSelectedProjectList(@NonNull ArrayList<Project> list, boolean isMultiSelect) {
		selectedProjects.clear();
		selectedProjects.addAll(new ArrayList<>(list));

		selectedTeamIds.clear();
		for (MModel mModel : selectedProjects) {
			selectedTeamIds.add(mModel.id);
		}

		finishWithSelection();
	}

	/**
	 * Removes all toolbar action views, then re-adds the Done text button with this activity
	 * passed as its handler.
	 */
	public final void updateHeaderBar() {
		toolBar.removeAllActionViews();
		toolBar.setTextButtonAction(R.string.done,getString(R.string.done),_instance.get());
	}
}
