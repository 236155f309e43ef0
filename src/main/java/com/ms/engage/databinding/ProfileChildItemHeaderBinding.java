/*
 * Binds the profile child item header layout to typed references: bind resolves the divider, two
 * labels and visibility icon by ID, and the inflate methods create the view and pass it to bind.
 * No field besides rootView refers to the root.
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

public final class ProfileChildItemHeaderBinding implements ViewBinding {
  @NonNull
  public final View childDivider;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome visibilityIcon;

  /**
   * Takes views already resolved; bind is the path that checks each one exists before calling
   * this.
   */
  public ProfileChildItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull View childDivider,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.childDivider = childDivider;
    this.label1 = label1;
    this.label2 = label2;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChildItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChildItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params here; addView below attaches the root when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.profile_child_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChildItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null one breaks out with id naming it; e.g. a
    // layout lacking both label2 and visibilityIcon reports label2.
    missingId: {
      id = AppResources.ViewIds.childDivider;
      View childDivider = ViewBindings.findChildViewById(rootView, id);
      if (childDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than earlier.
      return new ProfileChildItemHeaderBinding((LinearLayout) rootView, childDivider, label1, label2,
          visibilityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
