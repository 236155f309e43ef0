/*
 * Handles taps on side-menu entries, either from an AdapterView or from SlideMenuAdapter. Both
 * paths update MenuDrawer's static selection, record the active screen position, reset
 * BottomMenuAdapter.selIndex, start the entry's target through Utility.callActivity and close the
 * drawer. When isServerVersion13_2 holds, position 0 instead opens the profile menu (skipped for
 * former employees), clears the selection and returns before navigating.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import ms.imfusion.model.BaseGridModel;

public class MenuItemClickListener implements AdapterView.OnItemClickListener {

	public final MenuDrawer drawer;
	public final Activity activity;
	
	public MenuItemClickListener(Activity activity, MenuDrawer drawer) {
		this.activity = activity;
		this.drawer = drawer;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		Object parentAdapter = parent.getAdapter();
		
		Object obj = ((Adapter)parentAdapter).getItem(position);
		
		// Entries that are plain Strings are ignored; everything else is treated as a
		// BaseGridModel.
		if (!(obj instanceof String)) {
			int lastState = drawer.getDrawerState();
			BaseGridModel bgm = (BaseGridModel)obj;
			// An isShortcut value of -1 marks a shortcut entry.
			MenuDrawer.isShortCutSelected = bgm.isShortcut == -1;

			// Shortcuts and entries below level 1 become the selection. Other top-level entries
			// only close the drawer when its state is 8 or 4.
			if (MenuDrawer.isShortCutSelected || bgm.level != 1) {
				MenuDrawer.setSelectedIndex(position);
				if(Utility.isServerVersion13_2(activity)){
					if(position==0){
						if(!ConfigurationCache.isFormerEmployee)
							((EngageBaseActivity)activity).showProfileMenu();
						MenuDrawer.setSelectedIndex(-1);
						return;
					}
					Utility.setActiveScreenPosition(activity, position);
				}else
					Utility.setActiveScreenPosition(activity, position);

			} else if (lastState == 8 || lastState == 4) {
				drawer.closeMenu();
			}
			
			BottomMenuAdapter.selIndex = -1;
			Utility.callActivity(bgm, activity);
			drawer.closeMenu();
		}
	}

	/**
	 * Same flow as the AdapterView handler, except that the "AI Assistant" entry never becomes the
	 * selected index and every row is redrawn afterwards.
	 */
	public void onItemClick(BaseGridModel bgm, int position, SlideMenuAdapter mAdapter) {

		int lastState = drawer.getDrawerState();
		MenuDrawer.isShortCutSelected = bgm.isShortcut == -1;

		if (MenuDrawer.isShortCutSelected || bgm.level != 1) {
			if(!bgm.displayName.equalsIgnoreCase("AI Assistant"))
				MenuDrawer.setSelectedIndex(position);
			if(Utility.isServerVersion13_2(activity)){
				if(position==0){
					if(!ConfigurationCache.isFormerEmployee)
						((EngageBaseActivity)activity).showProfileMenu();
					MenuDrawer.setSelectedIndex(-1);
					return;
				}
				Utility.setActiveScreenPosition(activity, position);
			}else
				Utility.setActiveScreenPosition(activity, position);

		} else if (lastState == 8 || lastState == 4) {
			drawer.closeMenu();
		}

		// Rebinds all rows so the highlight moves to the new selection.
		mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
		BottomMenuAdapter.selIndex = -1;
		Utility.callActivity(bgm, activity);
		drawer.closeMenu();
	}

}
