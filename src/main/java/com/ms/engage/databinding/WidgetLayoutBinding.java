/*
 * Binds widget_layout to typed fields. inflate builds the tree, bind finds nine required children
 * under a LinearLayout root, and the constructor stores them in final fields. Every lookup must
 * succeed. The first missing ID ends binding with a NullPointerException naming it, so no binding
 * is ever returned with a view missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView appIcon;

  /**
   * An ImageButton, so the view under btn_refresh_reminder must be one. A view of another type
   * there throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final ImageButton btnRefreshReminder;

  @NonNull
  public final TextView lastSyncedAt;

  @NonNull
  public final ListView listViewWidget;

  /**
   * A LinearLayout found by progress_large; the declared type is what the layout must supply under
   * that ID.
   */
  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final RelativeLayout refreshReminderLayout;

  @NonNull
  public final TextView reminderEmptyView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout widgetHeaderLayout;

  /**
   * Stores each view unchecked. bind is the path that finds them all under one root and rejects
   * nulls before calling here.
   */
  public WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageButton btnRefreshReminder, @NonNull TextView lastSyncedAt,
      @NonNull ListView listViewWidget, @NonNull LinearLayout progressLarge,
      @NonNull RelativeLayout refreshReminderLayout, @NonNull TextView reminderEmptyView,
      @NonNull TextView title, @NonNull RelativeLayout widgetHeaderLayout) {
    this.root = rootView;
    this.appIcon = appIcon;
    this.btnRefreshReminder = btnRefreshReminder;
    this.lastSyncedAt = lastSyncedAt;
    this.listViewWidget = listViewWidget;
    this.progressLarge = progressLarge;
    this.refreshReminderLayout = refreshReminderLayout;
    this.reminderEmptyView = reminderEmptyView;
    this.title = title;
    this.widgetHeaderLayout = widgetHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root detached with no parent LayoutParams; the caller must attach it before it is
   * laid out inside a container.
   */
  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent.
    // Attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.widget_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The checks follow this fixed order. If both app_icon and title are absent, only app_icon
      // is reported, because it is checked first.
      id = AppResources.ViewIds.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_refresh_reminder;
      ImageButton btnRefreshReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshReminder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.last_synced_at;
      TextView lastSyncedAt = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listViewWidget;
      ListView listViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (listViewWidget == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refresh_reminder_layout;
      RelativeLayout refreshReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshReminderLayout == null) {
        break missingId;
      }

      // The empty-state text is required like the rest: its absence fails the binding, even though
      // the list view was found.
      id = AppResources.ViewIds.reminder_empty_view;
      TextView reminderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reminderEmptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.widget_header_layout;
      RelativeLayout widgetHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // nine lookups have succeeded.
      return new WidgetLayoutBinding((LinearLayout) rootView, appIcon, btnRefreshReminder,
          lastSyncedAt, listViewWidget, progressLarge, refreshReminderLayout, reminderEmptyView,
          title, widgetHeaderLayout);
    }
    // Reached only through a break. id names the lookup that failed, and getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
