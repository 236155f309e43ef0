/*
 * Gives typed access to the views of the status_basic_list_item layout, whose root is a
 * SwipeMenuLayout holding a delete button, a pin icon and label, a menu frame and an included
 * status row. inflate builds the tree and passes it to bind. bind resolves each child by ID and
 * binds the included row through StatusListItemBinding.bind. It then constructs the object, or
 * throws a NullPointerException naming the first missing ID. rootView and swipeMenuLayout refer to
 * the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class StatusBasicListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final TextAwesome pinIconView;

  @NonNull
  public final TextView pinItLabel;

  /**
   * This is a nested binding rather than a view; its own getRoot gives the included row's root.
   */
  @NonNull
  public final StatusListItemBinding smContentView;

  @NonNull
  public final FrameLayout smMenuView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than looking up a
   * child.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public StatusBasicListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull TextAwesome pinIconView,
      @NonNull TextView pinItLabel, @NonNull StatusListItemBinding smContentView,
      @NonNull FrameLayout smMenuView, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.pinIconView = pinIconView;
    this.pinItLabel = pinItLabel;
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
  public static StatusBasicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBasicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the returned view is the item root and
    // the parent only supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.status_basic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBasicListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.deleteBtn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.pin_icon_view;
      TextAwesome pinIconView = ViewBindings.findChildViewById(rootView, id);
      if (pinIconView == null) {
        break missingId;
      }

      id = R.id.pin_it_label;
      TextView pinItLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinItLabel == null) {
        break missingId;
      }

      id = R.id.smContentView;
      View view_smContentView = ViewBindings.findChildViewById(rootView, id);
      if (view_smContentView == null) {
        break missingId;
      }
      // If any view inside the included row is missing, StatusListItemBinding.bind throws its own
      // exception, which names that inner ID rather than smContentView.
      StatusListItemBinding binding_smContentView = StatusListItemBinding.bind(view_smContentView);

      id = R.id.smMenuView;
      FrameLayout smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the swipe layout, so this step cannot
      // break out. The cast still throws ClassCastException if the root is another type.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new StatusBasicListItemBinding((SwipeMenuLayout) rootView, deleteBtn, pinIconView,
          pinItLabel, binding_smContentView, smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
