/*
 * Wraps an inflated comment-list screen layout and keeps typed references to its named child
 * views, so callers reach them without repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up every required child in a fixed order, wraps two
 * included sub-layouts in their own binding classes, and passes everything to the constructor.
 * Fields are set once and never reassigned. A missing child stops bind with an exception naming
 * that child's resource id, so a layout that lacks an id fails when it is bound rather than when
 * the field is first used.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PostCommentListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the card with id bottom_navigation, a different view from bottomNavigation above, whose
   * id is bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final EmptyRecyclerView commentsRecyclerId;

  /**
   * Holds a nested binding rather than a view; bind builds it from the child found under id
   * compose_layout.
   */
  @NonNull
  public final ChatMessageLayoutBinding composeLayout;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ImageView guestTeamInfoIcon;

  @NonNull
  public final TextView guestTeamInfoView;

  @NonNull
  public final RelativeLayout guestUserTeamInfoContainer;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout postHeaderLayout;

  @NonNull
  public final View postHeaderSeparator;

  @NonNull
  public final LinearLayout postProgressLarge;

  @NonNull
  public final TextView postTitle;

  /**
   * Holds a LayoutCommentsShimmerListBinding, not a view; bind builds it from the child found
   * under id progressBar.
   */
  @NonNull
  public final LayoutCommentsShimmerListBinding progressBar;

  @NonNull
  public final SimpleDraweeView senderProfileImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the arguments as given without checking them. The NonNull contract is kept by bind,
   * which calls this only after every lookup succeeded, so any other caller must supply every
   * reference itself.
   */
  public PostCommentListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomCommentLayout, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull EmptyRecyclerView commentsRecyclerId, @NonNull ChatMessageLayoutBinding composeLayout,
      @NonNull TextView emptyListLabel, @NonNull ImageView guestTeamInfoIcon,
      @NonNull TextView guestTeamInfoView, @NonNull RelativeLayout guestUserTeamInfoContainer,
      @NonNull Toolbar headerBar, @NonNull LinearLayout postHeaderLayout,
      @NonNull View postHeaderSeparator, @NonNull LinearLayout postProgressLarge,
      @NonNull TextView postTitle, @NonNull LayoutCommentsShimmerListBinding progressBar,
      @NonNull SimpleDraweeView senderProfileImg, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.commentsRecyclerId = commentsRecyclerId;
    this.composeLayout = composeLayout;
    this.emptyListLabel = emptyListLabel;
    this.guestTeamInfoIcon = guestTeamInfoIcon;
    this.guestTeamInfoView = guestTeamInfoView;
    this.guestUserTeamInfoContainer = guestUserTeamInfoContainer;
    this.headerBar = headerBar;
    this.postHeaderLayout = postHeaderLayout;
    this.postHeaderSeparator = postHeaderSeparator;
    this.postProgressLarge = postProgressLarge;
    this.postTitle = postTitle;
    this.progressBar = progressBar;
    this.senderProfileImg = senderProfileImg;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout params and
    // inflate returns this layout's own root, which is the view bind needs.
    View root = inflater.inflate(AppResources.layout.post_comment_list_layout, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a caller passing true must also pass a non-null parent, because
      // it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // Each lookup below either keeps a found view or breaks out of this labeled block with id left
    // on the first missing child, and only a full pass reaches the return. For example, if
    // post_title is absent, every earlier lookup succeeds, id is set to post_title, and the
    // exception names that id.
    missingId: {
      id = AppResources.ViewIds.bottom_comment_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the id; a child of another class under this id fails with ClassCastException on
      // assignment, not with the missing-id message.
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

      id = AppResources.ViewIds.comments_recycler_id;
      EmptyRecyclerView commentsRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.compose_layout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly from this line instead of through
      // the missing-id message below.
      ChatMessageLayoutBinding binding_composeLayout = ChatMessageLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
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

      id = AppResources.ViewIds.post_header_layout;
      LinearLayout postHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_header_separator;
      View postHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_progress_large;
      LinearLayout postProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (postProgressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same handling as compose_layout; reaching this line means every earlier child was found.
      LayoutCommentsShimmerListBinding binding_progressBar = LayoutCommentsShimmerListBinding.bind(progressBar);

      id = AppResources.ViewIds.sender_profile_img;
      SimpleDraweeView senderProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (senderProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException here even when every child was found.
      return new PostCommentListLayoutBinding((RelativeLayout) rootView, bottomCommentLayout,
          bottomListView, bottomNavigation, bottomNavigation1, commentsRecyclerId,
          binding_composeLayout, emptyListLabel, guestTeamInfoIcon, guestTeamInfoView,
          guestUserTeamInfoContainer, headerBar, postHeaderLayout, postHeaderSeparator,
          postProgressLarge, postTitle, binding_progressBar, senderProfileImg, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the first missing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
