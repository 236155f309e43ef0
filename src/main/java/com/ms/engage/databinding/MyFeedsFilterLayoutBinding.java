/*
 * Binds the my_feeds_filter_layout layout, a linear layout with two rows, primary and secondary,
 * each a relative layout holding a SwitchCompat. inflate creates the tree and hands it to bind.
 * bind resolves the four views by id, each switch before its row layout, and either builds the
 * binding or throws naming the first one not found. The binding only stores these references and
 * keeps no switch state of its own.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MyFeedsFilterLayoutBinding implements ViewBinding {
  /**
   * Value of getRoot; the cast in bind requires the layout's top view to be a LinearLayout.
   */
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat primaryFeedFilterSettingSwitch;

  @NonNull
  public final RelativeLayout primaryFeedFilterSettingSwitchLayout;

  @NonNull
  public final SwitchCompat secondaryFeedFilterSettingSwitch;

  @NonNull
  public final RelativeLayout secondaryFeedFilterSettingSwitchLayout;

  public MyFeedsFilterLayoutBinding(@NonNull LinearLayout root,
      @NonNull SwitchCompat primaryFeedFilterSettingSwitch,
      @NonNull RelativeLayout primaryFeedFilterSettingSwitchLayout,
      @NonNull SwitchCompat secondaryFeedFilterSettingSwitch,
      @NonNull RelativeLayout secondaryFeedFilterSettingSwitchLayout) {
    this.root = root;
    this.primaryFeedFilterSettingSwitch = primaryFeedFilterSettingSwitch;
    this.primaryFeedFilterSettingSwitchLayout = primaryFeedFilterSettingSwitchLayout;
    this.secondaryFeedFilterSettingSwitch = secondaryFeedFilterSettingSwitch;
    this.secondaryFeedFilterSettingSwitchLayout = secondaryFeedFilterSettingSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFeedsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, not the parent, which
    // is what bind must receive; the parent still supplies layout params. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(AppResources.layout.my_feeds_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedsFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Breaking out leaves id on the failed lookup. So if secondary_feed_filter_setting_switch is
    // missing, both primary views were found and the message names that id.
    missingId: {
      id = AppResources.ViewIds.primary_feed_filter_setting_switch;
      SwitchCompat primaryFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (primaryFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primary_feed_filter_setting_switch_layout;
      RelativeLayout primaryFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondary_feed_filter_setting_switch;
      SwitchCompat secondaryFeedFilterSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFeedFilterSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondary_feed_filter_setting_switch_layout;
      RelativeLayout secondaryFeedFilterSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFeedFilterSettingSwitchLayout == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new MyFeedsFilterLayoutBinding((LinearLayout) rootView, primaryFeedFilterSettingSwitch,
          primaryFeedFilterSettingSwitchLayout, secondaryFeedFilterSettingSwitch,
          secondaryFeedFilterSettingSwitchLayout);
    }
    // getResourceName builds the package:type/name string used in the message; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
