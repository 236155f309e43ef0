/*
 * Wraps an inflated album tile layout whose root is a CardView. It holds typed references to two
 * text views, an image, a check icon and the root card. Either inflate overload inflates the
 * layout and hands the root to bind; callers can also call bind on a view they inflated
 * themselves. bind looks up each required child in a fixed order. It then either builds the
 * binding or throws, naming the first child it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AlbumTemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final SimpleDraweeView albumImage;

  @NonNull
  public final TextView albumName;

  /**
   * Same object as rootView: bind casts the root to CardView and passes it for both this field and
   * rootView.
   */
  @NonNull
  public final CardView albumParent;

  @NonNull
  public final ImageView check;

  public AlbumTemBinding(@NonNull CardView rootView, @NonNull TextView albumCount,
      @NonNull SimpleDraweeView albumImage, @NonNull TextView albumName,
      @NonNull CardView albumParent, @NonNull ImageView check) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumImage = albumImage;
    this.albumName = albumName;
    this.albumParent = albumParent;
    this.check = check;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumTemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so bind receives the same root whether or not it was attached.
    View root = inflater.inflate(AppResources.layout.album_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumTemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.albumCount;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.albumImage;
      SimpleDraweeView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // The root is reused rather than looked up by ID, so a root that is not a CardView fails
      // here with ClassCastException.
      CardView albumParent = (CardView) rootView;

      id = AppResources.ViewIds.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      return new AlbumTemBinding((CardView) rootView, albumCount, albumImage, albumName,
          albumParent, check);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view. For example, if albumImage is absent, albumName and check are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
