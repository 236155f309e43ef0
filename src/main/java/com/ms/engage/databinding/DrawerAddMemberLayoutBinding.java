/*
 * Wraps a drawer layout that holds two text views and exposes them as typed fields. inflate
 * creates the tree from the layout resource and passes it to bind, which looks up
 * add_coworker_btn, then print_chat, among the root's descendants and either builds the binding or
 * throws naming the first id not found.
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

public final class DrawerAddMemberLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addCoworkerBtn;

  @NonNull
  public final TextView printChat;

  /**
   * Only stores the three references; whether the views exist is checked in bind, not here.
   */
  public DrawerAddMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCoworkerBtn, @NonNull TextView printChat) {
    this.rootView = rootView;
    this.addCoworkerBtn = addCoworkerBtn;
    this.printChat = printChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAddMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand right
    // after inflation.
    View root = inflater.inflate(AppResources.layout.drawer_add_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAddMemberLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.add_coworker_btn;
      TextView addCoworkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCoworkerBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.print_chat;
      TextView printChat = ViewBindings.findChildViewById(rootView, id);
      if (printChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException.
      return new DrawerAddMemberLayoutBinding((LinearLayout) rootView, addCoworkerBtn, printChat);
    }
    // If both text views are missing, the message names add_coworker_btn because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
