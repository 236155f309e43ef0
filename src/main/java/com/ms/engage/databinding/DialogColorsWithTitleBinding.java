/*
 * Binds the colours dialog variant with a title, whose root is a ScrollView containing a colour
 * GridLayout and a title TextView. bind resolves the grid first and then the title, returning a
 * binding only when both exist.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DialogColorsWithTitleBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final GridLayout colorGrid;

  @NonNull
  public final TextView tvTitle;

  public DialogColorsWithTitleBinding(@NonNull ScrollView rootView, @NonNull GridLayout colorGrid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorsWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorsWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; addView below needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_colors_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorsWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // If color_grid is missing, id still holds it and tvTitle is never looked up; if only tvTitle
    // is missing, id holds tvTitle.
    missingId: {
      id = AppResources.id.color_grid;
      GridLayout colorGrid = ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast is unchecked and throws ClassCastException
      // otherwise.
      return new DialogColorsWithTitleBinding((ScrollView) rootView, colorGrid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
