/*
 * Gives typed access to the views of the activity_special_effect_preview layout. The inflate
 * overloads build the view tree and pass it to bind. bind resolves five required children in a
 * fixed order and wraps them, with the RelativeLayout root, in an immutable binding. If any child
 * is absent, bind throws an exception naming its resource id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NonClicableViewPager;

public final class ActivitySpecialEffectPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager dummyPager;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final TextView messageTyped;

  @NonNull
  public final Toolbar ocHeaderLayout;

  @NonNull
  public final NonClicableViewPager viewpager;

  /**
   * Stores the arguments without checking them. Two pager fields exist: dummyPager is a plain
   * ViewPager, while viewpager is a NonClicableViewPager.
   */
  public ActivitySpecialEffectPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager dummyPager, @NonNull FrameLayout indicatorContainer,
      @NonNull TextView messageTyped, @NonNull Toolbar ocHeaderLayout,
      @NonNull NonClicableViewPager viewpager) {
    this.rootView = rootView;
    this.dummyPager = dummyPager;
    this.indicatorContainer = indicatorContainer;
    this.messageTyped = messageTyped;
    this.ocHeaderLayout = ocHeaderLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialEffectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialEffectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.activity_special_effect_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialEffectPreviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.dummyPager;
      // Typed as ViewPager, so any ViewPager subclass under this id satisfies the lookup.
      ViewPager dummyPager = ViewBindings.findChildViewById(rootView, id);
      if (dummyPager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message_typed;
      TextView messageTyped = ViewBindings.findChildViewById(rootView, id);
      if (messageTyped == null) {
        break missingId;
      }

      id = AppResources.ViewIds.oc_header_layout;
      Toolbar ocHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ocHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      // The view under viewpager must be a NonClicableViewPager; a plain ViewPager there throws
      // ClassCastException at this assignment.
      NonClicableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySpecialEffectPreviewBinding((RelativeLayout) rootView, dummyPager,
          indicatorContainer, messageTyped, ocHeaderLayout, viewpager);
    }
    // The name comes from the last id assigned before the break. If message_typed and
    // oc_header_layout are both missing, the message names message_typed, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
