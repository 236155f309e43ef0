/*
 * Wraps the notification-list activity layout: a RelativeLayout root plus eight descendant views,
 * held as final fields. Both inflate overloads lead into bind. bind looks up each view by resource
 * id in a fixed order and passes them to the constructor, so a binding is built only once every
 * lookup succeeds. When an id is absent, a NullPointerException names the first missing one in
 * lookup order. Callers therefore get either a fully populated binding or none.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.NonSwipeableViewPager;

/**
 * Holds view references only, with no other state and no view setup, so each field stays exactly
 * what bind found when the binding was built.
 */
public final class ActivityNotificationListMainBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root view to RelativeLayout when building, so
   * a layout whose root has another type fails there with a ClassCastException.
   */
  public final RelativeLayout root;
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final RecyclerView bottomListView;
  
  @NonNull
  public final RelativeLayout bottomNavigation;
  
  @NonNull
  public final CardView bottomNavigation1;
  
  @NonNull
  public final CoordinatorLayout coLayout;
  
  @NonNull
  public final FrameLayout container;
  
  @NonNull
  public final Toolbar headerBar;
  
  @NonNull
  public final NonSwipeableViewPager viewPager;
  
  /**
   * Stores the arguments as given, without null checks; the non-null fields come from bind, so
   * code that calls this constructor directly must supply non-null views itself.
   */
  public ActivityNotificationListMainBinding(RelativeLayout rootView, AppBarLayout appBar,
      RecyclerView bottomListView, RelativeLayout bottomNavigation, CardView bottomNavigation1,
      CoordinatorLayout coLayout, FrameLayout container, Toolbar headerBar,
      NonSwipeableViewPager viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.container = container;
    this.headerBar = headerBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent-derived
    // layout params and left detached, so the caller must add getRoot() to a hierarchy or set it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when attachToParent is true; the parent
    // only supplies layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(AppResources.layout.activity_notification_list_main, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so a null result breaks out with id
    // naming that exact view; for example, if appBar is found but bottomListView is not, id holds
    // the bottomListView id when the block exits.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // bottomNavigation and bottomNavigation1 come from two distinct ids, one camel-case and one
      // with underscores, of different view types, so the layout must declare both.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast needs the layout's root
      // view to be a RelativeLayout.
      return new ActivityNotificationListMainBinding((RelativeLayout) rootView, appBar,
          bottomListView, bottomNavigation, bottomNavigation1, coLayout, container, headerBar,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
