/*
 * Holds typed references to the eleven child views of the add_coworker_list_item layout, whose
 * root is a LinearLayout, so callers read views through fields instead of repeated ID lookups.
 * Both inflate overloads lead into bind. bind looks up each child by its ID in a fixed order and
 * calls the constructor only when every one is found; otherwise it throws a NullPointerException
 * naming the first ID that was absent. All fields are final and set once by the constructor, so
 * one instance stays tied to one inflated view tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AddCoworkerListItemBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, narrowed to LinearLayout; getRoot returns it,
   * and the eleven fields below are all found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfoAboutItem;

  @NonNull
  public final ImageView bottomImageview;

  @NonNull
  public final CheckBox checkboxBtn;

  @NonNull
  public final TextView contactItemAboutTxt;

  @NonNull
  public final ImageView contactItemDivider;

  @NonNull
  public final SimpleDraweeView contactItemImage;

  @NonNull
  public final LinearLayout contactItemImageLayout;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactPresenceImageView;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView separator;

  public AddCoworkerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfoAboutItem, @NonNull ImageView bottomImageview,
      @NonNull CheckBox checkboxBtn, @NonNull TextView contactItemAboutTxt,
      @NonNull ImageView contactItemDivider, @NonNull SimpleDraweeView contactItemImage,
      @NonNull LinearLayout contactItemImageLayout, @NonNull TextView contactName,
      @NonNull ImageView contactPresenceImageView, @NonNull RadioButton radioBtn,
      @NonNull TextView separator) {
    this.rootView = rootView;
    this.additionalInfoAboutItem = additionalInfoAboutItem;
    this.bottomImageview = bottomImageview;
    this.checkboxBtn = checkboxBtn;
    this.contactItemAboutTxt = contactItemAboutTxt;
    this.contactItemDivider = contactItemDivider;
    this.contactItemImage = contactItemImage;
    this.contactItemImageLayout = contactItemImageLayout;
    this.contactName = contactName;
    this.contactPresenceImageView = contactPresenceImageView;
    this.radioBtn = radioBtn;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static AddCoworkerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static AddCoworkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout params and the
    // attach happens as a separate addView step before bind runs.
    View root = inflater.inflate(AppResources.layout.add_coworker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoworkerListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each id assignment comes before its lookup, so when a break leaves the block, id still holds
    // the ID that failed. The order of these lookups decides which view is reported when several
    // are missing.
    missingId: {
      id = AppResources.ViewIds.additional_info_about_item;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but another class throws ClassCastException instead of breaking out.
      TextView additionalInfoAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoAboutItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_imageview;
      ImageView bottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkbox_btn;
      CheckBox checkboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_about_txt;
      TextView contactItemAboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactItemAboutTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_divider;
      ImageView contactItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactItemDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_image;
      SimpleDraweeView contactItemImage = ViewBindings.findChildViewById(rootView, id);
      if (contactItemImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_item_image_layout;
      LinearLayout contactItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactItemImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contact_presence_imageView;
      ImageView contactPresenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactPresenceImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new AddCoworkerListItemBinding((LinearLayout) rootView, additionalInfoAboutItem,
          bottomImageview, checkboxBtn, contactItemAboutTxt, contactItemDivider, contactItemImage,
          contactItemImageLayout, contactName, contactPresenceImageView, radioBtn, separator);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing separator view would be reported under a name ending
    // in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
