/*
 * Binds the hash tag chip layout, a FrameLayout root holding a CardView, a RelativeLayout super
 * tag area and the tag TextView. It is either inflated on its own or bound onto an included view
 * by HashTagFollowedByMeItemBinding. Either way, bind checks the three children in order and
 * throws, naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HashTagItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Despite its iv prefix, ivSuperTag is a RelativeLayout container, not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivSuperTag;

  @NonNull
  public final TextView tagText;

  public HashTagItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout ivSuperTag, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSuperTag = ivSuperTag;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the chip's own FrameLayout root, which bind then casts.
    View root = inflater.inflate(AppResources.layout.hash_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order is cardView, ivSuperTag, then tagText; if both cardView and tagText are absent,
    // the error names cardView.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivSuperTag;
      RelativeLayout ivSuperTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperTag == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // A root of any other type, including an include whose root is not a FrameLayout, throws
      // ClassCastException here.
      return new HashTagItemBinding((FrameLayout) rootView, cardView, ivSuperTag, tagText);
    }
    // Resolves the failed id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
