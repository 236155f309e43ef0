/*
 * Binds a row layout whose LinearLayout root holds an icon text, an image view and a name text.
 * bind finds the three children by id in order and reuses the root as the userItem field. It
 * builds the binding only when all three exist, and otherwise throws with the missing id's name.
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
import com.ms.engage.R;

public final class LocationUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Same instance as rootView, so setting listeners or padding through either affects the same
   * row.
   */
  @NonNull
  public final LinearLayout userItem;

  @NonNull
  public final TextView userName;

  public LocationUserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull SimpleDraweeView userImg, @NonNull LinearLayout userItem,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.icon = icon;
    this.userImg = userImg;
    this.userItem = userItem;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.userImg;
      SimpleDraweeView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Taken from the root by cast because the child lookup never matches the root itself; a root
      // that is not a LinearLayout throws a ClassCastException here.
      LinearLayout userItem = (LinearLayout) rootView;

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LocationUserItemBinding((LinearLayout) rootView, icon, userImg, userItem,
          userName);
    }
    // id holds the last attempted lookup, so if icon and userImg resolve but userName does not,
    // the message names userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
