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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * A view binding class for a layout resource named 'ma_type_a_head_items'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class MaTypeAHeadItemsBinding implements ViewBinding {

  /** The root view of the 'ma_type_a_head_items' layout. */
  public final MaterialCardView root;

  /** The view bound to the {@code additionalInfo} resource. */
  @NonNull
  public final TextView additionalInfo;

  /** Same view as the root. */
  @NonNull
  public final MaterialCardView cardView;

  /** The view bound to the {@code divider} resource. */
  @NonNull
  public final View divider;

  /** The view bound to the {@code icon} resource. */
  @NonNull
  public final SimpleDraweeView icon;

  /** The view bound to the {@code innerLayout} resource. */
  @NonNull
  public final LinearLayout innerLayout;

  /** The view bound to the {@code name} resource. */
  @NonNull
  public final TextView name;

  /** The view bound to the {@code textIcon} resource. */
  @NonNull
  public final TextAwesome textIcon;

  /**
   * Holds references to views that bind() has already confirmed exist, so every field except root
   * is guaranteed non-null once constructed.
   */
  public MaTypeAHeadItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView additionalInfo, @NonNull MaterialCardView cardView,
      @NonNull View divider, @NonNull SimpleDraweeView icon, @NonNull LinearLayout innerLayout,
      @NonNull TextView name, @NonNull TextAwesome textIcon) {
    this.root = rootView;
    this.additionalInfo = additionalInfo;
    this.cardView = cardView;
    this.divider = divider;
    this.icon = icon;
    this.innerLayout = innerLayout;
    this.name = name;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static MaTypeAHeadItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaTypeAHeadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching here
    // would make inflate return the parent instead of the card.
    View root = inflater.inflate(AppResources.layout.ma_type_a_head_items, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaTypeAHeadItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before checking, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = AppResources.ViewIds.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      // The root itself is the card view, so no lookup is needed; a root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textIcon;
      TextAwesome textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Returned only when all six child lookups succeeded.
      return new MaTypeAHeadItemsBinding((MaterialCardView) rootView, additionalInfo, cardView,
          divider, icon, innerLayout, name, textIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
