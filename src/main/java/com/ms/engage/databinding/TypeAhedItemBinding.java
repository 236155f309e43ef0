/*
 * Gives typed access to the views of the type_ahed_item layout, whose root is a LinearLayout. The
 * root contains a MaterialCardView, a divider, a TextAwesome, a RelativeLayout row and a title.
 * inflate creates the root detached and adds it to the parent only if asked. bind then resolves
 * the five children by id in declaration order before constructing the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TypeAhedItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * Typed as plain View, so whatever widget class the layout uses for the divider binds without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextAwesome iconText;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView title;

  public TypeAhedItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull View divider1, @NonNull TextAwesome iconText,
      @NonNull RelativeLayout row, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.divider1 = divider1;
    this.iconText = iconText;
    this.row = row;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeAhedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeAhedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params, and the returned view is the
    // item root itself.
    View root = inflater.inflate(AppResources.layout.type_ahed_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeAhedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The layout id is icon_text while the field is iconText; the lookup depends on the id, not
      // the field name.
      id = AppResources.id.icon_text;
      TextAwesome iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = AppResources.id.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when all
      // five children were found.
      return new TypeAhedItemBinding((LinearLayout) rootView, cardview, divider1, iconText, row,
          title);
    }
    // id holds the first lookup that returned null, so only that view is named even if later ones
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
