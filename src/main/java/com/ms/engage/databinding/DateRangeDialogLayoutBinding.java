/*
 * Binds the date_range_dialog_layout tree, a LinearLayout root containing a divider, two label
 * TextViews and two CustomClearEditText fields paired as from and to. inflate builds the hierarchy
 * and hands it to bind, and bind can also adopt a view inflated elsewhere. bind resolves the five
 * children in a fixed order and constructs the binding only after all of them are found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class DateRangeDialogLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Plain View, so the divider element may be of any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromLblView;

  /**
   * The generic lookup result is cast to CustomClearEditText on assignment, so the from_text_view
   * element must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomClearEditText fromTextView;

  @NonNull
  public final TextView toLblView;

  @NonNull
  public final CustomClearEditText toTextView;

  public DateRangeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fromLblView, @NonNull CustomClearEditText fromTextView,
      @NonNull TextView toLblView, @NonNull CustomClearEditText toTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromLblView = fromLblView;
    this.fromTextView = fromTextView;
    this.toLblView = toLblView;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.date_range_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If divider and both labels exist but to_text_view does not, id holds to_text_view when the
      // block breaks, and the message names it.
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.from_lbl_view;
      TextView fromLblView = ViewBindings.findChildViewById(rootView, id);
      if (fromLblView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.from_text_view;
      CustomClearEditText fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_lbl_view;
      TextView toLblView = ViewBindings.findChildViewById(rootView, id);
      if (toLblView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.to_text_view;
      CustomClearEditText toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DateRangeDialogLayoutBinding((LinearLayout) rootView, divider, fromLblView,
          fromTextView, toLblView, toTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
