/*
 * Binds the message_view_screen layout, whose LinearLayout root holds a Toolbar and a message
 * TextView. inflate creates the root and passes it to bind. bind looks up headerBar and then
 * message_txt, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MessageViewScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView messageTxt;

  public MessageViewScreenBinding(@NonNull LinearLayout rootView, @NonNull Toolbar headerBar,
      @NonNull TextView messageTxt) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind gets the
    // inflated root, not parent.
    View root = inflater.inflate(AppResources.layout.message_view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewScreenBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // headerBar is checked first, so if both views are missing, the error names headerBar.
      id = AppResources.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MessageViewScreenBinding((LinearLayout) rootView, headerBar, messageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
