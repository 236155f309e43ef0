/*
 * Gives typed access to the category_chooser_list_layout screen: a RelativeLayout root with a
 * toolbar, a checkbox list, a SwipeRefreshLayout, a progress layout, and an empty-state text and
 * container. inflate creates the tree and forwards it to bind. bind checks six ids in declaration
 * order and builds the binding only when every one is present; otherwise it reports the first
 * missing id in a NullPointerException. The fields are final and set once, so a binding always
 * refers to the views of the tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CategoryChooserListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ListView listViewWithCheckbox;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtviewNoCategory;

  @NonNull
  public final LinearLayout viewNoCategory;

  /**
   * Copies the views without any null or type check; only bind verifies that every one was found
   * before calling here.
   */
  public CategoryChooserListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar headerBar, @NonNull ListView listViewWithCheckbox,
      @NonNull LinearLayout progressLarge, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtviewNoCategory, @NonNull LinearLayout viewNoCategory) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.listViewWithCheckbox = listViewWithCheckbox;
    this.progressLarge = progressLarge;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtviewNoCategory = txtviewNoCategory;
    this.viewNoCategory = viewNoCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryChooserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ size attributes on the layout's root are not turned into
    // layout parameters until the view is later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryChooserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.category_chooser_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryChooserListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and stop at the first failure, so a tree missing both
    // headerBar and viewNoCategory reports only headerBar.
    missingId: {
      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list_view_with_checkbox;
      ListView listViewWithCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewWithCheckbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtviewNoCategory;
      TextView txtviewNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNoCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewNoCategory;
      LinearLayout viewNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewNoCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new CategoryChooserListLayoutBinding((RelativeLayout) rootView, headerBar,
          listViewWithCheckbox, progressLarge, swipeRefreshLayout, txtviewNoCategory,
          viewNoCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
