/*
 * Binds the profile child item layout to typed references: bind looks up the divider, label,
 * summary and visibility icon by ID and throws naming the first missing one, and the inflate
 * methods feed it a freshly inflated view. The root LinearLayout is kept as both rootView and
 * parent.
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
import com.ms.engage.widget.TextAwesome;

public final class ProfileChildItemBinding implements ViewBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView label;

  /**
   * Holds the root itself, not a container view; it is unrelated to the parent argument of
   * inflate, which is only the ViewGroup the item may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextAwesome visibilityIcon;

  public ProfileChildItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView label, @NonNull LinearLayout parent, @NonNull TextView summary,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.label = label;
    this.parent = parent;
    this.summary = summary;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root matching layout params; the item
    // is added to parent only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.profile_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the exception with id still set to the view just searched for;
    // e.g. if label is missing, the message names label and summary is never looked up.
    missingId: {
      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Cast from the root instead of found by ID; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = AppResources.ViewIds.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      return new ProfileChildItemBinding((LinearLayout) rootView, dividerView, label, parent, summary,
          visibilityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
