/*
 * Binds notification_ui_expanded: the RelativeLayout root is exposed twice, as rootView and as
 * container, next to two ImageViews and two TextViews found by ID. bind casts the root first, then
 * looks up darkIcon, desc, icon and title in order, and throws on the first one that is missing.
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

public final class NotificationUiExpandedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView darkIcon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public NotificationUiExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView darkIcon, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.darkIcon = darkIcon;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false in this call, the view returned is the layout's own root
    // rather than parent, and bind relies on that when it casts.
    View root = inflater.inflate(R.layout.notification_ui_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiExpandedBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // Since the cast above runs before any lookup, a root that is not a RelativeLayout fails with
    // ClassCastException before any missing-view check is made.
    int id;
    missingId: {
      id = R.id.darkIcon;
      ImageView darkIcon = ViewBindings.findChildViewById(rootView, id);
      if (darkIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The lookup order darkIcon, desc, icon, title decides which name the exception reports when
      // several views are absent.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationUiExpandedBinding((RelativeLayout) rootView, container, darkIcon, desc,
          icon, title);
    }
    // getResourceName maps the integer ID back to a package:type/entry string, such as one ending
    // in id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
