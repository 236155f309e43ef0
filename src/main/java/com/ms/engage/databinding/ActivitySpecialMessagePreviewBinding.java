/*
 * Gives typed access to the two required children of the activity_special_message_preview layout
 * and its LinearLayout root. inflate builds the tree and passes it to bind. bind checks
 * oc_header_layout and then view_pager, and throws, naming the first id it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.AppResources;

public final class ActivitySpecialMessagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar ocHeaderLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySpecialMessagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar ocHeaderLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ocHeaderLayout = ocHeaderLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_special_message_preview, parent, false);
    // addView runs only here, and only on request. A null parent combined with attachToParent set
    // to true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialMessagePreviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.oc_header_layout;
      Toolbar ocHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySpecialMessagePreviewBinding((LinearLayout) rootView, ocHeaderLayout,
          viewPager);
    }
    // When both children are missing, the message names oc_header_layout, since its check runs
    // first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
