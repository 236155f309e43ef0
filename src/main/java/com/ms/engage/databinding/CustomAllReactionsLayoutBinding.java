/*
 * Binds the custom_all_reactions_layout layout, a LinearLayout root with an image view and a count
 * text view, to typed fields. bind fails with an exception when either child is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomAllReactionsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView allNewReactions;

  @NonNull
  public final TextView reactionCount;

  public CustomAllReactionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allNewReactions, @NonNull TextView reactionCount) {
    this.rootView = rootView;
    this.allNewReactions = allNewReactions;
    this.reactionCount = reactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAllReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAllReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, if asked for,
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.custom_all_reactions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAllReactionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share the break-to-throw path: whichever returns null first leaves its id in id
    // for the error message.
    missingId: {
      id = AppResources.ViewIds.allNewReactions;
      ImageView allNewReactions = ViewBindings.findChildViewById(rootView, id);
      if (allNewReactions == null) {
        break missingId;
      }

      // The id constant is reaction_count while the field is reactionCount; only the constant
      // decides which view is found.
      id = AppResources.ViewIds.reaction_count;
      TextView reactionCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a LinearLayout.
      return new CustomAllReactionsLayoutBinding((LinearLayout) rootView, allNewReactions,
          reactionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
