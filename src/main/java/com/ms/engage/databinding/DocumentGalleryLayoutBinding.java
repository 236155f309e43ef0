/*
 * Binds a small layout whose LinearLayout root holds a TextAwesome icon, an ImageView and a
 * TextView title. inflate builds the tree from the layout resource, and bind resolves the three
 * children in that order. It returns a binding only when all three are found and otherwise throws
 * with the name of the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class DocumentGalleryLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextAwesome attachmentIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public DocumentGalleryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextAwesome attachmentIcon, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params while still returning the
    // inflated root; attachToParent then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.document_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when break leaves the block it holds the resource id of the
   * first view that came back null. If image is missing, attachmentIcon has already been found and
   * title is never searched.
   */
  @NonNull
  public static DocumentGalleryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachmentIcon;
      TextAwesome attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs the root to be a LinearLayout.
      return new DocumentGalleryLayoutBinding((LinearLayout) rootView, attachmentIcon, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
