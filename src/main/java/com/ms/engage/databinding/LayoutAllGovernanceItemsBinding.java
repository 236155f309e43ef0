/*
 * Holds the views of one layout_all_governance_items: a RelativeLayout root and a ComposeView
 * found by ID. bind does the lone lookup and either wraps both views or throws with the missing
 * resource name; both inflate overloads end there. This class sets no content on the ComposeView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class LayoutAllGovernanceItemsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public LayoutAllGovernanceItemsBinding(RelativeLayout rootView, ComposeView allGovernanceView) {
    this.rootView = rootView;
    this.allGovernanceView = allGovernanceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ComposeView allGovernanceView;

  @NonNull
  public static LayoutAllGovernanceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllGovernanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is a separate step below. A
    // null parent with attachToParent false yields a detached root.
    View root = inflater.inflate(AppResources.layout.layout_all_governance_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllGovernanceItemsBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // The single ComposeView lookup decides the outcome. If found, the root is cast to
    // RelativeLayout and wrapped; if not, id still names allGovernanceView for the throw.
    missingId: {
      id = AppResources.ViewIds.allGovernanceView;
      ComposeView allGovernanceView = ViewBindings.findChildViewById(rootView, id);
      if (allGovernanceView == null) {
        break missingId;
      }

      return new LayoutAllGovernanceItemsBinding((RelativeLayout) rootView,
          allGovernanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
