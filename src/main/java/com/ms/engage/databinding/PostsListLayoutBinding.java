/*
 * Gives typed access to the views of the posts list screen layout, so callers reach each view
 * without looking it up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. Bind looks up each required child by ID in a fixed order, wraps the search box child in
 * its own nested binding, and builds the instance only when every lookup succeeds. The first ID
 * that finds nothing stops the lookups and is named in a NullPointerException. All fields are
 * final and set once in the constructor, so an instance holds nothing beyond these view
 * references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PostsListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so this is the same object that was passed to bind.
   */
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final CardView bottomMenu;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Bound to the bottom_navigation ID, a separate view from bottomNavigation, which is bound to
   * the bottomNavigation ID; the numeric suffix only keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView duplicate;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView moveAll;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final EmptyRecyclerView postsList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressLarge;

  /**
   * A nested binding built from the search_box_layout child rather than the raw view, so that
   * child's own views are reached through this object.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view as given and checks nothing; bind is the path that guarantees every argument
   * was actually found in the layout.
   */
  public PostsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull CardView bottomMenu,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull FrameLayout container, @NonNull TextView deleteAll, @NonNull TextView duplicate,
      @NonNull TextView emptyListLabel, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView, @NonNull Toolbar headerBar, @NonNull TextView moveAll,
      @NonNull ImageView offlineEmptyImgView, @NonNull EmptyRecyclerView postsList,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressLarge,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = rootView;
    this.bottomListView = bottomListView;
    this.bottomMenu = bottomMenu;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.container = container;
    this.deleteAll = deleteAll;
    this.duplicate = duplicate;
    this.emptyListLabel = emptyListLabel;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.moveAll = moveAll;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.postsList = postsList;
    this.progress = progress;
    this.progressLarge = progressLarge;
    this.searchBoxLayout = searchBoxLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the new root when it attaches, and bind needs the layout's own root; the parent,
    // if given, still supplies layout params. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.posts_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsListLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below;
    // only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the ID; the result is cast to the declared type on assignment, so a view
      // with the right ID but the wrong class fails with ClassCastException instead of the
      // missing-view error.
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        // Stops at the first missing view: if bottomListView is found but the bottom_menu ID finds
        // nothing, id still holds the bottom_menu value and only that view is reported, even if
        // later ones are missing too.
        break missingId;
      }

      id = AppResources.ViewIds.bottom_menu;
      CardView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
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

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteAll;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.duplicate;
      TextView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moveAll;
      TextView moveAll = ViewBindings.findChildViewById(rootView, id);
      if (moveAll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_img_view;
      ImageView offlineEmptyImgView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyImgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.posts_list;
      EmptyRecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups under this child; anything it throws passes straight
      // to the caller of this bind.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's root element to be one; any other
      // root type fails here with ClassCastException, after all lookups have passed.
      return new PostsListLayoutBinding((RelativeLayout) rootView, bottomListView, bottomMenu,
          bottomNavigation, bottomNavigation1, container, deleteAll, duplicate, emptyListLabel,
          emptyText, emptyView, headerBar, moveAll, offlineEmptyImgView, postsList, progress,
          progressLarge, binding_searchBoxLayout, swipeRefreshLayout);
    }
    // getResourceName turns the ID into its full package:type/entry name so the message points at
    // the layout entry; it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
