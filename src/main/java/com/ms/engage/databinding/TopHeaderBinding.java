/*
 * Binds a header layout whose LinearLayout root holds one required TextView. inflate builds the
 * tree, and bind finds the title by id, throwing a NullPointerException with its resource name if
 * it is absent.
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

public final class TopHeaderBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final TextView title;

public TopHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static TopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static TopHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Giving the parent with false lets the inflater use the parent's layout parameters while still
  // returning the inflated root itself. attachToParent true then needs a non-null parent.
  View root = inflater.inflate(AppResources.layout.top_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TopHeaderBinding bind(@NonNull View rootView) {
  // With a single required child, no labeled block is needed; the check below throws directly.
  int id = AppResources.ViewIds.title;
  TextView title = ViewBindings.findChildViewById(rootView, id);
  if (title == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  return new TopHeaderBinding((LinearLayout) rootView, title);
}
}
