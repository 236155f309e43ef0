/*
 * Binds the custom_status_list_footer layout: a RelativeLayout root holding two text views and
 * four divider images. inflate creates the view tree from the layout resource and hands it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves the six
 * children in a fixed order, clear_status first and new_status last, and stops at the first one
 * that is missing.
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

public final class CustomStatusListFooterBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view given to bind, cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView clearStatus;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final ImageView divider5;

  @NonNull
  public final TextView newStatus;

  public CustomStatusListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearStatus, @NonNull ImageView divider2, @NonNull ImageView divider3,
      @NonNull ImageView divider4, @NonNull ImageView divider5, @NonNull TextView newStatus) {
    this.rootView = rootView;
    this.clearStatus = clearStatus;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.newStatus = newStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no container and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attaching as its own step;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.custom_status_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusListFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup leaves id at the value just tried, which getResourceName turns into the
    // message; with divider2 and divider3 present but divider4 absent, the exception names
    // divider4, and divider5 and new_status are never searched.
    missingId: {
      id = AppResources.ViewIds.clear_status;
      TextView clearStatus = ViewBindings.findChildViewById(rootView, id);
      if (clearStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider3;
      ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider4;
      ImageView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider5;
      ImageView divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.new_status;
      TextView newStatus = ViewBindings.findChildViewById(rootView, id);
      if (newStatus == null) {
        break missingId;
      }

      return new CustomStatusListFooterBinding((RelativeLayout) rootView, clearStatus, divider2,
          divider3, divider4, divider5, newStatus);
    }
    // getResourceName gives the id in package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
