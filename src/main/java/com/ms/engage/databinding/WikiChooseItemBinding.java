/*
 * Wraps one inflated wiki chooser row and holds typed references to its logo, check box, arrow and
 * name views. Callers either inflate the row layout through an inflate overload, which always ends
 * in bind, or pass an already inflated view straight to bind. bind looks up each required child by
 * id in a fixed order and throws on the first one that is absent, so an instance returned by bind
 * has every field set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class WikiChooseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same object as root, because bind passes rootView for both; it is the row itself, not a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView wikiName;

  public WikiChooseItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull SimpleDraweeView logo, @NonNull CheckBox radioBtn, @NonNull ImageView rightArrow,
      @NonNull TextView wikiName) {
    this.root = root;
    this.container = container;
    this.logo = logo;
    this.radioBtn = radioBtn;
    this.rightArrow = rightArrow;
    this.wikiName = wikiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WikiChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters; the view is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.wiki_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiChooseItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      // The cast needs the layout's root to be a RelativeLayout; otherwise bind fails with
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.ViewIds.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radio_btn;
      CheckBox radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_name;
      TextView wikiName = ViewBindings.findChildViewById(rootView, id);
      if (wikiName == null) {
        break missingId;
      }

      return new WikiChooseItemBinding((RelativeLayout) rootView, container, logo, radioBtn,
          rightArrow, wikiName);
    }
    // id still holds the last value assigned before the break. For example, if logo is found but
    // radio_btn is not, the message names the radio_btn entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
