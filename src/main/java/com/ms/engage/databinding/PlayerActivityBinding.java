/*
 * Binds the video player screen: a toolbar and top bar, a media3 PlayerView with a controls row,
 * progress indicators, a retry button, preview and streaming layouts, description and show-more
 * texts, like and menu views, a hashtag list, and a bottom list in a navigation card. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves each child by id in a
 * fixed order and builds the holder only after every lookup succeeds. The first lookup that
 * returns null ends the search and bind throws, naming that id. The root field is filled from the
 * root view, not by lookup.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PlayerActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * Comes from the id bottomNavigation as a RelativeLayout, while bottomNavigation1 comes from the
   * different id bottom_navigation as a CardView; the two fields hold distinct views.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextAwesome closeIcon;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EmptyRecyclerView hashtagRecycler;

  @NonNull
  public final TextView headerTitle;

  /**
   * Comes from the id indiacator and is a separate ProgressBar from progressBar.
   */
  @NonNull
  public final ProgressBar indiacator;

  @NonNull
  public final TextAwesome likeBtn;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextAwesome menuOpt;

  @NonNull
  public final TextView playImage;

  @NonNull
  public final PlayerView playerView;

  /**
   * Comes from the id progress_bar. The view whose id is progressBar is the RelativeLayout held in
   * progressBar1, so these field names do not follow the ids.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBar1;

  @NonNull
  public final Button retryButton;

  /**
   * Always the same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final RelativeLayout streamingPreviewLayout;

  @NonNull
  public final RelativeLayout streamingViewLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final SimpleDraweeView videoPreviewLayout;

  /**
   * Stores the arguments in place, with no checks. Many parameters share a type, seven
   * RelativeLayouts and six TextViews among them, so a call with two of them swapped still
   * compiles; bind passes them in the matching order.
   */
  public PlayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull TextAwesome closeIcon,
      @NonNull LinearLayout controlsRoot, @NonNull TextView debugTextView,
      @NonNull TextView descText, @NonNull EmptyRecyclerView hashtagRecycler,
      @NonNull TextView headerTitle, @NonNull ProgressBar indiacator,
      @NonNull TextAwesome likeBtn, @NonNull TextView likeCountText,
      @NonNull LinearLayout llDesc, @NonNull TextAwesome menuOpt,
      @NonNull TextView playImage, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBar1,
      @NonNull Button retryButton, @NonNull RelativeLayout root, @NonNull TextView showMore,
      @NonNull RelativeLayout streamingPreviewLayout, @NonNull RelativeLayout streamingViewLayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topBar,
      @NonNull SimpleDraweeView videoPreviewLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.closeIcon = closeIcon;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.descText = descText;
    this.hashtagRecycler = hashtagRecycler;
    this.headerTitle = headerTitle;
    this.indiacator = indiacator;
    this.likeBtn = likeBtn;
    this.likeCountText = likeCountText;
    this.llDesc = llDesc;
    this.menuOpt = menuOpt;
    this.playImage = playImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.retryButton = retryButton;
    this.root = root;
    this.showMore = showMore;
    this.streamingPreviewLayout = streamingPreviewLayout;
    this.streamingViewLayout = streamingViewLayout;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and a given parent
    // supplies layout params. When attachToParent is true, parent must be non-null because the
    // view is added to it directly.
    View root = inflater.inflate(AppResources.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the search, so only one missing view
      // is reported even if several are absent. A view of the wrong class throws
      // ClassCastException at the assignment instead.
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

      // A separate lookup from the one above: this id is bottom_navigation, not bottomNavigation,
      // and it must resolve to a CardView.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeIcon;
      TextAwesome closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashtagRecycler;
      // Must resolve to the app's EmptyRecyclerView type, not merely a RecyclerView as
      // bottomListView does.
      EmptyRecyclerView hashtagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hashtagRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indiacator;
      ProgressBar indiacator = ViewBindings.findChildViewById(rootView, id);
      if (indiacator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeBtn;
      TextAwesome likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menuOpt;
      TextAwesome menuOpt = ViewBindings.findChildViewById(rootView, id);
      if (menuOpt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is the id progressBar, but it resolves to a RelativeLayout stored in progressBar1,
      // not to a ProgressBar.
      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is reused as the root field. No lookup happens and id is not changed; the next
      // step sets id before any further break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = AppResources.ViewIds.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.streamingPreviewLayout;
      RelativeLayout streamingPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamingPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.streamingViewLayout;
      RelativeLayout streamingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamingViewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.videoPreviewLayout;
      // This is the last lookup; when it succeeds, every child the constructor needs is in hand.
      SimpleDraweeView videoPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a RelativeLayout, and the same view is passed both as rootView and as root.
      return new PlayerActivityBinding((RelativeLayout) rootView, bottomListView, bottomNavigation,
          bottomNavigation1, closeIcon, controlsRoot, debugTextView, descText, hashtagRecycler,
          headerTitle, indiacator, likeBtn, likeCountText, llDesc, menuOpt, playImage, playerView,
          progressBar, progressBar1, retryButton, root, showMore, streamingPreviewLayout,
          streamingViewLayout, toolbar, topBar, videoPreviewLayout);
    }
    // Runs only after a break; getResourceName maps the stored id to its package:type/entry name,
    // so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
