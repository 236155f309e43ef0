/*
 * Gives typed access to a swipeable list row whose root is a SwipeMenuLayout holding a content
 * view and a menu view. The content view is itself an included layout, so bind hands it to
 * ChatExpListChildItemBinding.bind and keeps the resulting nested binding instead of a plain view.
 * The menu side exposes a mark-as-read container with its image and text. inflate creates the tree
 * and always ends in bind, which throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class SwipeChatNotificationListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout markAsRead;

  @NonNull
  public final ImageView markAsReadImg;

  @NonNull
  public final TextView markAsReadTxt;

  /**
   * Nested binding for the content side; its own children are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ChatExpListChildItemBinding smContentView;

  @NonNull
  public final FrameLayout smMenuView;

  /**
   * Same object as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public SwipeChatNotificationListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout markAsRead, @NonNull ImageView markAsReadImg,
      @NonNull TextView markAsReadTxt, @NonNull ChatExpListChildItemBinding smContentView,
      @NonNull FrameLayout smMenuView, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.markAsRead = markAsRead;
    this.markAsReadImg = markAsReadImg;
    this.markAsReadTxt = markAsReadTxt;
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
  public static SwipeChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.swipe_chat_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeChatNotificationListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, reported if that view is missing.
    int id;
    // Lookups run in field order, and each sets id first, so a missing child is reported by the id
    // being searched when the search stopped.
    missingId: {
      id = AppResources.id.markAsRead;
      RelativeLayout markAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      id = AppResources.id.mark_as_read_img;
      ImageView markAsReadImg = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadImg == null) {
        break missingId;
      }

      id = AppResources.id.mark_as_read_txt;
      TextView markAsReadTxt = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadTxt == null) {
        break missingId;
      }

      id = AppResources.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind runs before smMenuView is looked up, so anything it throws leaves this
      // method before the menu view is checked.
      ChatExpListChildItemBinding binding_smContentView = ChatExpListChildItemBinding.bind(smContentView);

      id = AppResources.id.smMenuView;
      FrameLayout smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }

      // No lookup here, so id is not changed; the root must be a SwipeMenuLayout or this cast
      // throws ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new SwipeChatNotificationListItemBinding((SwipeMenuLayout) rootView, markAsRead,
          markAsReadImg, markAsReadTxt, binding_smContentView, smMenuView,
          swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
