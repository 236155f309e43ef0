/*
 * Binds the tracker_item_layout views: a MaterialCardView, a divider view, two TextAwesome views
 * and two TextViews under a LinearLayout root. inflate hands the inflated root to bind, which
 * finds the six children by id in order and builds the binding once all exist. The first missing
 * child raises a NullPointerException with its resource name. TrackerItemWithMenuBinding calls
 * this bind on its content child, so a failure here can also surface through that binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TrackerItemLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires a LinearLayout here.
   */
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed only as View, so whatever view class the layout uses for this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextAwesome pinIcon;

  @NonNull
  public final TextAwesome trackerIcon;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView updateAt;

  public TrackerItemLayoutBinding(LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull View divider, @NonNull TextAwesome pinIcon,
      @NonNull TextAwesome trackerIcon, @NonNull TextView trackerName, @NonNull TextView updateAt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.pinIcon = pinIcon;
    this.trackerIcon = trackerIcon;
    this.trackerName = trackerName;
    this.updateAt = updateAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.tracker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Each lookup that finds nothing breaks to the throw after this block, with id naming that
    // view.
    missingId: {
      id = AppResources.ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinIcon;
      TextAwesome pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerIcon;
      TextAwesome trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerName;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateAt;
      TextView updateAt = ViewBindings.findChildViewById(rootView, id);
      if (updateAt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; when this runs for
      // TrackerItemWithMenuBinding, the requirement applies to its smContentView child.
      return new TrackerItemLayoutBinding((LinearLayout) rootView, cardView, divider, pinIcon,
          trackerIcon, trackerName, updateAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
