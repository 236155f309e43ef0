/*
 * Wraps the org_chart_activity layout, exposing its CoordinatorLayout root and the single Toolbar
 * under it. inflate builds the layout and passes the root to bind, which checks the toolbar and
 * throws naming its id when it is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class OrgChartActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  public OrgChartActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CoordinatorLayout root is returned; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.org_chart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgChartActivityBinding bind(@NonNull View rootView) {
    // With only one required view a plain null check suffices, so no labeled block is needed to
    // carry the failing id.
    int id = AppResources.ViewIds.toolBar;
    Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
    if (toolBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a CoordinatorLayout, otherwise the cast throws ClassCastException.
    return new OrgChartActivityBinding((CoordinatorLayout) rootView, toolBar);
  }
}
