/*
 * Wraps a section layout with a LinearLayout root that holds a label and a container of
 * sub-fields. Either inflate overload loads the section and passes its root to bind. bind requires
 * both children and throws a NullPointerException naming the first missing ID.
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

public final class LearnDetailsParentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout subFields;

  /**
   * The constructor takes subFields before label, which is the reverse of the field order. Calls
   * must pass the arguments in this order.
   */
  public LearnDetailsParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subFields, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
    this.subFields = subFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDetailsParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDetailsParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The section is inflated detached and attached by hand afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.learn_details_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDetailsParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subFields;
      LinearLayout subFields = ViewBindings.findChildViewById(rootView, id);
      if (subFields == null) {
        break missingId;
      }

      // subFields is passed before label to match the constructor's parameter order.
      return new LearnDetailsParentLayoutBinding((LinearLayout) rootView, subFields, label);
    }
    // label is searched before subFields, so if both are missing the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
