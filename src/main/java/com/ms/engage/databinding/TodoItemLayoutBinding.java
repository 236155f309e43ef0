package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TodoItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView taskDdImg;

  @NonNull
  public final ImageView taskDivider;

  @NonNull
  public final CheckBox todoItem;

  @NonNull
  public final RelativeLayout todoItemLayout;

  /**
   * This is the root LinearLayout itself, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout todoListItemId;

  @NonNull
  public final TextView todoTxtItem;

  public TodoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView taskDdImg,
      @NonNull ImageView taskDivider, @NonNull CheckBox todoItem,
      @NonNull RelativeLayout todoItemLayout, @NonNull LinearLayout todoListItemId,
      @NonNull TextView todoTxtItem) {
    this.rootView = rootView;
    this.taskDdImg = taskDdImg;
    this.taskDivider = taskDivider;
    this.todoItem = todoItem;
    this.todoItemLayout = todoItemLayout;
    this.todoListItemId = todoListItemId;
    this.todoTxtItem = todoTxtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.todo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = AppResources.ids.task_dd_img;
      ImageView taskDdImg = ViewBindings.findChildViewById(rootView, id);
      if (taskDdImg == null) {
        break missingId;
      }

      id = AppResources.ids.task_divider;
      ImageView taskDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      id = AppResources.ids.todo_item;
      CheckBox todoItem = ViewBindings.findChildViewById(rootView, id);
      if (todoItem == null) {
        break missingId;
      }

      id = AppResources.ids.todo_item_layout;
      RelativeLayout todoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoItemLayout == null) {
        break missingId;
      }

      LinearLayout todoListItemId = (LinearLayout) rootView;

      id = AppResources.ids.todo_txt_item;
      TextView todoTxtItem = ViewBindings.findChildViewById(rootView, id);
      if (todoTxtItem == null) {
        break missingId;
      }

      return new TodoItemLayoutBinding((LinearLayout) rootView, taskDdImg, taskDivider, todoItem,
          todoItemLayout, todoListItemId, todoTxtItem);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
