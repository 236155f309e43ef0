/*
 * Binds the notes_item_basic layout, whose SwipeMenuLayout root holds a content view and a menu
 * view, each wrapped in its own binding. bind finds the two children by id and builds
 * NotesBaseItemBinding for the content and NoteSwipeActionsBinding for the menu. It throws
 * NullPointerException naming the first id it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class NotesItemBasicBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final NotesBaseItemBinding smContentView;

  @NonNull
  public final NoteSwipeActionsBinding smMenuView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root cast.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public NotesItemBasicBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull NotesBaseItemBinding smContentView, @NonNull NoteSwipeActionsBinding smMenuView,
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
  public static NotesItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ms.engage.AppResources.layout.notes_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesItemBasicBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId:
    {
      id = com.ms.engage.AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content binding is built before the menu view is looked up. A view missing inside the
      // content, such as its title, therefore throws NotesBaseItemBinding's own exception naming
      // that inner id, even if smMenuView is also absent.
      NotesBaseItemBinding binding_smContentView = NotesBaseItemBinding.bind(smContentView);

      id = com.ms.engage.AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      NoteSwipeActionsBinding binding_smMenuView = NoteSwipeActionsBinding.bind(smMenuView);

      // No lookup is done for this field; the root itself fills it, so a root that is not a
      // SwipeMenuLayout fails here with ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new NotesItemBasicBinding((SwipeMenuLayout) rootView, binding_smContentView, binding_smMenuView,
          swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
