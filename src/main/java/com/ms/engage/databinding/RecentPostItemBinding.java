/*
 * Binds a post row: a RelativeLayout root with two TextViews found by the separate ids postText
 * and postTxt, and a SimpleDraweeView from the Fresco library under the id tileImage. Both inflate
 * methods inflate the layout unattached and call bind. bind checks the three children in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class RecentPostItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView postText;

  /**
   * A field distinct from postText; the two ids differ only in spelling, and each must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextView postTxt;

  @NonNull
  public final SimpleDraweeView tileImage;

  public RecentPostItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView postText,
      @NonNull TextView postTxt, @NonNull SimpleDraweeView tileImage) {
    this.rootView = rootView;
    this.postText = postText;
    this.postTxt = postTxt;
    this.tileImage = tileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row itself; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(AppResources.layout.recent_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPostItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block; its id is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.postText;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postTxt;
      TextView postTxt = ViewBindings.findChildViewById(rootView, id);
      if (postTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tileImage;
      // The view with id tileImage must be a SimpleDraweeView, otherwise this assignment throws
      // ClassCastException.
      SimpleDraweeView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all three lookups have succeeded.
      return new RecentPostItemBinding((RelativeLayout) rootView, postText, postTxt, tileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
