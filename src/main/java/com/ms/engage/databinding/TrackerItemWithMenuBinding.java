/*
 * Binds tracker_item_with_menu, a SwipeMenuLayout root with a content child bound by
 * TrackerItemLayoutBinding and a menu child bound by NoteSwipeActionsBinding. bind first locates
 * each child by id and then delegates to the nested bind, so all six views of the content child
 * must be present as well. The inflate overloads route the inflated root through bind. Missing ids
 * end in a NullPointerException naming the resource.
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

public final class TrackerItemWithMenuBinding implements ViewBinding {
  /**
   * Same instance as swipeMenuLayout, since bind passes the cast root for both.
   */
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TrackerItemLayoutBinding smContentView;

  @NonNull
  public final NoteSwipeActionsBinding smMenuView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public TrackerItemWithMenuBinding(SwipeMenuLayout rootView,
      @NonNull TrackerItemLayoutBinding smContentView, @NonNull NoteSwipeActionsBinding smMenuView,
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
  public static TrackerItemWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerItemWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.tracker_item_with_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerItemWithMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with the nested id, so the id in this
      // method only names smContentView or smMenuView when those children themselves are absent.
      TrackerItemLayoutBinding binding_smContentView = TrackerItemLayoutBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      // Runs only after the content binding succeeded, so the menu child is never checked when the
      // content child is broken.
      NoteSwipeActionsBinding binding_smMenuView = NoteSwipeActionsBinding.bind(smMenuView);

      // The root view itself is the swipe menu layout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      // The root is passed twice, as the root and as swipeMenuLayout, so both fields refer to one
      // view.
      return new TrackerItemWithMenuBinding(swipeMenuLayout, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
