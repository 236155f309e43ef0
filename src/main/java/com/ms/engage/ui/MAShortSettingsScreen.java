/*
 * Hosts the settings fragment in a plain list layout under a toolbar titled with the settings
 * string, reading uName and domainName from the launch extras. The logo click, the back key and
 * the toolbar home item all set isActivityPerformed, finish and slide the screen out to the
 * bottom. Permission results for request code 1000 are passed on to the hosted fragment, which is
 * found by its tag.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ms.engage.R;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;

public class MAShortSettingsScreen extends BaseActivity implements View.OnClickListener {
	
	public String userName = "", domainName = "";
	/**
	 * Weak reference to this activity, set in onMAMCreate and read back when the toolbar is built.
	 */
	public WeakReference ref;

	@Override
	public void onClick(View v) {
		int nViewId = v.getId();
		if(nViewId == R.id.activity_title_logo || nViewId == R.id.app_header_logo){
		    isActivityPerformed = true;
			finish();
			overridePendingTransition(0, R.anim.slide_out_to_bottom);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isActivityPerformed = true;
			finish();
			overridePendingTransition(0, R.anim.slide_out_to_bottom);
		}
		// The back key still goes on to the superclass after finish, so the default handling runs
		// too.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {
		super.onMAMCreate(savedInstanceState);
		ref = new WeakReference(this);
		setContentView(R.layout.layout_with_simple_listview_only);
		Toolbar toolBar = (Toolbar) findViewById(R.id.header_bar);
		new MAToolBar((AppCompatActivity) ref.get(), toolBar).setActivityName(getResources().getString(R.string.settings_str),(AppCompatActivity) ref.get(),true);
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				// Both values stay as empty strings when the extras are missing or lack these
				// keys.
				userName = bundle.getString("uName", "");
				domainName = bundle.getString("domainName", "");
			}
		}

		// commitAllowingStateLoss lets the fragment be placed even if the activity state has
		// already been saved.
		if(getSupportFragmentManager()!=null)
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, new MAShortSettingsFragment(), MAShortSettingsFragment.TAG)
				.commitAllowingStateLoss();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int itemId = menuItem.getItemId();
		if (itemId == android.R.id.home) {
			isActivityPerformed = true;
			finish();
			overridePendingTransition(0, R.anim.slide_out_to_bottom);
		}
		// Returns true for every item, so items other than home are consumed without any effect.
		return true;
	}

	public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only code 1000 is forwarded, and only when the fragment tagged
		// MAShortSettingsFragment.TAG is attached.
		if(requestCode==1000) {
			if(getSupportFragmentManager().findFragmentByTag(MAShortSettingsFragment.TAG) != null) {
				((MAShortSettingsFragment) getSupportFragmentManager().findFragmentByTag(MAShortSettingsFragment.TAG)).onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
