/*
 * Binds the views of the initials-entry dialog layout into final fields, so callers reach them
 * without repeating lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view ends the search with a NullPointerException that names its id.
 * Beyond the view references set once in the constructor, an instance holds no state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class EnterInitialsViewDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText addInitialsView;

  @NonNull
  public final ImageView attachmentPreview;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final TextView senderNameTxt;

  public EnterInitialsViewDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addInitialsView, @NonNull ImageView attachmentPreview,
      @NonNull LinearLayout innerLayout, @NonNull RelativeLayout mainLayout,
      @NonNull SimpleDraweeView profileImage, @NonNull RelativeLayout profileImageLayout,
      @NonNull TextView senderNameTxt) {
    this.rootView = rootView;
    this.addInitialsView = addInitialsView;
    this.attachmentPreview = attachmentPreview;
    this.innerLayout = innerLayout;
    this.mainLayout = mainLayout;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.senderNameTxt = senderNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterInitialsViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterInitialsViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.enter_initials_view_dialog_layout, parent, false);
    // If attachToParent is true and parent is null, the next line throws a NullPointerException,
    // so callers must supply both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterInitialsViewDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block and falls through to the exception below; only a
    // full pass reaches the return.
    missingId: {
      id = AppResources.ViewIds.add_initials_view;
      EditText addInitialsView = ViewBindings.findChildViewById(rootView, id);
      if (addInitialsView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_preview;
      ImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The root itself becomes mainLayout with no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.profile_image;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image_layout;
      RelativeLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sender_name_txt;
      TextView senderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTxt == null) {
        break missingId;
      }

      return new EnterInitialsViewDialogLayoutBinding((RelativeLayout) rootView, addInitialsView,
          attachmentPreview, innerLayout, mainLayout, profileImage, profileImageLayout,
          senderNameTxt);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
