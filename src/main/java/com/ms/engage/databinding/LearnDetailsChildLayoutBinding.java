/*
 * Wraps a detail-row layout with a LinearLayout root that contains a label and value, a chip
 * group, a divider, a card holding a WebView preview and a resource list. Either inflate overload
 * loads the row and passes its root to bind. bind looks up all eight children in field order and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class LearnDetailsChildLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupParent;

  /**
   * The divider is typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView previewCardView;

  /**
   * The preview WebView is a separate required child from previewCardView. Each needs its own ID
   * in the layout.
   */
  @NonNull
  public final WebView previewWebView;

  /**
   * The resource list is found as an EmptyRecyclerView, so the view under resourcesList must be of
   * that class.
   */
  @NonNull
  public final EmptyRecyclerView resourcesList;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout valueView;

  public LearnDetailsChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupParent, @NonNull View divider, @NonNull TextView label,
      @NonNull CardView previewCardView, @NonNull WebView previewWebView,
      @NonNull EmptyRecyclerView resourcesList, @NonNull TextView value,
      @NonNull RelativeLayout valueView) {
    this.rootView = rootView;
    this.chipGroupParent = chipGroupParent;
    this.divider = divider;
    this.label = label;
    this.previewCardView = previewCardView;
    this.previewWebView = previewWebView;
    this.resourcesList = resourcesList;
    this.value = value;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnDetailsChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnDetailsChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind can inspect it alone. Attaching then goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.learn_details_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnDetailsChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. When a lookup breaks out of this block, id names the child
    // that was not found.
    missingId: {
      id = AppResources.ViewIds.chipGroupParent;
      ChipGroup chipGroupParent = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previewCardView;
      CardView previewCardView = ViewBindings.findChildViewById(rootView, id);
      if (previewCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previewWebView;
      WebView previewWebView = ViewBindings.findChildViewById(rootView, id);
      if (previewWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resourcesList;
      EmptyRecyclerView resourcesList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = AppResources.ViewIds.value_view;
      RelativeLayout valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The cast requires the layout's top view to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new LearnDetailsChildLayoutBinding((LinearLayout) rootView, chipGroupParent, divider,
          label, previewCardView, previewWebView, resourcesList, value, valueView);
    }
    // Lookups stop at the first gap. For example, a row missing both value and value_view reports
    // only value, because value is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
