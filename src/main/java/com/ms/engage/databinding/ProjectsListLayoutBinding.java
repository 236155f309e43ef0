/*
 * Binds the projects list layout. inflate builds the tree from projects_list_layout, and bind
 * resolves twelve child views by ID before the constructor stores them in final fields. Two
 * children are includes whose views are wrapped by MaSearchBoxLayoutBinding and
 * SearchHeaderBinding, so their inner views are reached through those nested objects. A lookup
 * that finds nothing stops bind with a NullPointerException naming the ID, so a binding returned
 * by bind has no null field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.IndexFastScrollRecyclerView;

public final class ProjectsListLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so the layout's top-level element must be
   * one.
   */
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView with ID bottom_navigation. The suffix keeps it apart from bottomNavigation,
   * which is the RelativeLayout with ID bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final Button createTeamBtn;

  @NonNull
  public final RelativeLayout createTeamLayout;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * The view with ID projects_list_id must be an IndexFastScrollRecyclerView, because bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final IndexFastScrollRecyclerView projectsListId;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ProjectsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull Button createTeamBtn,
      @NonNull RelativeLayout createTeamLayout, @NonNull TextView emptyListLabel,
      @NonNull Toolbar headerBar, @NonNull LinearLayout progressLarge,
      @NonNull IndexFastScrollRecyclerView projectsListId,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SearchHeaderBinding searchHeaderLayoutId,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.createTeamBtn = createTeamBtn;
    this.createTeamLayout = createTeamLayout;
    this.emptyListLabel = emptyListLabel;
    this.headerBar = headerBar;
    this.progressLarge = progressLarge;
    this.projectsListId = projectsListId;
    this.searchBoxLayout = searchBoxLayout;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by hand below, so the
    // inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(AppResources.layout.projects_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsListLayoutBinding bind(@NonNull View root) {
    int id;
    // A break skips to the exception after the block, with id left at the last ID searched. For
    // example, if only swipeRefreshLayout, the final lookup, is missing, every earlier view was
    // found and the message names its ID.
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(root, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(root, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(root, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.createTeamBtn;
      Button createTeamBtn = ViewBindings.findChildViewById(root, id);
      if (createTeamBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.createTeamLayout;
      RelativeLayout createTeamLayout = ViewBindings.findChildViewById(root, id);
      if (createTeamLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(root, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      // The header is looked up by header_bar here, while ProjectWallLayoutBinding uses headerBar.
      // The layout must keep exactly this ID or bind throws.
      id = AppResources.ViewIds.header_bar;
      Toolbar headerBar = ViewBindings.findChildViewById(root, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(root, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.projects_list_id;
      IndexFastScrollRecyclerView projectsListId = ViewBindings.findChildViewById(root, id);
      if (projectsListId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(root, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The include's root view is handed to MaSearchBoxLayoutBinding.bind, which resolves the
      // included layout's own children.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.search_header_layout_id;
      View searchHeaderLayoutId = ViewBindings.findChildViewById(root, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(root, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ProjectsListLayoutBinding((RelativeLayout) root, bottomListView, bottomNavigation,
          bottomNavigation1, createTeamBtn, createTeamLayout, emptyListLabel, headerBar,
          progressLarge, projectsListId, binding_searchBoxLayout, binding_searchHeaderLayoutId,
          swipeRefreshLayout);
    }
    // getResourceName converts the numeric ID to its readable resource name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
