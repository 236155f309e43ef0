/*
 * Binds the certificate_preview_activity layout. Its RelativeLayout root has a toolbar, a
 * FrameLayout container, an image layout and SimpleDraweeView, a divider, and bottom views made of
 * a RelativeLayout, a CardView and a RecyclerView. bind walks eight ids in order and returns the
 * binding only if all of them resolve. inflate produces the tree, attaches it when asked and
 * delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CertificatePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so whatever view type carries the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final Toolbar toolBar;

  public CertificatePreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull FrameLayout container, @NonNull View divider,
      @NonNull SimpleDraweeView image, @NonNull RelativeLayout imageLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.imageLayout = imageLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificatePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificatePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. parent is then
    // required only when attachToParent is true, where addView is called on it.
    View root = inflater.inflate(AppResources.layout.certificate_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificatePreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failing lookup ends the block, so a tree with no container reports container even
    // if divider, image and later views are also absent.
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      // bottomNavigation and bottom_navigation are two distinct ids, and both must be present. The
      // first must be a RelativeLayout; the second must be a CardView and is held in
      // bottomNavigation1.
      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only when all eight views were found, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new CertificatePreviewActivityBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, container, divider, image, imageLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
