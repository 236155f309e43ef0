/*
 * Binds the chat bubble layout, a LinearLayout root holding one required CheckBox under the id
 * checkMostOuter. inflate loads the layout and delegates to bind. bind throws a
 * NullPointerException naming that id if the CheckBox is absent. mainChatBubble is the root
 * itself, so only one lookup is made.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatBubbleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkMostOuter;

  /**
   * Same object as rootView when built by bind, which assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout mainChatBubble;

  public ChatBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkMostOuter, @NonNull LinearLayout mainChatBubble) {
    this.rootView = rootView;
    this.checkMostOuter = checkMostOuter;
    this.mainChatBubble = mainChatBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView only when attachToParent is true, which requires a non-null parent.
   * Otherwise parent only supplies layout params.
   */
  @NonNull
  public static ChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleLayoutBinding bind(@NonNull View rootView) {
    // A single direct check suffices because there is only one child to find. A missing one gives
    // a message ending in id/checkMostOuter.
    int id = AppResources.ViewIds.checkMostOuter;
    CheckBox checkMostOuter = ViewBindings.findChildViewById(rootView, id);
    if (checkMostOuter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is a cast, not a lookup, so a root that is not a LinearLayout throws ClassCastException
    // here rather than the missing-view error.
    LinearLayout mainChatBubble = (LinearLayout) rootView;

    return new ChatBubbleLayoutBinding((LinearLayout) rootView, checkMostOuter, mainChatBubble);
  }
}
