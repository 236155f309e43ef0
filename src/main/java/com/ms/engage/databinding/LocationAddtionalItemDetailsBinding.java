/*
 * Wraps an inflated detail row layout, holding typed references to its RelativeLayout root, a
 * divider view and two TextViews, so callers need no findViewById calls. Either inflate the layout
 * or pass an existing view to bind. Both paths end in bind, which resolves each child by id and
 * throws at once if any is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class LocationAddtionalItemDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public LocationAddtionalItemDetailsBinding(@NonNull View divider,
      @NonNull RelativeLayout rootView, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAddtionalItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAddtionalItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is added by hand afterward. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.location_addtional_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAddtionalItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first missing child. For example, if
    // divider and label are found but value is not, the message names value.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LocationAddtionalItemDetailsBinding(divider, (RelativeLayout) rootView, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
