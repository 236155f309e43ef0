package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * A view binding class for a layout resource named 'main_tabs_layout_single_tab'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class MainTabsLayoutSingleTabBinding implements ViewBinding {

  /** The root view of the 'main_tabs_layout_single_tab' layout. */
  public final RelativeLayout root;

  /** The view bound to the {@code tabLabel} resource. */
  @NonNull
  public final TextView tabLabel;

  /** The view bound to the {@code tabLabel_layout} resource. */
  @NonNull
  public final RelativeLayout tabLabelLayout;

  /** The view bound to the {@code updateCountIcon} resource. */
  @NonNull
  public final TextView updateCountIcon;

  /** The view bound to the {@code updateCountIcon_layout} resource. */
  @NonNull
  public final LinearLayout updateCountIconLayout;

  /**
   * Keeps the tab root plus the label and update-count views and their enclosing layouts.
   */
  public MainTabsLayoutSingleTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabLabel, @NonNull RelativeLayout tabLabelLayout,
      @NonNull TextView updateCountIcon, @NonNull LinearLayout updateCountIconLayout) {
    this.root = rootView;
    this.tabLabel = tabLabel;
    this.tabLabelLayout = tabLabelLayout;
    this.updateCountIcon = updateCountIcon;
    this.updateCountIconLayout = updateCountIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabsLayoutSingleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsLayoutSingleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation so the returned root belongs to this tab layout.
    View root = inflater.inflate(AppResources.layout.main_tabs_layout_single_tab, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsLayoutSingleTabBinding bind(@NonNull View rootView) {
    int id;
    // The four views are looked up in order, and the first one missing is reported.
    missingId: {
      id = AppResources.ViewIds.tabLabel;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLabel_layout;
      RelativeLayout tabLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateCountIcon;
      TextView updateCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateCountIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateCountIcon_layout;
      LinearLayout updateCountIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCountIconLayout == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new MainTabsLayoutSingleTabBinding((RelativeLayout) rootView, tabLabel, tabLabelLayout,
          updateCountIcon, updateCountIconLayout);
    }
    // The numeric id of the missing view is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
