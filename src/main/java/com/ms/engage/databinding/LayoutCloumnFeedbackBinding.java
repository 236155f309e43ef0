/*
 * Holds the views of one layout_cloumn_feedback: a LinearLayout root, a TextView and a
 * RecyclerView found by ID. bind looks up the TextView first and the RecyclerView second, and
 * builds the binding when both exist. Otherwise it throws naming whichever one it reached without
 * finding. The RecyclerView is handed over as found, with no adapter or layout manager set here.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class LayoutCloumnFeedbackBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LayoutCloumnFeedbackBinding(LinearLayout rootView, TextView description,
      RecyclerView optionsRecycler) {
    this.rootView = rootView;
    this.description = description;
    this.optionsRecycler = optionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public static LayoutCloumnFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloumnFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; attachToParent alone
    // decides whether it is added below.
    View root = inflater.inflate(AppResources.layout.layout_cloumn_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloumnFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If description is absent, the RecyclerView is never searched, and the exception names
    // description rather than optionsRecycler.
    missingId: {
      id = AppResources.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionsRecycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      return new LayoutCloumnFeedbackBinding((LinearLayout) rootView, description,
          optionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
