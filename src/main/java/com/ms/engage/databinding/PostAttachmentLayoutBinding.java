/*
 * Wraps the post_attachment_layout, whose root is a MaterialCardView, and keeps four children: a
 * TextAwesome, a Fresco SimpleDraweeView, a TextView and an ImageView. inflate builds the layout
 * and passes its root to bind. bind looks up attachmentIconTxt, attachment_img, attachment_name
 * and playIcon in that order. Only when all four exist does it construct the binding; otherwise it
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PostAttachmentLayoutBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root is held in a field named rootView rather than root;
   * getRoot returns this field.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextAwesome attachmentIconTxt;

  @NonNull
  public final SimpleDraweeView attachmentImg;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final ImageView playIcon;

  /**
   * Assigns the fields as given, without checks; a caller bypassing bind must pass non-null views
   * itself.
   */
  public PostAttachmentLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextAwesome attachmentIconTxt, @NonNull SimpleDraweeView attachmentImg,
      @NonNull TextView attachmentName, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.attachmentIconTxt = attachmentIconTxt;
    this.attachmentImg = attachmentImg;
    this.attachmentName = attachmentName;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * addView after inflation.
   */
  @NonNull
  public static PostAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.post_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first null stops the search. For example, if
   * attachment_img is absent, attachment_name and playIcon are never looked up.
   */
  @NonNull
  public static PostAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachmentIconTxt;
      TextAwesome attachmentIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIconTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_img;
      SimpleDraweeView attachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a MaterialCardView.
      return new PostAttachmentLayoutBinding((MaterialCardView) rootView, attachmentIconTxt,
          attachmentImg, attachmentName, playIcon);
    }
    // id is the last id assigned before the break, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
