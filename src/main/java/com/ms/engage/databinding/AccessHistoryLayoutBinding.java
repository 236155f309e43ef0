/*
 * Holds typed, non-null references to the views of one layout whose root is a RelativeLayout. The
 * inflate overloads create the tree and pass its root to bind, which looks up each required child
 * in field order and builds the immutable instance. If a required view is absent, bind stops at it
 * and throws a NullPointerException that carries that view's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

@SuppressWarnings("NullableProblems")
public final class AccessHistoryLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; docTitleLayout refers to this same view.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView byName;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout docTitleLayout;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final SimpleDraweeView profileImg;

  public AccessHistoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView byName,
      @NonNull View divider, @NonNull RelativeLayout docTitleLayout,
      @NonNull TextView fileNameView, @NonNull LinearLayout imgLayout,
      @NonNull SimpleDraweeView profileImg) {
    this.rootView = rootView;
    this.byName = byName;
    this.divider = divider;
    this.docTitleLayout = docTitleLayout;
    this.fileNameView = fileNameView;
    this.imgLayout = imgLayout;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the explicit addView below,
    // and only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(AppResources.layout.access_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it holds the first absent view's id. For
    // example, if by_name and divider exist but file_name_view does not, the message names
    // file_name_view, and img_layout and profile_img are never searched.
    missingId: {
      id = AppResources.ViewIds.by_name;
      TextView byName = ViewBindings.findChildViewById(rootView, id);
      if (byName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The title layout is the root itself, so it is cast instead of searched for; a root of
      // another type throws ClassCastException.
      RelativeLayout docTitleLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.file_name_view;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      return new AccessHistoryLayoutBinding((RelativeLayout) rootView, byName, divider,
          docTitleLayout, fileNameView, imgLayout, profileImg);
    }
    // getResourceName converts the numeric id into its readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
