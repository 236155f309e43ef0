package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TodoFilterActionBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; getRoot returns it unchanged.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView completedTodo;

  @NonNull
  public final TextView myTodos;

  @NonNull
  public final TextView pendingTodo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView shareWithMe;

  @NonNull
  public final RecyclerView userList;

  public TodoFilterActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completedTodo, @NonNull TextView myTodos, @NonNull TextView pendingTodo,
      @NonNull ProgressBar progress, @NonNull TextView shareWithMe, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.completedTodo = completedTodo;
    this.myTodos = myTodos;
    this.pendingTodo = pendingTodo;
    this.progress = progress;
    this.shareWithMe = shareWithMe;
    this.userList = userList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFilterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFilterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, so bind
    // receives the inflated root. A true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.todo_filter_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFilterActionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so if both progress and userList are missing, the error names
    // progress.
    missingId: {
      id = AppResources.ids.completed_todo;
      TextView completedTodo = ViewBindings.findChildViewById(rootView, id);
      if (completedTodo == null) {
        break missingId;
      }

      id = AppResources.ids.my_todos;
      TextView myTodos = ViewBindings.findChildViewById(rootView, id);
      if (myTodos == null) {
        break missingId;
      }

      id = AppResources.ids.pending_todo;
      TextView pendingTodo = ViewBindings.findChildViewById(rootView, id);
      if (pendingTodo == null) {
        break missingId;
      }

      id = AppResources.ids.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ids.shareWithMe;
      TextView shareWithMe = ViewBindings.findChildViewById(rootView, id);
      if (shareWithMe == null) {
        break missingId;
      }

      id = AppResources.ids.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all six
      // children were found.
      return new TodoFilterActionBinding((RelativeLayout) rootView, completedTodo, myTodos,
          pendingTodo, progress, shareWithMe, userList);
    }
    // getResourceName gives the package:type/entry name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
