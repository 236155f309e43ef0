/*
 * Binds the activity_page_view_navigation layout, whose DrawerLayout root holds a child under the
 * mainLayout id. That child is bound in turn as ActivityPageDetailsBinding, so the details
 * layout's own lookups and errors apply to it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityPageViewNavigationBinding implements ViewBinding {
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityPageDetailsBinding mainLayout;

  public ActivityPageViewNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ActivityPageDetailsBinding mainLayout) {
    // In instances built by bind, rootView and drawerLayout are the same object.
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_page_view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageViewNavigationBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a DrawerLayout throws
    // ClassCastException ahead of any missing-view check.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = AppResources.ViewIds.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // ActivityPageDetailsBinding.bind casts this view to CoordinatorLayout, so the child under
      // mainLayout must be one, and any of its own missing ids surfaces from this call.
      ActivityPageDetailsBinding binding_mainLayout = ActivityPageDetailsBinding.bind(mainLayout);

      return new ActivityPageViewNavigationBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
