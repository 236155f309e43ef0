/*
 * Binds the views of the choose_file_layout resource to typed fields. inflate expands the layout
 * and passes its root to bind. bind finds five descendant views by id and builds an instance only
 * when all of them are present. The root must be a RelativeLayout, because bind casts it. All
 * fields are final, so one instance always refers to the same view tree, and getRoot returns that
 * root for placing on screen.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChooseFileLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final ImageView chkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imgLayout;

  public ChooseFileLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull ImageView chkBox, @NonNull ImageView image,
      @NonNull LinearLayout imgLayout) {
    this.root = root;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.chkBox = chkBox;
    this.image = image;
    this.imgLayout = imgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and attachToRoot false
    // makes the call return the inflated root instead of parent. Attaching by hand afterwards
    // keeps bind working on the layout's own root. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.choose_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break id still holds the id
    // that failed. For example, if TextView01 is found but TextView02 is not, the exception names
    // TextView02's resource. findChildViewById returns null when no descendant has the id.
    missingId: {
      id = AppResources.ViewIds.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chkBox;
      ImageView chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      return new ChooseFileLayoutBinding((RelativeLayout) rootView, TextView01, TextView02, chkBox,
          image, imgLayout);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
