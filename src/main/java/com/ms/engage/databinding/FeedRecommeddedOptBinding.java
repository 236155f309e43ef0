/*
 * Gives typed access to six TextViews and one LinearLayout under a RelativeLayout root. inflate
 * creates the feed_recommedded_opt layout, attaches it to a parent if asked, and passes the root
 * to bind. bind looks up each child by id in a fixed order and builds this object, or throws
 * naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedRecommeddedOptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView allFeed;

  @NonNull
  public final TextView archivedOnly;

  @NonNull
  public final TextView feedCommentIPost;

  @NonNull
  public final TextView iMentionOnlyFeed;

  /**
   * A separate LinearLayout found by id. It is a different object from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView myPinnedOnlyFeed;

  @NonNull
  public final TextView unreadFeed;

  /**
   * Assigns each argument without checks. Several parameters share the TextView type, so swapping
   * two of them compiles but binds the wrong views.
   */
  public FeedRecommeddedOptBinding(@NonNull RelativeLayout rootView, @NonNull TextView allFeed,
      @NonNull TextView archivedOnly, @NonNull TextView feedCommentIPost,
      @NonNull TextView iMentionOnlyFeed, @NonNull LinearLayout mainLayout,
      @NonNull TextView myPinnedOnlyFeed, @NonNull TextView unreadFeed) {
    this.rootView = rootView;
    this.allFeed = allFeed;
    this.archivedOnly = archivedOnly;
    this.feedCommentIPost = feedCommentIPost;
    this.iMentionOnlyFeed = iMentionOnlyFeed;
    this.mainLayout = mainLayout;
    this.myPinnedOnlyFeed = myPinnedOnlyFeed;
    this.unreadFeed = unreadFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecommeddedOptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecommeddedOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the root returned from the inflater
    // equal to the layout's own root, which is what bind expects.
    View root = inflater.inflate(AppResources.layout.feed_recommedded_opt, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecommeddedOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups stop at the first missing view, so the views listed after it are never
      // searched.
      id = AppResources.ViewIds.allFeed;
      TextView allFeed = ViewBindings.findChildViewById(rootView, id);
      if (allFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.archivedOnly;
      TextView archivedOnly = ViewBindings.findChildViewById(rootView, id);
      if (archivedOnly == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedCommentIPost;
      TextView feedCommentIPost = ViewBindings.findChildViewById(rootView, id);
      if (feedCommentIPost == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iMentionOnlyFeed;
      TextView iMentionOnlyFeed = ViewBindings.findChildViewById(rootView, id);
      if (iMentionOnlyFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myPinnedOnlyFeed;
      TextView myPinnedOnlyFeed = ViewBindings.findChildViewById(rootView, id);
      if (myPinnedOnlyFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unreadFeed;
      TextView unreadFeed = ViewBindings.findChildViewById(rootView, id);
      if (unreadFeed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FeedRecommeddedOptBinding((RelativeLayout) rootView, allFeed, archivedOnly,
          feedCommentIPost, iMentionOnlyFeed, mainLayout, myPinnedOnlyFeed, unreadFeed);
    }
    // For example, if allFeed is found but archivedOnly is missing, id equals
    // AppResources.ViewIds.archivedOnly and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
