/*
 * Binds the governance-items list layout to typed fields: an app bar, a coordinator layout, a
 * toolbar, a ViewPager2, and a tabs include wrapped in TabLayoutBinding. Both inflate overloads
 * end in bind. bind checks the children in declaration order and converts the tabs include into
 * its own binding once found. It throws naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class ActivityMyGovernanceItemsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Holds the nested binding for the included tabs layout, so callers reach the tabs through this
   * binding rather than through a plain view field.
   */
  @NonNull
  public final TabLayoutBinding tabs;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityMyGovernanceItemsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coLayout,
      @NonNull TabLayoutBinding tabs, @NonNull Toolbar toolBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coLayout = coLayout;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGovernanceItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGovernanceItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. The view is attached afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_my_governance_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGovernanceItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs;
      // Only a plain View is needed because the result is handed to TabLayoutBinding.bind, which
      // decides what the include must contain. An exception from that call propagates before
      // toolBar or viewpager is looked up.
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabs = TabLayoutBinding.bind(tabs);

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyGovernanceItemsListBinding((RelativeLayout) rootView, appBar, coLayout,
          binding_tabs, toolBar, viewpager);
    }
    // For example, a layout lacking viewpager reaches this line with id equal to
    // AppResources.ViewIds.viewpager, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
