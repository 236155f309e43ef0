/*
 * Inflates or wraps the course_category_list_item layout, exposing its root CardView and five
 * required child views as final fields. The inflate overloads build the view tree and pass it to
 * bind. bind resolves every child by ID before calling the constructor, so an instance returned by
 * bind has no null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CourseCategoryListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SimpleDraweeView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView listViewRightArrow;

  @NonNull
  public final TextView sectionLabel;

  public CourseCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView categoryIcon, @NonNull TextView categoryName,
      @NonNull RelativeLayout itemContainer, @NonNull ImageView listViewRightArrow,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.itemContainer = itemContainer;
    this.listViewRightArrow = listViewRightArrow;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing can generate layout params for the root, so its layout_ attributes
    // from the XML are not applied; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, when given, supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.course_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCategoryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that after a break it names the view that was not found;
    // the checks stop at the first missing one, so later missing views go unreported.
    missingId: {
      id = AppResources.ViewIds.categoryIcon;
      SimpleDraweeView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // Here the ID name list_view_right_arrow differs in form from the field listViewRightArrow;
      // renaming the ID in the layout means changing this reference too.
      id = AppResources.ViewIds.list_view_right_arrow;
      ImageView listViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (listViewRightArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException here.
      return new CourseCategoryListItemBinding((CardView) rootView, categoryIcon, categoryName,
          itemContainer, listViewRightArrow, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
