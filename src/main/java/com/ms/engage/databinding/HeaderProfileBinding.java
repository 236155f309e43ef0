/*
 * Wraps the profile header layout: a RelativeLayout root holding add and edit icons, a label
 * container, a privacy switch, two text labels and a visibility icon. inflate builds the view tree
 * and delegates to bind. bind resolves all seven children by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The fields
 * are final, so a binding stays tied to one view tree for its whole life.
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

public final class HeaderProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextAwesome add;

  @NonNull
  public final TextAwesome edit;

  @NonNull
  public final LinearLayout headerLabelId;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextAwesome visibilityIcon;

  public HeaderProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextAwesome add,
      @NonNull TextAwesome edit, @NonNull LinearLayout headerLabelId,
      @NonNull SwitchCompat isPrivate, @NonNull TextView label, @NonNull TextView label1,
      @NonNull TextAwesome visibilityIcon) {
    this.rootView = rootView;
    this.add = add;
    this.edit = edit;
    this.headerLabelId = headerLabelId;
    this.isPrivate = isPrivate;
    this.label = label;
    this.label1 = label1;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to size layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the same bind path
    // runs in both cases. A true flag with a null parent throws when addView is reached.
    View root = inflater.inflate(AppResources.layout.header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.add;
      // findChildViewById searches below rootView, so these ids must belong to descendants rather
      // than to the root itself.
      TextAwesome add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit;
      TextAwesome edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLabelId;
      LinearLayout headerLabelId = ViewBindings.findChildViewById(rootView, id);
      if (headerLabelId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibilityIcon;
      TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new HeaderProfileBinding((RelativeLayout) rootView, add, edit, headerLabelId, isPrivate, label, label1, visibilityIcon);
    }
    // Example: if isPrivate and label are both absent, the search stops at isPrivate, the fourth
    // id. The message then carries its resource name, not label's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
