/*
 * Binds the icon_item layout, a ConstraintLayout holding a single TextAwesome view called
 * iconName. inflate builds the tree, and bind resolves that one view or throws an exception that
 * names its resource ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class IconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextAwesome iconName;

  public IconItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextAwesome iconName) {
    this.rootView = rootView;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays in scope for the error path after a
    // break.
    int id;
    missingId: {
      // If iconName is not found under the root, control breaks out and no binding is built.
      id = AppResources.ViewIds.iconName;
      TextAwesome iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though iconName
      // was found.
      return new IconItemBinding((ConstraintLayout) rootView, iconName);
    }
    // Reached only through the break above; the integer ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
