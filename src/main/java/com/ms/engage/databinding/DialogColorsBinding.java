/*
 * Binds the colours dialog layout, a LinearLayout root holding one GridLayout, and exposes that
 * grid.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DialogColorsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout colorGrid;

  public DialogColorsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout colorGrid) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_colors, parent, false);
    // attachToRoot stays false above, so only layout params come from parent; addView then
    // attaches, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorsBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup is checked inline, and a missing
    // grid is reported by its resource name.
    int id = AppResources.id.color_grid;
    GridLayout colorGrid = ViewBindings.findChildViewById(rootView, id);
    if (colorGrid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast of the root is unchecked; a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view error.
    return new DialogColorsBinding((LinearLayout) rootView, colorGrid);
  }
}
