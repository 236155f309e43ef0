/*
 * Handles the home button when the company news screen is the landing page by opening the company
 * info list instead of going back; all other menu items go to CompanyNewsScreen.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.ms.engage.AppResources;
import com.ms.engage.ui.company.CompanyInfoActivity;

public class CompanyNewsScreenAsLandingPage extends CompanyNewsScreen {

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			isOverridePendingTransition = true;
			Intent intent = new Intent(instance.get(), CompanyInfoActivity.class);
			intent.putExtra("from_side_navigation", false);
			intent.putExtra("showList", true);
			// CLEAR_TOP reuses an existing CompanyInfoActivity in the back stack and removes the
			// activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 1);
			isActivityPerformed = true;
			overridePendingTransition(AppResources.anim.slide_in_up, AppResources.anim.stay);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
