/*
 * Binds a swipeable row whose root is a SwipeMenuLayout holding two sections, a content view and a
 * menu view. bind finds each section by id and wraps it in its own binding, so callers reach the
 * section children through smContentView and smMenuView. The root is stored twice, as rootView and
 * as swipeMenuLayout. A section that is not found stops binding with a NullPointerException naming
 * its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class SingleChoiceCheckmarkLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final CustomStatusMainItemBinding smContentView;

  @NonNull
  public final CustomStatusMenuItemBinding smMenuView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public SingleChoiceCheckmarkLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CustomStatusMainItemBinding smContentView,
      @NonNull CustomStatusMenuItemBinding smMenuView,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuView = smMenuView;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceCheckmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceCheckmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the SwipeMenuLayout itself is returned; parent only supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.layout.single_choice_checkmark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceCheckmarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      // Found as a plain View and only then passed to CustomStatusMainItemBinding.bind. The null
      // check comes first, so a missing section is reported with this layout's id.
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      CustomStatusMainItemBinding binding_smContentView = CustomStatusMainItemBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      // Same pattern as the content section: look up, check for null, then wrap in
      // CustomStatusMenuItemBinding.
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      CustomStatusMenuItemBinding binding_smMenuView = CustomStatusMenuItemBinding.bind(smMenuView);

      // Not looked up, because the root is itself the swipe menu layout, so this step has no
      // missing-id case. A root of another type throws ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new SingleChoiceCheckmarkLayoutBinding((SwipeMenuLayout) rootView,
          binding_smContentView, binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
