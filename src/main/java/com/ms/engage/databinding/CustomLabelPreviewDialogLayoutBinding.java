/*
 * Binds a dialog layout rooted at a MaterialCardView that shows a title text above an included
 * news item. bind finds the title first and then the included view by its include id. It builds a
 * nested CompanyNewsItemBinding from that included view, so the outer binding reaches the item's
 * views through the include field. Both inflate overloads go through bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class CustomLabelPreviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CompanyNewsItemBinding include;

  public CustomLabelPreviewDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dialogTitle, @NonNull CompanyNewsItemBinding include) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.include = include;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLabelPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLabelPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.custom_label_preview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLabelPreviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.include;
      // The included view is fetched as a plain View and handed to the nested bind, which takes
      // its typed views from within this subtree. A null here stops the method before the nested
      // bind is called.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      CompanyNewsItemBinding binding_include = CompanyNewsItemBinding.bind(include);

      return new CustomLabelPreviewDialogLayoutBinding((MaterialCardView) rootView, dialogTitle,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
