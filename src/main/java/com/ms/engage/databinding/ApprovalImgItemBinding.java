/*
 * Binds the approval_img_item layout, whose root is a SimpleDraweeView that is also the one view
 * exposed as approvalUserProfile, so both fields hold the same object. inflate produces the root
 * and passes it to bind, which only checks for null and casts.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ApprovalImgItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView approvalUserProfile;

  public ApprovalImgItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView approvalUserProfile) {
    this.rootView = rootView;
    this.approvalUserProfile = approvalUserProfile;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.approval_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalImgItemBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast below unchanged and yield a binding
    // with null fields; instead it fails immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView approvalUserProfile = (SimpleDraweeView) rootView;

    return new ApprovalImgItemBinding((SimpleDraweeView) rootView, approvalUserProfile);
  }
}
