/*
 * Wraps an inflated to-do list screen so callers reach its thirteen child views through typed
 * fields instead of repeated id lookups. Either inflate overload parses the layout resource and
 * hands the root to bind. bind finds every required child, fails on the first one that is absent,
 * and only then builds the instance. The constructor only stores references, so every field points
 * into the same view tree whose top view getRoot returns.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TodoListLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind fills it by casting the view it was given, so it is the same
   * object the caller passed in or that inflate produced.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final RelativeLayout addToDoLayout;

  @NonNull
  public final ImageButton audioBtn;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the view with id bottom_navigation, which is a separate id from the bottomNavigation id
   * used for the field above; the 1 suffix keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noTodoAvailable;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextInputEditText todoEdit;

  @NonNull
  public final EmptyRecyclerView todoRecycler;

  public TodoListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addBtn,
      @NonNull RelativeLayout addToDoLayout, @NonNull ImageButton audioBtn,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull Toolbar headerBar,
      @NonNull LinearLayout mainLayout, @NonNull TextView noTodoAvailable,
      @NonNull LinearLayout progressLarge, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextInputEditText todoEdit, @NonNull EmptyRecyclerView todoRecycler) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addToDoLayout = addToDoLayout;
    this.audioBtn = audioBtn;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.headerBar = headerBar;
    this.mainLayout = mainLayout;
    this.noTodoAvailable = noTodoAvailable;
    this.progressLarge = progressLarge;
    this.refreshLayout = refreshLayout;
    this.todoEdit = todoEdit;
    this.todoRecycler = todoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the root gets layout params generated by
    // parent while the inflater returns the layout root itself rather than parent.
    View root = inflater.inflate(AppResources.layout.todo_list_layout, parent, false);
    // Attaching is done here by hand instead; a true flag needs a non-null parent to add the root
    // to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips construction and falls through to the error path with
    // id still holding the lookup that failed; for example, if headerBar is absent, id equals
    // headerBar's id and the six earlier finds are discarded.
    missingId: {
      id = AppResources.ViewIds.add_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addToDoLayout;
      RelativeLayout addToDoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToDoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audio_btn;
      ImageButton audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.no_todo_available;
      TextView noTodoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noTodoAvailable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_edit;
      TextInputEditText todoEdit = ViewBindings.findChildViewById(rootView, id);
      if (todoEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_recycler;
      EmptyRecyclerView todoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (todoRecycler == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new TodoListLayoutBinding((RelativeLayout) rootView, addBtn, addToDoLayout, audioBtn,
          bottomListView, bottomNavigation, bottomNavigation1, headerBar, mainLayout,
          noTodoAvailable, progressLarge, refreshLayout, todoEdit, todoRecycler);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; an id unknown to these resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
