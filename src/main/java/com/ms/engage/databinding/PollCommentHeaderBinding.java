/*
 * Holds typed references to the views of a small header layout: a LinearLayout root with a
 * percentage TextView, a RelativeLayout title row and an EllipsizeTextView title. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each child by id and
 * throws at the first one it cannot find. bind can also be called on its own with a view that is
 * already inflated.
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
import com.ms.engage.widget.EllipsizeTextView;

public final class PollCommentHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final RelativeLayout pollTitleLayout;

  @NonNull
  public final EllipsizeTextView titleView;

  public PollCommentHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView percentage,
      @NonNull RelativeLayout pollTitleLayout, @NonNull EllipsizeTextView titleView) {
    this.rootView = rootView;
    this.percentage = percentage;
    this.pollTitleLayout = pollTitleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added at most once, by the
    // addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.poll_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollCommentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the absent view's id,
    // so the code after the block runs only on failure.
    missingId: {
      id = AppResources.ViewIds.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.poll_title_layout;
      RelativeLayout pollTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_view;
      EllipsizeTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new PollCommentHeaderBinding((LinearLayout) rootView, percentage, pollTitleLayout,
          titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // exception text is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
