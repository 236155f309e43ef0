/*
 * Binds the chat_swipe_actions layout: a LinearLayout root that holds a mute-chat row made of a
 * layout, a text view and a TextAwesome icon. inflate passes the new view to bind, which looks up
 * the three children one at a time. bind either builds the holder or throws, naming the first id
 * it did not find.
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

public final class ChatSwipeActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the view found under mute_chat_icon to this type, so a view of another type under
   * that id fails with ClassCastException at the lookup.
   */
  @NonNull
  public final TextAwesome muteChatIcon;

  @NonNull
  public final RelativeLayout muteChatLayout;

  @NonNull
  public final TextView muteChatText;

  /**
   * Parameters come in the order layout, text, icon, which differs from the field order and from
   * the lookup order in bind, so any call must follow this signature.
   */
  public ChatSwipeActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout muteChatLayout, @NonNull TextView muteChatText,
      @NonNull TextAwesome muteChatIcon) {
    this.rootView = rootView;
    this.muteChatIcon = muteChatIcon;
    this.muteChatLayout = muteChatLayout;
    this.muteChatText = muteChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_swipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSwipeActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, then layout, then text; the first null leaves the block with id naming
      // that view.
      id = AppResources.ids.mute_chat_icon;
      TextAwesome muteChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteChatIcon == null) {
        break missingId;
      }

      id = AppResources.ids.mute_chat_layout;
      RelativeLayout muteChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteChatLayout == null) {
        break missingId;
      }

      id = AppResources.ids.mute_chat_text;
      TextView muteChatText = ViewBindings.findChildViewById(rootView, id);
      if (muteChatText == null) {
        break missingId;
      }

      // Arguments are passed in constructor order (layout, text, icon), not in lookup order.
      return new ChatSwipeActionsBinding((LinearLayout) rootView, muteChatLayout, muteChatText,
          muteChatIcon);
    }
    // The numeric id becomes a resource name so that the exception says which of the three views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
