/*
 * Binds the chat conversation header layout, a RelativeLayout root with two required children: the
 * TextView headerSeparator and the TextAwesome pinnedLock. inflate loads the layout and hands its
 * root to bind. bind checks headerSeparator first, then pinnedLock, and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.ms.engage.widget.TextAwesome;

public final class ChatConvHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView headerSeparator;

  /**
   * findChildViewById is generic, so if the view under pinnedLock is not a TextAwesome, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextAwesome pinnedLock;

  public ChatConvHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerSeparator, @NonNull TextAwesome pinnedLock) {
    this.rootView = rootView;
    this.headerSeparator = headerSeparator;
    this.pinnedLock = pinnedLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConvHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only. addView runs when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static ChatConvHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_conv_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConvHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the first id whose view is missing.
    int id;
    missingId: {
      // Order decides what is reported: with both views missing, headerSeparator is named, since
      // its lookup runs and breaks first.
      id = AppResources.ViewIds.headerSeparator;
      TextView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinnedLock;
      TextAwesome pinnedLock = ViewBindings.findChildViewById(rootView, id);
      if (pinnedLock == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The RelativeLayout cast assumes the layout's root
      // type.
      return new ChatConvHeaderLayoutBinding((RelativeLayout) rootView, headerSeparator, pinnedLock);
    }
    // Uses id as left by the failed step, giving a message ending in id/headerSeparator or
    // id/pinnedLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
