/*
 * Binds a priority card layout so its icons and labels are reached through typed fields. inflate
 * parses the layout and passes the root to bind, which checks each required child in order and
 * throws, naming the first one that is absent. The card root doubles as the container field, so
 * rootView and container are the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TodoPriorityItemBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Not looked up as a child: bind assigns the root CardView here, so any change made through
   * container also shows through getRoot.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView todoLabelItem;

  /**
   * Declared as plain View, so callers needing a subtype must cast it themselves, and any view
   * type with this id satisfies bind.
   */
  @NonNull
  public final View todoPriorityImg;

  @NonNull
  public final TextView todoVisibilty;

  public TodoPriorityItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull RelativeLayout container1, @NonNull ImageView icon, @NonNull ImageView rightIcon,
      @NonNull TextView todoLabelItem, @NonNull View todoPriorityImg,
      @NonNull TextView todoVisibilty) {
    this.rootView = rootView;
    this.container = container;
    this.container1 = container1;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.todoLabelItem = todoLabelItem;
    this.todoPriorityImg = todoPriorityImg;
    this.todoVisibilty = todoVisibilty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoPriorityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoPriorityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the returned view is the card
    // root and not parent.
    View root = inflater.inflate(AppResources.layout.todo_priority_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoPriorityItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // a missing child could be reported.
      CardView container = (CardView) rootView;

      // id is updated before each find so a break leaves it on the child that failed; if icon is
      // absent, the error names icon's id, not container1's.
      id = AppResources.ViewIds.container1;
      RelativeLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_label_item;
      TextView todoLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (todoLabelItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_priority_img;
      View todoPriorityImg = ViewBindings.findChildViewById(rootView, id);
      if (todoPriorityImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.todo_visibilty;
      TextView todoVisibilty = ViewBindings.findChildViewById(rootView, id);
      if (todoVisibilty == null) {
        break missingId;
      }

      return new TodoPriorityItemBinding((CardView) rootView, container, container1, icon,
          rightIcon, todoLabelItem, todoPriorityImg, todoVisibilty);
    }
    // Runs only on failure and resolves the failed id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
