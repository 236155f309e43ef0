/*
 * Inflates the header option layout and holds typed references to its RelativeLayout root, an
 * up-arrow ImageView and a ListView. Callers either use an inflate overload, which builds the view
 * tree and passes its root to bind, or call bind on a view they already have. bind looks up both
 * children by id and throws if either is absent, so a returned binding has all three fields set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HeaderOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ListView headerOptionList;

  public HeaderOptionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowUp,
      @NonNull ListView headerOptionList) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.headerOptionList = headerOptionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view. The view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.header_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_option_list;
      ListView headerOptionList = ViewBindings.findChildViewById(rootView, id);
      if (headerOptionList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new HeaderOptionLayoutBinding((RelativeLayout) rootView, arrowUp, headerOptionList);
    }
    // Lookups run in field order, so if both children are missing the message names arrow_up, the
    // first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
