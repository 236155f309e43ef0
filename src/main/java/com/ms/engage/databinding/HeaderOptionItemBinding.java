/*
 * Binds the header_option_item resource: a RelativeLayout root with two ImageViews and one
 * TextView. inflate creates the tree and hands its root to bind. bind finds imgHeader, msgHeader
 * and txtHeader in that order and builds the instance, or throws naming the first id it could not
 * find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HeaderOptionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  /**
   * msgHeader is typed ImageView like imgHeader; the two are told apart only by their ids.
   */
  @NonNull
  public final ImageView msgHeader;

  @NonNull
  public final TextView txtHeader;

  public HeaderOptionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeader,
      @NonNull ImageView msgHeader, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.msgHeader = msgHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflater returns
    // the root itself. The root is added to the parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.header_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptionItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgHeader;
      ImageView msgHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; any other root type fails at this cast.
      return new HeaderOptionItemBinding((RelativeLayout) rootView, imgHeader, msgHeader, txtHeader);
    }
    // If only txtHeader were absent, both image views would be found and then dropped, and the
    // message would name txtHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
