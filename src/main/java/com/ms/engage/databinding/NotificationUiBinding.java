/*
 * Binds notification_ui, pairing its RelativeLayout root with an ImageView and a TextView found by
 * ID. Either inflate overload leads into bind, which returns the holder or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class NotificationUiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNormal;

  @NonNull
  public final TextView titleNormal;

  public NotificationUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconNormal,
      @NonNull TextView titleNormal) {
    this.rootView = rootView;
    this.iconNormal = iconNormal;
    this.titleNormal = titleNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiBinding bind(@NonNull View rootView) {
    int id;
    // icon_normal is checked before title_normal, and id holds the ID of the lookup in progress,
    // so the error names whichever of the two failed first.
    missingId: {
      id = R.id.icon_normal;
      ImageView iconNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconNormal == null) {
        break missingId;
      }

      id = R.id.title_normal;
      TextView titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails here with
      // ClassCastException.
      return new NotificationUiBinding((RelativeLayout) rootView, iconNormal, titleNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
