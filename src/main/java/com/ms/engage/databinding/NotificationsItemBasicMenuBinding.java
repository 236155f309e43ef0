/*
 * Wraps the notifications_item_basic_menu layout, whose root is a SwipeMenuLayout holding menu
 * views and a content area. bind looks up the delete and mark-as-read views, then resolves the
 * content area and binds it through NotificationsItemBasicBinding, then finds the menu frame. One
 * call therefore yields references to both the menu and the nested notification item. The inflate
 * overloads inflate the layout and route its root through bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class NotificationsItemBasicMenuBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RelativeLayout markAsRead;

  @NonNull
  public final ImageView markAsReadImg;

  /**
   * A nested binding rather than a view; the item's views are reached through its fields, and its
   * root is the view found under the smContentView id.
   */
  @NonNull
  public final NotificationsItemBasicBinding smContentView;

  @NonNull
  public final FrameLayout smMenuView;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public NotificationsItemBasicMenuBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull ImageView deleteImg,
      @NonNull RelativeLayout markAsRead, @NonNull ImageView markAsReadImg,
      @NonNull NotificationsItemBasicBinding smContentView, @NonNull FrameLayout smMenuView,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deleteImg = deleteImg;
    this.markAsRead = markAsRead;
    this.markAsReadImg = markAsReadImg;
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
  public static NotificationsItemBasicMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = AppResources.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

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

      id = AppResources.id.smContentView;
      // Fetched as a plain View because it is handed on to the nested bind, which does its own
      // typing and child checks.
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an id inside the item layout,
      // so a problem there surfaces before smMenuView is even looked up.
      NotificationsItemBasicBinding binding_smContentView = NotificationsItemBasicBinding.bind(smContentView);

      id = AppResources.id.smMenuView;
      FrameLayout smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the swipe layout; a root of another class
      // throws ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new NotificationsItemBasicMenuBinding((SwipeMenuLayout) rootView, deleteBtn,
          deleteImg, markAsRead, markAsReadImg, binding_smContentView, smMenuView,
          swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationsItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBasicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied afterwards through addView, keeping the return value the layout
    // root; a true flag with a null parent fails there.
    View root = inflater.inflate(AppResources.layout.notifications_item_basic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
