/*
 * Wraps a wiki viewer list item so callers get typed, final references to its nine child views
 * plus a RelativeLayout root. Both inflate overloads create AppResources.layout.wiki_viewer_item
 * and pass its root to bind, which looks up each child by AppResources id in field order and only
 * then builds the instance. The first missing id is reported by resource name in a
 * NullPointerException, so no partially filled binding is ever returned.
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

public final class WikiViewerItemBinding implements ViewBinding {
  /**
   * bind casts the layout root to RelativeLayout, so the layout's top view must be one; getRoot
   * returns this field.
   */
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so whatever widget carries the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView platformName;

  /**
   * A Fresco SimpleDraweeView; the view with the profile_img id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView viewAt;

  @NonNull
  public final TextView viewedFrom;

  @NonNull
  public final LinearLayout viewedFromLayout;

  public WikiViewerItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llParent, @NonNull TextView name, @NonNull TextView platformName,
      @NonNull SimpleDraweeView profileImg, @NonNull TextView totalView, @NonNull TextView viewAt,
      @NonNull TextView viewedFrom, @NonNull LinearLayout viewedFromLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.llParent = llParent;
    this.name = name;
    this.platformName = platformName;
    this.profileImg = profileImg;
    this.totalView = totalView;
    this.viewAt = viewAt;
    this.viewedFrom = viewedFrom;
    this.viewedFromLayout = viewedFromLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WikiViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.layout.wiki_viewer_item, parent, false);
    // When attachToParent is true the item is added by hand, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiViewerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, so the
    // exception below names the first missing view in field order; for example, if name is absent,
    // platform_name and later ids are never checked.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewAt;
      TextView viewAt = ViewBindings.findChildViewById(rootView, id);
      if (viewAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewed_from;
      TextView viewedFrom = ViewBindings.findChildViewById(rootView, id);
      if (viewedFrom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewed_from_layout;
      LinearLayout viewedFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewedFromLayout == null) {
        break missingId;
      }

      // The root cast happens after all nine lookups succeed, so a root of the wrong class throws
      // ClassCastException, not the missing-view error.
      return new WikiViewerItemBinding((RelativeLayout) rootView, divider, llParent, name,
          platformName, profileImg, totalView, viewAt, viewedFrom, viewedFromLayout);
    }
    // getResourceName converts the stored id into its resource name so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
