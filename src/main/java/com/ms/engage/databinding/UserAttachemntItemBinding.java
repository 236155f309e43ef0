/*
 * Wraps a CardView item holding a drawee image and two TextViews. The root is exposed both as
 * rootView and as mediaItemContainer. bind finds the image first, takes the container from the
 * root, then looks up the menu and play views, and throws as soon as any lookup comes back null.
 * Both inflate overloads funnel into bind, so every path runs the same checks.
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

public final class UserAttachemntItemBinding implements ViewBinding {

  public final CardView rootView;

  public final @NonNull SimpleDraweeView mediaImageFixed;

  /**
   * Refers to the same CardView as rootView, because bind assigns it from the root rather than
   * through an id lookup.
   */
  public final @NonNull CardView mediaItemContainer;

  public final @NonNull TextView moreActionMenu;

  public final @NonNull TextView playImage;
  @NonNull
    @Override
    public CardView getRoot() {
      return rootView;
  }
  /**
   * The parameter order differs from the field order: the two TextViews come first, then the root
   * and container cards, then the image. Callers must follow this signature, not the field list.
   * Swapping moreActionMenu and playImage compiles without complaint.
   */
  public UserAttachemntItemBinding(
      @NonNull TextView moreActionMenu,
      @NonNull TextView playImage,
      @NonNull CardView rootView,
      @NonNull CardView mediaItemContainer,
      @NonNull SimpleDraweeView mediaImageFixed) {
    this.rootView = rootView;
    this.mediaImageFixed = mediaImageFixed;
    this.mediaItemContainer = mediaItemContainer;
    this.moreActionMenu = moreActionMenu;
    this.playImage = playImage;
  }
  @NonNull
  public static UserAttachemntItemBinding bind(@NonNull View rootView) {

    int id;
    // Only three ids are looked up: image, menu, play. The container needs no lookup, so a missing
    // view can only ever be reported as one of those three.
    missingId: {
      id = AppResources.ViewIds.media_image_fixed;
      SimpleDraweeView mediaImageFixed = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageFixed == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the container comes from a cast of the
      // root. This cast fails with ClassCastException if the root is not a CardView.
      CardView mediaItemContainer = (CardView) rootView;

      id = AppResources.ViewIds.more_action_menu;
      TextView moreActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreActionMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // The root is passed twice, once here and once as mediaItemContainer, so both fields point
      // at one view.
      return new UserAttachemntItemBinding(moreActionMenu, playImage, (CardView) rootView,
          mediaItemContainer, mediaImageFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserAttachemntItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAttachemntItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(AppResources.layout.user_attachemnt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
