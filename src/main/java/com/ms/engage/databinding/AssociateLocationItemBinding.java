/*
 * Binds the associate_location_item layout, a CardView root holding a LinearLayout and a TextView,
 * to typed fields. inflate builds the tree, and bind looks up the two children by ID, then wraps
 * them together with the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AssociateLocationItemBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final LinearLayout infoAdda;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final CardView parent;

  public AssociateLocationItemBinding(@NonNull CardView rootView, @NonNull LinearLayout infoAdda,
      @NonNull TextView name, @NonNull CardView parent) {
    this.rootView = rootView;
    this.infoAdda = infoAdda;
    this.name = name;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociateLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here. addView below attaches it
    // only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(AppResources.layout.associate_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = AppResources.ViewIds.infoAdda;
      LinearLayout infoAdda = ViewBindings.findChildViewById(rootView, id);
      if (infoAdda == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // parent is the root itself, so it is taken by a cast rather than a child lookup, and no
      // missing-ID check applies to it.
      CardView parent = (CardView) rootView;

      return new AssociateLocationItemBinding((CardView) rootView, infoAdda, name, parent);
    }
    // Reached only through a break, with id still set to whichever of infoAdda or name was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
