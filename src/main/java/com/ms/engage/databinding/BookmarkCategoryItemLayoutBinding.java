/*
 * Gives typed access to the icon, radio button, title and text views of one bookmark category row
 * in the bookmark_category_item_layout resource. inflate creates the row and passes it to bind.
 * bind finds each of the five views under the root in a fixed order and throws, naming the id, at
 * the first one it cannot find; on success the constructor stores them in final fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class BookmarkCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final RadioButton categorySelectionBtn;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final LinearLayout categoryTxtLayout;

  @NonNull
  public final TextView categoryTxtTitle;

  /**
   * Performs no checks; bind is the path that confirms all five views exist before calling this
   * constructor.
   */
  public BookmarkCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull RadioButton categorySelectionBtn,
      @NonNull TextView categoryTxt, @NonNull LinearLayout categoryTxtLayout,
      @NonNull TextView categoryTxtTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categorySelectionBtn = categorySelectionBtn;
    this.categoryTxt = categoryTxt;
    this.categoryTxtLayout = categoryTxtLayout;
    this.categoryTxtTitle = categoryTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the row itself rather than the
    // parent; a non-null parent still supplies the row's LayoutParams.
    View root = inflater.inflate(AppResources.layout.bookmark_category_item_layout, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.id.category_selection_btn;
      RadioButton categorySelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionBtn == null) {
        break missingId;
      }

      id = AppResources.id.category_txt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = AppResources.id.category_txt_layout;
      LinearLayout categoryTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxtLayout == null) {
        break missingId;
      }

      id = AppResources.id.category_txt_title;
      TextView categoryTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxtTitle == null) {
        break missingId;
      }

      // rootView is cast only after the five lookups pass, so a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than a missing-id error.
      return new BookmarkCategoryItemLayoutBinding((RelativeLayout) rootView, categoryIcon,
          categorySelectionBtn, categoryTxt, categoryTxtLayout, categoryTxtTitle);
    }
    // For example, if category_icon and category_selection_btn are found but category_txt is not,
    // id still holds category_txt's id here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
