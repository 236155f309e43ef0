/*
 * Binds the library_item_grid_photo layout, which holds the same set of ids and view types as the
 * plain grid item, to typed final fields. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then call bind. bind resolves each child in a fixed
 * order and either returns a fully populated binding or throws, so a returned instance never has a
 * null view field. The root doubles as itemContainer.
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
import com.ms.engage.R;

public final class LibraryItemGridPhotoBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView items;

  @NonNull
  public final SimpleDraweeView libraryIcon;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final RelativeLayout relativelayoutImage;

  @NonNull
  public final LinearLayout textViewLayout;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes textViewLayout before rootView, unlike the field order, so any direct
   * construction has to follow this parameter list exactly.
   */
  public LibraryItemGridPhotoBinding(@NonNull LinearLayout textViewLayout,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout itemContainer,
      @NonNull RelativeLayout relativelayoutImage, @NonNull TextView description,
      @NonNull TextView items, @NonNull TextView playIcon, @NonNull TextView title,
      @NonNull SimpleDraweeView libraryIcon) {
    this.rootView = rootView;
    this.description = description;
    this.itemContainer = itemContainer;
    this.items = items;
    this.libraryIcon = libraryIcon;
    this.playIcon = playIcon;
    this.relativelayoutImage = relativelayoutImage;
    this.textViewLayout = textViewLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params; attaching
    // happens through addView, and attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.library_item_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryItemGridPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that was not
    // found; only the first missing view is ever reported, even when several are absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This is not a child lookup: the root is reused as itemContainer, and it must be a
      // RelativeLayout or the cast throws ClassCastException.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.libraryIcon;
      SimpleDraweeView libraryIcon = ViewBindings.findChildViewById(rootView, id);
      if (libraryIcon == null) {
        break missingId;
      }

      id = R.id.playIcon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.relativelayoutImage;
      RelativeLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutImage == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six child lookups succeed, and the root is cast a second
      // time for the rootView parameter.
      return new LibraryItemGridPhotoBinding(textViewLayout, (RelativeLayout) rootView,
          itemContainer, relativelayoutImage, description, items, playIcon, title, libraryIcon);
    }
    // The resource name of the failing id, taken from the root's Resources, goes into a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
