/*
 * Lets the user, inside NotificationSetting, switch the primary and secondary feed filters on and
 * off. The switches start from ConfigurationCache, and any toggle sets isDirty.
 * saveFeedFilterSettings writes the switch states to the cache and to the activity's preferences.
 * sendSaveData sends a filter-change request behind a progress dialog, or calls handleBack when
 * nothing changed. serverSupportsFilters decides whether one switch is forced on while toggling or
 * whether the count is checked when sending.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.WeakReference;

public class MyFeedFilterSettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
	public SwitchCompat primaryFeedSwitch, secondaryFeedSwitch;
	public static String TAG = "MyFeedFilterSettingsFragment";
	/**
	 * Weak reference to this fragment, through which it registers itself as the switches'
	 * listener.
	 */
	public WeakReference fragmentRef;
	/**
	 * serverSupportsFilters is true only outside the team-health app and when isServerVersion13_1
	 * returns true. isDirty is set by any toggle and is never reset in this class.
	 */
	public boolean serverSupportsFilters = false,
					isDirty = false;
	/**
	 * Count added to the current switches when checking that at least one feed stays selected. It
	 * is set from outside through setPreviousSelectedTabCount.
	 */
	public int previousSelectedTabCount = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_feeds_filter_layout, container, false);
		fragmentRef = new WeakReference(MyFeedFilterSettingsFragment.this);
		NotificationSetting activity = (NotificationSetting) getActivity();
		if(activity != null)
			activity.headerBar.setActivityName(getString(R.string.str_my_feed_settings), activity, true);

		primaryFeedSwitch = view.findViewById(R.id.primary_feed_filter_setting_switch);
		secondaryFeedSwitch = view.findViewById(R.id.secondary_feed_filter_setting_switch);

		// The initial states are set before the listeners are attached, so loading them does not
		// mark the fragment dirty.
		primaryFeedSwitch.setChecked(ConfigurationCache.myFeedsPrimaryFilterEnabled);
		secondaryFeedSwitch.setChecked(ConfigurationCache.myFeedsSecondaryFilterEnabled);

		primaryFeedSwitch.setTag(Constants.MY_FEEDS_PRIMARY_FILTER);
		secondaryFeedSwitch.setTag(Constants.MY_FEEDS_SECONDARY_FILTER);

		primaryFeedSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) fragmentRef.get());
		secondaryFeedSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) fragmentRef.get());
		if(!getResources().getBoolean(R.bool.isTeamHealthApp))
			serverSupportsFilters = Utility.isServerVersion13_1(getContext());
		return view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Without server filter support, turning one switch off turns the other on, so at least
		// one always stays checked. The tags are compared by reference against the constants set
		// in onCreateView.
		if (buttonView.getTag() != null && !serverSupportsFilters) {
			if (buttonView.getTag() == Constants.MY_FEEDS_PRIMARY_FILTER) {
				if(!isChecked)
					secondaryFeedSwitch.setChecked(true);
			}
			else if (buttonView.getTag() == Constants.MY_FEEDS_SECONDARY_FILTER) {
				if(!isChecked)
					primaryFeedSwitch.setChecked(true);
			}
		}
		// Every change marks the fragment dirty, including the forced change to the other switch.
		isDirty = true;
	}

	public void saveFeedFilterSettings() {
		ConfigurationCache.myFeedsPrimaryFilterEnabled = primaryFeedSwitch.isChecked();
		ConfigurationCache.myFeedsSecondaryFilterEnabled = secondaryFeedSwitch.isChecked();
		NotificationSetting activity = (NotificationSetting) getActivity();
		if(activity != null) {
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putBoolean(Constants.MY_FEEDS_PRIMARY_FILTER, ConfigurationCache.myFeedsPrimaryFilterEnabled);
			editor.putBoolean(Constants.MY_FEEDS_SECONDARY_FILTER, ConfigurationCache.myFeedsSecondaryFilterEnabled);
			// commit() writes the preferences synchronously.
			editor.commit();
		}
	}

	public void sendSaveData() {
		NotificationSetting activity = (NotificationSetting) getActivity();
		// With server support and previousSelectedTabCount 0, both switches off give a count of 0,
		// so the alert shows and nothing is sent. If either switch is on, the count becomes 1 and
		// the request goes ahead.
		if(isDirty) {
			if(serverSupportsFilters) {
				int selectedFeedCount = previousSelectedTabCount;
				if (primaryFeedSwitch.isChecked() || secondaryFeedSwitch.isChecked()) {
					selectedFeedCount++;
				}
				// If Switches are Not Enabled, Showing Dialog Stating, At Least One Feed Should Be Enabled
				if (selectedFeedCount < 1) {
					UiUtility.showAlertDialog(getActivity(), getString(R.string.min_feed_count), "").show();
					return;
				}
			}
			if(activity != null) {
				ProgressDialogHandler.show(activity,  getString(R.string.processing_str), true, false, "1");
				// When an updated_flags array is passed, flags[4] gives the team filter and
				// flags[0] to flags[3] give the other filters. Otherwise the current values come
				// from Engage and ConfigurationCache. The progress tag is "1".
				if(getArguments() != null && getArguments().getBooleanArray("updated_flags") != null) {
					boolean[] flags = getArguments().getBooleanArray("updated_flags");
					RequestUtility.setFeedFilterChange(activity, flags[4], primaryFeedSwitch.isChecked(), secondaryFeedSwitch.isChecked(), flags[0], flags[1], flags[2], flags[3]);
				} else {
					RequestUtility.setFeedFilterChange(activity, Engage.isFeedTeamFilterEnable, primaryFeedSwitch.isChecked(), secondaryFeedSwitch.isChecked(), ConfigurationCache.primaryOnlyFilterEnabled, ConfigurationCache.secondaryOnlyFilterEnabled,  ConfigurationCache.mentionsOnlyFilterEnabled, ConfigurationCache.pinnedOnlyFilterEnabled);
				}
			}
		} else {
			activity.handleBack();
		}
	}

	// This method is used for to update the previous selected feed setting filter into the local variable.

	public void setPreviousSelectedTabCount(int previousSelectedTabCount) {
		this.previousSelectedTabCount = previousSelectedTabCount;
	}
}
