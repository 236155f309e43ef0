/*
 * Binds the oc_typing_img_layout layout, a LinearLayout root with one SimpleDraweeView and one
 * ImageView. bind finds both children beneath the given root and fails with a message naming the
 * first absent id. The inflate overloads create the layout and pass its root to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class OcTypingImgLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView typingImg;

  @NonNull
  public final ImageView typingPenIcon;

  public OcTypingImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView typingImg, @NonNull ImageView typingPenIcon) {
    this.rootView = rootView;
    this.typingImg = typingImg;
    this.typingPenIcon = typingPenIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcTypingImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // typing_img is checked before typing_pen_icon, so if both are missing the error names
      // typing_img.
      id = AppResources.id.typing_img;
      SimpleDraweeView typingImg = ViewBindings.findChildViewById(rootView, id);
      if (typingImg == null) {
        break missingId;
      }

      id = AppResources.id.typing_pen_icon;
      ImageView typingPenIcon = ViewBindings.findChildViewById(rootView, id);
      if (typingPenIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to layouts whose root is of that class.
      return new OcTypingImgLayoutBinding((LinearLayout) rootView, typingImg, typingPenIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OcTypingImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcTypingImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching happens through
    // addView, which throws when parent is null.
    View root = inflater.inflate(AppResources.layout.oc_typing_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
