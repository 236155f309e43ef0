/*
 * Holds the views of one kid_edit_layout: a RelativeLayout root with two TextAwesome views, two
 * LinearLayouts, a SwitchCompat and a TextView, each reached by ID. bind performs the six lookups
 * in a fixed order and stops at the first absent one to throw with its resource name. Otherwise it
 * passes all six to the constructor along with the cast root. Both inflate overloads funnel into
 * bind, so every binding they return has all six children non-null.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * This class will bind XML items to their IDs.
 */

public final class KidEditLayoutBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout. The cast in bind enforces this after the lookups, raising
   * ClassCastException otherwise.
   */
  public final RelativeLayout rootView;

  public KidEditLayoutBinding(RelativeLayout rootView, TextAwesome addKid, TextAwesome infoIcon,
      LinearLayout infoLayout, SwitchCompat isPrivate, LinearLayout kidChildView, TextView label) {
    this.rootView = rootView;
    this.addKid = addKid;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.kidChildView = kidChildView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextAwesome addKid;

  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final LinearLayout kidChildView;

  @NonNull
  public final TextView label;

  @NonNull
  public static KidEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it on the next lines, and only
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.kid_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidEditLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Example trace: if add_kid, infoIcon and info_layout are found but isPrivate is not, id is
    // isPrivate at the break. The message then names it, and kid_child_view and label are left
    // unchecked.
    missingId: {
      id = AppResources.ViewIds.add_kid;
      TextAwesome addKid = ViewBindings.findChildViewById(rootView, id);
      if (addKid == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.kid_child_view;
      LinearLayout kidChildView = ViewBindings.findChildViewById(rootView, id);
      if (kidChildView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new KidEditLayoutBinding((RelativeLayout) rootView, addKid, infoIcon, infoLayout,
          isPrivate, kidChildView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
