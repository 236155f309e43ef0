/*
 * Binds whats_new_with_update_icon_layout. inflate builds the tree, and bind finds three required
 * children under a LinearLayout root and uses the root itself as whatsNewAction. A missing child
 * ends binding with a NullPointerException naming its ID, so every returned binding has all fields
 * set.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class WhatsNewWithUpdateIconLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView updateChatCountIcon;

  @NonNull
  public final TextView updateCountIcon;

  /**
   * Always the root view itself, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout whatsNewAction;

  @NonNull
  public final TextAwesome whatsNewIcon;

  public WhatsNewWithUpdateIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateChatCountIcon, @NonNull TextView updateCountIcon,
      @NonNull LinearLayout whatsNewAction, @NonNull TextAwesome whatsNewIcon) {
    this.root = rootView;
    this.updateChatCountIcon = updateChatCountIcon;
    this.updateCountIcon = updateCountIcon;
    this.whatsNewAction = whatsNewAction;
    this.whatsNewIcon = whatsNewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewWithUpdateIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewWithUpdateIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams during inflation. Attaching happens through
    // addView when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.whats_new_with_update_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewWithUpdateIconLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The two count views are checked in this order. If both are absent, updateChatCountIcon is
      // the one reported.
      id = AppResources.ViewIds.updateChatCountIcon;
      TextView updateChatCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateChatCountIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateCountIcon;
      TextView updateCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateCountIcon == null) {
        break missingId;
      }

      // No lookup and no change to id: the root fills this role and cannot be missing.
      LinearLayout whatsNewAction = (LinearLayout) rootView;

      // The same whats_new_icon ID name that the chat-icon binding uses. It is searched only
      // within this root.
      id = AppResources.ViewIds.whats_new_icon;
      TextAwesome whatsNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the root is a LinearLayout.
      return new WhatsNewWithUpdateIconLayoutBinding((LinearLayout) rootView, updateChatCountIcon,
          updateCountIcon, whatsNewAction, whatsNewIcon);
    }
    // id holds the first ID whose lookup returned null, and its full resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
