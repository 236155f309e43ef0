/*
 * Wraps an inflated notification-settings layout and holds typed references to four of its
 * children: an options container, an options RecyclerView, a SwitchCompat and the RelativeLayout
 * around that switch. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when all four are found; otherwise it throws an
 * exception naming the first missing ID. The fields are final and set once, so a binding reflects
 * the view tree at bind time and must be rebuilt if the layout is inflated again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TeamNotificationSettingsLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same object; bind casts the passed root to LinearLayout, so the layout's
   * top view must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout teamNotifOptionsLayout;

  @NonNull
  public final RecyclerView teamNotifOptionsRecyclerView;

  @NonNull
  public final SwitchCompat teamNotificationsSettingSwitch;

  @NonNull
  public final RelativeLayout teamNotificationsSettingSwitchLayout;

  public TeamNotificationSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teamNotifOptionsLayout,
      @NonNull RecyclerView teamNotifOptionsRecyclerView,
      @NonNull SwitchCompat teamNotificationsSettingSwitch,
      @NonNull RelativeLayout teamNotificationsSettingSwitchLayout) {
    this.rootView = rootView;
    this.teamNotifOptionsLayout = teamNotifOptionsLayout;
    this.teamNotifOptionsRecyclerView = teamNotifOptionsRecyclerView;
    this.teamNotificationsSettingSwitch = teamNotificationsSettingSwitch;
    this.teamNotificationsSettingSwitchLayout = teamNotificationsSettingSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamNotificationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamNotificationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to that container;
    // the attach flag is always false here, and attaching is done explicitly below.
    View root = inflater.inflate(AppResources.layout.team_notification_settings_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamNotificationSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching. A break therefore leaves id
    // holding the first ID not found. For example, if the options layout and RecyclerView exist
    // but the switch does not, id ends as team_notifications_setting_switch.
    missingId: {
      id = AppResources.ViewIds.team_notif_options_layout;
      LinearLayout teamNotifOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.teamNotifOptionsRecyclerView;
      RecyclerView teamNotifOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifOptionsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.team_notifications_setting_switch;
      SwitchCompat teamNotificationsSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (teamNotificationsSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.team_notifications_setting_switch_layout;
      RelativeLayout teamNotificationsSettingSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNotificationsSettingSwitchLayout == null) {
        break missingId;
      }

      return new TeamNotificationSettingsLayoutBinding((LinearLayout) rootView,
          teamNotifOptionsLayout, teamNotifOptionsRecyclerView, teamNotificationsSettingSwitch,
          teamNotificationsSettingSwitchLayout);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
