/*
 * Handles clicks on the dashboard header: modes 0 and 2 open MASearchView, modes 1 and 3 open the
 * action-menu bottom sheet, and any other mode opens search with a shared-element transition. Each
 * search path sets isActivityPerformed before starting the screen.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.ms.engage.AppResources;
import com.ms.engage.ui.search.MASearchView;
import com.ms.engage.utils.HeaderIconUtility;

public final class SearchClickListener implements View.OnClickListener
{
	public final int mode;
	public final DashboardWebView view;
	
	public SearchClickListener(DashboardWebView view, int mode)
	{
		this.mode = mode;
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		switch (mode) {
		case 0:
			DashboardWebView dashboardWebView = view;
			// The Intent is built from the activity held in activityRef3, which must still be set.
			Intent intent = new Intent((Context)dashboardWebView.activityRef3.get(), MASearchView.class);
			dashboardWebView.isActivityPerformed = true;
			dashboardWebView.startActivity(intent);
			break;
		case 1:
			HeaderIconUtility.INSTANCE.openActionMenuBottomSheet(view.getSupportFragmentManager());
			break;
		case 2:
			DashboardWebView dashboardWebView2 = view;
			Intent intent2 = new Intent((Context)dashboardWebView2.activityRef3.get(), MASearchView.class);
			dashboardWebView2.isActivityPerformed = true;
			dashboardWebView2.startActivity(intent2);
			break;
		case 3:
			HeaderIconUtility.INSTANCE.openActionMenuBottomSheet(view.getSupportFragmentManager());
			break;
		default:
			DashboardWebView dashboardWebView3 = view;
			dashboardWebView3.isActivityPerformed = true;
			Intent intent5 = new Intent((Context)dashboardWebView3.activityRef3.get(), MASearchView.class);
			// The searchView view animates across under the shared name topSearch, which works
			// only if the search screen gives a view that same transition name.
			Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity)dashboardWebView3.activityRef3.get(), dashboardWebView3.findViewById(AppResources.id.searchView), "topSearch").toBundle();
			dashboardWebView3.startActivity(intent5, options);
			break;
		}
	}
}
