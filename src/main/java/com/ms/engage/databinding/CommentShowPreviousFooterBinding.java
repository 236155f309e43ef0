/*
 * Holds direct references to the seven views of the comment_show_previous_footer layout, so
 * callers avoid repeated id lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind can also be called alone on an already inflated view; it finds each required
 * child by id and builds the holder. A missing child stops bind with a NullPointerException naming
 * that child's resource, so a constructed instance has every field filled.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class CommentShowPreviousFooterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts whatever view it receives to RelativeLayout,
   * so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commentLeftCount;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ProgressBar oldFeedsFooterProgressbar;

  @NonNull
  public final TextView oldFeedsId;

  @NonNull
  public final TextAwesome showMore;

  public CommentShowPreviousFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentLeftCount, @NonNull View divider1, @NonNull View divider2,
      @NonNull ProgressBar oldFeedsFooterProgressbar, @NonNull TextView oldFeedsId,
      @NonNull TextAwesome showMore) {
    this.rootView = rootView;
    this.commentLeftCount = commentLeftCount;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.oldFeedsFooterProgressbar = oldFeedsFooterProgressbar;
    this.oldFeedsId = oldFeedsId;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentShowPreviousFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentShowPreviousFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the step below, so the inflated root itself, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(AppResources.layout.comment_show_previous_footer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentShowPreviousFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed;
    // for example, if comment_left_count and divider1 are found but divider2 is not, the message
    // names divider2 and the remaining three views are not searched.
    missingId: {
      id = AppResources.ViewIds.comment_left_count;
      TextView commentLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (commentLeftCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.old_feeds_footer_progressbar;
      ProgressBar oldFeedsFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (oldFeedsFooterProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.old_feeds_id;
      TextView oldFeedsId = ViewBindings.findChildViewById(rootView, id);
      if (oldFeedsId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showMore;
      TextAwesome showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new CommentShowPreviousFooterBinding((RelativeLayout) rootView, commentLeftCount,
          divider1, divider2, oldFeedsFooterProgressbar, oldFeedsId, showMore);
    }
    // Converts the numeric id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
