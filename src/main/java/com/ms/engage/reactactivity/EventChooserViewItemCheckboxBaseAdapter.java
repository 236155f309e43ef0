/*
 * Backs the list in the event filter chooser screen, with one row per EventFilterCategory showing
 * a checkbox, the category's text and, for some rows, a right arrow. In single-choice mode the row
 * whose id equals selectedCat is checked; in multiple-choice mode a row is checked when its id is
 * in selectedCategoryMap. Row and arrow clicks go to listener objects that receive this adapter.
 * selectCategory drills into a category by replacing the rows with its children. The team and
 * resource rows open a picker dialog or activity owned by chooserView.
 */
package com.ms.engage.reactactivity;

import app.click.DialogActionListener;
import app.hashtag.listeners.ViewClickListener;
import app.sheet.listeners.ClickDispatcher;
import app.listeners.dismiss.DismissListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.ui.picker.SelectProjectDialog;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.UiUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventChooserViewItemCheckboxBaseAdapter  extends BaseAdapter
{

	/**
	 * Id of the chosen category in single-choice mode, starting from
	 * Cache.selectedEventFilterMenu.
	 */
	public String selectedCat;
	
	public final EventFilterChooserView chooserView;

	public final ArrayList items = new ArrayList();

	/**
	 * Stays -1 until a row matching selectedCat is bound in getView.
	 */
	public int selectedPosition = -1;

	/**
	 * These two constants are mutable statics; selectionMode and each EventFilterCategory compare
	 * against them.
	 */
	public static int SINGLE_CHOICE = 1;

	public static int MULTIPLE_CHOICE = 2;

	public int selectionMode = SINGLE_CHOICE;

	/**
	 * Multiple-choice selection, keyed by category id.
	 */
	public HashMap<String, EventFilterCategory> selectedCategoryMap = new HashMap<>();

	/**
	 * Lookup from category id to category, used to rebuild selectedCategoryMap from
	 * selectedCustomEventFilter.
	 */
	public HashMap<String, EventFilterCategory> masterEventFilter = new HashMap<>();
	/**
	 * Comma-separated category ids, for example "12,15".
	 */
	public String selectedCustomEventFilter;

	/**
	 * Set only when the selected row is bound in getView, so it stays null until that row has been
	 * drawn.
	 */
	public EventFilterCategory currentCategory;

	public EventChooserViewItemCheckboxBaseAdapter(EventFilterChooserView self, List<EventFilterCategory> list) {
		this.items.clear();

		this.chooserView = self;
		this.items.addAll(list);

		selectedCat = Cache.selectedEventFilterMenu;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public EventFilterCategory getSelectedCategory() {
		return currentCategory;
	}

	public void setData(ArrayList<EventFilterCategory> list) {
		items.clear();
		items.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		EventFilterCategory category = (EventFilterCategory) items.get(position);
		EventFilterListViewItemViewHolder holder;
		if (convertView != null) {
			holder = (EventFilterListViewItemViewHolder) convertView.getTag();
			
		} else {
			convertView = View.inflate(chooserView, AppResources.layout.categorylistitem, null);

			holder = new EventFilterListViewItemViewHolder();
			convertView.setTag(holder);
		
		}
		// The views are looked up again on every bind, even when the holder came from a recycled
		// row.
		holder.itemTextView = convertView.findViewById(AppResources.ViewIds.list_view_item_text);
		holder.itemCheckbox = convertView.findViewById(AppResources.ViewIds.list_view_item_checkbox);
		holder.itemImageView = convertView.findViewById(AppResources.ViewIds.list_view_right_arrow);
		holder.subCategory = convertView.findViewById(AppResources.ViewIds.childCount);

		MAThemeUtil.INSTANCE.setCheckBoxColor(holder.itemCheckbox);
		// The child count is formatted into subCategory, but subCategory stays hidden in every
		// branch.
		if (category.childrenList.size() > 0) {
			// set childs on the right side
			holder.itemImageView.setVisibility(View.VISIBLE);
			holder.subCategory.setVisibility(View.GONE);
			String itemsCount = "" + category.childrenList.size();
			holder.subCategory.setText(String.format(chooserView.getString(R$string.str_custom_events),itemsCount));

			holder.itemImageView.setOnClickListener(new ClickDispatcher(22,this, category));
		} else if (category.name.equals(chooserView.getString(R$string.str_my_team_events_only))) {
			holder.itemImageView.setVisibility(View.VISIBLE);
			holder.subCategory.setVisibility(View.GONE);
			holder.itemImageView.setOnClickListener(new CategoryClickListener(this, category, convertView,0));
		} else if (category.name.equals(chooserView.getString(R$string.str_resource_reservation_only))) {
			holder.itemImageView.setVisibility(View.VISIBLE);
			holder.subCategory.setVisibility(View.GONE);
			holder.itemImageView.setOnClickListener(new CategoryClickListener(this, category, convertView,1));
		}else {
			// remove childs from the right side
			holder.itemImageView.setVisibility(View.GONE);
			holder.subCategory.setVisibility(View.GONE);
		}
		// The row listener is replaced on every bind because recycled rows carry the previous
		// category.
		convertView.setOnClickListener(new ViewClickListener(4, this, category, convertView,holder));

		if (selectionMode == SINGLE_CHOICE) {
			if (selectedCat != null && selectedCat.equals(category.id)) {
				holder.itemCheckbox.setChecked(true);
				currentCategory = category;
				selectedPosition = position;
			} else {
				holder.itemCheckbox.setChecked(false);
			}
		} else {
			// Multiple-choice rows ignore selectedCat and selectedPosition.
			holder.itemCheckbox.setChecked(selectedCategoryMap.get(category.id) != null);
		}

		EventFilterCategory cat = (EventFilterCategory) items.get(position);

		holder.itemTextView.setText(cat.getItemText());
		return convertView;
	}

	public final void selectCategory(EventFilterCategory category) {
		// When nothing is selected yet, the map is seeded from the saved ids. Example: "12,15"
		// looks up "12" and "15" in masterEventFilter and skips any id it lacks.
		if(selectedCategoryMap != null && selectedCategoryMap.isEmpty() && selectedCustomEventFilter != null && !selectedCustomEventFilter.isEmpty()) {
			String[] arr = selectedCustomEventFilter.split(",");
			for (String s : arr) {
				EventFilterCategory categories = masterEventFilter.get(s);
				if (categories != null) {
					selectedCategoryMap.put(s, categories);
				}
			}
		}
		category.childrenList.size();

		//set sub category
		String tempCatID = category.id;
		// Records which parent is being browsed, then shows its children using the parent's
		// selection mode.
		chooserView.tempCategoryID = tempCatID;
		setData(category.childrenList);
		selectionMode = category.selectionMode;
		// With no multiple selection, the toolbar's action views are removed.
		if(selectedCategoryMap.isEmpty()) {
			chooserView.toolBar.removeAllActionViews();
		}
	}
	/**
	 * The arrow of the "my team events only" row: picks the team whose events are shown.
	 */
	public final void handleCategoryClick(EventFilterCategory category, View convertView) {
		showSelectPeopleDialog(category, convertView);
	}

	/**
	 * The arrow of the "resource reservation only" row: picks the resources (or office location)
	 * whose reservations are shown.
	 */
	public final void handleCategorySelection(EventFilterCategory category, View convertView) {
		showResourceFilterDialog(category, convertView);
	}

	public final void showSelectPeopleDialog(EventFilterCategory category,View convertView){
		// If this row is not the selected category, its row click runs first, through the listener
		// set in getView, before the picker opens.
		if (selectedCat == null || !selectedCat.equals(category.id)){
			convertView.callOnClick();
		}
		SelectProjectDialog fragment = new SelectProjectDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("action", 100);
		bundle.putString("whichTeam","calendar");
		fragment.setArguments(bundle);
		fragment.show(chooserView.getSupportFragmentManager(), "SelectPeopleDialog");

	}
	/**
	 * Clears Cache.selectedResources before launching and passes the current resource ids; the
	 * result comes back to chooserView under request code 698.
	 */
	public final void openResourceReservation(){
		Intent browseIntent = new Intent(chooserView, ChooseHashTagsActivity.class);
		browseIntent.putExtra("action", 200);
		browseIntent.putExtra("class", "ResourceReservationFragment");
		Cache.selectedResources.clear();
		browseIntent.putExtra("resourceIds",chooserView.selectedResourceIds);
		chooserView.isActivityPerformed = true;
		chooserView.startActivityForResult(browseIntent, 698);
	}
	public final void showResourceFilterDialog(EventFilterCategory category,View convertView) {
		if (selectedCat == null || !selectedCat.equals(category.id)){
			convertView.callOnClick();
		}
		// With office locations enabled, the user first chooses between resources and office
		// location, starting from Cache.selectedResourceFiterBy. Otherwise the resource picker
		// opens directly.
		if (Engage.isOfficeLocation) {
			ArrayList<String> list = new ArrayList<>();
			list.add(chooserView.getString(R$string.str_resource));
			list.add(chooserView.getString(R$string.str_office_location));
			AlertDialog.Builder builder = new  AlertDialog.Builder(chooserView, AppResources.style.AppCompatAlertDialogStyle);
			builder.setIcon(0);
			builder.setTitle(chooserView.getString(R$string.str_resource_reservation_only));
			final RadioButtonAdapter adapter = new RadioButtonAdapter(chooserView, list, AppResources.layout.radio_button_adapter_list_item);
			builder.setSingleChoiceItems(adapter, Cache.selectedResourceFiterBy, new DialogActionListener(this,5));
			final AlertDialog dialog = builder.create();
			UiUtility.showThemeAlertDialog(dialog, chooserView, chooserView.getString(R$string.updates));
			dialog.setCanceledOnTouchOutside(true);
			dialog.setOnDismissListener(new DismissListener(1));
		}else{
			openResourceReservation();
		}
	}

}
