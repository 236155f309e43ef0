/*
 * Binds whats_new_with_chat_icon_layout. inflate builds the tree, and bind finds three required
 * children under a LinearLayout root and reuses the root itself as whatsNewChatAction. A missing
 * child ends binding with a NullPointerException naming its ID, so no binding is returned with a
 * null field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class WhatsNewWithChatIconLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout newDotIcon;

  @NonNull
  public final TextView newNotificationIcon;

  /**
   * Always the root view itself, never a separate child, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout whatsNewChatAction;

  @NonNull
  public final TextAwesome whatsNewIcon;

  public WhatsNewWithChatIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout newDotIcon, @NonNull TextView newNotificationIcon,
      @NonNull LinearLayout whatsNewChatAction, @NonNull TextAwesome whatsNewIcon) {
    this.root = rootView;
    this.newDotIcon = newDotIcon;
    this.newNotificationIcon = newNotificationIcon;
    this.whatsNewChatAction = whatsNewChatAction;
    this.whatsNewIcon = whatsNewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewWithChatIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewWithChatIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to shape the root's LayoutParams. The addView below attaches
    // the root when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.whats_new_with_chat_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewWithChatIconLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run newDotIcon, newNotificationIcon, then whats_new_icon. With two absent, the
      // earlier one is reported.
      id = AppResources.ViewIds.newDotIcon;
      RelativeLayout newDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDotIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newNotificationIcon;
      TextView newNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id keeps the previous ID here. The next lookup sets
      // id before searching, so its own failure still reports whats_new_icon.
      LinearLayout whatsNewChatAction = (LinearLayout) rootView;

      id = AppResources.ViewIds.whats_new_icon;
      TextAwesome whatsNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new WhatsNewWithChatIconLayoutBinding((LinearLayout) rootView, newDotIcon,
          newNotificationIcon, whatsNewChatAction, whatsNewIcon);
    }
    // id names whichever of the three looked-up IDs failed first, in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
