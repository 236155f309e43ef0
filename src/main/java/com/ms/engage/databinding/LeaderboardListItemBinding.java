/*
 * Wraps a list-item layout with a LinearLayout root that holds an image, a label, an award text
 * and a grid text inside a card container. The inflate overloads load the item and call bind. bind
 * finds each child by ID in field order and reuses the root itself as gridViewItems. The first
 * child it cannot find ends bind with a NullPointerException naming that ID.
 */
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
import com.ms.engage.AppResources;

public final class LeaderboardListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView gridItemTextView;

  /**
   * This is the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout gridViewItems;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView textViewAward;

  public LeaderboardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView gridItemTextView,
      @NonNull LinearLayout gridViewItems, @NonNull SimpleDraweeView imageView,
      @NonNull TextView lblListItem, @NonNull TextView textViewAward) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gridItemTextView = gridItemTextView;
    this.gridViewItems = gridViewItems;
    this.imageView = imageView;
    this.lblListItem = lblListItem;
    this.textViewAward = textViewAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind works on the item root alone. Adding it to parent
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.leaderboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and goes to the error path. The id value left
    // at that moment is the one reported.
    missingId: {
      id = AppResources.ViewIds.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gridItemTextView;
      TextView gridItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTextView == null) {
        break missingId;
      }

      // No ID check is made here, because the root is the grid container. A root that is not a
      // LinearLayout fails with a ClassCastException at this cast.
      LinearLayout gridViewItems = (LinearLayout) rootView;

      id = AppResources.ViewIds.imageView;
      // The image view is expected to be a Fresco SimpleDraweeView.
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewAward;
      TextView textViewAward = ViewBindings.findChildViewById(rootView, id);
      if (textViewAward == null) {
        break missingId;
      }

      // gridViewItems and the cast rootView refer to the same view, so changes made through either
      // field affect the item root.
      return new LeaderboardListItemBinding((LinearLayout) rootView, cardView, gridItemTextView,
          gridViewItems, imageView, lblListItem, textViewAward);
    }
    // The exception message carries the resource name of the first missing child. For example, an
    // item without imageView reports that name, even if lblListItem is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
