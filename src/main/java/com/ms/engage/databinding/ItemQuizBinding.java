/*
 * Turns the quiz item layout, whose root is a CardView, into a binding object. The root holds an
 * icon view and two text views. inflate produces the tree and calls bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one that is missing.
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
import com.ms.engage.widget.TextAwesome;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextAwesome trackerIcon;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView updateAt;

  /**
   * trackerName and updateAt are both TextViews, so their positions must match the fields; a swap
   * would compile silently.
   */
  public ItemQuizBinding(@NonNull CardView rootView, @NonNull TextAwesome trackerIcon,
      @NonNull TextView trackerName, @NonNull TextView updateAt) {
    this.rootView = rootView;
    this.trackerIcon = trackerIcon;
    this.trackerName = trackerName;
    this.updateAt = updateAt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; the parent, if any, only shapes layout params.
    View root = inflater.inflate(AppResources.layout.item_quiz, parent, false);
    // Passing true needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup runs only if the previous one succeeded. If only updateAt is missing, the first
    // two are found and the error names updateAt.
    missingId: {
      id = AppResources.ViewIds.trackerIcon;
      // The icon's declared class in the layout must be TextAwesome for this typed lookup to be
      // valid.
      TextAwesome trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trackerName;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateAt;
      TextView updateAt = ViewBindings.findChildViewById(rootView, id);
      if (updateAt == null) {
        break missingId;
      }

      // The layout's root element must be a CardView or this cast throws ClassCastException.
      return new ItemQuizBinding((CardView) rootView, trackerIcon, trackerName, updateAt);
    }
    // The id left by the break is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
