/*
 * Binds a skills list item under a RelativeLayout root that holds an image and a checked text
 * view. bind looks up the image, then the name. The first one not found stops binding with a
 * NullPointerException naming its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SingleSkillsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * A checked text view, so the item's checked state is kept on name rather than on the root.
   */
  @NonNull
  public final AppCompatCheckedTextView name;

  public SingleSkillsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull AppCompatCheckedTextView name) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSkillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSkillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.single_skills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSkillsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = AppResources.ViewIds.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      AppCompatCheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout or the cast throws ClassCastException.
      return new SingleSkillsItemBinding((RelativeLayout) rootView, itemImg, name);
    }
    // The message uses the resource name, so a missing name view is reported by its entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
