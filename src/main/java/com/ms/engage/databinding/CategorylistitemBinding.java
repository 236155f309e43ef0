/*
 * Wraps the categorylistitem row layout: a RelativeLayout root with a child-count text, a
 * checkbox, an item label and a right-arrow icon. The two-argument inflate feeds bind, which
 * verifies the four ids in order. bind returns a populated binding or throws on the first absent
 * id, so a binding it returns has all four fields non-null.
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

import com.ms.engage.AppResources;

public final class CategorylistitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final CheckBox listViewItemCheckbox;

  @NonNull
  public final TextView listViewItemText;

  @NonNull
  public final ImageView listViewRightArrow;

  public CategorylistitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView childCount,
      @NonNull CheckBox listViewItemCheckbox, @NonNull TextView listViewItemText,
      @NonNull ImageView listViewRightArrow) {
    this.rootView = rootView;
    this.childCount = childCount;
    this.listViewItemCheckbox = listViewItemCheckbox;
    this.listViewItemText = listViewItemText;
    this.listViewRightArrow = listViewRightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorylistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and addView below is the only attach
    // step. Passing attachToParent true with a null parent therefore throws on that call.
    View root = inflater.inflate(AppResources.layout.categorylistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorylistitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.childCount;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a TextView raises ClassCastException instead of the
      // missing-view message.
      TextView childCount = ViewBindings.findChildViewById(rootView, id);
      if (childCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list_view_item_checkbox;
      CheckBox listViewItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCheckbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list_view_item_text;
      TextView listViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list_view_right_arrow;
      ImageView listViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (listViewRightArrow == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the root is a
      // RelativeLayout.
      return new CategorylistitemBinding((RelativeLayout) rootView, childCount,
          listViewItemCheckbox, listViewItemText, listViewRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
