/*
 * Holds the views of one last_updated_layout: a LinearLayout root and a single TextView found by
 * ID. inflate creates the root, attaches it only on request, and passes it to bind, which either
 * wraps both views or throws naming the missing ID.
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

import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class LastUpdatedLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LastUpdatedLayoutBinding(LinearLayout rootView, TextView lastUpdatedTimeView) {
    this.rootView = rootView;
    this.lastUpdatedTimeView = lastUpdatedTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView lastUpdatedTimeView;

  @NonNull
  public static LastUpdatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastUpdatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without adding it; the add happens below if asked.
    View root = inflater.inflate(AppResources.layout.last_updated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastUpdatedLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // last_updated_time_view, which is the name the exception reports.
    missingId: {
      id = AppResources.ViewIds.last_updated_time_view;
      TextView lastUpdatedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTimeView == null) {
        break missingId;
      }

      return new LastUpdatedLayoutBinding((LinearLayout) rootView, lastUpdatedTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
