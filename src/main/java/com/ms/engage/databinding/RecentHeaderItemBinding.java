/*
 * Binds a header layout made of a CardView root holding three TextViews found by the ids clearTxt,
 * emptyView and recentTxt. Both inflate methods inflate the layout unattached and pass the root to
 * bind. bind requires all three children and throws a NullPointerException naming the first
 * missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class RecentHeaderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView clearTxt;

  /**
   * A required TextView, so bind fails if the layout omits it; nothing here changes its visibility
   * or text.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView recentTxt;

  public RecentHeaderItemBinding(@NonNull CardView rootView, @NonNull TextView clearTxt,
      @NonNull TextView emptyView, @NonNull TextView recentTxt) {
    this.rootView = rootView;
    this.clearTxt = clearTxt;
    this.emptyView = emptyView;
    this.recentTxt = recentTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflater returns the card itself for bind and the
    // parent only lends layout params.
    View root = inflater.inflate(AppResources.layout.recent_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run clearTxt, then emptyView, then recentTxt; the first that returns null is the
      // id named in the exception.
      id = AppResources.ViewIds.clearTxt;
      TextView clearTxt = ViewBindings.findChildViewById(rootView, id);
      if (clearTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recentTxt;
      TextView recentTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentTxt == null) {
        break missingId;
      }

      // The CardView cast happens only after all three children are found.
      return new RecentHeaderItemBinding((CardView) rootView, clearTxt, emptyView, recentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
