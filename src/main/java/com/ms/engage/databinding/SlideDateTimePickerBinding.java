/*
 * Wraps the slide_date_time_picker layout in an object of typed, final view references. inflate
 * loads the layout and passes its root to bind. bind looks up eight required children by ID in a
 * fixed order and hands them, with the root, to the constructor. The first child not found stops
 * the lookups and becomes a NullPointerException naming its resource, so any object that is
 * returned has every field set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;
import com.ms.engage.datetimepicker.CustomViewPager;

public final class SlideDateTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider1;

  @NonNull
  public final View buttonVerticalDivider2;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TabLayout slidingTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  public SlideDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull View buttonHorizontalDivider, @NonNull View buttonVerticalDivider1,
      @NonNull View buttonVerticalDivider2, @NonNull Button cancelButton,
      @NonNull Button clearButton, @NonNull Button okButton, @NonNull TabLayout slidingTabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider1 = buttonVerticalDivider1;
    this.buttonVerticalDivider2 = buttonVerticalDivider2;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.okButton = okButton;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so it returns the layout's own root and uses parent only for
   * layout parameters. Attaching is then done by hand. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.slide_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDateTimePickerBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.buttonHorizontalDivider;
      View buttonHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonVerticalDivider1;
      View buttonVerticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalDivider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonVerticalDivider2;
      View buttonVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalDivider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.slidingTabLayout;
      TabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewPager;
      // The generic lookup result is cast to the declared type on assignment, so a view at this ID
      // that is not a CustomViewPager fails here with ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires the layout root
      // itself to be a LinearLayout, otherwise it throws ClassCastException.
      return new SlideDateTimePickerBinding((LinearLayout) rootView, buttonHorizontalDivider,
          buttonVerticalDivider1, buttonVerticalDivider2, cancelButton, clearButton, okButton,
          slidingTabLayout, viewPager);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name. For example, if only the OK button is absent, six lookups succeed,
    // id holds okButton's ID, the message ends with that resource name, and the tab strip and
    // pager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
