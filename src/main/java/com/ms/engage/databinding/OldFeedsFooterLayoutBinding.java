/*
 * Holds typed references to the views of old_feeds_footer_layout: a progress bar, a text view, a
 * linear layout and the showMore widget under a RelativeLayout root. inflate creates the layout
 * and hands its root to bind, while bind alone attaches to an existing view. bind checks the four
 * ids in order and throws naming the first one absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class OldFeedsFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar oldFeedsFooterProgressbar;

  @NonNull
  public final TextView oldFeedsId;

  @NonNull
  public final LinearLayout oldFeedsListLayoutId;

  @NonNull
  public final TextAwesome showMore;

  /**
   * Stores views that bind has already checked; nothing here validates them again.
   */
  public OldFeedsFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar oldFeedsFooterProgressbar, @NonNull TextView oldFeedsId,
      @NonNull LinearLayout oldFeedsListLayoutId, @NonNull TextAwesome showMore) {
    this.rootView = rootView;
    this.oldFeedsFooterProgressbar = oldFeedsFooterProgressbar;
    this.oldFeedsId = oldFeedsId;
    this.oldFeedsListLayoutId = oldFeedsListLayoutId;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFeedsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFeedsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root comes back rather than parent;
    // attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFeedsFooterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order below sets which id is reported; if both the progress bar and showMore are
    // missing, the message names old_feeds_footer_progressbar.
    missingId: {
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

      id = AppResources.ViewIds.old_feeds_list_layout_id;
      LinearLayout oldFeedsListLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (oldFeedsListLayoutId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.showMore;
      TextAwesome showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of another type fails here with
      // ClassCastException.
      return new OldFeedsFooterLayoutBinding((RelativeLayout) rootView, oldFeedsFooterProgressbar,
          oldFeedsId, oldFeedsListLayoutId, showMore);
    }
    // id still holds the value of the failed lookup, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
