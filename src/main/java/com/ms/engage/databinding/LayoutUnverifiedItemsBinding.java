/*
 * Binds the unverified items layout, a RelativeLayout root holding one ComposeView, so callers can
 * set content on that view through a typed field. inflate creates the tree and calls bind, which
 * finds the ComposeView by ID or throws naming it.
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

public final class LayoutUnverifiedItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView allUnVerifiedItemsView;

  /**
   * Stores both references as given. Only bind checks that the ComposeView exists.
   */
  public LayoutUnverifiedItemsBinding(RelativeLayout rootView, ComposeView allUnVerifiedItemsView) {
    this.rootView = rootView;
    this.allUnVerifiedItemsView = allUnVerifiedItemsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnverifiedItemsBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup is the only path to the throw: a null allUnVerifiedItemsView breaks out,
    // and anything else returns.
    missingId: {
      id = AppResources.ViewIds.allUnVerifiedItemsView;
      ComposeView allUnVerifiedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (allUnVerifiedItemsView == null) {
        break missingId;
      }

      return new LayoutUnverifiedItemsBinding((RelativeLayout) rootView, allUnVerifiedItemsView);
    }
    // Converts the ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUnverifiedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnverifiedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. addView attaches the root when
    // attachToParent is true, and bind then runs on it.
    View root = inflater.inflate(AppResources.layout.layout_unverified_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
