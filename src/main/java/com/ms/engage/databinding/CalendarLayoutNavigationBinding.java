/*
 * Binds a navigation-drawer screen whose DrawerLayout root wraps the calendar layout. bind casts
 * the root to DrawerLayout, finds the main layout view among its descendants and hands that view
 * to CalendarActivityBinding.bind, so one call here also checks the whole calendar screen.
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

import com.ms.engage.R;

public final class CalendarLayoutNavigationBinding implements ViewBinding {
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view; the calendar screen's views are reached through
   * mainLayout's fields.
   */
  @NonNull
  public final CalendarActivityBinding mainLayout;

  public CalendarLayoutNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CalendarActivityBinding mainLayout) {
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
  public static CalendarLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_layout_navigation, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, so drawerLayout and rootView hold the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // A view missing inside the calendar layout throws from the nested bind with that layout's
      // id, so this method's own handler below is never reached in that case.
      CalendarActivityBinding binding_mainLayout = CalendarActivityBinding.bind(mainLayout);

      return new CalendarLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
