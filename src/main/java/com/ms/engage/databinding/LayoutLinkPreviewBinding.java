/*
 * Binds the link-preview layout. Its MaterialCardView root doubles as the lpCard field and
 * contains a SimpleDraweeView, a ProgressBar and three TextViews for title, description and URL.
 * inflate builds the views and passes the root to bind, which casts the root first and then
 * resolves the five children by id. An absent child ends binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class LayoutLinkPreviewBinding implements ViewBinding {
  /**
   * Same object as lpCard; getRoot returns it.
   */
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView lpCard;

  @NonNull
  public final TextView lpDesp;

  @NonNull
  public final SimpleDraweeView lpImage;

  @NonNull
  public final ProgressBar lpLoader;

  @NonNull
  public final TextView lpTitle;

  @NonNull
  public final TextView lpUrl;

  public LayoutLinkPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView lpCard, @NonNull TextView lpDesp, @NonNull SimpleDraweeView lpImage,
      @NonNull ProgressBar lpLoader, @NonNull TextView lpTitle, @NonNull TextView lpUrl) {
    this.rootView = rootView;
    this.lpCard = lpCard;
    this.lpDesp = lpDesp;
    this.lpImage = lpImage;
    this.lpLoader = lpLoader;
    this.lpTitle = lpTitle;
    this.lpUrl = lpUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    missingId: {
      // lpCard needs no lookup because it is the root. This cast runs before any id is assigned,
      // so a root of the wrong type throws ClassCastException before any child lookup.
      MaterialCardView lpCard = (MaterialCardView) rootView;

      id = AppResources.ViewIds.lp_desp;
      TextView lpDesp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lpDesp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lp_image;
      // The view found under lp_image must be a SimpleDraweeView; any other type throws
      // ClassCastException rather than taking the missing-view path.
      SimpleDraweeView lpImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (lpImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lp_loader;
      ProgressBar lpLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (lpLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lp_title;
      TextView lpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lpTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lp_url;
      TextView lpUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lpUrl == null) {
        break missingId;
      }

      // rootView and lpCard receive the same MaterialCardView, so either field reaches the card.
      return new LayoutLinkPreviewBinding((MaterialCardView) rootView, lpCard, lpDesp, lpImage,
          lpLoader, lpTitle, lpUrl);
    }
    // For example, if lp_title is absent, lp_desp, lp_image and lp_loader were found, id holds
    // lp_title, and lp_url is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
