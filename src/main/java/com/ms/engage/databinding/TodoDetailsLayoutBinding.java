package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class TodoDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; getRoot returns this same object.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * bottomNavigation and bottomNavigation1 come from two different ids with different types: the
   * RelativeLayout from the camel-case id bottomNavigation and the CardView from the underscored
   * id bottom_navigation. Keep the two apart when editing the layout.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final RadioButton completedTodo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout dueDateTxt;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RadioButton pendingTodo;

  @NonNull
  public final TextView priorityLabel;

  @NonNull
  public final RelativeLayout priorityLayout;

  @NonNull
  public final TextView priorityValue;

  @NonNull
  public final RadioGroup todoPriorityGrp;

  @NonNull
  public final TextInputEditText todoTxtItem;

  @NonNull
  public final TextInputLayout todoTxtItemLayout;

  @NonNull
  public final TextView viewTypeBtn;

  @NonNull
  public final CardView viewTypeLayout;

  /**
   * Stores the resolved views exactly as given and checks nothing. Any caller other than bind must
   * pass non-null views taken from this same layout.
   */
  public TodoDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull RadioButton completedTodo, @NonNull View divider,
      @NonNull TextInputLayout dueDateTxt, @NonNull Toolbar headerBar,
      @NonNull RadioButton pendingTodo, @NonNull TextView priorityLabel,
      @NonNull RelativeLayout priorityLayout, @NonNull TextView priorityValue,
      @NonNull RadioGroup todoPriorityGrp, @NonNull TextInputEditText todoTxtItem,
      @NonNull TextInputLayout todoTxtItemLayout, @NonNull TextView viewTypeBtn,
      @NonNull CardView viewTypeLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.completedTodo = completedTodo;
    this.divider = divider;
    this.dueDateTxt = dueDateTxt;
    this.headerBar = headerBar;
    this.pendingTodo = pendingTodo;
    this.priorityLabel = priorityLabel;
    this.priorityLayout = priorityLayout;
    this.priorityValue = priorityValue;
    this.todoPriorityGrp = todoPriorityGrp;
    this.todoTxtItem = todoTxtItem;
    this.todoTxtItemLayout = todoTxtItemLayout;
    this.viewTypeBtn = viewTypeBtn;
    this.viewTypeLayout = viewTypeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TodoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the explicit addView below, so the value handed to bind is the inflated layout
    // root, not the parent.
    View root = inflater.inflate(AppResources.layout.todo_details_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id being
    // searched. Only a run where every lookup succeeds reaches the return inside the block.
    missingId: {
      id = AppResources.ids.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ids.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ids.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ids.completed_todo;
      RadioButton completedTodo = ViewBindings.findChildViewById(rootView, id);
      if (completedTodo == null) {
        break missingId;
      }

      id = AppResources.ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ids.due_date_txt;
      TextInputLayout dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      id = AppResources.ids.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ids.pending_todo;
      RadioButton pendingTodo = ViewBindings.findChildViewById(rootView, id);
      if (pendingTodo == null) {
        break missingId;
      }

      id = AppResources.ids.priority_label;
      TextView priorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (priorityLabel == null) {
        break missingId;
      }

      id = AppResources.ids.priority_layout;
      RelativeLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = AppResources.ids.priority_value;
      TextView priorityValue = ViewBindings.findChildViewById(rootView, id);
      if (priorityValue == null) {
        break missingId;
      }

      id = AppResources.ids.todo_priority_grp;
      RadioGroup todoPriorityGrp = ViewBindings.findChildViewById(rootView, id);
      if (todoPriorityGrp == null) {
        break missingId;
      }

      id = AppResources.ids.todo_txt_item;
      TextInputEditText todoTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (todoTxtItem == null) {
        break missingId;
      }

      id = AppResources.ids.todo_txt_item_layout;
      TextInputLayout todoTxtItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoTxtItemLayout == null) {
        break missingId;
      }

      id = AppResources.ids.viewTypeBtn;
      TextView viewTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeBtn == null) {
        break missingId;
      }

      id = AppResources.ids.viewTypeLayout;
      CardView viewTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new TodoDetailsLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, completedTodo, divider, dueDateTxt, headerBar,
          pendingTodo, priorityLabel, priorityLayout, priorityValue, todoPriorityGrp, todoTxtItem,
          todoTxtItemLayout, viewTypeBtn, viewTypeLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name. For example, if every lookup up to headerBar succeeds but
    // pending_todo is absent, id still holds AppResources.ids.pending_todo and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
