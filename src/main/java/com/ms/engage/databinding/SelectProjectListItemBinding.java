/*
 * Holds typed references to the views of one project list row: a LinearLayout root, a check box, a
 * radio button, a SimpleDraweeView image, the name text, a RelativeLayout selector and a separator
 * text. The inflate methods build the row from select_project_list_item and hand it to bind, and a
 * caller may also call bind directly on a row that is already inflated. bind searches for each
 * child by id, and the constructor only stores what bind found, so every field is set once and is
 * final.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SelectProjectListItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout only after all child lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleDraweeView projectImg;

  @NonNull
  public final LinearLayout projectItemLayout;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final TextView separator;

  /**
   * Stores each reference as given with no null check; bind is the path that guarantees all of
   * them are non-null.
   */
  public SelectProjectListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull SimpleDraweeView projectImg, @NonNull LinearLayout projectItemLayout,
      @NonNull TextView projectName, @NonNull RadioButton radioBtn,
      @NonNull RelativeLayout selector, @NonNull TextView separator) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.projectImg = projectImg;
    this.projectItemLayout = projectItemLayout;
    this.projectName = projectName;
    this.radioBtn = radioBtn;
    this.selector = selector;
    this.separator = separator;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static SelectProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params;
    // the root is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.select_project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProjectListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order; for example, if checkBox is found but project_img is not, id
    // still holds ViewIds.project_img when the block is left, so that is the name reported.
    missingId: {
      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.project_img;
      SimpleDraweeView projectImg = ViewBindings.findChildViewById(rootView, id);
      if (projectImg == null) {
        break missingId;
      }

      id = ViewIds.project_item_layout;
      LinearLayout projectItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectItemLayout == null) {
        break missingId;
      }

      id = ViewIds.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = ViewIds.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = ViewIds.selector;
      RelativeLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = ViewIds.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new SelectProjectListItemBinding((LinearLayout) rootView, checkBox, projectImg,
          projectItemLayout, projectName, radioBtn, selector, separator);
    }
    // getResourceName gives the full name in package:type/entry form, which makes the message more
    // useful than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
