/*
 * Binds the collaboration_intro2 layout, rooted at a RelativeLayout, to four typed child views:
 * three TextViews and an ImageView. inflate expands the layout and passes its root to bind. bind
 * looks up each child by id and constructs the binding only if every one exists. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class CollaborationIntro2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The field is named after the id bottom_layout but is declared and looked up as a TextView. The
   * layout must therefore give that id to a TextView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView bottomLayout;

  @NonNull
  public final TextView inroHeaderName;

  @NonNull
  public final ImageView inroImage;

  @NonNull
  public final TextView msgDescId;

  public CollaborationIntro2Binding(@NonNull RelativeLayout root, @NonNull TextView bottomLayout,
      @NonNull TextView inroHeaderName, @NonNull ImageView inroImage, @NonNull TextView msgDescId) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.inroHeaderName = inroHeaderName;
    this.inroImage = inroImage;
    this.msgDescId = msgDescId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollaborationIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaborationIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflated root is returned and attached by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.collaboration_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaborationIntro2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id in it. For example, if
    // msg_desc_id is the only absent id, the message names it.
    missingId: {
      id = AppResources.ViewIds.bottom_layout;
      TextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inroHeaderName;
      TextView inroHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (inroHeaderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inroImage;
      ImageView inroImage = ViewBindings.findChildViewById(rootView, id);
      if (inroImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_desc_id;
      TextView msgDescId = ViewBindings.findChildViewById(rootView, id);
      if (msgDescId == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new CollaborationIntro2Binding((RelativeLayout) rootView, bottomLayout, inroHeaderName,
          inroImage, msgDescId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
