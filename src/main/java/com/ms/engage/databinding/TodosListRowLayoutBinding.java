/*
 * Binds one row of a to-do list so a caller can set its label, priority image and share indicators
 * through typed fields. inflate parses the row layout and passes it to bind, which finds the five
 * required children in order and throws, naming the first absent one. Only after all five are
 * found is the root cast and the instance built.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TodosListRowLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView todoLabelItem;

  /**
   * Plain View whose presence alone is checked, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View todoLabelItemSeparator;

  @NonNull
  public final ImageView todoPriorityImg;

  @NonNull
  public final ImageView todoShareDesc;

  @NonNull
  public final LinearLayout todoShareLayout;

  public TodosListRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView todoLabelItem,
      @NonNull View todoLabelItemSeparator, @NonNull ImageView todoPriorityImg,
      @NonNull ImageView todoShareDesc, @NonNull LinearLayout todoShareLayout) {
    this.rootView = rootView;
    this.todoLabelItem = todoLabelItem;
    this.todoLabelItemSeparator = todoLabelItemSeparator;
    this.todoPriorityImg = todoPriorityImg;
    this.todoShareDesc = todoShareDesc;
    this.todoShareLayout = todoShareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodosListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodosListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; passing false keeps the inflater from attaching, so the row
    // root comes back rather than parent.
    View root = inflater.inflate(AppResources.layout.todos_list_row_layout, parent, false);
    // When true, the row is added to parent at once, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodosListRowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.todo_label_item;
      TextView todoLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (todoLabelItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_label_item_separator;
      View todoLabelItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (todoLabelItemSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_priority_img;
      ImageView todoPriorityImg = ViewBindings.findChildViewById(rootView, id);
      if (todoPriorityImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_share_desc;
      ImageView todoShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (todoShareDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todoShareLayout;
      LinearLayout todoShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoShareLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type surfaces as ClassCastException
      // only when all five children exist.
      return new TodosListRowLayoutBinding((LinearLayout) rootView, todoLabelItem,
          todoLabelItemSeparator, todoPriorityImg, todoShareDesc, todoShareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
