/*
 * Binds the award sub-category item layout. inflate builds the RelativeLayout tree and passes it
 * to bind. bind looks up the check mark, description, image and name children in that order and
 * stores them in final fields. The first child not found stops binding with a NullPointerException
 * naming its id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class SingleAwardSubCategoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  /**
   * A Fresco SimpleDraweeView, so its image is loaded through Fresco's pipeline, for example by
   * URI, rather than set like a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView name;

  public SingleAwardSubCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView check, @NonNull TextView description, @NonNull SimpleDraweeView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.description = description;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAwardSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAwardSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned instead of parent. parent still supplies the
    // root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.single_award_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAwardSubCategoryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports exactly the view that was
    // missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The search runs only under rootView, so the name id resolves to this item's own TextView.
      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another type throws ClassCastException.
      return new SingleAwardSubCategoryItemBinding((RelativeLayout) rootView, check, description,
          image, name);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
