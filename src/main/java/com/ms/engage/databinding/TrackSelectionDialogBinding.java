/*
 * Binds a dialog layout whose ScrollView root contains a LinearLayout found by id. bind throws a
 * NullPointerException naming the resource if that child is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TrackSelectionDialogBinding implements ViewBinding {
@NonNull
public final ScrollView rootView;

/**
 * Distinct from rootView: this is the child LinearLayout inside the ScrollView root, found by the
 * id named root.
 */
@NonNull
public final LinearLayout root;

public TrackSelectionDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
}

@Override
@NonNull
public ScrollView getRoot() {
    return rootView;
}

@NonNull
public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // This local root is the inflated ScrollView, not the root field. parent supplies layout
  // parameters only, and attachToParent true needs a non-null parent.
  View root = inflater.inflate(AppResources.layout.track_selection_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
  int id = AppResources.ViewIds.root;
  LinearLayout root = ViewBindings.findChildViewById(rootView, id);
  if (root == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The cast requires the layout's top view to be a ScrollView.
  return new TrackSelectionDialogBinding((ScrollView) rootView, root);
}
}
