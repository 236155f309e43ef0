/*
 * Collects typed references to the dashboard layout's views: an icon, the header bar, a text view
 * and a second image. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds the four children by id in declaration order, then either returns a binding holding all of
 * them or throws naming the first id it could not find. The root must be a LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class DynamicDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemIcon;

  /**
   * Typed as the app's HeaderBar, so the view under this id must be that class; the generic result
   * of findChildViewById is cast on assignment, and another class throws ClassCastException.
   */
  @NonNull
  public final HeaderBar headerbar;

  @NonNull
  public final TextView strWhatsNew;

  @NonNull
  public final ImageView whatsNewChat;

  public DynamicDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridItemIcon, @NonNull HeaderBar headerbar,
      @NonNull TextView strWhatsNew, @NonNull ImageView whatsNewChat) {
    this.rootView = rootView;
    this.gridItemIcon = gridItemIcon;
    this.headerbar = headerbar;
    this.strWhatsNew = strWhatsNew;
    this.whatsNewChat = whatsNewChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from the parent
    // while this method handles attachment itself.
    View root = inflater.inflate(AppResources.layout.dynamic_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDashboardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.grid_item_icon;
      ImageView gridItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.str_whats_new;
      TextView strWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (strWhatsNew == null) {
        break missingId;
      }

      id = AppResources.ViewIds.whats_new_chat;
      ImageView whatsNewChat = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewChat == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DynamicDashboardBinding((LinearLayout) rootView, gridItemIcon, headerbar,
          strWhatsNew, whatsNewChat);
    }
    // With headerbar and whats_new_chat both missing, the break at the headerbar check leaves id
    // set to headerbar, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
