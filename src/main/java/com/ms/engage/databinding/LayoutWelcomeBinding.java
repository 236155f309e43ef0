/*
 * Binds the welcome layout: a RelativeLayout root with two SimpleDraweeView images, a top header
 * and two message texts. inflate builds the tree and calls bind. bind looks up five required
 * children in a fixed order and either returns an instance with every field set or throws, naming
 * the first ID that was not found.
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

public final class LayoutWelcomeBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the received view to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView introImage;

  @NonNull
  public final SimpleDraweeView introSubImage;

  @NonNull
  public final TextView subMessageDescription;

  @NonNull
  public final TextView subMessageText;

  @NonNull
  public final TextView topHeader;

  /**
   * Assigns the six references as given without checking. Instances from bind never hold a null
   * field.
   */
  public LayoutWelcomeBinding(RelativeLayout rootView, SimpleDraweeView introImage,
      SimpleDraweeView introSubImage, TextView subMessageDescription, TextView subMessageText,
      TextView topHeader) {
    this.rootView = rootView;
    this.introImage = introImage;
    this.introSubImage = introSubImage;
    this.subMessageDescription = subMessageDescription;
    this.subMessageText = subMessageText;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw. Lookups go introImage,
    // introSubImage, subMessageDescription, subMessageText, topHeader, so if introSubImage and
    // topHeader are both absent, only introSubImage is reported.
    missingId: {
      id = AppResources.ViewIds.introImage;
      SimpleDraweeView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.introSubImage;
      SimpleDraweeView introSubImage = ViewBindings.findChildViewById(rootView, id);
      if (introSubImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subMessageDescription;
      TextView subMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (subMessageDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subMessageText;
      TextView subMessageText = ViewBindings.findChildViewById(rootView, id);
      if (subMessageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topHeader;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The argument order matches the
      // constructor's parameters, which is how each view reaches its field.
      return new LayoutWelcomeBinding((RelativeLayout) rootView, introImage, introSubImage,
          subMessageDescription, subMessageText, topHeader);
    }
    // Reached only through a break. getResourceName converts the failing ID into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root. addView attaches it
    // only when attachToParent is true, and bind follows.
    View root = inflater.inflate(AppResources.layout.layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
