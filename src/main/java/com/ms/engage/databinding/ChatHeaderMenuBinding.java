/*
 * Wraps the chat header menu layout, a RelativeLayout root with two TextViews, optionItem and
 * updateChatCountIcon. inflate builds the view from the chat_header_menu resource and passes it to
 * bind, which finds both children by ID and throws if either is absent, so a returned binding
 * always has both set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatHeaderMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView optionItem;

  @NonNull
  public final TextView updateChatCountIcon;

  public ChatHeaderMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView optionItem,
      @NonNull TextView updateChatCountIcon) {
    this.rootView = rootView;
    this.optionItem = optionItem;
    this.updateChatCountIcon = updateChatCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also passed to the inflater, so the
   * root's layout params fit it.
   */
  @NonNull
  public static ChatHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderMenuBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed. optionItem is checked first, so if both
    // views are absent only optionItem is named.
    int id;
    missingId: {
      id = AppResources.ViewIds.optionItem;
      TextView optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateChatCountIcon;
      TextView updateChatCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateChatCountIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ChatHeaderMenuBinding((RelativeLayout) rootView, optionItem, updateChatCountIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
