/*
 * Binds the conv_colleague_list_layout tree: a RelativeLayout root holding eleven required child
 * views. These are a ListView, an EditText, a TextView, two ImageViews, a ProgressBar, four
 * LinearLayouts and a nested RelativeLayout. inflate creates the tree and hands its root to bind.
 * bind resolves each child by ID in a fixed sequence and passes them, with the root, to the
 * constructor, whose parameter order follows that sequence. If any ID is not found, bind throws
 * and no binding is created.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ConvColleagueListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ListView colleaguesList;

  /**
   * A LinearLayout child found under the conv_colleague_list_layout_id ID. It is not the root,
   * which stays in rootView.
   */
  @NonNull
  public final LinearLayout convColleagueListLayoutId;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * This is a LinearLayout, not a ProgressBar; the only ProgressBar in this binding is
   * refreshProgressBar.
   */
  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ProgressBar refreshProgressBar;

  @NonNull
  public final LinearLayout refreshProgressLayout;

  /**
   * The argument order in bind must match this parameter order. Several parameters share a type
   * (four LinearLayouts, two ImageViews), so a swap would still compile but would bind the wrong
   * views.
   */
  public ConvColleagueListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull LinearLayout buttonLayout,
      @NonNull ListView colleaguesList, @NonNull LinearLayout convColleagueListLayoutId,
      @NonNull TextView emptyListLabel, @NonNull EditText filterEditText,
      @NonNull RelativeLayout filterLayout, @NonNull LinearLayout progressLarge,
      @NonNull ImageView refreshImageView, @NonNull ProgressBar refreshProgressBar,
      @NonNull LinearLayout refreshProgressLayout) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.buttonLayout = buttonLayout;
    this.colleaguesList = colleaguesList;
    this.convColleagueListLayoutId = convColleagueListLayoutId;
    this.emptyListLabel = emptyListLabel;
    this.filterEditText = filterEditText;
    this.filterLayout = filterLayout;
    this.progressLarge = progressLarge;
    this.refreshImageView = refreshImageView;
    this.refreshProgressBar = refreshProgressBar;
    this.refreshProgressLayout = refreshProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvColleagueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvColleagueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.conv_colleague_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvColleagueListLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. Lookups run in the order shown, so when several views are missing, only the first in
    // this order is reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.colleagues_list;
      ListView colleaguesList = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.conv_colleague_list_layout_id;
      LinearLayout convColleagueListLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (convColleagueListLayoutId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_edit_text;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refresh_image_view;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refresh_progress_bar;
      ProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refresh_progress_layout;
      LinearLayout refreshProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException before the constructor runs.
      return new ConvColleagueListLayoutBinding((RelativeLayout) rootView, arrowUp, buttonLayout,
          colleaguesList, convColleagueListLayoutId, emptyListLabel, filterEditText, filterLayout,
          progressLarge, refreshImageView, refreshProgressBar, refreshProgressLayout);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    // An ID with no matching resource would make this call itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
