/*
 * Gives typed access to the schedule screen layout, whose root is a RelativeLayout. inflate loads
 * the layout and hands the root to bind, which checks six required children in order and wraps the
 * compose button child in a nested binding. A missing child stops bind with a NullPointerException
 * naming its id; otherwise the constructor stores every reference as a final field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ScheduleAcitivityBinding implements ViewBinding {
  public final RelativeLayout root;
  @NonNull
  public final RecyclerView bottomListView;
  @NonNull
  public final RelativeLayout bottomNavigation;
  @NonNull
  public final CardView bottomNavigation1;
  @NonNull
  public final RelativeLayout coLayout;
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;
  @NonNull
  public final ComposeView composeView;
  @NonNull
  public final Toolbar toolBar;

  public ScheduleAcitivityBinding(RelativeLayout root, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull RelativeLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull ComposeView composeView, @NonNull Toolbar toolBar) {
    this.root = root;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.composeView = composeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScheduleAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.schedule_acitivity, parent, false);
    // A true attachToParent needs a non-null parent, and bind runs only after the root has been
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleAcitivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      // Two distinct ids are checked here and next, bottomNavigation and bottom_navigation; the
      // first yields a RelativeLayout, the second a CardView kept as bottomNavigation1, and both
      // must exist.
      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      // coLayout is the root itself, so root and coLayout are one object; this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout coLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The compose button child is exposed as a nested binding, bound before composeView and
      // toolBar are checked.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ScheduleAcitivityBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, binding_composeLayout, composeView,
          toolBar);
    }
    // For example, with only toolBar absent the first five lookups pass, id holds toolBar's id,
    // and the message ends in id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
