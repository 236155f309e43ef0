/*
 * Connects the feed details screen layout to typed Java fields so callers can reach each view
 * without their own lookups or casts. The inflate overloads build the view tree from the layout
 * resource and can add it to a parent, then hand the tree to bind. bind looks up every required
 * child by its resource id in a fixed order and stops at the first one it can't find, throwing an
 * exception that names that id. Two of the children are included sub-layouts, which are wrapped by
 * their own binding classes' bind methods instead of being stored as plain views. Every reference
 * is set once in the constructor and never reassigned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NonScrollExpandableListView;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * An instance only describes the single view tree it was bound to. Binding another inflated copy
 * of the layout needs a new instance, because the fields are final.
 */
public final class FeedDetailsLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the bound root view to that type before it
   * constructs the binding.
   */
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Comes from the bottom_navigation id, which is a different id from the bottomNavigation one
   * behind the previous field, so the suffix 1 keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView commentCountTxt;

  @NonNull
  public final ListView commentsList;

  @NonNull
  public final NonScrollExpandableListView commentsListExpandable;

  @NonNull
  public final EmptyRecyclerView commentsRecyclerId;

  /**
   * Holds a nested binding rather than a view. Its own fields give access to the views inside the
   * included sub-layout found under compose_layout.
   */
  @NonNull
  public final ChatMessageLayoutBinding composeLayout;

  /**
   * A nested binding for the sub-layout found under details_item_layout, built by that binding
   * class's bind.
   */
  @NonNull
  public final DeleteLaterFeedDetailsHeaderBinding detailsItemLayout;

  @NonNull
  public final SwipeRefreshLayout feedDetailsSwipeRefreshLayout;

  @NonNull
  public final ImageView guestTeamInfoIcon;

  @NonNull
  public final TextView guestTeamInfoView;

  @NonNull
  public final RelativeLayout guestUserTeamInfoContainer;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView nextTracker;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView previousTracker;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageView separatorLayout;

  /**
   * Only the View type is known for top_header, so using any subclass methods needs a cast.
   */
  @NonNull
  public final View topHeader;

  @NonNull
  public final CardView trackerCard;

  @NonNull
  public final LinearLayout trackerNextPreviousLayout;

  /**
   * Stores each argument as given and checks nothing itself. The null and presence checks happen
   * in bind, which is the usual way an instance gets created.
   */
  public FeedDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomCommentLayout, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull TextView commentCountTxt, @NonNull ListView commentsList,
      @NonNull NonScrollExpandableListView commentsListExpandable,
      @NonNull EmptyRecyclerView commentsRecyclerId, @NonNull ChatMessageLayoutBinding composeLayout,
      @NonNull DeleteLaterFeedDetailsHeaderBinding detailsItemLayout,
      @NonNull SwipeRefreshLayout feedDetailsSwipeRefreshLayout,
      @NonNull ImageView guestTeamInfoIcon, @NonNull TextView guestTeamInfoView,
      @NonNull RelativeLayout guestUserTeamInfoContainer, @NonNull Toolbar headerBar,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView nextTracker,
      @NonNull LinearLayout parentLL, @NonNull TextView previousTracker,
      @NonNull LinearLayout progressLarge, @NonNull ProgressBar progressLoader,
      @NonNull ImageView separatorLayout, @NonNull View topHeader, @NonNull CardView trackerCard,
      @NonNull LinearLayout trackerNextPreviousLayout) {
    this.root = rootView;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.commentCountTxt = commentCountTxt;
    this.commentsList = commentsList;
    this.commentsListExpandable = commentsListExpandable;
    this.commentsRecyclerId = commentsRecyclerId;
    this.composeLayout = composeLayout;
    this.detailsItemLayout = detailsItemLayout;
    this.feedDetailsSwipeRefreshLayout = feedDetailsSwipeRefreshLayout;
    this.guestTeamInfoIcon = guestTeamInfoIcon;
    this.guestTeamInfoView = guestTeamInfoView;
    this.guestUserTeamInfoContainer = guestUserTeamInfoContainer;
    this.headerBar = headerBar;
    this.nestedScroll = nestedScroll;
    this.nextTracker = nextTracker;
    this.parentLL = parentLL;
    this.previousTracker = previousTracker;
    this.progressLarge = progressLarge;
    this.progressLoader = progressLoader;
    this.separatorLayout = separatorLayout;
    this.topHeader = topHeader;
    this.trackerCard = trackerCard;
    this.trackerNextPreviousLayout = trackerNextPreviousLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view passed to the constructor, which is the outermost view of the layout.
    return root;
  }

  @NonNull
  public static FeedDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is not attached anywhere, and layout parameters declared
    // on the layout's root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root view
    // instead of the parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(AppResources.layout.feed_details_layout, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller, and a parent that was attached to keeps the
    // added view.
    return bind(root);
  }

  @NonNull
  public static FeedDetailsLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup now in progress, so after an early exit it identifies
    // exactly which view was missing.
    int id;
    // Leaving this labeled block with break skips the return at its end and falls through to the
    // exception after it. Reaching the end of the block means every required view was found.
    missingId: {
      id = AppResources.ViewIds.bottom_comment_layout;
      // Searches the views under rootView for the given id and returns null when there is no
      // match, which makes the null check right after it the test for a missing view.
      LinearLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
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

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentCountTxt;
      TextView commentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_list;
      ListView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_list_expandable;
      NonScrollExpandableListView commentsListExpandable = ViewBindings.findChildViewById(rootView, id);
      if (commentsListExpandable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comments_recycler_id;
      EmptyRecyclerView commentsRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.compose_layout;
      // Looked up as a plain View because it is the root of an included sub-layout, and its real
      // type is left to the nested binding.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required lookups, so a view missing inside the included
      // layout raises that binding's exception with that layout's id, not this one.
      ChatMessageLayoutBinding binding_composeLayout = ChatMessageLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.details_item_layout;
      View detailsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemLayout == null) {
        break missingId;
      }
      // Same delegation as for the compose layout. Failures inside this sub-layout are reported by
      // its own binding class.
      DeleteLaterFeedDetailsHeaderBinding binding_detailsItemLayout = DeleteLaterFeedDetailsHeaderBinding.bind(detailsItemLayout);

      id = AppResources.ViewIds.feed_details_swipeRefreshLayout;
      SwipeRefreshLayout feedDetailsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guest_team_info_icon;
      ImageView guestTeamInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamInfoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guest_team_info_view;
      TextView guestTeamInfoView = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamInfoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guest_user_team_info_container;
      RelativeLayout guestUserTeamInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestUserTeamInfoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nextTracker;
      TextView nextTracker = ViewBindings.findChildViewById(rootView, id);
      if (nextTracker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previousTracker;
      TextView previousTracker = ViewBindings.findChildViewById(rootView, id);
      if (previousTracker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_layout;
      ImageView separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerCard;
      CardView trackerCard = ViewBindings.findChildViewById(rootView, id);
      if (trackerCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerNextPreviousLayout;
      LinearLayout trackerNextPreviousLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerNextPreviousLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root view
      // passed in is not a RelativeLayout.
      return new FeedDetailsLayoutBinding((RelativeLayout) rootView, bottomCommentLayout,
          bottomListView, bottomNavigation, bottomNavigation1, commentCountTxt, commentsList,
          commentsListExpandable, commentsRecyclerId, binding_composeLayout, binding_detailsItemLayout,
          feedDetailsSwipeRefreshLayout, guestTeamInfoIcon, guestTeamInfoView,
          guestUserTeamInfoContainer, headerBar, nestedScroll, nextTracker, parentLL, previousTracker,
          progressLarge, progressLoader, separatorLayout, topHeader, trackerCard,
          trackerNextPreviousLayout);
    }
    // Turns the numeric id into its full resource name, which has the form package:type/entry. For
    // example, if the headerBar lookup returned null, id still holds that id and the message ends
    // with the headerBar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException naming it. No partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
