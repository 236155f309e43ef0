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

import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

/**
 * A view binding class for a layout resource named 'ma_type_a_head_section_items'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class MaTypeAHeadSectionItemsBinding implements ViewBinding {

  /** The root view of the 'ma_type_a_head_section_items' layout. */
  public final LinearLayout root;

  /** The view bound to the {@code authCard} resource. */
  @NonNull
  public final CardView authCard;

  /** The view bound to the {@code connectToGoogle} resource. */
  @NonNull
  public final Chip connectToGoogle;

  /** The view bound to the {@code msg} resource. */
  @NonNull
  public final TextView msg;

  /** The view bound to the {@code name} resource. */
  @NonNull
  public final TextView name;

  /**
   * Stores the root and the four child views that bind() located in the section layout.
   */
  public MaTypeAHeadSectionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView authCard, @NonNull Chip connectToGoogle, @NonNull TextView msg,
      @NonNull TextView name) {
    this.root = rootView;
    this.authCard = authCard;
    this.connectToGoogle = connectToGoogle;
    this.msg = msg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaTypeAHeadSectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaTypeAHeadSectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so the
    // returned view is this layout's root.
    View root = inflater.inflate(AppResources.layout.ma_type_a_head_section_items, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaTypeAHeadSectionItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view stops the search and is the one
    // reported.
    missingId: {
      id = AppResources.ViewIds.authCard;
      CardView authCard = ViewBindings.findChildViewById(rootView, id);
      if (authCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectToGoogle;
      Chip connectToGoogle = ViewBindings.findChildViewById(rootView, id);
      if (connectToGoogle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new MaTypeAHeadSectionItemsBinding((LinearLayout) rootView, authCard, connectToGoogle,
          msg, name);
    }
    // Only reached after a failed lookup, and id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
