/*
 * Binds one row of a feed ordering list, a card holding a drag handle, a name label and a switch.
 * inflate loads the layout and passes its root to bind, which finds the three children by id and
 * builds the binding. A missing child makes bind throw with that child's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dragIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat swtich;

  public FeedOrderItemBinding(@NonNull CardView rootView, @NonNull TextView dragIcon,
      @NonNull TextView name, @NonNull SwitchCompat swtich) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.name = name;
    this.swtich = swtich;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because attaching is done by hand after
   * inflating.
   */
  @NonNull
  public static FeedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.feed_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOrderItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error can name the first absent view.
    int id;
    missingId: {
      id = AppResources.ViewIds.dragIcon;
      TextView dragIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swtich;
      // The cast expects a SwitchCompat under this id; another widget type throws
      // ClassCastException.
      SwitchCompat swtich = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swtich == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here.
      return new FeedOrderItemBinding((CardView) rootView, dragIcon, name, swtich);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
