package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * A view binding class for a layout resource named 'manage_todo_fragment'.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class ManageTodoFragmentBinding implements ViewBinding {

  /** The root view of the 'manage_todo_fragment' layout. */
  public final RelativeLayout root;

  /** The view bound to the {@code listView} resource. */
  @NonNull
  public final EmptyRecyclerView listView;

  /**
   * The only child tracked is the list view, which bind() guarantees exists.
   */
  public ManageTodoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRecyclerView listView) {
    this.root = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ManageTodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root is the view that gets bound.
    View root = inflater.inflate(AppResources.layout.manage_todo_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTodoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error path is when listView is missing.
    missingId: {
      id = AppResources.ViewIds.listView;
      EmptyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ManageTodoFragmentBinding((RelativeLayout) rootView, listView);
    }
    // Gives the resource name of listView in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
