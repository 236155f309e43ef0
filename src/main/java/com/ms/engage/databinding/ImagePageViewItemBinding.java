/*
 * Binds the views of the image_page_view_item layout to typed fields, so callers can reach them
 * without their own lookups. Both inflate methods build the layout and end in bind; a root that
 * already exists can go to bind directly. bind finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The returned instance only
 * holds the views and keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.ZoomableDraweeView;
import com.ms.engage.widget.zoomdraweeview.PhotoDraweeView;

public final class ImagePageViewItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; imageFrame refers to this same object.
   */
  public final FrameLayout rootView;

  @NonNull
  public final TextView gifIcon;

  /**
   * Not found by a child lookup: bind stores the root itself here, so this field and rootView are
   * one view.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ZoomableDraweeView imageView;

  @NonNull
  public final PhotoDraweeView photoImageView;

  public ImagePageViewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView gifIcon,
      @NonNull FrameLayout imageFrame, @NonNull ProgressBar imageProgressBar,
      @NonNull TextView imageTitle, @NonNull ZoomableDraweeView imageView,
      @NonNull PhotoDraweeView photoImageView) {
    this.rootView = rootView;
    this.gifIcon = gifIcon;
    this.imageFrame = imageFrame;
    this.imageProgressBar = imageProgressBar;
    this.imageTitle = imageTitle;
    this.imageView = imageView;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attachToRoot stays
    // false and the view is attached by addView below. That way bind always gets the inflated root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.image_page_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePageViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if image_title is absent, the message ends with the resource name of
    // R.id.image_title.
    missingId: {
      id = R.id.gif_icon;
      TextView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup and no change to id; a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout imageFrame = (FrameLayout) rootView;

      id = R.id.image_progress_bar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ZoomableDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      PhotoDraweeView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new ImagePageViewItemBinding((FrameLayout) rootView, gifIcon, imageFrame,
          imageProgressBar, imageTitle, imageView, photoImageView);
    }
    // Reached only through a break; getResourceName turns the failing int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
