/*
 * Wraps the inflated load_earlier_message_layout tree: a LinearLayout whose one looked-up child is
 * the TextView oldChatMessageId. The root is also exposed as oldChatMessageListLayoutId, so both
 * fields name the same LinearLayout. bind throws if the TextView is missing.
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
import com.ms.engage.AppResources.ViewIds;

public final class LoadEarlierMessageLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  @NonNull
  public final TextView oldChatMessageId;

  @NonNull
  public final LinearLayout oldChatMessageListLayoutId;

  /**
   * Parameter order differs from the field declaration order: the layout comes second and the text
   * view third, and bind passes them in this order.
   */
  public LoadEarlierMessageLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout oldChatMessageListLayoutId, @NonNull TextView oldChatMessageId) {
    this.root = root;
    this.oldChatMessageId = oldChatMessageId;
    this.oldChatMessageListLayoutId = oldChatMessageListLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadEarlierMessageLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find, the check throws inline instead of using a labeled block.
    int id = ViewIds.old_chat_message_id;
    TextView oldChatMessageId = ViewBindings.findChildViewById(rootView, id);
    if (oldChatMessageId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the root itself, cast rather than looked up, so it is never reported as missing; a
    // non-LinearLayout root throws ClassCastException here.
    LinearLayout oldChatMessageListLayoutId = (LinearLayout) rootView;

    // rootView fills both root and oldChatMessageListLayoutId.
    return new LoadEarlierMessageLayoutBinding((LinearLayout) rootView, oldChatMessageListLayoutId,
        oldChatMessageId);
  }

  @NonNull
  public static LoadEarlierMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEarlierMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but adds it only when asked, so bind receives the
    // new LinearLayout.
    View root = inflater.inflate(AppResources.layout.load_earlier_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
