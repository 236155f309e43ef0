/*
 * Turns the mention message item layout into a binding object. The fields cover the message text,
 * its time, a nested linear layout, a Fresco SimpleDraweeView for the profile picture and the
 * profile name. inflate creates the views detached from any parent and then calls bind. bind
 * resolves the five children in field order, and the first missing one stops the process with a
 * NullPointerException naming it. The finished binding only exposes final references and keeps no
 * other state.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ItemMentionMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mentionMessage;

  @NonNull
  public final TextView mentionMessageTime;

  /**
   * This is a child found by id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mentionsLinearLayout;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView profileName;

  /**
   * Arguments are taken in field order. mentionMessage, mentionMessageTime and profileName are all
   * TextViews, so a mix-up among them would compile unnoticed.
   */
  public ItemMentionMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView mentionMessage,
      @NonNull TextView mentionMessageTime, @NonNull LinearLayout mentionsLinearLayout,
      @NonNull SimpleDraweeView profileImg, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.mentionMessage = mentionMessage;
    this.mentionMessageTime = mentionMessageTime;
    this.mentionsLinearLayout = mentionsLinearLayout;
    this.profileImg = profileImg;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply while leaving the
    // attach decision to the flag below.
    View root = inflater.inflate(AppResources.layout.item_mention_message, parent, false);
    // Attaching requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break reports the exact view that failed; if
    // mentionMessageTime is absent, mentionMessage has been found and the later three are never
    // searched.
    missingId: {
      id = AppResources.ViewIds.mentionMessage;
      TextView mentionMessage = ViewBindings.findChildViewById(rootView, id);
      if (mentionMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mentionMessageTime;
      TextView mentionMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (mentionMessageTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mentionsLinearLayout;
      LinearLayout mentionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionsLinearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileImg;
      // The cast target is the Fresco image view, so the layout must declare this id on a
      // SimpleDraweeView.
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemMentionMessageBinding((LinearLayout) rootView, mentionMessage,
          mentionMessageTime, mentionsLinearLayout, profileImg, profileName);
    }
    // getResourceName turns the integer id back into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
