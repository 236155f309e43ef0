/*
 * Holds the views of one item_search_recording layout: a CardView root plus a FlowLayout, a
 * SimpleDraweeView and three TextViews, found once by ID so callers reach them as fields. Both
 * inflate overloads end in bind, which looks the children up in a fixed order. It either passes
 * them all to the constructor or throws naming the first ID it could not find. Every field is
 * final and set only in the constructor, so a binding keeps pointing at the tree it was built
 * from.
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
import com.ms.engage.ui.FlowLayout;

/**
 * This class will bind XML items to their IDs.
 */

public final class ItemSearchRecordingBinding implements ViewBinding {
  /**
   * Exposed directly and through getRoot. bind casts the passed view to CardView only after all
   * five lookups succeed, so a root of another type fails there with ClassCastException.
   */
  public final CardView rootView;

  public ItemSearchRecordingBinding(CardView rootView, FlowLayout hashTags,
      SimpleDraweeView mediaImageFixed, TextView name, TextView playImage, TextView timeSize) {
    this.rootView = rootView;
    this.hashTags = hashTags;
    this.mediaImageFixed = mediaImageFixed;
    this.name = name;
    this.playImage = playImage;
    this.timeSize = timeSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public final FlowLayout hashTags;

  @NonNull
  public final SimpleDraweeView mediaImageFixed;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playImage;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public static ItemSearchRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the inflater has none to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToParent is applied by hand on the next lines rather than by the inflater.
    View root = inflater.inflate(AppResources.layout.item_search_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if hashTags is found but media_image_fixed is not, the exception names
    // media_image_fixed and the later IDs are never checked.
    missingId: {
      id = AppResources.ViewIds.hashTags;
      FlowLayout hashTags = ViewBindings.findChildViewById(rootView, id);
      if (hashTags == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_image_fixed;
      SimpleDraweeView mediaImageFixed = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageFixed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeSize;
      TextView timeSize = ViewBindings.findChildViewById(rootView, id);
      if (timeSize == null) {
        break missingId;
      }

      return new ItemSearchRecordingBinding((CardView) rootView, hashTags, mediaImageFixed, name,
          playImage, timeSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
