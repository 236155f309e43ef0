/*
 * Binds the project_summy_navigation layout: a DrawerLayout root with a toolbar, a container, two
 * bottom navigation views and an included compose button layout. inflate creates the tree and
 * calls bind. bind finds each child by id, wraps the included layout in a ComposeBtnLayoutBinding,
 * and builds an object whose rootView and drawerLayout fields are the same DrawerLayout. It throws
 * a NullPointerException naming the first id it cannot find.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ProjectSummyNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Filled from the bottom_navigation id, whereas bottomNavigation comes from the bottomNavigation
   * id, so these are two different views.
   */
  @NonNull
  public final CardView bottomNavigation1;

  /**
   * Binding object for the included layout with the composeLayout id, not the view itself.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolBar;

  public ProjectSummyNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.composeLayout = composeLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSummyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSummyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, because
    // the next step adds the root to it.
    View root = inflater.inflate(AppResources.layout.project_summy_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSummyNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so if both container and toolBar are absent, the exception
    // names container, the earlier of the two.
    missingId: {
      id = AppResources.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.id.composeLayout;
      // Looked up as a plain View and then wrapped by ComposeBtnLayoutBinding.bind on the next
      // line.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No search and no id change here, because the drawer is the root itself; a root of another
      // type throws ClassCastException before toolBar is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ProjectSummyNavigationBinding((DrawerLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, binding_composeLayout, container, drawerLayout,
          toolBar);
    }
    // Converts the id from the failed step into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
