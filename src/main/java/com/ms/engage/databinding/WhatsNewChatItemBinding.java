/*
 * Binds whats_new_chat_item to typed fields. inflate builds the tree, bind finds five required
 * children under a LinearLayout root, and the constructor stores them with the root. A missing
 * child stops binding with a NullPointerException that names its ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class WhatsNewChatItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final LinearLayout nameTimeLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView timeTxt;

  /**
   * Takes profileImg first and rootView second, an order unlike that of the fields; callers that
   * pass views by position must follow this signature, as bind does.
   */
  public WhatsNewChatItemBinding(@NonNull ImageView profileImg, @NonNull LinearLayout rootView,
      @NonNull LinearLayout nameTimeLayout, @NonNull TextView messageTxt,
      @NonNull TextView nameTxt, @NonNull TextView timeTxt) {
    this.root = rootView;
    this.messageTxt = messageTxt;
    this.nameTimeLayout = nameTimeLayout;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that fit parent.
    // addView attaches the root only when asked, and it needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.whats_new_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewChatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checks run message, name-time layout, name, profile image, then time. If several views are
      // absent, the earliest one in this order is the one named.
      id = AppResources.ViewIds.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_time_layout;
      LinearLayout nameTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTimeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, even
      // after all five lookups have passed.
      return new WhatsNewChatItemBinding(profileImg, (LinearLayout) rootView, nameTimeLayout,
          messageTxt, nameTxt, timeTxt);
    }
    // Reached only through a break. id still holds the ID that failed, and its full resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
