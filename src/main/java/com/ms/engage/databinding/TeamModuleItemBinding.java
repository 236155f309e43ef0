/*
 * Gives typed access to the views of the team module item, whose root is a CardView holding a
 * description, icon, message, name and a SwitchCompat. Inflation goes through the two inflate
 * overloads into bind, which looks up the five children in a fixed order and stops at the first
 * one missing. The fields are final and set once by the constructor, so a binding always refers to
 * one inflated tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TeamModuleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat switchBtn;

  public TeamModuleItemBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView name,
      @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.message = message;
    this.name = name;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout parameters and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and only the first missing ID is reported, so a layout lacking
    // both icon and name names only icon.
    missingId: {
      id = AppResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.id.switchBtn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new TeamModuleItemBinding((CardView) rootView, description, icon, message, name,
          switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
