/*
 * Binds a list row under a LinearLayout root that holds a type label, a summary line and a check
 * mark image. bind looks up the three children in the order ack summary, ack type, check mark. The
 * first one not found stops binding with a NullPointerException naming that id. The root is
 * exposed both as rootView and as singleListItemLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SingleChoiceCheckmarkWithSummaryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ackSummaryView;

  @NonNull
  public final TextView ackTypeView;

  @NonNull
  public final ImageView customStatusCheckedView;

  @NonNull
  public final LinearLayout singleListItemLayout;

  /**
   * The parameter order differs from the field order: the check mark image first, then the root,
   * the root again as singleListItemLayout, then summary and type. Both TextView arguments have
   * the same type, so swapping them still compiles but crosses the two fields.
   */
  public SingleChoiceCheckmarkWithSummaryItemLayoutBinding(
      @NonNull ImageView customStatusCheckedView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout singleListItemLayout, @NonNull TextView ackSummaryView,
      @NonNull TextView ackTypeView) {
    this.rootView = rootView;
    this.ackSummaryView = ackSummaryView;
    this.ackTypeView = ackTypeView;
    this.customStatusCheckedView = customStatusCheckedView;
    this.singleListItemLayout = singleListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceCheckmarkWithSummaryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceCheckmarkWithSummaryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned rather than parent; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.single_choice_checkmark_with_summary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceCheckmarkWithSummaryItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.ack_summary_view;
      TextView ackSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (ackSummaryView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_type_view;
      TextView ackTypeView = ViewBindings.findChildViewById(rootView, id);
      if (ackTypeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.custom_status_checked_view;
      ImageView customStatusCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (customStatusCheckedView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is the same object as rootView.
      LinearLayout singleListItemLayout = (LinearLayout) rootView;

      // Arguments follow the constructor's order, not the lookup order above.
      return new SingleChoiceCheckmarkWithSummaryItemLayoutBinding(customStatusCheckedView,
          (LinearLayout) rootView, singleListItemLayout, ackSummaryView, ackTypeView);
    }
    // Reports the missing view by its full resource name, for example the check mark's entry if
    // only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
