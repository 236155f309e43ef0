/*
 * Holds the views of notification_toast_layout: a FrameLayout root, a CardView, a Fresco
 * SimpleDraweeView and a TextView. inflate builds the tree, and bind checks the three children in
 * that order before constructing the holder. If one is missing, bind throws a NullPointerException
 * that names the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

public final class NotificationToastLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView toastText;

  public NotificationToastLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView mainLayout, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.profileImg = profileImg;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the returned view is the FrameLayout
    // root, which bind casts; the optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so if mainLayout is found but profile_img is not, the
      // break leaves id at R.id.profile_img for the message.
      id = R.id.mainLayout;
      CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all three children have been found.
      return new NotificationToastLayoutBinding((FrameLayout) rootView, mainLayout, profileImg,
          toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
