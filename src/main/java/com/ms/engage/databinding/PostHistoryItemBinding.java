/*
 * Wraps a card-rooted layout with two text children, createAt and text. inflate builds it from its
 * resource, and bind finds both children, throwing with the missing id's name if either is absent,
 * so a returned binding always holds both.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PostHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView createAt;

  @NonNull
  public final TextView text;

  public PostHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView createAt,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens below, so a caller passing true must give
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.post_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHistoryItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // createAt is checked first, so if both children are missing the message names createAt.
    missingId: {
      id = AppResources.ViewIds.createAt;
      TextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class throws ClassCastException here.
      return new PostHistoryItemBinding((CardView) rootView, createAt, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
