/*
 * Binds the custom_status_main_item layout, a RelativeLayout root with an ImageView and a
 * TextView. inflate builds the tree and calls bind; bind finds the two children by id and reuses
 * the root as singleListItemLayout. A missing child stops binding with an exception naming its id.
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

import com.ms.engage.AppResources;

public final class CustomStatusMainItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView customStatusCheckedView;

  @NonNull
  public final TextView customStatusTextView;

  @NonNull
  public final RelativeLayout singleListItemLayout;

  /**
   * Parameter order differs from field order: image view, root, item layout, then text view; since
   * rootView and singleListItemLayout share a type, swapping them at a call site would still
   * compile.
   */
  public CustomStatusMainItemBinding(@NonNull ImageView customStatusCheckedView,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout singleListItemLayout,
      @NonNull TextView customStatusTextView) {
    this.rootView = rootView;
    this.customStatusCheckedView = customStatusCheckedView;
    this.customStatusTextView = customStatusTextView;
    this.singleListItemLayout = singleListItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(AppResources.layout.custom_status_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusMainItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.custom_status_checked_view;
      ImageView customStatusCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (customStatusCheckedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.custom_status_text_view;
      TextView customStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (customStatusTextView == null) {
        break missingId;
      }

      // The root is used as the item layout without a lookup, so it must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout singleListItemLayout = (RelativeLayout) rootView;

      // The same view fills both rootView and singleListItemLayout, so getRoot() and
      // singleListItemLayout return one instance.
      return new CustomStatusMainItemBinding(customStatusCheckedView, singleListItemLayout,
          singleListItemLayout, customStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
