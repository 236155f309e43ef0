/*
 * Binds the exp_edu_addr_empty_layout layout, whose root is a MaterialCardView holding two
 * TextViews, to typed fields. Inflating always ends in bind, which finds the desc and icon
 * children by id and throws naming the first one not found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class ExpEduAddrEmptyLayoutBinding implements ViewBinding {
  public final MaterialCardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialCardView emptyCardView;

  @NonNull
  public final TextView icon;

  public ExpEduAddrEmptyLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView desc,
      @NonNull MaterialCardView emptyCardView, @NonNull TextView icon) {
    this.rootView = rootView;
    this.desc = desc;
    this.emptyCardView = emptyCardView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpEduAddrEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpEduAddrEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.exp_edu_addr_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpEduAddrEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // No lookup is done for the card, so only desc and icon can trigger the missing-view error;
      // the cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView emptyCardView = (MaterialCardView) rootView;

      id = AppResources.ViewIds.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ExpEduAddrEmptyLayoutBinding((MaterialCardView) rootView, desc, emptyCardView,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
