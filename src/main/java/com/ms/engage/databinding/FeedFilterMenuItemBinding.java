/*
 * Binds the feed_filter_menu_item layout, whose root LinearLayout also serves as feedMenuItem.
 * checkIcon, count and name are looked up by id. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and then call bind, which throws a NullPointerException naming
 * the first id not found.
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

public final class FeedFilterMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout feedMenuItem;

  @NonNull
  public final TextView name;

  /**
   * The parameter order (checkIcon, rootView, feedMenuItem, count, name) differs from the field
   * order. rootView and feedMenuItem share a type, as do count and name, so swapping either pair
   * still compiles; callers must match the order exactly.
   */
  public FeedFilterMenuItemBinding(@NonNull ImageView checkIcon, @NonNull LinearLayout rootView,
      @NonNull LinearLayout feedMenuItem, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.count = count;
    this.feedMenuItem = feedMenuItem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because the view is added to it
    // explicitly below.
    View root = inflater.inflate(AppResources.layout.feed_filter_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFilterMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root is cast between the lookups. A root that is not a LinearLayout throws a
      // ClassCastException only after checkIcon and count have both been found.
      LinearLayout feedMenuItem = (LinearLayout) rootView;

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // bind passes the same root twice, once as rootView and once as feedMenuItem, so both fields
      // refer to one view.
      return new FeedFilterMenuItemBinding(checkIcon, (LinearLayout) rootView, feedMenuItem, count,
          name);
    }
    // id holds checkIcon, count or name, whichever lookup failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
