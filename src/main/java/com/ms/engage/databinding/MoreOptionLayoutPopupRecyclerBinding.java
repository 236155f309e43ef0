/*
 * Holds typed references to the views of the more_option_layout_popup_recycler layout, which uses
 * the same four child ids as the ListView popup binding but has a RecyclerView under
 * more_option_list. inflate creates the tree and delegates to bind. bind finds dialog_layout,
 * divider, more_option_list and title in that order and stops at the first missing one with a
 * NullPointerException carrying its resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MoreOptionLayoutPopupRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView moreOptionList;

  @NonNull
  public final TextView title;

  public MoreOptionLayoutPopupRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull View divider,
      @NonNull RecyclerView moreOptionList, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.moreOptionList = moreOptionList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionLayoutPopupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionLayoutPopupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only to build layout params, and is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.more_option_layout_popup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MoreOptionLayoutPopupRecyclerBinding.bind(root);
  }

  @NonNull
  public static MoreOptionLayoutPopupRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.dialog_layout;
      View dialog_layout = ViewBindings.findChildViewById(rootView, id);
      if (dialog_layout == null) {
        break missingId;
      }
      RelativeLayout dialogLayout1 = (RelativeLayout) dialog_layout;

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_list;
      // The generic lookup casts to the declared RecyclerView type on assignment, so a ListView or
      // other view under this id throws ClassCastException rather than reaching the missing-view
      // path.
      RecyclerView moreOptionList = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all four children were found.
      return new MoreOptionLayoutPopupRecyclerBinding((RelativeLayout) rootView, dialogLayout1,
          divider, moreOptionList, title);
    }
    // id still holds the last id tried, because each step assigns it before its lookup and breaks
    // right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
