/*
 * Gives typed access to the views of the activity_page_details layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and wraps the two included sub-layouts in their own binding classes. It calls the
 * constructor only after every lookup has returned a view, so a binding returned by bind has no
 * null field. The first lookup that returns null stops the sequence with a NullPointerException
 * naming the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class ActivityPageDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind passes the same object here and as activityRootView, so in
   * instances built by bind both fields refer to one CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityRootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Chip archiveView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Found under the bottom_navigation id, which is a different id from the bottomNavigation id
   * bound to the field above.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding for the included compose button layout, produced by ComposeBtnLayoutBinding.bind on
   * the view that carries the composeLayout id; that layout's child views are reached through this
   * object.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ReactionLayoutBinding reactionLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded.
   */
  public ActivityPageDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityRootView, @NonNull AppBarLayout appbar,
      @NonNull Chip archiveView, @NonNull RecyclerView bottomListView,
      @NonNull BottomNavigationView bottomNav, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout llParent, @NonNull LinearLayout mustReadLayout,
      @NonNull TextView postTitle, @NonNull ReactionLayoutBinding reactionLayout,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.appbar = appbar;
    this.archiveView = archiveView;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.collapsingToolbar = collapsingToolbar;
    this.composeLayout = composeLayout;
    this.container = container;
    this.llParent = llParent;
    this.mustReadLayout = mustReadLayout;
    this.postTitle = postTitle;
    this.reactionLayout = reactionLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached tree, and the inflater generates no layout
    // parameters for its root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which bind needs; a given parent still supplies the root's layout parameters.
    // Attaching is done on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.activity_page_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the successful path returns from inside
    // it, so the code after the block runs only on failure.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout activityRootView = (CoordinatorLayout) rootView;

      id = AppResources.ViewIds.appbar;
      // findChildViewById returns null when no view with the id is found; its result is cast to
      // the declared type on assignment, so a view of another class throws ClassCastException
      // here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archive_view;
      Chip archiveView = ViewBindings.findChildViewById(rootView, id);
      if (archiveView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Any exception from ComposeBtnLayoutBinding.bind propagates from here, before the later
      // lookups run.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reactionLayout;
      View reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }
      ReactionLayoutBinding binding_reactionLayout = ReactionLayoutBinding.bind(reactionLayout);

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned views; the cast of rootView cannot
      // fail because the same cast already succeeded at the top of the block.
      return new ActivityPageDetailsBinding((CoordinatorLayout) rootView, activityRootView, appbar,
          archiveView, bottomListView, bottomNav, bottomNavigation, bottomNavigation1,
          collapsingToolbar, binding_composeLayout, container, llParent, mustReadLayout, postTitle,
          binding_reactionLayout, title, titleLayout, toolBar);
    }
    // Turns the numeric id of the failed lookup into its full resource name; for example, if the
    // toolBar lookup returned null, id still equals AppResources.ViewIds.toolBar and the message
    // ends with that entry's package, type and name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
