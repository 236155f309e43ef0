/*
 * Holds typed references to the bar chart item layout: a RelativeLayout root with a progress bar
 * and two text labels. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class BarChartItemLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar barItem;

  @NonNull
  public final TextView barLabel;

  @NonNull
  public final TextView optionLabel;

  public BarChartItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar barItem,
      @NonNull TextView barLabel, @NonNull TextView optionLabel) {
    this.rootView = rootView;
    this.barItem = barItem;
    this.barLabel = barLabel;
    this.optionLabel = optionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, but it
    // returns the layout's own root, which bind needs; addView then attaches that root only when
    // the caller asks.
    View root = inflater.inflate(AppResources.layout.bar_chart_item_layout, parent, false);
    // When attachToParent is true, parent is dereferenced, so callers pass a real parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id that failed;
    // if barItem is found but barLabel is not, the message names barLabel's resource.
    missingId: {
      id = AppResources.ViewIds.barItem;
      ProgressBar barItem = ViewBindings.findChildViewById(rootView, id);
      if (barItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.barLabel;
      TextView barLabel = ViewBindings.findChildViewById(rootView, id);
      if (barLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionLabel;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast after all lookups
      // succeed.
      return new BarChartItemLayoutBinding((RelativeLayout) rootView, barItem, barLabel,
          optionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
