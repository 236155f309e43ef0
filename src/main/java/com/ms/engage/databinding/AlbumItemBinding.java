/*
 * Binds the album_item resource: a CardView root, exposed under two fields, with two TextViews and
 * a SimpleDraweeView beneath it. inflate builds the tree and delegates to bind. bind checks each
 * of the three ids in turn and throws as soon as one is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final SimpleDraweeView albumImage;

  @NonNull
  public final TextView albumName;

  /**
   * Same CardView instance as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CardView albumParent;

  /**
   * The parameters come in the order albumCount, albumName, rootView, albumParent, albumImage,
   * which differs from the field order, so a direct caller must follow this list.
   */
  public AlbumItemBinding(@NonNull TextView albumCount, @NonNull TextView albumName,
      @NonNull CardView rootView, @NonNull CardView albumParent,
      @NonNull SimpleDraweeView albumImage) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumImage = albumImage;
    this.albumName = albumName;
    this.albumParent = albumParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Each missing view throws at once with its own resource name instead of breaking to a shared
    // handler. The first absent id, in the order albumCount, albumImage, albumName, is the one
    // reported.
    int id = AppResources.ViewIds.albumCount;
    TextView albumCount = ViewBindings.findChildViewById(rootView, id);
    if (albumCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = AppResources.ViewIds.albumImage;
    SimpleDraweeView albumImage = ViewBindings.findChildViewById(rootView, id);
    if (albumImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = AppResources.ViewIds.albumName;
    TextView albumName = ViewBindings.findChildViewById(rootView, id);
    if (albumName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root needs no lookup; it is cast to CardView, and the cast fails with ClassCastException
    // if the root is some other type.
    CardView albumParent = (CardView) rootView;

    return new AlbumItemBinding(albumCount, albumName, albumParent, albumParent, albumImage);
  }
}
